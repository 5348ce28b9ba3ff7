/*
 * Three argument-free lookups for contact phones, bank data and the API environment, each passing
 * the OtherApi call and the callback straight to build.
 */
package com.telvorix.request.api.apirequest;

import com.telvorix.entity.ApiEvenvironmentData;
import com.telvorix.entity.BankData;
import com.telvorix.entity.ContactPhoneData;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import rx.Subscription;

public class OtherRequest extends BaseRequest {
    //获取平台客服电话
    public static Subscription getContactPhones(CallBack<ContactPhoneData> callBack) {
        // No map is built, so these calls send no parameters of their own.
        return build(ApiService.getInstance().getOtherApi().getContactPhones(), callBack);
    }

    //获取银行数据
    public static Subscription getBank(CallBack<BankData> callBack) {
        return build(ApiService.getInstance().getOtherApi().getBank(), callBack);
    }

    //获取api环境
    public static Subscription getApiEnvironment(CallBack<ApiEvenvironmentData> callBack) {
        return build(ApiService.getInstance().getOtherApi().getApiEnvironment(), callBack);
    }
}
