package com.telvorix.presenter;

import com.telvorix.entity.ExpressData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * Declares the logistics query pair: the presenter takes a company, a courier and a phone, and the
 * view receives an ExpressData or an error code and message.
 */
public interface ExpressContract {

    interface ILogisticsQueryView extends IView {

        void getLogisticsSucceed(ExpressData data);

        void getLogisticsFailed(int errCode, String message);
    }

    interface ILogisticsQueryPresenter extends IPresenter<IView> {

        void getLogistics(String company, String courier, String phone);
    }
}
