/*
 * Models a list response in which data holds two summary values, a data_list of entries with id,
 * title and creation time, and a count. Entry getters return empty strings for null, while the two
 * summary getters and the list getter return what is stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class RepairLibrariesData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        /**
         * The two sums are strings with no null default, unlike the int count, which reads as 0
         * when absent.
         */
        private String knowledgeLibraryFactorySum;
        private String knowledgeLibraryRefSum;
        private List<DataListEntity> data_list;
        private int count;

        public String getKnowledgeLibraryFactorySum() {
            return knowledgeLibraryFactorySum;
        }

        public String getKnowledgeLibraryRefSum() {
            return knowledgeLibraryRefSum;
        }

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity implements Serializable {

            private String id;
            private String title;
            private String create_time;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getCreate_time() {
                return create_time == null ? "" : create_time;
            }
        }
    }
}
