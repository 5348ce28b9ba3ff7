/*
 * Holds a list of guarantee records. Unlike the other results here, data is a List of DataData
 * rows directly rather than a single wrapper entity. Each row keeps its fields as raw strings with
 * no null defaults, and toString renders all eight fields on one line.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GuaranteeRecordData extends BaseResult {

    /**
     * Null when never set. Callers must treat an empty list and a missing list as different
     * states.
     */
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }

    public static class DataData {
        private String id;
        private String worker_order_id;
        /**
         * type and type_str are stored side by side; nothing here derives one from the other.
         */
        private String type;
        private String quality_money;
        private String remark;
        private String create_time;
        private String type_str;
        private String orno;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorker_order_id() {
            return worker_order_id;
        }

        public void setWorker_order_id(String worker_order_id) {
            this.worker_order_id = worker_order_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQuality_money() {
            return quality_money;
        }

        public void setQuality_money(String quality_money) {
            this.quality_money = quality_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getType_str() {
            return type_str;
        }

        public void setType_str(String type_str) {
            this.type_str = type_str;
        }

        public String getOrno() {
            return orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }
        /**
         * Builds a single-line description of every field, with unset fields printed as null. For
         * example, id "7" with worker_order_id unset yields DataData{id='7', worker_order_id=null,
         * ... and worker_order_id is the one value printed without quotes.
         */
        @Override
        public String toString() {
            return "DataData{" +
                    "id='" + id + '\'' +
                    ", worker_order_id=" + worker_order_id +
                    ", type='" + type + '\'' +
                    ", quality_money='" + quality_money + '\'' +
                    ", remark='" + remark + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", type_str='" + type_str + '\'' +
                    ", orno='" + orno + '\'' +
                    '}';
        }
    }
}
