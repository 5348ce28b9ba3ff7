/*
 * Holds street_ids and worker_id Strings with plain accessors that return null when unset, with no
 * empty-string mapping.
 */
package com.telvorix.entity;

public class UpdateOrderListData {
    private String street_ids;
    private String worker_id;

    public String getStreet_ids() {
        return street_ids;
    }

    public void setStreet_ids(String street_ids) {
        this.street_ids = street_ids;
    }

    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }
}
