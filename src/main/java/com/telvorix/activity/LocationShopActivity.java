/*
 * Shows a map for picking a shop location from the registered address passed in the launching
 * intent, and hands the chosen coordinates back to the caller. initView reads the extras and sets
 * up either a view-only mode or an editable mode. It then centers the map on the given coordinates
 * or on a forward geocode of the registered district, street and detail address. Map taps, geocode
 * results and the first device-location fix all write the shared lat, lon and currentPt and redraw
 * one info window. Confirming sends lat and lon to the presenter, whose success callback compares
 * the returned region ids with the registered ones before setting the result and finishing.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BaiduAddressData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomAddressAreaSureDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class LocationShopActivity extends BasePresenterActivity implements WorkerContract.IGetBaiduMapAddressInfoView {

    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Obtained from mMapView in initView, so it is null before that; onDestroy checks for this.
     */
    public BaiduMap baiduMap = null;
    /**
     * One GeoCoder serves both forward and reverse lookups; every result arrives in listener, and
     * onDestroy destroys it.
     */
    private GeoCoder mSearch;
    /**
     * Points at the address label of the most recently inflated info window; each redraw replaces
     * it, so later reverse-geocode or location text lands in the window currently shown.
     */
    TextView tvAddress;
    private LatLng currentPt;//当前点击 经纬度
    /**
     * Registered with mLocClient, but it only receives fixes after mLocClient.start(), which this
     * class calls only when forward geocoding fails.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    LocationClient mLocClient;
    boolean isFirstLoc = true;//是否首次定位
    /**
     * Coordinates sent on confirm; in editable mode they stay 0 until a geocode result, tap or fix
     * arrives, and onClickSure rejects a 0 value.
     */
    private double lon;
    private double lat;

    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.tv_register_detail_address)
    TextView tvRegisterDetailAddress;
    @BindView(R.id.ll_register_address)
    View llRegisterAddress;
    private String area;//注册地址 包括省市区
    private String address_detail;//注册详细地址
    /**
     * Text shown by setView when the map starts from the intent's own coordinates.
     */
    private String address;
    private String myRegisterStreetName;
    private String status;
    private WorkerPresenter workerPresenter;
    @BindView(R.id.tv_disable_edit_hint)
    TextView tvDisableEditHint;
    /**
     * "1" means view-only; any other value means editable. A missing extra is replaced by "0"
     * because later code calls isOnlyLook.equals directly.
     */
    private String isOnlyLook = "0";
    private String toastText = "";//审核通过，区域不能修改提示文本
    /**
     * These three ids are compared with the presenter's reply in getBaiduMapAddressInfoSucceed;
     * any mismatch opens a confirmation dialog.
     */
    private String myRegisterAreaId;//注册区域id
    private String myRegisterStreetId;//注册街道id
    private String myRegisterCityId;//注册城市id
    private String myRegisterDistrictName;//注册区域名称
    private String myRegisterProvinceName;//注册省份名称
    /**
     * Set only by a map tap, never by geocoding or device location, so only a manual tap triggers
     * the prompt on leaving.
     */
    private boolean isChanged = false;//定位地址是否有重新定位


    /**
     * Returns whatever workerPresenter holds at call time, so the array carries the presenter only
     * once onInitPresenters has run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected void initView() {
        // Privacy consent is set before SDKInitializer.initialize and before the LocationClient
        // below is created.
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_location_shop);
        title.setText("位置信息");
        String tmpLat = getIntent().getStringExtra("lat");
        String tmpLon = getIntent().getStringExtra("lon");
        area = getIntent().getStringExtra("area");
        address_detail = getIntent().getStringExtra("address_detail");
        String finalCity = getIntent().getStringExtra("city");
        address = getIntent().getStringExtra("address");
        myRegisterStreetName = getIntent().getStringExtra("street");
        status = getIntent().getStringExtra("status");
        isOnlyLook = getIntent().getStringExtra("isOnlyLook");//button只可查看
        if (isOnlyLook == null) {
            isOnlyLook = "0";
        }
        toastText = getIntent().getStringExtra("toastText");
        myRegisterAreaId = getIntent().getStringExtra("districtId");
        myRegisterStreetId = getIntent().getStringExtra("streetId");
        myRegisterCityId = getIntent().getStringExtra("cityId");
        myRegisterDistrictName = getIntent().getStringExtra("district");
        myRegisterProvinceName = getIntent().getStringExtra("province");
        // View-only branch: shows the intent's toastText or a default hint, and a title button
        // that opens the feedback screen with showType 2 to request a change.
        if (isOnlyLook != null && isOnlyLook.equals("1")) {
            tvDisableEditHint.setVisibility(View.VISIBLE);
            tvDisableEditHint.setText(TextUtils.isEmpty(toastText)
                    ? "您的信息已审核通过，当前只支持查看定位，不支持修改，如需修改，请点击右上角“调整申请”反馈修改" : toastText);
            rightTxt.setVisibility(View.VISIBLE);
            rightTxt.setText("申请调整");
            rightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/user/FeedbackNActivity").withInt("showType", 2).
                            withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings).
                            withString("matter", FeedbackNActivity.MATTER.ApplyModifyMapAddress).navigation();
                }
            });
        } else {
            // Editable branch: shows the registered region and detail address, and a popWindow
            // extra of "1" adds a one-button notice that the map location and the registered
            // region differ.
            tvDisableEditHint.setVisibility(View.GONE);
            rightTxt.setVisibility(View.GONE);
            llRegisterAddress.setVisibility(View.VISIBLE);
            tvRegisterAddress.setText("注册区域：" + area);
            tvRegisterDetailAddress.setText("详细地址：" + address_detail);
            //定位地址，注册地址不一致提示
            String popWindow = getIntent().getStringExtra("popWindow");
            if (!TextUtils.isEmpty(popWindow) && "1".equals(popWindow)){
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("提示");
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.hideLeftButton();
                customDialog.setMessage("您当前地图定位与选中的注册区域不匹配，点击确认后重新定位", true);
                customDialog.setRightTextColor(this, R.color.ColorB);
                customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }
        }

        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);    //开启图层定位
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);//设置地理编码检索监听者

        // Editable mode always geocodes the registered address, even when coordinates are passed.
        // View-only mode geocodes only when a coordinate is missing. Example: isOnlyLook "0" with
        // lat "30.5" and lon "114.3" still geocodes; isOnlyLook "1" with both set centers on them
        // directly.
        if (TextUtils.isEmpty(tmpLat) || TextUtils.isEmpty(tmpLon) || !isOnlyLook.equals("1")) {
            Log.d("xxx", Thread.currentThread().getName() + ",准备geocode");
            // The query joins district, street and detail with no separator, skipping an empty
            // district or street; for district "A", empty street and detail "B" it is "AB".
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(myRegisterDistrictName)){
                stringBuilder.append(myRegisterDistrictName);
            }
            if (!TextUtils.isEmpty(myRegisterStreetName)){
                stringBuilder.append(myRegisterStreetName);
            }
            stringBuilder.append(address_detail);
            // The search is limited to the city extra; the answer arrives in
            // listener.onGetGeoCodeResult.
            mSearch.geocode(new GeoCodeOption().city(finalCity).address(stringBuilder.toString()));
        } else {
            lat = Double.valueOf(tmpLat);
            lon = Double.valueOf(tmpLon);
            // Zoom 16; setView then draws the window at these coordinates with the intent's
            // address text, and this path makes no reverse geocode.
            MapStatusUpdate update2 = MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16);//设定地图中心点
            baiduMap.animateMapStatus(update2);
            setView();
        }
        // A tap stores the point, marks the location changed and redraws before reverse geocoding,
        // so tvAddress already points at the new window when the address arrives.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                currentPt = latLng;
                lat = currentPt.latitude;
                lon = currentPt.longitude;
                isChanged = true;
                // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                updateMapState();
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(latLng));
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // 定位初始化
        try {
            mLocClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocClient.registerLocationListener(myListener);
        // One high-accuracy fix with address, GPS allowed, in bd09ll coordinates to match the map;
        // the client is not started here.
        LocationClientOption option = new LocationClientOption();
        option.setOnceLocation(true);//为true时，只会定位1次，并未开启循环
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置高精度模式
        option.setIsNeedAddress(true);
        //需要新版本逆地理信息
        option.setNeedNewVersionRgc(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocClient.setLocOption(option);
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    // 拦截系统返回事件
    @Override
    public void onBackPressed() {
        // Back goes through the prompt in finish(View) only when editable and a tap changed the
        // location; otherwise it takes the default path.
        if (!isOnlyLook.equals("1") && isChanged) {
            finish(null);
        } else {
            super.onBackPressed();
        }
    }

    // 系统返回点击事件
    @Override
    public void finish(View view) {
        // Offers to keep the original location, which finishes with no result set on that path, or
        // to use the new one via onClickSure, which may show more dialogs before finishing.
        if (!isOnlyLook.equals("1") && isChanged) {
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setMessage("检测您有变动地图定位，是否使用新定位", true);
            customDialog.setLeftButton("使用原定位", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    finish();
                }
            });
            customDialog.setRightTextColor(this, R.color.ColorB);
            customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    onClickSure();
                }
            });
            customDialog.show();
        } else {
            finish();
        }
    }

    /**
     * 树立覆盖物
     */
    public void setView() {
        // Unlike updateMapState this neither clears the map nor relies on currentPt; it uses lat,
        // lon and the intent's address. View-only mode hides the button but keeps its space.
        View mMarkerView = LayoutInflater.from(this).inflate(R.layout.view_location, null);
        TextView textView = (TextView) mMarkerView.findViewById(R.id.tv_navigate);
        textView.setText("确定");
        if (isOnlyLook.equals("1")) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSure();
                }
            });
        }
        tvAddress = (TextView) mMarkerView.findViewById(R.id.tv_address);
        tvAddress.setText(address);
        LatLng latLng = new LatLng(lat, lon);
        // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(mMarkerView, latLng, 0);
        baiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 更新 树立覆盖物
     */
    private void updateMapState() {
        // Removes all overlays, then shows a fresh window at currentPt with an empty label for a
        // reverse geocode or location fix to fill. Every caller assigns currentPt just before
        // calling.
        baiduMap.clear();
        View mMarkerView = LayoutInflater.from(this).inflate(R.layout.view_location, null);
        TextView textView = (TextView) mMarkerView.findViewById(R.id.tv_navigate);
        textView.setText("确定");
        if (isOnlyLook.equals("1")) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSure();
                }
            });
        }
        tvAddress = (TextView) mMarkerView.findViewById(R.id.tv_address);
        LatLng latLng = new LatLng(currentPt.latitude, currentPt.longitude);
        // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(mMarkerView, latLng, 0);
        baiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 点击确定
     */
    public void onClickSure() {
        // View-only just closes. Editable sends the coordinates as strings to the presenter, whose
        // reply comes to getBaiduMapAddressInfoSucceed or getBaiduMapAddressInfoFailed.
        if (!TextUtils.isEmpty(isOnlyLook) && "1".equals(isOnlyLook)) {
            finish();
        } else {
            // If either value is exactly 0, as before any geocode, tap or fix, only a toast is
            // shown.
            if (lat != 0 && lon != 0) {//重新确定定位
                workerPresenter.getBaiduMapAddressInfo(lat + "", lon + "");
            } else {
                MyToast.showContent("请点击选择经纬度");
            }
        }
    }

    /**
     * 定位结果监听
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mMapView is nulled in onDestroy, so fixes that arrive late are ignored here.
            if (location == null || mMapView == null) {
                return;
            }
            // Only the first fix is used and isFirstLoc is never reset here, so a later start
            // after another geocode failure does not move the map.
            if (isFirstLoc) {
                isFirstLoc = false;

                lat = location.getLatitude();
                lon = location.getLongitude();
                currentPt = new LatLng(lat, lon);
                // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                MapStatusUpdate update2 = MapStatusUpdateFactory.newLatLngZoom(currentPt, 16);//设定地图中心点
                baiduMap.animateMapStatus(update2);//更新地图状态
                updateMapState();

                // The label stays empty when the fix carries no address.
                if (location.getAddress() != null && !TextUtils.isEmpty(location.getAddress().address)) {
                    tvAddress.setText(location.getAddress().address);
                }
            }
        }

        public void onReceivePoi(BDLocation bdLocation) {
        }
    }

    // 地理编码检索回调
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        /**
         * 正向地理编码
         * @param result
         */
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // On failure the device location is started as a fallback, and MyLocationListenner
            // then centers the map on the fix.
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                MyToast.showContent("没有找到该地址");
                //重新开始定位
                mLocClient.start();
                return;
            }
            // Same steps as a tap except that isChanged is left alone, so a geocoded position
            // alone does not trigger the leave prompt.
            currentPt = result.getLocation();
            lat = result.getLocation().latitude;
            lon = result.getLocation().longitude;

            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(currentPt, 16);//设定地图中心点
            baiduMap.animateMapStatus(update);//更新地图状态
            updateMapState();

            Log.d("xxx", Thread.currentThread().getName() + ",onGetGeoCodeResult," + result.getAddress());
            // Reverse geocoding fills the new window's label with the formatted address.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lon)));

        }

        /**
         * 反向地理编码
         * @param result
         */
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            Log.d("xxx", Thread.currentThread().getName() + ",onGetReverseGeoCodeResult," + result.getAddress());
            // The reply can arrive after the activity starts closing, so the label is only touched
            // while it is still alive.
            if (tvAddress != null && !isFinishing() && !isDestroyed()) {
                tvAddress.setText(result.getAddress());
            }
        }
    };

    /**
     * 点击确定 回调 修改 lat lon 返回后台回显
     *
     * @param info
     */
    @Override
    public void getBaiduMapAddressInfoSucceed(BaiduAddressData info) {
        if (info != null && info.getData() != null) {
            // Any single difference in area, city or street id opens the dialog; for example, the
            // same area and city with a different street id still asks.
            if (!info.getData().getArea_id().equals(myRegisterAreaId) ||
                    !info.getData().getCity_id().equals(myRegisterCityId) ||
                    !info.getData().getStreet_id().equals(myRegisterStreetId)) {
                CustomAddressAreaSureDialog customDialog = new CustomAddressAreaSureDialog(LocationShopActivity.this);
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setMessageText(info.getData().getProvince_name() + "-" + info.getData().getCity_name() + "-" + info.getData().getArea_name() + "-" + info.getData().getStreet_name());
                // Re-runs the initial geocode of the registered address, moving the map and lat
                // and lon back to it; isChanged is not reset.
                customDialog.setLeftButton("重新选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        String finalCity = getIntent().getStringExtra("city");
                        String address_detail = getIntent().getStringExtra("address_detail");
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(myRegisterDistrictName)){
                            stringBuilder.append(myRegisterDistrictName);
                        }
                        if (!TextUtils.isEmpty(myRegisterStreetName)){
                            stringBuilder.append(myRegisterStreetName);
                        }
                        stringBuilder.append(address_detail);
                        mSearch.geocode(new GeoCodeOption().city(finalCity).address(stringBuilder.toString()));
                    }
                });
                // Returns the new coordinates together with the returned region data so the caller
                // can update the region too.
                customDialog.setRightButton("确认修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("lon", lon);
                        intent.putExtra("lat", lat);
                        intent.putExtra("locationData", info.getData());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                customDialog.show();
            } else {
                // Region matches, so only lat and lon are returned.
                Log.d("xxx", "lat:" + lat + " lon:" + lon);
                Intent intent = new Intent();
                intent.putExtra("lon", lon);
                intent.putExtra("lat", lat);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            MyToast.showContent("数据为空");
        }
    }

    @Override
    public void getBaiduMapAddressInfoFailed(int code, String msg) {
        // The activity stays open, so the user can tap again and retry.
        MyToast.showContent(msg);
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        // activity 暂停时同时暂停地图控件
        super.onPause();
    }

    @Override
    protected void onResume() {
        // activity 恢复时同时恢复地图控件
        mMapView.onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The client is only started after a geocode failure, so it is unregistered and stopped
        // only in that case.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }

        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        mMapView.onDestroy();
        // Nulling the view makes any later location callback return early.
        mMapView = null;

        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }
}
