/*
 * Holds one global, mutable channel string that starts out empty.
 */
package com.calrelio.fast.app.helper;

public class DeviceHelper {
    public static String channel = "";
}
