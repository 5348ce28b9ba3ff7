package com.telvorix.request.api;

import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.MalfunctionPhenomenonsData;
import com.telvorix.entity.MalfunctionReasonsData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 维修商品故障api接口
 */
public interface ProductFailureApi {

    /**
     * 获取商品故障原因
     */
    @Headers("telvorix-api-version:3.5.43")
    @GET("selectable_malfunction_info/malfunction_reasons")
    Observable<MalfunctionReasonsData> getMalfunctionReasons(@QueryMap Map<String, String> map);

    /**
     * 获取商品故障现象
     */
    @Headers("telvorix-api-version:3.5.43")
    @GET("selectable_malfunction_info/malfunction_phenomenons")
    Observable<MalfunctionPhenomenonsData> getMalfunctionPhenomenon(@QueryMap Map<String, String> map);

    /**
     * 获取商品维修措施
     */
    @Headers("telvorix-api-version:3.5.53")
    @GET("selectable_malfunction_info/maintain_measures")
    Observable<MalfunctionMeasuresData> getMalfunctionMeasures(@QueryMap Map<String, String> map);

}
