/*
 * Models a list of service report entries, each with an id, a need-accessory flag and a ListData
 * that splits items into four lists: existing other items, historical other items, service report
 * items and other service report items. Service report items carry one current and one historical
 * voucher object, and every item type can point to example pictures or videos through
 * PicVideoExampleEntity. Null handling is uneven: some string getters turn null into an empty
 * string, others return the field as stored, so callers must know which kind they hold before
 * calling string methods. Lists are returned as stored and may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class CategoryReportItemData extends BaseResult {

    /**
     * Null until setData runs; the getter returns this exact list rather than a copy.
     */
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }

    /**
     * One report entry. Only its need-accessory flag is guarded against null, while data_id and
     * list come back exactly as stored.
     */
    public static class DataData {
        private String is_need_accessory_item_code;

        /**
         * Returns an empty string whenever the field is null, including after
         * setIs_need_accessory_item_code(null), because the setter below stores its argument
         * unchanged.
         */
        public String getIs_need_accessory_item_code() {
            return null == is_need_accessory_item_code ? "" : is_need_accessory_item_code;
        }

        /**
         * Unlike most setters in this file, it does not replace null, so the field can hold null
         * while the getter reports an empty string.
         */
        public void setIs_need_accessory_item_code(String is_need_accessory_item_code) {
            this.is_need_accessory_item_code = is_need_accessory_item_code;
        }

        /**
         * May be null, since no default is applied on either get or set.
         */
        private String data_id;
        /**
         * Container for the four item lists. It is null if never set, so callers need to check it
         * before asking for any list.
         */
        private ListData list;

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public ListData getList() {
            return list;
        }

        public void setList(ListData list) {
            this.list = list;
        }


        /**
         * Groups report items into four independent lists, any of which may be null or empty. This
         * class keeps no link between entries of different lists.
         */
        public static class ListData {
            private List<OtherExistingData> other_existing;
            private List<OtherHistoryData> other_history;
            private List<ServiceReportItemData> service_report_item;
            private List<OtherServiceReportItemData> other_service_report_item;

            public List<OtherExistingData> getOther_existing() {
                return other_existing;
            }

            public void setOther_existing(List<OtherExistingData> other_existing) {
                this.other_existing = other_existing;
            }

            public List<OtherHistoryData> getOther_history() {
                return other_history;
            }

            public void setOther_history(List<OtherHistoryData> other_history) {
                this.other_history = other_history;
            }

            /**
             * Each ServiceReportItemData in this list carries its own existing and history voucher
             * objects, which the other three item types do not have.
             */
            public List<ServiceReportItemData> getService_report_item() {
                return service_report_item;
            }

            public void setService_report_item(List<ServiceReportItemData> service_report_item) {
                this.service_report_item = service_report_item;
            }

            public List<OtherServiceReportItemData> getOther_service_report_item() {
                return other_service_report_item;
            }

            public void setOther_service_report_item(List<OtherServiceReportItemData> other_service_report_item) {
                this.other_service_report_item = other_service_report_item;
            }

            /**
             * An item with a voucher id on top of the fields it shares with OtherHistoryData.
             * Every string accessor here maps null to an empty string.
             */
            public static class OtherExistingData {

                private String worker_order_apply_accessory_item_voucher_id;
                private String service_report_item_record_id;
                private String name;
                private String type;
                private String description;
                private String example;
                private String content;
                private String show_content;
                private List<PicVideoExampleEntity> pic_video_example;

                /**
                 * The getter re-checks for null because the field starts null and stays so if the
                 * setter is never called.
                 */
                public String getWorker_order_apply_accessory_item_voucher_id() {
                    return null == worker_order_apply_accessory_item_voucher_id ? "" : worker_order_apply_accessory_item_voucher_id;
                }

                public void setWorker_order_apply_accessory_item_voucher_id(String worker_order_apply_accessory_item_voucher_id) {
                    this.worker_order_apply_accessory_item_voucher_id = null == worker_order_apply_accessory_item_voucher_id ? "" : worker_order_apply_accessory_item_voucher_id;
                }

                public String getService_report_item_record_id() {
                    return null == service_report_item_record_id ? "" : service_report_item_record_id;
                }

                public void setService_report_item_record_id(String service_report_item_record_id) {
                    this.service_report_item_record_id = null == service_report_item_record_id ? "" : service_report_item_record_id;
                }

                public String getName() {
                    return null == name ? "" : name;
                }

                public void setName(String name) {
                    this.name = null == name ? "" : name;
                }

                public String getType() {
                    return null == type ? "" : type;
                }

                public void setType(String type) {
                    this.type = null == type ? "" : type;
                }

                public String getDescription() {
                    return null == description ? "" : description;
                }

                public void setDescription(String description) {
                    this.description = null == description ? "" : description;
                }

                public String getExample() {
                    return null == example ? "" : example;
                }

                public void setExample(String example) {
                    this.example = null == example ? "" : example;
                }

                public String getContent() {
                    return null == content ? "" : content;
                }

                public void setContent(String content) {
                    this.content = null == content ? "" : content;
                }

                public String getShow_content() {
                    return null == show_content ? "" : show_content;
                }

                public void setShow_content(String show_content) {
                    this.show_content = null == show_content ? "" : show_content;
                }

                /**
                 * Returns the stored list itself, null until set; adding to it changes this item.
                 */
                public List<PicVideoExampleEntity> getPic_video_example() {
                    return pic_video_example;
                }

                public void setPic_video_example(List<PicVideoExampleEntity> pic_video_example) {
                    this.pic_video_example = pic_video_example;
                }
            }

            /**
             * Same string fields as OtherExistingData minus the voucher id, with the same
             * null-to-empty behaviour on every string accessor.
             */
            public static class OtherHistoryData {

                private String service_report_item_record_id;
                private String name;
                private String type;
                private String description;
                private String example;
                private String content;
                private String show_content;
                private List<PicVideoExampleEntity> pic_video_example;


                /**
                 * Both sides normalise, so after setService_report_item_record_id(null) this
                 * returns an empty string, not null.
                 */
                public String getService_report_item_record_id() {
                    return null == service_report_item_record_id ? "" : service_report_item_record_id;
                }

                public void setService_report_item_record_id(String service_report_item_record_id) {
                    this.service_report_item_record_id = null == service_report_item_record_id ? "" : service_report_item_record_id;
                }

                public String getName() {
                    return null == name ? "" : name;
                }

                public void setName(String name) {
                    this.name = null == name ? "" : name;
                }

                public String getType() {
                    return null == type ? "" : type;
                }

                public void setType(String type) {
                    this.type = null == type ? "" : type;
                }

                public String getDescription() {
                    return null == description ? "" : description;
                }

                public void setDescription(String description) {
                    this.description = null == description ? "" : description;
                }

                public String getExample() {
                    return null == example ? "" : example;
                }

                public void setExample(String example) {
                    this.example = null == example ? "" : example;
                }

                public String getContent() {
                    return null == content ? "" : content;
                }

                public void setContent(String content) {
                    this.content = null == content ? "" : content;
                }

                public String getShow_content() {
                    return null == show_content ? "" : show_content;
                }

                public void setShow_content(String show_content) {
                    this.show_content = null == show_content ? "" : show_content;
                }

                /**
                 * Returns the stored list itself, which is null until set.
                 */
                public List<PicVideoExampleEntity> getPic_video_example() {
                    return pic_video_example;
                }

                public void setPic_video_example(List<PicVideoExampleEntity> pic_video_example) {
                    this.pic_video_example = pic_video_example;
                }
            }

            /**
             * A report item with its vouchers. Only is_require is normalised. The id, name, type,
             * description and example getters return whatever was stored, null included, so
             * comparisons should call equals on a literal or check for null first.
             */
            public static class ServiceReportItemData {
                private String service_report_item_record_id;//项目ID
                private String name;//名称
                private String type;
                private String is_require;
                private String description;//说明
                private String example;
                private ExistingVoucherData existing_voucher;
                private HistoryVoucherData history_voucher;
                private List<PicVideoExampleEntity> pic_video_example;

                /**
                 * Returns null when unset, unlike the same-named getter in OtherExistingData and
                 * OtherHistoryData.
                 */
                public String getService_report_item_record_id() {
                    return service_report_item_record_id;
                }

                public void setService_report_item_record_id(String service_report_item_record_id) {
                    this.service_report_item_record_id = service_report_item_record_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * For example, setIs_require(null) stores an empty string and getIs_require() then
                 * returns an empty string, so a check against a non-empty flag value fails instead
                 * of throwing.
                 */
                public String getIs_require() {
                    return null == is_require ? "" : is_require;
                }

                public void setIs_require(String is_require) {
                    this.is_require = null == is_require ? "" : is_require;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getExample() {
                    return example;
                }

                public void setExample(String example) {
                    this.example = example;
                }

                /**
                 * Null when no voucher object was set. Once an instance exists, its own string
                 * getters never return null.
                 */
                public ExistingVoucherData getExisting_voucher() {
                    return existing_voucher;
                }

                public void setExisting_voucher(ExistingVoucherData existing_voucher) {
                    this.existing_voucher = existing_voucher;
                }

                /**
                 * Same contract as getExisting_voucher, applied to the history voucher.
                 */
                public HistoryVoucherData getHistory_voucher() {
                    return history_voucher;
                }

                public void setHistory_voucher(HistoryVoucherData history_voucher) {
                    this.history_voucher = history_voucher;
                }

                public List<PicVideoExampleEntity> getPic_video_example() {
                    return pic_video_example;
                }

                public void setPic_video_example(List<PicVideoExampleEntity> pic_video_example) {
                    this.pic_video_example = pic_video_example;
                }

                /**
                 * Current voucher. Its id, content and show_content setters store an empty string
                 * in place of null, but the thumbnail setter does not.
                 */
                public static class ExistingVoucherData {
                    private String worker_order_apply_accessory_item_voucher_id;
                    private String content;
                    private String show_content;
                    private String video_thumb_url;  //视频缩略图

                    /**
                     * Maps null to an empty string at read time, which covers the raw value the
                     * setter below may have stored.
                     */
                    public String getVideo_thumb_url() {
                        return null == video_thumb_url ? "" : video_thumb_url;
                    }

                    /**
                     * Stores the argument unchanged, null included; only the getter above supplies
                     * the default.
                     */
                    public void setVideo_thumb_url(String video_thumb_url) {
                        this.video_thumb_url = video_thumb_url;
                    }

                    public String getWorker_order_apply_accessory_item_voucher_id() {
                        return null == worker_order_apply_accessory_item_voucher_id ? "" : worker_order_apply_accessory_item_voucher_id;
                    }

                    public void setWorker_order_apply_accessory_item_voucher_id(String worker_order_apply_accessory_item_voucher_id) {
                        this.worker_order_apply_accessory_item_voucher_id = null == worker_order_apply_accessory_item_voucher_id ? "" : worker_order_apply_accessory_item_voucher_id;
                    }

                    public String getContent() {
                        return null == content ? "" : content;
                    }

                    public void setContent(String content) {
                        this.content = null == content ? "" : content;
                    }

                    public String getShow_content() {
                        return null == show_content ? "" : show_content;
                    }

                    public void setShow_content(String show_content) {
                        this.show_content = null == show_content ? "" : show_content;
                    }
                }

                /**
                 * Holds the same three string properties as ExistingVoucherData but no thumbnail.
                 * Every accessor here maps null to an empty string.
                 */
                public static class HistoryVoucherData {

                    private String worker_order_apply_accessory_item_voucher_id;
                    private String content;
                    private String show_content;

                    public String getWorker_order_apply_accessory_item_voucher_id() {
                        return null == worker_order_apply_accessory_item_voucher_id ? "" : worker_order_apply_accessory_item_voucher_id;
                    }

                    public void setWorker_order_apply_accessory_item_voucher_id(String worker_order_apply_accessory_item_voucher_id) {
                        this.worker_order_apply_accessory_item_voucher_id = null == worker_order_apply_accessory_item_voucher_id ? "" : worker_order_apply_accessory_item_voucher_id;
                    }

                    public String getContent() {
                        return null == content ? "" : content;
                    }

                    public void setContent(String content) {
                        this.content = null == content ? "" : content;
                    }

                    public String getShow_content() {
                        return null == show_content ? "" : show_content;
                    }

                    public void setShow_content(String show_content) {
                        this.show_content = null == show_content ? "" : show_content;
                    }
                }
            }

            /**
             * Has the same descriptive fields as ServiceReportItemData but no is_require or
             * vouchers. None of its string accessors guard against null, so every getter can
             * return null.
             */
            public static class OtherServiceReportItemData {
                private String service_report_item_record_id;
                private String name;
                private String type;
                private String description;
                private String example;
                private List<PicVideoExampleEntity> pic_video_example;

                public String getService_report_item_record_id() {
                    return service_report_item_record_id;
                }

                public void setService_report_item_record_id(String service_report_item_record_id) {
                    this.service_report_item_record_id = service_report_item_record_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getExample() {
                    return example;
                }

                public void setExample(String example) {
                    this.example = example;
                }

                /**
                 * Returns the stored list itself; it is null until set.
                 */
                public List<PicVideoExampleEntity> getPic_video_example() {
                    return pic_video_example;
                }

                public void setPic_video_example(List<PicVideoExampleEntity> pic_video_example) {
                    this.pic_video_example = pic_video_example;
                }
            }
        }
    }

    /**
     * Example media referenced by all four item types. It implements Serializable while the item
     * classes that hold it do not, so only instances of this class can be serialized on their own.
     */
    public static class PicVideoExampleEntity implements Serializable {
        private String example_url;
        private String video_example_thumb_url;

        /**
         * For example, if example_url was never set, this returns an empty string, so an isEmpty()
         * check works without a separate null test.
         */
        public String getExample_url() {
            return null == example_url ? "" : example_url;
        }

        public void setExample_url(String example_url) {
            this.example_url = null == example_url ? "" : example_url;
        }

        /**
         * Applies the same null-to-empty rule to the thumbnail URL; both setters also store an
         * empty string in place of null.
         */
        public String getVideo_example_thumb_url() {
            return null == video_example_thumb_url ? "" : video_example_thumb_url;
        }

        public void setVideo_example_thumb_url(String video_example_thumb_url) {
            this.video_example_thumb_url = null == video_example_thumb_url ? "" : video_example_thumb_url;
        }
    }
}
