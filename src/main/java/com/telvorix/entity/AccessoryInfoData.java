/*
 * Holds one accessory detail reply on top of BaseResult. DataBean carries copy text, a customer
 * service phone, a function check list, accessory_info, and the accessory applications to pick
 * from. accessory_info in turn holds the return method, the requests, the remark, the pay type
 * items and the contact details of the worker, the factory and the user. Some getters turn null
 * into "" so callers can use the value directly, while others return the raw field, which may be
 * null. The contact types implement Serializable so the contact graph can go through Java
 * serialization.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class AccessoryInfoData extends BaseResult {

    /**
     * Null when unset; getData does not guard it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String copy_content;
        private CustomServiceBean customService;
        private List<OrderFunCheckBean> fun_check;
        private AccessoryInfoBean accessory_info;
        private List<AccessoryListBean> accessory_list;

        /**
         * Returns "" instead of null, so the text can be shown or copied without a null check.
         */
        public String getCopy_content() {
            return copy_content == null ? "" : copy_content;
        }

        /**
         * May be null; only its phone getter is null-safe.
         */
        public CustomServiceBean getCustomService() {
            return customService;
        }

        public List<OrderFunCheckBean> getFun_check() {
            return fun_check;
        }

        public AccessoryInfoBean getAccessory_info() {
            return accessory_info;
        }

        /**
         * The entries' selection flags are kept on the entries themselves, through
         * setAccessory_select.
         */
        public List<AccessoryListBean> getAccessory_list() {
            return accessory_list;
        }

        /**
         * Every String getter here returns "" for null; only getContact_info can return null.
         */
        public static class AccessoryInfoBean {

            /**
             * Returned as stored, so this may be null when unset.
             */
            private ContactInfoBean contact_info;
            private String worker_return_method;
            private String accessory_send_back_request;
            private String factory_remark;
            private String express_proof_pay_type_item;
            private String pay_type_item;

            public ContactInfoBean getContact_info() {
                return contact_info;
            }

            public String getWorker_return_method() {
                return worker_return_method == null ? "" : worker_return_method;
            }

            public String getAccessory_send_back_request() {
                return accessory_send_back_request == null ? "" : accessory_send_back_request;
            }

            public String getFactory_remark() {
                return factory_remark == null ? "" : factory_remark;
            }

            public String getExpress_proof_pay_type_item() {
                return express_proof_pay_type_item == null ? "" : express_proof_pay_type_item;
            }

            public String getPay_type_item() {
                return pay_type_item == null ? "" : pay_type_item;
            }

            /**
             * Serializable, as are all three of its field types, so the whole contact graph can be
             * serialized. The worker list also needs a Serializable runtime List class.
             */
            public static class ContactInfoBean implements Serializable {

                /**
                 * Held as a list, so several worker addresses can be returned at once.
                 */
                private List<WorkerContactInfosBean> worker_contact_infos;
                private FactoryContactInfosBean factory_contact_info;
                private UserContactInfoBean user_contact_info;

                public List<WorkerContactInfosBean> getWorker_contact_infos() {
                    return worker_contact_infos;
                }

                public FactoryContactInfosBean getFactory_contact_info() {
                    return factory_contact_info;
                }

                public UserContactInfoBean getUser_contact_info() {
                    return user_contact_info;
                }

                /**
                 * Name, phone and a single address line; none of its getters guard against null.
                 */
                public static class FactoryContactInfosBean implements Serializable {

                    private String name;
                    private String phone;
                    private String address;

                    public String getName() {
                        return name;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public String getAddress() {
                        return address;
                    }
                }

                /**
                 * The user address is split into province, city, district and street names, plus
                 * district and street ids.
                 */
                public static class UserContactInfoBean implements Serializable {

                    private String name;
                    private String phone;
                    private String province_name;
                    private String city_name;
                    private String district_name;
                    private String street_name;
                    private String address;
                    private String district_id;
                    private String street_id;

                    public String getName() {
                        return name;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public String getProvince_name() {
                        return province_name;
                    }

                    public String getCity_name() {
                        return city_name;
                    }

                    public String getDistrict_name() {
                        return district_name;
                    }

                    public String getStreet_name() {
                        return street_name;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public String getDistrict_id() {
                        return district_id;
                    }

                    /**
                     * Only the street id defaults to "", so an address with no street id still
                     * gives a usable string; the other getters may return null.
                     */
                    public String getStreet_id() {
                        return street_id == null ? "" : street_id;
                    }
                }

                /**
                 * Unlike the user record, this carries an id for every level from province down to
                 * street, along with each name.
                 */
                public static class WorkerContactInfosBean implements Serializable {

                    private String name;
                    private String phone;
                    private String province_id;
                    private String province_name;
                    private String city_id;
                    private String city_name;
                    private String district_id;
                    private String district_name;
                    private String street_id;
                    private String street_name;
                    private String address;

                    public String getName() {
                        return name;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public String getProvince_id() {
                        return province_id;
                    }

                    public String getProvince_name() {
                        return province_name;
                    }

                    public String getCity_id() {
                        return city_id;
                    }

                    public String getCity_name() {
                        return city_name;
                    }

                    public String getDistrict_id() {
                        return district_id;
                    }

                    public String getDistrict_name() {
                        return district_name;
                    }

                    /**
                     * As in the user record, only the street id is turned from null into "".
                     */
                    public String getStreet_id() {
                        return street_id == null ? "" : street_id;
                    }

                    public String getStreet_name() {
                        return street_name;
                    }

                    public String getAddress() {
                        return address;
                    }
                }
            }
        }

        /**
         * A pickable accessory application; accessory_select is its only mutable field.
         */
        public static class AccessoryListBean {

            /**
             * A primitive, so it starts false unless the data or the setter sets it.
             */
            private boolean accessory_select;
            private String id;
            private List<AccessoryItemData> accessory_item;
            private String accessory_number;

            public boolean isAccessory_select() {
                return accessory_select;
            }

            /**
             * Changes only this object's flag; no list or adapter is notified.
             */
            public void setAccessory_select(boolean accessory_select) {
                this.accessory_select = accessory_select;
            }

            /**
             * Returns "" for a missing id, so the id can be compared or sent without a null check.
             */
            public String getId() {
                return id == null ? "" : id;
            }

            public List<AccessoryItemData> getAccessory_item() {
                return accessory_item;
            }

            public String getAccessory_number() {
                return accessory_number;
            }

            /**
             * A wider item type than AccessoriesListData.AccessoryItemData, adding an id and a
             * list of example image addresses.
             */
            public static class AccessoryItemData {

                private String id;
                private List<String> example_imgs;
                private String name;
                private String nums;

                public String getId() {
                    // The item id is null-safe, while name, nums and example_imgs may be null.
                    return id == null ? "" : id;
                }

                public List<String> getExample_imgs() {
                    return example_imgs;
                }

                public String getName() {
                    return name;
                }

                public String getNums() {
                    return nums;
                }
            }
        }

        /**
         * Wraps just the customer service phone.
         */
        public static class CustomServiceBean {

            private String phone;

            public String getPhone() {
                // An absent phone reads as "".
                return phone == null ? "" : phone;
            }
        }
    }
}
