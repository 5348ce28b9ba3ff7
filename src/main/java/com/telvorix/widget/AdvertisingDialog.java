/*
 * Builds its views from dialog_advertising in the constructor and starts in text mode, with the
 * image hidden and the action given a fixed label. The action text and the image share one click
 * handler that forwards to the listener. The close button dismisses the dialog before calling
 * onClose. setImageUrl switches to image mode, and nothing here switches back.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;

/**
 * Announcement or advertising pop-up: a title and summary (or an image) with one action, and a
 * close button. Taps on the action or the image go to onClick, the close button dismisses and
 * goes to onClose.
 */
public class AdvertisingDialog extends Dialog {

    /**
     * Kept for Glide's image load in setImageUrl.
     */
    private final Context context;
    private ImageView ivImage;
    private LinearLayout llText;
    private TextView tvTitle;
    private TextView tvContent;
    protected TextView tvAction;
    private ImageView ivClose;
    private AdvertisingOnClickListener listener;

    public interface AdvertisingOnClickListener {
        void onClick(View view);

        void onClose();
    }

    public AdvertisingDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        setContentView(R.layout.dialog_advertising);
        ivImage = (ImageView) findViewById(R.id.iv_image);
        llText = (LinearLayout) findViewById(R.id.ll_text);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvAction = (TextView) findViewById(R.id.tv_action);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivImage.setVisibility(View.GONE);
        tvAction.setText("查看详情");
        // One handler serves two views; the View passed on tells the listener which one was
        // tapped.
        View.OnClickListener onAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        tvAction.setOnClickListener(onAction);
        ivImage.setOnClickListener(onAction);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so onClose runs while the dialog is already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public void setListener(AdvertisingOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Overrides Dialog's window title, so the text goes into the layout's own title view instead.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Shows the image in place of the title, summary and action.
     */
    public void setImageUrl(String url) {
        // This hides the whole text block, action included, so the image is the only tap target
        // left besides close.
        llText.setVisibility(View.GONE);
        ivImage.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(ivImage);
    }

    public void setCloseVisibility(int visibility) {
        ivClose.setVisibility(visibility);
    }
}
