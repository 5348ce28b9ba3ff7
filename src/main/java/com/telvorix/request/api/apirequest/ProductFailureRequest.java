/*
 * Fetches malfunction phenomena, reasons and repair measures for a work order product. All three
 * methods build the same optional map from the same four arguments and differ only in the endpoint
 * and result type. A change to the field names must therefore be made in all three.
 */
package com.telvorix.request.api.apirequest;

import android.text.TextUtils;

import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.MalfunctionPhenomenonsData;
import com.telvorix.entity.MalfunctionReasonsData;
import com.telvorix.request.api.ProductFailureApi;
import com.telvorix.request.api.base.BaseRequest;
import com.telvorix.request.rest.ApiService;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class ProductFailureRequest extends BaseRequest {
    //故障现象
    public static Subscription getMalfunctionPhenomenon(String worker_order_product_id, String phenomenon_id, String reason_id, String measure_id, CallBack<MalfunctionPhenomenonsData> callBack) {
        ProductFailureApi api = ApiService.getInstance().getProductFailureApi();
        Map<String, String> params = new HashMap<>();
        // Each id is sent only when non-empty, and three keys are renamed: phenomenon_id goes out
        // as malfunction_phenomenon_id, reason_id as malfunction_reason_id and measure_id as
        // maintain_measure_id.
        if (!TextUtils.isEmpty(worker_order_product_id)) {
            params.put("worker_order_product_id", worker_order_product_id);
        }
        if (!TextUtils.isEmpty(phenomenon_id)) {
            params.put("malfunction_phenomenon_id", phenomenon_id);
        }
        if (!TextUtils.isEmpty(reason_id)) {
            params.put("malfunction_reason_id", reason_id);
        }
        if (!TextUtils.isEmpty(measure_id)) {
            params.put("maintain_measure_id", measure_id);
        }
        // With every argument empty the map is empty and the call carries no filter.
        return build(api.getMalfunctionPhenomenon(params), callBack);
    }

    //故障原因
    public static Subscription getMalfunctionReasons(String worker_order_product_id, String phenomenon_id, String reason_id, String measure_id, CallBack<MalfunctionReasonsData> callBack) {
        ProductFailureApi api = ApiService.getInstance().getProductFailureApi();
        Map<String, String> params = new HashMap<>();
        // Same four optional fields and key renames as getMalfunctionPhenomenon; for example,
        // passing only worker_order_product_id "15" and phenomenon_id "3" gives a map with just
        // those two keys.
        if (!TextUtils.isEmpty(worker_order_product_id)) {
            params.put("worker_order_product_id", worker_order_product_id);
        }
        if (!TextUtils.isEmpty(phenomenon_id)) {
            params.put("malfunction_phenomenon_id", phenomenon_id);
        }
        if (!TextUtils.isEmpty(reason_id)) {
            params.put("malfunction_reason_id", reason_id);
        }
        if (!TextUtils.isEmpty(measure_id)) {
            params.put("maintain_measure_id", measure_id);
        }
        return build(api.getMalfunctionReasons(params), callBack);
    }

    //维修措施
    public static Subscription getMalfunctionMeasures(String worker_order_product_id, String phenomenon_id, String reason_id, String measure_id, CallBack<MalfunctionMeasuresData> callBack) {
        ProductFailureApi api = ApiService.getInstance().getProductFailureApi();
        Map<String, String> params = new HashMap<>();
        // Identical map again; only the endpoint and the MalfunctionMeasuresData result differ.
        if (!TextUtils.isEmpty(worker_order_product_id)) {
            params.put("worker_order_product_id", worker_order_product_id);
        }
        if (!TextUtils.isEmpty(phenomenon_id)) {
            params.put("malfunction_phenomenon_id", phenomenon_id);
        }
        if (!TextUtils.isEmpty(reason_id)) {
            params.put("malfunction_reason_id", reason_id);
        }
        if (!TextUtils.isEmpty(measure_id)) {
            params.put("maintain_measure_id", measure_id);
        }
        return build(api.getMalfunctionMeasures(params), callBack);
    }


}
