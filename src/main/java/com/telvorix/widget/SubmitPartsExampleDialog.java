/*
 * The protected constructor does the whole setup from a type, name, description and list of
 * example image addresses. The public constructor and the subclasses differ only in how they pull
 * that list out of their own voucher item. Buttons stay unconfigured until setLeftButton or
 * setRightButton is called, and each one reports to a DialogInterface.OnClickListener as
 * BUTTON_NEGATIVE or BUTTON_POSITIVE. The type string decides both which example field is read and
 * the wording of the default title and description.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.AccessoryReturnVoucherData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows what a voucher photo or video should look like (its name, description and example
 * pictures) before the worker adds one, with two buttons for the ways to add it. Either button
 * closes the dialog after telling its listener.
 */
public class SubmitPartsExampleDialog extends Dialog {

    private final Context context;
    private TextView tvTitle;
    private TextView tvDescription;
    private LinearLayout llExample;
    private TextView tvLeft;
    private TextView tvRight;

    /**
     * @param item        the voucher item whose examples are shown; null for an extra picture
     * @param type        "1" picture, "2" video
     * @param description what to photograph or film
     * @param name        the item's name
     */
    public SubmitPartsExampleDialog(Context context, AccessoryReturnVoucherData.ServiceReportItem item, String type,
                                    String description, String name) {
        // The addresses are worked out before delegating. partsExamples is static because nothing
        // of the instance can be used in a this(...) argument list.
        this(context, type, description, name, partsExamples(item, type));
    }

    /**
     * @param exampleUrls example pictures (video thumbnails for a video item)
     */
    protected SubmitPartsExampleDialog(Context context, String type, String description, String name, List<String> exampleUrls) {
        super(context, R.style.DialogTheme);
        this.context = context;
        setContentView(R.layout.dialog_submit_example);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tv_description);
        llExample = (LinearLayout) findViewById(R.id.ll_example);
        // The orientation is set in code, so the examples line up side by side whatever the layout
        // declares.
        llExample.setOrientation(LinearLayout.HORIZONTAL);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any type other than "2", including null, counts as a photo; the word chosen here (video
        // or photo) is reused in both default texts below.
        String kind = "2".equals(type) ? "视频" : "照片";
        // An empty name falls back to an "add another photo or video" title, and an empty
        // description falls back to a request to upload a clear photo or video of that kind.
        tvTitle.setText(TextUtils.isEmpty(name) ? "添加其他" + kind : name);
        tvDescription.setText(TextUtils.isEmpty(description) ? "请按要求上传清晰的" + kind : description);
        showExamples(exampleUrls);
    }

    private static List<String> partsExamples(AccessoryReturnVoucherData.ServiceReportItem item, String type) {
        List<String> urls = new ArrayList<>();
        if (item != null && item.getPic_video_example() != null) {
            for (AccessoryReturnVoucherData.PicVideoExampleEntity example : item.getPic_video_example()) {
                // For a video item the thumbnail address is taken rather than the video itself, so
                // the row still shows pictures.
                urls.add("2".equals(type) ? example.getVideo_example_thumb_url() : example.getExample_url());
            }
        }
        return urls;
    }

    private void showExamples(List<String> exampleUrls) {
        // Cleared first, so filling the row again never piles up images.
        llExample.removeAllViews();
        // 80 dp in pixels: at density 3 that is 240 px squares with a 30 px gap (240 / 8) after
        // each.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        for (String url : exampleUrls) {
            // Null or empty addresses are skipped and take no slot in the row.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = size / 8;
            llExample.addView(imageView, lp);
            Glide.with(context).load(url).into(imageView);
        }
        // If no image was added, because the list was empty or every address was empty, the row is
        // hidden and leaves no blank space.
        llExample.setVisibility(llExample.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setLeftButton(String text, DialogInterface.OnClickListener listener) {
        setButton(tvLeft, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public void setRightButton(String text, DialogInterface.OnClickListener listener) {
        setButton(tvRight, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    private void setButton(TextView button, String text, final DialogInterface.OnClickListener listener, final int which) {
        // A button becomes visible only once it is configured; one never configured keeps whatever
        // visibility the layout gives it.
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button then just closes the dialog.
                if (listener != null) {
                    listener.onClick(SubmitPartsExampleDialog.this, which);
                }
                // The dialog is dismissed after the listener runs, so the listener sees it still
                // showing. Configuring the same button again replaces its click listener.
                dismiss();
            }
        });
    }
}
