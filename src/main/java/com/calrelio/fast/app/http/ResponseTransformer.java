/*
 * Supplies RxJava transformers that reduce an Observable of BaseResponse to its bare data. Each
 * chain first turns an upstream HttpException into a BaseResponse holding the HTTP status, and any
 * other upstream error into an ApiException through CustomException. Each response is then checked
 * by code. 200 emits the data, or true when data is null. 100 clears the stored session and then
 * errors. Any other code errors with ApiException. The Io variants deliver on the IO scheduler
 * instead of the main thread.
 */
package com.calrelio.fast.app.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.mgr.StorageMgr;

import de.blinkt.openvpn.core.OpenVPNThread;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * 对返回结果进行处理  统一服务器返回的错误
 */
public class ResponseTransformer {

    /**
     * onErrorResumeNext sits before flatMap, so only upstream errors reach ErrorResumeFunction. An
     * HTTP 404, say, becomes a BaseResponse with code 404, which ResponseFunction then rejects as
     * ApiException(404, ...). ApiExceptions thrown inside flatMap go straight to the subscriber.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {   //compose判断结果
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseFunction<>());

    }

    /**
     * Same chain as handleResult, but results and the code-100 logout both run on the IO
     * scheduler.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleIoResult() {   //compose判断结果
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseFunction<>());

    }

    public static ObservableTransformer<BaseResponse<Boolean>, Boolean> handleBooleanResult() {   //compose判断结果
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new BooleanResponseFunction());
    }

    public static ObservableTransformer<BaseResponse<Boolean>, Boolean> handleBooleanIoResult() {   //compose判断结果
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new BooleanResponseFunction());
    }

    private static class BooleanResponseFunction implements Function<BaseResponse<Boolean>, ObservableSource<Boolean>> {

        @Override
        public ObservableSource<Boolean> apply(BaseResponse<Boolean> tResponse) throws Exception {
            int code = tResponse.getCode();
            String message = tResponse.getMsg();
            Boolean data = tResponse.getData();

            // On 200 a null data gives true; otherwise the data itself is emitted, which may be
            // false.
            if (code == 200) {
                if (data == null) {
                    return Observable.just(true);
                } else {
                    return Observable.just(data);
                }
            } else if (code == 100) {
                //退出登录,token
                handleLogout();
                // handleLogout runs before the throw, so the stored session is already cleared
                // when the subscriber sees the error.
                throw new ApiException(code, message);
            } else {
                // 对于非200状态码，抛出异常
                throw new ApiException(code, message);
            }
        }
    }


    private static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(BaseResponse<T> tResponse) throws Exception {
            int code = tResponse.getCode();
            String message = tResponse.getMsg();
            T data = tResponse.getData();
            if (code == 200) {
                if (data != null) {
                    return Observable.just(data);
                } else {
                    // The cast is unchecked, so for any T a 200 response with null data emits a
                    // Boolean true object.
                    return Observable.just((T) (Boolean) true);
                }
            } else if (code == 100) {
                //退出登录,token
                handleLogout();
                throw new ApiException(code, message);
            } else {
                throw new ApiException(code, message);
            }

        }
    }

    /**
     * 处理登出逻辑
     */
    private static void handleLogout() {
        // Stops the VPN thread only when StorageMgr.poxyState is 1. It then clears the login flag,
        // user and token, and finishes every activity ActivityUtils tracks.
        if (StorageMgr.poxyState == 1) {
            OpenVPNThread.stop();
        }
        StorageMgr.getInstance().setLogin(false);
        StorageMgr.getInstance().setUser(null);
        StorageMgr.getInstance().saveToken("");
        ActivityUtils.finishAllActivities();
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            throwable.printStackTrace();
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                int code = httpException.code();
                // The HTTP status becomes the response code, with a message such as 服务器错误(500):
                // Internal Server Error. The code check in ResponseFunction then decides the
                // outcome.
                String message = httpException.message();

                BaseResponse<T> errorResponse = new BaseResponse<>();
                errorResponse.setCode(code);
                errorResponse.setMsg("服务器错误(" + code + "): " + message);
                errorResponse.setData(null);
                return Observable.just(errorResponse);
            }

            // Every non-HTTP error ends the stream with the ApiException that CustomException
            // builds for it.
            return Observable.error(CustomException.handleException(throwable));
        }
    }


}
