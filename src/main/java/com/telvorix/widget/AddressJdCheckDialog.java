package com.telvorix.widget;

import android.content.Context;

/**
 * Tells that JD delivery can't pick up from the return address, with the ways out the caller puts
 * on the two buttons.
 */
public class AddressJdCheckDialog extends CustomDialog {

    public AddressJdCheckDialog(Context context) {
        super(context);
        setTitle("提示");
    }

    public void setContent(String content) {
        setMessageText(content);
    }
}
