/*
 * Wraps a DataEntity whose list holds ListEntity rows, each pairing a label id and name with a
 * category id and name. ListEntity is declared at the outer level. No getter guards against null,
 * so the list and each field may be null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MerchantAddCatGuideData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }
    }

    public static class ListEntity implements Serializable {

        private String label_id;
        private String category_id;
        private String label_name;
        private String category_name;

        public String getLabel_id() {
            return label_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
