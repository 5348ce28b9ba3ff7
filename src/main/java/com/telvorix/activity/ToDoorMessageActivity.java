/*
 * Shows a list of work orders queried for one day derived from the "create_time" extra, and opens
 * an order's detail page on tap. The query goes through MyOrderPresenter.getCompleteOrder with tag
 * 13, page 1 and page size 1000. It is sent first from initPullToRefreshList, then again on
 * pull-down and on a tap on the default view. Results come back through getCompleteOrderSucceed or
 * getCompleteOrderFailed. Both callbacks end the refresh and call updateList, which switches
 * PullToRefreshUtil between the list and a delayed empty placeholder with a help-center link.
 * Pulling from the top is the only gesture enabled, and currentPage is only ever set to 1.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerOrderListAdapter;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

public class ToDoorMessageActivity extends BasePresenterActivity implements MyOrderContract.ICompleteOrderView {

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.text_date)
    TextView tvData;
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;
    @BindView(R.id.title)
    TextView title;
    private UserInfo currentUserInfo;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private WorkerOrderListAdapter adapter;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Tag passed with every getCompleteOrder call here; what it selects is decided by the
     * presenter.
     */
    private int TAG_COMPLETE = 13;
    private int currentPage = 1;
    /**
     * Page size sent with each request. With pull-up disabled, only the first page is ever
     * requested.
     */
    private int length = 1000;
    private boolean canLoadMore = true;
    /**
     * Status codes passed to pullToRefreshUtil.control: LOADING before the first request, and
     * SUCCEED once the list has rows.
     */
    private int LOADING = 0, SUCCEED = 1;
    private boolean isGroupOwner = false;
    private boolean isGroupOfficer = false;

    /**
     * Query time sent with every request, held as a decimal string. It stays null when create_time
     * is missing or fails to parse, and null is then what gets sent.
     */
    private String doorTime;

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_door_order);
        title.setText("需安排上门工单");

        String createTime = getIntent().getStringExtra("create_time");
        // Worked example: create_time "1000" parses to 1000, and adding 24*3600 gives 87400, so
        // doorTime becomes "87400" and the label shows that stamp as yyyy-MM-dd. Any parse error,
        // including a value beyond int range, is swallowed and leaves the label untouched.
        if (createTime != null && createTime.length() > 0) {
            try {
                int d = 0;
                d = Integer.parseInt(createTime);
                d = d + 24 * 3600;
                doorTime = "" + (long) d;

                String x = DateUtil.stampToDate(doorTime, "yyyy-MM-dd");
                tvData.setText(x);

            } catch (Exception e) {

            }

        }
        currentUserInfo = AppApplication.getCurrentUserInfo();
        initPullToRefreshList();
    }


    public void initPullToRefreshList(){
        pullToRefreshUtil.initView(this, lyTool);
        UserInfo userInfo = AppApplication.getCurrentUserInfo();

        // Type "2" marks a group owner, and type "3" with role types "2" marks a group officer.
        // Either one sets the adapter's second argument to true; any other type leaves both flags
        // false.
        if (userInfo.getType().equals("2")) {
            isGroupOwner = true;
        }

        if (userInfo.getType().equals("3") && !TextUtils.isEmpty(userInfo.getWorker_group_member_role_types())) {
            if ("2".equals(userInfo.getWorker_group_member_role_types())) {
                isGroupOfficer = true;
            }
        }
        adapter = new WorkerOrderListAdapter(ToDoorMessageActivity.this, isGroupOwner || isGroupOfficer, true, false, false, false);
        listview.setAdapter(adapter);
        // The loading state is shown before the first request, so the list area does not look
        // empty while waiting.
        pullToRefreshUtil.control(LOADING, 0);
        myOrderPresenter.getCompleteOrder(TAG_COMPLETE, "", doorTime, "", currentPage, length);
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the success callback replaces the rows rather
                // than appending.
                currentPage = 1;
                myOrderPresenter.getCompleteOrder(TAG_COMPLETE, "", doorTime, "", currentPage, length);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped position indexes the adapter's data source directly, and only the
                // item's id is forwarded to the detail page.
                WorkOrderData.DataEntity.DataListEntity item = adapter.getDataSource().get(position);

                ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", item.getId()).navigation();
            }
        });
    }

    @Override
    public void getCompleteOrderSucceed(WorkOrderData data) {
        if (null != data && null != data.getData()) {
            // A non-empty list replaces the rows on page 1 and is appended on later pages.
            // canLoadMore turns false once the row count equals the count in the response. An
            // empty list clears the rows only on page 1, and a null response or payload leaves
            // them as they are.
            if (null != data.getData().getData_list() && data.getData().getData_list().size() > 0) {
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else {
                if (currentPage == 1) {
                    adapter.clear();
                }
            }
        }
        // Ends the pull-to-refresh spinner. The failure path also ends it after a toast.
        listview.onRefreshComplete();
        updateList();
    }

    @Override
    public void getCompleteOrderFailed(int code, String msg) {
        MyToast.showContent(msg);
        listview.onRefreshComplete();
        updateList();
    }

    private void updateList() {
        // With no rows, the placeholder and help-center link appear after 1000 ms, posted through
        // a Handler on the calling thread's Looper. With rows, the SUCCEED state shows the list.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshUtil.showCompleteOrder(true);
                    pullToRefreshUtil.showHelpCenter(true, "帮助中心");
                }
            }, 1000);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }

    @OnClick({R.id.ll_help_center, R.id.ly_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_help_center:
                Bundle bundle = new Bundle();
                bundle.putString("title", "帮助中心");
                bundle.putString("is_data", "1");
                // The URL comes from the user info read in initView, so it reflects the user at
                // the time the screen started.
                bundle.putString("url", currentUserInfo.getHelp_center_url());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);

                break;
            case R.id.ly_default:
                MyToast.showContent("重新加载请求");
                // A retry resets to page 1 so the result replaces any existing rows.
                currentPage = 1;
                myOrderPresenter.getCompleteOrder(TAG_COMPLETE, "", doorTime, "", currentPage, length);
                break;
            default:
                break;
        }
    }


}
