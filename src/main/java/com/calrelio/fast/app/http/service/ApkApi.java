/*
 * Retrofit service for the app version check; it posts the form field plat to appVersion under the
 * api/index/ prefix given to NetMgr.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApkApi {

    @FormUrlEncoded
    @POST("appVersion")
    Observable<BaseResponse<Object>> fetchApkUpdate(
            @Field("plat") String plat);

    class Build {

        public static ApkApi getService() {
            return NetMgr.getInstance().getBaseService(ApkApi.class, "api/index/");
        }
    }
}
