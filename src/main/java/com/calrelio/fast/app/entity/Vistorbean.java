/*
 * Pairs an os string with a device_uuid string. The two-argument constructor sets both, while the
 * no-argument one leaves both null.
 */
package com.calrelio.fast.app.entity;

public class Vistorbean {
    private String os;

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    /**
     * Declared after its accessors, which still read and write it, since field order does not
     * matter in Java.
     */
    private String device_uuid;

    public Vistorbean(String os, String device_uuid) {
        this.os = os;
        this.device_uuid = device_uuid;
    }

    public Vistorbean() {
    }
}
