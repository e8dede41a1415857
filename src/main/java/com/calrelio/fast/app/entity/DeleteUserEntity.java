/*
 * Describes a user account record read by Jackson. JSON keys map to fields through @JsonProperty,
 * and the getters return stored values unchanged, so any field, including the boxed Integer ones,
 * can be null.
 */
package com.calrelio.fast.app.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * With ignoreUnknown set, extra keys in the JSON are dropped silently instead of raising an
 * UnrecognizedPropertyException.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteUserEntity implements Serializable {


    @JsonProperty("ip")
    private String ip;
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("username")
    private String username;
    @JsonProperty("connect_password")
    private String connectPassword;

    /**
     * The boxed Integers let a missing or null key stay null. A caller that unboxes one into an
     * int gets a NullPointerException in that case.
     */
    @JsonProperty("user_type")
    private Integer userType;
    @JsonProperty("usage_expired")
    private Integer usageExpired;
    @JsonProperty("usage_expired_time")
    private String usageExpiredTime;


    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public Integer getUsageExpired() {
        return usageExpired;
    }

    public void setUsageExpired(Integer usageExpired) {
        this.usageExpired = usageExpired;
    }

    public String getUsageExpiredTime() {
        return usageExpiredTime;
    }

    public void setUsageExpiredTime(String usageExpiredTime) {
        this.usageExpiredTime = usageExpiredTime;
    }

    /**
     * Lists every field, connectPassword included, and quotes the String ones; null fields print
     * as the word null.
     */
    @Override
    public String toString() {
        return "DeleteUserEntity{" +
                "ip='" + ip + '\'' +
                ", id=" + id +
                ", username='" + username + '\'' +
                ", connectPassword='" + connectPassword + '\'' +
                ", userType=" + userType +
                ", usageExpired=" + usageExpired +
                ", usageExpiredTime='" + usageExpiredTime + '\'' +
                '}';
    }
}
