/*
 * Carries one page of group members. A BaseResult-derived result holds a DataEntity with paging
 * integers and a list of DataListEntity rows, and each row gives a worker's id, nickname, thumb
 * and several order counts. Getters return stored values without defaults, so list and string
 * fields may be null, while the int fields fall back to 0 when never set.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GroupMemberData extends BaseResult {

    /**
     * Null until setData is called; check it before reading the paging fields.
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
         * Paging fields are primitive ints, so an unset value reads as 0, not null. A caller
         * cannot tell a real 0 from a missing value.
         */
        private int page_no;
        private int page_num;
        private int count;
        /**
         * May be null when never set, and nothing here replaces it with an empty list. Iterate
         * only after a null check.
         */
        private List<DataListEntity> data_list;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getPage_num() {
            return page_num;
        }

        public void setPage_num(int page_num) {
            this.page_num = page_num;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list reference itself, so any change a caller makes to it is visible
         * through this object.
         */
        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListEntity> data_list) {
            this.data_list = data_list;
        }

        /**
         * One member row. Its counts are Strings, so numeric use requires parsing and a null
         * check. month_finish_order_number is a separate field from finish_order_number, and no
         * relation between them is enforced.
         */
        public static class DataListEntity {
            private String worker_id;
            private String nickname;
            private String thumb;
            private String wait_appoint_order_number;
            private String wait_service_order_number;
            private String servicing_order_number;
            private String finish_order_number;
            private String month_finish_order_number;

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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getWait_appoint_order_number() {
                return wait_appoint_order_number;
            }

            public void setWait_appoint_order_number(String wait_appoint_order_number) {
                this.wait_appoint_order_number = wait_appoint_order_number;
            }

            public String getWait_service_order_number() {
                return wait_service_order_number;
            }

            public void setWait_service_order_number(String wait_service_order_number) {
                this.wait_service_order_number = wait_service_order_number;
            }

            public String getServicing_order_number() {
                return servicing_order_number;
            }

            public void setServicing_order_number(String servicing_order_number) {
                this.servicing_order_number = servicing_order_number;
            }

            public String getFinish_order_number() {
                return finish_order_number;
            }

            public void setFinish_order_number(String finish_order_number) {
                this.finish_order_number = finish_order_number;
            }

            public String getMonth_finish_order_number() {
                return month_finish_order_number;
            }

            public void setMonth_finish_order_number(String month_finish_order_number) {
                this.month_finish_order_number = month_finish_order_number;
            }
        }
    }
}
