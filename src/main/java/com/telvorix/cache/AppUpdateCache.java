/*
 * Stores one AppUpdateData as Gson JSON in SharedPreferences under the key held in
 * APP_UPDATE_TIME, and reads it back.
 */
package com.telvorix.cache;

import com.google.gson.Gson;
import com.telvorix.entity.AppUpdateData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class AppUpdateCache {
    public static final String APP_UPDATE_TIME = "app_update_time";
    /**
     * Returns null if nothing has been saved. Otherwise each call deserializes a fresh object.
     */
    public static AppUpdateData getAppUpdateData(){
        String data = SharedPreferencesUtil.getString(APP_UPDATE_TIME,null);
        AppUpdateData dataEntity = null;
        if(data!=null){
            dataEntity = new Gson().fromJson(data, AppUpdateData.class);
        }
        return dataEntity;
    }

    /**
     * Replaces any earlier saved value under the same key.
     */
    public static void saveAppUpdateData(AppUpdateData data){
        SharedPreferencesUtil.putString(APP_UPDATE_TIME,new Gson().toJson(data));
    }
}
