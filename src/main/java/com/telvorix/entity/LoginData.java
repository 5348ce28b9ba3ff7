/*
 * Wraps a login DataEntity holding a token, status strings, profile text, a worker telephone and
 * an optional AccountStopContact with name, contact and qrcode. The status fields are strings, so
 * checks must compare text. Most text getters return "" for null; token, is_super_login and qrcode
 * are returned as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class LoginData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String token;
        private String is_super_login;
        private String register_status;
        private String account_status;
        private String nickname;
        private String thumb;
        private AccountStopContact account_stop_contact;
        private String worker_telephone;
        private String service_contact;

        public String getToken() {
            return token;
        }

        public String getIs_super_login() {
            return is_super_login;
        }

        public String getRegister_status() {
            return register_status == null ? "" : register_status;
        }

        public String getAccount_status() {
            return account_status == null ? "" : account_status;
        }

        /**
         * Lets code change account_status on an object it already holds. getAccount_status then
         * returns the new value, or "" if it was set to null.
         */
        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getThumb() {
            return thumb == null ? "" : thumb;
        }

        public AccountStopContact getAccount_stop_contact() {
            return account_stop_contact;
        }

        public String getWorker_telephone() {
            return worker_telephone == null ? "" : worker_telephone;
        }

        /**
         * No getter reads service_contact in this class; this setter is its only accessor here.
         */
        public void setService_contact(String service_contact) {
            this.service_contact = service_contact;
        }
    }

    /**
     * Declared at the outer level and referred to by DataEntity.account_stop_contact, which may be
     * null.
     */
    public static class AccountStopContact implements Serializable {

        private String name;
        private String contact;
        private String qrcode;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getContact() {
            return contact == null ? "" : contact;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
