/*
 * Converts any Throwable from a network call into an ApiException with a numeric code and a
 * message meant for the user. HTTP errors take code and msg from their JSON error body. Parse
 * failures get PARSE_ERROR with the parser's message. Connection, TLS and timeout failures get
 * their own codes but share the localized network prompt, and anything else becomes UNKNOWN.
 */
package com.calrelio.fast.app.http;

import android.net.ParseException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.calrelio.fast.app.BaseApplication;
import com.calrelio.fast.app1.debug1.R;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class CustomException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;

    public static final int SOCKET_TIME = 1004;

    public static final int SSL_ERROR = 1005;

    /**
     * 统一处理,提示给用户看
     */
    public static ApiException handleException(Throwable e) {
        ApiException apiException;
        if (e instanceof HttpException) {
            // 获取错误响应体并提取具体错误信息
            HttpException httpException = (HttpException) e;
            // The error body must be JSON with an integer code and a string msg. A missing body,
            // non-JSON text or a missing field all fall into the catch and give UNKNOWN with the
            // HttpException's own message. string() reads the body once and closes it.
            try {
                // 从错误响应体中解析 JSON 格式的错误信息
                String errorBody = httpException.response().errorBody().string();
                JsonObject jsonObj = JsonParser.parseString(errorBody).getAsJsonObject();
                int code = jsonObj.get("code").getAsInt();
                String msg = jsonObj.get("msg").getAsString();
                apiException = new ApiException(code, msg);
                return apiException;
            } catch (Exception ex) {
                // 解析失败时使用默认错误信息
                apiException = new ApiException(UNKNOWN, e.getMessage());
            }

        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            String msg = e.getMessage();
            // The parser's message is passed through as the user text and may be null.
            int errorCode = PARSE_ERROR;
            if (msg != null && msg.contains("1001")) {
                errorCode = PARSE_ERROR;
            }
            apiException = new ApiException(errorCode, msg);
        } else if (e instanceof UnknownHostException || e instanceof SocketException || e instanceof ConnectException) {
            // ConnectException is a subclass of SocketException, so this test covers it.
            // SocketTimeoutException is not, so timeouts reach their own branch below.
            apiException = new ApiException(NETWORK_ERROR, BaseApplication.getContext().getString(R.string.please_check_network));
        } else if (e instanceof SSLHandshakeException) {
            apiException = new ApiException(SSL_ERROR, BaseApplication.getContext().getString(R.string.please_check_network));
        } else if (e instanceof SocketTimeoutException) {
            apiException = new ApiException(SOCKET_TIME, BaseApplication.getContext().getString(R.string.please_check_network));
        } else {
            apiException = new ApiException(UNKNOWN, e.getMessage());
        }
        return apiException;
    }
}
