/*
 * Retrofit service that fetches the notice list with a POST that sends no fields.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.NoticeEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface CmsApi {

    /**
     * The path repeats cms, so the call targets cms/notice beneath the api/cms/ prefix.
     */
    @POST("cms/notice")
    Observable<BaseResponse<List<NoticeEntity>>> fetchCmsNotice();

    class Build {

        public static CmsApi getService() {
            return NetMgr.getInstance().getBaseService(CmsApi.class, "api/cms/");
        }
    }
}
