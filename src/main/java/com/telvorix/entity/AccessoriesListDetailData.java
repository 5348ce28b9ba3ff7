/*
 * Holds one detailed accessory application record as a tree of plain value objects under a wrapper
 * that extends BaseResult. The payload lives in DataEntity, which getData returns. DataEntity
 * refers to the other nested static classes, either as single objects (shipping, factory, order)
 * or as lists (items, images, vouchers). Every nested class implements Serializable, and none has
 * any logic beyond getting and setting fields. Many string accessors turn null into "" while
 * others pass null through, so callers must know which kind they are calling. No call order is
 * imposed, but anything read before it is set comes back as null or "" as described on each
 * accessor.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper around a single DataEntity; the accessory record sits entirely under the data field, not
 * in the wrapper itself.
 */
public class AccessoriesListDetailData extends BaseResult implements Serializable {


    /**
     * Stays null until setData is called or the object is otherwise populated, so getData().getX()
     * throws a NullPointerException on an empty wrapper.
     */
    private DataEntity data;

    /**
     * Returns the stored reference itself, so changes made through it change this wrapper's
     * payload.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Root of the accessory record. Its string getters come in two styles: the ids, the category
     * id and the eight receive_* id and name fields turn null into "", while the remaining strings
     * and every list are returned raw and may be null.
     */
    public static class DataEntity implements Serializable{

        /**
         * These two shipping records have separate types, and either may be null if the record
         * carries no such shipment.
         */
        private FactorySendData express_factory_send;
        private WorkerSendData express_worker_send_back;
        /**
         * The factory and order references may be null. Their own getters being null-safe does not
         * help: getOrder().getOrno() still throws when order itself is null.
         */
        private FactoryData factory;
        private OrderData order;
        private String id;
        private String appliances_category_id;

        /**
         * Returns "" rather than null, so an absent category id and an empty one look the same to
         * callers; for example, a fresh object gives "".
         */
        public String getAppliances_category_id() {
            return appliances_category_id==null?"":appliances_category_id;
        }

        /**
         * Stores "" in place of null. Once this setter has run the field is never null, and the
         * getter covers the case where it never ran.
         */
        public void setAppliances_category_id(String appliances_category_id) {
            this.appliances_category_id = appliances_category_id==null?"":appliances_category_id;
        }

        /**
         * From here to apply_reason the strings are read and written raw: null in, null out.
         */
        private String accessory_number;
        private String create_time;
        /**
         * Status values are kept as strings with no parsing or validation here, so comparisons
         * against them must be string comparisons.
         */
        private String accessory_status;
        private String cancel_status;
        private String factory_estimate_time;
        private String addressee_name;
        private String addressee_phone;
        /**
         * Kept as a string flag with no boolean conversion here.
         */
        private String is_giveup_return;
        private String cp_addressee_area_desc;
        private String addressee_address;
        private String factory_check_remark;
        private String admin_check_remark;
        private String apply_reason;
        /**
         * Plain string list, unlike accessory_apply_imgs below, whose entries pair a url with a
         * full url.
         */
        private List<String> accessory_imgs;
        /**
         * One entry per requested accessory line. Each AccessoryItemData carries its own voucher
         * lists.
         */
        private List<AccessoryItemData> accessory_item;

        private String worker_order_product_id;
        private List<ExpressProofUrls> express_proof_urls;
        /**
         * ExpressProofUrls and AccessoryApplyImgs have the same two fields but are distinct types,
         * so a list of one cannot be assigned to a field of the other.
         */
        private List<AccessoryApplyImgs> accessory_apply_imgs;

        /**
         * receive_address_type is passed through raw, unlike the eight receive_* id and name
         * fields after it, whose accessors turn null into "".
         */
        private String receive_address_type;
        private String receive_province_id;
        private String receive_city_id;
        private String receive_district_id;
        private String receive_street_id;
        private String receive_province_name;
        private String receive_city_name;
        private String receive_district_name;
        private String receive_street_name;

        /**
         * Both lists hold bare strings and are returned raw, so they may be null.
         */
        private List<String> pay_ment_items;
        private List<String> express_proof_items;
        /**
         * A separate value from FactoryData's field of the same name. Neither accessor reads or
         * copies the other.
         */
        private String accessory_send_back_request;

        /**
         * Record-level voucher lists. The item-level lists inside AccessoryItemData use their own
         * types.
         */
        private List<AccessoryVoucherData> accessory_voucher;
        private List<AccessoryReturnVoucherData> accessory_return_voucher;

        /**
         * Reads a field declared just below it, which Java allows. The value is returned raw and
         * is null when unset.
         */
        public String getFactory_remark() {
            return factory_remark;
        }

        private String factory_remark;

        /**
         * Returned by reference without a copy; callers that modify the list modify this record.
         */
        private List<OrderFunCheckBean> fun_check;

        public List<OrderFunCheckBean> getFun_check() {
            return fun_check;
        }

        public void setFun_check(List<OrderFunCheckBean> fun_check) {
            this.fun_check = fun_check;
        }

        public List<AccessoryVoucherData> getAccessory_voucher() {
            return accessory_voucher;
        }

        public void setAccessory_voucher(List<AccessoryVoucherData> accessory_voucher) {
            this.accessory_voucher = accessory_voucher;
        }

        public List<AccessoryReturnVoucherData> getAccessory_return_voucher() {
            return accessory_return_voucher;
        }

        public void setAccessory_return_voucher(List<AccessoryReturnVoucherData> accessory_return_voucher) {
            this.accessory_return_voucher = accessory_return_voucher;
        }

        public String getAccessory_send_back_request() {
            return accessory_send_back_request;
        }

        public void setAccessory_send_back_request(String accessory_send_back_request) {
            this.accessory_send_back_request = accessory_send_back_request;
        }

        public List<String> getExpress_proof_items() {
            return express_proof_items;
        }

        public void setExpress_proof_items(List<String> express_proof_items) {
            this.express_proof_items = express_proof_items;
        }

        public List<String> getPay_ment_items() {
            return pay_ment_items;
        }

        public void setPay_ment_items(List<String> pay_ment_items) {
            this.pay_ment_items = pay_ment_items;
        }

        public List<ExpressProofUrls> getExpress_proof_urls() {
            return express_proof_urls;
        }

        public void setExpress_proof_urls(List<ExpressProofUrls> express_proof_urls) {
            this.express_proof_urls = express_proof_urls;
        }

        public List<AccessoryApplyImgs> getAccessory_apply_imgs() {
            return accessory_apply_imgs;
        }

        public void setAccessory_apply_imgs(List<AccessoryApplyImgs> accessory_apply_imgs) {
            this.accessory_apply_imgs = accessory_apply_imgs;
        }

        /**
         * Unlike the receive_* getters that follow, this one can return null.
         */
        public String getReceive_address_type() {
            return receive_address_type;
        }

        public void setReceive_address_type(String receive_address_type) {
            this.receive_address_type = receive_address_type;
        }

        /**
         * getReceive_province_id() returns "" both for a null field and for an explicit empty id;
         * the same holds for the other seven receive_* getters below.
         */
        public String getReceive_province_id() {
            return receive_province_id==null?"":receive_province_id;
        }

        /**
         * Normalising here keeps the field non-null after any setter call, so serialising the
         * object writes "" rather than null for this field.
         */
        public void setReceive_province_id(String receive_province_id) {
            this.receive_province_id = receive_province_id==null?"":receive_province_id;
        }

        public String getReceive_city_id() {
            return receive_city_id==null?"":receive_city_id;
        }

        public void setReceive_city_id(String receive_city_id) {
            this.receive_city_id = receive_city_id==null?"":receive_city_id;
        }

        public String getReceive_district_id() {
            return receive_district_id==null?"":receive_district_id;
        }

        public void setReceive_district_id(String receive_district_id) {
            this.receive_district_id = receive_district_id==null?"":receive_district_id;
        }

        public String getReceive_street_id() {
            return receive_street_id==null?"":receive_street_id;
        }

        public void setReceive_street_id(String receive_street_id) {
            this.receive_street_id = receive_street_id==null?"":receive_street_id;
        }

        public String getReceive_province_name() {
            return receive_province_name==null?"":receive_province_name;
        }

        public void setReceive_province_name(String receive_province_name) {
            this.receive_province_name = receive_province_name==null?"":receive_province_name;
        }

        public String getReceive_city_name() {
            return receive_city_name==null?"":receive_city_name;
        }

        public void setReceive_city_name(String receive_city_name) {
            this.receive_city_name = receive_city_name==null?"":receive_city_name;
        }

        public String getReceive_district_name() {
            return receive_district_name==null?"":receive_district_name;
        }

        public void setReceive_district_name(String receive_district_name) {
            this.receive_district_name = receive_district_name==null?"":receive_district_name;
        }

        public String getReceive_street_name() {
            return receive_street_name==null?"":receive_street_name;
        }

        public void setReceive_street_name(String receive_street_name) {
            this.receive_street_name = receive_street_name==null?"":receive_street_name;
        }

        /**
         * Raw value; null when the record has none.
         */
        public String getWorker_order_product_id() {
            return worker_order_product_id;
        }

        public void setWorker_order_product_id(String worker_order_product_id) {
            this.worker_order_product_id = worker_order_product_id;
        }


        /**
         * May return null; check before reading express_number or express_company from it.
         */
        public FactorySendData getExpress_factory_send() {
            return express_factory_send;
        }

        public void setExpress_factory_send(FactorySendData express_factory_send) {
            this.express_factory_send = express_factory_send;
        }

        /**
         * Same null rule as the factory shipment. WorkerSendData also exposes express_status.
         */
        public WorkerSendData getExpress_worker_send_back() {
            return express_worker_send_back;
        }

        public void setExpress_worker_send_back(WorkerSendData express_worker_send_back) {
            this.express_worker_send_back = express_worker_send_back;
        }

        public FactoryData getFactory() {
            return factory;
        }

        public void setFactory(FactoryData factory) {
            this.factory = factory;
        }

        public OrderData getOrder() {
            return order;
        }

        public void setOrder(OrderData order) {
            this.order = order;
        }

        /**
         * DataEntity's id is null-safe, whereas OrderData.getId returns its id raw; the two ids
         * are independent.
         */
        public String getId() {
            return id==null?"":id;
        }

        /**
         * setId(null) stores "", so a later getId() returns "" and not null.
         */
        public void setId(String id) {
            this.id = id==null?"":id;
        }

        public String getAccessory_number() {
            return accessory_number;
        }

        public void setAccessory_number(String accessory_number) {
            this.accessory_number = accessory_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Returned raw; a missing status comes back as null, not "".
         */
        public String getAccessory_status() {
            return accessory_status;
        }

        public void setAccessory_status(String accessory_status) {
            this.accessory_status = accessory_status;
        }

        public String getCancel_status() {
            return cancel_status;
        }

        public void setCancel_status(String cancel_status) {
            this.cancel_status = cancel_status;
        }

        public String getFactory_estimate_time() {
            return factory_estimate_time;
        }

        public void setFactory_estimate_time(String factory_estimate_time) {
            this.factory_estimate_time = factory_estimate_time;
        }

        public String getAddressee_name() {
            return addressee_name;
        }

        public void setAddressee_name(String addressee_name) {
            this.addressee_name = addressee_name;
        }

        public String getAddressee_phone() {
            return addressee_phone;
        }

        public void setAddressee_phone(String addressee_phone) {
            this.addressee_phone = addressee_phone;
        }

        /**
         * Raw string flag; code that reads it must handle null as well as whatever values it
         * compares against.
         */
        public String getIs_giveup_return() {
            return is_giveup_return;
        }

        public void setIs_giveup_return(String is_giveup_return) {
            this.is_giveup_return = is_giveup_return;
        }

        public String getCp_addressee_area_desc() {
            return cp_addressee_area_desc;
        }

        public void setCp_addressee_area_desc(String cp_addressee_area_desc) {
            this.cp_addressee_area_desc = cp_addressee_area_desc;
        }

        /**
         * Raw, and separate from the receive_* address fields and cp_addressee_area_desc; nothing
         * here joins them into one address.
         */
        public String getAddressee_address() {
            return addressee_address;
        }

        public void setAddressee_address(String addressee_address) {
            this.addressee_address = addressee_address;
        }

        public String getFactory_check_remark() {
            return factory_check_remark;
        }

        public void setFactory_check_remark(String factory_check_remark) {
            this.factory_check_remark = factory_check_remark;
        }

        public String getAdmin_check_remark() {
            return admin_check_remark;
        }

        public void setAdmin_check_remark(String admin_check_remark) {
            this.admin_check_remark = admin_check_remark;
        }

        public String getApply_reason() {
            return apply_reason;
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
        }

        /**
         * Returns the live list, or null if none was set; no empty list is ever substituted.
         */
        public List<String> getAccessory_imgs() {
            return accessory_imgs;
        }

        public void setAccessory_imgs(List<String> accessory_imgs) {
            this.accessory_imgs = accessory_imgs;
        }
        /**
         * May be null; iterating without a check throws. Each entry is an AccessoryItemData.
         */
        public List<AccessoryItemData> getAccessory_item() {
            return accessory_item;
        }

        public void setAccessory_item(List<AccessoryItemData> accessory_item) {
            this.accessory_item = accessory_item;
        }
    }

    /**
     * Shipment details as two raw strings, either of which may be null.
     */
    public static class FactorySendData implements Serializable{

        private String express_number;
        private String express_company;


        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }
    }

    /**
     * Has the same first two fields as FactorySendData plus express_status, but it is not a
     * subtype, so the two cannot be handled through one shared type.
     */
    public static class WorkerSendData implements Serializable{

        private String express_number;
        private String express_company;
        /**
         * Status kept as a raw string; no shipping states are defined here.
         */
        private String express_status;

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public String getExpress_status() {
            return express_status;
        }

        public void setExpress_status(String express_status) {
            this.express_status = express_status;
        }
    }

    /**
     * Factory-side receiving contact and request texts, all raw strings with no null substitution.
     */
    public static class FactoryData implements Serializable{

        private String receive_address;
        private String receive_tell;
        private String receive_person;
        private String accessory_apply_request;
        /**
         * Separate from DataEntity.accessory_send_back_request; setting one leaves the other
         * unchanged.
         */
        private String accessory_send_back_request;

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public String getReceive_tell() {
            return receive_tell;
        }

        public void setReceive_tell(String receive_tell) {
            this.receive_tell = receive_tell;
        }

        public String getReceive_person() {
            return receive_person;
        }

        public void setReceive_person(String receive_person) {
            this.receive_person = receive_person;
        }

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
     * Here the getters for the company name, company id and orno turn null into "", but their
     * setters store null as given. For example, after setOrno(null) getOrno() returns "" while the
     * field itself holds null.
     */
    public static class OrderData implements Serializable{

        private String id;
        private String orno;
        private String warranty_alliance_company_name;
        private String warranty_alliance_company_id;
        private String worker_order_status;

        /**
         * Null-safe on read only; see the class comment for the setter asymmetry.
         */
        public String getWarranty_alliance_company_name() {
            return warranty_alliance_company_name==null?"":warranty_alliance_company_name;
        }

        /**
         * Stores the argument unchanged, null included. This differs from the normalising setters
         * in DataEntity.
         */
        public void setWarranty_alliance_company_name(String warranty_alliance_company_name) {
            this.warranty_alliance_company_name = warranty_alliance_company_name;
        }

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id==null?"":warranty_alliance_company_id;
        }

        public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
            this.warranty_alliance_company_id = warranty_alliance_company_id;
        }

        /**
         * Raw value, unlike DataEntity.getId; callers may receive null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrno() {
            return orno==null?"":orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        /**
         * Raw status string with no mapping to named states here.
         */
        public String getWorker_order_status() {
            return worker_order_status;
        }

        public void setWorker_order_status(String worker_order_status) {
            this.worker_order_status = worker_order_status;
        }
    }

    /**
     * One requested accessory line. The fields declared with inline notes, the type id and name,
     * is_other and the category accessory id turn null into ""; id, name, remark, code and nums
     * are raw.
     */
    public static class AccessoryItemData implements Serializable{

        private String id;
        private String name;
        private String remark;
        private String code;
        /**
         * nums is a string; code that needs a count must parse it and handle null or non-numeric
         * text itself.
         */
        private String nums;
        private String is_other;
        private String appliances_category_accessory_id;

        public String getIs_other() {
            // Turns null into "", so an unset flag reads as "".
            return is_other==null?"":is_other;
        }

        public void setIs_other(String is_other) {
            this.is_other = is_other==null?"":is_other;
        }

        public String getAppliances_category_accessory_id() {
            return appliances_category_accessory_id==null?"":appliances_category_accessory_id;
        }

        public void setAppliances_category_accessory_id(String appliances_category_accessory_id) {
            this.appliances_category_accessory_id = appliances_category_accessory_id==null?"":appliances_category_accessory_id;
        }

        private String worker_order_apply_accessory_item_id;//工单申请配件id
        /**
         * Type id and name are stored independently; setting one does not update the other.
         */
        private String accessory_type_id;
        private String accessory_type_name;
        private String appliances_category_id;//产品种类id

        /**
         * Plain string list returned by reference; may be null.
         */
        private List<String> example_imgs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getWorker_order_apply_accessory_item_id() {
            return worker_order_apply_accessory_item_id==null?"":worker_order_apply_accessory_item_id;
        }

        public void setWorker_order_apply_accessory_item_id(String worker_order_apply_accessory_item_id) {
            this.worker_order_apply_accessory_item_id = worker_order_apply_accessory_item_id==null?"":worker_order_apply_accessory_item_id;
        }

        public String getAccessory_type_id() {
            return accessory_type_id==null?"":accessory_type_id;
        }

        public void setAccessory_type_id(String accessory_type_id) {
            this.accessory_type_id = accessory_type_id==null?"":accessory_type_id;
        }

        public String getAccessory_type_name() {
            return accessory_type_name==null?"":accessory_type_name;
        }

        public void setAccessory_type_name(String accessory_type_name) {
            this.accessory_type_name = accessory_type_name==null?"":accessory_type_name;
        }


        public List<String> getExample_imgs() {
            return example_imgs;
        }

        public void setExample_imgs(List<String> example_imgs) {
            this.example_imgs = example_imgs;
        }

        /**
         * Same field name as in DataEntity, but this is the item's own value and the two are not
         * kept in sync.
         */
        public String getAppliances_category_id() {
            return appliances_category_id==null?"":appliances_category_id;
        }

        public void setAppliances_category_id(String appliances_category_id) {
            this.appliances_category_id = appliances_category_id==null?"":appliances_category_id;
        }

        //配件申请凭证
        private List<AccessoryItemVoucherData> accessory_item_voucher;
        //配件申请退件凭证
        private List<AccessoryReturnItemVoucherData> accessory_return_item_voucher;

        /**
         * Item-level voucher list; returned raw, so it may be null.
         */
        public List<AccessoryItemVoucherData> getAccessory_item_voucher() {
            return accessory_item_voucher;
        }

        public void setAccessory_item_voucher(List<AccessoryItemVoucherData> accessory_item_voucher) {
            this.accessory_item_voucher = accessory_item_voucher;
        }

        /**
         * Returned raw and may be null.
         */
        public List<AccessoryReturnItemVoucherData> getAccessory_return_item_voucher() {
            return accessory_return_item_voucher;
        }

        public void setAccessory_return_item_voucher(List<AccessoryReturnItemVoucherData> accessory_return_item_voucher) {
            this.accessory_return_item_voucher = accessory_return_item_voucher;
        }
    }

    /**
     * Its six string fields are declared in one statement, and every accessor turns null into "".
     * Compared with the two return voucher classes it has no service_report_item_id and no
     * is_delete.
     */
    public static class AccessoryItemVoucherData implements Serializable{
        /**
         * A single declaration covering several fields makes them all private String.
         */
        private String worker_order_apply_accessory_item_voucher_id,
                service_report_item_record_id,service_report_item_name,service_report_item_type,content,show_content;

        public String getWorker_order_apply_accessory_item_voucher_id() {
            return worker_order_apply_accessory_item_voucher_id==null?"":worker_order_apply_accessory_item_voucher_id;
        }

        public void setWorker_order_apply_accessory_item_voucher_id(String worker_order_apply_accessory_item_voucher_id) {
            this.worker_order_apply_accessory_item_voucher_id = worker_order_apply_accessory_item_voucher_id==null?"":worker_order_apply_accessory_item_voucher_id;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id==null?"":service_report_item_record_id;
        }

        public void setService_report_item_record_id(String service_report_item_record_id) {
            this.service_report_item_record_id = service_report_item_record_id==null?"":service_report_item_record_id;
        }

        public String getService_report_item_name() {
            return service_report_item_name==null?"":service_report_item_name;
        }

        public void setService_report_item_name(String service_report_item_name) {
            this.service_report_item_name = service_report_item_name==null?"":service_report_item_name;
        }

        public String getService_report_item_type() {
            return service_report_item_type==null?"":service_report_item_type;
        }

        public void setService_report_item_type(String service_report_item_type) {
            this.service_report_item_type = service_report_item_type==null?"":service_report_item_type;
        }

        /**
         * content and show_content are stored separately; nothing here derives one from the other.
         */
        public String getContent() {
            return content==null?"":content;
        }

        public void setContent(String content) {
            this.content = content==null?"":content;
        }

        /**
         * Returns "" when unset, so a caller that falls back from one content field to the other
         * must test for emptiness, not null.
         */
        public String getShow_content() {
            return show_content==null?"":show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content==null?"":show_content;
        }
    }

    /**
     * Proof image entry with a relative url and a full url. Neither getter checks for null. This
     * class implements Serializable, like its siblings.
     */
    public static class ExpressProofUrls implements Serializable{
        /**
         * url and url_full are independent fields; setting url does not build url_full.
         */
        private String url;
        private String url_full;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_full() {
            return url_full;
        }

        public void setUrl_full(String url_full) {
            this.url_full = url_full;
        }
    }

    /**
     * Same shape as ExpressProofUrls, and also Serializable. Neither url getter checks for null.
     */
    public static class AccessoryApplyImgs implements Serializable{

        /**
         * Same two independent fields as ExpressProofUrls.
         */
        private String url;
        private String url_full;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_full() {
            return url_full;
        }

        public void setUrl_full(String url_full) {
            this.url_full = url_full;
        }
    }

    /**
     * Record-level return voucher with eight string fields, every one of them read and written
     * with null turned into "".
     */
    public static class AccessoryReturnVoucherData implements Serializable{

        private String worker_order_apply_accessory_return_voucher_id;
        private String service_report_item_id;
        private String service_report_item_record_id;
        private String service_report_item_name;
        private String service_report_item_type;
        private String content;
        private String show_content;
        /**
         * is_delete is a string flag. An unset value reads as "", which callers must treat as its
         * own case, separate from any flag value they compare against.
         */
        private String is_delete;

        /**
         * Returns "" for null, so the flag never reads as null here.
         */
        public String getIs_delete() {
            return is_delete==null?"":is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete==null?"":is_delete;
        }

        public String getWorker_order_apply_accessory_return_voucher_id() {
            return worker_order_apply_accessory_return_voucher_id==null?"":worker_order_apply_accessory_return_voucher_id;
        }

        public void setWorker_order_apply_accessory_return_voucher_id(String worker_order_apply_accessory_return_voucher_id) {
            this.worker_order_apply_accessory_return_voucher_id = worker_order_apply_accessory_return_voucher_id==null?"":worker_order_apply_accessory_return_voucher_id;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id==null?"":service_report_item_record_id;
        }

        public void setService_report_item_record_id(String service_report_item_record_id) {
            this.service_report_item_record_id = service_report_item_record_id==null?"":service_report_item_record_id;
        }

        /**
         * service_report_item_id and service_report_item_record_id are separate fields with
         * separate accessors.
         */
        public String getService_report_item_id() {
            return service_report_item_id==null?"":service_report_item_id;
        }

        public void setService_report_item_id(String service_report_item_id) {
            this.service_report_item_id = service_report_item_id==null?"":service_report_item_id;
        }

        public String getService_report_item_name() {
            return service_report_item_name==null?"":service_report_item_name;
        }

        public void setService_report_item_name(String service_report_item_name) {
            this.service_report_item_name = service_report_item_name==null?"":service_report_item_name;
        }

        public String getService_report_item_type() {
            return service_report_item_type==null?"":service_report_item_type;
        }

        public void setService_report_item_type(String service_report_item_type) {
            this.service_report_item_type = service_report_item_type==null?"":service_report_item_type;
        }

        /**
         * Normalised to "" like show_content; the two are not linked.
         */
        public String getContent() {
            return content==null?"":content;
        }

        public void setContent(String content) {
            this.content = content==null?"":content;
        }

        public String getShow_content() {
            return show_content==null?"":show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content==null?"":show_content;
        }

    }

    /**
     * Item-level counterpart of AccessoryReturnVoucherData with the same fields apart from the id
     * name. Being a separate type, its lists cannot be assigned to the record-level field or the
     * other way round.
     */
    public static class AccessoryReturnItemVoucherData implements Serializable{
        /**
         * One declaration makes all eight fields private String.
         */
        private String worker_order_apply_accessory_return_item_voucher_id,
                service_report_item_record_id,service_report_item_id,service_report_item_name,service_report_item_type,content,
                show_content,is_delete;

        /**
         * Returns "" for null, matching the other getters in this class.
         */
        public String getWorker_order_apply_accessory_return_item_voucher_id() {
            return worker_order_apply_accessory_return_item_voucher_id==null?"":worker_order_apply_accessory_return_item_voucher_id;
        }

        public void setWorker_order_apply_accessory_return_item_voucher_id(String worker_order_apply_accessory_return_item_voucher_id) {
            this.worker_order_apply_accessory_return_item_voucher_id = worker_order_apply_accessory_return_item_voucher_id==null?"":worker_order_apply_accessory_return_item_voucher_id;
        }

        public String getService_report_item_record_id() {
            return service_report_item_record_id==null?"":service_report_item_record_id;
        }

        public void setService_report_item_record_id(String service_report_item_record_id) {
            this.service_report_item_record_id = service_report_item_record_id==null?"":service_report_item_record_id;
        }

        public String getService_report_item_id() {
            return service_report_item_id==null?"":service_report_item_id;
        }

        public void setService_report_item_id(String service_report_item_id) {
            this.service_report_item_id = service_report_item_id==null?"":service_report_item_id;
        }

        public String getService_report_item_name() {
            return service_report_item_name==null?"":service_report_item_name;
        }

        public void setService_report_item_name(String service_report_item_name) {
            this.service_report_item_name = service_report_item_name==null?"":service_report_item_name;
        }

        public String getService_report_item_type() {
            return service_report_item_type==null?"":service_report_item_type;
        }

        public void setService_report_item_type(String service_report_item_type) {
            this.service_report_item_type = service_report_item_type==null?"":service_report_item_type;
        }

        public String getContent() {
            return content==null?"":content;
        }

        public void setContent(String content) {
            this.content = content==null?"":content;
        }

        public String getShow_content() {
            return show_content==null?"":show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content==null?"":show_content;
        }

        /**
         * Same "" rule as the record-level is_delete: unset and empty look the same.
         */
        public String getIs_delete() {
            return is_delete==null?"":is_delete;
        }

        /**
         * Stores "" for null, so after any call the field is non-null.
         */
        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete==null?"":is_delete;
        }
    }

}
