/*
 * Connects the rewards-activity statistics screens to RewardsEventStatisticsRequest. Each public
 * request method starts one call, then passes the typed result, or the failure code and message,
 * to the view registered for that kind of request. init must run first, because it fills the view
 * fields that the callbacks read. A request made before init, or of a kind the view does not
 * implement, still goes out, but its outcome reaches no view. One view object implementing several
 * contract interfaces fills several fields at once, so one presenter can serve a whole screen.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ActivitySettlementDetailRecordData;
import com.telvorix.entity.ServiceQualityRewardDetailsData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;
import com.telvorix.request.api.apirequest.RewardsEventStatisticsRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class RewardsEventStatisticsPresenter extends BasePresenter implements
        RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordPresenter,
        RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsPresenter,
        RewardsEventStatisticsContract.IGetActivitySettlementDetailRecordPresenter,
        RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsExportPresenter,
        RewardsEventStatisticsContract.IGetServiceQualityRewardDetailsPresenter{

    /**
     * Each of these five fields holds the same view object cast to one contract interface, or
     * stays null when the view passed to init does not implement it. The callbacks below read them
     * when the callback fires, not when the request is made.
     */
    private RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordView timeEfficiencyActivitySettlementRecordView;
    private RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsView timeEfficiencyActivityStatisticsView;
    private RewardsEventStatisticsContract.IGetActivitySettlementDetailRecordView getActivitySettlementDetailRecordView;
    private RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsExportView timeEfficiencyActivityStatisticsExportView;
    private RewardsEventStatisticsContract.IGetServiceQualityRewardDetailsView getServiceQualityRewardDetailsView;


    /**
     * Tests the view against each interface independently rather than with else-if, so a view
     * implementing three of the five interfaces sets three fields. A field whose interface the new
     * view lacks keeps whatever an earlier init call stored, because nothing here clears it.
     * Calling init with a second, narrower view therefore leaves the first view reachable through
     * the fields the second does not replace.
     */
    @Override
    public void init(IView view) {
        if (view instanceof RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordView){
            this.timeEfficiencyActivitySettlementRecordView=(RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordView) view;
        }
        if (view instanceof RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsView){
            this.timeEfficiencyActivityStatisticsView=(RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsView) view;
        }
        if (view instanceof RewardsEventStatisticsContract.IGetActivitySettlementDetailRecordView){
            this.getActivitySettlementDetailRecordView=(RewardsEventStatisticsContract.IGetActivitySettlementDetailRecordView) view;
        }
        if (view instanceof RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsExportView){
            this.timeEfficiencyActivityStatisticsExportView=(RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsExportView) view;
        }
        if (view instanceof RewardsEventStatisticsContract.IGetServiceQualityRewardDetailsView){
            this.getServiceQualityRewardDetailsView=(RewardsEventStatisticsContract.IGetServiceQualityRewardDetailsView) view;
        }
    }


    /**
     * Takes no filters; the outcome goes only to the settlement-record view and is dropped if none
     * was registered.
     */
    @Override
    public void timeEfficiencyActivitySettlementRecord() {
        RewardsEventStatisticsRequest.timeEfficiencyActivitySettlementRecord(new CallBack<TimeEfficiencyActivitySettlementRecordData>() {
            @Override
            public void success(TimeEfficiencyActivitySettlementRecordData data) {
                // Runs the base CallBack handling before the view sees the data; every callback in
                // this class does the same on both the success and failure paths.
                super.success(data);
                // Null when init never received a view of this interface; the result is then
                // dropped silently instead of throwing a NullPointerException.
                if (timeEfficiencyActivitySettlementRecordView!=null){
                    timeEfficiencyActivitySettlementRecordView.timeEfficiencyActivitySettlementRecordSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (timeEfficiencyActivitySettlementRecordView!=null){
                    timeEfficiencyActivitySettlementRecordView.timeEfficiencyActivitySettlementRecordFailed(code,message);
                }
            }
        });
    }

    /**
     * Passes startTime and endTime to the request unchanged, with no parsing or range check here,
     * so their format is whatever RewardsEventStatisticsRequest accepts.
     */
    @Override
    public void timeEfficiencyActivityStatistics(String startTime, String endTime) {
        RewardsEventStatisticsRequest.timeEfficiencyActivityStatistics(startTime, endTime, new CallBack<TimeEfficiencyActivitySettlementStatisticsData>() {
            @Override
            public void success(TimeEfficiencyActivitySettlementStatisticsData data) {
                super.success(data);
                if (timeEfficiencyActivityStatisticsView!=null){
                    timeEfficiencyActivityStatisticsView.timeEfficiencyActivityStatisticsSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (timeEfficiencyActivityStatisticsView!=null){
                    timeEfficiencyActivityStatisticsView.timeEfficiencyActivityStatisticsFailed(code,message);
                }
            }
        });
    }

    /**
     * Forwards all eight filters in the same order. page and size go through as given, so paging
     * such as page 2 with size 20 is left to the request layer, and empty or null strings are not
     * filtered out here.
     */
    @Override
    public void getActivitySettlementDetailRecord(String activityId, String workerName, String workerPhone, String workerCode, String type, String startDate, int page, int size) {
        RewardsEventStatisticsRequest.getActivitySettlementDetailRecord(activityId, workerName, workerPhone, workerCode, type, startDate, page, size, new CallBack<ActivitySettlementDetailRecordData>() {
            @Override
            public void success(ActivitySettlementDetailRecordData data) {
                super.success(data);
                if (getActivitySettlementDetailRecordView!=null){
                    getActivitySettlementDetailRecordView.getActivitySettlementDetailRecordSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getActivitySettlementDetailRecordView!=null){
                    getActivitySettlementDetailRecordView.getActivitySettlementDetailRecordFailed(code,message);
                }
            }
        });
    }

    /**
     * The export call yields only a BaseResult, not a typed data object, so the view learns
     * success or failure but receives no statistics on this path.
     */
    @Override
    public void timeEfficiencyActivityStatisticsExport(String startTime, String endTime, String workerCode, String workerName, String workerPhone) {
        RewardsEventStatisticsRequest.timeEfficiencyActivityStatisticsExport(startTime, endTime, workerCode, workerName, workerPhone, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (timeEfficiencyActivityStatisticsExportView!=null){
                    timeEfficiencyActivityStatisticsExportView.timeEfficiencyActivityStatisticsExportSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (timeEfficiencyActivityStatisticsExportView!=null){
                    timeEfficiencyActivityStatisticsExportView.timeEfficiencyActivityStatisticsExportFailed(code,message);
                }
            }
        });
    }

    /**
     * Like the settlement-record fetch, this takes no filters. Its result goes only to the
     * service-quality-reward view, and is dropped if none was registered.
     */
    @Override
    public void getServiceQualityRewardDetails() {
        RewardsEventStatisticsRequest.getServiceQualityRewardDetails(new CallBack<ServiceQualityRewardDetailsData>() {
            @Override
            public void success(ServiceQualityRewardDetailsData data) {
                super.success(data);
                if (getServiceQualityRewardDetailsView!=null){
                    getServiceQualityRewardDetailsView.getServiceQualityRewardDetailsSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getServiceQualityRewardDetailsView!=null){
                    getServiceQualityRewardDetailsView.getServiceQualityRewardDetailsFailed(code,message);
                }
            }
        });
    }
}
