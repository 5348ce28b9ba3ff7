/*
 * Collects and uploads the result of a service appointment for one order, either as a first upload
 * or, when the Is_UpdateAppointment extra is set, as a re-appointment. initView reads the intent
 * extras, decides which rows (time, re-appointment reason, modify reason) are visible, and starts
 * loading the time-picker config and the commit tips. Picking a reason from the server list sets
 * the 1-based field reason; the submit button validates the visible rows and hands off to
 * submitActionControl, which routes to the presenter's submit, delay or appointScheduleUpdate
 * call. Each presenter callback comes back here, writes shared-preference flags, sets an activity
 * result and finishes. Submitting usually needs isCallPhone to be true; otherwise only a reminder
 * dialog appears.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.AppointTipsCache;
import com.telvorix.entity.AppointAgainListData;
import com.telvorix.entity.AppointCommitTipsData;
import com.telvorix.entity.AppointListData;
import com.telvorix.entity.AppointTimeConfigData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderAppointsData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.WheelViewUtil;
import com.telvorix.utils.permissions.PermissionsUtil;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * function 提交预约
 */

public class SubmitAppointmentActivity extends BasePresenterActivity implements
        MyOrderContract.IReservationSubmitView,
        MyOrderContract.IDelayView,
        MyOrderContract.IReservationReturnView,
        MyOrderContract.IAppointmentListView,
        MyOrderContract.IAppointScheduleUpdateView,
        MyOrderContract.IGetAppointAgainTypeView,
        MyOrderContract.IGetTipsAppointCommitView,
        MyOrderContract.IGetAppointTimeConfigView {

    /**
     * Result codes returned to the caller: REQUEST_SUBMIT_BACK comes from rxBusPutMessage,
     * REQUEST_CODE_BACK and REQUEST_CALL_BACK come from picking the last appended reason, and
     * REQUEST_CODE_REMOTE comes from a schedule update whose reason type is "12".
     */
    public static final int REQUEST_CODE = 100;
    public static final int REQUEST_CODE_REMOTE = 101;
    public static final int REQUEST_CODE_BACK = 102;
    public static final int REQUEST_SUBMIT_BACK = 103;
    public static final int REQUEST_CALL_BACK = 104;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_submit_time)
    LinearLayout lySubmitTime;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.ly_reason)
    LinearLayout lyReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ly_modify_reason)
    LinearLayout lyModifyReason;
    @BindView(R.id.tv_modify_reason)
    TextView tvModifyReason;
    @BindView(R.id.edt_choose_remark)
    EditText edtChooseRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.view_line_time)
    LinearLayout viewLineTime;
    @BindView(R.id.view_line_reason)
    LinearLayout viewLineReason;
    @BindView(R.id.tv_product_arrival_time)
    TextView tvProductArrivalTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.ll_product_arrival_time)
    LinearLayout llProductArrivalTime;
    @BindView(R.id.tv_modify_reason_tip)
    TextView tvModifyReasonTip;
    @BindView(R.id.tv_remark_star)
    TextView tvRemarkStar;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.ll_appoint_time)
    LinearLayout llAppointTime;
    /**
     * Loading dialog that is shown before most presenter requests and dismissed in each matching
     * success or failure callback.
     */
    private LoadingDialog dialog;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Bottom menu listing the names in dataList; it is rebuilt whenever the list is shown again.
     */
    BottomTextDialog menuWindow;
    /**
     * Bottom menu of re-appointment reasons; it is created once in getAppointAgainTypeSucceed and
     * reused on later taps.
     */
    BottomTextDialog menuReason;
    private String productArrivalTime;
    private String expectedArrivalTime;
    private OrderDetailData.DataEntity.ProductEntity productEntity;
    private OrderDetailData.DataEntity.ExtEntity extEntity;
    /**
     * Local labels added around the server reasons in getAppointListSucceed. Index 0 becomes the
     * first item (reason 1, submit with time). Index 1 or 2 becomes the last item, which ends the
     * screen. initView rewrites index 0 when service_type is "109".
     */
    private String[] DataGroup = {"已联系用户并确定上门时间", "申请退单", "联系厂商退单"};
    /**
     * Names shown in menuReason, kept index-aligned with dataReasonLists.
     */
    private String[] dataReason = null;
    private String[] appointTypeList = null;
    private String order_id = "", grad_type = "", hasCallUser;
    private String phone, spare_phone, middleNumber, middleNumberCall;
    private String service_type;
    private boolean is_call_phone;
    private String service_request = "";
    /**
     * List type sent to getAppointList: "2" when service_type is "109", "1" otherwise.
     */
    private String type = "1";
    /**
     * True in re-appointment mode. This changes the title, fixes reason at 1 and shows the
     * re-appointment reason row.
     */
    private boolean Is_UpdateAppointment;
    /**
     * When set on a first upload, reason is preset to 1 and the reason list is never needed before
     * submitting.
     */
    private boolean isSelectedBookedTime;
    /**
     * Reasons from the server, possibly extended with the DataGroup entries. The field reason is a
     * 1-based index into it, so item i is read as dataList.get(reason - 1).
     */
    private List<AppointListData.DataBean> dataList = null;
    private List<AppointAgainListData.DataBean> dataReasonLists;
    /**
     * A reason of 0 means nothing is chosen yet, and the submit button rejects it with a toast.
     */
    private int reason = 0, REASON = 0;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    public static final String REQUEST_ACTIVITY_RESULT = "activity_result";
    public static final String REQUEST_ACTIVITY_RESULT_UPDATE = "is_updateAppointment";
    /**
     * Values written under the "TagNum" preference: TAG_ORDER after a delay or return, TAG_SERVE
     * after a first-upload submit.
     */
    private int TAG_ORDER = 1;
    private int TAG_SERVE = 2;
    /**
     * Type of the chosen re-appointment reason, sent with every submit call. It stays empty until
     * an item in menuReason is picked.
     */
    private String reasonTypePosition = "";
    /**
     * Spacing days and tip text for the time picker, taken from AppointTipsCache or the server.
     * They stay empty if both sources fail.
     */
    private String spacingDays = "", tips = "";
    private boolean isOutOfRepair;
    /**
     * Sent to getAppointList: "2" for out-of-repair orders, "1" otherwise.
     */
    private String outOfRepairType = "0";
    /**
     * When true, the submit button first shows the rework notice and only submits from its button.
     */
    private boolean orderRework;
    /**
     * Null until getAppointTimeConfigSucceed runs; until then, tapping the time row does nothing.
     */
    private AppointTimeConfigData appointTimeConfigData;
    /**
     * Time picker created lazily on first use. Its getChooseDate()[0] and [1] are the two time
     * values sent by submit when service_type is not "109".
     */
    private WheelViewUtil WheelViewUtil;
    WatermarkView mWatermark;
    private String orno;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters so the base activity can manage it
        // alongside this screen.
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_submit_appointment);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        // getStringExtra gives null for a missing key, while the getExtras().getString calls below
        // fall back to an empty string.
        order_id = getIntent().getStringExtra("order_id");
        orno = getIntent().getStringExtra("orno");
        if(!TextUtils.isEmpty(orno)){
            mWatermark.setWorkOrderNumber(orno);
        }
        grad_type = getIntent().getStringExtra("grad_type");
        phone = getIntent().getExtras().getString("phone", "");
        spare_phone = getIntent().getExtras().getString("spare_phone", "");
        middleNumber = getIntent().getExtras().getString("middle_number", "");
        middleNumberCall = getIntent().getExtras().getString("middle_number_call", "");
        Is_UpdateAppointment = getIntent().getBooleanExtra("Is_UpdateAppointment", false);
        isSelectedBookedTime = getIntent().getBooleanExtra("is_selected_booked_time", false);
        service_type = getIntent().getExtras().getString("service_type", "");
        service_request = getIntent().getExtras().getString("service_request", "");
        productArrivalTime = getIntent().getExtras().getString("product_arrival_time", "");
        expectedArrivalTime = getIntent().getExtras().getString("expected_arrival_time", "");
        hasCallUser = getIntent().getExtras().getString("has_call_user", "");
        orderRework = getIntent().getExtras().getBoolean("order_rework", false);
        isOutOfRepair = getIntent().getExtras().getBoolean("is_outOfRepair", false);
        is_call_phone = getIntent().getExtras().getBoolean("is_call_phone", false);
        // The product and extension entities are optional; each cast happens only when the extra
        // is present, so extEntity may stay null and setAppointmentTime then hides its row.
        Serializable productEntitySerializable = getIntent().getExtras().getSerializable("productEntity");
        Serializable extEntitySerializable = getIntent().getExtras().getSerializable("ext_info");

        if (productEntitySerializable != null) {
            productEntity = (OrderDetailData.DataEntity.ProductEntity) productEntitySerializable;
        }
        if (extEntitySerializable != null) {
            extEntity = (OrderDetailData.DataEntity.ExtEntity) extEntitySerializable;
        }

        // Re-appointment mode presets reason 1 and sets isCallPhone to true, so the call check is
        // skipped. It also shows the time and re-appointment reason rows and hides the
        // modify-reason picker, so the user cannot pick another reason.
        if (Is_UpdateAppointment) {
            title.setText("再次预约");
            tvModifyReasonTip.setText("再次预约原因");
            lyModifyReason.setVisibility(View.GONE);
            reason = 1;
            isCallPhone = true;
            lySubmitTime.setVisibility(View.VISIBLE);
            viewLineTime.setVisibility(View.VISIBLE);
            lyReason.setVisibility(View.VISIBLE);
            viewLineReason.setVisibility(View.VISIBLE);
            textTip.setText("请确保和用户电话沟通获得用户同意后再修改预约时间。您上传的预约时间将有短信发送给用户，如发现虚假预约，将每单处罚50元并扣减相应考核分。");
        } else {
            //判断用户是否拨打电话
            checkPhone();
            lyReason.setVisibility(View.GONE);
            viewLineReason.setVisibility(View.GONE);
            title.setText("上传预约结果");
        }
        // Runs before DataGroup[0] is read at the booked-time step and in getAppointListSucceed,
        // so the relabelled first option appears everywhere for "109".
        if (service_type.equals("109")) {
            type = "2";
            DataGroup[0] = "已和用户预约并让用户送修";
            textTip.setText("提交成功后，系统将会发送短信给用户，告知送修地址等信息。");
        } else {
            type = "1";
        }
        if (isOutOfRepair) {
            outOfRepairType = "2";
        } else {
            outOfRepairType = "1";
        }

        // The actual arrival stamp takes priority over the expected one. An empty value or "0"
        // counts as absent, and the row is hidden only when both are absent.
        if (!TextUtils.isEmpty(productArrivalTime) && !productArrivalTime.equalsIgnoreCase("0")) {
            llProductArrivalTime.setVisibility(View.VISIBLE);
            String arrivalTime = DateUtil.stampToDate(productArrivalTime, "yyyy-MM-dd HH:mm");
            tvArrivalTime.setText("到货时间");
            tvProductArrivalTime.setText(arrivalTime);
        } else {
            if (!TextUtils.isEmpty(expectedArrivalTime) && !expectedArrivalTime.equalsIgnoreCase("0")) {
                llProductArrivalTime.setVisibility(View.VISIBLE);
                String arrivalTime = DateUtil.stampToDate(expectedArrivalTime, "yyyy-MM-dd HH:mm");
                tvArrivalTime.setText("预计到货\n时间");
                tvProductArrivalTime.setText(arrivalTime);
            } else {
                llProductArrivalTime.setVisibility(View.GONE);
            }
        }
        // Both setAppointmentTime and getAppointTips need the views and extras read above, so they
        // run after them.
        setAppointmentTime();
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        getAppointTips();
        // A first upload with an already booked time gets reason 1 and its label without opening
        // the list. For "109" the time row is hidden as well, so btn_submit does not ask for a
        // time.
        if (!Is_UpdateAppointment && isSelectedBookedTime) {
            reason = 1;
            tvModifyReason.setText(DataGroup[0]);
            tvModifyReason.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
            lyReason.setVisibility(View.GONE);
            viewLineReason.setVisibility(View.GONE);
            if (service_type.equals("109")) {
                lySubmitTime.setVisibility(View.GONE);
                viewLineTime.setVisibility(View.GONE);
                textTip.setTextColor(getResources().getColor(R.color.ColorD));
                textTip.setText("提交成功后，系统将会发送短信给用户，告知送修地址等信息。");
            } else {
                lySubmitTime.setVisibility(View.VISIBLE);
                viewLineTime.setVisibility(View.VISIBLE);
                textTip.setTextColor(getResources().getColor(R.color.c_ff4c1f));
                textTip.setText("请确保和用户电话预约时间后再上传预约结果。您上传的预约时间将有短信发送给用户，如发现虚假预约，将每单处罚50元并扣减相应考核分。");
            }
        }
    }

    /**
     * Formats the founder's appointment window from extEntity stamps. If both stamps are equal,
     * only the start is shown as "yyyy-MM-dd HH:mm". Otherwise the end adds only its "HH:mm", e.g.
     * a start at 09:00 and end at 11:00 on one day shows "<day> 09:00-11:00".
     */
    private void setAppointmentTime() {
        if (extEntity == null) {
            llAppointTime.setVisibility(View.GONE);
            return;
        }
        String founder_appoint_start_time = extEntity.getFounder_appoint_start_time();
        String founder_appoint_end_time = extEntity.getFounder_appoint_end_time();
        if (TextUtils.isEmpty(founder_appoint_start_time) && TextUtils.isEmpty(founder_appoint_end_time)) {
            llAppointTime.setVisibility(View.GONE);
            return;
        }
        llAppointTime.setVisibility(View.VISIBLE);
        String startText = DateUtil.stampToDate(founder_appoint_start_time, "yyyy-MM-dd HH:mm");
        String endText = DateUtil.stampToDate(founder_appoint_end_time, "HH:mm");
        if (TextUtils.equals(founder_appoint_start_time, founder_appoint_end_time)) {
            tvAppointTime.setText(startText);
        } else {
            tvAppointTime.setText(String.format("%s-%s", startText, endText));
        }
    }

    /**
     * Always requests the time-picker config. It reuses the cached commit tips when
     * DateUtil.judgmentDate accepts the cached timestamp with a limit of 24; otherwise it fetches
     * them again. That timestamp is the device time stored in getTipsAppointCommitSucceed.
     */
    private void getAppointTips() {
        myOrderPresenter.getAppointTimeConfig();
        if (AppointTipsCache.getAppointTipsData() != null) {
            long startDate = AppointTipsCache.getAppointTipsData().getCurrent_time();
            Log.d(TAG, "startDate==:" + " " + startDate);
            try {
                if (!DateUtil.judgmentDate(startDate, 24)) {
                    myOrderPresenter.getTipsAppointCommit();
                } else {
                    AppointCommitTipsData.DataBean tips = AppointTipsCache.getAppointTipsData().getData();
                    Log.d(TAG, "lists==:" + " " + tips.toString());
                    spacingDays = tips.getSpacing_days();
                    // The local variable tips shadows the field, so the field has to be qualified
                    // with the activity instance.
                    SubmitAppointmentActivity.this.tips = tips.getTips();
                    Log.d(TAG, "spacingDays==:" + " " + spacingDays + ",tips==" + SubmitAppointmentActivity.this.tips);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            myOrderPresenter.getTipsAppointCommit();
        }

    }

    /**
     * 返修工单提示，确认后再提交
     */
    private void isReworkOrder() {
        // A single-button notice for rework orders. submitActionControl runs only from its button,
        // with whatever reason is current at that moment.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml(getResString(R.string.rework_order_tip));
        customDialog.setTitle("温馨提示");
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                submitActionControl(reason);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void checkPhone() {
        // Only the exact value "1" (case ignored) marks the customer as already called; any other
        // value leaves submission blocked by showCallPhoneDialog.
        if (hasCallUser.equalsIgnoreCase("1")) {
            isCallPhone = true;
        }
    }

    @Override
    protected void failPermissions() {
        // Explains that READ_CALL_LOG is required and asks for it again. The dialog cannot be
        // cancelled, so the user must confirm.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("此权限为必要权限。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionsUtil.checkSelfPermission(SubmitAppointmentActivity.this, Manifest.permission.READ_CALL_LOG);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected void successPermissions() {

    }

    @Override
    protected void onInitPresenters() {
        // Binds the presenter to this activity, which implements every view interface whose
        // callbacks appear below.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }


    @Override
    public void onSubmitSucceed(OrderAppointsData data) {
        dialog.dismiss();
        SharedPreferencesUtil.putBoolean("Is_Update", true);
        if (!Is_UpdateAppointment) {
            SharedPreferencesUtil.putBoolean("Is_FinishDetail", true);
            SharedPreferencesUtil.putInteger("TagNum", TAG_SERVE);
        }
        if (!TextUtils.isEmpty(callPhone) && callPhoneTime != 0) {
            SharedPreferencesUtil.putLong(callPhone, callPhoneTime);
        }
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        rxBusPutMessage(data);
        finish();

    }

    @Override
    public void onSubmitFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }


    /**
     * Shows the server's alert text and returns REQUEST_SUBMIT_BACK with the red-bag result and
     * the re-appointment flag. When the response or its data is null, no result is set at all.
     */
    private void rxBusPutMessage(OrderAppointsData data) {
        if (data != null && data.getData() != null) {
            MyToast.showCenter(data.getData().getAlert_content());
            Intent intent = new Intent();
            intent.putExtra(REQUEST_ACTIVITY_RESULT, data.getData().getRed_bag_activity_result());
            intent.putExtra(REQUEST_ACTIVITY_RESULT_UPDATE, Is_UpdateAppointment);
            setResult(REQUEST_SUBMIT_BACK, intent);
        }
    }

    @Override
    public void onDelaySucceed(OrderAppointsData data) {
        dialog.dismiss();
        SharedPreferencesUtil.putBoolean("Is_Update", true);
        SharedPreferencesUtil.putBoolean("Is_FinishDetail", true);
        SharedPreferencesUtil.putInteger("TagNum", TAG_ORDER);
        if (!TextUtils.isEmpty(callPhone) && callPhoneTime != 0) {
            SharedPreferencesUtil.putLong(callPhone, callPhoneTime);
        }
        rxBusPutMessage(data);
        finish();
    }

    @Override
    public void onDelayFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onReturnSucceed(OrderAppointsData data) {
        dialog.dismiss();
        SharedPreferencesUtil.putBoolean("Is_Update", true);
        SharedPreferencesUtil.putBoolean("Is_FinishDetail", true);
        SharedPreferencesUtil.putInteger("TagNum", TAG_ORDER);
        finish();
    }


    @Override
    public void onReturnFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Routes a chosen reason to a request. With is_call_phone on a first upload without a booked
     * time, every reason goes to appointScheduleUpdate with its server type. Elsewhere, reason 1
     * opens the confirm dialog, and it needs a picked time unless the type is "109". Any other
     * reason goes to appointScheduleUpdate. In every branch, a false isCallPhone shows only the
     * call reminder.
     */
    public void submitActionControl(int reason) {
        String remark = edtChooseRemark.getText().toString();
        if (is_call_phone && !Is_UpdateAppointment && !isSelectedBookedTime) {
            if (isCallPhone) {
                // In this mode getAppointListSucceed adds no local entries, so reason - 1 indexes
                // the server list directly, e.g. reason 3 sends dataList.get(2).getType().
                String typeStr = dataList.get(reason - 1).getType();
                dialog.show();
                myOrderPresenter.appointScheduleUpdate(order_id, typeStr, remark);
            } else {
                showCallPhoneDialog();
            }
        } else {
            if (reason == 1) {
                if (service_type.equals("109")) {
                    if (isCallPhone) {
                        showSureDialog(reason, remark);
                    } else {
                        showCallPhoneDialog();
                    }
                } else {
                    if (!TextUtils.isEmpty(tvChooseTime.getText().toString())) {
                        if (isCallPhone) {
                            showSureDialog(reason, remark);
                        } else {
                            showCallPhoneDialog();
                        }
                    } else {
                        MyToast.showContent("请选择时间");
                    }
                }
            } else {
                if (isCallPhone) {
                    // Here dataList starts with the local DataGroup[0] entry, so reason 2 is the
                    // first server item. The appended last item never gets here because picking it
                    // finishes the activity.
                    String typeStr = dataList.get(reason - 1).getType();
                    dialog.show();
                    myOrderPresenter.appointScheduleUpdate(order_id, typeStr, remark);
                } else showCallPhoneDialog();
            }
        }
    }

    /**
     * State of the confirm dialog's checkbox. It is reset each time the dialog is built and saved
     * to preferences only when the user presses confirm.
     */
    private boolean doNotShowAgain = false;

    /**
     * If "doNotShowAgain" was saved earlier, the request is sent at once without the dialog.
     * Reason 1 calls submit (with the picker's two values unless the type is "109") and reason 2
     * calls delay.
     */
    private void showSureDialog(final int reason, final String remark) {
        boolean doNot = SharedPreferencesUtil.getBoolean("doNotShowAgain", false);
        if (!doNot) {
            doNotShowAgain = false;
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setCheckBox(this, "已向用户发送预约短信消息。及时预约准时上门会有效提高您的服务信誉，获得更多工单！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The click flips the stored flag, and check() redraws the checkbox from it,
                    // so what is shown and what is saved agree.
                    doNotShowAgain = !doNotShowAgain;
                    customDialog.check(SubmitAppointmentActivity.this, doNotShowAgain);
                }
            });
            customDialog.setLeftButton("修改", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Only closes the dialog, so the user can change the time or remark and press
                    // submit again.
                    customDialog.dismiss();
                }
            });
            customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                    // Saved before the request is sent, so the confirm dialog stays skipped from
                    // now on even if the request fails.
                    SharedPreferencesUtil.putBoolean("doNotShowAgain", doNotShowAgain);
                    switch (reason) {
                        case 1:
                            if (service_type.equals("109")) {
                                myOrderPresenter.submit(order_id, remark, reasonTypePosition);
                            } else {
                                myOrderPresenter.submit(order_id, WheelViewUtil.getChooseDate()[0], WheelViewUtil.getChooseDate()[1], remark, reasonTypePosition);
                            }
                            break;

                        case 2:
                            myOrderPresenter.delay(order_id, remark);
                            break;
                    }
                    // The loading dialog is shown only after the request is dispatched; the
                    // presenter callback dismisses it.
                    dialog.show();
                }
            });
            customDialog.show();
        } else {
            switch (reason) {
                case 1:
                    if (service_type.equals("109")) {
                        myOrderPresenter.submit(order_id, remark, reasonTypePosition);
                    } else {
                        myOrderPresenter.submit(order_id, WheelViewUtil.getChooseDate()[0], WheelViewUtil.getChooseDate()[1], remark, reasonTypePosition);
                    }
                    break;

                case 2:
                    myOrderPresenter.delay(order_id, remark);
                    break;
            }
            dialog.show();
        }
    }

    /**
     * Gate for every submission path. Field initializers run before initView, so the values set
     * there by re-appointment mode and checkPhone are not overwritten.
     */
    private boolean isCallPhone = false;
    /**
     * Written to preferences under the callPhone key after a successful submit or delay, but only
     * when callPhone is non-empty and the time is non-zero.
     */
    private long callPhoneTime = 0L;
    private String callPhone = "";


    /**
     * 提示必须拨打电话
     */
    private void showCallPhoneDialog() {
        // Information only: it tells the user to call the customer before uploading, and closing
        // it submits nothing.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("请务必使用“神州帮帮APP”直接电话联系用户，确认上门地址和时间后再上传预约");
        customDialog.setTitle("温馨提示");
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    @OnClick({R.id.ly_submit_time, R.id.ly_reason, R.id.btn_submit, R.id.ly_modify_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            // Does nothing until the time config has loaded. The picker is built once, with the
            // spacingDays and tips held at that moment, and then reused on later opens.
            case R.id.ly_submit_time:
                if (appointTimeConfigData == null) {
                    return;
                }
                if (WheelViewUtil == null) {
                    WheelViewUtil = new WheelViewUtil(this, tvChooseTime, spacingDays, tips, appointTimeConfigData.getData());
                }
                Log.e("WheelViewUtil", "spacingDays==" + spacingDays + "tips==" + tips);
                WheelViewUtil.showAtLocation((View) findViewById(R.id.ly_submit_order_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                WheelViewUtil.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // When the picker closes, the remark star appears if checkDaysBetween("2")
                        // is true or no time was chosen; the submit button then requires a remark.
                        boolean daysBetween = WheelViewUtil.checkDaysBetween("2");
                        if (daysBetween || TextUtils.isEmpty(tvChooseTime.getText().toString())) {
                            tvRemarkStar.setVisibility(View.VISIBLE);
                        } else {
                            tvRemarkStar.setVisibility(View.INVISIBLE);
                        }
                        Log.i("my", "时间间隔 isDaysBetween= " + daysBetween);
                    }
                });
                break;

            case R.id.ly_reason:
                // The first tap fetches the reasons and getAppointAgainTypeSucceed opens the menu.
                // Later taps reuse the menu and make no request.
                if (dataReason == null || dataReason.length == 0) {
                    dialog.show();
                    myOrderPresenter.getAppointAgainType();
                } else {
                    if (menuReason != null) {
                        menuReason.showAtLocation((View) this.findViewById(R.id.ly_submit_order_main),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
                break;

            case R.id.ly_modify_reason:
                // Only an empty list is fetched again, so the local DataGroup entries are added
                // once. Later taps rebuild the label array from the current list.
                if (dataList == null || dataList.size() == 0) {
                    showLoading(this);
                    myOrderPresenter.getAppointList(order_id, type, outOfRepairType);
                } else {
                    List<String> items = new ArrayList<>();
                    int len = dataList.size();
                    for (int i = 0; i < len; i++) {
                        items.add(dataList.get(i).getName());
                    }
                    appointTypeList = items.toArray(new String[len]);
                    menuWindow = new BottomTextDialog(this, itemsOnClick, appointTypeList);
                    menuWindow.showAtLocation((View) this.findViewById(R.id.ly_submit_order_main),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;

            case R.id.btn_submit:
                String remark = edtChooseRemark.getText().toString();
                String time = tvChooseTime.getText().toString();
                String reason1 = tvReason.getText().toString();

                // Checks run in order: a reason first, then a time if the time row is visible, a
                // re-appointment reason if that row is visible, and a remark if the star is
                // visible. Only the first failing check shows a toast.
                if (reason == 0) {
                    MyToast.showContent("请选择原因");
                } else {
                    if (lySubmitTime.getVisibility() == View.VISIBLE
                            && TextUtils.isEmpty(time)) {
                        MyToast.showContent("请选择时间");
                    } else if (lyReason.getVisibility() == View.VISIBLE
                            && TextUtils.isEmpty(reason1)) {
                        MyToast.showContent("请选择修改原因");
                    } else if (tvRemarkStar.getVisibility() == View.VISIBLE
                            && TextUtils.isEmpty(remark)) {
                        MyToast.showContent("请输入备注信息");
                    } else {
                        // For rework orders, submission is deferred to the notice dialog.
                        if (orderRework) {
                            isReworkOrder();
                        } else {
                            submitActionControl(this.reason);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the picked position as reason = i + 1 and adjusts the rows to match. In call-phone
     * mode every item hides the time and reason rows and, when the server gives hours, shows a
     * deadline tip. Otherwise the first item shows the time row (or hides it for "109"), and the
     * other items hide it.
     */
    private AdapterView.OnItemClickListener itemsOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (dataList == null || dataList.size() == 0) return;
            // The 1-based value matches the reason - 1 lookups elsewhere and keeps 0 free to mean
            // nothing chosen.
            reason = i + 1;
            String appointName = dataList.get(i).getName();
            tvModifyReason.setText(appointName);
            tvModifyReason.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));

            if (is_call_phone && !Is_UpdateAppointment && !isSelectedBookedTime) {
                lySubmitTime.setVisibility(View.GONE);
                viewLineTime.setVisibility(View.GONE);
                lyReason.setVisibility(View.GONE);
                viewLineReason.setVisibility(View.GONE);
                textTip.setTextColor(getResources().getColor(R.color.ColorD));
                String tip = dataList.get(i).getTime();
                if (!TextUtils.isEmpty(tip)) {
                    textTip.setText("请在" + tip + "个小时内再次进行预约，避免预约超时造成不良记录");
                }
                menuWindow.dismiss();
            } else {
                if (i == 0) {
                    lyReason.setVisibility(View.GONE);
                    viewLineReason.setVisibility(View.GONE);

                    if (service_type.equals("109")) {
                        lySubmitTime.setVisibility(View.GONE);
                        viewLineTime.setVisibility(View.GONE);
                        textTip.setTextColor(getResources().getColor(R.color.ColorD));
                        textTip.setText("提交成功后，系统将会发送短信给用户，告知送修地址等信息。");
                    } else {
                        lySubmitTime.setVisibility(View.VISIBLE);
                        viewLineTime.setVisibility(View.VISIBLE);
                        textTip.setTextColor(getResources().getColor(R.color.c_ff4c1f));
                        textTip.setText("请确保和用户电话预约时间后再上传预约结果。您上传的预约时间将有短信发送给用户，如发现虚假预约，将每单处罚50元并扣减相应考核分。");
                    }
                    menuWindow.dismiss();
                } else {
                    lySubmitTime.setVisibility(View.GONE);
                    viewLineTime.setVisibility(View.GONE);
                    lyReason.setVisibility(View.GONE);
                    viewLineReason.setVisibility(View.GONE);
                    textTip.setTextColor(getResources().getColor(R.color.ColorD));
                    String tip = dataList.get(i).getTime();
                    if (!TextUtils.isEmpty(tip)) {
                        textTip.setText("请在" + dataList.get(i).getTime() + "个小时内再次进行预约，避免预约超时造成不良记录");
                    }
                    //最后一项为退单，返回上一页处理
                    if (reason == dataList.size()) {
                        if (!Is_UpdateAppointment && (grad_type.equalsIgnoreCase("2") || grad_type.equalsIgnoreCase("3"))) {
                            setResult(REQUEST_CALL_BACK);
                            finish();
                        } else {
                            setResult(REQUEST_CODE_BACK);
                            finish();
                        }
                    }
                    menuWindow.dismiss();
                }
            }
        }
    };

    private AdapterView.OnItemClickListener itemsReasonOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // dataReasonLists and dataReason share indices, so position i gives both the type to
            // send and the label to show.
            reasonTypePosition = dataReasonLists.get(i).getType();
            tvReason.setText(dataReason[i]);
            tvReason.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
            menuReason.dismiss();
        }
    };

    @Override
    public void getAppointListSucceed(AppointListData data) {
        dissLoading();
        if (data != null && data.getData() != null) {
            dataList = data.getData();
            // This is the negation of the call-phone condition in submitActionControl and
            // itemsOnClick, so the local entries exist exactly when those methods expect them.
            if (!is_call_phone || Is_UpdateAppointment || isSelectedBookedTime) {
                AppointListData.DataBean bean = new AppointListData.DataBean();
                bean.setName(DataGroup[0]);
                dataList.add(0, bean);
                if (!Is_UpdateAppointment && (grad_type.equalsIgnoreCase("2") || grad_type.equalsIgnoreCase("3"))) {
                    AppointListData.DataBean bean2 = new AppointListData.DataBean();
                    bean2.setName(DataGroup[2]);
                    dataList.add(bean2);
                } else {
                    AppointListData.DataBean bean1 = new AppointListData.DataBean();
                    bean1.setName(DataGroup[1]);
                    dataList.add(bean1);
                }
            }

            List<String> items = new ArrayList<>();
            int len = dataList.size();
            for (int i = 0; i < len; i++) {
                items.add(dataList.get(i).getName());
            }
            appointTypeList = items.toArray(new String[len]);
            menuWindow = new BottomTextDialog(this, itemsOnClick, appointTypeList);
            menuWindow.showAtLocation((View) this.findViewById(R.id.ly_submit_order_main),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void getAppointListFailed(int code, String msg) {
        dissLoading();
        MyToast.showCenter(msg);
    }

    @Override
    public void getAppointAgainTypeSucceed(AppointAgainListData data) {
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            dataReasonLists = data.getData();
            List<String> items = new ArrayList<>();
            int len = dataReasonLists.size();
            for (int i = 0; i < len; i++) {
                items.add(dataReasonLists.get(i).getName());
            }
            dataReason = items.toArray(new String[len]);
            menuReason = new BottomTextDialog(this, itemsReasonOnClick, dataReason);
            menuReason.showAtLocation((View) this.findViewById(R.id.ly_submit_order_main),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void getAppointAgainTypeFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showCenter(msg);
    }

    @Override
    public void getAppointScheduleUpdateSucceed(OrderAppointsData data) {
        dialog.dismiss();
        MyToast.showCenter("提交成功");
        if (dataList != null && dataList.get(reason - 1).getType().equalsIgnoreCase("12")) {
            setResult(REQUEST_CODE_REMOTE);
        } else {
            rxBusPutMessage(data);
        }
        finish();
    }

    @Override
    public void getAppointScheduleUpdateFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showCenter(msg);
    }

    @Override
    public void getTipsAppointCommitSucceed(AppointCommitTipsData data) {
        if (data != null && data.getData() != null) {
            data.setCurrent_time(new Date().getTime());
            AppointTipsCache.saveAppointTipsData(data);

            spacingDays = data.getData().getSpacing_days();
            tips = data.getData().getTips();
        }
    }

    @Override
    public void getTipsAppointCommitFailed(int code, String msg) {

    }

    @Override
    public void getAppointTimeConfigSucceed(AppointTimeConfigData data) {
        appointTimeConfigData = data;
    }

    @Override
    public void getAppointTimeConfigFailed(int code, String msg) {

    }
}
