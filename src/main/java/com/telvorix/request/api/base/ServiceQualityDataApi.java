/*
 * Declares Retrofit endpoints for a worker's service-quality data: core service standards and
 * their details, company order statistics, scores, and a push switch read with GET and changed
 * with a form-encoded PUT. Each method returns an Observable and carries its own API-version
 * header, and the header values differ between methods in this interface.
 */
package com.telvorix.request.api.base;

import com.telvorix.entity.CompanyOrderStatistics;
import com.telvorix.entity.CoreServiceQualityData;
import com.telvorix.entity.CoreServiceStandardData;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.entity.WorkerAutoExamineData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 服务品质接口
 */
public interface ServiceQualityDataApi {
    @GET("worker/core_service_standard")
    @Headers("telvorix-api-version:3.5.97")
    Observable<CoreServiceStandardData> getCoreServiceStandard(@QueryMap Map<String, String> params);

    @GET("worker/core_service_standard_detail_datas")
    @Headers("telvorix-api-version:3.5.97")
    Observable<CoreServiceStandardDetailData> getServiceStandardDetailData(@QueryMap Map<String, String> params);

    @GET("worker/warranty_alliance_company/statistics_info")
    @Headers("telvorix-api-version:3.5.97")
    Observable<CompanyOrderStatistics> getCompanyOrderStatistics(@QueryMap Map<String, String> params);

    /**
     * GET and PUT share one path, so the switch is read and written through the same resource.
     */
    @GET("worker/core_service_standard_push_switch")
    @Headers("telvorix-api-version:3.5.57")
    Observable<ServiceStandardSwitchData> getServiceStandardSwitch();

    /**
     * Map entries go into the PUT body as form fields; the result is a plain BaseResult, so the
     * caller gets only the error code and message back.
     */
    @FormUrlEncoded
    @PUT("worker/core_service_standard_push_switch")
    @Headers("telvorix-api-version:3.5.57")
    Observable<BaseResult> putServiceStandardPushSwitch(@FieldMap Map<String, String> params);

    @GET("worker/scores/worker_auto_examine_data")
    @Headers("telvorix-api-version:3.6.22")
    Observable<WorkerAutoExamineData> getWorkerAutoExamineData(@QueryMap Map<String, String> params);

    @GET("worker/scores/core_service_quality")
    @Headers("telvorix-api-version:3.6.22")
    Observable<CoreServiceQualityData> getCoreServiceQuality(@QueryMap Map<String, String> params);
}
