/*
 * Drives the screen where a worker sends old accessory parts back for a work order. Order and
 * accessory ids come from the launching intent, and myOrderPresenter loads accessory info, common
 * configs and pickup times, each answered through a callback on this class. The accessory-info
 * callback fills the views, chooses the default return method and payment mode, and then runs the
 * address range check. Submitting with the pickup method posts the return directly; the self-send
 * method first uploads locally picked photos one at a time and then calls submit(). A successful
 * return broadcasts a refresh event and opens a success screen, and the OK result from that screen
 * closes this one.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AccessoryListAdapter;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.AccessoryInfoData;
import com.telvorix.entity.AddressEditBean;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.ExpressCompaniesData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.PickUpTimeData;
import com.telvorix.entity.UploadImageData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.utils.WheelViewPickUpTime;
import com.telvorix.widget.AddressJdCheckDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class PartsReturnActivity extends BasePresenterActivity implements MyOrderContract.IGetAccessoryInfoView, MyOrderContract.IGetjdRangeCheckView, MyOrderContract.IAccessoriesListReturnView, UploadPhotoUtil.UploadFailCallBack, CommonContract.IUploadFileView, CommonContract.IExpressCompaniesView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetPickUpTimeView {

    /**
     * Image picker fetched in initRecyclerView and used by choosePhoto; it is static, so it is
     * shared by every instance of this screen.
     */
    private static AndroidImagePicker mInstance;
    /**
     * Photo limit handed to uploadPhotoUtil.initView together with photoList.
     */
    private final int MaxSelect = 1;// 图片最大可选择总数
    /**
     * Column count used to recompute the photo grid's height after each add or delete.
     */
    private final int numColumns = 1;// GridView列数
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.ly_left)
    LinearLayout lyLeft;
    @BindView(R.id.tv_text_left)
    TextView tvTextLeft;
    @BindView(R.id.tv_text_right)
    TextView tvTextRight;
    @BindView(R.id.ly_right)
    LinearLayout lyRight;
    @BindView(R.id.img_logol_left)
    ImageView ivLogolLeft;
    @BindView(R.id.img_logol_right)
    ImageView ivLogolRight;
    @BindView(R.id.img_logol_pickup)
    ImageView ivLogolPickup;
    @BindView(R.id.img_logol_send)
    ImageView ivLogolSend;
    @BindView(R.id.ly_pickup)
    RelativeLayout lyPickup;
    @BindView(R.id.ly_send)
    RelativeLayout lySend;
    @BindView(R.id.tv_text_pickup)
    TextView tvTextPickup;
    @BindView(R.id.tv_text_send)
    TextView tvTextSend;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_weight_num)
    TextView tvWeightNum;
    @BindView(R.id.ll_worker_contact)
    LinearLayout llWorkerContact;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.ly_photo)
    LinearLayout lyPhoto;
    @BindView(R.id.gv_photo)
    SquareGridView gvPhoto;
    @BindView(R.id.tv_made_tips)
    TextView tvMadeTips;
    @BindView(R.id.ll_pick_up_time)
    LinearLayout llPickUpTime;
    @BindView(R.id.tv_pick_up_time)
    TextView tvPickUpTime;
    @BindView(R.id.ly_cost)
    LinearLayout lyCost;
    @BindView(R.id.tv_worker_tips)
    TextView tvWorkerTips;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_worker_phone)
    TextView tvWorkerPhone;
    @BindView(R.id.tv_worker_address)
    TextView tvWorkerAddress;
    @BindView(R.id.tv_accessory_request)
    TextView tvAccessoryRequest;
    @BindView(R.id.ly_factory_remark)
    LinearLayout lyFactoryRemark;
    @BindView(R.id.tv_factory_remark)
    TextView tvFactoryRemark;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.tv_factory_address)
    TextView tvFactoryAddress;
    @BindView(R.id.tv_factory_phone)
    TextView tvFactoryPhone;
    @BindView(R.id.ll_factory_contact)
    LinearLayout llFactoryContact;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.edt_cost)
    EditText edtCost;
    @BindView(R.id.tv_send_tips)
    TextView tvSendTips;
    @BindView(R.id.rv_accessory_list)
    RecyclerView rvAccessoryList;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;

    /**
     * Request code for the scan screen; its result carries the scanned number under "barCode".
     */
    private final int REQUEST_CODE = 161;

    /**
     * Request code for the express company selector; its result carries "name" and "express_code".
     */
    private final int GET_EXPRESS_CODE = 162;

    /**
     * Set by getAccessoryInfoSucceed; the copy button, the address editor and the dial action read
     * the copy content and the customer service phone from it.
     */
    private AccessoryInfoData.DataBean dataData;
    private List<AccessoryInfoData.DataBean.AccessoryListBean> accessoryListDatas;
    private AccessoryInfoData.DataBean.AccessoryInfoBean accessoryInfoData;
    private WheelViewPickUpTime wheelViewPickUpTime;
    /**
     * accessoryNumber is passed to the list adapter. accessoryId comes from the intent, and at
     * submit it is replaced by the first selected id when the intent had none.
     */
    private String  accessoryNumber, accessoryId;
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    private String orderId;
    private String order_number;
    private String warranty_alliance_company_id;
    private String warranty_alliance_company_name;
    private UploadPhotoAdapter photoAdapter;
    /**
     * Stays null until getPickUpTimeSucceed runs; while it is null the pickup time picker refuses
     * to open.
     */
    private List<PickUpTimeData.DataData> pickUpTimeList;
    /**
     * Help page address taken from common configs; the help button does nothing while it is empty.
     */
    private String chmInfoUrl;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_parts_return);
        rightTxt.setVisibility(View.VISIBLE);
        title.setText("回寄配件");
        rightTxt.setText("帮助中心");
        // Dismissed by getAccessoryInfoSucceed or getAccessoryInfoFailed, whichever answers the
        // request started below.
        showLoading(this);
        orderId = getIntent().getStringExtra("order_id");
        order_number = getIntent().getStringExtra("order_number");
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        accessoryId = getIntent().getStringExtra("accessory_id");
        accessoryNumber = getIntent().getStringExtra("accessory_number");
        // Uses the presenter built in onInitPresenters. The response lands in
        // getAccessoryInfoSucceed, which fills every section of the screen.
        myOrderPresenter.getAccessoryInfo(orderId, accessoryId);
        initRecyclerView();

        tvMadeTips.setBackgroundResource(R.drawable.shape_cor_5_sol_2c66ce);
        // Alpha runs from 0 to 255, so 25 leaves the tip background at about 10% opacity (25 / 255
        // ≈ 0.098).
        tvMadeTips.getBackground().setAlpha(25); //0~255透明度值

        // Results arrive in getCommonConfigsSucceed and getPickUpTimeSucceed. The failure
        // callbacks for both are empty, so a failed request only leaves the help link or the time
        // list unset.
        myOrderPresenter.getCommonConfigs();
        myOrderPresenter.getPickUpTime();

    }


    /**
     * Accessory list adapter. Submit reads its rows' selection flags to build the id list.
     */
    private AccessoryListAdapter adapter;

    /**
     * Sets up the accessory list and also the photo grid, whose adapter and uploadPhotoUtil share
     * the same photoList.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAccessoryList.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls together with the outer page rather
        // than on its own.
        rvAccessoryList.setNestedScrollingEnabled(false);
        adapter = new AccessoryListAdapter(this, accessoryNumber);
        rvAccessoryList.setAdapter(adapter);

        mInstance = AndroidImagePicker.getInstance(true);
        // photoList is shared by reference with the photo adapter, so later edits in choosePhoto
        // and action appear after notifyDataSetChanged.
        uploadPhotoUtil.initView(MaxSelect, photoList);
        photoAdapter = new UploadPhotoAdapter(this, photoList, action);
        gvPhoto.setAdapter(photoAdapter);
        // Tapping an unselected row selects it at once. Tapping a selected row asks for
        // confirmation first, and the row is deselected only from the dialog's left button.
        adapter.setOnItemClickLister(new AccessoryListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(AccessoryInfoData.DataBean.AccessoryListBean accessoryListBean, int position) {
                if (accessoryListBean.isAccessory_select()) {
                    showAccessoryDialog(accessoryListBean, position);
                } else {
                    accessoryListBean.setAccessory_select(true);
                }
                // Runs right away, even while the dialog is open, so a selected row is redrawn
                // unchanged until the user picks a dialog button.
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Confirmation shown before a part is dropped from the return. "Uncheck" clears the flag and
     * redraws the row; "Keep" only closes the dialog.
     */
    private void showAccessoryDialog(AccessoryInfoData.DataBean.AccessoryListBean listInfo, int position) {
        final CustomPromptDialog customPromptDialog = new CustomPromptDialog(this);
        customPromptDialog.setTitle("提醒\n确定要取消部分配件的返件吗？");
        customPromptDialog.setMessageText("工单具有多个配件时，应集中一次返件。如有疑问请联系客服");
        customPromptDialog.setLeftButton("取消勾选", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customPromptDialog.dismiss();
                listInfo.setAccessory_select(false);
                adapter.notifyItemChanged(position);
            }
        });
        customPromptDialog.setRightButton("保持勾选", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customPromptDialog.dismiss();
            }
        });
        customPromptDialog.show();
    }

    /**
     * Returns no presenters; the two presenters this screen uses are built and initialised in
     * onInitPresenters.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        // Both presenters get this activity as their view, which is why the class implements all
        // the contract callbacks.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @OnClick({R.id.ly_left, R.id.ly_right, R.id.ly_pickup, R.id.ly_send, R.id.ly_add, R.id.ly_reduce, R.id.right_txt, R.id.tv_factory_copy_data, R.id.ll_worker_contact, R.id.btn_submit, R.id.ll_pick_up_time, R.id.ly_company, R.id.ly_delivery_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_left:
                // Switching the payment mode redraws both options and re-applies the photo-section
                // rule held in payWay.
                PAYMENTSTATUS = PAYMENTSTATUS_CASH;
                CostStatusControl(PAYMENTSTATUS);
                break;
            case R.id.ly_right:
                PAYMENTSTATUS = PAYMENTSTATUS_TOPAY;
                CostStatusControl(PAYMENTSTATUS);
                break;
            case R.id.ly_pickup:
                SELECT_METHOD = RETURN_METHOD_PICKUP;
                returnMethodStatus(SELECT_METHOD);
                break;
            case R.id.ly_send:
                SELECT_METHOD = RETURN_METHOD_SEND;
                returnMethodStatus(SELECT_METHOD);
                break;
            case R.id.ly_add:
                // Weight stays within 1 to 99 kg, starting at 1. At 99 the add button only shows a
                // toast; at 1 the reduce button does the same.
                if (weightNum < 99) {
                    weightNum += 1;
                    tvWeightNum.setText(weightNum + "kg");
                } else {
                    MyToast.showContent("总重量至多为99");
                }
                break;
            case R.id.ly_reduce:
                if (weightNum > 1) {
                    weightNum -= 1;
                    tvWeightNum.setText(weightNum + "kg");
                } else {
                    MyToast.showContent("总重量至少为1");

                }
                break;
            case R.id.right_txt:
                // The help button works only after common configs have supplied chmInfoUrl.
                if (!TextUtils.isEmpty(chmInfoUrl)) {
                    Bundle bundleCartParts = new Bundle();
                    bundleCartParts.putString("title", "帮助中心");
                    bundleCartParts.putString("is_data", "1");
                    bundleCartParts.putString("url", chmInfoUrl);
                    ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundleCartParts);
                }
                break;
            case R.id.tv_factory_copy_data:
                // 得到剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    // Copies the factory contact text prepared by the server in copy_content; a
                    // null or empty value counts as a failed copy.
                    if (dataData != null && dataData.getCopy_content() != null && !TextUtils.isEmpty(dataData.getCopy_content())) {
                        ClipData mClipData = ClipData.newPlainText(null, dataData.getCopy_content());
                        cm.setPrimaryClip(mClipData);
                        MyToast.showContent("信息复制成功");
                    } else {
                        MyToast.showContent("信息复制失败");
                    }
                } else {
                    MyToast.showContent("信息复制失败");
                }
                break;
            case R.id.ll_worker_contact:
                /**运送信息**/
                goEditReturnAddress();
                break;
            case R.id.ll_pick_up_time:
                /**时间**/
                if (pickUpTimeList != null) {
                    options1Items = new ArrayList<>();
                    options2Items = new ArrayList<>();
                    for (int i = 0; i < pickUpTimeList.size(); i++) {
                        options1Items.add(pickUpTimeList.get(i).getDate());
                        options2Items.add(pickUpTimeList.get(i).getTimes());
                    }
                    selectDataArea();
                } else {
                    MyToast.showContent("获取预约上门时间出错");
                }
                break;
            case R.id.btn_submit:
                // Continues only when ClickUtil.isFastClick() returns true; otherwise the tap is
                // ignored.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Joins the ids of the selected rows with commas. For example, selected ids 12 and
                // 15 build "12,15,", which is trimmed to "12,15"; if the intent had no
                // accessory_id, accessoryId becomes "12".
                List<AccessoryInfoData.DataBean.AccessoryListBean> accessoryList = adapter.getDateList();
                StringBuffer buffer = new StringBuffer();
                // Cleared on each submit so a selection from an earlier attempt is never sent
                // again.
                accessory = "";
                if (accessoryList != null && accessoryList.size() > 0) {
                    for (int i = 0; i < accessoryList.size(); i++) {
                        Log.d(TAG, "accessoryList: " + accessoryList.get(i).toString());
                        if (accessoryList.get(i).isAccessory_select()) {
                            buffer.append(accessoryList.get(i).getId() + ",");
                        }
                    }
                    if (buffer.length() > 0) {
                        if (TextUtils.isEmpty(getIntent().getStringExtra("accessory_id"))) {
                            accessoryId = buffer.toString().split(",")[0];
                        }
                        accessory = buffer.substring(0, buffer.length() - 1);
                    }
                }
                Log.d(TAG, "accessory: " + accessory);
                // Pickup path. When the last range check failed, a dialog offering to edit the
                // address or change method is shown and nothing is sent.
                if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
                    if (!isCheckJdAddress) {
                        checkJdAddress();
                        return;
                    }
                    // Holds text only after a choice in selectDataArea, so an empty value means no
                    // pickup time was chosen.
                    String pickUpTime = tvPickUpTime.getText().toString();
                    String workerName = tvWorkerName.getText().toString();
                    String workerPhone = tvWorkerPhone.getText().toString();
                    String workerAddress = tvWorkerAddress.getText().toString();
                    if (TextUtils.isEmpty(pickUpTime)) {
                        MyToast.showContent("请选择上门时间");
                        return;
                    }
                    if (TextUtils.isEmpty(weightNum + "")) {
                        MyToast.showContent("请填写重量信息");
                        return;
                    }
                    if (TextUtils.isEmpty(accessory)) {
                        MyToast.showContent("请至少选择一样配件");
                        return;
                    }
                    // Return method "2" is pickup. Date and time come from dayStr and hourStr set
                    // by the picker, the area from senderAreaId, and the street address from
                    // addressBean.
                    Map<String, String> params = new HashMap<>();
                    params.put("worker_return_method", "2");
                    params.put("related_apply_accessory_ids", accessory);
                    params.put("weight", weightNum + "");
                    params.put("sender_name", workerName);
                    params.put("sender_phone", workerPhone);
                    params.put("sender_area_id", senderAreaId);
                    params.put("pick_up_date", dayStr);
                    params.put("pick_up_time", hourStr);
                    params.put("sender_address", addressBean.getAddress());

                    // The loading indicator is dismissed by onReturnSucceed or onReturnFailed.
                    showLoading(this);
                    myOrderPresenter.accessoriesListReturn(accessoryId, params);
                } else if (SELECT_METHOD == RETURN_METHOD_SEND) {
                    String expressNum = edtNum.getText().toString();
                    String company = tvCompany.getText().toString();
                    String cost = edtCost.getText().toString();
                    if (TextUtils.isEmpty(accessory)) {
                        MyToast.showContent("请至少选择一样配件");
                        return;
                    }

                    if (PAYMENTSTATUS == PAYMENTSTATUS_CASH && TextUtils.isEmpty(cost)) {
                        MyToast.showContent("请填写配送费用");
                        return;
                    }

                    if (TextUtils.isEmpty(expressNum) && TextUtils.isEmpty(company)) {
                        MyToast.showContent("请填写完整的快递信息");
                        return;
                    }

                    if (TextUtils.isEmpty(expressNum)) {
                        MyToast.showContent("请填写物流单号");
                        return;
                    }
                    if (TextUtils.isEmpty(company)) {
                        MyToast.showContent("请选择物流公司");
                        return;
                    }
                    // A photo is required only while the photo section is visible. A single entry
                    // with an empty url is the add-slot placeholder, so it counts as no photo.
                    if (lyPhoto.getVisibility() == View.VISIBLE) {
                        if (photoList.size() == 1 && TextUtils.isEmpty(photoList.get(0).get("url"))) {
                            MyToast.showContent("请填写快递面单");
                            return;
                        }
                    }
                    // Uploads any local photos first; submit() runs once the uploads finish or
                    // when none are needed.
                    showLoading(this);
                    checkAndUploadImage();
                }
                break;
            // A tracking number is required first because it is passed to the selector; the choice
            // comes back through onActivityResult with GET_EXPRESS_CODE.
            case R.id.ly_company:
                String expressNum = edtNum.getText().toString();
                if (TextUtils.isEmpty(expressNum)) {
                    MyToast.showContent("请填写物流单号");
                    return;
                }
                ARouter.getInstance().build("/app/SelectExpressActivity")
                        .withString("express_num", expressNum)
                        .navigation(this, GET_EXPRESS_CODE);
                break;
            case R.id.ly_delivery_information:
                sweepQrCode();
                break;

        }
    }

    /**
     * Opens the address editor with the server contact info, the allowed return method, the
     * service phone (empty if absent) and the current addressBean. The result returns under
     * request code 100.
     */
    private void goEditReturnAddress() {
        if (accessoryInfoData == null) {
            MyToast.showContent("获取寄件人失败，请联系客服");
            return;
        }
        AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean contact_info = accessoryInfoData.getContact_info();
        String worker_return_method = accessoryInfoData.getWorker_return_method();
        String phone = "";
        if (dataData.getCustomService() != null && !TextUtils.isEmpty(dataData.getCustomService().getPhone())) {
            phone = dataData.getCustomService().getPhone();
        }

        ARouter.getInstance().build("/app/EditReturnAddressActivity")
                .withSerializable("contact_info", contact_info)
                .withString("return_method", worker_return_method)
                .withString("service_phone", phone)
                .withSerializable("address_select", addressBean)
                .navigation(this, 100);
    }

    /**
     * Asks for storage and camera permissions before opening the scanner in capture mode. On
     * refusal nothing happens.
     */
    private void sweepQrCode() {
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain)),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        ARouter.getInstance().build("/app/ScanActivity")
                                .withInt("is_capture", 1)
                                .navigation(PartsReturnActivity.this, REQUEST_CODE);
                    }

                    @Override
                    public void onFailed(boolean b) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * Sender address for pickup. It is filled from the first worker contact in
     * upWorkerContactInfo, replaced by the address editor result, and read when the pickup return
     * is submitted.
     */
    public AddressEditBean addressBean = new AddressEditBean();
    /**
     * Each entry maps "url" (local path, remote address, or "" for the add-slot placeholder) and
     * "status" ("0" for a real photo, "1" for the placeholder). "submit_url" is added after a
     * successful upload.
     */
    private List<Map<String, String>> photoList = new ArrayList<>();

    /**
     * Starts an upload for the first real photo whose url does not begin with "http" and stores
     * its index in num. onUploadSucceed continues the chain. When no such photo exists, the return
     * is submitted at once.
     */
    private void checkAndUploadImage() {
        boolean isUpload = false;
        /*上传第一张本地图片*/
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).get("status").equals("0") && !photoList.get(i).get("url").startsWith("http")) {
                isUpload = true;
                num = i;
                uploadPhotoUtil.uploadImages(photoList.get(i).get("url"), commonPresenter, this);
                break;
            }
        }
        if (!isUpload) {
            /*如果没有上传 直接提交*/
            submit();
        }
    }

    /**
     * Builds the self-send request (return method "1") and sends it for accessoryId. Server paths
     * of real photos are serialised with Gson as a JSON array; for example, two uploaded photos
     * give a two-element array.
     */
    private void submit() {
        String expressNum = edtNum.getText().toString();
        String company = tvCompany.getText().toString();
        String cost = edtCost.getText().toString();
        String imageUrl = null;
        if (photoList != null && photoList.size() > 0) {
            List<UploadImageData> list = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).get("status").equals("0")) {
                    UploadImageData data = new UploadImageData();
                    data.setUrl(photoList.get(i).get("submit_url"));
                    list.add(data);
                }
            }

            Gson gson = new Gson();
            imageUrl = gson.toJson(list);
        }
        Map<String, String> params = new HashMap<>();
        params.put("worker_return_method", "1");
        params.put("express_number", expressNum);
        params.put("express_company_code", express_code);
        params.put("related_apply_accessory_ids", accessory);
        // The fee is sent only in cash mode. The pay method is sent as PAYMENTSTATUS, which is 1
        // for cash and 2 for to-pay.
        if (PAYMENTSTATUS == PAYMENTSTATUS_CASH) {
            params.put("worker_transport_fee", cost);
        }
        params.put("worker_return_pay_method", PAYMENTSTATUS + "");
        if (imageUrl != null)
            params.put("express_proof_urls", imageUrl);
        myOrderPresenter.accessoriesListReturn(accessoryId, params);
    }

    /**
     * Decides which payment mode shows the photo section: "1" for cash only, "2" for to-pay only,
     * "3" for both. It defaults to "1" and is replaced by the server's
     * express_proof_pay_type_item.
     */
    private String payWay = "1";

    /**
     * Highlights the chosen payment option and shows the fee input only for cash. For example,
     * with payWay "2" and cash chosen, the photo section is hidden.
     */
    private void CostStatusControl(int PAYMENTSTATUS) {
        if (PAYMENTSTATUS == PAYMENTSTATUS_CASH) {
            lyCost.setVisibility(View.VISIBLE);
            lyLeft.setBackgroundResource(R.drawable.blue_white);
            tvTextLeft.setTextColor(getResources().getColor(R.color.ColorB));
            ivLogolLeft.setVisibility(View.VISIBLE);
            lyRight.setBackgroundResource(R.drawable.gray_white);
            tvTextRight.setTextColor(getResources().getColor(R.color.ColorD));
            ivLogolRight.setVisibility(View.INVISIBLE);
            if (payWay.equalsIgnoreCase("1") || payWay.equalsIgnoreCase("3")) {
                lyPhoto.setVisibility(View.VISIBLE);
            } else {
                lyPhoto.setVisibility(View.GONE);
            }
        } else if (PAYMENTSTATUS == PAYMENTSTATUS_TOPAY) {
            lyCost.setVisibility(View.GONE);
            lyLeft.setBackgroundResource(R.drawable.gray_white);
            tvTextLeft.setTextColor(getResources().getColor(R.color.ColorD));
            ivLogolLeft.setVisibility(View.INVISIBLE);
            lyRight.setBackgroundResource(R.drawable.blue_white);
            tvTextRight.setTextColor(getResources().getColor(R.color.ColorB));
            ivLogolRight.setVisibility(View.VISIBLE);
            if (payWay.equalsIgnoreCase("2") || payWay.equalsIgnoreCase("3")) {
                lyPhoto.setVisibility(View.VISIBLE);
            } else {
                lyPhoto.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled child screen leaves all state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // From the address editor. When is_address is false, the screen switches to self-send
            // and keeps the old address. When it is true, the range warning is cleared and marked
            // as passed before the new address is copied in.
            if (requestCode == 100) {
                boolean is_address = data.getBooleanExtra("is_address", false);
                if (!is_address) {
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                    return;
                } else {
                    isCheckJdAddress = true;
                    tvWorkerTips.setVisibility(View.GONE);
                    tvWorkerTips.setText("");
                }
                addressBean = (AddressEditBean) data.getSerializableExtra("address_info");
                if (addressBean != null) {
                    Log.d(TAG, "onActivityResult: " + addressBean.toString());
                    // Uses the same street-or-district rule as upWorkerContactInfo to choose
                    // senderAreaId.
                    if (!TextUtils.isEmpty(addressBean.getStreet_id()) && !addressBean.getStreet_id().equalsIgnoreCase("0")) {
                        senderAreaId = addressBean.getStreet_id();
                    } else {
                        senderAreaId = addressBean.getDistrict_id();
                    }
                    tvWorkerName.setText(addressBean.getName());
                    tvWorkerPhone.setText(addressBean.getPhone());
                    // Province, city, district, street and detail are joined with no separators,
                    // the same format upWorkerContactInfo uses.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(addressBean.getProvince_name());
                    stringBuffer.append(addressBean.getCity_name());
                    stringBuffer.append(addressBean.getDistrict_name());
                    stringBuffer.append(addressBean.getStreet_name());
                    stringBuffer.append(addressBean.getAddress());
                    Log.d(TAG, "onActivityResult: address=" + stringBuffer);
                    tvWorkerAddress.setText(stringBuffer);
                }

            } else if (requestCode == GET_EXPRESS_CODE) {
                // The company name and code come from the selector; express_code is what submit()
                // sends.
                tvCompany.setText(data.getStringExtra("name"));
                tvCompany.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
                express_code = data.getStringExtra("express_code");

            } else if (requestCode == REQUEST_CODE) {
                // The scanned code fills the tracking field and triggers a company lookup with
                // page 1 and size 10000. getExpressCompaniesSucceed fills the company only when
                // exactly one match comes back.
                String code = data.getStringExtra("barCode");
                edtNum.setText(code);
                if (!TextUtils.isEmpty(code)) {
                    commonPresenter.getExpressCompanies(code, "", 1, 10000);
                }
            } else if (REQUEST_PARTS == requestCode) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Rule found by OrderFunCheckUtils under "p02". In onReturnFailed, a sub-order rule of "p02-B"
     * selects the information-only dialog.
     */
    private OrderFunCheckBean funCheckAccessoryBean;

    /**
     * A null data body stops here with a toast, so none of the sections are filled.
     */
    @Override
    public void getAccessoryInfoSucceed(AccessoryInfoData data) {
        dissLoading();
        dataData = data.getData();
        if (dataData == null) {
            MyToast.showContent("配件信息获取失败");
            return;
        }
        funCheckAccessoryBean = OrderFunCheckUtils.getWorkerOrderType(dataData.getFun_check(), "p02");
        upDataAccessoryInfo();
    }

    @Override
    public void getAccessoryInfoFailed(int code, String msg) {
        dissLoading();
        MyToast.showContent(msg);
    }

    /**
     * Order matters here. payWay must be set before the payment switch, because CostStatusControl
     * reads it. The contact sections must be filled before checkJdRange, because that method reads
     * the address text views.
     */
    private void upDataAccessoryInfo() {
        accessoryInfoData = dataData.getAccessory_info();
        accessoryListDatas = dataData.getAccessory_list();
        if (accessoryInfoData != null) {
            /*配件描述*/
            if (TextUtils.isEmpty(accessoryInfoData.getAccessory_send_back_request())) {
                tvAccessoryRequest.setBackgroundColor(getResources().getColor(R.color.white));
                tvAccessoryRequest.setText("——");
            } else {
                tvAccessoryRequest.setText(accessoryInfoData.getAccessory_send_back_request());
            }
        } else {
            tvAccessoryRequest.setBackgroundColor(getResources().getColor(R.color.white));
            tvAccessoryRequest.setText("——");
        }

        if (accessoryInfoData != null && !TextUtils.isEmpty(accessoryInfoData.getFactory_remark())) {
            if (accessoryInfoData.getFactory_remark().length() > 0) {
                lyFactoryRemark.setVisibility(View.VISIBLE);
                tvFactoryRemark.setText(accessoryInfoData.getFactory_remark() + "");
            }
        }
        if (dataData.getAccessory_info() != null) {
            if (!TextUtils.isEmpty(dataData.getAccessory_info().getExpress_proof_pay_type_item())) {
                payWay = dataData.getAccessory_info().getExpress_proof_pay_type_item();
                if (payWay == null) {
                    payWay = "1";
                }
            }
        }
        // Pay type "1" shows only cash and "2" only to-pay, each redrawn at once. "3" shows both
        // and keeps the current PAYMENTSTATUS (cash by default) without redrawing. Any other value
        // changes nothing.
        if (dataData.getAccessory_info() != null) {
            if (!TextUtils.isEmpty(dataData.getAccessory_info().getPay_type_item())) {
                switch (dataData.getAccessory_info().getPay_type_item()) {
                    case "1":
                        lyLeft.setVisibility(View.VISIBLE);
                        lyRight.setVisibility(View.GONE);
                        PAYMENTSTATUS = PAYMENTSTATUS_CASH;
                        CostStatusControl(PAYMENTSTATUS);
                        break;
                    case "2":
                        lyLeft.setVisibility(View.GONE);
                        lyRight.setVisibility(View.VISIBLE);
                        PAYMENTSTATUS = PAYMENTSTATUS_TOPAY;
                        CostStatusControl(PAYMENTSTATUS);
                        break;
                    case "3":
                        lyLeft.setVisibility(View.VISIBLE);
                        lyRight.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Return method "1" allows self-send only and "2" pickup only. "3" allows both with pickup
        // preselected; a failed range check can later switch it to self-send.
        if (accessoryInfoData != null && accessoryInfoData.getWorker_return_method() != null) {
            switch (accessoryInfoData.getWorker_return_method()) {
                case "1":
                    lyPickup.setVisibility(View.GONE);
                    lySend.setVisibility(View.VISIBLE);
                    llPickUpTime.setVisibility(View.GONE);
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                    break;
                case "2":
                    lyPickup.setVisibility(View.VISIBLE);
                    lySend.setVisibility(View.GONE);
                    llPickUpTime.setVisibility(View.VISIBLE);
                    SELECT_METHOD = RETURN_METHOD_PICKUP;
                    returnMethodStatus(SELECT_METHOD);
                    break;
                case "3":
                    lyPickup.setVisibility(View.VISIBLE);
                    lySend.setVisibility(View.VISIBLE);
                    llPickUpTime.setVisibility(View.VISIBLE);
                    SELECT_METHOD = RETURN_METHOD_PICKUP;
                    returnMethodStatus(SELECT_METHOD);
                    break;
            }
        }
        upWorkerContactInfo();
        upFactoryContactInfo();
        setAccessoryList();
        checkJdRange();
    }

    /**
     * Skipped when the return method is "1" or missing. The sender and factory address texts are
     * sent, and the answer sets isCheckJdAddress through the range callbacks.
     */
    private void checkJdRange() {
        if (accessoryInfoData != null && accessoryInfoData.getWorker_return_method() != null && !accessoryInfoData.getWorker_return_method().equalsIgnoreCase("1")) {
            String sender_address = tvWorkerAddress.getText().toString().trim();
            String recv_address = tvFactoryAddress.getText().toString().trim();
            myOrderPresenter.getjdRangeCheck(sender_address, recv_address);
        }
    }

    /**
     * The adapter keeps its current rows when the server list is null.
     */
    private void setAccessoryList() {
        if (accessoryListDatas != null) {
            adapter.setData(accessoryListDatas);
        }
    }

    /**
     * Copies the first worker contact into addressBean and shows it; later contacts in the list
     * are not used. Nothing changes when the list is null or empty.
     */
    private void upWorkerContactInfo() {
        if (accessoryInfoData != null && accessoryInfoData.getContact_info() != null) {
            AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean contact_info = accessoryInfoData.getContact_info();
            if (contact_info != null && contact_info.getWorker_contact_infos() != null && contact_info.getWorker_contact_infos().size() != 0) {
                AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.WorkerContactInfosBean workerContactInfosBean = contact_info.getWorker_contact_infos().get(0);

                addressBean.setName(workerContactInfosBean.getName());
                addressBean.setPhone(workerContactInfosBean.getPhone());
                addressBean.setProvince_id(workerContactInfosBean.getProvince_id());
                addressBean.setProvince_name(workerContactInfosBean.getProvince_name());
                addressBean.setCity_id(workerContactInfosBean.getCity_id());
                addressBean.setCity_name(workerContactInfosBean.getCity_name());
                addressBean.setDistrict_id(workerContactInfosBean.getDistrict_id());
                addressBean.setDistrict_name(workerContactInfosBean.getDistrict_name());
                addressBean.setStreet_id(workerContactInfosBean.getStreet_id());
                addressBean.setStreet_name(workerContactInfosBean.getStreet_name());
                addressBean.setAddress(workerContactInfosBean.getAddress());
                addressBean.setAddressSelect(2);
                tvWorkerName.setText(addressBean.getName());
                tvWorkerPhone.setText(addressBean.getPhone());
                tvWorkerAddress.setText(String.format("%s%s%s%s%s",
                        addressBean.getProvince_name(),
                        addressBean.getCity_name(),
                        addressBean.getDistrict_name(),
                        addressBean.getStreet_name(),
                        addressBean.getAddress()));
                // The street id is used unless it is empty or "0", and then the district id is used.
                // Example: street "0" with district "1024" gives "1024".
                if (!TextUtils.isEmpty(addressBean.getStreet_id()) && !addressBean.getStreet_id().equalsIgnoreCase("0")) {
                    senderAreaId = addressBean.getStreet_id();
                } else {
                    senderAreaId = addressBean.getDistrict_id();
                }
            }
        }
    }

    /**
     * Shows the factory contact. Its address text is the receiving address that checkJdRange
     * sends.
     */
    private void upFactoryContactInfo() {
        if (accessoryInfoData != null && accessoryInfoData.getContact_info() != null) {
            AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.FactoryContactInfosBean contact_info = accessoryInfoData.getContact_info().getFactory_contact_info();
            if (contact_info != null) {
                tvFactoryName.setText(contact_info.getName());
                tvFactoryPhone.setText(contact_info.getPhone());
                tvFactoryAddress.setText(contact_info.getAddress());
            }
        }
    }

    /**
     * Return method codes: pickup is 1, self-send is 2. Submit and the range callbacks compare
     * SELECT_METHOD against these.
     */
    private int RETURN_METHOD_PICKUP = 1;
    private int RETURN_METHOD_SEND = 2;
    /**
     * Payment codes: cash is 1, to-pay is 2. The chosen code is sent as worker_return_pay_method.
     */
    private int PAYMENTSTATUS_CASH = 1;
    private int PAYMENTSTATUS_TOPAY = 2;
    private int PAYMENTSTATUS = PAYMENTSTATUS_CASH;
    /**
     * Starts at 0, which matches neither method, until the accessory info or a user tap sets it.
     */
    private int SELECT_METHOD;


    /**
     * The parameter shares the field's name; only the argument is read. Pickup shows weight,
     * sender contact and time and hides the express section; self-send does the reverse. Any other
     * value changes nothing.
     */
    public void returnMethodStatus(int SELECT_METHOD) {
        if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
            lyPickup.setBackgroundResource(R.drawable.blue_white);
            tvTextPickup.setTextColor(getResources().getColor(R.color.ColorB));
            ivLogolPickup.setVisibility(View.VISIBLE);
            lySend.setBackgroundResource(R.drawable.gray_white);
            tvTextSend.setTextColor(getResources().getColor(R.color.ColorD));
            ivLogolSend.setVisibility(View.INVISIBLE);
            tvMadeTips.setText("由平台安排快递公司联系上门取件，师傅无需垫付返件费");
            btnSubmit.setText("立即下单");
            llSend.setVisibility(View.GONE);
            tvSendTips.setVisibility(View.GONE);
            llWeight.setVisibility(View.VISIBLE);
            llWorkerContact.setVisibility(View.VISIBLE);
            llPickUpTime.setVisibility(View.VISIBLE);
        } else if (SELECT_METHOD == RETURN_METHOD_SEND) {
            lyPickup.setBackgroundResource(R.drawable.gray_white);
            tvTextPickup.setTextColor(getResources().getColor(R.color.ColorD));
            ivLogolPickup.setVisibility(View.INVISIBLE);
            lySend.setBackgroundResource(R.drawable.blue_white);
            tvTextSend.setTextColor(getResources().getColor(R.color.ColorB));
            ivLogolSend.setVisibility(View.VISIBLE);
            tvSendTips.setVisibility(View.VISIBLE);
            tvMadeTips.setText("请自行联系快递站点把旧件寄出后，填写快递单号并提交");
            btnSubmit.setText("提交");
            llSend.setVisibility(View.VISIBLE);
            llWeight.setVisibility(View.GONE);
            llWorkerContact.setVisibility(View.GONE);
            llPickUpTime.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出数据选择器
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private String dayStr;
    private String hourStr;

    /**
     * options1 indexes the day and option2 the time within that day. For example, options1=1 and
     * option2=0 pick the second date and its first time, shown with an ideographic space (U+3000)
     * between them. A day with no times keeps the previous hourStr.
     */
    private void selectDataArea() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1Items.get(options1) != null) {
                    dayStr = options1Items.get(options1);
                }
                if (options2Items.get(options1) != null && options2Items.get(options1).size() > 0 && options2Items.get(options1).get(option2) != null) {
                    hourStr = options2Items.get(options1).get(option2);
                }
                tvPickUpTime.setText(dayStr + "\u3000" + hourStr);
            }
        })
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Starts true, so a submit before any range answer passes this gate. A failed range check sets
     * it false; a successful check, or an address editor result with is_address true, sets it back
     * to true.
     */
    private boolean isCheckJdAddress = true;

    @Override
    public void getJdRangeCheckSucceed(BaseResult data) {
        dissLoading();
        isCheckJdAddress = true;
        tvWorkerTips.setVisibility(View.GONE);
        tvWorkerTips.setText("");

    }

    /**
     * The warning text is set only in pickup mode. An empty address asks for one. Method "3" also
     * switches to self-send, while method "2" stays on pickup with a prompt to edit the address or
     * call.
     */
    @Override
    public void getJdRangeCheckFailed(int code, String msg) {
        dissLoading();
        isCheckJdAddress = false;
        tvWorkerTips.setVisibility(View.VISIBLE);
        if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
            if (TextUtils.isEmpty(tvWorkerAddress.getText().toString())) {
                tvWorkerTips.setText("请补充寄件地址");
            } else {
                if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("3")) {
                    tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                } else if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("2")){
                    tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或联系客服");
                }
            }
        }
    }

    /**
     * Posts BusRefreshOrderDetail on RxBus so its subscribers can refresh the order. The success
     * screen opens under REQUEST_PARTS, and its OK result closes this screen in onActivityResult.
     */
    @Override
    public void onReturnSucceed() {
        dissLoading();
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        ARouter.getInstance().build("/app/SuccessfullyActivity")
                .withString("select_method", SELECT_METHOD + "")
                .navigation(this, REQUEST_PARTS);
    }

    /**
     * Reached from submit when pickup is chosen after a failed range check. Method "3" offers edit
     * address or self-send; method "2" offers edit address or a call to customer service.
     */
    private void checkJdAddress() {
        tvWorkerTips.setVisibility(View.VISIBLE);
        if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
            AddressJdCheckDialog ajcDialog = new AddressJdCheckDialog(this);
            if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("3")) {
                tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
                ajcDialog.setContent("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
                ajcDialog.setLeftButton("修改地址", (di, which) -> {
                    goEditReturnAddress();
                    ajcDialog.dismiss();
                });
                ajcDialog.setRightButton("自行寄出", (di, which) -> {
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                    ajcDialog.dismiss();
                });
            } else if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("2")) {
                tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或联系客服");
                ajcDialog.setContent("寄件地址不支持京东配送，请修改寄送地址或联系客服");
                ajcDialog.setLeftButton("修改地址", (di, which) -> {
                    goEditReturnAddress();
                    ajcDialog.dismiss();
                });
                ajcDialog.setRightButton("联系客服", (di, which) -> {
                    if (dataData.getCustomService() != null && !TextUtils.isEmpty(dataData.getCustomService().getPhone())) {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in. A
                            // failure to start it, for example with no dialer app, is caught and
                            // reported with a toast.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + dataData.getCustomService().getPhone()));
                            startActivity(intent);
                        } catch (Exception e) {
                            MyToast.showContent("无法使用拨打电话功能");
                            Log.e("调用系统拨打电话功能error", e + "");
                        }
                    }
                    ajcDialog.dismiss();
                });
            }
            ajcDialog.show();
        }
    }

    /**
     * Code -6001 gets its own dialogs. Orders under rule "p02-B" see an information-only notice;
     * others may return to edit or open a chat carrying the order's ids. Every other code just
     * shows the message.
     */
    @Override
    public void onReturnFailed(int code, String msg) {
        dissLoading();
        if (code == -6001) {
            boolean isAstrictAccessory = false;
            if (funCheckAccessoryBean != null) {
                if (funCheckAccessoryBean.getSub_order_no_rule().equalsIgnoreCase("p02-B")) {
                    isAstrictAccessory = true;
                }
            }
            if (isAstrictAccessory) {
                final CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("说明");
                customDialog.setMessageText("返件运费超出厂家限额，请确认信息填写无误~");
                customDialog.setRightTextColor(this, R.color.ColorD);
                customDialog.hideLeftButton();
                customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            } else {
                final CustomPromptDialog customPromptDialog = new CustomPromptDialog(this);
                customPromptDialog.setTitle("抱歉！");
                customPromptDialog.setMessageText("返件运费超出厂家限额，请确认信息填写无误或联系客服处理");
                customPromptDialog.setLeftButton("返回修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        customPromptDialog.dismiss();
                    }
                });
                customPromptDialog.setRightButton("联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        customPromptDialog.dismiss();
                        ARouter.getInstance()
                                .build("/app/ChatActivity")
                                .withString("id", orderId)
                                .withString("order_number", order_number)
                                .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                                .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                                .navigation();
                    }
                });
                customPromptDialog.show();
            }
        } else {
            MyToast.showContent(msg);
        }
    }


    /**
     * Uploads photos through commonPresenter; results reach onUploadSucceed or onUploadFailed, and
     * uploadFail is the callback passed to this helper.
     */
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();

    /**
     * Only hides the loading indicator; nothing is submitted.
     */
    @Override
    public void uploadFail() {
        dissLoading();
    }

    /**
     * After picking, the last entry (the add-slot placeholder) is dropped and each picked path is
     * added with status "0". For example, [placeholder] plus one pick gives [photo], so num is 1
     * and the picker limit becomes its max select minus 1.
     */
    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(PartsReturnActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        photoList.remove(photoList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            photoList.add(map);
                        }
                        int num = 0;
                        if (photoList.size() < 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", "");
                            map.put("status", "1");
                            photoList.add(map);
                            num = photoList.size() - 1;
                        } else {
                            num = photoList.size();
                        }
                        AndroidImagePicker.getInstance().setChooseNum(num);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect()
                                - num);
                        photoAdapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPhoto, numColumns);
                    }
                }
            });
        }
    };

    /*listen adapter callback*/
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {
        // Deletes the photo at index i. When the only entry is a real photo, the placeholder is
        // put back so the grid keeps its add slot. For example, [photo] becomes [placeholder],
        // with choose count 0 and limit equal to max select.
        @Override
        public void setAction(final int i) {
            Map<String, String> map = photoList.get(photoList.size() - 1);
            /*check is have default image*/
            if (photoList.size() == 1 && !map.get("status").equalsIgnoreCase("1")) {
                photoList.remove(i);
                Map<String, String> newMap = new HashMap<>();
                newMap.put("url", "");
                newMap.put("status", "1");
                photoList.add(newMap);
            } else {
                /*删除图片*/
                photoList.remove(i);
            }
            // Assumes the last entry is the placeholder, so the chosen count is the list size
            // minus 1.
            AndroidImagePicker.getInstance().setChooseNum(photoList.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - photoList.size() + 1);
            photoAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPhoto, numColumns);
        }

        @Override
        public void setPhoto() {
            // Opens the photo picker through uploadPhotoUtil; the picked images come back through
            // choosePhoto.
            uploadPhotoUtil.openPhotoPicker(PartsReturnActivity.this, choosePhoto);
        }
    };

    /**
     * Index of the photo being uploaded, shared between checkAndUploadImage and onUploadSucceed;
     * the local num inside choosePhoto is a separate variable.
     */
    private int num = 0;
    /**
     * Street id, or the district id when the street id is empty or "0"; sent as sender_area_id for
     * pickup.
     */
    private String senderAreaId;
    /**
     * Comma-joined selected accessory ids, rebuilt on each submit.
     */
    private String accessory = "";
    /**
     * Company code from the selector or from a single-match scan lookup; it starts empty.
     */
    private String express_code = "";
    private int REQUEST_PARTS = 101;

    /**
     * Stores the server path on entry num. If the next entry is a real photo it is uploaded next;
     * otherwise submit() runs. For example, with two local photos, the upload of entry 0 leads to
     * entry 1, and the upload of entry 1 leads to submit().
     */
    @Override
    public void onUploadSucceed(FileData data) {
        dissLoading();
        if (data != null && data.getData() != null) {
            UploadImageData uploadImageData = new UploadImageData();
            uploadImageData.setUrl(data.getData().getSubmit_path());
            photoList.get(num).put("submit_url", data.getData().getSubmit_path());
            if (num < photoList.size() - 1 && photoList.get(num + 1).get("status").equals("0")) {
                num++;
                uploadPhotoUtil.uploadImages(photoList.get(num).get("url"), commonPresenter, this);
            } else {
                submit();
            }
        }
    }

    /**
     * Stops the chain and shows the server message; submit() is not called.
     */
    @Override
    public void onUploadFailed(int code, String msg) {
        dissLoading();
        MyToast.showContent(msg);
    }

    /**
     * Parcel weight in kg for pickup, kept within 1 to 99 by the add and reduce buttons.
     */
    private int weightNum = 1;

    /**
     * Zero or several matches leave the company for the user to choose in the selector.
     */
    @Override
    public void getExpressCompaniesSucceed(ExpressCompaniesData data) {
        if (data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() == 1) {
            tvCompany.setText(data.getData().getData_list().get(0).getName());
            tvCompany.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
            express_code = data.getData().getData_list().get(0).getComcode();
        }
    }

    @Override
    public void getExpressCompaniesFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void getCommonConfigsSucceed(CommonConfigsData data) {
        if (data.getData() != null) {
            chmInfoUrl = data.getData().getChm_info().getAccessory_chm_url();
        }
    }

    /**
     * Ignored, so chmInfoUrl stays null and the help button does nothing.
     */
    @Override
    public void getCommonConfigsFailed(int code, String msg) {

    }

    @Override
    public void getPickUpTimeSucceed(PickUpTimeData data) {
        // Supplies the dates and time lists the pickup time picker is built from.
        pickUpTimeList = data.getData();
    }

    /**
     * Ignored, so pickUpTimeList stays null and tapping the time row shows an error toast.
     */
    @Override
    public void getPickUpTimeFailed(int code, String msg) {

    }
}
