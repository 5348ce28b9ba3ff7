/*
 * Extends BaseResult with one DataEntity giving the full record of a complaint tied to a worker
 * order. The record holds the order reference; the company name, id and short name; an int status;
 * fun_check entries; the apply, penalty, verification and punishment parts; and an
 * operation_record history. Each part is a nested static class reached through a getter, and
 * PersonLiableInfo serves only as the element type of VerifyResultEntity's response_user_list.
 * OrderFunCheckBean is not nested here and has no import, so it resolves to a type in this same
 * package.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ComplaintsDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private WorkerOrderEntity worker_order;
        private String warranty_alliance_company_name;
        private String warranty_alliance_company_id;
        private String warranty_alliance_company_short_name;
        /**
         * Stored as an int, unlike the string status fields in the nested types, so an absent
         * value reads as 0, not null.
         */
        private int status;
        private List<OrderFunCheckBean> fun_check;
        private ApplyInfoEntity apply_info;
        private PenaltyDataEntity penalty_data;
        private String create_time;
        private List<OperationRecordEntity> operation_record;
        private VerifyResultEntity verify_result;
        private PunishmentInfoEntity punishment_info;

        public WorkerOrderEntity getWorker_order() {
            return worker_order;
        }

        public String getWarranty_alliance_company_name() {
            return warranty_alliance_company_name;
        }

        public String getWarranty_alliance_company_id() {
            return warranty_alliance_company_id;
        }

        public String getWarranty_alliance_company_short_name() {
            // Only the short name maps null to ""; the full name and id are returned raw.
            return warranty_alliance_company_short_name == null ? "" : warranty_alliance_company_short_name;
        }

        public int getStatus() {
            return status;
        }

        public List<OrderFunCheckBean> getFun_check() {
            return fun_check;
        }

        public ApplyInfoEntity getApply_info() {
            return apply_info;
        }

        public PenaltyDataEntity getPenalty_data() {
            return penalty_data;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<OperationRecordEntity> getOperation_record() {
            return operation_record;
        }

        public VerifyResultEntity getVerify_result() {
            return verify_result;
        }

        public PunishmentInfoEntity getPunishment_info() {
            return punishment_info;
        }

        /**
         * Element of response_user_list; type_name maps null to "", while user_info may be null.
         */
        public static class PersonLiableInfo {

            private String user_info;
            private String type_name;

            public String getUser_info() {
                return user_info;
            }

            public String getType_name() {
                return type_name == null ? "" : type_name;
            }
        }

        public static class OperationRecordEntity {

            private String user_type;
            private String content;
            private String create_time;
            /**
             * images is a list of plain strings, returned by reference and possibly null.
             */
            private List<String> images;

            public String getUser_type() {
                return user_type;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getImages() {
                return images;
            }
        }

        public static class WorkerOrderEntity {

            private String id;
            private String orno;

            public String getId() {
                // id maps null to "", but orno is returned raw.
                return id == null ? "" : id;
            }

            public String getOrno() {
                return orno;
            }
        }

        public static class ApplyInfoEntity {

            private String complaint_type_name;
            private String complaint_content;

            public String getComplaint_type_name() {
                return complaint_type_name;
            }

            public String getComplaint_content() {
                // complaint_content reads as "" when null; complaint_type_name does not.
                return complaint_content == null ? "" : complaint_content;
            }
        }

        /**
         * status maps null to ""; money and trial_remark are kept as strings and may be null.
         */
        public static class PenaltyDataEntity {

            private String status;
            private String money;
            private String trial_remark;

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getMoney() {
                return money;
            }

            public String getTrial_remark() {
                return trial_remark;
            }
        }

        /**
         * response_user_list may be null; time_format is returned as received, with no parsing.
         */
        public static class VerifyResultEntity {

            private List<PersonLiableInfo> response_user_list;
            private String time_format;
            private String remark;

            public List<PersonLiableInfo> getResponse_user_list() {
                return response_user_list;
            }

            public String getTime_format() {
                return time_format;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }
        }

        public static class PunishmentInfoEntity {

            /**
             * Holds a single string, read as "" when null.
             */
            private String money_content;

            public String getMoney_content() {
                return money_content == null ? "" : money_content;
            }
        }
    }
}
