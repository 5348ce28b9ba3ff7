package com.telvorix.request.api;

import com.telvorix.entity.ActivitiesRankingData;
import com.telvorix.entity.ActivitiesRankingInfoData;
import com.telvorix.entity.ActivitiesShareData;
import com.telvorix.entity.PraisesData;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * None of these calls sends a telvorix-api-version header. The id is placed into the URL path, and
 * Retrofit URL-encodes it.
 */
public interface ActivitiesApi {

    /**
     * 晒单入口数据
     */
    @GET("collecting_praise_activities/share_configs")
    Observable<ActivitiesShareData> getShareconfigs();

    /**
     * 获取点赞次数
     */
    @GET("praises/times")
    Observable<PraisesData> getPraises();

    /**
     * 点赞送好礼入口数据
     */
    @GET("collecting_praise_activities/{id}")
    Observable<ActivitiesRankingData> getActivitiesRankingData(@Path("id") String id);

    /**
     * 点赞送好礼排行榜
     */
    @GET("collecting_praise_activities/{id}/praise_record")
    Observable<ActivitiesRankingInfoData> getActivitiesRankingInfoData(@Path("id") String id);
}
