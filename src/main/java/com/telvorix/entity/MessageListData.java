/*
 * Holds a response whose payload is a list of message entries plus a total count, reached as
 * getData().getData_list() and getData().getCount(). Every entry value is a String. Some entry
 * getters turn null into "" and others return the raw value. is_read is the only entry field with
 * a setter, so it is the one value a caller can change on an entry after it is built.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MessageListData extends BaseResult {

    /**
     * Nothing in this class assigns it, so getData() returns null until it is filled; callers
     * check it before reading the list or the count.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Returned without a null guard, so callers must handle both a null list and an empty one.
         */
        private List<DataListEntity> data_list;
        /**
         * Held separately from data_list and never computed from its size, so the two can
         * disagree; as a primitive int it reads 0 when unset, never null.
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        /**
         * Static and Serializable, so an entry can be serialized on its own without an outer
         * instance. The getters for type, url, id, sub_data_id, is_not_onclick, organization_type,
         * is_read, title, content, isMustAgree and isAgreed return "" for null. The getters for
         * data_id, create_time and the two warranty alliance fields can return null.
         */
        public static class DataListEntity implements Serializable {

            private String type;
            private String url;
            private String id;
            private String data_id;
            private String create_time;
            private String sub_data_id;
            private String is_not_onclick;
            private String organization_type;
            private String warranty_alliance_company_id;
            private String warranty_alliance_company_name;
            private String is_read;
            private String title;
            private String content;
            private String isMustAgree;
            private String isAgreed;

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getData_id() {
                return data_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getSub_data_id() {
                return sub_data_id == null ? "" : sub_data_id;
            }

            public String getIs_not_onclick() {
                return is_not_onclick == null ? "" : is_not_onclick;
            }

            public String getOrganization_type() {
                return organization_type == null ? "" : organization_type;
            }

            public String getWarranty_alliance_company_id() {
                return warranty_alliance_company_id;
            }

            public String getWarranty_alliance_company_name() {
                return warranty_alliance_company_name;
            }

            public String getIs_read() {
                return is_read == null ? "" : is_read;
            }

            /**
             * Replaces the value getIs_read() reports; passing null makes the getter return ""
             * again, so reading it back never yields null.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getIsMustAgree() {
                return isMustAgree == null ? "" : isMustAgree;
            }

            public String getIsAgreed() {
                return isAgreed == null ? "" : isAgreed;
            }
        }
    }
}
