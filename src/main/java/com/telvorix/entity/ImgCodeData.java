/*
 * Carries one DataEntity holding a code_id and a url; neither getter substitutes anything for
 * null, so callers must check both.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class ImgCodeData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String code_id;
        private String url;

        public String getCode_id() {
            return code_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
