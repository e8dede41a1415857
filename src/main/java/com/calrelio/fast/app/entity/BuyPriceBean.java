/*
 * Holds one price string in a private field with no getter or setter.
 */
package com.calrelio.fast.app.entity;

public class BuyPriceBean {
    private String price;
}
