/*
 * Lets a worker send the returned accessories of one order back, either by a courier pick-up the
 * platform books or by shipping them and entering the tracking details. initView reads the order
 * and accessory ids from the intent, sets up both lists, the photo grid and
 * PartsOrderVoucherHelper, then starts a chain of calls: the voucher templates load first, and
 * their success callback requests the accessory info. upDataAccessoryInfo fills the page from that
 * info and picks the payment and return method, which are kept in PAYMENTSTATUS and SELECT_METHOD.
 * The submit button checks the form and posts a field map through MyOrderPresenter. For self-send,
 * chosen waybill photos are uploaded one after another before the map is sent. onActivityResult
 * hands results from the address editor, scanner, express picker and camera screens to the right
 * field, adapter or helper.
 */
package com.telvorix.activity;

import android.Manifest;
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
import android.widget.GridLayout;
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
import com.telvorix.adapter.AccessoryPartsCardAdapter;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.AccessoryInfoData;
import com.telvorix.entity.AccessoryReturnVoucherData;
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
import com.telvorix.utils.PartsOrderVoucherHelper;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.utils.WheelViewPickUpTime;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.widget.AddressJdCheckDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomPromptDialog;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件回寄(新)
 */
public class PartsReturnNewActivity extends BasePresenterActivity implements MyOrderContract.IGetAccessoryInfoView, MyOrderContract.IGetjdRangeCheckView, MyOrderContract.IAccessoriesListReturnView, UploadPhotoUtil.UploadFailCallBack, CommonContract.IUploadFileView, CommonContract.IExpressCompaniesView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetPickUpTimeView, MyOrderContract.IGetAccessoryReturnVoucherView {
    /**
     * Request codes that onActivityResult routes to accessoryPartsCardAdapter: 177 carries a
     * scanned bar code, while 178 and 179 carry a camera photo, with 179 uploaded as an "other"
     * image.
     */
    public static final int BAR_CODE_REQUEST_CODE_ADAPTER = 177;
    public static final int IMAGE_CAMERA_REQUEST_CODE_ADAPTER = 178;
    public static final int IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER = 179;
    /**
     * Created in onInitPresenters. It carries every order call on this screen: configs, pick-up
     * times, voucher templates, accessory info, the range check and the final return request.
     */
    private MyOrderPresenter myOrderPresenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_text_left)
    TextView tvTextLeft;
    @BindView(R.id.img_logol_left)
    ImageView ivLogolLeft;
    @BindView(R.id.ly_left)
    LinearLayout lyLeft;
    @BindView(R.id.tv_text_right)
    TextView tvTextRight;
    @BindView(R.id.img_logol_right)
    ImageView ivLogolRight;
    @BindView(R.id.ly_right)
    LinearLayout lyRight;
    @BindView(R.id.ly_cost)
    LinearLayout lyCost;
    /**
     * The warranty company id and name, order id and order number come only from the intent and
     * are passed on to the chat screen when a return fails with code -6001.
     */
    private String warranty_alliance_company_name;
    private String warranty_alliance_company_id;
    private String orderId;
    private String order_number;
    /**
     * Filled by getCommonConfigsSucceed. The help-centre link does nothing while it is null or
     * empty.
     */
    private String chmInfoUrl;
    /**
     * Taken from the intent. If it is still empty when submit is pressed, it is replaced by the
     * first selected accessory id, and it is the id passed to accessoriesListReturn.
     */
    private String accessoryId;
    private String accessoryNumber;
    /**
     * Holds RETURN_METHOD_PICKUP (1) or RETURN_METHOD_SEND (2). It starts at 0, and while it is 0
     * neither branch of the submit handler runs. upDataAccessoryInfo, the method tiles, the
     * range-check failure and the address-editor result are what set it.
     */
    private int SELECT_METHOD;
    /**
     * The area sent as sender_area_id. It is the street id unless the street id is "0" (or empty,
     * in onActivityResult), in which case the district id is used.
     */
    private String senderAreaId;
    @BindView(R.id.edt_cost)
    EditText edtCost;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.tv_factory_phone)
    TextView tvFactoryPhone;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_made_tips)
    TextView tvMadeTips;
    @BindView(R.id.tv_factory_address)
    TextView tvFactoryAddress;

    @BindView(R.id.ly_send)
    RelativeLayout lySend;
    @BindView(R.id.tv_text_send)
    TextView tvTextSend;
    @BindView(R.id.img_logol_send)
    ImageView ivLogolSend;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    @BindView(R.id.ly_pickup)
    RelativeLayout lyPickup;
    @BindView(R.id.tv_text_pickup)
    TextView tvTextPickup;
    @BindView(R.id.img_logol_pickup)
    ImageView ivLogolPickup;

    @BindView(R.id.tv_weight_num)
    TextView tvWeightNum;

    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.tv_worker_phone)
    TextView tvWorkerPhone;
    @BindView(R.id.tv_worker_address)
    TextView tvWorkerAddress;

    @BindView(R.id.ly_photo)
    LinearLayout lyPhoto;
    /**
     * Looked up with the key "p02" from the info response's fun_check data. Its sub_order_no_rule
     * decides which dialog onReturnFailed shows for code -6001.
     */
    private OrderFunCheckBean funCheckAccessoryBean;
    /**
     * 允许选择图片最大数
     */
    private final int MaxSelect = 1;
    /**
     * Column count passed to setGridViewHeightBasedOnChildren whenever the photo grid changes, so
     * its height is recomputed for a single column.
     */
    private final int numColumns = 1;

    @BindView(R.id.tv_worker_tips)
    TextView tvWorkerTips;
    @BindView(R.id.ll_worker_contact)
    LinearLayout llWorkerContact;
    @BindView(R.id.tv_pick_up_time)
    TextView tvPickUpTime;
    @BindView(R.id.ll_pick_up_time)
    LinearLayout llPickUpTime;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_send_tips)
    TextView tvSendTips;

    @BindView(R.id.rv_accessory_list)
    RecyclerView rvAccessoryList;
    @BindView(R.id.rv_voucher_accessory_container)
    RecyclerView rvVoucherAccessoryContainer;
    @BindView(R.id.ll_voucher_order_container)
    LinearLayout llVoucherOrderContainer;  // 外层容器
    @BindView(R.id.ll_order_parts_text)
    LinearLayout ll_order_parts_text;
    @BindView(R.id.ll_order_parts_bar_code)
    LinearLayout ll_order_parts_bar_code;
    @BindView(R.id.ll_order_parts_times)
    LinearLayout ll_order_parts_times;
    @BindView(R.id.ll_order_parts_image)
    LinearLayout ll_order_parts_image;
    @BindView(R.id.gl_order_parts_image)
    GridLayout gl_order_parts_image;
    @BindView(R.id.gv_order_parts_image)
    SquareGridView gv_order_parts_image;
    @BindView(R.id.ll_order_parts_video)
    LinearLayout ll_order_parts_video;
    @BindView(R.id.gl_order_parts_video)
    GridLayout gl_order_parts_video;
    @BindView(R.id.gv_order_parts_video)
    SquareGridView gv_order_parts_video;
    @BindView(R.id.gv_photo)
    SquareGridView gvPhoto;
    @BindView(R.id.ll_factory_contact)
    LinearLayout llFactoryContact;
    @BindView(R.id.ly_factory_remark)
    LinearLayout lyFactoryRemark;
    @BindView(R.id.tv_accessory_request)
    TextView tvAccessoryRequest;
    @BindView(R.id.tv_factory_remark)
    TextView tvFactoryRemark;
    private AccessoryListAdapter adapter;
    /**
     * The whole info response. goEditReturnAddress and checkJdAddress read the customer-service
     * phone from it, and the copy button reads copy_content from it.
     */
    private AccessoryInfoData.DataBean dataData;
    private AccessoryInfoData.DataBean.AccessoryInfoBean accessoryInfoData;
    /**
     * The accessory list from the info response, also handed to the list adapter.
     * setAccessoryListVoucher reads the accessory_select flags from these items to decide which
     * accessory cards to show.
     */
    private List<AccessoryInfoData.DataBean.AccessoryListBean> accessoryListDatas;

    /**
     * Also the request code the success screen is opened with in onReturnSucceed. Whatever that
     * screen returns, this activity then sets RESULT_OK and finishes.
     */
    private static final int REQUEST_PARTS = 101;
    /**
     * Shared image-picker instance. choosePhoto uses it for the multi-pick dialog, and the photo
     * callbacks use it to update its chosen count and selection limit.
     */
    private static AndroidImagePicker mInstance;
    /**
     * Request code for the scanner screen opened by sweepQrCode; its bar code becomes the tracking
     * number.
     */
    private final int REQUEST_CODE = 161;
    /**
     * Request code for SelectExpressActivity; its result supplies the courier name and
     * express_code.
     */
    private final int GET_EXPRESS_CODE = 162;
    /**
     * Set together by the pick-up time picker and sent as pick_up_time and pick_up_date on a
     * pick-up order.
     */
    private String hourStr;
    private String dayStr;
    private CommonPresenter commonPresenter;
    /**
     * Sender address for pick-up. It is seeded from the first worker contact, replaced by the
     * object returned from the address editor, passed back to that editor as address_select, and
     * its detail address is sent as sender_address.
     */
    public AddressEditBean addressBean = new AddressEditBean();
    /**
     * Stays null until getPickUpTimeSucceed runs. Until then, tapping the time row only shows an
     * error toast.
     */
    private List<PickUpTimeData.DataData> pickUpTimeList;
    private WheelViewPickUpTime wheelViewPickUpTime;

    /**
     * Waybill photo entries shared with UploadPhotoUtil and the grid adapter. "url" is a local
     * path or link, "status" is "0" for a picked photo and "1" for the empty add slot, and
     * "submit_url" is added once the upload succeeds.
     */
    private List<Map<String, String>> photoList = new ArrayList<>();
    /**
     * Per-accessory voucher items from the voucher response. While it is null,
     * setAccessoryListVoucher returns without filling the card list.
     */
    List<AccessoryReturnVoucherData.AccessoryReturnVoucherItem> accessories;
    /**
     * The two order-level voucher templates. setAccessoryOrderVoucher hands one of them to the
     * helper according to SELECT_METHOD. Each stays null if its wrapper is missing from the
     * response.
     */
    AccessoryReturnVoucherData.AccessoryVoucherTemplates selfSend;       // 自行寄回
    AccessoryReturnVoucherData.AccessoryVoucherTemplates platformPickup; // 上门取件
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    private AccessoryPartsCardAdapter accessoryPartsCardAdapter;
    private PartsOrderVoucherHelper partsOrderVoucherHelper;

    /**
     * These local codes are not the values sent to the server: a pick-up order sends
     * worker_return_method "2" and a self-send sends "1".
     */
    private int RETURN_METHOD_PICKUP = 1;// 上门取件
    private int RETURN_METHOD_SEND = 2;  // 自行寄回
    private int PAYMENTSTATUS_CASH = 1;  // 到手付现
    private int PAYMENTSTATUS_TOPAY = 2; // 留言到付
    /**
     * Current payment choice, starting as cash. It decides whether the cost field is shown and
     * required, and its number is sent as worker_return_pay_method.
     */
    private int PAYMENTSTATUS = 1;
    /**
     * Kept between 1 and 99 by the add and reduce buttons, and sent as weight on a pick-up order.
     */
    private int weightNum = 1;           // 预计重量(kg)
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    private UploadPhotoAdapter photoAdapter;

    @Override
    protected void initView() {
        // The bound views below are used only after the layout is set.
        setContentView(R.layout.activity_parts_return_new);
        rightTxt.setVisibility(View.VISIBLE);
        title.setText("回寄配件");
        rightTxt.setText("帮助中心");

        // The spinner stays up through the voucher request and the accessory-info request that
        // follows it. It is cleared by either of their failure callbacks or by the info success
        // callback.
        showLoading(this);

        orderId = getIntent().getStringExtra("order_id");
        order_number = getIntent().getStringExtra("order_number");//订单号
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        warranty_alliance_company_name = getIntent().getStringExtra("warranty_alliance_company_name");
        accessoryId = getIntent().getStringExtra("accessory_id");
        accessoryNumber = getIntent().getStringExtra("accessory_number");
        // The list adapters must exist before any response arrives, because the info and voucher
        // callbacks hand data straight to them.
        initRecyclerView();
        initRecyclerViewVoucherAccessory();
        partsOrderVoucherHelper = new PartsOrderVoucherHelper(this);
        // The helper receives the order-level voucher containers: the text, bar code, times, image
        // and video rows.
        partsOrderVoucherHelper.initView(llVoucherOrderContainer, ll_order_parts_text, ll_order_parts_bar_code,
                ll_order_parts_times, ll_order_parts_image, gl_order_parts_image, gv_order_parts_image,
                ll_order_parts_video, gl_order_parts_video, gv_order_parts_video);
        tvMadeTips.setBackgroundResource(R.drawable.shape_cor_5_sol_2c66ce);
        // setAlpha takes 0–255, so 25 leaves the tip's background at roughly 10% opacity (25/255 ≈
        // 0.098).
        tvMadeTips.getBackground().setAlpha(25);

        // Configs and pick-up times load independently of each other and only fill fields that are
        // read later.
        myOrderPresenter.getCommonConfigs();
        myOrderPresenter.getPickUpTime();

        // Starts the chain. getAccessoryReturnVoucherSucceed then asks for the accessory info, so
        // the templates are stored before upDataAccessoryInfo calls setAccessoryOrderVoucher.
        myOrderPresenter.getAccessoryReturnVoucher(orderId);
    }

    @Override
    protected void onDestroy() {
        // 释放 PartsOrderVoucherHelper
        if (partsOrderVoucherHelper != null) {
            // Runs before super.onDestroy so the helper and the adapter release their resources
            // and image caches while the activity still exists.
            partsOrderVoucherHelper.onDestroy();
        }
        // 清理配件卡片适配器中的图片缓存
        if (accessoryPartsCardAdapter != null) {
            accessoryPartsCardAdapter.clearOtherImageCache();
        }
        // 清理外层配件图片展示区的图片缓存
        if (partsOrderVoucherHelper != null) {
            partsOrderVoucherHelper.clearOtherImageCache();
        }
        super.onDestroy();
    }

    /**
     * The card list sits inside the page, so its own nested scrolling is turned off and it scrolls
     * with the outer layout.
     */
    private void initRecyclerViewVoucherAccessory() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        rvVoucherAccessoryContainer.setLayoutManager(gridLayoutManager);
        rvVoucherAccessoryContainer.setNestedScrollingEnabled(false);
        rvVoucherAccessoryContainer.setHasFixedSize(true);
        accessoryPartsCardAdapter = new AccessoryPartsCardAdapter(this);
        rvVoucherAccessoryContainer.setAdapter(accessoryPartsCardAdapter);
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAccessoryList.setLayoutManager(layoutManager);
        rvAccessoryList.setNestedScrollingEnabled(false);
        // The adapter is given accessoryNumber from the intent, and its items are set later
        // through setData from the info response.
        adapter = new AccessoryListAdapter(this, accessoryNumber);
        rvAccessoryList.setAdapter(adapter);

        // 图片凭证相关
        mInstance = AndroidImagePicker.getInstance(true);
        // UploadPhotoUtil and the grid adapter work on the same photoList object, so changes made
        // by choosePhoto or action show up in the grid after notifyDataSetChanged.
        uploadPhotoUtil.initView(MaxSelect, photoList);
        photoAdapter = new UploadPhotoAdapter(this, photoList, action);
        gvPhoto.setAdapter(photoAdapter);

        // Selecting an accessory takes one tap. Deselecting goes through a confirmation dialog,
        // whose left button clears the flag.
        adapter.setOnItemClickLister(new AccessoryListAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(AccessoryInfoData.DataBean.AccessoryListBean listInfo, int position) {
                if (listInfo.isAccessory_select()) {
                    showAccessoryDialog(listInfo, position);
                } else {
                    listInfo.setAccessory_select(true);
                }
                // Both lines run right away in either case, so the row and the card area are
                // refreshed even while the dialog is still open. The dialog's left button
                // refreshes them again after clearing the flag.
                adapter.notifyItemChanged(position);
                setAccessoryListVoucher();
            }
        });
    }

    /**
     * Asks before an accessory is deselected, because the message says an order's accessories
     * should be returned together. The left button unchecks it and rebuilds the voucher cards, and
     * the right button only closes the dialog.
     */
    private void showAccessoryDialog(final AccessoryInfoData.DataBean.AccessoryListBean listInfo, final int position) {
        final CustomPromptDialog promptDialog = new CustomPromptDialog(this);
        promptDialog.setTitle("提醒\n确定要取消部分配件的返件吗？");
        promptDialog.setMessageText("工单具有多个配件时，应集中一次返件。如有疑问请联系客服");
        promptDialog.setLeftButton("取消勾选", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                promptDialog.dismiss();
                listInfo.setAccessory_select(false);
                adapter.notifyItemChanged(position);
                setAccessoryListVoucher();
            }
        });
        promptDialog.setRightButton("保持勾选", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                promptDialog.dismiss();
            }
        });
        promptDialog.show();
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array; the two presenters are instead created and given this view in
        // onInitPresenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        // Each presenter is initialised with this activity, which implements the view contracts
        // whose success and failure callbacks appear below.
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @OnClick({R.id.tv_factory_copy_data, R.id.ll_pick_up_time, R.id.ll_worker_contact, R.id.ly_pickup, R.id.ly_send, R.id.ly_left, R.id.ly_right, R.id.right_txt, R.id.btn_submit, R.id.ly_add, R.id.ly_reduce, R.id.ly_company, R.id.ly_delivery_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                // The help link opens only after getCommonConfigsSucceed has stored a URL, and the
                // web screen is given the title, an is_data flag of "1" and that URL.
                if (!TextUtils.isEmpty(chmInfoUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "帮助中心");
                    bundle.putString("is_data", "1");
                    bundle.putString("url", chmInfoUrl);
                    ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                }
                break;
            case R.id.ly_pickup:
                /**
                 * 上门取件
                 */
                SELECT_METHOD = RETURN_METHOD_PICKUP;
                // Switching method restyles the tiles and then swaps the order-level voucher
                // template. The template follows SELECT_METHOD, so it must be set first.
                returnMethodStatus(SELECT_METHOD);
                setAccessoryOrderVoucher();
                break;
            case R.id.ly_send:
                /**
                 * 自行寄回
                 */
                SELECT_METHOD = RETURN_METHOD_SEND;
                returnMethodStatus(SELECT_METHOD);
                setAccessoryOrderVoucher();
                break;
            case R.id.ly_left:
                /**
                 * 到手付现
                 */
                PAYMENTSTATUS = PAYMENTSTATUS_CASH;
                // Restyles the payment tiles and shows or hides the cost field and the waybill
                // photo section according to payWay.
                CostStatusControl(PAYMENTSTATUS);
                break;
            case R.id.ly_right:
                /**
                 * 留言到付
                 */
                PAYMENTSTATUS = PAYMENTSTATUS_TOPAY;
                CostStatusControl(PAYMENTSTATUS);
                break;
            case R.id.ly_company:
                /**
                 * 选择快递公司
                 */
                String nums = edtNum.getText().toString();
                if (TextUtils.isEmpty(nums)) {
                    MyToast.showContent("请填写物流单号");
                } else {
                    ARouter.getInstance().build("/app/SelectExpressActivity").withString("express_num", nums).navigation(this, GET_EXPRESS_CODE);
                }
                break;
            case R.id.ly_delivery_information:
                /**
                 * 扫一扫
                 */
                sweepQrCode();
                break;
            case R.id.btn_submit:
                int count = 0;
                // Goes on only when ClickUtil.isFastClick returns true; otherwise the tap is
                // ignored.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                //配件
                List<AccessoryInfoData.DataBean.AccessoryListBean> dateList = adapter.getDateList();
                //处理数据
                StringBuffer buffer = new StringBuffer();
                // Rebuilt on each tap, so accessories deselected since the last attempt are
                // dropped. For example, selected ids 12 and 15 give the buffer "12,15," and then
                // accessory "12,15". If accessoryId was empty it becomes "12".
                accessory = "";
                if (dateList != null && dateList.size() > 0) {
                    for (int i = 0; i < dateList.size(); i++) {
                        Log.d(TAG, "accessoryList: " + dateList.get(i).toString());
                        if (dateList.get(i).isAccessory_select()) {
                            buffer.append(dateList.get(i).getId() + ",");
                        }
                    }
                    if (buffer.length() > 0) {
                        if (accessoryId == null || TextUtils.isEmpty(accessoryId)) {
                            accessoryId = buffer.toString().split(",")[0];
                        }
                        accessory = buffer.substring(0, buffer.length() - 1);
                    }
                }
                Log.d(TAG, "accessory: " + accessory);
                // Both voucher checks apply to either method and stop the submit as soon as one
                // fails, before any method-specific check.
                if (partsOrderVoucherHelper != null && !partsOrderVoucherHelper.checkRequired()) {
                    return;
                }
                if (accessoryPartsCardAdapter != null && !accessoryPartsCardAdapter.checkRequired()) {
                    return;
                }
                if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
                    // While the last range check failed, a pick-up submit only shows the address
                    // dialog. Editing the address or switching to self-send is what clears this
                    // state.
                    if (!isCheckJdAddress) {
                        checkJdAddress();
                        return;
                    }
                    if (TextUtils.isEmpty(tvPickUpTime.getText().toString())) {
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
                    // Pick-up orders are sent right away, with no photo upload. The server's code
                    // for this method is "2".
                    Map<String, String> map = new HashMap<>();
                    map.put("worker_return_method", "2");
                    map.put("related_apply_accessory_ids", accessory);
                    map.put("weight", weightNum + "");
                    map.put("sender_name", tvWorkerName.getText().toString());
                    map.put("sender_phone", tvWorkerPhone.getText().toString());
                    map.put("sender_area_id", senderAreaId);
                    map.put("pick_up_date", dayStr);
                    map.put("pick_up_time", hourStr);
                    map.put("sender_address", addressBean.getAddress());
                    // Each voucher JSON is added only when the helper or the adapter returns a
                    // non-null string, so the key is left out otherwise.
                    String accessoryReturnVoucher = null;
                    if (partsOrderVoucherHelper != null) {
                        accessoryReturnVoucher = partsOrderVoucherHelper.buildAccessoryReturnVoucher();
                    }
                    if (accessoryReturnVoucher != null) {
                        map.put("accessory_return_voucher", accessoryReturnVoucher);
                    }
                    String accessoryReturnItemVoucher = null;
                    if (accessoryPartsCardAdapter != null) {
                        accessoryReturnItemVoucher = accessoryPartsCardAdapter.buildAccessoryReturnItemVoucher();
                    }
                    if (accessoryReturnItemVoucher != null) {
                        map.put("accessory_return_item_voucher", accessoryReturnItemVoucher);
                    }
                    showLoading(this);
                    myOrderPresenter.accessoriesListReturn(accessoryId, map);
                } else if (SELECT_METHOD == RETURN_METHOD_SEND) {
                    String number = edtNum.getText().toString();
                    String companyNum = tvCompany.getText().toString();
                    String cost = edtCost.getText().toString();
                    if (TextUtils.isEmpty(accessory)) {
                        MyToast.showContent("请至少选择一样配件");
                    } else if (PAYMENTSTATUS == PAYMENTSTATUS_CASH && TextUtils.isEmpty(cost)) {
                        MyToast.showContent("请填写配送费用");
                    } else if (TextUtils.isEmpty(number) && TextUtils.isEmpty(companyNum)) {
                        MyToast.showContent("请填写完整的快递信息");
                    } else if (TextUtils.isEmpty(number)) {
                        MyToast.showContent("请填写物流单号");
                    } else if (TextUtils.isEmpty(companyNum)) {
                        MyToast.showContent("请选择物流公司");
                    } else {
                        // When the photo section is visible, a list holding a single entry with an
                        // empty url, which is the add slot, counts as a missing waybill photo and
                        // blocks the submit.
                        if (lyPhoto.getVisibility() == View.VISIBLE) {
                            if (photoList.size() == 1) {
                                if (TextUtils.isEmpty(photoList.get(0).get("url"))) {
                                    count++;
                                }
                            }
                        }
                        if (count == 0) {
                            showLoading(this);
                            // The spinner is shown here and stays until the return callbacks run,
                            // unless an upload callback clears it first.
                            checkAndUploadImage();
                        } else {
                            MyToast.showContent("请填写快递面单");
                        }
                    }
                }
                break;
            case R.id.ly_reduce:
                /**
                 * 减少重量
                 */
                if (weightNum > 1) {
                    weightNum--;
                    tvWeightNum.setText(weightNum + "kg");
                } else {
                    MyToast.showContent("总重量至少为1");
                }
                break;
            case R.id.ly_add:
                /**
                 * 增加重量
                 */
                if (weightNum < 99) {
                    weightNum++;
                    tvWeightNum.setText(weightNum + "kg");
                } else {
                    MyToast.showContent("总重量至多为99");
                }
                break;
            case R.id.ll_worker_contact:
                /**
                 * 师傅联系方式
                 */
                goEditReturnAddress();
                break;
            case R.id.ll_pick_up_time:
                /**
                 * 上门时间
                 */
                if (pickUpTimeList != null) {
                    options1Items = new ArrayList<>();
                    options2Items = new ArrayList<>();
                    for (int i = 0; i < pickUpTimeList.size(); i++) {
                        options1Items.add(pickUpTimeList.get(i).getDate());
                        options2Items.add(pickUpTimeList.get(i).getTimes());
                    }
                    selectDataArea();//选择上门时间
                } else {
                    MyToast.showContent("获取预约上门时间出错");
                }
                break;
            case R.id.tv_factory_copy_data:
                /**
                 * 复制工厂联系信息
                 */
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    if (dataData != null) {
                        if (dataData.getCopy_content() != null && !TextUtils.isEmpty(dataData.getCopy_content())) {
                            ClipData myClip = ClipData.newPlainText(null, dataData.getCopy_content());
                            cm.setPrimaryClip(myClip);
                            MyToast.showContent("信息复制成功");
                        } else {
                            MyToast.showContent("信息复制失败");
                        }
                    } else {
                        MyToast.showContent("信息复制失败");
                    }
                } else {
                    MyToast.showContent("信息复制失败");
                }
                break;
        }
    }

    private void goEditReturnAddress() {
        // accessoryInfoData comes from dataData, so once it is non-null dataData is non-null too
        // and can be read below.
        if (accessoryInfoData == null) {
            MyToast.showContent("获取寄件人失败，请联系客服");
            return;
        }
        AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean contact_info = accessoryInfoData.getContact_info();
        String worker_return_method = accessoryInfoData.getWorker_return_method();
        String phone = "";
        // The service phone goes to the editor as an empty string when there is no custom-service
        // entry or it has no phone.
        if (dataData.getCustomService() != null && !TextUtils.isEmpty(dataData.getCustomService().getPhone())) {
            phone = dataData.getCustomService().getPhone();
        }

        ARouter.getInstance().build("/app/EditReturnAddressActivity")
                .withSerializable("contact_info", contact_info)
                .withString("return_method", worker_return_method)
                .withString("service_phone", phone)
                .withSerializable("address_select", addressBean).navigation(this, 100);
    }

    /**
     * 扫一扫
     */
    private void sweepQrCode() {
        // Asks for storage and camera permissions together. Only on success does it open the
        // scanner with is_capture set to 1 and request code REQUEST_CODE; a denial does nothing.
        PermissionUtil.requestPermission(PartsReturnNewActivity.this, new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain)), new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                ARouter.getInstance().build("/app/ScanActivity").withInt("is_capture", 1).navigation(PartsReturnNewActivity.this, REQUEST_CODE);
            }

            @Override
            public void onFailed(boolean isAlwaysDenied) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Finds the first picked photo (status "0") whose url is not already a link, records its index
     * in num and starts uploading it. onUploadSucceed continues from there. When nothing needs
     * uploading it goes straight to submit.
     */
    private void checkAndUploadImage() {
        boolean hasWait = false;
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).get("status").equals("0") && !photoList.get(i).get("url").startsWith("http")) {
                hasWait = true;
                num = i;
                uploadPhotoUtil.uploadImages(photoList.get(i).get("url"), commonPresenter, this);
                break;
            }
        }
        if (!hasWait) {
            submit();
        }
    }

    /**
     * Builds and sends the self-send request and reads the same form fields the submit handler has
     * already checked. Only entries with status "0" go into express_proof_urls, each using its
     * uploaded submit_url.
     */
    private void submit() {
        String number = edtNum.getText().toString();
        String companyNum = tvCompany.getText().toString();
        String cost = edtCost.getText().toString();
        String urlList = null;
        if (photoList != null && photoList.size() > 0) {
            List<UploadImageData> images = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).get("status").equals("0")) {
                    UploadImageData signUploadImageData = new UploadImageData();
                    signUploadImageData.setUrl(photoList.get(i).get("submit_url"));
                    images.add(signUploadImageData);
                }
            }
            // Gson turns the list into a JSON array. An empty list still gives "[]", so the key is
            // left out only when photoList is null or empty.
            urlList = new Gson().toJson(images);
        }

        Map<String, String> map = new HashMap<>();
        // The server's code for self-send is "1". express_company_code is whatever the courier
        // picker or the single-match lookup last stored.
        map.put("worker_return_method", "1");
        map.put("express_number", number);
        map.put("express_company_code", express_code);
        map.put("related_apply_accessory_ids", accessory);
        if (PAYMENTSTATUS == PAYMENTSTATUS_CASH) {
            map.put("worker_transport_fee", cost);
        }
        // PAYMENTSTATUS is sent as its number: "1" for cash on hand, "2" for to-pay.
        map.put("worker_return_pay_method", PAYMENTSTATUS + "");
        if (urlList != null) {
            map.put("express_proof_urls", urlList);
        }
        String accessoryReturnVoucher = null;
        if (partsOrderVoucherHelper != null) {
            accessoryReturnVoucher = partsOrderVoucherHelper.buildAccessoryReturnVoucher();
        }
        if (accessoryReturnVoucher != null) {
            map.put("accessory_return_voucher", accessoryReturnVoucher);
        }
        String accessoryReturnItemVoucher = null;
        if (accessoryPartsCardAdapter != null) {
            accessoryReturnItemVoucher = accessoryPartsCardAdapter.buildAccessoryReturnItemVoucher();
        }
        if (accessoryReturnItemVoucher != null) {
            map.put("accessory_return_item_voucher", accessoryReturnItemVoucher);
        }
        // The loading spinner from the submit handler stays up until onReturnSucceed or
        // onReturnFailed clears it.
        myOrderPresenter.accessoriesListReturn(accessoryId, map);
    }

    /**
     * 付款方式切换控制
     */
    private void CostStatusControl(int status) {
        if (status == PAYMENTSTATUS_CASH) {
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
        } else if (status == PAYMENTSTATUS_TOPAY) {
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
     * 快递公司编码
     */
    private String express_code = "";

    @Override
    public void getAccessoryInfoSucceed(AccessoryInfoData data) {
        dissLoading();
        dataData = data.getData();
        if (dataData == null) {
            MyToast.showContent("配件信息获取失败");
        } else {
            // Keeps the order-type entry for the key "p02" before the page is filled; it is read
            // later only by onReturnFailed.
            funCheckAccessoryBean = OrderFunCheckUtils.getWorkerOrderType(dataData.getFun_check(), "p02");
            upDataAccessoryInfo();
        }
    }

    @Override
    public void getAccessoryInfoFailed(int errCode, String message) {
        dissLoading();
        MyToast.showContent(message);
    }

    /**
     * 页面数据
     */
    private void upDataAccessoryInfo() {
        accessoryInfoData = dataData.getAccessory_info();
        accessoryListDatas = dataData.getAccessory_list();

        if (accessoryInfoData != null) {
            if (TextUtils.isEmpty(accessoryInfoData.getAccessory_send_back_request())) {
                // An empty or missing send-back request shows "——" on a white background instead
                // of the styled box.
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
                tvFactoryRemark.setText("" + accessoryInfoData.getFactory_remark());
            }
        }


        //是否支持付款凭证上传
        if (dataData.getAccessory_info() != null && !TextUtils.isEmpty(dataData.getAccessory_info().getExpress_proof_pay_type_item())) {
            // Falls back to the field's default "1" when the response gives no value.
            payWay = dataData.getAccessory_info().getExpress_proof_pay_type_item();
            if (payWay == null) {
                payWay = "1";
            }
        }

        //支持的付款方式
        if (dataData.getAccessory_info() != null && !TextUtils.isEmpty(dataData.getAccessory_info().getPay_type_item())) {
            // The value is first mapped "1"→"0", "2"→"1", "3"→"2", and the second switch acts on
            // the mapped value. In effect "1" allows only cash, "2" only to-pay, and "3" both. Any
            // other value leaves both tiles as laid out.
            String worker_return_method = dataData.getAccessory_info().getPay_type_item();
            switch (worker_return_method) {
                case "1":
                    worker_return_method = "0";
                    break;
                case "2":
                    worker_return_method = "1";
                    break;
                case "3":
                    worker_return_method = "2";
                    break;
                default:
                    worker_return_method = "";
                    break;
            }
            if (!TextUtils.isEmpty(worker_return_method)) {
                switch (worker_return_method) {
                    case "0":
                        //只支持到手付现
                        lyLeft.setVisibility(View.VISIBLE);
                        lyRight.setVisibility(View.GONE);
                        PAYMENTSTATUS = PAYMENTSTATUS_CASH;
                        CostStatusControl(PAYMENTSTATUS);
                        break;
                    case "1":
                        //只支持留言到付
                        lyLeft.setVisibility(View.GONE);
                        lyRight.setVisibility(View.VISIBLE);
                        PAYMENTSTATUS = PAYMENTSTATUS_TOPAY;
                        CostStatusControl(PAYMENTSTATUS);
                        break;
                    case "2":
                        //都支持
                        lyLeft.setVisibility(View.VISIBLE);
                        lyRight.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        //接收的回寄方式
        if (accessoryInfoData != null && accessoryInfoData.getWorker_return_method() != null) {
            Log.d("VoucherDebug", "init worker_return_method=" + accessoryInfoData.getWorker_return_method()
                    + ", RETURN_METHOD_PICKUP(上门取件)=" + RETURN_METHOD_PICKUP + ", RETURN_METHOD_SEND(自行寄出)=" + RETURN_METHOD_SEND);
            String worker_return_method = accessoryInfoData.getWorker_return_method();
            // Same remapping as for the payment type. Here "1" means self-send only, "2" pick-up
            // only, and "3" both with pick-up as the default. Any other value leaves SELECT_METHOD
            // unchanged.
            switch (worker_return_method) {
                case "1":
                    worker_return_method = "0";
                    break;
                case "2":
                    worker_return_method = "1";
                    break;
                case "3":
                    worker_return_method = "2";
                    break;
                default:
                    worker_return_method = "";
                    break;
            }
            if (!TextUtils.isEmpty(worker_return_method)) {
                switch (worker_return_method) {
                    case "0":
                        //只支持自行寄回
                        lyPickup.setVisibility(View.GONE);
                        lySend.setVisibility(View.VISIBLE);
                        llPickUpTime.setVisibility(View.GONE);
                        SELECT_METHOD = RETURN_METHOD_SEND;
                        returnMethodStatus(SELECT_METHOD);
                        break;
                    case "1":
                        //只支持上门取件
                        lyPickup.setVisibility(View.VISIBLE);
                        lySend.setVisibility(View.GONE);
                        llPickUpTime.setVisibility(View.VISIBLE);
                        SELECT_METHOD = RETURN_METHOD_PICKUP;
                        returnMethodStatus(SELECT_METHOD);
                        break;
                    case "2":
                        //都支持，默认上门取件
                        lyPickup.setVisibility(View.VISIBLE);
                        lySend.setVisibility(View.VISIBLE);
                        llPickUpTime.setVisibility(View.VISIBLE);
                        SELECT_METHOD = RETURN_METHOD_PICKUP;
                        returnMethodStatus(SELECT_METHOD);
                        break;
                }
            }
        }
        //工人信息
        upWorkerContactInfo();
        //工厂信息
        upFactoryContactInfo();
        //配件列表
        setAccessoryList();
        // 按照当前选择的回寄方式设置好凭证数据源
        setAccessoryOrderVoucher();

        // 根据配件列表中已选中的配件，设置到外层的配件图片展示区
        setAccessoryListVoucher();
        //根据具体信息，看是否可以回寄到京东
        checkJdRange();
    }

    /**
     * Gives the helper the template that matches SELECT_METHOD: platformPickup for pick-up,
     * selfSend for self-send, and null for any other value or when that template never arrived.
     */
    private void setAccessoryOrderVoucher() {
        AccessoryReturnVoucherData.AccessoryVoucherTemplates template = null;
        String templateLabel = "未知→null";
        if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
            template = platformPickup;
            templateLabel = "上门取件→platformPickup";
        } else if (SELECT_METHOD == RETURN_METHOD_SEND) {
            template = selfSend;
            templateLabel = "自行寄出→selfSend";
        }
        Log.d("VoucherDebug", "setAccessoryOrderVoucher: SELECT_METHOD=" + SELECT_METHOD
                + " (" + templateLabel + "), template=" + (template == null ? "null" : System.identityHashCode(template)));
        partsOrderVoucherHelper.setData(template);
    }

    /**
     * 根据寄件地址和工厂地址，看是否可以回寄到京东 (只支持自行寄回时不检查)
     */
    private void checkJdRange() {
        // Skipped for self-send-only orders (return method "1"). Otherwise the worker and factory
        // addresses shown on screen are sent, so the contact views must already be filled.
        if (accessoryInfoData != null) {
            if (!accessoryInfoData.getWorker_return_method().equalsIgnoreCase("1")) {
                String workerAddress = tvWorkerAddress.getText().toString().trim();
                String factoryAddress = tvFactoryAddress.getText().toString().trim();
                myOrderPresenter.getjdRangeCheck(workerAddress, factoryAddress);
            }
        }
    }

    /**
     * 配件列表
     */
    private void setAccessoryList() {
        if (accessoryListDatas != null) {
            adapter.setData(accessoryListDatas);
        }
    }

    /**
     * 设置配件图片展示区
     * 遍历配件列表中已选中(accessory_select=true)的配件
     */
    private void setAccessoryListVoucher() {
        List<AccessoryInfoData.DataBean.AccessoryListBean> selectedAccessories = new ArrayList<>();
        if (accessoryListDatas != null && accessoryListDatas.size() > 0) {
            for (AccessoryInfoData.DataBean.AccessoryListBean item : accessoryListDatas) {
                if (item.isAccessory_select()) {
                    selectedAccessories.add(item);
                }
            }
        }

        if (selectedAccessories.size() <= 0) {
            rvVoucherAccessoryContainer.setVisibility(View.GONE);
            return;
        }

        if (accessories == null) {
            return;
        }

        List<AccessoryReturnVoucherData.AccessoryItem> displayItems = new ArrayList<>();
        for (AccessoryInfoData.DataBean.AccessoryListBean selectedAcc : selectedAccessories) {
            // 找到该配件对应的配件凭证数据
            for (AccessoryReturnVoucherData.AccessoryReturnVoucherItem voucherAcc : accessories) {
                // Only the first voucher entry with a matching id is used; the break skips any
                // later duplicates.
                if (String.valueOf(voucherAcc.getAccessory_id()).equals(selectedAcc.getId())) {
                    if (voucherAcc.getAccessory_items() != null) {
                        displayItems.addAll(voucherAcc.getAccessory_items());
                    }
                    break;
                }
            }
        }

        if (displayItems.size() <= 0) {
            rvVoucherAccessoryContainer.setVisibility(View.GONE);
            // An empty list is still handed to the adapter, so cards from an earlier selection are
            // cleared.
            accessoryPartsCardAdapter.setData(displayItems);
        } else {
            // 从配件信息接口补充 example_imgs
            if (accessoryListDatas != null) {
                // Example images come from the info response: an item with id 7 takes example_imgs
                // from the info item whose id is "7". Every accessory in the info list is
                // searched, not only the selected ones.
                for (AccessoryReturnVoucherData.AccessoryItem voucherItem : displayItems) {
                    for (AccessoryInfoData.DataBean.AccessoryListBean selectedAcc : accessoryListDatas) {
                        if (selectedAcc.getAccessory_item() != null) {
                            for (AccessoryInfoData.DataBean.AccessoryListBean.AccessoryItemData infoItem : selectedAcc.getAccessory_item()) {
                                if (String.valueOf(voucherItem.getId()).equals(infoItem.getId())) {
                                    voucherItem.setExample_imgs(infoItem.getExample_imgs());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            rvVoucherAccessoryContainer.setVisibility(View.VISIBLE);
            accessoryPartsCardAdapter.setData(displayItems);
        }
    }

    /**
     * 工人信息
     */
    private void upWorkerContactInfo() {
        // Only the first worker contact is used. With no contacts, addressBean and the sender
        // views are left as they are.
        if (accessoryInfoData != null && accessoryInfoData.getContact_info() != null) {
            AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean contact_info = accessoryInfoData.getContact_info();
            if (contact_info != null) {
                List<AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.WorkerContactInfosBean> worker_contact_infos = contact_info.getWorker_contact_infos();
                if (worker_contact_infos == null || worker_contact_infos.size() == 0) {
                    return;
                }
                AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.WorkerContactInfosBean worker_contact_infosBean = worker_contact_infos.get(0);
                addressBean.setName(worker_contact_infosBean.getName());
                addressBean.setPhone(worker_contact_infosBean.getPhone());
                addressBean.setProvince_id(worker_contact_infosBean.getProvince_id());
                addressBean.setProvince_name(worker_contact_infosBean.getProvince_name());
                addressBean.setCity_id(worker_contact_infosBean.getCity_id());
                addressBean.setCity_name(worker_contact_infosBean.getCity_name());
                addressBean.setDistrict_id(worker_contact_infosBean.getDistrict_id());
                addressBean.setDistrict_name(worker_contact_infosBean.getDistrict_name());
                addressBean.setStreet_id(worker_contact_infosBean.getStreet_id());
                addressBean.setStreet_name(worker_contact_infosBean.getStreet_name());
                addressBean.setAddress(worker_contact_infosBean.getAddress());
                // Marks the address with addressSelect set to 2 before it is passed to the address
                // editor.
                addressBean.setAddressSelect(2);
                tvWorkerName.setText(addressBean.getName());
                tvWorkerPhone.setText(addressBean.getPhone());
                tvWorkerAddress.setText(String.format("%s%s%s%s%s", addressBean.getProvince_name(), addressBean.getCity_name(), addressBean.getDistrict_name(), addressBean.getStreet_name(), addressBean.getAddress()));
                // A street id of "0" falls back to the district id for senderAreaId.
                if (!addressBean.getStreet_id().equalsIgnoreCase("0")) {
                    senderAreaId = addressBean.getStreet_id();
                } else {
                    senderAreaId = addressBean.getDistrict_id();
                }
            }
        }
    }

    /**
     * 工厂信息
     */
    private void upFactoryContactInfo() {
        // The factory address shown here is also sent to the range check by checkJdRange.
        if (accessoryInfoData != null && accessoryInfoData.getContact_info() != null) {
            AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean contact_info = accessoryInfoData.getContact_info();
            AccessoryInfoData.DataBean.AccessoryInfoBean.ContactInfoBean.FactoryContactInfosBean factory_contact_info = contact_info.getFactory_contact_info();
            if (factory_contact_info != null) {
                tvFactoryName.setText(factory_contact_info.getName());
                tvFactoryPhone.setText(factory_contact_info.getPhone());
                tvFactoryAddress.setText(factory_contact_info.getAddress());
            }
        }
    }

    /**
     * 回寄方式切换控制
     */
    public void returnMethodStatus(int type) {
        if (type == RETURN_METHOD_PICKUP) {
            lyPickup.setBackgroundResource(R.drawable.blue_white);
            tvTextPickup.setTextColor(getResources().getColor(R.color.ColorB));
            ivLogolPickup.setVisibility(View.VISIBLE);

            lySend.setBackgroundResource(R.drawable.gray_white);
            tvTextSend.setTextColor(getResources().getColor(R.color.ColorD));
            ivLogolSend.setVisibility(View.INVISIBLE);
            // Pick-up shows weight, sender contact and pick-up time, and hides the tracking-number
            // section; self-send does the reverse.
            tvMadeTips.setText("由平台安排快递公司联系上门取件，师傅无需垫付返件费");
            btnSubmit.setText("立即下单");
            llSend.setVisibility(View.GONE);
            tvSendTips.setVisibility(View.GONE);
            llWeight.setVisibility(View.VISIBLE);
            llWorkerContact.setVisibility(View.VISIBLE);
            llPickUpTime.setVisibility(View.VISIBLE);
        } else if (type == RETURN_METHOD_SEND) {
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
     * Rebuilt from pickUpTimeList each time the time row is tapped and read by the picker callback
     * by index.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;

    private void selectDataArea() {
        OptionsPickerView<String> pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是各级别的选中位置
                        if (options1Items.get(options1) != null) {
                            dayStr = options1Items.get(options1);
                        }
                        if (options2Items.get(options1) != null && options2Items.get(options1).size() > 0) {
                            if (options2Items.get(options1).get(options2) != null) {
                                hourStr = options2Items.get(options1).get(options2);
                            }
                        }
                        tvPickUpTime.setText(hourStr == null ? "" : dayStr + "　" + hourStr);
                    }
                }).build();
        pvOptions.setPicker(options1Items, options2Items);//日期和时段两级选择器
        pvOptions.show();
    }


    @Override
    public void getJdRangeCheckSucceed(BaseResult result) {
        dissLoading();
        // A passing check clears any earlier failure, so the submit handler stops sending pick-up
        // orders to checkJdAddress.
        isCheckJdAddress = true;
        tvWorkerTips.setVisibility(View.GONE);
        tvWorkerTips.setText("");
    }

    /**
     * Starts true so a submit is not blocked before the check answers, or when it is skipped for
     * self-send-only orders.
     */
    private boolean isCheckJdAddress = true;

    @Override
    public void getJdRangeCheckFailed(int errCode, String message) {
        dissLoading();
        // The failure is remembered for the submit handler, and the tip is shown for either
        // method, but its text is set only for pick-up.
        isCheckJdAddress = false;
        tvWorkerTips.setVisibility(View.VISIBLE);
        if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
            String workerAddress = tvWorkerAddress.getText().toString();
            if (TextUtils.isEmpty(workerAddress)) {
                tvWorkerTips.setText("请补充寄件地址");
            } else {
                // accessoryInfoData is non-null here because checkJdRange issues the check only
                // when it is set. For an order that allows both methods ("3"), the page switches
                // itself to self-send; for pick-up only ("2"), only the message is shown.
                if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("3")) {
                    tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                    setAccessoryOrderVoucher();
                } else if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("2")) {
                    tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或联系客服");
                }
            }
        }


    }

    @Override
    public void onReturnSucceed() {
        dissLoading();
        // Posts a refresh event so screens holding the order detail reload, then opens the success
        // screen with the method number. Its result arrives as REQUEST_PARTS.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        ARouter.getInstance().build("/app/SuccessfullyActivity").withString("select_method", SELECT_METHOD + "").navigation(this, 101);
    }

    /**
     * Reached from submit while the last range check failed. The tip and dialog text depend on the
     * return method. "3" offers address editing or a switch to self-send, and "2" offers address
     * editing or calling customer service.
     */
    private void checkJdAddress() {
        tvWorkerTips.setVisibility(View.VISIBLE);
        if (SELECT_METHOD == RETURN_METHOD_PICKUP) {
            AddressJdCheckDialog dialog = new AddressJdCheckDialog(this);
            if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("3")) {
                tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
                dialog.setContent("寄件地址不支持京东配送，请修改寄送地址或选择其他方式回寄配件");
                dialog.setLeftButton("修改地址", (dialog1, which) -> {
                    goEditReturnAddress();
                    dialog.dismiss();
                });
                dialog.setRightButton("自行寄出", (dialog1, which) -> {
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                    setAccessoryOrderVoucher();
                    dialog.dismiss();
                });
            } else if (accessoryInfoData.getWorker_return_method().equalsIgnoreCase("2")) {
                tvWorkerTips.setText("寄件地址不支持京东配送，请修改寄送地址或联系客服");
                dialog.setContent("寄件地址不支持京东配送，请修改寄送地址或联系客服");

                dialog.setLeftButton("修改地址", (dialog1, which) -> {
                    goEditReturnAddress();
                    dialog.dismiss();
                });
                dialog.setRightButton("联系客服", (dialog1, which) -> {
                    if (dataData.getCustomService() != null && !TextUtils.isEmpty(dataData.getCustomService().getPhone())) {
                        try {//跳至拨打电话界面
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call. Any exception, such as having no dialer app, shows a
                            // toast and is logged.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + dataData.getCustomService().getPhone());
                            intent.setData(data);
                            startActivity(intent);
                        } catch (Exception e) {
                            MyToast.showContent("无法使用拨打电话功能");
                            Log.e("调用系统拨打电话功能error", "" + e);
                        }
                    }
                    dialog.dismiss();
                });
            }
            dialog.show();
        }
    }

    @Override
    public void onReturnFailed(int errCode, String message) {
        dissLoading();
        // For -6001 the message says the return freight is over the manufacturer's limit. Orders
        // whose rule is "p02-B" get a plain notice; the rest also get a button that opens the
        // order chat with the ids from the intent. Other codes show the server message.
        if (errCode == -6001) {
            boolean isJdOrder = false;
            if (funCheckAccessoryBean != null && funCheckAccessoryBean.getSub_order_no_rule().equalsIgnoreCase("p02-B")) {
                isJdOrder = true;
            }
            if (isJdOrder) {
                final CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("说明");
                customDialog.setMessageText("返件运费超出厂家限额，请确认信息填写无误~");
                customDialog.setRightTextColor(this, R.color.ColorD);
                customDialog.hideLeftButton();
                customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            } else {
                final CustomPromptDialog promptDialog = new CustomPromptDialog(this);
                promptDialog.setTitle("抱歉！");
                promptDialog.setMessageText("返件运费超出厂家限额，请确认信息填写无误或联系客服处理");
                promptDialog.setLeftButton("返回修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        promptDialog.dismiss();
                    }
                });
                promptDialog.setRightButton("联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        promptDialog.dismiss();
                        ARouter.getInstance().build("/app/ChatActivity")
                                .withString("id", orderId)
                                .withString("order_number", order_number)
                                .withString("warranty_alliance_company_id", warranty_alliance_company_id)
                                .withString("warranty_alliance_company_name", warranty_alliance_company_name).navigation();
                    }
                });
                promptDialog.show();
            }
        } else {
            MyToast.showContent(message);
        }
    }

    @Override
    public void uploadFail() {
        dissLoading();
    }

    /**
     * Stores the uploaded path as submit_url on entry num, then either submits or uploads the next
     * entry. For example, with [a(0), b(0), add slot(1)] it uploads a, then b, then submits
     * because the slot's status is "1". If the response has no data it returns without submitting.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        dissLoading();
        if (data != null) {
            if (data.getData() != null) {
                UploadImageData signUploadImageData = new UploadImageData();
                signUploadImageData.setUrl(data.getData().getSubmit_path());
                photoList.get(num).put("submit_url", data.getData().getSubmit_path());
            } else {
                return;
            }
        } else {
            return;
        }
        // The index check comes first so photoList.get(num + 1) is read only when a next entry
        // exists.
        if (num >= photoList.size() - 1 || !photoList.get(num + 1).get("status").equals("0")) {
            submit();
        } else {
            num++;
            uploadPhotoUtil.uploadImages(photoList.get(num).get("url"), commonPresenter, this);
        }
    }

    @Override
    public void onUploadFailed(int errCode, String message) {
        dissLoading();
        MyToast.showContent(message);
    }

    @Override
    public void getExpressCompaniesSucceed(ExpressCompaniesData data) {
        if (data.getData() != null && data.getData().getData_list() != null) {
            if (data.getData().getData_list().size() == 1) {
                tvCompany.setText(data.getData().getData_list().get(0).getName());
                tvCompany.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
                express_code = data.getData().getData_list().get(0).getComcode();
            }
        }
    }

    @Override
    public void getExpressCompaniesFailed(int errCode, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void getCommonConfigsSucceed(CommonConfigsData data) {
        if (data.getData() != null) {
            // Stores the help-centre URL that the right title button opens.
            chmInfoUrl = data.getData().getChm_info().getAccessory_chm_url();
        }
    }

    @Override
    public void getCommonConfigsFailed(int errCode, String message) {

    }

    @Override
    public void getPickUpTimeSucceed(PickUpTimeData data) {
        // Replaces the slots used by the pick-up time picker. A failed load leaves the list null,
        // so the time row only shows an error toast.
        pickUpTimeList = data.getData();
    }

    @Override
    public void getPickUpTimeFailed(int errCode, String message) {

    }

    @Override
    public void getAccessoryReturnVoucherSucceed(AccessoryReturnVoucherData data) {
        if (data != null && data.getData() != null) {
            // The image caches of both voucher areas are cleared before new template data replaces
            // the old.
            if (accessoryPartsCardAdapter != null) {
                accessoryPartsCardAdapter.clearOtherImageCache();
            }
            if (partsOrderVoucherHelper != null) {
                partsOrderVoucherHelper.clearOtherImageCache();
            }

            accessories = data.getData().getAccessories();
            AccessoryReturnVoucherData.AccessoryVoucherTemplatesWrapper self_send = data.getData().getSelf_send();
            if (self_send != null) {
                // A template is overwritten only when its wrapper is present, so a response
                // without it keeps the earlier value.
                selfSend = self_send.getAccessory_voucher_templates();
            }
            AccessoryReturnVoucherData.AccessoryVoucherTemplatesWrapper platform_pickup = data.getData().getPlatform_pickup();
            if (platform_pickup != null) {
                platformPickup = platform_pickup.getAccessory_voucher_templates();
            }
            Log.d("VoucherDebug", "getAccessoryReturnVoucherSucceed: selfSend=" + (selfSend == null ? "null" : System.identityHashCode(selfSend))
                    + "(items=" + (selfSend != null && selfSend.getService_report_item() != null ? selfSend.getService_report_item().size() : 0) + ")"
                    + ", platformPickup=" + (platformPickup != null ? System.identityHashCode(platformPickup) : "null")
                    + "(items=" + (platformPickup != null && platformPickup.getService_report_item() != null ? platformPickup.getService_report_item().size() : 0) + ")");
        }
        // Runs even when the response or its data is null, so the accessory info still loads and
        // the page is filled without voucher data.
        myOrderPresenter.getAccessoryInfo(orderId, accessoryId);
    }

    @Override
    public void getAccessoryReturnVoucherFailed(int errCode, String message) {
        // Ends the chain: the accessory info is never requested, so the page stays empty apart
        // from configs and pick-up times.
        MyToast.showContent(message);
        dissLoading();
    }

    /**
     * Called by UploadPhotoUtil.openPhotoPicker. It drops the last entry, then appends each picked
     * path with status "0". The picker's chosen count becomes the list size and its limit becomes
     * its max minus that count. Then the grid and its height are refreshed.
     */
    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            //打开图片多选
            mInstance.pickMulti(PartsReturnNewActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    if (items != null && items.size() > 0) {
                        int count = 0;
                        photoList.remove(photoList.size() - 1);
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            photoList.add(map);
                        }
                        if (photoList.size() < 1) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", "");
                            map.put("status", "1");
                            photoList.add(map);
                            count = photoList.size() - 1;
                        } else {
                            count = photoList.size();
                        }
                        AndroidImagePicker.getInstance().setChooseNum(count);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - count);
                        photoAdapter.notifyDataSetChanged();
                        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPhoto, numColumns);
                    }
                }
            });
        }
    };
    /**
     * setAction removes the photo at the given position. When that was the only entry and not the
     * add slot, a new empty slot (status "1") replaces it, so the grid always has an entry. For
     * example, deleting from [a] leaves [slot], with chosen count 0 and limit back at the picker's
     * max.
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {
        @Override
        public void setAction(int position) {
            Map<String, String> mapAdd = photoList.get(photoList.size() - 1);
            if (photoList.size() == 1 && !mapAdd.get("status").equalsIgnoreCase("1")) {
                photoList.remove(position);
                Map<String, String> map = new HashMap<>();
                map.put("url", "");
                map.put("status", "1");
                photoList.add(map);
            } else {
                photoList.remove(position);
            }
            AndroidImagePicker.getInstance().setChooseNum(photoList.size() - 1);
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - photoList.size() + 1);
            photoAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvPhoto, numColumns);
        }

        @Override
        public void setPhoto() {
            // Opening the picker goes through UploadPhotoUtil, which calls choosePhoto once the
            // user chooses to pick images.
            uploadPhotoUtil.openPhotoPicker(PartsReturnNewActivity.this, choosePhoto);
        }
    };

    /**
     * Read by CostStatusControl; it stays "1" when the response has no value for it.
     */
    private String payWay = "1";//付款凭证上传：1:到手付现时；2:留言到付时; 3:都支持
    /**
     * Index of the photo being uploaded, set by checkAndUploadImage and moved forward by
     * onUploadSucceed.
     */
    private int num = 0;
    /**
     * Comma-separated selected accessory ids, rebuilt on each submit tap and sent as
     * related_apply_accessory_ids.
     */
    private String accessory = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (data == null) {
                    break;
                }
                boolean isAddress = data.getBooleanExtra("is_address", false);
                // A returned address replaces addressBean, clears the range failure and tip, and
                // recomputes senderAreaId and the sender views. A result without an address
                // switches the page to self-send.
                if (isAddress) {
                    isCheckJdAddress = true;
                    tvWorkerTips.setVisibility(View.GONE);
                    tvWorkerTips.setText("");
                    addressBean = (AddressEditBean) data.getSerializableExtra("address_info");
                    if (addressBean != null) {
                        Log.d(TAG, "onActivityResult: " + addressBean.toString());
                        if (!TextUtils.isEmpty(addressBean.getStreet_id()) && !addressBean.getStreet_id().equalsIgnoreCase("0")) {
                            senderAreaId = addressBean.getStreet_id();
                        } else {
                            senderAreaId = addressBean.getDistrict_id();
                        }
                        tvWorkerName.setText(addressBean.getName());
                        tvWorkerPhone.setText(addressBean.getPhone());
                        StringBuffer address = new StringBuffer();
                        address.append(addressBean.getProvince_name());
                        address.append(addressBean.getCity_name());
                        address.append(addressBean.getDistrict_name());
                        address.append(addressBean.getStreet_name());
                        address.append(addressBean.getAddress());
                        Log.d(TAG, "onActivityResult: address=" + address);
                        tvWorkerAddress.setText(address);
                    }
                } else {
                    //切换为自行寄回
                    SELECT_METHOD = RETURN_METHOD_SEND;
                    returnMethodStatus(SELECT_METHOD);
                    setAccessoryOrderVoucher();
                }
                break;
            case REQUEST_CODE:
                if (data == null) {
                    break;
                }
                String barCode = data.getStringExtra("barCode");//返回快递单号
                // The scanned bar code becomes the tracking number. A non-empty code is then
                // looked up to auto-fill the courier; the 1 and 10000 sent with it are passed to
                // getExpressCompanies as they stand.
                edtNum.setText(barCode);
                if (!TextUtils.isEmpty(barCode)) {
                    commonPresenter.getExpressCompanies(barCode, "", 1, 10000);
                }
                break;
            case GET_EXPRESS_CODE:
                if (data == null) {
                    break;
                }
                tvCompany.setText(data.getStringExtra("name"));
                tvCompany.setTextColor(getBaseContext().getResources().getColor(R.color.ColorD));
                express_code = data.getStringExtra("express_code");
                break;
            case REQUEST_PARTS:
                // Runs for any result code, so leaving the success screen always closes this page
                // with RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;
            case BAR_CODE_REQUEST_CODE_ADAPTER: {
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                String resultData = data.getStringExtra("barCode");
                // The code is handed over only while the activity is alive, so a late result does
                // not reach an adapter that has been torn down.
                if (!TextUtils.isEmpty(resultData) && accessoryPartsCardAdapter != null && !isDestroyed() && !isFinishing()) {
                    accessoryPartsCardAdapter.setBarCode(resultData);
                }
                break;
            }
            case IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER:
            case IMAGE_CAMERA_REQUEST_CODE_ADAPTER: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                String filepath = "";
                String bitmapPath = "";
                try {
                    // If data is null, the call throws a NullPointerException that the catch below
                    // swallows, bitmapPath stays empty, and nothing is uploaded.
                    filepath = data.getStringExtra("file_path");
                    Log.d(TAG, "bitmapPath: " + filepath);
                    if (filepath == null) {
                        MyToast.showContent("图片获取失败");
                        return;
                    }
                    // The photo is re-encoded through CameraUtil.getFileBitmap with 1024, and EXIF
                    // data from the camera file is copied to the new file before it is uploaded.
                    bitmapPath = CameraUtil.getFileBitmap(this, filepath, 1024);
                    ExifInterfaceUtil.saveExif(filepath, bitmapPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (accessoryPartsCardAdapter != null && !isDestroyed()) {
                    if (!TextUtils.isEmpty(bitmapPath)) {
                        // The flag is true only for request code 179, which the adapter receives
                        // as its "other" image.
                        accessoryPartsCardAdapter.uploadPhoto(bitmapPath, IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER == requestCode);
                    }
                }
                break;
            }
            // 外层凭证区的条码扫描
            case PartsOrderVoucherHelper.BAR_CODE_REQUEST_CODE_ORDER: {
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                String resultData = data.getStringExtra("barCode");
                // Same as the card bar code above, but it fills the order-level voucher area
                // through the helper.
                if (!TextUtils.isEmpty(resultData) && partsOrderVoucherHelper != null && !isDestroyed() && !isFinishing()) {
                    partsOrderVoucherHelper.setBarCode(resultData);
                }
                break;
            }
            // 外层凭证区的拍照，195 为其他图片
            case PartsOrderVoucherHelper.IMAGE_CAMERA_REQUEST_CODE_ORDER:
            case PartsOrderVoucherHelper.IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                String filepath = "";
                String bitmapPath = "";
                try {
                    filepath = data.getStringExtra("file_path");
                    Log.d(TAG, "bitmapPath: " + filepath);
                    if (filepath == null) {
                        MyToast.showContent("图片获取失败");
                        return;
                    }
                    bitmapPath = CameraUtil.getFileBitmap(this, filepath, 1024);
                    ExifInterfaceUtil.saveExif(filepath, bitmapPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (partsOrderVoucherHelper != null && !isDestroyed()) {
                    if (!TextUtils.isEmpty(bitmapPath)) {
                        // The flag is true only for the helper's "other" request code; both codes
                        // share the same file handling as the card photos above.
                        partsOrderVoucherHelper.uploadPhoto(bitmapPath, PartsOrderVoucherHelper.IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER == requestCode);
                    }
                }
                break;
            }
            default:
                // Request codes not listed above are only logged.
                Log.d(TAG, "没有正确处理onActivityResult的requestCode");
                break;
        }
    }

}
