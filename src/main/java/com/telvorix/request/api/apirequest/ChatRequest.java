/*
 * Wraps chat calls: listing messages, sending one, fetching the initial leave-message data for an
 * order, and withdrawing a message. Each method takes the chat API from the ApiService singleton
 * and returns the Subscription from the inherited build helper. The ids for the list, send and
 * leave-message calls go as separate API arguments rather than into the map.
 */
package com.telvorix.request.api.apirequest;

import com.telvorix.entity.AddChatData;
import com.telvorix.entity.LeaveMessageData;
import com.telvorix.presenter.ChatListData;
import com.telvorix.request.api.ChatApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class ChatRequest extends BaseRequest {

    public static Subscription getChatList(String lastId, boolean isGetHistory, CallBack<ChatListData> callBack) {
        ChatApi api = ApiService.getInstance().getChatApi();
        Map<String, String> params = new HashMap<>();
        // The boolean becomes the string "1" for true and "0" for false, so the key is always
        // present.
        params.put("is_get_history", isGetHistory ? "1" : "0");
        return build(api.getChatList(lastId, params), callBack);
    }

    public static Subscription send(String id, String contentType, String content, CallBack<AddChatData> callBack) {
        ChatApi api = ApiService.getInstance().getChatApi();
        Map<String, String> params = new HashMap<>();
        params.put("content_type", contentType);
        params.put("content", content);
        return build(api.send(id, params), callBack);
    }

    //获取留言初始数据
    public static Subscription canLeaveMessage(String orderId, CallBack<LeaveMessageData> callBack) {
        ChatApi api = ApiService.getInstance().getChatApi();
        return build(api.canLeaveMessage(orderId), callBack);
    }

    //撤回聊天消息
    public static Subscription chatWithdraw(String massageId, CallBack<BaseResult> callBack) {
        ChatApi api = ApiService.getInstance().getChatApi();
        Map<String, String> params = new HashMap<>();
        // The argument named massageId is sent under message_id.
        params.put("message_id", massageId);
        return build(api.chatWithdraw(params), callBack);
    }
}
