/*
 * Wraps one DataData in a BaseResult response. DataData holds an overall order total, four
 * compliance-rate buckets, a settlement flag and a list of WorkersListData rows; each row carries
 * worker_id, nickname, a total and four counts matching the same four buckets. Every field is a
 * String with a plain getter and setter, so values come back exactly as stored, null included. No
 * method converts, checks or totals anything, and no call order is needed.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class TimeEfficiencyActivitySettlementStatisticsData extends BaseResult {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Nothing here ties all_order_num to the rows in workers_list or to the rates, so each value
     * is only as consistent as whatever set it.
     */
    public static class DataData {
        private String all_order_num;
        /**
         * The four rates are Strings, so a caller doing arithmetic must parse them and handle null
         * or non-numeric text; Double.parseDouble(null), for example, throws NullPointerException.
         */
        private String over_in_24_hours_compliance_rate;
        private String over_in_48_hours_compliance_rate;
        private String over_in_72_hours_compliance_rate;
        /**
         * The last bucket is named over_out_72 while the other three are over_in, so code that
         * loops over the buckets by name must treat this one separately.
         */
        private String over_out_72_hours_compliance_rate;
        /**
         * is_settlement is a String, not a boolean, and its getter returns null when it is unset,
         * so compare its text with a null-safe equals.
         */
        private String is_settlement;
        /**
         * The getter hands out the stored list itself, which may be null; changes a caller makes
         * to that list change this object.
         */
        private List<WorkersListData> workers_list;

        public String getAll_order_num() {
            return all_order_num;
        }

        public void setAll_order_num(String all_order_num) {
            this.all_order_num = all_order_num;
        }

        public String getIs_settlement() {
            return is_settlement;
        }

        public void setIs_settlement(String is_settlement) {
            this.is_settlement = is_settlement;
        }

        public String getOver_in_24_hours_compliance_rate() {
            return over_in_24_hours_compliance_rate;
        }

        public void setOver_in_24_hours_compliance_rate(String over_in_24_hours_compliance_rate) {
            this.over_in_24_hours_compliance_rate = over_in_24_hours_compliance_rate;
        }

        public String getOver_in_48_hours_compliance_rate() {
            return over_in_48_hours_compliance_rate;
        }

        public void setOver_in_48_hours_compliance_rate(String over_in_48_hours_compliance_rate) {
            this.over_in_48_hours_compliance_rate = over_in_48_hours_compliance_rate;
        }

        public String getOver_in_72_hours_compliance_rate() {
            return over_in_72_hours_compliance_rate;
        }

        public void setOver_in_72_hours_compliance_rate(String over_in_72_hours_compliance_rate) {
            this.over_in_72_hours_compliance_rate = over_in_72_hours_compliance_rate;
        }

        public String getOver_out_72_hours_compliance_rate() {
            return over_out_72_hours_compliance_rate;
        }

        public void setOver_out_72_hours_compliance_rate(String over_out_72_hours_compliance_rate) {
            this.over_out_72_hours_compliance_rate = over_out_72_hours_compliance_rate;
        }

        public List<WorkersListData> getWorkers_list() {
            return workers_list;
        }

        public void setWorkers_list(List<WorkersListData> workers_list) {
            this.workers_list = workers_list;
        }

        /**
         * Each row mirrors the four buckets of DataData with its own counts; nothing checks that
         * the four counts add up to num or that rows are unique by worker_id.
         */
        public static class WorkersListData {
            private String worker_id;
            private String nickname;
            /**
             * num and the bucket counts are Strings, so summing them needs parsing with null
             * handling; for example, counts "3" and "5" parse to 3 and 5 for a total of 8.
             */
            private String num;
            private String over_in_24_hours_count;
            private String over_in_48_hours_count;
            private String over_in_72_hours_count;
            private String over_out_72_hours_count;
            /**
             * worker_type is stored and returned as given, null included.
             */
            private String worker_type;

            public String getWorker_type() {
                return worker_type;
            }

            public void setWorker_type(String worker_type) {
                this.worker_type = worker_type;
            }

            public String getWorker_id() {
                return worker_id;
            }

            public void setWorker_id(String worker_id) {
                this.worker_id = worker_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOver_in_24_hours_count() {
                return over_in_24_hours_count;
            }

            public void setOver_in_24_hours_count(String over_in_24_hours_count) {
                this.over_in_24_hours_count = over_in_24_hours_count;
            }

            public String getOver_in_48_hours_count() {
                return over_in_48_hours_count;
            }

            public void setOver_in_48_hours_count(String over_in_48_hours_count) {
                this.over_in_48_hours_count = over_in_48_hours_count;
            }

            public String getOver_in_72_hours_count() {
                return over_in_72_hours_count;
            }

            public void setOver_in_72_hours_count(String over_in_72_hours_count) {
                this.over_in_72_hours_count = over_in_72_hours_count;
            }

            public String getOver_out_72_hours_count() {
                return over_out_72_hours_count;
            }

            public void setOver_out_72_hours_count(String over_out_72_hours_count) {
                this.over_out_72_hours_count = over_out_72_hours_count;
            }
        }
    }
}
