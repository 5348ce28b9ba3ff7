package com.telvorix.request.api;

import com.telvorix.entity.DistributionData;
import com.telvorix.entity.DistributionOrderDetailData;
import com.telvorix.entity.DistributionOrderListData;
import com.telvorix.entity.DistributionServiceCardData;
import com.telvorix.entity.DistributionServiceCardDetailData;
import com.telvorix.entity.DistributionServiceCardShareData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The read endpoints use worker_distribution paths, while disapply posts to
 * WorkerDistribution/apply; each string must match the server exactly. No method here sends a
 * telvorix-api-version header. Detail and share calls put the id in the path, and list and
 * statistics calls pass filters as query parameters.
 */
public interface DistributionApi {

    /**
     * 获取分销统计数据
     */
    @GET("worker_distribution/statistics")
    Observable<DistributionData> getDistribution(@QueryMap Map<String, String> options);

    /**
     * 获取分销中心服务卡列表
     */
    @GET("worker_distribution/service_card_list")
    Observable<DistributionServiceCardData> getServiceCardList(@QueryMap Map<String, String> options);

    /**
     * 获取分销中心订单列表
     */
    @GET("worker_distribution/order_list")
    Observable<DistributionOrderListData> getOrderList(@QueryMap Map<String, String> options);

    /**
     * 获取分销服务卡详情
     */
    @GET("worker_distribution/service_card_detail/{id}")
    Observable<DistributionServiceCardDetailData> getServiceCardDetail(@Path("id") String id);

    /**
     * 获取分销订单详情
     */
    @GET("worker_distribution/order_detail/{id}")
    Observable<DistributionOrderDetailData> getOrderDetail(@Path("id") String id);

    /**
     * 获取分销服务卡分享信息
     */
    @GET("worker_distribution/service_card_share/{id}")
    Observable<DistributionServiceCardShareData> getServiceCardShare(@Path("id") String id);

    /**
     * 发送分销申请
     */
    @POST("WorkerDistribution/apply")
    @FormUrlEncoded
    Observable<BaseResult> disapply(@FieldMap Map<String, String> map);


}
