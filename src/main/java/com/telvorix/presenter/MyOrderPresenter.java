/*
 * Forwards the order screens' actions to static MyOrderRequest calls and routes each response back
 * to whichever view interface was registered through init. init tests one view object against
 * every view contract and stores it in each matching field. Most request methods then build an
 * anonymous CallBack whose success and failure first call super and then the matching view, if
 * that field is non-null. A screen must therefore pass through init before its results can reach
 * it; a field left null means the response arrives and is dropped without error. A few successful
 * writes also post events on RxBus so other screens can refresh, and the overloads that take a
 * caller's CallBack bypass the view fields entirely. calledTime is the one method that reads local
 * state, checking the device call log and SharedPreferences before deciding whether to report a
 * call.
 */
package com.telvorix.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telvorix.entity.AccessoriesListData;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.AccessoryInfoData;
import com.telvorix.entity.AccessoryReturnVoucherData;
import com.telvorix.entity.ApplyCheckData;
import com.telvorix.entity.AppointAgainListData;
import com.telvorix.entity.AppointCommitTipsData;
import com.telvorix.entity.AppointListData;
import com.telvorix.entity.AppointTimeConfigData;
import com.telvorix.entity.BillsApplyCheckData;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.BillsDetailData;
import com.telvorix.entity.BusUpdateOrderList;
import com.telvorix.entity.BusinessPraiseTypeListData;
import com.telvorix.entity.CallNumberData;
import com.telvorix.entity.CheckApplyRemoteData;
import com.telvorix.entity.CheckExistOrderPriceAdjustData;
import com.telvorix.entity.CheckShowCategoryMismatchTipData;
import com.telvorix.entity.CheckShowServiceAreaMismatchTipData;
import com.telvorix.entity.CheckVirtualNumReportStatusData;
import com.telvorix.entity.CollectVirtualNumReportData;
import com.telvorix.entity.CommitVirtualNumReportData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.CompanyUndertakeAgreementUrlData;
import com.telvorix.entity.CompanyUndertakeStatusData;
import com.telvorix.entity.ComplaintsDetailData;
import com.telvorix.entity.ComplaintsOrderData;
import com.telvorix.entity.ContactsListData;
import com.telvorix.entity.CostDetailData;
import com.telvorix.entity.CostTypeConfigData;
import com.telvorix.entity.CostTypeData;
import com.telvorix.entity.DisagreeCompanyUndertakeType;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.FactoryData;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.GradOrderListData;
import com.telvorix.entity.GroupCompleteWorkersListData;
import com.telvorix.entity.LeaveMsgListNumData;
import com.telvorix.entity.LeaveMsgNumData;
import com.telvorix.entity.MaterialsSurchargeItemDetailsData;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsData;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsDraftData;
import com.telvorix.entity.MaterialsSurchargeReportData;
import com.telvorix.entity.MerchantAddCatGuideData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.entity.OrderAppointsData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderExamineDetailsData;
import com.telvorix.entity.OrderExamineRecordData;
import com.telvorix.entity.OrderGradData;
import com.telvorix.entity.OrderGradRecordData;
import com.telvorix.entity.OrderIsUndertakeData;
import com.telvorix.entity.OrderLocationData;
import com.telvorix.entity.OrderPriceAdjustDetailData;
import com.telvorix.entity.OrderPriceAdjustListData;
import com.telvorix.entity.OrderSettlementDetail;
import com.telvorix.entity.OrderSubsidyDetailData;
import com.telvorix.entity.OrderTabData;
import com.telvorix.entity.OrderWarrantyAllianceEnumerationData;
import com.telvorix.entity.PayTypeData;
import com.telvorix.entity.PickUpTimeData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.ProjectListData;
import com.telvorix.entity.RecordListData;
import com.telvorix.entity.RedBagActivityData;
import com.telvorix.entity.RedBagActivityInfoData;
import com.telvorix.entity.ReminderInfoData;
import com.telvorix.entity.ReminderRecordData;
import com.telvorix.entity.RemoteDetailsData;
import com.telvorix.entity.RepairLibrariesData;
import com.telvorix.entity.RepairLibrariesDetailData;
import com.telvorix.entity.ServiceReportData;
import com.telvorix.entity.ServiceReportItemsData;
import com.telvorix.entity.ShowCompanyUndertakeStatusData;
import com.telvorix.entity.SignAppointsData;
import com.telvorix.entity.SignPreInsuranceTypeRemarkBackUpData;
import com.telvorix.entity.SignPreStateData;
import com.telvorix.entity.SignPreTemplateData;
import com.telvorix.entity.TriggerServiceAreaGuideData;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.entity.VirtualNumRecordData;
import com.telvorix.entity.VirtualPhoneNumData;
import com.telvorix.entity.WarrantyAllianceEnumerationData;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.entity.WorkerCancelData;
import com.telvorix.request.api.apirequest.MyOrderRequest;
import com.telvorix.request.entity.WorkOrderListRequestEntity;
import com.galmelor.lib_common.UnReadCountManager;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.bean.CallLogInfoBean;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.CallLogUtils;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * One instance implements all of the presenter contracts listed here, so a single object can serve
 * any order screen; which results actually get delivered depends only on which view fields init
 * has filled. Several contracts share a method name (submit, signIn, applyFor), and those
 * overloads are told apart by their parameter lists. Each overload reports to a different view
 * field, so picking the wrong overload sends the result to a different screen.
 */
public class MyOrderPresenter extends BasePresenter implements MyOrderContract.IWorkOrderPresenter,
        MyOrderContract.IOrderDetailPresenter, MyOrderContract.IReservationSubmitPresenter, MyOrderContract.IReservationModifyPresenter,
        MyOrderContract.IReservationReturnPresenter, MyOrderContract.IWorkOrderTrackingPresenter, MyOrderContract.ISubmitReportPresenter,
        MyOrderContract.IReservationSignInPresenter, MyOrderContract.IAccessoriesListPresenter, MyOrderContract.IBillsPresenter,
        MyOrderContract.IAccessoriesListDetailPresenter, MyOrderContract.IAccessoriesListReturnPresenter, MyOrderContract.IBillsDetailPresenter,
        MyOrderContract.IAccessoriesListSignInPresenter, MyOrderContract.IAccessoriesListApplyForPresenter,
        MyOrderContract.IBillsApplyForPresenter, MyOrderContract.ICostDetailPresenter,
        MyOrderContract.IDelayPresenter, MyOrderContract.ICompleteOrderPresenter,
        MyOrderContract.IFactoryPresenter, MyOrderContract.ISubmitServicesPresenter, MyOrderContract.IUpdateWarrantyFeePresenter,
        MyOrderContract.ICashPayPresenter, MyOrderContract.IWarrantyFeeInfoPresenter, MyOrderContract.IAllGroupMemberPresenter,
        MyOrderContract.IOrderPayPresenter, MyOrderContract.IServiceReportPresenter, MyOrderContract.IRecordListPresenter,
        MyOrderContract.IRecordPresenter, MyOrderContract.IUploadPraiseImagesPresenter, MyOrderContract.IOrdersSettlementDetailPresenter,
        MyOrderContract.ISettlementPresenter, MyOrderContract.IRepairLibrariesPresenter, MyOrderContract.IRepairLibrariesDetailPresenter,
        MyOrderContract.IEditUserAddressPresenter, MyOrderContract.ICallPhoneTimePresenter,
        MyOrderContract.IIWorkerCancelReasonTypesPresenter, MyOrderContract.IReapplyPresenter,
        MyOrderContract.IOrderAddressPresenter, MyOrderContract.IOrderTabPresenter, MyOrderContract.IProgressFeedbackPresenter,
        MyOrderContract.IProjectFaultsPresenter, MyOrderContract.ICallBackPresenter,
        MyOrderContract.IComplaintsOrderPresenter, MyOrderContract.IComplaintsDetailPresenter,
        MyOrderContract.IServiceReportItemsPresenter, MyOrderContract.IAppointmentListPresenter, MyOrderContract.IAppointScheduleUpdatePresenter,
        MyOrderContract.IUpdateContactPhonePresenter,
        MyOrderContract.IGetCallNumberPresenter, MyOrderContract.IGetAppointAgainTypePresenter, MyOrderContract.IGetAppointUpdateTypePresenter,
        MyOrderContract.ICallLogAddPresenter, MyOrderContract.IGetCalledTimePresenter, MyOrderContract.IGetTipsAppointCommitPresenter,
        MyOrderContract.IGetOrderLeavingMessageNumPresenter, MyOrderContract.IGetLeavingMessageNumPresenter,
        MyOrderContract.IGetGroupCompleteWorkersListPresenter, MyOrderContract.IRedBagActivityPresenter,
        MyOrderContract.IRedBagActivityInfoPresenter, MyOrderContract.IGetAccessoryInfoPresenter, MyOrderContract.IGetjdRangeCheckPresenter,
        MyOrderContract.IGetOrderGradPresenter, MyOrderContract.IOrderGradAgreementStatusPresenter,
        MyOrderContract.IGetOrderGradRecordPresenter, MyOrderContract.IGetCommonConfigsPresenter,
        MyOrderContract.IGetPickUpTimePresenter, MyOrderContract.IGetGradOrderInfoPresenter, MyOrderContract.IGetApplyCheckPresenter,
        MyOrderContract.IAccessoriesAgainApplyForPresenter, MyOrderContract.ICheckOrderIsUndertakePresenter,
        MyOrderContract.IOrderWarrantyAllianceCompanyEnumerationPresenter, MyOrderContract.IWarrantyAllianceCompanyEnumerationPresenter,
        MyOrderContract.IExceedDistanceRecordPresenter, MyOrderContract.ICheckApplyRemotePresenter,
        MyOrderContract.IGetRemoteDetailsPresenter, MyOrderContract.IPutExceedDistancePresenter, MyOrderContract.IGetOrderExamineRecordPresenter,
        MyOrderContract.IGetOrderExamineDetailsPresenter, MyOrderContract.IAddWorkerOrderMemoPresenter, MyOrderContract.IMaterialsSurchargeRecordsDetailsPresenter,
        MyOrderContract.IMaterialsSurchargeReportPresenter, MyOrderContract.IUploadMaterialsSurchargePresenter,
        MyOrderContract.IChangeVirtualPhoneNumPresenter, MyOrderContract.IGetContactsListPresenter,
        MyOrderContract.IGetBusinessPraiseTypeListPresenter, MyOrderContract.ISubmitRealPhonePresenter,
        MyOrderContract.IGetReminderRecordPresenter, MyOrderContract.IGetReminderInfoPresenter,
        MyOrderContract.ISubmitServiceConfirmCodePresenter, MyOrderContract.IGetUserServiceConfirmCodePresenter,
        MyOrderContract.IApplyUserConfirmCodePresenter, MyOrderContract.IVerifyApplyUserConfirmCodePresenter,
        MyOrderContract.IOrderModifyUserPhonePresenter, MyOrderContract.IMaterialsSurchargeItemDetailsPresenter,
        MyOrderContract.IUploadMaterialsSurchargeDraftPresenter, MyOrderContract.IGetMaterialsSurchargeDraftPresenter,
        MyOrderContract.IPushGradClickEvenPresenter,
        MyOrderContract.IOrderLocationsPresenter,
        MyOrderContract.IGradOrderListPresenter,
        MyOrderContract.IGradOrderDetailPresenter,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusPresenter,
        MyOrderContract.IGetCompanyUndertakeAgreementUrlPresenter,
        MyOrderContract.IAgreeCompanyUndertakeAgreementPresenter,
        MyOrderContract.IGetDisagreeCompanyUndertakeTypePresenter,
        MyOrderContract.IDisagreeCompanyUndertakeAgreementPresenter,
        MyOrderContract.IApplyDisagreeCompanyUndertakeAgreementPresenter,
        MyOrderContract.IGetShowCompanyUndertakeStatusPresenter,
        MyOrderContract.IOrderPriceAdjustDetailPresenter,
        MyOrderContract.IExamineOrderPriceAdjustPresenter,
        MyOrderContract.ICancelOrderPriceAdjustPresenter,
        MyOrderContract.ICheckExistOrderPriceAdjustPresenter,
        MyOrderContract.IGetOrderPriceAdjustListPresenter,
        MyOrderContract.IApplyOrderPriceAdjustPresenter,
        MyOrderContract.IOrderSubsidyDetailPresenter,
        MyOrderContract.IGetAppointTimeConfigPresenter,
        MyOrderContract.ICheckSignInPreStatePresenter,
        MyOrderContract.IGetSignInPreTemplatePresenter,
        MyOrderContract.ICollectVirtualNumberReportPresenter,
        MyOrderContract.IGetSignInPreInsuranceTypeRemarkBackUpPresenter,
        MyOrderContract.ISaveSignPreBackUpPresenter,
        MyOrderContract.ISaveReportBackupPresenter,
        MyOrderContract.IBillsApplyCheckPresenter,
        MyOrderContract.IReplayReminderPresenter,
        MyOrderContract.IGet700VirtualNumberReportRecordPresenter,
        MyOrderContract.ICheck700VirtualNumberReportStatusPresenter,
        MyOrderContract.ICommit700VirtualNumberReportPresenter,
        MyOrderContract.IGetPayTypeDictionaryPresenter,
        MyOrderContract.ITriggerServiceAreaGuideOnActionPresenter,
        MyOrderContract.ICheckShowServiceAreaMismatchTipPresenter,
        MyOrderContract.ICheckShowCategoryMismatchTipPresenter,
        MyOrderContract.IGetAccessoryReturnVoucherPresenter {

    // Each field below holds the registered view for one contract and stays null until init sees a
    // view that implements that contract. The anonymous callbacks read the field when the response
    // arrives, not when the request was sent, so a later init can redirect a response that is
    // still pending. This field keeps its capitalised name and is the one replayReminder reports
    // to.
    private MyOrderContract.IReplayReminderView IReplayReminderView;
    private MyOrderContract.IAccessoriesAgainApplyForView accessoriesAgainApplyForView;
    private MyOrderContract.IPutExceedDistanceView putExceedDistanceView;
    private MyOrderContract.ICheckApplyRemoteView checkApplyRemoteView;
    private MyOrderContract.IGetPickUpTimeView getPickUpTimeView;
    private MyOrderContract.IGetRedBagActivityView getRedBagActivityView;
    private MyOrderContract.IGetCallNumberView getCallNumberView;
    private MyOrderContract.IGetAppointAgainTypeView getAppointAgainTypeView;
    private MyOrderContract.IGetAppointUpdateTypeView getAppointUpdateTypeView;
    private MyOrderContract.ICallLogAddView callLogAddView;
    private MyOrderContract.IGetTipsAppointCommitView getTipsAppointCommitView;
    private MyOrderContract.IGetRedBagActivityInfoView getRedBagActivityInfoView;
    private MyOrderContract.IOrderGradAgreementStatusView orderGradAgreementStatusView;
    private MyOrderContract.ICheckOrderIsUndertakeView checkOrderIsUndertakeView;
    private MyOrderContract.IGetOrderExamineRecordView getOrderExamineRecordView;
    private MyOrderContract.IGetOrderExamineDetailsView getOrderExamineDetailsView;
    private MyOrderContract.IAddWorkerOrderMemoView addWorkerOrderMemoView;
    private MyOrderContract.IMaterialsSurchargeRecordsDetailsView materialsSurchargeRecordsDetailsView;
    private MyOrderContract.IMaterialsSurchargeReportView materialsSurchargeReportView;
    private MyOrderContract.IUploadMaterialsSurchargeView uploadMaterialsSurchargeView;
    // The i-prefixed price-adjust, subsidy and appoint-time fields follow the same pattern as the
    // rest: filled in init, null-checked before every use.
    private MyOrderContract.ICheckExistOrderPriceAdjustView iCheckExistOrderPriceAdjustView;
    private MyOrderContract.IGetOrderPriceAdjustListView iGetOrderPriceAdjustListView;
    private MyOrderContract.IApplyOrderPriceAdjustView iApplyOrderPriceAdjustView;
    private MyOrderContract.ICancelOrderPriceAdjustView iCancelOrderPriceAdjustView;
    private MyOrderContract.IExamineOrderPriceAdjustView iExamineOrderPriceAdjustView;
    private MyOrderContract.IOrderSubsidyDetailView iOrderSubsidyDetailView;
    private MyOrderContract.IOrderPriceAdjustDetailView iOrderPriceAdjustDetailView;
    private MyOrderContract.IGetAppointTimeConfigView iGetAppointTimeConfigView;
    private MyOrderContract.ICheckSignInPreStateView checkSignInPreStateView;
    private MyOrderContract.IGetSignInPreTemplateView getSignInPreTemplateView;
    private MyOrderContract.ICollectVirtualNumberReportReportView collectVirtualNumberReportReportView;
    private MyOrderContract.IGetSignInPreInsuranceTypeRemarkBackUpView getSignInPreInsuranceTypeRemarkBackUpView;
    private MyOrderContract.ISaveSignPreBackUpView iSaveSignPreBackUpView;
    private MyOrderContract.ISaveReportBackupView saveReportBackupView;
    private MyOrderContract.IBillsApplyCheckView iBillsApplyCheckView;
    private MyOrderContract.IGet700VirtualNumberReportRecordView get700VirtualNumberReportRecordView;
    private MyOrderContract.ICheck700VirtualNumberReportStatusView check700VirtualNumberReportStatusView;
    private MyOrderContract.ICommit700VirtualNumberReportView commit700VirtualNumberReportView;
    private MyOrderContract.IGetPayTypeDictionaryView iGetPayTypeDictionaryView;
    private MyOrderContract.ITriggerServiceAreaGuideOnActionView triggerServiceAreaGuideOnActionView;
    private MyOrderContract.ICheckShowServiceAreaMismatchTipView checkShowServiceAreaMismatchTipView;
    private MyOrderContract.ICheckShowCategoryMismatchTipView checkShowCategoryMismatchTipView;
    private MyOrderContract.IGetAccessoryReturnVoucherView getAccessoryReturnVoucherView;
    private MyOrderContract.IAccessoriesListApplyForView accessoriesListApplyForView;
    private MyOrderContract.IAccessoriesListDetailView accessoriesListDetailView;
    private MyOrderContract.IAccessoriesListReturnView accessoriesListReturnView;
    private MyOrderContract.IAccessoriesListSignInView accessoriesListSignInView;
    private MyOrderContract.IAccessoriesListView accessoriesListView;
    private MyOrderContract.IAgreeCompanyUndertakeAgreementView agreeCompanyUndertakeAgreementView;
    private MyOrderContract.IAllGroupMemberView allGroupMemberView;
    private MyOrderContract.IApplyDisagreeCompanyUndertakeAgreementView applyDisagreeCompanyUndertakeAgreementView;
    private MyOrderContract.IAppointScheduleUpdateView appointScheduleUpdateView;
    private MyOrderContract.IAppointmentListView appointmentListView;
    // Shared by three methods: the seven-argument applyFor, getCostType and getCostTypeConfig.
    // Registering a bills-apply screen therefore receives cost-type answers as well as submission
    // results.
    private MyOrderContract.IBillsApplyForView billsApplyForView;
    private MyOrderContract.IBillsDetailView billsDetailView;
    private MyOrderContract.IBillsView billsView;
    private MyOrderContract.ICashPayView cashPayView;
    private MyOrderContract.IChangeVirtualPhoneNumView changeVirtualPhoneNumView;
    // Receives results from both getComplaintsDetail and putComplaintsReply, which use different
    // view callbacks on the same object.
    private MyOrderContract.IComplaintsDetailView complaintsDetailView;
    private MyOrderContract.IComplaintsView complaintsView;
    private MyOrderContract.ICompleteOrderView completeOrderView;
    private MyOrderContract.ICostDetailView costDetailView;
    private MyOrderContract.IDelayView delayView;
    private MyOrderContract.IDisagreeCompanyUndertakeAgreementView disagreeCompanyUndertakeAgreementView;
    private MyOrderContract.IEditUserAddressView editUserAddressView;
    private MyOrderContract.IExceedDistanceRecordView exceedDistanceRecordView;
    private MyOrderContract.IFactoryView factoryView;
    private MyOrderContract.IGetAccessoryInfoView getAccessoryInfoView;
    private MyOrderContract.IGetApplyCheckView getApplyCheckView;
    private MyOrderContract.IGetBusinessPraiseTypeListView getBusinessPraiseTypeListView;
    private MyOrderContract.IGetCommonConfigsView getCommonConfigsView;
    private MyOrderContract.IGetCompanyUndertakeAgreementStatusView getCompanyUndertakeAgreementStatusView;
    private MyOrderContract.IGetCompanyUndertakeAgreementUrlView getCompanyUndertakeAgreementUrlView;
    private MyOrderContract.IGetContactsListView getContactsListView;
    private MyOrderContract.IGetDisagreeCompanyUndertakeTypeView getDisagreeCompanyUndertakeTypeView;
    private MyOrderContract.IGetGradOrderInfoView getGradOrderInfoView;
    private MyOrderContract.IGetGroupCompleteWorkersListView getGroupCompleteWorkersListView;
    private MyOrderContract.IGetMaterialsSurchargeDraftView getMaterialsSurchargeDraftView;
    private MyOrderContract.IGetOrderGradRecordView getOrderGradRecordView;
    private MyOrderContract.IGetOrderGradView getOrderGradView;
    private MyOrderContract.IGetOrderLeavingMessageNumView getOrderLeavingMessageNumView;
    private MyOrderContract.IGetShowCompanyUndertakeStatusView getShowCompanyUndertakeStatusView;
    private MyOrderContract.IGetjdRangeCheckView getjdRangeCheckView;
    private MyOrderContract.IGradOrderDetailView gradOrderDetailView;
    private MyOrderContract.IGradOrderListView gradOrderListView;
    private MyOrderContract.IMaterialsSurchargeItemDetailsView materialsSurchargeItemDetailsView;
    private MyOrderContract.IOrderAddressView orderAddressView;
    private MyOrderContract.IOrderDetailView orderDetailView;
    private MyOrderContract.IOrderLocationsView orderLocationsView;
    private MyOrderContract.IOrderModifyUserPhoneView orderModifyUserPhoneView;
    private MyOrderContract.IOrderPayView orderPayView;
    private MyOrderContract.IOrderTabView orderTabView;
    private MyOrderContract.IOrderWarrantyAllianceCompanyEnumerationView orderWarrantyAllianceCompanyEnumerationView;
    private MyOrderContract.IOrdersSettlementDetailView ordersSettlementDetailView;
    private MyOrderContract.IProgressFeedbackView progressFeedbackView;
    private MyOrderContract.IProjectFaultsView projectFaultsView;
    private MyOrderContract.IProjectListView projectListView;
    private MyOrderContract.IPushGradClickEvenView pushGradClickEvenView;
    private MyOrderContract.IReapplyView reapplyView;
    private MyOrderContract.IRecordListView recordListView;
    private MyOrderContract.IRecordView recordView;
    // Named reminderInfoView although its type is IGetReminderInfoView; getReminderInfo is the
    // only method that reads it.
    private MyOrderContract.IGetReminderInfoView reminderInfoView;
    private MyOrderContract.IGetReminderRecordView reminderRecordView;
    // Filled from IGetRemoteDetailsView and read only by getRemoteDetails.
    private MyOrderContract.IGetRemoteDetailsView remoteDetailsView;
    private MyOrderContract.IRepairLibrariesDetailView repairLibrariesDetailView;
    private MyOrderContract.IRepairLibrariesView repairLibrariesView;
    private MyOrderContract.IReservationModifyView reservationModifyView;
    private MyOrderContract.IReservationReturnView reservationReturnView;
    // Read by the nine-argument signIn and by showCamera, so both need the same registered view to
    // have any effect.
    private MyOrderContract.IReservationSignInView reservationSignInView;
    private MyOrderContract.IReservationSubmitView reservationSubmitView;
    private MyOrderContract.IServiceReportItemsView serviceReportItemsView;
    private MyOrderContract.IServiceReportView serviceReportView;
    private MyOrderContract.ISettlementView settlementView;
    private MyOrderContract.ISubmitRealPhoneView submitRealPhoneView;
    private MyOrderContract.ISubmitReportView submitReportView;
    private MyOrderContract.ISubmitServiceConfirmCodeView submitServiceConfirmCodeView;
    private MyOrderContract.ISubmitServicesView submitServicesView;
    private MyOrderContract.IUpdateContactPhoneView updateContactPhoneView;
    private MyOrderContract.IUpdateWarrantyFeeView updateWarrantyFeeView;
    private MyOrderContract.IUploadMaterialsSurchargeDraftView uploadMaterialsSurchargeDraftView;
    private MyOrderContract.IUploadPraiseImagesView uploadPraiseImagesView;
    // The three confirm-code fields are named after their actions rather than their types:
    // userConfirmCodeView serves applyUserConfirmCode, userServiceConfirmCodeView serves
    // getUserServiceConfirmCode, and verifyUserConfirmCodeView serves the view-reporting
    // verifyUserConfirmCode.
    private MyOrderContract.IApplyUserConfirmCodeView userConfirmCodeView;
    private MyOrderContract.IGetUserServiceConfirmCodeView userServiceConfirmCodeView;
    private MyOrderContract.IVerifyApplyUserConfirmCodeView verifyUserConfirmCodeView;
    private MyOrderContract.IWarrantyAllianceCompanyEnumerationView warrantyAllianceCompanyEnumerationView;
    private MyOrderContract.IWarrantyFeeInfoView warrantyFeeInfoView;
    private MyOrderContract.IWorkOrderTrackingView workOrderTrackingView;
    private MyOrderContract.IWorkOrderView workOrderView;
    private MyOrderContract.IWorkerCancelReasonTypesView workerCancelReasonTypesView;

    // Registers a screen by testing it against each view contract in turn. The checks are
    // independent ifs, not else-ifs, so a screen that implements several contracts fills several
    // fields at once. Nothing is cleared here: fields that don't match keep whatever an earlier
    // init stored, and a null view matches no instanceof test and changes nothing. Example: a view
    // implementing IOrderDetailView and ICostDetailView sets orderDetailView and costDetailView,
    // and every other field keeps its previous value.
    @Override
    public void init(IView view) {
        // Each block writes a different field, so the order of the blocks has no effect on the
        // outcome.
        if (view instanceof MyOrderContract.IGetPayTypeDictionaryView){
            iGetPayTypeDictionaryView = (MyOrderContract.IGetPayTypeDictionaryView) view;
        }
        if (view instanceof MyOrderContract.ICollectVirtualNumberReportReportView){
            collectVirtualNumberReportReportView = (MyOrderContract.ICollectVirtualNumberReportReportView) view;
        }
        if (view instanceof MyOrderContract.ITriggerServiceAreaGuideOnActionView){
            triggerServiceAreaGuideOnActionView = (MyOrderContract.ITriggerServiceAreaGuideOnActionView) view;
        }
        if (view instanceof MyOrderContract.ICheckShowServiceAreaMismatchTipView){
            checkShowServiceAreaMismatchTipView = (MyOrderContract.ICheckShowServiceAreaMismatchTipView) view;
        }
        if (view instanceof MyOrderContract.ICheckShowCategoryMismatchTipView){
            checkShowCategoryMismatchTipView = (MyOrderContract.ICheckShowCategoryMismatchTipView) view;
        }
        if (view instanceof MyOrderContract.ICommit700VirtualNumberReportView){
            commit700VirtualNumberReportView = (MyOrderContract.ICommit700VirtualNumberReportView) view;
        }
        if (view instanceof MyOrderContract.ICheck700VirtualNumberReportStatusView){
            check700VirtualNumberReportStatusView = (MyOrderContract.ICheck700VirtualNumberReportStatusView) view;
        }
        if (view instanceof MyOrderContract.IGet700VirtualNumberReportRecordView){
            get700VirtualNumberReportRecordView = (MyOrderContract.IGet700VirtualNumberReportRecordView) view;
        }
        if (view instanceof MyOrderContract.IReplayReminderView){
            IReplayReminderView = (MyOrderContract.IReplayReminderView) view;
        }
        if (view instanceof MyOrderContract.IBillsApplyCheckView){
            iBillsApplyCheckView = (MyOrderContract.IBillsApplyCheckView) view;
        }
        if (view instanceof MyOrderContract.ISaveSignPreBackUpView){
            iSaveSignPreBackUpView = (MyOrderContract.ISaveSignPreBackUpView) view;
        }
        if (view instanceof MyOrderContract.IGetSignInPreInsuranceTypeRemarkBackUpView){
            getSignInPreInsuranceTypeRemarkBackUpView = (MyOrderContract.IGetSignInPreInsuranceTypeRemarkBackUpView) view;
        }
        if (view instanceof MyOrderContract.IGetSignInPreTemplateView){
            getSignInPreTemplateView = (MyOrderContract.IGetSignInPreTemplateView) view;
        }
        if (view instanceof MyOrderContract.ICheckSignInPreStateView){
            checkSignInPreStateView = (MyOrderContract.ICheckSignInPreStateView) view;
        }
        if (view instanceof MyOrderContract.IGetAppointTimeConfigView){
            iGetAppointTimeConfigView = (MyOrderContract.IGetAppointTimeConfigView) view;
        }
        if (view instanceof MyOrderContract.IOrderSubsidyDetailView){
            iOrderSubsidyDetailView = (MyOrderContract.IOrderSubsidyDetailView) view;
        }
        // The cast inside each block cannot fail, because it runs only after the matching
        // instanceof test has passed.
        if(view instanceof MyOrderContract.IWorkOrderView){
            workOrderView = (MyOrderContract.IWorkOrderView) view;
        }
        if(view instanceof MyOrderContract.IOrderDetailView){
            orderDetailView = (MyOrderContract.IOrderDetailView) view;
        }
        if(view instanceof MyOrderContract.IGradOrderDetailView){
            gradOrderDetailView = (MyOrderContract.IGradOrderDetailView) view;
        }
        if(view instanceof MyOrderContract.IReservationSubmitView){
            reservationSubmitView = (MyOrderContract.IReservationSubmitView) view;
        }
        if(view instanceof MyOrderContract.IReservationModifyView){
            reservationModifyView = (MyOrderContract.IReservationModifyView) view;
        }
        if(view instanceof MyOrderContract.IReservationReturnView){
            reservationReturnView = (MyOrderContract.IReservationReturnView) view;
        }
        if(view instanceof MyOrderContract.IWorkOrderTrackingView){
            workOrderTrackingView = (MyOrderContract.IWorkOrderTrackingView) view;
        }
        if(view instanceof MyOrderContract.ISubmitReportView){
            submitReportView = (MyOrderContract.ISubmitReportView) view;
        }
        if(view instanceof MyOrderContract.ISaveReportBackupView){
            saveReportBackupView = (MyOrderContract.ISaveReportBackupView) view;
        }
        if(view instanceof MyOrderContract.IProjectListView){
            projectListView = (MyOrderContract.IProjectListView) view;
        }
        if(view instanceof MyOrderContract.IReservationSignInView){
            reservationSignInView = (MyOrderContract.IReservationSignInView) view;
        }
        if(view instanceof MyOrderContract.IAccessoriesListView){
            accessoriesListView = (MyOrderContract.IAccessoriesListView) view;
        }
        if(view instanceof MyOrderContract.IBillsView){
            billsView = (MyOrderContract.IBillsView) view;
        }
        if(view instanceof MyOrderContract.IAccessoriesListDetailView){
            accessoriesListDetailView = (MyOrderContract.IAccessoriesListDetailView) view;
        }
        if(view instanceof MyOrderContract.IAccessoriesListReturnView){
            accessoriesListReturnView = (MyOrderContract.IAccessoriesListReturnView) view;
        }
        if(view instanceof MyOrderContract.IBillsDetailView){
            billsDetailView = (MyOrderContract.IBillsDetailView) view;
        }
        if(view instanceof MyOrderContract.IAccessoriesListSignInView){
            accessoriesListSignInView = (MyOrderContract.IAccessoriesListSignInView) view;
        }
        if(view instanceof MyOrderContract.IAccessoriesListApplyForView){
            accessoriesListApplyForView = (MyOrderContract.IAccessoriesListApplyForView) view;
        }
        if(view instanceof MyOrderContract.IBillsApplyForView){
            billsApplyForView = (MyOrderContract.IBillsApplyForView) view;
        }
        if(view instanceof MyOrderContract.ICostDetailView){
            costDetailView = (MyOrderContract.ICostDetailView) view;
        }
        if(view instanceof MyOrderContract.IDelayView){
            delayView = (MyOrderContract.IDelayView) view;
        }
        if(view instanceof MyOrderContract.ICompleteOrderView){
            completeOrderView = (MyOrderContract.ICompleteOrderView) view;
        }
        if(view instanceof MyOrderContract.IFactoryView){
            factoryView = (MyOrderContract.IFactoryView) view;
        }
        if(view instanceof MyOrderContract.ISubmitServicesView){
            submitServicesView = (MyOrderContract.ISubmitServicesView) view;
        }
        if(view instanceof MyOrderContract.IUpdateWarrantyFeeView){
            updateWarrantyFeeView = (MyOrderContract.IUpdateWarrantyFeeView) view;
        }
        if(view instanceof MyOrderContract.ICashPayView){
            cashPayView = (MyOrderContract.ICashPayView) view;
        }
        if(view instanceof MyOrderContract.IWarrantyFeeInfoView){
            warrantyFeeInfoView = (MyOrderContract.IWarrantyFeeInfoView) view;
        }
        if(view instanceof MyOrderContract.IAllGroupMemberView){
            allGroupMemberView = (MyOrderContract.IAllGroupMemberView) view;
        }
        if(view instanceof MyOrderContract.IOrderPayView){
            orderPayView = (MyOrderContract.IOrderPayView) view;
        }
        if(view instanceof MyOrderContract.IServiceReportView){
            serviceReportView = (MyOrderContract.IServiceReportView) view;
        }
        if(view instanceof MyOrderContract.IRecordView){
            recordView = (MyOrderContract.IRecordView) view;
        }
        if(view instanceof MyOrderContract.IRecordListView){
            recordListView = (MyOrderContract.IRecordListView) view;
        }
        if(view instanceof MyOrderContract.IUploadPraiseImagesView){
            uploadPraiseImagesView = (MyOrderContract.IUploadPraiseImagesView) view;
        }
        if(view instanceof MyOrderContract.IOrdersSettlementDetailView){
            ordersSettlementDetailView = (MyOrderContract.IOrdersSettlementDetailView) view;
        }
        if(view instanceof MyOrderContract.ISettlementView){
            settlementView = (MyOrderContract.ISettlementView) view;
        }
        if(view instanceof MyOrderContract.IRepairLibrariesView){
            repairLibrariesView = (MyOrderContract.IRepairLibrariesView) view;
        }
        if(view instanceof MyOrderContract.IRepairLibrariesDetailView){
            repairLibrariesDetailView = (MyOrderContract.IRepairLibrariesDetailView) view;
        }
        if(view instanceof MyOrderContract.IEditUserAddressView){
            editUserAddressView = (MyOrderContract.IEditUserAddressView) view;
        }
        if(view instanceof MyOrderContract.IWorkerCancelReasonTypesView){
            workerCancelReasonTypesView = (MyOrderContract.IWorkerCancelReasonTypesView) view;
        }
        if(view instanceof MyOrderContract.IReapplyView){
            reapplyView = (MyOrderContract.IReapplyView) view;
        }
        if(view instanceof MyOrderContract.IOrderAddressView){
            orderAddressView = (MyOrderContract.IOrderAddressView) view;
        }
        if(view instanceof MyOrderContract.IOrderTabView){
            orderTabView = (MyOrderContract.IOrderTabView) view;
        }
        if(view instanceof MyOrderContract.IProgressFeedbackView){
            progressFeedbackView = (MyOrderContract.IProgressFeedbackView) view;
        }
        if(view instanceof MyOrderContract.IProjectFaultsView){
            projectFaultsView = (MyOrderContract.IProjectFaultsView) view;
        }
        if(view instanceof MyOrderContract.IComplaintsView){
            complaintsView = (MyOrderContract.IComplaintsView) view;
        }
        if(view instanceof MyOrderContract.IComplaintsDetailView){
            complaintsDetailView = (MyOrderContract.IComplaintsDetailView) view;
        }
        if(view instanceof MyOrderContract.IServiceReportItemsView){
            serviceReportItemsView = (MyOrderContract.IServiceReportItemsView) view;
        }
        if(view instanceof MyOrderContract.IAppointmentListView){
            appointmentListView = (MyOrderContract.IAppointmentListView) view;
        }
        if(view instanceof MyOrderContract.IAppointScheduleUpdateView){
            appointScheduleUpdateView = (MyOrderContract.IAppointScheduleUpdateView) view;
        }
        if(view instanceof MyOrderContract.IUpdateContactPhoneView){
            updateContactPhoneView = (MyOrderContract.IUpdateContactPhoneView) view;
        }
        if(view instanceof MyOrderContract.IGetCallNumberView){
            getCallNumberView = (MyOrderContract.IGetCallNumberView) view;
        }
        if(view instanceof MyOrderContract.ICallLogAddView){
            callLogAddView = (MyOrderContract.ICallLogAddView) view;
        }
        if(view instanceof MyOrderContract.IGetAppointAgainTypeView){
            getAppointAgainTypeView = (MyOrderContract.IGetAppointAgainTypeView) view;
        }
        if(view instanceof MyOrderContract.IGetAppointUpdateTypeView){
            getAppointUpdateTypeView = (MyOrderContract.IGetAppointUpdateTypeView) view;
        }
        if(view instanceof MyOrderContract.IGetTipsAppointCommitView){
            getTipsAppointCommitView = (MyOrderContract.IGetTipsAppointCommitView) view;
        }
        if(view instanceof MyOrderContract.IGetOrderLeavingMessageNumView){
            getOrderLeavingMessageNumView = (MyOrderContract.IGetOrderLeavingMessageNumView) view;
        }
        if(view instanceof MyOrderContract.IGetGroupCompleteWorkersListView){
            getGroupCompleteWorkersListView = (MyOrderContract.IGetGroupCompleteWorkersListView) view;
        }
        if(view instanceof MyOrderContract.IGetRedBagActivityView){
            getRedBagActivityView = (MyOrderContract.IGetRedBagActivityView) view;
        }
        if(view instanceof MyOrderContract.IGetRedBagActivityInfoView){
            getRedBagActivityInfoView = (MyOrderContract.IGetRedBagActivityInfoView) view;
        }
        if(view instanceof MyOrderContract.IGetAccessoryInfoView){
            getAccessoryInfoView = (MyOrderContract.IGetAccessoryInfoView) view;
        }
        // Placing this check among the accessory checks has no effect on the result; only the
        // instanceof test and the field it writes matter.
        if (view instanceof MyOrderContract.IGetAccessoryReturnVoucherView){
            getAccessoryReturnVoucherView = (MyOrderContract.IGetAccessoryReturnVoucherView) view;
        }
        if(view instanceof MyOrderContract.IGetjdRangeCheckView){
            getjdRangeCheckView = (MyOrderContract.IGetjdRangeCheckView) view;
        }
        if(view instanceof MyOrderContract.IGetOrderGradView){
            getOrderGradView = (MyOrderContract.IGetOrderGradView) view;
        }
        if(view instanceof MyOrderContract.IOrderGradAgreementStatusView){
            orderGradAgreementStatusView = (MyOrderContract.IOrderGradAgreementStatusView) view;
        }
        if(view instanceof MyOrderContract.IGetOrderGradRecordView){
            getOrderGradRecordView = (MyOrderContract.IGetOrderGradRecordView) view;
        }
        if(view instanceof MyOrderContract.IGetCommonConfigsView){
            getCommonConfigsView = (MyOrderContract.IGetCommonConfigsView) view;
        }
        if(view instanceof MyOrderContract.IGetPickUpTimeView){
            getPickUpTimeView = (MyOrderContract.IGetPickUpTimeView) view;
        }
        if(view instanceof MyOrderContract.IGetGradOrderInfoView){
            getGradOrderInfoView = (MyOrderContract.IGetGradOrderInfoView) view;
        }
        if(view instanceof MyOrderContract.IGetApplyCheckView){
            getApplyCheckView = (MyOrderContract.IGetApplyCheckView) view;
        }
        if(view instanceof MyOrderContract.IAccessoriesAgainApplyForView){
            accessoriesAgainApplyForView = (MyOrderContract.IAccessoriesAgainApplyForView) view;
        }
        if(view instanceof MyOrderContract.ICheckOrderIsUndertakeView){
            checkOrderIsUndertakeView = (MyOrderContract.ICheckOrderIsUndertakeView) view;
        }
        if(view instanceof MyOrderContract.IOrderWarrantyAllianceCompanyEnumerationView){
            orderWarrantyAllianceCompanyEnumerationView = (MyOrderContract.IOrderWarrantyAllianceCompanyEnumerationView) view;
        }
        if(view instanceof MyOrderContract.IWarrantyAllianceCompanyEnumerationView){
            warrantyAllianceCompanyEnumerationView = (MyOrderContract.IWarrantyAllianceCompanyEnumerationView) view;
        }
        if(view instanceof MyOrderContract.IExceedDistanceRecordView){
            exceedDistanceRecordView = (MyOrderContract.IExceedDistanceRecordView) view;
        }
        if(view instanceof MyOrderContract.ICheckApplyRemoteView){
            checkApplyRemoteView = (MyOrderContract.ICheckApplyRemoteView) view;
        }
        if(view instanceof MyOrderContract.IGetRemoteDetailsView){
            remoteDetailsView = (MyOrderContract.IGetRemoteDetailsView) view;
        }
        if(view instanceof MyOrderContract.IPutExceedDistanceView){
            putExceedDistanceView = (MyOrderContract.IPutExceedDistanceView) view;
        }
        if(view instanceof MyOrderContract.IGetOrderExamineRecordView){
            getOrderExamineRecordView = (MyOrderContract.IGetOrderExamineRecordView) view;
        }
        if(view instanceof MyOrderContract.IGetOrderExamineDetailsView){
            getOrderExamineDetailsView = (MyOrderContract.IGetOrderExamineDetailsView) view;
        }
        if(view instanceof MyOrderContract.IAddWorkerOrderMemoView){
            addWorkerOrderMemoView = (MyOrderContract.IAddWorkerOrderMemoView) view;
        }
        if(view instanceof MyOrderContract.IMaterialsSurchargeRecordsDetailsView){
            materialsSurchargeRecordsDetailsView = (MyOrderContract.IMaterialsSurchargeRecordsDetailsView) view;
        }
        if(view instanceof MyOrderContract.IMaterialsSurchargeReportView){
            materialsSurchargeReportView = (MyOrderContract.IMaterialsSurchargeReportView) view;
        }
        if(view instanceof MyOrderContract.IUploadMaterialsSurchargeView){
            uploadMaterialsSurchargeView = (MyOrderContract.IUploadMaterialsSurchargeView) view;
        }
        if(view instanceof MyOrderContract.IUploadMaterialsSurchargeDraftView){
            uploadMaterialsSurchargeDraftView = (MyOrderContract.IUploadMaterialsSurchargeDraftView) view;
        }
        if(view instanceof MyOrderContract.IGetMaterialsSurchargeDraftView){
            getMaterialsSurchargeDraftView = (MyOrderContract.IGetMaterialsSurchargeDraftView) view;
        }
        if(view instanceof MyOrderContract.IChangeVirtualPhoneNumView){
            changeVirtualPhoneNumView = (MyOrderContract.IChangeVirtualPhoneNumView) view;
        }
        if(view instanceof MyOrderContract.IGetBusinessPraiseTypeListView){
            getBusinessPraiseTypeListView = (MyOrderContract.IGetBusinessPraiseTypeListView) view;
        }
        if(view instanceof MyOrderContract.IGetContactsListView){
            getContactsListView = (MyOrderContract.IGetContactsListView) view;
        }
        if(view instanceof MyOrderContract.ISubmitRealPhoneView){
            submitRealPhoneView = (MyOrderContract.ISubmitRealPhoneView) view;
        }
        if(view instanceof MyOrderContract.IGetReminderRecordView){
            reminderRecordView = (MyOrderContract.IGetReminderRecordView) view;
        }
        if(view instanceof MyOrderContract.IGetReminderInfoView){
            reminderInfoView = (MyOrderContract.IGetReminderInfoView) view;
        }
        if(view instanceof MyOrderContract.ISubmitServiceConfirmCodeView){
            submitServiceConfirmCodeView = (MyOrderContract.ISubmitServiceConfirmCodeView) view;
        }
        if(view instanceof MyOrderContract.IGetUserServiceConfirmCodeView){
            userServiceConfirmCodeView = (MyOrderContract.IGetUserServiceConfirmCodeView) view;
        }
        if(view instanceof MyOrderContract.IApplyUserConfirmCodeView){
            userConfirmCodeView = (MyOrderContract.IApplyUserConfirmCodeView) view;
        }
        if(view instanceof MyOrderContract.IVerifyApplyUserConfirmCodeView){
            verifyUserConfirmCodeView = (MyOrderContract.IVerifyApplyUserConfirmCodeView) view;
        }
        if(view instanceof MyOrderContract.IOrderModifyUserPhoneView){
            orderModifyUserPhoneView = (MyOrderContract.IOrderModifyUserPhoneView) view;
        }
        if(view instanceof MyOrderContract.IMaterialsSurchargeItemDetailsView){
            materialsSurchargeItemDetailsView = (MyOrderContract.IMaterialsSurchargeItemDetailsView) view;
        }
        if(view instanceof MyOrderContract.IPushGradClickEvenView){
            pushGradClickEvenView = (MyOrderContract.IPushGradClickEvenView) view;
        }
        if(view instanceof MyOrderContract.IOrderLocationsView){
            orderLocationsView = (MyOrderContract.IOrderLocationsView) view;
        }
        if(view instanceof MyOrderContract.IGradOrderListView){
            gradOrderListView = (MyOrderContract.IGradOrderListView) view;
        }
        if(view instanceof MyOrderContract.IGetCompanyUndertakeAgreementStatusView){
            getCompanyUndertakeAgreementStatusView = (MyOrderContract.IGetCompanyUndertakeAgreementStatusView) view;
        }
        if(view instanceof MyOrderContract.IGetCompanyUndertakeAgreementUrlView){
            getCompanyUndertakeAgreementUrlView = (MyOrderContract.IGetCompanyUndertakeAgreementUrlView) view;
        }
        if(view instanceof MyOrderContract.IAgreeCompanyUndertakeAgreementView){
            agreeCompanyUndertakeAgreementView = (MyOrderContract.IAgreeCompanyUndertakeAgreementView) view;
        }
        if(view instanceof MyOrderContract.IDisagreeCompanyUndertakeAgreementView){
            disagreeCompanyUndertakeAgreementView = (MyOrderContract.IDisagreeCompanyUndertakeAgreementView) view;
        }
        if(view instanceof MyOrderContract.IApplyDisagreeCompanyUndertakeAgreementView){
            applyDisagreeCompanyUndertakeAgreementView = (MyOrderContract.IApplyDisagreeCompanyUndertakeAgreementView) view;
        }
        if(view instanceof MyOrderContract.IGetDisagreeCompanyUndertakeTypeView){
            getDisagreeCompanyUndertakeTypeView = (MyOrderContract.IGetDisagreeCompanyUndertakeTypeView) view;
        }
        if(view instanceof MyOrderContract.IGetShowCompanyUndertakeStatusView){
            getShowCompanyUndertakeStatusView = (MyOrderContract.IGetShowCompanyUndertakeStatusView) view;
        }
        if(view instanceof MyOrderContract.IOrderPriceAdjustDetailView){
            iOrderPriceAdjustDetailView = (MyOrderContract.IOrderPriceAdjustDetailView) view;
        }
        if(view instanceof MyOrderContract.IExamineOrderPriceAdjustView){
            iExamineOrderPriceAdjustView = (MyOrderContract.IExamineOrderPriceAdjustView) view;
        }
        if(view instanceof MyOrderContract.ICancelOrderPriceAdjustView){
            iCancelOrderPriceAdjustView = (MyOrderContract.ICancelOrderPriceAdjustView) view;
        }
        if(view instanceof MyOrderContract.ICheckExistOrderPriceAdjustView){
            iCheckExistOrderPriceAdjustView = (MyOrderContract.ICheckExistOrderPriceAdjustView) view;
        }
        if(view instanceof MyOrderContract.IGetOrderPriceAdjustListView){
            iGetOrderPriceAdjustListView = (MyOrderContract.IGetOrderPriceAdjustListView) view;
        }
        // A new view contract needs its own field and its own block here. Without the block, the
        // field stays null and every result meant for it is dropped without error.
        if(view instanceof MyOrderContract.IApplyOrderPriceAdjustView){
            iApplyOrderPriceAdjustView = (MyOrderContract.IApplyOrderPriceAdjustView) view;
        }
    }

    // Passes all sixteen filters to MyOrderRequest.getOrderList in the same order, with
    // newStartPage and page_size controlling paging. Because every filter is a String, swapping
    // two arguments still compiles, so the positions have to match the request method exactly. On
    // success the WorkOrderData goes to workOrderView; on failure the error code and message go
    // there. If no IWorkOrderView was registered, the response is received and then discarded.
    @Override
    public void getWorkOrderList(String status, String key, String orderType, String expressStatus, String serviceType, String orderBy, String manualStartTime, String manualEndTime, String selectStreetId, String storeIds, String companyStatus, String pricingIds, String startTime, String endTime, int newStartPage, int page_size) {
        MyOrderRequest.getOrderList(status, key, orderType, expressStatus, serviceType, orderBy, manualStartTime, manualEndTime, selectStreetId, storeIds, companyStatus, pricingIds, startTime, endTime, newStartPage, page_size, new CallBack<WorkOrderData>() {
            // prepare, thread and end only call up to CallBack. They add nothing here; the view is
            // reached only from success and failure.
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WorkOrderData data) {
                super.thread(data);
            }

            @Override
            public void success(WorkOrderData data) {
                super.success(data);
                if(workOrderView != null) {
                    workOrderView.getWorkOrderListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(workOrderView != null) {
                    workOrderView.getWorkOrderListFailed(errorCode, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Fills the sixteen-argument overload from an entity and stored preferences. Status, keyword,
    // show-distribute type and express status come from the entity, and serviceType is null. The
    // sixth parameter, orderBy, receives the stored worker_id. Both manual times are empty
    // strings. Street, company, company-status and pricing ids are read from SharedPreferencesUtil
    // with empty-string defaults. Example: page_num 3 is sent as newStartPage 3 with a fixed
    // page_size of 10.
    @Override
    public void getWorkOrderList(WorkOrderListRequestEntity entity, String startTime, String endTime, int page_num) {
        getWorkOrderList(entity.getStatus(), entity.getKeyword(), entity.getShowDistributeType(), entity.getExpressStatus(),
                null, SharedPreferencesUtil.getString("worker_id", ""), "", "",
                SharedPreferencesUtil.getString("street_ids", ""),SharedPreferencesUtil.getString("company_ids", ""), SharedPreferencesUtil.getString("company_status", ""),SharedPreferencesUtil.getString("pricing_ids", ""), startTime, endTime, page_num, 10);
    }

    // Fetches one order's detail for the worker, order and product ids. The OrderDetailData goes
    // to orderDetailView; grab-order details use getGradOrderDetail and a separate view field
    // instead.
    @Override
    public void getOrderDetail(String workerId, String orderId, String productId) {
        MyOrderRequest.getOrderDetail(workerId, orderId, productId, new CallBack<OrderDetailData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(OrderDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(OrderDetailData data) {
                super.success(data);
                if(orderDetailView != null) {
                    orderDetailView.getOrderDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(orderDetailView != null) {
                    orderDetailView.getOrderDetailFailed(errorCode, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Submits an appointment choice without a time. On success the view is told first, and then a
    // BusUpdateOrderList with update set true is posted on RxBus's default bus so that subscribers
    // can refresh the order list. That post happens even when no reservationSubmitView is
    // registered. Failure only reaches the view and posts nothing.
    @Override
    public void submit(String appoint_type, String worker_id, String order_id) {
        MyOrderRequest.submit(appoint_type, worker_id, order_id,new CallBack<OrderAppointsData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(OrderAppointsData data) {
                super.thread(data);
            }

            @Override
            public void success(OrderAppointsData data) {
                super.success(data);
                if (reservationSubmitView != null){
                    reservationSubmitView.onSubmitSucceed(data);
                }
                BusUpdateOrderList bus =new BusUpdateOrderList();
                bus.setUpdate(true);
                RxBus.getDefault().post(bus);
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reservationSubmitView != null){
                    reservationSubmitView.onSubmitFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Same flow as the three-argument submit, but the chosen time and come_first_time are also
    // sent. Both overloads report to reservationSubmitView and post the same refresh event, so the
    // view cannot tell from the callback which overload made the request.
    @Override
    public void submit(String appoint_type, String worker_id, String order_id, String time, String come_first_time) {
        MyOrderRequest.submit(appoint_type, worker_id, order_id, time, come_first_time, new CallBack<OrderAppointsData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(OrderAppointsData data) {
                super.thread(data);
            }

            @Override
            public void success(OrderAppointsData data) {
                super.success(data);
                if (reservationSubmitView != null){
                    reservationSubmitView.onSubmitSucceed(data);
                }
                BusUpdateOrderList bus =new BusUpdateOrderList();
                bus.setUpdate(true);
                RxBus.getDefault().post(bus);
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reservationSubmitView != null){
                    reservationSubmitView.onSubmitFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends the changed appointment in data together with service_charge_types. Success passes no
    // payload: the view only gets onModifySucceed(). Unlike submit, a successful modify posts no
    // list-refresh event on RxBus.
    @Override
    public void modify(String appoint_type, String worker_id, String order_id, String data, String service_charge_types) {
        MyOrderRequest.modify(appoint_type, worker_id, order_id,data,service_charge_types, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (reservationModifyView != null){
                    reservationModifyView.onModifySucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reservationModifyView != null){
                    reservationModifyView.onModifyFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Returns the order with the worker's remark, and hands the OrderAppointsData reply to
    // reservationReturnView. No RxBus event is posted, so other screens are not prompted to
    // refresh by this call.
    @Override
    public void return_order(String workerId, String orderId, String remark) {
        MyOrderRequest.return_order(workerId, orderId, remark,new CallBack<OrderAppointsData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(OrderAppointsData data) {
                super.thread(data);
            }

            @Override
            public void success(OrderAppointsData data) {
                super.success(data);
                if (reservationReturnView != null){
                    reservationReturnView.onReturnSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reservationReturnView != null){
                    reservationReturnView.onReturnFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads the tracking history for one order into workOrderTrackingView. It is a read only and
    // changes no shared state.
    @Override
    public void getWorkOrderTracking(String order_id) {
        MyOrderRequest.getWorkOrderTracking(order_id,new CallBack<WorkOrderTrackingData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WorkOrderTrackingData data) {
                super.thread(data);
            }

            @Override
            public void success(WorkOrderTrackingData data) {
                super.success(data);
                if (workOrderTrackingView != null){
                    workOrderTrackingView.getWorkOrderTrackingSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (workOrderTrackingView != null){
                    workOrderTrackingView.getWorkOrderTrackingFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends eight report fields, including the two image fields, as given. The reply is typed
    // UpdateWarrantyFeeData and reaches submitReportView unchanged. Like submit, a successful
    // report also posts a BusUpdateOrderList refresh on RxBus, after the view has been told. This
    // callback overrides only success and failure, so prepare, thread and end keep CallBack's own
    // behaviour.
    @Override
    public void submitReport(String workerid, String order_id, String employee_status, String broken_name, String service_desc, String service_safety_img, String service_result_img, String service_content) {
        MyOrderRequest.submitReport(workerid, order_id, employee_status, broken_name, service_desc, service_safety_img, service_result_img, service_content, new CallBack<UpdateWarrantyFeeData>() {
            @Override
            public void success(UpdateWarrantyFeeData data) {
                super.success(data);
                if (submitReportView != null){
                    submitReportView.onSubmitSucceed(data);
                }

                // A new event object is built for each success; a failed report never reaches this
                // point.
                BusUpdateOrderList bus =new BusUpdateOrderList();
                bus.setUpdate(true);
                RxBus.getDefault().post(bus);
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (submitReportView != null){
                    submitReportView.onSubmitFailed(errorCode,message);
                }
            }
        });
    }

    // Searches projects by category and keyword and reports to projectListView. An empty keyword
    // is forwarded as is; any filtering is left to MyOrderRequest.
    @Override
    public void getProjectList(String category_id, String keyword) {
        MyOrderRequest.getProjectList(category_id, keyword, new CallBack<ProjectListData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(ProjectListData data) {
                super.thread(data);
            }

            @Override
            public void success(ProjectListData data) {
                super.success(data);
                if(projectListView != null) {
                    projectListView.getProjectListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(projectListView != null) {
                    projectListView.getProjectListFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Reservation sign-in. signinupDistance is a boxed Integer and travels with
    // hasSigninupDistanceValue, so a missing distance can be sent as null with the flag false.
    // Both values, the sku and category ids and the imgBase64 photo are passed to
    // MyOrderRequest.signIn unchanged. The SignAppointsData reply goes to reservationSignInView,
    // the same field that showCamera uses.
    @Override
    public void signIn(String orderId, String sign_address, String sign_type, String remark,  Integer signinupDistance, boolean hasSigninupDistanceValue,
                       String skuId, String categoryIds, String imgBase64) {
        MyOrderRequest.signIn(orderId, sign_address,sign_type, remark,signinupDistance,hasSigninupDistanceValue,skuId,categoryIds,imgBase64,new CallBack<SignAppointsData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(SignAppointsData data) {
                super.thread(data);
            }

            @Override
            public void success(SignAppointsData data) {
                super.success(data);
                if (reservationSignInView != null){
                    reservationSignInView.onSignInSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reservationSignInView != null){
                    reservationSignInView.onSignInFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Makes no request. It only asks the registered sign-in view to show its camera, and does
    // nothing when no IReservationSignInView is registered.
    @Override
    public void showCamera() {
        if(reservationSignInView != null) {
            reservationSignInView.showCameraView();
        }
    }

    // Loads the accessories list for a worker and order into accessoriesListView. A failure hands
    // over the error code and message unchanged.
    @Override
    public void getAccessoriesList(String workerId, String orderId) {
        MyOrderRequest.getAccessoriesList(workerId, orderId, new CallBack<AccessoriesListData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(AccessoriesListData data) {
                super.thread(data);
            }

            @Override
            public void success(AccessoriesListData data) {
                super.success(data);
                if(accessoriesListView != null) {
                    accessoriesListView.getAccessoriesListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(accessoriesListView != null) {
                    accessoriesListView.getAccessoriesListFailed( errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads the bills for one order into billsView. The single bill view and the bill application
    // use their own methods and fields.
    @Override
    public void getBills(String orderId) {
        MyOrderRequest.getBills(orderId, new CallBack<BillsData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BillsData data) {
                super.thread(data);
            }

            @Override
            public void success(BillsData data) {
                super.success(data);
                if(billsView != null) {
                    billsView.getBillsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(billsView != null) {
                    billsView.getBillsFailed( errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads one accessories list by its id into accessoriesListDetailView.
    @Override
    public void getAccessoriesListDetail(String accessoriesListId) {
        MyOrderRequest.getAccessoriesListDetail(accessoriesListId, new CallBack<AccessoriesListDetailData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(AccessoriesListDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(AccessoriesListDetailData data) {
                super.success(data);
                if(accessoriesListDetailView != null) {
                    accessoriesListDetailView.getAccessoriesListDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(accessoriesListDetailView != null) {
                    accessoriesListDetailView.getAccessoriesListDetailFailed( errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends the return form as a map of field names to values alongside the order id; the map is
    // handed over untouched. On success the view is told and then a BusUpdateOrderList refresh is
    // posted, as after submit and submitReport.
    @Override
    public void accessoriesListReturn(String orderId, Map<String, String> map) {
        MyOrderRequest.accessoriesListReturn(orderId, map, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if(accessoriesListReturnView != null) {
                    accessoriesListReturnView.onReturnSucceed();
                }
                BusUpdateOrderList bus =new BusUpdateOrderList();
                bus.setUpdate(true);
                RxBus.getDefault().post(bus);
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(accessoriesListReturnView != null) {
                    accessoriesListReturnView.onReturnFailed( errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads a single bill by its id into billsDetailView.
    @Override
    public void getBillsDetail(String billsId) {
        MyOrderRequest.getBillsDetail(billsId, new CallBack<BillsDetailData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BillsDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(BillsDetailData data) {
                super.success(data);
                if(billsDetailView != null) {
                    billsDetailView.getBillsDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(billsDetailView != null) {
                    billsDetailView.getBillsDetailFailed( errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Shares the name signIn but calls MyOrderRequest.accessoriesListSignIn with only the order
    // id. It reports to accessoriesListSignInView, never to reservationSignInView. Choosing the
    // one-argument form therefore changes both the request and the screen that hears the result.
    @Override
    public void signIn(String orderId) {
        MyOrderRequest.accessoriesListSignIn(orderId, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if(accessoriesListSignInView != null) {
                    accessoriesListSignInView.onSignInSucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(accessoriesListSignInView != null) {
                    accessoriesListSignInView.onSignInFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Accessories application with seventeen String arguments, all forwarded in order to
    // accessoriesListApplyFor. Because every argument is a String, their positions must match
    // exactly. Success carries no payload; accessoriesListApplyForView only gets
    // onApplyForSucceed().
    @Override
    public void applyFor(String orderId, String model, String price, String pic_1, String pic_2, String pic_3, String total_price, String type, String usage_position, String usage_scenes, String describe, String workerId, String brandName, String supplier, String purchaseUrl, String quantity, String remark) {
        MyOrderRequest.accessoriesListApplyFor(orderId, model, price, pic_1, pic_2, pic_3, total_price, type, usage_position, usage_scenes, describe, workerId, brandName, supplier, purchaseUrl, quantity, remark, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if(accessoriesListApplyForView != null) {
                    accessoriesListApplyForView.onApplyForSucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(accessoriesListApplyForView != null) {
                    accessoriesListApplyForView.onApplyForFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Bill application, sent through billsApplyFor with type, name, price, remark, photo and
    // worker id. It is told apart from the accessories applyFor only by its seven parameters, and
    // it reports to billsApplyForView.
    @Override
    public void applyFor(String orderId, String type, String name, String price, String remark, String photo, String workerId) {
        MyOrderRequest.billsApplyFor(orderId, type, name, price, remark, photo,workerId, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if(billsApplyForView != null) {
                    billsApplyForView.onApplyForSucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(billsApplyForView != null) {
                    billsApplyForView.onApplyForFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Fetches the cost types for an order. The result goes to billsApplyForView, not to a view of
    // its own, so only a screen registered as IBillsApplyForView receives it. The callback
    // overrides success and failure only.
    @Override
    public void getCostType(String orderId) {
        MyOrderRequest.getCostType(orderId, new CallBack<CostTypeData>() {
            @Override
            public void success(CostTypeData data) {
                super.success(data);
                if(billsApplyForView != null) {
                    billsApplyForView.onCostTypeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(billsApplyForView != null) {
                    billsApplyForView.onCostTypeFailure(errorCode,message);
                }
            }
        });
    }

    // mLastResultId is not sent; it is captured by the callback and echoed back on success.
    // Example: calling with mLastResultId 3 leads to onCostTypeConfigSucceed(3, data), which lets
    // the view match each reply to its own request. A failure does not pass the id back.
    @Override
    public void getCostTypeConfig(String orderId, String itemId, String typeId, int mLastResultId) {
        MyOrderRequest.getCostTypeConfig(orderId, itemId, typeId, new CallBack<CostTypeConfigData>() {
            @Override
            public void success(CostTypeConfigData data) {
                super.success(data);
                if(billsApplyForView != null) {
                    billsApplyForView.onCostTypeConfigSucceed(mLastResultId,data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(billsApplyForView != null) {
                    billsApplyForView.onCostTypeConfigFailure(errorCode,message);
                }
            }
        });
    }

    // Loads the cost breakdown for an order into costDetailView.
    @Override
    public void getCostDetail(String orderId) {
        MyOrderRequest.getCostDetail(orderId, new CallBack<CostDetailData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(CostDetailData data) {
                super.thread(data);
            }

            @Override
            public void success(CostDetailData data) {
                super.success(data);
                if(costDetailView != null) {
                    costDetailView.getCostDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(costDetailView != null) {
                    costDetailView.getCostDetailFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends a delay request for the order with the delay value as a String, and passes the
    // OrderAppointsData reply to delayView.
    @Override
    public void delay(String worder_id, String delay) {
        MyOrderRequest.delay(worder_id, delay,new CallBack<OrderAppointsData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(OrderAppointsData data) {
                super.thread(data);
            }

            @Override
            public void success(OrderAppointsData data) {
                super.success(data);
                if (delayView != null){
                    delayView.onDelaySucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (delayView != null){
                    delayView.onDelayFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads completed orders. Unlike the other list calls, status is an int, and newStartPage and
    // page_size page the results. Results go to completeOrderView.
    @Override
    public void getCompleteOrder(int status, String key, String expressStatus, String orderBy,  int newStartPage, int page_size) {
        MyOrderRequest.getCompleteOrder(status, key, expressStatus, orderBy, newStartPage, page_size, new CallBack<WorkOrderData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WorkOrderData data) {
                super.thread(data);
            }

            @Override
            public void success(WorkOrderData data) {
                super.success(data);
                if(completeOrderView != null) {
                    completeOrderView.getCompleteOrderSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(completeOrderView != null) {
                    completeOrderView.getCompleteOrderFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Fetches factory data for the order id into factoryView.
    @Override
    public void getFactory(String worder_id) {
        MyOrderRequest.getFactory(worder_id, new CallBack<FactoryData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(FactoryData data) {
                super.thread(data);
            }

            @Override
            public void success(FactoryData data) {
                super.success(data);
                if(factoryView != null) {
                    factoryView.getFactorySucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(factoryView != null) {
                    factoryView.getFactoryFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Submits the selected service sku with its access string. Success carries no payload to
    // submitServicesView.
    @Override
    public void submitServices(String worder_id, String sku_id, String access) {
        MyOrderRequest.submitServices(worder_id, sku_id,access, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (submitServicesView != null){
                    submitServicesView.submitServicesSucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (submitServicesView != null){
                    submitServicesView.submitServicesFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends a new warranty fee price and hands the UpdateWarrantyFeeData reply to
    // updateWarrantyFeeView. submitReport also receives this same response type.
    @Override
    public void updateWarrantyFee(String worder_id, String price, String access, String workerid) {
        MyOrderRequest.updateWarrantyFee(worder_id, price, access, workerid, new CallBack<UpdateWarrantyFeeData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(UpdateWarrantyFeeData data) {
                super.thread(data);
            }

            @Override
            public void success(UpdateWarrantyFeeData data) {
                super.success(data);
                if (updateWarrantyFeeView != null){
                    updateWarrantyFeeView.updateWarrantyFeeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (updateWarrantyFeeView != null){
                    updateWarrantyFeeView.updateWarrantyFeeFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Forwards to MyOrderRequest.cashPay, which is spelled differently from this method's name.
    // Success carries no payload to cashPayView.
    @Override
    public void CashPay(String worder_id) {
        MyOrderRequest.cashPay(worder_id, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (cashPayView != null){
                    cashPayView.onCashPaySucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (cashPayView != null){
                    cashPayView.onCashPayFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // is_check_pay_result is both sent and echoed to the view on success. Example: "1" in gives
    // getWarrantyFeeInfoSucceed(data, "1"), so one screen can tell a pay-result check from a plain
    // fee lookup. Failure does not echo it.
    @Override
    public void getWarrantyFeeInfo(String worder_id, String is_check_pay_result) {
        MyOrderRequest.getWarrantyFeeInfo(worder_id, is_check_pay_result, new CallBack<WarrantyFeeInfoData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WarrantyFeeInfoData data) {
                super.thread(data);
            }

            @Override
            public void success(WarrantyFeeInfoData data) {
                super.success(data);
                if (warrantyFeeInfoView != null){
                    warrantyFeeInfoView.getWarrantyFeeInfoSucceed(data,is_check_pay_result);
                }

            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (warrantyFeeInfoView != null){
                    warrantyFeeInfoView.getWarrantyFeeInfoFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Caller-supplied callback: no view field is touched, and the caller alone handles success and
    // failure.
    @Override
    public void getWarrantyFeeInfo(String worder_id, String is_check_pay_result, CallBack<WarrantyFeeInfoData> callBack) {
        MyOrderRequest.getWarrantyFeeInfo(worder_id, is_check_pay_result, callBack);
    }

    @Override
    public void getAllGroupMemberList() {
    }

    // Marks the order as paid through setPay and gives the BaseResult to orderPayView.
    @Override
    public void setPay(String worder_id) {
        MyOrderRequest.setPay(worder_id, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (orderPayView != null){
                    orderPayView.setPaySucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderPayView != null){
                    orderPayView.setPayFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads the service report for an order into serviceReportView.
    @Override
    public void getServiceReport(String orderId) {
        MyOrderRequest.getServiceReport(orderId, new CallBack<ServiceReportData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(ServiceReportData data) {
                super.thread(data);
            }

            @Override
            public void success(ServiceReportData data) {
                super.success(data);
                if (serviceReportView != null){
                    serviceReportView.getServiceReportSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (serviceReportView != null){
                    serviceReportView.getServiceReportFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Adds a record of the given type and content for the worker and order. The BaseResult goes to
    // recordView; the list of records is fetched separately by getRecordList.
    @Override
    public void record(String workerId, String order_id, String type, String content) {
        MyOrderRequest.record(workerId, order_id, type, content, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (recordView != null){
                    recordView.recordSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (recordView != null){
                    recordView.recordFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads the record list for an order into recordListView. Records added through record()
    // appear here only after this is called again.
    @Override
    public void getRecordList(String worderId) {
        MyOrderRequest.getRecordList(worderId, new CallBack<RecordListData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(RecordListData data) {
                super.thread(data);
            }

            @Override
            public void success(RecordListData data) {
                super.success(data);
                if (recordListView != null){
                    recordListView.getRecordListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (recordListView != null){
                    recordListView.getRecordListFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // The method name ends in View but it is a request: it passes order, merchant, material and
    // image fields, plus self, to uploadPraiseImages and reports to uploadPraiseImagesView.
    @Override
    public void uploadPraiseImagesView(String order_id, String merchantId, String materialId, String repairURI, String self) {
        MyOrderRequest.uploadPraiseImages(order_id, merchantId, materialId, repairURI, self, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (uploadPraiseImagesView != null){
                    uploadPraiseImagesView.uploadPraiseImagesViewSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (uploadPraiseImagesView != null){
                    uploadPraiseImagesView.uploadPraiseImagesViewFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the settlement detail for an order into ordersSettlementDetailView.
    @Override
    public void getOrdersSettlementDetail(String orderId) {
        MyOrderRequest.getOrdersSettlementDetail(orderId, new CallBack<OrderSettlementDetail>() {
            @Override
            public void success(OrderSettlementDetail data) {
                super.success(data);
                if (ordersSettlementDetailView !=null){
                    ordersSettlementDetailView.ordersSettlementDetailViewSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (ordersSettlementDetailView !=null){
                    ordersSettlementDetailView.ordersSettlementDetailViewFailed(errorCode,message);
                }
            }
        });
    }

    // isSelectState is forwarded first, ahead of the order id, reason and is_settled, exactly as
    // given. The result goes to settlementView.
    @Override
    public void settlement(boolean isSelectState, String order_id, String settlement_reason, String is_settled) {
        MyOrderRequest.settlement(isSelectState, order_id, settlement_reason, is_settled, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (settlementView !=null){
                    settlementView.settlementViewSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (settlementView !=null){
                    settlementView.settlementViewFailed(errorCode,message);
                }
            }
        });
    }

    // Pages the repair knowledge list with newStartPage and page_size, filtered by type and sort,
    // into repairLibrariesView.
    @Override
    public void getRepairKnowledgeLibraries(String workerId, String type, String sort, int newStartPage, int page_size) {
        MyOrderRequest.getRepairKnowledgeLibraries(workerId, type, sort, newStartPage, page_size, new CallBack<RepairLibrariesData>() {
            @Override
            public void success(RepairLibrariesData data) {
                super.success(data);
                if (repairLibrariesView != null) {
                    repairLibrariesView.getRepairKnowledgeLibrariesSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (repairLibrariesView != null) {
                    repairLibrariesView.getRepairKnowledgeLibrariesFailed(errorCode, message);
                }
            }
        });
    }

    // Loads one knowledge entry by work_id into repairLibrariesDetailView.
    @Override
    public void getRepairKnowledgeLibrariesDetail(String work_id) {
        MyOrderRequest.getRepairKnowledgeLibrariesDetail(work_id, new CallBack<RepairLibrariesDetailData>() {
            @Override
            public void success(RepairLibrariesDetailData data) {
                super.success(data);
                if (repairLibrariesDetailView != null) {
                    repairLibrariesDetailView.getRepairKnowledgeLibrariesDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (repairLibrariesDetailView != null) {
                    repairLibrariesDetailView.getRepairKnowledgeLibrariesDetailFailed(errorCode, message);
                }
            }
        });
    }

    // Sends a full address (province, city, area, detailed address and contact phone) for the
    // order. Partial updates are not built here; each field is sent as the caller passes it.
    @Override
    public void setUserAddress(String orderId, String province_info, String city_info, String area_info, String detailed_address, String contract_phone) {
        MyOrderRequest.setUserAddress(orderId, province_info, city_info, area_info, detailed_address, contract_phone, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (editUserAddressView != null) {
                    editUserAddressView.setUserAddressSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (editUserAddressView != null) {
                    editUserAddressView.setUserAddressFailed(errorCode, message);
                }
            }
        });
    }

    /**
     * 获取电话记录
     *
     * @param context
     */
    @Override
    public void calledTime(Context context, String orderId , String phoneNumber ,String keyWord) {
        // hasPut starts true and becomes false only once a matching call-log entry is found whose
        // time differs from the stored one. Any early return or exception therefore leaves it
        // true, and nothing is uploaded.
        boolean hasPut = true;
        boolean hasCalled = false;
        long syncCall = 0;
        String syncNumber = "";
        try {
            // Reads the device call log through CallLogUtils; this needs the context that the
            // caller passes in.
            List<CallLogInfoBean> mCallLogInfos = CallLogUtils.getCallLogInfos(context);// 获取通话记录
            // An empty or missing log means there is nothing to match, so the method returns
            // without touching preferences.
            if (mCallLogInfos == null || mCallLogInfos.size() == 0) {
                return;
            }
            if (mCallLogInfos != null) {
                int count = mCallLogInfos.size();
                for (int i = 0; i < count; i++) {
                    // First pass: take the first entry, in the list's order, whose number contains
                    // phoneNumber as a substring. An empty phoneNumber skips every entry, because
                    // contains("") would otherwise match the first one.
                    if (!TextUtils.isEmpty(phoneNumber) && mCallLogInfos.get(i).getNumber().contains(phoneNumber)) {
                        syncNumber = mCallLogInfos.get(i).getNumber();
                        syncCall = mCallLogInfos.get(i).getDate();
                        hasCalled = true;
                        break;
                    }
                }
                // Second pass, only when the first found nothing: the same substring match, this
                // time on keyWord.
                if (!TextUtils.isEmpty(keyWord) && !hasCalled) {
                    for (int i = 0; i < count; i++) {
                        if (mCallLogInfos.get(i).getNumber().contains(keyWord)) {
                            syncNumber = mCallLogInfos.get(i).getNumber();
                            syncCall = mCallLogInfos.get(i).getDate();
                            hasCalled = true;
                            break;
                        }
                    }
                }
                // Compares the matched entry's date with a long stored under the bare number. A
                // missing value (0) or a different date clears hasPut. This method reads that key
                // but never writes it.
                if (hasCalled && !TextUtils.isEmpty(syncNumber)) {
                    long timeLong = new SharedPreferencesUtil().getLong(syncNumber, 0);//最新存储的时间
                    if (timeLong == 0 || timeLong != syncCall) {
                        // 没上传 则去上传
                        hasPut = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload itself is guarded by a second key, "put_" plus the number, and this is what
        // prevents duplicates. Example: entry number 0123456789 with date 1000 and nothing stored
        // → "put_0123456789" is 0, so 1000 is written and calledTime is sent. On the next call
        // with the same latest entry the stored value is 1000, which equals syncCall, so nothing
        // is sent.
        if (!hasPut) {
            long timeLong = new SharedPreferencesUtil().getLong("put_" + syncNumber, 0);//最新存储的时间
            if (timeLong == 0 || timeLong != syncCall) {
                // The marker is written before the request is made, so the outcome of the request
                // does not affect it; a failed upload is not sent again for the same call date.
                new SharedPreferencesUtil().putLong("put_" + syncNumber, syncCall);// 记录为已上传
                // Only the order id is sent. The matched number and date stay local, and the
                // callback ignores the result.
                MyOrderRequest.calledTime(orderId, new CallBack<BaseResult>() {
                    @Override
                    public void success(BaseResult result) {
                        super.success(result);
                    }

                    @Override
                    public void failure(int errorCode, String message) {
                        super.failure(errorCode, message);
                    }
                });
            }
        }
    }

    /**
     * 获取取消工单原因
     *
     * @param orderId
     */
    @Override
    public void getWorkerCancelReasonTypes(String orderId) {
        // Fetches cancellation reasons for the order. On success workerCancelReasonTypesView gets
        // the WorkerCancelData; on failure only CallBack's own handling runs, so the view is never
        // told about the error.
        MyOrderRequest.getWorkerCancelReasonTypes(orderId, new CallBack<WorkerCancelData>() {
            @Override
            public void success(WorkerCancelData data) {
                super.success(data);
                if (workerCancelReasonTypesView != null) {
                    workerCancelReasonTypesView.getWorkerCancelReasonTypes(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
            }
        });
    }

    // Re-application for an accessory. It carries the same fields as the accessories applyFor,
    // plus accessoriesListId, which is inserted after describe. Success and failure go to
    // reapplyView, not to accessoriesListApplyForView.
    @Override
    public void accessoriesReapply(String orderId, String model, String price, String pic_1, String pic_2, String pic_3, String total_price, String type , String usage_position, String usage_scenes, String describe, String accessoriesListId, String workerId, String brandName, String supplier, String purchaseUrl, String quantity, String remark) {
        MyOrderRequest.accessoriesReapply(orderId, model, price, pic_1, pic_2, pic_3, total_price, type, usage_position, usage_scenes, describe, accessoriesListId, workerId, brandName, supplier, purchaseUrl, quantity, remark, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (reapplyView != null) {
                    reapplyView.onReapplySucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reapplyView != null) {
                    reapplyView.onReapplyFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the order's address into orderAddressView.
    @Override
    public void getOrderAddress(String orderId) {
        MyOrderRequest.getOrderAddress(orderId,new CallBack<OrderAddressData>(){
            @Override
            public void success(OrderAddressData data) {
                super.success(data);
                if (orderAddressView != null){
                    orderAddressView.getOrderAddressSuccess(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderAddressView !=null){
                    orderAddressView.getOrderAddressFailed(errorCode,message);
                }
            }
        });
    }

    // Loads tab data for an order using worker, time range, address and supervise filters; each is
    // passed on as given.
    @Override
    public void getOrderTab(String orderId, String workerId, String star_time, String end_time, String address, String supervise) {
        MyOrderRequest.getOrderTab(orderId, workerId, star_time, end_time, address, supervise, new CallBack<OrderTabData>() {
            @Override
            public void success(OrderTabData data) {
                super.success(data);
                if (orderTabView != null){
                    orderTabView.getOrderTabSuccess(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderTabView != null){
                    orderTabView.getOrderTabFailed(errorCode,message);
                }
            }
        });
    }

    // Sends a schedule time and note for the order. The result is reported to progressFeedbackView
    // as feedbackSucceed or feedbackFailed.
    @Override
    public void schedules(String orderId, String schedules_time, String schedules_note) {
        MyOrderRequest.schedules(orderId, schedules_time, schedules_note, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (progressFeedbackView != null){
                    progressFeedbackView.feedbackSucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (progressFeedbackView != null){
                    progressFeedbackView.feedbackFailed(errorCode,message);
                }
            }
        });
    }

    // Searches faults by category and keyword. Note that the view's failure method is spelled
    // ProjectFaultsFailed with a capital P, unlike its success method.
    @Override
    public void getProjectFaults(String category_id, String keyword) {
        MyOrderRequest.getProjectFaults(category_id, keyword, new CallBack<ProjectFaultsData>() {
            @Override
            public void success(ProjectFaultsData data) {
                super.success(data);
                if (projectFaultsView != null){
                    projectFaultsView.projectFaultsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (projectFaultsView != null){
                    projectFaultsView.ProjectFaultsFailed(errorCode, message);
                }
            }
        });
    }

    // Sends customer name, mobile and callback time for the order. Neither success nor failure
    // reaches any view, so the caller learns nothing of the outcome through this presenter.
    @Override
    public void getCallBack(String orderId, String customer,String customer_mobile,String callback_time) {
        MyOrderRequest.getCallBack(orderId, customer,customer_mobile, callback_time, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);

            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
            }
        });
    }

    // Pages the worker's complaint orders with newStartPage and page_size into complaintsView.
    @Override
    public void getComplaintsOrder(String workerId, int newStartPage, int page_size) {
        MyOrderRequest.getComplaintsOrder(workerId, newStartPage, page_size, new CallBack<ComplaintsOrderData>() {
            @Override
            public void success(ComplaintsOrderData data) {
                super.success(data);
                if (complaintsView != null){
                    complaintsView.getComplaintsOrderSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (complaintsView != null){
                    complaintsView.getComplaintsOrderFailed(errorCode,message);
                }
            }
        });
    }

    // Loads one complaint by work_id. Its reply is handled by the same view that receives
    // putComplaintsReply results.
    @Override
    public void getComplaintsDetail(String work_id) {
        MyOrderRequest.getComplaintsDetail(work_id, new CallBack<ComplaintsDetailData>() {
            @Override
            public void success(ComplaintsDetailData data) {
                super.success(data);
                if (complaintsDetailView != null){
                    complaintsDetailView.getComplaintsDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (complaintsDetailView != null){
                    complaintsDetailView.getComplaintsDetailFailed(errorCode,message);
                }
            }
        });
    }

    // Sends the business remark as a reply to a complaint. Success and failure go to
    // complaintsDetailView's reply methods, not to its detail methods.
    @Override
    public void putComplaintsReply(String work_id, String business_remark_content, String workerid) {
        MyOrderRequest.putComplaintsReply(work_id, business_remark_content,workerid, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (complaintsDetailView != null){
                    complaintsDetailView.replySucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (complaintsDetailView != null){
                    complaintsDetailView.replyFailed(errorCode,message);
                }
            }
        });
    }

    // Loads report items for tisId at the given level and page, all passed as Strings.
    @Override
    public void getServiceReportItems(String tisId, String level, String page) {
        MyOrderRequest.getServiceReportItems(tisId, level,page, new CallBack<ServiceReportItemsData>() {
            @Override
            public void success(ServiceReportItemsData data) {
                super.success(data);
                if (serviceReportItemsView != null){
                    serviceReportItemsView.getServiceReportItemsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (serviceReportItemsView != null){
                    serviceReportItemsView.getServiceReportItemsFailed(errorCode,message);
                }
            }
        });
    }

    // Loads appointments for the worker, order and type into appointmentListView.
    @Override
    public void getAppointList(String workerId, String order_id, String type) {
        MyOrderRequest.getAppointList(workerId, order_id, type, new CallBack<AppointListData>() {
            @Override
            public void success(AppointListData data) {
                super.success(data);
                if (appointmentListView != null){
                    appointmentListView.getAppointListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (appointmentListView != null){
                    appointmentListView.getAppointListFailed(errorCode,message);
                }
            }
        });
    }

    // Updates the schedule of an appointment with a time and scheduleData. The OrderAppointsData
    // reply goes to appointScheduleUpdateView.
    @Override
    public void appointScheduleUpdate(String orderId, String time, String scheduleData) {
        MyOrderRequest.appointScheduleUpdate(orderId, time, scheduleData, new CallBack<OrderAppointsData>() {
            @Override
            public void success(OrderAppointsData data) {
                super.success(data);
                if (appointScheduleUpdateView != null){
                    appointScheduleUpdateView.getAppointScheduleUpdateSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (appointScheduleUpdateView != null){
                    appointScheduleUpdateView.getAppointScheduleUpdateFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Forwards to MyOrderRequest.UpdateContactPhone, whose name starts with a capital letter. Only
    // the phone is sent, with no order id.
    @Override
    public void updateContactPhone(String updateContactPhone) {
        MyOrderRequest.UpdateContactPhone(updateContactPhone,new CallBack<BaseResult>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (updateContactPhoneView != null){
                    updateContactPhoneView.getUpdateContactPhoneSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (updateContactPhoneView != null){
                    updateContactPhoneView.getUpdateContactPhoneFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Requests a number to call for an order. call_type, schedules_time and calltel are forwarded
    // with param and keyword, and the CallNumberData reply goes to getCallNumberView.
    @Override
    public void getCallNumber(String orderId, String param, String keyword, String call_type, String schedules_time, String calltel) {
        MyOrderRequest.getCallNumber(orderId,param,keyword,call_type,schedules_time, calltel,new CallBack<CallNumberData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(CallNumberData data) {
                super.thread(data);
            }

            @Override
            public void success(CallNumberData data) {
                super.success(data);
                if (getCallNumberView != null){
                    getCallNumberView.getCallNumberSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getCallNumberView != null){
                    getCallNumberView.getCallNumberFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Reports one call with fourteen String fields: the call's numbers, start and end times,
    // duration, status and recording url, followed by device fields. Every field is a String, so
    // their order must match callLogAdd exactly, or values land in the wrong field without a
    // compile error.
    @Override
    public void callLogAdd(String orderId, String workerId, String type, String mobile, String caller_mobile, String caller_mobile_start_time, String caller_mobile_end_time, String caller_mobile_duration, String caller_mobile_call_status, String caller_mobile_url, String mobile_type, String mobile_phone_name, String brand_series, String version_info) {
        MyOrderRequest.callLogAdd(orderId,workerId,type,mobile,caller_mobile,caller_mobile_start_time,caller_mobile_end_time,caller_mobile_duration,caller_mobile_call_status,caller_mobile_url,mobile_type,mobile_phone_name,brand_series,version_info,new CallBack<BaseResult>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (callLogAddView != null){
                    callLogAddView.getCallLogAddSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (callLogAddView != null){
                    callLogAddView.getCallLogAddFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads the list of reasons to re-appoint. It shares AppointAgainListData with
    // getAppointUpdateType, but reports to its own view.
    @Override
    public void getAppointAgainType() {
        MyOrderRequest.getAppointAgainType(new CallBack<AppointAgainListData>(){
            @Override
            public void success(AppointAgainListData data) {
                super.success(data);
                if (getAppointAgainTypeView != null){
                    getAppointAgainTypeView.getAppointAgainTypeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getAppointAgainTypeView != null){
                    getAppointAgainTypeView.getAppointAgainTypeFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the list of appointment-update types, using the same response type as
    // getAppointAgainType.
    @Override
    public void getAppointUpdateType() {
        MyOrderRequest.getAppointUpdateType(new CallBack<AppointAgainListData>(){
            @Override
            public void success(AppointAgainListData data) {
                super.success(data);
                if (getAppointUpdateTypeView != null){
                    getAppointUpdateTypeView.getAppointUpdateTypeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getAppointUpdateTypeView != null){
                    getAppointUpdateTypeView.getAppointUpdateTypeFailed(errorCode,message);
                }
            }
        });
    }

    // Sends calledTime for the order straight away, without the call-log and SharedPreferences
    // checks that calledTime(Context, ...) performs. The result is ignored.
    @Override
    public void getCalledTime(String orderId) {
        MyOrderRequest.calledTime(orderId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);

            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);

            }
        });
    }

    // Loads the tips shown before an appointment is committed into getTipsAppointCommitView.
    @Override
    public void getTipsAppointCommit() {
        MyOrderRequest.getTipsAppointCommit( new CallBack<AppointCommitTipsData>(){
            @Override
            public void success(AppointCommitTipsData data) {
                super.success(data);
                if (getTipsAppointCommitView != null){
                    getTipsAppointCommitView.getTipsAppointCommitSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getTipsAppointCommitView != null){
                    getTipsAppointCommitView.getTipsAppointCommitFailed(errorCode,message);
                }
            }
        });
    }

    // On success the view is told first. Then the count from data.getData() is saved in
    // UnReadCountManager under key "10", and the whole LeaveMsgNumData is posted on RxBus, so
    // other subscribers get the new count even when no view is registered.
    @Override
    public void getOrderLeavingMessageNum() {
        MyOrderRequest.getOrderLeavingMessageNum( new CallBack<LeaveMsgNumData>(){
            @Override
            public void success(LeaveMsgNumData data) {
                super.success(data);
                if (getOrderLeavingMessageNumView != null){
                    getOrderLeavingMessageNumView.getOrderLeavingMessageNumSucceed(data);
                }
                // The count is read as a String and saved as it is, with no parsing.
                String leaving_message_num = data.getData().getLeaving_message_num();
                UnReadCountManager.getInstance().save("10",leaving_message_num);
                RxBus.getDefault().post(data);
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getOrderLeavingMessageNumView != null){
                    getOrderLeavingMessageNumView.getOrderLeavingMessageNumFailed(errorCode,message);
                }
            }
        });
    }

    // Has no view: its only effect is posting the LeaveMsgListNumData on RxBus, so the listeners
    // there are the only consumers. Failure posts nothing.
    @Override
    public void getLeavingMessageNum() {
        MyOrderRequest.getLeavingMessageNum( new CallBack<LeaveMsgListNumData>(){
            @Override
            public void success(LeaveMsgListNumData data) {
                super.success(data);
                RxBus.getDefault().post(data);
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
            }
        });
    }

    // Loads the group workers who completed the order into getGroupCompleteWorkersListView.
    @Override
    public void getGroupCompleteWorkersList(String workerId, String orderId) {
        MyOrderRequest.getGroupCompleteWorkersList(workerId,orderId, new CallBack<GroupCompleteWorkersListData>(){
            @Override
            public void success(GroupCompleteWorkersListData data) {
                super.success(data);
                if (getGroupCompleteWorkersListView != null){
                    getGroupCompleteWorkersListView.getGroupCompleteWorkersListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getGroupCompleteWorkersListView != null){
                    getGroupCompleteWorkersListView.getGroupCompleteWorkersListFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the current red bag activity; details for one activity come from
    // getRedBagActivityInfo.
    @Override
    public void getRedBagActivity() {
        MyOrderRequest.getRedBagActivity( new CallBack<RedBagActivityData>(){
            @Override
            public void success(RedBagActivityData data) {
                super.success(data);
                if (getRedBagActivityView != null){
                    getRedBagActivityView.getRedBagActivitySucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getRedBagActivityView != null){
                    getRedBagActivityView.getRedBagActivityFailed(errorCode,message);
                }
            }
        });
    }

    // Loads one red bag activity by activityId.
    @Override
    public void getRedBagActivityInfo(String activityId) {
        MyOrderRequest.getRedBagActivityInfo(activityId, new CallBack<RedBagActivityInfoData>(){
            @Override
            public void success(RedBagActivityInfoData data) {
                super.success(data);
                if (getRedBagActivityInfoView != null){
                    getRedBagActivityInfoView.getRedBagActivityInfoSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getRedBagActivityInfoView != null){
                    getRedBagActivityInfoView.getRedBagActivityInfoFailed(errorCode,message);
                }
            }
        });
    }

    // Loads one accessory within an order by both ids.
    @Override
    public void getAccessoryInfo(String orderId, String accessoryId) {
        MyOrderRequest.getAccessoryInfo(orderId, accessoryId, new CallBack<AccessoryInfoData>(){
            @Override
            public void success(AccessoryInfoData data) {
                super.success(data);
                if (getAccessoryInfoView != null){
                    getAccessoryInfoView.getAccessoryInfoSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getAccessoryInfoView != null){
                    getAccessoryInfoView.getAccessoryInfoFailed(errorCode,message);
                }
            }
        });
    }

    // Sends the order id and an address for the jd range check. The view methods use "Jd" with a
    // capital J, although this method's name uses "jd".
    @Override
    public void getjdRangeCheck(String orderId, String address) {
        MyOrderRequest.getjdRangeCheck(orderId, address, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (getjdRangeCheckView != null){
                    getjdRangeCheckView.getJdRangeCheckSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getjdRangeCheckView != null){
                    getjdRangeCheckView.getJdRangeCheckFailed(errorCode,message);
                }
            }
        });
    }

    // Loads grab data for the order and worker into getOrderGradView.
    @Override
    public void getOrderGrad(String orderId, String workerId) {
        MyOrderRequest.getOrderGrad(orderId, workerId, new CallBack<OrderGradData>(){
            @Override
            public void success(OrderGradData data) {
                super.success(data);
                if (getOrderGradView != null){
                    getOrderGradView.getOrderGradSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getOrderGradView != null){
                    getOrderGradView.getOrderGradFailed(errorCode,message);
                }
            }
        });
    }

    // Fetches the grab agreement status for worderId as a plain BaseResult.
    @Override
    public void orderGradAgreementStatus(String worderId) {
        MyOrderRequest.orderGradAgreementStatus(worderId, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (orderGradAgreementStatusView != null){
                    orderGradAgreementStatusView.orderGradAgreementStatusSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderGradAgreementStatusView != null){
                    orderGradAgreementStatusView.orderGradAgreementStatusFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the grab record with no arguments into getOrderGradRecordView.
    @Override
    public void getOrderGradRecord() {
        MyOrderRequest.getOrderGradRecord( new CallBack<OrderGradRecordData>(){
            @Override
            public void success(OrderGradRecordData data) {
                super.success(data);
                if (getOrderGradRecordView != null){
                    getOrderGradRecordView.getOrderGradRecordSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getOrderGradRecordView != null){
                    getOrderGradRecordView.getOrderGradRecordFailed(errorCode,message);
                }
            }
        });
    }

    // Loads shared configuration with no arguments into getCommonConfigsView.
    @Override
    public void getCommonConfigs() {
        MyOrderRequest.getCommonConfigs(new CallBack<CommonConfigsData>(){
            @Override
            public void success(CommonConfigsData data) {
                super.success(data);
                if (getCommonConfigsView != null){
                    getCommonConfigsView.getCommonConfigsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getCommonConfigsView != null){
                    getCommonConfigsView.getCommonConfigsFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the pickup time options into getPickUpTimeView.
    @Override
    public void getPickUpTime() {
        MyOrderRequest.getPickUpTime( new CallBack<PickUpTimeData>(){
            @Override
            public void success(PickUpTimeData data) {
                super.success(data);
                if (getPickUpTimeView != null){
                    getPickUpTimeView.getPickUpTimeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getPickUpTimeView != null){
                    getPickUpTimeView.getPickUpTimeFailed(errorCode,message);
                }
            }
        });
    }

    // Loads grab-order info into getGradOrderInfoView; the overload below lets the caller handle
    // the reply instead.
    @Override
    public void getGradOrderInfo() {
        MyOrderRequest.getGradOrderInfo( new CallBack<GradOrderInfoData>(){
            @Override
            public void success(GradOrderInfoData data) {
                super.success(data);
                if (getGradOrderInfoView != null){
                    getGradOrderInfoView.getGradOrderInfoSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getGradOrderInfoView != null){
                    getGradOrderInfoView.getGradOrderInfoFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the same request; no view field is used.
    @Override
    public void getGradOrderInfo(CallBack<GradOrderInfoData> back) {
        MyOrderRequest.getGradOrderInfo(back);
    }

    // Checks whether an application is allowed for the worker, query type and service start time.
    // The ApplyCheckData goes to getApplyCheckView.
    @Override
    public void getApplyCheck(String workerId, String bisQueryType, String serviceStartTime ) {
        MyOrderRequest.getApplyCheck(workerId, bisQueryType, serviceStartTime, new CallBack<ApplyCheckData>(){
            @Override
            public void success(ApplyCheckData data) {
                super.success(data);
                if (getApplyCheckView != null){
                    getApplyCheckView.getApplyCheckSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getApplyCheckView != null){
                    getApplyCheckView.getApplyCheckFailed(errorCode,message);
                }
            }
        });
    }

    // Second application for an accessory. It carries the original fields plus orderPriceId,
    // againReason, the new model, price, supplier and url, and oldId, with describe moved to the
    // end. Success and failure reach accessoriesAgainApplyForView only.
    @Override
    public void accessoriesAgainApplyFor(String orderId, String model, String price, String pic_1, String pic_2, String pic_3, String total_price, String type, String usage_position, String usage_scenes, String workerId, String orderPriceId, String againReason, String newModel, String newPrice, String newSupplier, String newUrl, String oldId, String describe) {
        MyOrderRequest.accessoriesAgainApplyFor(orderId, model, price, pic_1, pic_2, pic_3, total_price, type, usage_position, usage_scenes, workerId, orderPriceId, againReason, newModel, newPrice, newSupplier, newUrl, oldId, describe, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if(accessoriesAgainApplyForView != null) {
                    accessoriesAgainApplyForView.onApplyForAgainSucceed();
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(accessoriesAgainApplyForView != null) {
                    accessoriesAgainApplyForView.onApplyForAgainFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Checks whether the order is undertaken and passes the OrderIsUndertakeData to
    // checkOrderIsUndertakeView.
    @Override
    public void checkOrderIsUndertake(String orderId) {
        MyOrderRequest.checkOrderIsUndertake(orderId,new CallBack<OrderIsUndertakeData>(){
            @Override
            public void success(OrderIsUndertakeData data) {
                super.success(data);
                if (checkOrderIsUndertakeView!=null){
                    checkOrderIsUndertakeView.checkOrderIsUndertakeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (checkOrderIsUndertakeView!=null){
                    checkOrderIsUndertakeView.checkOrderIsUndertakeFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the warranty alliance company list for orders. A separate method,
    // warrantyAllianceCompanyEnumeration, uses another response type and view.
    @Override
    public void orderWarrantyAllianceCompanyEnumeration() {
        MyOrderRequest.orderWarrantyAllianceCompanyEnumeration(new CallBack<OrderWarrantyAllianceEnumerationData>(){
            @Override
            public void success(OrderWarrantyAllianceEnumerationData data) {
                super.success(data);
                if (orderWarrantyAllianceCompanyEnumerationView!=null){
                    orderWarrantyAllianceCompanyEnumerationView.orderWarrantyAllianceCompanyEnumerationSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderWarrantyAllianceCompanyEnumerationView!=null){
                    orderWarrantyAllianceCompanyEnumerationView.orderWarrantyAllianceCompanyEnumerationFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the order enumeration; the view field is skipped.
    @Override
    public void orderWarrantyAllianceCompanyEnumeration(CallBack<OrderWarrantyAllianceEnumerationData> callBack) {
        MyOrderRequest.orderWarrantyAllianceCompanyEnumeration(callBack);
    }

    // Loads the general warranty alliance company list into
    // warrantyAllianceCompanyEnumerationView.
    @Override
    public void warrantyAllianceCompanyEnumeration() {
        MyOrderRequest.warrantyAllianceCompanyEnumeration(new CallBack<WarrantyAllianceEnumerationData>(){
            @Override
            public void success(WarrantyAllianceEnumerationData data) {
                super.success(data);
                if (warrantyAllianceCompanyEnumerationView!=null){
                    warrantyAllianceCompanyEnumerationView.warrantyAllianceCompanyEnumerationSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (warrantyAllianceCompanyEnumerationView!=null){
                    warrantyAllianceCompanyEnumerationView.warrantyAllianceCompanyEnumerationFailed(errorCode,message);
                }
            }
        });
    }

    // Checks whether a remote application applies to the order and hands CheckApplyRemoteData to
    // checkApplyRemoteView.
    @Override
    public void getCheckApplyRemote(String order_id) {
        MyOrderRequest.getCheckApplyRemote(order_id, new CallBack<CheckApplyRemoteData>(){
            @Override
            public void success(CheckApplyRemoteData data) {
                super.success(data);
                if (checkApplyRemoteView!=null){
                    checkApplyRemoteView.checkApplyRemoteSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (checkApplyRemoteView!=null){
                    checkApplyRemoteView.checkApplyRemoteFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the exceed-distance record for an order. This is one of the few later methods that
    // still overrides prepare, thread and end, and like the others it only calls up to CallBack.
    @Override
    public void getExceedDistanceRecord(String order_id) {
        MyOrderRequest.getExceedDistanceRecord(order_id,new CallBack<ExceedDistanceRecordData>(){
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(ExceedDistanceRecordData data) {
                super.thread(data);
            }

            @Override
            public void success(ExceedDistanceRecordData data) {
                super.success(data);
                if (exceedDistanceRecordView!=null){
                    exceedDistanceRecordView.exceedDistanceRecordSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (exceedDistanceRecordView!=null){
                    exceedDistanceRecordView.exceedDistanceRecordFailed(errorCode,message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads remote details for the order into remoteDetailsView.
    @Override
    public void getRemoteDetails(String order_id) {
        MyOrderRequest.getRemoteDetails(order_id,new CallBack<RemoteDetailsData>(){
            @Override
            public void success(RemoteDetailsData data) {
                super.success(data);
                if (remoteDetailsView!=null){
                    remoteDetailsView.getRemoteDetailsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (remoteDetailsView!=null){
                    remoteDetailsView.getRemoteDetailsFailed(errorCode,message);
                }
            }
        });
    }

    // Submits a distance remark that refers to distance_remote_record_id, and reports the result
    // to putExceedDistanceView.
    @Override
    public void putExceedDistance(String orderId, String distance_remark, String distance_remote_record_id, String workerid) {
        MyOrderRequest.putExceedDistance(orderId, distance_remark, distance_remote_record_id, workerid, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (putExceedDistanceView!=null){
                    putExceedDistanceView.putExceedDistanceSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (putExceedDistanceView!=null){
                    putExceedDistanceView.putExceedDistanceFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the examine records for an order. Details of a single record come from
    // getOrderExamineDetails, using that record's applyId.
    @Override
    public void getOrderExamineRecord(String orderId) {
        MyOrderRequest.getOrderExamineRecord(orderId, new CallBack<OrderExamineRecordData>() {
            @Override
            public void success(OrderExamineRecordData data) {
                super.success(data);
                if (getOrderExamineRecordView!=null){
                    getOrderExamineRecordView.getOrderExamineRecordSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getOrderExamineRecordView!=null){
                    getOrderExamineRecordView.getOrderExamineRecordFailed(errorCode,message);
                }
            }
        });
    }

    // Loads one examine entry by applyId, not by order id.
    @Override
    public void getOrderExamineDetails(String applyId) {
        MyOrderRequest.getOrderExamineDetails(applyId, new CallBack<OrderExamineDetailsData>() {
            @Override
            public void success(OrderExamineDetailsData data) {
                super.success(data);
                if (getOrderExamineDetailsView!=null){
                    getOrderExamineDetailsView.getOrderExamineDetailsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getOrderExamineDetailsView!=null){
                    getOrderExamineDetailsView.getOrderExamineDetailsFailed(errorCode,message);
                }
            }
        });
    }

    // Parameters arrive in the order worker id, content, order id, and are passed in that same
    // order, which differs from most order-first methods here.
    @Override
    public void addWorkerOrderMemo(String workerid, String content, String orderId) {
        MyOrderRequest.addWorkerOrderMemo(workerid,content,orderId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (addWorkerOrderMemoView!=null){
                    addWorkerOrderMemoView.addWorkerOrderMemoSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (addWorkerOrderMemoView!=null){
                    addWorkerOrderMemoView.addWorkerOrderMemoFailed(errorCode,message);
                }
            }
        });
    }

    // Loads materials surcharge record details keyed by overDueReplaceId rather than by order id.
    @Override
    public void getMaterialsSurchargeRecordsDetails(String overDueReplaceId) {
        MyOrderRequest.getMaterialsSurchargeRecordsDetails(overDueReplaceId, new CallBack<MaterialsSurchargeRecordsDetailsData>() {
            @Override
            public void success(MaterialsSurchargeRecordsDetailsData data) {
                super.success(data);
                if (materialsSurchargeRecordsDetailsView!=null){
                    materialsSurchargeRecordsDetailsView.materialsSurchargeRecordsDetailsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (materialsSurchargeRecordsDetailsView!=null){
                    materialsSurchargeRecordsDetailsView.materialsSurchargeRecordsDetailsFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the materials surcharge report for an order into materialsSurchargeReportView.
    @Override
    public void getMaterialsSurchargeReport(String orderId) {
        MyOrderRequest.getMaterialsSurchargeReport(orderId, new CallBack<MaterialsSurchargeReportData>() {
            @Override
            public void success(MaterialsSurchargeReportData data) {
                super.success(data);
                if (materialsSurchargeReportView!=null){
                    materialsSurchargeReportView.materialsSurchargeReportSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (materialsSurchargeReportView!=null){
                    materialsSurchargeReportView.materialsSurchargeReportFailed(errorCode,message);
                }
            }
        });
    }

    // Uploads one surcharge record with both orderId and order_id_top, category, model, quantity,
    // unit, price, brand and photo_arr, all as Strings in this order.
    @Override
    public void uploadMaterialsSurchargeRecord(String orderId, String order_id_top, String categoryId, String categoryName, String model, String materialsNum, String materialsUnit, String price, String brand_name, String photo_arr) {
        MyOrderRequest.uploadMaterialsSurchargeRecord(orderId, order_id_top, categoryId, categoryName, model, materialsNum, materialsUnit, price, brand_name, photo_arr, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (uploadMaterialsSurchargeView!=null){
                    uploadMaterialsSurchargeView.uploadMaterialsSurchargeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (uploadMaterialsSurchargeView!=null){
                    uploadMaterialsSurchargeView.uploadMaterialsSurchargeFailed(errorCode,message);
                }
            }
        });
    }

    // Requests a new virtual phone number for the order; the VirtualPhoneNumData goes to
    // changeVirtualPhoneNumView.
    @Override
    public void changeVirtualPhoneNum(String orderId) {
        MyOrderRequest.changeVirtualPhoneNum(orderId, new CallBack<VirtualPhoneNumData>() {
            @Override
            public void success(VirtualPhoneNumData data) {
                super.success(data);
                if (changeVirtualPhoneNumView!=null){
                    changeVirtualPhoneNumView.changeVirtualPhoneNumSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (changeVirtualPhoneNumView!=null){
                    changeVirtualPhoneNumView.changeVirtualPhoneNumFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the business praise types with no arguments.
    @Override
    public void getBusinessPraiseTypeList() {
        MyOrderRequest.getBusinessPraiseTypeList(new CallBack<BusinessPraiseTypeListData>() {
            @Override
            public void success(BusinessPraiseTypeListData data) {
                super.success(data);
                if (getBusinessPraiseTypeListView!=null){
                    getBusinessPraiseTypeListView.getBusinessPraiseTypeListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getBusinessPraiseTypeListView!=null){
                    getBusinessPraiseTypeListView.getBusinessPraiseTypeListFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the contacts list with no arguments into getContactsListView.
    @Override
    public void getContactsList() {
        MyOrderRequest.getContactsList(new CallBack<ContactsListData>() {
            @Override
            public void success(ContactsListData data) {
                super.success(data);
                if (getContactsListView!=null){
                    getContactsListView.getContactsListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getContactsListView!=null){
                    getContactsListView.getContactsListFailed(errorCode,message);
                }
            }
        });
    }

    // Sends the real phone number for the order. The view methods are named getSubmitRealPhone...
    // even though this is a submission.
    @Override
    public void submitRealPhone(String orderId, String real_phone) {
        MyOrderRequest.submitRealPhone(orderId, real_phone, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (submitRealPhoneView!=null){
                    submitRealPhoneView.getSubmitRealPhoneSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (submitRealPhoneView!=null){
                    submitRealPhoneView.getSubmitRealPhoneFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the reminder history for an order into reminderRecordView.
    @Override
    public void getReminderRecord(String orderId) {
        MyOrderRequest.getReminderRecord(orderId, new CallBack<ReminderRecordData>() {
            @Override
            public void success(ReminderRecordData data) {
                super.success(data);
                if (reminderRecordView!=null){
                    reminderRecordView.getReminderRecordSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reminderRecordView!=null){
                    reminderRecordView.getReminderRecordFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the current reminder info for an order into reminderInfoView.
    @Override
    public void getReminderInfo(String orderId) {
        MyOrderRequest.getReminderInfo(orderId, new CallBack<ReminderInfoData>() {
            @Override
            public void success(ReminderInfoData data) {
                super.success(data);
                if (reminderInfoView!=null){
                    reminderInfoView.getReminderInfoSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (reminderInfoView!=null){
                    reminderInfoView.getReminderInfoFailed(errorCode,message);
                }
            }
        });
    }

    // Submits the service confirm code with both orderId and worderId; the result goes to
    // submitServiceConfirmCodeView.
    @Override
    public void submitServiceConfirmCode(String orderId, String code, String worderId) {
        MyOrderRequest.submitServiceConfirmCode(orderId, code, worderId, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (submitServiceConfirmCodeView!=null){
                    submitServiceConfirmCodeView.submitServiceConfirmCodeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (submitServiceConfirmCodeView!=null){
                    submitServiceConfirmCodeView.submitServiceConfirmCodeFailed(errorCode,message);
                }
            }
        });
    }

    // Requests the user's service confirm code for the order as a plain BaseResult.
    @Override
    public void getUserServiceConfirmCode(String orderId) {
        MyOrderRequest.getUserServiceConfirmCode(orderId, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (userServiceConfirmCodeView!=null){
                    userServiceConfirmCodeView.getUserServiceConfirmCodeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (userServiceConfirmCodeView!=null){
                    userServiceConfirmCodeView.getUserServiceConfirmCodeFailed(errorCode,message);
                }
            }
        });
    }

    // Applies for a confirm code to be sent to the given phone for the order. Verification is a
    // separate call to verifyUserConfirmCode.
    @Override
    public void applyUserConfirmCode(String orderId, String phone) {
        MyOrderRequest.applyUserConfirmCode(orderId, phone, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (userConfirmCodeView!=null){
                    userConfirmCodeView.applyUserConfirmCodeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (userConfirmCodeView!=null){
                    userConfirmCodeView.applyUserConfirmCodeFailed(errorCode,message);
                }
            }
        });
    }

    // Verifies the entered confirmCode and reports to verifyUserConfirmCodeView.
    @Override
    public void verifyUserConfirmCode(String orderId, String confirmCode) {
        MyOrderRequest.verifyUserConfirmCode(orderId, confirmCode, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (verifyUserConfirmCodeView!=null){
                    verifyUserConfirmCodeView.verifyUserConfirmCodeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (verifyUserConfirmCodeView!=null){
                    verifyUserConfirmCodeView.verifyUserConfirmCodeFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the same verification; verifyUserConfirmCodeView is not
    // notified.
    @Override
    public void verifyUserConfirmCode(String orderId, String confirmCode, CallBack<BaseResult> callBack) {
        MyOrderRequest.verifyUserConfirmCode(orderId, confirmCode, callBack);
    }

    // Changes the user's phone on the order and reports to orderModifyUserPhoneView's modify
    // methods.
    @Override
    public void modifyUserPhone(String orderId, String phone) {
        MyOrderRequest.modifyUserPhone(orderId, phone, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (orderModifyUserPhoneView!=null){
                    orderModifyUserPhoneView.modifySucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderModifyUserPhoneView!=null){
                    orderModifyUserPhoneView.modifyFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the details of one surcharge item within an order.
    @Override
    public void getMaterialsSurchargeItemDetails(String orderId, String itemId) {
        MyOrderRequest.getMaterialsSurchargeItemDetails(orderId, itemId, new CallBack<MaterialsSurchargeItemDetailsData>() {
            @Override
            public void success(MaterialsSurchargeItemDetailsData data) {
                super.success(data);
                if (  materialsSurchargeItemDetailsView!= null){
                    materialsSurchargeItemDetailsView.materialsSurchargeItemDetailsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (  materialsSurchargeItemDetailsView!= null){
                    materialsSurchargeItemDetailsView.materialsSurchargeItemDetailsFailed(errorCode,message);
                }
            }
        });
    }

    // Saves a draft surcharge record, with a shorter field set than
    // uploadMaterialsSurchargeRecord: no unit, category name or top order id. The draft is read
    // back through getMaterialsSurchargeRecordDraft.
    @Override
    public void uploadMaterialsSurchargeRecordDraft(String orderId, String workerId, String itemId, String model, String materialsNum, String price, String brand_name, String photo_arr) {
        MyOrderRequest.uploadMaterialsSurchargeRecordDraft(orderId, workerId, itemId, model, materialsNum, price, brand_name, photo_arr ,new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (uploadMaterialsSurchargeDraftView!= null){
                    uploadMaterialsSurchargeDraftView.uploadMaterialsSurchargeDraftSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (uploadMaterialsSurchargeDraftView!= null){
                    uploadMaterialsSurchargeDraftView.uploadMaterialsSurchargeDraftFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the saved surcharge draft for an order, typed
    // MaterialsSurchargeRecordsDetailsDraftData.
    @Override
    public void getMaterialsSurchargeRecordDraft(String orderId) {
        MyOrderRequest.getMaterialsSurchargeRecordDraft(orderId, new CallBack<MaterialsSurchargeRecordsDetailsDraftData>() {

            @Override
            public void success(MaterialsSurchargeRecordsDetailsDraftData data) {
                super.success(data);
                if (getMaterialsSurchargeDraftView!= null){
                    getMaterialsSurchargeDraftView.getMaterialsSurchargeDraftSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getMaterialsSurchargeDraftView!= null){
                    getMaterialsSurchargeDraftView.getMaterialsSurchargeDraftFailed(errorCode,message);
                }
            }
        });
    }

    // Reports a grab click for the order and worker; the BaseResult goes to pushGradClickEvenView.
    @Override
    public void pushGradClickEven(String orderId, String workerId) {
        MyOrderRequest.pushGradClickEven(orderId, workerId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (  pushGradClickEvenView!= null){
                    pushGradClickEvenView.pushGradClickEvenSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (  pushGradClickEvenView!= null){
                    pushGradClickEvenView.pushGradClickEvenFailed(errorCode,message);
                }
            }
        });
    }

    // Loads order locations with no arguments into orderLocationsView.
    @Override
    public void getOrderLocations() {
        MyOrderRequest.getOrderLocations(new CallBack<OrderLocationData>(){
            @Override
            public void success(OrderLocationData data) {
                super.success(data);
                if (orderLocationsView!=null){
                    orderLocationsView.getOrderLocationsSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (orderLocationsView!=null){
                    orderLocationsView.getOrderLocationsFailed(errorCode,message);
                }
            }
        });
    }

    // Returns the Subscription from MyOrderRequest, which lets the caller keep or stop the
    // request. isTop, kmIndexSelected and preserveScrollPosition are not sent; the callback
    // captures them and echoes them on success only. Example: isTop true, index 2 and preserve
    // false give getGradOrderListSucceed(data, true, 2, false).
    @Override
    public Subscription getGradOrderList(String workerId,String distribute_type, String latitude, String longitude, String is_kilometery, String store_cate, final boolean isTop, final int kmIndexSelected, final boolean preserveScrollPosition) {
        return MyOrderRequest.getGradOrderList(workerId,distribute_type,latitude,longitude,is_kilometery,store_cate,new CallBack<GradOrderListData>(){
            @Override
            public void success(GradOrderListData data) {
                super.success(data);
                if (gradOrderListView!=null){
                    gradOrderListView.getGradOrderListSucceed(data,isTop,kmIndexSelected,preserveScrollPosition);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (gradOrderListView!=null){
                    gradOrderListView.getGradOrderListFailed(errorCode,message);
                }
            }
        });
    }

    // Uses the same OrderDetailData as getOrderDetail but calls MyOrderRequest.getGradOrderDetail
    // and reports to gradOrderDetailView, so the two detail screens never receive each other's
    // results.
    @Override
    public void getGradOrderDetail(String work_order_id, String workerId, String product_id) {
        MyOrderRequest.getGradOrderDetail(work_order_id, workerId, product_id, new CallBack<OrderDetailData>() {
            @Override
            public void success(OrderDetailData data) {
                super.success(data);
                if (gradOrderDetailView!= null){
                    gradOrderDetailView.getGradOrderDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (gradOrderDetailView!= null){
                    gradOrderDetailView.getGradOrderDetailFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the grab detail; gradOrderDetailView is bypassed.
    @Override
    public void getGradOrderDetail(String work_order_id, String workerId, String product_id, CallBack<OrderDetailData> callBack) {
        MyOrderRequest.getGradOrderDetail(work_order_id, workerId, product_id, callBack);
    }

    // source is not sent; it is captured and echoed on success, so one view can handle status
    // replies started from different places. Failure passes only the code and message.
    @Override
    public void getCompanyUndertakeAgreementStatus(String work_order_id, final int source) {
        MyOrderRequest.getCompanyUndertakeAgreementStatus(work_order_id, new CallBack<CompanyUndertakeStatusData>() {
            @Override
            public void success(CompanyUndertakeStatusData data) {
                super.success(data);
                if (getCompanyUndertakeAgreementStatusView!= null){
                    getCompanyUndertakeAgreementStatusView.getCompanyUndertakeAgreementStatusSucceed(data,source);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getCompanyUndertakeAgreementStatusView!= null){
                    getCompanyUndertakeAgreementStatusView.getCompanyUndertakeAgreementStatusFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the status request; no source is echoed and no view is used.
    @Override
    public void getCompanyUndertakeAgreementStatus(String work_order_id, CallBack<CompanyUndertakeStatusData> callBack) {
        MyOrderRequest.getCompanyUndertakeAgreementStatus(work_order_id, callBack);
    }

    // Fetches the agreement link data for the order into getCompanyUndertakeAgreementUrlView.
    @Override
    public void getCompanyUndertakeAgreementUrl(String work_order_id) {
        MyOrderRequest.getCompanyUndertakeAgreementUrl(work_order_id, new CallBack<CompanyUndertakeAgreementUrlData>() {
            @Override
            public void success(CompanyUndertakeAgreementUrlData data) {
                super.success(data);
                if (getCompanyUndertakeAgreementUrlView!= null){
                    getCompanyUndertakeAgreementUrlView.getCompanyUndertakeAgreementUrlSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getCompanyUndertakeAgreementUrlView!= null){
                    getCompanyUndertakeAgreementUrlView.getCompanyUndertakeAgreementUrlFailed(errorCode,message);
                }
            }
        });
    }

    // Records agreement for the worker order; the result goes to
    // agreeCompanyUndertakeAgreementView.
    @Override
    public void agreeCompanyUndertakeAgreement(String workerOrderId) {
        MyOrderRequest.agreeCompanyUndertakeAgreement(workerOrderId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (agreeCompanyUndertakeAgreementView!= null){
                    agreeCompanyUndertakeAgreementView.agreeCompanyUndertakeAgreementSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (agreeCompanyUndertakeAgreementView!= null){
                    agreeCompanyUndertakeAgreementView.agreeCompanyUndertakeAgreementFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the disagree types that applyDisagreeCompanyUndertakeAgreement expects as its
    // disagree_type.
    @Override
    public void getDisagreeCompanyUndertakeType(String work_order_id) {
        MyOrderRequest.getDisagreeCompanyUndertakeType(work_order_id, new CallBack<DisagreeCompanyUndertakeType>() {
            @Override
            public void success(DisagreeCompanyUndertakeType data) {
                super.success(data);
                if (getDisagreeCompanyUndertakeTypeView!= null){
                    getDisagreeCompanyUndertakeTypeView.getDisagreeCompanyUndertakeTypeSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getDisagreeCompanyUndertakeTypeView!= null){
                    getDisagreeCompanyUndertakeTypeView.getDisagreeCompanyUndertakeTypeFailed(errorCode,message);
                }
            }
        });
    }

    // Sends a plain disagreement with only the order id; the typed form is
    // applyDisagreeCompanyUndertakeAgreement.
    @Override
    public void disagreeCompanyUndertakeAgreement(String workerOrderId) {
        MyOrderRequest.disagreeCompanyUndertakeAgreement(workerOrderId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (disagreeCompanyUndertakeAgreementView!= null){
                    disagreeCompanyUndertakeAgreementView.disagreeCompanyUndertakeAgreementSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (disagreeCompanyUndertakeAgreementView!= null){
                    disagreeCompanyUndertakeAgreementView.disagreeCompanyUndertakeAgreementFailed(errorCode,message);
                }
            }
        });
    }

    // Sends a disagreement together with disagree_type, as obtained from
    // getDisagreeCompanyUndertakeType.
    @Override
    public void applyDisagreeCompanyUndertakeAgreement(String workerOrderId, String disagree_type) {
        MyOrderRequest.applyDisagreeCompanyUndertakeAgreement(workerOrderId, disagree_type, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (applyDisagreeCompanyUndertakeAgreementView!= null){
                    applyDisagreeCompanyUndertakeAgreementView.applyDisagreeCompanyUndertakeAgreementSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (applyDisagreeCompanyUndertakeAgreementView!= null){
                    applyDisagreeCompanyUndertakeAgreementView.applyDisagreeCompanyUndertakeAgreementFailed(errorCode,message);
                }
            }
        });
    }

    // Loads whether the undertake status should be shown for the order.
    @Override
    public void getShowCompanyUndertakeStatus(String workerOrderId) {
        MyOrderRequest.getShowCompanyUndertakeStatus(workerOrderId, new CallBack<ShowCompanyUndertakeStatusData>() {
            @Override
            public void success(ShowCompanyUndertakeStatusData data) {
                super.success(data);
                if (getShowCompanyUndertakeStatusView!= null){
                    getShowCompanyUndertakeStatusView.getShowCompanyUndertakeStatusSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getShowCompanyUndertakeStatusView!= null){
                    getShowCompanyUndertakeStatusView.getShowCompanyUndertakeStatusFailed(errorCode,message);
                }
            }
        });
    }

    // Loads price-adjust details for the order into iOrderPriceAdjustDetailView.
    @Override
    public void getOrderPriceAdjustDetail(String workerOrderId) {
        MyOrderRequest.getOrderPriceAdjustDetail(workerOrderId, new CallBack<OrderPriceAdjustDetailData>() {
            @Override
            public void success(OrderPriceAdjustDetailData data) {
                super.success(data);
                if (iOrderPriceAdjustDetailView!= null){
                    iOrderPriceAdjustDetailView.getOrderPriceAdjustDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iOrderPriceAdjustDetailView!= null){
                    iOrderPriceAdjustDetailView.getOrderPriceAdjustDetailFailed(errorCode,message);
                }
            }
        });
    }

    // Examines one price-adjust item, passing addressExists as a String flag.
    @Override
    public void examineOrderPriceAdjust(String workerOrderId, String itemId, String addressExists) {
        MyOrderRequest.examineOrderPriceAdjust(workerOrderId, itemId, addressExists, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (iExamineOrderPriceAdjustView!= null){
                    iExamineOrderPriceAdjustView.examineOrderPriceAdjustSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iExamineOrderPriceAdjustView!= null){
                    iExamineOrderPriceAdjustView.examineOrderPriceAdjustFailed(errorCode,message);
                }
            }
        });
    }

    // Cancels one price-adjust item by order and item id.
    @Override
    public void cancelOrderPriceAdjust(String workerOrderId, String itemId) {
        MyOrderRequest.cancelOrderPriceAdjust(workerOrderId, itemId, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (iCancelOrderPriceAdjustView!= null){
                    iCancelOrderPriceAdjustView.cancelOrderPriceAdjustSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iCancelOrderPriceAdjustView!= null){
                    iCancelOrderPriceAdjustView.cancelOrderPriceAdjustFailed(errorCode,message);
                }
            }
        });
    }

    // isInit is not sent; it is echoed on success so the view can tell an initial check from a
    // later one. A failure reports only the code and message.
    @Override
    public void checkExistOrderPriceAdjust(String workerOrderId,boolean isInit) {
        MyOrderRequest.checkExistOrderPriceAdjust(workerOrderId, new CallBack<CheckExistOrderPriceAdjustData>() {
            @Override
            public void success(CheckExistOrderPriceAdjustData data) {
                super.success(data);
                if (iCheckExistOrderPriceAdjustView!= null){
                    iCheckExistOrderPriceAdjustView.checkExistOrderPriceAdjustSucceed(data,isInit);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iCheckExistOrderPriceAdjustView!= null){
                    iCheckExistOrderPriceAdjustView.checkExistOrderPriceAdjustFailed(errorCode,message);
                }
            }
        });
    }

    // Loads all price-adjust entries for the order into iGetOrderPriceAdjustListView.
    @Override
    public void getOrderPriceAdjustList(String workerOrderId) {
        MyOrderRequest.getOrderPriceAdjustList(workerOrderId, new CallBack<OrderPriceAdjustListData>() {
            @Override
            public void success(OrderPriceAdjustListData data) {
                super.success(data);
                if (iGetOrderPriceAdjustListView!= null){
                    iGetOrderPriceAdjustListView.getOrderPriceAdjustListSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iGetOrderPriceAdjustListView!= null){
                    iGetOrderPriceAdjustListView.getOrderPriceAdjustListFailed(errorCode,message);
                }
            }
        });
    }

    // Applies for a price adjustment with price, reason and addressExists, all as Strings.
    @Override
    public void applyOrderPriceAdjust(String workerOrderId, String price, String reason, String addressExists) {
        MyOrderRequest.applyOrderPriceAdjust(workerOrderId, price, reason, addressExists, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (iApplyOrderPriceAdjustView!= null){
                    iApplyOrderPriceAdjustView.applyOrderPriceAdjustSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iApplyOrderPriceAdjustView!= null){
                    iApplyOrderPriceAdjustView.applyOrderPriceAdjustFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the subsidy detail for the order into iOrderSubsidyDetailView.
    @Override
    public void getOrderSubsidyDetail(String workerOrderId) {
        MyOrderRequest.getOrderSubsidyDetail(workerOrderId, new CallBack<OrderSubsidyDetailData>() {
            @Override
            public void success(OrderSubsidyDetailData data) {
                super.success(data);
                if (iOrderSubsidyDetailView!= null){
                    iOrderSubsidyDetailView.getOrderSubsidyDetailSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iOrderSubsidyDetailView!= null){
                    iOrderSubsidyDetailView.getOrderSubsidyDetailFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the appointment time configuration with no arguments.
    @Override
    public void getAppointTimeConfig() {
        MyOrderRequest.getAppointTimeConfig(new CallBack<AppointTimeConfigData>() {
            @Override
            public void success(AppointTimeConfigData data) {
                super.success(data);
                if (iGetAppointTimeConfigView!= null){
                    iGetAppointTimeConfigView.getAppointTimeConfigSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iGetAppointTimeConfigView!= null){
                    iGetAppointTimeConfigView.getAppointTimeConfigFailed(errorCode,message);
                }
            }
        });
    }

    // Checks the pre-sign-in state for the order; the template comes from getSignInPreTemplate.
    @Override
    public void checkSignInPreState(String worker_order_id) {
        MyOrderRequest.checkSignInPreState(worker_order_id, new CallBack<SignPreStateData>() {

            @Override
            public void success(SignPreStateData data) {
                super.success(data);
                if (checkSignInPreStateView!= null){
                    checkSignInPreStateView.onCheckSignInPreStateSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (checkSignInPreStateView!= null){
                    checkSignInPreStateView.onCheckSignInPreStateFailed(errorCode,message);
                }
            }
        });
    }

    // is_remote is a boolean that is forwarded as is; the SignPreTemplateData goes to
    // getSignInPreTemplateView.
    @Override
    public void getSignInPreTemplate(String workerOrderId, boolean is_remote) {
        MyOrderRequest.getSignInPreTemplate(workerOrderId,is_remote, new CallBack<SignPreTemplateData>() {

            @Override
            public void success(SignPreTemplateData data) {
                super.success(data);
                if (getSignInPreTemplateView!= null){
                    getSignInPreTemplateView.onGetSignInPreTemplateSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getSignInPreTemplateView!= null){
                    getSignInPreTemplateView.onGetSignInPreTemplateFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the saved insurance type and remark backup for the order, as written by
    // saveSignPreBackUp.
    @Override
    public void getSignInPreInsuranceTypeRemarkBackUp(String workerOrderId) {
        MyOrderRequest.getSignInPreInsuranceTypeRemarkBackUp(workerOrderId, new CallBack<SignPreInsuranceTypeRemarkBackUpData>() {
            @Override
            public void success(SignPreInsuranceTypeRemarkBackUpData data) {
                super.success(data);
                if (getSignInPreInsuranceTypeRemarkBackUpView!= null){
                    getSignInPreInsuranceTypeRemarkBackUpView.onGetSignInPreInsuranceTypeRemarkBackUpSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getSignInPreInsuranceTypeRemarkBackUpView!= null){
                    getSignInPreInsuranceTypeRemarkBackUpView.onGetSignInPreInsuranceTypeRemarkBackUpFailed(errorCode,message);
                }
            }
        });
    }

    // Saves the pre-sign-in backup: insurance type, remark, template id and backUpInfo for the
    // worker order.
    @Override
    public void saveSignPreBackUp(String workerorderid, String workerid, String insuranceType, String insuranceTypeRemark, String insuranceTemplateId, String backUpInfo) {
        MyOrderRequest.saveSignPreBackUp(workerorderid, workerid, insuranceType, insuranceTypeRemark, insuranceTemplateId, backUpInfo, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (iSaveSignPreBackUpView!= null){
                    iSaveSignPreBackUpView.onSaveSignPreBackUpSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iSaveSignPreBackUpView!= null){
                    iSaveSignPreBackUpView.onSaveSignPreBackUpFailed(errorCode,message);
                }
            }
        });
    }

    // Saves a report backup of the given type. The inner data parameter shadows the outer String
    // data, so inside the callbacks data means the BaseResult.
    @Override
    public void saveReportBackup(String order_id, String worker_id, String type, String data) {
        // Writes the whole payload to the debug log under tag "xxx" before the request is made.
        Log.d("xxx", "saveReportBackup : " + data);
        MyOrderRequest.saveReportBackup(order_id, worker_id, type, data, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (saveReportBackupView != null){
                    saveReportBackupView.onSaveReportBackupSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (saveReportBackupView != null){
                    saveReportBackupView.onSaveReportBackupFailed(errorCode,message);
                }
            }
        });
    }

    // Checks whether a bill of costTypeId may be applied for on the order, and reports to
    // iBillsApplyCheckView.
    @Override
    public void checkBillsApply(String orderId, String costTypeId) {
        MyOrderRequest.checkBillsApply(orderId,costTypeId, new CallBack<BillsApplyCheckData>() {
            @Override
            public void success(BillsApplyCheckData data) {
                super.success(data);
                if (iBillsApplyCheckView!= null){
                    iBillsApplyCheckView.getBillsApplyCheckSucceed(data);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iBillsApplyCheckView!= null){
                    iBillsApplyCheckView.getBillsApplyCheckFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the same check; no view is used.
    @Override
    public void checkBillsApply(String orderId, String costTypeId, CallBack<BillsApplyCheckData> callBack) {
        MyOrderRequest.checkBillsApply(orderId,costTypeId, callBack);
    }

    // Replies to a reminder by order and reminder id, and reports to the capitalised
    // IReplayReminderView field.
    @Override
    public void replayReminder(String orderId, String reminderId) {
        MyOrderRequest.replayReminder(orderId, reminderId, new CallBack<BaseResult>(){
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if(IReplayReminderView != null) {
                    IReplayReminderView.replayReminderSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if(IReplayReminderView != null) {
                    IReplayReminderView.replayReminderFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the 700 virtual number report record for the order and worker.
    @Override
    public void get700VirtualNumberReportRecord(String orderId, String workerId) {
        MyOrderRequest.get700VirtualNumberReportRecord(orderId, workerId, new CallBack<VirtualNumRecordData>() {
            @Override
            public void success(VirtualNumRecordData result) {
                super.success(result);
                if (get700VirtualNumberReportRecordView != null){
                    get700VirtualNumberReportRecordView.get700VirtualNumberReportRecordSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (get700VirtualNumberReportRecordView != null){
                    get700VirtualNumberReportRecordView.get700VirtualNumberReportRecordFailed(errorCode,message);
                }
            }
        });
    }

    // Checks the 700 virtual number report status before a commit.
    @Override
    public void check700VirtualNumberReportStatus(String orderId, String workerId) {
        MyOrderRequest.check700VirtualNumberReportStatus(orderId, workerId, new CallBack<CheckVirtualNumReportStatusData>() {
            @Override
            public void success(CheckVirtualNumReportStatusData result) {
                super.success(result);
                if (check700VirtualNumberReportStatusView!= null){
                    check700VirtualNumberReportStatusView.check700VirtualNumberReportStatusSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (check700VirtualNumberReportStatusView!= null){
                    check700VirtualNumberReportStatusView.check700VirtualNumberReportStatusFailed(errorCode,message);
                }
            }
        });
    }

    // Commits the report content for the order; the CommitVirtualNumReportData goes to
    // commit700VirtualNumberReportView.
    @Override
    public void commit700VirtualNumberReport(String orderId, String reportContent, String workerId) {
        MyOrderRequest.commit700VirtualNumberReport(orderId, reportContent, workerId, new CallBack<CommitVirtualNumReportData>() {
            @Override
            public void success(CommitVirtualNumReportData result) {
                super.success(result);
                if (commit700VirtualNumberReportView!= null){
                    commit700VirtualNumberReportView.commit700VirtualNumberReportSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (commit700VirtualNumberReportView!= null){
                    commit700VirtualNumberReportView.commit700VirtualNumberReportFailed(errorCode,message);
                }
            }
        });
    }

    // Collects the virtual number report data for the order into
    // collectVirtualNumberReportReportView.
    @Override
    public void collectVirtualNumberReport(String orderId) {
        MyOrderRequest.collectVirtualNumberReport(orderId, new CallBack<CollectVirtualNumReportData>() {
            @Override
            public void success(CollectVirtualNumReportData result) {
                super.success(result);
                if (collectVirtualNumberReportReportView != null){
                    collectVirtualNumberReportReportView.collectVirtualNumberReportSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (collectVirtualNumberReportReportView != null){
                    collectVirtualNumberReportReportView.collectVirtualNumberReportFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the collect request; no view is notified.
    @Override
    public void collectVirtualNumberReport(String orderId, CallBack<CollectVirtualNumReportData> callBack) {
        MyOrderRequest.collectVirtualNumberReport(orderId,callBack);
    }

    // Loads the pay types for the order, with from passed on as given.
    @Override
    public void getPayTypeDictionary(String orderId, String from) {
        MyOrderRequest.getPayTypeDictionary(orderId, from, new CallBack<PayTypeData>() {
            @Override
            public void success(PayTypeData result) {
                super.success(result);
                if (iGetPayTypeDictionaryView != null){
                    iGetPayTypeDictionaryView.getPayTypeDictionarySucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (iGetPayTypeDictionaryView != null){
                    iGetPayTypeDictionaryView.getPayTypeDictionaryFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the pay-type request; the view field is skipped.
    @Override
    public void getPayTypeDictionary(String orderId, String from, CallBack<PayTypeData> callBack) {
        MyOrderRequest.getPayTypeDictionary(orderId, from,   callBack);
    }

    // Sends the current address and location with the work order id, and reports to
    // triggerServiceAreaGuideOnActionView.
    @Override
    public void triggerServiceAreaGuideOnAction(String workOrderId, String current_address, String current_location) {
        MyOrderRequest.triggerServiceAreaGuideOnAction(workOrderId, current_address, current_location, new CallBack<TriggerServiceAreaGuideData>() {
            @Override
            public void success(TriggerServiceAreaGuideData result) {
                super.success(result);
                if (triggerServiceAreaGuideOnActionView != null){
                    triggerServiceAreaGuideOnActionView.triggerServiceAreaGuideOnActionSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (triggerServiceAreaGuideOnActionView != null){
                    triggerServiceAreaGuideOnActionView.triggerServiceAreaGuideOnActionFailed(errorCode,message);
                }
            }
        });
    }

    // Caller-supplied callback for the same trigger; no view is used.
    @Override
    public void triggerServiceAreaGuideOnAction(String workOrderId, String current_address, String current_location, CallBack<TriggerServiceAreaGuideData> callBack) {
        MyOrderRequest.triggerServiceAreaGuideOnAction(workOrderId, current_address, current_location,   callBack);
    }

    // Not part of any contract here (no @Override): it passes the category, worker and actionType
    // to merchantAddCatGuide and leaves every result to the caller's callback.
    public void merchantAddCatGuide(String catid, String workerid, String actionType, CallBack<MerchantAddCatGuideData> callBack) {
        MyOrderRequest.merchantAddCatGuide(catid, workerid, actionType, callBack);
    }
    // Asks whether a service-area mismatch tip should be shown for the work order.
    @Override
    public void checkShowServiceAreaMismatchTip(String workOrderId) {
        MyOrderRequest.checkShowServiceAreaMismatchTip(workOrderId, new CallBack<CheckShowServiceAreaMismatchTipData>() {
            @Override
            public void success(CheckShowServiceAreaMismatchTipData result) {
                super.success(result);
                if (checkShowServiceAreaMismatchTipView != null){
                    checkShowServiceAreaMismatchTipView.checkShowServiceAreaMismatchTipSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (checkShowServiceAreaMismatchTipView != null){
                    checkShowServiceAreaMismatchTipView.checkShowServiceAreaMismatchTipFailed(errorCode,message);
                }
            }
        });
    }

    // Asks whether a category mismatch tip should be shown for the work order.
    @Override
    public void checkShowCategoryMismatchTip(String workOrderId) {
        MyOrderRequest.checkShowCategoryMismatchTip(workOrderId, new CallBack<CheckShowCategoryMismatchTipData>() {
            @Override
            public void success(CheckShowCategoryMismatchTipData result) {
                super.success(result);
                if (checkShowCategoryMismatchTipView != null){
                    checkShowCategoryMismatchTipView.checkShowCategoryMismatchTipSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (checkShowCategoryMismatchTipView != null){
                    checkShowCategoryMismatchTipView.checkShowCategoryMismatchTipFailed(errorCode,message);
                }
            }
        });
    }

    // Loads the accessory return voucher for the work order into getAccessoryReturnVoucherView.
    @Override
    public void getAccessoryReturnVoucher(String workOrderId) {
        MyOrderRequest.getAccessoryReturnVoucher(workOrderId, new CallBack<AccessoryReturnVoucherData>() {
            @Override
            public void success(AccessoryReturnVoucherData result) {
                super.success(result);
                if (getAccessoryReturnVoucherView != null){
                    getAccessoryReturnVoucherView.getAccessoryReturnVoucherSucceed(result);
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                super.failure(errorCode, message);
                if (getAccessoryReturnVoucherView != null){
                    getAccessoryReturnVoucherView.getAccessoryReturnVoucherFailed(errorCode,message);
                }
            }
        });
    }

}
