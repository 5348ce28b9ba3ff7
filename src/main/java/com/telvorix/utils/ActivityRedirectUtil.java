/*
 * Reacts to server error codes -2001 through -2007 that signal a change in the user's group state.
 * It starts a user-info refresh through LoginPresenter, shows a confirm dialog, and on confirm
 * opens the screen that matches the code. The context given to checkErrorCode is kept in a field
 * because the dialog and the later redirect use it after the call returns. Any other code is
 * ignored.
 */
package com.telvorix.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.GroupAuditingActivity;
import com.telvorix.activity.MemberWorkOrderActivity;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.ActivityUtil;

public class ActivityRedirectUtil {
    private Context context;
    private LoginPresenter loginPresenter;

    public void checkErrorCode(Context context, int error_code) {
        this.context = context;
        //状态码 -2001 到 -2007 才处理
        for (int i = 1; i < 8; i++) {
            // The loop tries i from 1 to 7, so only -2001 to -2007 match; for example, -2004
            // matches at i = 4. The break stops after the first match, so one dialog is shown per
            // call.
            if (error_code == -2000 - i) {
                // A new presenter is created on each matching call, and its user-info request
                // starts before the dialog appears.
                loginPresenter = new LoginPresenter();
                //刷新用户信息
                loginPresenter.getUserInfo();
                showDialog(error_code);
                break;
            }
        }
    }

    //状态码 1-7 对应不同界面的跳转
    private void ActivityRedirect(int error_code) {
        Bundle bundle = new Bundle();
        // Maps the code back to 1..7 as a string: -(-2006 + 2000) = 6 selects case "6". A value
        // outside that range matches no case and opens nothing.
        switch ("" + -(error_code + 2000)) {
            case "1":
                ARouter.getInstance().build("/user/MyGroupActivity").navigation(context);
                //我建立的网点群
                break;
            case "2":
                // Reads the group id from the current user info at click time, so that info must
                // be present then.
                bundle.putString("groupId", AppApplication.getCurrentUserInfo().getGroup_id());
                //技工个人工单
                ActivityUtil.go2Activity(context, MemberWorkOrderActivity.class, bundle);
                break;
            case "3":
                //我加入的网点群 网点群成员
                ARouter.getInstance().build("/user/MyGroupMainMemberActivity").navigation(context);
                break;
            // Cases 4 and 5 open the same auditing screen and differ only in Is_CreateGroup and
            // type. Cases 6 and 7 share the audit-fail route and differ only in Status and type.
            case "4":
                //还没加入网点群 审核状态
                bundle.putBoolean("Is_CreateGroup", false);
                bundle.putString("type", "4");
                ActivityUtil.go2Activity(context, GroupAuditingActivity.class,bundle);
                break;
            case "5":
                //还没建立网点群 审核状态
                bundle.putBoolean("Is_CreateGroup", true);
                bundle.putString("type", "5");
                ActivityUtil.go2Activity(context, GroupAuditingActivity.class,bundle);
                break;
            case "6":
                //加入网点群申请被拒绝 无网点
                bundle.putInt("Status", 1);  //没建立过网点群
                bundle.putString("type", "6");
                ARouter.getInstance().build("/user/GroupAuditFailActivity").with(bundle).navigation(context);
                break;
            case "7":
                //建立网点群申请被拒绝 无网点
                bundle.putInt("Status", 2);  //建立过网点群
                bundle.putString("type", "7");
                ARouter.getInstance().build("/user/GroupAuditFailActivity").with(bundle).navigation(context);
                break;
        }
    }

    //显示dialog
    private void showDialog(final int error_code) {
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.setMessageHtml("您的网点群状态已变更，是否前往查看");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftTextColor(context, R.color.ColorD);
        customDialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm redirects before dismissing; cancel only dismisses and leaves the user
                // on the current screen.
                ActivityRedirect(error_code);
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }
}
