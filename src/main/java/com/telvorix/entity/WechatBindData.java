/*
 * Holds a result that extends BaseResult and carries a DataBean with two String ids. Both its
 * setters and its getters turn null into "", so reads never return null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WechatBindData extends BaseResult {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so constructing one requires an enclosing WechatBindData instance.
     */
    public class DataBean {

        private String worker_id;
        private String wechat_customer_id;

        public String getWorker_id() {
            return worker_id == null ? "" : worker_id;
        }

        public void setWorker_id(String value) {
            this.worker_id = value == null ? "" : value;
        }

        public String getWechat_customer_id() {
            return wechat_customer_id == null ? "" : wechat_customer_id;
        }

        public void setWechat_customer_id(String value) {
            this.wechat_customer_id = value == null ? "" : value;
        }
    }
}
