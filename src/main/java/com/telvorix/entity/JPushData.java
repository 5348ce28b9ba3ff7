/*
 * Holds a push payload as plain strings: a top-level url and market_Type, plus an ExtrasEntity
 * with ids, a type, a second url, a creation time, mini program fields and an is_audio_play flag.
 * No field in either class has a setter.
 */
package com.telvorix.entity;

public class JPushData {

    private ExtrasEntity extras;
    private String url;
    private String market_Type;

    public ExtrasEntity getExtras() {
        return extras;
    }

    /**
     * The outer url and the extras url are separate fields; this one returns "" when unset.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getMarket_Type() {
        return market_Type;
    }

    /**
     * Only type, sub_data_id and url are guarded, returning "" for null. The rest, including id,
     * data_id and is_audio_play, can come back null, so check them before use.
     */
    public static class ExtrasEntity {

        private String arrive_page;
        private String data_id;
        private String messageType;
        private String type;
        private String id;
        private String sub_data_id;
        private String url;
        private String create_time;
        private String mini_program_path;
        private String mini_program_user_name;
        private String is_audio_play;

        public String getArrive_page() {
            return arrive_page;
        }

        public String getData_id() {
            return data_id;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getId() {
            return id;
        }

        public String getSub_data_id() {
            return sub_data_id == null ? "" : sub_data_id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMini_program_path() {
            return mini_program_path;
        }

        public String getMini_program_user_name() {
            return mini_program_user_name;
        }

        public String getIs_audio_play() {
            return is_audio_play;
        }
    }
}
