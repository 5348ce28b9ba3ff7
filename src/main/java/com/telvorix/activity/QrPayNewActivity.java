/*
 * Shows a pay-by-QR prompt for one order. initView reads the order and origin extras, shows a
 * blocking loading dialog and asks MyOrderPresenter for the warranty fee info. The success
 * callback closes the dialog and writes the amount to collect into tvMessage; the failure callback
 * closes it and shows the message in a toast. The from extra drives navigation: for
 * "submitReport_out_of_repair" and "orderDetail" the back arrow is hidden and the back key does
 * nothing, so the user leaves only through the two buttons. The modify button passes the order
 * extras on to the cost editing screen, the confirm button may open the user evaluation page, and
 * both close this screen.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.PayPresenter;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.text.DecimalFormat;

/**
 * 扫码支付
 */
public class QrPayNewActivity extends BasePresenterActivity implements MyOrderContract.IWarrantyFeeInfoView {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    private StringUtil stringUtil = new StringUtil();
    private LoadingDialog dialog;
    /**
     * Fee data from the last successful request; it stays null until getWarrantyFeeInfoSucceed
     * receives a non-null payload.
     */
    private WarrantyFeeInfoData.DataEntity dataEntity;
    private PayPresenter payPresenter;
    private String order_id;
    private String from;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Sent with each fee request; it is never reassigned in this class, so every request sends
     * "0".
     */
    private String is_check_pay_result = "0";
    /**
     * Set to true when the fee info reports is_user_pay "2", and never set back to false here.
     */
    private boolean isAdd = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_qr_pay_new);
        String titles = getIntent().getStringExtra("title");
        order_id = getIntent().getStringExtra("order_id");
        from = getIntent().getStringExtra("from");
        // These two from values must match the ones checked in onBackPressed, so that the hidden
        // arrow and the ignored back key always go together.
        if (!TextUtils.isEmpty(from)){
            if (from.equals("submitReport_out_of_repair")||from.equals("orderDetail")){
                tvLeft.setVisibility(View.INVISIBLE);
            }
        }
        tvTitle.setText(TextUtils.isEmpty(titles) ? "收款到联保品牌指定二维码" : titles);
        // Not cancelable, so the user cannot dismiss it; only the success or failure callback
        // closes it, and each does so first.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();

        // Needs myOrderPresenter already created by onInitPresenters; while the field is still
        // null this line throws a NullPointerException.
        myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);
    }
    @Override
    public void onBackPressed(){
        if (!TextUtils.isEmpty(from)){
            if (from.equals("submitReport_out_of_repair")||from.equals("orderDetail")){
                return;
            }else {
                super.onBackPressed();
            }

        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Built from the current field values, so it holds nulls if called before
        // onInitPresenters.
        return new IPresenter[]{myOrderPresenter, payPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

        payPresenter = new PayPresenter();
        payPresenter.init(this);
    }

    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData data, String msg) {
        dialog.dismiss();
        // data itself is used without a null check. Only a null payload is skipped, and in that
        // case the message text stays as the layout set it.
        if (data.getData() != null) {
            dataEntity = data.getData();
            if (!TextUtils.isEmpty(dataEntity.getIs_user_pay())) {
                if (dataEntity.getIs_user_pay().equals("2")) {
                    isAdd = true;
                }
            }
            setTotalPrices(dataEntity);
        }
    }

    @Override
    public void getWarrantyFeeInfoFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Reads the order total and the amount the user already paid, and shows the difference as the
     * amount to collect. For example, with a total of 150.00 and 100.00 paid, is_user_pay "2"
     * produces a message that states the total of 150.00 and asks for the extra 50.00 to be paid
     * to the platform. Any other value shows 50.00 as the order total to collect by QR code.
     */
    public void setTotalPrices(WarrantyFeeInfoData.DataEntity entity) {
        try {
            //工单总费用和用户支付总费用
            double totalFee = StringUtil.parsePrice_Double(entity.getOut_fee_info().getTotal_fee());
            double payTotalFee = StringUtil.parsePrice_Double(entity.getOut_fee_info().getPay_total_fee());
            if (entity.getIs_user_pay().equals("2")) {
                tvMessage.setText("您已多次上门并收取用户费用，" +
                        "为了保障用户的利益，本工单的工单总费用为：" +
                        StringUtil.getMoneyIcon() + formatFloatNumber(totalFee) +
                        "，本次加收：" + StringUtil.getMoneyIcon() + formatFloatNumber(totalFee - payTotalFee) +
                        "，请将：" + StringUtil.getMoneyIcon() + formatFloatNumber(totalFee - payTotalFee) +
                        "支付给平台。");
            } else {
                String s = StringUtil.getMoneyIcon() + formatFloatNumber(totalFee - payTotalFee);
                tvMessage.setText("工单总费用" + s + "元，请出示联保品牌指定二维码，引导用户扫码支付。");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats with two decimals: 50.0 gives "50.00" and 0.5 gives "0.50". The zero branch also
     * catches -0.0, which compares equal to 0.00, so it yields "0.00" rather than a signed zero.
     */
    public static String formatFloatNumber(double value) {
        if (value != 0.00) {
            java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    @OnClick({R.id.tv_modify, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify:
                // Forwards this screen's extras to the cost editing screen and fills absent ones
                // with defaults: serviceType "107", orno and current_total_step empty, currentStep
                // 0 and both flags false. The serializable extras pass through as they are,
                // possibly null.
                ARouter.getInstance().build("/app/UpdateCostNewActivity")
                        .withString("order_id", order_id)
                        .withString("serviceType", getIntent().getStringExtra("serviceType") == null ? "107" : getIntent().getStringExtra("serviceType"))
                        .withString("from", from)
                        .withString("orno", getIntent().getStringExtra("orno") == null ? "":getIntent().getStringExtra("orno"))
                        .withInt("currentStep",getIntent().getIntExtra("currentStep",0))
                        .withString("current_total_step", getIntent().getStringExtra("current_total_step") != null?getIntent().getStringExtra("current_total_step"):"")
                        .withBoolean("is_time_efficiency",getIntent().getBooleanExtra("is_time_efficiency",false))
                        .withBoolean("is_undertake",getIntent().getBooleanExtra("is_undertake",false))
                        .withSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"))
                        .withSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"))
                        .withSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"))
                        .navigation();
                // Closes this screen after routing, so it is not left underneath the cost editor.
                finish();
                break;
            case R.id.tv_sure:
              // Only the out-of-repair report flow continues to the evaluation page; every other
              // origin, including none, just closes this screen.
              if (!TextUtils.isEmpty(from)){
                  if (from.equals("submitReport_out_of_repair")){
                      Bundle bundle = new Bundle();
                      // The evaluation page receives the order under the key "id", not "order_id"
                      // as the cost editor does.
                      bundle.putString("id", order_id);
                      bundle.putString("orno", getIntent().getStringExtra("orno") == null ? "":getIntent().getStringExtra("orno"));
                      bundle.putInt("currentStep",getIntent().getIntExtra("currentStep",0));
                      bundle.putString("current_total_step", getIntent().getStringExtra("current_total_step") != null?getIntent().getStringExtra("current_total_step"):"");
                      bundle.putBoolean("is_time_efficiency",getIntent().getBooleanExtra("is_time_efficiency",false));
                      bundle.putBoolean("is_undertake",getIntent().getBooleanExtra("is_undertake",false));
                      bundle.putSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"));
                      bundle.putSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"));
                      bundle.putSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"));
                      //跳转到用户评价页
                      ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation();
                  }
              }
                finish();
                break;
        }
    }
}
