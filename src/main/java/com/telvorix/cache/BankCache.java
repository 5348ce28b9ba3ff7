/*
 * Stores the whole BankData object as JSON under the key "BankData", but hands back only its inner
 * data list.
 */
package com.telvorix.cache;

import com.google.gson.Gson;
import com.telvorix.entity.BankData;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCache {


    /**
     * Missing JSON, or a stored object without a data part, yields a new empty list each time.
     * Otherwise getData_list is returned exactly as Gson deserialized it.
     */
    public static List<BankData.DataBean.DataListBean> getBankList() {
        String data = SharedPreferencesUtil.getString("BankData", null);
        if (data != null) {
            BankData bankData = new Gson().fromJson(data, BankData.class);
            if (bankData.getData() != null) {
                return bankData.getData().getData_list();
            } else {
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    public static void saveBank(BankData bankData) {
        SharedPreferencesUtil.putString("BankData", new Gson().toJson(bankData));
    }
}
