/*
 * Singleton that holds home message data for the logged-in worker and notifies registered
 * listeners. saveHomeMessage stamps the current time, writes JSON under a key built from the
 * worker id, keeps the object in memory, then calls setMessage on each listener. updateTime only
 * fans a time refresh out to listeners. The memory copy carries no worker id, so removeAll is what
 * clears it and makes the next getHomeMessage read from storage again.
 */
package com.telvorix.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvorix.UserInfoManager;
import com.telvorix.entity.HomeMessageData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageCache {

    private static HomeMessageCache instance;
    /**
     * Listeners are notified in registration order, and register skips one that is already
     * present.
     */
    private List<onMessageUpdateListener> listeners = new ArrayList<>();

    public interface onMessageUpdateListener {
        void setMessage();

        void updateTime();
    }

    private HomeMessageData data = null;

    private HomeMessageCache() {

    }

    /**
     * Uses double-checked creation under the class lock, so later calls skip the lock once
     * instance is set.
     */
    public static HomeMessageCache getInstance() {
        if (instance == null) {
            synchronized (HomeMessageCache.class) {
                if (instance == null) {
                    instance = new HomeMessageCache();
                }
            }
        }
        return instance;
    }

    public void register(onMessageUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegister(onMessageUpdateListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Drops the listeners as well as the memory copy.
     */
    public void removeAll() {
        listeners.clear();
        data = null;
    }

    public HomeMessageData getHomeMessage() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        // Storage is read only while data is null. With no user, this returns whatever copy is
        // already held, or null.
        if (data == null && userInfo != null) {
            String dataJson = SharedPreferencesUtil.getString("HomeMessageData" + userInfo.getWorker_id(), null);
            if (dataJson != null && !TextUtils.isEmpty(dataJson)) {
                data = new Gson().fromJson(dataJson, HomeMessageData.class);
            }
        }
        return data;
    }

    public void saveHomeMessage(HomeMessageData data) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (data != null && userInfo != null) {
            // The timestamp is set before serializing, so the saved JSON and the memory copy carry
            // the same time.
            data.setCurrentTime(System.currentTimeMillis());
            SharedPreferencesUtil.putString("HomeMessageData" + userInfo.getWorker_id(), new Gson().toJson(data));
            this.data = data;
            // Listeners run after the save and the memory update, so a listener that calls
            // getHomeMessage sees the new data.
            setMessage();
        }
    }

    /**
     * Changes no data, and only forwards the call to each listener.
     */
    public void updateTime() {
        for (onMessageUpdateListener listener : listeners) {
            listener.updateTime();
        }
    }

    public void setMessage() {
        for (onMessageUpdateListener listener : listeners) {
            listener.setMessage();
        }
    }


}
