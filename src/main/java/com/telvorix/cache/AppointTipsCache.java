/*
 * Saves and loads AppointCommitTipsData as Gson JSON in SharedPreferences under APPOINT_TIPS. The
 * time-config pair has no storage: its getter returns null and its setter keeps nothing.
 */
package com.telvorix.cache;

import com.google.gson.Gson;
import com.telvorix.entity.AppointCommitTipsData;
import com.telvorix.entity.AppointTimeConfigData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

/**
 * 提交预约的限制条件和缺斤少两处理办法缓存管理器
 */
public class AppointTipsCache {


    public static final String APPOINT_TIPS = "appoint_tips";
    /**
     * No method in this class reads or writes this key.
     */
    public static final String APPOINT_TIME = "appoint_time_config";
    /**
     * Null when no tips have been saved. Otherwise this is a new object parsed from the stored
     * JSON.
     */
    public static AppointCommitTipsData getAppointTipsData(){
        String data = SharedPreferencesUtil.getString(APPOINT_TIPS,null);
        AppointCommitTipsData dataEntity = null;
        if(data!=null){
            dataEntity = new Gson().fromJson(data, AppointCommitTipsData.class);
        }
        return dataEntity;
    }

    public static void saveAppointTipsData(AppointCommitTipsData data){
        SharedPreferencesUtil.putString(APPOINT_TIPS,new Gson().toJson(data));
    }


    /**
     * Returns null on every call, so callers must handle a missing config.
     */
    public static AppointTimeConfigData getAppointTimeConfigData(){
        return null;
    }


    public static void setAppointTimeConfigData(AppointTimeConfigData data){

    }

}
