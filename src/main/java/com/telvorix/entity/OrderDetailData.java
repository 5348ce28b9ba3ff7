/*
 * Holds the response for one order's full detail. DataEntity gathers order status, user and
 * product data, prices, allowances, schedules, contacts and many String flags, with each nested
 * group modelled by its own static class. SettlementFeeInfo, BargainInfo and WorkerWorkCred sit on
 * the outer class, and in this file only DataEntity fields refer to them. Almost every value is a
 * String, numbers and flags included. Many getters return "" for null and the rest pass null
 * through, as do all object and list getters. Two fields have setters.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.entity.OrderFunCheckBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class OrderDetailData extends BaseResult {

    /**
     * Unassigned here, so getData() returns null until the object is filled; check it before any
     * nested read.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Static, so it carries no reference to an outer OrderDetailData and can be serialized on its
     * own. Java serialization of it requires every referenced type to be Serializable, which is
     * why each nested group implements that interface. Related values, such as the phone flags or
     * the fee strings, are spread through the field list rather than grouped.
     */
    public static class DataEntity implements Serializable {

        private String worker_order_status;
        private String is_update_user_phone;
        private String service_report_item_check_rule;
        private String service_report_item_check_tips;
        private UserEntity user;
        private String orno;
        private String id;
        private String warranty_alliance_company_id;
        private String warranty_alliance_company_name;
        private List<ProductEntity> product;
        private ExtEntity ext;
        private String productArrivalTime;
        private ExpressInfoEntity express_info;
        private String grad_type;
        private String platform_usage_fee;
        private String info_brokerage_fee;
        /**
         * Prices, counts and distances in this class are Strings. For example, when
         * estimated_price is null, getEstimated_price() returns "", and Double.parseDouble("")
         * throws NumberFormatException, so check for empty before parsing.
         */
        private String estimated_price;
        private BargainInfo bargain_info;
        private QuotationInfoEntity quotation_info;
        private RewardInfoEntity reward_info;
        private List<OrderFunCheckBean> fun_check;
        private String isOpenMiddleTel;
        private String is_show_change_virtual_phone;
        private CustomEntity custom;
        private FactoryEntity factory;
        private PlatformHelperBean platform_helper;
        private String contactNumber;
        private String status;
        private String have_submit_real_phone_number;
        private String workerHadCallUser;
        private List<AppointScheduleBean> appointSchedule;
        private AddUserInfoEntity add_user_info;
        private OutFeeInfoEntity out_fee_info;
        private String service_type;
        private String worker_order_type;
        private BusinessPraiseEntity business_praise;
        private String is_not_long_distance;
        private WorkerOrderUserEvaluationInfoBean worker_order_user_evaluation_info;
        /**
         * Declared as Object, so its runtime type depends on how the object was filled. Callers
         * check the type before casting, and serializing DataEntity throws
         * NotSerializableException if the value held here is not Serializable.
         */
        private Object tag;
        private MaterialsInfoBean materials_info;
        private String is_service_confirm_code;
        private String insurance_type;
        private String grab_task_id;
        private String is_can_bargain_now;
        private List<MaterialsSurchargeRecordsEntity> materials_surcharge_records;
        private List<String> ext_fee_type;
        private String order_supplement_require;
        private String warranty_alliance_company_short_name;
        private List<ReturnOrderRecordBean> return_order_record;
        private String message_unread_num;
        private String is_from_master_code;
        private String worker_id;
        private String warranty_alliance_company_type;
        private String express_count;
        private ExpressTrackEntity express_track;
        private String create_time;
        private DutyAdminEntity duty_admin;
        private String timeEfficiencyRewardActivitySimpleName;
        private ExtFeeVisiableEntity ext_fee_visiable;
        private String is_apply_cancel_order;
        private TipsEntity tips;
        private ActivityInfoBean red_bag_activity_info;
        private String return_accessory_num;
        private String grad_order_appointment_countdown;
        private String order_schedule;
        private String nearby_order_num;
        private GradInfoEntity grad_info;
        private LastGrabTaskEntity last_grab_task;
        private String user_phone_is_virtual_number;
        private String my_distance;
        private String appoint_start_time;
        private String appoint_end_time;
        private String worker_order_memo_content;
        private String worker_order_memo_time;
        private SettlementFeeInfo settlement_fee_info;
        private String express_status;
        private WorkerConfigEntity worker_config;
        private String estimated_price_remark;
        private UrgentEntity urgent_allowance;
        private PeakAllowanceEntity peak_allowance;
        private TimeEfficiencyRewardEntity time_efficiency_reward;
        private List<ApplyAllowancesEntity> apply_allowances;
        private String worker_is_settlement;
        private String order_report_barcode_state;
        private String children_worker_id;
        private String settlementType;
        private String worker_total_fee_modify;
        private String cancel_status;
        private String worker_is_sign;
        private String can_auto_create_cancel_order;
        private String worker_cancel_status;
        private String user_phone_is_700_virtual_number;
        private List<ComplaintEntity> complaint;
        private String worker_group_id;
        private MasterWorkerInfoEntity master_worker_info;
        private ChildrenWorkerInfoEntity children_worker_info;
        private TimeEfficiencyServiceBean time_efficiency_service;
        private String is_show_factory_check_order_time;
        private String factory_check_order_time;
        private List<VisitScheduleBean> visitSchedule;
        private List<WorkerWorkCred> order_need_worker_work_cred;
        private String register_distance;

        /**
         * Returns "" when unset, so both "x".equals(getWorker_order_status()) and
         * getWorker_order_status().equals("x") run without a NullPointerException.
         */
        public String getWorker_order_status() {
            return worker_order_status == null ? "" : worker_order_status;
        }

        public String getIs_update_user_phone() {
            return is_update_user_phone == null ? "" : is_update_user_phone;
        }

        /**
         * One of the two setters in the class; a null passed here reads back as "" through the
         * getter above.
         */
        public void setIs_update_user_phone(String is_update_user_phone) {
            this.is_update_user_phone = is_update_user_phone;
        }

        public String getService_report_item_check_rule() {
            return service_report_item_check_rule == null ? "" : service_report_item_check_rule;
        }

        public String getService_report_item_check_tips() {
            return service_report_item_check_tips == null ? "" : service_report_item_check_tips;
        }

        /**
         * This and the other object getters return null when the group is absent; none substitutes
         * an empty instance.
         */
        public UserEntity getUser() {
            return user;
        }

        public String getOrno() {
            return orno == null ? "" : orno;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * No fallback here, while the company name getter below has one, so the id can be null
         * even when the name reads "".
         */
        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id;
        }

        public String getWarranty_alliance_company_name() {
            return warranty_alliance_company_name == null ? "" : warranty_alliance_company_name;
        }

        /**
         * Can be null or empty; each ProductEntity has its own mix of guarded and raw getters.
         */
        public List<ProductEntity> getProduct() {
            return product;
        }

        public ExtEntity getExt() {
            return ext;
        }

        public String getProductArrivalTime() {
            return productArrivalTime == null ? "" : productArrivalTime;
        }

        public ExpressInfoEntity getExpress_info() {
            return express_info;
        }

        public String getGrad_type() {
            return grad_type == null ? "" : grad_type;
        }

        public String getPlatform_usage_fee() {
            return platform_usage_fee == null ? "" : platform_usage_fee;
        }

        public String getInfo_brokerage_fee() {
            return info_brokerage_fee == null ? "" : info_brokerage_fee;
        }

        public String getEstimated_price() {
            return estimated_price == null ? "" : estimated_price;
        }

        /**
         * BargainInfo, QuotationInfoEntity and RewardInfoEntity are parallel price records sharing
         * confirmed_price, id, worker_estimated_price_by_submit_price and adopt_remark. In all
         * three, confirmed_price is returned without a fallback.
         */
        public BargainInfo getBargain_info() {
            return bargain_info;
        }

        public QuotationInfoEntity getQuotation_info() {
            return quotation_info;
        }

        public RewardInfoEntity getReward_info() {
            return reward_info;
        }

        /**
         * Elements are OrderFunCheckBean from the same package; the list itself can be null.
         */
        public List<OrderFunCheckBean> getFun_check() {
            return fun_check;
        }

        /**
         * Returned raw, as are getIs_show_change_virtual_phone() and getContactNumber(), so these
         * phone-related values can be null.
         */
        public String getIsOpenMiddleTel() {
            return isOpenMiddleTel;
        }

        public String getIs_show_change_virtual_phone() {
            return is_show_change_virtual_phone;
        }

        public CustomEntity getCustom() {
            return custom;
        }

        public FactoryEntity getFactory() {
            return factory;
        }

        public PlatformHelperBean getPlatform_helper() {
            return platform_helper;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getHave_submit_real_phone_number() {
            return have_submit_real_phone_number == null ? "" : have_submit_real_phone_number;
        }

        /**
         * The second setter; as with setIs_update_user_phone, null reads back as "".
         */
        public void setHave_submit_real_phone_number(String have_submit_real_phone_number) {
            this.have_submit_real_phone_number = have_submit_real_phone_number;
        }

        public String getWorkerHadCallUser() {
            return workerHadCallUser == null ? "" : workerHadCallUser;
        }

        public List<AppointScheduleBean> getAppointSchedule() {
            return appointSchedule;
        }

        public AddUserInfoEntity getAdd_user_info() {
            return add_user_info;
        }

        public OutFeeInfoEntity getOut_fee_info() {
            return out_fee_info;
        }

        public String getService_type() {
            return service_type == null ? "" : service_type;
        }

        /**
         * Unlike getService_type() just above, this one has no fallback and can return null.
         */
        public String getWorker_order_type() {
            return worker_order_type;
        }

        public BusinessPraiseEntity getBusiness_praise() {
            return business_praise;
        }

        public String getIs_not_long_distance() {
            return is_not_long_distance;
        }

        public WorkerOrderUserEvaluationInfoBean getWorker_order_user_evaluation_info() {
            return worker_order_user_evaluation_info;
        }

        /**
         * Returns the stored Object without conversion; see the field for the casting rule.
         */
        public Object getTag() {
            return tag;
        }

        public MaterialsInfoBean getMaterials_info() {
            return materials_info;
        }

        public String getIs_service_confirm_code() {
            return is_service_confirm_code == null ? "" : is_service_confirm_code;
        }

        public String getInsurance_type() {
            return insurance_type;
        }

        public String getGrab_task_id() {
            return grab_task_id;
        }

        public String getIs_can_bargain_now() {
            return is_can_bargain_now == null ? "" : is_can_bargain_now;
        }

        public List<MaterialsSurchargeRecordsEntity> getMaterials_surcharge_records() {
            return materials_surcharge_records;
        }

        /**
         * A list of plain Strings, returned unguarded.
         */
        public List<String> getExt_fee_type() {
            return ext_fee_type;
        }

        public String getOrder_supplement_require() {
            return order_supplement_require == null ? "" : order_supplement_require;
        }

        public String getWarranty_alliance_company_short_name() {
            return warranty_alliance_company_short_name;
        }

        public List<ReturnOrderRecordBean> getReturn_order_record() {
            return return_order_record;
        }

        /**
         * Raw count string. Integer.parseInt(null) throws NumberFormatException, as does parsing
         * "", so check both cases before parsing.
         */
        public String getMessage_unread_num() {
            return message_unread_num;
        }

        public String getIs_from_master_code() {
            return is_from_master_code;
        }

        public String getWorker_id() {
            return worker_id;
        }

        public String getWarranty_alliance_company_type() {
            return warranty_alliance_company_type;
        }

        public String getExpress_count() {
            return express_count;
        }

        public ExpressTrackEntity getExpress_track() {
            return express_track;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public DutyAdminEntity getDuty_admin() {
            return duty_admin;
        }

        public String getTimeEfficiencyRewardActivitySimpleName() {
            return timeEfficiencyRewardActivitySimpleName == null ? "" : timeEfficiencyRewardActivitySimpleName;
        }

        /**
         * The group behind this getter maps all five of its values to "" when null, but the group
         * itself can be null.
         */
        public ExtFeeVisiableEntity getExt_fee_visiable() {
            return ext_fee_visiable;
        }

        public String getIs_apply_cancel_order() {
            return is_apply_cancel_order == null ? "" : is_apply_cancel_order;
        }

        public TipsEntity getTips() {
            return tips;
        }

        public ActivityInfoBean getRed_bag_activity_info() {
            return red_bag_activity_info;
        }

        public String getReturn_accessory_num() {
            return return_accessory_num;
        }

        public String getGrad_order_appointment_countdown() {
            return grad_order_appointment_countdown;
        }

        public String getOrder_schedule() {
            return order_schedule == null ? "" : order_schedule;
        }

        public String getNearby_order_num() {
            return nearby_order_num == null ? "" : nearby_order_num;
        }

        /**
         * GradInfoEntity guards only my_quotation and quotation_remarks; its status and time can
         * be null.
         */
        public GradInfoEntity getGrad_info() {
            return grad_info;
        }

        public LastGrabTaskEntity getLast_grab_task() {
            return last_grab_task;
        }

        public String getUser_phone_is_virtual_number() {
            return user_phone_is_virtual_number;
        }

        /**
         * Distance as a String with "" fallback, so parsing it needs an empty check, not a null
         * check.
         */
        public String getMy_distance() {
            return my_distance == null ? "" : my_distance;
        }

        /**
         * Both appointment time getters pass null through, unlike the time values in the schedule
         * beans.
         */
        public String getAppoint_start_time() {
            return appoint_start_time;
        }

        public String getAppoint_end_time() {
            return appoint_end_time;
        }

        public String getWorker_order_memo_content() {
            return worker_order_memo_content;
        }

        public String getWorker_order_memo_time() {
            return worker_order_memo_time;
        }

        /**
         * SettlementFeeInfo is declared on the outer class, not inside DataEntity, and is referred
         * to here by its simple name.
         */
        public SettlementFeeInfo getSettlement_fee_info() {
            return settlement_fee_info;
        }

        public String getExpress_status() {
            return express_status == null ? "" : express_status;
        }

        public WorkerConfigEntity getWorker_config() {
            return worker_config;
        }

        public String getEstimated_price_remark() {
            return estimated_price_remark;
        }

        public UrgentEntity getUrgent_allowance() {
            return urgent_allowance;
        }

        public PeakAllowanceEntity getPeak_allowance() {
            return peak_allowance;
        }

        public TimeEfficiencyRewardEntity getTime_efficiency_reward() {
            return time_efficiency_reward;
        }

        /**
         * Each element's id, type name and status name read "" when null, but the list itself can
         * be null.
         */
        public List<ApplyAllowancesEntity> getApply_allowances() {
            return apply_allowances;
        }

        public String getWorker_is_settlement() {
            return worker_is_settlement == null ? "" : worker_is_settlement;
        }

        public String getOrder_report_barcode_state() {
            return order_report_barcode_state;
        }

        public String getChildren_worker_id() {
            return children_worker_id == null ? "" : children_worker_id;
        }

        public String getSettlementType() {
            return settlementType == null ? "" : settlementType;
        }

        public String getWorker_total_fee_modify() {
            return worker_total_fee_modify == null ? "" : worker_total_fee_modify;
        }

        public String getCancel_status() {
            return cancel_status == null ? "" : cancel_status;
        }

        public String getWorker_is_sign() {
            return worker_is_sign;
        }

        public String getCan_auto_create_cancel_order() {
            return can_auto_create_cancel_order;
        }

        public String getWorker_cancel_status() {
            return worker_cancel_status == null ? "" : worker_cancel_status;
        }

        /**
         * Raw, like getUser_phone_is_virtual_number(), so both virtual-number flags can be null.
         */
        public String getUser_phone_is_700_virtual_number() {
            return user_phone_is_700_virtual_number;
        }

        public List<ComplaintEntity> getComplaint() {
            return complaint;
        }

        public String getWorker_group_id() {
            return worker_group_id;
        }

        public MasterWorkerInfoEntity getMaster_worker_info() {
            return master_worker_info;
        }

        public ChildrenWorkerInfoEntity getChildren_worker_info() {
            return children_worker_info;
        }

        public TimeEfficiencyServiceBean getTime_efficiency_service() {
            return time_efficiency_service;
        }

        public String getIs_show_factory_check_order_time() {
            return is_show_factory_check_order_time == null ? "" : is_show_factory_check_order_time;
        }

        public String getFactory_check_order_time() {
            return factory_check_order_time == null ? "" : factory_check_order_time;
        }

        public List<VisitScheduleBean> getVisitSchedule() {
            return visitSchedule;
        }

        /**
         * WorkerWorkCred is another type declared on the outer class.
         */
        public List<WorkerWorkCred> getOrder_need_worker_work_cred() {
            return order_need_worker_work_cred;
        }

        public String getRegister_distance() {
            return register_distance == null ? "" : register_distance;
        }

        /**
         * The getters for call_number, wx_user_id, spare_phone, spare_call_number,
         * pay_type_detail, streetRanks, phone_is_virtual and spare_phone_is_virtual return raw
         * values. Every other getter here maps null to "", including street_id, which
         * OrderAddressData leaves raw.
         */
        public static class UserEntity implements Serializable {

            private String phone;
            private String area_name;
            private String street_name;
            private String address;
            private String lat;
            private String lon;
            private String real_name;
            private String call_number;
            private String wx_user_id;
            private String middleTel;
            private String spare_phone;
            private String spare_call_number;
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String area_id;
            private String street_id;
            private String pay_type;
            private String pay_type_detail;
            private String mask_phone;
            private String streetRanks;
            private String phone_is_virtual;
            private String spare_phone_is_virtual;
            private String is_user_pay;

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getArea_name() {
                return area_name == null ? "" : area_name;
            }

            public String getStreet_name() {
                return street_name == null ? "" : street_name;
            }

            public String getAddress() {
                return address == null ? "" : address;
            }

            /**
             * Coordinates are Strings. When unset, getLat() and getLon() give "", and
             * Double.parseDouble("") throws NumberFormatException, so test isEmpty() before
             * converting.
             */
            public String getLat() {
                return lat == null ? "" : lat;
            }

            public String getLon() {
                return lon == null ? "" : lon;
            }

            public String getReal_name() {
                return real_name == null ? "" : real_name;
            }

            public String getCall_number() {
                return call_number;
            }

            public String getWx_user_id() {
                return wx_user_id;
            }

            public String getMiddleTel() {
                return middleTel == null ? "" : middleTel;
            }

            /**
             * The primary phone getter has a "" fallback but the spare phone and both call numbers
             * do not.
             */
            public String getSpare_phone() {
                return spare_phone;
            }

            public String getSpare_call_number() {
                return spare_call_number;
            }

            public String getProvince_id() {
                return province_id == null ? "" : province_id;
            }

            public String getProvince_name() {
                return province_name == null ? "" : province_name;
            }

            public String getCity_id() {
                return city_id == null ? "" : city_id;
            }

            public String getCity_name() {
                return city_name == null ? "" : city_name;
            }

            public String getArea_id() {
                return area_id == null ? "" : area_id;
            }

            public String getStreet_id() {
                return street_id == null ? "" : street_id;
            }

            public String getPay_type() {
                return pay_type == null ? "" : pay_type;
            }

            public String getPay_type_detail() {
                return pay_type_detail;
            }

            public String getMask_phone() {
                return mask_phone == null ? "" : mask_phone;
            }

            public String getStreetRanks() {
                return streetRanks;
            }

            public String getPhone_is_virtual() {
                return phone_is_virtual;
            }

            public String getSpare_phone_is_virtual() {
                return spare_phone_is_virtual;
            }

            public String getIs_user_pay() {
                return is_user_pay == null ? "" : is_user_pay;
            }
        }

        /**
         * The getters for appliances_product_label_name, first_category_name,
         * repair_knowledge_num, libraryShareUrl, is_need_upload_malfunction_info and fault_id
         * return raw values. So do the three list getters and the malfunction info getter. Every
         * other String getter maps null to "".
         */
        public static class ProductEntity implements Serializable {

            private String cp_product_brand_name;
            private String cp_category_name;
            private String appliances_product_label_name;
            private String first_category_name;
            private String cp_product_standard_name;
            private String cp_product_mode;
            private String cp_fault_name;
            private String user_service_request;
            private String serial_number;
            /**
             * Elements are FileInfo, whose four getters all return "" for null; the list can still
             * be null.
             */
            private List<FileInfo> file_info;
            private String modelPic;
            private String repair_knowledge_num;
            private String guaranteePeriod;
            private String guaranteeExpirationTime;
            private List<ServiceReportItems> service_report_items;
            private String service_scene_name;
            private String worker_base_distance_mode_text;
            private String is_complete;
            private String libraryShareUrl;
            private List<WorkerServiceReportItems> worker_service_report_items;
            /**
             * Raw object; its six getters all map null to "", but this reference itself can be
             * null.
             */
            private WorkerProductMalfunctionInfo worker_product_malfunction_info;
            private String original_malfunction_phenomenon_name;
            private String product_schedule;
            private String id;
            private String product_thumb;
            private String is_need_upload_malfunction_info;
            private String fault_id;

            public String getCp_product_brand_name() {
                return cp_product_brand_name == null ? "" : cp_product_brand_name;
            }

            public String getCp_category_name() {
                return cp_category_name == null ? "" : cp_category_name;
            }

            public String getAppliances_product_label_name() {
                return appliances_product_label_name;
            }

            public String getFirst_category_name() {
                return first_category_name;
            }

            public String getCp_product_standard_name() {
                return cp_product_standard_name == null ? "" : cp_product_standard_name;
            }

            public String getCp_product_mode() {
                return cp_product_mode == null ? "" : cp_product_mode;
            }

            public String getCp_fault_name() {
                return cp_fault_name == null ? "" : cp_fault_name;
            }

            public String getUser_service_request() {
                return user_service_request == null ? "" : user_service_request;
            }

            public String getSerial_number() {
                return serial_number == null ? "" : serial_number;
            }

            public List<FileInfo> getFile_info() {
                return file_info;
            }

            public String getModelPic() {
                return modelPic == null ? "" : modelPic;
            }

            public String getRepair_knowledge_num() {
                return repair_knowledge_num;
            }

            public String getGuaranteePeriod() {
                return guaranteePeriod == null ? "" : guaranteePeriod;
            }

            public String getGuaranteeExpirationTime() {
                return guaranteeExpirationTime == null ? "" : guaranteeExpirationTime;
            }

            public List<ServiceReportItems> getService_report_items() {
                return service_report_items;
            }

            public String getService_scene_name() {
                return service_scene_name == null ? "" : service_scene_name;
            }

            public String getWorker_base_distance_mode_text() {
                return worker_base_distance_mode_text == null ? "" : worker_base_distance_mode_text;
            }

            public String getIs_complete() {
                return is_complete == null ? "" : is_complete;
            }

            public String getLibraryShareUrl() {
                return libraryShareUrl;
            }

            public List<WorkerServiceReportItems> getWorker_service_report_items() {
                return worker_service_report_items;
            }

            public WorkerProductMalfunctionInfo getWorker_product_malfunction_info() {
                return worker_product_malfunction_info;
            }

            public String getOriginal_malfunction_phenomenon_name() {
                return original_malfunction_phenomenon_name == null ? "" : original_malfunction_phenomenon_name;
            }

            public String getProduct_schedule() {
                return product_schedule == null ? "" : product_schedule;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getProduct_thumb() {
                return product_thumb == null ? "" : product_thumb;
            }

            public String getIs_need_upload_malfunction_info() {
                return is_need_upload_malfunction_info;
            }

            public String getFault_id() {
                return fault_id;
            }

            /**
             * Every getter maps null to "", so a present element never yields null values.
             */
            public static class FileInfo implements Serializable {

                private String id;
                private String name;
                private String type;
                private String url;

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getUrl() {
                    return url == null ? "" : url;
                }
            }

            /**
             * Name and type read "" when null; description and the example list can be null.
             */
            public static class ServiceReportItems implements Serializable {

                private String name;
                private String description;
                private String type;
                private List<ExampleEntity> example;

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getDescription() {
                    return description;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public List<ExampleEntity> getExample() {
                    return example;
                }

                /**
                 * url and text read "" when null; thumb_url is returned raw.
                 */
                public static class ExampleEntity implements Serializable {

                    private String url;
                    private String thumb_url;
                    private String text;

                    public String getUrl() {
                        return url == null ? "" : url;
                    }

                    public String getThumb_url() {
                        return thumb_url;
                    }

                    public String getText() {
                        return text == null ? "" : text;
                    }
                }
            }

            /**
             * type reads "" when null; the items list can be null.
             */
            public static class WorkerServiceReportItems implements Serializable {

                private String type;
                private List<ItemsBean> items;

                public String getType() {
                    return type == null ? "" : type;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                /**
                 * content and name read "" when null; thumb_url is raw, matching ExampleEntity.
                 */
                public static class ItemsBean implements Serializable {

                    private String thumb_url;
                    private String content;
                    private String name;

                    public String getThumb_url() {
                        return thumb_url;
                    }

                    public String getContent() {
                        return content == null ? "" : content;
                    }

                    public String getName() {
                        return name == null ? "" : name;
                    }
                }
            }

            /**
             * All six getters map null to "", so a present instance can be read without null
             * checks.
             */
            public static class WorkerProductMalfunctionInfo implements Serializable {

                private String maintain_measure_name;
                private String malfunction_phenomenon_added_notes;
                private String malfunction_phenomenon_name;
                private String malfunction_reason_added_notes;
                private String malfunction_reason_name;
                private String maintain_measure_added_notes;

                public String getMaintain_measure_name() {
                    return maintain_measure_name == null ? "" : maintain_measure_name;
                }

                public String getMalfunction_phenomenon_added_notes() {
                    return malfunction_phenomenon_added_notes == null ? "" : malfunction_phenomenon_added_notes;
                }

                public String getMalfunction_phenomenon_name() {
                    return malfunction_phenomenon_name == null ? "" : malfunction_phenomenon_name;
                }

                public String getMalfunction_reason_added_notes() {
                    return malfunction_reason_added_notes == null ? "" : malfunction_reason_added_notes;
                }

                public String getMalfunction_reason_name() {
                    return malfunction_reason_name == null ? "" : malfunction_reason_name;
                }

                public String getMaintain_measure_added_notes() {
                    return maintain_measure_added_notes == null ? "" : maintain_measure_added_notes;
                }
            }
        }

        /**
         * Only getFactory_helper_phone() maps null to ""; the appointment times, mode, helper
         * name, middle tel and factory id can be null.
         */
        public static class ExtEntity implements Serializable {

            private String founder_appoint_start_time;
            private String founder_appoint_end_time;
            private String order_tech_support_mode;
            private String factory_helper_phone;
            private String factory_helper_name;
            private String factoryMiddleTel;
            private String factoryId;

            public String getFounder_appoint_start_time() {
                return founder_appoint_start_time;
            }

            public String getFounder_appoint_end_time() {
                return founder_appoint_end_time;
            }

            public String getOrder_tech_support_mode() {
                return order_tech_support_mode;
            }

            public String getFactory_helper_phone() {
                return factory_helper_phone == null ? "" : factory_helper_phone;
            }

            public String getFactory_helper_name() {
                return factory_helper_name;
            }

            public String getFactoryMiddleTel() {
                return factoryMiddleTel;
            }

            public String getFactoryId() {
                return factoryId;
            }
        }

        /**
         * Its single getter maps null to "".
         */
        public static class ExpressInfoEntity implements Serializable {

            private String expected_arrival_time;

            public String getExpected_arrival_time() {
                return expected_arrival_time == null ? "" : expected_arrival_time;
            }
        }

        /**
         * confirmed_price and intention_price are returned raw; the other five getters map null to
         * "".
         */
        public static class QuotationInfoEntity implements Serializable {

            private String confirmed_price;
            private String intention_estimated_price;
            private String id;
            private String worker_estimated_price_by_submit_price;
            private String quotation_status;
            private String adopt_remark;
            private String intention_price;

            public String getConfirmed_price() {
                return confirmed_price;
            }

            public String getIntention_estimated_price() {
                return intention_estimated_price == null ? "" : intention_estimated_price;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getWorker_estimated_price_by_submit_price() {
                return worker_estimated_price_by_submit_price == null ? "" : worker_estimated_price_by_submit_price;
            }

            public String getQuotation_status() {
                return quotation_status == null ? "" : quotation_status;
            }

            public String getAdopt_remark() {
                return adopt_remark == null ? "" : adopt_remark;
            }

            public String getIntention_price() {
                return intention_price;
            }
        }

        /**
         * Only confirmed_price is returned raw; bounty price, id, submitted price, status and
         * remark read "" when null.
         */
        public static class RewardInfoEntity implements Serializable {

            private String confirmed_price;
            private String bounty_estimated_price;
            private String id;
            private String worker_estimated_price_by_submit_price;
            private String reward_status;
            private String adopt_remark;

            public String getConfirmed_price() {
                return confirmed_price;
            }

            public String getBounty_estimated_price() {
                return bounty_estimated_price == null ? "" : bounty_estimated_price;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getWorker_estimated_price_by_submit_price() {
                return worker_estimated_price_by_submit_price == null ? "" : worker_estimated_price_by_submit_price;
            }

            public String getReward_status() {
                return reward_status == null ? "" : reward_status;
            }

            public String getAdopt_remark() {
                return adopt_remark == null ? "" : adopt_remark;
            }
        }

        /**
         * Phone, name and id read "" when null; the two QR code values can be null.
         */
        public static class CustomEntity implements Serializable {

            private String phone;
            private String name;
            private String id;
            private String qr_code_img;
            private String work_wechat_qrcode;

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getQr_code_img() {
                return qr_code_img;
            }

            public String getWork_wechat_qrcode() {
                return work_wechat_qrcode;
            }
        }

        /**
         * Only the first two getters map null to ""; the remaining eight, including the amount and
         * monthly statement values, pass null through.
         */
        public static class FactoryEntity implements Serializable {

            private String worker_can_see_order_add_man;
            private String add_order_man_phone;
            private String add_order_name;
            private String add_order_man_id;
            private String add_order_man_type;
            private String add_order_man_middle_tel;
            private String is_allow_admin_check_accessory_cost_instead;
            private String admin_check_accessory_cost_instead_amount;
            private String accessory_apply_request;
            private String is_monthly_statement;

            public String getWorker_can_see_order_add_man() {
                return worker_can_see_order_add_man == null ? "" : worker_can_see_order_add_man;
            }

            public String getAdd_order_man_phone() {
                return add_order_man_phone == null ? "" : add_order_man_phone;
            }

            public String getAdd_order_name() {
                return add_order_name;
            }

            public String getAdd_order_man_id() {
                return add_order_man_id;
            }

            public String getAdd_order_man_type() {
                return add_order_man_type;
            }

            public String getAdd_order_man_middle_tel() {
                return add_order_man_middle_tel;
            }

            public String getIs_allow_admin_check_accessory_cost_instead() {
                return is_allow_admin_check_accessory_cost_instead;
            }

            public String getAdmin_check_accessory_cost_instead_amount() {
                return admin_check_accessory_cost_instead_amount;
            }

            public String getAccessory_apply_request() {
                return accessory_apply_request;
            }

            public String getIs_monthly_statement() {
                return is_monthly_statement;
            }
        }

        /**
         * Only getPlatform_helper_phone() maps null to ""; the name, id, QR values and URL can be
         * null.
         */
        public static class PlatformHelperBean implements Serializable {

            private String platform_helper_name;
            private String platform_helper_phone;
            private String platform_helper_id;
            private String work_wechat_qrcode;
            private String customer_acquisition_url;
            private String qr_code_img;
            private String qr_code_url;

            public String getPlatform_helper_name() {
                return platform_helper_name;
            }

            public String getPlatform_helper_phone() {
                return platform_helper_phone == null ? "" : platform_helper_phone;
            }

            public String getPlatform_helper_id() {
                return platform_helper_id;
            }

            public String getWork_wechat_qrcode() {
                return work_wechat_qrcode;
            }

            public String getCustomer_acquisition_url() {
                return customer_acquisition_url;
            }

            public String getQr_code_img() {
                return qr_code_img;
            }

            public String getQr_code_url() {
                return qr_code_url;
            }
        }

        /**
         * All seven getters map null to "", so schedule rows can be rendered without null checks.
         */
        public static class AppointScheduleBean implements Serializable {

            private String name;
            private String begin_time;
            private String end_time;
            private String status_txt;
            private String operation_time;
            private String operation_remark;
            private String create_time;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getBegin_time() {
                return begin_time == null ? "" : begin_time;
            }

            public String getEnd_time() {
                return end_time == null ? "" : end_time;
            }

            public String getStatus_txt() {
                return status_txt == null ? "" : status_txt;
            }

            public String getOperation_time() {
                return operation_time == null ? "" : operation_time;
            }

            public String getOperation_remark() {
                return operation_remark == null ? "" : operation_remark;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }
        }

        /**
         * Its single getter maps null to "".
         */
        public static class AddUserInfoEntity implements Serializable {

            private String linkphone;

            public String getLinkphone() {
                return linkphone == null ? "" : linkphone;
            }
        }

        /**
         * Its single fee getter returns null unchanged.
         */
        public static class OutFeeInfoEntity implements Serializable {

            private String pay_total_fee;

            public String getPay_total_fee() {
                return pay_total_fee;
            }
        }

        /**
         * status reads "" when null; remark, standard, fee and the image list can be null.
         */
        public static class BusinessPraiseEntity implements Serializable {

            private String status;
            private String remark;
            private String standard;
            private String businessPraiseFee;
            private List<String> business_praise_imgs;

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getRemark() {
                return remark;
            }

            public String getStandard() {
                return standard;
            }

            public String getBusinessPraiseFee() {
                return businessPraiseFee;
            }

            public List<String> getBusiness_praise_imgs() {
                return business_praise_imgs;
            }
        }

        /**
         * description, remark and is_show_button read "" when null; posterUrl, the QR code and the
         * evaluation_items list can be null. EvaluationItems is declared later in DataEntity.
         */
        public static class WorkerOrderUserEvaluationInfoBean implements Serializable {

            private String posterUrl;
            private String user_page_qr_code;
            private String description;
            private String remark;
            private String is_show_button;
            private List<EvaluationItems> evaluation_items;

            public String getPosterUrl() {
                return posterUrl;
            }

            public String getUser_page_qr_code() {
                return user_page_qr_code;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }

            public String getIs_show_button() {
                return is_show_button == null ? "" : is_show_button;
            }

            public List<EvaluationItems> getEvaluation_items() {
                return evaluation_items;
            }
        }

        /**
         * Only completion_report_is_upload maps null to ""; the other four getters pass null
         * through.
         */
        public static class MaterialsInfoBean implements Serializable {

            private String completion_report_is_upload;
            private String is_materials_standard;
            private String web_url;
            private String is_upload_materials_tips;
            private String show_upload_materials_surcharge;

            public String getCompletion_report_is_upload() {
                return completion_report_is_upload == null ? "" : completion_report_is_upload;
            }

            public String getIs_materials_standard() {
                return is_materials_standard;
            }

            public String getWeb_url() {
                return web_url;
            }

            public String getIs_upload_materials_tips() {
                return is_upload_materials_tips;
            }

            public String getShow_upload_materials_surcharge() {
                return show_upload_materials_surcharge;
            }
        }

        /**
         * create_time, money and id read "" when null; is_charge can be null.
         */
        public static class MaterialsSurchargeRecordsEntity implements Serializable {

            private String create_time;
            private String is_charge;
            private String money;
            private String id;

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getIs_charge() {
                return is_charge;
            }

            public String getMoney() {
                return money == null ? "" : money;
            }

            public String getId() {
                return id == null ? "" : id;
            }
        }

        /**
         * All ten getters map null to "".
         */
        public static class ReturnOrderRecordBean implements Serializable {

            private String create_time;
            private String return_type;
            private String cp_reason_name;
            private String reason_remark;
            private String cp_reason_response_type;
            private String verify_status;
            private String verify_time;
            private String is_false;
            private String cp_verify_reason_name;
            private String cp_verify_reason_response_type;

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }

            public String getReturn_type() {
                return return_type == null ? "" : return_type;
            }

            public String getCp_reason_name() {
                return cp_reason_name == null ? "" : cp_reason_name;
            }

            public String getReason_remark() {
                return reason_remark == null ? "" : reason_remark;
            }

            public String getCp_reason_response_type() {
                return cp_reason_response_type == null ? "" : cp_reason_response_type;
            }

            public String getVerify_status() {
                return verify_status == null ? "" : verify_status;
            }

            public String getVerify_time() {
                return verify_time == null ? "" : verify_time;
            }

            public String getIs_false() {
                return is_false == null ? "" : is_false;
            }

            public String getCp_verify_reason_name() {
                return cp_verify_reason_name == null ? "" : cp_verify_reason_name;
            }

            public String getCp_verify_reason_response_type() {
                return cp_verify_reason_response_type == null ? "" : cp_verify_reason_response_type;
            }
        }

        /**
         * Its single getter maps null to "".
         */
        public static class ExpressTrackEntity implements Serializable {

            private String express_number;

            public String getExpress_number() {
                return express_number == null ? "" : express_number;
            }
        }

        /**
         * Its single getter maps null to "".
         */
        public static class DutyAdminEntity implements Serializable {

            private String name;

            public String getName() {
                return name == null ? "" : name;
            }
        }

        /**
         * All five getters map null to "", so each value can be compared directly.
         */
        public static class ExtFeeVisiableEntity implements Serializable {

            private String urgent;
            private String peak;
            private String reward;
            private String business_praise;
            private String allowance;

            public String getUrgent() {
                return urgent == null ? "" : urgent;
            }

            public String getPeak() {
                return peak == null ? "" : peak;
            }

            public String getReward() {
                return reward == null ? "" : reward;
            }

            public String getBusiness_praise() {
                return business_praise == null ? "" : business_praise;
            }

            public String getAllowance() {
                return allowance == null ? "" : allowance;
            }
        }

        /**
         * Both getters return raw values that can be null.
         */
        public static class TipsEntity implements Serializable {

            private String appoint_schedule_phone;
            private String arriveTotals;

            public String getAppoint_schedule_phone() {
                return appoint_schedule_phone;
            }

            public String getArriveTotals() {
                return arriveTotals;
            }
        }

        /**
         * task_status and money read "" when null; outside_name and remaining_time can be null.
         */
        public static class ActivityInfoBean implements Serializable {

            private String task_status;
            private String money;
            private String outside_name;
            private String remaining_time;

            public String getTask_status() {
                return task_status == null ? "" : task_status;
            }

            public String getMoney() {
                return money == null ? "" : money;
            }

            public String getOutside_name() {
                return outside_name;
            }

            public String getRemaining_time() {
                return remaining_time;
            }
        }

        /**
         * my_quotation and quotation_remarks read "" when null; quotation_status and
         * quotation_time can be null.
         */
        public static class GradInfoEntity implements Serializable {

            private String my_quotation;
            private String quotation_status;
            private String quotation_time;
            private String quotation_remarks;

            public String getMy_quotation() {
                return my_quotation == null ? "" : my_quotation;
            }

            public String getQuotation_status() {
                return quotation_status;
            }

            public String getQuotation_time() {
                return quotation_time;
            }

            public String getQuotation_remarks() {
                return quotation_remarks == null ? "" : quotation_remarks;
            }
        }

        /**
         * Both getters map null to "".
         */
        public static class LastGrabTaskEntity implements Serializable {

            private String status;
            private String is_cancel;

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getIs_cancel() {
                return is_cancel == null ? "" : is_cancel;
            }
        }

        /**
         * Every getter is raw. For the coordinates, Double.parseDouble(null) throws
         * NullPointerException while parseDouble("") throws NumberFormatException, so a null check
         * alone is not enough.
         */
        public static class WorkerConfigEntity implements Serializable {

            private String start_point_address;
            private String drive_distance;
            private String base_distance;
            private String exceed_cost;
            private String start_point_lat;
            private String start_point_lng;
            private String factory_start_point_address;
            private String factory_start_point_lng;
            private String factory_start_point_lat;
            private String factory_drive_distance;

            public String getStart_point_address() {
                return start_point_address;
            }

            public String getDrive_distance() {
                return drive_distance;
            }

            public String getBase_distance() {
                return base_distance;
            }

            public String getExceed_cost() {
                return exceed_cost;
            }

            public String getStart_point_lat() {
                return start_point_lat;
            }

            public String getStart_point_lng() {
                return start_point_lng;
            }

            public String getFactory_start_point_address() {
                return factory_start_point_address;
            }

            public String getFactory_start_point_lng() {
                return factory_start_point_lng;
            }

            public String getFactory_start_point_lat() {
                return factory_start_point_lat;
            }

            public String getFactory_drive_distance() {
                return factory_drive_distance;
            }
        }

        /**
         * The two status strings read "" when null; the time standard and the fee can be null.
         */
        public static class UrgentEntity implements Serializable {

            private String urgent_status_str;
            private String urgent_allowance_time_standard;
            private String worker_urgent_fee;
            private String urgent_status_time_str;

            public String getUrgent_status_str() {
                return urgent_status_str == null ? "" : urgent_status_str;
            }

            public String getUrgent_allowance_time_standard() {
                return urgent_allowance_time_standard;
            }

            public String getWorker_urgent_fee() {
                return worker_urgent_fee;
            }

            public String getUrgent_status_time_str() {
                return urgent_status_time_str == null ? "" : urgent_status_time_str;
            }
        }

        /**
         * The status and status time read "" when null; the time standard and the fee_info list
         * can be null.
         */
        public static class PeakAllowanceEntity implements Serializable {

            private String peak_allowance_status;
            private String peak_allowance_time_standard;
            private List<String> fee_info;
            private String peak_allowance_status_time;

            public String getPeak_allowance_status() {
                return peak_allowance_status == null ? "" : peak_allowance_status;
            }

            public String getPeak_allowance_time_standard() {
                return peak_allowance_time_standard;
            }

            public List<String> getFee_info() {
                return fee_info;
            }

            public String getPeak_allowance_status_time() {
                return peak_allowance_status_time == null ? "" : peak_allowance_status_time;
            }
        }

        /**
         * Both getters return raw values that can be null.
         */
        public static class TimeEfficiencyRewardEntity implements Serializable {

            private String reward_info_str;
            private String reward_fee;

            public String getReward_info_str() {
                return reward_info_str;
            }

            public String getReward_fee() {
                return reward_fee;
            }
        }

        /**
         * All three getters map null to "".
         */
        public static class ApplyAllowancesEntity implements Serializable {

            private String id;
            private String type_name;
            private String status_name;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getType_name() {
                return type_name == null ? "" : type_name;
            }

            public String getStatus_name() {
                return status_name == null ? "" : status_name;
            }
        }

        /**
         * All three getters map null to "".
         */
        public static class ComplaintEntity implements Serializable {

            private String cp_apply_complaint_type_name;
            private String status;
            private String id;

            public String getCp_apply_complaint_type_name() {
                return cp_apply_complaint_type_name == null ? "" : cp_apply_complaint_type_name;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getId() {
                return id == null ? "" : id;
            }
        }

        /**
         * Both getters map null to "".
         */
        public static class MasterWorkerInfoEntity implements Serializable {

            private String nickname;
            private String worker_distribute_operate_type_name;

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public String getWorker_distribute_operate_type_name() {
                return worker_distribute_operate_type_name == null ? "" : worker_distribute_operate_type_name;
            }
        }

        /**
         * Its single getter maps null to "".
         */
        public static class ChildrenWorkerInfoEntity implements Serializable {

            private String nickname;

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }
        }

        /**
         * All eight time and flag getters map null to "".
         */
        public static class TimeEfficiencyServiceBean implements Serializable {

            private String distribute_time;
            private String time_efficiency_create_time;
            private String first_visit_call_time;
            private String first_visit_sign_in_time;
            private String worker_repair_time;
            private String time_efficiency_sign_adjustment_value;
            private String time_efficiency_over_adjustment_value;
            private String is_show_objection;

            public String getDistribute_time() {
                return distribute_time == null ? "" : distribute_time;
            }

            public String getTime_efficiency_create_time() {
                return time_efficiency_create_time == null ? "" : time_efficiency_create_time;
            }

            public String getFirst_visit_call_time() {
                return first_visit_call_time == null ? "" : first_visit_call_time;
            }

            public String getFirst_visit_sign_in_time() {
                return first_visit_sign_in_time == null ? "" : first_visit_sign_in_time;
            }

            public String getWorker_repair_time() {
                return worker_repair_time == null ? "" : worker_repair_time;
            }

            public String getTime_efficiency_sign_adjustment_value() {
                return time_efficiency_sign_adjustment_value == null ? "" : time_efficiency_sign_adjustment_value;
            }

            public String getTime_efficiency_over_adjustment_value() {
                return time_efficiency_over_adjustment_value == null ? "" : time_efficiency_over_adjustment_value;
            }

            public String getIs_show_objection() {
                return is_show_objection == null ? "" : is_show_objection;
            }
        }

        /**
         * Uses camelCase field names where AppointScheduleBean uses snake_case for similar values;
         * all ten getters map null to "".
         */
        public static class VisitScheduleBean implements Serializable {

            private String typeTxt;
            private String creator;
            private String createRemark;
            private String beginTime;
            private String endTime;
            private String statusTxt;
            private String operator;
            private String operationTime;
            private String operationRemark;
            private String createTime;

            public String getTypeTxt() {
                return typeTxt == null ? "" : typeTxt;
            }

            public String getCreator() {
                return creator == null ? "" : creator;
            }

            public String getCreateRemark() {
                return createRemark == null ? "" : createRemark;
            }

            public String getBeginTime() {
                return beginTime == null ? "" : beginTime;
            }

            public String getEndTime() {
                return endTime == null ? "" : endTime;
            }

            public String getStatusTxt() {
                return statusTxt == null ? "" : statusTxt;
            }

            public String getOperator() {
                return operator == null ? "" : operator;
            }

            public String getOperationTime() {
                return operationTime == null ? "" : operationTime;
            }

            public String getOperationRemark() {
                return operationRemark == null ? "" : operationRemark;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }
        }

        /**
         * title reads "" when null; evaluation_content can be null.
         */
        public static class EvaluationItems implements Serializable {

            private String title;
            private String evaluation_content;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getEvaluation_content() {
                return evaluation_content;
            }
        }
    }

    /**
     * Declared on the outer class and static, so it serializes without an outer instance. Its
     * three group getters return raw references, while all getters in its nested types map null to
     * "".
     */
    public static class SettlementFeeInfo implements Serializable {

        private VisitsTimesContentEntity visits_times_content;
        private List<OutOrder> out_order_content;
        private ApplyFeeContentEntity apply_fee_content;

        public VisitsTimesContentEntity getVisits_times_content() {
            return visits_times_content;
        }

        public List<OutOrder> getOut_order_content() {
            return out_order_content;
        }

        public ApplyFeeContentEntity getApply_fee_content() {
            return apply_fee_content;
        }

        /**
         * All three getters map null to "".
         */
        public static class VisitsTimesContentEntity implements Serializable {

            private String title;
            private String content;
            private String status_name;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getStatus_name() {
                return status_name == null ? "" : status_name;
            }
        }

        /**
         * Both getters map null to "".
         */
        public static class OutOrder implements Serializable {

            private String content;
            private String title;

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }
        }

        /**
         * Holds only a list, returned raw, so it can be null or empty.
         */
        public static class ApplyFeeContentEntity implements Serializable {

            private List<ContentListEntity> content_list;

            public List<ContentListEntity> getContent_list() {
                return content_list;
            }

            /**
             * All four getters map null to "".
             */
            public static class ContentListEntity implements Serializable {

                private String title;
                private String money;
                private String id;
                private String type;

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public String getMoney() {
                    return money == null ? "" : money;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getType() {
                    return type == null ? "" : type;
                }
            }
        }
    }

    /**
     * Matches the shared shape of QuotationInfoEntity and RewardInfoEntity; confirmed_price is raw
     * while id, submitted price, status and remark read "" when null.
     */
    public static class BargainInfo implements Serializable {

        private String confirmed_price;
        private String id;
        private String worker_estimated_price_by_submit_price;
        private String bargain_status;
        private String adopt_remark;

        public String getConfirmed_price() {
            return confirmed_price;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getWorker_estimated_price_by_submit_price() {
            return worker_estimated_price_by_submit_price == null ? "" : worker_estimated_price_by_submit_price;
        }

        public String getBargain_status() {
            return bargain_status == null ? "" : bargain_status;
        }

        public String getAdopt_remark() {
            return adopt_remark == null ? "" : adopt_remark;
        }
    }

    /**
     * type_id reads "" when null; content can be null.
     */
    public static class WorkerWorkCred implements Serializable {

        private String type_id;
        private String content;

        public String getType_id() {
            return type_id == null ? "" : type_id;
        }

        public String getContent() {
            return content;
        }
    }
}
