/*
 * Shows the current user's worker group: the group header, plus either the order counts for role
 * type "2" or the member's own order counts, with links to filtered order lists, the group
 * protocol page and leaving the group. initView reads the role, the settlement flag and the group
 * id from the cached user info, shows the loading dialog and requests the group detail. The detail
 * callbacks hide that dialog and show either the main layout or the default layout; ViewControl
 * then fills the main layout. Leaving the group goes from the confirm dialog to quitGroup, then to
 * a user-info reload, then to a toast and finish.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GroupDetailData;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.ActivityRedirectUtil;
import com.telvorix.view.RoundCornerImageView;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;

/**
 * Acts as the view for three presenter contracts. initView calls groupPresenter at once, so it
 * relies on onInitPresenters having created both presenters before initView runs.
 */
public class MyGroupMainMemberActivity extends BasePresenterActivity implements GroupContract.IGroupDetailView, GroupContract.IGroupQuitView, LoginContract.IGetUserInfoView{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_all_ending)
    TextView tvAllEnding;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;
    @BindView(R.id.img_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_groupNum)
    TextView tvGroupNum;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_ownerName)
    TextView tvOwnerName;
    @BindView(R.id.btn_cancel_group)
    Button btnCancelGroup;
    @BindView(R.id.tv_user_audit_time)
    TextView tvUserAuditTime;

    @BindView(R.id.img_bg)
    RoundCornerImageView rcIvBg;
    /**
     * 我的网点群工单信息
     */
    @BindView(R.id.ll_my_order_info)
    View llMyOrderInfo;

    @BindView(R.id.tv_wait_deal_order_number)
    TextView tvWaitDealOrderNumber;

    @BindView(R.id.tv_wait_return_order_number)
    TextView tvWaitReturnOrderNumber;

    @BindView(R.id.tv_wait_separate_account_order_number)
    TextView tvWaitSeparateAccountOrderNumber;

    @BindView(R.id.tv_month_separate_account_order_number)
    TextView tvMonthSeparateAccountOrderNumber;


    @BindView(R.id.tv_worker_order_number)
    TextView tvWorkerOrderNumber;
    @BindView(R.id.tv_overtime_order_number)
    TextView tvOvertimeOrderNumber;
    @BindView(R.id.tv_reminder_order_number)
    TextView tvReminderOrderNumber;
    @BindView(R.id.tv_complaint_order_number)
    TextView tvComplaintOrderNumber;

    @BindView(R.id.ll_deal_order)
    View llDealOrder;

    @BindView(R.id.tv_wait_return_order_number_all)
    TextView tvWaitReturnOrderNumberAll;//	待返件
    @BindView(R.id.tv_wait_appoint_order_number)
    TextView tvWaitAppointOrderNumber; //	待预约
    @BindView(R.id.tv_wait_service_order_number)
    TextView tvWaitServiceOrderNumber;//	待上门
    @BindView(R.id.tv_waiting_order_number)
    TextView tvWaitingOrderNumber;//	等待中

    /**
     * Built in ViewControl so the owner avatar shows the default portrait while loading and when
     * loading fails.
     */
    private RequestOptions options;

    /**
     * One non-cancelable loading dialog serves both the detail request and the quit request, so
     * the user waits for a presenter callback, which dismisses it.
     */
    private LoadingDialog dialog;
    private ActivityRedirectUtil activityRedirectUtil=new ActivityRedirectUtil();
    private DateUtil dateUtil=new DateUtil();

    /**
     * Taken from the cached user info; it is sent with the detail request and passed as "group_id"
     * to CompleteOrderActivity.
     */
    private String groupId;
    /**
     * Set only when the detail response has non-null data, and ViewControl reads it without a
     * check, so ViewControl must run only after this is assigned.
     */
    private GroupDetailData.DataEntity dataEntity;
    private UserInfo currentUserInfo;
    private GroupPresenter groupPresenter;
    private LoginPresenter loginPresenter;

    /**
     * Holds the role check from initView and picks which panel ViewControl shows.
     */
    boolean isGroupOfficer=false;

    @BindView(R.id.ly_order_unsettled)
    View lyOrderUnsettled;

    @BindView(R.id.tv_unsettled_number)
    TextView tvUnsettledNumber;

    /**
     * True only when the cached value is exactly "1"; only the role "2" branch of ViewControl
     * reads it.
     */
    boolean isOpenSettlement=false;

    @Override
    protected IPresenter[] getPresenters() {
        // Hands the base class the same instances that onInitPresenters created.
        return new IPresenter[]{loginPresenter,groupPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_group_main_menber);
        title.setText("我的网点群");
        // The role, the settlement flag and the group id all come from this cached user info, not
        // from the group detail response.
        currentUserInfo= AppApplication.getCurrentUserInfo();

        // A null or empty role string, or any value other than "2", leaves isGroupOfficer false,
        // so that user sees the member panel.
        if(!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types()))
        {
            if("2".equals(currentUserInfo.getWorker_group_member_role_types()))
            {
                isGroupOfficer=true;
            }
        }

        if(!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_is_open_settlement())
                &&"1".equals(currentUserInfo.getWorker_group_member_is_open_settlement()))
            isOpenSettlement=true;

        groupId=currentUserInfo.getGroup_id();
        // The main content stays hidden until the detail arrives; on failure or empty data the
        // default layout is shown in its place.
        lyMain.setVisibility(View.GONE);

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        // The result comes back in getGroupDetailSucceed or getGroupDetailFailed, and both dismiss
        // the loading dialog first.
        groupPresenter.getGroupDetail(groupId);

    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);

        loginPresenter=new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    public void getGroupDetailSucceed(GroupDetailData data) {
        dialog.dismiss();
        // A response whose data is null counts as "group not found" and shows the default layout
        // with that message, not the main layout.
        if(data.getData()!=null)
        {
            lyMain.setVisibility(View.VISIBLE);
            dataEntity = data.getData();
            ViewControl();
        }else {
            ivDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("找不到您的相关群信息");
            lyDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGroupDetailFailed(int errorCode, String message) {
        dialog.dismiss();
        ivDefault.setImageResource(R.drawable.img280_default01);
        tvDefault.setText(R.string.errorTip);
        lyDefault.setVisibility(View.VISIBLE);

        // Hands the error code to ActivityRedirectUtil after the error view is shown, for any
        // handling that depends on the code.
        activityRedirectUtil.checkErrorCode(MyGroupMainMemberActivity.this, errorCode);
    }

    /**
     * Fills the header from dataEntity, then shows one of two panels depending on isGroupOfficer
     * and hides the other one's views.
     */
    public void ViewControl() {

        // Rounds only the two top corners of the background image, with radius 10; the bottom
        // corners stay square.
        rcIvBg.setRadius(10, 10, 0, 0);
        options = new RequestOptions()
                .placeholder(R.mipmap.default_portrait)
                .error(R.mipmap.default_portrait);
        tvGroupName.setText(dataEntity.getGroup_name());
        tvGroupNum.setText("群号:" + dataEntity.getGroup_no());
        tvOwnerName.setText(dataEntity.getOwner_worker_nickname());
        Glide.with(this).load(dataEntity.getOwner_thumb()).apply(options).into(ivHead);
        // Formats the audit timestamp with the pattern yyyy.MM.dd, that is, a four-digit year and
        // two-digit month and day joined by dots.
        tvUserAuditTime.setText(dateUtil.stampToDate(dataEntity.getUser_audit_time(), "yyyy.MM.dd"));
        if(isGroupOfficer)
        {
            //群主
            llMyOrderInfo.setVisibility(View.GONE);
            llDealOrder.setVisibility(View.VISIBLE);

            // The pending total follows its label after a space, while the overtime count below is
            // joined to its label with no space.
            tvWorkerOrderNumber.setText("网点群待处理工单"+" "+dataEntity.getWait_deal_order_number());
            tvOvertimeOrderNumber.setText("已经超时"+dataEntity.getOvertime_order_number());
            tvReminderOrderNumber.setText(dataEntity.getReminder_order_number());
            tvComplaintOrderNumber.setText(dataEntity.getComplaint_order_number());

            tvWaitAppointOrderNumber.setText(dataEntity.getWait_appoint_order_number());
            tvWaitServiceOrderNumber.setText(dataEntity.getWait_service_order_number());
            tvWaitReturnOrderNumberAll.setText(dataEntity.getWait_return_order_number());
            tvWaitingOrderNumber.setText(dataEntity.getWaiting_order_number());

            if(isOpenSettlement)
            {
                lyOrderUnsettled.setVisibility(View.VISIBLE);

                // A null, empty or "0" unsettled count hides the badge entirely, so a zero never
                // shows as a number.
                if(TextUtils.isEmpty(dataEntity.getWorkerOrderUnsettledNumber())
                        ||dataEntity.getWorkerOrderUnsettledNumber().equalsIgnoreCase("0"))
                {
                    tvUnsettledNumber.setVisibility(View.GONE);
                }else {
                    tvUnsettledNumber.setVisibility(View.VISIBLE);
                    // The string must be a decimal integer, because Integer.valueOf throws
                    // NumberFormatException otherwise. Values above 99 are capped for display:
                    // "150" shows "99+", and "42" shows "42".
                    int unsslted_number=Integer.valueOf(dataEntity.getWorkerOrderUnsettledNumber());
                    if(unsslted_number>99)
                    {
                        tvUnsettledNumber.setText("99+");

                    }else {
                        tvUnsettledNumber.setText(""+unsslted_number);
                    }
                }
            }else {
                // With settlement off, both the entry and its badge are hidden, so neither can be
                // clicked.
                lyOrderUnsettled.setVisibility(View.GONE);
                tvUnsettledNumber.setVisibility(View.GONE);
            }

        }else {
            //组员
            llMyOrderInfo.setVisibility(View.VISIBLE);
            llDealOrder.setVisibility(View.GONE);
            // Hides the settlement entry and badge for members no matter what the settlement flag
            // says.
            lyOrderUnsettled.setVisibility(View.GONE);
            tvUnsettledNumber.setVisibility(View.GONE);
            // When the achievement block is null, the four member counts keep whatever text the
            // layout gave them.
            GroupDetailData.UserGroupAchievementDate userGroupAchievementDate=dataEntity.getUser_group_achievement();
            if(userGroupAchievementDate!=null)
            {
                String waitDealOrderNumber=userGroupAchievementDate.getWait_deal_order_number();
                String waitReturnOrderNumber=userGroupAchievementDate.getWait_return_order_number();
                String waitSeparateAccountOrderNumber=userGroupAchievementDate.getWait_separate_account_order_number();
                String monthSeparateAccountOrderNumber=userGroupAchievementDate.getMonth_separate_account_order_number();

                // Null or empty counts are shown as "0", so every member count shows a number.
                if(TextUtils.isEmpty(waitDealOrderNumber))
                {
                    waitDealOrderNumber="0";
                }
                if(TextUtils.isEmpty(waitReturnOrderNumber))
                {
                    waitReturnOrderNumber="0";
                }
                if(TextUtils.isEmpty(waitSeparateAccountOrderNumber))
                {
                    waitSeparateAccountOrderNumber="0";
                }

                if(TextUtils.isEmpty(monthSeparateAccountOrderNumber))
                {
                    monthSeparateAccountOrderNumber="0";
                }

                tvWaitDealOrderNumber.setText(waitDealOrderNumber);
                tvWaitReturnOrderNumber.setText(waitReturnOrderNumber);
                tvWaitSeparateAccountOrderNumber.setText(waitSeparateAccountOrderNumber);
                tvMonthSeparateAccountOrderNumber.setText(monthSeparateAccountOrderNumber);
            }
        }
    }

    /**
     * Each bound view routes to one destination. ll_deal_order and ll_wait_deal both open
     * MainTabActivity on the "全部待处理" page, and only the first also passes an empty worker_id and
     * worker_name.
     */
    @OnClick({R.id.btn_cancel_group,R.id.ll_deal_order,R.id.ll_wait_deal,R.id.ll_wait_split,R.id.ll_already_split,R.id.ly_order_unsettled,R.id.ly_group_protocol,R.id.ll_wait_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_group:
                // 退出网点群
                showDialog();
                break;
            case R.id.ll_deal_order:
                // 全部待处理
                ARouter.getInstance().
                        build("/app/MainTabActivity").
                        withString("page", "全部待处理").
                        withString("worker_id","").
                        withString("worker_name","").
                        navigation();

                break;

            // Opens the same tab activity on the "待返件" page without worker extras.
            case R.id.ll_wait_back:
                // 待返件
                ARouter.getInstance().
                        build("/app/MainTabActivity").
                        withString("page", "待返件").
                        navigation();
                break;

            case R.id.ll_wait_deal:
                // 全部待处理
                ARouter.getInstance().
                        build("/app/MainTabActivity").
                        withString("page", "全部待处理").
                        navigation();
                break;

            case R.id.ll_wait_split:
                //待网点分账 25
                OrderSelectStateData data = new OrderSelectStateData();
                data.setPosition(1);
                data.setWoker_id("");
                data.setOrder_status("25");
                data.setOrder_status_name("待网点分账");
                data.setWoker_name("");
                ARouter.getInstance()
                        .build("/app/CompleteOrderActivity")
                        .withString("group_id",groupId)
                        .withSerializable("order_data", data)
                        .navigation();
                break;

            case R.id.ll_already_split:
                //已分账，当前月份
                Calendar calendar= Calendar.getInstance();
                int year= calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, hence the +1. The month has no zero padding, so
                // month index 8 gives a string ending in "-9".
                int month=calendar.get(Calendar.MONTH)+1;
                String startTime=""+year+"-"+month;

                OrderSelectStateData data2 = new OrderSelectStateData();
                data2.setPosition(2);
                data2.setWoker_id("");
                data2.setOrder_status("26");
                data2.setOrder_status_name("已分账");
                data2.setWoker_name("");
                // Start and end are set to the same year-month string, so the request names a
                // single month.
                data2.setTime_start(startTime);
                data2.setTime_end(startTime);

                ARouter.getInstance()
                        .build("/app/CompleteOrderActivity")
                        .withString("group_id",groupId)
                        .withSerializable("order_data", data2)
                        .navigation();
                break;

            case R.id.ly_order_unsettled:
                //待与群成员分账
                OrderSelectStateData data3 = new OrderSelectStateData();
                data3.setPosition(1);
                data3.setWoker_id("");
                data3.setOrder_status("25");
                data3.setOrder_status_name("待与群成员分账");
                data3.setWoker_name("");
                ARouter.getInstance()
                        .build("/app/CompleteOrderActivity")
                        .withString("group_id",groupId)
                        .withSerializable("order_data", data3)
                        .navigation();

                break;

            case R.id.ly_group_protocol:
                Bundle bundle=new Bundle();
                bundle.putString("title","神州帮帮");
                bundle.putString("isOnlyShow","1");
                bundle.putString("isShowWatter","1");
                bundle.putString("watterText","已同意");
                // The token is joined with "&", so the base URL is expected to already carry a
                // query string. It is an empty string when no token is stored.
                bundle.putString("url",AppConstant.getURL_GROUP_H5() + "&token=" + SharedPreferencesUtil.getString("token",""));
                ActivityUtil.go2Activity(MyGroupMainMemberActivity.this, WebViewCommonProtocolActivity.class,bundle);
                break;
        }
    }

    /**
     * Asks for confirmation before leaving the group. The left button confirms and the right
     * button only closes the dialog.
     */
    private void showDialog() {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("是否确定退出该网点群？");
        customDialog.setTitle("提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reuses the activity's loading dialog, which is reached through the outer
                // instance because the listener's own parameter is also named dialog. The outcome
                // arrives in getGroupQuitSucceed or getGroupQuitFailed.
                MyGroupMainMemberActivity.this.dialog.show();
                // Takes no group id; the group to leave is not passed from this screen.
                groupPresenter.quitGroup();
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public void getGroupQuitSucceed() {
        dialog.dismiss();
        // The success toast and finish() wait until the user info reload succeeds.
        // If the reload fails, getUserInfoFailed shows its message and closes the screen, since
        // the quit already went through.
        loginPresenter.getUserInfo();
    }

    /**
     * On failure the screen stays open with the server message, so the user can try again.
     */
    @Override
    public void getGroupQuitFailed(String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Runs only after a successful quit followed by a successful user-info reload, so the success
     * toast shows just when both calls succeeded.
     */
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        MyToast.showContent("退群成功");
        finish();
    }

    @Override
    public void getUserInfoFailed(int errorCode, String message) {
        // Shows the server's message in place of the success text but still closes the screen.
        MyToast.showContent(message);
        finish();
    }
}
