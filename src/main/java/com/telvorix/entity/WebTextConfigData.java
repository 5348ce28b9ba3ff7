/*
 * Wraps a response whose data object carries one log-off text, returned as stored and so null when
 * absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class WebTextConfigData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String log_off_text;

        public String getLog_off_text() {
            return log_off_text;
        }
    }
}
