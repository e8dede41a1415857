package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for UMeng common (com.umeng.umsdk:common 9.5.6, served but not used): its classes carry
 * no stack map frames, so a JVM refuses to load them (VerifyError) and the app would not start.
 * preInit records nothing and sends nothing.
 */
public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }
}
