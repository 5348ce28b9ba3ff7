/*
 * Shows three scan counters for the worker code, with a dial button and two entries that open the
 * user screen. initView shows a loader that cannot be cancelled and requests the stats once
 * through WorkerPresenter. getCodeStatsSucceed or getCodeStatsFailed then dismisses the loader and
 * either fills the counters or shows the error message.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WorkerCodeStatsData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class CodeDataActivity extends BasePresenterActivity implements WorkerContract.ICodeStatsView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_count_sweep)
    TextView tvCountSweep;
    @BindView(R.id.tv_count_user)
    TextView tvCountUser;
    @BindView(R.id.tv_count_order)
    TextView tvCountOrder;

    private WorkerPresenter workerPresenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void setStateBar(boolean isDarkMode, int colorResId) {
        // Ignores the colour passed in and always uses c_eff0f0, matching the title bar background
        // set in initView.
        super.setStateBar(isDarkMode, R.color.c_eff0f0);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_code_data);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_eff0f0));
        title.setText("师傅码数据汇总");

        // Not cancelable, so the screen is blocked until one of the stats callbacks dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        workerPresenter.getCodeStats();
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    private void bindData(WorkerCodeStatsData.DataEntity data) {
        // Each counter falls back to "0" when its value is null or empty; for example, a blank
        // scan_times shows 0 rather than an empty field.
        tvCountSweep.setText(!TextUtils.isEmpty(data.getScan_times()) ? data.getScan_times() : "0");
        tvCountUser.setText(!TextUtils.isEmpty(data.getScan_user_num()) ? data.getScan_user_num() : "0");
        tvCountOrder.setText(!TextUtils.isEmpty(data.getScan_worker_order_num()) ? data.getScan_worker_order_num() : "0");
    }

    @Override
    public void getCodeStatsSucceed(WorkerCodeStatsData o) {
        dialog.dismiss();
        // A null response or null data leaves the counters as the layout sets them.
        if (o == null || o.getData() == null) return;
        bindData(o.getData());
    }

    @Override
    public void getCodeStatsFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    private void call() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call. If
            // no app can handle it, the catch shows a toast and logs the error.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:000-00000000");
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", "" + e);
        }
    }

    @OnClick({R.id.layout_01, R.id.layout_02, R.id.tv_call})
    public void OnClick(View v) {
        // The Bundle is built only for the two layout entries, which share one route and open it
        // with currentTab set to 2.
        Bundle b = null;
        switch (v.getId()) {
            case R.id.layout_01:
            case R.id.layout_02:
                b = new Bundle();
                b.putInt("currentTab", 2);
                ARouter.getInstance().build("/user/MyUserActivity").with(b).navigation();
                break;
            case R.id.tv_call:
                call();
                break;
        }
    }


}
