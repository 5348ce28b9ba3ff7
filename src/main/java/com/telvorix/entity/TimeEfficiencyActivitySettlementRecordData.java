/*
 * Wraps one DataEntity in a BaseResult response; DataEntity holds an int count and two lists, one
 * of DataListEntity and one of ServiceQualityRewardEntity entries. Both entry types apply
 * null-to-empty on write and on read, so their string fields read as "" whether null came through
 * a setter or the field was never set. Nothing here relates count to the size of either list, and
 * no call order is needed.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class TimeEfficiencyActivitySettlementRecordData extends BaseResult {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Declared Serializable, as are both nested entry types, so the whole DataEntity, including
     * its lists, can pass through Java serialization when the list implementations are
     * serializable.
     */
    public static class DataEntity implements Serializable {
        /**
         * An int, so it reads 0 rather than null when never set, and it is stored independently of
         * both lists.
         */
        private int count;
        /**
         * Both list getters return the stored reference, which may be null; no empty list is
         * substituted.
         */
        private List<DataListEntity> time_efficiency_reward_activity_list;
        private List<ServiceQualityRewardEntity> service_quality_reward_list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataListEntity> getTime_efficiency_reward_activity_list() {
            return time_efficiency_reward_activity_list;
        }

        public void setTime_efficiency_reward_activity_list(List<DataListEntity> time_efficiency_reward_activity_list) {
            this.time_efficiency_reward_activity_list = time_efficiency_reward_activity_list;
        }

        public List<ServiceQualityRewardEntity> getService_quality_reward_list() {
            return service_quality_reward_list;
        }

        public void setService_quality_reward_list(List<ServiceQualityRewardEntity> service_quality_reward_list) {
            this.service_quality_reward_list = service_quality_reward_list;
        }

        /**
         * Each setter maps null to "" before storing, and each getter repeats the check to cover a
         * field that was never set; for example setActivity_type_id(null) stores "", and
         * getActivity_type_id() then returns "".
         */
        public static class DataListEntity implements Serializable {
            private String time_efficiency_reward_activity_id;
            private String time_efficiency_reward_activity_name;
            private String activity_type_id;

            public String getActivity_type_id() {
                return activity_type_id == null ? "" : activity_type_id;
            }

            public void setActivity_type_id(String activity_type_id) {
                this.activity_type_id = activity_type_id == null ? "" : activity_type_id;
            }

            public String getTime_efficiency_reward_activity_id() {
                return time_efficiency_reward_activity_id == null ? "" : time_efficiency_reward_activity_id;
            }

            public void setTime_efficiency_reward_activity_id(String time_efficiency_reward_activity_id) {
                this.time_efficiency_reward_activity_id = time_efficiency_reward_activity_id == null ? "" : time_efficiency_reward_activity_id;
            }

            public String getTime_efficiency_reward_activity_name() {
                return time_efficiency_reward_activity_name == null ? "" : time_efficiency_reward_activity_name;
            }

            public void setTime_efficiency_reward_activity_name(String time_efficiency_reward_activity_name) {
                this.time_efficiency_reward_activity_name = time_efficiency_reward_activity_name == null ? "" : time_efficiency_reward_activity_name;
            }

        }

        /**
         * Follows the same two-sided null rule as DataListEntity: a null id or name is stored as
         * "" and read back as "".
         */
        public static class ServiceQualityRewardEntity implements Serializable {
            private String service_quality_reward_id;
            private String service_quality_reward_name;

            public String getService_quality_reward_id() {
                return service_quality_reward_id == null ? "" : service_quality_reward_id;
            }

            public void setService_quality_reward_id(String service_quality_reward_id) {
                this.service_quality_reward_id = service_quality_reward_id == null ? "" : service_quality_reward_id;
            }

            public String getService_quality_reward_name() {
                return service_quality_reward_name == null ? "" : service_quality_reward_name;
            }

            public void setService_quality_reward_name(String service_quality_reward_name) {
                this.service_quality_reward_name = service_quality_reward_name == null ? "" : service_quality_reward_name;
            }
        }


    }

}
