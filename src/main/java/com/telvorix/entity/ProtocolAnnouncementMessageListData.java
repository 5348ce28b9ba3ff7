/*
 * Holds a result whose payload is a list of announcement entries, on top of whatever BaseResult
 * carries. Each entry is a plain value holder. Its text getters turn a null field into an empty
 * string, so callers can display or compare them without null checks. The two id getters pass null
 * through.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ProtocolAnnouncementMessageListData extends BaseResult{

    /**
     * Null until setData is called. setData stores the given list itself and getData hands that
     * same reference back, so changes made through either side are seen by both.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Declared Serializable, so an entry can go through standard Java serialization; its fields
     * are all Strings, which are serializable too.
     */
    public static class DataEntity implements Serializable{
        private String worker_announcement_id;
        private String worker_announcement_version_id;
        private String title;
        private String summary;
        private String release_time;
        private String organization_type; // 组织类型
        private String warranty_alliance_company_name; // 质保联盟企业名称
        private String type; // 协议公告类型

        /**
         * Unlike the text getters below, both id getters return the field as stored, so a missing
         * id comes back as null rather than "".
         */
        public String getWorker_announcement_id() {
            return worker_announcement_id;
        }

        public void setWorker_announcement_id(String worker_announcement_id) {
            this.worker_announcement_id = worker_announcement_id;
        }

        public String getWorker_announcement_version_id() {
            return worker_announcement_version_id;
        }

        public void setWorker_announcement_version_id(String worker_announcement_version_id) {
            this.worker_announcement_version_id = worker_announcement_version_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getRelease_time() {
            return release_time == null ? "" : release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public String getOrganization_type() {
            return organization_type == null ? "" : organization_type;
        }

        public void setOrganization_type(String organization_type) {
            this.organization_type = organization_type;
        }

        public String getWarranty_alliance_company_name() {
            return warranty_alliance_company_name == null ? "" : warranty_alliance_company_name;
        }

        public void setWarranty_alliance_company_name(String warranty_alliance_company_name) {
            this.warranty_alliance_company_name = warranty_alliance_company_name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
