package com.telvorix.activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telvorix.AppConstant;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.entity.MerchantAddCatGuideData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.TriggerServiceAreaGuideData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import com.telvorix.widget.ServiceAreaGuideTipDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import java.util.ArrayList;
import java.util.List;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements
        MyOrderContract.IOrderDetailView,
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
        AdvertisingContract.IOrderAdvertisingView
{

    String orderId;

    MyOrderPresenter myOrderPresenter;
    private AdvertisingPresenter advertisingPresenter;

    OrderDetailData.DataEntity dataEntity;

    CallPhoneListDialog callPhoneListDialog;

    List<AnnouncementData.DataEntity> announcements;
    /**
     * -1 means nothing is shown yet. dealAnnouncePoll increments before reading, so the first item
     * read is index 0.
     */
    int index = -1;


    /**
     * Keeps only label_id and category_id from each entry and passes the list to the skill screen
     * as a JSON string extra. An empty input list is sent as "[]". Uses the order field
     * dataEntity, so it must already be loaded.
     */
    private void goToServiceSkillForAutoSelect(List<MerchantAddCatGuideData.ListEntity> auto_sync_cat_list){
        List<CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> sync_cat_list = new ArrayList<>();
        for(MerchantAddCatGuideData.ListEntity list_entity : auto_sync_cat_list){
            CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity tmp = new CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity();
            tmp.setLabel_id(list_entity.getLabel_id());
            tmp.setCategory_id(list_entity.getCategory_id());
            sync_cat_list.add(tmp);
        }
        String cat_list_json = new Gson().toJson(sync_cat_list);
        ARouter.getInstance().build("/user/UserServiceSkillListActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_sync_cat_list", cat_list_json)
                .navigation(this);
    }
    //增加服务区域提示弹窗
    private void showServiceAreaGuideDialog(TriggerServiceAreaGuideData.ListEntity obj) {
        ServiceAreaGuideTipDialog dialog = new ServiceAreaGuideTipDialog(this);
        dialog.setCloseVisible(View.VISIBLE);

        // The dialog cannot be dismissed by back or by an outside tap. The user must pick one of
        // the buttons or use the visible close control.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setTitle("温馨提示");
        String province_name = obj.getProvince_name();
        String city_name = obj.getCity_name();
        String area_name = obj.getArea_name();
        String street_name = obj.getStreet_name();
        String warranty_alliance_company_name = this.dataEntity.getWarranty_alliance_company_name();
        String message_str = "当前工单区域：<br>";
        // The area parts are joined with "-" and wrapped in an HTML font tag. The whole string
        // goes through Html.fromHtml, so the names are treated as HTML.
        message_str = message_str + "<font color=\"#2C66CE\">"+ province_name + "-" + city_name + "-" + area_name +"-" +street_name +"</font>";
        message_str = message_str + "<br><br>还不是您在"+warranty_alliance_company_name+"的服务区域，是否帮您加上？";
        dialog.setMessageText(Html.fromHtml(message_str));
        dialog.setMessageGravityLeft();


        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismiss before navigating, so the dialog does not stay attached when the area
                // screen opens.
                dialog.dismiss();
                goToServiceAreaForAutoSelect(obj);
            }
        });

        dialog.setMiddleListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The "2" action is reported against the order's company and id. The dialog stays
                // open until the server answers. It is dismissed on both success and failure, and
                // on failure the server message is shown.
                myOrderPresenter.triggerServiceAreaGuideOnAction(WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id(), WorkerOrderDetailActivity.this.dataEntity.getId(), "2", new CallBack<TriggerServiceAreaGuideData>() {
                    @Override
                    public void success(TriggerServiceAreaGuideData triggerServiceAreaGuideData) {
                        super.success(triggerServiceAreaGuideData);
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(int statusCode, String str) {
                        super.failure(statusCode, str);
                        dialog.dismiss();
                        MyToast.showContent(str);
                    }
                });
            }
        });

        // Both return-order paths use auto_create_cancel_order "2". This one sends resultId "26",
        // and the contract path sends "38".
        dialog.setNoSureListener("不是我的服务区域，我要退单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                ARouter.getInstance().build("/app/ReturnOrderActivity")
                        .withString("order_id", orderId)
                        .withString("auto_create_cancel_order", "2")
                        .withString("title", "申请退单")
                        .withString("resultId", "26")
                        .navigation();
            }
        });

        dialog.show();
    }

    /**
     * Opens the area settings with the order's company preselected. The area and street ids from
     * the guide data are passed for automatic selection. Requires dataEntity (the order) to be
     * loaded.
     */
    private void goToServiceAreaForAutoSelect(TriggerServiceAreaGuideData.ListEntity obj){
        ARouter.getInstance().build("/user/UserServiceAreasActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_select_area_id",obj.getArea_id())
                .withString("auto_select_street_id",obj.getStreet_id())
                .navigation(this);
    }
    private void showPhoneDialog(){
        // Showing a window on a finishing or destroyed activity throws BadTokenException, so
        // nothing is done then.
        if(isDestroyed() ||isFinishing()){
            return;
        }
        if (callPhoneListDialog !=null) {

            callPhoneListDialog.show();

        }
        // Runs whether or not the dialog exists, so the contacts step is reached even before
        // callPhoneListDialog is created.
        permissionContacts();
    }

    /**
     * Advances the announcement queue by one. Each dialog below calls this from every exit path,
     * so announcements appear one at a time, in list order. With two entries, the first call shows
     * index 0, the second shows index 1, and the third clears the queue.
     */
    private void dealAnnouncePoll() {
        index++;

        if (announcements != null &&index < announcements.size()) {

            showAnnounceDialog(announcements.get(index));
        } else {
            // Reset so that a new list starts again from index 0. A null list behaves like an
            // exhausted one.
            announcements = null;
            index = -1;
        }
    }

    /**
     * The parameter dataEntity is the announcement and shadows the order field of the same name.
     * this.dataEntity and WorkerOrderDetailActivity.this.dataEntity mean the order; a bare
     * dataEntity means the announcement. getSpecial_scene() and getContract_status() must not be
     * null, since equals is called on them.
     */
    private void showAnnounceDialog(AnnouncementData.DataEntity dataEntity) {
        // Read once per announcement. Listeners created below use this value, not a later one.
        String isSupperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
        if (dataEntity.getSpecial_scene().equals("0")) {
            AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // A required announcement hides the close button, so the user must open it. A super
            // login (is_supper_login "1") can still close it.
            if("1".equals(dataEntity.getIs_required()) && !isSupperLogin.equals("1")){
                advertisingDialog.setCloseVisibility(View.GONE);
            }
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundles = new Bundle();
                    bundles.putString("id", dataEntity.getWorker_announcement_id());
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebViewNoticeActivity.class, bundles);
                    advertisingDialog.dismiss();
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            // The read report is sent as soon as the dialog is shown, not when the user taps it.
            // The third argument is null here, "1" for the contract scenes and "6" for scene "3".
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), null, null, "1");
        } else if (dataEntity.getSpecial_scene().equals("1")) {
            final String contractStatus = dataEntity.getContract_status();
            if (contractStatus.equals("1")) {
                Log.i("xxx", "workerOrderDetail contractStatus = " + contractStatus);
                final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(this);

                companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);

                // Like the other guide dialogs, this one can only be left through its buttons or
                // the close control.
                companyUndertakeTipDialog.setCancelable(false);
                companyUndertakeTipDialog.setCanceledOnTouchOutside(false);

                companyUndertakeTipDialog.setTitle("联保品牌(公司)承接提醒");

                String message_str = "您正在处理<font color='#2C66CE'>" + this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，检测到您还未承接该联保品牌(公司)，无法继续，建议您前往承接，方便后续持续接单。";

                companyUndertakeTipDialog.setMessageText(Html.fromHtml(message_str));

                companyUndertakeTipDialog.setMessageGravityLeft();

                companyUndertakeTipDialog.setNoSureListener("暂不考虑，申请退单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();
                        ARouter.getInstance().build("/app/ReturnOrderActivity")
                                .withString("order_id", orderId)
                                .withString("auto_create_cancel_order", "2")
                                .withString("title", "申请退单")
                                .withString("resultId", "38")
                                .navigation();
                        // The next queued announcement is shown on this activity while the
                        // return-order screen opens.
                        dealAnnouncePoll();
                    }
                });

                companyUndertakeTipDialog.setSureListener("前往承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                        // The worker_order_id key is filled from the order's getWorker_id(). The
                        // id and versionId keys come from the announcement.
                        bundle.putString("worker_order_id", WorkerOrderDetailActivity.this.dataEntity.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("status", contractStatus);
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.show();
                // Contract-scene dialogs report their read status with "1" as the third argument.
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null, "1");
            } else if (contractStatus.equals("2")) {
                final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(this);

                companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);

                companyUndertakeTipDialog.setCancelable(false);
                companyUndertakeTipDialog.setCanceledOnTouchOutside(false);

                companyUndertakeTipDialog.setTitle("联保品牌(公司)协议确认提醒");

                String message_str = "您正在处理<font color='#2C66CE'>" + this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，为保障您的权益，需要您确认同意相关承接协议才能继续操作，请您仔细阅读并充分理解相关条款。";

                companyUndertakeTipDialog.setMessageText(Html.fromHtml(message_str));

                companyUndertakeTipDialog.setMessageGravityLeft();

                companyUndertakeTipDialog.setNoSureListener("暂不考虑，申请退单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();
                        dealAnnouncePoll();
                    }
                });

                companyUndertakeTipDialog.setSureListener("前往查看确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", WorkerOrderDetailActivity.this.dataEntity.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("status", contractStatus);
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null, "1");
            } else if (contractStatus.equals("3")) {
                AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
                advertisingDialog.setCancelable(false);
                advertisingDialog.setCanceledOnTouchOutside(false);
                advertisingDialog.setTitle(dataEntity.getTitle());
                advertisingDialog.setContent(dataEntity.getSummary());
                // The close button is hidden, so the user must open the agreement update. isUpdate
                // "1" is sent only from this branch.
                advertisingDialog.setCloseVisibility(View.GONE);
                advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advertisingDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", WorkerOrderDetailActivity.this.dataEntity.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("isUpdate", "1");
                        bundle.putString("status", contractStatus);
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }

                    @Override
                    public void onClose() {
                        dealAnnouncePoll();
                    }
                });
                advertisingDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null, "1");
            } else {
                // A contract status other than "1", "2" or "3" shows nothing and moves to the next
                // announcement.
                dealAnnouncePoll();
            }
        } else if (dataEntity.getSpecial_scene().equals("3")) {
            AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // The close button is always hidden in this scene, so the only way out is to open the
            // page.
            advertisingDialog.setCloseVisibility(View.GONE);
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View v) {
                    advertisingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "示例平台");
                    bundle.putString("isReportReadStatus", "1");
                    bundle.putString("specialScene", "6");
                    bundle.putString("id", dataEntity.getWorker_announcement_id());
                    bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                    // A super login may leave the protocol page with back; everyone else has back
                    // disabled.
                    if (isSupperLogin.equals("1")) {
                        bundle.putString("isDisableBack", "0");
                    } else {
                        bundle.putString("isDisableBack", "1");
                    }
                    // The token is appended with "&", so the URL from getURL_GROUP_H5 must already
                    // contain a query string.
                    bundle.putString("url", AppConstant.getURL_GROUP_H5() +"&token="+ SharedPreferencesUtil.getString("token",""));
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebViewCommonProtocolActivity.class, bundle);
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "6", null, "1");
        } else {
            // Scenes other than "0", "1" and "3" are skipped without a dialog. The poll still
            // advances so that later announcements are not blocked.
            dealAnnouncePoll();
        }
    }

}
