/*
 * BaseResult subclass whose data field carries one ChatDataListEntity, returned by getData as
 * stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class AddChatData extends BaseResult{

    private ChatDataListEntity data;

    public ChatDataListEntity getData() {
        return data;
    }

    public void setData(ChatDataListEntity data) {
        this.data = data;
    }


}
