package com.telvorix.utils;

import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;

import java.util.List;

/**
 * Looks up an order's function checks (fun_check) by code.
 */
public class OrderFunCheckUtils {

    /**
     * @param code check code such as "p16"
     * @return the entry with that code, or null when the list is null or lacks it
     */
    public static OrderFunCheckBean getWorkerOrderType(List<OrderFunCheckBean> funCheckList, String code) {
        if (funCheckList == null || code == null) {
            return null;
        }
        for (OrderFunCheckBean bean : funCheckList) {
            if (bean != null && code.equalsIgnoreCase(bean.getCode())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Type of the order's warranty alliance company ("3" = franchisee); "" when unknown.
     */
    public static String getWarrantyAllianceCompanyType(OrderDetailData.DataEntity dataEntity) {
        if (dataEntity == null || dataEntity.getWarranty_alliance_company_type() == null) {
            return "";
        }
        return dataEntity.getWarranty_alliance_company_type();
    }
}
