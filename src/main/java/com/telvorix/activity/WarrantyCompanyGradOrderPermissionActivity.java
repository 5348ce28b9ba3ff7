/*
 * Shows whether a warranty alliance company may grab orders, at platform level and at brand level,
 * for the company named in the launching intent. initView hides both sections, shows a loading
 * dialog and asks LoginPresenter for the platform status and, when a company id was passed,
 * WorkerPresenter for that company's brand status. Each success callback reveals and fills its own
 * section. Every callback, success or failure, then calls checkDataLoaded, which dismisses the
 * dialog.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyAllianceCompanyReceiveOrderStatusData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class WarrantyCompanyGradOrderPermissionActivity extends BasePresenterActivity implements LoginContract.IGetAllPlatReceiveOrderStatusView, WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_all_plat_grad_order_status)
    View llAllPlatGradOrderStatus;
    @BindView(R.id.btn_plat_order_status)
    View btnPlatOrderStatus;
    @BindView(R.id.tv_user_plat_grad_order_status)
    TextView tvUserPlatGradOrderStatus;
    @BindView(R.id.ll_brand_grad_order_status)
    View llBrandGradOrderStatus;
    @BindView(R.id.btn_brand_order_status)
    View btnBrandOrderStatus;
    @BindView(R.id.tv_user_brand_grad_order_status)
    TextView tvUserBrandGradOrderStatus;
    @BindView(R.id.tv_brand_message)
    TextView tvBrandMessage;
    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    private String brandRobReceiveStatus;
    private String warrantyAllianceCompanyId;
    private String warrantyAllianceCompanyName;
    LoadingDialog dialog;

    /**
     * Returns the presenter fields as they are when called, so both entries are null unless
     * onInitPresenters has already run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, workerPresenter};
    }

    /**
     * Each presenter is initialised with this activity, which implements both view contracts, so
     * results come back to the callbacks below.
     */
    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_warranty_company_rob_order_permission);
        // Either extra may be absent; a null or empty name leaves only the fixed suffix as the
        // title.
        warrantyAllianceCompanyId = getIntent().getStringExtra("warranty_alliance_company_id");
        warrantyAllianceCompanyName = getIntent().getStringExtra(
                "warranty_alliance_company_name");
        if(!TextUtils.isEmpty(warrantyAllianceCompanyName)){
            title.setText(warrantyAllianceCompanyName+"抢单状态");
        }else{
            title.setText("抢单状态");
        }
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Both sections start hidden, so each becomes visible only when its own success callback
        // decides to show it.
        llAllPlatGradOrderStatus.setVisibility(View.GONE);
        llBrandGradOrderStatus.setVisibility(View.GONE);
        // The dialog cannot be cancelled by the user, so it stays up until checkDataLoaded
        // dismisses it.
        dialog.show();
        loginPresenter.getAllPlatReceiveOrderStatus();
        // Without a company id only the platform request runs, and the brand section stays hidden.
        if (!TextUtils.isEmpty(warrantyAllianceCompanyId)) {
            workerPresenter.getWarrantyAllianceCompanyReceiveOrderInfo(warrantyAllianceCompanyId);
        }
    }

    @Override
    public void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData resultData) {
        // Only a platform status of exactly "2" shows the section with the restricted label; a
        // null result, null data or any other status such as "1" leaves it hidden.
        if(null != resultData && null != resultData.getData() && "2".equals(resultData.getData().getPlatform_rob_receive_status())){
            llAllPlatGradOrderStatus.setVisibility(View.VISIBLE);
            tvUserPlatGradOrderStatus.setText("已限制抢单");
            tvUserPlatGradOrderStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
        }
        checkDataLoaded();
    }

    @Override
    public void getAllPlatReceiveOrderStatusFailed(int code, String message) {
        // The server message is shown but the section stays hidden; the dialog is still released.
        MyToast.showContent(message);
        checkDataLoaded();
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoSucceed(WarrantyAllianceCompanyReceiveOrderStatusData infoData) {
        // A non-null payload always reveals the brand section; a status other than "1" or "2"
        // leaves the label text and colour as the layout defines them.
        if (infoData != null && infoData.getData() != null) {
            brandRobReceiveStatus = infoData.getData().getBrand_rob_receive_status();
            llBrandGradOrderStatus.setVisibility(View.VISIBLE);
            if ("1".equals(brandRobReceiveStatus)) {
                tvUserBrandGradOrderStatus.setText("允许抢单");
                tvUserBrandGradOrderStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            } else if ("2".equals(brandRobReceiveStatus)) {
                tvUserBrandGradOrderStatus.setText("已限制抢单");
                tvUserBrandGradOrderStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            }
            String brand_not_rob_reason = infoData.getData().getBrand_not_rob_reason();
            // The reason line is shown only for a non-empty reason and is hidden otherwise.
            if (!TextUtils.isEmpty(brand_not_rob_reason)) {
                tvBrandMessage.setText(brand_not_rob_reason);
                tvBrandMessage.setVisibility(View.VISIBLE);
            } else {
                tvBrandMessage.setVisibility(View.GONE);
            }
        }
        checkDataLoaded();
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoFailed(int code, String message) {
        MyToast.showContent(message);
        checkDataLoaded();
    }

    /**
     * Dismisses on whichever callback arrives first; the isShowing check makes later calls do
     * nothing, and the null check covers calls made before initView creates the dialog.
     */
    private void checkDataLoaded(){
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * The clicked view's id chooses between finishing this activity and opening the platform
     * status screen through the ARouter path.
     */
    @OnClick({R.id.btn_back, R.id.btn_plat_order_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_plat_order_status:
                ARouter.getInstance().build("/user/AllPlatGradOrderPermissionActivity")
                        .navigation(this);
                break;
        }
    }
}
