/*
 * Result wrapper for a chat list, extending BaseResult with a data object that holds a history
 * flag string and a list of ChatDataListEntity.
 */
package com.telvorix.presenter;

import com.galmelor.lib_common.base.BaseResult;
import com.telvorix.entity.ChatDataListEntity;

import java.io.Serializable;
import java.util.List;

public class ChatListData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String is_had_history;
        private List<ChatDataListEntity> data_list;

        public String getIs_had_history() {
            // Null becomes "" here, but getData and getData_list can still return null.
            return is_had_history == null ? "" : is_had_history;
        }

        public List<ChatDataListEntity> getData_list() {
            return data_list;
        }
    }
}
