package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ExceedDistanceRecordData extends BaseResult {

    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {

        private String id;

        public String getId() {
            return id;
        }
    }
}
