/*
 * Keeps one OpenAdvertisingData.DataEntity as Gson JSON in SharedPreferences under a fixed key.
 * saveContactPhoneData writes it and getOpenAdvertisingData reads it back.
 */
package com.telvorix.cache;

import com.google.gson.Gson;
import com.telvorix.entity.OpenAdvertisingData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

/**
 * 开始广告缓存管理类
 */
public class AdvertisingCache {

    /**
     * Returns null when nothing has been saved. Otherwise Gson rebuilds the entity from the stored
     * JSON on every call, so each call yields a separate object.
     */
    public static OpenAdvertisingData.DataEntity getOpenAdvertisingData(){
        String data = SharedPreferencesUtil.getString("OpenAdvertisingData.DataEntity",null);
        OpenAdvertisingData.DataEntity dataEntity = null;
        if(data!=null){
            dataEntity = new Gson().fromJson(data, OpenAdvertisingData.DataEntity.class);
        }
        return dataEntity;
    }

    /**
     * Overwrites whatever entity was stored under the same key before.
     */
    public static void saveContactPhoneData(OpenAdvertisingData.DataEntity data){
        SharedPreferencesUtil.putString("OpenAdvertisingData.DataEntity",new Gson().toJson(data));
    }



}
