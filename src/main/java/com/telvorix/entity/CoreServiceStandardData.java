/*
 * Holds a single snapshot of service metrics: data contains sixteen metric objects plus
 * update_time, and each metric pairs number with ring_ratio, six of them adding rate. Every value,
 * counts and ratios alike, stays a String, so nothing here parses, rounds or checks ranges, and
 * callers must convert before any arithmetic. Only getters are exposed and no method assigns a
 * field, so a metric absent from the source stays null. CoreServiceStandardDetailData holds
 * per-entry lists under the same sixteen metric keys.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CoreServiceStandardData extends BaseResult {

    /**
     * data is null until filled, and getData() returns it as is, so check it before reading any
     * metric.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {

        /**
         * The first two metrics carry only number and ring_ratio; the six from worker_reminder
         * through user_satisfaction also carry rate.
         */
        private ValidReceiveNumEntity valid_receive_num;
        private FinishNumEntity finish_num;
        private WorkerReminderEntity worker_reminder;
        private SetBusinessRateEntity set_business_rate;
        private WorkerReasonReturnNumEntity worker_reason_return_num;
        private WorkerReasonComplaintNumEntity worker_reason_complaint_num;
        private ReworkRateEntity rework_rate;
        private UserSatisfactionEntity user_satisfaction;
        /**
         * The eight metrics from here to first_arrive_on_time_rate hold only number and
         * ring_ratio, with no rate field.
         */
        private Install24HoursFirstArriveRateEntity install_24_hours_first_arrive_rate;
        private Install48HoursCompleteRateEntity install_48_hours_complete_rate;
        private Repair48HoursFirstArriveRateEntity repair_48_hours_first_arrive_rate;
        private RepairNoAccessory48HoursFinishRateEntity repair_no_accessory_48_hours_finish_rate;
        private Order48HoursFirstArriveRateEntity order_48_hours_first_arrive_rate;
        private RepairAccessory168HoursFinishRateEntity repair_accessory_168_hours_finish_rate;
        private FirstAppointOnTimeRateEntity first_appoint_on_time_rate;
        private FirstArriveOnTimeRateEntity first_arrive_on_time_rate;
        /**
         * update_time is one String for the whole snapshot, not per metric, and is passed on
         * without parsing.
         */
        private String update_time;

        /**
         * Each getter returns the nested object itself, so getValid_receive_num().getNumber()
         * throws NullPointerException when that metric was absent.
         */
        public ValidReceiveNumEntity getValid_receive_num() {
            return valid_receive_num;
        }

        public FinishNumEntity getFinish_num() {
            return finish_num;
        }

        public WorkerReminderEntity getWorker_reminder() {
            return worker_reminder;
        }

        public SetBusinessRateEntity getSet_business_rate() {
            return set_business_rate;
        }

        public WorkerReasonReturnNumEntity getWorker_reason_return_num() {
            return worker_reason_return_num;
        }

        public WorkerReasonComplaintNumEntity getWorker_reason_complaint_num() {
            return worker_reason_complaint_num;
        }

        public ReworkRateEntity getRework_rate() {
            return rework_rate;
        }

        public UserSatisfactionEntity getUser_satisfaction() {
            return user_satisfaction;
        }

        public Install24HoursFirstArriveRateEntity getInstall_24_hours_first_arrive_rate() {
            return install_24_hours_first_arrive_rate;
        }

        public Install48HoursCompleteRateEntity getInstall_48_hours_complete_rate() {
            return install_48_hours_complete_rate;
        }

        public Repair48HoursFirstArriveRateEntity getRepair_48_hours_first_arrive_rate() {
            return repair_48_hours_first_arrive_rate;
        }

        public RepairNoAccessory48HoursFinishRateEntity getRepair_no_accessory_48_hours_finish_rate() {
            return repair_no_accessory_48_hours_finish_rate;
        }

        public Order48HoursFirstArriveRateEntity getOrder_48_hours_first_arrive_rate() {
            return order_48_hours_first_arrive_rate;
        }

        public RepairAccessory168HoursFinishRateEntity getRepair_accessory_168_hours_finish_rate() {
            return repair_accessory_168_hours_finish_rate;
        }

        public FirstAppointOnTimeRateEntity getFirst_appoint_on_time_rate() {
            return first_appoint_on_time_rate;
        }

        public FirstArriveOnTimeRateEntity getFirst_arrive_on_time_rate() {
            return first_arrive_on_time_rate;
        }

        public String getUpdate_time() {
            return update_time;
        }

        /**
         * Each metric is its own class even where the fields match, so a value of one type cannot
         * be assigned to another and shared display code must call the getters type by type.
         */
        public static class ValidReceiveNumEntity {

            /**
             * number is text: a value such as "12" needs Integer.parseInt before any sum, and a
             * non-numeric value makes that call throw NumberFormatException.
             */
            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            /**
             * ring_ratio passes through in whatever format it holds, so any sign or percent
             * handling belongs to the caller.
             */
            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        public static class FinishNumEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        /**
         * Adds rate beside number and ring_ratio; all three are independent strings, and nothing
         * here derives rate from number or checks that they agree.
         */
        public static class WorkerReminderEntity {

            private String number;
            private String ring_ratio;
            private String rate;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }

            public String getRate() {
                return rate;
            }
        }

        /**
         * Same shape as WorkerReminderEntity but a separate type, so a helper that takes one
         * cannot be passed this one.
         */
        public static class SetBusinessRateEntity {

            private String number;
            private String ring_ratio;
            private String rate;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }

            public String getRate() {
                return rate;
            }
        }

        public static class WorkerReasonReturnNumEntity {

            private String number;
            private String ring_ratio;
            private String rate;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }

            public String getRate() {
                return rate;
            }
        }

        public static class WorkerReasonComplaintNumEntity {

            private String number;
            private String ring_ratio;
            private String rate;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }

            public String getRate() {
                return rate;
            }
        }

        public static class ReworkRateEntity {

            private String number;
            private String ring_ratio;
            private String rate;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }

            public String getRate() {
                return rate;
            }
        }

        public static class UserSatisfactionEntity {

            private String number;
            private String ring_ratio;
            private String rate;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }

            public String getRate() {
                return rate;
            }
        }

        /**
         * No field holds the hours named in the class; the type carries just number and
         * ring_ratio, like the other metrics without rate.
         */
        public static class Install24HoursFirstArriveRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        public static class Install48HoursCompleteRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        public static class Repair48HoursFirstArriveRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        /**
         * The no-accessory and accessory repair metrics are separate fields, so a caller wanting
         * both must read both getters; nothing here combines them.
         */
        public static class RepairNoAccessory48HoursFinishRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        public static class Order48HoursFirstArriveRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        public static class RepairAccessory168HoursFinishRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        public static class FirstAppointOnTimeRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }

        /**
         * This is the last of the sixteen metric types; a new metric needs a field in DataData,
         * its getter and a class like this one.
         */
        public static class FirstArriveOnTimeRateEntity {

            private String number;
            private String ring_ratio;

            public String getNumber() {
                return number;
            }

            public String getRing_ratio() {
                return ring_ratio;
            }
        }
    }
}
