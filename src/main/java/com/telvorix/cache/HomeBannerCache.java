package com.telvorix.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvorix.UserInfoManager;
import com.telvorix.entity.HomeBannerData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class HomeBannerCache {

    private static HomeBannerData data;

    /**
     * Stored per worker id, but the memory copy is not tied to a worker. After a user switch, the
     * old data is returned until setData runs.
     */
    public static HomeBannerData getDate() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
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
        }
    }

}
