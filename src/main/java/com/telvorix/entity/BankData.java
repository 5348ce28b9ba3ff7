/*
 * Holds a list of banks nested two levels deep: BankData wraps a DataBean, which wraps data_list
 * of DataListBean entries. Each entry implements the picker library's IPickerViewData, so a list
 * of them can be handed straight to a picker view, which shows the text from getPickerViewText.
 * Getters and setters here pass values through unchanged, so any field, the list included, may be
 * null.
 */
package com.telvorix.entity;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

/**
 * @desc 银行列表数据
 */
public class BankData extends BaseResult{

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> data_list;

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * Each bank entry stores its id, parent and thumbnail values as strings; the sample above
         * shows bank_thumb may arrive as null and bank_thumb_full as empty.
         */
        public static class DataListBean implements IPickerViewData {
            /**
             * bank_id : 1359
             * bank_name : 工商银行
             * parent : 0
             * bank_thumb : null
             * bank_thumb_full :
             */

            private String bank_id;
            private String bank_name;
            private String parent;
            private String bank_thumb;
            private String bank_thumb_full;

            public void setBank_id(String bank_id) {
                this.bank_id = bank_id;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public void setBank_thumb(String bank_thumb) {
                this.bank_thumb = bank_thumb;
            }

            public void setBank_thumb_full(String bank_thumb_full) {
                this.bank_thumb_full = bank_thumb_full;
            }

            public String getBank_id() {
                return bank_id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getParent() {
                return parent;
            }

            public String getBank_thumb() {
                return bank_thumb;
            }

            public String getBank_thumb_full() {
                return bank_thumb_full;
            }

            /**
             * Returns bank_name unchanged, so an entry with no name gives null as its picker
             * label.
             */
            @Override
            public String getPickerViewText() {
                return bank_name;
            }
        }
    }
}
