/*
 * Carries a list of columns, each pairing a column name with a list of Service.ServiceItem
 * entries. The outer list, the names and the item lists are all returned unguarded and may be
 * null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;
import com.telvorix.entity.Service.ServiceItem;

import java.util.List;

public class AllServiceData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String app_service_column_name;
        private List<ServiceItem> items;

        public String getApp_service_column_name() {
            return app_service_column_name;
        }

        public List<ServiceItem> getItems() {
            return items;
        }
    }
}
