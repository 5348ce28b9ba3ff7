/*
 * Wraps one DataEntity in a BaseResult response. DataEntity stores six string fields and does no
 * checking; its only behavior is that getStart_point_type and getNot_allow_reason_text read a null
 * field as an empty string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class StartPointTypeSettingData extends BaseResult {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Declared Serializable, so a whole DataEntity can be passed by Java serialization; all of its
     * fields are Strings, which are serializable too.
     */
    public static class DataEntity implements Serializable {
        /**
         * can_self_modify is a String rather than a boolean, so callers compare its text; its
         * getter returns null unchanged.
         */
        private String can_self_modify;
        private String not_allow_reason_code;
        private String not_allow_reason_text;//不可自行修改原因
        private String start_point_type;
        private String warranty_alliance_company_id;
        private String warranty_alliance_company_name;

        public String getCan_self_modify() {
            return can_self_modify;
        }

        public void setCan_self_modify(String can_self_modify) {
            this.can_self_modify = can_self_modify;
        }

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id;
        }

        public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
            this.warranty_alliance_company_id = warranty_alliance_company_id;
        }

        public String getWarranty_alliance_company_name() {
            return warranty_alliance_company_name;
        }

        public void setWarranty_alliance_company_name(String warranty_alliance_company_name) {
            this.warranty_alliance_company_name = warranty_alliance_company_name;
        }

        public String getStart_point_type() {
            return start_point_type == null ? "" : start_point_type;
        }

        public void setStart_point_type(String start_point_type) {
            this.start_point_type = start_point_type;
        }

        /**
         * The reason code getter has no null guard, unlike the text getter below, so callers
         * should check the code for null while the text can be shown directly.
         */
        public String getNot_allow_reason_code() {
            return not_allow_reason_code;
        }

        public void setNot_allow_reason_code(String not_allow_reason_code) {
            this.not_allow_reason_code = not_allow_reason_code;
        }

        public String getNot_allow_reason_text() {
            return not_allow_reason_text == null ? "" : not_allow_reason_text;
        }

        public void setNot_allow_reason_text(String not_allow_reason_text) {
            this.not_allow_reason_text = not_allow_reason_text;
        }
    }
}
