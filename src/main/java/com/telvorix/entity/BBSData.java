/*
 * Extends BaseResult with a single DataEntity holding settings for a home section. The settings
 * are two flags kept as strings, a mini_program user name and "more" path, and a list of
 * PostsEntity items, each pairing a title with a path. Getters only; values are not validated.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class BBSData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String mini_program_user_name;
        private String more_mini_program_path;
        /**
         * home_enabled and grab_order_list_enabled are kept as strings and returned raw, so an
         * unset value reads as null, not false.
         */
        private String home_enabled;
        private List<PostsEntity> posts;
        private String grab_order_list_enabled;

        public String getMini_program_user_name() {
            return mini_program_user_name == null ? "" : mini_program_user_name;
        }

        public String getMore_mini_program_path() {
            return more_mini_program_path == null ? "" : more_mini_program_path;
        }

        public String getHome_enabled() {
            return home_enabled;
        }

        public List<PostsEntity> getPosts() {
            return posts;
        }

        public String getGrab_order_list_enabled() {
            return grab_order_list_enabled;
        }

        public static class PostsEntity {

            private String title;
            private String mini_program_path;

            public String getTitle() {
                return title;
            }

            public String getMini_program_path() {
                return mini_program_path == null ? "" : mini_program_path;
            }
        }
    }
}
