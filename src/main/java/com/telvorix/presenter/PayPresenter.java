/*
 * Requests payment information through PayRequest and forwards the PayData or the error to the
 * view bound in init. The anonymous callback overrides prepare, thread and end, but these only
 * delegate to the base CallBack. success and failure also notify the view when one is bound.
 */
package com.telvorix.presenter;

import com.telvorix.entity.PayData;
import com.telvorix.request.api.apirequest.PayRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class PayPresenter extends BasePresenter implements PayContract.IWechatPayPresenter {
    private PayContract.IWechatPayView wechatPayView;

    @Override
    public void init(IView iView) {
        // A view that does not implement IWechatPayView leaves the field null, so later results
        // and errors reach only the base handler.
        if (iView instanceof PayContract.IWechatPayView) {
            wechatPayView = (PayContract.IWechatPayView) iView;
        }
    }

    @Override
    public void getPayInfo(String payChannel, String type) {
        // payChannel and type are passed to PayRequest unchanged, and no validation happens here.
        PayRequest.getPayInfo(payChannel, type, new CallBack<PayData>() {
            @Override
            public void prepare(String cacheData) {
                super.prepare(cacheData);
            }

            @Override
            public void thread(PayData payData) {
                super.thread(payData);
            }

            @Override
            public void success(PayData payData) {
                super.success(payData);
                if (wechatPayView != null) {
                    wechatPayView.getPayInfoSucceed(payData);
                }
            }

            @Override
            public void failure(int errno, String message) {
                super.failure(errno, message);
                if (wechatPayView != null) {
                    wechatPayView.getPayInfoFailed(errno, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }
}
