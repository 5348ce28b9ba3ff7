/*
 * Wraps the service-quality API: standards, quality assessment, auto-examine data and per-company
 * order counts, plus reading and writing the push switches. Most methods add
 * warranty_alliance_company_id only when it is non-empty, so leaving it empty sends the request
 * without a company filter. The two standard-data calls also send type every time, and the switch
 * update sends only the switches that are given.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.CompanyOrderStatistics;
import com.telvorix.entity.CoreServiceQualityData;
import com.telvorix.entity.CoreServiceStandardData;
import com.telvorix.entity.CoreServiceStandardDetailData;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.entity.WorkerAutoExamineData;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.api.base.ServiceQualityDataApi;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class ServiceQualityDataRequest extends BaseRequest {
    //获取核心服务标准数据
    public static Subscription getCoreServiceStandard(String type, String warranty_alliance_company_id,CallBack<CoreServiceStandardData> callBack) {
        ServiceQualityDataApi api = ApiService.getInstance().getServiceQualityDataApi();
        Map<String, String> params = new HashMap<>();
        // type is put unconditionally, even when null or empty, unlike the company id below.
        params.put("type",type);
        // An empty company id omits the key entirely rather than sending an empty value.
        if(!TextUtils.isEmpty(warranty_alliance_company_id)){
            params.put("warranty_alliance_company_id",warranty_alliance_company_id);
        }
        return build(api.getCoreServiceStandard(params), callBack);
    }

    //获取师傅质量考核数据
    public static Subscription getCoreServiceQuality(String warranty_alliance_company_id, CallBack<CoreServiceQualityData> callBack) {
        ServiceQualityDataApi api = ApiService.getInstance().getServiceQualityDataApi();
        Map<String, String> params = new HashMap<>();
        // The company id is the only possible field, so with it empty the map is sent empty.
        if(!TextUtils.isEmpty(warranty_alliance_company_id)){
            params.put("warranty_alliance_company_id",warranty_alliance_company_id);
        }
        return build(api.getCoreServiceQuality(params), callBack);
    }

    //put 消息推送、服务标准看板、语音播报推送
    public static Subscription putServiceStandardPushSwitch(String is_push_service_quality_msg,String is_show_service_quality_overview,String is_push_service_quality_msg_with_voice,CallBack<BaseResult> callBack){
        ServiceQualityDataApi api = ApiService.getInstance().getServiceQualityDataApi();
        Map<String, String> params = new HashMap<>();
        // Each switch is sent only when non-empty, so a caller can change one switch by passing
        // empty strings for the other two; for example, ("1", "", "") sends only
        // is_push_service_quality_msg=1.
        if(!TextUtils.isEmpty(is_push_service_quality_msg)){
            params.put("is_push_service_quality_msg",is_push_service_quality_msg);
        }
        if(!TextUtils.isEmpty(is_show_service_quality_overview)){
            params.put("is_show_service_quality_overview",is_show_service_quality_overview);
        }
        if(!TextUtils.isEmpty(is_push_service_quality_msg_with_voice)){
            params.put("is_push_service_quality_msg_with_voice",is_push_service_quality_msg_with_voice);
        }
        return build(api.putServiceStandardPushSwitch(params), callBack);
    }
    //获取师傅服务标准开关
    public static Subscription getServiceStandardSwitch(CallBack<ServiceStandardSwitchData> callBack){
        // Reads the switches with no parameters.
        return build(ApiService.getInstance().getServiceQualityDataApi().getServiceStandardSwitch(), callBack);
    }
    //获取服务记录详情数据的列表
    public static Subscription getServiceStandardDetailData(String type, String warranty_alliance_company_id,CallBack<CoreServiceStandardDetailData> callBack) {
        ServiceQualityDataApi api = ApiService.getInstance().getServiceQualityDataApi();
        Map<String, String> params = new HashMap<>();
        // Same map shape as getCoreServiceStandard, sent to the detail endpoint with
        // CoreServiceStandardDetailData as the result.
        params.put("type",type);
        if(!TextUtils.isEmpty(warranty_alliance_company_id)){
            params.put("warranty_alliance_company_id",warranty_alliance_company_id);
        }
        return build(api.getServiceStandardDetailData(params), callBack);
    }

    //获取质量考核仅超标的自查自纠数据
    public static Subscription getWorkerAutoExamineData(String warranty_alliance_company_id, CallBack<WorkerAutoExamineData> callBack) {
        ServiceQualityDataApi api = ApiService.getInstance().getServiceQualityDataApi();
        Map<String, String> params = new HashMap<>();
        // Takes only the optional company filter, so an empty id sends an empty map.
        if(!TextUtils.isEmpty(warranty_alliance_company_id)){
            params.put("warranty_alliance_company_id",warranty_alliance_company_id);
        }
        return build(api.getWorkerAutoExamineData(params), callBack);
    }

    //获取服务标准各大公司的订单统计
    public static Subscription getCompanyOrderStatistics(String warranty_alliance_company_id, CallBack<CompanyOrderStatistics> callBack) {
        ServiceQualityDataApi api = ApiService.getInstance().getServiceQualityDataApi();
        Map<String, String> params = new HashMap<>();
        // Same optional company filter, here returning CompanyOrderStatistics.
        if(!TextUtils.isEmpty(warranty_alliance_company_id)){
            params.put("warranty_alliance_company_id",warranty_alliance_company_id);
        }
        return build(api.getCompanyOrderStatistics(params), callBack);
    }
}
