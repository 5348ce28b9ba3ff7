/*
 * Shows the details of one reminder record fetched from the server by its id. initView sets the
 * layout and calls initData. initData reads the reminder, order and customer strings from the
 * launching intent, stamps the order number onto the watermark, shows a loading dialog and asks
 * the presenter for the record. The presenter replies through getReminderInfoSucceed, which fills
 * the views from the response plus the intent's customer fields, or through getReminderInfoFailed,
 * which shows the message. Both dismiss the dialog first. onClick either closes the screen or
 * routes to a chat screen with the order identifiers.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.ReminderInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * @description：催单详情
 */
@Deprecated
public class ReminderDetailActivity extends BasePresenterActivity implements MyOrderContract.IGetReminderInfoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_num_reminder)
    TextView tvOrderNumReminder;
    @BindView(R.id.tv_reminder_number)
    TextView tvReminderNumber;
    @BindView(R.id.tv_reminder_status)
    TextView tvReminderStatus;
    @BindView(R.id.tv_reminder_reason)
    TextView tvReminderReason;
    @BindView(R.id.tv_reminder_remarks)
    TextView tvReminderRemarks;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.rl_remove_time)
    RelativeLayout rlRemoveTime;
    @BindView(R.id.tv_remove_time)
    TextView tvRemoveTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;


    /**
     * Shown before the request, and dismissed by whichever presenter callback runs.
     */
    private LoadingDialog dialog;

    /**
     * initData calls this presenter, so onInitPresenters has to run before initView.
     */
    private MyOrderPresenter myOrderPresenter;
    /**
     * These intent extras are read once, in initData. reminderOrder and the user fields are used
     * only by the success callback. orderId, orderNumber and the two company fields are passed on
     * by the reply button.
     */
    private String reminderOrder;
    private String reminderId;
    private String userName;
    private String userPhone;
    private String userAddress;
    private String orderId;
    private String orderNumber;
    private String warrantyAllianceCompanyId;
    private String warrantyAllianceCompanyName;
    /**
     * Found with findViewById rather than through a binding, so it is not cleared by the binding's
     * unbind.
     */
    WatermarkView mWatermark;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        // Passes this activity as the contract's view; its result callbacks are implemented below.
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // initData writes to title and looks up watermark_view, so the layout has to be set first.
        setContentView(R.layout.activity_reminder_detail);
        initData();
    }

    private void initData() {
        title.setText("催单详情");
        mWatermark=(WatermarkView)findViewById(R.id.watermark_view);
        reminderOrder = getIntent().getStringExtra("reminder_order");
        userName = getIntent().getStringExtra("user_name");
        userPhone = getIntent().getStringExtra("user_phone");
        userAddress = getIntent().getStringExtra("user_address");
        reminderId = getIntent().getStringExtra("reminder_id");
        orderId = getIntent().getStringExtra("order_id");
        orderNumber = getIntent().getStringExtra("order_number");
        // The watermark is stamped only when the order number extra is present and non-empty.
        if (!TextUtils.isEmpty(orderNumber)){
            mWatermark.setWorkOrderNumber(orderNumber);
        }
        warrantyAllianceCompanyId = getIntent().getStringExtra("warranty_alliance_company_id");
        warrantyAllianceCompanyName = getIntent().getStringExtra("warranty_alliance_company_name");

        // Non-cancelable and with no message, so the user cannot dismiss it. It stays up until one
        // of the two callbacks runs.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false).create();
        dialog.show();

        // The result comes back through getReminderInfoSucceed or getReminderInfoFailed.
        myOrderPresenter.getReminderInfo(reminderId);

    }

    @OnClick({R.id.btn_reply, R.id.rl_order_num_reminder})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the order-number row just closes this screen.
            case R.id.rl_order_num_reminder:
                finish();
                break;
            case R.id.btn_reply:
                // Any extra missing from the intent is passed to the chat route as null.
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", orderId)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_id", warrantyAllianceCompanyId)
                        .withString("warranty_alliance_company_name", warrantyAllianceCompanyName)
                        .navigation();
                break;
        }
    }

    @Override
    public void getReminderInfoSucceed(ReminderInfoData data) {
        dialog.dismiss();
        // With no data in the response, only the dialog is dismissed, and the views keep their
        // layout defaults.
        if (data.getData() != null) {
            ReminderInfoData.DataData reminderInfo = data.getData();
            tvOrderNumReminder.setText(reminderOrder);
            tvReminderNumber.setText(reminderInfo.getReminder_number());
            // Status "1" (case-insensitive) shows the first label. Any other value shows the
            // second.
            tvReminderStatus.setText(reminderInfo.getStatus().equalsIgnoreCase("1") ? "催单中" : "催单已解除");
            tvReminderReason.setText(reminderInfo.getReminder_reason());
            tvReminderRemarks.setText(reminderInfo.getRemark());
            // A responsible flag of "1" adds nothing. Any other value appends a suffix after the
            // worker name.
            String responsible = reminderInfo.getIs_responsible_party().equalsIgnoreCase("1") ? "" : "（非责任方）";
            tvWorkerName.setText(reminderInfo.getWorker_name() + responsible);
            // The member row is hidden when the name is null or empty.
            if (TextUtils.isEmpty(reminderInfo.getMember_name())) {
                rlMember.setVisibility(View.GONE);
            } else {
                rlMember.setVisibility(View.VISIBLE);
                tvMemberName.setText(reminderInfo.getMember_name());
            }
            tvCreateTime.setText(DateUtil.stampToDate(reminderInfo.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            // Only status "2" shows the removal time. A status such as "3" therefore shows the
            // second status label above but keeps this row hidden.
            if (reminderInfo.getStatus().equalsIgnoreCase("2")) {
                rlRemoveTime.setVisibility(View.VISIBLE);
                tvRemoveTime.setText(DateUtil.stampToDate(reminderInfo.getRemove_time(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                rlRemoveTime.setVisibility(View.GONE);
            }
            // For example, name "A" and phone "B" give "A B". A missing extra prints as "null",
            // because String.format renders null that way.
            tvUserName.setText(String.format("%s %s", userName, userPhone));
            tvUserAddress.setText(userAddress);
        }
    }

    @Override
    public void getReminderInfoFailed(int errCode, String message) {
        // Dismisses the dialog first so it never stays over the toast. The views are left
        // unfilled.
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
