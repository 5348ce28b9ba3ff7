/*
 * Shows the user's wallet balances and runs the checks a withdrawal must pass before a password
 * screen opens. initView fetches the wallet, and getWalletSucceed fills the amount rows. Tapping
 * the withdraw row starts a chain of calls: worker state is checked by getWorkerStateSucceed, then
 * user info and today's date by getUserInfoSucceed, then the balance by checkInfo. Any failed step
 * dismisses the shared loading dialog and shows a toast or a prompt instead of moving on. One
 * loading dialog is shared by every request, and each path that ends a request has to dismiss it.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ContractAgreementStateData;
import com.telvorix.entity.MyWalletOnClickData;
import com.telvorix.entity.WalletData;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.presenter.BankCardPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;

/**
 * Implements four presenter view interfaces, so each presenter reports back through the matching
 * Succeed or Failed method below, on this same instance.
 */
public class WalletActivity extends BasePresenterActivity implements WalletContract.IWalletView, WorkerContract.IWorkerStateView, LoginContract.IGetUserInfoView, WorkerContract.IGetContractAgreementView {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_wallet_count)
    TextView tvWalletCount;
    @BindView(R.id.tv_frozen_money)
    TextView tvFrozenMoney;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_distributor)
    TextView tvDistributor;
    @BindView(R.id.tv_extracting)
    TextView tvExtracting;
    @BindView(R.id.rl_settlement)
    RelativeLayout rlSettlement;
    @BindView(R.id.rl_withdrawals)
    RelativeLayout rlWithdrawals;
    @BindView(R.id.rl_guarantee)
    RelativeLayout rlGuarantee;
    @BindView(R.id.rl_withdrawing)
    RelativeLayout rlWithdrawing;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_quality_money)
    TextView tvQualityMoney;
    @BindView(R.id.ll_hint)
    View llHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.right_btn)
    ImageButton rightBtn;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_distributor)
    RelativeLayout rlDistributor;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;

    private WalletPresenter walletPresenter;
    private WorkerPresenter workerPresenter;
    private LoginPresenter loginPresenter;
    private BankCardPresenter bankCardPresenter;
    private Dialog loadingDialog;
    private CustomDialog signTipsDialog;
    private WalletData.DataEntity walletData;
    private boolean isContinue = false;

    public static boolean UPDATE = false;
    private UserInfo currentUserInfo;

    /**
     * Returns the four presenter fields as they are when called, so any of them is still null if
     * this runs before onInitPresenters assigns them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter, workerPresenter, bankCardPresenter, loginPresenter};
    }

    /**
     * Uses walletPresenter straight away, so onInitPresenters must already have created it when
     * this runs.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_wallet);
        // Clears the continue flag for a new screen, so the expiring-verification warning shows
        // again on the first withdrawal attempt.
        isContinue = false;
        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_2c66ce));
        title.setText("我的钱包");
        title.setTextColor(getResources().getColor(R.color.c_ffffff));
        Drawable drawable1 = ContextCompat.getDrawable(this, R.mipmap.ico24_return_white);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable1, null, null, null);

        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageDrawable(getResources().getDrawable(R.mipmap.ico24_setting_white));

        // The distributor row is only ever made visible here, never hidden. It is shown when the
        // user's type is anything other than "3", and also when the user or the type is null.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        if (currentUserInfo != null && currentUserInfo.getType() != null) {
            if (!currentUserInfo.getType().equals("3")) {
                rlDistributor.setVisibility(View.VISIBLE);
            }
        } else {
            rlDistributor.setVisibility(View.VISIBLE);
        }
        walletPresenter.getWallet();
        // A single cancelable loading dialog is built here and reused for every later request,
        // including the worker-state and user-info calls started by the withdraw flow.
        loadingDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        loadingDialog.show();
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_2c66ce);
    }

    /**
     * Refetches the wallet only when the public static UPDATE flag is set, then clears it, so the
     * fetch happens once for each time the flag is raised. No loading dialog is shown for this
     * refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UPDATE) {
            walletPresenter.getWallet();
        }
        UPDATE = false;
    }

    /**
     * The last step of the withdraw chain, reached only from getUserInfoSucceed after the date
     * check passes. It uses the walletData kept from the last successful wallet fetch.
     */
    private void checkInfo() {
        // Blocks the withdrawal when there is no wallet data, the money string is empty, or its
        // value is zero or below. The loading dialog is dismissed first because this is an end
        // point of the chain.
        if (walletData == null || TextUtils.isEmpty(walletData.getMoney()) || Float.parseFloat(walletData.getMoney()) <= 0f) {
            loadingDialog.dismiss();
            MyToast.showContent("您的余额不足以提现，请再接再厉");
            return;
        }
        String countStr = TextUtils.isEmpty(walletData.getMoney()) ? "0" : walletData.getMoney();
        String frozenStr = TextUtils.isEmpty(walletData.getFrozen_money()) ? "0" : walletData.getFrozen_money();
        // The amount passed on is the balance minus the frozen amount, and a negative result
        // becomes "0". For example, money "100.5" and frozen "20" give 80.5 and pass "80.5", while
        // money "10" and frozen "15" give -5 and pass "0".
        float f = Float.parseFloat(countStr) - Float.parseFloat(frozenStr);
        String str = f > 0 ? String.valueOf(f) : "0";

        loadingDialog.dismiss();
        // When the pay-password flag is anything but "1", the user is sent to set a password with
        // type "1". Otherwise they go to verify it with type "5". Both screens get the computed
        // amount under "money".
        if (!AppApplication.getCurrentUserInfo().getIs_set_pay_password().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("money", str);
            ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", "5");
            bundle.putString("money", str);
            ActivityUtil.go2Activity(this, VerifyPasswordActivity.class, bundle);
        }
    }

    /**
     * Every amount defaults to the money prefix from StringUtil.getMoneyIcon() followed by "0.00".
     * A field replaces that default only when its string is non-empty. For example, an empty
     * frozen_money still shows the prefix plus "0.00".
     */
    @Override
    public void getWalletSucceed(WalletData data) {
        loadingDialog.dismiss();
        String defaultMoenys = StringUtil.getMoneyIcon() + "0.00";
        String wallet = defaultMoenys;
        String frozen = defaultMoenys;
        String income = defaultMoenys;
        String extracting = defaultMoenys;
        String order_monery = defaultMoenys;

        // These two start from wallet, which still holds the default here, so they behave like the
        // other defaults.
        String quality_monery = wallet;
        String distributor_incomed = wallet;

        // If the response or its data is null, every row shows the default. walletData then keeps
        // its previous value and the hint row's visibility is left unchanged.
        if (data != null && data.getData() != null) {
            walletData = data.getData();
            wallet = !TextUtils.isEmpty(data.getData().getMoney()) ? StringUtil.getMoneyIcon() + data.getData().getMoney() : defaultMoenys;
            frozen = !TextUtils.isEmpty(data.getData().getFrozen_money()) ? StringUtil.getMoneyIcon() + data.getData().getFrozen_money() : defaultMoenys;
            income = !TextUtils.isEmpty(data.getData().getIncomed()) ? StringUtil.getMoneyIcon() + data.getData().getIncomed() : defaultMoenys;
            extracting = !TextUtils.isEmpty(data.getData().getExtracting()) ? StringUtil.getMoneyIcon() + data.getData().getExtracting() : defaultMoenys;
            order_monery = !TextUtils.isEmpty(data.getData().getOrder_money()) ? StringUtil.getMoneyIcon() + data.getData().getOrder_money() : defaultMoenys;
            quality_monery = !TextUtils.isEmpty(data.getData().getQuality_money()) ? StringUtil.getMoneyIcon() + data.getData().getQuality_money() : defaultMoenys;
            distributor_incomed = !TextUtils.isEmpty(data.getData().getDistribution_incomed()) ? StringUtil.getMoneyIcon() + data.getData().getDistribution_incomed() : defaultMoenys;
            if (!TextUtils.isEmpty(data.getData().getHint_text())) {
                llHint.setVisibility(View.VISIBLE);
                // Adds a trailing ">" unless the text already contains one anywhere. For example,
                // "Pay deposit" becomes "Pay deposit>", while "a>b" is shown as it is.
                tvHint.setText(data.getData().getHint_text().contains(">") ? data.getData().getHint_text() : data.getData().getHint_text() + ">");
            } else {
                llHint.setVisibility(View.GONE);
            }
        }
        tvWalletCount.setText(wallet);
        tvFrozenMoney.setText(frozen);
        tvIncome.setText(income);
        // The distributor amount is written only when initView has made that row visible, so a
        // hidden row keeps its layout text.
        if (rlDistributor.getVisibility() == View.VISIBLE) {
            tvDistributor.setText(distributor_incomed);
        }
        tvExtracting.setText(extracting);
        tvOrderMoney.setText(order_monery);
        tvQualityMoney.setText(quality_monery);
    }

    @Override
    public void getWalletFailed(int errorCode, String errorMsg) {
        loadingDialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    @OnClick({R.id.tv_help,
            R.id.tv_common_problem,
            R.id.right_btn,
            R.id.rl_distributor,
            R.id.rl_income,
            R.id.ll_frozen_money,
            R.id.rl_name_view,
            R.id.rl_settlement,
            R.id.rl_withdrawing,
            R.id.rl_guarantee,
            R.id.ll_hint,
            R.id.rl_withdrawals})
    public void onViewClicked(View view) {
        // Each case either opens another screen, starts the withdraw chain or posts an event. Only
        // the settlement case closes this activity.
        switch (view.getId()) {
            case R.id.right_btn:
                ActivityUtil.go2Activity(this, WalletSettingActivity.class);
                break;
            case R.id.rl_name_view:  //账户明细
                ActivityUtil.go2Activity(this, TradeHistoryOldActivity.class);
                break;
            case R.id.rl_settlement:  //待结算
                // Posts a MyWalletOnClickData event on the default RxBus and then finishes this
                // screen. Nothing is opened from here directly.
                RxBus.getDefault().post(new MyWalletOnClickData("待结算-联保品牌", null));
                finish();
                break;
            case R.id.rl_withdrawing:  //提现中
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 1);
                ActivityUtil.go2Activity(this, WithdrawalRecordListActivity.class, bundle);
                break;
            case R.id.rl_withdrawals:  //立即提现
                // Starts the withdraw chain. The worker-state result goes to
                // getWorkerStateSucceed, and the loading dialog stays up until some later step
                // dismisses it.
                workerPresenter.getWorkerState();
                loadingDialog.show();
                break;
            case R.id.rl_guarantee:  //质保质押
                ActivityUtil.go2Activity(this, GuaranteeActivity.class);
                break;
            case R.id.ll_hint:
                // Opens the route with can_guarantee_pay set to true.
                ARouter.getInstance().build("/user/GuaranteePayDetailActivity").withBoolean("can_guarantee_pay", true).navigation();
                break;
            case R.id.ll_frozen_money:
                ActivityUtil.go2Activity(this, WorkerFrozenListActivity.class);
                break;
            case R.id.tv_help://帮助
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                        .withString("matter", FeedbackNActivity.MATTER.WithdrawalStrategyQuestions)
                        .navigation();
                break;
            case R.id.tv_common_problem://常见问题
                // Without a cached user there is no URL to open, so the tap does nothing.
                if (currentUserInfo == null) {
                    break;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "常见问题");
                bundle1.putString("url", currentUserInfo.getCommon_problem_url());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle1);
                break;
            case R.id.rl_income:
                // Income details are only opened for types other than "3". A missing user or null
                // type counts as other.
                if (currentUserInfo == null || currentUserInfo.getType() == null || !currentUserInfo.getType().equals("3")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("currentTab", 2);
                    bundle2.putString("tabs_type", "7,8");
                    ActivityUtil.go2Activity(this, TradeHistoryOldActivity.class, bundle2);
                }
                break;
            case R.id.rl_distributor:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("currentTab", 2);
                bundle3.putString("tabs_type", "5");
                ActivityUtil.go2Activity(this, TradeHistoryOldActivity.class, bundle3);
                break;

        }
    }

    /**
     * The checks run in a fixed order, and the first match wins: verification statuses "1" or
     * empty, "3", "4", "5", and then "6" unless the user has already chosen to continue. Only
     * after those come flexible labor platform signing and then the bank account name check. Only
     * a state that passes all of them moves on to the user-info request.
     */
    @Override
    public void getWorkerStateSucceed(WorkerStateData workerStateData) {
        // An empty status is treated the same as "not verified"
        if (TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) || workerStateData.getData().getReal_person_verification_status().equals("1")) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号未实人认证，请认证后再尝试提现", true);
            dialog.setLeftTextColor(this, R.color.c_303232);
            dialog.setRightTextColor(this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
        } else if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("3")) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号实人认证已过期，请重新认证后再尝试提现", true);
            dialog.setLeftTextColor(this, R.color.c_303232);
            dialog.setRightTextColor(this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
        } else if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("4")) {
            // Status "4" means verification is in progress. The right button is hidden, so the
            // only action is to acknowledge the message.
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号正在实人认证中，请稍后再尝试提现", true);
            dialog.setRightButtonVisible(false);
            dialog.setLeftTextColor(this, R.color.c_2c66ce);
            dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("5")) {
            // Status "5" shows the failed-verification prompt, which offers re-verification.
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号实人认证失败，请重新认证后再尝试提现", true);
            dialog.setLeftTextColor(this, R.color.c_303232);
            dialog.setRightTextColor(this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
        } else if (!TextUtils.isEmpty(workerStateData.getData().getReal_person_verification_status()) && workerStateData.getData().getReal_person_verification_status().equals("6") && !isContinue) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("您的账号实人认证将于" + workerStateData.getData().getReal_person_verification_out_of_day() + "天后过期，过期将不能提现，请及时重新认证", true);
            dialog.setLeftTextColor(this, R.color.c_303232);
            dialog.setRightTextColor(this, R.color.c_2c66ce);
            dialog.setLeftButton("继续提现", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                    // Sets the flag before asking for the worker state again. The second answer,
                    // still with status "6", then skips this branch and goes on to the signing and
                    // bank checks. The flag is only cleared in initView, so later attempts on the
                    // same screen skip the warning too.
                    isContinue = true;
                    workerPresenter.getWorkerState();
                    loadingDialog.show();
                }
            });
            dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                }
            });
            dialog.show();
        } else if ("1".equals(workerStateData.getData().getIs_need_sign_flexible_labor_platform())) {
            loadingDialog.dismiss();
            signTipsDialog = new CustomDialog(this);
            signTipsDialog.setTitle("提示");
            signTipsDialog.setMessageText(workerStateData.getData().getFlexible_labor_platform_sign_tips());
            signTipsDialog.setMessageGravityLeft();
            signTipsDialog.setLeftTextColor(this, R.color.c_2c66ce);
            signTipsDialog.setRightTextColor(this, R.color.c_303232);
            signTipsDialog.setLeftButton("去签约", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    // The agreement request is sent only when ClickUtil.isFastClick() returns
                    // true, and otherwise the tap is ignored. No loading dialog is shown for this
                    // request.
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }
                    workerPresenter.getContractAgreement(workerStateData.getData().getNeed_sign_flexible_labor_platform_id());
                }
            });
            signTipsDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    signTipsDialog.dismiss();
                }
            });
            signTipsDialog.show();
        } else if ("1".equals(workerStateData.getData().getIs_bank_account_name_verified()) && "2".equals(workerStateData.getData().getIs_bank_account_name_diff())) {
            loadingDialog.dismiss();
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setMessage("当前认证姓名与银行卡户名不一致,请重新设置银行卡", true);
            dialog.setLeftTextColor(this, R.color.c_303232);
            dialog.setRightTextColor(this, R.color.c_2c66ce);
            dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton("立即设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                    ActivityUtil.go2Activity(WalletActivity.this, BankCardActivity.class);
                }
            });
            dialog.show();
        } else {
            // Every worker-state check has passed. The loading dialog stays showing while the
            // user-info request runs.
            loginPresenter.getUserInfo();
        }

    }

    @Override
    public void getWorkerStateFailed(int errorCode, String errorMsg) {
        loadingDialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    /**
     * Ignores the userInfoData argument and rereads the cached user from AppApplication. This also
     * refreshes the field that the common-problem tap relies on.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        currentUserInfo = AppApplication.getCurrentUserInfo();

        // The allowed window is a range of days of the month, inclusive at both ends, compared
        // against today's day in the device's default time zone.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int beginDay = 0;
        int endDay = 0;
        if (!TextUtils.isEmpty(currentUserInfo.getBegin_date())) {
            beginDay = Integer.valueOf(currentUserInfo.getBegin_date());
        }
        if (!TextUtils.isEmpty(currentUserInfo.getEnd_date())) {
            endDay = Integer.valueOf(currentUserInfo.getEnd_date());
        }

        // With begin "5" and end "20", day 4 and day 21 are blocked, while days 5 and 20 go on to
        // checkInfo. An empty end date leaves endDay at 0, so every day counts as outside the
        // window.
        if (currentDay < beginDay || currentDay > endDay) {
            loadingDialog.dismiss();
            String str = String.format("您当前不可提现，您的可提现时间为：%s号—%s号", currentUserInfo.getBegin_date(), currentUserInfo.getEnd_date());
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("温馨提示");
            customDialog.setMessage(str, true);
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", (di, which) -> customDialog.dismiss());
            customDialog.show();
        } else {
            checkInfo();
        }
    }

    /**
     * Ends the withdraw chain. The server message is shown and the loading dialog is closed.
     */
    @Override
    public void getUserInfoFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
        loadingDialog.dismiss();
    }

    /**
     * The signing prompt is closed whether or not a preview follows.
     */
    @Override
    public void getContractAgreementSucceed(ContractAgreementStateData contractAgreementStateData) {
        if (signTipsDialog != null && signTipsDialog.isShowing()) {
            signTipsDialog.dismiss();
        }
        // Opens the signing web page only when a preview URL is present, passing its title, URL
        // and platform id. Otherwise the call ends quietly, with no message.
        if (contractAgreementStateData != null && contractAgreementStateData.getData() != null && !TextUtils.isEmpty(contractAgreementStateData.getData().getPreview_url())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", contractAgreementStateData.getData().getTitle());
            bundle.putString("url", contractAgreementStateData.getData().getPreview_url());
            bundle.putString("id", contractAgreementStateData.getData().getFlexible_labor_platform_id());
            ActivityUtil.go2Activity(this, WebViewSignFlexibleLaborPlatformActivity.class, bundle);
        }
    }

    /**
     * Closes the signing prompt before showing the error, so the toast is not left behind an open
     * dialog.
     */
    @Override
    public void getContractAgreementFailed(int errorCode, String errorMsg) {
        if (signTipsDialog != null && signTipsDialog.isShowing()) {
            signTipsDialog.dismiss();
        }
        MyToast.showContent(errorMsg);
    }

}
