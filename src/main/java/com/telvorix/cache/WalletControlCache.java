/*
 * Holds a per-worker status string that decides isNew. The string is kept in a static field and in
 * SharedPreferences under "WalletUIControl" plus the worker id.
 */
package com.telvorix.cache;

import android.text.TextUtils;

import com.telvorix.UserInfoManager;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

public class WalletControlCache {

    private static String isNew;


    public static void setData(String status) {
        // Memory is set even with no user, so isNew then uses this value without touching storage.
        isNew = status;
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            SharedPreferencesUtil.putString("WalletUIControl" + userInfo.getWorker_id(), status);
        }
    }

    public static boolean isNew() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        // Once the field is non-empty, it is reused for any worker until setData replaces it.
        if (TextUtils.isEmpty(isNew)) {
            if (userInfo == null) {
                // Nothing is cached here, so a later call made with a user reads storage.
                return true;
            }
            // A missing stored value defaults to "1". Example: a stored "0" gives false, and
            // nothing stored gives true.
            isNew = SharedPreferencesUtil.getString("WalletUIControl" + userInfo.getWorker_id(), "1");
        }
        return !TextUtils.isEmpty(isNew) && "1".equals(isNew);
    }


}
