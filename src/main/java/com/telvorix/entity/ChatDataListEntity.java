/*
 * Describes one chat message: its id, content type, timestamps, withdrawal and read state, the
 * sender, a text or image body, and a list of origin messages. Every property is a plain String or
 * nested object with no defaults, so any getter may return null. The origin messages use a
 * parallel set of Serializable classes (UserData, TextData, ImageData) that mirror UserEntity,
 * TextEntity and ImageEntity. The top-level message and its own nested classes are not
 * Serializable.
 */
package com.telvorix.entity;

import java.io.Serializable;
import java.util.List;

public class ChatDataListEntity {

    private String id;  // 消息ID
    private String content_type;  // 内容类型  text 文本 image 图片
    private String add_type;
    private String create_time;  // 消息时间
    /**
     * Flags such as is_withdraw and is_read are strings rather than booleans, so tests compare
     * string values, and calling equals on one of these fields while it is null throws.
     */
    private String is_withdraw;  // 是否撤回
    private String withdraw_time;  // 撤回时间
    /**
     * create_time, withdraw_time and read_time are kept as strings, so any date comparison or
     * arithmetic requires parsing by the caller.
     */
    private String read_time;
    private String is_read;
    /**
     * is_read_show and is_read_time_show are exposed through getIs_readShow and
     * getIs_readTimeShow, whose names do not match the field names the way the other accessors do.
     */
    private String is_read_show;
    private String is_read_time_show;
    private String is_created_from_user;  // 是否从用户侧创建

    /**
     * Declared before its field. It returns the stored list itself, which is null until the setter
     * is called.
     */
    public List<OriginMessagesData> getOrigin_messages() {
        return origin_messages;
    }

    public void setOrigin_messages(List<OriginMessagesData> origin_messages) {
        this.origin_messages = origin_messages;
    }

    /**
     * Elements are OriginMessagesData, a separate Serializable shape rather than nested
     * ChatDataListEntity instances, so they have no read or withdraw state of their own.
     */
    private List<OriginMessagesData> origin_messages;
    /**
     * Sender info for this message; null until set.
     */
    private UserEntity user;
    /**
     * text and image are independent fields and nothing here ties either one to content_type, so a
     * caller choosing a body by content_type should still check it for null.
     */
    private TextEntity text;
    private ImageEntity image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getAdd_type() {
        return add_type;
    }

    public void setAdd_type(String add_type) {
        this.add_type = add_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_withdraw() {
        return is_withdraw;
    }

    public void setIs_withdraw(String is_withdraw) {
        this.is_withdraw = is_withdraw;
    }

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public void setWithdraw_time(String withdraw_time) {
        this.withdraw_time = withdraw_time;
    }

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_readShow() {
        return  is_read_show;
    }

    public void setIs_readShow(String is_read_show) {
        this.is_read_show = is_read_show;
    }

    public String getIs_readTimeShow() {
        return is_read_time_show;
    }

    public void setIs_readTimeShow(String is_read_time_show) {
        this.is_read_time_show = is_read_time_show;
    }

    public String getIs_created_from_user() {
        return is_created_from_user;
    }

    public void setIs_created_from_user(String is_created_from_user) {
        this.is_created_from_user = is_created_from_user;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public TextEntity getText() {
        return text;
    }

    public void setText(TextEntity text) {
        this.text = text;
    }

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    /**
     * Holds the sender name and avatar URL, both of which may be null.
     */
    public static class UserEntity {
        private String name;
        private String avatar_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }

    public static class TextEntity {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Three image variants (origin, small, large), each given as a URL with a width and height.
     * Sizes are strings, so layout code must parse them: Integer.parseInt("640") gives 640, while
     * a null or non-numeric value makes parsing throw NumberFormatException.
     */
    public static class ImageEntity {
        private String origin_url;
        private String origin_width;
        private String origin_height;
        private String small_url;
        private String small_width;
        private String small_height;
        private String large_url;
        private String large_width;
        private String large_height;

        public String getOrigin_url() {
            return origin_url;
        }

        public void setOrigin_url(String origin_url) {
            this.origin_url = origin_url;
        }

        public String getOrigin_width() {
            return origin_width;
        }

        public void setOrigin_width(String origin_width) {
            this.origin_width = origin_width;
        }

        public String getOrigin_height() {
            return origin_height;
        }

        public void setOrigin_height(String origin_height) {
            this.origin_height = origin_height;
        }

        public String getSmall_url() {
            return small_url;
        }

        public void setSmall_url(String small_url) {
            this.small_url = small_url;
        }

        public String getSmall_width() {
            return small_width;
        }

        public void setSmall_width(String small_width) {
            this.small_width = small_width;
        }

        public String getSmall_height() {
            return small_height;
        }

        public void setSmall_height(String small_height) {
            this.small_height = small_height;
        }

        public String getLarge_url() {
            return large_url;
        }

        public void setLarge_url(String large_url) {
            this.large_url = large_url;
        }

        public String getLarge_width() {
            return large_width;
        }

        public void setLarge_width(String large_width) {
            this.large_width = large_width;
        }

        public String getLarge_height() {
            return large_height;
        }

        public void setLarge_height(String large_height) {
            this.large_height = large_height;
        }
    }

    /**
     * Compact message record that uses msg_id instead of id and has no read or withdraw fields. It
     * is Serializable, as are all three of its nested classes, so an instance can be serialized
     * whole.
     */
    public static class OriginMessagesData implements Serializable {
        private String msg_id;
        private String add_type;
        private String create_time;
        private String content_type;
        private UserData user;
        private TextData text;
        private ImageData image;

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getAdd_type() {
            return add_type;
        }

        public void setAdd_type(String add_type) {
            this.add_type = add_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public UserData getUser() {
            return user;
        }

        public void setUser(UserData user) {
            this.user = user;
        }

        public TextData getText() {
            return text;
        }

        public void setText(TextData text) {
            this.text = text;
        }

        public ImageData getImage() {
            return image;
        }

        public void setImage(ImageData image) {
            this.image = image;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        /**
         * Has the same fields as UserEntity. It is kept separate from that class, which is not
         * Serializable, so this chain stays serializable.
         */
        public static class UserData implements Serializable {
            private String name;
            private String avatar_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }

        /**
         * Mirror of TextEntity, again with no null default for content.
         */
        public static class TextData implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Mirror of ImageEntity with the same nine string fields, whose widths and heights
         * likewise need parsing before numeric use.
         */
        public static class ImageData implements Serializable {
            private String origin_url;
            private String origin_width;
            private String origin_height;
            private String small_url;
            private String small_width;
            private String small_height;
            private String large_url;
            private String large_width;
            private String large_height;

            public String getOrigin_url() {
                return origin_url;
            }

            public void setOrigin_url(String origin_url) {
                this.origin_url = origin_url;
            }

            public String getOrigin_width() {
                return origin_width;
            }

            public void setOrigin_width(String origin_width) {
                this.origin_width = origin_width;
            }

            public String getOrigin_height() {
                return origin_height;
            }

            public void setOrigin_height(String origin_height) {
                this.origin_height = origin_height;
            }

            public String getSmall_url() {
                return small_url;
            }

            public void setSmall_url(String small_url) {
                this.small_url = small_url;
            }

            public String getSmall_width() {
                return small_width;
            }

            public void setSmall_width(String small_width) {
                this.small_width = small_width;
            }

            public String getSmall_height() {
                return small_height;
            }

            public void setSmall_height(String small_height) {
                this.small_height = small_height;
            }

            public String getLarge_url() {
                return large_url;
            }

            public void setLarge_url(String large_url) {
                this.large_url = large_url;
            }

            public String getLarge_width() {
                return large_width;
            }

            public void setLarge_width(String large_width) {
                this.large_width = large_width;
            }

            public String getLarge_height() {
                return large_height;
            }

            public void setLarge_height(String large_height) {
                this.large_height = large_height;
            }
        }
    }
}
