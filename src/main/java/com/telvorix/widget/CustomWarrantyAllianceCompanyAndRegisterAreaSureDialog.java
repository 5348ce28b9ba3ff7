package com.telvorix.widget;

import android.content.Context;

/**
 * Confirmation for syncing the registered area with the warranty alliance company's service area
 * and the parts address; laid out as CustomDialog.
 */
public class CustomWarrantyAllianceCompanyAndRegisterAreaSureDialog extends CustomDialog {

    public CustomWarrantyAllianceCompanyAndRegisterAreaSureDialog(Context context) {
        super(context);
    }
}
