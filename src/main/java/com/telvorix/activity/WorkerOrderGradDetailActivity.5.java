package com.telvorix.activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.entity.MerchantAddCatGuideData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.TriggerServiceAreaGuideData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢单详情
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView
        , MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView, MyOrderContract.ICheckOrderIsUndertakeView, MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView
        , MyOrderContract.IGetCommonConfigsView
        , MyOrderContract.IBillsView, MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;
    private MyOrderPresenter myOrderPresenter;
    private OrderDetailData.DataEntity dataEntity;
    private String materialsWebUrl;
    private String isMaterialsStandard;
    @BindView(R.id.ll_can_grad)
    View llCanGrad;
    @BindView(R.id.tv_can_grad_num)
    TextView tvCanGradNum;
    @BindView(R.id.ll_tips)
    View llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.ll_quotation_info)
    LinearLayout llQuotationInfo;

    @BindView(R.id.tv_my_quotation_info)
    TextView tvMyQuotationInfo;
    @BindView(R.id.tv_quotation_status)
    TextView tvQuotationStatus;
    @BindView(R.id.tv_quotation_remarks)
    TextView tvQuotationRemarks;
    @BindView(R.id.tv_quotation_time)
    TextView tvQuotationTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.tv_supplement_require)
    TextView tv_supplement_require;
    @BindView(R.id.ly_supplement_require_detail_new)
    View ly_supplement_require_detail_new;
    WatermarkView mWatermark;
    UserInfo currentUserInfo;

    /**
     * Opens a single-button "说明" dialog with left-aligned text. The button only dismisses it.
     */
    private void showTipDialog(String content) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText(content);
        customDialog.setMessageGravityLeft();
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setTitle("说明");
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * This needs dataEntity, currentUserInfo and mWatermark to be set before it runs. Each show
     * step reads dataEntity directly.
     */
    private void viewControl() {
        // The schedule tip row only shows when there is schedule text.
        if (!TextUtils.isEmpty(dataEntity.getOrder_schedule())) {
            tvTips.setText(dataEntity.getOrder_schedule());
            llTips.setVisibility(View.VISIBLE);
        } else {
            llTips.setVisibility(View.GONE);
        }
        // Users of type "3" never see the nearby-order count.
        if ("3".equals(currentUserInfo.getType())) {
            llCanGrad.setVisibility(View.GONE);
        } else {
            // The count is compared as text. It is hidden when empty or exactly "0", and any other
            // string is shown as it is.
            if (!TextUtils.isEmpty(dataEntity.getNearby_order_num()) && !"0".equals(dataEntity.getNearby_order_num())) {
                llCanGrad.setVisibility(View.VISIBLE);
                tvCanGradNum.setText(dataEntity.getNearby_order_num());
            } else {
                llCanGrad.setVisibility(View.GONE);
            }
        }
        showOrderInfo();
        initLaber(dataEntity);
        showMaterialsInfo();
        showUserInfo();
        showProductInfo();// 产品信息
        showSupplementRequire(); //补充要求
        showCostInfoNew();
        showSettlementInfo();
        showQuotationInfo();
        showBottomView();
        customServiceControl();
    }

    private void showSupplementRequire() {
        // The supplement block is hidden when the requirement text is empty.
        if (TextUtils.isEmpty(dataEntity.getOrder_supplement_require())) {
            ly_supplement_require_detail_new.setVisibility(View.GONE);
        } else {
            ly_supplement_require_detail_new.setVisibility(View.VISIBLE);
            tv_supplement_require.setText(dataEntity.getOrder_supplement_require());
        }
    }

    /**
     * Decides what happens before a grab or quotation goes ahead. It first asks for category
     * guidance with "0". A non-empty list opens the category dialog, and the flow stops there. An
     * empty list or a failed request moves on to the service-area check, so a guidance error never
     * blocks the action.
     */
    private void companyUndertakeAndProtocolConfirmation(int seleceType) { //是否引导服务品类
        myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0", new CallBack<MerchantAddCatGuideData>() {
            @Override
            public void success(MerchantAddCatGuideData merchantAddCatGuideData) {
                super.success(merchantAddCatGuideData);
                if (merchantAddCatGuideData != null && merchantAddCatGuideData.getData() != null
                        && merchantAddCatGuideData.getData().getList() != null && merchantAddCatGuideData.getData().getList().size() > 0) {
                    showServiceCategoryGuideDialog(merchantAddCatGuideData.getData().getList()); //引导品类
                } else {
                    checkServiceAreaGuide(seleceType); //是否引导服务区域
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                checkServiceAreaGuide(seleceType); //是否引导服务区域
            }
        });
    }

    /**
     * This is the second guidance step, also called with "0". Only the first returned area is
     * offered. An empty list or a failed request falls through to gradOrderOrSubmitQuotation with
     * the same seleceType.
     */
    private void checkServiceAreaGuide(int seleceType) {
        myOrderPresenter.triggerServiceAreaGuideOnAction(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0", new CallBack<TriggerServiceAreaGuideData>() {
            @Override
            public void success(TriggerServiceAreaGuideData triggerServiceAreaGuideData) {
                super.success(triggerServiceAreaGuideData);
                if (triggerServiceAreaGuideData != null && triggerServiceAreaGuideData.getData() != null
                        && triggerServiceAreaGuideData.getData().getList() != null && triggerServiceAreaGuideData.getData().getList().size() > 0) {
                    showServiceAreaGuideDialog(triggerServiceAreaGuideData.getData().getList().get(0));
                } else {
                    gradOrderOrSubmitQuotation(seleceType);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                gradOrderOrSubmitQuotation(seleceType);
            }
        });
    }

    private void showServiceAreaGuideDialog(TriggerServiceAreaGuideData.ListEntity areaInfo) {
        CompanyUndertakeTipDialog dialog = new CompanyUndertakeTipDialog(this);
        // The dialog can't be cancelled by back or by an outside touch, so it only closes through
        // one of its two buttons.
        dialog.setCloseVisible(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("温馨提示");
        String province_name = areaInfo.getProvince_name();
        String city_name = areaInfo.getCity_name();
        String area_name = areaInfo.getArea_name();
        String street_name = areaInfo.getStreet_name();
        String warranty_alliance_company_name = dataEntity.getWarranty_alliance_company_name();
        // The four area names are joined with "-" inside a coloured font tag. The whole string
        // goes through Html.fromHtml, so it is read as markup, and the "<br>" tags become line
        // breaks.
        String areaStr = "当前工单区域：<br>"
                + "<font color=\"#2C66CE\">" + province_name + "-" + city_name + "-" + area_name + "-" + street_name + "</font>";
        String areaStr2 = "<br><br>还不是您在" + warranty_alliance_company_name + "的服务区域，是否帮您加上？";
        dialog.setMessageText(Html.fromHtml(areaStr + areaStr2));
        dialog.setMessageGravityLeft();
        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                goToServiceAreaForAutoSelect(areaInfo);
            }
        });
        dialog.setNoSureListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Unlike the check, this passes "1". The dialog is dismissed on success and on
                // failure, and a failure also shows the server message.
                myOrderPresenter.triggerServiceAreaGuideOnAction(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "1", new CallBack<TriggerServiceAreaGuideData>() {
                    @Override
                    public void success(TriggerServiceAreaGuideData triggerServiceAreaGuideData) {
                        super.success(triggerServiceAreaGuideData);
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        dialog.dismiss();
                        MyToast.showContent(msg);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Passes the order's area and street ids so the service-area screen can preselect them.
     */
    private void goToServiceAreaForAutoSelect(TriggerServiceAreaGuideData.ListEntity areaInfo) {
        ARouter.getInstance().build("/user/UserServiceAreasActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_select_area_id", areaInfo.getArea_id())
                .withString("auto_select_street_id", areaInfo.getStreet_id())
                .navigation(this);
    }

    private void showServiceCategoryGuideDialog(List<MerchantAddCatGuideData.ListEntity> catList) {
        CompanyUndertakeTipDialog dialog = new CompanyUndertakeTipDialog(this);
        dialog.setCloseVisible(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("温馨提示");
        StringBuilder stringBuilder = new StringBuilder();
        String str1 = "当前工单品类：<br>";
        stringBuilder.append(str1);
        // Each category is shown as "label - category" on its own coloured line.
        for (MerchantAddCatGuideData.ListEntity entity : catList) {
            stringBuilder.append("<font color=\"#2C66CE\">");
            stringBuilder.append(entity.getLabel_name()).append(" - ").append(entity.getCategory_name());
            stringBuilder.append("</font>");
            stringBuilder.append("<br>");
        }
        String warranty_alliance_company_name = dataEntity.getWarranty_alliance_company_name();
        String str3 = "<br>还不是您在" + warranty_alliance_company_name + "的服务品类，是否帮您加上？";
        stringBuilder.append(str3);
        dialog.setMessageText(Html.fromHtml(stringBuilder.toString()));
        dialog.setMessageGravityLeft();
        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                goToServiceSkillForAutoSelect(catList);
            }
        });
        dialog.setNoSureListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Passes "1", as the area dialog does. The dialog closes on either outcome, but a
                // failure shows no message here.
                myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "1", new CallBack<MerchantAddCatGuideData>() {
                    @Override
                    public void success(MerchantAddCatGuideData merchantAddCatGuideData) {
                        super.success(merchantAddCatGuideData);
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    private void goToServiceSkillForAutoSelect(List<MerchantAddCatGuideData.ListEntity> catList) {
        // Only label_id and category_id are copied into the target entity type, and the names are
        // dropped. The list travels as a Gson JSON string because it is passed with withString.
        ArrayList<CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> catListNew = new ArrayList<>();
        for (MerchantAddCatGuideData.ListEntity entity : catList) {
            CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity listEntity = new CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity();
            listEntity.setLabel_id(entity.getLabel_id());
            listEntity.setCategory_id(entity.getCategory_id());
            catListNew.add(listEntity);
        }
        Gson gson = new Gson();
        String jsonCatList = gson.toJson(catListNew);
        ARouter.getInstance().build("/user/UserServiceSkillListActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_sync_cat_list", jsonCatList)
                .navigation(this);
    }

    private void showQuotationInfo() {
        // The quotation section needs both grad_info and a non-empty my_quotation. Otherwise the
        // whole block is hidden.
        if (dataEntity.getGrad_info() != null && !TextUtils.isEmpty(dataEntity.getGrad_info().getMy_quotation())) {
            llQuotationInfo.setVisibility(View.VISIBLE);
            // The raw quotation value gets a "¥" prefix, with no number formatting.
            tvMyQuotationInfo.setText("¥" + dataEntity.getGrad_info().getMy_quotation());
            String quotationStatus = dataEntity.getGrad_info().getQuotation_status();
            //1-报价已采纳   2-报价未采纳  其他-待厂家确认
            switch (quotationStatus) {
                case "1":
                    tvQuotationStatus.setText("报价已采纳");
                    break;
                case "2":
                    tvQuotationStatus.setText("报价未采纳");
                    break;
                default:
                    tvQuotationStatus.setText("待厂家确认");
                    break;
            }
            // The quotation timestamp is shown as "yyyy-MM-dd HH:mm:ss", for example "2000-01-02
            // 03:04:05".
            String quotationTime = DateUtil.stampToDate(dataEntity.getGrad_info().getQuotation_time(), "yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(dataEntity.getGrad_info().getQuotation_remarks())) {
                // An empty remark shows a dash placeholder, so the row never looks blank.
                tvQuotationRemarks.setText("——");
            } else {
                tvQuotationRemarks.setText(dataEntity.getGrad_info().getQuotation_remarks());
            }
            tvQuotationTime.setText(quotationTime);
        } else {
            llQuotationInfo.setVisibility(View.GONE);
        }

    }

    private void showBottomView() {
        // The bottom bar is visible only when a last grab task exists with status "1" and
        // is_cancel "2". In every other case it is hidden.
        if (dataEntity.getLast_grab_task() != null && dataEntity.getLast_grab_task().getStatus().equals("1") && dataEntity.getLast_grab_task().getIs_cancel().equals("2")) {
            rlBottomView.setVisibility(View.VISIBLE);
        } else {
            rlBottomView.setVisibility(View.GONE);
        }
    }

    private void showOrderInfo() {
        tvCompanyName.setText("此工单来自于：" + dataEntity.getWarranty_alliance_company_name());
        // The source company text is filled in but always left hidden here.
        tvCompanyName.setVisibility(View.GONE);
        dataEntity.getWarranty_alliance_company_short_name();
        // The order number goes to both the watermark and the order-number field.
        mWatermark.setWorkOrderNumber(dataEntity.getOrno());
        tvOrderNo.setText(dataEntity.getOrno());
    }

    /* 显示标签 */
    private String instanceType = null;

    public void initLaber(OrderDetailData.DataEntity dataEntity) {

        dataEntity.getIs_from_master_code();
        LinkedTreeMap tag = null;
        if (dataEntity.getTag() != null) {
            // Gson turns untyped JSON objects into LinkedTreeMap, so this cast relies on tag
            // having been parsed that way.
            tag = (LinkedTreeMap) dataEntity.getTag();
        }
        // The insurance type is worked out even when tag is null, and null is passed through in
        // that case.
        this.instanceType = LabelArrayUtil.getInsuranceType(tag);
        //不为null，并且size大于0，即:有标签
        if (tag != null && tag.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tag, "", getResources(), 0, false);
            layoutLabel.setLabelArray(labelArray, false, new LabelAutoRecycleView.onClickLabelListener() {
                @Override
                public void onClick(int position, LabelAutoView.LabelData labelData) {
                    CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    // The label description is rendered as HTML, not as plain text.
                    customDialog.setMessageHtml(labelData.getDescribe());
                    customDialog.setTitle("说明");
                    customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setMessageGravity(1);
                    customDialog.setCanceledOnTouchOutside(true);
                    customDialog.hideLeftButton();
                    customDialog.show();
                }
            });

            layoutLabel.setVisibility(View.VISIBLE);
        } else {
            layoutLabel.setVisibility(View.GONE);
        }
    }

    private void showMaterialsInfo() {
        //物料相关信息
        if (dataEntity != null && dataEntity.getMaterials_info() != null) {
            isMaterialsStandard = dataEntity.getMaterials_info().getIs_materials_standard();
            materialsWebUrl = dataEntity.getMaterials_info().getWeb_url();
        }
    }

}
