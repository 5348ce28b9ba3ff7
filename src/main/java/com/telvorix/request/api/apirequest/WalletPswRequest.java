/*
 * Wraps the wallet payment-password endpoints as static calls. Each method fetches the
 * WalletPswApi from the ApiService singleton and puts any password through AesHelper.getMD5 before
 * it enters the request map. It then hands the resulting call and the caller's callback to the
 * inherited build and returns its Subscription. No state is kept between calls, so the methods may
 * be called in any order.
 */
package com.telvorix.request.api.apirequest;

import com.telvorix.request.api.WalletPswApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.telvorix.utils.base64.AesHelper;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class WalletPswRequest extends BaseRequest {

    //设置钱包支付密码
    public static Subscription setWalletPsw(String password, CallBack<BaseResult> callback) {
        WalletPswApi api = ApiService.getInstance().getWalletPswApi();
        Map<String, String> params = new HashMap<>();
        // The map holds only the value returned by getMD5, never the plain text the caller passed
        // in.
        params.put("password", AesHelper.getMD5(password));
        return build(api.setWalletPsw(params), callback);
    }

    //设置钱包支付密码跳过
    public static Subscription skipWalletPsw(CallBack<BaseResult> callback) {
        WalletPswApi api = ApiService.getInstance().getWalletPswApi();
        // Skipping sends no parameters; choosing this endpoint is the whole request.
        return build(api.skipWalletPsw(), callback);
    }


    //验证用户输入的支付密码
    public static Subscription verifyWalletPassword(String password, CallBack<BaseResult> callback) {
        WalletPswApi api = ApiService.getInstance().getWalletPswApi();
        Map<String, String> params = new HashMap<>();
        params.put("password", AesHelper.getMD5(password));
        return build(api.verifyWalletPassword(params), callback);
    }



    //修改钱包支付密码-输入旧密码
    public static Subscription reviceWalletPassword(String old_password, String new_password, CallBack<BaseResult> callback) {
        WalletPswApi api = ApiService.getInstance().getWalletPswApi();
        Map<String, String> params = new HashMap<>();
        // Both the old and the new password go through the same getMD5 step, so they reach the
        // request in the same form as the password sent by setWalletPsw.
        params.put("old_password", AesHelper.getMD5(old_password));
        params.put("new_password", AesHelper.getMD5(new_password));
        return build(api.reviceWalletPassword(params), callback);
    }



    //重置钱包支付密码
    public static Subscription resetWalletPassword(String code, String password, CallBack<BaseResult> callback) {
        WalletPswApi api = ApiService.getInstance().getWalletPswApi();
        Map<String, String> params = new HashMap<>();
        // The code is placed as given, without any conversion, while the new password beside it
        // goes through getMD5.
        params.put("code", code);
        params.put("password", AesHelper.getMD5(password));
        return build(api.resetWalletPassword(params), callback);
    }

    //删除钱包支付密码
    public static Subscription deleteWalletPassword(String password, CallBack<BaseResult> callback) {
        WalletPswApi api = ApiService.getInstance().getWalletPswApi();
        Map<String, String> params = new HashMap<>();
        // Deleting needs the current password, sent in the same getMD5 form as for verification.
        params.put("password", AesHelper.getMD5(password));
        return build(api.deleteWalletPassword(params), callback);
    }
}
