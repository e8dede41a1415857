package com.calrelio.fast.app.entity;

/**
 * The type of RouteBookEntity.android; nothing reads it.
 */
public class RouteEntity {
}
