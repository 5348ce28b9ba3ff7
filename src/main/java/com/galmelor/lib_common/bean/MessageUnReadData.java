/*
 * Response model that adds unread counts per message type, held in a nested DataEntity, to the
 * BaseResult fields. Every count is a String, so callers must parse it before doing arithmetic.
 * Types 14, 15 and 16 turn null into an empty string on both read and write. Every other getter
 * returns the stored value, which may be null, and the accessors for types 12 and 13 use
 * camel-case names unlike the rest.
 */
package com.galmelor.lib_common.bean;

import com.galmelor.lib_common.base.BaseResult;

/**
 * 类描述：消息
 */
public class MessageUnReadData extends BaseResult {

    /**
     * Null until set, and getData() returns it unchecked, so callers test it before reading any
     * count.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Holds twenty-one counts, numbered 1 to 16 and 23 to 27. There are no fields for 17 to 22.
     */
    public static class DataEntity {
        /**
         * 未拖回点未读
         */
        private String unread_count_type1;
        /**
         * 点财务未读
         */
        private String unread_count_type10;
        /**
         * 精准营销未拖
         */
        private String unread_count_type11;
        /**
         * 紧急通知未读
         */
        private String unread_count_type12;
        /**
         * 异常未读
         */
        private String unread_count_type13;


        /**
         * 保养未读
         */
        private String unread_count_type14;
        /**
         * 活动未读
         */
        private String unread_count_type15;
        /**
         * 保养工单未读
         */
        private String unread_count_type16;


        /**
         * 制单未读
         */
        private String unread_count_type2;

        /**
         * 点开论记
         */
        private String unread_count_type23;

        /**
         * 临时账户异常
         */
        private String unread_count_type24;

        /**
         * 冻结
         */
        private String unread_count_type25;


        /**
         * 冻结
         */
        private String unread_count_type26;
        /**
         * 冻结
         */
        private String unread_count_type27;


        /**
         * 待办任务
         */
        private String unread_count_type3;
        /**
         * 新增门店
         */
        private String unread_count_type4;

        /**
         * 加息券
         */
        private String unread_count_type5;
        /**
         * 豆平台积分
         */
        private String unread_count_type6;
        /**
         * 门店营运
         */
        private String unread_count_type7;
        /**
         * 点通任务
         */
        private String unread_count_type8;

        /**
         * 设备未读
         */
        private String unread_count_type9;

        /**
         * Types 23 to 27 come first among the accessors. Like most accessors here, they pass null
         * straight through.
         */
        public String getUnread_count_type27() {
            return unread_count_type27;
        }

        public void setUnread_count_type27(String unread_count_type27) {
            this.unread_count_type27 = unread_count_type27;
        }

        public String getUnread_count_type26() {
            return unread_count_type26;
        }

        public void setUnread_count_type26(String unread_count_type26) {
            this.unread_count_type26 = unread_count_type26;
        }

        /**
         * Types 25, 26 and 27 have separate fields despite sharing one field comment, so each must
         * be read through its own getter.
         */
        public String getUnread_count_type25() {
            return unread_count_type25;
        }

        public void setUnread_count_type25(String unread_count_type25) {
            this.unread_count_type25 = unread_count_type25;
        }

        public String getUnread_count_type24() {
            return unread_count_type24;
        }

        public void setUnread_count_type24(String unread_count_type24) {
            this.unread_count_type24 = unread_count_type24;
        }

        public String getUnread_count_type23() {
            return unread_count_type23;
        }

        public void setUnread_count_type23(String unread_count_type23) {
            this.unread_count_type23 = unread_count_type23;
        }

        /**
         * The plain accessors for types 1 to 11 follow, and none of them substitutes a default
         * value.
         */
        public String getUnread_count_type1() {
            return unread_count_type1;
        }

        public void setUnread_count_type1(String unread_count_type1) {
            this.unread_count_type1 = unread_count_type1;
        }

        public String getUnread_count_type2() {
            return unread_count_type2;
        }

        public void setUnread_count_type2(String unread_count_type2) {
            this.unread_count_type2 = unread_count_type2;
        }

        public String getUnread_count_type3() {
            return unread_count_type3;
        }

        public void setUnread_count_type3(String unread_count_type3) {
            this.unread_count_type3 = unread_count_type3;
        }

        public String getUnread_count_type4() {
            return unread_count_type4;
        }

        public void setUnread_count_type4(String unread_count_type4) {
            this.unread_count_type4 = unread_count_type4;
        }

        public String getUnread_count_type5() {
            return unread_count_type5;
        }

        public void setUnread_count_type5(String unread_count_type5) {
            this.unread_count_type5 = unread_count_type5;
        }

        public String getUnread_count_type6() {
            return unread_count_type6;
        }

        public void setUnread_count_type6(String unread_count_type6) {
            this.unread_count_type6 = unread_count_type6;
        }

        public String getUnread_count_type7() {
            return unread_count_type7;
        }

        public void setUnread_count_type7(String unread_count_type7) {
            this.unread_count_type7 = unread_count_type7;
        }

        public String getUnread_count_type8() {
            return unread_count_type8;
        }

        public void setUnread_count_type8(String unread_count_type8) {
            this.unread_count_type8 = unread_count_type8;
        }

        public String getUnread_count_type9() {
            return unread_count_type9;
        }

        public void setUnread_count_type9(String unread_count_type9) {
            this.unread_count_type9 = unread_count_type9;
        }

        public String getUnread_count_type10() {
            return unread_count_type10;
        }

        public void setUnread_count_type10(String unread_count_type10) {
            this.unread_count_type10 = unread_count_type10;
        }



        public String getUnread_count_type11() {
            return unread_count_type11;
        }

        /**
         * The parameter name differs from the field, but the value is stored unchanged, null
         * included.
         */
        public void setUnread_count_type11(String unreadCountType11) {
            this.unread_count_type11 = unreadCountType11;
        }

        /**
         * Named getUnreadCountType12 rather than following the getUnread_count_typeN pattern. Code
         * that looks up accessors by that pattern will not find types 12 and 13.
         */
        public String getUnreadCountType12() {
            return unread_count_type12;
        }

        /**
         * This setter is also camel-case and stores the value as given, even null.
         */
        public void setUnreadCountType12(String unreadCountType12) {
            this.unread_count_type12 = unreadCountType12;
        }

        public String getUnreadCountType13() {
            return unread_count_type13;
        }

        public void setUnreadCountType13(String unreadCountType13) {
            this.unread_count_type13 = unreadCountType13;
        }
        /**
         * Returns "" when the field is null, so for a missing count callers see an empty string,
         * not "0" and not null.
         */
        public String getUnread_count_type14() {
            return null == unread_count_type14 ? "" : unread_count_type14;
        }

        /**
         * Normalises null to "" on the way in, so after this setter runs the field is not null.
         */
        public void setUnread_count_type14(String unreadCountType14) {
            this.unread_count_type14 = null == unreadCountType14 ? "" : unreadCountType14;
        }

        /**
         * Same null-to-empty rule as type 14: a missing count reads back as "".
         */
        public String getUnread_count_type15() {
            return null == unread_count_type15 ? "" : unread_count_type15;
        }

        public void setUnread_count_type15(String unreadCountType15) {
            this.unread_count_type15 = null == unreadCountType15 ? "" : unreadCountType15;
        }

        /**
         * Same rule for type 16. These three are the only getters in this class that never return
         * null.
         */
        public String  getUnread_count_type16() {
            return null == unread_count_type16 ? "" : unread_count_type16;
        }

        /**
         * Stores "" for null, matching the getter, so setting null and reading it back yields "".
         */
        public void setUnread_count_type16(String unreadCountType16) {
            this.unread_count_type16 = null == unreadCountType16 ? "" : unreadCountType16;
        }

    }
}
