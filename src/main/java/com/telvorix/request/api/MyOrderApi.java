/*
 * Declares a Retrofit service that turns each method call into one HTTP request and wraps the
 * decoded reply in an RxJava 1 Observable. Paths are relative, so they resolve against the base
 * URL of whichever Retrofit instance builds the service. That instance needs an RxJava call
 * adapter and a response converter, neither of which is set here. No state is shared between
 * methods: @Path arguments fill URL placeholders, @FieldMap fills form bodies, @QueryMap and
 * @Query fill query strings, and @Body maps are serialized whole. Many methods pin a
 * telvorix-api-version header, so two methods on one path can differ only in that header.
 */
package com.telvorix.request.api;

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
import com.galmelor.lib_common.base.BaseResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Nothing here requires one call before another. The returned Observables are cold, so each
 * subscription sends a new request. Subscribing twice to one Observable repeats the request,
 * including any POST or PUT side effect, and unsubscribing before the reply arrives cancels the
 * underlying call.
 */
public interface MyOrderApi {

    /**
     * Query map entries become query parameters. Retrofit rejects a null key or value with an
     * IllegalArgumentException when it builds the request, so callers must leave out an absent
     * filter rather than map it to null. The reply decodes into GradOrderListData.
     */
    @GET("worker_order_grab_tasks")
    @Headers("telvorix-api-version:3.6.22")
    Observable<GradOrderListData> getGradOrderList(@QueryMap Map<String, String> map);

    /**
     * Tab data comes from orders/tab with the same version header as getOrderList and
     * getCompleteOrderList. A change to that header on one of these should be weighed against the
     * others.
     */
    @GET("orders/tab")
    @Headers("telvorix-api-version:3.6.22")
    Observable<OrderTabData> getOrderTab(@QueryMap Map<String, String> map);

    /**
     * 获取工单列表
     *
     * @param map
     * @return
     */
    @GET("orders")
    @Headers("telvorix-api-version:3.6.22")
    Observable<WorkOrderData> getOrderList(@QueryMap Map<String, String> map);

    /**
     * 讨论点  新的工单列表接口
     *
     * @param map
     * @return
     */
    @GET("orders")
    @Headers("telvorix-api-version:3.6.22")
    Observable<WorkOrderData> getCompleteOrderList(@QueryMap Map<String, String> map);

    /**
     * @return 获取地址信息
     */
    @GET("orders/{id}/address")
    Observable<OrderAddressData> getOrderAddress(@Path("id") String id);

    /**
     * 工单结算接口
     *
     * @param fields
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/orders/{orderId}/settlement")
    @Headers("telvorix-api-version:3.6.22")
    Observable<BaseResult> settlementNew(@Path("orderId") String order_id, @FieldMap Map<String, String> fields);

    /**
     * 获取待抢单详情
     *
     * @param order_id workerId workerName
     * @return data
     */
    @GET("worker_order_grab_tasks/{order_id}")
    @Headers("telvorix-api-version:3.6.22")
    Observable<OrderDetailData> getGradOrderDetail(@Path("order_id") String order_id, @QueryMap Map<String, String> fields);

    /**
     * 获取工单详情
     *
     * @param order_id workerId workerName
     * @return data
     */
    @GET("orders/{order_id}")
    @Headers("telvorix-api-version:3.6.22")
    Observable<OrderDetailData> getOrderDetail(@Path("order_id") String order_id, @QueryMap Map<String, String> fields);

    /**
     * 获取工单留言数
     *
     * @return data
     */
    @GET("order_leaving_message_num")
    @Headers("telvorix-api-version:3.6.22")
    Observable<LeaveMsgNumData> getOrderLeavingMessageNum();

    /**
     * 工单退回
     *
     * @param order_id
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @PUT("orders/{order_id}/return")
    @Headers("telvorix-api-version:3.5.71")
    Observable<OrderAppointsData> return_order(@Path("order_id") String order_id, @FieldMap Map<String, String> fields);

    /**
     * 发起预约申请
     *
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/appoints")
    @Headers("telvorix-api-version:3.6.10")
    Observable<OrderAppointsData> submit(@Path("order_id") String order_id, @FieldMap Map<String, String> fields);

    /**
     * 调整预约时间
     *
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @PUT("orders/{order_id}/appoints")
    @Headers("telvorix-api-version:3.6.10")
    Observable<BaseResult> modify(@Path("order_id") String order_id, @FieldMap Map<String, String> fields);

    /**
     * 预约延期
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @PUT("orders/{order_id}/delay")
    Observable<OrderAppointsData> delay(@Path("order_id") String orderId, @FieldMap Map<String, String> fields);

    /**
     * @param orderId
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/groups/set_tag")
    Observable<BaseResult> setPay(@Path("order_id") String orderId, @FieldMap Map<String, String> field);

    /**
     * 获取预约类型列表
     *
     * @param fields
     * @return
     */
    @GET("orders/appoint_schedule_type_list")
    @Headers("telvorix-api-version:3.6.08")
    Observable<AppointListData> getAppointList(@QueryMap Map<String, String> fields);

    /**
     * 获取原厂配件
     *
     * @param accessory_id
     * @return
     */
    @GET("accessories/{id}/factory")
    Observable<FactoryData> getFactory(@Path("id") String accessory_id);

    /**
     * 服务网点点击
     *
     * @param order_id
     * @return
     */
    @PUT("orders/{id}/called/time")
    Observable<BaseResult> calledTime(@Path("id") String order_id);

    /**
     * 经销商可访问接口
     *
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.34")
    @POST("accessories/jd_range_check")
    Observable<BaseResult> getjdRangeCheck(@FieldMap Map<String, String> fields);

    /**
     * 京东经销商申请配件页面
     *
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.62")
    @POST("accessories/apply_check")
    Observable<ApplyCheckData> getApplyCheck(@FieldMap Map<String, String> fields);

    /**
     * 获取配件退货凭证服务报告项（子订单）
     * 当分单后仍有配件需要退货，则子工单与分单工单共用此接口进行退回凭证的填写
     *
     * @param parts
     * @return
     */
    @GET("accessory_return_voucher/service_report_item")
    @Headers("telvorix-api-version:3.5.62")
    Observable<AccessoryReturnVoucherData> getAccessoryReturnVoucher(@QueryMap Map<String, String> parts);

    /**
     * 催单回复
     *
     * @param reminder_id
     * @param fields
     * @return
     */
    @Headers("telvorix-api-version:3.6.18")
    @POST("orders/{reminder_id}/reminder_reply")
    @FormUrlEncoded
    Observable<BaseResult> replayReminder(@Path("reminder_id") String reminder_id, @FieldMap Map<String, String> fields);

    /**
     * 获取产品服务项目列表
     *
     * @param order_id
     * @param product_id
     * @return
     */
    @Headers("telvorix-api-version:3.6.03")
    @GET("orders/{order_id}/products/{product_id}/services")
    Observable<ProjectListData> getProjectList(@Path("order_id") String order_id,
                                               @Path("product_id") String product_id);

    /**
     * Only the three path segments are sent. This is a PUT with no body parameter, so Retrofit
     * sends an empty request body. The product segment here is order_products, while
     * getProjectList reads products, so the two paths differ even though both take a product_id. A
     * null path value throws IllegalArgumentException, and non-null values are URL-encoded.
     */
    @Headers("telvorix-api-version:3.5.8")
    @PUT("orders/{order_id}/order_products/{product_id}/services/{id}")
    Observable<BaseResult> submitServices(@Path("order_id") String order_id,
                                          @Path("product_id") String product_id,
                                          @Path("id") String id);

    /**
     * 维修服务网点枚举
     *
     * @return
     */
    @Headers("telvorix-api-version:3.5.48")
    @GET("orders/worker_warranty_alliance_company_enumeration")
    Observable<WarrantyAllianceEnumerationData> warrantyAllianceEnumerationData();


    /**
     * 检查工单是否已承接
     *
     * @return
     */
    @Headers("telvorix-api-version:3.5.48")
    @GET("orders/checkOrderIsUndertake")
    Observable<OrderIsUndertakeData> checkOrderIsUndertake(@QueryMap Map<String, String> map);

    /**
     * 获取配件申请列表
     *
     * @param order_id
     * @return
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("orders/{id}/accessories")
    Observable<AccessoriesListData> getAccessoriesList(@Path("id") String order_id,
                                                       @QueryMap Map<String, String> pageParams);

    /**
     * 服务网点获取配件申请列表详情
     *
     * @return
     */
    @Headers("telvorix-api-version:3.5.98")
    @GET("accessories/{id}")
    Observable<AccessoriesListDetailData> getAccessoriesListDetail(@Path("id") String id);

    /**
     * 获取语音叫号剩余次数和提示
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.44")
    @POST("orders/{order_id}/get_call_number")
    Observable<CallNumberData> getCallNumber(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * 通话结束后回调
     *
     * @param field
     * @return
     */
    @POST("orders/{order_id}/call_callback")
    @FormUrlEncoded
    Observable<BaseResult> getCallBack(@Path("order_id") String order_id, @FieldMap Map<String, String> field);

    /**
     * 获取服务报告
     * GET /orders/{id}/service_report
     *
     * @return
     */
    @GET("orders/{id}/service_report")
    Observable<ServiceReportData> getServiceReport(@Path("id") String id);

    /**
     * 获取服务报告项
     *
     * @return
     */
    @GET("orders/{orderId}/products/{productId}/service_report_items")
    @Headers("telvorix-api-version:3.6.08")
    Observable<ServiceReportItemsData> getServiceReportItems(@Path("orderId") String orderId,
                                                             @Path("productId") String productId,
                                                             @Query("service_item_id") String service_item_id);

    /**
     * 部件状态
     *
     * @param path
     * @return
     */
    @GET("orders/{id}/accessory_info")
    @Headers("telvorix-api-version:3.5.90")
    Observable<AccessoryInfoData> getAccessoryInfo(
            @Path("id") String path,
            @QueryMap Map<String, String> fields
    );

    /**
     * 配件重新申请
     *
     * @param order_id
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("accessories/{id}")
    @Headers("telvorix-api-version:3.5.62")
    Observable<BaseResult> accessoriesAgainApplyFor(@Path("id") String order_id,
                                                    @FieldMap Map<String, String> map);

    /**
     * 配件重新申请
     * @param order_id
     * @param accessory_id
     * @param map
     * @return
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.86")
    @POST("orders/{id}/accessories/{accessory_id}/reapply")
    Observable<BaseResult> accessoriesReapply(@Path("id") String order_id,
                                              @Path("accessory_id") String accessory_id,
                                              @FieldMap Map<String,String>map);

    /**
     * The map is posted as a form body to orders/{id}/accessories. getAccessoriesList reads that
     * same path with GET, so only the verb, the parameters and the header tell the two apart.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.86")
    @POST("orders/{id}/accessories")
    Observable<BaseResult> accessoriesListApplyFor(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * The map is posted as a form body to the return action of a single accessory, keyed by the
     * accessory id in the path. The reply is only a BaseResult, so updated accessory data has to
     * be fetched again, for example through getAccessoriesListDetail.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.86")
    @POST("accessories/{id}/return")
    Observable<BaseResult> accessoriesListReturn(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * This is a PUT with no body parameter, so Retrofit sends an empty body. Unlike the
     * neighbouring accessory calls it carries no version header, so the request goes out without
     * telvorix-api-version.
     */
    @PUT("accessories/{id}/sign_in")
    Observable<BaseResult> accessoriesListSignIn(@Path("id") String id);

    /**
     * The whole map goes into the form body. Key names must match what the endpoint reads, because
     * nothing here checks or renames them.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.67")
    @POST("orders/{order_id}/add_worker_order_memo")
    Observable<BaseResult> addWorkerOrderMemo(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    @Headers("telvorix-api-version:3.5.97")
    @POST("worker/agree_undertake_warranty_alliance_company")
    Observable<BaseResult> agreeCompanyUndertakeAgreement(@Body Map<String, Object> map);

    /**
     * The map is serialized as the request body and posted to the not_agree_and_apply path. It
     * shares the body convention and version header with the agree and directly-disagree calls;
     * only the path segment differs.
     */
    @Headers("telvorix-api-version:3.5.97")
    @POST("worker/not_agree_and_apply_undertake_warranty_alliance_company")
    Observable<BaseResult> applyDisagreeCompanyUndertakeAgreement(@Body Map<String, Object> map);

    /**
     * The parameter is typed HashMap rather than Map, so a caller holding another Map
     * implementation must copy it into a HashMap first. The entries are still form encoded. No
     * order id appears in the path, so anything that identifies the order has to travel in the
     * fields.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.20")
    @POST("confirm_price_adjust_orders_by_expected_money")
    Observable<BaseResult> applyOrderPriceAdjust(@FieldMap HashMap<String, String> map);

    /**
     * The fields are posted under orders/{worker_order_id}. verifyUserConfirmCode posts to a
     * sibling path with the same placeholder name and the same version header.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.92")
    @POST("orders/{worker_order_id}/apply_user_confirm_service_code")
    Observable<BaseResult> applyUserConfirmCode(@Path("worker_order_id") String worker_order_id,
                                                @FieldMap Map<String, String> map);

    /**
     * The path holds no id, so the order being rescheduled has to be named in the form fields. The
     * reply decodes as OrderAppointsData, the same type that return_order, submit and delay
     * return.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.73")
    @POST("orders/appoint_schedule_update")
    Observable<OrderAppointsData> appointScheduleUpdate(@FieldMap Map<String, String> map);

    /**
     * The map is posted as a form body to orders/{id}/costs without a version header. getBills
     * reads the same path with GET. checkBillsApply, by contrast, queries the singular cost/check.
     */
    @FormUrlEncoded
    @POST("orders/{id}/costs")
    Observable<BaseResult> billsApplyFor(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * The map is posted to worker/call_log_add. With no path placeholder, the fields alone
     * describe the logged call.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.00")
    @POST("worker/call_log_add")
    Observable<BaseResult> callLogAdd(@FieldMap Map<String, String> map);

    /**
     * This posts to the cancel action of the price adjustment with the given id. Like
     * examineOrderPriceAdjust it takes a HashMap, and both send the 3.5.99 header, while
     * applyOrderPriceAdjust sends 3.6.20.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.99")
    @POST("confirm_price_adjust_orders/{id}/cancel")
    Observable<BaseResult> cancelOrderPriceAdjust(@Path("id") String id, @FieldMap HashMap<String, String> map);

    /**
     * Only the order id is sent. This is a PUT with no body parameter, so Retrofit sends an empty
     * body, and no version header is attached. The reply is a plain BaseResult with no payment
     * details.
     */
    @PUT("orders/{order_id}/cash_pay_success")
    Observable<BaseResult> cashPay(@Path("order_id") String order_id);

    /**
     * This is a PUT with an empty body. The reply decodes into VirtualPhoneNumData, so the new
     * number arrives in this call's response rather than through a separate read.
     */
    @Headers("telvorix-api-version:3.6.10")
    @PUT("orders/{order_id}/change_virtual_phone_num")
    Observable<VirtualPhoneNumData> changeVirtualPhoneNum(@Path("order_id") String order_id);

    /**
     * The path sits under worker_order, not orders, and 700 is a literal part of it.
     * collectVirtualNumberReport, commit700VirtualNumberReport and get700VirtualNumberReportRecord
     * share that prefix and the 3.6.21 header.
     */
    @GET("worker_order/{id}/700_virtual_number_report_status_check")
    @Headers("telvorix-api-version:3.6.21")
    Observable<CheckVirtualNumReportStatusData> check700VirtualNumberReportStatus(@Path("id") String id,
                                                                                  @QueryMap Map<String, String> map);

    /**
     * The path has no placeholder and no version header, so the query map carries every parameter.
     */
    @GET("cost/check")
    Observable<BillsApplyCheckData> checkBillsApply(@QueryMap Map<String, String> map);

    /**
     * Only the id is sent, with no query map. The reply decodes into
     * CheckExistOrderPriceAdjustData.
     */
    @GET("orders/{id}/get_confirm_price_adjusting")
    @Headers("telvorix-api-version:3.6.22")
    Observable<CheckExistOrderPriceAdjustData> checkExistOrderPriceAdjust(@Path("id") String id);

    /**
     * This worker-level GET takes a query map. checkShowServiceAreaMismatchTip follows the same
     * shape and header but decodes into its own type.
     */
    @GET("worker/check_show_category_mismatch_tip")
    @Headers("telvorix-api-version:3.6.18")
    Observable<CheckShowCategoryMismatchTipData> checkShowCategoryMismatchTip(@QueryMap Map<String, String> map);

    /**
     * This has the same request shape as checkShowCategoryMismatchTip: a worker-level GET with a
     * query map and the 3.6.18 header.
     */
    @GET("worker/check_show_service_area_mismatch_tip")
    @Headers("telvorix-api-version:3.6.18")
    Observable<CheckShowServiceAreaMismatchTipData> checkShowServiceAreaMismatchTip(@QueryMap Map<String, String> map);

    /**
     * Only the order id is sent. It shares the 3.6.08 header with
     * getSignInPreInsuranceTypeRemarkBackUp, getSignInPreTemplate, saveSignPreBackUp and signIn.
     */
    @GET("orders/{id}/check_sign_in_need_upload_info")
    @Headers("telvorix-api-version:3.6.08")
    Observable<SignPreStateData> checkSignInPreState(@Path("id") String id);

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty body. The reply decodes
     * into CollectVirtualNumReportData.
     */
    @Headers("telvorix-api-version:3.6.21")
    @POST("worker_order/{id}/700_order_related_phone/collect_and_report")
    Observable<CollectVirtualNumReportData> collectVirtualNumberReport(@Path("id") String id);

    /**
     * The report fields are posted as a form body. get700VirtualNumberReportRecord reads the same
     * path with a _record suffix.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.21")
    @POST("worker_order/{id}/700_virtual_number_report")
    Observable<CommitVirtualNumReportData> commit700VirtualNumberReport(@Path("id") String id,
                                                                        @FieldMap Map<String, String> map);

    @Headers("telvorix-api-version:3.5.97")
    @POST("worker/not_agree_directly_undertake_warranty_alliance_company")
    Observable<BaseResult> disagreeCompanyUndertakeAgreement(@Body Map<String, Object> map);

    /**
     * This posts to the audit action of a price adjustment. It takes a HashMap, as
     * cancelOrderPriceAdjust does, and sends the same header.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.99")
    @POST("confirm_price_adjust_orders/{id}/audit")
    Observable<BaseResult> examineOrderPriceAdjust(@Path("id") String id, @FieldMap HashMap<String, String> map);

    /**
     * A query map is added to the record path that sits beside commit700VirtualNumberReport's
     * path.
     */
    @GET("worker_order/{id}/700_virtual_number_report_record")
    @Headers("telvorix-api-version:3.6.21")
    Observable<VirtualNumRecordData> get700VirtualNumberReportRecord(@Path("id") String id,
                                                                     @QueryMap Map<String, String> map);

    /**
     * No parameters are sent. The reply uses AppointAgainListData, the same type as
     * getAppointUpdateType, whose path differs only in readd versus edit, so code that handles one
     * reply can handle the other.
     */
    @GET("orders/get_appoint_readd_type")
    @Headers("telvorix-api-version:3.5.23")
    Observable<AppointAgainListData> getAppointAgainType();

    /**
     * No parameters are sent and nothing is cached here, so each subscription fetches the
     * appointment time configuration again.
     */
    @GET("appoint_time_config")
    @Headers("telvorix-api-version:3.6.07")
    Observable<AppointTimeConfigData> getAppointTimeConfig();

    /**
     * The return type and header are the same as getAppointAgainType; only the path differs.
     */
    @GET("orders/get_appoint_edit_type")
    @Headers("telvorix-api-version:3.5.23")
    Observable<AppointAgainListData> getAppointUpdateType();

    /**
     * This reads orders/{id}/costs with GET and no version header. It is the same path that
     * billsApplyFor posts to.
     */
    @GET("orders/{id}/costs")
    Observable<BillsData> getBills(@Path("id") String id);

    /**
     * The path is costs/{id}, outside any order path, so no order id is sent with this read.
     */
    @GET("costs/{id}")
    @Headers("telvorix-api-version:3.6.15")
    Observable<BillsDetailData> getBillsDetail(@Path("id") String id);

    /**
     * No parameters are sent. It uses the 3.5.80 header, as submitRealPhone and uploadPraiseImages
     * do.
     */
    @GET("orders/business_praise_type_list")
    @Headers("telvorix-api-version:3.5.80")
    Observable<BusinessPraiseTypeListData> getBusinessPraiseTypeList();

    /**
     * Only the order id is sent. putExceedDistance and getExceedDistanceRecord use the same
     * order_id placeholder under orders.
     */
    @GET("orders/{order_id}/check_apply_worker_exceed_distances")
    @Headers("telvorix-api-version:3.6.16")
    Observable<CheckApplyRemoteData> getCheckApplyRemote(@Path("order_id") String order_id);

    /**
     * With no parameters, Retrofit adds no query string, so every subscription sends an identical
     * request.
     */
    @GET("common/configs")
    @Headers("telvorix-api-version:3.5.92")
    Observable<CommonConfigsData> getCommonConfigs();

    /**
     * A query map is sent with the 3.5.97 header that the other warranty alliance agreement calls
     * also carry.
     */
    @GET("worker/warranty_alliance_company_undertaking_agreement_status")
    @Headers("telvorix-api-version:3.5.97")
    Observable<CompanyUndertakeStatusData> getCompanyUndertakeAgreementStatus(@QueryMap Map<String, String> map);

    /**
     * The id goes under warranty_alliance_company/, the same prefix that
     * getShowCompanyUndertakeStatus uses.
     */
    @GET("warranty_alliance_company/{id}")
    @Headers("telvorix-api-version:3.5.97")
    Observable<CompanyUndertakeAgreementUrlData> getCompanyUndertakeAgreementUrl(@Path("id") String id);

    /**
     * This reads a complaint from orders/complaints/{id}. putComplaintsReply writes to
     * complaints/{id}, without the orders prefix.
     */
    @GET("orders/complaints/{id}")
    @Headers("telvorix-api-version:3.5.98")
    Observable<ComplaintsDetailData> getComplaintsDetail(@Path("id") String id);

    /**
     * The query map is sent to orders/complaints, the same path as getComplaintsDetail minus the
     * id segment.
     */
    @GET("orders/complaints")
    @Headers("telvorix-api-version:3.6.22")
    Observable<ComplaintsOrderData> getComplaintsOrder(@QueryMap Map<String, String> map);

    /**
     * No parameters are sent. The reply decodes into ContactsListData.
     */
    @GET("orders/contacts_list")
    @Headers("telvorix-api-version:3.5.82")
    Observable<ContactsListData> getContactsList();

    /**
     * This reads orders/{id}/charge and decodes the reply as CostDetailData, not as BillsData.
     */
    @GET("orders/{id}/charge")
    @Headers("telvorix-api-version:3.6.03")
    Observable<CostDetailData> getCostDetail(@Path("id") String id);

    /**
     * No version header is sent. getCostTypeConfig adds /config to this path and also takes a
     * query map.
     */
    @GET("cost/types")
    Observable<CostTypeData> getCostType(@QueryMap Map<String, String> map);

    /**
     * Like getCostType, this sends no version header and carries its filters in the query map.
     */
    @GET("cost/types/config")
    Observable<CostTypeConfigData> getCostTypeConfig(@QueryMap Map<String, String> map);

    /**
     * A query map is sent to a worker-level path, and the reply decodes into
     * DisagreeCompanyUndertakeType.
     */
    @GET("worker/warranty_alliance_company/not_agree_undertaking_agreement_handle_type")
    @Headers("telvorix-api-version:3.5.97")
    Observable<DisagreeCompanyUndertakeType> getDisagreeCompanyUndertakeType(@QueryMap Map<String, String> map);

    /**
     * Only the order id is sent. This reads the record for the path that putExceedDistance posts
     * under.
     */
    @GET("orders/{order_id}/exceed_distance_record")
    @Headers("telvorix-api-version:3.6.22")
    Observable<ExceedDistanceRecordData> getExceedDistanceRecord(@Path("order_id") String order_id);

    /**
     * No parameters are sent. The reply decodes into GradOrderInfoData.
     */
    @GET("orders/grad_order_info")
    @Headers("telvorix-api-version:3.6.22")
    Observable<GradOrderInfoData> getGradOrderInfo();

    /**
     * The id fills the groups/{id} segment, and the query map adds any filters.
     */
    @GET("groups/{id}/workers/list")
    @Headers("telvorix-api-version:3.6.22")
    Observable<GroupCompleteWorkersListData> getGroupCompleteWorkersList(@Path("id") String id,
                                                                         @QueryMap Map<String, String> map);

    /**
     * No parameters are sent. getOrderLeavingMessageNum reads order_leaving_message_num and
     * decodes into LeaveMsgNumData, not LeaveMsgListNumData, so the two replies are not
     * interchangeable.
     */
    @GET("leaving_message_num")
    @Headers("telvorix-api-version:3.5.28")
    Observable<LeaveMsgListNumData> getLeavingMessageNum();

    /**
     * Two placeholders are filled, each URL-encoded, and a null in either throws
     * IllegalArgumentException.
     */
    @GET("orders/{order_id}/materials_surcharges/{materials_surcharge_id}")
    @Headers("telvorix-api-version:3.5.92")
    Observable<MaterialsSurchargeItemDetailsData> getMaterialsSurchargeItemDetails(@Path("order_id") String order_id,
                                                                                   @Path("materials_surcharge_id") String materials_surcharge_id);

    /**
     * This is the GET side of the draft path that uploadMaterialsSurchargeRecordDraft posts to.
     */
    @GET("orders/{order_id}/upload_materials_surcharge_record_draft")
    @Headers("telvorix-api-version:3.5.92")
    Observable<MaterialsSurchargeRecordsDetailsDraftData> getMaterialsSurchargeRecordDraft(@Path("order_id") String order_id);

    /**
     * The path takes a record id directly under orders/materials_surcharge_records_details, with
     * no order id.
     */
    @GET("orders/materials_surcharge_records_details/{record_id}")
    @Headers("telvorix-api-version:3.5.92")
    Observable<MaterialsSurchargeRecordsDetailsData> getMaterialsSurchargeRecordsDetails(@Path("record_id") String record_id);

    /**
     * Only the order id is sent, with the 3.5.93 header, while the other materials surcharge calls
     * send 3.5.92.
     */
    @GET("orders/{order_id}/materials_surcharge_report_items")
    @Headers("telvorix-api-version:3.5.93")
    Observable<MaterialsSurchargeReportData> getMaterialsSurchargeReport(@Path("order_id") String order_id);

    /**
     * The path has no placeholder, so the query map identifies the order.
     */
    @GET("orders/examine_order_detail")
    @Headers("telvorix-api-version:3.5.98")
    Observable<OrderExamineDetailsData> getOrderExamineDetails(@QueryMap Map<String, String> map);

    /**
     * Only the order id is sent. The reply decodes into OrderExamineRecordData.
     */
    @GET("orders/{order_id}/order_examine_records")
    @Headers("telvorix-api-version:3.6.22")
    Observable<OrderExamineRecordData> getOrderExamineRecord(@Path("order_id") String order_id);

    /**
     * Despite the get prefix, this is a form-encoded POST, so each subscription sends a body to
     * order/{order_id}/order_grad, with a singular order prefix.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.22")
    @POST("order/{order_id}/order_grad")
    Observable<OrderGradData> getOrderGrad(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * No parameters are sent. The reply decodes into OrderGradRecordData.
     */
    @GET("order_grad_record")
    @Headers("telvorix-api-version:3.5.37")
    Observable<OrderGradRecordData> getOrderGradRecord();

    /**
     * No parameters are sent to orders/visit_schedules. The reply decodes into OrderLocationData.
     */
    @GET("orders/visit_schedules")
    @Headers("telvorix-api-version:3.5.96")
    Observable<OrderLocationData> getOrderLocations();

    /**
     * The path takes the price adjustment id. cancelOrderPriceAdjust and examineOrderPriceAdjust
     * add action segments to the same prefix.
     */
    @GET("confirm_price_adjust_orders/{id}")
    @Headers("telvorix-api-version:3.6.20")
    Observable<OrderPriceAdjustDetailData> getOrderPriceAdjustDetail(@Path("id") String id);

    /**
     * The order id fills the path. The reply decodes into OrderPriceAdjustListData.
     */
    @GET("orders/{orderId}/confirm_price_adjust_orders")
    @Headers("telvorix-api-version:3.6.22")
    Observable<OrderPriceAdjustListData> getOrderPriceAdjustList(@Path("orderId") String orderId);

    /**
     * The path takes the id under order_apply_allowances.
     */
    @GET("order_apply_allowances/{id}")
    @Headers("telvorix-api-version:3.6.03")
    Observable<OrderSubsidyDetailData> getOrderSubsidyDetail(@Path("id") String id);

    /**
     * This uses the group/orders prefix shared by settlement and settlementNew.
     */
    @GET("group/orders/{id}/settlement_detail")
    @Headers("telvorix-api-version:3.5.32")
    Observable<OrderSettlementDetail> getOrdersSettlementDetail(@Path("id") String id);

    /**
     * The order id and a query map are sent. The reply decodes into PayTypeData.
     */
    @GET("orders/{order_id}/pay_type/dictionary")
    @Headers("telvorix-api-version:3.6.22")
    Observable<PayTypeData> getPayTypeDictionary(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    /**
     * No parameters are sent to expresses/query_pick_up_time.
     */
    @GET("expresses/query_pick_up_time")
    @Headers("telvorix-api-version:3.5.42")
    Observable<PickUpTimeData> getPickUpTime();

    /**
     * The order id and a query map are sent to the faults path.
     */
    @GET("orders/{order_id}/products/faults")
    @Headers("telvorix-api-version:3.6.03")
    Observable<ProjectFaultsData> getProjectFaults(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    /**
     * Only the order id is sent. record posts to the sibling operation_record path.
     */
    @GET("orders/{order_id}/historical_records")
    @Headers("telvorix-api-version:3.5.14")
    Observable<RecordListData> getRecordList(@Path("order_id") String order_id);

    /**
     * No parameters are sent. getRedBagActivityInfo shares the header and adds a query map.
     */
    @GET("orders/red_bag_activity_check")
    @Headers("telvorix-api-version:3.5.33")
    Observable<RedBagActivityData> getRedBagActivity();

    /**
     * A query map is sent to orders/red_bag_activity_info.
     */
    @GET("orders/red_bag_activity_info")
    @Headers("telvorix-api-version:3.5.33")
    Observable<RedBagActivityInfoData> getRedBagActivityInfo(@QueryMap Map<String, String> map);

    /**
     * The value placed under orders/ is whatever the caller passes as reminder_id. replayReminder
     * uses the same placeholder and the same header.
     */
    @GET("orders/{reminder_id}/reminder_info")
    @Headers("telvorix-api-version:3.6.18")
    Observable<ReminderInfoData> getReminderInfo(@Path("reminder_id") String reminder_id);

    /**
     * The key here is order_id rather than reminder_id. The header is 3.6.21, while
     * getReminderInfo sends 3.6.18.
     */
    @GET("orders/{order_id}/reminder_records")
    @Headers("telvorix-api-version:3.6.21")
    Observable<ReminderRecordData> getReminderRecord(@Path("order_id") String order_id);

    /**
     * The path has no placeholder, so the query map carries the parameters.
     */
    @GET("orders/exceed_distance_details")
    @Headers("telvorix-api-version:3.5.68")
    Observable<RemoteDetailsData> getRemoteDetails(@QueryMap Map<String, String> map);

    /**
     * The list is filtered through the query map. getRepairKnowledgeLibrariesDetail reads one
     * entry by id without a header.
     */
    @GET("repair_knowledge_libraries")
    @Headers("telvorix-api-version:3.5.10")
    Observable<RepairLibrariesData> getRepairKnowledgeLibraries(@QueryMap Map<String, String> map);

    /**
     * No version header is sent.
     */
    @GET("repair_knowledge_libraries/{id}")
    Observable<RepairLibrariesDetailData> getRepairKnowledgeLibrariesDetail(@Path("id") String id);

    /**
     * The id fills warranty_alliance_company/{id}, with the 3.5.97 header.
     */
    @GET("warranty_alliance_company/{id}/check_need_show_undertaking_agreement")
    @Headers("telvorix-api-version:3.5.97")
    Observable<ShowCompanyUndertakeStatusData> getShowCompanyUndertakeStatus(@Path("id") String id);

    /**
     * Only the order id is sent, with the 3.6.08 header.
     */
    @GET("orders/{id}/judge_insurance_result_and_remark_draft")
    @Headers("telvorix-api-version:3.6.08")
    Observable<SignPreInsuranceTypeRemarkBackUpData> getSignInPreInsuranceTypeRemarkBackUp(@Path("id") String id);

    /**
     * The query map is typed Map<String, Object>. Retrofit turns each value into a string through
     * its string converter, which by default is toString, so values must render as the server
     * expects.
     */
    @GET("orders/{id}/sign_in_voucher/template")
    @Headers("telvorix-api-version:3.6.08")
    Observable<SignPreTemplateData> getSignInPreTemplate(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * No parameters are sent. The reply decodes into AppointCommitTipsData.
     */
    @GET("tips_before_appoint_commit")
    @Headers("telvorix-api-version:3.5.25")
    Observable<AppointCommitTipsData> getTipsAppointCommit();

    /**
     * Despite the get prefix, this is a POST with no body parameter, so Retrofit sends an empty
     * body. submitServiceConfirmCode posts under the same orderId placeholder to
     * service_confirm_code.
     */
    @Headers("telvorix-api-version:3.5.87")
    @POST("orders/{orderId}/send_service_code")
    Observable<BaseResult> getUserServiceConfirmCode(@Path("orderId") String orderId);

    /**
     * The order id and a query map are sent. The reply decodes into WarrantyFeeInfoData.
     */
    @GET("orders/{order_id}/warranty_fee_info")
    @Headers("telvorix-api-version:3.6.22")
    Observable<WarrantyFeeInfoData> getWarrantyFeeInfo(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    /**
     * Only the order id is sent to orders/{order_id}/track.
     */
    @GET("orders/{order_id}/track")
    @Headers("telvorix-api-version:3.6.22")
    Observable<WorkOrderTrackingData> getWorkOrderTracking(@Path("order_id") String order_id);

    /**
     * No version header is sent, and the query map carries the filters.
     */
    @GET("worker_cancel_reason_types")
    Observable<WorkerCancelData> getWorkerCancelReasonTypes(@QueryMap Map<String, String> map);

    /**
     * A query map is sent to a worker-level path with the 3.6.18 header.
     */
    @GET("worker/merchant_add_cat_guide")
    @Headers("telvorix-api-version:3.6.18")
    Observable<MerchantAddCatGuideData> merchantAddCatGuide(@QueryMap Map<String, String> map);

    /**
     * This is a form-encoded PUT to orders/{orderId}/update_user_phone.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.89")
    @PUT("orders/{orderId}/update_user_phone")
    Observable<BaseResult> modifyUserPhone(@Path("orderId") String orderId, @FieldMap Map<String, String> map);

    /**
     * This is a form POST with no placeholder, so the fields identify what is being updated.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.37")
    @POST("order/order_grad_agreement_status")
    Observable<BaseResult> orderGradAgreementStatus(@FieldMap Map<String, String> map);

    /**
     * No parameters are sent. warrantyAllianceEnumerationData reads the worker_ variant of this
     * enumeration path.
     */
    @GET("orders/order_warranty_alliance_company_enumeration")
    @Headers("telvorix-api-version:3.5.97")
    Observable<OrderWarrantyAllianceEnumerationData> orderWarrantyAllianceEnumerationData();

    @Headers("telvorix-api-version:3.5.94")
    @POST("log")
    Observable<BaseResult> pushGradClickEven(@Body Map<String, Object> map);

    /**
     * This is a form-encoded PUT to complaints/{id} with no version header.
     */
    @FormUrlEncoded
    @PUT("complaints/{id}")
    Observable<BaseResult> putComplaintsReply(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * Despite the put prefix, this is a form POST to orders/{order_id}/exceed_distance.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.68")
    @POST("orders/{order_id}/exceed_distance")
    Observable<BaseResult> putExceedDistance(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * The fields are posted as a form body to the order's operation_record path.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.14")
    @POST("orders/{order_id}/operation_record")
    Observable<BaseResult> record(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * Two path ids and a form body are posted to the draft path of the product's service report
     * item.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.08")
    @POST("orders/{order_id}/order_product/{product_id}/product_service_report_item/draft")
    Observable<BaseResult> saveReportBackup(@Path("order_id") String order_id, @Path("product_id") String product_id,
                                            @FieldMap Map<String, String> map);

    /**
     * A form body is posted to the order's sign_in_info draft path.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.08")
    @POST("orders/{id}/sign_in_info/draft")
    Observable<BaseResult> saveSignPreBackUp(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * This is a form POST with no version header.
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/schedules")
    Observable<BaseResult> schedules(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * This is a form-encoded PUT to orders/{id}/user_address.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.22")
    @PUT("orders/{id}/user_address")
    Observable<BaseResult> setUserAddress(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * The path and form shape match settlementNew, but no version header is sent, so the choice
     * between the two decides whether telvorix-api-version goes out.
     */
    @FormUrlEncoded
    @POST("group/orders/{orderId}/settlement")
    Observable<BaseResult> settlement(@Path("orderId") String orderId, @FieldMap Map<String, String> map);

    /**
     * This is a form-encoded PUT to the appoints_sign path. The reply decodes into
     * SignAppointsData.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.08")
    @PUT("orders/{id}/appoints_sign")
    Observable<SignAppointsData> signIn(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * The fields are posted as a form body to submit_real_phone under the order.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.80")
    @POST("orders/{order_id}/submit_real_phone")
    Observable<BaseResult> submitRealPhone(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * The reply decodes into UpdateWarrantyFeeData, the same type that updateWarrantyFee returns.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.22")
    @POST("orders/{order_id}/products/{product_id}/upload_service_report")
    Observable<UpdateWarrantyFeeData> submitReport(@Path("order_id") String order_id, @Path("product_id") String product_id,
                                                   @FieldMap Map<String, String> map);

    /**
     * The fields are posted to the service_confirm_code path under orderId.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.87")
    @POST("orders/{orderId}/service_confirm_code")
    Observable<BaseResult> submitServiceConfirmCode(@Path("orderId") String orderId, @FieldMap Map<String, String> map);

    /**
     * This GET is sent with a query map and the 3.6.18 header.
     */
    @GET("worker/trigger_service_area_guide_on_action")
    @Headers("telvorix-api-version:3.6.18")
    Observable<TriggerServiceAreaGuideData> triggerServiceAreaGuideOnAction(@QueryMap Map<String, String> map);

    /**
     * This is a form-encoded PUT to a worker-level path with no placeholder.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.37")
    @PUT("worker/update_contact_phone")
    Observable<BaseResult> updateContactPhone(@FieldMap Map<String, String> map);

    /**
     * This is a form-encoded PUT. The reply decodes into UpdateWarrantyFeeData.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.6.22")
    @PUT("orders/{order_id}/update_warranty_fee")
    Observable<UpdateWarrantyFeeData> updateWarrantyFee(@Path("order_id") String order_id, @FieldMap Map<String, String> map);

    /**
     * The final record is posted as a form body. uploadMaterialsSurchargeRecordDraft posts to the
     * same path with a _draft suffix.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.92")
    @POST("orders/{order_id}/upload_materials_surcharge_record")
    Observable<BaseResult> uploadMaterialsSurchargeRecord(@Path("order_id") String order_id,
                                                          @FieldMap Map<String, String> map);

    /**
     * The draft is posted as a form body. getMaterialsSurchargeRecordDraft reads the same path
     * with GET.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.92")
    @POST("orders/{order_id}/upload_materials_surcharge_record_draft")
    Observable<BaseResult> uploadMaterialsSurchargeRecordDraft(@Path("order_id") String order_id,
                                                               @FieldMap Map<String, String> map);

    /**
     * The segment praise_imags is sent exactly as written, so changing its spelling changes the
     * endpoint.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.80")
    @POST("orders/{orderId}/upload/praise_imags")
    Observable<BaseResult> uploadPraiseImages(@Path("orderId") String orderId, @FieldMap Map<String, String> map);

    /**
     * The fields are posted to verify_user_confirm_service_code under worker_order_id.
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.92")
    @POST("orders/{worker_order_id}/verify_user_confirm_service_code")
    Observable<BaseResult> verifyUserConfirmCode(@Path("worker_order_id") String worker_order_id,
                                                 @FieldMap Map<String, String> map);

}
