/*
 * Wraps a list of payment type entries, each pairing a type code with its display text. Both entry
 * getters return empty strings instead of null, while the list getter returns the list as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PayTypeData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String type;
        private String type_text;

        public String getType() {
            return type == null ? "" : type;
        }

        public String getType_text() {
            return type_text == null ? "" : type_text;
        }
    }
}
