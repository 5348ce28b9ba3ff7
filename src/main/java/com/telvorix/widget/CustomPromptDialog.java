package com.telvorix.widget;

import android.content.Context;

/**
 * Reminder dialog: a title, a message and two buttons, as CustomDialog lays them out.
 */
public class CustomPromptDialog extends CustomDialog {

    public CustomPromptDialog(Context context) {
        super(context);
    }
}
