/*
 * Connects the bank-card and payment-password screens to BankCardRequest. Each public action
 * passes its arguments to the matching static request, together with an anonymous CallBack. That
 * callback later hands the outcome to whichever view slot init filled. The six view fields are the
 * only state. A slot that is still null when a result arrives means that result reaches no view
 * once the base CallBack has handled it.
 */
package com.telvorix.presenter;

import com.telvorix.entity.BankCardData;
import com.telvorix.request.api.apirequest.BankCardRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * One instance serves six contracts at once. Which results it reports back depends only on which
 * view interfaces the object passed to init implements.
 */
public class BankCardPresenter extends BasePresenter implements BankCardContract.IAddBankCardPresenter, BankCardContract.IDeleteBankCardPresenter,
        BankCardContract.IGetBankCardPresenter, BankCardContract.IModifyBankCardPresenter, BankCardContract.ISetPayPasswordPresenter,
        BankCardContract.IVerifyPayPasswordPresenter {
    /**
     * Each slot stays null until init receives an object of that type, and the callbacks test for
     * null before using it.
     */
    private BankCardContract.IAddBankCardView addBankCardView;
    private BankCardContract.IDeleteBankCardView deleteBankCardView;
    private BankCardContract.IGetBankCardView getBankCardView;
    private BankCardContract.IModifyBankCardView modifyBankCardView;
    private BankCardContract.ISetPayPasswordView setPayPasswordView;
    private BankCardContract.IVerifyPayPasswordView verifyPayPasswordView;


    /**
     * Every check runs on its own, so a view that implements both IGetBankCardView and
     * IDeleteBankCardView fills both slots. A later call with another view overwrites only the
     * slots that view matches; the rest keep the earlier view, and nothing is reset to null.
     */
    @Override
    public void init(IView iView) {
        if (iView instanceof BankCardContract.IAddBankCardView) {
            addBankCardView = (BankCardContract.IAddBankCardView) iView;
        }
        if (iView instanceof BankCardContract.IDeleteBankCardView) {
            deleteBankCardView = (BankCardContract.IDeleteBankCardView) iView;
        }
        if (iView instanceof BankCardContract.IGetBankCardView) {
            getBankCardView = (BankCardContract.IGetBankCardView) iView;
        }
        if (iView instanceof BankCardContract.IModifyBankCardView) {
            modifyBankCardView = (BankCardContract.IModifyBankCardView) iView;
        }
        if (iView instanceof BankCardContract.ISetPayPasswordView) {
            setPayPasswordView = (BankCardContract.ISetPayPasswordView) iView;
        }
        if (iView instanceof BankCardContract.IVerifyPayPasswordView) {
            verifyPayPasswordView = (BankCardContract.IVerifyPayPasswordView) iView;
        }
    }


    /**
     * Returns at once, and the outcome arrives later in success or failure. Each of those first
     * lets the base CallBack run, then hands the BankCardData, or the code and message, to
     * getBankCardView if one is bound.
     */
    @Override
    public void getBankCard() {
        BankCardRequest.getBankCard(new CallBack<BankCardData>() {
            @Override
            public void success(BankCardData bankCardData) {
                super.success(bankCardData);
                if (getBankCardView != null)
                    getBankCardView.getBankCardSucceed(bankCardData);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getBankCardView != null)
                    getBankCardView.getBankCardFailed(code, msg);
            }
        });
    }

    /**
     * The seven strings go to BankCardRequest.addBankCard in the same order and without checks.
     * Empty or null values reach the request unchanged, and any rejection comes back through
     * failure.
     */
    @Override
    public void addBankCard(String payPassword, String name, String idCard, String phone, String bank, String branch, String bankCard) {
        BankCardRequest.addBankCard(payPassword, name, idCard, phone, bank, branch, bankCard, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (addBankCardView != null)
                    addBankCardView.addBankCardSucceed(baseResult);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (addBankCardView != null)
                    addBankCardView.addBankCardFailed(code, msg);
            }
        });
    }

    /**
     * Same shape as addBankCard, but the result goes to modifyBankCardView. A screen must
     * therefore implement IModifyBankCardView to be told about it.
     */
    @Override
    public void modifyBankCard(String passWord, String name, String idCard, String phone, String bank, String branch, String bankCard) {
        BankCardRequest.modifyBankCard(passWord, name, idCard, phone, bank, branch, bankCard, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (modifyBankCardView != null)
                    modifyBankCardView.modifyBankCardSucceed(baseResult);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (modifyBankCardView != null)
                    modifyBankCardView.modifyBankCardFailed(code, msg);
            }
        });
    }

    /**
     * The password is the only value sent; no card number is passed from here.
     */
    @Override
    public void deleteBankCard(String passWord) {
        BankCardRequest.deleteBankCard(passWord, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (deleteBankCardView != null)
                    deleteBankCardView.deleteBankCardSucceed(baseResult);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (deleteBankCardView != null)
                    deleteBankCardView.deleteBankCardFailed(code, msg);
            }
        });
    }

    /**
     * The new password and its confirmation are forwarded as given. This method does not compare
     * them, so a mismatch can only be reported through failure.
     */
    @Override
    public void setPayPassword(String password, String payPwdConfirmeText, String certificate, String checkCode) {
        BankCardRequest.setPayPassword(password, payPwdConfirmeText, certificate, checkCode, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (setPayPasswordView != null)
                    setPayPasswordView.setPayPasswordSucceed(baseResult);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setPayPasswordView != null)
                    setPayPasswordView.setPayPasswordFailed(code, msg);
            }
        });
    }

    @Override
    public void verifyPayPassword(String payPassword, String time) {
        BankCardRequest.verifyPayPassword(payPassword, time, new CallBack<BaseResult>() {
            // prepare, thread and end only call through to the base CallBack. Only success and
            // failure go on to the view.
            @Override
            public void prepare(String type) {
                super.prepare(type);
            }

            @Override
            public void thread(BaseResult t) {
                super.thread(t);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (verifyPayPasswordView != null)
                    verifyPayPasswordView.verifyPayPasswordSucceed(baseResult);
            }

            @Override
            public void end() {
                super.end();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (verifyPayPasswordView != null)
                    verifyPayPasswordView.verifyPayPasswordFailed(code, msg);
            }
        });
    }
}
