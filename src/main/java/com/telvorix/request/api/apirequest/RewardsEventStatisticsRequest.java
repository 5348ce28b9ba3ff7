/*
 * Wraps the time-efficiency settlement reward calls and the service-quality reward call. Methods
 * that take filters add each string argument only when it is non-empty, renaming activity_id to
 * time_efficiency_reward_activity_id. Each method then passes the API call and the caller's
 * callback to build and returns its Subscription. The activity list sends a fixed page size, the
 * detail record sends the caller's paging, and the export call adds a mailbox field alongside the
 * filters.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.ActivitySettlementDetailRecordData;
import com.telvorix.entity.ServiceQualityRewardDetailsData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;
import com.telvorix.request.api.RewardsEventStatisticsApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class RewardsEventStatisticsRequest extends BaseRequest {
    //获取账单时效结算奖励记录活动列表
    public static Subscription timeEfficiencyActivitySettlementRecord(CallBack<TimeEfficiencyActivitySettlementRecordData> callBack) {
        RewardsEventStatisticsApi api = ApiService.getInstance().getRewardsEventStatisticsApi();
        Map<String, String> params = new HashMap<>();
        // Only page_size is sent, fixed at 9999, with no page_no, so callers have no paging
        // control over this list.
        params.put("page_size", "9999");
        return build(api.timeEfficiencyActivitySettlementRecord(params), callBack);
    }

    //账单时效结算奖励记录活动整体数据统计 time_efficiency_reward_activity_id	活动id  statistics_start_time	统计开始时间
    public static Subscription timeEfficiencyActivityStatistics(String activity_id, String statistics_start_time, CallBack<TimeEfficiencyActivitySettlementStatisticsData> callBack) {
        RewardsEventStatisticsApi api = ApiService.getInstance().getRewardsEventStatisticsApi();
        Map<String, String> params = new HashMap<>();
        // activity_id is sent under the key time_efficiency_reward_activity_id, and either field
        // is dropped when null or empty.
        if (!TextUtils.isEmpty(activity_id)) {
            params.put("time_efficiency_reward_activity_id", activity_id);
        }
        if (!TextUtils.isEmpty(statistics_start_time)) {
            params.put("statistics_start_time", statistics_start_time);
        }
        return build(api.timeEfficiencyActivityStatistics(params), callBack);
    }

    //获取账单时效结算奖励明细记录
    public static Subscription getActivitySettlementDetailRecord(String activity_id, String statistics_start_time, String statistics_end_time, String settlement_type, String is_settlement,
                                                                 String children_worker_id, int page_no, int page_size, CallBack<ActivitySettlementDetailRecordData> callBack) {
        RewardsEventStatisticsApi api = ApiService.getInstance().getRewardsEventStatisticsApi();
        Map<String, String> params = new HashMap<>();
        // Six optional filters are added only when non-empty, and paging is added after them.
        if (!TextUtils.isEmpty(activity_id)) {
            params.put("time_efficiency_reward_activity_id", activity_id);
        }
        if (!TextUtils.isEmpty(statistics_start_time)) {
            params.put("statistics_start_time", statistics_start_time);
        }
        if (!TextUtils.isEmpty(statistics_end_time)) {
            params.put("statistics_end_time", statistics_end_time);
        }
        if (!TextUtils.isEmpty(settlement_type)) {
            params.put("settlement_type", settlement_type);
        }
        if (!TextUtils.isEmpty(is_settlement)) {
            params.put("is_settlement", is_settlement);
        }
        if (!TextUtils.isEmpty(children_worker_id)) {
            params.put("children_worker_id", children_worker_id);
        }
        // page_no and page_size are always sent as strings, so page 1 of 20 goes out as "1" and
        // "20" whichever filters were dropped.
        params.put("page_no", page_no + "");
        params.put("page_size", page_size + "");
        return build(api.getActivitySettlementDetailRecord(params), callBack);
    }

    //账单时效结算奖励记录导出
    public static Subscription timeEfficiencyActivityStatisticsExport(String activity_id, String children_worker_id, String statistics_start_time, String statistics_end_time, String mailbox, CallBack<BaseResult> callBack) {
        RewardsEventStatisticsApi api = ApiService.getInstance().getRewardsEventStatisticsApi();
        Map<String, String> params = new HashMap<>();
        // Same key rename and empty checks as the statistics calls, and mailbox is likewise
        // dropped when empty.
        if (!TextUtils.isEmpty(activity_id)) {
            params.put("time_efficiency_reward_activity_id", activity_id);
        }
        if (!TextUtils.isEmpty(children_worker_id)) {
            params.put("children_worker_id", children_worker_id);
        }
        if (!TextUtils.isEmpty(statistics_start_time)) {
            params.put("statistics_start_time", statistics_start_time);
        }
        if (!TextUtils.isEmpty(statistics_end_time)) {
            params.put("statistics_end_time", statistics_end_time);
        }
        if (!TextUtils.isEmpty(mailbox)) {
            params.put("mailbox", mailbox);
        }
        return build(api.timeEfficiencyActivityStatisticsExport(params), callBack);
    }

    //服务质量奖励详情
    public static Subscription getServiceQualityRewardDetails(CallBack<ServiceQualityRewardDetailsData> callBack) {
        // No parameters are sent, so the result depends on the endpoint alone.
        return build(ApiService.getInstance().getRewardsEventStatisticsApi().getServiceQualityRewardDetails(), callBack);
    }


}
