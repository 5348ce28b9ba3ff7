/*
 * Collects a finger-drawn signature and returns it to the caller. initView builds the layout, adds
 * a SignView that fills fl_sign, and wires the rewrite and finish controls. save checks that
 * something was drawn, renders the view to a bitmap and hands it to FileLocalUtils with a file
 * name under the cache directory; only a successful save sets RESULT_OK and closes the screen.
 * SignView keeps every stroke in one Path, so clearing it or checking it for emptiness acts on the
 * whole drawing.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.utils.FileLocalUtils;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.io.File;

/**
 * 用户签名：the customer signs with a finger. The signature is saved as a JPEG and its path goes
 * back under "signImage" with RESULT_OK.
 */
public class UserSignActivity extends BasePresenterActivity {
    private SignView signView;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array because the screen uses no presenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_sign);
        ((TextView) findViewById(R.id.title)).setText("用户签名");
        // The view is created in code and sized to match fl_sign, so the bitmap taken later has
        // the frame's size.
        signView = new SignView(this);
        ((FrameLayout) findViewById(R.id.fl_sign)).addView(signView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvClear = (TextView) findViewById(R.id.tv_clear);
        tvClear.setText("重写");
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signView.clear();
            }
        });
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("完成");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Stops with a prompt when the path is empty, so a blank image is not saved.
        if (signView.isEmpty()) {
            MyToast.showContent("请先签名");
            return;
        }
        // The current time in milliseconds gives each attempt its own file name, so repeated saves
        // do not overwrite each other unless two fall within the same millisecond.
        String path = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".jpg").getPath();
        FileLocalUtils.saveBitmap(path, signView.toBitmap(), new FileLocalUtils.OnSaveBitmapListener() {
            @Override
            public void onSaveResult(boolean success, String msg, File file) {
                if (success) {
                    Intent intent = new Intent();
                    // The value sent back is the msg string reported by the save callback, not the
                    // path built above.
                    intent.putExtra("signImage", msg);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the screen stays open, so the user can try again.
                    MyToast.showContent("签名保存失败");
                }
            }
        });
    }

    /**
     * Draws the finger's strokes in black on white.
     */
    static class SignView extends View {
        /**
         * Anti-aliasing, together with the round caps and joins set below, keeps the strokes
         * smooth.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // The width is 6 dp; at a density of 3.0 that is 18 pixels.
            paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down event starts a new stroke with moveTo, and each move event extends it with
            // lineTo. Other actions add nothing to the path but still trigger a redraw.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            invalidate();
            // Returning true claims the gesture; without it the view would not receive the move
            // events that follow the down.
            return true;
        }

        boolean isEmpty() {
            // True when the path holds nothing, as it does after clear.
            return path.isEmpty();
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap toBitmap() {
            // createBitmap rejects a zero width or height, so a view that has not been laid out
            // yet yields a 1×1 bitmap instead of throwing.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            // draw() includes the white background, so the bitmap shows black strokes on white
            // rather than on transparent pixels.
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
