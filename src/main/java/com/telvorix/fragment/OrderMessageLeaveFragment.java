/*
 * Shows a paged list of leave messages for the message_type and type taken from the fragment
 * arguments, loading 20 rows per page from MessagePresenter into MessageLeaveListAdapter.
 * currentPage and canLoadMore are shared by the pull-down, pull-up, item-click, retry and resume
 * paths and by the two list callbacks, which both finish through updateList to stop the refresh
 * spinner and choose the empty or list state. Opening an unread item marks it read locally and
 * through the presenter, and for message_type "10" it also opens the chat screen.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.adapter.MessageLeaveListAdapter;
import com.telvorix.entity.MessageLeaveListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 功能描述:交易通知列表
 */

public class OrderMessageLeaveFragment extends BasePresenterFragment implements MessageContract.ISetReadView, MessageContract.IMessageLeaveListView {

    @BindView(R.id.tv_message) TextView tvMessage;
    @BindView(R.id.main_pull_refresh_lv) PullToRefreshListView listview;
    @BindView(R.id.ly_tool) FrameLayout ly_tool;
    @BindView(R.id.ly_default) LinearLayout lyDefault;


    private LoadingDialog dialog;
    /**
     * LOADING and SUCCEED are the state codes handed to pullToRefreshUtil.control.
     */
    private int LOADING=0;
    private int SUCCEED=1;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * Page the last request asked for; when the result arrives, 1 means it replaces the list and
     * any higher value means it is appended.
     */
    private int currentPage = 1;
    private MessageLeaveListAdapter adapter;
    private MessagePresenter messagePresenter;
    /**
     * These empty-string defaults remain only when the fragment has no arguments bundle.
     */
    private String message_type = "";
    private String type = "";
    private String emptyMsg = "暂无交易通知";
    /**
     * Set by each successful page that has a list: false once the adapter holds exactly as many
     * rows as the server's total count.
     */
    private boolean canLoadMore;
    private MyOrderPresenter myOrderPresenter;
    private String leaveType;

    /**
     * initView reads these argument keys back, so the fragment should be created through this
     * factory.
     */
    public static OrderMessageLeaveFragment newInstance(String message_type, String type) {
        OrderMessageLeaveFragment orderMessageLeaveFragment = new OrderMessageLeaveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message_type", message_type);
        bundle.putString("type", type);
        orderMessageLeaveFragment.setArguments(bundle);
        return orderMessageLeaveFragment;
    }


    @Override
    protected IPresenter[] getPresenters() {
        // Both entries are null until onInitPresenters has run.
        return new IPresenter[]{messagePresenter, myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        messagePresenter.init(this);

        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
   protected int getLayoutID() {
        return R.layout.fragment_trade;
    }


    @Override
    protected void initView() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        pullToRefreshUtil.initView(getActivity(), ly_tool);

        Bundle bundle = getArguments();
        if (bundle != null) {
            message_type = bundle.getString("message_type");
            type = bundle.getString("type");
        }
        // type 1、2 对应 leaveType 1，type 3、4 对应 leaveType 2
        switch (type) {
            case "1":
                leaveType = "1";
                break;
            case "2":
                leaveType = "1";
                break;
            case "3":
                leaveType = "2";
                break;
            case "4":
                leaveType = "2";
                break;
        }
        // Only message_type "10" changes the empty text; every other value keeps the default.
        switch (message_type){
            case "10":
                emptyMsg = "暂无消息";
                break;
        }
        tvMessage.setVisibility(View.GONE);
        adapter = new MessageLeaveListAdapter(getActivity());
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the result replaces the list, and it also
                // refreshes the leaving-message count.
                currentPage = 1;
                messagePresenter.getMessageLeaveList(message_type, type,currentPage, 20);
                myOrderPresenter.getLeavingMessageNum();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with count 45 and pages of 20, the first two pages leave 20 and then 40
                // rows with canLoadMore true, and page 3 brings the total to 45 and sets it false.
                if (canLoadMore) {
                    currentPage++;
                    messagePresenter.getMessageLeaveList(message_type, type,currentPage, 20);
                } else {
                    // No request is made here, so no callback closes the spinner; this runnable
                    // closes it and shows the toast after one second.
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
                // position is reduced by one to index the adapter data, so list position 1 maps to
                // the first bean.
                MessageLeaveListData.DataBean.DataListBean bean = adapter.getDataSource().get(position - 1);
                // The reload is posted, so setMessageLeaveRead below is called before page 1 and
                // the count are requested again; tapping an already-read item triggers no reload.
                if (bean.getIs_read().equalsIgnoreCase("0")) {
                    //当前通知是未读状态，当进入详情后，重新刷新当前列表
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = 1;
                            messagePresenter.getMessageLeaveList(message_type, type, currentPage, 20);
                            myOrderPresenter.getLeavingMessageNum();
                        }
                    }, 500);
                }
                // The local flag is set before notifying, so the row redraws as read at once,
                // whatever the server later replies.
                adapter.getDataSource().get(position - 1).setIs_read("1");
                adapter.notifyDataSetChanged();
                messagePresenter.setMessageLeaveRead(bean.getWorker_order_id(),type);
                if(message_type.equals("10")) {
                    ARouter.getInstance()
                            .build("/app/ChatActivity")
                            .withString("id", bean.getWorker_order_id())
                            .withString("order_number", bean.getOrno())
                            .withString("warranty_alliance_company_id", bean.getWarranty_alliance_company_id())
                            .withString("warranty_alliance_company_name", bean.getWarranty_alliance_company_name())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, replacing any pages appended before.
        currentPage = 1;
        messagePresenter.getMessageLeaveList(message_type, type,1, 20);
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getType() {
        return type;
    }

    /**
     * Null unless type is one of "1" to "4".
     */
    public String getLeaveType() {
        return leaveType;
    }

    //将下面的tab列表全部设置已读
    public void setRead() {
        // Changes only the local rows and sends nothing to a presenter; an empty or null list is
        // left alone and updateList is skipped.
        if(adapter.getDataSource() != null && adapter.getDataSource().size() > 0) {
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                adapter.getDataSource().get(i).setIs_read("1");
            }
            adapter.notifyDataSetChanged();
            updateList();
        }
    }

    /**
     * Runs after setMessageLeaveRead succeeds and requests the unread count instead of reloading
     * the list.
     */
    @Override
    public void setReadSucceed(BaseResult result) {
        //设置已读完成后，需要刷新数据
        messagePresenter.getUnReadCount();
    }

    @Override
    public void setReadFailed(int status, String msg) {
         MyToast.showContent(msg);
    }

    /**
     * Called at the end of every load path: the empty or list state is chosen now from the
     * adapter's current rows, while the spinner is closed 500 ms later.
     */
    private void updateList(){
        //稍微延时下，防止数据未更新到，就调用
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0)
            pullToRefreshUtil.showEmpty(emptyMsg, R.drawable.img280_default02);
        else
            pullToRefreshUtil.control(SUCCEED, 0);
    }

    @OnClick({R.id.ly_default})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the default view retries the load: it shows the LOADING state and reloads
            // page 1.
            case R.id.ly_default:
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                messagePresenter.getMessageLeaveList("" + message_type, type, currentPage, 20);
                break;
        }
    }

    @Override
    public void getMessageLeaveListSucceed(MessageLeaveListData data) {
        if (data != null && data.getData() != null) {
            if (data.getData().getData_list() != null) {
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Example: a count of 12 with a first page of 12 rows stops further loading, while
                // a first page of 20 out of 45 keeps it on.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            }else {
                // With no list in the response, page 1 empties the adapter while later pages keep
                // their rows, and canLoadMore stays as it was.
                if(currentPage == 1){
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Also runs when data or its body is null, so the spinner closes after every success
        // callback.
        updateList();
    }

    @Override
    public void getMessageLeaveListFailed(int status, String msg) {
        // Steps back so the next pull-up asks for the same page again; a failed page 3 leaves
        // currentPage at 2, and the next pull-up requests 3.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }
}
