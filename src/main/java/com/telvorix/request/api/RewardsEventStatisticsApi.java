package com.telvorix.request.api;

import com.telvorix.entity.ActivitySettlementDetailRecordData;
import com.telvorix.entity.ServiceQualityRewardDetailsData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 导航栏活动的api
 */
public interface RewardsEventStatisticsApi {

    /**
     * 获取服务质量奖励详情
     */
    @Headers("telvorix-api-version:3.5.72")
    @GET("worker/scores/service_quality_reward_details")
    Observable<ServiceQualityRewardDetailsData> getServiceQualityRewardDetails();

    /**
     * 获取限时竞速 活动结算明细记录
     */
    @Headers("telvorix-api-version:3.5.46")
    @GET("activity/worker_order_time_efficiency_activity_settlement_detail_record")
    Observable<ActivitySettlementDetailRecordData> getActivitySettlementDetailRecord(@QueryMap Map<String, String> map);


    /**
     * 限时竞速 活动统计
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("activity/time_efficiency_activity_statistics")
    Observable<TimeEfficiencyActivitySettlementStatisticsData> timeEfficiencyActivityStatistics(@QueryMap Map<String, String> map);


    /**
     *  限时竞速 结算记录
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("activity/time_efficiency_activity_settlement_record")
    Observable<TimeEfficiencyActivitySettlementRecordData> timeEfficiencyActivitySettlementRecord(@QueryMap Map<String, String> map);


    /**
     * 限时竞速 活动统计导出
     */
    @Headers("telvorix-api-version:3.6.22")
    @POST("activity/time_efficiency_activity_statistics_export")
    @FormUrlEncoded
    Observable<BaseResult> timeEfficiencyActivityStatisticsExport(@FieldMap() Map<String, String> map);


}
