package com.galmelor.lib_common;

import android.text.TextUtils;

import com.galmelor.lib_common.bean.MessageUnReadData;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

/**
 * 各类消息未读数的本地缓存，键见BaseConstant.UnReadMsgKey
 */
public class UnReadCountManager {

    private static UnReadCountManager instance;

    private UnReadCountManager() {
    }

    public static synchronized UnReadCountManager getInstance() {
        if (instance == null) {
            instance = new UnReadCountManager();
        }
        return instance;
    }

    /**
     * 类型1-10的键为"unread_type_N"，11起为"unread_count_typeN"
     */
    private static String getKey(String type) {
        int number;
        try {
            number = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return "unread_count_type" + type;
        }
        return number <= 10 ? "unread_type_" + number : "unread_count_type" + number;
    }

    public void save(MessageUnReadData result) {
        MessageUnReadData.DataEntity data = result.getData();
        save("1", data.getUnread_count_type1());
        save("2", data.getUnread_count_type2());
        save("3", data.getUnread_count_type3());
        save("4", data.getUnread_count_type4());
        save("5", data.getUnread_count_type5());
        save("6", data.getUnread_count_type6());
        save("7", data.getUnread_count_type7());
        save("8", data.getUnread_count_type8());
        save("9", data.getUnread_count_type9());
        save("10", data.getUnread_count_type10());
        save("11", data.getUnread_count_type11());
        save("12", data.getUnreadCountType12());
        save("13", data.getUnreadCountType13());
        save("14", data.getUnread_count_type14());
        save("15", data.getUnread_count_type15());
        save("23", data.getUnread_count_type23());
        save("24", data.getUnread_count_type24());
        save("25", data.getUnread_count_type25());
        save("26", data.getUnread_count_type26());
        save("27", data.getUnread_count_type27());
        // 通知各处刷新未读数
        RxBus.getDefault().post(result);
    }

    public void save(String type, String count) {
        SharedPreferencesUtil.putString(getKey(type), TextUtils.isEmpty(count) ? "0" : count);
    }

    /**
     * 未缓存时为"0"
     */
    public String getUnReadCount(String type) {
        String count = SharedPreferencesUtil.getString(getKey(type), "0");
        return TextUtils.isEmpty(count) ? "0" : count;
    }
}
