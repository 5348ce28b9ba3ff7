/*
 * Holds the contact directory as nested groups. data holds data_list, and each group has a name
 * and a list of contacts. Each contact has a role, a description, a person name, optional brand
 * info and a list of contact items. Each item holds a type and content, a call-permission flag and
 * optional ids used for calling. Scalar string getters return "" for null, but every getter that
 * returns a list or nested object gives back the stored reference, which can be null. Code walking
 * the tree must therefore null-check at each list and object step.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ContactUsData extends BaseResult {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data_list is returned unchanged, so it is null when the response had no list.
     */
    public static class DataBean {
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }
    }

    /**
     * A named group of contacts. list_name reads back as "" when absent, but list_data can be null
     * and must be checked before iterating.
     */
    public static class DataListBean {

        private String list_name;
        private List<ContactsData> list_data;

        public String getList_name() {
            return list_name != null ? list_name : "";
        }

        public void setList_name(String list_name) {
            this.list_name = list_name;
        }

        public List<ContactsData> getList_data() {
            return list_data;
        }

        public void setList_data(List<ContactsData> list_data) {
            this.list_data = list_data;
        }
    }

    /**
     * One contact entry. role_name, role_description and name default to "", while brand_info and
     * contact_list are returned as stored and may be null.
     */
    public static class ContactsData {
        private String role_name;
        private String role_description;
        private BrandInfo brand_info;
        private String name;
        private List<ItemContact> contact_list;

        public String getRole_description() {
            return role_description != null ? role_description : "";
        }

        public void setRole_description(String role_description) {
            this.role_description = role_description;
        }

        public BrandInfo getBrand_info() {
            return brand_info;
        }

        public void setBrand_info(BrandInfo brand_info) {
            this.brand_info = brand_info;
        }

        public String getRole_name() {
            return role_name != null ? role_name : "";
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getName() {
            return name != null ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ItemContact> getContact_list() {
            return contact_list;
        }

        public void setContact_list(List<ItemContact> contact_list) {
            this.contact_list = contact_list;
        }
    }

    /**
     * Links a contact to an organization type and a warranty alliance company id. Both read back
     * as "" when the field is missing.
     */
    public static class BrandInfo {
        private String organization_type;
        private String warranty_alliance_company_id;

        public String getOrganization_type() {
            return organization_type != null ? organization_type : "";
        }

        public void setOrganization_type(String organization_type) {
            this.organization_type = organization_type;
        }

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id != null ? warranty_alliance_company_id : "";
        }

        public void setWarranty_alliance_company_id(String warranty_alliance_company_id) {
            this.warranty_alliance_company_id = warranty_alliance_company_id;
        }
    }

    /**
     * One way to reach a contact. contact_type and contact_content come as a pair of strings.
     * is_can_call_number is a text flag rather than a boolean, so callers compare strings, and a
     * missing flag reads as "". call_number_data may be null.
     */
    public static class ItemContact {
        private String contact_type;
        private String contact_content;
        private callNumberData call_number_data;
        private String is_can_call_number;

        public String getIs_can_call_number() {
            return is_can_call_number != null ? is_can_call_number : "";
        }

        public void setIs_can_call_number(String is_can_call_number) {
            this.is_can_call_number = is_can_call_number;
        }

        public callNumberData getCall_number_data() {
            return call_number_data;
        }

        public void setCall_number_data(callNumberData call_number_data) {
            this.call_number_data = call_number_data;
        }

        public String getContact_type() {
            return contact_type != null ? contact_type : "";
        }

        public void setContact_type(String contact_type) {
            this.contact_type = contact_type;
        }

        public String getContact_content() {
            return contact_content != null ? contact_content : "";
        }

        public void setContact_content(String contact_content) {
            this.contact_content = contact_content;
        }
    }

    /**
     * callNumberData keeps its lower-case class name. It carries a role id and an admin id, both
     * defaulting to "" when absent.
     */
    public static class callNumberData {
        private String role_id;
        private String admin_id;

        public String getRole_id() {
            return role_id != null ? role_id : "";
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getAdmin_id() {
            return admin_id != null ? admin_id : "";
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }
    }


}
