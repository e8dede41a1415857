/*
 * status is a String, so the codes below are compared as text, not numbers; it is null until set
 * or parsed.
 */
package com.calrelio.fast.app.entity;

/**
 * status: "0" unpaid, "1" paid, "2" refunded, "3" failed.
 */
public class PaymentStatusResponse {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
