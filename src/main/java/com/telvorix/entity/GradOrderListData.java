/*
 * Holds a result whose data wraps a list of order entries, each entry grouping customer details,
 * products, attached files, grab and pricing settings and a grab task record in nested static
 * classes. The class extends BaseResult and adds only this data payload. Callers walk from getData
 * to getData_list, then into each Entity and its nested objects. No type shares state with another
 * and no call order is required: every instance is a plain mutable holder. Many String getters
 * turn a null field into an empty string, while others, and every object or list getter, can
 * return null, so callers must know which kind they are using.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class GradOrderListData extends BaseResult {


    /**
     * Payload object; it stays null until setData is called, and getData returns it with no null
     * check, so callers must guard before reading data_list.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }



    /**
     * Wraps the list of entries; getData_list returns the stored reference itself, so a null list
     * stays null and changes made through the returned list affect this holder.
     */
    public static class DataEntity {

        private List<Entity> data_list;

        public List<Entity> getData_list() {
            return data_list;
        }

        public void setData_list(List<Entity> data_list) {
            this.data_list = data_list;
        }

    }

    /**
     * One order entry. Its getters fall into two groups: those for orno, product_num,
     * estimated_price, distance, is_allow_bargain, is_can_bargain_now and the two appointment
     * times never return null, while all the others return the field as stored, including null.
     */
    public static class Entity {
        private String id;
        private String grab_type;

        private String is_from_master_code;

        private String appoint_start_time;
        private String appoint_end_time;
        private UserEntity user;
        private String estimated_price;
        private String product_num;
        private String distance;
        private String nearby_order_num;
        private String orno;//订单编号
        private String status;//状态
        private String worker_order_status;
        private String cancel_status;//取消状态
        private FileInfo file_info;
        private GradBean grad;
        private List<ProductEntity> product;
        /**
         * Typed as Object, so any value can be attached; getTag returns it uncast and the caller
         * must cast it back to whatever type was stored.
         */
        private Object tag;
        private GrabTaskRecord grab_task_record;
        private String is_allow_bargain;
        private String is_can_bargain_now;

        public GrabTaskRecord getGrab_task_record() {
            return grab_task_record;
        }

        public void setGrab_task_record(GrabTaskRecord grab_task_record) {
            this.grab_task_record = grab_task_record;
        }
        public String getIs_can_bargain_now() {
            // Null becomes an empty string only on read; the setter stores null unchanged, so the
            // field itself can still be null and only this getter hides it.
            return is_can_bargain_now==null?"":is_can_bargain_now;
        }

        public void setIs_can_bargain_now(String is_can_bargain_now) {
            this.is_can_bargain_now = is_can_bargain_now;
        }
        public String getIs_allow_bargain() {
            // Same read-only null handling as is_can_bargain_now: a field never set and one set to
            // an empty string look identical to callers.
            return is_allow_bargain==null?"":is_allow_bargain;
        }

        public void setIs_allow_bargain(String is_allow_bargain) {
            this.is_allow_bargain = is_allow_bargain;
        }
        public FileInfo getFile_info() {
            return file_info;
        }

        public void setFile_info(FileInfo file_info) {
            this.file_info = file_info;
        }

        public String getGrab_type() {
            return grab_type;
        }

        public void setGrab_type(String grab_type) {
            this.grab_type = grab_type;
        }

        public GradBean getGrad() {
            return grad;
        }

        public void setGrad(GradBean grad) {
            this.grad = grad;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrno() {
            // Returns an empty string for null, so the order number can be shown or compared
            // without a null check; a missing number and an empty one cannot be told apart here.
            return orno==null?"":orno;
        }

        public void setOrno(String orno) {
            this.orno = orno;
        }

        public String getWorker_order_status() {
            // Returns the raw value, unlike getOrno, so a missing worker order status comes back
            // as null; the same holds for status and cancel_status.
            return worker_order_status;
        }

        public void setWorker_order_status(String worker_order_status) {
            this.worker_order_status = worker_order_status;
        }

        public String getCancel_status() {
            return cancel_status;
        }

        public void setCancel_status(String cancel_status) {
            this.cancel_status = cancel_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_from_master_code() {
            return is_from_master_code;
        }

        public void setIs_from_master_code(String is_from_master_code) {
            this.is_from_master_code = is_from_master_code;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public List<ProductEntity> getProduct() {
            // Returns the stored list itself, possibly null or empty; the product_num field is
            // separate and is not derived from this list's size, so the two can disagree.
            return product;
        }

        public void setProduct(List<ProductEntity> product) {
            this.product = product;
        }

        public String getProduct_num() {
            // Null becomes an empty string, so a caller that parses this number must handle the
            // empty case rather than a null.
            return product_num==null?"":product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public UserEntity getUser() {
            return user;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public String getAppoint_start_time() {
            // Treats both null and the exact string "0" as no appointment and returns an empty
            // string; any other value passes through unchanged. For example "0" gives "", while
            // "00" or " 0" are returned as they are, because equals matches only the exact text.
            return appoint_start_time==null||appoint_start_time.equals("0")?"":appoint_start_time;
        }

        public void setAppoint_start_time(String appoint_start_time) {
            this.appoint_start_time = appoint_start_time;
        }

        public String getAppoint_end_time() {
            // Same rule as the start time: null or exactly "0" yields an empty string, so a caller
            // testing isEmpty on both getters sees an unset time window the same way.
            return appoint_end_time==null||appoint_end_time.equals("0")?"":appoint_end_time;
        }

        public void setAppoint_end_time(String appoint_end_time) {
            this.appoint_end_time = appoint_end_time;
        }

        public String getEstimated_price() {
            // Kept as text and returned as an empty string when null; turning it into a number is
            // left to callers, who must handle the empty result.
            return estimated_price==null?"":estimated_price;
        }

        public void setEstimated_price(String estimated_price) {
            this.estimated_price = estimated_price;
        }

        public String getDistance() {
            // Null becomes an empty string, so the distance can be displayed directly without a
            // null check.
            return distance==null?"":distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getNearby_order_num() {
            // Returns null when unset, unlike getDistance just above, so callers must not assume
            // an empty string here.
            return nearby_order_num;
        }

        public void setNearby_order_num(String nearby_order_num) {
            this.nearby_order_num = nearby_order_num;
        }
        /**
         * Summary of attached files. count, list and list_first are three independent fields:
         * nothing here computes count from list.size() or keeps list_first equal to list.get(0),
         * so whoever fills the object must set them consistently. count is an int and reads 0 when
         * never set.
         */
        public static class FileInfo implements Serializable {
            private int count;
            private List<FileInfoItem> list;
            private FileInfoItem list_first;
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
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
         * One attached file described by id, name, type and url, all plain strings returned as
         * stored and possibly null; it is Serializable, as is FileInfo, which holds these items.
         */
        public static class FileInfoItem implements Serializable{
            private String id;
            private String name;
            private String type;
            private String url;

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
    }
    /**
     * Customer and address details for an entry. Every getter except getStreetRanks returns its
     * field unchanged, so any of them may yield null; the coordinates lat and lon are kept as
     * strings and must be parsed by callers.
     */
    public static class UserEntity {
        private String pay_type;
        private String address;
        private String worker_order_id;
        private String lon;
        private String lat;
        private String street_name;
        private String real_name;
        private String is_user_pay;
        private String area_name;
        private String pay_type_detail;
        private String province_id;
        private String cp_area_names;
        private String phone;
        private String area_id;
        private String spare_phone;
        private String pay_time;
        private String street_id;
        private String city_id;
        private String wx_user_id;
        private String province_name;
        private String city_name;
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

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getLon() {
            return lon;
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
            return lat;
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
         * The accessors are named getStreetRanks and setStreetRanks rather than after the
         * street_ranks field, so by JavaBeans naming the property is streetRanks. This is the only
         * getter in the class that turns null into an empty string.
         */
        public String getStreetRanks() {
            return street_ranks == null ? "" : street_ranks;
        }

        public void setStreetRanks(String street_ranks) {
            this.street_ranks = street_ranks;
        }
    }

    /**
     * One product line of an entry. Only service_scene_name is normalised; every other getter
     * returns the stored value, including null.
     */
    public static class ProductEntity {
        private String user_service_request;
        private String item_thumb;
        private String is_complete;
        private String id;
        private String cp_fault_name;
        private String cp_category_name;
        private String cp_product_brand_name;
        private String cp_product_standard_name;
        private String cp_product_mode;
        private String product_schedule;
        private String product_thumb;
        private String fault_label_ids;
        private String worker_order_id;
        private String service_scene_name;//服务场景名称
        private List<WorkOrderData.DataEntity.DataListEntity.ServiceReportItems> service_report_items;

        public String getUser_service_request() {
            return user_service_request;
        }

        public void setUser_service_request(String user_service_request) {
            this.user_service_request = user_service_request;
        }

        public String getService_scene_name() {
            return service_scene_name==null?"":service_scene_name;
        }

        public void setService_scene_name(String service_scene_name) {
            // The setter also turns null into an empty string, so after any call to it the field
            // is non-null; the getter's own check still covers a field that was never set.
            this.service_scene_name = service_scene_name==null?"":service_scene_name;
        }

        public List<WorkOrderData.DataEntity.DataListEntity.ServiceReportItems> getService_report_items() {
            // Returns the stored list reference, possibly null; its element type is declared
            // inside WorkOrderData rather than in this class.
            return service_report_items;
        }

        public void setService_report_items(List<WorkOrderData.DataEntity.DataListEntity.ServiceReportItems> service_report_items) {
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
     * Grab settings for an entry. grad_type, intention_price, reward_price and quotation_content
     * never come back null from their getters, while is_can_grad and worker_priority_grad_order
     * may. None of the setters here normalise their input.
     */
    public static class GradBean {
        private String grad_type;
        private String is_can_grad;
        private String intention_price;//意向金额
        private String reward_price;//悬赏金额
        private String quotation_content;//报价内容
        private PriorityGradOrderBean worker_priority_grad_order;

        public String getIs_can_grad() {
            return is_can_grad;
        }

        public void setIs_can_grad(String is_can_grad) {
            this.is_can_grad = is_can_grad;
        }

        public String getGrad_type() {
            return grad_type==null?"":grad_type;
        }

        public void setGrad_type(String grad_type) {
            this.grad_type = grad_type;
        }

        public String getIntention_price() {
            return intention_price==null?"":intention_price;
        }

        public void setIntention_price(String intention_price) {
            this.intention_price = intention_price;
        }

        public String getReward_price() {
            return reward_price==null?"":reward_price;
        }

        public void setReward_price(String reward_price) {
            this.reward_price = reward_price;
        }

        public String getQuotation_content() {
            return quotation_content==null?"":quotation_content;
        }

        public void setQuotation_content(String quotation_content) {
            this.quotation_content = quotation_content;
        }

        public PriorityGradOrderBean getWorker_priority_grad_order() {
            return worker_priority_grad_order;
        }

        public void setWorker_priority_grad_order(PriorityGradOrderBean worker_priority_grad_order) {
            this.worker_priority_grad_order = worker_priority_grad_order;
        }
    }
    /**
     * Both the setters and the getters map null to an empty string, so time and content read as
     * non-null whether they were never set or were set to null.
     */
    public static class PriorityGradOrderBean {
        private String time;
        private String content;

        public String getContent() {
            return content==null?"":content;
        }

        public void setContent(String content) {
            this.content = content==null?"":content;
        }

        public String getTime() {
            return time==null?"":time;
        }

        public void setTime(String time) {
            this.time = time==null?"":time;
        }
    }
    /**
     * Record of a grab attempt. The getters for worker_estimated_price_by_submit_price,
     * grab_task_type, worker_price and is_adopt return an empty string for null, while id, remark,
     * adopt_remark and confirm_result_time return null when unset. No setter here normalises its
     * input.
     */
    public static class GrabTaskRecord{
        private String remark;
        private String worker_price;
        private String is_adopt;
        private String id;
        private String adopt_remark;
        private String grab_task_type;
        private String confirm_result_time;
        private String worker_estimated_price_by_submit_price;

        public String getWorker_estimated_price_by_submit_price() {
            return worker_estimated_price_by_submit_price==null?"":worker_estimated_price_by_submit_price;
        }

        public void setWorker_estimated_price_by_submit_price(String worker_estimated_price_by_submit_price) {
            this.worker_estimated_price_by_submit_price = worker_estimated_price_by_submit_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGrab_task_type() {
            return grab_task_type==null?"":grab_task_type;
        }

        public void setGrab_task_type(String grab_task_type) {
            this.grab_task_type = grab_task_type;
        }

        public String getWorker_price() {
            return worker_price==null?"":worker_price;
        }

        public void setWorker_price(String worker_price) {
            this.worker_price = worker_price;
        }

        public String getIs_adopt() {
            return is_adopt==null?"":is_adopt;
        }

        public void setIs_adopt(String is_adopt) {
            this.is_adopt = is_adopt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAdopt_remark() {
            return adopt_remark;
        }

        public void setAdopt_remark(String adopt_remark) {
            this.adopt_remark = adopt_remark;
        }

        public String getConfirm_result_time() {
            return confirm_result_time;
        }

        public void setConfirm_result_time(String confirm_result_time) {
            this.confirm_result_time = confirm_result_time;
        }
    }
}
