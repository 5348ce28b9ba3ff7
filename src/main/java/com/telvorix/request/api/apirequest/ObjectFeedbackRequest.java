/*
 * Sends objection feedback for a work order and fetches the list of objection reasons, each
 * through build with the caller's callback.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.ObjectionReasonData;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.api.base.ObjectFeedbackApi;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class ObjectFeedbackRequest extends BaseRequest {

    /**
     * 提交异议反馈
     *
     * @param workerOrderId      工单id
     * @param reason_id          异议原因id
     * @param objection_explain  异议描述
     * @param imgs               图片
     */
    public static Subscription commitObjectionFeedback(String workerOrderId, String reason_id, String objection_explain, String imgs, CallBack<BaseResult> callBack) {
        ObjectFeedbackApi api = ApiService.getInstance().getObjectFeedbackApi();
        Map<String, String> params = new HashMap<>();
        // Each optional field is added only when non-empty, so an empty reason, description or
        // image string simply drops out of the body.
        if (!TextUtils.isEmpty(reason_id)) {
            params.put("reason_id", reason_id);
        }
        if (!TextUtils.isEmpty(objection_explain)) {
            params.put("objection_explain", objection_explain);
        }
        if (!TextUtils.isEmpty(imgs)) {
            params.put("imgs", imgs);
        }
        // workerOrderId is passed as its own API argument, not in the map, and is not checked for
        // empty here.
        return build(api.commitObjectionFeedback(workerOrderId, params), callBack);
    }

    /**
     * 异议反馈原因
     */
    public static Subscription getObjectionReason(CallBack<ObjectionReasonData> callBack) {
        // Takes no filters, so the reasons list is fetched as a whole.
        ObjectFeedbackApi api = ApiService.getInstance().getObjectFeedbackApi();
        return build(api.getObjectionReason(), callBack);
    }


}
