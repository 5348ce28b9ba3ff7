/*
 * Declares Retrofit GETs for a flat area list and an area tree, both filtered by a query map. Only
 * the tree call sends a telvorix-api-version header.
 */
package com.telvorix.request.api;

import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasTreeData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AreaApi {

    /**
     * 获取区域列表
     */
    @GET("areas")
    Observable<AreaChildData> getAreas(@QueryMap Map<String, String> map);

    /**
     * 获取区域树形列表
     */
    @Headers("telvorix-api-version:3.5.9")
    @GET("areas/tree")
    Observable<AreasTreeData> getAreasTree(@QueryMap Map<String, String> map);

}
