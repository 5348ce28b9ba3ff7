/*
 * A help screen that sets its layout and title and makes no presenter requests.
 */
package com.telvorix.activity;

import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 分销帮助：the help text of the distribution programme, opened from DistributorOpenActivity.
 */
public class DistributorHelpActivity extends BasePresenterActivity {
    TextView title;

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array, since the screen requests nothing.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_help);
        title.setText("分销帮助");
    }
}
