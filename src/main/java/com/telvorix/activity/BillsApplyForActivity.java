/*
 * Lets a worker apply for an extra fee on a work order. It loads the order's cost types, checks
 * whether the order may apply, loads the chosen type's form config, collects the amount, remark
 * and images, and submits them. Control runs from initView, which requests the type list and an
 * order-wide eligibility check, through itemClickListener, which rechecks eligibility for the
 * picked type and then asks for its config, to onCostTypeConfigSucceed, which builds the remark
 * and voucher-image sections; the submit button validates and calls submit. Images come from the
 * gallery or from a located watermark camera reached with request code 102, and uploadReportFile
 * places each uploaded image either in the tapped voucher slot or in the other-image grid, chosen
 * by isOtherPicture. TYPE, configEntity, costTypeList with DataGroup, and pendingUploadCount are
 * shared across these callbacks, and one loading dialog covers every request.
 */
package com.telvorix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ApplyBillsOtherImageAdapter;
import com.telvorix.entity.BillsApplyCheckData;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CostTypeConfigData;
import com.telvorix.entity.CostTypeData;
import com.telvorix.entity.FileData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.TextWatcherUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.ImageBillsApplyView;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SubmitBillsApplyExampleDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 费用申请
 *
 */

public class BillsApplyForActivity extends BasePresenterActivity implements MyOrderContract.IBillsApplyForView {
    /**
     * Upper limit for the other-image grid; it starts at 8 and is replaced by the config's
     * other_voucher_img_max_num when that parses. Being static, a value set from one config
     * remains for later instances of this screen until a config sets it again.
     */
    private static int MAX_IMAGE_SIZE = 8;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.edt_fee)
    EditText edtFee;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;
    @BindView(R.id.tv_remark_star)
    View tvRemarkStar;
    @BindView(R.id.ll_remark)
    View llRemark;
    @BindView(R.id.ll_upload_images)
    View llUploadImages;
    /**
     * Holds one ImageBillsApplyView per voucher item of the selected cost type; its children are
     * cleared and rebuilt on every config load, and submit reads each child's config id and submit
     * value.
     */
    @BindView(R.id.gl_voucher_image)
    GridLayout glVoucherImage;
    /**
     * Grid of free-form extra images backed by otherImageAdapter; submit only sends its images
     * while it is visible.
     */
    @BindView(R.id.gv_other_image)
    SquareGridView gvOtherImage;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Passed as the order id to every presenter call and to the chat screen.
     */
    private String id = "";//工单id
    private String product_id = "";//商品id
    private String is_not_long_distance = "";
    private String warranty_alliance_company_id;
    private String warranty_alliance_company_name;
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    /**
     * Index i here names the same entry as costTypeList.get(i), so a menu position can be used on
     * both arrays.
     */
    private String[] DataGroup;//费用分类
    /**
     * Stays null until cost types load, so tapping the type row does nothing before then.
     */
    private BottomTextDialog MenuWindow;
    /**
     * Holds the id of the selected cost type; 0 means none is chosen yet, which the submit checks
     * rely on, and the value is sent as a string to applyFor.
     */
    private int TYPE = 0; //费用类型
    private String orderNumber;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private TextWatcherUtil textWatcherUtil = new TextWatcherUtil();
    private String serviceType = "";
    /**
     * One loading dialog shared by the type list, eligibility check, config and upload requests;
     * every success and failure path dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Counts uploads still in flight so the loading dialog stays up until the last one returns;
     * uploadReportFile raises it and finishUpload lowers it.
     */
    private int pendingUploadCount = 0;

    private List<CostTypeData.DataEntity.DataListEntity> costTypeList;
    private LocationClient mLocClient;
    /**
     * Storage and camera permissions asked for before either image picker dialog opens.
     */
    String[] PM_LISTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    //标识是否设置了远程费用，如果设置了远程费用，就正常申请费用即可，无需再选择费用类型
    boolean isRemoteFee;

    /**
     * 水印
     */
    WatermarkView mWatermark;
    /**
     * Set just before a location client starts and cleared by the first location callback, so each
     * "take photo" tap opens the camera at most once even if the client reports more than once.
     */
    private boolean isLocationOnce;

    /**
     * The voucher slot whose tap started the current pick; an upload with no ImageData writes its
     * result here.
     */
    ImageBillsApplyView lastClickImageReportView;
    ApplyBillsOtherImageAdapter otherImageAdapter;
    /**
     * Routes the next picked or captured image: true sends it to the other-image grid, false to
     * lastClickImageReportView.
     */
    boolean isOtherPicture = false;

    /**
     * Config of the selected cost type; null until a config loads, and the fee focus check skips
     * its limit test while it is null.
     */
    CostTypeConfigData.DataEntity configEntity;

    @Override
    protected void initView() {
        // The watermark view is looked up by hand after setContentView, while the @BindView fields
        // are used straight away, so they must already be bound when this runs.
        setContentView(R.layout.activity_bills_applyfor);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("费用申请");
        rlMsgView.setVisibility(View.VISIBLE);
        // The order id is read before the requests below, which all pass it.
        id = getIntent().getStringExtra("Id");
        orderNumber = getIntent().getStringExtra("orderNumber");
        if (!TextUtils.isEmpty(orderNumber)) {
            mWatermark.setWorkOrderNumber(orderNumber);
        }
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        product_id = getIntent().getStringExtra("product_id");
        is_not_long_distance = getIntent().getStringExtra("is_not_long_distance");
        // getExtras() is read directly here, so the intent must carry an extras bundle; a missing
        // serviceType becomes an empty string.
        serviceType = getIntent().getExtras().getString("serviceType", "");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        initEditView();
        // Read before getCostType is sent, because onCostTypeSucceed uses it to pick the first
        // type automatically.
        isRemoteFee = getIntent().getBooleanExtra("isRemoteFee", false);
        initOtherImageAdapter();
        // Shown before the type request; onCostTypeSucceed or onCostTypeFailure dismisses it.
        // myOrderPresenter must already exist here, as onInitPresenters creates it.
        dialog.show();
        myOrderPresenter.getCostType(id);
        // A null type asks for an order-wide eligibility check; non-empty tips disable submit and
        // show the reason, while no data or empty tips enable it.
        myOrderPresenter.checkBillsApply(id, null, new CallBack<BillsApplyCheckData>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(BillsApplyCheckData data) {
                super.success(data);
                if (data == null || null == data.getData() || TextUtils.isEmpty(data.getData().getTips())) {
                    tvHint.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                } else {
                    tvHint.setText("因" + data.getData().getTips() + "，不满足申请费用单条件，如有疑问请点击右上角“在线客服”进行反馈");
                    tvHint.setVisibility(View.VISIBLE);
                    btnSubmit.setEnabled(false);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                MyToast.showContent(message);
            }
        });
    }


    private void initEditView() {
        //避免与 输入框冲突
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(edtFee);
                edtFee.clearFocus();
                return false;
            }
        });
        // Runs when the fee field loses focus and warns if the amount is above
        // max_worker_apply_amount. For example, with max "500" and fee "620" the toast appears,
        // while a max of 0 or less skips the check. It only warns; submitting is not blocked.
        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    Log.d("xxx", "edtFee.setOnFocusChangeListener onFocusChange onFocusChange = " + hasFocus);
                    if (configEntity == null || TextUtils.isEmpty(configEntity.getMax_worker_apply_amount())) {
                        return;
                    }
                    String fee = edtFee.getText().toString();
                    if (!fee.isEmpty()) {
                        //检查是否超过最大申请金额
                        try {
                            // A fee or limit that does not parse as a double throws and is
                            // ignored, so no warning appears.
                            double d = Double.parseDouble(fee);
                            double max = Double.parseDouble(configEntity.getMax_worker_apply_amount());
                            if (max <= 0) {
                                return;
                            }
                            if (d > max) {
                                MyToast.showContent("申请的金额超平台限制，请联系在线客服协商");
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }
            }
        });
    }

    private int getItemWidth() {
        // Splits the screen width, less 6 dp of spacing, into four columns with a right shift by
        // 2. For example, width 1080 px at density 3 gives (1080 − 18) >> 2 = 265 px. Used for
        // both voucher slots and other-image cells.
        return (getWindowManager().getDefaultDisplay().getWidth() - Util.dp2px(this, 6)) >> 2;
    }

    /**
     * 其他图片的Adapter
     */
    private void initOtherImageAdapter() {
        // The adapter is built with the current MAX_IMAGE_SIZE; onCostTypeConfigSucceed later
        // changes its limit through setMaxSize.
        otherImageAdapter = new ApplyBillsOtherImageAdapter(this, MAX_IMAGE_SIZE, getItemWidth());
        otherImageAdapter.setEmptyViewListener(new ApplyBillsOtherImageAdapter.OnClickListener() {
            @Override
            public void onClickDelete(ApplyBillsOtherImageAdapter.ImageData data) {

            }

            @Override
            public void onClick() {
                // Marks that whichever source is chosen next, the image goes to the other-image
                // grid.
                isOtherPicture = true;
                PermissionAlertInfo location = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));

                PermissionUtil.requestPermission(BillsApplyForActivity.this, location, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // The example dialog gets no voucher item and fixed title texts, since
                        // other images belong to no config entry.
                        SubmitBillsApplyExampleDialog dialog = new SubmitBillsApplyExampleDialog(BillsApplyForActivity.this, null, "其他", "其他需要补充说明的照片");
                        dialog.setLeftButton("上传图片", (dialogInterface, i) -> {
                            choosePhoto();
                        });
                        dialog.setRightButton("拍摄照片", (dialogInterface, i) -> {
                            // Taking a photo needs the location first, because the watermark
                            // camera is opened with coordinates and an address.
                            PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain));

                            PermissionUtil.requestPermission(BillsApplyForActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onSucceed() {
                                    isLocationOnce = true;
                                    // A running client is stopped before a new one replaces it, so
                                    // an older request cannot also open the camera.
                                    if (mLocClient != null && mLocClient.isStarted()) {
                                        mLocClient.stop();
                                    }
                                    try {
                                        mLocClient = new LocationClient(getApplicationContext());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //设置定位参数
                                    LocationClientOption option = new LocationClientOption();
                                    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                                    //设置是否需要地址信息
                                    option.setIsNeedAddress(true);
                                    //可选，设置是否使用最新版rgc
                                    option.setNeedNewVersionRgc(true);

                                    option.setOpenGps(true);
                                    //可选，设置定位结果的坐标系类型
                                    option.setCoorType("bd09ll");
                                    //只定位一次
                                    option.setOnceLocation(true);
                                    // The constructor can throw and leave mLocClient unchanged, so
                                    // this null check only guards the first use; a failed
                                    // constructor after an earlier success leaves the old client
                                    // in place.
                                    if (mLocClient != null) {
                                        mLocClient.setLocOption(option);
                                        //注册定位监听器
                                        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                            @Override
                                            public void onReceiveLocation(BDLocation location) {
                                                // Only the first callback after a start goes on; the
                                                // flag is cleared at once so later reports from the
                                                // same client are ignored.
                                                if (!isLocationOnce) {
                                                    return;
                                                }
                                                isLocationOnce = false;
                                                if (null == location) {
                                                    Log.d("百度定位onReceiveLocation", "location is null");
                                                    MyToast.showContent("无法获取您当前的位置信息");
                                                    return;
                                                }

                                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                                String longitude;
                                                String latitude;

                                                longitude = location.getLongitude() + "";
                                                latitude = location.getLatitude() + "";
                                                // A result of type 62 is sent to the camera with
                                                // both coordinates as "0", while the address string
                                                // is still passed.
                                                if (location.getLocType() == 62) {
                                                    longitude = "0";
                                                    latitude = "0";
                                                }
                                                String baiduAddrStr = location.getAddrStr();
                                                Log.d("百度定位onReceiveLocation", "location is success");
                                                Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                // Opens the watermark camera for result with request
                                                // code 102; onActivityResult handles that code and
                                                // reads its file_path extra.
                                                ARouter.getInstance().build("/app/WaterCameraActivity")
                                                        .withString("lon_img", longitude)
                                                        .withString("lat_img", latitude)
                                                        .withString("is_submit", "1")
                                                        .withString("addrstr", baiduAddrStr).navigation(BillsApplyForActivity.this, 102);
                                            }

                                            @Override
                                            public void onConnectHotSpotMessage(String s, int i) {
                                                super.onConnectHotSpotMessage(s, i);
                                                Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                                            }

                                            @Override
                                            public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                super.onLocDiagnosticMessage(i, i1, s);
                                                Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                                            }
                                        });
                                        mLocClient.start();
                                    }
                                    Log.d("百度定位开始", System.currentTimeMillis() + "");
                                }

                                // A denied location permission ends the flow with no message.
                                @Override
                                public void onFailed(boolean b) {

                                }
                            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

                        });
                        dialog.show();
                    }

                    @Override
                    public void onFailed(boolean b) {

                    }
                }, PM_LISTS);
            }
        });
        // The grid shows the adapter's cells; tapping its empty cell runs the listener set above.
        gvOtherImage.setAdapter(otherImageAdapter);
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    /**
     * One handler for the type row, the chat entry and the submit button, told apart by view id.
     */
    @OnClick({R.id.ly_type, R.id.rl_msg_view, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_type:
                //远程不能再选费用类型
                if (isRemoteFee) {
                    return;
                }
                if (MenuWindow != null) {
                    MenuWindow.showAtLocation((View) findViewById(R.id.ly_bills_applyfor_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.btn_submit:
                // Goes on only when ClickUtil.isFastClick() returns true, so a repeated tap in
                // quick succession does not submit twice.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                String fee = edtFee.getText().toString();
                String remark = edtRemark.getText().toString();
                //这里进行验证申请金额和费用类型是否符合规范
                if (TYPE == 1 && serviceType.equals("109")) {
                    MyToast.showContent("用户送修单不允许申请远程上门补贴");
                } else if (TYPE == 0 && TextUtils.isEmpty(fee)) {
                    MyToast.showContent("请填写完整的费用申请信息");
                } else if (TYPE == 0) {
                    MyToast.showContent("请选择费用类型");
                } else if (TextUtils.isEmpty(fee)) {
                    MyToast.showContent("请输入金额");
                }
                //检查fee是否为0,如果为0直接提示：申请金额填写有误，必须大于0，请重新输入
                else if (fee.equalsIgnoreCase("0")) {
                    MyToast.showContent("申请金额填写有误，必须大于0，请重新输入");
                } else if (TYPE == 5 && TextUtils.isEmpty(remark)) {
                    MyToast.showContent("当前费用类型为其他，请输入备注信息");
                } else {
                    // A remark is only required when the config made the remark row visible and
                    // marked it required with the star.
                    if (llRemark.getVisibility() == View.VISIBLE && tvRemarkStar.getVisibility() == View.VISIBLE && TextUtils.isEmpty(remark)) {
                        MyToast.showContent("请输入备注信息");
                        return;
                    }
                    //检查Images是否填完
                    if (glVoucherImage != null && glVoucherImage.getVisibility() == View.VISIBLE && glVoucherImage.getChildCount() > 0) {
                        int count = glVoucherImage.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View child = glVoucherImage.getChildAt(i);
                            if (child instanceof ImageBillsApplyView) {
                                ImageBillsApplyView view = (ImageBillsApplyView) child;
                                if (view.getIsRequire()) {
                                    if (TextUtils.isEmpty(view.getSubmitValue())) {
                                        MyToast.showContent("请上传" + view.getTitle());
                                        return;
                                    }
                                }
                            }

                        }
                    }
                    // Dismissed by onApplyForSucceed or onApplyForFailed.
                    dialog.show();
                    submit();
                }
                break;
            case R.id.rl_msg_view://跳转到聊天界面
                // Opens chat with the order id, number and warranty company, all read from the
                // intent in initView.
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", id)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                        .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onApplyForSucceed() {
        // Three shared-preference flags and a bus event tell other screens to refresh the order
        // before this one closes.
        dialog.dismiss();
        MyToast.showContent("提交成功");
        SharedPreferencesUtil.putBoolean("Is_Update", true);
        SharedPreferencesUtil.putBoolean("Is_Finish", true);
        SharedPreferencesUtil.putBoolean("Is_FinishList", true);
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        finish();
    }

    @Override
    public void onApplyForFailed(int code, String message) {
        dialog.dismiss();
        //-3000002 弹窗提示不能申请，-3000004 提示厂家不允许申请远程费用
        if (code == -3000002) {
            // This local CustomDialog hides the loading dialog field inside this block, so the
            // button lambdas close the prompt, not the loader.
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setMessageHtml(message);
            dialog.setTitle("温馨提示");
            // Cancelling closes the prompt and the activity; the other button opens chat and
            // leaves this screen open.
            dialog.setLeftButton("取消申请", (di, which) -> {
                dialog.dismiss();
                finish();
            });

            dialog.setRightButton("联系客服", (di, which) -> {
                dialog.dismiss();
                //去聊天页面
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", id)
                        .withString("order_number", orderNumber)
                        .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                        .withString("warranty_alliance_company_name", warranty_alliance_company_name)
                        .navigation();
            });
            dialog.show();
            return;
        }
        // Code -3000002 returns after the dialog above, so the same message is not shown again
        // as a toast.
        if (code == -3000004) {
            MyToast.showContent("该工单厂家不允许申请远程费用~");
        } else {
            MyToast.showContent(message);
        }
    }

    @Override
    public void onCostTypeSucceed(CostTypeData success) {
        // Dismisses the loader started in initView; an empty or missing list leaves MenuWindow
        // null and the type row inert.
        dialog.dismiss();
        if (success != null && success.getData().getData_list() != null && success.getData().getData_list().size() > 0) {
            costTypeList = success.getData().getData_list();
            // Fills the menu labels in list order, so a menu position matches the same
            // costTypeList index.
            DataGroup = new String[costTypeList.size()];
            for (int i = 0; i < costTypeList.size(); i++) {
                DataGroup[i] = costTypeList.get(i).getName();
            }
            MenuWindow = new BottomTextDialog(BillsApplyForActivity.this, itemClickListener, DataGroup);
        }
        // For a remote fee the first type is picked through the menu listener at position 0. This
        // needs a non-empty list, which also means MenuWindow was built and can be dismissed
        // there.
        if (isRemoteFee && costTypeList != null && !costTypeList.isEmpty()) {
            itemClickListener.onItemClick(null, null, 0, 0);
        }
    }

    @Override
    public void onCostTypeFailure(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onCostTypeConfigSucceed(int position, CostTypeConfigData data) {
        dialog.dismiss();
        if (data != null && data.getData() != null) {

            // Stored before the form is rebuilt; the fee focus check reads its
            // max_worker_apply_amount.
            configEntity = data.getData();
            CostTypeData.DataEntity.DataListEntity plan = costTypeList.get(position);
            tvType.setText(DataGroup[position]);
            tvType.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
            tvRemark.setText(TextUtils.isEmpty(costTypeList.get(position).getDescribe()) ? "" : costTypeList.get(position).getDescribe());
            if (costTypeList != null) {
                TYPE = plan.getId();
            }
            CostTypeConfigData.RemarkConfig remark = configEntity.getRemark();
            if (remark != null) {
                // is_show and is_required use "1" for yes; any other value hides the row or drops
                // the required star.
                if (remark.getIs_show().equalsIgnoreCase("1")) {
                    llRemark.setVisibility(View.VISIBLE);
                    if (remark.getIs_required().equalsIgnoreCase("1")) {
                        tvRemarkStar.setVisibility(View.VISIBLE);
                        edtRemark.setHint("输入备注信息");
                    } else {
                        tvRemarkStar.setVisibility(View.GONE);
                        edtRemark.setHint("输入备注信息");
                    }

                } else {
                    llRemark.setVisibility(View.GONE);
                }
            }
            CostTypeConfigData.VoucherImgConfig voucher_img = configEntity.getVoucher_img();
            //清理之前的图片
            if (glVoucherImage != null && glVoucherImage.getVisibility() == View.VISIBLE && glVoucherImage.getChildCount() > 0) {
                glVoucherImage.removeAllViews();
                glVoucherImage.setVisibility(View.GONE);
            }
            if (gvOtherImage.getVisibility() == View.VISIBLE && otherImageAdapter.getDataSource().size() > 0) {
                otherImageAdapter.clear();
                gvOtherImage.setVisibility(View.GONE);
            }
            if (voucher_img != null) {
                if (voucher_img.getIs_show().equalsIgnoreCase("1")) {
                    llUploadImages.setVisibility(View.VISIBLE);
                    // A parsable max count updates both the static limit and the adapter and shows
                    // the grid; one that does not parse hides the grid, and an empty value leaves
                    // the grid as it was.
                    if (!TextUtils.isEmpty(voucher_img.getOther_voucher_img_max_num())) {
                        try {
                            MAX_IMAGE_SIZE = Integer.parseInt(voucher_img.getOther_voucher_img_max_num());
                            otherImageAdapter.setMaxSize(MAX_IMAGE_SIZE);
                            gvOtherImage.setVisibility(View.VISIBLE);
                        } catch (Exception exception) {
                            gvOtherImage.setVisibility(View.GONE);
                        }
                    }
                    //判断是否全局必填
                    String is_required = voucher_img.getIs_required();
                    if (voucher_img.getVoucher_list() != null && voucher_img.getVoucher_list().size() > 0) {
                        for (int i = 0; i < voucher_img.getVoucher_list().size(); i++) {
                            CostTypeConfigData.VoucherItem vData = voucher_img.getVoucher_list().get(i);
                            vData.setIs_require(is_required);
                            addViewInImageVoucher(vData);
                        }
                    }
                } else {
                    llUploadImages.setVisibility(View.GONE);
                }
            }
        } else {
            MyToast.showContent("获取费用配置失败");
        }
    }

    /**
     * 添加凭证图片控件
     */
    @SuppressLint("LogNotTimber")
    private void addViewInImageVoucher(final CostTypeConfigData.VoucherItem item) {
        // A null item adds no slot.
        if (item == null) {
            return;
        }
        glVoucherImage.setVisibility(View.VISIBLE);
        ImageBillsApplyView view = new ImageBillsApplyView(this);

        // The config id is what submit sends with each voucher url.
        view.setConfigId(item.getId());
        view.setTitle(item.getName());
        view.setIsRequire(item.getIs_require());
        view.setItemWidth(getItemWidth());
        view.setListener(new ImageBillsApplyView.OnClickListener() {

            @Override
            public void onClickDelete(ImageBillsApplyView view) {
            }

            @Override
            public void onClick(ImageBillsApplyView view1) {
                // The tapped slot is remembered so the upload result, from gallery or camera,
                // fills this slot.
                lastClickImageReportView = view1;
                isOtherPicture = false;
                // Same pick-or-shoot flow as the other-image cell, but asked with the storage
                // texts and with this item in the example dialog.
                PermissionAlertInfo location = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));

                PermissionUtil.requestPermission(BillsApplyForActivity.this, location, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // The dialog gets the voucher item so it can show that item's example,
                        // with its description and name as texts.
                        SubmitBillsApplyExampleDialog dialog = new SubmitBillsApplyExampleDialog(BillsApplyForActivity.this, item, item.getDescription(), item.getName());
                        dialog.setLeftButton("上传图片", (dialogInterface, i) -> {
                            choosePhoto();
                        });
                        dialog.setRightButton("拍摄照片", (dialogInterface, i) -> {
                            PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain));

                            PermissionUtil.requestPermission(BillsApplyForActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onSucceed() {
                                    // As in the other-image flow: stop any running client, start a
                                    // new single-shot one, and open the camera on the first
                                    // location only.
                                    isLocationOnce = true;
                                    if (mLocClient != null && mLocClient.isStarted()) {
                                        mLocClient.stop();
                                    }
                                    try {
                                        mLocClient = new LocationClient(getApplicationContext());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //设置定位参数
                                    LocationClientOption option = new LocationClientOption();
                                    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                                    //设置是否需要地址信息
                                    option.setIsNeedAddress(true);
                                    //可选，设置是否使用最新版rgc
                                    option.setNeedNewVersionRgc(true);

                                    option.setOpenGps(true);
                                    //可选，设置定位结果的坐标系类型
                                    option.setCoorType("bd09ll");
                                    //只定位一次
                                    option.setOnceLocation(true);
                                    if (mLocClient != null) {
                                        mLocClient.setLocOption(option);
                                        //注册定位监听器
                                        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                            @Override
                                            public void onReceiveLocation(BDLocation location) {
                                                if (!isLocationOnce) {
                                                    return;
                                                }
                                                isLocationOnce = false;
                                                if (null == location) {
                                                    Log.d("百度定位onReceiveLocation", "location is null");
                                                    MyToast.showContent("无法获取您当前的位置信息");
                                                    return;
                                                }

                                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                                String longitude;
                                                String latitude;

                                                longitude = location.getLongitude() + "";
                                                latitude = location.getLatitude() + "";
                                                // As above, type 62 sends "0" coordinates.
                                                if (location.getLocType() == 62) {
                                                    longitude = "0";
                                                    latitude = "0";
                                                }
                                                String baiduAddrStr = location.getAddrStr();
                                                Log.d("百度定位onReceiveLocation", "location is success");
                                                Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                ARouter.getInstance().build("/app/WaterCameraActivity")
                                                        .withString("lon_img", longitude)
                                                        .withString("lat_img", latitude)
                                                        .withString("is_submit", "1")
                                                        .withString("addrstr", baiduAddrStr).navigation(BillsApplyForActivity.this, 102);
                                            }

                                            @Override
                                            public void onConnectHotSpotMessage(String s, int i) {
                                                super.onConnectHotSpotMessage(s, i);
                                                Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                                            }

                                            @Override
                                            public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                super.onLocDiagnosticMessage(i, i1, s);
                                                Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                                            }
                                        });
                                        mLocClient.start();
                                    }
                                    Log.d("百度定位开始", System.currentTimeMillis() + "");
                                }

                                @Override
                                public void onFailed(boolean b) {

                                }
                            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

                        });
                        dialog.show();
                    }

                    @Override
                    public void onFailed(boolean b) {

                    }
                }, PM_LISTS);
            }
        });
        // Slots are appended in config order, and submit reads them back in that order.
        glVoucherImage.addView(view);
    }

    @Override
    public void onCostTypeConfigFailure(int code, String message) {
        // The form keeps its previous type and sections when the new config fails.
        dialog.dismiss();
        MyToast.showContent(message);
    }

    public void submit() {
        // Fee and remark are sent as typed; validation in onClick has already run.
        String fee = edtFee.getText().toString();
        String remark = edtRemark.getText().toString();
        String imgJson = "";
        String imageListJson = "";
        //其他图片
        if (gvOtherImage.getVisibility() == View.VISIBLE && otherImageAdapter.getDataSource() != null && otherImageAdapter.getDataSource().size() > 0) {
            List<ApplyBillsOtherImageAdapter.ImageData> voucher_img = otherImageAdapter.getDataSource();
            List<HashMap<String, String>> urlList = new ArrayList<>();
            for (ApplyBillsOtherImageAdapter.ImageData report : voucher_img) {
                HashMap<String, String> map = new HashMap<>();
                map.put("url", report.getSubmitValue());
                urlList.add(map);
            }
            if (urlList.size() > 0) {
                imgJson = new Gson().toJson(urlList);
            }
        }
        //将凭证图片转化为json
        if (glVoucherImage.getVisibility() == View.VISIBLE && glVoucherImage.getChildCount() > 0) {
            List<HashMap<String, String>> urlList = new ArrayList<>();
            for (int i = 0; i < glVoucherImage.getChildCount(); i++) {
                View view = glVoucherImage.getChildAt(i);
                if (view instanceof ImageBillsApplyView) {
                    ImageBillsApplyView imageReportView = (ImageBillsApplyView) view;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", imageReportView.getConfigId());
                    map.put("url", imageReportView.getSubmitValue());
                    urlList.add(map);
                }
            }
            if (urlList.size() > 0) {
                imageListJson = new Gson().toJson(urlList);
            }
        }
        // TYPE goes as text, for example 3 becomes "3"; the result arrives in onApplyForSucceed or
        // onApplyForFailed.
        myOrderPresenter.applyFor(id, product_id, "" + TYPE, fee, imgJson, remark, imageListJson);
    }

    /**
     * Picking a type checks eligibility for that type first; only when there are no tips is the
     * type's config requested, and the menu position travels with it to onCostTypeConfigSucceed.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes costTypeList; the remote-fee path calls this with 0 and null views.
            final CostTypeData.DataEntity.DataListEntity plan = costTypeList.get(position);
            dialog.show();
            // The order id is named through the outer class because the listener's own id
            // parameter hides the field.
            myOrderPresenter.checkBillsApply(BillsApplyForActivity.this.id, plan.getId() + "", new CallBack<BillsApplyCheckData>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void success(BillsApplyCheckData success) {
                    super.success(success);
                    // Tips mean the type is not allowed: submit is disabled, the reason shown, and
                    // no config is loaded, so the form keeps the earlier type's sections.
                    if (success != null && success.getData() != null && !TextUtils.isEmpty(success.getData().getTips())) {
                        tvHint.setVisibility(View.VISIBLE);
                        tvHint.setText("因" + success.getData().getTips() + "，不满足申请费用单条件，如有疑问请点击右上角“在线客服”进行反馈");
                        btnSubmit.setEnabled(false);
                        dialog.dismiss();
                        return;

                    }
                    tvHint.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    // The loader stays up here; onCostTypeConfigSucceed or onCostTypeConfigFailure
                    // dismisses it.
                    myOrderPresenter.getCostTypeConfig(BillsApplyForActivity.this.id, product_id, "" + plan.getId(), position);

                }

                @Override
                public void failure(int code, String message) {
                    super.failure(code, message);
                    dialog.dismiss();
                    MyToast.showContent(message);
                }
            });
            // Closes the menu at once while the check is still running.
            MenuWindow.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the voucher slots, whose listeners refer back to this activity.
        if (glVoucherImage != null) {
            glVoucherImage.removeAllViews();
        }
        // Stopping the client keeps a late location from opening the camera after the screen is
        // gone.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    /**
     * 打开本地相册
     */
    private void choosePhoto() {
        // A voucher slot takes exactly one image in single mode; the other-image grid takes
        // several.
        if (!isOtherPicture) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(3)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(new ImageFileCompressEngine())
                    .isDirectReturnSingle(true)
                    .isEmptyResultReturn(false)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            String TAG = getClass().getName();
                            for (LocalMedia media : result) {
                                Log.i(TAG, "是否压缩:" + media.isCompressed());
                                Log.i(TAG, "压缩:" + media.getCompressPath());
                                Log.i(TAG, "初始路径:" + media.getPath());
                                Log.i(TAG, "绝对路径:" + media.getRealPath());
                                Log.i(TAG, "是否裁剪:" + media.isCut());
                                Log.i(TAG, "裁剪:" + media.getCutPath());
                                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                                Log.i(TAG, "Size: " + media.getSize());
                                try {
                                    // If copying the Exif throws, the image is still uploaded.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // No ImageData is given, so the result goes to
                                // lastClickImageReportView.
                                uploadReportFile(null, media.getCompressPath());

                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.i(getClass().getName(), "PictureSelector Cancel");
                        }
                    });
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(MAX_IMAGE_SIZE - otherImageAdapter.getDataSource().size())
                    .setMinSelectNum(1)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setImageSpanCount(3)
                    .isDirectReturnSingle(true)
                    .isEmptyResultReturn(false)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                Log.i(TAG, "是否压缩:" + media.isCompressed());
                                Log.i(TAG, "压缩:" + media.getCompressPath());
                                Log.i(TAG, "初始路径:" + media.getPath());
                                Log.i(TAG, "绝对路径:" + media.getRealPath());
                                Log.i(TAG, "是否裁剪:" + media.isCut());
                                Log.i(TAG, "裁剪:" + media.getCutPath());
                                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                                Log.i(TAG, "Size: " + media.getSize());
                                try {
                                    // As above, the image is still uploaded when copying fails.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Each picked image gets its own ImageData and upload; the adapter
                                // receives it only after its upload succeeds.
                                ApplyBillsOtherImageAdapter.ImageData data = new ApplyBillsOtherImageAdapter.ImageData();
                                data.setFileUrl(media.getCompressPath());
                                uploadReportFile(data, null);
                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.i(getClass().getName(), "PictureSelector Cancel");
                        }
                    });
        }
    }

    /**
     * Uploads one image. With an item, its file url is used and the result joins the other-image
     * grid. Without one, path is used and the result fills the last tapped voucher slot. The
     * loading dialog covers the upload until the last running upload finishes.
     */
    private void uploadReportFile(final ApplyBillsOtherImageAdapter.ImageData item, String path) {
        // Uses the ImageData's file url when one is given, otherwise path; the caller passes
        // exactly one of them.
        String imageurl;
        if (item != null) {
            imageurl = item.getFileUrl();
        } else {
            imageurl = path;
        }
        // Counted before sending so that, with three picks, the loader stays up until the third
        // callback.
        pendingUploadCount++;
        dialog.show();
        File file = new File(imageurl);
        commonPresenter.uploadFile(file, new CallBack<FileData>() {
            @Override
            public void success(FileData success) {
                super.success(success);
                // The count drops before the result is applied, on success and failure alike, so
                // the loader closes even when the data is empty.
                finishUpload();
                if (success != null && success.getData() != null) {
                    FileData.DataEntity data = success.getData();
                    // A null item means a voucher slot upload, which needs
                    // lastClickImageReportView set by an earlier slot tap.
                    if (item == null) {
                        lastClickImageReportView.setSubmitValue(data.getSubmit_path());
                        lastClickImageReportView.setImageUrl(BillsApplyForActivity.this, data.getImage_url());
                        //设置图片属性,设置图片URL
                    } else {
                        item.setSubmitValue(data.getSubmit_path());
                        item.setImageUrl(data.getImage_url());
                        // The image joins the grid only after upload, so a failed upload leaves no
                        // cell behind.
                        otherImageAdapter.addData(item);
                    }
                } else {
                    MyToast.showContent("上传失败，数据返回空");
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // On failure the image is dropped and nothing is added to the form.
                MyToast.showToastLong(BillsApplyForActivity.this, "网络异常，请检查网络后重新选择图片，或使用相机先拍摄，在网络正常时，再选择添加图片");
                finishUpload();
            }
        });
    }

    private void finishUpload() {
        // Clamped at zero so the count cannot go negative, and the loader closes when no upload is
        // left.
        pendingUploadCount--;
        if (pendingUploadCount <= 0) {
            pendingUploadCount = 0;
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored without a message.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case 102:
                    try {
                        // The watermark camera returns the image path in the file_path extra; a
                        // missing extra ends the handling with a toast.
                        String bitmapPath = data.getStringExtra("file_path");
                        Log.d(TAG, "bitmapPath: " + bitmapPath);
                        if (bitmapPath == null) {
                            MyToast.showContent("图片获取失败");
                            return;
                        }
//                        返回的path可能是本地的path，也可能是uri类型的path！！需要转换！
                        String compassBitmapPath = CameraUtil.getFileBitmap(this, bitmapPath, 1024);
                        path = compassBitmapPath;
                        //保存原图的EXIF信息到压缩后的图片
                        ExifInterfaceUtil.saveExif(bitmapPath, compassBitmapPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If compression had already given a path and only the Exif copy threw,
                        // the upload still goes ahead; with no path the handling stops with a
                        // toast.
                        if (TextUtils.isEmpty(path)) {
                            MyToast.showContent("图片获取失败");
                            return;
                        }
                    }
                    break;
                default:
                    // Any request code other than 102 is logged and nothing is uploaded.
                    Log.d(TAG, "没有正确处理onActivityResult的requestCode");
                    return;
            }
            // isOtherPicture, set by the last tap, decides whether the photo fills the remembered
            // voucher slot or is added to the other-image grid.
            if (!isOtherPicture) {
                uploadReportFile(null, path);
            } else {
                ApplyBillsOtherImageAdapter.ImageData imageData = new ApplyBillsOtherImageAdapter.ImageData();
                imageData.setFileUrl(path);
                uploadReportFile(imageData, null);
            }
        }
    }
}
