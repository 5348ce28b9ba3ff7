/*
 * Models a nested response in which data holds a data_list of entries. Each entry carries
 * read-only id, name, all_num and is_new values, plus a selection count and status that callers
 * can overwrite.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ProductBaseData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public static class DataListEntity implements Serializable {

            private String name;
            private String id;
            /**
             * A primitive int, so it reads as 0 when absent; its setter lets callers track a
             * changed selection count without touching all_num.
             */
            private int selected_num;
            private String all_num;
            private String selected_status;
            private String is_new;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public int getSelected_num() {
                return selected_num;
            }

            public void setSelected_num(int selected_num) {
                this.selected_num = selected_num;
            }

            /**
             * Returns the raw string, possibly null, without parsing it, so comparing it with
             * selected_num needs a conversion by the caller.
             */
            public String getAll_num() {
                return all_num;
            }

            public String getSelected_status() {
                return selected_status;
            }

            public void setSelected_status(String selected_status) {
                this.selected_status = selected_status;
            }

            public String getIs_new() {
                return is_new == null ? "" : is_new;
            }
        }
    }
}
