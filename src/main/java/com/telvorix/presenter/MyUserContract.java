/*
 * Declares the contracts for the user's own page as view and presenter pairs. Each view has a
 * Succeed method for the parsed entity and a Failed method taking an integer code and message.
 * Each presenter starts one request. MyUserPresenter implements all six presenter interfaces, so a
 * single presenter can serve any screen that implements some of these views.
 */
package com.telvorix.presenter;

import com.telvorix.entity.FocusUserData;
import com.telvorix.entity.ServiceUserData;
import com.telvorix.entity.UserStatsData;
import com.telvorix.entity.WebTextConfigData;
import com.telvorix.entity.WorkerExamineRecordsData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * 功能: 我的页面P层
 */
public interface MyUserContract {

    interface IFocusUserView extends IView {
        void getFocusUserSucceed(FocusUserData result);
        void getFocusUserFailed(int code, String msg);
    }

    /**
     * Paged requests take page and pageSize as ints, and MyUserPresenter passes them on without
     * checks.
     */
    interface IFocusUserPresenter extends IPresenter<IView> {
        void getFocusUser(int page, int pageSize);
    }

    interface IServiceUserView extends IView {
        void getServiceUserSucceed(ServiceUserData result);
        void getServiceUserFailed(int code, String msg);
    }

    interface IServiceUserPresenter extends IPresenter<IView> {
        void getServiceUser(int page, int pageSize);
    }

    interface IStatsView extends IView {
        void getStatsSucceed(UserStatsData result);
        void getStatsFailed(int code, String msg);
    }

    interface IStatsPresenter extends IPresenter<IView> {
        void getStats();
    }

    interface IWebTextConfigView extends IView {
        void getWebTextConfigSucceed(WebTextConfigData result);
        void getWebTextConfigFailed(int code, String msg);
    }

    interface IWebTextConfigPresenter extends IPresenter<IView> {
        void getWebTextConfig();
    }

    interface IAccountLogOffView extends IView {
        void getAccountLogOffSucceed(BaseResult result);
        void getAccountLogOffFailed(int code, String msg);
    }

    interface IAccountLogOffPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, and the outcome reaches the view only as a BaseResult or a code and
         * message.
         */
        void accountLogOff();
    }

    interface IGetWorkerExamineRecordsView extends IView {
        void getWorkerExamineRecordsSucceed(WorkerExamineRecordsData result);
        void getWorkerExamineRecordsFailed(int code, String msg);
    }

    interface IGetWorkerExamineRecordsPresenter extends IPresenter<IView> {
        /**
         * Arguments go in the order page number, page size, then status. MyUserPresenter forwards
         * all three in this order.
         */
        void getWorkerExamineRecords(int currentPage, int pageSize, String status);
    }
}
