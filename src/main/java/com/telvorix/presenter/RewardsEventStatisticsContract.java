/*
 * Declares five presenter and view pairs for activity rewards: a time-efficiency settlement
 * record, time-efficiency statistics for a group and month, a paged settlement detail record, an
 * export of those statistics, and service-quality reward details. Every view pairs a succeed
 * callback with a failed callback that takes an error number and message. The export reports only
 * a BaseResult, while the other four deliver a typed data object.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ActivitySettlementDetailRecordData;
import com.telvorix.entity.ServiceQualityRewardDetailsData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface RewardsEventStatisticsContract {
    interface ITimeEfficiencyActivitySettlementRecordPresenter extends IPresenter<IView> {
        void timeEfficiencyActivitySettlementRecord();
    }

    interface ITimeEfficiencyActivitySettlementRecordView extends IView {
        void timeEfficiencyActivitySettlementRecordSucceed(TimeEfficiencyActivitySettlementRecordData timeEfficiencyActivitySettlementRecordData);

        void timeEfficiencyActivitySettlementRecordFailed(int errno, String message);
    }


    interface ITimeEfficiencyActivityStatisticsPresenter extends IPresenter<IView> {
        /**
         * group and month are plain strings, and their format is not checked at this level.
         */
        void timeEfficiencyActivityStatistics(String group, String month);
    }

    interface ITimeEfficiencyActivityStatisticsView extends IView {
        void timeEfficiencyActivityStatisticsSucceed(TimeEfficiencyActivitySettlementStatisticsData timeEfficiencyActivitySettlementStatisticsData);

        void timeEfficiencyActivityStatisticsFailed(int errno, String message);
    }


    interface IGetActivitySettlementDetailRecordPresenter extends IPresenter<IView> {
        /**
         * The filters are strings passed as given, and mouth is the parameter's own spelling. page
         * and pageSize are ints for paging, and their base index and allowed range are not checked
         * here.
         */
        void getActivitySettlementDetailRecord(String activityId, String mouth, String areaCode, String processed, String status, String source, int page, int pageSize);
    }

    interface IGetActivitySettlementDetailRecordView extends IView {
        void getActivitySettlementDetailRecordSucceed(ActivitySettlementDetailRecordData activitySettlementDetailRecordData);

        void getActivitySettlementDetailRecordFailed(int errno, String message);
    }


    interface ITimeEfficiencyActivityStatisticsExportPresenter extends IPresenter<IView> {
        /**
         * Takes the first five filters of the detail record lookup, without source, page or
         * pageSize, and reports success only as a BaseResult.
         */
        void timeEfficiencyActivityStatisticsExport(String activityId, String mouth, String areaCode, String processed, String status);
    }

    interface ITimeEfficiencyActivityStatisticsExportView extends IView {
        void timeEfficiencyActivityStatisticsExportSucceed(BaseResult baseResult);

        void timeEfficiencyActivityStatisticsExportFailed(int errno, String message);
    }

    interface IGetServiceQualityRewardDetailsPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, so the request carries no filter from the caller.
         */
        void getServiceQualityRewardDetails();
    }

    interface IGetServiceQualityRewardDetailsView extends IView {
        void getServiceQualityRewardDetailsSucceed(ServiceQualityRewardDetailsData serviceQualityRewardDetailsData);

        void getServiceQualityRewardDetailsFailed(int errno, String message);
    }
}
