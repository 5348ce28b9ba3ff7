/*
 * init builds a row of six bordered boxes and lays a transparent number field of the same height
 * over them. Because the field is added last, it sits on top and takes the taps. Every text change
 * runs showCode, which copies each typed character into its box and then calls the listener.
 * clearCode empties the field, and the same watcher then clears the boxes.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Code entry shown as one box per digit. The digits are typed into a transparent field laid over
 * the boxes; a full code is reported through onComplete, any other edit through onInput.
 */
public class VerificationCodeInputView extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private EditText editText;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#303232"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            // The border is one dp truncated to whole pixels, so at density 2.75 it is 2 px wide.
            border.setStroke((int) density, Color.parseColor("#A5A8A8"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Zero width with weight 1 splits the row's width equally among the six boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text and a hidden cursor leave the boxes as the only place the digits show.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter drops characters beyond the sixth, so the text never holds more than the
        // boxes can show.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including typing, deleting and the setText in
                // clearCode.
                showCode(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // With "123" the first three boxes show 1, 2 and 3, and the other three are emptied.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Without a listener the boxes still update; only the callbacks are skipped.
        if (onInputListener == null) {
            return;
        }
        // Exactly six characters report the code; any shorter text, including the empty text after
        // clearCode, reports onInput.
        if (code.length() == CODE_LENGTH) {
            onInputListener.onComplete(code);
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void clearCode() {
        editText.setText("");
        // Focus returns to the field so typing can start again.
        editText.requestFocus();
    }
}
