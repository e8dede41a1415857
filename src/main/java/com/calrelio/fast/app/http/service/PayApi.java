/*
 * Retrofit service for payments under api/order/. It lists active pay channels, creates an order
 * for a product and pay type, queries an order's status by its id, and returns the user's order
 * history. The order call takes product_id as an int, which Retrofit sends as decimal text.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.PayChannelsEntity;
import com.calrelio.fast.app.entity.PayOderEntity;
import com.calrelio.fast.app.entity.PaymentStatusResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {
    class Build {
        public static PayApi getService() {
            return NetMgr.getInstance().getBaseService(PayApi.class, "api/order/");
        }
    }

    /**
     * plat is sent as given, and the reply wraps a list with one PayChannelsEntity per channel.
     */
    @FormUrlEncoded
    @POST("android/activePayChannels")
    Observable<BaseResponse<List<PayChannelsEntity>>> fetchPayChannesList(@Field("plat") String plat);

    /**
     * 创建订单
     *
     * @param pay_type   支付类型
     * @param product_id 商品id
     */
    @FormUrlEncoded
    @POST("android/pay")
    Observable<BaseResponse<PayOderEntity>> fetchOrderMsg(@Field("pay_type") String pay_type,
                                                          @Field("product_id") int product_id,
                                                          @Field("plat") String plat);

    /**
     * @param order_id 订单id
     */
    @FormUrlEncoded
    @POST("android/queryStatus")
    Observable<BaseResponse<PaymentStatusResponse>> fetchPayStatus(@Field("order_id") String order_id);

    /**
     * History takes no fields, so it is a plain POST without form encoding.
     */
    @POST("my/history")
    Observable<BaseResponse<List<MyOrderEntity>>> fetchMyOrder();

}
