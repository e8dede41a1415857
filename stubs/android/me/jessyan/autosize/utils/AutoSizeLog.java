package me.jessyan.autosize.utils;

import android.util.Log;

/** Stand-in for AndroidAutoSize's log helper (not served). */
public class AutoSizeLog {
    public static void d(String message) {
        Log.d("AndroidAutoSize", message);
    }
}
