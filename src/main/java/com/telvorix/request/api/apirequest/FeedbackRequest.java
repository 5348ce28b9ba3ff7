/*
 * Builds and sends the worker feedback calls: submitting feedback, paging a feedback list, loading
 * one entry and loading the feedback types. Each method gets the feedback API from the shared
 * ApiService and fills a string map. Optional values are dropped whenever TextUtils.isEmpty
 * reports them null or empty. The method then passes the API call and the CallBack to the
 * inherited build, which returns the Subscription.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.FeedBacksTypesData;
import com.telvorix.entity.FeedbackDetailData;
import com.telvorix.entity.FeedbackListData;
import com.telvorix.request.api.FeedbackApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class FeedbackRequest extends BaseRequest {

    public static Subscription feedback(String warrantyAllianceCompanyId, String feedbackTypeId, String reportId, String orderId, String content, String images, CallBack<BaseResult> callBack) {
        FeedbackApi api = ApiService.getInstance().getFeedbackApi();
        Map<String, String> map = new HashMap<>();
        // The type id and reportId are always put, with reportId under the key
        // worker_feedback_item_id. The order id, images and company id are added only when
        // non-empty. content is always sent as given, even when empty.
        map.put("worker_feedback_type_id", feedbackTypeId);
        map.put("worker_feedback_item_id", reportId);
        if (!TextUtils.isEmpty(orderId))
            map.put("order_id", orderId);
        if (!TextUtils.isEmpty(images))
            map.put("images", images);
        if (!TextUtils.isEmpty(warrantyAllianceCompanyId))
            map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        map.put("content", content);
        return build(api.feedback(map), callBack);
    }

    public static Subscription getFeedbackList(String workerId, int pageNo, int pageSize, CallBack<FeedbackListData> callBack) {
        FeedbackApi api = ApiService.getInstance().getFeedbackApi();
        Map<String, String> map = new HashMap<>();
        // Without a workerId the worker_id key is left out, and only the paging values go out, as
        // decimal strings such as "1" and "10".
        if (!TextUtils.isEmpty(workerId))
            map.put("worker_id", workerId);
        map.put("page_no", pageNo + "");
        map.put("page_size", pageSize + "");
        return build(api.getFeedbackList(map), callBack);
    }

    public static Subscription getFeedbackDetail(String feedbackId, CallBack<FeedbackDetailData> callBack) {
        FeedbackApi api = ApiService.getInstance().getFeedbackApi();
        return build(api.getFeedbackDetail(feedbackId), callBack);
    }

    public static Subscription getFeedbacksType(String organizationType, CallBack<FeedBacksTypesData> callBack) {
        FeedbackApi api = ApiService.getInstance().getFeedbackApi();
        Map<String, String> map = new HashMap<>();
        // worker_feedback_item_source is fixed at "1" on every call. Only organization_type
        // varies, and it is left out when empty.
        map.put("worker_feedback_item_source", "1");
        if (!TextUtils.isEmpty(organizationType))
            map.put("organization_type", organizationType);
        return build(api.getFeedbacksType(map), callBack);
    }
}
