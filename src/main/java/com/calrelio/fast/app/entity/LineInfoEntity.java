/*
 * Holds connection details for one line as strings: ip, account, pass, port, cert and
 * black_bundle. The only constructor sets ip alone, and the other fields are filled through
 * setters. Each getter returns an empty string in place of null, while the setters store null as
 * given.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class LineInfoEntity implements Serializable {

    private String ip;
    private String pass;
    private String account;
    /**
     * The port is a String, so a caller that needs a number must parse it and handle the empty
     * string returned when it is unset.
     */
    private String port;
    private String cert;
    private String black_bundle;

    /**
     * No no-argument constructor is declared, so every instance starts with an ip, which may
     * itself be null.
     */
    public LineInfoEntity(String ip) {
        this.ip = ip;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBlack_bundle() {
        return black_bundle == null ? "" : black_bundle;
    }

    public void setBlack_bundle(String black_bundle) {
        this.black_bundle = black_bundle;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPass() {
        return pass == null ? "" : pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPort() {
        return port == null ? "" : port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getCert() {
        return cert == null ? "" : cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }
}
