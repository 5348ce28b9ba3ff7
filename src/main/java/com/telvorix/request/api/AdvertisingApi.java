/*
 * Declares Retrofit endpoints for the worker's ads, announcements, agreement lists, slides and
 * home popups. Each call returns an RxJava Observable, and Retrofit sends nothing until that
 * Observable is subscribed. Reads are GETs whose filters come from a QueryMap or a single named
 * query parameter. The two writes, marking an announcement read and marking a popup read, are
 * form-encoded POSTs built from a FieldMap.
 */
package com.telvorix.request.api;

import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.IndexPopupsData;
import com.telvorix.entity.NoticeData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.ProtocolAnnouncementListData;
import com.telvorix.entity.ProtocolAnnouncementMessageListData;
import com.telvorix.entity.SlidesAdvertisingData;
import com.telvorix.entity.WorkerAdvertisingData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every method except getWorkAdvertising pins its own telvorix-api-version header, and the value
 * differs between groups of methods, so a new endpoint needs the header value its server route
 * expects. The open-ad, grab-hall and order-ad calls hit different paths but share
 * OpenAdvertisingData as their response type. slidesUp reports a click through a GET carrying only
 * ad_id. postIndexPopupsRead puts the popup id in the path and sends its remaining fields in the
 * form body. Retrofit rejects a null QueryMap or FieldMap, or a null value inside one, when the
 * request is built.
 */
public interface AdvertisingApi {

    /**
     * 获取务工端轮播图
     *
     * @return 请求结果
     */
    @GET("worker_ads")
    Observable<WorkerAdvertisingData> getWorkAdvertising();

    /**
     * 获取上线、活动广告
     */
    @GET("open_ads")
    @Headers("telvorix-api-version:3.6.25")
    Observable<OpenAdvertisingData> getOpenAdvertising(@QueryMap Map<String, String> options);

    /**
     * 抢单大厅
     */
    @GET("worker_order_grab_tasks/ad")
    @Headers("telvorix-api-version:3.6.25")
    Observable<OpenAdvertisingData> getGradAdvertising(@QueryMap Map<String, String> options);

    /**
     * 我的工单
     */
    @GET("orders/ad")
    @Headers("telvorix-api-version:3.6.25")
    Observable<OpenAdvertisingData> getOrderAdvertising(@QueryMap Map<String, String> options);

    /**
     * 获取通知列表
     */
    @GET("worker_announcement/get_announcement_list")
    @Headers("telvorix-api-version:3.5.12")
    Observable<AnnouncementData> getAnnouncementList(@QueryMap Map<String, String> options);

    /**
     * 获取协议列表
     */
    @GET("worker_announcement/get_agreement_type_list")
    @Headers("telvorix-api-version:3.5.12")
    Observable<ProtocolAnnouncementListData> getProtocolAnnouncementList();

    /**
     * 获取协议列表详情
     */
    @GET("worker_announcement/get_worker_agreement_type_list")
    @Headers("telvorix-api-version:3.5.12")
    Observable<ProtocolAnnouncementMessageListData> getProtocolAnnouncementMessageList(@QueryMap Map<String, String> options);

    /**
     * 获取通知详情
     */
    @GET("worker_announcement/get_announcement_detail")
    @Headers("telvorix-api-version:3.5.12")
    Observable<NoticeData> getNoticeDetail(@QueryMap Map<String, String> options);

    /**
     * 设置通知状态为已读
     */
    @FormUrlEncoded
    @POST("worker_announcement/handle_announcement_interaction")
    @Headers("telvorix-api-version:3.5.12")
    Observable<BaseResult> setReadNotices(@FieldMap Map<String, String> options);

    /**
     * 幻灯广告
     */
    @GET("ads/slides")
    @Headers("telvorix-api-version:3.6.25")
    Observable<SlidesAdvertisingData> getSlides(@QueryMap Map<String, String> options);

    /**
     * 上报幻灯片点击次数
     */
    @GET("ads/slides_up")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> slidesUp(@Query("ad_id") String ad_id);

    /**
     * 获取首页弹窗
     */
    @Headers("telvorix-api-version:3.6.05")
    @GET("index/popups")
    Observable<IndexPopupsData> getIndexPopups(@Query("scene") String scene);

    /**
     * 设置首页弹窗状态为已读
     */
    @Headers("telvorix-api-version:3.5.94")
    @FormUrlEncoded
    @POST("index/popups/{id}/is_read")
    Observable<BaseResult> postIndexPopupsRead(@Path("id") String id, @FieldMap Map<String, String> options);
}
