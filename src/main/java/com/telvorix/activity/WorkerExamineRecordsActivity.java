/*
 * Lists review records in pages of PAGE_SIZE inside a pull-to-refresh list that works in both
 * directions. Pulling down reloads page 1. Pulling up asks for the next page only while the page
 * number the server last reported is below its page count. The success callback stores both
 * numbers, updates the two summary fields, and then either replaces the list for page 1 or appends
 * to it for later pages.
 */
package com.telvorix.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerExamineRecordsAdapter;
import com.telvorix.entity.WorkerExamineRecordsData;
import com.telvorix.presenter.MyUserContract;
import com.telvorix.presenter.MyUserPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 审核记录：分页列出考核记录，上拉加载下一页
 */
public class WorkerExamineRecordsActivity extends BasePresenterActivity implements MyUserContract.IGetWorkerExamineRecordsView {
    /**
     * Sent as the page size with every request.
     */
    private static final int PAGE_SIZE = 10;
    private MyUserPresenter myUserPresenter;
    private PullToRefreshListView listView;
    private WorkerExamineRecordsAdapter adapter;
    /**
     * currentPage is the page_no from the last reply and pageNum the page_num. Both start at 1, so
     * a pull-up before the first reply arrives reports that there is nothing more.
     */
    private int currentPage = 1;
    private int pageNum = 1;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myUserPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myUserPresenter = new MyUserPresenter();
        myUserPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_worker_examine_records);
        ((TextView) findViewById(R.id.title)).setText("审核记录");
        listView = findViewById(R.id.lv_examine_records);
        adapter = new WorkerExamineRecordsAdapter(this);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request, so a page-1 reply replaces the list rather than adding
                // to it.
                currentPage = 1;
                myUserPresenter.getWorkerExamineRecords(currentPage, PAGE_SIZE, null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after a reply with page_no 2 and page_num 3, page 3 is requested.
                // Once page_no 3 comes back, 3 < 3 fails and the no-more toast shows.
                if (currentPage < pageNum) {
                    myUserPresenter.getWorkerExamineRecords(currentPage + 1, PAGE_SIZE, null);
                } else {
                    // Ends the pull animation here because no request is made, so no callback will
                    // end it.
                    listView.onRefreshComplete();
                    MyToast.showContent("没有更多记录可以加载");
                }
            }
        });
        // The first load uses currentPage, which is still 1 at this point.
        myUserPresenter.getWorkerExamineRecords(currentPage, PAGE_SIZE, null);
    }

    @Override
    public void getWorkerExamineRecordsSucceed(WorkerExamineRecordsData result) {
        // Ends the refresh animation before the null check, so an empty reply still stops the
        // spinner.
        listView.onRefreshComplete();
        if (result == null || result.getData() == null) {
            return;
        }
        WorkerExamineRecordsData.DataData data = result.getData();
        // currentPage moves only when a reply arrives, so a failed pull-up leaves it unchanged and
        // the next pull-up asks for the same page again.
        currentPage = data.getPage_no();
        pageNum = data.getPage_num();
        ((TextView) findViewById(R.id.tv_success_amount)).setText(data.getCheck_order_success_amount());
        ((TextView) findViewById(R.id.tv_order_cost)).setText(money_icon + data.getCheck_order_cost());
        // A page number of 1 or less replaces the adapter content; any higher page is appended.
        if (currentPage <= 1) {
            adapter.update(data.getData_list());
        } else {
            adapter.addData(data.getData_list());
        }
    }

    @Override
    public void getWorkerExamineRecordsFailed(int code, String msg) {
        listView.onRefreshComplete();
        // On failure, the page counters and the list stay as they were.
        MyToast.showContent(msg);
    }
}
