/*
 * Fetches splash, carousel, popup, announcement and protocol content from the advertising API, and
 * reports reads back to it. Each method gets the API from the ApiService singleton and may build a
 * string map that drops empty inputs. It then returns the Subscription the inherited build helper
 * gives for the call and callback. The splash, order, graduation and carousel fetches share one
 * shape, in which the privacy flag is the only optional key. No state is held between calls.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.IndexPopupsData;
import com.telvorix.entity.NoticeData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.ProtocolAnnouncementListData;
import com.telvorix.entity.ProtocolAnnouncementMessageListData;
import com.telvorix.entity.SlidesAdvertisingData;
import com.telvorix.entity.WorkerAdvertisingData;
import com.telvorix.request.api.AdvertisingApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 开屏广告
 */
public class AdvertisingRequest extends BaseRequest {
    /**
     * 获取开屏广告
     */
    public static Subscription getOpenAdvertising(String isAgreePrivacy, CallBack<OpenAdvertisingData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        // privacy_agreed is present only when the flag is neither null nor ""; otherwise the
        // request goes out with an empty map.
        if (!TextUtils.isEmpty(isAgreePrivacy)) {
            params.put("privacy_agreed", isAgreePrivacy);
        }
        return build(api.getOpenAdvertising(params), callBack);
    }

    /**
     * 获取订单开屏广告
     */
    public static Subscription getOrderAdvertising(String isAgreePrivacy, CallBack<OpenAdvertisingData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(isAgreePrivacy)) {
            params.put("privacy_agreed", isAgreePrivacy);
        }
        return build(api.getOrderAdvertising(params), callBack);
    }

    /**
     * 获取毕业推荐开屏广告
     */
    public static Subscription getGradAdvertising(String isAgreePrivacy, CallBack<OpenAdvertisingData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(isAgreePrivacy)) {
            params.put("privacy_agreed", isAgreePrivacy);
        }
        return build(api.getGradAdvertising(params), callBack);
    }

    /**
     * 获取工程列表最新广告
     */
    public static Subscription getWorkerAdvertising(CallBack<WorkerAdvertisingData> callBack) {
        // Takes no parameters; the public name differs from the API method it calls,
        // getWorkAdvertising.
        return build(ApiService.getInstance().getAdvertisingApi().getWorkAdvertising(), callBack);
    }

    /**
     * 获取轮播广告数据
     */
    public static Subscription getSlides(String isAgreePrivacy, CallBack<SlidesAdvertisingData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(isAgreePrivacy)) {
            params.put("privacy_agreed", isAgreePrivacy);
        }
        return build(api.getSlides(params), callBack);
    }

    /**
     * Forwards the slide id directly as the API call's own argument rather than putting it in a
     * map.
     */
    public static Subscription slidesUp(String id, CallBack<BaseResult> callBack) {
        return build(ApiService.getInstance().getAdvertisingApi().slidesUp(id), callBack);
    }

    /**
     * 获取Index Popups数据
     */
    public static Subscription getIndexPopups(CallBack<IndexPopupsData> callBack) {
        // Delegates to the other overload with a null id, so both overloads end in the same API
        // call.
        return getIndexPopups(null, callBack);
    }

    /**
     * 获取Index Popups数据
     */
    public static Subscription getIndexPopups(String id, CallBack<IndexPopupsData> callBack) {
        return build(ApiService.getInstance().getAdvertisingApi().getIndexPopups(id), callBack);
    }

    /**
     * The id goes to the API as its own argument while type travels in the map; type is put even
     * when null or empty.
     */
    public static Subscription postIndexPopupsRead(String id, String type, CallBack<BaseResult> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        return build(api.postIndexPopupsRead(id, params), callBack);
    }

    /**
     * 获取未读/事件通知
     * position:位置id
     */
    public static Subscription getAnnouncementList(String orderId, String position, CallBack<AnnouncementData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        // Only the order id is optional here. scene is always added from position, even when
        // position is null.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("worker_order_id", orderId);
        }
        params.put("scene", position);
        return build(api.getAnnouncementList(params), callBack);
    }

    /**
     * The five inputs are optional and checked independently, so any mix of them can be sent, and
     * with all five empty the map is empty. For example, passing only an announcement id and
     * status "1" sends exactly worker_announcement_id and status=1.
     */
    public static Subscription setReadNotices(String announcementId, String announcementVersionId, String specialScene, String agreeTypeSignPic, String status, CallBack<BaseResult> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(announcementId)) {
            params.put("worker_announcement_id", announcementId);
        }
        if (!TextUtils.isEmpty(announcementVersionId)) {
            params.put("worker_announcement_version_id", announcementVersionId);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(specialScene)) {
            params.put("special_scene", specialScene);
        }
        if (!TextUtils.isEmpty(agreeTypeSignPic)) {
            params.put("agree_type_sign_pic", agreeTypeSignPic);
        }
        return build(api.setReadNotices(params), callBack);
    }

    /**
     * The announcement id is always put. The scene, warranty alliance company id and carrier keys
     * are added only when non-empty.
     */
    public static Subscription getNoticeDetail(String announcementId, String specialScene, String warranty_alliance_company_id, String carrier, CallBack<NoticeData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        params.put("worker_announcement_id", announcementId);
        if (!TextUtils.isEmpty(specialScene)) {
            params.put("special_scene", specialScene);
        }
        if (!TextUtils.isEmpty(warranty_alliance_company_id)) {
            params.put("warranty_alliance_company_id", warranty_alliance_company_id);
        }
        if (!TextUtils.isEmpty(carrier)) {
            params.put("carrier", carrier);
        }
        return build(api.getNoticeDetail(params), callBack);
    }
    /**
     * Builds the same request as the four-value overload above, plus the is_look flag.
     */
    public static Subscription getNoticeDetail(String announcementId, String specialScene, String warranty_alliance_company_id, String carrier,String isLook, CallBack<NoticeData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        params.put("worker_announcement_id", announcementId);
        if (!TextUtils.isEmpty(specialScene)) {
            params.put("special_scene", specialScene);
        }
        if (!TextUtils.isEmpty(warranty_alliance_company_id)) {
            params.put("warranty_alliance_company_id", warranty_alliance_company_id);
        }
        if (!TextUtils.isEmpty(carrier)) {
            params.put("carrier", carrier);
        }
        // is_look is sent as "1" only when isLook is "1". The isEmpty check runs first, so a null
        // isLook never reaches equalsIgnoreCase, and any other value such as "0" leaves the key
        // out rather than sending it.
        if (!TextUtils.isEmpty(isLook) && isLook.equalsIgnoreCase("1")) {
            params.put("is_look", "1");
        }
        return build(api.getNoticeDetail(params), callBack);
    }

    //获取是否展示 允许服务商协议弹窗接口
    public static Subscription getProtocolAnnouncementList(CallBack<ProtocolAnnouncementListData> callBack) {
        return build(ApiService.getInstance().getAdvertisingApi().getProtocolAnnouncementList(), callBack);
    }

    //获取 协议弹窗内容
    public static Subscription getProtocolAnnouncementMessageList(String announcementId, String token, CallBack<ProtocolAnnouncementMessageListData> callBack) {
        AdvertisingApi api = ApiService.getInstance().getAdvertisingApi();
        Map<String, String> params = new HashMap<>();
        // Both keys are always put. The token argument is sent under the key type, not under a
        // token key.
        params.put("id", announcementId);
        params.put("type", token);
        return build(api.getProtocolAnnouncementMessageList(params), callBack);
    }

}
