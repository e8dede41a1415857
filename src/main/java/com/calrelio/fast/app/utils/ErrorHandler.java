/*
 * Turns request failures into short toast messages, matching API errors by numeric code and
 * anything else by exception type. Only code 401 does more than show a toast: it clears the stored
 * login flag and opens the account registration screen.
 */
package com.calrelio.fast.app.utils;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.AccountRegisterActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 统一错误处理工具
 */
public class ErrorHandler {

    /**
     * 统一错误处理
     */
    public static void handleError(Throwable e) {
        if (e instanceof ApiException) {
            handleApiException((ApiException) e);
        } else {
            handleOtherException(e);
        }
    }

    /**
     * 处理API异常
     */
    public static void handleApiException(ApiException e) {
        // Codes not listed below, such as 200 or 502, are logged and otherwise ignored, with no
        // toast.
        int errorCode=e.getCode();

        Log.e("TAG", "ge---"+e.getMessage()+"---"+errorCode);
        // 根据错误码进行分类处理
        switch (errorCode) {
            // 401 and 401000 show the same text, but only 401 resets the login state and
            // navigates.
            case 401:
                ToastUtils.showShort("请先登录或者注册");
                StorageMgr.getInstance().setLogin(false);
                ActivityUtils.startActivity(AccountRegisterActivity.class);
                break;
            case 401000:
                ToastUtils.showShort("请先登录或者注册");
                break;
            case 403:
                ToastUtils.showShort("没有访问权限");
                break;
            case 404:
                ToastUtils.showShort("请求的资源不存在");
                break;
            case 100:
                ToastUtils.showShort("登录已过期，请重新登录");
                break;
            case 500:
                ToastUtils.showShort("服务器内部错误，请稍后重试");
                break;
            default:
                break;
        }
    }

    /**
     * 处理其他异常
     */
    public static void handleOtherException(Throwable e) {
        String errorMsg = e.getMessage();
        // Connection refusal and DNS failure share one message. The last branch appends the raw
        // exception message, or a fixed text when the message is null.
        if (e instanceof ConnectException||
            e instanceof UnknownHostException) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.showShort("请求超时，请稍后重试");
        } else if (e instanceof JsonParseException) {
            ToastUtils.showShort("数据解析失败");
        } else {
            ToastUtils.showShort("网络请求失败: " + (errorMsg != null ? errorMsg : "未知错误"));
        }
    }
}
