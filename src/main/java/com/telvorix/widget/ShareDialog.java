/*
 * Shows a share dialog with img_wechat, img_friend and an optional lr_ali row. The constructor
 * inflates the layout and finds the views, so the setters can be called straight away. Each setter
 * attaches one click handler that passes this dialog and a view id to the caller's listener.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvorix.R;

public class ShareDialog extends Dialog {

    private ImageView img_wechat;
    private ImageView img_ali;
    private ImageView img_friend;
    private RelativeLayout lr_ali;

    public ShareDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }


    private void init() {
        setContentView(R.layout.share_dialog);
        img_wechat = (ImageView) findViewById(R.id.img_wechat);
        img_friend = (ImageView) findViewById(R.id.img_friend);
        lr_ali = (RelativeLayout) findViewById(R.id.lr_ali);
        img_ali = (ImageView) findViewById(R.id.img_ali);
    }


    /**
     * The right button is img_friend, and the id passed to the listener is img_friend's own.
     */
    public void setRightButton(final OnClickListener onClickListener) {
        img_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClick(ShareDialog.this, img_friend.getId());
                }
            }
        });
    }

    /**
     * The left button is img_wechat. Calling this again replaces the earlier handler.
     */
    public void setLeftButton(final OnClickListener onClickListener) {
        img_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onClick(ShareDialog.this, img_wechat.getId());
                }
            }
        });
    }

    public void setAliButton(final OnClickListener onClickListener) {
        // The row is made visible only here, so it keeps the visibility set in the layout until a
        // handler is attached.
        lr_ali.setVisibility(View.VISIBLE);
        img_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    // Clicks are taken on img_ali, but the listener receives lr_ali's id, so
                    // callers must compare against that id.
                    onClickListener.onClick(ShareDialog.this, lr_ali.getId());
                }
            }
        });
    }


}
