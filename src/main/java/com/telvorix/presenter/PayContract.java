/*
 * Declares one presenter and view pair for requesting payment information by channel and type,
 * with one view callback for the PayData result and one for an error number and message.
 */
package com.telvorix.presenter;

import com.telvorix.entity.PayData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface PayContract {
    interface IWechatPayPresenter extends IPresenter<IView> {
        void getPayInfo(String payChannel,String type);
    }

    interface IWechatPayView extends IView {
        void getPayInfoSucceed(PayData payData);

        void getPayInfoFailed(int errno, String message);
    }
}
