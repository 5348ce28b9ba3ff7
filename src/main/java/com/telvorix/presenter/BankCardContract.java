/*
 * Declares paired presenter and view interfaces for listing, adding, modifying and deleting bank
 * cards and for setting and verifying a payment password. Each view gets a succeed method carrying
 * the parsed result and a failed method carrying an error code and message.
 */
package com.telvorix.presenter;

import com.telvorix.entity.BankCardData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface BankCardContract {



    interface IGetBankCardPresenter extends IPresenter<IView>{
        /**获取银行卡
         */
        void getBankCard();

    }

    /**
     * getBankCard takes no arguments; the card data arrives through getBankCardSucceed.
     */
    interface IGetBankCardView extends IView{

        void getBankCardSucceed(BankCardData bankCardData);
        void getBankCardFailed(int errorCode, String errorMessage);
    }





    /**
     * All seven parameters are Strings, so only their order guards against mix-ups. bankCode and
     * bankAddress sit between phone and token.
     */
    interface IAddBankCardPresenter extends IPresenter<IView>{
        /**添加银行卡
         * @param bankName 银行卡名称
         * @param cardNumber 银行卡号码
         * @param holderName 持卡人姓名
         * @param phone 手机号
         * @param token token
         */
        void addBankCard(String bankName, String cardNumber, String holderName,String phone,String bankCode,String bankAddress, String token);

    }

    interface IAddBankCardView extends IView{

        void addBankCardSucceed(BaseResult baseResult);
        void addBankCardFailed(int errorCode, String errorMessage);
    }



    /**
     * Takes no token, unlike addBankCard, and puts the card id first.
     */
    interface IModifyBankCardPresenter extends IPresenter<IView>{
        /**修改银行卡
         */
        void modifyBankCard(  String bank_id,String bankName, String cardNumber, String holderName,String phone, String bankCode, String address);

    }

    interface IModifyBankCardView extends IView{

        void modifyBankCardSucceed(BaseResult baseResult);
        void modifyBankCardFailed(int errorCode, String errorMessage);
    }

    interface IDeleteBankCardPresenter extends IPresenter<IView>{
        /**删除银行卡
         * @param snowflake_id 银行卡ID
         */
        void deleteBankCard(  String snowflake_id);

    }

    interface IDeleteBankCardView extends IView{

        void deleteBankCardSucceed(BaseResult baseResult);
        void deleteBankCardFailed(int errorCode, String errorMessage);
    }


    /**
     * code is the SMS identifier, not a password. payPassword and confirmPassword come first and
     * token comes last.
     */
    interface ISetPayPasswordPresenter extends IPresenter<IView>{
        /**设置支付密码
         * @param payPassword 支付密码
         * @param confirmPassword 确认密码
         * @param code 短信唯一识别码
         * @param token token
         */
        void setPayPassword(String payPassword, String confirmPassword,String code,String token);

    }

    interface ISetPayPasswordView extends IView{

        void setPayPasswordSucceed(BaseResult baseResult);
        void setPayPasswordFailed(int errorCode, String errorMessage);
    }



    /**
     * Token comes first here, the reverse of setPayPassword, so callers must not reuse that
     * argument order.
     */
    interface IVerifyPayPasswordPresenter extends IPresenter<IView>{
        /**验证支付密码
         * @param payPassword 支付密码
         * @param token token
         */
        void verifyPayPassword(String token,String payPassword);

    }

    interface IVerifyPayPasswordView extends IView{

        void verifyPayPasswordSucceed(BaseResult baseResult);
        void verifyPayPasswordFailed(int errorCode, String errorMessage);
    }


}
