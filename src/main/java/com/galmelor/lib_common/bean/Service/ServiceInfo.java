/*
 * Persistent model for one service record. Extending LitePalSupport lets LitePal map the class to
 * a table whose columns follow the four String fields. Callers fill the fields through the setters
 * before saving and read them back through the getters, which pass values through unchanged.
 */
package com.galmelor.lib_common.bean.Service;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ServiceInfo extends LitePalSupport {

    /**
     * Each column declares an empty-string default in the generated table, but the Java field
     * itself still starts as null until a setter or a load fills it.
     */
    @Column(defaultValue = "")
    private String worker_id;
    @Column(defaultValue = "")
    private String create_time;
    @Column(defaultValue = "")
    private String service_content;
    @Column(defaultValue = "")
    private String type;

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

    public String getService_content() {
        return service_content;
    }

    public void setService_content(String service_content) {
        this.service_content = service_content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the fields directly, so a field that was never set prints as the text null rather than
     * as an empty value.
     */
    @Override
    public String toString() {
        return "ServiceInfo{" +
                "worker_id='" + worker_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", service_content='" + service_content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
