/*
 * Holds one page of settlement detail records as a count plus a list of records. Each record nests
 * a list of products and a single user address block. All fields are read-only, and only
 * is_settlement is defaulted to "" when null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ActivitySettlementDetailRecordData extends BaseResult {

    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {

        /**
         * Defaults to 0 when absent. No code here ties it to the size of data_list, so the two can
         * differ, and the count should not be used as an index bound for the list.
         */
        private int count;
        /**
         * Returned as stored, so it may be null. Callers that iterate it need a null check.
         */
        private List<DataListData> data_list;

        public int getCount() {
            return count;
        }

        public List<DataListData> getData_list() {
            return data_list;
        }

        /**
         * Every getter except getIs_settlement may return null, including the products list and
         * the user object.
         */
        public static class DataListData {

            private String order_id;
            private List<ProductsData> products;
            private UserData user;
            private String service_type;
            private String settlement_type;
            private String is_settlement;
            private String first_return_success_time;
            private String nickname;

            public String getOrder_id() {
                return order_id;
            }

            public List<ProductsData> getProducts() {
                return products;
            }

            public UserData getUser() {
                return user;
            }

            public String getService_type() {
                return service_type;
            }

            public String getSettlement_type() {
                return settlement_type;
            }

            /**
             * Null becomes "", so an absent flag and an empty flag read the same to callers.
             */
            public String getIs_settlement() {
                return is_settlement == null ? "" : is_settlement;
            }

            public String getFirst_return_success_time() {
                return first_return_success_time;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * The brand, standard and category names are independent and unguarded strings.
             */
            public static class ProductsData {

                private String product_brand_name;
                private String product_standard_name;
                private String category_name;

                public String getProduct_brand_name() {
                    return product_brand_name;
                }

                public String getProduct_standard_name() {
                    return product_standard_name;
                }

                public String getCategory_name() {
                    return category_name;
                }
            }

            /**
             * Keeps city, district, street and address as separate strings. Any of them may be
             * null, so null checks are needed before joining them into one line.
             */
            public static class UserData {

                private String city_name;
                private String district_name;
                private String street_name;
                private String address;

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
            }
        }
    }
}
