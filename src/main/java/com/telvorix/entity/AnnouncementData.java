/*
 * Response model for a list of announcements: BaseResult plus a list of DataEntity items. Each
 * item holds one announcement's ids, title and summary, plus the flags that say whether it must be
 * read or agreed to. The list is returned as stored and may be null. Every string getter on an
 * item returns "" instead of null. Items implement Serializable, so a single announcement can go
 * through Java serialization on its own.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class AnnouncementData extends BaseResult {
    /**
     * retCode : 0
     * retMsg : success
     * data : [{"worker_announcement_version_id":"7351bc07fea04bc18e1259c957bdb78c","worker_announcement_id":"db92b9dfb6a544e68495969998b99ea2","title":"公告A"},{"worker_announcement_version_id":"7351bc07fea04bc18e1259c957bdb78c","worker_announcement_id":"db92b9dfb6a544e68495969998b99ea2","title":"公告B"},{"worker_announcement_version_id":"7351bc07fea04bc18e1259c957bdb78c","worker_announcement_id":"db92b9dfb6a544e68495969998b99ea2","title":"公告C"},{"worker_announcement_version_id":"7351bc07fea04bc18e1259c957bdb78c","worker_announcement_id":"db92b9dfb6a544e68495969998b99ea2","title":"公告D"}]
     */

    private List<DataEntity> data;

    /**
     * May be null; the list is returned as stored, not copied, so changes a caller makes to it
     * show in this object.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Each flag is text. Because the getters return "" for null, checks such as
     * getIs_required().equals("1") need no null guard.
     */
    public static class DataEntity implements Serializable {
        /**
         * summary : 就跟你说了关于整个国家国际关系世界经济世界和平世界各国各地区各个国家和你的爱人和双方的爱人和你的好友和你爱他和他爱你就要对他好如何会喜欢你了解了吧就是说的事情
         * contract_status : 1
         * grab_order_status : 0
         * worker_announcement_version_id : 831f390ed42447ad9850f9ccca30fb22
         * worker_announcement_id : 652daa2aedd04b99873a3560d78d03aa
         * title : 公告A
         * is_must_agree : 1
         * is_required : 1
         * special_scene : 1） “onload” 登入（抢单）时（或）“同意公告”
         * <p>
         * 2） “contractStatus490” (十几个签了合同的单子)
         * <p>
         * 3） “ tencentpush” (全部单子)
         * <p>
         * 故弹出公告条件:
         * <p>
         * 1.“is_required==0”则弹窗条件为 “2)”或“3)”
         * <p>
         * 2.“is_required==1”则弹窗条件为 “1）”
         * 这个几个判断条件是hardcode，即是直接写在代码里的
         */

        private String summary;
        private String contract_status;
        private String grab_order_status;
        /**
         * The sample above repeats one version id and announcement id pair for four different
         * titles, so do not key list items on these ids alone.
         */
        private String worker_announcement_version_id;
        private String worker_announcement_id;
        private String title;
        /**
         * 0不用同意/1需要同意
         */
        private String is_must_agree;
        /**
         * 0不用强制阅读/1需要强制阅读
         */
        private String is_required;
        /**
         * Kept as text, as in the sample above; nothing in this class parses or checks it.
         */
        private String special_scene;

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getContract_status() {
            return contract_status == null ? "" : contract_status;
        }

        public void setContract_status(String contract_status) {
            this.contract_status = contract_status;
        }

        public String getGrab_order_status() {
            return grab_order_status == null ? "" : grab_order_status;
        }

        public void setGrab_order_status(String grab_order_status) {
            this.grab_order_status = grab_order_status;
        }

        public String getWorker_announcement_version_id() {
            return worker_announcement_version_id == null ? "" : worker_announcement_version_id;
        }

        public void setWorker_announcement_version_id(String worker_announcement_version_id) {
            this.worker_announcement_version_id = worker_announcement_version_id;
        }

        public String getWorker_announcement_id() {
            return worker_announcement_id == null ? "" : worker_announcement_id;
        }

        public void setWorker_announcement_id(String worker_announcement_id) {
            this.worker_announcement_id = worker_announcement_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns "" when absent, which is neither "0" nor "1", so code branching on this flag
         * needs a default for that case.
         */
        public String getIs_must_agree() {
            return is_must_agree == null ? "" : is_must_agree;
        }

        public void setIs_must_agree(String is_must_agree) {
            this.is_must_agree = is_must_agree;
        }

        /**
         * Same three-way outcome as getIs_must_agree: "0", "1", or "" when the field was missing.
         */
        public String getIs_required() {
            return is_required == null ? "" : is_required;
        }

        public void setIs_required(String is_required) {
            this.is_required = is_required;
        }

        public String getSpecial_scene() {
            return special_scene == null ? "" : special_scene;
        }

        public void setSpecial_scene(String special_scene) {
            this.special_scene = special_scene;
        }


    }
}
