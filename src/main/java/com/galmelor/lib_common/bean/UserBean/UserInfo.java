/*
 * Persistent LitePal model of one worker profile. It holds contact and address values, a
 * province-to-street region hierarchy of id and name pairs, many state flags, task and date
 * values, several URLs, and the worker's group with a copy of the group owner's location and
 * identifiers. Every field is a String column with an empty-string default, so flags, dates, rates
 * and amounts stay textual and callers parse them. Most accessors pass values through, but ten
 * getters turn null into an empty string and seven setters also store null as empty, so whether
 * null can come back depends on the field.
 */
package com.galmelor.lib_common.bean.UserBean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class UserInfo extends LitePalSupport {

    /**
     * LitePal maps fields, not accessors, to columns, so renaming a field changes the column name
     * in the table, while renaming a getter or setter does not.
     */
    @Column(defaultValue = "")
    private String worker_id;
    @Column(defaultValue = "")
    private String worker_telephone;
    /**
     * Read through a getter that returns an empty string for null, while its setter stores null
     * unchanged.
     */
    @Column(defaultValue = "")
    private String worker_detail_address;
    @Column(defaultValue = "")
    private String card_no;
    @Column(defaultValue = "")
    private String card_front;
    @Column(defaultValue = "")
    private String card_back;
    @Column(defaultValue = "")
    private String nickname;
    @Column(defaultValue = "")
    private String worker_number;
    /**
     * The region is stored as separate id and name fields for province, city, district and street.
     * Each one is set on its own, so nothing in this class keeps an id and its name consistent.
     */
    @Column(defaultValue = "")
    private String province_id;
    @Column(defaultValue = "")
    private String province_name;
    @Column(defaultValue = "")
    private String city_id;
    @Column(defaultValue = "")
    private String city_name;
    @Column(defaultValue = "")
    private String district_id;
    @Column(defaultValue = "")
    private String district_name;
    @Column(defaultValue = "")
    private String street_id;
    @Column(defaultValue = "")
    private String street_name;
    /**
     * Fields named is_... hold their state as Strings, and this class fixes no encoding for true
     * or false. Every comparison against a particular value happens in the calling code.
     */
    @Column(defaultValue = "")
    private String is_set_pay_password;
    @Column(defaultValue = "")
    private String is_set_bandcard;
    @Column(defaultValue = "")
    private String thumb;
    @Column(defaultValue = "")
    private String client_code_lv1;
    @Column(defaultValue = "")
    private String client_code_lv3;
    @Column(defaultValue = "")
    private String type;
    @Column(defaultValue = "")
    private String group_id;
    @Column(defaultValue = "")
    private String contact_info;
    /**
     * These switches use plain pass-through accessors, so their getters can return null when
     * nothing was set or loaded.
     */
    @Column(defaultValue = "")
    private String is_open_app_message_sound;
    @Column(defaultValue = "")
    private String is_open_app_grad_order_message;
    @Column(defaultValue = "")
    private String is_open_app_grad_order_sound;
    @Column(defaultValue = "")
    private String is_open_messenger_reminder_remind;
    /**
     * Each id collection is held as one String. Any splitting into separate ids happens outside
     * this class.
     */
    @Column(defaultValue = "")
    private String complete_task_ids;
    @Column(defaultValue = "")
    private String executable_task_ids;
    @Column(defaultValue = "")
    private String reason_not_receive_order;
    /**
     * The dates are plain text. Nothing here parses them or checks that begin_date comes before
     * end_date.
     */
    @Column(defaultValue = "")
    private String begin_date;
    @Column(defaultValue = "")
    private String end_date;
    /**
     * Counts, rates and amounts are text as well. A caller that turns them into numbers must
     * handle null, the empty column default and non-numeric content.
     */
    @Column(defaultValue = "")
    private String free_times;
    @Column(defaultValue = "")
    private String commission_rate;
    @Column(defaultValue = "")
    private String tax_point;//税点
    @Column(defaultValue = "")
    private String receive_status;
    /**
     * The amount is kept as a String, so no numeric precision or range is imposed here.
     */
    @Column(defaultValue = "")
    private String max_withdraw_amount;
    /**
     * This field and is_set_pay_password are independent. Setting one does not update the other.
     */
    @Column(defaultValue = "")
    private String money_password_status;
    /**
     * Its accessors are named getLibraryShareUrl and setLibraryShareUrl, breaking the underscore
     * pattern, while the column still takes its name from the field.
     */
    @Column(defaultValue = "")
    private String library_share_url;
    /**
     * The URLs are plain text. Only shop_center_url has accessors that turn null into an empty
     * string, so the other URL getters may return null.
     */
    @Column(defaultValue = "")
    private String help_center_url;
    @Column(defaultValue = "")
    private String common_problem_url;
    @Column(defaultValue = "")
    private String grad_help_url;
    @Column(defaultValue = "")
    private String shop_center_url;
    @Column(defaultValue = "")
    private String is_show_grad_order;
    @Column(defaultValue = "")
    private String is_show_activity_statistics;
    @Column(defaultValue = "")
    private String e_mail;
    @Column(defaultValue = "")
    private String msg_interval_time;
    @Column(defaultValue = "")
    private String is_can_see_app_time_efficiency_page;
    /**
     * The point type and the flag saying whether it may be changed are separate fields.
     * setStart_point_type does not consult is_can_modify_start_point_type.
     */
    @Column(defaultValue = "")
    private String start_point_type;
    @Column(defaultValue = "")
    private String is_can_modify_start_point_type;
    /**
     * These describe this worker's member settings inside the group. The role types and role type
     * names are two separate strings, and this class does not check that they line up.
     */
    @Column(defaultValue = "")
    private String worker_group_member_is_open_transfer_order;
    @Column(defaultValue = "")
    private String worker_group_member_is_open_grab_order;
    @Column(defaultValue = "")
    private String worker_group_member_is_open_settlement;
    @Column(defaultValue = "")
    private String worker_group_member_role_types;
    @Column(defaultValue = "")
    private String worker_group_member_role_type_names;
    @Column(defaultValue = "")
    private String group_name;

    /**
     * The group owner block copies the owner's identity and location separately from the worker's
     * own address fields. None of these fields appear in toString.
     */
    @Column(defaultValue = "")
    private String group_owner_worker_id;
    @Column(defaultValue = "")
    private String group_owner_nick_name;
    @Column(defaultValue = "")
    private String group_owner_street_id;
    /**
     * For the owner, the level that the worker's own fields call district is stored as area, in
     * both the id and the name.
     */
    @Column(defaultValue = "")
    private String group_owner_area_id;
    @Column(defaultValue = "")
    private String group_owner_city_id;
    @Column(defaultValue = "")
    private String group_owner_province_id;
    /**
     * The coordinates are strings, so any numeric use requires parsing by the caller.
     */
    @Column(defaultValue = "")
    private String group_owner_lng;
    @Column(defaultValue = "")
    private String group_owner_lat;
    @Column(defaultValue = "")
    private String group_owner_worker_detail_address;
    @Column(defaultValue = "")
    private String group_owner_worker_number;

    @Column(defaultValue = "")
    private String group_owner_province_name;
    @Column(defaultValue = "")
    private String group_owner_city_name;
    @Column(defaultValue = "")
    private String group_owner_area_name;
    @Column(defaultValue = "")
    private String group_owner_street_name;

    /**
     * Declared last, and unlike the group fields above it, this one is included in toString.
     */
    @Column(defaultValue = "")
    private String distribute_level;

    /**
     * The accessors start with the group owner and group fields and then roughly follow the field
     * order. Each pair simply reads or writes its own field, except where noted below.
     */
    public String getGroup_owner_worker_number() {
        return group_owner_worker_number;
    }

    public void setGroup_owner_worker_number(String group_owner_worker_number) {
        this.group_owner_worker_number = group_owner_worker_number;
    }

    public String getGroup_owner_worker_detail_address() {
        return group_owner_worker_detail_address;
    }

    public void setGroup_owner_worker_detail_address(String group_owner_worker_detail_address) {
        this.group_owner_worker_detail_address = group_owner_worker_detail_address;
    }

    public String getGroup_owner_lat() {
        return group_owner_lat;
    }

    public void setGroup_owner_lat(String group_owner_lat) {
        this.group_owner_lat = group_owner_lat;
    }

    public String getGroup_owner_lng() {
        return group_owner_lng;
    }

    public void setGroup_owner_lng(String group_owner_lng) {
        this.group_owner_lng = group_owner_lng;
    }

    public String getGroup_owner_province_id() {
        return group_owner_province_id;
    }

    public void setGroup_owner_province_id(String group_owner_province_id) {
        this.group_owner_province_id = group_owner_province_id;
    }

    public String getGroup_owner_city_id() {
        return group_owner_city_id;
    }

    public void setGroup_owner_city_id(String group_owner_city_id) {
        this.group_owner_city_id = group_owner_city_id;
    }

    public String getGroup_owner_area_id() {
        return group_owner_area_id;
    }

    public void setGroup_owner_area_id(String group_owner_area_id) {
        this.group_owner_area_id = group_owner_area_id;
    }

    public String getGroup_owner_street_id() {
        return group_owner_street_id;
    }

    public void setGroup_owner_street_id(String group_owner_street_id) {
        this.group_owner_street_id = group_owner_street_id;
    }

    public String getGroup_owner_province_name() {
        return group_owner_province_name;
    }

    public void setGroup_owner_province_name(String group_owner_province_name) {
        this.group_owner_province_name = group_owner_province_name;
    }

    public String getGroup_owner_city_name() {
        return group_owner_city_name;
    }

    public void setGroup_owner_city_name(String group_owner_city_name) {
        this.group_owner_city_name = group_owner_city_name;
    }

    public String getGroup_owner_area_name() {
        return group_owner_area_name;
    }

    public void setGroup_owner_area_name(String group_owner_area_name) {
        this.group_owner_area_name = group_owner_area_name;
    }

    public String getGroup_owner_street_name() {
        return group_owner_street_name;
    }

    public void setGroup_owner_street_name(String group_owner_street_name) {
        this.group_owner_street_name = group_owner_street_name;
    }

    public String getGroup_owner_nick_name() {
        return group_owner_nick_name;
    }

    public void setGroup_owner_nick_name(String group_owner_nick_name) {
        this.group_owner_nick_name = group_owner_nick_name;
    }

    public String getGroup_owner_worker_id() {
        return group_owner_worker_id;
    }

    public void setGroup_owner_worker_id(String group_owner_worker_id) {
        this.group_owner_worker_id = group_owner_worker_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getWorker_group_member_role_types() {
        return worker_group_member_role_types;
    }

    public void setWorker_group_member_role_types(String worker_group_member_role_types) {
        this.worker_group_member_role_types = worker_group_member_role_types;
    }

    public String getWorker_group_member_role_type_names() {
        return worker_group_member_role_type_names;
    }

    public void setWorker_group_member_role_type_names(String worker_group_member_role_type_names) {
        this.worker_group_member_role_type_names = worker_group_member_role_type_names;
    }

    public String getWorker_group_member_is_open_transfer_order() {
        return worker_group_member_is_open_transfer_order;
    }

    public void setWorker_group_member_is_open_transfer_order(String worker_group_member_is_open_transfer_order) {
        this.worker_group_member_is_open_transfer_order = worker_group_member_is_open_transfer_order;
    }

    public String getWorker_group_member_is_open_grab_order() {
        return worker_group_member_is_open_grab_order;
    }

    public void setWorker_group_member_is_open_grab_order(String worker_group_member_is_open_grab_order) {
        this.worker_group_member_is_open_grab_order = worker_group_member_is_open_grab_order;
    }

    public String getWorker_group_member_is_open_settlement() {
        return worker_group_member_is_open_settlement;
    }

    public void setWorker_group_member_is_open_settlement(String worker_group_member_is_open_settlement) {
        this.worker_group_member_is_open_settlement = worker_group_member_is_open_settlement;
    }

    public String getIs_open_messenger_reminder_remind() {
        return is_open_messenger_reminder_remind;
    }

    public void setIs_open_messenger_reminder_remind(String is_open_messenger_reminder_remind) {
        this.is_open_messenger_reminder_remind = is_open_messenger_reminder_remind;
    }

    public String getDistribute_level() {
        return distribute_level;
    }

    public void setDistribute_level(String distribute_level) {
        this.distribute_level = distribute_level;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    /**
     * Returns an empty string instead of null, but setStreet_name stores null unchanged. The field
     * itself, and therefore toString, can still show null.
     */
    public String getStreet_name() {
        return street_name == null ? "" : street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public String getComplete_task_ids() {
        return complete_task_ids;
    }

    public void setComplete_task_ids(String complete_task_ids) {
        this.complete_task_ids = complete_task_ids;
    }

    public String getExecutable_task_ids() {
        return executable_task_ids;
    }

    public void setExecutable_task_ids(String executable_task_ids) {
        this.executable_task_ids = executable_task_ids;
    }

    public String getReason_not_receive_order() {
        return reason_not_receive_order;
    }

    public void setReason_not_receive_order(String reason_not_receive_order) {
        this.reason_not_receive_order = reason_not_receive_order;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getFree_times() {
        return free_times;
    }

    public void setFree_times(String free_times) {
        this.free_times = free_times;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getTax_point() {
        return tax_point;
    }

    public void setTax_point(String tax_point) {
        this.tax_point = tax_point;
    }

    public String getContact_info() {
        return contact_info;
    }

    public void setContact_info(String contact_info) {
        this.contact_info = contact_info;
    }

    public String getIs_open_app_message_sound() {
        return is_open_app_message_sound;
    }

    public void setIs_open_app_message_sound(String is_open_app_message_sound) {
        this.is_open_app_message_sound = is_open_app_message_sound;
    }

    public String getIs_open_app_grad_order_message() {
        return is_open_app_grad_order_message;
    }

    public void setIs_open_app_grad_order_message(String is_open_app_grad_order_message) {
        this.is_open_app_grad_order_message = is_open_app_grad_order_message;
    }

    public String getIs_open_app_grad_order_sound() {
        return is_open_app_grad_order_sound;
    }

    public void setIs_open_app_grad_order_sound(String is_open_app_grad_order_sound) {
        this.is_open_app_grad_order_sound = is_open_app_grad_order_sound;
    }

    /**
     * ServiceInfo and TipInfo each carry a worker_id as well. Nothing in these models links their
     * tables together.
     */
    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }

    public String getWorker_telephone() {
        return worker_telephone;
    }

    public void setWorker_telephone(String worker_telephone) {
        this.worker_telephone = worker_telephone;
    }

    /**
     * Same fallback as getStreet_name. A null stored by the setter reads back here as empty but
     * stays null in the field.
     */
    public String getWorker_detail_address() {
        return worker_detail_address == null ? "" : worker_detail_address;
    }

    public void setWorker_detail_address(String worker_detail_address) {
        this.worker_detail_address = worker_detail_address;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCard_front() {
        return card_front;
    }

    public void setCard_front(String card_front) {
        this.card_front = card_front;
    }

    public String getCard_back() {
        return card_back;
    }

    public void setCard_back(String card_back) {
        this.card_back = card_back;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * This accessor is named in camelCase over the underscore field worker_number, so a lookup
     * expecting getWorker_number will not find it.
     */
    public String getWorkerNumber() {
        return worker_number;
    }

    public void setWorkerNumber(String worker_number) {
        this.worker_number = worker_number;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    /**
     * Returns an empty string for null, while setDistrict_name still stores null as given.
     */
    public String getDistrict_name() {
        return district_name == null ? "" : district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getIs_set_pay_password() {
        return is_set_pay_password;
    }

    public void setIs_set_pay_password(String is_set_pay_password) {
        this.is_set_pay_password = is_set_pay_password;
    }

    public String getIs_set_bandcard() {
        return is_set_bandcard;
    }

    public void setIs_set_bandcard(String is_set_bandcard) {
        this.is_set_bandcard = is_set_bandcard;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getClient_code_lv1() {
        return client_code_lv1;
    }

    public void setClient_code_lv1(String client_code_lv1) {
        this.client_code_lv1 = client_code_lv1;
    }

    public String getClient_code_lv3() {
        return client_code_lv3;
    }

    public void setClient_code_lv3(String client_code_lv3) {
        this.client_code_lv3 = client_code_lv3;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getMax_withdraw_amount() {
        return max_withdraw_amount;
    }

    public void setMax_withdraw_amount(String max_withdraw_amount) {
        this.max_withdraw_amount = max_withdraw_amount;
    }

    public String getMoney_password_status() {
        return money_password_status;
    }

    public void setMoney_password_status(String money_password_status) {
        this.money_password_status = money_password_status;
    }

    /**
     * The camelCase names here differ from the underscore style used by most other accessors.
     */
    public String getLibraryShareUrl() {
        return library_share_url;
    }

    public void setLibraryShareUrl(String library_share_url) {
        this.library_share_url = library_share_url;
    }

    public String getHelp_center_url() {
        return help_center_url;
    }

    public void setHelp_center_url(String help_center_url) {
        this.help_center_url = help_center_url;
    }

    public String getCommon_problem_url() {
        return common_problem_url;
    }

    public void setCommon_problem_url(String common_problem_url) {
        this.common_problem_url = common_problem_url;
    }

    public String getGrad_help_url() {
        return grad_help_url;
    }

    public void setGrad_help_url(String grad_help_url) {
        this.grad_help_url = grad_help_url;
    }

    /**
     * From here to the start point accessors, both the getter and the setter turn null into an
     * empty string. After any set call the field is never null, and only a field never set, or
     * loaded as null, reaches this fallback.
     */
    public String getShop_center_url() {
        return shop_center_url == null ? "" : shop_center_url;
    }

    /**
     * Storing an empty string rather than null means toString prints an empty value for this field
     * after any call. For example, setShop_center_url(null) leaves the field as an empty string.
     */
    public void setShop_center_url(String shop_center_url) {
        this.shop_center_url = shop_center_url == null ? "" : shop_center_url;
    }

    /**
     * A plain pass-through that, unlike its neighbours, can return null.
     */
    public String getIs_show_grad_order() {
        return is_show_grad_order;
    }

    public void setIs_show_grad_order(String is_show_grad_order) {
        this.is_show_grad_order = is_show_grad_order;
    }

    public String getIs_show_activity_statistics() {
        return is_show_activity_statistics == null ? "" : is_show_activity_statistics;
    }

    public void setIs_show_activity_statistics(String is_show_activity_statistics) {
        this.is_show_activity_statistics = is_show_activity_statistics == null ? "" : is_show_activity_statistics;
    }

    public String getE_mail() {
        return e_mail == null ? "" : e_mail;
    }

    public void setE_mail(String e_mail) {
        this.e_mail = e_mail == null ? "" : e_mail;
    }

    /**
     * The interval is text. A caller turning it into a number must handle the empty string these
     * accessors give for null.
     */
    public String getMsg_interval_time() {
        return msg_interval_time == null ? "" : msg_interval_time;
    }

    public void setMsg_interval_time(String msg_interval_time) {
        this.msg_interval_time = msg_interval_time == null ? "" : msg_interval_time;
    }

    public String getIs_can_see_app_time_efficiency_page() {
        return is_can_see_app_time_efficiency_page == null ? "" : is_can_see_app_time_efficiency_page;
    }

    public void setIs_can_see_app_time_efficiency_page(String is_can_see_app_time_efficiency_page) {
        this.is_can_see_app_time_efficiency_page = is_can_see_app_time_efficiency_page == null ? "" : is_can_see_app_time_efficiency_page;
    }

    /**
     * Like the accessors above, this maps null to an empty string on both reading and writing.
     */
    public String getStart_point_type() {
        return start_point_type == null ? "" : start_point_type;
    }

    public void setStart_point_type(String start_point_type) {
        this.start_point_type = start_point_type == null ? "" : start_point_type;
    }

    public String getIs_can_modify_start_point_type() {
        return is_can_modify_start_point_type == null ? "" : is_can_modify_start_point_type;
    }

    public void setIs_can_modify_start_point_type(String is_can_modify_start_point_type) {
        this.is_can_modify_start_point_type = is_can_modify_start_point_type == null ? "" : is_can_modify_start_point_type;
    }

    /**
     * Concatenates the raw fields rather than calling the getters, so the null-to-empty getters do
     * not apply and an unset field prints as null. For a fresh instance with only worker_id set to
     * 7, it prints worker_id='7' and then worker_telephone='null'. It covers the profile fields
     * and distribute_level but leaves out group_name, the worker_group_member fields and every
     * group_owner field.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "worker_id='" + worker_id + '\'' +
                ", worker_telephone='" + worker_telephone + '\'' +
                ", worker_detail_address='" + worker_detail_address + '\'' +
                ", card_no='" + card_no + '\'' +
                ", card_front='" + card_front + '\'' +
                ", card_back='" + card_back + '\'' +
                ", nickname='" + nickname + '\'' +
                ", worker_number='" + worker_number + '\'' +
                ", province_id='" + province_id + '\'' +
                ", province_name='" + province_name + '\'' +
                ", city_id='" + city_id + '\'' +
                ", city_name='" + city_name + '\'' +
                ", district_id='" + district_id + '\'' +
                ", district_name='" + district_name + '\'' +
                ", street_id='" + street_id + '\'' +
                ", street_name='" + street_name + '\'' +
                ", is_set_pay_password='" + is_set_pay_password + '\'' +
                ", is_set_bandcard='" + is_set_bandcard + '\'' +
                ", thumb='" + thumb + '\'' +
                ", client_code_lv1='" + client_code_lv1 + '\'' +
                ", client_code_lv3='" + client_code_lv3 + '\'' +
                ", type='" + type + '\'' +
                ", group_id='" + group_id + '\'' +
                ", contact_info='" + contact_info + '\'' +
                ", is_open_app_message_sound='" + is_open_app_message_sound + '\'' +
                ", is_open_app_grad_order_message='" + is_open_app_grad_order_message + '\'' +
                ", is_open_app_grad_order_sound='" + is_open_app_grad_order_sound + '\'' +
                ", is_open_messenger_reminder_remind='" + is_open_messenger_reminder_remind + '\'' +
                ", complete_task_ids='" + complete_task_ids + '\'' +
                ", executable_task_ids='" + executable_task_ids + '\'' +
                ", reason_not_receive_order='" + reason_not_receive_order + '\'' +
                ", begin_date='" + begin_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", free_times='" + free_times + '\'' +
                ", commission_rate='" + commission_rate + '\'' +
                ", tax_point='" + tax_point + '\'' +
                ", receive_status='" + receive_status + '\'' +
                ", max_withdraw_amount='" + max_withdraw_amount + '\'' +
                ", money_password_status='" + money_password_status + '\'' +
                ", library_share_url='" + library_share_url + '\'' +
                ", help_center_url='" + help_center_url + '\'' +
                ", common_problem_url='" + common_problem_url + '\'' +
                ", grad_help_url='" + grad_help_url + '\'' +
                ", shop_center_url='" + shop_center_url + '\'' +
                ", is_show_grad_order='" + is_show_grad_order + '\'' +
                ", is_show_activity_statistics='" + is_show_activity_statistics + '\'' +
                ", e_mail='" + e_mail + '\'' +
                ", msg_interval_time='" + msg_interval_time + '\'' +
                ", is_can_see_app_time_efficiency_page='" + is_can_see_app_time_efficiency_page + '\'' +
                ", start_point_type='" + start_point_type + '\'' +
                ", is_can_modify_start_point_type='" + is_can_modify_start_point_type + '\'' +
                ", distribute_level='" + distribute_level + '\'' +
                '}';
    }
}
