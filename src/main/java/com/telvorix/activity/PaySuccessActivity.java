/*
 * Shows a fixed payment screen. It sets the title, stores a flag in shared preferences and picks
 * one of two messages from the pay_type extra.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

@Deprecated
public class PaySuccessActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String pay_type = "1";
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pay_success);
        // title is dereferenced right after setContentView, so it must already be bound here or
        // this line throws.
        title.setText("已收款");
        SharedPreferencesUtil.putBoolean("Is_PaySuccess",true);
        // getStringExtra returns null when the extra is absent, replacing the default "1". isEmpty
        // below covers null, so a missing extra shows the second message, as does any value other
        // than "1".
        pay_type = getIntent().getStringExtra("pay_type");
        if (!TextUtils.isEmpty(pay_type) && pay_type.equals("1")) {
            tvContent.setText("系统已收到用户支付的费用，客服回访确认后，将与您结算。");
        } else {
            tvContent.setText("用户已现金支付，客服将在1-2天内安排回访确认。");
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

}
