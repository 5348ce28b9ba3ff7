/*
 * Wraps a response whose data object holds has_apply, a string flag, and a qr code image value;
 * both getters return null when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class WorkerCodeDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String has_apply;
        private String qr_code_img;

        public String getHas_apply() {
            return has_apply;
        }

        public String getQr_code_img() {
            return qr_code_img;
        }
    }
}
