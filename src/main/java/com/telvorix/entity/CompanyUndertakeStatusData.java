/*
 * Holds the undertaking status and the undertaking agreement decision status under data, both as
 * strings. Both getters give an empty string when the field is missing, and both the wrapper and
 * DataEntity implement Serializable.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class CompanyUndertakeStatusData extends BaseResult implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity  implements Serializable{

        private String undertaking_status;
        private String undertaking_agreement_decision_status;

        /**
         * An empty result means either that no value was sent or that an empty one was. These two
         * cases cannot be told apart here, so a status check should treat "" as its own case.
         */
        public String getUndertaking_status() {
            return undertaking_status != null ? undertaking_status : "";
        }

        public void setUndertaking_status(String undertaking_status) {
            this.undertaking_status = undertaking_status;
        }

        public String getUndertaking_agreement_decision_status() {
            return undertaking_agreement_decision_status != null ? undertaking_agreement_decision_status : "";
        }

        public void setUndertaking_agreement_decision_status(String undertaking_agreement_decision_status) {
            this.undertaking_agreement_decision_status = undertaking_agreement_decision_status;
        }
    }
}
