/*
 * Shows one image slot of a form, with a title and a required marker. The slot has two states,
 * chosen by imageUrl. With no URL, tapping the image asks the listener to supply one. Once
 * setImageUrl stores a URL and Glide loads it, tapping opens a zoom screen and the delete button
 * appears. Delete puts back the re-upload picture, clears the URL, the submit value and the check
 * result type, then notifies the listener. The submit value and the check fields are state held
 * for callers and are never shown by this view.
 */
package com.telvorix.view.floatingview.sign;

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
import com.telvorix.view.report.BaseReportView;

import java.util.ArrayList;

public class ImageSignView extends BaseReportView {
    ImageView image;
    View delete;
    View view;
    FrameLayout root;
    TextView title;
    ImageSignView.OnClickListener listener;
    /**
     * Value handed back for submission, kept apart from imageUrl; getSubmitValue turns null into
     * an empty string.
     */
    String submitValue;
    String imageUrl;
    String checkResultType;
    boolean isPhotoSignImage;
    String checkResultTimeFalse;
    String checkResultAddressFalse;
    String checkTime;
    String checkAddressDetail;

    public ImageSignView(Context context) {
        super(context);
        initView(context);
    }

    public ImageSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageSignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public interface OnClickListener {
        void onClick(ImageSignView view);

        void onClickDelete(ImageSignView view);
    }

    public void setListener(ImageSignView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        // Only "1" shows the required marker; any other value gives INVISIBLE, which keeps the
        // marker's space.
        view.setVisibility("1".equals(isRequire) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    public boolean isPhotoSignImage() {
        return isPhotoSignImage;
    }

    public void setPhotoSignImage(boolean photoSignImage) {
        isPhotoSignImage = photoSignImage;
    }

    public String getCheckResultTimeFalse() {
        return checkResultTimeFalse;
    }

    public void setCheckResultTimeFalse(String checkResultTimeFalse) {
        this.checkResultTimeFalse = checkResultTimeFalse;
    }

    public String getCheckResultAddressFalse() {
        return checkResultAddressFalse;
    }

    public void setCheckResultAddressFalse(String checkResultAddressFalse) {
        this.checkResultAddressFalse = checkResultAddressFalse;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckAddressDetail() {
        return checkAddressDetail;
    }

    public void setCheckAddressDetail(String checkAddressDetail) {
        this.checkAddressDetail = checkAddressDetail;
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_pre_image, this, true);
        root = findViewById(R.id.root);
        view = findViewById(R.id.view);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the slot to its empty look. Clearing the three fields below returns the
                // view to the state where a tap asks the listener for a new image. The check time,
                // address and photo-sign fields are not reset here.
                Glide.with(context).load(R.mipmap.ic_reupload).into(image);
                submitValue = null;
                imageUrl = null;
                checkResultType = null;
                delete.setVisibility(GONE);
                if (listener != null) {
                    listener.onClickDelete(ImageSignView.this);
                }
            }
        });
        image.setOnClickListener(v -> {
            // The stored URL decides what a tap does. With a URL, the zoom screen opens with a
            // one-item list under the key "url". Without one, the tap goes to the listener. With
            // neither, nothing happens.
            if (imageUrl != null) {
                Bundle bundle = new Bundle();
                ArrayList<String> temp = new ArrayList<>(1);
                temp.add(imageUrl);
                bundle.putStringArrayList("url", temp);
                ARouter.getInstance().build("/app/ZoomImageActivity")
                        .with(bundle)
                        .navigation();
            } else if (listener != null) {
                listener.onClick(ImageSignView.this);
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public void setImageUrl(Activity activity, String url) {
        // Empty or null input returns early and leaves any earlier URL and picture in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The URL is stored before the finishing check. A finishing activity therefore still
        // records it, even though no image is loaded and the delete button keeps its old
        // visibility.
        imageUrl = url;
        if (!activity.isFinishing()) {
            Glide.with(activity).load(url).into(image);
            delete.setVisibility(VISIBLE);
        }
    }

    public void setSubmitValue(String url) {
        submitValue = url;
    }

    public String getSubmitValue() {
        return submitValue == null ? "" : submitValue;
    }

    public String getCheckResultType() {
        return checkResultType;
    }

    public void setCheckResultType(String checkResultType) {
        this.checkResultType = checkResultType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setItemWidth(int width) {
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        rootParams.width = width;
        root.setLayoutParams(rootParams);

        // Worked example, where dp2px doubles values: width 200 gives margin 32 and delWidth 20.
        // The square image is then 200 - 16 - 20 = 164, the spacer before the delete button is 20
        // + 164 - 16 = 168, and the title is capped at 164.
        int margin = Util.dp2px(context, 16);
        int delWidth = Util.dp2px(context, 10);
        int _width = width - margin / 2 - delWidth;

        ViewGroup.LayoutParams imageParams = image.getLayoutParams();
        imageParams.width = _width;
        imageParams.height = _width;
        image.setLayoutParams(imageParams);

        View delViewLeft = root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams cfLeftParams = delViewLeft.getLayoutParams();
        cfLeftParams.width = (delWidth + _width - margin / 2);
        delViewLeft.setLayoutParams(cfLeftParams);

        title.setMaxWidth(_width);
    }
}
