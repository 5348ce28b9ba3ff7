/*
 * Lets the user change an order's appointment by choosing a new time, a reason and a remark, then
 * submitting them through MyOrderPresenter. initView reads the order id, work order number,
 * ext_info and arrival timestamps from the intent and fills the read-only rows. It then requests
 * the time config and, unless the tips cache answers, the tips. Presenter callbacks fill
 * appointTimeConfigData, spacingDays, tips and the reason lists, and the time and reason taps in
 * onClick depend on them. Submission goes through showSureDialog to modify, and onModifySucceed
 * posts a refresh event and closes the screen.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.AppointTipsCache;
import com.telvorix.entity.AppointAgainListData;
import com.telvorix.entity.AppointCommitTipsData;
import com.telvorix.entity.AppointTimeConfigData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.WheelViewUtil;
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

public class UpdateAppointmentActivity extends BasePresenterActivity implements MyOrderContract.IReservationModifyView, MyOrderContract.IGetAppointUpdateTypeView, MyOrderContract.IGetTipsAppointCommitView, MyOrderContract.IGetAppointTimeConfigView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_product_arrival_time)
    TextView tvProductArrivalTime;
    @BindView(R.id.ll_product_arrival_time)
    LinearLayout llProductArrivalTime;
    @BindView(R.id.ll_appoint_time)
    LinearLayout llAppointTime;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.tv_modify_reason)
    TextView tvModifyReason;
    @BindView(R.id.tv_remark_star)
    TextView tvRemarkStar;
    @BindView(R.id.edt_choose_remark)
    EditText edtChooseRemark;

    BottomTextDialog menuWindow;
    WatermarkView mWatermark;
    private MyOrderPresenter myOrderPresenter;
    private String order_id = "";
    private String orno;
    private LoadingDialog dialog;
    private String reason = "";
    private boolean doNotShowAgain=false;

    private WheelViewUtil WheelViewUtil;
    private OrderDetailData.DataEntity.ExtEntity extEntity;
    private String productArrivalTime, expectedArrivalTime;
    private AppointTimeConfigData appointTimeConfigData;

    private String[] dataReason = null;
    private List<AppointAgainListData.DataBean> dataReasonLists = new ArrayList<>();
    private String spacingDays = "";  //天数间隔
    private String tips = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_appointment);
        title.setText("修改预约");
        mWatermark = findViewById(R.id.watermark_view);
        // initView uses myOrderPresenter through getAppointTips, so onInitPresenters must already
        // have run when this method is called.
        order_id = this.getIntent().getStringExtra("order_id");
        orno = this.getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) mWatermark.setWorkOrderNumber(orno);
        Serializable obj = this.getIntent().getExtras().getSerializable("ext_info");
        productArrivalTime = this.getIntent().getExtras().getString("product_arrival_time", "");
        expectedArrivalTime = this.getIntent().getExtras().getString("expected_arrival_time", "");
        if (obj != null) {
            // Without ext_info, setAppointmentTime hides the appointment time row.
            extEntity = (OrderDetailData.DataEntity.ExtEntity) obj;
        }
        setAppointmentTime();
        // The product arrival time wins over the expected one; "0" counts as absent just like an
        // empty string, and if both are absent the row is hidden.
        if (!TextUtils.isEmpty(productArrivalTime) && !productArrivalTime.equalsIgnoreCase("0")) {
            llProductArrivalTime.setVisibility(View.VISIBLE);
            String arrivalTime = DateUtil.stampToDate(productArrivalTime, "yyyy-MM-dd HH:mm");
            tvArrivalTime.setText("到货时间");
            tvProductArrivalTime.setText(arrivalTime);
        } else if (!TextUtils.isEmpty(expectedArrivalTime) && !expectedArrivalTime.equalsIgnoreCase("0")) {
            llProductArrivalTime.setVisibility(View.VISIBLE);
            String arrivalTime = DateUtil.stampToDate(expectedArrivalTime, "yyyy-MM-dd HH:mm");
            tvArrivalTime.setText("预计到货\n时间");
            tvProductArrivalTime.setText(arrivalTime);
        } else {
            llProductArrivalTime.setVisibility(View.GONE);
        }
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        getAppointTips();
    }

    private void getAppointTips() {
        // The time config is requested on every open, whatever the tips cache holds; only the tips
        // request below depends on the cache.
        myOrderPresenter.getAppointTimeConfig();
        if (AppointTipsCache.getAppointTipsData() != null) {
            long startDate = AppointTipsCache.getAppointTipsData().getCurrent_time();
            Log.d(TAG, "startDate==: " + startDate);
            try {
                // The saved timestamp is the one stamped in getTipsAppointCommitSucceed; when
                // judgmentDate returns true the cached values are used, otherwise they are fetched
                // again.
                boolean judgment = DateUtil.judgmentDate(startDate,24);
                if (judgment){
                    AppointCommitTipsData.DataBean lists= AppointTipsCache.getAppointTipsData().getData();
                    Log.d(TAG, "lists==: " + lists.toString());
                    spacingDays = lists.getSpacing_days();
                    tips = lists.getTips();
                    Log.d(TAG, "spacingDays==: " + spacingDays+",tips=="+tips);
                }else{
                    myOrderPresenter.getTipsAppointCommit();
                }
            } catch (Exception e) {
                // If the check throws, spacingDays and tips keep their earlier values (empty on a
                // first open) and no request is made.
                e.printStackTrace();
            }
        }else{
            myOrderPresenter.getTipsAppointCommit();
        }
    }

    /**
     * 上门预约时间，从founder_appoint_start_time到founder_appoint_end_time，显示格式为yyyy-MM-dd HH:mm-HH:mm
     * 若两字段均为空，则不显示该项
     */
    private void setAppointmentTime() {
        if (extEntity == null) {
            llAppointTime.setVisibility(View.GONE);
            return;
        }
        String startTime = extEntity.getFounder_appoint_start_time();
        String endTime = extEntity.getFounder_appoint_end_time();
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            llAppointTime.setVisibility(View.GONE);
        } else {
            llAppointTime.setVisibility(View.VISIBLE);
            String sTime = DateUtil.stampToDate(startTime, "yyyy-MM-dd HH:mm");
            String eTime = DateUtil.stampToDate(endTime, "HH:mm");
            // When start equals end only the start is shown; otherwise the end contributes just
            // its HH:mm, giving "start date and time-end time".
            if (TextUtils.equals(startTime, endTime)) tvAppointTime.setText(sTime);
            else tvAppointTime.setText(String.format("%s-%s", sTime, eTime));
        }
    }


    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are handed to the base class; myOrderPresenter is created and initialised
        // separately in onInitPresenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    public void onModifySucceed() {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        // The Is_Update flag and the bus event are both set before finish, so other screens can
        // see the change after this one closes.
        SharedPreferencesUtil.putBoolean("Is_Update", true);
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        this.finish();
    }

    @Override
    public void onModifyFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /*修改原因选择回调*/
    private AdapterView.OnItemClickListener itemsOnClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
            tvModifyReason.setText(dataReason[position]);
            // reason keeps the type value sent to modify, not the displayed name.
            reason = dataReasonLists.get(position).getType();
            tvModifyReason.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
            menuWindow.dismiss();
        }
    };

    /**
     * 确认弹框
     */
    private void showSureDialog(String remarks) {
        // Once the user has confirmed with the box ticked, the stored flag is true and later
        // submits skip the dialog and go straight to modify.
        boolean dialogState = SharedPreferencesUtil.getBoolean("doNotShowAgain", false);
        if (!dialogState) {
            // The tick state starts false each time the dialog opens; each checkbox tap flips it.
            doNotShowAgain = false;
            // This local dialog hides the loading dialog field, which is why the field is reached
            // as this.dialog below.
            CustomDialog dialog = new CustomDialog(UpdateAppointmentActivity.this);
            dialog.setCheckBox(UpdateAppointmentActivity.this, "准确的预约和上门签到将会提高您的服务信誉，获得更多接单机会！", (dialog1, which) -> {
                doNotShowAgain=!doNotShowAgain;
                dialog.check(this,doNotShowAgain);
            });
            dialog.setLeftButton("取消", (dialog1, which) -> {
                dialog.dismiss();
            });
            dialog.setRightButton("确定", (dialog1, which) -> {
                dialog.dismiss();
                // The choice is stored only on confirm; cancelling leaves the preference as it
                // was.
                SharedPreferencesUtil.putBoolean("doNotShowAgain", doNotShowAgain);
                this.dialog.show();
                // WheelViewUtil is dereferenced here; the non-empty time check in onClick is the
                // only guard before this point.
                myOrderPresenter.modify(order_id, reason + "", WheelViewUtil.getChooseDate()[0], WheelViewUtil.getChooseDate()[1], remarks);
            });
            dialog.show();
        } else {
            this.dialog.show();
            myOrderPresenter.modify(order_id, reason + "", WheelViewUtil.getChooseDate()[0], WheelViewUtil.getChooseDate()[1], remarks);
        }
    }

    @OnClick({R.id.ly_modify_reason, R.id.ly_modify_time, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit://提交
                String time = tvChooseTime.getText().toString();
                String remark = edtChooseRemark.getText().toString();
                String modifyReason=tvModifyReason.getText().toString();

                // The checks run in order time, reason, remark, and the first empty one shows its
                // toast and stops the submit.
                if (TextUtils.isEmpty(time)) {
                    MyToast.showContent("请选择时间");
                    return;
                }
                if (TextUtils.isEmpty(modifyReason)) {
                    MyToast.showContent("请选择原因");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    MyToast.showContent("请输入备注信息");
                    return;
                }
                showSureDialog(remark);
                break;
            case R.id.ly_modify_reason:  //修改/设置原因
                // Reasons load lazily; the first tap fetches them, and getAppointUpdateTypeSucceed
                // opens the menu itself once they arrive.
                if (dataReason == null || dataReason.length == 0) {
                    this.dialog.show();
                    myOrderPresenter.getAppointUpdateType();
                    return;
                }

                if (menuWindow != null) {
                    menuWindow.showAtLocation((View) findViewById(R.id.ly_submit_order_main),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.ly_modify_time://点击修改时间
                // The picker cannot open until the time config has arrived; until then taps
                // request it again.
                if (appointTimeConfigData==null){
                    myOrderPresenter.getAppointTimeConfig();
                    return;
                }
                // The picker is built once with spacingDays and tips as they stand at the first
                // tap; values that arrive later do not reach an existing picker.
                if (WheelViewUtil == null) {
                    WheelViewUtil = new WheelViewUtil(UpdateAppointmentActivity.this, tvChooseTime, spacingDays, tips,appointTimeConfigData.getData());
                }
                Log.e("WheelViewUtils", "spacingDays==" + spacingDays + "tips==" + tips);
                WheelViewUtil.showAtLocation((View) findViewById(R.id.ly_submit_order_main),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getAppointUpdateTypeSucceed(AppointAgainListData data) {
        dialog.dismiss();
        // With null data only the loading dialog closes; dataReason stays null, so the next tap
        // fetches again.
        if (data != null && data.getData() != null) {
            dataReasonLists = data.getData();
            List<String> list = new ArrayList();
            int arraySize = dataReasonLists.size();
            for (int i = 0; i < arraySize; i++) list.add(dataReasonLists.get(i).getName());
            // For example, two entries yield a two-element array of names whose indexes match
            // dataReasonLists.
            dataReason = list.toArray(new String[arraySize]);

            menuWindow = new BottomTextDialog(this, itemsOnClick, dataReason);
            //显示窗口
            menuWindow.showAtLocation((View) findViewById(R.id.ly_submit_order_main),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void getAppointUpdateTypeFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showCenter(message);
    }

    /*预约提示接口*/
    @Override
    public void getTipsAppointCommitSucceed(AppointCommitTipsData data) {
        if (data.getData() != null) {
            // The current time is stamped before caching so getAppointTips can judge the age of
            // the cached data on the next open.
            data.setCurrent_time(new Date().getTime());//存入现在时间，判断是否>=24h
            AppointTipsCache.saveAppointTipsData(data);
            spacingDays = data.getData().getSpacing_days();
            tips = data.getData().getTips();
        }
    }

    @Override
    public void getTipsAppointCommitFailed(int code, String message) {

    }

    @Override
    public void getAppointTimeConfigSucceed(AppointTimeConfigData data) {
        // Once this is set, taps on the time row open the picker instead of requesting the config
        // again.
        appointTimeConfigData=data;
    }

    @Override
    public void getAppointTimeConfigFailed(int code, String data) {
        // appointTimeConfigData stays null, so the next time tap retries the request.
        MyToast.showContent(data);
    }
}
