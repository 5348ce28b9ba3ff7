/*
 * Holds a four-level location tree on top of BaseResult: DataBean nodes have CityBean children,
 * those have AreasBean children, and those have StreetBean leaves carrying a street_rank. The
 * classes have getters only, so nothing in this code assigns the fields; they stay null unless
 * filled from outside, for instance reflectively by a parser.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class AreasTreeData extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null at any level; callers walking the tree must check each children list before
         * iterating.
         */
        private List<CityBean> children;
        private String id;
        private String name;

        public List<CityBean> getChildren() {
            return children;
        }

        public String getId() {
            // Every id getter in the tree returns "" for null, while names and children lists are
            // returned as is.
            return id == null ? "" : id;
        }

        public String getName() {
            return name;
        }

        public static class CityBean {

            private List<AreasBean> children;
            private String id;
            private String name;

            public List<AreasBean> getChildren() {
                return children;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name;
            }

            public static class AreasBean {

                private List<StreetBean> children;
                private String id;
                private String name;

                public List<StreetBean> getChildren() {
                    return children;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getName() {
                    return name;
                }

                public static class StreetBean {

                    private String id;
                    private String name;
                    private String street_rank;

                    public String getId() {
                        return id == null ? "" : id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getStreet_rank() {
                        return street_rank;
                    }
                }
            }
        }
    }
}
