/*
 * Holds a response carrying one record of fourteen String fields, including ids, a link type,
 * URLs, a title, mini program id and path, two work contact values, image values, a source, a slot
 * id and a load time. The record implements both Serializable and Parcelable, so it can travel in
 * an Android Bundle either way. The Parcelable path writes and reads the fourteen strings in one
 * fixed order. Only the id, url, slot_id and load_time getters map null to "".
 */
package com.telvorix.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OpenAdvertisingData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable, Parcelable {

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
        private String load_time;

        /**
         * Kept alongside the Parcel constructor so the record can still be built without a Parcel;
         * every field then starts as null.
         */
        public DataEntity() {
        }

        /**
         * Reads the strings in exactly the order writeToParcel writes them; adding, removing or
         * moving a field on one side only shifts every later value into the wrong field.
         */
        protected DataEntity(Parcel in) {
            id = in.readString();
            link_type = in.readString();
            url = in.readString();
            title = in.readString();
            mini_program_id = in.readString();
            mini_program_path = in.readString();
            admin_work_weixin_id = in.readString();
            admin_work_weixin_url = in.readString();
            display_image_url = in.readString();
            android_path = in.readString();
            source = in.readString();
            slot_id = in.readString();
            image = in.readString();
            load_time = in.readString();
        }

        /**
         * Parcel.writeString accepts null and readString gives it back as null, so a null field
         * survives the round trip as null, not "".
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(link_type);
            dest.writeString(url);
            dest.writeString(title);
            dest.writeString(mini_program_id);
            dest.writeString(mini_program_path);
            dest.writeString(admin_work_weixin_id);
            dest.writeString(admin_work_weixin_url);
            dest.writeString(display_image_url);
            dest.writeString(android_path);
            dest.writeString(source);
            dest.writeString(slot_id);
            dest.writeString(image);
            dest.writeString(load_time);
        }

        /**
         * Returns 0 because the record writes only strings and holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding the record
         * from a Parcel; renaming or removing it breaks unparceling.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            @Override
            public DataEntity[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Parcelable array reading
                // fills afterwards.
                return new DataEntity[size];
            }
        };

        /**
         * getId, getUrl, getSlot_id and getLoad_time return "" for null; the other getters pass
         * null through, including values restored from a Parcel.
         */
        public String getId() {
            return id == null ? "" : id;
        }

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

        public String getSource() {
            return source;
        }

        public String getSlot_id() {
            return slot_id == null ? "" : slot_id;
        }

        public String getImage() {
            return image;
        }

        public String getLoad_time() {
            return load_time == null ? "" : load_time;
        }
    }
}
