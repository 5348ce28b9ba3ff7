/*
 * Turns wallet, withdrawal, guarantee-deposit and account-closure actions into request calls. Each
 * static method fetches the WalletApi from the ApiService singleton, fills a parameter map from
 * its arguments and picks the matching WalletApi method. It then passes that call with the
 * caller's callback to the inherited build and returns the Subscription. Optional text filters are
 * added only when TextUtils.isEmpty is false, so null and empty strings both leave the key out,
 * while paging numbers are always sent. Passwords enter maps only through AesHelper.getMD5,
 * methods ending in New carry an account_id naming the studio account, and the class holds no
 * state.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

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
import com.telvorix.request.api.WalletApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.telvorix.utils.base64.AesHelper;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 我的-我的钱包-我的钱包
 */
public class WalletRequest extends BaseRequest {

    //获取钱包
    public static Subscription getWallet(CallBack<WalletData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getWallet(), callback);
    }

    //获取钱包总览
    public static Subscription getWalletOverview(CallBack<WalletOverviewData> callback) {
        // The wallet, overview and card calls send no parameters and differ only in which
        // WalletApi method and response type they use.
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getWalletOverview(), callback);
    }

    //获取钱包银行卡
    public static Subscription getWalletCard(CallBack<WalletCardData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getWalletCard(), callback);
    }

    //获取账务记录列表
    public static Subscription getTradeList(String tabsType, String flowType, String type,
                                            String timeFrom, String timeTo, String name, String warrantyAllianceCompanyIds,
                                            String warrantyAllianceCompanyStatus, String memberId,
                                            int pageNo, int pageSize, CallBack<TradeListData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // Each filter below is independent: with tabsType "1" and every other string null or
        // empty, the map ends up with only tabs_type, page_no and page_size.
        if (!TextUtils.isEmpty(tabsType)) {
            params.put("tabs_type", tabsType);
        }
        if (!TextUtils.isEmpty(flowType)) {
            params.put("flow_type", flowType);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(timeFrom)) {
            params.put("time_from", timeFrom);
        }
        if (!TextUtils.isEmpty(timeTo)) {
            params.put("time_to", timeTo);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(warrantyAllianceCompanyIds)) {
            params.put("warranty_alliance_company_ids", warrantyAllianceCompanyIds);
        }
        if (!TextUtils.isEmpty(warrantyAllianceCompanyStatus)) {
            params.put("warranty_alliance_company_status", warrantyAllianceCompanyStatus);
        }
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        // Paging is sent unconditionally and as text, so pageNo 3 becomes "3"; zero or negative
        // values are passed through unchanged.
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        return build(api.getTradeList(params), callback);
    }

    //获取账务记录列表(按工作室 accountId 区分)
    public static Subscription getTradeListNew(String accountId, String tabsType, String flowType, String type,
                                            String timeFrom, String timeTo, String name, String warrantyAllianceCompanyIds,
                                            String warrantyAllianceCompanyStatus, String memberId,
                                            int pageNo, int pageSize, CallBack<TradeListData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // Unlike getTradeList, this variant can scope the list by account_id, and an empty or null
        // accountId simply drops the key.
        if (!TextUtils.isEmpty(accountId)) {
            params.put("account_id", accountId);
        }

        // From here on the keys mirror getTradeList one for one, so a filter added to one method
        // has no effect on the other unless added there too.
        if (!TextUtils.isEmpty(tabsType)) {
            params.put("tabs_type", tabsType);
        }
        if (!TextUtils.isEmpty(flowType)) {
            params.put("flow_type", flowType);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(timeFrom)) {
            params.put("time_from", timeFrom);
        }
        if (!TextUtils.isEmpty(timeTo)) {
            params.put("time_to", timeTo);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(warrantyAllianceCompanyIds)) {
            params.put("warranty_alliance_company_ids", warrantyAllianceCompanyIds);
        }
        if (!TextUtils.isEmpty(warrantyAllianceCompanyStatus)) {
            params.put("warranty_alliance_company_status", warrantyAllianceCompanyStatus);
        }
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        return build(api.getTradeListNew(params), callback);
    }

    //获取工作人员账务记录详情（包括担保端）
    public static Subscription getTradeDetail(String tradeId, String accountId, CallBack<TradeDetailData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // The WalletApi call takes accountId first and tradeId second, the reverse of this
        // method's own parameter order.
        return build(api.getTradeDetail(accountId,tradeId), callback);
    }

    //提现
    public static Subscription withdraw(String money, String payPassword, CallBack<BaseResult> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // money is forwarded as the caller's string without parsing or range checks, so its format
        // is whatever the caller produced.
        params.put("money", money);
        params.put("pay_password", AesHelper.getMD5(payPassword));
        return build(api.withdraw(params), callback);
    }


    /** 兼容多账号提现
     * 提现
     * @param accountId     工作室ID， 提现到对应工作室的账户
     * @param money         提现金额
     * @param payPassword   钱包支付密码
     * @param callback
     * @return
     */
    public static Subscription withdrawNew(String accountId, String money, String payPassword, CallBack<BaseResult> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        params.put("money", money);
        params.put("pay_password", AesHelper.getMD5(payPassword));
        // account_id is put without an emptiness check, unlike the list methods; a null accountId
        // is still stored under the key, which HashMap allows.
        params.put("account_id",accountId);
        return build(api.withdrawNew(params), callback);
    }

    //获取提现详情
    public static Subscription getWithdrawDetail(String id, CallBack<WithdrawDetailData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // The id goes straight to the endpoint method rather than into a map.
        return build(api.getWithdrawDetail(id), callback);
    }

    //提生担保金-获取提生担保金页面数据
    public static Subscription getGuarantee(boolean isNewGetMerchans, CallBack<GuaranteeData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // The flag only chooses the endpoint: true calls getGuaranteeNew, false calls
        // getGuarantee, and neither sends parameters.
        return build(isNewGetMerchans ? api.getGuaranteeNew() : api.getGuarantee(), callback);
    }

    //获取结算账户
    public static Subscription getSettleAccounts(boolean isOpenConfig, CallBack<SettleAccountData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // The boolean is sent as a code: true sends is_open_config "2", false sends "1".
        params.put("is_open_config", isOpenConfig ? "2" : "1");
        return build(api.getSettleAccounts(params), callback);
    }

    //获取提现结算账户
    public static Subscription getWithdrawSettleAccounts(CallBack<WithdrawSettleAccountNewData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // Always sends is_open_config "1", the same value getSettleAccounts sends when its flag is
        // false.
        params.put("is_open_config", "1");
        return build(api.getWithdrawSettleAccounts(params), callback);
    }

    //获取担保金描述
    public static Subscription getGuaranteeDescription(CallBack<GuaranteeDescriptionData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getGuaranteeDescription(), callback);
    }

    //提交担保金缴纳-校验是否可以缴纳担保金
    public static Subscription getGuaranteeOrdersConfirm(String orderNo, String password, CallBack<GuaranteeOrdersConfirmData> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", orderNo);
        params.put("password", AesHelper.getMD5(password));
        // Here the WalletApi is fetched inline, and the password goes through getMD5 just as in
        // withdraw.
        return build(ApiService.getInstance().getWalletApi().getGuaranteeOrdersConfirm(params), callback);
    }

    //提交担保金缴纳-付款结算
    public static Subscription getGuaranteePayOrder(boolean isNewGetMerchans, String amount, String payType, String workerAccountId, String password, CallBack<GuaranteePayOrderData> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("pay_type", payType);
        // The worker account and password are added only for the new flow with pay type "1". The
        // isEmpty test keeps payType.equals from being reached with null. For example,
        // isNewGetMerchans true with payType "2" sends just amount and pay_type.
        if (isNewGetMerchans&& !TextUtils.isEmpty(payType) && payType.equals("1")) {
            params.put("worker_settle_account_id", workerAccountId);
            params.put("password", AesHelper.getMD5(password));
        }

        WalletApi walletApi = ApiService.getInstance().getWalletApi();
        // The same flag then picks the endpoint, so with isNewGetMerchans false the map always
        // holds exactly amount and pay_type and goes to getGuaranteePayOrder.
        return build(isNewGetMerchans ? walletApi.getGuaranteePayOrderNew(params):walletApi.getGuaranteePayOrder(params), callback);
    }

    //获取提示规则
    public static Subscription getPrompt(CallBack<PromptData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getPrompt(), callback);
    }

    //了解更多
    public static Subscription postTask(String taskType, CallBack<BaseResult> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // taskType is put unconditionally, so a null or empty value is still stored under
        // task_type.
        params.put("task_type", taskType);
        return build(api.postTask(params), callback);
    }

    //提现计算手续费
    public static Subscription getCalculate(String amount, CallBack<CalculateData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // No fee arithmetic happens here; amount is forwarded as a string and the result arrives
        // as CalculateData in the callback.
        params.put("amount", amount);
        return build(api.getCalculate(params), callback);
    }


    /**
     * 提现计算手续费(按第三方账号归属)
     * @param accountId     工作室ID
     * @param amount        提现总额
     * @param callback      回调
     * @return
     */
    public static Subscription getCalculateNew(String accountId, String amount, CallBack<CalculateData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // Both keys are put unconditionally, whereas the list methods drop an empty account_id.
        params.put("account_id", accountId);
        params.put("amount", amount);
        return build(api.getCalculateNew(params), callback);
    }


    //获取担保金明细列表
    public static Subscription getGuaranteeDetailRecords(int pageNum, int pageSize, String startTime, String endTime, CallBack<GuaranteeRecordData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // This map is typed String to Object, so page_no and page_size go in as Integer values
        // rather than the strings used by the other list methods.
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", pageNum);
        params.put("page_size", pageSize);
        // Only null is checked for the dates, so an empty string is still sent as start_time or
        // end_time, unlike the TextUtils checks elsewhere.
        if (startTime != null) params.put("start_time", startTime);
        if (endTime != null) params.put("end_time", endTime);

        return build(api.getGuaranteeDetailRecords(params), callback);
    }

    /**
     * 获取担保金明细列表(按第三方账号归属)
     * @param accountId 工作室ID
     * @param pageNum
     * @param pageSize
     * @param startTime
     * @param endTime
     * @param callback
     * @return
     */
    public static Subscription getGuaranteeDetailRecordsNew(String accountId, int pageNum, int pageSize, String startTime, String endTime, CallBack<GuaranteeRecordData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, Object> params = new HashMap<>();
        // A null or empty accountId leaves account_id out; the rest matches
        // getGuaranteeDetailRecords, including its null-only date checks.
        if (!TextUtils.isEmpty(accountId)) {
            params.put("account_id", accountId);
        }
        params.put("page_no", pageNum);
        params.put("page_size", pageSize);
        if (startTime != null) params.put("start_time", startTime);
        if (endTime != null) params.put("end_time", endTime);

        return build(api.getGuaranteeDetailRecordsNew(params), callback);
    }

    //检测是否可以退还担保金
    public static Subscription checkGuaranteeRefund(CallBack<GuaranteeRefundCheckData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // The refund check and the account-closure check below both deliver
        // GuaranteeRefundCheckData, so one response type serves both checks.
        return build(api.checkGuaranteeRefund(), callback);
    }


    //检测是否可以注销
    public static Subscription checkDeleteAccount(CallBack<GuaranteeRefundCheckData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.checkDeleteAccount(), callback);
    }

    //退还担保金
    public static Subscription refundGuarantee(CallBack<BaseResult> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // This form sends no reason; refundGuaranteeV1 is the variant that can carry one.
        return build(api.refundGuarantee(), callback);
    }

    //退还担保金 V1，带退款原因
    public static Subscription refundGuaranteeV1(String reasonNote, String reasonType, CallBack<BaseResult> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>(); //退款原因-备注
        // Both reason fields are optional; if both are empty the request goes out with an empty
        // map.
        if (!TextUtils.isEmpty(reasonNote)) {
            params.put("reason_note", reasonNote);
        }
        //退款原因-类型
        if (!TextUtils.isEmpty(reasonType)) {
            params.put("reason_type", reasonType);
        }
        return build(api.refundGuaranteeV1(params), callback);
    }

    //注销账户
    public static Subscription deleteAccount(CallBack<BaseResult> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        // No parameters are sent, so nothing here ties this call to an earlier checkDeleteAccount
        // result.
        return build(api.deleteAccount(), callback);
    }

    //结算账户字典
    public static Subscription getSettleAccountDictionary(String moneyAccountType, String status, CallBack<SettleAccountDictionaryData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, Object> params = new HashMap<>();
        // money_account_type is always put, even when null or empty, while status is stored under
        // warranty_alliance_company_status only when non-empty.
        params.put("money_account_type", moneyAccountType);
        if (!TextUtils.isEmpty(status)) {
            params.put("warranty_alliance_company_status", status);
        }


        return build(api.getSettleAccountDictionary(params), callback);
    }

    //流水类型字典
    public static Subscription getStreamTypeDictionary(CallBack<StreamTypeDictionaryData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getStreamTypeDictionary(), callback);
    }

    /**
     * 提现记录列表（按工作室归属 account_id ）
     * @param status            提现状态（非必填）
     * @param date_from         开始日期（非必填）
     * @param date_to           结束日期（非必填）
     * @param account_id        工作室ID（非必填）
     */

    public static Subscription getWithdrawRecordListNew(String status, String date_from, String date_to, String account_id,int pageNo,int pageSize, CallBack<WithdrawalRecordListData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // Every filter here is optional and dropped when empty, so with all four strings null only
        // page_no and page_size are sent.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(date_from)) {
            params.put("date_from", date_from);
        }
        if (!TextUtils.isEmpty(date_to)) {
            params.put("date_to", date_to);
        }
        if (!TextUtils.isEmpty(account_id)) {
            params.put("account_id", account_id);
        }
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");

        return build(api.getWithdrawRecordListNew(params), callback);
    }

    /**
     * 提现记录列表
     * @param status            提现状态（非必填）
     * @param date_from         开始日期（非必填）
     * @param date_to           结束日期（非必填）
     */
    public static Subscription getWithdrawRecordList(String status, String date_from, String date_to, int pageNo,int pageSize, CallBack<WithdrawalRecordListData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        Map<String, String> params = new HashMap<>();
        // Same as getWithdrawRecordListNew but without account_id; each date is passed as the
        // caller's string and is neither parsed nor checked for order.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(date_from)) {
            params.put("date_from", date_from);
        }
        if (!TextUtils.isEmpty(date_to)) {
            params.put("date_to", date_to);
        }
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");

        return build(api.getWithdrawRecordList(params), callback);
    }

    //获取团队提现退款原因列表
    public static Subscription getGuaranteeRefundReasonTypes(CallBack<GuaranteeRefundReasonTypesData> callback) {
        WalletApi api = ApiService.getInstance().getWalletApi();
        return build(api.getGuaranteeRefundReasonTypes(), callback);
    }
}
