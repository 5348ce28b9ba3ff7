/*
 * Holds a result whose data payload is a list of entries, each with a thumb value and a content
 * text.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderGradRecordData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String thumb;
        private String content;

        /**
         * Returns null when missing, while getContent below turns a missing value into an empty
         * string.
         */
        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
