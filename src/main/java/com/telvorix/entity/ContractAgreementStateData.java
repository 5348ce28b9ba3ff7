/*
 * Carries one agreement's title, preview url and platform id inside data; only the preview url
 * getter returns an empty string for null, so the other two need null checks.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class ContractAgreementStateData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String preview_url;
        private String title;
        private String flexible_labor_platform_id;

        public String getPreview_url() {
            return preview_url == null ? "" : preview_url;
        }

        public String getTitle() {
            return title;
        }

        public String getFlexible_labor_platform_id() {
            return flexible_labor_platform_id;
        }
    }
}
