/*
 * Lets a worker check and edit the fee charged for an order, pick how the user will pay, and
 * submit both amounts before moving on to a payment screen. initView reads the order id, origin
 * and service type from the intent, shows a blocking dialog and asks the presenter for the fee
 * info; only once that succeeds does a second request fetch the allowed payment types, after which
 * the hidden form is shown and filled. Edits to either fee box recompute the total. Submitting
 * needs a tapped payment row, whose code later picks the next activity before this one finishes.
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
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.PayTypeData;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.TextWatcherUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.text.DecimalFormat;

/**
 * Receives both presenter callback sets: fee-info loading ends in getWarrantyFeeInfoSucceed or
 * getWarrantyFeeInfoFailed, and submitting ends in updateWarrantyFeeSucceed or
 * updateWarrantyFeeFailed.
 */
public class UpdateCostNewActivity extends BasePresenterActivity implements MyOrderContract.IUpdateWarrantyFeeView, MyOrderContract.IWarrantyFeeInfoView {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;

    /**
     * Holds the three payment rows and is shown only when at least one entry of a known type
     * arrives.
     */
    @BindView(R.id.ll_pay_type)
    View llPayType;
    /**
     * The left, right and QR rows stand for payment codes "1", "2" and "3" in both onClick and
     * setPayTypeView; each has a label and a selection icon.
     */
    @BindView(R.id.ly_left)
    RelativeLayout lyLeft;
    @BindView(R.id.tv_text_left)
    TextView tvTextLeft;
    @BindView(R.id.img_logol_left)
    ImageView imgLogolLeft;
    @BindView(R.id.ly_right)
    RelativeLayout lyRight;
    @BindView(R.id.tv_text_right)
    TextView tvTextRight;
    @BindView(R.id.img_logol_right)
    ImageView imgLogolRight;
    @BindView(R.id.ly_qr)
    RelativeLayout lyQr;
    @BindView(R.id.tv_text_qr)
    TextView tvTextQr;
    @BindView(R.id.img_logol_qr)
    ImageView imgLogolQr;
    /**
     * Its text is sent exactly as typed as the first fee on submit and must not be empty.
     */
    @BindView(R.id.edt_worker_repair_fee)
    EditText edtWorkerRepairFee;
    @BindView(R.id.edt_accessory_fee)
    EditText edtAccessoryFee;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    /**
     * Set only from the fault data in setWarrantyFeeInfoView, so it does not follow edits to the
     * fee boxes.
     */
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_total_prices_icon)
    TextView tvTotalPricesIcon;
    @BindView(R.id.tv_accessory_fee_icon)
    TextView tvAccessoryFeeIcon;
    @BindView(R.id.tv_worker_repair_fee_icon)
    TextView tvWorkerRepairFeeIcon;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.view_update_cost_main)
    LinearLayout viewUpdateCostMain;
    /**
     * Hidden when the charge is an additional one (isAdd).
     */
    @BindView(R.id.ll_guidance_price)
    View llGuidancePrice;
    /**
     * Kept hidden until both the fee-info and payment-type requests succeed.
     */
    @BindView(R.id.scroll_view)
    View scrollView;
    private MyOrderPresenter myOrderPresenter;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private StringUtil stringUtil = new StringUtil();
    private LoadingDialog dialog;
    /**
     * Sent with all three presenter calls and forwarded to the payment screen.
     */
    private String order_id;
    /**
     * Stays null until a payment row is tapped; submit refuses to run while it is empty, and
     * updateWarrantyFeeSucceed branches on it.
     */
    private String payType;
    /**
     * Holds the last loaded fee data; it is read only inside setWarrantyFeeInfoView.
     */
    private WarrantyFeeInfoData.DataEntity dataEntity;
    /**
     * Passed unchanged as the second argument of getWarrantyFeeInfo and never reassigned.
     */
    private String is_check_pay_result = "0";

    private String from;

    /**
     * When opened with from equal to "submitReport_out_of_repair" the back press is swallowed and
     * does nothing; a missing or different origin falls through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(from) && from.equals("submitReport_out_of_repair")) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The working presenter is created in onInitPresenters rather than returned here.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        // Passing this registers the activity as the view, so the presenter's results come back
        // through the callback methods below.
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout is set before any bound view is touched further down.
        setContentView(R.layout.activity_update_cost_new);
        title.setText("收取费用");
        order_id = getIntent().getStringExtra("order_id");
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals("submitReport_out_of_repair")) {
            tvLeft.setVisibility(View.INVISIBLE);
        }
        // Falls back to "107" when missing or empty; that code matches neither label branch in
        // setWarrantyFeeInfoView, so it takes the last one.
        serviceType = getIntent().getStringExtra("serviceType");
        if (TextUtils.isEmpty(serviceType)) {
            serviceType = "107";
        }

        // Hidden until data arrives so an empty form is never shown.
        scrollView.setVisibility(View.GONE);

        // An empty code matches none of the three cases, so every icon starts unselected, in line
        // with payType being null.
        costStatusControl("");

        // Each change to either fee box recomputes the total through setTotalPrices.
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
        // Each fee line gets the currency icon followed by a full-width space as a prefix.
        tvTotalPricesIcon.setText(StringUtil.getMoneyIcon() + "　");
        tvAccessoryFeeIcon.setText(StringUtil.getMoneyIcon() + "　");
        tvWorkerRepairFeeIcon.setText(StringUtil.getMoneyIcon() + "　");

        // A non-cancelable dialog without a message stays up across both chained requests and is
        // dismissed by whichever callback ends the chain.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);

        // Revealed together with scrollView only in the payment-type success callback.
        viewUpdateCostMain.setVisibility(View.GONE);
    }

    /**
     * Before revealing anything, all rows are hidden so only types returned by the dictionary
     * appear. The payment types are then requested with "2" for an additional charge and "1"
     * otherwise; the fee details are filled only after that request succeeds, so a failure there
     * leaves the form hidden with just a toast.
     */
    @Override
    public void getWarrantyFeeInfoSucceed(final WarrantyFeeInfoData warrantyFeeInfoData, String extra) {
        //防止没有配置收款方式，全部都不展示
        lyLeft.setVisibility(View.GONE);
        lyRight.setVisibility(View.GONE);
        lyQr.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);

        //判断是否是二次增收费用
        String is_user_pay = warrantyFeeInfoData.getData().getIs_user_pay();
        // isAdd can only become true here; nothing in this class sets it back to false.
        if (!TextUtils.isEmpty(is_user_pay) && is_user_pay.equals("2")) {
            isAdd = true;
        }

        myOrderPresenter.getPayTypeDictionary(order_id, isAdd ? "2" : "1", new CallBack<PayTypeData>() {
            @Override
            public void success(PayTypeData payTypeData) {
                super.success(payTypeData);
                dialog.dismiss();
                scrollView.setVisibility(View.VISIBLE);
                viewUpdateCostMain.setVisibility(View.VISIBLE);
                // Payment rows are set up first, then the fee fields are filled.
                setPayTypeView(payTypeData);//收款方式
                setWarrantyFeeInfoView(warrantyFeeInfoData);//费用明细
            }

            @Override
            public void failure(int status, String msg) {
                super.failure(status, msg);
                dialog.dismiss();
                MyToast.showContent(msg);
            }
        });
    }

    @Override
    public void getWarrantyFeeInfoFailed(int status, String msg) {
        // On failure the form stays hidden; only the dialog is closed and the server message
        // shown.
        dialog.dismiss();
        MyToast.showContent(msg);
    }


    /**
     * 设置费用明细内容
     *
     * @param warrantyFeeInfoData
     */
    private void setWarrantyFeeInfoView(WarrantyFeeInfoData warrantyFeeInfoData) {
        // Null data leaves the form untouched. When a fault exists and is selected ("1", ignoring
        // case), its out price fills both tvFee and the worker box; a fault that is not selected
        // changes neither, and a missing fault shows "0.00" in tvFee.
        if (warrantyFeeInfoData.getData() != null) {
            dataEntity = warrantyFeeInfoData.getData();
            if (dataEntity.getFault() != null) {
                if (dataEntity.getFault().getIs_select().equalsIgnoreCase("1")) {
                    tvFee.setText(StringUtil.getMoneyIcon() + dataEntity.getFault().getWorker_out_price());
                    edtWorkerRepairFee.setText("" + dataEntity.getFault().getWorker_out_price());
                }
            } else {
                tvFee.setText(StringUtil.getMoneyIcon() + "0.00");
            }

            // A non-null modified fee overrides any worker fee set from the fault above.
            if (dataEntity.getWorker_repair_fee_modify() != null) {
                edtWorkerRepairFee.setText("" + dataEntity.getWorker_repair_fee_modify());
            }

            // The accessory box is always overwritten with the loaded value.
            edtAccessoryFee.setText("" + dataEntity.getAccessory_out_fee());

            // The total is recomputed from both boxes once they are filled; after that the
            // guidance row, fee label and hint depend on isAdd and serviceType.
            setTotalPrices();

            //是否显示指导价字样
            llGuidancePrice.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            //费用类型
            if (serviceType.equals("106") || serviceType.equals("110")) {
                // Codes "106" and "110" share one label, "108" has its own, and every other code
                // shares the last; in each branch the hint asks for an amount when isAdd is true
                // and points to the guidance price otherwise.
                tvServiceType.setText("安装费");
                edtWorkerRepairFee.setHint((isAdd) ? "请输入安装费" : "请按指导价格向用户收取");
            } else if (serviceType.equals("108")) {
                tvServiceType.setText("维护费");
                edtWorkerRepairFee.setHint((isAdd) ? "请输入维护费" : "请按指导价格向用户收取");
            } else {
                tvServiceType.setText("维修费");
                edtWorkerRepairFee.setHint((isAdd) ? "请输入维修费" : "请按指导价格向用户收取");
            }
        }
    }


    //收款方式
    private void setPayTypeView(PayTypeData payTypeData) {
        // Entries of type "1", "2" and "3" each reveal their row and the container and set the row
        // label; other types are skipped, and a repeated type lets the later label win. A null or
        // empty list shows a toast and leaves every row hidden.
        if (payTypeData.getData() != null && payTypeData.getData().size() > 0) {
            for (PayTypeData.DataEntity dataEntity : payTypeData.getData()) {
                if (dataEntity.getType().equals("1")) {
                    llPayType.setVisibility(View.VISIBLE);
                    lyLeft.setVisibility(View.VISIBLE);
                    tvTextLeft.setText(dataEntity.getType_text());
                } else if (dataEntity.getType().equals("2")) {
                    llPayType.setVisibility(View.VISIBLE);
                    lyRight.setVisibility(View.VISIBLE);
                    tvTextRight.setText(dataEntity.getType_text());
                } else if (dataEntity.getType().equals("3")) {
                    llPayType.setVisibility(View.VISIBLE);
                    lyQr.setVisibility(View.VISIBLE);
                    tvTextQr.setText(dataEntity.getType_text());
                }
            }
        } else {
            MyToast.showContent("当前没有收款方式，请联系客服处理");
        }
    }


    //支付方式控制
    public void costStatusControl(String st) {
        // Codes "1", "2" and "3" turn on exactly one icon and turn the other two off; any other
        // value turns all three off. st must not be null, since equals is called on it.
        if (st.equals("1")) {
            imgLogolLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
            imgLogolRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else if (st.equals("2")) {
            imgLogolLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else if (st.equals("3")) {
            imgLogolRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
        } else {
            imgLogolRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        }
    }

    // 设置总价
    public void setTotalPrices() {
        try {
            // For example "12.5" and "3" give 15.5, shown as "15.50"; if parsing throws, the
            // previous total stays as it was.
            double workerRepairFee = StringUtil.parsePrice_Double(edtWorkerRepairFee.getText().toString());
            double accessoryFee = StringUtil.parsePrice_Double(edtAccessoryFee.getText().toString());
            tvTotalPrices.setText(formatFloatNumber(workerRepairFee + accessoryFee));
        } catch (Exception e) {
        }
    }

    /**
     * 格式化数值，保留2位小数
     *
     * @param value
     */
    public static String formatFloatNumber(double value) {
        // Zero returns the literal "0.00"; any other value is formatted with two decimals, e.g. 7
        // becomes "7.00".
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    boolean isAdd = false;

    @Override
    public void updateWarrantyFeeSucceed(UpdateWarrantyFeeData updateWarrantyFeeData) {
        dialog.dismiss();
        // The refresh event lets subscribers reload the order; payType is non-null here because
        // submit checks it first.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        MyToast.showContent("修改费用明细成功");
        if (payType.equals("1")) {
            // Code "1" opens its screen by route path, forwarding the same extras that the two
            // Bundle branches below pass.
            ARouter.getInstance()
                    .build("/app/OnlinePaymentNewActivity")
                    .withString("order_id", order_id)
                    .withString("serviceType", serviceType)
                    .withString("from", (!TextUtils.isEmpty(from) ? from : ""))
                    .withString("orno", getIntent().getStringExtra("orno"))
                    .withInt("currentStep", getIntent().getIntExtra("currentStep", 0))
                    .withString("current_total_step", getIntent().getStringExtra("current_total_step"))
                    .withBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency", false))
                    .withBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake", false))
                    .withSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"))
                    .withSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"))
                    .withSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"))
                    .navigation();

        } else if (payType.equals("2")) {
            // Codes "2" and "3" send identical extras and differ only in the target activity.
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            bundle.putString("serviceType", serviceType);
            bundle.putString("from", (!TextUtils.isEmpty(from) ? from : ""));
            bundle.putString("orno", getIntent().getStringExtra("orno"));
            bundle.putInt("currentStep", getIntent().getIntExtra("currentStep", 0));
            bundle.putString("current_total_step", getIntent().getStringExtra("current_total_step"));
            bundle.putBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency", false));
            bundle.putBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake", false));
            bundle.putSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"));
            bundle.putSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"));
            bundle.putSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"));
            ActivityUtil.go2Activity(this, WechatPayNewActivity.class, bundle);
        } else if (payType.equals("3")) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            bundle.putString("serviceType", serviceType);
            bundle.putString("from", (!TextUtils.isEmpty(from) ? from : ""));
            bundle.putString("orno", getIntent().getStringExtra("orno"));
            bundle.putInt("currentStep", getIntent().getIntExtra("currentStep", 0));
            bundle.putString("current_total_step", getIntent().getStringExtra("current_total_step"));
            bundle.putBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency", false));
            bundle.putBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake", false));
            bundle.putSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"));
            bundle.putSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"));
            bundle.putSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"));
            ActivityUtil.go2Activity(this, QrPayNewActivity.class, bundle);
        }
        // Runs after any branch, so this screen closes once the fees are saved.
        finish();
    }

    @Override
    public void updateWarrantyFeeFailed(int status, String msg) {
        dialog.dismiss();
        // A fixed failure message is shown; the server's msg is not displayed.
        MyToast.showContent("修改费用明细失败");
    }

    /**
     * Overwritten in initView, which keeps this same fallback when the intent has none.
     */
    private String serviceType = "107";

    @OnClick({R.id.btn_submit, R.id.ly_left, R.id.ly_right, R.id.ly_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The checks run in order: payment type, then worker fee, then accessory fee; only
                // emptiness is tested, and the first missing value gives its toast.
                if (TextUtils.isEmpty(payType)) {
                    MyToast.showContent("请选择收款方式");
                } else if (TextUtils.isEmpty(edtWorkerRepairFee.getText().toString())) {
                    MyToast.showContent("维修费不能为空");
                } else if (TextUtils.isEmpty(edtAccessoryFee.getText().toString())) {
                    MyToast.showContent("配件费不能为空");
                } else {
                    // The dialog is dismissed in updateWarrantyFeeSucceed or
                    // updateWarrantyFeeFailed.
                    dialog.show();
                    myOrderPresenter.updateWarrantyFee(order_id, edtWorkerRepairFee.getText().toString(), edtAccessoryFee.getText().toString(), payType);
                }
                break;
            case R.id.ly_left:
                // Tapping a row records its code and updates the icons; tapping the same row again
                // keeps the same choice.
                payType = "1";
                costStatusControl("1");
                break;
            case R.id.ly_right:
                payType = "2";
                costStatusControl("2");
                break;
            case R.id.ly_qr:
                payType = "3";
                costStatusControl("3");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
