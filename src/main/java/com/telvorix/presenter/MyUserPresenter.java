/*
 * Maps each request for the user's own page onto a static MyUserRequest call and hands the result
 * to whichever view interface init stored for it. init fills one field per contract the view
 * implements. Every CallBack forwards success and failure to that field only when it is non-null.
 * Apart from these view references, the presenter keeps no data of its own, and results pass
 * straight through to the views without caching or transformation.
 */
package com.telvorix.presenter;

import com.telvorix.entity.FocusUserData;
import com.telvorix.entity.ServiceUserData;
import com.telvorix.entity.UserStatsData;
import com.telvorix.entity.WebTextConfigData;
import com.telvorix.entity.WorkerExamineRecordsData;
import com.telvorix.request.api.apirequest.MyUserRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * 功能: 我的页面P实现
 */
public class MyUserPresenter extends BasePresenter implements
        MyUserContract.IFocusUserPresenter,
        MyUserContract.IServiceUserPresenter,
        MyUserContract.IStatsPresenter,
        MyUserContract.IWebTextConfigPresenter,
        MyUserContract.IAccountLogOffPresenter,
        MyUserContract.IGetWorkerExamineRecordsPresenter{

    /**
     * All six fields start null. A field stays null unless a view implementing that interface
     * reaches init, and until then the results of that request are dropped.
     */
    private MyUserContract.IFocusUserView focusUserView;
    private MyUserContract.IServiceUserView serviceUserView;
    private MyUserContract.IStatsView statsView;
    private MyUserContract.IWebTextConfigView webTextConfigView;
    private MyUserContract.IAccountLogOffView accountLogOffView;
    private MyUserContract.IGetWorkerExamineRecordsView  getWorkerExamineRecordsView;

    /**
     * Independent instanceof checks let one screen register for several contracts in one call. A
     * later call overwrites only the fields its view implements and leaves the rest as they were.
     */
    @Override
    public void init(IView view) {
        if (view instanceof MyUserContract.IFocusUserView) {
            focusUserView = (MyUserContract.IFocusUserView) view;
        }
        if (view instanceof MyUserContract.IServiceUserView) {
            serviceUserView = (MyUserContract.IServiceUserView) view;
        }
        if (view instanceof MyUserContract.IStatsView) {
            statsView = (MyUserContract.IStatsView) view;
        }
        if (view instanceof MyUserContract.IWebTextConfigView) {
            webTextConfigView = (MyUserContract.IWebTextConfigView) view;
        }
        if (view instanceof MyUserContract.IAccountLogOffView) {
            accountLogOffView = (MyUserContract.IAccountLogOffView) view;
        }
        if (view instanceof MyUserContract.IGetWorkerExamineRecordsView) {
            getWorkerExamineRecordsView = (MyUserContract.IGetWorkerExamineRecordsView) view;
        }
    }

    @Override
    public void getServiceUser(int page, int pageSize) {
        // The anonymous CallBack reads serviceUserView when the response comes back, so the result
        // goes to whichever view is stored at that moment.
        MyUserRequest.getServiceUser(page, pageSize, new CallBack<ServiceUserData>() {
            // These prepare, thread and end overrides only call super and add no behaviour of
            // their own.
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ServiceUserData result) {
                super.thread(result);
            }

            @Override
            public void success(ServiceUserData result) {
                super.success(result);
                // Skipping a null view avoids a NullPointerException when the screen never
                // registered for service users.
                if (serviceUserView != null) {
                    serviceUserView.getServiceUserSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (serviceUserView != null) {
                    serviceUserView.getServiceUserFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getFocusUser(int page, int pageSize) {
        // Follows the same pattern as getServiceUser, routed to focusUserView.
        MyUserRequest.getFocusUser(page, pageSize, new CallBack<FocusUserData>() {

            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(FocusUserData result) {
                super.thread(result);
            }

            @Override
            public void success(FocusUserData result) {
                super.success(result);
                if (focusUserView != null) {
                    focusUserView.getFocusUserSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (focusUserView != null) {
                    focusUserView.getFocusUserFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getStats() {
        // Takes no arguments, and the UserStatsData result is delivered to statsView as received.
        MyUserRequest.getStats(new CallBack<UserStatsData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(UserStatsData result) {
                super.thread(result);
            }

            @Override
            public void success(UserStatsData result) {
                super.success(result);
                if (statsView != null) {
                    statsView.getStatsSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (statsView != null) {
                    statsView.getStatsFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getWebTextConfig() {
        // The WebTextConfigData result reaches webTextConfigView as received, with no local copy
        // kept.
        MyUserRequest.getWebTextConfig(new CallBack<WebTextConfigData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(WebTextConfigData result) {
                super.thread(result);
            }

            @Override
            public void success(WebTextConfigData result) {
                super.success(result);
                if (webTextConfigView != null) {
                    webTextConfigView.getWebTextConfigSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (webTextConfigView != null) {
                    webTextConfigView.getWebTextConfigFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void accountLogOff() {
        // This class takes no action of its own, such as clearing stored data, on either outcome.
        // It only reports the result to accountLogOffView.
        MyUserRequest.accountLogOff(new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult result) {
                super.thread(result);
            }

            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (accountLogOffView != null) {
                    accountLogOffView.getAccountLogOffSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (accountLogOffView != null) {
                    accountLogOffView.getAccountLogOffFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getWorkerExamineRecords(int page, int pageSize, String status) {
        // Only success and failure are overridden, so the other CallBack hooks keep their base
        // behaviour. This matches the other methods, whose overrides of those hooks only call
        // super.
        MyUserRequest.getWorkerExamineRecords(page, pageSize, status, new CallBack<WorkerExamineRecordsData>() {

            @Override
            public void success(WorkerExamineRecordsData result) {
                super.success(result);
                if (getWorkerExamineRecordsView != null) {
                    getWorkerExamineRecordsView.getWorkerExamineRecordsSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getWorkerExamineRecordsView != null) {
                    getWorkerExamineRecordsView.getWorkerExamineRecordsFailed(code, msg);
                }
            }
        });
    }

}
