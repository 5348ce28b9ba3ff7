/*
 * Carries the details of one call between two parties. For both the caller and the called side it
 * holds a number, a user type and a user id, plus a role for the called user. Alongside these it
 * keeps a call_number, a bind_id, a middle_tel_id and a call_type that describe the call itself.
 * Every value is a String and every getter returns the field as stored, so absent values read as
 * null and need checks before use. The accessors for call_type, bind_id, middle_tel_id and
 * call_number are declared first, out of field order, but behave like the rest.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

public class CallNumberData extends BaseResult {

        private DataBean data;

        public DataBean getData() {
                return data;
        }

        public void setData(DataBean data) {
                this.data = data;
        }

        public static class DataBean {
                /**
                 * The caller fields and the called fields mirror each other one for one (number,
                 * user type and user id), so code handling one side reaches the other through the
                 * matching getter.
                 */
                private String caller_number;
                private String caller_user_type;
                private String caller_user_id;
                private String called_number;
                private String called_user_type;
                private String called_user_id;
                /**
                 * Kept separate from both caller_number and called_number; nothing in this class
                 * derives it from them.
                 */
                private String call_number;
                private String bind_id;
                private String middle_tel_id;
                private String call_type;
                /**
                 * Has no caller counterpart; only the called side records a role.
                 */
                private String called_user_role;

                public String getCall_type() {
                        return call_type;
                }

                public void setCall_type(String call_type) {
                        this.call_type = call_type;
                }

                public String getBind_id() {
                        return bind_id;
                }

                public void setBind_id(String bind_id) {
                        this.bind_id = bind_id;
                }

                public String getMiddle_tel_id() {
                        return middle_tel_id;
                }

                public void setMiddle_tel_id(String middle_tel_id) {
                        this.middle_tel_id = middle_tel_id;
                }

                public String getCall_number() {
                        return call_number;
                }

                public void setCall_number(String call_number) {
                        this.call_number = call_number;
                }

                public String getCaller_number() {
                        return caller_number;
                }

                public void setCaller_number(String caller_number) {
                        this.caller_number = caller_number;
                }

                public String getCaller_user_type() {
                        return caller_user_type;
                }

                public void setCaller_user_type(String caller_user_type) {
                        this.caller_user_type = caller_user_type;
                }

                public String getCaller_user_id() {
                        return caller_user_id;
                }

                public void setCaller_user_id(String caller_user_id) {
                        this.caller_user_id = caller_user_id;
                }

                public String getCalled_number() {
                        return called_number;
                }

                public void setCalled_number(String called_number) {
                        this.called_number = called_number;
                }

                public String getCalled_user_type() {
                        return called_user_type;
                }

                public void setCalled_user_type(String called_user_type) {
                        this.called_user_type = called_user_type;
                }

                public String getCalled_user_id() {
                        return called_user_id;
                }

                public void setCalled_user_id(String called_user_id) {
                        this.called_user_id = called_user_id;
                }

                public String getCalled_user_role() {
                        return called_user_role;
                }

                public void setCalled_user_role(String called_user_role) {
                        this.called_user_role = called_user_role;
                }
        }
}
