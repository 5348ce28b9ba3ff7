/*
 * Keeps a waiting screen open while it polls the server for a verification result. initView reads
 * four intent extras and starts the first status request. Each presenter reply either finishes the
 * screen when the status matches, or sends the same request again. A countdown view and the left
 * title view also end the screen, and the back key is ignored. Every exit reports RESULT_OK, so
 * the caller must check the actual status itself.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AlipayVerifyStatusData;
import com.telvorix.entity.RealPersonVerificationData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CircleCountdownView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class UserAuthenticationCheckActivity extends BasePresenterActivity implements WorkerContract.IGetRealPersonVerificationInfoView, WorkerContract.IGetAlipayVerifyStatusView {

    /**
     * Created in onInitPresenters and handed to the base class through getPresenters; every
     * request in this screen goes through it.
     */
    private WorkerPresenter workerPresenter;


    @BindView(R.id.tv_left)
    View tvLeft;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_text)
    TextView tvText;


    @BindView(R.id.ccv_view)
    CircleCountdownView circleCountdownView;
    /**
     * Filled from the intent extras in initView and sent unchanged with every status poll; each
     * one stays null if its extra is missing.
     */
    private String registerId;
    private String errorCode;
    private String msg;
    private String verifyResult;



    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters, wrapped in a one-element array.
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_user_authentication);
        // With no extras all four values stay null, and the polls are still sent with those nulls.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            registerId = extras.getString("registerId");
            errorCode = extras.getString("errorCode");
            msg = extras.getString("msg");
            verifyResult = extras.getString("verifyResult");
        }

        title.setText("实人认证中");
        // Leaving through the left view gives the same RESULT_OK as a confirmed status, so the
        // result code alone does not show success.
        tvLeft.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });
        // When the countdown runs out the screen ends, whatever the status is. Posting through a
        // view moves the toast and finish onto the UI thread.
        circleCountdownView.setOnCountdownEndListener(() -> {
            title.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showContent("正在认证中，请稍后查看结果");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }
            });
        });

        // The first poll; every later poll is started by the callbacks below.
        workerPresenter.getAlipayVerifyStatus(registerId, errorCode, msg, verifyResult);
    }

    @Override
    public void onGetRealPersonVerificationSucceed(RealPersonVerificationData datas) {
        // Stops the polling chain once the screen is finishing or destroyed, so no new request
        // starts after exit.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only a status of "2" (case-insensitive) ends this loop; any other reply, or a missing
        // body, asks again.
        if (datas != null && datas.getData() != null && datas.getData().getReal_person_verification_status().equalsIgnoreCase("2")) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            workerPresenter.getRealPersonVerification();
        }
    }

    @Override
    public void onGetRealPersonVerificationFailed(int code, String errorString) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        workerPresenter.getRealPersonVerification();
    }

    @Override
    public void onGetAlipayVerifyStatusSucceed(AlipayVerifyStatusData datas) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A status of "1" finishes the screen, first showing the server's content text as a toast
        // if it is not empty.
        if (datas != null && datas.getData() != null && datas.getData().getVerify_status().equalsIgnoreCase("1")) {
            setResult(Activity.RESULT_OK, new Intent());
            if (!TextUtils.isEmpty(datas.getData().getContent()))
                MyToast.showContent(datas.getData().getContent());
            finish();
        } else {
            workerPresenter.getAlipayVerifyStatus(registerId, errorCode, msg, verifyResult);
        }
    }

    @Override
    public void onGetAlipayVerifyStatusFailed(int code, String errorString) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A failed request is retried with the same four arguments. Only the finishing guard
        // above, the countdown or the left view stop the loop.
        workerPresenter.getAlipayVerifyStatus(registerId, errorCode, msg, verifyResult);
    }

    @Override
    public void onBackPressed() {

    }
}
