/*
 * Models a list response in which data holds a data_list of score entries and a count. Each entry
 * links a worker order id, an embedded order with a service type and orno, a creation time and a
 * score.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ScoresExperienceData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;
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
            /**
             * The score is a string, not a number, and reads as an empty string when absent, so
             * arithmetic on it needs parsing and a check for that case.
             */
            private String score;

            public String getWorker_order_id() {
                return worker_order_id;
            }

            /**
             * Returns the embedded order as stored, possibly null; worker_order_id likewise has no
             * empty-string default.
             */
            public OrderEntity getOrder() {
                return order;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getScore() {
                return score == null ? "" : score;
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
        }
    }
}
