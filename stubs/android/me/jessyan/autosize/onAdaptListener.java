package me.jessyan.autosize;

import android.app.Activity;

/** Stand-in for AndroidAutoSize's adapt listener (not served); the stand-in never adapts, so it is not called. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
