/*
 * Shows a paged, pull-to-refresh list of settled work orders and lets the user narrow it with a
 * filter dialog whose choices are kept in fields and sent with every list request. initView reads
 * the current user's role flags and the intent extras, then either applies a filter passed in or
 * loads page 1, and asks the presenter for the company list the dialog shows. Every reload goes
 * through loadWorkOrderList with currentPage. The presenter's success and failure callbacks update
 * the adapter, canLoadMore and the title count, and updateList ends the refresh animation.
 * showSearchTip sets the filter state and setResetOrder clears it.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CompleteWorkerOrderListAdapter;
import com.telvorix.entity.GroupCompleteWorkersListData;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.entity.WarrantyAllianceEnumerationData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.CompleteOrderSelectDialog;
import com.telvorix.widget.SelectDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

// 已结算工单页面
public class CompleteOrderActivity extends BasePresenterActivity implements MyOrderContract.IWorkOrderView,
        MyOrderContract.IGetGroupCompleteWorkersListView, MyOrderContract.IWarrantyAllianceCompanyEnumerationView {

    /**
     * onActivityResult reloads page 1 only when a result with this request code comes back as
     * RESULT_OK.
     */
    public static final int SETTLEMENT_REQUEST_CODE = 1111;

    /**
     * Reads myOrderPresenter at call time, so the array holds the instance built in
     * onInitPresenters only if that method has already run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[] { myOrderPresenter };
    }

    /**
     * initView calls this presenter directly, so onInitPresenters must have set it before initView
     * runs.
     */
    private MyOrderPresenter myOrderPresenter;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;

    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;

    @BindView(R.id.ly_searchgroup)
    FrameLayout lySearchgroup;

    @BindView(R.id.ly_search)
    LinearLayout lySearch;

    @BindView(R.id.edt_input)
    EditText edtInputSearch;

    @BindView(R.id.ll_search_view)
    RelativeLayout llSearchView;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;

    @BindView(R.id.tv_screen)
    TextView tvScreen;

    private CompleteWorkerOrderListAdapter adapter;

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * Order status sent as the first argument of every list request; "24" is the default that
     * setResetOrder restores, and the same value is passed to the search page.
     */
    private String TAG_COMPLETE = "24";
    /**
     * Page numbers start at 1 with 10 rows per page; pull-down and every filter change reset it to
     * 1, and a failed request rolls it back.
     */
    private int currentPage = 1;
    /**
     * Set false once the adapter holds as many rows as the server's total count, which turns
     * pull-up into a "no more data" toast.
     */
    private boolean canLoadMore = true;
    private String is_subaccount_settlement = "";  // 是否是子账号
    private String settlement_date_start = "";    // 结算开始时间
    private String settlement_date_end = "";      // 结算结束时间
    private String workerId = "";
    /**
     * State codes for pullToRefreshUtil.control: LOADING at startup, SUCCEED once the list has
     * rows.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    private int FAILED = 2;
    private int CODE = 1;
    private String keyword = "";
    private String userType;                     // 用户身份
    /**
     * Passed as-is to getGroupCompleteWorkersList and never changed here.
     */
    private String is_return_owner = "0";         // 是否返回群主

    /**
     * Both role flags are set once in initView and decide whether the filter button fetches group
     * members before opening the dialog.
     */
    private boolean isGroupNumberOfficer = false; // 局长
    private boolean isGroupOwner = false;         // 群主

    private boolean is_open_settlement = false; // 是否有开通结算 1是开通
    /**
     * Taken from the "group_id" extra and may be null; the member fetch is skipped when it is
     * empty.
     */
    private String groupId = "";

    private List<GroupCompleteWorkersListData.DataBean> workersLists;

    // 筛选弹窗
    private CompleteOrderSelectDialog completeOrderSelectDialog;
    /**
     * Shown only before the member fetch; both member callbacks and both company callbacks dismiss
     * it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Current filter choice, from the "order_data" extra or the dialog; null means no filter, and
     * it is handed to every new dialog.
     */
    private OrderSelectStateData orderData;

    /**
     * Selected company ids joined by commas, with id "0" left out; rebuilt by showSearchTip and
     * used in each request.
     */
    private String subCompanyId = "";
    /**
     * "2" when company id "0" is among the selected companies, otherwise empty.
     */
    private String subCompanyStatus = "";
    private String subCompanyName = "";
    /**
     * Null until the company enumeration succeeds; the dialog's selections are kept as isSelect
     * flags on these entries, which setResetOrder clears.
     */
    private List<WarrantyAllianceEnumerationData.DataData> companyData;
    private SelectDialog dialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_complete_order);
        userType = AppApplication.getCurrentUserInfo().getType();
        // A type "3" user counts as officer only when the role types string is "2", and settlement
        // counts as open only when its flag is "1"; TextUtils.isEmpty runs first so a null string
        // leaves the flag false.
        if (null != userType && userType.equals("3")) {
            // 是否是局长
            if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) &&
                    AppApplication.getCurrentUserInfo().getWorker_group_member_role_types() .equals("2")){
                isGroupNumberOfficer = true;

                // 检查是否已开通结算
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_settlement()) &&
                        AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_settlement() .equals("1")) {
                    is_open_settlement = true;
                }
            }

        }

        // A type "2" user is the group owner; a user matches at most one of the two type checks.
        if (null != userType && userType.equals("2")) {
            isGroupOwner = true;
        }

        groupId = getIntent().getStringExtra("group_id");
        orderData = (OrderSelectStateData) getIntent().getSerializableExtra("order_data");
        // The helper gets its container before control is called, so the loading state has a view
        // to show in.
        pullToRefreshUtil.initView(this,ly_tool);
        initPullToRefreshList();
        pullToRefreshUtil.control(LOADING, 0);
        // 是否有订单搜索数据
        if (null != orderData) {
            showSearchTip(orderData, null);
        } else {
            currentPage = 1;
            loadWorkOrderList();
        }

        // Built only once, after the first list request has been started.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .create();
        }

        // Placeholder title; a successful list load replaces it with one that includes the total
        // count.
        title.setText("已结算工单");
        // companyData stays null until this succeeds, so a dialog opened before then gets null.
        myOrderPresenter.warrantyAllianceCompanyEnumeration();
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @OnClick({R.id.right_btn, R.id.ly_default,R.id.ly_search, R.id.ll_screen, R.id.iv_search_close})
    public void onClick(View view) {
        // Every bound click arrives here and is dispatched by view id.
        switch (view.getId()) {
            //默认排序
            case R.id.ly_default:
                // Reloads page 1 with the current filter fields unchanged.
                currentPage = 1;
                loadWorkOrderList();
                break;

            // 搜索工单
            case R.id.ly_search:
                // The search page gets the same status value as the default filter.
                ARouter.getInstance().build("/app/SearchOrderActivity")
                        .withString("status", "24")
                        .navigation();
                break;

            // 筛选工单
            case R.id.ll_screen:
                // 判断员工是否是局长或者群主
                if (isGroupOwner || (isGroupNumberOfficer && is_open_settlement)) {
                    // Owners and officers with settlement open need the member list in the dialog,
                    // so it is fetched first and the dialog opens in
                    // getGroupCompleteWorkersListSucceed; with an empty groupId nothing opens.
                    if (!TextUtils.isEmpty(groupId)) {
                        loadingDialog.show();
                        myOrderPresenter.getGroupCompleteWorkersList(groupId, is_return_owner);
                    }
                } else {
                    // Other users get the dialog at once with a null member list; the instance is
                    // kept in the field so its callbacks can dismiss it.
                    completeOrderSelectDialog = new CompleteOrderSelectDialog(CompleteOrderActivity.this, null, orderData, companyData)
                            .setLister(new CompleteOrderSelectDialog.CompleteOnClickLister() {
                                @Override
                                public void onSureClick(OrderSelectStateData data,List<WarrantyAllianceEnumerationData.DataData> companyData) {
                                    // 确定
                                    orderData = data;
                                    // showSearchTip copies the choices into the request fields and
                                    // reloads page 1.
                                    showSearchTip(orderData, companyData);
                                    completeOrderSelectDialog.dismiss();
                                }

                                @Override
                                public void onResetClick(OrderSelectStateData data) {
                                    // 重置
                                    completeOrderSelectDialog.dismiss();
                                    // setResetOrder also nulls completeOrderSelectDialog, so the
                                    // next click builds a fresh dialog.
                                    setResetOrder();
                                }
                            });
                    completeOrderSelectDialog.show();
                }

                break;

            // 关闭搜索提示栏
            case R.id.iv_search_close:
                // The close icon on the tag clears every filter, the same as the dialog's reset.
                setResetOrder();
                break;
        }
    }

    // 搜索订单标签
    private void showSearchTip(OrderSelectStateData data, List<WarrantyAllianceEnumerationData.DataData> companyData) {
        // 没有筛选条件时隐藏搜索标签
        if (data == null && companyData.size() == 0) {
            // The tag is hidden only when there is no filter object and the company list is empty;
            // otherwise the request fields and tag text are rebuilt below.
            llSearchView.setVisibility(View.GONE);
        } else {
            // Example: selected ids "0", "5", "7" named A, B, C give companyStatus "0,5,7,", names
            // "A、B、C、" and ids "5,7,", because "0" is left out of the id string.
            List<String> subCompanyIdLists = new ArrayList<>();
            String subCompanyId = "";
            String subCompanyName = "";
            String companyStatus = "";
            // 筛选公司数据
            if (null != companyData && companyData.size() > 0) {
                for (int i=0; i<companyData.size(); i++) {
                    if (companyData.get(i).isSelect()) {
                        subCompanyIdLists.add(companyData.get(i).getId());
                        companyStatus += companyData.get(i).getId() + ",";
                        subCompanyName += companyData.get(i).getName() + "、";
                        if (!companyData.get(i).getId().equalsIgnoreCase("0")) {
                            subCompanyId += companyData.get(i).getId() + ",";
                        }
                    }
                }
            }

            // Fields are cleared first so that a choice with no companies drops any earlier
            // company filter.
            this.subCompanyId = "";
            this.subCompanyStatus = "";
            this.subCompanyName = "";

            // Drops the trailing separator, so "5,7," becomes "5,7" and "A、B、C、" becomes "A、B、C".
            if (!TextUtils.isEmpty(subCompanyId)) {
                this.subCompanyId = subCompanyId.substring(0, subCompanyId.length() - 1);
            }

            if (!TextUtils.isEmpty(subCompanyName)) {
                this.subCompanyName = subCompanyName.substring(0, subCompanyName.length() - 1);
            }

            Log.d(TAG, "showSearchTip: companyStatus==" + companyStatus);
            // With ids "0", "5", "7" the list contains "0", so the status becomes "2"; with only
            // "5" and "7" it stays empty.
            if (subCompanyIdLists.size() > 0) {
                if (subCompanyIdLists.contains("0")) {
                    this.subCompanyStatus = "2";
                } else {
                    this.subCompanyStatus = "";
                }
                Log.d(TAG, "showSearchTip: subCompanyStatus0==" + this.subCompanyStatus);
            }
            Log.d(TAG, "showSearchTip: subCompanyStatus1==" + this.subCompanyStatus);
            // Copies the dialog's choices into the request fields; data must be non-null from here
            // on.
            TAG_COMPLETE = data.getOrder_status();
            settlement_date_start = data.getTime_start();
            settlement_date_end = data.getTime_end();
            workerId = data.getWoker_id();

            Log.d("onSureClick","TAG_COMPLETE="+TAG_COMPLETE+
                    "settlement_date_start="+settlement_date_start+
                    "settlement_date_end="+settlement_date_end+
                    "workerId="+workerId+
                    "subCompanyId="+this.subCompanyId+
                    "subCompanyStatus="+ this.subCompanyStatus);
            // Reloads page 1 before the tag text is built, so the request already carries the new
            // filters.
            currentPage = 1;
            loadWorkOrderList();
            String time = "";
            String members = "";

            // 结算时间
            if (!TextUtils.isEmpty(settlement_date_start) && !TextUtils.isEmpty(settlement_date_end)) {
                time = settlement_date_start + "至" + settlement_date_end + ";";
            } else if (!TextUtils.isEmpty(settlement_date_start) && TextUtils.isEmpty(settlement_date_end)) {
                time = settlement_date_start + "至今" + ";";
            } else if (TextUtils.isEmpty(settlement_date_start) && !TextUtils.isEmpty(settlement_date_end)) {
                time = "截止至" + settlement_date_end + ";";
            }

            // 指定成员
           String wokerName = data.getWoker_name();
            if (!TextUtils.isEmpty(wokerName)) {
                members = wokerName + ";";
            }

            // 指定公司的工单
            if (!TextUtils.isEmpty(this.subCompanyName)) {
                // Tag text is status name, member, time and, when companies are chosen, their
                // names followed by "的工单".
                tvSearch.setText(data.getOrder_status_name() + ";" + members + time + this.subCompanyName + "的工单");
            } else {
                tvSearch.setText(data.getOrder_status_name() + ";" + members + time);
            }

            // Hides the tag again when the choice amounts to no filter.
            changeScreenState(data);
        }
    }

    // 改变筛选的字体颜色/图标
    private void changeScreenState(OrderSelectStateData data) {
        // Compound drawables are drawn only with bounds set, so each one gets its intrinsic
        // minimum size before setCompoundDrawables.
        Resources res = getResources();
        Drawable selectNuse = res.getDrawable(R.mipmap.screen_nuselect);
        Drawable selectIn = res.getDrawable(R.mipmap.screen_select);
        // Counts as unfiltered when position is 0 and no start, end, worker or company name is
        // set; the company name is the field just rebuilt by showSearchTip.
        if (data.getPosition() == 0 &&
                TextUtils.isEmpty(data.getTime_start()) &&
                TextUtils.isEmpty(data.getTime_end()) &&
                TextUtils.isEmpty(data.getWoker_id()) &&
                TextUtils.isEmpty(subCompanyName)) {
            llSearchView.setVisibility(View.GONE);
            tvScreen.setTextColor(getResources().getColor(R.color.c_303232));
            selectNuse.setBounds(0, 0, selectNuse.getMinimumWidth(), selectNuse.getMinimumHeight());
            tvScreen.setCompoundDrawables(null, null, selectNuse, null);
        } else {
            llSearchView.setVisibility(View.VISIBLE);
            selectIn.setBounds(0, 0, selectIn.getMinimumWidth(), selectIn.getMinimumHeight());
            tvScreen.setCompoundDrawables(null, null, selectIn, null);
            tvScreen.setTextColor(getResources().getColor(R.color.c_2c66ce));
        }
    }

    // 重置筛选参数
    private void setResetOrder() {
        // Restores every request field to its default and the filter button to its normal color
        // and icon, then reloads.
        llSearchView.setVisibility(View.GONE);
        tvSearch.setText("");
        TAG_COMPLETE = "24";
        settlement_date_start = "";
        settlement_date_end = "";
        workerId = "";
        subCompanyId = "";
        subCompanyStatus = "";
        // With orderData null the next dialog gets no previous choice.
        orderData = null;
        completeOrderSelectDialog = null;
        // 重置公司筛选
        if (companyData != null && companyData.size() > 0) {
            for (int i=0; i<companyData.size(); i++) {
                companyData.get(i).setSelect(false);
            }
        }
        Resources res = getResources();
        Drawable selectNuse = res.getDrawable(R.mipmap.screen_nuselect);
        tvScreen.setTextColor(getResources().getColor(R.color.c_303232));
        selectNuse.setBounds(0, 0, selectNuse.getMinimumWidth(), selectNuse.getMinimumHeight());
        tvScreen.setCompoundDrawables(null, null, selectNuse, null);
        Log.d("onSureClick","setResetOrder=TAG_COMPLETE="+TAG_COMPLETE+
                "settlement_date_start="+settlement_date_start+
                "settlement_date_end="+settlement_date_end+
                "workerId="+workerId);
        // Filters changed, so paging restarts at page 1.
        currentPage = 1;
        loadWorkOrderList();
    }

    private void loadWorkOrderList() {
        // Sends status, keyword, worker, dates, company ids and company status with the page
        // number and a page size of 10; the null arguments are filters this page never uses.
        myOrderPresenter.getWorkOrderList(TAG_COMPLETE, keyword,
                null, null, null, workerId,
                settlement_date_start, settlement_date_end,
                null,
                subCompanyId,
                subCompanyStatus, null, null, null, currentPage, 10);
    }


    public void initPullToRefreshList() {
        adapter = new CompleteWorkerOrderListAdapter(this);
        listview.setAdapter(adapter);
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is used as-is here, while the list view listener below subtracts one.
                WorkOrderData.DataEntity.DataListEntity result = adapter.getDataSource().get(position);

                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", result.getId())
                        .navigation();
            }
        });

        // 刷新
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads page 1, which the success callback uses to replace
                // rather than append rows.
                currentPage = 1;
                loadWorkOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canLoadMore) {
                    // The page is advanced before the request; getWorkOrderListFailed steps it
                    // back if the request fails.
                    currentPage += 1;
                    loadWorkOrderList();
                } else {
                    // With nothing left to load the pull animation must still be ended, so
                    // onRefreshComplete runs after one second with a toast.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多数据了");
                        }
                    }, 1000);
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions from the pull-to-refresh list are offset by one by its header, so
                // position 1 maps to the first data row.
                WorkOrderData.DataEntity.DataListEntity result = adapter.getDataSource().get(position-1);

                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", result.getId())
                        .navigation();
            }
        });
    }

    @Override
    public void getWorkOrderListSucceed(WorkOrderData data) {
        if (data != null && data.getData() != null) {
            // The title shows the server's total count, not the number of rows loaded.
            title.setText("已结算工单(" + data.getData().getCount() + ")");

            if (data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {

                // Page 1 replaces the adapter's rows and later pages are appended.
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }

                // Example: a count of 23 with pages of 10 leaves 10, 20, then 23 rows, so loading
                // stops after page 3 when size equals count.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else if (currentPage == 1) {
                //第一页都没数据就显示没有工单
                adapter.clear();
            }
        }

        // Runs on every success, including when data is null, so the refresh animation always
        // ends.
        updateList();
    }

    @Override
    public void getWorkOrderListFailed(int code, String message) {
        // Steps back so the next pull-up asks for the same page again; page 1 is never lowered.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        MyToast.showContent(message);
        updateList();
    }

    private void updateList() {
        // onRefreshComplete is posted 500 ms later rather than called at once.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        // An empty adapter switches the helper to its empty-list view; otherwise it shows the
        // loaded state.
        if (adapter.getDataSource() != null && adapter.getDataSource().size() != 0) {
            pullToRefreshUtil.control(SUCCEED,0);
        } else {
            pullToRefreshUtil.showCompleteOrder(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            if (SETTLEMENT_REQUEST_CODE == requestCode) {
                currentPage = 1;
                loadWorkOrderList();
            }
        }
    }

    @Override
    public void getGroupCompleteWorkersListSucceed(GroupCompleteWorkersListData data) {
        // Dismisses the spinner that the filter click showed before this fetch.
        loadingDialog.dismiss();
        // 局长且已开通结算时，只保留第一个角色为1的成员
        if (isGroupNumberOfficer && is_open_settlement) {
            List<GroupCompleteWorkersListData.DataBean> workerLists = new ArrayList<>();
            for (GroupCompleteWorkersListData.DataBean dataBean : data.getData()) {
                List<String> roles = dataBean.getWorker_group_member_role_types();
                if (roles != null && roles.size() > 0 && roles.get(0).equals("1")) {
                    workerLists.add(dataBean);
                }
            }

            data.setData(workerLists);
        }
        
        workersLists = data.getData();
        // The dialog is built only after the members arrive, with the same callbacks as the dialog
        // for other users.
        completeOrderSelectDialog = new CompleteOrderSelectDialog(CompleteOrderActivity.this, workersLists, orderData, companyData)
                .setLister(new CompleteOrderSelectDialog.CompleteOnClickLister() {
                    @Override
                    public void onSureClick(OrderSelectStateData data, List<WarrantyAllianceEnumerationData.DataData> companyData) {
                        // 确定
                        orderData = data;
                        showSearchTip(data, companyData);
                        completeOrderSelectDialog.dismiss();
                    }

                    @Override
                    public void onResetClick(OrderSelectStateData data) {
                        // 重置
                        completeOrderSelectDialog.dismiss();
                        setResetOrder();
                    }
                });
        completeOrderSelectDialog.show();
    }

    @Override
    public void getGroupCompleteWorkersListFailed(int code, String message) {
        // On failure only the spinner closes; no dialog opens and no message is shown.
        loadingDialog.dismiss();
    }

    @Override
    public void warrantyAllianceCompanyEnumerationSucceed(WarrantyAllianceEnumerationData data) {
        // dismiss is called although this request did not show the spinner.
        loadingDialog.dismiss();
        // Keeps the returned list, which every dialog shares and whose isSelect flags record the
        // company choice.
        companyData = data.getData();
    }

    @Override
    public void warrantyAllianceCompanyEnumerationFailed(int code, String message) {
        loadingDialog.dismiss();
        MyToast.showCenter(message);
    }
}
