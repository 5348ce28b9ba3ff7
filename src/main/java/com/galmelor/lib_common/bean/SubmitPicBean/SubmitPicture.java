/*
 * Persistent LitePal model holding one picture entry as four plain String fields. LitePal maps
 * each field to a column of its table, and the getters and setters pass values through unchanged.
 */
package com.galmelor.lib_common.bean.SubmitPicBean;

import org.litepal.crud.LitePalSupport;

public class SubmitPicture extends LitePalSupport {

    /**
     * Unlike the other models in this package, these fields carry no column annotation, so their
     * columns declare no default and the fields stay null until set.
     */
    private String submit_id;
    private String show_value;
    private String file_url;
    private String submit_delete_id;

    public String getSubmit_id() {
        return submit_id;
    }

    public void setSubmit_id(String submit_id) {
        this.submit_id = submit_id;
    }

    public String getShow_value() {
        return show_value;
    }

    public void setShow_value(String show_value) {
        this.show_value = show_value;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getSubmit_delete_id() {
        return submit_delete_id;
    }

    public void setSubmit_delete_id(String submit_delete_id) {
        this.submit_delete_id = submit_delete_id;
    }
}
