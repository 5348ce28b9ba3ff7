/*
 * Persists one AppointListData as Gson JSON in SharedPreferences under APPOINT_TYPE. Saving
 * overwrites the old value, and loading returns null if nothing is stored.
 */
package com.telvorix.cache;

import com.google.gson.Gson;
import com.telvorix.entity.AppointListData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class AppointTypeListCache {

    public static final String APPOINT_TYPE = "appoint_type";

    /**
     * Each call parses the stored string again, so callers get separate objects.
     */
    public static AppointListData getAppointListData(){
        String data = SharedPreferencesUtil.getString(APPOINT_TYPE,null);
        AppointListData dataEntity = null;
        if(data!=null){
            dataEntity = new Gson().fromJson(data, AppointListData.class);
        }
        return dataEntity;
    }

    public static void saveAppointTypeList(AppointListData data){
        SharedPreferencesUtil.putString(APPOINT_TYPE,new Gson().toJson(data));
    }

}
