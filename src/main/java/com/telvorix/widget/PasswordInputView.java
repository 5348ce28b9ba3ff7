/*
 * Draws its own box grid in onDraw instead of the typed text. The view's width is split into six
 * equal cells inside one frame, with a dot in each cell up to the current text length. The
 * constructor limits input to six numeric characters and hides the cursor and the background, so
 * only the drawn boxes show.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password entry: one box per digit, a dot in each box that is filled.
 */
public class PasswordInputView extends AppCompatEditText {

    /**
     * Sets both the length filter and the number of cells, which keeps one box per allowed digit.
     */
    private static final int PASSWORD_LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // Removing the background drops the edit text's default underline, leaving only the drawn
        // frame.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // One dp in pixels, so the border is equally thin on every screen density.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#A5A8A8"));
        dotPaint.setColor(Color.parseColor("#303232"));
        // At least 44 dp tall, which sets the height of the boxes.
        setMinHeight((int) (44 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float boxWidth = width / PASSWORD_LENGTH;
        // The frame is inset by half the stroke so that its outer half is not clipped at the view
        // edge.
        float half = borderPaint.getStrokeWidth() / 2;
        rect.set(half, half, width - half, height - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            // Five dividers at multiples of the cell width: a 300 px view gives 50 px cells and
            // lines at x = 50, 100, 150, 200 and 250.
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, height, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        // An eighth of the smaller of cell width and height: 50 px cells in a 44 px view give a
        // 5.5 px radius.
        float radius = Math.min(boxWidth, height) / 8;
        // Also bounded by the cell count, so no dot is ever drawn past the sixth cell.
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            // Centre of cell i is boxWidth * i + boxWidth / 2; with 50 px cells the third dot (i =
            // 2) sits at x = 125.
            canvas.drawCircle(boxWidth * i + boxWidth / 2, height / 2, radius, dotPaint);
        }
    }
}
