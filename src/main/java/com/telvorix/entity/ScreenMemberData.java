/*
 * A plain mutable pair of a worker id and a worker name. Neither getter substitutes a default, so
 * both may return null.
 */
package com.telvorix.entity;

public class ScreenMemberData {

    private String worker_id;
    private String workerName;

    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
