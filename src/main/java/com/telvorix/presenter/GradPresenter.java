/*
 * Connects screens that implement the GradContract view interfaces to the GradRequest calls for
 * pricing methods, quotation and grad tabs, quotation records, quotation and bargain estimates and
 * submissions, fee type descriptions and the bargain price list. init sorts one IView into
 * whichever of the ten view fields its type matches. Each request method then passes an anonymous
 * CallBack to a static GradRequest method. Every callback first runs the CallBack base handling,
 * then forwards the result or failure to its view field only if that field was set, so a request
 * made before init, or for a view lacking that interface, still calls GradRequest but its result
 * reaches no view.
 */
package com.telvorix.presenter;

import com.telvorix.entity.BargainCalculateEstimatedPriceData;
import com.telvorix.entity.BargainPriceNoServiceData;
import com.telvorix.entity.CalculateEstimatedData;
import com.telvorix.entity.FeeTypeDescribeData;
import com.telvorix.entity.GradTabData;
import com.telvorix.entity.OrderGradBargainData;
import com.telvorix.entity.OrderGradQuotationData;
import com.telvorix.entity.PricingMethodData;
import com.telvorix.entity.QuotationRecordTabData;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.request.api.apirequest.GradRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * One presenter instance fills ten contract roles, so a screen that implements several view
 * interfaces can route all its grad requests through this one object.
 */
public class GradPresenter extends BasePresenter implements GradContract.IGetPricingMethodPresenter,
        GradContract.IQuotationRecordTabPresenter, GradContract.IQuotationRecordPresenter,
        GradContract.ISubmitQuotationPresenter, GradContract.IGetGradTabTabPresenter,
        GradContract.ICalculateQuotationPresenter,GradContract.IGetFeeTypeDescribePresenter,
        GradContract.IGetBargainPriceNoServiceListPresenter,GradContract.ICalculateBargainPresenter,
        GradContract.ISubmitBargainPresenter{
    /**
     * Each field holds the view for one contract role. All stay null until init finds a view of
     * that type, and every success and failure handler below checks its field for null before
     * using it.
     */
    private GradContract.IGetPricingMethodView pricingMethodView;
    private GradContract.IGetQuotationRecordTabView quotationRecordTabView;
    private GradContract.IGetQuotationRecordView quotationRecordView;
    private GradContract.ISubmitQuotationView submitQuotationView;
    private GradContract.IGetGradTabView gradTabView;
    private GradContract.ICalculateQuotationView calculateQuotationView;
    private GradContract.IGetFeeTypeDescribeView iGetFeeTypeDescribeView;
    private GradContract.IGetBargainPriceNoServiceListView iGetBargainPriceNoServiceListView;
    private GradContract.ICalculateBargainView iCalculateBargainView;
    private GradContract.ISubmitBargainView iSubmitBargainView;

    /**
     * Each of the ten instanceof checks runs on its own rather than as else-if, so a view that
     * implements both ICalculateBargainView and ISubmitBargainView is stored in both fields.
     * Fields are assigned only here and never cleared, so a later init with another view
     * overwrites just the fields that view matches and leaves the others pointing at the earlier
     * view.
     */
    @Override
    public void init(IView view) {
        if (view instanceof GradContract.ISubmitBargainView) {
            iSubmitBargainView = (GradContract.ISubmitBargainView) view;
        }
        if (view instanceof GradContract.ICalculateBargainView) {
            iCalculateBargainView = (GradContract.ICalculateBargainView) view;
        }
        if (view instanceof GradContract.IGetBargainPriceNoServiceListView) {
            iGetBargainPriceNoServiceListView = (GradContract.IGetBargainPriceNoServiceListView) view;
        }
        if (view instanceof GradContract.IGetPricingMethodView) {
            pricingMethodView = (GradContract.IGetPricingMethodView) view;
        }
        if (view instanceof GradContract.IGetQuotationRecordTabView) {
            quotationRecordTabView = (GradContract.IGetQuotationRecordTabView) view;
        }
        if (view instanceof GradContract.IGetQuotationRecordView) {
            quotationRecordView = (GradContract.IGetQuotationRecordView) view;
        }
        if (view instanceof GradContract.ISubmitQuotationView) {
            submitQuotationView = (GradContract.ISubmitQuotationView) view;
        }
        if (view instanceof GradContract.ICalculateQuotationView) {
            calculateQuotationView = (GradContract.ICalculateQuotationView) view;
        }
        if (view instanceof GradContract.IGetGradTabView) {
            gradTabView = (GradContract.IGetGradTabView) view;
        }
        if (view instanceof GradContract.IGetFeeTypeDescribeView) {
            iGetFeeTypeDescribeView = (GradContract.IGetFeeTypeDescribeView) view;
        }
    }

    /**
     * Takes no parameters and reports to pricingMethodView.
     */
    @Override
    public void getPricingMethod() {
        GradRequest.getPricingMethod(new CallBack<PricingMethodData>() {
            @Override
            public void success(PricingMethodData data) {
                // Base CallBack handling runs before the view is told; every success and failure
                // handler in this class keeps that order.
                super.success(data);
                if (pricingMethodView != null)
                    pricingMethodView.getPricingMethodSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // The error code is dropped here and only the message reaches the view; the two
                // tab requests and getQuotationRecord do the same.
                if (pricingMethodView != null)
                    pricingMethodView.getPricingMethodFailed(message);
            }
        });
    }

    /**
     * Follows the same pattern as getPricingMethod, delivering QuotationRecordTabData to
     * quotationRecordTabView.
     */
    @Override
    public void getQuotationRecordTab() {
        GradRequest.getQuotationRecordTab(new CallBack<QuotationRecordTabData>() {
            @Override
            public void success(QuotationRecordTabData data) {
                super.success(data);
                if (quotationRecordTabView != null)
                    quotationRecordTabView.getQuotationRecordTabSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (quotationRecordTabView != null)
                    quotationRecordTabView.getQuotationRecordTabFailed(message);
            }
        });
    }

    /**
     * Delivers GradTabData to gradTabView, and on failure passes on the message only.
     */
    @Override
    public void getGradTabTab() {
        GradRequest.getGradTabTab(new CallBack<GradTabData>() {
            @Override
            public void success(GradTabData data) {
                super.success(data);
                if (gradTabView != null)
                    gradTabView.getGradTabSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (gradTabView != null)
                    gradTabView.getGradTabFailed(message);
            }
        });
    }

    /**
     * orderId, page and pageSize go to GradRequest unchanged; the page result arrives as
     * WorkOrderData rather than a quotation-specific entity.
     */
    @Override
    public void getQuotationRecord(String orderId, int page, int pageSize) {
        GradRequest.getQuotationRecord(orderId, page, pageSize, new CallBack<WorkOrderData>() {
            @Override
            public void success(WorkOrderData data) {
                super.success(data);
                if (quotationRecordView != null)
                    quotationRecordView.getQuotationRecordSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (quotationRecordView != null)
                    quotationRecordView.getQuotationRecordFailed(message);
            }
        });
    }

    /**
     * price, days and remark are passed as the Strings received; this class does no parsing or
     * checking of their format.
     */
    @Override
    public void submitQuotation(String orderId, String price, String days, String remark) {
        GradRequest.submitQuotation(orderId, price, days, remark, new CallBack<OrderGradQuotationData>() {
            @Override
            public void success(OrderGradQuotationData data) {
                super.success(data);
                if (submitQuotationView != null)
                    submitQuotationView.getSubmitQuotationSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // Unlike the four fetches above, this failure passes both code and message, so the
                // view can tell server error codes apart.
                if (submitQuotationView != null)
                    submitQuotationView.getSubmitQuotationFailed(code,message);
            }
        });
    }

    /**
     * Sends orderId and a price String and returns CalculateEstimatedData to
     * calculateQuotationView; both success and failure include the full details.
     */
    @Override
    public void calculateQuotation(String orderId, String price) {
        GradRequest.calculateQuotation(orderId, price, new CallBack<CalculateEstimatedData>() {
            @Override
            public void success(CalculateEstimatedData data) {
                super.success(data);
                if (calculateQuotationView != null)
                    calculateQuotationView.getCalculateQuotationSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);

                if (calculateQuotationView != null)
                    calculateQuotationView.getCalculateQuotationFailed(code, message);
            }
        });
    }


    /**
     * Takes no parameters; failures keep both code and message for iGetFeeTypeDescribeView.
     */
    @Override
    public void getFeeTypeDescribe() {
        GradRequest.getFeeTypeDescribe(new CallBack<FeeTypeDescribeData>() {
            @Override
            public void success(FeeTypeDescribeData data) {
                super.success(data);
                if(iGetFeeTypeDescribeView!=null)
                    iGetFeeTypeDescribeView.getFeeTypeDescribeSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);

                if (iGetFeeTypeDescribeView != null)
                    iGetFeeTypeDescribeView.getFeeTypeDescribeFailed(code, message);
            }
        });
    }


    /**
     * serviceType is passed through as given, and the resulting BargainPriceNoServiceData goes to
     * iGetBargainPriceNoServiceListView.
     */
    @Override
    public void getBargainPriceNoServiceList(String serviceType) {
        GradRequest.getBargainPriceNoServiceList(serviceType, new CallBack<BargainPriceNoServiceData>() {
            @Override
            public void success(BargainPriceNoServiceData data) {
                super.success(data);
                if (iGetBargainPriceNoServiceListView != null)
                    iGetBargainPriceNoServiceListView.getBargainPriceNoServiceListSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (iGetBargainPriceNoServiceListView != null)
                    iGetBargainPriceNoServiceListView.getBargainPriceNoServiceListFailed(code, message);
            }
        });
    }

    /**
     * Has the same parameters as calculateQuotation, but uses its own GradRequest call, data type
     * and view field, so a view implementing both calculate interfaces gets each result only
     * through its own callback.
     */
    @Override
    public void calculateBargain(String orderId, String price) {
        GradRequest.calculateBargain(orderId, price, new CallBack<BargainCalculateEstimatedPriceData>() {
            @Override
            public void success(BargainCalculateEstimatedPriceData data) {
                super.success(data);
                if (iCalculateBargainView != null)
                    iCalculateBargainView.calculateBargainSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (iCalculateBargainView != null)
                    iCalculateBargainView.calculateBargainFailed(code, message);
            }
        });
    }

    /**
     * Takes the same four Strings as submitQuotation but reports to iSubmitBargainView with
     * OrderGradBargainData; on failure the code and message are passed along.
     */
    @Override
    public void submitBargain(String orderId, String price, String days, String remark) {
        GradRequest.submitBargain(orderId, price, days, remark, new CallBack<OrderGradBargainData>() {
            @Override
            public void success(OrderGradBargainData data) {
                super.success(data);
                if (iSubmitBargainView != null)
                    iSubmitBargainView.submitBargainSucceed(data);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (iSubmitBargainView != null)
                    iSubmitBargainView.submitBargainFailed(code, message);
            }
        });
    }
}
