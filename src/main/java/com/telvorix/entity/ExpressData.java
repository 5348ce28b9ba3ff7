/*
 * Holds shipment tracking for one order: DataEntity pairs an expressData, with the courier name,
 * tracking number and a list of ContentData entries, and a FactoryData with a contact name and
 * phone. Each ContentData is one tracking step with its text and a time string.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ExpressData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * The type is the lower-case expressData declared below, not the outer ExpressData; the
         * two names differ only in case.
         */
        private expressData express;
        private FactoryData factory;

        public expressData getExpress() {
            return express;
        }

        public FactoryData getFactory() {
            return factory;
        }
    }

    public static class FactoryData {

        private String linkman;
        private String linkphone;

        public String getLinkman() {
            return linkman;
        }

        public String getLinkphone() {
            return linkphone;
        }
    }

    public static class ContentData {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }

    public static class expressData {

        private String comcode_name;
        private String express_number;
        /**
         * content keeps the order it was given; nothing here sorts the steps by time.
         */
        private List<ContentData> content;

        public String getComcode_name() {
            return comcode_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public List<ContentData> getContent() {
            return content;
        }
    }
}
