/*
 * Requests payment info for a pay type, adding the url field only when one is given.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.PayData;
import com.telvorix.request.api.PayApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class PayRequest extends BaseRequest {
    //账单支付宝微信
    public static Subscription getPayInfo(String pay_type, String url, CallBack<PayData> callBack) {
        PayApi api = ApiService.getInstance().getPayApi();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            params.put("url", url);
        }
        // pay_type goes as a separate API argument and is not checked; with an empty url the map
        // is sent empty.
        return build(api.getPayInfo(pay_type, params), callBack);
    }
}
