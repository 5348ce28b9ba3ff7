/*
 * Holds a response with a validity flag, a name, an ID card number and an error message. It has
 * setters for the flag, the name and the number, so a caller can overwrite those after the object
 * is built. The name and number getters return "" for null. The flag and error message getters can
 * return null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OcrIDCardData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String is_ocr_result_valid;
        private String name;
        private String idcard_no;
        private String error_msg;

        public String getIs_ocr_result_valid() {
            return is_ocr_result_valid;
        }

        public void setIs_ocr_result_valid(String is_ocr_result_valid) {
            this.is_ocr_result_valid = is_ocr_result_valid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard_no() {
            return idcard_no == null ? "" : idcard_no;
        }

        public void setIdcard_no(String idcard_no) {
            this.idcard_no = idcard_no;
        }

        public String getError_msg() {
            return error_msg;
        }
    }
}
