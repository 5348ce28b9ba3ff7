/*
 * Describes a saved surcharge record. A DataEntity holds a remark, number, charge flag, money,
 * voucher type, signature file url and formatted creation time, plus a list of
 * MaterialsSurchargeItem lines and a list of reportItemsEntity rows. Money, counts and fees are
 * strings, so any sum needs parsing first. Most text getters return "" for null, while both lists,
 * voucher_type and the signature url may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MaterialsSurchargeRecordsDetailsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String remark;
        private String number;
        /**
         * A string flag, not a boolean; getIs_charge returns "" when it is absent.
         */
        private String is_charge;
        private String money;
        private List<MaterialsSurchargeItem> materials_surcharge_details;
        private String voucher_type;
        /**
         * Typed through the qualified name DataEntity.reportItemsEntity, the nested class declared
         * below.
         */
        private List<DataEntity.reportItemsEntity> report_items;
        private String user_signature_file_url;
        private String create_time_format;

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getIs_charge() {
            return is_charge == null ? "" : is_charge;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public List<MaterialsSurchargeItem> getMaterials_surcharge_details() {
            return materials_surcharge_details;
        }

        public String getVoucher_type() {
            return voucher_type;
        }

        public List<DataEntity.reportItemsEntity> getReport_items() {
            return report_items;
        }

        public String getUser_signature_file_url() {
            return user_signature_file_url;
        }

        public String getCreate_time_format() {
            return create_time_format == null ? "" : create_time_format;
        }

        /**
         * One material line. unit_fee and count are strings, so a line total, such as unit_fee
         * "2.5" times count "4" giving 10, must be parsed by the caller. Null values read as "",
         * and a numeric parse rejects "".
         */
        public static class MaterialsSurchargeItem implements Serializable {

            private String materials_surcharge_id;
            private String name;
            private String unit_fee;
            private String unit_name;
            private String count;

            public String getMaterials_surcharge_id() {
                return materials_surcharge_id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getUnit_fee() {
                return unit_fee == null ? "" : unit_fee;
            }

            public String getUnit_name() {
                return unit_name == null ? "" : unit_name;
            }

            public String getCount() {
                return count == null ? "" : count;
            }
        }

        /**
         * Lower-case class name; title is guarded against null, but show_value is not.
         */
        public static class reportItemsEntity implements Serializable {

            private String show_value;
            private String title;

            public String getShow_value() {
                return show_value;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }
        }
    }
}
