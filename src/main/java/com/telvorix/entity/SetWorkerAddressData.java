/*
 * Response carrying a single data string; getData() returns "" when the field is null, while
 * setData stores the value as given.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class SetWorkerAddressData extends BaseResult {

    private String data;

    public String getData() {
        return data ==null?"":data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
