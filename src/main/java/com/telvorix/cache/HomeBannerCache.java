package com.telvorix.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvorix.UserInfoManager;
import com.telvorix.entity.HomeBannerData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class HomeBannerCache {

    private static HomeBannerData data;
    private static String dataWorkerId;

    /**
     * Stored per worker id, and the memory copy is kept together with the worker id it belongs
     * to. After a user switch, the new worker's stored copy is read instead.
     */
    public static HomeBannerData getDate() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.equals(userInfo.getWorker_id(), dataWorkerId)) {
            data = null;
            dataWorkerId = userInfo.getWorker_id();
        }
        if (data == null && userInfo != null) {
            String dataJson = SharedPreferencesUtil.getString("HomeBannerData"+userInfo.getWorker_id(), null);
            // An empty stored string is treated the same as a missing one.
            if (dataJson != null && !TextUtils.isEmpty(dataJson)) {
                data = new Gson().fromJson(dataJson, HomeBannerData.class);
            }
        }
        return data;
    }

    public static void setData(HomeBannerData data) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (data != null && userInfo != null) {
            SharedPreferencesUtil.putString("HomeBannerData"+userInfo.getWorker_id(), new Gson().toJson(data));
            HomeBannerCache.data = data;
            dataWorkerId = userInfo.getWorker_id();
        }
    }

}
