/*
 * Wraps a list of selectable entries, each with an id, a name and a select flag. The id and name
 * read as empty strings when absent, and the list getter returns the list as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderWarrantyAllianceEnumerationData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData implements Serializable {

        private String id;
        private boolean select;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
