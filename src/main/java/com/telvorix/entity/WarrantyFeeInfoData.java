/*
 * Holds a result that extends BaseResult and wraps a DataEntity. That DataEntity holds order
 * fields, one FaultEntity and one OutFeeInfoEntity, and the OutFeeInfoEntity carries a list of
 * OutFeesEntity rows. None of these types implements Serializable, and no getter maps null: every
 * accessor returns exactly what was stored. Fields named as prices and fees are typed String, so
 * any sum or comparison needs the caller to parse them and to handle null first.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class WarrantyFeeInfoData extends BaseResult {


    /**
     * Starts null, and getData returns it unchanged.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class with its own id, separate from FaultEntity's id. The two are never
     * compared or kept in sync here.
     */
    public static class DataEntity {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * These accessors sit above the field declarations they use. Java resolves fields anywhere
         * in the class body, so this order has no effect.
         */
        public String getOrno() {
            return orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        /**
         * DataEntity's worker_repair_fee_modify, accessory_out_fee and pay_type are independent of
         * the same-named fields in each OutFeesEntity row. Setting a value at one level leaves the
         * other untouched.
         */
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

        public FaultEntity getFault() {
            return fault;
        }

        public void setFault(FaultEntity fault) {
            this.fault = fault;
        }

        /**
         * Returns null when no OutFeeInfoEntity was set, so reaching out_fees needs two null
         * checks: one for this object and one for its list.
         */
        public OutFeeInfoEntity getOut_fee_info() {
            return out_fee_info;
        }

        public void setOut_fee_info(OutFeeInfoEntity out_fee_info) {
            this.out_fee_info = out_fee_info;
        }

        private String orno;
        private String worker_repair_fee_modify;
        private String accessory_out_fee;
        private String pay_type;
        private String is_user_pay;
        private FaultEntity fault;
        private OutFeeInfoEntity out_fee_info;

        /**
         * Static class nested in DataEntity, so code outside refers to it as
         * WarrantyFeeInfoData.DataEntity.FaultEntity. It keeps separate in and out prices for both
         * the factory and the worker, and none of them is derived from another.
         */
        public static class FaultEntity {
            private String id;
            private String fault_name;
            private String fault_desc;
            private String factory_in_price;
            private String factory_out_price;
            private String worker_in_price;
            private String worker_out_price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFault_name() {
                return fault_name;
            }

            public void setFault_name(String fault_name) {
                this.fault_name = fault_name;
            }

            public String getFault_desc() {
                return fault_desc;
            }

            public void setFault_desc(String fault_desc) {
                this.fault_desc = fault_desc;
            }

            public String getFactory_in_price() {
                return factory_in_price;
            }

            public void setFactory_in_price(String factory_in_price) {
                this.factory_in_price = factory_in_price;
            }

            public String getFactory_out_price() {
                return factory_out_price;
            }

            public void setFactory_out_price(String factory_out_price) {
                this.factory_out_price = factory_out_price;
            }

            public String getWorker_in_price() {
                return worker_in_price;
            }

            public void setWorker_in_price(String worker_in_price) {
                this.worker_in_price = worker_in_price;
            }

            public String getWorker_out_price() {
                return worker_out_price;
            }

            public void setWorker_out_price(String worker_out_price) {
                this.worker_out_price = worker_out_price;
            }
            /**
             * is_select is a String flag declared below its accessors. A caller checking it must
             * compare text, and an unset value comes back as null.
             */
            public String getIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            private String is_select;
        }

        public static class OutFeeInfoEntity {
            /**
             * total_fee and pay_total_fee are stored as given. No code here sums the out_fees
             * rows, so nothing keeps either total equal to the rows' contents.
             */
            private String total_fee;
            private String pay_total_fee;
            private List<OutFeesEntity> out_fees;

            public String getTotal_fee() {
                return total_fee;
            }

            public void setTotal_fee(String total_fee) {
                this.total_fee = total_fee;
            }

            public String getPay_total_fee() {
                return pay_total_fee;
            }

            public void setPay_total_fee(String pay_total_fee) {
                this.pay_total_fee = pay_total_fee;
            }

            /**
             * Returns the stored list reference, or null if none was set. Entries added through it
             * become part of this object.
             */
            public List<OutFeesEntity> getOut_fees() {
                return out_fees;
            }

            public void setOut_fees(List<OutFeesEntity> out_fees) {
                this.out_fees = out_fees;
            }

            /**
             * Each row keeps an original value and a _modify value side by side for both
             * worker_repair_fee and accessory_out_fee. Neither setter touches the other, so a
             * caller choosing which value to show must read both.
             */
            public static class OutFeesEntity {
                private String is_add_fee;
                private String pay_type;


                private String worker_repair_fee;
                private String worker_repair_fee_modify;
                private String accessory_out_fee;
                private String accessory_out_fee_modify;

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
    }
}
