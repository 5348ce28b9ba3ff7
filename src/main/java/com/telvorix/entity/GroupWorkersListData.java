/*
 * Holds a group's name, its worker count and a paged worker list. The BaseResult-derived result
 * wraps DataEntity, which nests GroupWorkerListEntity for paging and a list of DataListEntity
 * rows. Each row carries the same fields as a GroupMemberData row plus further order counts, role
 * type lists and an isSelected flag that a caller can toggle. No getter applies defaults, so
 * strings and lists read as null and ints as 0 when never set.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GroupWorkersListData extends BaseResult {

    /**
     * Null until setData runs; everything else in the result is reached through it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String group_name;
        /**
         * Worker count kept as a String, unlike the int count inside group_worker_list. The two
         * are separate fields, and nothing here keeps them equal.
         */
        private String worker_number;
        /**
         * Paging wrapper around the row list. It is null when never set, so check it before
         * calling getData_list().
         */
        private GroupWorkerListEntity group_worker_list;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getWorker_number() {
            return worker_number;
        }

        public void setWorker_number(String worker_number) {
            this.worker_number = worker_number;
        }

        public GroupWorkerListEntity getGroup_worker_list() {
            return group_worker_list;
        }

        public void setGroup_worker_list(GroupWorkerListEntity group_worker_list) {
            this.group_worker_list = group_worker_list;
        }

        /**
         * Static and nested two levels deep, so code elsewhere names it
         * GroupWorkersListData.DataEntity.GroupWorkerListEntity. Its int paging fields default to
         * 0.
         */
        public static class GroupWorkerListEntity {
            private int page_no;
            private int page_num;
            private int count;
            /**
             * Null when never set; nothing substitutes an empty list.
             */
            private List<DataListEntity> data_list;

            public int getPage_no() {
                return page_no;
            }

            public void setPage_no(int page_no) {
                this.page_no = page_no;
            }

            public int getPage_num() {
                return page_num;
            }

            public void setPage_num(int page_num) {
                this.page_num = page_num;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<DataListEntity> getData_list() {
                return data_list;
            }

            public void setData_list(List<DataListEntity> data_list) {
                this.data_list = data_list;
            }

            /**
             * Worker row that shares field names with GroupMemberData.DataEntity.DataListEntity.
             * It is still a distinct class, so a row of one type cannot be passed where the other
             * is expected.
             */
            public static class DataListEntity {
                private String worker_id;
                private String nickname;
                private String thumb;
                /**
                 * The order counts from here on are Strings, so parse them before arithmetic. An
                 * unset count reads as null.
                 */
                private String wait_appoint_order_number;
                private String wait_service_order_number;
                private String servicing_order_number;
                private String finish_order_number;
                private String month_finish_order_number;
                /**
                 * Stored as a String; no set of allowed values is checked here.
                 */
                private String user_type;
                private String reminder_order_number;
                private String complaint_order_number;
                private String wait_return_order_number;
                private String waiting_order_number;
                private String overtime_order_number;
                /**
                 * Spelled waiting_deal_order_number, unlike wait_deal_order_number in
                 * GroupDetailData. Any mapper that matches on field names treats these as two
                 * different names.
                 */
                private String waiting_deal_order_number;
                private String wait_separate_account_order_number;
                private String month_separate_account_order_number;
                /**
                 * Two separate lists. Nothing here checks that they have the same length or that
                 * entries at the same index belong together, so code that pairs them by index must
                 * compare sizes first.
                 */
                private List<String> worker_group_member_role_types;
                private List<String> worker_group_member_role_type_names;
                /**
                 * Defaults to false on every new row. The accessors are isSelected and
                 * setSelected, so the bean property is named selected while the field is named
                 * isSelected, and mappers working by field and by property therefore see different
                 * names.
                 */
                private boolean isSelected;


                /**
                 * Reports the flag last set through setSelected, or false if it was never set.
                 */
                public boolean isSelected() {
                    return isSelected;
                }

                /**
                 * Overwrites the flag on this row only. Selecting one row does not clear any
                 * other, so the caller must enforce single-choice behaviour.
                 */
                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * Returns the stored list itself, so edits made through the returned reference
                 * change this row.
                 */
                public List<String> getWorker_group_member_role_types() {
                    return worker_group_member_role_types;
                }

                public void setWorker_group_member_role_types(List<String> worker_group_member_role_types) {
                    this.worker_group_member_role_types = worker_group_member_role_types;
                }

                public List<String> getWorker_group_member_role_type_names() {
                    return worker_group_member_role_type_names;
                }

                public void setWorker_group_member_role_type_names(List<String> worker_group_member_role_type_names) {
                    this.worker_group_member_role_type_names = worker_group_member_role_type_names;
                }

                public String getWorker_id() {
                    return worker_id;
                }

                public void setWorker_id(String worker_id) {
                    this.worker_id = worker_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getWait_appoint_order_number() {
                    return wait_appoint_order_number;
                }

                public void setWait_appoint_order_number(String wait_appoint_order_number) {
                    this.wait_appoint_order_number = wait_appoint_order_number;
                }

                public String getWait_service_order_number() {
                    return wait_service_order_number;
                }

                public void setWait_service_order_number(String wait_service_order_number) {
                    this.wait_service_order_number = wait_service_order_number;
                }

                public String getServicing_order_number() {
                    return servicing_order_number;
                }

                public void setServicing_order_number(String servicing_order_number) {
                    this.servicing_order_number = servicing_order_number;
                }

                public String getFinish_order_number() {
                    return finish_order_number;
                }

                public void setFinish_order_number(String finish_order_number) {
                    this.finish_order_number = finish_order_number;
                }

                public String getMonth_finish_order_number() {
                    return month_finish_order_number;
                }

                public void setMonth_finish_order_number(String month_finish_order_number) {
                    this.month_finish_order_number = month_finish_order_number;
                }

                /**
                 * Returns the raw value, which may be null, so callers comparing it must handle
                 * null first.
                 */
                public String getUser_type() {
                    return user_type;
                }

                public void setUser_type(String user_type) {
                    this.user_type = user_type;
                }

                public String getReminder_order_number() {
                    return reminder_order_number;
                }

                public void setReminder_order_number(String reminder_order_number) {
                    this.reminder_order_number = reminder_order_number;
                }

                public String getComplaint_order_number() {
                    return complaint_order_number;
                }

                public void setComplaint_order_number(String complaint_order_number) {
                    this.complaint_order_number = complaint_order_number;
                }

                public String getWait_return_order_number() {
                    return wait_return_order_number;
                }

                public void setWait_return_order_number(String wait_return_order_number) {
                    this.wait_return_order_number = wait_return_order_number;
                }

                public String getWaiting_order_number() {
                    return waiting_order_number;
                }

                public void setWaiting_order_number(String waiting_order_number) {
                    this.waiting_order_number = waiting_order_number;
                }

                public String getWaiting_deal_order_number() {
                    return waiting_deal_order_number;
                }

                public void setWaiting_deal_order_number(String waiting_deal_order_number) {
                    this.waiting_deal_order_number = waiting_deal_order_number;
                }

                public String getOvertime_order_number() {
                    return overtime_order_number;
                }

                public void setOvertime_order_number(String overtime_order_number) {
                    this.overtime_order_number = overtime_order_number;
                }

                /**
                 * Two separate counts with no relation enforced between them; both are Strings and
                 * may be null.
                 */
                public String getWait_separate_account_order_number() {
                    return wait_separate_account_order_number;
                }

                public void setWait_separate_account_order_number(String wait_separate_account_order_number) {
                    this.wait_separate_account_order_number = wait_separate_account_order_number;
                }

                public String getMonth_separate_account_order_number() {
                    return month_separate_account_order_number;
                }

                public void setMonth_separate_account_order_number(String month_separate_account_order_number) {
                    this.month_separate_account_order_number = month_separate_account_order_number;
                }
            }
        }
    }
}
