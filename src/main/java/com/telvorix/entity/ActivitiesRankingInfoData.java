/*
 * Response model for the praise details of a ranking entry: BaseResult plus a data object with two
 * totals and a list of individual praise records. Totals and timestamps are kept as strings. Every
 * getter returns its field as stored, null included.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ActivitiesRankingInfoData extends BaseResult {

    /**
     * data : {"total_praise_times":1,"total_praise_user_num":1,"praise_records":[{"show_name":"显示姓名","praise_time":"2017-07-13 20:28:30"}]}
     */

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * total_praise_times : 1
         * total_praise_user_num : 1
         * praise_records : [{"show_name":"显示姓名","praise_time":"2017-07-13 20:28:30"}]
         */

        private String total_praise_times;
        /**
         * Both totals are text; convert them before summing or comparing, and treat null as
         * absent, since the getters apply no default.
         */
        private String total_praise_user_num;
        /**
         * Null when the response omits the array; each record holds a display name and a time
         * string.
         */
        private List<PraiseRecordEntity> praise_records;

        public String getTotal_praise_times() {
            return total_praise_times;
        }

        public void setTotal_praise_times(String total_praise_times) {
            this.total_praise_times = total_praise_times;
        }

        public String getTotal_praise_user_num() {
            return total_praise_user_num;
        }

        public void setTotal_praise_user_num(String total_praise_user_num) {
            this.total_praise_user_num = total_praise_user_num;
        }

        public List<PraiseRecordEntity> getPraise_records() {
            return praise_records;
        }

        public void setPraise_records(List<PraiseRecordEntity> praise_records) {
            this.praise_records = praise_records;
        }

        public static class PraiseRecordEntity {
            /**
             * show_name : 显示姓名
             * praise_time : 2017-07-13 20:28:30
             */

            private String show_name;
            /**
             * Time kept as text in the fixed-width yyyy-MM-dd HH:mm:ss shape of the sample above.
             * String order matches time order only while that shape holds, so parse with that
             * pattern before relying on it.
             */
            private String praise_time;

            public String getShow_name() {
                return show_name;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public String getPraise_time() {
                return praise_time;
            }

            public void setPraise_time(String praise_time) {
                this.praise_time = praise_time;
            }
        }
    }
}
