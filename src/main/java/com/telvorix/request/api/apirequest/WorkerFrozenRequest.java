/*
 * Builds the frozen-account requests. Each static method fetches the WorkerFrozenApi from the
 * ApiService singleton, fills a string map where needed, and passes the call with the caller's
 * callback to the inherited build, returning its Subscription. The list calls use a map, while the
 * detail and unfreeze calls pass the record id directly. No state is kept between calls.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.entity.WorkerFrozenListData;
import com.telvorix.request.api.WorkerFrozenApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 冻结账户申请
 */

public class WorkerFrozenRequest extends BaseRequest {
    //冻结账户列表
    public static Subscription getWorkerFrozenList(CallBack<WorkerFrozenListData> callback) {
        WorkerFrozenApi api = ApiService.getInstance().getWorkerFrozenApi();
        // The map is always empty here; the parameterless list still goes through the map-taking
        // endpoint.
        Map<String, String> params = new HashMap<>();
        return build(api.getWorkerFrozenList(params), callback);
    }


    //冻结账户列表（使用 accountId 进行区分）
    public static Subscription getWorkerFrozenListNew(String accountId, CallBack<WorkerFrozenListData> callback) {
        WorkerFrozenApi api = ApiService.getInstance().getWorkerFrozenApi();
        Map<String, String> params = new HashMap<>();
        // A null or empty accountId leaves the map empty, so the request carries the same
        // parameters as getWorkerFrozenList but goes to the New endpoint.
        if (!TextUtils.isEmpty(accountId)) {
            params.put("account_id", accountId);
        }
        return build(api.getWorkerFrozenListNew(params), callback);
    }

    //冻结账户详情
    public static Subscription getWorkerFrozenDetail(String id, CallBack<WorkerFrozenData> callback) {
        WorkerFrozenApi api = ApiService.getInstance().getWorkerFrozenApi();
        return build(api.getWorkerFrozenDetail(id), callback);
    }

    //冻结账户解冻
    public static Subscription workerFrozenUnfrozen(String id, String auth_token, String apply_remark, CallBack<BaseResult> callback) {
        WorkerFrozenApi api = ApiService.getInstance().getWorkerFrozenApi();
        Map<String, String> params = new HashMap<>();
        // auth_token and apply_remark are put without checks, while id travels as its own argument
        // outside the map.
        params.put("auth_token", auth_token);
        params.put("apply_remark", apply_remark);

        return build(api.workerFrozenUnfrozen(id, params), callback);
    }

}
