/*
 * Retrofit service for VPN server nodes under api/server/. It covers the default node, the node
 * list grouped by level, a node's connection config, and reporting an action on a node.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NodeApi {
    class Build {
        public static NodeApi getService() {
            return NetMgr.getInstance().getBaseService(NodeApi.class, "api/server/");
        }
    }

    /**
     * enable_network_optimize goes as a string, so the caller chooses its textual form;
     * fetchNodeConfig sends the same field.
     */
    @FormUrlEncoded
    @POST("node/default")
    Observable<BaseResponse<NodeDefaultEntity>> fetchNodeDefault(@Field("enable_network_optimize") String enable_network_optimize);


    @POST("node/level")
    Observable<BaseResponse<NodeResponse>> fetchNodeAear();


    @FormUrlEncoded
    @POST("node/config")
    Observable<BaseResponse<VpnConfigResponse>> fetchNodeConfig(@Field("node_id") String node_id,
                                                                @Field("enable_network_optimize") String enable_network_optimize,
                                                                @Field("client_type") String client_type);


    /**
     * node_id is a boxed Integer; if it is null, Retrofit omits the field and only plat and action
     * are posted.
     */
    @FormUrlEncoded
    @POST("node/interaction")
    Observable<BaseResponse<Object>> fetchNodeDataCommit(@Field("plat") String plat,
                                                         @Field("action") String action,
                                                         @Field("node_id") Integer node_id);
}
