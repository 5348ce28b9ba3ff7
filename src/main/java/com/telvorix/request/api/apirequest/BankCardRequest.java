/*
 * Sends bank card and payment password operations to the bank card API. Each write builds a string
 * map in which every password key holds the value returned by AesHelper.getMD5, never the text
 * passed in. It then hands the API call and callback to the inherited build helper. Adding and
 * modifying a card send the same set of keys and differ only in the API method they call.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.BankCardData;
import com.telvorix.request.api.BankCardApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.telvorix.utils.base64.AesHelper;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 银行卡
 */
public class BankCardRequest extends BaseRequest {
    public static Subscription getBankCard(CallBack<BankCardData> callBack) {
        BankCardApi api = ApiService.getInstance().getBankCardApi();
        return build(api.getBankCard(), callBack);
    }

    public static Subscription addBankCard(String accountName, String bankId, String creditCard, String otherBankName
            , String provinceId, String cityId, String payPassword, CallBack<BaseResult> callBack) {
        BankCardApi api = ApiService.getInstance().getBankCardApi();
        Map<String, String> params = new HashMap<>();
        params.put("bank_account_name", accountName);
        params.put("bank_id", bankId);
        params.put("credit_card", creditCard);
        // other_bank_name is the only optional card field. The account name, bank, card number,
        // province and city keys are always put.
        if (!TextUtils.isEmpty(otherBankName)) {
            params.put("other_bank_name", otherBankName);
        }
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        // Only the value returned by getMD5 is placed in the map; the raw payPassword argument
        // itself is never sent.
        params.put("pay_password", AesHelper.getMD5(payPassword));
        return build(api.addBankCard(params), callBack);
    }

    public static Subscription modifyBankCard(String accountName, String bankId, String creditCard, String otherBankName
            , String provinceId, String cityId, String payPassword, CallBack<BaseResult> callBack) {
        BankCardApi api = ApiService.getInstance().getBankCardApi();
        Map<String, String> params = new HashMap<>();
        params.put("bank_account_name", accountName);
        params.put("bank_id", bankId);
        params.put("credit_card", creditCard);
        if (!TextUtils.isEmpty(otherBankName)) {
            params.put("other_bank_name", otherBankName);
        }
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("pay_password", AesHelper.getMD5(payPassword));
        return build(api.modifyBankCard(params), callBack);
    }

    /**
     * Deleting needs only the payment password, converted the same way as in add and modify.
     */
    public static Subscription deleteBankCard(String payPassword, CallBack<BaseResult> callBack) {
        BankCardApi api = ApiService.getInstance().getBankCardApi();
        Map<String, String> params = new HashMap<>();
        params.put("pay_password", AesHelper.getMD5(payPassword));
        return build(api.deleteBankCard(params), callBack);
    }

    /**
     * pay_password and type are always sent. old_password is converted and sent only when
     * non-empty, and code is sent only when non-empty, so which of those two keys goes out depends
     * only on which arguments the caller fills.
     */
    public static Subscription setPayPassword(String payPassword, String type, String oldPassword, String code, CallBack<BaseResult> callBack) {
        BankCardApi api = ApiService.getInstance().getBankCardApi();
        Map<String, String> params = new HashMap<>();
        params.put("pay_password", AesHelper.getMD5(payPassword));
        params.put("type", type);
        if (!TextUtils.isEmpty(oldPassword)) {
            params.put("old_password", AesHelper.getMD5(oldPassword));
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        return build(api.setPayPassword(params), callBack);
    }

    /**
     * Sends only the converted password and the type; nothing is kept locally.
     */
    public static Subscription verifyPayPassword(String payPassword, String type, CallBack<BaseResult> callBack) {
        BankCardApi api = ApiService.getInstance().getBankCardApi();
        Map<String, String> params = new HashMap<>();
        params.put("pay_password", AesHelper.getMD5(payPassword));
        params.put("type", type);
        return build(api.verifyPayPassword(params), callBack);
    }
}
