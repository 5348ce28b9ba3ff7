/*
 * Holds a list of accessory applications on top of the fields BaseResult supplies. Each DataEntity
 * has an id, status fields, a factory remark and its item list of names and quantities. Only
 * getters exist and none of them guard against null, so an unset field reads as null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AccessoriesListData extends BaseResult {

    /**
     * Null when unset; callers must check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Items of this application, each with a name and a quantity.
         */
        private List<AccessoryItemData> accessory_item;
        private String id;
        private String accessory_status;
        private String worker_send_back_express_status;
        private String factory_remark;

        public List<AccessoryItemData> getAccessory_item() {
            return accessory_item;
        }

        public String getId() {
            return id;
        }

        public String getAccessory_status() {
            return accessory_status;
        }

        public String getWorker_send_back_express_status() {
            return worker_send_back_express_status;
        }

        public String getFactory_remark() {
            return factory_remark;
        }
    }

    /**
     * A separate type from the AccessoryItemData nested in AccessoryInfoData, with only name and
     * nums.
     */
    public static class AccessoryItemData {

        private String name;
        /**
         * The quantity is held as a String, not as a number.
         */
        private String nums;

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }
    }
}
