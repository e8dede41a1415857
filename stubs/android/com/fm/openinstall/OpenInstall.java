package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Stand-in for the OpenInstall SDK (not served): every install is one with no attribution data.
 * getInstall answers once per call, posted on the main thread.
 */
public class OpenInstall {
    public static void preInit(Context context) {
    }

    public static void init(Context context, String appKey, Configuration configuration) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData()));
    }
}
