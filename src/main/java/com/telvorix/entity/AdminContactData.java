/*
 * Wraps contact data in two levels. Data holds one data_list object, which is not a list, and that
 * object holds two lists: admins and origins. AdminsBean carries nine unguarded strings covering
 * QR code, link, name, id, phone and role details. OriginBean holds a contact, a name and an id.
 * All values are read-only, and only OriginBean.getId replaces null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AdminContactData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Despite its name, this is a single object. Its two lists hold the actual entries.
         */
        private DataListBean data_list;

        public DataListBean getData_list() {
            return data_list;
        }

        public static class DataListBean {

            /**
             * Both lists are returned as the live field, not a copy, and either may be null.
             */
            private List<AdminsBean> admins;
            private List<OriginBean> origin;

            public List<AdminsBean> getAdmins() {
                return admins;
            }

            public List<OriginBean> getOrigin() {
                return origin;
            }

            /**
             * All nine getters return raw values, so any field, including the phone and the QR
             * URLs, may be null.
             */
            public static class AdminsBean {

                private String qr_code_url;
                private String qr_code_img;
                private String customer_acquisition_url;
                /**
                 * Spelled in camel case unlike the snake-case fields around it. Its getter follows
                 * the same spelling, so renaming one means renaming both.
                 */
                private String workWechatQrcode;
                private String out_name;
                private String admin_id;
                private String phone;
                private String roles_name;
                private String roles_id;

                public String getQr_code_url() {
                    return qr_code_url;
                }

                public String getQr_code_img() {
                    return qr_code_img;
                }

                public String getCustomer_acquisition_url() {
                    return customer_acquisition_url;
                }

                public String getWorkWechatQrcode() {
                    return workWechatQrcode;
                }

                public String getOut_name() {
                    return out_name;
                }

                public String getAdmin_id() {
                    return admin_id;
                }

                public String getPhone() {
                    return phone;
                }

                public String getRoles_name() {
                    return roles_name;
                }

                public String getRoles_id() {
                    return roles_id;
                }
            }

            /**
             * Contact and name may be null, but getId always returns a non-null string.
             */
            public static class OriginBean {

                private String contact;
                private String name;
                private String id;

                public String getContact() {
                    return contact;
                }

                public String getName() {
                    return name;
                }

                /**
                 * An id that was never set reads as "", so comparing ids with equals needs no null
                 * check.
                 */
                public String getId() {
                    return id == null ? "" : id;
                }
            }
        }
    }
}
