/*
 * Holds a result whose payload is four counts, each kept as a string. Both the setters and the
 * getters turn null into an empty string, so a count read back is never null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class QuotationRecordTabData extends BaseResult {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * This is an inner class, not a static one, so an instance can only be created through an
     * existing QuotationRecordTabData, as in outer.new DataData().
     */
    public class DataData {
        private String all_num;
        private String wait_confirm_num;
        private String accept_num;
        private String not_accept_num;

        public String getAll_num() {
            return all_num == null ? "" : all_num;
        }

        public void setAll_num(String all_num) {
            // Storing "" for null keeps the field itself non-null once set; the getter's own check
            // still covers a field that was never set.
            this.all_num = all_num == null ? "" : all_num;
        }

        public String getWait_confirm_num() {
            return wait_confirm_num == null ? "" : wait_confirm_num;
        }

        public void setWait_confirm_num(String wait_confirm_num) {
            this.wait_confirm_num = wait_confirm_num == null ? "" : wait_confirm_num;
        }

        public String getAccept_num() {
            return accept_num == null ? "" : accept_num;
        }

        public void setAccept_num(String accept_num) {
            this.accept_num = accept_num == null ? "" : accept_num;
        }

        public String getNot_accept_num() {
            return not_accept_num == null ? "" : not_accept_num;
        }

        public void setNot_accept_num(String not_accept_num) {
            this.not_accept_num = not_accept_num == null ? "" : not_accept_num;
        }
    }
}
