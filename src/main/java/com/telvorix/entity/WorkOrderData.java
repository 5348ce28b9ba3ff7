/*
 * Holds one paged response of work-order records as plain data: WorkOrderData wraps a DataEntity,
 * whose page counters sit beside a list of DataListEntity records, and each record nests
 * sub-objects for the user, duty admin, factory, GradBean, fees, files, products, labels, express
 * tracking and Ext. Data flows one way: the objects are filled through setters or direct field
 * writes, then read back through getters, with no call order required and no state shared between
 * instances. The only logic lives in getters and setters that swap null for "" on chosen String
 * fields, and in appointment-time getters that also turn "0" into "". Many other getters pass the
 * stored value straight through, so a reader must check each accessor before trusting a non-null
 * result.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single DataEntity to whatever BaseResult carries. The field starts as null and stays null
 * until setData runs or something writes the field, so callers should null-check getData() before
 * reaching for the page counters or the record list.
 */
public class WorkOrderData extends BaseResult {

    private DataEntity data;

    /**
     * Returns the stored reference itself rather than a copy, so any changes made to the returned
     * DataEntity show up in this WorkOrderData as well.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Page wrapper: three int counters plus the record list. The counters are stored exactly as
     * given; nothing here checks that count equals data_list.size() or that page_no stays within
     * page_num. A freshly built instance reads count 0, page_no 0, page_num 0 and a null
     * data_list, so an unfilled page and an empty one differ only in whether the list is null.
     */
    public static class DataEntity {

        /**
         * These three are primitives, so a value that was never set reads as 0 and can never be
         * null, unlike the String counters further down.
         */
        private int count;
        private int page_no;
        private int page_num;
        /**
         * The list can be null rather than empty when it was never set, so loops over it need a
         * null check first.
         */
        private List<DataListEntity> data_list;


        public int getPage_num() {
            return page_num;
        }

        public void setPage_num(int page_num) {
            this.page_num = page_num;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        /**
         * Returns the live list reference, so adding or removing items through it changes this
         * page's contents directly.
         */
        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListEntity> data_list) {
            this.data_list = data_list;
        }

        /**
         * One work-order record. Nearly every value is a String, including ones that hold counts,
         * flags or money, so comparisons must be String comparisons and numbers must be parsed by
         * the caller. There are two kinds of accessors: plain pass-through getters that can return
         * null, and guarded getters that return "" for null. Several fields are declared further
         * down, after their accessors; Java allows this because field order within a class does
         * not matter.
         */
        public static class DataListEntity {

            private String children_worker_id;
            private String pricing_method;
            private String appoint_time;
            private String is_show_schedule;
            private String extend_appoint_time;
            private DutyAdminEntity duty_admin;
            private String worker_order_status;
            private String cancel_status;
            private String order_schedule;
            private String end_time;
            private String worker_is_settlement;
            private String orno;
            private String appoint_start_time;
            private String is_not_long_distance;
            private String id;
            private String worker_repair_time;
            /**
             * Unlike return_accessory_num, cost_order_num and total_accessory_num, which are
             * Strings, product_num is an int. It defaults to 0 and can never be null.
             */
            private int product_num;
            private String worker_order_type;
            private AddUserInfoEntity add_user_info;
            private String order_grad_request;
            private FactoryEntity factory;
            private String had_apply_allowance;
            private String origin_type;
            private String add_id;
            private String settlement_status;
            private String first_user_service_request;
            private String has_unread_messages;
            private String is_insurance;
            private ExpressTrackEntity express_track;
            /**
             * Declared as Object, so any type can be stored here. Callers must check the runtime
             * type with instanceof before casting.
             */
            private Object tag;

            private String quotation_status;
            private String is_return_order;
            private String estimated_price;
            private String warranty_alliance_company_name;
            private String warranty_alliance_company_short_name;
            private String order_service_require;
            private String time_efficiency_reward_activity_simple_name;
            private String worker_id;
            private String worker_order_memo_content;
            private String worker_estimated_price_by_submit_price;


            private GradBean grad;
            private String my_quotation;
            private UserEntity user;
            private String is_adopt;
            private String is_adopt_name;
            private String cost_order_num;

            private OutFeeInfoEntity out_fee_info;
            private Ext ext;
            private String is_from_master_code;
            private String return_accessory_num;
            private String order_report_barcode_state;
            private String is_apply_cancel_order;
            /**
             * The list is handed over as is and may be null. Nothing checks its entries for
             * duplicates or empty strings.
             */
            private List<String> ext_fee_type;
            private String service_type;
            private String worker_first_appoint_time;
            private String children_worker_name;

            private String handle_worker_nickname;

            /**
             * The getter and setter pass this reference through unchanged, so a record without
             * files yields null from getFile_info().
             */
            private FileInfo file_info;

            /**
             * The getter swaps "" in for null, but the setter stores null as given, so the field
             * itself can still hold null. The guard only applies when the value is read through
             * this getter.
             */
            public String getWorker_estimated_price_by_submit_price() {
                return worker_estimated_price_by_submit_price == null ? "" : worker_estimated_price_by_submit_price;
            }

            public void setWorker_estimated_price_by_submit_price(String worker_estimated_price_by_submit_price) {
                this.worker_estimated_price_by_submit_price = worker_estimated_price_by_submit_price;
            }

            /**
             * is_adopt_name and is_adopt are separate fields; setting one does not update or check
             * the other.
             */
            public String getIs_adopt_name() {
                return is_adopt_name == null ? "" : is_adopt_name;
            }

            public void setIs_adopt_name(String is_adopt_name) {
                this.is_adopt_name = is_adopt_name;
            }

            public String getIs_adopt() {
                return is_adopt == null ? "" : is_adopt;
            }

            public void setIs_adopt(String is_adopt) {
                this.is_adopt = is_adopt;
            }

            public String getPricing_method() {
                return pricing_method == null ? "" : pricing_method;
            }

            public void setPricing_method(String pricing_method) {
                this.pricing_method = pricing_method;
            }

            /**
             * Guarded, so it returns "" for null. getDistance, by contrast, returns its own field
             * unguarded, so the two distance strings handle null differently.
             */
            public String getMy_distance() {
                return my_distance == null ? "" : my_distance;
            }

            public void setMy_distance(String my_distance) {
                this.my_distance = my_distance;
            }

            public FileInfo getFile_info() {
                return file_info;
            }

            public void setFile_info(FileInfo file_info) {
                this.file_info = file_info;
            }

            public Ext getExt() {
                return ext;
            }

            public void setExt(Ext ext) {
                this.ext = ext;
            }

            /**
             * The field this accessor uses is declared after it in the class. It is guarded
             * against null like the company name and short name.
             */
            public String getWarranty_alliance_company_id() {
                return warranty_alliance_company_id == null ? "" : warranty_alliance_company_id;
            }

            public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
                this.warranty_alliance_company_id = warranty_alliance_company_id;
            }

            public String getWarranty_alliance_company_name() {
                return warranty_alliance_company_name == null ? "" : warranty_alliance_company_name;
            }

            public void setWarranty_alliance_company_name(String warranty_alliance_company_name) {
                this.warranty_alliance_company_name = warranty_alliance_company_name;
            }

            private String warranty_alliance_company_id;

            /**
             * Written only through its setter. Because it is an int, it reads 0 until
             * setCanGradOrderCount is called; a missing value and a real zero look the same.
             */
            public int getCanGradOrderCount() {
                return canGradOrderCount;
            }

            public void setCanGradOrderCount(int canGradOrderCount) {
                this.canGradOrderCount = canGradOrderCount;
            }

            /**
             * This float is separate from the distance and my_distance Strings, and no conversion
             * happens between them. For example, setDistance("3.5") leaves distanceTemp at 0.0f
             * until setDistanceTemp is called.
             */
            public float getDistanceTemp() {
                return distanceTemp;
            }

            public void setDistanceTemp(float distanceTemp) {
                this.distanceTemp = distanceTemp;
            }

            private float distanceTemp;

            private int canGradOrderCount;
            private String my_distance;

            // "0" stands for no time set
            public String getAppoint_start_time() {
                // Example: null returns "", "0" returns "", and "00" comes back unchanged because
                // only the exact string "0" matches. For a digit, equalsIgnoreCase behaves the
                // same as equals.
                return appoint_start_time != null && !appoint_start_time.equalsIgnoreCase("0") ? appoint_start_time : "";
            }

            /**
             * Stores the raw value, "0" included. The mapping to "" happens only on read, so the
             * field itself can still hold "0" or null.
             */
            public void setAppoint_start_time(String appoint_start_time) {
                this.appoint_start_time = appoint_start_time;
            }

            /**
             * Applies the same null-or-"0" rule as the start-time getter. Since both cases return
             * "", callers cannot tell a missing value from a "0".
             */
            public String getAppoint_end_time() {
                return appoint_end_time != null && !appoint_end_time.equalsIgnoreCase("0") ? appoint_end_time : "";
            }

            public void setAppoint_end_time(String appoint_end_time) {
                this.appoint_end_time = appoint_end_time;
            }

            private String appoint_end_time;
            private String distance;

            /**
             * Unguarded, so it can return null. Check for null before calling isEmpty or parsing
             * the value.
             */
            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            /**
             * Both the getter and the setter turn null into "", so after the setter runs the field
             * is never null. The getter's own check still covers a field that was written without
             * the setter.
             */
            public String getMy_quotation() {
                return my_quotation == null ? "" : my_quotation;
            }

            public void setMy_quotation(String my_quotation) {
                // Normalising on write means a later direct read of the field, for example by a
                // serializer, sees "" instead of null.
                this.my_quotation = my_quotation == null ? "" : my_quotation;
            }

            public String getQuotation_status() {
                return quotation_status == null ? "" : quotation_status;
            }

            public void setQuotation_status(String quotation_status) {
                this.quotation_status = quotation_status == null ? "" : quotation_status;
            }

            /**
             * May be null. GradBean is a non-static inner class, so instances can only be created
             * through an existing record, as record.new GradBean().
             */
            public GradBean getGrad() {
                return grad;
            }

            public void setGrad(GradBean grad) {
                this.grad = grad;
            }

            public String getFirst_user_service_request() {
                return first_user_service_request;
            }

            public void setFirst_user_service_request(String first_user_service_request) {
                this.first_user_service_request = first_user_service_request;
            }

            public String getIs_return_order() {
                return is_return_order;
            }

            public void setIs_return_order(String is_return_order) {
                this.is_return_order = is_return_order;
            }

            public String getOrder_grad_request() {
                return order_grad_request;
            }

            public void setOrder_grad_request(String order_grad_request) {
                this.order_grad_request = order_grad_request;
            }

            /**
             * Returns "" for null. Passing "" to Double.parseDouble or Float.parseFloat throws
             * NumberFormatException, so check isEmpty() before parsing.
             */
            public String getEstimated_price() {
                return estimated_price == null ? "" : estimated_price;
            }

            public void setEstimated_price(String estimated_price) {
                this.estimated_price = estimated_price;
            }

            /**
             * The accessor name is camelCase while the field keeps its underscored name. Code that
             * matches fields to accessors by name will not pair these two.
             */
            public String getTimeEfficiencyRewardActivitySimpleName() {
                return time_efficiency_reward_activity_simple_name;
            }

            public void setTimeEfficiencyRewardActivitySimpleName(String time_efficiency_reward_activity_simple_name) {
                this.time_efficiency_reward_activity_simple_name = time_efficiency_reward_activity_simple_name;
            }

            public String getWarranty_alliance_company_short_name() {
                return warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
            }

            /**
             * The setter also turns null into "", so this field and its getter agree on "" for a
             * missing short name.
             */
            public void setWarranty_alliance_company_short_name(String warranty_alliance_company_short_name) {
                this.warranty_alliance_company_short_name = warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
            }

            public String getWorker_order_memo_content() {
                return worker_order_memo_content == null ? "" : worker_order_memo_content;
            }

            /**
             * Normalised on both write and read, so callers can append or display the memo without
             * a null check.
             */
            public void setWorker_order_memo_content(String worker_order_memo_content) {
                this.worker_order_memo_content = worker_order_memo_content == null ? "" : worker_order_memo_content;
            }


            public String getSettlement_status() {
                return settlement_status;
            }

            public void setSettlement_status(String settlement_status) {
                this.settlement_status = settlement_status;
            }

            /**
             * An int with no underscored counterpart in this class. It reads 0 until setStatus is
             * called, and nothing here ties it to worker_order_status or cancel_status.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            private int status;


            /**
             * Returns whatever object was stored. Its type is not fixed, so cast only after an
             * instanceof check.
             */
            public Object getTag() {
                return tag;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public String getWorker_repair_time() {
                return worker_repair_time;
            }

            public void setWorker_repair_time(String worker_repair_time) {
                this.worker_repair_time = worker_repair_time;
            }

            public String getIs_apply_cancel_order() {
                return is_apply_cancel_order;
            }

            public void setIs_apply_cancel_order(String is_apply_cancel_order) {
                this.is_apply_cancel_order = is_apply_cancel_order;
            }

            public String getIs_not_long_distance() {
                return is_not_long_distance;
            }

            public void setIs_not_long_distance(String is_not_long_distance) {
                this.is_not_long_distance = is_not_long_distance;
            }


            public String getHad_apply_allowance() {
                return had_apply_allowance;
            }

            public void setHad_apply_allowance(String had_apply_allowance) {
                this.had_apply_allowance = had_apply_allowance;
            }

            public FactoryEntity getFactory() {
                return factory;
            }

            public void setFactory(FactoryEntity factory) {
                this.factory = factory;
            }

            public DutyAdminEntity getDuty_admin() {
                return duty_admin;
            }

            public void setDuty_admin(DutyAdminEntity duty_admin) {
                this.duty_admin = duty_admin;
            }

            public String getIs_insurance() {
                return is_insurance;
            }

            public void setIs_insurance(String is_insurance) {
                this.is_insurance = is_insurance;
            }


            /**
             * Raw pass-through with no "0" mapping, unlike the appoint start and end getters, so
             * this can return "0" or null.
             */
            public String getUrgent_fee_factory_choice_time() {
                return urgent_fee_factory_choice_time;
            }

            public void setUrgent_fee_factory_choice_time(String urgent_fee_factory_choice_time) {
                this.urgent_fee_factory_choice_time = urgent_fee_factory_choice_time;
            }

            private String urgent_fee_factory_choice_time;

            /**
             * Returns the live list, which may be null. Changes made through it affect this
             * record.
             */
            public List<String> getExt_fee_type() {
                return ext_fee_type;
            }

            public void setExt_fee_type(List<String> ext_fee_type) {
                this.ext_fee_type = ext_fee_type;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getOrder_service_require() {
                return order_service_require;
            }

            public void setOrder_service_require(String order_service_require) {
                this.order_service_require = order_service_require;
            }

            public String getOrder_report_barcode_state() {
                return order_report_barcode_state;
            }

            public void setOrder_report_barcode_state(String order_report_barcode_state) {
                this.order_report_barcode_state = order_report_barcode_state;
            }

            public String getHas_unread_messages() {
                return has_unread_messages;
            }

            public void setHas_unread_messages(String has_unread_messages) {
                this.has_unread_messages = has_unread_messages;
            }

            public String getIs_from_master_code() {
                return is_from_master_code;
            }

            public void setIs_from_master_code(String is_from_master_code) {
                this.is_from_master_code = is_from_master_code;
            }

            public ExpressTrackEntity getExpress_track() {
                return express_track;
            }

            public void setExpress_track(ExpressTrackEntity express_track) {
                this.express_track = express_track;
            }


            public String getReturn_accessory_num() {
                return return_accessory_num;
            }

            public void setReturn_accessory_num(String return_accessory_num) {
                this.return_accessory_num = return_accessory_num;
            }


            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public String getWorker_order_status() {
                return worker_order_status;
            }

            public void setWorker_order_status(String worker_order_status) {
                this.worker_order_status = worker_order_status;
            }

            /**
             * Returns the raw appoint_time, which is not passed through the "0" check that
             * getAppoint_start_time and getAppoint_end_time apply. Callers switching between these
             * getters get different results for "0".
             */
            public String getAppoint_time() {
                return appoint_time;
            }

            public void setAppoint_time(String appoint_time) {
                this.appoint_time = appoint_time;
            }

            public String getChildren_worker_id() {
                return children_worker_id;
            }

            public void setChildren_worker_id(String children_worker_id) {
                this.children_worker_id = children_worker_id;
            }

            public String getIs_show_schedule() {
                return is_show_schedule;
            }

            public void setIs_show_schedule(String is_show_schedule) {
                this.is_show_schedule = is_show_schedule;
            }


            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            private String create_time;

            /**
             * Kept as a String even though its name suggests a count. Parse it and handle null and
             * "" before doing arithmetic.
             */
            public String getCost_order_num() {
                return cost_order_num;
            }

            public void setCost_order_num(String cost_order_num) {
                this.cost_order_num = cost_order_num;
            }

            /**
             * Also a String, while product_num is an int, so the two counts need different
             * handling.
             */
            public String getTotal_accessory_num() {
                return total_accessory_num;
            }

            public void setTotal_accessory_num(String total_accessory_num) {
                this.total_accessory_num = total_accessory_num;
            }

            private String total_accessory_num;

            /**
             * May be null. Its totals are Strings, so nothing here checks them for format.
             */
            public OutFeeInfoEntity getOut_fee_info() {
                return out_fee_info;
            }

            public void setOut_fee_info(OutFeeInfoEntity out_fee_info) {
                this.out_fee_info = out_fee_info;
            }

            public String getWorker_receive_time() {
                return worker_receive_time;
            }

            public void setWorker_receive_time(String worker_receive_time) {
                this.worker_receive_time = worker_receive_time;
            }

            private String worker_receive_time;
            private String worker_group_id;

            public int getProduct_num() {
                return product_num;
            }

            public void setProduct_num(int product_num) {
                this.product_num = product_num;
            }

            public String getWorker_group_id() {
                return worker_group_id;
            }

            public void setWorker_group_id(String worker_group_id) {
                this.worker_group_id = worker_group_id;
            }

            /**
             * Unguarded, unlike getWorker_id and getOrno, so a record without an id returns null
             * here.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCancel_status() {
                return cancel_status;
            }

            public void setCancel_status(String cancel_status) {
                this.cancel_status = cancel_status;
            }

            public String getOrigin_type() {
                return origin_type;
            }

            public void setOrigin_type(String origin_type) {
                this.origin_type = origin_type;
            }

            public String getWorker_order_type() {
                return worker_order_type;
            }

            public void setWorker_order_type(String worker_order_type) {
                this.worker_order_type = worker_order_type;
            }

            public UserEntity getUser() {
                return user;
            }

            public void setUser(UserEntity user) {
                this.user = user;
            }

            public String getWorker_first_appoint_time() {
                return worker_first_appoint_time;
            }

            public void setWorker_first_appoint_time(String worker_first_appoint_time) {
                this.worker_first_appoint_time = worker_first_appoint_time;
            }

            public String getWorker_is_settlement() {
                return worker_is_settlement;
            }

            public void setWorker_is_settlement(String worker_is_settlement) {
                this.worker_is_settlement = worker_is_settlement;
            }

            public String getExtend_appoint_time() {
                return extend_appoint_time;
            }

            public void setExtend_appoint_time(String extend_appoint_time) {
                this.extend_appoint_time = extend_appoint_time;
            }

            public AddUserInfoEntity getAdd_user_info() {
                return add_user_info;
            }

            public void setAdd_user_info(AddUserInfoEntity add_user_info) {
                this.add_user_info = add_user_info;
            }


            public String getHandle_worker_nickname() {
                return handle_worker_nickname;
            }

            public void setHandle_worker_nickname(String handle_worker_nickname) {
                this.handle_worker_nickname = handle_worker_nickname;
            }

            public String getOrder_schedule() {
                return order_schedule;
            }

            public void setOrder_schedule(String order_schedule) {
                this.order_schedule = order_schedule;
            }


            /**
             * Returns "" for null, so comparing with equals against another id never throws, but
             * it also cannot tell a missing id from an empty one.
             */
            public String getWorker_id() {
                return worker_id == null ? "" : worker_id;
            }

            public void setWorker_id(String worker_id) {
                this.worker_id = worker_id;
            }


            public String getAdd_id() {
                return add_id;
            }

            public void setAdd_id(String add_id) {
                this.add_id = add_id;
            }

            /**
             * Guarded the same way as getWorker_id, so it returns "" when orno was never set.
             */
            public String getOrno() {
                return orno == null ? "" : orno;
            }

            public void setOrno(String orno) {
                this.orno = orno;
            }

            /**
             * Both lists are unguarded and may be null; their element types are the static
             * LabelEntity and ProductEntity classes below.
             */
            private List<LabelEntity> label;

            private List<ProductEntity> product;

            public List<LabelEntity> getLabel() {
                return label;
            }

            public void setLabel(List<LabelEntity> label) {
                this.label = label;
            }


            public List<ProductEntity> getProduct() {
                return product;
            }

            public void setProduct(List<ProductEntity> product) {
                this.product = product;
            }


            public String getChildren_worker_name() {
                return children_worker_name;
            }

            public void setChildren_worker_name(String children_worker_name) {
                this.children_worker_name = children_worker_name;
            }


            /**
             * A non-static inner class, so each instance keeps a hidden reference to the
             * DataListEntity that created it. Its four String fields are normalised to "" on both
             * read and write, but worker_priority_grad_order is passed through unchanged and may
             * be null.
             */
            public class GradBean {

                private String grad_type;
                private String intention_price;
                private String quotation_content;
                private String reward_price;
                private PriorityGradOrderBean worker_priority_grad_order;

                public String getGrad_type() {
                    return grad_type == null ? "" : grad_type;
                }

                public void setGrad_type(String grad_type) {
                    this.grad_type = grad_type == null ? "" : grad_type;
                }

                public String getIntention_price() {
                    return intention_price == null ? "" : intention_price;
                }

                public void setIntention_price(String intention_price) {
                    this.intention_price = intention_price == null ? "" : intention_price;
                }

                public String getReward_price() {
                    return reward_price == null ? "" : reward_price;
                }

                public void setReward_price(String reward_price) {
                    this.reward_price = reward_price == null ? "" : reward_price;
                }

                public String getQuotation_content() {
                    return quotation_content == null ? "" : quotation_content;
                }

                public void setQuotation_content(String quotation_content) {
                    this.quotation_content = quotation_content == null ? "" : quotation_content;
                }

                /**
                 * Unlike the String getters beside it, this one can return null. Check it before
                 * calling getContent or getTime.
                 */
                public PriorityGradOrderBean getWorker_priority_grad_order() {
                    return worker_priority_grad_order;
                }

                public void setWorker_priority_grad_order(PriorityGradOrderBean worker_priority_grad_order) {
                    this.worker_priority_grad_order = worker_priority_grad_order;
                }

                /**
                 * Nested inside the inner GradBean, so creating one needs a GradBean instance, as
                 * grad.new PriorityGradOrderBean(). Both of its fields read as "" rather than
                 * null, whether set through the setters or never set.
                 */
                public class PriorityGradOrderBean {

                    private String content;
                    private String time;

                    public String getContent() {
                        return content == null ? "" : content;
                    }

                    public void setContent(String content) {
                        this.content = content == null ? "" : content;
                    }

                    public String getTime() {
                        return time == null ? "" : time;
                    }

                    public void setTime(String time) {
                        this.time = time == null ? "" : time;
                    }
                }
            }


            /**
             * Two plain pass-through Strings with no null handling, so either getter may return
             * null.
             */
            public static class FactoryEntity {
                private String accessory_apply_request;
                private String accessory_send_back_request;

                public String getAccessory_apply_request() {
                    return accessory_apply_request;
                }

                public void setAccessory_apply_request(String accessory_apply_request) {
                    this.accessory_apply_request = accessory_apply_request;
                }

                public String getAccessory_send_back_request() {
                    return accessory_send_back_request;
                }

                public void setAccessory_send_back_request(String accessory_send_back_request) {
                    this.accessory_send_back_request = accessory_send_back_request;
                }
            }

            /**
             * Every field is normalised on write and read, so getId, getName and getPhone never
             * return null. For example, setPhone(null) stores "" and getPhone() then returns "".
             */
            public static class DutyAdminEntity {
                private String id;
                private String name;
                private String phone;

                public String getId() {
                    return id == null ? "" : id;
                }

                public void setId(String id) {
                    this.id = id == null ? "" : id;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name == null ? "" : name;
                }

                public String getPhone() {
                    return phone == null ? "" : phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone == null ? "" : phone;
                }
            }

            /**
             * Static, so it can be built without an enclosing record. It is the element type of
             * ProductEntity.service_report_items, and all four of its getters pass values through
             * unchanged.
             */
            public static class ServiceReportItems {

                private String type;
                private String service_report_item_record_id;
                private String name;
                private String description;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getService_report_item_record_id() {
                    return service_report_item_record_id;
                }

                public void setService_report_item_record_id(String service_report_item_record_id) {
                    this.service_report_item_record_id = service_report_item_record_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }

            /**
             * count is a String kept apart from list, and list_first is a separate reference
             * rather than being read from list.get(0). Nothing here keeps the three consistent, so
             * a count of "2" may sit beside a null or empty list.
             */
            public static class FileInfo {

                private String count;
                private List<FileInfoItem> list;
                private FileInfoItem list_first;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public FileInfoItem getList_first() {
                    return list_first;
                }

                public void setList_first(FileInfoItem list_first) {
                    this.list_first = list_first;
                }

                public List<FileInfoItem> getList() {
                    return list;
                }

                public void setList(List<FileInfoItem> list) {
                    this.list = list;
                }
            }

            /**
             * FileInfoItem is the one nested type here that declares Serializable, so its
             * instances can go through Java serialization on their own. The enclosing FileInfo and
             * DataListEntity do not declare it.
             */
            public static class FileInfoItem implements Serializable {

                private String id;
                private String url;
                private String type;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Of this product's accessors, only service_scene_name is guarded against null; every
             * other getter, including the one for the service_report_items list, can return null.
             */
            public static class ProductEntity {

                private String id;
                private String cp_fault_name;
                private String cp_product_brand_name;
                private String product_schedule;
                private String cp_product_standard_name;
                private String cp_product_mode;
                private String product_thumb;
                private String is_complete;
                /**
                 * Held as one String rather than a list, so any splitting into separate ids is up
                 * to the caller.
                 */
                private String fault_label_ids;
                private String service_scene_name;
                private String item_thumb;
                /**
                 * Stored separately from the record's own id, and nothing here checks that the two
                 * match.
                 */
                private String worker_order_id;

                private String cp_category_name;

                private List<ServiceReportItems> service_report_items;

                private String user_service_request;

                public String getUser_service_request() {
                    return user_service_request;
                }

                public void setUser_service_request(String user_service_request) {
                    this.user_service_request = user_service_request;
                }

                public String getService_scene_name() {
                    return service_scene_name == null ? "" : service_scene_name;
                }

                public void setService_scene_name(String service_scene_name) {
                    // Writes "" for null, so the getter and the field agree on an empty scene
                    // name.
                    this.service_scene_name = service_scene_name == null ? "" : service_scene_name;
                }


                public List<ServiceReportItems> getService_report_items() {
                    return service_report_items;
                }

                public void setService_report_items(List<ServiceReportItems> service_report_items) {
                    this.service_report_items = service_report_items;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCp_fault_name() {
                    return cp_fault_name;
                }

                public void setCp_fault_name(String cp_fault_name) {
                    this.cp_fault_name = cp_fault_name;
                }

                public String getCp_product_brand_name() {
                    return cp_product_brand_name;
                }

                public void setCp_product_brand_name(String cp_product_brand_name) {
                    this.cp_product_brand_name = cp_product_brand_name;
                }

                public String getProduct_schedule() {
                    return product_schedule;
                }

                public void setProduct_schedule(String product_schedule) {
                    this.product_schedule = product_schedule;
                }

                public String getCp_product_standard_name() {
                    return cp_product_standard_name;
                }

                public void setCp_product_standard_name(String cp_product_standard_name) {
                    this.cp_product_standard_name = cp_product_standard_name;
                }

                public String getCp_product_mode() {
                    return cp_product_mode;
                }

                public void setCp_product_mode(String cp_product_mode) {
                    this.cp_product_mode = cp_product_mode;
                }

                public String getProduct_thumb() {
                    return product_thumb;
                }

                public void setProduct_thumb(String product_thumb) {
                    this.product_thumb = product_thumb;
                }

                public String getIs_complete() {
                    return is_complete;
                }

                public void setIs_complete(String is_complete) {
                    this.is_complete = is_complete;
                }

                public String getFault_label_ids() {
                    return fault_label_ids;
                }

                public void setFault_label_ids(String fault_label_ids) {
                    this.fault_label_ids = fault_label_ids;
                }

                public String getItem_thumb() {
                    return item_thumb;
                }

                public void setItem_thumb(String item_thumb) {
                    this.item_thumb = item_thumb;
                }

                public String getWorker_order_id() {
                    return worker_order_id;
                }

                public void setWorker_order_id(String worker_order_id) {
                    this.worker_order_id = worker_order_id;
                }


                public String getCp_category_name() {
                    return cp_category_name;
                }

                public void setCp_category_name(String cp_category_name) {
                    this.cp_category_name = cp_category_name;
                }
            }

            /**
             * Two raw Strings with no defaults, so either getter may return null.
             */
            public static class LabelEntity {
                private String type;
                private String content;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * Plain pass-through contact fields with no null guard.
             */
            public static class AddUserInfoEntity {

                private String linkman;
                private String linkphone;

                public String getLinkman() {
                    return linkman;
                }

                public void setLinkman(String linkman) {
                    this.linkman = linkman;
                }

                public String getLinkphone() {
                    return linkphone;
                }

                public void setLinkphone(String linkphone) {
                    this.linkphone = linkphone;
                }
            }

            /**
             * Carries a location both as names and as ids, with no link between the two kept here,
             * plus payment fields and coordinates. Only getLon and getLat guard against null;
             * every other getter returns the stored value as is.
             */
            public static class UserEntity {

                private String cp_area_names;

                private String is_user_pay;


                private String province_name;


                private String worker_order_id;
                private String street_id;
                private String real_name;
                private String phone;
                private String spare_phone;

                private String pay_type;
                private String pay_time;
                private String pay_type_detail;


                private String province_id;
                private String city_name;
                private String city_id;
                private String area_name;
                private String area_id;
                private String street_name;
                /**
                 * Coordinates are Strings. Their getters return "" for null, so parse them only
                 * after an isEmpty check.
                 */
                private String lon;
                private String lat;
                private String address;

                private String street_ranks;

                public String getStreet_name() {
                    return street_name;
                }

                public void setStreet_name(String street_name) {
                    this.street_name = street_name;
                }


                public String getSpare_phone() {
                    return spare_phone;
                }

                public void setSpare_phone(String spare_phone) {
                    this.spare_phone = spare_phone;
                }


                public String getPay_time() {
                    return pay_time;
                }

                public void setPay_time(String pay_time) {
                    this.pay_time = pay_time;
                }


                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }


                public String getWx_user_id() {
                    return wx_user_id;
                }

                public void setWx_user_id(String wx_user_id) {
                    this.wx_user_id = wx_user_id;
                }

                /**
                 * Declared after its accessors and unguarded, so getWx_user_id returns null when
                 * the value was never set.
                 */
                private String wx_user_id;


                public String getProvince_id() {
                    return province_id;
                }

                public void setProvince_id(String province_id) {
                    this.province_id = province_id;
                }


                /**
                 * Returns "" for null. Double.parseDouble("") throws NumberFormatException, so a
                 * missing longitude must be checked before conversion.
                 */
                public String getLon() {
                    return lon == null ? "" : lon;
                }

                public void setLon(String lon) {
                    this.lon = lon;
                }


                public String getPay_type() {
                    return pay_type;
                }

                public void setPay_type(String pay_type) {
                    this.pay_type = pay_type;
                }


                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getPay_type_detail() {
                    return pay_type_detail;
                }

                public void setPay_type_detail(String pay_type_detail) {
                    this.pay_type_detail = pay_type_detail;
                }


                public String getWorker_order_id() {
                    return worker_order_id;
                }

                public void setWorker_order_id(String worker_order_id) {
                    this.worker_order_id = worker_order_id;
                }


                public String getStreet_id() {
                    return street_id;
                }

                public void setStreet_id(String street_id) {
                    this.street_id = street_id;
                }


                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }


                public String getIs_user_pay() {
                    return is_user_pay;
                }

                public void setIs_user_pay(String is_user_pay) {
                    this.is_user_pay = is_user_pay;
                }


                public String getProvince_name() {
                    return province_name;
                }

                public void setProvince_name(String province_name) {
                    this.province_name = province_name;
                }


                public String getCp_area_names() {
                    return cp_area_names;
                }

                public void setCp_area_names(String cp_area_names) {
                    this.cp_area_names = cp_area_names;
                }


                public String getLat() {
                    return lat == null ? "" : lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }


                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }


                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }


                public String getReal_name() {
                    return real_name;
                }

                public void setReal_name(String real_name) {
                    this.real_name = real_name;
                }


                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }


                /**
                 * The accessor name is camelCase while the field is street_ranks, so name-based
                 * matching will not link them. The value is returned raw and may be null.
                 */
                public String getStreetRanks() {
                    return street_ranks;
                }

                public void setStreetRanks(String street_ranks) {
                    this.street_ranks = street_ranks;
                }
            }

            /**
             * pay_total_fee and total_fee are Strings stored independently of out_fees. Nothing
             * here sums the list or checks that the totals match it.
             */
            public static class OutFeeInfoEntity {

                private String pay_total_fee;
                private String total_fee;
                private List<OutFeesEntity> out_fees;

                public String getPay_total_fee() {
                    return pay_total_fee;
                }

                public void setPay_total_fee(String pay_total_fee) {
                    this.pay_total_fee = pay_total_fee;
                }

                public String getTotal_fee() {
                    return total_fee;
                }

                public void setTotal_fee(String total_fee) {
                    this.total_fee = total_fee;
                }

                public List<OutFeesEntity> getOut_fees() {
                    return out_fees;
                }

                public void setOut_fees(List<OutFeesEntity> out_fees) {
                    this.out_fees = out_fees;
                }

                /**
                 * Each fee and its _modify partner are separate Strings, and neither setter
                 * touches the other. For example, setting worker_repair_fee leaves
                 * worker_repair_fee_modify unchanged.
                 */
                public static class OutFeesEntity {
                    private String accessory_out_fee_modify;
                    private String accessory_out_fee;
                    private String worker_repair_fee_modify;
                    private String worker_repair_fee;
                    private String is_add_fee;
                    private String pay_type;
                    private String pay_time;

                    public String getAccessory_out_fee_modify() {
                        return accessory_out_fee_modify;
                    }

                    public void setAccessory_out_fee_modify(String accessory_out_fee_modify) {
                        this.accessory_out_fee_modify = accessory_out_fee_modify;
                    }

                    public String getWorker_repair_fee() {
                        return worker_repair_fee;
                    }

                    public void setWorker_repair_fee(String worker_repair_fee) {
                        this.worker_repair_fee = worker_repair_fee;
                    }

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

                    public String getPay_time() {
                        return pay_time;
                    }

                    public void setPay_time(String pay_time) {
                        this.pay_time = pay_time;
                    }
                }
            }

            /**
             * Two raw Strings. getState and getExpress_number may both return null.
             */
            public static class ExpressTrackEntity {
                private String state;
                private String express_number;

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getExpress_number() {
                    return express_number;
                }

                public void setExpress_number(String express_number) {
                    this.express_number = express_number;
                }
            }

            /**
             * The setters store "" for null, and the getters return "" for both null and an exact
             * "0". So setFounder_appoint_start_time(null) and setFounder_appoint_start_time("0")
             * both read back as "", while "00" is returned unchanged.
             */
            public static class Ext {
                private String founder_appoint_start_time;
                private String founder_appoint_end_time;

                public String getFounder_appoint_start_time() {
                    return founder_appoint_start_time != null && !founder_appoint_start_time.equalsIgnoreCase("0") ? founder_appoint_start_time : "";
                }

                public void setFounder_appoint_start_time(String founder_appoint_start_time) {
                    this.founder_appoint_start_time = founder_appoint_start_time == null ? "" : founder_appoint_start_time;
                }

                public String getFounder_appoint_end_time() {
                    return founder_appoint_end_time != null && !founder_appoint_end_time.equalsIgnoreCase("0") ? founder_appoint_end_time : "";
                }

                public void setFounder_appoint_end_time(String founder_appoint_end_time) {
                    // Because the setter already replaced null, the getter's null check only
                    // matters when the field was written some other way, such as by direct field
                    // access.
                    this.founder_appoint_end_time = founder_appoint_end_time == null ? "" : founder_appoint_end_time;
                }
            }
        }
    }
}
