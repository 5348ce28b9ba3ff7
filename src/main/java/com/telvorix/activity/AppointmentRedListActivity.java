/*
 * Shows a red-bag campaign's work orders as a paged pull-up list, under a header that holds the
 * campaign's counts, banner and rules dialog. initView builds the header and the adapter, then
 * makes two presenter requests: campaign info for the "activity_id" intent extra, and page 1 of
 * the order list. The callbacks fill the header, or replace or append list rows. currentPage and
 * canLoadMore are shared between the pull-up listener and the list callbacks: a pull asks for
 * another page only while canLoadMore holds, and a failed page rolls currentPage back.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerOrderListAdapter;
import com.telvorix.entity.RedBagActivityInfoData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;

public class AppointmentRedListActivity extends BasePresenterActivity implements MyOrderContract.IGetRedBagActivityInfoView,
        MyOrderContract.IWorkOrderView{
    // 头布局
    ImageView ivBannerImg;
    TextView tvUlaimedNum, tvReceiveNum, tvExpiredNum;
    private TextView tvRemark;
    private ListView refreshableView;

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private MyOrderPresenter myOrderPresenter;
    private String status= "29";
    private WorkerOrderListAdapter adapter;
    /**
     * Stays null until campaign info arrives, so tapping the remark before then does nothing.
     */
    private CustomDialog customDialog = null;
    private int SUCCEED = 1;
    /**
     * Page last requested, starting at 1; page 1 replaces the adapter contents and any higher page
     * appends.
     */
    private int currentPage =1;
    /**
     * Cleared once the adapter holds as many rows as the reported count, or when the list ends up
     * empty; the pull-up listener checks it before asking for another page.
     */
    private boolean canLoadMore = true;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;

    private String titleStr = "活动工单";
    private boolean isGroupOwner = false,isGroupOfficer = false;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // title, listView and lyTool are used right after this call, so they must already be bound
        // by this point.
        setContentView(R.layout.activity_appointment_red_list);
        String activityId = getIntent().getStringExtra("activity_id");

        title.setText(titleStr);

        AbsListView.LayoutParams headerLayoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);

        // Inflated against listView without attaching, then given AbsListView params, the type
        // list rows use.
        View headerView = getLayoutInflater().inflate(R.layout.view_red_bag_headerview, listView, false);
        headerView.setLayoutParams(headerLayoutParams);
        refreshableView = listView.getRefreshableView();
        // This header sits ahead of the data rows, which is why the item click handler in
        // setListViewInit offsets positions.
        refreshableView.addHeaderView(headerView);

        // 添加头布局
        ivBannerImg = headerView.findViewById(R.id.iv_banner_img);
        tvUlaimedNum = headerView.findViewById(R.id.tv_unclaimed_num);
        tvReceiveNum = headerView.findViewById(R.id.tv_receive_num);
        tvExpiredNum = headerView.findViewById(R.id.tv_expired_num);
        tvRemark = headerView.findViewById(R.id.tv_remark);
        LinearLayout llNum = headerView.findViewById(R.id.ll_num);

        llNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDialog != null){
                    customDialog.show();
                }
            }
        });
        pullToRefreshUtil.initView(this, lyTool);
        // The adapter must exist before refreshData, because the list callbacks write into it.
        initPullToRefreshList();
        showLoading(this);
        // 请求红包活动基本信息接口
        myOrderPresenter.getRedBagActivityInfo(activityId);
        // 请求工单列表
        refreshData(currentPage);

        setListViewInit();
    }

    private void setListViewInit() {
        pullToRefreshUtil.control(SUCCEED, 0);
        // Pull-down does nothing, and the mode set in initPullToRefreshList only allows pulling
        // from the end.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page counter is bumped before the request, and getWorkOrderListFailed rolls
                // it back if that page fails.
                if (canLoadMore) {
                    currentPage++;
                    refreshData(currentPage);
                } else {
                    // Nothing is fetched here, so after a one second delay the indicator is closed
                    // and a no-more-orders toast is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                            MyToast.showContent("没有更多工单可以加载");
                        }
                    }, 1000);
                }

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats positions 0 and 1 as header rows, so adapter row n sits at
                // position n + 2; e.g. a tap at position 2 opens row 0, and taps on positions 0
                // and 1 do nothing.
                if (adapter.getDataSource().size() > 0 && position>1){
                    WorkOrderData.DataEntity.DataListEntity data = adapter.getDataSource().get(position-2);
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", data.getId()).navigation();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Leaving always reports OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    // 重新刷新数据
    public void refreshData(int current_page) {
        // Every page request also sets RESULT_OK, so the result is already OK once loading starts.
        setResult(RESULT_OK);
        // Only the status, the page number and a page size of 10 are set; every other argument is
        // null.
        myOrderPresenter.getWorkOrderList(status, null, null, null,
                null, null, null,
                null, null, null,null,null,
                null,null, current_page, 10);
    }

    // 工单列表
    public void initPullToRefreshList() {
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        // getType() is called without a null check, so the current user info and its type must be
        // present.
        if (userInfo.getType().equals("2")) {// 队长
            isGroupOwner = true;
        }
        if (userInfo.getType().equals("3") && (!TextUtils.isEmpty(userInfo.getWorker_group_member_role_types()))) {
            if("2".equals(userInfo.getWorker_group_member_role_types())) {
                isGroupOfficer = true;
            }
        }
        // Owners and officers get an adapter whose first flag is true; everyone else gets false,
        // and the other flags are the same.
        if (isGroupOwner || isGroupOfficer){
            adapter = new WorkerOrderListAdapter(this, true, true, false,false,true);
        }
        else{
            adapter = new WorkerOrderListAdapter(this, false, true, false,false,true);
        }
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Unlike the list's click handler, this adapter listener indexes the data source directly
        // by position, with no header offset.
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkOrderData.DataEntity.DataListEntity data = adapter.getDataSource().get(position);
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id",data.getId()).navigation();
            }
        });
    }

    @Override
    public void getRedBagActivityInfoSucceed(RedBagActivityInfoData data) {
        dissLoading();
        if (data != null && data.getData() != null) {
            Log.d(TAG, "getRedBagActivityInfoSucceed: "+data.getData());
            setImgBanner(data.getData().getBanner_imgs());
            setActivityInfo(data.getData());
        }
    }

    private void setImgBanner(String banner_imgs) {
        if (!TextUtils.isEmpty(banner_imgs)){
            Glide.with(this).load(banner_imgs).into(ivBannerImg);
        }
    }

    @Override
    public void getRedBagActivityInfoFailed(int code, String msg) {
        dissLoading();
        MyToast.showContent(msg);
    }

    // 设置头布局内相关内容及活动规则弹窗
    private void setActivityInfo(RedBagActivityInfoData.DataBean data) {
        // Counts are inserted as they are, e.g. an unclaimed count of 3 gives "待领取3个".
        tvUlaimedNum.setText("待领取"+data.getUnclaimed_num()+"个");
        tvReceiveNum.setText("已领取红包"+data.getReceive_num()+"个");
        tvExpiredNum.setText("已失效"+data.getExpired_num()+"个");
        // A new dialog is built on each successful info load; its only button dismisses it.
        customDialog = new CustomDialog(this);
        customDialog.setTitle("活动规则");
        customDialog.setMessageText(data.getRemark());
        customDialog.setRightTextColor(this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
    }

    @Override
    public void getWorkOrderListSucceed(WorkOrderData data) {
        if (data != null && data.getData()!= null){
            if (data.getData().getData_list() != null) {
                title.setText(titleStr + "(" + data.getData().getCount() + ")");
                // Page 1 replaces existing rows; later pages append.
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Paging stops when the loaded rows equal the server count; e.g. count 23 with
                // pages of 10 gives 10, 20, then 23 rows, so canLoadMore turns false after page 3.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            }else {
                // A missing list on page 1 empties the adapter; on later pages the loaded rows and
                // canLoadMore are kept as they were.
                if (currentPage == 1){
                    adapter.clear();
                }
            }
        }
        // Runs even for a null response, so the spinner and the pull indicator are closed on this
        // path too.
        updateList();
    }

    @Override
    public void getWorkOrderListFailed(int code, String msg) {
        // Undoes the pull-up increment, e.g. a failed page 3 leaves currentPage at 2, so the next
        // pull asks for page 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    private void updateList() {
        dissLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 500);

        // With rows present, the util is reset as it is at start; otherwise paging stops and an
        // empty-state view is added as another list header.
        if (adapter.getDataSource()!= null && adapter.getDataSource().size()!=0){
            pullToRefreshUtil.control(SUCCEED, 0);
        }else {
            canLoadMore = false;
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_red_bag_empty,null);
            refreshableView.addHeaderView(emptyView);
        }
    }
}
