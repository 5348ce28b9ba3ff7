/*
 * Extends BaseResult with one DataEntity describing a single bill in detail: its
 * apply_cost_number, type text, fee, reason and create time, the linked order and product, two
 * image lists, and nested audit and cancel records. Each nested part is its own static class,
 * reached through a getter that returns null when the part is absent. VoucherImagesEntity sits at
 * the top level rather than inside DataEntity, so it is referenced as
 * BillsDetailData.VoucherImagesEntity.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class BillsDetailData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private OrderEntity order;
        private String apply_cost_number;
        private ProductEntity product;
        private String type_text;
        private String create_time;
        private String fee;
        private String reason;
        /**
         * ImgsEntity declares no fields, so elements of this list carry no readable data through
         * this class.
         */
        private List<ImgsEntity> imgs;
        /**
         * The element type is the outer VoucherImagesEntity, not a class nested in DataEntity.
         */
        private List<VoucherImagesEntity> voucher_images;
        private AuditInfoEntity audit_info;
        private CancelInfoEntity cancel_info;

        public OrderEntity getOrder() {
            return order;
        }

        public String getApply_cost_number() {
            return apply_cost_number;
        }

        public ProductEntity getProduct() {
            return product;
        }

        public String getType_text() {
            return type_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFee() {
            return fee;
        }

        /**
         * reason maps null to "", unlike fee and create_time, which may come back null.
         */
        public String getReason() {
            return reason == null ? "" : reason;
        }

        public List<ImgsEntity> getImgs() {
            return imgs;
        }

        public List<VoucherImagesEntity> getVoucher_images() {
            return voucher_images;
        }

        public AuditInfoEntity getAudit_info() {
            return audit_info;
        }

        public CancelInfoEntity getCancel_info() {
            return cancel_info;
        }

        public static class OrderEntity {

            private String id;
            private String orno;

            public String getId() {
                return id;
            }

            public String getOrno() {
                // orno maps null to "", while id is returned raw.
                return orno == null ? "" : orno;
            }
        }

        public static class ProductEntity {

            private String cp_category_name;
            private String cp_product_standard_name;
            private String cp_product_brand_name;
            private String cp_product_mode;

            public String getCp_category_name() {
                return cp_category_name;
            }

            public String getCp_product_standard_name() {
                return cp_product_standard_name;
            }

            public String getCp_product_brand_name() {
                return cp_product_brand_name;
            }

            public String getCp_product_mode() {
                return cp_product_mode;
            }
        }

        /**
         * Empty type: it has no fields to fill and nothing to read.
         */
        public static class ImgsEntity {
        }

        /**
         * Audit record in which status and remark return "" when null and the other fields may be
         * null. Its fee is separate from the outer DataEntity fee, and nothing links the two.
         */
        public static class AuditInfoEntity {

            private String status;
            private String status_text;
            private String audit_time;
            private String fee;
            private String remark;

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getAudit_time() {
                return audit_time;
            }

            public String getFee() {
                return fee;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }
        }

        /**
         * Cancel record in which cancel_status and cancel_remark map null to "", while cancel_time
         * and cancel_status_text do not.
         */
        public static class CancelInfoEntity {

            private String cancel_status;
            private String cancel_time;
            private String cancel_status_text;
            private String cancel_remark;

            public String getCancel_status() {
                return cancel_status == null ? "" : cancel_status;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public String getCancel_status_text() {
                return cancel_status_text;
            }

            public String getCancel_remark() {
                return cancel_remark == null ? "" : cancel_remark;
            }
        }
    }

    /**
     * Holds a single url string, returned raw and possibly null.
     */
    public static class VoucherImagesEntity {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
