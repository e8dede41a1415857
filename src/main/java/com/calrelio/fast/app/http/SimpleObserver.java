/*
 * Wraps a response observer so a screen can show a loading dialog while a request runs. When
 * showLoading is set and the weakly held context is a BaseMvvmActivity, the dialog opens as
 * ObserverImpl reports subscription and closes on success or failure, before onHandleSuccess or
 * onHandleFailed runs.
 */
package com.calrelio.fast.app.http;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.http.callback.ObserverImpl;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 带dialog的网络请求返回封装
 */
public abstract class SimpleObserver<T> extends ObserverImpl<T> {
    /**
     * Weak, so a pending request does not keep the activity alive; once cleared, get() gives null,
     * instanceof is false and the dialog steps are skipped.
     */
    private WeakReference<Context> contextRef;
    private boolean showLoading;

    public SimpleObserver(Context context) {
        this(context, false);
    }

    public SimpleObserver(Context context, boolean showLoading) {
        contextRef = new WeakReference<>(context);
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribeEnd(Disposable d) {
        if (showLoading && contextRef.get() instanceof BaseMvvmActivity) {
           BaseMvvmActivity activity = (BaseMvvmActivity) contextRef.get();
            activity.showDialog(showLoading);
        }

    }

    @Override
    public void onSuccess(T t) {
        if (showLoading && contextRef.get() instanceof BaseMvvmActivity) {
            BaseMvvmActivity activity = (BaseMvvmActivity) contextRef.get();
            activity.hideDialog();
        }
        onHandleSuccess(t);
    }

    public abstract void onHandleSuccess(T t);

    @Override
    public void onFailed(ApiException e) {
        if (showLoading && contextRef.get() instanceof BaseMvvmActivity) {
            BaseMvvmActivity activity = (BaseMvvmActivity) contextRef.get();
            activity.hideDialog();
        }
        // Every failure shows its display message as a short toast, whether or not showLoading is
        // set.
        ToastUtils.showShort(e.getDisplayMessage());
        onHandleFailed(e);
    }

    public void onHandleFailed(ApiException e){

    }
}
