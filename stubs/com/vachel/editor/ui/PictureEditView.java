// Stand-in for the vachel picture editor's edit view: shows a bitmap fitted to the view; in
// DOODLE mode a finger draws strokes in the pen colour, which undo removes one by one, and
// getBitmap returns the picture with the strokes drawn on it.
package com.vachel.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vachel.editor.EditMode;

import java.util.ArrayList;
import java.util.List;

public class PictureEditView extends View {
    private Bitmap bitmap;
    private EditMode mode = EditMode.NONE;
    private int penColor = Color.RED;
    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PictureEditView(Context context) {
        this(context, null);
    }

    public PictureEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        undoAll();
    }

    public void setMode(EditMode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            colors.remove(colors.size() - 1);
            invalidate();
        }
    }

    public void undoAll() {
        paths.clear();
        colors.clear();
        invalidate();
    }

    /**
     * The picture at its own size with the strokes on it, or null when no picture is set.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) return null;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(result), bitmap.getWidth() / 150f);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        fit();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(bitmap, 0, 0, null);
        drawStrokes(canvas, bitmap.getWidth() / 150f);
        canvas.restore();
    }

    private void drawStrokes(Canvas canvas, float width) {
        pen.setStrokeWidth(Math.max(2f, width));
        for (int i = 0; i < paths.size(); i++) {
            pen.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), pen);
        }
    }

    private void fit() {
        toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toBitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode != EditMode.DOODLE || bitmap == null) {
            return super.onTouchEvent(event);
        }
        fit();
        float[] p = {event.getX(), event.getY()};
        toBitmap.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(p[0], p[1]);
                paths.add(path);
                colors.add(penColor);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!paths.isEmpty()) paths.get(paths.size() - 1).lineTo(p[0], p[1]);
                break;
        }
        invalidate();
        return true;
    }
}
