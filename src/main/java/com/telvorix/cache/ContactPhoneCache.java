/*
 * Keeps the contact phone entity in SharedPreferences, keyed by the simple name of
 * ContactPhoneData. It supplies built-in numbers when nothing has been saved.
 */
package com.telvorix.cache;

import com.google.gson.Gson;
import com.telvorix.entity.ContactPhoneData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class ContactPhoneCache {

    /**
     * With no saved JSON, an entity is built with fixed numbers, and several fields share the same
     * value. These defaults are only returned, not saved, so they are rebuilt on each call until
     * saveContactPhoneData runs.
     */
    public static ContactPhoneData.DataEntity getContactPhoneData(){
        // The key is the outer class name, although the stored JSON is the nested DataEntity.
        String data = SharedPreferencesUtil.getString(ContactPhoneData.class.getSimpleName(),null);
        ContactPhoneData.DataEntity dataEntity = null;
        if(data!=null){
            dataEntity = new Gson().fromJson(data, ContactPhoneData.DataEntity.class);
        }else {
            dataEntity = new ContactPhoneData.DataEntity();
            dataEntity.setCenter_contact_admin("400-5550100");
            dataEntity.setWorker_register_success("400-5550100");
            dataEntity.setWorker_wait_check_logic("400-5550100");
            dataEntity.setWorker_join_group_desc("020-55500101");
            dataEntity.setWorker_code_statistucs_admin("020-55500102");
            dataEntity.setWorker_code_statistucs_service_admin("020-55500103");
            dataEntity.setExpress_view_service_admin("020-55500104");
            dataEntity.setUser_code_statistucs_service_admin("020-55500103");
        }
        return dataEntity;
    }

    public static void saveContactPhoneData(ContactPhoneData.DataEntity data){
        SharedPreferencesUtil.putString(ContactPhoneData.class.getSimpleName(),new Gson().toJson(data));
    }

}
