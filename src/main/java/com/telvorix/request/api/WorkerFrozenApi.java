package com.telvorix.request.api;

import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.entity.WorkerFrozenListData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Both list methods call worker_frozen_money and parse into WorkerFrozenListData. They differ only
 * in the telvorix-api-version header, 3.5.37 or 3.6.19, so the caller picks the version by picking
 * the method.
 */
public interface WorkerFrozenApi {

    /**
     * APP 获取超时未操作冻结款
     */
    @GET("worker_frozen_money")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WorkerFrozenListData> getWorkerFrozenList(@QueryMap Map<String, String> params);

    /**
     * APP 获取超时未操作冻结款
     */
    @GET("worker_frozen_money")
    @Headers("telvorix-api-version:3.6.19")
    Observable<WorkerFrozenListData> getWorkerFrozenListNew(@QueryMap Map<String, String> params);

    /**
     * 获取超时未操作冻结款详情
     */
    @GET("worker_frozen_money/{id}")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WorkerFrozenData> getWorkerFrozenDetail(@Path("id") String id);

    /**
     * 提交冻结款解冻
     *
     * @param id     id
     * @param params params
     */
    @FormUrlEncoded
    @PUT("worker_frozen_money/{id}/unfrozen")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> workerFrozenUnfrozen(@Path("id") String id, @FieldMap Map<String, String> params);

}
