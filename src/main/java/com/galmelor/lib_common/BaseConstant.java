/*
 * Holds app-wide constants: key strings, fixed page addresses, server result codes,
 * per-environment base addresses, and many string-coded enumerations grouped into nested
 * interfaces, whose fields are implicitly public static final. The only mutable state is a private
 * list of newbie task ids. setNetWorkerNewbieTaskIds replaces that list from a comma-separated
 * string, and appendNetWorkerNewbieTaskId and hasNetWorkerNewbieTaskId then extend and query it.
 * getWorkerOrderType maps an order type code to its display name. The final String, int and
 * boolean fields are compile-time constants, so other classes inline their values and must be
 * recompiled when one changes.
 */
package com.galmelor.lib_common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so the class is used through its name and never through an instance.
 */
public class BaseConstant {
    /**
     * Each of these seven values is the constant's own name in lower case. Renaming a constant
     * leaves its string unchanged, and any code that matches on the string relies on it staying
     * exactly as it is.
     */
    public static final String TOKEN = "token";
    public static final String IS_SUPPER_LOGIN = "is_supper_login";
    public static final String LOGIN_PHONE = "login_phone";
    public static final String LOGIN_PASSWORD = "login_password";
    public static final String IS_LOGIN_PASSWORD = "is_login_password";
    public static final String IS_AUTH_LOGIN = "is_auth_login";
    public static final String IS_AUTH_LOGIN_TIME = "is_auth_login_time";
    /**
     * These page addresses are fixed. Unlike the entries in EnvironmentUrlType, they do not vary
     * by server environment.
     */
    public static final String URL_FILINGS = "https://beian.miit.gov.cn/#/Integrated/index";
    public static final String URL_ABOUT = "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/20eMKjyp81RO9rO9UQYpnjLAWxAZB1Gv?dontjump=true";
    /**
     * JPUSH_ID and JPUSH_TAG hold their own names in upper case, while JPUSH_APP_TAG holds a fixed
     * tag value.
     */
    public static final String JPUSH_ID = "JPUSH_ID";
    public static final String JPUSH_TAG = "JPUSH_TAG";
    public static final String JPUSH_APP_TAG = "telvorix_app";
    public static final String URL_PERSONAL_INFO_COLLECT = "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/YQBnd5ExVEw13Q13sjGDKKa58yeZqMmz";
    public static final String URL_OTHERS_INFO_SHARE = "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/2Amq4vjg89gepOepCODeLGq5V3kdP0wQ";
    public static final String URL_SERVER_ASSESSMENT_STANDARD = "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/Gl6Pm2Db8D3eYyeYsX4GqXboJxLq0Ee4";
    /**
     * Not final, unlike the constants above. Other code can reassign it at runtime, and readers
     * see the current value rather than an inlined one.
     */
    public static String NET_DISPLAY_NEWBIE_TASK = "2";
    /**
     * Private, so the three methods below are the only way in. It starts empty, so
     * hasNetWorkerNewbieTaskId returns false until ids are set or appended.
     * setNetWorkerNewbieTaskIds replaces the whole list instead of clearing it.
     */
    private static List<String> NET_WORKER_NEWBIE_TASK_ID = new ArrayList<>();
    /**
     * Not final and reassignable at runtime, like NET_DISPLAY_NEWBIE_TASK.
     */
    public static String URL_AI = "";

    // true-开放测试 false-google上架
    public static final boolean isDebug = false;

    /**
     * Except for RESULT_CODE_1, each code is the negative of the number in its name; for example,
     * RESULT_CODE_1000040 is -1000040. Compare server codes with these constants, not with the
     * digits in the names.
     */
    public static final int RESULT_CODE_1 = 1;
    public static final int RESULT_CODE_402 = -402;//token不存在
    public static final int RESULT_CODE_1000040 = -1000040;
    public static final int RESULT_CODE_1999999 = -1999999;

    /**
     * Rebuilds the id list from a comma-separated string. Null or empty input gives an empty list.
     * String.split cuts at each comma without trimming: "12,34" yields 12 and 34, "12, 34" yields
     * 12 and a piece with a leading space, and "12,,34" keeps an empty middle piece. Trailing
     * empty pieces, as in "12,", are dropped.
     */
    public static void setNetWorkerNewbieTaskIds(String newbieTaskIds) {
        if (TextUtils.isEmpty(newbieTaskIds)) {
            NET_WORKER_NEWBIE_TASK_ID = new ArrayList<>();
        } else {
            String[] split = newbieTaskIds.split(",");
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList. Without
            // the copy, the add call in appendNetWorkerNewbieTaskId would throw
            // UnsupportedOperationException.
            ArrayList<String> arrays = new ArrayList<String>(Arrays.asList(split));
            NET_WORKER_NEWBIE_TASK_ID = new ArrayList<>(arrays);
        }
    }

    /**
     * Adds one id only if no equal id is already stored, so calling it repeatedly with the same id
     * keeps a single copy.
     */
    public static void appendNetWorkerNewbieTaskId(String newbieTaskId) {
        if (hasNetWorkerNewbieTaskId(newbieTaskId)) {
            return;
        }
        NET_WORKER_NEWBIE_TASK_ID.add(newbieTaskId);
    }

    /**
     * Scans the list in order and compares each stored id with equals. It returns false for an
     * empty list, and a null argument matches no non-null stored id.
     */
    public static boolean hasNetWorkerNewbieTaskId(String newbieTaskId) {
        for (String id : NET_WORKER_NEWBIE_TASK_ID) {
            if (id.equals(newbieTaskId)) {
                return true;
            }
        }
        return false;
    }

    // 工单类型编号转显示名称，未识别的编号返回"未知"
    public static String getWorkerOrderType(String orderType) {
        String typeName;
        // orderType must not be null, because a switch on a null String throws
        // NullPointerException before any case is tried. Matching is exact and case-sensitive, so
        // "01" or " 1" falls through to the default name.
        switch (orderType) {
            case "1":
                typeName = "厂家保内";
                break;
            case "2":
                typeName = "厂家保外";
                break;
            case "3":
                typeName = "厂家导单保内";
                break;
            case "4":
                typeName = "厂家导单保外";
                break;
            case "5":
                typeName = "易码保内";
                break;
            case "6":
                typeName = "易码保外";
                break;
            case "7":
                typeName = "平台保外";
                break;
            case "8":
                typeName = "微信保外";
                break;
            case "9":
                typeName = "返修保内";
                break;
            case "10":
                typeName = "返修保外";
                break;
            case "11":
                typeName = "师傅码保外";
                break;
            case "13":
                typeName = "H5保内";
                break;
            case "14":
                typeName = "H5保外";
                break;
            case "15":
                typeName = "支付宝小程序保外";
                break;
            case "16":
                typeName = "师傅码保内";
                break;
            case "17":
                typeName = "厂家微信小程序保内";
                break;
            case "18":
                typeName = "厂家微信小程序保外";
                break;
            case "19":
                typeName = "微服厂家端保内";
                break;
            case "20":
                typeName = "微服厂家端保外";
                break;
            case "21":
                typeName = "微服厂家端导单保内";
                break;
            case "22":
                typeName = "微服厂家端导单保外";
                break;
            case "23":
                typeName = "帮帮服务+厂家端保内";
                break;
            case "24":
                typeName = "帮帮服务+厂家端保外";
                break;
            // Any code without a case lands here; for example, "25" returns the unknown label
            // instead of throwing.
            default:
                typeName = "未知";
                break;
        }
        return typeName;
    }

    /**
     * Base addresses for each server environment. The Url_ entries are API roots that each end in
     * a slash, and the Web_ entries are page addresses. Nothing in this class chooses between
     * them.
     */
    public interface EnvironmentUrlType {
        String Url_Dev = "http://api.dev.vendor.example/qiye.php/";//开发
        String Url_Hui = "https://api.pre.vendor.example/qiye.php/";//预上线
        String Url_Xuanwu = "http://api.xuanwu.vendor.example/qiye.php/";//测试
        String Url_QingLong = "https://api.qinglong.vendor.example/qiye.php/";//青龙
        String Url_ZhuQue = "https://api.zhuque.vendor.example/qiye.php/";//朱雀
        String Url_Master = "https://api.vendor.example/qiye.php/";//正式
        String Url_Loacal = "http://192.168.1.66/3N-Server/qiye.php/";//本地

        String Url_Newtest = "https://api.tst.vendor.example//qiye.php/";//测试
        String Url_Test = "https://ntest.vendor.example/api/qiye.php/";//测试

        /**
         * The Web_ set has no counterpart for Url_Loacal or Url_Newtest, so those two environments
         * have an API root but no page address here.
         */
        String Web_Master = "https://qyh.vendor.example/index.html";
        String Web_Hui = "https://qyh.pre.vendor.example/index.html";
        String Web_Dev = "http://qyh.dev.vendor.example/index.html";
        String Web_QingLong = "https://qyh.qinglong.vendor.example/index.html";
        String Web_Xuanwu = "https://qyh.xuanwu.vendor.example/index.html";
        String Web_ZhuQue = "https://qyh.zhuque.vendor.example/index.html";
        String Web_Test = "https://ntest.vendor.example/qy/index.html";//测试
    }

    /**
     * The codes are strings, so compare them with equals, not ==. As the trailing comments show,
     * they cluster by leading digits; for example, 101 to 107 are wallet events and 1201 to 1213
     * are qualification events.
     */
    public interface MessageType {
        String MSG_TYPE_0 = "0";     //普通消息兼容以前的消息
        String MSG_TYPE_1000 = "1000";//退出登录
        String MSG_TYPE_101 = "101";     //钱包-提现审核
        String MSG_TYPE_102 = "102";     //钱包-提现打款
        String MSG_TYPE_103 = "103";     //钱包-充值
        String MSG_TYPE_104 = "104";     //钱包-佣金记入
        String MSG_TYPE_105 = "105";     //钱包-提现打款失败
        String MSG_TYPE_106 = "106";     //钱包-微信提现打款【商家转账】
        String MSG_TYPE_107 = "107";     //钱包-账户余额变动提醒
        String MSG_TYPE_1101 = "1101";//接单-抢单成功通知
        String MSG_TYPE_1102 = "1102";//接单-绑定手机为新用户
        String MSG_TYPE_1103 = "1103";//接单-客户下单
        String MSG_TYPE_1104 = "1104";//接单-客户改约
        String MSG_TYPE_1105 = "1105";//接单-转派回收站
        String MSG_TYPE_1201 = "1201";//资质-审核成功
        String MSG_TYPE_1202 = "1202";//资质-审核失败
        String MSG_TYPE_1203 = "1203";//资质-被人否决审核
        String MSG_TYPE_1204 = "1204";//资质-续期失败
        String MSG_TYPE_1205 = "1205";//资质-提交新设备信息
        String MSG_TYPE_1206 = "1206";//资质-提交身份证信息
        String MSG_TYPE_1207 = "1207";//资质-提交银行卡
        String MSG_TYPE_1208 = "1208";//资质-个人门店审核中
        String MSG_TYPE_1209 = "1209";//资质-个人门店续期
        String MSG_TYPE_1210 = "1210";//资质-个人门店审核成功
        String MSG_TYPE_1211 = "1211";//资质-个人门店审核失败
        String MSG_TYPE_1212 = "1212";//资质-个人门店不需要续期
        String MSG_TYPE_1213 = "1213";//资质-人脸识别补银行卡
        String MSG_TYPE_1301 = "1301";
        String MSG_TYPE_1302 = "1302";
        String MSG_TYPE_1303 = "1303";
        String MSG_TYPE_1304 = "1304";
        String MSG_TYPE_201 = "201";     //微信
        String MSG_TYPE_202 = "202";     //发送
        String MSG_TYPE_203 = "203";     //回复
        String MSG_TYPE_209 = "209";
        String MSG_TYPE_301 = "301";     // 订单经过作业人处理 有审核提审 无审核提成
        String MSG_TYPE_302 = "302";     // 订单已输入提额提审 没有已注明提成
        String MSG_TYPE_303 = "303";     // 订单已到达导单人账户 提成已注明
        String MSG_TYPE_304 = "304";     // 订单操作审核拒绝
        String MSG_TYPE_310 = "310";    //其他
        String MSG_TYPE_401 = "401";     // 手机提额已提交成功 订单状态更新 提审
        String MSG_TYPE_402 = "402";     // 手机提额审核不通过 订单状态 已完结
        String MSG_TYPE_403 = "403";     // 手机提额审核通过 待领取待客户 提审
        String MSG_TYPE_404 = "404";     // 客户申请返款即系统转账/微信转账
        String MSG_TYPE_501 = "501";     // 资质到期预警/有审核
        String MSG_TYPE_502 = "502";     // 黑名单预警/资质审核
        String MSG_TYPE_503 = "503";     // 资质生成成功
        String MSG_TYPE_601 = "601";     // 皮头-》作业人-》客户任务改约操作
        String MSG_TYPE_602 = "602";     // 皮头-》作业人-》任务重新指派操作
        String MSG_TYPE_603 = "603";     // 皮头-》作业人-》任务取消操作
        String MSG_TYPE_604 = "604";     // 皮头-》作业人-》推送暂停接单提醒
        String MSG_TYPE_336 = "336";     //CRM分享下单，作业人同意该申请
        String MSG_TYPE_337 = "337";     //CRM分享下单，作业人拒绝该申请
        String MSG_TYPE_338 = "338";     //CRM分享下单，相邻作业人接单后取消该订单
        String MSG_TYPE_339 = "339";     //CRM分享下单，订单转派回收站了
        String MSG_TYPE_801 = "801";     // 任务已经审核成功 表示提审成功
        String MSG_TYPE_802 = "802";     // 任务审核失败 储备已补充提交 会带代办
        String MSG_TYPE_803 = "803";     // 任务审核成功 表示提审成功
        String MSG_TYPE_804 = "804";     // 任务审核失败 储备已补充提交 会带代办
        String MSG_TYPE_805 = "805";     // 专项审核 导出已经成功 提成已记入
        String MSG_TYPE_806 = "806";     // 审核拒绝任务已注销 作业人已拒绝 该条信息属于逃串 不会说已经作业注销
        String MSG_TYPE_807 = "807";     // 任务已经注销
        String MSG_TYPE_900 = "900";     // 留言板
        String MSG_TYPE_901 = "901";     // 充值
        String MSG_TYPE_902 = "902";     // 规则变更通知
        String MSG_TYPE_903 = "903";     // 异常单核实
        String MSG_TYPE_904 = "904";     // 接单天数到期
        String MSG_TYPE_905 = "905";     // 查勘定损异常单审核通过提示
    }

    public interface MessageLeaveType {
        //全部不显示 或者是0或者不填写 消息为微信
        String MSG_LEAVE_1 = "1";     //微信
        String MSG_LEAVE_2 = "2";     //留言箱
        String MSG_LEAVE_3 = "3";     //微信与留言箱
        String MSG_LEAVE_4 = "4";     //充值显示微信与留言箱
    }

    public interface QuotationRecordType {
        String QUOTATION_RECORD_0 = "0";     //报错
        String QUOTATION_RECORD_1 = "1";     //待报价
        String QUOTATION_RECORD_2 = "2";     //已报价
        String QUOTATION_RECORD_3 = "3";     //已竞标
    }

    /**
     * ORDER_STATUS_0 and ORDER_STATUS_DISPOSE are both "0", so a switch over these strings can use
     * only one of them as a case label. Codes 30 to 34 form a separate range from 0 to 10.
     */
    public interface OrderStatusType {
        String ORDER_STATUS_0 = "0";     //0,待处理
        String ORDER_STATUS_APPOINT = "1";     //1,待约定
        String ORDER_STATUS_SERVE = "2";     //2,待作业
        String ORDER_STATUS_SIGN = "3";     //3,待签字
        String ORDER_STATUS_BACK = "4";     //4,待回访
        String ORDER_STATUS_ACCOUNT = "5";     //5,待入账
        String ORDER_STATUS_COMPLETE = "6";     //6,已完成
        String ORDER_STATUS_HOME = "7";     //去除申请(与cc同步，不能使用)
        String ORDER_STATUS_SERVEING = "8";     //微修服务未完成订单（进行中）
        String ORDER_STATUS_NOT_ARRIVAL = "9";     //没有申请到场的订单
        String ORDER_STATUS_COMPLETE_WEIXIU = "10";     //微修服务已完成订单（包含了待回访、已完成）

        String ORDER_STATUS_DISPOSE = "0";//0:待处理
        String ORDER_STATUS_30 = "30";//30:待销案
        String ORDER_STATUS_32 = "32";//32:勘查未通过
        String ORDER_STATUS_33 = "33";//33:勘察通过
        String ORDER_STATUS_34 = "34";//34:服务追加
    }


    /**
     * AUDIT_PASS and AUDIT_STATUS_ING are both "1" but belong to different scales. The AUDIT_ pair
     * is a 1 or 0 pass flag, while the AUDIT_STATUS_ set runs from 1 to 5, so the value alone does
     * not tell them apart.
     */
    public interface GroupVerify {
        String AUDIT_PASS = "1";
        String AUDIT_UN_PASS = "0";
        String AUDIT_STATUS_ING = "1";//1:资质审核中
        String AUDIT_STATUS_PASS = "2";//2:资质审核成功
        String AUDIT_STATUS_UNPASS = "3";//3:资质审核失败
        String AUDIT_STATUS_SEVENT_DAY = "4";//4:30天到期预警
        String AUDIT_STATUS_OUT = "5";//5:储备资质已经到期
    }

    /**
     * The member codes run from 1 to 8 with no gaps, and each value is distinct within this
     * interface.
     */
    public interface WokerType {
        String GROUP_TYPE_NORMAL = "1";     //普通成员
        String GROUP_TYPE_MANAGER = "2";     //团队管理
        String GROUP_TYPE_MEMBER = "3";     //储备成员
        String GROUP_TYPE_JOINING = "4";     //加入中
        String GROUP_TYPE_CREATEING = "5";     //创建中
        String GROUP_TYPE_CREATE_FAIL = "6";     //创建失败
        String GROUP_TYPE_JOIN_FAIL = "7";     //加入失败
        String GROUP_TYPE_MOVED = "8";     //已移除
    }

    /**
     * There are no constants for codes 6, 11, 12 or 13, so the set is not contiguous, and a code
     * between 11 and 13 matches none of these names.
     */
    public interface TradeType {
        String TRADE_TYPE_1 = "1";     //1.接单费用,注意去除
        String TRADE_TYPE_2 = "2";     //2.撤销扣款
        String TRADE_TYPE_3 = "3";     //3.提现成功
        String TRADE_TYPE_4 = "4";     //4.提现失败
        String TRADE_TYPE_5 = "5";     //5.拒绝返现,注意去除
        String TRADE_TYPE_7 = "7";     //7.提现申请记录,注意去除
        String TRADE_TYPE_8 = "8";     //8.报价扣款
        String TRADE_TYPE_9 = "9";     //9.线下返现
        String TRADE_TYPE_10 = "10";     //10.其他扣款
        String TRADE_TYPE_14 = "14";     //14.额外扣款
        String TRADE_TYPE_15 = "15";     //15.后台加款
        String TRADE_TYPE_16 = "16";     //16.审核成功返利
        String TRADE_TYPE_17 = "17";     //17.审核失败
    }

    public interface TabsType {
        /**
         * All joins INCOME, OUTGOING, WITHDRAWAL and OTHERS with commas. It leaves out
         * INCOME_ORDER and INCOME_DISTRIBUTOR, and it is a literal, so it does not follow changes
         * to the other constants automatically.
         */
        String All = "1,2,3,99";
        //提成 1,收入 2,支出 3,提现
        String INCOME = "1";
        String OUTGOING = "2";
        String WITHDRAWAL = "3";
        String INCOME_ORDER = "4";
        String INCOME_DISTRIBUTOR = "5";
        String OTHERS = "99";
    }

    /**
     * PAY_TYPE_QR_CODE and GUA_PAY_TYPE_WALLET are both "3". A value of 3 cannot tell them apart
     * on its own; the kind of payment in context has to decide.
     */
    public interface PayType {
        String PAY_TYPE_0 = "0";//0或者为空暂不支持
        String PAY_TYPE_WX = "1";//工单微信提现
        String PAY_TYPE_CASH = "2";//工单系统转账
        String PAY_TYPE_QR_CODE = "3";//工单礼品卡提现
        String GUA_PAY_TYPE_WX = "4";//保外微信提现
        String GUA_PAY_TYPE_WALLET = "3";//保外工单提现
    }

    /**
     * Codes 17 to 22 are absent. The remaining numbers, 1 to 16 and 23 to 27, are exactly the
     * suffixes used by the UnReadMsgKey names.
     */
    public interface MsgValueType {
        String MESSAGE_TYPE_1 = "1";//接单通知              Jpush_order
        String MESSAGE_TYPE_2 = "2";//资质审核通知           jpush_group
        String MESSAGE_TYPE_3 = "3";//工单流程通知（已弃用） jpush_order_integral（应该使用消息类型7、9、10）
        String MESSAGE_TYPE_4 = "4";//登陆拒绝              jpush_permission
        String MESSAGE_TYPE_5 = "5";//余额变动通知           jpush_balance_change
        String MESSAGE_TYPE_6 = "6";//工单流程通知           jpush_order_push
        String MESSAGE_TYPE_7 = "7";//工单流程通知           jpush_order_operation
        String MESSAGE_TYPE_8 = "8";//工单流程通知           jpush_order_push_v
        String MESSAGE_TYPE_9 = "9";//工单流程通知           jpush_order_push_v_s
        String MESSAGE_TYPE_10 = "10";//工单流程通知          jpush_order_push_r
        String MESSAGE_TYPE_11 = "11";//任务通知              jpush_task
        String MESSAGE_TYPE_12 = "12";//提成扣款通知          jpush_order_commission_decrease
        String MESSAGE_TYPE_13 = "13";//CRM订单分享申请通知     jpush_share_apply
        String MESSAGE_TYPE_14 = "14";//绩效考核通知           jpush_performance（动态码提成和返利）
        String MESSAGE_TYPE_15 = "15";//微修转派同城通知        jpush_city
        String MESSAGE_TYPE_16 = "16";//应急考核和归属考核通知   jpush_assessment
        String MESSAGE_TYPE_23 = "23";//查勘定损业务订单通知    jpush_survey_order
        String MESSAGE_TYPE_24 = "24";//自有工单-长沙
        String MESSAGE_TYPE_25 = "25";//自有工单-长沙
        String MESSAGE_TYPE_26 = "26";//自有工单-长沙
        String MESSAGE_TYPE_27 = "27";//自有工单-长沙
    }

    /**
     * LOGIN_UNKNOW is "0", and the other states run from 1 to 5, each with a distinct value.
     */
    public interface LoginStateType {
        String LOGIN_UNKNOW = "0";
        String LOGIN_SUCCEED = "1"; //可登录
        String LOGIN_STOP = "2";    //禁止登录
        String LOGIN_UNPASS = "3";  //审核失败,拒绝登陆
        String LOGIN_APPLYING = "4";//入组申请中
        String LOGIN_APPDATA = "5"; //入组申请资质上传
    }

    public interface OrderServiceType {
        String ORDER_SERVICE_106 = "106";//安心修服务
        String ORDER_SERVICE_107 = "107";//服务追加
        String ORDER_SERVICE_108 = "108";//查勘定损
        String ORDER_SERVICE_109 = "109";//阻塞疏通
        String ORDER_SERVICE_110 = "110";//水电维修
    }

    /**
     * The key names switch format partway through. Types 1 to 10 use the unread_type_ prefix with
     * an underscore before the number, while types 11 and above use unread_count_type with no
     * underscore. A key built from a number must follow the same split: 3 gives unread_type_3, but
     * 12 gives unread_count_type12.
     */
    public interface UnReadMsgKey {
        // 1未审核 2审核成功 3审核失败 42月30天注销提醒 5已经注销9被拒绝
        String UNREAD_TYPE_1_MSG = "unread_type_1";
        String UNREAD_TYPE_2_MSG = "unread_type_2";
        String UNREAD_TYPE_3_MSG = "unread_type_3";
        String UNREAD_TYPE_4_MSG = "unread_type_4";
        String UNREAD_TYPE_5_MSG = "unread_type_5";
        String UNREAD_TYPE_6_MSG = "unread_type_6";
        String UNREAD_TYPE_7_MSG = "unread_type_7";
        String UNREAD_TYPE_8_MSG = "unread_type_8";
        String UNREAD_TYPE_9_MSG = "unread_type_9";
        String UNREAD_TYPE_10_MSG = "unread_type_10";
        String UNREAD_TYPE_11_MSG = "unread_count_type11";
        String UNREAD_TYPE_12_MSG = "unread_count_type12";
        String UNREAD_TYPE_13_MSG = "unread_count_type13";
        String UNREAD_TYPE_14_MSG = "unread_count_type14";
        String UNREAD_TYPE_15_MSG = "unread_count_type15";
        String UNREAD_TYPE_16_MSG = "unread_count_type16";
        String UNREAD_TYPE_23_MSG = "unread_count_type23";
        String UNREAD_TYPE_24_MSG = "unread_count_type24";
        String UNREAD_TYPE_25_MSG = "unread_count_type25";
        String UNREAD_TYPE_26_MSG = "unread_count_type26";
        String UNREAD_TYPE_27_MSG = "unread_count_type27";
    }
}
