/*
 * Maps a reply's snake_case keys to fields through SerializedName. The fields can only be read
 * through getters. amount is a primitive and defaults to 0.0 when absent, while payStatus is an
 * Integer and stays null, so unboxing it without a check throws NullPointerException.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One order of api/order/my/history. Times are "yyyy-MM-dd HH:mm:ss"; start_time is "" while
 * unpaid.
 */
public class MyOrderEntity {
    @SerializedName("title")
    private String title;
    @SerializedName("period")
    private String period;
    @SerializedName("amount")
    private double amount;
    @SerializedName("pay_status")
    private Integer payStatus; // 1 待支付, 2 已支付, 3 已退款, 4 已取消
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("start_time")
    private String startTime;

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public double getAmount() {
        return amount;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
