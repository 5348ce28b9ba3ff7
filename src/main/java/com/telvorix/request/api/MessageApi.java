/*
 * Declares message, leave-message and complaint endpoints as a Retrofit service. Reads pass query
 * maps or path ids, and writes send form-encoded field maps by PUT. Each RxJava Observable issues
 * its request when subscribed.
 */
package com.telvorix.request.api;

import com.telvorix.entity.ComplaintDetaiData;
import com.telvorix.entity.MessageDetailData;
import com.telvorix.entity.MessageLeaveListData;
import com.telvorix.entity.MessageListData;
import com.telvorix.entity.ReminderComplaintMsgNumData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.bean.MessageUnReadData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MessageApi {

    //消息已读
    @FormUrlEncoded
    @PUT("messages/set_read")
    @Headers("telvorix-api-version:3.6.03")
    Observable<BaseResult> setRead(@FieldMap Map<String, String> map);

    //消息列表
    @GET("messages")
    @Headers("telvorix-api-version:3.6.16")
    Observable<MessageListData> getMessageList(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters; the count arrives as MessageUnReadData from the shared library package.
     */
    @GET("messages/unread_count")
    @Headers("telvorix-api-version:3.6.16")
    Observable<MessageUnReadData> getUnReadCount();//未读消息数量

    /**
     * Leave messages are listed from their own path with caller-built query parameters.
     */
    @GET("leaving_message_list")
    @Headers("telvorix-api-version:3.5.98")
    Observable<MessageLeaveListData> getMessageLeaveList(@QueryMap Map<String, String> map);


    /**
     * type is a single query parameter that Retrofit omits when null. For example,
     * getMessageDetail("5", null) requests messages/5 with no query string.
     */
    @GET("messages/{id}")
    @Headers("telvorix-api-version:3.5.37")
    Observable<MessageDetailData> getMessageDetail(@Path("id") String id, @Query("type") String type);

    /**
     * Marks leave messages read through their own path, separate from setRead on
     * messages/set_read.
     */
    @FormUrlEncoded
    @PUT("messages/leaving_message_set_read")
    @Headers("telvorix-api-version:3.5.27")
    Observable<BaseResult> setMessageLeaveRead(@FieldMap Map<String, String> map);



    //投诉详情
    @GET("complaints/{id}")
    Observable<ComplaintDetaiData> getComplaintDetail(@Path("id") String id);

    /**
     * Same complaints/{id} path as getComplaintDetail, written by PUT with form fields. Neither
     * method sends a version header.
     */
    @FormUrlEncoded
    @PUT("complaints/{id}")
    Observable<BaseResult> setComplaints(@Path("id") String id, @FieldMap Map<String, String> map);

    //未读的催单投诉消息数量
    @GET("reminder_complaint_message_num")
    @Headers("telvorix-api-version:3.5.84")
    Observable<ReminderComplaintMsgNumData> getReminderComplaintMsgNum();


}
