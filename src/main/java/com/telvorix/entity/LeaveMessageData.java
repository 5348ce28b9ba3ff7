/*
 * Wraps a DataEntity with a canLeaveMessage string and a toast_message string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class LeaveMessageData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String canLeaveMessage;
        private String toast_message;

        /**
         * Gives "" for null, so a string comparison on the flag never throws; toast_message has no
         * such guard.
         */
        public String getCanLeaveMessage() {
            return canLeaveMessage == null ? "" : canLeaveMessage;
        }

        public String getToast_message() {
            return toast_message;
        }
    }
}
