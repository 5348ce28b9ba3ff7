/*
 * Builds and starts the message, leave-message and complaint calls of the message API. Each static
 * method gets the API from ApiService.getInstance(), packs its arguments into a string map or
 * passes them as direct API arguments, and hands the API call and the caller's callback to build,
 * returning that Subscription. No state is kept between calls. getMessageList and setRead
 * translate the type argument into request fields by the same rules when messageType is "24", so a
 * change to that mapping in one should be made in the other.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.ComplaintDetaiData;
import com.telvorix.entity.MessageDetailData;
import com.telvorix.entity.MessageLeaveListData;
import com.telvorix.entity.MessageListData;
import com.telvorix.entity.ReminderComplaintMsgNumData;
import com.telvorix.request.api.MessageApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.bean.MessageUnReadData;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class MessageRequest extends BaseRequest {
    //获取消息列表
    public static Subscription getMessageList(String messageType, String type, int pageNo, int pageSize,
                                              CallBack<MessageListData> callBack) {
        MessageApi api = ApiService.getInstance().getMessageApi();
        Map<String, String> params = new HashMap<>();
        params.put("message_type", messageType);
        // Paging values are sent as decimal strings, so pageNo 2 and pageSize 20 go out as "2" and
        // "20".
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        // For messageType "24" the type is not sent as given: "2401" becomes is_read=0, "0" is
        // sent as type, and "2402" and "2403" become organization_type 1 and 2. Any other or empty
        // type adds no filter at all.
        if ("24".equals(messageType)) {
            if (!TextUtils.isEmpty(type) && type.equals("2401")) {
                params.put("is_read", "0");
            } else if (!TextUtils.isEmpty(type) && type.equals("0")) {
                params.put("type", type);
            } else if (!TextUtils.isEmpty(type) && type.equals("2402")) {
                params.put("organization_type", "1");
            } else if (!TextUtils.isEmpty(type) && type.equals("2403")) {
                params.put("organization_type", "2");
            }
        } else {
            // For every other messageType, type goes through unchanged, even when null or empty.
            params.put("type", type);
        }
        return build(api.getMessageList(params), callBack);
    }

    //留言列表
    public static Subscription getMessageLeaveList(String messageType, String type, int pageNo, int pageSize,
                                                   CallBack<MessageLeaveListData> callBack) {
        MessageApi api = ApiService.getInstance().getMessageApi();
        Map<String, String> params = new HashMap<>();
        params.put("message_type", messageType);
        // Unlike getMessageList, type is sent as given here, with no special case for messageType
        // "24".
        params.put("type", type);
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        return build(api.getMessageLeaveList(params), callBack);
    }

    //消息详情
    public static Subscription getMessageDetail(String id, String messageId, CallBack<MessageDetailData> callBack) {
        // Both ids are passed as separate API arguments rather than in a map.
        return build(ApiService.getInstance().getMessageApi().getMessageDetail(id, messageId), callBack);
    }

    //消息设置已读
    public static Subscription setRead(String messageType,String type, String id, CallBack<BaseResult> callBack) {
        MessageApi api = ApiService.getInstance().getMessageApi();
        Map<String, String> params = new HashMap<>();
        params.put("message_type", messageType);
        // id is optional, and when it is empty only message_type and the type filter are sent.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        // Same mapping as getMessageList; for example messageType "24" with type "2403" sends
        // organization_type=2 and no type field.
        if ("24".equals(messageType)) {
            if (!TextUtils.isEmpty(type) && type.equals("2401")) {
                params.put("is_read", "0");
            } else if (!TextUtils.isEmpty(type) && type.equals("0")) {
                params.put("type", type);
            } else if (!TextUtils.isEmpty(type) && type.equals("2402")) {
                params.put("organization_type", "1");
            } else if (!TextUtils.isEmpty(type) && type.equals("2403")) {
                params.put("organization_type", "2");
            }
        } else {
            params.put("type", type);
        }
        return build(api.setRead(params), callBack);
    }

    //消息数量
    public static Subscription getUnReadCount(CallBack<MessageUnReadData> callBack) {
        return build(ApiService.getInstance().getMessageApi().getUnReadCount(), callBack);
    }

    //投诉详情
    public static Subscription getComplaintDetail(String complaintId, CallBack<ComplaintDetaiData> callBack) {
        return build(ApiService.getInstance().getMessageApi().getComplaintDetail(complaintId), callBack);
    }

    //投诉申诉
    public static Subscription setComplaints(String complaintId, String content, CallBack<BaseResult> callBack) {
        MessageApi api = ApiService.getInstance().getMessageApi();
        Map<String, String> params = new HashMap<>();
        // The complaint id goes as its own API argument, and only the content is put in the map;
        // content is added even if empty.
        params.put("content", content);
        return build(api.setComplaints(complaintId, params), callBack);
    }

    //留言已读按钮
    public static Subscription setMessageLeaveRead(String workerOrderId, String type, CallBack<BaseResult> callBack) {
        MessageApi api = ApiService.getInstance().getMessageApi();
        Map<String, String> params = new HashMap<>();
        // Both fields are optional, so with both empty the map goes out empty.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(workerOrderId)) {
            params.put("worker_order_id", workerOrderId);
        }
        return build(api.setMessageLeaveRead(params), callBack);
    }

    //获取催办消息的各种消息数量
    public static Subscription getReminderComplaintMsgNum(CallBack<ReminderComplaintMsgNumData> callBack) {
        // Takes no arguments and passes only the callback on to build.
        return build(ApiService.getInstance().getMessageApi().getReminderComplaintMsgNum(), callBack);
    }
}
