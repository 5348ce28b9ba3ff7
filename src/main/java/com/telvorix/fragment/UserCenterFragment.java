/*
 * Renders the signed-in worker's profile page: name, worker number, avatar, level and scores, a
 * two-kind carousel, a pending-audit badge, and a grid of menu rows that open other screens. Six
 * presenters are created in onInitPresenters and report back through the view-callback methods
 * here; initView reads the cached user, requests group detail and the carousel, and subscribes to
 * RxBus so later UserInfo posts redraw the header. Wallet and group rows share one getUserInfo
 * request, and the field walletOrGroupStatus records which row started it so getUserInfoSucceed
 * can route. Customer service fetches contacts, shows a picker, may log the call, then opens the
 * dialer.
 */
package com.telvorix.fragment;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.EnterWalletPasswordAndCancelActivity;
import com.telvorix.activity.GroupAuditingActivity;
import com.telvorix.activity.SetWalletPassWordActivity;
import com.telvorix.activity.WarrantWebViewActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.activity.WorkOrderBackListActivity;
import com.telvorix.adapter.UserCenterBannerAdapter;
import com.telvorix.entity.AdminContactData;
import com.telvorix.entity.ContactSelectData;
import com.telvorix.entity.DistributionData;
import com.telvorix.entity.GroupDetailData;
import com.telvorix.entity.ServiceCoreQualityRewardBannerData;
import com.telvorix.entity.ServiceQualityListBean;
import com.telvorix.entity.UserCenterBannerBean;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.ServiceQualityDataPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.ActivityRedirectUtil;
import com.telvorix.widget.ContactDialog;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements six view contracts, so each presenter calls back into this one fragment, on whichever
 * success or failure method matches its request.
 */
public class UserCenterFragment extends BasePresenterFragment implements DistributionContract.IDistributionView,
        LoginContract.IWorkerScoresView, LoginContract.IAdminContactView, LoginContract.IGetUserInfoView,
        GroupContract.IGroupDetailView, WorkerContract.IGetServiceCoreQualityRewardBannerView {
    public static final String MIME_TYPE_IMAGE = "image/jpeg";
    public static final String MIME_TYPE_VIDEO = "video/mp4";

    /**
     * Each presenter is created and bound to this fragment in onInitPresenters; the fields stay
     * null until then.
     */
    private DistributionPresenter presenter;
    private LoginPresenter presenterLogin;
    private GroupPresenter groupPresenter;
    private MyOrderPresenter myOrderPresenter;
    private ServiceQualityDataPresenter serviceQualityDataPresenter;

    /**
     * Shared spinner for the contact, wallet and group requests; each of their success or failure
     * callbacks dismisses it, except the wallet and group paths, which dismiss it in
     * getUserInfoSucceed or getUserInfoFailed.
     */
    private LoadingDialog dialog;
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_worker_number)
    TextView tvWorkerNumber;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.rl_reward_activity)
    RelativeLayout rlRewardActivity;

    @BindView(R.id.text_level)
    TextView textLevel;
    @BindView(R.id.text_experience_score)
    TextView textExperienceScore;
    @BindView(R.id.text_finish_order_num)
    TextView textFinishOrderNum;
    @BindView(R.id.text_quality_score)
    TextView textQualityScore;

    @BindView(R.id.tv_unsettled_number)
    TextView tvUnsettledNumber;

    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_distributor)
    RelativeLayout rlDistributor;
    @BindView(R.id.rl_examine)
    RelativeLayout rlExamine;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    @BindView(R.id.rl_my_user)
    RelativeLayout rlMyUser;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_purse)
    RelativeLayout rlPurse;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;

    private AssetFileDescriptor fileDescriptor;
    private MediaPlayer media;
    private MediaPlayer player;

    /**
     * Source of the stored "token" that is appended to the warranty price page URL, with "" used
     * when nothing is stored.
     */
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    /**
     * Glide options built once in initView, so the default portrait shows while the avatar loads
     * and also when the load fails.
     */
    private RequestOptions options;
    private ActivityRedirectUtil activityRedirectUtil = new ActivityRedirectUtil();
    /**
     * User shown in the header; set from AppApplication in initView and getUserInfoSucceed, and
     * replaced by any non-null UserInfo posted on RxBus.
     */
    private UserInfo currentUserInfo;
    //1 钱包，2 圈子
    private String walletOrGroupStatus;

    /**
     * Last finished-order count copied from the score response; setWorkerScores writes it and no
     * other method shown reads it.
     */
    private String finishOrderNum;

    /**
     * Held so onDestroyView can cancel the RxBus subscription opened in initView.
     */
    private Subscription rxSubscription;
    private WorkerPresenter mWorkerPresenter;
    /**
     * Starts as the cached user's group id, then is overwritten by the id in the group-detail
     * response; it is the value passed as group_id when the finished-orders row is tapped.
     */
    private String groupId;

    /**
     * Requests the carousel data with a null argument; the result arrives in
     * getServiceCoreQualityRewardBannerSucceed or its failure twin.
     */
    public void getRewardBanner(){
        Log.d("getRewardBanner", "getRewardBanner: ");
        mWorkerPresenter.getServiceCoreQualityRewardBanner(null);
    }

    /**
     * Runs on every resume, not only the first, so level and scores are fetched again after
     * returning from any screen opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenterLogin.getWorkerScores("", true);
    }

    @Override
    public void onDestroyView() {
        // Cancels before the view is torn down, so a UserInfo posted later no longer reaches
        // updateUserInfo and its bound views.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
    /**
     * Returns the same six presenters that onInitPresenters builds, in that order.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter, presenterLogin, groupPresenter, myOrderPresenter, serviceQualityDataPresenter,mWorkerPresenter};
    }

    /**
     * Every presenter gets this fragment as its view via init, which is how their results reach
     * the callback methods below.
     */
    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        presenter.init(this);
        presenterLogin = new LoginPresenter();
        presenterLogin.init(this);
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        serviceQualityDataPresenter = new ServiceQualityDataPresenter();
        serviceQualityDataPresenter.init(this);
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(UserCenterFragment.this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_user_center;
    }

    /**
     * Setup order: spinner and Glide options first, then the group-detail request, the header
     * drawn from cached data, the carousel request, and finally the RxBus listener for later
     * profile changes.
     */
    @Override
    protected void initView() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // Placeholder and error both use the default portrait, so an empty or broken thumb URL
        // still shows an image.
        options = new RequestOptions().placeholder(R.mipmap.default_portrait).error(R.mipmap.default_portrait);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        groupId = currentUserInfo.getGroup_id();
        // With no group id no detail request is sent, so the pending-audit badge keeps its layout
        // default until a later call.
        if (groupId != null) {
            groupPresenter.getGroupDetail(groupId);
        }

        Log.d("getRewardBanner", "initView: ");
        // Draws from the cached user at once instead of waiting for a network reply.
        updateUserInfo();
        getRewardBanner();
        // Any UserInfo object posted on RxBus anywhere replaces currentUserInfo and redraws the
        // header; null posts are ignored and stream errors are only logged.
        rxSubscription = RxBus.getDefault().toObservable(UserInfo.class)
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo s) {
                        if (s != null) {
                            currentUserInfo = s;
                            updateUserInfo();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i("UserCenterFragment.java : " + throwable);
                    }
                });
    }

    /**
     * Binds a fresh adapter over the given pages each time it is called, so a repeated carousel
     * response replaces the pages.
     */
    private void initBanner(List<UserCenterBannerBean> bannerBeans ){
        // The lifecycle observer ties the banner's autoplay to this fragment's lifecycle; passing
        // false to setIndicator keeps the indicator as the separate view from the layout rather
        // than placing it inside the banner.
        banner.setAdapter(new UserCenterBannerAdapter(getActivity(), bannerBeans))
                .addBannerLifecycleObserver(this)
                .setIndicator(indicator,false)
                .start()
                .setOnBannerListener(new OnBannerListener() {
                    // Every page, whatever its Activity_type, opens the same service-quality
                    // screen; position and data are not read.
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        //处理点击事件
                        /**
                         * Activity_type :1 表示活动规则轮播
                         *                2 表示服务分轮播
                         */
                        ARouter.getInstance().build("/user/ServiceQualityDataActivity")
                                .navigation();
                    }
                });
    }



    /**
     * Redraws the header and the role-dependent rows from currentUserInfo; it does nothing when
     * that field is null.
     */
    private void updateUserInfo() {
        if (currentUserInfo != null) {
            //昵称
            if (currentUserInfo.getNickname() != null && currentUserInfo.getNickname().length() > 10) {
                // Nicknames longer than ten characters are cut to their first ten and get "..."
                // appended; a 14-character name shows as 13 characters, a 10-character name is
                // shown as is.
                String nickName = currentUserInfo.getNickname().substring(0, 10) + "...";
                tvName.setText(nickName);
            } else {
                tvName.setText(currentUserInfo.getNickname());
            }

            //工号
            if (!TextUtils.isEmpty(currentUserInfo.getWorkerNumber())) {
                // The number row is shown only when the worker number is non-empty, prefixed with
                // a slash so it reads after the name.
                tvWorkerNumber.setVisibility(View.VISIBLE);
                tvWorkerNumber.setText("/ 工号：" + currentUserInfo.getWorkerNumber());
            } else {
                tvWorkerNumber.setVisibility(View.GONE);
            }

            //更新头像
            Glide.with(getActivity())
                    .load(currentUserInfo.getThumb())
                    .apply(options)
                    .into(imgHead);

            // Type "3" hides the price, distributor, audit-record and QR rows; any other or null
            // type shows them. The distributor row is then hidden again at the end of this method,
            // so it ends up hidden for every type.
            if (currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")) {
                rlPrice.setVisibility(View.GONE);
                rlDistributor.setVisibility(View.GONE);
                rlExamine.setVisibility(View.GONE);
                rlCode.setVisibility(View.GONE);
            } else {
                rlPrice.setVisibility(View.VISIBLE);
                rlDistributor.setVisibility(View.VISIBLE);
                rlCode.setVisibility(View.VISIBLE);
                rlExamine.setVisibility(View.VISIBLE);
            }

            // Only the value "1", in any letter case, shows the new-worker activity statistics
            // row.
            if (currentUserInfo.getIs_show_activity_statistics().equalsIgnoreCase("1")) {
                //新人活动统计
                rlRewardActivity.setVisibility(View.VISIBLE);
            } else {
                rlRewardActivity.setVisibility(View.GONE);
            }

            //隐藏分销入口
            rlDistributor.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner first; it is dismissed in getAdminContact or getAdminContactFailed when
     * the contact list request finishes.
     */
    public void callCustomer() {
        dialog.show();
        presenterLogin.getAdminContact();
    }

    /**
     * Builds the picker list from two parts of the response, admins first and then origin entries,
     * and shows ContactDialog even when both parts are empty or the response is null.
     */
    @Override
    public void getAdminContact(AdminContactData adminContactData) {
        dialog.dismiss();
        List<ContactSelectData> contactDataList = new ArrayList<>();
        // Admin entries use the nine-field constructor, carrying role id and name, phone, admin id
        // and the QR and link fields.
        if (adminContactData != null && adminContactData.getData()!=null && adminContactData.getData().getData_list() != null) {
            if (adminContactData.getData().getData_list().getAdmins().size() > 0) {
                for (AdminContactData.DataBean.DataListBean.AdminsBean adminsBean : adminContactData.getData().getData_list().getAdmins()) {
                    contactDataList.add(new ContactSelectData(adminsBean.getRoles_id(), adminsBean.getRoles_name(), adminsBean.getPhone(), adminsBean.getAdmin_id(), adminsBean.getOut_name(), adminsBean.getWorkWechatQrcode(), adminsBean.getCustomer_acquisition_url(), adminsBean.getQr_code_img(), adminsBean.getQr_code_url()));
                }
            }
        }
        // Origin entries use the three-field constructor with id, name and contact, so admin id
        // and QR fields stay unset for them.
        if (adminContactData != null && adminContactData.getData()!=null &&  adminContactData.getData().getData_list() != null) {
            if (adminContactData.getData().getData_list().getOrigin().size() > 0) {
                for (AdminContactData.DataBean.DataListBean.OriginBean originBean : adminContactData.getData().getData_list().getOrigin()) {
                    contactDataList.add(new ContactSelectData(originBean.getId(), originBean.getName(), originBean.getContact()));
                }
            }
        }

        // The dialog calls back with the row the user picked; all logging and dialing below
        // happens inside that callback.
        new ContactDialog(getActivity(), new ContactDialog.OnCustomDialogListener() {
            @Override
            public void back(ContactSelectData contactSelectData) {
                // A contact with no number only shows a toast; nothing is logged and the dialer is
                // not opened.
                if (TextUtils.isEmpty(contactSelectData.getNum())) {
                    MyToast.showCenter("暂无号码，请拨打其他电话");
                } else {
                    // Only these six ids are logged through callLogAdd before dialing; any other
                    // id skips logging but is still dialed below.
                    if (contactSelectData.getId().equalsIgnoreCase("13") ||
                            contactSelectData.getId().equalsIgnoreCase("47") ||
                            contactSelectData.getId().equalsIgnoreCase("17") ||
                            contactSelectData.getId().equalsIgnoreCase("19") ||
                            contactSelectData.getId().equalsIgnoreCase("225") ||
                            contactSelectData.getId().equalsIgnoreCase("228")) {
                        String phone = contactSelectData.getNum();
                        //13，47 不传Admin_id
                        String admin_id = "0";
                        //类型
                        /**
                         * 1公司主要业务,2 公司普通业务,3	普通市场,4	普通回访,5	重要市场,6	重要回访,7	师傅业务,8	零单抢修
                         */
                        String Type = "0";
                        // Picks admin_id and Type per id: 13 gives Type 5 and 47 gives Type 6,
                        // both with admin id "0"; 17 gives 4, 19 gives 3, 228 gives 8 and 225
                        // gives 7, each with the picked contact's own admin id.
                        if (contactSelectData.getId().equalsIgnoreCase("13")) {
                            //在线客服
                            admin_id = "0";
                            Type = "5";
                        } else if (contactSelectData.getId().equalsIgnoreCase("47")) {
                            //寻求帮助
                            admin_id = "0";
                            Type = "6";
                        } else if (contactSelectData.getId().equalsIgnoreCase("17")) {
                            //客户经理
                            admin_id = contactSelectData.getAdmin_id();
                            Type = "4";
                        } else if (contactSelectData.getId().equalsIgnoreCase("19")) {
                            //客户代表
                            admin_id = contactSelectData.getAdmin_id();
                            Type = "3";
                        }  else if (contactSelectData.getId().equalsIgnoreCase("228")) {
                            //零单市场
                            admin_id = contactSelectData.getAdmin_id();
                            Type = "8";
                        } else if (contactSelectData.getId().equalsIgnoreCase("225")) {
                            //师傅业务
                            admin_id = contactSelectData.getAdmin_id();
                            Type = "7";
                        }
                        // The dialed number is passed twice; a missing worker id is sent as "0".
                        myOrderPresenter.callLogAdd("0", "2", "", "", phone, "", "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", phone, "1", admin_id, Type, "1", "");
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still places the call and no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + contactSelectData.getNum());
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }, contactDataList).show();
    }

    /**
     * Only dismisses the spinner; no picker or message is shown on failure.
     */
    @Override
    public void getAdminContactFailed(int code, String msg) {
        dialog.dismiss();
    }

    /**
     * One handler for every menu row; rows not in this annotation's id list never reach it, and
     * ids listed here without a case below do nothing.
     */
    @OnClick({R.id.rl_myinfo, R.id.rl_purse, R.id.rl_order, R.id.rl_complaints, R.id.rl_examine,
            R.id.rl_price, R.id.rl_feedback, R.id.rl_help_center, R.id.rl_customer, R.id.rl_setting,
            R.id.rl_group, R.id.rl_code, R.id.rl_my_user, R.id.rl_distributor, R.id.rl_userinfo,
            R.id.rl_data, R.id.rl_order_back, R.id.rl_user, R.id.rl_reward_activity})
    public void onClock(View view) {
        switch (view.getId()) {
            // Passes the current groupId, which may be the server value from getGroupDetailSucceed
            // or still the cached one, or null.
            case R.id.rl_order://完成订单
                ARouter.getInstance().build("/app/CompleteOrderActivity")
                        .withString("group_id", groupId)
                        .navigation();
                break;
            case R.id.rl_customer:
                callCustomer();
                break;
            // Requests distribution status for today, as start and end in seconds since the epoch;
            // the result routes in getDistributionSucceed.
            case R.id.rl_distributor:
                //点击去分销
                //获取今天的凌晨
                Calendar zero = Calendar.getInstance();
                // Sets today's date at 00:00:00; milliseconds are kept but are dropped when the
                // millisecond value is divided by 1000.
                zero.set(zero.get(Calendar.YEAR), zero.get(Calendar.MONTH), zero.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                Date zeroDate = zero.getTime();
                long zeroTime = zeroDate.getTime() / 1000;
                //获取今天晚上的23点59分59秒
                Calendar twelve = Calendar.getInstance();
                // The end-of-day value is written back into zero, using only the date fields read
                // from twelve; zeroTime was already captured, so on a day without a clock change
                // the two values differ by 86399 seconds.
                zero.set(twelve.get(Calendar.YEAR), twelve.get(Calendar.MONTH), twelve.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                Date twelveDate = zero.getTime();
                long twelveTime = twelveDate.getTime() / 1000;
                presenter.getDistribution(String.valueOf(zeroTime), String.valueOf(twelveTime));
                break;
            case R.id.rl_setting:
                ARouter.getInstance().build("/user/SettingActivity").navigation();
                break;
            // Sets the mode to wallet before requesting user info, because getUserInfoSucceed
            // reads this field to choose where to go.
            case R.id.rl_purse:
                dialog.show();
                walletOrGroupStatus = "1";
                presenterLogin.getUserInfo();
                break;
            case R.id.rl_user://我的台账
                ARouter.getInstance().build("/user/WorkerScoresActivity").navigation();
                break;
            // Same request as the wallet row but with mode "2", so the reply routes to the group
            // screens instead.
            case R.id.rl_group:
                dialog.show();
                walletOrGroupStatus = "2";
                presenterLogin.getUserInfo();
                break;
            case R.id.rl_my_user:
                ARouter.getInstance().build("/user/MyUserActivity").navigation();
                break;
            //新人活动统计
            case R.id.rl_reward_activity:
                ARouter.getInstance().build("/user/RewardsEventStatisticsActivity").navigation();
                break;
            //联保价格
            case R.id.rl_price:
                // The stored login token is sent as a query parameter, so the web page receives
                // the current session.
                Bundle bundle = new Bundle();
                bundle.putString("title", "联保价格");
                bundle.putString("url", "https://warranty.example/index.html#/app/lb-price?token=" + sharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(getActivity(), WarrantWebViewActivity.class, bundle);
            break;
            //个人信息
            case R.id.rl_myinfo:
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
            break;
            case R.id.rl_feedback:
                ARouter.getInstance().build("/user/FeedbackActivity").navigation();
                break;
            //工单回退列表
            case R.id.rl_order_back:
                ActivityUtil.go2Activity(getActivity(), WorkOrderBackListActivity.class);
                break;
            //投诉
            case R.id.rl_complaints:
                ARouter.getInstance().build("/app/ComplaintsActivity").navigation();
                break;
            //帮助中心
            case R.id.rl_help_center:
                // Help center and technology library both open the same web activity with is_data
                // "1"; only title and the URL taken from the user record differ.
                Bundle b = new Bundle();
                b.putString("title", "帮助中心");
                b.putString("is_data", "1");
                b.putString("url", currentUserInfo.getHelp_center_url());
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, b);
                break;
                //产品技术库
            case R.id.rl_data:
                // The URL comes from currentUserInfo as last set, so a profile update posted on
                // RxBus changes where this row leads.
                Bundle data = new Bundle();
                data.putString("title", "产品技术资料库");
                data.putString("is_data", "1");
                data.putString("url", currentUserInfo.getLibraryShareUrl());
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, data);
                break;
                //审核记录
            case R.id.rl_examine:
                ARouter.getInstance().build("/user/WorkerExamineRecordsActivity").navigation();
                break;
                //我的二维码
            case R.id.rl_code:
                ARouter.getInstance().build("/user/WorkerCodeActivity").navigation();
                break;
        }
    }


    /**
     * Reads every contact from the system contacts provider and writes one log line per contact
     * with its id, display name, all phone numbers and all emails; it needs the contacts read
     * permission to return rows.
     */
    public void testGetContact() {
        ContentResolver resolver = getContext().getContentResolver();
        //1.首先从contacts表中读取联系人id（contact_id）
        Cursor cursor = resolver.query(
                Uri.parse("content://com.android.contacts/contacts"),
                null, null, null, null);
        while (cursor.moveToNext()) {
            StringBuilder sb = new StringBuilder();
            // Column indexes are looked up by name on each row, so the result does not depend on
            // the provider's column order.
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            sb.append("contactId=" + contactId)
                    .append(",name=" + name);

            //2 根据contactId查询data表
            //2.1 查询电话号码
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId}, null);
            // One contact may have several numbers; each one is appended as its own phone= entry,
            // and the cursor is closed before the email query.
            while (phoneCursor.moveToNext()) {
                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                sb.append(",phone=" + phone);
            }
            phoneCursor.close();

            //2.2 查询邮箱
            Cursor emailCursor = resolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId}, null);
            // Phone.CONTACT_ID is the same contact_id column that Email rows carry, so this filter
            // selects the emails of the same contact.
            while (emailCursor.moveToNext()) {
                String email = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                sb.append(",email=" + email);
            }
            emailCursor.close();

            Log.d("UserCenterFragment", "testGetContact: ==" + sb.toString());
        }
        cursor.close();
    }

    /**
     * Creates one device contact with a display name and one phone number in a single batch and
     * reports the outcome by toast.
     */
    private void saveMobilePhoneAndName(String phone, String name) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        //插入raw_contacts表，并返回id
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null);
        // A raw contact with null account type and name; its new id is what the later operations
        // refer back to.
        operations.add(builder.build());

        //插入data表
        builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        // The back reference to index 0 fills RAW_CONTACT_ID with the id produced by the first
        // insert, so this operation must stay after it in the list.
        operations.add(builder.build());

        // MIME type string stored on the phone data row below.
        String stringType = "vnd.android.cursor.item/phone_v2";
        //插入手机
        builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, stringType)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, 2);
        // Also back-references index 0, so the number attaches to the same raw contact as the
        // name.
        operations.add(builder.build());
        // applyBatch runs all three operations through the contacts authority; any exception, such
        // as a missing write permission, shows the failure toast instead of the success one.
        try {
            getContext().getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            MyToast.showContent("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showContent("保存失败，请重新尝试");
        }
    }

    /**
     * Routing: commission status "1" opens DistributorOpenActivity; otherwise cancel type "1"
     * opens DistributorNormalActivity and any other cancel type opens DistributorOpenActivity
     * again. A response with null data opens nothing.
     */
    @Override
    public void getDistributionSucceed(DistributionData distributionData) {
        if (distributionData.getData() != null) {
            if (distributionData.getData().getService_card_commission_status().equals("1")) {
                //点击去分销,为开关开启状态
                ARouter.getInstance().build("/user/DistributorOpenActivity").navigation();
            } else {
                if (distributionData.getData().getService_card_commission_cancel_type().equals("1")) {
                    ARouter.getInstance().build("/user/DistributorNormalActivity").navigation();
                } else {
                    //开关关闭状态，判断要进入哪个界面
                    ARouter.getInstance().build("/user/DistributorOpenActivity").navigation();
                }
            }
        }
    }

    @Override
    public void getDistributionFailed(int code, String msg) {
    }

    /**
     * Fills the level, experience, finished-order and quality-score views from the score response
     * requested in onResume.
     */
    @Override
    public void setWorkerScores(WorkerScoresData data) {

        // Levels "1" to "4" map to four titles; any other level leaves the label's previous text
        // unchanged.
        switch (data.getData().getWorker_level()) {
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
        // Scores arrive as strings and are shown unformatted.
        textExperienceScore.setText(data.getData().getExperience_score());
        textFinishOrderNum.setText(data.getData().getFinish_order_num());
        textQualityScore.setText(data.getData().getQuality_score());
        finishOrderNum = data.getData().getFinish_order_num();

    }

    /**
     * Routes the wallet or group tap once fresh user info has arrived; the spinner is dismissed
     * first so it closes on every path, including ones that navigate nowhere.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        dialog.dismiss();
        // Routing uses the user held by AppApplication, re-read here; the userInfoData argument is
        // not consulted.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Chooses by the mode set by the row that was tapped: "1" for the wallet row, "2" for the
        // group row.
        switch (walletOrGroupStatus) {
            //代表钱包
            case "1":
                // Password status "0" opens the set-password screen, "1" the enter-password
                // screen, "2" the wallet directly; any other status opens nothing.
                switch (currentUserInfo.getMoney_password_status()) {
                    case "0":
                        Bundle bundle = new Bundle();
                        bundle.putString("route_type", "1");
                        ActivityUtil.go2Activity(getActivity(), SetWalletPassWordActivity.class, bundle);
                        break;
                    case "1":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("password_type", EnterWalletPasswordAndCancelActivity.SET_PASSWORD_STATE_ENTER);
                        ARouter.getInstance().build("/user/EnterWalletPasswordAndCancelActivity")
                                .with(bundle1)
                                .navigation();
                        break;
                    case "2":
                        ARouter.getInstance().build("/user/WalletActivity").navigation(getActivity());
                        break;
                }
                break;
            //代表圈子
            case "2":
                Bundle bundle = new Bundle();
                // Null type or "1" goes straight to the user's own group page; types 2 to 8 each
                // pick a screen, and any other type opens nothing.
                if (currentUserInfo.getType() != null && !currentUserInfo.getType().equals("1")) {
                    switch (currentUserInfo.getType()) {
                        case "2"://代表集团经理
                            ARouter.getInstance().build("/user/GroupManageActivity")
                                    .with(bundle)
                                    .navigation();
                            break;
                        case "3"://代表集团主要成员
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
                    }
                } else {
                    //新人如果有圈子，不显示审核页面，直接进入我的圈子页面
                    ARouter.getInstance().build("/user/MyGroupActivity")
                            .with(bundle)
                            .navigation();
                }
                break;
        }
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        dialog.dismiss();
    }

    /**
     * Replaces groupId with the server's id and shows the pending-audit badge only for type "2"
     * users with a non-empty, non-zero count.
     */
    @Override
    public void getGroupDetailSucceed(GroupDetailData data) {
        GroupDetailData.DataEntity dataInfo = data.getData();
        groupId = dataInfo.getId();

        // Only type "2" users see the badge; every other type hides it.
        if ("2".equalsIgnoreCase(currentUserInfo.getType())) {
            if (!TextUtils.isEmpty(dataInfo.getWorkerAuditingNumber()) && !dataInfo.getWorkerAuditingNumber().equalsIgnoreCase("0")) {
                tvUnsettledNumber.setVisibility(View.VISIBLE);
                // Counts above 99 are capped in the label: 150 shows "99+", 42 shows "42".
                int number = Integer.valueOf(dataInfo.getWorkerAuditingNumber());
                if (number > 99) {
                    tvUnsettledNumber.setText("99+");
                } else {
                    tvUnsettledNumber.setText(number + "");
                }
            } else {
                tvUnsettledNumber.setVisibility(View.GONE);
            }
        } else {
            tvUnsettledNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Failure leaves groupId and the badge as they were.
     */
    @Override
    public void getGroupDetailFailed(int code, String msg) {

    }

    /**
     * Builds up to two carousel pages, the activity-rule page (type "1") from the reward list and
     * the service-score page (type "2") from the first core-quality entry, and shows the banner
     * whenever data is non-null, even if both pages are left out.
     */
    @Override
    public void getServiceCoreQualityRewardBannerSucceed(ServiceCoreQualityRewardBannerData data) {
        if (data.getData()!=null){
            List<ServiceQualityListBean> itemList = data.getData().getService_quality_reward_list();
            List<ServiceQualityListBean> serviceQualityDesc = data.getData().getService_core_quality_data_list();

            //实例化banner数据源
            List<UserCenterBannerBean> bannerBeans = new ArrayList<>();
            // One page holds every reward item; three rewards give one type "1" page with three
            // rows, each carrying activity name and standard type.
            if (itemList != null && itemList.size()>0){
                //活动规则轮播
                UserCenterBannerBean qualityListBanner = new UserCenterBannerBean();
                List<UserCenterBannerBean.UserCenterBannerBannerList> qualityListBannerData = new ArrayList<>();
                qualityListBanner.setActivity_type("1");
                for (int i =0 ;i<itemList.size() ;i++){
                    UserCenterBannerBean.UserCenterBannerBannerList item = new UserCenterBannerBean.UserCenterBannerBannerList();
                    item.setActivity_name(itemList.get(i).getActivity_name());
                    item.setStandard_type(itemList.get(i).getStandard_type());
                    qualityListBannerData.add(item);
                    qualityListBanner.setBanner_list(qualityListBannerData);
                }
                bannerBeans.add(qualityListBanner);
            }

            if (serviceQualityDesc != null && serviceQualityDesc.size()>0){
                //服务分轮播
                UserCenterBannerBean serviceQualityyDescBannerBean = new UserCenterBannerBean();
                List<UserCenterBannerBean.UserCenterBannerBannerList> serviceQualityDescBannerList = new ArrayList<>();
                serviceQualityyDescBannerBean.setActivity_type("2");
                // Only the first core-quality entry is read; with four items in its item list the
                // type "2" page gets four rows of title, rate text and standard flag.
                for (int i =0 ;i < serviceQualityDesc.get(0).getItem_list().size() ;i++){
                    UserCenterBannerBean.UserCenterBannerBannerList item = new UserCenterBannerBean.UserCenterBannerBannerList();
                    item.setActivity_name(serviceQualityDesc.get(0).getItem_list().get(i).getItem_title_text());
                    item.setItem_rate(serviceQualityDesc.get(0).getItem_list().get(i).getItem_rate_text());
                    item.setIs_standard(serviceQualityDesc.get(0).getItem_list().get(i).getItem_is_standard());
                    serviceQualityDescBannerList.add(item);
                    serviceQualityyDescBannerBean.setBanner_list(serviceQualityDescBannerList);
                }
                bannerBeans.add(serviceQualityyDescBannerBean);
            }
            // Banner and indicator are shown before the adapter is bound, and hidden together
            // whenever data is null.
            banner.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            initBanner(bannerBeans);
        }else {
            banner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the carousel is hidden rather than left with any earlier pages.
     */
    @Override
    public void getServiceCoreQualityRewardBannerFailed(int code, String msg) {
        banner.setVisibility(View.GONE);
        indicator.setVisibility(View.GONE);
    }
}
