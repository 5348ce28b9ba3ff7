/*
 * Declares one Retrofit endpoint that fetches payment data for an order by path id plus caller
 * query parameters, returned as an RxJava Observable.
 */
package com.telvorix.request.api;

import com.telvorix.entity.PayData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PayApi {

    //调起支付
    @Headers("telvorix-api-version:3.5.75")
    @GET("orders/{id}/apppay")
    Observable<PayData> getPayInfo(@Path("id") String id, @QueryMap Map<String, String> map);
}
