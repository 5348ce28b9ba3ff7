/*
 * Holds the result of an apply check. Its DataData carries is_apply and has_apply flags, a prompt
 * string and an optional pop-up setting made of an is_need flag and tip text. Every class declared
 * here is Serializable. is_apply and both PopWindowData strings never come back null, while
 * has_apply, prompt and pop_window may.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class CheckApplyRemoteData extends BaseResult implements Serializable {

    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    public static class DataData implements Serializable {
        private String is_apply;
        private String has_apply;
        private PopWindowData pop_window;

        /**
         * Returns the raw value with no null default, unlike getIs_apply below.
         */
        public String getHas_apply() {
            return has_apply;
        }

        public void setHas_apply(String has_apply) {
            this.has_apply = has_apply;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        /**
         * Declared after its accessors. Like has_apply, it gets no null default, unlike is_apply.
         */
        private String prompt;

        public String getIs_apply() {
            return null == is_apply ? "" : is_apply;
        }

        public void setIs_apply(String is_apply) {
            this.is_apply = null == is_apply ? "" : is_apply;
        }

        /**
         * Null until set, so check it before reading is_need or tip_text.
         */
        public PopWindowData getPop_window() {
            return pop_window;
        }

        public void setPop_window(PopWindowData pop_window) {
            this.pop_window = pop_window;
        }
    }

    public static class PopWindowData implements Serializable {
        private String is_need;
        private String tip_text;

        /**
         * Both this setter and getter map null to an empty string, so a caller comparing is_need
         * needs no null check once it holds the pop-up object.
         */
        public String getIs_need() {
            return null == is_need ? "" : is_need;
        }

        public void setIs_need(String is_need) {
            this.is_need = null == is_need ? "" : is_need;
        }

        public String getTip_text() {
            return null == tip_text ? "" : tip_text;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = null == tip_text ? "" : tip_text;
        }
    }
}
