/*
 * Extends BaseResult with one DataEntity describing a complaint: its content, create time, status
 * and worker_order_id, an OrderEntity with its orno, and a VerifyResultsEntity with
 * response_user_type and verify_remark. It also holds a list of MessageEntity entries, each giving
 * an author name, content and time. Every getter returns its field unchanged, so any part missing
 * from the response reads as null, nested objects and the message list included.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ComplaintDetaiData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String content;
        private String create_time;
        private OrderEntity order;
        private String status;
        private VerifyResultsEntity verify_results;
        /**
         * May be null or empty, and is returned by reference.
         */
        private List<MessageEntity> message;
        /**
         * Kept as a plain string beside the order object; nothing ties it to OrderEntity's orno.
         */
        private String worker_order_id;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public OrderEntity getOrder() {
            return order;
        }

        public String getStatus() {
            return status;
        }

        public VerifyResultsEntity getVerify_results() {
            return verify_results;
        }

        public List<MessageEntity> getMessage() {
            return message;
        }

        public String getWorker_order_id() {
            return worker_order_id;
        }

        public static class OrderEntity {

            private String orno;

            public String getOrno() {
                return orno;
            }
        }

        public static class VerifyResultsEntity {

            private String response_user_type;
            private String verify_remark;

            public String getResponse_user_type() {
                return response_user_type;
            }

            public String getVerify_remark() {
                return verify_remark;
            }
        }

        public static class MessageEntity {

            private String create_user_name;
            private String content;
            private String create_time;

            public String getCreate_user_name() {
                return create_user_name;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
