/*
 * Declares Retrofit endpoints for an order's message thread: listing messages, sending one,
 * checking whether messages may be left, and withdrawing one. Each call pins its own
 * telvorix-api-version header.
 */
package com.telvorix.request.api;

import com.telvorix.entity.AddChatData;
import com.telvorix.entity.LeaveMessageData;
import com.telvorix.presenter.ChatListData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The list, send and can-leave-message calls put the order id into the URL path. chatWithdraw has
 * no path variable and uses a different path style, so the message to withdraw can only be
 * identified through its form fields.
 */
public interface ChatApi {

    /**
     * 获取工单消息列表
     */
    @Headers("telvorix-api-version:3.6.09")
    @GET("orders/{id}/messages/all")
    Observable<ChatListData> getChatList(@Path("id") String id, @QueryMap Map<String, String> options);

    /**
     * 发送消息
     * orders/{order_id}/messages
     */
    @Headers("telvorix-api-version:3.5.28")
    @FormUrlEncoded
    @POST("orders/{id}/messages")
    Observable<AddChatData> send(@Path("id") String id, @FieldMap Map<String, String> options);

    /**
     * 查询改订单是否可以留言
     */
    @Headers("telvorix-api-version:3.5.44")
    @GET("orders/{id}/can_leave_message")
    Observable<LeaveMessageData> canLeaveMessage(@Path("id") String id);

    /**
     * 消息撤回
     */
    @Headers("telvorix-api-version:3.5.28")
    @FormUrlEncoded
    @PUT("orderMessages/withdraw")
    Observable<BaseResult> chatWithdraw(@FieldMap Map<String, String> options);

}
