package com.telvorix.activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.List;

/**
 * Order grab detail screen. It implements the view callbacks of the order and advertising
 * presenters and queues announcement dialogs one after another through dealAnnouncePoll.
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView, MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView, MyOrderContract.ICheckOrderIsUndertakeView, MyOrderContract.IGetOrderGradView,
        MyOrderContract.IOrderGradAgreementStatusView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IBillsView, MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {

    private String orderId;
    private LoadingDialog dialog;

    private MyOrderPresenter myOrderPresenter;

    private OrderDetailData.DataEntity dataEntity;
    /**
     * Stays null until set elsewhere. goSubmitQuotationActivity sends "" instead of null.
     */
    private String instanceType = null;

    private GradOrderInfoData.DataData grabOrderInfo;
    /**
     * Announcements waiting to be shown. They are read in order by index and set to null once the
     * queue is used up.
     */
    List<AnnouncementData.DataEntity> announcements;

    private AdvertisingPresenter advertisingPresenter;
    private String isMaterialsStandard;// 品牌是否支持收费标准查询:1支持
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;

    /**
     * Position of the announcement being shown. -1 means none is shown yet, because
     * dealAnnouncePoll increments before reading, so the first call shows element 0.
     */
    int index = -1;

    /**
     * Moves the announcement queue on by one. When the list is null or used up, it resets both the
     * list and the index, so a new list starts again from element 0.
     */
    private void dealAnnouncePoll() {
        index = index + 1;
        if (announcements != null && index < announcements.size()) {
            showAnnounceDialog(announcements.get(index));
        } else {
            announcements = null;
            index = -1;
        }
    }

    /**
     * Shows one announcement, chosen by special_scene: "0" is a plain notice, "1" is a contract
     * status prompt, "2" is a grab order notice. The parameter dataEntity hides the order field of
     * the same name. Code that needs the order uses WorkerOrderGradDetailActivity.this.dataEntity
     * explicitly.
     */
    private void showAnnounceDialog(AnnouncementData.DataEntity dataEntity) {
        String isSupperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
        if (dataEntity.getSpecial_scene().equals("0")) {
            AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // A required notice can't be closed, except when is_supper_login is "1".
            if("1".equals(dataEntity.getIs_required())&&!isSupperLogin.equals("1")){
                advertisingDialog.setCloseVisibility(View.GONE);
            }
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataEntity.getWorker_announcement_id());
                    ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewNoticeActivity.class, bundle);
                    advertisingDialog.dismiss();
                    // Clicking or closing both move the queue on. Without this, later
                    // announcements would never show.
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            // The notice is reported as read as soon as it is shown, not when it is clicked. The
            // fourth argument is null here, "1" for scene 1 and "5" for scene 2.
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), null, null,
                    "1");
        } else if (dataEntity.getSpecial_scene().equals("1")) {
            final String contractStatus = dataEntity.getContract_status();
            if (contractStatus.equals("1")) {
                // contains is a substring test, so any role type string holding the character "2"
                // takes the group member branch.
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && AppApplication.getCurrentUserInfo().getWorker_group_member_role_types().contains("2")) {
                    //网点群成员：提示通知群主处理
                    final CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    // The company name comes from the order detail, not from the announcement.
                    customDialog.showMessageOnly("网点群并未承接" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "联保品牌，" +
                            "请通知群主承接后再尝试操作抢单");
                    customDialog.setTitle("提示");
                    customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    //其他类型的师傅
                    final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(WorkerOrderGradDetailActivity.this);
                    // Not cancelable by back or by tapping outside. Only the sure button or the
                    // close control dismisses it.
                    companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
                    companyUndertakeTipDialog.setCancelable(false);
                    companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
                    companyUndertakeTipDialog.setTitle("联保品牌(公司)承接提醒");
                    companyUndertakeTipDialog.setMessageText(Html.fromHtml("您正在处理<font color='#2C66CE'>" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，检测到您"
                            + "还未承接该联保品牌(公司)，无法继续，建议您前往承接，方便后续持续接单。"));
                    companyUndertakeTipDialog.setMessageGravityLeft();
                    companyUndertakeTipDialog.setBackBtnVisibility(View.GONE);
                    companyUndertakeTipDialog.setSureListener("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            companyUndertakeTipDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                            bundle.putString("worker_order_id", WorkerOrderGradDetailActivity.this.dataEntity.getWorker_id());
                            bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                            // The undertake page gets the same contract status that picked this
                            // branch: "1", "2" or "3".
                            bundle.putString("status", contractStatus);
                            bundle.putString("id", dataEntity.getWorker_announcement_id());
                            bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                            // The queue moves on while the undertake page opens, so the next
                            // announcement is queued behind that page.
                            dealAnnouncePoll();
                        }
                    });
                    companyUndertakeTipDialog.show();
                    advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null,
                            "1");
                }

            } else if (contractStatus.equals("2")) {
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && AppApplication.getCurrentUserInfo().getWorker_group_member_role_types().contains("2")) {
                    //网点群成员：提示通知群主处理
                    final CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.showMessageOnly("网点群并未同意" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "联保品牌承接协议，" +
                            "请通知群主同意后再尝试操作抢单");
                    customDialog.setTitle("提示");
                    customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    //其他类型的师傅
                    final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(WorkerOrderGradDetailActivity.this);
                    companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
                    companyUndertakeTipDialog.setCancelable(false);
                    companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
                    companyUndertakeTipDialog.setTitle("联保品牌(公司)协议确认提醒");
                    companyUndertakeTipDialog.setMessageText(Html.fromHtml("您正在处理<font color='#2C66CE'>" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，" +
                            "为保障您的权益，需要您确认同意相关承接协议才能继续操作，请您仔细阅读并充分理解相关条款。"));
                    companyUndertakeTipDialog.setMessageGravityLeft();
                    companyUndertakeTipDialog.setBackBtnVisibility(View.GONE);
                    companyUndertakeTipDialog.setSureListener("前往查看确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            companyUndertakeTipDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                            bundle.putString("worker_order_id", WorkerOrderGradDetailActivity.this.dataEntity.getWorker_id());
                            bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                            bundle.putString("status", contractStatus);
                            bundle.putString("id", dataEntity.getWorker_announcement_id());
                            bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                            dealAnnouncePoll();
                        }
                    });
                    companyUndertakeTipDialog.show();
                    advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null,
                            "1");
                }

            } else if (contractStatus.equals("3")) {
                //需要更新
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && AppApplication.getCurrentUserInfo().getWorker_group_member_role_types().contains("2")) {
                    //网点群成员：提示通知群主处理
                    final CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.showMessageOnly("网点群并未同意" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "联保品牌承接协议(有更新)，" +
                            "请通知群主同意后再尝试操作抢单");
                    customDialog.setTitle("提示");
                    customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    //其他类型的师傅
                    final AdvertisingDialog advertisingDialog = new AdvertisingDialog(WorkerOrderGradDetailActivity.this);
                    advertisingDialog.setCancelable(false);
                    advertisingDialog.setCanceledOnTouchOutside(false);
                    advertisingDialog.setTitle(dataEntity.getTitle());
                    advertisingDialog.setContent(dataEntity.getSummary());
                    // Unlike scene "0", the close button is hidden for every user here, including
                    // super login.
                    advertisingDialog.setCloseVisibility(View.GONE);
                    advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                        @Override
                        public void onClick(View v) {
                            advertisingDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                            bundle.putString("worker_order_id", WorkerOrderGradDetailActivity.this.dataEntity.getWorker_id());
                            bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                            // Only status "3" sends isUpdate "1" to the agreement page.
                            bundle.putString("isUpdate", "1");
                            bundle.putString("status", contractStatus);
                            bundle.putString("id", dataEntity.getWorker_announcement_id());
                            bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                            dealAnnouncePoll();
                        }

                        @Override
                        public void onClose() {
                            dealAnnouncePoll();
                        }
                    });
                    advertisingDialog.show();
                    advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null,
                            "1");
                }
            } else {
                // An unknown contract status shows nothing and skips to the next announcement.
                dealAnnouncePoll();
            }
        } else if (dataEntity.getSpecial_scene().equals("2")) {
            //抢单说明
            final String grab_order_status = dataEntity.getGrab_order_status();
            // Status "1" opens the grab protocol page directly, with no dialog, and moves the
            // queue on right away.
            if ("1".equals(grab_order_status)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                bundle.putString("isReportReadStatus","1");
                bundle.putString("specialScene", "5");
                bundle.putString("id", dataEntity.getWorker_announcement_id());
                bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                // The token is added with "&", so the protocol URL from AppConstant has to carry a
                // query string already. A missing token gives "&token=".
                bundle.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(this, WebViewCommonProtocolActivity.class, bundle);
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "5", null,
                        "1");
                dealAnnouncePoll();
            } else if ("2".equals(grab_order_status)) {
                final AdvertisingDialog advertisingDialog = new AdvertisingDialog(WorkerOrderGradDetailActivity.this);
                advertisingDialog.setCancelable(false);
                advertisingDialog.setCanceledOnTouchOutside(false);
                advertisingDialog.setTitle(dataEntity.getTitle());
                advertisingDialog.setContent(dataEntity.getSummary());
                advertisingDialog.setCloseVisibility(View.GONE);
                advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "神州帮帮");
                        bundle.putString("isReportReadStatus","1");
                        bundle.putString("specialScene", "5");
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        // A super login user may go back from the protocol page. Every other user
                        // gets isDisableBack "1".
                        if (isSupperLogin.equals("1")) {
                            bundle.putString("isDisableBack", "0");//是否禁止返回：1 禁止返回,0：可以返回
                        } else {
                            bundle.putString("isDisableBack", "1");//是否禁止返回：1 禁止返回,0：可以返回
                        }
                        bundle.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                        ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewCommonProtocolActivity.class, bundle);
                        advertisingDialog.dismiss();
                        dealAnnouncePoll();
                    }

                    @Override
                    public void onClose() {
                        dealAnnouncePoll();
                    }
                });
                advertisingDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "5", null,
                        "1");
            } else {
                // Any other grab_order_status shows nothing and moves on.
                dealAnnouncePoll();
            }
        } else {
            // An unknown special_scene is skipped so the queue keeps going.
            dealAnnouncePoll();
        }
    }

    /**
     * 根据 状态去到抢单描述详情
     * @param source 类型
     */
    private void gradOrderOrSubmitQuotation(final int source) {
        // Request code 101 tags this result. The source number is passed as a string, along with
        // the grab info and the whole order detail.
        ARouter.getInstance().build("/order/GradOrderDescriptionActivity").withString("source", String.valueOf(source)).withSerializable("grabOrderInfo", grabOrderInfo).withSerializable("OrderDetail",dataEntity).navigation(WorkerOrderGradDetailActivity.this,101);
    }

    /**
     * Shows the loading dialog first. This only starts the undertake check for the order; the grab
     * itself is not started here.
     */
    private void startGradOrder() {
        dialog.show();
        myOrderPresenter.checkOrderIsUndertake(orderId);
    }

    private void goSubmitQuotationActivity() {
        // Request code 100. dataEntity has to be set by now, because its getters are called
        // directly.
        ARouter.getInstance().build("/order/SubmitQuotationActivity")
                .withSerializable("dataEntity", dataEntity)
                .withString("order_id", dataEntity.getId())
                .withString("order_number", dataEntity.getOrno())
                .withString("grab_task_id", dataEntity.getGrab_task_id())
                .withString("grad_type", dataEntity.getGrad_type())
                .withString("intention_price", (dataEntity.getEstimated_price() != null && !TextUtils.isEmpty(dataEntity.getEstimated_price())) ? dataEntity.getEstimated_price() : "")
                .withString("instance_type", (!TextUtils.isEmpty(instanceType)) ? instanceType : "")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .navigation(WorkerOrderGradDetailActivity.this, 100);
    }

    private void goSubmitBargainActivity() {
        // Request code 103. Unlike the quotation screen, estimated_price is passed as it is, null
        // included.
        ARouter.getInstance().build("/order/SubmitBargainActivity").withString("order_id", dataEntity.getId()).withString("orno", dataEntity.getOrno()).withString("estimated_price", dataEntity.getEstimated_price()).navigation(WorkerOrderGradDetailActivity.this, 103);
    }

    // 系统报价
    private void showSystemPrice() {
        // Loading stays up while project faults are fetched with type "2".
        dialog.show();
        myOrderPresenter.getProjectFaults(orderId, "2");
    }

    /**
     * Opens the materials and extra services fee standard. It does nothing when
     * isMaterialsStandard is null or empty. "1" means supported; any other value shows an info
     * dialog.
     */
    private void goMaterialsStandard() {
        if (!TextUtils.isEmpty(isMaterialsStandard)) {
            if (isMaterialsStandard.equalsIgnoreCase("1")) {
                // Both materialsH5Info and a non-empty charging standard URL are needed. The URL
                // is built twice with the same order id and token, once to check it and once to
                // pass it on.
                if (materialsH5Info != null && !TextUtils.isEmpty(materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), true))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "辅材及附加服务收费标准");
                    bundle.putString("url", materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), true));
                    bundle.putString("orderId", orderId);
                    // orno falls back to "" when the order detail has not loaded.
                    bundle.putString("orno", dataEntity != null ? dataEntity.getOrno() : "");
                    ActivityUtil.go2Activity(this, WebMaterialStandardsActivity.class, bundle);
                } else {
                    MyToast.showContent("暂无辅材收费标准地址");
                }
            } else {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageText("当前工单产品暂无辅材标准，有疑问请联系客服");
                customDialog.setRightTextColor(this, R.color.ColorD);
                customDialog.setMessageGravityLeft();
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

        }
    }

}
