/*
 * Binds a list of accessory voucher entries into RecyclerView rows. Each row shows a quantity
 * stepper, a name or editable other-name, an example image and an optional code field, plus
 * voucher inputs (text, bar code, date, image, video and a grid of extra images) that are rebuilt
 * from the entry's item list on every bind. User edits are written straight back into the entry
 * objects through text watchers and callbacks, so getmList returns the live edited data. Actions
 * that leave the row (scanning, picking, camera, uploads) first record the clicked view, item and
 * parent in shared fields; later results from uploadPhoto, setBarCodeForVoucher and setCodeForItem
 * go to whatever those fields hold at that moment. Extra-image grid adapters are cached per entry,
 * so uploaded images survive rebinds until clearOtherImageCache is called.
 */
package com.telvorix.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pizidea.imagepicker.Util;
import com.telvorix.activity.AccessoryApplyForNewActivity;
import com.telvorix.R;
import com.telvorix.entity.AccessoryReturnVoucherData;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.entity.CategoryReportItemData;
import com.telvorix.entity.FileData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.utils.PartsVideoHelper;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.parts.VideoPartsView;
import com.telvorix.view.parts.VoucherBarCodePartsView;
import com.telvorix.view.parts.VoucherImagePartsView;
import com.telvorix.view.parts.VoucherTextPartsView;
import com.telvorix.view.parts.VoucherTimePartsView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AccessoryVoucherNewAdapter extends RecyclerView.Adapter<AccessoryVoucherNewAdapter.ViewHolder> {
    private static final String TAG = "AccessoryVoucherAdapter";
    /**
     * Entries shown by the adapter; the list passed to addData is kept as given, and its elements
     * are changed in place by the row editors.
     */
    private List<AccessoryVoucherItemData> mList;
    final Activity mContext;
    private OnItemClickListener mListener;
    /**
     * Only the value "1" shows the code row for an entry; a null map or a missing key hides it.
     */
    private Map<String, String> needCodeFlagMap; // <data_id, flag>
    /**
     * One grid adapter per entry object; the HashMap lookup goes through the entry class's equals
     * and hashCode, and entries leave the map only through clearOtherImageCache.
     */
    private final Map<AccessoryVoucherItemData, SubmitPartsImageOtherAdapter> otherImageAdapterCache = new HashMap<>();
    
    // 分别存储上次上下文
    private VoucherImagePartsView lastClickImageReportView;
    /**
     * Bar-code view whose scan button was pressed last; setBarCodeForVoucher writes into it.
     */
    private VoucherBarCodePartsView lastClickBarCodeReportView;
    private VideoPartsView videoPartsView;
    /**
     * Grid adapter whose add cell was tapped last; choosePhoto sizes its multi-select from it, and
     * uploadPhoto appends to it when isOther is true.
     */
    private SubmitPartsImageOtherAdapter lastClickSubmitPartsImageOtherAdapter;
    
    /**
     * Image or video item and its parent entry from the last click; uploadPhoto writes a
     * single-image result into the item and appends extra-image items to the parent.
     */
    private AccessoryVoucherItemData.AccessoryVoucherItemList lastClickedImageItem;
    private AccessoryVoucherItemData lastClickedParentData;

    /**
     * MAX_IMAGE_SIZE caps how many extra images one grid can hold when picking from the gallery;
     * MAX_OTHER_SIZE is handed to each grid adapter.
     */
    private final int MAX_IMAGE_SIZE = 8;
    private final int MAX_OTHER_SIZE = 8;
    private CommonPresenter commonPresenter;
    private PartsVideoHelper partsVideoHelper;
    private LoadingDialog uploadDialog;
    /**
     * Number of uploads still running; the shared loading dialog stays up while it is above zero.
     */
    private int pendingUploadCount = 0;
    /**
     * Storage and camera permissions requested before scanning or opening the photo dialog.
     */
    String[] PM_LISTS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private LocationClient mLocClient;
    /**
     * Set when a location request starts and cleared by the first location callback, so one
     * request opens the camera at most once.
     */
    private boolean isLocationOnce = false;
    /**
     * Chooses the branch in choosePhoto: false for a single image entry, true for the extra-image
     * grid.
     */
    private boolean isOtherPicture = false;
    /**
     * Row index whose code button was pressed last; -1 means none, and setCodeForItem ignores it
     * then.
     */
    private int lastCodeClickPosition = -1;

    /**
     * Date picker range: the start is now minus 20 years and the end is today at 23:59:59, both
     * fixed when the adapter is constructed.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();

    public AccessoryVoucherNewAdapter(Activity context) {
        this.mContext = context;
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        startDate.add(Calendar.YEAR, -20);

        // One dialog instance is shared by all uploads; it is shown on each start and closed only
        // by finishUpload.
        this.commonPresenter = new CommonPresenter();
        this.partsVideoHelper = new PartsVideoHelper(context);
        uploadDialog = new LoadingDialog.Builder(context)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    public void setNeedCodeFlagMap(Map<String, String> needCodeFlagMap) {
        this.needCodeFlagMap = needCodeFlagMap;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row; cached grid
     * adapters are not reset here.
     */
    public void addData(List<AccessoryVoucherItemData> list) {
        this.mList = list;
        notifyDataSetChanged();
        Log.e("addData", "addData: mList==" + mList.toString());
    }

    /**
     * Returns the same list the rows edit, after logging each entry, so it already holds typed
     * text, counts, codes and uploaded paths.
     */
    public List<AccessoryVoucherItemData> getmList() {
        for (int i = 0; i < mList.size(); i++) {
            Log.d(TAG, "getmList: item=" + mList.get(i));
        }
        return mList;
    }

    /**
     * Drops every cached grid adapter; the next bind of each entry builds a new one, filled from
     * its item list.
     */
    public void clearOtherImageCache() {
        otherImageAdapterCache.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_accessory_voucher_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every listener below captures this entry object, so edits land in it even if the list is
        // later reordered.
        final AccessoryVoucherItemData info = mList.get(position);
        Log.d("onBindViewHolder", "onBindViewHolder:info== " + info.toString());

        holder.tvNum.setText(info.getNum());
        // Rounded-corner transform for the example image; the same options serve both the real
        // image and the placeholder.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 2));
        
        // Fixed at bind time and passed to the edit, delete and code callbacks.
        final int currentPosition = position;
        
            // Entries whose is_other is "1" show a fixed label and an editable name; all others
            // show their own name.
            if (info.getIs_other().equalsIgnoreCase("1")) {
                holder.llOtherName.setVisibility(View.VISIBLE);
            holder.tvName.setText("其他");
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String content = editable.toString().trim();
                        // Whitespace-only input is stored as an empty name.
                        if (TextUtils.isEmpty(content)) {
                            info.setOther_name("");
                        } else {
                            info.setOther_name(content);
                        }
                    }
                };
            // A recycled holder still carries the watcher of the entry it showed before. Removing
            // it before setText keeps that text from being written into the old entry, and
            // attaching the new watcher only afterwards keeps setText from firing it.
            if (holder.etOtherName.getTag() instanceof TextWatcher) {
                holder.etOtherName.removeTextChangedListener((TextWatcher) holder.etOtherName.getTag());
            }
                if (!TextUtils.isEmpty(info.getOther_name())) {
                    holder.etOtherName.setText(info.getOther_name());
            } else {
                holder.etOtherName.setText("");
                }
                holder.etOtherName.addTextChangedListener(watcher);
                holder.etOtherName.setTag(watcher);
            } else {
                holder.llOtherName.setVisibility(View.GONE);
            String name = info.getName();
            // Names over 10 characters are cut to 10 plus "...", e.g. a 12-character name shows
            // its first 10 characters followed by three dots.
            if (name != null && name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            holder.tvName.setText(name);
            }

            if (!TextUtils.isEmpty(info.getExample_show_content())) {
            final String imgUrl = info.getExample_show_content();
                Glide.with(mContext).load(imgUrl).apply(options).into(holder.ivExample);
                // Tapping opens the zoom viewer route with the image address under the key "url".
                holder.ivExample.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                bundle.putString("url", imgUrl);
                ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
            });
            } else {
                Glide.with(mContext).load(R.mipmap.default_pic).apply(options).into(holder.ivExample);
            }

        // The code row appears only when the map holds "1" for this entry's data_id, and the field
        // is then marked as required.
        String flag = needCodeFlagMap != null ? needCodeFlagMap.get(info.getData_id()) : null;
        if (TextUtils.equals("1", flag)) {
            holder.llAccessoryCode.setVisibility(View.VISIBLE);
            // 显示必填标记
            holder.tvCodeRequired.setVisibility(View.VISIBLE);
            
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        info.setCode("");
                        holder.ivCodeClose.setVisibility(View.GONE);
                    } else {
                        info.setCode(content);
                        holder.ivCodeClose.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Same recycle handling as the other-name field: detach the previous watcher, set the
            // text, then attach the new one.
            if (holder.etCode.getTag() instanceof TextWatcher) {
                holder.etCode.removeTextChangedListener((TextWatcher) holder.etCode.getTag());
            }
            if (!TextUtils.isEmpty(info.getCode())) {
                holder.etCode.setText(info.getCode());
                holder.ivCodeClose.setVisibility(View.VISIBLE);
            } else {
                holder.etCode.setText("");
                holder.ivCodeClose.setVisibility(View.GONE);
            }
            holder.etCode.addTextChangedListener(watcher);
            holder.etCode.setTag(watcher);
            
            // The position is saved before the listener is notified so that a code obtained later
            // can be written back to this row by setCodeForItem.
            holder.ivCode.setOnClickListener(v -> {
                lastCodeClickPosition = currentPosition;
                if (mListener != null) {
                    mListener.onItemCodeClick(info, currentPosition);
                }
            });
            holder.ivCodeClose.setOnClickListener(v -> {
                holder.etCode.setText("");
                info.setCode("");
                holder.ivCodeClose.setVisibility(View.GONE);
            });
        } else {
            holder.llAccessoryCode.setVisibility(View.GONE);
        }

        // Rebuilds this entry's voucher inputs from scratch on every bind.
        initVoucherContentView(info, holder);

        holder.lyReduce.setOnClickListener(v -> {
            try {
                // The count is read from the displayed text. Non-numeric text throws, is caught,
                // and leaves the count unchanged. The lower bound is 1: a count of 2 becomes 1,
                // and a count of 1 shows a toast instead. The new count is written to the entry as
                // a string.
                Integer num = Integer.valueOf(holder.tvNum.getText().toString().trim());
                if (num > 1) {
                    num -= 1;
                    holder.tvNum.setText(num + "");
                    info.setNum(num + "");
                } else {
                    MyToast.showContent("数量至少为1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        
        holder.lyAdd.setOnClickListener(v -> {
            try {
                // Upper bound 99: a count of 98 becomes 99, while 99 stays and shows a toast.
                Integer num = Integer.valueOf(holder.tvNum.getText().toString().trim());
                if (num < 99) {
                    num += 1;
                    holder.tvNum.setText(num + "");
                    info.setNum(num + "");
                } else {
                    MyToast.showContent("数量至多为99");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        
        // Edit and delete are only forwarded; the adapter does not change the list itself.
        holder.ivAccEdit.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemEditClick(info, currentPosition);
        });
        
        holder.ivAccDelete.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemDeleteClick(info, currentPosition);
        });
    }

    private void initVoucherContentView(AccessoryVoucherItemData info, ViewHolder holder) {
        // Recycled holders still hold the previous entry's views, so every section is hidden and
        // emptied before the new items are added. Each add method makes its own section visible
        // again.
        holder.ll_voucher_text.setVisibility(View.GONE);
        holder.ll_voucher_bar_code.setVisibility(View.GONE);
        holder.ll_voucher_time.setVisibility(View.GONE);
        holder.ll_voucher_image.setVisibility(View.GONE);
        holder.ll_voucher_video.setVisibility(View.GONE);
        holder.ll_voucher_text.removeAllViews();
        holder.ll_voucher_bar_code.removeAllViews();
        holder.ll_voucher_time.removeAllViews();
        holder.gl_voucher_image.removeAllViews();
        holder.gl_voucher_video.removeAllViews();

        List<AccessoryVoucherItemData.AccessoryVoucherItemList> itemList = info.getAccessory_voucher_item_list();
        // With no items, every section stays hidden and the extra-image grid is not set up.
        if (itemList == null || itemList.isEmpty()) return;

        List<AccessoryVoucherItemData.AccessoryVoucherItemList> otherList = new ArrayList<>();
        // Items flagged is_other are collected for the grid. The rest are dispatched by type: "1"
        // text, "2" bar code, "5" date, "3" image, "4" video; any other type is skipped.
        for (AccessoryVoucherItemData.AccessoryVoucherItemList item : itemList) {
            if (item.is_other()) {
                otherList.add(item);
                continue;
            }
            String type = item.getType();
            if ("1".equals(type)) {
                addViewInText(item, holder);
            } else if ("2".equals(type)) {
                addViewInBarCode(item, holder);
            } else if ("5".equals(type)) {
                addViewInTime(item, holder);
            } else if ("3".equals(type)) {
                addViewInImage(item, info, holder);
            } else if ("4".equals(type)) {
                addViewInVideo(item, info, holder);
            }
        }
        // Called even when otherList is empty, in which case it hides the grid.
        setupOtherImages(info, otherList, holder);
    }

    private void addViewInText(AccessoryVoucherItemData.AccessoryVoucherItemList item, ViewHolder holder) {
        if (item == null) return;
        holder.ll_voucher_text.setVisibility(View.VISIBLE);
        VoucherTextPartsView partsView = new VoucherTextPartsView(mContext);
        partsView.setViewBackgroundColor(Color.TRANSPARENT);
        partsView.setTitle(item.getName());
        partsView.setText(item.getShow_content());
        partsView.setType(item.getType());
        partsView.setVisibility(View.VISIBLE);
        // The view is created anew on each bind, so this watcher never ends up on another entry;
        // typing updates both the shown and the submitted value of the item.
        partsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                item.setShow_content(s == null ? "" : s.toString());
                item.setContent(s != null ? s.toString() : "");
            }
        });
        partsView.setIsRequire(item.getIs_require());
        partsView.setHintText(item.getDescription());
        partsView.setService_report_item_record_id(item.getService_report_item_record_id());
        holder.ll_voucher_text.addView(partsView);
    }

    private void addViewInBarCode(AccessoryVoucherItemData.AccessoryVoucherItemList item, ViewHolder holder) {
        if (item == null) return;
        holder.ll_voucher_bar_code.setVisibility(View.VISIBLE);
        VoucherBarCodePartsView partsView = new VoucherBarCodePartsView(mContext);
        partsView.setViewBackgroundColor(Color.TRANSPARENT);
        partsView.setTitle(item.getName());
        partsView.setType(item.getType());
        partsView.setText(item.getShow_content());
        partsView.setIsRequire(item.getIs_require());
        partsView.setHintText(item.getDescription());
        partsView.setVisibleScan(true);
        partsView.setService_report_item_record_id(item.getService_report_item_record_id());
        partsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                item.setShow_content(s == null ? "" : s.toString());
                item.setContent(s != null ? s.toString() : "");
            }
        });
        // The clicked view is stored before the permission request. After permission is granted,
        // the scanner opens with request code 165, and setBarCodeForVoucher writes a scanned value
        // into this stored view.
        partsView.setListener(view -> {
            lastClickBarCodeReportView = view;
            PermissionAlertInfo alertInfo = new PermissionAlertInfo(
                    mContext.getResources().getString(R.string.storage_camera_title),
                    mContext.getResources().getString(R.string.storage_camera_explain));
            PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    ARouter.getInstance().build("/app/ScanActivity").navigation(mContext, 165);
                }
                @Override
                public void onFailed(boolean isAlwaysDenied) { }
            }, PM_LISTS);
        });
        holder.ll_voucher_bar_code.addView(partsView);
    }

    /**
     * Writes into the bar-code view clicked last; does nothing if no scan button has been pressed
     * since the adapter was created.
     */
    public void setBarCodeForVoucher(String barcode) {
        if (lastClickBarCodeReportView != null) {
            lastClickBarCodeReportView.setText(barcode);
        }
    }
    
    /**
     * The bounds check covers the initial -1 and a list that shrank since the click. The code goes
     * into the entry and the row is rebound, which fills etCode from it.
     */
    public void setCodeForItem(String code) {
        if (lastCodeClickPosition >= 0 && lastCodeClickPosition < mList.size()) {
            AccessoryVoucherItemData item = mList.get(lastCodeClickPosition);
            item.setCode(code);
            notifyItemChanged(lastCodeClickPosition);
        }
    }

    private void addViewInTime(AccessoryVoucherItemData.AccessoryVoucherItemList item, ViewHolder holder) {
        if (item == null) return;
        holder.ll_voucher_time.setVisibility(View.VISIBLE);
        VoucherTimePartsView partsView = new VoucherTimePartsView(mContext);
        partsView.setViewBackgroundColor(Color.TRANSPARENT);
        partsView.setTitle(item.getName());
        partsView.setType(item.getType());
        // Stored content is a seconds timestamp, multiplied by 1000 for Date and shown as
        // yyyy-MM-dd. If it does not parse, or content is empty, the show_content text is used as
        // given when present.
        if (!TextUtils.isEmpty(item.getContent())) {
            try {
                long timeStamp = Long.parseLong(item.getContent()) * 1000;
                partsView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeStamp)));
            } catch (Exception e) {
                if(!TextUtils.isEmpty(item.getShow_content())) {
                    partsView.setText(item.getShow_content());
                }
            }
        } else {
            if(!TextUtils.isEmpty(item.getShow_content())) {
                partsView.setText(item.getShow_content());
            }
        }
        partsView.setIsRequire(item.getIs_require());
        // Falls back to a fixed prompt when the item has no description.
        partsView.setHintText(TextUtils.isEmpty(item.getDescription()) ? "请点击选择日期" : item.getDescription());
        partsView.setService_report_item_record_id(item.getService_report_item_record_id());
        // The picker writes into this view's time text and into the item directly.
        partsView.setOnClickTimeListener(v -> {
            showTimeSelector(item, partsView.getHintText(), partsView.getTvTime());
        });
        holder.ll_voucher_time.addView(partsView);
    }

    private void showTimeSelector(AccessoryVoucherItemData.AccessoryVoucherItemList item, String hint, TextView textView) {
        // Year, month and day columns only, limited to the adapter's fixed range.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view shows a padded date while both stored fields get the value in seconds,
                // e.g. a Date of 5000 ms stores "5". On the next bind, content parses as seconds
                // and is formatted again.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String dateStr = getFormatDate(calendar);
                textView.setText(dateStr);
                String timeStr = String.valueOf(date.getTime() / 1000);
                item.setShow_content(timeStr);
                item.setContent(timeStr);
            }
        }).setTitleText("请选择日期")
          .setTitleColor(Color.BLACK)
          .setSubmitColor(Color.BLUE)
          .setCancelColor(Color.BLUE)
          .setRangDate(startDate, endDate)
          .setType(new boolean[]{true, true, true, false, false, false})
          .build();
        // Opens on today's date regardless of the item's stored value.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getFormatDate(Calendar calendar) {
        // Calendar months start at 0, hence the +1. Month and day are padded to two digits, e.g.
        // MONTH 2 and day 5 give the suffix "-03-05" after the year.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder sb = new StringBuilder(calendar.get(Calendar.YEAR) + "-");
        if (month < 10) {
            sb.append("0").append(month).append("-");
        } else {
            sb.append(month).append("-");
        }
        if (day < 10) {
            sb.append("0").append(day);
        } else {
            sb.append(day);
        }
        return sb.toString();
    }

    private void addViewInImage(final AccessoryVoucherItemData.AccessoryVoucherItemList item,
                                final AccessoryVoucherItemData parentData,
                                final ViewHolder holder) {
        if (item == null) return;
        holder.ll_voucher_image.setVisibility(View.VISIBLE);
        holder.gl_voucher_image.setVisibility(View.VISIBLE);
        VoucherImagePartsView partsView = new VoucherImagePartsView(mContext);
        // show_content holds the display address and content holds the submit path; the view
        // receives both.
        partsView.setImageUrl(mContext, item.getShow_content());
        partsView.setSubmitValue(item.getContent());
        partsView.setTitle(item.getName());
        partsView.setType(item.getType());
        partsView.setIsRequire(item.getIs_require());
        partsView.setService_report_item_record_id(item.getService_report_item_record_id());
        partsView.setItemWidth(getItemWidth());
        partsView.setListener(new VoucherImagePartsView.OnClickListener() {
            @Override
            public void onClick(VoucherImagePartsView self) {
                // These fields tell the later picker or upload result which view and item to fill;
                // isOtherPicture false sends choosePhoto down the single-image branch.
                lastClickImageReportView = self;
                lastClickedImageItem = item;
                lastClickedParentData = parentData;
                isOtherPicture = false;
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(
                        mContext.getResources().getString(R.string.storage_title),
                        mContext.getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // The dialog gets a proxy of the item. The left button picks from the
                        // gallery, and the right one starts a location request that then opens the
                        // camera route with the adapter's image request code.
                        SubmitPartsExampleDialog addPhotoDialog = new SubmitPartsExampleDialog(
                                mContext,
                                new VideoPartsViewProxy(item),
                                item.getType(),
                                item.getDescription(),
                                item.getName());
                        addPhotoDialog.setLeftButton("上传图片",
                                (dialog, which) -> AccessoryVoucherNewAdapter.this.choosePhoto());
                        addPhotoDialog.setRightButton("拍摄照片", (dialog, which) -> takeWaterCamera(AccessoryApplyForNewActivity.IMAGE_CAMERA_REQUEST_CODE_ADAPTER));
                        addPhotoDialog.show();
                    }
                    @Override
                    public void onFailed(boolean isAlwaysDenied) { }
                }, PM_LISTS);
            }

            @Override
            public void onClickDelete(VoucherImagePartsView self) {
                // Deleting clears both values, so the item submits nothing.
                item.setShow_content("");
                item.setContent("");
            }
        });
        holder.gl_voucher_image.addView(partsView);
    }

    private void takeWaterCamera(int requestCode) {
        PermissionAlertInfo alertInfo = new PermissionAlertInfo(
                mContext.getResources().getString(R.string.location_title),
                mContext.getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // Set before starting so the listener acts on one result only; any running client
                // is stopped, and a new one is created for each request.
                isLocationOnce = true;
                if (mLocClient != null && mLocClient.isStarted()) {
                    mLocClient.stop();
                }
                // If the client cannot be created, the exception is logged, and no request starts
                // while mLocClient is null.
                try {
                    mLocClient = new LocationClient(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One-shot, high-accuracy request with GPS and address lookup, with coordinates in
                // bd09ll.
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
                        public void onReceiveLocation(BDLocation location) {
                            if (!isLocationOnce) return;
                            isLocationOnce = false;
                            // A null location shows a toast, and the camera is not opened.
                            if (null == location) {
                                Log.d("百度定位onReceiveLocation", "location is null");
                                MyToast.showContent("无法获取您当前的位置信息");
                            } else {
                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\n" +
                                        "location.getLatitude():" + location.getLatitude() + "\n" +
                                        "location.getLongitude():" + location.getLongitude());
                                String longStr = "" + location.getLongitude();
                                String latiStr = "" + location.getLatitude();
                                // For location type 62, the coordinates are sent as "0" while the
                                // address string is still passed.
                                if (location.getLocType() == 62) {
                                    longStr = "0";
                                    latiStr = "0";
                                }
                                String baiduAddrStr = location.getAddrStr();
                                Log.d("百度定位onReceiveLocation", "location is success");
                                Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                // The camera opens only after a location arrives; its result goes
                                // to the host activity under requestCode, not to this adapter.
                                ARouter.getInstance()
                                        .build("/app/WaterCameraActivity")
                                        .withString("lon_img", longStr)
                                        .withString("lat_img", latiStr)
                                        .withString("is_submit", "1")
                                        .withString("addrstr", baiduAddrStr)
                                        .navigation(mContext, requestCode);
                            }
                        }
                        @Override
                        public void onConnectHotSpotMessage(String s, int i) {
                            super.onConnectHotSpotMessage(s, i);
                            Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                        }
                        @Override
                        public void onLocDiagnosticMessage(int i, int i1, String s) {
                            super.onLocDiagnosticMessage(i, i1, s);
                            Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n"+"i1 :"+i1+"\n");
                        }
                    });
                    mLocClient.start();
                }
                Log.d("百度定位开始", System.currentTimeMillis() + "");
            }
            @Override
            public void onFailed(boolean isAlwaysDenied) { }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void choosePhoto() {
        if (!isOtherPicture) {
            // Single-image branch: exactly one image, returned directly, with no camera tile.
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
                            // As in the grid branch, the upload still runs when the EXIF copy
                            // fails.
                            for (LocalMedia media : result) {
                                try {
                                    // Copies metadata from the original file onto the compressed
                                    // file that is then uploaded.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                uploadPhoto(media.getCompressPath(), false);
                            }
                        }
                        @Override
                        public void onCancel() { }
                    });
        } else {
            // Nothing opens if no grid add cell has been tapped yet.
            if (lastClickSubmitPartsImageOtherAdapter != null) {
                // The selection limit is the space left in the grid, e.g. 3 images already there
                // allow up to 5 more; each picked file becomes its own upload.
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
                                for (LocalMedia media : result) {
                                    try {
                                        ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    uploadPhoto(media.getCompressPath(), true);
                                }
                            }
                            @Override
                            public void onCancel() { }
                        });
            }
        }
    }

    /**
     * Uploads one file and routes the result by isOther: either into the last clicked image entry
     * or as a new image in the last clicked grid. The dialog cannot be cancelled and is dismissed
     * once the last running upload succeeds or fails.
     */
    public void uploadPhoto(String path, final boolean isOther) {
        // Counted before the dialog is shown so finishUpload can tell when the last of several
        // parallel uploads ends.
        pendingUploadCount++;
        uploadDialog.show();
        this.commonPresenter.uploadFile(new File(path), new CallBack<FileData>() {
            @Override
            public void success(FileData result) {
                super.success(result);
                // Called first, so the count and dialog are settled before the result is handled
                // below.
                finishUpload();
                FileData.DataEntity data = result.getData();
                // The targets are read when the response arrives, so a result goes to whatever was
                // clicked most recently at that point.
                if (!isOther) {
                    if (lastClickImageReportView != null) {
                        // The view always gets the submit path, and gets the image address only
                        // when it is not empty; the item stores the address for display and the
                        // path for submission.
                        lastClickImageReportView.setSubmitValue(data.getSubmit_path());
                        if (!TextUtils.isEmpty(data.getImage_url())) {
                            lastClickImageReportView.setImageUrl(mContext, data.getImage_url());
                        }
                    }
                    if (lastClickedImageItem != null) {
                        lastClickedImageItem.setShow_content(data.getImage_url());
                        lastClickedImageItem.setContent(data.getSubmit_path());
                    }
                } else {
                    if (lastClickSubmitPartsImageOtherAdapter != null) {
                        // The image goes into the cached grid adapter, and a matching is_other
                        // item of type "3" is appended to the parent entry. It is then submitted,
                        // and because the adapter is no longer empty, setupOtherImages does not
                        // add it a second time on rebind.
                        SubmitPartsImageOtherAdapter.ImageData imageData = new SubmitPartsImageOtherAdapter.ImageData();
                        imageData.setImageUrl(data.getImage_url());
                        imageData.setSubmitValue(data.getSubmit_path());
                        imageData.setFileUrl(data.getImage_url());
                        lastClickSubmitPartsImageOtherAdapter.addData(imageData);
                        
                        if (lastClickedParentData != null) {
                            AccessoryVoucherItemData.AccessoryVoucherItemList otherItem = new AccessoryVoucherItemData.AccessoryVoucherItemList();
                            otherItem.setWorker_order_apply_accessory_item_voucher_id("0");
                            otherItem.setService_report_item_record_id("0");
                            otherItem.setName("其他");
                            otherItem.setType("3");
                            otherItem.setContent(data.getSubmit_path());
                            otherItem.setShow_content(data.getImage_url());
                            otherItem.setStatus("1");
                            otherItem.setIs_other(true);
                            lastClickedParentData.getAccessory_voucher_item_list().add(otherItem);
                        }
                    }
                }
            }
            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                finishUpload();
                // On failure nothing is written to any target; only a toast with the server
                // message appears.
                MyToast.showToastLong(mContext, "上传失败: " + msg);
            }
        });
    }

    /**
     * Clamped at zero so an extra call cannot leave the count negative. With two uploads running,
     * the count goes 2, 1, 0, and the dialog closes only at 0.
     */
    private void finishUpload() {
        pendingUploadCount--;
        if (pendingUploadCount <= 0) {
            pendingUploadCount = 0;
            uploadDialog.dismiss();
        }
    }

    private void addViewInVideo(final AccessoryVoucherItemData.AccessoryVoucherItemList item,
                                final AccessoryVoucherItemData parentData, final ViewHolder holder) {
        if (item == null) return;
        holder.ll_voucher_video.setVisibility(View.VISIBLE);
        holder.gl_voucher_video.setVisibility(View.VISIBLE);
        final VideoPartsView partsView = new VideoPartsView(mContext);
        partsView.setTitle(item.getName());
        partsView.setType(item.getType());
        // The view receives the thumbnail, the display address and the submit value.
        partsView.setUrl(item.getVideo_thumb_url(), item.getShow_content(), item.getContent());
        partsView.setIsRequire(item.getIs_require());
        partsView.setService_report_item_record_id(item.getService_report_item_record_id());
        partsView.setItemWidth(getItemWidth());
        partsView.setListener(new VideoPartsView.OnClickListener() {
            @Override
            public void onClick(VideoPartsView self) {
                // Stores the clicked view and item, then lets the helper pick and upload the
                // video. On success, the view's mp4 address and submit value are copied into the
                // item unless isVideoExists is true.
                videoPartsView = self;
                lastClickedImageItem = item;
                lastClickedParentData = parentData;
                partsVideoHelper.onClickAddVideo(self, new VideoPartsViewProxy(item), new ProductSignView.onCheckAndUploadVideoListener() {
                    @Override
                    public void onSuccess(boolean isVideoExists, String message) {
                        if(!isVideoExists) {
                            item.setShow_content(self.getMp4Url());
                            item.setContent(self.getSubmitValue());
                        }
                    }
                    @Override
                    public void onProgress(boolean show, String message) { }
                    @Override
                    public void onFailure(boolean isShowDialog, String message) { }
                });
            }
            @Override
            public void onDelete(VideoPartsView self) {
                // Deleting clears both values, so the item submits nothing.
                item.setShow_content("");
                item.setContent("");
            }
        });
        holder.gl_voucher_video.addView(partsView);
    }

    private void setupOtherImages(final AccessoryVoucherItemData parentData,
                                  final List<AccessoryVoucherItemData.AccessoryVoucherItemList> itemList,
                                  ViewHolder holder) {
        if (itemList == null || itemList.isEmpty()) {
            // No extra images: the grid is hidden and no adapter is created or attached.
            holder.gv_voucher_image_other.setVisibility(View.GONE);
            return;
        }
        
        holder.ll_voucher_image.setVisibility(View.VISIBLE);
        
        // 从原始数据列表创建适配器需要的数据列表
        List<AccessoryVoucherItemData.AccessoryVoucherItemList> validImages = new ArrayList<>();
        for (AccessoryVoucherItemData.AccessoryVoucherItemList item : itemList) {
            // 只添加有效图片
            if ("0".equals(item.getStatus())) continue;
            // Items with status "0", and items whose display address was cleared by a delete, are
            // left out.
            if (TextUtils.isEmpty(item.getShow_content())) continue;
            validImages.add(item);
        }
        
        // The cached adapter is filled only while it is empty, so images added by uploads stay and
        // are not duplicated; e.g. an adapter already holding 2 images is reused as is.
        SubmitPartsImageOtherAdapter imageAdapter = otherImageAdapterCache.get(parentData);
        if (imageAdapter == null) {
            imageAdapter = new SubmitPartsImageOtherAdapter(mContext, MAX_OTHER_SIZE, getItemWidth());
            otherImageAdapterCache.put(parentData, imageAdapter);
        }
        if (imageAdapter.getDataSource().isEmpty()) {
            for (AccessoryVoucherItemData.AccessoryVoucherItemList item : validImages) {
                SubmitPartsImageOtherAdapter.ImageData data = new SubmitPartsImageOtherAdapter.ImageData();
                data.setSubmitValue(item.getContent());
                data.setFileUrl(item.getShow_content());
                data.setImageUrl(item.getShow_content());
                imageAdapter.addData(data);
            }
        }

        final SubmitPartsImageOtherAdapter finalImageAdapter = imageAdapter;
        // The listener is set again on each bind so that it refers to the entry currently bound.
        finalImageAdapter.setEmptyViewListener(new SubmitPartsImageOtherAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // Marks the grid branch for choosePhoto and records which grid and entry receive
                // the uploads.
                isOtherPicture = true;
                lastClickSubmitPartsImageOtherAdapter = finalImageAdapter;
                lastClickedParentData = parentData;
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(
                        mContext.getResources().getString(R.string.storage_camera_title),
                        mContext.getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(mContext, alertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // No item proxy is passed and the type is fixed at "1"; the camera uses a
                        // separate request code for the grid.
                        SubmitPartsExampleDialog addPhotoDialog = new SubmitPartsExampleDialog(
                                mContext,
                                null, "1", "", "");
                        addPhotoDialog.setLeftButton("上传图片", (dialog, which) -> choosePhoto());
                        addPhotoDialog.setRightButton("拍摄照片", (dialog, which) -> takeWaterCamera(AccessoryApplyForNewActivity.IMAGE_CAMERA_REQUEST_CODE_ADAPTER_OTHER));
                        addPhotoDialog.show();
                    }
                    @Override
                    public void onFailed(boolean isAlwaysDenied) { }
                }, PM_LISTS);
            }
            @Override
            public void onClickDelete(SubmitPartsImageOtherAdapter.ImageData imageData) {
                List<AccessoryVoucherItemData.AccessoryVoucherItemList> list = parentData.getAccessory_voucher_item_list();
                if (list != null) {
                    for (AccessoryVoucherItemData.AccessoryVoucherItemList item : list) {
                        // Matches the first is_other item whose content equals the image's submit
                        // value and clears it, so the filter above skips it next time; a null
                        // submit value matches nothing.
                        if (item.is_other() && imageData.getSubmitValue() != null && imageData.getSubmitValue().equals(item.getContent())) {
                            item.setContent("");
                            item.setShow_content("");
                            break;
                        }
                    }
                }
            }
        });
        holder.gv_voucher_image_other.setAdapter(finalImageAdapter);
        holder.gv_voucher_image_other.setVisibility(View.VISIBLE);
    }

    private int getItemWidth() {
        // A quarter of the screen width minus 42dp, via a right shift by 2; e.g. 1080 px wide at a
        // density where 42dp is 126 px gives (1080 - 126) >> 2 = 238.
        return (mContext.getWindowManager().getDefaultDisplay().getWidth() - Util.dp2px(mContext, 42)) >> 2;
    }

    @Override
    public int getItemCount() {
        // Zero until addData has supplied a list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, which looks up each id and fails
     * if a view is missing or of the wrong class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.iv_example) ImageView ivExample;
        @BindView(R.id.iv_acc_edit) ImageView ivAccEdit;
        @BindView(R.id.iv_acc_delete) ImageView ivAccDelete;
        @BindView(R.id.ly_reduce) LinearLayout lyReduce;
        @BindView(R.id.ly_add) LinearLayout lyAdd;
        @BindView(R.id.tv_num) TextView tvNum;
        @BindView(R.id.ll_other_name) LinearLayout llOtherName;
        @BindView(R.id.et_other_name) TextView etOtherName;
        @BindView(R.id.et_code) EditText etCode;
        @BindView(R.id.iv_code) ImageView ivCode;
        @BindView(R.id.iv_code_close) ImageView ivCodeClose;
        @BindView(R.id.tv_code_required) TextView tvCodeRequired;
        @BindView(R.id.ll_accessory_code) LinearLayout llAccessoryCode;
        @BindView(R.id.ll_voucher_text) LinearLayout ll_voucher_text;
        @BindView(R.id.ll_voucher_bar_code) LinearLayout ll_voucher_bar_code;
        @BindView(R.id.ll_voucher_time) LinearLayout ll_voucher_time;
        @BindView(R.id.ll_voucher_image) LinearLayout ll_voucher_image;
        @BindView(R.id.gl_voucher_image) GridLayout gl_voucher_image;
        @BindView(R.id.gv_voucher_image_other) SquareGridView gv_voucher_image_other;
        @BindView(R.id.ll_voucher_video) LinearLayout ll_voucher_video;
        @BindView(R.id.gl_voucher_video) GridLayout gl_voucher_video;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position arguments are the adapter position at the time the row was bound.
     */
    public interface OnItemClickListener {
        void onItemEditClick(AccessoryVoucherItemData data, int position);
        void onItemDeleteClick(AccessoryVoucherItemData data, int position);
        void onItemCodeClick(AccessoryVoucherItemData data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Adapts a voucher item to the ServiceReportItem type that the photo dialog and the video
     * helper accept. Type, description and name are copied, the example media list is rebuilt in
     * the target entity type only when the source list is non-empty, and the original item is kept
     * for getRealItem.
     */
    private static class VideoPartsViewProxy extends AccessoryReturnVoucherData.ServiceReportItem {
        private final AccessoryVoucherItemData.AccessoryVoucherItemList realItem;

        VideoPartsViewProxy(AccessoryVoucherItemData.AccessoryVoucherItemList item) {
            this.realItem = item;
            this.setType(item.getType());
            this.setDescription(item.getDescription());
            this.setName(item.getName());
            if (item.getPic_video_example() != null && item.getPic_video_example().size() > 0) {
                List<AccessoryReturnVoucherData.PicVideoExampleEntity> list = new ArrayList<>();
                for (CategoryReportItemData.PicVideoExampleEntity entity : item.getPic_video_example()) {
                    AccessoryReturnVoucherData.PicVideoExampleEntity newEntity = new AccessoryReturnVoucherData.PicVideoExampleEntity();
                    newEntity.setExample_url(entity.getExample_url());
                    newEntity.setVideo_example_thumb_url(entity.getVideo_example_thumb_url());
                    list.add(newEntity);
                }
                this.setPic_video_example(list);
            }
        }

        public AccessoryVoucherItemData.AccessoryVoucherItemList getRealItem() {
            return realItem;
        }
    }
}
