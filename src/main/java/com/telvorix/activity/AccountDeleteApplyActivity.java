/*
 * Lets the user apply to close their account. On start it shows an animated list of eleven fixed
 * check items while WalletPresenter runs a closure check. On success it swaps that list for the
 * server's per-item results and enables submit only when all_check_result is "1". Submitting opens
 * a confirmation dialog whose confirm action asks the presenter to delete the account, and a
 * successful reply leads to logout one second later. The presenter reports back through the two
 * view interfaces implemented here, and both failure callbacks only show the server message as a
 * toast.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GuaranteeRefundListAdapter;
import com.telvorix.adapter.GuaranteeRefundListIngAdapter;
import com.telvorix.entity.GuaranteeRefundCheckData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.widget.AccountDeleteApplyDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class AccountDeleteApplyActivity extends BasePresenterActivity implements WalletContract.ICheckDeleteAccountView, WalletContract.IDeleteAccountView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_hint)
    View tvHint;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rv_listing)
    RecyclerView rvListing;
    @BindView(R.id.tv_hinting)
    TextView tvHinting;


    /**
     * Adapter for the placeholder list shown while the check runs; its animation is stopped when
     * real results arrive and when the screen is destroyed.
     */
    private GuaranteeRefundListIngAdapter ingAdapter;
    private GuaranteeRefundListAdapter adapter;
    private WalletPresenter walletPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter held at call time; it is assigned in onInitPresenters, so the
        // array holds null if that has not run yet.
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_account_delete_apply);
        // Starts locked: the button stays disabled and the in-progress hint and list stay visible
        // until checkDeleteAccountSucceed gets a usable result.
        btnCommit.setEnabled(false);
        tvHinting.setVisibility(View.VISIBLE);
        title.setText("申请注销账号");
        adapter = new GuaranteeRefundListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(adapter);
        rvListing.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        // Fixed labels for the placeholder rows; rvList replaces them with the server's check_list
        // once the check succeeds.
        List<String> datas = new ArrayList<>();
        datas.add("神州帮帮结算账户");
        datas.add("联保品牌结算账户");
        datas.add("神州帮帮质保金账户");
        datas.add("未完结工单");
        datas.add("工单质保期");
        datas.add("投诉单");
        datas.add("考核单");
        datas.add("费用调整单");
        datas.add("资金冻结单");
        datas.add("接单级别");
        datas.add("网点群");
        ingAdapter = new GuaranteeRefundListIngAdapter(this, datas);
        rvListing.setLayoutManager(new LinearLayoutManager(this));
        rvListing.setHasFixedSize(true);
        rvListing.setNestedScrollingEnabled(false);
        rvListing.setAdapter(ingAdapter);
        // The check is requested last, after both lists are set up, because its success callback
        // shows rvList and fills adapter.
        walletPresenter.checkDeleteAccount();
    }

    /**
     * true enables submit and hides tvHint; false disables submit and shows tvHint, so the hint is
     * visible exactly when the button is off.
     */
    private void initCommitButton(boolean activation) {
        if (activation) {
            btnCommit.setEnabled(true);
            tvHint.setVisibility(View.GONE);
        } else {
            btnCommit.setEnabled(false);
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @OnClick({R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // A new dialog is built on each tap. The delete request is sent only from onSure,
                // after the dialog is dismissed, while onCancel just dismisses.
                final AccountDeleteApplyDialog refundApplyDialog = new AccountDeleteApplyDialog(this);
                refundApplyDialog.setListener(new AccountDeleteApplyDialog.OnRefundClickListener() {
                    @Override
                    public void onSure() {
                        if (refundApplyDialog != null && refundApplyDialog.isShowing()) {
                            refundApplyDialog.dismiss();
                        }
                        walletPresenter.deleteAccount();
                    }

                    @Override
                    public void onCancel() {
                        if (refundApplyDialog != null && refundApplyDialog.isShowing()) {
                            refundApplyDialog.dismiss();
                        }
                    }
                });
                refundApplyDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the placeholder animation so it cannot outlive the screen, which covers the case
        // where no check result ever arrived.
        super.onDestroy();

        if (ingAdapter!=null) {
            ingAdapter.stopAnimation();
        }
    }

    @Override
    public void checkDeleteAccountSucceed(GuaranteeRefundCheckData data) {
        // A null response or null data returns here, leaving the in-progress list animating and
        // the button disabled.
        if (data == null || data.getData() == null) {
            return;
        }
        if (ingAdapter!=null) {
            ingAdapter.stopAnimation();
        }
        tvHinting.setVisibility(View.GONE);
        rvListing.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        GuaranteeRefundCheckData.DataEntity entity = data.getData();
        // For example, all_check_result "1" enables submit and hides tvHint; "0" or any other
        // value keeps it disabled with tvHint shown.
        initCommitButton(entity.getAll_check_result().equals("1"));
        List<GuaranteeRefundCheckData.DataData> dataList = entity.getCheck_list();
        // The per-item results go to adapter, whose rvList was just made visible.
        adapter.addData(dataList);
    }

    @Override
    public void checkDeleteAccountFailed(int code, String message) {
        // On failure the placeholder list keeps animating and the button stays disabled; only the
        // message is shown.
        MyToast.showContent(message);
    }

    @Override
    public void deleteAccountSucceed(BaseResult baseResult) {
        // An empty error_msg falls back to the fixed success text; a non-empty one is shown as
        // returned, even though the call succeeded.
        MyToast.showContent(!TextUtils.isEmpty(baseResult.getError_msg()) ? baseResult.getError_msg() : "申请注销成功");
        // Logout is scheduled only while the screen is still live, and runs 1000 ms later, leaving
        // the toast a second on screen first.
        if (tvHint != null && !isFinishing() && !isDestroyed()) {
            tvHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppApplication.getInstance().logout();
                }
            }, 1000);
        }
    }


    @Override
    public void deleteAccountFailed(int code, String message) {
        MyToast.showContent(message);
    }
}
