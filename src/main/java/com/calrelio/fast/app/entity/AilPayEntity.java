/*
 * Wraps one prepay string; the getter returns an empty string when it is null.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class AilPayEntity implements Serializable {

    private String prepay;

    public String getPrepay() {
        return prepay==null?"":prepay;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }
}
