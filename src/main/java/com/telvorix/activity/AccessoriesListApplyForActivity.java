/*
 * Collects and submits one part application for a service order, either a first application or a
 * repeat of an earlier one, as the is_again_apply extra decides. Startup runs a fixed chain:
 * initView requests the default receive address, either outcome of that requests the part
 * configuration, and either outcome of that calls initInfoView, which picks the recipient (network
 * staff or order user), fills the form and builds the photo grid. Submitting validates the form,
 * may ask for confirmation and runs a repeat check, then processes photos one at a time through
 * upload callbacks, appending each server path to a hand-built JSON string before submit sends the
 * application. The photo list, the recipient maps, INFO_TYPE, num and accessory_imgs are shared by
 * all these callbacks, so their order matters.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.ApplyCheckData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请配件
 */
@Deprecated
public class AccessoriesListApplyForActivity extends BasePresenterActivity implements MyOrderContract.IAccessoriesListApplyForView, CommonContract.IUploadFileView, WorkerContract.IReceiveAddressView, MyOrderContract.IReapplyView, WorkerContract.IAccessoryConfigView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetApplyCheckView {

    /**
     * Static, so the value is shared by every instance of the activity and survives after it
     * closes; initInfoView assigns it in each of its branches, and onActivityResult overwrites it
     * with the picker's choice. It decides the badge icon, whether a confirmation dialog appears
     * before the repeat check, the success message and the type sent with the application.
     */
    private static String INFO_TYPE = "2";//个人信息标示 1：网点人员，2：用户
    private static String INFO_TYPE_CUSTOMER = "2";//个人信息标示 id
    private static String INFO_TYPE_WORKER = "1";//个人信息标示 id
    private MyOrderPresenter myOrderPresenter;
    private WorkerPresenter workerPresenter;
    @BindView(R.id.ll_tips_request)
    LinearLayout llTipsRequest;//申请要求
    @BindView(R.id.ly_personal_information_content)
    LinearLayout lyPersonalInformationContent;//内容布局
    /**
     * Shown instead of the content layout when the configuration allows both recipient types,
     * until the user picks one; SubmitAccessories refuses to go on while this view is not GONE.
     */
    @BindView(R.id.ly_personal_information_empty)
    LinearLayout lyPersonalInformationEmpty;//空布局

    @BindView(R.id.edt_accessories_name)
    EditText edtAccessoriesName;
    @BindView(R.id.edt_accessories_remark)
    EditText edtAccessoriesRemark;
    @BindView(R.id.edt_accessories_code)
    EditText edtAccessoriesCode;
    @BindView(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @BindView(R.id.tv_name_and_phone)
    TextView tvNameAndPhone;//用户姓名+电话
    @BindView(R.id.img_info_type)
    ImageView imgInfoType;//用户信息类型（网点：1 用户：2）
    @BindView(R.id.tv_address)
    TextView tvAddress;//收货地址
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_accessories_num)
    TextView tvAccessoriesNum;//申请配件数量显示
    @BindView(R.id.gv)
    GridView gv;

    /**
     * Stays null when the configuration request fails; initInfoView then falls back to the
     * serviceType rule, and the recipient picker cannot be opened.
     */
    private OrderAccessoryConfigData orderAccessoryConfigData;//配件单位配置信息

    /**
     * Backing list of the photo grid, shared with the adapter and uploadPhotoUtil. Each map has a
     * url (a local path, or an http address of an earlier upload) and a status: "0" for a photo
     * and "1" for the add placeholder, which the pick callback keeps as the last entry while there
     * are fewer than MaxSelect entries.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private UserInfo userInfo;
    private CommonPresenter commonPresenter;
    private LoadingDialog dialog;
    /**
     * Static picker instance obtained in initInfoView; the pick callback uses it to open
     * multi-select.
     */
    private static AndroidImagePicker mInstance;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Cap on grid entries: 8 photos fill the grid with no placeholder; otherwise there are up to 7
     * photos plus the placeholder.
     */
    private int MaxSelect = 8;
    private int numColumns = 3;
    /**
     * Order id from the intent; it is sent with the configuration, repeat check and application
     * requests and handed to the recipient picker.
     */
    private String Id = "";
    private String orno;
    private String product_id = "";//申请配件的商品id

    /**
     * Earlier application, read only for a repeat application: its recipient, first part item,
     * reason and images pre-fill the form, and its id goes with the repeat check and the reapply
     * request.
     */
    private AccessoriesListDetailData.DataEntity dataEntity;//配件详情数据
    /**
     * Order user's address for a repeat application; initInfoView copies its user into
     * customerInfoMap.
     */
    private OrderAddressData.DataEntity order_address_data;//用户收货地址信息
    private UploadPhotoAdapter adapter;
    /**
     * Counter behind the minus and plus buttons, kept between 1 and 9 by onClick; a repeat
     * application sets it from the earlier item's nums, which gives 0 when that text is empty.
     */
    private int accessories_num = 1;//申请配件数量
    /**
     * Set by onActivityResult after the recipient picker returns; submit then reads the
     * Return-prefixed keys of cacheInfoMap instead of the plain ones.
     */
    private boolean Is_Return = false;//用于标记是否更改过联系人
    /**
     * 1-based position of the photo being processed in the upload chain; submitUpPhoto resets it
     * to 1 and the upload callbacks advance it.
     */
    private int num = 1;//第几个文件上传
    /**
     * JSON array of uploaded image paths, built by string concatenation: submitUpPhoto resets it
     * to "[", each processed photo appends {"url":...} with a leading comma after the first, and
     * submit closes it with "]".
     */
    private String accessory_imgs = "[";//申请配件图片

    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    /**
     * Becomes true only in initInfoView when the is_again_apply extra is set; it selects the
     * reapply request and the per-photo walk in uploadPhotoAgain.
     */
    private Boolean is_again_apply = false;//是否为重新申请
    /**
     * Defaults to "" and matters only when the configuration does not settle the recipient type.
     */
    private String serviceType = "";//服务类型
    /**
     * Help-centre address from the common configuration; while it is empty the help button does
     * nothing.
     */
    private String chmInfoUrl;//帮助中心链接

    /**
     * Overwrites all eleven keys on each call, so a null argument replaces an earlier value with
     * null instead of keeping it.
     */
    private void setCustomerInfoMap(String name, String phone, String address, String province_id, String province_name,
                                    String city_id, String city_name, String area_id, String area_name, String street_id, String street_name) {
        customerInfoMap.put("name", name);
        customerInfoMap.put("phone", phone);
        customerInfoMap.put("address", address);
        customerInfoMap.put("province_id", province_id);
        customerInfoMap.put("province_name", province_name);
        customerInfoMap.put("city_id", city_id);
        customerInfoMap.put("city_name", city_name);
        customerInfoMap.put("area_id", area_id);
        customerInfoMap.put("area_name", area_name);
        customerInfoMap.put("street_id", street_id);
        customerInfoMap.put("street_name", street_name);
    }

    /**
     * Writes the recipient that is displayed and submitted while Is_Return is false; it is called
     * with the default receive address first and possibly again in initInfoView, where the later
     * call wins.
     */
    private void setCacheInfoMap(String name, String phone, String address, String province_id, String province_name,
                                 String city_id, String city_name, String area_id, String area_name, String street_id, String street_name) {
        cacheInfoMap.put("name", name);
        cacheInfoMap.put("phone", phone);
        cacheInfoMap.put("address", address);
        cacheInfoMap.put("province_id", province_id);
        cacheInfoMap.put("province_name", province_name);
        cacheInfoMap.put("city_id", city_id);
        cacheInfoMap.put("city_name", city_name);
        cacheInfoMap.put("area_id", area_id);
        cacheInfoMap.put("area_name", area_name);
        cacheInfoMap.put("street_id", street_id);
        cacheInfoMap.put("street_name", street_name);
    }

    /**
     * Stores the picker's result in the same map under Return-prefixed keys and leaves the plain
     * keys untouched, so getShowAddress(1) and submit can read the picked recipient while the
     * default stays available.
     */
    private void setReturnCacheInfoMap(String name, String phone, String address, String province_id, String province_name,
                                       String city_id, String city_name, String area_id, String area_name, String street_id, String street_name) {
        cacheInfoMap.put("ReturnName", name);
        cacheInfoMap.put("ReturnPhone", phone);
        cacheInfoMap.put("ReturnAddress", address);
        cacheInfoMap.put("ReturnProvince_id", province_id);
        cacheInfoMap.put("ReturnProvince_name", province_name);
        cacheInfoMap.put("ReturnCity_id", city_id);
        cacheInfoMap.put("ReturnCity_name", city_name);
        cacheInfoMap.put("ReturnArea_id", area_id);
        cacheInfoMap.put("ReturnArea_name", area_name);
        cacheInfoMap.put("ReturnStreet_id", street_id);
        cacheInfoMap.put("ReturnStreet_name", street_name);
    }

    /**
     * The order user's address. It is only passed on to the address picker; it is never
     * submitted directly.
     */
    private Map<String, String> customerInfoMap = new HashMap<>();//用户信息缓存
    /**
     * Holds two recipient records side by side: plain keys for the default or pre-filled
     * recipient, and Return-prefixed keys for the one chosen in the picker.
     */
    private Map<String, String> cacheInfoMap = new HashMap<>();//用户信息缓存

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter, commonPresenter, myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_accessorieslist_applyfor);
        title.setText("配件申请");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("帮助中心");
        // getExtras() is dereferenced directly below, so the activity expects to be started with
        // an extras bundle.
        Id = getIntent().getStringExtra("Id");
        orno = getIntent().getStringExtra("orno");
        product_id = getIntent().getStringExtra("product_id");
        dataEntity = (AccessoriesListDetailData.DataEntity) getIntent().getExtras().getSerializable("accessories_detail_data");
        order_address_data = (OrderAddressData.DataEntity) getIntent().getExtras().getSerializable("order_address_data");
        serviceType = getIntent().getExtras().getString("serviceType", "");//服务类型
        String accessoryApplyRequest = getIntent().getExtras().getString("accessoryApplyRequest");//申请配件要求
        // A repeat application takes the requirement text from the earlier application's factory;
        // a first application takes it from the accessoryApplyRequest extra. Either way the tip
        // row is hidden when the text is empty.
        if (getIntent().getExtras().getBoolean("is_again_apply", false)) {
            if (dataEntity != null && dataEntity.getFactory() != null && dataEntity.getFactory().getAccessory_apply_request() != null
                    && !TextUtils.isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
                llTipsRequest.setVisibility(View.VISIBLE);
                tvRequest.setText(dataEntity.getFactory().getAccessory_apply_request());
            } else {
                llTipsRequest.setVisibility(View.GONE);
                tvRequest.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(accessoryApplyRequest)) {
                llTipsRequest.setVisibility(View.VISIBLE);
                tvRequest.setText(accessoryApplyRequest);
            } else {
                llTipsRequest.setVisibility(View.GONE);
                tvRequest.setText("");
            }
        }
        // Non-cancelable loading dialog that covers the repeat check and the upload chain; the
        // success and failure callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Starts the startup chain: the address callback, on success or failure, requests the part
        // configuration, and that callback, on success or failure, runs initInfoView. The common
        // configuration request runs alongside and only supplies the help link.
        workerPresenter.getReceiveAddress();//获取默认用户地址
        myOrderPresenter.getCommonConfigs();//获取公共配置
    }

    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData receiveAddressData) {
        // Fills the plain keys with the default receive address. initInfoView may overwrite them
        // with the order user's or the earlier application's recipient; when it does not, this
        // default is what is shown and submitted.
        if (receiveAddressData != null && receiveAddressData.getData() != null) {
            setCacheInfoMap(receiveAddressData.getData().getAddressee(), receiveAddressData.getData().getPhone(), receiveAddressData.getData().getDetail_address(), receiveAddressData.getData().getProvince_id(), receiveAddressData.getData().getProvince_name(), receiveAddressData.getData().getCity_id(), receiveAddressData.getData().getCity_name(),
                    receiveAddressData.getData().getArea_id(), receiveAddressData.getData().getArea_name(), receiveAddressData.getData().getStreet_id(), receiveAddressData.getData().getStreet_name());
        }
        // Requested only after the address arrives, so initInfoView, which runs after this
        // callback, finds the default address already cached.
        workerPresenter.getAccessoryConfig(Id);//获取配件单位配置信息
    }

    @Override
    public void getAccessoryConfigSucceed(OrderAccessoryConfigData orderAccessoryConfigData) {
        this.orderAccessoryConfigData = orderAccessoryConfigData;
        initInfoView();
    }

    @Override
    public void getAccessoryConfigFailed(int code, String message) {
        // On failure the configuration stays null and initInfoView still runs, choosing the
        // recipient from serviceType alone.
        initInfoView();
    }

    /**
     * 初始化个人信息
     */
    private void initInfoView() {
        // Repeat application: the recipient type and address come from the earlier application
        // rather than from the configuration, and this branch leaves the visibility of the
        // recipient layouts unchanged.
        if (getIntent().getExtras().getBoolean("is_again_apply", false)) {//重新申请配件
            is_again_apply = true;
            setCustomerInfoMap(order_address_data.getUser().getName(), order_address_data.getUser().getPhone(), order_address_data.getUser().getDetail_address(),
                    order_address_data.getUser().getProvince_id(), order_address_data.getUser().getProvince_name(), order_address_data.getUser().getCity_id(), order_address_data.getUser().getCity_name(),
                    order_address_data.getUser().getArea_id(), order_address_data.getUser().getArea_name(), order_address_data.getUser().getStreet_id(), order_address_data.getUser().getStreet_name());
            // receive_address_type "1" marks network staff; any other value is treated as the
            // order user.
            if (dataEntity.getReceive_address_type().equalsIgnoreCase("1")) {
                INFO_TYPE = INFO_TYPE_WORKER;//个人信息标示 1：网点人员
            } else {
                INFO_TYPE = INFO_TYPE_CUSTOMER;//个人信息标示 2：用户
            }
            setCacheInfoMap(dataEntity.getAddressee_name(), dataEntity.getAddressee_phone(), dataEntity.getAddressee_address(), dataEntity.getReceive_province_id(),
                    dataEntity.getReceive_province_name(), dataEntity.getReceive_city_id(), dataEntity.getReceive_city_name(), dataEntity.getReceive_district_id(),
                    dataEntity.getReceive_district_name(), dataEntity.getReceive_street_id(), dataEntity.getReceive_street_name());
            // Name and phone are separated by two full-width spaces.
            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));
            tvAddress.setText(getShowAddress(0));//显示地址信息
            //获取之前申请配件信息
            List<AccessoriesListDetailData.AccessoryItemData> accessory_items = dataEntity.getAccessory_item();
            if (accessory_items != null && accessory_items.size() > 0) {
                // Only the first earlier part item is restored, matching accessoryItem, which
                // sends a single item.
                AccessoriesListDetailData.AccessoryItemData itemData = accessory_items.get(0);
                edtAccessoriesName.setText(itemData.getName() + "");
                // Empty nums gives 0; any other text goes through Integer.parseInt, so "3" starts
                // the counter at 3.
                accessories_num = TextUtils.isEmpty(itemData.getNums()) ? 0 : Integer.parseInt(itemData.getNums());
                tvAccessoriesNum.setText(itemData.getNums() + "");
                edtAccessoriesRemark.setText(itemData.getRemark() + "");
                edtAccessoriesCode.setText(itemData.getCode() + "");
            }
            edtApplyReason.setText(dataEntity.getApply_reason() + "");//申请原因
            // Earlier images enter the grid with status "0" and their full http address;
            // uploadPhotoAgain later recognises them by that prefix and maps them back to the
            // stored path instead of uploading them again.
            if (dataEntity.getAccessory_imgs() != null && dataEntity.getAccessory_imgs().size() > 0) {
                List<String> urls = dataEntity.getAccessory_imgs();
                for (int i = 0; i < urls.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("url", urls.get(i));
                    map.put("status", "0");
                    list.add(map);
                }
            }
        } else {
            // First application: the order user's address comes from intent extras. Appending ""
            // turns an absent extra into the text "null" instead of a null value.
            setCustomerInfoMap(getIntent().getStringExtra("name") + "", getIntent().getStringExtra("phone") + "", getIntent().getStringExtra("address") + "",
                    getIntent().getStringExtra("province_id") + "", getIntent().getStringExtra("province_name") + "", getIntent().getStringExtra("city_id") + "",
                    getIntent().getStringExtra("city_name") + "", getIntent().getStringExtra("area_id") + "", getIntent().getStringExtra("area_name") + "",
                    getIntent().getStringExtra("street_id") + "", getIntent().getStringExtra("street_name") + "");

            //单位配置只有客户时
            if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null
                    && !orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
                setCacheInfoMap(getIntent().getStringExtra("name") + "", getIntent().getStringExtra("phone") + "", getIntent().getStringExtra("address") + "",
                        getIntent().getStringExtra("province_id") + "", getIntent().getStringExtra("province_name") + "", getIntent().getStringExtra("city_id") + "",
                        getIntent().getStringExtra("city_name") + "", getIntent().getStringExtra("area_id") + "", getIntent().getStringExtra("area_name") + "",
                        getIntent().getStringExtra("street_id") + "", getIntent().getStringExtra("street_name") + "");
                INFO_TYPE = INFO_TYPE_CUSTOMER;
            } else if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null
                    && orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && !orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
                INFO_TYPE = INFO_TYPE_WORKER;
            } else {
                if (serviceType.equals("109")) {
                    INFO_TYPE = INFO_TYPE_WORKER;//默认为 网点人员
                } else {
                    setCacheInfoMap(getIntent().getStringExtra("name") + "", getIntent().getStringExtra("phone") + "", getIntent().getStringExtra("address") + "",
                            getIntent().getStringExtra("province_id") + "", getIntent().getStringExtra("province_name") + "", getIntent().getStringExtra("city_id") + "",
                            getIntent().getStringExtra("city_name") + "", getIntent().getStringExtra("area_id") + "", getIntent().getStringExtra("area_name") + "",
                            getIntent().getStringExtra("street_id") + "", getIntent().getStringExtra("street_name") + "");
                    INFO_TYPE = INFO_TYPE_CUSTOMER;
                }
            }
            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));//姓名,电话
            tvAddress.setText(getShowAddress(0));//地址信息
            // With both types allowed the user must pick one: the empty layout stays visible until
            // onActivityResult swaps it, and SubmitAccessories rejects submission until then.
            if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null && orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
                lyPersonalInformationContent.setVisibility(View.GONE);
                lyPersonalInformationEmpty.setVisibility(View.VISIBLE);
            } else {
                lyPersonalInformationContent.setVisibility(View.VISIBLE);
                lyPersonalInformationEmpty.setVisibility(View.GONE);
            }
        }
        // "1" shows the network-point tag and any other value shows the user tag.
        if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {//个人信息标示（1：网点人员 2：用户）
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
        } else {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
        }

        // The grid is built only after the recipient is settled, so in a repeat application the
        // earlier images added above are already in list when the adapter wraps it.
        mInstance = AndroidImagePicker.getInstance(true);//初始化选择器
        uploadPhotoUtil.initView(MaxSelect, list);
        adapter = new UploadPhotoAdapter(this, list, action);
        gv.setAdapter(adapter);
    }

    /**
     * 设定地址
     *
     * @param type 0：取缓存地址 1：取收货人地址
     */
    private String getShowAddress(int type) {
        // Joins province, city, area, street and detail address with no separator and skips empty
        // or missing parts; type 0 reads the plain keys, 1 the Return-prefixed keys, and any other
        // value yields "". Example: province "Hubei", city "Wuhan", empty area, street "Hankou"
        // and address "No. 5" give "HubeiWuhanHankouNo. 5".
        String province_name = "", city_name = "", area_name = "", street_name = "", address = "";
        switch (type) {
            case 0:
                province_name = cacheInfoMap.get("province_name");
                city_name = cacheInfoMap.get("city_name");
                area_name = cacheInfoMap.get("area_name");
                street_name = cacheInfoMap.get("street_name");
                address = cacheInfoMap.get("address");
                break;
            case 1:
                province_name = cacheInfoMap.get("ReturnProvince_name");
                city_name = cacheInfoMap.get("ReturnCity_name");
                area_name = cacheInfoMap.get("ReturnArea_name");
                street_name = cacheInfoMap.get("ReturnStreet_name");
                address = cacheInfoMap.get("ReturnAddress");
                break;
            default:
                break;
        }
        String return_address = "";
        if (!TextUtils.isEmpty(province_name)) return_address = return_address + province_name;
        if (!TextUtils.isEmpty(city_name)) return_address = return_address + city_name;
        if (!TextUtils.isEmpty(area_name)) return_address = return_address + area_name;
        if (!TextUtils.isEmpty(street_name)) return_address = return_address + street_name;
        if (!TextUtils.isEmpty(address)) return_address = return_address + address;
        return return_address;
    }

    /**
     * Grid callbacks from the adapter: setAction deletes the photo at a position, and setPhoto
     * opens the camera or album chooser.
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {//删除
            // The last entry is read before removing, so the code can tell whether the grid was
            // full of photos with no placeholder.
            Map<String, String> urlMap = list.get(list.size() - 1);
            // A full grid has no placeholder, so after a photo is removed one is appended again: 8
            // photos, delete one, gives 7 photos plus the placeholder, still 8 entries. Otherwise
            // the placeholder is already last and only the photo is removed.
            if (list.size() == MaxSelect && !urlMap.get("status").equalsIgnoreCase("1")) {
                list.remove(position);
                Map<String, String> message = new HashMap<>();
                message.put("url", "");
                message.put("status", "1");
                list.add(message);
            } else {
                list.remove(position);
            }
            // This local num shadows the upload counter field, so deleting a photo leaves num
            // alone; it counts photos by taking away the trailing placeholder.
            int num = list.size() - 1;//减去最后一项添加项
            AndroidImagePicker.getInstance().setChooseNum(num);
            // The picker's remaining limit is its maximum minus the photos already in the grid, so
            // later picks cannot overfill it.
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - num);//重新设置最大选择文件数
            adapter.notifyDataSetChanged();
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }

        @Override
        public void setPhoto() {//使用相机或者相册
            uploadPhotoUtil.openPhotoPicker(AccessoriesListApplyForActivity.this, choosePhoto);
        }
    };

    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(AccessoriesListApplyForActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    // A null or empty result leaves the grid unchanged.
                    if (items != null && items.size() > 0) {
                        int currentSelect = 0;//当前选择图片列表大小
                        // The trailing placeholder comes out first, so new photos go before it and
                        // it can be re-added at the end.
                        list.remove(list.size() - 1);//删除最后一项文件项
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> message = new HashMap<>();
                            message.put("url", items.get(i).path);
                            message.put("status", "0");
                            list.add(message);
                        }
                        // Example: 2 photos plus the placeholder, pick 3; removal leaves 2
                        // entries, adding makes 5, which is below 8, so the placeholder is
                        // appended and currentSelect is 5. Reaching 8 photos leaves no placeholder
                        // and currentSelect is 8.
                        if (list.size() < MaxSelect) {//当前选择的照片小于最大可选择数量显示加号继续添加
                            Map<String, String> message = new HashMap<>();
                            message.put("url", "");
                            message.put("status", "1");
                            list.add(message);
                            currentSelect = list.size() - 1;//当前选择图片列表大小加文件项
                        } else {
                            currentSelect = list.size();
                        }
                        AndroidImagePicker.getInstance().setChooseNum(currentSelect);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - currentSelect);//重新设置最大选择文件数
                        adapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                    }
                }
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the recipient picker's result whatever the request or result code. A cancelled
        // picker can return null data; data.getStringExtra then throws, the empty catch swallows
        // it, and the previous recipient stays.
        try {
            setReturnCacheInfoMap(data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"),
                    data.getStringExtra("province_id"), data.getStringExtra("province_name"), data.getStringExtra("city_id"),
                    data.getStringExtra("city_name"), data.getStringExtra("area_id"), data.getStringExtra("area_name"),
                    data.getStringExtra("street_id"), data.getStringExtra("street_name"));
            INFO_TYPE = data.getStringExtra("info_type");
            if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
                imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
            } else {
                imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
            }
            tvNameAndPhone.setText(cacheInfoMap.get("ReturnName") + "　　" + cacheInfoMap.get("ReturnPhone"));
            tvAddress.setText(getShowAddress(1));
            // Is_Return is set only after the Return keys and the display are updated, so a throw
            // before this point leaves submission on the plain keys.
            Is_Return = true;
            // Choosing a recipient hides the empty layout, which lets SubmitAccessories pass its
            // first check.
            lyPersonalInformationContent.setVisibility(View.VISIBLE);
            lyPersonalInformationEmpty.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.ly_reduce, R.id.ly_add, R.id.btn_submit, R.id.ly_personal_information, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_reduce:
                // Lower bound 1: at 1 a toast is shown instead of decrementing.
                if (accessories_num > 1) {
                    accessories_num--;
                    tvAccessoriesNum.setText("" + accessories_num);
                } else {
                    MyToast.showContent("申请数量至少为1");
                }
                break;
            case R.id.ly_add:
                // Upper bound 9: at 9 a toast is shown instead of incrementing.
                if (accessories_num < 9) {
                    accessories_num++;
                    tvAccessoriesNum.setText("" + accessories_num);
                } else {
                    MyToast.showContent("申请数量至多为9");
                }
                break;
            case R.id.btn_submit:
                // Submission goes on only when ClickUtil.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                SubmitAccessories();
                break;
            case R.id.ly_personal_information://信息收集页面
                // The picker needs the configuration, so it cannot be opened until
                // getAccessoryConfigSucceed has stored it.
                if (orderAccessoryConfigData == null)
                    return;
                Bundle bundle_information = new Bundle();
                bundle_information.putString("Id", Id);
                bundle_information.putString("orno", orno != null ? orno : "");
                bundle_information.putString("name", customerInfoMap.get("name"));
                bundle_information.putString("phone", customerInfoMap.get("phone"));
                bundle_information.putString("address", customerInfoMap.get("address"));
                bundle_information.putString("province_id", customerInfoMap.get("province_id"));
                bundle_information.putString("province_name", customerInfoMap.get("province_name"));
                bundle_information.putString("city_id", customerInfoMap.get("city_id"));
                bundle_information.putString("city_name", customerInfoMap.get("city_name"));
                bundle_information.putString("area_id", customerInfoMap.get("area_id"));
                bundle_information.putString("area_name", customerInfoMap.get("area_name"));
                bundle_information.putString("street_id", customerInfoMap.get("street_id"));
                bundle_information.putString("street_name", customerInfoMap.get("street_name"));
                bundle_information.putString("serviceType", serviceType);
                bundle_information.putSerializable("orderAccessoryConfigData", orderAccessoryConfigData);
                bundle_information.putBoolean("is_again_apply", is_again_apply);
                // Started with request code 0 so the picked recipient comes back through
                // onActivityResult; it receives the order user's address from customerInfoMap, the
                // configuration and is_again_apply.
                ARouter.getInstance().build("/app/UpdateReceiveAddressActivity").with(bundle_information).navigation(this, 0);
                break;
            case R.id.right_txt://帮助中心
                if (!TextUtils.isEmpty(chmInfoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "帮助中心");
                    bundle.putString("is_data", "1");
                    bundle.putString("url", chmInfoUrl);
                    ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    private void SubmitAccessories() {
        // Checks run in a fixed order and only the first failing one shows its message: recipient
        // chosen, name and remark not both empty, remark, name, then at least one photo.
        String name = edtAccessoriesName.getText().toString();
        String remark = edtAccessoriesRemark.getText().toString();

        if (lyPersonalInformationEmpty.getVisibility() != View.GONE) {
            MyToast.showContent("请选择收件人");
        } else if (TextUtils.isEmpty(name) && TextUtils.isEmpty(remark)) {
            MyToast.showContent("请填写完整的配件信息");
        } else if (TextUtils.isEmpty(remark)) {
            MyToast.showContent("请填写配件申请原因");
        } else if (TextUtils.isEmpty(name)) {
            MyToast.showContent("请填写配件名称");
        } else if (list.size() > 1) {
            // A customer recipient needs a confirmation first. Confirming starts the repeat check,
            // while cancelling closes the prompt with nothing sent.
            if (INFO_TYPE.equals(INFO_TYPE_CUSTOMER)) {//INFO_TYPE_CUSTOMER:代表用户信息;
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("提醒");
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setMessageHtml("由于您配件是寄给用户，请提醒用户收件后妥善保管并及时联系师傅上门，如旧件需返还的，师傅必须协助用户将配件寄回给厂家。");
                customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.show();
                        // The repeat check gets the order id, the earlier application id or "" for
                        // a first application, and the part item JSON; its result arrives in
                        // getApplyCheckSucceed or getApplyCheckFailed.
                        myOrderPresenter.getApplyCheck(Id, is_again_apply ? dataEntity.getId() : "", accessoryItem());
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            } else {
                // A network-staff recipient skips the confirmation and goes straight to the repeat
                // check.
                dialog.show();
                myOrderPresenter.getApplyCheck(Id, is_again_apply ? dataEntity.getId() : "", accessoryItem());
            }
        } else {
            // Reached when list has one entry, just the add placeholder; one photo plus the
            // placeholder makes two entries and passes.
            MyToast.showContent("请上传至少一张旧件照");
        }
    }

    /**
     * The part as the application sends it: a JSON list of one item with its name, count, remark
     * and code. The count is read from the displayed text.
     */
    private String accessoryItem() {
        Map<String, String> item = new HashMap<>();
        item.put("name", edtAccessoriesName.getText().toString());
        item.put("nums", tvAccessoriesNum.getText().toString());
        item.put("remark", edtAccessoriesRemark.getText().toString());
        item.put("code", edtAccessoriesCode.getText().toString());
        // Example: name "Pump", count "2", empty remark and code "A1" give
        // [{"name":"Pump","nums":"2","remark":"","code":"A1"}], with key order left to HashMap.
        return new Gson().toJson(Collections.singletonList(item));
    }

    /**
     * Last step of the upload chain: it closes the image array and sends either a reapply or a new
     * application. The recipient comes from the Return keys when the picker was used and from the
     * plain keys otherwise, and the loading dialog stays up until the application callbacks
     * dismiss it.
     */
    public void submit() {
        String name = edtAccessoriesName.getText().toString();
        String accessories_num = tvAccessoriesNum.getText().toString();
        String remark = edtAccessoriesRemark.getText().toString();
        String code = edtAccessoriesCode.getText().toString();
        String reason = edtApplyReason.getText().toString();
        // With at least one photo the array is closed, as in [{"url":"a"},{"url":"b"}]; with only
        // the placeholder the images argument is null.
        if (list.size() > 1) {
            accessory_imgs = accessory_imgs.length() > 0 ? accessory_imgs + "]" : "";
        } else {
            accessory_imgs = null;
        }
        // A reapply also sends the earlier application's id; both requests carry INFO_TYPE as the
        // recipient type.
        if (is_again_apply) {
            if (Is_Return) {
                myOrderPresenter.accessoriesReapply(Id, dataEntity.getId(), product_id, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone"),
                        cacheInfoMap.get("ReturnProvince_id"), cacheInfoMap.get("ReturnProvince_name"), cacheInfoMap.get("ReturnCity_id"),
                        cacheInfoMap.get("ReturnCity_name"), cacheInfoMap.get("ReturnArea_id"), cacheInfoMap.get("ReturnArea_name"),
                        cacheInfoMap.get("ReturnStreet_id"), cacheInfoMap.get("ReturnStreet_name"), cacheInfoMap.get("ReturnAddress"),
                        accessoryItem(), accessory_imgs, reason, INFO_TYPE);
            } else {
                myOrderPresenter.accessoriesReapply(Id, dataEntity.getId(), product_id, cacheInfoMap.get("name"), cacheInfoMap.get("phone"),
                        cacheInfoMap.get("province_id"), cacheInfoMap.get("province_name"), cacheInfoMap.get("city_id"),
                        cacheInfoMap.get("city_name"), cacheInfoMap.get("area_id"), cacheInfoMap.get("area_name"),
                        cacheInfoMap.get("street_id"), cacheInfoMap.get("street_name"),
                        cacheInfoMap.get("address"), accessoryItem(), accessory_imgs, reason, INFO_TYPE);
            }
        } else {
            if (Is_Return) {
                myOrderPresenter.applyFor(Id, product_id, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone"), cacheInfoMap.get("ReturnProvince_id"),
                        cacheInfoMap.get("ReturnProvince_name"), cacheInfoMap.get("ReturnCity_id"), cacheInfoMap.get("ReturnCity_name"),
                        cacheInfoMap.get("ReturnArea_id"), cacheInfoMap.get("ReturnArea_name"), cacheInfoMap.get("ReturnStreet_id"), cacheInfoMap.get("ReturnStreet_name"),
                        cacheInfoMap.get("ReturnAddress"), accessoryItem(), accessory_imgs, reason, INFO_TYPE);
            } else {
                myOrderPresenter.applyFor(Id, product_id, cacheInfoMap.get("name"), cacheInfoMap.get("phone"), cacheInfoMap.get("province_id"),
                        cacheInfoMap.get("province_name"), cacheInfoMap.get("city_id"), cacheInfoMap.get("city_name"), cacheInfoMap.get("area_id"),
                        cacheInfoMap.get("area_name"), cacheInfoMap.get("street_id"), cacheInfoMap.get("street_name"), cacheInfoMap.get("address"),
                        accessoryItem(), accessory_imgs, reason, INFO_TYPE);
            }
        }
    }

    private void submitUpPhoto() {
        // Resetting accessory_imgs and num here keeps a retry after a failed upload from appending
        // to the previous attempt's paths.
        accessory_imgs = "[";
        // A repeat application may mix earlier http images with new local ones, so it walks the
        // list through uploadPhotoAgain; a first application uploads the first entry directly and
        // continues in onUploadSucceed.
        if (is_again_apply) {
            dialog.show();
            num = 1;
            uploadPhotoAgain(1);
        } else {
            dialog.show();
            num = 1;
            // The first entry is a photo here, because SubmitAccessories required more than the
            // placeholder and the placeholder sits last.
            uploadPhotoUtil.uploadImages(list.get(0).get("url"), commonPresenter);
        }
    }

    @Override
    public void onApplyForSucceed() {
        // Posts a refresh event on RxBus, writes three preference flags, returns RESULT_OK and
        // closes; the reapply success path writes only Is_Update.
        dialog.dismiss();
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        showSuccessTost();
        sharedPreferencesUtil.putBoolean("Is_Update", true);
        sharedPreferencesUtil.putBoolean("Is_Finish", true);
        sharedPreferencesUtil.putBoolean("Is_FinishList", true);
        this.setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onApplyForFailed(int code, String msg) {
        // The form stays filled; a new submit rebuilds the image array from "[".
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onReapplySucceed() {
        dialog.dismiss();
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        showSuccessTost();
        sharedPreferencesUtil.putBoolean("Is_Update", true);
        this.setResult(RESULT_OK);
        finish();
    }

    /**
     * 配件成功显示
     */
    private void showSuccessTost() {
        // The message follows INFO_TYPE at the moment of success, so a recipient changed in the
        // picker is reflected.
        if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
            MyToast.showContent("配件申请成功，待厂家发件后，请留意配件签收时间，及时与用户预约再次上门。");
        } else {
            MyToast.showContent("配件申请成功，请留意配件单状态，待用户收件后及时与用户联系预约再次上门。");
        }
    }

    @Override
    public void onReapplyFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * 重新申请时逐张处理图片：已上传的网络图片直接取原地址，本地图片上传
     *
     * @param index 从1开始的图片序号
     */
    private void uploadPhotoAgain(int index) {
        // index is 1-based; an index past the list, or an entry with an empty url, ends the walk
        // without submitting.
        int position = index - 1;
        if (position < list.size()) {
            String url = list.get(position).get("url");
            if (!TextUtils.isEmpty(url)) {
                // An http or https address is an earlier upload: the entry in accessory_apply_imgs
                // with the same full address supplies the stored path that is appended, and no
                // upload is made. If no entry matches, nothing is appended for that photo.
                if (url.startsWith("http")) {
                    for (int i = 0; i < dataEntity.getAccessory_apply_imgs().size(); i++) {
                        if (dataEntity.getAccessory_apply_imgs().get(i).getUrl_full().equals(url)) {
                            // While the string is still just "[", the first object goes in without
                            // a leading comma.
                            if (accessory_imgs.length() <= 2) {
                                accessory_imgs = accessory_imgs +
                                        "{\"url\":\"" + dataEntity.getAccessory_apply_imgs().get(i).getUrl() + "\"}";
                            } else {
                                accessory_imgs = accessory_imgs + ",{\"url\":\"" +
                                        dataEntity.getAccessory_apply_imgs().get(i).getUrl() + "\"}";
                            }
                            break;
                        }
                    }
                    // The walk ends once index reaches the photo count, which excludes a trailing
                    // add placeholder.
                    if (index >= photoCount()) {
                        submit();
                        Log.i("uploadPhotoAgain", accessory_imgs);
                    } else {
                        // Assigning num keeps the field in step, so onUploadSucceed carries on
                        // from the right photo when the next one is local. Example: [http A, local
                        // B, placeholder] has photoCount 2; index 1 appends A's path and recurses
                        // with 2, B is uploaded, and onUploadSucceed appends it and, with num at
                        // 2, calls submit.
                        uploadPhotoAgain(num = index + 1);
                    }
                } else {
                    // Local files are uploaded, and the walk resumes in onUploadSucceed.
                    uploadPhotoUtil.uploadImages(url, commonPresenter);
                }
            }
        }
    }

    @Override
    public void onUploadSucceed(FileData fileData) {
        if (fileData != null && fileData.getData() != null) {
            // Repeat application: the uploaded path is appended, then the chain submits once num
            // reaches photoCount or moves to the next entry through uploadPhotoAgain.
            if (is_again_apply) {
                if (accessory_imgs.length() <= 2) {
                    accessory_imgs = accessory_imgs +
                            "{\"url\":\"" + fileData.getData().getSubmit_path() + "\"}";
                } else {
                    accessory_imgs = accessory_imgs + ",{\"url\":\"" +
                            fileData.getData().getSubmit_path() + "\"}";
                }

                if (num >= photoCount()) {
                    submit();
                    Log.i("uploadPhotoAgain", accessory_imgs);
                } else {
                    uploadPhotoAgain(++num);
                }
            } else {
                // First application: num starts at 1 for the photo just uploaded, so after the
                // increment 2 marks the first result, which gets no comma. Example: [L1, L2,
                // placeholder]; L1 done gives num 2 and L2 (status "0") is uploaded; L2 done gives
                // num 3, entry 2 is the placeholder with status "1", so submit runs. With 8 photos
                // and no placeholder num reaches 9, past the size, and submit runs.
                num++;
                if (num == 2) {
                    accessory_imgs = accessory_imgs +
                            "{\"url\":\"" + fileData.getData().getSubmit_path() + "\"}";
                } else {
                    accessory_imgs = accessory_imgs + ",{\"url\":\"" + fileData.getData().getSubmit_path() + "\"}";
                }
                if (num <= list.size() && list.get(num - 1).get("status").equalsIgnoreCase("0")) {
                    uploadPhotoUtil.uploadImages(list.get(num - 1).get("url"), commonPresenter);
                } else {
                    submit();
                }
            }
        }
    }

    private int photoCount() {
        // Counts photos only: 2 photos plus the placeholder give 2, and 8 photos with no
        // placeholder give 8.
        return "1".equals(list.get(list.size() - 1).get("status")) ? list.size() - 1 : list.size();
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // A failed upload stops the chain; paths already appended are dropped when the next
        // submitUpPhoto resets accessory_imgs.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getCommonConfigsSucceed(CommonConfigsData commonConfigsData) {
        // Only sets the help link; if data is null, or the request fails, the help button stays
        // inert.
        if (commonConfigsData.getData() != null) {
            chmInfoUrl = commonConfigsData.getData().getChm_info().getAccessory_chm_url();
        }
    }

    @Override
    public void getCommonConfigsFailed(int code, String msg) {

    }

    @Override
    public void getApplyCheckSucceed(ApplyCheckData applyCheckData) {
        // The check's loading dialog closes before any prompt; submitUpPhoto shows it again for
        // the uploads.
        dialog.dismiss();
        // is_repeat_apply "1", in any letter case, means the same part was already requested:
        // photos are uploaded only if the user chooses to continue, and cancelling just closes the
        // prompt.
        if (!TextUtils.isEmpty(applyCheckData.getData().getIs_repeat_apply()) && applyCheckData.getData().getIs_repeat_apply().equalsIgnoreCase("1")) {
            CustomPromptDialog customDialog = new CustomPromptDialog(this);
            customDialog.setTitle("提醒\n" + "您已申请过相同的配件");
            customDialog.setMessageText("确定要继续申请吗？如需修改申请内容，可到原配件单中自行修改或联系客服修改，无需重复申请。");
            customDialog.setLeftButton("继续申请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                    submitUpPhoto();
                }
            });
            customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {
            submitUpPhoto();
        }
    }

    @Override
    public void getApplyCheckFailed(int code, String msg) {
        // Ends this submission attempt; nothing is uploaded.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getReceiveAddressFailed(int code, String msg) {
        // A missing default address does not block startup: the configuration is still requested
        // and initInfoView still runs, with the plain keys left unset unless it fills them.
        workerPresenter.getAccessoryConfig(Id);//获取配件单位配置信息
    }

}
