/*
 * Sets up the app by running BaseAppDeletage's onCreate once super.onCreate() has finished.
 */
package com.galmelor.lib_common.base;

import androidx.multidex.MultiDexApplication;

/**
 * 描述： 自定义Applicaiton
 */
public class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        new BaseAppDeletage(this).onCreate();

    }


}
