/*
 * Shows a single location, passed in through the launching Intent, on a Baidu map. initView reads
 * the latitude, longitude and address parts from string extras, draws the location marker and its
 * accuracy circle, and animates the camera to that point. setView then attaches an info window
 * showing the address and a navigate link. Tapping the link opens a dialog of map apps that the
 * address can be handed to; the dialog is built once and reused. The map view follows the activity
 * lifecycle callbacks, and the location layer is switched off before the map is destroyed.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.SelectData;
import com.telvorix.utils.MapUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.SelectDialog;
import com.galmelor.lib_common.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置
 */
public class LocationActivity extends BasePresenterActivity {
    @BindView(R.id.bmapView)
    MapView mapView;
    @BindView(R.id.title)
    TextView title;

    /**
     * 基础地图
     */
    public BaiduMap baiduMap = null;
    WatermarkView mWatermark;

    /**
     * 经纬度
     */
    private double lat;
    private double lon;

    /**
     * 省,市,地区,街道,地址
     */
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    private String orno;
    private SelectDialog dialog;
    private String addressDetail;

    /**
     * Colours are ARGB ints, so the AA high byte makes both the fill and the stroke of the
     * accuracy circle partly transparent.
     */
    int accuracyCircleFillColor = 0xAAFFFF88;
    int accuracyCircleStrokeColor = 0xAA00FF00;
    @Override
    protected void initView() {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_location);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        // title and mapView are used here without null checks, so they must already be bound when
        // initView runs.
        title.setText("位置信息");
        // A missing extra makes Double.valueOf(null) throw, and non-numeric text throws
        // NumberFormatException. If lat fails, lon is never read, so both stay 0.0 and the map
        // centres at 0,0. If only lon fails, lat is kept and lon stays 0.0.
        try {
            lat = Double.valueOf(getIntent().getStringExtra("lat"));
            lon = Double.valueOf(getIntent().getStringExtra("lon"));
        } catch (Exception e) {
            Log.e("定位 -- 传值经纬度转换error", e + "");
        }
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        street = getIntent().getStringExtra("street");
        address = getIntent().getStringExtra("address");
        orno = getIntent().getStringExtra("orno");
        // The work order watermark is set only when an order number was passed.
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);//工单号水印
        }
        baiduMap = mapView.getMap();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(100f)
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0)
                .latitude(lat)
                .longitude(lon)
                .build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);
        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标，精度圈颜色）
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                null,
                accuracyCircleFillColor,
                accuracyCircleStrokeColor);
        baiduMap.setMyLocationConfiguration(config);
        // 将地图移动并缩放到定位点
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lon),
                16f);
        baiduMap.animateMapStatus(mMapStatusUpdate);
        // Runs after baiduMap is set, because setView anchors its info window on that map at
        // lat/lon.
        setView();
    }

    /**
     * 在定位点显示地址与导航的信息窗口
     */
    public void setView() {
        // Inflated with no parent because the InfoWindow hosts the view.
        View viewInstance = LayoutInflater.from(this).inflate(R.layout.view_location, null);
        TextView tv_address = viewInstance.findViewById(R.id.tv_address);
        // Province is left out. String concatenation turns any missing extra into the text "null";
        // for example, city "A" with the other three absent gives "Anullnullnull".
        addressDetail = city + area + street + address;
        tv_address.setText("用户地址："+addressDetail);
        TextView tv_navigate = viewInstance.findViewById(R.id.tv_navigate);
        tv_navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on the first tap and reused after that, so its options
                // reflect the apps installed at that first tap.
                if (dialog == null) {
                    dialog = new SelectDialog(LocationActivity.this, new SelectDialog.OnCustomDialogListener() {
                        @Override
                        public void back(SelectData data) {
                            // These ids match the ones assigned in getSelectData; any other id
                            // does nothing.
                            switch (data.getId()) {
                                case 1:
                                    MapUtil.openBaiduMap(LocationActivity.this, addressDetail);
                                    break;
                                case 2:
                                    MapUtil.openGaoDeMap(LocationActivity.this, addressDetail);
                                    break;
                                case 3:
                                    MapUtil.openTencentMap(LocationActivity.this, addressDetail);
                                    break;
                            }
                        }
                    }, getSelectData());
                }
                dialog.show();
            }
        });
        LatLng ll = new LatLng(lat, lon);
        //定义Marker坐标点
        final LatLng point = ll;
        // A y offset of 0 places the window right at the point, unlike the -47 used in
        // setAddressText.
        InfoWindow mInfoWindow = new InfoWindow(viewInstance, point,0);

        //加载信息
        baiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Baidu (id 1) and Gaode (id 2) are added only when their packages are installed, while
     * Tencent (id 3) is always added, so the list is never empty.
     */
    private List<SelectData> getSelectData() {
        List<SelectData> list = new ArrayList<>();
        if (MapUtil.isAppInstalled(this, "com.baidu.BaiduMap")) {
            list.add(new SelectData(1, "百度地图"));
        }
        if (MapUtil.isAppInstalled(this, "com.autonavi.minimap")) {
            list.add(new SelectData(2, "高德地图"));
        }
        list.add(new SelectData(3, "腾讯地图"));
        return list;
    }

    /**
     * Shows str alone as white 12sp padded text in an info window at the same point, shifted by
     * the -47 y offset. A null or empty str returns without changing anything.
     */
    public void setAddressText(String str) {
        if (str == null || TextUtils.isEmpty(str)) {
            return;
        }
        TextView textView = new TextView(getApplicationContext());
        textView.setText(str);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.black_black);
        textView.setTextSize(12);
        textView.setPadding(15, 15, 15, 15);
        LatLng ll = new LatLng(lat, lon);
        //定义Marker坐标点
        final LatLng point = ll;
        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(textView, point, -47);
        //显示InfoWindow
        baiduMap.showInfoWindow(mInfoWindow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle events forwarded to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is disabled while baiduMap is still usable, before mapView.onDestroy
        // releases the map.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array means the activity has no presenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }
}
