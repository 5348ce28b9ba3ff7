/*
 * Sets out the contracts between the order screens and their presenters in an MVP layer. For each
 * server operation, a nested View interface receives the outcome and a nested Presenter interface
 * starts the request. A screen calls a presenter method, and the result comes back on the paired
 * view's success method, carrying a typed entity or a bare BaseResult. In most pairs a failure
 * method instead receives an int code and a message. Several presenters add an overload taking a
 * CallBack typed with the same entity, so a caller can receive the result directly. Presenters are
 * all typed against the base IView, so the pairing with a view rests on names alone.
 */
package com.telvorix.presenter;

import android.content.Context;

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
import com.telvorix.entity.LeaveMsgNumData;
import com.telvorix.entity.MaterialsSurchargeItemDetailsData;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsData;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsDraftData;
import com.telvorix.entity.MaterialsSurchargeReportData;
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
import com.telvorix.request.entity.WorkOrderListRequestEntity;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.Map;

import rx.Subscription;

/**
 * The outer interface declares no methods and only groups the contracts. Members of an interface
 * are implicitly public and static, so the nested interfaces spelled public behave like the rest
 * and are reached as MyOrderContract.Name.
 */
public interface MyOrderContract {
    /**
     * Callback side of the paged grab-order list, the only view here whose success method carries
     * paging state next to the data.
     */
    interface IGradOrderListView extends IView {
        /**
         * isRefreshing, pageCount and hasMore arrive with the data, giving the view what it needs
         * to either replace or append its rows and to stop asking for more pages once hasMore is
         * false.
         */
        void getGradOrderListSucceed(GradOrderListData data, boolean isRefreshing, int pageCount, boolean hasMore);

        void getGradOrderListFailed(int status, String message);
    }

    /**
     * This is the one presenter whose request returns a value: an rx Subscription the caller can
     * hold and unsubscribe from, for example when a new filter is chosen before the previous page
     * has arrived.
     */
    interface IGradOrderListPresenter extends IPresenter<IView> {
        /**
         * The seven string arguments are filters sent together. typeOrderStatus is a boolean flag
         * beside them, while pageSize and isRefresh drive paging alongside the view's
         * isRefreshing, pageCount and hasMore.
         */
        Subscription getGradOrderList(String phone, String address, String room, String keyword, String zhouqi_type, String waterType, boolean typeOrderStatus, int pageSize, boolean isRefresh);
    }

    /**
     * Receives the work-order list as one WorkOrderData with no paging flags. ICompleteOrderView
     * receives the same entity type under different method names.
     */
    interface IWorkOrderView extends IView {
        void getWorkOrderListSucceed(WorkOrderData data);

        void getWorkOrderListFailed(int code, String message);
    }

    /**
     * Offers two overloads of getWorkOrderList: the long one takes every filter as its own
     * argument, the short one takes most of them as one request entity.
     */
    interface IWorkOrderPresenter extends IPresenter<IView> {
        /**
         * Sixteen positional arguments: fourteen strings, then the ints status and companyType.
         * Swapping two adjacent strings still compiles, so callers must keep this exact order.
         */
        void getWorkOrderList(String lastApplyLocation, String hasZhouQiShop, String isClick, String keyword, String zhouqi_type, String stopOrder, String businessParentId, String productName, String verifyStatus, String completedDateStart, String completedDateEnd, String tag, String giftTag, String filterAreaTag, int status, int companyType);
        /**
         * Filters travel inside WorkOrderListRequestEntity, so adding a field there leaves this
         * signature unchanged. isClick, keyword and status remain separate arguments.
         */
        void getWorkOrderList(WorkOrderListRequestEntity data, String  isClick, String keyword, int status);
    }


    /**
     * The outcome of reporting a click on a pushed grab order is only a BaseResult, so the view
     * gets no typed data back.
     */
    interface IPushGradClickEvenView extends IView {
        void pushGradClickEvenSucceed(BaseResult data);

        void pushGradClickEvenFailed(int code, String message);
    }

    interface IPushGradClickEvenPresenter extends IPresenter<IView> {
        /**
         * clicktime is a plain String, so its format is set by whoever builds it, not by the type.
         */
        void pushGradClickEven(String detailId, String clicktime);
    }

    /**
     * Order detail for the regular flow. The grab flow receives the same OrderDetailData through
     * IGradOrderDetailView under other method names.
     */
    interface IOrderDetailView extends IView {
        void getOrderDetailSucceed(OrderDetailData data);

        void getOrderDetailFailed(int code, String message);
    }

    interface IOrderDetailPresenter extends IPresenter<IView> {
        /**
         * isClick and distance are sent as strings together with the order id.
         */
        void getOrderDetail(String isClick, String distance, String orderid);
    }

    interface IGetPayTypeDictionaryView extends IView {
        void getPayTypeDictionarySucceed(PayTypeData data);

        void getPayTypeDictionaryFailed(int code, String message);
    }

    /**
     * Presenter for the pay-type dictionary. One overload reports to the view and the other to a
     * passed CallBack.
     */
    interface IGetPayTypeDictionaryPresenter extends IPresenter<IView> {
        void getPayTypeDictionary(String payTypeType, String status);

        /**
         * Takes a CallBack<PayTypeData>, the same entity getPayTypeDictionarySucceed receives, so
         * a caller can receive the dictionary without implementing the view.
         */
        void getPayTypeDictionary(String payTypeType, String status, CallBack<PayTypeData> callBack);
    }

    /**
     * Because its method names differ from IOrderDetailView's, one class can implement both views
     * and still tell a grab-order detail reply from a regular one.
     */
    interface IGradOrderDetailView extends IView {
        void getGradOrderDetailSucceed(OrderDetailData data);

        /**
         * This failure method names its int status rather than code, but the signature matches the
         * other failure callbacks.
         */
        void getGradOrderDetailFailed(int status, String message);
    }

    interface IGradOrderDetailPresenter extends IPresenter<IView> {
        void getGradOrderDetail(String isClick, String distance, String orderid);

        /**
         * Takes the same three strings as the view-bound form plus a CallBack<OrderDetailData>.
         */
        void getGradOrderDetail(String isClick, String distance, String orderid, CallBack<OrderDetailData> callBack);
    }

    //抢单信息
    interface IGetGradOrderInfoView extends IView {
        /**
         * Delivers GradOrderInfoData. The presenter's no-argument form and its CallBack form both
         * ask for this data with no parameters.
         */
        void getGradOrderInfoSucceed(GradOrderInfoData data);

        void getGradOrderInfoFailed(int code, String message);
    }

    interface IGetGradOrderInfoPresenter extends IPresenter<IView> {
        void getGradOrderInfo();

        /**
         * The CallBack overload takes no other argument, so the request depends on no order or
         * filter.
         */
        void getGradOrderInfo(CallBack<GradOrderInfoData> callBack);
    }

    //抢单记录
    interface IGetOrderGradRecordView extends IView {
        void getOrderGradRecordSucceed(OrderGradRecordData data);

        void getOrderGradRecordFailed(int code, String message);
    }

    interface IGetOrderGradRecordPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, so the record it asks for is not tied to a single order by this
         * signature.
         */
        void getOrderGradRecord();
    }

    //抢单协议状态
    interface IOrderGradAgreementStatusView extends IView {
        /**
         * The agreement-status change returns only a BaseResult.
         */
        void orderGradAgreementStatusSucceed(BaseResult data);

        void orderGradAgreementStatusFailed(int code, String message);
    }

    interface IOrderGradAgreementStatusPresenter extends IPresenter<IView> {
        /**
         * status is a String, so the presenter, not the type, decides which values are accepted.
         */
        void orderGradAgreementStatus(String status);
    }

    //抢单
    interface IGetOrderGradView extends IView {
        /**
         * The outcome of a grab attempt arrives as OrderGradData.
         */
        void getOrderGradSucceed(OrderGradData data);

        void getOrderGradFailed(int code, String message);
    }

    interface IGetOrderGradPresenter extends IPresenter<IView> {
        /**
         * Grabbing sends the chosen appointTime with the orderId, which couples this call to
         * IGetPickUpTimePresenter, the source of available time slots.
         */
        void getOrderGrad(String orderId, String appointTime);
    }

    interface IGetjdRangeCheckView extends IView {
        /**
         * The range check reports back with a BaseResult only, so the view branches on that result
         * rather than on a typed entity.
         */
        void getJdRangeCheckSucceed(BaseResult data);

        void getJdRangeCheckFailed(int code, String message);
    }

    interface IGetjdRangeCheckPresenter extends IPresenter<IView> {
        /**
         * Sends both orderId and an address for the range check.
         */
        void getjdRangeCheck(String orderId, String address);
    }

    interface IOrderLocationsView extends IView {
        /**
         * Receives OrderLocationData. Its presenter method takes no arguments.
         */
        void getOrderLocationsSucceed(OrderLocationData data);

        void getOrderLocationsFailed(int code, String message);
    }

    interface IOrderLocationsPresenter extends IPresenter<IView> {
        void getOrderLocations();
    }

    /**
     * This view has a success method and no failure method, so an implementation learns nothing
     * through this interface when the request fails.
     */
    interface IWorkerCancelReasonTypesView extends IView {
        void getWorkerCancelReasonTypes(WorkerCancelData data);
    }

    /**
     * orderIds is a single String, so any joining of several ids into one value is done by the
     * caller.
     */
    interface IIWorkerCancelReasonTypesPresenter extends IPresenter<IView> {
        void getWorkerCancelReasonTypes(String orderIds);
    }

    /**
     * The tracking result arrives as WorkOrderTrackingData.
     */
    interface IWorkOrderTrackingView extends IView {

        void getWorkOrderTrackingSucceed(WorkOrderTrackingData data);

        void getWorkOrderTrackingFailed(int code, String message);
    }

    interface IWorkOrderTrackingPresenter extends IPresenter<IView> {

        /**
         * The request needs only the order id.
         */
        void getWorkOrderTracking(String orderId);
    }

    /**
     * Return, delay, submit and schedule-update all answer with OrderAppointsData, so a view can
     * render their results the same way.
     */
    interface IReservationReturnView extends IView {
        //预约
        void onReturnSucceed(OrderAppointsData data);

        void onReturnFailed(int code, String message);
    }

    interface IReservationReturnPresenter extends IPresenter<IView> {
        /**
         * reason and remark are sent as separate strings with the order id.
         */
        void return_order(String orderId, String reason, String remark);
    }

    /**
     * Receives the outcome of a delay request.
     */
    interface IDelayView extends IView {
        void onDelaySucceed(OrderAppointsData data);

        void onDelayFailed(int code, String message);
    }

    interface IDelayPresenter extends IPresenter<IView> {
        /**
         * Unlike return_order, a delay carries only a remark and no reason.
         */
        void delay(String orderId, String remark);
    }

    /**
     * onSubmitSucceed has a same-named method in ISubmitReportView taking UpdateWarrantyFeeData. A
     * class implementing both gets two overloads chosen by argument type.
     */
    interface IReservationSubmitView extends IView {
        void onSubmitSucceed(OrderAppointsData data);


        void onSubmitFailed(int code, String message);
    }

    interface IReservationSubmitPresenter extends IPresenter<IView> {
        /**
         * The five-argument form sends a date and time next to the content and an appointmentId.
         */
        void submit(String orderId, String content, String currentDate, String currentTimeo, String appointmentId);

        /**
         * The three-argument form sends only the content and a ReservationId.
         */
        void submit(String orderId, String content, String ReservationId);
    }

    /**
     * Besides the result pair, this view exposes showCameraView, which the presenter's showCamera
     * can trigger.
     */
    interface IReservationSignInView extends IView {
        void onSignInSucceed(SignAppointsData data);

        /**
         * Asks the view to open the camera, keeping camera handling in the view layer.
         */
        void showCameraView();

        void onSignInFailed(int code, String message);
    }

    interface IReservationSignInPresenter extends IPresenter<IView> {
        /**
         * Lets presenter logic route the camera request back to the view before or instead of
         * calling signIn.
         */
        void showCamera();

        /**
         * Nine arguments. type is a boxed Integer, so null is a legal value here. Coordinates and
         * locationCode are strings, and isScanSignIn marks a scan-based sign-in.
         */
        void signIn(String orderId, String reservationId, String address, String items, Integer type, boolean isScanSignIn, String latitude, String longitude, String locationCode);
    }

    /**
     * This interface and the next five form a group around sign-in preparation: saving a backup,
     * reading it back, checking state and loading a template.
     */
    public interface ISaveSignPreBackUpView extends IView {
        void onSaveSignPreBackUpSucceed(BaseResult data);

        void onSaveSignPreBackUpFailed(int code, String message);
    }

    public interface ISaveSignPreBackUpPresenter extends IPresenter<IView> {
        /**
         * All six arguments are strings, including installFee, so any numeric parsing happens on
         * either side of this call.
         */
        void saveSignPreBackUp(String orderId, String remark, String installFee, String sessionCode, String addService, String type);
    }

    /**
     * Reads back data saved by saveSignPreBackUp as SignPreInsuranceTypeRemarkBackUpData.
     */
    public interface IGetSignInPreInsuranceTypeRemarkBackUpView extends IView {
        void onGetSignInPreInsuranceTypeRemarkBackUpSucceed(SignPreInsuranceTypeRemarkBackUpData data);

        void onGetSignInPreInsuranceTypeRemarkBackUpFailed(int code, String message);
    }

    public interface IGetSignInPreInsuranceTypeRemarkBackUpPresenter extends IPresenter<IView> {
        void getSignInPreInsuranceTypeRemarkBackUp(String orderId);
    }

    /**
     * The pre-sign-in state arrives as SignPreStateData.
     */
    public interface ICheckSignInPreStateView extends IView {
        void onCheckSignInPreStateSucceed(SignPreStateData data);

        void onCheckSignInPreStateFailed(int code, String message);
    }

    public interface ICheckSignInPreStatePresenter extends IPresenter<IView> {
        void checkSignInPreState(String orderId);
    }

    /**
     * The pre-sign-in template arrives as SignPreTemplateData.
     */
    public interface IGetSignInPreTemplateView extends IView {
        void onGetSignInPreTemplateSucceed(SignPreTemplateData data);

        void onGetSignInPreTemplateFailed(int code, String message);
    }

    public interface IGetSignInPreTemplatePresenter extends IPresenter<IView> {
        /**
         * isNewDevice is the only non-order argument, which lets one call pick a template variant.
         */
        void getSignInPreTemplate(String orderId, boolean isNewDevice);
    }

    /**
     * The accessory-list sign-in success carries no data. Its onSignInSucceed() overloads the one
     * in IReservationSignInView, which takes SignAppointsData.
     */
    interface IAccessoriesListSignInView extends IView {
        /**
         * A bare signal: the view must already hold whatever it needs to update.
         */
        void onSignInSucceed();

        void onSignInFailed(int code, String message);
    }

    interface IAccessoriesListSignInPresenter extends IPresenter<IView> {
        void signIn(String orderId);
    }

    /**
     * A modify reply brings no entity, so a screen wanting fresh appointment data must ask for it
     * again.
     */
    interface IReservationModifyView extends IView {
        void onModifySucceed();

        void onModifyFailed(int code, String message);
    }

    interface IReservationModifyPresenter extends IPresenter<IView> {
        /**
         * modifyTime comes first, and orderId comes last, after appointmentId.
         */
        void modify(String modifyTime, String appointmentId, String modifyReason, String remark, String orderId);
    }

    /**
     * The accessory-list detail is looked up by its own id, not by an order id.
     */
    interface IAccessoriesListDetailView extends IView {
        void getAccessoriesListDetailSucceed(AccessoriesListDetailData data);

        void getAccessoriesListDetailFailed(int code, String message);
    }

    interface IAccessoriesListDetailPresenter extends IPresenter<IView> {
        void getAccessoriesListDetail(String id);
    }

    /**
     * The accessory list for an order arrives as AccessoriesListData.
     */
    interface IAccessoriesListView extends IView {
        void getAccessoriesListSucceed(AccessoriesListData data);

        void getAccessoriesListFailed(int code, String message);
    }

    interface IAccessoriesListPresenter extends IPresenter<IView> {
        /**
         * zhouqi is sent as a string next to orderId.
         */
        void getAccessoriesList(String orderId, String zhouqi);
    }

    //配件信息
    interface IGetAccessoryInfoView extends IView {
        /**
         * The accessory info reply arrives as AccessoryInfoData.
         */
        void getAccessoryInfoSucceed(AccessoryInfoData data);

        void getAccessoryInfoFailed(int code, String message);
    }

    interface IGetAccessoryInfoPresenter extends IPresenter<IView> {
        /**
         * Needs both the order and the accessory id.
         */
        void getAccessoryInfo(String orderId, String accessoryId);
    }

    /**
     * The factory data for an order arrives as FactoryData.
     */
    interface IFactoryView extends IView {
        void getFactorySucceed(FactoryData data);

        void getFactoryFailed(int code, String message);
    }

    interface IFactoryPresenter extends IPresenter<IView> {
        void getFactory(String orderId);
    }

    /**
     * Return success carries no data. onReturnSucceed() overloads the one in
     * IReservationReturnView, which takes OrderAppointsData.
     */
    interface IAccessoriesListReturnView extends IView {
        void onReturnSucceed();

        void onReturnFailed(int code, String message);
    }

    interface IAccessoriesListReturnPresenter extends IPresenter<IView> {
        /**
         * Extra return fields travel in a Map<String, String>, so keys and values are free-form
         * and unchecked by the compiler.
         */
        void accessoriesListReturn(String orderId, Map<String, String> map);

    }

    /**
     * onApplyForSucceed() and onApplyForFailed(int, String) have the same signatures as in
     * IBillsApplyForView. A class implementing both has one method body answering both flows.
     */
    interface IAccessoriesListApplyForView extends IView {
        void onApplyForSucceed();

        void onApplyForFailed(int code, String message);
    }

    //配件申请
    interface IAccessoriesListApplyForPresenter extends IPresenter<IView> {
        /**
         * Seventeen positional strings, with orderId fifteenth. Counts and amounts such as
         * accessoriesNum and accessoriesConsult are strings, so the caller formats them.
         */
        void applyFor(String accessoriesModel, String accessoriesProductType, String accessoriesBrandId, String accessoriesBrandName, String accessoriesGetMethod, String rechargeId, String accessoriesName, String accessoriesId, String accessoriesMaterialId, String accessoriesNum, String accessoriesUnit, String singleConsult, String accessoriesConsult, String accessoriesRealName, String orderId, String accessoriesAPPId, String accessoriesAPPBrandName);

    }

    /**
     * The success signal for a repeated accessory application carries no data.
     */
    interface IAccessoriesAgainApplyForView extends IView {
        void onApplyForAgainSucceed();

        void onApplyForAgainFailed(int code, String message);
    }

    //再次申请
    interface IAccessoriesAgainApplyForPresenter extends IPresenter<IView> {
        /**
         * Nineteen strings: the seventeen of applyFor, with passed in front and reaccessoriesId at
         * the end.
         */
        void accessoriesAgainApplyFor(String passed, String accessoriesModel, String accessoriesProductType, String accessoriesBrandId, String accessoriesBrandName, String accessoriesGetMethod, String rechargeId, String accessoriesName, String accessoriesId, String accessoriesMaterialId, String accessoriesNum, String accessoriesUnit, String singleConsult, String accessoriesConsult, String accessoriesRealName, String orderId, String accessoriesAPPId, String accessoriesAPPBrandName, String reaccessoriesId);

    }
    /**
     * Receives the outcome of accessoriesReapply and carries no data on success.
     */
    interface IReapplyView extends IView {
        void onReapplySucceed();

        void onReapplyFailed(int code, String message);
    }
    //再次申请
    interface IReapplyPresenter extends IPresenter<IView> {
        /**
         * Eighteen strings: the same seventeen as applyFor plus a trailing reaccessoriesId,
         * without the leading passed of accessoriesAgainApplyFor.
         */
        void accessoriesReapply(String accessoriesModel, String accessoriesProductType, String accessoriesBrandId, String accessoriesBrandName, String accessoriesGetMethod, String rechargeId, String accessoriesName, String accessoriesId, String accessoriesMaterialId, String accessoriesNum, String accessoriesUnit, String singleConsult, String accessoriesConsult, String accessoriesRealName, String orderId, String accessoriesAPPId, String accessoriesAPPBrandName, String reaccessoriesId);
    }

    //接单
    interface IWarrantyFeeInfoView extends IView {
        /**
         * The success method also receives a type string. The request methods take a type too, so
         * a view that issues several kinds can branch on it.
         */
        void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData data, String type);

        void getWarrantyFeeInfoFailed(int code, String message);
    }

    interface IWarrantyFeeInfoPresenter extends IPresenter<IView> {
        /**
         * View-bound form; the reply lands in getWarrantyFeeInfoSucceed with its type.
         */
        void getWarrantyFeeInfo(String orderId, String type);
        /**
         * CallBack form: a CallBack<WarrantyFeeInfoData> takes the result, and it has no slot for
         * the type string the view method receives.
         */
        void getWarrantyFeeInfo(String orderId, String type, CallBack<WarrantyFeeInfoData> callBack);
    }

    //现金支付
    interface ICashPayView extends IView {
        /**
         * Cash payment reports only success or a code with a message.
         */
        void onCashPaySucceed();

        void onCashPayFailed(int code, String message);
    }

    interface ICashPayPresenter extends IPresenter<IView> {
        /**
         * Needs only the order id.
         */
        void CashPay(String orderId);
    }

    //修改保修费信息
    interface IUpdateWarrantyFeeView extends IView {
        /**
         * Receives UpdateWarrantyFeeData, the same type ISubmitReportView's onSubmitSucceed
         * receives.
         */
        void updateWarrantyFeeSucceed(UpdateWarrantyFeeData data);

        void updateWarrantyFeeFailed(int code, String message);
    }

    interface IUpdateWarrantyFeePresenter extends IPresenter<IView> {
        /**
         * The work and material amounts are strings, followed by a detail string.
         */
        void updateWarrantyFee(String orderId, String workAmount, String materialAmount, String matterialDetail);

    }

    //订单-接单
    interface ISubmitServicesView extends IView {
        /**
         * A successful service submission carries no data.
         */
        void submitServicesSucceed();

        void submitServicesFailed(int code, String message);
    }

    interface ISubmitServicesPresenter extends IPresenter<IView> {
        /**
         * Keyed by orderNo, not orderId, with consult and memo strings.
         */
        void submitServices(String orderNo, String consult, String memo);

    }

    //报备-转单-投诉处理明细
    interface IComplaintsDetailView extends IView {
        /**
         * One view covers two operations, loading a complaint detail and replying to it, each with
         * its own success and failure pair.
         */
        void getComplaintsDetailSucceed(ComplaintsDetailData data);

        void getComplaintsDetailFailed(int code, String message);

        /**
         * Reply success is separate from detail success, so a view can refresh the detail after
         * replying without confusing the two.
         */
        void replySucceed();

        void replyFailed(int code, String message);
    }

    interface IComplaintsDetailPresenter extends IPresenter<IView> {
        /**
         * Loads the detail that getComplaintsDetailSucceed receives.
         */
        void getComplaintsDetail(String ComplaintsId);

        /**
         * A reply carries text and a replyUrl next to the complaint id.
         */
        void putComplaintsReply(String ComplaintsId, String replyInfo, String replyUrl);
    }

    //报备-转单-投诉
    interface IComplaintsView extends IView {
        /**
         * The complaint-order page arrives as ComplaintsOrderData.
         */
        void getComplaintsOrderSucceed(ComplaintsOrderData data);

        void getComplaintsOrderFailed(int code, String message);
    }

    interface IComplaintsOrderPresenter extends IPresenter<IView> {
        /**
         * Paged by two ints, pageIndex and pageNumber, with userPhone as the filter.
         */
        void getComplaintsOrder(String userPhone, int pageIndex, int pageNumber);

    }

    //报备-转单
    interface ICompleteOrderView extends IView {
        /**
         * Delivers WorkOrderData like IWorkOrderView, under its own method names.
         */
        void getCompleteOrderSucceed(WorkOrderData data);

        void getCompleteOrderFailed(int code, String message);
    }

    interface ICompleteOrderPresenter extends IPresenter<IView> {
        /**
         * companyType comes first here, whereas getWorkOrderList takes it last.
         * selectedCurrentTabPosition and status are ints.
         */
        void getCompleteOrder(int companyType, String businessParentId, String lastApplyLocation, String isClick, int selectedCurrentTabPosition, int status);

    }


    //申请费用-费用明细
    interface ICostDetailView extends IView {
        /**
         * The cost detail arrives as CostDetailData.
         */
        void getCostDetailSucceed(CostDetailData data);

        void getCostDetailFailed(int code, String message);
    }

    interface ICostDetailPresenter extends IPresenter<IView> {
        /**
         * feesApplyIds is one String, so several ids go in joined by the caller.
         */
        void getCostDetail(String feesApplyIds);

    }

    //订单-提交报备--类别 项目
    interface IProjectListView extends IView {
        /**
         * No separate presenter exists for this view; ISubmitReportPresenter.getProjectList serves
         * it.
         */
        void getProjectListSucceed(ProjectListData data);

        void getProjectListFailed(int code, String message);
    }

    /**
     * onSubmitSucceed here takes UpdateWarrantyFeeData and overloads the same-named method in
     * IReservationSubmitView.
     */
    interface ISubmitReportView extends IView {
        void onSubmitSucceed(UpdateWarrantyFeeData data);

        void onSubmitFailed(int code, String message);
    }

    interface ISubmitReportPresenter extends IPresenter<IView> {
        /**
         * Eight strings. projectPrice is text, and pictures is a single string.
         */
        void submitReport(String orderId, String classId, String className, String projectType, String projectName, String projectPrice, String memo, String pictures);

        /**
         * Fetches the categories and projects that feed submitReport, reported through
         * IProjectListView.
         */
        void getProjectList(String classId, String className);
    }

    /**
     * Saving a report backup returns a bare BaseResult.
     */
    interface ISaveReportBackupView extends IView {
        void onSaveReportBackupSucceed(BaseResult data);

        void onSaveReportBackupFailed(int code, String message);
    }

    interface ISaveReportBackupPresenter extends IPresenter<IView> {
        /**
         * feesType, feesApply and feesRemark match the fee fields of
         * IBillsApplyForPresenter.applyFor.
         */
        void saveReportBackup(String orderId, String feesType, String feesApply, String feesRemark);
    }

    /**
     * The bill for one fee application arrives as BillsData.
     */
    interface IBillsView extends IView {
        void getBillsSucceed(BillsData data);

        void getBillsFailed(int code, String message);
    }

    interface IBillsPresenter extends IPresenter<IView> {
        void getBills(String feesApplyId);
    }

    /**
     * The bill detail comes from the same feesApplyId as getBills, into a separate
     * BillsDetailData.
     */
    interface IBillsDetailView extends IView {
        void getBillsDetailSucceed(BillsDetailData data);

        void getBillsDetailFailed(int code, String message);
    }

    interface IBillsDetailPresenter extends IPresenter<IView> {
        void getBillsDetail(String feesApplyId);
    }

    /**
     * The bill-apply check result arrives as BillsApplyCheckData.
     */
    interface IBillsApplyCheckView extends IView {
        void getBillsApplyCheckSucceed(BillsApplyCheckData data);

        void getBillsApplyCheckFailed(int code, String message);
    }

    interface IBillsApplyCheckPresenter extends IPresenter<IView> {
        void checkBillsApply(String companyId, String orderId);

        /**
         * CallBack<BillsApplyCheckData> form, used without the view.
         */
        void checkBillsApply(String companyId, String orderId,CallBack<BillsApplyCheckData> callBack);
    }

    /**
     * One view receives three operations: cost types, cost-type config and the application itself,
     * each with its own success and failure pair.
     */
    interface IBillsApplyForView extends IView {

        /**
         * The cost types loaded by getCostType arrive as CostTypeData.
         */
        void onCostTypeSucceed(CostTypeData result);

        /**
         * Unlike other success methods this one also receives an int code next to
         * CostTypeConfigData.
         */
        void onCostTypeConfigSucceed(int code, CostTypeConfigData result);

        void onCostTypeFailure(int code,String errorMsg);

        void onCostTypeConfigFailure(int code,String errorMsg);

        void onApplyForSucceed();

        void onApplyForFailed(int code, String message);
    }

    /**
     * getCostType and getCostTypeConfig load the choices that applyFor then submits.
     */
    interface IBillsApplyForPresenter extends IPresenter<IView> {
        void getCostType(String orderId);

        /**
         * isHaiNei is an int, not a boolean, so values other than 0 and 1 type-check.
         */
        void getCostTypeConfig(String orderId, String costItemId, String repairDeviceId, int isHaiNei);

        /**
         * Seven strings, with the amount as text and two flag-like strings, isAdmission and
         * isGarage.
         */
        void applyFor(String orderId, String feesType, String feesApply, String feesAmount, String amountRemark, String isAdmission, String isGarage);
    }

    /**
     * Success is getOrderTabSuccess, not Succeed, so searches on the usual suffix miss it.
     */
    interface IOrderTabView extends IView {
        void getOrderTabSuccess(OrderTabData data);

        void getOrderTabFailed(int code, String message);
    }

    interface IOrderTabPresenter extends IPresenter<IView> {
        /**
         * Six string arguments, all positional.
         */
        void getOrderTab(String tab, String order, String typeSize, String size2, String current, String fail);
    }

    /**
     * Feedback success carries no data.
     */
    interface IProgressFeedbackView extends IView {
        void feedbackSucceed();

        void feedbackFailed(int code, String message);
    }

    interface IProgressFeedbackPresenter extends IPresenter<IView> {
        /**
         * status is a string sent with the order id and free text.
         */
        void schedules(String orderId, String status, String inputText);
    }

    /**
     * The project faults arrive as ProjectFaultsData.
     */
    interface IProjectFaultsView extends IView {
        void projectFaultsSucceed(ProjectFaultsData data);

        /**
         * Capitalised, unlike the other failure methods, so a search must match case.
         */
        void ProjectFaultsFailed(int code, String message);

    }

    interface IProjectFaultsPresenter extends IPresenter<IView> {
        /**
         * sub is sent as a string beside the order id.
         */
        void getProjectFaults(String orderId, String sub);

    }

    //获取回访时间
    interface ICallBackPresenter extends IPresenter<IView> {
        /**
         * Has no view interface in this contract, so its result handling lies outside these types.
         */
        void getCallBack(String orderId, String feedbackTime, String photo_num, String row);
    }


    //工单-获取服务流程
    interface IServiceReportItemsView extends IView {
        /**
         * The service-report items arrive as ServiceReportItemsData.
         */
        void getServiceReportItemsSucceed(ServiceReportItemsData data);

        void getServiceReportItemsFailed(int code, String message);
    }

    interface IServiceReportItemsPresenter extends IPresenter<IView> {
        /**
         * ParentID and reportContent narrow the items for the order.
         */
        void getServiceReportItems(String orderId, String ParentID, String reportContent);

    }

    //工单-预约列表
    interface IAppointmentListView extends IView {
        /**
         * The appointment list arrives as AppointListData.
         */
        void getAppointListSucceed(AppointListData data);

        void getAppointListFailed(int code, String message);
    }

    interface IAppointmentListPresenter extends IPresenter<IView> {
        /**
         * Takes AppointId, ServiceMemo and MaxConsult, not an order id.
         */
        void getAppointList(String AppointId, String ServiceMemo, String MaxConsult);

    }

    //工单-更改预约
    interface IAppointScheduleUpdateView extends IView {
        /**
         * Schedule updates answer with OrderAppointsData, like return, delay and submit.
         */
        void getAppointScheduleUpdateSucceed(OrderAppointsData data);

        void getAppointScheduleUpdateFailed(int code, String message);
    }

    interface IAppointScheduleUpdatePresenter extends IPresenter<IView> {
        /**
         * The appointment time is a string, so its format is the caller's choice.
         */
        void appointScheduleUpdate(String orderId, String appointId, String appointmentTime);

    }

    //工单-改号码电话
    interface IUpdateContactPhoneView extends IView {
        /**
         * The outcome of updating the contact phone is a bare BaseResult.
         */
        void getUpdateContactPhoneSucceed(BaseResult data);

        void getUpdateContactPhoneFailed(int code, String message);
    }

    interface IUpdateContactPhonePresenter extends IPresenter<IView> {
        /**
         * The single argument is named lastApplyLocation, though the interface is about a contact
         * phone.
         */
        void updateContactPhone(String lastApplyLocation);

    }

    //工单-拨打电话
    interface IGetCallNumberView extends IView {
        /**
         * The call-number reply arrives as CallNumberData.
         */
        void getCallNumberSucceed(CallNumberData phoneNumberData);

        void getCallNumberFailed(int code, String message);
    }

    interface IGetCallNumberPresenter extends IPresenter<IView> {
        /**
         * Sends the outcome of a call, with feedbackResult, failResult, inputText and remark,
         * together with the number called.
         */
        void getCallNumber(String orderId, String callPhone, String feedbackResult, String failResult, String inputText, String remark);
    }

    /**
     * The result of adding a call log is a bare BaseResult.
     */
    interface ICallLogAddView extends IView {
        void getCallLogAddSucceed(BaseResult data);

        void getCallLogAddFailed(int code, String message);
    }

    interface ICallLogAddPresenter extends IPresenter<IView> {
        /**
         * Fourteen positional strings, phone first and callStartTime last. Times, durations and
         * states are all text.
         */
        void callLogAdd(String phone, String orderId, String diallingLocation, String appointStartTime, String appointEndTime, String locationState, String locationAddress, String sort, String nearestMaxConsult, String calledDuration, String callReason, String state, String controlState, String callStartTime);

    }

    /**
     * Receives AppointAgainListData, the same type IGetAppointUpdateTypeView receives.
     */
    interface IGetAppointAgainTypeView extends IView {
        void getAppointAgainTypeSucceed(AppointAgainListData data);

        void getAppointAgainTypeFailed(int code, String message);
    }

    interface IGetAppointAgainTypePresenter extends IPresenter<IView> {
        void getAppointAgainType();
    }

    /**
     * Shares AppointAgainListData with the re-appoint view, under its own names.
     */
    interface IGetAppointUpdateTypeView extends IView {
        void getAppointUpdateTypeSucceed(AppointAgainListData data);

        void getAppointUpdateTypeFailed(int code, String message);
    }

    interface IGetAppointUpdateTypePresenter extends IPresenter<IView> {
        void getAppointUpdateType();
    }

    /**
     * Has no paired view here. It asks by order id.
     */
    interface IGetCalledTimePresenter extends IPresenter<IView> {
        void getCalledTime(String orderId);
    }

    //通话时长
    interface ICallPhoneTimePresenter extends IPresenter<IView> {
        /**
         * The only presenter method taking an Android Context, the reason Context is imported, so
         * callers must pass one.
         */
        void calledTime(Context context, String orderId, String phone, String callTime);
    }

    //获取预约提交提示
    interface IGetTipsAppointCommitPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments. Its results go to IGetTipsAppointCommitView, declared after it.
         */
        void getTipsAppointCommit();
    }

    /**
     * The commit tips arrive as AppointCommitTipsData.
     */
    interface IGetTipsAppointCommitView extends IView {
        void getTipsAppointCommitSucceed(AppointCommitTipsData tipDatas);

        void getTipsAppointCommitFailed(int code, String message);
    }

    /**
     * Message counts arrive as LeaveMsgNumData.
     */
    interface IGetOrderLeavingMessageNumView extends IView {
        void getOrderLeavingMessageNumSucceed(LeaveMsgNumData numDatas);

        void getOrderLeavingMessageNumFailed(int code, String message);
    }

    interface IGetOrderLeavingMessageNumPresenter extends IPresenter<IView> {
        void getOrderLeavingMessageNum();
    }

    /**
     * Has no view of its own here. IGetOrderLeavingMessageNumView is paired with the presenter
     * above it.
     */
    interface IGetLeavingMessageNumPresenter extends IPresenter<IView> {
        void getLeavingMessageNum();
    }

    /**
     * Common configs arrive as CommonConfigsData.
     */
    interface IGetCommonConfigsView extends IView {
        void getCommonConfigsSucceed(CommonConfigsData serviceEvaluations);

        void getCommonConfigsFailed(int code, String message);
    }

    interface IGetCommonConfigsPresenter extends IPresenter<IView> {
        void getCommonConfigs();
    }

    //抢单获取上门时间段
    interface IGetPickUpTimeView extends IView {
        /**
         * Grab time slots arrive as PickUpTimeData, the source for getOrderGrad's appointTime.
         */
        void getPickUpTimeSucceed(PickUpTimeData data);

        void getPickUpTimeFailed(int code, String message);
    }

    interface IGetPickUpTimePresenter extends IPresenter<IView> {
        void getPickUpTime();
    }

    //申请审核内容
    interface IGetApplyCheckView extends IView {
        /**
         * The application review content arrives as ApplyCheckData.
         */
        void getApplyCheckSucceed(ApplyCheckData data);

        void getApplyCheckFailed(int code, String message);
    }

    interface IGetApplyCheckPresenter extends IPresenter<IView> {
        /**
         * id, type and showResult are all strings.
         */
        void getApplyCheck(String id, String type, String showResult);
    }

    //订单是否接单
    interface ICheckOrderIsUndertakeView extends IView {
        /**
         * Whether an order has been undertaken arrives as OrderIsUndertakeData.
         */
        void checkOrderIsUndertakeSucceed(OrderIsUndertakeData data);

        void checkOrderIsUndertakeFailed(int code, String message);
    }

    interface ICheckOrderIsUndertakePresenter extends IPresenter<IView> {
        void checkOrderIsUndertake(String orderId);
    }

    //品牌服务商
    interface IOrderWarrantyAllianceCompanyEnumerationView extends IView {
        /**
         * The warranty-alliance list for an order arrives as OrderWarrantyAllianceEnumerationData.
         */
        void orderWarrantyAllianceCompanyEnumerationSucceed(OrderWarrantyAllianceEnumerationData data);

        void orderWarrantyAllianceCompanyEnumerationFailed(int code, String message);
    }

    interface IOrderWarrantyAllianceCompanyEnumerationPresenter extends IPresenter<IView> {
        void orderWarrantyAllianceCompanyEnumeration();

        /**
         * CallBack form with no other argument, like the view-bound form.
         */
        void orderWarrantyAllianceCompanyEnumeration(CallBack<OrderWarrantyAllianceEnumerationData> callBack);
    }

    //订单-补贴品牌服务商列表
    interface IWarrantyAllianceCompanyEnumerationView extends IView {
        /**
         * A separate enumeration with its own entity, WarrantyAllianceEnumerationData.
         */
        void warrantyAllianceCompanyEnumerationSucceed(WarrantyAllianceEnumerationData data);

        void warrantyAllianceCompanyEnumerationFailed(int code, String message);
    }

    interface IWarrantyAllianceCompanyEnumerationPresenter extends IPresenter<IView> {
        void warrantyAllianceCompanyEnumeration();
    }

    //检查远程申请
    interface ICheckApplyRemotePresenter extends IPresenter<IView> {
        /**
         * Its results go to ICheckApplyRemoteView, declared just after.
         */
        void getCheckApplyRemote(String orderId);
    }

    interface ICheckApplyRemoteView extends IView {
        /**
         * The remote-apply check arrives as CheckApplyRemoteData.
         */
        void checkApplyRemoteSucceed(CheckApplyRemoteData data);

        void checkApplyRemoteFailed(int code, String message);
    }

    //远程设备
    interface IGetRemoteDetailsPresenter extends IPresenter<IView> {
        /**
         * Paired with IGetRemoteDetailsView below.
         */
        void getRemoteDetails(String orderId);
    }

    interface IGetRemoteDetailsView extends IView {
        void getRemoteDetailsSucceed(RemoteDetailsData data);

        void getRemoteDetailsFailed(int code, String message);
    }

    //超距记录
    interface IExceedDistanceRecordPresenter extends IPresenter<IView> {
        /**
         * Reads the distance records that putExceedDistance adds to.
         */
        void getExceedDistanceRecord(String orderId);
    }

    interface IExceedDistanceRecordView extends IView {
        void exceedDistanceRecordSucceed(ExceedDistanceRecordData data);

        void exceedDistanceRecordFailed(int code, String message);
    }

    //提交超距
    interface IPutExceedDistanceView extends IView {
        /**
         * The outcome of submitting an exceed-distance report is a bare BaseResult.
         */
        void putExceedDistanceSucceed(BaseResult data);

        void putExceedDistanceFailed(int code, String message);
    }

    interface IPutExceedDistancePresenter extends IPresenter<IView> {
        /**
         * distance and location are strings, so units and format are up to the caller.
         */
        void putExceedDistance(String orderId, String distance, String extra, String location);
    }

    //订单 - 上门单 留言记录
    interface IGetOrderExamineRecordView extends IView {
        /**
         * The examine record arrives as OrderExamineRecordData.
         */
        void getOrderExamineRecordSucceed(OrderExamineRecordData data);

        void getOrderExamineRecordFailed(int code, String message);
    }

    interface IGetOrderExamineRecordPresenter extends IPresenter<IView> {
        void getOrderExamineRecord(String orderId);
    }

    //订单 - 留言与审核详情
    interface IGetOrderExamineDetailsView extends IView {
        /**
         * The details arrive as OrderExamineDetailsData, separate from the record list.
         */
        void getOrderExamineDetailsSucceed(OrderExamineDetailsData data);

        void getOrderExamineDetailsFailed(int code, String message);
    }

    interface IGetOrderExamineDetailsPresenter extends IPresenter<IView> {
        void getOrderExamineDetails(String orderId);
    }

    //工单 提交备注
    interface IAddWorkerOrderMemoView extends IView {
        /**
         * Adding a memo returns a bare BaseResult.
         */
        void addWorkerOrderMemoSucceed(BaseResult data);

        void addWorkerOrderMemoFailed(int code, String message);
    }

    interface IAddWorkerOrderMemoPresenter extends IPresenter<IView> {
        void addWorkerOrderMemo(String orderId, String address, String extra);
    }

    //超材费 详情
    interface IMaterialsSurchargeRecordsDetailsView extends IView {
        /**
         * The surcharge details arrive as MaterialsSurchargeRecordsDetailsData.
         */
        void materialsSurchargeRecordsDetailsSucceed(MaterialsSurchargeRecordsDetailsData data);

        void materialsSurchargeRecordsDetailsFailed(int code, String message);
    }

    interface IMaterialsSurchargeRecordsDetailsPresenter extends IPresenter<IView> {
        void getMaterialsSurchargeRecordsDetails(String orderId);
    }

    //超材费申请 费用项详情
    interface IMaterialsSurchargeItemDetailsView extends IView {
        /**
         * One item's surcharge detail arrives as MaterialsSurchargeItemDetailsData.
         */
        void materialsSurchargeItemDetailsSucceed(MaterialsSurchargeItemDetailsData data);

        void materialsSurchargeItemDetailsFailed(int code, String message);
    }

    interface IMaterialsSurchargeItemDetailsPresenter extends IPresenter<IView> {
        /**
         * Needs the order and the projectId of the item.
         */
        void getMaterialsSurchargeItemDetails(String orderId, String projectId);
    }

    //超材费申请
    interface IMaterialsSurchargeReportView extends IView {
        /**
         * The surcharge report arrives as MaterialsSurchargeReportData.
         */
        void materialsSurchargeReportSucceed(MaterialsSurchargeReportData data);

        void materialsSurchargeReportFailed(int code, String message);
    }

    interface IMaterialsSurchargeReportPresenter extends IPresenter<IView> {
        void getMaterialsSurchargeReport(String orderId);
    }

    //超材费 申请提交
    interface IUploadMaterialsSurchargeView extends IView {
        /**
         * The result of the final surcharge upload is a bare BaseResult.
         */
        void uploadMaterialsSurchargeSucceed(BaseResult data);

        void uploadMaterialsSurchargeFailed(int code, String message);
    }

    interface IUploadMaterialsSurchargePresenter extends IPresenter<IView> {
        /**
         * Ten positional strings, orderId first, buyPics ninth, remark last.
         */
        void uploadMaterialsSurchargeRecord(String orderId, String itemId, String buyConsult, String buyAddress, String buyUserName,
                                            String wangWang, String buyTime, String orderNumber, String buyPics, String remark);
    }

    //超材费 草稿获取
    interface IGetMaterialsSurchargeDraftView extends IView {
        /**
         * The draft arrives as MaterialsSurchargeRecordsDetailsDraftData, keyed by itemId.
         */
        void getMaterialsSurchargeDraftSucceed(MaterialsSurchargeRecordsDetailsDraftData data);

        void getMaterialsSurchargeDraftFailed(int code, String message);
    }

    interface IGetMaterialsSurchargeDraftPresenter extends IPresenter<IView> {
        void getMaterialsSurchargeRecordDraft(String itemId);
    }

    //超材费 草稿提交
    interface IUploadMaterialsSurchargeDraftView extends IView {
        /**
         * The result of saving a draft is a bare BaseResult.
         */
        void uploadMaterialsSurchargeDraftSucceed(BaseResult data);

        void uploadMaterialsSurchargeDraftFailed(int code, String message);
    }

    interface IUploadMaterialsSurchargeDraftPresenter extends IPresenter<IView> {
        /**
         * Eight strings with no orderId: drafts are keyed by itemId, matching
         * getMaterialsSurchargeRecordDraft.
         */
        void uploadMaterialsSurchargeRecordDraft(String itemId, String itemName, String buyAddress, String logistics, String orderNo, String buyPics, String buyReason, String remake);
    }


    //上传图片
    interface IUploadPraiseImagesView extends IView {
        /**
         * The result of an image upload is a bare BaseResult.
         */
        void uploadPraiseImagesViewSucceed(BaseResult task);

        void uploadPraiseImagesViewFailed(int code, String message);
    }

    interface IUploadPraiseImagesPresenter extends IPresenter<IView> {
        /**
         * Takes two URL strings, url and url1, plus type and content.
         */
        void uploadPraiseImagesView(String orderIds, String type, String content, String url, String url1);
    }

    //查询订单结算详情
    interface IOrdersSettlementDetailView extends IView {
        /**
         * The settlement detail arrives as OrderSettlementDetail.
         */
        void ordersSettlementDetailViewSucceed(OrderSettlementDetail data);

        void ordersSettlementDetailViewFailed(int code, String message);
    }

    interface IOrdersSettlementDetailPresenter extends IPresenter<IView> {
        void getOrdersSettlementDetail(String id);
    }

    /**
     * The result of a settlement is a bare BaseResult.
     */
    interface ISettlementView extends IView {
        void settlementViewSucceed(BaseResult result);

        void settlementViewFailed(int code, String message);
    }

    interface ISettlementPresenter extends IPresenter<IView> {
        /**
         * isGrab is the one boolean among the strings address, time and extra.
         */
        void settlement(boolean isGrab, String address, String time, String extra);
    }

    //记录列表
    interface IRecordListView extends IView {
        /**
         * The records for an order arrive as RecordListData.
         */
        void getRecordListSucceed(RecordListData data);

        void getRecordListFailed(int code, String message);
    }

    interface IRecordListPresenter extends IPresenter<IView> {
        void getRecordList(String orderId);
    }

    //提交记录
    interface IRecordView extends IView {
        /**
         * The result of adding a record is a bare BaseResult.
         */
        void recordSucceed(BaseResult data);

        void recordFailed(int code, String message);
    }

    interface IRecordPresenter extends IPresenter<IView> {
        /**
         * type, content and extra are strings sent with the order id.
         */
        void record(String orderId, String type, String content, String extra);
    }

    //服务报告
    interface IServiceReportView extends IView {
        /**
         * The service report arrives as ServiceReportData.
         */
        void getServiceReportSucceed(ServiceReportData data);

        void getServiceReportFailed(int code, String message);
    }

    interface IServiceReportPresenter extends IPresenter<IView> {
        void getServiceReport(String orderId);
    }

    //支付
    interface IOrderPayView extends IView {
        /**
         * The payment result is a bare BaseResult.
         */
        void setPaySucceed(BaseResult data);

        void setPayFailed(int code, String message);
    }

    interface IOrderPayPresenter extends IPresenter<IView> {
        void setPay(String orderId);
    }

    //全部组员
    interface IAllGroupMemberView extends IView {
        /**
         * Success carries no data, so the member list must reach the view some other way.
         */
        void getAllGroupMemberListSucceed();

        void getAllGroupMemberListFailed(int code, String message);
    }

    interface IAllGroupMemberPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments.
         */
        void getAllGroupMemberList();
    }

    interface IRepairLibrariesView extends IView {
        void getRepairKnowledgeLibrariesSucceed(RepairLibrariesData data);

        void getRepairKnowledgeLibrariesFailed(int code, String message);
    }

    interface IRepairLibrariesPresenter extends IPresenter<IView> {
        /**
         * Paged by the ints page and pageCount. needPriceIncludeAllString is passed as a String.
         */
        void getRepairKnowledgeLibraries(String keyWord, String tagGroup, String needPriceIncludeAllString, int page, int pageCount );
    }

    interface IRepairLibrariesDetailView extends IView {
        void getRepairKnowledgeLibrariesDetailSucceed(RepairLibrariesDetailData data);

        void getRepairKnowledgeLibrariesDetailFailed(int code, String message);
    }

    interface IRepairLibrariesDetailPresenter extends IPresenter<IView> {
        /**
         * A detail is looked up by its own id.
         */
        void getRepairKnowledgeLibrariesDetail(String id);
    }

    //修改地址
    interface IEditUserAddressView extends IView {
        /**
         * The result of setting the address is a bare BaseResult.
         */
        void setUserAddressSucceed(BaseResult data);

        void setUserAddressFailed(int code, String message);
    }

    interface IEditUserAddressPresenter extends IPresenter<IView> {
        /**
         * Six strings, from address to phoneNum, sent positionally.
         */
        void setUserAddress(String address, String provinceName, String cityName, String districtIdName, String userName, String phoneNum);
    }

    //获取地址
    interface IOrderAddressView extends IView {
        /**
         * The order address arrives as OrderAddressData.
         */
        void getOrderAddressSuccess(OrderAddressData data);

        void getOrderAddressFailed(int code, String message);
    }

    interface IOrderAddressPresenter extends IPresenter<IView> {
        void getOrderAddress(String orderId);
    }

    //改虚拟电话
    interface IChangeVirtualPhoneNumView extends IView {
        /**
         * The new virtual number arrives as VirtualPhoneNumData.
         */
        void changeVirtualPhoneNumSucceed(VirtualPhoneNumData data);

        void changeVirtualPhoneNumFailed(int code, String message);
    }

    interface IChangeVirtualPhoneNumPresenter extends IPresenter<IView> {
        /**
         * Takes one string, named address.
         */
        void changeVirtualPhoneNum(String address);
    }

    //获取联系电话列表
    interface IGetContactsListView extends IView {
        /**
         * The contacts arrive as ContactsListData.
         */
        void getContactsListSucceed(ContactsListData data);

        void getContactsListFailed(int code, String message);
    }

    interface IGetContactsListPresenter extends IPresenter<IView> {
        void getContactsList();
    }

    //获取好评、分享红包类型列表
    interface IGetBusinessPraiseTypeListView extends IView {
        /**
         * The type list arrives as BusinessPraiseTypeListData.
         */
        void getBusinessPraiseTypeListSucceed(BusinessPraiseTypeListData data);

        void getBusinessPraiseTypeListFailed(int code, String message);
    }

    interface IGetBusinessPraiseTypeListPresenter extends IPresenter<IView> {
        void getBusinessPraiseTypeList();
    }

    //红包活动信息
    interface IGetRedBagActivityInfoView extends IView {
        /**
         * One activity's info arrives as RedBagActivityInfoData, looked up by id.
         */
        void getRedBagActivityInfoSucceed(RedBagActivityInfoData data);

        void getRedBagActivityInfoFailed(int code, String message);
    }

    interface IRedBagActivityInfoPresenter extends IPresenter<IView> {
        void getRedBagActivityInfo(String id);
    }

    //红包活动
    interface IGetRedBagActivityView extends IView {
        /**
         * The activity list takes no arguments and arrives as RedBagActivityData.
         */
        void getRedBagActivitySucceed(RedBagActivityData data);

        void getRedBagActivityFailed(int code, String message);
    }

    interface IRedBagActivityPresenter extends IPresenter<IView> {
        void getRedBagActivity();
    }

    //完工组员列表
    interface IGetGroupCompleteWorkersListView extends IView {
        /**
         * The completing workers arrive as GroupCompleteWorkersListData.
         */
        void getGroupCompleteWorkersListSucceed(GroupCompleteWorkersListData data);

        void getGroupCompleteWorkersListFailed(int code, String message);
    }

    interface IGetGroupCompleteWorkersListPresenter extends IPresenter<IView> {
        /**
         * Needs both orderId and groupId.
         */
        void getGroupCompleteWorkersList(String orderId, String groupId);
    }

    //提交真实电话号码
    interface ISubmitRealPhoneView extends IView {
        /**
         * The result of submitting the real phone number is a bare BaseResult.
         */
        void getSubmitRealPhoneSucceed(BaseResult data);

        void getSubmitRealPhoneFailed(int code, String message);
    }

    interface ISubmitRealPhonePresenter extends IPresenter<IView> {
        /**
         * Sends two strings, address and reason.
         */
        void submitRealPhone(String address, String reason);
    }

    //获取留言申请记录
    interface IGetReminderRecordView extends IView {
        /**
         * The reminder records arrive as ReminderRecordData.
         */
        void getReminderRecordSucceed(ReminderRecordData data);

        void getReminderRecordFailed(int code, String message);
    }

    interface IGetReminderRecordPresenter extends IPresenter<IView> {
        void getReminderRecord(String orderId);
    }

    //获取留言
    interface IGetReminderInfoView extends IView {
        /**
         * The reminder info arrives as ReminderInfoData.
         */
        void getReminderInfoSucceed(ReminderInfoData data);

        void getReminderInfoFailed(int code, String message);
    }

    interface IGetReminderInfoPresenter extends IPresenter<IView> {
        void getReminderInfo(String orderId);
    }

    //回复留言
    interface IReplayReminderView extends IView {
        /**
         * The result of a reply is a bare BaseResult.
         */
        void replayReminderSucceed(BaseResult data);

        void replayReminderFailed(int code, String message);
    }

    interface IReplayReminderPresenter extends IPresenter<IView> {
        void replayReminder(String id, String address);
    }

    //工单用户结算确认码-申请码
    interface IApplyUserConfirmCodeView extends IView {
        /**
         * Applying for a confirm code returns a bare BaseResult.
         */
        void applyUserConfirmCodeSucceed(BaseResult data);

        void applyUserConfirmCodeFailed(int code, String message);
    }

    interface IApplyUserConfirmCodePresenter extends IPresenter<IView> {
        /**
         * Takes the same two-string shape as verifyUserConfirmCode.
         */
        void applyUserConfirmCode(String address, String phone);
    }

    //工单用户结算确认码-校验
    interface IVerifyApplyUserConfirmCodeView extends IView {
        /**
         * The verify result is a bare BaseResult.
         */
        void verifyUserConfirmCodeSucceed(BaseResult data);

        void verifyUserConfirmCodeFailed(int code, String message);
    }

    interface IVerifyApplyUserConfirmCodePresenter extends IPresenter<IView> {
        void verifyUserConfirmCode(String address, String phone);

        /**
         * CallBack<BaseResult> form, letting a caller act on verification without the view.
         */
        void verifyUserConfirmCode(String address, String phone, CallBack<BaseResult> callBack);
    }

    //服务确认码
    interface ISubmitServiceConfirmCodeView extends IView {
        /**
         * Submitting the service confirm code returns a bare BaseResult.
         */
        void submitServiceConfirmCodeSucceed(BaseResult data);

        void submitServiceConfirmCodeFailed(int code, String message);
    }

    interface ISubmitServiceConfirmCodePresenter extends IPresenter<IView> {
        /**
         * remark sits between address and phone.
         */
        void submitServiceConfirmCode(String address, String remark, String phone);
    }

    interface IGetUserServiceConfirmCodeView extends IView {
        /**
         * The user's service confirm code arrives in a BaseResult.
         */
        void getUserServiceConfirmCodeSucceed(BaseResult data);

        void getUserServiceConfirmCodeFailed(int code, String message);
    }

    interface IGetUserServiceConfirmCodePresenter extends IPresenter<IView> {
        void getUserServiceConfirmCode(String address);
    }

    //修改用户电话
    interface IOrderModifyUserPhoneView extends IView {
        /**
         * A phone-change result is a bare BaseResult under the generic names modifySucceed and
         * modifyFailed.
         */
        void modifySucceed(BaseResult data);

        void modifyFailed(int code, String message);
    }

    interface IOrderModifyUserPhonePresenter extends IPresenter<IView> {
        void modifyUserPhone(String address, String phone);
    }

    //公司接单/拒绝接单协议状态
    interface IGetCompanyUndertakeAgreementStatusView extends IView {
        /**
         * Receives an int type next to the data, so a view can tell which request the reply
         * belongs to.
         */
        void getCompanyUndertakeAgreementStatusSucceed(CompanyUndertakeStatusData data, int type);

        void getCompanyUndertakeAgreementStatusFailed(int code, String message);
    }

    interface IGetCompanyUndertakeAgreementStatusPresenter extends IPresenter<IView> {
        /**
         * Sends an int feesType with a string.
         */
        void getCompanyUndertakeAgreementStatus(String address, int feesType);

        /**
         * Takes companyId and a CallBack<CompanyUndertakeStatusData>. The callback has no slot for
         * the int type the view method receives.
         */
        void getCompanyUndertakeAgreementStatus(String companyId, CallBack<CompanyUndertakeStatusData> callBack);
    }

    //不同意公司接单的类型
    interface IGetDisagreeCompanyUndertakeTypeView extends IView {
        /**
         * The disagreement types arrive as DisagreeCompanyUndertakeType.
         */
        void getDisagreeCompanyUndertakeTypeSucceed(DisagreeCompanyUndertakeType data);

        void getDisagreeCompanyUndertakeTypeFailed(int code, String message);
    }

    interface IGetDisagreeCompanyUndertakeTypePresenter extends IPresenter<IView> {
        /**
         * Supplies the choices that applyDisagreeCompanyUndertakeAgreement takes as its type.
         */
        void getDisagreeCompanyUndertakeType(String companyId);
    }

    //申请不同意公司接单协议
    interface IApplyDisagreeCompanyUndertakeAgreementView extends IView {
        void applyDisagreeCompanyUndertakeAgreementSucceed(BaseResult data);

        void applyDisagreeCompanyUndertakeAgreementFailed(int code, String message);
    }

    interface IApplyDisagreeCompanyUndertakeAgreementPresenter extends IPresenter<IView> {
        /**
         * type is a string sent with companyId.
         */
        void applyDisagreeCompanyUndertakeAgreement(String companyId, String type);
    }

    //不同意公司接单协议
    interface IDisagreeCompanyUndertakeAgreementView extends IView {
        /**
         * The result of the disagree action is a bare BaseResult.
         */
        void disagreeCompanyUndertakeAgreementSucceed(BaseResult data);

        void disagreeCompanyUndertakeAgreementFailed(int code, String message);
    }

    interface IDisagreeCompanyUndertakeAgreementPresenter extends IPresenter<IView> {
        void disagreeCompanyUndertakeAgreement(String companyId);
    }

    //同意公司接单协议
    interface IAgreeCompanyUndertakeAgreementView extends IView {
        /**
         * The result of the agree action is a bare BaseResult.
         */
        void agreeCompanyUndertakeAgreementSucceed(BaseResult data);

        void agreeCompanyUndertakeAgreementFailed(int code, String message);
    }

    interface IAgreeCompanyUndertakeAgreementPresenter extends IPresenter<IView> {
        void agreeCompanyUndertakeAgreement(String companyId);
    }

    //公司接单协议地址
    interface IGetCompanyUndertakeAgreementUrlView extends IView {
        /**
         * The agreement URL arrives as CompanyUndertakeAgreementUrlData.
         */
        void getCompanyUndertakeAgreementUrlSucceed(CompanyUndertakeAgreementUrlData data);

        void getCompanyUndertakeAgreementUrlFailed(int code, String message);
    }

    interface IGetCompanyUndertakeAgreementUrlPresenter extends IPresenter<IView> {
        void getCompanyUndertakeAgreementUrl(String companyId);
    }

    //触发区域指导
    interface ITriggerServiceAreaGuideOnActionView extends IView {
        /**
         * The guide-trigger result arrives as TriggerServiceAreaGuideData.
         */
        void triggerServiceAreaGuideOnActionSucceed(TriggerServiceAreaGuideData data);

        void triggerServiceAreaGuideOnActionFailed(int code, String message);
    }

    interface ITriggerServiceAreaGuideOnActionPresenter extends IPresenter<IView> {
        /**
         * Three strings, with OperationType first.
         */
        void triggerServiceAreaGuideOnAction(String OperationType, String orderId, String uniqueTag);

        /**
         * CallBack<TriggerServiceAreaGuideData> form with the same three strings.
         */
        void triggerServiceAreaGuideOnAction(String OperationType, String orderId, String uniqueTag, CallBack<TriggerServiceAreaGuideData> callBack);
    }

    //检测地址是否在服务区域内
    //（是否显示指导卡片）
    interface ICheckShowServiceAreaMismatchTipView extends IView {
        /**
         * The area-mismatch check arrives as CheckShowServiceAreaMismatchTipData.
         */
        void checkShowServiceAreaMismatchTipSucceed(CheckShowServiceAreaMismatchTipData data);

        void checkShowServiceAreaMismatchTipFailed(int code, String message);
    }

    interface ICheckShowServiceAreaMismatchTipPresenter extends IPresenter<IView> {
        void checkShowServiceAreaMismatchTip(String orderId);
    }

    //检测品类是否匹配
    //（是否显示指导卡片）
    interface ICheckShowCategoryMismatchTipView extends IView {
        /**
         * The category-mismatch check arrives as CheckShowCategoryMismatchTipData.
         */
        void checkShowCategoryMismatchTipSucceed(CheckShowCategoryMismatchTipData data);

        void checkShowCategoryMismatchTipFailed(int code, String message);
    }

    interface ICheckShowCategoryMismatchTipPresenter extends IPresenter<IView> {
        void checkShowCategoryMismatchTip(String orderId);
    }

    //查询是否显示接单/拒单薪享岗相关入口
    interface IGetShowCompanyUndertakeStatusView extends IView {
        /**
         * The undertake-status flags arrive as ShowCompanyUndertakeStatusData.
         */
        void getShowCompanyUndertakeStatusSucceed(ShowCompanyUndertakeStatusData data);

        void getShowCompanyUndertakeStatusFailed(int code, String message);
    }

    interface IGetShowCompanyUndertakeStatusPresenter extends IPresenter<IView> {
        void getShowCompanyUndertakeStatus(String companyId);
    }

    //获取调价详情
    interface IOrderPriceAdjustDetailView extends IView {
        /**
         * The price-adjust detail arrives as OrderPriceAdjustDetailData.
         */
        void getOrderPriceAdjustDetailSucceed(OrderPriceAdjustDetailData data);

        void getOrderPriceAdjustDetailFailed(int code, String message);
    }

    interface IOrderPriceAdjustDetailPresenter extends IPresenter<IView> {
        void getOrderPriceAdjustDetail(String orderId);
    }

    //获取补贴订单详情
    interface IOrderSubsidyDetailView extends IView {
        /**
         * The subsidy detail arrives as OrderSubsidyDetailData.
         */
        void getOrderSubsidyDetailSucceed(OrderSubsidyDetailData data);

        void getOrderSubsidyDetailFailed(int code, String message);
    }

    interface IOrderSubsidyDetailPresenter extends IPresenter<IView> {
        void getOrderSubsidyDetail(String orderId);
    }

    /**
     * 获取可预约时间点
     */
    interface IGetAppointTimeConfigView extends IView {
        /**
         * The time config arrives as AppointTimeConfigData.
         */
        void getAppointTimeConfigSucceed(AppointTimeConfigData datas);

        void getAppointTimeConfigFailed(int code, String message);
    }

    interface IGetAppointTimeConfigPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments.
         */
        void getAppointTimeConfig();
    }

    /**
     * 判断用户是否已申请价格调整
     */
    interface ICheckExistOrderPriceAdjustView extends IView {
        /**
         * Receives isShowErrorMsg next to the data. The request takes the same flag, so one view
         * can answer quietly or loudly.
         */
        void checkExistOrderPriceAdjustSucceed(CheckExistOrderPriceAdjustData data, boolean isShowErrorMsg);

        void checkExistOrderPriceAdjustFailed(int code, String message);
    }

    interface ICheckExistOrderPriceAdjustPresenter extends IPresenter<IView> {
        /**
         * isShowErrorMsg is the only boolean argument besides the order id.
         */
        void checkExistOrderPriceAdjust(String orderId, boolean isShowErrorMsg);
    }

    //审核通过
    interface IExamineOrderPriceAdjustView extends IView {
        /**
         * The result of an approval is a bare BaseResult.
         */
        void examineOrderPriceAdjustSucceed(BaseResult data);

        void examineOrderPriceAdjustFailed(int code, String message);
    }

    interface IExamineOrderPriceAdjustPresenter extends IPresenter<IView> {
        /**
         * message here is a request argument, not the failure text the view receives.
         */
        void examineOrderPriceAdjust(String orderId, String status, String message);
    }

    /**
     * 取消用户调价申请
     */
    interface ICancelOrderPriceAdjustView extends IView {
        /**
         * The result of a cancellation is a bare BaseResult.
         */
        void cancelOrderPriceAdjustSucceed(BaseResult data);

        void cancelOrderPriceAdjustFailed(int code, String message);
    }

    interface ICancelOrderPriceAdjustPresenter extends IPresenter<IView> {
        /**
         * Needs both orderId and the id of the adjustment.
         */
        void cancelOrderPriceAdjust(String orderId, String id);
    }

    /**
     * 获取价格调整列表
     */
    interface IGetOrderPriceAdjustListView extends IView {
        /**
         * The adjustment list arrives as OrderPriceAdjustListData.
         */
        void getOrderPriceAdjustListSucceed(OrderPriceAdjustListData data);

        void getOrderPriceAdjustListFailed(int code, String message);
    }

    interface IGetOrderPriceAdjustListPresenter extends IPresenter<IView> {
        void getOrderPriceAdjustList(String orderId);
    }

    /**
     * The result of applying for an adjustment is a bare BaseResult.
     */
    interface IApplyOrderPriceAdjustView extends IView {
        void applyOrderPriceAdjustSucceed(BaseResult data);

        void applyOrderPriceAdjustFailed(int code, String message);
    }

    interface IApplyOrderPriceAdjustPresenter extends IPresenter<IView> {
        /**
         * price is a string, so parsing is left to either side.
         */
        void applyOrderPriceAdjust(String orderId, String price, String adjustments, String remarks);
    }

    /**
     * 获取 700 虚拟号码收集记录
     */

    interface IGet700VirtualNumberReportRecordView extends IView {
        /**
         * The record list arrives as VirtualNumRecordData.
         */
        void get700VirtualNumberReportRecordSucceed(VirtualNumRecordData data);

        void get700VirtualNumberReportRecordFailed(int code, String message);
    }

    interface IGet700VirtualNumberReportRecordPresenter extends IPresenter<IView> {
        /**
         * Takes the order and virtualTel, the same pair as the status check below.
         */
        void get700VirtualNumberReportRecord(String orderId, String virtualTel);
    }

    // 校验 700 虚拟号临时关闭状态
    interface ICheck700VirtualNumberReportStatusView extends IView {
        /**
         * The status arrives as CheckVirtualNumReportStatusData.
         */
        void check700VirtualNumberReportStatusSucceed(CheckVirtualNumReportStatusData data);

        void check700VirtualNumberReportStatusFailed(int code, String message);
    }

    interface ICheck700VirtualNumberReportStatusPresenter extends IPresenter<IView> {
        void check700VirtualNumberReportStatus(String orderId, String virtualTel);
    }

    // 提交收集虚拟电话 700 号码
    interface ICommit700VirtualNumberReportView extends IView {
        /**
         * The commit result arrives as CommitVirtualNumReportData.
         */
        void commit700VirtualNumberReportSucceed(CommitVirtualNumReportData data);

        /**
         * Names its message errorMsg; the signature matches the other failure methods.
         */
        void commit700VirtualNumberReportFailed(int code, String errorMsg);
    }

    interface ICommit700VirtualNumberReportPresenter extends IPresenter<IView> {
        /**
         * Sends both the virtual and the real phone.
         */
        void commit700VirtualNumberReport(String orderId, String virtualPhone, String realPhone);
    }

    // 680 虚拟电话号码 收集
    interface ICollectVirtualNumberReportReportView extends IView {
        /**
         * The collect result arrives as CollectVirtualNumReportData.
         */
        void collectVirtualNumberReportSucceed(CollectVirtualNumReportData data);

        void collectVirtualNumberReportFailed(int code, String errorMsg);
    }

    interface ICollectVirtualNumberReportPresenter extends IPresenter<IView> {
        /**
         * The view-bound form needs only orderId.
         */
        void collectVirtualNumberReport(String orderId);

        /**
         * CallBack<CollectVirtualNumReportData> form.
         */
        void collectVirtualNumberReport(String orderId, CallBack<CollectVirtualNumReportData> callBack);
    }


    /**
     * 获取订单退还凭证
     */

    interface IGetAccessoryReturnVoucherView extends IView {
        /**
         * The voucher arrives as AccessoryReturnVoucherData.
         */
        void getAccessoryReturnVoucherSucceed(AccessoryReturnVoucherData data);

        void getAccessoryReturnVoucherFailed(int code, String errorMsg);
    }

    interface IGetAccessoryReturnVoucherPresenter extends IPresenter<IView> {
        /**
         * Looked up by order id only.
         */
        void getAccessoryReturnVoucher(String orderId);
    }

}
