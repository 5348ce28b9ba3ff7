/*
 * Holds a nested fault-and-pricing payload as plain Serializable beans whose only logic is null
 * handling in some accessors. The top level wraps one DataEntity. That DataEntity carries a
 * precautions string and a list of DataListEntity records. Each record holds category and standard
 * identifiers, urgent, peak, praise and time-efficiency settings, and a list of FaultsEntity items
 * with flat and time-tiered prices. Every price and identifier is a string, so any arithmetic or
 * parsing is left to callers. Some getters, and a few setters, turn null into an empty string; the
 * rest return whatever was stored, null included.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested class also implements Serializable, because Java serialization requires that of
 * every object reachable through a non-transient field; a new nested type added without it would
 * make serializing the whole tree fail.
 */
public class ProjectFaultsData extends BaseResult implements Serializable {
    /**
     * Null until set, and getData returns it unchanged, so callers must check it before reading
     * precautions or the record list.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a ProjectFaultsData instance; it pairs the
     * precautions text with the list of records.
     */
    public static class DataEntity implements Serializable{
        private String precautions;

        public String getPrecautions() {
            // Returns "" in place of null, so callers can show or compare the text without a null
            // check; a missing value and an empty one look the same from outside.
            return precautions==null?"":precautions;
        }

        public void setPrecautions(String precautions) {
            this.precautions = precautions;
        }

        /**
         * The getter returns the stored list reference itself, which may be null or empty, and a
         * caller that modifies the returned list changes this object.
         */
        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListEntity> data_list) {
            this.data_list = data_list;
        }

        /**
         * One record per entry of data_list. Its accessors mix null-guarded getters
         * (serial_number, worker_base_distance_mode_text) with plain ones that return null when
         * the value is absent.
         */
        public static class DataListEntity implements Serializable{
            private String serial_number;

            public String getSerial_number() {
                // Null becomes "", unlike the product and category getters that follow, which pass
                // null through.
                return serial_number==null?"":serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            /**
             * The category, standard and fault-type identifiers and names are plain strings with
             * no validation or defaulting, so each getter may return null.
             */
            private String product_category_id;

            public String getProduct_category_id() {
                return product_category_id;
            }

            public void setProduct_category_id(String product_category_id) {
                this.product_category_id = product_category_id;
            }
            private String product_standard_id;

            public String getProduct_standard_id() {
                return product_standard_id;
            }

            public void setProduct_standard_id(String product_standard_id) {
                this.product_standard_id = product_standard_id;
            }

            private String product_standard_name;

            public String getProduct_standard_name() {
                return product_standard_name;
            }

            public void setProduct_standard_name(String product_standard_name) {
                this.product_standard_name = product_standard_name;
            }

            private String category_name;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }
            private String fault_type;

            public String getFault_type() {
                return fault_type;
            }

            public void setFault_type(String fault_type) {
                this.fault_type = fault_type;
            }

            //应急加价配置
            private UrgentAllowanceData urgent_allowance;

            /**
             * Returns null when no urgent allowance was set. UrgentAllowanceData is an inner,
             * non-static class, so building one by hand needs an existing record, as in record.new
             * UrgentAllowanceData().
             */
            public UrgentAllowanceData getUrgent_allowance() {
                return urgent_allowance;
            }

            public void setUrgent_allowance(UrgentAllowanceData urgent_allowance) {
                this.urgent_allowance = urgent_allowance;
            }

            //峰状态配置
            private List<FeeConFigEntity> peak_allowance_fee_config;

            /**
             * Returns the stored list as is, possibly null. Entries are told apart by key_id and
             * key_name, and nothing here checks those keys for duplicates.
             */
            public List<FeeConFigEntity> getPeak_allowance_fee_config() {
                return peak_allowance_fee_config;
            }

            public void setPeak_allowance_fee_config(List<FeeConFigEntity> peak_allowance_fee_config) {
                this.peak_allowance_fee_config = peak_allowance_fee_config;
            }

            /**
             * Static nested class, so entries can be created on their own. The two key getters
             * default to "", but the two fee getters return null when unset.
             */
            public static class FeeConFigEntity implements Serializable{
                private String key_id;

                public String getKey_id() {
                    // Null becomes "", so code that matches entries by key_id can call equals on
                    // the result without a null guard.
                    return key_id==null?"":key_id;
                }

                public void setKey_id(String key_id) {
                    this.key_id = key_id;
                }
                private String key_name;

                public String getKey_name() {
                    return key_name==null?"":key_name;
                }

                public void setKey_name(String key_name) {
                    this.key_name = key_name;
                }

                /**
                 * factory_fee and worker_fee are separate amounts held as text. Nothing computes
                 * one from the other, and either may be null.
                 */
                private String factory_fee;

                public String getFactory_fee() {
                    return factory_fee;
                }

                public void setFactory_fee(String factory_fee) {
                    this.factory_fee = factory_fee;
                }

                private String worker_fee;

                public String getWorker_fee() {
                    return worker_fee;
                }

                public void setWorker_fee(String worker_fee) {
                    this.worker_fee = worker_fee;
                }
            }

            //商家好评
            private BusinessPraiseData business_praise;

            /**
             * Returns null when no praise setting was stored.
             */
            public BusinessPraiseData getBusiness_praise() {
                return business_praise;
            }

            public void setBusiness_praise(BusinessPraiseData business_praise) {
                this.business_praise = business_praise;
            }

            /**
             * Non-static inner class, like TimeEfficiencyServiceData and UrgentAllowanceData. Each
             * instance keeps a hidden reference to the DataListEntity that created it, so Java
             * serialization writes that enclosing record along with it. FeeConFigEntity and
             * FaultsEntity are static and carry no such reference.
             */
            public class BusinessPraiseData implements Serializable {
                private String business_praise_fee;

                public String getBusiness_praise_fee() {
                    return business_praise_fee;
                }

                public void setBusiness_praise_fee(String business_praise_fee) {
                    this.business_praise_fee = business_praise_fee;
                }
            }

            /**
             * Returned as stored, so it is null when no time-efficiency settings were provided.
             */
            private TimeEfficiencyServiceData time_efficiency_service;

            public TimeEfficiencyServiceData getTime_efficiency_service() {
                return time_efficiency_service;
            }

            public void setTime_efficiency_service(TimeEfficiencyServiceData time_efficiency_service) {
                this.time_efficiency_service = time_efficiency_service;
            }

            /**
             * Both fields are normalized on write and on read. After any setter call they hold ""
             * rather than null, and the getters still check because a fresh instance starts with
             * null fields.
             */
            public class TimeEfficiencyServiceData implements Serializable {
                private String service_tips;

                public String getService_tips() {
                    return service_tips==null?"":service_tips;
                }

                public void setService_tips(String service_tips) {
                    // For example, setService_tips(null) stores "", so getService_tips() then
                    // returns "" and a length check on it gives 0 instead of throwing.
                    this.service_tips = service_tips==null?"":service_tips;
                }
                private  String settlement_type;

                public String getSettlement_type() {
                    return settlement_type==null?"":settlement_type;
                }

                public void setSettlement_type(String settlement_type) {
                    // Same rule as service_tips: null is stored as "", so the field is never null
                    // once this setter has run.
                    this.settlement_type = settlement_type==null?"":settlement_type;
                }
            }


            /**
             * Holds the urgent fee and the urgent time as text. Neither getter replaces null, so a
             * record without these values yields null from both.
             */
            public class UrgentAllowanceData implements Serializable{
                private String worker_urgent_fee;

                public String getWorker_urgent_fee() {
                    return worker_urgent_fee;
                }

                public void setWorker_urgent_fee(String worker_urgent_fee) {
                    this.worker_urgent_fee = worker_urgent_fee;
                }

                /**
                 * Kept as a raw string with no parsing, so its format is whatever the supplier of
                 * the data used.
                 */
                private String urgent_allowance_time;

                public String getUrgent_allowance_time() {
                    return urgent_allowance_time;
                }

                public void setUrgent_allowance_time(String urgent_allowance_time) {
                    this.urgent_allowance_time = urgent_allowance_time;
                }
            }

            /**
             * Guarded in both setter and getter, like the TimeEfficiencyServiceData fields, so
             * reads never return null.
             */
            private String worker_base_distance_mode_text;

            public String getWorker_base_distance_mode_text() {
                return worker_base_distance_mode_text==null?"":worker_base_distance_mode_text;
            }

            public void setWorker_base_distance_mode_text(String worker_base_distance_mode_text) {
                this.worker_base_distance_mode_text = worker_base_distance_mode_text==null?"":worker_base_distance_mode_text;
            }

            private String app_show_mode_type;

            /**
             * The accessor names are camelCase while the field stays snake_case. Code that reads
             * the field by name and code that calls the accessors therefore use different
             * spellings, and renaming one does not rename the other.
             */
            public String getAppShowModeType() {
                return app_show_mode_type;
            }

            public void setAppShowModeType(String app_show_mode_type) {
                this.app_show_mode_type = app_show_mode_type;
            }
            /**
             * Declared as a primitive int, so a record that never had it set reads as 0, the same
             * as an explicit 0.
             */
            private int is_insurance;//是否变价险

            public int getIs_insurance() {
                return is_insurance;
            }

            public void setIs_insurance(int is_insurance) {
                this.is_insurance = is_insurance;
            }

            /**
             * Returns the stored list reference, possibly null or empty. Edits through it affect
             * this record.
             */
            private List<FaultsEntity> faults;

            public List<FaultsEntity> getFaults() {
                return faults;
            }

            public void setFaults(List<FaultsEntity> faults) {
                this.faults = faults;
            }

            /**
             * Returns null when unset, with no "" default, unlike worker_base_distance_mode_text.
             */
            private String fault_type_name;

            public String getFault_type_name() {
                return fault_type_name;
            }

            public void setFault_type_name(String fault_type_name) {
                this.fault_type_name = fault_type_name;
            }

            /**
             * Static nested class for one fault item. It holds ids and names, a selection flag,
             * flat in and out prices, a price description, and five time-based price objects.
             */
            public static class FaultsEntity implements Serializable{
                /**
                 * Unlike the other fields it uses a camelCase name. Its plain accessors return
                 * whatever was stored.
                 */
                private String searchKey;

                public String getSearchKey() {
                    return searchKey;
                }

                public void setSearchKey(String searchKey) {
                    this.searchKey = searchKey;
                }
                /**
                 * This block of fields is declared together, and their accessors appear near the
                 * end of the class. None of them guard against null.
                 */
                private String id;
                private String fault_name;
                private String fault_desc;
                private String service_group_item_id;
                private String service_group_item_name;
                private String service_group_item_description;
                /**
                 * Held as a string rather than a boolean. Nothing here restricts its values, so
                 * callers compare the text themselves.
                 */
                private String is_select;
                //私有原价
                private String worker_in_price;
                //原厂原价
                private String worker_out_price;
                /**
                 * A description kept beside worker_in_price. Nothing here keeps the two
                 * consistent.
                 */
                private String worker_in_price_desc;
                //时效费用
                private TimePriceWorkerInPriceEntity time_price_worker_in_price;


                /**
                 * This field and the three below each hold their own class with the same four
                 * tiers. Because the types are distinct, one tier object cannot be assigned to
                 * another's field without copying the values across.
                 */
                private FactoryInPriceEntity time_efficiency_fluctuate_price_factory_in_price;

                public FactoryInPriceEntity getTime_efficiency_fluctuate_price_factory_in_price() {
                    return time_efficiency_fluctuate_price_factory_in_price;
                }

                public void setTime_efficiency_fluctuate_price_factory_in_price(FactoryInPriceEntity time_efficiency_fluctuate_price_factory_in_price) {
                    this.time_efficiency_fluctuate_price_factory_in_price = time_efficiency_fluctuate_price_factory_in_price;
                }

                /**
                 * Four price strings, for within twenty-four, within forty-eight, within
                 * seventy-two, and later than seventy-two. No ordering between them is enforced,
                 * none is derived from another, and any may be null.
                 */
                public static class FactoryInPriceEntity implements Serializable{
                    private String within_twenty_four_price;

                    public String getWithin_twenty_four_price() {
                        return within_twenty_four_price;
                    }

                    public void setWithin_twenty_four_price(String within_twenty_four_price) {
                        this.within_twenty_four_price = within_twenty_four_price;
                    }

                    private String within_forty_eight_price;

                    public String getWithin_forty_eight_price() {
                        return within_forty_eight_price;
                    }

                    public void setWithin_forty_eight_price(String within_forty_eight_price) {
                        this.within_forty_eight_price = within_forty_eight_price;
                    }

                    private String within_seventy_two_price;

                    public String getWithin_seventy_two_price() {
                        return within_seventy_two_price;
                    }

                    public void setWithin_seventy_two_price(String within_seventy_two_price) {
                        this.within_seventy_two_price = within_seventy_two_price;
                    }

                    private String later_seventy_two_price;

                    public String getLater_seventy_two_price() {
                        return later_seventy_two_price;
                    }

                    public void setLater_seventy_two_price(String later_seventy_two_price) {
                        this.later_seventy_two_price = later_seventy_two_price;
                    }
                }

                /**
                 * Returns null when this tier set was not provided. Each of the four tier objects
                 * is independent, so one may be present while another is missing.
                 */
                private FactoryOutPriceEntity time_efficiency_fluctuate_price_factory_out_price;

                public FactoryOutPriceEntity getTime_efficiency_fluctuate_price_factory_out_price() {
                    return time_efficiency_fluctuate_price_factory_out_price;
                }

                public void setTime_efficiency_fluctuate_price_factory_out_price(FactoryOutPriceEntity time_efficiency_fluctuate_price_factory_out_price) {
                    this.time_efficiency_fluctuate_price_factory_out_price = time_efficiency_fluctuate_price_factory_out_price;
                }

                /**
                 * Same shape as FactoryInPriceEntity: four nullable tier strings with plain
                 * accessors.
                 */
                public static class FactoryOutPriceEntity implements Serializable{
                    private String within_twenty_four_price;

                    public String getWithin_twenty_four_price() {
                        return within_twenty_four_price;
                    }

                    public void setWithin_twenty_four_price(String within_twenty_four_price) {
                        this.within_twenty_four_price = within_twenty_four_price;
                    }

                    private String within_forty_eight_price;

                    public String getWithin_forty_eight_price() {
                        return within_forty_eight_price;
                    }

                    public void setWithin_forty_eight_price(String within_forty_eight_price) {
                        this.within_forty_eight_price = within_forty_eight_price;
                    }

                    private String within_seventy_two_price;

                    public String getWithin_seventy_two_price() {
                        return within_seventy_two_price;
                    }

                    public void setWithin_seventy_two_price(String within_seventy_two_price) {
                        this.within_seventy_two_price = within_seventy_two_price;
                    }

                    private String later_seventy_two_price;

                    public String getLater_seventy_two_price() {
                        return later_seventy_two_price;
                    }

                    public void setLater_seventy_two_price(String later_seventy_two_price) {
                        this.later_seventy_two_price = later_seventy_two_price;
                    }
                }

                /**
                 * Returns as stored. This object is separate from time_price_worker_in_price,
                 * which uses its own type with a base price.
                 */
                private WorkerInPriceEntity time_efficiency_fluctuate_price_worker_in_price;

                public WorkerInPriceEntity getTime_efficiency_fluctuate_price_worker_in_price() {
                    return time_efficiency_fluctuate_price_worker_in_price;
                }

                public void setTime_efficiency_fluctuate_price_worker_in_price(WorkerInPriceEntity time_efficiency_fluctuate_price_worker_in_price) {
                    this.time_efficiency_fluctuate_price_worker_in_price = time_efficiency_fluctuate_price_worker_in_price;
                }

                /**
                 * Same four nullable tiers as the factory classes, kept as its own type.
                 */
                public static class WorkerInPriceEntity implements Serializable{
                    private String within_twenty_four_price;

                    public String getWithin_twenty_four_price() {
                        return within_twenty_four_price;
                    }

                    public void setWithin_twenty_four_price(String within_twenty_four_price) {
                        this.within_twenty_four_price = within_twenty_four_price;
                    }

                    private String within_forty_eight_price;

                    public String getWithin_forty_eight_price() {
                        return within_forty_eight_price;
                    }

                    public void setWithin_forty_eight_price(String within_forty_eight_price) {
                        this.within_forty_eight_price = within_forty_eight_price;
                    }

                    private String within_seventy_two_price;

                    public String getWithin_seventy_two_price() {
                        return within_seventy_two_price;
                    }

                    public void setWithin_seventy_two_price(String within_seventy_two_price) {
                        this.within_seventy_two_price = within_seventy_two_price;
                    }

                    private String later_seventy_two_price;

                    public String getLater_seventy_two_price() {
                        return later_seventy_two_price;
                    }

                    public void setLater_seventy_two_price(String later_seventy_two_price) {
                        this.later_seventy_two_price = later_seventy_two_price;
                    }
                }

                /**
                 * Returns as stored, possibly null.
                 */
                private WorkerOutPriceEntity time_efficiency_fluctuate_price_worker_out_price;

                public WorkerOutPriceEntity getTime_efficiency_fluctuate_price_worker_out_price() {
                    return time_efficiency_fluctuate_price_worker_out_price;
                }

                public void setTime_efficiency_fluctuate_price_worker_out_price(WorkerOutPriceEntity time_efficiency_fluctuate_price_worker_out_price) {
                    this.time_efficiency_fluctuate_price_worker_out_price = time_efficiency_fluctuate_price_worker_out_price;
                }

                /**
                 * Same four nullable tiers again, as a separate type.
                 */
                public static class WorkerOutPriceEntity implements Serializable{
                    private String within_twenty_four_price;

                    public String getWithin_twenty_four_price() {
                        return within_twenty_four_price;
                    }

                    public void setWithin_twenty_four_price(String within_twenty_four_price) {
                        this.within_twenty_four_price = within_twenty_four_price;
                    }

                    private String within_forty_eight_price;

                    public String getWithin_forty_eight_price() {
                        return within_forty_eight_price;
                    }

                    public void setWithin_forty_eight_price(String within_forty_eight_price) {
                        this.within_forty_eight_price = within_forty_eight_price;
                    }

                    private String within_seventy_two_price;

                    public String getWithin_seventy_two_price() {
                        return within_seventy_two_price;
                    }

                    public void setWithin_seventy_two_price(String within_seventy_two_price) {
                        this.within_seventy_two_price = within_seventy_two_price;
                    }

                    private String later_seventy_two_price;

                    public String getLater_seventy_two_price() {
                        return later_seventy_two_price;
                    }

                    public void setLater_seventy_two_price(String later_seventy_two_price) {
                        this.later_seventy_two_price = later_seventy_two_price;
                    }
                }

                /**
                 * Repeats the four tiers and adds base_price. Only base_price is normalized,
                 * turning null into "" on both write and read.
                 */
                public static class TimePriceWorkerInPriceEntity implements Serializable{
                    private String base_price;

                    public String getBase_price() {
                        // An unset base_price comes back as "". Double.parseDouble("") throws
                        // NumberFormatException, so a caller parsing it must handle the empty
                        // string, while the tier getters below can return null instead.
                        return base_price==null?"":base_price;
                    }

                    public void setBase_price(String base_price) {
                        this.base_price = base_price==null?"":base_price;
                    }
                    private String within_twenty_four_price;

                    public String getWithin_twenty_four_price() {
                        return within_twenty_four_price;
                    }

                    public void setWithin_twenty_four_price(String within_twenty_four_price) {
                        this.within_twenty_four_price = within_twenty_four_price;
                    }

                    private String within_forty_eight_price;

                    public String getWithin_forty_eight_price() {
                        return within_forty_eight_price;
                    }

                    public void setWithin_forty_eight_price(String within_forty_eight_price) {
                        this.within_forty_eight_price = within_forty_eight_price;
                    }

                    private String within_seventy_two_price;

                    public String getWithin_seventy_two_price() {
                        return within_seventy_two_price;
                    }

                    public void setWithin_seventy_two_price(String within_seventy_two_price) {
                        this.within_seventy_two_price = within_seventy_two_price;
                    }

                    private String later_seventy_two_price;

                    public String getLater_seventy_two_price() {
                        return later_seventy_two_price;
                    }

                    public void setLater_seventy_two_price(String later_seventy_two_price) {
                        this.later_seventy_two_price = later_seventy_two_price;
                    }
                }

                /**
                 * The accessors from here down are plain pass-throughs for the fields declared
                 * above, and each can return null.
                 */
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

                /**
                 * Returns the description unchanged. It is not built from worker_in_price.
                 */
                public String getWorker_in_price_desc() {
                    return worker_in_price_desc;
                }

                public void setWorker_in_price_desc(String worker_in_price_desc) {
                    this.worker_in_price_desc = worker_in_price_desc;
                }

                /**
                 * These accessors use camelCase names for snake_case fields, as with
                 * app_show_mode_type.
                 */
                public String getServiceGroupItemId() {
                    return service_group_item_id;
                }

                public void setServiceGroupItemId(String service_group_item_id) {
                    this.service_group_item_id = service_group_item_id;
                }

                public String getServiceGroupItemName() {
                    return service_group_item_name;
                }

                public void setServiceGroupItemName(String service_group_item_name) {
                    this.service_group_item_name = service_group_item_name;
                }

                public String getServiceGroupItemDescription() {
                    return service_group_item_description;
                }

                public void setServiceGroupItemDescription(String service_group_item_description) {
                    this.service_group_item_description = service_group_item_description;
                }

                /**
                 * Returns the raw selection text, for example "1" or null. Nothing converts it to
                 * a boolean.
                 */
                public String getIs_select() {
                    return is_select;
                }

                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }

                /**
                 * The flat worker_out_price and worker_in_price are stored apart from the tiered
                 * price objects, and nothing recalculates one from the other.
                 */
                public String getWorker_out_price() {
                    return worker_out_price;
                }

                public void setWorker_out_price(String worker_out_price) {
                    this.worker_out_price = worker_out_price;
                }

                public String getWorker_in_price() {
                    return worker_in_price;
                }

                public void setWorker_in_price(String worker_in_price) {
                    this.worker_in_price = worker_in_price;
                }

                /**
                 * Returns the tiered worker price object as stored, or null when absent. Its
                 * base_price getter still defaults to "".
                 */
                public TimePriceWorkerInPriceEntity getTime_price_worker_in_price() {
                    return time_price_worker_in_price;
                }

                public void setTime_price_worker_in_price(TimePriceWorkerInPriceEntity time_price_worker_in_price) {
                    this.time_price_worker_in_price = time_price_worker_in_price;
                }
            }
        }
    }
}
