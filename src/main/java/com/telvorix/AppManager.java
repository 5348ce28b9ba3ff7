/*
 * Keeps a static stack of open activities, filled by addActivity and emptied by
 * removeActivityFromStack. The app uses it to read the top activity, to check whether a class is
 * open, or to finish every activity. The stack is created together with the singleton, so
 * getAppManager must be called before any stack method.
 */
package com.telvorix;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面栈管理：BaseActivity创建时入栈，销毁时出栈
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            activityStack = new Stack<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept, so an activity added twice needs two removals, because remove drops
        // only the first match.
        activityStack.add(activity);
    }

    public void removeActivityFromStack(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶界面，栈空时为null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 栈中是否有cls类的界面
     */
    public boolean contains(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Requires an exact class match, so an instance of a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        // Looping over a copy keeps the iteration valid even if the stack changes while activities
        // finish.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
