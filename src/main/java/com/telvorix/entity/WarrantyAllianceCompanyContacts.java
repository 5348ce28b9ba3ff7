/*
 * Models a response whose data object holds a list of contacts, each with type, number and name
 * strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WarrantyAllianceCompanyContacts extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<ContactInfoEntity> contact_info;

        public List<ContactInfoEntity> getContact_info() {
            return contact_info;
        }
    }

    /**
     * ContactInfoEntity is nested directly in the outer class, not in DataEntity, so it is
     * referenced as WarrantyAllianceCompanyContacts.ContactInfoEntity. Each of its getters turns
     * null into "".
     */
    public static class ContactInfoEntity implements Serializable {

        private String contact_type;
        private String contact_number;
        private String contact_name;

        public String getContact_type() {
            return contact_type == null ? "" : contact_type;
        }

        public String getContact_number() {
            return contact_number == null ? "" : contact_number;
        }

        public String getContact_name() {
            return contact_name == null ? "" : contact_name;
        }
    }
}
