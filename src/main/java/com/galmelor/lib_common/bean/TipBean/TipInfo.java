/*
 * Persistent LitePal model for one tip record. It has four String fields mapped to table columns
 * and plain pass-through getters and setters, so a null stored in a field comes back as null.
 */
package com.galmelor.lib_common.bean.TipBean;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class TipInfo extends LitePalSupport {

    /**
     * Every column declares an empty-string default, yet a fresh instance holds null in each
     * field. Unlike ServiceInfo, there is no toString override here.
     */
    @Column(defaultValue = "")
    private String worker_id;
    @Column(defaultValue = "")
    private String create_time;
    @Column(defaultValue = "")
    private String tip_id;
    @Column(defaultValue = "")
    private String tip_type;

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

    public String getTip_id() {
        return tip_id;
    }

    public void setTip_id(String tip_id) {
        this.tip_id = tip_id;
    }

    public String getTip_type() {
        return tip_type;
    }

    public void setTip_type(String tip_type) {
        this.tip_type = tip_type;
    }
}
