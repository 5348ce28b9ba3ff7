/*
 * Holds a result whose payload is three message counts kept as strings. Each setter stores "" in
 * place of null and each getter returns "" for a null field. The counts read back are therefore
 * never null, even when the payload leaves them out.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ReminderComplaintMsgNumData extends BaseResult{
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String complaint_message_num;
        private String reminder_complaint_message_num;
        private String reminder_message_num;

        /**
         * An empty string here means no value was given, not zero, so code that adds these counts
         * must treat "" separately before parsing.
         */
        public String getReminder_complaint_message_num() {
            return reminder_complaint_message_num == null ? "" : reminder_complaint_message_num;
        }

        public void setReminder_complaint_message_num(String reminder_complaint_message_num) {
            this.reminder_complaint_message_num = reminder_complaint_message_num == null ? "" : reminder_complaint_message_num;
        }

        public String getComplaint_message_num() {
            return complaint_message_num == null ? "" : complaint_message_num;
        }

        public void setComplaint_message_num(String complaint_message_num) {
            this.complaint_message_num = complaint_message_num == null ? "" : complaint_message_num;
        }

        public String getReminder_message_num() {
            return reminder_message_num == null ? "" : reminder_message_num;
        }

        public void setReminder_message_num(String reminder_message_num) {
            this.reminder_message_num = reminder_message_num == null ? "" : reminder_message_num;
        }
    }
}
