/*
 * Shows a success screen whose texts depend on the select_method intent extra. Values 1 and 2 set
 * fixed texts; values 3 and 4 hide the tip and start a Handler countdown that closes the screen
 * after about three seconds. The back-detail button, the left title button and the countdown share
 * one exit: for value 4 it first opens GuaranteeNewActivity unless AppManager already holds it,
 * and in each case it finishes this activity. Only the two buttons set RESULT_OK before leaving.
 */
package com.telvorix.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;

public class SuccessfullyActivity extends BasePresenterActivity {
    String selectMethod;
    /**
     * Seconds left in the countdown. Each handler message lowers it by one and the screen leaves
     * at zero, so starting from 3 the label reads 3s, 2s, 1s, 0s over about three seconds.
     */
    private int start_time=3;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_submit_status)
    TextView tvSubmitStatus;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_back_detail)
    TextView tvBackDetail;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_successfully);
        // Compared case-insensitively below. A value other than 1 to 4 leaves the layout's own
        // texts in place and starts no countdown.
        selectMethod = getIntent().getStringExtra("select_method");
        if (selectMethod.equalsIgnoreCase("1")){
            title.setText("下单成功");
            tvSubmitStatus.setText("下单成功");
            tvTips.setText("已下运单，待小哥揽件");
            tvBackDetail.setText("返回");
        }else if (selectMethod.equalsIgnoreCase("2") ){
            title.setText("提交成功");
            tvBackDetail.setText("返回");
            tvSubmitStatus.setText("提交成功");
            tvTips.setText("待厂家签收");
        }else if (selectMethod.equalsIgnoreCase("3") || selectMethod.equalsIgnoreCase("4")){
            title.setText("缴纳成功");
            tvSubmitStatus.setText("缴纳成功");
            tvTips.setVisibility(View.INVISIBLE);
            // Shows the starting count before the first tick; the first message is posted one
            // second later.
            tvBackDetail.setText("返回质保金（"+start_time+"s）");
            handler.sendEmptyMessageDelayed(0,1000);
        }
        tvBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the result before finish so that the launching screen receives RESULT_OK.
                setResult(RESULT_OK);
                // The emptiness check comes before the equalsIgnoreCase call. For value 4 the
                // guarantee screen is opened only when AppManager reports no existing instance of
                // it.
                if (!TextUtils.isEmpty(selectMethod) && selectMethod.equalsIgnoreCase("4")) {
                    if (!AppManager.getAppManager().contains(GuaranteeNewActivity.class)) {
                        ActivityUtil.go2Activity(SuccessfullyActivity.this, GuaranteeNewActivity.class);
                    }
                    finish();
                }else {
                    finish();
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as the back-detail button, so the title's left button behaves the same
                // way.
                setResult(RESULT_OK);
                if (!TextUtils.isEmpty(selectMethod) && selectMethod.equalsIgnoreCase("4")) {
                    if (!AppManager.getAppManager().contains(GuaranteeNewActivity.class)) {
                        ActivityUtil.go2Activity(SuccessfullyActivity.this, GuaranteeNewActivity.class);
                    }
                    finish();
                }else {
                    finish();
                }
            }
        });
    }

    // 每秒倒计时一次，归零后自动返回
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Decrements before updating the label, so from 3 the first tick shows 2s.
            start_time--;
            tvBackDetail.setText("返回质保金（"+start_time+"s）");
            // At zero it runs the same exit as the buttons but without setting a result. It then
            // removes any queued message and returns without posting another, which ends the loop.
            if (start_time==0){
                if (!TextUtils.isEmpty(selectMethod) && selectMethod.equalsIgnoreCase("4")) {
                    if (!AppManager.getAppManager().contains(GuaranteeNewActivity.class)) {
                        ActivityUtil.go2Activity(SuccessfullyActivity.this, GuaranteeNewActivity.class);
                    }
                    finish();
                }else {
                    finish();
                }
                handler.removeMessages(0);
                return;
            }
            // Otherwise schedules the next tick one second later. Each tick posts exactly one
            // message, so one chain runs per countdown start.
            handler.sendEmptyMessageDelayed(0,1000);
        }
    };

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used; the method returns an empty array rather than null.
        return new IPresenter[0];
    }
}
