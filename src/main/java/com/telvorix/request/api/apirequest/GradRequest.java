/*
 * Wraps the grab-order calls used for quoting and bargaining on work orders: loading pricing
 * methods, tabs and fee descriptions, paging quotation records, and calculating and submitting
 * quotations and bargains. Every method takes the grab API from the shared ApiService and passes
 * the API call and its CallBack to the inherited build, which returns the Subscription. The
 * calculate and submit calls are separate and share no state here. Running a calculation before a
 * submission is therefore up to the caller, and the amount must be carried between them by the
 * caller.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.BargainCalculateEstimatedPriceData;
import com.telvorix.entity.BargainPriceNoServiceData;
import com.telvorix.entity.CalculateEstimatedData;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.GradTabData;
import com.telvorix.entity.OrderGradBargainData;
import com.telvorix.entity.OrderGradQuotationData;
import com.telvorix.entity.PricingMethodData;
import com.telvorix.entity.QuotationRecordTabData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.request.api.GradApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class GradRequest extends BaseRequest {

    /**
     * 获取报价方式
     */
    public static Subscription getPricingMethod(CallBack<PricingMethodData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        return build(api.getPricingMethod(), callBack);
    }

    /**
     * 报价记录tab
     */
    public static Subscription getQuotationRecordTab(CallBack<QuotationRecordTabData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        return build(api.getQuotationRecordTab(), callBack);
    }

    /**
     * 获取Tab
     */
    public static Subscription getGradTabTab(CallBack<GradTabData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        return build(api.getGradTabTab(), callBack);
    }

    /**
     * 报价记录
     */
    public static Subscription getQuotationRecord(String statusType, int pageNo, int pageSize, CallBack<WorkOrderData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        Map<String, String> map = new HashMap<>();
        // An empty statusType leaves status_type out, so only the paging values are sent. For
        // example, pageNo 1 and pageSize 10 send "1" and "10".
        if (!TextUtils.isEmpty(statusType))
            map.put("status_type", statusType);
        map.put("page_no", pageNo + "");
        map.put("page_size", pageSize + "");
        return build(api.getQuotationRecord(map), callBack);
    }

    /**
     * 提交报价
     */
    public static Subscription submitQuotation(String workerOrderId, String grabTaskId, String expectedMoney, String remarks, CallBack<OrderGradQuotationData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        Map<String, String> map = new HashMap<>();
        // Every field here is optional and is put only when non-empty. A call with just
        // workerOrderId and expectedMoney set therefore sends a two-entry map.
        if (!TextUtils.isEmpty(workerOrderId))
            map.put("worker_order_id", workerOrderId);
        if (!TextUtils.isEmpty(grabTaskId))
            map.put("grab_task_id", grabTaskId);
        if (!TextUtils.isEmpty(expectedMoney))
            map.put("expected_money", expectedMoney);
        if (!TextUtils.isEmpty(remarks))
            map.put("remarks", remarks);
        return build(api.submitQuotation(map), callBack);
    }

    /**
     * 计算报价
     *
     * @param orderId        订单id
     * @param quotationPrice 报价
     */
    public static Subscription calculateQuotation(String orderId, String quotationPrice, CallBack<CalculateEstimatedData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        Map<String, String> map = new HashMap<>();
        // orderId travels as its own argument, not in the map. With no price the map is empty and
        // the request is still made.
        if (!TextUtils.isEmpty(quotationPrice)) {
            map.put("quotation_price", quotationPrice);
        }
        return build(api.calculateQuotation(orderId, map), callBack);
    }

    /**
     * 预估费用说明
     */
    public static Subscription getFeeTypeDescribe(CallBack<FeeTypeDescribeData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        return build(api.getFeeTypeDescribe(), callBack);
    }

    public static Subscription submitBargain(String workerOrderId, String grabTaskId, String expectedMoney, String remark, CallBack<OrderGradBargainData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        Map<String, String> map = new HashMap<>();
        // grabTaskId is always put, under worker_order_grab_task_id, even when it is null or
        // empty, while workerOrderId goes as a separate argument. The note uses the key remark
        // here, whereas submitQuotation uses remarks.
        map.put("worker_order_grab_task_id", grabTaskId);
        if (!TextUtils.isEmpty(expectedMoney)) {
            map.put("expected_money", expectedMoney);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        return build(api.submitBargain(workerOrderId, map), callBack);
    }

    public static Subscription calculateBargain(String orderId, String bargainPrice, CallBack<BargainCalculateEstimatedPriceData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        Map<String, String> map = new HashMap<>();
        // This follows the shape of calculateQuotation but uses the key bargain_price. The price
        // is omitted when empty, and orderId is passed separately.
        if (!TextUtils.isEmpty(bargainPrice)) {
            map.put("bargain_price", bargainPrice);
        }
        return build(api.calculateBargain(orderId, map), callBack);
    }

    /**
     * 费用说明
     */
    public static Subscription getBargainPriceNoServiceList(String orderId, CallBack<BargainPriceNoServiceData> callBack) {
        GradApi api = ApiService.getInstance().getGradApi();
        // The orderId is the only input and goes directly to the API method, with no map built.
        return build(api.getBargainPriceNoServiceList(orderId), callBack);
    }
}
