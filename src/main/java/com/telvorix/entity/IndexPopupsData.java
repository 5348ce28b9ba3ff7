/*
 * Describes a set of popup entries. A DataEntity wraps data_list, and each DataListEntity bundles
 * text fields with optional nested objects for an ad, a WeixinAdminEntity, a mini program and an
 * image. AdItem is declared on the outer class, yet each entry's ad field refers to it. Most
 * string getters turn null into an empty string. Ids, flags and nested objects come back exactly
 * as held and may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class IndexPopupsData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Has a setter for data_list as well as a getter, so code can replace the whole entry list;
     * the setter stores the reference it is given.
     */
    public static class DataEntity implements Serializable {

        private List<DataListEntity> data_list;

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListEntity> data_list) {
            this.data_list = data_list;
        }

        /**
         * One popup entry. Several fields read as flags, such as is_must_agree and is_required,
         * but they are held as strings, so any check must compare text. is_first_look alone is a
         * boolean, and it is false when never set.
         */
        public static class DataListEntity implements Serializable {

            private String type;
            private String id;
            private String title;
            private String summary;
            private String link;
            private String is_must_agree;
            private AdItem ad;
            private WeixinAdminEntity weixin_admin;
            private String link_type;
            private MiniProgramEntity mini_program;
            private ImageEntity image;
            private String is_required;
            private String worker_announcement_version_id;
            private String special_scene;
            private boolean is_first_look;

            /**
             * Returns "" rather than null, so a caller can compare or switch on type without a
             * null check. title, link, link_type and special_scene follow the same rule.
             */
            public String getType() {
                return type == null ? "" : type;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            /**
             * Unlike title, summary is returned as stored and may be null.
             */
            public String getSummary() {
                return summary;
            }

            public String getLink() {
                return link == null ? "" : link;
            }

            public String getIs_must_agree() {
                return is_must_agree;
            }

            public AdItem getAd() {
                return ad;
            }

            public WeixinAdminEntity getWeixin_admin() {
                return weixin_admin;
            }

            public String getLink_type() {
                return link_type == null ? "" : link_type;
            }

            public MiniProgramEntity getMini_program() {
                return mini_program;
            }

            public ImageEntity getImage() {
                return image;
            }

            public String getIs_required() {
                return is_required;
            }

            public String getWorker_announcement_version_id() {
                return worker_announcement_version_id;
            }

            public String getSpecial_scene() {
                return special_scene == null ? "" : special_scene;
            }

            /**
             * The accessor name puts the bean "is" prefix in front of the field name
             * is_first_look.
             */
            public boolean isIs_first_look() {
                return is_first_look;
            }

            /**
             * Holds a url and an id; only the url is guarded against null.
             */
            public static class WeixinAdminEntity implements Serializable {

                private String url;
                private String id;

                public String getUrl() {
                    return url == null ? "" : url;
                }

                public String getId() {
                    return id;
                }
            }

            public static class MiniProgramEntity implements Serializable {

                private String user_name;
                private String path;

                public String getUser_name() {
                    return user_name;
                }

                public String getPath() {
                    return path;
                }
            }

            public static class ImageEntity implements Serializable {

                private String image_url;

                public String getImage_url() {
                    return image_url;
                }
            }
        }
    }

    /**
     * Ad payload referred to by DataListEntity.ad. Only url is turned from null into "". So
     * link_type here can be null, even though the entry's own getLink_type never returns null.
     */
    public static class AdItem implements Serializable {

        private String link_type;
        private String url;
        private String title;
        private String mini_program_id;
        private String mini_program_path;
        private String admin_work_weixin_id;
        private String admin_work_weixin_url;
        private String display_image_url;
        private String android_path;

        public String getLink_type() {
            return link_type;
        }

        public String getUrl() {
            return url == null ? "" : url;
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
    }
}
