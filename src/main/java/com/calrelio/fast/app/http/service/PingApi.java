package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PingApi {

    /**
     * NetMgr makes the prefix "api/ping/", so the path steps back one segment to reach api/ping.
     */
    @GET("../ping")
    Observable<BaseResponse<Object>> ping();

    class Build {

        public static PingApi getService() {
            return NetMgr.getInstance().getBaseService(PingApi.class, "api/ping");
        }
    }
}
