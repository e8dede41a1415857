/*
 * Rebuilds every OkHttp request so that it carries one fixed set of headers. These are device and
 * user values read from StorageMgr, a header-safe user agent, a bearer token when logged in, and
 * three signing headers (params, sign, secret) derived from the last URL segment and the current
 * time. getSignature supplies an MD5 hex digest tied to a package signing certificate and is
 * computed afresh on each call. For POST, PUT and DELETE the body is carried over, with form
 * fields copied into a new FormBody; other methods are sent with no body.
 */
package com.calrelio.fast.app.http;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.webkit.WebSettings;

import com.calrelio.fast.app.BaseApplication;
import com.calrelio.fast.app.helper.DeviceHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.SignatureUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 公共拦截器
 */
public class CommonParamsInterceptor implements Interceptor {
    /**
     * Rebuilds every outgoing request with a fixed set of common headers and a per-request
     * signature. POST, PUT and DELETE also get a form body copied from the original, or keep any
     * other body as it is.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取原始请求
        Request originalRequest = chain.request();

        // 添加公共请求头
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("oem", "android");
        headersBuilder.add("qudao", DeviceHelper.channel);
        headersBuilder.add("version", "35");
        // OkHttp's Headers.Builder.add throws on a null value and on characters outside printable
        // ASCII (tab aside). Each StorageMgr getter here must therefore return non-null,
        // header-safe text, or the request fails before it is sent.
        headersBuilder.add("brand", StorageMgr.getInstance().getPhoneInfo());
        headersBuilder.add("oaid", StorageMgr.getInstance().getOaid());
        headersBuilder.add("imei", "");
        headersBuilder.add("androidId", StorageMgr.getInstance().getAndroidIdMd5());
        headersBuilder.add("userId", StorageMgr.getInstance().getUserId());
        headersBuilder.add("User-Agent", getUserAgent());
        // Authorization is added only when the login flag is set and the stored token has
        // non-blank text. The token is trimmed, e.g. " abc " gives "Bearer abc".
        if (StorageMgr.getInstance().isLogin()) {
            String token = StorageMgr.getInstance().getToken();
            if (!(token == null || token.trim().isEmpty())) {
                headersBuilder.add("Authorization", "Bearer " + token.trim());
            }
        }
        String params = "";
        // The method name is whatever follows the last '/' of the full URL, query included:
        // .../api/user/info?id=1 gives "info?id=1". Because split drops trailing empty strings, a
        // URL ending in '/' yields the segment before it.
        String method = originalRequest.url().toString().split("/")[originalRequest.url().toString().split("/").length - 1];
        // One timestamp feeds both the params header and the secret input, so the two always carry
        // the same value.
        long timestamp = System.currentTimeMillis();
        // For method info at time 1000 this yields {"method":"info","timestamp":"1000"}; the
        // method text is inserted as it is, without escaping.
        params = "{" + "\"method\":" + "\"" + method + "\"" + "," + "\"timestamp\":" + "\"" + timestamp + "\"" + "}";
        headersBuilder.add("params", params);
        headersBuilder.add("sign", getSignature());
        // Example signing input: "method=info&timestamp=1000&sign=<32 hex chars>". It is trimmed
        // before signing and the result is trimmed again.
        String secret = "method=" + method + "&timestamp=" + timestamp + "&" + "sign=" + getSignature();
        headersBuilder.add("secret", SignatureUtil.sign(secret.trim()).trim());
        Log.e("TAG", "intercept: " + getSignature());
        Map<String, String> extras = new HashMap<>();

        RequestBody oldBody = originalRequest.body();

        // Only FormBody fields are copied into the rebuilt form; any other body type is sent as it
        // is. Fields pass through a HashMap, so their order may change and a repeated name keeps only
        // its last value.
        if (oldBody instanceof FormBody) {
            for (int i = 0; i < ((FormBody) oldBody).size(); i++) {
                extras.put(((FormBody) oldBody).name(i), ((FormBody) oldBody).value(i));
            }
        }
        // extras is empty for non-form bodies. The form built here is sent only when the old body
        // was a FormBody.
        FormBody.Builder requestBodyBuilder = new FormBody.Builder();
        for (String key : extras.keySet()) {
            requestBodyBuilder.add(key, Objects.requireNonNull(extras.get(key)));
        }
        Request newRequest;
        if ("POST".equals(originalRequest.method()) || "PUT".equals(originalRequest.method()) || "DELETE".equals(originalRequest.method())) {
            // headers() replaces every header already on the builder, so the request sent carries
            // only the common set built above. Headers that were set on the original request are
            // not kept.
            newRequest = new Request.Builder()
                    .url(originalRequest.url())
                    .removeHeader("User-Agent")
                    .headers(headersBuilder.build())
                    .method(originalRequest.method(), oldBody instanceof FormBody ? requestBodyBuilder.build() : oldBody)
                    .build();
        } else {
            //添加 header
            newRequest = new Request.Builder()
                    .url(originalRequest.url())
                    .removeHeader("User-Agent")
                    .headers(headersBuilder.build())
                    .build();
        }

        // 继续处理请求
        return chain.proceed(newRequest);
    }

    /**
     * Appends the application context's simple class name to the decimal hashCode of the first
     * signing certificate and returns the MD5 of that text as 32 lowercase hex characters. For
     * example, hash 42 with class name App hashes "42App". If the package lookup or MD5 is
     * unavailable it returns "0".
     */
    public String getSignature() {
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        try {
            PackageInfo mInfo = packageManager.getPackageInfo("com.calrelio.fast.app1.debug1", PackageManager.GET_SIGNATURES);
            Signature[] signatures = mInfo.signatures;
            Signature sign = signatures[0];
            int sign_hash = sign.hashCode();
            String input = sign_hash + BaseApplication.getContext().getClass().getSimpleName();
            String encoded = "";
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            String temp;
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0..255, and one-digit results get a leading
                // zero. For example, byte -1 gives "ff" and byte 10 gives "0a", keeping the output
                // at 32 characters.
                temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                stringBuilder.append(temp);
            }
            encoded = stringBuilder.toString();
            return encoded;
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0";
    }

    private static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(BaseApplication.getContext());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();

        if (userAgent != null) {
            int length = userAgent.length();
            for (int i = 0; i < length; i++) {
                char c = userAgent.charAt(i);
                if (c > 31 && c < 127) {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
        }
        return sb.toString();
    }
}
