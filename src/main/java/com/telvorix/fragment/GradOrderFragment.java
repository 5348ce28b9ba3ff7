/*
 * Shows a paged, pull-to-refresh list of orders open for grabbing, topped by a header with a
 * banner, rotating grab records and a tap-to-open explanation dialog. Every request goes through
 * MyOrderPresenter, which answers through the matching Succeed or Failed view method here. A grab
 * runs in a fixed order: an optional tips dialog, checkOrderIsUndertake, an optional confirmation,
 * then getOrderGrad, whose status code picks the follow-up dialog; status "3" goes through the
 * agreement request, which repeats the grab when the user agrees. Shared state ties these steps
 * together: orderData holds the last tapped row, and loadingDialog is shown before a request and
 * dismissed in its callbacks. Analytics events go to MobclickAgent, and a stored preference
 * decides whether the notification prompt shows.
 */
package com.telvorix.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.internal.LinkedTreeMap;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.GuaranteeActivity;
import com.telvorix.activity.GuaranteeNewActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.WorkerGradOrderListAdapter;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.OrderGradData;
import com.telvorix.entity.OrderGradRecordData;
import com.telvorix.entity.OrderIsUndertakeData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.UpGradOrderData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.OrderGradFailDialog;
import com.telvorix.widget.OrderGradSuccessDialog;
import com.telvorix.widget.RoundImageView;
import com.telvorix.widget.ServiceProviderGrabOrderAgreementDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 抢单页面
 */
@Deprecated
public class GradOrderFragment extends BasePresenterFragment implements MyOrderContract.IWorkOrderView, MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView, MyOrderContract.IGetOrderGradRecordView, MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView, MyOrderContract.ICheckOrderIsUndertakeView {

    /**
     * Container handed to pullToRefreshUtil.initView in initView.
     */
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;

    /**
     * Pull-to-refresh wrapper; the header view is added to its inner ListView, held in
     * refreshableView.
     */
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;

    /**
     * Holds the loaded rows; the size of its data source, compared with the server count, decides
     * whether more pages can be loaded.
     */
    private WorkerGradOrderListAdapter adapter;
    /**
     * One-based page last requested. It is reset to 1 on pull-down, on show or hide, and after a
     * successful grab, and it is stepped back when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Set after each list result; while false, pull-up sends no request and only closes the
     * indicator with a toast.
     */
    private boolean canLoadMore = true;
    /**
     * Created lazily in refreshData, which initView calls, so it exists before any click handler
     * or callback uses it.
     */
    private LoadingDialog loadingDialog;
    private int LOADING = 0;
    /**
     * Passed with 0 to pullToRefreshUtil.control after list setup and after each load that leaves
     * rows in the adapter.
     */
    private int SUCCEED = 1;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private MyOrderPresenter myOrderPresenter;
    private RequestOptions optionsMe;
    private ImageView ivBannerImg;
    /**
     * "1" means agree and "0" means decline. The agreement dialog buttons set it, and
     * orderGradAgreementStatusSucceed reads it to decide whether to grab again.
     */
    private String agreeStatus = "1";
    /**
     * Explanation dialog built by upDateHeadView. It stays null until header info arrives, so
     * tapping the remark before then does nothing.
     */
    private CustomDialog customDialog = null;
    private TextView tvRemark;
    private ViewFlipper vfRecord;
    private View headerView;
    /**
     * Notification prompt, hidden only when the stored preference is "1".
     */
    @BindView(R.id.rl_inform)
    RelativeLayout rlInform;
    /**
     * Copied from orderData in gradOrderRequest so that the grab repeated after agreement targets
     * the same order.
     */
    private String orderId;
    private UserInfo currentUserInfo;
    /**
     * Order number sent in the finish_struggle event, set together with orderId.
     */
    private String orderOrno;
    /**
     * Row last tapped for price or grab. projectFaultsSucceed reads its tag and gradOrderRequest
     * reads its id and number.
     */
    private WorkOrderData.DataEntity.DataListEntity orderData;
    /**
     * Tips from the header info; when their offer text is non-empty, a grab tap asks for
     * confirmation first.
     */
    private GradOrderInfoData.DataData.GrabOrderTipsData grabOrderTips;
    /**
     * RxBus subscription kept so onDestroyView can end it.
     */
    private Subscription rxSubscription;
    /**
     * Sent as the second argument of every getProjectFaults call.
     */
    private String type = "1";

    private ListView refreshableView;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_grad_order;
    }

    @Override
    protected void initView() {
        // The title is rewritten with the order count once the list loads.
        title.setText("待抢工单");
        rightTxt.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);

        // Cached for the worker_id sent with analytics events; when it is null those events send
        // an empty id.
        currentUserInfo = AppApplication.getCurrentUserInfo();

        // List headers need AbsListView layout params; the header is inflated against listView
        // without being attached, then added to the inner ListView.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerView = getLayoutInflater().inflate(R.layout.view_grad_order_headerview, listView, false);
        vfRecord = (ViewFlipper) headerView.findViewById(R.id.vf_record);
        ivBannerImg = (ImageView) headerView.findViewById(R.id.iv_banner_img);
        tvRemark = (TextView) headerView.findViewById(R.id.tv_remark);
        headerView.setLayoutParams(layoutParams);
        refreshableView = listView.getRefreshableView();
        // Stays hidden until getGradOrderInfoSucceed reveals it.
        headerView.setVisibility(View.GONE);
        refreshableView.addHeaderView(headerView);
        tvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customDialog != null) {
                    customDialog.show();
                }
            }
        });

        // The stored value "1", compared case-insensitively, hides the prompt; any other value,
        // including the default "0", shows it. The same check is repeated in the RxBus handler and
        // in onHiddenChanged.
        String is_open_app_grad_order_news = SharedPreferencesUtil.getString("is_open_app_grad_order_news", "0");
        if (is_open_app_grad_order_news != null && is_open_app_grad_order_news.equalsIgnoreCase("1")) {
            rlInform.setVisibility(View.GONE);
        } else {
            rlInform.setVisibility(View.VISIBLE);
        }

        // Hidden until grab records arrive with at least one entry.
        vfRecord.setVisibility(View.GONE);

        optionsMe = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        // The util is set up before initPullToRefreshList, which calls control on it, and
        // refreshData then creates loadingDialog before the first request.
        pullToRefreshUtil.initView(getActivity(), lyTool);
        initPullToRefreshList();
        refreshData(currentPage);
        myOrderPresenter.getOrderGradRecord();
        myOrderPresenter.getGradOrderInfo();
        // Each UpGradOrderData event re-reads the preference to toggle the prompt; the event's own
        // contents are not used.
        rxSubscription = RxBus.getDefault()
                .toObservable(UpGradOrderData.class)
                .subscribe(new Action1<UpGradOrderData>() {
                    @Override
                    public void call(UpGradOrderData data) {
                        String is_open_app_grad_order_news = SharedPreferencesUtil.getString("is_open_app_grad_order_news", "0");
                        if (is_open_app_grad_order_news != null && is_open_app_grad_order_news.equalsIgnoreCase("1")) {
                            rlInform.setVisibility(View.GONE);
                        } else {
                            rlInform.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Supplying an error action keeps RxJava 1 from throwing
                    // OnErrorNotImplementedException on a stream error; the error itself is
                    // dropped.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Runs on both hiding and showing, because hidden is not read. Each time it reloads page 1,
     * the records and the header info, and re-applies the prompt preference.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden before the records are requested again, so it stays hidden if that request fails
        // or returns nothing.
        vfRecord.setVisibility(View.GONE);
        currentPage = 1;
        refreshData(currentPage);
        myOrderPresenter.getOrderGradRecord();
        myOrderPresenter.getGradOrderInfo();
        String is_open_app_grad_order_news = SharedPreferencesUtil.getString("is_open_app_grad_order_news", "0");
        if (is_open_app_grad_order_news != null && is_open_app_grad_order_news.equalsIgnoreCase("1")) {
            rlInform.setVisibility(View.GONE);
        }else {
            rlInform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter is not listed here; onInitPresenters creates and binds it instead.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }


    @Override
    protected void onInitPresenters() {
        // initView calls this presenter, so this method must already have run by then.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    /**
     * 点击查看价格时上报统计事件
     */
    private void clickPayBtn(String orno) {
        // Sends the tap time in device local time, for example 2024/05/01 09:30:00 for that
        // moment, with the worker id and the order number.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String access_time = formatter.format(curDate.getTime());
        String worker_id = currentUserInfo != null ? currentUserInfo.getWorker_id() : "";
        Map<String, Object> param = new HashMap<>();
        param.put("click_time", access_time);
        param.put("worker_id", worker_id);
        param.put("orno", orno);
        MobclickAgent.onEventObject(getActivity(), "click_pay_btn", param);
    }

    /**
     * 结束抢单
     */
    private void finishStruggle(String abnormal_reason, String finish_struggle) {
        // Called with the grab status code as abnormal_reason and the result word as
        // finish_struggle. The order number comes from orderOrno, which gradOrderRequest sets.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String access_time = formatter.format(curDate.getTime());
        String worker_id = currentUserInfo != null ? currentUserInfo.getWorker_id() : "";
        Map<String, Object> param = new HashMap<>();
        param.put("click_time", access_time);
        param.put("worker_id", worker_id);
        param.put("orno", orderOrno);
        param.put("finish_struggle", finish_struggle);
        param.put("abnormal_reason", abnormal_reason);
        MobclickAgent.onEventObject(getActivity(), "finish_struggle", param);
    }

    /**
     * 进入抢单页面
     */
    private void accessStruggle(String order_amount) {
        // Receives the server's total order count as a string; getWorkOrderListSucceed calls it on
        // every successful page load.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String access_time = formatter.format(curDate.getTime());
        String worker_id = currentUserInfo != null ? currentUserInfo.getWorker_id() : "";
        Map<String, Object> param = new HashMap<>();
        param.put("access_time", access_time);
        param.put("worker_id", worker_id);
        param.put("order_amount", order_amount);
        MobclickAgent.onEventObject(getActivity(), "access_struggle", param);
    }

    public void initPullToRefreshList() {
        adapter = new WorkerGradOrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.setGradOnClickListener(new WorkerGradOrderListAdapter.GradOnClickListener() {
            @Override
            public void onCoinsurancePriceClick(WorkOrderData.DataEntity.DataListEntity entity) {
                orderData = entity;
                clickPayBtn(entity.getOrno());
                showSystemPrice(entity.getId());
            }

            @Override
            public void onGradClick(WorkOrderData.DataEntity.DataListEntity data) {
                // Both branches end in the same steps: show loading, store the row, check who
                // undertakes the order. The tips dialog only adds a confirmation in front.
                if (grabOrderTips != null && !TextUtils.isEmpty(grabOrderTips.getOffer())) {
                    final CustomDialog customDialog = new CustomDialog(getActivity());
                    customDialog.setMessage(grabOrderTips.getOffer(), true);
                    customDialog.setMessageGravity(Gravity.LEFT);
                    customDialog.setTitle("抢单提示");
                    customDialog.setLeftTextColor(getActivity(), R.color.ColorD);
                    customDialog.setRightTextColor(getActivity(), R.color.c_2c66ce);
                    customDialog.setLeftButton("再想想", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("立即抢单", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            loadingDialog.show();
                            orderData = data;
                            myOrderPresenter.checkOrderIsUndertake(data.getId());
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    loadingDialog.show();
                    orderData = data;
                    myOrderPresenter.checkOrderIsUndertake(data.getId());
                }
            }
        });
        pullToRefreshUtil.control(SUCCEED, 0);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                refreshData(currentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With nothing left to load, no request is made; the indicator is closed after one
                // second and a toast is shown.
                if (canLoadMore) {
                    currentPage++;
                    refreshData(currentPage);
                } else {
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
    }

    /**
     * 加载工单的系统价格
     */
    private void showSystemPrice(String order_id) {
        // The result arrives in projectFaultsSucceed or ProjectFaultsFailed, and both dismiss the
        // dialog.
        loadingDialog.show();
        myOrderPresenter.getProjectFaults(order_id, type);
    }

    public void refreshData(int page) {
        currentPage = page;
        // Built once and reused for every later request.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(getActivity()).setShowMessage(false).setCancelable(true).create();
        // Skips showing while the host activity is finishing, since a dialog window cannot be
        // added to it then.
        if (!getActivity().isFinishing())
            loadingDialog.show();
        // Requests 10 rows of page currentPage with the first filter fixed to "30" and every other
        // filter null; the answer comes to getWorkOrderListSucceed or getWorkOrderListFailed.
        myOrderPresenter.getWorkOrderList("30", null, null, null, null, null, null, null, null, null, null, null, null, null, currentPage, 10);
    }

    @OnClick({R.id.tv_open_inform, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_inform:
                ARouter.getInstance().build("/news/RemindSetActivity").navigation();
                break;
        }
    }

    @Override
    public void getWorkOrderListSucceed(WorkOrderData data) {
        if (data != null && data.getData() != null) {
            // Server total across all pages, used for the title, the analytics event and the
            // paging check.
            int count = data.getData().getCount();
            //进入抢单页面时上报统计事件
            accessStruggle(count + "");
            // A count of 25 gives the title 待抢工单（25）.
            title.setText("待抢工单" + String.format("（%s）", count));
            if (data.getData().getData_list() != null) {
                // Page 1 replaces the rows and later pages append to them.
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Paging stops once the rows held reach the server's total. Example: count 25 with
                // 10 per page, so after page 3 the adapter holds 25 and pull-up stops requesting.
                if (adapter.getDataSource().size() >= data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else {
                // A missing list clears the rows only on page 1; on later pages the rows already
                // loaded stay.
                if (currentPage == 1) {
                    adapter.clear();
                }
            }
        }
        // Runs even when the response or its data is null, so the loading dialog and the indicator
        // always close.
        updateList();
    }

    private void updateList() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The indicator closes half a second after the result, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 500);

        // An empty adapter turns off load-more whatever the server count says.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            canLoadMore = false;
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }

    @Override
    public void getWorkOrderListFailed(int errorCode, String failedMsg) {
        // Rolls back the page step so the next pull-up asks for the same page again: if page 3
        // fails, currentPage goes back to 2 and the next pull-up requests 3.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(failedMsg);
        updateList();
    }

    /**
     * 服务商抢单
     */
    @Override
    public void getOrderGradSucceed(OrderGradData data) {
        // Status codes are listed in the comment inside the switch; any code not handled falls to
        // the default toast.
        loadingDialog.dismiss();
        if (data.getData() != null) {
            String order_grad_status = data.getData().getOrder_grad_status();
            String content = data.getData().getContent();
            switch (order_grad_status) {
                case "1":
                    //1=成功，2=未抢到，3=需同意抢单协议，6=需开通保障金
                    refreshData(1);
                    OrderGradSuccessDialog orderGradSuccessDialog = new OrderGradSuccessDialog(getActivity());
                    // The success dialog shows the appointment end time taken from the result.
                    orderGradSuccessDialog.setContent(data.getData().getAppointment_performance_end_time(), null);
                    orderGradSuccessDialog.show();
                    break;
                case "2":
                    final OrderGradFailDialog orderGradFailDialog = new OrderGradFailDialog(getActivity());
                    orderGradFailDialog.setGradButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            orderGradFailDialog.dismiss();
                        }
                    });
                    orderGradFailDialog.show();
                    break;
                // Offers a jump to the guarantee deposit screen;
                // RetentionAccountControlCache.isNew() picks which of the two activities opens.
                case "6":
                    //同意去开通保障金
                    final CustomDialog guaranteeDialog = new CustomDialog(getActivity());
                    guaranteeDialog.setTitle("温馨提示");
                    guaranteeDialog.setMessageText(data.getData().getContent());
                    guaranteeDialog.setRightTextColor(getActivity(), R.color.ColorD);
                    guaranteeDialog.setLeftTextColor(getActivity(), R.color.ColorD);
                    guaranteeDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            guaranteeDialog.dismiss();
                        }
                    });
                    guaranteeDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            guaranteeDialog.dismiss();
                            if (RetentionAccountControlCache.isNew()) {
                                ActivityUtil.go2Activity(getActivity(), GuaranteeNewActivity.class);
                            } else {
                                ActivityUtil.go2Activity(getActivity(), GuaranteeActivity.class);
                            }
                        }
                    });
                    guaranteeDialog.show();
                    break;
                // The agreement dialog carries two document links and two answer buttons; either
                // answer posts agreeStatus and waits for orderGradAgreementStatusSucceed.
                case "3":
                    final ServiceProviderGrabOrderAgreementDialog dialog = new ServiceProviderGrabOrderAgreementDialog(getActivity());
                    dialog.setMessageText(data.getData().getContent());
                    dialog.setServiceUrl1(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "神州帮帮服务商抢单协议");
                            // The stored token is appended to the agreement page URL as a query
                            // parameter.
                            bundle.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                            ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                        }
                    });
                    dialog.setServiceUrl2(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The second link opens its page in the same web activity under its
                            // own title.
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "神州联保服务商考核标准");
                            bundle.putString("url", "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/Gl6Pm2Db8D3eYyeYsX4GqXboJxLq0Ee4");
                            ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                        }
                    });
                    // The declining button posts "0", so the success callback only dismisses
                    // loading.
                    dialog.setLeftButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialog.dismiss();
                            loadingDialog.show();
                            agreeStatus = "0";
                            myOrderPresenter.orderGradAgreementStatus(agreeStatus);
                        }
                    });
                    // The agreeing button posts "1", so the success callback sends the grab again
                    // with the stored orderId.
                    dialog.setRightButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialog.dismiss();
                            loadingDialog.show();
                            agreeStatus = "1";
                            myOrderPresenter.orderGradAgreementStatus(agreeStatus);
                        }
                    });
                    dialog.show();
                    break;
                default:
                    // Other statuses show the server content as a long toast only when it is
                    // non-empty.
                    if (data.getData().getContent() != null && !TextUtils.isEmpty(data.getData().getContent())) {
                        MyToast.showToastLong(getActivity(), data.getData().getContent());
                    }
                    break;
            }
            //结束抢单
            if (order_grad_status.equalsIgnoreCase("1")) {
                finishStruggle(order_grad_status, "成功");
            } else {
                finishStruggle(order_grad_status, "失败");
            }
        }
    }

    @Override
    public void getOrderGradFailed(int errorCode, String failedMsg) {
        loadingDialog.dismiss();
        MyToast.showCenter(failedMsg);
    }

    @Override
    public void orderGradAgreementStatusSucceed(BaseResult data) {
        //1=同意,0=不同意
        if (agreeStatus.equalsIgnoreCase("1")) {
            myOrderPresenter.getOrderGrad(orderId, "");
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void orderGradAgreementStatusFailed(int errorCode, String failedMsg) {
        loadingDialog.dismiss();
        MyToast.showContent(failedMsg);
    }

    @Override
    public void getOrderGradRecordSucceed(OrderGradRecordData data) {
        // A null or empty record list hides the flipper.
        if (data.getData() != null && data.getData().size() > 0) {
            // Stops the rotation and drops old items so that a reload does not stack duplicate
            // records.
            if (vfRecord.isFlipping()) {
                vfRecord.stopFlipping();
            }
            vfRecord.removeAllViews();
            for (int i = 0; i < data.getData().size(); i++) {
                // Each record gets its own item view with an avatar and text; avatars fall back to
                // the default portrait while loading and on error.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_grad_record, null);
                RoundImageView imgHead = (RoundImageView) view.findViewById(R.id.img_head);
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                imgHead.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(data.getData().get(i).getThumb()).apply(optionsMe).into(imgHead);
                tvContent.setText(data.getData().get(i).getContent());
                vfRecord.addView(view);
                // Visibility, animations and flipping are applied inside the loop, so they take
                // effect as soon as one record is added.
                vfRecord.setVisibility(View.VISIBLE);
                vfRecord.setInAnimation(getActivity(), R.anim.y_in);
                vfRecord.setOutAnimation(getActivity(), R.anim.y_out);
                vfRecord.startFlipping();
            }
        } else {
            vfRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is done; the flipper stays hidden because initView and onHiddenChanged hide it
     * before asking for records.
     */
    @Override
    public void getOrderGradRecordFailed(int errorCode, String failedMsg) {

    }

    @Override
    public void onDestroyView() {
        // Ending the subscription stops the event handler from touching rlInform after the view is
        // gone.
        super.onDestroyView();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
    }

    /**
     * 根据工单标签中的保险类型和时效性价格浮动显示价格弹窗
     *
     * @param data
     */
    @Override
    public void projectFaultsSucceed(ProjectFaultsData data) {
        // Loading is dismissed even when data is null; in that case no dialog opens.
        loadingDialog.dismiss();
        if (data != null) {
            // The row's tag is a Gson-parsed map, so nested objects come back as LinkedTreeMap and
            // are cast as such.
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) orderData.getTag();
            String has_insurance = "";
            // Only an insurance type of "1" or "2" is passed on; an absent entry or any other
            // value leaves the empty string.
            if (linkedTreeMap.get("insurance_type") != null) {
                LinkedTreeMap insurance_type = (LinkedTreeMap) linkedTreeMap.get("insurance_type");
                if (insurance_type.get("type").equals("1")) {
                    has_insurance = "1";
                }
                if (insurance_type.get("type").equals("2")) {
                    has_insurance = "2";
                }
            }
            boolean has_time_efficiency_fluctuate_price = false;
            // The surcharge flag is true only when the nested type equals "1".
            if (linkedTreeMap.get("time_efficiency_fluctuate_price") != null) {
                LinkedTreeMap time_efficiency_fluctuate_price = (LinkedTreeMap) linkedTreeMap.get("time_efficiency_fluctuate_price");
                if (time_efficiency_fluctuate_price.get("type").equals("1")) {
                    has_time_efficiency_fluctuate_price = true;
                }
            }
            // Shown through the child fragment manager under the tag "edit", with the fault list,
            // the precautions and both flags.
            FaultsDialogFragmentNew.newInstance(data.getData().getData_list(), data.getData().getPrecautions(), has_insurance, has_time_efficiency_fluctuate_price).show(getChildFragmentManager(), "edit");
        }
    }

    @Override
    public void ProjectFaultsFailed(int errorCode, String failedMsg) {
        loadingDialog.dismiss();
        MyToast.showContent(failedMsg);
    }

    @Override
    public void getGradOrderInfoSucceed(GradOrderInfoData data) {
        if (data.getData() != null) {
            // Can be null, and then a grab tap goes straight to the undertake check with no tips
            // dialog.
            grabOrderTips = data.getData().getGrab_order_tips();
            // Revealed only after info arrives; the failure callback hides it again.
            headerView.setVisibility(View.VISIBLE);
            upDateHeadView(data.getData());
        }
    }

    private void upDateHeadView(GradOrderInfoData.DataData dataData) {
        // Only the first banner image is loaded; with no banners the image view keeps whatever it
        // showed before.
        if (dataData.getBanner_imgs() != null && dataData.getBanner_imgs().size() > 0) {
            Glide.with(GradOrderFragment.this).load(dataData.getBanner_imgs().get(0)).into(ivBannerImg);
        }
        // Rebuilt every time info arrives, replacing the field that the remark tap shows, so the
        // text always matches the latest response.
        customDialog = new CustomDialog(getActivity());
        customDialog.setTitle("抢单说明");
        customDialog.setMessageText(dataData.getRemark());
        customDialog.setMessageGravity(Gravity.LEFT);
        customDialog.setRightTextColor(getActivity(), R.color.ColorD);
        // A single acknowledgment button; it only closes the dialog.
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
            }
        });
    }

    @Override
    public void getGradOrderInfoFailed(int errorCode, String failedMsg) {
        headerView.setVisibility(View.GONE);
    }

    @Override
    public void checkOrderIsUndertakeSucceed(OrderIsUndertakeData data) {
        loadingDialog.dismiss();
        // When the response lacks company data nothing follows: loading is already dismissed and
        // no grab is sent.
        if (data.getData() != null && data.getData().getWarranty_alliance_companies() != null) {
            // is_undertake "0" asks the user to confirm, naming the company; any other value grabs
            // at once.
            if (data.getData().getWarranty_alliance_companies().getIs_undertake().equalsIgnoreCase("0")) {
                showOrderIsUndertakeDialog(data.getData().getWarranty_alliance_companies().getName());
            } else {
                gradOrderRequest();
            }
        }
    }

    @Override
    public void checkOrderIsUndertakeFailed(int errorCode, String failedMsg) {
        loadingDialog.dismiss();
        MyToast.showContent(failedMsg);
    }

    private void showOrderIsUndertakeDialog(String name) {
        // A local dialog, separate from the explanation dialog in the field of the same name.
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setMessageText(String.format("这是一张来自%s的工单，请仔细阅读服务价格与服务标准，是否继续抢单？", name));
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
                // Confirming leads to the same grab request as an undertaken order.
                gradOrderRequest();
            }
        });
        customDialog.show();
    }

    private void gradOrderRequest() {
        loadingDialog.show();
        // Copies the id and number here so that a later price tap, which overwrites orderData,
        // cannot change the order used for the agreement retry or reported in finish_struggle.
        orderId = orderData.getId();
        orderOrno = orderData.getOrno();
        myOrderPresenter.getOrderGrad(orderId, "");
    }
}
