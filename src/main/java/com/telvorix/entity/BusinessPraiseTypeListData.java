/*
 * Carries a list of praise reasons, each with a type, a name and a local isSelect flag.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

/**
 * 好评原因列表
 */
public class BusinessPraiseTypeListData extends BaseResult {
    /**
     * 	技术小哥远程沟通很好
     * 	技术小哥操作熟练集中
     * 	技术小哥系统耐心
     * 	问题当次解决
     * 	突破个人技术局限
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private String name;
        /**
         * A primitive boolean that defaults to false, so a freshly loaded entry starts unselected
         * until setSelect is called.
         */
        private boolean isSelect;

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            // The setter stores "" for null and the getter repeats the check, so type never reads
            // as null.
            this.type = type == null ? "" : type;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
