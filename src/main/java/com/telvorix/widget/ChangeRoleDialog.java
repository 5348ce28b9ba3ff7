package com.telvorix.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks to confirm a group member's new role: "取消" on the left, "确定" on the right.
 */
public class ChangeRoleDialog extends CustomDialog {

    public ChangeRoleDialog(Context context, String message) {
        super(context);
        setTitle("切换角色");
        setMessageText(message);
    }

    public void setLeftButton(DialogInterface.OnClickListener listener) {
        setLeftButton("取消", listener);
    }

    public void setRightButton(DialogInterface.OnClickListener listener) {
        setRightButton("确定", listener);
    }
}
