/*
 * Wraps a response whose data object holds is_open_new as a String rather than a boolean, so
 * callers compare its text; getIs_open_new() may return null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class StartPointTypeSettingModeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String is_open_new;

        public String getIs_open_new() {
            return is_open_new;
        }
    }
}
