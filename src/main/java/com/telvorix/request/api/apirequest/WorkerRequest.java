/*
 * Wraps worker-side WorkerApi calls in static helpers. Each helper takes the WorkerApi from the
 * ApiService singleton, gathers the request values, and passes the resulting call and a typed
 * CallBack to the inherited build, returning its rx Subscription. Values travel either as
 * String-to-String HashMaps built fresh per call, or as single arguments such as ids. Optional
 * values join a map only when TextUtils.isEmpty reports them neither null nor zero length, while
 * required ones are put as given. Numbers are turned into decimal strings before they are sent.
 * The class declares no fields, so the helpers share no state beyond the ApiService instance each
 * one looks up.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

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
import com.telvorix.request.api.WorkerApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.entity.RecipientAddressRequestEntity;
import com.telvorix.request.entity.RegistrantAddressRequestEntity;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Path;

import rx.Subscription;

/**
 * Every helper is static and calls build from a static context, so callers use
 * WorkerRequest.method(...) with no instance, and each returned Subscription is the handle for
 * that one request.
 */
public class WorkerRequest extends BaseRequest {
    public static Subscription getBBSList(CallBack<BBSData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getBBSList(), callBack);
    }

    /**
     * Forwards the id as the only argument to WorkerApi.getAccessoryConfig with no empty check, so
     * a null or empty id reaches the API call as it is.
     */
    public static Subscription getAccessoryConfig(@Path("id") String id, CallBack<OrderAccessoryConfigData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getAccessoryConfig(id), callBack);
    }

    /**
     * Reads the receive address record through WorkerApi.getReceiveAddresss; only the callback is
     * supplied.
     */
    public static Subscription getReceiveAddress(CallBack<ReceiveAddressData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getReceiveAddresss(), callBack);
    }

    /**
     * Same single-call shape as the two methods above, with WorkerGroupAddressData as the result
     * type.
     */
    public static Subscription getWorkerGroupAddress(CallBack<WorkerGroupAddressData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getWorkerGroupAddress(), callBack);
    }

    //    更新收件人地址
    public static Subscription updateReceiveAddress(String id, String province_id, String province_name, String city_id, String city_name, String area_id, String area_name, String street_id, String street_name, String detail_address, String addressee, String phone, String postcode, CallBack<BaseResult> callBack) {
        // Builds a partial update. The id travels as its own argument to api.updateReceiveAddress,
        // and every other field enters the map only when non-empty, so a field passed as null or
        // "" is left out of the request rather than sent blank.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        // A null or empty id is replaced with "0" before the call, so the API method never gets an
        // empty id; for example updateReceiveAddress(null, ...) ends in
        // api.updateReceiveAddress("0", map).
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }
        // Each region id and name is checked separately, so a caller may send province_id without
        // province_name; with province_id "11" and province_name "", the map holds only
        // province_id=11.
        if (!TextUtils.isEmpty(province_id)) {
            map.put("province_id", province_id);
        }
        if (!TextUtils.isEmpty(city_id)) {
            map.put("city_id", city_id);
        }
        if (!TextUtils.isEmpty(area_id)) {
            map.put("area_id", area_id);
        }
        if (!TextUtils.isEmpty(province_name)) {
            map.put("province_name", province_name);
        }
        if (!TextUtils.isEmpty(city_name)) {
            map.put("city_name", city_name);
        }
        if (!TextUtils.isEmpty(area_name)) {
            map.put("area_name", area_name);
        }
        // The contact fields follow the same rule. If all twelve optional values are empty, the
        // map is empty and only the id is sent.
        if (!TextUtils.isEmpty(detail_address)) {
            map.put("detail_address", detail_address);
        }
        if (!TextUtils.isEmpty(addressee)) {
            map.put("addressee", addressee);
        }
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        if (!TextUtils.isEmpty(postcode)) {
            map.put("postcode", postcode);
        }
        // The order of these put calls does not matter, since a HashMap does not keep insertion
        // order.
        if (!TextUtils.isEmpty(street_id)) {
            map.put("street_id", street_id);
        }
        if (!TextUtils.isEmpty(street_name)) {
            map.put("street_name", street_name);
        }
        return build(api.updateReceiveAddress(id, map), callBack);
    }

    /**
     * Gets no comment line of its own; see the next line.
     */
    public static Subscription setWorkAddress(RegistrantAddressRequestEntity registrantAddressRequestEntity, RecipientAddressRequestEntity recipientAddressRequestEntity, CallBack<SetWorkerAddressData> callBack) {
        // Combines two addresses in one flat map by prefixing each key with
        // registrant_address_info[...] or recipient_address_info[...]. Both entity arguments are
        // dereferenced straight away, so a null for either throws a NullPointerException before
        // any request is built.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        // Seven registrant values, detail_address through street_id, are put whatever the getters
        // return, null or empty included; only start_point_type is optional.
        map.put("registrant_address_info[detail_address]", registrantAddressRequestEntity.getDetail_address());
        map.put("registrant_address_info[lat]", registrantAddressRequestEntity.getLat());
        map.put("registrant_address_info[lng]", registrantAddressRequestEntity.getLng());
        map.put("registrant_address_info[province_id]", registrantAddressRequestEntity.getProvince_id());
        map.put("registrant_address_info[city_id]", registrantAddressRequestEntity.getCity_id());
        map.put("registrant_address_info[area_id]", registrantAddressRequestEntity.getArea_id());
        map.put("registrant_address_info[street_id]", registrantAddressRequestEntity.getStreet_id());
        // An entity whose start_point_type is "" produces no
        // registrant_address_info[start_point_type] key at all.
        if (!TextUtils.isEmpty(registrantAddressRequestEntity.getStart_point_type())) {
            map.put("registrant_address_info[start_point_type]", registrantAddressRequestEntity.getStart_point_type());
        }

        // Six recipient values, address_id through detail_address, are always put; postcode, phone
        // and addressee below are added only when non-empty.
        map.put("recipient_address_info[address_id]", recipientAddressRequestEntity.getAddress_id());
        map.put("recipient_address_info[province_id]", recipientAddressRequestEntity.getProvince_id());
        map.put("recipient_address_info[city_id]", recipientAddressRequestEntity.getCity_id());
        map.put("recipient_address_info[area_id]", recipientAddressRequestEntity.getArea_id());
        map.put("recipient_address_info[street_id]", recipientAddressRequestEntity.getStreet_id());
        map.put("recipient_address_info[detail_address]", recipientAddressRequestEntity.getDetail_address());
        if (!TextUtils.isEmpty(recipientAddressRequestEntity.getPostcode())) {
            map.put("recipient_address_info[postcode]", recipientAddressRequestEntity.getPostcode());
        }
        if (!TextUtils.isEmpty(recipientAddressRequestEntity.getPhone())) {
            map.put("recipient_address_info[phone]", recipientAddressRequestEntity.getPhone());
        }
        if (!TextUtils.isEmpty(recipientAddressRequestEntity.getAddressee())) {
            map.put("recipient_address_info[addressee]", recipientAddressRequestEntity.getAddressee());
        }
        // The single combined map goes to api.setWorkAddress in one call, so both addresses are
        // submitted together or not at all from this side.
        return build(api.setWorkAddress(map), callBack);
    }

    //    码列表
    public static Subscription recordCodeList(int page_no, int page_size, CallBack<RecordCodeData> callBack) {
        // The paging ints are turned into decimal strings by concatenation with "", so page_no 1
        // and page_size 20 become "1" and "20". There is no range check, so zero or negative
        // values are sent as they are.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        return build(api.recordCodeList(map), callBack);
    }

    //    录入码
    public static Subscription recordCode(String number, String phone, String workName, String
            province_id, String city_id, String area_id, String detail_address, CallBack<BaseResult> callBack) {
        // All seven receiver fields are put without empty checks. Note that number maps to
        // receiver_number, phone to receiver_tel, workName to receiver_name and area_id to
        // receiver_district_id.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("receiver_number", number);
        map.put("receiver_tel", phone);
        map.put("receiver_name", workName);
        map.put("receiver_province_id", province_id);
        map.put("receiver_city_id", city_id);
        map.put("receiver_district_id", area_id);
        map.put("receiver_address", detail_address);
        return build(api.recordCode(map), callBack);
    }

    //    码详情
    public static Subscription recordCodeDetail(String id, CallBack<RecordCodeDetailData> callBack) {
        // The id goes straight to api.recordCodeDetail with no map and no check.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.recordCodeDetail(id), callBack);
    }

    //    领取码
    public static Subscription receiveCode(String id, CallBack<BaseResult> callBack) {
        // Same shape as recordCodeDetail: one id argument passed to api.receiveCode.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.receiveCode(id), callBack);
    }

    //  微信分享码
    public static Subscription getShareCodeInfo(CallBack<WXShareData> callBack) {
        // Sends no parameters. getWorkerCodeDetail and getWorkerCodeStats below are built the same
        // way and differ only in the WorkerApi method and the result type.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.getShareCodeInfo(), callBack);
    }

    public static Subscription getWorkerCodeDetail(CallBack<WorkerCodeDetailData> callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.getWorkerCodeDetail(), callBack);
    }

    //    师傅码统计
    public static Subscription getWorkerCodeStats(CallBack<WorkerCodeStatsData> callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.getWorkerCodeStats(), callBack);
    }

    //    获取师傅状态
    public static Subscription getWorkerStates(CallBack<WorkerStateData> callBack) {
        // Calls the parameterless api.getWorkerStates(); the overload below is the one that can
        // send a settle_account_id.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        return build(api.getWorkerStates(), callBack);
    }

    public static Subscription getWorkerStates(String settle_account_id, CallBack<WorkerStateData> callBack) {
        // Uses the map-taking api.getWorkerStates overload. A null or empty settle_account_id
        // gives an empty map, which still goes to this overload rather than the parameterless one.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(settle_account_id)) {
            map.put("settle_account_id", settle_account_id);
        }
        return build(api.getWorkerStates(map), callBack);
    }

    //     信用分之体验分
    public static Subscription getScoreExperience(String worker_id, int page_no, int page_size, CallBack<ScoresExperienceData> callBack) {
        // The seven paged score queries from here on share one shape: page_no and page_size are
        // always sent as strings, worker_id only when non-empty, then one WorkerApi call each.
        // Only the endpoint differs, plus the result type, which is ScoresExperienceData for this
        // one.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        // With worker_id null, a call such as getScoreExperience(null, 2, 10, cb) sends only
        // page_no=2 and page_size=10.
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreExperience(map), callBack);
    }

    //     信用分之预约分
    public static Subscription getScoreAppoint(String worker_id, int page_no, int page_size, CallBack<WorkerScoresListData> callBack) {
        // Returns WorkerScoresListData, the type shared by the visit, complete, rework, cancel and
        // complaint variants below.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreAppoint(map), callBack);
    }

    //     信用分之上门分
    public static Subscription getScoreVisit(String worker_id, int page_no, int page_size, CallBack<WorkerScoresListData> callBack) {
        // Same paging and worker_id handling as above, aimed at api.getScoreVisit.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreVisit(map), callBack);
    }

    //     信用分之完工分
    public static Subscription getScoreComplete(String worker_id, int page_no, int page_size, CallBack<WorkerScoresListData> callBack) {
        // Same paging and worker_id handling as above, aimed at api.getScoreComplete.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreComplete(map), callBack);
    }

    //     信用分之返工分
    public static Subscription getScoreRework(String worker_id, int page_no, int page_size, CallBack<WorkerScoresListData> callBack) {
        // Same paging and worker_id handling as above, aimed at api.getScoreRework.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreRework(map), callBack);
    }

    //     信用分之取消分
    public static Subscription getScoreCancel(String worker_id, int page_no, int page_size, CallBack<WorkerScoresListData> callBack) {
        // Same paging and worker_id handling as above, aimed at api.getScoreCancel.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreCancel(map), callBack);
    }

    //     信用分之投诉分
    public static Subscription getScoreComplaint(String worker_id, int page_no, int page_size, CallBack<WorkerScoresListData> callBack) {
        // Same paging and worker_id handling as above, aimed at api.getScoreComplaint.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("page_no", page_no + "");
        map.put("page_size", page_size + "");
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        return build(api.getScoreComplaint(map), callBack);
    }

    //     信用分之质量分
    public static Subscription getScoreQuality(CallBack<WorkerScoreQualityData> callBack) {
        // Unlike the seven paged score queries, this takes no worker_id or paging and passes no
        // parameters to api.getScoreQuality.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.getScoreQuality(), callBack);
    }

    //         识别营业执照
    public static Subscription getBusinessLicense(String license, CallBack<BusinessLicenseData> callBack) {
        // The license argument is sent under the key image, and only when non-empty; an empty
        // license gives an empty map that is still passed to api.getBusinessLicense.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(license)) {
            map.put("image", license);
        }
        return build(api.getBusinessLicense(map), callBack);
    }

    //   上报设备与应用版本
    public static Subscription setVersion(String worker_id, String device, String app_version, final
    CallBack<BaseResult> callBack) {
        // worker_id, device and app_version are each optional and are dropped separately when
        // empty.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(worker_id)) {
            map.put("worker_id", worker_id);
        }
        if (!TextUtils.isEmpty(device)) {
            map.put("device", device);
        }
        if (!TextUtils.isEmpty(app_version)) {
            map.put("app_version", app_version);
        }
        // The token is read through SharedPreferencesUtil.getString with key "token" and default
        // "" at call time. It goes to api.setVersion as a separate argument beside the map, not
        // inside it.
        String token = SharedPreferencesUtil.getString("token", "");
        return build(api.setVersion(map, token), callBack);
    }

    //     设置保养服务厂商
    public static Subscription getWarrantyAllianceCompanyPreservation(String item, String company_ids, final CallBack<BaseResult> callBack) {
        // Argument names and keys cross over: item is sent as company_ids and the company_ids
        // argument as add_company_id, each only when non-empty. Argument order therefore decides
        // which key each string lands in.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(item)) {
            map.put("company_ids", item);
        }
        if (!TextUtils.isEmpty(company_ids)) {
            map.put("add_company_id", company_ids);
        }
        return build(api.getWarrantyAllianceCompanyPreservation(map), callBack);
    }

    public static Subscription getIDCardInfoByOCR(String name, String code, final CallBack<OcrIDCardData> callBack) {
        // name is sent as image_type and code as image_file_id, both without checks; the result
        // comes back typed as OcrIDCardData.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("image_type", name);
        map.put("image_file_id", code);
        return build(api.getIDCardInfoByOCR(map), callBack);
    }

    public static Subscription getRealPersonVerificationInfo(final CallBack<RealPersonVerificationData> callBack) {
        // Needs only the callback; api.getRealPersonVerificationInfo takes no parameters.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        return build(api.getRealPersonVerificationInfo(), callBack);
    }

    public static Subscription getVerifyToken(String flag, final CallBack<BaiduVerifyTokenData> callBack) {
        // flag selects the endpoint. A null or empty flag calls api.getVerifyToken() with no
        // parameters; anything else calls api.getVerifyTokenComplete with is_confirm set to flag,
        // so flag "1" sends is_confirm=1.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        if (TextUtils.isEmpty(flag)) {
            return build(api.getVerifyToken(), callBack);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("is_confirm", flag);
            return build(api.getVerifyTokenComplete(map), callBack);
        }
    }

    public static Subscription commitVerifyInfo(String skey, String x_device_id, String data, final CallBack<BaseResult> callBack) {
        // app is fixed to "android"; skey, x_device_id and data are put without checks, so the
        // three caller values pass through exactly as given.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("app", "android");
        map.put("skey", skey);
        map.put("x_device_id", x_device_id);
        map.put("data", data);
        return build(api.commitVerifyInfo(map), callBack);
    }

    //    获取保修联盟商厂家列表
    public static Subscription getWarrantyAllianceCompany(CallBack<WarrantyAllianceData> callBack) {
        // Needs only the callback; returns the company list as WarrantyAllianceData.
        return build(ApiService.getInstance().getWorkerApi().getWarrantyAllianceCompany(), callBack);
    }


    //    厂家承诺书签署情况
    public static Subscription getWarrantyAllianceCompanyUndertakeProtocolStatus(String worker_id, CallBack<WarrantyAllianceCompanyUndertakeProtocolStatus> callBack) {
        // The worker_id argument is sent under warranty_alliance_company_id, put even when null or
        // empty.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", worker_id);
        return build(api.getWarrantyAllianceCompanyUndertakeProtocolStatus(map), callBack);
    }

    //    师傅抢单设置
    public static Subscription setWarrantyAllianceCompanyReceiveOrderInfo(String worker_id, String item, String item2, String item3, String item4, String item5, String item6,
                                                                          CallBack<BaseResult> callBack) {
        // worker_id is always sent as warranty_alliance_company_id. item is receive_status, item2
        // the reason for not receiving orders, item3 and item4 stop_time_from and stop_time_to,
        // item5 stop_remark and item6 brand_auto_receive_intent.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", worker_id);
        if (!TextUtils.isEmpty(item)) {
            map.put("receive_status", item);
            // item2 is read only when item is present and equals "2". Receive_status "2" with
            // item2 "busy" sends reason_not_receive_order=busy, while receive_status "1" drops
            // item2 even if it is filled. The isEmpty check above keeps item.equals from running
            // on null.
            if (item.equals("2")) {
                if (!TextUtils.isEmpty(item2)) {
                    map.put("reason_not_receive_order", item2);
                }
            }
        }
        // The stop time range and remark do not depend on receive_status and are sent whenever
        // non-empty, so a stop window can go with any status.
        if (!TextUtils.isEmpty(item3)) {
            map.put("stop_time_from", item3);
        }
        if (!TextUtils.isEmpty(item4)) {
            map.put("stop_time_to", item4);
        }
        if (!TextUtils.isEmpty(item5)) {
            map.put("stop_remark", item5);
        }
        if (!TextUtils.isEmpty(item6)) {
            map.put("brand_auto_receive_intent", item6);
        }
        return build(api.setWarrantyAllianceCompanyReceiveOrderInfo(map), callBack);
    }

    //    厂家抢单设置状态查询
    public static Subscription getWarrantyAllianceCompanyReceiveOrderInfo(String id, CallBack<WarrantyAllianceCompanyReceiveOrderStatusData> callBack) {
        // A query with one warranty_alliance_company_id entry, put even when id is null or empty.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", id);
        return build(api.getWarrantyAllianceCompanyReceiveOrderInfo(map), callBack);
    }

    //    厂家已设置服务品类查询
    public static Subscription getWarrantyAllianceCompanyServiceCategory(String id, CallBack<WarrantyAllianceCompanyServiceCategory> callBack) {
        // Same single-key query as above, sent to api.getWarrantyAllianceCompanyServiceCategory.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", id);
        return build(api.getWarrantyAllianceCompanyServiceCategory(map), callBack);
    }

    public static Subscription getWarrantyAllianceCompanyProductBaseList(String id, CallBack<ProductBaseData> callBack) {
        // Same single-key query, returning ProductBaseData.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", id);
        return build(api.getWarrantyAllianceCompanyProductBaseList(map), callBack);
    }


    //    设置服务品类
    public static Subscription setWarrantyAllianceCompanyServiceSkillInfo(String warrantyAllianceCompanyId,
                                                                          String appliancesCategoryInfo, String update_all_warranty_alliance_company, CallBack<ProductBaseSyncToastData> callBack) {
        // All three values are put without checks. update_all_warranty_alliance_company is passed
        // through as a string with no check on its content, and the response is a
        // ProductBaseSyncToastData rather than a plain BaseResult.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        map.put("appliances_category_info", appliancesCategoryInfo);
        map.put("update_all_warranty_alliance_company", update_all_warranty_alliance_company);
        return build(api.setWarrantyAllianceCompanyServiceSkillInfo(map), callBack);
    }

    //    服务品牌与品类核对
    public static Subscription checkMissedWarrantyBrandCats(String warrantyAllianceCompanyId, CallBack<CheckMissedWarrantyBrandCatsData> callBack) {
        // checkMissedWarrantyBrandCats, checkAndFillMissingAllianceBrandAreas and
        // checkRegisterDistrictHasServiceArea each send only the company id under
        // warranty_alliance_company_id. They differ only in endpoint and result type.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        return build(api.checkMissedWarrantyBrandCats(map), callBack);
    }

    //    服务品牌与区域核对
    public static Subscription checkAndFillMissingAllianceBrandAreas(String warrantyAllianceCompanyId, CallBack<CheckMissedWarrantyBrandAreasData> callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        return build(api.checkAndFillMissingAllianceBrandAreas(map), callBack);
    }

    //    检测注册区域是否有服务区域
    public static Subscription checkRegisterDistrictHasServiceArea(String warrantyAllianceCompanyId, CallBack<CheckRegisterDistrictHasServiceAreaData> callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        return build(api.checkRegisterDistrictHasServiceArea(map), callBack);
    }

    //      查询服务区域
    public static Subscription getWarrantyAllianceCompanyServiceArea(String id, CallBack<WarrantyAllianceCompanyServiceArea> callBack) {
        // Same single-key query, returning WarrantyAllianceCompanyServiceArea.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", id);
        return build(api.getWarrantyAllianceCompanyServiceArea(map), callBack);
    }

    //    查询联系人
    public static Subscription getWarrantyAllianceCompanyContact(String id, final CallBack<WarrantyAllianceCompanyContacts> callBack) {
        // Same single-key query, returning WarrantyAllianceCompanyContacts.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", id);
        return build(api.getWarrantyAllianceCompanyContact(map), callBack);
    }

    //    设置联系人
    public static Subscription setWarrantyAllianceCompanyContact(String worker_id, String contact_info, String all_warranty_alliance_company, CallBack<BaseResult> callBack) {
        // contact_info is put as given. update_all_warranty_alliance_company is added only when
        // the third argument is non-empty, so null leaves the key out entirely.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", worker_id);
        map.put("contact_info", contact_info);
        if (!TextUtils.isEmpty(all_warranty_alliance_company))
            map.put("update_all_warranty_alliance_company", all_warranty_alliance_company);
        return build(api.setWarrantyAllianceCompanyContact(map), callBack);
    }

    //    领取任务
    public static Subscription getWorkerActivateTask(String task_id, CallBack<BaseResult> callBack) {
        // task_id is forwarded as the sole argument, with no map.
        return build(ApiService.getInstance().getWorkerApi().getWorkerActivateTask(task_id), callBack);
    }

    //     获取服务质量奖励横幅
    public static Subscription getServiceCoreQualityRewardBanner(String warrantyAllianceCompanyId, final CallBack<ServiceCoreQualityRewardBannerData> callBack) {
        // Unlike the alliance queries above, the company id is optional here: an empty id sends an
        // empty map.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(warrantyAllianceCompanyId)) {
            map.put("warranty_alliance_company_id", warrantyAllianceCompanyId);
        }
        return build(api.getServiceCoreQualityRewardBanner(map), callBack);
    }

    public static Subscription getMasterCodeInfo(final CallBack<MasterCodeInfoData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getMasterCodeInfo(), callBack);
    }

    public static Subscription getInsurances(String query, final CallBack<InsuranceListData> callBack) {
        // query is passed as one string to api.getInsurances and is not split into a map.
        return build(ApiService.getInstance().getWorkerApi().getInsurances(query), callBack);
    }

    public static Subscription getSkills(final CallBack<SkillListData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getSkills(), callBack);
    }

    public static Subscription getInsuranceDetail(String id, String detail, final CallBack<InsuranceDetailData>
            callBack) {
        return build(ApiService.getInstance().getWorkerApi().getInsuranceDetail(id), callBack);
    }

    public static Subscription getModelConfigDetail(String detailId, final CallBack<ModelConfigDetailData>
            callBack) {
        return build(ApiService.getInstance().getWorkerApi().getModelConfigDetail(detailId), callBack);
    }

    public static Subscription commitModelConfigDetail(String model_config_id, String imgs_content_json,
                                                       String valid_time_form_value, String is_long_valid_time_to_value,
                                                       String valid_time_to_value,
                                                       String cred_supp_json,
                                                       final CallBack<BaseResult>
                                                               callBack) {
        // model_config_id goes to api.commitModelConfigDetail as a separate argument, and
        // imgs_content_json is always put. valid_time_form_value, is_long_valid_time_to_value,
        // valid_time_to_value and cred_supp_json are each added only when non-empty.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        Map<String, String> map = new HashMap<>();
        map.put("imgs_content_json", imgs_content_json);
        if (!TextUtils.isEmpty(valid_time_form_value)) {
            map.put("valid_time_form_value", valid_time_form_value);
        }
        if (!TextUtils.isEmpty(is_long_valid_time_to_value)) {
            map.put("is_long_valid_time_to_value", is_long_valid_time_to_value);
        }
        if (!TextUtils.isEmpty(valid_time_to_value)) {
            map.put("valid_time_to_value", valid_time_to_value);
        }
        if (!TextUtils.isEmpty(cred_supp_json)) {
            map.put("cred_supp_json", cred_supp_json);
        }
        return build(api.commitModelConfigDetail(model_config_id, map), callBack);
    }

    // 获取轮播图信息
    public static Subscription getHomeBanner(String flag, final CallBack<HomeBannerData> callBack) {
        // flag becomes privacy_agreed when non-empty; the request goes to api.getHomeTopBanner
        // whether or not the key is present.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(flag)) {
            map.put("privacy_agreed", flag);
        }
        return build(api.getHomeTopBanner(map), callBack);
    }

    // 获取首页消息
    public static Subscription getHomeTopMessage(List<String> ids, final CallBack<HomeMessageData> callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        // The null and size checks both guard the join: ids ["12", "15"] become info_ids "12,15",
        // and a null or empty list leaves info_ids out.
        if (ids != null && ids.size() > 0) {
            map.put("info_ids", String.join(",", ids));
        }
        return build(api.getHomeTopMessage(map), callBack);
    }

    // 首页-我的收益
    public static Subscription getHomeMyIncome(final CallBack<HomeMyIncomeData> callBack) {
        // getHomeMyIncome and getHomeWorkBench below take only the callback and differ only in
        // endpoint and result type.
        return build(ApiService.getInstance().getWorkerApi().getHomeMyIncome(), callBack);
    }

    // 首页-工作台
    public static Subscription getHomeWorkBench(final CallBack<HomeWorkbenchData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getHomeWorkBench(), callBack);
    }

    // 首页-抢单信息
    public static Subscription getHomeGradInfo(String lng, String lat, String cityName, final CallBack<HomeGradInfoData> callBack) {
        // lng and lat are always put as given; city_name is added only when non-empty.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        if(!TextUtils.isEmpty(cityName)){
            map.put("city_name", cityName);
        }
        return build(api.getHomeGradInfo(map), callBack);
    }

    // 首页-常用服务
    public static Subscription getHomeUsedServices(final CallBack<HomeUsedServiceData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getHomeUsedServices(), callBack);
    }

    // 首页-所有服务
    public static Subscription getAllServices(final CallBack<AllServiceData> callBack) {
        return build(ApiService.getInstance().getWorkerApi().getAllServices(), callBack);
    }

    // 获取师傅协议签署状态
    public static Subscription getContractAgreement(String id, final CallBack<ContractAgreementStateData> callBack) {
        // id is sent as flexible_labor_platform_id, the same key signContractAgreement uses below.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("flexible_labor_platform_id", id);
        return build(api.getContractAgreement(map), callBack);
    }

    // 师傅协议签署
    public static Subscription signContractAgreement(String url, String id, String contract_file_id, final CallBack<SignContractAgreementData> callBack) {
        // preview_url and flexible_labor_platform_id are always sent; contract_file_id only when
        // non-empty.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("preview_url", url);
        map.put("flexible_labor_platform_id", id);
        if (!TextUtils.isEmpty(contract_file_id)) {
            map.put("contract_file_id", contract_file_id);
        }
        return build(api.signContractAgreement(map), callBack);
    }

    // 获取支付宝认证scheme
    public static Subscription getAlipayVerifyScheme(String flag, final CallBack<AlipayVerifySchemeData>
            callBack) {
        // Same branching as getVerifyToken: an empty flag calls the parameterless
        // api.getAlipayVerifyScheme(), otherwise the map overload with is_confirm=flag.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        if (TextUtils.isEmpty(flag)) {
            return build(api.getAlipayVerifyScheme(), callBack);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("is_confirm", flag);
            return build(api.getAlipayVerifyScheme(map), callBack);
        }
    }

    // 保存支付宝认证状态
    public static Subscription getAlipayVerifyStatus(String out_register_id, String error_code, String msg,
                                                     String verify_result,
                                                     final CallBack<AlipayVerifyStatusData> callBack) {
        // All four values are put without checks under their own names, so the request mirrors the
        // arguments one to one.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("out_register_id", out_register_id);
        map.put("error_code", error_code);
        map.put("msg", msg);
        map.put("verify_result", verify_result);
        return build(api.getAlipayVerifyStatus(map), callBack);
    }

    // 百度地图逆地址解析
    public static Subscription getBaiduMapAddressInfo(String lat, String lng, final CallBack<BaiduAddressData>
            callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        // The latitude and longitude strings are passed through unparsed, with no format or range
        // check.
        HashMap<String, String> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        return build(api.getBaiduMapAddressInfo(map), callBack);
    }

    // 修改所有保修联盟厂家的联系电话
    public static Subscription changeAllPhoneWarrantyAllianceCompany(String phone, final CallBack<BaseResult>
            callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        // A single phone value, sent with no empty check.
        map.put("phone", phone);
        return build(api.changeAllPhoneWarrantyAllianceCompany(map), callBack);
    }

    // 检测保修联盟厂家与注册区域
    public static Subscription checkWarrantyAllianceCompanyAndRegisterArea(final CallBack<CheckNextData>
                                                                                   callBack) {
        // No parameters; CheckNextData is the same result type
        // addWarrantyAllianceCompanyAreaForRegisterArea returns below.
        return build(ApiService.getInstance().getWorkerApi().checkWarrantyAllianceCompanyAndRegisterArea(),
                callBack);
    }

    // 新建注册(服务)区域
    public static Subscription addWarrantyAllianceCompanyAreaForRegisterArea(String flag, final CallBack<CheckNextData> callBack) {
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        // flag is always sent as is_add, even when empty.
        map.put("is_add", flag);
        return build(api.addWarrantyAllianceCompanyAreaForRegisterArea(map), callBack);
    }

    // 获取出发点类型
    public static Subscription getStartPointTypeSetting(String id, final CallBack<StartPointTypeSettingData>
            callBack) {
        // id is forwarded directly; updateStartPointTypeSetting below takes the same id plus the
        // new type.
        return build(ApiService.getInstance().getWorkerApi().getStartPointTypeSetting(id), callBack);
    }

    // 修改出发点类型
    public static Subscription updateStartPointTypeSetting(String id, String type, final CallBack<BaseResult>
            callBack) {
        // id is a separate argument to api.updateStartPointTypeSetting, while type goes in the map
        // as start_point_type.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("start_point_type", type);
        return build(api.updateStartPointTypeSetting(id, map), callBack);
    }

    // 获取出发点类型弹窗数据
    public static Subscription getStartPointTypeMode(final CallBack<StartPointTypeSettingModeData> callBack) {
        // Needs only the callback; returns StartPointTypeSettingModeData.
        return build(ApiService.getInstance().getWorkerApi().getStartPointTypeMode(), callBack);
    }

    // 设置接单的保内/保外类型
    public static Subscription setReceiveInsuranceTypes(String worker_id, int type1, int type2,
                                                        CallBack<BaseResult> callBack) {
        // worker_id is sent as warranty_alliance_company_id. type1 and type2 are ints converted
        // with String.valueOf, so 1 and 0 become within_warranty=1 and outside_warranty=0, with no
        // range check.
        WorkerApi api = ApiService.getInstance().getWorkerApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("warranty_alliance_company_id", worker_id);
        map.put("within_warranty", String.valueOf(type1));
        map.put("outside_warranty", String.valueOf(type2));
        return build(api.setReceiveInsuranceTypes(map), callBack);
    }
}
