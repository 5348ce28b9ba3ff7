/*
 * Holds one page of users with a thumbnail, nickname and creation time each, plus an int count
 * held apart from the list.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class FocusUserData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<DataListEntity> data_list;
        /**
         * count reads 0 when absent and is not derived from data_list, so it can differ from the
         * list's size.
         */
        private int count;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public int getCount() {
            return count;
        }

        public static class DataListEntity {

            private String thumb;
            private String nickname;
            private String create_time;

            public String getThumb() {
                return thumb;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
