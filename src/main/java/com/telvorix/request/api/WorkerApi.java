/*
 * Declares, as a Retrofit service interface, the HTTP endpoints a worker-side client calls; each
 * method maps to one request relative to the Retrofit base URL. Each method returns an RxJava 1
 * Observable. With the usual Retrofit Rx adapter, the request is built and sent when that
 * Observable is subscribed, and the JSON reply is parsed into the named data class. GET inputs
 * arrive either as a String query map or as path segments. Every PUT or POST that takes a field
 * map carries @FormUrlEncoded, so its fields travel as a form body. Most methods add a fixed
 * API-version header whose value differs per endpoint, and the interface holds no state, so calls
 * do not depend on one another.
 */
package com.telvorix.request.api;

import com.telvorix.entity.AlipayVerifySchemeData;
import com.telvorix.entity.AlipayVerifyStatusData;
import com.telvorix.entity.AllServiceData;
import com.telvorix.entity.BBSData;
import com.telvorix.entity.BaiduAddressData;
import com.telvorix.entity.BaiduVerifyTokenData;
import com.telvorix.entity.BusinessLicenseData;
import com.telvorix.entity.CheckMissedWarrantyBrandAreasData;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.entity.CheckNextData;
import com.telvorix.entity.CheckRegisterDistrictHasServiceAreaData;
import com.telvorix.entity.ContractAgreementStateData;
import com.telvorix.entity.HomeBannerData;
import com.telvorix.entity.HomeGradInfoData;
import com.telvorix.entity.HomeMessageData;
import com.telvorix.entity.HomeMyIncomeData;
import com.telvorix.entity.HomeUsedServiceData;
import com.telvorix.entity.HomeWorkbenchData;
import com.telvorix.entity.InsuranceDetailData;
import com.telvorix.entity.InsuranceListData;
import com.telvorix.entity.MasterCodeInfoData;
import com.telvorix.entity.ModelConfigDetailData;
import com.telvorix.entity.OcrIDCardData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.ProductBaseData;
import com.telvorix.entity.ProductBaseSyncToastData;
import com.telvorix.entity.RealPersonVerificationData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.entity.RecordCodeData;
import com.telvorix.entity.RecordCodeDetailData;
import com.telvorix.entity.ScoresExperienceData;
import com.telvorix.entity.ServiceCoreQualityRewardBannerData;
import com.telvorix.entity.SetWorkerAddressData;
import com.telvorix.entity.SignContractAgreementData;
import com.telvorix.entity.SkillListData;
import com.telvorix.entity.StartPointTypeSettingData;
import com.telvorix.entity.StartPointTypeSettingModeData;
import com.telvorix.entity.WXShareData;
import com.telvorix.entity.WarrantyAllianceCompanyContacts;
import com.telvorix.entity.WarrantyAllianceCompanyReceiveOrderStatusData;
import com.telvorix.entity.WarrantyAllianceCompanyServiceArea;
import com.telvorix.entity.WarrantyAllianceCompanyServiceCategory;
import com.telvorix.entity.WarrantyAllianceCompanyUndertakeProtocolStatus;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.entity.WorkerCodeDetailData;
import com.telvorix.entity.WorkerCodeStatsData;
import com.telvorix.entity.WorkerGroupAddressData;
import com.telvorix.entity.WorkerScoreQualityData;
import com.telvorix.entity.WorkerScoresListData;
import com.telvorix.entity.WorkerStateData;
import com.galmelor.lib_common.base.BaseResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds an implementation of this interface at runtime, reading each method's
 * annotations to form the request; the order of those annotations on a method does not matter.
 * Some endpoints are reached by more than one method. getWorkerStates has a no-argument and a
 * query-map overload for the same GET. Both face_verify_token methods POST to one path, and both
 * address_decision methods POST to one path, one with form fields and one without. getSkills fixes
 * the path type at 2, so getInsurances("2") requests the same URL but parses the reply as
 * InsuranceListData.
 */
public interface WorkerApi {

    /**
     * 获取百度地图地址信息
     *
     * @return BaiduAddressData
     */
    @GET("worker/get_baidu_map_address_info")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaiduAddressData> getBaiduMapAddressInfo(@QueryMap Map<String, String> params);

    /**
     * 获取我的收入
     *
     * @return HomeMyIncomeData
     */
    @GET("app_home_service_data")
    @Headers("telvorix-api-version:3.6.22")
    Observable<HomeMyIncomeData> getHomeMyIncome();

    /**
     * 获取累计毕业数
     *
     * @return HomeGradInfoData
     */
    @GET("app_home_grad_num")
    @Headers("telvorix-api-version:3.6.22")
    Observable<HomeGradInfoData> getHomeGradInfo(@QueryMap Map<String, String> params);

    /**
     * 获取所有服务栏目
     *
     * @return AllServiceData
     */
    @GET("app_home_service_columns")
    @Headers("telvorix-api-version:3.6.22")
    Observable<AllServiceData> getAllServices();

    /**
     * 首页常用服务
     *
     * @return HomeUsedServiceData
     */
    @GET("app_home_service_items")
    @Headers("telvorix-api-version:3.6.22")
    Observable<HomeUsedServiceData> getHomeUsedServices();

    /**
     * 首页顶部banner图
     *
     * @return HomeBannerData
     */
    @GET("ads/home_slides")
    @Headers("telvorix-api-version:3.6.25")
    Observable<HomeBannerData> getHomeTopBanner(@QueryMap Map<String, String> params);

    /**
     * 首页顶部消息
     *
     * @return HomeMessageData
     */
    @FormUrlEncoded
    @POST("carousel_infos/get_infos")
    @Headers("telvorix-api-version:3.6.05")
    Observable<HomeMessageData> getHomeTopMessage(@FieldMap Map<String, String> params);

    /**
     * 首页工作台
     *
     * @return HomeWorkbenchData
     */
    @GET("app_home_workbench")
    @Headers("telvorix-api-version:3.6.05")
    Observable<HomeWorkbenchData> getHomeWorkBench();

    /**
     * 获取分享师傅码详情
     *
     * @return WXShareData
     */
    @GET("master_code/share_friends")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WXShareData> getShareCodeInfo();

    /**
     * 获取营业执照识别
     *
     * @param params params
     * @return BusinessLicenseData(String)
     */
    @FormUrlEncoded
    @POST("worker/business_license_recognize")
    @Headers("telvorix-api-version:3.5.17")
    Observable<BusinessLicenseData> getBusinessLicense(@FieldMap Map<String, String> params);

    /**
     * 获取bbs列表
     *
     * @return BBSData
     */
    @GET("worker/bbs_hot_posts_module")
    Observable<BBSData> getBBSList();

    /**
     * 在接口末尾拼接 token = xxx的参数，
     * 这时的token是参数而非请求头
     *
     * @param params params
     * @return BaseResult
     */
    @FormUrlEncoded
    @PUT("worker/set_version")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> setVersion(@FieldMap Map<String, String> params, @Query("token") String token);

    /**
     * 获取收获地址信息
     *
     * @return ReceiveAddressData(String)
     */
    @GET("worker/receive_address")
    @Headers("telvorix-api-version:3.5.37")
    Observable<ReceiveAddressData> getReceiveAddresss();

    /**
     * 更新收货地址信息
     *
     * @param receiveAddressId receiveAddressId
     * @param params           params
     * @return BaseResult
     */
    @FormUrlEncoded
    @PUT("worker/receive_address/{id}")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> updateReceiveAddress(@Path("id") String receiveAddressId,
                                                @FieldMap Map<String, String> params);

    /**
     * 获取师傅认证状态
     *
     * @param params params
     * @return WorkerStateData(String)
     */
    @GET("worker/status_query")
    @Headers("telvorix-api-version:3.6.11")
    Observable<WorkerStateData> getWorkerStates(@QueryMap Map<String, String> params);

    /**
     * 获取师傅认证状态
     *
     * @return WorkerStateData(String)
     */
    @GET("worker/status_query")
    @Headers("telvorix-api-version:3.6.11")
    Observable<WorkerStateData> getWorkerStates();


    /**
     * 设置工作地址
     *
     * @return SetWorkerAddressData(String)
     */
    @FormUrlEncoded
    @PUT("worker/address_info")
    @Headers("telvorix-api-version:3.5.94")
    Observable<SetWorkerAddressData> setWorkAddress(@FieldMap Map<String, String> params);

    /**
     * 获取百度人脸认证的verify token
     *
     * @param params params
     * @return BaiduVerifyTokenData
     */
    @FormUrlEncoded
    @POST("worker/face_verify_token")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaiduVerifyTokenData> getVerifyTokenComplete(@FieldMap Map<String, String> params);

    /**
     * 统计所有的师傅码
     *
     * @return WorkerCodeStatsData(String)
     */
    @GET("master_code/stats")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WorkerCodeStatsData> getWorkerCodeStats();

    /**
     * 获取师傅码详情
     *
     * @return WorkerCodeDetailData(String)
     */
    @GET("master_code")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WorkerCodeDetailData> getWorkerCodeDetail();

    /**
     * 领取师傅码，送上门师傅码(领取收货地址--订单)
     *
     * @param masterCodeRecordId masterCodeRecordId
     * @return BaseResult
     */
    @PUT("master_code_records/{id}/receive")
    @Headers("telvorix-api-version:3.5.37")
    Observable<BaseResult> receiveCode(@Path("id") String masterCodeRecordId);

    /**
     * 获取实物码记录列表
     *
     * @param params params
     * @return RecordCodeData(String)
     */
    @GET("master_code_records")
    @Headers("telvorix-api-version:3.5.37")
    Observable<RecordCodeData> recordCodeList(@QueryMap Map<String, String> params);

    /**
     * 登记实物码
     *
     * @param params params
     * @return BaseResult
     */
    @FormUrlEncoded
    @POST("master_code_records")
    @Headers("telvorix-api-version:3.5.81")
    Observable<BaseResult> recordCode(@FieldMap Map<String, String> params);

    /**
     * 登记实物码详情
     *
     * @param masterCodeRecordId masterCodeRecordId
     * @return RecordCodeDetailData
     */
    @GET("master_code_records/{id}")
    @Headers("telvorix-api-version:3.5.37")
    Observable<RecordCodeDetailData> recordCodeDetail(@Path("id") String masterCodeRecordId);


    /**
     * 获取师傅组的地址信息
     *
     * @return WorkerGroupAddressData
     */
    @GET("worker_group/address")
    @Headers("telvorix-api-version:3.5.37")
    Observable<WorkerGroupAddressData> getWorkerGroupAddress();

    /**
     * 获取师傅码信息
     *
     * @return MasterCodeInfoData
     */
    @GET("master_code/info")
    @Headers("telvorix-api-version:3.5.81")
    Observable<MasterCodeInfoData> getMasterCodeInfo();


    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.48")
    @POST("worker/worker_warranty_alliance_company_preservation")
    Observable<BaseResult> getWarrantyAllianceCompanyPreservation(@FieldMap Map<String, String> params);


    /**
     * 判断师傅是否关联成功
     */
    @GET("worker/worker_warranty_alliance_company_list")
    @Headers("telvorix-api-version:3.5.97")
    Observable<WarrantyAllianceData> getWarrantyAllianceCompany();


    /**
     * 获取师傅品牌关联商品的基信息
     */
    @GET("product_labels/all")
    @Headers("telvorix-api-version:3.5.97")
    Observable<ProductBaseData> getWarrantyAllianceCompanyProductBaseList(@QueryMap Map<String, String> params);

    /**
     * 提交商品关联的的基信息
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.97")
    @PUT("worker/service_skill_info")
    Observable<ProductBaseSyncToastData> setWarrantyAllianceCompanyServiceSkillInfo(@FieldMap Map<String, String> params);

    /**
     * 获取承接协议状态
     */
    @GET("worker/warranty_alliance_company/agreement_decision_status")
    @Headers("telvorix-api-version:3.5.97")
    Observable<WarrantyAllianceCompanyUndertakeProtocolStatus> getWarrantyAllianceCompanyUndertakeProtocolStatus(
            @QueryMap Map<String, String> params);

    /**
     * 获取联系方式内容
     */
    @GET("worker/warranty_alliance_company/contact_info")
    @Headers("telvorix-api-version:3.5.97")
    Observable<WarrantyAllianceCompanyContacts> getWarrantyAllianceCompanyContact(@QueryMap Map<String, String> params);

    /**
     * 提交联系方式信息
     */
    @FormUrlEncoded
    @Headers("telvorix-api-version:3.5.97")
    @PUT("worker/warranty_alliance_company/contact_info")
    Observable<BaseResult> setWarrantyAllianceCompanyContact(@FieldMap Map<String, String> params);

    /**
     * 服务品类内容
     */
    @GET("worker/service_category")
    @Headers("telvorix-api-version:3.5.97")
    Observable<WarrantyAllianceCompanyServiceCategory> getWarrantyAllianceCompanyServiceCategory(@QueryMap Map<String, String> params);

    /**
     * 服务区域信息
     */
    @GET("worker/service_area")
    @Headers("telvorix-api-version:3.5.97")
    Observable<WarrantyAllianceCompanyServiceArea> getWarrantyAllianceCompanyServiceArea(@QueryMap Map<String, String> params);

    /**
     * 获取接单状态信息
     */
    @GET("worker/warranty_alliance_company/receive_status")
    @Headers("telvorix-api-version:3.6.04")
    Observable<WarrantyAllianceCompanyReceiveOrderStatusData> getWarrantyAllianceCompanyReceiveOrderInfo(@QueryMap Map<String, String> params);

    /**
     * 设置接单状态信息
     */
    @FormUrlEncoded
    @PUT("worker/received_order_status")
    @Headers("telvorix-api-version:3.5.97")
    Observable<BaseResult> setWarrantyAllianceCompanyReceiveOrderInfo(@FieldMap Map<String, String> params);


    /**
     * 在原有基础上新增服务商品品牌关联
     */
    @FormUrlEncoded
    @POST("worker/address_decision")
    @Headers("telvorix-api-version:3.6.18")
    Observable<CheckNextData> addWarrantyAllianceCompanyAreaForRegisterArea(@FieldMap Map<String, String> params);


    /**
     * 生成注册区域再认证数据
     */
    @Headers("telvorix-api-version:3.6.18")
    @POST("worker/address_decision")
    Observable<CheckNextData> checkWarrantyAllianceCompanyAndRegisterArea();


    /**
     * 判断是否在区注册范围
     */
    @GET("worker/check_register_district_has_service_area")
    @Headers("telvorix-api-version:3.6.18")
    Observable<CheckRegisterDistrictHasServiceAreaData> checkRegisterDistrictHasServiceArea(@QueryMap Map<String, String> params);


    /**
     * 判断注册区域是否有缺少商品品牌关联
     */
    @GET("worker/check_and_fill_missing_alliance_brand_areas")
    @Headers("telvorix-api-version:3.6.18")
    Observable<CheckMissedWarrantyBrandAreasData> checkAndFillMissingAllianceBrandAreas(@QueryMap Map<String, String> params);


    /**
     * 判断区域是否有缺少商品品牌关联
     */
    @GET("worker/check_missed_warranty_brand_cats")
    @Headers("telvorix-api-version:3.6.18")
    Observable<CheckMissedWarrantyBrandCatsData> checkMissedWarrantyBrandCats(@QueryMap Map<String, String> params);


    /**
     * 设置接收的保险类型
     */
    @FormUrlEncoded
    @POST("worker/receive_insurance_types")
    @Headers("telvorix-api-version:3.6.18")
    Observable<BaseResult> setReceiveInsuranceTypes(@FieldMap Map<String, String> params);

    /**
     * 修改服务商品品牌所有相关联系方式
     */
    @FormUrlEncoded
    @POST("worker/warranty_alliance_company/change_all_phone")
    @Headers("telvorix-api-version:3.6.18")
    Observable<BaseResult> changeAllPhoneWarrantyAllianceCompany(@FieldMap Map<String, String> params);

    /**
     * 获取实人认证信息
     *
     * @return RealPersonVerificationData(String)
     */
    @GET("worker/real_person_verification_info")
    @Headers("telvorix-api-version:3.6.11")
    Observable<RealPersonVerificationData> getRealPersonVerificationInfo();

    /**
     * 获取支付宝人脸识别scheme
     *
     * @return AlipayVerifySchemeData(String)
     */
    @POST("worker/face_verify_schema")
    @Headers("telvorix-api-version:3.6.11")
    Observable<AlipayVerifySchemeData> getAlipayVerifyScheme();

    @FormUrlEncoded
    @POST("worker/face_verify_schema")
    @Headers("telvorix-api-version:3.6.11")
    Observable<AlipayVerifySchemeData> getAlipayVerifyScheme(@FieldMap Map<String, String> params);

    /**
     * 获取人脸识别验证状态
     *
     * @return AlipayVerifyStatusData(String)
     */
    @FormUrlEncoded
    @POST("worker/get_alipay_verify_status")
    @Headers("telvorix-api-version:3.6.11")
    Observable<AlipayVerifyStatusData> getAlipayVerifyStatus(@FieldMap Map<String, String> params);

    /**
     * 提交人脸认证信息
     */
    @FormUrlEncoded
    @POST("worker/face_verify")
    @Headers("telvorix-api-version:3.6.11")
    Observable<BaseResult> commitVerifyInfo(@FieldMap Map<String, String> params);

    /**
     * get百度人脸认证的verify token
     */
    @POST("worker/face_verify_token")
    @Headers("telvorix-api-version:3.5.94")
    Observable<BaiduVerifyTokenData> getVerifyToken();

    /**
     * 获取师傅id证信息
     */
    @FormUrlEncoded
    @POST("worker/idcard_ocr")
    @Headers("telvorix-api-version:3.5.94")
    Observable<OcrIDCardData> getIDCardInfoByOCR(@FieldMap Map<String, String> params);


    /**
     * get evaluate
     */
    @GET("worker/scores/appoint")
    Observable<WorkerScoresListData> getScoreAppoint(@QueryMap Map<String, String> queryMap);

    /**
     * Like the other worker/scores calls around it, this adds no telvorix-api-version header, so
     * the request carries only headers the client sets for every call. queryMap entries become URL
     * query parameters. The map must not be null, and keys repeated across calls simply overwrite
     * nothing, since each call builds a fresh URL.
     */
    @GET("worker/scores/cancel")
    Observable<WorkerScoresListData> getScoreCancel(@QueryMap Map<String, String> queryMap);


    /**
     * Follows the worker/scores pattern: no version header is added, and each map entry becomes
     * one query parameter. For example, a map holding page mapped to 1 produces
     * worker/scores/complaint?page=1. The reply has the same WorkerScoresListData shape used by
     * appoint, cancel, complete, rework and visit, so one handler can process all six lists.
     */
    @GET("worker/scores/complaint")
    Observable<WorkerScoresListData> getScoreComplaint(@QueryMap Map<String, String> queryMap);

    /**
     * Parses into WorkerScoresListData like its siblings. A caller can therefore switch among the
     * appoint, cancel, complaint, complete, rework and visit lists by calling a different method,
     * without changing how the reply is handled.
     */
    @GET("worker/scores/complete")
    Observable<WorkerScoresListData> getScoreComplete(@QueryMap Map<String, String> queryMap);

    /**
     * Unlike the neighbouring score lists, the experience endpoint parses into
     * ScoresExperienceData. Code written for WorkerScoresListData cannot take this reply, even
     * though the query map is passed in exactly the same way.
     */
    @GET("worker/scores/experience")
    Observable<ScoresExperienceData> getScoreExperience(@QueryMap Map<String, String> queryMap);

    /**
     * The only worker/scores call here that takes no parameters. It sends a bare GET with no query
     * string and no version header, so every call requests the identical URL, and the reply maps
     * to WorkerScoreQualityData rather than a score list.
     */
    @GET("worker/scores/quality_scores")
    Observable<WorkerScoreQualityData> getScoreQuality();

    /**
     * Same headerless GET and list result as complaint and complete. Retrofit URL-encodes query
     * map keys and values by default before appending them, so a value containing spaces or
     * symbols needs no escaping by the caller.
     */
    @GET("worker/scores/rework")
    Observable<WorkerScoresListData> getScoreRework(@QueryMap Map<String, String> queryMap);

    /**
     * Last of the score list endpoints. Retrofit rejects a null queryMap, or a null key or value
     * inside it, with an IllegalArgumentException when it builds the request. A caller with no
     * filters should therefore pass an empty map, which produces a URL with no query string.
     */
    @GET("worker/scores/visit")
    Observable<WorkerScoresListData> getScoreVisit(@QueryMap Map<String, String> queryMap);

    /**
     * 获取联盟技能列表
     */
    @GET("worker_work_cred_types/2/list")
    @Headers("telvorix-api-version:3.6.02")
    Observable<SkillListData> getSkills();

    /**
     * 获取保险配置列表
     */
    @GET("worker_work_cred_types/{type}/list")
    @Headers("telvorix-api-version:3.6.02")
    Observable<InsuranceListData> getInsurances(@Path("type") String type);


    /**
     * 获取保险配置类型详情
     */
    @GET("worker_work_cred_confs/{config_id}/detail")
    @Headers("telvorix-api-version:3.6.02")
    Observable<InsuranceDetailData> getInsuranceDetail(@Path("config_id") String id);

    /**
     * 注册信息提交
     */
    @FormUrlEncoded
    @PUT("worker_work_cred_confs/{config_id}/detail")
    @Headers("telvorix-api-version:3.6.02")
    Observable<BaseResult> commitModelConfigDetail(@Path("config_id") String id, @FieldMap Map<String, String> params);

    /**
     * 获取配置详情
     */
    @GET("worker_work_cred_confs/{config_id}")
    @Headers("telvorix-api-version:3.6.02")
    Observable<ModelConfigDetailData> getModelConfigDetail(@Path("config_id") String id);


    /**
     * 游商加盟合同页面信息结构
     */
    @GET("flexible_labor_platforms/contract")
    @Headers("telvorix-api-version:3.6.07")
    Observable<ContractAgreementStateData> getContractAgreement(@QueryMap Map<String, String> params);

    /**
     * 游商加盟合同页面信息结构 签名
     */
    @FormUrlEncoded
    @POST("flexible_labor_platforms/user_sign")
    @Headers("telvorix-api-version:3.6.07")
    Observable<SignContractAgreementData> signContractAgreement(@FieldMap Map<String, String> params);

    /**
     * 获取服务品质分数据与文案
     */
    @GET("worker/scores/service_core_quality_reward_banner")
    @Headers({
            "telvorix-api-version:3.6.22",
    })
    Observable<ServiceCoreQualityRewardBannerData> getServiceCoreQualityRewardBanner(@QueryMap Map<String, String> params);

    /**
     * 获是否使用新费用字段接口
     */
    @Headers("telvorix-api-version:3.6.24")
    @GET("is_open_new_start_point_type_setting")
    Observable<StartPointTypeSettingModeData> getStartPointTypeMode();

    /**
     * 获取注册费用相关数据
     *
     * @param id id
     */
    @Headers("telvorix-api-version:3.6.24")
    @GET("worker/warranty_alliance_company/{id}/start_point_type_setting")
    Observable<StartPointTypeSettingData> getStartPointTypeSetting(@retrofit2.http.Path("id") String id);

    /**
     * 更新注册费用信息
     *
     * @param id     id
     * @param params params
     */
    @Headers("telvorix-api-version:3.6.24")
    @FormUrlEncoded
    @PUT("worker/warranty_alliance_company/{id}/start_point_type_setting")
    Observable<BaseResult> updateStartPointTypeSetting(@retrofit2.http.Path("id") String id, @FieldMap Map<String, String> params);

    /**
     * 获取工单配件配置
     */
    @GET("orders/{id}/accessory_config")
    Observable<OrderAccessoryConfigData> getAccessoryConfig(@retrofit2.http.Path("id") String id);

    /**
     * 记录师傅激活任务
     *
     * @param key key
     */
    @GET("worker_activate_task/record/{key}")
    @Headers("telvorix-api-version:3.5.61")
    Observable<BaseResult> getWorkerActivateTask(@Path("key") String key);

}
