/*
 * Caches AllServiceData per worker in a LitePal ServiceInfo row of type "0", with a static
 * in-memory copy in front of it. setData replaces both the row and the memory copy. getDate drops
 * the memory copy when asked for a different worker, then loads the row only if it is less than
 * five days old. Because the two static fields are shared, only one worker's data is held in
 * memory at a time.
 */
package com.telvorix.cache;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.telvorix.entity.AllServiceData;
import com.galmelor.lib_common.bean.Service.ServiceInfo;

import org.litepal.LitePal;

public class AllServiceCache {

    /**
     * dataWorkerId names the worker whose data sits in data. A null data with an id set means
     * nothing usable has been found for that worker yet.
     */
    private static AllServiceData data;
    private static String dataWorkerId;

    /**
     * The loaded value is held in a static field together with the worker_id it belongs to. Once it
     * is set, it is returned for that same worker_id without checking the database again.
     */
    public static AllServiceData getDate(String worker_id) {
        if (!TextUtils.equals(worker_id, dataWorkerId)) {
            data = null;
            dataWorkerId = worker_id;
        }
        // A null or empty id skips the lookup and returns null. While data stays null, every call
        // queries the database again.
        if (data ==null&& !TextUtils.isEmpty(worker_id)) {
            try {
                ServiceInfo serviceInfo = LitePal.where("worker_id = ? and type = ?", worker_id, "0").findFirst(ServiceInfo.class);
                if (serviceInfo != null) {
                    String timeStr = serviceInfo.getCreate_time();
                    if (!TextUtils.isEmpty(timeStr)) {
                        // A non-numeric create_time throws here. The catch below absorbs it, and
                        // the method returns null.
                        long time = Long.parseLong(timeStr);
                        // 判断是否过期
                        long timeDiff = 5 * 24 * 60 * 60 * 1000;
                        if (Math.abs(System.currentTimeMillis() - time) < timeDiff) {
                            if (!TextUtils.isEmpty(serviceInfo.getService_content())) {
                                data = new Gson().fromJson(serviceInfo.getService_content(), AllServiceData.class);
                                Log.d("xxx", "获取缓存的AllServiceData "+serviceInfo.getCreate_time());
                                return data;
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return data;
    }

    public static void setData(String workerId, AllServiceData allServiceData) {
        // A null payload or an empty id leaves both the database and memory untouched.
        if (allServiceData != null && !TextUtils.isEmpty(workerId)) {
            // Deleting first leaves the worker with a single type "0" row after the save below.
            LitePal.deleteAll(ServiceInfo.class, "worker_id = ? and type = ?", workerId, "0");
            // 重新赋值
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setWorker_id(workerId);
            serviceInfo.setType("0");
            // Stored as a millisecond string, which getDate parses back with Long.parseLong for
            // the five-day check.
            serviceInfo.setCreate_time(String.valueOf(System.currentTimeMillis()));
            serviceInfo.setService_content(new Gson().toJson(allServiceData));
            Log.d("xxx", "AllServiceData 缓存更新 "+serviceInfo.getCreate_time());
            serviceInfo.save();
            // Memory is updated together with the worker id, so later getDate calls for this
            // workerId return this object without a query.
            data = allServiceData;
            dataWorkerId = workerId;
        }
    }
}
