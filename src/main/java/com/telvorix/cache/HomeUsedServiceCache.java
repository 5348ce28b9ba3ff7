/*
 * Caches HomeUsedServiceData for the current worker from UserInfoManager. It keeps the data in
 * SharedPreferences under "HomeUsedServiceData" plus the worker id, and in static fields. getDate
 * resets the memory copy when the current worker differs from the one it belongs to, then falls
 * back to storage.
 */
package com.telvorix.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvorix.UserInfoManager;
import com.telvorix.entity.HomeUsedServiceData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class HomeUsedServiceCache {

    private static HomeUsedServiceData data;
    private static String dataWorkerId;

    /**
     * The memory copy belongs to the worker it was loaded or saved for. The saved copy is keyed by
     * worker id, and an empty saved string is ignored.
     */
    public static HomeUsedServiceData getDate() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        // With no logged-in user, both the reset and the load are skipped, so the existing memory
        // copy is returned unchanged.
        if (userInfo != null && !TextUtils.equals(userInfo.getWorker_id(), dataWorkerId)) {
            data = null;
            dataWorkerId = userInfo.getWorker_id();
        }
        if (data == null && userInfo != null) {
            String dataJson = SharedPreferencesUtil.getString("HomeUsedServiceData" + userInfo.getWorker_id(), null);
            if (dataJson != null && !TextUtils.isEmpty(dataJson)) {
                data = new Gson().fromJson(dataJson, HomeUsedServiceData.class);
            }
        }
        return data;
    }

    /**
     * A null payload or no user changes nothing. Otherwise storage and memory are both set for the
     * current worker.
     */
    public static void setData(HomeUsedServiceData data) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (data != null && userInfo != null) {
            SharedPreferencesUtil.putString("HomeUsedServiceData" + userInfo.getWorker_id(), new Gson().toJson(data));
            HomeUsedServiceCache.data = data;
            dataWorkerId = userInfo.getWorker_id();
        }
    }

}
