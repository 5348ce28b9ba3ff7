package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

/**
 * Shown after a bargain is accepted by the server. It reports RESULT_OK, so the bargain screen
 * that started it closes as well.
 */
public class SubmitBargainSuccessActivity extends BasePresenterActivity {

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_submit_bargain_success);
        setResult(RESULT_OK);
        ((TextView) findViewById(R.id.title)).setText("议价提交成功");
        TextView tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setText("返回");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
