/*
 * Models a reward details response: the BaseResult subclass holds a list of DataBean activities,
 * each with join and praise markers, an open flag and a list of table rows. Each row in
 * DataListBean carries six column texts named after header slots one to six. Only DataListBean's
 * getters guard against null; the DataBean strings and both lists can be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class ServiceQualityRewardDetailsData extends BaseResult {


    /**
     * The top-level payload is a list rather than a single object; getData returns null when no
     * list was set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Activity entry; its three String getters return the raw field, so activity_name, is_join and
     * is_praise can be null and callers must handle that before comparing.
     */
    public static class DataBean {
        private String activity_name;//活动标题名称

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }

        /**
         * Named is_open rather than isOpen; it is the only field here with an initializer,
         * starting at false and changing only through setIs_open.
         */
        public boolean is_open() {
            return is_open;
        }

        public void setIs_open(boolean is_open) {
            this.is_open = is_open;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        private String is_join;
        private String is_praise;
        private boolean is_open = false;
        private List<DataListBean> data_list;

        /**
         * One table row; its setters store null unchanged while each getter substitutes "", so
         * getT_header3_content() returns "" after setT_header3_content(null) even though the field
         * itself stays null.
         */
        public static class DataListBean {
            private String t_header1_content;
            private String t_header2_content;
            private String t_header3_content;
            private String t_header4_content;
            private String t_header5_content;
            private String t_header6_content;

            public String getT_header1_content() {
                return t_header1_content == null ? "" : t_header1_content;
            }

            public void setT_header1_content(String t_header1_content) {
                this.t_header1_content = t_header1_content;
            }

            public String getT_header2_content() {
                return t_header2_content == null ? "" : t_header2_content;
            }

            public void setT_header2_content(String t_header2_content) {
                this.t_header2_content = t_header2_content;
            }

            public String getT_header3_content() {
                return t_header3_content == null ? "" : t_header3_content;
            }

            public void setT_header3_content(String t_header3_content) {
                this.t_header3_content = t_header3_content;
            }

            public String getT_header4_content() {
                return t_header4_content == null ? "" : t_header4_content;
            }

            public void setT_header4_content(String t_header4_content) {
                this.t_header4_content = t_header4_content;
            }

            public String getT_header5_content() {
                return t_header5_content == null ? "" : t_header5_content;
            }

            public void setT_header5_content(String t_header5_content) {
                this.t_header5_content = t_header5_content;
            }

            public String getT_header6_content() {
                return t_header6_content == null ? "" : t_header6_content;
            }

            public void setT_header6_content(String t_header6_content) {
                this.t_header6_content = t_header6_content;
            }
        }
    }
}
