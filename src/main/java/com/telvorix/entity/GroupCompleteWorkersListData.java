/*
 * Holds a list of workers under data, each with an id, nickname and role type strings, plus a
 * select flag the caller sets.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GroupCompleteWorkersListData extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list; later getData calls return the new one.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * select starts as false and changes only through setSelect, which lets a list keep each
         * row's checked state on the row itself.
         */
        private boolean select;
        private String worker_id;
        private String nickname;
        private List<String> worker_group_member_role_types;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getWorker_id() {
            return worker_id == null ? "" : worker_id;
        }

        public String getNickname() {
            return nickname;
        }

        public List<String> getWorker_group_member_role_types() {
            return worker_group_member_role_types;
        }
    }
}
