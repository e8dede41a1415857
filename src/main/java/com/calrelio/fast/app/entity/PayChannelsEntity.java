package com.calrelio.fast.app.entity;

/**
 * Pairs a pay type with a display name; only toString exposes them.
 */
public class PayChannelsEntity {
    private String pay_type; // alipay, wxpay
    private String name;

    @Override
    public String toString() {
        return "PayChannelsEntity{pay_type='" + pay_type + "', name='" + name + "'}";
    }
}
