/*
 * Holds a list of refund reason options, each with an int type, a note and a selection flag that a
 * caller can toggle. Only the note getter replaces null with an empty string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GuaranteeRefundReasonTypesData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ReasonTypeItem> data_list;

        public List<ReasonTypeItem> getData_list() {
            return data_list;
        }

        public void setData_list(List<ReasonTypeItem> data_list) {
            this.data_list = data_list;
        }

    }

    public static class ReasonTypeItem {
        /**
         * Primitive int, so an unset type reads as 0.
         */
        private int reason_type;
        private String reason_note;
        /**
         * The explicit false matches Java's default. Toggling one item leaves the others
         * unchanged, so the caller must keep any single-choice rule.
         */
        private boolean isSelected = false;

        public int getReason_type() {
            return reason_type;
        }

        public void setReason_type(int reason_type) {
            this.reason_type = reason_type;
        }

        public String getReason_note() {
            return reason_note==null?"":reason_note;
        }

        public void setReason_note(String reason_note) {
            this.reason_note = reason_note;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
