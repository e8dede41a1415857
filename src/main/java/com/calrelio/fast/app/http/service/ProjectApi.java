/*
 * Retrofit service that loads the app's configuration entries as a list from project/config under
 * the api/tool/ prefix.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.ConfigEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface ProjectApi {

    /**
     * A POST that sends no fields.
     */
    @POST("project/config")
    Observable<BaseResponse<List<ConfigEntity>>> fetchProjectConfig();

    class Build {

        public static ProjectApi getService() {
            return NetMgr.getInstance().getBaseService(ProjectApi.class, "api/tool/");
        }
    }
}
