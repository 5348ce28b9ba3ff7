/*
 * Asks the user to pay the platform a fee already collected from the customer, using WeChat Pay,
 * and then routes on to the payment-success, cost-edit or user-evaluation screen. initView reads
 * order_id and from, subscribes to BaseResp events on RxBus, shows a loading dialog and requests
 * fee info from MyOrderPresenter. tv_sure requests pay info from PayPresenter, and its success
 * callback sends a PayReq to WeChat. A BaseResp with errCode 0 then posts BusRefreshOrderDetail,
 * opens the success screen and closes this one. The from value decides whether tvLeft is hidden,
 * whether back works and whether tv_later opens the evaluation page.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.PayData;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.PayContract;
import com.telvorix.presenter.PayPresenter;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 现金支付确认页面
 */
public class WechatPayNewActivity extends BasePresenterActivity implements MyOrderContract.IWarrantyFeeInfoView, PayContract.IWechatPayView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_left)
    TextView tvLeft;

    private StringUtil stringUtil = new StringUtil();
    private String order_id;//订单id
    private LoadingDialog dialog;
    private Subscription rxSubscription;
    /**
     * Copied from the intent in initView and forwarded to every screen opened from here; null when
     * the extra is absent.
     */
    private String from;

    /**
     * Never reassigned, so fee info is always requested with "0".
     */
    private String is_check_pay_result = "0";

    private WarrantyFeeInfoData.DataEntity dataEntity;

    private MyOrderPresenter myOrderPresenter;
    private PayPresenter payPresenter;

    /**
     * Becomes true once fee info reports is_user_pay "2" and is never reset. It is read when the
     * payment result arrives and passed on as is_add.
     */
    private boolean isAdd = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_wechat_pay_new);
        order_id = getIntent().getStringExtra("order_id");
        // The assignment inside the condition runs on every call, so from is stored even when it
        // matches neither value. When opened from report submission or order detail, tvLeft is
        // hidden, to match the blocked back press.
        if (!TextUtils.isEmpty(from = getIntent().getStringExtra("from"))
                && (from.equals("submitReport_out_of_repair") || from.equals("orderDetail"))) {
            tvLeft.setVisibility(View.INVISIBLE);
        }
        title.setText("代用户付款到APP");

        // Only errCode 0 leads on; other codes leave the screen open for another attempt.
        rxSubscription = RxBus.getDefault().toObservable(BaseResp.class).subscribe(new Action1<BaseResp>() {
            @Override
            public void call(BaseResp o) {
                if (o.errCode == 0)
                {
                    // Posted before navigating, so screens that show the order can refresh while
                    // this one closes.
                    RxBus.getDefault().post(new BusRefreshOrderDetail());
                    // String extras fall back to "" when absent, currentStep to 0 and the booleans
                    // to false, and the serializable extras pass through even when null. tv_modify
                    // and tv_later forward the same set, so the next screen keeps the step and
                    // evaluation state.
                    ARouter.getInstance().build("/app/PaySuccessNewActivity")
                            .withString("pay_type","2")
                            .withBoolean("is_add",isAdd)
                            .withString("from",from)
                            .withString("order_id",order_id)
                            .withString("orno",getIntent().getStringExtra("orno") == null?"":getIntent().getStringExtra("orno"))
                            .withInt("currentStep", getIntent().getIntExtra("currentStep",0))
                            .withString("current_total_step", getIntent().getStringExtra("current_total_step")== null?"":getIntent().getStringExtra("current_total_step"))
                            .withBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency",false))
                            .withBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake",false))
                            .withSerializable("time_efficiency_info",getIntent().getSerializableExtra("time_efficiency_info"))
                            .withSerializable("user_evaluation_info",getIntent().getSerializableExtra("user_evaluation_info"))
                            .withSerializable("order_rule_check",getIntent().getSerializableExtra("order_rule_check"))
                            .navigation();
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("AccountCenterFragment.java : " + throwable);
            }
        });

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);
    }

    @Override
    public void onBackPressed() {
        // When opened from report submission or order detail, a back press is ignored and the user
        // must leave through one of the buttons.
        if (TextUtils.isEmpty(from) || (!from.equals("submitReport_out_of_repair") && !from.equals("orderDetail"))) {
            super.onBackPressed();
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                myOrderPresenter, payPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // Must run before initView, which calls myOrderPresenter.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        payPresenter = new PayPresenter();
        payPresenter.init(this);
    }

    private void wechatPay(PayData.DataEntity.ConfigEntity entity) {
        // The API object is created for each payment and the return value of sendReq is ignored;
        // the result reaches this screen only through the BaseResp subscription.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = entity.getAppid();
        request.partnerId = entity.getPartnerid();
        request.prepayId = entity.getPrepayid();
        request.packageValue = entity.getPackageX();
        request.nonceStr = entity.getNoncestr();
        request.timeStamp = entity.getTimestamp() + "";
        request.sign = entity.getSign();
        api.sendReq(request);
    }

    //获取费用信息后回调
    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData resultObject, String msg) {
        dialog.dismiss();
        if (resultObject.getData() != null) {
            dataEntity = resultObject.getData();

            // This check is null-safe, but setTotalPrices calls equals on the flag directly. A
            // null flag therefore throws there, is caught, and shows the failure toast.
            if (!TextUtils.isEmpty(dataEntity.getIs_user_pay()) && dataEntity.getIs_user_pay().equals("2")) {
                isAdd = true;
            }
            setTotalPrices(dataEntity);
        }
    }

    @Override
    public void getWarrantyFeeInfoFailed(int code, String errorMessage) {
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }

    // 获取支付信息后回调
    @Override
    public void getPayInfoSucceed(PayData payData) {
        dialog.dismiss();
        // If any level is missing, the dialog is dismissed and nothing else happens.
        if (payData != null && payData.getData() != null && payData.getData().getConfig() != null) {
            wechatPay(payData.getData().getConfig());
        }
    }

    @Override
    public void getPayInfoFailed(int code, String errorMessage) {
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }


    /**
     * 设置费用明细值
     */
    public void setTotalPrices(WarrantyFeeInfoData.DataEntity dataEntity) {
        try {
            // Example: total 200, paid 120. Flag "2" shows 200.00 as the total and 80.00 both as
            // surcharge and as the amount due; otherwise only 80.00 is shown. A paid amount above
            // the total gives a negative figure such as -30.00.
            double total_fee_value = StringUtil.parsePrice_Double(dataEntity.getOut_fee_info().getTotal_fee()); //工单总费用
            double user_fee_value = StringUtil.parsePrice_Double(dataEntity.getOut_fee_info().getPay_total_fee()); //平台已收取用户费用
            if (dataEntity.getIs_user_pay().equals("2")) {
                tvMessage.setText("您已多次上门并收取用户费用，为了保障用户的利益，本工单的工单总费用为："
                        + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee_value)
                        + "，本次加收：" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee_value - user_fee_value)
                        + "，请将：" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee_value - user_fee_value) + "支付给平台。");
            } else {
                tvMessage.setText("您已收取用户费用，为了保障用户的利益，请将工单的总费用：" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee_value - user_fee_value)
                        + "，支付给平台。");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading or formatting, such as a null out_fee_info, leaves
            // tvMessage unchanged and shows this toast.
            MyToast.showContent("费用信息获取失败");
        }
    }

    public static String formatFloatNumber(double value) {
        // Negative zero also equals 0.00 and returns "0.00"; other values get two decimals, e.g.
        // 80 gives "80.00".
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    @OnClick({R.id.tv_sure, R.id.tv_modify, R.id.tv_later})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                dialog.show();
                // The dialog stays shown until a pay-info callback dismisses it.
                payPresenter.getPayInfo(order_id, "");
                break;
            case R.id.tv_modify:
                // serviceType defaults to "107" when the intent lacks it. This screen finishes
                // right after, so the cost editor replaces it.
                ARouter.getInstance().build("/app/UpdateCostNewActivity")
                        .withString("order_id",order_id)
                        .withString("serviceType",getIntent().getStringExtra("serviceType")==null?"107":getIntent().getStringExtra("serviceType"))
                        .withString("from",from)
                        .withString("orno",getIntent().getStringExtra("orno") == null?"":getIntent().getStringExtra("orno"))
                        .withInt("currentStep", getIntent().getIntExtra("currentStep",0))
                        .withString("current_total_step", getIntent().getStringExtra("current_total_step")== null?"":getIntent().getStringExtra("current_total_step"))
                        .withBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency",false))
                        .withBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake",false))
                        .withSerializable("time_efficiency_info",getIntent().getSerializableExtra("time_efficiency_info"))
                        .withSerializable("user_evaluation_info",getIntent().getSerializableExtra("user_evaluation_info"))
                        .withSerializable("order_rule_check",getIntent().getSerializableExtra("order_rule_check"))
                        .navigation();
                finish();
                break;
            case R.id.tv_later:
                // Only when opened from report submission does this button open user evaluation;
                // from any other origin it just closes the screen.
                if (!TextUtils.isEmpty(from) && from.equals("submitReport_out_of_repair")) {
                    Bundle bundle = new Bundle();
                    // The evaluation page receives the order id under "id", not under "order_id".
                    bundle.putString("id", order_id);
                    bundle.putString("orno",getIntent().getStringExtra("orno") == null?"":getIntent().getStringExtra("orno"));
                    bundle.putInt("currentStep", getIntent().getIntExtra("currentStep",0));
                    bundle.putString("current_total_step", getIntent().getStringExtra("current_total_step")== null?"":getIntent().getStringExtra("current_total_step"));
                    bundle.putBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency",false));
                    bundle.putBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake",false));
                    bundle.putSerializable("time_efficiency_info",getIntent().getSerializableExtra("time_efficiency_info"));
                    bundle.putSerializable("user_evaluation_info",getIntent().getSerializableExtra("user_evaluation_info"));
                    bundle.putSerializable("order_rule_check",getIntent().getSerializableExtra("order_rule_check"));
                    ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation(); //用户评价页面
                }
                // Runs for every origin, whether or not the evaluation page was opened.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before super.onDestroy, so a late BaseResp cannot navigate from or finish a
        // destroyed screen.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        super.onDestroy();
    }
}
