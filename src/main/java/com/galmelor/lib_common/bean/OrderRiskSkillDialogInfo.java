/*
 * Holds one record of a worker id, a type id and a creation time, all as strings, and extends
 * LitePalSupport so LitePal can save and query it as a database row.
 */
package com.galmelor.lib_common.bean;

import org.litepal.crud.LitePalSupport;

public class OrderRiskSkillDialogInfo extends LitePalSupport {
    /**
     * Setters store values unchanged, with no parsing or checks, so any string or null is
     * accepted.
     */
    private String worker_id;
    private String type_id;
    private String create_time;//创建时间

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // A null field shows up as the text null inside the quotes.
        return "OrderRiskSkillDialogInfo{" +
                "worker_id='" + worker_id + '\'' +
                ", type_id='" + type_id + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
