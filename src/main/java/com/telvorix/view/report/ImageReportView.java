/*
 * Renders one image slot of a service report: a required marker, a title, a square image and a
 * delete button, inflated from a layout into this view. imageUrl decides what a tap does. With a
 * URL set, the image opens a zoom screen for that one picture; with none, the listener's onClick
 * is asked to supply one. setImageUrl fills the slot and reveals the delete button. The delete
 * button restores a placeholder, clears imageUrl, submitValue and checkResultType, then notifies
 * the listener. setItemWidth sizes the image, a spacer and the title from the slot width.
 */
package com.telvorix.view.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;

import java.util.ArrayList;

public class ImageReportView extends BaseReportView {
    public interface OnClickListener {
        /**
         * 点击图片
         */
        void onClick(ImageReportView view);

        /**
         * 删除图片
         */
        void onClickDelete(ImageReportView view);
    }

    FrameLayout root;
    View view;
    @SuppressLint("StaticFieldLeak")
    TextView title;
    @SuppressLint("StaticFieldLeak")
    ImageView image;
    @SuppressLint("StaticFieldLeak")
    View delete;

    /**
     * Null until setListener is called; both click handlers check it, so taps with no listener
     * only do the built-in work.
     */
    ImageReportView.OnClickListener listener;
    /**
     * Set only through setSubmitValue and kept apart from imageUrl, except that delete clears
     * both.
     */
    String submitValue;
    /**
     * Set by setCheckResultType; the delete button clears it along with the image.
     */
    String checkResultType;
    String imageUrl;//图片地址

    public ImageReportView(Context context) {
        super(context);
        initView(context);
    }

    public ImageReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public ImageReportView(Context context, AttributeSet attrs, int defStyle,
                           int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    public void setListener(ImageReportView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String require) {
        // Any value other than "1", null included, uses INVISIBLE so the row keeps its space;
        // getIsRequire reads this visibility back as the flag.
        view.setVisibility("1".equals(require) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_report_image,
                this, true);

        root = findViewById(R.id.root);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder is loaded and all three values cleared before the listener runs,
                // so the callback sees an empty slot and the next image tap reaches onClick
                // instead of the zoom screen.
                Glide.with(context).load(R.mipmap.ic_reupload).into(image);

                submitValue = null;
                imageUrl = null;
                checkResultType = null;
                delete.setVisibility(GONE);

                if (listener != null) {
                    listener.onClickDelete(ImageReportView.this);
                }
            }
        });

        image.setOnClickListener(view -> {
            // The zoom screen receives a one-element list under the key "url".
            if (imageUrl != null) {
                Bundle bundle = new Bundle();
                ArrayList<String> urls = new ArrayList<>(1);
                urls.add(imageUrl);
                bundle.putStringArrayList("url", urls);
                ARouter.getInstance()
                        .build("/app/ZoomImageActivity")
                        .with(bundle)
                        .navigation();
            } else if (listener != null) {
                listener.onClick(ImageReportView.this);
            }
        });
    }

    /**
     * 显示标题
     */
    public void setTitle(String value) {
        title.setText(value);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public void setImageUrl(Activity activity, String url) {
        // A null or empty URL is ignored and the current image stays. The URL is stored before the
        // finishing check, so getImageUrl returns it even when the activity is finishing and
        // nothing loads; the delete button appears only when loading starts.
        if (TextUtils.isEmpty(url)) return;

        this.imageUrl = url;
        if (!activity.isFinishing()) {
            Glide.with(context).load(url).into(image);

            delete.setVisibility(VISIBLE);
        }
    }

    /**
     * 图片
     */
    public void setSubmitValue(String submitValue) {
        this.submitValue = submitValue;
    }

    /**
     * 获取图片
     */
    public String getSubmitValue() {
        return this.submitValue;
    }

    /**
     * 获取检核类型
     */
    public String getCheckResultType() {
        return checkResultType;
    }

    /**
     * 设置检核类型
     */
    public void setCheckResultType(String checkResultType) {
        this.checkResultType = checkResultType;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setItemWidth(int itemWidth) {
        // The layout params come from the inflated layout, which the constructors load before this
        // can be called.
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = itemWidth;
        root.setLayoutParams(params);

        // 图片宽度 = 条目宽度 - 半个间距 - 删除按钮宽度
        int interval = Util.dp2px(context, 16);
        int delWidth = Util.dp2px(context, 10);
        int halfInterval = interval / 2;
        // Example at a density where 16dp is 32px and 10dp is 20px: itemWidth 200 gives
        // halfInterval 16 and imgWidth 200 - 16 - 20 = 164. The image becomes 164 by 164 and the
        // spacer below (164 + 20) - 16 = 168. A result of -1 or -2 would be read as MATCH_PARENT
        // or WRAP_CONTENT.
        int imgWidth = itemWidth - halfInterval - delWidth;

        params = image.getLayoutParams();
        params.width = imgWidth;
        params.height = imgWidth;
        image.setLayoutParams(params);

        View leftView = root.findViewById(R.id.del_left_view);
        params = leftView.getLayoutParams();
        params.width = (imgWidth + delWidth) - halfInterval;
        leftView.setLayoutParams(params);

        // Keeps the title no wider than the image.
        title.setMaxWidth(imgWidth);
    }
}
