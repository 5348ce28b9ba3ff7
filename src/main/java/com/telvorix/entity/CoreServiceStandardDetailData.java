/*
 * Holds per-entry lists for the same sixteen service metrics as CoreServiceStandardData, one list
 * per metric, reached through data and then core_service_data_list. Each list entry pairs number
 * with a time string, and the six metrics that carry rate in the snapshot carry rate in every
 * entry here too. All values stay Strings and nothing is sorted, parsed or grouped, so entry order
 * is whatever the list holds and any chart must parse time and number itself. No method assigns a
 * field, so a missing list is null, not empty.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CoreServiceStandardDetailData extends BaseResult {

    /**
     * Two levels sit between the result and the lists, getData() and then
     * getCore_service_data_list(), and either one can be null.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {

        private CoreServiceDataListData core_service_data_list;

        /**
         * Returns the single holder of all sixteen lists; when it is null, no metric list can be
         * read.
         */
        public CoreServiceDataListData getCore_service_data_list() {
            return core_service_data_list;
        }

        public static class CoreServiceDataListData {

            /**
             * Lists are returned by reference, so editing a returned list changes the one held
             * here, and a missing key leaves the field null rather than an empty list.
             */
            private List<ValidReceiveNumEntity> valid_receive_num;
            private List<FinishNumEntity> finish_num;
            private List<WorkerReminderEntity> worker_reminder;
            private List<SetBusinessRateEntity> set_business_rate;
            private List<WorkerReasonReturnNumEntity> worker_reason_return_num;
            private List<WorkerReasonComplaintNumEntity> worker_reason_complaint_num;
            private List<ReworkRateEntity> rework_rate;
            private List<UserSatisfactionEntity> user_satisfaction;
            /**
             * Field order here differs from the snapshot class, but it has no effect because each
             * list is reached through its own getter.
             */
            private List<FirstAppointOnTimeRateEntity> first_appoint_on_time_rate;
            private List<Order48HoursFirstArriveRateEntity> order_48_hours_first_arrive_rate;
            private List<FirstArriveOnTimeRateEntity> first_arrive_on_time_rate;
            private List<Install24HoursFirstArriveRateEntity> install_24_hours_first_arrive_rate;
            private List<Repair48HoursFirstArriveRateEntity> repair_48_hours_first_arrive_rate;
            private List<Install48HoursCompleteRateEntity> install_48_hours_complete_rate;
            private List<RepairNoAccessory48HoursFinishRateEntity> repair_no_accessory_48_hours_finish_rate;
            private List<RepairAccessory168HoursFinishRateEntity> repair_accessory_168_hours_finish_rate;

            /**
             * Each list getter hands back the field directly, so call size() only after a null
             * check: an absent list is null, while an empty one has size 0.
             */
            public List<ValidReceiveNumEntity> getValid_receive_num() {
                return valid_receive_num;
            }

            public List<FinishNumEntity> getFinish_num() {
                return finish_num;
            }

            public List<WorkerReminderEntity> getWorker_reminder() {
                return worker_reminder;
            }

            public List<SetBusinessRateEntity> getSet_business_rate() {
                return set_business_rate;
            }

            public List<WorkerReasonReturnNumEntity> getWorker_reason_return_num() {
                return worker_reason_return_num;
            }

            public List<WorkerReasonComplaintNumEntity> getWorker_reason_complaint_num() {
                return worker_reason_complaint_num;
            }

            public List<ReworkRateEntity> getRework_rate() {
                return rework_rate;
            }

            public List<UserSatisfactionEntity> getUser_satisfaction() {
                return user_satisfaction;
            }

            public List<FirstAppointOnTimeRateEntity> getFirst_appoint_on_time_rate() {
                return first_appoint_on_time_rate;
            }

            public List<Order48HoursFirstArriveRateEntity> getOrder_48_hours_first_arrive_rate() {
                return order_48_hours_first_arrive_rate;
            }

            public List<FirstArriveOnTimeRateEntity> getFirst_arrive_on_time_rate() {
                return first_arrive_on_time_rate;
            }

            public List<Install24HoursFirstArriveRateEntity> getInstall_24_hours_first_arrive_rate() {
                return install_24_hours_first_arrive_rate;
            }

            public List<Repair48HoursFirstArriveRateEntity> getRepair_48_hours_first_arrive_rate() {
                return repair_48_hours_first_arrive_rate;
            }

            public List<Install48HoursCompleteRateEntity> getInstall_48_hours_complete_rate() {
                return install_48_hours_complete_rate;
            }

            public List<RepairNoAccessory48HoursFinishRateEntity> getRepair_no_accessory_48_hours_finish_rate() {
                return repair_no_accessory_48_hours_finish_rate;
            }

            public List<RepairAccessory168HoursFinishRateEntity> getRepair_accessory_168_hours_finish_rate() {
                return repair_accessory_168_hours_finish_rate;
            }

            /**
             * These nested types share simple names with the snapshot's nested types but are
             * different classes, so imports or qualified names must name the right outer class.
             */
            public static class ValidReceiveNumEntity {

                /**
                 * Entries carry no ring_ratio, so any change between points is the caller's to
                 * compute; for example, entries with number "8" and "10" differ by 2 only after
                 * both are parsed.
                 */
                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                /**
                 * time is the only per-entry key; entries with equal time strings stay separate
                 * items because no map or de-duplication is used.
                 */
                public String getTime() {
                    return time;
                }
            }

            public static class FinishNumEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            /**
             * Like the other five rate-carrying metrics, each entry holds number, rate and time as
             * separate strings, and rate is not computed from number here.
             */
            public static class WorkerReminderEntity {

                private String number;
                private String rate;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getRate() {
                    // A missing rate in one entry leaves only that entry's rate null; the other
                    // entries are unaffected.
                    return rate;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class SetBusinessRateEntity {

                private String number;
                private String rate;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getRate() {
                    return rate;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class WorkerReasonReturnNumEntity {

                private String number;
                private String rate;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getRate() {
                    return rate;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class WorkerReasonComplaintNumEntity {

                private String number;
                private String rate;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getRate() {
                    return rate;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class ReworkRateEntity {

                private String number;
                private String rate;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getRate() {
                    return rate;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class UserSatisfactionEntity {

                private String number;
                private String rate;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getRate() {
                    return rate;
                }

                public String getTime() {
                    return time;
                }
            }

            /**
             * From here on, the entry types carry only number and time, matching the snapshot
             * metrics without rate.
             */
            public static class FirstAppointOnTimeRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class Order48HoursFirstArriveRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class FirstArriveOnTimeRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class Install24HoursFirstArriveRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class Repair48HoursFirstArriveRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class Install48HoursCompleteRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            /**
             * The no-accessory and accessory repair lists are kept apart, so merging them into one
             * chart means aligning entries by their time strings.
             */
            public static class RepairNoAccessory48HoursFinishRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }

            /**
             * This is the last entry type; a new metric needs a list field, its getter and an
             * entry class here, plus a matching field in the snapshot class to keep the two in
             * step.
             */
            public static class RepairAccessory168HoursFinishRateEntity {

                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
