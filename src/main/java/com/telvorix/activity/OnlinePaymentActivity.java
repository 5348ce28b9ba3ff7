/*
 * Shows a payment QR code for an order and polls the warranty fee info until it reports that the
 * user has paid. initView draws the code, makes one request with the flag "0", then starts a Timer
 * that repeats the request with "1". getWarrantyFeeInfoSucceed opens the payment success page and
 * finishes once is_user_pay is "1", and onDestroy cancels the timer.
 */
package com.telvorix.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.ZXing.QRCodeUtil;
import com.galmelor.lib_common.base.IPresenter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 在线支付
 */
@Deprecated
public class OnlinePaymentActivity extends BasePresenterActivity implements MyOrderContract.IWarrantyFeeInfoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_QR_code)
    ImageView ivQrCode;              //二维码图片
    @BindView(R.id.tv_update_payment)
    TextView tvUpdatePayment;        //重新获取支付凭证

    private MyOrderPresenter myOrderPresenter;
    private Timer timer;

    private String order_id;
    /**
     * Sent only on the first request; the timer always passes "1".
     */
    private String is_check_pay_result = "0";      //是否查询支付结果标识：0-(默认,表示不查询) 1-查询支付结果
    private String url = "https://pay.example/fee-detail_";
    private QRCodeUtil qrCodeUtil = new QRCodeUtil();
    private WarrantyFeeInfoData.DataEntity dataEntity;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_online_payment);
        title.setText("在线支付");

        order_id = getIntent().getStringExtra("order_id");

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ico100_qrpay);
        // The QR content is the url prefix plus the order id plus "&&", drawn at 100 by 100 with
        // the decoded logo.
        qrCodeUtil.createQRImage(ivQrCode, url + order_id + "&&", 100, 100, logo);

        //请求保修支付信息接口,查询支付成功失败
        myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);

        //每5秒刷新一次查询支付结果
        timer = new Timer();
        // The first run comes at once (delay 0) and then every 5000 ms, on the Timer's own thread
        // rather than the main thread; polling continues until stopTimer runs in onDestroy, even
        // after finish has been called.
        timer.schedule(new TimerTask() {
            public void run() {
                myOrderPresenter.getWarrantyFeeInfo(order_id, "1");
            }
        }, 0, 5000);
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    /**
     * 结束Timer
     */
    private void stopTimer() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * is_user_pay "1" opens the success page and finishes; "0" shows the link for a new payment
     * voucher; any other value hides that link.
     */
    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData data, String msg) {
        if (data.getData() != null) {
            dataEntity = data.getData();

            //is_user_pay（'是否用户付款（0否1是）',）
            if(dataEntity.getIs_user_pay().equals("1")){
                ARouter.getInstance().
                        build("/app/PaySuccessActivity")
                        .withString("pay_type", "1")
                        .navigation();

                finish();
            }else if(dataEntity.getIs_user_pay().equals("0")){
                tvUpdatePayment.setVisibility(View.VISIBLE);
            }else{
                tvUpdatePayment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failures are ignored, and the next timer tick asks again.
     */
    @Override
    public void getWarrantyFeeInfoFailed(int errorCode, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();  //结束Timer
    }

    /**
     * Both links only close the page.
     */
    @OnClick({R.id.tv_update_fee, R.id.tv_update_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_fee:
                finish();
                break;

            case R.id.tv_update_payment:
                finish();
                break;
        }
    }
}
