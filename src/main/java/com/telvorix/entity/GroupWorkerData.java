/*
 * Holds one group worker's profile and settings under data: contact and profile strings, is_* and
 * is_open_* flags kept as strings, lists of areas, labels and service areas, and five rate
 * objects. Each rate object has the same rate and description pair, and every one of their getters
 * turns null into "". Top-level getters are mixed: some guard against null and some pass it
 * through, so callers must check which kind they call before using a value.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class GroupWorkerData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String thumb;
        private String worker_name;
        private String worker_phone;
        private String remark;
        /**
         * remark, is_in_distribute, settlement_type and the fields from is_engineer on return ""
         * for null; thumb, worker_name, worker_phone, address and isShowMemberPhone do not.
         */
        private String is_in_distribute;
        /**
         * isShowMemberPhone is camelCase unlike its neighbours and has no null guard, so compare
         * it with the constant on the left, as in "1".equals(value).
         */
        private String isShowMemberPhone;
        private String settlement_type;
        /**
         * areas, category_labels and service_areas are lists that may be null; each element
         * exposes one string or, for service areas, four.
         */
        private List<AreasEntity> areas;
        private String address;
        private List<CategoryLabelsEntity> category_labels;
        private List<ServiceAreasEntity> service_areas;
        /**
         * The five proportion fields may themselves be null even though their getters never return
         * null strings; check the object before reading rate or description.
         */
        private StandardProportionBean standard_proportion;
        private ExtraProportionBean extra_proportion;
        private AccessoriesProportionBean accessories_proportion;
        private AdvanceProportionBean advance_proportion;
        private PlatformProportionBean platform_fee_deduction_proportion;
        private String is_engineer;
        private String is_information_officer;
        private String is_open_transfer_order;
        private String is_open_grab_order;
        private String is_open_settlement;

        public String getThumb() {
            return thumb;
        }

        public String getWorker_name() {
            return worker_name;
        }

        public String getWorker_phone() {
            return worker_phone;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getIs_in_distribute() {
            return is_in_distribute == null ? "" : is_in_distribute;
        }

        public String getIsShowMemberPhone() {
            return isShowMemberPhone;
        }

        public String getSettlement_type() {
            return settlement_type == null ? "" : settlement_type;
        }

        public List<AreasEntity> getAreas() {
            return areas;
        }

        public String getAddress() {
            return address;
        }

        public List<CategoryLabelsEntity> getCategory_labels() {
            return category_labels;
        }

        public List<ServiceAreasEntity> getService_areas() {
            return service_areas;
        }

        public StandardProportionBean getStandard_proportion() {
            return standard_proportion;
        }

        public ExtraProportionBean getExtra_proportion() {
            return extra_proportion;
        }

        public AccessoriesProportionBean getAccessories_proportion() {
            return accessories_proportion;
        }

        public AdvanceProportionBean getAdvance_proportion() {
            return advance_proportion;
        }

        public PlatformProportionBean getPlatform_fee_deduction_proportion() {
            return platform_fee_deduction_proportion;
        }

        public String getIs_engineer() {
            return is_engineer == null ? "" : is_engineer;
        }

        public String getIs_information_officer() {
            return is_information_officer == null ? "" : is_information_officer;
        }

        public String getIs_open_transfer_order() {
            return is_open_transfer_order == null ? "" : is_open_transfer_order;
        }

        public String getIs_open_grab_order() {
            return is_open_grab_order == null ? "" : is_open_grab_order;
        }

        public String getIs_open_settlement() {
            return is_open_settlement == null ? "" : is_open_settlement;
        }

        /**
         * Each label is one string, and the list keeps the order it was given.
         */
        public static class CategoryLabelsEntity {

            private String label_name;

            public String getLabel_name() {
                return label_name;
            }
        }

        /**
         * Named differently from its field, platform_fee_deduction_proportion, but it holds the
         * same rate and description pair as the other proportion types.
         */
        public static class PlatformProportionBean {

            private String rate;
            private String description;

            /**
             * rate is a string; a caller doing math must parse it and handle the "" produced for
             * null, on which Double.parseDouble and Integer.parseInt throw NumberFormatException.
             */
            public String getRate() {
                return rate == null ? "" : rate;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }
        }

        public static class AccessoriesProportionBean {

            private String rate;
            private String description;

            public String getRate() {
                return rate == null ? "" : rate;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }
        }

        /**
         * Each area is a single name string, not split into parts like ServiceAreasEntity.
         */
        public static class AreasEntity {

            private String area_name;

            public String getArea_name() {
                return area_name;
            }
        }

        /**
         * One service area as four separate strings, province to street; none is null-guarded, so
         * joining them with + can produce the text null.
         */
        public static class ServiceAreasEntity {

            private String province;
            private String city;
            private String district;
            private String street;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getStreet() {
                return street;
            }
        }

        /**
         * StandardProportionBean, ExtraProportionBean, AccessoriesProportionBean,
         * AdvanceProportionBean and PlatformProportionBean are separate classes with identical
         * bodies, so a change to one does not reach the others.
         */
        public static class StandardProportionBean {

            private String rate;
            private String description;

            public String getRate() {
                return rate == null ? "" : rate;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }
        }

        public static class ExtraProportionBean {

            private String rate;
            private String description;

            public String getRate() {
                return rate == null ? "" : rate;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }
        }

        public static class AdvanceProportionBean {

            private String rate;
            private String description;

            public String getRate() {
                return rate == null ? "" : rate;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }
        }
    }
}
