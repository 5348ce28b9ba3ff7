/*
 * Declares two logistics lookups as a Retrofit service. One queries expresses with caller-built
 * query parameters, and the other fetches the package tracking data for one order by its path id.
 * Each returns an RxJava Observable that requests on subscription.
 */
package com.telvorix.request.api;

import com.telvorix.entity.ExpressData;
import com.telvorix.entity.ProductExpressData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LogisticsQueryApi {
    //物流单号查询
    @GET("expresses")
    @Headers("telvorix-api-version:3.5.37")
    Observable<ExpressData> logisticsquery(@QueryMap Map<String, String> map);
    //物流单号查询多包裹

    @Headers("telvorix-api-version:3.6.06")
    @GET("orders/{id}/order_express_info")
    Observable<ProductExpressData> getMoreProductLogistics(@Path("id") String id);
}
