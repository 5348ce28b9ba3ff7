/*
 * Declares Retrofit endpoints for order grabbing and bargaining: fetching tab and pricing-method
 * options, computing fee estimates, submitting quotations or re-bargains, and reading quotation
 * records and fee explanations. Each call returns an RxJava Observable and pins its own
 * telvorix-api-version header.
 */
package com.telvorix.request.api;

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

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GradApi {

    /**
     * 获取抢单选项卡
     */
    @Headers("telvorix-api-version:3.5.88")
    @GET("orders/grad_tab")
    Observable<GradTabData> getGradTabTab();

    /**
     * 调价方式
     */
    @Headers("telvorix-api-version:3.5.88")
    @GET("orders/pricing_method")
    Observable<PricingMethodData> getPricingMethod();

    /**
     * 计算抢单报价数据
     */
    @Headers("telvorix-api-version:3.5.91")
    @GET("orders/{order_id}/calculate_estimated_platform_fee")
    Observable<CalculateEstimatedData> calculateQuotation(@Path("order_id") String order_id, @QueryMap Map<String, String> map);

    /**
     * 提交抢单报价
     */
    @Headers("telvorix-api-version:3.6.22")
    @FormUrlEncoded
    @POST("orders/submit_quotation_by_expected_money")
    Observable<OrderGradQuotationData> submitQuotation(@FieldMap Map<String, String> map);

    /**
     * 获取议价选项卡
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("orders/quotation_record_tab")
    Observable<QuotationRecordTabData> getQuotationRecordTab();

    /**
     * 获取列表
     */
    @Headers("telvorix-api-version:3.6.22")
    @GET("orders/quotation_record")
    Observable<WorkOrderData> getQuotationRecord(@QueryMap Map<String, String> map);

    /**
     * 获取费用类型说明
     */
    @Headers("telvorix-api-version:3.6.16")
    @GET("fee_type_desc")
    Observable<FeeTypeDescribeData> getFeeTypeDescribe();

    /**
     * 议价计算金额
     */
    @Headers("telvorix-api-version:3.6.16")
    @GET("orders/{orderId}/calculate_estimated_actual_bargain")
    Observable<BargainCalculateEstimatedPriceData> calculateBargain(@Path("orderId") String orderId, @QueryMap Map<String, String> map);

    /**
     * 再次议价
     */
    @Headers("telvorix-api-version:3.6.22")
    @FormUrlEncoded
    @POST("orders/{orderId}/submit_bargain_by_expected_money")
    Observable<OrderGradBargainData> submitBargain(@Path("orderId") String orderId, @FieldMap Map<String, String> map);

    /**
     * 议价不服务费用说明
     */
    @Headers("telvorix-api-version:3.6.16")
    @GET("orders/{orderId}/calculate_estimated_actual_bargain_if_no_service")
    Observable<BargainPriceNoServiceData> getBargainPriceNoServiceList(@Path("orderId") String orderId);

}
