/*
 * Wraps a response whose data object carries one alert text, read through getData() then
 * getAlert_content(); both may return null when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class SignAppointsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String alert_content;

        public String getAlert_content() {
            return alert_content;
        }
    }
}
