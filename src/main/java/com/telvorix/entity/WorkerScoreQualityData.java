/*
 * Models a response giving one rank, thumb, nickname and quality score at the top level, plus a
 * list of entries with those same fields and a worker id.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WorkerScoreQualityData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Rank and score are strings, so ordering them as text would put "10" before "9"; numeric
         * sorting needs parsing by the caller.
         */
        private String sort;
        private String thumb;
        private String nickname;
        private String quality_score;
        private List<DataListEntity> data_list;

        public String getSort() {
            return sort == null ? "" : sort;
        }

        /**
         * thumb returns null when absent, while sort, nickname and quality_score return "".
         */
        public String getThumb() {
            return thumb;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getQuality_score() {
            return quality_score == null ? "" : quality_score;
        }

        public List<DataListEntity> getData_list() {
            return data_list;
        }

        public static class DataListEntity implements Serializable {

            private String worker_id;
            private String sort;
            private String thumb;
            private String nickname;
            private String quality_score;

            /**
             * worker_id and thumb pass null through; the other getters of a list entry map it to
             * "".
             */
            public String getWorker_id() {
                return worker_id;
            }

            public String getSort() {
                return sort == null ? "" : sort;
            }

            public String getThumb() {
                return thumb;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public String getQuality_score() {
                return quality_score == null ? "" : quality_score;
            }
        }
    }
}
