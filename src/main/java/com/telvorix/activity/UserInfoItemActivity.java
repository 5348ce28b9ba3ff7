/*
 * Shows a worker's "my information" menu and sends each row tap to a screen chosen from the
 * account state. initView sets the layout, hides the company row when the user's type is "3", and
 * asks the WorkerPresenter for the worker state. getWorkerStateSucceed turns the returned account
 * status into the state field and keeps the not-pass remark, and onViewClicked later reads both to
 * choose the extras for the edit screen. initView depends on onInitPresenters having created
 * workerPresenter first.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;

@Deprecated
public class UserInfoItemActivity extends BasePresenterActivity implements WorkerContract.IWorkerStateView{
    /**
     * Rejection remark from the most recent successful state fetch; it stays null until a fetch
     * succeeds.
     */
    private String           not_pass_remark;

    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.title)
    TextView       title;
    private WorkerPresenter workerPresenter;
    /**
     * 0 means not loaded yet; a successful fetch sets it to 1, 3, 4 or 5.
     */
    private int state = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_userinfo_item);
        title.setText("我的信息");
        UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        // The type is compared case-insensitively, and a null type leaves the company row visible.
        if(currentUserInfo.getType()!= null&&currentUserInfo.getType().equalsIgnoreCase("3")) {
            rlCompany.setVisibility(View.GONE);
        } else {
            rlCompany.setVisibility(View.VISIBLE);
        }
        // The answer comes back through getWorkerStateSucceed or getWorkerStateFailed; until a
        // fetch succeeds, state stays 0 and taps on the info row do nothing.
        workerPresenter.getWorkerState();
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter=new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @OnClick({R.id.rl_company, R.id.rl_info, R.id.rl_order, R.id.rl_card_id, R.id.rl_addressee})
    public void onViewClicked(View view) {
        // One bundle is shared and filled only by the branch that runs.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_company:
                ARouter.getInstance().build("/user/WarrantyAllianceCompanyListActivity").navigation();
                break;
            case R.id.rl_info:
                // Before the state has loaded, the info row ignores taps.
                if(state != 0) {
                    // States 1 and 4 open the editor with show_type "2" and no recovery flags.
                    if (state == 1 || state == 4) {
                        bundle.putString("show_type", "2");
                        ActivityUtil.go2Activity(this, EditUserInfoActivity.class, bundle);
                        return;
                    }
                    // States 3 and 5 open the editor in recovery mode; for example, status "3"
                    // with remark "x" gives show_type "4", isRecovery true, not_pass true and
                    // not_pass_remark "x".
                    bundle.putString("show_type", "4");
                    bundle.putBoolean("isRecovery", true);
                    if (state == 3 && !TextUtils.isEmpty(not_pass_remark)){
                        bundle.putBoolean("not_pass",true);
                        bundle.putString("not_pass_remark",not_pass_remark);
                    }
                    ActivityUtil.go2Activity(this, EditUserInfoActivity.class,bundle);
                }
                break;
            case R.id.rl_order:
                bundle.putInt("type",1);
                ARouter.getInstance().build("/user/ExamineOrderSetActivity").with(bundle).navigation();
                break;
            case R.id.rl_card_id:
                bundle.putInt("type",1);
                // Passes the current state, which is still 0 if the fetch has not succeeded.
                bundle.putInt("state",state);
                ActivityUtil.go2Activity(this, ExamineIdCardActivity.class,bundle);
                break;
            case R.id.rl_addressee:
                ActivityUtil.go2Activity(this, AddresseeActivity.class);
                break;
        }

    }

    @Override
    public void getWorkerStateSucceed(WorkerStateData data) {
        // Only "3", "4" and "5" are kept as is; any other status, including unknown ones, becomes
        // 1.
        if(data.getData().getAccount_status().equals("3")){
            state = 3;
        }else if(data.getData().getAccount_status().equals("4")){
            state = 4;
        }else if(data.getData().getAccount_status().equals("5")){
            state = 5;
        }else{
            state = 1;
        }
        not_pass_remark = data.getData().getIs_complete_info_not_pass_remark();

    }

    /**
     * Failures are ignored, so state keeps its earlier value, which is 0 if no fetch has ever
     * succeeded.
     */
    @Override
    public void getWorkerStateFailed(int code, String msg) {

    }
}
