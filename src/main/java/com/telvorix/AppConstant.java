/*
 * Holds the addresses of the in-app web pages. Each getter appends a hash route to WEB_BASE_URL as
 * it is when the getter is called, so changing that field changes every later result. For example,
 * the privacy getter returns WEB_BASE_URL followed by "#/protocol?type=privacy".
 */
package com.telvorix;

/**
 * H5页面地址。WEB_BASE_URL在启动页、首页按本地配置（local_base_web）重新设置，
 * 协议页地址都带查询参数，调用方再以"&"追加参数
 */
public class AppConstant {

    public static String WEB_BASE_URL = "https://web.app.example/index.html";

    //联保价格页，调用方以"?"追加参数
    public static final String URL_GUARANTEE_PRICE = "https://web.app.example/guarantee_price.html";

    //注册协议
    public static String getURL_REGISTER_H5() {
        return WEB_BASE_URL + "#/protocol?type=register";
    }

    //隐私政策
    public static String getURL_PRIVACY_H5() {
        return WEB_BASE_URL + "#/protocol?type=privacy";
    }

    //团队协议
    public static String getURL_GROUP_H5() {
        return WEB_BASE_URL + "#/protocol?type=group";
    }

    //抢单协议
    public static String getURL_GRAD_PROTOCOL_H5() {
        return WEB_BASE_URL + "#/protocol?type=grad";
    }

    //安全协议
    public static String getURL_SAFE_PROTOCOL_H5() {
        return WEB_BASE_URL + "#/protocol?type=safe";
    }

    //公告详情
    public static String getURL_NOTICE() {
        // Unlike the other getters, this one uses the "#/notice" route instead of "#/protocol".
        return WEB_BASE_URL + "#/notice?type=announcement";
    }

    //联保公司承接协议
    public static String getURL_COMPANY_UNDERTAKE_H5() {
        return WEB_BASE_URL + "#/protocol?type=company_undertake";
    }
}
