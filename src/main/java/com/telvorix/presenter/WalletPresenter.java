/*
 * Sends wallet, withdrawal, guarantee and account requests through WalletRequest and passes each
 * reply to whichever screen registered for it. init checks one view object against each contract
 * view interface and stores it in every field it matches, so one object implementing several
 * interfaces is wired to all of them. Each request method hands WalletRequest an anonymous
 * CallBack whose success and failure first call the base class, then forward to the stored view if
 * that field is not null. getWalletOverview and getWalletCard can strip zero-amount entries from
 * the reply before delivering it. getGuaranteeNew and the callback overload of
 * getStreamTypeDictionary pass the caller's own CallBack straight through.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AccountItemEntity;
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
import com.telvorix.request.api.apirequest.WalletRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance can back several screens at once. Every presenter interface listed here is served
 * by this same object, and each view interface has its own field, so replies for one screen never
 * reach another screen's callbacks.
 */
public class WalletPresenter extends BasePresenter
        implements WalletContract.IGuaranteePresenter,
        WalletContract.ITradeDetailPresenter,
        WalletContract.ITradeListPresenter,
        WalletContract.IWalletPresenter,
        WalletContract.IWithdrawPresenter,
        WalletContract.IPromptPresenter,
        WalletContract.ITaskPresenter,
        WalletContract.ICalculatePresenter,
        WalletContract.IGuaranteeDetailRecordsPresenter,
        WalletContract.IGetGuaranteeDescriptionPresenter,
        WalletContract.IGetGuaranteePayOrderPresenter,
        WalletContract.IGuaranteeOrdersConfirmPresenter,
        WalletContract.IGuaranteeRefundCheckPresenter,
        WalletContract.IRefundGuaranteePresenter,
        WalletContract.IGetWithdrawDetailPresenter,
        WalletContract.IGetSettleAccountsPresenter,
        WalletContract.IWalletNewPresenter,
        WalletContract.IGetSettleAccountDictionaryPresenter,
        WalletContract.IGetStreamTypeDictionaryPresenter,
        WalletContract.IGetWithdrawRecordListPresenter,
        WalletContract.ICheckDeleteAccountPresenter,
        WalletContract.IDeleteAccountPresenter,
        WalletContract.IGetWithdrawSettleAccountsPresenter,
        WalletContract.IGuaranteeRefundReasonTypesPresenter {

    /**
     * Each view field is null until init receives an object implementing that interface. Every
     * callback below checks its field for null before forwarding, so a request made before init,
     * or for an interface the registered view does not implement, still runs but reaches no view.
     */
    private WalletContract.IGuaranteeRefundReasonTypesView iGuaranteeRefundReasonTypesView;
    private WalletContract.IGetWithdrawSettleAccountsView iGetWithdrawSettleAccountsView;
    private WalletContract.IDeleteAccountView deleteAccountView;
    private WalletContract.ICheckDeleteAccountView checkDeleteAccountView;
    /**
     * Shared by getWithdrawRecordList and getWithdrawRecordListNew, so both report through the
     * same pair of view callbacks.
     */
    private WalletContract.IGetWithdrawRecordListView iGetWithdrawRecordListView;
    /**
     * Used by the no-argument getStreamTypeDictionary only; the overload that takes a CallBack
     * never reads it.
     */
    private WalletContract.IGetStreamTypeDictionaryView IGetStreamTypeDictionaryView;
    private WalletContract.IGetSettleAccountDictionaryView iGetSettleAccountDictionaryView;
    /**
     * Shared by getWalletOverview and getWalletCard, which report through different method pairs
     * on this one view.
     */
    private WalletContract.IMyWalletNewView iMyWalletNewView;
    private WalletContract.IGetSettleAccountsView getSettleAccountsView;
    /**
     * Both refundGuarantee and refundGuaranteeV1 report here, so the view cannot tell from the
     * callback alone which request answered.
     */
    private WalletContract.IRefundGuaranteeView refundGuaranteeView;
    private WalletContract.IGuaranteeRefundCheckView guaranteeRefundCheckView;
    private WalletContract.IGuaranteeView guaranteeView;
    private WalletContract.ITradeDetailView tradeDetailView;
    /**
     * getTradeList and getTradeListNew both deliver to this view through the same succeed and
     * failed methods.
     */
    private WalletContract.ITradeListView tradeListView;
    private WalletContract.IWalletView walletView;
    /**
     * withdraw and withdrawNew both report through this field with identical callbacks.
     */
    private WalletContract.IWithdrawView withdrawView;
    private WalletContract.IGetWithdrawDetailView getWithdrawDetailView;
    private WalletContract.IPromptView promptView;
    /**
     * Receives results from both getCalculate and getCalculateNew.
     */
    private WalletContract.ICalculateView calculateView;
    /**
     * Receives pages from both getGuaranteeDetailRecords and getGuaranteeDetailRecordsNew.
     */
    private WalletContract.IGuaranteeDetailRecordsView guaranteeDetailRecordsView;
    private WalletContract.IGetGuaranteeDescriptionView getGuaranteeDescriptionView;
    private WalletContract.IGetGuaranteePayOrderView getGuaranteePayOrderView;
    private WalletContract.IGuaranteeOrdersConfirmView getGuaranteeOrdersConfirmView;

    /**
     * Registers a view by type rather than by method. Calling init again with a different object
     * replaces only the fields whose interface the new object implements; the others keep pointing
     * at the earlier view. A null argument fails every instanceof test and changes nothing.
     */
    @Override
    public void init(IView iView) {

        // The checks are independent ifs, not else-ifs, so their order is irrelevant and an object
        // implementing many view interfaces is stored in all matching fields.
        if (iView instanceof WalletContract.IGuaranteeRefundReasonTypesView) {
            iGuaranteeRefundReasonTypesView = (WalletContract.IGuaranteeRefundReasonTypesView) iView;
        }

        if (iView instanceof WalletContract.IGetWithdrawSettleAccountsView) {
            iGetWithdrawSettleAccountsView = (WalletContract.IGetWithdrawSettleAccountsView) iView;
        }

        if (iView instanceof WalletContract.IDeleteAccountView) {
            deleteAccountView = (WalletContract.IDeleteAccountView) iView;
        }

        if (iView instanceof WalletContract.ICheckDeleteAccountView) {
            checkDeleteAccountView = (WalletContract.ICheckDeleteAccountView) iView;
        }

        if (iView instanceof WalletContract.IGetWithdrawRecordListView) {
            iGetWithdrawRecordListView = (WalletContract.IGetWithdrawRecordListView) iView;
        }

        if (iView instanceof WalletContract.IGetStreamTypeDictionaryView) {
            IGetStreamTypeDictionaryView = (WalletContract.IGetStreamTypeDictionaryView) iView;
        }

        if (iView instanceof WalletContract.IGetSettleAccountDictionaryView) {
            iGetSettleAccountDictionaryView = (WalletContract.IGetSettleAccountDictionaryView) iView;
        }

        if (iView instanceof WalletContract.IMyWalletNewView) {
            iMyWalletNewView = (WalletContract.IMyWalletNewView) iView;
        }

        if (iView instanceof WalletContract.IGetSettleAccountsView) {
            getSettleAccountsView = (WalletContract.IGetSettleAccountsView) iView;
        }

        if (iView instanceof WalletContract.IRefundGuaranteeView) {
            refundGuaranteeView = (WalletContract.IRefundGuaranteeView) iView;
        }

        if (iView instanceof WalletContract.IGuaranteeRefundCheckView) {
            guaranteeRefundCheckView = (WalletContract.IGuaranteeRefundCheckView) iView;
        }

        if (iView instanceof WalletContract.IGuaranteeView) {
            guaranteeView = (WalletContract.IGuaranteeView) iView;
        }

        if (iView instanceof WalletContract.ITradeDetailView) {
            tradeDetailView = (WalletContract.ITradeDetailView) iView;
        }

        if (iView instanceof WalletContract.ITradeListView) {
            tradeListView = (WalletContract.ITradeListView) iView;
        }

        if (iView instanceof WalletContract.IWalletView) {
            walletView = (WalletContract.IWalletView) iView;
        }

        if (iView instanceof WalletContract.IWithdrawView) {
            withdrawView = (WalletContract.IWithdrawView) iView;
        }

        if (iView instanceof WalletContract.IGetWithdrawDetailView) {
            getWithdrawDetailView = (WalletContract.IGetWithdrawDetailView) iView;
        }

        if (iView instanceof WalletContract.IPromptView) {
            promptView = (WalletContract.IPromptView) iView;
        }

        if (iView instanceof WalletContract.ICalculateView) {
            calculateView = (WalletContract.ICalculateView) iView;
        }

        if (iView instanceof WalletContract.IGuaranteeDetailRecordsView) {
            guaranteeDetailRecordsView = (WalletContract.IGuaranteeDetailRecordsView) iView;
        }

        if (iView instanceof WalletContract.IGetGuaranteeDescriptionView) {
            getGuaranteeDescriptionView = (WalletContract.IGetGuaranteeDescriptionView) iView;
        }

        if (iView instanceof WalletContract.IGetGuaranteePayOrderView) {
            getGuaranteePayOrderView = (WalletContract.IGetGuaranteePayOrderView) iView;
        }

        if (iView instanceof WalletContract.IGuaranteeOrdersConfirmView) {
            getGuaranteeOrdersConfirmView = (WalletContract.IGuaranteeOrdersConfirmView) iView;
        }
    }

    /**
     * Fetches wallet data with no arguments and forwards the reply or the error code and message
     * to walletView.
     */
    @Override
    public void getWallet() {
        WalletRequest.getWallet(new CallBack<WalletData>() {
            // The prepare, thread and end overrides here only delegate to the base class, so they
            // behave the same as not overriding them.
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(WalletData walletData) {
                super.thread(walletData);
            }

            @Override
            public void success(WalletData result) {
                // The base class runs before the view is told, both here and in every other
                // success and failure handler in this class.
                super.success(result);
                if (walletView != null) {
                    walletView.getWalletSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (walletView != null) {
                    walletView.getWalletFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Passes all filter and paging arguments to WalletRequest in the same order and unchanged; no
     * defaults or checks are applied here, so null strings reach the request as they are.
     */
    @Override
    public void getTradeList(String type, String status, String startTime, String endTime, String pageOn, String orderId, String demandName, String serviceName, String order_time, int pageIndex, int pageSize) {
        WalletRequest.getTradeList(type, status, startTime, endTime, pageOn, orderId, demandName, serviceName, order_time, pageIndex, pageSize, new CallBack<TradeListData>() {
            @Override
            public void success(TradeListData result) {
                super.success(result);
                if (tradeListView != null) {
                    tradeListView.getTradeListSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (tradeListView != null) {
                    tradeListView.getTradeListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Same flow as getTradeList with an extra workerId argument, and it reports through the same
     * tradeListView methods. It does not override end, so the inherited end runs.
     */
    @Override
    public void getTradeListNew(String type, String status, String startTime, String endTime, String pageOn, String orderId, String demandName, String serviceName, String order_time, String workerId, int pageIndex, int pageSize) {
        WalletRequest.getTradeListNew(type, status, startTime, endTime, pageOn, orderId, demandName, serviceName, order_time, workerId, pageIndex, pageSize, new CallBack<TradeListData>() {
            @Override
            public void success(TradeListData result) {
                super.success(result);
                if (tradeListView != null) {
                    tradeListView.getTradeListSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (tradeListView != null) {
                    tradeListView.getTradeListFailed(code, msg);
                }
            }
        });
    }

    /**
     * Looks up one trade by orderId and type and forwards the result to tradeDetailView.
     */
    @Override
    public void getTradeDetail(String orderId, String type) {
        WalletRequest.getTradeDetail(orderId, type, new CallBack<TradeDetailData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(TradeDetailData tradeDetailData) {
                super.thread(tradeDetailData);
            }

            @Override
            public void success(TradeDetailData result) {
                super.success(result);
                if (tradeDetailView != null) {
                    tradeDetailView.getTradeDetailSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (tradeDetailView != null) {
                    tradeDetailView.getTradeDetailFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Submits a withdrawal of withdraw_money to the chosen settle account; the amount travels as a
     * string, so no parsing or range check happens in this presenter.
     */
    @Override
    public void withdraw(String settle_account_id, String withdraw_money) {
        WalletRequest.withdraw(settle_account_id, withdraw_money, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (withdrawView != null) {
                    withdrawView.withdrawSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (withdrawView != null) {
                    withdrawView.withdrawFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Same as withdraw but also sends pay_password. The reply lands in the same withdrawView
     * methods as withdraw.
     */
    @Override
    public void withdrawNew(String settle_account_id, String withdraw_money, String pay_password) {
        WalletRequest.withdrawNew(settle_account_id, withdraw_money, pay_password, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (withdrawView != null) {
                    withdrawView.withdrawSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (withdrawView != null) {
                    withdrawView.withdrawFailed(code, msg);
                }
            }
        });
    }

    /**
     * Loads one withdrawal record by id and passes it to getWithdrawDetailView.
     */
    @Override
    public void getWithdrawDetail(String withdrawId) {
        WalletRequest.getWithdrawDetail(withdrawId, new CallBack<WithdrawDetailData>() {
            @Override
            public void success(WithdrawDetailData result) {
                super.success(result);
                if (getWithdrawDetailView != null) {
                    getWithdrawDetailView.getWithdrawDetailSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getWithdrawDetailView != null) {
                    getWithdrawDetailView.getWithdrawDetailFailed(code, msg);
                }
            }
        });
    }

    /**
     * Forwards the guaranteedTask flag to the request and sends the GuaranteeData reply to
     * guaranteeView.
     */
    @Override
    public void getGuarantee(boolean guaranteedTask) {
        WalletRequest.getGuarantee(guaranteedTask, new CallBack<GuaranteeData>() {
            @Override
            public void success(GuaranteeData data) {
                super.success(data);
                if (guaranteeView != null) {
                    guaranteeView.getGuaranteeSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (guaranteeView != null) {
                    guaranteeView.getGuaranteeFailed(code, msg);
                }
            }
        });
    }

    /**
     * Skips the presenter's view routing. The flag is fixed to true and the caller's CallBack
     * receives success and failure directly, so the result arrives whether or not init has
     * registered a guarantee view.
     */
    @Override
    public void getGuaranteeNew(CallBack<GuaranteeData> callBack) {
        WalletRequest.getGuarantee(true, callBack);
    }

    /**
     * All five payment arguments go to the request unchanged; appOrJsPay is passed through as
     * given, and the resulting order data goes to getGuaranteePayOrderView.
     */
    @Override
    public void getGuaranteePayOrder(boolean appOrJsPay, String open_id, String payWay, String setMealId, String totalFee) {
        WalletRequest.getGuaranteePayOrder(appOrJsPay, open_id, payWay, setMealId, totalFee, new CallBack<GuaranteePayOrderData>() {
            @Override
            public void success(GuaranteePayOrderData data) {
                super.success(data);
                if (getGuaranteePayOrderView != null) {
                    getGuaranteePayOrderView.getGuaranteePayOrderSucceed(data);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getGuaranteePayOrderView != null) {
                    getGuaranteePayOrderView.getGuaranteePayOrderFailed(code, msg);
                }
            }
        });
    }

    /**
     * Fetches the guarantee description text without parameters and forwards it to
     * getGuaranteeDescriptionView.
     */
    @Override
    public void getGuaranteeDescription() {
        WalletRequest.getGuaranteeDescription(new CallBack<GuaranteeDescriptionData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GuaranteeDescriptionData guaranteeDescriptionData) {
                super.thread(guaranteeDescriptionData);
            }

            @Override
            public void success(GuaranteeDescriptionData result) {
                super.success(result);
                if (getGuaranteeDescriptionView != null) {
                    getGuaranteeDescriptionView.getGuaranteeDescriptionSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getGuaranteeDescriptionView != null) {
                    getGuaranteeDescriptionView.getGuaranteeDescriptionFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Confirms a guarantee order by orderId and setMealId; success and failure go to
     * getGuaranteeOrdersConfirmView.
     */
    @Override
    public void getGuaranteeOrdersConfirm(String orderId, String setMealId) {
        WalletRequest.getGuaranteeOrdersConfirm(orderId, setMealId, new CallBack<GuaranteeOrdersConfirmData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(GuaranteeOrdersConfirmData guaranteeOrdersConfirmData) {
                super.thread(guaranteeOrdersConfirmData);
            }

            @Override
            public void success(GuaranteeOrdersConfirmData result) {
                super.success(result);
                if (getGuaranteeOrdersConfirmView != null) {
                    getGuaranteeOrdersConfirmView.getGuaranteeOrdersConfirmSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getGuaranteeOrdersConfirmView != null) {
                    getGuaranteeOrdersConfirmView.getGuaranteeOrdersConfirmFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * Loads the prompt data and passes it to promptView.
     */
    @Override
    public void getPrompt() {
        WalletRequest.getPrompt(new CallBack<PromptData>() {
            @Override
            public void success(PromptData result) {
                super.success(result);
                if (promptView != null) {
                    promptView.getPromptSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (promptView != null) {
                    promptView.getPromptFailed(code, msg);
                }
            }
        });
    }

    /**
     * Posts the task and only runs the base class on success or failure. No view field exists for
     * this interface, so the caller gets no result or error from this presenter.
     */
    @Override
    public void postTask(String taskMachineTypeId) {
        WalletRequest.postTask(taskMachineTypeId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
            }
        });
    }

    /**
     * Asks the server to calculate from totalFee; the calculation happens remotely and the result
     * goes to calculateView.
     */
    @Override
    public void getCalculate(String totalFee) {
        WalletRequest.getCalculate(totalFee, new CallBack<CalculateData>() {
            @Override
            public void success(CalculateData result) {
                super.success(result);
                if (calculateView != null) {
                    calculateView.getCalculateSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (calculateView != null) {
                    calculateView.getCalculateFailed(code, msg);
                }
            }
        });
    }

    /**
     * Like getCalculate but also sends a meal id, and it reports to the same calculateView
     * methods.
     */
    @Override
    public void getCalculateNew(String totalFee, String financeGuaranteeMealId) {
        WalletRequest.getCalculateNew(totalFee, financeGuaranteeMealId, new CallBack<CalculateData>() {
            @Override
            public void success(CalculateData result) {
                super.success(result);
                if (calculateView != null) {
                    calculateView.getCalculateSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (calculateView != null) {
                    calculateView.getCalculateFailed(code, msg);
                }
            }
        });
    }

    /**
     * Requests one page of guarantee records between startTime and endTime; pageIndex and pageSize
     * are passed through without adjustment.
     */
    @Override
    public void getGuaranteeDetailRecords(int pageIndex, int pageSize, String startTime, String endTime) {
        WalletRequest.getGuaranteeDetailRecords(pageIndex, pageSize, startTime, endTime, new CallBack<GuaranteeRecordData>() {
            @Override
            public void success(GuaranteeRecordData result) {
                super.success(result);
                if (guaranteeDetailRecordsView != null) {
                    guaranteeDetailRecordsView.getGuaranteeDetailRecordsSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (guaranteeDetailRecordsView != null) {
                    guaranteeDetailRecordsView.getGuaranteeDetailRecordsFailed(code, msg);
                }
            }
        });
    }

    /**
     * Adds a tradeType filter to getGuaranteeDetailRecords and reports to the same view.
     */
    @Override
    public void getGuaranteeDetailRecordsNew(String tradeType,int pageIndex, int pageSize, String startTime, String endTime) {
        WalletRequest.getGuaranteeDetailRecordsNew(tradeType,pageIndex, pageSize, startTime, endTime, new CallBack<GuaranteeRecordData>() {
            @Override
            public void success(GuaranteeRecordData result) {
                super.success(result);
                if (guaranteeDetailRecordsView != null) {
                    guaranteeDetailRecordsView.getGuaranteeDetailRecordsSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (guaranteeDetailRecordsView != null) {
                    guaranteeDetailRecordsView.getGuaranteeDetailRecordsFailed(code, msg);
                }
            }
        });
    }

    /**
     * Asks whether a guarantee refund is allowed and forwards the check result to
     * guaranteeRefundCheckView.
     */
    @Override
    public void checkGuaranteeRefund() {
        WalletRequest.checkGuaranteeRefund(new CallBack<GuaranteeRefundCheckData>() {
            @Override
            public void success(GuaranteeRefundCheckData result) {
                super.success(result);
                if (guaranteeRefundCheckView != null) {
                    guaranteeRefundCheckView.guaranteeRefundCheckSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (guaranteeRefundCheckView != null) {
                    guaranteeRefundCheckView.guaranteeRefundCheckFailed(code, msg);
                }
            }
        });
    }

    /**
     * Requests a guarantee refund with no arguments and reports to refundGuaranteeView.
     */
    @Override
    public void refundGuarantee() {
        WalletRequest.refundGuarantee(new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (refundGuaranteeView != null) {
                    refundGuaranteeView.refundGuaranteeSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (refundGuaranteeView != null) {
                    refundGuaranteeView.refundGuaranteeFailed(code, msg);
                }
            }
        });
    }

    /**
     * Sends a refund with a reason id and description; the result goes to the same view methods as
     * refundGuarantee.
     */
    @Override
    public void refundGuaranteeV1(String id, String description) {

        WalletRequest.refundGuaranteeV1(id, description,new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (refundGuaranteeView != null) {
                    refundGuaranteeView.refundGuaranteeSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (refundGuaranteeView != null) {
                    refundGuaranteeView.refundGuaranteeFailed(code, msg);
                }
            }
        });
    }

    /**
     * The isDisableAccount flag is captured by the callback and handed back with both success and
     * failure, so a view that issues both kinds of request can match each reply to its request.
     */
    @Override
    public void getSettleAccounts(boolean isDisableAccount) {
        WalletRequest.getSettleAccounts(isDisableAccount, new CallBack<SettleAccountData>() {
            @Override
            public void success(SettleAccountData result) {
                super.success(result);
                if (getSettleAccountsView != null) {
                    getSettleAccountsView.getSettleAccountsSucceed(isDisableAccount, result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getSettleAccountsView != null) {
                    getSettleAccountsView.getSettleAccountsFailed(isDisableAccount, code, msg);
                }
            }
        });
    }

    /**
     * Fetches the wallet overview. When isNoZeroData is true, each account list in the reply is
     * filtered before the view sees it. The filtering runs only when iMyWalletNewView is set, so
     * with no view registered the reply is neither changed nor delivered.
     */
    @Override
    public void getWalletOverview(boolean isNoZeroData) {
        WalletRequest.getWalletOverview(new CallBack<WalletOverviewData>() {
            @Override
            public void success(WalletOverviewData result) {
                super.success(result);

                if (iMyWalletNewView != null) {
                    // Optionally drop account entries whose amount is zero
                    if (isNoZeroData) {
                        // With no data object, the reply goes to the view unfiltered through the
                        // else branch below.
                        if (result.getData() != null) {
                            // Null or empty lists are left as they are and are not replaced. Only
                            // a list with at least one entry is rebuilt.
                            if (result.getData().getWithdrawable_money_info() != null && result.getData().getWithdrawable_money_info().getAccount_list() != null && result.getData().getWithdrawable_money_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getWithdrawable_money_info().getAccount_list()) {
                                    // An entry is kept only if its money string parses to a
                                    // non-zero double. For example, "12.5" is kept, while "0",
                                    // "0.00" and "-0" compare equal to 0 and are dropped. A null
                                    // string, or one like "abc" that throws on parsing, never
                                    // reaches list.add, so it is dropped too. Negative values such
                                    // as "-3" are kept.
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                // Replaces the list on the reply object itself, so the filtered
                                // list is what the view receives in this same object.
                                result.getData().getWithdrawable_money_info().setAccount_list(list);
                            }

                            // Frozen amounts follow the same rule as the withdrawable list above:
                            // non-null, parseable and non-zero entries stay.
                            if (result.getData().getFrozen_money_info() != null && result.getData().getFrozen_money_info().getAccount_list() != null && result.getData().getFrozen_money_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getFrozen_money_info().getAccount_list()) {
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                result.getData().getFrozen_money_info().setAccount_list(list);
                            }

                            // The withdrawing list is filtered by the same rule.
                            if (result.getData().getWithdrawing_money_info() != null && result.getData().getWithdrawing_money_info().getAccount_list() != null && result.getData().getWithdrawing_money_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getWithdrawing_money_info().getAccount_list()) {
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                result.getData().getWithdrawing_money_info().setAccount_list(list);
                            }

                            // The withdrawn list is filtered by the same rule.
                            if (result.getData().getWithdrawed_money_info() != null && result.getData().getWithdrawed_money_info().getAccount_list() != null && result.getData().getWithdrawed_money_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getWithdrawed_money_info().getAccount_list()) {
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                result.getData().getWithdrawed_money_info().setAccount_list(list);
                            }

                            // Order income entries are filtered by the same rule.
                            if (result.getData().getOrder_income_info() != null && result.getData().getOrder_income_info().getAccount_list() != null && result.getData().getOrder_income_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getOrder_income_info().getAccount_list()) {
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                result.getData().getOrder_income_info().setAccount_list(list);
                            }

                            // Worker sales order entries are filtered by the same rule.
                            if (result.getData().getWorker_sales_order_info() != null && result.getData().getWorker_sales_order_info().getAccount_list() != null && result.getData().getWorker_sales_order_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getWorker_sales_order_info().getAccount_list()) {
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                result.getData().getWorker_sales_order_info().setAccount_list(list);
                            }

                            // Entries waiting to settle are filtered by the same rule. This is the
                            // last of the seven lists checked before delivery.
                            if (result.getData().getOrder_will_settle_info() != null && result.getData().getOrder_will_settle_info().getAccount_list() != null && result.getData().getOrder_will_settle_info().getAccount_list().size() > 0) {
                                List<AccountItemEntity> list = new ArrayList<>();
                                for (AccountItemEntity item :
                                        result.getData().getOrder_will_settle_info().getAccount_list()) {
                                    if (item.getMoney() != null) {
                                        try {
                                            if (Double.parseDouble(item.getMoney()) != 0) {
                                                list.add(item);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                result.getData().getOrder_will_settle_info().setAccount_list(list);
                            }

                            // Delivery happens only after all seven lists have been processed, so
                            // the view never sees a partly filtered reply.
                            iMyWalletNewView.getWalletOverviewSucceed(result);
                        } else {
                            iMyWalletNewView.getWalletOverviewSucceed(result);
                        }
                    } else {
                        // With isNoZeroData false, the reply is delivered exactly as received.
                        iMyWalletNewView.getWalletOverviewSucceed(result);
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iMyWalletNewView != null) {
                    iMyWalletNewView.getWalletOverviewFailed(code, msg);
                }
            }
        });
    }

    /**
     * Fetches the wallet's settle account cards and, when isNoZeroData is true, removes accounts
     * whose five amounts are all zero before delivering to iMyWalletNewView.
     */
    @Override
    public void getWalletCard(boolean isNoZeroData) {
        WalletRequest.getWalletCard(new CallBack<WalletCardData>() {
            @Override
            public void success(WalletCardData walletCardData) {
                super.success(walletCardData);
                if (iMyWalletNewView != null) {
                    if (isNoZeroData) {
                        // A missing data object, or a null or empty account list, skips filtering
                        // and goes to the else branch, which delivers the reply unchanged.
                        if (walletCardData.getData() != null && walletCardData.getData().getSettle_account_list() != null && walletCardData.getData().getSettle_account_list().size() > 0) {
                            List<WalletCardData.SettleAccountListEntity> list = new ArrayList<>();
                            for (WalletCardData.SettleAccountListEntity item :
                                    walletCardData.getData().getSettle_account_list()) {

                                // Keep the account if any of its amounts is non-zero
                                boolean isNoZero = false;
                                // Each amount is tested on its own, and any single non-zero value
                                // marks the account to keep. For example, money "0", withdrawable
                                // "0" and frozen "5.00" keep the account. A null or unparseable
                                // amount counts as zero for its field, so an account whose five
                                // amounts are all "0", null or unparseable is removed.
                                if (item.getMoney() != null) {
                                    try {
                                        if (Double.parseDouble(item.getMoney()) != 0) {
                                            isNoZero = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Checks the withdrawable amount; a non-zero value here is enough
                                // to keep the account.
                                if (item.getWithdrawable_money() != null) {
                                    try {
                                        if (Double.parseDouble(item.getWithdrawable_money()) != 0) {
                                            isNoZero = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Checks the frozen amount; a non-zero value here is enough to
                                // keep the account.
                                if (item.getFrozen_money() != null) {
                                    try {
                                        if (Double.parseDouble(item.getFrozen_money()) != 0) {
                                            isNoZero = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Checks the amount being withdrawn; a non-zero value here is
                                // enough to keep the account.
                                if (item.getWithdrawing_money() != null) {
                                    try {
                                        if (Double.parseDouble(item.getWithdrawing_money()) != 0) {
                                            isNoZero = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Checks the amount waiting to settle; this is the last of the
                                // five amounts tested for each account.
                                if (item.getOrder_will_settle_money() != null) {
                                    try {
                                        if (Double.parseDouble(item.getOrder_will_settle_money()) != 0) {
                                            isNoZero = true;
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // Accounts keep their original order, because list is filled in
                                // the same loop order as the source list.
                                if (isNoZero) {
                                    list.add(item);
                                }
                            }
                            // The filtered list replaces the reply's list, and it can end up empty
                            // if every account was all zero.
                            walletCardData.getData().setSettle_account_list(list);

                            iMyWalletNewView.getWalletCardSucceed(walletCardData);
                        } else {
                            iMyWalletNewView.getWalletCardSucceed(walletCardData);
                        }
                    } else {
                        iMyWalletNewView.getWalletCardSucceed(walletCardData);
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iMyWalletNewView != null) {
                    iMyWalletNewView.getWalletCardFailed(code, msg);
                }
            }
        });
    }

    /**
     * Both type and settle_account_id go to the request unchanged, and the dictionary reply is
     * passed to iGetSettleAccountDictionaryView.
     */
    @Override
    public void getSettleAccountDictionary(String type, String settle_account_id) {
        WalletRequest.getSettleAccountDictionary(type, settle_account_id, new CallBack<SettleAccountDictionaryData>() {
            @Override
            public void success(SettleAccountDictionaryData result) {
                super.success(result);
                if (iGetSettleAccountDictionaryView != null) {
                    iGetSettleAccountDictionaryView.getSettleAccountDictionarySucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iGetSettleAccountDictionaryView != null) {
                    iGetSettleAccountDictionaryView.getSettleAccountDictionaryFailed(code, msg);
                }
            }
        });
    }

    /**
     * Loads the stream type dictionary and routes it to IGetStreamTypeDictionaryView.
     */
    @Override
    public void getStreamTypeDictionary() {
        WalletRequest.getStreamTypeDictionary(new CallBack<StreamTypeDictionaryData>() {
            @Override
            public void success(StreamTypeDictionaryData streamTypeDictionaryData) {
                super.success(streamTypeDictionaryData);
                if (IGetStreamTypeDictionaryView != null) {
                    IGetStreamTypeDictionaryView.getStreamTypeDictionarySucceed(streamTypeDictionaryData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (IGetStreamTypeDictionaryView != null) {
                    IGetStreamTypeDictionaryView.getStreamTypeDictionaryFailed(code, msg);
                }
            }
        });
    }

    /**
     * Overload that bypasses the stored view. The caller's CallBack gets the reply directly and is
     * never null-checked here.
     */
    @Override
    public void getStreamTypeDictionary(CallBack<StreamTypeDictionaryData> callBack) {
        WalletRequest.getStreamTypeDictionary(callBack);
    }

    /**
     * Adds a stream_type filter to getWithdrawRecordList; both report through
     * iGetWithdrawRecordListView.
     */
    @Override
    public void getWithdrawRecordListNew(String startTime, String endTime, String status, String stream_type, int pageIndex, int pageSize) {
        WalletRequest.getWithdrawRecordListNew(startTime, endTime, status, stream_type, pageIndex, pageSize, new CallBack<WithdrawalRecordListData>() {
            @Override
            public void success(WithdrawalRecordListData result) {
                super.success(result);
                if (iGetWithdrawRecordListView != null) {
                    iGetWithdrawRecordListView.getWithdrawRecordListSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iGetWithdrawRecordListView != null) {
                    iGetWithdrawRecordListView.getWithdrawRecordListFailed(code, msg);
                }
            }
        });
    }

    /**
     * Requests one page of withdrawal records filtered by time range and status, passing every
     * argument through unchanged.
     */
    @Override
    public void getWithdrawRecordList(String startTime, String endTime, String status, int pageIndex, int pageSize) {
        WalletRequest.getWithdrawRecordList(startTime, endTime, status, pageIndex, pageSize, new CallBack<WithdrawalRecordListData>() {
            @Override
            public void success(WithdrawalRecordListData result) {
                super.success(result);
                if (iGetWithdrawRecordListView != null) {
                    iGetWithdrawRecordListView.getWithdrawRecordListSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iGetWithdrawRecordListView != null) {
                    iGetWithdrawRecordListView.getWithdrawRecordListFailed(code, msg);
                }
            }
        });
    }

    /**
     * The eligibility check for deleting the account returns the same data type as the guarantee
     * refund check, but it reports to its own view field.
     */
    @Override
    public void checkDeleteAccount() {
        WalletRequest.checkDeleteAccount(new CallBack<GuaranteeRefundCheckData>() {
            @Override
            public void success(GuaranteeRefundCheckData result) {
                super.success(result);
                if (checkDeleteAccountView != null) {
                    checkDeleteAccountView.checkDeleteAccountSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (checkDeleteAccountView != null) {
                    checkDeleteAccountView.checkDeleteAccountFailed(code, msg);
                }
            }
        });
    }

    /**
     * Requests account deletion and passes the BaseResult or error to deleteAccountView.
     */
    @Override
    public void deleteAccount() {
        WalletRequest.deleteAccount(new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (deleteAccountView != null) {
                    deleteAccountView.deleteAccountSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (deleteAccountView != null) {
                    deleteAccountView.deleteAccountFailed(code, msg);
                }
            }
        });
    }

    /**
     * Fetches the settle accounts available for withdrawal and passes them to
     * iGetWithdrawSettleAccountsView.
     */
    @Override
    public void getWithdrawSettleAccounts() {
        WalletRequest.getWithdrawSettleAccounts(new CallBack<WithdrawSettleAccountNewData>() {
            @Override
            public void success(WithdrawSettleAccountNewData result) {
                super.success(result);
                if (iGetWithdrawSettleAccountsView != null) {
                    iGetWithdrawSettleAccountsView.getWithdrawSettleAccountsSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iGetWithdrawSettleAccountsView != null) {
                    iGetWithdrawSettleAccountsView.getWithdrawSettleAccountsFailed(code, msg);
                }
            }
        });
    }

    /**
     * Loads the list of refund reason types. Its ids can then be passed as the id argument of
     * refundGuaranteeV1, which takes one along with a description.
     */
    @Override
    public void getGuaranteeRefundReasonTypes() {
        WalletRequest.getGuaranteeRefundReasonTypes(new CallBack<GuaranteeRefundReasonTypesData>() {
            @Override
            public void success(GuaranteeRefundReasonTypesData result) {
                super.success(result);
                if (iGuaranteeRefundReasonTypesView != null) {
                    iGuaranteeRefundReasonTypesView.guaranteeRefundReasonTypesSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (iGuaranteeRefundReasonTypesView != null) {
                    iGuaranteeRefundReasonTypesView.guaranteeRefundReasonTypesFailed(code, msg);
                }
            }
        });
    }
}
