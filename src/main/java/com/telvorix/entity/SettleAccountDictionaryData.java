/*
 * Holds a dictionary of account types: data is an AccountItemList whose data_list holds
 * AccountItem entries, each with an id, an account type, a display name and a logo URL. Both
 * nested classes are Serializable, so a list or an item can be passed where Java serialization is
 * needed.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class SettleAccountDictionaryData extends BaseResult {

    private AccountItemList data;

    public AccountItemList getData() {
        return data;
    }

    public void setData(AccountItemList data) {
        this.data = data;
    }

    public static class AccountItemList implements Serializable {

        private List<AccountItem> data_list;

        public List<AccountItem> getData_list() {
            return data_list;
        }

        public void setData_list(List<AccountItem> data_list) {
            this.data_list = data_list;
        }
    }

    /**
     * Each getter returns "" for a null field while the setters store values as given, so a field
     * set to null still reads back as "".
     */
    public static class AccountItem implements Serializable {
        private String id;
        private String money_account_type;
        private String show_name;
        private String logo_url;

        public String getId() {
            return id ==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney_account_type() {
            return money_account_type==null?"":money_account_type;
        }

        public void setMoney_account_type(String money_account_type) {
            this.money_account_type = money_account_type;
        }

        public String getShow_name() {
            return show_name==null?"":show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getLogo_url() {
            return logo_url==null?"":logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }


    }
}
