/*
 * Renders one image slot of a voucher form: a required marker, a title, a square image and a
 * delete button, inflated from a layout into this view. The slot's state is imageUrl. While it is
 * set, tapping the image opens a zoom screen for that one URL; while it is null, a tap asks the
 * listener to supply an image. setImageUrl fills the slot and shows the delete button. The delete
 * button undoes that by restoring a placeholder and clearing imageUrl and submitValue before it
 * notifies the listener.
 */
package com.telvorix.view.parts;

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

/**
 * 任务执行凭证 部件 Image
 */
public class VoucherImagePartsView extends BasePartsView {
    /**
     * Callbacks for the two taps the view does not finish itself; each receives this view, so one
     * listener can serve many slots.
     */
    public interface OnClickListener {
        /**
         * 点击图片
         */
        void onClick(VoucherImagePartsView view);

        /**
         * 删除图片
         */
        void onClickDelete(VoucherImagePartsView view);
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
     * Null until setListener is called; both click handlers check it, so with no listener a tap
     * only does the built-in work.
     */
    VoucherImagePartsView.OnClickListener listener;
    /**
     * Set only through setSubmitValue and independent of imageUrl, except that the delete button
     * clears both.
     */
    String submitValue;
    String imageUrl;

    public VoucherImagePartsView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherImagePartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherImagePartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public VoucherImagePartsView(Context context, AttributeSet attrs, int defStyle,
                                 int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
        initView(context);
    }

    public void setListener(VoucherImagePartsView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String require) {
        // Any value other than "1", null included, hides the marker with INVISIBLE, so the row
        // keeps its space. The marker's visibility is the only place the flag is stored, and
        // getIsRequire reads it back.
        view.setVisibility("1".equals(require) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_voucher_parts_image,
                this, true);

        root = findViewById(R.id.voucher_image_root);
        view = findViewById(R.id.voucher_image_required);
        title = findViewById(R.id.voucher_image_title);
        image = findViewById(R.id.voucher_image);
        delete = findViewById(R.id.voucher_image_delete);

        // The placeholder is loaded and imageUrl cleared before the listener runs, so the callback
        // sees an empty slot and the next image tap goes to onClick instead of the zoom screen.
        delete.setOnClickListener(view -> {
            Glide.with(context).load(R.mipmap.ic_reupload).into(image);

            submitValue = null;
            imageUrl = null;
            delete.setVisibility(GONE);

            if (listener != null) {
                listener.onClickDelete(VoucherImagePartsView.this);
            }
        });

        // The zoom screen receives a one-element list under the key "url".
        image.setOnClickListener(view -> {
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
                listener.onClick(VoucherImagePartsView.this);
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

    /**
     * A null or empty URL is ignored and the current image stays. The URL is stored before the
     * finishing check, so getImageUrl returns it even when the activity is finishing and nothing
     * is loaded; the delete button appears only when loading starts.
     */
    public void setImageUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) return;

        this.imageUrl = url;
        if (!activity.isFinishing()) {
            Glide.with(context).load(url).into(image);

            delete.setVisibility(VISIBLE);
        }
    }

    public void setSubmitValue(String submitValue) {
        this.submitValue = submitValue;
    }

    public String getSubmitValue() {
        return this.submitValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setItemWidth(int itemWidth) {
        // The three views must already have layout params; they come from the inflated layout,
        // which the constructors load before this can be called.
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = itemWidth;
        root.setLayoutParams(params);

        // 图片宽度 = 条目宽度 - 半个间距 - 删除按钮宽度
        int interval = Util.dp2px(context, 16);
        int delWidth = Util.dp2px(context, 10);
        int halfInterval = interval / 2;
        // Example at a density where 16dp is 48px and 10dp is 30px: itemWidth 300 gives
        // halfInterval 24 and imgWidth 300 - 24 - 30 = 246. The image becomes 246 by 246 and the
        // spacer below (246 + 30) - 24 = 252. A result of -1 or -2 would be read as MATCH_PARENT
        // or WRAP_CONTENT.
        int imgWidth = itemWidth - halfInterval - delWidth;

        params = image.getLayoutParams();
        params.width = imgWidth;
        params.height = imgWidth;
        image.setLayoutParams(params);

        View leftView = root.findViewById(R.id.voucher_image_del_left_view);
        params = leftView.getLayoutParams();
        params.width = (imgWidth + delWidth) - halfInterval;
        leftView.setLayoutParams(params);

        // Caps the title at the image width, so a long title cannot grow wider than the image.
        title.setMaxWidth(imgWidth);
    }
}
