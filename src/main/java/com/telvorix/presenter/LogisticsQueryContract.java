/*
 * Declares two presenter and view pairs for shipment tracking. One query is by express type,
 * number and phone, and the other is by product id. Each view receives either a typed result or an
 * int code with a message.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ExpressData;
import com.telvorix.entity.ProductExpressData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface LogisticsQueryContract {
    interface ILogisticsQueryPresenter extends IPresenter<IView> {
        void getLogistics(String expressType,String expressNo,String phone);

    }

    interface ILogisticsQueryView extends IView {

        void getLogisticsSucceed(ExpressData data);

        void getLogisticsFailed(int code, String msg);

    }

    interface IMoreProductLogisticsPresenter extends IPresenter<IView> {
        /**
         * Looks up shipments by product id alone and returns them as ProductExpressData.
         */
        void getMoreProductLogistics(String productId);

    }

    interface IMoreProductLogisticsView extends IView {

        void getMoreProductLogisticsSucceed(ProductExpressData productExpressData);

        void getMoreProductLogisticsFailed(int code, String msg);

    }
}
