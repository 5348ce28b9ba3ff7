/*
 * Holds a result whose data payload pairs a question and answer text with one nested company
 * record: id, logo, names, introduction and an is_undertake flag. Callers reach the flag through
 * getData, then getWarranty_alliance_companies, then getIs_undertake. The first two steps can
 * yield null; the last never does.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OrderIsUndertakeData extends BaseResult {

    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData implements Serializable {

        /**
         * Holds one record, not a list, and is null when absent.
         */
        private WarrantyAllianceCompaniesData warranty_alliance_companies;
        private String question;
        private String answer;

        public WarrantyAllianceCompaniesData getWarranty_alliance_companies() {
            return warranty_alliance_companies;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public static class WarrantyAllianceCompaniesData implements Serializable {

            private String id;
            private String page_tab_logo;
            private String short_name;
            private String name;
            private String introduction;
            private String is_undertake;

            public String getId() {
                return id == null ? "" : id;
            }

            /**
             * The logo and short-name getters return null for a missing value, while the other
             * getters of this class return an empty string.
             */
            public String getPage_tab_logo() {
                return page_tab_logo;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getIntroduction() {
                return introduction == null ? "" : introduction;
            }

            public String getIs_undertake() {
                return is_undertake == null ? "" : is_undertake;
            }
        }
    }
}
