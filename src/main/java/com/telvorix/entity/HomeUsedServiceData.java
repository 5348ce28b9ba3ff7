/*
 * Wraps a list of ServiceItem values as its single data field, readable only through getData.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;
import com.telvorix.entity.Service.ServiceItem;

import java.util.List;

public class HomeUsedServiceData extends BaseResult {

    private List<ServiceItem> data;

    public List<ServiceItem> getData() {
        return data;
    }
}
