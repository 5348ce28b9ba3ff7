package com.telvorix.activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.WorkOrderGradDetailProductAdapter;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CallPhoneListGradDialog;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView
        , MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView, MyOrderContract.ICheckOrderIsUndertakeView
        , MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView,MyOrderContract.IGetCommonConfigsView, MyOrderContract.IBillsView
        ,MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;


    @BindView(R.id.ll_ai)
    View llAi;
    @BindView(R.id.iv_ai)
    ImageView ivAi;

    private Subscription rxAICall;

    @BindView(R.id.lv_product)
    RecyclerView lvProduct;


    private MyOrderPresenter myOrderPresenter;

    private AdvertisingPresenter advertisingPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter,advertisingPresenter};
    }

    private String orderId;//工单id

    private OrderDetailData.DataEntity dataEntity;

    WatermarkView mWatermark;

    private JumpUtils jumpUtils;
    private CallPhoneListGradDialog callPhoneListDialog;
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();
    private WorkOrderGradDetailProductAdapter productAdapter;
    private String onclick = "";
    private String lat;
    private String lng;

    LocationClient mLocClient;
    private TTNativeExpressAd mGradDetailAd;

    List<AnnouncementData.DataEntity> announcements;
    int index = -1;

    /**
     * Releases the location client, the RxBus subscription and the native ad. The subscription's
     * callback refers to this activity and would otherwise keep it alive after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mLocClient != null && mLocClient.isStarted()) mLocClient.stop();

        if(rxAICall != null && !rxAICall.isUnsubscribed()){
            rxAICall.unsubscribe();
            rxAICall = null;
        }
        if (mGradDetailAd != null) {
            mGradDetailAd.destroy();
            mGradDetailAd = null;
        }
    }

    @Override
    protected void onInitPresenters() {

        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_order_grad_detail);
        mWatermark = findViewById(R.id.watermark_view);

        title.setText("抢单详情");

        jumpUtils = new JumpUtils(this, this);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        rlMsgView.setVisibility(View.GONE);

        // AI entry visibility follows RxBus events: status "1" shows the animated icon, anything
        // else hides it. Events without data are ignored. An open phone dialog is told the same
        // state.
        rxAICall = RxBus.getDefault().toObservable( GetAiData.class)
                .subscribe(new Action1<GetAiData>() {
                    @Override
                    public void call(GetAiData getAiData) {
                        if(getAiData != null && getAiData.getData() != null
                                && llAi != null){
                            if(getAiData.getData().getStatus().equals("1")){
                                llAi.setVisibility(View.VISIBLE);
                                Glide.with(WorkerOrderGradDetailActivity.this).asGif().load(R.drawable.icon_ai).into(ivAi);

                            }else{
                                llAi.setVisibility(View.GONE);
                            }
                            if(callPhoneListDialog != null && callPhoneListDialog.isShowing())
                                callPhoneListDialog.setShowAI(getAiData.getData().getStatus().equals("1"));
                        }
                    }
                });


        // Initial state comes only from whether URL_AI is set. Later GetAiData events can override
        // it.
        llAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(BaseConstant.URL_AI))
            Glide.with(this).asGif().load(R.drawable.icon_ai).into(ivAi);

        orderId = getIntent().getStringExtra("order_id");
        onclick = getIntent().getStringExtra("onclick");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");

        // The loading dialog is created and shown before any request starts.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();

        initAdapter();

        dialog.show();
        // Coordinates from the intent are used as they are. Without them, one location fix is
        // tried, but only when fine location permission is granted. On every path initViewReal
        // runs once, and lat/lng may still be empty or null.
        if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)){
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                initViewReal();
            }else {
                statLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // A null fix leaves lat/lng unchanged, and the page still loads without
                        // coordinates.
                        if (location != null) {
                            lng = location.getLongitude() + "";
                            lat = location.getLatitude() + "";
                        }

                        initViewReal();
                    }
                });
            }
        }else {
            initViewReal();
        }
    }

    /**
     * Runs a single location fix. A client that is still running is stopped first so two clients
     * never report at once. If creating the client throws, the listener gets null so the page
     * still loads.
     */
    private void statLocation(BDAbstractLocationListener locationListener){
        if(mLocClient != null && mLocClient.isStarted()) mLocClient.stop();

        try {
            mLocClient = new LocationClient(this);
        }catch (Exception e){}

        LocationClientOption option = new LocationClientOption();
        //高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);

        option.setNeedNewVersionRgc(true);

        option.setOpenGps(true);

        //单次定位
        option.setOnceLocation(true);

        if (mLocClient != null){
            // Coordinates are requested as "bd09ll", so lat/lng sent with the detail request use
            // that system.
            option.setCoorType("bd09ll");
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(locationListener);
            mLocClient.start();
        }else {
            //无法创建定位客户端时，按无定位结果继续
            locationListener.onReceiveLocation(null);
        }
    }


    /**
     * Starts all page requests together. It must run after the location step settles because the
     * detail request carries lat/lng.
     */
    private void initViewReal() {
        myOrderPresenter.getGradOrderDetail(orderId, lat, lng);
        myOrderPresenter.getBills(orderId);
        myOrderPresenter.getExceedDistanceRecord(orderId);
        myOrderPresenter.getGradOrderInfo();
        //请求公共配置
        myOrderPresenter.getCommonConfigs();

        // Sends "1" when the TTAdSdk is ready and "0" otherwise.
        advertisingPresenter.getGradAdvertising(TTAdSdk.isSdkReady() ? "1" : "0");

    }


    private void initAdapter() {
        // The product list never scrolls on its own and nested scrolling is off, so the enclosing
        // layout does all scrolling.
        lvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lvProduct.setNestedScrollingEnabled(false);
        lvProduct.setHasFixedSize(true);
        lvProduct.setFocusable(false);
        productAdapter = new WorkOrderGradDetailProductAdapter(this);
        lvProduct.setAdapter(productAdapter);

        // Reads dataEntity at click time, so it must be non-null before a product item is clicked.
        // Missing business praise, factory or express info becomes "".
        productAdapter.setOnReportCredentialsClickListener((data) -> {
            OrderDetailData.DataEntity.BusinessPraiseEntity businessPraiseEntity = dataEntity.getBusiness_praise();
            String reportCredentialsExample = businessPraiseEntity == null? "" : dataEntity.getBusiness_praise().getRemark();
            String accessoryApplyRequest = dataEntity.getFactory() == null?"" : dataEntity.getFactory().getAccessory_apply_request();//辅材申请要求
            List<String> praiseList =dataEntity.getExt_fee_type();

            ReportCredentialsExampleDialog reportDialog = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                reportDialog = new ReportCredentialsExampleDialog(this);

            reportDialog.setProductData(data);
            reportDialog.setExtData(dataEntity.getExt(),dataEntity.getProductArrivalTime(), dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
            reportDialog.setPraiseData(praiseList, reportCredentialsExample);
            reportDialog.setAccessoryApplyRequest(accessoryApplyRequest);
            reportDialog.setOrderSupplementRequire(dataEntity.getOrder_supplement_require());
            reportDialog.setServiceRequest(data.getUser_service_request());
            reportDialog.setWatermark(dataEntity.getOrno());

            reportDialog.show();
        });

    }


    @OnClick({R.id.btn_can_grad,R.id.btn_tip, R.id.tv_system_price_new, R.id.tv_material_standard_new, R.id.ll_btn_to_quotation_new, R.id.tv_bottom_price, R.id.ly_phone, R.id.fl_address, R.id.tv_grad_order, R.id.tv_address_detail, R.id.btn_back, R.id.ll_ai, R.id.tv_product_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.fl_address://地址区域

                OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
                // The street address is passed only when the area name is non-empty, otherwise "".
                // Appending "" to a null field produces the text "null".
                String serverAddress = TextUtils.isEmpty(userEntity.getArea_name()) ? "" : userEntity.getAddress();
                ARouter.getInstance()
                        .build("/app/LocationActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("address", serverAddress)
                        .withString("province", userEntity.getProvince_name() + "")
                        .withString("city", userEntity.getCity_name() + "")
                        .withString("area", userEntity.getArea_name() + "")
                        .withString("street", userEntity.getStreet_name() + "")
                        .withString("lat", userEntity.getLat() + "")
                        .withString("lon", userEntity.getLon() + "")
                        .navigation();

                break;

            case R.id.ly_phone://打电话
                if (null != callPhoneListDialog) {
                    callPhoneListDialog.show();
                }
                break;

            case R.id.ll_ai://ai
                Bundle bundleAi = new Bundle();
                bundleAi.putString("title", "小帮AI");
                bundleAi.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(this, WebViewActivity.class, bundleAi);
                break;

            case R.id.tv_address_detail:
                ARouter.getInstance()
                        .build("/user/UserAddressActivity")
                        .navigation();
                break;

            case R.id.btn_can_grad:
                OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();

                UpdateGradOrderLocationData updateDataEntity = new UpdateGradOrderLocationData();
                updateDataEntity.orderId = orderId;
                // Builds "area-street<ranks> address" with every digit masked. With area "X",
                // street "Y", empty ranks text and address "No.12", the result is "X-Y No.**".
                updateDataEntity.address = String.format("%s-%s%s %s", user.getArea_name(), user.getStreet_name(), setStreetRanks(user.getStreetRanks()), user.getAddress())
                        .replaceAll("[0-9]", "*");
                updateDataEntity.lat = user.getLat();
                updateDataEntity.lon = user.getLon();
                updateDataEntity.isGrad = true;
                try {
                    // An empty or non-numeric nearby count becomes 0 instead of failing the click.
                    updateDataEntity.nearByCount = TextUtils.isEmpty(dataEntity.getNearby_order_num()) ? 0 : Integer.parseInt(dataEntity.getNearby_order_num());
                } catch (Exception e) {
                    updateDataEntity.nearByCount = 0;
                }

                Log.i("xxx","orderId="+orderId);
                // The update is posted on RxBus and this screen closes. Handling of the grab
                // happens in whatever subscribes to UpdateGradOrderLocationData.
                RxBus.getDefault().post(updateDataEntity);
                finish();
                break;

            case R.id.btn_tip:
                MyToast.showContent(dataEntity.getEstimated_price_remark());
                break;


            // 系统报价
            case R.id.tv_system_price_new:
            case R.id.tv_bottom_price:
                // The click is handled only when ClickUtil.isFastClick() returns true. The same
                // guard applies to quotation, grab and product list.
                if (!ClickUtil.isFastClick())
                    return;
                showSystemPrice();
                break;


            // 材料标准
            case R.id.tv_material_standard_new:
                goMaterialsStandard();
                break;

            // 开始报价
            case R.id.ll_btn_to_quotation_new:
                if (!ClickUtil.isFastClick())
                    return;
                // Announcements of type "2" are checked first. If any exist, the announcement flow
                // runs instead and this flow stops. If none exist, or the request fails, grad type
                // "2" goes to mode 1. Other types go to mode 3, but only when bargaining is
                // allowed now ("1"); otherwise nothing happens.
                advertisingPresenter.getAnnouncementList(orderId, "2", new CallBack<AnnouncementData>(){

                    @Override
                    public void success(AnnouncementData data) {
                        super.success(data);
                        // 查看是否存在公告
                        if (data != null && data.getData() != null && data.getData().size() > 0){
                            // 走公告流程
                            announcements = data.getData();
                            // The index restarts at -1 for every new announcement list before
                            // polling begins.
                            index = -1;
                            dealAnnouncePoll();
                            return;
                        }

                        if (dataEntity.getGrad_type().equalsIgnoreCase("2")){
                            companyUndertakeAndProtocolConfirmation(1);
                        }else {
                            if (dataEntity.getIs_can_bargain_now().equalsIgnoreCase("1")){
                                companyUndertakeAndProtocolConfirmation(3);
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        // Same branching as on success, so a failed announcement request does not
                        // block quoting.
                        if (dataEntity.getGrad_type().equalsIgnoreCase("2")){
                            companyUndertakeAndProtocolConfirmation(1);
                        }else {
                            if (dataEntity.getIs_can_bargain_now().equalsIgnoreCase("1")){
                                companyUndertakeAndProtocolConfirmation(3);
                            }
                        }
                    }
                });
                break;

            // 抢单
            case R.id.tv_grad_order:
                if (!ClickUtil.isFastClick())
                    return;
                advertisingPresenter.getAnnouncementList(orderId, "2", new CallBack<AnnouncementData>(){
                    @Override
                    public void success(AnnouncementData data) {
                        super.success(data);
                        // 查看是否存在公告
                        if (data != null && data.getData() != null && data.getData().size() > 0){
                            // 走公告流程
                            announcements = data.getData();
                            index = -1;
                            dealAnnouncePoll();
                            return;
                        }

                        // Grabbing always uses mode 2, with or without a failed announcement
                        // request.
                        companyUndertakeAndProtocolConfirmation(2);
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        companyUndertakeAndProtocolConfirmation(2);
                    }
                });
                break;

            case R.id.tv_product_num:
                // With no products the click is ignored.
                if(dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0)
                    return;
                if (!ClickUtil.isFastClick())
                    return;

                ARouter.getInstance()
                        .build("/app/WorkerOrderProductListActivity")
                        .withSerializable("dataEntity", dataEntity)
                        .navigation();
                break;
        }
    }

    UserInfo currentUserInfo;


    /**
     * Rebuilds the contact list from scratch and replaces the phone dialog. The order added here
     * is the order shown: customer, spare phone, service specialist, order creator, platform
     * helper, factory helper.
     */
    public void customServiceControl(){
        // 清理原有用户
        callPhoneEntities.clear();

        OrderFunCheckBean qrFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        OrderFunCheckBean middleLayerFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
        // True only when the "p34" check exists with sub rule "p34-B". In that case the service
        // specialist and platform helper entries are left out.
        boolean showCustoms = middleLayerFunCheckBean != null && middleLayerFunCheckBean
                .getSub_order_no_rule().equalsIgnoreCase("p34-B");

        String isOpenMiddleTel = dataEntity.getIsOpenMiddleTel();

        //用户
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
        if (userEntity != null && userEntity.getPhone() != null && userEntity.getPhone().length() > 0) {
            CallPhoneData customer = new CallPhoneData();
            customer.setName(userEntity.getReal_name());
            customer.setPhone(userEntity.getPhone());
            customer.setCall_number(userEntity.getCall_number());
            // Receive types used here: customer "3", spare phone "3" with child "1", service
            // specialist "2", order creator "6", platform helper "5", factory helper "4".
            customer.setReceiveType("3");
            customer.setReceiceId(userEntity.getWx_user_id());
            customer.setMiddleTel(userEntity.getMiddleTel());
            customer.setMiddleOpen(isOpenMiddleTel);
            customer.setUserType("1");
            customer.setDisable("1");
            customer.setGetIs_show_change_virtual_phone(dataEntity.getIs_show_change_virtual_phone());
            callPhoneEntities.add(customer);
        }

        //备用电话
        if (userEntity != null && !TextUtils.isEmpty(userEntity.getSpare_phone())) {
            CallPhoneData spareCustomer = new CallPhoneData();
            spareCustomer.setName(userEntity.getReal_name());
            spareCustomer.setPhone(userEntity.getSpare_phone());
            spareCustomer.setCall_number(userEntity.getSpare_call_number());
            spareCustomer.setReceiveType("3");
            spareCustomer.setReceive_type_children("1");
            spareCustomer.setReceiceId(userEntity.getWx_user_id());
            spareCustomer.setMiddleTel(userEntity.getMiddleTel());
            spareCustomer.setMiddleOpen(isOpenMiddleTel);
            spareCustomer.setDisable("1");
            spareCustomer.setUserType("0");
            callPhoneEntities.add(spareCustomer);
        }

        //服务专员
        OrderDetailData.DataEntity.CustomEntity customEntity = dataEntity.getCustom();
        if (customEntity != null && customEntity.getPhone() != null && customEntity.getPhone().length() > 0 && !showCustoms) {
            CallPhoneData service = new CallPhoneData();
            service.setName(customEntity.getName());
            service.setPhone(customEntity.getPhone());
            service.setReceiveType("2");
            service.setReceiceId(customEntity.getId());
            service.setMiddleTel("");
            service.setMiddleOpen(isOpenMiddleTel);
            service.setUserType("0");
            // The service specialist's QR image falls back to the work WeChat QR code when
            // qr_code_img is empty.
            if (!TextUtils.isEmpty(customEntity.getQr_code_img())) {
                service.setQr_code_img(customEntity.getQr_code_img());
            } else {
                service.setQr_code_img(customEntity.getWork_wechat_qrcode());
            }
            callPhoneEntities.add(service);
        }

        //工厂专员 下单电话
        OrderDetailData.DataEntity.FactoryEntity factoryEntity = dataEntity.getFactory();
        // The order creator is listed only when the factory flag is "1" and a phone is present.
        if (factoryEntity != null && factoryEntity.getWorker_can_see_order_add_man() != null && factoryEntity.getWorker_can_see_order_add_man().equalsIgnoreCase("1")
                && factoryEntity.getAdd_order_man_phone().length() > 0) {
            CallPhoneData service = new CallPhoneData();
            service.setName(factoryEntity.getAdd_order_name());
            service.setPhone(factoryEntity.getAdd_order_man_phone());
            service.setReceiveType("6");
            service.setReceiceId(factoryEntity.getAdd_order_man_id());
            service.setOrder_man_type(factoryEntity.getAdd_order_man_type());
            service.setMiddleTel(factoryEntity.getAdd_order_man_middle_tel());
            service.setMiddleOpen(isOpenMiddleTel);
            service.setUserType("0");
            service.setDisable("1");
            callPhoneEntities.add(service);
        }

        OrderDetailData.DataEntity.ExtEntity ext = dataEntity.getExt();
        OrderDetailData.DataEntity.PlatformHelperBean platform_helper = dataEntity.getPlatform_helper();

        //平台技术专员
        if (platform_helper != null && platform_helper.getPlatform_helper_name() != null && platform_helper.getPlatform_helper_phone().length() > 0 && !showCustoms) {
            CallPhoneData service = new CallPhoneData();
            service.setName(platform_helper.getPlatform_helper_name());
            service.setPhone(platform_helper.getPlatform_helper_phone());
            service.setReceiveType("5");
            service.setReceiceId(platform_helper.getPlatform_helper_id());
            service.setMiddleTel("");
            // The platform helper's middle flag is always "2", regardless of isOpenMiddleTel.
            service.setMiddleOpen("2");
            service.setUserType("0");
            service.setWork_wechat_qrcode(platform_helper.getWork_wechat_qrcode());
            service.setCustomer_acquisition_url(platform_helper.getCustomer_acquisition_url());
            service.setQr_code_img(platform_helper.getQr_code_img());
            service.setQr_code_url(platform_helper.getQr_code_url());
            service.setOrder_tech_support_mode(ext.getOrder_tech_support_mode());
            callPhoneEntities.add(service);
        }


        //工厂技术专员
        if (ext != null && ext.getFactory_helper_phone() != null && ext.getFactory_helper_phone().length() > 0) {
            CallPhoneData service = new CallPhoneData();
            service.setName(ext.getFactory_helper_name());
            service.setPhone(ext.getFactory_helper_phone());
            service.setReceiveType("4");
            service.setMiddleTel(ext.getFactoryMiddleTel());
            service.setMiddleOpen(isOpenMiddleTel);
            service.setUserType("0");
            service.setDisable("1");
            callPhoneEntities.add(service);
        }

        // The AI option depends on whether URL_AI is set when the dialog is built. Later events
        // update it only while the dialog is showing.
        callPhoneListDialog = new CallPhoneListGradDialog(this, callPhoneEntities,  qrFunCheckBean, !TextUtils.isEmpty(BaseConstant.URL_AI), callBackItemOnclick);

    }

    private LoadingDialog dialog;

}
