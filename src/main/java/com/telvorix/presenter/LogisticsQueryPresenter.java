/*
 * Fetches shipment tracking through LogisticsQueryRequest and forwards each outcome to the view
 * that init stored for that contract. Each request method builds an anonymous CallBack, and its
 * success and failure hooks call the matching view field. The view must be registered through init
 * before a request finishes; otherwise the null checks quietly drop the result.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ExpressData;
import com.telvorix.entity.ProductExpressData;
import com.telvorix.request.api.apirequest.LogisticsQueryRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class LogisticsQueryPresenter extends BasePresenter implements LogisticsQueryContract.ILogisticsQueryPresenter,LogisticsQueryContract.IMoreProductLogisticsPresenter {
    /**
     * Both fields stay null until init receives a view of that type. A single view implementing
     * both contracts fills both fields.
     */
    private LogisticsQueryContract.ILogisticsQueryView logisticsqueryView;
    private LogisticsQueryContract.IMoreProductLogisticsView moreProductLogisticsView;

    @Override
    public void init(IView view) {
        // The two instanceof checks are separate ifs, not else-if, so a view implementing both
        // interfaces is registered for both.
        if (view instanceof LogisticsQueryContract.ILogisticsQueryView) this.logisticsqueryView = (LogisticsQueryContract.ILogisticsQueryView) view;
        if (view instanceof LogisticsQueryContract.IMoreProductLogisticsView) this.moreProductLogisticsView = (LogisticsQueryContract.IMoreProductLogisticsView) view;
    }

    @Override
    public void getLogistics(String expressType, String expressNo, String phone) {
        LogisticsQueryRequest.logisticsquery(expressType, expressNo, phone, new CallBack<ExpressData>() {
            @Override
            public void prepare(String type) {
                super.prepare(type);
            }

            @Override
            public void thread(ExpressData data) {
                super.thread(data);
            }

            @Override
            public void success(ExpressData o) {
                super.success(o);
                // Skips the callback if init never received an ILogisticsQueryView, so a result
                // arriving without a registered view is discarded.
                if (logisticsqueryView != null) {
                    logisticsqueryView.getLogisticsSucceed(o);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (logisticsqueryView != null) {
                    logisticsqueryView.getLogisticsFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getMoreProductLogistics(String productId) {
        // Only success and failure are overridden here, so the other CallBack hooks keep the base
        // class behavior.
        LogisticsQueryRequest.getMoreProductLogistics(productId, new CallBack<ProductExpressData>(){
            @Override
            public void success(ProductExpressData o) {
                super.success(o);
                if (moreProductLogisticsView != null) {
                    moreProductLogisticsView.getMoreProductLogisticsSucceed(o);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (moreProductLogisticsView != null) {
                    moreProductLogisticsView.getMoreProductLogisticsFailed(code, msg);
                }
            }
        });
    }
}
