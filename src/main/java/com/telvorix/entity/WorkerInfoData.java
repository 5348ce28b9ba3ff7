/*
 * Holds a worker id and four order counts, one for each order stage, inside a DataEntity carried
 * by a BaseResult subclass. All values are strings, and every getter returns the stored value,
 * null included.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class WorkerInfoData extends BaseResult{

    /**
     * Null until setData is called, so getData() can return null.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String worker_id;
        /**
         * The four counts are strings rather than ints, so they need parsing before any sum or
         * comparison, and a null value has to be handled first.
         */
        private String wait_appoint_order_number;
        private String wait_service_order_number;
        private String servicing_order_number;
        private String finish_order_number;

        public String getWorker_id() {
            return worker_id;
        }

        public void setWorker_id(String worker_id) {
            this.worker_id = worker_id;
        }

        public String getWait_appoint_order_number() {
            return wait_appoint_order_number;
        }

        public void setWait_appoint_order_number(String wait_appoint_order_number) {
            this.wait_appoint_order_number = wait_appoint_order_number;
        }

        public String getWait_service_order_number() {
            return wait_service_order_number;
        }

        public void setWait_service_order_number(String wait_service_order_number) {
            this.wait_service_order_number = wait_service_order_number;
        }

        public String getServicing_order_number() {
            return servicing_order_number;
        }

        public void setServicing_order_number(String servicing_order_number) {
            this.servicing_order_number = servicing_order_number;
        }

        public String getFinish_order_number() {
            return finish_order_number;
        }

        public void setFinish_order_number(String finish_order_number) {
            this.finish_order_number = finish_order_number;
        }
    }
}
