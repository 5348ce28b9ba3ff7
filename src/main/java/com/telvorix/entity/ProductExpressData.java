/*
 * Wraps a list of shipment records. Each record has an id, a tracking number, a carrier name, a
 * status code and two time strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ProductExpressData extends BaseResult {

    /**
     * data : [{"data_id":"1","express_number":"4258745698","express_company_name":"顺丰快递","status":"0"},{"data_id":"2","express_number":"4258745627","express_company_name":"圆通快递","status":"1"}]
     * code : 200
     * msg :
     * ret_code : OK
     */

    private List<DataEntity> data;

    /**
     * Null until setData is called; an empty list and a null list must both be handled before
     * iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One shipment record. getExpress_number, getExpress_company_name and getStatus map null to
     * "". getData_id, getReceipt_time and getArrival_time return the stored value, which may be
     * null. No setter changes its input.
     */
    public static class DataEntity {
        /**
         * data_id : 1
         * express_number : 4258745698
         * express_company_name : 顺丰快递
         * status : 0
         * receipt_time : 2019-05-10 09:15:32
         * arrival_time : 2019-05-12 09:15:32
         */

        private String data_id;//返件记录id
        private String express_number;//物流编号
        private String express_company_name;//物流公司名称
        private String status;//0:待确认 1:已确认
        private String receipt_time;//扫码时间
        private String arrival_time;//到达时间

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getExpress_number() {
            return express_number==null?"":express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public String getExpress_company_name() {
            return express_company_name==null ? "":express_company_name;
        }

        public void setExpress_company_name(String express_company_name) {
            this.express_company_name = express_company_name;
        }

        public String getStatus() {
            // A missing status reads as "", which matches neither "0" nor "1" from the field
            // comment. Comparing with "1".equals(getStatus()) therefore treats it as not
            // confirmed.
            return status==null?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReceipt_time() {
            // Kept as plain text without parsing. Returned raw, so it may be null.
            return receipt_time;
        }

        public void setReceipt_time(String receipt_time) {
            this.receipt_time = receipt_time;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }
    }
}
