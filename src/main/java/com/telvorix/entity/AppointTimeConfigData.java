/*
 * A list of time slots, each with a show string and raw start_time and end_time strings. Nothing
 * here parses the times or checks that start comes before end.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AppointTimeConfigData extends BaseResult {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String show;
        private String start_time;
        private String end_time;

        public String getShow() {
            return show;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
