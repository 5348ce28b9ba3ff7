/*
 * Declares two endpoints for order objections: a GET that fetches the objection reasons and a
 * form-encoded POST that submits feedback for one order.
 */
package com.telvorix.request.api.base;

import com.telvorix.entity.ObjectionReasonData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 异议接口
 */
public interface ObjectFeedbackApi {
    @GET("order/objection_reason")
    @Headers("telvorix-api-version:3.5.45")
    Observable<ObjectionReasonData> getObjectionReason();

    @FormUrlEncoded
    @POST("orders/{order_id}/objection_feedback")
    @Headers("telvorix-api-version:3.5.45")
    Observable<BaseResult> commitObjectionFeedback(@Path("order_id") String order_id, @FieldMap Map<String, String> params);
}
