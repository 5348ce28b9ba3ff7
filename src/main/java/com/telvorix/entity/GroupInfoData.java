/*
 * Wraps a group's display information in a DataEntity under a BaseResult-derived result. Four of
 * its five getters substitute an empty string for a null field, so callers can use those values
 * without null checks. getAudit_time returns whatever was stored, including null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class GroupInfoData extends BaseResult {

    /**
     * Null until setData is called. The empty-string defaults apply only inside DataEntity, not to
     * this reference.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String group_name;
        private String group_status_name;
        private String group_member_team_photo_url;
        private String group_member_team_photo;
        private String audit_time;

        /**
         * The one getter without a null default: an unset audit_time comes back as null.
         */
        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public String getGroup_name() {
            // For example, if group_name was never set this returns "" rather than null, while the
            // field itself still holds null.
            return group_name==null?"":group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_status_name() {
            return group_status_name==null?"":group_status_name;
        }

        public void setGroup_status_name(String group_status_name) {
            this.group_status_name = group_status_name;
        }

        public String getGroup_member_team_photo_url() {
            return group_member_team_photo_url==null?"":group_member_team_photo_url;
        }

        public void setGroup_member_team_photo_url(String group_member_team_photo_url) {
            this.group_member_team_photo_url = group_member_team_photo_url;
        }

        public String getGroup_member_team_photo() {
            return group_member_team_photo==null?"":group_member_team_photo;
        }

        public void setGroup_member_team_photo(String group_member_team_photo) {
            this.group_member_team_photo = group_member_team_photo;
        }
    }
}
