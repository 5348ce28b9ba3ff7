/*
 * Declares the worker's bank-card and pay-password endpoints as Retrofit calls that return RxJava
 * Observables. Every method sends a telvorix-api-version header, with one value for the card list,
 * add and modify and another for delete and both password calls.
 */
package com.telvorix.request.api;

import com.telvorix.entity.BankCardData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Delete, list, add and modify all target the same worker/bankcard path, so the HTTP verb alone
 * selects the operation. Delete sends its parameters as a query map because it has no form body,
 * while add and modify send form fields. Setting and verifying the pay password are separate form
 * POSTs on their own paths.
 */
public interface BankCardApi {

    /**
     * 删除银行卡
     */
    @DELETE("worker/bankcard")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> deleteBankCard(@QueryMap Map<String, String> map);

    /**
     * 获取银行卡列表
     */
    @Headers("telvorix-api-version:3.5.94")
    @GET("worker/bankcard")
    Observable<BankCardData> getBankCard();

    /**
     * 添加银行卡
     */
    @Headers("telvorix-api-version:3.5.94")
    @FormUrlEncoded
    @POST("worker/bankcard")
    Observable<BaseResult> addBankCard(@FieldMap Map<String, String> map);

    /**
     * 设置支付密码
     */
    @Headers("telvorix-api-version:3.5.37")
    @FormUrlEncoded
    @POST("worker/pay_password")
    Observable<BaseResult> setPayPassword(@FieldMap Map<String, String> map);

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.37")
    @POST("worker/pay_password_verify")
    Observable<BaseResult> verifyPayPassword(@FieldMap Map<String, String> map);

    /**
     * 修改银行卡
     */
    @Headers("telvorix-api-version:3.5.94")
    @FormUrlEncoded
    @PUT("worker/bankcard")
    Observable<BaseResult> modifyBankCard(@FieldMap Map<String, String> map);
}
