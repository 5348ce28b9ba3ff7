/*
 * Declares the view and presenter pairs for the grad screens. These cover fetching grad tabs,
 * quotation-record tabs, pricing methods, fee type descriptions and a paged quotation record list;
 * calculating and submitting quotations; and listing, calculating and submitting bargains. Results
 * come back only through the matching view's succeeded or failed method. The first four failure
 * callbacks carry just a message, while the rest also carry an int code, so implementers must
 * match each signature exactly.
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
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface GradContract {

    interface IGetGradTabView extends IView {

        void getGradTabSucceed(GradTabData data);

        void getGradTabFailed(String msg);
    }

    interface IGetGradTabTabPresenter extends IPresenter<IView> {

        void getGradTabTab();
    }

    interface IGetQuotationRecordTabView extends IView {

        void getQuotationRecordTabSucceed(QuotationRecordTabData data);

        void getQuotationRecordTabFailed(String msg);
    }

    interface IQuotationRecordTabPresenter extends IPresenter<IView> {

        void getQuotationRecordTab();
    }

    interface IGetPricingMethodView extends IView {

        void getPricingMethodSucceed(PricingMethodData data);

        void getPricingMethodFailed(String msg);
    }

    interface IGetPricingMethodPresenter extends IPresenter<IView> {

        void getPricingMethod();
    }

    interface IGetQuotationRecordView extends IView {

        /**
         * The quotation record list is delivered as WorkOrderData, not as a quotation-specific
         * type.
         */
        void getQuotationRecordSucceed(WorkOrderData data);

        void getQuotationRecordFailed(String msg);
    }

    interface IQuotationRecordPresenter extends IPresenter<IView> {

        /**
         * type, page and pageSize are plain values; the contract fixes no allowed range or first
         * page number.
         */
        void getQuotationRecord(String type, int page, int pageSize);
    }

    interface ICalculateQuotationView extends IView {

        void getCalculateQuotationSucceed(CalculateEstimatedData data);

        void getCalculateQuotationFailed(int code, String msg);
    }

    interface ICalculateQuotationPresenter extends IPresenter<IView> {

        /**
         * money is a String here and in the other quotation and bargain calls, so the contract
         * itself does no numeric parsing or formatting.
         */
        void calculateQuotation(String type, String money);
    }

    interface ISubmitQuotationView extends IView {

        void getSubmitQuotationSucceed(OrderGradQuotationData data);

        void getSubmitQuotationFailed(int code, String msg);
    }

    interface ISubmitQuotationPresenter extends IPresenter<IView> {

        /**
         * Takes the same type and money as calculateQuotation plus a reason and an errorCode, and
         * returns OrderGradQuotationData rather than the CalculateEstimatedData that the estimate
         * returns.
         */
        void submitQuotation(String type, String money, String reason, String errorCode);
    }

    interface IGetFeeTypeDescribeView extends IView {

        void getFeeTypeDescribeSucceed(FeeTypeDescribeData data);

        void getFeeTypeDescribeFailed(int code, String msg);
    }

    interface IGetFeeTypeDescribePresenter extends IPresenter<IView> {

        void getFeeTypeDescribe();
    }

    interface IGetBargainPriceNoServiceListView extends IView {

        void getBargainPriceNoServiceListSucceed(BargainPriceNoServiceData data);

        void getBargainPriceNoServiceListFailed(int code, String msg);
    }

    interface IGetBargainPriceNoServiceListPresenter extends IPresenter<IView> {

        /**
         * Takes only money, unlike the bargain calculate and submit calls, which also take type.
         */
        void getBargainPriceNoServiceList(String money);
    }

    interface ICalculateBargainView extends IView {

        void calculateBargainSucceed(BargainCalculateEstimatedPriceData data);

        void calculateBargainFailed(int code, String msg);
    }

    interface ICalculateBargainPresenter extends IPresenter<IView> {

        /**
         * Parallels calculateQuotation for bargains, but its result arrives as
         * BargainCalculateEstimatedPriceData.
         */
        void calculateBargain(String type, String money);
    }

    interface ISubmitBargainView extends IView {

        void submitBargainSucceed(OrderGradBargainData data);

        void submitBargainFailed(int code, String msg);
    }

    interface ISubmitBargainPresenter extends IPresenter<IView> {

        /**
         * Mirrors the parameters of submitQuotation for bargains; the result type is
         * OrderGradBargainData.
         */
        void submitBargain(String type, String money, String reason, String errorCode);
    }
}
