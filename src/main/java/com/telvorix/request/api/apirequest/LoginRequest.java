/*
 * Builds the request parameters for login, registration, password, profile, qualification,
 * order-receiving, configuration and WeChat-binding calls. Each public static method fills a
 * string map or a JSON body and passes the matching LoginApi call to the inherited build helper
 * with the caller's CallBack, returning that Subscription. Each public method looks up the
 * LoginApi from the ApiService singleton itself, and no state is shared between calls apart from
 * the constant PUBLIC_KEY. Most optional fields are added only when TextUtils.isEmpty is false, so
 * the server sees them absent rather than blank. Password fields go through AesHelper.getMD5, and
 * getCode alone sends its parameters inside an RSA-plus-AES envelope built by getCodeParamEncrypt.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvorix.AppApplication;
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
import com.telvorix.request.api.LoginApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.base64.AES2Helper;
import com.telvorix.utils.base64.AesHelper;
import com.telvorix.utils.base64.Base64;
import com.telvorix.utils.base64.RSAHelper;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.net.base.CallBack;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * A holder of static request builders with no instance state; it extends BaseRequest only to use
 * its build helper, which turns a LoginApi call and a CallBack into a Subscription.
 */
public class LoginRequest extends BaseRequest {

    /**
     * Base64 text of an RSA public key, read by RSAHelper.loadPublicKey in getCodeParamEncrypt to
     * encrypt each per-request AES key. Replacing it changes which private key can open the
     * verify_key field that getCode sends.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSfnl0J8C7kfEABwWI7s4O3ikuCVSdnvq/5kf18BmqzY6MUdi8rmPgEtlEz/ZpHaRKqVprN2wdRGvOwTmFXlpkXeL3I3wRtrcCi5wP6OIpmG/1b45Ucs+U8XUiiv3UbKouHSQLT6E1ZDGBECH45cPCMUarqn2vKx1WpMcTvngmGQIDAQAB";

    /**
     * 登录
     * @param mobile
     * @param password
     * @param callback
     * @return
     */
    public static Subscription login(String mobile, String password, CallBack<LoginData> callback){
        // The API object is fetched on every call rather than cached in a field, so each method
        // stays self-contained and holds no reference between requests.
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", mobile);
        // Only the getMD5 result of the password leaves the device. register, resetPassword,
        // setPassword, modifyPassword and checkCommonPassword apply the same call, so every
        // password field is sent in one form.
        map.put("password", AesHelper.getMD5(password));
        // getDeviceModel(true) is evaluated twice, once to test and once to store; the device key
        // is left out entirely when the model string is null or empty.
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceModel(true))) {
            map.put("device", DeviceUtil.getDeviceModel(true));
        }
        // Unlike device, app_version is put without an emptiness check, so whatever
        // DeviceUtil.getVersion returns for the application context is always present in the map.
        map.put("app_version", DeviceUtil.getVersion(AppApplication.mContext));
        // build subscribes the call and routes the parsed LoginData or error to callback; the
        // returned Subscription lets the caller unsubscribe, for example when its screen closes.
        return build(api.login(map),callback);
    }


    /**
     * 获取验证码
     * @param mobile
     * @param type  //短信类型: 1=登录注册; 2=修改手机号; 3=校验手机号
     * @param code
     * @param codeId
     * @param callback
     * @return
     */
    public static Subscription getCode(String mobile,String type,String code,String codeId,CallBack<CodeData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("type", type);
        // code and codeId are each optional and added independently, so a first request with
        // neither sends only phone and type, while a retry with both sends four keys before
        // encryption.
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        if (!TextUtils.isEmpty(codeId)) {
            map.put("code_id", codeId);
        }

        // The plain map is never sent; only the two-entry result holding verify_key and
        // verify_data reaches the server, so every field added above ends up inside the encrypted
        // payload.
        Map<String, String> codeParamEncrypt = getCodeParamEncrypt(map);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String data = gson.toJson(codeParamEncrypt);
        // The two-key map is sent as a raw JSON body with a UTF-8 content type rather than as form
        // fields, unlike most other methods here, which hand a map to the API call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        return build(api.getCode(requestBody),callback);
    }

    /**
     * 用随机 key 对参数做 AES 加密，key 本身用 RSA 公钥加密后一起提交
     */
    private static Map<String, String> getCodeParamEncrypt(Map<String,String> map){
        // Holds exactly two entries on success, verify_key and verify_data; nothing from the
        // caller's map is copied in as plain text.
        Map<String,String> reqMap = new HashMap<>();
        // A random UUID has 36 characters; removing its four hyphens leaves 32 hex characters,
        // which serve as the AES key text. A new key is made on every call, so no two getCode
        // requests share one.
        String uuidStr = UUID.randomUUID().toString().replace("-", "");
        try {
            // The key text is turned into its UTF-8 bytes, 32 bytes for 32 hex characters, and
            // those bytes are what RSA encrypts, so decrypting them gives back the same string
            // that AES2Helper receives below.
            byte[] bytes = uuidStr.getBytes(StandardCharsets.UTF_8);
            // The key is encrypted with the public key loaded from PUBLIC_KEY; the key is parsed
            // again on every call, so a malformed constant fails here each time.
            byte[] resultBytes = RSAHelper.encrypt(RSAHelper.loadPublicKey(PUBLIC_KEY), bytes);
            // Base64 turns the binary RSA ciphertext into text that fits in a JSON string value.
            String encryptKey = Base64.encodeBase64String(resultBytes);
            reqMap.put("verify_key", encryptKey);

            // The caller's map is serialized with a default Gson, not the escaping-disabled one
            // used for the outer body, and the resulting JSON is encrypted with uuidStr as the
            // key.
            String encrypt = AES2Helper.encrypt(uuidStr, new Gson().toJson(map));
            reqMap.put("verify_data", encrypt);
            return reqMap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 验证码验证
     * @param mobile
     * @param code
     * @param type //短信类型: 1=登录注册; 2=修改手机号; 3=校验手机号
     * @param callback
     * @return
     */
    public static Subscription verify(String mobile,String code,String type,CallBack<BaseResult> callback){
        // Per the existing doc, type uses the same codes as getCode (1 login/register, 2 change
        // phone, 3 verify phone). All three fields are put unconditionally, null included, and the
        // code goes under verify_code.
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("verify_code", code);
        map.put("type", type);
        return build(api.verify(map),callback);
    }


    /**
     * 修改手机号
     * @param mobile
     * @param code
     * @param callback
     * @return
     */
    public static Subscription modifyPhone(String mobile,String code,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", mobile);
        // Here the SMS code is sent under sms_code, whereas verify, resetPassword, register and
        // smsVerifyLogin use verify_code for the same kind of value.
        map.put("sms_code", code);
        return build(api.modifyPhone(map),callback);
    }


    /**
     * 重置新密码
     * @param mobile
     * @param code
     * @param pwd
     * @param callback
     * @return
     */
    public static Subscription resetPassword(String mobile,String code,String pwd,CallBack<LoginData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("verify_code", code);
        // The new password is hashed like in login, so a password set here is sent in the same
        // form that login later sends.
        map.put("password", AesHelper.getMD5(pwd));
        return build(api.resetPassword(map),callback);
    }


    /**
     * 注册
     * @param mobile
     * @param code
     * @param pwd
     * @param lon
     * @param lat
     * @param callback
     * @return
     */
    public static Subscription register(String mobile, String code, String pwd, String lon, String lat, CallBack<LoginData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("verify_code", code);
        map.put("password", AesHelper.getMD5(pwd));
        // Same device handling as login: the model is read twice and the key is omitted when it is
        // empty.
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceModel(true))) {
            map.put("device", DeviceUtil.getDeviceModel(true));
        }
        // lon and lat are put without checks, so a missing location goes into the map as null,
        // unlike loginAuth and wechatLogin, which substitute "0".
        map.put("lon", lon);
        map.put("lat", lat);
        // Registration always sends protocol consent as "1", the same value postProtocol uses for
        // agreement.
        map.put("is_agree_protocol", "1");
        return build(api.register(map),callback);
    }

    /**
     * 设置密码
     * @param phone
     * @param password
     * @param callback
     * @return
     */
    public static Subscription setPassword(String phone,String password,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", AesHelper.getMD5(password));
        return build(api.setPassword(map),callback);
    }


    /**
     * 设置用户信息
     *
     * @param nickname  姓名
     * @param provinceId    省
     * @param cityId    市
     * @param districtId    区
     * @param address   地址
     * @param cardNo    身份证号
     * @param cardImgFront  身份证正面照
     * @param cardImgBehind 身份证背面照
     * @param storeImg  店铺图
     * @param licenseImg    资质图
     * @param avatar    头像
     * @param labelIds  标签
     * @param serviceArea   服务区域
     * @param callback  回调
     * @return
     */
    public static Subscription setUserInfo(String nickname,String provinceId,String cityId, String districtId, String address, String cardNo, String cardImgFront, String cardImgBehind, String storeImg, String licenseImg, String avatar,String labelIds,String serviceArea, CallBack<LoginData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // nickname, province, city, address and the ID card number and images are put
        // unconditionally; district, store and license images, avatar, labels and service area are
        // added only when non-empty.
        map.put("nickname", nickname);
        map.put("province_id", provinceId);
        map.put("city_id", cityId);
        if (!TextUtils.isEmpty(districtId)) {
            map.put("district_id", districtId);
        }
        map.put("address", address);
        map.put("card_no", cardNo);
        map.put("card_front", cardImgFront);
        map.put("card_back", cardImgBehind);
        if (!TextUtils.isEmpty(storeImg)) {
            map.put("store_images", storeImg);
        }
        if (!TextUtils.isEmpty(licenseImg)) {
            map.put("license_images", licenseImg);
        }
        if (!TextUtils.isEmpty(avatar)) {
            // The avatar goes under thumb_submit here, while setUserAvatar and setUserInfoBase
            // send it under thumb.
            map.put("thumb_submit", avatar);
        }
        if (!TextUtils.isEmpty(labelIds)) {
            map.put("label_ids", labelIds);
        }
        if (!TextUtils.isEmpty(serviceArea)) {
            // serviceArea uses the same home_service_area_ids key as setReceivedOrderSetting and
            // setServiceAreas.
            map.put("home_service_area_ids", serviceArea);
        }
        return build(api.setUserInfo(map),callback);
    }

    /**
     * 设置用户信息基础信息
     * @param nickname
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param streetId
     * @param detailAddress
     * @param avatar
     * @param lat
     * @param lng
     * @param mobile
     * @param qq
     * @param wechat
     * @param selfIntroduction
     * @param cardImgFront 店铺图
     * @param cardImgBehind 资质图
     * @param platformImg
     * @param businessLicenseStatus
     * @param businessLicenseImg
     * @param businessLicenseCode
     * @param businessLicenseCompanyName
     * @param businessLicenseAddress
     * @param businessLicenseLegalPerson
     * @param businessLicenseBeginDate
     * @param businessLicenseLegalDate
     * @param businessLicenseType
     * @param businessLicenseRegisteredCapital
     * @param cooperationPlatformType
     * @param cooperationPlatformOther
     * @param startPointType
     * @param isHaveShop
     * @param isHaveCooperationPlatform
     * @param isHaveSkillLicense
     * @param shopName
     * @param back
     * @return
     */
    public static Subscription setUserInfoBase(String nickname,String provinceId,String cityId, String districtId,
                                               String streetId, String detailAddress, String avatar,
                                               String lat, String lng, String mobile,
                                               String qq, String wechat, String selfIntroduction,
                                               String cardImgFront, String cardImgBehind,
                                               String platformImg, String businessLicenseStatus,
                                               String businessLicenseImg,
                                               String businessLicenseCode,
                                               String businessLicenseCompanyName,
                                               String businessLicenseAddress,
                                               String businessLicenseLegalPerson,
                                               String businessLicenseBeginDate,
                                               String businessLicenseLegalDate,
                                               String businessLicenseType,
                                               String businessLicenseRegisteredCapital,
                                               String cooperationPlatformType,
                                               String cooperationPlatformOther,
                                               String startPointType,
                                               String isHaveShop,
                                               String isHaveCooperationPlatform,
                                               String isHaveSkillLicense,
                                               String shopName,
                                               CallBack<BaseResult> back){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // nickname is the one field put unconditionally here (besides the business_license_status
        // default below); every other argument is added only when non-empty.
        map.put("nickname", nickname);
        if (!TextUtils.isEmpty(provinceId)) {
            map.put("province_id", provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            map.put("city_id", cityId);
        }
        if (!TextUtils.isEmpty(districtId)) {
            // districtId is sent as area_id, whereas setUserInfo sends the same kind of value as
            // district_id.
            map.put("area_id", districtId);
        }
        if (!TextUtils.isEmpty(streetId)) {
            map.put("street_id", streetId);
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            map.put("worker_detail_address", detailAddress);
        }
        if (!TextUtils.isEmpty(avatar)) {
            map.put("thumb", avatar);
        }
        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            map.put("lng", lng);
        }
        if (!TextUtils.isEmpty(mobile)) {
            // The mobile argument is a contact number and goes under contact_info, the same key
            // setUserContact and setContact use; it is not the login phone.
            map.put("contact_info", mobile);
        }
        if (!TextUtils.isEmpty(qq)) {
            map.put("qq", qq);
        }
        if (!TextUtils.isEmpty(wechat)) {
            map.put("wechat", wechat);
        }
        if (!TextUtils.isEmpty(selfIntroduction)) {
            // selfIntroduction is stored under signature, matching setUserContact.
            map.put("signature", selfIntroduction);
        }
        // A default of "2" is put first so the conditional at businessLicenseStatus can overwrite
        // it; the order matters. With an empty businessLicenseStatus the request carries "2", with
        // "1" it carries "1". Moving the default after that check would always send "2".
        map.put("business_license_status","2");
        if (!TextUtils.isEmpty(cardImgFront)) {
            // The parameter names do not match the keys: cardImgFront is sent as store_images and
            // cardImgBehind as license_images, as the doc comment above notes.
            map.put("store_images", cardImgFront);
        }
        if (!TextUtils.isEmpty(cardImgBehind)) {
            map.put("license_images", cardImgBehind);
        }
        if (!TextUtils.isEmpty(platformImg)) {
            map.put("cooperation_platform_interface_screenshot", platformImg);
        }
        if (!TextUtils.isEmpty(businessLicenseStatus)) {
            map.put("business_license_status", businessLicenseStatus);
        }


        // The nine business-license fields are each optional and independent, so a partial set is
        // sent as it stands without any cross-field check.
        if (!TextUtils.isEmpty(businessLicenseImg)) {
            map.put("business_license", businessLicenseImg);
        }
        if (!TextUtils.isEmpty(businessLicenseCode)) {
            map.put("business_license_code", businessLicenseCode);
        }
        if (!TextUtils.isEmpty(businessLicenseCompanyName)) {
            map.put("business_license_company_name", businessLicenseCompanyName);
        }
        if (!TextUtils.isEmpty(businessLicenseAddress)) {
            map.put("business_license_address", businessLicenseAddress);
        }
        if (!TextUtils.isEmpty(businessLicenseLegalPerson)) {
            map.put("business_license_legal_person", businessLicenseLegalPerson);
        }
        if (!TextUtils.isEmpty(businessLicenseBeginDate)) {
            map.put("business_license_begin_date", businessLicenseBeginDate);
        }
        if (!TextUtils.isEmpty(businessLicenseLegalDate)) {
            map.put("business_license_legal_date", businessLicenseLegalDate);
        }
        if (!TextUtils.isEmpty(businessLicenseType)) {
            map.put("business_license_type", businessLicenseType);
        }
        if (!TextUtils.isEmpty(businessLicenseRegisteredCapital)) {
            map.put("business_license_registered_capital", businessLicenseRegisteredCapital);
        }

        // The cooperation-platform and start-point fields follow the same add-if-non-empty rule;
        // cooperation_platform_other is sent even when cooperation_platform_type is absent.
        if (!TextUtils.isEmpty(cooperationPlatformType)) {
            map.put("cooperation_platform_type", cooperationPlatformType);
        }
        if (!TextUtils.isEmpty(cooperationPlatformOther)) {
            map.put("cooperation_platform_other", cooperationPlatformOther);
        }
        if (!TextUtils.isEmpty(startPointType)) {
            map.put("start_point_type", startPointType);
        }


        // The three is_have flags and shop_name are optional here, while setQualificationInfo puts
        // the flags unconditionally.
        if (!TextUtils.isEmpty(isHaveShop)) {
            map.put("is_have_shop", isHaveShop);
        }
        if (!TextUtils.isEmpty(isHaveCooperationPlatform)) {
            map.put("is_have_cooperation_platform", isHaveCooperationPlatform);
        }
        if (!TextUtils.isEmpty(isHaveSkillLicense)) {
            map.put("is_have_skill_license", isHaveSkillLicense);
        }
        if (!TextUtils.isEmpty(shopName)) {
            map.put("shop_name", shopName);
        }
        return build(api.setUserInfoBase(map),back);
    }

    /**
     * 设置头像
     * @param avatar
     * @param callback
     * @return
     */
    public static Subscription setUserAvatar(String avatar,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Put without a check, so an empty or null avatar is sent as given.
        map.put("thumb", avatar);
        return build(api.setUserAvatar(map),callback);
    }

    /**
     * 设置用户资质信息基础信息
     * @param cardImgFront 店铺图
     * @param cardImgBehind 资质图
     * @param is_have_business_license
     * @param businessLicenseImg
     * @param businessLicenseCode
     * @param businessLicenseCompanyName
     * @param businessLicenseAddress
     * @param businessLicenseLegalPerson
     * @param businessLicenseBeginDate
     * @param businessLicenseLegalDate
     * @param businessLicenseType
     * @param businessLicenseRegisteredCapital
     * @param cooperationPlatformType
     * @param cooperationPlatformOther
     * @param is_have_shop
     * @param is_have_cooperation_platform
     * @param is_have_skill_license
     * @param platformImg
     * @param reviewAdPlatformShop
     * @param callback
     * @return
     */
    public static Subscription setQualificationInfo(String cardImgFront,
                                                    String cardImgBehind,
                                                    String is_have_business_license,
                                                    String businessLicenseImg,
                                                    String businessLicenseCode,
                                                    String businessLicenseCompanyName,
                                                    String businessLicenseAddress,
                                                    String businessLicenseLegalPerson,
                                                    String businessLicenseBeginDate,
                                                    String businessLicenseLegalDate,
                                                    String businessLicenseType,
                                                    String businessLicenseRegisteredCapital,
                                                    String cooperationPlatformType,
                                                    String cooperationPlatformOther,
                                                    String is_have_shop,
                                                    String is_have_cooperation_platform,
                                                    String is_have_skill_license,
                                                    String platformImg,
                                                    String reviewAdPlatformShop,
                                                    CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Only these four image and name fields are optional; reviewAdPlatformShop is sent as
        // shop_name and the two card images map to store_images and license_images as in
        // setUserInfoBase.
        if (!TextUtils.isEmpty(reviewAdPlatformShop)) {
            map.put("shop_name", reviewAdPlatformShop);
        }
        if (!TextUtils.isEmpty(platformImg)) {
            map.put("cooperation_platform_interface_screenshot", platformImg);
        }
        if (!TextUtils.isEmpty(cardImgBehind)) {
            map.put("license_images", cardImgBehind);
        }
        if (!TextUtils.isEmpty(cardImgFront)) {
            map.put("store_images", cardImgFront);
        }


        // From here every value is put unconditionally, null included; is_have_business_license is
        // sent as business_license_status, the key whose default setUserInfoBase fills with "2".
        map.put("business_license_status", is_have_business_license);
        map.put("business_license", businessLicenseImg);
        map.put("business_license_code", businessLicenseCode);
        map.put("business_license_company_name", businessLicenseCompanyName);
        map.put("business_license_address", businessLicenseAddress);
        map.put("business_license_legal_person", businessLicenseLegalPerson);
        map.put("business_license_begin_date", businessLicenseBeginDate);
        map.put("business_license_legal_date", businessLicenseLegalDate);
        map.put("business_license_type", businessLicenseType);
        map.put("business_license_registered_capital", businessLicenseRegisteredCapital);
        map.put("cooperation_platform_type", cooperationPlatformType);
        map.put("cooperation_platform_other", cooperationPlatformOther);
        map.put("is_have_shop", is_have_shop);
        map.put("is_have_cooperation_platform", is_have_cooperation_platform);
        map.put("is_have_skill_license", is_have_skill_license);
        return build(api.setQualificationInfo(map),callback);
    }

    /**
     * 设置用户联系信息
     * @param nickName
     * @param phnoe
     * @param qq
     * @param wx
     * @param selfIntroduction
     * @param callback
     * @return
     */
    public static Subscription setUserContact(String nickName,String phnoe,String qq,String wx,String selfIntroduction,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Every field is optional, so a call with all arguments empty sends an empty map; phnoe is
        // the contact number and goes under contact_info.
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickname", nickName);
        }
        if (!TextUtils.isEmpty(phnoe)) {
            map.put("contact_info", phnoe);
        }
        if (!TextUtils.isEmpty(qq)) {
            map.put("qq", qq);
        }
        if (!TextUtils.isEmpty(wx)) {
            map.put("wechat", wx);
        }
        if (!TextUtils.isEmpty(selfIntroduction)) {
            map.put("signature", selfIntroduction);
        }
        return build(api.setUserContact(map),callback);
    }



    /**
     * 设置订单接收设置
     *
     * @param receiveStatus 接单状态：1=接收; 2=不接收
     * @param serviceArea   服务区域,多个用逗号隔开
     * @param skill    技能品类和品牌
     * @param distance  服务距离：公里
     * @param note  不接单原因
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param reason    原因
     * @param startPointType    起点类型
     * @param callback  回调
     * @return
     */
    public static Subscription setReceivedOrderSetting(String receiveStatus,
                                                       String serviceArea,
                                                       String skill,
                                                       String distance,
                                                       String note,
                                                       String startTime,
                                                       String endTime,
                                                       String reason,
                                                       String startPointType,
                                                       CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // The not-receiving reason is nested inside the status check, so it is sent only when
        // receiveStatus is exactly "2" (not receiving, per the doc). With ("2", "busy") both keys
        // go out; with ("1", "busy") the note is dropped. The earlier isEmpty check keeps equals
        // from running on null.
        if (!TextUtils.isEmpty(receiveStatus)) {
            map.put("receive_status", receiveStatus);
            if (receiveStatus.equals("2") && !TextUtils.isEmpty(note)) {
                map.put("reason_not_receive_order", note);
            }
        }
        if (!TextUtils.isEmpty(serviceArea)) {
            map.put("home_service_area_ids", serviceArea);
        }
        if (!TextUtils.isEmpty(skill)) {
            // skill goes under appliances_category_info and distance under home_service_miles;
            // each is independent of receiveStatus.
            map.put("appliances_category_info", skill);
        }

        if (!TextUtils.isEmpty(distance)) {
            map.put("home_service_miles", distance);
        }
        // The stop window and remark are sent whenever non-empty, whatever the receive status, so
        // a caller turning receiving back on must pass them empty to leave them out.
        if (!TextUtils.isEmpty(startTime)) {
            map.put("stop_time_from", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("stop_time_to", endTime);
        }
        if (!TextUtils.isEmpty(reason)) {
            map.put("stop_remark", reason);
        }
        if (!TextUtils.isEmpty(startPointType)) {
            map.put("start_point_type", startPointType);
        }
        return build(api.setReceivedOrderSetting(map),callback);
    }

    /**
     * Sends only the service-area part of the settings; every field is optional, and the reply
     * type ServiceAreaSyncToastData differs from the BaseResult of the other setters.
     */
    public static Subscription setServiceAreas(String serviceArea,String startPointType,String warrantyAllianceCompanyId, String updateAllWarrantyAllianceCompany,CallBack<ServiceAreaSyncToastData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        if (!TextUtils.isEmpty(serviceArea)) {
            map.put("home_service_area_ids", serviceArea);
        }
        if (!TextUtils.isEmpty(startPointType)) {
            map.put("start_point_type", startPointType);
        }
        if (!TextUtils.isEmpty(warrantyAllianceCompanyId)) {
            map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        }
        if (!TextUtils.isEmpty(updateAllWarrantyAllianceCompany)) {
            map.put("update_all_warranty_alliance_company", updateAllWarrantyAllianceCompany);
        }
        return build(api.setServiceAreas(map),callback);
    }

    /**
     * 设置接单状态
     * @param receiveStatus
     * @param note
     * @param stopStartTime
     * @param stopEndTime
     * @param stopRemark
     * @param callback
     * @return
     */
    public static Subscription setReceivedOrderStatus(String receiveStatus,
                                                       String note,
                                                       String stopStartTime,
                                                       String stopEndTime,
                                                       String stopRemark,
                                                       CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Same status-and-reason rule as setReceivedOrderSetting: reason_not_receive_order is
        // added only for status "2" with a non-empty note.
        if (!TextUtils.isEmpty(receiveStatus)) {
            map.put("receive_status", receiveStatus);
            if (receiveStatus.equals("2") && !TextUtils.isEmpty(note)) {
                map.put("reason_not_receive_order", note);
            }
        }
        if (!TextUtils.isEmpty(stopStartTime)) {
            map.put("stop_time_from", stopStartTime);
        }
        if (!TextUtils.isEmpty(stopEndTime)) {
            map.put("stop_time_to", stopEndTime);
        }
        if (!TextUtils.isEmpty(stopRemark)) {
            map.put("stop_remark", stopRemark);
        }
        return build(api.setReceivedOrderStatus(map),callback);
    }


    /**
     * 设置平台接单状态
     * @param receiveStatus
     * @param note
     * @param stopStartTime
     * @param stopEndTime
     * @param stopRemark
     * @param callback
     * @return
     */
    public static Subscription setReceivedOrderPlatStatus(String receiveStatus,
                                                      String note,
                                                      String stopStartTime,
                                                      String stopEndTime,
                                                      String stopRemark,
                                                      CallBack<BaseResult> callback){
        // Builds exactly the same map as setReceivedOrderStatus; the only difference is the
        // endpoint, setReceivedOrderPlatStatus.
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        if (!TextUtils.isEmpty(receiveStatus)) {
            map.put("receive_status", receiveStatus);
            if (receiveStatus.equals("2") && !TextUtils.isEmpty(note)) {
                map.put("reason_not_receive_order", note);
            }
        }
        if (!TextUtils.isEmpty(stopStartTime)) {
            map.put("stop_time_from", stopStartTime);
        }
        if (!TextUtils.isEmpty(stopEndTime)) {
            map.put("stop_time_to", stopEndTime);
        }
        if (!TextUtils.isEmpty(stopRemark)) {
            map.put("stop_remark", stopRemark);
        }
        return build(api.setReceivedOrderPlatStatus(map),callback);
    }




    /**
     * Takes no parameters; the LoginApi call carries no map and the result arrives as
     * CheckCanSetReceivePlatOrderStatusData.
     */
    public static Subscription checkUserCanSetReceivedOrderPlatStatus(CallBack<CheckCanSetReceivePlatOrderStatusData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.checkCanSetReceivePlatOrderStatus(),callback);
    }
    /**
     * Also parameterless and returns only a BaseResult, so any state it changes is held by the
     * server.
     */
    public static Subscription applySetReceivePlatOrderStatus(CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.applySetReceivePlatOrderStatus(),callback);
    }





    /**
     * 设置服务技能
     * @param skill
     * @param callback
     * @return
     */
    public static Subscription setServiceSkillInfo(String skill,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // An empty skill string leaves the map empty rather than sending a blank
        // appliances_category_info.
        if (!TextUtils.isEmpty(skill)) {
            map.put("appliances_category_info", skill);
        }
        return build(api.setServiceSkill(map),callback);
    }

    /**
     * ids are put without a check under appliances_category_ids, the same category key family as
     * appliances_category_info.
     */
    public static Subscription readNewCategory(String ids,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("appliances_category_ids", ids);
        return build(api.readNewCategory(map),callback);
    }

    /**
     * 设置身份信息
     * @param no
     * @param front
     * @param behind
     * @param lian
     * @param callback
     * @return
     */
    public static Subscription setIdCard(String no,String front,String behind,String lian,CallBack<BaseResult> callback){
        // All four ID fields are put unconditionally; lian is sent as card_waist_shot.
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("card_no", no);
        map.put("card_front", front);
        map.put("card_back", behind);
        map.put("card_waist_shot", lian);
        return build(api.setIdCard(map),callback);
    }

    /**
     * 设置手机
     * @param phone
     * @param callback
     * @return
     */
    public static Subscription setContact(String phone,CallBack<LoginData> callback){
        // Reuses the setUserInfo endpoint with a single contact_info entry, unlike setUserInfo,
        // which also sends the required profile fields.
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        map.put("contact_info", phone);
        return build(api.setUserInfo(map),callback);
    }


    /**
     * The reply type UserInfoData comes from the common library, so other modules can read it.
     */
    public static Subscription getUserInfo(CallBack<UserInfoData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getUserInfo(),callback);
    }

    /**
     * Parameterless read; the WalletUIControllerData reply is passed to callback unchanged.
     */
    public static Subscription getWalletUIConfig(CallBack<WalletUIControllerData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getWalletUIConfig(),callback);
    }

    /**
     * Parameterless read of UserInfoStatusData, a common-library type like UserInfoData.
     */
    public static Subscription getUserInfoStatus(CallBack<UserInfoStatusData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getUserInfoStatus(),callback);
    }

    /**
     * Parameterless read whose PlatReceiveOrderStatusData reply is a common-library type.
     */
    public static Subscription getAllPlatReceiveOrderStatus(CallBack<PlatReceiveOrderStatusData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getAllPlatReceiveOrderStatus(),callback);
    }

    /**
     * 设置接单信息
     * @param wacIds
     * @param stopStartTime
     * @param stopEndTime
     * @param note
     * @param stopRemark
     * @param receiveStatus
     * @param callback
     * @return
     */
    public static Subscription batchReceiveStatus(String wacIds,String stopStartTime,String stopEndTime,String note,String stopRemark,String receiveStatus,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // wacIds and receiveStatus are always put, while the other four are optional. Unlike
        // setReceivedOrderStatus, the note is not tied to status "2", and stopRemark goes under
        // stop_receiving_order_reason, not stop_remark.
        map.put("warranty_alliance_company_ids", wacIds);
        if (!TextUtils.isEmpty(stopStartTime)) {
            map.put("stop_time_from", stopStartTime);
        }
        if (!TextUtils.isEmpty(stopEndTime)) {
            map.put("stop_time_to", stopEndTime);
        }
        if (!TextUtils.isEmpty(note)) {
            map.put("reason_not_receive_order", note);
        }
        if (!TextUtils.isEmpty(stopRemark)) {
            map.put("stop_receiving_order_reason", stopRemark);
        }
        map.put("worker_to_brand_receive_status", receiveStatus);
        return build(api.batchReceiveStatus(map),callback);
    }


    /**
     * 修改密码
     * @param oldPwd
     * @param newPwd
     * @param callback
     * @return
     */
    public static Subscription modifyPassword(String oldPwd,String newPwd,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Both old and new passwords are hashed with the same getMD5 call, so the old value is
        // sent in the same form that login and setPassword send.
        map.put("old_password", AesHelper.getMD5(oldPwd));
        map.put("new_password", AesHelper.getMD5(newPwd));
        return build(api.modifyPassword(map),callback);
    }


    /**
     * 校验手机号
     * @param phone
     * @param type
     * @param id
     * @param code
     * @param callback
     * @return
     */
    public static Subscription checkPhone(String phone,String type,String id,String code,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // The type argument is sent under code and id under code_id, the same keys getCode uses
        // for its optional pair; only verify_code is optional here.
        map.put("phone", phone);
        map.put("code", type);
        map.put("code_id", id);
        if (!TextUtils.isEmpty(code)) {
            map.put("verify_code", code);
        }
        return build(api.checkPhone(map),callback);
    }


    /**
     * 获取图片验证码
     * @param callback
     * @return
     */
    public static Subscription getImgCode(CallBack<ImgCodeData> callback){
        // Parameterless; the ImgCodeData reply is passed to callback as is.
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getImgCode(),callback);
    }

    /**
     * 获取优品品类
     * @param callback
     * @return
     */
    public static Subscription getProductList(CallBack<ProductData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Requests page 1 with a page size of 10000, so the whole list comes back in one response
        // as long as it has no more than 10000 entries.
        map.put("page_no", "1");
        map.put("page_size", "10000");
        return build(api.getProductList(map),callback);
    }




    /**
     * 获取品牌列表
     * @param callback
     * @return
     */
    public static Subscription getProductBaseList(CallBack<ProductBaseData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Same single large page as getProductList: page 1, size 10000.
        map.put("page_no", "1");
        map.put("page_size", "10000");
        return build(api.getProductBaseList(map),callback);
    }



    /**
     * 获取品牌列表
     * @param appliances_category_id
     * @param warrantyAllianceCompanyId
     * @param callback
     * @return
     */
    public static Subscription getProductBaseCategoriesList(String appliances_category_id,String warrantyAllianceCompanyId,CallBack<ProductBaseCategoriesData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // The category id is passed to the API call as its own argument, outside the map, while
        // the company id is put unconditionally and may be null.
        map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        map.put("page_no", "1");
        map.put("page_size", "10000");
        return build(api.getProductBaseCategoriesList(appliances_category_id,map),callback);
    }





    public static Subscription setConfig(String isOpenAppMessageSound,
                                         String isOpenAppGradOrderMessage,
                                         String isOpenAppGradOrderSound,
                                         String isOpenWechatMessagePush,
                                         String isOpenMessengerReminderRemind,
                                         String isOpenBbsHotPostsPush,
                                         CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // All six switches are put without checks, so each call must pass every flag; there is no
        // partial update of one setting.
        map.put("is_open_app_message_sound", isOpenAppMessageSound);
        map.put("is_open_app_grad_order_message", isOpenAppGradOrderMessage);
        map.put("is_open_app_grad_order_sound", isOpenAppGradOrderSound);
        map.put("is_open_wechat_message_push", isOpenWechatMessagePush);
        map.put("is_open_messenger_reminder_remind", isOpenMessengerReminderRemind);
        map.put("is_open_bbs_hot_posts_push", isOpenBbsHotPostsPush);
        return build(api.setConfig(map),callback);
    }


    public static Subscription postNewbie(String workerNewbieTaskId,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // The task id is put without a check.
        map.put("worker_newbie_task_id", workerNewbieTaskId);
        return build(api.postNewbie(map),callback);
    }

    public static Subscription getScores(String workerId,CallBack<WorkerScoresData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Without a workerId the map is empty and only the empty map is sent.
        if (!TextUtils.isEmpty(workerId)) {
            map.put("worker_id", workerId);
        }
        return build(api.getScores(map),callback);
    }

    /**
     * 获取管理员联系方式
     * @param callback
     * @return
     */
    public static Subscription getAdminContact(CallBack<AdminContactData> callback){
        // Parameterless; the AdminContactData reply is passed to callback.
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getAdminContact(),callback);
    }

    /**
     * Parameterless; the AgreementData reply is passed to callback.
     */
    public static Subscription getAgreementData(CallBack<AgreementData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getAgreementData(),callback);
    }


    public static Subscription postProtocol(boolean isAgree,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // true becomes "1" and false becomes "2", so "1" here matches the fixed consent that
        // register, smsVerifyLogin and loginAuth send.
        if (isAgree) {
            map.put("is_agree_protocol", "1");
        } else {
            map.put("is_agree_protocol", "2");
        }
        return build(api.postProtocol(map),callback);
    }



    /**
     * 认证错误拿错误文案时候用
     * @param callback
     * @return
     */
    public static Subscription getErrorMessage(CallBack<ErrorMessageData> callback){
        // Per the existing doc, used to fetch the error text when verification fails; it takes no
        // parameters.
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getErrorMessage(),callback);
    }

    /**
     * 判断密码是否合法
     * @param password
     * @param callback
     * @return
     */
    public static Subscription checkCommonPassword(String password,CallBack<CommonPassWordData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // The password is hashed only when non-empty, so an empty input sends an empty map rather
        // than the hash of an empty string.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", AesHelper.getMD5(password));
        }
        return build(api.checkCommonPassword(map),callback);
    }


    /**
     * 验证码登录
     * @param phone
     * @param code
     * @param lon
     * @param lat
     * @param loginType
     * @param callback
     * @return
     */
    public static Subscription smsVerifyLogin(String phone,String code,String lon,String lat,String loginType,CallBack<LoginData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Phone, code, location and login type are all optional; only protocol consent "1" is
        // always present, and lon and lat are simply left out when empty.
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("verify_code", code);
        }
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceModel(true))) {
            map.put("device", DeviceUtil.getDeviceModel(true));
        }

        map.put("is_agree_protocol", "1");

        if (!TextUtils.isEmpty(lon)) {
            map.put("lon", lon);
        }
        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        }
        if (!TextUtils.isEmpty(loginType)) {
            map.put("login_type", loginType);
        }
        return build(api.smsVerifyLogin(map),callback);
    }



    /**
     * 一键登录
     * @param loginToken
     * @param lon
     * @param lat
     * @param loginPhone
     * @param carrier
     * @param callback
     * @return
     */
    public static Subscription loginAuth(String loginToken,String lon,String lat,String loginPhone,String carrier,CallBack<LoginData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // loginToken and loginPhone are optional, and the device model follows the same read-twice
        // rule as login.
        if (!TextUtils.isEmpty(loginToken)) {
            map.put("login_token", loginToken);
        }
        if (!TextUtils.isEmpty(loginPhone)) {
            map.put("login_phone", loginPhone);
        }
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceModel(true))) {
            map.put("device", DeviceUtil.getDeviceModel(true));
        }

        map.put("is_agree_protocol", "1");

        // An empty longitude or latitude is replaced with "0" so both keys are always present; an
        // empty lon gives "lon":"0" while a real lat is kept as given.
        if (!TextUtils.isEmpty(lon)) {
            map.put("lon", lon);
        } else {
            map.put("lon", "0");
        }
        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        } else {
            map.put("lat", "0");
        }
        // carrier is put unconditionally, null included.
        map.put("carrier", carrier);
        return build(api.loginAuth(map),callback);
    }

    public static Subscription wechatBindCheck(String nickName,String avatar,String unionId,String openId,CallBack<WechatBindCheckData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Each WeChat profile field is optional; unionId and openId go under the lowercase keys
        // unionid and openid.
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickname", nickName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(unionId)) {
            map.put("unionid", unionId);
        }
        if (!TextUtils.isEmpty(openId)) {
            map.put("openid", openId);
        }
        return build(api.wechatBindCheck(map),callback);
    }

    public static Subscription wechatLogin(String workerId,String unionId,String wechatCustomerId,String lon,String lat,CallBack<LoginData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Identity fields are optional, and lon and lat fall back to "0" when empty, as in
        // loginAuth.
        if (!TextUtils.isEmpty(workerId)) {
            map.put("worker_id", workerId);
        }
        if (!TextUtils.isEmpty(unionId)) {
            map.put("unionid", unionId);
        }
        if (!TextUtils.isEmpty(wechatCustomerId)) {
            map.put("wechat_customer_id", wechatCustomerId);
        }
        if (!TextUtils.isEmpty(lon)) {
            map.put("lon", lon);
        } else {
            map.put("lon", "0");
        }
        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        } else {
            map.put("lat", "0");
        }
        return build(api.wechatLogin(map),callback);
    }

    /**
     * Parameterless; the LoginApi call carries no map.
     */
    public static Subscription loginOut(CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.loginOut(),callback);
    }

    public static Subscription phoneWechatBindDetail(String phone,String verify_code,String wechat_customer_id,String unionId,CallBack<PhoneWechatBindDetailData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // verify_code is sent under code here, not verify_code as in smsVerifyLogin; all four
        // fields are optional.
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        if (!TextUtils.isEmpty(verify_code)) {
            map.put("code", verify_code);
        }
        if (!TextUtils.isEmpty(wechat_customer_id)) {
            map.put("wechat_customer_id", wechat_customer_id);
        }
        if (!TextUtils.isEmpty(unionId)) {
            map.put("unionid", unionId);
        }
        return build(api.phoneWechatBindDetail(map),callback);
    }

    public static Subscription wechatBind(String wechatCustomerId,String bindType,String workerId,String unionId,CallBack<WechatBindData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // All four fields are optional, so an empty bindType is left out rather than sent blank.
        if (!TextUtils.isEmpty(wechatCustomerId)) {
            map.put("wechat_customer_id", wechatCustomerId);
        }
        if (!TextUtils.isEmpty(bindType)) {
            map.put("bind_type", bindType);
        }
        if (!TextUtils.isEmpty(workerId)) {
            map.put("worker_id", workerId);
        }
        if (!TextUtils.isEmpty(unionId)) {
            map.put("unionid", unionId);
        }
        return build(api.wechatBind(map),callback);
    }


    /**
     * Parameterless; the WorkerWechatBindDetailData reply is passed to callback.
     */
    public static Subscription workerWechatBindDetail(CallBack<WorkerWechatBindDetailData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.workerWechatBindDetail(),callback);
    }

    public static Subscription workerWechatUnBind(String wechatCustomerId,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // An empty wechatCustomerId sends an empty map.
        if (!TextUtils.isEmpty(wechatCustomerId)) {
            map.put("wechat_customer_id", wechatCustomerId);
        }
        return build(api.workerWechatUnBind(map),callback);
    }


    /**
     * Parameterless; the GetAiData reply is passed to callback.
     */
    public static Subscription getAiUrl(CallBack<GetAiData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        return build(api.getAiUrl(),callback);
    }

    public static Subscription getContactUs(String companyId,CallBack<ContactUsData> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // An empty companyId sends an empty map.
        if (!TextUtils.isEmpty(companyId)) {
            map.put("warranty_alliance_company_id", companyId);
        }
        return build(api.getContactUs(map),callback);
    }

    public static Subscription setBusinessLicense(String is_had_business_license,
                                                  String business_license_img,
                                                  String business_license_code,
                                                  String business_license_company_name,
                                                  String business_license_address,
                                                  String business_license_legal_person,
                                                  String business_license_begin_date,
                                                  String business_license_legal_date,
                                                  String business_license_type,
                                                  String business_license_registered_capital,
                                                  CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // All ten fields are put unconditionally, and the keys is_had_business_license and
        // business_license_img differ from the business_license_status and business_license keys
        // used by setUserInfoBase and setQualificationInfo.
        map.put("is_had_business_license", is_had_business_license);
        map.put("business_license_img", business_license_img);
        map.put("business_license_company_name", business_license_company_name);
        map.put("business_license_code", business_license_code);
        map.put("business_license_address", business_license_address);
        map.put("business_license_legal_person", business_license_legal_person);
        map.put("business_license_begin_date", business_license_begin_date);
        map.put("business_license_legal_date", business_license_legal_date);
        map.put("business_license_type", business_license_type);
        map.put("business_license_registered_capital", business_license_registered_capital);
        return build(api.setBusinessLicense(map),callback);
    }


    public static Subscription setShopInfo(String is_had_shop_license,String business_license_img,String talk,CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // talk is sent as shop_name and business_license_img as store_images, both optional, while
        // is_had_shop_license is always sent as is_have_shop.
        if (!TextUtils.isEmpty(talk)) {
            map.put("shop_name", talk);
        }
        if (!TextUtils.isEmpty(business_license_img)) {
            map.put("store_images", business_license_img);
        }
        map.put("is_have_shop", is_had_shop_license);
        return build(api.setShopInfo(map),callback);
    }


    public static Subscription setCooperationPlatformInfo(String cooperation_platform_type,
                                                          String cooperation_platform_other,
                                                          String is_have_cooperation_platform,
                                                          String cooperation_platform_interface_screenshot,
                                                          CallBack<BaseResult> callback){
        LoginApi api = ApiService.getInstance().getLoginApi();
        Map<String,String> map = new HashMap<>();
        // Only the screenshot is optional; type, other and the is_have flag are put as given, null
        // included.
        if (!TextUtils.isEmpty(cooperation_platform_interface_screenshot)) {
            map.put("cooperation_platform_interface_screenshot", cooperation_platform_interface_screenshot);
        }
        map.put("cooperation_platform_type", cooperation_platform_type);
        map.put("cooperation_platform_other", cooperation_platform_other);
        map.put("is_have_cooperation_platform", is_have_cooperation_platform);
        return build(api.setCooperationPlatformInfo(map),callback);
    }

}
