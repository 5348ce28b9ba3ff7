/*
 * Holds a list directly under data, each entry an id and a scene string returned as stored, either
 * of which may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class FeeTypeDescribeData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String id;
        private String scene;

        public String getId() {
            return id;
        }

        public String getScene() {
            return scene;
        }
    }
}
