/*
 * Shows the result of collecting a fee for an order and decides where the user goes next from the
 * launching intent's extras. initView picks the message from pay_type. When from names the
 * out-of-repair report flow or order detail, it hides the left control and shows a labelled next
 * button instead. While from has either value, back is ignored, so btnNext is the way out. Its
 * handler forwards the order extras to the evaluation screen for the report flow, then posts an
 * order-detail refresh and finishes.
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
import com.telvorix.entity.BusRefreshOrderDetail;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class PaySuccessNewActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    View tvLeft;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String pay_type = "1";
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private String from;
    private boolean isAdd = false;
   private String order_id;
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pay_success_new);
        title.setText("收取费用");
        // Missing string extras come back as null and a missing is_add as false. The checks below
        // use TextUtils.isEmpty, so a null pay_type or from is handled.
        pay_type = getIntent().getStringExtra("pay_type");
        from = getIntent().getStringExtra("from");
        isAdd = getIntent().getBooleanExtra("is_add", false);
        order_id=getIntent().getStringExtra("order_id");
        // For example, pay_type "1" selects the first message, while null, empty or any other
        // value falls to the else text.
        if (!TextUtils.isEmpty(pay_type) && pay_type.equals("1")) {
            tvContent.setText("系统已收到用户支付的费用，客服回访确认后，将与您结算。");
        } else {
            tvContent.setText("用户已现金支付，客服将在1-2天内安排回访确认。");
        }
        if (!TextUtils.isEmpty(from) && from.equals("submitReport_out_of_repair")) {
            // INVISIBLE hides the left control and stops its taps while keeping its space in the
            // layout.
            tvLeft.setVisibility(View.INVISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("用户已支付，下一步");
        }else if(!TextUtils.isEmpty(from) && from.equals("orderDetail")){
            tvLeft.setVisibility(View.INVISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("返回工单详情");
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }



    /**
     * Any other from value, including null, falls through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        // Back is blocked while this screen is part of the order flow
        if (!TextUtils.isEmpty(from) && (from.equals("submitReport_out_of_repair")||from.equals("orderDetail"))) {
            return;
        }
        super.onBackPressed();

    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        // Only the report flow forwards order data to the evaluation screen. Null orno and
        // current_total_step become empty strings, currentStep defaults to 0 and the flags to
        // false, while id and the serializable extras pass through as they are, null included.
        if (!TextUtils.isEmpty(from) && from.equals("submitReport_out_of_repair")) {
            Bundle data = new Bundle();
            data.putString("id",order_id);
            data.putString("orno", getIntent().getStringExtra("orno") == null ? "" : getIntent().getStringExtra("orno"));
            data.putInt("currentStep",getIntent().getIntExtra("currentStep",0));
            data.putString("current_total_step",getIntent().getStringExtra("current_total_step")==null?"":getIntent().getStringExtra("current_total_step"));
            data.putBoolean("is_time_efficiency",getIntent().getBooleanExtra("is_time_efficiency",false));
            data.putBoolean("is_undertake",getIntent().getBooleanExtra("is_undertake",false));
            data.putSerializable("time_efficiency_info", getIntent().getSerializableExtra("time_efficiency_info"));
            data.putSerializable("user_evaluation_info", getIntent().getSerializableExtra("user_evaluation_info"));
            data.putSerializable("order_rule_check", getIntent().getSerializableExtra("order_rule_check"));
            ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(data).navigation();
        }
        // Runs for every origin, so the order detail is asked to refresh and this screen closes
        // even when no navigation happened, as when from is orderDetail.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
       finish();
    }
}
