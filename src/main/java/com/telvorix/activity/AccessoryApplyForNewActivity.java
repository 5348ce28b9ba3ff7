/*
 * Runs the Android screen where a worker requests replacement accessories for a work order, either
 * as a new request, a second submission of an earlier one (is_again_apply) or an edit of an
 * existing one (is_update_apply). On start it reads the launching Intent and asks
 * AccessoryPresenter for the order-level voucher items. In the second-submission and edit modes it
 * also asks for the per-accessory rows. In parallel WorkerPresenter fetches the service outlet's
 * receive address and then the accessory config, and together these decide whose address the parts
 * are sent to. Picked accessories, edits, barcode scans, photos and a chosen address come back
 * through onActivityResult and are merged into mListAccessory, productLists and the two address
 * maps. Submitting validates the rows, runs an apply check, may ask the user to confirm a
 * duplicate request, and then sends one of three presenter calls; a success posts
 * BusRefreshOrderDetail and finishes with RESULT_OK.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AccessoryVoucherNewAdapter;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.entity.AppliableAppliancesCategoryAccessoriesData;
import com.telvorix.entity.ApplyCheckData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CategoryReportItemData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.entity.ProductVoucherData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.presenter.AccessoryContract;
import com.telvorix.presenter.AccessoryPresenter;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AccessoryApplyVoucherHelper;
import com.telvorix.utils.AccessoryJsonUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.AccessoryDeleteDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for eight presenter contracts, so every network reply arrives here as one of
 * the ...Succeed or ...Failed methods. The presenters that produce those replies are created in
 * onInitPresenters and handed to the base class through getPresenters.
 */
public class AccessoryApplyForNewActivity extends BasePresenterActivity implements AccessoryContract.IAccessoryReportItemView,
        AccessoryContract.IServiceReportItemView, WorkerContract.IReceiveAddressView, WorkerContract.IAccessoryConfigView
        , MyOrderContract.IGetApplyCheckView, MyOrderContract.IAccessoriesListApplyForView
        , MyOrderContract.IReapplyView, MyOrderContract.IAccessoriesAgainApplyForView {

    @BindView(R.id.rv_product_accessory)
    RecyclerView rvProductAccessory;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.edt_accessories_remark)
    EditText edtAccessoriesRemark;

    @BindView(R.id.ll_tips)
    LinearLayout llTips;

    @BindView(R.id.ll_tips_request)
    LinearLayout llTipsRequest;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Looked up with findViewById in initView rather than bound by annotation, and only given the
     * work order number when the orno extra is non-empty.
     */
    WatermarkView mWatermark;

    private AccessoryPresenter accessoryPresenter;
    private WorkerPresenter workerPresenter;
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    private LoadingDialog dialog;
    /**
     * Holds the last order-level item data returned by getAccessoryReportItem; updateReportItem
     * turns it into productLists and the voucher helper's data.
     */
    private AccessoryReportItemData.DataData reportItemData;
    /**
     * accessoryId stays null for a new request. In the second-submission and edit modes it is
     * taken from dataEntity, and it is then sent with getApplyCheck and used as the request id in
     * accessoriesAgainApplyFor.
     */
    private String orderId, productId, categoryId, accessoryId, serviceType;

    /**
     * Order-level voucher rows rebuilt from scratch on every updateReportItem call. Only the
     * edit-mode submit serialises them, through buildAccessoryVoucherItemJson.
     */
    private List<ProductVoucherData> productLists = new ArrayList<>();
    private String orno;
    /**
     * Each request code routes one kind of result in the single if/else chain of onActivityResult.
     * They must stay distinct from each other and from the codes defined in
     * AccessoryApplyVoucherHelper, or a result would be handled by the wrong branch.
     */
    private final int REQUEST_CODE_ADD = 161;
    private final int REQUEST_CODE_EDIT = 162;
    private final int REQUEST_CODE_ADDRESS = 163;
    private final static int BAR_CODE_REQUEST_CODE_VOUCHER = 165;
    private final static int BAR_CODE_REQUEST_CODE_ACCESSORY = 166;
    /**
     * Public, so classes other than this activity can start the camera with these codes;
     * onActivityResult then routes the photo to voucherAdapter and uses the _OTHER code to flag a
     * custom item.
     */
    public final static int IMAGE_CAMERA_REQUEST_CODE_ADAPTER = 167;
    public final static int IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER = 168;
    private AccessoryVoucherNewAdapter voucherAdapter;
    private AccessoryApplyVoucherHelper voucherHelper;

    /**
     * Keeps the raw per-accessory data from the most recent getServiceReportItem reply.
     */
    private List<CategoryReportItemData.DataData> reportItemChildData;
    /**
     * The picker's last returned selection. updateAccessoryReportItem matches server rows against
     * it by id to fill in the display name, the is_other flag and the example image of newly added
     * accessories.
     */
    private List<AppliableAppliancesCategoryAccessoriesData> accessoryItemSelectList = new ArrayList<>();
    /**
     * The accessory rows shown by voucherAdapter. The same list is validated in submitAccessories
     * and serialised by AccessoryJsonUtil on submit; rows are appended by
     * updateAccessoryReportItem and removed by the delete dialog.
     */
    private List<AccessoryVoucherItemData> mListAccessory = new ArrayList<>();
    /**
     * The order's customer address, used only to prefill the address picker opened from the
     * receiver row. It never decides where the parts go.
     */
    private Map<String, String> customerInfoMap = new HashMap<String, String>();
    /**
     * Maps an accessory data_id to its is_need_accessory_item_code flag. A value of "1" makes
     * submitAccessories require a non-empty code for every row with that data_id. It stays null
     * until the first per-accessory reply arrives.
     */
    private Map<String, String> needCodeFlagMap;
    /**
     * Holds two key sets. The plain keys ("name", "phone", ...) hold the address decided on load,
     * and the Return-prefixed keys hold the one picked on the address screen. Is_Return selects
     * which set is submitted.
     */
    private Map<String, String> cacheInfoMap = new HashMap<String, String>();
    /**
     * Static, so the value is shared by every instance of this activity in the process. It is
     * reassigned by initInfoView and by the address result, and is sent as the last argument of
     * each submit call.
     */
    private static String INFO_TYPE_WORKER = "1";
    private static String INFO_TYPE_CUSTOMER = "2";
    private static String INFO_TYPE = INFO_TYPE_CUSTOMER;
    @BindView(R.id.img_info_type)
    ImageView imgInfoType;

    /**
     * Serialized extra that initInfoView reads without a null check in the second-submission and
     * edit modes, so those modes need it in the launching Intent.
     */
    private OrderAddressData.DataEntity order_address_data;

    @BindView(R.id.ly_personal_information_content)
    LinearLayout lyPersonalInformationContent;
    @BindView(R.id.ly_personal_information_empty)
    LinearLayout lyPersonalInformationEmpty;
    /**
     * Writes the same plain key names that onViewClicked reads back when building the picker
     * bundle, so the key spellings here and there must stay identical.
     */
    private void setCustomerInfoMap(String name, String phone, String address, String province_id, String province_name, String city_id, String city_name
            , String area_id, String area_name, String street_id, String street_name) {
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
     * Called both from getReceiveAddressSucceed and from initInfoView. Because initInfoView runs
     * after the address reply, its customer values replace the outlet address whenever the
     * customer type is chosen, while the worker branches leave the outlet address in place.
     */
    private void setCacheInfoMap(String name, String phone, String address, String province_id, String province_name, String city_id, String city_name
            , String area_id, String area_name, String street_id, String street_name) {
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
     * Fills the Return-prefixed keys only, so an address picked on the address screen never
     * overwrites the address decided on load; getShowAddress(1) and the Is_Return submit branches
     * read these keys.
     */
    private void setReturnCacheInfoMap(String name, String phone, String address, String province_id, String province_name, String city_id, String city_name
            , String area_id, String area_name, String street_id, String street_name) {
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

    private OrderAccessoryConfigData orderAccessoryConfigData;
    private ReceiveAddressData.DataEntity receiveAddress;

    /**
     * is_again_apply and is_update_apply are read once from the extras in initView. Each one
     * switches between history data (new request) and existing data (second submission or edit) in
     * every builder below.
     */
    private Boolean is_again_apply = false;
    private Boolean is_update_apply = false;
    private AccessoriesListDetailData.DataEntity dataEntity;
    /**
     * Set to true only after a successful address-screen result and never reset, so from then on
     * every submit uses the Return-prefixed keys.
     */
    private boolean Is_Return = false;
    /**
     * The row object passed to the last edit click. updateReportItemDataInfo changes this object
     * in place when the picker returns, rather than looking the row up again.
     */
    private AccessoryVoucherItemData editInfo;

    /**
     * With 8 or more filled custom items on a row, updateAccessoryReportItem appends no blank
     * custom item; with 7 it appends one more blank.
     */
    private static final int MAX_ACCESSORY_OTHER = 8;/*配件最多可添加其他配件数*/
    private static final int MAX_OTHER = 8;

    /**
     * Ids of rows removed in the delete dialog. Rows created in this session carry "0" as their
     * item id, so "0" can appear here; the list is only serialised by the edit-mode submit.
     */
    private List<String> deleteAccessoryItemIds = new ArrayList<>();
    private List<String> voucherIds = new ArrayList<>();
    private List<String> deleteAccessoryVoucherItemIds = new ArrayList<>();

    /**
     * Passed to the picker as select_type, together with REQUEST_CODE_ADD or REQUEST_CODE_EDIT,
     * which decides how its result is handled.
     */
    private static final int SELECT_TYPE_ADD = 1;
    private static final int SELECT_TYPE_EDIT = 2;

    /**
     * Created on the first delete click and reused afterwards. Its buttons are rebound on every
     * click so that they act on the row that was tapped last.
     */
    private AccessoryDeleteDialog accessoryDeleteDialog;

    /**
     * 权限
     */
    String[] PM_LISTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{accessoryPresenter, workerPresenter, myOrderPresenter, commonPresenter};
    }

    /**
     * Each presenter is created and bound to this activity with init(this) before getPresenters
     * hands them to the base class. Every request issued in initView depends on these instances.
     */
    @Override
    protected void onInitPresenters() {
        accessoryPresenter = new AccessoryPresenter();
        accessoryPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }


    @Override
    protected void initView() {
        // The content view must be set before findViewById, and before initVoucherHelper, which
        // binds the helper to the window's decor view.
        setContentView(R.layout.activity_accessory_apply_for_new);

        mWatermark = findViewById(R.id.watermark_view);

        title.setText("配件申请");
        initVoucherHelper();
        initProductAccessoryAdapter();

        // "Id" is the work order id. It is used in every presenter request, including
        // getApplyCheck and the final submit.
        orderId = getIntent().getStringExtra("Id");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }
        productId = getIntent().getStringExtra("product_id");
        categoryId = getIntent().getStringExtra("category_id");
        String factory_id = getIntent().getStringExtra("factory_id");

        // Read through getExtras(), so the launching Intent must carry a Bundle. Both flags
        // default to false, which means a new request.
        is_again_apply = getIntent().getExtras().getBoolean("is_again_apply", false);
        is_update_apply = getIntent().getExtras().getBoolean("is_update_apply", false);
        // Present only when resubmitting or editing. It supplies the category id, the accessory
        // id, the stored rows and the earlier addressee.
        dataEntity = (AccessoriesListDetailData.DataEntity) getIntent().getExtras().getSerializable("accessories_detail_data");
        order_address_data = (OrderAddressData.DataEntity) getIntent().getExtras().getSerializable("order_address_data");
        serviceType = getIntent().getExtras().getString("serviceType", "");

        String accessory_apply_request = getIntent().getExtras().getString("accessoryApplyRequest");
        String factory_instead = getIntent().getExtras().getString("factory_instead");
        String factory_amount = getIntent().getExtras().getString("factory_amount");
        String apply_reason = getIntent().getExtras().getString("apply_reason");

        // When factory_instead is "1" the tip row becomes visible and shows factory_amount inside
        // the message through %s; for example "30" gives a limit of ≤30.
        if (factory_instead.equalsIgnoreCase("1")){
            llTips.setVisibility(View.VISIBLE);
            tvTips.setText(String.format("常用小配件(≤%s元)，您可直接费用单申请自购上门维修换", factory_amount));
        }

        Log.d(TAG, "initView:applyReason ==" + apply_reason);

        // Prefills the reason field with an earlier reason so the user can keep or edit it;
        // submitAccessories later requires this field to be non-empty.
        if (apply_reason != null) {
            if (!TextUtils.isEmpty(apply_reason)) {
                edtAccessoriesRemark.setText(apply_reason);
            }
        }

        if (is_update_apply) {
            title.setText("修改配件单");
        }

        // The request text comes from the factory data on dataEntity when resubmitting or editing,
        // and from the accessoryApplyRequest extra otherwise. An empty value shows the dash
        // placeholder on a white background. In the new mode a missing (null) extra leaves the
        // view untouched.
        if (is_update_apply || is_again_apply) {
            if (dataEntity != null && dataEntity.getFactory() != null
                    && dataEntity.getFactory().getAccessory_apply_request() != null
                    && !TextUtils.isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
                tvRequest.setText(dataEntity.getFactory().getAccessory_apply_request());
            } else {
                tvRequest.setBackgroundColor(getResources().getColor(R.color.white));
                tvRequest.setText("——");
            }
        } else {
            if (accessory_apply_request != null) {
                if (!TextUtils.isEmpty(accessory_apply_request)) {
                    tvRequest.setText(accessory_apply_request);
                } else {
                    tvRequest.setBackgroundColor(getResources().getColor(R.color.white));
                    tvRequest.setText("——");
                }
            }
        }

        // One non-cancelable loading dialog is shared by every request on this screen, so the
        // first reply to arrive (success or failure) hides it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();

        // A new request queries by productId with an empty accessory id. The other modes first
        // replace categoryId with the value stored on dataEntity and query by accessoryId with an
        // empty product id.
        if (!is_again_apply && !is_update_apply) {
            accessoryPresenter.getAccessoryReportItem(orderId, factory_id, categoryId, "", productId);
        } else {
            if (dataEntity != null) {
                categoryId = dataEntity.getAppliances_category_id();
                accessoryId = dataEntity.getId();
            }
            accessoryPresenter.getAccessoryReportItem(orderId, factory_id, categoryId, accessoryId, "");
            // Only the second-submission and edit modes load existing per-accessory rows on start.
            // A new request gets its rows later, from the picker through getCategoryReportItem.
            getCategoryReportItemAgain(dataEntity);
        }
        // Starts the chain address reply, then getAccessoryConfig, then initInfoView. The receiver
        // row is therefore filled only after both replies succeed.
        workerPresenter.getReceiveAddress();

    }

    /**
     * Decides the receiver type (INFO_TYPE) and the address shown. It runs only from
     * getAccessoryConfigSucceed, so the outlet address from getReceiveAddressSucceed is already in
     * cacheInfoMap when it starts.
     */
    private void initInfoView() {
        if (!is_again_apply && !is_update_apply) {

            // Every value is concatenated with "", so a missing extra is stored as the text "null"
            // rather than as a null value.
            setCustomerInfoMap("" + getIntent().getStringExtra("name"), "" + getIntent().getStringExtra("phone")
                    , "" + getIntent().getStringExtra("address"), "" + getIntent().getStringExtra("province_id")
                    , "" + getIntent().getStringExtra("province_name"), "" + getIntent().getStringExtra("city_id")
                    , "" + getIntent().getStringExtra("city_name"), "" + getIntent().getStringExtra("area_id")
                    , "" + getIntent().getStringExtra("area_name"), "" + getIntent().getStringExtra("street_id")
                    , "" + getIntent().getStringExtra("street_name"));

            // receive_address_items containing "2" but not "1" forces customer delivery, so the
            // customer's extras replace the outlet address in cacheInfoMap.
            if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null
                    && !orderAccessoryConfigData.getData().getReceive_address_items().contains("1")
                    && orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {

                setCacheInfoMap("" + getIntent().getStringExtra("name"), "" + getIntent().getStringExtra("phone")
                        , "" + getIntent().getStringExtra("address"), "" + getIntent().getStringExtra("province_id")
                        , "" + getIntent().getStringExtra("province_name"), "" + getIntent().getStringExtra("city_id")
                        , "" + getIntent().getStringExtra("city_name"), "" + getIntent().getStringExtra("area_id")
                        , "" + getIntent().getStringExtra("area_name"), "" + getIntent().getStringExtra("street_id")
                        , "" + getIntent().getStringExtra("street_name"));

                INFO_TYPE = INFO_TYPE_CUSTOMER;

            } else if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null
                    && orderAccessoryConfigData.getData().getReceive_address_items().contains("1")
                    && !orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
                INFO_TYPE = INFO_TYPE_WORKER;

            } else {
                // Reached when the config is missing, contains both values or contains neither.
                // Service type "109" then chooses worker delivery, and any other value chooses
                // customer delivery; for example "" leads to the customer branch.
                if (serviceType.equals("109")) {
                    INFO_TYPE = INFO_TYPE_WORKER;

                } else {
                    setCacheInfoMap("" + getIntent().getStringExtra("name"), "" + getIntent().getStringExtra("phone")
                            , "" + getIntent().getStringExtra("address"), "" + getIntent().getStringExtra("province_id")
                            , "" + getIntent().getStringExtra("province_name"), "" + getIntent().getStringExtra("city_id")
                            , "" + getIntent().getStringExtra("city_name"), "" + getIntent().getStringExtra("area_id")
                            , "" + getIntent().getStringExtra("area_name"), "" + getIntent().getStringExtra("street_id")
                            , "" + getIntent().getStringExtra("street_name"));

                    INFO_TYPE = INFO_TYPE_CUSTOMER;
                }
            }

            // Two full-width spaces separate the name from the phone. The address comes from the
            // plain keys through getShowAddress(0).
            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));
            tvAddress.setText(getShowAddress(0));

            // When both "1" and "2" are allowed the filled row is hidden and the empty placeholder
            // is shown. submitAccessories blocks until an address result from the address screen
            // hides that placeholder.
            if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null
                    && orderAccessoryConfigData.getData().getReceive_address_items().contains("1")
                    && orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
                lyPersonalInformationContent.setVisibility(View.GONE);
                lyPersonalInformationEmpty.setVisibility(View.VISIBLE);
            } else {
                lyPersonalInformationContent.setVisibility(View.VISIBLE);
                lyPersonalInformationEmpty.setVisibility(View.GONE);
            }
        } else {
            // In the second-submission and edit modes the customer data comes from
            // order_address_data and the receiver from the stored request, with no config-based
            // choice.
            setCustomerInfoMap(order_address_data.getUser().getName(), order_address_data.getUser().getPhone()
                    , order_address_data.getUser().getDetail_address(), order_address_data.getUser().getProvince_id()
                    , order_address_data.getUser().getProvince_name(), order_address_data.getUser().getCity_id()
                    , order_address_data.getUser().getCity_name(), order_address_data.getUser().getArea_id()
                    , order_address_data.getUser().getArea_name(), order_address_data.getUser().getStreet_id()
                    , order_address_data.getUser().getStreet_name());

            // receive_address_type "1" means the stored request was sent to the outlet; any other
            // value, for example "2", is treated as customer delivery.
            if (dataEntity.getReceive_address_type().equalsIgnoreCase("1")) {
                INFO_TYPE = INFO_TYPE_WORKER;
            } else {
                INFO_TYPE = INFO_TYPE_CUSTOMER;
            }

            // Overwrites the outlet address loaded earlier with the addressee saved on the
            // existing request, so a submit without a new pick resends that same address.
            setCacheInfoMap(dataEntity.getAddressee_name(), dataEntity.getAddressee_phone()
                    , dataEntity.getAddressee_address(), dataEntity.getReceive_province_id()
                    , dataEntity.getReceive_province_name(), dataEntity.getReceive_city_id()
                    , dataEntity.getReceive_city_name(), dataEntity.getReceive_district_id()
                    , dataEntity.getReceive_district_name(), dataEntity.getReceive_street_id()
                    , dataEntity.getReceive_street_name());

            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));
            tvAddress.setText(getShowAddress(0));

            List<AccessoriesListDetailData.AccessoryItemData> accessoryItemList = dataEntity.getAccessory_item();
            if (accessoryItemList != null && accessoryItemList.size() > 0) {
                AccessoriesListDetailData.AccessoryItemData accessoryItem = accessoryItemList.get(0);
            }
        }

        // Sets the tag icon to match the type chosen above: the outlet icon for worker delivery
        // and the user icon otherwise.
        if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
        } else {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
        }

    }

    /**
     * Concatenates province, city, area, street and detail address with no separators, skipping
     * any empty or null part. Type 0 reads the plain keys and type 1 the Return keys. For example
     * "Zhejiang", "Hangzhou", "", null and "No. 5" give "ZhejiangHangzhouNo. 5"; any other type
     * returns "".
     */
    private String getShowAddress(int type) {
        String province_name = "", city_name = "", area_name = "", street_name = "", detail_address = "";

        switch (type) {
            case 0:
                province_name = cacheInfoMap.get("province_name");
                city_name = cacheInfoMap.get("city_name");
                area_name = cacheInfoMap.get("area_name");
                street_name = cacheInfoMap.get("street_name");
                detail_address = cacheInfoMap.get("address");
                break;
            case 1:
                province_name = cacheInfoMap.get("ReturnProvince_name");
                city_name = cacheInfoMap.get("ReturnCity_name");
                area_name = cacheInfoMap.get("ReturnArea_name");
                street_name = cacheInfoMap.get("ReturnStreet_name");
                detail_address = cacheInfoMap.get("ReturnAddress");
                break;
        }

        String address = "";

        if (!TextUtils.isEmpty(province_name)) {
            address += province_name;
        }
        if (!TextUtils.isEmpty(city_name)) {
            address += city_name;
        }
        if (!TextUtils.isEmpty(area_name)) {
            address += area_name;
        }
        if (!TextUtils.isEmpty(street_name)) {
            address += street_name;
        }
        if (!TextUtils.isEmpty(detail_address)) {
            address += detail_address;
        }

        return address;
    }


    @BindView(R.id.tv_name_and_phone)
    TextView tvNameAndPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_request)
    TextView tvRequest;

    /**
     * One handler for three views, dispatched on the view id.
     */
    @OnClick(value = {R.id.ly_personal_information, R.id.tv_acc_add, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_acc_add:
                // -1 as the index tells goAccessorySelectActivity that no existing row is being
                // edited, so no other_index is sent.
                goAccessorySelectActivity(SELECT_TYPE_ADD, REQUEST_CODE_ADD, "", -1);
                break;
            case R.id.ly_personal_information:
                // Opens the address screen only after both getReceiveAddress and
                // getAccessoryConfig have succeeded; otherwise it shows a toast asking the user to
                // complete the outlet address in the personal centre.
                if (orderAccessoryConfigData == null || receiveAddress == null) {
                    MyToast.showContent("网点没收件人信息，请先到“个人中心-我的信息-地址信息”补全配件收件人信息");
                    return;
                }

                // Passes the customer address, not the current receiver, together with the config,
                // so the address screen can offer the customer option; its result is handled under
                // REQUEST_CODE_ADDRESS.
                Bundle Info_bundle = new Bundle();
                Info_bundle.putString("Id", orderId);
                Info_bundle.putString("orno", orno == null ? "" : orno);
                Info_bundle.putString("name", customerInfoMap.get("name"));
                Info_bundle.putString("phone", customerInfoMap.get("phone"));
                Info_bundle.putString("address", customerInfoMap.get("address"));
                Info_bundle.putString("province_id", customerInfoMap.get("province_id"));
                Info_bundle.putString("province_name", customerInfoMap.get("province_name"));
                Info_bundle.putString("city_id", customerInfoMap.get("city_id"));
                Info_bundle.putString("city_name", customerInfoMap.get("city_name"));
                Info_bundle.putString("area_id", customerInfoMap.get("area_id"));
                Info_bundle.putString("area_name", customerInfoMap.get("area_name"));
                Info_bundle.putString("street_id", customerInfoMap.get("street_id"));
                Info_bundle.putString("street_name", customerInfoMap.get("street_name"));
                Info_bundle.putString("serviceType", serviceType);
                Info_bundle.putSerializable("orderAccessoryConfigData", orderAccessoryConfigData);
                Info_bundle.putBoolean("is_again_apply", is_again_apply);

                ARouter.getInstance().build("/app/UpdateReceiveAddressActivity")
                        .with(Info_bundle)
                        .navigation(this, REQUEST_CODE_ADDRESS);
                break;
            case R.id.btn_submit:
                // Continues only when ClickUtil.isFastClick() returns true. Otherwise the tap is
                // dropped, which stops repeated taps from starting several submissions.
                if (!ClickUtil.isFastClick())
                    return;
                submitAccessories();
                break;
        }
    }

    /**
     * 申请提交
     */
    private void submitAccessories() {
        // Checks run in a fixed order and the first failure shows its toast and returns: the
        // order-level vouchers, then each row's name, code and required items, then the reason,
        // the receiver choice and the receive address.
        final String accessory_apply_remark = edtAccessoriesRemark.getText().toString();

        // Order-level voucher checks belong to the helper. When checkRequired returns false this
        // method returns without a toast of its own.
        if (voucherHelper != null && !voucherHelper.checkRequired()) {
            return;
        }

        if (mListAccessory.size() > 0) {

            for (int i = 0; i < mListAccessory.size(); i++) {
                AccessoryVoucherItemData accessoryVoucherItemData = mListAccessory.get(i);
                String name = "";
                // A custom row (is_other "1") is shown by the name the user typed, so that name
                // must be filled in. Other rows use their catalogue name in the messages below.
                if (accessoryVoucherItemData.getIs_other().equalsIgnoreCase("1")) {
                    if (TextUtils.isEmpty(accessoryVoucherItemData.getOther_name())) {
                        MyToast.showContent("其他配件请填写配件名称");
                        return;
                    } else {
                        name = accessoryVoucherItemData.getOther_name();
                    }
                } else {
                    name = accessoryVoucherItemData.getName();
                }

                // A code is required only when the flag for this row's data_id is "1". Before
                // needCodeFlagMap is built, no row needs a code.
                if (needCodeFlagMap != null && "1".equals(needCodeFlagMap.get(accessoryVoucherItemData.getData_id()))
                        && TextUtils.isEmpty(accessoryVoucherItemData.getCode())) {
                    MyToast.showContent(String.format("【%s】请填写配件编码", name));
                    return;
                }

                List<AccessoryVoucherItemData.AccessoryVoucherItemList> accessory_voucher_item_list = accessoryVoucherItemData.getAccessory_voucher_item_list();
                if (accessory_voucher_item_list != null && accessory_voucher_item_list.size() > 0) {
                    for (int k = 0; k < accessory_voucher_item_list.size(); k++) {
                        AccessoryVoucherItemData.AccessoryVoucherItemList typeListData = accessory_voucher_item_list.get(k);
                        // Custom items with no content are skipped, so the trailing blank custom
                        // item never blocks submission. Standard items are checked only when
                        // is_require is "1".
                        if (!typeListData.is_other() || !TextUtils.isEmpty(typeListData.getContent())) {
                            if ("1".equals(typeListData.getIs_require())) {
                                String accessory_type = typeListData.getType();
                                String accessoryName = TextUtils.isEmpty(typeListData.getName()) ? "" : typeListData.getName();
                                // Types 1, 2 and 5 (text, scan or input, choice) are checked on
                                // show_content, while types 3 and 4 (image, video) are checked on
                                // content. Any other type is not checked.
                                if ("1".equals(accessory_type)) {
                                    if (TextUtils.isEmpty(typeListData.getShow_content())) {
                                        MyToast.showContent(String.format("【%s】请填写：%s", name, accessoryName));
                                        return;
                                    }
                                } else if ("2".equals(accessory_type)) {
                                    if (TextUtils.isEmpty(typeListData.getShow_content())) {
                                        MyToast.showContent(String.format("【%s】请扫码/输入：%s", name, accessoryName));
                                        return;
                                    }
                                } else if ("5".equals(accessory_type)) {
                                    if (TextUtils.isEmpty(typeListData.getShow_content())) {
                                        MyToast.showContent(String.format("【%s】请选择：%s", name, accessoryName));
                                        return;
                                    }
                                } else if ("3".equals(accessory_type)) {
                                    if (TextUtils.isEmpty(typeListData.getContent())) {
                                        MyToast.showContent(String.format("【%s】请上传图片：%s", name, accessoryName));
                                        return;
                                    }
                                } else {
                                    if ("4".equals(accessory_type)) {
                                        if (TextUtils.isEmpty(typeListData.getContent())) {
                                            MyToast.showContent(String.format("【%s】请上传视频：%s", name, accessoryName));
                                            return;
                                        }
                                    }
                                }

                            }
                        }
                    }

                }

            }

            // The reason is checked only after every row has passed, so row errors are reported
            // first.
            if (TextUtils.isEmpty(accessory_apply_remark)) {
                MyToast.showContent("请填写申请原因");
                return;
            }

            // The empty placeholder stays visible until a receiver is picked when the config
            // allows both kinds of delivery; see initInfoView and the address branch of
            // onActivityResult.
            if (lyPersonalInformationEmpty.getVisibility() != View.GONE) {
                MyToast.showContent("请选择收件人");
                return;
            }

            // This JSON goes only to the duplicate check. The final submit builds its own JSON in
            // submitAccessoryReapply.
            final String accessoryItem = AccessoryJsonUtil.getAccessoryItemJson(mListAccessory);
            Log.d(TAG, "submitAccessories: accessoryItem==" + accessoryItem);

            if (receiveAddress == null) {
                MyToast.showContent("网点没收件人信息，请先到“个人中心-我的信息-地址信息”补全配件收件人信息");
                return;
            }

            // Customer delivery first shows a reminder that the user must keep the parts and help
            // return old ones. The apply check starts only from its confirm button, and cancelling
            // sends nothing.
            if (INFO_TYPE.equals(INFO_TYPE_CUSTOMER)) {
                final CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("提醒");
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setMessageHtml("由于您配件是寄给用户，请提醒用户收件后妥善保管并及时联系师傅上门，如旧件需返还的，师傅必须协助用户将配件寄回给厂家。");
                customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.show();
                        // The reply arrives in getApplyCheckSucceed or getApplyCheckFailed, which
                        // continue or stop the submission.
                        myOrderPresenter.getApplyCheck(orderId, accessoryId, accessoryItem);
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            } else {
                dialog.show();
                myOrderPresenter.getApplyCheck(orderId, accessoryId, accessoryItem);
            }
        } else {
            // With no rows at all the whole validation is skipped and only this toast is shown.
            MyToast.showContent("请添加配件");
        }
    }

    /**
     * For an edit, counts the custom rows from the start up to and including index. For example
     * is_other flags ["0","1","0","1"] with index 3 give other_index 2, which is sent only because
     * row 3 is itself custom. Adds pass -1 and send no other_index.
     */
    private void goAccessorySelectActivity(int select_type, int request_code, String data_id, int index) {
        int other_index = 0;
        String accessory_is_other = "";
        if (index != -1) {
            List<AccessoryVoucherItemData> mListAccessory_new = mListAccessory.subList(0, index + 1);
            for (int i = 0; i < mListAccessory_new.size(); i++) {
                if (mListAccessory_new.get(i).getIs_other().equalsIgnoreCase("1")) {
                    other_index++;
                }
            }
            accessory_is_other = mListAccessory.get(index).getIs_other();
        }
        Bundle bundle = new Bundle();
        bundle.putString("orno", orno == null ? "" : orno);
        bundle.putString("category_id", categoryId);
        bundle.putString("product_id", productId);
        bundle.putString("data_id", data_id);
        bundle.putInt("select_type", select_type);
        if (accessory_is_other.equalsIgnoreCase("1")) {
            bundle.putInt("other_index", other_index);
        }
        // The cast works because mListAccessory is an ArrayList. Passing every current row lets
        // the picker see which accessories are already on the request.
        bundle.putSerializable("select_list", (Serializable) mListAccessory);
        ARouter.getInstance().build("/order/AccessoriesSelectActivity")
                .with(bundle)
                .navigation(this, request_code);
    }


    /**
     * voucher 组装
     */
    private void initVoucherHelper() {
        // The helper manages the order-level voucher section on the same window. It is also called
        // for barcode and camera results, checkRequired and the JSON builders.
        voucherHelper = new AccessoryApplyVoucherHelper(this);
        voucherHelper.initView(getWindow().getDecorView());
    }

    /**
     * 适配器
     */
    private void initProductAccessoryAdapter() {
        // The adapter receives its rows later, through addData in updateAccessoryReportItem. Its
        // item callbacks are wired here.
        rvProductAccessory.setLayoutManager(new LinearLayoutManager(this));
        voucherAdapter = new AccessoryVoucherNewAdapter(this);
        rvProductAccessory.setAdapter(voucherAdapter);
        voucherAdapter.setOnItemClickListener(new AccessoryVoucherNewAdapter.OnItemClickListener() {
            @Override
            public void onItemEditClick(AccessoryVoucherItemData info, int position) {
                // The row is kept in editInfo so the picker result under REQUEST_CODE_EDIT can
                // update this same object.
                editInfo = info;
                Log.d(TAG, "onItemEditClick: info==" + info.toString());
                goAccessorySelectActivity(SELECT_TYPE_EDIT, REQUEST_CODE_EDIT, info.getData_id(), position);
            }

            @Override
            public void onItemDeleteClick(final AccessoryVoucherItemData info, final int position) {
                // The dialog is created once and shown again if hidden. The texts and buttons
                // below are set on every click so they refer to this row's info and position.
                if (accessoryDeleteDialog == null) {
                    accessoryDeleteDialog = new AccessoryDeleteDialog(AccessoryApplyForNewActivity.this);
                    accessoryDeleteDialog.show();
                } else {
                    if (!accessoryDeleteDialog.isShowing()) {
                        accessoryDeleteDialog.show();
                    }
                }
                accessoryDeleteDialog.setTitle("删除配件");
                accessoryDeleteDialog.setMessageText("确定要删除配件吗？删除后不可恢复。");
                accessoryDeleteDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "onClick: position==" + position);
                        accessoryDeleteDialog.dismiss();
                        // Removes the row by its position at the time of the click, records its
                        // item id for the edit-mode delete list and redraws the whole list.
                        mListAccessory.remove(position);
                        deleteAccessoryItemIds.add(info.getWorker_order_apply_accessory_item_id());
                        voucherAdapter.notifyDataSetChanged();
                    }
                });
                accessoryDeleteDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accessoryDeleteDialog.dismiss();
                    }
                });
            }

            @Override
            public void onItemCodeClick(AccessoryVoucherItemData info, int position) {

                // Asks for storage and camera permission (PM_LISTS) with an explanation, then
                // opens the scanner. The scanned code comes back under
                // BAR_CODE_REQUEST_CODE_ACCESSORY; a denial does nothing.
                PermissionAlertInfo permssionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title)
                        , getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(AccessoryApplyForNewActivity.this, permssionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        ARouter.getInstance().build("/app/ScanActivity")
                                .navigation(AccessoryApplyForNewActivity.this, BAR_CODE_REQUEST_CODE_ACCESSORY);
                    }

                    @Override
                    public void onFailed(boolean neverAsk) {

                    }
                }, PM_LISTS);
            }
        });
    }

    /**
     * 获取产品配件工单选择配件信息成功
     *
     * @param data
     */
    @Override
    public void getAccessoryReportItemSucceed(AccessoryReportItemData data) {
        // Hides the shared loading dialog. A reply with no data leaves productLists and the helper
        // as they were.
        dialog.dismiss();
        reportItemData = data.getData();
        if (reportItemData != null) {
            updateReportItem(reportItemData);
        }
    }

    @Override
    public void getAccessoryReportItemFailed(int code, String message) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The helper is released before the base class tears down the activity.
        if (voucherHelper != null) {
            voucherHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD) { //新增配件回传
            if (resultCode == RESULT_OK && data != null) {
                // The picker's selection is passed on as a list and then fetched from the server
                // as full rows by getCategoryReportItem.
                getCategoryReportItem((List<AppliableAppliancesCategoryAccessoriesData>) data.getSerializableExtra("select_data"));
            }
        } else if (REQUEST_CODE_EDIT == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                Log.d(TAG, "onActivityResult: resultCode==" + resultCode);
                // The data_id extra is read but not used by the receiving method; the update goes
                // to editInfo.
                updateReportItemDataInfo((AppliableAppliancesCategoryAccessoriesData) data.getSerializableExtra("accessory_data"), data.getStringExtra("data_id"));
            }
        } else if (requestCode == BAR_CODE_REQUEST_CODE_VOUCHER) {
            // Barcode results are checked only for a non-null Intent, not for RESULT_OK. A missing
            // barCode extra is passed on as null.
            if (data != null && voucherAdapter != null) {
                String barCode = data.getStringExtra("barCode");
                voucherAdapter.setBarCodeForVoucher(barCode);
            }
        } else if (requestCode == BAR_CODE_REQUEST_CODE_ACCESSORY) {
            if (data != null && voucherAdapter != null) {
                String barCode = data.getStringExtra("barCode");
                voucherAdapter.setCodeForItem(barCode);
            }
        } else if (requestCode == AccessoryApplyVoucherHelper.BAR_CODE_REQUEST_CODE_ORDER) {
            if (data != null && voucherHelper != null) {
                String barCode = data.getStringExtra("barCode");
                voucherHelper.setBarCode(barCode);
            }
        } else if (REQUEST_CODE_ADDRESS == requestCode) {
            // If data is null (for example when the address screen is closed without a result) the
            // first getStringExtra throws, the catch swallows it and the receiver row stays
            // unchanged.
            try {
                setReturnCacheInfoMap(data.getStringExtra("name"), data.getStringExtra("phone")
                        , data.getStringExtra("address"), data.getStringExtra("province_id")
                        , data.getStringExtra("province_name"), data.getStringExtra("city_id")
                        , data.getStringExtra("city_name"), data.getStringExtra("area_id")
                        , data.getStringExtra("area_name"), data.getStringExtra("street_id")
                        , data.getStringExtra("street_name"));

                // Takes the receiver type from the address screen. A missing extra makes INFO_TYPE
                // null, and the equals call on the next line then throws into the catch after the
                // Return keys have already been written.
                INFO_TYPE = data.getStringExtra("info_type");

                if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
                    imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
                } else {
                    imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
                }

                tvNameAndPhone.setText(cacheInfoMap.get("ReturnName") + "　　" + cacheInfoMap.get("ReturnPhone"));
                tvAddress.setText(getShowAddress(1));

                // Marks the Return keys as the ones to submit and hides the placeholder, which
                // lets submitAccessories pass its receiver check.
                Is_Return = true;
                lyPersonalInformationContent.setVisibility(View.VISIBLE);
                lyPersonalInformationEmpty.setVisibility(View.GONE);

            } catch (Exception e) {

            }
        } else if (requestCode == AccessoryApplyVoucherHelper.IMAGE_CAMERA_REQUEST_CODE_ORDER
                || requestCode == AccessoryApplyVoucherHelper.IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER) {
            // Order-level photos are processed and then given to the voucher helper. The _OTHER
            // code tells uploadPhoto that the photo belongs to a custom item.
            if (resultCode == RESULT_OK && data != null) {
                String bitmapPath = "";
                try {
                    String filePath = data.getStringExtra("file_path");
                    Log.d(TAG, "bitmapPath: " + filePath);
                    if (filePath == null) {
                        MyToast.showContent("图片获取失败");
                        return;
                    }
                    // getFileBitmap is called with 1024 as its size argument, then saveExif is
                    // called with the original path and the processed path. If either call throws,
                    // bitmapPath keeps its last value and is still passed on below.
                    bitmapPath = CameraUtil.getFileBitmap(this, filePath, 1024);
                    ExifInterfaceUtil.saveExif(filePath, bitmapPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (voucherHelper != null) {
                    // Skips the upload if the activity was destroyed while the camera screen was
                    // open.
                    if (!isDestroyed()) {
                        voucherHelper.uploadPhoto(bitmapPath, requestCode == AccessoryApplyVoucherHelper.IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER);
                    }
                }
            }
        } else if (resultCode == RESULT_OK && data != null && (requestCode == IMAGE_CAMERA_REQUEST_CODE_ADAPTER || requestCode == IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER)) {
            String bitmapPath = "";
            try {
                String filePath = data.getStringExtra("file_path");
                Log.d(TAG, "bitmapPath: " + filePath);
                if (filePath == null) {
                    MyToast.showContent("图片获取失败");
                    return;
                }
                bitmapPath = CameraUtil.getFileBitmap(this, filePath, 1024);
                ExifInterfaceUtil.saveExif(filePath, bitmapPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (voucherAdapter != null) {
                if (!isDestroyed()) {
                    voucherAdapter.uploadPhoto(bitmapPath, requestCode == IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER);
                }
            }
        }
    }

    /**
     * 用选择页返回的配件数据更新当前编辑的配件
     *
     * @param infoNew
     * @param dataId  配件类型id
     */
    private void updateReportItemDataInfo(AppliableAppliancesCategoryAccessoriesData infoNew, String dataId) {
        // Changes editInfo in place: the new accessory id, the catalogue name, a cleared custom
        // name, the is_other flag and, when present, the first example image. It then redraws the
        // list; nothing happens to the row when editInfo is null.
        Log.d(TAG, "updateReportItemDataInfo: dataInfo==" + infoNew.toString());
        if(editInfo != null){
            editInfo.setData_id(infoNew.getId());
            editInfo.setName(infoNew.getAccessory_type_name());
            editInfo.setOther_name("");
            editInfo.setIs_other(infoNew.getIs_other());
            if(infoNew.getImgs() != null && infoNew.getImgs().size() > 0){
                editInfo.setExample_show_content(infoNew.getImgs().get(0));
            }
        }
        Log.d(TAG, "updateReportItemDataInfo: editInfo==" + editInfo);
        voucherAdapter.notifyDataSetChanged();
    }

    /**
     * 再次申请调获取产品配件工单选择配件信息
     *
     * @param dataEntity
     */
    private void getCategoryReportItemAgain(AccessoriesListDetailData.DataEntity dataEntity) {
        // Joins the stored item ids with commas and drops the trailing comma; for example "11" and
        // "12" give "11,12". The ids go in the second argument of getServiceReportItem, while new
        // picks use the fourth.
        if (dataEntity != null) {
            // With no stored items no request is made, and the accessory list stays empty.
            if (dataEntity.getAccessory_item().size() > 0) {
                String accessoryIds = "";
                for (AccessoriesListDetailData.AccessoryItemData accessoryInfo : dataEntity.getAccessory_item()) {
                    accessoryIds += accessoryInfo.getId() + ",";
                }
                if (!TextUtils.isEmpty(accessoryIds)) {
                    accessoryIds = accessoryIds.substring(0, accessoryIds.length() - 1);
                }
                Log.d(TAG, "onViewClicked: accessoryIds==" + accessoryIds);
                dialog.show();
                accessoryPresenter.getServiceReportItem(orderId, accessoryIds, "", "");
            }
        }
    }

    /**
     * 获取配件工单选择配件信息列表
     *
     * @param selectList
     */
    private void getCategoryReportItem(List<AppliableAppliancesCategoryAccessoriesData> selectList) {
        // Replaces the previous selection before the request, so that updateAccessoryReportItem
        // can match the reply against this pick.
        accessoryItemSelectList = selectList;
        String accessoryIds = "";
        for (int i = 0; i < selectList.size(); i++) {
            accessoryIds += selectList.get(i).getId() + ",";
            Log.d(TAG, "getCategoryReportItem: selectList.get(i)==" + selectList.get(i).toString());
        }
        // With an empty selection accessoryIds stays "" and the request is still sent with an
        // empty id list.
        if (!TextUtils.isEmpty(accessoryIds)) {
            accessoryIds = accessoryIds.substring(0, accessoryIds.length() - 1);
        }
        Log.d(TAG, "onViewClicked: accessoryIds==" + accessoryIds);
        dialog.show();
        //传入产品id和配件id
        accessoryPresenter.getServiceReportItem(orderId, "", productId, accessoryIds);
    }

    /**
     * 产品配件工单选择配件信息
     *
     * @param data
     */
    private void updateReportItem(AccessoryReportItemData.DataData data) {
        // Builds one ProductVoucherData per order-level item. Existing values are used when
        // resubmitting or editing, and earlier history values when creating a new request.
        List<AccessoryReportItemData.DataData.ServiceReportItemData> service_report_item = data.getService_report_item();
        // Cleared first so that a repeated reply replaces the list instead of adding duplicates.
        productLists.clear();
        if (service_report_item != null) {
            for (int i = 0; i < service_report_item.size(); i++) {
                ProductVoucherData productVoucherData = new ProductVoucherData();
                productVoucherData.setService_report_item_record_id(service_report_item.get(i).getService_report_item_record_id());
                productVoucherData.setName(service_report_item.get(i).getName());
                productVoucherData.setType(service_report_item.get(i).getType());
                productVoucherData.setDescription(service_report_item.get(i).getDescription());
                productVoucherData.setIs_require(service_report_item.get(i).getIs_require());
                if (service_report_item.get(i).getPic_video_example() != null && service_report_item.get(i).getPic_video_example().size() > 0) {
                    productVoucherData.setPic_video_example(service_report_item.get(i).getPic_video_example());
                }
                AccessoryReportItemData.DataData.ServiceReportItemData.ExistingVoucherData existing_voucher = service_report_item.get(i).getExisting_voucher();
                AccessoryReportItemData.DataData.ServiceReportItemData.HistoryVoucherData history_voucher = service_report_item.get(i).getHistory_voucher();

                if (is_again_apply || is_update_apply) {
                    if (existing_voucher != null) {
                        productVoucherData.setWorker_order_apply_accessory_voucher_id(existing_voucher.getWorker_order_apply_accessory_voucher_id());
                        productVoucherData.setContent(existing_voucher.getContent());
                        productVoucherData.setShow_content(existing_voucher.getShow_content());
                    }
                } else {
                    if (history_voucher != null) {
                        productVoucherData.setContent(history_voucher.getContent());
                        productVoucherData.setShow_content(history_voucher.getShow_content());
                    }
                }

                // For image (3) and video (4) items the stored content is copied to submit_value,
                // so a prefilled file is submitted without being uploaded again.
                if ("3".equals(productVoucherData.getType()) || "4".equals(productVoucherData.getType())) {
                    productVoucherData.setSubmit_value(productVoucherData.getContent());
                }

                // Every row built from the server is marked status "1" and non-custom.
                productVoucherData.setStatus("1");
                productVoucherData.setIs_other(false);
                productLists.add(productVoucherData);
            }
        }
        if (voucherHelper != null) {
            List<AccessoryReportItemData.DataData.OtherExistingData> other_existing = null;
            // The custom order-level items mirror the same mode split: other_existing is passed
            // only in the second-submission and edit modes, other_history only for a new request,
            // and the other argument is null.
            if (is_again_apply || is_update_apply) {
                other_existing = data.getOther_existing();
            }
            List<AccessoryReportItemData.DataData.OtherHistoryData> other_history = null;
            if (!is_again_apply && !is_update_apply) {
                other_history = data.getOther_history();
            }
            boolean isAdd = false;
            // isAdd becomes true when any custom item template has type "3" (image), for example
            // templates of type "1" and "3". The helper receives it as its last argument.
            if (data.getOther_service_report_item() != null && data.getOther_service_report_item().size() > 0) {
                for (AccessoryReportItemData.DataData.OtherServiceReportItemData service_report_item_Data : data.getOther_service_report_item()) {
                    if (service_report_item_Data.getType().equals("3")) { /*3 图片*/
                        isAdd = true;
                    }
                }
            }
            voucherHelper.setData(service_report_item, other_existing, other_history, isAdd);

        }
    }

    /**
     * 获取产品配件工单属性列表成功
     *
     * @param data
     */
    @Override
    public void getServiceReportItemSucceed(CategoryReportItemData data) {
        // Hides the shared loading dialog, stores the raw data and appends the rows it describes
        // to mListAccessory.
        dialog.dismiss();
        reportItemChildData = data.getData();
        updateAccessoryReportItem(data);
    }

    @Override
    public void getServiceReportItemFailed(int code, String message) {
        // The server message is shown before the loading dialog is hidden.
        MyToast.showContent(message);
        dialog.dismiss();
    }

    /**
     * Turns each returned accessory into one AccessoryVoucherItemData row with its voucher items,
     * then hands the whole list to the adapter. Rows are appended, so a second add keeps the rows
     * already on screen.
     */
    private void updateAccessoryReportItem(CategoryReportItemData data) {
        if (data != null) {
            if (data.getData().size() > 0) {
                List<CategoryReportItemData.DataData> mData = data.getData();
                // Rebuilt on every reply, so only accessories in the latest reply keep their code
                // flags.
                needCodeFlagMap = new HashMap<>();
                for (CategoryReportItemData.DataData dataData : mData) {
                    if (!TextUtils.isEmpty(dataData.getData_id()) && !TextUtils.isEmpty(dataData.getIs_need_accessory_item_code())) {
                        needCodeFlagMap.put(dataData.getData_id(), dataData.getIs_need_accessory_item_code());
                    }
                }
                // When resubmitting, the reply keys rows by the stored item id, but rows are later
                // checked by their category accessory id. The flag is therefore copied across. For
                // example item "31" with accessory "7" and flag "1" adds "7" → "1".
                if (is_again_apply || is_update_apply) {
                    if (dataEntity != null) {
                        List<AccessoriesListDetailData.AccessoryItemData> accessory_item = dataEntity.getAccessory_item();
                        for (int i = 0; i < accessory_item.size(); i++) {
                            String worker_order_apply_accessory_item_id = accessory_item.get(i).getId();
                            String data_id = accessory_item.get(i).getAppliances_category_accessory_id();
                            if (!TextUtils.isEmpty(worker_order_apply_accessory_item_id) && !TextUtils.isEmpty(data_id) && needCodeFlagMap.containsKey(worker_order_apply_accessory_item_id)) {
                                needCodeFlagMap.put(data_id, needCodeFlagMap.get(worker_order_apply_accessory_item_id));
                            }
                        }
                    }
                }
                for (int i = 0; i < mData.size(); i++) {
                    List<AccessoryVoucherItemData.AccessoryVoucherItemList> accessory_voucher_item = new ArrayList<>();
                    AccessoryVoucherItemData dataData = new AccessoryVoucherItemData();

                    // A new pick is matched by id against the picker selection. It gets item id
                    // "0", quantity "1", the catalogue name and the first example image.
                    for (int k = 0; k < accessoryItemSelectList.size(); k++) {
                        if (mData.get(i).getData_id().equalsIgnoreCase(accessoryItemSelectList.get(k).getId())) {
                            dataData.setWorker_order_apply_accessory_item_id("0");
                            dataData.setData_id(mData.get(i).getData_id());
                            dataData.setName(accessoryItemSelectList.get(k).getAccessory_type_name());
                            dataData.setIs_other(accessoryItemSelectList.get(k).getIs_other());
                            dataData.setNum("1");
                            if (accessoryItemSelectList.get(k).getImgs() != null && accessoryItemSelectList.get(k).getImgs().size() > 0) {
                                dataData.setExample_show_content(accessoryItemSelectList.get(k).getImgs().get(0));
                            }
                        }
                    }

                    // For stored items, a match on the item id overrides those fields with the
                    // saved values: the item id, the category accessory id, name, custom name,
                    // quantity, code and example image.
                    if (is_again_apply || is_update_apply) {
                        if (dataEntity != null) {
                            List<AccessoriesListDetailData.AccessoryItemData> accessory_item = dataEntity.getAccessory_item();
                            for (int k = 0; k < accessory_item.size(); k++) {
                                if (mData.get(i).getData_id().equalsIgnoreCase(accessory_item.get(k).getId())) {
                                    dataData.setWorker_order_apply_accessory_item_id(accessory_item.get(k).getId());
                                    dataData.setData_id(accessory_item.get(k).getAppliances_category_accessory_id());
                                    dataData.setName(accessory_item.get(k).getName());
                                    dataData.setOther_name(accessory_item.get(k).getName());
                                    dataData.setIs_other(accessory_item.get(k).getIs_other());
                                    dataData.setNum(accessory_item.get(k).getNums());
                                    dataData.setCode(accessory_item.get(k).getCode());
                                    if (accessory_item.get(k).getExample_imgs() != null && accessory_item.get(k).getExample_imgs().size() > 0) {
                                        dataData.setExample_show_content(accessory_item.get(k).getExample_imgs().get(0));
                                    }
                                }
                            }
                        }
                    }

                    // This call has no null check, so every returned accessory must carry a list
                    // object.
                    CategoryReportItemData.DataData.ListData list_data = mData.get(i).getList();

                    if (list_data.getService_report_item() != null && list_data.getService_report_item().size() > 0) {
                        List<CategoryReportItemData.DataData.ListData.ServiceReportItemData> service_report_item = list_data.getService_report_item();
                        for (int j = 0; j < service_report_item.size(); j++) {
                            AccessoryVoucherItemData.AccessoryVoucherItemList typeListData = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                            typeListData.setService_report_item_record_id(service_report_item.get(j).getService_report_item_record_id());
                            typeListData.setName(service_report_item.get(j).getName());
                            typeListData.setType(service_report_item.get(j).getType());
                            typeListData.setIs_require(service_report_item.get(j).getIs_require());
                            typeListData.setDescription(service_report_item.get(j).getDescription());
                            if (service_report_item.get(j).getPic_video_example() != null && service_report_item.get(j).getPic_video_example().size() > 0) {
                                typeListData.setPic_video_example(service_report_item.get(j).getPic_video_example());
                            }

                            CategoryReportItemData.DataData.ListData.ServiceReportItemData.HistoryVoucherData history_voucher = service_report_item.get(j).getHistory_voucher();
                            CategoryReportItemData.DataData.ListData.ServiceReportItemData.ExistingVoucherData existing_voucher = service_report_item.get(j).getExisting_voucher();
                            // The voucher value comes from the existing submission when
                            // resubmitting or editing, and from history for a new request. Only
                            // existing video items also carry the video thumbnail.
                            if (is_again_apply || is_update_apply) {
                                if (existing_voucher != null) {
                                    typeListData.setWorker_order_apply_accessory_item_voucher_id(existing_voucher.getWorker_order_apply_accessory_item_voucher_id());
                                    typeListData.setContent(existing_voucher.getContent());
                                    typeListData.setShow_content(existing_voucher.getShow_content());
                                    if ("4".equals(typeListData.getType())) {
                                        typeListData.setVideo_thumb_url(existing_voucher.getVideo_thumb_url());
                                    }
                                }
                            } else {
                                if (history_voucher != null) {
                                    typeListData.setContent(history_voucher.getContent());
                                    typeListData.setShow_content(history_voucher.getShow_content());
                                }
                            }

                            typeListData.setStatus("1");
                            typeListData.setIs_other(false);
                            accessory_voucher_item.add(typeListData);
                        }
                    }

                    // Custom items already filled are added with is_other true. Existing ones keep
                    // their voucher id, while history ones get "" so they are created anew.
                    if (is_again_apply || is_update_apply) {
                        if (list_data.getOther_existing() != null && list_data.getOther_existing().size() > 0) {
                            List<CategoryReportItemData.DataData.ListData.OtherExistingData> other_existing = list_data.getOther_existing();
                            for (int j = 0; j < other_existing.size(); j++) {
                                AccessoryVoucherItemData.AccessoryVoucherItemList typeListData = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                                typeListData.setWorker_order_apply_accessory_item_voucher_id(other_existing.get(j).getWorker_order_apply_accessory_item_voucher_id());
                                typeListData.setService_report_item_record_id(other_existing.get(j).getService_report_item_record_id());
                                typeListData.setName(other_existing.get(j).getName());
                                typeListData.setType(other_existing.get(j).getType());
                                typeListData.setContent(other_existing.get(j).getContent());
                                typeListData.setShow_content(other_existing.get(j).getShow_content());
                                typeListData.setStatus("1");
                                typeListData.setIs_other(true);
                                accessory_voucher_item.add(typeListData);
                            }
                        }
                    } else {
                        if (list_data.getOther_history() != null && list_data.getOther_history().size() > 0) {
                            List<CategoryReportItemData.DataData.ListData.OtherHistoryData> other_history = list_data.getOther_history();
                            for (int j = 0; j < other_history.size(); j++) {
                                AccessoryVoucherItemData.AccessoryVoucherItemList typeListData = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                                typeListData.setWorker_order_apply_accessory_item_voucher_id("");
                                typeListData.setService_report_item_record_id(other_history.get(j).getService_report_item_record_id());
                                typeListData.setName(other_history.get(j).getName());
                                typeListData.setType(other_history.get(j).getType());
                                typeListData.setContent(other_history.get(j).getContent());
                                typeListData.setShow_content(other_history.get(j).getShow_content());
                                typeListData.setStatus("1");
                                typeListData.setIs_other(true);
                                accessory_voucher_item.add(typeListData);
                            }
                        }
                    }

                    //遍历统计自定义配件属性数量,过滤掉未填写的自定义项
                    int other_num = 0;
                    // A custom item counts only when its show_content is non-empty.
                    for (int k = 0; k < accessory_voucher_item.size(); k++) {
                        if (accessory_voucher_item.get(k).is_other()) {
                            if(!TextUtils.isEmpty(accessory_voucher_item.get(k).getShow_content())){
                                other_num++;
                            }
                        }
                    }
                    //自定义配件属性数量未达MAX_ACCESSORY_OTHER时追加一个待填写的自定义项
                    if (other_num < MAX_ACCESSORY_OTHER) {
                        // For example 3 filled custom items give other_num 3, which is below 8, so
                        // one blank custom item built from the first template is appended with
                        // status "0" for the user to fill.
                        if (list_data.getOther_service_report_item() != null) {
                            CategoryReportItemData.DataData.ListData.OtherServiceReportItemData other_service_report_item = list_data.getOther_service_report_item().get(0);
                            AccessoryVoucherItemData.AccessoryVoucherItemList typeListData = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                            typeListData.setService_report_item_record_id(other_service_report_item.getService_report_item_record_id());
                            typeListData.setName(other_service_report_item.getName());
                            typeListData.setType(other_service_report_item.getType());
                            typeListData.setStatus("0");
                            typeListData.setIs_other(true);
                            accessory_voucher_item.add(typeListData);
                        }
                    }

                    /*添加其他配件按钮*/
                    if (list_data.getOther_service_report_item() != null) {
                        // The first template is also stored separately as the row's add-other
                        // item, which is the template behind the add-custom-item button.
                        CategoryReportItemData.DataData.ListData.OtherServiceReportItemData other_service_report_item = list_data.getOther_service_report_item().get(0);
                        AccessoryVoucherItemData.AccessoryVoucherItemList typeListData = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                        typeListData.setService_report_item_record_id(other_service_report_item.getService_report_item_record_id());
                        typeListData.setName(other_service_report_item.getName());
                        typeListData.setType(other_service_report_item.getType());
                        typeListData.setStatus("0");
                        typeListData.setIs_other(true);
                        dataData.setAddOtherItem(typeListData);
                    }

                    dataData.setAccessory_voucher_item_list(accessory_voucher_item);
                    mListAccessory.add(dataData);
                }
            }
        }
        // The adapter gets the current flag map, which stays null if the reply had no rows, and
        // the full row list.
        voucherAdapter.setNeedCodeFlagMap(needCodeFlagMap);
        voucherAdapter.addData(mListAccessory);
    }


    /**
     * 获取配件收货地址成功
     *
     * @param data
     */
    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData data) {
        // Stores the outlet address in the plain keys. It is then either kept or replaced by
        // initInfoView according to the config.
        if (data != null && data.getData() != null) {
            receiveAddress = data.getData();

            setCacheInfoMap(data.getData().getAddressee(), data.getData().getPhone()
                    , data.getData().getDetail_address(), data.getData().getProvince_id()
                    , data.getData().getProvince_name(), data.getData().getCity_id()
                    , data.getData().getCity_name(), data.getData().getArea_id()
                    , data.getData().getArea_name(), data.getData().getStreet_id()
                    , data.getData().getStreet_name());

            // Requests the config only after the address has arrived, so initInfoView always finds
            // the outlet address in place.
            workerPresenter.getAccessoryConfig(orderId);
        } else{
            receiveAddress = null;
        }

        // Without an outlet address the tag icon is hidden and initInfoView is never reached, so
        // the receiver row keeps its layout defaults.
        if (receiveAddress == null) {
            imgInfoType.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 获取配件配置成功
     *
     * @param data
     */
    @Override
    public void getAccessoryConfigSucceed(OrderAccessoryConfigData data) {
        // The config is stored before initInfoView, which reads receive_address_items from it.
        orderAccessoryConfigData = data;
        initInfoView();
    }

    @Override
    public void getAccessoryConfigFailed(int code, String message) {
        MyToast.showContent(message);
    }

    /**
     * 获取配件申请前判断信息成功
     * ApplyCheckData
     *
     * @param data
     */
    @Override
    public void getApplyCheckSucceed(ApplyCheckData data) {
        // An is_repeat_apply of "1" means the same accessories were already requested. The user
        // must then choose continue before anything is sent; any other value, or an empty one,
        // submits straight away.
        dialog.dismiss();
        if (!TextUtils.isEmpty(data.getData().getIs_repeat_apply()) && data.getData().getIs_repeat_apply().equalsIgnoreCase("1")) {
            final CustomPromptDialog customPromptDialog = new CustomPromptDialog(this);
            customPromptDialog.setTitle("提醒\n您已申请过相同的配件");
            customPromptDialog.setMessageText("确定要继续申请吗？如需修改申请内容，可到原配件单中自行修改或联系客服修改，无需重复申请。");
            customPromptDialog.setLeftButton("继续申请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customPromptDialog.dismiss();
                    submitAccessoryReapply();
                }
            });
            customPromptDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customPromptDialog.dismiss();
                }
            });
            customPromptDialog.show();
        } else {
            submitAccessoryReapply();
        }
    }

    /**
     * 提交配件申请
     */
    private void submitAccessoryReapply() {
        // Shows the loading dialog again, since the check reply has already hidden it, then builds
        // the JSON and picks the call by mode: edit, second submission or new request.
        dialog.show();
        String accessory_apply_remark = edtAccessoriesRemark.getText().toString();

        String accessory_voucher_json = "";
        if (voucherHelper != null) {
            accessory_voucher_json = voucherHelper.buildAccessoryVoucherJson();
        }
        String accessory_item_json = AccessoryJsonUtil.getAccessoryItemsJson(mListAccessory);

        Log.d(TAG, "submitAccessoryReapply: accessory_voucher_json==" + accessory_voucher_json);
        Log.d(TAG, "submitAccessoryReapply: accessory_item_json==" + accessory_item_json);

        // Edit mode sends update-shaped JSON: the order-level vouchers from productLists, the
        // rows, and the id lists for deleted vouchers, deleted rows and deleted row vouchers.
        if (is_update_apply) {
            String accessory_voucher = "";
            if (voucherHelper != null) {
                accessory_voucher = voucherHelper.buildAccessoryVoucherItemJson(productLists);
            }
            String accessory_item = AccessoryJsonUtil.getAccessoryUpdateItemsJson(mListAccessory);
            String delete_accessory_voucher_ids = AccessoryJsonUtil.getDeleteVoucherIdsJson(voucherIds);
            String delete_accessory_item_ids = AccessoryJsonUtil.getDeleteAccessoryItemIdsJson(deleteAccessoryItemIds);
            String delete_accessory_item_voucher_ids = AccessoryJsonUtil.getDeleteAccessoryVoucherItemIdsJson(deleteAccessoryVoucherItemIds);

            Log.d(TAG, "submitAccessoryReapply: accessory_voucher==" + accessory_voucher);
            Log.d(TAG, "submitAccessoryReapply: accessory_item==" + accessory_item);
            Log.d(TAG, "submitAccessoryReapply: delete_accessory_voucher_ids==" + delete_accessory_voucher_ids);
            Log.d(TAG, "submitAccessoryReapply: delete_accessory_item_ids==" + delete_accessory_item_ids);
            Log.d(TAG, "submitAccessoryReapply: delete_accessory_item_voucher_ids==" + delete_accessory_item_voucher_ids);

            // The address set sent is the picked Return set when Is_Return is true, and otherwise
            // the plain keys from load time.
            if (Is_Return == true) {
                myOrderPresenter.accessoriesAgainApplyFor(accessoryId, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone")
                        , cacheInfoMap.get("ReturnProvince_id")
                        , cacheInfoMap.get("ReturnProvince_name")
                        , cacheInfoMap.get("ReturnCity_id")
                        , cacheInfoMap.get("ReturnCity_name")
                        , cacheInfoMap.get("ReturnArea_id")
                        , cacheInfoMap.get("ReturnArea_name")
                        , cacheInfoMap.get("ReturnStreet_id")
                        , cacheInfoMap.get("ReturnStreet_name")
                        , cacheInfoMap.get("ReturnAddress"), accessory_item
                        , delete_accessory_item_ids, delete_accessory_item_voucher_ids
                        , accessory_voucher, delete_accessory_voucher_ids, accessory_apply_remark, INFO_TYPE);
            } else {

                myOrderPresenter.accessoriesAgainApplyFor(accessoryId, cacheInfoMap.get("name"), cacheInfoMap.get("phone")
                        , cacheInfoMap.get("province_id")
                        , cacheInfoMap.get("province_name")
                        , cacheInfoMap.get("city_id")
                        , cacheInfoMap.get("city_name")
                        , cacheInfoMap.get("area_id")
                        , cacheInfoMap.get("area_name")
                        , cacheInfoMap.get("street_id")
                        , cacheInfoMap.get("street_name")
                        , cacheInfoMap.get("address"), accessory_item
                        , delete_accessory_item_ids, delete_accessory_item_voucher_ids
                        , accessory_voucher, delete_accessory_voucher_ids, accessory_apply_remark, INFO_TYPE);
            }
        } else if (is_again_apply) {
            // A second submission refers to the earlier request by dataEntity.getId() together
            // with the order and product ids, and sends the same JSON as a new request.
            if (Is_Return == true) {
                //传入产品id
                myOrderPresenter.accessoriesReapply(orderId, dataEntity.getId(), productId, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone")
                        , cacheInfoMap.get("ReturnProvince_id")
                        , cacheInfoMap.get("ReturnProvince_name")
                        , cacheInfoMap.get("ReturnCity_id")
                        , cacheInfoMap.get("ReturnCity_name")
                        , cacheInfoMap.get("ReturnArea_id")
                        , cacheInfoMap.get("ReturnArea_name")
                        , cacheInfoMap.get("ReturnStreet_id")
                        , cacheInfoMap.get("ReturnStreet_name")
                        , cacheInfoMap.get("ReturnAddress"), accessory_item_json, accessory_voucher_json, accessory_apply_remark, INFO_TYPE);
            } else {
                myOrderPresenter.accessoriesReapply(orderId, dataEntity.getId(), productId, cacheInfoMap.get("name"), cacheInfoMap.get("phone")
                        , cacheInfoMap.get("province_id")
                        , cacheInfoMap.get("province_name")
                        , cacheInfoMap.get("city_id")
                        , cacheInfoMap.get("city_name")
                        , cacheInfoMap.get("area_id")
                        , cacheInfoMap.get("area_name")
                        , cacheInfoMap.get("street_id")
                        , cacheInfoMap.get("street_name")
                        , cacheInfoMap.get("address"), accessory_item_json, accessory_voucher_json, accessory_apply_remark, INFO_TYPE);
            }
        } else {
            // A new request sends the order id, the product id, the chosen address, the rows JSON,
            // the helper's voucher JSON, the reason and INFO_TYPE.
            if (Is_Return == true) {
                //传入产品id
                myOrderPresenter.applyFor(orderId, productId, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone")
                        , cacheInfoMap.get("ReturnProvince_id")
                        , cacheInfoMap.get("ReturnProvince_name")
                        , cacheInfoMap.get("ReturnCity_id")
                        , cacheInfoMap.get("ReturnCity_name")
                        , cacheInfoMap.get("ReturnArea_id")
                        , cacheInfoMap.get("ReturnArea_name")
                        , cacheInfoMap.get("ReturnStreet_id")
                        , cacheInfoMap.get("ReturnStreet_name")
                        , cacheInfoMap.get("ReturnAddress"), accessory_item_json, accessory_voucher_json, accessory_apply_remark, INFO_TYPE);
            } else {
                myOrderPresenter.applyFor(orderId, productId, cacheInfoMap.get("name"), cacheInfoMap.get("phone")
                        , cacheInfoMap.get("province_id")
                        , cacheInfoMap.get("province_name")
                        , cacheInfoMap.get("city_id")
                        , cacheInfoMap.get("city_name")
                        , cacheInfoMap.get("area_id")
                        , cacheInfoMap.get("area_name")
                        , cacheInfoMap.get("street_id")
                        , cacheInfoMap.get("street_name")
                        , cacheInfoMap.get("address"), accessory_item_json, accessory_voucher_json, accessory_apply_remark, INFO_TYPE);
            }
        }
    }

    /**
     * 获取配件申请前判断信息失败
     *
     * @param code
     * @param message
     */
    @Override
    public void getApplyCheckFailed(int code, String message) {
        // A failed check stops the submission here: the loading dialog is hidden and the message
        // shown.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * 配件提交成功
     */
    @Override
    public void onApplyForSucceed() {
        // Unlike the other two success callbacks it shows no success toast. It posts the refresh
        // event, returns RESULT_OK to the caller and closes the screen.
        dialog.dismiss();
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onApplyForFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onReapplySucceed() {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReapplyFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onApplyForAgainSucceed() {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onApplyForAgainFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getReceiveAddressFailed(int code, String message) {
    }

}
