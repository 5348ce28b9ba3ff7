/*
 * Builds the request parameters for the order-related endpoints of MyOrderApi and passes each
 * call, with the caller's CallBack, to the inherited build method, returning the rx Subscription
 * it produces. Every helper is static and keeps no state: it gets MyOrderApi from
 * ApiService.getInstance(), fills a new map when it has parameters, and passes some identifiers as
 * separate API arguments. Optional values are usually added only when TextUtils.isEmpty reports
 * them non-empty, so null and "" are both left out. Required values are put unconditionally, even
 * when null. A few helpers derive values, turning booleans into "1"/"0", ints into decimal text,
 * or picking a key, status or endpoint from a flag, and since nothing is shared the helpers can be
 * called in any order.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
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
import com.telvorix.request.api.MyOrderApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Declares no fields, so each helper depends only on its arguments. Each returns whatever the
 * inherited build returns for the API call it wraps.
 */
public class MyOrderRequest extends BaseRequest {
    /**
     * 订单列表
     * @param status 订单整体状态
     */
    public static Subscription getOrderList(String status,
                                            String keyword,
                                            String showDistributeType,
                                            String expressStatus,
                                            String groupId,
                                            String worker_id,
                                            String settlement_date_start,
                                            String settlement_date_end,
                                            String street_ids,
                                            String warranty_alliance_company_ids,
                                            String warranty_alliance_company_status,
                                            String pricing_ids,
                                            String lat,
                                            String lng,
                                            int pageNo, int pageSize, CallBack<WorkOrderData> callBack) {
        // status, page_no and page_size are always put; every other filter is added only when
        // non-empty. Passing either null or "" therefore drops a filter rather than sending a
        // blank value. The page values become text by string concatenation, so pageNo 2 and
        // pageSize 20 are sent as "2" and "20".
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("status", status);
        data.put("page_no", pageNo + "");
        data.put("page_size", pageSize + "");
        if (!TextUtils.isEmpty(keyword)) {
            data.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(showDistributeType)) {
            data.put("show_distribute_type", showDistributeType);
        }
        if (!TextUtils.isEmpty(expressStatus)) {
            data.put("express_status", expressStatus);
        }
        if (!TextUtils.isEmpty(groupId)) {
            data.put("group_id", groupId);
        }
        if (!TextUtils.isEmpty(worker_id)) {
            data.put("worker_id", worker_id);
        }
        if (!TextUtils.isEmpty(settlement_date_start)) {
            data.put("settlement_date_start", settlement_date_start);
        }
        if (!TextUtils.isEmpty(settlement_date_end)) {
            data.put("settlement_date_end", settlement_date_end);
        }
        if (!TextUtils.isEmpty(street_ids)) {
            data.put("street_ids", street_ids);
        }
        if (!TextUtils.isEmpty(warranty_alliance_company_ids)) {
            data.put("warranty_alliance_company_ids", warranty_alliance_company_ids);
        }
        if (!TextUtils.isEmpty(warranty_alliance_company_status)) {
            data.put("warranty_alliance_company_status", warranty_alliance_company_status);
        }
        if (!TextUtils.isEmpty(pricing_ids)) {
            data.put("pricing_ids", pricing_ids);
        }
        // lat and lng are tested one at a time, so a caller holding only one coordinate sends only
        // that key; the pair reaches the server only when both are non-empty.
        if (!TextUtils.isEmpty(lat)) {
            data.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            data.put("lng", lng);
        }
        // The Subscription returned here is the handle the caller keeps to cancel the request.
        return build(api.getOrderList(data), callBack);
    }

    /**
     * 抢单列表
     *
     * @param locationType 抢单类型 1、代表按地图选择众包抢单 2、代表进入首页连续播抢单 3、代表选择附近订单
     *                     location_type=1 时传经纬度
     *                     location_type=3 时传 nearby_order_id
     */
    public static Subscription getGradOrderList(String locationType, String status,
                                                String lat,
                                                String lng,
                                                String cityName,
                                                String nearbyOrderId, CallBack<GradOrderListData> callBack) {
        // locationType must not be null, because equals is called on it directly. For "1" the
        // coordinates are put unconditionally, even when null, and city_name only when non-empty.
        // For "3" nearby_order_id is put. Any other value sends only location_type plus the
        // optional status.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("location_type", locationType);
        // Example: locationType "1", lat "30.1", lng "120.2" and cityName "" produce
        // location_type, lat and lng but no city_name key.
        if (locationType.equals("1")) {
            data.put("lat", lat);
            data.put("lng", lng);
            if (!TextUtils.isEmpty(cityName)) {
                data.put("city_name", cityName);
            }
        }
        if (!TextUtils.isEmpty(status)) {
            data.put("status", status);
        }
        // This test is separate from the "1" branch, but one value cannot match both, so
        // coordinates and nearby_order_id are never sent together.
        if (locationType.equals("3")) {
            data.put("nearby_order_id", nearbyOrderId);
        }

        return build(api.getGradOrderList(data), callBack);
    }

    /**
     * 上报众包抢单点击
     */
    public static Subscription pushGradClickEven(String orderId, String grabTaskId, CallBack<BaseResult> callBack) {
        // The body is two levels deep: a fixed event name at the top and a nested map of order_id
        // and grab_task_id under event_data. The nesting is why the outer map is typed Map<String,
        // Object>.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, Object> data = new HashMap<>();
        data.put("event", "ENTER_GRAB_DETAIL");
        Map<String, String> event_data = new HashMap<>();
        event_data.put("order_id", orderId);
        event_data.put("grab_task_id", grabTaskId);
        data.put("event_data", event_data);
        return build(api.pushGradClickEven(data), callBack);
    }

    /**
     * 获取系统自动定位点和可调整范围
     */
    public static Subscription getOrderLocations(CallBack<OrderLocationData> callBack) {
        // Sends no parameters of its own; only the API call and the callback go to build.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrderLocations(), callBack);
    }

    /**
     * 获取订单详情
     */
    public static Subscription getOrderDetail(String orderId, String lat, String lng, CallBack<OrderDetailData> callBack) {
        // orderId is a separate argument to the API method, not a map entry. The map holds only
        // the optional coordinates and is empty when neither is known.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(lat)) {
            data.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            data.put("lng", lng);
        }

        return build(api.getOrderDetail(orderId, data), callBack);
    }


    /**
     * 支付方式数据字典
     */
    public static Subscription getPayTypeDictionary(String type, String scene, CallBack<PayTypeData> callBack) {
        // type goes straight to the API method, while scene is added to the map only when
        // non-empty, so a null scene yields an empty map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(scene)) {
            data.put("scene", scene);
        }

        return build(api.getPayTypeDictionary(type, data), callBack);
    }


    /**
     * 获取抢单订单详情
     */
    public static Subscription getGradOrderDetail(String orderId, String lat, String lng, CallBack<OrderDetailData> callBack) {
        // Builds the same optional lat/lng map as getOrderDetail but sends it to the grab-order
        // endpoint. Both detail helpers return OrderDetailData from different API methods.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(lat)) {
            data.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            data.put("lng", lng);
        }

        return build(api.getGradOrderDetail(orderId, data), callBack);
    }

    /**
     * 获取企业签订相关协议的状态
     */
    public static Subscription getCompanyUndertakeAgreementStatus(String allianceCompanyId, CallBack<CompanyUndertakeStatusData> callBack) {
        // The company id is put even when null; it is the only parameter this endpoint receives.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("warranty_alliance_company_id", allianceCompanyId);
        return build(api.getCompanyUndertakeAgreementStatus(data), callBack);
    }

    /**
     * 触发服务区域指导
     */
    public static Subscription triggerServiceAreaGuideOnAction(String allianceCompanyId, String workerOrderId, String tempProcess, CallBack<TriggerServiceAreaGuideData> callBack) {
        // The company and order ids are required and put unconditionally; temp_process is added
        // only when non-empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("warranty_alliance_company_id", allianceCompanyId);
        data.put("worker_order_id", workerOrderId);
        if (!TextUtils.isEmpty(tempProcess)) {
            data.put("temp_process", tempProcess);
        }
        return build(api.triggerServiceAreaGuideOnAction(data), callBack);
    }

    /**
     * 厂商新增品类指导
     */
    public static Subscription merchantAddCatGuide(String allianceCompanyId, String workerOrderId, String tempProcess, CallBack<MerchantAddCatGuideData> callBack) {
        // Builds exactly the same three keys, under the same rules, as
        // triggerServiceAreaGuideOnAction. Only the API method and the result type differ.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("warranty_alliance_company_id", allianceCompanyId);
        data.put("worker_order_id", workerOrderId);
        if (!TextUtils.isEmpty(tempProcess)) {
            data.put("temp_process", tempProcess);
        }
        return build(api.merchantAddCatGuide(data), callBack);
    }

    /**
     * 检测是否展示服务区域不匹配提示
     */
    public static Subscription checkShowServiceAreaMismatchTip(String workerOrderId, CallBack<CheckShowServiceAreaMismatchTipData> callBack) {
        // The order id travels as the single worker_order_id map entry rather than as a separate
        // API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("worker_order_id", workerOrderId);
        return build(api.checkShowServiceAreaMismatchTip(data), callBack);

    }

    /**
     * 检测是否展示可以服务品类弹窗
     */
    public static Subscription checkShowCategoryMismatchTip(String workerOrderId, CallBack<CheckShowCategoryMismatchTipData> callBack) {
        // Same shape as checkShowServiceAreaMismatchTip: one worker_order_id entry, put even when
        // null.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("worker_order_id", workerOrderId);
        return build(api.checkShowCategoryMismatchTip(data), callBack);
    }

    /**
     * 获取店铺承接状态信息
     */
    public static Subscription getShowCompanyUndertakeStatus(String allianceCompanyId, CallBack<ShowCompanyUndertakeStatusData> callBack) {
        // The company id is passed directly to the API method here, instead of being wrapped in a
        // map as getCompanyUndertakeAgreementStatus does.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getShowCompanyUndertakeStatus(allianceCompanyId), callBack);

    }

    /**
     * 退单
     */
    public static Subscription return_order(String orderId, String reason, String remark, CallBack<OrderAppointsData> callBack) {
        // reason is always put; remark is added only when non-empty. orderId is a separate API
        // argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("reason", reason);
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        return build(api.return_order(orderId, data), callBack);
    }

    /**
     * 延长上门
     */
    public static Subscription delay(String orderId, String remark, CallBack<OrderAppointsData> callBack) {
        // With no remark the map is empty, and only orderId reaches the API.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        return build(api.delay(orderId, data), callBack);
    }

    /**
     * 提交预约
     */
    public static Subscription submit(String orderId, String remark, String result, CallBack<OrderAppointsData> callBack) {
        // The result argument is sent under the key reason. Both values are put even when null.
        // The six-argument overload below uses the same API method and adds the appointment
        // window.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("remark", remark);
        data.put("reason", result);
        return build(api.submit(orderId, data), callBack);
    }

    /**
     * 提交上门预约
     */
    public static Subscription submit(String orderId, String appoint_start_time, String appoint_end_time, String remark, String result, CallBack<OrderAppointsData> callBack) {
        // Same API method as the three-argument submit, with appoint_start_time and
        // appoint_end_time added. All four keys are put unconditionally.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("remark", remark);
        data.put("appoint_start_time", appoint_start_time);
        data.put("appoint_end_time", appoint_end_time);
        data.put("reason", result);
        return build(api.submit(orderId, data), callBack);
    }

    /**
     * 签入
     */
    public static Subscription signIn(String order_id, String lon, String lat, String sign_img, Integer sign_in_distance, boolean isSignInAgain, String photograph_voucher_info, String judge_insurance_info, String prepositive_voucher_info, CallBack<SignAppointsData> callBack) {
        // lon and lat are always put. sign_in_distance is an Integer, so null can stand for no
        // value; it is turned into text only when present, so 85 is sent as "85".
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("lon", lon);
        data.put("lat", lat);
        if (sign_in_distance != null) {
            data.put("sign_in_distance", sign_in_distance + "");
        }
        if (!TextUtils.isEmpty(sign_img)) {
            data.put("sign_img", sign_img);
        }
        // is_sign_in_again is always present, as "1" for true and "0" for false.
        data.put("is_sign_in_again", isSignInAgain ? "1" : "0");

        // The three voucher and insurance strings are optional and are left out when null or
        // empty.
        if (!TextUtils.isEmpty(photograph_voucher_info)) {
            data.put("photograph_voucher_info", photograph_voucher_info);
        }
        if (!TextUtils.isEmpty(judge_insurance_info)) {
            data.put("judge_insurance_info", judge_insurance_info);
        }
        if (!TextUtils.isEmpty(prepositive_voucher_info)) {
            data.put("prepositive_voucher_info", prepositive_voucher_info);
        }

        Log.d("xxx", "signIn request = " + new Gson().toJson(data));
        return build(api.signIn(order_id, data), callBack);
    }

    /**
     * 预签入状态检查
     */
    public static Subscription checkSignInPreState(String workOrderId, CallBack<SignPreStateData> callBack) {
        // No map is built; the order id is the only input and goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.checkSignInPreState(workOrderId), callBack);
    }


    /**
     * 获取预签入页面模板数据
     */
    public static Subscription getSignInPreTemplate(String workOrderId, boolean isSignInAgain, CallBack<SignPreTemplateData> callBack) {
        // Unlike signIn, the flag here is the Integer 1 or 0 in a Map<String, Object>, not the
        // strings "1" and "0". The API method therefore receives object values.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, Object> data = new HashMap<>();
        data.put("is_sign_in_again", isSignInAgain ? 1 : 0);
        return build(api.getSignInPreTemplate(workOrderId, data), callBack);
    }


    /**
     * 获取预签入数据备份
     */
    public static Subscription getSignInPreInsuranceTypeRemarkBackUp(String workOrderId, CallBack<SignPreInsuranceTypeRemarkBackUpData> callBack) {
        // Fetches by order id alone; no parameter map is sent.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getSignInPreInsuranceTypeRemarkBackUp(workOrderId), callBack);
    }


    /**
     * 预签入数据备份
     */
    public static Subscription saveSignPreBackUp(String workOrderId, String photograph_voucher_draft, String prepositive_voucher_draft, String judge_insurance_voucher_draft, String judge_insurance_result_draft, String judge_insurance_result_remark_draft, CallBack<BaseResult> callBack) {
        // Each draft is tested against null only, not emptiness. A caller can send "" for a draft,
        // which still puts the key with an empty value, while null leaves the key out. Example:
        // photograph_voucher_draft "" is sent, and prepositive_voucher_draft null is not.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (photograph_voucher_draft != null) {
            data.put("photograph_voucher_draft", photograph_voucher_draft);
        }
        if (prepositive_voucher_draft != null) {
            data.put("prepositive_voucher_draft", prepositive_voucher_draft);
        }
        if (judge_insurance_voucher_draft != null) {
            data.put("judge_insurance_voucher_draft", judge_insurance_voucher_draft);
        }
        if (judge_insurance_result_draft != null) {
            data.put("judge_insurance_result_draft", judge_insurance_result_draft);
        }
        if (judge_insurance_result_remark_draft != null) {
            data.put("judge_insurance_result_remark_draft", judge_insurance_result_remark_draft);
        }

        return build(api.saveSignPreBackUp(workOrderId, data), callBack);
    }

    /**
     * 修改预约时间
     */
    public static Subscription modify(String orderId, String result, String appoint_start_time, String appoint_end_time, String remark, CallBack<BaseResult> callBack) {
        // reason and both appointment times are put unconditionally; only remark is optional. As
        // in submit, the result parameter feeds the reason key.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("reason", result);
        data.put("appoint_start_time", appoint_start_time);
        data.put("appoint_end_time", appoint_end_time);
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        return build(api.modify(orderId, data), callBack);
    }

    /**
     * 获取工单跟踪
     */
    public static Subscription getWorkOrderTracking(String workOrderId, CallBack<WorkOrderTrackingData> callBack) {
        // The order id goes straight to the API method; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getWorkOrderTracking(workOrderId), callBack);
    }

    /**
     * 获取配件列表
     */
    public static Subscription getAccessoriesList(String orderId, String is_send_back, CallBack<AccessoriesListData> callBack) {
        // is_send_back is put even when null, so the key is present on every call.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("is_send_back", is_send_back);
        return build(api.getAccessoriesList(orderId, data), callBack);
    }

    /**
     * Looks up one accessory record by its id, with no extra parameters.
     */
    public static Subscription getAccessoriesListDetail(String accessories_id, CallBack<AccessoriesListDetailData> callBack) {
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getAccessoriesListDetail(accessories_id), callBack);
    }

    /**
     * Fetches FactoryData for the given id with no parameter map.
     */
    public static Subscription getFactory(String factory_id, CallBack<FactoryData> callBack) {
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getFactory(factory_id), callBack);
    }

    /**
     * 配件申请退回
     */
    public static Subscription accessoriesListReturn(String accessories_id, Map<String, String> data, CallBack<BaseResult> callBack) {
        // The caller builds the map itself, so this helper adds no keys and applies no emptiness
        // checks.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.accessoriesListReturn(accessories_id, data), callBack);
    }

    /**
     * 配件申领
     */
    public static Subscription accessoriesListApplyFor(String accessories_id, String product_id, String user_name, String phone, String province_id, String province_name, String city_id, String city_name, String area_id, String area_name, String street_id, String street_name, String address, String accessory_item, String accessory_voucher, String apply_reason, String receive_address_type, CallBack<BaseResult> callBack) {
        // Product, contact, province, city, area, address, item, voucher and address type are all
        // put unconditionally. Only the street pair is normalised, and apply_reason is the only
        // field that can be dropped.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("product_id", product_id);
        data.put("user_name", user_name);
        data.put("phone", phone);
        data.put("province_id", province_id);
        data.put("province_name", province_name);
        data.put("city_id", city_id);
        data.put("city_name", city_name);
        //区上传id和名称
        data.put("area_id", area_id);
        data.put("area_name", area_name);

        //没有街道，传空
        if (TextUtils.isEmpty(street_id)) {
            // Null becomes "", so the key is always present. A missing street therefore reaches
            // the server as an empty value instead of being omitted, unlike the optional fields
            // elsewhere.
            data.put("street_id", "");
        } else {
            data.put("street_id", street_id);
        }

        //没有街道，传空
        if (TextUtils.isEmpty(street_name)) {
            data.put("street_name", "");
        } else {
            data.put("street_name", street_name);
        }


        data.put("address", address);
        data.put("accessory_item", accessory_item);

        data.put("accessory_voucher", accessory_voucher);
        data.put("receive_address_type", receive_address_type);

        // apply_reason is the single field omitted when null or empty.
        if (!TextUtils.isEmpty(apply_reason)) {
            data.put("apply_reason", apply_reason);
        }
        return build(api.accessoriesListApplyFor(accessories_id, data), callBack);
    }

    /**
     * 配件再次申领
     */
    public static Subscription accessoriesAgainApplyFor(String accessories_id, String user_name,
                                                        String phone,
                                                        String province_id, String province_name,
                                                        String city_id, String city_name,
                                                        String area_id, String area_name,
                                                        String street_id, String street_name,
                                                        String address,
                                                        String accessory_item,
                                                        String delete_accessory_item_ids,
                                                        String delete_accessory_item_voucher_ids,
                                                        String accessory_voucher,
                                                        String delete_accessory_voucher_ids,
                                                        String apply_reason,
                                                        String receive_address_type,
                                                        CallBack<BaseResult> callBack) {
        // Contact and region fields are put unconditionally, as in accessoriesListApplyFor, but
        // there is no product_id. Here accessory_item and accessory_voucher are optional, and the
        // deletion id lists are added, so a resubmission can carry additions, deletions, or both.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();

        data.put("user_name", user_name);
        data.put("phone", phone);
        data.put("province_id", province_id);
        data.put("province_name", province_name);
        data.put("city_id", city_id);
        data.put("city_name", city_name);

        //区上传id和名称
        data.put("area_id", area_id);
        data.put("area_name", area_name);

        //没有街道，传空
        if (TextUtils.isEmpty(street_id)) {
            // The street id and name are normalised to "" in the same way as in
            // accessoriesListApplyFor.
            data.put("street_id", "");
        } else {
            data.put("street_id", street_id);
        }

        //没有街道，传空
        if (TextUtils.isEmpty(street_name)) {
            data.put("street_name", "");
        } else {
            data.put("street_name", street_name);
        }

        if (!TextUtils.isEmpty(accessory_item)) {
            data.put("accessory_item", accessory_item);
        }
        // Each deletion id list is sent only when non-empty, so a request with nothing to delete
        // carries none of these keys.
        if (!TextUtils.isEmpty(delete_accessory_item_ids)) {
            data.put("delete_accessory_item_ids", delete_accessory_item_ids);
        }
        if (!TextUtils.isEmpty(delete_accessory_item_voucher_ids)) {
            data.put("delete_accessory_item_voucher_ids", delete_accessory_item_voucher_ids);
        }
        if (!TextUtils.isEmpty(accessory_voucher)) {
            data.put("accessory_voucher", accessory_voucher);
        }
        if (!TextUtils.isEmpty(delete_accessory_voucher_ids)) {
            data.put("delete_accessory_voucher_ids", delete_accessory_voucher_ids);
        }
        if (!TextUtils.isEmpty(apply_reason)) {
            data.put("apply_reason", apply_reason);
        }

        // address and receive_address_type are put unconditionally. Their position among the puts
        // has no effect, because a HashMap keeps no insertion order.
        data.put("address", address);
        data.put("receive_address_type", receive_address_type);
        return build(api.accessoriesAgainApplyFor(accessories_id, data), callBack);
    }

    /**
     * 配件列表补申领
     */
    public static Subscription accessoriesReapply(String worker_order_id, String product_accessory_list_id, String product_id, String user_name, String phone, String province_id, String province_name, String city_id, String city_name, String area_id, String area_name, String street_id, String street_name,
                                                  String address, String accessory_item,
                                                  String accessory_voucher, String apply_reason, String receive_address_type, CallBack<BaseResult> callBack) {

        // Takes two identifiers that go to the API method separately, the order id and the
        // accessory list id, and otherwise builds a map like accessoriesListApplyFor.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("product_id", product_id);
        data.put("user_name", user_name);
        data.put("phone", phone);

        //省份上传id和名称
        data.put("province_id", province_id);
        data.put("province_name", province_name);

        //城市上传id和名称
        data.put("city_id", city_id);
        data.put("city_name", city_name);

        //区上传id和名称
        data.put("area_id", area_id);
        data.put("area_name", area_name);


        //没有街道，传空
        if (TextUtils.isEmpty(street_id)) {
            data.put("street_id", "");
        } else {
            data.put("street_id", street_id);
        }

        //没有街道，传空
        if (TextUtils.isEmpty(street_name)) {
            data.put("street_name", "");
        } else {
            data.put("street_name", street_name);
        }
        data.put("address", address);

        //没有配件凭证传空
        data.put("accessory_voucher", accessory_voucher != null ? accessory_voucher : "");
        // accessory_item and receive_address_type are put as given, null included. Only the
        // voucher above is replaced, and only when it is null; an empty voucher stays "".
        data.put("accessory_item", accessory_item);
        data.put("receive_address_type", receive_address_type);
        if (!TextUtils.isEmpty(apply_reason)) {
            data.put("apply_reason", apply_reason);
        }
        return build(api.accessoriesReapply(worker_order_id, product_accessory_list_id, data), callBack);
    }

    /**
     *配件签收
     */
    public static Subscription accessoriesListSignIn(String accessories_list_id, CallBack<BaseResult> callBack) {
        // The accessory list id is the only input; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.accessoriesListSignIn(accessories_list_id), callBack);
    }

    /**
     *获取账单
     */
    public static Subscription getBills(String worker_order_id, CallBack<BillsData> callBack) {
        // Fetches the bills for one order id, with no parameter map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getBills(worker_order_id), callBack);
    }

    /**
     *账单详情
     */
    public static Subscription getBillsDetail(String billId, CallBack<BillsDetailData> callBack) {
        // Looks up one bill by its id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getBillsDetail(billId), callBack);
    }

    /**
     *检查是否可申请补贴
     */
    public static Subscription checkBillsApply(String worker_order_id, String cost_type_id, CallBack<BillsApplyCheckData> callBack) {
        // worker_order_id is always put; cost_type_id is added only when non-empty, so the same
        // endpoint can be asked without a cost type.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("worker_order_id", worker_order_id);
        if (!TextUtils.isEmpty(cost_type_id)) {
            data.put("cost_type_id", cost_type_id);
        }
        return build(api.checkBillsApply(data), callBack);
    }

    /**
     *获取费用类型
     */
    public static Subscription getCostType(String worker_order_id, CallBack<CostTypeData> callBack) {
        // Sends the order id as the single worker_order_id entry.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("worker_order_id", worker_order_id);

        return build(api.getCostType(data), callBack);
    }

    /**
     *获取费用类型配置
     */
    public static Subscription getCostTypeConfig(String worker_order_id, String worker_order_product_id, String cost_type_id, CallBack<CostTypeConfigData> callBack) {
        // All three ids are put unconditionally, null included.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("worker_order_id", worker_order_id);
        data.put("worker_order_product_id", worker_order_product_id);
        data.put("cost_type_id", cost_type_id);
        return build(api.getCostTypeConfig(data), callBack);
    }

    /**
     * 费用补贴
     */
    public static Subscription billsApplyFor(String worker_order_id, String product_id, String type, String fee, String imgs, String remark, String voucher_imgs, CallBack<BaseResult> callBack) {
        // product_id, type and fee are always put. imgs, voucher_imgs and remark are left out when
        // null or empty. worker_order_id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("product_id", product_id);
        data.put("type", type);
        data.put("fee", fee);

        if (imgs != null && !TextUtils.isEmpty(imgs)) {
            data.put("imgs", imgs);
        }

        if (voucher_imgs != null && !TextUtils.isEmpty(voucher_imgs)) {
            data.put("voucher_imgs", voucher_imgs);
        }

        data.put("type", type);

        if (remark != null && !TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }

        return build(api.billsApplyFor(worker_order_id, data), callBack);
    }

    /**
     * 提交服务报告
     */
    public static Subscription submitReport(String orderId,String reportId, String result, String remark, String fee, String accessoryFee, String payType, String malfunctionInfo,  CallBack<UpdateWarrantyFeeData> callBack) {
        // Keys are renamed here: result is sent as is_complete and remark as service_report_items,
        // and both are always put. The repair fee, accessory fee, pay type and malfunction info
        // are optional.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("is_complete", result);
        data.put("service_report_items", remark);
        if (!TextUtils.isEmpty(fee)) {
            data.put("worker_repair_fee", fee);
        }
        if (!TextUtils.isEmpty(accessoryFee)) {
            data.put("accessory_fee", accessoryFee);
        }
        if (!TextUtils.isEmpty(payType)) {
            data.put("pay_type", payType);
        }
        if (!TextUtils.isEmpty(malfunctionInfo)) {
            data.put("malfunction_info", malfunctionInfo);
        }
        // orderId and reportId are separate API arguments, not map entries.
        return build(api.submitReport(orderId,reportId, data), callBack);
    }

    /**
     * 提交服务报告草稿
     */
    public static Subscription saveReportBackup(String orderId,String report_id, String service_item_id, String item_info, CallBack<BaseResult> callBack) {
        // item_info is sent as product_service_report_item_draft. Both values are put even when
        // null.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("service_item_id", service_item_id);
        data.put("product_service_report_item_draft", item_info);
        return build(api.saveReportBackup(orderId,report_id, data), callBack);
    }


    /**
     * Both ids go straight to the API method; no map.
     */
    public static Subscription getProjectList(String order_id, String worker_order_product_id, CallBack<ProjectListData> callBack) {
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getProjectList(order_id, worker_order_product_id), callBack);
    }

    /**
     * 获取费用清单
     */
    public static Subscription getCostDetail(String worker_order_id, CallBack<CostDetailData> callBack) {
        // The order id is the only input; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getCostDetail(worker_order_id), callBack);
    }

    /**
     * 完成单
     */
    public static Subscription getCompleteOrder(int status,
                                                String keyword,
                                                String date,
                                                String tabType,
                                                int pageNo, int pageSize, CallBack<WorkOrderData> callBack) {

        // status is first set from the int argument and then replaced when tabType is "0", "1" or
        // "2", by "6", "16" or "17" respectively. Any other tabType, including null, keeps the
        // int. Example: status 3 with tabType "1" sends status "16"; status 3 with tabType "5"
        // sends "3".
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("status", status + "");
        data.put("page_no", pageNo + "");
        data.put("page_size", pageSize + "");
        // The null and length test behaves like TextUtils.isEmpty: a null or zero-length keyword
        // is not sent.
        if (keyword != null && keyword.length() > 0) {
            data.put("keyword", keyword);
        }

        if (!TextUtils.isEmpty(date)) {
            data.put("date", date);
        }

        // HashMap.put replaces the earlier status value. The literals sit on the left of equals,
        // so a null tabType raises no exception.
        if ("0".equals(tabType)) {
            data.put("status", "6");
        }
        if ("1".equals(tabType)) {
            data.put("status", "16");
        }
        if ("2".equals(tabType)) {
            data.put("status", "17");
        }

        return build(api.getCompleteOrderList(data), callBack);
    }

    /**
     * 回访提交
     */
    public static Subscription submitServices(String orderId, String results, String remark, CallBack<BaseResult> callBack) {
        // results and remark go to the API method as separate arguments rather than in a map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.submitServices(orderId, results, remark), callBack);
    }

    /**
     * 完成单提交
     */
    public static Subscription updateWarrantyFee(String orderId, String fee, String accessoryFee, String payType, CallBack<UpdateWarrantyFeeData> callBack) {
        // Concatenating with "" turns a null argument into the text "null" rather than dropping
        // the key, so all three keys are sent on every call.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("worker_repair_fee", fee + "");
        data.put("accessory_fee", accessoryFee + "");
        data.put("pay_type", payType + "");
        return build(api.updateWarrantyFee(orderId, data), callBack);
    }

    /**
     * 现金支付
     */
    public static Subscription cashPay(String orderId, CallBack<BaseResult> callBack) {
        // Takes only the order id; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.cashPay(orderId), callBack);
    }


    /**
     * 查支付结果接口
     */
    public static Subscription getWarrantyFeeInfo(String orderId, String is_check_pay_result, CallBack<WarrantyFeeInfoData> callBack) {
        // is_check_pay_result is added whenever it is non-null, even when it is "". With null the
        // map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (is_check_pay_result != null) {
            data.put("is_check_pay_result", is_check_pay_result + "");
        }
        return build(api.getWarrantyFeeInfo(orderId, data), callBack);
    }

    /**
     * 结算报告
     */
    public static Subscription setPay(String order_id, CallBack<BaseResult> callBack) {
        // tag_type is fixed to "1"; the caller supplies only the order id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("tag_type", "1");

        return build(api.setPay(order_id, data), callBack);
    }

    /**
     * 获取"服务报告列表"
     */
    public static Subscription getServiceReport(String orderId, CallBack<ServiceReportData> callBack) {
        // The order id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getServiceReport(orderId), callBack);
    }

    /**
     * 添加操作记录
     */
    public static Subscription record(String order_id, String remark, String operation_record_imgs, String videos, CallBack<BaseResult> callBack) {
        // remark and the image list are always put. The videos argument is sent under
        // operation_record_videos, and it is added whenever it is non-null, even when empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("remark", remark);
        data.put("operation_record_imgs", operation_record_imgs);
        if (videos != null) {
            data.put("operation_record_videos", videos);
        }
        return build(api.record(order_id, data), callBack);
    }

    /**
     * 获取操作记录列表
     */
    public static Subscription getRecordList(String order_id, CallBack<RecordListData> callBack) {
        // Fetches the operation records for one order id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getRecordList(order_id), callBack);
    }

    /**
     * 提交好评
     */
    public static Subscription uploadPraiseImages(String orderId, String business_praise_imgs, String is_invite_positive_comment, String no_invite_reason, String type, CallBack<BaseResult> callBack) {
        // All four values are optional and left out when empty. The map can therefore be empty,
        // and the request then carries only orderId.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(business_praise_imgs)) {
            data.put("business_praise_imgs", business_praise_imgs);
        }

        if (!TextUtils.isEmpty(is_invite_positive_comment)) {
            data.put("is_invite_positive_comment", is_invite_positive_comment);
        }

        if (!TextUtils.isEmpty(no_invite_reason)) {
            data.put("no_invite_reason", no_invite_reason);
        }

        if (!TextUtils.isEmpty(type)) {
            data.put("type", type);
        }

        return build(api.uploadPraiseImages(orderId, data), callBack);
    }


    /**
     * 结算详情
     */
    public static Subscription getOrdersSettlementDetail(String orderId, CallBack<OrderSettlementDetail> callBack) {
        // The order id is the only input; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrdersSettlementDetail(orderId), callBack);

    }

    /**
     * 结算
     */
    public static Subscription settlement(boolean isNewSettlement, String orderId, String member_money, String remark, CallBack<BaseResult> callBack) {
        // member_money is always put; remark is added only when non-empty. isNewSettlement selects
        // settlementNew or settlement, and both receive the same map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        data.put("member_money", member_money);

        return build(isNewSettlement ? api.settlementNew(orderId, data) : api.settlement(orderId, data), callBack);
    }

    /**
     * 获取"维修知识库列表"
     */
    public static Subscription getRepairKnowledgeLibraries(String type, String categoryId, String productIds, int pageNo, int pageSize, CallBack<RepairLibrariesData> callBack) {
        // categoryId must not be null, because equals is called on it. Example: categoryId "110"
        // sends service_types "1", and "105" sends "2". type and product_id are put as given, and
        // the page values become decimal text.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        //品类 106、110 对应服务类型 1，其余为 2
        if (categoryId.equals("106") || categoryId.equals("110")) {
            data.put("service_types", "1");
        } else {
            data.put("service_types", "2");
        }
        data.put("product_id", productIds);
        data.put("page_no", pageNo + "");
        data.put("page_size", pageSize + "");
        return build(api.getRepairKnowledgeLibraries(data), callBack);
    }

    /**
     * 获取"维修知识库详情"
     */
    public static Subscription getRepairKnowledgeLibrariesDetail(String id, CallBack<RepairLibrariesDetailData> callBack) {
        // Looks up one knowledge entry by its id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getRepairKnowledgeLibrariesDetail(id), callBack);
    }

    /**
     * 提交地址
     */
    public static Subscription setUserAddress(String orderId, String address, String provinceId, String cityId, String areaId, String streetId, CallBack<BaseResult> callBack) {
        // All five address parts are put unconditionally. Unlike the accessory forms, streetId is
        // not normalised, so a null street stays null in the map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("address", address);
        data.put("province_id", provinceId);
        data.put("city_id", cityId);
        data.put("area_id", areaId);
        data.put("street_id", streetId);

        return build(api.setUserAddress(orderId, data), callBack);
    }

    /**
     * 记录呼叫时间
     */
    public static Subscription calledTime(String worker_order_id, CallBack<BaseResult> callBack) {

        // Takes only the order id; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.calledTime(worker_order_id), callBack);
    }

    /**
     * 获取工程师取消工单类型
     */
    public static Subscription getWorkerCancelReasonTypes(String auto_create_cancel_order, CallBack<WorkerCancelData> callBack) {
        // auto_create_cancel_order is optional; without it the map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(auto_create_cancel_order)) {
            data.put("auto_create_cancel_order", auto_create_cancel_order);
        }
        return build(api.getWorkerCancelReasonTypes(data), callBack);
    }

    /**
     * 获取工单地址信息
     */
    public static Subscription getOrderAddress(String order_id, CallBack<OrderAddressData> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getOrderAddress(order_id), callBack);
    }

    /**
     * 获取订单状态Tab数据
     */
    public static Subscription getOrderTab(String showDistributeType,
                                           String worker_id,
                                           String street_ids,
                                           String warranty_alliance_company_ids,
                                           String warranty_alliance_company_status,
                                           String pricing_ids, CallBack<OrderTabData> callBack) {
        // Uses six of getOrderList's filter keys, under the same names and the same
        // omit-when-empty rule. It sends no status, keyword, paging, express, group,
        // settlement-date or coordinate values.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(showDistributeType)) {
            data.put("show_distribute_type", showDistributeType);
        }

        if (!TextUtils.isEmpty(worker_id)) {
            data.put("worker_id", worker_id);
        }

        if (!TextUtils.isEmpty(street_ids)) {
            data.put("street_ids", street_ids);
        }

        if (!TextUtils.isEmpty(warranty_alliance_company_ids)) {
            data.put("warranty_alliance_company_ids", warranty_alliance_company_ids);
        }

        if (!TextUtils.isEmpty(warranty_alliance_company_status)) {
            data.put("warranty_alliance_company_status", warranty_alliance_company_status);
        }

        if (!TextUtils.isEmpty(pricing_ids)) {
            data.put("pricing_ids", pricing_ids);
        }

        return build(api.getOrderTab(data), callBack);
    }

    /**
     * 配件再次签收
     */
    public static Subscription schedules(String accessories_list_id, String result, String remark, CallBack<BaseResult> callBack) {
        // result is always put; remark is added only when non-empty. The accessory list id is a
        // separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        data.put("result", result);
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        return build(api.schedules(accessories_list_id, data), callBack);
    }

    /**
     * 获取"物流信息(修改回访)"
     */
    public static Subscription getProjectFaults(String order_id, String ptype, CallBack<ProjectFaultsData> callBack) {
        // ptype is forwarded as type only when it equals "1", ignoring case. Any other value, ""
        // or null produces an empty map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(ptype)) {
            if (ptype.equalsIgnoreCase("1")) {
                data.put("type", ptype);
            }
        }
        return build(api.getProjectFaults(order_id, data), callBack);
    }

    /*
    获取外呼
     */
    public static Subscription getCallBack(String order_id, String receive_type, String receive_id, String receive_telephone,
                                           CallBack<BaseResult> callBack) {
        // receive_type and receive_telephone are always put; receive_id is added only when
        // non-empty. The order id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();

        data.put("receive_type", receive_type);
        if (!TextUtils.isEmpty(receive_id)) {
            data.put("receive_id", receive_id);
        }

        data.put("receive_telephone", receive_telephone);

        return build(api.getCallBack(order_id, data), callBack);
    }

    /**
     * 投诉订单列表
     */
    public static Subscription getComplaintsOrder(String worker_order_id, int pageNo, int pageSize, CallBack<ComplaintsOrderData> callBack) {
        // Paging is always put. worker_order_id is optional, so null or "" leaves the order filter
        // out.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("page_no", pageNo + "");
        data.put("page_size", pageSize + "");
        if (!TextUtils.isEmpty(worker_order_id)) {
            data.put("worker_order_id", worker_order_id);
        }
        return build(api.getComplaintsOrder(data), callBack);
    }

    /**
     * 投诉订单详情
     */
    public static Subscription getComplaintsDetail(String worker_order_complaint_id, CallBack<ComplaintsDetailData> callBack) {
        // Looks up one complaint by its id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getComplaintsDetail(worker_order_complaint_id), callBack);
    }

    /**
     * 回复投诉单
     */
    public static Subscription putComplaintsReply(String worker_order_complaint_id, String content, String images, CallBack<BaseResult> callBack) {
        // content is always put; images is added only when non-empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        data.put("content", content);

        if (!TextUtils.isEmpty(images)) {
            data.put("images", images);
        }

        return build(api.putComplaintsReply(worker_order_complaint_id, data), callBack);
    }


    /**
     * 获取"服务报告项目"
     */
    public static Subscription getServiceReportItems(String worker_order_id, String report_id, String service_item_ids, CallBack<ServiceReportItemsData> callBack) {
        // All three ids go straight to the API method; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getServiceReportItems(worker_order_id, report_id, service_item_ids), callBack);
    }

    /**
     * 获取预约类型
     */
    public static Subscription getAppointList(String workOrderId, String type, String insuranceType, CallBack<AppointListData> callBack) {
        // type, insurance_type and worker_order_id are put unconditionally, null included.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("insurance_type", insuranceType);
        data.put("worker_order_id", workOrderId);
        return build(api.getAppointList(data), callBack);
    }

    /**
     * 提交预约
     */
    public static Subscription appointScheduleUpdate(String id, String type, String remark, CallBack<OrderAppointsData> callBack) {
        // id and type are always put; remark is optional.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("type", type);
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        return build(api.appointScheduleUpdate(data), callBack);
    }

    /**
     * 维修联系人修改
     */
    public static Subscription UpdateContactPhone(String phone, CallBack<BaseResult> callBack) {
        // With an empty phone the map is sent empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(phone)) {
            data.put("phone", phone);
        }
        return build(api.updateContactPhone(data), callBack);
    }


    /**
     * The caller and called numbers, user type and role are always put; called_user_id is added
     * only when non-empty. The order id is a separate API argument.
     */
    public static Subscription getCallNumber(String worker_order_id, String caller_number, String called_user_type, String called_number, String called_user_id, String called_user_role, CallBack<CallNumberData> callBack) {
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();

        data.put("caller_number", caller_number);
        data.put("called_user_type", called_user_type);
        data.put("called_number", called_number);
        if (!TextUtils.isEmpty(called_user_id)) {
            data.put("called_user_id", called_user_id);
        }
        data.put("called_user_role", called_user_role);

        return build(api.getCallNumber(worker_order_id, data), callBack);
    }


    /**
     * 呼叫记录
     */
    public static Subscription callLogAdd(String worker_order_id,
                                          String callType,
                                          String bindId,
                                          String middleTelId,
                                          String callNumber,
                                          String callerNumber,
                                          String callerUserType,
                                          String callerUserId,
                                          String calledNumber,
                                          String calledUserType,
                                          String calledUserId,
                                          String calledUserRole,
                                          String organizationType,
                                          String warranty_alliance_company_id, CallBack<BaseResult> callBack) {
        // Every field except organization_type and the company id is put unconditionally, null
        // included. Those two are added only when non-empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        data.put("worker_order_id", worker_order_id);
        data.put("call_type", callType);
        data.put("bind_id", bindId);
        data.put("middle_tel_id", middleTelId);
        data.put("call_number", callNumber);

        data.put("caller_number", callerNumber);
        data.put("caller_user_type", callerUserType);
        data.put("caller_user_id", callerUserId);

        data.put("called_number", calledNumber);
        data.put("called_user_type", calledUserType);
        data.put("called_user_id", calledUserId);


        data.put("called_user_role", calledUserRole);

        if (!TextUtils.isEmpty(organizationType)) {
            data.put("organization_type", organizationType);
        }

        if (!TextUtils.isEmpty(warranty_alliance_company_id)) {
            data.put("warranty_alliance_company_id", warranty_alliance_company_id);
        }
        return build(api.callLogAdd(data), callBack);
    }

    /**
     * 工单预约再次预约类型
     */
    public static Subscription getAppointAgainType(CallBack<AppointAgainListData> callBack) {
        // Takes no parameters; only the callback is supplied.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getAppointAgainType(), callBack);
    }

    /**
     * 工单配件预约修改类型
     */
    public static Subscription getAppointUpdateType(CallBack<AppointAgainListData> callBack) {
        // Same no-argument shape as getAppointAgainType and the same result type, but a different
        // API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getAppointUpdateType(), callBack);
    }

    /**
     * 预约提交说明
     */
    public static Subscription getTipsAppointCommit(CallBack<AppointCommitTipsData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getTipsAppointCommit(), callBack);
    }

    /**
     * 获取订单详情 未处理消息数量
     */
    public static Subscription getOrderLeavingMessageNum(CallBack<LeaveMsgNumData> callBack) {
        // Takes no parameters; no order id is sent.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getOrderLeavingMessageNum(), callBack);
    }

    /**
     * 获取全部订单 未处理消息数量
     */
    public static Subscription getLeavingMessageNum(CallBack<LeaveMsgListNumData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getLeavingMessageNum(), callBack);
    }

    /**
     * 获取群组成员
     */
    public static Subscription getGroupCompleteWorkersList(String groupId, String isReturnOwner, CallBack<GroupCompleteWorkersListData> callBack) {
        // is_return_owner is optional; the group id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(isReturnOwner)) {
            data.put("is_return_owner", isReturnOwner);
        }
        return build(api.getGroupCompleteWorkersList(groupId, data), callBack);
    }

    /**
     * 红包领取判断接口
     */
    public static Subscription getRedBagActivity(CallBack<RedBagActivityData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        return build(api.getRedBagActivity(), callBack);
    }

    /**
     * 红包信息
     */
    public static Subscription getRedBagActivityInfo(String red_bag_activity_id, CallBack<RedBagActivityInfoData> callBack) {
        // red_bag_activity_id is optional; without it the map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(red_bag_activity_id)) {
            data.put("red_bag_activity_id", red_bag_activity_id);
        }
        return build(api.getRedBagActivityInfo(data), callBack);
    }

    /**
     * 获取补申领配件信息
     */
    public static Subscription getAccessoryInfo(String worker_order_id, String accessory_id, CallBack<AccessoryInfoData> callBack) {
        // accessory_id is optional; the order id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();

        if (!TextUtils.isEmpty(accessory_id)) {
            data.put("accessory_id", accessory_id);
        }
        return build(api.getAccessoryInfo(worker_order_id, data), callBack);
    }

    /**
     * 配件运送状态判读
     */
    public static Subscription getjdRangeCheck(String sender_address, String receiver_address, CallBack<BaseResult> callBack) {
        // Both addresses are optional and are tested independently, so either one can be sent
        // alone.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(sender_address)) {
            data.put("sender_address", sender_address);
        }

        if (!TextUtils.isEmpty(receiver_address)) {
            data.put("receiver_address", receiver_address);
        }


        return build(api.getjdRangeCheck(data), callBack);
    }

    /**
     * 获取/抢单 部件抢单配置
     */
    public static Subscription getOrderGrad(String order_id, String grab_task_id, CallBack<OrderGradData> callBack) {
        // grab_task_id is optional; the order id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(grab_task_id)) {
            data.put("grab_task_id", grab_task_id);
        }
        return build(api.getOrderGrad(order_id, data), callBack);
    }

    /**
     * 抢单/ 抢单协议确认
     */
    public static Subscription orderGradAgreementStatus(String is_agree_grad_order, CallBack<BaseResult> callBack) {
        // The agreement flag is sent only when non-empty; otherwise the map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(is_agree_grad_order)) {
            data.put("is_agree_grad_order", is_agree_grad_order);
        }
        return build(api.orderGradAgreementStatus(data), callBack);
    }

    /**
     * 获取抢单记录
     */
    public static Subscription getOrderGradRecord(CallBack<OrderGradRecordData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrderGradRecord(), callBack);
    }

    /*
    订单抢单金额配置
     */
    public static Subscription getGradOrderInfo(CallBack<GradOrderInfoData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getGradOrderInfo(), callBack);
    }

    /*
    系统公共配置
     */
    public static Subscription getCommonConfigs(CallBack<CommonConfigsData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getCommonConfigs(), callBack);
    }

    /*
    获取供件时间
     */
    public static Subscription getPickUpTime(CallBack<PickUpTimeData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getPickUpTime(), callBack);
    }

    /*
    配件申领检查
     */
    public static Subscription getApplyCheck(String worker_order_id, String accessory_id,
                                             String accessory_item, CallBack<ApplyCheckData> callBack) {
        // All three ids are optional and tested independently, so any subset of them can be sent.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(worker_order_id)) {
            data.put("worker_order_id", worker_order_id);
        }

        if (!TextUtils.isEmpty(accessory_id)) {
            data.put("accessory_id", accessory_id);
        }

        if (!TextUtils.isEmpty(accessory_item)) {
            data.put("accessory_item", accessory_item);
        }
        return build(api.getApplyCheck(data), callBack);
    }


    /*
    检查订单是否为承接订单
     */
    public static Subscription checkOrderIsUndertake(String worker_order_id, CallBack<OrderIsUndertakeData> callBack) {
        // The order id is added only when non-empty, so an empty id yields an empty map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(worker_order_id)) {
            data.put("worker_order_id", worker_order_id);
        }
        return build(api.checkOrderIsUndertake(data), callBack);
    }

    /*
    订单保险公司枚举接口
     */
    public static Subscription orderWarrantyAllianceCompanyEnumeration(CallBack<OrderWarrantyAllianceEnumerationData> callBack) {
        // Takes no parameters and returns the order-specific enumeration type.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.orderWarrantyAllianceEnumerationData(), callBack);
    }

     /*
    保险公司枚举接口
     */

    public static Subscription warrantyAllianceCompanyEnumeration(CallBack<WarrantyAllianceEnumerationData> callBack) {
        // Same no-argument shape as the call above, with a different API method and result type.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.warrantyAllianceEnumerationData(), callBack);
    }

    /*
    是否远程处理
     */

    public static Subscription getExceedDistanceRecord(String order_id, CallBack<ExceedDistanceRecordData> callBack) {
        // The order id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getExceedDistanceRecord(order_id), callBack);
    }

    /*
    获取申请远程列表
     */
    public static Subscription getCheckApplyRemote(String order_id, CallBack<CheckApplyRemoteData> callBack) {
        // The order id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getCheckApplyRemote(order_id), callBack);
    }

    /*
    获取远程详情
     */

    public static Subscription getRemoteDetails(String id, CallBack<RemoteDetailsData> callBack) {
        // The id argument is sent under the key exceed_distance_id, and only when non-empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            data.put("exceed_distance_id", id);
        }
        return build(api.getRemoteDetails(data), callBack);
    }

    /*
   超距离提交凭证
     */
    public static Subscription putExceedDistance(String exceed_distance_id, String apply_voucher_img,
                                                 String factory_apply_voucher_img, String apply_remark,
                                                 CallBack<BaseResult> callBack) {
        // All three voucher and remark values are optional. The exceed-distance id is a separate
        // API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(apply_voucher_img)) {
            data.put("apply_voucher_img", apply_voucher_img);
        }

        if (!TextUtils.isEmpty(factory_apply_voucher_img)) {
            data.put("factory_apply_voucher_img", factory_apply_voucher_img);
        }

        if (!TextUtils.isEmpty(apply_remark)) {
            data.put("apply_remark", apply_remark);
        }
        return build(api.putExceedDistance(exceed_distance_id, data), callBack);
    }

    /*
    远程原因列表
     */
    public static Subscription getOrderExamineRecord(String order_id, CallBack<OrderExamineRecordData> callBack) {
        // The order id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrderExamineRecord(order_id), callBack);
    }

    /*
    远程原因详情
     */
    public static Subscription getOrderExamineDetails(String id, CallBack<OrderExamineDetailsData> callBack) {
        // id is optional; without it the map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            data.put("id", id);
        }
        return build(api.getOrderExamineDetails(data), callBack);
    }

    /*
    添加备注
     */
    public static Subscription addWorkerOrderMemo(String id, String content, String isSendMessage, CallBack<BaseResult> callBack) {
        // content and is_send_message are always put, null included.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();

        Map<String, String> data = new HashMap<>();
        data.put("content", content);
        data.put("is_send_message", isSendMessage);

        return build(api.addWorkerOrderMemo(id, data), callBack);
    }

    /*
    配件费凭证详情
    */
    public static Subscription getMaterialsSurchargeRecordsDetails(String materialsSurchargeId,CallBack<MaterialsSurchargeRecordsDetailsData> callBack) {
        // Takes only the surcharge id; no map.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getMaterialsSurchargeRecordsDetails(materialsSurchargeId),callBack);
    }

        /*
     物料费用详情
      */
public static Subscription getMaterialsSurchargeItemDetails(String materialsSurchargeId,String materialsSurchargeItemId,CallBack<MaterialsSurchargeItemDetailsData> callBack) {
    // Both ids go straight to the API method.
    MyOrderApi api = ApiService.getInstance().getMyOrderApi();
    return build(api.getMaterialsSurchargeItemDetails(materialsSurchargeId,materialsSurchargeItemId),callBack);
}

    /*
     获取物料费用提报详情
      */
public static Subscription getMaterialsSurchargeReport(String orderId,CallBack<MaterialsSurchargeReportData> callBack) {
    // The order id is the only input.
    MyOrderApi api = ApiService.getInstance().getMyOrderApi();
    return build(api.getMaterialsSurchargeReport(orderId),callBack);
}
/* 	 获取虚拟号码信息 */

    public static Subscription changeVirtualPhoneNum(String orderId,CallBack<VirtualPhoneNumData> callBack) {
    // The order id goes straight to the API method; no map.
    MyOrderApi api = ApiService.getInstance().getMyOrderApi();
    return build(api.changeVirtualPhoneNum(orderId),callBack);
}

    /*
     物料费用保存提交
  */
public static Subscription uploadMaterialsSurchargeRecord(String worker_order_id,
                                                          String is_charge,
                                                          String money,
                                                          String remark,
                                                          String materials_surcharges,
                                                          String voucher_type,
                                                          String user_agree_time,
                                                          String user_signature_file,
                                                          String user_agree_confirm_service_code,
                                                          String report_items,
                                                          CallBack<BaseResult> callBack) {
    // Every field is optional and left out when empty. The order of the puts has no effect. The
    // draft helper below sends a subset of these keys plus report_items_submit_time, and no user
    // agreement fields.
    MyOrderApi api = ApiService.getInstance().getMyOrderApi();
    Map<String, String> data = new HashMap<>();
    if (!TextUtils.isEmpty(is_charge)) {
        data.put("is_charge", is_charge);
    }
    if (!TextUtils.isEmpty(money)) {
        data.put("money", money);
    }
    if (!TextUtils.isEmpty(remark)) {
        data.put("remark", remark);
    }
    if (!TextUtils.isEmpty(materials_surcharges)) {
        data.put("materials_surcharges", materials_surcharges);
    }
    if (!TextUtils.isEmpty(voucher_type)) {
        data.put("voucher_type", voucher_type);
    }
    if (!TextUtils.isEmpty(user_agree_time)) {
        data.put("user_agree_time", user_agree_time);
    }
    if (!TextUtils.isEmpty(report_items)) {
        data.put("report_items", report_items);
    }
    if (!TextUtils.isEmpty(user_agree_confirm_service_code)) {
        data.put("user_agree_confirm_service_code", user_agree_confirm_service_code);
    }
    if (!TextUtils.isEmpty(user_signature_file)) {
        data.put("user_signature_file", user_signature_file);
    }
    return build(api.uploadMaterialsSurchargeRecord(worker_order_id, data), callBack);
}

    /*
         物料费用保存草稿
      */
    public static Subscription uploadMaterialsSurchargeRecordDraft(String worker_order_id,
                                                                   String is_charge,
                                                                   String money,
                                                                   String remark,
                                                                   String materials_surcharges,
                                                                   String voucher_type,
                                                                   String report_items,
                                                                   String report_items_submit_time,

                                                                   CallBack<BaseResult> callBack) {
        // Shares is_charge, money, remark, materials_surcharges, voucher_type and report_items
        // with uploadMaterialsSurchargeRecord under the same omit-when-empty rule. It adds
        // report_items_submit_time.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(is_charge)) {
            data.put("is_charge", is_charge);
        }
        if (!TextUtils.isEmpty(money)) {
            data.put("money", money);
        }
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        if (!TextUtils.isEmpty(materials_surcharges)) {
            data.put("materials_surcharges", materials_surcharges);
        }
        if (!TextUtils.isEmpty(voucher_type)) {
            data.put("voucher_type", voucher_type);
        }

        if (!TextUtils.isEmpty(report_items)) {
            data.put("report_items", report_items);
        }

        if (!TextUtils.isEmpty(report_items_submit_time)) {
            data.put("report_items_submit_time", report_items_submit_time);
        }
        return build(api.uploadMaterialsSurchargeRecordDraft(worker_order_id, data), callBack);
    }

    /*
          获取物料费用草稿
       */
    public static Subscription getMaterialsSurchargeRecordDraft(String orderId, CallBack<MaterialsSurchargeRecordsDetailsDraftData> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getMaterialsSurchargeRecordDraft(orderId), callBack);
    }

    /*
    获取好评异常类型列表
     */
    public static Subscription getBusinessPraiseTypeList(CallBack<BusinessPraiseTypeListData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getBusinessPraiseTypeList(), callBack);
    }

     /*
        获取联系人列表
     */

    public static Subscription getContactsList(CallBack<ContactsListData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getContactsList(), callBack);
    }

     /*
    提交真实号码
     */

    public static Subscription submitRealPhone(String order_id,String phone_number, CallBack<BaseResult> callBack) {
        // phone_number is optional; the order id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(phone_number)) {
            data.put("phone_number", phone_number);
        }
        return build(api.submitRealPhone(order_id,data), callBack);
    }

            /*
    获取催单流程记录
     */
    public static Subscription getReminderRecord(String orderId, CallBack<ReminderRecordData> callBack) {
        // The order id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getReminderRecord(orderId), callBack);
    }

    /*
   获取催单流详情
    */
    public static Subscription getReminderInfo(String reminderId, CallBack<ReminderInfoData> callBack) {
        // Looks up one reminder by its id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getReminderInfo(reminderId), callBack);
    }

    /*
  回复催单
   */
    public static Subscription replayReminder(String reminderId,String content, CallBack<BaseResult> callBack) {
        // content is put even when null; the reminder id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        data.put("content", content);
        return build(api.replayReminder(reminderId,data), callBack);
    }

    /*
  提交服务确认码
   */
    public static Subscription submitServiceConfirmCode(String worker_order_id, String code, String type,CallBack<BaseResult> callBack) {
        // code and type are each optional and tested independently.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            data.put("code", code);
        }
        if (!TextUtils.isEmpty(type)) {
            data.put("type", type);
        }

        return build(api.submitServiceConfirmCode(worker_order_id,data), callBack);
    }

     /*
     获取用户服务确认码
      */

    public static Subscription getUserServiceConfirmCode(String worker_order_id,CallBack<BaseResult> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getUserServiceConfirmCode(worker_order_id), callBack);
    }

     /*
    申请用户确认码
     */
    public static Subscription applyUserConfirmCode(String worker_order_id,String money,CallBack<BaseResult> callBack) {
        // money is optional.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(money)) {
            data.put("money", money);
        }
        // 指定环境下强制发送短信
        String baseUrl = SharedPreferencesUtil.getString("local_base_url", "");
        // The base URL stored under local_base_url, read with "" as the default, decides whether
        // force_send_sms "1" is added. It is compared case-insensitively with three fixed base
        // URLs; any other value, including the default, leaves the flag out.
        if(baseUrl.equalsIgnoreCase("https://api.online.example/qiye.php/")||baseUrl.equalsIgnoreCase("http://api.dev.example/qiye.php/")||baseUrl.equalsIgnoreCase("https://api.pre.example/qiye.php/")) {

            data.put("force_send_sms","1");
        }
        return build(api.applyUserConfirmCode(worker_order_id,data), callBack);
    }

        /*
    验证用户确认码
     */

    public static Subscription verifyUserConfirmCode(String worker_order_id,String user_agree_service_code,CallBack<BaseResult> callBack) {
        // The code is sent only when non-empty; the order id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(user_agree_service_code)) {
            data.put("user_agree_service_code", user_agree_service_code);
        }
        return build(api.verifyUserConfirmCode(worker_order_id,data), callBack);
    }

    /**
     * 改绑联系人
     */
    public static Subscription modifyUserPhone(String workOrderId, String phoneNumber, CallBack<BaseResult> callBack) {
        // phone_number is put even when null.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        data.put("phone_number", phoneNumber);
        return build(api.modifyUserPhone(workOrderId, data), callBack);
    }

    /**
     * 获取保险公司承保协议url
     */
    public static Subscription getCompanyUndertakeAgreementUrl(String companyId, CallBack<CompanyUndertakeAgreementUrlData> callBack) {
        // The company id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getCompanyUndertakeAgreementUrl(companyId), callBack);
    }

    /**
     * 同意协议
     */
    public static Subscription agreeCompanyUndertakeAgreement(String companyId, CallBack<BaseResult> callBack) {
        // Uses an Object-typed map holding the single company id.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, Object> data = new HashMap<>();
        data.put("warranty_alliance_company_id", companyId);
        return build(api.agreeCompanyUndertakeAgreement(data), callBack);
    }

    /**
     * 不同意协议
     */
    public static Subscription disagreeCompanyUndertakeAgreement(String companyId, CallBack<BaseResult> callBack) {
        // Builds the same single-entry map as agreeCompanyUndertakeAgreement, for a different
        // endpoint.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, Object> data = new HashMap<>();
        data.put("warranty_alliance_company_id", companyId);
        return build(api.disagreeCompanyUndertakeAgreement(data), callBack);
    }

    /**
     * 不同意协议申请
     */
    public static Subscription applyDisagreeCompanyUndertakeAgreement(String companyId, String orderId, CallBack<BaseResult> callBack) {
        // The company id is always put; worker_order_id is added only when non-empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, Object> data = new HashMap<>();
        data.put("warranty_alliance_company_id", companyId);
        if (!TextUtils.isEmpty(orderId)) {
            data.put("worker_order_id", orderId);
        }
        return build(api.applyDisagreeCompanyUndertakeAgreement(data), callBack);
    }

    /**
     * 获取不同意协议类型
     */
    public static Subscription getDisagreeCompanyUndertakeType(String companyId, CallBack<DisagreeCompanyUndertakeType> callBack) {
        // The company id is put even when null.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        data.put("warranty_alliance_company_id", companyId);
        return build(api.getDisagreeCompanyUndertakeType(data), callBack);
    }

    /**
     * 提报详情
     */
    public static Subscription getOrderPriceAdjustDetail(String orderId, CallBack<OrderPriceAdjustDetailData> callBack) {
        // The order id goes straight to the API method.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrderPriceAdjustDetail(orderId), callBack);
    }

    /**
     * 订单提报审核
     */
    public static Subscription examineOrderPriceAdjust(String id, String audit_result, String audit_remark, CallBack<BaseResult> callBack) {
        // audit_result and audit_remark are always put, null included; the adjustment id is a
        // separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        data.put("audit_result", audit_result);
        data.put("audit_remark", audit_remark);
        return build(api.examineOrderPriceAdjust(id, data), callBack);
    }

    /**
     * 订单提报取消
     */
    public static Subscription cancelOrderPriceAdjust(String orderId, String cancel_remark, CallBack<BaseResult> callBack) {
        // cancel_remark is optional; without it the map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(cancel_remark)) {
            data.put("cancel_remark", cancel_remark);
        }
        return build(api.cancelOrderPriceAdjust(orderId, data), callBack);
    }

    /**
     * 判断维修类订单是否存在价格调整
     */
    public static Subscription checkExistOrderPriceAdjust(String order_id, CallBack<CheckExistOrderPriceAdjustData> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.checkExistOrderPriceAdjust(order_id), callBack);
    }

    /**
     * 获取订单提报记录
     */
    public static Subscription getOrderPriceAdjustList(String order_id, CallBack<OrderPriceAdjustListData> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrderPriceAdjustList(order_id), callBack);
    }

    /**
     * 申请订单价格调整
     */
    public static Subscription applyOrderPriceAdjust(String workOrderId, String expectedMoney, String remark, String applyVoucherFiles, CallBack<BaseResult> callBack) {
        // worker_order_id and expected_money are always put; remark and apply_voucher_files are
        // added only when non-empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        data.put("worker_order_id", workOrderId);
        data.put("expected_money", expectedMoney);
        if (!TextUtils.isEmpty(remark)) {
            data.put("remark", remark);
        }
        if (!TextUtils.isEmpty(applyVoucherFiles)) {
            data.put("apply_voucher_files", applyVoucherFiles);
        }
        return build(api.applyOrderPriceAdjust(data), callBack);
    }

    /**
     * 获取700电话上报信息获取
     */
    public static Subscription get700VirtualNumberReportRecord(String order_id, String phone, CallBack<VirtualNumRecordData> callBack) {
        // phone is optional; the order id is a separate API argument.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(phone)) {
            data.put("phone", phone);
        }
        return build(api.get700VirtualNumberReportRecord(order_id, data), callBack);
    }

    /**
     * 检测电话号码、上报和统计状态
     */
    public static Subscription check700VirtualNumberReportStatus(String order_id, String phone, CallBack<CheckVirtualNumReportStatusData> callBack) {
        // Builds the same optional phone map as get700VirtualNumberReportRecord, for the status
        // check endpoint.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(phone)) {
            data.put("phone", phone);
        }
        return build(api.check700VirtualNumberReportStatus(order_id, data), callBack);
    }

    /**
     * 700电话上报提交
     */
    public static Subscription commit700VirtualNumberReport(String order_id, String phone, String phone_owner_name, CallBack<CommitVirtualNumReportData> callBack) {
        // phone and phone_owner_name are each optional and tested independently.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        HashMap<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(phone)) {
            data.put("phone", phone);
        }
        if (!TextUtils.isEmpty(phone_owner_name)) {
            data.put("phone_owner_name", phone_owner_name);
        }
        return build(api.commit700VirtualNumberReport(order_id, data), callBack);
    }

    /**
     * 上报电话数据汇总
     */
    public static Subscription collectVirtualNumberReport(String order_id, CallBack<CollectVirtualNumReportData> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.collectVirtualNumberReport(order_id), callBack);
    }

    /**
     * 获取工单补贴详情
     */
    public static Subscription getOrderSubsidyDetail(String order_id, CallBack<OrderSubsidyDetailData> callBack) {
        // The order id is the only input.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getOrderSubsidyDetail(order_id), callBack);
    }

    /**
     * 获取预约的时间配置
     */
    public static Subscription getAppointTimeConfig(CallBack<AppointTimeConfigData> callBack) {
        // Takes no parameters.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        return build(api.getAppointTimeConfig(), callBack);
    }

    /**
     * 获取配件返件凭证
     */
    public static Subscription getAccessoryReturnVoucher(String worker_order_id, CallBack<AccessoryReturnVoucherData> callBack) {
        // The order id is added only when non-empty, so with no id the map is empty.
        MyOrderApi api = ApiService.getInstance().getMyOrderApi();
        Map<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(worker_order_id)) {
            data.put("worker_order_id", worker_order_id);
        }
        return build(api.getAccessoryReturnVoucher(data), callBack);
    }
}
