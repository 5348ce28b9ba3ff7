package com.telvorix.widget;

import android.content.Context;

/**
 * Confirmation shown while editing the charge items of a materials surcharge; laid out as
 * CustomDialog.
 */
public class UploadMaterialReduceSelectCostDialog extends CustomDialog {

    public UploadMaterialReduceSelectCostDialog(Context context) {
        super(context);
    }
}
