/*
 * Collects and submits a request for replacement parts on a work order, either as a fresh
 * application, a resubmission or an edit, chosen by intent extras. initView requests the product
 * photo slots, and on resubmit or edit also the accessory voucher rows; it then fetches the
 * network receive address, whose success fetches the order config, whose success fills the
 * recipient panel. Product photos live in productLists and accessories with their own voucher
 * photos in mListAccessory; adapter callbacks pick, upload and write images back into those rows.
 * Submitting validates the form, runs a duplicate-application check, then posts the mode's request
 * and, on success, broadcasts an order refresh and finishes.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AccessoriesProductAdapter;
import com.telvorix.adapter.AccessoryVoucherAdapter;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.entity.AppliableAppliancesCategoryAccessoriesData;
import com.telvorix.entity.ApplyCheckData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CategoryReportItemData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.entity.ProductVoucherData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.AccessoryContract;
import com.telvorix.presenter.AccessoryPresenter;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AccessoryJsonUtil;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.widget.AccessoryDeleteDialog;
import com.telvorix.widget.AccessoryReportExampleDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadBackDialog;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：配件申请
 */
public class AccessoryApplyForActivity extends BasePresenterActivity implements AccessoryContract.IAccessoryReportItemView, AccessoryContract.IServiceReportItemView
        , WorkerContract.IReceiveAddressView, WorkerContract.IAccessoryConfigView, MyOrderContract.IGetApplyCheckView
        , MyOrderContract.IAccessoriesListApplyForView, MyOrderContract.IReapplyView, MyOrderContract.IAccessoriesAgainApplyForView{
    /**
     * Recipient type codes: the worker code selects the network icon and the customer code the
     * user icon, and whichever is current is sent as the last argument of every submit call.
     */
    private static String INFO_TYPE_WORKER =  "1";
    private static String INFO_TYPE_CUSTOMER = "2";
    /**
     * Current recipient type. Being static, it belongs to the class rather than one screen
     * instance and keeps its last value between launches in the same process; initInfoView and the
     * address-screen result both reassign it.
     */
    private static String INFO_TYPE =  INFO_TYPE_CUSTOMER;
    /**
     * Request code for the scan screen, kept distinct from the other request codes so
     * onActivityResult can route the barcode result.
     */
    private static final int BAR_CODE_REQUEST_CODE = 164; //条码识别码
    /**
     * Index into mListAccessory of the row whose scan button was tapped; it is saved before
     * launching the scanner because the barcode arrives later in onActivityResult.
     */
    private int codePosition;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.ll_tips_request)
    LinearLayout llTipsRequest;
    @BindView(R.id.rv_product_pic)
    RecyclerView rvProductPic;
    @BindView(R.id.rv_product_accessory)
    RecyclerView rvProductAccessory;
    @BindView(R.id.edt_accessories_remark)
    EditText edtAccessoriesRemark;
    @BindView(R.id.tv_name_and_phone)
    TextView tvNameAndPhone;
    @BindView(R.id.img_info_type)
    ImageView imgInfoType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ly_personal_information_empty)
    LinearLayout lyPersonalInformationEmpty;
    @BindView(R.id.ly_personal_information_content)
    LinearLayout lyPersonalInformationContent;

    private WorkerPresenter workerPresenter;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Order config from getAccessoryConfig; its receive_address_items decide which recipient
     * initInfoView preselects and whether the user must choose one. It stays null until that
     * request succeeds, and while null the recipient panel refuses to open the address screen.
     */
    private OrderAccessoryConfigData orderAccessoryConfigData;
    /**
     * Network address from getReceiveAddress; null means none is on file, which blocks both the
     * address screen and submission with the same toast.
     */
    private ReceiveAddressData.DataEntity receiveAddress;
    /**
     * Non-cancelable progress dialog shared by the network calls; each of their success and
     * failure callbacks dismisses it.
     */
    private LoadingDialog dialog;
    private AccessoriesProductAdapter productAdapter;
    private String orderId;
    private String productId;
    private String categoryId;
    /**
     * Existing application passed in on resubmit or edit; it supplies the category, application
     * id, recipient and accessory rows that prefill the form, and is null in a fresh application.
     */
    private AccessoriesListDetailData.DataEntity dataEntity;
    /**
     * Product photo rows in display order: fixed slots (is_other false), then extra "other"
     * photos, then a trailing status "0" placeholder that stands for the add button when more
     * photos are allowed. content holds the submit path that goes into the JSON, show_content the
     * image URL used for display and preview.
     */
    private List<ProductVoucherData> productLists = new ArrayList<ProductVoucherData>();
    /**
     * Upload progress dialog; dismissed after the first response for a single-image pick, once a
     * batch of extra photos has all come back, or on an upload failure.
     */
    private LoadBackDialog dialogImg;
    private AccessoryPresenter accessoryPresenter;
    /**
     * Kept from the report-item response because addOtherItemView later reads its
     * other_service_report_item template whenever the product placeholder must be rebuilt.
     */
    private AccessoryReportItemData.DataData reportItemData;
    private CommonPresenter commonPresenter;
    private AccessoryVoucherAdapter voucherAdapter;
    private PermissionAlertInfo alertInfo;
    /**
     * Accessory row being edited, held across the trip to the selection screen so the
     * REQUEST_CODE_EDIT result is written into the same object the adapter shows.
     */
    private AccessoryVoucherItemData editInfo;
    /**
     * Delete confirmation dialog, created on first use and reused for later deletions.
     */
    private AccessoryDeleteDialog accessoryDeleteDialog;
    /**
     * Order's customer address passed in on resubmit or edit; initInfoView copies its user fields
     * into customerInfoMap.
     */
    private OrderAddressData.DataEntity order_address_data;
    /**
     * 请求码，添加配件
     **/
    private final int REQUEST_CODE_ADD = 161;
    /**
     * Edit and address request codes, distinct from REQUEST_CODE_ADD and the scan code so
     * onActivityResult can tell the results apart.
     */
    private final int REQUEST_CODE_EDIT = 162;
    private final int REQUEST_CODE_ADDRESS = 163;
    private List<CategoryReportItemData.DataData> reportItemChildData;
    /**
     * Accessories most recently returned by the selection screen; updateAccessoryReportItem looks
     * up names, the other flag and example images here by id. It is empty until an add result
     * arrives, so resubmit and edit rows take their details from dataEntity instead.
     */
    private List<AppliableAppliancesCategoryAccessoriesData> accessoryItemSelectList = new ArrayList<>();
    /**
     * Accessory rows shown in the voucher list, each owning its voucher photo list; adapter
     * callbacks receive positions into this list and edit it in place.
     */
    private List<AccessoryVoucherItemData> mListAccessory = new ArrayList<>();
    /**
     * 选择类别：添加
     **/
    private final static int SELECT_TYPE_ADD = 1;
    /**
     * 选择类别：编辑
     **/
    private final static int SELECT_TYPE_EDIT = 2;
    //子项上传凭证
    private final static int CHILD_ITEM_RPORT = 2;
    //上传凭证
    private final static int ITEM_RPORT = 1;
    /**
     * Cap on filled "other" voucher photos per accessory when its list is first built;
     * updateAccessoryReportItem appends the placeholder only while the count is below it.
     */
    private static final int MAX_ACCESSORY_OTHER = 6;
    /**
     * Cap on filled "other" photos used when opening the picker (its maximum is this minus the
     * filled count) and when deciding whether to re-append a placeholder. Example: 3 filled others
     * leave room to pick 5.
     */
    private static final int MAX_OTHER = 8;
    /**
     * Upload results of the current batch of extra photos; reset each time a picker returns and
     * compared with the batch size to know when every file has come back.
     */
    private List<FileData.DataEntity> selectResult;
    private String serviceType;
    /**
     * Customer address for the order; it is only read when launching the address screen, which can
     * offer it as a recipient.
     */
    private Map<String, String> customerInfoMap = new HashMap<>();
    /**
     * Recipient that is displayed and submitted. Plain keys hold the preselected recipient; keys
     * prefixed with Return hold the one chosen on the address screen, and Is_Return says which set
     * is read.
     */
    private Map<String, String> cacheInfoMap = new HashMap<>();
    /**
     * Mode flags from the extras; both false means a fresh application, and is_update_apply takes
     * priority when submitting.
     */
    private Boolean is_again_apply = false;//重新申请配件
    private Boolean is_update_apply = false;//修改申请配件
    private String accessoryId;
    /**
     * Set once the address screen returns a recipient; from then on the submit calls read the
     * Return keys of cacheInfoMap instead of the plain ones.
     */
    private boolean Is_Return = false;
    /**
     * 删除配件item
     */
    private List<String> deleteAccessoryItemIds = new ArrayList<>();
    /**
     * 删除凭证
     */
    private List<String> voucherIds = new ArrayList<>();
    /**
     * 删除配件项目凭证
     */
    private List<String> deleteAccessoryVoucherItemIds = new ArrayList<>();
    /**
     * Stores the order's customer address under plain keys; these values only travel to the
     * address screen and never reach the display or the submission.
     */
    private void setCustomerInfoMap(String name, String phone, String addrss, String province_id, String province_name, String city_id, String city_name, String area_id, String area_name, String street_id,String street_name) {
        customerInfoMap.put("name", name);
        customerInfoMap.put("phone", phone);
        customerInfoMap.put("address", addrss);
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
     * Writes the plain keys of cacheInfoMap, replacing the recipient they held;
     * getReceiveAddressSucceed and initInfoView both call it, so whichever runs later decides what
     * is shown.
     */
    private void setCacheInfoMap(String name, String phone, String addrss, String province_id, String province_name, String city_id, String city_name, String area_id, String area_name, String street_id, String street_name) {
        cacheInfoMap.put("name", name);
        cacheInfoMap.put("phone", phone);
        cacheInfoMap.put("address", addrss);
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
     * Stores the address-screen result under keys prefixed with Return, leaving the plain keys
     * untouched; getShowAddress(1) and submitAccessoryReapply read these when Is_Return is set.
     */
    private void setReturnCacheInfoMap(String name, String phone, String addrss, String province_id, String province_name, String city_id, String city_name, String area_id, String area_name, String street_id, String street_name) {
        cacheInfoMap.put("ReturnName", name);
        cacheInfoMap.put("ReturnPhone", phone);
        cacheInfoMap.put("ReturnAddress", addrss);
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
     * Returns the four presenters built in onInitPresenters so the base activity can manage them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{accessoryPresenter, workerPresenter, myOrderPresenter, commonPresenter};
    }

    /**
     * Each presenter is bound to this activity, which implements the view callbacks of all four.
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

    /**
     * Reads the mode and ids from the intent, prepares both lists and dialogs, then starts the
     * report-item requests and the address-then-config chain that fills the recipient panel.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_accessory_apply_for);
        title.setText("配件申请");
        // Both adapters are created right after the layout is set, because they attach to
        // RecyclerViews from that layout.
        initProductAdapter();
        initProductAccessoryAdapter();
        orderId = getIntent().getStringExtra("Id");
        productId = getIntent().getStringExtra("product_id");
        categoryId = getIntent().getStringExtra("category_id");
        String factoryId = getIntent().getStringExtra("factory_id");
        // Extras are read through getExtras() directly, so the launcher is expected to pass a
        // Bundle.
        is_again_apply = getIntent().getExtras().getBoolean("is_again_apply", false);
        is_update_apply = getIntent().getExtras().getBoolean("is_update_apply", false);
        dataEntity = (AccessoriesListDetailData.DataEntity) getIntent().getExtras().getSerializable("accessories_detail_data");
        order_address_data = (OrderAddressData.DataEntity) getIntent().getExtras().getSerializable("order_address_data");
        serviceType = getIntent().getExtras().getString("serviceType", "");
        String accessory_apply_request = getIntent().getExtras().getString("accessoryApplyRequest");
        String factory_instead = getIntent().getExtras().getString("factory_instead");
        String factory_amount = getIntent().getExtras().getString("factory_amount");
        String apply_reason = getIntent().getExtras().getString("apply_reason");
        // When factory_instead is "1", the small-parts tip is shown with factory_amount as the
        // price ceiling in its message.
        if (factory_instead.equalsIgnoreCase("1")) {
            llTips.setVisibility(View.VISIBLE);
            tvTips.setText(String.format("常用小配件(≤%s元)，您可直接费用单申请自购上门维修换", factory_amount));
        }
        Log.d(TAG, "initView:applyReason ==" + apply_reason);
        // A reason passed by the launcher prefills the remark box; the user can still change it
        // before submitting.
        if (apply_reason!=null && !TextUtils.isEmpty(apply_reason)) {
            edtAccessoriesRemark.setText(apply_reason);
        }
        if (is_update_apply) {
            title.setText("修改配件单");
        }

        // Fresh mode shows the request text from the extra, or a dash when it is empty; if the
        // extra is absent the view keeps its layout text. Resubmit and edit read it from the
        // existing application's factory, falling back to the dash.
        if (!is_update_apply && !is_again_apply) {
            if (accessory_apply_request != null) {
                if (!TextUtils.isEmpty(accessory_apply_request)) {
                    tvRequest.setText(accessory_apply_request);
                } else {
                    tvRequest.setText("——");
                }
            }
        } else {
            if (dataEntity != null && dataEntity.getFactory() != null && dataEntity.getFactory().getAccessory_apply_request() != null
                    && !TextUtils.isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
                tvRequest.setText(dataEntity.getFactory().getAccessory_apply_request());
            } else {
                tvRequest.setText("——");
            }
        }
        // Rationale text handed to PermissionUtil when the image pickers ask for storage and
        // camera access.
        alertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialogImg = new LoadBackDialog.Builder(AccessoryApplyForActivity.this)
                .setMessage("图片上传中...")
                .setCancelable(true)
                .create();
        // Shown once here; the report-item callbacks dismiss it, and getCategoryReportItemAgain
        // shows it again for its own request.
        dialog.show();
        // A fresh application filters by productId. Resubmit and edit instead take the category
        // and application id from dataEntity, pass an empty product id, and also load the voucher
        // rows of the parts already on the application.
        if (!is_again_apply && !is_update_apply) {
            accessoryPresenter.getAccessoryReportItem(orderId, factoryId, categoryId, "", productId);
        } else {
            if (dataEntity != null) {
                categoryId = dataEntity.getAppliances_category_id();
                accessoryId = dataEntity.getId();
            }
            accessoryPresenter.getAccessoryReportItem(orderId, factoryId, categoryId, accessoryId, "");
            getCategoryReportItemAgain(dataEntity);
        }
        // Starts the chain getReceiveAddress, then getAccessoryConfig, then initInfoView; the
        // recipient panel stays unfilled until all of it succeeds.
        workerPresenter.getReceiveAddress();
    }

    /**
     * Chooses and shows the recipient. Example in fresh mode: receive_address_items containing
     * only "1" gives the worker type and keeps the network address cached by
     * getReceiveAddressSucceed; only "2" copies the customer address from the extras; both show
     * the empty prompt, so submit waits for a choice. Resubmit and edit take everything from the
     * existing application instead.
     */
    private void initInfoView() {
        if (!is_again_apply && !is_update_apply) {
            // Concatenating with "" turns each extra into a String before it is stored.
            setCustomerInfoMap(getIntent().getStringExtra("name") + "", getIntent().getStringExtra("phone") + "", getIntent().getStringExtra("address") + "", getIntent().getStringExtra("province_id") + "", getIntent().getStringExtra("province_name") + "", getIntent().getStringExtra("city_id") + "", getIntent().getStringExtra("city_name") + "", getIntent().getStringExtra("area_id") + "", getIntent().getStringExtra("area_name") + "", getIntent().getStringExtra("street_id") + "", getIntent().getStringExtra("street_name") + "");
            if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null && !orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && orderAccessoryConfigData.getData().getReceive_address_items().contains("2") ) {
                setCacheInfoMap(getIntent().getStringExtra("name") + "", getIntent().getStringExtra("phone") + "", getIntent().getStringExtra("address") + "", getIntent().getStringExtra("province_id") + "", getIntent().getStringExtra("province_name") + "", getIntent().getStringExtra("city_id") + "", getIntent().getStringExtra("city_name") + "", getIntent().getStringExtra("area_id") + "", getIntent().getStringExtra("area_name") + "", getIntent().getStringExtra("street_id") + "", getIntent().getStringExtra("street_name") + "");
                INFO_TYPE = INFO_TYPE_CUSTOMER;
            } else if (orderAccessoryConfigData != null && orderAccessoryConfigData.getData() != null && !orderAccessoryConfigData.getData().getReceive_address_items().contains("2") && orderAccessoryConfigData.getData().getReceive_address_items().contains("1")){
                INFO_TYPE = INFO_TYPE_WORKER;
            } else if (serviceType.equals("109")) {
                INFO_TYPE = INFO_TYPE_WORKER;
            } else {
                setCacheInfoMap(getIntent().getStringExtra("name") + "", getIntent().getStringExtra("phone") + "", getIntent().getStringExtra("address") + "", getIntent().getStringExtra("province_id") + "", getIntent().getStringExtra("province_name") + "", getIntent().getStringExtra("city_id") + "", getIntent().getStringExtra("city_name") + "", getIntent().getStringExtra("area_id") + "", getIntent().getStringExtra("area_name") + "", getIntent().getStringExtra("street_id") + "", getIntent().getStringExtra("street_name") + "");
                INFO_TYPE = INFO_TYPE_CUSTOMER;
            }
            // Name and phone are separated by full-width spaces; the address comes from the plain
            // keys just written.
            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));
            tvAddress.setText(getShowAddress(0));
           // With both types allowed, the filled panel is hidden even though a default was cached;
           // submitAccessories refuses until the address screen returns and hides the empty
           // prompt.
           if (orderAccessoryConfigData!=null && orderAccessoryConfigData.getData()!=null && orderAccessoryConfigData.getData().getReceive_address_items().contains("1") && orderAccessoryConfigData.getData().getReceive_address_items().contains("2")) {
               lyPersonalInformationContent.setVisibility(View.GONE);
               lyPersonalInformationEmpty.setVisibility(View.VISIBLE);
           } else {
               lyPersonalInformationContent.setVisibility(View.VISIBLE);
               lyPersonalInformationEmpty.setVisibility(View.GONE);
           }
        } else {
            // Resubmit and edit: the customer comes from order_address_data's user, the type from
            // the application's receive_address_type ("1" means worker), and the displayed
            // recipient from the application's addressee fields.
            setCustomerInfoMap(order_address_data.getUser().getName(), order_address_data.getUser().getPhone(), order_address_data.getUser().getDetail_address(), order_address_data.getUser().getProvince_id(), order_address_data.getUser().getProvince_name(), order_address_data.getUser().getCity_id(), order_address_data.getUser().getCity_name(), order_address_data.getUser().getArea_id(), order_address_data.getUser().getArea_name(), order_address_data.getUser().getStreet_id(), order_address_data.getUser().getStreet_name());
            if (dataEntity.getReceive_address_type().equalsIgnoreCase("1")) {
                INFO_TYPE = INFO_TYPE_WORKER;
            } else {
                INFO_TYPE = INFO_TYPE_CUSTOMER;
            }
            setCacheInfoMap(dataEntity.getAddressee_name(), dataEntity.getAddressee_phone(), dataEntity.getAddressee_address(), dataEntity.getReceive_province_id(), dataEntity.getReceive_province_name(), dataEntity.getReceive_city_id(), dataEntity.getReceive_city_name(), dataEntity.getReceive_district_id(), dataEntity.getReceive_district_name(), dataEntity.getReceive_street_id(), dataEntity.getReceive_street_name());
            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));
            tvAddress.setText(getShowAddress(0));
            List<AccessoriesListDetailData.AccessoryItemData> accessory_item = dataEntity.getAccessory_item();
            if (accessory_item != null && accessory_item.size() > 0) {
                AccessoriesListDetailData.AccessoryItemData accessoryItemData = accessory_item.get(0);
            }
        }
        // The icon follows INFO_TYPE; onActivityResult repeats this choice after the address
        // screen returns.
        if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
        } else {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
        }
    }

    /**
     * Joins province, city, area, street and detail with no separators, skipping empty or null
     * parts; type 0 reads the plain keys and type 1 the Return keys. Example: "P", "C", empty, "S"
     * and "12 Road" give "PCS12 Road". Any other type returns "".
     */
    private String getShowAddress(int type) {
        String address = "";
        String province = "";
        String city = "";
        String area = "";
        String street = "";
        String adress_detail = "";
        switch (type) {
            case 0:
                province = cacheInfoMap.get("province_name");
                city = cacheInfoMap.get("city_name");
                area = cacheInfoMap.get("area_name");
                street = cacheInfoMap.get("street_name");
                adress_detail = cacheInfoMap.get("address");
                break;
            case 1:
                province = cacheInfoMap.get("ReturnProvince_name");
                city = cacheInfoMap.get("ReturnCity_name");
                area = cacheInfoMap.get("ReturnArea_name");
                street = cacheInfoMap.get("ReturnStreet_name");
                adress_detail = cacheInfoMap.get("ReturnAddress");
                break;
        }
        if (!TextUtils.isEmpty(province)) {
            address += province;
        }
        if (!TextUtils.isEmpty(city)) {
            address += city;
        }
        if (!TextUtils.isEmpty(area)) {
            address += area;
        }
        if (!TextUtils.isEmpty(street)) {
            address += street;
        }
        if (!TextUtils.isEmpty(adress_detail)) {
            address += adress_detail;
        }
        return address;
    }

    /**
     * Routes the three clickable views: the recipient panel, the add-accessory button and submit.
     */
    @OnClick({R.id.ly_personal_information, R.id.tv_acc_add, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_personal_information:
                // Without the config or a network address on file, the address screen is not
                // opened and the user is told to complete the address in their profile first.
                if (orderAccessoryConfigData == null || receiveAddress == null) {
                    MyToast.showContent("网点没收件人信息，请先到“个人中心-我的信息-地址信息”补全配件收件人信息");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", orderId);
                    // Sends the customer address rather than the displayed recipient, along with
                    // the config and mode, so the address screen can offer its choices; its result
                    // arrives as REQUEST_CODE_ADDRESS.
                    bundle.putString("name", customerInfoMap.get("name"));
                    bundle.putString("phone", customerInfoMap.get("phone"));
                    bundle.putString("address", customerInfoMap.get("address"));
                    bundle.putString("province_id", customerInfoMap.get("province_id"));
                    bundle.putString("province_name", customerInfoMap.get("province_name"));
                    bundle.putString("city_id", customerInfoMap.get("city_id"));
                    bundle.putString("city_name", customerInfoMap.get("city_name"));
                    bundle.putString("area_id", customerInfoMap.get("area_id"));
                    bundle.putString("area_name", customerInfoMap.get("area_name"));
                    bundle.putString("street_id", customerInfoMap.get("street_id"));
                    bundle.putString("street_name", customerInfoMap.get("street_name"));
                    bundle.putString("serviceType", serviceType);
                    bundle.putSerializable("orderAccessoryConfigData", orderAccessoryConfigData);
                    bundle.putBoolean("is_again_apply", is_again_apply);
                    ARouter.getInstance().build("/app/UpdateReceiveAddressActivity").with(bundle).navigation(this, REQUEST_CODE_ADDRESS);
                }
                break;
            case R.id.tv_acc_add:
                // Position -1 tells goAccessorySelectActivity this is an addition, so no
                // other-index is computed.
                goAccessorySelectActivity(SELECT_TYPE_ADD, REQUEST_CODE_ADD, "", -1);
                break;
            case R.id.btn_submit:
                // Submission proceeds only when ClickUtil.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                submitAccessories();
                break;
        }
    }

    /**
     * 提交配件申请
     */
    private void submitAccessories() {
        //申请原因
        String remark = edtAccessoriesRemark.getText().toString();
        //1.校验申请配件凭证是否齐全
        boolean is_empty = false;
        // The flag becomes true once any product row holds uploaded content, so at least one
        // product photo of any kind must be present before submitting.
        for (int i = 0; i < productLists.size(); i++) {
            if (!TextUtils.isEmpty(productLists.get(i).getContent())) {
                is_empty = true;
            }
        }
        if (!is_empty) {
            MyToast.showContent("请上传产品条码照片");
            return;
        }
        //2.校验项目配件凭证是否齐全
        if (mListAccessory.size()<=0) {
            // Checks run in order and stop at the first failure: product photo, at least one
            // accessory, each accessory's name and old-part photo, reason, then recipient.
            MyToast.showContent("请添加配件");
            return;
        }
        // Only accessories that have voucher rows are checked; an "other" accessory needs a name,
        // and the first voucher row must hold content.
        for (int i = 0; i < mListAccessory.size(); i++) {
            if (mListAccessory.get(i).getAccessory_voucher_item_list().size()>0) {
                boolean is_other = mListAccessory.get(i).getIs_other().equalsIgnoreCase("1") ? true : false;
                if (is_other && TextUtils.isEmpty(mListAccessory.get(i).getOther_name())) {
                    MyToast.showContent("其他配件请填写配件名称");
                    return;
                }
                // The toast names the accessory: an "other" row uses its own name or the generic
                // label when blank, any other row its accessory name.
                if (TextUtils.isEmpty(mListAccessory.get(i).getAccessory_voucher_item_list().get(0).getContent())) {
                    MyToast.showContent(String.format("%s请上传旧件照片", mListAccessory.get(i).getIs_other().equalsIgnoreCase("1") ? (TextUtils.isEmpty(mListAccessory.get(i).getOther_name())?"其他":mListAccessory.get(i).getOther_name()):mListAccessory.get(i).getName()));
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(remark)) {
            MyToast.showContent("请填写申请原因");
            return;
        }

        // The empty prompt is hidden only once a recipient is shown without requiring a choice, or
        // after the address screen returns.
        if (lyPersonalInformationEmpty.getVisibility()!=View.GONE) {
            MyToast.showContent("请选择收件人");
            return;
        }

        //3.调用配件申请接口
        String accessoryItem = AccessoryJsonUtil.getAccessoryItemJson(mListAccessory);
        Log.d(TAG, "submitAccessories: accessoryItem==" + accessoryItem);
        // Checked after validation, so the form errors are reported before the missing network
        // address.
        if (receiveAddress == null) {
            MyToast.showContent("网点没收件人信息，请先到“个人中心-我的信息-地址信息”补全配件收件人信息");
            return;
        }
        //提醒用户框
        if (INFO_TYPE.equals(INFO_TYPE_CUSTOMER)) {
            // Shipping to the customer first needs a confirmation; its confirm button runs the
            // same duplicate check the worker path runs directly.
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提醒");
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setMessageHtml("由于您配件是寄给用户，请提醒用户收件后妥善保管并及时联系师傅上门，如旧件需返还的，师傅必须协助用户将配件寄回给厂家。");
            customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Uses the activity's progress dialog, not the DialogInterface parameter that
                    // shadows the field name inside this listener.
                    AccessoryApplyForActivity.this.dialog.show();
                    // In a fresh application accessoryId has not been assigned, so only resubmit
                    // and edit pass an application id to the check.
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
            // Worker recipients skip the confirmation; getApplyCheckSucceed carries the flow on.
            dialog.show();
            myOrderPresenter.getApplyCheck(orderId, accessoryId, accessoryItem);
        }
    }

    /**
     * 选择配件
     * @param selectType 根据选择类别，加载不同的数据
     * @param requestCode 请求标识
     * @param position 当前位置，-1表示新增
     */
    private void goAccessorySelectActivity(int selectType, int requestCode, String data_id, int position) {
        //计算出当前选项被包容的其他数量
        int is_other_number = 0;
        // Counts "other" accessories from the first row through the edited one, inclusive.
        // Example: other flags "1", "0", "1" and editing position 2 give 2; editing position 1
        // counts 1 but sends nothing, because that row is not "other".
        String is_other = "";
        if (position!=-1) {
            List<AccessoryVoucherItemData> subList = mListAccessory.subList(0, position + 1);
            for (int i = 0; i < subList.size(); i++) {
                if (subList.get(i).getIs_other().equalsIgnoreCase("1")) {
                    is_other_number++;
                }
            }
            is_other = mListAccessory.get(position).getIs_other();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putString("product_id", productId);
        bundle.putString("data_id", data_id);
        bundle.putInt("select_type", selectType);
        // other_index is added only when the edited accessory is itself "other"; additions have
        // is_other "" and skip it.
        if (is_other.equalsIgnoreCase("1")) {
            bundle.putInt("other_index", is_other_number);
        }
        // The whole current list is passed as select_list, and the result returns as
        // REQUEST_CODE_ADD or REQUEST_CODE_EDIT depending on requestCode.
        bundle.putSerializable("select_list", (Serializable) mListAccessory);
        ARouter.getInstance().build("/order/AccessoriesSelectActivity").with(bundle).navigation(this, requestCode);
    }



    /**
     * 适配器：产品照片
     */
    private void initProductAdapter() {
        // Four-column grid with 2dp spacing; nested scrolling is turned off so the grid scrolls
        // with its parent.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        int margin = DeviceUtil.dp2px(this, 2);
        rvProductPic.setLayoutManager(manager);
        rvProductPic.setHasFixedSize(true);
        rvProductPic.setNestedScrollingEnabled(false);
        rvProductPic.addItemDecoration(new GridSpacingItemDecoration(4, margin, false));
        productAdapter = new AccessoriesProductAdapter(this);
        rvProductPic.setAdapter(productAdapter);

        productAdapter.setItemClickListener(new AccessoriesProductAdapter.OnItemClickLister() {
            @Override
            public void onItemAdd(ProductVoucherData itemInfo, int position) {
                //校验数量是否大于8
                int selectOtherNum = 0;
                // Counts filled "other" photos so the picker maximum is MAX_OTHER minus that
                // count; itemInfo is passed as null because extra photos become new rows rather
                // than filling this one.
                for (int i = 0; i < productLists.size(); i++) {
                    if (productLists.get(i).is_other() && !TextUtils.isEmpty(productLists.get(i).getShow_content())) {
                        selectOtherNum++;
                    }
                }
                Log.d(TAG, "onItemAdd: selectOtherNum=="+selectOtherNum);
                openReportImageSelect(MAX_OTHER-selectOtherNum, true, null, itemInfo.getName(), itemInfo.getDescription(), itemInfo.getPic_video_example());
            }

            @Override
            public void onItemUpdate(ProductVoucherData itemInfo, int position) {
                // A fixed slot with neither content nor show_content opens a single-image picker
                // for that slot; a filled fixed slot or any "other" row opens the preview instead.
                if (!itemInfo.is_other()) {
                    if (TextUtils.isEmpty(itemInfo.getContent()) && TextUtils.isEmpty(itemInfo.getShow_content())) {
                        Log.d(TAG, "onItemUpdate: onItemUpdate==");
                        openReportImageSelect(1, false, itemInfo, itemInfo.getName(), itemInfo.getDescription(), itemInfo.getPic_video_example());
                    } else {
                         goPictureActivity(position);
                    }
                } else {
                    goPictureActivity(position);
                }
            }

            @Override
            public void onItemDelete(ProductVoucherData itemInfo, int position) {
                // Clearing a fixed slot keeps the row. In edit mode its server voucher id is
                // queued for deletion and reset to "0", so the next upload into that slot counts
                // as a new voucher.
                if (!itemInfo.is_other()) {
                    itemInfo.setContent("");
                    itemInfo.setShow_content("");
                    if (is_update_apply) {
                        voucherIds.add(itemInfo.getWorker_order_apply_accessory_voucher_id());
                        itemInfo.setWorker_order_apply_accessory_voucher_id("0");
                    }
                    productAdapter.notifyItemChanged(position);
                } else {
                    // An "other" row is removed outright, and a placeholder is re-appended if room
                    // opened up; isCanAddOtherView reports no room while one already exists.
                    productLists.remove(position);
                    if (isCanAddOtherView()) {
                        addOtherItemView();
                    }
                    if (is_update_apply) {
                        voucherIds.add(itemInfo.getWorker_order_apply_accessory_voucher_id());
                    }
                    productAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 适配器：配件凭证
     */
    private void initProductAccessoryAdapter() {
        rvProductAccessory.setLayoutManager(new LinearLayoutManager(this));
        voucherAdapter = new AccessoryVoucherAdapter(this);
        rvProductAccessory.setAdapter(voucherAdapter);
        // Callbacks for accessory rows (edit, delete, scan) and for the voucher photos inside each
        // row (add, update, delete).
        voucherAdapter.setOnItemClickListener(new AccessoryVoucherAdapter.OnItemClickListener() {

            @Override
            public void onItemEditClick(AccessoryVoucherItemData info, int position) {
                // Saved before leaving so the REQUEST_CODE_EDIT result updates this exact object
                // in place.
                editInfo = info;
                Log.d(TAG, "onItemEditClick: info==" + info.toString());
                goAccessorySelectActivity(SELECT_TYPE_EDIT, REQUEST_CODE_EDIT, info.getData_id(), position);
            }

            @Override
            public void onItemDeleteClick(AccessoryVoucherItemData accessoryVoucherItemData, int position) {
                // The dialog is created on first use and shown again only when not already
                // visible; the button listeners are replaced on each call so they capture this
                // row.
                if (accessoryDeleteDialog == null) {
                    accessoryDeleteDialog = new AccessoryDeleteDialog(AccessoryApplyForActivity.this);
                    accessoryDeleteDialog.show();
                } else if (!accessoryDeleteDialog.isShowing()) {
                    accessoryDeleteDialog.show();
                }
                accessoryDeleteDialog.setTitle("删除配件");
                accessoryDeleteDialog.setMessageText("确定要删除配件吗？删除后不可恢复。");
                accessoryDeleteDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "onClick: position==" + position);
                        accessoryDeleteDialog.dismiss();
                        // Removes by the position captured when the delete was tapped, and records
                        // the row's item id so an edit submission can tell the server to delete
                        // it.
                        mListAccessory.remove(position);
                        deleteAccessoryItemIds.add(accessoryVoucherItemData.getWorker_order_apply_accessory_item_id());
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
            public void onItemCodeClick(AccessoryVoucherItemData accessoryVoucherItemData, int position) {
                // Remembered so the barcode from the scan screen lands on this row.
                codePosition = position;
                ARouter.getInstance()
                        .build("/app/ScanActivity")
                        .navigation(AccessoryApplyForActivity.this, BAR_CODE_REQUEST_CODE);
            }

            @Override
            public void onChildItemAdd(AccessoryVoucherItemData itemInfo, int childPosition) {
                // Counts filled "other" photos within this accessory only; the picker maximum is
                // MAX_OTHER minus that count.
                int selectOtherNum = 0;
                for (int i = 0; i < itemInfo.getAccessory_voucher_item_list().size(); i++) {
                    if (itemInfo.getAccessory_voucher_item_list().get(i).is_other() && !TextUtils.isEmpty(itemInfo.getAccessory_voucher_item_list().get(i).getShow_content())) {
                        selectOtherNum++;
                    }
                }
                Log.d(TAG, "onChildItemAdd: selectOtherNum=="+selectOtherNum);
                openReportChildImageSelect(MAX_OTHER-selectOtherNum, true, itemInfo, childPosition, itemInfo.getAccessory_voucher_item_list().get(childPosition).getPic_video_example(), itemInfo.getAccessory_voucher_item_list().get(childPosition).getName(), itemInfo.getAccessory_voucher_item_list().get(childPosition).getDescription());
            }

            @Override
            public void onChildItemDelete(AccessoryVoucherItemData itemInfo, int childPosition) {
                // The voucher id is queued for deletion before the row changes; a fixed slot is
                // then cleared and its id reset to "0", while an "other" photo is removed and may
                // bring back the placeholder.
                deleteAccessoryVoucherItemIds.add(itemInfo.getAccessory_voucher_item_list().get(childPosition).getWorker_order_apply_accessory_item_voucher_id());
                if (!itemInfo.getAccessory_voucher_item_list().get(childPosition).is_other()) {
                    itemInfo.getAccessory_voucher_item_list().get(childPosition).setContent("");
                    itemInfo.getAccessory_voucher_item_list().get(childPosition).setShow_content("");
                    itemInfo.getAccessory_voucher_item_list().get(childPosition).setWorker_order_apply_accessory_item_voucher_id("0");
                    voucherAdapter.notifyDataSetChanged();
                } else {
                    itemInfo.getAccessory_voucher_item_list().remove(childPosition);
                    if (isCanAddOtherItemView(itemInfo)) {
                        addChildOtherItemView(itemInfo);
                    }
                    voucherAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildItemUpdate(AccessoryVoucherItemData itemInfo, int childPosition) {
                // Same routing as product photos: an empty fixed slot opens a single-image picker,
                // anything else opens the preview of this accessory's photos.
                if (!itemInfo.getAccessory_voucher_item_list().get(childPosition).is_other()) {
                    if (TextUtils.isEmpty(itemInfo.getAccessory_voucher_item_list().get(childPosition).getContent()) && TextUtils.isEmpty(itemInfo.getAccessory_voucher_item_list().get(childPosition).getShow_content())) {
                        Log.d(TAG, "onItemUpdate: onItemUpdate==");
                        openReportChildImageSelect(1, false, itemInfo, childPosition, itemInfo.getAccessory_voucher_item_list().get(childPosition).getPic_video_example(), itemInfo.getAccessory_voucher_item_list().get(childPosition).getName(), itemInfo.getAccessory_voucher_item_list().get(childPosition).getDescription());
                    } else {
                        goItemPictureActivity(itemInfo.getAccessory_voucher_item_list(), childPosition);
                    }
                } else {
                    goItemPictureActivity(itemInfo.getAccessory_voucher_item_list(), childPosition);
                }
            }
        });
    }

    /**
     * 是否可以添加其他凭证
     */
    private boolean isCanAddOtherView() {
        // True when fewer than MAX_OTHER "other" rows hold an image and no status "0" placeholder
        // is present. Example: 8 filled gives false; 2 filled with a placeholder also gives false,
        // so a second placeholder is never appended.
        int num = 0;
        boolean isHasWait = false;
        for (int i = 0; i < productLists.size(); i++) {
            if (productLists.get(i).is_other() && !TextUtils.isEmpty(productLists.get(i).getShow_content())) {
                num++;
            }
            if (productLists.get(i).getStatus().equalsIgnoreCase("0")) {
                isHasWait = true;
            }
        }
        if (num<MAX_OTHER && !isHasWait) {
            return true;
        }
        return false;
    }

    /**
     * 是否可以添加其他凭证
     */
    private boolean isCanAddOtherItemView(AccessoryVoucherItemData itemInfo) {
        // Same rule as isCanAddOtherView, applied to one accessory's voucher list.
        int num = 0;
        boolean isHasWait = false;
        for (int i = 0; i < itemInfo.getAccessory_voucher_item_list().size(); i++) {
            if (itemInfo.getAccessory_voucher_item_list().get(i).is_other() && !TextUtils.isEmpty(itemInfo.getAccessory_voucher_item_list().get(i).getShow_content())) {
                num++;
            }
            if (itemInfo.getAccessory_voucher_item_list().get(i).getStatus().equalsIgnoreCase("0")) {
                isHasWait = true;
            }
        }
        if (num<MAX_OTHER && !isHasWait) {
            return true;
        }
        return false;
    }

    /**
     * 预览大图-产品
     */
    public void goPictureActivity(int position) {
        // Opens the image viewer on the tapped product photo, counting only rows that can be
        // shown.
        ArrayList<String> list = new ArrayList<>();
        List<ProductVoucherData> mList = new ArrayList<>();
        int newIndex = 0;
        for (int i = 0; i < productLists.size(); i++) {
            Log.d(TAG, "goPictureActivity: productListsItem=="+productLists.get(i).toString());
            // tag_id (i + 1) is written on every row before filtering, so the tapped row can be
            // found again in the filtered list.
            productLists.get(i).setTag_id(i + 1);
            if (productLists.get(i).getStatus().equalsIgnoreCase("0")) {
                continue;
            }
            if (TextUtils.isEmpty(productLists.get(i).getShow_content())) {
                continue;
            }
            mList.add(productLists.get(i));
        }
        for (int i = 0; i < mList.size(); i++) {
            list.add(mList.get(i).getShow_content());
            // Example: rows filled A, empty B, filled C, placeholder; tapping C (position 2, tag
            // 3) yields images [A, C] and index 1. If the tapped row was filtered out, the index
            // stays 0.
            if (mList.get(i).getTag_id()==(productLists.get(position).getTag_id())){
                newIndex = i;
            }
        }
        Log.d(TAG, "goPictureActivity: newIndex=="+newIndex);
        Log.d(TAG, "goPictureActivity: images=="+list);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", list);
        bundle.putInt("index", newIndex);
        ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
    }

    /**
     * 预览大图-配件凭证
     */
    public void goItemPictureActivity(List<AccessoryVoucherItemData.AccessoryVoucherItemList> list, int position) {
        // Same filtering and index mapping as goPictureActivity, over one accessory's voucher
        // list.
        ArrayList<String> getList = new ArrayList<>();
        List<AccessoryVoucherItemData.AccessoryVoucherItemList> mList = new ArrayList<>();
        int newIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTag_id(i + 1);
            if (list.get(i).getStatus().equalsIgnoreCase("0")) {
                continue;
            }
            if (TextUtils.isEmpty(list.get(i).getShow_content())) {
                continue;
            }
            mList.add(list.get(i));
        }
        for (int i = 0; i < mList.size(); i++) {
            getList.add(mList.get(i).getShow_content());
            if (mList.get(i).getTag_id()==(list.get(position).getTag_id())){
                newIndex = i;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", getList);
        bundle.putInt("index", newIndex);
        ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
    }

    /**
     * Storage read/write and camera permissions requested before any image picker opens.
     */
    String[] PM_LISTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * 上报配件项目凭证图片选择
     */
    private void openReportChildImageSelect(int selectNum, boolean isOther, AccessoryVoucherItemData data, int position, List<CategoryReportItemData.PicVideoExampleEntity> picLists, String name, String description) {
        // After permission is granted, shows the example dialog for this voucher; both of its
        // buttons open the same picker. A refused permission leaves the screen unchanged.
        PermissionUtil.requestPermission(this, alertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                List<String> urls = new ArrayList<>();
                // Example URLs are collected only when the voucher has examples; otherwise the
                // dialog gets an empty list.
                if (picLists != null) for (CategoryReportItemData.PicVideoExampleEntity example : picLists) urls.add(example.getExample_url());
                AccessoryReportExampleDialog dialog = new AccessoryReportExampleDialog(AccessoryApplyForActivity.this, urls, description, name, isOther);
                dialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openChildReportPicture(selectNum, isOther, data, position);
                    }
                });
                dialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openChildReportPicture(selectNum, isOther, data, position);
                    }
                });
                dialog.show();
            }

            @Override
            public void onFailed(boolean never) {
            }
        }, PM_LISTS);
    }

    /**
     * 开启选择器-配件项目凭证
     * @param selectNum 选择数量
     * @param isOther 是否是其他
     */
    private void openChildReportPicture(int selectNum, boolean isOther, AccessoryVoucherItemData data, int position) {
        // Opens a multi-select image picker allowing 1 to selectNum images, with compression, in
        // portrait; each picked image is uploaded separately.
        PictureSelector.create(AccessoryApplyForActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectNum)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCompressEngine(new ImageFileCompressEngine())
                .isDirectReturnSingle(true)
                .isEmptyResultReturn(false)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String tag = getClass().getName();
                        int size = result.size();
                        // selectResult is reset before the uploads start, and the batch size
                        // travels with each upload so the callbacks can tell when all of them have
                        // returned.
                        selectResult = new ArrayList<>();
                        if (result.size() > 0) {
                            dialogImg.show();
                        }
                        for (LocalMedia media : result) {
                            Log.i(tag, "是否压缩:" + media.isCompressed());
                            Log.i(tag, "压缩:" + media.getCompressPath());
                            Log.i(tag, "初始路径:" + media.getPath());
                            Log.i(tag, "绝对路径:" + media.getRealPath());
                            Log.i(tag, "是否裁剪:" + media.isCut());
                            Log.i(tag, "裁剪:" + media.getCutPath());
                            Log.i(tag, "是否开启原图:" + media.isOriginal());
                            Log.i(tag, "原图路径:" + media.getOriginalPath());
                            Log.i(tag, "Size: " + media.getSize());
                            try {
                                // The compressed path is uploaded; an exception for one image is
                                // logged and the loop goes on with the next.
                                uploadReportChildFile(isOther, data, media.getCompressPath(), size, position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(getClass().getName(), "PictureSelector Cancel");
                    }
                });
    }

    /**
     * 上报评价项目图片选择
     */
    private void openReportImageSelect(int selectNum, boolean isOther, ProductVoucherData itemInfo, String name, String description, List<AccessoryReportItemData.DataData.PicVideoExampleEntity> example_url) {
        // Product-photo counterpart of openReportChildImageSelect: after permission it shows the
        // example dialog, whose buttons both open the picker.
        PermissionUtil.requestPermission(this, alertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                List<String> urls = new ArrayList<>();
                if (example_url != null) for (AccessoryReportItemData.DataData.PicVideoExampleEntity example : example_url) urls.add(example.getExample_url());
                AccessoryReportExampleDialog dialog = new AccessoryReportExampleDialog(AccessoryApplyForActivity.this, urls, description, name, isOther);
                dialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isOpenReportPicture(selectNum, isOther, itemInfo);
                    }
                });
                dialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isOpenReportPicture(selectNum, isOther, itemInfo);
                    }
                });
                dialog.show();
            }

            @Override
            public void onFailed(boolean never) {
            }
        }, PM_LISTS);
    }

    /**
     * 开启选择器
     * @param selectNum 选择数量
     * @param isOther 是否是其他
     */
    private void isOpenReportPicture(int selectNum, boolean isOther, ProductVoucherData itemInfo) {
        // Same picker setup as openChildReportPicture, but results go to uploadReportFile and so
        // into productLists.
        PictureSelector.create(AccessoryApplyForActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectNum)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCompressEngine(new ImageFileCompressEngine())
                .isDirectReturnSingle(true)
                .isEmptyResultReturn(false)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String tag = getClass().getName();
                        int size = result.size();
                        selectResult = new ArrayList<>();
                        if (result.size() > 0) {
                            dialogImg.show();
                        }
                        for (LocalMedia media : result) {
                            Log.i(tag, "是否压缩:" + media.isCompressed());
                            Log.i(tag, "压缩:" + media.getCompressPath());
                            Log.i(tag, "初始路径:" + media.getPath());
                            Log.i(tag, "绝对路径:" + media.getRealPath());
                            Log.i(tag, "是否裁剪:" + media.isCut());
                            Log.i(tag, "裁剪:" + media.getCutPath());
                            Log.i(tag, "是否开启原图:" + media.isOriginal());
                            Log.i(tag, "原图路径:" + media.getOriginalPath());
                            Log.i(tag, "Size: " + media.getSize());
                            try {
                                uploadReportFile(isOther, itemInfo, media.getCompressPath(), size);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(getClass().getName(), "PictureSelector Cancel");
                    }
                });
    }

    /**
     * 上传配件项目凭证
     * @param path 图片路径
     * @param selectSize 选择数量
     * @param itemInfo 当前item
     * @param position 当前位置
     * @param isOther 是否是其他
     */
    private void uploadReportChildFile(boolean isOther, AccessoryVoucherItemData itemInfo, String path, int selectSize, int position) {
        // Uploads one voucher image. A fixed slot gets the submit path as content and the image
        // URL as show_content at its position; "other" images are collected until the batch is
        // complete, then merged into the list together.
        File file = new File(path);
        commonPresenter.uploadFile(file, new CallBack<FileData>() {
            @Override
            public void success(FileData data) {
                super.success(data);
                // A single-image pick completes with this one response, so the progress dialog
                // closes here.
                if (selectSize == 1) {
                    dialogImg.dismiss();
                }
                if (!isOther && itemInfo != null) {
                    itemInfo.getAccessory_voucher_item_list().get(position).setContent(data.getData().getSubmit_path());
                    itemInfo.getAccessory_voucher_item_list().get(position).setShow_content(data.getData().getImage_url());
                    voucherAdapter.notifyDataSetChanged();
                } else {
                    FileData.DataEntity dataEntity = new FileData.DataEntity();
                    dataEntity.setSubmit_path(data.getData().getSubmit_path());
                    dataEntity.setImage_url(data.getData().getImage_url());
                    selectResult.add(dataEntity);
                    // Merging waits until every upload of the batch has returned, so the new rows
                    // are added in one step.
                    if (selectSize == selectResult.size()) {
                        dialogImg.dismiss();
                        if (itemInfo.getAccessory_voucher_item_list().size() > 0) {
                            if (selectResult.size()>0) {
                                // Drops the last row, where the placeholder sits, before appending
                                // the new photos, then re-appends a placeholder if there is still
                                // room. Example: [F, O1, placeholder] plus 2 uploads becomes [F,
                                // O1, O2, O3, placeholder].
                                itemInfo.getAccessory_voucher_item_list().remove(itemInfo.getAccessory_voucher_item_list().size() - 1);
                                for (int i = 0; i < selectResult.size(); i++) {
                                    AccessoryVoucherItemData.AccessoryVoucherItemList entity = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                                    // New rows carry id "0", meaning no server voucher exists yet,
                                    // and status "1", meaning a real photo rather than a
                                    // placeholder.
                                    entity.setWorker_order_apply_accessory_item_voucher_id("0");
                                    entity.setService_report_item_record_id("0");
                                    entity.setName("其他");
                                    entity.setType("3");
                                    entity.setContent(selectResult.get(i).getSubmit_path());
                                    entity.setShow_content(selectResult.get(i).getImage_url());
                                    entity.setStatus("1");
                                    entity.setIs_other(true);
                                    itemInfo.getAccessory_voucher_item_list().add(entity);
                                }
                                if (isCanAddOtherItemView(itemInfo)) {
                                    addChildOtherItemView(itemInfo);
                                }
                                voucherAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            // Any failed upload closes the progress dialog and shows the server's message.
            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                dialogImg.dismiss();
                MyToast.showContent(msg);
            }
        });
    }

    /**
     * 上报评价项目图片上传
     * @param path 路径
     * @param isOther 是否是其他
     * @param itemInfo 当前item
     * @param selectSize 选择数量
     */
    private void uploadReportFile(boolean isOther, ProductVoucherData itemInfo, String path, int selectSize) {
        // Product-photo counterpart of uploadReportChildFile, writing into productLists and
        // refreshing productAdapter.
        File file = new File(path);
        commonPresenter.uploadFile(file, new CallBack<FileData>() {
            @Override
            public void success(FileData data) {
                super.success(data);
                if (selectSize == 1) {
                    dialogImg.dismiss();
                }
                if (!isOther && itemInfo != null) {
                    itemInfo.setContent(data.getData().getSubmit_path());
                    itemInfo.setShow_content(data.getData().getImage_url());
                    productAdapter.notifyDataSetChanged();
                } else {
                    FileData.DataEntity dataEntity = new FileData.DataEntity();
                    dataEntity.setSubmit_path(data.getData().getSubmit_path());
                    dataEntity.setImage_url(data.getData().getImage_url());
                    selectResult.add(dataEntity);
                    // Extras are merged only once the whole batch has returned; the last row
                    // removed is the placeholder appended by addOtherItemView.
                    if (selectSize == selectResult.size()) {
                        dialogImg.dismiss();
                        if (productLists.size()>0) {
                            if (selectResult.size()>0) {
                                productLists.remove(productLists.size()-1);
                                for (int i = 0; i < selectResult.size(); i++) {
                                    ProductVoucherData entity = new ProductVoucherData();
                                    entity.setWorker_order_apply_accessory_voucher_id("0");
                                    entity.setService_report_item_record_id("0");
                                    entity.setName("其他");
                                    entity.setType("3");
                                    entity.setContent(selectResult.get(i).getSubmit_path());
                                    entity.setShow_content(selectResult.get(i).getImage_url());
                                    entity.setStatus("1");
                                    entity.setIs_other(true);
                                    productLists.add(entity);
                                }
                                if (isCanAddOtherView()) {
                                    addOtherItemView();
                                }
                                productAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                dialogImg.dismiss();
                MyToast.showContent(msg);
            }
        });
    }

    /** 配件上报凭证项目id:分类id获取数据 **/
    @Override
    public void getAccessoryReportItemSucceed(AccessoryReportItemData data) {
        dialog.dismiss();
        // reportItemData is stored before building the rows, because addOtherItemView reads its
        // template while updateReportItem runs.
        reportItemData = data.getData();
        if (reportItemData != null) {
            updateReportItem(reportItemData);
        }
    }

    @Override
    public void getAccessoryReportItemFailed(int code, String msg) {
        dialog.dismiss();
    }

    /**
     * Routes results from the selection, edit, scan and address screens by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD) {
            if (resultCode==RESULT_OK) {
                if (data!=null) {
                    // The chosen accessories are fetched with their voucher items; rows for them
                    // are appended to mListAccessory when the response arrives.
                    List<AppliableAppliancesCategoryAccessoriesData> selectList = (List<AppliableAppliancesCategoryAccessoriesData>) data.getSerializableExtra("select_data");
                    getCategoryReportItem(selectList);

                }
            }
        } else if (requestCode == REQUEST_CODE_EDIT) {
            if (resultCode==RESULT_OK) {
                if (data!=null) {
                    Log.d(TAG, "onActivityResult: resultCode=="+resultCode);
                    // data_id from the result is passed along; the row updated is the one saved in
                    // editInfo.
                    AppliableAppliancesCategoryAccessoriesData dataInfo = (AppliableAppliancesCategoryAccessoriesData) data.getSerializableExtra("accessory_data");
                    String data_id = data.getStringExtra("data_id");
                    updateReportItemDataInfo(dataInfo, data_id);
                }
            }
        } else if (requestCode == BAR_CODE_REQUEST_CODE) {
            if (data != null) {
                String barCode = data.getStringExtra("barCode");
                // The barcode is written only when codePosition is still within the list and a
                // code was returned.
                if (mListAccessory != null && mListAccessory.size() > codePosition && barCode != null) {
                    mListAccessory.get(codePosition).setCode(barCode);
                    voucherAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode==REQUEST_CODE_ADDRESS){
            try {
                // When the address screen returns no Intent, the first call here throws and the
                // catch leaves the recipient, icon and Is_Return unchanged.
                setReturnCacheInfoMap(data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"), data.getStringExtra("province_id"), data.getStringExtra("province_name"), data.getStringExtra("city_id"), data.getStringExtra("city_name"), data.getStringExtra("area_id"), data.getStringExtra("area_name"), data.getStringExtra("street_id"), data.getStringExtra("street_name"));
                String info_type = data.getStringExtra("info_type");
                // The returned info_type replaces the recipient type, so the icon and the type
                // sent with the submission follow the user's choice.
                INFO_TYPE = info_type;
                if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
                    imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
                } else {
                    imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
                }
                tvNameAndPhone.setText(cacheInfoMap.get("ReturnName") + "　　" + cacheInfoMap.get("ReturnPhone"));
                tvAddress.setText(getShowAddress(1));
                // From here on submission reads the Return keys, and hiding the empty prompt lets
                // submitAccessories pass the recipient check.
                Is_Return = true;
                lyPersonalInformationContent.setVisibility(View.VISIBLE);
                lyPersonalInformationEmpty.setVisibility(View.GONE);
            } catch (Exception e){

            }
        }
    }

    /**
     * 配件类型更新一个的数据
     */
    private void updateReportItemDataInfo(AppliableAppliancesCategoryAccessoriesData dataInfo, String data_id) {
        // Overwrites the edited accessory's id, name, other flag and example image with the chosen
        // type; other_name is cleared so a newly chosen "other" type must be named again. Its
        // voucher list is left as it was.
        Log.d(TAG, "updateReportItemDataInfo: dataInfo=="+dataInfo.toString());
        if (editInfo != null) {
            editInfo.setData_id(dataInfo.getId());
            editInfo.setName(dataInfo.getAccessory_type_name());
            editInfo.setOther_name("");
            editInfo.setIs_other(dataInfo.getIs_other());
            if (dataInfo.getImgs() != null && dataInfo.getImgs().size() > 0) {
                editInfo.setExample_show_content(dataInfo.getImgs().get(0));
            }
        }
        Log.d(TAG, "updateReportItemDataInfo: editInfo=="+editInfo);
        voucherAdapter.notifyDataSetChanged();
    }

    /**
     * Requests voucher rows for the existing application's accessories by their ids joined with
     * commas. Example: ids 11 and 12 give "11,12" after the trailing comma is cut. Nothing is
     * requested when the application has no accessory rows.
     */
    private void getCategoryReportItemAgain(AccessoriesListDetailData.DataEntity data) {
        String accessoryIds = "";
        if (data != null && data.getAccessory_item().size() > 0) {
            List<AccessoriesListDetailData.AccessoryItemData> accessory_item = data.getAccessory_item();
            for (int i = 0; i < accessory_item.size(); i++) {
                accessoryIds += accessory_item.get(i).getId() + ",";
            }
            if (!TextUtils.isEmpty(accessoryIds)) {
                accessoryIds = accessoryIds.substring(0, accessoryIds.length() - 1);
            }
            Log.d(TAG, "onViewClicked: accessoryIds==" + accessoryIds);
            dialog.show();
            accessoryPresenter.getServiceReportItem(orderId, accessoryIds, "", "");
        }
    }

    /**
     * 配件类型获取项目凭证
     * @param selectList 选中的配件类型
     */
    private void getCategoryReportItem(List<AppliableAppliancesCategoryAccessoriesData> selectList) {
        // Remembers the selection for updateAccessoryReportItem, then requests voucher items for
        // the selected accessory ids with the product id.
        this.accessoryItemSelectList = selectList;
        String accessoryIds = "";
        for (int i = 0; i < selectList.size(); i++) {
            accessoryIds += selectList.get(i).getId() + ",";
            Log.d(TAG, "getCategoryReportItem: selectList.get(i)=="+selectList.get(i).toString());
        }
        if (!TextUtils.isEmpty(accessoryIds)) {
            accessoryIds = accessoryIds.substring(0, accessoryIds.length()-1);
        }
        Log.d(TAG, "onViewClicked: accessoryIds=="+accessoryIds);
        dialog.show();
        // Unlike the resubmit request, ids go in the fourth argument together with productId.
        accessoryPresenter.getServiceReportItem(orderId, "", productId, accessoryIds);
    }

    /**
     * Builds productLists from the report items: fixed slots first, then stored extra photos, then
     * a placeholder when there is room. Example: 2 fixed items and 1 history extra in a fresh
     * application give [F1, F2, O1, placeholder].
     */
    private void updateReportItem(AccessoryReportItemData.DataData data) {
        List<AccessoryReportItemData.DataData.ServiceReportItemData> service_report_item = data.getService_report_item();
        for (int i = 0; i < service_report_item.size(); i++) {
            ProductVoucherData entity = new ProductVoucherData();
            entity.setService_report_item_record_id(service_report_item.get(i).getService_report_item_record_id());
            entity.setName(service_report_item.get(i).getName());
            entity.setType(service_report_item.get(i).getType());
            entity.setDescription(service_report_item.get(i).getDescription());
            if (service_report_item.get(i).getPic_video_example()!=null && service_report_item.get(i).getPic_video_example().size()>0) {
                entity.setPic_video_example(service_report_item.get(i).getPic_video_example());
            }
            AccessoryReportItemData.DataData.ServiceReportItemData.ExistingVoucherData existing_voucher = service_report_item.get(i).getExisting_voucher();
            AccessoryReportItemData.DataData.ServiceReportItemData.HistoryVoucherData history_voucher = service_report_item.get(i).getHistory_voucher();
            // Resubmit and edit prefill each slot from the application's existing voucher, keeping
            // its server id for edits; a fresh application prefills from history vouchers without
            // an id.
            if (is_again_apply || is_update_apply) {
                if (existing_voucher!=null) {
                    entity.setWorker_order_apply_accessory_voucher_id(existing_voucher.getWorker_order_apply_accessory_voucher_id());
                    entity.setContent(existing_voucher.getContent());
                    entity.setShow_content(existing_voucher.getShow_content());
                }
            }else {
                if (history_voucher!=null) {
                    entity.setContent(history_voucher.getContent());
                    entity.setShow_content(history_voucher.getShow_content());
                }
            }
            entity.setStatus("1");
            entity.setIs_other(false);
            productLists.add(entity);
        }
        // Stored extra photos come from other_existing on resubmit or edit and from other_history
        // on a fresh application.
        if (is_again_apply||is_update_apply) {
            if (data.getOther_existing() !=null && data.getOther_existing().size()>0) {
                List<AccessoryReportItemData.DataData.OtherExistingData> other_existing = data.getOther_existing();
                for (int i = 0; i < other_existing.size(); i++) {
                    ProductVoucherData entity = new ProductVoucherData();
                    entity.setWorker_order_apply_accessory_voucher_id(other_existing.get(i).getWorker_order_apply_accessory_voucher_id());
                    entity.setService_report_item_record_id(other_existing.get(i).getService_report_item_record_id());
                    entity.setName(other_existing.get(i).getName());
                    entity.setType(other_existing.get(i).getType());
                    entity.setContent(other_existing.get(i).getContent());
                    entity.setShow_content(other_existing.get(i).getShow_content());
                    entity.setStatus("1");
                    entity.setIs_other(true);
                    productLists.add(entity);
                }
            }
        } else {
            if (data.getOther_history() != null && data.getOther_history().size()>0) {
                List<AccessoryReportItemData.DataData.OtherHistoryData> other_history = data.getOther_history();
                for (int i = 0; i < other_history.size(); i++) {
                    ProductVoucherData entity = new ProductVoucherData();
                    entity.setService_report_item_record_id(other_history.get(i).getService_report_item_record_id());
                    entity.setName(other_history.get(i).getName());
                    entity.setType(other_history.get(i).getType());
                    entity.setContent(other_history.get(i).getContent());
                    entity.setShow_content(other_history.get(i).getShow_content());
                    entity.setStatus("1");
                    entity.setIs_other(true);
                    productLists.add(entity);
                }
            }
        }

        if (isCanAddOtherView()) {
            addOtherItemView();
        }
        // The adapter receives the whole list once it is built; later changes to productLists are
        // shown through notify calls.
        productAdapter.addData(productLists);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the add-photo placeholder built from the first other_service_report_item template;
     * status "0" marks it and it carries no content. Nothing is appended before the report items
     * have arrived.
     */
    private void addOtherItemView() {
        if (reportItemData != null) {
            if (reportItemData.getOther_service_report_item() != null) {
                AccessoryReportItemData.DataData.OtherServiceReportItemData other_service_report_item = reportItemData.getOther_service_report_item().get(0);
                ProductVoucherData entity = new ProductVoucherData();
                entity.setService_report_item_record_id(other_service_report_item.getService_report_item_record_id());
                entity.setName(other_service_report_item.getName());
                entity.setType(other_service_report_item.getType());
                entity.setStatus("0");
                entity.setIs_other(true);
                productLists.add(entity);
            }
        }
    }

    /**
     * Appends a placeholder copied from the accessory's own addOtherItem template, which
     * updateAccessoryReportItem stores; accessories without a template get none.
     */
    private void addChildOtherItemView(AccessoryVoucherItemData itemInfo) {
        if (itemInfo != null ) {
            if (itemInfo.getAddOtherItem() != null) {
                AccessoryVoucherItemData.AccessoryVoucherItemList other_service_report_item = itemInfo.getAddOtherItem();
                AccessoryVoucherItemData.AccessoryVoucherItemList entity = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                entity.setService_report_item_record_id(other_service_report_item.getService_report_item_record_id());
                entity.setName(other_service_report_item.getName());
                entity.setType(other_service_report_item.getType());
                entity.setStatus("0");
                entity.setIs_other(true);
                itemInfo.getAccessory_voucher_item_list().add(entity);
            }
        }
    }


    /** 配件上报项目列表 **/
    @Override
    public void getServiceReportItemSucceed(CategoryReportItemData dataData) {
        // The progress dialog closes before the rows are built; the response is kept in
        // reportItemChildData.
        dialog.dismiss();
        reportItemChildData = dataData.getData();
        updateAccessoryReportItem(dataData);
    }

    @Override
    public void getServiceReportItemFailed(int code, String msg) {
        MyToast.showContent(msg);
        dialog.dismiss();
    }

    /**
     * Builds one accessory row per returned entry with its voucher photos and appends it to
     * mListAccessory; earlier rows are kept.
     */
    private void updateAccessoryReportItem(CategoryReportItemData dataData) {
        if (dataData!=null && dataData.getData().size()>0) {
            List<CategoryReportItemData.DataData> data = dataData.getData();
            for (int i = 0; i < data.size(); i++) {
                List<AccessoryVoucherItemData.AccessoryVoucherItemList> list = new ArrayList<>();
                AccessoryVoucherItemData entity = new AccessoryVoucherItemData();
                // A fresh selection fills the row from accessoryItemSelectList: id "0" for a new
                // item, quantity "1", and the first example image when present.
                for (int j = 0; j < accessoryItemSelectList.size(); j++) {
                    if (data.get(i).getData_id().equalsIgnoreCase(accessoryItemSelectList.get(j).getId())) {
                        entity.setWorker_order_apply_accessory_item_id("0");
                        entity.setData_id(data.get(i).getData_id());
                        entity.setName(accessoryItemSelectList.get(j).getAccessory_type_name());
                        entity.setIs_other(accessoryItemSelectList.get(j).getIs_other());
                        entity.setNum("1");
                        if (accessoryItemSelectList.get(j).getImgs()!=null && accessoryItemSelectList.get(j).getImgs().size()>0) {
                            entity.setExample_show_content(accessoryItemSelectList.get(j).getImgs().get(0));
                        }
                    }
                }
                //替换数据
                if (is_again_apply || is_update_apply) {
                    // On resubmit or edit, a matching accessory of the existing application
                    // overwrites those values with its item id, category accessory id, name,
                    // quantity, code and example image.
                    if (dataEntity!= null) {
                        List<AccessoriesListDetailData.AccessoryItemData> accessory_item = dataEntity.getAccessory_item();
                        for (int j = 0; j < accessory_item.size(); j++) {
                            if (data.get(i).getData_id().equalsIgnoreCase(accessory_item.get(j).getId())) {
                                entity.setWorker_order_apply_accessory_item_id(accessory_item.get(j).getId());
                                entity.setData_id(accessory_item.get(j).getAppliances_category_accessory_id());
                                entity.setName(accessory_item.get(j).getName());
                                entity.setOther_name(accessory_item.get(j).getName());
                                entity.setIs_other(accessory_item.get(j).getIs_other());
                                entity.setNum(accessory_item.get(j).getNums());
                                entity.setCode(accessory_item.get(j).getCode());
                                if (accessory_item.get(j).getExample_imgs()!=null && accessory_item.get(j).getExample_imgs().size()>0) {
                                    entity.setExample_show_content(accessory_item.get(j).getExample_imgs().get(0));
                                }
                            }
                        }
                    }
                }
                // Voucher rows are filled like product photos: fixed slots from existing or
                // history vouchers, then stored extra photos.
                CategoryReportItemData.DataData.ListData dataList = data.get(i).getList();
                if (dataList.getService_report_item() != null && dataList.getService_report_item().size() > 0) {
                    List<CategoryReportItemData.DataData.ListData.ServiceReportItemData> service_report_item = dataList.getService_report_item();
                    for (int k = 0; k < service_report_item.size(); k++) {
                        AccessoryVoucherItemData.AccessoryVoucherItemList itemInfo = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                        itemInfo.setService_report_item_record_id(service_report_item.get(k).getService_report_item_record_id());
                        itemInfo.setName(service_report_item.get(k).getName());
                        itemInfo.setType(service_report_item.get(k).getType());
                        itemInfo.setDescription(service_report_item.get(k).getDescription());
                        if (service_report_item.get(k).getPic_video_example()!=null && service_report_item.get(k).getPic_video_example().size()>0) {
                            itemInfo.setPic_video_example(service_report_item.get(k).getPic_video_example());
                        }
                        CategoryReportItemData.DataData.ListData.ServiceReportItemData.HistoryVoucherData history_voucher = service_report_item.get(k).getHistory_voucher();
                        CategoryReportItemData.DataData.ListData.ServiceReportItemData.ExistingVoucherData existing_voucher = service_report_item.get(k).getExisting_voucher();
                        if (is_again_apply||is_update_apply) {
                            if (existing_voucher!=null) {
                                itemInfo.setWorker_order_apply_accessory_item_voucher_id(existing_voucher.getWorker_order_apply_accessory_item_voucher_id());
                                itemInfo.setContent(existing_voucher.getContent());
                                itemInfo.setShow_content(existing_voucher.getShow_content());
                            }
                        }else {
                            if (history_voucher!=null) {
                                itemInfo.setContent(history_voucher.getContent());
                                itemInfo.setShow_content(history_voucher.getShow_content());
                            }
                        }
                        itemInfo.setStatus("1");
                        itemInfo.setIs_other(false);
                        list.add(itemInfo);
                    }
                }
                if (is_again_apply||is_update_apply) {
                    if (dataList.getOther_existing() != null && dataList.getOther_existing().size()>0) {
                        List<CategoryReportItemData.DataData.ListData.OtherExistingData> other_existing = dataList.getOther_existing();
                        for (int l = 0; l < other_existing.size(); l++) {
                            AccessoryVoucherItemData.AccessoryVoucherItemList itemInfo = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                            itemInfo.setWorker_order_apply_accessory_item_voucher_id(other_existing.get(l).getWorker_order_apply_accessory_item_voucher_id());
                            itemInfo.setService_report_item_record_id(other_existing.get(l).getService_report_item_record_id());
                            itemInfo.setName(other_existing.get(l).getName());
                            itemInfo.setType(other_existing.get(l).getType());
                            itemInfo.setContent(other_existing.get(l).getContent());
                            itemInfo.setShow_content(other_existing.get(l).getShow_content());
                            itemInfo.setStatus("1");
                            itemInfo.setIs_other(true);
                            list.add(itemInfo);
                        }
                    }
                } else {
                    if (dataList.getOther_history() != null && dataList.getOther_history().size()>0) {
                        List<CategoryReportItemData.DataData.ListData.OtherHistoryData> other_history = dataList.getOther_history();
                        for (int m = 0; m < other_history.size(); m++) {
                            AccessoryVoucherItemData.AccessoryVoucherItemList itemInfo = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                            // History extras get an empty voucher id rather than "0".
                            itemInfo.setWorker_order_apply_accessory_item_voucher_id("");
                            itemInfo.setService_report_item_record_id(other_history.get(m).getService_report_item_record_id());
                            itemInfo.setName(other_history.get(m).getName());
                            itemInfo.setType(other_history.get(m).getType());
                            itemInfo.setContent(other_history.get(m).getContent());
                            itemInfo.setShow_content(other_history.get(m).getShow_content());
                            itemInfo.setStatus("1");
                            itemInfo.setIs_other(true);
                            list.add(itemInfo);
                        }
                    }
                }


                //校验是否可以添加自己添加的
                int selectOtherNum = 0;
                // The placeholder is appended only while filled extras number fewer than
                // MAX_ACCESSORY_OTHER. Example: 6 filled extras leave the list without one, though
                // the template is still stored below.
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).is_other() && !TextUtils.isEmpty(list.get(j).getShow_content())) {
                        selectOtherNum++;
                    }
                }
                if (selectOtherNum<MAX_ACCESSORY_OTHER && dataList.getOther_service_report_item()!=null) {
                    CategoryReportItemData.DataData.ListData.OtherServiceReportItemData other_service_report_item = dataList.getOther_service_report_item().get(0);
                    AccessoryVoucherItemData.AccessoryVoucherItemList itemInfo = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                    itemInfo.setService_report_item_record_id(other_service_report_item.getService_report_item_record_id());
                    itemInfo.setName(other_service_report_item.getName());
                    itemInfo.setType(other_service_report_item.getType());
                    itemInfo.setStatus("0");
                    itemInfo.setIs_other(true);
                    list.add(itemInfo);
                }
                // The template is kept on the row so addChildOtherItemView can rebuild the
                // placeholder after photos are deleted or uploaded.
                if (dataList.getOther_service_report_item()!=null) {
                    CategoryReportItemData.DataData.ListData.OtherServiceReportItemData other_service_report_item = dataList.getOther_service_report_item().get(0);
                    AccessoryVoucherItemData.AccessoryVoucherItemList itemInfo = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                    itemInfo.setService_report_item_record_id(other_service_report_item.getService_report_item_record_id());
                    itemInfo.setName(other_service_report_item.getName());
                    itemInfo.setType(other_service_report_item.getType());
                    itemInfo.setStatus("0");
                    itemInfo.setIs_other(true);
                    entity.setAddOtherItem(itemInfo);
                }

                entity.setAccessory_voucher_item_list(list);
                mListAccessory.add(entity);
            }
        }
        // The adapter receives the whole accumulated list after each response.
        voucherAdapter.addData(mListAccessory);
    }

    /** 获取收货地址 **/

    @Override
    public void getReceiveAddressSucceed(ReceiveAddressData data) {
        // Caches the network address as the default recipient and only then requests the config,
        // so initInfoView runs only when an address exists.
        if (data != null && data.getData() != null) {
            receiveAddress = data.getData();
            setCacheInfoMap(data.getData().getAddressee(),data.getData().getPhone(),data.getData().getDetail_address(),data.getData().getProvince_id(),data.getData().getProvince_name(),data.getData().getCity_id(),data.getData().getCity_name(),data.getData().getArea_id(),data.getData().getArea_name(),data.getData().getStreet_id(),data.getData().getStreet_name());
            workerPresenter.getAccessoryConfig(orderId);
        } else {
            receiveAddress = null;
        }

        // Without an address the type icon is hidden, and since the config is never requested the
        // recipient panel stays unfilled.
        if (receiveAddress == null) {
            imgInfoType.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getReceiveAddressFailed(int code, String msg) {
    }

    /**
     * 获取机构配置
     */
    @Override
    public void getAccessoryConfigSucceed(OrderAccessoryConfigData orderAccessoryConfigData) {
        // Stores the config, then lays out the recipient panel with it; a config failure only
        // shows the message.
        this.orderAccessoryConfigData = orderAccessoryConfigData;
        initInfoView();
    }

    @Override
    public void getAccessoryConfigFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * If the server reports a repeat application ("1"), the user must confirm before submitting;
     * otherwise submission follows at once.
     */
    @Override
    public void getApplyCheckSucceed(ApplyCheckData data) {
        dialog.dismiss();
        if (!TextUtils.isEmpty(data.getData().getIs_repeat_apply()) && data.getData().getIs_repeat_apply().equalsIgnoreCase("1")) {
            CustomPromptDialog customPromptDialog = new CustomPromptDialog(this);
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
        // Builds the JSON payloads and calls the request for the current mode: edit, resubmit or
        // fresh application, each with the displayed recipient.
        dialog.show();
        String applyReason = edtAccessoriesRemark.getText().toString();
        String voucherJson = AccessoryJsonUtil.getAccessoryVoucherJson(productLists);
        String accessory_item_json = AccessoryJsonUtil.getAccessoryItemsJson(mListAccessory);
        Log.d(TAG, "submitAccessoryReapply: accessory_voucher_json=="+voucherJson);
        Log.d(TAG, "submitAccessoryReapply: accessory_item_json=="+accessory_item_json);
        // Edit sends its own voucher and item JSON plus the ids queued for deletion during this
        // session, under the existing application id.
        if (is_update_apply) {
            //修改
            String accessory_voucher = AccessoryJsonUtil.getAccessoryVoucherItemJson(productLists);
            String accessory_item = AccessoryJsonUtil.getAccessoryUpdateItemsJson(mListAccessory);
            String delete_voucher_ids = AccessoryJsonUtil.getDeleteVoucherIdsJson(voucherIds);
            String delete_accessory_item_ids = AccessoryJsonUtil.getDeleteAccessoryItemIdsJson(deleteAccessoryItemIds);
            String delete_accessory_voucher_ids = AccessoryJsonUtil.getDeleteAccessoryVoucherItemIdsJson(deleteAccessoryVoucherItemIds);
            Log.d(TAG, "submitAccessoryReapply: accessory_voucher==" + accessory_voucher);
            Log.d(TAG, "submitAccessoryReapply: accessory_item==" + accessory_item);
            Log.d(TAG, "submitAccessoryReapply: delete_accessory_voucher_ids==" + delete_voucher_ids);
            Log.d(TAG, "submitAccessoryReapply: delete_accessory_item_ids==" + delete_accessory_item_ids);
            Log.d(TAG, "submitAccessoryReapply: delete_accessory_item_voucher_ids==" + delete_accessory_voucher_ids);
            // Is_Return chooses the Return keys filled by the address screen; otherwise the plain
            // keys from the preselected recipient are sent.
            if (Is_Return) {
                myOrderPresenter.accessoriesAgainApplyFor(accessoryId, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone"), cacheInfoMap.get("ReturnProvince_id"), cacheInfoMap.get("ReturnProvince_name"), cacheInfoMap.get("ReturnCity_id"), cacheInfoMap.get("ReturnCity_name"), cacheInfoMap.get("ReturnArea_id"), cacheInfoMap.get("ReturnArea_name"), cacheInfoMap.get("ReturnStreet_id"), cacheInfoMap.get("ReturnStreet_name"), cacheInfoMap.get("ReturnAddress"), accessory_item, delete_accessory_item_ids, delete_accessory_voucher_ids, accessory_voucher, delete_voucher_ids, applyReason,INFO_TYPE);
            } else {
                myOrderPresenter.accessoriesAgainApplyFor(accessoryId, cacheInfoMap.get("name"), cacheInfoMap.get("phone"), cacheInfoMap.get("province_id"), cacheInfoMap.get("province_name"), cacheInfoMap.get("city_id"), cacheInfoMap.get("city_name"), cacheInfoMap.get("area_id"), cacheInfoMap.get("area_name"), cacheInfoMap.get("street_id"), cacheInfoMap.get("street_name"), cacheInfoMap.get("address"), accessory_item, delete_accessory_item_ids, delete_accessory_voucher_ids, accessory_voucher, delete_voucher_ids, applyReason,INFO_TYPE);
            }

        } else {
            // Resubmit references the earlier application through dataEntity's id; a fresh
            // application sends only the order and product ids.
            if (is_again_apply) {
                if (Is_Return) {
                    //申请
                    myOrderPresenter.accessoriesReapply(orderId, dataEntity.getId(), productId, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone"), cacheInfoMap.get("ReturnProvince_id"), cacheInfoMap.get("ReturnProvince_name"), cacheInfoMap.get("ReturnCity_id"), cacheInfoMap.get("ReturnCity_name"), cacheInfoMap.get("ReturnArea_id"), cacheInfoMap.get("ReturnArea_name"), cacheInfoMap.get("ReturnStreet_id"), cacheInfoMap.get("ReturnStreet_name"), cacheInfoMap.get("ReturnAddress"), accessory_item_json, voucherJson, applyReason, INFO_TYPE);
                } else {
                    //申请
                    myOrderPresenter.accessoriesReapply(orderId, dataEntity.getId(), productId, cacheInfoMap.get("name"), cacheInfoMap.get("phone"), cacheInfoMap.get("province_id"), cacheInfoMap.get("province_name"), cacheInfoMap.get("city_id"), cacheInfoMap.get("city_name"), cacheInfoMap.get("area_id"), cacheInfoMap.get("area_name"), cacheInfoMap.get("street_id"), cacheInfoMap.get("street_name"), cacheInfoMap.get("address"), accessory_item_json, voucherJson, applyReason, INFO_TYPE);
                }
            } else {
                if (Is_Return) {
                    //申请
                    myOrderPresenter.applyFor(orderId, productId, cacheInfoMap.get("ReturnName"), cacheInfoMap.get("ReturnPhone"), cacheInfoMap.get("ReturnProvince_id"), cacheInfoMap.get("ReturnProvince_name"), cacheInfoMap.get("ReturnCity_id"), cacheInfoMap.get("ReturnCity_name"), cacheInfoMap.get("ReturnArea_id"), cacheInfoMap.get("ReturnArea_name"), cacheInfoMap.get("ReturnStreet_id"), cacheInfoMap.get("ReturnStreet_name"), cacheInfoMap.get("ReturnAddress"), accessory_item_json, voucherJson, applyReason, INFO_TYPE);
                } else {
                    //申请
                    myOrderPresenter.applyFor(orderId, productId, cacheInfoMap.get("name"), cacheInfoMap.get("phone"), cacheInfoMap.get("province_id"), cacheInfoMap.get("province_name"), cacheInfoMap.get("city_id"), cacheInfoMap.get("city_name"), cacheInfoMap.get("area_id"), cacheInfoMap.get("area_name"), cacheInfoMap.get("street_id"), cacheInfoMap.get("street_name"), cacheInfoMap.get("address"), accessory_item_json, voucherJson, applyReason, INFO_TYPE);
                }
            }
        }
    }

    @Override
    public void getApplyCheckFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Every successful submission posts BusRefreshOrderDetail so order screens can reload, then
     * closes with RESULT_OK; this one shows no toast.
     */
    @Override
    public void onApplyForSucceed() {
        dialog.dismiss();
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Failed submissions close the progress dialog and show the server message, leaving the form
     * as it was so it can be sent again.
     */
    @Override
    public void onApplyForFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Resubmit success shows a confirmation toast before broadcasting the refresh and closing.
     */
    @Override
    public void onReapplySucceed() {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReapplyFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Edit success behaves like resubmit success: toast, refresh broadcast, RESULT_OK and finish.
     */
    @Override
    public void onApplyForAgainSucceed() {
        dialog.dismiss();
        MyToast.showContent("提交成功");
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onApplyForAgainFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
