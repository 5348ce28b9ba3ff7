/*
 * Holds shared configuration URLs for the charging standard page, accessory fee upload and the
 * accessory chm link. The materials getters do not return their stored URLs unchanged. They append
 * the platform, order id and token as query parameters, or return an empty string when the stored
 * URL is missing.
 */
package com.telvorix.entity;

import android.text.TextUtils;
import android.util.Log;

import com.galmelor.lib_common.base.BaseResult;

public class CommonConfigsData extends BaseResult{

    private DataData data;


    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    public static class DataData {

        private MaterialsInfoData materials_info;
        private ChmInfoData chm_info;

        public MaterialsInfoData getMaterials_info() {
            return materials_info;
        }

        public ChmInfoData getChm_info() {
            return this.chm_info;
        }

        public void setChm_info(ChmInfoData chm_info) {
            this.chm_info = chm_info;
        }

        public static class ChmInfoData {

            private String accessory_chm_url;

            public String getAccessory_chm_url() {
                return this.accessory_chm_url;
            }

            public void setAccessory_chm_url(String accessory_chm_url) {
                this.accessory_chm_url = accessory_chm_url;
            }
        }

        public static class MaterialsInfoData {

            private String charging_standard_h5_url;
            private String upload_accessories_fee_h5_url;

            /**
             * Builds base + "&type=Android&orderid=" + orderId, then "&hideUpload=1" only when
             * hideUpload is true, then "&token=" + token. For base "u?a=1", order "7", token "t"
             * and hideUpload true, this gives "u?a=1&type=Android&orderid=7&hideUpload=1&token=t".
             * The appended parameters start with &, so the stored URL is expected to carry a query
             * already.
             */
            public String getCharging_standard_h5_url(String orderId,String token,boolean hideUpload) {
                if(!TextUtils.isEmpty(charging_standard_h5_url)){
                    Log.d("xxx",charging_standard_h5_url);
                }
                String hideUploadStr = hideUpload?"&hideUpload=1":"";
                return !TextUtils.isEmpty(charging_standard_h5_url)?charging_standard_h5_url + "&type=Android&orderid="+orderId+hideUploadStr+"&token="+token:"";
            }

            /**
             * Same shape without hideUpload: an empty or null base gives "", otherwise base +
             * type, orderid and token.
             */
            public String getUpload_accessories_fee_h5_url(String orderId,String token) {
                return TextUtils.isEmpty(upload_accessories_fee_h5_url)?"":upload_accessories_fee_h5_url+"&type=Android&orderid="+orderId+"&token="+token;
            }


        }
    }
}
