/*
 * Base RxJava Observer that turns stream callbacks into onSubscribeEnd, onSuccess and onFailed for
 * subclasses. Each emitted item goes to onSuccess, and an error is first made an ApiException, so
 * onFailed always receives one.
 */
package com.calrelio.fast.app.http.callback;

import com.blankj.utilcode.util.LogUtils;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.CustomException;
import com.calrelio.fast.app.view.LoadDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ObserverImpl<T> implements Observer<T> {
    private boolean showProgressDialog = false;
    private LoadDialog loadingDialog;

    public ObserverImpl() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showProgressDialog) {
            loadingDialog = LoadDialog.getInstance();
            loadingDialog.setCanCancel(false).show();
        }
        // Runs after the optional dialog is shown; subclasses hook the subscription here.
        onSubscribeEnd(d);
    }

    public abstract void onSubscribeEnd(Disposable d);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        // Other errors are logged, then reach onFailed as the ApiException that CustomException
        // makes of them.
        if (e instanceof ApiException) {
            onFailed((ApiException) e);
        } else {
            LogUtils.e(e.toString());
            e.printStackTrace();
            onFailed(CustomException.handleException(e));
        }
        // RxJava does not call onComplete after onError, so it is called here and the error path
        // also reaches the dialog cleanup.
        onComplete();
    }

    public void onFailed(ApiException e) {

    }

    @Override
    public void onComplete() {
        if (null != loadingDialog && showProgressDialog)
            loadingDialog.cancel();
    }
}
