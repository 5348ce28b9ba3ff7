/*
 * Models a response whose data is a list of records, each pairing a phone number and its owner's
 * name with a report result.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class VirtualNumRecordData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String report_result;
        private String phone;
        private String phone_owner_name;

        /**
         * Unlike the two getters below it, this one returns null when the result is absent.
         */
        public String getReport_result() {
            return report_result;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPhone_owner_name() {
            return phone_owner_name == null ? "" : phone_owner_name;
        }
    }
}
