/*
 * Lazily creates one NetMgr, which shares a single OkHttpClient (with the common-parameter
 * interceptor) and one Gson converter across all Retrofit services. getBaseService reads the
 * stored host on every call, builds the base URL from host and prefix, and caches each service
 * under the class name and that URL. A changed host therefore yields fresh services while the old
 * ones stay in the map.
 */
package com.calrelio.fast.app.mgr;

import android.text.TextUtils;

import com.calrelio.fast.app.http.CommonParamsInterceptor;
import com.calrelio.fast.app.utils.gsonutils.MGson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The host is the MMKV setting "base_url"; when it is empty, the
 * loopback address where the backend replacement listens by default.
 */
public class NetMgr {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile NetMgr instance;
    private final Map<String, Object> services = new HashMap<>();
    /**
     * Built once and shared by every service, so each request from any service passes through
     * CommonParamsInterceptor.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new CommonParamsInterceptor())
            .build();
    /**
     * Uses MGson's Gson, so every response body is parsed with the app's lenient adapters.
     */
    private final GsonConverterFactory converterFactory = GsonConverterFactory.create(MGson.newGson());

    public static NetMgr getInstance() {
        // The first check skips the lock once an instance exists; the second, under the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (NetMgr.class) {
                if (instance == null) {
                    instance = new NetMgr();
                }
            }
        }
        return instance;
    }

    /**
     * One service per class, host and prefix, so a changed "base_url" gives new services. The
     * prefix is made to end in "/", as Retrofit requires of a base URL.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getBaseService(Class<T> api, String prefix) {
        String host = StorageMgr.getInstance().getBaseUrl();
        if (TextUtils.isEmpty(host)) host = DEFAULT_BASE_URL;
        String url = withSlash(host) + withSlash(prefix);
        // The key includes the full URL, so the same interface under another prefix or host is a
        // separate service.
        String key = api.getName() + "@" + url;
        T service = (T) services.get(key);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(api);
            services.put(key, service);
        }
        return service;
    }

    private static String withSlash(String s) {
        // An empty string stays empty, so an empty prefix adds nothing after the host's slash.
        return s.isEmpty() || s.endsWith("/") ? s : s + "/";
    }
}
