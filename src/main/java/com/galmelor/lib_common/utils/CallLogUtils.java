/*
 * Queries the system call log provider for the number and time of each call, newest first, and
 * returns them as CallLogInfoBean objects.
 */
package com.galmelor.lib_common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.galmelor.lib_common.bean.CallLogInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取通话记录（需READ_CALL_LOG权限），按时间倒序
 */
public class CallLogUtils {

    public static List<CallLogInfoBean> getCallLogInfos(Context context) {
        List<CallLogInfoBean> infos = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        // The column order fixes the indexes read below: 0 is the number and 1 is the call time in
        // epoch milliseconds.
        String[] projection = {CallLog.Calls.NUMBER, CallLog.Calls.DATE};
        Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        // A null cursor yields an empty list, never null.
        if (cursor == null) {
            return infos;
        }
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(0);
                long date = cursor.getLong(1);
                infos.add(new CallLogInfoBean(number, date));
            }
        } finally {
            cursor.close();
        }
        return infos;
    }
}
