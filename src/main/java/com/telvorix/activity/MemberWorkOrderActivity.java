/*
 * Shows a paginated, searchable list of a group's members for the group id passed in the intent,
 * loading pages of 10 through GroupPresenter. Pull-down, search, and tapping the empty view all
 * reset to page 1; pull-up asks for the next page only while canLoadMore is true. The success
 * callback replaces or appends rows depending on currentPage, then recomputes canLoadMore from the
 * server's total. The failure callback rolls back the page number. A BusUpdateOrderList event sets
 * the static UPDATE flag, and the next onResume then reloads page 1. Row taps and row buttons open
 * account editing or routed order screens for that member.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GroupMemberListAdapter;
import com.telvorix.entity.BusUpdateOrderList;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.utils.ActivityRedirectUtil;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.utils.TabGroupUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import java.util.Calendar;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 群成员工单
 */
public class MemberWorkOrderActivity extends BasePresenterActivity implements GroupContract.IGroupWorkersListView {

    /**
     * Static, so it is shared by every instance. Set from the bus subscription and read and
     * cleared in onResume, which defers a reload until the screen is visible again.
     */
    public static boolean UPDATE=false;

    @BindView(R.id.ly_tool)
    FrameLayout flTool;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private GroupMemberListAdapter adapter;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
    @BindView(R.id.ly_searchgroup)
    FrameLayout flSearchGroup;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_search_tips)
    TextView tvSearchTips;
    private TabGroupUtil tabGroupUtil = new TabGroupUtil();
    private ActivityRedirectUtil activityRedirectUtil = new ActivityRedirectUtil();
    /**
     * 1-based page number sent with each request. Every callback reads it to decide between
     * replacing and appending rows.
     */
    private int currentPage = 1;
    private String groupId;
    private GroupPresenter groupPresenter;

    /**
     * Set from the last successful response. While it is false, pull-up only ends the refresh
     * animation and shows a toast.
     */
    private boolean canLoadMore = true;
    /**
     * Sent unchanged as the second argument of every list request.
     */
    private String is_return_owner = "0";//是否显示待返件
    /**
     * LOADING and SUCCEED are the state codes passed to pullToRefreshUtil.control.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{groupPresenter};
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        // init(this) ties the presenter to this activity, so results come back through the
        // getGroupWorkersList callbacks below.
        groupPresenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(UPDATE){
            // Reloads from page 1 with the current search text. The flag is cleared whether or
            // not a reload ran.
            currentPage = 1;
            groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", edtInput.getText().toString().trim(), currentPage, 10);
        }
        UPDATE=false;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_member_work_order);
        groupId = getIntent().getStringExtra("groupId");

        // The subscriber only raises the flag; it does not reload, so events that arrive while the
        // screen is in the background cause a single reload on the next resume.
        rxSubscription = RxBus.getDefault().toObservable(BusUpdateOrderList.class)
                .subscribe(new Action1<BusUpdateOrderList>() {
                    @Override
                    public void call(BusUpdateOrderList teamListRefreshBus) {
                        UPDATE=true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i("WorkOrderFragment.java : " + throwable);
                    }
                });


        pullToRefreshUtil.initView(this, flTool);
        tabGroupUtil.initView(flSearchGroup);
        initPullToRefreshList();
        // The first request asks for page 1 using whatever text the search box holds at this
        // point.
        groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", edtInput.getText().toString().trim(), currentPage, 10);
    }

    private Subscription rxSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from setting UPDATE after this screen is gone; the field
        // is nulled so a second call does nothing.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }

        super.onDestroy();
    }

    public void initPullToRefreshList() {
        adapter = new GroupMemberListAdapter(this);
        listview.setAdapter(adapter);
        // Shows the loading state until the first callback switches it to content or empty.
        pullToRefreshUtil.control(LOADING, 0);

        //listview点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到账号详情并且传递参数过去
                GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity dataSource = adapter.getDataSource().get(position - 1);

                Bundle bundle = new Bundle();
                bundle.putString("worker_id", dataSource.getWorker_id());
                ActivityUtil.go2ActivityForResult(MemberWorkOrderActivity.this, AccountAlterNewActivity.class, bundle, 1);
            }
        });
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", edtInput.getText().toString().trim(), currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When no more data is expected, no request is sent. The refresh is completed
                // after 1 second so the pull-up spinner does not stay open.
                if (canLoadMore == true) {
                    currentPage++;
                    groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", edtInput.getText().toString().trim(), currentPage, 10);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多师傅可以加载");
                        }
                    }, 1000);
                }
            }
        });
        adapter.setOnItemClickListener(new GroupMemberListAdapter.ItemClickListener() {
            @Override
            public void onEditClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity dataList) {
                Bundle bundle = new Bundle();
                bundle.putString("worker_id", dataList.getWorker_id());
                ActivityUtil.go2ActivityForResult(MemberWorkOrderActivity.this, AccountAlterNewActivity.class, bundle, 1);
            }

            @Override
            public void onDealClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity dataList) {
                // The route receives the worker's id and nickname along with the page label to
                // open; onReturnClick differs only in that label.
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "全部待处理").withString("worker_id", dataList.getWorker_id()).withString("worker_name", dataList.getNickname()).navigation();
            }

            @Override
            public void onReturnClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity dataList) {
                ARouter.getInstance().build("/app/MainTabActivity").withString("page", "待返件").withString("worker_id", dataList.getWorker_id()).withString("worker_name", dataList.getNickname()).navigation();
            }

            @Override
            public void onSeparateClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity dataList) {
                // Packs the worker and a fixed status into a serializable OrderSelectStateData,
                // which is sent with the group id to the order screen.
                OrderSelectStateData orderSelectStateData = new OrderSelectStateData();
                orderSelectStateData.setPosition(1);
                orderSelectStateData.setWoker_id(dataList.getWorker_id());
                orderSelectStateData.setOrder_status("25");
                orderSelectStateData.setOrder_status_name("待与群成员分账");
                orderSelectStateData.setWoker_name(dataList.getNickname());
                ARouter.getInstance().build("/app/CompleteOrderActivity").withString("group_id", groupId).withSerializable("order_data", orderSelectStateData).navigation();
            }

            @Override
            public void onMonthSeparateClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity dataList) {
                Calendar cal = Calendar.getInstance();//获取当前日期
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based, so March reads as 2 and becomes 3.
                int month = cal.get(Calendar.MONTH) + 1;
                //当月已分账列表
                OrderSelectStateData orderSelectStateData = new OrderSelectStateData();
                orderSelectStateData.setPosition(2);
                orderSelectStateData.setWoker_id(dataList.getWorker_id());
                orderSelectStateData.setOrder_status("26");
                orderSelectStateData.setOrder_status_name("已与群成员分账");
                orderSelectStateData.setWoker_name(dataList.getNickname());
                // Start and end are both the current "year-month" string with no zero padding, so
                // March is written with "-3" rather than "-03". This limits the list to the
                // current month.
                orderSelectStateData.setTime_start(year + "-" + month);
                orderSelectStateData.setTime_end(year + "-" + month);
                ARouter.getInstance().build("/app/CompleteOrderActivity").withString("group_id", groupId).withSerializable("order_data", orderSelectStateData).navigation();
            }
        });

    }

    @Override
    public void getGroupWorkersListSucceed(GroupWorkersListData data) {

        // If any level of the response is null, page 1 empties the list. A later page keeps the
        // existing rows, and canLoadMore keeps its previous value.
        if (data == null || data.getData() == null || data.getData().getGroup_worker_list() == null || data.getData().getGroup_worker_list().getData_list() == null) {
            if (currentPage == 1) {
                adapter.getDataSource().clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            if (currentPage == 1) {
                // Page 1 replaces the rows and any later page appends them, so the order of
                // requests and responses must match currentPage.
                adapter.update(data.getData().getGroup_worker_list().getData_list());
            } else {
                adapter.addData(data.getData().getGroup_worker_list().getData_list());
            }

            title.setText(data.getData().getGroup_name() + "（" + data.getData().getWorker_number() + "）");
            // Compares the loaded row count with the server total. With a total of 23, pages of
            // 10, 10 and 3 reach 23, so loading stops; any other count allows another pull-up.
            if (adapter.getDataSource().size() == data.getData().getGroup_worker_list().getCount()) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
            }
        }
        updateList();
    }

    @Override
    public void getGroupWorkersListFailed(int code, String msg) {
        activityRedirectUtil.checkErrorCode(this, code);
        // Undoes the increment made by pull-up, so the next pull-up asks for the same page again.
        // Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        updateList();
    }

    /**
     * 更新数据
     */
    private void updateList() {
        // The refresh indicator is closed after 500 ms, while the empty-or-content check below
        // runs at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无技工信息", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }


    @OnEditorAction(R.id.edt_input)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles both the keyboard's search action and a hardware Enter key; event is null for
        // plain IME actions, hence the null check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //点击搜索的时候隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            // A new search always starts again from page 1, so the success callback replaces
            // rather than appends.
            currentPage = 1;
            pullToRefreshUtil.control(LOADING, 0);
            groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", edtInput.getText().toString().trim(), currentPage, 10);
            // Returning true consumes the action so the editor does not process it further.
            return true;
        }
        return false;
    }

    @OnClick({R.id.ly_default})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reloads page 1 when the user taps the empty-state container.
            case R.id.ly_default://点击空容器加载
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                groupPresenter.getGroupWorkersList(groupId, is_return_owner, "2", edtInput.getText().toString(), currentPage, 10);
                break;
        }
    }

}
