/*
 * Counts and labels come either from the range min..max or from the labels array; the labels
 * constructor sets an empty range, and labels take precedence whenever they are set.
 */
package com.telvorix.view.WheelView.Adapter;

import android.content.Context;

/**
 * Wheel adapter over the numbers min to max (shown with a format such as "%02d"), or over given
 * labels.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final String[] labels;
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.labels = null;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public NumericWheelAdapter(Context context, String[] labels) {
        super(context);
        this.labels = labels;
        this.minValue = 0;
        this.maxValue = -1;
        this.format = null;
    }

    @Override
    public int getItemsCount() {
        if (labels != null) {
            return labels.length;
        }
        // min 0 and max 59 give 60 items; a max below min gives 0.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (labels != null) {
            return labels[index];
        }
        int value = minValue + index;
        // With format "%02d", min 0 and index 5 this gives "05"; without a format it gives plain
        // digits.
        return format != null ? String.format(format, value) : Integer.toString(value);
    }
}
