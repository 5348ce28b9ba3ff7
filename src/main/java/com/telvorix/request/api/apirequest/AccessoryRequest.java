/*
 * Builds accessory-related queries for work orders and hands each one, with the caller's callback,
 * to the inherited build helper, returning the Subscription it gives back. Every method gets the
 * accessory API from the ApiService singleton, fills a map of string form keys and calls one API
 * method. Nothing is kept between calls, so the methods can run in any order.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.CategoryAccessoriesData;
import com.telvorix.entity.CategoryReportItemData;
import com.telvorix.request.api.base.AccessoryApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class AccessoryRequest extends BaseRequest {

    //服务项目
    public static Subscription getServiceReportItem(String workerOrderId, String workerOrderApplyAccessoryItemIds
            , String workerOrderProductId, String appliancesCategoryAccessoryIds, CallBack<CategoryReportItemData> callBack) {
        AccessoryApi api = ApiService.getInstance().getAccessoryApi();
        Map<String, String> params = new HashMap<>();
        // All four inputs are optional here. TextUtils.isEmpty is true for both null and "", so
        // such a value leaves its key out, and a call with every input empty sends an empty map.
        if (!TextUtils.isEmpty(workerOrderId)) {
            params.put("worker_order_id", workerOrderId);
        }
        if (!TextUtils.isEmpty(workerOrderApplyAccessoryItemIds)) {
            params.put("worker_order_apply_accessory_item_ids", workerOrderApplyAccessoryItemIds);
        }
        if (!TextUtils.isEmpty(workerOrderProductId)) {
            params.put("worker_order_product_id", workerOrderProductId);
        }
        if (!TextUtils.isEmpty(appliancesCategoryAccessoryIds)) {
            params.put("appliances_category_accessory_ids", appliancesCategoryAccessoryIds);
        }
        return build(api.getServiceReportItem(params), callBack);
    }

    //产品配件
    public static Subscription getCategoryAccessories(String applinaceCategoryId, CallBack<CategoryAccessoriesData> callBack) {
        AccessoryApi api = ApiService.getInstance().getAccessoryApi();
        Map<String, String> params = new HashMap<>();
        params.put("appliances_category_id", applinaceCategoryId);
        // The status key is fixed at "1" on every call; only the category id varies.
        params.put("appliances_category_accessory_status", "1");
        return build(api.getCategoryAccessories(params), callBack);
    }

    //工单报单项
    public static Subscription getAccessoryReportItem(String orderId, String factoryId, String applianceCategoryId, String workerOrderApplyItemIds, String productId, CallBack<AccessoryReportItemData> callBack) {
        AccessoryApi api = ApiService.getInstance().getAccessoryApi();
        Map<String, String> params = new HashMap<>();
        params.put("worker_order_id", orderId);
        params.put("factory_id", factoryId);
        params.put("appliances_category_id", applianceCategoryId);
        // This is the only optional key in this method. It is sent under the singular name
        // worker_order_apply_accessory_id, though the parameter is workerOrderApplyItemIds. The
        // order, factory, category and product ids are put unconditionally, even when null.
        if (!TextUtils.isEmpty(workerOrderApplyItemIds)) {
            params.put("worker_order_apply_accessory_id", workerOrderApplyItemIds);
        }
        params.put("worker_order_product_id", productId);
        return build(api.getAccessoryReportItem(params), callBack);
    }
}
