/*
 * Stores the Application in a static field so that getInstance() can return it from anywhere, and
 * onCreate() initialises ConstantUtils with it. The constructor must run before either call, or
 * both see null.
 */
package com.galmelor.lib_common.base;

import android.app.Application;

import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.utils.ConstantUtils;

public class BaseAppDeletage {
    private static final String TAG = "BaseAppDeletage";
    public static int RECLEN = 0;

    private static Application application;

    public static Application getInstance() {
        return application;
    }

    private static UserInfo currentUserInfo;
    private static WorkerScoresData workerScoresData;


    public BaseAppDeletage(Application application) {
        BaseAppDeletage.application = application;

    }

    public void onCreate() {
        ConstantUtils.init(application);

    }

}
