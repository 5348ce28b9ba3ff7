/*
 * Declares three presenter and view pairs for frozen records: one detail fetched by frozenId, the
 * list, and an unfreeze request. Each view gets a typed result or BaseResult on success and an int
 * code and message on failure.
 */
package com.telvorix.presenter;

import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.entity.WorkerFrozenListData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

//冻结
public interface WorkerFrozenContract {
    //冻结详情
    public interface IWorkerFrozenPresenter extends IPresenter<IView> {
        void getWorkerFrozenDetail(String frozenId);
    }

    public interface IWorkerFrozenView extends IView {
        void getDetailSucceed(WorkerFrozenData data);
        void getDetailFailed(int code, String msg);
    }

    //冻结列表
    public interface IWorkerFrozenListPresenter extends IPresenter<IView> {
        void getWorkerFrozenList();
        /**
         * The New list variant filters by a status String and shares IWorkerFrozenListView with
         * the no-argument form.
         */
        void getWorkerFrozenListNew(String status);
    }

    public interface IWorkerFrozenListView extends IView {
        void getListSucceed(WorkerFrozenListData data);
        void getListFailed(int code, String msg);
    }

    //解冻
    public interface IWorkerFrozenUnfrozenPresenter extends IPresenter<IView> {
        /**
         * Unfreezing names the frozenId, an accountType and a reason, all Strings, and answers
         * with a bare BaseResult.
         */
        void workerFrozenUnfrozen(String frozenId, String accountType, String reason);
    }

    public interface IWorkerFrozenUnfrozenView extends IView {
        void unfrozenSucceed(BaseResult data);
        void unfrozenFailed(int code, String msg);
    }

}
