/*
 * Models a three-level payment response: PayData holds DataEntity, which holds ConfigEntity, whose
 * seven string parameters are read-only. Reaching a parameter takes getData().getConfig() first,
 * and either step can yield null.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayData extends BaseResult {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private ConfigEntity config;

        public ConfigEntity getConfig() {
            return config;
        }

        public static class ConfigEntity implements Serializable {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a reserved word in Java, so the field is named packageX and Gson maps the
             * JSON key package onto it through this annotation.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                // The only ConfigEntity getter that turns null into an empty string; the other six
                // return null when a value is absent.
                return timestamp == null ? "" : timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
