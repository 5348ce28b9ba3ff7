/*
 * Shows one card per returned accessory in a RecyclerView and turns each card's voucher into input
 * entries: text, barcode, date, image or video, chosen by the report item's type code, plus an
 * optional grid of extra images. The entries write user input straight back into the
 * ServiceReportItem objects of the list passed to setData. checkRequired() and
 * buildAccessoryReturnItemVoucher() read that input from the same list, and read extra images from
 * a per-voucher adapter cache. Scans and camera shots leave the screen through the host Activity
 * with request codes. The adapter stores the last tapped view in fields so that setBarCode() and
 * uploadPhoto() deliver results to the right card. Uploads share one loading dialog, kept open by
 * a pending counter.
 */
package com.telvorix.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pizidea.imagepicker.Util;
import com.telvorix.activity.PartsReturnNewActivity;
import com.telvorix.R;
import com.telvorix.entity.AccessoryReturnVoucherData;
import com.telvorix.entity.FileData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.utils.PartsVideoHelper;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.parts.BarCodePartsView;
import com.telvorix.view.parts.ImagePartsView;
import com.telvorix.view.parts.TextPartsView;
import com.telvorix.view.parts.TimePartsView;
import com.telvorix.view.parts.VideoPartsView;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SubmitPartsExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配件卡片适配器
 */
public class AccessoryPartsCardAdapter extends RecyclerView.Adapter<AccessoryPartsCardAdapter.ViewHolder> {
    /**
     * Extra-image adapters keyed by voucher object, so a card keeps the extra images already
     * picked when it is rebound after scrolling, and so buildAccessoryReturnItemVoucher() can read
     * their uploaded values. Lookups use the voucher's own equality. Entries remain until
     * clearOtherImageCache() is called.
     */
    private final Map<AccessoryReturnVoucherData.AccessoryVoucher, SubmitPartsImageOtherAdapter> otherImageAdapterCache = new HashMap<>();
    final Context mContext;
    private List<AccessoryReturnVoucherData.AccessoryItem> mList;
    /**
     * Date picker bounds: the constructor moves startDate back 20 years from now and sets endDate
     * to 23:59:59 today, so any day from 20 years ago up to and including today can be chosen.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    /**
     * Storage and camera permissions, requested before image picking, photo capture and barcode
     * scanning.
     */
    String[] PM_LISTS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private LocationClient mLocClient;
    /**
     * Set to true just before a location request starts and cleared by the first fix that arrives,
     * so one request opens the camera at most once even if the listener fires again.
     */
    private boolean isLocationOnce = false;

    private CommonPresenter commonPresenter;
    private LoadingDialog uploadDialog;
    /**
     * Uploads started but not yet answered; the loading dialog stays up until this returns to
     * zero.
     */
    private int pendingUploadCount = 0;

    /**
     * Most extra images one voucher can hold. It also caps how many can be picked in one gallery
     * session.
     */
    final private int MAX_IMAGE_SIZE = 8;

    /**
     * Single-image entry and its report item from the last tap. uploadPhoto(..., false) writes its
     * result into these, so a tap must have set them before such an upload returns.
     */
    ImagePartsView lastClickImageReportView;
    AccessoryReturnVoucherData.ServiceReportItem lastClickedImageItem;
    /**
     * Barcode entry whose scan button was pressed last; setBarCode() writes into it.
     */
    private BarCodePartsView lastClickBarCodeReportView;
    /**
     * Extra-image adapter whose add tile was tapped last; choosePhoto() and uploadPhoto(..., true)
     * act on it.
     */
    private SubmitPartsImageOtherAdapter lastClickSubmitPartsImageOtherAdapter = null;

    /**
     * Selects the branch choosePhoto() takes: true after tapping an extra-image add tile, false
     * after tapping a single-image entry.
     */
    boolean isOtherPicture = false;
    PartsVideoHelper partsVideoHelper;

    /**
     * The context must be an Activity, because it is cast here for the video helper and the dialog
     * and later for navigation and screen width; any other Context fails with a
     * ClassCastException.
     */
    public AccessoryPartsCardAdapter(Context context) {
        this.mContext = context;
        // End of today, so any time on the current day still falls inside the picker range.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        startDate.add(Calendar.YEAR, -20);

        commonPresenter = new CommonPresenter();
        partsVideoHelper = new PartsVideoHelper((Activity) mContext);
        // Not cancelable, so the user cannot close it while an upload runs. The upload callbacks
        // dismiss it once the last running upload finishes.
        uploadDialog = new LoadingDialog.Builder((Activity) mContext).setShowMessage(false).setCancelable(false).create();
    }

    /**
     * Stores the caller's list itself, so input made on the cards lands in the caller's objects.
     * Every card is rebound.
     */
    public void setData(List<AccessoryReturnVoucherData.AccessoryItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Drops all cached extra-image adapters together with the images picked in them; until this is
     * called, adapters for vouchers no longer listed stay in the map.
     */
    public void clearOtherImageCache() {
        otherImageAdapterCache.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessory_parts_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccessoryReturnVoucherData.AccessoryItem item = mList.get(position);

        holder.tvName.setText(item.getName());
        holder.tvSerialNo.setText("配件单号：" + item.getAccessory_number());

        // 处理示例图
        List<String> exampleImgs = item.getExample_imgs();
        // Only the first example image is shown; if it fails to load, the default picture appears.
        if (exampleImgs != null && exampleImgs.size() > 0) {
            holder.llExampleImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(exampleImgs.get(0)).error(R.mipmap.default_pic).into(holder.ivExampleImg);
        } else {
            holder.llExampleImg.setVisibility(View.GONE);
        }

        // 初始化汇报样式
        holder.ll_voucher_text.setVisibility(View.GONE);
        // Every section starts hidden, and each addViewIn* call shows only the section it fills,
        // so a card shows just the sections its voucher uses.
        holder.ll_voucher_bar_code.setVisibility(View.GONE);
        holder.ll_voucher_times.setVisibility(View.GONE);
        holder.ll_voucher_image.setVisibility(View.GONE);
        holder.ll_report_video.setVisibility(View.GONE);
        // Rows are recycled, so entries added for the previous item are removed first; otherwise
        // they would pile up across binds. gv_image also loses its adapter and gets one back only
        // if this voucher has extra items.
        holder.ll_voucher_text.removeAllViews();
        holder.ll_voucher_bar_code.removeAllViews();
        holder.ll_voucher_times.removeAllViews();
        holder.gl_report_image.removeAllViews();
        holder.gl_report_video.removeAllViews();
        holder.gv_image.setAdapter(null);

        // 构建凭证样式
        if (item.getAccessory_return_item_voucher() != null) {
            // Without a voucher, the card shows only the name, the number and the example image.
            AccessoryReturnVoucherData.AccessoryVoucher voucher = item.getAccessory_return_item_voucher();
            initContentView(voucher.getService_report_item(), voucher.getOther_service_report_item(), voucher, holder);
        }
    }

    /**
     * Returns the list given to setData, including everything the cards have written into it.
     */
    public List<AccessoryReturnVoucherData.AccessoryItem> getDateList() {
        return mList;
    }

    /**
     * 校验所有必填项
     */
    public boolean checkRequired() {
        // An empty or missing list counts as complete.
        if (mList == null || mList.isEmpty()) {
            return true;
        }
        for (AccessoryReturnVoucherData.AccessoryItem item : mList) {
            if (item == null || item.getAccessory_return_item_voucher() == null) {
                continue;
            }
            List<AccessoryReturnVoucherData.ServiceReportItem> items = item.getAccessory_return_item_voucher().getService_report_item();
            if (items == null || items.isEmpty()) {
                continue;
            }
            // Names the accessory in the toast, e.g. an accessory named A gives "【A】请填写：…"; no
            // name gives no prefix.
            String prefix = TextUtils.isEmpty(item.getName()) ? "" : "【" + item.getName() + "】";
            for (AccessoryReturnVoucherData.ServiceReportItem reportItem : items) {
                // Only items whose is_require equals "1" exactly are checked; any other value,
                // including null, skips the item.
                if (!"1".equals(reportItem.getIs_require())) {
                    continue;
                }
                String type = reportItem.getType();
                String reportName = TextUtils.isEmpty(reportItem.getName()) ? "" : reportItem.getName();
                // Text, barcode and date entries (types 1, 2, 5) count as filled when show_value
                // is non-empty. Image and video entries (3, 4) count only once submit_value is
                // set, which the upload callbacks do. The first gap found shows a toast and ends
                // the check, so each call shows at most one message.
                if ("1".equals(type)) {
                    if (TextUtils.isEmpty(reportItem.getShow_value())) {
                        MyToast.showContent(prefix + "请填写：" + reportName);
                        return false;
                    }
                } else if ("2".equals(type)) {
                    if (TextUtils.isEmpty(reportItem.getShow_value())) {
                        MyToast.showContent(prefix + "请扫码：" + reportName);
                        return false;
                    }
                } else if ("5".equals(type)) {
                    if (TextUtils.isEmpty(reportItem.getShow_value())) {
                        MyToast.showContent(prefix + "请选择：" + reportName);
                        return false;
                    }
                } else if ("3".equals(type)) {
                    if (TextUtils.isEmpty(reportItem.getSubmit_value())) {
                        MyToast.showContent(prefix + "请选择上传图片：" + reportName);
                        return false;
                    }
                } else if ("4".equals(type)) {
                    if (TextUtils.isEmpty(reportItem.getSubmit_value())) {
                        MyToast.showContent(prefix + "请选择上传视频：" + reportName);
                        return false;
                    }
                }
            }
        }
        // Unknown type codes and the extra images are not checked.
        return true;
    }

    /**
     * 构建 accessory_return_item_voucher 提交参数
     */
    public String buildAccessoryReturnItemVoucher() {
        // Returns null rather than an empty array when there is nothing to send. This happens when
        // the list is empty, and also below when no accessory produces a voucher.
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        // Output shape, e.g.
        // [{"worker_order_apply_accessory_item_id":"12","vouchers":[{"service_report_item_record_id":"7","service_report_item_type":"1","content":"abc"}]}],
        // with one group per accessory that has content.
        JSONArray groupsArray = new JSONArray();
        for (AccessoryReturnVoucherData.AccessoryItem item : mList) {
            if (item == null || item.getAccessory_return_item_voucher() == null) {
                continue;
            }
            JSONArray vouchersArray = new JSONArray();
            List<AccessoryReturnVoucherData.ServiceReportItem> items = item.getAccessory_return_item_voucher().getService_report_item();
            if (items != null) {
                for (AccessoryReturnVoucherData.ServiceReportItem reportItem : items) {
                    // Entries without content come back null and are left out, so optional empty
                    // fields are not sent.
                    JSONObject obj = buildVoucherItem(reportItem);
                    if (obj != null) {
                        vouchersArray.put(obj);
                    }
                }
            }
            AccessoryReturnVoucherData.AccessoryVoucher voucher = item.getAccessory_return_item_voucher();
            // Extra images come from this voucher's cached adapter. If no extra-image grid was
            // ever built for the voucher, no adapter exists and no extra images are added.
            SubmitPartsImageOtherAdapter otherAdapter = otherImageAdapterCache.get(voucher);
            if (otherAdapter != null && otherAdapter.getDataSource() != null) {
                for (SubmitPartsImageOtherAdapter.ImageData imageData : otherAdapter.getDataSource()) {
                    // Extra images with no submit value are skipped.
                    if (TextUtils.isEmpty(imageData.getSubmitValue())) {
                        continue;
                    }
                    try {
                        JSONObject otherItem = new JSONObject();
                        // Extra images have no record of their own, so they go out with record id
                        // "0" and type "3", and their content is the bare submit value, without
                        // the "file_id=" prefix used for report-item images.
                        otherItem.put("service_report_item_record_id", "0");
                        otherItem.put("service_report_item_type", "3");
                        otherItem.put("content", imageData.getSubmitValue());
                        vouchersArray.put(otherItem);
                    } catch (Exception e) {
                        android.util.Log.e("VoucherSubmit", "build accessory other image item error", e);
                    }
                }
            }
            // Accessories with nothing to send are left out of the array entirely.
            if (vouchersArray.length() == 0) {
                continue;
            }
            try {
                JSONObject groupObj = new JSONObject();
                // The item id is sent as a string, e.g. id 12 becomes "12".
                groupObj.put("worker_order_apply_accessory_item_id", String.valueOf(item.getId()));
                groupObj.put("vouchers", vouchersArray);
                groupsArray.put(groupObj);
            } catch (Exception e) {
                android.util.Log.e("VoucherSubmit", "build accessory voucher group error", e);
            }
        }
        if (groupsArray.length() > 0) {
            return groupsArray.toString();
        }
        return null;
    }

    /**
     * Turns one report item into a voucher entry, or returns null when there is nothing to submit.
     * Types 1, 2 and 5 send show_value as it is. Types 3 and 4 send "file_id=" plus submit_value,
     * e.g. "abc" becomes "file_id=abc". Any other type leaves content null and is dropped.
     */
    private JSONObject buildVoucherItem(AccessoryReturnVoucherData.ServiceReportItem item) {
        if (item == null) {
            return null;
        }
        String type = item.getType();
        String content = null;
        if ("1".equals(type) || "2".equals(type) || "5".equals(type)) {
            content = item.getShow_value();
        } else if ("3".equals(type) || "4".equals(type)) {
            String submitValue = item.getSubmit_value();
            if (!TextUtils.isEmpty(submitValue)) {
                content = "file_id=" + submitValue;
            }
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject();
            // A missing record id is sent as "0" and a missing type as an empty string.
            obj.put("service_report_item_record_id",
                    TextUtils.isEmpty(item.getService_report_item_record_id()) ? "0" : item.getService_report_item_record_id());
            obj.put("service_report_item_type", TextUtils.isEmpty(type) ? "" : type);
            obj.put("content", content);
            return obj;
        } catch (Exception e) {
            android.util.Log.e("VoucherSubmit", "build voucher item error", e);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 初始化凭证汇报样式
     */
    private void initContentView(List<AccessoryReturnVoucherData.ServiceReportItem> service_report_items,
            List<AccessoryReturnVoucherData.ServiceReportItem> other_service_report_items,
            AccessoryReturnVoucherData.AccessoryVoucher voucher, ViewHolder holder) {
        // Entries are added in the voucher's order, each into the section for its type; a type
        // code other than 1 to 5 adds nothing.
        if (service_report_items != null) {
            for (AccessoryReturnVoucherData.ServiceReportItem assessoryItem : service_report_items) {
                if ("5".equals(assessoryItem.getType())) {
                    addViewInTime(assessoryItem, holder);
                } else if ("1".equals(assessoryItem.getType())) {
                    addViewInText(assessoryItem, holder);
                } else if ("2".equals(assessoryItem.getType())) {
                    addViewInBarCode(assessoryItem, holder);
                } else if ("3".equals(assessoryItem.getType())) {
                    addViewInImageReport(assessoryItem, holder);
                } else if ("4".equals(assessoryItem.getType())) {
                    addViewInVideoReport(assessoryItem, holder);
                }
            }
        }
        // The extra-image grid appears whenever other_service_report_item is non-empty; only the
        // presence of entries matters here, and their contents are not read.
        if (other_service_report_items != null && other_service_report_items.size() > 0) {
            // Reusing the cached adapter keeps already picked images across rebinds. A new adapter
            // holds up to MAX_IMAGE_SIZE images in tiles as wide as getItemWidth().
            SubmitPartsImageOtherAdapter imageAdapter = otherImageAdapterCache.get(voucher);
            if (imageAdapter == null) {
                imageAdapter = new SubmitPartsImageOtherAdapter((Activity) mContext, MAX_IMAGE_SIZE, getItemWidth());
                otherImageAdapterCache.put(voucher, imageAdapter);
            }
            final SubmitPartsImageOtherAdapter otherImageAdapter = imageAdapter;
            // The listener is replaced on every bind. It captures this voucher's adapter, so a tap
            // makes that adapter the target of the next pick or capture.
            otherImageAdapter.setEmptyViewListener(new SubmitPartsImageOtherAdapter.OnClickListener() {
                @Override
                public void onClick() {
                    // Set before the permission request, so choosePhoto() takes the multi-select
                    // branch for this adapter.
                    isOtherPicture = true;
                    lastClickSubmitPartsImageOtherAdapter = otherImageAdapter;
                    PermissionAlertInfo alertInfo = new PermissionAlertInfo(mContext.getResources().getString(R.string.storage_camera_title),
                            mContext.getResources().getString(R.string.storage_camera_explain));
                    PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            // The left button opens the gallery and the right one the camera. No
                            // report item is passed, because extra images do not belong to one.
                            SubmitPartsExampleDialog dialog = new SubmitPartsExampleDialog(mContext, null, "1", "", "");
                            dialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    choosePhoto();
                                }
                            });
                            dialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Taking a photo first needs location, because the camera
                                    // screen receives coordinates and an address.
                                    PermissionAlertInfo info = new PermissionAlertInfo(mContext.getResources().getString(R.string.location_title),
                                            mContext.getResources().getString(R.string.location_explain));
                                    PermissionUtil.requestPermission(mContext, info, new PermissionUtil.OnPermissionListener() {
                                        @Override
                                        public void onSucceed() {
                                            // Arm the one-shot flag before the client starts, so
                                            // only the first fix opens the camera.
                                            AccessoryPartsCardAdapter.this.isLocationOnce = true;
                                            // A previous client that is still running is stopped,
                                            // so two requests cannot both deliver fixes.
                                            if (mLocClient != null && mLocClient.isStarted()) {
                                                mLocClient.stop();
                                            }
                                            try {
                                                // If construction throws, mLocClient keeps its
                                                // previous value; when that is null, the check below
                                                // skips the request.
                                                mLocClient = new LocationClient(mContext);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Requests one high-accuracy fix with GPS and a street
                                            // address, in bd09ll coordinates, which are passed to
                                            // the camera screen unchanged.
                                            LocationClientOption option = new LocationClientOption();
                                            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                                            option.setIsNeedAddress(true);
                                            option.setNeedNewVersionRgc(true);
                                            option.setOpenGps(true);
                                            option.setCoorType("bd09ll");
                                            option.setOnceLocation(true);
                                            if (mLocClient != null) {
                                                mLocClient.setLocOption(option);
                                                mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                    @Override
                                                    public void onReceiveLocation(BDLocation bdLocation) {
                                                        // Later fixes for the same request are ignored.
                                                        if (!AccessoryPartsCardAdapter.this.isLocationOnce) {
                                                            return;
                                                        }
                                                        AccessoryPartsCardAdapter.this.isLocationOnce = false;
                                                        if (bdLocation != null) {
                                                            Log.d("百度定位onReceiveLocation",
                                                                    System.currentTimeMillis() + "\nlocation.getLatitude():" + bdLocation.getLatitude() +
                                                                            "\nlocation.getLongitude():" + bdLocation.getLongitude());
                                                            String lon_img = "" + bdLocation.getLongitude();
                                                            String lat_img = "" + bdLocation.getLatitude();
                                                            // When the location type is 62, the coordinates
                                                            // "0","0" are sent instead of the reported values,
                                                            // but the camera still opens.
                                                            if (bdLocation.getLocType() == 62) {
                                                                lon_img = "0";
                                                                lat_img = "0";
                                                            }
                                                            String baiduAddrStr = bdLocation.getAddrStr();
                                                            Log.d("百度定位onReceiveLocation", "location is success");
                                                            Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                            // Uses the extra-image request code
                                                            // IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER;
                                                            // single-image entries use
                                                            // IMAGE_CAMERA_REQUEST_CODE_ADAPTER, so the Activity
                                                            // receives the two cases under different codes.
                                                            ARouter.getInstance().build("/app/WaterCameraActivity")
                                                                    .withString("lon_img", lon_img)
                                                                    .withString("lat_img", lat_img)
                                                                    .withString("is_submit", "1")
                                                                    .withString("addrstr", baiduAddrStr)
                                                                    .navigation((Activity) mContext, PartsReturnNewActivity.IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER);
                                                        } else {
                                                            Log.d("百度定位onReceiveLocation", "location is null");
                                                            // A null fix opens nothing and only shows a toast.
                                                            // The flag is already cleared, so the user has to
                                                            // tap again.
                                                            MyToast.showContent("无法获取您当前的位置信息");
                                                        }
                                                    }

                                                    @Override
                                                    public void onConnectHotSpotMessage(String s, int i) {
                                                        super.onConnectHotSpotMessage(s, i);
                                                        Log.d("百度定位", "message :" + s + "\ni :" + i + "\n");
                                                    }

                                                    @Override
                                                    public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                        super.onLocDiagnosticMessage(i, i1, s);
                                                        Log.d("百度定位", "message :" + s + "\ni :" + i + "\ni1 :" + i1 + "\n");
                                                    }
                                                });
                                                mLocClient.start();
                                            }
                                            Log.d("百度定位开始", "" + System.currentTimeMillis());
                                        }

                                        @Override
                                        public void onFailed(boolean never) {
                                        }
                                    }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void onFailed(boolean never) {
                        }
                    }, PM_LISTS);
                }

                @Override
                public void onClickDelete(SubmitPartsImageOtherAdapter.ImageData data) {
                }
            });
            // The adapter is attached only after its listener is set.
            holder.gv_image.setAdapter(otherImageAdapter);
        }
    }

    /**
     * Date entry. show_value holds whole seconds since the epoch, as showTimeSelector writes it,
     * and is shown as yyyy-MM-dd. A tap opens the picker.
     */
    private void addViewInTime(AccessoryReturnVoucherData.ServiceReportItem assessoryItem, ViewHolder holder) {
        if (assessoryItem == null) {
            return;
        }
        holder.ll_voucher_times.setVisibility(View.VISIBLE);
        final TimePartsView timePartsView = new TimePartsView(mContext);
        timePartsView.setViewBackgroundColor(Color.TRANSPARENT);
        timePartsView.setTitle(assessoryItem.getName());
        if (!TextUtils.isEmpty(assessoryItem.getShow_value())) {
            String showTime = DateUtil.stampToDate(assessoryItem.getShow_value(), "yyyy-MM-dd");
            timePartsView.setText(showTime);
        }
        timePartsView.setVisibility(View.VISIBLE);
        timePartsView.setType(assessoryItem.getType());
        timePartsView.setIsRequire(assessoryItem.getIs_require());
        // The description is the hint and, through getHintText(), also the picker title; when it
        // is empty, a default prompt is used.
        timePartsView.setHintText(TextUtils.isEmpty(assessoryItem.getDescription()) ? "请点击选择日期" : assessoryItem.getDescription());
        timePartsView.setService_report_item_record_id(assessoryItem.getService_report_item_record_id());
        timePartsView.setOnClickTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is read at click time and passed as the picker's title.
                showTimeSelector(assessoryItem, timePartsView.getHintText(), timePartsView.getTvTime());
            }
        });
        holder.ll_voucher_times.addView(timePartsView);
    }

    /**
     * Opens a year-month-day picker limited to startDate through endDate. On confirm, the label
     * gets getFormatDate's text and show_value becomes the chosen time in whole seconds, e.g.
     * 86400500 ms is stored as "86400".
     */
    private void showTimeSelector(final AccessoryReturnVoucherData.ServiceReportItem assessoryItem, String customTitle, final TextView textView) {
        TimePickerView timePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = getFormatDate(calendar);
                textView.setText(time);
                assessoryItem.setShow_value(String.valueOf(date.getTime() / 1000));
            }
        }).setTitleText(customTitle)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker always opens on the current date, not on a previously saved value.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Builds year-month-day followed by a trailing space, with the month and day zero-padded, e.g.
     * month index 2 and day 5 give "<year>-03-05 ".
     */
    private String getFormatDate(Calendar calendar) {
        // Calendar months count from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        StringBuilder append = new StringBuilder().
                append(calendar.get(Calendar.YEAR)).append("-");
        if (month < 10) {
            append.append("0").append(month).append("-");
        } else {
            append.append(month).append("-");
        }
        if (day < 10) {
            append.append("0").append(day).append(" ");
        } else {
            append.append(day).append(" ");
        }
        return append.toString();
    }

    /**
     * Text entry. Every edit copies the whole text into show_value, so checkRequired() and the
     * submit JSON see what is typed without any save step.
     */
    private void addViewInText(AccessoryReturnVoucherData.ServiceReportItem assessoryItem, ViewHolder holder) {
        if (assessoryItem == null) {
            return;
        }
        TextPartsView textPartsView = new TextPartsView(mContext);
        textPartsView.setViewBackgroundColor(Color.TRANSPARENT);
        textPartsView.setTitle(assessoryItem.getName());
        // The saved text is set before the watcher is attached, so restoring it on bind does not
        // trigger a write-back.
        textPartsView.setText(assessoryItem.getShow_value());
        textPartsView.setType(assessoryItem.getType());
        textPartsView.setVisibility(View.VISIBLE);
        textPartsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                assessoryItem.setShow_value(s == null ? "" : s.toString());
            }
        });
        textPartsView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        textPartsView.setIsRequire(assessoryItem.getIs_require());
        textPartsView.setHintText(assessoryItem.getDescription());
        textPartsView.setService_report_item_record_id(assessoryItem.getService_report_item_record_id());
        holder.ll_voucher_text.addView(textPartsView);
        holder.ll_voucher_text.setVisibility(View.VISIBLE);
    }

    /**
     * Barcode entry. The code can be typed or filled in after a scan, and the watcher copies the
     * text into show_value.
     */
    private void addViewInBarCode(AccessoryReturnVoucherData.ServiceReportItem assessoryItem, ViewHolder holder) {
        if (assessoryItem == null) {
            return;
        }
        final BarCodePartsView barCodePartsView = new BarCodePartsView(mContext);
        barCodePartsView.setViewBackgroundColor(Color.TRANSPARENT);
        barCodePartsView.setTitle(assessoryItem.getName());
        barCodePartsView.setType(assessoryItem.getType());
        // The saved value is set before the watcher is attached, so a rebind does not write it
        // back.
        barCodePartsView.setText(assessoryItem.getShow_value());
        barCodePartsView.setIsRequire(assessoryItem.getIs_require());
        barCodePartsView.setHintText(assessoryItem.getDescription());
        barCodePartsView.setVisibleScan(true);
        barCodePartsView.setService_report_item_record_id(assessoryItem.getService_report_item_record_id());
        barCodePartsView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        barCodePartsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                assessoryItem.setShow_value(s == null ? "" : s.toString());
            }
        });
        // The scan button records this view for setBarCode(). After storage and camera permission,
        // it opens the scanner with BAR_CODE_REQUEST_CODE_ADAPTER.
        barCodePartsView.setListener(partsView -> {
            lastClickBarCodeReportView = partsView;
            PermissionAlertInfo alertInfo = new PermissionAlertInfo(mContext.getResources().getString(R.string.storage_camera_title),
                    mContext.getResources().getString(R.string.storage_camera_explain));
            PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    ARouter.getInstance().build("/app/ScanActivity").navigation((Activity) mContext, PartsReturnNewActivity.BAR_CODE_REQUEST_CODE_ADAPTER);
                }

                @Override
                public void onFailed(boolean never) {
                }
            }, PM_LISTS);
        });
        holder.ll_voucher_bar_code.addView(barCodePartsView);
        holder.ll_voucher_bar_code.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until some scan button has been pressed.
     */
    public void setBarCode(String barCode) {
        if (lastClickBarCodeReportView != null) {
            lastClickBarCodeReportView.setText(barCode);
        }
    }

    /**
     * Single-image entry. show_value holds the image URL shown on the card, and submit_value holds
     * the server path that buildVoucherItem sends.
     */
    private void addViewInImageReport(final AccessoryReturnVoucherData.ServiceReportItem assessoryItem, ViewHolder holder) {
        if (assessoryItem == null) {
            return;
        }
        holder.ll_voucher_image.setVisibility(View.VISIBLE);
        holder.gl_report_image.setVisibility(View.VISIBLE);
        ImagePartsView imagePartsView = new ImagePartsView(mContext);
        imagePartsView.setImageUrl((Activity) mContext, assessoryItem.getShow_value());
        imagePartsView.setSubmitValue(assessoryItem.getSubmit_value());
        imagePartsView.setTitle(assessoryItem.getName());
        imagePartsView.setType(assessoryItem.getType());
        imagePartsView.setIsRequire(assessoryItem.getIs_require());
        imagePartsView.setService_report_item_record_id(assessoryItem.getService_report_item_record_id());
        imagePartsView.setItemWidth(getItemWidth());
        imagePartsView.setListener(new ImagePartsView.OnClickListener() {
            @Override
            public void onClick(ImagePartsView partsView) {
                // The view and item are stored so that the upload result from the gallery or the
                // camera is written back into them.
                lastClickImageReportView = partsView;
                lastClickedImageItem = assessoryItem;
                // Switches choosePhoto() to the single-image branch.
                isOtherPicture = false;
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(mContext.getResources().getString(R.string.storage_title),
                        mContext.getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Unlike the extra-image dialog, this one receives the item with its type,
                        // description and name.
                        SubmitPartsExampleDialog dialog = new SubmitPartsExampleDialog(mContext, assessoryItem, assessoryItem.getType(),
                                assessoryItem.getDescription(), assessoryItem.getName());
                        dialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                choosePhoto();
                            }
                        });
                        dialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionAlertInfo info = new PermissionAlertInfo(mContext.getResources().getString(R.string.location_title),
                                        mContext.getResources().getString(R.string.location_explain));
                                PermissionUtil.requestPermission(mContext, info, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        // Same one-shot location flow as for extra images. This
                                        // path returns with IMAGE_CAMERA_REQUEST_CODE_ADAPTER.
                                        AccessoryPartsCardAdapter.this.isLocationOnce = true;
                                        // Stops a client still running from an earlier request
                                        // before a new one is created.
                                        if (mLocClient != null && mLocClient.isStarted()) {
                                            mLocClient.stop();
                                        }
                                        try {
                                            mLocClient = new LocationClient(mContext);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        LocationClientOption option = new LocationClientOption();
                                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                                        option.setIsNeedAddress(true);
                                        option.setNeedNewVersionRgc(true);
                                        option.setOpenGps(true);
                                        option.setCoorType("bd09ll");
                                        option.setOnceLocation(true);
                                        if (mLocClient != null) {
                                            mLocClient.setLocOption(option);
                                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation bdLocation) {
                                                    if (!AccessoryPartsCardAdapter.this.isLocationOnce) {
                                                        return;
                                                    }
                                                    AccessoryPartsCardAdapter.this.isLocationOnce = false;
                                                    if (bdLocation != null) {
                                                        Log.d("百度定位onReceiveLocation",
                                                                System.currentTimeMillis() + "\nlocation.getLatitude():" + bdLocation.getLatitude() +
                                                                        "\nlocation.getLongitude():" + bdLocation.getLongitude());
                                                        String lon_img = "" + bdLocation.getLongitude();
                                                        String lat_img = "" + bdLocation.getLatitude();
                                                        // For location type 62, as on the extra-image path,
                                                        // zeros are sent instead of the reported
                                                        // coordinates.
                                                        if (bdLocation.getLocType() == 62) {
                                                            lon_img = "0";
                                                            lat_img = "0";
                                                        }
                                                        String baiduAddrStr = bdLocation.getAddrStr();
                                                        Log.d("百度定位onReceiveLocation", "location is success");
                                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                        ARouter.getInstance().build("/app/WaterCameraActivity")
                                                                .withString("lon_img", lon_img)
                                                                .withString("lat_img", lat_img)
                                                                .withString("is_submit", "1")
                                                                .withString("addrstr", baiduAddrStr)
                                                                .navigation((Activity) mContext, PartsReturnNewActivity.IMAGE_CAMERA_REQUEST_CODE_ADAPTER);
                                                    } else {
                                                        Log.d("百度定位onReceiveLocation", "location is null");
                                                        // The flag is already cleared, so without a location
                                                        // nothing opens until the next tap.
                                                        MyToast.showContent("无法获取您当前的位置信息");
                                                    }
                                                }

                                                @Override
                                                public void onConnectHotSpotMessage(String s, int i) {
                                                    super.onConnectHotSpotMessage(s, i);
                                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\n");
                                                }

                                                @Override
                                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                    super.onLocDiagnosticMessage(i, i1, s);
                                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\ni1 :" + i1 + "\n");
                                                }
                                            });
                                            mLocClient.start();
                                        }
                                        Log.d("百度定位开始", "" + System.currentTimeMillis());
                                    }

                                    @Override
                                    public void onFailed(boolean never) {
                                    }
                                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onFailed(boolean never) {
                    }
                }, PM_LISTS);
            }

            @Override
            public void onClickDelete(ImagePartsView partsView) {
                assessoryItem.setShow_value(null);
                assessoryItem.setSubmit_value(null);
            }
        });
        holder.gl_report_image.addView(imagePartsView);
    }

    /**
     * Opens the gallery in the mode the last tap chose through isOtherPicture. Single-image mode
     * picks exactly one image. Extra-image mode allows as many as the target adapter still has
     * room for. Each picked image is compressed and gets its EXIF data, and is then uploaded by
     * its own call.
     */
    private void choosePhoto() {
        if (!isOtherPicture) {
            PictureSelector.create(mContext)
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
                            String tag = getClass().getName();
                            for (LocalMedia localMedia : result) {
                                try {
                                    // EXIF data from the original is copied onto the compressed
                                    // file before upload. An EXIF failure is only printed, and
                                    // the image is still uploaded.
                                    ExifInterfaceUtil.saveExif(localMedia.getRealPath(), localMedia.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The compressed file is uploaded, not the original.
                                uploadPhoto(localMedia.getCompressPath(), false);
                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.i(getClass().getName(), "PictureSelector Cancel");
                        }
                    });
        } else {
            // In extra-image mode, the gallery opens only after an add tile has been tapped.
            if (lastClickSubmitPartsImageOtherAdapter != null) {
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(MAX_IMAGE_SIZE - lastClickSubmitPartsImageOtherAdapter.getDataSource().size())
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
                                for (LocalMedia localMedia : result) {
                                    try {
                                        ExifInterfaceUtil.saveExif(localMedia.getRealPath(), localMedia.getCompressPath());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Each image starts its own upload, so several can be pending
                                    // at once, and the dialog stays up until all of them have
                                    // answered.
                                    uploadPhoto(localMedia.getCompressPath(), true);
                                }
                            }

                            @Override
                            public void onCancel() {
                                Log.i(getClass().getName(), "PictureSelector Cancel");
                            }
                        });
            }
        }
    }

    /**
     * Tile width is a quarter of the screen width after 38dp is taken off, e.g. 1080 px at 3x
     * density gives (1080 - 114) >> 2 = 241.
     */
    private int getItemWidth() {
        int windowsWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        return (windowsWidth - Util.dp2px(mContext, 38)) >> 2;
    }

    /**
     * Runs once per upload reply, whether success or failure. The count is clamped at zero and the
     * dialog closes only when no upload remains, e.g. three uploads close it on the third reply.
     */
    private void finishUpload() {
        pendingUploadCount--;
        if (pendingUploadCount <= 0) {
            pendingUploadCount = 0;
            uploadDialog.dismiss();
        }
    }

    /**
     * Uploads one file and sends the result by isOther. In single-image mode, it updates the last
     * tapped view and item: submit_value gets the server path and show_value the image URL. In
     * extra-image mode, it appends an entry to the last tapped extra-image adapter. The targets
     * are read when the reply arrives, not when the upload starts.
     */
    public void uploadPhoto(String imagePath, boolean isOther) {
        pendingUploadCount++;
        uploadDialog.show();
        commonPresenter.uploadFile(new File(imagePath), new CallBack<FileData>() {
            @Override
            public void success(FileData fileData) {
                super.success(fileData);
                // The counter drops before the result is applied, so the dialog may already be
                // closed while the card updates.
                finishUpload();
                FileData.DataEntity data = fileData.getData();
                if (!isOther) {
                    lastClickImageReportView.setSubmitValue(data.getSubmit_path());
                    // If the server returns no URL, the preview keeps its current image, but
                    // show_value is still overwritten below.
                    if (!TextUtils.isEmpty(data.getImage_url())) {
                        lastClickImageReportView.setImageUrl((Activity) mContext, data.getImage_url());
                    }
                    if (lastClickedImageItem != null) {
                        lastClickedImageItem.setShow_value(data.getImage_url());
                        lastClickedImageItem.setSubmit_value(data.getSubmit_path());
                    }
                } else {
                    if (lastClickSubmitPartsImageOtherAdapter != null) {
                        SubmitPartsImageOtherAdapter.ImageData imageData = new SubmitPartsImageOtherAdapter.ImageData();
                        imageData.setImageUrl(imagePath);
                        // This submit value is what buildAccessoryReturnItemVoucher() later sends
                        // as the extra image's content.
                        imageData.setSubmitValue(data.getSubmit_path());
                        imageData.setFileUrl(data.getImage_url());
                        imageData.setImageUrl(data.getImage_url());
                        lastClickSubmitPartsImageOtherAdapter.addData(imageData);
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                finishUpload();
                // On failure, the server message is shown in a long toast and nothing is written
                // to the item or the adapter.
                MyToast.showToastLong(mContext, "上传失败" + msg);
            }
        });
    }

    /**
     * Video entry. A tap hands the view and the item to PartsVideoHelper, and deleting clears the
     * item's values.
     */
    private void addViewInVideoReport(final AccessoryReturnVoucherData.ServiceReportItem assessoryItem, ViewHolder holder) {
        if (assessoryItem == null) {
            return;
        }
        holder.ll_report_video.setVisibility(View.VISIBLE);
        holder.gl_report_video.setVisibility(View.VISIBLE);
        VideoPartsView videoPartsView = new VideoPartsView((Activity) mContext);
        videoPartsView.setTitle(assessoryItem.getName());
        videoPartsView.setType(assessoryItem.getType());
        videoPartsView.setUrl(null, assessoryItem.getShow_value(), assessoryItem.getSubmit_value());
        videoPartsView.setIsRequire(assessoryItem.getIs_require());
        videoPartsView.setService_report_item_record_id(assessoryItem.getService_report_item_record_id());
        videoPartsView.setItemWidth(getItemWidth());
        videoPartsView.setListener(new VideoPartsView.OnClickListener() {
            @Override
            public void onClick(final VideoPartsView partsView) {
                partsVideoHelper.onClickAddVideo(partsView, assessoryItem,
                        new ProductSignView.onCheckAndUploadVideoListener() {
                            @Override
                            public void onProgress(boolean isStart, String msg) {
                            }

                            @Override
                            public void onSuccess(boolean isShowProgress, String serverUrl) {
                                // Values are copied from the view only when onSuccess reports
                                // isShowProgress as false; other calls leave the item unchanged.
                                if (!isShowProgress) {
                                    assessoryItem.setShow_value(partsView.getMp4Url());
                                    assessoryItem.setSubmit_value(partsView.getSubmitValue());
                                }
                            }

                            @Override
                            public void onFailure(boolean isFaild, String msg) {
                            }
                        });
            }

            @Override
            public void onDelete(VideoPartsView partsView) {
                // Clearing both values makes a required video count as missing and removes it from
                // the submitted vouchers.
                assessoryItem.setShow_value(null);
                assessoryItem.setSubmit_value(null);
            }
        });
        holder.gl_report_video.addView(videoPartsView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.iv_example_img)
        ImageView ivExampleImg;
        @BindView(R.id.ll_example_img)
        LinearLayout llExampleImg;
        @BindView(R.id.ll_voucher_text)
        LinearLayout ll_voucher_text;
        @BindView(R.id.ll_voucher_bar_code)
        LinearLayout ll_voucher_bar_code;
        @BindView(R.id.ll_voucher_times)
        LinearLayout ll_voucher_times;
        @BindView(R.id.ll_voucher_image)
        LinearLayout ll_voucher_image;
        @BindView(R.id.gl_report_image)
        GridLayout gl_report_image;
        /**
         * Grid for extra images; onBindViewHolder clears its adapter on each bind and sets it
         * again when the voucher has extra items.
         */
        @BindView(R.id.gv_image)
        SquareGridView gv_image;
        @BindView(R.id.ll_report_video)
        LinearLayout ll_report_video;
        @BindView(R.id.gl_report_video)
        GridLayout gl_report_video;
        @BindView(R.id.gv_video)
        SquareGridView gv_video;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
