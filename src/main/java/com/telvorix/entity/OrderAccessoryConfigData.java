/*
 * Holds a response with a list of receive address items and a worker type string. The list can be
 * null, while getWorker_type() returns "" in place of null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderAccessoryConfigData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<String> receive_address_items;
        private String worker_type;

        public List<String> getReceive_address_items() {
            return receive_address_items;
        }

        public String getWorker_type() {
            return worker_type == null ? "" : worker_type;
        }
    }
}
