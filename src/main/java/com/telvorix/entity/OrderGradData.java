/*
 * Holds a result whose single data entry carries a grab status, a content text and an end time.
 * All three getters return the raw field, so any may be null. The time stays a string, and nothing
 * here parses it.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OrderGradData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String order_grad_status;
        private String content;
        private String appointment_performance_end_time;

        public String getOrder_grad_status() {
            return order_grad_status;
        }

        public String getContent() {
            return content;
        }

        public String getAppointment_performance_end_time() {
            return appointment_performance_end_time;
        }
    }
}
