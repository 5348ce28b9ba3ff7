/*
 * Wraps a response whose data object holds three counts, all kept as strings and returned as
 * stored, so a missing count reads as null rather than "0".
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class UserStatsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String service_num;
        private String subscribe_wechat_num;
        private String sum;

        public String getService_num() {
            return service_num;
        }

        public String getSubscribe_wechat_num() {
            return subscribe_wechat_num;
        }

        public String getSum() {
            return sum;
        }
    }
}
