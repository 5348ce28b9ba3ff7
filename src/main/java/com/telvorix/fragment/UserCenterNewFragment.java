/*
 * Drives the worker's personal-center screen. It fills the header and decides which menu entries
 * are visible from the current user info, shows a service-quality banner and the worker level, and
 * sends each menu tap to another screen. User info comes from the application at start, then from
 * RxBus UserInfo events and from getUserInfoSucceed, and updateUserInfo redraws the screen after
 * each change. The wallet and group taps share one path: each sets onClickWalletOrGroup and
 * requests fresh user info, and getUserInfoSucceed reads that flag to choose where to go. A group
 * tap first shows any pending announcements one dialog at a time through dealAnnouncePoll.
 */
package com.telvorix.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.EnterWalletPasswordAndCancelActivity;
import com.telvorix.activity.GroupAuditingActivity;
import com.telvorix.activity.SetWalletPassWordActivity;
import com.telvorix.activity.WarrantWebViewActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.activity.WebViewCommonProtocolActivity;
import com.telvorix.activity.WebViewNoticeActivity;
import com.telvorix.activity.WorkOrderBackListActivity;
import com.telvorix.adapter.UserCenterBannerNewAdapter;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.ServiceCoreQualityRewardBannerData;
import com.telvorix.entity.ServiceQualityListBean;
import com.telvorix.entity.UserCenterBannerBean;
import com.telvorix.entity.WalletUIControllerData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Receives three presenter callbacks: the service-quality banner result, the refreshed user info
 * used by the wallet and group taps, and the worker scores shown in the header.
 */
public class UserCenterNewFragment extends BasePresenterFragment
        implements WorkerContract.IGetServiceCoreQualityRewardBannerView, LoginContract.IGetUserInfoView, LoginContract.IWorkerScoresView {
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type_account)
    TextView tvTypeAccount;
    @BindView(R.id.tv_worker_number)
    TextView tvWorkerNumber;
    @BindView(R.id.btn_my_purse)
    View btnMyPurse;
    @BindView(R.id.rl_reward_activity)
    View rlRewardActivity;
    @BindView(R.id.rl_my_user)
    View rlMyUser;
    @BindView(R.id.btn_code)
    View btnCode;
    @BindView(R.id.fragment_user_center_new)
    View fragmentUserCenterNew;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.ll_company)
    View llCompany;
    @BindView(R.id.ll_normal_price_info)
    View llNormalPriceInfo;
    @BindView(R.id.ll_group_number_price_info)
    View llGroupNumberPriceInfo;
    @BindView(R.id.rl_examine)
    View rlExamine;
    @BindView(R.id.ll_company_data)
    View llCompanyData;
    @BindView(R.id.rl_ai)
    View rlAi;
    @BindView(R.id.iv_ai)
    ImageView ivAi;
    @BindView(R.id.tv_finish_order_num)
    TextView tvFinishOrderNum;
    @BindView(R.id.text_level)
    TextView textLevel;
    private LoginPresenter loginPresenter;
    private MyOrderPresenter myOrderPresenter;
    private WorkerPresenter mWorkerPresenter;
    /**
     * Loading dialog shown while a wallet or group user-info request is pending; both user-info
     * callbacks dismiss it.
     */
    private LoadingDialog dialog;
    /**
     * Snapshot of the logged-in user that drives every visibility decision; replaced by RxBus
     * events and by getUserInfoSucceed. While it is null, updateUserInfo draws nothing.
     */
    private UserInfo currentUserInfo;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * Subscriptions created in initView; they are kept so onDestroyView can unsubscribe them.
     */
    private Subscription rxSubscription;
    private Subscription rxAICall;
    @Override
    protected IPresenter[] getPresenters() {
        // The array is built when this is called from whatever the fields hold then, so it
        // contains the presenters only after onInitPresenters has assigned them.
        return new IPresenter[]{loginPresenter, myOrderPresenter, mWorkerPresenter, advertisingPresenter};
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops RxBus events from reaching handlers that write to the views of a
        // destroyed layout; the isUnsubscribed check skips subscriptions that have already ended.
        super.onDestroyView();
        if (rxAICall != null && !rxAICall.isUnsubscribed()) {
            rxAICall.unsubscribe();
        }
        if(rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    protected void initView() {
        // Cancelable and without a message, so the user can back out of a slow wallet or group
        // lookup.
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        currentUserInfo = AppApplication.getCurrentUserInfo();

        // Lets other code show or hide the AI entry at runtime: status "1" shows it and plays the
        // animated icon, and any other status hides it. The rlAi null check guards against an
        // event that arrives while the view reference is unset.
        rxAICall = RxBus.getDefault().toObservable(GetAiData.class)
                .subscribe(new Action1<GetAiData>() {
                    @Override
                    public void call(GetAiData aiData) {
                        if (aiData != null && aiData.getData() != null) {
                            if(rlAi != null) {
                                if (aiData.getData().getStatus().equals("1")) {
                                    rlAi.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity())
                                            .asGif()
                                            .load(R.drawable.icon_ai)
                                            .into(ivAi);
                                } else {
                                    rlAi.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

        // Initial state of the AI entry: visible only when BaseConstant.URL_AI is non-empty,
        // because the entry opens that URL. A later GetAiData event can override this.
        rlAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(BaseConstant.URL_AI)){
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.icon_ai)
                    .into(ivAi);
        }

        // Draws the header from the startup snapshot, then requests the banner. The banner needs
        // currentUserInfo already set, because it uses the account type to decide which rate texts
        // to show.
        updateUserInfo();
        getRewardBanner();
        // Each non-null UserInfo event replaces the snapshot and redraws the screen. Null events
        // are ignored, and stream errors are only logged.
        rxSubscription=RxBus.getDefault().toObservable(UserInfo.class).subscribe(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                if (userInfo != null) {
                    currentUserInfo = userInfo;
                    updateUserInfo();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                //刷新失败
                Logger.i("UserCenterFragment.java : " + throwable);
            }
        });
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is created and bound to this fragment as its view, so their results come
        // back through the callbacks implemented here.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the level and finished-order count are current again after the
        // user returns from another screen.
        loginPresenter.getWorkerScores("", true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_user_center_new;
    }

    private void updateUserInfo() {
        // Nicknames longer than 10 characters are cut to 10 plus "...". For example, 13 characters
        // become the first 10 followed by "...", and exactly 10 are shown in full. A null nickname
        // shows as an empty string.
        if (currentUserInfo == null) return;
        if (currentUserInfo.getNickname() != null && currentUserInfo.getNickname().length() > 10) {
            String retailerNickName = currentUserInfo.getNickname().substring(0, 10) + "...";
            tvName.setText(retailerNickName);
        } else {
            tvName.setText(currentUserInfo.getNickname() == null ? "" : currentUserInfo.getNickname());
        }
        tvWorkerNumber.setText(currentUserInfo.getWorkerNumber() != null ? currentUserInfo.getWorkerNumber() : "");
        Log.i("xxx", "User Center Fragment currentUserInfo.getType() = " + currentUserInfo.getType());
        // Account-type label: "2" is the group owner, "3" is a group member, and anything else,
        // including null, gets the independent-account label. Calling equals on the literal keeps
        // a null type from throwing.
        if ("2".equals(currentUserInfo.getType())) {
            tvTypeAccount.setText("(网点群主)");
        } else if ("3".equals(currentUserInfo.getType())) {
            tvTypeAccount.setText("(网点群成员)");
        } else {
            tvTypeAccount.setText("(独立账号)");
        }

        // The default portrait serves as both placeholder and error image, so a null or failing
        // thumbnail URL still shows an avatar.
        Glide.with(getActivity())
                .load(currentUserInfo.getThumb())
                .apply(new RequestOptions().placeholder(R.mipmap.default_portrait).error(R.mipmap.default_portrait))
                .into(imgHead);

        //是否开启奖励活动
        if (currentUserInfo.getIs_show_activity_statistics().equalsIgnoreCase("1"))
            rlRewardActivity.setVisibility(View.VISIBLE);
        else rlRewardActivity.setVisibility(View.GONE);

        //判断网点群账号或个人账号
        Log.i("xxx", "User Center Fragment currentUserInfo.getWorker_group_member_role_types() = " + currentUserInfo.getWorker_group_member_role_types());
        // A group member (type "3") sees the group price block instead of the normal one and loses
        // the code, company and examine entries. The role string then adjusts this with a
        // substring check: if it contains "2", the wallet is hidden and examine is shown;
        // otherwise, if it contains "1", the customer list is hidden. For example, "1,2" matches
        // "2" first, so it hides the wallet, shows examine and keeps customers visible.
        if (currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")) {
            llNormalPriceInfo.setVisibility(View.GONE);
            llGroupNumberPriceInfo.setVisibility(View.VISIBLE);
            rlExamine.setVisibility(View.GONE);
            btnCode.setVisibility(View.GONE);
            llCompany.setVisibility(View.GONE);
            btnMyPurse.setVisibility(View.VISIBLE);
            rlMyUser.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types()) && currentUserInfo.getWorker_group_member_role_types().contains("2")) {
                btnMyPurse.setVisibility(View.GONE);
                rlExamine.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types()) && currentUserInfo.getWorker_group_member_role_types().contains("1")) {
                rlMyUser.setVisibility(View.GONE);
            }
        } else {
            // Every section is set visible again on its own, because an earlier draw as a group
            // member may have hidden some of them and views keep their last visibility.
            llNormalPriceInfo.setVisibility(View.VISIBLE);
            llGroupNumberPriceInfo.setVisibility(View.GONE);
            btnCode.setVisibility(View.VISIBLE);
            rlExamine.setVisibility(View.VISIBLE);
            btnMyPurse.setVisibility(View.VISIBLE);
            llCompany.setVisibility(View.VISIBLE);
            rlMyUser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * State for the hidden five-tap gesture on the avatar: the time of the previous tap and the
     * length of the current run.
     */
    private long lastClickTime = 0;
    private int clickCount = 0;

    @OnClick({
            R.id.btn_code,
            R.id.btn_contact,
            R.id.btn_group,
            R.id.rl_reward_activity,
            R.id.btn_info_libary1,
            R.id.rl_order,
            R.id.rl_complaints,
            R.id.btn_my_info,
            R.id.btn_my_purse,
            R.id.rl_setting,
            R.id.rl_feedback,
            R.id.rl_help_center,
            R.id.btn_receive_order_msg,
            R.id.rl_order_back,
            R.id.btn_info_libary,
            R.id.btn_price,
            R.id.img_head,
            R.id.rl_examine,
            R.id.rl_my_user,
            R.id.rl_ai})
    public void onClock(View view) {
        // One handler for every id bound above; it dispatches on the tapped view's id.
        switch (view.getId()) {
            case R.id.rl_ai:
                // Opens the same URL whose presence decided, in initView, whether this entry is
                // visible.
                Bundle intent = new Bundle();
                intent.putString("title","小帮AI");
                intent.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, intent);
                break;

            case R.id.img_head:
                // elapsedRealtime is counted since boot and does not jump when the wall clock
                // changes. A tap within 1000 ms of the previous tap extends the run; any longer
                // gap starts a new run at 1. Because lastClickTime is updated on every tap, the
                // window is measured between neighbouring taps. For example, taps at 0, 400, 900,
                // 1300 and 1700 ms count 1 to 5 and open the dialog.
                long clickTime = SystemClock.elapsedRealtime();
                if (clickTime - lastClickTime <= 1000) { // 1秒内的连续点击视为快速
                    clickCount++;
                    if (clickCount == 5) { // 连续点击5次
                        // Resetting to 0 means a sixth quick tap counts as 1 rather than opening a
                        // second dialog.
                        clickCount = 0; // 重置计数器
                        //切换钱包模板
                        final boolean isNew = WalletControlCache.isNew();
                        final CustomDialog customDialog = new CustomDialog(getActivity());
                        customDialog.setTitle("温馨提示");
                        customDialog.setMessage("当前钱包是" + (isNew ? "新" : "旧") + "模式，是否切换" + (isNew ? "旧模式" : "新模式") + "？", true);
                        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                customDialog.dismiss();
                            }
                        });
                        customDialog.setRightButton("切换", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                customDialog.dismiss();
                                WalletControlCache.setData(isNew ? "0" : "1");
                            }
                        });
                        customDialog.show();
                    }

                } else {
                    // With lastClickTime starting at 0 and elapsedRealtime counting from boot, the
                    // first tap almost always lands here.
                    clickCount = 1;
                }
                lastClickTime = clickTime;
                break;
            case R.id.btn_receive_order_msg://接单消息
                ARouter.getInstance().build("/user/UserReceiveOrderInfoActivity")
                        .navigation();
                break;
            case R.id.rl_order://完成订单
                // Passes the user's group id so the completed-order screen can filter by group.
                ARouter.getInstance().build("/app/CompleteOrderActivity")
                        .withString("group_id", currentUserInfo.getGroup_id())
                        .navigation();
                break;
            case R.id.rl_complaints://申诉反馈
                ARouter.getInstance().build("/app/ComplaintsActivity")
                        .navigation();
                break;
            case R.id.btn_my_info://我的信息
                ARouter.getInstance().build("/user/UserInfoItemNewActivity")
                        .navigation();
                break;
            case R.id.btn_my_purse://我的钱包
                // The loading dialog stays up until a user-info callback dismisses it. On success,
                // the wallet mode is cached as "1" only when the split-account flag equals "1",
                // and as "0" otherwise; the cache is left unchanged when the response or its data
                // is null. Both outcomes set the wallet flag and request user info, so a failed
                // mode lookup still leads into the wallet.
                dialog.show();
                loginPresenter.getWalletUIController(new CallBack<WalletUIControllerData>() {
                    @Override
                    public void success(WalletUIControllerData data) {
                        super.success(data);
                        if (data != null && data.getData() != null) {
                            WalletControlCache.setData(data.getData().getIs_worker_split_money_account_open().equals("1") ? "1" : "0");
                        }
                        onClickWalletOrGroup = "1";
                        loginPresenter.getUserInfo();
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        onClickWalletOrGroup = "1";
                        loginPresenter.getUserInfo();
                    }

                });

                break;
            case R.id.rl_setting://设置
                ARouter.getInstance().build("/user/SettingActivity")
                        .navigation();
                break;
            case R.id.rl_feedback://意见反馈
                ARouter.getInstance().build("/user/FeedbackALLActivity")
                        .navigation();
                break;
            case R.id.rl_help_center://帮助中心
                Bundle bundle = new Bundle();
                bundle.putString("title", "帮助中心");
                bundle.putString("is_data", "1");
                // The help-center URL comes from the user info, so it reflects the latest
                // snapshot.
                bundle.putString("url", currentUserInfo.getHelp_center_url());
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.btn_group://我的群组
                // Requests announcements of type "3". If any come back, they are shown in order
                // and the method returns without requesting user info, so this tap does not open
                // the group screen. An empty or null list shows the loading dialog, sets the group
                // flag and fetches user info. A failed request only shows its message.
                advertisingPresenter.getAnnouncementList(null, "3", new CallBack<AnnouncementData>() {
                    @Override
                    public void success(AnnouncementData data) {
                        super.success(data);
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            announcements = data.getData();
                            // Resetting the cursor before polling means a fresh list always starts
                            // at its first item.
                            index = -1;
                            dealAnnouncePoll();
                            return;
                        }
                        dialog.show();
                        onClickWalletOrGroup = "2";
                        loginPresenter.getUserInfo();
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        MyToast.showContent(message);
                    }
                });

                break;
            case R.id.btn_price://联保价格
                Bundle warrantBundle = new Bundle();
                warrantBundle.putString("title", "联保价格");
                ActivityUtil.go2Activity(getActivity(), WarrantWebViewActivity.class, warrantBundle);
                break;
            // Both library entries fall through to the same technical-library page.
            case R.id.btn_info_libary://技术资料库
            case R.id.btn_info_libary1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "产品技术资料库");
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle1);
                break;
            case R.id.btn_code://二维码
                ARouter.getInstance().build("/user/WorkerCodeActivity")
                        .navigation();
                break;
            case R.id.btn_contact://联系我们
                callCustomer();
                break;
            case R.id.rl_my_user://我的客户
                ARouter.getInstance().build("/user/MyUserActivity")
                        .navigation();
                break;
            case R.id.rl_reward_activity://开启奖励活动
                ARouter.getInstance().build("/user/RewardsEventStatisticsActivity")
                        .navigation();
                break;
            case R.id.rl_examine://审核记录
                ARouter.getInstance().build("/user/WorkerExamineRecordsActivity")
                        .navigation();
                break;
            case R.id.rl_order_back://工单操作
                ActivityUtil.go2Activity(getActivity(), WorkOrderBackListActivity.class);
                break;
        }
    }

    /**
     * Announcement queue and cursor for the group tap. An index of -1 means no item has been shown
     * yet.
     */
    List<AnnouncementData.DataEntity> announcements;
    int index = -1;

    /**
     * Advances the cursor and shows the next item. Once the cursor passes the end, it clears the
     * queue and resets the cursor so the next group tap starts fresh. With two items, the cursor
     * goes -1→0 (show), 0→1 (show), then 1→2 (clear). Each dialog's buttons call this again, so
     * the dialogs appear one after another rather than all at once.
     */
    private void dealAnnouncePoll() {
        index++;
        if (announcements != null && index < announcements.size()) {
            showAnnounceDialog(announcements.get(index));
        } else {
            announcements = null;
            index = -1;
        }

    }

    private void showAnnounceDialog(final AnnouncementData.DataEntity dataEntity) {
        // When the "is_supper_login" preference is "1", the announcements are less strict: a
        // required notice keeps its close button, and the agreement page allows going back. The
        // default is an empty string when the preference is missing.
        final String isSupperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
        // Scene "0" is a plain notice, "3" is the group agreement, and any other scene is skipped
        // by advancing the queue at once.
        if (dataEntity.getSpecial_scene().equals("0")) {//普通公告
            final AdvertisingDialog advertisingDialog = new AdvertisingDialog(getActivity());
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // The close button is removed only for a required notice when the login flag above is
            // not "1", leaving the detail button as the only way forward.
            if ("1".equals(dataEntity.getIs_required()) && !isSupperLogin.equals("1")) {
                advertisingDialog.setCloseVisibility(View.GONE);
            }
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the notice detail by its id, closes this dialog and moves on to the
                    // next queued item.
                    Bundle notice = new Bundle();
                    notice.putString("id", dataEntity.getWorker_announcement_id());
                    ActivityUtil.go2Activity(getActivity(), WebViewNoticeActivity.class, notice);
                    advertisingDialog.dismiss();
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();

            // The notice is reported as read as soon as it is shown, not when the user opens its
            // detail.
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), null, null, "1");//公告已读

        } else if (dataEntity.getSpecial_scene().equals("3")) {//网点群协议
            final AdvertisingDialog advertisingDialog = new AdvertisingDialog(getActivity());
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // The agreement dialog never shows its close button, so the user has to open the
            // agreement page.
            advertisingDialog.setCloseVisibility(View.GONE);
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View view) {
                    advertisingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "神州帮帮");
                    bundle.putString("isReportReadStatus", "1");
                    bundle.putString("specialScene", "6");
                    bundle.putString("id", dataEntity.getWorker_announcement_id());
                    bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());

                    // The back-disable flag passed to the page is "0" when the login flag is "1",
                    // and "1" otherwise.
                    if (isSupperLogin.equals("1")) {
                        bundle.putString("isDisableBack", "0");
                    } else {
                        bundle.putString("isDisableBack", "1");
                    }
                    // The saved token is appended as a "token" parameter; when no token is stored,
                    // an empty value is sent.
                    bundle.putString("url", AppConstant.getURL_GROUP_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                    ActivityUtil.go2Activity(getActivity(), WebViewCommonProtocolActivity.class, bundle);
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            // Reports the agreement as read with scene "6", the same value passed to the page as
            // specialScene.
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "6", null, "1");

        } else {
            // Unknown scenes are skipped here, so the queue keeps moving and ends normally.
            dealAnnouncePoll();
        }
    }

    /**
     * 客服中心
     */
    public void callCustomer() {
        ARouter.getInstance().build("/user/ContactsUsActivity")
                .navigation();
    }

    /**
     * 获取服务质量奖励轮播数据
     */
    public void getRewardBanner() {
        Log.d("getRewardBanner", "getRewardBanner: ");

        // The result arrives through getServiceCoreQualityRewardBannerSucceed or
        // getServiceCoreQualityRewardBannerFailed.
        mWorkerPresenter.getServiceCoreQualityRewardBanner(null);
    }

    @Override
    public void getServiceCoreQualityRewardBannerSucceed(ServiceCoreQualityRewardBannerData data) {
        // Builds up to two banner pages. Page type "1" lists each reward activity with its name
        // and standard type. Page type "2" lists the items of the first core-quality entry only. A
        // null or empty list adds no page, so the banner may hold zero, one or two pages.
        if (data.getData() != null) {
            List<ServiceQualityListBean> service_quality_reward_list = data.getData().getService_quality_reward_list();
            List<ServiceQualityListBean> service_core_quality_data_list = data.getData().getService_core_quality_data_list();

            // 初始化用于存储最终数据的列表
            List<UserCenterBannerBean> bannerBeanList = new ArrayList<>();

            // 处理 service_quality_reward_list
            if (service_quality_reward_list != null && service_quality_reward_list.size() > 0) {
                UserCenterBannerBean bannerBean1 = new UserCenterBannerBean();
                List<UserCenterBannerBean.UserCenterBannerBannerList> bannerList1 = new ArrayList<>();
                bannerBean1.setActivity_type("1");
                for (int i = 0; i < service_quality_reward_list.size(); i++) {
                    UserCenterBannerBean.UserCenterBannerBannerList bannerList = new UserCenterBannerBean.UserCenterBannerBannerList();
                    bannerList.setActivity_name(service_quality_reward_list.get(i).getActivity_name());
                    bannerList.setStandard_type(service_quality_reward_list.get(i).getStandard_type());
                    bannerList1.add(bannerList);
                    bannerBean1.setBanner_list(bannerList1);
                }
                bannerBeanList.add(bannerBean1);
            }

            // 处理 service_core_quality_data_list
            if (service_core_quality_data_list != null && service_core_quality_data_list.size() > 0) {
                UserCenterBannerBean bannerBean1 = new UserCenterBannerBean();
                List<UserCenterBannerBean.UserCenterBannerBannerList> bannerList1 = new ArrayList<>();
                bannerBean1.setActivity_type("2");
                // Only the element at index 0 of the core-quality list supplies items; any further
                // elements are not read.
                for (int i = 0; i < service_core_quality_data_list.get(0).getItem_list().size(); i++) {
                    UserCenterBannerBean.UserCenterBannerBannerList bannerList = new UserCenterBannerBean.UserCenterBannerBannerList();
                    bannerList.setActivity_name(service_core_quality_data_list.get(0).getItem_list().get(i).getItem_title_text());
                    //判断网点群账号或个人账号
                    if (currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")) {
                        if (!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types()) && currentUserInfo.getWorker_group_member_role_types().contains("2"))
                            bannerList.setItem_rate(service_core_quality_data_list.get(0).getItem_list().get(i).getItem_rate_text());
                        else bannerList.setItem_rate("——");
                    } else {
                        bannerList.setItem_rate(service_core_quality_data_list.get(0).getItem_list().get(i).getItem_rate_text());
                    }
                    bannerList.setIs_standard(service_core_quality_data_list.get(0).getItem_list().get(i).getItem_is_standard());
                    bannerList1.add(bannerList);
                    bannerBean1.setBanner_list(bannerList1);
                }
                bannerBeanList.add(bannerBean1);
            }
            // The section is shown whenever the response carries data, even if both lists were
            // empty and no page was added.
            llCompanyData.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);

            // 使用合并后的列表设置轮播
            banner.setAdapter(new UserCenterBannerNewAdapter(getActivity(), bannerBeanList))
                    .addBannerLifecycleObserver(this)
                    .setIndicator(indicator, false)
                    .start()
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //跳转到网点服务质量数据统计页
                            ARouter.getInstance().build("/user/ServiceQualityDataActivity")
                                    .navigation();
                        }
                    });
        } else {
            // A response without data, like a failed request, hides the whole company-data
            // section.
            llCompanyData.setVisibility(View.GONE);
        }
    }

    @Override
    public void getServiceCoreQualityRewardBannerFailed(int code, String message) {
        llCompanyData.setVisibility(View.GONE);
    }

    /**
     * Records which tap requested user info: "1" for the wallet, "2" for the group, and empty
     * before either tap.
     */
    String onClickWalletOrGroup = "";

    @Override
    public void getUserInfoSucceed(final UserInfoData data) {
        // Dismisses the loading dialog, then reads the refreshed user from the application rather
        // than from the callback argument.
        dialog.dismiss();
        currentUserInfo = AppApplication.getCurrentUserInfo();
        switch (onClickWalletOrGroup) {
            case "1"://点击钱包
                // Money-password status: "0" opens password setup with route type "1", "1" opens
                // password entry, "2" goes straight into the wallet screen chosen by the cached
                // mode, and any other value does nothing.
                switch (currentUserInfo.getMoney_password_status()) {
                    case "0"://密码未设置
                        Bundle bundleSetPwd = new Bundle();
                        bundleSetPwd.putString("route_type", "1");
                        ActivityUtil.go2Activity(getActivity(), SetWalletPassWordActivity.class, bundleSetPwd);
                        break;
                    case "1"://已设置密码，输入密码
                        Bundle enterWalletPwBundle = new Bundle();
                        enterWalletPwBundle.putString("password_type", EnterWalletPasswordAndCancelActivity.SET_PASSWORD_STATE_ENTER);
                        ARouter.getInstance().build("/user/EnterWalletPasswordAndCancelActivity")
                                .with(enterWalletPwBundle)
                                .navigation();
                        break;
                    case "2"://密码通过，直接进入钱包
                        if (WalletControlCache.isNew()) {
                            ARouter.getInstance().build("/user/WalletActivityNew").navigation(getActivity());
                        } else {
                            ARouter.getInstance().build("/user/WalletActivity").navigation(getActivity());
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "2"://点击网点群
                Bundle bundle = new Bundle();
                // A null type or type "1" opens the independent-account group page. Otherwise "2"
                // opens group management, "3" the member page, "4" and "5" the auditing page with
                // Is_CreateGroup false and true respectively, and "6" to "8" the audit-failure
                // page with the type. Any other type does nothing.
                if (currentUserInfo.getType() != null && !currentUserInfo.getType().equals("1")) {
                    switch (currentUserInfo.getType()) {
                        case "2"://网点群主
                            ARouter.getInstance().build("/user/GroupManageActivity")
                                    .with(bundle)
                                    .navigation();
                            break;
                        case "3"://网点群成员
                            ARouter.getInstance().build("/user/MyGroupMainMemberActivity")
                                    .navigation();
                            break;
                        case "4":
                            bundle.putBoolean("Is_CreateGroup", false);
                            bundle.putString("type", currentUserInfo.getType());
                            ActivityUtil.go2Activity(getActivity(), GroupAuditingActivity.class, bundle);
                            break;
                        case "5":
                            bundle.putBoolean("Is_CreateGroup", true);
                            bundle.putString("type", currentUserInfo.getType());
                            ActivityUtil.go2Activity(getActivity(), GroupAuditingActivity.class, bundle);
                            break;
                        case "6":
                        case "7":
                        case "8":
                            bundle.putString("type", currentUserInfo.getType());
                            ARouter.getInstance().build("/user/GroupAuditFailActivity")
                                    .with(bundle)
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                } else {//独立账号
                    ARouter.getInstance().build("/user/MyGroupActivity")
                            .with(bundle)
                            .navigation();
                }
                break;
        }
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        // Only removes the loading dialog; no screen is opened when the user-info request fails.
        dialog.dismiss();
    }

    @Override
    public void setWorkerScores(WorkerScoresData data) {
        // Maps level codes "1" to "4" to the four level titles; any other code leaves the previous
        // title on screen. The finished-order count is shown as received.
        String levelType = data.getData().getWorker_level();
        switch (levelType) {
            case "1":
                textLevel.setText("普通师傅");
                break;
            case "2":
                textLevel.setText("铜牌师傅");
                break;
            case "3":
                textLevel.setText("银牌师傅");
                break;
            case "4":
                textLevel.setText("金牌师傅");
                break;
        }
        tvFinishOrderNum.setText(data.getData().getFinish_order_num());
    }

}
