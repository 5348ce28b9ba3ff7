package com.telvorix.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Shown when a different calling number was reported before: confirms switching the report to the
 * number just entered.
 */
public class VirtualNumberReportRepeatDialog extends CustomDialog {

    public VirtualNumberReportRepeatDialog(Context context) {
        super(context);
        setTitle("提示");
        setMessageText("您已报备过其他主叫号码，确定切换为当前填写的号码吗？");
    }

    public void setLeftButton(DialogInterface.OnClickListener listener) {
        setLeftButton("取消", listener);
    }

    public void setRightButton(DialogInterface.OnClickListener listener) {
        setRightButton("确定切换", listener);
    }
}
