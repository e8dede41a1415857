/*
 * Holds one discount as a double, 0.0 when absent from the reply; toString prints it.
 */
package com.calrelio.fast.app.entity;

/**
 * A redeem code's discount, in yuan off the total.
 */
public class RedeemCountBean {
    private double discount;

    public double getDiscount() {
        return discount;
    }

    @Override
    public String toString() {
        return "RedeemCountBean{discount=" + discount + "}";
    }
}
