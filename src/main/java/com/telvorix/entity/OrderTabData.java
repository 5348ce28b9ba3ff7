/*
 * Holds per-status order counts for order tabs. It has the inherited result fields and one
 * DataBean. For four status groups, the DataBean pairs a group total with a nested bean that holds
 * that group's sub-counts; three other counts stand alone. Every count is a String, and every
 * getter returns its field unchanged except getNeed_assist. Callers must therefore handle null and
 * parse numbers themselves. The nested beans are static, so each can be created without an
 * enclosing instance. None of these classes implements Serializable.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 不同状态list接口
 */
public class OrderTabData extends BaseResult {


    /**
     * data : {"exception_pending":{"reminder":"0","complaint":"0","return_visit":0,"repair_order":"0"},"exception_pending_num":"0","wait_appoint":{"appoint_not_contact_overtime":"0","today_contact":"0","tomorrow_contact":"0","wait_appoint_more":"0"},"wait_appoint_num":"1","wait_service":{"overtime_not_arrive":"0","today_arrive":"1","tomorrow_arrive":"0","repair_order_wait_service":"0","wait_upload_report":"0","wait_arrive_more":"0"},"wait_service_num":"32","wait_send_back":"0","waiting":{"expense_order_wait_examine":"0","accessory_order_wait_examine":"0","wait_received_accessory":"0","stagnant":"0"},"waiting_num":"0","wait_reply":"6di66","wait_settle":"56"}
     * code : 200
     * msg :
     * ret_code : OK
     */

    private DataBean data;

    /**
     * Null until setData is called; every tab count below is reached through this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the counts. exception_pending, wait_appoint, wait_service and waiting each have a
     * companion _num string for the group total. wait_send_back, wait_reply and wait_settle are
     * single values with no breakdown bean.
     */
    public static class DataBean {
        /**
         * exception_pending : {"reminder":"0","complaint":"0","return_visit":0,"repair_order":"0"}
         * exception_pending_num : 0
         * wait_appoint : {"appoint_not_contact_overtime":"0","today_contact":"0","tomorrow_contact":"0","wait_appoint_more":"0"}
         * wait_appoint_num : 1
         * wait_service : {"overtime_not_arrive":"0","today_arrive":"1","tomorrow_arrive":"0","repair_order_wait_service":"0","wait_upload_report":"0","wait_arrive_more":"0"}
         * wait_service_num : 32
         * wait_send_back : 0
         * waiting : {"expense_order_wait_examine":"0","accessory_order_wait_examine":"0","wait_received_accessory":"0","stagnant":"0"}
         * waiting_num : 0
         * wait_reply : 6di66
         * wait_settle : 56
         */

        private ExceptionPendingBean exception_pending;
        /**
         * Stored on its own and never computed from the ExceptionPendingBean fields. Nothing here
         * makes it equal the sum of those sub-counts, so show whichever the screen needs rather
         * than deriving one from the other.
         */
        private String exception_pending_num;
        /**
         * Breakdown bean for the appointment group; null until set, like every nested bean here.
         */
        private WaitAppointBean wait_appoint;
        /**
         * Group total kept as text; parse it, for example with Integer.parseInt, only after
         * checking for null, since this getter does not guard it.
         */
        private String wait_appoint_num;
        /**
         * Breakdown bean for the service group; its total is wait_service_num, which is stored
         * separately.
         */
        private WaitServiceBean wait_service;
        private String wait_service_num;
        /**
         * Standalone count with no breakdown bean; returned as stored, so it may be null.
         */
        private String wait_send_back;
        /**
         * Breakdown bean for the waiting group; its total is waiting_num.
         */
        private WaitingBean waiting;
        private String waiting_num;
        /**
         * Plain text with no format check in this class. A value that is not a number reaches
         * callers as is, so any numeric parse of it must handle failure.
         */
        private String wait_reply;
        /**
         * Standalone count, returned unchanged by getWait_settle.
         */
        private String wait_settle;

        /**
         * Every DataBean getter returns its field directly and may yield null. There is no
         * defaulting at this level.
         */
        public ExceptionPendingBean getException_pending() {
            return exception_pending;
        }

        public void setException_pending(ExceptionPendingBean exception_pending) {
            this.exception_pending = exception_pending;
        }

        public String getException_pending_num() {
            return exception_pending_num;
        }

        public void setException_pending_num(String exception_pending_num) {
            this.exception_pending_num = exception_pending_num;
        }

        public WaitAppointBean getWait_appoint() {
            return wait_appoint;
        }

        public void setWait_appoint(WaitAppointBean wait_appoint) {
            this.wait_appoint = wait_appoint;
        }

        public String getWait_appoint_num() {
            return wait_appoint_num;
        }

        public void setWait_appoint_num(String wait_appoint_num) {
            this.wait_appoint_num = wait_appoint_num;
        }

        public WaitServiceBean getWait_service() {
            return wait_service;
        }

        public void setWait_service(WaitServiceBean wait_service) {
            this.wait_service = wait_service;
        }

        public String getWait_service_num() {
            return wait_service_num;
        }

        public void setWait_service_num(String wait_service_num) {
            this.wait_service_num = wait_service_num;
        }

        public String getWait_send_back() {
            return wait_send_back;
        }

        public void setWait_send_back(String wait_send_back) {
            this.wait_send_back = wait_send_back;
        }

        public WaitingBean getWaiting() {
            return waiting;
        }

        public void setWaiting(WaitingBean waiting) {
            this.waiting = waiting;
        }

        public String getWaiting_num() {
            return waiting_num;
        }

        public void setWaiting_num(String waiting_num) {
            this.waiting_num = waiting_num;
        }

        public String getWait_reply() {
            return wait_reply;
        }

        public void setWait_reply(String wait_reply) {
            this.wait_reply = wait_reply;
        }

        public String getWait_settle() {
            return wait_settle;
        }

        public void setWait_settle(String wait_settle) {
            this.wait_settle = wait_settle;
        }

        /**
         * Sub-counts for the exception group. The first four fields follow the keys in the doc
         * comment above, and the next four sit beside them in the same bean. Only need_assist has
         * null handling, so the rest can come back as null.
         */
        public static class ExceptionPendingBean {
            /**
             * reminder : 0
             * complaint : 0
             * return_visit : 0
             * repair_order : 0
             */

            private String reminder;
            private String complaint;
            private String return_visit;
            private String repair_order;
            /**
             * overtime, will_time_out, need_assist and confirm_price_worker_pending_audit stay
             * null until set, apart from need_assist when it is read through its getter.
             */
            private String overtime;
            private String will_time_out;
            private String need_assist;
            private String confirm_price_worker_pending_audit;




            /**
             * Returned unchanged; null if never set.
             */
            public String getConfirm_price_worker_pending_audit() {
                return confirm_price_worker_pending_audit;
            }

            public void setConfirm_price_worker_pending_audit(String confirm_price_worker_pending_audit) {
                this.confirm_price_worker_pending_audit = confirm_price_worker_pending_audit;
            }

            public String getWill_time_out() {
                return will_time_out;
            }

            public void setWill_time_out(String will_time_out) {
                this.will_time_out = will_time_out;
            }

            public String getOvertime() {
                return overtime;
            }

            public void setOvertime(String overtime) {
                this.overtime = overtime;
            }

            public String getNeed_assist() {
                // Guards null even though the setter already does, because the field is still null
                // when setNeed_assist was never called.
                return need_assist==null?"":need_assist;
            }

            public void setNeed_assist(String need_assist) {
                // Stores "" in place of null, so after setNeed_assist(null) the field holds "" and
                // later reads agree with the getter.
                this.need_assist = need_assist ==null?"":need_assist;
            }

            /**
             * This getter and the ones below it return the raw field, so a missing count is null,
             * not "0".
             */
            public String getReminder() {
                return reminder;
            }

            public void setReminder(String reminder) {
                this.reminder = reminder;
            }

            public String getComplaint() {
                return complaint;
            }

            public void setComplaint(String complaint) {
                this.complaint = complaint;
            }

            public String getReturn_visit() {
                return return_visit;
            }

            public void setReturn_visit(String return_visit) {
                this.return_visit = return_visit;
            }

            public String getRepair_order() {
                return repair_order;
            }

            public void setRepair_order(String repair_order) {
                this.repair_order = repair_order;
            }
        }

        /**
         * Sub-counts for the appointment group. All four getters return raw strings, which may be
         * null.
         */
        public static class WaitAppointBean {
            /**
             * appoint_not_contact_overtime : 0
             * today_contact : 0
             * tomorrow_contact : 0
             * wait_appoint_more : 0
             */

            private String appoint_not_contact_overtime;
            private String today_contact;
            private String tomorrow_contact;
            private String wait_appoint_more;

            /**
             * Returned without a null guard, like the other three fields in this bean.
             */
            public String getAppoint_not_contact_overtime() {
                return appoint_not_contact_overtime;
            }

            public void setAppoint_not_contact_overtime(String appoint_not_contact_overtime) {
                this.appoint_not_contact_overtime = appoint_not_contact_overtime;
            }

            public String getToday_contact() {
                return today_contact;
            }

            public void setToday_contact(String today_contact) {
                this.today_contact = today_contact;
            }

            public String getTomorrow_contact() {
                return tomorrow_contact;
            }

            public void setTomorrow_contact(String tomorrow_contact) {
                this.tomorrow_contact = tomorrow_contact;
            }

            public String getWait_appoint_more() {
                return wait_appoint_more;
            }

            public void setWait_appoint_more(String wait_appoint_more) {
                this.wait_appoint_more = wait_appoint_more;
            }
        }

        /**
         * Sub-counts for the service group. It has six independent string counts, and none of them
         * is checked against wait_service_num.
         */
        public static class WaitServiceBean {
            /**
             * overtime_not_arrive : 0
             * today_arrive : 1
             * tomorrow_arrive : 0
             * repair_order_wait_service : 0
             * wait_upload_report : 0
             * wait_arrive_more : 0
             */

            private String overtime_not_arrive;
            private String today_arrive;
            private String tomorrow_arrive;
            private String repair_order_wait_service;
            private String wait_upload_report;
            private String wait_arrive_more;

            /**
             * Raw getter; the same no-default rule applies to all six fields in this bean.
             */
            public String getOvertime_not_arrive() {
                return overtime_not_arrive;
            }

            public void setOvertime_not_arrive(String overtime_not_arrive) {
                this.overtime_not_arrive = overtime_not_arrive;
            }

            public String getToday_arrive() {
                return today_arrive;
            }

            public void setToday_arrive(String today_arrive) {
                this.today_arrive = today_arrive;
            }

            public String getTomorrow_arrive() {
                return tomorrow_arrive;
            }

            public void setTomorrow_arrive(String tomorrow_arrive) {
                this.tomorrow_arrive = tomorrow_arrive;
            }

            public String getRepair_order_wait_service() {
                return repair_order_wait_service;
            }

            public void setRepair_order_wait_service(String repair_order_wait_service) {
                this.repair_order_wait_service = repair_order_wait_service;
            }

            public String getWait_upload_report() {
                return wait_upload_report;
            }

            public void setWait_upload_report(String wait_upload_report) {
                this.wait_upload_report = wait_upload_report;
            }

            public String getWait_arrive_more() {
                return wait_arrive_more;
            }

            public void setWait_arrive_more(String wait_arrive_more) {
                this.wait_arrive_more = wait_arrive_more;
            }
        }

        /**
         * Sub-counts for the waiting group: the four keys from the doc comment plus
         * confirm_price_factory_pending_audit. All are returned unchanged.
         */
        public static class WaitingBean {
            /**
             * expense_order_wait_examine : 0
             * accessory_order_wait_examine : 0
             * wait_received_accessory : 0
             * stagnant : 0
             */

            private String expense_order_wait_examine;
            private String accessory_order_wait_examine;
            private String wait_received_accessory;
            private String stagnant;

            private String confirm_price_factory_pending_audit;//厂家审核中

            /**
             * No null guard, unlike getNeed_assist in the exception bean.
             */
            public String getConfirm_price_factory_pending_audit() {
                return confirm_price_factory_pending_audit;
            }

            public void setConfirm_price_factory_pending_audit(String confirm_price_factory_pending_audit) {
                this.confirm_price_factory_pending_audit = confirm_price_factory_pending_audit;
            }

            public String getExpense_order_wait_examine() {
                return expense_order_wait_examine;
            }

            public void setExpense_order_wait_examine(String expense_order_wait_examine) {
                this.expense_order_wait_examine = expense_order_wait_examine;
            }

            public String getAccessory_order_wait_examine() {
                return accessory_order_wait_examine;
            }

            public void setAccessory_order_wait_examine(String accessory_order_wait_examine) {
                this.accessory_order_wait_examine = accessory_order_wait_examine;
            }

            public String getWait_received_accessory() {
                return wait_received_accessory;
            }

            public void setWait_received_accessory(String wait_received_accessory) {
                this.wait_received_accessory = wait_received_accessory;
            }

            /**
             * Raw getter; null when stagnant was never set.
             */
            public String getStagnant() {
                return stagnant;
            }

            public void setStagnant(String stagnant) {
                this.stagnant = stagnant;
            }
        }
    }





}
