/*
 * Declares the interfaces the service-quality screens use as seven pairs. In each pair, a view
 * interface has a Succeed callback taking the typed payload and a Failed callback taking an int
 * code and a message, and a presenter interface has the one method that starts that request. Every
 * presenter interface extends IPresenter<IView>, so a single presenter can implement all seven and
 * be initialised with any view. A view chooses which results it receives by which view interfaces
 * it implements.
 */
package com.telvorix.presenter;

import com.telvorix.entity.CompanyOrderStatistics;
import com.telvorix.entity.CoreServiceQualityData;
import com.telvorix.entity.CoreServiceStandardData;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.entity.WorkerAutoExamineData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface ServiceQualityDataContract {

    interface ICoreServiceStandardView extends IView{
        void coreServiceStandardSucceed(CoreServiceStandardData data);
        void coreServiceStandardFailed(int code,String msg);
    }

    interface IGetCoreServiceStandardPresenter extends IPresenter<IView>{
        /**
         * The parameters are named startTime and endTime here, while ServiceQualityDataPresenter
         * names the same two positions remindTimeNode and gradeTimeNode; only their order carries
         * meaning.
         */
        void getCoreServiceStandard(String startTime, String endTime);
    }


    interface ICoreServiceQualityView extends IView{
        void coreServiceQualitySucceed(CoreServiceQualityData data);
        void coreServiceQualityFailed(int code,String msg);
    }

    interface IGetCoreServiceQualityPresenter extends IPresenter<IView>{
        void getCoreServiceQuality(String orgId);
    }

    interface ICoreServiceStandardPushSwitchView extends IView{
        void coreServiceStandardPushSwitchSucceed(BaseResult data);
        void coreServiceStandardPushSwitchFailed(int code,String msg);
    }

    interface IGetServiceStandardPushSwitchPresenter extends IPresenter<IView>{
        /**
         * The three states are passed as strings, and the success callback for this update
         * receives only a BaseResult rather than the resulting switch values.
         */
        void putServiceStandardPushSwitch(String systemPushState, String careOrderRemindState, String platformPushState);
    }

    interface ICoreServiceStandardSwitchView extends IView{
        void coreServiceStandardSwitchSucceed(ServiceStandardSwitchData data);
        void coreServiceStandardSwitchFailed(int code,String msg);
    }

    interface IGetServiceStandardSwitchPresenter extends IPresenter<IView>{
        void getServiceStandardSwitch();
    }

    interface ICoreServiceStandardDetailDataView extends IView{
        void coreServiceStandardDetailDataSucceed(CoreServiceStandardDetailData data);
        void coreServiceStandardDetailDataFailed(int code,String msg);
    }

    interface IGetServiceStandardDetailDataPresenter extends IPresenter<IView>{
        void getServiceStandardDetailData(String remindTimeNode,String gradeTimeNode);
    }

    interface IGetWorkerAutoExamineDataView extends IView{
        void getWorkerAutoExamineDataSucceed(WorkerAutoExamineData data);
        void getWorkerAutoExamineDataFailed(int code,String msg);
    }

    interface IGetWorkerAutoExamineDataPresenter extends IPresenter<IView>{
        void getWorkerAutoExamineData(String orgId);
    }

    interface IGetCompanyOrderStatisticsView extends IView{
        void getCompanyOrderStatisticsSucceed(CompanyOrderStatistics data);
        void getCompanyOrderStatisticsFailed(int code,String msg);
    }

    interface IGetCompanyOrderStatisticsPresenter extends IPresenter<IView>{
        void getCompanyOrderStatistics(String orgId);
    }
}
