/*
 * Sends the two logistics lookups. One is a tracking query by type, data id and express number;
 * the other is a product logistics list for one warranty worker id. Each gets the logistics API
 * from the shared ApiService and returns the Subscription from the inherited build.
 */
package com.telvorix.request.api.apirequest;

import com.telvorix.entity.ExpressData;
import com.telvorix.entity.ProductExpressData;
import com.telvorix.request.api.LogisticsQueryApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class LogisticsQueryRequest extends BaseRequest {
    public static Subscription logisticsquery(String type,String data_id,String express_number, CallBack<ExpressData> callBack) {
        LogisticsQueryApi api = ApiService.getInstance().getLogisticsQueryApi();
        Map<String, String> map = new HashMap<>();
        // All three values are put unconditionally, so null or empty ones are still sent under
        // their keys.
        map.put("type",type);
        map.put("data_id",data_id);
        map.put("express_number",express_number);
        return build(api.logisticsquery(map), callBack);
    }

    public static Subscription getMoreProductLogistics(String warrantyWorkerId,  CallBack<ProductExpressData> callBack) {
        LogisticsQueryApi api = ApiService.getInstance().getLogisticsQueryApi();
        return build(api.getMoreProductLogistics(warrantyWorkerId), callBack);
    }
}
