/*
 * Static helpers that build an explicit Intent for a target screen, attach extras and flags, and
 * start it either plainly or for a result. The shorter go2Activity overloads fall through to the
 * four-argument one with a null bundle and no flags.
 */
package com.galmelor.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转
 */
public class ActivityUtil {

    private final Activity activity;

    public ActivityUtil(Activity activity) {
        this.activity = activity;
    }

    public static void go2Activity(Context context, Class<?> cls) {
        go2Activity(context, cls, null);
    }

    public static void go2Activity(Context context, Class<?> cls, Bundle bundle) {
        go2Activity(context, cls, bundle, 0);
    }

    public static void go2Activity(Context context, Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls);
        // Zero adds no flags, which is what the shorter overloads pass.
        intent.addFlags(flags);
        // Screens read getExtras() directly, so the intent always carries a bundle, empty or not.
        intent.putExtras(bundle != null ? bundle : new Bundle());
        // 非Activity的上下文需要新任务栈
        if (!(context instanceof Activity)) {
            // Starting an activity from an application or service context without this flag throws
            // at runtime.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void go2ActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        // requestCode comes back in the calling activity's onActivityResult so it can tell which
        // launch a result belongs to.
        activity.startActivityForResult(intent, requestCode);
    }
}
