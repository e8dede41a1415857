/*
 * A key and value pair with private fields and no accessors.
 */
package com.calrelio.fast.app.entity;

/**
 * One project setting; the list is only stored (AppConfig).
 */
public class ConfigEntity {
    private String key;
    private String value;
}
