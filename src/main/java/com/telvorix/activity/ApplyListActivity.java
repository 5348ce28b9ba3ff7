/*
 * Shows the user's application records in a pull-to-refresh list, fetched page by page through
 * WorkerPresenter. From this screen the user can open either a record's detail screen or the
 * new-application screen. initView sets up the list and requests page 1, and the presenter answers
 * through getRecordCodeListSucceed or getrecordCodeListFailed, both of which stop the refresh
 * indicator after a short delay. currentPage and canLoadMore are shared between the refresh
 * listener and the success callback.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ApplyListAdapter;
import com.telvorix.entity.RecordCodeData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 申请记录
 */
public class ApplyListActivity extends BasePresenterActivity implements
        WorkerContract.IRecordCodeListView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_times)
    TextView tvTimes;

    private ApplyListAdapter adapter;
    private WorkerPresenter workerPresenter;

    /**
     * Page number sent with the next request; when it is 1, the result replaces the list instead
     * of being appended to it.
     */
    private int currentPage = 1;
    private boolean canLoadMore = true;
    private int LENGTH = 10000;
    /**
     * Intent flag: "1", which is also the default when the extra is absent or empty, shows the
     * bottom button, and any other value hides it.
     */
    private String canApply = "1";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_list);
        title.setText("申领记录");
        canApply = getIntent().getStringExtra("canApply");
        if (TextUtils.isEmpty(canApply)) {
            canApply = "1";
        }
        if (canApply.equals("1")) {
            llBtn.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.GONE);
        }


        adapter = new ApplyListAdapter(this);

        listview.setAdapter(adapter);
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pulling down restarts from page 1, so the success callback replaces the
                // adapter's data.
                currentPage = 1;
                workerPresenter.getRecordCodeList(currentPage, LENGTH);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canLoadMore) {
                    currentPage = currentPage + 1;
                    workerPresenter.getRecordCodeList(currentPage, LENGTH);
                } else {
                    MyToast.showContent("没有更多数据了");
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the adapter's data index, so position - 1
                // picks the record. A record that passes getCanApply opens nothing, and any other
                // record opens ApplyDetailActivity with its id under the key "id".
                RecordCodeData.DataEntity.DataListEntity data = adapter.getDataSource().get(position - 1);
                if (!getCanApply(data)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getId());
                    ActivityUtil.go2Activity(ApplyListActivity.this, ApplyDetailActivity.class, bundle);
                }
            }
        });
        // Initial load of page 1; it uses workerPresenter, so onInitPresenters must already have
        // created it.
        workerPresenter.getRecordCodeList(currentPage, LENGTH);
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }


    // 判断是否能申领
    private boolean getCanApply(RecordCodeData.DataEntity.DataListEntity data) {
        // True when request_status is "3", or when request_status is "2" and express_status is
        // "3"; for example, status "2" with express status "1" gives false.
        if (data.getRequest_status().equals("3")) {
            return true;
        } else if (data.getRequest_status().equals("2") && data.getExpress_status().equals("3")) {
            return true;
        }
        return false;
    }

    @Override
    public void getRecordCodeListSucceed(RecordCodeData data) {
        if (data != null && data.getData() != null) {
            if (data.getData().getData_list() != null) {
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Paging stops once the adapter holds exactly the server's count: with a count of
                // 25 and 25 records loaded, canLoadMore becomes false, and any other size keeps it
                // true.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
                // Only a non-empty page changes the button. It is shown when the page's first
                // record passes getCanApply, which overrides what the canApply extra chose in
                // initView.
                if (data.getData().getData_list().size() > 0) {
                    if (getCanApply(data.getData().getData_list().get(0))) {
                        llBtn.setVisibility(View.VISIBLE);
                    } else {
                        llBtn.setVisibility(View.GONE);
                    }
                }
            }
            // The total in the heading comes from the server's count, not from the number of
            // records loaded so far.
            tvTimes.setText("师傅码申领记录（共" + data.getData().getCount() + "次申领）");
        }
        // Runs even when the response or its data is null, so the refresh indicator stops in every
        // case.
        updateList();
    }

    @Override
    public void getrecordCodeListFailed(int statusCode, String message) {
        MyToast.showContent(message);
        updateList();
    }

    // 更新完成
    private void updateList() {
        // The Handler attaches to the calling thread's looper, and the 500 ms delay keeps the
        // indicator visible briefly before onRefreshComplete is called.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
    }

    @OnClick({R.id.btn_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                ActivityUtil.go2Activity(this, ApplyCodeActivity.class);
                break;
        }
    }
}
