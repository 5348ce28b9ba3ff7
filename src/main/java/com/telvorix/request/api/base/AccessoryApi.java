/*
 * Declares three Retrofit GET endpoints for accessory data; each sends its map as the query string
 * and returns an RxJava Observable of the parsed entity.
 */
package com.telvorix.request.api.base;

import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.CategoryAccessoriesData;
import com.telvorix.entity.CategoryReportItemData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 配件接口
 */
public interface AccessoryApi {
    /**
     * Each map entry becomes one query parameter, and the request runs only once the Observable is
     * subscribed, for example through BaseRequest.build.
     */
    @GET("accessory_voucher/service_report_item")
    @Headers("telvorix-api-version:3.5.62")
    Observable<AccessoryReportItemData> getAccessoryReportItem(@QueryMap Map<String, String> params);

    @GET("accessory_item_voucher/service_report_item")
    @Headers("telvorix-api-version:3.5.62")
    Observable<CategoryReportItemData> getServiceReportItem(@QueryMap Map<String, String> params);

    @GET("appliable_appliances_category_accessories")
    @Headers("telvorix-api-version:3.5.62")
    Observable<CategoryAccessoriesData> getCategoryAccessories(@QueryMap Map<String, String> params);
}
