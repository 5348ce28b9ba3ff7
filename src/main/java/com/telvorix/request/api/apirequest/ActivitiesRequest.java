/*
 * Wraps the activities API calls for praises, ranking lists, ranking info and share settings. Each
 * method passes its single call straight to the inherited build helper with the callback and
 * builds no parameter map. Where there is an order string, it is forwarded unchanged as the API's
 * only argument.
 */
package com.telvorix.request.api.apirequest;

import com.telvorix.entity.ActivitiesRankingData;
import com.telvorix.entity.ActivitiesRankingInfoData;
import com.telvorix.entity.ActivitiesShareData;
import com.telvorix.entity.PraisesData;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import rx.Subscription;

public class ActivitiesRequest extends BaseRequest {

    //活动 点赞接口
    public static Subscription getPraises(CallBack<PraisesData> callBack) {
        return build(ApiService.getInstance().getActivitiesApi().getPraises(), callBack);
    }

    //活动 榜单
    public static Subscription getActivitiesRankingData(String order, CallBack<ActivitiesRankingData> callBack) {
        return build(ApiService.getInstance().getActivitiesApi().getActivitiesRankingData(order), callBack);
    }

    //活动 榜单Info
    public static Subscription getActivitiesRankingInfoData(String order, CallBack<ActivitiesRankingInfoData> callBack) {
        // Takes the same order argument as getActivitiesRankingData and differs only in the API
        // method and result type.
        return build(ApiService.getInstance().getActivitiesApi().getActivitiesRankingInfoData(order), callBack);
    }

    //分享内容接口
    public static Subscription getShareconfigs(CallBack<ActivitiesShareData> callBack) {
        return build(ApiService.getInstance().getActivitiesApi().getShareconfigs(), callBack);

    }
}
