/*
 * Holds a parsed service report response: a DataEntity under the data field, carrying barcode and
 * order state strings, service type names, report photos and a fee breakdown. DataEntity nests
 * OutFeeInfoEntity for the fee totals, which in turn holds one LastNotPayEntity and a list of
 * OutFeesEntity entries, while WorkerReportImgsPostEntity describes each photo in three separate
 * lists. Every getter returns its field unchanged, so any missing value comes back as null and
 * callers must check before use. Amounts, flags and states are all kept as strings, so comparing
 * or adding them needs parsing on the caller's side.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

/**
 * Adds a single data payload to what BaseResult supplies; the payload stays null until setData is
 * called or the field is filled some other way.
 */
public class ServiceReportData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Report body. Field names are snake_case; renaming one changes what any name-based mapper
     * binds it to.
     */
    public static class DataEntity {

        /**
         * Barcode text as received; no format check is done here, so an empty or null value passes
         * through unchanged.
         */
        private String barcode_number;
        /**
         * State of the barcode check kept as a raw string; the meaning of each value is decided by
         * the code that reads it.
         */
        private String order_report_barcode_state;
        /**
         * Order status and the order type on the next line are string codes; compare them as text
         * unless a caller parses them first.
         */
        private String worker_order_status;
        private String worker_order_type;
        /**
         * Declared as Object, so its runtime shape depends on how it was filled; a caller must
         * test the instance type before casting, or a ClassCastException follows.
         */
        private Object accessory_imgs;
        /**
         * Photo entries with both a url and a url_full, unlike worker_report_imgs below, which
         * holds bare strings; the two lists are independent and nothing here keeps them in step.
         */
        private List<WorkerReportImgsPostEntity> worker_report_imgs_post;
        private String order_service_require;
        /**
         * Short and full service type names are stored separately; neither is derived from the
         * other or from service_type.
         */
        private String service_type_short_name;
        private String service_type_full_name;
        /**
         * Pay type for the report as a whole; each fee entry inside out_fee_info carries its own
         * pay_type, and nothing in this class ties them together.
         */
        private String pay_type;
        private String service_type;
        /**
         * Fee breakdown; it can be null, so reaching any total through getOut_fee_info() needs a
         * null check first.
         */
        private OutFeeInfoEntity out_fee_info;
        private String worker_report_remark;
        /**
         * Kept as a string rather than a boolean, so a check must compare text rather than test a
         * true or false value.
         */
        private String is_user_pay;
        private List<String> worker_report_imgs;

        private List<WorkerReportImgsPostEntity> machine_imgs;//机器图片列表
        private List<WorkerReportImgsPostEntity> qr_code_imgs;//二维码图片列表

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it are
         * seen by every later reader of this entity; the same holds for every list getter in this
         * file.
         */
        public List<WorkerReportImgsPostEntity> getQr_code_imgs() {
            return qr_code_imgs;
        }

        public void setQr_code_imgs(List<WorkerReportImgsPostEntity> qr_code_imgs) {
            this.qr_code_imgs = qr_code_imgs;
        }

        public List<WorkerReportImgsPostEntity> getMachine_imgs() {
            return machine_imgs;
        }

        public void setMachine_imgs(List<WorkerReportImgsPostEntity> machine_imgs) {
            this.machine_imgs = machine_imgs;
        }

        public String getWorker_order_status() {
            return worker_order_status;
        }

        public void setWorker_order_status(String worker_order_status) {
            this.worker_order_status = worker_order_status;
        }

        public String getWorker_order_type() {
            return worker_order_type;
        }

        public void setWorker_order_type(String worker_order_type) {
            this.worker_order_type = worker_order_type;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getOrder_report_barcode_state() {
            return order_report_barcode_state;
        }

        public void setOrder_report_barcode_state(String order_report_barcode_state) {
            this.order_report_barcode_state = order_report_barcode_state;
        }

        public String getOrder_service_require() {
            return order_service_require;
        }

        public void setOrder_service_require(String order_service_require) {
            this.order_service_require = order_service_require;
        }

        public String getService_type_full_name() {
            return service_type_full_name;
        }

        public void setService_type_full_name(String service_type_full_name) {
            this.service_type_full_name = service_type_full_name;
        }

        public String getService_type_short_name() {
            return service_type_short_name;
        }

        public void setService_type_short_name(String service_type_short_name) {
            this.service_type_short_name = service_type_short_name;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getIs_user_pay() {
            return is_user_pay;
        }

        public void setIs_user_pay(String is_user_pay) {
            this.is_user_pay = is_user_pay;
        }

        public OutFeeInfoEntity getOut_fee_info() {
            return out_fee_info;
        }

        public void setOut_fee_info(OutFeeInfoEntity out_fee_info) {
            this.out_fee_info = out_fee_info;
        }

        public String getWorker_report_remark() {
            return worker_report_remark;
        }

        public void setWorker_report_remark(String worker_report_remark) {
            this.worker_report_remark = worker_report_remark;
        }

        public String getBarcode_number() {
            return barcode_number;
        }

        public void setBarcode_number(String barcode_number) {
            this.barcode_number = barcode_number;
        }

        public Object getAccessory_imgs() {
            return accessory_imgs;
        }

        public void setAccessory_imgs(Object accessory_imgs) {
            this.accessory_imgs = accessory_imgs;
        }

        public List<WorkerReportImgsPostEntity> getWorker_report_imgs_post() {
            return worker_report_imgs_post;
        }

        public void setWorker_report_imgs_post(List<WorkerReportImgsPostEntity> worker_report_imgs_post) {
            this.worker_report_imgs_post = worker_report_imgs_post;
        }

        public List<String> getWorker_report_imgs() {
            return worker_report_imgs;
        }

        public void setWorker_report_imgs(List<String> worker_report_imgs) {
            this.worker_report_imgs = worker_report_imgs;
        }

        /**
         * Fee totals for the report. The worker fee has a base and a _modify value, while the
         * repair and accessory fees each add a _reason string as well. All are strings, so a sum
         * such as total_worker_fee plus total_accessory_out_fee must be parsed first, since string
         * + concatenates: "10" + "5" gives "105", not "15".
         */
        public static class OutFeeInfoEntity {
            private String total_accessory_out_fee_reason;
            private String total_accessory_out_fee_modify;
            private String total_worker_repair_fee_modify;
            private String total_worker_fee;
            private String total_worker_repair_fee;
            private String total_worker_fee_modify;
            private String total_worker_repair_fee_reason;
            private String total_accessory_out_fee;
            /**
             * The two overall amounts, need_pay_total_fee and pay_total_fee, are stored apart; no
             * code here computes or checks one against the other.
             */
            private String need_pay_total_fee;
            private String pay_total_fee;

            /**
             * A single entry, unlike out_fees, which is a list; either one may be null
             * independently of the other.
             */
            private LastNotPayEntity last_not_pay;
            private List<OutFeesEntity> out_fees;

            public String getTotal_worker_fee() {
                return total_worker_fee;
            }

            public void setTotal_worker_fee(String total_worker_fee) {
                this.total_worker_fee = total_worker_fee;
            }

            public String getTotal_worker_fee_modify() {
                return total_worker_fee_modify;
            }

            public void setTotal_worker_fee_modify(String total_worker_fee_modify) {
                this.total_worker_fee_modify = total_worker_fee_modify;
            }

            public String getTotal_worker_repair_fee() {
                return total_worker_repair_fee;
            }

            public void setTotal_worker_repair_fee(String total_worker_repair_fee) {
                this.total_worker_repair_fee = total_worker_repair_fee;
            }

            public String getTotal_worker_repair_fee_modify() {
                return total_worker_repair_fee_modify;
            }

            public void setTotal_worker_repair_fee_modify(String total_worker_repair_fee_modify) {
                this.total_worker_repair_fee_modify = total_worker_repair_fee_modify;
            }

            public String getTotal_worker_repair_fee_reason() {
                return total_worker_repair_fee_reason;
            }

            public void setTotal_worker_repair_fee_reason(String total_worker_repair_fee_reason) {
                this.total_worker_repair_fee_reason = total_worker_repair_fee_reason;
            }

            public String getTotal_accessory_out_fee() {
                return total_accessory_out_fee;
            }

            public void setTotal_accessory_out_fee(String total_accessory_out_fee) {
                this.total_accessory_out_fee = total_accessory_out_fee;
            }

            public String getTotal_accessory_out_fee_modify() {
                return total_accessory_out_fee_modify;
            }

            public void setTotal_accessory_out_fee_modify(String total_accessory_out_fee_modify) {
                this.total_accessory_out_fee_modify = total_accessory_out_fee_modify;
            }

            public String getTotal_accessory_out_fee_reason() {
                return total_accessory_out_fee_reason;
            }

            public void setTotal_accessory_out_fee_reason(String total_accessory_out_fee_reason) {
                this.total_accessory_out_fee_reason = total_accessory_out_fee_reason;
            }

            public String getNeed_pay_total_fee() {
                return need_pay_total_fee;
            }

            public void setNeed_pay_total_fee(String need_pay_total_fee) {
                this.need_pay_total_fee = need_pay_total_fee;
            }

            public String getPay_total_fee() {
                return pay_total_fee;
            }

            public void setPay_total_fee(String pay_total_fee) {
                this.pay_total_fee = pay_total_fee;
            }

            public LastNotPayEntity getLast_not_pay() {
                return last_not_pay;
            }

            public void setLast_not_pay(LastNotPayEntity last_not_pay) {
                this.last_not_pay = last_not_pay;
            }

            public List<OutFeesEntity> getOut_fees() {
                return out_fees;
            }

            public void setOut_fees(List<OutFeesEntity> out_fees) {
                this.out_fees = out_fees;
            }

            /**
             * Same six fields as OutFeesEntity plus total_fee_modify. The two are separate types,
             * so one cannot be passed where the other is expected even though their shapes nearly
             * match.
             */
            public static class LastNotPayEntity {
                private String worker_repair_fee_modify;
                private String worker_repair_fee;
                private String accessory_out_fee;
                private String accessory_out_fee_modify;
                private String pay_type;
                /**
                 * is_add_fee is a string; any check on it compares text, with no boolean
                 * conversion in this class.
                 */
                private String is_add_fee;
                private String total_fee_modify;

                public String getIs_add_fee() {
                    return is_add_fee;
                }

                public void setIs_add_fee(String is_add_fee) {
                    this.is_add_fee = is_add_fee;
                }

                public String getPay_type() {
                    return pay_type;
                }

                public void setPay_type(String pay_type) {
                    this.pay_type = pay_type;
                }

                public String getWorker_repair_fee() {
                    return worker_repair_fee;
                }

                public void setWorker_repair_fee(String worker_repair_fee) {
                    this.worker_repair_fee = worker_repair_fee;
                }

                public String getWorker_repair_fee_modify() {
                    return worker_repair_fee_modify;
                }

                public void setWorker_repair_fee_modify(String worker_repair_fee_modify) {
                    this.worker_repair_fee_modify = worker_repair_fee_modify;
                }

                public String getAccessory_out_fee() {
                    return accessory_out_fee;
                }

                public void setAccessory_out_fee(String accessory_out_fee) {
                    this.accessory_out_fee = accessory_out_fee;
                }

                public String getAccessory_out_fee_modify() {
                    return accessory_out_fee_modify;
                }

                public void setAccessory_out_fee_modify(String accessory_out_fee_modify) {
                    this.accessory_out_fee_modify = accessory_out_fee_modify;
                }

                public String getTotal_fee_modify() {
                    return total_fee_modify;
                }

                public void setTotal_fee_modify(String total_fee_modify) {
                    this.total_fee_modify = total_fee_modify;
                }
            }

            /**
             * One entry of out_fees. Each repair and accessory fee has a base and a _modify value
             * side by side; which of the pair a caller shows is decided outside this class.
             */
            public static class OutFeesEntity {

                private String accessory_out_fee;
                private String is_add_fee;
                private String accessory_out_fee_modify;
                private String pay_type;
                private String worker_repair_fee;
                private String worker_repair_fee_modify;

                public String getIs_add_fee() {
                    return is_add_fee;
                }

                public void setIs_add_fee(String is_add_fee) {
                    this.is_add_fee = is_add_fee;
                }

                public String getPay_type() {
                    return pay_type;
                }

                public void setPay_type(String pay_type) {
                    this.pay_type = pay_type;
                }

                public String getWorker_repair_fee() {
                    return worker_repair_fee;
                }

                public void setWorker_repair_fee(String worker_repair_fee) {
                    this.worker_repair_fee = worker_repair_fee;
                }

                public String getWorker_repair_fee_modify() {
                    return worker_repair_fee_modify;
                }

                public void setWorker_repair_fee_modify(String worker_repair_fee_modify) {
                    this.worker_repair_fee_modify = worker_repair_fee_modify;
                }

                public String getAccessory_out_fee() {
                    return accessory_out_fee;
                }

                public void setAccessory_out_fee(String accessory_out_fee) {
                    this.accessory_out_fee = accessory_out_fee;
                }

                public String getAccessory_out_fee_modify() {
                    return accessory_out_fee_modify;
                }

                public void setAccessory_out_fee_modify(String accessory_out_fee_modify) {
                    this.accessory_out_fee_modify = accessory_out_fee_modify;
                }
            }
        }

        /**
         * Photo entry shared by worker_report_imgs_post, machine_imgs and qr_code_imgs, so a
         * change to its fields affects all three lists.
         */
        public static class WorkerReportImgsPostEntity {
            /**
             * url and url_full are stored independently; url_full is not built from url here, so
             * both must be filled by whoever sets them.
             */
            private String url;
            private String url_full;

            public String getUrl_full() {
                return url_full;
            }

            public void setUrl_full(String url_full) {
                this.url_full = url_full;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
