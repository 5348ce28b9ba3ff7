/*
 * Groups three share payloads under data, one for each share target. Each payload holds an image
 * URL, a link, a title and body content. The three nested classes have identical fields but are
 * distinct types, so a value of one cannot be passed where another is expected. All values are
 * read-only, and none of the getters replace null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ActivitiesShareData extends BaseResult {

    /**
     * May be null, and getData hands it back without a check.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Any of the three share payloads may be absent, so check each one for null before reading its
     * fields.
     */
    public static class DataEntity {

        private TextShareWxFriendEntity text_share_wx_friend;
        private TextShareWxMomentsEntity text_share_wx_moments;
        private TextShareAliEntity text_share_ali;

        public TextShareWxFriendEntity getText_share_wx_friend() {
            return text_share_wx_friend;
        }

        public TextShareWxMomentsEntity getText_share_wx_moments() {
            return text_share_wx_moments;
        }

        public TextShareAliEntity getText_share_ali() {
            return text_share_ali;
        }

        /**
         * All four getters return raw fields. A missing link or image URL comes back as null, not
         * as "".
         */
        public static class TextShareWxFriendEntity {

            private String image_url;
            private String link;
            private String title;
            private String content;

            public String getImage_url() {
                return image_url;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Has the same shape as the friend payload, but changing one class does not change the
         * other.
         */
        public static class TextShareWxMomentsEntity {

            private String image_url;
            private String link;
            private String title;
            private String content;

            public String getImage_url() {
                return image_url;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Its getters apply no defaults, so null checks stay with the caller.
         */
        public static class TextShareAliEntity {

            private String image_url;
            private String link;
            private String title;
            private String content;

            public String getImage_url() {
                return image_url;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
