/*
 * Wraps a list of contacts, each with a name and a list of phone numbers, read through getters
 * that return fields as held, null included.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ContactsListData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private List<String> phone;
        private String name;

        public List<String> getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }
    }
}
