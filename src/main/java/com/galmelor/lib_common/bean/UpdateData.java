package com.galmelor.lib_common.bean;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

/**
 * 版本更新检查结果
 */
public class UpdateData extends BaseResult implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String newest_version;//最新版本
        private String min_version;//最低兼容版本
        private String update_tips;//更新说明
        private String apk_url;//安装包地址

        public String getNewest_version() {
            return newest_version;
        }

        public void setNewest_version(String newest_version) {
            this.newest_version = newest_version;
        }

        public String getMin_version() {
            return min_version;
        }

        public void setMin_version(String min_version) {
            this.min_version = min_version;
        }

        public String getUpdate_tips() {
            return update_tips;
        }

        public void setUpdate_tips(String update_tips) {
            this.update_tips = update_tips;
        }

        public String getApk_url() {
            return apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }
    }
}
