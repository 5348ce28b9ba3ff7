/*
 * A list of entries, each with a type and a name. GetType yields "" for a null type, while getName
 * returns null as is, and the outer list may also be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AppointAgainListData extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        private String name;

        public String getType() {
            return type == null ? "" : type;
        }

        public String getName() {
            return name;
        }
    }
}
