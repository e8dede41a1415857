/*
 * Holds an order id and a pay info string mapped by Gson. Both the getters and the setters replace
 * null with an empty string; the getter checks cover values that Gson writes straight into the
 * fields.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("pay_info")
    private String payInfo;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public String getPayInfo() {
        return payInfo == null ? "" : payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo == null ? "" : payInfo;
    }
}
