/*
 * Lets a worker request a new estimated price for an order, and call the order's contacts from the
 * same screen. The order arrives as the "order" intent extra, and the current estimated price is
 * shown. When the typed price is above that price, a remark and at least one photo become
 * required. Photos are uploaded one at a time through CommonPresenter, and their returned paths
 * are joined and sent with the price through MyOrderPresenter. A contact dialog is built from the
 * order, and a tap on an entry dials by one of three routes: directly, through a server-issued
 * number, or through the entry's stored call number. Fields set in the dialog callback
 * (receiveType, userType, realPhone, calledUserId, orderManType) carry the choice into the
 * asynchronous call-number callbacks and checkCallPhone. The isCallUserPhone and
 * isCallTechniquePhone flags make onResume reload the order after the dialer returns.
 */
package com.telvorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CalculateEstimatedData;
import com.telvorix.entity.CallNumberData;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.VirtualPhoneNumData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.CallPhoneDialog;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 申请确认价格调整
 */
public class ApplyOrderPriceAdjustActivity extends BasePresenterActivity implements GradContract.IGetFeeTypeDescribeView, GradContract.ICalculateQuotationView, CommonContract.IUploadFileView, MyOrderContract.IApplyOrderPriceAdjustView
        , MyOrderContract.IChangeVirtualPhoneNumView, MyOrderContract.IGetCallNumberView, MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IOrderDetailView {

    /**
     * Order detail read from the "order" serializable extra in initView and replaced whenever
     * getOrderDetailSucceed delivers a fresh copy. initDate and most handlers dereference it
     * without a null check, so the activity has to be started with that extra present.
     */
    private OrderDetailData.DataEntity dataEntity;
    /**
     * Static picker instance shared by the add and delete callbacks. Each callback resets its max,
     * chosen count and select limit from imagesList, so the picker's numbers always follow the
     * grid's current contents.
     */
    private static AndroidImagePicker mInstance;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.gv)
    GridView gvImages;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_start_gv)
    View tvStartGv;
    @BindView(R.id.tv_start_remark)
    View tvStartRemark;
    /**
     * Fee type descriptions from getFeeTypeDescribeSucceed; stays null when the response or its
     * data is null.
     */
    List<FeeTypeDescribeData.DataEntity> describes;
    private UploadPhotoAdapter adapter;

    /**
     * Holds the virtual number from the most recent getCallNumberSucceed whose call_type was "1".
     */
    private String middleNumberCall = "";
    /**
     * Edit dialog asking for the user's real number. It is kept in a field so that
     * showNotRealNumberDialog can close an earlier copy before opening a new one, and so that
     * modifySucceed can close it and null it out.
     */
    CustomEditDialog customDialog;
    /**
     * Phone of the contact last tapped in the list dialog. It is the fallback number dialed when
     * getCallNumber fails, and the value that checkCallPhone validates with StringUtil.isPhone.
     */
    String realPhone;
    /**
     * Set from the tapped CallPhoneData. Receive type codes as assigned in customServiceControl
     * are "3" for the user's numbers, "2" customer service, "6" the order placer, "5" the platform
     * helper and "4" the factory helper. userType "1" marks only the user's primary number; every
     * other entry carries "0".
     */
    String userType, calledUserId, receiveType, orderManType;
    private CallPhoneListDialog callPhoneListDialog;
    private MyOrderPresenter myOrderPresenter;
    private GradPresenter mGradPresenter;
    /**
     * Grid model: each map has a "url" and a "status". Status "0" is a picked local file and "1"
     * is the empty add-photo slot, which sits last while fewer than MaxSelect photos are held. So
     * a size of 1 or less is treated as no photos.
     */
    private List<Map<String, String>> imagesList = new ArrayList<>();
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * With eight photos the list holds exactly eight entries and no add slot; below that, the add
     * slot is the extra last entry.
     */
    private int MaxSelect = 8;//图片最多可选张数
    private int numColumns = 3;
    /**
     * One-based position of the image being uploaded. onClick resets it to 1, and onUploadSucceed
     * increments it before looking at imagesList.get(num - 1), so after each success it points at
     * the next entry.
     */
    private int num = 1;
    private String calledNumber;//被叫号码
    /**
     * Server path fragments (text after "="), in upload order; submit joins them with commas.
     */
    private List<String> uploadImages = new ArrayList<>();//存放上传结果
    private LoadingDialog dialog;
    private CommonPresenter commonPresenter;
    /**
     * Set when a user number is dialed. onResume then reloads the order and checks for a real
     * number; showAppointmentDialog clears it.
     */
    private boolean isCallUserPhone = false;
    /**
     * Set when a technician or helper is dialed, so onResume reloads the order once and clears it.
     */
    private boolean isCallTechniquePhone = false;
    /**
     * Entries shown in the contact dialog. customServiceControl clears and refills it, and
     * upDatePhoneList edits it in place after a virtual number change.
     */
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenters held in the fields at call time. A new array is built on every
        // call, so it holds nulls if onInitPresenters has not run yet.
        return new IPresenter[]{myOrderPresenter, mGradPresenter, commonPresenter};
    }

    @Override
    protected void onInitPresenters() {
        /****************** 订单***************/
        myOrderPresenter = new MyOrderPresenter();
        // Each presenter is bound to this activity, which implements every view interface the
        // presenters report to.
        myOrderPresenter.init(this);
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_order_price_adjust);
        title.setText("确认价格调整申请");
        // Must be assigned before initDate runs, because initDate reads the estimated price and
        // builds the contact list from this object.
        dataEntity = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("order");
        // Shared loading indicator. It is shown for uploads, submission, virtual number changes
        // and call number lookups; every success and failure callback of those requests dismisses
        // it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        initDate();
        initImageGridView();
        // Fee type descriptions are fetched once at start; the answer only fills describes.
        mGradPresenter.getFeeTypeDescribe();
    }

    /**
     * 图片上传
     */
    private void initImageGridView() {
        mInstance = AndroidImagePicker.getInstance(true);
        // Passes the cap and the shared imagesList to the helper; the adapter callbacks below then
        // edit that same list.
        uploadPhotoUtil.initView(MaxSelect, imagesList);
        //初始化图片GridView
        adapter = new UploadPhotoAdapter(this, imagesList, new UploadPhotoAdapter.Action() {//实例化适配器
            @Override
            public void setAction(int postion) {
                //删除
                Map<String, String> temp = imagesList.get(imagesList.size() - 1);
                // If the list is full and its last entry is a real photo (eight photos, no add
                // slot), removing one must bring the add slot back. Example: eight photos, delete
                // index 3, leaving seven photos plus an add slot, still size 8. Otherwise only the
                // photo is removed: three photos plus an add slot (size 4) drops to size 3.
                if (imagesList.size() == MaxSelect && !temp.get("status").equalsIgnoreCase("1")) {

                    imagesList.remove(postion);
                    Map<String, String> map = new HashMap<>();
                    map.put("url", "");
                    map.put("status", "1");
                    imagesList.add(map);
                } else {
                    imagesList.remove(postion);
                }
                mInstance.setMaxSelect(MaxSelect);
                // With the add slot present, size - 1 is the photo count. Example: size 3 gives a
                // chosen count of 2 and a select limit of 8 - 3 + 1 = 6.
                mInstance.setChooseNum(imagesList.size() - 1);
                mInstance.setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - imagesList.size() + 1);
                adapter.notifyDataSetChanged();
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvImages, numColumns);
            }

            @Override
            public void setPhoto() {
                // Same bookkeeping just before the picker opens. Example: two photos plus the add
                // slot (size 3) sets a chosen count of 2 and a select limit of 6.
                mInstance.setMaxSelect(MaxSelect);
                mInstance.setChooseNum(imagesList.size() - 1);
                mInstance.setSelectLimit(MaxSelect - imagesList.size() + 1);
                uploadPhotoUtil.openPhotoPicker(ApplyOrderPriceAdjustActivity.this, new UploadPhotoUtil.ChoosePhoto() {
                    @Override
                    public void action() {
                        mInstance.pickMulti(ApplyOrderPriceAdjustActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(List<ImageItem> items) {
                                // An empty or null selection leaves the grid untouched.
                                if (items != null && items.size() > 0) {
                                    int indexAdd = 0;
                                    // Drops the add slot first so new photos land before it; it is
                                    // re-added below when there is room.
                                    imagesList.remove(imagesList.size() - 1);
                                    for (int i = 0; i < items.size(); i++) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("url", items.get(i).path);
                                        map.put("status", "0");
                                        imagesList.add(map);
                                    }
                                    // Example: two photos picked on top of five gives seven, below
                                    // MaxSelect, so the add slot returns and indexAdd is 7 (limit
                                    // 1). Reaching eight photos leaves no add slot and sets
                                    // indexAdd to 8 (limit 0).
                                    if (imagesList.size() < MaxSelect) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("url", "");
                                        map.put("status", "1");
                                        imagesList.add(map);
                                        indexAdd = imagesList.size() - 1;
                                    } else {
                                        indexAdd = imagesList.size();
                                    }
                                    mInstance.setMaxSelect(MaxSelect);
                                    mInstance.setChooseNum(indexAdd);
                                    mInstance.setSelectLimit(MaxSelect - indexAdd);

                                    // The grid height is recalculated after each change because
                                    // the row count depends on the list size and numColumns.
                                    adapter.notifyDataSetChanged();
                                    UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvImages, numColumns);

                                }
                            }
                        });
                    }
                });
            }
        });
        gvImages.setAdapter(adapter);
    }

    /**
     * Shows the required-field stars for remark and photos only when the typed price is strictly
     * greater than the order's estimated price. onClick treats those stars as its validation rule.
     * Example: estimated 120, typed 150, stars shown; typed 120 or 100, stars hidden.
     */
    private void initNeedTag() {
        if (TextUtils.isEmpty(edPrice.getText())) {
            tvStartRemark.setVisibility(View.GONE);
            tvStartGv.setVisibility(View.GONE);
        } else {
            String temp = edPrice.getText().toString();
            try {
                Float tempFloat = Float.parseFloat(temp);
                Float priceFloat = Float.parseFloat(dataEntity.getEstimated_price());
                if (tempFloat > priceFloat) {
                    tvStartRemark.setVisibility(View.VISIBLE);
                    tvStartGv.setVisibility(View.VISIBLE);
                } else {
                    tvStartRemark.setVisibility(View.GONE);
                    tvStartGv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tvStartRemark.setVisibility(View.GONE);
                tvStartGv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // The estimated price is shown exactly as the server string; it is not reformatted.
        String estimated_price = dataEntity.getEstimated_price();
        tvPrice.setText(estimated_price);
        initCost();
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("xxx", "afterTextChanged" + edPrice.getText());
                // Recomputed on every edit, so the stars always match the current text when submit
                // is pressed.
                initNeedTag();
                if (!TextUtils.isEmpty(edPrice.getText())) {
                    if (dataEntity.getGrad_type().equals("2")) {
                    } else if (dataEntity.getGrad_type().equals("3")) {
                    }
                } else {
                    Log.i("xxx", "none ");
                    initCost();
                }

            }
        });
        // Builds the contact list once at start; getOrderDetailSucceed rebuilds it after each
        // reload.
        customServiceControl();
    }


    @OnClick({R.id.btn_contact, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contact:
                // The contact button does nothing until customServiceControl has created the
                // dialog.
                if (callPhoneListDialog != null) {
                    callPhoneListDialog.show();
                }
                break;
            case R.id.btn_submit:
                // The submit path continues only when ClickUtil.isFastClick() returns true.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(edPrice.getText())) {
                    MyToast.showContent("请输入期望到手价");
                    return;
                }
                // Remark is required only while the star is visible, that is, only when the new
                // price is above the estimated price.
                if (tvStartRemark.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(edRemark.getText()))) {
                    MyToast.showContent("请输入申请备注");
                    return;
                }
                // Uses a size of 1 or less as "no photo", counting the trailing add slot.
                if (tvStartGv.getVisibility() == View.VISIBLE && (imagesList.size() <= 1)) {
                    MyToast.showContent("请上传申请凭证");
                    return;
                }
                try {
                    // Both strings are compared as floats. Example: estimated "120" and typed
                    // "120.0" compare equal, so the request is refused as unchanged.
                    if (Float.parseFloat(edPrice.getText().toString()) == Float.parseFloat(dataEntity.getEstimated_price())) {
                        MyToast.showContent("预估到手价没有变化，无需申请");
                        return;
                    }
                } catch (NumberFormatException e) {
                    MyToast.showContent("请输入期望到手价");
                    return;
                }
                // Starts the upload chain with the first entry; onUploadSucceed uploads the rest
                // in order and then calls submit. num and uploadImages are reset first, so a retry
                // after a failure starts again from the first photo.
                if (imagesList.size() > 1) {
                    dialog.show();
                    num = 1;
                    uploadImages.clear();
                    uploadPhotoUtil.uploadImages(imagesList.get(0).get("url"), commonPresenter);
                } else {
                    dialog.show();
                    submit();
                }
                break;
            default:
        }

    }

    /**
     * Rebuilds the contact list from dataEntity in a fixed order: user primary number, user spare
     * number, customer service, order placer, platform helper and factory helper. It then replaces
     * callPhoneListDialog with a new dialog over that list. The "p16" check bean goes to the
     * dialog as is, and the AI entry is enabled only when BaseConstant.URL_AI is non-empty.
     */
    public void customServiceControl() {
        callPhoneEntities.clear();
        OrderFunCheckBean orderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");

        OrderFunCheckBean orderFunCheck_p34 = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
        boolean p34SubUserType = false;

        // A "p34" rule of "p34-B" leaves out both the customer service and the platform helper
        // entries below.
        if (null != orderFunCheck_p34 && orderFunCheck_p34.getSub_order_no_rule().equalsIgnoreCase("p34-B")) {
            p34SubUserType = true;
        }
        String isOpenMiddleTel = dataEntity.getIsOpenMiddleTel();
        OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
        if (user != null) {
            // User primary number: userType "1" and the stored call number. Dialing and
            // upDatePhoneList both use these two values to tell it apart from the spare entry.
            if (user.getPhone() != null && user.getPhone().length() > 0) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(user.getReal_name());
                callPhoneData.setPhone(user.getPhone());
                callPhoneData.setCall_number(user.getCall_number());
                callPhoneData.setReceiveType("3");
                callPhoneData.setReceiceId(user.getWx_user_id());
                callPhoneData.setMiddleTel(user.getMiddleTel());
                callPhoneData.setMiddleOpen(isOpenMiddleTel);
                callPhoneData.setUserType("1");
                callPhoneData.setGetIs_show_change_virtual_phone(dataEntity.getIs_show_change_virtual_phone());
                callPhoneEntities.add(callPhoneData);
            }
        }
        // Spare number entry for the same user: also receive type "3", but with userType "0" and
        // receive_type_children "1".
        if (user != null && !TextUtils.isEmpty(user.getSpare_phone())) {
            CallPhoneData callPhoneData = new CallPhoneData();
            callPhoneData.setName(user.getReal_name());
            callPhoneData.setPhone(user.getSpare_phone());
            callPhoneData.setCall_number(user.getSpare_call_number());
            callPhoneData.setReceiveType("3");
            callPhoneData.setReceive_type_children("1");//0 真实号码 1 备用号码
            callPhoneData.setReceiceId(user.getWx_user_id());
            callPhoneData.setMiddleTel(user.getMiddleTel());
            callPhoneData.setMiddleOpen(isOpenMiddleTel);
            callPhoneData.setUserType("0");
            callPhoneEntities.add(callPhoneData);

        }

        //客服
        OrderDetailData.DataEntity.CustomEntity custom = dataEntity.getCustom();
        if (custom != null) {
            // The QR image falls back to getWork_wechat_qrcode when getQr_code_img is empty.
            if (custom.getPhone() != null && custom.getPhone().length() > 0 && !p34SubUserType) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(custom.getName());
                callPhoneData.setPhone(custom.getPhone());
                callPhoneData.setReceiveType("2");
                callPhoneData.setReceiceId(custom.getId());
                callPhoneData.setMiddleTel("");
                callPhoneData.setMiddleOpen(isOpenMiddleTel);
                callPhoneData.setUserType("0");
                if (!TextUtils.isEmpty(custom.getQr_code_img())) {
                    callPhoneData.setQr_code_img(custom.getQr_code_img());
                } else {
                    callPhoneData.setQr_code_img(custom.getWork_wechat_qrcode());
                }
                callPhoneEntities.add(callPhoneData);
            }
        }

        //厂家技术
        OrderDetailData.DataEntity.FactoryEntity factory = dataEntity.getFactory();
        if (factory != null) {
            // The order placer is listed only when getWorker_can_see_order_add_man is "1";
            // order_man_type later decides whether the call type is "2" or "3".
            if (factory.getWorker_can_see_order_add_man() != null && factory.getWorker_can_see_order_add_man().equalsIgnoreCase("1")) {
                //此时显示订单下单人技术
                if (factory.getAdd_order_man_phone().length() > 0) {
                    CallPhoneData callPhoneData = new CallPhoneData();
                    callPhoneData.setName(factory.getAdd_order_name());
                    callPhoneData.setPhone(factory.getAdd_order_man_phone());
                    callPhoneData.setReceiveType("6");
                    callPhoneData.setReceiceId(factory.getAdd_order_man_id());
                    callPhoneData.setOrder_man_type(factory.getAdd_order_man_type());
                    callPhoneData.setMiddleTel(factory.getAdd_order_man_middle_tel());
                    callPhoneData.setMiddleOpen(isOpenMiddleTel);
                    callPhoneData.setUserType("0");
                    callPhoneEntities.add(callPhoneData);
                }
            }

        }

        //救援技术
        OrderDetailData.DataEntity.ExtEntity ext = dataEntity.getExt();
        OrderDetailData.DataEntity.PlatformHelperBean platform_helper = dataEntity.getPlatform_helper();
        // A platform helper entry needs a non-null name and a non-empty phone, and is skipped
        // under "p34-B".
        if (platform_helper != null && null != platform_helper.getPlatform_helper_name()) {

            if (platform_helper.getPlatform_helper_phone().length() > 0 && !p34SubUserType) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(platform_helper.getPlatform_helper_name());
                callPhoneData.setPhone(platform_helper.getPlatform_helper_phone());
                callPhoneData.setReceiveType("5");
                callPhoneData.setReceiceId(platform_helper.getPlatform_helper_id());
                callPhoneData.setMiddleTel("");
                callPhoneData.setMiddleOpen("2");
                callPhoneData.setUserType("0");
                callPhoneData.setWork_wechat_qrcode(platform_helper.getWork_wechat_qrcode());
                callPhoneData.setCustomer_acquisition_url(platform_helper.getCustomer_acquisition_url());
                callPhoneData.setQr_code_img(platform_helper.getQr_code_img());
                callPhoneData.setQr_code_url(platform_helper.getQr_code_url());
                if (ext != null) {
                    callPhoneData.setOrder_tech_support_mode(ext.getOrder_tech_support_mode());
                }
                callPhoneEntities.add(callPhoneData);

            }
        }
        if (ext != null) {
            //工厂技术
            if (ext.getFactory_helper_phone() != null && ext.getFactory_helper_phone().length() > 0) {
                CallPhoneData callPhoneData = new CallPhoneData();
                callPhoneData.setName(ext.getFactory_helper_name());
                callPhoneData.setPhone(ext.getFactory_helper_phone());
                callPhoneData.setReceiveType("4");
                callPhoneData.setMiddleTel(ext.getFactoryMiddleTel());
                callPhoneData.setMiddleOpen(isOpenMiddleTel);
                callPhoneData.setUserType("0");
                callPhoneEntities.add(callPhoneData);
            }
        }

        callPhoneListDialog = new CallPhoneListDialog(this, callPhoneEntities, orderFunCheckBean, !TextUtils.isEmpty(BaseConstant.URL_AI), new CallPhoneListDialog.CallBackOnClickListener() {
            @Override
            public void onCallBackClick(CallPhoneData callPhoneData, int position) {
                // These values are stored in fields because getCallNumberSucceed,
                // getCallNumberFailed and checkCallPhone run later and read them from there.
                receiveType = callPhoneData.getReceiveType();
                userType = callPhoneData.getUserType();
                String receiceId = callPhoneData.getReceiceId();
                realPhone = callPhoneData.getPhone();
                String middleOpen = callPhoneData.getMiddleOpen();
                orderManType = callPhoneData.getOrder_man_type();
                calledUserId = callPhoneData.getReceiceId();
                if (TextUtils.isEmpty(calledUserId)) {
                    calledUserId = "0";
                }
                // Customer service ("2", call type "1") and the platform helper ("5", call type
                // "2") are dialed straight on their real phone, whatever the middle-number
                // setting. getCallBack and a call log entry are sent first.
                if (receiveType.equalsIgnoreCase("2") || receiveType.equalsIgnoreCase("5")) {
                    String callType;
                    if (receiveType.equalsIgnoreCase("2")) {
                        callType = "1";
                    } else {
                        isCallTechniquePhone = true;
                        callType = "2";
                    }
                    myOrderPresenter.getCallBack(dataEntity.getId(), receiveType, receiceId, realPhone);
                    //记录拨感记录
                    String warrantyFlag;
                    String warranty_alliance_company_id;
                    // The warranty flag is "2" with the company ID only when the ID is non-empty
                    // and is neither "0" nor "-1". Otherwise the flag is "1" and the ID is sent
                    // empty. Example: an ID of "-1" is sent as flag "1" with "".
                    if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id()) && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
                        warrantyFlag = "2";
                        warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
                    } else {
                        warrantyFlag = "1";
                        warranty_alliance_company_id = "";
                    }
                    myOrderPresenter.callLogAdd(dataEntity.getId(), "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber()
                            , "4", AppApplication.getCurrentUserInfo().getWorker_id() == null ? "0" : AppApplication.getCurrentUserInfo().getWorker_id(), realPhone, "1", calledUserId, callType, warrantyFlag, warranty_alliance_company_id
                    );
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; a failure to start it is shown as a toast.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + realPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", "" + e);
                    }
                    callPhoneListDialog.dismiss();
                    return;
                } else {
                    // middleOpen "1" routes through the worker's contact number and a
                    // server-issued number; "2" dials at once and logs locally. Any other value
                    // does nothing.
                    switch (middleOpen) {
                        case "1"://小号关闭
                            //需要判断是否有联系号码，没有提示设置
                            if (dataEntity != null && TextUtils.isEmpty(dataEntity.getContactNumber())) {
                                callPhoneListDialog.dismiss();
                                CustomDialog customDialog = new CustomDialog(ApplyOrderPriceAdjustActivity.this);
                                customDialog.setMessageText("您尚未填写联系号码，请前往资料个人中心>个人信息 > 基本资料中完善“派单联系电话”后拨打");
                                customDialog.setLeftButton("马上完善", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                                        customDialog.dismiss();
                                    }
                                });
                                customDialog.setRightTextColor(ApplyOrderPriceAdjustActivity.this, R.color.ColorD);
                                customDialog.setRightButton("下次再说", (dialog, which) -> {
                                    customDialog.dismiss();
                                });
                                customDialog.show();
                                return;
                            }
                            // The caller-number dialog lets the worker confirm or change the
                            // number to call from. Confirming asks the server for a number through
                            // getCallNumber, and the result arrives in getCallNumberSucceed or
                            // getCallNumberFailed.
                            if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getContactNumber())) {
                                callPhoneListDialog.dismiss();
                                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(ApplyOrderPriceAdjustActivity.this);
                                callPhoneDialog.setCallerNumber(dataEntity.getContactNumber());
                                callPhoneDialog.setUpdateNumber(new DialogInterface.OnClickListener() {//去修改
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ARouter.getInstance().build("/app/PhoneNumberActivity").navigation();
                                    }
                                });
                                callPhoneDialog.setCallPhone(new CallPhoneDialog.CallBackOnClickListener() {
                                    @Override
                                    public void onContactPhoneNumber(String callerNumber) {
                                        callPhoneDialog.dismiss();
                                        // Here dialog is the activity's loading indicator;
                                        // whichever getCallNumber callback runs dismisses it.
                                        dialog.show();
                                        // This local calledUserId hides the field. Only the order
                                        // placer ("6") sends its receive ID; the others send "".
                                        String calledUserId = "";
                                        calledNumber = realPhone;
                                        String callType = "";
                                        String calledUserType = "0";
                                        // Call type mapping: user "3" gives "5"; factory helper
                                        // "4" gives "2"; order placer "6" gives "3", or "2" when
                                        // orderManType is "1", with called user type "3".
                                        if (receiveType.equalsIgnoreCase("3")) {
                                            isCallUserPhone = true;
                                            callType = "5";
                                        } else if (receiveType.equalsIgnoreCase("4")) {
                                            isCallTechniquePhone = true;
                                            callType = "2";
                                        } else if (receiveType.equalsIgnoreCase("6")) {
                                            calledUserType = "3";
                                            calledUserId = receiceId;
                                            callType = "3";
                                            if (orderManType != null && orderManType.equalsIgnoreCase("1")) {
                                                callType = "2";
                                            }
                                        }
                                        myOrderPresenter.getCallNumber(dataEntity.getId(), callerNumber, callType, calledNumber, calledUserId, calledUserType);
                                    }
                                });
                                callPhoneDialog.show();
                            }
                            break;
                        case "2"://小号常开
                            // The called-time request is sent for either user entry, primary or
                            // spare, and only while the order status is "1". The && inside binds
                            // first, so the spare case needs both receive type "3" and userType
                            // "0".
                            if ((userType.equalsIgnoreCase("1") || receiveType.equalsIgnoreCase("3") && userType.equalsIgnoreCase("0")) && dataEntity.getStatus().equalsIgnoreCase("1")) {
                                myOrderPresenter.getCalledTime(dataEntity.getId());
                            }
                            String called_user_role;
                            // Same mapping as the middle-number-off route, except that the role
                            // goes into callLogAdd's called_user_role slot and any other receive
                            // type logs an empty call type.
                            String callType = "5";
                            if (receiveType.equalsIgnoreCase("3")) {//用户
                                isCallUserPhone = true;
                                calledUserId = "0";
                                called_user_role = "0";
                            } else if (receiveType.equalsIgnoreCase("4")) {
                                calledUserId = "0";
                                isCallTechniquePhone = true;
                                called_user_role = "0";
                                callType = "2";
                            } else if (receiveType.equalsIgnoreCase("6")) {
                                //厂家技术
                                callType = orderManType != null && orderManType.equalsIgnoreCase("1") ? "2" : "3";
                                called_user_role = "3";
                            } else {
                                called_user_role = "0";
                                callType = "";
                            }
                            //记录拨感记录
                            String warrantyFlag;
                            String warranty_alliance_company_id;
                            if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id()) && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
                                warrantyFlag = "2";
                                warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
                            } else {
                                warrantyFlag = "1";
                                warranty_alliance_company_id = "";
                            }
                            myOrderPresenter.callLogAdd(dataEntity.getId(), "2", "", "", realPhone, dataEntity.getContactNumber() != null ? dataEntity.getContactNumber() : ""
                                    , "4", AppApplication.getCurrentUserInfo().getWorker_id() == null ? "0" : AppApplication.getCurrentUserInfo().getWorker_id(), realPhone, callType, calledUserId, called_user_role, warrantyFlag, warranty_alliance_company_id
                            );
                            // User entries dial their stored call number rather than the real
                            // phone; every other entry dials realPhone. realPhone is still the
                            // value that checkCallPhone validates.
                            String phoneToCall = receiveType.equalsIgnoreCase("3") ? callPhoneData.getCall_number() : realPhone;
                            checkCallPhone(phoneToCall, realPhone);
                            callPhoneListDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }

            }

            @Override
            public void onCopyPhoneBack(CallPhoneData callPhoneData, int position) {
                // Copies only a non-empty phone; a missing clipboard service shows the failure
                // toast.
                if (!TextUtils.isEmpty(callPhoneData.getPhone())) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText(null, new StringBuffer().append(callPhoneData.getPhone()));
                        clipboard.setPrimaryClip(clip);
                        MyToast.showCenter("号码已复制");
                    } else {
                        MyToast.showCenter("复制失败");
                    }
                }
            }

            @Override
            public void UpdateVirtualPhone(CallPhoneData callPhoneData, int position) {
                dialog.show();
                // Result arrives in changeVirtualPhoneNumSucceed or changeVirtualPhoneNumFailed,
                // which both dismiss the loading dialog.
                myOrderPresenter.changeVirtualPhoneNum(dataEntity.getId());
            }

            @Override
            public void onContactService() {
                callPhoneListDialog.dismiss();
                // Chat opens only when the order number is known; the order ID and warranty fields
                // are passed along with it.
                if (dataEntity != null && dataEntity.getOrno() != null) {
                    ARouter.getInstance().build("/app/ChatActivity").withString("id", dataEntity.getId()).withString("order_number", dataEntity.getOrno()).withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id()).withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name()).navigation();

                }
            }

            @Override
            public void onContactAI() {
                callPhoneListDialog.dismiss();
                // URL_AI is checked again here, so an empty value shows the stopped toast instead
                // of opening the web page.
                if (TextUtils.isEmpty(BaseConstant.URL_AI)) {
                    MyToast.showContent("已停用小帮AI");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(ApplyOrderPriceAdjustActivity.this, WebProductTechnologyActivity.class, bundle);
            }

            @Override
            public void onReportVirtualNumber(CallPhoneData callPhoneData, int position) {
            }
        });
    }

    /**
     * 修改虚拟号码回调
     *
     * @param data
     */
    @Override
    public void changeVirtualPhoneNumSucceed(VirtualPhoneNumData data) {
        // Updates the list only when the response carries data; the server's message is shown as
        // the toast.
        dialog.dismiss();
        if (data.getData() != null) {
            MyToast.showContent(data.getData().getMessage());
            upDatePhoneList(data);
        }
    }

    @Override
    public void changeVirtualPhoneNumFailed(int errorCode, String errorMessage) {
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }


    /**
     * Writes a changed number into the two user entries (receive type "3") and pushes the list
     * back into the open dialog. The primary entry (userType "1") takes the new phone and call
     * number, but only when the phone is non-empty. The spare entry (userType "0") takes the new
     * spare phone under the same condition. Other contacts are left untouched.
     */
    private void upDatePhoneList(VirtualPhoneNumData data) {
        String phone = data.getData().getPhone();
        String spare_phone = data.getData().getSpare_phone();
        String call_number = data.getData().getCall_number();
        if (callPhoneListDialog != null) {
            for (int i = 0; i < callPhoneEntities.size(); i++) {
                if (callPhoneEntities.get(i).getReceiveType().equalsIgnoreCase("3")) {
                    if (callPhoneEntities.get(i).getUserType().equalsIgnoreCase("1")) {
                        //真实号码
                        if (!TextUtils.isEmpty(phone)) {
                            callPhoneEntities.get(i).setPhone(phone);
                            callPhoneEntities.get(i).setCall_number(call_number);
                        }
                    } else if (callPhoneEntities.get(i).getUserType().equalsIgnoreCase("0")) {
                        //备用号码
                        if (!TextUtils.isEmpty(spare_phone)) {
                            callPhoneEntities.get(i).setPhone(spare_phone);
                        }
                    }
                }
            }
            callPhoneListDialog.upDateCallPhoneList(callPhoneEntities);
        }

    }


    /**
     * 校验拨打电话
     */
    private void checkCallPhone(String callPhone, String phone) {
        // For user entries, the spare number is dialed at once. The primary number is dialed at
        // once only when realPhone passes StringUtil.isPhone; otherwise a notice about the number
        // not being real is shown first, and the call starts when it is acknowledged.
        if (receiveType.equalsIgnoreCase("3")) {
            if (userType.equalsIgnoreCase("0")) {
                callPhone(callPhone);
                return;
            } else if (userType.equalsIgnoreCase("1")) {
                if (StringUtil.isPhone(phone)) {
                    callPhone(callPhone);
                } else {
                    final CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.hideLeftButton();
                    customDialog.hideTitle();
                    customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            callPhone(callPhone);
                        }
                    });
                    customDialog.show();
                }
                return;
            }
        }
        //只有用户的信息不是真是号码的时候需要提示，其他的人的信息都直接拨打
        if (!hasSubmitRealPhone() && !StringUtil.isPhone(phone)) {
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
            customDialog.setMessageGravityLeft();
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callPhone(callPhone);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {

            callPhone(callPhone);
        }
    }

    /**
     * Returns false only while a user call is flagged and the order does not report
     * have_submit_real_phone_number as "1"; with no user call flagged it is true.
     */
    public boolean hasSubmitRealPhone() {
        if (isCallUserPhone) {
            if (dataEntity != null && dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Opens the dialer with the given number and shows a toast if no activity can handle it.
     */
    public void callPhone(String callPhone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", "" + e);

        }

    }

    @Override
    public void getCallNumberSucceed(CallNumberData data) {
        dialog.dismiss();
        if (data.getData() != null) {
            CallNumberData.DataBean entity = data.getData();
            String call_type = entity.getCall_type();
            String bind_id = entity.getBind_id();
            String middle_tel_id = entity.getMiddle_tel_id();
            String call_number = entity.getCall_number();
            String caller_number = entity.getCaller_number();
            String caller_user_type = entity.getCaller_user_type();
            String caller_user_id = entity.getCaller_user_id();
            String called_number = entity.getCalled_number();
            String called_user_type = entity.getCalled_user_type();
            String called_user_id = entity.getCalled_user_id();
            String called_user_role = entity.getCalled_user_role();

            // Unlike the direct route, only the user's primary number (userType "1") triggers the
            // called-time request here.
            if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
                myOrderPresenter.getCalledTime(dataEntity.getId());
            }
            String warrantyFlag;
            String warranty_alliance_company_id;
            if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id()) && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
                warrantyFlag = "2";
                warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
            } else {
                warrantyFlag = "1";
                warranty_alliance_company_id = "";
            }
            myOrderPresenter.callLogAdd(dataEntity.getId(), call_type, bind_id, middle_tel_id, call_number
                    , caller_number, caller_user_type, caller_user_id, called_number, called_user_type, called_user_id, called_user_role, warrantyFlag, warranty_alliance_company_id
            );
            String phoneToCall = "";
            if (data.getData().getCall_type().equalsIgnoreCase("1")) {
                //虚拟号码
                phoneToCall = data.getData().getCall_number();
                middleNumberCall = data.getData().getCall_number();
            } else if (data.getData().getCall_type().equalsIgnoreCase("2")) {
                //真实号码
                phoneToCall = calledNumber;
            }
            checkCallPhone(phoneToCall, realPhone);
            return;
        }

    }

    /**
     * Falls back to dialing realPhone and writes the log entry itself. The mapping matches the
     * middle-number-on route: user "5", factory helper "2", order placer "3" or "2" with role "3",
     * and an empty call type for anything else.
     */
    @Override
    public void getCallNumberFailed(int errorCode, String errorMessage) {
        dialog.dismiss();
        //拨打不成功使用用户真实号码拨打
        String callType = "";
        String calledRole = "0";
        if (receiveType.equalsIgnoreCase("3")) {
            calledUserId = "0";
            callType = "5";

        } else if (receiveType.equalsIgnoreCase("4")) {
            calledUserId = "0";
            callType = "2";
            isCallTechniquePhone = true;
        } else if (receiveType.equalsIgnoreCase("6")) {
            calledRole = "3";
            if (orderManType != null && orderManType.equalsIgnoreCase("1")) {
                callType = "2";
            } else {
                callType = "3";
            }
        }

        if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
            myOrderPresenter.getCalledTime(dataEntity.getId());
        }
        String warrantyFlag;
        String warranty_alliance_company_id;
        if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id()) && !"-1".equals(dataEntity.getWarranty_alliance_company_id())) {
            warrantyFlag = "2";
            warranty_alliance_company_id = dataEntity.getWarranty_alliance_company_id();
        } else {
            warrantyFlag = "1";
            warranty_alliance_company_id = "";
        }
        //拨打失败补一条拨感记录
        myOrderPresenter.callLogAdd(dataEntity.getId(), "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber()
                , "4", AppApplication.getCurrentUserInfo().getWorker_id() == null ? "0" : AppApplication.getCurrentUserInfo().getWorker_id(), realPhone, callType, calledUserId, calledRole, warrantyFlag, warranty_alliance_company_id
        );
        checkCallPhone(realPhone, realPhone);
    }

    /**
     * Clears isCallUserPhone, so the real-number checks in onResume run once for each user call.
     */
    private void showAppointmentDialog() {
        if (isCallUserPhone && dataEntity.getStatus().equalsIgnoreCase("1")) {
            if (dataEntity.getWorkerHadCallUser().equalsIgnoreCase("1")) {
            }
        }

        isCallUserPhone = false;
    }

    /**
     * Runs when the dialer returns. After a user call it reloads the order and decides whether to
     * ask for the real number. No prompt appears when realPhone is valid, when the number was
     * already changed ("2"), or when a real number was already submitted ("1").
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isCallUserPhone) {
            getOrderById();
            if (StringUtil.isPhone(realPhone)) {
                showAppointmentDialog();
            } else if (dataEntity != null && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                showAppointmentDialog();
                return;
            } else if (dataEntity != null && dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                //在验证一次既然已经绑定过了，就应该不显示提交重新绑定真实号码的窗口
                showAppointmentDialog();
                return;
            } else {
                showNotRealNumberDialog();
            }
        }
        // A technician call only needs the order reloaded; the flag is cleared first so the reload
        // happens once.
        if (isCallTechniquePhone && dataEntity != null) {
            isCallTechniquePhone = false;
            getOrderById();
        }
    }

    private void getOrderById() {
        // The order is reloaded by ID alone; the two other arguments are passed as null.
        myOrderPresenter.getOrderDetail(dataEntity.getId(), null, null);
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData data) {
        // Replacing dataEntity and rebuilding the list makes the contact dialog reflect any number
        // changed on the server.
        dataEntity = data.getData();
        customServiceControl();
    }

    /**
     * 弹出，虚拟号码未登记
     */
    private void showNotRealNumberDialog() {
        // Closes any open copy before building a new one, so only one prompt exists at a time.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }

        customDialog = new CustomEditDialog(this);
        customDialog.setMessageText("此用户号码非真实号码，若已索取真实号码，请填写提交进行修改");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        // Choosing not obtained closes the prompt and clears the user-call flag.
        customDialog.setLeftButton("未索取", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String content) {
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                showAppointmentDialog();
            }
        });
        customDialog.setRightButton("提交", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String content) {
                if (TextUtils.isEmpty(content)) {
                    MyToast.showContent("请输入用户真实号码");
                } else {
                    // Spaces are removed before the phone check, so a number typed in groups is
                    // still accepted.
                    String target = content.replace(" ", "");
                    if (StringUtil.isPhone(target)) {
                        int workerStatus = 0;
                        if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
                            workerStatus = Integer.valueOf(dataEntity.getWorker_order_status());
                        }
                        // A worker order status of 10 or more blocks the change. When the status
                        // is null, workerStatus stays 0 and the change is allowed.
                        if (workerStatus >= 10) {
                            MyToast.showContent("工单已完工，不允许修改用户号码");
                        } else {
                            // Stops a second change once the order reports "2", which
                            // modifySucceed also sets locally.
                            if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_update_user_phone()) && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                                MyToast.showContent("号码已被修改过，请勿重复修改");
                                return;
                            }
                            if (!ClickUtil.isFastClick()) {
                                return;
                            }
                            myOrderPresenter.modifyUserPhone(dataEntity.getId(), target);
                        }
                    } else {
                        MyToast.showContent("非标准手机号码，请重新输入");
                    }
                }
            }
        });
        customDialog.show();
    }

    @Override
    public void modifySucceed(BaseResult baseResult) {
        // Marked locally as changed, so a later prompt refuses a repeat and onResume stops asking,
        // even before the order is reloaded.
        dataEntity.setIs_update_user_phone("2");
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog = null;
        }
        showAppointmentDialog();
    }

    @Override
    public void modifyFailed(int errorCode, String errorMessage) {
        MyToast.showContent(errorMessage);
    }


    @Override
    public void getFeeTypeDescribeSucceed(FeeTypeDescribeData data) {
        if (data != null && data.getData() != null) {
            // Keeps the earlier value when the response or its data is null.
            describes = data.getData();
        }
    }

    @Override
    public void getFeeTypeDescribeFailed(int errorCode, String errorMessage) {
        MyToast.showContent(errorMessage);
    }

    @Override
    public void getCalculateQuotationSucceed(CalculateEstimatedData data) {
        // Only dismisses the loading dialog; nothing is read from the result.
        dialog.dismiss();
        if (TextUtils.isEmpty(edPrice.getText())) {
        }
    }

    @Override
    public void getCalculateQuotationFailed(int errorCode, String errorMessage) {
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }

    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {
            // num moves forward before the lookup, so imagesList.get(num - 1) is the next entry.
            // Example: three photos plus the add slot (size 4) upload indexes 0, 1 and 2; at num 4
            // the entry is the add slot (status "1"), so submit runs. With eight photos, num 9
            // exceeds the size, so submit runs.
            num++;
            String path = data.getData().getSubmit_path();
            //取=以后的字符串
            try {
                // Only the text after the first "=" is kept; a path without "=" adds nothing.
                if (!TextUtils.isEmpty(path) && path.contains("=")) {
                    String[] split = path.split("=");
                    uploadImages.add(split[1]);
                }
            } catch (Exception e) {
            }
            //上传文件
            if (num <= imagesList.size() && imagesList.get(num - 1).get("status").equalsIgnoreCase("0")) {
                uploadPhotoUtil.uploadImages(imagesList.get(num - 1).get("url"), commonPresenter);
            } else {
                //拼接多个图片
                submit();
            }
        }
    }

    @Override
    public void onUploadFailed(int errorCode, String errorMessage) {
        // The chain stops here. A later submit tap restarts it from the first photo, because
        // onClick resets num and clears uploadImages.
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }

    /**
     * Sends the raw typed price, the remark (empty when blank) and the photo list. images stays
     * null when the grid holds no photo. Example: uploadImages ["a", "b"] becomes "a,b" once the
     * trailing comma is cut.
     */
    public void submit() {
        String remark = TextUtils.isEmpty(edRemark.getText()) ? "" : edRemark.getText().toString();
        String images = null;
        //拼接图片
        if (imagesList.size() > 1) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String item : uploadImages) {
                stringBuffer.append(item);
                stringBuffer.append(",");
            }
            images = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            uploadImages = new ArrayList<>();
        }
        myOrderPresenter.applyOrderPriceAdjust(dataEntity.getId(), edPrice.getText().toString(), remark, images);
    }

    @Override
    public void applyOrderPriceAdjustSucceed(BaseResult baseResult) {
        dialog.dismiss();
        // Posts a refresh event on RxBus before finishing, so screens listening for
        // BusRefreshOrderDetail can reload the order.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        MyToast.showContent("提交成功");
        finish();
    }

    @Override
    public void applyOrderPriceAdjustFailed(int errorCode, String errorMessage) {
        // The screen stays open with its inputs, so the worker can correct them and submit again.
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }

    private void initCost() {
    }

    @Override
    public void getOrderDetailFailed(int errorCode, String errorMessage) {
    }
}
