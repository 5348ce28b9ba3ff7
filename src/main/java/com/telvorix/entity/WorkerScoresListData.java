/*
 * Models a response holding a count and a list of score records. Each record links a work order to
 * its order summary, the worker, a responding worker, appointment times and a score, with optional
 * cancel, complaint and remark texts. Nested objects are returned as is and are null when absent,
 * while most string getters map null to "".
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkerScoresListData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;
        /**
         * count is an int, so an absent count reads as 0. It is a separate field, not derived from
         * data_list, and nothing here keeps it equal to the list's size.
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity implements Serializable {

            private String worker_order_id;
            private OrderEntity order;
            private String create_time;
            private String cancel_reason;
            private String remark;
            private String complaint_reason;
            private ResponseWorkerEntity response_worker;
            private WorkerEntity worker;
            private String score;
            /**
             * time_len is an int and the appointment times are longs, so missing values read as 0
             * and need no null check; this class does not fix their units.
             */
            private int time_len;
            private AppointEntity appoint;

            /**
             * The order id is the only string getter of a record that can return null.
             */
            public String getWorker_order_id() {
                return worker_order_id;
            }

            public OrderEntity getOrder() {
                return order;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getCancel_reason() {
                return cancel_reason == null ? "" : cancel_reason;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }

            public String getComplaint_reason() {
                return complaint_reason == null ? "" : complaint_reason;
            }

            /**
             * response_worker and worker use separate but identical classes. Each getter returns
             * null when its object is absent, so getResponse_worker().getNickname() throws
             * NullPointerException if there is no responding worker.
             */
            public ResponseWorkerEntity getResponse_worker() {
                return response_worker;
            }

            public WorkerEntity getWorker() {
                return worker;
            }

            public String getScore() {
                return score == null ? "" : score;
            }

            public int getTime_len() {
                return time_len;
            }

            public AppointEntity getAppoint() {
                return appoint;
            }

            public static class OrderEntity implements Serializable {

                private String service_type;
                private String orno;

                public String getService_type() {
                    return service_type == null ? "" : service_type;
                }

                public String getOrno() {
                    return orno == null ? "" : orno;
                }
            }

            public static class ResponseWorkerEntity implements Serializable {

                private String nickname;

                public String getNickname() {
                    return nickname == null ? "" : nickname;
                }
            }

            public static class WorkerEntity implements Serializable {

                private String nickname;

                public String getNickname() {
                    return nickname == null ? "" : nickname;
                }
            }

            public static class AppointEntity implements Serializable {

                private long sign_in_time;
                private long appoint_end_time;

                /**
                 * A zero time means the value was either absent or stated as zero; this class does
                 * not tell the two apart.
                 */
                public long getSign_in_time() {
                    return sign_in_time;
                }

                public long getAppoint_end_time() {
                    return appoint_end_time;
                }
            }
        }
    }
}
