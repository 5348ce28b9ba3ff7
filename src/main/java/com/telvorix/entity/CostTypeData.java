/*
 * Holds a response whose data wraps a list of cost types, each with a name, a description and an
 * int id that reads 0 when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CostTypeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public static class DataListEntity {

            private String name;
            private String describe;
            private int id;

            public String getName() {
                return name;
            }

            public String getDescribe() {
                // Returns "" when describe is null, so callers can show it directly; name has no
                // such guard and may be null.
                return describe == null ? "" : describe;
            }

            public int getId() {
                return id;
            }
        }
    }
}
