/*
 * Keeps one app-wide connection timer that a single callback at a time receives as HH:MM:SS text
 * once per second. start sets the start time only if the timer is not already running, and it
 * always replaces the callback and restarts the update loop. removeCallback detaches a listener
 * without stopping the clock, and stop ends both. The updates run on the main looper, so the
 * callback may touch views.
 */
package com.calrelio.fast.app.view;

import android.os.Handler;
import android.os.Looper;

/**
 * 全局连接时长计时器
 * 用于在所有页面间共享和统一管理连接时长计时
 */
public class GlobalConnectionTimer {

    private static GlobalConnectionTimer instance;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only one listener. Each start replaces the previous one, which stops receiving updates.
     */
    private TimerCallback callback;
    private long startTime = 0L;
    private boolean isRunning = false;

    /**
     * Repeats only while running with a callback set. After removeCallback the loop ends at its
     * next tick and only a later start posts it again.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning && callback != null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                String timeText = formatTime(elapsedTime);
                callback.onTimeUpdate(timeText);

                // 每秒更新一次
                handler.postDelayed(this, 1000);
            }
        }
    };

    private GlobalConnectionTimer() {
    }

    /**
     * Lazily created once. Synchronized so that two threads calling first cannot create two
     * timers.
     */
    public static synchronized GlobalConnectionTimer getInstance() {
        if (instance == null) {
            instance = new GlobalConnectionTimer();
        }
        return instance;
    }

    /**
     * 开始计时
     */
    public void start(TimerCallback callback) {
        // A call while already running keeps startTime and only hands the updates to this
        // callback.
        this.callback = callback;
        if (!isRunning) {
            this.startTime = System.currentTimeMillis();
            this.isRunning = true;
        }
        // Clearing pending runs first keeps repeated starts from running two update loops at once.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
    }

    /**
     * Stops the updates to this callback, if it is the current one; timing goes on.
     */
    public void removeCallback(TimerCallback callback) {
        // Compared by identity, so a view leaving the window cannot clear a callback that a newer
        // view has since set.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    /**
     * 停止计时
     */
    public void stop() {
        isRunning = false;
        handler.removeCallbacks(updateRunnable);
        this.callback = null;
    }

    /**
     * 是否正在计时
     */
    public boolean isRunning() {
        return isRunning;
    }

    /**
     * 获取当前的格式化时间
     */
    public String getCurrentTime() {
        // When stopped this returns zero time, not the last elapsed value.
        if (isRunning && startTime > 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            return formatTime(elapsedTime);
        }
        return "00:00:00";
    }

    /**
     * For 3,725,000 ms: 3725 s is 1 h, 2 min and 5 s, giving 01:02:05. Hours are not wrapped, so
     * 100 hours prints as 100:00:00.
     */
    private String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * 计时器回调接口
     */
    public interface TimerCallback {
        void onTimeUpdate(String formattedTime);
    }
}
