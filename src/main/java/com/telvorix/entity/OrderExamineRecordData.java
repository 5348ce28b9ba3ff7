/*
 * Holds a result whose data payload is a list of examination entries, each with an item name,
 * status and id. The list getter passes null through, while each entry getter turns a missing
 * value into an empty string. Only the list itself needs a null check.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderExamineRecordData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String examine_item_name;
        private String status;
        private String id;

        public String getExamine_item_name() {
            return examine_item_name == null ? "" : examine_item_name;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getId() {
            return id == null ? "" : id;
        }
    }
}
