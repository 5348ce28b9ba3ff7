/*
 * Lists the user's frozen-fund records with their total amount, and opens a record's detail or
 * unfreeze form when tapped. initView sets up the dialog, the bus subscription and the adapter,
 * then asks WorkerFrozenPresenter for the list. The presenter replies through getListSucceed or
 * getListFailed. A WorkerFrozenData.DataBean on RxBus only sets the static UPDATE flag, and the
 * reload waits for the next onResume, so a change made on another screen shows when the user
 * returns here.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerFrozenListRecyclerAdapter;
import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.entity.WorkerFrozenListData;
import com.telvorix.presenter.WorkerFrozenContract;
import com.telvorix.presenter.WorkerFrozenPresenter;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import rx.Subscription;
import rx.functions.Action1;

public class WorkerFrozenListActivity extends BasePresenterActivity implements WorkerFrozenContract.IWorkerFrozenListView {

    /**
     * Shared by every instance and separate from the detail screen's flag; it is cleared after
     * each resume check.
     */
    public static boolean UPDATE = false;
    @BindView(R.id.title)
    TextView title;
    private WorkerFrozenPresenter workerFrozenPresenter;
    @BindView(R.id.tv_money)
    TextView textCountMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_content)
    View llContent;
    private Subscription subscribe;
    private WorkerFrozenListRecyclerAdapter adapter;
    private LoadingDialog dialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (UPDATE) {
            reLoad();
        }
        UPDATE = false;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerFrozenPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_frozen_list);
        title.setText("暂冻结资金");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        // The handler only sets the flag, so no request is made while this screen is in the
        // background.
        subscribe = RxBus.getDefault().toObservable(WorkerFrozenData.DataBean.class).subscribe(new Action1<WorkerFrozenData.DataBean>() {
            @Override
            public void call(WorkerFrozenData.DataBean dataBean) {
                UPDATE = true;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                Logger.i("WorkerFrozenListActivity.java : " + e);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkerFrozenListRecyclerAdapter(this);
        adapter.setOnItemClickListener(new WorkerFrozenListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClickApply(WorkerFrozenListData.DataBean.DataListBean dataListBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataListBean.getId());
                ActivityUtil.go2Activity(WorkerFrozenListActivity.this, WorkerFrozenUnfrozenActivity.class, bundle);
            }

            @Override
            public void onClickCard(WorkerFrozenListData.DataBean.DataListBean dataListBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", dataListBean.getId());
                ARouter.getInstance().build("/app/WorkerFrozenDetailActivity").with(bundle).navigation();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
        workerFrozenPresenter.getWorkerFrozenList();
    }

    @Override
    protected void onInitPresenters() {
        workerFrozenPresenter = new WorkerFrozenPresenter();
        workerFrozenPresenter.init(this);
    }

    /**
     * Reloads without showing the dialog, so a refresh on resume happens silently.
     */
    private void reLoad() {
        workerFrozenPresenter.getWorkerFrozenList();
    }

    @Override
    public void getListSucceed(WorkerFrozenListData data) {
        dialog.dismiss();
        if (data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            llContent.setVisibility(View.VISIBLE);
            textCountMoney.setText(StringUtil.getMoneyIcon() + data.getData().getCount_money());
            adapter.setEntity(data.getData().getData_list());
        } else {
            llContent.setVisibility(View.GONE);
            MyToast.showContent("暂无数据");
        }
    }

    @Override
    public void getListFailed(int code, String msg) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy so bus events stop once the screen is finishing; the
        // isUnsubscribed check skips an already closed subscription.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
