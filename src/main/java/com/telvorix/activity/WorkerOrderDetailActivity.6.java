package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CompanyUndertakeStatusData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.bean.CompanyUndertake.CompanyUndertakeInfo;
import com.galmelor.lib_common.bean.OrderRiskSkillDialogInfo;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import java.util.Date;

import org.litepal.LitePal;

/**
 * Detail screen for one worker order that takes the callbacks of many order and advertising views.
 * The helpers below read dataEntity and currentUserInfo without null checks (showMaterialsInfo
 * aside), so both must be set before any of them runs.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView,
        MyOrderContract.IAccessoriesListView,
        MyOrderContract.IBillsView,
        MyOrderContract.IWorkOrderTrackingView,
        MyOrderContract.IProjectFaultsView,
        MyOrderContract.IReservationSignInView,
        MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView,
        MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView,
        MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView,
        MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView,
        MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView,
        MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView,
        MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {

    private String workerMsgOpen = "";  // p16 功能开启时为 "1"
    private String workerApplyOpen = "";  // p04 功能关闭时为 "2"

    /**
     * The materials fields stay null until showMaterialsInfo runs with a non-null materials_info,
     * and they keep their old values when it is null.
     */
    private String isMaterialsStandard;
    private String uploadMaterialsTips;
    private String showMaterialsSurcharge;
    private String completionReportIsUpload;
    private String materialsWebUrl;

    @BindView(R.id.ll_quotation_info)
    LinearLayout llQuotationInfo;

    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;

    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.tv_report)
    TextView tvReport;

    CustomEditDialog customDialog;
    /**
     * customDialog1 is a field so the button lambdas can dismiss it. It is replaced each time the
     * "not undertaken" response arrives.
     */
    CustomDialog customDialog1;

    OrderDetailData.DataEntity dataEntity;

    MyOrderPresenter myOrderPresenter;

    UserInfo currentUserInfo;

    /**
     * Shows one dialog per credential entry in a single pass, so several can be open at once. Only
     * type_id "1" and "2" show anything, and type_id must not be null.
     */
    private void showInformRiskAndSkillDialog() {
        if (dataEntity.getOrder_need_worker_work_cred() != null && dataEntity.getOrder_need_worker_work_cred().size() > 0) {
            for (OrderDetailData.WorkerWorkCred workerWorkCred : dataEntity.getOrder_need_worker_work_cred()) {

                // At most one record is kept per worker_id and type_id pair, because the old row
                // is deleted before each save below.
                OrderRiskSkillDialogInfo orderRiskSkillDialogInfo = LitePal.where("worker_id = ?  and type_id = ?",
                        currentUserInfo.getWorker_id(), workerWorkCred.getType_id()).findFirst(OrderRiskSkillDialogInfo.class);
                if (null != orderRiskSkillDialogInfo && !TextUtils.isEmpty(orderRiskSkillDialogInfo.getCreate_time())) {
                    // 7天内已弹出过则不再弹出
                    Date createTimeDate = DateUtil.parseTimeString(orderRiskSkillDialogInfo.getCreate_time(), "yyyy-MM-dd HH:mm");
                    // The second argument is 7 * 24 = 168, the 7-day window the comment above
                    // refers to. A create_time that fails to parse counts as outside the window,
                    // so the dialog shows.
                    if (null != createTimeDate && DateUtil.judgmentDate(createTimeDate.getTime(), 7 * 24)) {
                        Log.i("xxx", "7天内点击了暂不考虑" + workerWorkCred.getType_id());
                        continue;
                    }
                }
                if (workerWorkCred.getType_id().equals("1")) {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("风险告知");
                    customDialog.setMessage(workerWorkCred.getContent(), true);
                    customDialog.setRightTextColor(this, R.color.ColorB);
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setCancelable(false);
                    customDialog.imageButtonIsShow(true);
                    customDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("去完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            ARouter.getInstance().build("/user/UserInsuranceActivity").
                                    withString("type", "1").navigation();
                        }
                    });
                    customDialog.setLeftButton("去购买", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            // If the stored base URL is empty, the built-in fallback is used. The
                            // path is appended directly, so a stored value must end with "/".
                            String baseUrl = SharedPreferencesUtil.getString("local_base_url", "");
                            if (TextUtils.isEmpty(baseUrl)) {
                                baseUrl = "https://api.service-host.example/qiye.php/";
                            }
                            String insuranceUrl = baseUrl + "jump_out_order_insurance";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(insuranceUrl));
                            // Checking resolveActivity first avoids ActivityNotFoundException when
                            // no installed app handles the link. A toast is shown instead.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                MyToast.showContent("没有找到可以打开该链接的应用");
                            }
                        }
                    });
                    customDialog.show();
                    // The record is written as soon as the dialog is shown, whichever button is
                    // pressed later. Any display therefore suppresses this type for the next 7
                    // days.
                    LitePal.deleteAll(OrderRiskSkillDialogInfo.class, "worker_id = ?  and type_id = ?",
                            currentUserInfo.getWorker_id(), workerWorkCred.getType_id());
                    OrderRiskSkillDialogInfo orderRiskSkillDialogInfo1 = new OrderRiskSkillDialogInfo();
                    orderRiskSkillDialogInfo1.setType_id(workerWorkCred.getType_id());
                    orderRiskSkillDialogInfo1.setWorker_id(currentUserInfo.getWorker_id());
                    // This format must match the one parsed above. The minute precision is enough
                    // for a 7-day check.
                    orderRiskSkillDialogInfo1.setCreate_time(DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    orderRiskSkillDialogInfo1.save();
                } else if (workerWorkCred.getType_id().equals("2")) {
                    CustomDialog notifySkillDialog = new CustomDialog(this);
                    notifySkillDialog.setTitle("技能证书完善须知");
                    notifySkillDialog.setMessage(workerWorkCred.getContent(), true);
                    notifySkillDialog.setRightTextColor(this, R.color.ColorB);
                    notifySkillDialog.hideLeftButton();
                    notifySkillDialog.setCancelable(false);
                    notifySkillDialog.imageButtonIsShow(true);
                    notifySkillDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            notifySkillDialog.dismiss();
                        }
                    });
                    notifySkillDialog.setRightButton("去完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            notifySkillDialog.dismiss();
                            ARouter.getInstance().build("/user/UserInsuranceActivity").
                                    withString("type", "2").navigation();
                        }
                    });
                    notifySkillDialog.show();
                    LitePal.deleteAll(OrderRiskSkillDialogInfo.class, "worker_id = ? and type_id = ?",
                            currentUserInfo.getWorker_id(), workerWorkCred.getType_id());
                    OrderRiskSkillDialogInfo orderRiskSkillDialogInfo1 = new OrderRiskSkillDialogInfo();
                    orderRiskSkillDialogInfo1.setType_id(workerWorkCred.getType_id());
                    orderRiskSkillDialogInfo1.setWorker_id(currentUserInfo.getWorker_id());
                    orderRiskSkillDialogInfo1.setCreate_time(DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    orderRiskSkillDialogInfo1.save();
                }
            }
        }
    }

    /**
     * Shows the entries one at a time, starting from the index given (0 for the first). Each
     * dismiss listener calls this with index + 1, and the chain ends once index reaches the list
     * size. An entry whose type_id is neither "1" nor "2" shows no dialog, so nothing is dismissed
     * and the entries after it are never shown. Unlike showInformRiskAndSkillDialog, this has no
     * 7-day check and writes no record.
     */
    private void pollShowDialog(final int index) {
        if (dataEntity.getOrder_need_worker_work_cred() != null && dataEntity.getOrder_need_worker_work_cred().size() > 0 && index < dataEntity.getOrder_need_worker_work_cred().size()) {
            final OrderDetailData.WorkerWorkCred workerWorkCred = dataEntity.getOrder_need_worker_work_cred().get(index);
            if (workerWorkCred.getType_id().equals("1")) {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("风险告知");
                customDialog.setMessage(workerWorkCred.getContent(), true);
                customDialog.setRightTextColor(this, R.color.ColorB);
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setCancelable(false);
                customDialog.imageButtonIsShow(true);
                customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // 关闭后依次弹出下一项
                        pollShowDialog(index + 1);
                    }
                });
                customDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightButton("已购合同", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setLeftButton("购买合同", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            } else if (workerWorkCred.getType_id().equals("2")) {
                CustomDialog notifySkillDialog = new CustomDialog(this);
                notifySkillDialog.setTitle("技能证书完善须知");
                notifySkillDialog.setMessage(workerWorkCred.getContent(), true);
                notifySkillDialog.setRightTextColor(this, R.color.ColorB);
                notifySkillDialog.hideLeftButton();
                notifySkillDialog.setCancelable(false);
                notifySkillDialog.imageButtonIsShow(true);
                notifySkillDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        pollShowDialog(index + 1);
                    }
                });
                notifySkillDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        notifySkillDialog.dismiss();
                    }
                });
                notifySkillDialog.setRightButton("完善信息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifySkillDialog.dismiss();
                    }
                });
                notifySkillDialog.show();
            }
        }
    }

    /**
     * 联保品牌承接(公司)与协议确认
     */
    private void companyUndertakeAndProtocolConfirmation() {
        // Only user types "1" and "2" query the undertaking status. The 0 passed along returns as
        // the callback's index and is not read there.
        if (null != currentUserInfo && null != currentUserInfo.getType()
                && (currentUserInfo.getType().equals("2") || currentUserInfo.getType().equals("1"))) {
            // 获取服务商的联保品牌承接状态以及承接协议决策状态
            Log.i("xxx", "获取服务商的联保品牌承接状态以及承接协议决策状态");
            myOrderPresenter.getCompanyUndertakeAgreementStatus(dataEntity.getWarranty_alliance_company_id(), 0);
        }
    }

    @Override
    public void getCompanyUndertakeAgreementStatusSucceed(CompanyUndertakeStatusData companyUndertakeStatusData, int index) {
        if (null != companyUndertakeStatusData && null != companyUndertakeStatusData.getData() && !TextUtils.isEmpty(companyUndertakeStatusData.getData().getUndertaking_status())) {
            // 承接状态: 1 已承接, 2 未承接
            if ("2".equals(companyUndertakeStatusData.getData().getUndertaking_status())) {
                // 未承接
                Log.i("xxx", "未承接");
                // 获取当前本地是否存在该服务商下的此公司的联保品牌
                CompanyUndertakeInfo companyUndertakeInfo = LitePal.where("worker_id = ? and company_id = ?", currentUserInfo.getWorker_id(), dataEntity.getWarranty_alliance_company_id()).findFirst(CompanyUndertakeInfo.class);
                // A record exists only after "暂不考虑" was pressed. "前往承接" deletes it, so the next
                // "not undertaken" response shows the dialog again.
                if (null != companyUndertakeInfo && !TextUtils.isEmpty(companyUndertakeInfo.getCreate_time())) {
                    // 判断7天内是否点击了“暂不考虑”，如果是则不再弹出
                    Date createTimeDate = DateUtil.parseTimeString(companyUndertakeInfo.getCreate_time(), "yyyy-MM-dd HH:mm");
                    if (null != createTimeDate && DateUtil.judgmentDate(createTimeDate.getTime(), 7 * 24)) {
                        Log.i("xxx", "7天内点击了暂不考虑");
                        return;
                    }
                }
                // 进行弹窗
                if (null == tvAcceptTime) {
                    // Returns without a dialog when tvAcceptTime is not bound.
                    return;
                }
                customDialog1 = new CustomDialog(WorkerOrderDetailActivity.this);
                customDialog1.setCanceledOnTouchOutside(false);
                customDialog1.setCancelable(false);
                customDialog1.setTitle("联保品牌(公司)承接提醒");
                String dialog_body_ = "您正在处理%s的工单，检测到您还没有承接该联保品牌(公司)，建议您设置承接，方便后持续接单，请问是否前往承接？";
                String body = String.format(dialog_body_, dataEntity.getWarranty_alliance_company_name());

                customDialog1.setMessageText(body);
                customDialog1.setMessageGravityLeft();
                customDialog1.setLeftTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                customDialog1.setRightTextColor(WorkerOrderDetailActivity.this, R.color.c_2c66ce);

                // Replaces any earlier record with a new timestamp, which starts a new 7-day
                // suppression for this worker and company.
                customDialog1.setLeftButton("暂不考虑", (d, i) -> {
                    customDialog1.dismiss();
                    LitePal.deleteAll(CompanyUndertakeInfo.class, "worker_id = ? and company_id = ?", currentUserInfo.getWorker_id(), dataEntity.getWarranty_alliance_company_id());
                    CompanyUndertakeInfo companyUndertakeInfo1 = new CompanyUndertakeInfo();
                    companyUndertakeInfo1.setCompany_id(dataEntity.getWarranty_alliance_company_id());
                    companyUndertakeInfo1.setCompany_name(dataEntity.getWarranty_alliance_company_name());
                    companyUndertakeInfo1.setWorker_id(currentUserInfo.getWorker_id());
                    companyUndertakeInfo1.setCreate_time(DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    companyUndertakeInfo1.save();
                });
                customDialog1.setRightButton("前往承接", (d, i) -> {
                    // The record is deleted before leaving, so the reminder is not held back by an
                    // older "暂不考虑".
                    LitePal.deleteAll(CompanyUndertakeInfo.class, "worker_id = ? and company_id = ?", currentUserInfo.getWorker_id(), dataEntity.getWarranty_alliance_company_id());
                    customDialog1.dismiss();

                    Bundle b = new Bundle();
                    b.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                    b.putString("worker_order_id", dataEntity.getWorker_id());
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, b);
                });
                customDialog1.show();
            } else if ("1".equals(companyUndertakeStatusData.getData().getUndertaking_status())) {
                // 已承接 承接协议决策状态 1同意 2不同意
                if ("1".equals(companyUndertakeStatusData.getData().getUndertaking_agreement_decision_status())) {
                    // 同意
                    Log.i("xxx", "已承接 已同意");
                    return;
                } else if ("2".equals(companyUndertakeStatusData.getData().getUndertaking_agreement_decision_status())) {
                    // 不同意
                    Log.i("xxx", "已承接 未（不）同意");
                    // Only an undertaken status with decision "2" leads to a further request.
                    // Decision "1" stops here, and any other decision value does nothing.
                    myOrderPresenter.getShowCompanyUndertakeStatus(dataEntity.getWarranty_alliance_company_id());
                }
            }
        }
    }

    /**
     * 报价清单区域始终隐藏
     */
    private void showQuotationInfo() {
        llQuotationInfo.setVisibility(View.GONE);
    }

    /**
     * 根据功能检测项更新部分UI展示
     */
    private void updateOrderRuleCheck() {
        // 判断是否开启站内信
        OrderFunCheckBean orderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        // If p16 is missing from fun_check, the message view and report button keep their layout
        // visibility, and the status-18 rule below is not applied.
        if (null != orderFunCheckBean) {
            // getIs_open must not be null here, or equalsIgnoreCase throws.
            if (orderFunCheckBean.getIs_open().equalsIgnoreCase("1")) {
                // workerMsgOpen is only ever set to "1" and never reset. Once p16 has been seen
                // open, it stays "1" for this activity even if a later refresh reports it closed.
                workerMsgOpen = "1";
                rlMsgView.setVisibility(View.VISIBLE);
                tvReport.setVisibility(View.VISIBLE);
            } else {
                rlMsgView.setVisibility(View.GONE);
                tvReport.setVisibility(View.GONE);
            }

            Log.d("updateOrderRuleCheck", "p16: funCheckBeanList.get(i).getIs_open()==" + orderFunCheckBean.getIs_open());
            Log.d("updateOrderRuleCheck", "workerMsgOpen==" + workerMsgOpen);

            // 工单状态为18时隐藏举报按钮
            if (!TextUtils.isEmpty(dataEntity.getWorker_order_status())) {
                // This runs after the p16 branch, so status 18 hides the report button even when
                // p16 is open.
                if ("18".equals(dataEntity.getWorker_order_status())) {
                    tvReport.setVisibility(View.GONE);
                }
            }
        }

        OrderFunCheckBean orderFunCheckBean1 = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p04");
        if (null != orderFunCheckBean1) {
            // workerApplyOpen is likewise only ever set to "2" and never cleared on a later
            // refresh.
            if (orderFunCheckBean1.getIs_open().equalsIgnoreCase("2")) {
                workerApplyOpen = "2";
            }
        }
        Log.d("updateOrderRuleCheck", "p04: funCheckBeanList.get(i).getIs_open()==" + (null != orderFunCheckBean1 ? orderFunCheckBean1.getIs_open() : null));
        Log.d("updateOrderRuleCheck", "p04: workerApplyOpen==" + workerApplyOpen);
    }


    /**
     * 读取材料信息
     */
    private void showMaterialsInfo() {
        // This is the only helper here that tolerates a null dataEntity. It returns early, leaving
        // the fields as they were.
        if (null == dataEntity || null == dataEntity.getMaterials_info()) {
            return;
        }
        isMaterialsStandard = dataEntity.getMaterials_info().getIs_materials_standard();
        uploadMaterialsTips = dataEntity.getMaterials_info().getIs_upload_materials_tips();
        showMaterialsSurcharge = dataEntity.getMaterials_info().getShow_upload_materials_surcharge();
        completionReportIsUpload = dataEntity.getMaterials_info().getCompletion_report_is_upload();
        materialsWebUrl = dataEntity.getMaterials_info().getWeb_url();
    }

}
