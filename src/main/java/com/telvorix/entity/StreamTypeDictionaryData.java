/*
 * Models a response carrying a list of type items, each of which can nest further items through
 * children, forming a tree of any depth. Each item also keeps a mutable selected flag that code
 * can toggle with setSelected; the flag starts as false. getTypeName() and getId() return "" when
 * their values are absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class StreamTypeDictionaryData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<StreamTypeItem> data_list;

        public List<StreamTypeItem> getData_list() {
            return data_list;
        }
    }

    public static class StreamTypeItem implements Serializable {

        private String typeName;
        private List<StreamTypeItem> children;
        private boolean selected;
        private String id;

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        /**
         * Returns null, not an empty list, when an item has no children.
         */
        public List<StreamTypeItem> getChildren() {
            return children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id == null ? "" : id;
        }
    }
}
