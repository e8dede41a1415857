package com.fm.openinstall.model;

/** Stand-in for OpenInstall's AppData (not served): no channel and no bind data. */
public class AppData {
    public String getChannel() {
        return "";
    }

    public String getData() {
        return "";
    }
}
