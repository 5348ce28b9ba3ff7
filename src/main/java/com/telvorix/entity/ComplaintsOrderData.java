/*
 * Holds one page of complaint records as a read-only tree. The outer object carries a DataEntity
 * with the record list and a count. Each record nests its worker order, its complaint type, the
 * order's user with district and street names, and the latest operation entry. Data is read
 * downward through getters only, and no method here assigns any field. Unset references stay null
 * and unset ints stay 0; only the company short name getter turns null into an empty string, so
 * callers must null-check each nested object before going deeper.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ComplaintsOrderData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DataListEntity> data_list;
        /**
         * count is an int, so an absent value reads as 0, and nothing here ties it to
         * data_list.size(), so the two can differ.
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity {

            private String id;
            private String warranty_alliance_company_short_name;
            private WorkerOrderEntity worker_order;
            /**
             * status is an int, so it reads as 0 when unset and a real 0 cannot be told apart from
             * a missing value here.
             */
            private int status;
            private ApplyComplaintTypeEntity apply_complaint_type;
            private WorkerOrderUserEntity worker_order_user;
            private String create_time;
            private LastOperationRecordEntity last_operation_record;

            public String getId() {
                return id;
            }

            public String getWarranty_alliance_company_short_name() {
                // This is the only getter in this tree that swaps null for an empty string, so its
                // result can go straight into text while sibling getters can return null.
                return warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
            }

            public WorkerOrderEntity getWorker_order() {
                return worker_order;
            }

            public int getStatus() {
                return status;
            }

            public ApplyComplaintTypeEntity getApply_complaint_type() {
                return apply_complaint_type;
            }

            public WorkerOrderUserEntity getWorker_order_user() {
                return worker_order_user;
            }

            /**
             * The time stays text; no parsing or time-zone handling happens here.
             */
            public String getCreate_time() {
                return create_time;
            }

            public LastOperationRecordEntity getLast_operation_record() {
                return last_operation_record;
            }

            public static class WorkerOrderEntity {

                private String orno;

                public String getOrno() {
                    return orno;
                }
            }

            public static class ApplyComplaintTypeEntity {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class WorkerOrderUserEntity {

                private String real_name;
                private String phone;
                /**
                 * areas holds district and street as separate objects, so reading a street name
                 * takes getAreas().getStreet().getName() with a null check at each step.
                 */
                private AreasEntity areas;
                private String address;

                public String getReal_name() {
                    return real_name;
                }

                public String getPhone() {
                    return phone;
                }

                public AreasEntity getAreas() {
                    return areas;
                }

                public String getAddress() {
                    return address;
                }

                public static class AreasEntity {

                    private DistrictEntity district;
                    private StreetEntity street;

                    public DistrictEntity getDistrict() {
                        return district;
                    }

                    public StreetEntity getStreet() {
                        return street;
                    }

                    public static class DistrictEntity {

                        private String name;

                        public String getName() {
                            return name;
                        }
                    }

                    public static class StreetEntity {

                        private String name;

                        public String getName() {
                            return name;
                        }
                    }
                }
            }

            public static class LastOperationRecordEntity {

                private String user_type;
                private String content;
                private String create_time;

                /**
                 * user_type is a String, not an enum, so any value passes through unchecked.
                 */
                public String getUser_type() {
                    return user_type;
                }

                public String getContent() {
                    return content;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}
