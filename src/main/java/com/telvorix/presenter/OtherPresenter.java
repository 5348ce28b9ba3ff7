/*
 * Loads contact phone numbers, bank data and API environment data through OtherRequest and passes
 * the results to caches or bound views. init stores the given view in each of the three fields
 * whose contract it implements. Every callback calls the base CallBack method before doing its own
 * work. Contact phones go only to ContactPhoneCache, bank data goes to BankCache and then to the
 * bank view, and environment data goes only to the view. Only getApiEnvironment overrides failure,
 * so the other two requests leave failures to the base CallBack.
 */
package com.telvorix.presenter;

import com.telvorix.cache.BankCache;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.ApiEvenvironmentData;
import com.telvorix.entity.BankData;
import com.telvorix.entity.ContactPhoneData;
import com.telvorix.request.api.apirequest.OtherRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.Date;

public class OtherPresenter extends BasePresenter implements OtherContract.IContactPhonePresenter,
        OtherContract.IGetBankPresenter, OtherContract.IEnvironmentPresenter {
    private OtherContract.IContactPhoneView contactPhoneView;
    private OtherContract.IBankView bankView;
    /**
     * Stays null until init gets a view implementing IEnvironmentView; while it is null,
     * environment results and failures are dropped after the base handler runs.
     */
    private OtherContract.IEnvironmentView environmentView;

    @Override
    public void init(IView iView) {
        if (iView instanceof OtherContract.IContactPhoneView) {
            contactPhoneView = (OtherContract.IContactPhoneView) iView;
        }
        if (iView instanceof OtherContract.IBankView) {
            bankView = (OtherContract.IBankView) iView;
        }
        if (iView instanceof OtherContract.IEnvironmentView) {
            environmentView = (OtherContract.IEnvironmentView) iView;
        }
    }

    @Override
    public void getContactPhone() {
        OtherRequest.getContactPhones(new CallBack<ContactPhoneData>() {
            @Override
            public void success(ContactPhoneData contactPhoneData) {
                super.success(contactPhoneData);
                // Stamps the inner data with the current wall-clock time in milliseconds
                // (Date.getTime, the same clock as System.currentTimeMillis) before saving, so the
                // cached record carries the time it was fetched.
                contactPhoneData.getData().setCurrent_time(new Date().getTime());
                ContactPhoneCache.saveContactPhoneData(contactPhoneData.getData());
            }
        });
    }

    @Override
    public void getApiEnvironment() {
        OtherRequest.getApiEnvironment(new CallBack<ApiEvenvironmentData>() {
            @Override
            public void success(ApiEvenvironmentData apiEvenvironmentData) {
                super.success(apiEvenvironmentData);
                if (environmentView != null){
                    environmentView.getApiEnvironmentSuccess(apiEvenvironmentData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (environmentView != null){
                    environmentView.getApiEnvironmentFailed(code, message);
                }
            }
        });
    }

    @Override
    public void getBank() {
        OtherRequest.getBank(new CallBack<BankData>() {
            @Override
            public void success(BankData bankData) {
                super.success(bankData);
                // The cache is written before the null check, so bank data is saved even when no
                // bank view is bound.
                BankCache.saveBank(bankData);
                if (bankView != null) {
                    bankView.getSuccess(bankData);
                }
            }
        });
    }
}
