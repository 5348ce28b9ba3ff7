/*
 * Shows a list of work-order locations split into today, tomorrow and other sections, each a
 * non-scrolling RecyclerView with its own adapter. initView reads the current order's id,
 * coordinates, address and nearby count from the intent, shows a loading dialog, hides all three
 * sections, then asks the presenter for locations. The presenter answers through
 * getOrderLocationsSucceed or getOrderLocationsFailed, and both dismiss the dialog. On success the
 * today and tomorrow sections are always shown, with a placeholder when empty. The others section
 * shows a single entry built from the intent data only when an order id was given and that id is
 * in neither list. Tapping any entry other than the current order posts it on RxBus and closes the
 * screen.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.OrderLocationRecyclerAdapter;
import com.telvorix.entity.OrderLocationData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderLocationActivity extends BasePresenterActivity implements MyOrderContract.IOrderLocationsView
        , OrderLocationRecyclerAdapter.OnItemClickListener{

    /**
     * Assigned in onInitPresenters; getPresenters reads the field at call time, so a call made
     * before that would put null in the array.
     */
    private MyOrderPresenter myOrderPresenter;

    /**
     * lat, lon and nearByCount come from the intent and are used only to build the fallback others
     * entry; currentAddress and orderId are also handed to every adapter.
     */
    private String lat;
    private String lon;
    /**
     * Falls back to 0 when the intent has no nearByCount extra.
     */
    private int nearByCount;
    private String currentAddress;
    private String orderId;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ll_today)
    View llToday;
    @BindView(R.id.ll_today_none)
    View llTodayNone;
    @BindView(R.id.rv_today)
    RecyclerView rvToday;
    private OrderLocationRecyclerAdapter todayAdapter;

    @BindView(R.id.ll_tomorrow)
    View llTomorrow;
    @BindView(R.id.ll_tomorrow_none)
    View llTomorrowNone;
    @BindView(R.id.rv_tomorrows)
    RecyclerView rvTomorrows;
    private OrderLocationRecyclerAdapter tomorrowAdapter;

    @BindView(R.id.ll_others)
    View llOthers;
    @BindView(R.id.ll_others_none)
    View llOthersNone;
    @BindView(R.id.rv_others)
    RecyclerView rvOthers;
    private OrderLocationRecyclerAdapter othersAdapter;

    /**
     * Shown in initView and dismissed in both presenter callbacks, so it stays up until the
     * request either succeeds or fails.
     */
    private Dialog loadingDialog;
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
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_location);
        currentAddress = getIntent().getStringExtra("currentAddress");
        // Any of these extras may be absent and read as null; a null orderId is later treated as
        // empty and leads to no others entry.
        orderId = getIntent().getStringExtra("orderId");
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        nearByCount = getIntent().getIntExtra("nearByCount",0);
        Log.i("xxx",String.valueOf(orderId));
        title.setText("工单位置");

        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        loadingDialog.show();

        // The adapters must exist before the request goes out, because the success callback fills
        // them.
        initTodayView();
        initTomorrowView();
        initOthersView();
        myOrderPresenter.getOrderLocations();
    }

    private void initTodayView(){
        // The layout manager refuses vertical scrolling and nested scrolling is off, so the list
        // itself never scrolls vertically.
        rvToday.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // 直接禁止进行垂直滚动
                return false;
            }
        });
        rvToday.setNestedScrollingEnabled(false);
        rvToday.setHasFixedSize(true);
        rvToday.setFocusable(false);
        todayAdapter = new OrderLocationRecyclerAdapter(this);
        todayAdapter.setOnItemClickListener(this);
        rvToday.setAdapter(todayAdapter);
        // The section stays hidden until a response arrives, so the user sees no empty placeholder
        // while loading.
        llToday.setVisibility(View.GONE);
    }

    private void initTomorrowView(){
        rvTomorrows.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // 直接禁止进行垂直滚动
                return false;
            }
        });
        rvTomorrows.setNestedScrollingEnabled(false);
        rvTomorrows.setHasFixedSize(true);
        rvTomorrows.setFocusable(false);
        tomorrowAdapter = new OrderLocationRecyclerAdapter(this);
        tomorrowAdapter.setOnItemClickListener(this);
        rvTomorrows.setAdapter(tomorrowAdapter);
        llTomorrow.setVisibility(View.GONE);
    }

    private void initOthersView(){
        rvOthers.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // 直接禁止进行垂直滚动
                return false;
            }
        });
        rvOthers.setNestedScrollingEnabled(false);
        rvOthers.setHasFixedSize(true);
        rvOthers.setFocusable(false);
        othersAdapter = new OrderLocationRecyclerAdapter(this);
        othersAdapter.setOnItemClickListener(this);
        rvOthers.setAdapter(othersAdapter);
        llOthers.setVisibility(View.GONE);
    }

    /**
     * Once a response arrives the section is always made visible, and a null or empty list shows
     * the placeholder instead of the list. The server-side count, not the list size, sets the
     * adapter's last flag when it is above 5: count 6 gives true, count 5 gives false.
     */
    private void changeTodayView(List<OrderLocationData.DataEntity> data,int count){
        llToday.setVisibility(View.VISIBLE);

        if(data != null && data.size() != 0){
            llTodayNone.setVisibility(View.GONE);
            rvToday.setVisibility(View.VISIBLE);
            todayAdapter.setEntity(data,currentAddress,orderId,count > 5 ? true :false);
        }else {
            llTodayNone.setVisibility(View.VISIBLE);
            rvToday.setVisibility(View.GONE);
        }
    }

    private void changeTomorrowView(List<OrderLocationData.DataEntity> data,int count){
        llTomorrow.setVisibility(View.VISIBLE);
        if(data != null && data.size() != 0){
            llTomorrowNone.setVisibility(View.GONE);
            rvTomorrows.setVisibility(View.VISIBLE);
            tomorrowAdapter.setEntity(data,currentAddress,orderId,count > 5 ? true :false);
        }else {
            llTomorrowNone.setVisibility(View.VISIBLE);
            rvTomorrows.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike today and tomorrow, an empty or null list hides the whole section, placeholder
     * included, and the flag passed to the adapter is always false.
     */
    private void changeOthersView(List<OrderLocationData.DataEntity> data){
        if(data != null && data.size() != 0){
            llOthers.setVisibility(View.VISIBLE);
            llOthersNone.setVisibility(View.GONE);
            rvOthers.setVisibility(View.VISIBLE);
            othersAdapter.setEntity(data,currentAddress,orderId,false);
        }else {
            llOthers.setVisibility(View.GONE);
            llOthersNone.setVisibility(View.GONE);
            rvOthers.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderLocationsSucceed(OrderLocationData result) {

        // result itself is used without a null check; only its data and sections are checked.
        loadingDialog.dismiss();
        // A missing data object or missing section becomes a null list with count 0, which shows
        // that section's placeholder.
        changeTodayView(result.getData() == null || result.getData().getToday() == null ? null :result.getData().getToday().getData_list()
                , result.getData() == null || result.getData().getToday() == null ? 0 : result.getData().getToday().getCount());

        changeTomorrowView(result.getData() == null || result.getData().getTomorrow() == null ? null :result.getData().getTomorrow().getData_list()
                , result.getData() == null || result.getData().getTomorrow() == null ? 0 : result.getData().getTomorrow().getCount());

        // With a null orderId, checkData finds no match and returns false, so control reaches the
        // isEmpty branch below.
        if(checkData(orderId,result)){
            //如果明日、今日已经包含了orderid对应的数据，others则不作任何处理
            changeOthersView(null);
        }else {
            if(TextUtils.isEmpty(orderId)){
                //没有orderid，others则不作任何处理
                changeOthersView(null);
            }else {

                //没有包含orderId，others要用到订单的相关数据
                List<OrderLocationData.DataEntity> list = new ArrayList<>();
                // Builds the one fallback entry from the intent values, so the current order still
                // appears under others when the server lists it in neither today nor tomorrow.
                OrderLocationData.DataEntity orderEntity = new OrderLocationData.DataEntity();
                orderEntity.setLat(lat);
                orderEntity.setLng(lon);
                orderEntity.setId(orderId);
                orderEntity.setAddress(currentAddress);
                orderEntity.setNearby_order_num(nearByCount);

                list.add(orderEntity);
                changeOthersView(list);
            }
        }
    }

    /**
     * Returns true if any entry in today's or tomorrow's list has an id equal to orderId. The
     * loops do not stop at a match, so every entry is scanned, and a section without data is
     * skipped.
     */
    private boolean checkData(String orderId,OrderLocationData data){
        boolean isContain = false;
        if(data.getData() != null && data.getData().getToday() != null){
            List<OrderLocationData.DataEntity> list = data.getData().getToday().getData_list();
            for(OrderLocationData.DataEntity dataEntity : list){
                if(dataEntity.getId().equals(orderId)){
                    isContain = true;
                }
            }
        }

        if(data.getData() != null && data.getData().getTomorrow() != null){
            List<OrderLocationData.DataEntity> list = data.getData().getTomorrow().getData_list();
            for(OrderLocationData.DataEntity dataEntity : list){
                Log.i("xxx","tomorrow:" + dataEntity.getId());
                if(dataEntity.getId().equals(orderId)){
                    isContain = true;
                }
            }
        }
        return isContain;
    }

    @Override
    public void getOrderLocationsFailed(int code, String message) {
        // On failure the server message is shown as a toast, and all three sections stay hidden
        // from initView.
        loadingDialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onClick(OrderLocationData.DataEntity entity) {
        // Tapping the current order does nothing, so the screen stays open.
        if(!TextUtils.isEmpty(orderId) && orderId.equals(entity.getId())){
            return;
        }
        // Posts the chosen entity to whatever subscribes to it on RxBus, then closes this screen.
        RxBus.getDefault().post(entity);
        finish();
    }
}
