/*
 * Holds contact numbers used at different points of the worker flow, one string per situation,
 * plus a current_time value, all under data. Unlike most entities in this package, these getters
 * return each field directly. Any number the response leaves out comes back as null, so callers
 * must check it before dialing or showing it.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 请求联系电话列表结果
 */
public class ContactPhoneData extends BaseResult {
    private DataEntity data;
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String worker_register_success;  //注册成功拨打
        private String worker_wait_check_logic;  //资料审核拨打
        private String center_contact_admin;   //厂家服务部
        /**
         * worker_code_statistucs_admin, user_code_statistucs_service_admin and
         * worker_code_statistucs_service_admin are three separate fields. The last two carry the
         * same label but are set and read independently, so a change to one leaves the other as it
         * was.
         */
        private String worker_code_statistucs_admin;  //城市经理
        private String user_code_statistucs_service_admin;  //服务专员
        private String worker_join_group_desc;  //电话联系失败的车工
        private String worker_code_statistucs_service_admin;  //服务专员
        private String express_view_service_admin; //物流查询-详情页拨打电话
        /**
         * current_time is a primitive long, so a response without it leaves 0 rather than null. A
         * conversion to milliseconds multiplies by 1000, for example 60 seconds becomes 60000.
         */
        private long current_time;//当前时间 时间戳秒

        /**
         * The setters come first and the getters follow in a separate block, with the express_view
         * and current_time pairs at the end. Every field has one setter and one getter, and none
         * of them alters the value.
         */
        public void setWorker_register_success(String worker_register_success) {
            this.worker_register_success = worker_register_success;
        }


        public void setWorker_wait_check_logic(String worker_wait_check_logic) {
            this.worker_wait_check_logic = worker_wait_check_logic;
        }

        public void setCenter_contact_admin(String center_contact_admin) {
            this.center_contact_admin = center_contact_admin;
        }

        public void setWorker_code_statistucs_admin(String worker_code_statistucs_admin) {
            this.worker_code_statistucs_admin = worker_code_statistucs_admin;
        }

        public void setWorker_code_statistucs_service_admin(String worker_code_statistucs_service_admin) {
            this.worker_code_statistucs_service_admin = worker_code_statistucs_service_admin;
        }

        public void setWorker_join_group_desc(String worker_join_group_desc) {
            this.worker_join_group_desc = worker_join_group_desc;
        }


        public void setUser_code_statistucs_service_admin(String user_code_statistucs_service_admin) {
            this.user_code_statistucs_service_admin = user_code_statistucs_service_admin;
        }

        public String getWorker_register_success() {
            return worker_register_success;
        }

        public String getWorker_wait_check_logic() {
            return worker_wait_check_logic;
        }

        public String getCenter_contact_admin() {
            return center_contact_admin;
        }

        public String getWorker_code_statistucs_admin() {
            return worker_code_statistucs_admin;
        }

        public String getWorker_code_statistucs_service_admin() {
            return worker_code_statistucs_service_admin;
        }

        public String getWorker_join_group_desc() {
            return worker_join_group_desc;
        }

        public String getUser_code_statistucs_service_admin() {
            return user_code_statistucs_service_admin;
        }

        public String getExpress_view_service_admin() {
            return express_view_service_admin;
        }

        public void setExpress_view_service_admin(String express_view_service_admin) {
            this.express_view_service_admin = express_view_service_admin;
        }

        public long getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

    }
}
