/*
 * Wraps two display strings in a Serializable DataEntity under a BaseResult-derived result. Both
 * getters return an empty string for null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class HomeGradInfoData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Only this nested class implements Serializable here, so it can be serialized on its own, and
     * its two String fields go with it.
     */
    public static class DataEntity implements Serializable{
        private String all_num;
        private String distance;

        public String getAll_num() {
            return all_num==null?"":all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getDistance() {
            return distance==null?"":distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
