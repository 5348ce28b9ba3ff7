/*
 * Shows a paged, pull-to-refresh list of experience-score records for the worker id passed in the
 * extras, fetched through WorkerPresenter 10 records at a time. Pull-down reloads page 1, and
 * pull-up requests the next page while canLoadMore is true. The presenter answers with
 * getScoreExperienceSucceed or getScoreExperienceFailed. Both end in updateList, which stops the
 * refresh indicator and switches between the list and the empty placeholder. Tapping a row opens
 * the order-detail screen for that record's work order.
 */
package com.telvorix.activity;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ScoreExperienceAdapter;
import com.telvorix.entity.ScoresExperienceData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class ScoreExperienceActivity extends BasePresenterActivity implements WorkerContract.IScoresExperienceListView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private WorkerPresenter presenter;
    private ScoreExperienceAdapter adapter;
    /**
     * State codes passed to pullToRefreshUtil.control: LOADING shows the loading view and SUCCEED
     * shows the list.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    /**
     * One-based page number. It is advanced before a pull-up request and rolled back when that
     * request fails.
     */
    private int currentPage = 1;
    /**
     * Becomes false once the adapter holds as many rows as the server's total count.
     */
    private boolean canLoadMore = true;
    /**
     * Stays empty when the intent has no extras, and is then sent as-is in every request.
     */
    private String worker_id="";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void onInitPresenters() {
        presenter = new WorkerPresenter();
        presenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_score_experience);
        // worker_id must be read before initPullToRefreshList, because that method sends the first
        // request.
        if (getIntent().getExtras() != null) {
            worker_id = getIntent().getExtras().getString("worker_id", "");
        }
        title.setText("经验分");
        pullToRefreshUtil.initView(this, lyTool);
        initPullToRefreshList();
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting the page makes the success callback replace the adapter's rows instead
                // of appending to them.
                currentPage = 1;
                presenter.getScoreExperience(worker_id, currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canLoadMore) {
                    currentPage++;
                    presenter.getScoreExperience(worker_id, currentPage, 10);
                } else {
                    // With nothing left to load, no request is sent; the pull indicator is closed
                    // after 1000 ms and a no-more-orders toast is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多工单可以加载");
                        }
                    }, 1000);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is one ahead of the adapter index, so position 1 maps to
                // the first record.
                ScoresExperienceData.DataEntity.DataListEntity dataEntity = adapter.getDataSource().get(position - 1);
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", dataEntity.getWorker_order_id())
                        .navigation();
            }
        });
    }

    public void initPullToRefreshList() {
        adapter = new ScoreExperienceAdapter(this);
        listview.setAdapter(adapter);
        // Shows the loading state before the first request for page 1 goes out.
        pullToRefreshUtil.control(LOADING, 0);
        presenter.getScoreExperience(worker_id, currentPage, 10);
    }

    @Override
    public void getScoreExperienceSucceed(ScoresExperienceData data) {
        if (data != null) {
            if (data.getData() != null) {
                if (data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                    if (currentPage == 1) {
                        adapter.update(data.getData().getData_list());
                    } else {
                        adapter.addData(data.getData().getData_list());
                    }
                    // Example: the total count is 25 and pages hold 10 rows, so after page 3 the
                    // adapter holds 25 rows and pull-up stops requesting. If the two numbers never
                    // match exactly, loading stays enabled.
                    if (adapter.getDataSource().size() == data.getData().getCount()) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                } else {
                    // An empty first page clears the list. An empty later page keeps the existing
                    // rows and leaves canLoadMore unchanged.
                    if (currentPage == 1) {
                        adapter.clear();
                    }
                }
            }
        }
        // Runs even when the response or its data is null, so the refresh indicator is always
        // closed.
        updateList();
    }

    @Override
    public void getScoreExperienceFailed(int code, String msg) {
        // Example: if page 3 fails, currentPage returns to 2, so the next pull-up asks for page 3
        // again. A failure on page 1 leaves the page at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    /**
     * 刷新列表数据
     */
    private void updateList() {
        // Closes the pull indicator after a 500 ms delay, on the thread that created the Handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        // An empty or null data source shows the placeholder image and text in place of the list.
        if (adapter.getDataSource() != null && adapter.getDataSource().size() != 0) {
            pullToRefreshUtil.control(SUCCEED, 0);
        } else {
            pullToRefreshUtil.showEmpty("暂无经验分记录", R.drawable.img280_default02);
        }
    }
}
