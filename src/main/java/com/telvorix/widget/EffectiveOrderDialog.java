package com.telvorix.widget;

import android.content.Context;

/**
 * Chart of a brand's effective orders over time, as LineChartEffectiveOrderDialog draws it.
 */
public class EffectiveOrderDialog extends LineChartEffectiveOrderDialog {

    public EffectiveOrderDialog(Context context) {
        super(context);
    }
}
