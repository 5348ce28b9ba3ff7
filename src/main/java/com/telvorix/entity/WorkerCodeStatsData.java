/*
 * Carries three scan counters as strings inside a DataEntity held by a BaseResult subclass.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WorkerCodeStatsData extends BaseResult {

    private DataEntity data;

    /**
     * Returns null when data was never set.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String scan_times;
        private String scan_user_num;
        private String scan_worker_order_num;

        /**
         * None of these getters map null to ""; each returns the stored string or null, and
         * because the values are strings, any numeric use needs parsing first.
         */
        public String getScan_times() {
            return scan_times;
        }

        public void setScan_times(String scan_times) {
            this.scan_times = scan_times;
        }

        public String getScan_user_num() {
            return scan_user_num;
        }

        public void setScan_user_num(String scan_user_num) {
            this.scan_user_num = scan_user_num;
        }

        public String getScan_worker_order_num() {
            return scan_worker_order_num;
        }

        public void setScan_worker_order_num(String scan_worker_order_num) {
            this.scan_worker_order_num = scan_worker_order_num;
        }
    }
}
