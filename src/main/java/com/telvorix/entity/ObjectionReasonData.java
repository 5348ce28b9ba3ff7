/*
 * Holds a response whose payload is a list of entries, each a reason id and a name. No getter in
 * the file maps null to "", so the list, the ids and the names can all be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ObjectionReasonData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String reason_id;
        private String name;

        public String getReason_id() {
            return reason_id;
        }

        public String getName() {
            return name;
        }
    }
}
