/*
 * Holds a draft of an insurance judgement: data wraps an Entity with a draft result and a draft
 * remark, both strings.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class SignPreInsuranceTypeRemarkBackUpData extends BaseResult {

    private Entity data;

    public Entity getData() {
        return data;
    }

    public void setData(Entity data) {
        this.data = data;
    }

    /**
     * Both getters return "" for a null field, while the setters store null as given, so reads
     * never yield null even though the stored value can be null.
     */
    public static class Entity {
        private String judge_insurance_result_draft;
        private String judge_insurance_result_remark_draft;

        public String getJudge_insurance_result_draft() {
            return judge_insurance_result_draft == null ? "" : judge_insurance_result_draft;
        }

        public void setJudge_insurance_result_draft(String judge_insurance_result_draft) {
            this.judge_insurance_result_draft = judge_insurance_result_draft;
        }

        public String getJudge_insurance_result_remark_draft() {
            return judge_insurance_result_remark_draft == null ? "" : judge_insurance_result_remark_draft;
        }

        public void setJudge_insurance_result_remark_draft(String judge_insurance_result_remark_draft) {
            this.judge_insurance_result_remark_draft = judge_insurance_result_remark_draft;
        }
    }
}
