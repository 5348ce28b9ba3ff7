/*
 * Declares the view and presenter pairs for the wallet password: set, skip, verify, change through
 * reviceWalletPassword, reset and delete. Every view reports success with a bare BaseResult and
 * failure with an int code and message, and WalletPswPresenter implements all six presenter
 * interfaces.
 */
package com.telvorix.presenter;

import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * 钱包密码
 */
public interface WalletPswContract {

    //设置密码
    interface IWalletSetPswView extends IView {
        void getWalletSetPswSucceed(BaseResult data);

        void getWalletSetPswFailed(int code, String msg);
    }

    /**
     * Although declared without public, an interface nested in an interface is implicitly public
     * and static, so code outside this package can implement it.
     */
    interface IWalletSetPswPresenter extends IPresenter<IView> {
        void setWalletPsw(String password);
    }

    //跳过设置密码
    interface IskipWalletPswView extends IView {
        void getSkipWalletPswSucceed(BaseResult data);

        void getSkipWalletPswFailed(int code, String msg);
    }

    interface ISkipWalletPswPresenter extends IPresenter<IView> {
        void skipWalletPsw();
    }

    //校验钱包密码
    interface IverifyWalletPasswordView extends IView {
        void verifyWalletPasswordSucceed(BaseResult data);

        void verifyWalletPasswordFailed(int code, String msg);
    }

    interface IVerifyWalletPasswordPresenter extends IPresenter<IView> {
        void verifyWalletPassword(String password);
    }

    //修改钱包密码
    interface IreviceWalletPasswordView extends IView {
        void reviceWalletPasswordSucceed(BaseResult data);

        void reviceWalletPasswordFailed(int code, String msg);
    }

    interface IReviceWalletPasswordPresenter extends IPresenter<IView> {
        /**
         * Changing needs the old and the new password, while resetWalletPassword below needs a
         * phone and checkCode instead of any password.
         */
        void reviceWalletPassword(String oldPassword,String newPassword);
    }

    //重置钱包密码
    interface IresetWalletPasswordView extends IView {
        void resetWalletPasswordSucceed(BaseResult data);

        void resetWalletPasswordFailed(int code, String msg);
    }

    interface IResetWalletPasswordPresenter extends IPresenter<IView> {
        void resetWalletPassword(String phone,String checkCode);
    }

    //注销钱包密码
    interface IdeleteWalletPasswordView extends IView {
        void deleteWalletPasswordSucceed(BaseResult data);

        void deleteWalletPasswordFailed(int code, String msg);
    }

    interface IDeleteWalletPasswordPresenter extends IPresenter<IView> {
        /**
         * Deletion takes the current password as its only argument.
         */
        void deleteWalletPassword(String password);
    }
}
