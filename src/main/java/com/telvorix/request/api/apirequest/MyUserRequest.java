/*
 * Wraps the user-related API calls. The two list calls send page_no and page_size as strings, the
 * examine-records call adds an optional month filter, and the rest take no arguments. Every method
 * ends by passing the API call and callback to build and returning its Subscription.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.FocusUserData;
import com.telvorix.entity.ServiceUserData;
import com.telvorix.entity.UserStatsData;
import com.telvorix.entity.WebTextConfigData;
import com.telvorix.entity.WorkerExamineRecordsData;
import com.telvorix.request.api.MyUserApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class MyUserRequest extends BaseRequest {

    //服务用户列表
    public static Subscription getServiceUser(int pageNo, int pageSize, CallBack<ServiceUserData> callBack) {
        MyUserApi api = ApiService.getInstance().getMyUserApi();
        Map<String, String> params = new HashMap<>();
        // pageNo and pageSize are converted with + "", so 1 and 20 go out as "1" and "20".
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        return build(api.getServiceUser(params), callBack);
    }

    //关注用户列表
    public static Subscription getFocusUser(int pageNo, int pageSize, CallBack<FocusUserData> callBack) {
        MyUserApi api = ApiService.getInstance().getMyUserApi();
        Map<String, String> params = new HashMap<>();
        // Same paging fields as getServiceUser, sent to a different endpoint.
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        return build(api.getFocusUser(params), callBack);
    }

    //用户统计数据
    public static Subscription getStats(CallBack<UserStatsData> callBack) {
        return build(ApiService.getInstance().getMyUserApi().getStats(), callBack);
    }

    /**
     * 获取安全认证等提示文案
     */
    public static Subscription getWebTextConfig(CallBack<WebTextConfigData> callBack) {
        return build(ApiService.getInstance().getMyUserApi().getWebTextConfig(), callBack);
    }

    //注销账号
    public static Subscription accountLogOff(CallBack<BaseResult> callBack) {
        // No parameters are passed, so the account affected is not chosen in this method.
        return build(ApiService.getInstance().getMyUserApi().accountLogOff(), callBack);
    }

    /**
     * 获取服务工程师考核记录
     */
    public static Subscription getWorkerExamineRecords(int pageNo, int pageSize, String month_start_time, CallBack<WorkerExamineRecordsData> callBack) {
        MyUserApi api = ApiService.getInstance().getMyUserApi();
        Map<String, String> params = new HashMap<>();
        params.put("page_no", pageNo + "");
        params.put("page_size", pageSize + "");
        // month_start_time is left out when null or empty, and the request then carries only the
        // paging fields.
        if (!TextUtils.isEmpty(month_start_time)) {
            params.put("month_start_time", month_start_time);
        }
        return build(api.getWorkerExamineRecords(params), callBack);
    }
}
