/*
 * Shows a paged, pull-to-refresh list of work orders requested with the fixed tag TAG_ORDER_BACK,
 * and lets the user filter that list by warranty-alliance companies. initData wires up the
 * adapter, the item taps and the refresh gestures, then asks the presenter for page 1 and for the
 * company list. The results come back through the view callbacks getWorkOrderListSucceed/Failed
 * and warrantyAllianceCompanyEnumerationSucceed/Failed. currentPage, canLoadMore, subCompanyId and
 * subCompanyStatus are shared state: every list request reads them, and the filter dialog and the
 * close icon rewrite them before asking for page 1 again. updateList ends each request by stopping
 * the spinner and showing the empty view when no rows remain.
 */
package com.telvorix.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkOrderBackListAdapter;
import com.telvorix.entity.OrderSelectStateData;
import com.telvorix.entity.WarrantyAllianceEnumerationData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.view.TransactionRecordDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 已退回工单界面
 */

public class WorkOrderBackListActivity extends BasePresenterActivity implements MyOrderContract.IWorkOrderView,MyOrderContract.IWarrantyAllianceCompanyEnumerationView {
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_search_view)
    RelativeLayout llSearchView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    private MyOrderPresenter myOrderPresenter;
    private WorkOrderBackListAdapter adapter;
    /**
     * Sent as the first argument of every getWorkOrderList request and never changed on this
     * screen.
     */
    private String TAG_ORDER_BACK = "27";
    /**
     * Page index starting at 1. It is reset to 1 on pull-down and on any filter change, raised on
     * pull-up, and lowered by one when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Set by each successful list response. It becomes false once the adapter holds as many rows
     * as the server's count, after which pull-up shows a toast instead of sending a request.
     */
    private boolean canLoadMore = true;
    private PullToRefreshUtil pullToRefreshUtil;
    /**
     * State codes handed to PullToRefreshUtil.control: LOADING is used once during setup and
     * SUCCEED after each request.
     */
    private int LOADING = 0, SUCCEED = 1;
    private TransactionRecordDialog transactionRecordDialog;
    /**
     * Company list from the enumeration request. The dialog reads it and replaces it, and the
     * close icon clears each entry's select flag. It stays null until the enumeration succeeds.
     */
    private List<WarrantyAllianceEnumerationData.DataData> companyData;
    private String subCompanyId = "";//所属品牌id
    private String subCompanyStatus = "";//工单联保状态

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters; if this runs before that, the array's
        // only entry is null.
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_order_back_list);
        initData();
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        // Passes the activity itself, which implements both view interfaces whose callbacks are
        // used below.
        myOrderPresenter.init(this);
    }

    private void initData(){
        title.setText("已退回工单");
        initPullToRefreshList();
        adapter = new WorkOrderBackListAdapter(this);
        listView.setAdapter(adapter);
        // The adapter's own listener uses position i directly as an index into the data source.
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("xxx"," adapter.setListener");
                WorkOrderData.DataEntity.DataListEntity data = adapter.getDataSource().get(i);
                ARouter.getInstance()
                        .build("/app/WorkerOrderDetailBackActivity")
                        .withString("order_id", data.getId())
                        .navigation();
            }
        });

        // Subtracts one from the list position, so a tap at position 1 reads data row 0.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WorkOrderData.DataEntity.DataListEntity data = adapter.getDataSource().get(i-1);
                ARouter.getInstance()
                        .build("/app/WorkerOrderDetailBackActivity")
                        .withString("order_id", data.getId())
                        .navigation();
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the success callback replaces the rows instead
                // of appending.
                currentPage = 1;
                updateWorkOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When everything is loaded, no request is sent; updateList only stops the
                // spinner.
                if (canLoadMore) {
                    currentPage++;
                    updateWorkOrderList();
                } else {
                    MyToast.showContent("没有更多数据了");
                    updateList();
                }
            }
        });
        updateWorkOrderList();
        // Requested once here so the filter dialog has companies to show.
        myOrderPresenter.warrantyAllianceCompanyEnumeration();
    }

    private void updateWorkOrderList() {
        showLoading(this);
        // Arguments by position: the tag first, the brand ids 10th, the alliance status 11th, then
        // the page and a page size of 10; every other filter is null.
        myOrderPresenter.getWorkOrderList(TAG_ORDER_BACK,null,null,
                null,null,null,null,null,null,subCompanyId,subCompanyStatus,null,
                null,null,currentPage,10);
    }

    private void initPullToRefreshList() {
        pullToRefreshUtil = new PullToRefreshUtil();
        pullToRefreshUtil.initView(this, lyTool);
        // Puts the helper over lyTool into its loading state before the first request.
        pullToRefreshUtil.control(LOADING, 0);
    }

    @Override
    public void getWorkOrderListSucceed(WorkOrderData data) {
        dissLoading();
        if (data != null && data.getData() != null) {
            // The title carries the server's total, e.g. "已退回工单 (12)".
            title.setText("已退回工单" + " (" + data.getData().getCount() + ")");
            if (data.getData().getData_list() != null) {
                // Page 1 replaces the adapter's rows; later pages append.
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Paging stops when the rows held equal the total. For example, a count of 23 with
                // 10 per page stops after page 3 brings the size to 23.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else if (currentPage == 1) {
                adapter.clear();
            }
        }
        updateList();
    }

    @Override
    public void getWorkOrderListFailed(int id, String msg) {
        dissLoading();
        // Undoes the pull-up increment so the next pull-up asks for the same page again; page 1 is
        // never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    private void updateList() {
        pullToRefreshUtil.control(SUCCEED, 0);
        // The spinner is stopped after 500 ms through a Handler on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 500);

        // The empty-state view is shown when no rows remain; this method never hides it.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showCompleteOrder(true);
        }
    }

    @Override
    public void warrantyAllianceCompanyEnumerationSucceed(WarrantyAllianceEnumerationData data) {
        // Replaces the company list outright; if data.getData() is null, the dialog later receives
        // null.
        companyData = data.getData();
    }

    @Override
    public void warrantyAllianceCompanyEnumerationFailed(int id, String msg) {
        MyToast.showContent(msg);
    }

    @OnClick({R.id.ll_screen, R.id.iv_search_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_screen:
                // A new dialog is built on each tap and given companyData, so earlier selections
                // appear checked.
                transactionRecordDialog = new TransactionRecordDialog(WorkOrderBackListActivity.this, companyData).setLister(new TransactionRecordDialog.CompanyOnClickLister() {
                    @Override
                    public void onSureClick(List<WarrantyAllianceEnumerationData.DataData> dataData) {
                        // Keeps the dialog's selections for the next opening, then reloads page 1
                        // with the new filter.
                        companyData = dataData;
                        updateListData(dataData, true);
                        transactionRecordDialog.dismiss();
                    }
                    @Override
                    public void onResetClick(OrderSelectStateData data) {
                        // Reset only closes the dialog; the filters and the list stay as they
                        // were.
                        transactionRecordDialog.dismiss();
                    }
                });
                transactionRecordDialog.show();
                break;
            case R.id.iv_search_close:
                currentPage = 1;
                subCompanyId = "";
                subCompanyStatus = "";
                // Clears every select flag so the dialog reopens empty. This loop needs
                // companyData, which is null until the enumeration succeeds.
                for (int i = 0; i < companyData.size(); i++) {
                    companyData.get(i).setSelect(false);
                }
                updateWorkOrderList();
                screenState(false);
                upSearchView(false, "");
                break;
        }
    }

    /**
     * Turns the selected companies into request filters. For example, selected ids "0", "5" and
     * "8" named A, B and C give subCompanyId "5,8", subCompanyStatus "2" and the tip "A、B、C". With
     * nothing selected, both filters end up empty and the tip is hidden.
     */
    private void updateListData(List<WarrantyAllianceEnumerationData.DataData> data, boolean isContrast) {
        String buyCiryIds = "";
        String allCityId = "";
        String allCityName = "";
        String cityName = "";
        List<String> dataTAG = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    dataTAG.add(data.get(i).getId());
                    allCityId = allCityId + data.get(i).getId() + ",";
                    allCityName = allCityName + data.get(i).getName() + "、";

                    // Id "0" stays in dataTAG and in the name list but is left out of the ids sent
                    // as subCompanyId.
                    if (!data.get(i).getId().equalsIgnoreCase("0")) {
                        buyCiryIds = buyCiryIds + data.get(i).getId() + ",";
                    }
                }
            }
        }
        //刷新数据
        currentPage = 1;
        subCompanyId = "";
        subCompanyStatus = "";
        if (!TextUtils.isEmpty(buyCiryIds)) {
            // Drops the trailing comma, so "5,8," becomes "5,8".
            subCompanyId = buyCiryIds.substring(0, buyCiryIds.length() - 1);
        }
        if (!TextUtils.isEmpty(allCityName)) {
            cityName = allCityName.substring(0, allCityName.length() - 1);
        }

        // With no selection, subCompanyStatus stays empty, as set just above.
        if (dataTAG.size()>0){
            if (dataTAG.contains("0")){
                subCompanyStatus = "2";
            }else {
                subCompanyStatus = "";
            }
            Log.d(TAG, "showSearchTip: subCompanyStatus=="+subCompanyStatus);
        }

        updateWorkOrderList();
        //刷新UI
        screenState(isContrast);
        // Called only from the dialog's sure button, with isContrast true, so the tip shows
        // whenever at least one name was picked.
        upSearchView(isContrast, cityName);
    }

    /**
     * 搜索提示框
     */
    private void upSearchView(boolean isContrast, String cityName) {
        // The tip is hidden when filtering is off or when no names were selected.
        if (!isContrast || TextUtils.isEmpty(cityName)) {
            llSearchView.setVisibility(View.GONE);
            tvSearch.setText("");
        } else {
            llSearchView.setVisibility(View.VISIBLE);
            tvSearch.setText("按联保品牌(公司)筛选：" + cityName + "的工单");
        }
    }

    /**
     * Switches the screen button's text colour and right-hand drawable between the plain and the
     * highlighted look.
     */
    private void screenState(boolean isContrast) {
        Drawable drawableUnSelect = getResources().getDrawable(R.mipmap.screen_nuselect);
        Drawable drawableSelect = getResources().getDrawable(R.mipmap.screen_select);

        if (!isContrast) {
            tvScreen.setTextColor(getResources().getColor(R.color.c_303232));
            // setCompoundDrawables draws nothing without bounds, so each drawable is sized to its
            // minimum width and height.
            drawableUnSelect.setBounds(0, 0, drawableUnSelect.getMinimumWidth(), drawableUnSelect.getMinimumHeight());
            tvScreen.setCompoundDrawables(null, null, drawableUnSelect, null);
        } else {
            drawableSelect.setBounds(0, 0, drawableSelect.getMinimumWidth(), drawableSelect.getMinimumHeight());
            tvScreen.setCompoundDrawables(null, null, drawableSelect, null);
            tvScreen.setTextColor(getResources().getColor(R.color.c_2c66ce));
        }
    }
}
