/*
 * Shows a read-only summary of an order's service timing, passed in whole through the launching
 * Intent, and lets the user confirm it or raise an objection. initData reads the order id, the
 * step counters, an undertake flag, the timing data object and a rule list from the Intent. The
 * rule list decides whether the objection button is shown. Both buttons route onward with ARouter,
 * forwarding the order id and the step counter after it has been advanced by one. The back key is
 * swallowed, so the screen is left through a button or through an OK result from the objection
 * screen.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.utils.OrderFunCheckUtils;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class TimeEfficiencyVerifyActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_time_efficiency_create_time)
    TextView tvTimeEfficiencyCreateTime;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_time_efficiency_sign_time)
    TextView tvTimeEfficiencySignTime;
    @BindView(R.id.time_efficiency_over_time)
    TextView tvTimeEfficiencyOverTime;
    @BindView(R.id.btn_objection)
    Button btnObjection;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Read from the Intent extra "id" and forwarded as "order_id" to the objection screen and as
     * "id" to the undertake check.
     */
    private String id;
    private boolean isUndertake;
    /**
     * Step number within a multi-step flow. initData increments it once, and both navigations
     * forward the incremented value.
     */
    private int currentStep;
    private String currentTotalStep;
    /**
     * Request code used by both navigations that expect a result, and checked again in
     * onActivityResult.
     */
    public static int FEEDBACK_STATE = 1;

    //服务时效信息
    private UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData timeEfficiencyInfo;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // There is no presenter here because every displayed value comes from the Intent, so the
        // base class receives an empty array.
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_time_efficiency_verify);

        title.setText("确认服务时效");
        tvLeft.setVisibility(View.GONE);

        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");
        isUndertake = getIntent().getBooleanExtra("is_undertake", false);
        timeEfficiencyInfo = (UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData) getIntent().getSerializableExtra("time_efficiency_info");

        // Feature switches for the order, of which only entry "p13" is read. If the list or that
        // entry is absent, the objection button keeps its layout visibility. Otherwise an is_open
        // of "1" (any case) shows it and any other value hides it.
        List<OrderFunCheckBean> raList = (List<OrderFunCheckBean>) getIntent().getSerializableExtra("order_rule_check");
        if (null != raList) {
            OrderFunCheckBean p13 = OrderFunCheckUtils.getWorkerOrderType(raList, "p13");
            if (null != p13) {
                if (p13.getIs_open().equalsIgnoreCase("1")) {
                    btnObjection.setVisibility(View.VISIBLE);
                } else {
                    btnObjection.setVisibility(View.GONE);
                }
            }
        }

        // The pre-increment changes the field itself. With currentStep 2 and total "5" the label
        // reads 3/5, and 3 is what gets forwarded later. An empty total is shown as "0".
        btnSubmit.setText(String.format("确认服务时效（%s/%s）", ++currentStep, TextUtils.isEmpty(currentTotalStep) ? "0" : currentTotalStep));

        if (timeEfficiencyInfo != null) {
            // Each of the three timestamps shows a formatted date only when it is non-empty and
            // not "0". Both empty and "0" are treated as no value and show a dash placeholder.
            if (!TextUtils.isEmpty(timeEfficiencyInfo.getTime_efficiency_create_time()) && !"0".equals(timeEfficiencyInfo.getTime_efficiency_create_time())) {
                tvTimeEfficiencyCreateTime.setText(DateUtil.stampToDate(timeEfficiencyInfo.getTime_efficiency_create_time()));
            } else {
                tvTimeEfficiencyCreateTime.setText("——");
            }

            if (!TextUtils.isEmpty(timeEfficiencyInfo.getFirst_visit_sign_in_time()) && !"0".equals(timeEfficiencyInfo.getFirst_visit_sign_in_time())) {
                tvSignTime.setText(DateUtil.stampToDate(timeEfficiencyInfo.getFirst_visit_sign_in_time()));
            } else {
                tvSignTime.setText("——");
            }

            if (!TextUtils.isEmpty(timeEfficiencyInfo.getOver_time()) && !"0".equals(timeEfficiencyInfo.getOver_time())) {
                tvFinishTime.setText(DateUtil.stampToDate(timeEfficiencyInfo.getOver_time()));
            } else {
                tvFinishTime.setText("——");
            }

            // Adjustment values are shown as raw text. When empty, the view keeps its layout text
            // instead of a dash.
            if (!TextUtils.isEmpty(timeEfficiencyInfo.getTime_efficiency_sign_adjustment_value())) {
                tvTimeEfficiencySignTime.setText(timeEfficiencyInfo.getTime_efficiency_sign_adjustment_value());
            }

            if (!TextUtils.isEmpty(timeEfficiencyInfo.getTime_efficiency_over_adjustment_value())) {
                tvTimeEfficiencyOverTime.setText(timeEfficiencyInfo.getTime_efficiency_over_adjustment_value());
            }
        }
    }

    @OnClick({R.id.btn_objection, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_objection:
                ARouter.getInstance().build("/order/ObjectionFeedbackActivity")
                        .withString("order_id", id)
                        .withInt("currentStep", currentStep)
                        .withString("current_total_step", currentTotalStep)
                        .withBoolean("is_undertake", isUndertake)
                        .navigation(this, FEEDBACK_STATE);
                break;
            case R.id.btn_submit:
                // The check screen is opened only in the undertake flow. The finish() below runs
                // in both cases, so this screen closes after any submit.
                if (isUndertake) {
                    ARouter.getInstance()
                            .build("/order/CheckOrderUndertakeActivity")
                            .withString("id", id)
                            .withInt("currentStep", currentStep)
                            .withString("current_total_step", currentTotalStep)
                            .navigation(this, FEEDBACK_STATE);
                }

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from a screen opened with FEEDBACK_STATE closes this one too. Any other
        // result leaves it open.
        if (resultCode == RESULT_OK && requestCode == FEEDBACK_STATE) {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the back key, so the back key never closes this
        // screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        return super.dispatchKeyEvent(event);
    }
}
