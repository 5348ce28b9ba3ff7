/*
 * Entry screen for distribution that uses no presenter. The product layout opens the service card
 * screen by route, and the send button starts DistributorApplyActivity.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;

public class DistributorNormalActivity extends BasePresenterActivity {


    @BindView(R.id.title)
    TextView title;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor);
        title.setText("我的分销");
    }

    @OnClick({R.id.layout_product,  R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_product:
                ARouter.getInstance().build( "/app/DistributorServiceCardActivity").navigation();
                break;
            case R.id.btn_send:
                // Started directly by class, unlike the product layout, which goes through a route
                // path.
                ActivityUtil.go2Activity(this, DistributorApplyActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // With no presenters, the base class gets an empty array rather than null.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }


}
