/*
 * Pages through feedback records ten at a time in a pull-to-refresh list. Pulling down reloads
 * page 1; pulling up asks for the next page while the server-reported page count allows it.
 * loadPage records the requested page, and the success callback makes it current and either
 * replaces the rows (page 1) or appends them. Tapping a row opens the detail screen through
 * ARouter with that record's id.
 */
package com.telvorix.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FeedbackListData;
import com.telvorix.presenter.FeedbackContract;
import com.telvorix.presenter.FeedbackPresenter;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 反馈记录：分页列出已提交的反馈，点击进入反馈详情
 */
public class FeedbackListActivity extends BasePresenterActivity implements FeedbackContract.IFeedbackListView {
    /**
     * Sent with each request; the server's page_num, not this size, decides when paging stops.
     */
    private static final int PAGE_SIZE = 10;
    private FeedbackPresenter feedbackPresenter;
    private PullToRefreshListView listView;
    private FeedbackAdapter adapter;
    /**
     * Last page that loaded successfully; only the success callback moves it, so a failed next
     * page can be retried by pulling up again.
     */
    private int currentPage = 1;
    /**
     * Page of the request just issued, copied into currentPage when its response succeeds.
     */
    private int loadingPage = 1;
    /**
     * Total pages from the last response; starting at 1 means a pull-up before any data only shows
     * the end message.
     */
    private int pageNum = 1;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{feedbackPresenter};
    }

    @Override
    protected void onInitPresenters() {
        feedbackPresenter = new FeedbackPresenter();
        feedbackPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback_list);
        ((TextView) findViewById(R.id.title)).setText("反馈记录");
        listView = findViewById(R.id.lv_feedback);
        adapter = new FeedbackAdapter(this);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With pageNum 3, pulling up at currentPage 2 loads page 3; at page 3 it only ends
                // the refresh and shows the no-more toast.
                if (currentPage < pageNum) {
                    loadPage(currentPage + 1);
                } else {
                    // The refresh must be ended here because no request follows to end it.
                    listView.onRefreshComplete();
                    MyToast.showContent("没有更多记录可以加载");
                }
            }
        });
        // 列表首行是下拉头，数据从position 1开始
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/user/FeedbackDetailActivity")
                        .withString("id", adapter.getDataSource().get(position - 1).getId())
                        .navigation();
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        loadingPage = page;
        // The first argument is null; page and size are passed straight through.
        feedbackPresenter.getFeedbackList(null, page, PAGE_SIZE);
    }

    @Override
    public void getFeedbackListSucceed(FeedbackListData data) {
        // Called before the checks so the spinner stops even on an empty reply.
        listView.onRefreshComplete();
        if (data == null || data.getData() == null) {
            return;
        }
        pageNum = data.getData().getPage_num();
        currentPage = loadingPage;
        // Page 1 replaces the rows, so a pull-down drops pages loaded earlier; later pages append.
        if (currentPage == 1) {
            adapter.update(data.getData().getData_list());
        } else {
            adapter.addData(data.getData().getData_list());
        }
    }

    @Override
    public void getFeedbackListFailed(int errCode, String message) {
        listView.onRefreshComplete();
        MyToast.showContent(message);
    }

    /**
     * Static, so it holds no reference to the activity; each row uses the platform two-line item
     * with the content on top and time plus status below.
     */
    private static class FeedbackAdapter extends OneDataSourceAdapter<FeedbackListData.DataEntity.DataListEntity> {

        FeedbackAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            return getDataSource().size();
        }

        @Override
        public Object getItem(int position) {
            return getDataSource().get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the click handler reads the record's own id instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates only when no recycled view is offered; both texts are overwritten every
                // time, so recycled rows show no stale data.
                convertView = mLayoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            FeedbackListData.DataEntity.DataListEntity item = getDataSource().get(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getContent());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getCreate_time() + "  " + item.getStatus_text());
            return convertView;
        }
    }
}
