/*
 * Models a response that describes service report items for an accessory request, reached through
 * getData and then four separate lists. Each ServiceReportItemData can carry example media, an
 * existing voucher and a history voucher. The three Other lists use their own smaller element
 * types. Only ServiceReportItemData has setters, and only for show_value, submit_value and
 * video_thumb_url, so these are the only values here that callers can change after the object is
 * built. Every other value is read-only from this code.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AccessoryReportItemData extends BaseResult {

    /**
     * Returned without a null check, so callers must handle a missing data block.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {

        /**
         * None of the four lists is guarded. Each getter returns the field's own list, not a copy,
         * so adding to or removing from it changes this object.
         */
        private List<ServiceReportItemData> service_report_item;
        private List<OtherExistingData> other_existing;
        private List<OtherHistoryData> other_history;
        private List<OtherServiceReportItemData> other_service_report_item;

        public List<ServiceReportItemData> getService_report_item() {
            return service_report_item;
        }

        public List<OtherExistingData> getOther_existing() {
            return other_existing;
        }

        public List<OtherHistoryData> getOther_history() {
            return other_history;
        }

        public List<OtherServiceReportItemData> getOther_service_report_item() {
            return other_service_report_item;
        }

        /**
         * Six string getters here return "" in place of null: show_value, submit_value,
         * service_report_item_record_id, name, type and description. Is_require, video_thumb_url,
         * the media list and both voucher objects come back as stored and may be null.
         */
        public static class ServiceReportItemData {

            /**
             * Show_value and submit_value are independent strings, and setting one never updates
             * the other. A caller that changes what is shown must set the submitted value too if
             * the two should agree.
             */
            private String show_value;
            private String submit_value;
            private String service_report_item_record_id;
            private String name;
            private String type;
            private String description;
            private List<PicVideoExampleEntity> pic_video_example;
            private ExistingVoucherData existing_voucher;
            private HistoryVoucherData history_voucher;
            private String is_require;
            private String video_thumb_url;

            /**
             * If the value was never set, or setShow_value(null) was called, this returns "", so
             * length() or equals() on the result is always safe to call.
             */
            public String getShow_value() {
                return show_value == null ? "" : show_value;
            }

            public void setShow_value(String show_value) {
                this.show_value = show_value;
            }

            public String getSubmit_value() {
                return submit_value == null ? "" : submit_value;
            }

            public void setSubmit_value(String submit_value) {
                this.submit_value = submit_value;
            }

            public String getService_report_item_record_id() {
                return service_report_item_record_id == null ? "" : service_report_item_record_id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }

            public List<PicVideoExampleEntity> getPic_video_example() {
                return pic_video_example;
            }

            public ExistingVoucherData getExisting_voucher() {
                return existing_voucher;
            }

            public HistoryVoucherData getHistory_voucher() {
                return history_voucher;
            }

            /**
             * Unlike its neighbours, this getter can return null, so compare by calling equals on
             * a constant rather than on the result.
             */
            public String getIs_require() {
                return is_require;
            }

            public String getVideo_thumb_url() {
                return video_thumb_url;
            }

            /**
             * Replaces the item-level thumbnail only. The thumbnail fields inside
             * ExistingVoucherData and HistoryVoucherData are separate and stay unchanged.
             */
            public void setVideo_thumb_url(String video_thumb_url) {
                this.video_thumb_url = video_thumb_url;
            }

            /**
             * Every getter returns the raw field, so any of the four may be null. It differs from
             * HistoryVoucherData only by the voucher id.
             */
            public static class ExistingVoucherData {

                private String worker_order_apply_accessory_voucher_id;
                private String content;
                private String show_content;
                private String video_thumb_url;

                public String getWorker_order_apply_accessory_voucher_id() {
                    return worker_order_apply_accessory_voucher_id;
                }

                public String getContent() {
                    return content;
                }

                public String getShow_content() {
                    return show_content;
                }

                public String getVideo_thumb_url() {
                    return video_thumb_url;
                }
            }

            /**
             * Holds the same content, show_content and thumbnail trio as ExistingVoucherData but
             * has no voucher id, and none of its getters substitute a default.
             */
            public static class HistoryVoucherData {

                private String content;
                private String show_content;
                private String video_thumb_url;

                public String getContent() {
                    return content;
                }

                public String getShow_content() {
                    return show_content;
                }

                public String getVideo_thumb_url() {
                    return video_thumb_url;
                }
            }
        }

        /**
         * Declared inside DataData rather than inside ServiceReportItemData, yet it is still used
         * as the element type of pic_video_example. Both URLs may be null.
         */
        public static class PicVideoExampleEntity {

            private String example_url;
            private String video_example_thumb_url;

            public String getExample_url() {
                return example_url;
            }

            public String getVideo_example_thumb_url() {
                return video_example_thumb_url;
            }
        }

        /**
         * Only getType guards against null. The record id and the name may come back null.
         */
        public static class OtherServiceReportItemData {

            private String service_report_item_record_id;
            private String name;
            private String type;

            public String getService_report_item_record_id() {
                return service_report_item_record_id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * Type and show_content become "" when null. The voucher id, record id, name and content
         * are returned as stored.
         */
        public static class OtherExistingData {

            private String worker_order_apply_accessory_voucher_id;
            private String service_report_item_record_id;
            private String name;
            private String type;
            private String content;
            private String show_content;

            public String getWorker_order_apply_accessory_voucher_id() {
                return worker_order_apply_accessory_voucher_id;
            }

            public String getService_report_item_record_id() {
                return service_report_item_record_id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getContent() {
                return content;
            }

            public String getShow_content() {
                return show_content == null ? "" : show_content;
            }
        }

        /**
         * Follows the same null rules as OtherExistingData, with type and show_content defaulted
         * to "", but has no voucher id.
         */
        public static class OtherHistoryData {

            private String service_report_item_record_id;
            private String name;
            private String type;
            private String content;
            private String show_content;

            public String getService_report_item_record_id() {
                return service_report_item_record_id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getContent() {
                return content;
            }

            public String getShow_content() {
                return show_content == null ? "" : show_content;
            }
        }
    }
}
