package com.telvorix.request.api;

import com.telvorix.entity.CalculateData;
import com.telvorix.entity.GuaranteeData;
import com.telvorix.entity.GuaranteeDescriptionData;
import com.telvorix.entity.GuaranteeOrdersConfirmData;
import com.telvorix.entity.GuaranteePayOrderData;
import com.telvorix.entity.GuaranteeRecordData;
import com.telvorix.entity.GuaranteeRefundCheckData;
import com.telvorix.entity.GuaranteeRefundReasonTypesData;
import com.telvorix.entity.PromptData;
import com.telvorix.entity.SettleAccountData;
import com.telvorix.entity.SettleAccountDictionaryData;
import com.telvorix.entity.StreamTypeDictionaryData;
import com.telvorix.entity.TradeDetailData;
import com.telvorix.entity.TradeListData;
import com.telvorix.entity.WalletCardData;
import com.telvorix.entity.WalletData;
import com.telvorix.entity.WalletOverviewData;
import com.telvorix.entity.WithdrawDetailData;
import com.telvorix.entity.WithdrawSettleAccountNewData;
import com.telvorix.entity.WithdrawalRecordListData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 钱包相关接口
 */

public interface WalletApi {

    /**
     * 质保金账户查询
     */
    @Headers("telvorix-api-version:3.5.39")
    @GET("quality/money")
    Observable<GuaranteeData> getGuarantee();

    /**
     * 质保金账户查询
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("quality/money")
    Observable<GuaranteeData> getGuaranteeNew();

    /**
     * 质保金账户 描述
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("quality/money/description")
    Observable<GuaranteeDescriptionData> getGuaranteeDescription();

    /**
     * 质保金账户明细查询
     */
    @Headers("telvorix-api-version:3.5.39")
    @GET("quality/money/records")
    Observable<GuaranteeRecordData> getGuaranteeDetailRecords(@QueryMap() Map<String, Object> map);

    /**
     * 质保金账户明细查询
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("quality/money/records")
    Observable<GuaranteeRecordData> getGuaranteeDetailRecordsNew(@QueryMap() Map<String, Object> map);

    /**
     * 质保金订单确认
     */
    @Headers("telvorix-api-version:3.5.39")
    @FormUrlEncoded
    @POST("quality/money/orders/confirm")
    Observable<GuaranteeOrdersConfirmData> getGuaranteeOrdersConfirm(@FieldMap Map<String, String> map);

    /**
     * 质保金支付下单
     */
    @Headers("telvorix-api-version:3.5.75")
    @FormUrlEncoded
    @POST("quality/money/orders")
    Observable<GuaranteePayOrderData> getGuaranteePayOrder(@FieldMap Map<String, String> map);

    /**
     * 质保金支付下单
     */
    @Headers("telvorix-api-version:3.6.14")
    @FormUrlEncoded
    @POST("quality/money/orders")
    Observable<GuaranteePayOrderData> getGuaranteePayOrderNew(@FieldMap Map<String, String> map);

    /**
     * 工程师钱包查询
     */
    @Headers("telvorix-api-version:3.5.37")
    @GET("worker/balance")
    Observable<WalletData> getWallet();

    /**
     * 工程师提现
     */
    @Headers("telvorix-api-version:3.6.13")
    @FormUrlEncoded
    @POST("worker/balance/extracted")
    Observable<BaseResult> withdraw(@FieldMap Map<String, String> map);

    /**
     * 工程师提现
     */
    @Headers("telvorix-api-version:3.6.14")
    @FormUrlEncoded
    @POST("worker/balance/extracted")
    Observable<BaseResult> withdrawNew(@FieldMap Map<String, String> map);

    /**
     * 获取工程师提现页面的收款方式列表
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("settle_withdraw/worker_settle_account")
    Observable<WithdrawSettleAccountNewData> getWithdrawSettleAccounts(@QueryMap Map<String, String> map);

    /**
     * 获取转入质保金的收款方式列表
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("settle_transfer_to_quality/worker_settle_account")
    Observable<SettleAccountData> getSettleAccounts(@QueryMap Map<String, String> map);

    /**
     * 获取收款方式字典
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("money_accounts/dictionary")
    Observable<SettleAccountDictionaryData> getSettleAccountDictionary(@QueryMap Map<String, Object> map);

    /**
     * 工程师提现页面信息查询
     */
    @Headers("telvorix-api-version:3.5.75")
    @GET("withdraw/calculate")
    Observable<CalculateData> getCalculate(@QueryMap Map<String, String> map);

    /**
     * 工程师提现页面信息查询
     */
    @Headers("telvorix-api-version:3.6.14")
    @GET("withdraw/calculate")
    Observable<CalculateData> getCalculateNew(@QueryMap Map<String, String> map);

    /**
     * 交易流水列表
     */
    @Headers("telvorix-api-version:3.6.13")
    @GET("transaction_records")
    Observable<TradeListData> getTradeList(@QueryMap Map<String, String> map);


    /**
     * 交易流水列表
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("transaction_records")
    Observable<TradeListData> getTradeListNew(@QueryMap Map<String, String> map);

    /**
     * 交易流水列表-tab类型字典
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("transaction_records/tabs_type")
    Observable<StreamTypeDictionaryData> getStreamTypeDictionary();

    /**
     * 交易流水明细
     */
    @Headers("telvorix-api-version:3.6.02")
    @GET("transaction_records/types/{type}/records/{id}")
    Observable<TradeDetailData> getTradeDetail(@Path("id") String id, @Path("type") String type);

    /**
     * 获取提现相关提示
     */
    @GET("worker/withdraw/prompt")
    Observable<PromptData> getPrompt();

    /**
     * 发布任务
     */
    @FormUrlEncoded
    @POST("tasks")
    Observable<BaseResult> postTask(@FieldMap Map<String, String> map);

    /**
     * 质保金退还
     */
    @Headers("telvorix-api-version:3.6.01")
    @POST("worker/balance/quality/apply_return")
    Observable<BaseResult> refundGuarantee();

    /**
     * 质保金退还
     */
    @Headers("telvorix-api-version:3.6.18")
    @FormUrlEncoded
    @POST("worker/balance/quality/apply_return_v1")
    Observable<BaseResult> refundGuaranteeV1(@FieldMap Map<String, String> map);

    /**
     * 质保金退还前校验
     */
    @Headers("telvorix-api-version:3.6.01")
    @GET("worker/balance/quality/return_condition_check")
    Observable<GuaranteeRefundCheckData> checkGuaranteeRefund();

    /**
     * 质保金退还原因
     */
    @Headers("telvorix-api-version:3.6.18")
    @GET("worker/balance/quality/apply_return_reason_types")
    Observable<GuaranteeRefundReasonTypesData> getGuaranteeRefundReasonTypes();

    /**
     * 注销账号前校验
     */
    @Headers("telvorix-api-version:3.6.01")
    @GET("worker/delete_account_check")
    Observable<GuaranteeRefundCheckData> checkDeleteAccount();

    /**
     * 注销账号
     */
    @Headers("telvorix-api-version:3.6.01")
    @POST("worker/delete_account")
    Observable<BaseResult> deleteAccount();

    /**
     * 工程师提现历史
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("withdraw_records")
    Observable<WithdrawalRecordListData> getWithdrawRecordList(@QueryMap() Map<String, String> map);

    /**
     * 工程师提现历史-新
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("new_withdraw_records")
    Observable<WithdrawalRecordListData> getWithdrawRecordListNew(@QueryMap() Map<String, String> map);

    /**
     * 工程师提现详情
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("withdraw/{id}")
    Observable<WithdrawDetailData> getWithdrawDetail(@Path("id") String id);


    /**
     * 我的钱包-卡片信息
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("my_wallet/card")
    Observable<WalletCardData> getWalletCard();

    /**
     * 我的钱包-概览信息
     */
    @Headers("telvorix-api-version:3.6.19")
    @GET("my_wallet/overview")
    Observable<WalletOverviewData> getWalletOverview();

}
