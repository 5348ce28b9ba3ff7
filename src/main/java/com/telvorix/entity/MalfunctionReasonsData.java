/*
 * Mirrors the phenomenon list type with reason fields: a list of DataData rows holding id, name,
 * code, status and is_need_added_notes strings. No getter guards against null, so both the list
 * and each field may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MalfunctionReasonsData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String malfunction_reason_id;
        private String malfunction_reason_name;
        private String malfunction_reason_code;
        private String malfunction_reason_status;
        /**
         * A string, not a boolean, so it must be compared as text.
         */
        private String is_need_added_notes;

        public String getMalfunction_reason_id() {
            return malfunction_reason_id;
        }

        public String getMalfunction_reason_name() {
            return malfunction_reason_name;
        }

        public String getMalfunction_reason_code() {
            return malfunction_reason_code;
        }

        public String getMalfunction_reason_status() {
            return malfunction_reason_status;
        }

        public String getIs_need_added_notes() {
            return is_need_added_notes;
        }
    }
}
