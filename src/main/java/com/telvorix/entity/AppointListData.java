/*
 * A list of entries, each with a name, a type and a time string. Name is the only field with a
 * setter, so an entry can be relabelled in place while its type and time stay as built.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AppointListData extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String type;
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Null becomes "", so a type check by equals is safe even when the type is absent.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public String getTime() {
            return time;
        }
    }
}
