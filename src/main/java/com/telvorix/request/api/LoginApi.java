/*
 * Declares the worker account endpoints as a Retrofit service. These cover login and registration,
 * verification codes, wechat binding, profile and qualification updates, order-receiving settings
 * and product-label lookups. Each method only describes a request, and the RxJava Observable it
 * returns runs the call when subscribed, emitting a typed payload or the shared BaseResult. Writes
 * send form-encoded field maps and reads send query maps. getCode is the exception: it takes a
 * ready-made RequestBody whose encoding and content type the caller chooses. Most endpoints add a
 * static version header, but several send none, including getWalletUIConfig, getErrorMessage,
 * postProtocol, the product-label lists, setPassword and setUserInfo.
 */
package com.telvorix.request.api;

import com.telvorix.entity.AdminContactData;
import com.telvorix.entity.AgreementData;
import com.telvorix.entity.CheckCanSetReceivePlatOrderStatusData;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.CommonPassWordData;
import com.telvorix.entity.ContactUsData;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.ImgCodeData;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.PhoneWechatBindDetailData;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.telvorix.entity.ProductBaseData;
import com.telvorix.entity.ProductData;
import com.telvorix.entity.ServiceAreaSyncToastData;
import com.telvorix.entity.WalletUIControllerData;
import com.telvorix.entity.WechatBindCheckData;
import com.telvorix.entity.WechatBindData;
import com.telvorix.entity.WorkerWechatBindDetailData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.bean.WorkerScoresData;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * describe: 登录
 */
public interface LoginApi {


    /**
     * Form-encoded POST: each map entry becomes one body field. Retrofit throws when the map holds
     * a null key or value, so absent settings must be left out rather than set to null.
     */
    @FormUrlEncoded
    @POST("worker/platform/batch_receive_status")
    @Headers("telvorix-api-version:3.5.97")
    Observable<BaseResult> batchReceiveStatus(@FieldMap Map<String, String> map);

    /**
     * A bare POST with no fields or body, replied to with only BaseResult.
     */
    @POST("worker/apply_update_platform_receive_config")
    @Headers("telvorix-api-version:3.5.97")
    Observable<BaseResult> applySetReceivePlatOrderStatus();

    /**
     * Takes no arguments and returns its own typed result rather than BaseResult.
     */
    @GET("worker/check_can_update_platform_receive_config_directly")
    @Headers("telvorix-api-version:3.5.97")
    Observable<CheckCanSetReceivePlatOrderStatusData> checkCanSetReceivePlatOrderStatus();

    /**
     * Read counterpart of the worker/platform writes, batchReceiveStatus and
     * setReceivedOrderPlatStatus.
     */
    @GET("worker/platform/receive_status")
    @Headers("telvorix-api-version:3.5.97")
    Observable<PlatReceiveOrderStatusData> getAllPlatReceiveOrderStatus();

    /**
     * The path is worker/platform/received_order_status, which is distinct from
     * worker/received_order_status used by setReceivedOrderStatus. Calling the wrong method sends
     * the change to the other resource.
     */
    @FormUrlEncoded
    @PUT("worker/platform/received_order_status")
    @Headers("telvorix-api-version:3.5.97")
    Observable<BaseResult> setReceivedOrderPlatStatus(@FieldMap Map<String, String> map);


    /**
     * Writes the store sub-path of worker/qualification_info. The business_license and
     * cooperation_platform sub-paths and the parent path each have their own method.
     */
    @FormUrlEncoded
    @PUT("worker/qualification_info/store")
    @Headers("telvorix-api-version:3.6.02")
    Observable<BaseResult> setShopInfo(@FieldMap Map<String, String> map);

    /**
     * Business-license sub-path under worker/qualification_info, sent with the same version header
     * as setShopInfo.
     */
    @FormUrlEncoded
    @PUT("worker/qualification_info/business_license")
    @Headers("telvorix-api-version:3.6.02")
    Observable<BaseResult> setBusinessLicense(@FieldMap Map<String, String> map);

    /**
     * PUT to the shared configs path; every setting to change goes in the form fields.
     */
    @FormUrlEncoded
    @PUT("configs")
    @Headers("telvorix-api-version:3.6.26")
    Observable<BaseResult> setConfig(@FieldMap Map<String, String> map);//非敏感配置设置

    /**
     * A fixed path with no parameters. The address arrives inside GetAiData, not as the raw
     * response body.
     */
    @Headers("telvorix-api-version:3.5.98")
    @GET("ai_web/xiaobang")
    Observable<GetAiData> getAiUrl();//AI语音助手地址

    /**
     * No version header is added, and the method takes no parameters.
     */
    @GET("feature_version/worker_split_money_account")
    Observable<WalletUIControllerData> getWalletUIConfig();//根据"拆账"控制"钱包"界面展示

    //工人端协议接口
    @FormUrlEncoded
    @POST("agree/protocol")
    Observable<BaseResult> postProtocol(@FieldMap Map<String, String> map);

    /**
     * Takes no parameters and sends no version header.
     */
    @GET("config/error_message")
    Observable<ErrorMessageData> getErrorMessage();

    /**
     * Query parameters are appended from the map. An empty map requests contacts_us with no query
     * string.
     */
    @Headers("telvorix-api-version:3.6.01")
    @GET("contacts_us")
    Observable<ContactUsData> getContactUs(@QueryMap Map<String, String> map);

    /**
     * PUT to the parent worker/qualification_info path itself, rather than one of its sub-paths.
     */
    @FormUrlEncoded
    @PUT("worker/qualification_info")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaseResult> setQualificationInfo(@FieldMap Map<String, String> map);//加入资质接口


    //获取协议
    @GET("regist/agreement")
    Observable<AgreementData> getAgreementData();

    //注册
    @FormUrlEncoded
    @POST("worker/register")
    @Headers("telvorix-api-version:3.5.78")
    Observable<LoginData> register(@FieldMap Map<String, String> map);

    //短信登录
    @FormUrlEncoded
    @POST("worker/sms_verify_login")
    @Headers("telvorix-api-version:3.5.78")
    Observable<LoginData> smsVerifyLogin(@FieldMap Map<String, String> map);

    //登录
    @FormUrlEncoded
    @POST("worker/login")
    @Headers("telvorix-api-version:3.6.22")
    Observable<LoginData> login(@FieldMap Map<String, String> map);

    //获取验证码
    @Headers("telvorix-api-version:3.6.00")
    @POST("worker/verify/send_code")
    Observable<CodeData> getCode(@Body RequestBody requestBody);

    //获取图形验证码
    @GET("worker/web/code")
    Observable<ImgCodeData> getImgCode();

    /**
     * Check by query string; only BaseResult comes back, with no typed payload.
     */
    @GET("worker/check_phone")
    @Headers("telvorix-api-version:3.5.49")
    Observable<BaseResult> checkPhone(@QueryMap Map<String, String> map);

    //退出登录
    @Headers("telvorix-api-version:3.5.78")
    @POST("worker/login_out")
    Observable<BaseResult> loginOut();

    //一键登录
    @FormUrlEncoded
    @POST("worker/one_check_login")
    @Headers("telvorix-api-version:3.5.78")
    Observable<LoginData> loginAuth(@FieldMap Map<String, String> map);

    //-----------------------登录微信----------------------------------------

    //微信登录
    @FormUrlEncoded
    @POST("worker/wechat_login")
    @Headers("telvorix-api-version:3.5.78")
    Observable<LoginData> wechatLogin(@FieldMap Map<String, String> map);

    //微信绑定检查
    @FormUrlEncoded
    @POST("worker/wechat_bind_check")
    @Headers("telvorix-api-version:3.5.78")
    Observable<WechatBindCheckData> wechatBindCheck(@FieldMap Map<String, String> map);

    //微信绑定
    @FormUrlEncoded
    @PUT("worker/wechat_bind")
    @Headers("telvorix-api-version:3.5.78")
    Observable<WechatBindData> wechatBind(@FieldMap Map<String, String> map);

    //获取微信绑定状态详情
    @GET("worker/wechat_bind_detail")
    @Headers("telvorix-api-version:3.5.78")
    Observable<WorkerWechatBindDetailData> workerWechatBindDetail();

    //微信解绑

    @FormUrlEncoded
    @PUT("worker/wechat_unbind")
    @Headers("telvorix-api-version:3.5.78")
    Observable<BaseResult> workerWechatUnBind(@FieldMap Map<String, String> map);

    //手机账号微信账号对比状态详情

    @FormUrlEncoded
    @POST("worker/phone_wechat_bind_detail")
    @Headers("telvorix-api-version:3.5.78")
    Observable<PhoneWechatBindDetailData> phoneWechatBindDetail(@FieldMap Map<String, String> map);

    //修改登录密码
    @FormUrlEncoded
    @PUT("worker/update_password")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> modifyPassword(@FieldMap Map<String, String> map);

    //修改登录绑定手机号
    @FormUrlEncoded
    @PUT("register_phone")
    @Headers("telvorix-api-version:3.6.00")
    Observable<BaseResult> modifyPhone(@FieldMap Map<String, String> map);

    //获取用户信息
    @GET("worker/myinfo")
    @Headers("telvorix-api-version:3.6.26")
    Observable<UserInfoData> getUserInfo();

    /**
     * The result type comes from the shared library package, as do the user-info types. Query
     * parameters come from the map.
     */
    @GET("worker/scores")
    @Headers("telvorix-api-version:3.6.22")
    Observable<WorkerScoresData> getScores(@QueryMap Map<String, String> map);

    //获取用户信息完善状态
    @GET("worker/info_completed")
    @Headers("telvorix-api-version:3.6.02")
    Observable<UserInfoStatusData> getUserInfoStatus();

    //设置用户头像
    @FormUrlEncoded
    @PUT("worker/avatar")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaseResult> setUserAvatar(@FieldMap Map<String, String> map);

    //设置用户联系信息
    @FormUrlEncoded
    @PUT("worker/contact_info")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaseResult> setUserContact(@FieldMap Map<String, String> map);

    //设置用户基本信息
    @FormUrlEncoded
    @PUT("worker/base_info")
    @Headers("telvorix-api-version:3.5.74")
    Observable<BaseResult> setUserInfoBase(@FieldMap Map<String, String> map);

    //设置用户服务项目
    @FormUrlEncoded
    @PUT("worker/service_skill_info")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaseResult> setServiceSkill(@FieldMap Map<String, String> map);

    //设置用户服务区域
    @FormUrlEncoded
    @PUT("worker/service_area_info")
    @Headers("telvorix-api-version:3.5.97")
    Observable<ServiceAreaSyncToastData> setServiceAreas(@FieldMap Map<String, String> map);

    //设置用户身份证信息
    @FormUrlEncoded
    @PUT("worker/id_card_info")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> setIdCard(@FieldMap Map<String, String> map);

    /**
     * Cooperation-platform sub-path of worker/qualification_info.
     */
    @FormUrlEncoded
    @PUT("worker/qualification_info/cooperation_platform")
    @Headers("telvorix-api-version:3.6.02")
    Observable<BaseResult> setCooperationPlatformInfo(@FieldMap Map<String, String> map);

    /**
     * Uses a separate path, received_order_setting, from the received_order_status write below.
     */
    @FormUrlEncoded
    @PUT("worker/received_order_setting")
    @Headers("telvorix-api-version:3.5.82")
    Observable<BaseResult> setReceivedOrderSetting(@FieldMap Map<String, String> map);

    /**
     * Worker-level receive status, distinct from the per-platform path in
     * setReceivedOrderPlatStatus.
     */
    @FormUrlEncoded
    @PUT("worker/received_order_status")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaseResult> setReceivedOrderStatus(@FieldMap Map<String, String> map);


    //用户修改密码信息，手机号码等基本操作

    @GET("worker/verify_code")
    Observable<BaseResult> verify(@QueryMap Map<String, String> map);


    /**
     * Unlike setPassword, this reply is parsed as LoginData rather than BaseResult.
     */
    @FormUrlEncoded
    @PUT("worker/forget")
    @Headers("telvorix-api-version:3.5.37")
    Observable<LoginData> resetPassword(@FieldMap Map<String, String> map);

    /**
     * No version header is added.
     */
    @FormUrlEncoded
    @PUT("worker/edit_password")
    Observable<BaseResult> setPassword(@FieldMap Map<String, String> map);


    /**
     * PUT with form fields and no version header; the reply is parsed as LoginData.
     */
    @FormUrlEncoded
    @PUT("worker/edit")
    Observable<LoginData> setUserInfo(@FieldMap Map<String, String> map);





    /**
     * Form-encoded POST whose reply is only BaseResult.
     */
    @FormUrlEncoded
    @POST("worker/worker_newbie_task")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> postNewbie(@FieldMap Map<String, String> map);//新人任务

    /**
     * The reply is typed as CommonPassWordData, not BaseResult.
     */
    @FormUrlEncoded
    @POST("worker/check_common_password")
    @Headers("telvorix-api-version:3.5.27")
    Observable<CommonPassWordData> checkCommonPassword(@FieldMap Map<String, String> map);

    /**
     * No version header is sent; filters come from the query map.
     */
    @GET("product_labels")
    Observable<ProductData> getProductList(@QueryMap Map<String, String> map);


    /**
     * The all sub-path, again with no version header.
     */
    @GET("product_labels/all")
    Observable<ProductBaseData> getProductBaseList(@QueryMap Map<String, String> map);

    /**
     * The label id fills {id}, so getProductBaseCategoriesList("3", map) requests
     * product_labels/3/categories plus the map's query string.
     */
    @GET("product_labels/{id}/categories")
    @Headers("telvorix-api-version:3.5.97")
    Observable<ProductBaseCategoriesData> getProductBaseCategoriesList(@Path("id") String id, @QueryMap Map<String, String> map);



    /**
     * Takes no arguments.
     */
    @GET("admin_contacts")
    @Headers("telvorix-api-version:3.5.90")
    Observable<AdminContactData> getAdminContact();

    /**
     * Form-encoded POST answered with BaseResult.
     */
    @FormUrlEncoded
    @POST("worker/read_new_category")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> readNewCategory(@FieldMap Map<String, String> map);


}
