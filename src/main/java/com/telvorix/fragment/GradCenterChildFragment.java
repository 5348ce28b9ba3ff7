/*
 * Shows one tab of grab-able work orders as a paged pull-to-refresh list, filtered by the order
 * status given to newInstance. Every reload goes through refreshData, which shows the loading
 * dialog, asks the presenter for a page of ten and posts an UpdateOrderTab event. The presenter
 * answers through getWorkOrderListSucceed or getWorkOrderListFailed, which replace or append rows
 * and then settle the list and empty view in updateList. currentPage and canLoadMore are shared by
 * pull-down, pull-up, the RxBus subscription and the public refresh methods. Tapping a row's price
 * button stores the row in orderData and requests its faults, whose reply opens a dialog built
 * from that row's tag map.
 */
package com.telvorix.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.WorkerGradCenterListAdapter;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.entity.RxBusUpDateListData;
import com.telvorix.entity.UpdateOrderTab;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.OrderGradFailDialog;
import com.telvorix.widget.OrderGradSuccessDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

@Deprecated
public class GradCenterChildFragment extends BasePresenterFragment implements MyOrderContract.IWorkOrderView,MyOrderContract.IProjectFaultsView {
     @BindView(R.id.main_pull_refresh_lv)
     PullToRefreshListView listview;
     @BindView(R.id.ly_tool)
     FrameLayout ly_tool;
     @BindView(R.id.ly_default)
     LinearLayout lyDefault;
     /**
      * Created in initView and cancelled in onDestroyView, so refresh events stop reaching this
      * fragment once its view is gone.
      */
     private Subscription rxBusUpDateListData;// 列表刷新事件订阅
     /**
      * Owns the empty and help views inside ly_tool; initView must set it up before showEmpty,
      * showHelpCenter or control are called in updateList.
      */
     private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
     private MyOrderPresenter myOrderPresenter;
     /**
      * Set only after a successful page with rows; it stays false until then, so an early pull-up
      * just shows the no-more message.
      */
     private boolean canLoadMore;                               //是否可以加载更多
     /**
      * One-based page number; 1 means the next response replaces the rows, anything higher means
      * it is appended.
      */
     private int currentPage = 1;
     private int SUCCEED = 1;
     private WorkerGradCenterListAdapter adapter;
     private String orderStatus;
     private LoadingDialog dialog;
     private UserInfo currentUserInfo;
     private String orderGradId;
     private String agreeStatus;
     private static final int WORKER_GRAD_QUEST = 100;
     private String grabTaskId;
     /**
      * Passed unchanged as the second argument of every project-faults request.
      */
     private String type = "1";
     /**
      * The row whose price button was tapped last; projectFaultsSucceed reads its tag, so it must
      * be set before showSystemPrice sends the request.
      */
     private WorkOrderData.DataEntity.DataListEntity orderData;

     @Override
     protected IPresenter[] getPresenters() {
          return new IPresenter[]{myOrderPresenter};
     }

     @Override
     protected void onInitPresenters() {
          myOrderPresenter = new MyOrderPresenter();
          myOrderPresenter.init(this);
     }

     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
     }

     /**
      * The status is stored under "order_status" and read back in initView; without arguments
      * orderStatus stays null and is sent as null.
      */
     public static GradCenterChildFragment newInstance(String orderStatus) {
          GradCenterChildFragment f = new GradCenterChildFragment();
          Bundle args = new Bundle();
          args.putString("order_status", orderStatus);
          f.setArguments(args);
          return f;
     }

     @Override
     protected void initView() {
          // Created before the first refreshData, since every request shows this dialog.
          dialog = new LoadingDialog.Builder(getActivity()).setShowMessage(false).setCancelable(true).create();
          pullToRefreshUtil.initView(getActivity(), ly_tool);
          currentUserInfo = AppApplication.getCurrentUserInfo();
          Bundle arg = getArguments();
          if (arg != null) {
               orderStatus = arg.getString("order_status");
          }

          // The first request goes out with currentPage at 1, so its response replaces whatever
          // the adapter holds.
          refreshData(currentPage);
          initAdapter();


          // Reloads from page 1, so the response replaces the list.
          rxBusUpDateListData = RxBus.getDefault().toObservable(RxBusUpDateListData.class)
                  .subscribe(new Action1<RxBusUpDateListData>() {
                       @Override
                       public void call(RxBusUpDateListData rxBusUpDateListData) {
                            Log.d("RxBusUpDateListData", "RxBusUpDateListData: ==刷新");
                            currentPage = 1;
                            refreshData(currentPage);
                       }
                  }, new Action1<Throwable>() {
                       @Override
                       public void call(Throwable throwable) {

                       }
                  });
     }

     @Override
     public void onDestroyView() {
          if (rxBusUpDateListData != null) {
               rxBusUpDateListData.unsubscribe();
               rxBusUpDateListData = null;
          }
          super.onDestroyView();
     }

     @Override
     protected int getLayoutID() {
          return R.layout.fragment_center_child;
     }


     /**
      * The help row opens a web page with the grab-help URL from the user info read in initView; a
      * tap on the empty layout reloads page 1.
      */
     @OnClick({R.id.ly_default, R.id.ll_help_center})
     public void onClick(View v) {
          Bundle bundle = new Bundle();
          switch (v.getId()) {
          case R.id.ll_help_center://帮助中心_抢单帮助
              bundle.putString("title", "抢单帮助");
              bundle.putString("is_data", "1");
              bundle.putString("url", currentUserInfo.getGrad_help_url());
              ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
               break;
               case R.id.ly_default:
                    currentPage = 1;
                    refreshData(currentPage);
                    break;
          }
     }

     /**
      * 更新抢单状态
      *
      * @param rxBus 抢单实体类
      */
     public void updateInfo(RxBusOrderGradData rxBus) {
          // Public entry point that forwards unchanged to updateGradInfo.
          updateGradInfo(rxBus);
     }

     /**
      * 刷新列表
      */
     public void updateRefreshData() {
          currentPage = 1;
          refreshData(currentPage);
     }

     /**
      * 更新抢单状态
      *
      * @param rxBus 抢单相关数据
      */
     private void updateGradInfo(RxBusOrderGradData rxBus) {
          String orderGradStatus = rxBus.getOrder_grad_status();
          String content = rxBus.getContent();
          // The grab id and task id are kept from the latest event before the status is examined.
          orderGradId = rxBus.getOrder_grad_id();
          grabTaskId = rxBus.getGrab_task_id();
          switch (orderGradStatus) {
               // Status "1" reloads page 1 and shows the success dialog, "2" shows a failure
               // dialog whose button only closes it, and any other status shows the event's
               // content as a long toast when it is not empty.
               case "1": //抢单成功，刷新列表并弹出成功提示
                    currentPage = 1;
                    refreshData(1);
                    OrderGradSuccessDialog successDialog = new OrderGradSuccessDialog(getActivity());
                    successDialog.setContent(rxBus.getAppointment_performance_end_time(),rxBus);
                    successDialog.show();
                    break;
               case "2":
                    final OrderGradFailDialog failDialog = new OrderGradFailDialog(getActivity());
                    failDialog.setGradButton(new DialogInterface.OnClickListener() {

                         @Override
                         public void onClick(DialogInterface arg0, int arg1) {
                              failDialog.dismiss();
                         }
                    });
                    failDialog.show();
                    break;
               default:
                    if (rxBus.getContent() != null && !TextUtils.isEmpty(rxBus.getContent())) {
                         MyToast.showToastLong(getActivity(), rxBus.getContent());
                    }
                    break;
          }
     }

     private void refreshData(int page) {
          dialog.show();
          // Only the status filter and paging are set; the remaining filters go as null, with ten
          // rows per page, the size assumed by the load-more check.
          myOrderPresenter.getWorkOrderList(orderStatus,null,null,null,null,null,null,null,null,null,null,null,null,null,page,10);
          // Posted on every request, so pull-down, load-more and event refreshes all notify the
          // order tabs.
          RxBus.getDefault().post(new UpdateOrderTab());
     }

     /**
      * Order ids the worker has opened, each mapped to "1"; the adapter gets this same map, so
      * notifyDataSetChanged redraws the opened rows.
      */
     HashMap<String, String> clicks = new HashMap<>();

     private void initAdapter() {
          adapter = new WorkerGradCenterListAdapter(getActivity());
          adapter.setClicks(clicks);
          listview.setAdapter(adapter);

          listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
               @Override
               public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    currentPage = 1;
                    refreshData(currentPage);
               }

               @Override
               public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (canLoadMore) {
                         // The page is advanced before the response; a failed request steps it
                         // back.
                         currentPage++;
                         refreshData(currentPage);
                    } else {
                         // With no further page the spinner is stopped after one second and the
                         // no-more message is shown, with currentPage left unchanged.
                         new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                   listview.onRefreshComplete();
                                   MyToast.showContent("没有更多可以加载");
                              }
                         }, 1000);
                    }
               }
          });


          listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list counts its header row in position, so one is subtracted to index
                    // the adapter's rows.
                    WorkOrderData.DataEntity.DataListEntity  entity = adapter.getDataSource().get(position - 1);
                    WorkOrderData.DataEntity.DataListEntity.GradBean grad = entity.getGrad();
                    // Rows still in the priority-grab phase, with a non-empty priority time,
                    // ignore the tap; the others are marked opened and open the detail screen.
                    if (grad==null||grad.getWorker_priority_grad_order() == null ||
                            TextUtils.isEmpty(grad.getWorker_priority_grad_order().getTime())){
                         //当前不属于优先抢单阶段,可以进去
                         clicks.put(entity.getId(),"1");
                         adapter.notifyDataSetChanged();
                         ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").
                                 withString("order_id", entity.getId()).withString("onclick","1").navigation();
                    }
               }
          });

          adapter.setGradCenterOnClickListener(new WorkerGradCenterListAdapter.GradCenterOnClickListener() {
               @Override
               public void onGradClick(WorkOrderData.DataEntity.DataListEntity entity) {
                    goWorkerOrderGrad(entity);
               }

               @Override
               public void onCoinsurancePriceClick(WorkOrderData.DataEntity.DataListEntity entity) {
                    orderData = entity;
                    showSystemPrice(entity.getId());
               }
          });
     }

     private void goWorkerOrderGrad(WorkOrderData.DataEntity.DataListEntity entity) {
          WorkOrderData.DataEntity.DataListEntity.GradBean grad = entity.getGrad();
          // Same phase check as a row tap, but a row in the priority phase shows its priority time
          // as a toast instead of opening.
          if (grad != null && grad.getWorker_priority_grad_order() != null && !TextUtils.isEmpty(grad.getWorker_priority_grad_order().getTime())) {
               MyToast.showContent(grad.getWorker_priority_grad_order().getTime());
          } else {
               clicks.put(entity.getId(),"1");
               adapter.notifyDataSetChanged();
               ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").
                       withString("order_id", entity.getId()).withString("onclick","1").navigation();
          }
     }

     private void showSystemPrice(String orderId) {
          dialog.show();
          myOrderPresenter.getProjectFaults(orderId, type);
     }


     @Override
     public void getWorkOrderListSucceed(WorkOrderData data) {
          dialog.dismiss();
          // A null body or a null data part leaves the rows untouched and only finishes the
          // refresh in updateList.
          if (data != null && data.getData() != null) {
               int count = data.getData().getCount();
               if (data.getData().getData_list() != null) {
                    if (currentPage == 1) {
                         adapter.update(data.getData().getData_list());
                    } else {
                         adapter.addData(data.getData().getData_list());
                    }
                    // Load-more stops once loaded rows reach the server count: with a count of 25,
                    // pages of 10, 10 and 5 give 25 and stop.
                    if (adapter.getDataSource().size() >= data.getData().getCount()) {
                         canLoadMore = false;
                    } else {
                         canLoadMore = true;
                    }
               } else {
                    // A null list on page 1 empties the adapter; on a later page the rows and
                    // canLoadMore are kept.
                    if (currentPage == 1) {
                         adapter.clear();
                    }
               }
          }
          updateList();
     }

     private void updateList() {
          if (dialog!=null){
               dialog.dismiss();
          }

          // Ending the pull spinner is delayed by half a second.
          new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                    listview.onRefreshComplete();
               }
          }, 500);

          // An empty list turns load-more off and shows the empty message with a grab-help link;
          // otherwise the util is told the load succeeded.
          if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
               canLoadMore = false;
               pullToRefreshUtil.setDefaultBackgroundColor(getActivity().getResources().getColor(R.color.c_ffefc8));
               pullToRefreshUtil.showEmpty("抱歉您来迟了！\n工单已被抢光，下次一定要抓紧哦～", R.drawable.img280_default08);
               pullToRefreshUtil.showHelpCenter(true,"抢单帮助");
          } else {
               pullToRefreshUtil.control(SUCCEED, 0);
          }

     }

     @Override
     public void getWorkOrderListFailed(int code, String msg) {
          // The page is stepped back and the refresh ended; the rows already shown stay.
          updateList();
          // The guard keeps currentPage at one or above.
          if (currentPage > 1) {
               currentPage--;
          }
     }

     @Override
     public void projectFaultsSucceed(ProjectFaultsData data) {
          dialog.dismiss();
          if (data != null) {
               // The tag is read as a Gson map; insurance stays "" unless its insurance_type entry
               // has type "1" or "2", and isTime is true only when time_efficiency_fluctuate_price
               // has type "1".
               LinkedTreeMap tag= (LinkedTreeMap) orderData.getTag();
               String insurance="";
               if(tag.get("insurance_type")!=null){
                    LinkedTreeMap map= (LinkedTreeMap) tag.get("insurance_type");
                    if(map.get("type").equals("1")){
                         insurance="1";
                    }else if(map.get("type").equals("2")){
                         insurance="2";
                    }
               }
               boolean isTime=false;
               if(tag.get("time_efficiency_fluctuate_price")!=null){
                    LinkedTreeMap map= (LinkedTreeMap) tag.get("time_efficiency_fluctuate_price");
                    if(map.get("type").equals("1")){
                         isTime=true;
                    }
               }
               // The fault list, precautions and the two flags go to the dialog, shown under the
               // child fragment manager with the tag "edit".
               FaultsDialogFragmentNew.newInstance( data.getData().getData_list(), data.getData().getPrecautions(),insurance,isTime).show(getChildFragmentManager(), "edit");
          }

     }

     @Override
     public void ProjectFaultsFailed(int code, String msg) {
          // A failed fault request only hides the loading dialog and shows the server message.
          dialog.dismiss();
          MyToast.showContent(msg);
     }
}
