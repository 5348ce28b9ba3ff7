/*
 * Holds a result whose single data entry carries an offer status and a content text. Both getters
 * return the raw field, so either may be null, as may the entry itself.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;

public class OrderGradBargainData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String order_offer_status;
        private String content;

        public String getOrder_offer_status() {
            return order_offer_status;
        }

        public String getContent() {
            return content;
        }
    }
}
