/*
 * Shows, for one warranty alliance company given by intent extras, the platform-wide and brand
 * limits on inner and outer after-sales orders as read-only text. It also shows two switches for
 * the types the company itself accepts. initView hides all three sections, shows the loading
 * dialog and asks WorkerPresenter for the company's info. The succeed callback fills the sections,
 * decides whether the switches may change, and snapshots the switch state as saved. Tapping an
 * allowed switch flips it at once and sends both flags; success records the new state as saved,
 * and failure restores the snapshot.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyAllianceCompanyReceiveOrderStatusData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

public class WarrantyCompanyAfterSalesTypeActivity extends BasePresenterActivity implements WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView, WorkerContract.ISetReceiveInsuranceTypesView {

    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_user_plat_order_inner_status)
    TextView tvUserPlatOrderInnerStatus;
    @BindView(R.id.tv_user_plat_order_outer_status)
    TextView tvUserPlatOrderOuterStatus;
    @BindView(R.id.btn_plat_order_outer_status)
    View btnPlatOrderOuterStatus;
    @BindView(R.id.tv_brand_message)
    TextView tvBrandMessage;
    @BindView(R.id.tv_user_brand_order_inner_status)
    TextView tvUserBrandOrderInnerStatus;
    @BindView(R.id.tv_user_brand_order_outer_status)
    TextView tvUserBrandOrderOuterStatus;
    @BindView(R.id.btn_brand_order_inner_status)
    View btnBrandOrderInnerStatus;
    @BindView(R.id.btn_brand_order_outer_status)
    View btnBrandOrderOuterStatus;
    @BindView(R.id.ll_all_plat_sales_after_type)
    LinearLayout llAllPlatSalesAfterType;
    @BindView(R.id.ll_brand_sales_after_type)
    LinearLayout llBrandSalesAfterType;
    @BindView(R.id.sb_switch_inner)
    ImageView sbSwitchInner;
    @BindView(R.id.sb_switch_outer)
    ImageView sbSwitchOuter;
    @BindView(R.id.ll_my_sales_after_type)
    LinearLayout llMySalesAfterType;

    private String warranty_alliance_company_id;
    private WorkerPresenter workerPresenter;
    private LoadingDialog dialog;

    /**
     * Mirror the switches' selected state; they are set only through setSwitchInner and
     * setSwitchOuter so each view and its flag agree.
     */
    private boolean isInnerSelected = false;
    private boolean isOuterSelected = false;

    /**
     * Gate the toggles; both start true until the info load sets them from one server flag, so the
     * two always hold the same value.
     */
    private boolean canModifyInner = true;
    private boolean canModifyOuter = true;

    /**
     * The last state the server accepted, used to roll the switches back after a failed save.
     */
    private boolean savedInner = false;
    private boolean savedOuter = false;

    /**
     * Package-visible; used for the title prefix and passed on to the feedback screen.
     */
    String  warrantyAllianceCompanyName;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }


    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_warranty_company_after_sales_type);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("可接售后类型");
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warrantyAllianceCompanyName = getIntent().getStringExtra("warranty_alliance_company_name");
        // Overrides the title set above: with a name such as "A" the title becomes "A" followed by
        // the same suffix, otherwise it is the suffix alone.
        title.setText(TextUtils.isEmpty(warrantyAllianceCompanyName)?"可接售后类型":warrantyAllianceCompanyName+"可接售后类型");
        initManager();
        setSwitchInner(false);
        setSwitchOuter(false);
        // All sections stay hidden until the info arrives, and they remain hidden if the load
        // fails.
        llAllPlatSalesAfterType.setVisibility(View.GONE);
        llBrandSalesAfterType.setVisibility(View.GONE);
        llMySalesAfterType.setVisibility(View.GONE);
        // Dismissed in both info callbacks.
        dialog.show();
        workerPresenter.getWarrantyAllianceCompanyReceiveOrderInfo(warranty_alliance_company_id);
    }

    private void initManager() {
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }


    private void setSwitchInner(boolean selected) {
        sbSwitchInner.setSelected(selected);
        isInnerSelected = selected;
    }

    private void setSwitchOuter(boolean selected) {
        sbSwitchOuter.setSelected(selected);
        isOuterSelected = selected;
    }

    private void toggleSwitchInner() {
        // When the server disallows changes, the tap only shows a toast pointing to the top-right
        // text and sends nothing.
        if (!canModifyInner) {
            MyToast.showContent("当前不允许修改，请点击右上角'调整申请'反馈修改");
            return;
        }
        // The switch flips locally before the save request is sent. The failure callback puts
        // both switches back to the last saved state.
        setSwitchInner(!isInnerSelected);
        // Sent right after the flip, so the request carries the new value.
        saveSalesAfterType();
    }

    private void toggleSwitchOuter() {
        if (!canModifyOuter) {
            MyToast.showContent("当前不允许修改，请点击右上角'调整申请'反馈修改");
            return;
        }

        setSwitchOuter(!isOuterSelected);
        saveSalesAfterType();
    }

    private void saveSalesAfterType() {
        // Every request carries both flags, not just the changed one, encoded as 1 for on and 0
        // for off; for example, inner on and outer off sends (id, 1, 0).
        int insurance_inner = isInnerSelected ? 1 : 0;
        int insurance_outer = isOuterSelected ? 1 : 0;
        dialog.show();
        // The dialog cannot be cancelled by the user and is dismissed by both save callbacks.
        workerPresenter.setReceiveInsuranceTypes(warranty_alliance_company_id, insurance_inner, insurance_outer);
    }

    @OnClick({R.id.right_txt, R.id.btn_plat_order_inner_status, R.id.btn_plat_order_outer_status, R.id.sb_switch_inner, R.id.sb_switch_outer})
    public void onClick(View view) {
        switch (view.getId()) {
            // The inner-status case has no body and falls through, so both platform buttons open
            // the same route.
            case R.id.btn_plat_order_inner_status:
                //全平台接保内单
            case R.id.btn_plat_order_outer_status:
                //全平台接保外单
                ARouter.getInstance().build("/user/AllPlatSalesAfterTypeActivity").navigation(this);
                break;
            case R.id.sb_switch_inner:
                //自己接保内单
                toggleSwitchInner();
                break;
            case R.id.sb_switch_outer:
                //自己接保外单
                toggleSwitchOuter();
                break;
            case R.id.right_txt:
                // Opens feedback with showType 1 and the ApplyModifySalesAfterType matter, passing
                // this company's name and id.
                ARouter.getInstance()
                        .build("/user/FeedbackNActivity")
                        .withInt("showType", 1)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifySalesAfterType)
                        .withString("warranty_company_name", warrantyAllianceCompanyName)
                        .withString("warranty_company_id", warranty_alliance_company_id)
                        .navigation();
                break;
        }
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoSucceed(WarrantyAllianceCompanyReceiveOrderStatusData data) {
        dialog.dismiss();
        // A null response or payload hides all three sections and leaves the switches and the
        // saved state untouched.
        if (data != null && data.getData() != null) {

            //平台接保内外单状态
            String plat_in = data.getData().getIn_insurance_type();
            String plat_out = data.getData().getOut_insurance_type();


            // The platform section shows only when its show flag is exactly "1"; that flag must be
            // non-null here.
            if (data.getData().getShow_platform_insurance_type().equals("1")) {
                llAllPlatSalesAfterType.setVisibility(View.VISIBLE);
                // Only "2" reads as restricted; any other value, null included, shows the allowed
                // text.
                if ("2".equals(plat_in)) {
                    tvUserPlatOrderInnerStatus.setText("已限制接保内单");
                } else {
                    tvUserPlatOrderInnerStatus.setText("允许接保内单");
                }
                if ("2".equals(plat_out)) {
                    tvUserPlatOrderOuterStatus.setText("已限制接保外单");
                } else {
                    tvUserPlatOrderOuterStatus.setText("允许接保外单");
                }
            } else {
                llAllPlatSalesAfterType.setVisibility(View.GONE);
            }

            String brand_in = data.getData().getBrand_in_insurance_type();
            String brand_out = data.getData().getBrand_out_insurance_type();
            if (data.getData().getShow_brand_insurance_type().equals("1")) {
                llBrandSalesAfterType.setVisibility(View.VISIBLE);


                // For brand codes, "2" means restricted and "3" means not accepted, and both use
                // c_ff5722; any other value shows the allowed text in c_33C458.
                if ("2".equals(brand_in)) {
                    tvUserBrandOrderInnerStatus.setText("已限制接保内单");
                    tvUserBrandOrderInnerStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                } else if ("3".equals(brand_in)){
                    tvUserBrandOrderInnerStatus.setText("不接保内单");
                    tvUserBrandOrderInnerStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                } else{
                    tvUserBrandOrderInnerStatus.setText("允许接保内单");
                    tvUserBrandOrderInnerStatus.setTextColor(getResources().getColor(R.color.c_33C458));
                }
                if ("2".equals(brand_out)) {
                    tvUserBrandOrderOuterStatus.setText("已限制接保外单");
                    tvUserBrandOrderOuterStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                } else if ("3".equals(brand_out)){
                    tvUserBrandOrderOuterStatus.setText("不接保外单");
                    tvUserBrandOrderOuterStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                } else {
                    tvUserBrandOrderOuterStatus.setText("允许接保外单");
                    tvUserBrandOrderOuterStatus.setTextColor(getResources().getColor(R.color.c_33C458));
                }
                String reason = data.getData().getBrand_after_sale_type_reason();
                // The reason line shows only when its text is non-empty.
                if (!TextUtils.isEmpty(reason)) {
                    tvBrandMessage.setText(reason);
                    tvBrandMessage.setVisibility(View.VISIBLE);
                }else {
                    tvBrandMessage.setVisibility(View.GONE);
                }
            } else {
                llBrandSalesAfterType.setVisibility(View.GONE);
            }

            llMySalesAfterType.setVisibility(View.VISIBLE);

            // Type "1" turns inner on and "2" turns outer on, and other types are ignored;
            // ["1","2"] sets both, ["2"] sets only outer, and a null or empty list leaves both
            // off.
            List<String> insuranceTypeList = data.getData().getInsurance_types(); //["1","2"]
            isInnerSelected = false;
            isOuterSelected = false;
            if (insuranceTypeList != null) {
                for (String type : insuranceTypeList) {
                    if ("1".equals(type)) {
                        isInnerSelected = true;
                    }
                    if ("2".equals(type)) {
                        isOuterSelected = true;
                    }
                }
            }

            // Only "1" allows changes; one server flag governs both switches, and the disabled
            // background variant marks them as locked.
            canModifyInner = "1".equals(data.getData().getAfter_sale_type_is_can_change());
            canModifyOuter = canModifyInner;

            if (canModifyInner){
                sbSwitchInner.setBackgroundResource(R.drawable.selector_switch_blue_gray);
                sbSwitchOuter.setBackgroundResource(R.drawable.selector_switch_blue_gray);
            } else {
                sbSwitchInner.setBackgroundResource(R.drawable.selector_switch_blue_gray_disable);
                sbSwitchOuter.setBackgroundResource(R.drawable.selector_switch_blue_gray_disable);
            }

            // Applies the parsed flags to the views, then snapshots them as the rollback point for
            // later saves.
            setSwitchInner(isInnerSelected);
            setSwitchOuter(isOuterSelected);
            savedInner = isInnerSelected;
            savedOuter = isOuterSelected;

        } else {
            llAllPlatSalesAfterType.setVisibility(View.GONE);
            llBrandSalesAfterType.setVisibility(View.GONE);
            llMySalesAfterType.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoFailed(int code, String msg) {
        dialog.dismiss();
        // A failed load only shows the message, and the sections stay hidden.
        MyToast.showContent(msg);
    }

    @Override
    public void setReceiveInsuranceTypesSucceed(BaseResult data) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        // The state just sent becomes the new rollback point.
        savedInner = isInnerSelected;
        savedOuter = isOuterSelected;
        // The screen stays open, and RESULT_OK reaches the caller only when the activity later
        // finishes.
        setResult(RESULT_OK);
    }

    @Override
    public void setReceiveInsuranceTypesFailed(int code, String msg) {
        dialog.dismiss();
        setSwitchInner(savedInner);
        setSwitchOuter(savedOuter);
        MyToast.showContent(msg);
    }
}
