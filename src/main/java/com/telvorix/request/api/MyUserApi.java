/*
 * Declares client and worker-record endpoints as a Retrofit service. The list reads take
 * caller-built query maps, the stats and web-text reads take nothing, and a PUT logs the account
 * off. Every method returns an RxJava Observable that runs on subscription.
 */
package com.telvorix.request.api;

import com.telvorix.entity.FocusUserData;
import com.telvorix.entity.ServiceUserData;
import com.telvorix.entity.UserStatsData;
import com.telvorix.entity.WebTextConfigData;
import com.telvorix.entity.WorkerExamineRecordsData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MyUserApi {

    //重点客户
    @GET("clients/subscribe")
    @Headers("telvorix-api-version:3.6.22")
    Observable<FocusUserData> getFocusUser(@QueryMap Map<String, String> map);
    //服务客户
    @GET("clients/service")
    @Headers("telvorix-api-version:3.6.22")
    Observable<ServiceUserData> getServiceUser(@QueryMap Map<String, String> map);

    //客户统计
    @GET("clients/stats")
    @Headers("telvorix-api-version:3.6.22")
    Observable<UserStatsData> getStats();
    //协议条款等
    @Headers("telvorix-api-version:3.5.49")
    @GET("web_text_config")
    Observable<WebTextConfigData> getWebTextConfig();
    //VIP考核记录 /worker/worker_examine_records
    @Headers("telvorix-api-version:3.6.22")
    @GET("worker/worker_examine_records")
    Observable<WorkerExamineRecordsData> getWorkerExamineRecords(@QueryMap Map<String, String> map);

    /**
     * Takes no arguments: the request has no path id, fields or body, and only the version header
     * is added.
     */
    @Headers("telvorix-api-version:3.5.49")
    @PUT("worker/log_off")
    Observable<BaseResult> accountLogOff();

}
