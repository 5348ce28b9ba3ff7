/*
 * Runs the screen where a worker applies for an extra-distance fee on an order, using order data,
 * addresses, coordinates, distances and feature flags passed in the launching Intent. It shows the
 * charge computed from those distances, then plans a driving route on the Baidu map from the
 * worker's start point to the user's address. Once the map has settled on that route it snapshots
 * the map with the address panel, saves the image, then plans and snapshots the factory route the
 * same way. On submit the worker image is uploaded first, then the factory image, and both
 * returned server paths plus the remark go to putExceedDistance; success closes the screen with
 * RESULT_OK.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CheckApplyRemoteData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.overlayutil.DrivingRouteOverlay;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.CompressUtils;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Acts as its own listener for route search results and for the result of submitting the
 * extra-distance request; the upload and snapshot steps are chained through callbacks and shared
 * fields, so their order matters.
 */
public class ApplyRemoteActivity extends BasePresenterActivity implements OnGetRoutePlanResultListener, MyOrderContract.IPutExceedDistanceView {
    public String TAG = "ApplyRemoteActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_start_point_address)
    TextView tvStartPointAddress;
    @BindView(R.id.tv_drive_distance)
    TextView tvDriveDistance;
    @BindView(R.id.tv_base_distance)
    TextView tvBaseDistance;
    @BindView(R.id.tv_exceed_cost)
    TextView tvExceedCost;
    @BindView(R.id.tv_apply_fee)
    TextView tvApplyFee;
    @BindView(R.id.ed_apply)
    EditText edApply;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_apply)
    ImageView ivApply;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_star)
    TextView tvStar;

    @BindView(R.id.ll_geography)
    LinearLayout llGeography;
    @BindView(R.id.ll_map)
    LinearLayout llMap;


    /**
     * Returns the current presenter fields; until onInitPresenters has assigned them, both entries
     * are null.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{commonPresenter, myOrderPresenter};
    }

    private CommonPresenter commonPresenter;
    private MyOrderPresenter myOrderPresenter;


    private BaiduMap mBaidumap;
    private RoutePlanSearch mSearch = null;
    private DrivingRoutePlanOption mDrivingRoutePlanOption;
    /**
     * Starts false, so initMap selects ROUTE_PATH unless this is changed before initMap runs.
     */
    private boolean mTrafficPolicy = false;

    /**
     * Both presenters are bound to this activity, which receives their view callbacks such as
     * putExceedDistanceSucceed.
     */
    @Override
    protected void onInitPresenters() {
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_remote);

        // Must be found before initTextData, which writes the order number into this watermark.
        mWatermark = findViewById(R.id.watermark_view);
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("申请远程");
        tvRightTxt.setText("在线客服");
        // Not cancelable, so the user waits while routes are planned and snapshotted; it is
        // dismissed on a route error or after the factory snapshot is saved.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        initScrollHandler();
        initTextData();
        // initMap assigns mBaidumap and mSearch, so it has to run before the listener below is
        // attached and before any route search starts.
        initMap();
        dialog.show();
        mBaidumap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                Log.d(TAG, "onMapStatusChangeStart: MapStatus==");
            }

            // Stores the SDK's reason code for the change that is starting; the finish callback
            // reads it to decide whether to snapshot.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                chanStatus = i;
                Log.d(TAG, "onMapStatusChangeStart: MapStatus==i==" + i);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                Log.d(TAG, "onMapStatusChange: mapStatus");
            }

            /**
             * 地图状态改变结束
             *
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                Log.d(TAG, "onMapStatusChangeFinish: mapStatus");
                // A snapshot is taken only when the last change-start reason code is 3 and a
                // worker or factory route is current; otherwise a finished map change leaves the
                // images as they are.
                if ((chanStatus == 3) && (selectSearchType == WORKER_SEARCH_TYPE || selectSearchType == FACTORY_SEARCH_TYPE)) {
                    snapshotMap();
                }
            }
        });
        //先规划人员路线
        getMapWorkerPicture(startAddress, userAddress, driveDistance, startLat, startLng, WORKER_SEARCH_TYPE);
    }

    /**
     * Lets the remark box scroll its own text inside a scrolling parent.
     */
    private void initScrollHandler() {
        edApply.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (edApply.canScrollVertically(1) || edApply.canScrollVertically(-1)) {
                    // While the text can still scroll either way, the parent is told not to steal
                    // the gesture; the hold is released on ACTION_UP.
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves normal EditText handling such as cursor placement and
                // scrolling in place.
                return false;
            }
        });
    }

    private String orderId;
    private String warranty_alliance_company_name;
    private String warranty_alliance_company_id;
    private String startAddress;
    private String userAddress;
    private String driveDistance;
    private String startLat;
    private String startLng;
    /**
     * The user's coordinates are the end point of both the worker and the factory route.
     */
    private String endLat;
    private String endLng;

    /**
     * Factory route inputs, used only after the worker snapshot is saved.
     */
    private String factoryStartAddress;
    private String factoryStartLng;
    private String factoryStartLat;
    private String factoryDriveDistance;

    private CheckApplyRemoteData remoteData;
    private String orderNumber;

    /**
     * Reads every Intent extra into fields and labels, computes the displayed fee and applies
     * feature flags. driveDistance, baseDistance and exceedCost must parse as numbers, and
     * remote_data must be present, or this throws.
     */
    private void initTextData() {
        orderId = getIntent().getStringExtra("order_id");//工单id
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");//联保公司名称
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");//联保公司id
        startAddress = getIntent().getStringExtra("start_point_address");//人员起点位置
        userAddress = getIntent().getStringExtra("user_address");
        driveDistance = getIntent().getStringExtra("drive_distance");//单位公里
        String baseDistance = getIntent().getStringExtra("base_distance");//单位公里
        String exceedCost = getIntent().getStringExtra("exceed_cost");//超出部分的费用
        orderNumber = getIntent().getStringExtra("order_number");//工单编号
        if (!TextUtils.isEmpty(orderNumber)) {
            mWatermark.setWorkOrderNumber(orderNumber);
        }
        startLat = getIntent().getStringExtra("start_lat");
        startLng = getIntent().getStringExtra("start_lng");
        endLat = getIntent().getStringExtra("end_lat");// 用户地址纬度
        endLng = getIntent().getStringExtra("end_lng");// 用户地址经度

        factoryStartAddress = getIntent().getStringExtra("factory_start_point_address");//工厂起点位置
        factoryStartLng = getIntent().getStringExtra("factory_start_lng");
        factoryStartLat = getIntent().getStringExtra("factory_start_lat");
        factoryDriveDistance = getIntent().getStringExtra("factory_drive_distance");//单位公里

        // Its getData() is checked for null here and on submit, but the object itself is used
        // without a check.
        remoteData = (CheckApplyRemoteData) getIntent().getSerializableExtra("remote_data");
        List<OrderFunCheckBean> list = (List<OrderFunCheckBean>) getIntent().getSerializableExtra("order_rule_check");
        tvStartPointAddress.setText(startAddress);
        tvUserAddress.setText(userAddress);
        tvDriveDistance.setText(driveDistance + " 公里");
        tvBaseDistance.setText(baseDistance + " 公里");
        tvExceedCost.setText(exceedCost + " 元/公里");

        // Fee is (drive - base) × rate; for drive "32.5", base "30" and rate "2" that is 2.5 × 2 =
        // 5.0. A drive shorter than the base gives a negative value, shown as it is.
        double exceedDistance = (Double.valueOf(driveDistance) - Double.valueOf(baseDistance));
        double applyFee = exceedDistance * Double.valueOf(exceedCost);
        // Rounded to a whole number before ".00元" is appended, so 4.4 becomes "4.00元" and 4.5
        // becomes "5.00元".
        long applyInt = Math.round(applyFee);
        tvApplyFee.setText(applyInt + ".00元");

        // Flag "p25" toggles the online-service text and "p16" the report button; when a flag is
        // absent the view keeps its current visibility, and initView has already made the service
        // text visible.
        OrderFunCheckBean orderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(list, "p25");
        if (orderFunCheckBean != null) {
            if (orderFunCheckBean.getIs_open().equalsIgnoreCase("1")) {
                tvRightTxt.setVisibility(View.VISIBLE);
            } else {
                tvRightTxt.setVisibility(View.GONE);
            }
        }
        OrderFunCheckBean reportOrderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(list, "p16");
        if (reportOrderFunCheckBean != null) {
            if (reportOrderFunCheckBean.getIs_open().equalsIgnoreCase("1")) {
                tvReport.setVisibility(View.VISIBLE);
            } else {
                tvReport.setVisibility(View.GONE);
            }
        }
        // The star marks the remark as required; the submit handler enforces the same is_apply ==
        // "1" rule.
        if (remoteData.getData() != null && remoteData.getData().getIs_apply().equalsIgnoreCase("1")) {
            tvStar.setVisibility(View.VISIBLE);
        } else {
            tvStar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Disables pinch zoom so user zooming cannot trigger the snapshot logic, and prepares one
     * shared driving option that favours shortest time.
     */
    private void initMap() {
        mBaidumap = mMapView.getMap();
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        mBaidumap.getUiSettings().setZoomGesturesEnabled(false);
        //构造DrivingRoutePlanOption对象
        mDrivingRoutePlanOption = new DrivingRoutePlanOption();
        mDrivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
        if (mTrafficPolicy) {
            mDrivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        } else {
            mDrivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * The map view is paused before the activity, the reverse of onResume.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * The route search is released before the map view is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Shared loading dialog, shown across the whole route-and-snapshot chain and the upload chain.
     */
    private LoadingDialog dialog;
    /**
     * 人员路线
     */
    public static final int WORKER_SEARCH_TYPE = 1;
    /**
     * 工厂路线
     */
    public static final int FACTORY_SEARCH_TYPE = 2;
    private int index = 0;
    /**
     * Holds the reason code from the most recent onMapStatusChangeStart with a reason.
     */
    private int chanStatus;
    /**
     * Tells the finish listener and snapshotMap which route is on screen, and so which file the
     * next snapshot goes to.
     */
    private int selectSearchType = WORKER_SEARCH_TYPE;

    /**
     * Updates the header labels for the route and records its type before starting the search,
     * because the snapshot callback later reads selectSearchType to decide what to do next.
     */
    public void getMapWorkerPicture(String startAddr, String endAddr, String distance, String latS, String lngS, int searchType) {//WORKER_SEARCH_TYPE：人员路线   FACTORY_SEARCH_TYPE：工厂路线
        Log.d(TAG, "getMapWorkerPicture");
        tvStartAddress.setText(startAddr);
        tvEndAddress.setText(endAddr);
        tvDistance.setText("距离" + distance + " km");
        // Set before the search so the map changes caused by drawing this route are attributed to
        // it.
        selectSearchType = searchType;
        searchButtonProcess(latS, lngS);

    }

    /**
     * 发起驾车路线规划搜索
     */
    public void searchButtonProcess(String latS, String lngS) {
        // 清除地图上已有的路线
        mBaidumap.clear();
        // 设置起终点信息
        PlanNode stNode = PlanNode.withLocation(new LatLng(Double.valueOf(latS), Double.valueOf(lngS)));
        // The end point is always the user's coordinates; latS and lngS must parse as doubles.
        PlanNode enNode = PlanNode.withLocation(new LatLng(Double.valueOf(endLat), Double.valueOf(endLng)));
        Log.d(TAG, "mSearch.drivingSearch(mDrivingRoutePlanOption.from(startNode).to(endNode))");
        // The shared option is reused, and from/to replace the previous endpoints; results arrive
        // in onGetDrivingRouteResult.
        mSearch.drivingSearch((mDrivingRoutePlanOption
                .from(stNode).to(enNode)));
    }

    /**
     * Handles the thumbnail preview, the two chat entries and submission.
     */
    @OnClick({R.id.iv_apply, R.id.iv_show, R.id.right_txt, R.id.tv_report, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the thumbnail shows the full-size image; tapping that image hides it again.
            case R.id.iv_apply:
                if (ivShow.getVisibility() == View.GONE) {
                    ivShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_show:
                if (ivShow.getVisibility() == View.VISIBLE) {
                    ivShow.setVisibility(View.GONE);
                }
                break;
            // Both the service text and the report button open the same chat route with the same
            // order extras.
            case R.id.right_txt:
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", orderId)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                        .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                        .navigation();
                break;
            case R.id.tv_report:
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", orderId)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                        .withString("warranty_alliance_company_id", warranty_alliance_company_id).navigation();
                break;
            // Submit runs only when ClickUtil.isFastClick() returns true, which filters repeated
            // taps.
            case R.id.tv_submit:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // When is_apply is "1", an empty or whitespace-only remark blocks the request.
                if (remoteData.getData() != null && remoteData.getData().getIs_apply().equalsIgnoreCase("1") && TextUtils.isEmpty(edApply.getText().toString().trim())) {
                    MyToast.showContent("请填写申请备注");
                    return;
                }
                // With no pop_window data nothing is submitted; with is_need "1" the user confirms
                // in a dialog first; otherwise uploading starts at once.
                if (remoteData.getData() != null && remoteData.getData().getPop_window() != null) {
                    if (remoteData.getData().getPop_window().getIs_need().equalsIgnoreCase("1")) {
                        showNeedPop();
                    } else {
                        // Runs only after the worker snapshot has been saved; before that, the tap
                        // does nothing.
                        if (workerOutFilePath != null && !TextUtils.isEmpty(workerOutFilePath)) {
                            dialog.show();
                            commonPresenter.uploadFile(new File(workerOutFilePath), new CallBack<FileData>() {
                                @Override
                                public void success(FileData fileData) {
                                    super.success(fileData);
                                    // The server path of the worker image is kept here because the
                                    // final request needs it after the factory upload finishes.
                                    workerFilePath = fileData.getData().getSubmit_path();
                                    submitFactoryImg();
                                }

                                @Override
                                public void failure(int code, String msg) {
                                    super.failure(code, msg);
                                    dialog.dismiss();
                                    MyToast.showContent(msg);
                                }
                            });
                        }
                    }
                }
                break;

        }
    }

    /**
     * Second upload step: sends the factory snapshot, then submits both server paths and the
     * trimmed remark. It does nothing if the factory snapshot has not been saved yet.
     */
    private void submitFactoryImg() {
        if (outFactoryFilePath != null && !TextUtils.isEmpty(outFactoryFilePath)) {
            dialog.show();
            commonPresenter.uploadFile(new File(outFactoryFilePath), new CallBack<FileData>() {
                @Override
                public void success(FileData fileData) {
                    super.success(fileData);
                    String remark = edApply.getText().toString().trim();
                    String factoryPath = fileData.getData().getSubmit_path();
                    // The dialog stays up; putExceedDistanceSucceed or putExceedDistanceFailed
                    // dismisses it.
                    myOrderPresenter.putExceedDistance(orderId, workerFilePath, factoryPath, remark);
                }

                @Override
                public void failure(int code, String msg) {
                    super.failure(code, msg);
                    dialog.dismiss();
                    MyToast.showContent(msg);
                }
            });
        }
    }

    /**
     * Shows the server's HTML tip (empty when it has none) with cancel and re-apply buttons;
     * re-apply starts the same upload chain as a direct submit.
     */
    private void showNeedPop() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml(remoteData.getData().getPop_window().getTip_text() == null ? "" : remoteData.getData().getPop_window().getTip_text());
        customDialog.setTitle("提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setRightTextColor(this, R.color.c_2c66ce);
        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("再次申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The outer activity's loading dialog is named explicitly because the click
                // parameter named dialog shadows it.
                if (workerOutFilePath != null && !TextUtils.isEmpty(workerOutFilePath)) {
                    ApplyRemoteActivity.this.dialog.show();
                    commonPresenter.uploadFile(new File(workerOutFilePath), new CallBack<FileData>() {
                        @Override
                        public void success(FileData fileData) {
                            super.success(fileData);
                            workerFilePath = fileData.getData().getSubmit_path();
                            submitFactoryImg();
                        }

                        @Override
                        public void failure(int code, String msg) {
                            super.failure(code, msg);
                            ApplyRemoteActivity.this.dialog.dismiss();
                            MyToast.showContent(msg);
                        }
                    });

                }
                // The confirm dialog closes at once, whether or not an upload was started.
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Handles the driving search result. Each error path dismisses the loading dialog and shows a
     * toast, which also ends the snapshot chain, since no route change occurs.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        Log.d(TAG, "onGetDrivingRouteResult");
        // A null result is treated the same as no route found.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            dialog.dismiss();
            Toast.makeText(ApplyRemoteActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            dialog.dismiss();
            Toast.makeText(ApplyRemoteActivity.this, "起终点或途经点地址有岐义", Toast.LENGTH_SHORT)
                    .show();

            return;
        }
        // Catches every other error code and an empty route list, so the code below runs only with
        // at least one route.
        if (result.error != SearchResult.ERRORNO.NO_ERROR || result.getRouteLines().size() <= 0) {
            dialog.dismiss();
            Toast.makeText(ApplyRemoteActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() > 0) {
                // Only the first route is drawn; its length in metres is converted to kilometres
                // for the log only, with the label keeping the passed distance.
                DrivingRouteLine dr = result.getRouteLines().get(0);
                double distance = (double) dr.getDistance() / 1000;
                Log.d(TAG, "路线距离千里数=: " + distance + "km");
                DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaidumap);
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                // Moving the map to fit the route produces the status change whose finish callback
                // triggers snapshotMap.
                overlay.zoomToSpan();
                mMapView.invalidate();
            }
        }


    }

    /**
     * Captures the current route, saves it, and either moves on to the factory route or ends the
     * chain.
     */
    private void snapshotMap() {
        Log.d(TAG, "snapshotMap: ========selectSearchType" + selectSearchType);
        // Waits 3500 ms for the worker route and 1500 ms for the factory route before
        // snapshotting, so the map has time to finish drawing; the Handler posts to the thread
        // that creates it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBaidumap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap snapshot) {
                        // Combines the map image with the address panel so the saved picture shows
                        // both the route and the addresses.
                        Bitmap bitmap = getMapAndViewScreenShot(snapshot, llMap, mMapView, llGeography);
                        Bitmap afterBitmap = CompressUtils.compressImage(bitmap);
                        if (selectSearchType == WORKER_SEARCH_TYPE) {
                            // The on-screen previews use the uncompressed composite, while the
                            // saved file uses the compressed one.
                            ivApply.setImageBitmap(bitmap);
                            ivShow.setImageBitmap(bitmap);
                            // Type 1 writes the worker file name; the factory route search that
                            // follows then clears the map and draws the new route.
                            workerOutFilePath = saveImageToGallery(afterBitmap, 1);
                            Log.d(TAG, "outFilePath: ==" + workerOutFilePath);
                            // 人员路线截图完成后再规划工厂路线
                            getMapWorkerPicture(factoryStartAddress, userAddress, factoryDriveDistance, factoryStartLat, factoryStartLng, FACTORY_SEARCH_TYPE);
                        } else {
                            // The factory snapshot is the last step, so the loading dialog is
                            // released here.
                            outFactoryFilePath = saveImageToGallery(afterBitmap, 2);
                            Log.d(TAG, "outFactoryFilePath: ==" + outFactoryFilePath);
                            ApplyRemoteActivity.this.dialog.dismiss();
                        }
                    }
                });
            }
        }, selectSearchType == WORKER_SEARCH_TYPE ? 3500 : 1500);
    }

    /**
     * Only driving searches are made, so the remaining result callbacks just log.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        Log.d(TAG, "onGetWalkingRouteResult");
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        Log.d(TAG, "onGetTransitRouteResult");
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        Log.d(TAG, "onGetMassTransitRouteResult");
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        Log.d(TAG, "onGetIndoorRouteResult");
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        Log.d(TAG, "onGetBikingRouteResult");
    }

    /**
     * @param baseResult:
     * @return :
     * @description :提交超出里程成功
     **/
    @Override
    public void putExceedDistanceSucceed(BaseResult baseResult) {
        // RESULT_OK lets the launching screen know the request went through before this screen
        // closes.
        dialog.dismiss();
        MyToast.showContent("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * @param: code:
     * @param: msg:
     * @return : void
     * @description : 提交超出里程失败
     **/
    @Override
    public void putExceedDistanceFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Set up in initView; initTextData writes the order number into it.
     */
    WatermarkView mWatermark;
    /**
     * Server path of the uploaded worker image, filled by the first upload and read when the
     * request is sent.
     */
    private String workerFilePath;
    /**
     * Local factory snapshot file, set when the second snapshot is saved.
     */
    private String outFactoryFilePath;
    /**
     * Local worker snapshot file; submit checks it to know the snapshots have started being saved.
     */
    private String workerOutFilePath;

    /**
     * @param : bitmap:
     * @return : String
     * @description : 图片保存到本地
     **/
    public String saveImageToGallery(Bitmap bitmap, int type) {
        // Writes the bitmap as PNG to a fixed file in the app's external cache folder, type 1 for
        // the worker image and anything else for the factory image. Each call replaces the
        // previous file of that type, and the path is returned even if writing failed.
        File cacheDir = getExternalCacheDir();
        File outFile = new File(cacheDir.getAbsolutePath(), "telvorix_pic");
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        String outFileName = type == 1 ? "map_screenshot.png" : "map_screenshot_factory.png";
        final File file = new File(outFile, outFileName);
        // The old file is removed first so a failed write cannot leave the previous image in its
        // place.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The passed bitmap is recycled here, so callers must not draw it after this call.
            if (bitmap != null && !bitmap.isRecycled()) {
                Log.d(TAG, "saveImageToGallery: bitmap.isRecycled()");
                bitmap.recycle();
                System.gc();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Deletes MediaStore image rows whose DATA column equals the given path; it does not delete
     * the file directly.
     */
    public void deleteSuccess(String path) {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        mContentResolver.delete(mImageUri, MediaStore.Images.Media.DATA + "=?", new String[]{path});
    }

    /**
     * Builds a bitmap the size of wholeContainer, draws the map snapshot at the map view's
     * position, then each extra view's drawing cache at its own position. Positions come from
     * getLeft and getTop, which are relative to each view's parent, so the pieces line up when the
     * views are direct children of wholeContainer.
     */
    public static Bitmap getMapAndViewScreenShot(Bitmap mapBitmap, ViewGroup wholeContainer, MapView mMapView, View... mViews) {
        Bitmap bitmap = Bitmap.createBitmap(wholeContainer.getWidth(), wholeContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // draw map to canvas
        canvas.drawBitmap(mapBitmap, mMapView.getLeft(), mMapView.getTop(), null);

        // draw views to canvas
        for (View mView : mViews) {
            // The drawing cache is turned on to get a bitmap of the view as it currently appears
            // on screen.
            mView.setDrawingCacheEnabled(true);
            Bitmap cache = mView.getDrawingCache();
            canvas.drawBitmap(cache, mView.getLeft(), mView.getTop(), null);
        }

        return bitmap;
    }

}
