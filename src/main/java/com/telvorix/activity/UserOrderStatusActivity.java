/*
 * Lets a worker switch between taking and not taking orders and, while taking orders, set a pause
 * with a date range and a remark, then submits the choice through LoginPresenter. initView seeds
 * the flags from the cached user and calls getUserInfo. Its success fills the form from the server
 * and then calls getUserInfoStatus, which sets infoStatus. The flags isReceiveOrder and
 * isPauseOrder are the shared state: clicks flip them, initStatus redraws the panels from them,
 * and saveExamineOrderSet checks and sends them. Once infoStatus is "1" and distributeLevel is 2,
 * 3, 5 or 6, every edit click only shows a toast, and only the top-right text still works.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements three presenter callback interfaces, one each for the user info load, the status list
 * load and the save.
 */
public class UserOrderStatusActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView, LoginContract.IReceivedOrderStatusView, LoginContract.IGetUserInfoStatusView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sb_switch_order)
    ImageView sbSwitchOrder;
    @BindView(R.id.layout_reason)
    View layoutReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.ll_receiving_order_zan)
    View llReceivingOrderZan;
    @BindView(R.id.rb_zan_receive)
    ImageView rbZanReceive;
    @BindView(R.id.ll_zan_receive_order)
    View llZanReceiveOrder;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.et_stop_order_remakes)
    EditText etStopOrderRemakes;
    /**
     * True is sent as "1" and false as "2". It starts from the cached user and is then overwritten
     * by the server's receive_status.
     */
    private boolean isReceiveOrder = true;
    /**
     * Only shown or sent while isReceiveOrder is true. It is set from the server only when
     * stop_time_from is not "0", so a stored end time alone does not turn the pause on.
     */
    private boolean isPauseOrder = false;
    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    private CommonPresenter commonPresenter;
    private UserInfo currentUserInfo;
    private LoadingDialog dialog;
    /**
     * Stays empty until getUserInfoStatusSucceed finds the is_complete_info entry, so the lock
     * checks in onClick fail and every control stays editable until then.
     */
    private String infoStatus = "";
    /* 暂停接单需要传的时间start */
    private long startTime;
    private long endTime;
    /* 暂停接单需要传的时间end */
    private String distributeLevel = "0";

    /**
     * The array is built from the fields when this is called, so it holds nulls if read before
     * onInitPresenters has run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_order_status);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("接单状态");
        // Month 0 is January, so the picker range starts on January 1 of the current year Y.
        // endDate moves to year Y+1, then to month 11 (December), then to that month's last day,
        // so the range ends on December 31 of Y+1.
        startDate.set(startDate.get(Calendar.YEAR), 0, 1);
        endDate.add(Calendar.YEAR, 1);
        endDate.set(endDate.get(Calendar.YEAR), 11, 1);
        endDate.set(Calendar.DATE, endDate.getActualMaximum(Calendar.DATE));
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Only the exact string "1" counts as receiving. Any other value, such as "2", shows the
        // reason panel.
        isReceiveOrder = currentUserInfo.getReceive_status().equals("1");
        initStatus();
        // The dialog cannot be cancelled by the user, so each request path must call dismiss
        // itself.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        loginPresenter.getUserInfo();
    }

    /**
     * Redraws from the two flags. The reason panel and the pause panel are never both visible, and
     * the pause date row shows only when both flags are true.
     */
    private void initStatus() {
        sbSwitchOrder.setSelected(isReceiveOrder);
        if (isReceiveOrder) {
            layoutReason.setVisibility(View.GONE);
            llReceivingOrderZan.setVisibility(View.VISIBLE);
            rbZanReceive.setSelected(isPauseOrder);
            if (isPauseOrder) {
                llZanReceiveOrder.setVisibility(View.VISIBLE);
            } else {
                llZanReceiveOrder.setVisibility(View.GONE);
            }
        } else {
            layoutReason.setVisibility(View.VISIBLE);
            llReceivingOrderZan.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.sb_switch_order, R.id.rb_zan_receive, R.id.tv_time_start, R.id.tv_time_end, R.id.btn_save, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_switch_order:
                // The same lock test guards every case except right_txt, so a locked user can
                // still open the feedback screen.
                if (infoStatus.equals("1")&&(distributeLevel.equalsIgnoreCase("2")||distributeLevel.equalsIgnoreCase("3")
                            ||distributeLevel.equalsIgnoreCase("5")||distributeLevel.equalsIgnoreCase("6"))) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else {
                    // The new value is the opposite of the current selection, and initStatus then
                    // sets the selection to match, so each tap toggles once.
                    isReceiveOrder = !sbSwitchOrder.isSelected();
                    initStatus();
                }
                break;
            case R.id.rb_zan_receive:
                if (infoStatus.equals("1")&&(distributeLevel.equalsIgnoreCase("2")||distributeLevel.equalsIgnoreCase("3")
                            ||distributeLevel.equalsIgnoreCase("5")||distributeLevel.equalsIgnoreCase("6"))) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else {
                    isStartTime = false;
                    isPauseOrder = !rbZanReceive.isSelected();
                    initStatus();
                }
                break;
            case R.id.tv_time_start:
                if (infoStatus.equals("1")&&(distributeLevel.equalsIgnoreCase("2")||distributeLevel.equalsIgnoreCase("3")
                            ||distributeLevel.equalsIgnoreCase("5")||distributeLevel.equalsIgnoreCase("6"))) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else {
                    isStartTime = true;
                    showTimeSelector("选择开始时间", tvTimeStart, true);
                }
                break;

            case R.id.tv_time_end:
                if (infoStatus.equals("1")&&(distributeLevel.equalsIgnoreCase("2")||distributeLevel.equalsIgnoreCase("3")
                            ||distributeLevel.equalsIgnoreCase("5")||distributeLevel.equalsIgnoreCase("6"))) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else {
                    isStartTime = false;
                    showTimeSelector("选择结束时间", tvTimeEnd, false);
                }
                break;
            case R.id.btn_save:
                if (infoStatus.equals("1")&&(distributeLevel.equalsIgnoreCase("2")||distributeLevel.equalsIgnoreCase("3")
                            ||distributeLevel.equalsIgnoreCase("5")||distributeLevel.equalsIgnoreCase("6"))) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else {
                    saveExamineOrderSet();
                }
                break;
            case R.id.right_txt:
                // The boolean extra tells the feedback screen that it was opened from this screen.
                ARouter.getInstance().build("/user/FeedbackActivity").withBoolean("userOrderStatus", true).navigation();
                break;
        }
    }

    /**
     * Redraws the panels, then checks the input in order: a reason when not receiving, then the
     * start date, the end date and the remark when pausing. The first missing item shows a toast
     * and stops before any request is sent.
     */
    private void saveExamineOrderSet() {
        sbSwitchOrder.setSelected(isReceiveOrder);
        if (isReceiveOrder) {
            layoutReason.setVisibility(View.GONE);
            llReceivingOrderZan.setVisibility(View.VISIBLE);
            rbZanReceive.setSelected(isPauseOrder);
            if (isPauseOrder) {
                llZanReceiveOrder.setVisibility(View.VISIBLE);
            } else {
                llZanReceiveOrder.setVisibility(View.GONE);
            }
        } else {
            layoutReason.setVisibility(View.VISIBLE);
            llReceivingOrderZan.setVisibility(View.GONE);
        }
        if (!isReceiveOrder && TextUtils.isEmpty(etReason.getText().toString())) {
            MyToast.showContent("请填写不接单原因");
            return;
        }

        if (isReceiveOrder && isPauseOrder) {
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
        // The dialog stays up until one of the two set-status callbacks dismisses it.
        dialog.show();
        // Only isPauseOrder decides whether the times and remark are sent. Otherwise all three go
        // as null, while the reason text is sent in both cases.
        if (isPauseOrder) {
            loginPresenter.setReceivedOrderStatus(isReceiveOrder ? "1" : "2", etReason.getText().toString(), String.valueOf(startTime), String.valueOf(endTime), etStopOrderRemakes.getText().toString());
        } else {
            loginPresenter.setReceivedOrderStatus(isReceiveOrder ? "1" : "2", etReason.getText().toString(),null, null,null);
        }
    }

    @Override
    public void onSetReceivedOrderStatusSuccess(BaseResult data) {
        dialog.dismiss();
        // Updates only the receive status on the cached user and saves it. Then it returns
        // RESULT_OK to the caller and closes the screen.
        currentUserInfo.setReceive_status(isReceiveOrder ? "1" : "2");
        UserInfoManager.getInstance().save(currentUserInfo);
        MyToast.showContent("保存成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onSetReceivedOrderStatusFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);

    }

    private boolean isStartTime = true;

    /**
     * The title and the target label come from the caller. The isStartTime parameter chooses which
     * bound is checked and which time field is written.
     */
    private void showTimeSelector(String title, final TextView tv, final boolean isStartTime) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Milliseconds become seconds, e.g. 86,400,000 ms gives 86,400. This value is
                // taken before the time of day is reset below, so the checks use the time the
                // picker returned.
                long calendarTime = calendar.getTimeInMillis() / 1000;
                if (isStartTime) {
                    // The raw picked seconds are checked against endTime only when the end label
                    // has text. Picking the same day as the end is allowed, because endTime is
                    // that day's 23:59:59. On rejection the label and startTime keep their old
                    // values.
                    if (!TextUtils.isEmpty(tvTimeEnd.getText().toString()) && calendarTime > endTime) {
                        MyToast.showContent("开始时间不能大于结束时间");
                    } else {
                        // The reset sets both the label and startTime to the start of the day.
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);

                        startTime = calendar.getTimeInMillis() / 1000;
                        String show = getFormatDate(calendar);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendar.getTimeInMillis());
                        tv.setText(show);
                    }
                    Log.d("showTime", "startTime:" + startTime);

                } else {
                    // The mirror of the start check. startTime is the start day's midnight, so any
                    // time on that same day is not smaller and is accepted.
                    if (!TextUtils.isEmpty(tvTimeStart.getText().toString()) && startTime > calendarTime) {
                        MyToast.showContent("结束时间不能小于开始时间");
                    } else {
                        // As with the start, this sets both the label and endTime, here to the day's end.
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);

                        endTime = calendar.getTimeInMillis() / 1000;
                        String show = getFormatDate(calendar);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendar.getTimeInMillis());
                        tv.setText(show);
                    }

                    Log.d("showTime", "endTime:" + endTime);
                }
            }
        })
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // Opens on today's date, limited to the startDate to endDate range and to year, month and
        // day columns only.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


    /**
     * Both hold the time of construction until initView sets them to the picker's outer bounds.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Builds a year-month-day text with a two-digit month and day and a trailing space. Calendar
     * months start at 0, so index 2 becomes "03", and day 7 becomes "07".
     */
    private String getFormatDate(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minus = calendar.get(Calendar.MINUTE);

        StringBuilder sb = new StringBuilder(calendar.get(Calendar.YEAR) + "-");
        if (month < 10) {
            sb.append("0").append(month).append("-");
        } else {
            sb.append(month).append("-");
        }

        if (day < 10) {
            sb.append("0").append(day).append(" ");
        } else {
            sb.append(day).append(" ");
        }
        return sb.toString();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // With no data the status request is never made, so infoStatus stays empty and the screen
        // stays unlocked.
        if(data==null||data.getData()==null){
            dialog.dismiss();
            return;
        }
        distributeLevel=data.getData().getDistributeLevel();
        currentUserInfo = AppApplication.getCurrentUserInfo();
        isReceiveOrder = data.getData().getReceive_status().equals("1");
        // Cleared first so that a server record without a start time leaves the pause off.
        isPauseOrder = false;
        if (data.getData().getOrder_stopped_info() != null) {
            UserInfoData.DataEntity.OrderStoppedInfoEntity entity = data.getData().getOrder_stopped_info();
            // "0" means no value set. A non-zero value is shown as a date and parsed as seconds
            // into the matching time field.
            if (!entity.getStop_time_from().equalsIgnoreCase("0")) {
                tvTimeStart.setText(DateUtil.stampToDate(entity.getStop_time_from(), "yyyy-MM-dd"));
                startTime = Long.valueOf(entity.getStop_time_from());
                isPauseOrder = true;
            }
            if (!entity.getStop_time_to().equalsIgnoreCase("0")) {
                tvTimeEnd.setText(DateUtil.stampToDate(entity.getStop_time_to(), "yyyy-MM-dd"));
                endTime = Long.valueOf(entity.getStop_time_to());
            }
            Log.i("xxx", entity.getStop_remark());
            etStopOrderRemakes.setText(entity.getStop_remark());
        }
        etReason.setText(data.getData().getReason_not_receive_order());
        initStatus();
        // Called only after the form is filled, so the lock is decided with distributeLevel
        // already set.
        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getUserInfoFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData data) {
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            // Every entry is scanned and no loop exits early, so if the name appears more than
            // once the last match wins.
            for (UserInfoStatusData.DataEntity entity : data.getData()) {
                if ("is_complete_info".equalsIgnoreCase(entity.getName())) {
                    infoStatus = entity.getStatus();
                }
            }
        }
        //        请点击右上角”调整申请“反馈修改
        if (infoStatus.equals("1")&&(distributeLevel.equalsIgnoreCase("2")||distributeLevel.equalsIgnoreCase("3")
                    ||distributeLevel.equalsIgnoreCase("5")||distributeLevel.equalsIgnoreCase("6"))) {
            // Disables the remark box and gives it a click listener that shows the same toast as
            // the other locked controls.
            etStopOrderRemakes.setEnabled(false);
            etStopOrderRemakes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");

                }
            });
        }
    }

    @Override
    public void getUserInfoStatusFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }

}
