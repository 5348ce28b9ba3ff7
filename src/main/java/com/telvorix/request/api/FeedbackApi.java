/*
 * Declares Retrofit endpoints for submitting feedback, listing and reading a user's feedback, and
 * fetching feedback types. Each call sends a telvorix-api-version header.
 */
package com.telvorix.request.api;

import com.telvorix.entity.FeedBacksTypesData;
import com.telvorix.entity.FeedbackDetailData;
import com.telvorix.entity.FeedbackListData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Submitting, listing and detail share the feedbacks resource. Submitting is a form POST, listing
 * is a GET with query filters, and the detail call appends the id to the path. Listing pins a
 * different header value from submit and detail, and the types call lives on a separate path.
 */
public interface FeedbackApi {

    /**
     * 添加意见反馈
     */
    @Headers("telvorix-api-version:3.5.98")
    @FormUrlEncoded
    @POST("feedbacks")
    Observable<BaseResult> feedback(@FieldMap Map<String, String> map);

    /**
     * 获取反馈列表
     *
     * @return 请求结果
     */
    @Headers("telvorix-api-version:3.5.63")
    @GET("feedbacks")
    Observable<FeedbackListData> getFeedbackList(@QueryMap Map<String, String> options);

    /**
     * 获取反馈详情
     *
     * @return 请求结果
     */
    @Headers("telvorix-api-version:3.5.98")
    @GET("feedbacks/{id}")
    Observable<FeedbackDetailData> getFeedbackDetail(@Path("id") String id);

    /**
     * 获取反馈类型
     */
    @Headers("telvorix-api-version:3.6.00")
    @GET("get_feedbacks_type")
    Observable<FeedBacksTypesData> getFeedbacksType(@QueryMap Map<String, String> options);

}
