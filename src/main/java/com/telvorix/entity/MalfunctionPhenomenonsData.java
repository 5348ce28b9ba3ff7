/*
 * Wraps a list of DataData rows, each with an id, name, code, status and is_need_added_notes
 * string. Every getter returns its field as stored, with no null guard, so each value, and the
 * list itself, may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MalfunctionPhenomenonsData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String malfunction_phenomenon_id;
        private String malfunction_phenomenon_name;
        private String malfunction_phenomenon_code;
        /**
         * Status is a string, not an enum or number, so compare it as text.
         */
        private String malfunction_phenomenon_status;
        private String is_need_added_notes;

        public String getMalfunction_phenomenon_id() {
            return malfunction_phenomenon_id;
        }

        public String getMalfunction_phenomenon_name() {
            return malfunction_phenomenon_name;
        }

        public String getMalfunction_phenomenon_code() {
            return malfunction_phenomenon_code;
        }

        public String getMalfunction_phenomenon_status() {
            return malfunction_phenomenon_status;
        }

        public String getIs_need_added_notes() {
            return is_need_added_notes;
        }
    }
}
