/*
 * Shows one accessory order and the single action allowed on it. Each resume asks MyOrderPresenter
 * for the detail by id; getAccessoriesListDetailSucceed stores it in dataEntity, and ViewControl
 * fills the header, milestone bar, courier blocks, voucher lists, report items and remarks, then
 * picks the submit button's label. A tap on that button runs functionControl, which branches on
 * the same accessory_status and cancel_status values as ViewControl, so the two must change
 * together. The action signs in, opens the parts-return screen, or fetches the order address so
 * getOrderAddressSuccess can open the apply screen; when the intent brought no order detail, that
 * detail is loaded first. A successful sign-in either reloads the detail, so the next ViewControl
 * prompts for the part's return, or closes the screen. Child screens that return RESULT_OK make
 * this screen finish with RESULT_OK too.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AccessoryVoucherTextDetailAdapter;
import com.telvorix.adapter.ProductVoucherDetailAdapter;
import com.telvorix.adapter.ReportItemDetailAdapter;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.AccessoryVoucherData;
import com.telvorix.entity.OrderAddressData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.StringResourceUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.view.ArrowProgressBar;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.IntegerUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesListDetailActivity extends BasePresenterActivity implements
        MyOrderContract.IAccessoriesListDetailView, MyOrderContract.IAccessoriesListSignInView,
        MyOrderContract.IOrderAddressView, MyOrderContract.IOrderDetailView {

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_apply_reason)
    LinearLayout lyApplyReason;
    @BindView(R.id.ly_factory_check_remark)
    LinearLayout lyFactoryCheckRemark;
    @BindView(R.id.ly_factory_remark)
    LinearLayout lyFactoryRemark;
    @BindView(R.id.ly_detail_main)
    LinearLayout lyDetailMain;
    @BindView(R.id.ly_submit)
    LinearLayout lySubmit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;
    @BindView(R.id.tv_accessory_number)
    TextView tvAccessoryNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_accessory_status)
    TextView tvAccessoryStatus;
    @BindView(R.id.tv_factory_estimate_time)
    TextView tvFactoryEstimateTime;
    @BindView(R.id.tv_admin_check_remark_title)
    TextView tvAdminCheckRemarkTitle;
    @BindView(R.id.tv_admin_check_remark)
    TextView tvAdminCheckRemark;
    @BindView(R.id.ly_factory_estimate_time)
    TextView lyFactoryEstimateTime;
    @BindView(R.id.tv_addressee_name)
    TextView tvAddresseeName;
    @BindView(R.id.tv_addressee_phone)
    TextView tvAddresseePhone;
    @BindView(R.id.tv_addressee_address)
    TextView tvAddresseeAddress;
    @BindView(R.id.rv_voucher_text)
    RecyclerView rvVoucherText;
    @BindView(R.id.rv_product_voucher)
    RecyclerView rvProductVoucher;
    @BindView(R.id.tv_product_voucher)
    TextView tvProductVoucher;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.tv_factory_check_remark)
    TextView tvFactoryCheckRemark;
    @BindView(R.id.tv_factory_remark)
    TextView tvFactoryRemark;
    @BindView(R.id.img_logistics)
    ImageView imgLogistics;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.layout_express_factory_send)
    LinearLayout layoutExpressFactorySend;
    @BindView(R.id.layout_express_worker_send_back)
    LinearLayout layoutExpressWorkerSendBack;

    @BindView(R.id.tv_factory_info)
    TextView tvFactoryInfo;
    @BindView(R.id.tv_workerinfo)
    TextView tvWorkerinfo;
    /**
     * Not bound by annotation: it is looked up in initView after the layout is set, and
     * ViewControl gives it the order number when one exists.
     */
    WatermarkView mWatermark;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_status)
    LinearLayout lyStatus;
    @BindView(R.id.tv_status_one)
    TextView tvStatusOne;
    @BindView(R.id.tv_status_two)
    TextView tvStatusTwo;
    @BindView(R.id.tv_status_three)
    TextView tvStatusThree;
    @BindView(R.id.tv_status_four)
    TextView tvStatusFour;
    @BindView(R.id.tv_status_five)
    TextView tvStatusFive;
    @BindView(R.id.arrowProgressBarId)
    ArrowProgressBar arrowProgressBarId;
    /**
     * Accessory order id filled from the "id" extra; it keys every detail reload, the sign-in call
     * and both logistics queries.
     */
    String id = "";
    /**
     * Filled from the "order_id" extra and only passed on to the chat screen; the other order
     * requests use the id inside dataEntity.
     */
    String orderId = "";
    @BindView(R.id.layout_express)
    LinearLayout layoutExpress;
    @BindView(R.id.tv_accessory_express_status)
    TextView tvAccessoryExpressStatus;
    @BindView(R.id.ll_express_status)
    LinearLayout llExpressStatus;
    private ProductVoucherDetailAdapter productDetailAdapter;
    @BindView(R.id.rv_report_item)
    RecyclerView rvReportItem;
    @BindView(R.id.tv_report_item)
    TextView tvReportItem;
    private ReportItemDetailAdapter reportItemDetailAdapter;
    private List<AccessoryVoucherData> accessoryVoucherList;
    /**
     * Image voucher URLs in voucherImageList order, rebuilt by ViewControl; it stays null until a
     * detail with image or video vouchers has loaded, and it is what the ly_photo tap sends to
     * CheckPhotoActivity.
     */
    private String[] ImgUrlGroup;
    /**
     * Order detail from the "dataEntity" extra or from getOrderDetail; the button does not reach
     * functionControl until this is set, and getOrderAddressSuccess reads its factory and ext
     * parts.
     */
    OrderDetailData.DataEntity orderData;
    private String serviceType;
    @BindView(R.id.ly_return_voucher)
    LinearLayout lyReturnVoucher;
    @BindView(R.id.rv_return_voucher_text)
    RecyclerView rvReturnVoucherText;
    @BindView(R.id.rv_return_voucher_image)
    RecyclerView rvReturnVoucherImage;
    @BindView(R.id.tv_return_voucher_empty)
    TextView tvReturnVoucherEmpty;


    /**
     * Split of the vouchers built in ViewControl: types 1, 2 and 5 go to the text lists, types 3
     * and 4 to the image lists that the picture click handlers read when they build galleries.
     */
    private List<AccessoryVoucherData> voucherTextList;
    private List<AccessoryVoucherData> voucherImageList;
    private List<AccessoryVoucherData> returnVoucherTextList;
    private List<AccessoryVoucherData> returnVoucherImageList;

    private AccessoryVoucherTextDetailAdapter voucherTextDetailAdapter;
    private AccessoryVoucherTextDetailAdapter returnVoucherTextAdapter;
    private ProductVoucherDetailAdapter returnVoucherImageAdapter;

    /**
     * Current detail, null until the first successful load; ViewControl, functionControl,
     * showDialog and most click branches read it.
     */
    private AccessoriesListDetailData.DataEntity dataEntity;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Several paths replace this with a new non-cancelable dialog before showing it; each later
     * dismiss acts on whichever instance was assigned last.
     */
    private LoadingDialog dialog;
    private StringResourceUtil stringResourceUtil = new StringResourceUtil();
    private DateUtil dateUtil = new DateUtil();
    private StringUtil stringUtil = new StringUtil();
    /**
     * Accessory statuses are compared as strings: "6" gets the sign-in action and "7" the
     * parts-return action, both in ViewControl and in functionControl.
     */
    private String AccessoryStatus_WaitSignIn = "6";
    private String AccessoryStatus_WaitReturn = "7";
    /**
     * String form of is_giveup_return for a part that must be sent back; after sign-in this value
     * reloads the detail instead of closing the screen.
     */
    private String IS_GIVEUP_RETURN = "0";
    /**
     * Progress units per milestone step. setStatusLayout switches it to 25 when no return is
     * needed, and it keeps that value; updateProgress passes half of it to the bar.
     */
    private int length = 20;   // 用于控制进度显示

    /**
     * Copy of the shared preference "Is_Update", read again on each resume.
     */
    private boolean Is_Update = false;
    /**
     * True until the first ViewControl run, so the first resume takes the plain reload path.
     */
    private boolean Is_First = true;
    /**
     * Set by a successful sign-in and cleared by the ViewControl run that shows the return prompt.
     */
    private boolean Is_SignIn = false;
    /**
     * Thresholds in ViewControl: a status above 5 together with is_giveup_return above 0 adds the
     * no-return note to the accessory number.
     */
    private int ACCESSORY_STATUS = 5;
    private int IS_GIVEUP_RETURN_STATUS = 0;

    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Column count shared by both image grids and by their spacing decorations.
     */
    private int numColumns = 4;

    /**
     * Address from getOrderAddress, sent to the apply screen as "order_address_data".
     */
    private OrderAddressData.DataEntity orderAddressData;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array; the presenter this screen uses is made in onInitPresenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        // Results of every request come back through the view callbacks that this activity
        // implements.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout must be set before findViewById can find the watermark view.
        setContentView(R.layout.activity_accessorieslist_detail);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("配件单详情");
        rlMsgView.setVisibility(View.VISIBLE);
        serviceType = getIntent().getExtras().getString("serviceType", "");


        // Cancelable loading dialog that the first resume shows; later paths may swap it for
        // non-cancelable ones.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // Content stays hidden until ViewControl has filled it, so the page appears only once
        // complete.
        lyDetailMain.setVisibility(View.GONE);
        // Adapters are created once here; ViewControl only hands them data.
        initVoucherTextAdapter();
        initProductVoucherAdapter();
        initReportItemDetailAdapter();

        initReturnVoucherTextAdapter();
        initReturnVoucherImageAdapter();

    }

    private void initProductVoucherAdapter() {
        // Four-column grid with 2 dp gaps; nested scrolling is off so the grid moves with the page
        // instead of scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, numColumns);
        int space = DeviceUtil.dp2px(this, 2);
        rvProductVoucher.setLayoutManager(gridLayoutManager);
        rvProductVoucher.setHasFixedSize(true);
        rvProductVoucher.setNestedScrollingEnabled(false);
        rvProductVoucher.addItemDecoration(new GridSpacingItemDecoration(numColumns, space, false));
        productDetailAdapter = new ProductVoucherDetailAdapter(this);
        rvProductVoucher.setAdapter(productDetailAdapter);


        productDetailAdapter.setItemClickListener(new ProductVoucherDetailAdapter.OnItemClickLister() {
            @Override
            public void onItemViewClick(AccessoryVoucherData accessoryVoucher, int position) {
                // Type "4" entries play as video from their own URL; any other type opens the
                // zoomable gallery at the tapped position.
                if ("4".equals(accessoryVoucher.getService_report_item_type())) {
                    goProductVideoActivity(accessoryVoucher);
                } else {
                    goProductPictureActivity(accessoryVoucher, position);
                }
            }
        });
    }

    private void initVoucherTextAdapter() {
        rvVoucherText.setLayoutManager(new LinearLayoutManager(this));
        rvVoucherText.setNestedScrollingEnabled(false);
        voucherTextDetailAdapter = new AccessoryVoucherTextDetailAdapter(this);
        rvVoucherText.setAdapter(voucherTextDetailAdapter);
    }

    private void initReportItemDetailAdapter() {
        rvReportItem.setLayoutManager(new LinearLayoutManager(this));
        reportItemDetailAdapter = new ReportItemDetailAdapter(this);
        rvReportItem.setAdapter(reportItemDetailAdapter);

        // Report items carry their own voucher lists; taps on application vouchers and on return
        // vouchers go to separate helpers that remap the position into the gallery.
        reportItemDetailAdapter.setOnItemClickListener(new ReportItemDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemViewClick(List<AccessoriesListDetailData.AccessoryItemVoucherData> list, int position) {
                goPictureActivity(list, position);
            }

            @Override
            public void onReturnItemClick(List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> list, int position) {
                goReturnVoucherItemPictureActivity(list, position);
            }
        });
    }

    private void initReturnVoucherTextAdapter() {
        rvReturnVoucherText.setLayoutManager(new LinearLayoutManager(this));
        rvReturnVoucherText.setNestedScrollingEnabled(false);
        returnVoucherTextAdapter = new AccessoryVoucherTextDetailAdapter(this);
        rvReturnVoucherText.setAdapter(returnVoucherTextAdapter);
    }

    private void initReturnVoucherImageAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, numColumns);
        int space = DeviceUtil.dp2px(this, 2);
        rvReturnVoucherImage.setLayoutManager(gridLayoutManager);
        rvReturnVoucherImage.setHasFixedSize(true);
        rvReturnVoucherImage.setNestedScrollingEnabled(false);
        rvReturnVoucherImage.addItemDecoration(new GridSpacingItemDecoration(numColumns, space, false));
        returnVoucherImageAdapter = new ProductVoucherDetailAdapter(this);
        rvReturnVoucherImage.setAdapter(returnVoucherImageAdapter);


        // Same routing as the application grid, but the galleries are built from
        // returnVoucherImageList.
        returnVoucherImageAdapter.setItemClickListener(new ProductVoucherDetailAdapter.OnItemClickLister() {
            @Override
            public void onItemViewClick(AccessoryVoucherData accessoryVoucher, int position) {
                if ("4".equals(accessoryVoucher.getService_report_item_type())) {
                    goReturnVoucherVideoActivity(accessoryVoucher);
                } else {
                    goReturnVoucherPictureActivity(position);
                }
            }
        });
    }

    /**
     * Builds the gallery from every non-empty show_content in voucherImageList and passes position
     * through unchanged as the start index; opens nothing while the list is null or empty.
     */
    public void goProductPictureActivity(AccessoryVoucherData accessoryVoucher, int position) {
        ArrayList<String> urls = new ArrayList<>();
        if (voucherImageList != null && voucherImageList.size() > 0) {
            for (int i = 0; i < voucherImageList.size(); i++) {
                AccessoryVoucherData data = voucherImageList.get(i);
                if (!TextUtils.isEmpty(data.getShow_content())) {
                    urls.add(data.getShow_content());
                }
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", urls);
            bundle.putInt("index", position);
            ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
        }
    }

    /**
     * Plays a single video; only the tapped entry's show_content is sent.
     */
    public void goProductVideoActivity(AccessoryVoucherData accessoryVoucherData) {
        Bundle bundle = new Bundle();
        bundle.putString("url", accessoryVoucherData.getShow_content());
        ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
    }


    /**
     * Return-voucher counterpart of goProductPictureActivity, reading returnVoucherImageList
     * instead.
     */
    public void goReturnVoucherPictureActivity(int position) {
        if (returnVoucherImageList != null && returnVoucherImageList.size() > 0) {
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < returnVoucherImageList.size(); i++) {
                AccessoryVoucherData data = returnVoucherImageList.get(i);
                if (!TextUtils.isEmpty(data.getShow_content())) {
                    urls.add(data.getShow_content());
                }
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", urls);
            bundle.putInt("index", position);
            ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
        }
    }

    public void goReturnVoucherVideoActivity(AccessoryVoucherData accessoryVoucherData) {
        Bundle bundle = new Bundle();
        bundle.putString("url", accessoryVoucherData.getShow_content());
        ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
    }

    /**
     * Opens the tapped report-item voucher: a type "4" entry plays as video, otherwise a gallery
     * of all non-empty type "3" URLs opens, with position remapped from the full list to the
     * gallery.
     */
    public void goPictureActivity(final List<AccessoriesListDetailData.AccessoryItemVoucherData> valueSOData, int position) {
        if (valueSOData == null || valueSOData.size() == 0) {
            return;
        }
        // position is the adapter index into the full list, not into the gallery.
        if ("4".equals(valueSOData.get(position).getService_report_item_type())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", valueSOData.get(position).getShow_content());
            ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
        } else {
            ArrayList<String> list = new ArrayList<>();
            int count = 0;
            // count tallies gallery entries before the tapped one; when i reaches position,
            // position becomes that count. Example: types [1, 3, 4, 3] with position 3 give count
            // 1 at i = 3, so the two-image gallery opens at its second image.
            for (int i = 0; i < valueSOData.size(); i++) {
                AccessoriesListDetailData.AccessoryItemVoucherData data = valueSOData.get(i);
                if ("3".equals(data.getService_report_item_type())) {
                    if (!TextUtils.isEmpty(data.getShow_content())) {
                        list.add(data.getShow_content());
                        if (i < position) {
                            count++;
                        }
                    }
                }
                if (i == position) {
                    position = count;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", list);
            bundle.putInt("index", position);
            ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
        }
    }

    /**
     * Same remapping as goPictureActivity, applied to the return voucher items of a report item.
     */
    public void goReturnVoucherItemPictureActivity(final List<AccessoriesListDetailData.AccessoryReturnItemVoucherData> valueSOData, int position) {
        if (valueSOData == null || valueSOData.size() == 0) {
            return;
        }
        if ("4".equals(valueSOData.get(position).getService_report_item_type())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", valueSOData.get(position).getShow_content());
            ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
        } else {
            ArrayList<String> list = new ArrayList<>();
            int count = 0;
            for (int i = 0; i < valueSOData.size(); i++) {
                AccessoriesListDetailData.AccessoryReturnItemVoucherData data = valueSOData.get(i);
                if ("3".equals(data.getService_report_item_type())) {
                    if (!TextUtils.isEmpty(data.getShow_content())) {
                        list.add(data.getShow_content());
                        if (i < position) {
                            count++;
                        }
                    }
                }
                if (i == position) {
                    position = count;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", list);
            bundle.putInt("index", position);
            ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
        }
    }

    @Override
    public void getAccessoriesListDetailSucceed(AccessoriesListDetailData data) {
        // The loader is dismissed before branching, so it never stays over either the content or
        // the empty panel.
        dialog.dismiss();
        // A reply without data shows the not-found panel; tapping that panel (ly_default) sends
        // the request again.
        if (data.getData() != null) {
            dataEntity = data.getData();
            ViewControl();
        } else {
            ivDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("找不到该配件单详情内容");
            dialog.dismiss();
            lyDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAccessoriesListDetailFailed(int code, String message) {
        // Any failure shows the generic error panel, which retries on tap like the not-found one.
        ivDefault.setImageResource(R.drawable.img280_default01);
        tvDefault.setText(R.string.errorTip);
        dialog.dismiss();
        lyDefault.setVisibility(View.VISIBLE);
    }

    //签收返回
    @Override
    public void onSignInSucceed() {
        // Is_SignIn lets the ViewControl run after the reload show the return prompt; the
        // "Is_Update" preference makes the next resume reload as well.
        Is_SignIn = true;
        SharedPreferencesUtil.putBoolean("Is_Update", true);
        // Comparing string forms works whatever type the getter returns. "0" means the old part
        // must go back, so the detail reloads behind a non-cancelable loader; any other value ends
        // with a toast and closes the screen.
        if ((dataEntity.getIs_giveup_return() + "").equalsIgnoreCase("" + IS_GIVEUP_RETURN)) {
            dialog = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(false)
                    .create();
            dialog.show();
            lyDetailMain.setVisibility(View.GONE);
            myOrderPresenter.getAccessoriesListDetail(id);
        } else {
            MyToast.showContent("配件单完成");
            finish();
        }

    }

    //签收返回
    @Override
    public void onSignInFailed(int code, String message) {
        // Only a toast; status and button stay as they were, so the user can tap again.
        MyToast.showContent("抱歉！！！本次配件单签收失败，请重新尝试");
    }

    /**
     * Routes the bound taps; every branch except rl_msg_view and ly_default reads the dataEntity
     * from the last detail load.
     */
    @OnClick({R.id.btn_submit, R.id.layout_express_factory_send, R.id.layout_express_worker_send_back, R.id.ly_default, R.id.ly_photo, R.id.rl_msg_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_msg_view:
                // The unread marker is hidden on any tap, even when no order number exists and no
                // chat opens.
                tvUnread.setVisibility(View.GONE);
                if (dataEntity != null) {
                    if (!TextUtils.isEmpty(dataEntity.getOrder().getOrno())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderId);
                        bundle.putString("order_number", dataEntity.getOrder().getOrno());
                        bundle.putString("warranty_alliance_company_id", dataEntity.getOrder().getWarranty_alliance_company_id());
                        bundle.putString("warranty_alliance_company_name", dataEntity.getOrder().getWarranty_alliance_company_name());
                        ARouter.getInstance().build("/app/ChatActivity").with(bundle).navigation();
                    }
                }
                break;
            case R.id.btn_submit:
                // Without the order detail the action waits: getOrderDetailSucceed stores it and
                // then calls functionControl itself.
                if (orderData == null) {
                    dialog.show();
                    myOrderPresenter.getOrderDetail(dataEntity.getOrder().getId(), null, null);
                    return;
                }
                functionControl();
                break;
            case R.id.layout_express_factory_send:   //厂家下发物流
                // Factory shipment logistics use type "1" and the worker's return below uses type
                // "2"; a missing express or order number is sent as an empty string.
                String factory_express_order_id = "";
                if (dataEntity.getExpress_factory_send().getExpress_number() != null) {
                    factory_express_order_id = dataEntity.getExpress_factory_send().getExpress_number();   //厂家快递单号
                }
                String orno_factory = "";
                if (dataEntity.getOrder() != null && !TextUtils.isEmpty(dataEntity.getOrder().getOrno())) {
                    orno_factory = dataEntity.getOrder().getOrno();     //订单编号
                }
                ARouter.getInstance().build("/app/LogisticsQueryActivity")
                        .withString("type", "1")
                        .withString("data_id", id)
                        .withString("orno", orno_factory)
                        .withString("express_number", factory_express_order_id)
                        .navigation();
                break;
            case R.id.ly_default:
                // Retry from the empty or error panel.
                lyDefault.setVisibility(View.GONE);
                dialog.show();
                myOrderPresenter.getAccessoriesListDetail(id);
                break;
            case R.id.ly_photo:
                // Sends ImgUrlGroup as the last ViewControl run built it.
                Bundle bundle = new Bundle();
                bundle.putStringArray("url", ImgUrlGroup);
                ARouter.getInstance().build("/app/CheckPhotoActivity").with(bundle).navigation();
                break;
            case R.id.layout_express_worker_send_back:
                String worker_express_order_id = "";
                if (dataEntity.getExpress_worker_send_back().getExpress_number() != null) {
                    worker_express_order_id = dataEntity.getExpress_worker_send_back().getExpress_number();   //师傅回寄快递单号
                }
                String orno_worker = "";
                if (dataEntity.getOrder() != null && !TextUtils.isEmpty(dataEntity.getOrder().getOrno())) {
                    orno_worker = dataEntity.getOrder().getOrno();     //订单编号
                }
                ARouter.getInstance().build("/app/LogisticsQueryActivity")
                        .withString("type", "2")
                        .withString("data_id", id)
                        .withString("orno", orno_worker)
                        .withString("express_number", worker_express_order_id)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Renders dataEntity into every section and decides the submit button; runs after each
     * successful detail load. It ends by showing the content, closing the loader, clearing
     * Is_First and, after a sign-in, showing the return prompt.
     */
    public void ViewControl() {
        if (dataEntity.getOrder() != null && !TextUtils.isEmpty(dataEntity.getOrder().getOrno())) {
            mWatermark.setWorkOrderNumber(dataEntity.getOrder().getOrno());
        }
        setStatusLayout();
        // The "p16" entry in fun_check turns the message entry on ("1") or off; with no such
        // entry, the visibility set in initView stays.
        OrderFunCheckBean bean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        if (bean != null) {
            if (bean.getIs_open().equalsIgnoreCase("1")) {
                rlMsgView.setVisibility(View.VISIBLE);
            } else {
                rlMsgView.setVisibility(View.GONE);
            }
        }
        int AccessoryStatus = IntegerUtil.parseInt(dataEntity.getAccessory_status());
        int isGiveupReturn = IntegerUtil.parseInt(dataEntity.getIs_giveup_return());
        if (AccessoryStatus > ACCESSORY_STATUS && isGiveupReturn > IS_GIVEUP_RETURN_STATUS) {   //状态大于5的 并且 1 无需回寄 0 需要回寄
            tvAccessoryNumber.setText(dataEntity.getAccessory_number() + "（旧件不需要返还）");
        } else {
            tvAccessoryNumber.setText(dataEntity.getAccessory_number() + "");
        }

        // Creation time arrives as a timestamp and DateUtil.stampToDate turns it into a date.
        tvCreateTime.setText(DateUtil.stampToDate(dataEntity.getCreate_time() + ""));
        tvAccessoryStatus.setText(stringResourceUtil.getAccessory_status(this, dataEntity.getAccessory_status()));
        String factory_estimate_time = dataEntity.getFactory_estimate_time();
        // "0" counts as empty: the default placeholder replaces the date.
        if (!TextUtils.isEmpty(factory_estimate_time) && !factory_estimate_time.equalsIgnoreCase("0")) {
            lyFactoryEstimateTime.setVisibility(View.VISIBLE);
            tvFactoryEstimateTime.setVisibility(View.VISIBLE);
            tvFactoryEstimateTime.setText(DateUtil.stampToDate(factory_estimate_time));
        } else {
            tvFactoryEstimateTime.setText(StringUtil.getDefaultValue());
        }
        // Statuses 2 and 4 share one remark view: 2 shows the admin check remark, 4 the factory
        // check remark, each with the placeholder when empty.
        if (dataEntity.getAccessory_status().equalsIgnoreCase("2")) {   //已重发起运
            tvAdminCheckRemarkTitle.setVisibility(View.VISIBLE);
            tvAdminCheckRemark.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataEntity.getAdmin_check_remark())) {
                tvAdminCheckRemark.setText(dataEntity.getAdmin_check_remark());
            } else {
                tvAdminCheckRemark.setText(StringUtil.getDefaultValue());
            }
        } else if (dataEntity.getAccessory_status().equalsIgnoreCase("4")) {
            tvAdminCheckRemarkTitle.setVisibility(View.VISIBLE);
            tvAdminCheckRemark.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataEntity.getFactory_check_remark())) {
                tvAdminCheckRemark.setText(dataEntity.getFactory_check_remark());
            } else {
                tvAdminCheckRemark.setText(StringUtil.getDefaultValue());
            }
        }

        // Courier blocks appear from status 6 on; each shows "number（company）", and only the
        // worker's return block drives the courier status line. The outer express layout is hidden
        // only when both shipments are missing.
        if (Integer.parseInt(dataEntity.getAccessory_status()) >= 6) {

            if (dataEntity.getExpress_factory_send() != null) {
                layoutExpressFactorySend.setVisibility(View.VISIBLE);
                tvFactoryInfo.setText(dataEntity.getExpress_factory_send().getExpress_number() + "（" + dataEntity.getExpress_factory_send().getExpress_company() + "）");
            }
            if (dataEntity.getExpress_worker_send_back() != null) {
                layoutExpressWorkerSendBack.setVisibility(View.VISIBLE);
                tvWorkerinfo.setText(dataEntity.getExpress_worker_send_back().getExpress_number() + "（" + dataEntity.getExpress_worker_send_back().getExpress_company() + "）");
                String expressStatus = dataEntity.getExpress_worker_send_back().getExpress_status();
                setEexpressStatus(expressStatus);
            }
            if (dataEntity.getExpress_factory_send() == null && dataEntity.getExpress_worker_send_back() == null) {
                layoutExpress.setVisibility(View.GONE);
            } else {
                layoutExpress.setVisibility(View.VISIBLE);
            }

        }

        tvAddresseeName.setText(dataEntity.getAddressee_name() + "");
        tvAddresseePhone.setText(dataEntity.getAddressee_phone() + "");
        // Area description and street address are joined without a separator.
        tvAddresseeAddress.setText(dataEntity.getCp_addressee_area_desc() + dataEntity.getAddressee_address());

        // Vouchers are regrouped by type, keeping order inside each group: text 1, then 2, then 5;
        // images are type 3 with a non-"0" record id, then type 3 with record id "0", then type 4
        // videos. Example: [3/record 0, 1, 4, 3/record 7] gives text [1] and images [3/7, 3/0, 4].
        accessoryVoucherList = dataEntity.getAccessory_voucher();
        if (accessoryVoucherList != null && accessoryVoucherList.size() > 0) {
            voucherTextList = new ArrayList<>();
            voucherImageList = new ArrayList<>();

            for (AccessoryVoucherData data : accessoryVoucherList) {
                if ("1".equals(data.getService_report_item_type())) {
                    voucherTextList.add(data);
                }
            }

            for (AccessoryVoucherData data : accessoryVoucherList) {
                if ("2".equals(data.getService_report_item_type())) {
                    voucherTextList.add(data);
                }
            }

            for (AccessoryVoucherData data : accessoryVoucherList) {
                if ("5".equals(data.getService_report_item_type())) {
                    voucherTextList.add(data);
                }
            }

            for (AccessoryVoucherData data : accessoryVoucherList) {
                if ("3".equals(data.getService_report_item_type()) && !"0".equals(data.getService_report_item_record_id())) {
                    voucherImageList.add(data);
                }
            }

            for (AccessoryVoucherData data : accessoryVoucherList) {
                if ("3".equals(data.getService_report_item_type()) && "0".equals(data.getService_report_item_record_id())) {
                    voucherImageList.add(data);
                }
            }

            for (AccessoryVoucherData data : accessoryVoucherList) {
                if ("4".equals(data.getService_report_item_type())) {
                    voucherImageList.add(data);
                }
            }


            // Each RecyclerView is hidden when its list is empty.
            if (voucherTextList.size() > 0) {
                voucherTextDetailAdapter.addData(voucherTextList);
                rvVoucherText.setVisibility(View.VISIBLE);
            } else {
                rvVoucherText.setVisibility(View.GONE);
            }

            // ImgUrlGroup copies show_content in voucherImageList order, videos included, for the
            // ly_photo viewer.
            if (voucherImageList.size() > 0) {
                productDetailAdapter.addData(voucherImageList);
                rvProductVoucher.setVisibility(View.VISIBLE);
                ImgUrlGroup = new String[voucherImageList.size()];
                for (int i = 0; i < voucherImageList.size(); i++) {
                    ImgUrlGroup[i] = voucherImageList.get(i).getShow_content();
                }
            } else {
                rvProductVoucher.setVisibility(View.GONE);
            }

            // The no-images note depends only on the image list, so it shows even when text
            // vouchers exist.
            if (voucherImageList.size() == 0) {
                tvProductVoucher.setVisibility(View.VISIBLE);
            } else {
                tvProductVoucher.setVisibility(View.GONE);
            }
        } else {
            rvVoucherText.setVisibility(View.GONE);
            rvProductVoucher.setVisibility(View.GONE);
            tvProductVoucher.setVisibility(View.VISIBLE);
        }

        // Return vouchers are copied field by field into AccessoryVoucherData so the same adapters
        // and grouping rules serve them; the section is hidden when there are none.
        List<AccessoriesListDetailData.AccessoryReturnVoucherData> returnVoucherDatas = dataEntity.getAccessory_return_voucher();
        if (returnVoucherDatas != null && returnVoucherDatas.size() > 0) {
            lyReturnVoucher.setVisibility(View.VISIBLE);
            List<AccessoryVoucherData> returnVoucherList = new ArrayList<>();
            for (AccessoriesListDetailData.AccessoryReturnVoucherData data : returnVoucherDatas) {
                AccessoryVoucherData returnData = new AccessoryVoucherData();
                returnData.setWorker_order_apply_accessory_voucher_id(data.getWorker_order_apply_accessory_return_voucher_id());
                returnData.setService_report_item_record_id(data.getService_report_item_record_id());
                returnData.setService_report_item_id(data.getService_report_item_id());
                returnData.setService_report_item_name(data.getService_report_item_name());
                returnData.setService_report_item_type(data.getService_report_item_type());
                returnData.setContent(data.getContent());
                returnData.setShow_content(data.getShow_content());
                returnData.setIs_delete(data.getIs_delete());
                returnVoucherList.add(returnData);
            }
            // Grouped exactly like the application vouchers above.
            returnVoucherTextList = new ArrayList<>();
            returnVoucherImageList = new ArrayList<>();
            for (AccessoryVoucherData data : returnVoucherList) {
                if ("1".equals(data.getService_report_item_type())) {
                    returnVoucherTextList.add(data);
                }
            }

            for (AccessoryVoucherData data : returnVoucherList) {
                if ("2".equals(data.getService_report_item_type())) {
                    returnVoucherTextList.add(data);
                }
            }

            for (AccessoryVoucherData data : returnVoucherList) {
                if ("5".equals(data.getService_report_item_type())) {
                    returnVoucherTextList.add(data);
                }
            }

            for (AccessoryVoucherData data : returnVoucherList) {
                if ("3".equals(data.getService_report_item_type()) && !"0".equals(data.getService_report_item_record_id())) {
                    returnVoucherImageList.add(data);
                }
            }

            for (AccessoryVoucherData data : returnVoucherList) {
                if ("3".equals(data.getService_report_item_type()) && "0".equals(data.getService_report_item_record_id())) {
                    returnVoucherImageList.add(data);
                }
            }

            for (AccessoryVoucherData data : returnVoucherList) {
                if ("4".equals(data.getService_report_item_type())) {
                    returnVoucherImageList.add(data);
                }
            }
            if (returnVoucherTextList.size() > 0) {
                returnVoucherTextAdapter.addData(returnVoucherTextList);
                rvReturnVoucherText.setVisibility(View.VISIBLE);
            } else {
                rvReturnVoucherText.setVisibility(View.GONE);
            }

            if (returnVoucherImageList.size() > 0) {
                returnVoucherImageAdapter.addData(returnVoucherImageList);
                rvReturnVoucherImage.setVisibility(View.VISIBLE);
            } else {
                rvReturnVoucherImage.setVisibility(View.GONE);
            }

            if (returnVoucherImageList.size() == 0) {
                tvReturnVoucherEmpty.setVisibility(View.VISIBLE);
            } else {
                tvReturnVoucherEmpty.setVisibility(View.GONE);
            }

        } else {
            lyReturnVoucher.setVisibility(View.GONE);
        }

        // Report items fill their list; otherwise the empty note shows.
        if (dataEntity.getAccessory_item() != null && dataEntity.getAccessory_item().size() > 0) {
            reportItemDetailAdapter.addData(dataEntity.getAccessory_item());
            tvReportItem.setVisibility(View.GONE);
            rvReportItem.setVisibility(View.VISIBLE);
        } else {
            tvReportItem.setVisibility(View.VISIBLE);
            rvReportItem.setVisibility(View.GONE);
        }


        // The reason shows only when non-empty; getOrderAddressSuccess later reads its text back
        // from tvApplyReason as "apply_reason".
        if (dataEntity.getApply_reason() != null && dataEntity.getApply_reason().length() > 0) {
            lyApplyReason.setVisibility(View.VISIBLE);
            tvApplyReason.setText(dataEntity.getApply_reason() + "");
        }
        if (dataEntity.getFactory_check_remark() != null && dataEntity.getFactory_check_remark().length() > 0) {
            lyFactoryCheckRemark.setVisibility(View.GONE);    //控制显示不显示厂家审核意见
            tvFactoryCheckRemark.setText(dataEntity.getFactory_check_remark() + "");
        }
        if (dataEntity.getFactory_remark() != null && dataEntity.getFactory_remark().length() > 0) {
            lyFactoryRemark.setVisibility(View.VISIBLE);
            tvFactoryRemark.setText(dataEntity.getFactory_remark() + "");
        } else {
            lyFactoryRemark.setVisibility(View.GONE);    //控制显示不显示其他备注信息
        }

        // One button, chosen by status in this order: 6 sign-in, 7 return the part, 2 or 4 apply
        // again, 1 with cancel_status "0" modify, otherwise hidden. Example: status "7" with
        // courier status "1001" still shows the return button, while "201" hides it.
        String status = dataEntity.getAccessory_status();
        String cancel_status = dataEntity.getCancel_status();  //取消状态，返回字段有0不取消；1取消待审核；2取消审核不通过

        if (status != null && status.equalsIgnoreCase(AccessoryStatus_WaitSignIn)) {
            btnSubmit.setText("确认签收");
            lySubmit.setVisibility(View.VISIBLE);
        } else if (status != null && status.equalsIgnoreCase(AccessoryStatus_WaitReturn)) {
            // With no return shipment yet, the return button is offered.
            if (dataEntity.getExpress_worker_send_back() != null) {
                String express_status = dataEntity.getExpress_worker_send_back().getExpress_status();
                //101、201、301 时已在回寄流程中，不再显示回寄按钮
                if (express_status != null && (express_status.equalsIgnoreCase("101") || express_status.equalsIgnoreCase("201") || express_status.equalsIgnoreCase("301"))) {
                    lySubmit.setVisibility(View.GONE);
                } else {
                    btnSubmit.setText("回寄配件");
                    lySubmit.setVisibility(View.VISIBLE);
                }
            } else {
                btnSubmit.setText("回寄配件");
                lySubmit.setVisibility(View.VISIBLE);
            }
        } else if (status != null && (status.equalsIgnoreCase("2") || status.equalsIgnoreCase("4"))) {   //再次申请按钮
            btnSubmit.setText("再次申请");
            lySubmit.setVisibility(View.VISIBLE);
        }
        //开放修改功能
        else if (status != null && status.equalsIgnoreCase("1") && cancel_status.equalsIgnoreCase("0")) {
            // cancel_status is consulted only for status 1.
            btnSubmit.setText("修改");
            lySubmit.setVisibility(View.VISIBLE);
        } else {
            lySubmit.setVisibility(View.GONE);
        }
        // Content becomes visible only after every section is filled.
        lyDetailMain.setVisibility(View.VISIBLE);

        dialog.dismiss();
        Is_First = false;
        // Set by onSignInSucceed; the prompt shows once and the flag is cleared, so later reloads
        // skip it.
        if (Is_SignIn) {
            showDialog();
            Is_SignIn = false;
        }
    }

    /**
     * Text depends on both the accessory status (7 awaiting return, 8 returned) and the courier
     * status. A courier status not reported yet (null) matches none of them.
     */
    private void setEexpressStatus(String express_status) {
        // Null becomes "" so the equalsIgnoreCase calls below can run on it.
        if (express_status == null) {
            express_status = "";
        }
        // 根据配件单状态（7 待返还、8 已返还）显示回寄物流状态
        if (dataEntity.getAccessory_status() == null) {
            // Without an accessory status, the courier line keeps the visibility it already had.
            return;
        }
        if (dataEntity.getAccessory_status().equalsIgnoreCase(AccessoryStatus_WaitReturn)) {     //配件待返还
            if (express_status.equalsIgnoreCase("101")) {   //已下单
                llExpressStatus.setVisibility(View.VISIBLE);
                tvAccessoryExpressStatus.setText("已下运单，待小哥揽旧件");
                tvAccessoryExpressStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            } else if (express_status.equalsIgnoreCase("1001")) {  //已取消
                llExpressStatus.setVisibility(View.VISIBLE);
                tvAccessoryExpressStatus.setText("运单已取消，请重新操作回寄");
                tvAccessoryExpressStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else if (express_status.equalsIgnoreCase("1002")) {  //已终止
                llExpressStatus.setVisibility(View.VISIBLE);
                tvAccessoryExpressStatus.setText("运单已终止，请重新操作回寄");
                tvAccessoryExpressStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else { //都不满足
                llExpressStatus.setVisibility(View.GONE);
            }
        } else if (dataEntity.getAccessory_status().equalsIgnoreCase("8")) {
            // "150" and "201" both count as in transit.
            if (express_status.equalsIgnoreCase("201") || express_status.equalsIgnoreCase("150")) {   //运输中
                llExpressStatus.setVisibility(View.VISIBLE);
                tvAccessoryExpressStatus.setText("旧件运输中");
                tvAccessoryExpressStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            } else if (express_status.equalsIgnoreCase("301")) { //已签收
                llExpressStatus.setVisibility(View.VISIBLE);
                tvAccessoryExpressStatus.setText("旧件已签收，待厂家确认收件");
                tvAccessoryExpressStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
            } else if (express_status.equalsIgnoreCase("1002")) {  //已终止
                llExpressStatus.setVisibility(View.VISIBLE);
                tvAccessoryExpressStatus.setText("运单已终止，请查看返回物流详情");
                tvAccessoryExpressStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else { //都不满足
                llExpressStatus.setVisibility(View.GONE);
            }
        } else {
            llExpressStatus.setVisibility(View.GONE);
        }

    }

    /**
     * Carries out the action whose label ViewControl chose, using the same status tests;
     * btn_submit calls it only once orderData is set, and getOrderDetailSucceed calls it after
     * loading that detail.
     */
    public void functionControl() {
        String status = dataEntity.getAccessory_status();
        String cancel_status = dataEntity.getCancel_status();  //取消状态，返回字段有0不取消；1取消待审核；2取消审核不通过

        // Status 6 signs in; onSignInSucceed or onSignInFailed reports back.
        if (status != null && status.equalsIgnoreCase(AccessoryStatus_WaitSignIn)) {
            myOrderPresenter.signIn(id);
        } else if (status != null && status.equalsIgnoreCase(AccessoryStatus_WaitReturn)) {
            // Status 7 opens the parts-return screen with the order and accessory ids and the
            // accessory images; a RESULT_OK from it closes this screen through onActivityResult.
            List<String> accessoryImgs = dataEntity.getAccessory_imgs();
            ARouter.getInstance().build("/app/PartsReturnNewActivity")
                    .withString("order_id", dataEntity.getOrder().getId())
                    .withString("order_number", dataEntity.getOrder().getOrno())
                    .withString("warranty_alliance_company_id", dataEntity.getOrder().getWarranty_alliance_company_id())
                    .withString("warranty_alliance_company_name", dataEntity.getOrder().getWarranty_alliance_company_name())
                    .withString("accessory_id", dataEntity.getId())
                    .withString("accessory_number", dataEntity.getAccessory_number())
                    .withStringArrayList("images", (ArrayList<String>) accessoryImgs)
                    .navigation(this, REQUEST_PARTS);
        } else if (status != null && (status.equalsIgnoreCase("2") || status.equalsIgnoreCase("4"))) {
            // Statuses 2 and 4 only fetch the order address behind a non-cancelable loader;
            // getOrderAddressSuccess repeats the status test and opens the apply screen in
            // again-apply mode. Nothing happens without an order id.
            if (dataEntity.getOrder() != null) {
                if (!TextUtils.isEmpty(dataEntity.getOrder().getId())) {
                    dialog = new LoadingDialog.Builder(this)
                            .setShowMessage(false)
                            .setCancelable(false)
                            .create();
                    dialog.show();
                    myOrderPresenter.getOrderAddress(dataEntity.getOrder().getId());
                }
            }
        }
        //开放修改功能
        else if (status != null && status.equalsIgnoreCase("1") && cancel_status.equalsIgnoreCase("0")) {
            // Status 1 with cancel_status "0" fetches the address the same way;
            // getOrderAddressSuccess then opens the apply screen in modify mode.
            if (dataEntity.getOrder() != null) {
                if (!TextUtils.isEmpty(dataEntity.getOrder().getId())) {
                    dialog = new LoadingDialog.Builder(this)
                            .setShowMessage(false)
                            .setCancelable(false)
                            .create();
                    dialog.show();
                    myOrderPresenter.getOrderAddress(dataEntity.getOrder().getId());
                }
            }
        }
    }

    /**
     * Prompt after sign-in with only one button (the left one is hidden); it opens the same
     * parts-return screen with the same request code as the status 7 path in functionControl.
     */
    private void showDialog() {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("已签收，请尽快回寄配件");
        customDialog.setTitle("温馨提示");
        customDialog.setRightButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                List<String> accessoryImgs = dataEntity.getAccessory_imgs();
                ARouter.getInstance().build("/app/PartsReturnNewActivity")
                        .withString("order_id", dataEntity.getOrder().getId())
                        .withString("order_number", dataEntity.getOrder().getOrno())
                        .withString("warranty_alliance_company_id", dataEntity.getOrder().getWarranty_alliance_company_id())
                        .withString("warranty_alliance_company_name", dataEntity.getOrder().getWarranty_alliance_company_name())
                        .withString("accessory_id", dataEntity.getId())
                        .withString("accessory_number", dataEntity.getAccessory_number())
                        .withStringArrayList("images", (ArrayList<String>) accessoryImgs)
                        .navigation(AccessoriesListDetailActivity.this, REQUEST_PARTS);
                customDialog.dismiss();
            }
        });
        customDialog.hideLeftButton();
        customDialog.show();
    }


    /**
     * Request codes matched in onActivityResult; both lead to the same finish with RESULT_OK.
     */
    private int REQUEST_PARTS = 100;
    private int REQUEST_ACCESSORY = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: ==resultCode==" + resultCode + ";requestCode==" + requestCode);
        // Only RESULT_OK matters; a cancelled child screen leaves this one open and unchanged.
        if (resultCode == RESULT_OK) {
            if (REQUEST_PARTS == requestCode) {
                setResult(RESULT_OK);
                finish();
            } else if (REQUEST_ACCESSORY == requestCode) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    /**
     * 设置状态显示
     */
    public void setStatusLayout() {
        // Any parse failure, such as a null or non-numeric status, is caught and logged, and the
        // milestone bar stays as it was.
        try {
            int status = Integer.valueOf(dataEntity.getAccessory_status());
            // The bar shows only for statuses above 4; status 10 is hidden again below.
            if (status > 4) {
                lyStatus.setVisibility(View.VISIBLE);
                int cancel_status = Integer.valueOf(dataEntity.getCancel_status());
                //取消状态，返回字段有0不取消；1取消待审核；2取消审核不通过
                if (cancel_status == 0) {
                    // Return required, length 20. Examples: status 6 gives (6-4)*20-10 = 30, 7
                    // gives 50, 8 gives 70, 9 gives (9-4)*20 = 100, and 10 gives (10-5)*20 = 100.
                    if (Integer.valueOf(dataEntity.getIs_giveup_return()) == 0) {
                        setStatusText(2, status);
                        if (status == 10) {
                            showConent((status - 5) * length);
                        } else if (status == 9) {
                            showConent((status - 4) * length);
                        } else {
                            showConent((status - 4) * length - length / 2);
                        }
                    } else {
                        // No return needed: the return step is hidden and steps widen to 25.
                        // Examples with integer halving: status 6 gives (6-4)*25-12 = 38, 7 gives
                        // 63, 8 gives 88, 9 gives (9-5)*25 = 100.
                        setStatusText(1, status);
                        tvStatusFour.setVisibility(View.GONE);
                        length = 25;
                        if (status == 10) {
                            showConent((status - 5) * length);
                        } else if (status == 9) {
                            showConent((status - 5) * length);
                        } else {
                            showConent((status - 4) * length - length / 2);
                        }
                    }
                } else if (cancel_status == 1 || cancel_status == 2) {
                    // A pending or rejected cancellation relabels the last step and uses mode 3,
                    // so setStatusText marks it terminated; progress uses the return-required
                    // formulas with the current length.
                    tvStatusFive.setText("待终止");
                    setStatusText(3, status);
                    if (status == 10) {
                        showConent((status - 5) * length);
                    } else if (status == 9) {
                        showConent((status - 4) * length);
                    } else {
                        showConent((status - 4) * length - length / 2);
                    }

                }
            }
            //6 已发件 7 待返还 9 超期未归还  8 已归还 10 已终止；1、2、3、4 与 10 不显示状态栏
            if (status == 1 || status == 2 || status == 3 || status == 4 || status == 10) {
                // Hides the bar for statuses 1 to 4, whose visibility the branch above left alone,
                // and for 10 after it was shown.
                lyStatus.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("配件单详情 -- 设置状态里程碑error", e + "");
        }

    }

    /**
     * Colors and relabels steps up to the given status: 6 marks step two only; 7 marks steps two
     * and three; 8 adds step four; 9 and 10 also mark step five, labeled terminated when isTure is
     * 3 and completed otherwise. Other statuses change nothing.
     */
    public void setStatusText(int isTure, int status) {
        switch (status) {
            case 6:
                tvStatusTwo.setText("已发件");
                tvStatusTwo.setTextColor(getResources().getColor(R.color.ColorB));
                return;
            case 7:
                break;
            case 8:
                tvStatusFour.setText("已回寄");
                tvStatusFour.setTextColor(getResources().getColor(R.color.ColorB));
                break;
            case 9:
            case 10:
                tvStatusFive.setTextColor(getResources().getColor(R.color.ColorB));
                if (isTure == 3) {
                    tvStatusFive.setText("已终止");
                } else {
                    tvStatusFive.setText("已完成");
                }
                tvStatusFour.setText("已回寄");
                tvStatusFour.setTextColor(getResources().getColor(R.color.ColorB));
                break;
            default:
                return;
        }
        tvStatusThree.setText("已签收");
        tvStatusThree.setTextColor(getResources().getColor(R.color.ColorB));
        tvStatusTwo.setText("已发件");
        tvStatusTwo.setTextColor(getResources().getColor(R.color.ColorB));
    }

    /**
     * Sets the bar from a background thread after a 100 ms pause, and updateProgress hands the
     * value to the UI thread. count is fixed at call time, while length is read when the update
     * runs.
     */
    public void showConent(final int count) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    updateProgress(count);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    private void updateProgress(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrowProgressBarId.setProgress(count, length / 2);
            }
        });
    }

    /**
     * Reloads the detail on every resume. When the "Is_Update" preference is set, as
     * onSignInSucceed does, and a load has finished before, the old content is hidden behind a
     * non-cancelable loader and the flag is cleared; otherwise the current dialog is shown over
     * the page.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        Is_Update = SharedPreferencesUtil.getBoolean("Is_Update", false);
        if (Is_Update && !Is_First) {

            lyDetailMain.setVisibility(View.GONE);
            dialog = new LoadingDialog.Builder(this)
                    .setShowMessage(false)
                    .setCancelable(false)
                    .create();
            dialog.show();
            SharedPreferencesUtil.putBoolean("Is_Update", false);
            myOrderPresenter.getAccessoriesListDetail(id);
        } else {
            dialog.show();
            myOrderPresenter.getAccessoriesListDetail(id);
        }
    }

    //订单缺件配件再次申请人地址
    @Override
    public void getOrderAddressSuccess(OrderAddressData data) {
        // Opens the apply screen only when both the address and orderData exist; otherwise the
        // loader just closes.
        dialog.dismiss();
        if (data.getData() != null && orderData != null) {
            // factory may be null; both factory cost-instead values sent below then fall back to
            // "".
            OrderDetailData.DataEntity.FactoryEntity factory = orderData.getFactory();
            orderAddressData = data.getData();

            String status = dataEntity.getAccessory_status();  //配件单状态 1:已申请；2：已重发起运；3：已重发收货；4：审核不通过；5：审核通过待发货6已发件；7待返还8已返还  9超期未归还 ,10已终止'
            String cancel_status = dataEntity.getCancel_status();  //取消状态，返回字段有0不取消；1取消待审核；2取消审核不通过

            //开放修改功能
            if (status != null && status.equalsIgnoreCase("1") && cancel_status.equalsIgnoreCase("0")) {
                // Status 1 with cancel_status "0" opens the apply screen in modify mode
                // (is_update_apply) without a request code, so its result is not handled here;
                // every other status opens it in again-apply mode (is_again_apply) with
                // REQUEST_ACCESSORY.
                if (dataEntity != null && orderData != null && orderData.getExt() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", dataEntity.getOrder().getId());
                    bundle.putString("orno", dataEntity.getOrder().getOrno());
                    bundle.putString("product_id", dataEntity.getWorker_order_product_id());
                    String factoryId = orderData.getExt() == null ? "" : orderData.getExt().getFactoryId();
                    bundle.putString("factory_id", factoryId);
                    //申请类型判断
                    bundle.putBoolean("is_update_apply", true);
                    bundle.putString("apply_reason", tvApplyReason.getText().toString().trim());
                    bundle.putSerializable("accessories_detail_data", dataEntity);
                    bundle.putSerializable("order_address_data", orderAddressData);
                    //工厂是否帮垫
                    bundle.putString("factory_instead", factory == null ? "" : factory.getIs_allow_admin_check_accessory_cost_instead());   //帮垫
                    bundle.putString("factory_amount", factory == null ? "" : factory.getAdmin_check_accessory_cost_instead_amount());   //金额
                    ARouter.getInstance().build("/order/AccessoryApplyForNewActivity").with(bundle).navigation(this);
                }
            } else {
                if (dataEntity != null && orderData != null && orderData.getExt() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", dataEntity.getOrder().getId());
                    bundle.putString("orno", dataEntity.getOrder().getOrno());
                    bundle.putString("product_id", dataEntity.getWorker_order_product_id());
                    String factoryIdstr = orderData.getExt() == null ? "" : orderData.getExt().getFactoryId();
                    bundle.putString("factory_id", factoryIdstr);
                    //申请类型判断
                    bundle.putBoolean("is_again_apply", true);
                    bundle.putSerializable("accessories_detail_data", dataEntity);
                    bundle.putSerializable("order_address_data", orderAddressData);
                    bundle.putString("apply_reason", tvApplyReason.getText().toString().trim());
                    //工厂是否帮垫
                    bundle.putString("factory_instead", factory == null ? "" : factory.getIs_allow_admin_check_accessory_cost_instead());   //帮垫
                    bundle.putString("factory_amount", factory == null ? "" : factory.getAdmin_check_accessory_cost_instead_amount());   //金额
                    ARouter.getInstance().build("/order/AccessoryApplyForNewActivity").with(bundle).navigation(this, REQUEST_ACCESSORY);
                }
            }
        }

    }

    @Override
    public void getOrderAddressFailed(int code, String message) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData data) {
        // 隐藏加载弹窗
        dialog.dismiss();
        // 订单
        if (data.getData() != null) {
            // Stores the order so later taps skip this request, then continues with the action
            // that the tap asked for. A reply without data only closes the loader.
            orderData = data.getData();
            functionControl();
        }
    }

    @Override
    public void getOrderDetailFailed(int code, String message) {
        dialog.dismiss();
    }


}
