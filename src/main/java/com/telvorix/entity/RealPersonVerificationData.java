/*
 * Holds a person-verification result: several status strings, a name, an ID-card number and a
 * nested group of ID-card image records. The records nest three levels deep: DataEntity holds one
 * OcrRecords, which holds three OcrRecordItem slots named face, back and hand. The String getters
 * in DataEntity return "" for null, but the object-valued getters return whatever is stored. A
 * caller walking down to an image must therefore null-check each level.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class RealPersonVerificationData extends BaseResult{

   private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Status values are kept as raw strings; nothing in this class checks or interprets them, so
     * the meaning of each value lives with the code that reads it.
     */
    public static class DataEntity{
        private String real_person_verification_action_status;
        private String real_person_verification_out_of_day;
        private String alipay_real_person_verification_status;
        private String baidu_real_person_verification_status;
        private String real_person_verification_status;
        private String name;
        private String idcard_no;
        private OcrRecords idcard_ocr_records;

        public String getReal_person_verification_action_status() {
            return real_person_verification_action_status == null ? "" : real_person_verification_action_status;
        }

        public void setReal_person_verification_action_status(String real_person_verification_action_status) {
            this.real_person_verification_action_status = real_person_verification_action_status;
        }

        /**
         * Returned as a string like the other fields, so any numeric use means parsing it first
         * and handling "" when the field was null.
         */
        public String getReal_person_verification_out_of_day() {
            return real_person_verification_out_of_day == null ? "" : real_person_verification_out_of_day;
        }

        public void setReal_person_verification_out_of_day(String real_person_verification_out_of_day) {
            this.real_person_verification_out_of_day = real_person_verification_out_of_day;
        }

        public String getAlipay_real_person_verification_status() {
            return alipay_real_person_verification_status == null ? "" : alipay_real_person_verification_status;
        }

        public void setAlipay_real_person_verification_status(String alipay_real_person_verification_status) {
            this.alipay_real_person_verification_status = alipay_real_person_verification_status;
        }

        public String getBaidu_real_person_verification_status() {
            return baidu_real_person_verification_status == null ? "" : baidu_real_person_verification_status;
        }

        public void setBaidu_real_person_verification_status(String baidu_real_person_verification_status) {
            this.baidu_real_person_verification_status = baidu_real_person_verification_status;
        }

        public String getReal_person_verification_status() {
            return real_person_verification_status == null ? "" : real_person_verification_status;
        }

        public void setReal_person_verification_status(String real_person_verification_status) {
            this.real_person_verification_status = real_person_verification_status;
        }

        /**
         * Returns null when no records were set, so getIdcard_ocr_records().getFace() needs a
         * check on the records first.
         */
        public OcrRecords getIdcard_ocr_records() {
            return idcard_ocr_records;
        }

        public void setIdcard_ocr_records(OcrRecords idcard_ocr_records) {
            this.idcard_ocr_records = idcard_ocr_records;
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
    }

    /**
     * The three slots are independent and each may be null, so a result can carry one image record
     * without the others.
     */
    public static class OcrRecords{
        private OcrRecordItem face;
        private OcrRecordItem back;
        private OcrRecordItem hand;

        public OcrRecordItem getFace() {
            return face;
        }

        public void setFace(OcrRecordItem face) {
            this.face = face;
        }

        public OcrRecordItem getBack() {
            return back;
        }

        public void setBack(OcrRecordItem back) {
            this.back = back;
        }

        public OcrRecordItem getHand() {
            return hand;
        }

        public void setHand(OcrRecordItem hand) {
            this.hand = hand;
        }
    }

    /**
     * Only is_ocr_result_valid gets the null-to-"" treatment. The type, file id and URL getters
     * return null when unset, so code building an image view from them must check each one.
     */
    public static class OcrRecordItem{
        private String image_type;
        private String image_file_id;
        private String image_file_url;
        private String is_ocr_result_valid;

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getImage_file_id() {
            return image_file_id;
        }

        public void setImage_file_id(String image_file_id) {
            this.image_file_id = image_file_id;
        }

        public String getImage_file_url() {
            return image_file_url;
        }

        public void setImage_file_url(String image_file_url) {
            this.image_file_url = image_file_url;
        }

        /**
         * Returns "" for null, so calling equals on the result never throws a
         * NullPointerException.
         */
        public String getIs_ocr_result_valid() {
            return is_ocr_result_valid == null ? "" : is_ocr_result_valid;
        }

        public void setIs_ocr_result_valid(String is_ocr_result_valid) {
            this.is_ocr_result_valid = is_ocr_result_valid;
        }
    }
}
