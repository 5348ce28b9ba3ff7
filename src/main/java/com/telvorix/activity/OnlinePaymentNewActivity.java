/*
 * Shows a QR code for paying an order's fee, then polls the fee-info endpoint until the payment is
 * confirmed. initView draws the QR code from the "order_id" extra and makes one fetch with flag
 * "0", whose result fills in the price text. It then starts a Timer that fetches with flag "1"
 * every 5 seconds, and a Handler loop that animates a waiting hint. When a polled result reports
 * the user has paid, the page posts a refresh event, opens the success page and finishes.
 * onDestroy stops both loops.
 */
package com.telvorix.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.ZXing.QRCodeUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 微信线上支付
 */
public class OnlinePaymentNewActivity extends BasePresenterActivity implements MyOrderContract.IWarrantyFeeInfoView, MyOrderContract.IOrderDetailView {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_QR_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Created in onInitPresenters; getPresenters and initView both read it, so it is null until
     * that method has run.
     */
    private MyOrderPresenter myOrderPresenter;
    private Timer timer;
    /**
     * "from" decides whether back and the left button are disabled, and which page "pay later"
     * leads to; it is also forwarded to the next page.
     */
    private String order_id, from;
    /**
     * Set only by the first, non-polling fetch, when is_user_pay is "2"; the success page receives
     * it as "is_add".
     */
    private boolean isAdd;
    private WarrantyFeeInfoData.DataEntity dataEntity;
    /**
     * Stays "0" here, so the first fetch takes the price-display branch of
     * getWarrantyFeeInfoSucceed rather than the paid check.
     */
    private String  is_check_pay_result = "0";
    private StringUtil stringUtil = new StringUtil();
    private String url = "https://pay.example/fee-detail_";
    private QRCodeUtil qrCodeUtil = new QRCodeUtil();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Cycles 1..3 and gives the number of dots after the waiting hint.
     */
    private int globalDotCount = 0;
    private boolean isAnimating = false; // 管理动画启停的开关

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_online_payment_new);
        title.setText("用户扫码支付");
        order_id = getIntent().getStringExtra("order_id");
        from = getIntent().getStringExtra("from");
        // When arrival is from these two sources, the left button is hidden, so leaving is
        // possible only through payment or the two buttons; onBackPressed applies the same test.
        if (!TextUtils.isEmpty(from) && (from.equals("submitReport_out_of_repair") || from.equals("orderDetail"))) {
            tvLeft.setVisibility(View.INVISIBLE);
        }
        //生成支付二维码
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ico100_qrpay);
        // The QR content is the url field, then the order id, then "&&", drawn at 100 by 100 with
        // the logo.
        qrCodeUtil.createQRImage(ivQrCode, url+ order_id+"&&", 100, 100, logo);
        myOrderPresenter.getWarrantyFeeInfo(order_id, is_check_pay_result);

        // 初始化并启动定时器
        timer = new Timer();
        // The Timer runs on its own thread, and the first run fires at once, so a paid check goes
        // out right after the initial fetch; it runs until stopTimer is called.
        timer.schedule(new TimerTask() {
            public void run() {
                // 轮询支付结果
                myOrderPresenter.getWarrantyFeeInfo(order_id, "1");
            }
        }, 0, 5000); // 延时0毫秒开始执行，每隔5秒执行一次

        startGlobalAnimation(); // 启动动画

    }
    /**
     * Back is swallowed for the same "from" values that hide the left button in initView.
     */
    @Override
    public void onBackPressed() {
        // 不给用户退出
        if (!TextUtils.isEmpty(from) && (from.equals("submitReport_out_of_repair") || from.equals("orderDetail"))) {
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }
    // 取消定时器的方法
    private void stopTimer() {
        // Nulling the timer after cancel lets a second call, such as from onDestroy, do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    private void startGlobalAnimation() {
        // 防止重复启动
        if (isAnimating) return;
        // Set before posting, so a second call returns early instead of starting a second parallel
        // loop.
        isAnimating = true;
        // 使用延迟发送而不是立即发送，直接从 1 开始显示。
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 【关键判断】如果标志位为 false，说明停止了，直接返回，不再继续
                if (!isAnimating) return;

                // 逻辑：0->1, 1->2, 2->3, 3->1, 4->2...
                globalDotCount++;
                // Example: after three ticks the count is 3 and the hint ends in "..."; the fourth
                // tick makes it 4, which resets to 1, giving a single dot.
                if (globalDotCount > 3) {
                    globalDotCount = 1;
                }
                // 利用 StringBuilder 拼点
                StringBuilder sb = new StringBuilder("等待用户支付");
                for (int i = 0; i < globalDotCount; i++) {
                    sb.append(".");
                }
                tvHint.setText(sb.toString());
                // 【关键点】再次 postDelayed 自身，实现无限循环
                // 只有方法走到这一步，下一帧动画才会被生成
                mHandler.postDelayed(this, 500);
            }
        }, 500); // 500ms 延迟
    }
    // 停止动画
    public void stopAnimation() {
        isAnimating = false;
        // A null token removes every pending Runnable and message on mHandler, not only this
        // animation.
        mHandler.removeCallbacksAndMessages(null); // 清除所有回调
    }
    /**
     * 支付信息单接口
     */
    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData warrantyFeeInfoData, String is_check_pay_result) {
        // A response without data is ignored, so neither navigation nor the price text changes.
        if (warrantyFeeInfoData.getData() != null) {
            dataEntity = warrantyFeeInfoData.getData();
            // "1" marks a polling response; it navigates only once is_user_pay is "1", otherwise
            // the poll is dropped and the Timer keeps going.
            if (is_check_pay_result.equals("1")) {
                //1表示用户已支付
                if ("1".equals(dataEntity.getIs_user_pay())) {
                    //最终支付成功之后，通知对应的订单详情界面刷新数据
                    RxBus.getDefault().post(new BusRefreshOrderDetail());
                    // Forwards the step, efficiency, evaluation and rule extras unchanged, with
                    // missing string extras replaced by "".
                    ARouter.getInstance()
                            .build("/app/PaySuccessNewActivity")
                            .withString("pay_type", "1")//1微信支付
                            .withString("from", from)
                            .withBoolean("is_add", isAdd)
                            .withString("order_id", order_id)
                            .withString("orno", getIntent().getStringExtra("orno") == null ? "" : getIntent().getStringExtra("orno"))
                            .withInt("currentStep", getIntent().getIntExtra("currentStep",0))
                            .withString("current_total_step", getIntent().getStringExtra("current_total_step") != null ? getIntent().getStringExtra("current_total_step") : "")
                            .withBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency", false))
                            .withBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake", false))
                            .withSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"))
                            .withSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"))
                            .withSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"))
                            .navigation();
                    // Finishing leads to onDestroy, which cancels the Timer so polling stops after
                    // success.
                    finish();
                }
            } else {
                //1是用户已支付  2是系统加收
                if (!TextUtils.isEmpty(dataEntity.getIs_user_pay()) && dataEntity.getIs_user_pay().equals("2")) {
                    isAdd = true; //标明本次为加收
                }
                setTotalPrices(dataEntity);//设置一共多少钱
            }
        }
    }
    /**
     * 设置一共多少钱
     */
    public void setTotalPrices(WarrantyFeeInfoData.DataEntity dataEntity) {
        try {
            // Any exception, such as a missing out_fee_info, is caught below and leaves tv_title
            // as it was.
            double total_fee = StringUtil.parsePrice_Double(dataEntity.getOut_fee_info().getTotal_fee());
            double pay_total_fee = StringUtil.parsePrice_Double(dataEntity.getOut_fee_info().getPay_total_fee());
            // Example for a surcharge: total_fee 300 and pay_total_fee 100 give a total of 300.00
            // and an amount to pay of 200.00; the other branch shows only the difference.
            if ("2".equals(dataEntity.getIs_user_pay())) {
                tv_title.setText("您已多次上门并收取用户费用，为了保障用户的利益，本工单的工单总费用为：" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee) + "，本次加收：" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee - pay_total_fee) + "，请将：" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee - pay_total_fee) + "支付给平台。");
            } else {
                tv_title.setText("工单总费用" + StringUtil.getMoneyIcon() + formatFloatNumber(total_fee - pay_total_fee) + "元，请引导用户使用微信扫码支付");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 保留两位小数
     */
    public static String formatFloatNumber(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        // Negative zero also compares equal to 0.00 here, so it prints "0.00" rather than "-0.00";
        // other values keep their sign, as in -5 giving "-5.00", and 3.5 gives "3.50".
        if (money != 0.00) {
            String s = format.format(money);
            return s;
        }
        return "0.00";
    }
    @Override
    public void getWarrantyFeeInfoFailed(int code, String message) {
        // Failures from both the first fetch and every poll land here, so a failing poll shows a
        // toast every 5 seconds.
        MyToast.showContent(message);
    }
    @Override
    public void getOrderDetailSucceed(OrderDetailData mOrderDetailData) {

    }
    @Override
    public void getOrderDetailFailed(int code, String message) {

    }
    @Override
    protected void onDestroy() {
        // Without these calls the Timer thread would keep polling and the Handler would keep
        // posting after the page is gone.
        super.onDestroy();
        // 页面彻底销毁时停止定时器，防止内存泄漏
        stopTimer();
        // 页面销毁时停止动画，防止内存泄漏
        stopAnimation();
    }
    //点击监听
    @OnClick({R.id.tv_later, R.id.tv_modify})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {

            case R.id.tv_later://稍后支付
                // Only arrival from the repair report goes on to the evaluation page, and it
                // passes the order id under "id"; in every case the page then closes.
                if (!TextUtils.isEmpty(from) && from.equals("submitReport_out_of_repair")) {
                    //上门维修界面上提交报告后弹出的二维码支付界面
                    //这里跳转到用户评价页面
                    bundle = new Bundle();
                    bundle.putString("id", order_id);
                    bundle.putString("orno", getIntent().getStringExtra("orno") == null ? "" : getIntent().getStringExtra("orno"));
                    bundle.putInt("currentStep", getIntent().getIntExtra("currentStep", 0));
                    bundle.putString("current_total_step", getIntent().getStringExtra("current_total_step") != null ? getIntent().getStringExtra("current_total_step") : "");
                    bundle.putBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency", false));
                    bundle.putBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake", false));
                    bundle.putSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"));
                    bundle.putSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"));
                    bundle.putSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"));
                    ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation();
                }
                finish();
                break;

            case R.id.tv_modify://费用修改
                // serviceType falls back to "107" when the extra is absent; the page then
                // finishes, and onDestroy stops polling.
                ARouter.getInstance()
                        .build("/app/UpdateCostNewActivity")
                        .withString("order_id", order_id)
                        .withString("serviceType", getIntent().getStringExtra("serviceType") == null ? "107" : getIntent().getStringExtra("serviceType"))
                        .withString("from", from)
                        .withString("orno", getIntent().getStringExtra("orno") == null ? "" : getIntent().getStringExtra("orno"))
                        .withInt("currentStep", getIntent().getIntExtra("currentStep",0))
                        .withString("current_total_step", getIntent().getStringExtra("current_total_step") != null ? getIntent().getStringExtra("current_total_step") : "")
                        .withBoolean("is_time_efficiency", getIntent().getBooleanExtra("is_time_efficiency", false))
                        .withBoolean("is_undertake", getIntent().getBooleanExtra("is_undertake", false))
                        .withSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"))
                        .withSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"))
                        .withSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"))
                        .navigation();
                finish();
                break;

            default:
                break;
        }
    }
}
