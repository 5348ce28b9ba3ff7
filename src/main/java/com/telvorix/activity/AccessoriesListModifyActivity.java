/*
 * Edits an existing accessory request. initView reads the request, the order address and a service
 * type from the intent extras, fills the form and photo grid, and asks WorkerPresenter for the
 * order's accessory config, which must arrive before the recipient row can be opened. The shown
 * recipient lives in cacheInfoMap and is replaced by what the address screen returns through
 * onActivityResult, while customerInfoMap keeps the order user's address as that screen's starting
 * point. After a passed apply check, a chain walks the photo list by a 1-based index in num,
 * reusing server URLs for remote photos and uploading local ones one at a time, appending each to
 * the accessory_imgs string before submit() closes it. Presenter callbacks dismiss the loading
 * dialog and report results by toast.
 */
package com.telvorix.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.ApplyCheckData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.StringResourceUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.IntegerUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件单修改
 */
public class AccessoriesListModifyActivity extends BasePresenterActivity implements CommonContract.IUploadFileView,
        WorkerContract.IAccessoryConfigView, MyOrderContract.IAccessoriesAgainApplyForView, MyOrderContract.IGetApplyCheckView {
    @BindView(R.id.img_info_type)
    ImageView imgInfoType;
    @BindView(R.id.tv_name_and_phone)
    TextView tvNameAndPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_accessories_name)
    EditText edtAccessoriesName;
    @BindView(R.id.edt_accessories_remark)
    EditText edtAccessoriesRemark;
    @BindView(R.id.edt_accessories_code)
    EditText edtAccessoriesCode;
    @BindView(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @BindView(R.id.gv)
    SquareGridView gv;
    @BindView(R.id.tv_accessory_status)
    TextView tvAccessoryStatus;

    /**
     * Null until getAccessoryConfigSucceed stores it; the recipient row ignores clicks while it is
     * null, and it is handed to the address screen as it is.
     */
    private OrderAccessoryConfigData orderAccessoryConfigData;

    /**
     * Order address from the intent extras; its user block seeds customerInfoMap, and when it is
     * absent initInfoView closes the screen.
     */
    private OrderAddressData.DataEntity order_address_data;

    /**
     * Its visibility is the submit check for a chosen recipient: submission is refused unless it
     * is GONE, and onActivityResult is the only place in this class that hides it.
     */
    @BindView(R.id.ly_personal_information_empty)
    LinearLayout lyPersonalInformationEmpty;

    @BindView(R.id.ly_personal_information_content)
    LinearLayout lyPersonalInformationContent;
    @BindView(R.id.title)
    TextView title;
    private LoadingDialog dialog;
    /**
     * Static, so the field is shared by every instance of this activity; initInfoView assigns it
     * and choosePhoto uses it.
     */
    private static AndroidImagePicker mInstance;
    private UploadPhotoAdapter adapter;
    /**
     * Selected recipient kind, INFO_TYPE_WORKER for the net point or INFO_TYPE_CUSTOMER for the
     * user. Being static, the value outlives the activity; initInfoView sets it again on each
     * load.
     */
    private static String INFO_TYPE = "2";
    private static String INFO_TYPE_WORKER = "1";
    private static String INFO_TYPE_CUSTOMER = "2";


    private MyOrderPresenter myOrderPresenter;

    private CommonPresenter commonPresenter;


    private WorkerPresenter workerPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // The array reads the presenter fields at call time, so its entries are null until
        // onInitPresenters has run.
        return new IPresenter[]{workerPresenter, commonPresenter, myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    /**
     * Photo grid model: each map has a "url" and a "status", "0" for a photo (local path or http
     * URL) and "1" for the add tile with an empty url. It is passed to the adapter and
     * UploadPhotoUtil, and each change is followed by notifyDataSetChanged.
     */
    private List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Caps the grid at eight entries counting the add tile; the picker callbacks use it to decide
     * whether the tile is shown.
     */
    private int MaxSelect = 8;
    /**
     * Column count used when recomputing the grid height after each change.
     */
    private int numColumns = 3;

    @BindView(R.id.tv_accessories_num)
    TextView tvAccessoriesNum;
    @BindView(R.id.tv_accessory_number)
    TextView tvAccessoryNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    private AccessoriesListDetailData.DataEntity dataEntity;

    /**
     * Quantity mirrored in tvAccessoriesNum; the add and reduce buttons keep it within 1..9,
     * though initInfoView sets it to 0 when the stored nums is empty.
     */
    private int accessories_num = 1;

    private String serviceType;

    /**
     * 1-based index into list of the photo the upload chain is on; uploadPhotoAgain and
     * onUploadSucceed both advance it, and submitUpPhoto resets it to 1.
     */
    private int num = 1;
    /**
     * Image list built as JSON text: it starts as "[", gets one {"url":...} object per photo, and
     * submit() then appends "]" or sets it to null.
     */
    private String accessory_imgs = "[";

    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();

    /**
     * Above this status, together with a give-up flag above IS_GIVEUP_RETURN_STATUS, the accessory
     * number label gets the no-return suffix.
     */
    private int ACCESSORY_STATUS = 5;
    //退件处理
    private int IS_GIVEUP_RETURN_STATUS = 0;

    @BindView(R.id.ll_tips_request)
    LinearLayout llTipsRequest;
    @BindView(R.id.tv_request)
    TextView tvRequest;

    private StringResourceUtil stringResourceUtil = new StringResourceUtil();

    /**
     * Recipient currently on screen; seeded from dataEntity's addressee fields and overwritten
     * from the address screen's result.
     */
    private Map<String, String> cacheInfoMap = new HashMap<>();
    /**
     * The order user's address, set in initInfoView and sent to the address screen as its starting
     * values.
     */
    private Map<String, String> customerInfoMap = new HashMap<>();

    /**
     * Grid callbacks from UploadPhotoAdapter: setPhoto opens the picker, setAction removes the
     * photo at a position.
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {

        @Override
        public void setPhoto() {
            uploadPhotoUtil.openPhotoPicker(AccessoriesListModifyActivity.this, choosePhoto);
        }

        @Override
        public void setAction(int position) {
            // Read before removal, since the last entry tells whether the add tile is present.
            // With eight photos and no tile (size 8), removing one leaves 7, so a tile is appended
            // to bring size back to 8.
            Map<String, String> map = list.get(list.size() - 1);
            /**
             * 根据status判断最后一项是不是加号图
             */
            if (list.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                list.remove(position);
                Map<String, String> mm = new HashMap<String, String>();
                mm.put("url", "");
                mm.put("status", "1");
                list.add(mm);
            } else {
                list.remove(position);
            }
            // Both picker counters take the last entry to be the tile: with 4 photos plus tile
            // (size 5), chooseNum becomes 4 and selectLimit becomes getMaxSelect() - 4.
            AndroidImagePicker.getInstance().setChooseNum(list.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - (
                    list.size()) + 1);
            adapter.notifyDataSetChanged();
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }
    };

    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(AccessoriesListModifyActivity.this, true, new
                    AndroidImagePicker.OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(List<ImageItem> items) {
                            // A null or empty selection leaves the grid unchanged.
                            if (items != null && items.size() > 0) {
                                /**
                                 * 去掉加号图片,以便加载相册图片
                                 */
                                list.remove(list.size() - 1);
                                for (int i = 0; i < items.size(); i++) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("url", items.get(i).path);
                                    map.put("status", "0");
                                    list.add(map);
                                }

                                //限制图片最多选择数量
                                int num = 0;
                                // This local num shadows the upload-index field, which stays
                                // untouched. Example: two photos plus tile, three picked: tile
                                // dropped (2), photos added (5), under 8 so a tile is re-added
                                // (6), num = 5 and selectLimit = getMaxSelect() - 5. When the
                                // picks fill eight entries, no tile is added and num is the full
                                // size.
                                if (list.size() < MaxSelect) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("url", "");
                                    map.put("status", "1");
                                    list.add(map);
                                    num = list.size() - 1;
                                } else {
                                    num = list.size();
                                }
                                AndroidImagePicker.getInstance().setChooseNum(num);
                                AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance()
                                        .getMaxSelect() - (num));
                                adapter.notifyDataSetChanged();
                                uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                            }
                        }
                    });

        }
    };

    //缓存界面使用的信息map
    private void setCustomerInfoMap(String name, String phone, String address, String province_id,
                                    String province_name, String city_id,
                                    String city_name, String area_id, String area_name, String street_id, String
                                            street_name) {
        // Null arguments are stored as null values; these keys are read back only when building
        // the address screen's bundle.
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

    //缓存界面使用的信息map
    private void setCacheInfoMap(String name, String phone, String address, String province_id,
                                 String province_name, String city_id,
                                 String city_name, String area_id, String area_name, String street_id, String
                                         street_name) {
        // Same keys as the address screen returns, so getShowAddress and the name/phone label read
        // the shown recipient from here.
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

    @Override
    protected void initView() {
        // The layout is set before the title or any other bound view is touched.
        setContentView(R.layout.activity_accessorieslist_modify);
        title.setText("配件单修改");
        // getExtras() must be non-null and carry accessories_detail_data, since
        // dataEntity.getOrder() is dereferenced below without a check. serviceType defaults to an
        // empty string and is only passed on to the address screen.
        serviceType = getIntent().getExtras().getString("serviceType", "");
        dataEntity = (AccessoriesListDetailData.DataEntity) getIntent().getExtras()
                .getSerializable("accessories_detail_data");

        order_address_data = (OrderAddressData.DataEntity) getIntent().getExtras()
                .getSerializable("order_address_data");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        // Requests the config by order id and fills the form right after; the recipient row stays
        // inert until the success callback stores the config.
        workerPresenter.getAccessoryConfig(dataEntity.getOrder().getId());
        initInfoView();
    }

    @Override
    public void getAccessoryConfigSucceed(OrderAccessoryConfigData orderAccessoryConfigData) {
        this.orderAccessoryConfigData = orderAccessoryConfigData;
    }

    @Override
    public void getAccessoryConfigFailed(int errCode, String msg) {
        // On failure the whole form is rebuilt: initInfoView clears list and reloads it from
        // dataEntity and a new adapter is created, so photos picked in between are dropped, and
        // orderAccessoryConfigData stays null.
        initInfoView();
    }

    private void initInfoView() {
        //厂家填写了配件申请要求时显示提示
        if (dataEntity.getFactory() != null && dataEntity.getFactory().getAccessory_apply_request() != null && !TextUtils
                .isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
            llTipsRequest.setVisibility(View.VISIBLE);
            tvRequest.setText(dataEntity.getFactory().getAccessory_apply_request());
        } else {
            llTipsRequest.setVisibility(View.GONE);
            tvRequest.setText("");
        }

        //配件状态大于5且放弃旧件返还时，提示旧件不需要返还
        if (IntegerUtil.parseInt(dataEntity.getAccessory_status()) > ACCESSORY_STATUS && IntegerUtil.parseInt(dataEntity
                .getIs_giveup_return()) > IS_GIVEUP_RETURN_STATUS) {
            tvAccessoryNumber.setText(dataEntity.getAccessory_number() + "（旧件不需要返还）");
        } else {
            tvAccessoryNumber.setText(dataEntity.getAccessory_number() + "");
        }
        tvCreateTime.setText(DateUtil.stampToDate(dataEntity.getCreate_time() + ""));
        tvAccessoryStatus.setText(stringResourceUtil.getAccessory_status(this, dataEntity.getAccessory_status()));
        // Checked only after the header labels are set; without address data the screen finishes
        // before the recipient or photo fields are touched.
        if (order_address_data == null) {
            finish();
            return;
        }
        setCustomerInfoMap(order_address_data.getUser().getName(), order_address_data.getUser().getPhone(),
                order_address_data.getUser().getDetail_address(), order_address_data.getUser().getProvince_id(),
                order_address_data.getUser().getProvince_name(), order_address_data.getUser().getCity_id(),
                order_address_data.getUser().getCity_name(), order_address_data.getUser().getArea_id(),
                order_address_data.getUser().getArea_name(), order_address_data.getUser().getStreet_id(),
                order_address_data.getUser().getStreet_name());

        // receive_address_type "1" (case ignored) selects the net point; any other value selects
        // the customer. A null type throws here.
        if (dataEntity.getReceive_address_type().equalsIgnoreCase("1")) {
            //收货地址
            INFO_TYPE = INFO_TYPE_WORKER;
        } else {
            INFO_TYPE = INFO_TYPE_CUSTOMER;
        }
        setCacheInfoMap(dataEntity.getAddressee_name(), dataEntity.getAddressee_phone(), dataEntity
                .getAddressee_address(), dataEntity.getReceive_province_id(), dataEntity.getReceive_province_name(),
                dataEntity.getReceive_city_id(), dataEntity.getReceive_city_name(), dataEntity.getReceive_district_id()
                , dataEntity.getReceive_district_name(), dataEntity.getReceive_street_id(), dataEntity
                        .getReceive_street_name());

        tvNameAndPhone.setText(dataEntity.getAddressee_name() + "　　" + dataEntity.getAddressee_phone());
        // The first address label uses the stored area description; after a new pick,
        // getShowAddress() builds it from cacheInfoMap instead.
        tvAddress.setText(dataEntity.getCp_addressee_area_desc());

        List<AccessoriesListDetailData.AccessoryItemData> accessory_item = dataEntity.getAccessory_item();
        // Only the first accessory item is loaded into the form.
        if (accessory_item != null && accessory_item.size() > 0) {
            AccessoriesListDetailData.AccessoryItemData accessoryItemData = accessory_item.get(0);
            edtAccessoriesName.setText(accessoryItemData.getName() + "");
            // An empty nums gives 0; non-numeric text makes Integer.parseInt throw
            // NumberFormatException.
            accessories_num = TextUtils.isEmpty(accessoryItemData.getNums()) ? 0 : Integer.parseInt(accessoryItemData
                    .getNums());
            tvAccessoriesNum.setText(accessoryItemData.getNums() + "");
            edtAccessoriesRemark.setText(accessoryItemData.getRemark() + "");
            edtAccessoriesCode.setText(accessoryItemData.getCode() + "");
        }
        edtApplyReason.setText(dataEntity.getApply_reason() + "");
        // Cleared first so a repeat call does not duplicate entries; stored image URLs go in as
        // photo entries, and this loop appends no add tile.
        list.clear();
        if (dataEntity.getAccessory_imgs() != null && dataEntity.getAccessory_imgs().size() > 0) {
            List<String> imgs = dataEntity.getAccessory_imgs();
            for (int i = 0; i < imgs.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", imgs.get(i));
                map.put("status", "0");
                list.add(map);
            }
        }
        if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
        } else {
            imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
        }


        // The picker, UploadPhotoUtil and a fresh adapter are all pointed at the rebuilt list.
        mInstance = AndroidImagePicker.getInstance(true);
        uploadPhotoUtil.initView(MaxSelect, list);
        adapter = new UploadPhotoAdapter(this, list, action);
        gv.setAdapter(adapter);
    }

    /**
     * Joins the non-empty parts of cacheInfoMap with no separator, in province, city, area,
     * street, detail order; province "A", empty city, area "C" and address "D" give "ACD", and an
     * empty map gives "".
     */
    private String getShowAddress() {
        String addressStr = "";
        String provice_name = cacheInfoMap.get("province_name");
        String city_name = cacheInfoMap.get("city_name");
        String area_name = cacheInfoMap.get("area_name");
        String street_name = cacheInfoMap.get("street_name");
        String address = cacheInfoMap.get("address");

        if (!TextUtils.isEmpty(provice_name)) {
            addressStr += provice_name;
        }
        if (!TextUtils.isEmpty(city_name)) {
            addressStr += city_name;
        }
        if (!TextUtils.isEmpty(area_name)) {
            addressStr += area_name;
        }
        if (!TextUtils.isEmpty(street_name)) {
            addressStr += street_name;
        }
        if (!TextUtils.isEmpty(address)) {
            addressStr += address;
        }
        return addressStr;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code; a null data intent makes the first call throw, and
        // the empty catch then skips the whole update.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            setCacheInfoMap(data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address")
                    , data.getStringExtra("province_id"), data.getStringExtra("province_name"), data
                            .getStringExtra("city_id"), data.getStringExtra("city_name"), data.getStringExtra("area_id")
                    , data.getStringExtra("area_name"), data.getStringExtra("street_id"), data.getStringExtra
                            ("street_name"));

            INFO_TYPE = data.getStringExtra("info_type");
            if (INFO_TYPE.equals(INFO_TYPE_WORKER)) {
                imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_netpoint));
            } else {
                imgInfoType.setImageDrawable(getResources().getDrawable(R.mipmap.tag16_user));
            }
            tvNameAndPhone.setText(cacheInfoMap.get("name") + "　　" + cacheInfoMap.get("phone"));
            tvAddress.setText(getShowAddress());
            // Showing the content and hiding the empty view is what satisfies the recipient check
            // in onClick's submit branch.
            lyPersonalInformationContent.setVisibility(View.VISIBLE);
            lyPersonalInformationEmpty.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Closes the image string: with more than one list entry and a non-empty string it appends
     * "]", so "[{...},{...}" becomes "[{...},{...}]"; with one entry or none it sets
     * accessory_imgs to null, which submitUpPhoto replaces with "[" on the next run.
     */
    public void submit() {
        String name = edtAccessoriesName.getText().toString();
        String nums = tvAccessoriesNum.getText().toString();
        String remark = edtAccessoriesRemark.getText().toString();
        String code = edtAccessoriesCode.getText().toString();
        if (list.size() > 1) {
            if (accessory_imgs.length() > 0) {
                accessory_imgs += "]";
            }
        } else {
            accessory_imgs = null;
        }

    }

    @OnClick({R.id.ly_add, R.id.btn_submit, R.id.ly_reduce, R.id.ly_personal_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_personal_information:
                // Nothing happens until the accessory config has loaded.
                if (orderAccessoryConfigData == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("Id", dataEntity.getOrder().getId());
                bundle.putString("orno", dataEntity.getOrder().getOrno() != null ? dataEntity.getOrder().getOrno() : "");
                // The address screen starts from the order user's address, not from the recipient
                // currently shown.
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
                bundle.putBoolean("is_again_apply", false);
                // Request code 0; the chosen recipient comes back through onActivityResult.
                ARouter.getInstance().build("/app/UpdateReceiveAddressActivity").with(bundle).navigation(this, 0);
                break;
            case R.id.ly_add:
                // At 9 the add button only toasts and at 1 the reduce button only toasts; the
                // label is rewritten from accessories_num each time so the two stay equal.
                if (accessories_num < 9) {
                    accessories_num += 1;
                    tvAccessoriesNum.setText(accessories_num + "");
                } else {
                    MyToast.showContent("申请数量至多为9");
                }
                break;
            case R.id.ly_reduce:
                if (accessories_num > 1) {
                    accessories_num -= 1;
                    tvAccessoriesNum.setText(accessories_num + "");
                } else {
                    MyToast.showContent("申请数量至少为1");

                }
                break;
            case R.id.btn_submit:
                // Continues only when ClickUtil.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                Log.d("ClickUtil", "isFastClick");
                final String name = edtAccessoriesName.getText().toString();
                final String remark = edtAccessoriesRemark.getText().toString();
                // Checks run in order and stop at the first failure: recipient chosen, then name
                // and remark both empty, then remark empty, then name empty, then the photo count.
                if (lyPersonalInformationEmpty.getVisibility() != View.GONE) {
                    MyToast.showContent("请选择收件人");
                } else if (TextUtils.isEmpty(name) && TextUtils.isEmpty(remark)) {
                    MyToast.showContent("请填写完整的配件信息");
                } else if (TextUtils.isEmpty(remark)) {
                    MyToast.showContent("请填写配件申请原因");
                } else if (TextUtils.isEmpty(name)) {
                    MyToast.showContent("请填写配件名称");
                } else if (list.size() > 1) {

                    // A customer recipient needs an extra confirmation; its confirm button
                    // dismisses the prompt and shows the loading dialog, while cancel only
                    // dismisses it.
                    if (INFO_TYPE.equals(INFO_TYPE_CUSTOMER)) {
                        //用户
                        final CustomDialog customDialog = new CustomDialog(AccessoriesListModifyActivity.this);
                        customDialog.setTitle("提醒");
                        customDialog.setCanceledOnTouchOutside(false);
                        customDialog.setMessageHtml("由于您配件是寄给用户，请提醒用户收件后妥善保管并及时联系师傅上门，如旧件需返还的，师傅必须协助用户将配件寄回给厂家。");
                        customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AccessoriesListModifyActivity.this.dialog.show();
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
                        //网点
                        AccessoriesListModifyActivity.this.dialog.show();
                    }
                } else {
                    MyToast.showContent("请上传至少一张旧件照");
                }
                break;
        }


    }

    /**
     * 提交
     */
    private void submitUpPhoto() {
        dialog.show();
        // Both resets let a repeat run start at the first photo with a fresh "[" instead of
        // appending to the previous string or the null submit() may have left.
        num = 1;
        accessory_imgs = "[";
        uploadPhotoAgain(num);
    }

    private int getPhotoCount() {
        // Count of real photos, excluding a trailing add tile: 3 photos plus tile gives 3, 8
        // photos without tile gives 8. Throws on an empty list.
        return "1".equals(list.get(list.size() - 1).get("status")) ? list.size() - 1 : list.size();
    }

    private void uploadPhotoAgain(int index) {
        //判断是否有图片上传
        if ((index - 1) < list.size()) {
            String url = list.get(index - 1).get("url");
            if (!TextUtils.isEmpty(url)) {
                // An http url is a photo already on the server: its relative url is found by
                // matching url_full in getAccessory_apply_imgs() and reused without uploading.
                // With no match nothing is appended, but the walk still moves on.
                if (url.startsWith("http")) {
                    for (int j = 0; j < dataEntity.getAccessory_apply_imgs().size(); j++) {
                        if (dataEntity.getAccessory_apply_imgs().get(j).getUrl_full().equals(url)) {
                            // Length 2 or less means only "[" so far, so no comma is written: "["
                            // becomes "[{"url":"a"}" and the next photo adds ",{"url":"b"}".
                            if (accessory_imgs.length() <= 2) {
                                accessory_imgs += "{\"url\":\"" + dataEntity.getAccessory_apply_imgs().get(j).getUrl()
                                        + "\"}";
                            } else {
                                accessory_imgs += ",{\"url\":\"" + dataEntity.getAccessory_apply_imgs().get(j).getUrl()
                                        + "\"}";
                            }
                            break;
                        }
                    }

                    // The walk ends once index reaches the photo count, so a trailing add tile is
                    // never processed here. With three photos plus the add tile (size 4), indexes
                    // 1, 2 and 3 are handled and submit() runs after the third.
                    if (index >= getPhotoCount()) {
                        /**
                         * 所有图片上传结束
                         */
                        submit();
                        Log.i("uploadPhotoAgain", accessory_imgs);
                    } else {
                        // num is kept equal to the current index so onUploadSucceed, which reads
                        // the field, continues from the right place after a later local upload.
                        num = index + 1;
                        uploadPhotoAgain(num);
                        return;
                    }

                } else {
                    // A local path is uploaded; the walk resumes in onUploadSucceed or ends in
                    // onUploadFailed, with num still holding this index.
                    uploadPhotoUtil.uploadImages(url, commonPresenter);
                }
            }

        }
    }

    @Override
    public void onUploadSucceed(FileData fileData) {
        // Only a response carrying data appends and advances; otherwise the method returns with no
        // further action.
        if (fileData != null && fileData.getData() != null) {
            if (accessory_imgs.length() <= 2) {
                // Same comma rule as in uploadPhotoAgain; the server's submit_path is what gets
                // stored.
                accessory_imgs += "{\"url\":\"" + fileData.getData().getSubmit_path() + "\"}";
            } else {
                accessory_imgs += ",{\"url\":\"" + fileData.getData().getSubmit_path() + "\"}";
            }

            // num is the index of the photo just uploaded; once it reaches the photo count the
            // string is closed, otherwise the next entry is processed.
            if (num >= getPhotoCount()) {
                //所有图片上传结束
                submit();
                Log.i("uploadPhotoAgain", accessory_imgs);
            } else {
                num += 1;
                uploadPhotoAgain(num);
                return;
            }
        }
    }

    @Override
    public void onUploadFailed(int errCode, String msg) {
        // Dismissing here ends the chain; objects already appended stay in accessory_imgs until
        // submitUpPhoto resets it.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onApplyForAgainSucceed() {
        dialog.dismiss();
        // The message follows the recipient type selected when the success arrives.
        if (INFO_TYPE.equals(INFO_TYPE_CUSTOMER)) {
            MyToast.showContent("配件修改成功，请留意配件单状态，待用户收件后及时与用户联系再次上门");
        } else {
            MyToast.showContent("配件修改成功后，待厂家发件后，请留意配件签收时间，及时与用户预约再次上门");
        }

        // Posting BusRefreshOrderDetail lets RxBus subscribers refresh the order detail before
        // this screen closes.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        finish();
    }

    @Override
    public void onApplyForAgainFailed(int errCode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getApplyCheckSucceed(ApplyCheckData applyCheckData) {
        // Dismissed first; submitUpPhoto shows it again if the submission goes ahead.
        dialog.dismiss();
        //判断是否是重复申请
        if (!TextUtils.isEmpty(applyCheckData.getData().getIs_repeat_apply()) && applyCheckData.getData()
                .getIs_repeat_apply().equalsIgnoreCase("1")) {
            //显示重复配件申请对话框
            final CustomPromptDialog customPromptDialog = new CustomPromptDialog(AccessoriesListModifyActivity.this);
            customPromptDialog.setTitle("提醒\n您已申请过相同的配件");
            customPromptDialog.setMessageText("确定要继续申请吗？如需修改申请内容，可到原配件单中自行修改或联系客服修改，无需重复申请。");
            // Continuing starts the photo chain; cancelling only closes the prompt and leaves the
            // form as it was.
            customPromptDialog.setLeftButton("继续申请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customPromptDialog.dismiss();
                    submitUpPhoto();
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
            submitUpPhoto();
        }
    }

    @Override
    public void getApplyCheckFailed(int errCode, String msg) {
        // A failed check does not start the upload chain.
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
