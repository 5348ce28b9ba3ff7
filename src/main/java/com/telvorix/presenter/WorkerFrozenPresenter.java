/*
 * Exposes the worker-frozen list, detail and unfreeze requests to whichever views are attached,
 * translating each asynchronous result into a success or failure call on the matching view
 * interface. init sorts the given view into up to three view fields. Each request method then
 * hands WorkerFrozenRequest an anonymous CallBack that first runs the base CallBack behaviour and
 * then forwards the outcome. The view fields are read only when a response arrives, so a view
 * attached after a request starts but before it completes still receives the result.
 */
package com.telvorix.presenter;

import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.entity.WorkerFrozenListData;
import com.telvorix.request.api.apirequest.WorkerFrozenRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class WorkerFrozenPresenter extends BasePresenter implements WorkerFrozenContract.IWorkerFrozenPresenter, WorkerFrozenContract.IWorkerFrozenListPresenter, WorkerFrozenContract.IWorkerFrozenUnfrozenPresenter {

    /**
     * Each field stays null until init receives a view of that type, and init never clears a
     * field, so a later init with a different view keeps the earlier assignments.
     */
    private WorkerFrozenContract.IWorkerFrozenListView workerFrozenListView;
    private WorkerFrozenContract.IWorkerFrozenView workerFrozenView;
    private WorkerFrozenContract.IWorkerFrozenUnfrozenView workerFrozenUnfrozenView;

    /**
     * The checks are independent rather than else-if, so one view implementing several contract
     * interfaces is stored in every matching field. A view matching none of them is ignored.
     */
    @Override
    public void init(IView iView) {
        if (iView instanceof WorkerFrozenContract.IWorkerFrozenListView)
            this.workerFrozenListView = (WorkerFrozenContract.IWorkerFrozenListView) iView;
        if (iView instanceof WorkerFrozenContract.IWorkerFrozenView)
            this.workerFrozenView = (WorkerFrozenContract.IWorkerFrozenView) iView;
        if (iView instanceof WorkerFrozenContract.IWorkerFrozenUnfrozenView)
            this.workerFrozenUnfrozenView = (WorkerFrozenContract.IWorkerFrozenUnfrozenView) iView;
    }

    @Override
    public void getWorkerFrozenList() {
        // Success and failure both go to the list view, so the list view must be attached for
        // either outcome to be seen.
        WorkerFrozenRequest.getWorkerFrozenList(new CallBack<WorkerFrozenListData>() {
            @Override
            public void success(WorkerFrozenListData response) {
                super.success(response);
                // When no list view is attached the response is dropped silently; nothing queues
                // it for later delivery.
                if (workerFrozenListView != null)
                    workerFrozenListView.getListSucceed(response);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerFrozenListView != null)
                    workerFrozenListView.getListFailed(code, msg);
            }
        });
    }
    @Override
    public void getWorkerFrozenListNew(String incoming_call) {
        // Differs from getWorkerFrozenList only in passing incoming_call through to the request.
        // Both report to the same getListSucceed and getListFailed, so the view cannot tell which
        // variant produced a result.
        WorkerFrozenRequest.getWorkerFrozenListNew(incoming_call, new CallBack<WorkerFrozenListData>() {
            @Override
            public void success(WorkerFrozenListData response) {
                super.success(response);
                if (workerFrozenListView != null)
                    workerFrozenListView.getListSucceed(response);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerFrozenListView != null)
                    workerFrozenListView.getListFailed(code, msg);
            }
        });
    }

    @Override
    public void getWorkerFrozenDetail(String id) {
        // The id is passed through unchecked, and both outcomes are routed to the detail view
        // only.
        WorkerFrozenRequest.getWorkerFrozenDetail(id, new CallBack<WorkerFrozenData>() {
            @Override
            public void success(WorkerFrozenData response) {
                super.success(response);
                if (workerFrozenView != null)
                    workerFrozenView.getDetailSucceed(response);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerFrozenView != null)
                    workerFrozenView.getDetailFailed(code, msg);
            }
        });
    }

    @Override
    public void workerFrozenUnfrozen(String id, String password, String reason) {
        // Id, password and reason are forwarded as given. The generic BaseResult, or the failure
        // code and message, goes only to the unfreeze view.
        WorkerFrozenRequest.workerFrozenUnfrozen(id, password, reason, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult response) {
                super.success(response);
                if (workerFrozenUnfrozenView != null)
                    workerFrozenUnfrozenView.unfrozenSucceed(response);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerFrozenUnfrozenView != null)
                    workerFrozenUnfrozenView.unfrozenFailed(code, msg);
            }
        });
    }

}
