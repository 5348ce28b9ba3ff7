/*
 * Shows one category of messages, chosen by the message_type and type arguments, in a
 * pull-to-refresh list that MessagePresenter fills ten rows per page. Pull-down reloads page 1 and
 * pull-up appends the next page until the loaded row count reaches the server's total. A row click
 * routes by message_type and then by the item's own type to a detail screen, marks the row read
 * locally and reports it to the server. Group messages (12) and some warranty-brand items (24)
 * first wait for an async presenter call, so the pending item or type is kept in fields that the
 * callback reads. Business categories show a finished footer and disable pulling once everything
 * fits on the first page.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.GroupAuditingActivity;
import com.telvorix.activity.GuaranteeActivity;
import com.telvorix.activity.GuaranteeNewActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.MessageListAdapter;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.MessageListData;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

public class OrderMessageFragment extends BasePresenterFragment implements MessageContract.IMessageListView, MessageContract.ISetReadView
        , LoginContract.IGetUserInfoView,WorkerContract.IWarrantyAllianceCompanyView {

    /**
     * Container handed to pullToRefreshUtil.initView, which draws the loading, empty and success
     * states into it.
     */
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    /**
     * Created in initView. Holds every loaded row across pages, and its data source is the single
     * list that paging, clicks and read marking all index into.
     */
    private MessageListAdapter adapter;

    /**
     * Status codes passed to pullToRefreshUtil.control: LOADING when retrying from the empty view,
     * SUCCEED in updateList once the adapter has rows.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    private int FAILED = 2;
    private int CODE = 1;

    /**
     * The empty message and image are shown through this helper, and updateList picks between the
     * empty state and the success state.
     */
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private LoadingDialog dialog;
    /**
     * One-based page number sent to getMessageList. It is reset to 1 on pull-down, retry and
     * updateMessageList, raised on pull-up, and lowered again when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Recomputed after each successful load as loaded size not equal to server count, so false
     * means all rows are on screen and pull-up only shows a toast.
     */
    private boolean canLoadMore = true;
    private String message_type = "";
    private String type = "";
    private MessagePresenter messagePresenter;
    private LoginPresenter presenterLogin;
    /**
     * Default empty-state text. initView replaces it for each known message_type, and any type it
     * does not list keeps this value.
     */
    private String emptyMsg = "暂无交易通知";
    private UserInfo currentUserInfo;

    /**
     * Request code passed to the parts-detail navigation, so the result of that screen comes back
     * to the hosting activity.
     */
    private int REQUEST_PARTS = 100;
    private WorkerPresenter mWorkerPresenter;
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade;
    }

    /**
     * The array reads the three fields when it is built, so it holds the presenters only if
     * onInitPresenters has run first.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                messagePresenter, presenterLogin,mWorkerPresenter
        };
    }

    /**
     * Each presenter is bound to this fragment, which implements all four view contracts, so its
     * success and failure callbacks land in the methods below.
     */
    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        messagePresenter.init(this);
        presenterLogin = new LoginPresenter();
        presenterLogin.init(this);
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(this);
    }


    /**
     * Shared handler for delayed list-mode changes and pull-up completion. onDestroyView clears
     * its callbacks.
     */
    Handler handler = new Handler();
    /**
     * Set by initBusinessMessage. It turns on the finished-footer behaviour and the disabled-pull
     * behaviour for the listed categories.
     */
    boolean isBusinessMessage = false;

    /**
     * Posted 250 ms after initView. It disables pulling only for a business category whose first
     * page already holds every row and at least one item, and otherwise enables both pull
     * directions.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            if (listview != null) {
                if (isBusinessMessage && currentPage == 1 && !canLoadMore && adapter.getDataSource().size() > 0) {
                    listview.setMode(PullToRefreshBase.Mode.DISABLED);
                } else {
                    listview.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }
    };

    /**
     * The listed message_type values count as business messages. The others, for example 1, 6, 9,
     * 10, 11, 13 and 14, keep the normal pull behaviour.
     */
    private void initBusinessMessage() {
        switch (message_type) {
            case "2":
            case "3":
            case "4":
            case "5":
            case "8":
            case "12":
            case "15":
            case "16":
            case "23":
            case "24":
            case "25":
            case "26":
            case "27":
                isBusinessMessage = true;
                break;
            default:
                isBusinessMessage = false;
                break;
        }
    }

    @Override
    protected void initView() {

        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true).create();
        // Read once here. The grab-order checks for types 3 and 26 use this snapshot, not a fresh
        // fetch.
        currentUserInfo=AppApplication.getCurrentUserInfo();
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        // Arguments are normally set by newInstance. Both values are needed before the switches
        // below and before every list request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            message_type = bundle.getString("message_type");
            type = bundle.getString("type");
        }
        // This must run before the first load, because getMessageListSucceed reads
        // isBusinessMessage when deciding whether to disable pulling.
        initBusinessMessage();
        switch (message_type) {
            case "1":
                emptyMsg = "暂无业务通告";
                break;
            case "2":
                emptyMsg = "暂无交易通知";
                break;
            case "3":
                emptyMsg = "暂无工单提醒";
                break;
            case "4":
                emptyMsg = "暂无配件消息";
                break;
            case "5":
                emptyMsg = "暂无费用单消息";
                break;
            case "6":
                emptyMsg = "暂无接单必读";
                break;
            case "8":
                emptyMsg = "暂无催单与投诉消息";
                break;
            case "9":
                emptyMsg = "暂无师傅码消息";
                break;
            case "10":
                emptyMsg = "暂无留言消息";
                break;
            case "11":
                emptyMsg = "暂无分销消息";
                break;
            case "12":
                emptyMsg = "暂无群消息";
                break;
            case "13":
                emptyMsg = "暂无技术标准";
                break;
            case "14":
                emptyMsg = "暂无活动消息";
                break;
            case "15":
                emptyMsg = "暂无远程申请消息";
                break;
            case "16":
                emptyMsg = "暂无考核消息";
                break;
            case "23":
                emptyMsg = "暂无确认价格调整消息";
                break;
            case "24":
                emptyMsg = "暂无接单设置消息";
                break;
            case "25":
                emptyMsg = "暂无工单补贴消息";
                break;
            case "26":
                emptyMsg = "暂无抢单提醒消息";
                break;
            case "27":
                emptyMsg = "暂无报价议价消息";
                break;
        }

        // The message text view is hidden. Empty and loaded states are shown by pullToRefreshUtil
        // instead.
        tvMessage.setVisibility(View.GONE);


        adapter = new MessageListAdapter(getActivity(), 2);

        adapter.setMessage_type(message_type);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, so getMessageListSucceed replaces the
                // adapter data instead of appending to it.
                currentPage = 1;
                messagePresenter.getMessageList(message_type, type, currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When rows remain, the page is raised before the request. If the request fails,
                // getMessageListFailed lowers it again, so the next pull asks for the same page.
                if (canLoadMore) {
                    currentPage++;
                    messagePresenter.getMessageList(message_type, type, currentPage, 10);
                } else {
                    // When nothing is left to load, no request is made. After one second the
                    // refresh indicator is closed and a toast is shown, and business categories
                    // with data also get the finished footer and pulling disabled.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多消息可以加载");
                            if (isBusinessMessage && adapter.getDataSource().size() > 0) {
                                listview.setMode(PullToRefreshBase.Mode.DISABLED);
                                adapter.setShowFinishedMoreData(true);
                            }
                        }
                    }, 1000);

                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // With the finished footer shown, the adapter count includes the footer row. Given
                // the header offset below, click position equal to getCount is that footer.
                if (isBusinessMessage && adapter.getDataSource().size() > 0 && adapter.isShowFinishedMoreData() && i == adapter.getCount()) {
                    // footer row ("no more data"), nothing to open
                } else {
                    List<MessageListData.DataEntity.DataListEntity> list = adapter.getDataSource();
                    // Click positions count the list header at 0, so row i maps to data index i -
                    // 1. For example, the first message is clicked at position 1 and reads index
                    // 0.
                    MessageListData.DataEntity.DataListEntity data = list.get(i - 1);

                    if (message_type.equals("1")
                            || message_type.equals("6") || message_type.equals("13")) {

                        // Types 103 and 104 open the native notice screen by id and type. Every
                        // other type in categories 1, 6 and 13 opens a web page whose title comes
                        // from the category.
                        if (!"103".equals(data.getType()) && !"104".equals(data.getType())) {
                            String title = "";
                            switch (message_type) {
                                case "1":
                                    title = "业务通告";
                                    break;
                                case "6":
                                    title = "合作须知";
                                    break;
                                case "13":
                                    title = "技术标准";
                                    break;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            // The web URL is the base URL, then the item's url, then a slash, then
                            // the stored token, which is an empty string if no token is saved.
                            bundle.putString("url", AppConstant.WEB_BASE_URL + data.getUrl() + "/" + SharedPreferencesUtil.getString("token", ""));
                            ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getId());
                            bundle.putString("type", data.getType());
                            ARouter.getInstance().build("/app/BusinessNoticesActivity").with(bundle).navigation();
                        }

                    } else if (message_type.equals("2")) {

                        // Within trade messages the checks are separate ifs, not an else chain.
                        // These four types open trade detail and return at once, so the read
                        // marking at the end of the handler is skipped for them.
                        if (data.getType().equals("213")||data.getType().equals("214")||data.getType().equals("216")||
                                data.getType().equals("217")){

                            Bundle b=new Bundle();
                            b.putString("trade_id",data.getData_id());
                            b.putString("type","2");
                            ARouter.getInstance().build("/app/TradeDetailActivity").with(b).navigation();
                            return;
                        }else if (data.getType().equals("201")) {
                            goWorkerOrderDetail(data.getData_id());
                        }

                        // Each of the following ifs tests one type, so an item whose type matches
                        // none of them navigates nowhere but is still marked read.
                        if (data.getType().equals("356")) {
                            goWorkerOrderDetail(data.getData_id());

                        }
                        if (data.getType().equals("209")||data.getType().equals("1103")||data.getType().equals("1104")
                                || data.getType().equals("1105")) {
                            Bundle b = new Bundle();
                            b.putString("id", data.getData_id());
                            ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(b).navigation();

                        }
                        if (data.getType().equals("210")||data.getType().equals("211")||data.getType().equals("212")) {
                            Bundle b = new Bundle();
                            b.putString("id", data.getData_id());
                            ARouter.getInstance().build("/app/WorkerFrozenDetailActivity").with(b).navigation();

                        }
                        // The inner check always sees 207 here, so the type extra is 2 for this
                        // route.
                        if (data.getType().equals("207")) {
                            Bundle b = new Bundle();
                            b.putString("trade_id", data.getData_id());
                            if (data.getType().equals("207")) {
                                b.putString("type", "2");
                            } else {
                                b.putString("type", "4");
                            }
                            ARouter.getInstance().build("/app/TradeDetailActivity").with(b).navigation();
                        }
                        if (data.getType().equals("215")) {
                            // The guarantee screen version is chosen by the cached
                            // retention-account flag.
                            if (RetentionAccountControlCache.isNew()){
                                ActivityUtil.go2Activity(getActivity(), GuaranteeNewActivity.class);

                            }else{
                                ActivityUtil.go2Activity(getActivity(), GuaranteeActivity.class);
                            }
                        }

                    } else if (message_type.equals("3")) {
                        // Type 302 passes only the create time to the door-visit screen. The types
                        // handled next go to the grab tab, a toast or order detail, and any
                        // unlisted type falls to order detail at the end of the chain.
                        if (data.getType().equals("302")) {
                            Bundle b = new Bundle();
                            b.putString("create_time", data.getCreate_time());
                            ARouter.getInstance().build("/app/ToDoorMessageActivity").with(b).navigation();

                        } else if (data.getType().equals("316")) {
                            // nothing to open for this type
                        } else if (data.getType().equals("351") || data.getType().equals("352")) {
                            Log.i("xxx","附近工单信息");
                            ARouter.getInstance().build("/app/MainTabActivity")
                                    .withString("page", "抢单")
                                    .navigation();

                        } else if (data.getType().equals("344")) {
                            // The grab tab opens only when the user's show-grab flag equals 1,
                            // ignoring case. When it is null or any other value, only a toast is
                            // shown.
                            if (currentUserInfo.getIs_show_grad_order() != null&&currentUserInfo.getIs_show_grad_order().equalsIgnoreCase("1")) {
                                ARouter.getInstance().build("/app/MainTabActivity")
                                        .withString("page", "抢单")
                                        .navigation();
                            } else {
                                MyToast.showContent("您当前没有开放抢单");
                            }
                        } else if (data.getType().equals("345")||data.getType().equals("346")) {
                            goWorkerOrderDetail(data.getData_id());
                        } else if (data.getType().equals("347")){
                            ARouter.getInstance().build("/app/MainTabActivity")
                                    .withString("page", "全部待处理")
                                    .navigation();

                        }else {
                            goWorkerOrderDetail(data.getData_id());
                        }

                    } else if (message_type.equals("26")) {
                        // The grab-reminder category repeats the grab-tab rules. Types 344 and 354
                        // depend on the user flag, and 351, 352 and 355 go to the grab tab
                        // directly.
                        if (data.getType().equals("344") || data.getType().equals("354")) {
                            if (currentUserInfo.getIs_show_grad_order() != null&&currentUserInfo.getIs_show_grad_order().equalsIgnoreCase("1")) {
                                ARouter.getInstance().build("/app/MainTabActivity")
                                        .withString("page", "抢单")
                                        .navigation();
                            } else {
                                MyToast.showContent("您当前没有开放抢单");
                            }
                        } else if (data.getType().equals("351") || data.getType().equals("352")
                                || data.getType().equals("355")) {
                            Log.i("xxx","附近工单信息");
                            ARouter.getInstance().build("/app/MainTabActivity")
                                    .withString("page", "抢单")
                                    .navigation();
                        }

                    } else if (message_type.equals("4")) {
                        // Parts detail is started for a result using REQUEST_PARTS as the request
                        // code.
                        ARouter.getInstance().build("/app/AccessoriesListDetailActivity")
                                .withString("id",data.getData_id())
                                .navigation(getActivity(),REQUEST_PARTS);
                    } else if (message_type.equals("5")) {
                        Bundle b = new Bundle();
                        b.putString("id", data.getData_id());
                        ARouter.getInstance().build("/app/BillsDetailActivity").with(b).navigation();
                    } else if (message_type.equals("8")) {
                        // Type 339 is a reminder item. Other types in category 8 open complaint
                        // detail by data id.
                        if (data.getType().equalsIgnoreCase("339")) {
                            // A sub id that is empty or "0" means no reminder record, so the order
                            // itself is opened. Otherwise the sub id is used as the reminder id.
                            if (TextUtils.isEmpty(data.getSub_data_id())||data.getSub_data_id().equals("0")) {
                                goWorkerOrderDetail(data.getData_id());
                            }else{
                                //催单信息跳转
                                Bundle bundle=new Bundle();
                                bundle.putString("reminder_id",data.getSub_data_id());
                                ARouter.getInstance().build("/order/ReminderDetailNewActivity")
                                        .with(bundle)
                                        .navigation();
                            }

                        } else {
                            Bundle b=new Bundle();
                            b.putString("id",data.getData_id());
                            ARouter.getInstance().build("/app/ComplaintsDetailActivity").with(b).navigation();


                        }
                    } else if (message_type.equals("9")) {
                        // Type 901 opens the order. Every other master-code item opens the code
                        // screen with no extras.
                        if (data.getType().equals("901")) {
                            goWorkerOrderDetail(data.getData_id());
                            
                        }else {
                            ARouter.getInstance().build("/app/CodeDataActivity").navigation();
                        }
                    } else if (message_type.equals("10")) {
                        // Only type 1000 opens chat, with the data id. Other types in this
                        // category navigate nowhere.
                        if (data.getType().equals("1000")) {
                            Bundle b = new Bundle();
                            b.putString("id", data.getData_id());
                            ARouter.getInstance().build("/app/ChatActivity").with(b).navigation();

                        }
                    } else if (message_type.equals("11")) {
                        //分销商订单消息
                        if (data.getType().equals("209")||data.getType().equals("1103")||data.getType().equals("1104")
                                ||data.getType().equals("1105")) {
                            Bundle b = new Bundle();
                            b.putString("id", data.getData_id());
                            ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(b).navigation();
                        }
                    } else if (message_type.equals("12")) {
                        // Group navigation depends on fresh user info, so the item type is kept in
                        // dataType and the loading dialog is shown. getUserInfoSucceed then
                        // dismisses it and routes through goGroupDetial.
                        dataType = data.getType();
                        dialog.show();
                        presenterLogin.getUserInfo();
                    } else if (message_type.equals("14")) {
                        ARouter.getInstance().build("/user/RewardsEventStatisticsActivity")
                                .withString("activity_id", data.getData_id())
                                .navigation();

                    } else if (message_type.equals("15")) {
                        ARouter.getInstance().build("/order/ApplyRemoteDetailsActivity")
                                .withString("exceed_distance_id", data.getData_id())
                                .navigation();
                    }
                    else if (message_type.equals("16")) {
                        ARouter.getInstance().build("/order/OrderExamineDetailsActivity")
                                .withString("examine_id", data.getData_id())
                                .navigation();
                    }

                    else if (message_type.equals("23")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderPriceAdjustId", data.getData_id());
                        ARouter.getInstance().build("/order/OrderPriceAdjustDetailActivity")
                                .with(bundle)
                                .navigation();
                    }
                    else if (message_type.equals("24")) {
                        // Items flagged 1 return without navigating, which also skips the read
                        // marking below.
                        if (data.getIs_not_onclick().equals("1")){
                            return;
                        }
                        // Organization type 1 opens the user-info screen. Type 2 is a
                        // warranty-alliance brand, which needs both a company id and a company
                        // name.
                        if (data.getOrganization_type().equals("1")){
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();

                        }else if (data.getOrganization_type().equals("2")){
                            // 联保品牌
                            if (!TextUtils.isEmpty(data.getWarranty_alliance_company_id())){
                                if (!TextUtils.isEmpty(data.getWarranty_alliance_company_name())){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("warranty_alliance_company_id", data.getWarranty_alliance_company_id());
                                    bundle.putString("warranty_alliance_company_name", data.getWarranty_alliance_company_name());
                                    ARouter.getInstance().build("/user/UserReceiveOrderInfoActivity")
                                            .with(bundle)
                                            .navigation();
                                }else{
                                    // With an id but no name, the item is kept in the data field
                                    // so getWarrantyAllianceCompanySucceed can look up its name in
                                    // the fetched company list.
                                    OrderMessageFragment.this.data=data;
                                    mWorkerPresenter.getWarrantyAllianceCompany();
                                }



                            }else{
                                MyToast.showContent("无联保品牌id");
                            }


                        }





                    }  else if (message_type.equals("25")) {
                        Bundle bundle=new Bundle();
                        bundle.putString("id",data.getData_id());
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity")
                                .with(bundle)
                                .navigation();
                    } else if (message_type.equals("27")) {
                        // Types 2701 and 349 open the order detail. Types 2702 and 2703 open the
                        // grab-order detail. Other types navigate nowhere.
                        if (data.getType().equals("2701")||data.getType().equals("349")) {
                            goWorkerOrderDetail(data.getData_id());
                        } else if (data.getType().equals("2702")||data.getType().equals("2703")) {
                            ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity")
                                    .withString("order_id",data.getData_id())
                                    .navigation();
                        }
                        
                        
                    }

                    // The row is marked read and redrawn locally before the server call.
                    // setReadSucceed then refreshes the unread count, and setReadFailed only shows
                    // a toast, so the row stays marked read.
                    adapter.getDataSource().get(i - 1).setIs_read("1");
                    adapter.notifyDataSetChanged();
                    messagePresenter.setRead(message_type, data.getType(), data.getId());

                }

            }
        });

        // The first page is requested as soon as the view is set up. r is posted 250 ms later to
        // set the initial pull mode.
        updateMessageList();

        handler.postDelayed(r, 250);

    }


    /**
     * Public entry that reloads from page 1, so the success callback replaces the list instead of
     * appending to it.
     */
    public void updateMessageList() {
        currentPage = 1;
        messagePresenter.getMessageList(message_type, type, currentPage, 10);

    }



    /**
     * Every order-detail route in the click handler goes through this helper, passing the
     * message's data id as the order id.
     */
    private void goWorkerOrderDetail(String data_id) {
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                .withString("order_id", data_id)
                .navigation();
    }




    /**
     * The screen is chosen by the user's type. A null user returns with no navigation, and a null
     * or "1" type goes to the group list. The message type only matters for user type 2, where
     * 1204 opens the member-audit list. Types 4 and 5 open the auditing screen and differ only in
     * the Is_CreateGroup flag. Types 6 to 8 open the audit-failed screen, and any other value
     * navigates nowhere.
     */
    private void goGroupDetial(String type) {
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        if (userInfo == null) return;
        Bundle bundle = new Bundle();
        if (userInfo.getType() == null || userInfo.getType().equals("1")) {
            ARouter.getInstance().build("/user/MyGroupActivity")
                    .with(bundle)
                    .navigation();

        } else {
            switch (userInfo.getType()) {
                case "2":
                    if (type.equalsIgnoreCase("1204")) {
                        ARouter.getInstance().build("/user/GroupMemberAuditListActivity")
                                .navigation();

                    }else{

                        ARouter.getInstance().build("/user/GroupManageActivity")
                                .with(bundle)
                                .navigation();
                    }

                    break;
                case "3":
                    ARouter.getInstance().build("/user/MyGroupMainMemberActivity")
                            .navigation();
                    break;
                case "4":
                    bundle.putBoolean("Is_CreateGroup", false);
                    bundle.putString("type", userInfo.getType());
                    ActivityUtil.go2Activity(getActivity(), GroupAuditingActivity.class, bundle);
                    break;
                case "5":
                    bundle.putBoolean("Is_CreateGroup", true);
                    bundle.putString("type", userInfo.getType());
                    ActivityUtil.go2Activity(getActivity(), GroupAuditingActivity.class, bundle);
                    break;
                case "6":
                case "7":
                case "8":
                    // 审核未通过
                    bundle.putString("type", userInfo.getType());
                    ARouter.getInstance().build("/user/GroupAuditFailActivity")
                            .with(bundle)
                            .navigation();
                    break;

            }
        }
    }


    /**
     * Stores both values in the arguments bundle, where initView reads them back when the view is
     * created.
     */
    public static OrderMessageFragment newInstance(String message_type, String type) {
        OrderMessageFragment f = new OrderMessageFragment();
        Bundle args = new Bundle();
        args.putString("message_type", message_type);
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pending runnables on the shared handler would touch the list after it is gone, so they are
     * removed before the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(r);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        Log.d("xxx", "onDestroyView: " + type);
    }

    public String getMessage_type() {
        return message_type;
    }
    public String getType() {
        return type;
    }

    /**
     * Marks every loaded row read, but only in the adapter. No server call is made, and updateList
     * then refreshes the state view. An empty or null data source does nothing.
     */
    public void setRead() {
        if (adapter.getDataSource() != null && adapter.getDataSource().size() > 0) {
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                adapter.getDataSource().get(i).setIs_read("1");
            }
            adapter.notifyDataSetChanged();
            updateList();
        }
    }

    @Override
    public void setReadSucceed(BaseResult result) {
        messagePresenter.getUnReadCount();
    }

    @Override
    public void setReadFailed(int code, String msg) {
        MyToast.showContent(msg);

    }

    /**
     * Page 1 replaces the rows and later pages append them. A null data_list clears the list only
     * on page 1. When data or its inner data is null, the adapter is left unchanged, but
     * updateList still runs.
     */
    @Override
    public void getMessageListSucceed(MessageListData data) {
        if (data != null && data.getData() != null) {
            if (data.getData().getData_list() != null) {
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }

                // Paging stops when the loaded size equals the server count. For example, with a
                // count of 23, pages one to three give sizes 10, 20 and 23, so only the third
                // response sets canLoadMore to false.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }

            } else {
                if (currentPage == 1) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        updateList();
        // For business categories whose first page holds every row, the footer is shown and
        // pulling is disabled. If a refresh is still running, the same change is posted 300 ms
        // later with a null check on the list.
        if (isBusinessMessage && listview != null) {
            if (currentPage == 1 && !canLoadMore && adapter.getDataSource().size() > 0) {
                if (!listview.isRefreshing()) {
                    adapter.setShowFinishedMoreData(true);
                    listview.setMode(PullToRefreshBase.Mode.DISABLED);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listview != null) {
                                adapter.setShowFinishedMoreData(true);
                                listview.setMode(PullToRefreshBase.Mode.DISABLED);
                            }

                        }
                    }, 300);

                }

            }
        }
    }

    @Override
    public void getMessageListFailed(int code, String msg) {
        // Only later pages are rolled back. For example, a failed page 3 leaves currentPage at 2,
        // so the next pull-up requests page 3 again, while page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    private void updateList() {
        // Uses a fresh Handler, not the shared one, to close the refresh indicator after 500 ms,
        // so onDestroyView does not cancel this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        
        // The empty-state message for this category is shown whenever the adapter holds no rows.
        // Otherwise the success state is set.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0){
            pullToRefreshUtil.showEmpty(emptyMsg, R.drawable.img280_default02);
        }else{
            pullToRefreshUtil.control(SUCCEED, 0);
        }
        
    }


    /**
     * Tapping the default view retries from page 1 and first switches the state view to loading.
     */
    @OnClick({R.id.ly_default})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ly_default:
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                messagePresenter.getMessageList("" + message_type, type, currentPage, 10);
                break;
        }
    }


    /**
     * Item waiting for the warranty-company lookup. It is set in the click handler just before
     * getWarrantyAllianceCompany is called, and read only in its success callback.
     */
    MessageListData.DataEntity.DataListEntity data;
    /**
     * Type of the last clicked group message, passed to goGroupDetial once user info has loaded.
     */
    private String dataType;

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // The dialog shown in the click handler is closed first. Routing then uses
        // AppApplication's current user, not the data argument.
        dialog.dismiss();
        goGroupDetial(dataType);
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        // On failure only the dialog is closed, so the group click leads nowhere and no message is
        // shown.
        dialog.dismiss();
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData result) {
        // Stays null when the result is null, the list is empty or no id matches, and in each of
        // these cases the toast below is shown.
        WarrantyAllianceData.DataData dd=null;
        if (result!=null){
            if (result.getData().size()>0){
                for (WarrantyAllianceData.DataData d:result.getData()){
                    // The match uses the item's warranty_alliance_company_id. If
                    // several entries match, the last one wins.
                    if (d.getId().equals(data.getWarranty_alliance_company_id())){
                        dd=d;
                    }
                }
            }
        }
        // On a match, the company id and name from the fetched entry open the receive-order
        // screen, the same screen used when the item already carries a name.
        if (dd!=null){
            Bundle bundle = new Bundle();
            bundle.putString("warranty_alliance_company_id", dd.getId());
            bundle.putString("warranty_alliance_company_name",dd.getName());
            ARouter.getInstance().build("/user/UserReceiveOrderInfoActivity")
                    .with(bundle)
                    .navigation();
        }else{
            MyToast.showContent("联保品牌不存在");
        }


    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        MyToast.showContent(msg);
    }
}
