/*
 * Shows a paged, pull-to-refresh list of service users, ten per request through MyUserPresenter.
 * initView asks for page 1, pull-down resets to page 1, pull-up asks for the next page while
 * canLoadMore holds, and tapping the placeholder retries page 1. The success callback replaces or
 * appends adapter data depending on currentPage and recomputes canLoadMore. The failure callback
 * rolls the page back. Both end in updateList, which stops the refresh indicator and picks between
 * the empty placeholder and the list.
 */
package com.telvorix.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.adapter.ServiceUserAdapter;
import com.telvorix.entity.ServiceUserData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyUserContract;
import com.telvorix.presenter.MyUserPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class ServiceUserFragment extends BasePresenterFragment implements MyUserContract.IServiceUserView {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    private ServiceUserAdapter adapter;

    /**
     * Status codes handed to pullToRefreshUtil.control to switch its placeholder state.
     */
    private int LOADING = 0, SUCCEED = 1, FAILED = 2;//状态码
    private int CODE = SUCCEED;

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * One-based page index; every request uses a page size of 10.
     */
    private int currentPage = 1;
    /**
     * Recomputed after each successful load by comparing the adapter's size with the server's
     * total count.
     */
    private boolean canLoadMore = true;
    private String message_type = "";
    private String type = "";

    private String emptyMsg = "暂无我服务过的用户";

    private MyUserPresenter myUserPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myUserPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // The presenter is bound to this fragment before initView runs, because initView sends the
        // first request through it.
        myUserPresenter = new MyUserPresenter();
        myUserPresenter.init(this);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initView() {
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        tvMessage.setVisibility(View.GONE);

        adapter = new ServiceUserAdapter(getActivity());
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the success callback replace the list instead of
                // appending to it.
                currentPage = 1;
                myUserPresenter.getServiceUser(currentPage,10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                if (canLoadMore) {
                    // The page is advanced before the request; getServiceUserFailed steps it back
                    // if the request fails.
                    currentPage++;
                    myUserPresenter.getServiceUser(currentPage, 10);
                } else {
                    // No request is sent on this branch, so no callback will end the refresh. The
                    // indicator is stopped here after one second, and a toast explains why.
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

        currentPage = 1;
        myUserPresenter.getServiceUser(1, 10);
    }

    @Override
    public void getServiceUserSucceed(ServiceUserData data) {
        if (data != null) {
            if (data.getData() != null) {
                if (data.getData().getData_list() != null) {
                    // Page 1 replaces the adapter's data; any later page is appended.
                    if (currentPage == 1) {
                        adapter.update(data.getData().getData_list());
                    }else{
                        adapter.addData(data.getData().getData_list());
                    }
                    // For example, with a count of 25, pages of 10, 10 and 5 leave 25 rows after
                    // page 3, so further pull-ups stop requesting.
                    if (adapter.getDataSource().size() == data.getData().getCount()){
                        canLoadMore = false;
                    }else{
                        canLoadMore = true;
                    }
                }
            }
        }
        // Runs even when the response or its list is null, so the refresh indicator still stops.
        updateList();
    }

    @Override
    public void getServiceUserFailed(int code, String message) {
        // Stepping back lets the next pull-up ask for the same page again. If page 3 fails,
        // currentPage returns to 2 and the next pull-up requests 3. Page 1 is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(message);
        updateList();
    }


    private void updateList() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);

        // Checked after the adapter changes, so a failed request that leaves earlier rows in place
        // still shows the list.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty(emptyMsg, R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }


    @OnClick(R.id.ly_default)
    public void onClick(View view) {
        if (view.getId() == R.id.ly_default) {
            //调用重试方法
            pullToRefreshUtil.control(LOADING, 0);
            currentPage = 1;
            myUserPresenter.getServiceUser(1, 10);
        }
    }
}
