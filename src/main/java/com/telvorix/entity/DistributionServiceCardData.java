/*
 * Holds a list of distribution service cards: DataBean wraps data_list, and each DataListBean
 * carries an id, image, name, price and worker_sale_brokerage, all as strings returned unchanged.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class DistributionServiceCardData extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean {

            private String id;
            private String image;
            private String name;
            /**
             * price and worker_sale_brokerage are strings, so any arithmetic needs a parse by the
             * caller, which must handle null or non-numeric text.
             */
            private String price;
            private String worker_sale_brokerage;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getWorker_sale_brokerage() {
                return worker_sale_brokerage;
            }
        }
    }
}
