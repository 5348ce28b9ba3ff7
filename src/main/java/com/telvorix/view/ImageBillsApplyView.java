/*
 * Shows one image slot of a form: a title, an image, a delete control and a required marker, sized
 * by setItemWidth. Tapping the image does one of two things. With an image URL set it opens a zoom
 * screen through ARouter; otherwise it asks the listener to supply a picture. setImageUrl shows a
 * picture and the delete control, and delete puts back the re-upload placeholder and clears both
 * the URL and the submit value. The config id and submit value are only held for the caller to
 * read back.
 */
package com.telvorix.view;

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

public class ImageBillsApplyView extends FrameLayout {
    protected Context context;
    TextView title;
    ImageView image;
    View delete;
    FrameLayout root;
    View view;
    String configId;
    /**
     * Kept apart from imageUrl; only setSubmitValue and the delete handler change it.
     */
    String submitValue;
    String imageUrl;


    public ImageBillsApplyView(Context context) {
        super(context);
        this.context = context;
        initView(context);

    }

    public ImageBillsApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public ImageBillsApplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public ImageBillsApplyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }


    /**
     * onClick fires when the image is tapped while no URL is set; onClickDelete fires after delete
     * has already reset the slot.
     */
    public interface OnClickListener {
        void onClick(ImageBillsApplyView view);

        void onClickDelete(ImageBillsApplyView view);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    OnClickListener listener;

    public void setIsRequire(String temp) {
        // Only the string "1" shows the marker. Anything else, null included, hides it with
        // INVISIBLE, so it keeps its space in the layout.
        view.setVisibility("1".equals(temp) ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getIsRequire() {
        return view.getVisibility() == View.VISIBLE;
    }


    private void initView(Context context) {
        // Every constructor runs this, so all child fields are found before any setter is used.
        LayoutInflater.from(context).inflate(R.layout.view_report_image, this, true);
        root = findViewById(R.id.root);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(context).load(R.mipmap.ic_reupload).into(image);
                submitValue = null;
                imageUrl = null;
                delete.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onClickDelete(ImageBillsApplyView.this);
                }
            }
        });
        // Inside the lambda, this is the outer view, so the listener receives this
        // ImageBillsApplyView.
        image.setOnClickListener(v -> {
            if (imageUrl != null) {
                Bundle bundle = new Bundle();
                ArrayList<String> stringArrayList = new ArrayList<>(1);
                stringArrayList.add(imageUrl);
                bundle.putStringArrayList("url", stringArrayList);
                // The zoom screen receives a one-item list under the key "url".
                ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
            } else {
                if (listener != null) {
                    listener.onClick(this);
                }
            }
        });

    }

    public void setTitle(String value) {
        this.title.setText(value);
    }

    public String getTitle() {
        return title.getText().toString();
    }


    public void setImageUrl(Activity activity, String value) {
        // Null or empty input returns at once and leaves any earlier URL and picture in place.
        if (TextUtils.isEmpty(value))
            return;
        this.imageUrl = value;
        // The URL is stored even when the activity is finishing, but then the picture is not
        // loaded and delete stays as it was. A later tap still opens the zoom screen.
        if (!activity.isFinishing()) {
            Glide.with(context).load(value).into(image);
            delete.setVisibility(VISIBLE);
        }
    }

    public void setConfigId(String value) {
        this.configId = value;
    }

    public String getConfigId() {
        return configId;
    }

    public void setSubmitValue(String value) {
        this.submitValue = value;
    }

    public String getSubmitValue() {
        return submitValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setItemWidth(int width) {
        // Works on root's existing layout params, which root has from being inflated as a child of
        // this view.
        ViewGroup.LayoutParams mLayoutParams = root.getLayoutParams();
        mLayoutParams.width = width;
        root.setLayoutParams(mLayoutParams);
        int dp16 = Util.dp2px(context, 16f);
        int dp10 = Util.dp2px(context, 10f);
        // Example: with width 200 px, dp16 = 32 px and dp10 = 20 px, the image becomes 200 - 16 -
        // 20 = 164 px square. The view next to delete becomes 164 + 20 - 16 = 168 px wide, and the
        // title is capped at 164 px.
        int size = width - (dp16 / 2) - dp10;

        ViewGroup.LayoutParams mLayoutParamsImage = image.getLayoutParams();
        mLayoutParamsImage.width = size;
        mLayoutParamsImage.height = size;
        image.setLayoutParams(mLayoutParamsImage);

        View view = root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams mLayoutParamsView = view.getLayoutParams();
        mLayoutParamsView.width = size + dp10 - (dp16 / 2);
        view.setLayoutParams(mLayoutParamsView);

        title.setMaxWidth(size);
    }
}
