/*
 * Models a response holding a list of slide entries, reached as getData().getData_list(), where
 * each DataList item carries the link, image and routing strings for one slide. DataList also
 * implements CSJBannerData, so its items can be handed to code typed against that interface. Only
 * getId() replaces null with an empty string; every other getter returns the raw field. None of
 * the classes assigns its own fields.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class SlidesAdvertisingData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<DataList> data_list;

        public List<DataList> getData_list() {
            return data_list;
        }

        /**
         * Each entry's fields have getters only, so once built an entry is read-only through this
         * API.
         */
        public static class DataList implements Serializable, CSJBannerData {

            private String id;
            private String link_type;
            private String url;
            private String title;
            private String mini_program_id;
            private String mini_program_path;
            private String admin_work_weixin_id;
            private String admin_work_weixin_url;
            private String display_image_url;
            private String android_path;
            private String source;
            private String slot_id;
            private String image;

            /**
             * A null id becomes "", so an entry with no id yields "" and can be used in equals or
             * as a map key without a null check.
             */
            public String getId() {
                return id == null ? "" : id;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getMini_program_id() {
                return mini_program_id;
            }

            public String getMini_program_path() {
                return mini_program_path;
            }

            public String getAdmin_work_weixin_id() {
                return admin_work_weixin_id;
            }

            public String getAdmin_work_weixin_url() {
                return admin_work_weixin_url;
            }

            public String getDisplay_image_url() {
                return display_image_url;
            }

            public String getAndroid_path() {
                return android_path;
            }

            public String getSource() {
                return source;
            }

            public String getSlot_id() {
                return slot_id;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
