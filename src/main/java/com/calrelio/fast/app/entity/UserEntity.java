/*
 * Holds one user's account record, bound by Gson from snake_case keys into mostly camelCase
 * fields. It covers identity, a guest flag, contact data, connectPassword, accessToken, the user
 * type and several expiry strings. Expiry values stay as raw strings; nothing here parses or
 * compares them. Most numeric fields are boxed Integers that can be null, while device_num is a
 * primitive int that reads 0 when absent.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserEntity implements Serializable {
    /**
     * Integer rather than int, so a missing id stays null, and assigning getId() to an int then
     * throws NullPointerException; the same holds for isGuest and userType.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("ip")
    private String ip;
    @SerializedName("is_guest")
    private Integer isGuest;
    @SerializedName("username")
    private String username;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("connect_password")
    private String connectPassword;
    @SerializedName("user_type")
    private Integer userType;
    /**
     * Bound from usage_expired. The separate field usageExpiredTime is bound from
     * usage_expired_time, and the two are read and written independently.
     */
    @SerializedName("usage_expired")
    private String usageExpired;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("vip_basic_expired")
    private String vip_basic_expired;
    @SerializedName("vip_high_expired")
    private String vip_high_expired;
    /**
     * Primitive, so an absent device_num key leaves 0, not null.
     */
    @SerializedName("device_num")
    private int device_num;

    /**
     * Kept as text under the same key that RedeemCodeBean and UserInfo use; no conversion between
     * those classes happens here.
     */
    @SerializedName("free_trial_expired")
    private String free_trial_expired;

    @SerializedName("mobile")
    private String mobile;

    public String getFree_trial_expired() {
        return free_trial_expired;
    }

    public void setFree_trial_expired(String free_trial_expired) {
        this.free_trial_expired = free_trial_expired;
    }

    public String getUsageExpiredTime() {
        return usageExpiredTime;
    }

    public void setUsageExpiredTime(String usageExpiredTime) {
        this.usageExpiredTime = usageExpiredTime;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of declaration order, so the
     * getter and setter above work on it.
     */
    @SerializedName("usage_expired_time")
    private String usageExpiredTime;
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(Integer isGuest) {
        this.isGuest = isGuest;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getConnectPassword() {
        return connectPassword;
    }

    public void setConnectPassword(String connectPassword) {
        this.connectPassword = connectPassword;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getUsageExpired() {
        return usageExpired;
    }

    public void setUsageExpired(String usageExpired) {
        this.usageExpired = usageExpired;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getVip_basic_expired() {
        return vip_basic_expired;
    }

    public void setVip_basic_expired(String vip_basic_expired) {
        this.vip_basic_expired = vip_basic_expired;
    }

    public String getVip_high_expired() {
        return vip_high_expired;
    }

    public void setVip_high_expired(String vip_high_expired) {
        this.vip_high_expired = vip_high_expired;
    }

    public int getDevice_num() {
        return device_num;
    }

    public void setDevice_num(int device_num) {
        this.device_num = device_num;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order, including connectPassword and accessToken
        // as stored.
        return "UserEntity{" +
                "id=" + id +
                ", ip='" + ip + '\'' +
                ", isGuest=" + isGuest +
                ", username='" + username + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", email='" + email + '\'' +
                ", connectPassword='" + connectPassword + '\'' +
                ", userType=" + userType +
                ", usageExpired='" + usageExpired + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", vip_basic_expired='" + vip_basic_expired + '\'' +
                ", vip_high_expired='" + vip_high_expired + '\'' +
                ", device_num=" + device_num +
                ", free_trial_expired='" + free_trial_expired + '\'' +
                ", mobile='" + mobile + '\'' +
                ", usageExpiredTime='" + usageExpiredTime + '\'' +
                '}';
    }
}
