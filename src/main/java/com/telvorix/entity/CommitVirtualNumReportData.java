/*
 * Holds the reply to a virtual-number report submission: the BaseResult fields plus data carrying
 * report_result and msg. Both getters give an empty string when the field is missing, and both the
 * wrapper and DataEntity implement Serializable.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class CommitVirtualNumReportData extends BaseResult implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity  implements Serializable{
        private String report_result;
        private String msg;

        public String getReport_result() {
            return report_result != null ? report_result : "";
        }

        public void setReport_result(String report_result) {
            this.report_result = report_result;
        }

        public String getMsg() {
            return msg != null ? msg : "";
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
