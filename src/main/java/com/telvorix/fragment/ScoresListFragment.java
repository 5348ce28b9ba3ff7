/*
 * Shows a paged, pull-to-refresh list of one worker's score records for a single metric, with the
 * metric chosen by the integer type passed through newInstance. initView reads the type and worker
 * id, picks the matching empty-state text, sets up the adapter and pull handlers, and requests
 * page 1 from the presenter. The presenter answers through getWorkerScoresSucceed or
 * getWorkerScoresFailed. These share currentPage and canLoadMore with the pull handlers and finish
 * in updateList. For every metric except cancel rate, tapping a row opens that record's worker
 * order.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.adapter.ScoresListAdapter;
import com.telvorix.entity.WorkerScoresListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class ScoresListFragment extends BasePresenterFragment implements WorkerContract.IWorkerScoresListView {
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_list)
    RelativeLayout lyList;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    private WorkerPresenter presenter;
    private ScoresListAdapter adapter;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /*
     * 0: "预约速度"
     * 1: "上门签到"
     * 2: "完单速度"
     * 3: "取消率"
     * 4: "投诉率"
     * 5: "返修率"
     */
    private int type = 0;
    private String emptyMsg = "暂无记录";
    /**
     * Page of the latest request. At 1, a success replaces the rows; later pages append them.
     */
    private int currentPage = 1;//页码
    /**
     * Turned off once the adapter holds as many rows as the server's count, which makes pull-up
     * show a delayed toast instead of sending a request.
     */
    private boolean canLoadMore = true;
    /**
     * State codes for PullToRefreshUtil.control; only SUCCEED is used in this class.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    /**
     * Defaults to an empty string so that requests never pass null when the arguments omit a
     * worker.
     */
    private String worker_id = "";
    /**
     * Stores the metric type and worker id in the arguments, which initView reads back; this is
     * how a caller picks which metric and worker the list shows.
     */
    public static ScoresListFragment newInstance(int type,String worker_id) {
        ScoresListFragment fragment = new ScoresListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("worker_id",worker_id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_scores_list;
    }
    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters, or null if that method has not run
        // yet.
        return new IPresenter[]{presenter};
    }
    @Override
    protected void initView() {
        // The overlay is attached to ly_tool first, because updateList drives it on every
        // response.
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
            // The default of an empty string covers arguments that lack a worker id.
            worker_id = bundle.getString("worker_id","");
        }
        //初始化空页面
        switch (type) {
            // A type outside 0–5 matches no case, so the generic "暂无记录" message set in the field
            // stays in place.
            case 0:
                emptyMsg = "暂无预约速度记录";
                break;
            case 1:
                emptyMsg = "暂无上门签到记录";
                break;
            case 2:
                emptyMsg = "暂无完单速度记录";
                break;
            case 3:
                emptyMsg = "暂无取消率记录";
                break;
            case 4:
                emptyMsg = "暂无投诉率记录";
                break;
            case 5:
                emptyMsg = "暂无返修率记录";
                break;
        }
        // The adapter receives the same type, so rows are laid out for the chosen metric.
        adapter = new ScoresListAdapter(getContext(), type);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the next success replace the list instead of appending
                // a repeated first page.
                currentPage = 1;
                presenter.getWorkerScores(type, worker_id,currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; a failure steps it back in
                // getWorkerScoresFailed.
                if (canLoadMore) {
                    currentPage++;
                    presenter.getWorkerScores(type, worker_id,currentPage, 10);
                } else {
                    // No request is sent, so the spinner is stopped by hand after one second,
                    // together with the "no more" toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多消息可以加载");
                        }
                    }, 1000);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cancel-rate rows (type 3) do not respond to taps. For other types, the tapped
                // position minus one is the adapter index, so position 1 opens item 0.
                if (type != 3) {
                    WorkerScoresListData.DataEntity.DataListEntity entity = adapter.getDataSource().get(position - 1);
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", entity.getWorker_order_id())
                            .navigation();
                }
            }
        });
        // Initial load of page 1, sent after the listeners are in place.
        presenter.getWorkerScores(type,worker_id,currentPage, 10);
    }
    @Override
    protected void onInitPresenters() {
        presenter = new WorkerPresenter();
        presenter.init(this);
    }

    @Override
    public void getWorkerScoresSucceed(WorkerScoresListData data) {
        if (data != null) {
            if (data.getData() != null) {
                if (data.getData().getData_list() != null) {
                    // Page 1 replaces the rows and later pages append them. A null list leaves
                    // both the rows and canLoadMore unchanged.
                    if (currentPage == 1) {
                        adapter.update(data.getData().getData_list());
                    } else {
                        adapter.addData(data.getData().getData_list());
                    }
                    // Example with a count of 23 and pages of 10: the totals 10 and 20 keep
                    // loading on, and the third page brings the total to 23, which turns it off.
                    if (adapter.getDataSource().size() == data.getData().getCount()) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                }
            }
        }
        // Runs for null responses as well, so the spinner always ends.
        updateList();
    }

    @Override
    public void getWorkerScoresFailed(int errorCode, String errorMsg) {
        // The page steps back so that the next pull-up repeats the page that failed; page 1 stays
        // at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(errorMsg);
        updateList();
    }

    private void updateList() {
        // The refresh is ended after a 500 ms delay, while the empty-or-list choice below is made
        // at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        // An empty adapter shows the metric-specific message chosen in initView; otherwise the
        // overlay switches to SUCCEED.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty(emptyMsg, R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }
}
