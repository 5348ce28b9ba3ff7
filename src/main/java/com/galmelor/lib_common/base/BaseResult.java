package com.galmelor.lib_common.base;

import java.io.Serializable;

/**
 * The wrapper of every answer of the back end: error_code 1 means success, any other code a
 * failure described by error_msg. The payload lives in the subclasses' own data fields.
 */
public class BaseResult implements Serializable {

    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
