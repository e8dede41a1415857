/*
 * Double-checked, lazily created singleton that exposes each backend call as an RxJava Observable.
 * Every method except fetchNodeConfig takes a Retrofit service from one of the *Api.Build holders,
 * subscribes on the IO scheduler and observes on the Android main thread. It then passes the
 * BaseResponse through ResponseTransformer.handleResult, which emits the data or an ApiException.
 * doVisitorLogin first reads stored install attribution values to fill extra login fields.
 * fetchNodeConfig maps its response by hand so that every failure becomes an empty config instead
 * of an error.
 */
package com.calrelio.fast.app.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calrelio.fast.app.entity.ConfigEntity;
import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.NoticeEntity;
import com.calrelio.fast.app.entity.PayChannelsEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayOderEntity;
import com.calrelio.fast.app.entity.PaymentStatusResponse;
import com.calrelio.fast.app.entity.RedeemCountBean;
import com.calrelio.fast.app.entity.ShareEntity;
import com.calrelio.fast.app.entity.SingEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.http.service.ApkApi;
import com.calrelio.fast.app.http.service.CmsApi;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.http.service.NodeApi;
import com.calrelio.fast.app.http.service.PayApi;
import com.calrelio.fast.app.http.service.PingApi;
import com.calrelio.fast.app.http.service.ProductApi;
import com.calrelio.fast.app.http.service.ProjectApi;
import com.calrelio.fast.app.mgr.StorageMgr;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * 单例（双重检查锁，延时加载）
 */
public class HttpRepository {
    /**
     * volatile makes the write of a fully built instance visible to other threads, which the
     * unlocked first check in getInstance relies on.
     */
    private volatile static HttpRepository instance = null;

    private HttpRepository() {
    }

    /**
     * The unlocked check skips the lock once the instance exists. The second check inside the lock
     * stops two threads that both saw null from each creating one.
     */
    public static HttpRepository getInstance() {
        if (instance == null) {
            synchronized (HttpRepository.class) {
                if (instance == null) {
                    instance = new HttpRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 用户注册
     */
    public Observable<LoginEntity> doRegist(String email, String password, String device_uuid, String os) {
        // handleResult applies subscribeOn and observeOn again, but the subscribeOn nearest the
        // source decides the subscribing thread, so the call still runs on IO and results arrive
        // on the main thread. A non-200 server code reaches the subscriber as an ApiException
        // error.
        return LoginApi.Build.getService()
                .doRegist(email, password, device_uuid, os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * 邮箱登录
     */
    public Observable<UserEntity> doEmailLogin(String account, String password, String os) {
        // Server code 100 makes handleResult clear the stored session and finish all activities
        // before the error reaches the subscriber. This holds for every method here that uses
        // handleResult.
        return LoginApi.Build.getService()
                .doEmailLogin(account, password, os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * 手机登录
     */
    public Observable<UserEntity> doPhoneLogin(String phone_number, String code_uuid, String verify_code, String country_code, String os) {
        return LoginApi.Build.getService()
                .doPhoneLogin(phone_number, code_uuid, verify_code, country_code, os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * 退出登录
     */
    public Observable<List> doLoginOut() {
        // On a 200 response with no data, handleResult emits Boolean true rather than a List
        // object.
        return LoginApi.Build.getService()
                .doLoginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * 删除用户
     */
    public Observable<Void> deleteUser() {
        // A 200 response with null data still produces one onNext, carrying the Boolean
        // placeholder true, before completion.
        return LoginApi.Build.getService()
                .deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * 游客登录
     */
    public Observable<UserEntity> doVisitorLogin(String device_uuid, String os) {
        // The anonymous TypeToken subclass keeps the Map<String, String> generic type available at
        // runtime for getMap to rebuild the stored map.
        TypeToken<Map<String, String>> token = new TypeToken<Map<String, String>>() {
        };
        // A null or empty map leaves every attribution value as an empty string. The login is then
        // sent with blank fields, except channelCode, which falls back below.
        Map<String, String> map = StorageMgr.getInstance().getMap("onpeninstall", token);
        String shareCode = "";
        String link = "";
        String channelCode = "";
        String channelURL = "";
        String channel_code = "";
        String channel = "";
        String bd_vid = "";
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                Log.d("OpenInstall", "keyde=" + key + ",value=" + value); // 使用 Log.d 打印调试信息

                // channelCode and channel both fill channelCode, and channel-url and from both
                // fill channelURL. If both keys of a pair are present, the one the map yields last
                // wins. Unknown keys are only logged. Example: {channel=a, shareCode=s} sets
                // channelCode to a and shareCode to s.
                switch (key) {
                    case "shareCode":
                        shareCode = value;
                        break;
                    case "channelCode":
                    case "channel":
                        channelCode = value;
                        break;
                    case "channel_code":
                        channel_code = value;
                        break;
                    case "link":
                        link = value;
                        break;
                    case "channel-url":
                    case "from":
                        channelURL = value;
                        break;
                    case "bd_vid":
                        bd_vid = value;
                        break;
                }
            }
        }
        // The stored channel code is used only when no attribution entry gave a non-empty
        // channelCode.
        if (TextUtils.isEmpty(channelCode)) {
            channelCode = StorageMgr.getInstance().getChannelCode();
        }
        // channelURL fills two argument positions and the last argument is a fixed string. Which
        // request field each becomes is set by the parameter order of LoginApi.doVisitorLogin.
        return LoginApi.Build.getService()
                .doVisitorLogin(device_uuid, os, shareCode, channelCode, link, channelURL, bd_vid, channel_code, channelURL, "3.0.5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<VpnConfigResponse> fetchNodeConfig(String node_id) {
        // Unlike the other methods, this one skips ResponseTransformer and never emits an error.
        // The result is always one VpnConfigResponse whose config is the nested getValidConfig()
        // text when the code is 200 and that text is non-blank, and an empty string otherwise.
        // Examples: code 200 with "abc" gives "abc", code 200 with "  " gives "", and code 500
        // gives "".
        return NodeApi.Build.getService()
                .fetchNodeConfig(node_id, "1", "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseResponse -> { // 手动处理响应映射
                    // 创建空响应对象作为默认值
                    VpnConfigResponse vpnConfigResponse = new VpnConfigResponse();

                    // 提取嵌套的 VpnConfigResponse 对象
                    try {
                        // A null response, null data and any exception thrown while reading them
                        // all end in the empty config.
                        if (baseResponse == null) {
                            vpnConfigResponse.setConfig("");
                            return vpnConfigResponse;
                        }
                        if (baseResponse.getCode() == 200) {
                            VpnConfigResponse nestedConfig = baseResponse.getData();
                            if (nestedConfig != null) {
                                String finalConfig = nestedConfig.getValidConfig();
                                // 再次验证最终配置值是否为有效字符串
                                if (finalConfig != null && !finalConfig.trim().isEmpty()) {
                                    vpnConfigResponse.setConfig(finalConfig);
                                } else {
                                    vpnConfigResponse.setConfig("");
                                }
                            } else {
                                // 嵌套对象为空时设置空字符串
                                vpnConfigResponse.setConfig("");
                            }
                        } else {
                            // 基础响应非成功状态时设置空字符串
                            vpnConfigResponse.setConfig("");
                        }
                    } catch (Exception e) {
                        // 捕获任何异常，例如在处理baseResponse时出现的运行时错误
                        vpnConfigResponse.setConfig("");
                    }

                    return vpnConfigResponse;
                })
                .onErrorResumeNext(throwable -> {
                    // 捕获 JsonSyntaxException 并返回空配置响应
                    if (throwable instanceof JsonSyntaxException) {
                        JsonSyntaxException jsonException = (JsonSyntaxException) throwable;
                        // 检查异常消息是否包含特定的问题描述
                        if (jsonException.getMessage() != null &&
                                jsonException.getMessage().contains("Expected a string but was BEGIN_OBJECT")) {
                            VpnConfigResponse emptyConfig = new VpnConfigResponse();
                            emptyConfig.setConfig("");
                            return Observable.just(emptyConfig);
                        }
                    }
                    // 对于其他类型的异常，也返回空配置响应，确保不抛出异常
                    VpnConfigResponse fallbackConfig = new VpnConfigResponse();
                    // Both paths here build the same empty config. Any upstream failure, such as a
                    // network error or Gson's BEGIN_OBJECT mismatch, therefore reaches the
                    // subscriber as one onNext with config "" and then completion, never as
                    // onError.
                    fallbackConfig.setConfig("");
                    return Observable.just(fallbackConfig);
                });
    }

    /**
     * Emits the response data, or Boolean true for a 200 response without data, as the Object type
     * allows.
     */
    public Observable<Object> fetchNodeDataCommit(String plat, String action, Integer node_id) {
        return NodeApi.Build.getService()
                .fetchNodeDataCommit(plat, action, node_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<NodeResponse> fetchNodeAear() {
        return NodeApi.Build.getService()
                .fetchNodeAear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<UserEntity> fetchUser() {
        return LoginApi.Build.getService()
                .fetchUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<List<PayEntity>> fetchProduct() {
        // Always requests the android product list with the second argument fixed to false.
        return ProductApi.Build.getService()
                .fetchProduct("android", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * A 200 response with null data still emits true, because handleResult substitutes Boolean
     * true for missing data.
     */
    public Observable<Boolean> doBindEmail(String user_email, String code_uuid, String verify_code) {
        return LoginApi.Build.getService()
                .doBindEmail(user_email, code_uuid, verify_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<Boolean> doBindPhone(String user_phone, String code_uuid, String verify_code, String country_code) {
        return LoginApi.Build.getService()
                .doBindPhone(user_phone, code_uuid, verify_code, country_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Same result rules as doBindEmail: the data or true on code 200, and an ApiException on any
     * other code.
     */
    public Observable<Boolean> resetPassword(String old_password, String new_password) {
        return LoginApi.Build.getService()
                .resetPassword(old_password, new_password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<List<ConfigEntity>> fetchProjectConfig() {
        return ProjectApi.Build.getService()
                .fetchProjectConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<NodeDefaultEntity> fetchNodeDefault() {
        // The request always sends "1" as its only argument.
        return NodeApi.Build.getService()
                .fetchNodeDefault("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * A non-200 code reaches the subscriber as an ApiException carrying the server's code and msg.
     */
    public Observable<PayOderEntity> fetchOrderMsg(String pay_type, int product_id, String plat) {
        return PayApi.Build.getService()
                .fetchOrderMsg(pay_type, product_id, plat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<List<MyOrderEntity>> fetchMyOrder() {
        return PayApi.Build.getService()
                .fetchMyOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<PaymentStatusResponse> fetchPayStatus(String orderId) {
        return PayApi.Build.getService()
                .fetchPayStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<Object> fetchApkUpdate() {
        // The oem value sent is the same fixed text the interceptor puts in its oem header.
        String oem = "android";
        return ApkApi.Build.getService()
                .fetchApkUpdate(oem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<List<NoticeEntity>> fetchNotice() {
        return CmsApi.Build.getService()
                .fetchCmsNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<SingEntity> fetchSignInfo() {
        return LoginApi.Build.getService()
                .getsignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<SingEntity> fetchSignAdd() {
        return LoginApi.Build.getService()
                .signAdd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<ShareEntity> fetchShare() {
        return LoginApi.Build.getService()
                .getShareInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<RedeemCountBean> doRedeemDiscount(String code, String product_id) {
        // product_id is passed as a string, and the platform argument between code and product id
        // is fixed to android.
        return LoginApi.Build.getService()
                .doRedeemCount(code, "android", product_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Succeeds with the data, or Boolean true when there is none, only if the server code is 200.
     * HTTP error statuses become an ApiException with that status as its code.
     */
    public Observable<Object> pingApi() {
        return PingApi.Build.getService()
                .ping()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<List<PayChannelsEntity>> getChannes() {
        // The platform argument is fixed to android.
        return PayApi.Build.getService()
                .fetchPayChannesList("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }
}
