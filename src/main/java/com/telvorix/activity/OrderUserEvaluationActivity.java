/*
 * Shows the invitation for the user to rate the order, either as a poster image or as a QR code
 * with a description and remark, and moves the order flow to its next check. initView takes all
 * state from intent extras, advances the step counter and fills the screen. A tap on either button
 * forwards that state to the time-efficiency check or, failing that, to the undertake check, then
 * posts a refresh event for the order detail and closes. The back key is consumed, so the buttons
 * are the only way out.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.RxBus;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请用户评价页面
 */
public class OrderUserEvaluationActivity extends BasePresenterActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * Carries no binding annotation, so initView looks it up by hand after setContentView.
     */
    WatermarkView watermark;
    @BindView(R.id.tv_qr_description)
    TextView tvQrDescription;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.iv_poster_url)
    ImageView ivPosterUrl;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private String id;
    private int currentStep;
    private String currentTotalStep;
    private boolean isTimeEfficiency;
    private boolean isUndertake;
    private OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean userEvaluationInfo;
    private UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData timeEfficiencyInfo;
    private String orno;
    private List<OrderFunCheckBean> ruleCheckList;

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters: the screen makes no requests of its own.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_user_evaluation);
        watermark = findViewById(R.id.watermark_view);
        title.setText("邀请用户评价");
        tvLeft.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");

        orno = getIntent().getStringExtra("orno");
        // The watermark gets the order number only when one was passed.
        if (!TextUtils.isEmpty(orno)) {
            watermark.setWorkOrderNumber(orno);
        }
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");
        isTimeEfficiency = getIntent().getBooleanExtra("is_time_efficiency", false);
        isUndertake = getIntent().getBooleanExtra("is_undertake", false);
        userEvaluationInfo = (OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean) getIntent().getSerializableExtra("user_evaluation_info");
        timeEfficiencyInfo = (UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData) getIntent().getSerializableExtra("time_efficiency_info");
        ruleCheckList = (List<OrderFunCheckBean>) getIntent().getSerializableExtra("order_rule_check");
        // The pre-increment changes currentStep itself, so the button and the next screen both get
        // the advanced step. currentStep 2 and total "5" show "用户已评价（3/5）" and pass 3 on; a
        // missing total shows "0".
        btnSubmit.setText(String.format("用户已评价（%s/%s）", ++currentStep, TextUtils.isEmpty(currentTotalStep) ? "0" : currentTotalStep));
        // Without evaluation info, the poster and QR views keep their layout defaults.
        if (userEvaluationInfo != null) {
            setUserEvaluationInfo();
        }
    }

    /**
     * A non-empty poster URL is loaded with rounded corners and the QR block is left as laid out.
     * Otherwise the QR block is shown, the poster is hidden and the QR image is loaded, with the
     * description and remark written only when non-empty.
     */
    private void setUserEvaluationInfo() {
        if (!TextUtils.isEmpty(userEvaluationInfo.getPosterUrl())) {
            RequestOptions wkOptions = new RequestOptions().transform(new GlideRoundTransform(this, 6));
            Glide.with(this).load(userEvaluationInfo.getPosterUrl()).apply(wkOptions).into(ivPosterUrl);
        } else {
            llQrCode.setVisibility(View.VISIBLE);
            ivPosterUrl.setVisibility(View.GONE);
            Glide.with(this).load(userEvaluationInfo.getUser_page_qr_code()).into(ivQrCode);
            if (!TextUtils.isEmpty(userEvaluationInfo.getDescription())) {
                tvQrDescription.setText(userEvaluationInfo.getDescription());
            }
            if (!TextUtils.isEmpty(userEvaluationInfo.getRemark())) {
                tvRemark.setText(userEvaluationInfo.getRemark());
            }
        }
    }

    /**
     * 进入下一步（时效核验或承接核验），并刷新订单详情
     */
    @OnClick({R.id.btn_no_submit, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no_submit:
            case R.id.btn_submit:
                // The time-efficiency check wins when both flags are set, and only it receives the
                // efficiency info and the rule check list. With neither flag set no screen opens,
                // but the refresh event and finish still happen.
                if (isTimeEfficiency) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("currentStep", currentStep);
                    bundle.putString("current_total_step", currentTotalStep);
                    bundle.putBoolean("is_undertake", isUndertake);
                    bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
                    // The list came from getSerializableExtra, so the cast only restores the
                    // static type that putSerializable needs.
                    bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                    ARouter.getInstance().build("/order/TimeEfficiencyVerifyActivity").with(bundle).navigation();
                } else if (isUndertake) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("currentStep", currentStep);
                    bundle.putString("current_total_step", currentTotalStep);
                    bundle.putBoolean("is_undertake", isUndertake);
                    ARouter.getInstance().build("/order/CheckOrderUndertakeActivity").with(bundle).navigation();
                }
                // Posted on every path so the order detail reloads after this screen closes.
                RxBus.getDefault().post(new BusRefreshOrderDetail());
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the back key, so the system back action never
        // reaches the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }

        return super.dispatchKeyEvent(event);
    }
}
