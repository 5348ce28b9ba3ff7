/*
 * Static helpers that send the distribution calls: the overview by time range, the service card
 * list, one card's detail and share data, withdrawal, and the paged order list and order detail.
 * Each method gets the distribution API from the shared ApiService instance and either packs its
 * values into a string map or passes an id straight through. It then hands the API call and the
 * caller's CallBack to the inherited build and returns the Subscription that build gives back. No
 * state is kept between calls, so the methods can run in any order.
 */
package com.telvorix.request.api.apirequest;

import com.telvorix.entity.DistributionData;
import com.telvorix.entity.DistributionOrderDetailData;
import com.telvorix.entity.DistributionOrderListData;
import com.telvorix.entity.DistributionServiceCardData;
import com.telvorix.entity.DistributionServiceCardDetailData;
import com.telvorix.entity.DistributionServiceCardShareData;
import com.telvorix.request.api.DistributionApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class DistributionRequest extends BaseRequest {

    /**
     * Both bounds are sent as given under time_from and time_to. No format or order check is made
     * here, so the caller must pass strings the server can read.
     */
    public static Subscription getDistribution(String timeFrom, String timeTo, CallBack<DistributionData> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        Map<String, String> map = new HashMap<>();
        map.put("time_from", timeFrom);
        map.put("time_to", timeTo);

        return build(api.getDistribution(map), callBack);
    }

    public static Subscription getServiceCardList(CallBack<DistributionServiceCardData> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        Map<String, String> map = new HashMap<>();
        // Asks for a page size of 9999 and sends no page_no, so up to 9999 cards come back in one
        // request instead of being paged as in getOrderList.
        map.put("page_size", "9999");

        return build(api.getServiceCardList(map), callBack);
    }

    public static Subscription getServiceCardDetail(String serviceCardId, CallBack<DistributionServiceCardDetailData> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        // The card id goes straight to the API method with no map built; getServiceCardShare below
        // does the same.
        return build(api.getServiceCardDetail(serviceCardId), callBack);
    }

    public static Subscription getServiceCardShare(String serviceCardId, CallBack<DistributionServiceCardShareData> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        return build(api.getServiceCardShare(serviceCardId), callBack);
    }

    public static Subscription disapply(CallBack<BaseResult> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        // The map stays empty, but it is still passed because the API method takes a map argument.
        Map<String, String> map = new HashMap<>();

        return build(api.disapply(map), callBack);
    }

    public static Subscription getOrderList(String status, int pageNo, int pageSize, CallBack<DistributionOrderListData> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        // The ints become decimal strings by concatenation, so pageNo 3 and pageSize 20 go out as
        // "3" and "20". status has no emptiness check and is always put.
        map.put("page_no", pageNo + "");
        map.put("page_size", pageSize + "");

        return build(api.getOrderList(map), callBack);
    }

    public static Subscription getOrderDetail(String orderId, CallBack<DistributionOrderDetailData> callBack) {
        DistributionApi api = ApiService.getInstance().getDistributionApi();
        return build(api.getOrderDetail(orderId), callBack);
    }
}
