/*
 * Declares the view and presenter interfaces for the wallet screens as pairs. A presenter
 * interface exposes request methods, and its view interface receives the outcome: a Succeed method
 * with a typed entity or BaseResult, or a Failed method with an int code and a message. Every
 * presenter here extends IPresenter<IView> rather than its own view type, so an implementation is
 * handed a plain IView and must narrow it to the roles it serves. Several presenters keep an older
 * method beside a New or V1 variant with more parameters. Where such a variant has no CallBack
 * parameter, it shares the older method's view pair, while methods that take a CallBack bypass the
 * view.
 */
package com.telvorix.presenter;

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
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * 钱包
 */
public interface WalletContract {

    //我的钱包
    public interface IWalletView extends IView {
        void getWalletSucceed(WalletData data);

        void getWalletFailed(int code, String msg);
    }

    public interface IWalletPresenter extends IPresenter<IView> {
        void getWallet();
    }

    //钱包新版接口
    public interface IMyWalletNewView extends IView {
        /**
         * One view holds two independent result pairs, overview and card, matching the two calls
         * of IWalletNewPresenter, so either request can fail without touching the other's
         * callbacks.
         */
        void getWalletOverviewSucceed(WalletOverviewData data);
        void getWalletOverviewFailed(int code, String msg);
        void getWalletCardSucceed(WalletCardData data);
        void getWalletCardFailed(int code, String msg);
    }

    public interface IWalletNewPresenter extends IPresenter<IView> {
        /**
         * The cache flag is chosen per call and neither view callback carries it back, so a view
         * that issues both values must track which request a result answers.
         */
        void getWalletOverview(boolean cache);
        void getWalletCard(boolean cache);
    }

    //交易记录
    public interface ITradeListView extends IView {
        void getTradeListSucceed(TradeListData data);
        void getTradeListFailed(int code, String msg);
    }

    public interface ITradeListPresenter extends IPresenter<IView> {
        /**
         * Every filter is a String, leaving empty or null filters for the implementation to
         * interpret, while page and pageSize are ints; this and getTradeListNew share the
         * ITradeListView pair, so a result does not say which variant produced it.
         */
        void getTradeList(String startTime, String endTime, String type, String source, String status
                , String withdrawalTarget, String keyword, String sortField, String sortType,
                          int page, int pageSize);
        /**
         * Replaces withdrawalTarget and the sortField and sortType pair of getTradeList with
         * withdrawAccountId and an amount filter made of totalAmountOperator with totalAmountMin
         * and totalAmountMax, all as Strings.
         */
        void getTradeListNew(String startTime, String endTime, String type,
                             String status, String withdrawAccountId, String totalAmountOperator,
                             String totalAmountMin, String totalAmountMax, String source, String keyword,
                             int page, int pageSize);
    }

    //交易详情
    public interface ITradeDetailView extends IView {
        void getTradeDetailSucceed(TradeDetailData data);
        void getTradeDetailFailed(int code, String msg);
    }

    public interface ITradeDetailPresenter extends IPresenter<IView> {
        /**
         * Takes an orderId and a tradeId together and answers with a single TradeDetailData
         * through ITradeDetailView.
         */
        void getTradeDetail(String orderId, String tradeId);
    }

    //提现详情
    public interface IGetWithdrawDetailView extends IView {
        void getWithdrawDetailSucceed(WithdrawDetailData data);
        void getWithdrawDetailFailed(int code, String msg);
    }

    public interface IGetWithdrawDetailPresenter extends IPresenter<IView> {
        void getWithdrawDetail(String withdrawRecordId);
    }

    //提现记录
    public interface IGetWithdrawRecordListView extends IView {
        void getWithdrawRecordListSucceed(WithdrawalRecordListData data);
        void getWithdrawRecordListFailed(int code, String msg);
    }

    public interface IGetWithdrawRecordListPresenter extends IPresenter<IView> {
        /**
         * Filters by status and a creation time range; getWithdrawRecordListNew adds creationMonth
         * in front of the same range, and both report through IGetWithdrawRecordListView.
         */
        void getWithdrawRecordList(String status, String createStartTime, String createEndTime,
                                   int page, int pageSize);
        void getWithdrawRecordListNew(String status, String creationMonth, String createStartTime,
                                      String createEndTime, int page, int pageSize);
    }

    //提现
    public interface IWithdrawView extends IView {
        /**
         * Success carries only a BaseResult, with no typed withdrawal entity, for both withdraw
         * and withdrawNew.
         */
        void withdrawSucceed(BaseResult data);

        void withdrawFailed(int code, String msg);
    }

    public interface IWithdrawPresenter extends IPresenter<IView> {
        void withdraw(String amount, String password);
        /**
         * Adds accountId between amount and password; amount is a String in both variants, so any
         * numeric parsing or formatting happens outside this contract.
         */
        void withdrawNew(String amount, String accountId, String password);
    }

    public interface IGetWithdrawSettleAccountsView extends IView {
        void getWithdrawSettleAccountsSucceed(WithdrawSettleAccountNewData data);

        void getWithdrawSettleAccountsFailed(int code, String msg);
    }

    public interface IGetWithdrawSettleAccountsPresenter extends IPresenter<IView> {
        void getWithdrawSettleAccounts();
    }

    //保证金
    public interface IGuaranteeView extends IView {
        void getGuaranteeSucceed(GuaranteeData data);

        void getGuaranteeFailed(int code, String msg);
    }

    public interface IGuaranteePresenter extends IPresenter<IView> {
        /**
         * getGuarantee has only IGuaranteeView to report through, while getGuaranteeNew hands its
         * GuaranteeData to the supplied CallBack, so a caller can obtain it without registering a
         * view.
         */
        void getGuarantee(boolean cache);
        void getGuaranteeNew(CallBack<GuaranteeData> callBack);
    }

    //本月结算/下月结算
    public interface IGetSettleAccountsView extends IView {
        /**
         * isNext comes with both the result and the error so one view can issue the current-month
         * and next-month requests and route each answer to the right place.
         */
        void getSettleAccountsSucceed(boolean isNext, SettleAccountData data);

        void getSettleAccountsFailed(boolean isNext, int code, String msg);
    }

    public interface IGetSettleAccountsPresenter extends IPresenter<IView> {
        void getSettleAccounts(boolean isNext);
    }

    public interface IDeleteAccountPresenter extends IPresenter<IView> {

        void deleteAccount();

    }

    public interface IDeleteAccountView extends IView {

        /**
         * Account deletion, like the refund and withdrawal calls, reports success with a bare
         * BaseResult.
         */
        void deleteAccountSucceed(BaseResult baseResult);

        void deleteAccountFailed(int code, String message);

    }

    public interface IRefundGuaranteePresenter extends IPresenter<IView> {

        void refundGuarantee();
        /**
         * The V1 variant sends a refundReason and a refundRemark; refundGuarantee sends nothing,
         * and both share IRefundGuaranteeView.
         */
        void refundGuaranteeV1(String refundReason,String refundRemark);
    }

    public interface IRefundGuaranteeView extends IView {

        void refundGuaranteeSucceed(BaseResult baseResult);

        void refundGuaranteeFailed(int code, String message);

    }

    public interface ICheckDeleteAccountPresenter extends IPresenter<IView> {
        void checkDeleteAccount();
    }

    public interface ICheckDeleteAccountView extends IView {
        /**
         * The account deletion check returns GuaranteeRefundCheckData, the same type as
         * guaranteeRefundCheckSucceed, so code that reads one check result can read the other.
         */
        void checkDeleteAccountSucceed(GuaranteeRefundCheckData baseResult);
        void checkDeleteAccountFailed(int code, String message);

    }

    public interface IGuaranteeRefundCheckPresenter extends IPresenter<IView> {
        void checkGuaranteeRefund();
    }

    public interface IGuaranteeRefundCheckView extends IView {
        void guaranteeRefundCheckSucceed(GuaranteeRefundCheckData baseResult);
        void guaranteeRefundCheckFailed(int code, String message);

    }

    public interface IGetSettleAccountDictionaryView extends IView {
        void getSettleAccountDictionarySucceed(SettleAccountDictionaryData data);
        void getSettleAccountDictionaryFailed(int code, String message);
    }

    public interface IGetSettleAccountDictionaryPresenter extends IPresenter<IView> {
        void getSettleAccountDictionary(String value, String keyword);
    }

    public interface IGetStreamTypeDictionaryView extends IView {
        void getStreamTypeDictionarySucceed(StreamTypeDictionaryData data);
        void getStreamTypeDictionaryFailed(int code, String message);
    }

    public interface IGetStreamTypeDictionaryPresenter extends IPresenter<IView> {
        void getStreamTypeDictionary();
        /**
         * This overload sends the StreamTypeDictionaryData to the given CallBack; the no-argument
         * form has only the IGetStreamTypeDictionaryView pair to report through.
         */
        void getStreamTypeDictionary(CallBack<StreamTypeDictionaryData> callBack);
    }

    public interface IGuaranteeDetailRecordsView extends IView {
        void getGuaranteeDetailRecordsSucceed(GuaranteeRecordData data);
        void getGuaranteeDetailRecordsFailed(int code, String msg);
    }

    public interface IGuaranteeDetailRecordsPresenter extends IPresenter<IView> {
        void getGuaranteeDetailRecords(int page, int pageSize, String beginDate, String endDate);
        /**
         * The New variant puts recordType before the paging arguments and keeps the beginDate and
         * endDate Strings of the older form.
         */
        void getGuaranteeDetailRecordsNew(String recordType, int page, int pageSize, String beginDate,String endDate);
    }

    public interface ICalculateView extends IView {
        void getCalculateSucceed(CalculateData data);
        void getCalculateFailed(int code, String msg);
    }

    public interface ICalculatePresenter extends IPresenter<IView> {
        void getCalculate(String amount);
        /**
         * getCalculateNew adds totalAmountOperator, the same parameter name getTradeListNew uses
         * for its amount filter.
         */
        void getCalculateNew(String amount,String totalAmountOperator);
    }

    public interface IPromptView extends IView {
        void getPromptSucceed(PromptData data);
        void getPromptFailed(int code, String msg);
    }

    public interface IPromptPresenter extends IPresenter<IView> {
        void getPrompt();
    }

    public interface IGuaranteeOrdersConfirmView extends IView {
        void getGuaranteeOrdersConfirmSucceed(GuaranteeOrdersConfirmData data);
        void getGuaranteeOrdersConfirmFailed(int code, String msg);
    }

    public interface IGuaranteeOrdersConfirmPresenter extends IPresenter<IView> {
        void getGuaranteeOrdersConfirm(String amount,String status);
    }

    public interface IGetGuaranteePayOrderView extends IView {
        void getGuaranteePayOrderSucceed(GuaranteePayOrderData data);
        void getGuaranteePayOrderFailed(int code, String msg);
    }

    public interface IGetGuaranteePayOrderPresenter extends IPresenter<IView> {
        /**
         * isNew is a flag inside one method rather than a separate New method as elsewhere in this
         * contract; amount, type, extUserId and extType are all Strings.
         */
        void getGuaranteePayOrder(boolean isNew,String amount,String type,String extUserId,String extType);
    }

    public interface IGetGuaranteeDescriptionView extends IView {
        void getGuaranteeDescriptionSucceed(GuaranteeDescriptionData data);
        void getGuaranteeDescriptionFailed(int code, String msg);
    }

    public interface IGetGuaranteeDescriptionPresenter extends IPresenter<IView> {
        void getGuaranteeDescription();
    }

    /**
     * ITaskPresenter has no matching view interface here, so postTask gives its caller no result
     * through this contract.
     */
    public interface ITaskPresenter extends IPresenter<IView> {
        void postTask(String taskId);
    }


    public interface IGuaranteeRefundReasonTypesView extends IView {
        void guaranteeRefundReasonTypesSucceed(GuaranteeRefundReasonTypesData data);
        void guaranteeRefundReasonTypesFailed(int code, String msg);
    }

    public interface IGuaranteeRefundReasonTypesPresenter extends IPresenter<IView> {
        void getGuaranteeRefundReasonTypes();
    }

}
