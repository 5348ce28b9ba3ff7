/*
 * Shows how much of a fee already collected from the user must be paid to the platform, and starts
 * that payment through the WeChat SDK. initView subscribes to BaseResp events on RxBus, shows a
 * loading dialog and asks MyOrderPresenter for the fee info. The fee callback fills the message
 * and sets the visibility of btn_change. Pressing btn_add asks PayPresenter for pay info, and its
 * success callback builds a PayReq and sends it to WeChat. A later BaseResp with errCode 0 closes
 * the screen, and the subscription is released in onDestroy.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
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
@Deprecated
public class WechatPayActivity extends BasePresenterActivity implements MyOrderContract.IWarrantyFeeInfoView, PayContract.IWechatPayView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_change)
    Button btnChange;

    private StringUtil stringUtil = new StringUtil();
    private String order_id;//订单id
    private LoadingDialog dialog;
    private Subscription rxSubscription;

    /**
     * Sent as the second argument of getWarrantyFeeInfo; it is never reassigned here, so every
     * request sends "0".
     */
    private String is_check_pay_result = "0";

    /**
     * Latest fee data; set only when the fee callback carries non-null data.
     */
    private WarrantyFeeInfoData.DataEntity dataEntity;

    private MyOrderPresenter myOrderPresenter;
    private PayPresenter payPresenter;


    @Override
    protected void initView() {
        // Everything after setContentView relies on the layout, and the fee request at the end
        // dereferences myOrderPresenter, so onInitPresenters must already have run.
        setContentView(R.layout.activity_wechat_pay);
        order_id = getIntent().getStringExtra("order_id");
        title.setText("现金支付");

        // Any BaseResp posted on the default RxBus arrives here while this screen lives; only
        // errCode 0 closes it, and other codes keep it open so the user can try again.
        rxSubscription = RxBus.getDefault().toObservable(BaseResp.class).subscribe(new Action1<BaseResp>() {
            @Override
            public void call(BaseResp o) {
                if (o.errCode == 0)
                {
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("AccountCenterFragment.java : " + throwable);
            }
        });

        // The dialog is not cancelable, so the screen stays blocked until a presenter callback
        // dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Holds the presenters created in onInitPresenters; before that method runs the array
        // would contain nulls.
        return new IPresenter[]{
                myOrderPresenter, payPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        payPresenter = new PayPresenter();
        payPresenter.init(this);
    }

    private void wechatPay(PayData.DataEntity.ConfigEntity entity){
        // The API object is local, so it is created anew for every payment. The return value of
        // sendReq is not checked, and this screen learns the outcome only through the BaseResp
        // subscription.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = entity.getAppid();
        request.partnerId = entity.getPartnerid();
        request.prepayId= entity.getPrepayid();
        request.packageValue = entity.getPackageX();
        request.nonceStr= entity.getNoncestr();
        // PayReq.timeStamp is a String, so the value is converted by concatenation, e.g. 123
        // becomes "123".
        request.timeStamp= entity.getTimestamp()+"";
        request.sign= entity.getSign();
        api.sendReq(request);
    }

    //获取费用信息后回调
    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData resultObject, String msg) {
        dialog.dismiss();
        if (resultObject.getData() != null) {
            dataEntity = resultObject.getData();

            // equals is called on the flag itself, so a null is_user_pay throws here before
            // setTotalPrices runs. Only "0" shows btn_change; "2" or any other value hides it.
            if (dataEntity.getIs_user_pay().equals("0")) //未完成用户付款
            {
                btnChange.setVisibility(View.VISIBLE);
            } else {
                btnChange.setVisibility(View.GONE);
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
        // If the data or config is missing, the flow ends with the dialog dismissed and no message
        // shown.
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
            // Both amounts come from out_fee_info; a null out_fee_info or flag throws and is
            // caught below, leaving tvMessage unchanged.
            double total_fee_value = StringUtil.parsePrice_Double(dataEntity.getOut_fee_info().getTotal_fee()); //工单总费用
                double user_fee_value = StringUtil.parsePrice_Double(dataEntity.getOut_fee_info().getPay_total_fee()); //平台已收取用户费用
                // Example: total 150 and paid 100. Flag "2" shows 150.00 as the total and 50.00
                // both as surcharge and as the amount due; any other flag shows only the
                // difference, 50.00.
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
        }
    }

    public static String formatFloatNumber(double value) {
        // Negative zero compares equal to 0.00, so it also returns "0.00". Other values get two
        // decimals, e.g. 3.5 gives "3.50" and -20 gives "-20.00".
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    @OnClick({R.id.btn_add, R.id.btn_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                dialog.show();
                // The dialog stays up until getPayInfoSucceed or getPayInfoFailed dismisses it.
                payPresenter.getPayInfo(order_id,"");
                break;
            case R.id.btn_change:
                // Closes without paying; this button is visible only when is_user_pay is "0".
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops the RxBus subscriber from holding this
        // activity or calling finish on it after it is destroyed.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        super.onDestroy();
    }
}
