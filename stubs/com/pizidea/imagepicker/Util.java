// Stand-in for the pizidea image picker module: its size helper.
package com.pizidea.imagepicker;

import android.content.Context;

public class Util {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
