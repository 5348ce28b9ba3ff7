/*
 * Connects the service-quality screens to ServiceQualityDataRequest. Each of the seven request
 * methods starts one call and forwards the typed result, or the failure code and message, to the
 * view stored for that request kind. init must run before a callback fires, since it sets those
 * seven fields by interface test. A view lacking an interface leaves its field null, and that
 * request's outcome is silently dropped. Three methods take an organisation id and two take a pair
 * of time-node strings, and none check their arguments here.
 */
package com.telvorix.presenter;

import com.telvorix.entity.CompanyOrderStatistics;
import com.telvorix.entity.CoreServiceQualityData;
import com.telvorix.entity.CoreServiceStandardData;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.entity.WorkerAutoExamineData;
import com.telvorix.request.api.apirequest.ServiceQualityDataRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * 服务质量
 */
public class ServiceQualityDataPresenter extends BasePresenter implements
        ServiceQualityDataContract.IGetCoreServiceStandardPresenter,
        ServiceQualityDataContract.IGetCoreServiceQualityPresenter,
        ServiceQualityDataContract.IGetServiceStandardPushSwitchPresenter,
        ServiceQualityDataContract.IGetServiceStandardSwitchPresenter,
        ServiceQualityDataContract.IGetServiceStandardDetailDataPresenter,
        ServiceQualityDataContract.IGetWorkerAutoExamineDataPresenter,
        ServiceQualityDataContract.IGetCompanyOrderStatisticsPresenter{

    /**
     * Seven fields, one per view interface, usually all pointing at the same view object. Each
     * stays null unless the view given to init implements that interface, and the callbacks read
     * them when they fire.
     */
    private ServiceQualityDataContract.ICoreServiceStandardView coreServiceStandardView;
    private ServiceQualityDataContract.ICoreServiceQualityView coreServiceQualityView;
    private ServiceQualityDataContract.ICoreServiceStandardPushSwitchView coreServiceStandardPushSwitchView;
    private ServiceQualityDataContract.ICoreServiceStandardSwitchView coreServiceStandardSwitchView;
    private ServiceQualityDataContract.ICoreServiceStandardDetailDataView coreServiceStandardDetailDataView;
    private ServiceQualityDataContract.IGetWorkerAutoExamineDataView workerAutoExamineDataView;
    private ServiceQualityDataContract.IGetCompanyOrderStatisticsView getCompanyOrderStatisticsView;


    /**
     * Each check is independent, so a view implementing several interfaces fills several fields in
     * one call. Fields the current view does not match are left untouched, so a later init with
     * another view replaces only the fields that view implements.
     */
    @Override
    public void init(IView view) {
        if (view instanceof ServiceQualityDataContract.ICoreServiceStandardView){
            this.coreServiceStandardView=(ServiceQualityDataContract.ICoreServiceStandardView) view;
        }
        if (view instanceof ServiceQualityDataContract.ICoreServiceQualityView){
            this.coreServiceQualityView=(ServiceQualityDataContract.ICoreServiceQualityView) view;
        }
        if (view instanceof ServiceQualityDataContract.ICoreServiceStandardPushSwitchView){
            this.coreServiceStandardPushSwitchView=(ServiceQualityDataContract.ICoreServiceStandardPushSwitchView) view;
        }
        if (view instanceof ServiceQualityDataContract.ICoreServiceStandardSwitchView){
            this.coreServiceStandardSwitchView=(ServiceQualityDataContract.ICoreServiceStandardSwitchView) view;
        }
        if (view instanceof ServiceQualityDataContract.ICoreServiceStandardDetailDataView){
            this.coreServiceStandardDetailDataView=(ServiceQualityDataContract.ICoreServiceStandardDetailDataView) view;
        }
        if (view instanceof ServiceQualityDataContract.IGetWorkerAutoExamineDataView){
            this.workerAutoExamineDataView=(ServiceQualityDataContract.IGetWorkerAutoExamineDataView) view;
        }
        if (view instanceof ServiceQualityDataContract.IGetCompanyOrderStatisticsView){
            this.getCompanyOrderStatisticsView=(ServiceQualityDataContract.IGetCompanyOrderStatisticsView) view;
        }
    }

    /**
     * Implements the contract method whose parameters are named startTime and endTime. The two
     * strings are passed on by position, so the first argument always reaches the request first,
     * whatever it is called.
     */
    @Override
    public void getCoreServiceStandard(String remindTimeNode, String gradeTimeNode) {
        ServiceQualityDataRequest.getCoreServiceStandard(remindTimeNode, gradeTimeNode, new CallBack<CoreServiceStandardData>() {
            @Override
            public void success(CoreServiceStandardData data) {
                // Base CallBack handling runs first on both paths, before the view is told
                // anything.
                super.success(data);
                // Guards against init never having registered a view of this interface; without
                // the check a response would throw a NullPointerException.
                if (coreServiceStandardView!=null){
                    coreServiceStandardView.coreServiceStandardSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (coreServiceStandardView!=null){
                    coreServiceStandardView.coreServiceStandardFailed(code,message);
                }
            }
        });
    }

    @Override
    public void getCoreServiceQuality(String orgId) {
        // orgId goes through as given; a null or empty id is not rejected here, so the request
        // layer decides the outcome.
        ServiceQualityDataRequest.getCoreServiceQuality(orgId, new CallBack<CoreServiceQualityData>() {
            @Override
            public void success(CoreServiceQualityData data) {
                super.success(data);
                if (coreServiceQualityView!=null){
                    coreServiceQualityView.coreServiceQualitySucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (coreServiceQualityView!=null){
                    coreServiceQualityView.coreServiceQualityFailed(code,message);
                }
            }
        });
    }

    /**
     * Sends all three switch states in one update. The view gets only the BaseResult on success,
     * so within this class the current values come only from getServiceStandardSwitch.
     */
    @Override
    public void putServiceStandardPushSwitch(String systemPushState, String careOrderRemindState, String platformPushState) {
        ServiceQualityDataRequest.putServiceStandardPushSwitch(systemPushState, careOrderRemindState, platformPushState, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (coreServiceStandardPushSwitchView!=null){
                    coreServiceStandardPushSwitchView.coreServiceStandardPushSwitchSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (coreServiceStandardPushSwitchView!=null){
                    coreServiceStandardPushSwitchView.coreServiceStandardPushSwitchFailed(code,message);
                }
            }
        });
    }

    @Override
    public void getServiceStandardSwitch() {
        // Reads the current switch states with no arguments. The result goes to the switch view, a
        // separate interface from the push-switch view that receives the update result.
        ServiceQualityDataRequest.getServiceStandardSwitch(new CallBack<ServiceStandardSwitchData>() {
            @Override
            public void success(ServiceStandardSwitchData data) {
                super.success(data);
                if (coreServiceStandardSwitchView!=null){
                    coreServiceStandardSwitchView.coreServiceStandardSwitchSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (coreServiceStandardSwitchView!=null){
                    coreServiceStandardSwitchView.coreServiceStandardSwitchFailed(code,message);
                }
            }
        });
    }

    /**
     * Uses the same remindTimeNode and gradeTimeNode pair as getCoreServiceStandard but asks the
     * request layer for detail data. The detail goes to its own view interface, so a screen can
     * receive summary and detail independently.
     */
    @Override
    public void getServiceStandardDetailData(String remindTimeNode, String gradeTimeNode) {
        ServiceQualityDataRequest.getServiceStandardDetailData(remindTimeNode, gradeTimeNode, new CallBack<CoreServiceStandardDetailData>() {
            @Override
            public void success(CoreServiceStandardDetailData data) {
                super.success(data);
                if (coreServiceStandardDetailDataView!=null){
                    coreServiceStandardDetailDataView.coreServiceStandardDetailDataSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (coreServiceStandardDetailDataView!=null){
                    coreServiceStandardDetailDataView.coreServiceStandardDetailDataFailed(code,message);
                }
            }
        });
    }

    @Override
    public void getWorkerAutoExamineData(String orgId) {
        // Shares the orgId parameter with getCoreServiceQuality and getCompanyOrderStatistics.
        // Each result lands on a different view field, so one organisation id can drive all three
        // calls from one screen.
        ServiceQualityDataRequest.getWorkerAutoExamineData(orgId, new CallBack<WorkerAutoExamineData>() {
            @Override
            public void success(WorkerAutoExamineData data) {
                super.success(data);
                if (workerAutoExamineDataView!=null){
                    workerAutoExamineDataView.getWorkerAutoExamineDataSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (workerAutoExamineDataView!=null){
                    workerAutoExamineDataView.getWorkerAutoExamineDataFailed(code,message);
                }
            }
        });
    }

    @Override
    public void getCompanyOrderStatistics(String orgId) {
        // Follows the same pattern as the others. Because fields are read when the callback fires,
        // if init is called again before then, the newly stored view receives this result instead
        // of the one that made the request.
        ServiceQualityDataRequest.getCompanyOrderStatistics(orgId, new CallBack<CompanyOrderStatistics>() {
            @Override
            public void success(CompanyOrderStatistics data) {
                super.success(data);
                if (getCompanyOrderStatisticsView!=null){
                    getCompanyOrderStatisticsView.getCompanyOrderStatisticsSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getCompanyOrderStatisticsView!=null){
                    getCompanyOrderStatisticsView.getCompanyOrderStatisticsFailed(code,message);
                }
            }
        });
    }
}
