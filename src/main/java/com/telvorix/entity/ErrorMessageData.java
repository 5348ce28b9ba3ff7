/*
 * Holds a data object of four message strings named for worker edit cases. Each getter returns its
 * field as stored, so an absent message is null, and the sample above shows that one can also
 * arrive empty.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ErrorMessageData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * edit_worker_info_edit_area : 请至少选择一个需要修改的地区
         * edit_worker_server_category_is_contract : 你的修改申请已提交，预计"ISTKEY_1701_166867"工作日内完成审核,请稍后
         * edit_worker_server_category_is_directional :
         */

        private String edit_worker_info_edit_area;
        /**
         * The sample text contains an embedded quoted placeholder. This class stores and returns
         * it unchanged and does no substitution.
         */
        private String edit_worker_server_category_is_contract;
        /**
         * Can arrive empty, as in the sample, so test for both null and empty before showing it.
         */
        private String edit_worker_server_category_is_directional;
        /**
         * Has no entry in the sample above; when the source omits it, both the field and its
         * getter stay null.
         */
        private String edit_worker_server_area_is_contract;

        public String getEdit_worker_server_area_is_contract() {
            return edit_worker_server_area_is_contract;
        }

        public void setEdit_worker_server_area_is_contract(String edit_worker_server_area_is_contract) {
            this.edit_worker_server_area_is_contract = edit_worker_server_area_is_contract;
        }

        public String getEdit_worker_info_edit_area() {
            return edit_worker_info_edit_area;
        }

        public void setEdit_worker_info_edit_area(String edit_worker_info_edit_area) {
            this.edit_worker_info_edit_area = edit_worker_info_edit_area;
        }

        public String getEdit_worker_server_category_is_contract() {
            return edit_worker_server_category_is_contract;
        }

        public void setEdit_worker_server_category_is_contract(String edit_worker_server_category_is_contract) {
            this.edit_worker_server_category_is_contract = edit_worker_server_category_is_contract;
        }

        public String getEdit_worker_server_category_is_directional() {
            return edit_worker_server_category_is_directional;
        }

        public void setEdit_worker_server_category_is_directional(String edit_worker_server_category_is_directional) {
            this.edit_worker_server_category_is_directional = edit_worker_server_category_is_directional;
        }
    }
}
