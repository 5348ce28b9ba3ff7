/*
 * Lets a worker edit an order's repair and accessory fees, choose a payment channel, submit the
 * change and move on to a payment screen. initView reads the order id, fees, pay type and service
 * type from the launching intent. When no repair fee was passed, it shows a blocking loading
 * dialog and asks the presenter for the order's fee info, and that callback fills the fields. Text
 * watchers on both fee inputs keep the total label current, and a successful submit opens the
 * online or WeChat payment screen according to payType. onPostResume reads shared-preference flags
 * to close the page after a payment succeeds, or to refill the fields and reopen the payment
 * screen after returning from one.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.TextWatcherUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.text.DecimalFormat;

/**
 * <p/>
 * 修改费用明细页面
 */
@Deprecated
public class UpdateCostActivity extends BasePresenterActivity implements MyOrderContract.IUpdateWarrantyFeeView, MyOrderContract.IWarrantyFeeInfoView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_left)
    RelativeLayout lyLeft;
    @BindView(R.id.img_logol_left)
    ImageView imgLogolLeft;
    @BindView(R.id.ly_right)
    RelativeLayout lyRight;
    @BindView(R.id.img_logol_right)
    ImageView imgLogolRight;
    @BindView(R.id.edt_worker_repair_fee)
    EditText edtWorkerRepairFee;
    @BindView(R.id.edt_accessory_fee)
    EditText edtAccessoryFee;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_total_prices_icon)
    TextView tvTotalPricesIcon;
    @BindView(R.id.tv_accessory_fee_icon)
    TextView tvAccessoryFeeIcon;
    @BindView(R.id.tv_worker_repair_fee_icon)
    TextView tvWorkerRepairFeeIcon;
    @BindView(R.id.view_update_cost_main)
    LinearLayout viewUpdateCostMain;
   @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    /**
     * Fee values taken from the intent. A null repair fee is what triggers the server fetch in
     * initView, and onPostResume reuses all three to refill the fields.
     */
    private String worker_repair_fee;
    private String accessory_fee;
    private String fee;
    private LoadingDialog dialog;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private MyOrderPresenter myOrderPresenter;
    private StringUtil stringUtil = new StringUtil();
    private String order_id;
    private String is_user_pay;
    private String from;
    /**
     * Passed as the second argument of getWarrantyFeeInfo and never changed in this class.
     */
    private String is_check_pay_result="0";
    private String payType = "1";//1代表在线支付 2代表微信支付
    private WarrantyFeeInfoData.DataEntity dataEntity;
    /**
     * Code read from the intent that picks the fee label shown in initView.
     */
    private String serviceType = "107";//106、110安装费 108维护费 其他维修费

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_cost);

        title.setText("收取费用旧页面");
        order_id = getIntent().getStringExtra("order_id");
        from = getIntent().getStringExtra("from");
        worker_repair_fee = getIntent().getStringExtra("worker_repair_fee");
        accessory_fee = getIntent().getStringExtra("accessory_fee");
        fee = getIntent().getStringExtra("fee");
        is_user_pay = getIntent().getStringExtra("is_user_pay");
        // A missing pay_type extra becomes "1", so costStatusControl receives a non-null string
        // here.
        payType = getIntent().getStringExtra("pay_type");
        if (TextUtils.isEmpty(payType)) {
            payType = "1";
        }
        costStatusControl(payType);
        serviceType = getIntent().getStringExtra("serviceType");
        if (TextUtils.isEmpty(serviceType)) {
            serviceType = "107";
        }
        viewUpdateCostMain.setVisibility(View.VISIBLE);

        // The server is asked only when the caller passed no repair fee. myOrderPresenter is
        // assigned in onInitPresenters, so that must run before this point.
        if (worker_repair_fee == null) {
            // The dialog cannot be cancelled, so the user waits until getWarrantyFeeInfoSucceed or
            // getWarrantyFeeInfoFailed dismisses it.
            dialog = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(false)
                    .create();
            dialog.show();
            myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);
        }


        // An edit to either fee field reruns setTotalPrices, so the total follows both inputs.
        edtWorkerRepairFee.addTextChangedListener(new TextWatcherUtil().getWatcher(edtWorkerRepairFee, new TextWatcherUtil.Action() {
            @Override
            public void setAction() {
                setTotalPrices();
            }
        }));
        edtAccessoryFee.addTextChangedListener(new TextWatcherUtil().getWatcher(edtAccessoryFee, new TextWatcherUtil.Action() {
            @Override
            public void setAction() {
                setTotalPrices();
            }
        }));

        // Each label shows the currency symbol followed by a full-width space.
        tvTotalPricesIcon.setText(StringUtil.getMoneyIcon() + "　");
        tvAccessoryFeeIcon.setText(StringUtil.getMoneyIcon() + "　");
        tvWorkerRepairFeeIcon.setText(StringUtil.getMoneyIcon() + "　");

        // Codes 106 and 110 show the installation-fee label and 108 the maintenance-fee label.
        // Every other code, including the default 107, shows the repair-fee label.
        if (serviceType.equals("106") || serviceType.equals("110")) {
            tvServiceType.setText("安装费");
        } else if (serviceType.equals("108")) {
            tvServiceType.setText("维护费");
        } else {
            tvServiceType.setText("维修费");
        }
    }


    @Override
    protected void onInitPresenters() {
        // The activity itself is handed to the presenter, which reports back through the two view
        // interfaces it implements.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    /**
     * 设置收取费用状态
     *
     * @param type
     */
    public void costStatusControl(String type) {
        // type must be non-null. Any value other than "1" or "2" leaves both images as they were.
        if (type.equals("1")) {
            imgLogolLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
            imgLogolRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else if (type.equals("2")) {
            imgLogolLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        /**查询是否支付成功*/
        if (SharedPreferencesUtil.getBoolean("Is_PaySuccess", false)) {
            SharedPreferencesUtil.putBoolean("Is_PaySuccess", false);
            finish();
        }
        /**支付跳转回来后重设数据*/
        if (SharedPreferencesUtil.getBoolean("Is_JumpToPayPayment", false)) {
            // Missing intent values fall back to "0.00". Server-loaded values are not reapplied
            // here.
            edtWorkerRepairFee.setText(worker_repair_fee == null ? "0.00" : worker_repair_fee);
            edtAccessoryFee.setText(accessory_fee == null ? "0.00" : accessory_fee);
            tvFee.setText(fee == null ? StringUtil.getMoneyIcon() + "0.00" : fee);
            setTotalPrices();
            SharedPreferencesUtil.putBoolean("Is_JumpToPayPayment", false);
            Logger.i("payType = " + payType);
            // Only "1" and "2" open a screen. Any other payType opens nothing after the flag is
            // cleared.
            switch (payType) {
                case "1"://在线支付
                    ARouter.getInstance()
                            .build("/app/OnlinePaymentActivity")
                            .withString("order_id", order_id)
                            .navigation();
                    break;
                case "2"://微信支付
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("order_id", order_id);
                    ActivityUtil.go2Activity(this, WechatPayActivity.class, bundle1);
                    break;
            }
        }

    }

    /**
     * 设置总价
     */
    public void setTotalPrices() {
        // Any exception while parsing or formatting is swallowed, and the total label keeps its
        // previous text. For example, inputs that parse as 12.5 and 3 sum to 15.5 and show
        // "15.50".
        try {
            double d1 = StringUtil.parsePrice_Double(edtWorkerRepairFee.getText().toString());
            double d2 = StringUtil.parsePrice_Double(edtAccessoryFee.getText().toString());
            tvTotalPrices.setText(formatFloatNumber(d1 + d2));
        } catch (Exception e) {
        }
    }

    /**
     * 保留两位小数
     */
    public static String formatFloatNumber(double value) {
        // Zero returns "0.00" directly. Other values are formatted with exactly two decimals, so 3
        // becomes "3.00".
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        } else
            return "0.00";
    }


    @Override
    public void updateWarrantyFeeSucceed(UpdateWarrantyFeeData data) {
        MyToast.showContent("修改费用明细成功");
        // Sets the Is_Update preference for code that reads it. Then payType "1" routes to online
        // payment and any other value routes to WeChat payment.
        SharedPreferencesUtil.putBoolean("Is_Update",true);
        if (payType.equals("1")) {
            ARouter.getInstance()
                    .build("/app/OnlinePaymentActivity")
                    .withString("order_id", order_id)
                    .navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            ActivityUtil.go2Activity(this, WechatPayActivity.class, bundle);
        }
    }

    @Override
    public void updateWarrantyFeeFailed(int code, String msg) {
        MyToast.showContent("修改费用明细失败");
    }

    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData data, String msg) {
        // Relies on the dialog created in initView, which exists only when this fetch was started
        // there.
        dialog.dismiss();
        if (data.getData() != null) {
            dataEntity = data.getData();
            // Server pay types "1", "2" and "3" are copied into payType. Any other value keeps the
            // current choice.
            if (dataEntity.getPay_type().equals("1")) {
                payType = "1";
            } else if (dataEntity.getPay_type().equals("2")) {
                payType = "2";
            } else if (dataEntity.getPay_type().equals("3")) {
                payType = "3";
            }

            costStatusControl(payType);
            // When a fault exists, its worker_out_price fills both the fee label and the repair
            // field, but only if the fault is marked selected. Without a fault, the fee label
            // shows zero.
            if (dataEntity.getFault() != null ) {
                if (dataEntity.getFault().getIs_select().equalsIgnoreCase("1")) {//选中后显示结果
                    tvFee.setText(StringUtil.getMoneyIcon() + dataEntity.getFault().getWorker_out_price());
                    edtWorkerRepairFee.setText(dataEntity.getFault().getWorker_out_price() + "");
                }
            } else {
                tvFee.setText(StringUtil.getMoneyIcon() + "0.00");
            }
            // A modified repair fee overrides the fault price written just above, so these two
            // steps must stay in this order.
            if (dataEntity.getWorker_repair_fee_modify() != null) {
                edtWorkerRepairFee.setText(dataEntity.getWorker_repair_fee_modify() + "");
            }
            edtAccessoryFee.setText(dataEntity.getAccessory_out_fee() + "");
            // The watchers also fire on each setText, so this final call repeats a total they have
            // already set.
            setTotalPrices();
        }
    }

    @Override
    public void getWarrantyFeeInfoFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @OnClick({R.id.btn_submit, R.id.ly_left, R.id.ly_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                // Both fields must be non-empty. Their text is sent unparsed with payType, and the
                // result arrives in updateWarrantyFeeSucceed or updateWarrantyFeeFailed.
                if (TextUtils.isEmpty(edtWorkerRepairFee.getText().toString())) {
                    MyToast.showContent("维修费不能为空");
                } else if (TextUtils.isEmpty(edtAccessoryFee.getText().toString())) {
                    MyToast.showContent("配件费不能为空");
                } else {
                    myOrderPresenter.updateWarrantyFee(order_id,edtWorkerRepairFee.getText().toString(),edtAccessoryFee.getText().toString(),payType);
                }
                break;
            // Tapping either option row stores the channel and redraws the two check images to
            // match.
            case R.id.ly_left:
                payType = "1";
                costStatusControl("1");
                break;
            case R.id.ly_right:
                payType = "2";
                costStatusControl("2");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
