/*
 * Holds two Gson-bound Integer values, duration and signed.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SingEntity implements Serializable {
    /**
     * Boxed rather than int, so a missing key leaves the field null and toString prints null.
     * Unboxing either getter's result into an int then throws NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("signed")
    private Integer signed;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getSigned() {
        return signed;
    }

    public void setSigned(Integer signed) {
        this.signed = signed;
    }

    @Override
    public String toString() {
        return "SingEntity{" +
                "duration=" + duration +
                ", signed=" + signed +
                '}';
    }
}
