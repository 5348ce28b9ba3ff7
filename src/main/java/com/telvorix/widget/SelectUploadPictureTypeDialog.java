/*
 * Shows a bottom-anchored dialog that lets the user choose between taking a picture with the
 * camera or picking one from the album. The constructor only stores the context and the callback,
 * and onCreate, which runs on first show, inflates the layout at full display width and wires
 * three buttons. Camera and album close the dialog first and then call the matching callback
 * method. Cancel only closes the dialog. A null callback is allowed, in which case choosing simply
 * closes the dialog. The context must be an Activity because of the cast in onCreate.
 */
package com.telvorix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvorix.R;

/**
 * 选择上传图片类型
 */
public class SelectUploadPictureTypeDialog extends Dialog {

    private Context mContext = null;
    private SelectUploadPictureTypeDialog.OnCustomDialogListener customDialogListener;

    /**
     * The listener may be null, because both click handlers check it before use.
     */
    public SelectUploadPictureTypeDialog(@NonNull Context context, OnCustomDialogListener customDialogListener) {
        super(context, R.style.select_dialog);
        this.mContext = context;
        this.customDialogListener = customDialogListener;
    }

    /**
     * Callback with one method for each source the user can choose; each is called only after the
     * dialog has been dismissed.
     */
    public interface OnCustomDialogListener {
        void onSelectCamera();
        void onSelectAlbum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_upload_image_type, null);
        // Casting to Activity to read the display width throws a ClassCastException if another
        // kind of context was passed in.
        Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView btn_camera = (TextView) findViewById(R.id.btn_camera);
        btn_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback can start a
                // camera or gallery screen without the dialog staying on top.
                dismiss();
                if(customDialogListener!=null){
                    customDialogListener.onSelectCamera();
                }
            }
        });

        TextView btn_album = (TextView) findViewById(R.id.btn_album);
        btn_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same order as the camera button: dismiss first, then tell the listener the album
                // was chosen.
                dismiss();
                if(customDialogListener!=null){
                    customDialogListener.onSelectAlbum();
                }
            }
        });

    }
}
