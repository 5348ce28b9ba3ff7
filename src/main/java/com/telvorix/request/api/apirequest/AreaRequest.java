/*
 * Fetches area data, either the direct children of one parent id or a tree for a set of parent
 * ids. Both methods drop an empty parent filter and pass the map to the inherited build helper.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasTreeData;
import com.telvorix.request.api.AreaApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class AreaRequest extends BaseRequest {

    public static Subscription getArea(String pid, CallBack<AreaChildData> callBack){
        AreaApi api = ApiService.getInstance().getAreaApi();
        Map<String, String> params = new HashMap<>();
        if (! TextUtils.isEmpty(pid)){
            params.put("pid", pid);
        }
        // Paging is fixed at page 1 with a page size of 100000, so a single call asks for every
        // child at once instead of stepping through pages.
        params.put("page_no", "1");
        params.put("page_size", "100000");

        return build(api.getAreas(params), callBack);
    }

    public static Subscription getAreasTree(String parentIds, CallBack<AreasTreeData> callBack){
        AreaApi api = ApiService.getInstance().getAreaApi();
        Map<String, String> params = new HashMap<>();
        if (! TextUtils.isEmpty(parentIds)){
            params.put("parent_ids", parentIds);
        }

        return build(api.getAreasTree(params), callBack);
    }

}
