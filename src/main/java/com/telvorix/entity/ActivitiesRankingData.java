/*
 * Response model for an activity ranking page: a BaseResult subclass whose data field holds
 * activity details, ranking figures and a list of ranked workers. Every value, including counts
 * and ranks, is stored as the string received, so callers convert before comparing or doing
 * arithmetic. No getter in this file replaces null, so an absent field or list reaches callers as
 * null. The nested types only carry fields and have no other behaviour.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ActivitiesRankingData extends BaseResult {


    /**
     * Null until set; getData creates no default, so check it before reading any ranking value.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Groups the activity header fields, the ranking numbers (ranking, praise_times,
     * diff_first_ranking_times) and the workers_ranking list, so one object feeds the whole page.
     */
    public static class DataEntity {
        /**
         * navigation_background_images导航栏背景图
         * ranking_background_images榜单背景图
         * activity_background_images活动内容背景图
         * description_app活动详情
         * name : 世界那么大，我想去看看，向着梦想前进我的环球之旅
         * status : 1
         * start_time :
         * end_time :
         * ranking : 12
         * praise_times : 1
         * diff_first_ranking_times : 0
         * ranking_explain :
         * participate_worker_num :
         * workers_ranking : [{"name":"姓名","praise_times":""}]
         */

        private String navigation_background_images;
        /**
         * The three background image values are single strings passed through without any
         * prefixing or checking.
         */
        private String ranking_background_images;
        private String activity_background_images;
        private String description_app;//详情
        private String name;//活动名称
        /**
         * Because the getter may return null, compare as "1".equals(getStatus()) rather than
         * getStatus().equals("1"), which would throw on null.
         */
        private String status;//活动状态 0 未开始 1 进行中 2已结束
        private String start_time;//活动开始时间
        private String end_time;//活动结束时间
        private String description;//活动介绍
        /**
         * A value such as "12" parses to 12, but null or "" makes Integer.parseInt throw
         * NumberFormatException, so guard before parsing.
         */
        private String ranking;//被点赞数排名
        private String praise_times;//被点赞数
        private String diff_first_ranking_times;//距离上一名点赞数
        private String ranking_explain;//排行榜说明
        /**
         * Count kept as text and possibly empty, as in the sample above; convert only after
         * checking.
         */
        private String participate_worker_num;//参加活动人数
        /**
         * Null when the response has no array, rather than an empty list; entries keep the order
         * received, and nothing here sorts them.
         */
        private List<WorkersRankingEntity> workers_ranking;

        public String getNavigation_background_images() {
            return navigation_background_images;
        }

        public void setNavigation_background_images(String navigation_background_images) {
            this.navigation_background_images = navigation_background_images;
        }

        public String getRanking_background_images() {
            return ranking_background_images;
        }

        public void setRanking_background_images(String ranking_background_images) {
            this.ranking_background_images = ranking_background_images;
        }

        public String getActivity_background_images() {
            return activity_background_images;
        }

        public void setActivity_background_images(String activity_background_images) {
            this.activity_background_images = activity_background_images;
        }

        public String getDescription_app() {
            return description_app;
        }

        public void setDescription_app(String description_app) {
            this.description_app = description_app;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getPraise_times() {
            return praise_times;
        }

        public void setPraise_times(String praise_times) {
            this.praise_times = praise_times;
        }

        public String getDiff_first_ranking_times() {
            return diff_first_ranking_times;
        }

        public void setDiff_first_ranking_times(String diff_first_ranking_times) {
            this.diff_first_ranking_times = diff_first_ranking_times;
        }

        public String getRanking_explain() {
            return ranking_explain;
        }

        public void setRanking_explain(String ranking_explain) {
            this.ranking_explain = ranking_explain;
        }

        public String getParticipate_worker_num() {
            return participate_worker_num;
        }

        public void setParticipate_worker_num(String participate_worker_num) {
            this.participate_worker_num = participate_worker_num;
        }

        public List<WorkersRankingEntity> getWorkers_ranking() {
            return workers_ranking;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getWorkers_ranking.
         */
        public void setWorkers_ranking(List<WorkersRankingEntity> workers_ranking) {
            this.workers_ranking = workers_ranking;
        }

        /**
         * One row of the ranked list. praise_times may be empty text, as in the sample, so display
         * code should not assume it is a number.
         */
        public static class WorkersRankingEntity {
            /**
             * name : 姓名
             * praise_times :
             */

            private String name;
            private String praise_times;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPraise_times() {
                return praise_times;
            }

            public void setPraise_times(String praise_times) {
                this.praise_times = praise_times;
            }
        }
    }
}
