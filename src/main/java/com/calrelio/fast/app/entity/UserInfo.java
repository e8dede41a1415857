/*
 * Holds a user's type and three expiry strings, mapping snake_case JSON keys to camelCase fields
 * through @SerializedName. It covers the same four keys as the matching fields in UserEntity, but
 * userType here is a primitive int.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    /**
     * Primitive, so an absent user_type reads 0 rather than null, unlike the Integer userType in
     * UserEntity.
     */
    @SerializedName("user_type")
    private int userType;
    @SerializedName("free_trial_expired")
    private String freeTrialExpired;
    @SerializedName("vip_basic_expired")
    private String vipBasicExpired;
    @SerializedName("vip_high_expired")
    private String vipHighExpired;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getFreeTrialExpired() {
        return freeTrialExpired;
    }

    public void setFreeTrialExpired(String freeTrialExpired) {
        this.freeTrialExpired = freeTrialExpired;
    }

    public String getVipBasicExpired() {
        return vipBasicExpired;
    }

    public void setVipBasicExpired(String vipBasicExpired) {
        this.vipBasicExpired = vipBasicExpired;
    }

    public String getVipHighExpired() {
        return vipHighExpired;
    }

    public void setVipHighExpired(String vipHighExpired) {
        this.vipHighExpired = vipHighExpired;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "userType=" + userType +
                ", freeTrialExpired='" + freeTrialExpired + '\'' +
                ", vipBasicExpired='" + vipBasicExpired + '\'' +
                ", vipHighExpired='" + vipHighExpired + '\'' +
                '}';
    }
}
