/*
 * Shows the network-group management screen: it loads the current user's group details through
 * GroupPresenter and fills a page of group counts and badges, or shows a retryable placeholder on
 * empty data or failure. initView hides the main page, shows a blocking loading dialog and starts
 * the first request. The presenter answers through getGroupDetailSucceed or getGroupDetailFailed.
 * The static UPDATE flag, set by an RxBus order-list event, and a successful return from the
 * group-manager editor both trigger a reload. Row clicks open related screens, passing the stored
 * groupId where needed.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusUpdateOrderList;
import com.telvorix.entity.GroupDetailData;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 管理网点群
 */
public class GroupManageActivity extends BasePresenterActivity implements GroupContract.IGroupDetailView {

    /**
     * Static, so it is shared by every instance; the RxBus subscriber sets it, and onResume
     * reloads once and then clears it.
     */
    public static boolean UPDATE = false;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    @BindView(R.id.ly_main)
    LinearLayout lyMain;

    @BindView(R.id.img_default)
    ImageView ivDefault;

    @BindView(R.id.tv_default)
    TextView tvDefault;

    @BindView(R.id.tv_groupName)
    TextView tvGroupName;

    @BindView(R.id.tv_groupNum)
    TextView tvGroupNum;

    @BindView(R.id.tv_worker_number)
    TextView tvWorkerNumber;

    @BindView(R.id.tv_worker_order_number)
    TextView tvWorkerOrderNumber;

    @BindView(R.id.tv_overtime_order_number)
    TextView tvOvertimeOrderNumber;

    @BindView(R.id.tv_wait_appoint_order_number)
    TextView tvWaitAppointOrderNumber;

    @BindView(R.id.tv_wait_service_order_number)
    TextView tvWaitServiceOrderNumber;

    @BindView(R.id.tv_reminder_order_number)
    TextView tvReminderOrderNumber;

    @BindView(R.id.tv_complaint_order_number)
    TextView tvComplaintOrderNumber;

    @BindView(R.id.tv_wait_return_order_number)
    TextView tvWaitReturnOrderNumber;

    @BindView(R.id.tv_waiting_order_number)
    TextView tvWaitingOrderNumber;

    @BindView(R.id.tv_auditing_number)
    TextView tvAuditingNumber;

    @BindView(R.id.tv_unsettled_number)
    TextView tvUnsettledNumber;

    @BindView(R.id.ll_line_group_manager)
    View llLineGroupManager;

    @BindView(R.id.ly_group_manager)
    View lyGroupManager;

    private LoadingDialog dialog;
    /**
     * Holds the last non-null group payload; initData reads only this field, so it must be set
     * before initData is called.
     */
    private GroupDetailData.DataEntity dataEntity;
    private GroupPresenter groupPresenter;
    private String groupId;
    /**
     * Request code passed when opening the group-manager editor; onActivityResult reloads only
     * when this code returns with RESULT_OK.
     */
    private static final int MODIFY_SUCCESS = 100;
    private Subscription updateOrderSubscription;
    private UserInfo currentUserInfo;

    /**
     * Relies on onInitPresenters having already created groupPresenter, because the last step here
     * calls it directly.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_manage);
        title.setText("管理网点群");

        currentUserInfo = AppApplication.getCurrentUserInfo();
        // groupId stays null when no user is logged in, and that null is still passed to
        // getGroupDetail and to the screens opened from onClick.
        groupId = currentUserInfo != null ? currentUserInfo.getGroup_id() : null;

        // Only users whose type is the string "2" see the group-manager row and its divider; a
        // null user or a null type falls to the hidden branch.
        if (currentUserInfo != null && currentUserInfo.getType() != null && currentUserInfo.getType().equals("2")) {
            llLineGroupManager.setVisibility(View.VISIBLE);
            lyGroupManager.setVisibility(View.VISIBLE);
        } else {
            llLineGroupManager.setVisibility(View.GONE);
            lyGroupManager.setVisibility(View.GONE);
        }

        // Any BusUpdateOrderList event only raises the flag instead of reloading at once, so a
        // screen in the background fetches fresh data the next time it resumes.
        updateOrderSubscription = RxBus.getDefault().toObservable(BusUpdateOrderList.class).subscribe(new Action1<BusUpdateOrderList>() {
            @Override
            public void call(BusUpdateOrderList busUpdateOrderList) {
                UPDATE = true;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("WorkOrderFragment.java : " + throwable);
            }
        });

        // The main page stays hidden until a non-null payload arrives, so a partly filled page is
        // never shown.
        lyMain.setVisibility(View.GONE);

        // A non-cancelable dialog blocks the screen until the presenter calls back with either
        // result, and both callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();
        groupPresenter.getGroupDetail(groupId);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the bus from keeping this activity alive and from setting the flag
        // after the screen is gone.
        if (updateOrderSubscription != null) {
            updateOrderSubscription.unsubscribe();
            updateOrderSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared even when it was false, so each bus event causes at most one reload.
        if (UPDATE) {
            groupPresenter.getGroupDetail(groupId);
        }
        UPDATE = false;
    }

    /**
     * A response whose data is null shows the "no data" placeholder; tapping that placeholder
     * retries through onClick.
     */
    @Override
    public void getGroupDetailSucceed(GroupDetailData data) {
        dialog.dismiss();
        // lyMain is made visible but lyDefault is not hidden here; the retry click hides lyDefault
        // before it requests again.
        if (data.getData() != null) {
            lyMain.setVisibility(View.VISIBLE);
            dataEntity = data.getData();
            initData();
        } else {
            ivDefault.setImageResource(R.drawable.img280_default02);
            tvDefault.setText(R.string.group_data_null_tips);
            lyDefault.setVisibility(View.VISIBLE);
        }
    }

    /**
     * errorCode and message are ignored; every failure shows the same generic error image and
     * text.
     */
    @Override
    public void getGroupDetailFailed(int errorCode, String message) {
        dialog.dismiss();
        ivDefault.setImageResource(R.drawable.img280_default01);
        tvDefault.setText(R.string.errorTip);
        lyDefault.setVisibility(View.VISIBLE);
    }

    /**
     * Copies each count from dataEntity into its view; most fields go in as returned, and a few
     * get a fixed text prefix.
     */
    public void initData() {
        tvGroupName.setText(dataEntity.getGroup_name());
        tvGroupNum.setText("群号:" + dataEntity.getGroup_no());
        tvWorkerNumber.setText("群人数 " + dataEntity.getWorker_number());
        tvWorkerOrderNumber.setText("全部待处理 " + dataEntity.getWait_deal_order_number());
        tvOvertimeOrderNumber.setText("已经超时" + dataEntity.getOvertime_order_number());
        tvReminderOrderNumber.setText(dataEntity.getReminder_order_number());
        tvComplaintOrderNumber.setText(dataEntity.getComplaint_order_number());
        tvWaitAppointOrderNumber.setText(dataEntity.getWait_appoint_order_number());
        tvWaitServiceOrderNumber.setText(dataEntity.getWait_service_order_number());
        tvWaitReturnOrderNumber.setText(dataEntity.getWait_return_order_number());
        tvWaitingOrderNumber.setText(dataEntity.getWaiting_order_number());

        // The badge is hidden when the count is empty or "0"; otherwise the string must parse as a
        // decimal integer, or Integer.valueOf throws.
        if (!TextUtils.isEmpty(dataEntity.getWorkerAuditingNumber()) && !dataEntity.getWorkerAuditingNumber().equalsIgnoreCase("0")) {
            tvAuditingNumber.setVisibility(View.VISIBLE);
            int number = Integer.valueOf(dataEntity.getWorkerAuditingNumber());
            // Caps the badge text, so "150" shows "99+" and "7" shows "7".
            if (number > 99) {
                tvAuditingNumber.setText("99+");
            } else {
                tvAuditingNumber.setText(number + "");
            }
        } else {
            tvAuditingNumber.setVisibility(View.GONE);
        }

        // Same badge rule as the auditing count above, applied to the unsettled-order count.
        if (!TextUtils.isEmpty(dataEntity.getWorkerOrderUnsettledNumber()) && !dataEntity.getWorkerOrderUnsettledNumber().equalsIgnoreCase("0")) {
            tvUnsettledNumber.setVisibility(View.VISIBLE);
            int number = Integer.valueOf(dataEntity.getWorkerOrderUnsettledNumber());
            if (number > 99) {
                tvUnsettledNumber.setText("99+");
            } else {
                tvUnsettledNumber.setText(number + "");
            }
        } else {
            tvUnsettledNumber.setVisibility(View.GONE);
        }

    }

    /**
     * Each id in this list must also have a case below; an id with no case would be bound and
     * clicked with no effect.
     */
    @OnClick({R.id.ly_group_order, R.id.ly_default, R.id.ly_group_manager, R.id.ly_group_protocol, R.id.ly_quality_score, R.id.ly_audit, R.id.ll_deal_order, R.id.ly_order_unsettled})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ly_group_order:
                bundle = new Bundle();
                bundle.putString("groupId", groupId);
                ActivityUtil.go2Activity(GroupManageActivity.this, MemberWorkOrderActivity.class, bundle);
                break;
            // The placeholder doubles as a retry button: it shows the dialog again and hides
            // itself before it repeats the request.
            case R.id.ly_default:
                dialog.show();
                lyDefault.setVisibility(View.GONE);
                groupPresenter.getGroupDetail(groupId);
                break;
            // Opened for a result so that onActivityResult can reload the details after an edit.
            case R.id.ly_group_manager:
                ARouter.getInstance().build("/user/GroupManagerEditActivity").navigation(GroupManageActivity.this, MODIFY_SUCCESS);
                break;
            case R.id.ly_group_protocol:
                bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                bundle.putString("isOnlyShow", "1");
                bundle.putString("isShowWatter", "1");
                bundle.putString("watterText", "已同意");
                // Appends the stored login token to the H5 URL, and an empty string when none is
                // saved.
                bundle.putString("url", AppConstant.getURL_GROUP_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(GroupManageActivity.this, WebViewCommonProtocolActivity.class, bundle);
                break;
            // Builds a preset filter for the order list: status "25", tab position 1 and empty
            // worker id and name, so the list is not limited to one worker.
            case R.id.ly_order_unsettled:
                OrderSelectStateData groupOrderSelectStateData = new OrderSelectStateData();
                groupOrderSelectStateData.setPosition(1);
                groupOrderSelectStateData.setWoker_id("");
                groupOrderSelectStateData.setOrder_status("25");
                groupOrderSelectStateData.setOrder_status_name("待与群成员分账");
                groupOrderSelectStateData.setWoker_name("");
                ARouter.getInstance().build("/app/CompleteOrderActivity").withString("group_id", groupId).withSerializable("order_data", groupOrderSelectStateData).navigation();
                break;
            case R.id.ly_quality_score:
                ARouter.getInstance().build("/user/GroupMemberScoreListActivity").navigation();
                break;
            case R.id.ly_audit:
                ARouter.getInstance().build("/user/GroupMemberAuditListActivity").navigation();
                break;
            case R.id.ll_deal_order:
                // Opens the main tab screen on the "全部待处理" page with empty worker fields, so no
                // single worker is selected.
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "全部待处理").withString("worker_id", "").withString("worker_name", "").navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled edit does not trigger a
        // request.
        if (resultCode == RESULT_OK && requestCode == MODIFY_SUCCESS) {
            groupPresenter.getGroupDetail(groupId);
        }
    }
}
