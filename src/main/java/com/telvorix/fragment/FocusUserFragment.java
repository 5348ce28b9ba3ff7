/*
 * Shows a paged, pull-to-refresh list of users who follow the current user, loaded ten at a time
 * through MyUserPresenter. Requests come from initView, pull-down, pull-up and the reload view.
 * The presenter answers through getFocusUserSucceed or getFocusUserFailed, which adjust
 * currentPage and canLoadMore and then call updateList. updateList ends the refresh animation and
 * switches between the list and the empty page. currentPage is the shared cursor: it is advanced
 * before a pull-up request and stepped back if that request fails.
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
import com.telvorix.adapter.FocusUserAdapter;
import com.telvorix.entity.FocusUserData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyUserContract;
import com.telvorix.presenter.MyUserPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 关注我的用户
 *
 */
public class FocusUserFragment extends BasePresenterFragment implements MyUserContract.IFocusUserView {
    // 暂无消息
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    private MyUserPresenter myUserPresenter;

    /**
     * State codes passed to pullToRefreshUtil.control.
     */
    private int LOADING = 0;//加载中
    private int SUCCEED = 1;//加载成功
    private int FAILED = 2;//加载失败
    private int CODE = 1;//状态码

    private FocusUserAdapter adapter; //关注用户适配器

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    private int currentPage = 1;//页数
    private boolean canLoadMore = true;//是否可以加载更多
    private String message_type = "";
    private String type = "";
    private String emptyMsg = "暂无关注我的用户";

    //工具栏
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    // 点击加载
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter field, which is null until onInitPresenters has run.
        return new IPresenter[]{myUserPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myUserPresenter = new MyUserPresenter();
        myUserPresenter.init(this);
    }

    @Override
    protected void initView() {
        pullToRefreshUtil.initView(getActivity(), ly_tool);

        tvMessage.setVisibility(View.GONE);
        adapter = new FocusUserAdapter(getActivity());
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 加载更新
                currentPage = 1;
                // Pull-down restarts at page 1, so the success callback replaces the list rather
                // than appending to it.
                myUserPresenter.getFocusUser(currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 加载更多
                if (canLoadMore) {
                    currentPage++;
                    myUserPresenter.getFocusUser(currentPage, 10);
                } else {
                    // When nothing is left, no request is made. The refresh indicator is stopped
                    // here after one second and a no-more-data toast is shown.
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

        myUserPresenter.getFocusUser(currentPage, 10);

    }

    @Override
    public void getFocusUserSucceed(FocusUserData data) {
        if (data != null && data.getData() != null && data.getData().getData_list() != null) {
            // Page 1 replaces the adapter data; any later page is appended.
            if (currentPage == 1) {
                adapter.update(data.getData().getData_list());
            } else {
                adapter.addData(data.getData().getData_list());
            }

            // Paging stops once the loaded row count equals the server's total. For example, with
            // a total of 25 and pages of 10, pages 1 and 2 give 10 and 20 rows and keep loading,
            // and page 3 gives 25 and stops.
            if (adapter.getDataSource().size() == data.getData().getCount()) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
            }
        }
        // Runs even when the response body is missing, so the refresh indicator still ends.
        updateList();
    }

    @Override
    public void getFocusUserFailed(int code, String msg) {
        // Undoes the increment made before a pull-up request, so the next pull-up asks for the
        // same page again. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    /**
     * 更新列表
     */
    private void updateList() {

        // The refresh indicator completes after a 500 ms delay, while the empty or content state
        // below is applied at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);

        // 无数据时显示空页面
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty(emptyMsg, R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }

    @OnClick({R.id.ly_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_default://点击重新加载
                // Shows the loading state and restarts from page 1, the same request as the
                // initial load.
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                myUserPresenter.getFocusUser(1, 10);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade;
    }
}
