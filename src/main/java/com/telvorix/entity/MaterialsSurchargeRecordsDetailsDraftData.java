/*
 * Holds a draft of a surcharge record. A DataEntity holds a charge flag, money, remark, voucher
 * type and report submit time, plus a list of MaterialsSurchargeItem lines and a list of
 * reportItemsEntity rows. Its nested types share names with those in
 * MaterialsSurchargeRecordsDetailsData, but they are separate classes with different fields. So
 * one cannot be passed where the other is expected.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MaterialsSurchargeRecordsDetailsDraftData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String is_charge;
        private String money;
        private String remark;
        /**
         * Named materials_surcharges here, not materials_surcharge_details as in
         * MaterialsSurchargeRecordsDetailsData; the list may be null.
         */
        private List<MaterialsSurchargeItem> materials_surcharges;
        private String voucher_type;
        private String report_items_submit_time;
        private List<DataEntity.reportItemsEntity> report_items;

        public String getIs_charge() {
            return is_charge == null ? "" : is_charge;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public List<MaterialsSurchargeItem> getMaterials_surcharges() {
            return materials_surcharges;
        }

        /**
         * Unlike MaterialsSurchargeRecordsDetailsData, voucher_type here returns "" for null.
         */
        public String getVoucher_type() {
            return voucher_type == null ? "" : voucher_type;
        }

        public String getReport_items_submit_time() {
            return report_items_submit_time;
        }

        public List<DataEntity.reportItemsEntity> getReport_items() {
            return report_items;
        }

        /**
         * Carries the full item reference: ids for the item, the unit, the main type and the sub
         * type, alongside their names and the unit_fee. Only id and number are guarded against
         * null; count, name, unit and type fields return null when absent.
         */
        public static class MaterialsSurchargeItem implements Serializable {

            private String count;
            private String id;
            private String name;
            private String number;
            private String type;
            private String unit_id;
            private String unit_name;
            private String unit_fee;
            private String main_type_id;
            private String main_type_name;
            private String sub_type_id;
            private String sub_type_name;

            /**
             * A string. A count of "3" with unit_fee "12" gives a line amount of 36, but only
             * after both are parsed.
             */
            public String getCount() {
                return count;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number == null ? "" : number;
            }

            public String getType() {
                return type;
            }

            public String getUnit_id() {
                return unit_id;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public String getUnit_fee() {
                return unit_fee;
            }

            public String getMain_type_id() {
                return main_type_id;
            }

            public String getMain_type_name() {
                return main_type_name;
            }

            public String getSub_type_id() {
                return sub_type_id;
            }

            public String getSub_type_name() {
                return sub_type_name;
            }
        }

        /**
         * Holds service_report_item_id, content and show_value but no title, unlike the row in
         * MaterialsSurchargeRecordsDetailsData. Only the id is guarded against null.
         */
        public static class reportItemsEntity implements Serializable {

            private String service_report_item_id;
            private String content;
            private String show_value;

            public String getService_report_item_id() {
                return service_report_item_id == null ? "" : service_report_item_id;
            }

            public String getContent() {
                return content;
            }

            public String getShow_value() {
                return show_value;
            }
        }
    }
}
