/*
 * Models a response whose data holds two flag strings and a list of rows, each row pairing a name
 * and a target with an actual_target. Getters and most setters map null to "", so string reads
 * never give null, but getData() and getData_list() may.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class WorkerAutoExamineData extends BaseResult {


    /**
     * Null until setData runs.
     */
    private DataData data;


    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Prints data through DataData's own toString, which is not overridden, so the output shows a
     * class name and hash code rather than field values, or "null" when data is unset.
     */
    @Override
    public String toString() {
        return "WorkerAutoExamineData{" +
                "data=" + data +
                '}';
    }

    public static class DataData {
        private String is_open_brand_examine;

        private String is_higher_examine;



        private List<DataListBean> data_list;

        public String getIs_open_brand_examine() {
            return is_open_brand_examine == null ? "" : is_open_brand_examine;
        }

        /**
         * Stores null as given, unlike setIs_higher_examine below, which stores "" instead; the
         * getter returns "" in both cases.
         */
        public void setIs_open_brand_examine(String is_open_brand_examine) {
            this.is_open_brand_examine = is_open_brand_examine;
        }

        public String getIs_higher_examine() {
            return is_higher_examine == null ? "" : is_higher_examine;
        }

        public void setIs_higher_examine(String is_higher_examine) {
            this.is_higher_examine = is_higher_examine == null ? "" : is_higher_examine;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * Each setter here stores "" for null, and each getter guards null too, so every getter
         * returns a non-null string.
         */
        public static class DataListBean {
            private String name;
            private String target;
            private String actual_target;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }

            public String getTarget() {
                return target == null ? "" : target;
            }

            public void setTarget(String target) {
                this.target = target == null ? "" : target;
            }

            public String getActual_target() {
                return actual_target == null ? "" : actual_target;
            }

            public void setActual_target(String actual_target) {
                this.actual_target = actual_target == null ? "" : actual_target;
            }
        }

    }
}
