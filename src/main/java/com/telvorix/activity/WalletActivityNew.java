/*
 * Shows the signed-in worker's wallet in one of two layouts, a card list or a set of collapsible
 * list sections, and starts withdrawals from it. initView reads the per-worker layout and
 * hide-zero preferences, then asks WalletPresenter for card or overview data. The matching success
 * callback stores the response, rebuilds the views and reapplies the masking set by the eye
 * toggle. A withdrawal starts from a chosen account in toWithdrawal, which checks the rule's
 * day-of-month window and then asks WorkerPresenter for the worker's state. getWorkerStateSucceed
 * either shows a dialog that stops the flow or continues through checkInfo to a password screen.
 * An RxBus subscription reloads the current layout after a withdrawal-success event and is
 * released in onDestroy.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.MyWalletCardRecyclerAdapter;
import com.telvorix.adapter.MyWalletListCanWithdrawalAccountsRecyclerAdapter;
import com.telvorix.adapter.MyWalletListDistributionAccountRecyclerAdapter;
import com.telvorix.adapter.MyWalletListFreezeAccountsRecyclerAdapter;
import com.telvorix.adapter.MyWalletListOrderIncomeAccountRecyclerAdapter;
import com.telvorix.adapter.MyWalletListOrderWillIncomeRecyclerAdapter;
import com.telvorix.adapter.MyWalletListWithdrawedTotalAccountsRecyclerAdapter;
import com.telvorix.adapter.MyWalletListWithdrawingAccountsRecyclerAdapter;
import com.telvorix.adapter.WalletWithdrawAccountsSelectPopRecyclerAdapter;
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.entity.ContractAgreementStateData;
import com.telvorix.entity.GuaranteeData;
import com.telvorix.entity.MyWalletOnClickData;
import com.telvorix.entity.WalletCardData;
import com.telvorix.entity.WalletOverviewData;
import com.telvorix.entity.WithdrawSuccessData;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.WalletSettleAccountFunctionSelectWindow;
import com.telvorix.widget.WalletWithdrawAccountSelectWindow;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for three presenter contracts: wallet card and overview results, worker state
 * results and contract-agreement results, each delivered through the callbacks below.
 */
public class WalletActivityNew extends BasePresenterActivity implements WalletContract.IMyWalletNewView, WorkerContract.IWorkerStateView, WorkerContract.IGetContractAgreementView {
    /**
     * Shared spinner shown before the wallet, worker-state and agreement requests and dismissed in
     * each success and failure callback of this class; it is built cancelable, so the user can
     * close it while a request is still pending.
     */
    LoadingDialog loadingDialog;
    @BindView(R.id.btn_change)
    ImageView btnChange;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_card_content)
    RecyclerView rvCardContent;
    @BindView(R.id.ll_bottom_card)
    LinearLayout llBottomCard;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_settle_account_total_money)
    TextView tvSettleAccountTotalMoney;
    @BindView(R.id.wait_order_money)
    TextView waitOrderMoney;
    @BindView(R.id.iv_wait_order_money_go)
    ImageView ivWaitOrderMoneyGo;
    @BindView(R.id.ll_card)
    View llCard;
    @BindView(R.id.btn_can_withdrawal_amount_head)
    View btnCanWithdrawalAmountHead;
    @BindView(R.id.rv_can_withdrawal_amount)
    RecyclerView rvCanWithdrawalAmount;
    @BindView(R.id.ll_list_content)
    LinearLayout llListContent;
    @BindView(R.id.iv_triangle_can_withdrawal_amount)
    ImageView ivTriangleCanWithdrawalAmount;
    @BindView(R.id.tv_can_withdrawal_amount)
    TextView tvCanWithdrawalAmount;
    @BindView(R.id.btn_can_withdrawal_amount_withdrawal)
    View btnCanWithdrawalAmountWithdrawal;
    @BindView(R.id.iv_triangle_frozen_amount)
    ImageView ivTriangleFrozenAmount;
    @BindView(R.id.tv_frozen_amount)
    TextView tvFrozenAmount;
    @BindView(R.id.btn_frozen_money_head)
    View btnFrozenMoneyHead;
    @BindView(R.id.rv_frozen_amount)
    RecyclerView rvFrozenAmount;
    @BindView(R.id.iv_quality_image)
    ImageView ivQualityImage;
    @BindView(R.id.tv_quality_name)
    TextView tvQualityName;
    @BindView(R.id.tv_quality_total_money)
    TextView tvQualityTotalMoney;
    @BindView(R.id.tv_payed_quality_amount)
    TextView tvPayedQualityAmount;
    @BindView(R.id.ll_settle_account_total_money)
    View llSettleAccountTotalMoney;
    @BindView(R.id.btn_quality_amount_head)
    View btnQualityAmountHead;
    @BindView(R.id.tv_quality_money)
    TextView tvQualityMoney;
    @BindView(R.id.iv_triangle_quality_amount)
    ImageView ivTriangleQualityAmount;
    @BindView(R.id.btn_pay_quality)
    View btnPayQuality;
    @BindView(R.id.ll_withdrawal_ing_amount_head)
    View llWithdrawalIngAmountHead;
    @BindView(R.id.rv_withdrawal_ing_amount)
    RecyclerView rvWithdrawalIngAmount;
    @BindView(R.id.iv_triangle_withdrawal_ing_amount)
    ImageView ivTriangleWithdrawalIngAmount;
    @BindView(R.id.tv_withdrawal_ing_amount)
    TextView tvWithdrawalIngAmount;
    @BindView(R.id.ll_withdrawal_total_amount_head)
    View llWithdrawalTotalAmountHead;
    @BindView(R.id.rv_withdrawal_total_amount)
    RecyclerView rvWithdrawalTotalAmount;
    @BindView(R.id.iv_triangle_withdrawal_total_amount)
    ImageView ivTriangleWithdrawalTotalAmount;
    @BindView(R.id.tv_withdrawal_total_amount)
    TextView tvWithdrawalTotalAmount;
    @BindView(R.id.rv_order_wait_income)
    RecyclerView rvOrderWaitIncome;
    @BindView(R.id.iv_triangle_order_wait_income)
    ImageView ivTriangleOrderWaitIncome;
    @BindView(R.id.tv_order_wait_income)
    TextView tvOrderWaitIncome;
    @BindView(R.id.btn_order_wait_income_head)
    View btnOrderWaitIncomeHead;
    @BindView(R.id.btn_order_wait_income_more)
    View btnOrderWaitIncomeMore;
    @BindView(R.id.rv_order_total_income)
    RecyclerView rvOrderTotalIncome;
    @BindView(R.id.iv_triangle_order_total_income)
    ImageView ivTriangleOrderTotalIncome;
    @BindView(R.id.tv_order_total_income)
    TextView tvOrderTotalIncome;
    @BindView(R.id.btn_order_total_income_head)
    View btnOrderTotalIncomeHead;
    @BindView(R.id.rv_distribution_total_income)
    RecyclerView rvDistributionTotalIncome;
    @BindView(R.id.iv_triangle_distribution_total_income)
    ImageView ivTriangleDistributionTotalIncome;
    @BindView(R.id.tv_distribution_total_income)
    TextView tvDistributionTotalIncome;
    @BindView(R.id.btn_distribution_total_income_head)
    View btnDistributionTotalIncomeHead;
    @BindView(R.id.btn_withdrawal_ing_amount_more)
    View btnWithdrawalIngAmountMore;
    @BindView(R.id.btn_withdrawal_total_amount_more)
    View btnWithdrawalTotalAmountMore;
    @BindView(R.id.btn_order_total_income_more)
    View btnOrderTotalIncomeMore;
    @BindView(R.id.btn_distribution_total_income_more)
    View btnDistributionTotalIncomeMore;
    @BindView(R.id.ll_head)
    View llHead;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_hint)
    View llHint;
    @BindView(R.id.btn_quality_content)
    View btnQualityContent;
    @BindView(R.id.line_quality)
    View lineQuality;
    @BindView(R.id.btn_frozen_money_more)
    View btnFrozenMoneyMore;
    @BindView(R.id.btn_quality_amount_more)
    View btnQualityAmountMore;
    @BindView(R.id.iv_settle_account_total_money_go)
    ImageView ivSettleAccountTotalMoneyGo;
    @BindView(R.id.btn_no_zero)
    View btnNoZero;
    @BindView(R.id.iv_box)
    ImageView ivBox;
    @BindView(R.id.iv_go_distribution_total_income)
    ImageView ivGoDistributionTotalIncome;
    /**
     * Read once in initView; its worker id keys both saved preferences, and its type decides
     * whether the order and distribution income links open anything.
     */
    UserInfo userInfo;
    /**
     * initView calls walletPresenter directly, so onInitPresenters must have set these three
     * fields before initView runs.
     */
    private WalletPresenter walletPresenter;
    private WorkerPresenter workerPresenter;
    private LoginPresenter loginPresenter;
    /**
     * Holds the RxBus subscription to withdrawal-success events so onDestroy can release it.
     */
    Subscription subscribe;
    /**
     * Card-mode adapter, built once in initCardAdapterView with no data and filled through setData
     * on each card response.
     */
    MyWalletCardRecyclerAdapter walletCardAdapter;
    /**
     * List-mode adapters; each one is replaced by a new instance whenever its section is rebuilt,
     * and initCloseEye pushes the eye state into whichever instances exist at that moment.
     */
    MyWalletListCanWithdrawalAccountsRecyclerAdapter myWalletListCanWithdrawalAccountsRecyclerAdapter;
    MyWalletListFreezeAccountsRecyclerAdapter myWalletListFreezeAccountsRecyclerAdapter;
    MyWalletListWithdrawingAccountsRecyclerAdapter myWalletListWithdrawingAccountsRecyclerAdapter;
    MyWalletListWithdrawedTotalAccountsRecyclerAdapter myWalletListWithdrawedTotalAccountsRecyclerAdapter;
    MyWalletListOrderIncomeAccountRecyclerAdapter myWalletListOrderIncomeAccountRecyclerAdapter;
    MyWalletListDistributionAccountRecyclerAdapter myWalletListDistributionIncomeAccountRecyclerAdapter;
    MyWalletListOrderWillIncomeRecyclerAdapter myWalletListOrderWillIncomeAccountRecyclerAdapter;
    private boolean isCloseEye = true;//true为闭眼，false为睁眼
    /**
     * Also saved per worker in initShowModeView, but only after a response for the new mode has
     * arrived.
     */
    private boolean isListMode = false;//true为列表模式，false为卡片模式
    /**
     * Saved under "noZeroData" plus the worker id, defaulting to true, and passed with each card
     * or overview request.
     */
    private boolean isNoZeroData = true;//true为不显示0数据，false为显示0数据
    /**
     * Latest response for each mode; switching modes replaces one without clearing the other, so
     * initCloseEye reads whichever matches isListMode.
     */
    WalletCardData.DataEntity walletCardData;
    WalletOverviewData.DataEntity walletOverviewData;

    /**
     * Expanded state of each list section; only the withdrawable section starts open. A head click
     * flips the flag and rebuilds that section, and since every rebuild reads these flags, open
     * sections stay open across data reloads.
     */
    private boolean isExpandCanWithdrawal = true;
    private boolean isExpandFrozenMoney = false;
    private boolean isExpandQualityAmount = false;
    private boolean isExpandWithdrawalIngAmount = false;
    private boolean isExpandWithdrawalTotalAmount = false;
    private boolean isExpandOrderTotalIncome = false;
    private boolean isExpandDistributionTotalIncome = false;
    private boolean isExpandOrderWaitIncome = false;
    @BindView(R.id.root_content)
    View rootContent;
    /**
     * Account chosen for the withdrawal in progress: set in toWithdrawal once the date window
     * passes, read by checkInfo, and cleared when the worker-state request fails.
     */
    AccountItemEntity toWithdrawalAccount;
    /**
     * Set when the user chooses to continue past the expiring-verification warning, so a later
     * state response with status "6" goes on to the signing and password checks instead of warning
     * again; nothing in this class sets it back to false.
     */
    boolean isContinue = false;


    @Override
    protected IPresenter[] getPresenters() {
        // The array is built at call time from the fields, so it holds null for any presenter that
        // onInitPresenters has not yet created.
        return new IPresenter[]{walletPresenter, workerPresenter, loginPresenter};
    }

    @Override
    protected void initView() {
        // The layout is set first because every later step in this method works on views from it.
        setContentView(R.layout.activity_wallet_new);
        title.setText("我的钱包");
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true).create();
        // The card adapter is created whichever mode is saved, so walletCardAdapter is ready when
        // a card response arrives after the user switches from list mode.
        initCardAdapterView();
        loadingDialog.show();
        userInfo = UserInfoManager.getInstance().getUserInfo();
        // Both preferences are keyed by worker id, so workers sharing a device keep separate
        // settings; e.g. worker 42 reads "showMode42" and "noZeroData42". Defaults are card mode
        // and hiding zero data.
        isListMode = SharedPreferencesUtil.getBoolean("showMode" + userInfo.getWorker_id(), false);
        isNoZeroData = SharedPreferencesUtil.getBoolean("noZeroData" + userInfo.getWorker_id(), true);
        // The checkbox icon's selected state mirrors the hide-zero flag, here and after each
        // toggle.
        ivBox.setSelected(isNoZeroData);
        // Only the saved mode's data is requested; the other mode is fetched when the user
        // switches with btn_change.
        if (isListMode) {
            walletPresenter.getWalletOverview(isNoZeroData);
        } else {
            walletPresenter.getWalletCard(isNoZeroData);
        }
        // Reloads whichever mode is current when a withdrawal-success event is posted, so balances
        // and lists show the amounts after the withdrawal.
        subscribe = RxBus.getDefault().toObservable(WithdrawSuccessData.class).subscribe(new Action1<WithdrawSuccessData>() {
            @Override
            public void call(WithdrawSuccessData data) {
                if (data != null) {
                    // A null event is ignored, and the rootContent and isDestroyed checks skip the
                    // reload once the views are unbound or the activity is destroyed.
                    if (rootContent != null && !isDestroyed()) {
                        if (isListMode) {
                            walletPresenter.getWalletOverview(isNoZeroData);
                        } else {
                            walletPresenter.getWalletCard(isNoZeroData);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is bound to this activity as its view; the request methods and click
        // handlers below assume all three exist.
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the RxBus listener so no reload is requested for a dead screen; setting the
        // field to null makes a repeated call harmless.
        super.onDestroy();
        if (subscribe != null) {
            subscribe.unsubscribe();
            subscribe = null;
        }
    }

    /**
     * Reapplies masking to every amount shown in the current mode: with isCloseEye true each
     * amount reads "*****" and the arrows beside the two header totals are hidden. Called after
     * each response and on each eye click, it touches only data already loaded and makes no
     * request.
     */
    private void initCloseEye() {
        // Returns early when the views are unbound or the activity is destroyed, since a late
        // response could otherwise reach views that are gone.
        if (tvSettleAccountTotalMoney == null) return;
        if (isDestroyed()) return;
        ivEye.setImageResource(isCloseEye ? R.mipmap.ico_eyeoff_white : R.mipmap.ico_eyeon_white);
        //列表模式眼睛逻辑
        if (isListMode) {
            //账户总览
            if (walletOverviewData != null && walletOverviewData.getAccount_overview() != null) {
                // 待结算账户总金额
                tvSettleAccountTotalMoney.setText(isCloseEye ? "*****" : walletOverviewData.getAccount_overview().getTotal_settle_money());
                // Only the arrow is hidden; the header's click handler stays bound, so tapping it
                // while masked still opens trade history.
                ivSettleAccountTotalMoneyGo.setVisibility(isCloseEye ? View.GONE : View.VISIBLE);
                //累计待结算订单金额
                waitOrderMoney.setText(isCloseEye ? "*****" : walletOverviewData.getAccount_overview().getTotal_order_will_settle_money());
                ivWaitOrderMoneyGo.setVisibility(isCloseEye ? View.GONE : View.VISIBLE);
            }
            // 当前可提现列表总金额
            if (walletOverviewData != null && walletOverviewData.getWithdrawable_money_info() != null) {
                // Section totals get the yuan sign only when visible; e.g. total "120.50" shows as
                // "￥120.50", while masked it shows "*****" with no sign.
                tvCanWithdrawalAmount.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getWithdrawable_money_info().getTotal_money());
            }
            // Each existing adapter receives the new flag through setCloseEye so its rows follow
            // the section header; a null adapter means that section has not been built yet.
            if (myWalletListCanWithdrawalAccountsRecyclerAdapter != null) {
                myWalletListCanWithdrawalAccountsRecyclerAdapter.setCloseEye(isCloseEye);
            }
            // 当前冻结列表总金额
            if (walletOverviewData != null && walletOverviewData.getFrozen_money_info() != null) {
                tvFrozenAmount.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getFrozen_money_info().getTotal_money());
            }
            if (myWalletListFreezeAccountsRecyclerAdapter != null) {
                myWalletListFreezeAccountsRecyclerAdapter.setCloseEye(isCloseEye);
            }
            // 当前履约保证金列表总金额
            if (walletOverviewData != null && walletOverviewData.getQuality_money_info() != null) {
                tvPayedQualityAmount.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getQuality_money_info().getTotal_money());
                // The needed amount keeps its label while masked, e.g. "需缴纳质保金金额：*****" instead of
                // "需缴纳质保金金额：￥500".
                tvQualityMoney.setText(isCloseEye ? "需缴纳质保金金额：" + "*****" : "需缴纳质保金金额：￥" + walletOverviewData.getQuality_money_info().getAccount_info().getNeed_money());
                tvQualityTotalMoney.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getQuality_money_info().getAccount_info().getMoney());
            }
            // 当前提现中列表总金额
            if (walletOverviewData != null && walletOverviewData.getWithdrawing_money_info() != null) {
                tvWithdrawalIngAmount.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getWithdrawing_money_info().getTotal_money());
            }
            if (myWalletListWithdrawingAccountsRecyclerAdapter != null) {
                myWalletListWithdrawingAccountsRecyclerAdapter.setCloseEye(isCloseEye);
            }
            // 当前提现成功列表总金额
            if (walletOverviewData != null && walletOverviewData.getWithdrawed_money_info() != null) {
                tvWithdrawalTotalAmount.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getWithdrawed_money_info().getTotal_money());
            }
            if (myWalletListWithdrawedTotalAccountsRecyclerAdapter != null) {
                myWalletListWithdrawedTotalAccountsRecyclerAdapter.setCloseEye(isCloseEye);
            }
            // 当前订单收入列表总金额
            if (walletOverviewData != null && walletOverviewData.getOrder_income_info() != null) {
                tvOrderTotalIncome.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getOrder_income_info().getTotal_money());
            }
            if (myWalletListOrderIncomeAccountRecyclerAdapter != null) {
                myWalletListOrderIncomeAccountRecyclerAdapter.setCloseEye(isCloseEye);
            }
            // 当前分销收入列表总金额
            if (walletOverviewData != null && walletOverviewData.getWorker_sales_order_info() != null) {
                tvDistributionTotalIncome.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getWorker_sales_order_info().getTotal_money());
            }
            if (myWalletListDistributionIncomeAccountRecyclerAdapter != null) {
                myWalletListDistributionIncomeAccountRecyclerAdapter.setCloseEye(isCloseEye);
            }
            // 当前待结算列表总金额
            if (walletOverviewData != null && walletOverviewData.getOrder_will_settle_info() != null) {
                tvOrderWaitIncome.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getOrder_will_settle_info().getTotal_money());
            }
            if (myWalletListOrderWillIncomeAccountRecyclerAdapter != null) {
                myWalletListOrderWillIncomeAccountRecyclerAdapter.setCloseEye(isCloseEye);
            }
        } else {
            //卡片模式
            if (walletCardData != null && walletCardData.getAccount_overview() != null) {
                // 待结算账户总金额
                tvSettleAccountTotalMoney.setText(isCloseEye ? "*****" : walletCardData.getAccount_overview().getTotal_settle_money());
                ivSettleAccountTotalMoneyGo.setVisibility(isCloseEye ? View.GONE : View.VISIBLE);
                //累计待结算订单金额
                waitOrderMoney.setText(isCloseEye ? "*****" : walletCardData.getAccount_overview().getTotal_order_will_settle_money());
                ivWaitOrderMoneyGo.setVisibility(isCloseEye ? View.GONE : View.VISIBLE);
            }
            // In card mode only the two header totals are set above; the per-account amounts
            // depend on the flag handed to walletCardAdapter.
            if (walletCardAdapter != null) {
                walletCardAdapter.setCloseEye(isCloseEye);
            }
        }
    }

    /**
     * Sets up the card list and wires each card action: money taps open trade, withdrawal-record
     * or frozen lists filtered by the account's id and display name; the withdraw button converts
     * the card entity and enters toWithdrawal; the deposit actions open the guarantee screens.
     */
    private void initCardAdapterView() {
        // Nested scrolling is off and fixed size is set so the list scrolls with the enclosing
        // page rather than on its own.
        rvCardContent.setNestedScrollingEnabled(false);
        rvCardContent.setHasFixedSize(true);
        rvCardContent.setFocusable(false);
        rvCardContent.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data and the initial eye state; getWalletCardSucceed later supplies the
        // account list and the quality account through setData.
        walletCardAdapter = new MyWalletCardRecyclerAdapter(this, isCloseEye, null, null, new MyWalletCardRecyclerAdapter.onClickCardAccountListener() {
            @Override
            public void onClickAccountMoney(int position, WalletCardData.SettleAccountListEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
            }

            @Override
            public void onClickTotalDistributionIncomeMoney(int position, WalletCardData.SettleAccountListEntity item) {
                Bundle bundle = new Bundle();
                // currentTab 2 with tabs_type "5" is the same extra pair the list-mode
                // distribution links send, with the account id and name added here.
                bundle.putInt("currentTab", 2);
                bundle.putString("tabs_type", "5");
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
            }

            @Override
            public void onClickTotalOrderIncomeMoney(int position, WalletCardData.SettleAccountListEntity item) {
                // The link does nothing when the user type is "3"; a null type passes, and the
                // same test guards both list-mode order income links.
                if (userInfo.getType() == null || !userInfo.getType().equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("settle_account_id", item.getId());
                    bundle.putString("settle_account_name", item.getShow_name());
                    bundle.putInt("currentTab", 2);
                    bundle.putString("tabs_type", "7,8");
                    ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
                }
            }

            @Override
            public void onClickWillOrderSettleMoney(int position, WalletCardData.SettleAccountListEntity item) {
                // Posts a MyWalletOnClickData carrying this account's alliance company id and
                // closes the wallet; the header link and the list-mode pending section post the
                // same label, with null or a per-row id.
                RxBus.getDefault().post(new MyWalletOnClickData("待结算-联保品牌", item.getWarranty_alliance_company_id()));
                finish();
            }

            @Override
            public void onClickWithdrawingMoney(int position, WalletCardData.SettleAccountListEntity item) {
                Bundle bundle = new Bundle();
                // currentTab 1 here and 2 in onClickTotalWithdrawedMoney select different tabs of
                // the same record screen for this account.
                bundle.putInt("currentTab", 1);
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, WithdrawalRecordListNewActivity.class, bundle);
            }

            @Override
            public void onClickTotalWithdrawedMoney(int position, WalletCardData.SettleAccountListEntity item) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 2);
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, WithdrawalRecordListNewActivity.class, bundle);
            }

            @Override
            public void onClickFrozenMoney(int position, WalletCardData.SettleAccountListEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, WorkerFrozenListNewActivity.class, bundle);
            }


            @Override
            public void onClickToWithdraw(int position, WalletCardData.SettleAccountListEntity item1) {
                // A withdrawal needs a parseable positive amount; empty, zero, negative or
                // non-numeric text all show the same insufficient-balance toast. E.g. "0.00"
                // parses to 0 and is rejected, "abc" throws and is caught, "35.5" proceeds.
                if (!TextUtils.isEmpty(item1.getWithdrawable_money())) {
                    try {
                        if (Float.parseFloat(item1.getWithdrawable_money()) > 0) {
                            // Copies the card entity field by field into the AccountItemEntity
                            // type that toWithdrawal and the password screens take.
                            AccountItemEntity item = new AccountItemEntity();
                            item.setId(item1.getId());
                            item.setLogo_url(item1.getLogo_url());
                            item.setShow_name(item1.getShow_name());
                            item.setMoney(item1.getWithdrawable_money());
                            item.setWithdraw_rule_desc(item1.getWithdraw_rule_desc());
                            item.setOrganization_type(item1.getOrganization_type());
                            item.setWarranty_alliance_company_id(item1.getWarranty_alliance_company_id());
                            item.setWarranty_alliance_company_name(item1.getWarranty_alliance_company_name());
                            item.setSettle_money(item1.getSettle_money());
                            item.setFrozen_money(item1.getFrozen_money());
                            item.setEstimated_arrive_money(item1.getEstimated_arrive_money());
                            item.setRemaining_free_times(item1.getRemaining_free_times());
                            item.setCommission_rate(item1.getCommission_rate());
                            item.setLeast_commission_charges(item1.getLeast_commission_charges());
                            item.setMax_withdraw_each_time(item1.getMax_withdraw_each_time());
                            // The rule stays null when the card has none, and toWithdrawal then
                            // stops with the no-rule toast.
                            AccountItemEntity.WithdrawRule rule = null;
                            if (item1.getWithdraw_rule() != null) {
                                rule = new AccountItemEntity.WithdrawRule();
                                rule.setCommission_rate(item1.getWithdraw_rule().getCommission_rate());
                                rule.setCommission_charges(item1.getWithdraw_rule().getCommission_charges());
                                rule.setFree_times(item1.getWithdraw_rule().getFree_times());
                                rule.setTax_point(item1.getWithdraw_rule().getTax_point());
                                rule.setBegin_date(item1.getWithdraw_rule().getBegin_date());
                                rule.setEnd_date(item1.getWithdraw_rule().getEnd_date());
                                rule.setWorker_withdraw_rule_id(item1.getWithdraw_rule().getWorker_withdraw_rule_id());
                                rule.setWarranty_alliance_company_id(item1.getWithdraw_rule().getWarranty_alliance_company_id());
                                rule.setMax_withdraw_each_time(item1.getWithdraw_rule().getMax_withdraw_each_time());
                            }
                            item.setWithdraw_rule(rule);
                            toWithdrawal(item);
                        } else {
                            MyToast.showContent("您的余额不足以提现，请再接再厉");
                        }
                    } catch (Exception e) {
                        MyToast.showContent("您的余额不足以提现，请再接再厉");
                    }
                } else {
                    MyToast.showContent("您的余额不足以提现，请再接再厉");
                }
            }

            @Override
            public void onClickHadQualityAccount(WalletCardData.QualityAccountInfo entity) {
                ActivityUtil.go2Activity(WalletActivityNew.this, GuaranteeNewActivity.class);
            }

            @Override
            public void onClickPayQualityAccount(WalletCardData.QualityAccountInfo qualityAccountInfo) {
                // Fetches the guarantee figures first; the pay screen is told payment is possible
                // only when the needed deposit exceeds the paid one, e.g. need "500" and paid
                // "200" gives true, while equal values give false. A missing or empty figure, or a
                // failed request, opens the same screen with false.
                walletPresenter.getGuaranteeNew(new CallBack<GuaranteeData>() {
                    @Override
                    public void success(GuaranteeData data) {
                        boolean canGuaranteePay = false;
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getQuality_money_need()) && !TextUtils.isEmpty(data.getData().getQuality_money())) {
                            canGuaranteePay = Double.valueOf(data.getData().getQuality_money_need()) > Double.valueOf(data.getData().getQuality_money());
                        }
                        ARouter.getInstance()
                                .build("/user/GuaranteePayDetailNewActivity")
                                .withBoolean("can_guarantee_pay", canGuaranteePay)
                                .navigation();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        ARouter.getInstance()
                                .build("/user/GuaranteePayDetailNewActivity")
                                .withBoolean("can_guarantee_pay", false)
                                .navigation();
                    }
                });
            }
        });
        // Attached once here; later card responses update this same adapter instead of replacing
        // it.
        rvCardContent.setAdapter(walletCardAdapter);
    }


    /**
     * Rebuilds the withdrawable section from walletOverviewData: head toggle, total, the withdraw
     * button that opens an account picker, and a new adapter over the account list. The head's
     * click listener re-runs this method after flipping the flag.
     */
    private void initLitCanWithdrawalView() {//当前可提现
        // Without overview data there is nothing to render, so the section keeps whatever it
        // showed before.
        if (walletOverviewData == null) return;
        btnCanWithdrawalAmountHead.setTag(isExpandCanWithdrawal);
        btnCanWithdrawalAmountHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandCanWithdrawal = !isExpandCanWithdrawal;
                initLitCanWithdrawalView();
            }
        });
        ivTriangleCanWithdrawalAmount.setBackgroundResource(isExpandCanWithdrawal ? R.mipmap.ico_down : R.mipmap.ico_hold);
        tvCanWithdrawalAmount.setText(isCloseEye ? "*****" : "￥" + walletOverviewData.getWithdrawable_money_info().getTotal_money());
        // The withdraw button shows only while the section is expanded, matching the list below
        // it.
        btnCanWithdrawalAmountWithdrawal.setVisibility(isExpandCanWithdrawal ? View.VISIBLE : View.GONE);
        btnCanWithdrawalAmountWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the button is clicked, so a reload between rendering and
                // clicking shows the newer accounts in the picker.
                List<AccountItemEntity> list = walletOverviewData.getWithdrawable_money_info().getAccount_list();
                new WalletWithdrawAccountSelectWindow(WalletActivityNew.this, list, new WalletWithdrawAccountsSelectPopRecyclerAdapter.onClickAccountItemListener() {
                    @Override
                    public void onClickAccountItem(int position, AccountItemEntity item) {
                        // Same positive-amount check as the card withdraw button before handing
                        // the picked account to toWithdrawal.
                        if (!TextUtils.isEmpty(item.getMoney())) {
                            try {
                                if (Float.parseFloat(item.getMoney()) > 0) {
                                    toWithdrawal(item);
                                } else {
                                    MyToast.showContent("您的余额不足以提现，请再接再厉");
                                }
                            } catch (Exception e) {
                                MyToast.showContent("您的余额不足以提现，请再接再厉");
                            }
                        } else {
                            MyToast.showContent("您的余额不足以提现，请再接再厉");
                        }
                    }

                    @Override
                    public void onClickAccountRule(int position, AccountItemEntity item) {
                        // Shows the account's withdrawal rule text in a dialog with only the
                        // right-hand button, which closes it.
                        CustomDialog dialog = new CustomDialog(WalletActivityNew.this);
                        dialog.hideLeftButton();
                        dialog.setTitle("提现规则");
                        dialog.setMessageText(item.getWithdraw_rule_desc());
                        dialog.setRightTextColor(WalletActivityNew.this, R.color.ColorB);
                        dialog.setRightButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }).showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // Visibility follows the expanded flag; the layout setup repeats on each rebuild, each
        // time attaching a new LinearLayoutManager.
        rvCanWithdrawalAmount.setVisibility(isExpandCanWithdrawal ? View.VISIBLE : View.GONE);
        rvCanWithdrawalAmount.setNestedScrollingEnabled(false);
        rvCanWithdrawalAmount.setHasFixedSize(true);
        rvCanWithdrawalAmount.setFocusable(false);
        rvCanWithdrawalAmount.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = walletOverviewData.getWithdrawable_money_info().getAccount_list();
        // A new adapter is made on every rebuild with the current eye state, so expanding or
        // collapsing the section also redraws its rows with up-to-date data.
        myWalletListCanWithdrawalAccountsRecyclerAdapter = new MyWalletListCanWithdrawalAccountsRecyclerAdapter(this, isCloseEye, list, new MyWalletListCanWithdrawalAccountsRecyclerAdapter.onClickCardAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                // The row's more button opens a two-action window: withdraw runs the same
                // positive-amount check, history opens trade history filtered by this account.
                new WalletSettleAccountFunctionSelectWindow(WalletActivityNew.this, item, new WalletSettleAccountFunctionSelectWindow.onClickFunctionListener() {
                    @Override
                    public void onClickWithdraw(AccountItemEntity payload) {//提现
                        if (!TextUtils.isEmpty(payload.getMoney())) {
                            try {
                                if (Float.parseFloat(payload.getMoney()) > 0) {
                                    toWithdrawal(payload);
                                } else {
                                    MyToast.showContent("您的余额不足以提现，请再接再厉");
                                }
                            } catch (Exception e) {
                                MyToast.showContent("您的余额不足以提现，请再接再厉");
                            }
                        } else {
                            MyToast.showContent("您的余额不足以提现，请再接再厉");
                        }
                    }

                    @Override
                    public void onClickHistory(AccountItemEntity payload) {//历史
                        Bundle bundle = new Bundle();
                        bundle.putString("settle_account_id", payload.getId());
                        bundle.putString("settle_account_name", payload.getShow_name());
                        ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
                    }
                }).showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }


        });
        rvCanWithdrawalAmount.setAdapter(myWalletListCanWithdrawalAccountsRecyclerAdapter);
    }

    /**
     * Rebuilds the frozen section; its more button opens the frozen list for all accounts, while a
     * row's more button opens it filtered by that account's id and name.
     */
    private void initListFrozenMoneyView() {//冻结金额
        if (walletOverviewData == null) return;
        // The overview must carry frozen_money_info whenever this runs, since its total and
        // account list are read below.
        WalletOverviewData.FrozenMoneyInfo info = walletOverviewData.getFrozen_money_info();
        btnFrozenMoneyHead.setTag(isExpandFrozenMoney);
        btnFrozenMoneyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandFrozenMoney = !isExpandFrozenMoney;
                initListFrozenMoneyView();
            }
        });
        ivTriangleFrozenAmount.setBackgroundResource(isExpandFrozenMoney ? R.mipmap.ico_down : R.mipmap.ico_hold);
        btnFrozenMoneyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.go2Activity(WalletActivityNew.this, WorkerFrozenListNewActivity.class);
            }
        });
        tvFrozenAmount.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        rvFrozenAmount.setVisibility(isExpandFrozenMoney ? View.VISIBLE : View.GONE);
        rvFrozenAmount.setNestedScrollingEnabled(false);
        rvFrozenAmount.setHasFixedSize(true);
        rvFrozenAmount.setFocusable(false);
        rvFrozenAmount.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = info.getAccount_list();
        myWalletListFreezeAccountsRecyclerAdapter = new MyWalletListFreezeAccountsRecyclerAdapter(this, isCloseEye, list, new MyWalletListFreezeAccountsRecyclerAdapter.onClickCardAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, WorkerFrozenListNewActivity.class, bundle);
            }

        });
        rvFrozenAmount.setAdapter(myWalletListFreezeAccountsRecyclerAdapter);
    }

    /**
     * Rebuilds the performance deposit section. It has no adapter: the single account in
     * quality_money_info fills the logo, name, needed amount and paid amount, and the pay button
     * checks the guarantee figures before opening the pay screen.
     */
    private void initQualityAmountView() {//履约保证金
        if (walletOverviewData == null) return;
        WalletOverviewData.QualityMoneyInfo info = walletOverviewData.getQuality_money_info();
        btnQualityAmountHead.setTag(isExpandQualityAmount);
        btnQualityAmountHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandQualityAmount = !isExpandQualityAmount;
                initQualityAmountView();
            }
        });
        ivTriangleQualityAmount.setBackgroundResource(isExpandQualityAmount ? R.mipmap.ico_down : R.mipmap.ico_hold);
        btnQualityAmountMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.go2Activity(WalletActivityNew.this, GuaranteeNewActivity.class);
            }
        });
        tvPayedQualityAmount.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        // Content row, divider and pay button all follow the expanded flag together, while the
        // total above stays visible.
        btnQualityContent.setVisibility(isExpandQualityAmount ? View.VISIBLE : View.GONE);
        btnQualityContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.go2Activity(WalletActivityNew.this, GuaranteeNewActivity.class);
            }
        });
        lineQuality.setVisibility(isExpandQualityAmount ? View.VISIBLE : View.GONE);
        btnPayQuality.setVisibility(isExpandQualityAmount ? View.VISIBLE : View.GONE);
        btnPayQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same decision as the card-mode pay action: true only when the needed deposit is
                // larger than the paid one, false on missing figures or a failed request.
                walletPresenter.getGuaranteeNew(new CallBack<GuaranteeData>() {
                    @Override
                    public void success(GuaranteeData data) {
                        boolean canGuaranteePay = false;
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getQuality_money_need()) && !TextUtils.isEmpty(data.getData().getQuality_money())) {
                            canGuaranteePay = Double.valueOf(data.getData().getQuality_money_need()) > Double.valueOf(data.getData().getQuality_money());
                        }
                        ARouter.getInstance()
                                .build("/user/GuaranteePayDetailNewActivity")
                                .withBoolean("can_guarantee_pay", canGuaranteePay)
                                .navigation();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        ARouter.getInstance()
                                .build("/user/GuaranteePayDetailNewActivity")
                                .withBoolean("can_guarantee_pay", false)
                                .navigation();
                    }
                });
            }
        });
        // Glide loads the logo asynchronously into the image view, tied to this activity's
        // lifecycle.
        Glide.with(this).load(info.getAccount_info().getLogo_url()).into(ivQualityImage);
        tvQualityName.setText(info.getAccount_info().getShow_name());
        tvQualityMoney.setText(isCloseEye ? "需缴纳质保金金额：" + "*****" : "需缴纳质保金金额：￥" + info.getAccount_info().getNeed_money());
        tvQualityTotalMoney.setText(isCloseEye ? "*****" : "￥" + info.getAccount_info().getMoney());
    }

    /**
     * Rebuilds the in-progress withdrawals section; both the section's more button and each row
     * open the withdrawal records on tab 1, a row adding its account id and name as filters.
     */
    private void initWithdrawalIngAmountView() {//提现中
        if (walletOverviewData == null) return;
        WalletOverviewData.WithdrawingMoneyInfo info = walletOverviewData.getWithdrawing_money_info();
        llWithdrawalIngAmountHead.setTag(isExpandWithdrawalIngAmount);
        llWithdrawalIngAmountHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandWithdrawalIngAmount = !isExpandWithdrawalIngAmount;
                initWithdrawalIngAmountView();
            }
        });
        btnWithdrawalIngAmountMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 1);
                ActivityUtil.go2Activity(WalletActivityNew.this, WithdrawalRecordListNewActivity.class, bundle);
            }
        });
        ivTriangleWithdrawalIngAmount.setBackgroundResource(isExpandWithdrawalIngAmount ? R.mipmap.ico_down : R.mipmap.ico_hold);
        tvWithdrawalIngAmount.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        rvWithdrawalIngAmount.setVisibility(isExpandWithdrawalIngAmount ? View.VISIBLE : View.GONE);
        rvWithdrawalIngAmount.setNestedScrollingEnabled(false);
        rvWithdrawalIngAmount.setHasFixedSize(true);
        rvWithdrawalIngAmount.setFocusable(false);
        rvWithdrawalIngAmount.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = info.getAccount_list();
        myWalletListWithdrawingAccountsRecyclerAdapter = new MyWalletListWithdrawingAccountsRecyclerAdapter(this, isCloseEye, list, new MyWalletListWithdrawingAccountsRecyclerAdapter.onClickAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 1);
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, WithdrawalRecordListNewActivity.class, bundle);
            }
        });
        rvWithdrawalIngAmount.setAdapter(myWalletListWithdrawingAccountsRecyclerAdapter);
    }

    /**
     * Same shape as the in-progress section, but every link opens the withdrawal records on tab 2.
     */
    private void initWithdrawalTotalAmountView() {// 已提现
        if (walletOverviewData == null) return;
        WalletOverviewData.WithdrawedMoneyInfo info = walletOverviewData.getWithdrawed_money_info();
        llWithdrawalTotalAmountHead.setTag(isExpandWithdrawalTotalAmount);
        llWithdrawalTotalAmountHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandWithdrawalTotalAmount = !isExpandWithdrawalTotalAmount;
                initWithdrawalTotalAmountView();
            }
        });
        btnWithdrawalTotalAmountMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 2);
                ActivityUtil.go2Activity(WalletActivityNew.this, WithdrawalRecordListNewActivity.class, bundle);
            }
        });
        ivTriangleWithdrawalTotalAmount.setBackgroundResource(isExpandWithdrawalTotalAmount ? R.mipmap.ico_down : R.mipmap.ico_hold);
        tvWithdrawalTotalAmount.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        rvWithdrawalTotalAmount.setVisibility(isExpandWithdrawalTotalAmount ? View.VISIBLE : View.GONE);
        rvWithdrawalTotalAmount.setNestedScrollingEnabled(false);
        rvWithdrawalTotalAmount.setHasFixedSize(true);
        rvWithdrawalTotalAmount.setFocusable(false);
        rvWithdrawalTotalAmount.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = info.getAccount_list();
        myWalletListWithdrawedTotalAccountsRecyclerAdapter = new MyWalletListWithdrawedTotalAccountsRecyclerAdapter(this, isCloseEye, list, new MyWalletListWithdrawedTotalAccountsRecyclerAdapter.onClickAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 2);
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, WithdrawalRecordListNewActivity.class, bundle);
            }
        });
        rvWithdrawalTotalAmount.setAdapter(myWalletListWithdrawedTotalAccountsRecyclerAdapter);
    }

    /**
     * Rebuilds the order income section; its more button and row links open trade history with
     * currentTab 2 and tabs_type "7,8", and do nothing when the user type is "3".
     */
    private void initOrderTotalIncomeView() {//订单收入
        if (walletOverviewData == null) return;
        WalletOverviewData.OrderIncomeInfo info = walletOverviewData.getOrder_income_info();
        btnOrderTotalIncomeHead.setTag(isExpandOrderTotalIncome);
        btnOrderTotalIncomeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandOrderTotalIncome = !isExpandOrderTotalIncome;
                initOrderTotalIncomeView();
            }
        });
        ivTriangleOrderTotalIncome.setBackgroundResource(isExpandOrderTotalIncome ? R.mipmap.ico_down : R.mipmap.ico_hold);
        btnOrderTotalIncomeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo.getType() == null || !userInfo.getType().equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", 2);
                    bundle.putString("tabs_type", "7,8");
                    ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
                }
            }
        });
        tvOrderTotalIncome.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        rvOrderTotalIncome.setVisibility(isExpandOrderTotalIncome ? View.VISIBLE : View.GONE);
        rvOrderTotalIncome.setNestedScrollingEnabled(false);
        rvOrderTotalIncome.setHasFixedSize(true);
        rvOrderTotalIncome.setFocusable(false);
        rvOrderTotalIncome.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = info.getAccount_list();
        myWalletListOrderIncomeAccountRecyclerAdapter = new MyWalletListOrderIncomeAccountRecyclerAdapter(this, isCloseEye, list, new MyWalletListOrderIncomeAccountRecyclerAdapter.onClickCardAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                if (userInfo.getType() == null || !userInfo.getType().equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("settle_account_id", item.getId());
                    bundle.putString("settle_account_name", item.getShow_name());
                    bundle.putInt("currentTab", 2);
                    bundle.putString("tabs_type", "7,8");
                    ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
                }
            }
        });
        rvOrderTotalIncome.setAdapter(myWalletListOrderIncomeAccountRecyclerAdapter);
    }

    /**
     * Rebuilds the distribution income section; for user type "3" the arrow is hidden, the more
     * button's listener is removed and the same flag goes to the adapter.
     */
    private void initDistributionTotalIncomeView() {//分销收入
        if (walletOverviewData == null) return;
        WalletOverviewData.WorkerSalesOrderInfo info = walletOverviewData.getWorker_sales_order_info();
        btnDistributionTotalIncomeHead.setTag(isExpandDistributionTotalIncome);
        btnDistributionTotalIncomeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandDistributionTotalIncome = !isExpandDistributionTotalIncome;
                initDistributionTotalIncomeView();
            }
        });
        ivTriangleDistributionTotalIncome.setBackgroundResource(isExpandDistributionTotalIncome ? R.mipmap.ico_down : R.mipmap.ico_hold);
        // Starts false and becomes true only when the type is exactly "3"; a null type counts as
        // false.
        boolean isPublisherAuthenticate = Boolean.FALSE;
        if (userInfo.getType() != null && userInfo.getType().equals("3")) {
            isPublisherAuthenticate = true;
        }
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift
        // between user types.
        ivGoDistributionTotalIncome.setVisibility(isPublisherAuthenticate ? View.INVISIBLE : View.VISIBLE);
        if (isPublisherAuthenticate) {
            // Removing the listener matters because the section is rebuilt in place, which would
            // otherwise leave an older listener attached.
            btnDistributionTotalIncomeMore.setOnClickListener(null);
        } else {
            btnDistributionTotalIncomeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentTab", 2);
                    bundle.putString("tabs_type", "5");
                    ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
                }
            });
        }
        tvDistributionTotalIncome.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        rvDistributionTotalIncome.setVisibility(isExpandDistributionTotalIncome ? View.VISIBLE : View.GONE);
        rvDistributionTotalIncome.setNestedScrollingEnabled(false);
        rvDistributionTotalIncome.setHasFixedSize(true);
        rvDistributionTotalIncome.setFocusable(false);
        rvDistributionTotalIncome.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = info.getAccount_list();
        // The row callback has no type check of its own; isPublisherAuthenticate is passed to the
        // adapter instead.
        myWalletListDistributionIncomeAccountRecyclerAdapter = new MyWalletListDistributionAccountRecyclerAdapter(this, isCloseEye, isPublisherAuthenticate, list, new MyWalletListDistributionAccountRecyclerAdapter.onClickCardAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 2);
                bundle.putString("tabs_type", "5");
                bundle.putString("settle_account_id", item.getId());
                bundle.putString("settle_account_name", item.getShow_name());
                ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class, bundle);
            }
        });
        rvDistributionTotalIncome.setAdapter(myWalletListDistributionIncomeAccountRecyclerAdapter);
    }

    /**
     * Rebuilds the pending settlement section; its links open no screen here but post
     * MyWalletOnClickData on RxBus and finish this activity, with a null company id for the
     * section and the row's alliance company id for a row.
     */
    private void initOrderWaitIncomeView() {//待结算
        if (walletOverviewData == null) return;
        WalletOverviewData.OrderWillSettleInfo info = walletOverviewData.getOrder_will_settle_info();
        btnOrderWaitIncomeHead.setTag(isExpandOrderWaitIncome);
        btnOrderWaitIncomeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpandOrderWaitIncome = !isExpandOrderWaitIncome;
                initOrderWaitIncomeView();
            }
        });
        ivTriangleOrderWaitIncome.setBackgroundResource(isExpandOrderWaitIncome ? R.mipmap.ico_down : R.mipmap.ico_hold);
        btnOrderWaitIncomeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("xxx", "RxBus send btnOrderWaitIncomeMore");
                RxBus.getDefault().post(new MyWalletOnClickData("待结算-联保品牌", null));
                finish();
            }
        });
        tvOrderWaitIncome.setText(isCloseEye ? "*****" : "￥" + info.getTotal_money());
        rvOrderWaitIncome.setVisibility(isExpandOrderWaitIncome ? View.VISIBLE : View.GONE);
        rvOrderWaitIncome.setNestedScrollingEnabled(false);
        rvOrderWaitIncome.setHasFixedSize(true);
        rvOrderWaitIncome.setFocusable(false);
        rvOrderWaitIncome.setLayoutManager(new LinearLayoutManager(this));
        List<AccountItemEntity> list = info.getAccount_list();
        myWalletListOrderWillIncomeAccountRecyclerAdapter = new MyWalletListOrderWillIncomeRecyclerAdapter(this, isCloseEye, list, new MyWalletListOrderWillIncomeRecyclerAdapter.onClickCardAccountListener() {
            @Override
            public void onClickMore(int position, AccountItemEntity item) {
                Log.d("xxx", "RxBus send onClickMore id = " + item.getWarranty_alliance_company_id());
                RxBus.getDefault().post(new MyWalletOnClickData("待结算-联保品牌", item.getWarranty_alliance_company_id()));
                finish();
            }

        });
        rvOrderWaitIncome.setAdapter(myWalletListOrderWillIncomeAccountRecyclerAdapter);
    }

    /**
     * Saves the mode under "showMode" plus the worker id and shows the matching container. It runs
     * from each success callback, so a mode is saved only once its data has loaded; the switch
     * button shows the card icon in list mode and the list icon in card mode.
     */
    private void initShowModeView() {
        SharedPreferencesUtil.putBoolean("showMode" + userInfo.getWorker_id(), isListMode);
        btnChange.setVisibility(View.VISIBLE);
        btnChange.setBackgroundResource(isListMode ? R.mipmap.ico_cardview : R.mipmap.ico_listview);
        // The header and switch button are made visible here, after the first successful response,
        // whatever its content.
        llHead.setVisibility(View.VISIBLE);
        llCard.setVisibility(isListMode ? View.GONE : View.VISIBLE);
        llListContent.setVisibility(isListMode ? View.VISIBLE : View.GONE);
    }


    /**
     * Handles the fixed header buttons bound by ButterKnife; each case either flips local state
     * and redraws, reloads data, or navigates away.
     */
    @OnClick({R.id.btn_eye, R.id.btn_change, R.id.btn_help, R.id.btn_help1, R.id.btn_question, R.id.btn_question1, R.id.btn_setting, R.id.ll_settle_account_total_money, R.id.btn_wait_order_money, R.id.ll_hint, R.id.btn_no_zero})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_eye:
                isCloseEye = !isCloseEye;//true为闭眼，false为睁眼
                // No request is made; only data already loaded is re-masked or revealed.
                initCloseEye();
                break;
            case R.id.btn_change:
                // Only the flag flips here; the views switch and the mode is saved when the
                // response reaches initShowModeView, so after a failed load the flag holds the new
                // mode while the old container stays visible.
                isListMode = !isListMode;//true为列表模式，false为卡片模式
                loadingDialog.show();
                if (isListMode) {
                    walletPresenter.getWalletOverview(isNoZeroData);
                } else {
                    walletPresenter.getWalletCard(isNoZeroData);
                }
                break;
            case R.id.btn_setting:
                ActivityUtil.go2Activity(this, WalletSettingActivity.class);
                break;
            case R.id.ll_settle_account_total_money://待结算账户总金额点击事件，可以点击
                ActivityUtil.go2Activity(WalletActivityNew.this, TradeHistoryNewActivity.class);
                break;
            case R.id.btn_wait_order_money://累计待结算订单金额点击事件，可以点击
                Log.d("xxx", "RxBus send btn_wait_order_money");
                // Same event the pending section's more button posts, with a null company id,
                // followed by closing the wallet.
                RxBus.getDefault().post(new MyWalletOnClickData("待结算-联保品牌", null));
                finish();
                break;
            case R.id.btn_question:
            case R.id.btn_question1:
                Bundle bundle = new Bundle();
                bundle.putString("title", "常见问题");
                // The help URL comes from userInfo as read in initView, so a change made elsewhere
                // after that is not picked up.
                bundle.putString("url", userInfo.getCommon_problem_url());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.ll_hint:
                walletPresenter.getGuaranteeNew(new CallBack<GuaranteeData>() {
                    @Override
                    public void success(GuaranteeData data) {
                        boolean canGuaranteePay = false;
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getQuality_money_need()) && !TextUtils.isEmpty(data.getData().getQuality_money())) {
                            canGuaranteePay = Double.valueOf(data.getData().getQuality_money_need()) > Double.valueOf(data.getData().getQuality_money());
                        }
                        ARouter.getInstance()
                                .build("/user/GuaranteePayDetailNewActivity")
                                .withBoolean("can_guarantee_pay", canGuaranteePay)
                                .navigation();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        ARouter.getInstance()
                                .build("/user/GuaranteePayDetailNewActivity")
                                .withBoolean("can_guarantee_pay", false)
                                .navigation();
                    }
                });
                break;
            case R.id.btn_help://平台策略
            case R.id.btn_help1://平台策略
                // Routes to the feedback screen by path with showType 2 and the platform-policy
                // type and withdrawal-strategy matter constants from FeedbackNActivity.
                ARouter.getInstance()
                        .build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                        .withString("matter", FeedbackNActivity.MATTER.WithdrawalStrategyQuestions)
                        .navigation();
                break;
            case R.id.btn_no_zero://不显示0数据
                // The toggle goes ahead only when ClickUtil.isFastClick returns true; otherwise
                // the click is dropped with no state change.
                if (!ClickUtil.isFastClick()) return;
                isNoZeroData = !isNoZeroData;
                // The new flag is saved before the reload; unlike the mode switch, no loading
                // dialog is shown for this request.
                SharedPreferencesUtil.putBoolean("noZeroData" + userInfo.getWorker_id(), isNoZeroData);
                ivBox.setSelected(isNoZeroData);
                if (isListMode) {
                    walletPresenter.getWalletOverview(isNoZeroData);
                } else {
                    walletPresenter.getWalletCard(isNoZeroData);
                }
                break;
        }
    }


    @Override
    public void getWalletCardSucceed(WalletCardData data) {
        // The spinner is dismissed and the card container shown before the data check, so an empty
        // response still switches the layout but leaves the previous cards in place.
        loadingDialog.dismiss();
        initShowModeView();
        // The tvSettleAccountTotalMoney check skips the update when the views are unbound.
        if (data != null && data.getData() != null && tvSettleAccountTotalMoney != null) {
            walletCardData = data.getData();
            // The settle account list and the quality account info go to the adapter together in
            // one setData call.
            walletCardAdapter.setData(data.getData().getSettle_account_list(), data.getData().getQuality_account_info());
            // Masking is reapplied after setData so the header totals and card rows match the
            // current eye state.
            initCloseEye();
            if (TextUtils.isEmpty(walletCardData.getHint_text())) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
                // The hint ends with ">" added at most once: "去缴纳" becomes "去缴纳>", while text
                // already containing ">" anywhere is kept as is.
                tvHint.setText(walletCardData.getHint_text().contains(">") ? walletCardData.getHint_text() : walletCardData.getHint_text() + ">");
            }
        }

    }

    @Override
    public void getWalletCardFailed(int code, String msg) {
        // Only the message is shown; isListMode is left as it is, even if btn_change flipped it
        // before this request.
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getWalletOverviewSucceed(WalletOverviewData data) {
        // Dismissing first means the spinner closes even when the response has no data and nothing
        // else changes.
        loadingDialog.dismiss();
        initShowModeView();
        if (data != null && data.getData() != null) {
            // All eight sections are rebuilt from the new data before initCloseEye runs; each
            // reads its expanded flag, so sections the user opened stay open across reloads.
            walletOverviewData = data.getData();
            initLitCanWithdrawalView();
            initListFrozenMoneyView();
            initQualityAmountView();
            initWithdrawalIngAmountView();
            initWithdrawalTotalAmountView();
            initOrderWaitIncomeView();
            initOrderTotalIncomeView();
            initDistributionTotalIncomeView();
            initCloseEye();
            if (TextUtils.isEmpty(walletOverviewData.getHint_text())) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
                tvHint.setText(walletOverviewData.getHint_text().contains(">") ? walletOverviewData.getHint_text() : walletOverviewData.getHint_text() + ">");
            }
        }
    }

    @Override
    public void getWalletOverviewFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }


    /**
     * First gate of a withdrawal: the account needs a rule, and today's day of month must lie
     * within the rule's begin and end days inclusive. E.g. begin "5", end "20": the 3rd and 21st
     * show the window dialog, the 5th through 20th proceed. Passing stores the account and
     * requests the worker state for its id.
     */
    private void toWithdrawal(AccountItemEntity item) {
        AccountItemEntity.WithdrawRule rule;
        rule = item.getWithdraw_rule();
        if (rule == null) {
            MyToast.showContent("该账户未设置提现规则");
            return;
        }
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // An empty begin or end day counts as 0; with end 0 every day from 1 to 31 is past the
        // end, so the window dialog is shown.
        int current_begin_date = TextUtils.isEmpty(rule.getBegin_date()) ? 0 : Integer.valueOf(rule.getBegin_date());
        int current_end_date = TextUtils.isEmpty(rule.getEnd_date()) ? 0 : Integer.valueOf(rule.getEnd_date());
        if (currentDay < current_begin_date || currentDay > current_end_date) {
            loadingDialog.dismiss();
            // The dialog repeats the rule's raw date strings, e.g. "5号—20号".
            String s = String.format("您当前不可提现，您的可提现时间为：%s号—%s号", rule.getBegin_date(), rule.getEnd_date());
            CustomDialog dialog1 = new CustomDialog(WalletActivityNew.this);
            dialog1.setTitle("温馨提示");
            dialog1.setMessage(s, true);
            dialog1.setRightTextColor(WalletActivityNew.this, R.color.ColorD);
            dialog1.hideLeftButton();
            dialog1.setRightButton("知道了", (dialog, which) -> {
                dialog1.dismiss();
            });
            dialog1.show();
        } else {
            // The spinner stays up until getWorkerStateSucceed or getWorkerStateFailed dismisses
            // it.
            loadingDialog.show();
            toWithdrawalAccount = item;
            workerPresenter.getWorkerState(toWithdrawalAccount.getId());
        }
    }

    @Override
    public void getWorkerStateSucceed(WorkerStateData workerStateData) {
        // 状态为空或为"1"时视为未实人认证
        if (TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) || workerStateData.getData().getReal_person_verification_status().equals("1")) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(WalletActivityNew.this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号未实人认证，请认证后再尝试提现", true);
            dialog.setLeftTextColor(WalletActivityNew.this, R.color.c_303232);
            dialog.setRightTextColor(WalletActivityNew.this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                    // Both the not-verified and the later renewal dialogs send the user to the
                    // same authentication route.
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
            return;
        }
        // Reached only with a non-empty status, since the check above returned for empty, so the
        // isEmpty tests from here on always pass.
        if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("3")) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(WalletActivityNew.this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号实人认证已过期，请重新认证后再尝试提现", true);
            dialog.setLeftTextColor(WalletActivityNew.this, R.color.c_303232);
            dialog.setRightTextColor(WalletActivityNew.this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
            return;
        }
        if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("4")) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(WalletActivityNew.this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号正在实人认证中，请稍后再尝试提现", true);
            // The in-progress dialog hides the right button and offers a single acknowledgement on
            // the left.
            dialog.setRightButtonVisible(false);
            dialog.setLeftTextColor(WalletActivityNew.this, R.color.c_2c66ce);
            dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }
        if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("5")) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(WalletActivityNew.this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号实人认证失败，请重新认证后再尝试提现", true);
            dialog.setLeftTextColor(WalletActivityNew.this, R.color.c_303232);
            dialog.setRightTextColor(WalletActivityNew.this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
            return;
        }
        // Warns that verification expires in the given number of days; continuing sets isContinue
        // and requests the worker state again, so the next response skips this branch and reaches
        // the signing and password checks.
        if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("6") && !isContinue) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(WalletActivityNew.this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号实人认证将于" + workerStateData.getData().getReal_person_verification_out_of_day() + "天后过期，过期将不能提现，请及时重新认证", true);
            dialog.setLeftTextColor(WalletActivityNew.this, R.color.c_303232);
            dialog.setRightTextColor(WalletActivityNew.this, R.color.c_2c66ce);
            dialog.setLeftButton("继续提现", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                    isContinue = true;
                    workerPresenter.getWorkerState();
                    loadingDialog.show();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
            return;
        }
        // "1".equals lets a null flag count as not needing a signature.
        if ("1".equals(workerStateData.getData().getIs_need_sign_flexible_labor_platform())) {
            loadingDialog.dismiss();
            final CustomDialog signTipsDialog = new CustomDialog(WalletActivityNew.this);
            signTipsDialog.setTitle("提示");
            signTipsDialog.setMessageText(workerStateData.getData().getFlexible_labor_platform_sign_tips());
            signTipsDialog.setMessageGravityLeft();
            signTipsDialog.setLeftTextColor(WalletActivityNew.this, R.color.c_2c66ce);
            signTipsDialog.setRightTextColor(WalletActivityNew.this, R.color.c_303232);
            signTipsDialog.setLeftButton("去签约", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!ClickUtil.isFastClick()) return;
                    loadingDialog.show();
                    // Requests the agreement for the platform id from this state response;
                    // getContractAgreementSucceed opens its preview.
                    workerPresenter.getContractAgreement(workerStateData.getData().getNeed_sign_flexible_labor_platform_id());
                }
            });
            signTipsDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    signTipsDialog.dismiss();
                }
            });
            signTipsDialog.show();
            return;
        }
        // All checks passed; checkInfo chooses the password screen for toWithdrawalAccount.
        checkInfo();

    }

    @Override
    public void getWorkerStateFailed(int code, String msg) {
        // Clears the pending account so a failed state check leaves no withdrawal in progress.
        toWithdrawalAccount = null;
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getContractAgreementSucceed(ContractAgreementStateData data) {
        loadingDialog.dismiss();
        // Opens the signing page only when a preview URL is present, passing the title, URL and
        // platform id; otherwise shows a retry toast. The signing prompt dialog is not dismissed
        // here.
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getPreview_url())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", data.getData().getTitle());
            bundle.putString("url", data.getData().getPreview_url());
            bundle.putString("id", data.getData().getFlexible_labor_platform_id());
            ActivityUtil.go2Activity(WalletActivityNew.this, WebViewSignFlexibleLaborPlatformActivity.class, bundle);
        } else {
            MyToast.showContent("获取签约数据为空，请重试");
        }
    }

    @Override
    public void getContractAgreementFailed(int code, String msg) {
        MyToast.showContent(msg);
        loadingDialog.dismiss();
    }

    /**
     * Final step: sends the pending account and its amount string to SetCardPasswordActivity with
     * type "11" when the current user's is_set_pay_password is not "1", otherwise to
     * VerifyPasswordActivity with type "15". It relies on toWithdrawalAccount having been set in
     * toWithdrawal.
     */
    private void checkInfo() {
        String str = toWithdrawalAccount.getMoney();

        loadingDialog.dismiss();
        // 设置支付密码
        if (!AppApplication.getCurrentUserInfo().getIs_set_pay_password().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "11");
            bundle.putString("money", str);
            // The account travels as a Serializable extra, so AccountItemEntity must implement
            // Serializable for putSerializable to accept it.
            bundle.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
            ActivityUtil.go2Activity(WalletActivityNew.this, SetCardPasswordActivity.class, bundle);
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", "15");
            bundle.putString("money", str);
            bundle.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
            ActivityUtil.go2Activity(WalletActivityNew.this, VerifyPasswordActivity.class, bundle);
        }

    }
}
