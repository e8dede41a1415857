/*
 * Keeps at most one Android CountDownTimer per order ID in a process-wide singleton and forwards
 * its ticks and finish to a listener. startCountDown cancels any timer already registered for the
 * ID before it registers and starts a new one. A finished timer removes its own map entry, so the
 * map holds only timers that are still counting.
 */
package com.calrelio.fast.app.utils;

import android.os.CountDownTimer;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时管理器
 */
public class CountDownManager {

    private static volatile CountDownManager instance;
    /**
     * Keyed by order ID. An entry is removed by stopCountDown or by the timer's own onFinish,
     * whichever comes first.
     */
    private Map<String, CountDownTask> countDownTasks;

    private CountDownManager() {
        countDownTasks = new HashMap<>();
    }

    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 倒计时监听器
     */
    public interface CountDownListener {
        void onTick(String orderId, long millisUntilFinished);
        void onFinish(String orderId);
    }

    /**
     * 启动倒计时
     * @param orderId 订单ID
     * @param totalTime 总时间（毫秒）
     * @param listener 倒计时监听器
     */
    public void startCountDown(String orderId, long totalTime, CountDownListener listener) {
        Log.d("CountDownManager", "启动倒计时, orderId: " + orderId + ", totalTime: " + totalTime + "ms");

        // 先停止已有的倒计时
        stopCountDown(orderId);

        // The earlier stop matters: an old timer left running would keep calling the listener, and
        // its onFinish would remove this new task from the map under the same ID.
        CountDownTask task = new CountDownTask(orderId, totalTime, listener);
        countDownTasks.put(orderId, task);
        // CountDownTimer delivers callbacks through a Handler on the calling thread's looper. This
        // must therefore be called from a thread with a Looper, normally the main thread.
        task.start();
    }

    /**
     * 停止倒计时
     * @param orderId 订单ID
     */
    public void stopCountDown(String orderId) {
        CountDownTask task = countDownTasks.remove(orderId);
        if (task != null) {
            task.cancel();
            Log.d("CountDownManager", "停止倒计时, orderId: " + orderId);
        }
    }

    /**
     * 倒计时任务类
     */
    private class CountDownTask {
        private String orderId;
        private long totalTime;
        private long remainingTime;
        private CountDownTimer countDownTimer;
        private CountDownListener listener;
        private boolean isRunning = false;
        private boolean isPaused = false;
        private long endTime;

        public CountDownTask(String orderId, long totalTime, CountDownListener listener) {
            this.orderId = orderId;
            this.totalTime = totalTime;
            // Starts at the full duration and is updated on each tick. start() counts down from
            // this value rather than from totalTime.
            this.remainingTime = totalTime;
            this.listener = listener;
            this.endTime = System.currentTimeMillis() + totalTime;
        }

        public void start() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Ticks arrive roughly every 1000 ms with the time left, until onFinish.
            countDownTimer = new CountDownTimer(remainingTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isPaused) {
                        return;
                    }
                    remainingTime = millisUntilFinished;
                    isRunning = true;

                    if (listener != null) {
                        listener.onTick(orderId, millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    isRunning = false;
                    // Removing the entry here means a later stopCountDown for this ID finds
                    // nothing and cancels nothing.
                    countDownTasks.remove(orderId);
                    Log.d("CountDownManager", "倒计时结束, orderId: " + orderId);

                    if (listener != null) {
                        listener.onFinish(orderId);
                    }
                }
            };
            countDownTimer.start();
            isRunning = true;
            isPaused = false;
        }

        public void cancel() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // Dropping the reference lets the next start() build a fresh timer. The listener
                // is not told about a cancel; it just stops getting callbacks.
                countDownTimer = null;
            }
            isRunning = false;
            isPaused = false;
        }

    }
}
