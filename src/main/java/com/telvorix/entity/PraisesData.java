/*
 * Models a nested response in which data holds one show_collecting_praise_activity object with an
 * id and a praised_times count. The id getter turns null into an empty string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class PraisesData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private ShowCollectingPraiseActivityEntity show_collecting_praise_activity;

        public ShowCollectingPraiseActivityEntity getShow_collecting_praise_activity() {
            return show_collecting_praise_activity;
        }

        public static class ShowCollectingPraiseActivityEntity implements Serializable {

            private String id;
            /**
             * A primitive int, so an absent value reads as 0 rather than null.
             */
            private int praised_times;

            public String getId() {
                return id == null ? "" : id;
            }

            public int getPraised_times() {
                return praised_times;
            }
        }
    }
}
