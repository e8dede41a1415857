/*
 * Sends a ping request right away and then every minute until stopped, logging each response on
 * the main thread. The single Disposable is the only state and shows whether a loop is running.
 */
package com.calrelio.fast.app.utils;

import android.util.Log;

import com.calrelio.fast.app.http.HttpRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 定时Ping任务调度器
 * 每60秒执行一次ping请求
 */
public class PingScheduler {

    private Disposable disposable;

    /**
     * 启动定时ping任务
     */
    public void startPing() {
        if (disposable != null && !disposable.isDisposed()) {
            return; // 已经在运行，不重复启动
        }

        // onErrorResumeNext turns a failed ping into no emission, so one failed request does not
        // end the interval and the next tick still fires. flatMap also lets a slow ping overlap
        // the next one.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES) // 立即执行，然后每60秒执行一次
                .observeOn(Schedulers.io())
                .flatMap(tick -> HttpRepository.getInstance()
                        .pingApi()
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response != null) {
                                Log.d("Ping", "Success: " + response);
                            } else {
                                Log.e("Ping", "Request failed");
                            }
                        },
                        throwable -> Log.e("Ping", "Error: " + throwable.getMessage())
                );
    }

    /**
     * 停止定时ping任务
     */
    public void stopPing() {
        if (disposable != null && !disposable.isDisposed()) {
            // After dispose, isDisposed is true, so startPing can start a new loop.
            disposable.dispose();
        }
    }
}
