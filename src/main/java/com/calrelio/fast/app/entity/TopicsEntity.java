/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.calrelio.fast.app.entity;

public class TopicsEntity {

}
