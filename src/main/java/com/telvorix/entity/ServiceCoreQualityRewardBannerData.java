/*
 * Wraps one DataBean, which carries two lists of ServiceQualityListBean items, in a BaseResult
 * subclass.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ServiceCoreQualityRewardBannerData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists share the element type ServiceQualityListBean, so the same item fields
         * describe both sets of entries. Each getter returns the stored list reference without
         * copying it, or null if it was never set.
         */
        private List<ServiceQualityListBean> service_quality_reward_list;//服务核心品质
        private List<ServiceQualityListBean> service_core_quality_data_list;

        public List<ServiceQualityListBean> getService_quality_reward_list() {
            return service_quality_reward_list;
        }

        public void setService_quality_reward_list(List<ServiceQualityListBean> service_quality_reward_list) {
            this.service_quality_reward_list = service_quality_reward_list;
        }

        public List<ServiceQualityListBean> getService_core_quality_data_list() {
            return service_core_quality_data_list;
        }

        public void setService_core_quality_data_list(List<ServiceQualityListBean> service_core_quality_data_list) {
            this.service_core_quality_data_list = service_core_quality_data_list;
        }
    }
}
