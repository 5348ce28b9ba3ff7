/*
 * Holds one page of worker applications: DataEntity pairs the rows with an int count, and each row
 * carries a worker id, status, thumbnail, nickname, phone and creation time.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GroupWorkersAuditListData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DataListEntity> data_list;
        /**
         * count reads 0 when absent and is kept apart from the list, so it need not equal
         * data_list.size().
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity {

            private String worker_id;
            private String status;
            private String thumb;
            private String nickname;
            private String phone;
            private String create_time;

            /**
             * Returns "" for a missing id; the other row getters may return null.
             */
            public String getWorker_id() {
                return worker_id == null ? "" : worker_id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Changes a row's status in place, so the row can show a new status without a new
             * response.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getThumb() {
                return thumb;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
