package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

/** Stand-in for the Meiqia chat SDK's MQConfig (not served): init reports that chat is not available. */
public class MQConfig {
    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onFailure(-1, "customer chat is not available here");
    }
}
