/*
 * Shows a full-screen dialog that lists a work order's requirements and keeps its acknowledge
 * button disabled until the content has been seen to the end. Callers fill it through the setters,
 * each of which shows or hides its section depending on whether its data is present.
 * setProductData and setReportData rebuild the list with one nested content view per report item,
 * holding a circled number, a name, an optional description and a text, image or video example.
 * show() disables the button and, after a delay, enables it if everything fits on screen. A scroll
 * listener enables it once the bottom is reached, and tapping it dismisses the dialog before
 * notifying the read listener.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pizidea.imagepicker.Util;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderDetailData.DataEntity.ProductEntity;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportCredentialsExampleDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.watermark)
    WatermarkView watermark;
    @BindView(R.id.ll_service_request)
    LinearLayout llServiceRequest;
    @BindView(R.id.tv_service_request)
    TextView tvServiceRequest;
    @BindView(R.id.ll_service_scene)
    LinearLayout llServiceScene;
    @BindView(R.id.tv_service_scene_content)
    TextView tvServiceSceneContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_service_praise)
    LinearLayout llServicePraise;
    @BindView(R.id.tv_praise_remark)
    TextView tvPraiseRemark;
    @BindView(R.id.ll_appoint_time)
    LinearLayout llAppointTime;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.ll_product_arrival_time)
    LinearLayout llProductArrivalTime;
    @BindView(R.id.tv_product_arrival_time)
    TextView tvProductArrivalTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.ll_accessory_apply_request) LinearLayout llAccessoryApplyRequest;
    @BindView(R.id.tv_accessory_apply_request) TextView tvAccessoryApplyRequest;
    @BindView(R.id.ll_order_supplement_require) LinearLayout llOrderSupplementRequire;
    @BindView(R.id.tv_order_supplement_require) TextView tvOrderSupplementRequire;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Used as the context for the nested content views.
     */
    private Activity mActivity;

    public ReportCredentialsExampleDialog(Activity mActivity) {
        super(mActivity, R.style.DialogTheme);
        this.mActivity = mActivity;
        setContentView(R.layout.dialog_report_credentials_example);
        // Touches outside do not close the dialog, but the back key still cancels it, and that
        // path does not call the read listener.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        // Must follow setContentView, because the fields are looked up in the inflated layout and
        // everything below uses them.
        ButterKnife.bind(this);
        title.setText("工单要求");

        // Dismisses first and then notifies, so the listener runs while the dialog is already
        // closing.
        tvRead.setOnClickListener(v -> {
            dismiss();
            if (onReadListener != null) {
                onReadListener.onRead();
            }
        });
        tvLeft.setOnClickListener(v -> dismiss());

        // Runs on every scroll and enables the button when the child's bottom meets the viewport's
        // bottom, that is, child height equals scroll offset plus viewport height. For example, a
        // 2000px child in an 800px viewport matches at scrollY 1200. Nothing here disables the
        // button again.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver
                .OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //这里来监听滑动的状态改变
                if (scrollView.getChildAt(0).getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                    setTvReadClickable(true);
                }
            }
        });
    }

    /**
     * When null, tapping the button only dismisses the dialog.
     */
    OnReadListener onReadListener;

    public void setOnReadListener(OnReadListener listener) {
        this.onReadListener = listener;
    }

    @Override
    public void show() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.show();
        // Disabled after showing, so every showing starts out unread even if an earlier showing
        // enabled the button.
        setTvReadClickable(false);

        // The half-second delay lets the scroll view's child be measured before its height is
        // compared. A 600px child in an 800px viewport enables the button at once; a taller child
        // leaves it to the scroll listener.
        new Handler().postDelayed(() -> {
            boolean readable = false;
            if (scrollView.getChildAt(0).getMeasuredHeight() <= scrollView.getHeight()) {
                //内容无需滑动即可看完
                readable = true;
            }

            setTvReadClickable(readable);
        }, 500);
    }

    /**
     * Keeps clickability, background and label in step: true gives the solid background and the
     * acknowledge label, false gives the second drawable and the scroll-down prompt.
     */
    private void setTvReadClickable(boolean isScrolled) {
        tvRead.setClickable(isScrolled);
        tvRead.setBackgroundResource(isScrolled ? R.drawable.shape_cor_5_sol_2c66ce : R.drawable.shape_cor_5_sol_772c66ce);
        tvRead.setText(isScrolled ? "我已了解工单要求" : "向下滚动完成阅读");
    }

    /**
     * Each watermark part is set only when its value is present, so a missing user, worker number
     * or order number leaves that part unchanged.
     */
    public void setWatermark(String workOrderNumber) {
        if (AppApplication.getCurrentUserInfo() != null && null != watermark
                && !TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorkerNumber())) {
            watermark.setWorkerNumber(AppApplication.getCurrentUserInfo().getWorkerNumber());
        }
        if (!TextUtils.isEmpty(workOrderNumber) && null != watermark) {
            watermark.setWorkOrderNumber(workOrderNumber);
        }
    }

    public void setServiceRequest(String serviceRequest) {
        if (TextUtils.isEmpty(serviceRequest)) {
            llServiceRequest.setVisibility(View.GONE);
        } else {
            llServiceRequest.setVisibility(View.VISIBLE);
            tvServiceRequest.setText(serviceRequest);
        }
    }

    /**
     * Removes the old item views first so that repeated calls do not stack. The scene row is shown
     * only when the product names a scene. The product itself must not be null.
     */
    public void setProductData(ProductEntity productEntity) {
        llContent.removeAllViews();
        List<ProductEntity.ServiceReportItems> serviceReportItems = productEntity.getService_report_items();
        if (!TextUtils.isEmpty(productEntity.getService_scene_name())) {
            llServiceScene.setVisibility(View.VISIBLE);
            String content = String.format("该产品已指定服务场景为%s，请注意服务范围", productEntity.getService_scene_name());
            Spannable spannable = new SpannableString(content);
            // 11 is the length of the fixed text before %s in the format string, so the span
            // colours exactly the scene name. For a 4-character name, the span covers characters
            // 11 to 15.
            spannable.setSpan(new ForegroundColorSpan(AppApplication.mContext.getResources().getColor(R.color.c_ff5722)), 11, 11 + productEntity.getService_scene_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvServiceSceneContent.setText(spannable);
        } else {
            llServiceScene.setVisibility(View.GONE);
        }

        // A null or empty list leaves the content area empty after the clear above. Every item is
        // given a top line.
        if (null != serviceReportItems && serviceReportItems.size() > 0) {
            for (int i = 0; i < serviceReportItems.size(); i++) {
                addViewInLlContent(i, serviceReportItems.get(i), true);
            }
        }
    }

    /**
     * Performs the same rebuild from a bare item list and leaves the scene row untouched.
     */
    public void setReportData(List<ProductEntity.ServiceReportItems> serviceReportItems) {
        llContent.removeAllViews();
        if (null != serviceReportItems && serviceReportItems.size() > 0) {
            for (int i = 0; i < serviceReportItems.size(); i++) {
                addViewInLlContent(i, serviceReportItems.get(i), true);
            }
        }
    }

    /**
     * The praise section appears only when the list contains the code "4" and a non-empty remark
     * is given. Every other case hides it.
     */
    public void setPraiseData(List<String> praiseRequire, String praiseRemark) {
        if (null != praiseRequire && praiseRequire.size() > 0 && praiseRequire.contains("4")) {
            if (!TextUtils.isEmpty(praiseRemark)) {
                llServicePraise.setVisibility(View.VISIBLE);
                tvPraiseRemark.setText(praiseRemark);
            } else {
                llServicePraise.setVisibility(View.GONE);
            }
        } else {
            llServicePraise.setVisibility(View.GONE);
        }
    }

    /**
     * Raises the zero-based loop index by one before numbering, so the first item is labelled
     * through indexString(1), giving ①.
     */
    private void addViewInLlContent(int index, ProductEntity.ServiceReportItems serviceReportItem, boolean showLine) {
        ReportCredentialsExampleContentView contentView = new ReportCredentialsExampleContentView(mActivity);
        contentView.showTopLine(showLine);
        index++;
        contentView.setName(indexString(index) + serviceReportItem.getName());
        contentView.setDescription(serviceReportItem.getDescription());

        // Type codes 1, 2 and 5 show the text of the first example only, and only when that
        // example is non-null. Code 3 lays out images, 4 lays out videos, and any other type shows
        // no example.
        if (StringUtil.isStringInStringList(serviceReportItem.getType(), "1", "2", "5")) {//文字输入
            if (null != serviceReportItem.getExample() && serviceReportItem.getExample().size() > 0) {
                if (null != serviceReportItem.getExample().get(0)) {
                    contentView.addStringExample(serviceReportItem.getExample().get(0).getText());
                }
            }
        } else if (StringUtil.isStringInStringList(serviceReportItem.getType(), "3")) {//图片
            contentView.addImageExample(serviceReportItem.getExample());
        } else if (StringUtil.isStringInStringList(serviceReportItem.getType(), "4")) {//视频
            contentView.addVideoExample(serviceReportItem.getExample());
        }

        // Views are appended in call order, so the numbering follows list order.
        llContent.addView(contentView);
    }

    /**
     * Maps 1 to 20 to single circled-number characters. Any other value, including 0, negatives
     * and 21 upward, goes to the default branch, so 21 becomes "21、".
     */
    public String indexString(int index) {
        String result;
        switch (index) {
            case 1:
                result = "①";
                break;
            case 2:
                result = "②";
                break;
            case 3:
                result = "③";
                break;
            case 4:
                result = "④";
                break;
            case 5:
                result = "⑤";
                break;
            case 6:
                result = "⑥";
                break;
            case 7:
                result = "⑦";
                break;
            case 8:
                result = "⑧";
                break;
            case 9:
                result = "⑨";
                break;
            case 10:
                result = "⑩";
                break;
            case 11:
                result = "⑪";
                break;
            case 12:
                result = "⑫";
                break;
            case 13:
                result = "⑬";
                break;
            case 14:
                result = "⑭";
                break;
            case 15:
                result = "⑮";
                break;
            case 16:
                result = "⑯";
                break;
            case 17:
                result = "⑰";
                break;
            case 18:
                result = "⑱";
                break;
            case 19:
                result = "⑲";
                break;
            case 20:
                result = "⑳";
                break;
            default:
                result = String.format("%d、", index);
                break;
        }

        return result;
    }

    /**
     * Always shows the appointment row, and ext must not be null. If neither the start nor the end
     * stamp is set, a prompt to contact the user is shown instead of a time.
     */
    public void setExtData(OrderDetailData.DataEntity.ExtEntity ext, String productArrivalTime, String expectedArrivalTime) {
        String start = ext.getFounder_appoint_start_time();
        String end = ext.getFounder_appoint_end_time();

        llAppointTime.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            tvAppointTime.setText("需及时与用户联系预约确定");
        } else {
            String startTimeString = DateUtil.stampToDate(start, "yyyy-MM-dd HH:mm");
            // Equal stamps show a single date and time. Stamps on the same day show the full start
            // followed by "-HH:mm". Stamps on different days show both full values joined by " -
            // ".
            if (start.equalsIgnoreCase(end)) {
                tvAppointTime.setText(startTimeString);
            } else {
                if (DateUtil.stampToDate(start, "yyyy-MM-dd").equals(DateUtil.stampToDate(end, "yyyy-MM-dd"))) {
                    String endTimeString = DateUtil.stampToDate(end, "HH:mm");
                    tvAppointTime.setText(String.format("%s-%s", startTimeString, endTimeString));
                } else {
                    String endTimeString = DateUtil.stampToDate(end, "yyyy-MM-dd HH:mm");
                    tvAppointTime.setText(String.format("%s - %s", startTimeString, endTimeString));
                }
            }
        }

        // The actual arrival stamp takes priority, and the label text changes to match whichever
        // stamp is used. The expected stamp is used only when the actual one is empty or "0", and
        // the row is hidden when both are.
        if (!TextUtils.isEmpty(productArrivalTime) && !productArrivalTime.equalsIgnoreCase("0")) {
            llProductArrivalTime.setVisibility(View.VISIBLE);
            String productArrivalTimeString = DateUtil.stampToDate(productArrivalTime, "yyyy-MM-dd HH:mm");
            tvArrivalTime.setText("到货时间");
            tvProductArrivalTime.setText(productArrivalTimeString);
        } else if (!TextUtils.isEmpty(expectedArrivalTime) && !expectedArrivalTime.equalsIgnoreCase("0")) {
            llProductArrivalTime.setVisibility(View.VISIBLE);
            String expectedArrivalTimeString = DateUtil.stampToDate(expectedArrivalTime, "yyyy-MM-dd HH:mm");
            tvArrivalTime.setText("预计到货时间");
            tvProductArrivalTime.setText(expectedArrivalTimeString);
        } else {
            llProductArrivalTime.setVisibility(View.GONE);
        }
    }

    public void setAccessoryApplyRequest(String accessoryApplyRequest) {
        if (!TextUtils.isEmpty(accessoryApplyRequest)) {
            llAccessoryApplyRequest.setVisibility(View.VISIBLE);
            tvAccessoryApplyRequest.setText(accessoryApplyRequest);
        } else {
            llAccessoryApplyRequest.setVisibility(View.GONE);
        }
    }

    public void setOrderSupplementRequire(String orderSupplementRequire) {
        if (!TextUtils.isEmpty(orderSupplementRequire)) {
            llOrderSupplementRequire.setVisibility(View.VISIBLE);
            tvOrderSupplementRequire.setText(orderSupplementRequire);
        } else {
            llOrderSupplementRequire.setVisibility(View.GONE);
        }
    }

    /**
     * Called after the acknowledge button dismisses the dialog, but not on back-key cancel or when
     * the left button is tapped.
     */
    public interface OnReadListener {
        void onRead();
    }

    /**
     * Represents one numbered item row, which starts with its example area expanded. Each set or
     * add method reveals its section and hides the no-message text only when given usable data. An
     * item with neither a description nor an example therefore keeps that text as inflated.
     */
    public static class ReportCredentialsExampleContentView extends LinearLayout {

        @BindView(R.id.top_line)
        View topLine;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.cb_show)
        CheckBox cbShow;
        @BindView(R.id.ll_example_content)
        LinearLayout llExampleContent;
        @BindView(R.id.ll_example)
        LinearLayout llExample;
        @BindView(R.id.gl_example)
        GridLayout glExample;
        @BindView(R.id.tv_example)
        TextView tvExample;
        @BindView(R.id.tv_no_message)
        TextView tvNoMessage;
        @BindView(R.id.ll_description)
        LinearLayout llDescription;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        /**
         * Used to inflate grid cells and to load images into them.
         */
        private Context mContext;

        public ReportCredentialsExampleContentView(Context context) {
            super(context);
            init(context);
        }

        public ReportCredentialsExampleContentView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public ReportCredentialsExampleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        public ReportCredentialsExampleContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            init(context);
        }

        private void init(Context context) {
            this.mContext = context;

            // Attaching to this view as root makes the layout's views its children, which the
            // binding then finds by id.
            LayoutInflater.from(context).inflate(R.layout.item_dialog_report_credentials_example, this, true);
            ButterKnife.bind(this);

            // Checked expands the example area and hides the bottom line; unchecked does the
            // reverse and switches the label.
            cbShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    cbShow.setText("缩起");
                    llExampleContent.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                } else {
                    cbShow.setText("展开");
                    llExampleContent.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.VISIBLE);
                }
            });
            // Set to checked after the listener is attached, so the expanded state goes through it
            // whenever the state changes. The toggle is then hidden, which leaves the item
            // expanded.
            cbShow.setChecked(true);
            cbShow.setVisibility(GONE);
        }

        public void showTopLine(boolean showTopLine) {
            topLine.setVisibility(showTopLine ? VISIBLE : GONE);
        }

        public void setName(String name) {
            this.name.setText(name);
        }

        /**
         * An empty or null description changes nothing.
         */
        public void setDescription(String description) {
            if (!TextUtils.isEmpty(description)) {
                llDescription.setVisibility(VISIBLE);
                tvNoMessage.setVisibility(GONE);
                tvDescription.setText(description);
            }
        }

        public void addStringExample(String example) {
            if (!TextUtils.isEmpty(example)) {
                llExample.setVisibility(VISIBLE);
                tvNoMessage.setVisibility(GONE);
                tvExample.setText(example);
            }
        }

        /**
         * Copies the list so that dropping entries without a URL leaves the caller's list intact.
         * Nothing is shown if no entries remain.
         */
        public void addImageExample(List<ProductEntity.ServiceReportItems.ExampleEntity> examples) {
            if (null == examples) return;

            List<ProductEntity.ServiceReportItems.ExampleEntity> lastExamples = new ArrayList<>(examples);

            Iterator<?> it = lastExamples.iterator();
            while (it.hasNext()) {
                ProductEntity.ServiceReportItems.ExampleEntity example = (ProductEntity.ServiceReportItems.ExampleEntity) it.next();
                if (TextUtils.isEmpty(example.getUrl())) {
                    it.remove();
                }
            }

            if (lastExamples.size() == 0) return;

            llExample.setVisibility(VISIBLE);
            tvNoMessage.setVisibility(GONE);

            // Counts grid rows, rounding up: 5 images in 3 columns give (5-1)/3+1 = 2 rows.
            int row = (lastExamples.size() - 1) / glExample.getColumnCount() + 1;
            for (int i = 0; i < lastExamples.size(); i++) {
                ProductEntity.ServiceReportItems.ExampleEntity ex = lastExamples.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_report_credentials_multimedia_example, null);
                glExample.addView(view);

                ImageView ivExample = view.findViewById(R.id.image);
                FrameLayout flRoot = view.findViewById(R.id.fl_root);
                ViewGroup.LayoutParams layoutParams = flRoot.getLayoutParams();
                // Every cell gets 10dp of extra width, and cells not on the last row also get 10dp
                // of extra height, so no gap is added below the last row. With 5 images in 3
                // columns, cells 0 to 2 grow taller and cells 3 and 4 do not.
                if ((i / glExample.getColumnCount() + 1) != row) {
                    layoutParams.height += Util.dp2px(mContext, 10);
                }
                layoutParams.width += Util.dp2px(mContext, 10);

                flRoot.setLayoutParams(layoutParams);
                Glide.with(mContext).load(ex.getUrl()).into(ivExample);
                // Passes all remaining URLs and the tapped one's position to the viewer route.
                // indexOf returns the first match, so when URLs repeat, the viewer opens at the
                // first copy.
                ivExample.setOnClickListener(v -> {
                    String url = ex.getUrl();
                    Bundle bundle = new Bundle();

                    ArrayList<String> strings = new ArrayList<>();

                    for (ProductEntity.ServiceReportItems.ExampleEntity temp : lastExamples) {
                        strings.add(temp.getUrl());
                    }
                    bundle.putStringArrayList("url", strings);
                    bundle.putInt("index", strings.indexOf(url));
                    ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();

                });
            }
        }

        /**
         * Uses the same filtering and grid sizing as addImageExample, but each cell loads the
         * thumbnail and shows a play button.
         */
        public void addVideoExample(List<ProductEntity.ServiceReportItems.ExampleEntity> examples) {
            if (null == examples) return;

            List<ProductEntity.ServiceReportItems.ExampleEntity> lastExamples = new ArrayList<>(examples);

            Iterator<?> it = lastExamples.iterator();
            while (it.hasNext()) {
                ProductEntity.ServiceReportItems.ExampleEntity example = (ProductEntity.ServiceReportItems.ExampleEntity) it.next();
                if (TextUtils.isEmpty(example.getUrl())) {
                    it.remove();
                }
            }

            if (lastExamples.size() == 0) return;

            llExample.setVisibility(VISIBLE);
            tvNoMessage.setVisibility(GONE);

            int row = (lastExamples.size() - 1) / glExample.getColumnCount() + 1;

            for (int i = 0; i < lastExamples.size(); i++) {
                ProductEntity.ServiceReportItems.ExampleEntity ex = lastExamples.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_report_credentials_multimedia_example, null);
                glExample.addView(view);

                ImageView ivExample = view.findViewById(R.id.image);
                FrameLayout flRoot = view.findViewById(R.id.fl_root);
                ViewGroup.LayoutParams layoutParams = flRoot.getLayoutParams();
                if ((i / glExample.getColumnCount() + 1) != row) {
                    layoutParams.height += Util.dp2px(mContext, 10);
                }
                layoutParams.width += Util.dp2px(mContext, 10);

                flRoot.setLayoutParams(layoutParams);
                Glide.with(mContext).load(ex.getThumb_url()).into(ivExample);

                View playView = view.findViewById(R.id.play);
                playView.setVisibility(VISIBLE);
                // Copied to an effectively final local so the click handler can capture this
                // cell's position.
                int index = i;
                // Passes only the tapped video's URL, whereas the image handler passes the whole
                // list.
                playView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", lastExamples.get(index).getUrl());
                    ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
                });
            }
        }
    }
}
