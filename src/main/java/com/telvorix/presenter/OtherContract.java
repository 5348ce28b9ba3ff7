/*
 * Declares the presenter and view pairs for three lookups: contact phone numbers, bank data and
 * the API environment. Each presenter interface takes a general IView, and only the environment
 * view has a failure callback.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ApiEvenvironmentData;
import com.telvorix.entity.BankData;
import com.telvorix.entity.ContactPhoneData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface OtherContract {
    interface IContactPhonePresenter extends IPresenter<IView> {
        void getContactPhone();
    }

    interface IContactPhoneView extends IView {
        void getPhoneSuccess(ContactPhoneData contactPhoneData);
    }

    /**
     * Bank results are reported only through success, because this view declares no failure
     * method.
     */
    interface IBankView extends IView {
        void getSuccess(BankData bankData);
    }

    interface IGetBankPresenter extends IPresenter<IView> {
        void getBank();
    }

    interface IEnvironmentPresenter extends IPresenter<IView> {
        void getApiEnvironment();
    }

    interface IEnvironmentView extends IView {
        void getApiEnvironmentSuccess(ApiEvenvironmentData apiEvenvironmentData);

        void getApiEnvironmentFailed(int code, String msg);
    }
}
