/*
 * Builds one product's sign-in form from a list of voucher template items, then reads it back for
 * submission. setData sorts each template item by its type code into text, bar code, image, video
 * or time sections. It either creates a child row view or, for image and video items whose record
 * id is "0", adds an entry to a grid adapter. User actions on rows and adapters are not handled
 * here: they are forwarded to one OnSignViewClickListener. Callers then use checkRequireData,
 * getProductCurrentData and repeated checkAndUploadVideo calls, which walk those same child views
 * to validate, collect or upload values.
 */
package com.telvorix.view.floatingview.sign;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.adapter.sign_report.SubmitSignOtherImageAdapter;
import com.telvorix.adapter.sign_report.SubmitSignOtherVideoAdapter;
import com.telvorix.compress.UiThreadCompressListener;
import com.telvorix.entity.SignPreTemplateData;
import com.telvorix.entity.VideoData;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.telvorix.utils.FileSizeUtil;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.DateUtil;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite view that inflates its own layout. The child row views it adds to its sections are the
 * only store of entered values; no separate model list is kept.
 */
public class ProductSignView extends FrameLayout {

    /**
     * Shows the product serial with a "P" prefix, set in setData.
     */
    TextView tv_serial_number;
    TextView product_name;

    /**
     * Containers for text and bar code rows. Each is made visible only when at least one row is
     * added to it.
     */
    LinearLayout ll_template_bar_code;
    LinearLayout llTemplateText;
    LinearLayout ll_report_times;

    /**
     * Image section wrapper. gl_report_image holds ImageSignView rows with a real record id;
     * gv_image shows the adapter grid used for record id "0".
     */
    View ll_report_image;
    GridLayout gl_report_image;
    SquareGridView gv_image;

    /**
     * Video section wrapper, split the same way as images: VideoSignView rows in gl_report_video
     * and adapter entries in gv_video.
     */
    View ll_report_video;
    GridLayout gl_report_video;
    SquareGridView gv_video;

    /**
     * Divider under the product. setData hides it for the last product in the list.
     */
    View line;

    /**
     * Icons whose clicks are forwarded as onClickImageIcon and onClickVideoIcon.
     */
    View tvPicReport;
    View tvVidReport;

    /**
     * Host callback, which may be null. Every forwarding site checks it, so events are silently
     * dropped while it is unset.
     */
    private OnSignViewClickListener listener;

    public void setListener(OnSignViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until initOtherImageAdapter and initOtherVideoAdapter run. setData dereferences them
     * for record-id-"0" items, so those init calls must come first.
     */
    SubmitSignOtherImageAdapter otherImageAdapter;
    SubmitSignOtherVideoAdapter otherVideoAdapter;

    /**
     * Code-only constructor; like the XML constructor below, it inflates and binds all child views
     * at once.
     */
    public ProductSignView(Context context) {
        super(context);
        initView(context);
    }

    public ProductSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        // Passing attachToRoot true makes the inflated layout a child of this FrameLayout. Every
        // findViewById below relies on that to find its target.
        LayoutInflater.from(context).inflate(R.layout.item_product_templete_pre_sign, this, true);

        tv_serial_number = findViewById(R.id.tv_serial_number);
        product_name = findViewById(R.id.product_name);

        llTemplateText = findViewById(R.id.ll_template_text);
        ll_template_bar_code = findViewById(R.id.ll_template_bar_code);
        ll_report_times = findViewById(R.id.ll_report_times);

        ll_report_image = findViewById(R.id.ll_report_image);
        gl_report_image = findViewById(R.id.gl_report_image);
        gv_image = findViewById(R.id.gv_image);

        ll_report_video = findViewById(R.id.ll_report_video);
        gl_report_video = findViewById(R.id.gl_report_video);
        gv_video = findViewById(R.id.gv_video);

        line = findViewById(R.id.line);

        tvPicReport = findViewById(R.id.tv_pic_report);
        tvVidReport = findViewById(R.id.tv_vid_report);

        // The listener field is read at click time, not captured here, so setListener may be
        // called after construction.
        tvPicReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickImageIcon();
                }
            }
        });

        tvVidReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickVideoIcon();
                }
            }
        });
    }

    ///////////////////////////////////参数属性//////////////////////////////////////////////////////
    int itemWidth;//控件的宽度


    ///////////////////////////////////图片数据// begin////////////////////////////////
    /**
     * 图片数据
     */
    public void initOtherImageAdapter(Activity context, int maxCount, int maxWidth) {
        // A new adapter replaces any earlier one. Entries added through the old adapter are lost
        // once setAdapter below rebinds the grid.
        otherImageAdapter = new SubmitSignOtherImageAdapter(context, maxCount, maxWidth);
        // Forwards both the add-tile tap and per-entry delete, passing the adapter so the host can
        // change its data directly.
        otherImageAdapter.setEmptyViewListener(new SubmitSignOtherImageAdapter.OnClickListener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onClickAddOtherImageRequest(otherImageAdapter);
                }
            }

            @Override
            public void onClickDelete(SubmitSignOtherImageAdapter.ImageData data) {
                if (listener != null) {
                    listener.onClickDeleteOtherImageRequest(data, otherImageAdapter);
                }
            }
        });
        // The grid shows only what the adapter holds. setData later fills it through
        // addViewInOtherImageReport.
        gv_image.setAdapter(otherImageAdapter);
    }
    ///////////////////////////////////图片数据// end////////////////////////////////


    ///////////////////////////////////视频数据// begin////////////////////////////////
    /**
     * 视频数据
     */
    public void initOtherVideoAdapter(Activity context, int maxCount, int maxWidth) {
        // Same pattern as the image adapter, with the same replacement effect on repeated calls.
        otherVideoAdapter = new SubmitSignOtherVideoAdapter(context, maxCount, maxWidth);
        // Unlike the image adapter, this one takes a plain View click listener, so only the add
        // action is forwarded and no delete callback exists here.
        otherVideoAdapter.setEmptyViewListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAddOtherVideoRequest(otherVideoAdapter);
                }
            }
        });
        gv_video.setAdapter(otherVideoAdapter);
    }
    ///////////////////////////////////视频数据// end////////////////////////////////


    private String worker_order_product_id;

    /**
     * Held only for callers; no method in this class reads it.
     */
    public String getWorker_order_product_id() {
        return worker_order_product_id;
    }

    public void setWorker_order_product_id(String worker_order_product_id) {
        this.worker_order_product_id = worker_order_product_id;
    }

    /**
     * Adds rows for one product; i is its position and size the product count, used only for the
     * divider. Example: size 3, i 2 hides the line, while i 0 or 1 shows it. Each call appends
     * rows and removes none, so calling it twice on the same view duplicates every section.
     */
    public void setData(int i, int size, SignPreTemplateData.SignInPrepositiveVoucherTemplate item) {

        if (i == size - 1) {
            line.setVisibility(GONE);
        } else {
            line.setVisibility(VISIBLE);
        }

        // Example: serial number 12 is shown as "P12".
        tv_serial_number.setText("P" + item.getSerial_number());


        // Brand and category are joined with no separator.
        String productName = item.getCp_product_brand_name() + item.getCp_category_name();
        product_name.setText(productName);

        List<SignPreTemplateData.VoucherTemplate> voucherTemplates = item.getVoucher_template();
        // A null template list leaves every section in its inflated state and adds no rows.
        if (voucherTemplates != null) {
            for (int j = 0; j < voucherTemplates.size(); j++) {//模板数据
                SignPreTemplateData.VoucherTemplate voucher_template = voucherTemplates.get(j);

                //文本类型  - 文字
                if (voucher_template.getType().equals("1")) {
                    // Type "1" becomes a TextSignView row in the text container.
                    addViewInTextReport(voucher_template, llTemplateText);
                } else
                    //文本类型  -  条形码
                    if (voucher_template.getType().equals("2")) {
                        // Type "2" becomes a BarCodeSignView row, with optional scan support.
                        addViewInBarCodeReport(voucher_template, ll_template_bar_code);
                    } else
                        //图片类型
                        if ("3".equals(voucher_template.getType())) {
                            // Shows the image section for every type "3" item, whichever branch
                            // below receives it.
                            ll_report_image.setVisibility(View.VISIBLE);
                            // Record id "0" items go to the adapter grid. getProductCurrentData,
                            // checkRequireData and getCurrentCheckFailureImageTitle read only
                            // gl_report_image children, so adapter entries are not part of their
                            // results.
                            if (voucher_template.getService_report_item_record_id().equals("0")) {//预置模板没有
                                addViewInOtherImageReport(voucher_template, gv_image);
                            } else {
                                addViewInImageReport(voucher_template, gl_report_image);
                            }

                        } else
                            //视频类型
                            if ("4".equals(voucher_template.getType())) {
                                // The video section follows the same split. checkAndUploadVideo
                                // and onDestroy also act only on gl_report_video rows.
                                ll_report_video.setVisibility(VISIBLE);
                                if (voucher_template.getService_report_item_record_id().equals("0")) {//预置模板没有
                                    addViewInOtherVideoReport(voucher_template, gv_video);
                                } else {
                                    addViewInVideoReport(voucher_template, gl_report_video);
                                }

                            } else
                                //时间类型
                                if ("5".equals(voucher_template.getType())) {
                                    // Type "5" becomes a date row. Any other type string is
                                    // ignored.
                                    addViewInTimeReport(voucher_template, ll_report_times);
                                }

            }
        }
    }

    /**
     * Uses otherVideoAdapter without a null check, so initOtherVideoAdapter must have run. The
     * adapter entry keeps the thumbnail, display value and submit value together.
     */
    private void addViewInOtherVideoReport(SignPreTemplateData.VoucherTemplate voucher_template, SquareGridView gv_video) {
        SubmitSignOtherVideoAdapter.VideoData videoData = new SubmitSignOtherVideoAdapter.VideoData(voucher_template.getVideo_thumb_url(), voucher_template.getShow_value());
        videoData.setSubmitValue(voucher_template.getSubmit_value());
        otherVideoAdapter.addData(videoData);
        gv_video.setVisibility(VISIBLE);
    }

    /**
     * The template is stored as the row's tag so a host handling its callbacks can reach the
     * original item.
     */
    private void addViewInVideoReport(SignPreTemplateData.VoucherTemplate voucher_template, GridLayout gl_report_video) {
        if (voucher_template == null) return;
        gl_report_video.setVisibility(VISIBLE);

        VideoSignView videoSignView = new VideoSignView(getContext());
        videoSignView.setTag(voucher_template);
        videoSignView.setTitle(voucher_template.getName());
        // The submit value is passed both here and through setSubmitValue below.
        // checkAndUploadVideo treats a non-empty submit value as an already-uploaded video.
        videoSignView.setUrl(voucher_template.getVideo_thumb_url(), voucher_template.getShow_value(), voucher_template.getSubmit_value());
        videoSignView.setIsRequire(voucher_template.getIs_require());
        videoSignView.setSubmitValue(voucher_template.getSubmit_value());
        videoSignView.setServiceReportItemRecordId(voucher_template.getService_report_item_record_id());
        // itemWidth is 0 unless setItemImageWidth was called before setData.
        videoSignView.setItemWidth(itemWidth);

        // Add and delete taps hand the row itself to the host, which is expected to update that
        // row in place.
        videoSignView.setListener(new VideoSignView.OnClickListener() {
            @Override
            public void onClick(VideoSignView item) {
                if (listener != null) {
                    listener.onClickAddVideoRequest(item);
                }
            }

            @Override
            public void onClickDelete(VideoSignView item) {
                if (listener != null) {
                    listener.onClickDeleteVideoRequest(item);
                }
            }
        });

        gl_report_video.addView(videoSignView);
    }

    /**
     * Builds a date picker row. The display text and the submitted value are kept apart, so
     * formatting the display does not change what getProductCurrentData sends.
     */
    private void addViewInTimeReport(SignPreTemplateData.VoucherTemplate voucher_template, LinearLayout ll_report_times) {
        if (voucher_template == null) return;

        TimeSignView timeView = new TimeSignView(getContext());
        timeView.setTitle(voucher_template.getName());
        if (!TextUtils.isEmpty(voucher_template.getShow_value())) {
            // Show value is treated as a timestamp string and shown as year-month-day. Empty
            // values leave the text unset so the hint shows instead.
            timeView.setText(DateUtil.stampToDate(voucher_template.getShow_value(), "yyyy-MM-dd"));
        }
        timeView.setSubmitValue(voucher_template.getSubmit_value());
        timeView.setVisibility(VISIBLE);
        timeView.setIsRequire(voucher_template.getIs_require());
        // Falls back to a fixed prompt when the template has no date description.
        timeView.setHintText(TextUtils.isEmpty(voucher_template.getDate_description())
                ? "请点击选择日期" : voucher_template.getDate_description());
        timeView.setServiceReportItemRecordId(voucher_template.getService_report_item_record_id());

        // Date selection is left to the host, which receives the row and must set both its text
        // and submit value.
        timeView.setOnClickTimeListener(new TimeSignView.OnClickListener() {
            @Override
            public void onClick(TimeSignView item) {
                if (listener != null) {
                    listener.onClickTimeRequest(item);
                }
            }
        });
        // The row is added before the container is shown. Later rows keep it visible.
        ll_report_times.addView(timeView);
        ll_report_times.setVisibility(VISIBLE);
    }

    /**
     * Uses otherImageAdapter without a null check, so initOtherImageAdapter must run before
     * setData. Show value becomes the entry's file URL.
     */
    private void addViewInOtherImageReport(SignPreTemplateData.VoucherTemplate voucher_template, SquareGridView gv_image) {
        SubmitSignOtherImageAdapter.ImageData imageData = new SubmitSignOtherImageAdapter.ImageData();
        imageData.setSubmitValue(voucher_template.getSubmit_value());
        imageData.setFileUrl(voucher_template.getShow_value());

        // Check result fields are copied only when the template carries check info. Otherwise the
        // entry keeps the adapter's defaults.
        if (voucher_template.getImage_check_result_info() != null) {
            imageData.setCheckResultType(voucher_template.getImage_check_result_info().getCheck_result_type());
            imageData.setCheckAddressDetail(voucher_template.getImage_check_result_info().getCheck_address_detail());
            imageData.setCheckResultAddressFalse(voucher_template.getImage_check_result_info().getCheck_result_address_false());
            imageData.setCheckTime(voucher_template.getImage_check_result_info().getCheck_time());
            imageData.setCheckResultTimeFalse(voucher_template.getImage_check_result_info().getCheck_result_time_false());
        }
        otherImageAdapter.addData(imageData);
        gv_image.setVisibility(VISIBLE);
    }

    /**
     * Casts the view's context to Activity for image loading, so this view must be created with an
     * Activity context, or a ClassCastException follows.
     */
    private void addViewInImageReport(SignPreTemplateData.VoucherTemplate voucher_template, GridLayout gl_report_image) {
        if (voucher_template == null) return;

        ImageSignView imageView = new ImageSignView(getContext());
        imageView.setImageUrl((Activity) getContext(), voucher_template.getShow_value());
        imageView.setSubmitValue(voucher_template.getSubmit_value());
        imageView.setTitle(voucher_template.getName());
        imageView.setIsRequire(voucher_template.getIs_require());
        imageView.setServiceReportItemRecordId(voucher_template.getService_report_item_record_id());

        // Tag keeps the source template so the host can map the row back to its item.
        imageView.setTag(voucher_template);

        // The copied check result type is what getCurrentCheckFailureImageTitle tests later.
        if (voucher_template.getImage_check_result_info() != null) {
            imageView.setCheckResultType(voucher_template.getImage_check_result_info().getCheck_result_type());
            imageView.setCheckAddressDetail(voucher_template.getImage_check_result_info().getCheck_address_detail());
            imageView.setCheckResultAddressFalse(voucher_template.getImage_check_result_info().getCheck_result_address_false());
            imageView.setCheckTime(voucher_template.getImage_check_result_info().getCheck_time());
            imageView.setCheckResultTimeFalse(voucher_template.getImage_check_result_info().getCheck_result_time_false());
        }

        // Width applies only to rows created after setItemImageWidth. Rows created earlier keep
        // the value they received.
        imageView.setItemWidth(itemWidth);

        // The image row's add and delete taps go to the host, which changes the row's URL and
        // submit value.
        imageView.setListener(new ImageSignView.OnClickListener() {
            @Override
            public void onClick(ImageSignView item) {
                if (listener != null) {
                    listener.onClickAddImageRequest(item);
                }
            }

            @Override
            public void onClickDelete(ImageSignView item) {
                if (listener != null) {
                    listener.onClickDeleteImageRequest(item);
                }
            }
        });

        // Adding rows makes the grid visible. An image section with only adapter entries keeps its
        // inflated visibility for this grid.
        imageView.setVisibility(VISIBLE);
        gl_report_image.addView(imageView);
        gl_report_image.setVisibility(VISIBLE);
    }

    /**
     * Builds one bar code input row from the template's name, value, hint and flags.
     */
    private void addViewInBarCodeReport(SignPreTemplateData.VoucherTemplate voucher_template, LinearLayout ll_template_bar_code) {
        if (voucher_template == null) return;

        BarCodeSignView itemView = new BarCodeSignView(getContext());
        itemView.setTag(voucher_template);
        itemView.setTitle(voucher_template.getName());
        itemView.setText(voucher_template.getShow_value());
        itemView.setIsRequire(voucher_template.getIs_require());
        itemView.setHintText(voucher_template.getDescription());
        // The attribute tag decides whether the scan control is visible. Scanning itself happens
        // in the host through onClickScanRequest.
        itemView.setVisibleScan(voucher_template.getAttribute_tag());
        itemView.setServiceReportItemRecordId(voucher_template.getService_report_item_record_id());
        // The lambda receives the row view and passes it on, so the host can write the scanned
        // code back into it.
        itemView.setListener(view -> {
            if (listener != null) {
                listener.onClickScanRequest(view);
            }
        });

        // Losing focus counts as finishing input. Any focus listener set earlier on this edit text
        // is replaced, because a view keeps only one.
        itemView.getEditText().setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Debug log of the trimmed text at the moment input is considered complete.
                    Log.d("InputComplete", "BarCodeSignView失去焦点，输入完成: " + itemView.getEditText().getText().toString().trim());
                    if (listener != null) {
                        listener.onEditCodeFinish(itemView);
                    }
                }
            }
        });

        itemView.setVisibility(VISIBLE);
        ll_template_bar_code.addView(itemView);
        ll_template_bar_code.setVisibility(VISIBLE);
    }

    /**
     * Builds one free-text row. Its value is read straight from the edit text when data is
     * collected or checked.
     */
    private void addViewInTextReport(SignPreTemplateData.VoucherTemplate voucher_template, LinearLayout ll_template_text) {
        if (voucher_template == null) return;

        TextSignView itemView = new TextSignView(getContext());
        itemView.setTag(voucher_template);
        itemView.setTitle(voucher_template.getName());
        itemView.setText(voucher_template.getShow_value());
        itemView.setVisibility(VISIBLE);
        itemView.setIsRequire(voucher_template.getIs_require());
        itemView.setHintText(voucher_template.getDescription());
        itemView.setServiceReportItemRecordId(voucher_template.getService_report_item_record_id());

        // Same focus-loss rule as bar code rows, reported through onEditTextFinish instead.
        itemView.getEditText().setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Log.d("InputComplete", "TextSignView失去焦点，输入完成: " + itemView.getEditText().getText().toString().trim());
                    if (listener != null) {
                        listener.onEditTextFinish(itemView);
                    }
                }
            }
        });

        // Rows are appended in template order, which is also the order getProductCurrentData and
        // checkRequireData visit them.
        ll_template_text.addView(itemView);
        ll_template_text.setVisibility(VISIBLE);
    }

    /**
     * Sets the cell width for image and video rows. Call it before setData, since it does not
     * resize existing rows.
     */
    public void setItemImageWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Returns one map per row, each with the keys service_report_item_record_id and content, in
     * the order text, bar code, image, video, time. With fromTemp true, rows with no value are
     * skipped. With fromTemp false every row is included, empty text giving "". Example: one
     * filled text row and one empty time row give two maps when false and one map when true.
     */
    public List<Map<String, String>> getProductCurrentData(boolean fromTemp) {//fromTemp 临时保存时需要判断不能为空提交数据
        List<Map<String, String>> productDataList = new ArrayList<>();

        // Only sections that are currently visible are read. A hidden section contributes nothing
        // even if it has children.
        if (llTemplateText != null && llTemplateText.getVisibility() == VISIBLE && llTemplateText.getChildCount() > 0) {//文本
            for (int j = 0; j < llTemplateText.getChildCount(); j++) {
                View view = llTemplateText.getChildAt(j);
                if (view instanceof TextSignView) {
                    TextSignView textSignView = (TextSignView) view;
                    if (fromTemp) {
                        if (!TextUtils.isEmpty(textSignView.getEditText().getText())) {
                            Map<String, String> map = new HashMap<>();
                            map.put("service_report_item_record_id", textSignView.getServiceReportItemRecordId());
                            // The empty-check reads the edit text, while the value comes from the
                            // row's getText. The empty check itself means only non-empty text
                            // reaches this branch.
                            map.put("content", TextUtils.isEmpty(textSignView.getEditText().getText()) ? "" : textSignView.getText());
                            productDataList.add(map);
                        }
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("service_report_item_record_id", textSignView.getServiceReportItemRecordId());
                        // Non-temporary submission keeps empty rows, so the server still receives
                        // every record id.
                        map.put("content", TextUtils.isEmpty(textSignView.getEditText().getText()) ? "" : textSignView.getText());
                        productDataList.add(map);
                    }
                }
            }
        }

        if (ll_template_bar_code != null && ll_template_bar_code.getVisibility() == VISIBLE && ll_template_bar_code.getChildCount() > 0) {//条形码
            for (int j = 0; j < ll_template_bar_code.getChildCount(); j++) {
                View view = ll_template_bar_code.getChildAt(j);
                if (view instanceof BarCodeSignView) {
                    BarCodeSignView barCodeSignView = (BarCodeSignView) view;
                    if (fromTemp) {
                        if (!TextUtils.isEmpty(barCodeSignView.getEditText().getText())) {
                            Map<String, String> map = new HashMap<>();
                            map.put("service_report_item_record_id", barCodeSignView.getServiceReportItemRecordId());
                            // Bar code rows follow the same rule as text rows: empty means no
                            // characters in the edit text.
                            map.put("content", TextUtils.isEmpty(barCodeSignView.getEditText().getText()) ? "" : barCodeSignView.getText());
                            productDataList.add(map);
                        }
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("service_report_item_record_id", barCodeSignView.getServiceReportItemRecordId());
                        map.put("content", TextUtils.isEmpty(barCodeSignView.getEditText().getText()) ? "" : barCodeSignView.getText());
                        productDataList.add(map);
                    }
                }
            }
        }


        // Image and video rows send their submit value, set after upload, not the displayed URL. A
        // picked but unuploaded image therefore has empty content.
        if (ll_report_image != null && ll_report_image.getVisibility() == VISIBLE) {//图片
            if (gl_report_image != null && gl_report_image.getChildCount() > 0) {
                for (int j = 0; j < gl_report_image.getChildCount(); j++) {
                    View view = gl_report_image.getChildAt(j);
                    if (view instanceof ImageSignView) {
                        ImageSignView imageSignView = (ImageSignView) view;
                        if (fromTemp) {
                            if (!TextUtils.isEmpty(imageSignView.getSubmitValue())) {
                                Map<String, String> map = new HashMap<>();
                                map.put("service_report_item_record_id", imageSignView.getServiceReportItemRecordId());
                                map.put("content", imageSignView.getSubmitValue());
                                productDataList.add(map);
                            }
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("service_report_item_record_id", imageSignView.getServiceReportItemRecordId());
                            map.put("content", imageSignView.getSubmitValue());
                            productDataList.add(map);
                        }
                    }
                }
            }
        }

        // A video has a submit value only after uploadVideo succeeds, so calling
        // checkAndUploadVideo until it returns false comes before collecting.
        if (ll_report_video != null && ll_report_video.getVisibility() == VISIBLE) {//视频
            if (gl_report_video != null && gl_report_video.getChildCount() > 0) {
                for (int j = 0; j < gl_report_video.getChildCount(); j++) {
                    View view = gl_report_video.getChildAt(j);
                    if (view instanceof VideoSignView) {
                        VideoSignView videoSignView = (VideoSignView) view;
                        if (fromTemp) {
                            if (!TextUtils.isEmpty(videoSignView.getSubmitValue())) {
                                Map<String, String> map = new HashMap<>();
                                map.put("service_report_item_record_id", videoSignView.getServiceReportItemRecordId());
                                map.put("content", videoSignView.getSubmitValue());
                                productDataList.add(map);
                            }
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("service_report_item_record_id", videoSignView.getServiceReportItemRecordId());
                            map.put("content", videoSignView.getSubmitValue());
                            productDataList.add(map);
                        }
                    }
                }
            }
        }


        // Time rows send the stored submit value, not the formatted date shown.
        if (ll_report_times != null && ll_report_times.getVisibility() == VISIBLE && ll_report_times.getChildCount() > 0) {//时间
            for (int j = 0; j < ll_report_times.getChildCount(); j++) {
                View view = ll_report_times.getChildAt(j);
                if (view instanceof TimeSignView) {
                    TimeSignView timeSignView = (TimeSignView) view;
                    if (fromTemp) {
                        if (!TextUtils.isEmpty(timeSignView.getSubmitValue())) {
                            Map<String, String> map = new HashMap<>();
                            map.put("service_report_item_record_id", timeSignView.getServiceReportItemRecordId());
                            map.put("content", timeSignView.getSubmitValue());
                            productDataList.add(map);
                        }
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("service_report_item_record_id", timeSignView.getServiceReportItemRecordId());
                        map.put("content", timeSignView.getSubmitValue());
                        productDataList.add(map);
                    }
                }
            }
        }

        // An empty list is returned when no visible section has rows.
        return productDataList;
    }


    /**
     * Clearing focus on a focused edit text fires its focus listener with hasFocus false, which
     * sends the pending onEditTextFinish or onEditCodeFinish. Calling this before collecting makes
     * sure the last edit is reported.
     */
    public void clearEditTextFocus() {
        if (llTemplateText != null && llTemplateText.getVisibility() == VISIBLE && llTemplateText.getChildCount() > 0) {
            for (int j = 0; j < llTemplateText.getChildCount(); j++) {
                View view = llTemplateText.getChildAt(j);
                if (view instanceof TextSignView) {
                    TextSignView textSignView = (TextSignView) view;
                    textSignView.getEditText().clearFocus();
                }
            }
        }

        if (ll_template_bar_code != null && ll_template_bar_code.getVisibility() == VISIBLE && ll_template_bar_code.getChildCount() > 0) {
            for (int j = 0; j < ll_template_bar_code.getChildCount(); j++) {
                View view = ll_template_bar_code.getChildAt(j);
                if (view instanceof BarCodeSignView) {
                    BarCodeSignView barCodeSignView = (BarCodeSignView) view;
                    barCodeSignView.getEditText().clearFocus();
                }
            }
        }
    }


    /**
     * Receives the first failing row and a message built from its title, so the host can show the
     * message and scroll to the row.
     */
    public interface onCheckViewListener {
        void onCheckFailure(String message, View view);
    }

    //查看数据是否完整
    public boolean checkRequireData(onCheckViewListener checkListener) {

        // Checks sections in the same order as collection and stops at the first required row with
        // no value. That row is reported once through checkListener, which is called without a
        // null check and so must be non-null. It returns true only when no required row is empty.
        if (llTemplateText != null && llTemplateText.getVisibility() == VISIBLE && llTemplateText.getChildCount() > 0) {//文本
            for (int j = 0; j < llTemplateText.getChildCount(); j++) {
                View view = llTemplateText.getChildAt(j);
                if (view instanceof TextSignView) {
                    TextSignView textSignView = (TextSignView) view;
                    // Rows not marked required are never checked, whatever their content.
                    if (textSignView.getIsRequire()) {
                        if (TextUtils.isEmpty(textSignView.getEditText().getText())) {//文本内容，不为空->is_require
                            checkListener.onCheckFailure("请填写" + textSignView.getTitle(), textSignView);
                            return false;
                        }
                    }
                }
            }
        }

        if (ll_template_bar_code != null && ll_template_bar_code.getVisibility() == VISIBLE && ll_template_bar_code.getChildCount() > 0) {//条形码
            for (int j = 0; j < ll_template_bar_code.getChildCount(); j++) {
                View view = ll_template_bar_code.getChildAt(j);
                if (view instanceof BarCodeSignView) {
                    BarCodeSignView barCodeSignView = (BarCodeSignView) view;
                    if (barCodeSignView.getIsRequire()) {
                        if (TextUtils.isEmpty(barCodeSignView.getEditText().getText())) {
                            checkListener.onCheckFailure("请填写" + barCodeSignView.getTitle(), barCodeSignView);
                            return false;
                        }
                    }
                }
            }
        }

        if (ll_report_image != null && ll_report_image.getVisibility() == VISIBLE) {//图片
            if (gl_report_image != null && gl_report_image.getChildCount() > 0) {
                for (int j = 0; j < gl_report_image.getChildCount(); j++) {
                    View view = gl_report_image.getChildAt(j);
                    if (view instanceof ImageSignView) {
                        ImageSignView imageSignView = (ImageSignView) view;
                        if (imageSignView.getIsRequire()) {
                            // Required images need a submit value, so a picked image that has not
                            // been uploaded fails here.
                            if (TextUtils.isEmpty(imageSignView.getSubmitValue())) {
                                checkListener.onCheckFailure("请上传" + imageSignView.getTitle(), imageSignView);
                                return false;
                            }
                        }
                    }
                }
            }
        }

        if (ll_report_video != null && ll_report_video.getVisibility() == VISIBLE) {//视频
            if (gl_report_video != null && gl_report_video.getChildCount() > 0) {
                for (int j = 0; j < gl_report_video.getChildCount(); j++) {
                    View view = gl_report_video.getChildAt(j);
                    if (view instanceof VideoSignView) {
                        VideoSignView videoSignView = (VideoSignView) view;
                        if (videoSignView.getIsRequire()) {
                            // Required videos are checked by local file path, not submit value, so
                            // a chosen video passes before upload. checkAndUploadVideo then
                            // handles the upload.
                            if (TextUtils.isEmpty(videoSignView.getMp4Url())) {
                                checkListener.onCheckFailure("请上传" + videoSignView.getTitle(), videoSignView);
                                return false;
                            }
                        }
                    }
                }
            }

        }

        if (ll_report_times != null && ll_report_times.getVisibility() == VISIBLE && ll_report_times.getChildCount() > 0) {//时间
            for (int j = 0; j < ll_report_times.getChildCount(); j++) {
                View view = ll_report_times.getChildAt(j);
                if (view instanceof TimeSignView) {
                    TimeSignView timeSignView = (TimeSignView) view;
                    if (timeSignView.getIsRequire()) {
                        if (TextUtils.isEmpty(timeSignView.getSubmitValue())) {
                            checkListener.onCheckFailure("请选择" + timeSignView.getTitle(), timeSignView);
                            return false;
                        }
                    }
                }
            }
        }

        // Also reached when every section is hidden or empty.
        return true;
    }

    /**
     * Lists titles of images whose check result is not "1", compared case-insensitively. Only rows
     * with a non-null result type and a non-empty image URL count. Example: failing rows titled A
     * and B give the text "A","B", with each title in double quotes and a trailing comma. Null
     * means no such image.
     */
    public String getCurrentCheckFailureImageTitle() {
        StringBuffer buffer = new StringBuffer();

        if (ll_report_image != null && ll_report_image.getVisibility() == VISIBLE) {//图片
            if (gl_report_image != null && gl_report_image.getChildCount() > 0) {
                for (int j = 0; j < gl_report_image.getChildCount(); j++) {
                    View view = gl_report_image.getChildAt(j);
                    if (view instanceof ImageSignView) {
                        ImageSignView imageSignView = (ImageSignView) view;

                        //有图片且检查结果不为1时，记录其标题
                        if (imageSignView.getCheckResultType() != null
                                && !TextUtils.isEmpty(imageSignView.getImageUrl())
                                && !imageSignView.getCheckResultType().equalsIgnoreCase("1")) {
                            buffer.append("\"" + imageSignView.getTitle() + "\",");
                        }
                    }
                }
            }
        }

        // Null rather than an empty string lets callers test for no failures with a null check.
        if (buffer.length() > 0) {
            return buffer.toString();
        } else {
            return null;
        }
    }


    /**
     * The boolean tells the two phases apart: true for compression callbacks, false for upload
     * callbacks.
     */
    public interface onCheckAndUploadVideoListener {
        void onSuccess(boolean isCompressing, String message);

        void onFailure(boolean isCompressing, String message);

        void onProgress(boolean isCompressing, String message);
    }

    /**
     * Starts at most one asynchronous step per call for the first video row that has a local file
     * but no submit value. It returns true when it started one and false when no video needs work.
     * The caller is expected to call it again from each onSuccess until it returns false: a
     * compression success only records the compressed path, and the next call uploads it.
     */
    public boolean checkAndUploadVideo(Activity activity, onCheckAndUploadVideoListener listener) {
        if (ll_report_video != null && ll_report_video.getVisibility() == VISIBLE) {//视频
            if (gl_report_video != null && gl_report_video.getChildCount() > 0) {
                for (int j = 0; j < gl_report_video.getChildCount(); j++) {
                    View view = gl_report_video.getChildAt(j);
                    if (view instanceof VideoSignView) {
                        VideoSignView item = (VideoSignView) view;

                        //未上传过视频 - 检查视频的大小 - 决定是否压缩视频 - 上传
                        if (TextUtils.isEmpty(item.getSubmitValue())
                                && !TextUtils.isEmpty(item.getMp4Url())) {

                            if (TextUtils.isEmpty(item.getCompressionUrl())) {
                                // Files measuring under 3 in the unit chosen by the second
                                // argument skip compression. The original path is used as the
                                // compressed path and uploaded directly.
                                if (FileSizeUtil.getFileOrFilesSize(item.getMp4Url(), 3) < 3) {
                                    item.setCompressionUrl(item.getMp4Url());
                                    uploadVideo(item, listener);
                                } else {
                                    compressionVideo(activity, item, listener);
                                }
                                // Returns immediately after starting work, so later videos wait
                                // for the next call.
                                return true;
                            }
                            //已经压缩过的视频（包含已经小于3M的原始视频），查看是否已经上传过
                            else {//如果没有上传过视频，则上传
                                // Reached when a compressed path already exists from an earlier
                                // call, so this pass goes straight to upload.
                                if (TextUtils.isEmpty(item.getSubmitValue())) {
                                    uploadVideo(item, listener);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // False also covers a hidden video section or one with no rows.
        return false;
    }

    /**
     * Uploads the file at the row's compressed path and, on success, stores the server's path as
     * the row's submit value.
     */
    private void uploadVideo(VideoSignView item, onCheckAndUploadVideoListener listener) {
        File videoFile = new File(item.getCompressionUrl());
        // A missing file fails at once, without any network call, through onFailure with
        // isCompressing false.
        if (videoFile.exists()) {
            CommonRequest.uploadVideo(videoFile, new CallBack<VideoData>() {
                @Override
                public void success(VideoData videoData) {
                    super.success(videoData);
                    // Setting the submit value makes checkAndUploadVideo skip this row next time
                    // and gives getProductCurrentData its content.
                    item.setSubmitValue(videoData.getData().getSubmit_path());
                    if (listener != null) {
                        listener.onSuccess(false, String.format("上传%s成功", item.getTitle()));
                    }
                }

                @Override
                public void failure(int code, String msg) {
                    super.failure(code, msg);
                    if (listener != null) {
                        // Failure leaves the submit value empty, so the next checkAndUploadVideo
                        // call retries this same row's upload.
                        listener.onFailure(false, String.format("上传%s失败，尝试提交", item.getTitle()));
                    }
                }

                @Override
                public void onProgress(int progress) {
                    super.onProgress(progress);
                    if (listener != null) {
                        // Progress 100 is reported as 99, so the displayed percentage reaches 100
                        // only after success. Example: 100 shows as 99, and 57 shows as 57.
                        listener.onProgress(false, String.format("正在上传%s,进度：%s%%", item.getTitle(), progress == 100 ? 99 : progress));
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onFailure(false, String.format("上传%s失败，文件不存在", item.getTitle()));
            }
        }
    }

    /**
     * Compresses the row's original video into a new file in the app's external cache directory
     * and records that path as the row's compressed path. It does not upload; that is left to the
     * next checkAndUploadVideo call.
     */
    private void compressionVideo(Activity activity, VideoSignView item, onCheckAndUploadVideoListener listener) {
        // The current time in milliseconds makes each output name unique per call, for example a
        // name ending in _dist.mp4 after that timestamp.
        String destMp4Path = activity.getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";

        File file = new File(destMp4Path);
        // An existing output file is treated as already compressed and reported as success without
        // running the compressor.
        if (file.exists()) {
            item.setCompressionUrl(destMp4Path);
            if (listener != null) {
                listener.onSuccess(true, String.format("压缩%s成功", item.getTitle()));
            }
            return;
        }

        // Compression runs through the library. Its results come back through the listener's
        // ...InUiThread methods, which forward to the caller's listener.
        VideoCompress.compressVideoLow(item.getMp4Url(), destMp4Path, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {
            }

            @Override
            public void onSuccessInUiThread() {
                // Recording the path is what sends the next checkAndUploadVideo call into its
                // upload branch.
                item.setCompressionUrl(destMp4Path);
                if (listener != null) {
                    listener.onSuccess(true, String.format("压缩%s成功", item.getTitle()));
                }
            }

            @Override
            public void onFailInUiThread() {
                // The compressed path stays empty, so the next checkAndUploadVideo call tries
                // compression again.
                if (listener != null) {
                    listener.onFailure(true, String.format("压缩%s失败，重新尝试提交", item.getTitle()));
                }
            }

            @Override
            public void onProgressInUiThread(float percent) {
                if (listener != null) {
                    // The percentage is truncated, not rounded: 42.7 is reported as 42.
                    listener.onProgress(true, String.format("正在压缩%s，进度：%s%%", item.getTitle(), (int) percent));
                }
            }
        });
    }

    /**
     * Releases video rows and empties the video grid. Call it when the host is destroyed; other
     * sections and adapters are left as they are.
     */
    public void onDestroy() {
        if (gl_report_video != null) {
            // The count is read once before the loop; no child is removed until the loop ends.
            int childCount = gl_report_video.getChildCount();

            for (int j = 0; j < childCount; j++) {
                View view = gl_report_video.getChildAt(j);
                if (view instanceof VideoSignView) {
                    VideoSignView item = (VideoSignView) view;
                    item.onDestroy();
                }
            }

            // Removing the rows after releasing them means later checks, collection or uploads see
            // no videos.
            gl_report_video.removeAllViews();
        }
    }

    /**
     * Implemented by the host. Row-level callbacks pass the row view to update, and the "Other"
     * callbacks pass the adapter to change.
     */
    public interface OnSignViewClickListener {
        void onClickScanRequest(BarCodeSignView view);

        void onClickTimeRequest(TimeSignView view);

        void onClickVideoIcon();

        void onClickImageIcon();

        /**
         * Add and delete requests for rows in gl_report_image, made for items with a real record
         * id.
         */
        void onClickAddImageRequest(ImageSignView view);

        /**
         * Add and delete requests for the record-id-"0" adapter grid. The delete call also carries
         * the entry to remove.
         */
        void onClickAddOtherImageRequest(SubmitSignOtherImageAdapter adapter);

        void onClickDeleteImageRequest(ImageSignView view);

        void onClickDeleteOtherImageRequest(SubmitSignOtherImageAdapter.ImageData data, SubmitSignOtherImageAdapter adapter);

        /**
         * Video row requests, matching the image ones. The video adapter has only an add request,
         * since its listener exposes no delete.
         */
        void onClickAddVideoRequest(VideoSignView item);

        void onClickDeleteVideoRequest(VideoSignView view);

        void onClickAddOtherVideoRequest(SubmitSignOtherVideoAdapter adapter);

        //编辑框的焦点处理
        void onEditTextFinish(TextSignView view);

        /**
         * Fired when a bar code edit text loses focus, including through clearEditTextFocus.
         */
        void onEditCodeFinish(BarCodeSignView view);
    }
}
