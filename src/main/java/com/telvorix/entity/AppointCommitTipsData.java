/*
 * Carries a result with a nested tips payload and a current_time value; the nested DataBean holds
 * an interval in days and a message text, both kept as strings with no null substitution. toString
 * prints both fields, but DataBean has no toString of its own, so the nested part appears in
 * Object's default class-and-hash form, or as null when absent.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 补充信息弹窗
 */
public class AppointCommitTipsData extends BaseResult {

    private DataBean data;
    /**
     * A primitive long, so it reads 0 when never set rather than null.
     */
    private long current_time;

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppointCommitTipsData{" +
                "data=" + data +
                ", current_time=" + current_time +
                '}';
    }

    public static class DataBean {
        /**
         * spacing_days : 1
         * tips : 尊敬的用户，您的品质保障期距更新时间完成还剩1天，若未及时更新信息将无法走保修流程。
         */

        private String spacing_days;
        private String tips;

        public String getSpacing_days() {
            return spacing_days;
        }

        public void setSpacing_days(String spacing_days) {
            this.spacing_days = spacing_days;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
