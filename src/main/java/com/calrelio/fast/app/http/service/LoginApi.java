/*
 * Retrofit service for account and profile requests under the api/user/ prefix. Each method
 * returns an Observable that sends its request when subscribed and yields the server's
 * BaseResponse wrapper. Form-encoded methods send their arguments as fields whose keys go exactly
 * as written, including the hyphenated channel-url and api-version of guest login. Retrofit leaves
 * out any field whose argument is null, so optional guest-login values such as channel or bd_vid
 * can be passed as null.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.entity.RedeemCountBean;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.entity.ShareEntity;
import com.calrelio.fast.app.entity.SingEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {


    class Build {
        /**
         * Paths below resolve under api/user/, so register becomes api/user/register.
         */
        public static LoginApi getService() {
            return NetMgr.getInstance().getBaseService(LoginApi.class, "api/user/");
        }
    }

    /**
     * Sends the device id as device_uuid, and the reply is a LoginEntity, unlike the UserEntity of
     * the login calls.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<LoginEntity>> doRegist(@Field("account") String account,
                                                   @Field("password") String pwd,
                                                   @Field("device_uuid") String deviceId,
                                                   @Field("os") String os);


    /**
     * 请求游客登录
     *
     * @param deviceId 设备id
     */
    @FormUrlEncoded
    @POST("guest/login")
    Observable<BaseResponse<UserEntity>> doVisitorLogin(@Field("os") String os,
                                                        @Field("device_uuid") String deviceId,
                                                        @Field("shareCode") String shareCode,
                                                        @Field("channel") String channel,
                                                        @Field("link") String link,
                                                        @Field("from") String from,
                                                        @Field("bd_vid") String bd_vid,
                                                        @Field("channel_code") String channelCode,
                                                        @Field("channel-url") String channelUrl,
                                                        @Field("api-version") String apiVersion);


    /**
     * Shares the login endpoint with doPhoneLogin. The two differ only in the fields sent:
     * password here, and code_uuid and verify_code there.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserEntity>> doEmailLogin(@Field("account") String account,
                                                      @Field("password") String pwd,
                                                      @Field("os") String os);


    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserEntity>> doPhoneLogin(@Field("account") String account,
                                                      @Field("code_uuid") String uuid,
                                                      @Field("verify_code") String code,
                                                      @Field("country_code") String country_code,
                                                      @Field("os") String os);

    /**
     * One endpoint serves all code requests; the caller's action and country_code strings are sent
     * as given and are not checked here.
     */
    @FormUrlEncoded
    @POST("code")
    Observable<BaseResponse<SendCodeEntity>> fetchEmailCode(@Field("account") String account,
                                                            @Field("action") String action,
                                                            @Field("country_code") String country_code);

    /**
     * Sends the current and the new password together, as password and new_password.
     */
    @FormUrlEncoded
    @POST("reset/pass")
    Observable<BaseResponse<Boolean>> resetPassword(@Field("password") String pwd,
                                                    @Field("new_password") String new_pwd);

    /**
     * Checks a redeem code against a product. product_id is a String here, while
     * PayApi.fetchOrderMsg takes an int.
     */
    @FormUrlEncoded
    @POST("redeemCode/verifyDiscount")
    Observable<BaseResponse<RedeemCountBean>> doRedeemCount(@Field("code") String code,
                                                            @Field("plat") String platform,
                                                            @Field("product_id") String product_id);


    @POST("login/logout")
    Observable<BaseResponse<List>> doLoginOut();


    /**
     * The data type is Void, so only the wrapper's own fields matter to a caller.
     */
    @POST("profile/deactivate")
    Observable<BaseResponse<Void>> deleteUser();


    @POST("profile/query")
    Observable<BaseResponse<UserEntity>> fetchUser();

    /**
     * Android 绑定邮箱
     */
    @FormUrlEncoded
    @POST("profile/bind_email")
    Observable<BaseResponse<Boolean>> doBindEmail(@Field("email") String email,
                                                  @Field("code_uuid") String uuid,
                                                  @Field("verify_code") String code);

    /**
     * Android 绑定手机
     */
    @FormUrlEncoded
    @POST("profile/bind_mobile")
    Observable<BaseResponse<Boolean>> doBindPhone(@Field("mobile") String mobile,
                                                  @Field("code_uuid") String uuid,
                                                  @Field("verify_code") String verify_code,
                                                  @Field("country_code") String country_code);


    /**
     * Share info, sign-in status and sign-in add take no fields. The last two both return
     * SingEntity, so a caller can refresh its sign state from either reply.
     */
    @POST("profile/shareInfo")
    Observable<BaseResponse<ShareEntity>> getShareInfo();

    @POST("sign/info")
    Observable<BaseResponse<SingEntity>> getsignInfo();

    @POST("sign/add")
    Observable<BaseResponse<SingEntity>> signAdd();
}
