package com.telvorix.request.api;

import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * 钱包密码相关接口
 */

public interface WalletPswApi {


    /**
     * 首次设置钱包密码
     */
    @Headers("telvorix-api-version:3.5.10")
    @POST("worker/money_password")
    @FormUrlEncoded
    Observable<BaseResult> setWalletPsw(@FieldMap Map<String, String> map);

    /**
     * 修改钱包密码
     */
    @Headers("telvorix-api-version:3.5.10")
    @PUT("worker/money_password")
    @FormUrlEncoded
    Observable<BaseResult> reviceWalletPassword(@FieldMap Map<String, String> map);

    /**
     * 密码更改校验接口
     */
    @Headers("telvorix-api-version:3.5.10")
    @POST("worker/money_password_verify")
    @FormUrlEncoded
    Observable<BaseResult> verifyWalletPassword(@FieldMap Map<String, String> map);

    /**
     * 重置钱包密码
     */
    @Headers("telvorix-api-version:3.5.10")
    @PUT("worker/money_password_reset")
    @FormUrlEncoded
    Observable<BaseResult> resetWalletPassword(@FieldMap Map<String, String> map);

    /**
     * 跳过钱包密码设置
     */
    @Headers("telvorix-api-version:3.5.10")
    @PUT("worker/money_password_skip")
    Observable<BaseResult> skipWalletPsw();

    /**
     * 删除钱包密码
     */
    @Headers("telvorix-api-version:3.5.11")
    @PUT("worker/money_password/delete")
    @FormUrlEncoded
    Observable<BaseResult> deleteWalletPassword(@FieldMap Map<String, String> map);
}
