/*
 * Shows and edits one warranty alliance company's order-receiving settings: whether orders are
 * accepted, whether they are auto-accepted, and whether accepting is paused for a date range.
 * Loading is a chain of two calls. initView shows a blocking dialog and asks for the platform-wide
 * status, and that callback then asks for the company's own settings whether it succeeded or
 * failed. The company callback fills the fields, permission flags and state flags, then calls
 * initStatus to sync the switches and section visibility. Clicks flip the flags and re-render, and
 * save validates the flags and sends them through workerPresenter, finishing with RESULT_OK on
 * success.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyAllianceCompanyReceiveOrderStatusData;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Date;

public class WarrantyCompanyOrderStatusSetActivity extends BasePresenterActivity implements LoginContract.IGetAllPlatReceiveOrderStatusView, WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView, WorkerContract.ISetWarrantyAllianceCompanyReceiveOrderInfoView {


    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    /**
     * ImageView used as a toggle: its selected state mirrors isReceiveOrder, and a click reads it
     * to compute the flipped value.
     */
    @BindView(R.id.sb_switch_order)
    ImageView sbSwitchOrder;
    /**
     * Toggle whose selected state mirrors isAutoReceive; it is only visible inside
     * llReceivingOrderZan.
     */
    @BindView(R.id.sb_switch_auto_receive)
    ImageView sbSwitchAutoReceive;
    /**
     * Toggle whose selected state mirrors isPauseOrder.
     */
    @BindView(R.id.rb_zan_receive)
    ImageView rbZanReceive;
    /**
     * Holds the not-receiving reason; initStatus shows it only while isReceiveOrder is false.
     */
    @BindView(R.id.layout_reason)
    LinearLayout layoutReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.et_stop_order_remakes)
    EditText etStopOrderRemakes;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Shown only while receiving is on; holds the auto-receive and pause controls.
     */
    @BindView(R.id.ll_receiving_order_zan)
    LinearLayout llReceivingOrderZan;
    /**
     * Pause dates and remark; visible only when both receiving and pausing are on.
     */
    @BindView(R.id.ll_zan_receive_order)
    View llZanReceiveOrder;
    @BindView(R.id.view_divider_receive)
    View viewDividerReceive;
    @BindView(R.id.tv_all_plat_receive_status)
    TextView tvAllPlatReceiveStatus;
    /**
     * Shown only when the platform-wide status comes back as "2".
     */
    @BindView(R.id.ll_all_plat_order_control)
    LinearLayout llAllPlatOrderControl;
    @BindView(R.id.ll_brand_order_control)
    LinearLayout llBrandOrderControl;
    @BindView(R.id.tv_brand_not_receive_reason)
    TextView tvBrandNotReceiveReason;
    /**
     * Stays hidden until the company settings load succeeds, so the user cannot edit defaults that
     * were never fetched.
     */
    @BindView(R.id.ll_my_warranty_company_receive_set)
    View llMyWarrantyCompanyReceiveSet;

    private LoadingDialog dialog;

    private UserInfo currentUserInfo;

    private LoginPresenter loginPresenter;
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;

    /**
     * Request code passed with the navigation to the platform control screen; onActivityResult
     * matches it to trigger a reload.
     */
    private static final int UPDATE_USER_STATUS = 999;//捕获所有平台接单状态设置页面返回的时候


    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever the three fields reference at call time; they are only assigned in
        // onInitPresenters.
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // The activity is passed as the view for every presenter, so each contract's callbacks
        // come back to the methods below.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {

        // startDate stays at the moment the field was created, so the pickers allow dates from now
        // up to ten years ahead.
        endDate.add(Calendar.YEAR, 10);
        // Either extra may be absent; the name then falls back to a plain title, while the id is
        // passed on unchanged to every request.
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        setContentView(R.layout.activity_user_warranty_company_order_status);

        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);

        title.setText(!TextUtils.isEmpty(warranty_alliance_company_name) ? warranty_alliance_company_name + "接单状态" : "接单状态");


        // The dialog must exist before it is shown below and before any presenter callback
        // dismisses it.
        initManager();
        // Everything starts off and hidden so no default state is shown before the server values
        // arrive.
        sbSwitchOrder.setSelected(false);
        sbSwitchAutoReceive.setSelected(false);
        rbZanReceive.setSelected(false);

        llAllPlatOrderControl.setVisibility(View.GONE);
        llBrandOrderControl.setVisibility(View.GONE);
        llMyWarrantyCompanyReceiveSet.setVisibility(View.GONE);
        layoutReason.setVisibility(View.GONE);
        llReceivingOrderZan.setVisibility(View.GONE);
        llZanReceiveOrder.setVisibility(View.GONE);
        viewDividerReceive.setVisibility(View.GONE);

        // The dialog cannot be cancelled. The platform callback does not dismiss it; only the
        // company-info callbacks do.
        dialog.show();
        loginPresenter.getAllPlatReceiveOrderStatus();

    }




    private void initManager() {
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }

    /**
     * These defaults only apply until the company-info load overwrites every one of them.
     */
    private boolean isReceiveOrder = true;//是否允许接单
    private boolean isAutoReceive = true;//是否自动接单
    private boolean isPauseOrder = false;//是否暂停接单
    private boolean canModifyReceive = true;//能否修改允许接单
    private boolean canModifyAutoReceive = true;//能否修改自动接单
    private boolean canModifyPause = true;//能否修改暂停接单

    String warranty_alliance_company_name;
    String warranty_alliance_company_id;

    /**
     * Renders the flags onto the views. canModifyPause alone picks enabled or disabled backgrounds
     * for all three toggles. When receiving is off, only the reason block is shown, and the
     * auto-receive and pause toggles keep their old selected state. For example, receiving on and
     * paused off gives reason GONE, receiving options VISIBLE, divider VISIBLE and pause details
     * GONE.
     */
    private void initStatus() {

        if (canModifyPause) {
            sbSwitchOrder.setBackgroundResource(R.drawable.selector_switch_blue_gray);
            sbSwitchAutoReceive.setBackgroundResource(R.drawable.selector_switch_blue_gray);
            rbZanReceive.setBackgroundResource(R.drawable.selector_switch_blue_gray);
        } else {
            sbSwitchOrder.setBackgroundResource(R.drawable.selector_switch_blue_gray_disable);
            sbSwitchAutoReceive.setBackgroundResource(R.drawable.selector_switch_blue_gray_disable);
            rbZanReceive.setBackgroundResource(R.drawable.selector_switch_blue_gray_disable);
        }

        sbSwitchOrder.setSelected(isReceiveOrder);
        if (isReceiveOrder) {
            layoutReason.setVisibility(View.GONE);
            llReceivingOrderZan.setVisibility(View.VISIBLE);
            sbSwitchAutoReceive.setSelected(isAutoReceive);
            viewDividerReceive.setVisibility(View.VISIBLE);

            rbZanReceive.setSelected(isPauseOrder);//暂停按钮
            if (isPauseOrder) {
                llZanReceiveOrder.setVisibility(View.VISIBLE);
            } else {
                llZanReceiveOrder.setVisibility(View.GONE);
            }
        } else {
            layoutReason.setVisibility(View.VISIBLE);
            llReceivingOrderZan.setVisibility(View.GONE);
            viewDividerReceive.setVisibility(View.GONE);
            llZanReceiveOrder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the screen as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UPDATE_USER_STATUS:
                    // No dialog is shown here, but the chain still ends in a company-info reload
                    // that replaces any unsaved toggles with the server values.
                    loginPresenter.getAllPlatReceiveOrderStatus();
            }
        }
    }

    @OnClick({R.id.btn_plat_order_status,
            R.id.btn_save, R.id.right_txt, R.id.sb_switch_order, R.id.sb_switch_auto_receive, R.id.tv_time_start, R.id.tv_time_end, R.id.rb_zan_receive})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_plat_order_status:
                // Uses the request code so that returning with RESULT_OK reloads the platform
                // status.
                ARouter.getInstance().build("/user/AllPlatReceiveControlActivity").navigation(this, UPDATE_USER_STATUS);
                break;
            case R.id.sb_switch_order://是否允许接单
                if (canModifyReceive) {
                    // The new value is the inverse of what the toggle currently shows; initStatus
                    // then re-renders all dependent sections.
                    isReceiveOrder = !sbSwitchOrder.isSelected();
                    initStatus();
                } else {
                    MyToast.showContent("请点击右上角'调整申请'反馈修改");
                }
                break;
            case R.id.sb_switch_auto_receive:
                if (canModifyAutoReceive) {
                    // Only this toggle changes, because no visibility depends on auto-receive.
                    isAutoReceive = !sbSwitchAutoReceive.isSelected();
                    sbSwitchAutoReceive.setSelected(isAutoReceive);
                } else {
                    MyToast.showContent("请点击右上角'调整申请'反馈修改");
                }

                break;
            //暂停接单
            case R.id.rb_zan_receive:
                if (canModifyPause) {
                    isStartTime = false;
                    // Flipping the pause flag re-renders so the date and remark block appears or
                    // disappears.
                    isPauseOrder = !rbZanReceive.isSelected();
                    initStatus();
                } else {
                    MyToast.showContent("请点击右上角'调整申请'反馈修改");
                }
                break;
            case R.id.tv_time_start:
                if (canModifyPause) {
                    isStartTime = true;
                    // Passing true selects the start-of-day branch in the picker callback.
                    showTimeSelector("选择开始时间", tvTimeStart, true);
                } else {
                    MyToast.showContent("请点击右上角'调整申请'反馈修改");
                }
                break;
            case R.id.tv_time_end:
                if (canModifyPause) {
                    isStartTime = false;
                    showTimeSelector("选择结束时间", tvTimeEnd, false);
                } else {
                    MyToast.showContent("请点击右上角'调整申请'反馈修改");
                }
                break;
            case R.id.btn_save:
                // Save is gated by canModifyPause, which the load callback sets to the same value
                // as canModifyReceive.
                if (canModifyPause) {
                    saveExamineOrderSet();
                } else {
                    MyToast.showContent("请点击右上角'调整申请'反馈修改");
                }
                break;
            case R.id.right_txt://调整申请
                // Opens the feedback screen with no request code, so coming back does not reload
                // anything here.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 1)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyForCompanyWideOrderSuspension)
                        .withString("warranty_company_name", warranty_alliance_company_name)
                        .withString("warranty_company_id", warranty_alliance_company_id)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * A reason is required when receiving is off. Both dates and a remark are required only when
     * receiving and pausing are both on. Receive and auto flags are sent as "1" for on and "2" for
     * off.
     */
    private void saveExamineOrderSet() {
        if (!isReceiveOrder && TextUtils.isEmpty(etReason.getText().toString())) {
            MyToast.showContent("请填写不接单原因");
            return;
        }
        if ((isReceiveOrder && isPauseOrder)) {
            if (TextUtils.isEmpty(tvTimeStart.getText().toString())) {
                MyToast.showContent("请填写开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvTimeEnd.getText())) {
                MyToast.showContent("请填写结束时间");
                return;
            }
            if (TextUtils.isEmpty(etStopOrderRemakes.getText().toString())) {
                MyToast.showContent("请填写暂停接单备注");
                return;
            }
        }
        dialog.show();
        // isPauseOrder alone picks this branch. startTime and endTime are sent as second counts in
        // text, and the other branch passes null for all three pause arguments. For example,
        // receiving on, auto off and pause off sends (id, "1", reason text, null, null, null,
        // "2").
        if (isPauseOrder) {
            workerPresenter.setWarrantyAllianceCompanyReceiveOrderInfo(warranty_alliance_company_id, isReceiveOrder ? "1" : "2", etReason.getText().toString(), String.valueOf(startTime),
                    String.valueOf(endTime), etStopOrderRemakes.getText().toString(), isAutoReceive ? "1" : "2");
        } else {
            workerPresenter.setWarrantyAllianceCompanyReceiveOrderInfo(warranty_alliance_company_id, isReceiveOrder ? "1" : "2", etReason.getText().toString(), null,
                    null, null, isAutoReceive ? "1" : "2");
        }


    }

    @Override
    public void setWarrantyAllianceCompanyReceiveOrderInfoSucceed(BaseResult baseResult) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        // RESULT_OK with an empty intent tells the calling screen the settings changed.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setWarrantyAllianceCompanyReceiveOrderInfoFailed(int resultCode, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }


    /**
     * Lower and upper bounds for the date pickers; endDate is moved forward in initView.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Seconds since the epoch, set either by the pickers or by the server values during load.
     */
    private long startTime;
    private long endTime;

    private boolean isStartTime = true;

    /**
     * Builds a year-month-day picker (the first three type flags are on) bounded by startDate and
     * endDate, opening at today. A chosen start is moved to 00:00:00 and a chosen end to 23:59:59,
     * so a range covers whole days. Picking the same day for both gives end minus start = 86399
     * seconds.
     */
    private void showTimeSelector(String title, final TextView tv, final boolean isStartTime) {
        TimePickerView addOrderTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendarTime = Calendar.getInstance();
                calendarTime.setTime(date);
                if (isStartTime) {
                    calendarTime.set(Calendar.HOUR_OF_DAY, 0);
                    calendarTime.set(Calendar.MINUTE, 0);
                    calendarTime.set(Calendar.SECOND, 0);
                    long timeNow = calendarTime.getTimeInMillis() / 1000;
                    // The order check only runs once an end date is shown; otherwise endTime may
                    // still be zero or stale. On rejection both startTime and the text stay
                    // unchanged.
                    if (!TextUtils.isEmpty(tvTimeEnd.getText().toString()) && timeNow > endTime) {
                        MyToast.showContent("开始时间不能大于结束时间");
                    } else {
                        startTime = timeNow;
                        String time = getFormatDate(calendarTime);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                        tv.setText(time);
                    }
                    Log.d("showTime", "startTime:" + startTime);
                } else {
                    calendarTime.set(Calendar.HOUR_OF_DAY, 23);
                    calendarTime.set(Calendar.MINUTE, 59);
                    calendarTime.set(Calendar.SECOND, 59);
                    long timeNow = calendarTime.getTimeInMillis() / 1000;
                    // Same guard in reverse: compare against startTime only when a start date is
                    // displayed.
                    if (!TextUtils.isEmpty(tvTimeStart.getText().toString()) && startTime > timeNow) {
                        MyToast.showContent("结束时间不能小于开始时间");
                    } else {
                        endTime = timeNow;
                        String time = getFormatDate(calendarTime);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                        tv.setText(time);
                    }
                    Log.d("showTime", "endTime:" + endTime);
                }
            }
        }).setTitleText(title).setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        addOrderTime.setDate(Calendar.getInstance());
        addOrderTime.show();
    }

    /**
     * Produces year, zero-padded month and zero-padded day joined by dashes, followed by a
     * trailing space. Calendar months are zero-based, hence the +1: month 3, day 5 gives "-03-05 "
     * after the year.
     */
    private String getFormatDate(Calendar calendarTime) {
        int month = calendarTime.get(Calendar.MONTH) + 1;
        int day = calendarTime.get(Calendar.DAY_OF_MONTH);
        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
        int minute = calendarTime.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder(calendarTime.get(Calendar.YEAR) + "-");
        if (month < 10) {
            sb.append("0");
            sb.append(month);
            sb.append("-");
        } else {
            sb.append(month);
            sb.append("-");
        }
        if (day < 10) {
            sb.append("0");
            sb.append(day);
            sb.append(" ");
        } else {
            sb.append(day);
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * A platform status of "2" shows the restricted banner, and any other value hides it. Null
     * data leaves the banner as it was. Either way the company-info request follows.
     */
    @Override
    public void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData platReceiveOrderStatusData) {
        if (platReceiveOrderStatusData != null && platReceiveOrderStatusData.getData() != null) {
            if ("2".equals(platReceiveOrderStatusData.getData().getPlatform_receive_status_v1())) {
                llAllPlatOrderControl.setVisibility(View.VISIBLE);
                tvAllPlatReceiveStatus.setText("已限制接单");
                tvAllPlatReceiveStatus.setVisibility(View.VISIBLE);
            } else {
                llAllPlatOrderControl.setVisibility(View.GONE);
            }
        }
        workerPresenter.getWarrantyAllianceCompanyReceiveOrderInfo(warranty_alliance_company_id);
    }

    @Override
    public void getAllPlatReceiveOrderStatusFailed(int resultCode, String message) {
        MyToast.showContent(message);
        // A failure still continues the chain, so the company settings load and dismiss the
        // dialog.
        workerPresenter.getWarrantyAllianceCompanyReceiveOrderInfo(warranty_alliance_company_id);
    }

    /**
     * Applies the server state: brand restriction banner, edit permissions, toggle flags, pause
     * dates and remark, then the reason text. Server times are seconds in text, shown as
     * yyyy-MM-dd and kept raw in startTime and endTime.
     */
    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoSucceed(WarrantyAllianceCompanyReceiveOrderStatusData platReceiveOrderStatusData) {
        dialog.dismiss();
        if (platReceiveOrderStatusData != null && platReceiveOrderStatusData.getData() != null) {
            WarrantyAllianceCompanyReceiveOrderStatusData.DataEntity data = platReceiveOrderStatusData.getData();
            if ("2".equals(data.getBrand_receive_status_v1())) {
                llBrandOrderControl.setVisibility(View.VISIBLE);
                String brandReason = data.getBrand_not_receive_reason();
                if (!TextUtils.isEmpty(brandReason)) {
                    tvBrandNotReceiveReason.setText(brandReason);
                    tvBrandNotReceiveReason.setVisibility(View.VISIBLE);
                } else {
                    tvBrandNotReceiveReason.setVisibility(View.GONE);
                }
            } else {
                llBrandOrderControl.setVisibility(View.GONE);
            }
            llMyWarrantyCompanyReceiveSet.setVisibility(View.VISIBLE);
            // A single server flag of "1" grants all three kinds of edit.
            canModifyReceive = "1".equals(data.getReceive_intention_is_can_change());
            canModifyAutoReceive = canModifyReceive;
            canModifyPause = canModifyReceive;
            isReceiveOrder = (data.getReceive_status().equals("1"));
            isAutoReceive = "1".equals(data.getBrand_auto_receive_intent());
            // Reset before reading the stop info, so a missing block or a "0" start means not
            // paused.
            isPauseOrder = false;
            if (data.getOrder_stopped_info() != null) {
                WarrantyAllianceCompanyReceiveOrderStatusData.stopInfo stopInfo = data.getOrder_stopped_info();
                // "0" means no value. Only a start time marks the company as paused; an end time
                // alone just fills the end field.
                if (!stopInfo.getStop_time_from().equalsIgnoreCase("0")) {
                    tvTimeStart.setText(DateUtil.stampToDate(stopInfo.getStop_time_from(), "yyyy-MM-dd"));
                    startTime = Long.valueOf(stopInfo.getStop_time_from());
                    isPauseOrder = true;
                }
                if (!stopInfo.getStop_time_to().equalsIgnoreCase("0")) {
                    tvTimeEnd.setText(DateUtil.stampToDate(stopInfo.getStop_time_to(), "yyyy-MM-dd"));
                    endTime = Long.valueOf(stopInfo.getStop_time_to());
                }

                Log.i("xxx", stopInfo.getStop_remark());
                etStopOrderRemakes.setText(stopInfo.getStop_remark());
            }
            // An empty server reason leaves whatever is already in the field.
            if(!TextUtils.isEmpty(data.getReason_not_receive_order())) {
                etReason.setText(data.getReason_not_receive_order());
            }
            // Runs last so the toggles and sections reflect every flag set above.
            initStatus();
        }
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoFailed(int resultCode, String message) {
        // The settings section stays hidden, since it is only revealed by a successful load.
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
