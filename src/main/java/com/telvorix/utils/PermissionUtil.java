/*
 * Wraps Android runtime permission requests behind one callback interface, using RxPermissions for
 * the requestEach paths and EasyPermission for requestPermission. The requestEach overloads fill
 * in default tip texts and ignoreBefore, then dispatch on how many permissions were passed to
 * either a single-permission request or a combined request. Each outcome becomes onSucceed or
 * onFailed(forward): forward true means the user can still be asked, and false means the denial is
 * permanent. Granting a storage read or write permission also runs DeviceUtil.initDirectory. On a
 * permanent denial in the EasyPermission path, a dialog explains what is missing and can open this
 * app's system settings page through startAppSettings.
 */
package com.telvorix.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.telvorix.R;
import com.telvorix.widget.CustomDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuexiang.xutil.app.AppUtils;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 权限处理
 */
public class PermissionUtil {

    /**
     * Request code handed to EasyPermission for every requestPermission call; 0x400 is 1024.
     */
    protected static final int RC_CODE_PERMISSION = 0x400;
    /**
     * Prefix for the data URI "package:<name>", which the settings intents use to target this
     * app's own page.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";
    private static String TAG = "PermissionUtil";

    private static Activity activity;
    private static boolean createAPPDir;//是否需要创建应用目录

    //写入/读取
    public static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    //位置信息
    public static final String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    //摄像头和音频
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String AUDIO = Manifest.permission.RECORD_AUDIO;

    //通讯录
    public static final String CONTACTS_WRITE = Manifest.permission.WRITE_CONTACTS;
    public static final String CONTACTS_READ = Manifest.permission.READ_CONTACTS;

    //用户拒绝授权提示
    private static String SHOW_AGAIN_MESSAGE = "您拒绝了授权，无法正常使用";
    //用户禁止授权提示
    private static String NOT_SHOW_AGAIN_MESSAGE = "您禁止了授权，请在手机设置里面授权";

    /**
     * 请求权限集合的结果(部分授权通过和拒绝也会回调)
     *
     * @param fragmentActivity
     * @param onPermissionListener
     * @param permissions
     */
    public static void requestEach(FragmentActivity fragmentActivity, OnPermissionListener onPermissionListener, String... permissions) {
        // The shortest form uses the class's default denial messages and sets ignoreBefore to
        // true.
        requestEach(fragmentActivity, SHOW_AGAIN_MESSAGE, NOT_SHOW_AGAIN_MESSAGE, onPermissionListener, true, permissions);
    }

    /**
     * 请求权限集合的结果(部分授权通过和拒绝也会回调)
     *
     * @param fragmentActivity
     * @param onPermissionListener
     * @param ignoreBefore
     * @param permissions
     */
    public static void requestEach(FragmentActivity fragmentActivity, OnPermissionListener onPermissionListener, boolean ignoreBefore, String... permissions) {
        requestEach(fragmentActivity, SHOW_AGAIN_MESSAGE, NOT_SHOW_AGAIN_MESSAGE, onPermissionListener, ignoreBefore, permissions);
    }

    /**
     * 请求权限集合的结果(部分授权通过和拒绝也会回调)
     *
     * @param fragmentActivity
     * @param unauthorizedTip      拒绝授权文案
     * @param bannedTip            不再提示文案
     * @param onPermissionListener
     * @param permissions
     */
    public static void requestEach(FragmentActivity fragmentActivity, String unauthorizedTip, String bannedTip, OnPermissionListener onPermissionListener, String... permissions) {
        requestEach(fragmentActivity, unauthorizedTip, bannedTip, onPermissionListener, true, permissions);
    }

    /**
     * 请求权限集合的结果(部分授权通过和拒绝也会回调)
     *
     * @param fragmentActivity
     * @param unauthorizedTip      拒绝授权文案
     * @param bannedTip            不再提示文案
     * @param onPermissionListener
     * @param ignoreBefore
     * @param permissions
     */
    public static void requestEach(FragmentActivity fragmentActivity, String unauthorizedTip, String bannedTip, OnPermissionListener onPermissionListener, boolean ignoreBefore, String... permissions) {
        // Exactly one permission takes the per-permission path, and two or more take the combined
        // path. An empty array matches neither branch, so no request is made and the listener is
        // never called.
        if (permissions.length == 1) {
            // bannedTip is passed only on the single-permission path; the multi path receives
            // unauthorizedTip alone.
            requestSingleEach(fragmentActivity, unauthorizedTip, bannedTip, onPermissionListener, ignoreBefore, permissions[0]);
        } else if (permissions.length > 1) {
            requestMultipleEach(fragmentActivity, unauthorizedTip, onPermissionListener, ignoreBefore, permissions);
        }
    }

    // 请求单个权限
    private static void requestSingleEach(FragmentActivity fragmentActivity, String unauthorizedTip, String bannedTip, OnPermissionListener onPermissionListener, boolean ignoreBefore, String singlePermission) {
        // A new RxPermissions is created for each call, bound to the given FragmentActivity.
        // requestEach emits one result per requested name, so here there is exactly one emission.
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        @SuppressLint("CheckResult")
        Disposable disposable = rxPermissions.requestEach(singlePermission).subscribe(permission -> {
            // There are three outcomes: granted calls onSucceed, denied-but-askable calls
            // onFailed(true), and denied with "never ask again" calls onFailed(false). In both
            // denial branches the argument is the rationale flag itself.
            if (permission.granted) {
                // 用户已经同意该权限
                if (onPermissionListener != null) {
                    onPermissionListener.onSucceed();
                }

                // Directories are created only after the listener has run, and only when the
                // granted name is the storage write or read permission.
                if (permission.name.equals(PermissionUtil.STORAGE) || permission.name.equals(PermissionUtil.READ)) {
                    DeviceUtil.initDirectory();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                boolean forward = permission.shouldShowRequestPermissionRationale;
                if (onPermissionListener != null) {
                    onPermissionListener.onFailed(permission.shouldShowRequestPermissionRationale);
                }
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                boolean forward = permission.shouldShowRequestPermissionRationale;
                if (onPermissionListener != null) {
                    onPermissionListener.onFailed(permission.shouldShowRequestPermissionRationale);
                }
            }
        });
    }


    // 请求多个权限
    private static void requestMultipleEach(FragmentActivity fragmentActivity, String unauthorizedTip, OnPermissionListener onPermissionListener, boolean ignoreBefore, String... permissions) {
        // This flag is static, so the combined result reads a local copy taken for this call.
        createAPPDir = false;
        // The scan stops at the first storage or read permission. For example, {CAMERA, READ} sets
        // the flag on the second element, while {CAMERA, AUDIO} leaves it false.
        for (String singlePermission : permissions) {
            if (singlePermission.equals(PermissionUtil.STORAGE) || singlePermission.equals(PermissionUtil.READ)) {
                createAPPDir = true;
                break;
            }
        }
        final boolean createDir = createAPPDir;
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        @SuppressLint("CheckResult")
        Disposable disposable = rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
            // will emit 1 Permission object
            Log.e(TAG, "permission.granted==" + permission.granted);
            // requestEachCombined folds all the results into one Permission. It is granted only
            // when every permission is granted, and its rationale flag is true when at least one
            // denied permission can still be asked.
            if (permission.granted) {
                // All permissions are granted !
                Log.e(TAG, permission.name + "所有的权限都被授予！");
                if (onPermissionListener != null) {
                    onPermissionListener.onSucceed();
                }
                if (createDir) {
                    DeviceUtil.initDirectory();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                // At least one denied permission without ask never again
                if (onPermissionListener != null) {
                    // true tells the caller it may request again in-app.
                    onPermissionListener.onFailed(true);
                }
                Log.e(TAG, permission.name + "至少有一个权限不会被提示！");
            } else {
                // At least one denied permission with ask never again
                // Need to go to the settings
                if (onPermissionListener != null) {
                    // false tells the caller that a request cannot show the system prompt again
                    // and that the user must use the settings page.
                    onPermissionListener.onFailed(false);
                }
                Log.e(TAG, permission.name + "权限被禁止！");
            }
        });
    }

    /**
     * 权限请求回调
     */
    public interface OnPermissionListener {
        /**
         * Called once per successful request: for combined requests, that means only when all
         * permissions are granted.
         */
        void onSucceed(); // 权限申请成功

        /**
         * forward is true when a repeat request can still show the system prompt, and false after
         * "never ask again".
         */
        void onFailed(boolean forward); // 权限申请失败
    }

    /**
     * 请求悬浮窗权限
     *
     * @param activity    activity
     * @param start2Async 跳转到权限设置的code
     */
    public void requestFloatPermission(Activity activity, int start2Async) {
        // The result arrives in the activity's onActivityResult with start2Async as the request
        // code. This is an instance method, unlike the rest of the class.
        Intent statusIntent;
        statusIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        statusIntent.setData(Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName()));
        activity.startActivityForResult(statusIntent, start2Async);
    }

    /**
     * 启动应用的设置
     */
    private static void startAppSettings() {
        // Uses the package name from AppUtils rather than a caller's context, so it can be called
        // from the static dialog handlers below.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + AppUtils.getPackageName()));
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recent-apps list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 请求权限
     *
     * @param context           上下文
     * @param alertInfo         The information of permission alert dialog
     * @param onPermissionListener
     * @param perms             List of permissions，
     */
    public static void requestPermission(@NonNull Context context, PermissionAlertInfo alertInfo, OnPermissionListener onPermissionListener,
                                         String... perms) {
        // A fresh EasyPermission request is built on each call. openAppDetails is overridden with
        // an empty body below, so the settings page is reached through the dialog shown in
        // onDismissAsk.
        EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mAlertInfo(alertInfo)
                .setAutoOpenAppDetails(true) // Set this setting to false if you don't want to automatically open application details
                .mPerms(perms)
                .mResult(new EasyPermissionResult() {

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        // The super calls keep the library's default handling, and the listener is
                        // notified afterwards.
                        super.onPermissionsAccess(requestCode);
                        Log.e(TAG, "权限已通过！");
                        if (onPermissionListener != null) {
                            onPermissionListener.onSucceed();
                        }
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> perms) {
                        super.onPermissionsDismiss(requestCode, perms);
                        Log.e(TAG, "权限被拒绝！");
                        if (onPermissionListener != null) {
                            // This is an askable denial, so it maps to onFailed(true), matching
                            // the RxPermissions paths.
                            onPermissionListener.onFailed(true);
                        }
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> perms) {
                        // Permanent denial: the explanatory dialog is shown before the listener
                        // hears onFailed(false), and super's return value is passed back to the
                        // library unchanged.
                        Log.e(TAG, "权限被禁止！");
                        showMissingPermissionInfo(context, perms);
                        if (onPermissionListener != null) {
                            onPermissionListener.onFailed(false);
                        }
                        return super.onDismissAsk(requestCode, perms);
                    }

                    @Override
                    public void openAppDetails() {
                    }
                }).requestPermission();
    }

    // 显示缺失权限提示
    private static void showMissingPermissionInfo(Context context, List<String> perms) {
        // Builds a comma-terminated list of readable labels. For example, denied CAMERA and
        // STORAGE give "摄像头,存储/读取,", and the last comma is trimmed further down. Only
        // COARSE_LOCATION is checked for location, so a lone FINE_LOCATION denial falls through to
        // the raw-name join.
        StringBuffer stringBuffer = new StringBuffer();
        Log.e(TAG, "权限被禁止！" + perms.toString());
        if (perms.contains(PermissionUtil.COARSE_LOCATION)) {
            stringBuffer.append("定位,");
        }
        if (perms.contains(PermissionUtil.CAMERA)) {
            stringBuffer.append("摄像头,");
        }
        if (perms.contains(PermissionUtil.STORAGE)) {
            stringBuffer.append("存储/读取,");
        }
        // 拒绝联系人之前要做提示
        if (perms.contains(CONTACTS_WRITE) || perms.contains(CONTACTS_READ)) {
            // Contact permissions take priority: if either one is in the list, only the contact
            // dialog appears, even when other permissions were also denied.
            missContactPermissionDialog(context);
        } else {
            // When no listed permission matched, the denied permission names are shown instead.
            String missingPermissions = stringBuffer.length() > 0 ?
                    stringBuffer.substring(0, stringBuffer.length() - 1) : TextUtils.join(",", perms);
            // For example, perms [READ] matches no label, so the dialog shows the raw permission
            // string produced by TextUtils.join.
            showMissingPermissionDialog(context, missingPermissions);
        }
    }

    /**
     * 显示提示信息
     *
     * @param context
     * @param missingPermissions 缺失的权限
     */
    public static void showMissingPermissionDialog(final Context context, String missingPermissions) {
        // The message fills %s with the missing-permission text. "取消" only closes the dialog,
        // while "设置" opens the app settings first and then closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");

        builder.setMessage(String.format("当前应用缺少%s权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。\n\n点击后退按钮，即可返回。"
                , missingPermissions));

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                        dialog.cancel();
                    }
                });

        // Not cancelable, so the back key and outside taps cannot dismiss it; the user has to pick
        // one of the two buttons.
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 通讯录权限提示
     *
     * @param context
     */
    public static void missContactPermissionDialog(final Context context) {
        // Explains why write access to contacts is wanted. The left button only dismisses, and the
        // right button opens the app settings and then dismisses.
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitle("“快修助手”想访问你的通讯录");
        customDialog.setMessage("为了保障体验，我们会在您授权写入通讯录权限后，在您的手机本地通讯录写入官方服务号码，避免您不能接到官方服务相关通知/信息。", true);
        customDialog.setMessageGravity(Gravity.LEFT);
        // Button text colors come from color resources, resolved through the given context.
        customDialog.setLeftTextColor(context, R.color.ColorD);
        customDialog.setRightTextColor(context, R.color.c_2c66ce);
        customDialog.setLeftButton("暂不设置", (dialog, which) -> {
            customDialog.dismiss();
        });
        customDialog.setRightButton("设置", (dialog, which) -> {
            startAppSettings();
            customDialog.dismiss();
        });

        customDialog.show();
    }
}
