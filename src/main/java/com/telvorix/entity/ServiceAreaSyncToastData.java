/*
 * Wraps a data object holding a list of toast message strings. Neither getter substitutes a
 * default, so data or the list may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaSyncToastData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<String> toast;

        public List<String> getToast() {
            return toast;
        }
    }
}
