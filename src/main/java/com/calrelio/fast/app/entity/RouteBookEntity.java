/*
 * Wraps one RouteEntity in the field android; getAndroid returns null until it is set.
 */
package com.calrelio.fast.app.entity;

public class RouteBookEntity {
    private RouteEntity android;

    public RouteEntity getAndroid() {
        return android;
    }

    public void setAndroid(RouteEntity android) {
        this.android = android;
    }


}
