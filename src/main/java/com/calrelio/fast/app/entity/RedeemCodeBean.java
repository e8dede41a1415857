/*
 * Carries a redeemed code's result as bound by Gson: the free_trial_expired text, an int code_type
 * and an int trial_minutes.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 优惠码
 */
public class RedeemCodeBean implements Serializable {

    /**
     * free_trial_expired : 到期时间
     */

    @SerializedName("free_trial_expired")
    private String free_trial_expired;

    @SerializedName("code_type")
    private int code_type;

    @SerializedName("trial_minutes")
    private int trial_minutes;

    /**
     * The only constructor takes all three values. No getter substitutes a default, so
     * getFree_trial_expired returns null when the value is unset, while the int fields read 0.
     */
    public RedeemCodeBean(String free_trial_expired, int code_type, int trial_minutes) {
        this.free_trial_expired = free_trial_expired;
        this.code_type = code_type;
        this.trial_minutes = trial_minutes;
    }

    public String getFree_trial_expired() {
        return free_trial_expired;
    }

    public void setFree_trial_expired(String free_trial_expired) {
        this.free_trial_expired = free_trial_expired;
    }

    public int getCode_type() {
        return code_type;
    }

    public void setCode_type(int code_type) {
        this.code_type = code_type;
    }

    public int getTrial_minutes() {
        return trial_minutes;
    }

    public void setTrial_minutes(int trial_minutes) {
        this.trial_minutes = trial_minutes;
    }
}
