/*
 * Holds one service card's detail: DataEntity carries its text fields and a list of image objects,
 * each exposing url_full. Every getter returns the stored value unchanged, so any of them may be
 * null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class DistributionServiceCardDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * images is a list of wrappers rather than URL strings; read
         * getImages().get(i).getUrl_full() only after checking the list for null or empty.
         */
        private List<ImagesEntity> images;
        private String name;
        private String price;
        private String price_worker;
        private String order_num;
        private String worker_sale_brokerage;
        private String introduction;

        public List<ImagesEntity> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_worker() {
            return price_worker;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getWorker_sale_brokerage() {
            return worker_sale_brokerage;
        }

        public String getIntroduction() {
            return introduction;
        }

        public static class ImagesEntity {

            private String url_full;

            public String getUrl_full() {
                return url_full;
            }
        }
    }
}
