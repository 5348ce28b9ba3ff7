/*
 * Holds a list of settlement accounts: data wraps a DataEntity whose data_list holds
 * SettleAccountItemEntity entries with an id, display name, logo, money, status and a text to show
 * when not open. SettleAccountItemEntity is declared beside DataEntity, not inside it, so it is
 * referred to as SettleAccountData.SettleAccountItemEntity.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.util.List;

public class SettleAccountData extends BaseResult {


    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<SettleAccountItemEntity> data_list;

        public List<SettleAccountItemEntity> getData_list() {
            return data_list;
        }

        public void setData_list(List<SettleAccountItemEntity> data_list) {
            this.data_list = data_list;
        }
    }

    /**
     * Getters for show_name, money and not_open_config_show_txt turn null into "", while id,
     * logo_url and account_status return null as stored; setters store every value as given. money
     * is text, so totals need parsing before arithmetic.
     */
    public static class SettleAccountItemEntity {
        /**
         * id : 1
         * show_name : 微信
         * logo_url : 待定
         * money : 1000.00
         * account_status : 0
         * not_open_config_show_txt : 查看设置方式
         */

        private String id;
        private String show_name;
        private String logo_url;
        private String money;
        private String account_status;
        private String not_open_config_show_txt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShow_name() {
            return show_name == null ? "" : show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getMoney() {
            return money ==null?"":money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAccount_status() {
            return account_status;
        }

        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        public String getNot_open_config_show_txt() {
            return not_open_config_show_txt==null?"":not_open_config_show_txt;
        }

        public void setNot_open_config_show_txt(String not_open_config_show_txt) {
            this.not_open_config_show_txt = not_open_config_show_txt;
        }
    }
}
