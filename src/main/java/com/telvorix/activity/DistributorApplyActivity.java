/*
 * Distribution application screen. Tapping the send button asks DistributionPresenter to submit
 * the application; on success a toast is shown and the open-distribution screen is opened by
 * route. The presenter has to be built in onInitPresenters before the button is used.
 */
package com.telvorix.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class DistributorApplyActivity extends BasePresenterActivity implements DistributionContract.IDistributionApplyView {


    @BindView(R.id.title)
    TextView title;
    private DistributionPresenter presenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_apply);
        title.setText("我的分销");
    }

    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        // Registers this activity to receive getApplySucceed and getApplyFailed.
        presenter.init(this);
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        presenter.distributionApply();
    }

    @Override
    public void getApplySucceed(BaseResult result) {
        MyToast.showContent("您的分销申请已通过");
        // This screen is not finished here, so going back from the opened screen returns to it.
        ARouter.getInstance().build("/user/DistributorOpenActivity").navigation();
    }

    @Override
    public void getApplyFailed(int code, String msg) {

    }
}
