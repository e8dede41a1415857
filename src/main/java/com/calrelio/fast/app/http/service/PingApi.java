package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PingApi {

    /**
     * Unlike the other services, the prefix has no trailing slash and this GET names no path.
     */
    @GET
    Observable<BaseResponse<Object>> ping();

    class Build {

        public static PingApi getService() {
            return NetMgr.getInstance().getBaseService(PingApi.class, "api/ping");
        }
    }
}
