package com.telvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Surface on which the video record screen shows the camera while recording.
 */
public class LQRVideoRecordView extends SurfaceView {

    public LQRVideoRecordView(Context context) {
        super(context);
    }

    public LQRVideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
