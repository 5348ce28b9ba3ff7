/*
 * Renders a list of service-report voucher items into typed containers (text, barcode, date,
 * image, video), plus an optional grid of extra images. It keeps each item's show_value and
 * submit_value in step with user edits and turns them into a JSON array for submission. The owning
 * Activity builds it, calls initView with its root view before setData, and forwards scan results
 * through setBarCode; screens are opened with the request codes declared here. Image uploads go
 * through CommonPresenter and write back into the most recently tapped image view and item, while
 * a counter keeps the shared loading dialog up until pending uploads answer. checkRequired and
 * both build methods read the same item objects and extra-image list that the views and callbacks
 * mutate, and onDestroy stops the location client started before the watermark camera opens.
 */
package com.telvorix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;
import com.telvorix.adapter.SubmitPartsImageOtherAdapter;
import com.telvorix.entity.AccessoryReportItemData;
import com.telvorix.entity.AccessoryReturnVoucherData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.ProductVoucherData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.parts.BarCodePartsView;
import com.telvorix.view.parts.ImagePartsView;
import com.telvorix.view.parts.TextPartsView;
import com.telvorix.view.parts.TimePartsView;
import com.telvorix.view.parts.VideoPartsView;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SubmitPartsExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请配件-服务报告凭证上传组件
 * 统一处理凭证项渲染、交互和 JSON 构建
 */
public class AccessoryApplyVoucherHelper {

    /**
     * Request code passed to navigation when the watermark camera is opened from a service report
     * image item rather than from the extra-image grid.
     */
    public static final int IMAGE_CAMERA_REQUEST_CODE_ORDER = 194;
    /**
     * Request code passed to navigation when the watermark camera is opened from the empty cell of
     * the extra-image grid.
     */
    public static final int IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER = 195;
    /**
     * Request code for the scan screen opened from a barcode item; the scanned text comes back
     * through setBarCode.
     */
    public static final int BAR_CODE_REQUEST_CODE_ORDER = 193;

    private static final int MAX_IMAGE_COUNT = 8;
    /**
     * Upper bound for the extra-image grid: passed to the adapter and used to size the gallery
     * pick, e.g. with 3 images already present the picker allows at most 8 - 3 = 5 more.
     */
    private static final int MAX_OTHER_IMAGE_COUNT = 8;

    Activity activity;
    private PartsVideoHelper partsVideoHelper;
    private LoadingDialog dialog;
    /**
     * Uploads started but not yet answered; uploadPhoto increments it and finishUpload decrements
     * it, dismissing the dialog when it reaches zero.
     */
    private int pendingUploadCount = 0;
    private CommonPresenter commonPresenter;

    // 视图容器
    private LinearLayout llVoucherContainer;
    private LinearLayout ll_parts_text;
    private LinearLayout ll_parts_times;
    private LinearLayout ll_parts_bar_code;
    private LinearLayout ll_parts_image;
    private GridLayout gl_parts_image;
    private LinearLayout ll_parts_video;
    private GridLayout gl_parts_video;
    private SquareGridView gv_parts_image_other;

    // 数据
    private List<AccessoryReportItemData.DataData.ServiceReportItemData> serviceReportItems;
    private List<AccessoryReportItemData.DataData.OtherExistingData> otherExistingList;
    private List<AccessoryReportItemData.DataData.OtherHistoryData> otherHistoryList;
    /**
     * Extra images to submit. The build methods read this list, not the adapter, so every add and
     * delete in the grid must also be applied here.
     */
    private final List<SubmitPartsImageOtherAdapter.ImageData> otherImageDataSource = new ArrayList<>();
    private SubmitPartsImageOtherAdapter submitPartsImageOtherAdapter;

    // 当前操作的视图
    private ImagePartsView lastClickImageReportView;
    /**
     * Set when a barcode item's scan button is tapped, before the permission prompt; setBarCode
     * writes the scan result into this view.
     */
    private BarCodePartsView lastClickBarCodeReportView;

    /**
     * Picks the branch in choosePhoto: false for a report image item (single pick), true for the
     * extra-image grid (multiple pick).
     */
    private boolean isOtherPicture = false;
    /**
     * Lets the location listener act only on the first fix after a camera request; set in
     * takeWaterCamera and cleared by the listener itself and by onDestroy.
     */
    private boolean isLocationOnce = false;
    private LocationClient mLocClient;
    /**
     * With endDate, bounds the date picker; the constructor moves this back 20 years.
     */
    private Calendar startDate = Calendar.getInstance();
    /**
     * The constructor moves this to 23:59:59 of the day the helper is created, so any time on that
     * day can still be picked.
     */
    private Calendar endDate = Calendar.getInstance();

    /**
     * Storage and camera permissions requested before scanning, picking from the gallery or
     * opening the photo choice dialog.
     */
    String[] PM_LISTS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Builds the date range, a non-cancelable loading dialog without message text, the presenter
     * used for uploads and the video helper, all once per helper.
     */
    public AccessoryApplyVoucherHelper(Activity activity) {
        this.activity = activity;
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        // Lower bound of the picker, e.g. created in year Y, the earliest selectable year is Y -
        // 20.
        startDate.add(Calendar.YEAR, -20);
        this.dialog = new LoadingDialog.Builder(activity)
                .setShowMessage(false).setCancelable(false).create();
        this.commonPresenter = new CommonPresenter();
        this.partsVideoHelper = new PartsVideoHelper(activity);
    }

    /**
     * 初始化视图
     */
    public void initView(View rootView) {
        // Must run before setData; if the voucher container is not found, setData stores the lists
        // and returns without building any view.
        llVoucherContainer = rootView.findViewById(R.id.ll_voucher_container);
        ll_parts_text = rootView.findViewById(R.id.ll_parts_text);
        ll_parts_bar_code = rootView.findViewById(R.id.ll_parts_bar_code);
        ll_parts_times = rootView.findViewById(R.id.ll_parts_times);
        ll_parts_image = rootView.findViewById(R.id.ll_parts_image);
        gl_parts_image = rootView.findViewById(R.id.gl_parts_image);
        gv_parts_image_other = rootView.findViewById(R.id.gv_parts_image_other);
        ll_parts_video = rootView.findViewById(R.id.ll_parts_video);
        gl_parts_video = rootView.findViewById(R.id.gl_parts_video);
    }

    /**
     * 绑定配件详情数据，动态渲染凭证项
     * @param items 服务报告项列表
     * @param otherExisting 其他图片已有数据
     * @param otherHistory 其他图片历史数据
     * @param showVoucher 是否显示其他图片区域
     */
    public void setData(List<AccessoryReportItemData.DataData.ServiceReportItemData> items,
                        List<AccessoryReportItemData.DataData.OtherExistingData> otherExisting,
                        List<AccessoryReportItemData.DataData.OtherHistoryData> otherHistory,
                        boolean showVoucher) {
        // Stored before the view check so checkRequired and the build methods work on the same
        // item objects even when no views exist.
        this.serviceReportItems = items;
        this.otherExistingList = otherExisting;
        this.otherHistoryList = otherHistory;

        if (llVoucherContainer == null) return;

        // Hidden first; it is shown again only when there are items or the extra-image area is
        // enabled in setupOtherImages.
        llVoucherContainer.setVisibility(View.GONE);
        // Runs before the views are built because each add method prefills its view from
        // show_value and submit_value.
        initRuntimeValues(items);

        // Clearing first keeps rows from piling up when setData is called more than once on the
        // same helper.
        clearAllViews();

        if (items != null && items.size() > 0) {
            llVoucherContainer.setVisibility(View.VISIBLE);
            // Type codes pick the view: "1" text, "2" barcode, "5" date, "3" image, "4" video. An
            // item with any other code gets no view, and checkRequired and buildVoucherItem also
            // ignore it.
            for (AccessoryReportItemData.DataData.ServiceReportItemData item : items) {
                String type = item.getType();
                if ("1".equals(type)) {
                    addViewInText(item);
                } else if ("2".equals(type)) {
                    addViewInBarCode(item);
                } else if ("5".equals(type)) {
                    addViewInTime(item);
                } else if ("3".equals(type)) {
                    addViewInImage(item);
                } else if ("4".equals(type)) {
                    addViewInVideo(item);
                }
            }
        }

        // Called even when there are no items, so the extra-image grid can still be shown on its
        // own.
        setupOtherImages(showVoucher);
    }

    /**
     * 首次打开时，从 existing_voucher / history_voucher 初始化 show_value 和 submit_value。
     * 用户修改后若 show_value 已有值则不会被覆盖。
     */
    private void initRuntimeValues(List<AccessoryReportItemData.DataData.ServiceReportItemData> items) {
        // Fills empty items from their server vouchers so the views and the JSON start from saved
        // data.
        if (items == null) return;

        for (AccessoryReportItemData.DataData.ServiceReportItemData item : items) {
            // An item that already has either value is left alone, so calling setData again with
            // the same objects keeps what the user entered.
            if (!TextUtils.isEmpty(item.getShow_value()) || !TextUtils.isEmpty(item.getSubmit_value())) {
                continue;
            }

            AccessoryReportItemData.DataData.ServiceReportItemData.ExistingVoucherData existing = item.getExisting_voucher();
            // An existing voucher wins over history; history is read only when no existing voucher
            // object is present.
            if (existing != null) {
                item.setShow_value(existing.getShow_content());
                item.setSubmit_value(existing.getContent());
                // Only video items (type "4") carry a thumbnail URL, which addViewInVideo passes
                // to its view.
                if ("4".equals(item.getType())) {
                    item.setVideo_thumb_url(existing.getVideo_thumb_url());
                }
                continue;
            }

            AccessoryReportItemData.DataData.ServiceReportItemData.HistoryVoucherData history = item.getHistory_voucher();
            if (history != null) {
                item.setShow_value(history.getShow_content());
                item.setSubmit_value(history.getContent());
                if ("4".equals(item.getType())) {
                    item.setVideo_thumb_url(history.getVideo_thumb_url());
                }
            }
        }
    }

    /**
     * 清空所有视图容器
     */
    private void clearAllViews() {
        // Each container may be missing from the layout, so each is checked separately before
        // clearing.
        if (ll_parts_text != null) ll_parts_text.removeAllViews();
        if (ll_parts_bar_code != null) ll_parts_bar_code.removeAllViews();
        if (ll_parts_times != null) ll_parts_times.removeAllViews();
        if (gl_parts_image != null) gl_parts_image.removeAllViews();
        if (gl_parts_video != null) gl_parts_video.removeAllViews();
    }

    /**
     * 添加文本输入项
     */
    private void addViewInText(AccessoryReportItemData.DataData.ServiceReportItemData item) {
        if (item == null) return;
        ll_parts_text.setVisibility(View.VISIBLE);

        TextPartsView textPartsView = new TextPartsView(activity);
        textPartsView.setTitle(item.getName());
        // Prefilled before the watcher is attached, so setting the initial text does not go
        // through the listener.
        textPartsView.setText(item.getShow_value());
        textPartsView.setType(item.getType());
        textPartsView.setIsRequire(item.getIs_require());
        textPartsView.setHintText(item.getDescription());
        textPartsView.setService_report_item_record_id(item.getService_report_item_record_id());

        // 文本变化同步到 item
        textPartsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                item.setShow_value(s == null ? "" : s.toString());
            }
        });

        ll_parts_text.addView(textPartsView);
    }

    /**
     * 添加条形码输入项
     */
    private void addViewInBarCode(AccessoryReportItemData.DataData.ServiceReportItemData item) {
        if (item == null) return;
        ll_parts_bar_code.setVisibility(View.VISIBLE);

        BarCodePartsView barCodePartsView = new BarCodePartsView(activity);
        barCodePartsView.setTitle(item.getName());
        barCodePartsView.setType(item.getType());
        barCodePartsView.setText(item.getShow_value());
        barCodePartsView.setIsRequire(item.getIs_require());
        barCodePartsView.setHintText(item.getDescription());
        barCodePartsView.setVisibleScan(true);
        barCodePartsView.setService_report_item_record_id(item.getService_report_item_record_id());

        // Same write-through as the text item: the item's show_value always holds the field's
        // current text.
        barCodePartsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                item.setShow_value(s == null ? "" : s.toString());
            }
        });

        // Remembers the tapped view before asking for permissions so the scan result can be routed
        // back; if permission is refused nothing happens.
        barCodePartsView.setListener(barCodeReportView -> {
            lastClickBarCodeReportView = barCodeReportView;
            PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                    activity.getResources().getString(R.string.storage_camera_title),
                    activity.getResources().getString(R.string.storage_camera_explain));
            PermissionUtil.requestPermission(activity, permissionAlertInfo,
                    new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            ARouter.getInstance().build("/app/ScanActivity")
                                    .navigation(activity, BAR_CODE_REQUEST_CODE_ORDER);
                        }
                        @Override
                        public void onFailed(boolean b) {}
                    }, PM_LISTS);
        });

        ll_parts_bar_code.addView(barCodePartsView);
    }

    /**
     * 设置条形码扫描结果（由 Activity 调用）
     */
    public void setBarCode(String barCode) {
        // A result arriving before any barcode item was tapped is dropped.
        if (lastClickBarCodeReportView != null) {
            lastClickBarCodeReportView.setText(barCode);
        }
    }

    /**
     * 添加日期选择项
     */
    private void addViewInTime(AccessoryReportItemData.DataData.ServiceReportItemData item) {
        if (item == null) return;
        ll_parts_times.setVisibility(View.VISIBLE);

        TimePartsView timePartsView = new TimePartsView(activity);
        timePartsView.setTitle(item.getName());
        // Date items keep Unix seconds in show_value; e.g. "86400" becomes 86400000 ms and is
        // shown as yyyy-MM-dd in the default time zone. A value that does not parse as a number is
        // shown as it is.
        if (!TextUtils.isEmpty(item.getShow_value())) {
            String showValue = item.getShow_value();
            try {
                long timestamp = Long.parseLong(showValue) * 1000L;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                timePartsView.setText(sdf.format(new Date(timestamp)));
            } catch (NumberFormatException e) {
                timePartsView.setText(showValue);
            }
        }
        timePartsView.setType(item.getType());
        timePartsView.setIsRequire(item.getIs_require());
        // Falls back to a fixed prompt when the item has no description.
        timePartsView.setHintText(TextUtils.isEmpty(item.getDescription()) ? "请点击选择日期" : item.getDescription());
        timePartsView.setService_report_item_record_id(item.getService_report_item_record_id());
        timePartsView.setOnClickTimeListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes the view's TextView so the picker can show the chosen date without
                // rebuilding the item view.
                showTimeSelector(item, timePartsView.getHintText(), timePartsView.getTvTime());
            }
        });

        ll_parts_times.addView(timePartsView);
    }

    /**
     * Builds a new year-month-day picker on each tap, limited to startDate..endDate; the chosen
     * date is shown as text and stored in the item as seconds.
     */
    private void showTimeSelector(AccessoryReportItemData.DataData.ServiceReportItemData item,
                                  String hintText, TextView tvTime) {
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = getFormatDate(calendar);
                tvTime.setText(time);
                // Stored as whole seconds to match the parse in addViewInTime, e.g. getTime() of
                // 86400123 ms is stored as "86400".
                item.setShow_value(String.valueOf(date.getTime() / 1000));
            }
        }).setTitleText("请选择日期").setTitleColor(Color.BLACK)
          .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
          .setRangDate(startDate, endDate)
          .setType(new boolean[]{true, true, true, false, false, false})
          .build();

        // The picker always opens on the current day, not on the item's saved date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Builds yyyy-MM-dd by hand with zero padding, e.g. month index 2 and day 5 give "-03-05"
     * after the year, since Calendar months start at 0.
     */
    private String getFormatDate(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR) + "-");
        if (month < 10) {
            builder.append("0").append(month).append("-");
        } else {
            builder.append(month).append("-");
        }
        if (day < 10) {
            builder.append("0").append(day);
        } else {
            builder.append(day);
        }
        return builder.toString();
    }

    /**
     * 添加图片上传项
     */
    private void addViewInImage(AccessoryReportItemData.DataData.ServiceReportItemData item) {
        if (item == null) return;
        ll_parts_image.setVisibility(View.VISIBLE);
        gl_parts_image.setVisibility(View.VISIBLE);

        ImagePartsView imagePartsView = new ImagePartsView(activity);
        // Prefilled from runtime values, so an image restored from an existing or history voucher
        // shows and is counted as uploaded.
        imagePartsView.setImageUrl(activity, item.getShow_value());
        imagePartsView.setSubmitValue(item.getSubmit_value());
        imagePartsView.setTitle(item.getName());
        imagePartsView.setType(item.getType());
        imagePartsView.setIsRequire(item.getIs_require());
        imagePartsView.setService_report_item_record_id(item.getService_report_item_record_id());
        imagePartsView.setItemWidth(getItemWidth());

        imagePartsView.setListener(new ImagePartsView.OnClickListener() {
            @Override
            public void onClick(ImagePartsView imageReportView) {
                // All three fields are set before the permission prompt; uploadPhoto later uses
                // the view and item, and isOtherPicture false sends choosePhoto down the
                // single-pick branch.
                lastClickImageReportView = imageReportView;
                lastClickedImageItem = item;
                isOtherPicture = false;
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                        activity.getResources().getString(R.string.storage_title),
                        activity.getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(activity, permissionAlertInfo,
                        new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                // Shows the item's examples with two choices: the left button
                                // opens the gallery, the right opens the watermark camera for a
                                // report image.
                                SubmitPartsExampleDialog dialog = new SubmitPartsExampleDialog(
                                        activity, itemAware(item), item.getType(),
                                        item.getDescription(), item.getName());
                                dialog.setLeftButton("上传图片",
                                        (d, which) -> choosePhoto());
                                dialog.setRightButton("拍摄照片",
                                        (d, which) -> takeWaterCamera(false));
                                dialog.show();
                            }
                            @Override
                            public void onFailed(boolean b) {}
                        }, PM_LISTS);
            }

            @Override
            public void onClickDelete(ImagePartsView imageReportView) {
                // Clearing both values makes a required image fail checkRequired and keeps
                // buildVoucherItem from sending it.
                item.setShow_value(null);
                item.setSubmit_value(null);
            }
        });

        gl_parts_image.addView(imagePartsView);
    }

    /**
     * 将 ServiceReportItem 转为 AccessoryReturnVoucherData.ServiceReportItem（供已有组件使用）
     */
    private AccessoryReturnVoucherData.ServiceReportItem itemAware(
            AccessoryReportItemData.DataData.ServiceReportItemData item) {
        AccessoryReturnVoucherData.ServiceReportItem ret = new AccessoryReturnVoucherData.ServiceReportItem();
        ret.setType(item.getType());
        ret.setDescription(item.getDescription());
        ret.setName(item.getName());
        // 转换示例列表
        if (item.getPic_video_example() != null && item.getPic_video_example().size() > 0) {
            List<AccessoryReturnVoucherData.PicVideoExampleEntity> exampleList = new ArrayList<>();
            for (AccessoryReportItemData.DataData.PicVideoExampleEntity example : item.getPic_video_example()) {
                AccessoryReturnVoucherData.PicVideoExampleEntity pve = new AccessoryReturnVoucherData.PicVideoExampleEntity();
                pve.setExample_url(example.getExample_url());
                pve.setVideo_example_thumb_url(example.getVideo_example_thumb_url());
                exampleList.add(pve);
            }
            ret.setPic_video_example(exampleList);
        }
        return ret;
    }

    /**
     * A quarter of the display width after subtracting 6dp, e.g. 1080 px with 6dp = 18 px at
     * density 3 gives (1080 - 18) >> 2 = 265 px per cell.
     */
    private int getItemWidth() {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth() - Util.dp2px(activity, 6.0F);
        return width >> 2;
    }

    /**
     * 拍摄水印照片
     */
    private void takeWaterCamera(boolean isOther) {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                activity.getResources().getString(R.string.location_title),
                activity.getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(activity, permissionAlertInfo,
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Set before the client starts so the listener accepts exactly one fix for
                        // this request.
                        isLocationOnce = true;
                        // Any running client is stopped before a new one is made, because each tap
                        // creates a new client and registers its own listener.
                        if (mLocClient != null && mLocClient.isStarted()) {
                            mLocClient.stop();
                        }
                        // If construction throws, the exception is only printed and the rest of
                        // this callback still runs.
                        try { mLocClient = new LocationClient(activity); }
                        catch (Exception e) { e.printStackTrace(); }
                        LocationClientOption option = new LocationClientOption();
                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                        option.setIsNeedAddress(true);
                        option.setNeedNewVersionRgc(true);
                        option.setOpenGps(true);
                        // Coordinates are requested in bd09ll and passed to the camera as they
                        // are.
                        option.setCoorType("bd09ll");
                        option.setOnceLocation(true);
                        if (mLocClient != null) {
                            mLocClient.setLocOption(option);
                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                @Override
                                public void onReceiveLocation(BDLocation bdLocation) {
                                    // Later callbacks for the same request return here, so the
                                    // camera opens once per tap.
                                    if (!isLocationOnce) return;
                                    isLocationOnce = false;
                                    // With no location the user gets a toast and the camera is not
                                    // opened.
                                    if (bdLocation == null) {
                                        Log.d("百度定位onReceiveLocation", "location is null");
                                        MyToast.showContent("无法获取您当前的位置信息");
                                        return;
                                    }
                                    Log.d("百度定位onReceiveLocation",
                                            System.currentTimeMillis() + "\nlocation.getLatitude():"
                                                    + bdLocation.getLatitude() + "\nlocation.getLongitude():"
                                                    + bdLocation.getLongitude());
                                    String lnt = "" + bdLocation.getLongitude();
                                    String let = "" + bdLocation.getLatitude();
                                    // When the location type is 62, "0" is sent for both
                                    // coordinates instead of the reported values.
                                    if (bdLocation.getLocType() == 62) {
                                        lnt = "0"; let = "0";
                                    }
                                    String baiduAddrStr = bdLocation.getAddrStr();
                                    Log.d("百度定位onReceiveLocation", "location is success");
                                    Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                    // Coordinates and address travel as string extras; the
                                    // screen's result comes back to the Activity under the
                                    // selected request code.
                                    ARouter.getInstance().build("/app/WaterCameraActivity")
                                            .withString("lon_img", lnt)
                                            .withString("lat_img", let)
                                            .withString("is_submit", "1")
                                            .withString("addrstr", baiduAddrStr)
                                            .navigation(activity,
                                                    isOther ? IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER : IMAGE_CAMERA_REQUEST_CODE_ORDER);
                                }
                                @Override
                                public void onConnectHotSpotMessage(String hotw, int i) {
                                    super.onConnectHotSpotMessage(hotw, i);
                                    Log.d("百度定位", "message :" + hotw + "\ni :" + i + "\n");
                                }
                                @Override
                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                    super.onLocDiagnosticMessage(i, i1, s);
                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\ni1 :" + i1 + "\n");
                                }
                            });
                            mLocClient.start();
                        }
                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                    }
                    @Override public void onFailed(boolean b) {}
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        // The branch follows isOtherPicture, which the last tapped image item or the grid's empty
        // cell set.
        if (!isOtherPicture) {
            PictureSelector.create(activity)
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
                            // Single mode yields one item, so one upload; EXIF is copied from the
                            // original file to the compressed one before uploading.
                            for (LocalMedia media : result) {
                                try {
                                    // If saving EXIF throws, the file is still uploaded.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The compressed path is uploaded, and isOther false routes the
                                // result to the tapped report image.
                                uploadPhoto(media.getCompressPath(), false);
                            }
                        }
                        @Override public void onCancel() {}
                    });
        } else {
            // Runs only when the grid adapter exists; without it a tap from the grid opens
            // nothing.
            if (submitPartsImageOtherAdapter != null) {
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(MAX_OTHER_IMAGE_COUNT - otherImageDataSource.size())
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
                                    try {
                                        // As in the single-image branch above, an EXIF failure is
                                        // only logged and the upload still runs.
                                        ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Each picked image starts its own upload; results are
                                    // appended to the extra-image list one by one as they return.
                                    uploadPhoto(media.getCompressPath(), true);
                                }
                            }
                            @Override public void onCancel() {}
                        });
            }
        }
    }

    /**
     * 上传图片到服务器
     */
    public void uploadPhoto(String originFile, boolean isOther) {
        // The success and failure callbacks dismiss this dialog once the last running upload ends.
        pendingUploadCount++;
        if (dialog != null) dialog.show();
        commonPresenter.uploadFile(new File(originFile), new CallBack<FileData>() {
            @Override
            public void success(FileData data) {
                super.success(data);
                // The counter is decremented before the result is used, so the dialog state tracks
                // answered requests, not applied results.
                finishUpload();
                FileData.DataEntity dataEntity = data.getData();
                // For a report image both the view and the item are updated; the item fields are
                // what checkRequired and buildVoucherItem read.
                if (!isOther) {
                    if (lastClickImageReportView != null) {
                        lastClickImageReportView.setSubmitValue(dataEntity.getSubmit_path());
                        if (!TextUtils.isEmpty(dataEntity.getImage_url())) {
                            lastClickImageReportView.setImageUrl(activity, dataEntity.getImage_url());
                        }
                    }
                    if (lastClickedImageItem != null) {
                        lastClickedImageItem.setShow_value(dataEntity.getImage_url());
                        lastClickedImageItem.setSubmit_value(dataEntity.getSubmit_path());
                    }
                } else {
                    // The server's submit path becomes the submit value and its image URL is used
                    // for both display fields.
                    SubmitPartsImageOtherAdapter.ImageData imageData = new SubmitPartsImageOtherAdapter.ImageData();
                    imageData.setSubmitValue(dataEntity.getSubmit_path());
                    imageData.setFileUrl(dataEntity.getImage_url());
                    imageData.setImageUrl(dataEntity.getImage_url());
                    // Added to the list as well as the adapter, since the build methods read only
                    // the list.
                    otherImageDataSource.add(imageData);
                    if (submitPartsImageOtherAdapter != null) {
                        submitPartsImageOtherAdapter.addData(imageData);
                    }
                }
            }
            @Override
            public void failure(int responseCode, String data) {
                super.failure(responseCode, data);
                finishUpload();
                // On failure the item and list stay unchanged and the server message is shown.
                MyToast.showToastLong(activity, "上传失败: " + data);
            }
        });
    }

    /**
     * E.g. two uploads running: the first answer takes the count to 1 and the dialog stays; the
     * second takes it to 0 and dismisses it. A value below zero is reset to 0.
     */
    private void finishUpload() {
        pendingUploadCount--;
        if (pendingUploadCount <= 0) {
            pendingUploadCount = 0;
            dialog.dismiss();
        }
    }

    // 当前点击的图片项引用（用于 uploadPhoto 回调时更新）
    private AccessoryReportItemData.DataData.ServiceReportItemData lastClickedImageItem;

    /**
     * 添加视频上传项
     */
    private void addViewInVideo(AccessoryReportItemData.DataData.ServiceReportItemData item) {
        if (item == null) return;
        ll_parts_video.setVisibility(View.VISIBLE);
        gl_parts_video.setVisibility(View.VISIBLE);

        VideoPartsView videoPartsView = new VideoPartsView(activity);
        videoPartsView.setTitle(item.getName());
        videoPartsView.setType(item.getType());
        // Prefilled with thumbnail, display URL and submit value from the runtime values, so
        // restored videos appear as uploaded.
        videoPartsView.setUrl(item.getVideo_thumb_url(), item.getShow_value(), item.getSubmit_value());
        videoPartsView.setIsRequire(item.getIs_require());
        videoPartsView.setService_report_item_record_id(item.getService_report_item_record_id());
        videoPartsView.setItemWidth(getItemWidth());

        videoPartsView.setListener(new VideoPartsView.OnClickListener() {
            @Override
            public void onClick(VideoPartsView videoReportView) {
                // Picking and uploading are handled by PartsVideoHelper; on a non-delete success
                // the item takes the MP4 URL and submit value from the view, while failures and
                // progress change nothing here.
                partsVideoHelper.onClickAddVideo(videoReportView, itemAware(item),
                        new ProductSignView.onCheckAndUploadVideoListener() {
                            @Override
                            public void onSuccess(boolean isDelete, String videoId) {
                                if (!isDelete) {
                                    item.setShow_value(videoReportView.getMp4Url());
                                    item.setSubmit_value(videoReportView.getSubmitValue());
                                }
                            }
                            @Override public void onFailure(boolean isDelete, String msg) {}
                            @Override public void onProgress(boolean isDelete, String progress) {}
                        });
            }

            @Override
            public void onDelete(VideoPartsView videoReportView) {
                // Clearing both values makes a required video fail checkRequired and keeps it out
                // of the JSON.
                item.setShow_value(null);
                item.setSubmit_value(null);
            }
        });

        gl_parts_video.addView(videoPartsView);
    }

    /**
     * 设置其他图片区域
     */
    private void setupOtherImages(boolean showOther) {
        if (!showOther) {
            otherImageDataSource.clear();
            gv_parts_image_other.setVisibility(View.GONE);
            return;
        }

        // Forces the container and image section visible even when there are no report items.
        llVoucherContainer.setVisibility(View.VISIBLE);
        ll_parts_image.setVisibility(View.VISIBLE);
        gv_parts_image_other.setVisibility(View.VISIBLE);

        // 数据来源：已有/历史的图片类型凭证
        List<AccessoryReportItemData.DataData.OtherExistingData> existingImages = this.otherExistingList;
        List<AccessoryReportItemData.DataData.OtherHistoryData> historyImages = this.otherHistoryList;

        otherImageDataSource.clear();

        // Existing data wins; history is used only when the existing list is null or empty. Only
        // entries of type "3" with a non-empty show_content are kept.
        if (existingImages != null && !existingImages.isEmpty()) {
            for (AccessoryReportItemData.DataData.OtherExistingData item : existingImages) {
                if (!TextUtils.isEmpty(item.getShow_content()) && item.getType().equals("3")) {
                    SubmitPartsImageOtherAdapter.ImageData imageData = new SubmitPartsImageOtherAdapter.ImageData();
                    imageData.setSubmitValue(item.getContent());
                    imageData.setFileUrl(item.getShow_content());
                    imageData.setImageUrl(item.getShow_content());
                    otherImageDataSource.add(imageData);
                }
            }
        } else if (historyImages != null && !historyImages.isEmpty()) {
            for (AccessoryReportItemData.DataData.OtherHistoryData item : historyImages) {
                if (!TextUtils.isEmpty(item.getShow_content()) && item.getType().equals("3")) {
                    SubmitPartsImageOtherAdapter.ImageData imageData = new SubmitPartsImageOtherAdapter.ImageData();
                    imageData.setSubmitValue(item.getContent());
                    imageData.setFileUrl(item.getShow_content());
                    imageData.setImageUrl(item.getShow_content());
                    otherImageDataSource.add(imageData);
                }
            }
        }

        // 初始化适配器
        if (otherImageDataSource.size() <= MAX_OTHER_IMAGE_COUNT) {
            submitPartsImageOtherAdapter = new SubmitPartsImageOtherAdapter(activity, MAX_OTHER_IMAGE_COUNT, getItemWidth());
            submitPartsImageOtherAdapter.setEmptyViewListener(new SubmitPartsImageOtherAdapter.OnClickListener() {
                @Override
                public void onClick() {
                    // Marks the pick as an extra image so choosePhoto takes the multiple-pick
                    // branch.
                    isOtherPicture = true;
                    PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(
                            activity.getResources().getString(R.string.storage_camera_title),
                            activity.getResources().getString(R.string.storage_camera_explain));
                    PermissionUtil.requestPermission(activity, permissionAlertInfo,
                            new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onSucceed() {
                                    // No item is passed, so the dialog gets type "1" and empty
                                    // description and name; the right button opens the camera with
                                    // the extra-image request code.
                                    SubmitPartsExampleDialog dialog = new SubmitPartsExampleDialog(
                                            activity, null, "1", "", "");
                                    dialog.setLeftButton("上传图片",
                                            (d, which) -> choosePhoto());
                                    dialog.setRightButton("拍摄照片",
                                            (d, which) -> takeWaterCamera(true));
                                    dialog.show();
                                }
                                @Override public void onFailed(boolean b) {}
                            }, PM_LISTS);
                }
                @Override
                public void onClickDelete(SubmitPartsImageOtherAdapter.ImageData data) {
                    if (data != null) {
                        // Keeps the list in step with the grid so a deleted image is not sent by
                        // the build methods.
                        otherImageDataSource.remove(data);
                    }
                }
            });
            // Loads saved images into the adapter so the grid shows them.
            for (SubmitPartsImageOtherAdapter.ImageData imageData : otherImageDataSource) {
                submitPartsImageOtherAdapter.addData(imageData);
            }
            gv_parts_image_other.setAdapter(submitPartsImageOtherAdapter);
        }
    }

    /**
     * 必填校验
     * @return true 表示校验通过
     */
    public boolean checkRequired() {
        if (serviceReportItems == null || serviceReportItems.isEmpty()) {
            // 没有凭证项，跳过校验
            return true;
        }

        for (AccessoryReportItemData.DataData.ServiceReportItemData item : serviceReportItems) {
            if (!"1".equals(item.getIs_require())) continue;

            String type = item.getType();
            String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();

            if ("1".equals(type)) {
                if (TextUtils.isEmpty(item.getShow_value())) {
                    MyToast.showContent("请填写：" + name);
                    return false;
                }
            } else if ("2".equals(type)) {
                if (TextUtils.isEmpty(item.getShow_value())) {
                    MyToast.showContent("请扫码/输入：" + name);
                    return false;
                }
            } else if ("5".equals(type)) {
                if (TextUtils.isEmpty(item.getShow_value())) {
                    MyToast.showContent("请选择：" + name);
                    return false;
                }
            } else if ("3".equals(type)) {
                if (TextUtils.isEmpty(item.getSubmit_value())) {
                    MyToast.showContent("请上传图片：" + name);
                    return false;
                }
            } else if ("4".equals(type)) {
                if (TextUtils.isEmpty(item.getSubmit_value())) {
                    MyToast.showContent("请上传视频：" + name);
                    return false;
                }
            }
        }
        return true;
    }

    /** 拼接提交格式：服务报告1~N + 其他图片 */
    public String buildAccessoryVoucherJson() {
        // With no service report items only the other images are sent.
        JSONArray jsonArray = new JSONArray();

        // 1. 服务报告项（无内容的项跳过）
        if (serviceReportItems != null) {
            for (AccessoryReportItemData.DataData.ServiceReportItemData item : serviceReportItems) {
                JSONObject itemJson = buildVoucherItem(item);
                if (itemJson != null) {
                    jsonArray.put(itemJson);
                }
            }
        }

        // 2. 其他图片项
        List<SubmitPartsImageOtherAdapter.ImageData> otherImages = this.otherImageDataSource;
        if (otherImages != null) {
            for (SubmitPartsImageOtherAdapter.ImageData imageData : otherImages) {
                String submitValue = imageData.getSubmitValue();
                if (TextUtils.isEmpty(submitValue)) continue;
                try {
                    JSONObject object = new JSONObject();
                    object.put("service_report_item_record_id", "0");
                    object.put("service_report_item_type", "3");
                    if (!submitValue.startsWith("file_id=")) {
                        submitValue = "file_id=" + submitValue;
                    }
                    object.put("content", submitValue);
                    jsonArray.put(object);
                } catch (Exception e) {
                    Log.e("ApplyVoucher", "build other image json error", e);
                }
            }
        }

        // When nothing has content the result is "[]", so callers always get a JSON array string.
        if (jsonArray.length() == 0) {
            return "[]";
        }
        return jsonArray.toString();
    }

    /** 拼接提交格式：服务报告1~N + 其他图片（其他图片的 worker_order_apply_accessory_voucher_id 为 "0"）；传入列表为空时返回 "[]" */
    public String buildAccessoryVoucherItemJson(List<ProductVoucherData> existingRecords) {
        if (existingRecords == null || existingRecords.isEmpty()) return "[]";

        JSONArray jsonArray = new JSONArray();

        // 1. 服务报告项（无内容的项跳过）
        if (serviceReportItems != null) {
            for (AccessoryReportItemData.DataData.ServiceReportItemData item : serviceReportItems) {
                JSONObject itemJson = buildVoucherItem(item);
                if (itemJson != null) {
                    jsonArray.put(itemJson);
                }
            }
        }

        // 2. 其他图片项
        List<SubmitPartsImageOtherAdapter.ImageData> otherImages = this.otherImageDataSource;
        if (otherImages != null) {
            for (SubmitPartsImageOtherAdapter.ImageData imageData : otherImages) {
                String submitValue = imageData.getSubmitValue();
                if (TextUtils.isEmpty(submitValue)) continue;
                try {
                    JSONObject object = new JSONObject();
                    object.put("worker_order_apply_accessory_voucher_id", "0");
                    object.put("service_report_item_record_id", "0");
                    object.put("service_report_item_type", "3");
                    if (!submitValue.startsWith("file_id=")) {
                        submitValue = "file_id=" + submitValue;
                    }
                    object.put("content", submitValue);
                    jsonArray.put(object);
                } catch (Exception e) {
                    Log.e("ApplyVoucher", "build other image json error", e);
                }
            }
        }

        if (jsonArray.length() == 0) {
            return "[]";
        }
        return jsonArray.toString();
    }

    /**
     * 构建单个凭证项的 JSON
     * 文本/条码/日期使用 show_value，图片/视频使用 submit_value
     * 内容为空时返回 null，外层跳过不拼接
     */
    private JSONObject buildVoucherItem(AccessoryReportItemData.DataData.ServiceReportItemData item) {
        // Text, barcode and date send show_value as it is; image and video send submit_value with
        // a "file_id=" prefix. An empty value or an unknown type gives null, so the caller skips
        // the item.
        if (item == null) return null;

        String type = item.getType();
        String content = null;

        if ("1".equals(type)
                || "2".equals(type)
                || "5".equals(type)) {
            content = item.getShow_value();
        } else if ("3".equals(type) || "4".equals(type)) {
            String submitValue = item.getSubmit_value();
            if (!TextUtils.isEmpty(submitValue)) {
                if (!submitValue.startsWith("file_id=")) {
                    submitValue = "file_id=" + submitValue;
                }
                content = submitValue;
            }
        }

        if (TextUtils.isEmpty(content)) return null;

        try {
            JSONObject object = new JSONObject();
            // A missing record id is sent as "0", the same id used for extra images.
            object.put("service_report_item_record_id", TextUtils.isEmpty(item.getService_report_item_record_id()) ? "0" : item.getService_report_item_record_id());
            object.put("service_report_item_type", TextUtils.isEmpty(type) ? "" : type);
            object.put("content", content);
            return object;
        } catch (Exception e) {
            Log.e("ApplyVoucher", "build voucher item error", e);
            return null;
        }
    }

    /** 获取 LoadingDialog 供外部管理（如提交时 show/dismiss） */
    public LoadingDialog getDialog() {
        return dialog;
    }

    /**
     * Clearing the flag makes any late location callback return at once; the client is stopped and
     * dropped so a later camera request builds a new one.
     */
    public void onDestroy() {
        isLocationOnce = false;
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient = null;
        }
    }
}
