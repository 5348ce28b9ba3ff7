// Stand-in for the vachel picture editor's colour picker: a row of radio buttons, one per pen
// colour (a default palette when the layout gives none); the checked one is the pen colour.
package com.vachel.editor.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class ColorGroup extends RadioGroup {
    private static final int[] PALETTE = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private int checkColor = Color.RED;

    public ColorGroup(Context context) {
        this(context, null);
    }

    public ColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            for (int color : PALETTE) {
                RadioButton button = new RadioButton(getContext());
                button.setId(View.generateViewId());
                button.setTag(color);
                button.setButtonTintList(ColorStateList.valueOf(color));
                addView(button);
            }
        }
        setCheckColor(checkColor);
    }

    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        return checked != null && checked.getTag() instanceof Integer ? (Integer) checked.getTag() : checkColor;
    }

    public void setCheckColor(int color) {
        checkColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (Integer.valueOf(color).equals(child.getTag())) {
                check(child.getId());
            }
        }
    }
}
