/*
 * Lets the current user view and change whether they take orders across all platforms, with an
 * optional dated pause while they are taking orders. On start it shows a loading dialog and chains
 * two loginPresenter requests: user info first, then the current platform receive status. That
 * status callback fills the switch, reason, pause dates and remark, then redraws through
 * initStatus. Saving checks the visible inputs, then asks the server whether a direct change is
 * allowed: result "1" sends the new status, and result "2" lists cooperating warranty brands and
 * offers an adjustment request instead. The fields isReceiveOrder, isPauseOrder, startTime and
 * endTime are written by clicks, the date picker and server callbacks, and read by the submit.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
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

import com.bigkoo.pickerview.TimePickerView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CheckCanSetReceivePlatOrderStatusData;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Deprecated
public class UserOrderPlatStatusActivity extends BasePresenterActivity  implements LoginContract.IGetUserInfoView, LoginContract.IGetAllPlatReceiveOrderStatusView, LoginContract.ICheckUserCanSetReceivedOrderPlatStatusView, LoginContract.IReceivedOrderPlatStatusView, LoginContract.IApplySetReceivePlatOrderStatusView {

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
    //接单暂停设置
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
     * Whether the user takes orders; initView forces it to false until the server status arrives.
     */
    private boolean isReceiveOrder = true;
    /**
     * Pause flag, only shown and validated while isReceiveOrder is true.
     */
    private boolean isPauseOrder = false;

    private String infoStatus = "";
    private String distributeLevel = "0";
    private LoginPresenter loginPresenter;
    private UserInfo currentUserInfo;
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;
    /**
     * Pause start in epoch seconds, set to local midnight of the picked day; stays 0 until a start
     * is picked or loaded.
     */
    private long startTime;
    /**
     * Pause end in epoch seconds, set to 23:59:59 of the picked day; stays 0 until an end is
     * picked or loaded.
     */
    private long endTime;
    /**
     * Bounds of the date picker, adjusted once in initView.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    //是否是选择开始时间
    private boolean isStartTime = true;

    @Override
    protected IPresenter[] getPresenters() {
        // Hands the three presenters to the base activity; they are built in onInitPresenters, so
        // this array holds whatever those fields contain at call time.
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is bound to this activity, which implements the LoginContract view
        // callbacks that the requests answer.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {

        distributeLevel = AppApplication.getCurrentUserInfo().getDistribute_level();
        setContentView(R.layout.activity_user_order_plat_status);
        title.setText("全平台接单状态");
        // Range runs from 1 January of this year to 31 December of next year.
        startDate.set(startDate.get(Calendar.YEAR),Calendar.JANUARY,1);
        endDate.add(Calendar.YEAR,1);
        endDate.set(endDate.get(Calendar.YEAR),Calendar.DECEMBER,31);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Starts in the off state so the reason layout shows until
        // getAllPlatReceiveOrderStatusSucceed sets the real value.
        isReceiveOrder = false;
        initStatus();
        // Non-cancelable loading dialog shared by every request; each success or failure callback
        // dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        // First request of the load chain; getUserInfoSucceed starts the second.
        loginPresenter.getUserInfo();
    }
    /**
     * Redraws the panels from isReceiveOrder and isPauseOrder: off shows only the reason box; on
     * hides it and shows the pause toggle, whose date block appears only when isPauseOrder is
     * true.
     */
    private void initStatus(){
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

    @OnClick({R.id.sb_switch_order, R.id.rb_zan_receive, R.id.btn_save,R.id.tv_time_start,R.id.tv_time_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_switch_order:
                // Toggles from the view's current selected state, which initStatus keeps equal to
                // the field.
                isReceiveOrder = !sbSwitchOrder.isSelected();
                initStatus();
                break;
            case R.id.rb_zan_receive:
                isStartTime = false;
                // Flips the pause flag; initStatus then shows or hides the date and remark block.
                isPauseOrder = !rbZanReceive.isSelected();
                initStatus();
                break;
            case R.id.btn_save:
                saveExamineOrderSet();
                break;
            case R.id.tv_time_start:
                isStartTime = true;
                showTimeSelector("选择开始时间",tvTimeStart,true);
                break;
            case R.id.tv_time_end:
                isStartTime = false;
                showTimeSelector("选择结束时间",tvTimeEnd,false);
                break;
            default:
                break;
        }
    }


    /**
     * Reapplies the panel visibility, then checks only the inputs that apply to the chosen mode
     * before starting the server check.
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
        // Order of checks: off needs a reason; on with pause needs start, end and remark, in that
        // order; on without pause needs nothing.
        if (!isReceiveOrder && TextUtils.isEmpty(etReason.getText().toString())) {
            MyToast.showContent("请填写不接单原因");
            return;
        } else if (isReceiveOrder && isPauseOrder) {
            if (TextUtils.isEmpty(tvTimeStart.getText().toString())) {
                MyToast.showContent("请填写开始时间");
                return;
            } else if (TextUtils.isEmpty(tvTimeEnd.getText())) {
                MyToast.showContent("请填写结束时间");
                return;
            } else if (TextUtils.isEmpty(etStopOrderRemakes.getText().toString())) {
                MyToast.showContent("请填写暂停接单备注");
                return;
            }
        }

        // Reopened here and dismissed by the check callback on any outcome except result "1",
        // where it stays up for the set request.
        dialog.show();
        loginPresenter.checkUserCanSetReceivedOrderPlatStatus();
    }

    private LoadingDialog dialog;
    @Override
    public void onCheckUserCanSetReceivedOrderPlatStatusSuccess(CheckCanSetReceivePlatOrderStatusData data) {
        // A missing response body counts as a failed submit.
        if(data==null||data.getData()==null){
            dialog.dismiss();
            MyToast.showContent("提交失败");
            return;
        }
        // Result "1" allows a direct change.
        if(data.getData().getResult().equals("1")){
            if(isPauseOrder){
                // Status code is "1" for receiving and "2" otherwise; the reason text goes in both
                // branches. The pause times go as epoch-second strings only when isPauseOrder is
                // true.
                loginPresenter.setReceivedOrderPlatStatus(isReceiveOrder ? "1" : "2", etReason.getText().toString(), String.valueOf(startTime), String.valueOf(endTime), etStopOrderRemakes.getText().toString());
            }else {
                loginPresenter.setReceivedOrderPlatStatus(isReceiveOrder ? "1" : "2", etReason.getText().toString(), null, null,null);
            }
        }else if(data.getData().getResult().equals("2")) {
            dialog.dismiss();
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            StringBuilder cooperated_warranty_alliance_company= new StringBuilder();
            List<String> cooperateds = data.getData().getCooperated_warranty_alliance_company();
            if(cooperateds!=null){
                for (int i = 0; i < cooperateds.size(); i++) {
                    // Builds a numbered list, e.g. two brands A and B give "1、A\n2、B\n".
                    cooperated_warranty_alliance_company.append(String.valueOf(i+1)).append("、").append(cooperateds.get(i)).append("\n");
                }
            }
            customDialog.setMessage("检测到您与以下联保品牌有合作，暂不支持直接修改，请点击调整申请反馈客服修改\n\n合作联保品牌有：\n"+cooperated_warranty_alliance_company.toString(), true);
            customDialog.setMessageGravityLeft();
            customDialog.setLeftTextColor(this, R.color.ColorD);
            customDialog.setRightTextColor(this, R.color.ColorB);
            customDialog.setLeftButton("暂不调整",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            customDialog.dismiss();
                        }
                    });
            customDialog.setRightButton("申请调整",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Closes the prompt, reshows the loading dialog, and sends the
                            // adjustment request; its callbacks finish or report the error.
                            customDialog.dismiss();
                            dialog.show();
                            loginPresenter.applySetReceivePlatOrderStatus();
                        }
                    });
            customDialog.show();
        }else{
            dialog.dismiss();
            MyToast.showContent("提交失败");
        }
    }
    @Override
    public void onCheckUserCanSetReceivedOrderPlatStatusFailed(int i, String s) {
        dialog.dismiss();
        MyToast.showContent(s);
    }
    @Override
    public void onSetReceivedOrderPlatStatusSuccess(BaseResult baseResult) {
        dialog.dismiss();
        MyToast.showContent("保存成功");

        // RESULT_OK tells the caller the status changed so it can refresh.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onSetReceivedOrderPlatStatusFailed(int i, String s) {
        dialog.dismiss();
        MyToast.showContent(s);
    }
    @Override
    public void onApplySetReceivePlatOrderStatusSuccess(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("申请成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onApplySetReceivePlatOrderStatusFailed(int i, String s) {
        dialog.dismiss();
        MyToast.showContent(s);
    }

    /**
     * Opens a year-month-day picker; the isStartTime parameter chooses which bound is set and
     * which stored time the choice is checked against.
     */
    private void showTimeSelector(String title,TextView textView,boolean isStartTime){
        TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date time, View v) {
                // Only year, month and day come from the picker; the time of day is overwritten
                // below.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(time);
                if(isStartTime){
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    // Milliseconds to epoch seconds, the unit stored in startTime and endTime and
                    // sent to the server.
                    long calendarTime = calendar.getTimeInMillis()/1000;
                    // Checks the end's text instead of endTime alone, because endTime is 0 until
                    // an end is chosen and every start would exceed it; a rejected pick leaves the
                    // old text and startTime unchanged.
                    if(!TextUtils.isEmpty(tvTimeEnd.getText().toString()) && calendarTime>endTime){
                        MyToast.showContent("开始时间不能大于结束时间");
                    }else {
                        startTime = calendarTime;
                        String date = getFormatDate(calendar);
                        Log.d("showTime", "onTimeSelect: date:"+time+",calendarTime:"+calendar.getTimeInMillis());
                        textView.setText(date);
                    }
                    Log.d("showTime", "startTime:"+startTime);
                }else {
                    // Ending at 23:59:59 makes the range include the whole end day, so the same
                    // day picked as start and end passes the check, since midnight is before
                    // 23:59:59.
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    long calendarTime = calendar.getTimeInMillis()/1000;
                    // Compared only once a start has been shown; a rejected pick keeps the
                    // previous endTime and text.
                    if(!TextUtils.isEmpty(tvTimeStart.getText().toString()) && startTime>calendarTime){
                        MyToast.showContent("结束时间不能小于开始时间");
                    }else {
                        endTime = calendarTime;
                        String date = getFormatDate(calendar);
                        Log.d("showTime", "onTimeSelect: date:"+time+",calendarTime:"+calendar.getTimeInMillis());
                        textView.setText(date);
                    }
                    Log.d("showTime", "endTime:"+endTime);
                }
            }
        })
                .setTitleText(title)//标题文字
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒的显示
                .build();
        // The picker opens on today, which falls inside the range from initView.
        pickerView.setDate(Calendar.getInstance());//弹出时选中当前时间
        pickerView.show();
    }
    /**
     * Formats a year-month-day string with two-digit month and day and a trailing space; Calendar
     * months count from 0, so index 2 with day 5 gives "-03-05 " after the year.
     */
    private String getFormatDate(Calendar calendar){
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        StringBuilder date = new StringBuilder(calendar.get(Calendar.YEAR)+"-");
        if(month<10){
            date.append("0").append(month).append("-");
        }else {
            date.append(month).append("-");
        }
        if(day<10){
            date.append("0").append(day).append(" ");
        }else {
            date.append(day).append(" ");
        }

        return date.toString();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // A missing body only closes the dialog; the status request is then never made.
        if(data==null||data.getData()==null){
            dialog.dismiss();
            return;
        }

        // Refreshes distributeLevel from the server before the status request.
        distributeLevel = data.getData().getDistributeLevel();
        currentUserInfo = AppApplication.getCurrentUserInfo();
        loginPresenter.getAllPlatReceiveOrderStatus();
    }

    @Override
    public void getUserInfoFailed(int i, String s) {
        dialog.dismiss();
        MyToast.showContent(s);
    }

    @Override
    public void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData data) {
        dialog.dismiss();
        // Only "1" means receiving; any other value shows the off state.
        isReceiveOrder = data.getData().getReceive_status().equals("1")?true:false;
        isPauseOrder = false;
        PlatReceiveOrderStatusData.stopInfo stopInfo = data.getData().getOrder_stopped_info();
        // A pause is restored only when both stop times are present and not "0"; the values are
        // epoch-second strings, shown as dates and parsed into startTime and endTime.
        if(stopInfo!=null&&stopInfo.getStop_time_to()!=null&&!"0".equals(stopInfo.getStop_time_to())&&stopInfo.getStop_time_from()!=null&&!"0".equals(stopInfo.getStop_time_from())){
            isPauseOrder = true;
            tvTimeStart.setText(DateUtil.stampToDate(stopInfo.getStop_time_from(),"yyyy-MM-dd"));
            startTime = Long.valueOf(stopInfo.getStop_time_from());
            tvTimeEnd.setText(DateUtil.stampToDate(stopInfo.getStop_time_to(),"yyyy-MM-dd"));
            endTime = Long.valueOf(stopInfo.getStop_time_to());
            etStopOrderRemakes.setText(stopInfo.getStop_remark());
        }else{
            // No active pause clears any stale remark; isPauseOrder was reset just above.
            etStopOrderRemakes.setText("");
        }
        // The reason is shown only while not receiving.
        etReason.setText(isReceiveOrder?"":data.getData().getReason_not_receive_order());
        // Redraws the panels once all loaded state is applied.
        initStatus();
    }

    @Override
    public void getAllPlatReceiveOrderStatusFailed(int i, String s) {
        dialog.dismiss();
        MyToast.showContent(s);
    }
}
