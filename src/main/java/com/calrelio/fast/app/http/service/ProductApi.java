/*
 * Retrofit service that lists purchasable products under api/product/.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductApi {
    /**
     * isSandbox is a boolean, so Retrofit posts the text true or false; platform goes as given.
     */
    @FormUrlEncoded
    @POST("list")
    Observable<BaseResponse<List<PayEntity>>> fetchProduct(@Field("platform") String platform,
                                                           @Field("isSandbox") boolean isSandbox);
    class Build {
        public static ProductApi getService() {
            // list resolves to api/product/list.
            return NetMgr.getInstance().getBaseService(ProductApi.class, "api/product/");
        }
    }


}
