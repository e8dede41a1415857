/*
 * Declares user account fields that Gson maps through @SerializedName. No accessors are declared,
 * so the private values are reached only through reflection, as Gson does.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginOutEntity implements Serializable {


    @SerializedName("ip")
    private String ip;

    @SerializedName("id")
    private Integer id;

    /**
     * 账号
     */
    @SerializedName("username")
    private String username;


    @SerializedName("connect_password")
    private String connectPassword;


    /**
     * The boxed Integer fields stay null when their keys are missing from the JSON.
     */
    @SerializedName("user_type")
    private Integer userType;


    @SerializedName("usage_expired")
    private Integer usageExpired;


    @SerializedName("usage_expired_time")
    private String usageExpiredTime;
}
