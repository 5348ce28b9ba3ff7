/*
 * Carries a data object with a creation reason, a group name and three kinds of images: a team
 * photo, a business license and store images. Each image is given as a url value and a base_url
 * value, and the store images come as two lists. Every getter returns the raw field, so any value
 * missing from the source stays null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class CreateGroupData extends BaseResult {

    /**
     * Null until set, so check it before reading DataEntity fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Does not implement Serializable, unlike the entity types in CostTypeConfigData, so it cannot
     * be used where Java serialization is required.
     */
    public static class DataEntity {
        /**
         *  create_reason : 测试原因展示
         *  business_license_url : 23sddlgfjalkfjasdjfl
         */

        private String create_reason;
        /**
         * Each image is stored twice, once as a _url field and once as a _base_url field. The two
         * are set independently, and nothing in this class keeps them consistent.
         */
        private String group_member_team_photo_base_url;
        private String group_member_team_photo_url;
        private String business_license_url;
        private String business_license_base_url;
        private String group_name;
        /**
         * The two store image lists are separate fields. The class does not check that they have
         * the same length or order, so code that pairs them by index must compare sizes first.
         */
        private List<String> store_images_url;
        private List<String> store_images_base_url;

        public String getGroup_member_team_photo_url() {
            return group_member_team_photo_url;
        }

        public void setGroup_member_team_photo_url(String group_member_team_photo_url) {
            this.group_member_team_photo_url = group_member_team_photo_url;
        }

        public String getGroup_member_team_photo_base_url() {
            return group_member_team_photo_base_url;
        }

        public void setGroup_member_team_photo_base_url(String group_member_team_photo_base_url) {
            this.group_member_team_photo_base_url = group_member_team_photo_base_url;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getCreate_reason() {
            return create_reason;
        }

        public void setCreate_reason(String create_reason) {
            this.create_reason = create_reason;
        }

        public String getBusiness_license_base_url() {
            return business_license_base_url;
        }

        public void setBusiness_license_base_url(String business_license_base_url) {
            this.business_license_base_url = business_license_base_url;
        }

        public String getBusiness_license_url() {
            return business_license_url;
        }

        public void setBusiness_license_url(String business_license_url) {
            this.business_license_url = business_license_url;
        }

        public List<String> getStore_images_url() {
            // Returns the stored list itself, not a copy, so modifying it changes this object;
            // null when unset.
            return store_images_url;
        }

        public void setStore_images_url(List<String> store_images_url) {
            this.store_images_url = store_images_url;
        }

        public List<String> getStore_images_base_url() {
            return store_images_base_url;
        }

        public void setStore_images_base_url(List<String> store_images_base_url) {
            this.store_images_base_url = store_images_base_url;
        }
    }
}
