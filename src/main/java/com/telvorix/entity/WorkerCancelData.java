/*
 * Wraps a response whose data bean holds a list of id and name pairs, read as
 * getData().getData_list(). The getters of each pair return "" for a missing id or name.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkerCancelData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }
    }
}
