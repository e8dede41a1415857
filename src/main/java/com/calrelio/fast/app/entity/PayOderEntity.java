package com.calrelio.fast.app.entity;

/**
 * Holds an order id, pay info and a channel as strings whose field names are the JSON keys.
 * Getters return them unchanged, and toString prints all three.
 */
public class PayOderEntity {
    private String order_id;
    private String pay_info;
    private String pay_channel;

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_info() {
        return pay_info;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    @Override
    public String toString() {
        return "PayOderEntity{order_id='" + order_id + "', pay_info='" + pay_info + "', pay_channel='" + pay_channel + "'}";
    }
}
