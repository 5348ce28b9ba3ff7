/*
 * Wraps a DataEntity with leaving_message_num and worker_order_id, both held as strings. The count
 * must be parsed before any arithmetic, and either value may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class LeaveMsgNumData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String leaving_message_num;
        private String worker_order_id;

        public String getLeaving_message_num() {
            return leaving_message_num;
        }

        public String getWorker_order_id() {
            return worker_order_id;
        }
    }
}
