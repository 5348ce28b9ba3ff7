/*
 * Response model for a worker's scores, held as Strings in a nested DataEntity. It carries the six
 * *_score values from the sample JSON, plus worker_level, quality and experience scores and two
 * separate order-count fields. Only the finished_number accessors handle null; every other getter
 * can return null.
 */
package com.galmelor.lib_common.bean;

import com.galmelor.lib_common.base.BaseResult;

public class WorkerScoresData extends BaseResult {

    /**
     * data : {"appoint_score":"5","arrive_score":"5","finished_score":"5","rework_score":"5","complaint_score":"5","cancel_score":"5"}
     */

    private DataEntity data;

    /**
     * Returns data unchecked, so it is null until set.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * appoint_score : 5
         * arrive_score : 5
         * finished_score : 5
         * rework_score : 5
         * complaint_score : 5
         * cancel_score : 5
         */

        private String appoint_score;
        private String arrive_score;
        private String finished_score;
        private String rework_score;
        private String complaint_score;
        private String cancel_score;
        private String worker_level;

        /**
         * Distinct from finish_order_num. The two fields are set and read independently, so
         * nothing keeps them equal.
         */
        private String finished_number;//    完成单量

        private String quality_score; //  质检分
        private String experience_score; //体验分

        public String getExperience_score() {
            return experience_score;
        }

        public void setExperience_score(String experience_score) {
            this.experience_score = experience_score;
        }

        public String getQuality_score() {
            return quality_score;
        }

        public void setQuality_score(String quality_score) {
            this.quality_score = quality_score;
        }

        /**
         * These accessors come before the finish_order_num declaration further down, which Java
         * allows inside method bodies.
         */
        public String getFinish_order_num() {
            return finish_order_num;
        }

        public void setFinish_order_num(String finish_order_num) {
            this.finish_order_num = finish_order_num;
        }

        private String finish_order_num;

        public String getWorker_level() {
            return worker_level;
        }

        public void setWorker_level(String worker_level) {
            this.worker_level = worker_level;
        }


        /**
         * Each score is a String such as "5" in the sample above, so parse it before comparing or
         * averaging.
         */
        public String getAppoint_score() {
            return appoint_score;
        }

        public void setAppoint_score(String appoint_score) {
            this.appoint_score = appoint_score;
        }

        public String getArrive_score() {
            return arrive_score;
        }

        public void setArrive_score(String arrive_score) {
            this.arrive_score = arrive_score;
        }

        public String getFinished_score() {
            return finished_score;
        }

        public void setFinished_score(String finished_score) {
            this.finished_score = finished_score;
        }

        public String getRework_score() {
            return rework_score;
        }

        public void setRework_score(String rework_score) {
            this.rework_score = rework_score;
        }

        public String getComplaint_score() {
            return complaint_score;
        }

        public void setComplaint_score(String complaint_score) {
            this.complaint_score = complaint_score;
        }

        public String getCancel_score() {
            return cancel_score;
        }

        public void setCancel_score(String cancel_score) {
            this.cancel_score = cancel_score;
        }

        /**
         * Returns "" for null, so callers get an empty string when the count was never set.
         */
        public String getFinished_number() {
            return null == finished_number ? "" : finished_number;
        }

        /**
         * Stores "" in place of null, so after this setter runs the field and the getter agree.
         */
        public void setFinished_number(String finishedNumber) {
            this.finished_number = null == finishedNumber ? "" : finishedNumber;
        }
    }
}
