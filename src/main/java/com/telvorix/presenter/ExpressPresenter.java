/*
 * Answers a logistics query by handing the stored view a newly constructed ExpressData; company,
 * courier and phone are not read. init must first receive an ILogisticsQueryView, because
 * getLogistics calls that view directly.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ExpressData;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;

public class ExpressPresenter extends BasePresenter implements ExpressContract.ILogisticsQueryPresenter {

    private ExpressContract.ILogisticsQueryView logisticsqueryView;

    @Override
    public void init(IView iView) {
        if (iView instanceof ExpressContract.ILogisticsQueryView) {
            logisticsqueryView = (ExpressContract.ILogisticsQueryView) iView;
        }
    }

    @Override
    public void getLogistics(String company, String courier, String phone) {
        ExpressData expressData = new ExpressData();
        logisticsqueryView.getLogisticsSucceed(expressData);
    }
}
