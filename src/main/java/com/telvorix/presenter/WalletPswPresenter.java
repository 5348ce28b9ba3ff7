/*
 * Implements all six wallet password presenter roles in one object. init tests a single IView
 * against each of the six view interfaces and stores it in every field whose interface it
 * implements. Each request method then calls the matching static WalletPswRequest method with an
 * anonymous CallBack, whose success and failure forward to the stored view. init therefore has to
 * run before a request for its result to reach a view, because a null field makes both callbacks
 * skip the view. prepare, thread and end only defer to the CallBack defaults.
 */
package com.telvorix.presenter;

import com.telvorix.request.api.apirequest.WalletPswRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

/**
 * 钱包密码
 */
public class WalletPswPresenter extends BasePresenter implements
        WalletPswContract.IWalletSetPswPresenter,
        WalletPswContract.ISkipWalletPswPresenter,
        WalletPswContract.IVerifyWalletPasswordPresenter,
        WalletPswContract.IResetWalletPasswordPresenter,
        WalletPswContract.IDeleteWalletPasswordPresenter,
        WalletPswContract.IReviceWalletPasswordPresenter {

    /**
     * One slot per view role, each null until init receives a view implementing that role; one
     * view may fill several slots, and the callbacks read the slot when the response arrives, not
     * when the request is made.
     */
    private WalletPswContract.IWalletSetPswView walletSetPswView;
    private WalletPswContract.IskipWalletPswView skipWalletPswView;
    private WalletPswContract.IverifyWalletPasswordView verifyWalletPasswordView;
    private WalletPswContract.IresetWalletPasswordView resetWalletPasswordView;
    private WalletPswContract.IdeleteWalletPasswordView deleteWalletPasswordView;
    private WalletPswContract.IreviceWalletPasswordView reviceWalletPasswordView;

    /**
     * The checks are independent ifs, not else-if, so a view implementing both the set and verify
     * interfaces fills both fields. A second call replaces only the fields its view matches and
     * the rest keep the earlier view. Passing null matches no instanceof test and changes nothing.
     */
    @Override
    public void init(IView view) {
        if (view instanceof WalletPswContract.IWalletSetPswView) {
            walletSetPswView = (WalletPswContract.IWalletSetPswView) view;
        }
        if (view instanceof WalletPswContract.IskipWalletPswView) {
            skipWalletPswView = (WalletPswContract.IskipWalletPswView) view;
        }
        if (view instanceof WalletPswContract.IverifyWalletPasswordView) {
            verifyWalletPasswordView = (WalletPswContract.IverifyWalletPasswordView) view;
        }
        if (view instanceof WalletPswContract.IreviceWalletPasswordView) {
            reviceWalletPasswordView = (WalletPswContract.IreviceWalletPasswordView) view;
        }
        if (view instanceof WalletPswContract.IresetWalletPasswordView) {
            resetWalletPasswordView = (WalletPswContract.IresetWalletPasswordView) view;
        }
        if (view instanceof WalletPswContract.IdeleteWalletPasswordView) {
            deleteWalletPasswordView = (WalletPswContract.IdeleteWalletPasswordView) view;
        }
    }

    @Override
    public void setWalletPsw(String password) {
        // The password is forwarded unchanged; the anonymous CallBack is the only link from the
        // response back to walletSetPswView.
        WalletPswRequest.setWalletPsw(password, new CallBack<BaseResult>() {
            // prepare, thread and end only call the CallBack defaults, so whatever those do is all
            // that happens at these stages.
            @Override
            public void prepare(String action) {
                super.prepare(action);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                // With no set-password view stored, the success reaches no screen, although
                // super.success has already run.
                if (walletSetPswView != null) {
                    walletSetPswView.getWalletSetPswSucceed(data);
                }
            }

            @Override
            public void failure(int status, String message) {
                super.failure(status, message);
                // The status and message from the response pass straight through as the view's
                // code and msg.
                if (walletSetPswView != null) {
                    walletSetPswView.getWalletSetPswFailed(status, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void skipWalletPsw() {
        // Skip sends no arguments, and its outcome goes only to skipWalletPswView.
        WalletPswRequest.skipWalletPsw(new CallBack<BaseResult>() {
            @Override
            public void prepare(String action) {
                super.prepare(action);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (skipWalletPswView != null) {
                    skipWalletPswView.getSkipWalletPswSucceed(data);
                }
            }

            @Override
            public void failure(int status, String message) {
                super.failure(status, message);
                if (skipWalletPswView != null) {
                    skipWalletPswView.getSkipWalletPswFailed(status, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void verifyWalletPassword(String password) {
        // Verification reports through verifyWalletPasswordView alone, so a screen that also
        // changes the password gets a separate callback for each request.
        WalletPswRequest.verifyWalletPassword(password, new CallBack<BaseResult>() {
            @Override
            public void prepare(String action) {
                super.prepare(action);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (verifyWalletPasswordView != null) {
                    verifyWalletPasswordView.verifyWalletPasswordSucceed(data);
                }
            }

            @Override
            public void failure(int status, String message) {
                super.failure(status, message);
                if (verifyWalletPasswordView != null) {
                    verifyWalletPasswordView.verifyWalletPasswordFailed(status, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void reviceWalletPassword(String oldPassword,String newPassword) {
        // Both passwords go out in the order received, and the result returns through
        // reviceWalletPasswordView.
        WalletPswRequest.reviceWalletPassword(oldPassword,newPassword, new CallBack<BaseResult>() {
            @Override
            public void prepare(String action) {
                super.prepare(action);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (reviceWalletPasswordView != null) {
                    reviceWalletPasswordView.reviceWalletPasswordSucceed(data);
                }
            }

            @Override
            public void failure(int status, String message) {
                super.failure(status, message);
                if (reviceWalletPasswordView != null) {
                    reviceWalletPasswordView.reviceWalletPasswordFailed(status, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void resetWalletPassword(String phone, String checkCode) {
        // Reset is keyed by phone and checkCode; no current password is involved, unlike the
        // change and delete requests.
        WalletPswRequest.resetWalletPassword(phone,checkCode, new CallBack<BaseResult>() {
            @Override
            public void prepare(String action) {
                super.prepare(action);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (resetWalletPasswordView != null) {
                    resetWalletPasswordView.resetWalletPasswordSucceed(data);
                }
            }

            @Override
            public void failure(int status, String message) {
                super.failure(status, message);
                if (resetWalletPasswordView != null) {
                    resetWalletPasswordView.resetWalletPasswordFailed(status, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void deleteWalletPassword(String password) {
        // Deletion forwards the password and, like the other requests, delivers its outcome only
        // if init has set deleteWalletPasswordView.
        WalletPswRequest.deleteWalletPassword(password, new CallBack<BaseResult>() {
            @Override
            public void prepare(String action) {
                super.prepare(action);
            }

            @Override
            public void thread(BaseResult data) {
                super.thread(data);
            }

            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (deleteWalletPasswordView != null) {
                    deleteWalletPasswordView.deleteWalletPasswordSucceed(data);
                }
            }

            @Override
            public void failure(int status, String message) {
                super.failure(status, message);
                if (deleteWalletPasswordView != null) {
                    deleteWalletPasswordView.deleteWalletPasswordFailed(status, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }
}
