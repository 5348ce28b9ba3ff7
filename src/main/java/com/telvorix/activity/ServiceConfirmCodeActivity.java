/*
 * Shows a screen where the user enters a service confirmation code for one order and submits it
 * through MyOrderPresenter, or chooses to go on without one. initView reads the order's data from
 * the launching intent, and the input view's listener makes the submit button clickable only while
 * a complete code is entered. Clicks are routed by view id into three flows: submit a code (state
 * "1"), skip with an empty code (state "2") after a confirm prompt, or ask for the code to be sent
 * again. Each request shows a blocking loading dialog that the presenter callbacks close; a
 * successful submission posts BusRefreshOrderDetail over RxBus and may open the evaluation route
 * with the same order extras.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.VerificationCodeInputView;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomPromptDialog;
import com.telvorix.widget.ServiceCodeCannotFindDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 上传服务确认码
 */
public class ServiceConfirmCodeActivity extends BasePresenterActivity implements MyOrderContract.ISubmitServiceConfirmCodeView, MyOrderContract.IGetUserServiceConfirmCodeView {

    /**
     * ServiceConfirmCodeActivity_ViewBinding attaches this handler to all three views through
     * debounced listeners, and the switch chooses the flow by the clicked view's id.
     */
    @OnClick({R.id.tv_no_find_service_code, R.id.btn_submit, R.id.tv_cannot_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                // The loading dialog cannot be cancelled and is closed only by a presenter
                // callback, so the screen stays blocked until the request finishes.
                dialog.show();
                // This is set before the request so submitServiceConfirmCodeSucceed can tell a
                // real code submission from the skip path.
                confirmCodeState="1";

                // inputCode is set only in onComplete, and the button is not clickable before
                // that, so this sends the last complete code.
                myOrderPresenter.submitServiceConfirmCode(orderId, inputCode,"1");
                break;
            case R.id.tv_no_find_service_code:
                // A fresh dialog is created on every click and kept in the field so
                // getUserServiceConfirmCodeSucceed can close it after a resend.
                codeCannotFindDialog = new ServiceCodeCannotFindDialog(this);
                codeCannotFindDialog.setLeftButton("重新发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The qualified name is needed because the listener's parameter, also
                        // named dialog, hides the loading-dialog field.
                        ServiceConfirmCodeActivity.this.dialog.show();
                        // The result comes back through getUserServiceConfirmCodeSucceed or
                        // getUserServiceConfirmCodeFailed.
                        myOrderPresenter.getUserServiceConfirmCode(orderId);
                    }
                });
                codeCannotFindDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        codeCannotFindDialog.dismiss();
                    }
                });
                codeCannotFindDialog.show();
                break;

            case R.id.tv_cannot_submit:

                final CustomPromptDialog customPromptDialog = new CustomPromptDialog(this);
                customPromptDialog.setTitle("提醒");
                customPromptDialog.setMessageText("若无法提交服务确认码，工单需等待7天才会结算哦");

                customPromptDialog.setMessageGravity(Gravity.LEFT);
                customPromptDialog.setRightButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customPromptDialog.dismiss();
                    }
                });
                // Confirming submits an empty code with state "2". For an over order it then opens
                // the evaluation screen at once, without waiting for the server's reply.
                customPromptDialog.setLeftButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customPromptDialog.dismiss();
                        // Because of state "2", the later success callback shows a toast and does
                        // not navigate a second time.
                        confirmCodeState="2";
                        myOrderPresenter.submitServiceConfirmCode(orderId, "","2");

                        if (isOverOrder) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", orderId);
                            bundle.putString("orno", orno == null ? "" : orno);
                            bundle.putInt("currentStep", currentStep);
                            bundle.putString("current_total_step", "" + currentTotalStep);
                            bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                            bundle.putBoolean("is_undertake", isUndertake);
                            bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
                            bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                            // The cast is needed because Bundle.putSerializable takes a
                            // Serializable. A null list passes the cast unchanged.
                            bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);

                            ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation();
                        }


                        // This screen closes on both branches, whether or not the evaluation route
                        // was opened.
                        finish();
                    }
                });

                customPromptDialog.show();

                break;
        }
    }
    /**
     * It holds "1" after a code submission, "2" after a skip, and "" before either; only
     * submitServiceConfirmCodeSucceed reads it.
     */
    private String confirmCodeState="";
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter, loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // The presenter is given this activity as its view, so the contract callbacks below are
        // called on it.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ed_Verification_code)
    VerificationCodeInputView edVerificationCode;
    /**
     * ButterKnife does not bind this view; initView looks it up by id.
     */
    WatermarkView watermark;


    private MyOrderPresenter myOrderPresenter;
    private LoginPresenter loginPresenter;
    private LoadingDialog dialog;
    /**
     * It stays null until the input view reports a complete code, and keeps that value if the user
     * edits afterwards.
     */
    private String inputCode;
    private boolean isCompleteCode = false;

    private String orderId;
    private String orno;

    private boolean isTimeEfficiency;
    private boolean isUndertake;
    /**
     * This comes from the is_over_order extra. When it is true, both submit paths go on to the
     * evaluation route.
     */
    private boolean isOverOrder;
    private int currentStep;
    private String currentTotalStep;
    private UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData timeEfficiencyInfo;
    private OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean userEvaluationInfo;
    private List<OrderFunCheckBean> ruleCheckList;


    private ServiceCodeCannotFindDialog codeCannotFindDialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_service_confirm_code);
        watermark = findViewById(R.id.watermark_view);
        title.setText("上传服务确认码");

        // Half alpha (128 of 255) together with setClickable(false) shows the button as disabled
        // until onComplete.
        btnSubmit.getBackground().setAlpha(128);
        btnSubmit.setClickable(false);

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        // Extras missing from the intent come back as null, 0 or false, depending on the getter
        // used.
        orderId = getIntent().getStringExtra("id");
        orno = getIntent().getStringExtra("orno");
        // The watermark shows the work order number only when the intent supplies a non-empty one.
        if (!TextUtils.isEmpty(orno)) {
            watermark.setWorkOrderNumber(orno);
        }
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");
        isTimeEfficiency = getIntent().getBooleanExtra("is_time_efficiency", false);
        isUndertake = getIntent().getBooleanExtra("is_undertake", false);
        isOverOrder = getIntent().getBooleanExtra("is_over_order", false);
        userEvaluationInfo = (OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean) getIntent().getSerializableExtra("user_evaluation_info");
        timeEfficiencyInfo = (UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData) getIntent().getSerializableExtra("time_efficiency_info");
        ruleCheckList = (List<OrderFunCheckBean>) getIntent().getSerializableExtra("order_rule_check");

        initOnTextChangeListener();
    }


    private void initOnTextChangeListener() {

        // onComplete enables submit and saves the code; any later input disables the button again
        // until the code is complete once more.
        edVerificationCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                isCompleteCode = true;
                inputCode = code;
                btnSubmit.getBackground().setAlpha(255);
                btnSubmit.setClickable(true);
            }

            @Override
            public void onInput() {
                btnSubmit.getBackground().setAlpha(128);
                btnSubmit.setClickable(false);
            }
        });
    }

    @Override
    public void submitServiceConfirmCodeSucceed(BaseResult baseResult) {
        dialog.dismiss();

        // Subscribers to BusRefreshOrderDetail can reload the order detail once the code has been
        // accepted.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        // finish() only schedules the close, so the navigation or toast below still runs.
        finish();
        // The evaluation route is opened here only for a real code submission. The skip path
        // already navigated in its confirm handler.
        if (isOverOrder&&confirmCodeState.equalsIgnoreCase("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putString("orno", orno == null ? "" : orno);
            bundle.putInt("currentStep", currentStep);
            bundle.putString("current_total_step", "" + currentTotalStep);
            bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
            bundle.putBoolean("is_undertake", isUndertake);
            bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
            bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
            bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);

            ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation();
        } else {
            // This is reached after a skip, or when the order is not an over order.
            MyToast.showContent("提交成功");
        }
    }

    @Override
    public void submitServiceConfirmCodeFailed(int code, String exception) {
        dialog.dismiss();
        MyToast.showContent(exception);
        // After a rejected submission the entered code is cleared so the user types it again.
        edVerificationCode.clearCode();
    }

    @Override
    public void getUserServiceConfirmCodeSucceed(BaseResult baseResult) {
        dialog.dismiss();
        // The null check is needed because this field is assigned only once the "cannot find"
        // dialog has been opened.
        if (codeCannotFindDialog != null) {
            codeCannotFindDialog.dismiss();
        }
        MyToast.showContent("发送成功");
    }

    @Override
    public void getUserServiceConfirmCodeFailed(int code, String exception) {
        dialog.dismiss();
        MyToast.showContent(exception);
    }
}
