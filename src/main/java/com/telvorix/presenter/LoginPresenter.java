/*
 * Connects the views of the login, registration, account and order-receiving settings flows to the
 * static LoginRequest calls. A view passes itself to init, which stores it in every field whose
 * LoginContract view interface it implements. Most request methods then build an anonymous
 * CallBack that forwards the success data, or the failure code and message, to the matching field,
 * skipping the call while that field is null. Some success handlers change shared state before
 * notifying the view: login, register, wechatLogin and, for registered accounts, smsVerifyLogin
 * and loginAuth write the token through SharedPreferencesUtil, and getUserInfo saves the profile
 * through UserInfoManager. getWorkerScores reads and fills a scores cache on AppApplication. A
 * result can only reach a view that init has stored, so a view must be passed to init before its
 * results are expected.
 */
package com.telvorix.presenter;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.UserInfoManager;
import com.telvorix.entity.AdminContactData;
import com.telvorix.entity.AgreementData;
import com.telvorix.entity.CheckCanSetReceivePlatOrderStatusData;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.CommonPassWordData;
import com.telvorix.entity.ContactUsData;
import com.telvorix.entity.ErrorMessageData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.ImgCodeData;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.PhoneWechatBindDetailData;
import com.telvorix.entity.ProductBaseCategoriesData;
import com.telvorix.entity.ProductBaseData;
import com.telvorix.entity.ProductData;
import com.telvorix.entity.ServiceAreaSyncToastData;
import com.telvorix.entity.WalletUIControllerData;
import com.telvorix.entity.WechatBindCheckData;
import com.telvorix.entity.WechatBindData;
import com.telvorix.entity.WorkerWechatBindDetailData;
import com.telvorix.request.api.apirequest.LoginRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Implements the whole list of LoginContract presenter interfaces so that one instance can serve
 * any of their views. The interfaces divide only the public API. The state is a single flat set of
 * view references, so if two views implementing the same interface are passed to init on one
 * instance, the second replaces the first for every result that arrives afterwards.
 */
public class LoginPresenter extends BasePresenter implements LoginContract.ILoginPresenter,
        LoginContract.IGetCodePresenter,
        LoginContract.IRegisterPresenter,
        LoginContract.IResetPasswordPresenter,
        LoginContract.ISetPasswordPresenter,
        LoginContract.IUserInfoPresenter,
        LoginContract.IVerifyCodePresenter,
        LoginContract.IGetUserInfoPresenter,
        LoginContract.IModifyPasswordPresenter,
        LoginContract.ICheckPhonePresenter,
        LoginContract.IImgCodePresenter,
        LoginContract.IProductListPresenter,
        LoginContract.IProductBaseListPresenter,
        LoginContract.IProductBaseCategoriesListPresenter,
        LoginContract.IContactPresenter,
        LoginContract.IConfigPresenter,
        LoginContract.IOrderInfoPresenter,
        LoginContract.ICardIdPresenter,
        LoginContract.IReadNewCategoryPresenter,
        LoginContract.INewbiePresenter,
        LoginContract.IWorkerScoresPresenter,
        LoginContract.IAdminContactPresenter,
        LoginContract.IErrorMessagePresenter,
        LoginContract.IAgreementPresenter,
        LoginContract.IProtocoltPresenter,
        LoginContract.ICheckCommonPasswordPresenter,
        LoginContract.IsmsVerifyLoginPresenter,
        LoginContract.ILoginAuthPresenter,
        LoginContract.ILoginOutPresenter,
        LoginContract.IWechatBindCheckPresenter,
        LoginContract.IWechatLoginPresenter,
        LoginContract.IPhoneWechatBindDetailPresenter,
        LoginContract.IWechatBindPresenter,
        LoginContract.IWorkerWechatBindDetailPresenter,
        LoginContract.IWorkerWechatUnBindPresenter,
        LoginContract.IGetUserInfoStatusPresenter,
        LoginContract.IUserContactPresenter,
        LoginContract.ISetQualificationPresenter,
        LoginContract.IServiceSkillPresenter,
        LoginContract.IReceivedOrderStatusPresenter,
        LoginContract.ISetUserAvatarPresenter,
        LoginContract.ISetServiceAreaPresenter,
        LoginContract.IGetAllPlatReceiveOrderStatusPresenter,
        LoginContract.IReceivedOrderPlatStatusPresenter,
        LoginContract.ICheckUserCanSetReceivedOrderPlatStatusPresenter,
        LoginContract.IApplySetReceivePlatOrderStatusPresenter,
        LoginContract.IGetAIUrlPresenter,
        LoginContract.IGetContactUsPresenter,
        LoginContract.IModifyPhonePresenter,
        LoginContract.ISetBusinessLicensePresenter,
        LoginContract.ISetShopInfoPresenter,
        LoginContract.ISetCooperationPlatformInfoPresenter,
        LoginContract.IWalletUIControllerPresenter,
        LoginContract.IBatchReceiveStatusPresenter {


    //*************   以下是请求回调接口    *************
    private LoginContract.ILoginView loginView;
    // Like loginView above, this field and each one below it holds the last view given to init
    // that implements its interface. Each stays null until such a view arrives, and nothing in
    // this class sets one back to null. Handlers read the field when the response arrives, not
    // when the request is sent, so a view stored by a later init call also receives results of
    // requests issued before that call.
    private LoginContract.IRegisterView registerView;
    private LoginContract.IResetPasswordView resetPasswordView;
    private LoginContract.IGetCodeView getCodeView;
    private LoginContract.IVerifyCodeView verifyCodeView;
    private LoginContract.ISetPasswordView setPasswordView;
    // Filled by IUserInfoView and notified by setUserInfoBase. The profile fetch getUserInfo()
    // reports to getUserInfoView instead, so the two similar names serve different requests.
    private LoginContract.IUserInfoView userInfoView;
    // Read only by the no-argument getUserInfo. The overload that takes a view ignores this field
    // and reports to its own argument.
    private LoginContract.IGetUserInfoView getUserInfoView;
    private LoginContract.IModifyPasswordView modifyPasswordView;
    private LoginContract.ICheckPhoneView checkPhoneView;
    private LoginContract.IImgCodeView imgCodeView;
    private LoginContract.IProductView productView;
    private LoginContract.IProductBaseView productBaseView;
    private LoginContract.IProductBaseCategoriesView productBaseCategoriesView;
    // Receives the result of setContact. setUserContact reports to the separate userContactView
    // field, so a view that handles both calls needs both interfaces.
    private LoginContract.IContactView contactView;
    private LoginContract.IConfigView configView;
    // Receives the outcome of setReceivedOrderSetting through onSetSuccess and onSetFailed.
    // cardIdView uses the same method names for setIdCard, so a view implementing both interfaces
    // would get both results through one pair of methods.
    private LoginContract.IOrderInfoView orderInfoView;
    private LoginContract.ICardIdView cardIdView;
    // Besides receiving scores, this field decides whether a fetched result is cached:
    // getWorkerScores stores the result on AppApplication only inside its null check of this
    // field.
    private LoginContract.IWorkerScoresView workerScoresView;
    private LoginContract.IAdminContactView adminContactView;
    private LoginContract.IAgreementView agreementView;
    // Notified only when postProtocol succeeds, and through a method with no arguments, so the
    // view never sees the response body or a failure.
    private LoginContract.IProtocoltView protocoltView;
    // Fed by getErrorMessage, which forwards only successes. The field name differs from its
    // interface name IGetErrorMessageView.
    private LoginContract.IGetErrorMessageView errorMessageView;
    // Receives the result of checkCommonPassword, including the failure code and message.
    private LoginContract.IGetCommonPasswordView commonPasswordView;
    private LoginContract.ISmsVerifyLoginView smsVerifyLoginView;
    private LoginContract.ILoginAuthView loginAuthView;
    private LoginContract.ILoginOutView loginOutView;
    private LoginContract.IWechatBindCheckView wechatBindCheckView;
    private LoginContract.IWechatLoginView wechatLoginView;
    private LoginContract.IPhoneWechatBindDetailView phoneWechatBindDetailView;
    private LoginContract.IWechatBindView wechatBindView;
    private LoginContract.IWorkerWechatBindDetailView workerWechatBindDetailView;
    private LoginContract.IWorkerWechatUnBindView workerWechatUnBindView;
    private LoginContract.IGetUserInfoStatusView getUserInfoStatusView;
    // Serves setUserContact, which is separate from contactView and setContact above.
    private LoginContract.IUserContactView userContactView;
    private LoginContract.ISetQualificationInfoView setQualificationInfoView;
    private LoginContract.ISetServiceSkillView setServiceSkillView;
    private LoginContract.IReceivedOrderStatusView receivedOrderStatusView;
    private LoginContract.ISetUserAvatarView setUserAvatarView;
    private LoginContract.ISetServiceAreaView setServiceAreaView;
    private LoginContract.IGetAllPlatReceiveOrderStatusView getAllPlatReceiveOrderStatusView;
    // The field name has a set prefix that its interface IReceivedOrderPlatStatusView lacks.
    // setReceivedOrderPlatStatus is the only method that reads it.
    private LoginContract.IReceivedOrderPlatStatusView setReceivedOrderPlatStatusView;
    private LoginContract.ICheckUserCanSetReceivedOrderPlatStatusView checkUserCanSetReceivedOrderPlatStatusView;
    private LoginContract.IApplySetReceivePlatOrderStatusView applySetReceivePlatOrderStatusView;
    private LoginContract.IGetAIUrlView getAIUrlView;
    private LoginContract.IGetContactUsView getContactUsView;
    private LoginContract.IModifyPhoneView modifyPhoneView;
    private LoginContract.ISetBusinessLicenseView setBusinessLicenseView;
    private LoginContract.ISetShopInfoView setShopInfoView;
    private LoginContract.ISetCooperationPlatformInfoView setCooperationPlatformInfoView;
    private LoginContract.IWalletUIControllerView walletUIControllerView;
    private LoginContract.IBatchReceiveStatusView batchReceiveStatusView;

    // Tests the view against each interface on its own, with no else-if, so a view implementing
    // several interfaces fills every matching field in one call. A view that matches no interface
    // changes nothing, and fields it does not match keep what an earlier call stored. Example:
    // init(a), where a implements ILoginView and IGetCodeView, followed by init(b), where b
    // implements only IGetCodeView, leaves loginView as a and sets getCodeView to b.
    @Override
    public void init(IView view) {
        // No check depends on another, so their order has no effect. A new view type needs both a
        // field and a check here; init is the only place that assigns these fields, so without the
        // check the handler would always see null.
        if (view instanceof LoginContract.IBatchReceiveStatusView) {
            batchReceiveStatusView = (LoginContract.IBatchReceiveStatusView) view;
        }
        if (view instanceof LoginContract.IWalletUIControllerView) {
            walletUIControllerView = (LoginContract.IWalletUIControllerView) view;
        }
        if (view instanceof LoginContract.ISetCooperationPlatformInfoView) {
            setCooperationPlatformInfoView = (LoginContract.ISetCooperationPlatformInfoView) view;
        }
        if (view instanceof LoginContract.ISetShopInfoView) {
            setShopInfoView = (LoginContract.ISetShopInfoView) view;
        }
        if (view instanceof LoginContract.ISetBusinessLicenseView) {
            setBusinessLicenseView = (LoginContract.ISetBusinessLicenseView) view;
        }
        if (view instanceof LoginContract.IModifyPhoneView) {
            modifyPhoneView = (LoginContract.IModifyPhoneView) view;
        }
        if (view instanceof LoginContract.IGetContactUsView) {
            getContactUsView = (LoginContract.IGetContactUsView) view;
        }
        if (view instanceof LoginContract.IGetAIUrlView) {
            getAIUrlView = (LoginContract.IGetAIUrlView) view;
        }
        if (view instanceof LoginContract.ILoginView) {
            loginView = (LoginContract.ILoginView) view;
        }
        if (view instanceof LoginContract.IGetCodeView) {
            getCodeView = (LoginContract.IGetCodeView) view;
        }
        if (view instanceof LoginContract.IRegisterView) {
            registerView = (LoginContract.IRegisterView) view;
        }
        if (view instanceof LoginContract.IResetPasswordView) {
            resetPasswordView = (LoginContract.IResetPasswordView) view;
        }
        if (view instanceof LoginContract.ISetPasswordView) {
            setPasswordView = (LoginContract.ISetPasswordView) view;
        }
        if (view instanceof LoginContract.IUserInfoView) {
            userInfoView = (LoginContract.IUserInfoView) view;
        }
        if (view instanceof LoginContract.IVerifyCodeView) {
            verifyCodeView = (LoginContract.IVerifyCodeView) view;
        }
        if (view instanceof LoginContract.IGetUserInfoView) {
            getUserInfoView = (LoginContract.IGetUserInfoView) view;
        }
        if (view instanceof LoginContract.IModifyPasswordView) {
            modifyPasswordView = (LoginContract.IModifyPasswordView) view;
        }
        if (view instanceof LoginContract.ICheckPhoneView) {
            checkPhoneView = (LoginContract.ICheckPhoneView) view;
        }
        if (view instanceof LoginContract.IImgCodeView) {
            imgCodeView = (LoginContract.IImgCodeView) view;
        }
        if (view instanceof LoginContract.IProductView) {
            productView = (LoginContract.IProductView) view;
        }
        if (view instanceof LoginContract.IProductBaseView) {
            productBaseView = (LoginContract.IProductBaseView) view;
        }
        if (view instanceof LoginContract.IProductBaseCategoriesView) {
            productBaseCategoriesView = (LoginContract.IProductBaseCategoriesView) view;
        }
        if (view instanceof LoginContract.IContactView) {
            contactView = (LoginContract.IContactView) view;
        }
        if (view instanceof LoginContract.IConfigView) {
            configView = (LoginContract.IConfigView) view;
        }
        if (view instanceof LoginContract.IOrderInfoView) {
            orderInfoView = (LoginContract.IOrderInfoView) view;
        }
        if (view instanceof LoginContract.ICardIdView) {
            cardIdView = (LoginContract.ICardIdView) view;
        }
        if (view instanceof LoginContract.IWorkerScoresView) {
            workerScoresView = (LoginContract.IWorkerScoresView) view;
        }
        if (view instanceof LoginContract.IAdminContactView) {
            adminContactView = (LoginContract.IAdminContactView) view;
        }
        if (view instanceof LoginContract.IAgreementView) {
            agreementView = (LoginContract.IAgreementView) view;
        }
        if (view instanceof LoginContract.IProtocoltView) {
            protocoltView = (LoginContract.IProtocoltView) view;
        }
        if (view instanceof LoginContract.IGetErrorMessageView) {
            errorMessageView = (LoginContract.IGetErrorMessageView) view;
        }
        if (view instanceof LoginContract.IGetCommonPasswordView) {
            commonPasswordView = (LoginContract.IGetCommonPasswordView) view;
        }
        if (view instanceof LoginContract.ISmsVerifyLoginView) {
            smsVerifyLoginView = (LoginContract.ISmsVerifyLoginView) view;
        }
        if (view instanceof LoginContract.ILoginAuthView) {
            loginAuthView = (LoginContract.ILoginAuthView) view;
        }
        if (view instanceof LoginContract.ILoginOutView) {
            loginOutView = (LoginContract.ILoginOutView) view;
        }
        if (view instanceof LoginContract.IWechatBindCheckView) {
            wechatBindCheckView = (LoginContract.IWechatBindCheckView) view;
        }
        if (view instanceof LoginContract.IWechatLoginView) {
            wechatLoginView = (LoginContract.IWechatLoginView) view;
        }
        if (view instanceof LoginContract.IPhoneWechatBindDetailView) {
            phoneWechatBindDetailView = (LoginContract.IPhoneWechatBindDetailView) view;
        }
        if (view instanceof LoginContract.IWechatBindView) {
            wechatBindView = (LoginContract.IWechatBindView) view;
        }
        if (view instanceof LoginContract.IWorkerWechatBindDetailView) {
            workerWechatBindDetailView = (LoginContract.IWorkerWechatBindDetailView) view;
        }
        if (view instanceof LoginContract.IWorkerWechatUnBindView) {
            workerWechatUnBindView = (LoginContract.IWorkerWechatUnBindView) view;
        }
        if (view instanceof LoginContract.IGetUserInfoStatusView) {
            getUserInfoStatusView = (LoginContract.IGetUserInfoStatusView) view;
        }
        if (view instanceof LoginContract.IUserContactView) {
            userContactView = (LoginContract.IUserContactView) view;
        }
        if (view instanceof LoginContract.ISetQualificationInfoView) {
            setQualificationInfoView = (LoginContract.ISetQualificationInfoView) view;
        }
        if (view instanceof LoginContract.ISetServiceSkillView) {
            setServiceSkillView = (LoginContract.ISetServiceSkillView) view;
        }
        if (view instanceof LoginContract.IReceivedOrderStatusView) {
            receivedOrderStatusView = (LoginContract.IReceivedOrderStatusView) view;
        }
        if (view instanceof LoginContract.ISetUserAvatarView) {
            setUserAvatarView = (LoginContract.ISetUserAvatarView) view;
        }
        if (view instanceof LoginContract.ISetServiceAreaView) {
            setServiceAreaView = (LoginContract.ISetServiceAreaView) view;
        }
        if (view instanceof LoginContract.IGetAllPlatReceiveOrderStatusView) {
            getAllPlatReceiveOrderStatusView = (LoginContract.IGetAllPlatReceiveOrderStatusView) view;
        }
        // Stores the view for setReceivedOrderPlatStatus under the set-prefixed field name, even
        // though the interface has no such prefix.
        if (view instanceof LoginContract.IReceivedOrderPlatStatusView) {
            setReceivedOrderPlatStatusView = (LoginContract.IReceivedOrderPlatStatusView) view;
        }
        if (view instanceof LoginContract.ICheckUserCanSetReceivedOrderPlatStatusView) {
            checkUserCanSetReceivedOrderPlatStatusView = (LoginContract.ICheckUserCanSetReceivedOrderPlatStatusView) view;
        }
        if (view instanceof LoginContract.IApplySetReceivePlatOrderStatusView) {
            applySetReceivePlatOrderStatusView = (LoginContract.IApplySetReceivePlatOrderStatusView) view;
        }
    }

    /**
     * 登录
     *
     * @param phone
     * @param password
     */
    @Override
    public void login(String phone, String password) {
        // Sends phone and password unchanged to LoginRequest.login. The prepare, thread and end
        // overrides in this CallBack only call the superclass, so this class adds behavior only in
        // success and failure.
        LoginRequest.login(phone, password, new CallBack<LoginData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(LoginData loginData) {
                super.thread(loginData);
            }

            // Writes the session to preferences before telling the view, so loginView can read the
            // stored token as soon as it is called. The steps, in order: the token, the phone and
            // password through UserInfoManager, the server's super-login value, the auth-login
            // flag, and its timestamp.
            @Override
            public void success(LoginData loginData) {
                super.success(loginData);
                SharedPreferencesUtil.putString("token", loginData.getData().getToken());
                UserInfoManager.getInstance().saveNameAndPassword(phone, password);
                // The preference key is spelled is_supper_login while the getter is
                // getIs_super_login. Code that reads this value must use the key exactly as
                // written here.
                SharedPreferencesUtil.putString("is_supper_login", loginData.getData().getIs_super_login());
                SharedPreferencesUtil.putBoolean("is_auth_login", true);
                // Stores the moment of this login as epoch milliseconds next to the auth-login
                // flag. smsVerifyLogin, loginAuth and wechatLogin write the same pair of keys.
                SharedPreferencesUtil.putLong("is_auth_login_time", System.currentTimeMillis());
                //用户统计
                MobclickAgent.onProfileSignIn("userID");
                // The analytics sign-in just above passes the literal string userID, not a value
                // taken from loginData. The view is notified only after all the preference writes.
                if (loginView != null) {
                    loginView.onLoginSucceed(loginData);
                }
            }

            // Failure writes nothing to preferences, so a token stored by an earlier login stays
            // in place. The view receives the code and message as they came from the CallBack.
            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (loginView != null) {
                    loginView.onLoginFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param image_code
     * @param image_code_id
     * @param is_voice
     */
    @Override
    public void getCode(String phone, String image_code, String image_code_id, String is_voice) {
        // Forwards phone, the image code, its id and the is_voice flag to LoginRequest.getCode
        // exactly as given. This method checks none of them, and is_voice stays a String rather
        // than a boolean.
        LoginRequest.getCode(phone, image_code, image_code_id, is_voice, new CallBack<CodeData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(CodeData codeData) {
                super.thread(codeData);
            }

            // Only getCodeView learns of the result, and nothing is kept on the presenter. A view
            // that needs the returned CodeData later has to hold on to it itself.
            @Override
            public void success(CodeData codeData) {
                super.success(codeData);
                if (getCodeView != null) {
                    getCodeView.getCodeSucceed(codeData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getCodeView != null) {
                    getCodeView.getCodeFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 验证验证码
     *
     * @param phone
     * @param code
     * @param type
     */
    @Override
    public void verify(String phone, String code, String type) {
        // Sends phone, code and type for checking and relays the plain BaseResult. Neither the
        // success path nor the failure path changes preferences or the UserInfoManager state.
        LoginRequest.verify(phone, code, type, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (verifyCodeView != null) {
                    verifyCodeView.verifyCodeSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (verifyCodeView != null) {
                    verifyCodeView.verifyCodeFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 重置密码
     *
     * @param phone
     * @param password
     * @param code
     */
    @Override
    public void resetPassword(String phone, String password, String code) {
        // The response is parsed as LoginData, but unlike login and register this success handler
        // stores no token from it. It only passes the data to resetPasswordView.
        LoginRequest.resetPassword(phone, password, code, new CallBack<LoginData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(LoginData baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(LoginData baseResult) {
                super.success(baseResult);
                if (resetPasswordView != null) {
                    resetPasswordView.resetSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (resetPasswordView != null) {
                    resetPasswordView.resetFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 注册
     *
     * @param phone
     * @param password
     * @param code
     * @param promotion_code
     * @param invite_code_id
     */
    @Override
    public void register(String phone, String password, String code, String promotion_code, String invite_code_id) {
        // Passes all five strings, including promotion_code and invite_code_id, in the same order
        // to LoginRequest.register.
        LoginRequest.register(phone, password, code, promotion_code, invite_code_id, new CallBack<LoginData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(LoginData loginData) {
                super.thread(loginData);
            }

            @Override
            public void success(LoginData loginData) {
                super.success(loginData);
                // Checks both the response and its data before reading the token, so a success
                // without data still reaches registerView below. Unlike login, register saves no
                // phone or password, no super-login value and no auth-login flag.
                if (loginData != null && loginData.getData() != null) {
                    SharedPreferencesUtil.putString("token", loginData.getData().getToken());
                }
                if (registerView != null) {
                    registerView.onRegisterSucceed(loginData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (registerView != null) {
                    registerView.onRegisterFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 设置二次验证密码
     *
     * @param value1
     * @param value2
     */
    @Override
    public void setPassword(String value1, String value2) {
        // Forwards both values unchanged and reports the plain outcome. No credential is written
        // locally, which differs from modifyPassword, where success updates UserInfoManager.
        LoginRequest.setPassword(value1, value2, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (setPasswordView != null) {
                    setPasswordView.setPasswordSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setPasswordView != null) {
                    setPasswordView.setPasswordFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 设置个人信息
     *
     * @param name
     * @param gender
     * @param nickname
     * @param birth
     * @param value5
     * @param avatar
     * @param value7
     * @param root_cate_id
     * @param value9
     * @param province_id
     * @param value11
     * @param city_id
     * @param value13
     * @param district_id
     * @param value15
     * @param value16
     * @param url
     * @param value18
     * @param wechat
     * @param value20
     * @param email
     * @param kuaishou_account
     * @param kuaishou_ascension
     * @param value24
     * @param company_address
     * @param value26
     * @param value27
     * @param qqNumber
     * @param other_platforms_account
     * @param other_platforms_ascension
     * @param company_fullname
     * @param invite_code
     * @param value33
     */
    @Override
    public void setUserInfoBase(
            String name, String gender,
            String nickname, String birth,
            String value5, String avatar,
            String value7, String root_cate_id,
            String value9, String province_id,
            String value11, String city_id,
            String value13, String district_id,
            String value15, String value16,
            String url, String value18,
            String wechat, String value20,
            String email, String kuaishou_account,
            String kuaishou_ascension, String value24,
            String company_address, String value26,
            String value27, String qqNumber,
            String other_platforms_account, String other_platforms_ascension,
            String company_fullname, String invite_code,
            String value33) {

        // Passes all thirty-three arguments to LoginRequest.setUserInfoBase in the same positional
        // order. Every parameter is a String, so swapping two of them still compiles. Any edit
        // here must keep each position matching the request method's parameter list.
        LoginRequest.setUserInfoBase(
                name, gender,
                nickname, birth,
                value5, avatar,
                value7, root_cate_id,
                value9, province_id,
                value11, city_id,
                value13, district_id,
                value15, value16,
                url, value18,
                wechat, value20,
                email, kuaishou_account,
                kuaishou_ascension, value24,
                company_address, value26,
                value27, qqNumber,
                other_platforms_account, other_platforms_ascension,
                company_fullname, invite_code,
                value33,
                new CallBack<BaseResult>() {

                    @Override
                    public void prepare(String msg) {
                        super.prepare(msg);
                    }

                    @Override
                    public void thread(BaseResult baseResult) {
                        super.thread(baseResult);
                    }

                    // Success and failure both go to userInfoView. The success method has a Base
                    // suffix in its name, while the failure method onSetUserInfoFailed does not.
                    @Override
                    public void success(BaseResult baseResult) {
                        super.success(baseResult);
                        if (userInfoView != null) {
                            userInfoView.onSetUserInfoBaseSucceed(baseResult);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        if (userInfoView != null) {
                            userInfoView.onSetUserInfoFailed(code, msg);
                        }
                    }

                    @Override
                    public void end() {
                        super.end();
                    }
                });
    }

    /**
     * 联系人信息
     *
     * @param value1
     */
    @Override
    public void setContact(String value1) {
        // The response is typed as LoginData, but it is only handed to contactView. Unlike login,
        // nothing is read from it or stored.
        LoginRequest.setContact(value1, new CallBack<LoginData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(LoginData loginData) {
                super.thread(loginData);
            }

            @Override
            public void success(LoginData loginData) {
                super.success(loginData);
                if (contactView != null) {
                    contactView.onContactSucceed(loginData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (contactView != null) {
                    contactView.onContactFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        // Fetches the current user's profile and reports it to the getUserInfoView field. The
        // overload below does the same but reports to a view that the caller passes in.
        LoginRequest.getUserInfo(new CallBack<UserInfoData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(UserInfoData userInfoData) {
                super.thread(userInfoData);
            }

            @Override
            public void success(UserInfoData userInfoData) {
                super.success(userInfoData);
                // Saves through UserInfoManager only when a response object exists. The view below
                // is still called when userInfoData is null, and receives that null.
                if (userInfoData != null) {
                    UserInfoManager.getInstance().save(userInfoData);
                }
                //程序中读取用户信息
                UserInfo userInfo = AppApplication.getCurrentUserInfo();
                // After the save, reads the user back through AppApplication.getCurrentUserInfo,
                // then logs a fixed marker string followed by that user's toString. The view gets
                // the raw userInfoData, not this UserInfo.
                Logger.i("1234");
                Logger.i(userInfo.toString());
                if (getUserInfoView != null) {
                    getUserInfoView.getUserInfoSucceed(userInfoData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getUserInfoView != null) {
                    getUserInfoView.getUserInfoFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Runs the same request, save and logging steps as getUserInfo(), but reports to the call
    // argument instead of the getUserInfoView field. It therefore works for a caller that was
    // never passed to init, and a null call only suppresses the notification.
    @Override
    public void getUserInfo(LoginContract.IGetUserInfoView call) {
        LoginRequest.getUserInfo(new CallBack<UserInfoData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(UserInfoData userInfoData) {
                super.thread(userInfoData);
            }

            @Override
            public void success(UserInfoData userInfoData) {
                super.success(userInfoData);
                if (userInfoData != null) {
                    UserInfoManager.getInstance().save(userInfoData);
                }
                //程序中读取用户信息
                UserInfo userInfo = AppApplication.getCurrentUserInfo();
                Logger.i("1234");
                Logger.i(userInfo.toString());
                if (call != null) {
                    call.getUserInfoSucceed(userInfoData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (call != null) {
                    call.getUserInfoFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 修改登录密码
     *
     * @param old_password
     * @param new_password
     */
    @Override
    public void modifyPassword(String old_password, String new_password) {
        LoginRequest.modifyPassword(old_password, new_password, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                // Updates the saved credentials only after the server accepts the change. The name
                // argument here is an empty string, whereas login passes the phone, so the effect
                // on a previously saved name follows from how UserInfoManager.saveNameAndPassword
                // treats its first argument.
                UserInfoManager.getInstance().saveNameAndPassword("", new_password);
                if (modifyPasswordView != null) {
                    modifyPasswordView.modifyPasswordSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (modifyPasswordView != null) {
                    modifyPasswordView.modifyPasswordFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 检查是否注册了手机
     *
     * @param phone
     * @param sms_code
     * @param event
     */
    @Override
    public void checkPhone(String phone, String sms_code, String event) {
        // The three-argument form passes null as code_id. Both overloads report to the same
        // checkPhoneView, so the view cannot tell which form produced a result. Neither overload
        // overrides prepare, thread or end, which leaves those steps entirely to CallBack.
        LoginRequest.checkPhone(phone, sms_code, event, null, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (checkPhoneView != null) {
                    checkPhoneView.checkPhoneSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (checkPhoneView != null) {
                    checkPhoneView.checkPhoneFailed(code, msg);
                }
            }
        });
    }

    // Identical to the form above except that code_id is forwarded as given instead of null.
    @Override
    public void checkPhone(String phone, String sms_code, String event, String code_id) {
        LoginRequest.checkPhone(phone, sms_code, event, code_id, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (checkPhoneView != null) {
                    checkPhoneView.checkPhoneSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (checkPhoneView != null) {
                    checkPhoneView.checkPhoneFailed(code, msg);
                }
            }
        });
    }

    /**
     * 获取图形验证码
     */
    @Override
    public void getImgCode() {
        // Takes no input and issues a new request on every call. The presenter keeps no part of
        // the returned ImgCodeData between calls, so only imgCodeView holds it.
        LoginRequest.getImgCode(new CallBack<ImgCodeData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ImgCodeData imgCodeDada) {
                super.thread(imgCodeDada);
            }

            @Override
            public void success(ImgCodeData imgCodeDada) {
                super.success(imgCodeDada);
                if (imgCodeView != null) {
                    imgCodeView.getImgCodeSucceed(imgCodeDada);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (imgCodeView != null) {
                    imgCodeView.getImgCodeFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * 获取服务列表
     */
    @Override
    public void getProductList() {
        // Fetches the product list and relays ProductData as it arrives. Each call makes a new
        // request, because nothing here is cached.
        LoginRequest.getProductList(new CallBack<ProductData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ProductData productData) {
                super.thread(productData);
            }

            @Override
            public void success(ProductData productData) {
                super.success(productData);
                if (productView != null) {
                    productView.getProductListSucceed(productData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (productView != null) {
                    productView.getProductListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Forwards six opaque values by position. Only configView hears the outcome, and no local
    // state changes.
    @Override
    public void setConfig(String value1, String value2, String value3, String value4, String value5, String value6) {
        LoginRequest.setConfig(value1, value2, value3, value4, value5, value6, new CallBack<BaseResult>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (configView != null) {
                    configView.setConfigSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (configView != null) {
                    configView.setConfigFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getProductBaseList() {
        // Takes no input. Success and failure go to productBaseView; nothing is cached.
        LoginRequest.getProductBaseList(new CallBack<ProductBaseData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ProductBaseData productBaseData) {
                super.thread(productBaseData);
            }

            @Override
            public void success(ProductBaseData productBaseData) {
                super.success(productBaseData);
                if (productBaseView != null) {
                    productBaseView.getProductBaseListSucceed(productBaseData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (productBaseView != null) {
                    productBaseView.getProductBaseListFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getProductBaseCategoriesList(String value1, String value2) {
        // Both values go to the request unchanged. The view's success method is named
        // getProductBaseListCategoriesSucceed, with the word order different from this method's
        // name.
        LoginRequest.getProductBaseCategoriesList(value1, value2, new CallBack<ProductBaseCategoriesData>() {
            @Override
            public void prepare(String msg) {
                super.prepare(msg);
            }

            @Override
            public void thread(ProductBaseCategoriesData productBaseCategoriesData) {
                super.thread(productBaseCategoriesData);
            }

            @Override
            public void success(ProductBaseCategoriesData productBaseCategoriesData) {
                super.success(productBaseCategoriesData);
                if (productBaseCategoriesView != null) {
                    productBaseCategoriesView.getProductBaseListCategoriesSucceed(productBaseCategoriesData);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (productBaseCategoriesView != null) {
                    productBaseCategoriesView.getProductBaseListCategoriesFailed(code, msg);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    /**
     * @param value1
     * @param value2 area_attributes_id 标签ids
     * @param value3 level_id 服务等级id
     * @param value4 brands 品牌ids
     * @param value5 service_ids 维修物品ids
     * @param value6 tag_ids 行业ids
     * @param value7 firm_ids 企业等级ids
     * @param value8 common_city_id 常驻城市id
     * @param value9 attraction_tag_ids 促单ids
     */
    @Override
    public void setReceivedOrderSetting(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9) {
        // From here on most methods override only success and failure. The earlier methods also
        // override prepare, thread and end, but those overrides only call the superclass, so in
        // this class the two styles behave the same.
        LoginRequest.setReceivedOrderSetting(value1, value2, value3, value4, value5, value6, value7, value8, value9, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (orderInfoView != null) {
                    orderInfoView.onSetSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (orderInfoView != null) {
                    orderInfoView.onSetFailed(code, msg);
                }
            }
        });
    }

    /**
     * @param value1 id_card_type 证件类型的id
     * @param value2 id_card_number 证件号
     * @param value3 id_card_front_media 正面照片
     * @param value4 id_card_back_media 反面照片
     */
    @Override
    public void setIdCard(String value1, String value2, String value3, String value4) {
        // Forwards the four id-card values by position. cardIdView is notified with the same
        // onSetSuccess and onSetFailed names that orderInfoView uses.
        LoginRequest.setIdCard(value1, value2, value3, value4, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (cardIdView != null) {
                    cardIdView.onSetSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (cardIdView != null) {
                    cardIdView.onSetFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void readNewCategory(String category_id) {
        // Both handlers only call the superclass, and no view field is read, so nothing in this
        // class learns the outcome of marking a category as read.
        LoginRequest.readNewCategory(category_id, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
            }
        });
    }

    @Override
    public void postNewbie(String services_group_id) {
        // Like readNewCategory, it sends services_group_id and ignores the result apart from
        // CallBack's own handling.
        LoginRequest.postNewbie(services_group_id, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
            }
        });
    }

    @Override
    public void getWorkerScores(final String worker_id, boolean usecache) {
        // Serves cached scores without a network call only when all three conditions hold.
        // Example: getWorkerScores(null, true) with cached data calls setWorkerScores with the
        // cache and returns, because TextUtils.isEmpty treats null as empty. getWorkerScores("42",
        // true) always goes to the network, since the id is not empty.
        if (TextUtils.isEmpty(worker_id) && usecache && AppApplication.getWorkerScoresData() != null) {
            if (workerScoresView != null) {
                workerScoresView.setWorkerScores(AppApplication.getWorkerScoresData());
            }
            // Returning here skips the request entirely, so the cached value is only replaced when
            // a later call passes usecache false or finds no cache.
            return;
        }
        // Reached when worker_id is non-empty, when usecache is false, or when no cached scores
        // exist yet.
        LoginRequest.getScores(worker_id, new CallBack<WorkerScoresData>() {
            @Override
            public void success(WorkerScoresData result) {
                super.success(result);
                if (workerScoresView != null) {
                    // Caches only results fetched with an empty worker_id, so scores requested for
                    // a specific id never overwrite the cache. The cache write sits inside the
                    // workerScoresView null check, so a fetch made while that field is null leaves
                    // the cache as it was.
                    if (TextUtils.isEmpty(worker_id)) {
                        AppApplication.setWorkerScoresData(result);
                    }
                    workerScoresView.setWorkerScores(result);
                }
            }

            // Failure is not forwarded to workerScoresView and the cache is left untouched, so the
            // view keeps whatever scores it last displayed.
            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
            }
        });
    }

    @Override
    public void getAdminContact() {
        // Relays AdminContactData to adminContactView on success, and the code and message on
        // failure.
        LoginRequest.getAdminContact(new CallBack<AdminContactData>() {
            @Override
            public void success(AdminContactData result) {
                super.success(result);
                if (adminContactView != null) {
                    adminContactView.getAdminContact(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (adminContactView != null) {
                    adminContactView.getAdminContactFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getAgreementData() {
        // Fetches agreement data. The success method on the view shares this method's name,
        // getAgreementData.
        LoginRequest.getAgreementData(new CallBack<AgreementData>() {
            @Override
            public void success(AgreementData result) {
                super.success(result);
                if (agreementView != null) {
                    agreementView.getAgreementData(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (agreementView != null) {
                    agreementView.getAgreementDataFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void postProtocol() {
        // Always sends true as the flag, since this method takes no argument to vary it. Only
        // success is overridden: protocolSuccess gets no data, and a failure produces no view
        // call, so the view cannot show an error code.
        LoginRequest.postProtocol(true, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (protocoltView != null) {
                    protocoltView.protocolSuccess();
                }
            }
        });
    }

    @Override
    public void getErrorMessage() {
        // Only success reaches errorMessageView. The failure override just calls the superclass,
        // so the view gets no call when this request fails.
        LoginRequest.getErrorMessage(new CallBack<ErrorMessageData>() {
            @Override
            public void success(ErrorMessageData result) {
                super.success(result);
                if (errorMessageView != null) {
                    errorMessageView.getErrorMessageSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
            }
        });
    }

    @Override
    public void checkCommonPassword(String password) {
        // Sends the password as given and relays CommonPassWordData on success. Failure passes the
        // code and message to the view's getCommonPasswordFailed.
        LoginRequest.checkCommonPassword(password, new CallBack<CommonPassWordData>() {
            @Override
            public void success(CommonPassWordData result) {
                super.success(result);
                if (commonPasswordView != null) {
                    commonPasswordView.getCommonPasswordSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (commonPasswordView != null) {
                    commonPasswordView.getCommonPasswordFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void smsVerifyLogin(String value1, String value2, String value3, String value4, String value5) {
        // Sends five opaque values to LoginRequest.smsVerifyLogin. The success handler stores a
        // session only for accounts the response marks as registered.
        LoginRequest.smsVerifyLogin(value1, value2, value3, value4, value5, new CallBack<LoginData>() {
            @Override
            public void success(LoginData result) {
                super.success(result);
                //未注册则不操作
                if (result.getData() != null && result.getData().getRegister_status().equalsIgnoreCase("1")) {
                    // Reached only when data is present and register_status equals 1, ignoring
                    // case. Example: a status of 0, or a response without data, skips the token
                    // and auth-login writes but still falls through to the view call. Unlike
                    // login, this path saves no phone, password or super-login value.
                    SharedPreferencesUtil.putString("token", result.getData().getToken());
                    SharedPreferencesUtil.putBoolean("is_auth_login", true);
                    SharedPreferencesUtil.putLong("is_auth_login_time", System.currentTimeMillis());
                    //用户统计
                    MobclickAgent.onProfileSignIn("userID");
                }
                // The view is called on both branches, so unregistered outcomes also arrive as a
                // success. The view can tell the two cases apart only from register_status in the
                // data it receives.
                if (smsVerifyLoginView != null) {
                    smsVerifyLoginView.getSmsVerifyLoginSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (smsVerifyLoginView != null) {
                    smsVerifyLoginView.getSmsVerifyLoginFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void loginAuth(String value1, String value2, String value3, String value4, String value5) {
        // Uses the same guarded session write as smsVerifyLogin, but sends its five values to
        // LoginRequest.loginAuth and reports to loginAuthView.
        LoginRequest.loginAuth(value1, value2, value3, value4, value5, new CallBack<LoginData>() {
            @Override
            public void success(LoginData result) {
                super.success(result);
                //未注册则不操作
                if (result.getData() != null && result.getData().getRegister_status().equalsIgnoreCase("1")) {
                    // Runs only for a registered status of 1. The token, the flag and the
                    // epoch-millisecond time are written in that order, before the analytics
                    // sign-in.
                    SharedPreferencesUtil.putString("token", result.getData().getToken());
                    SharedPreferencesUtil.putBoolean("is_auth_login", true);
                    SharedPreferencesUtil.putLong("is_auth_login_time", System.currentTimeMillis());
                    //用户统计
                    MobclickAgent.onProfileSignIn("userID");
                }
                if (loginAuthView != null) {
                    loginAuthView.getLoginAuthSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (loginAuthView != null) {
                    loginAuthView.getLoginAuthFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void wechatBindCheck(String value1, String value2, String value3, String value4) {
        // Forwards four opaque values and relays WechatBindCheckData. No session state is written
        // on either path.
        LoginRequest.wechatBindCheck(value1, value2, value3, value4, new CallBack<WechatBindCheckData>() {
            @Override
            public void success(WechatBindCheckData result) {
                super.success(result);
                if (wechatBindCheckView != null) {
                    wechatBindCheckView.getWechatBindCheckSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (wechatBindCheckView != null) {
                    wechatBindCheckView.getWechatBindCheckFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void wechatLogin(String value1, String value2, String value3, String value4, String value5) {
        LoginRequest.wechatLogin(value1, value2, value3, value4, value5, new CallBack<LoginData>() {
            @Override
            public void success(LoginData result) {
                super.success(result);
                // Unlike smsVerifyLogin and loginAuth, writes the token and the auth-login flag on
                // every success, with no register_status check. Like those two, it does not save
                // credentials or the super-login value.
                SharedPreferencesUtil.putString("token", result.getData().getToken());
                SharedPreferencesUtil.putBoolean("is_auth_login", true);
                SharedPreferencesUtil.putLong("is_auth_login_time", System.currentTimeMillis());
                //用户统计
                MobclickAgent.onProfileSignIn("userID");
                if (wechatLoginView != null) {
                    wechatLoginView.getWechatLoginSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (wechatLoginView != null) {
                    wechatLoginView.getWechatLoginFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void loginOut() {
        // Only notifies loginOutView. This method removes nothing from preferences, so the token
        // and auth-login flags written by the login methods stay as they are.
        LoginRequest.loginOut(new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (loginOutView != null) {
                    loginOutView.getLoginOutSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (loginOutView != null) {
                    loginOutView.getLoginOutFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void phoneWechatBindDetail(String value1, String value2, String value3, String value4) {
        // Forwards four opaque values. PhoneWechatBindDetailData or the failure goes to
        // phoneWechatBindDetailView, and nothing is stored locally.
        LoginRequest.phoneWechatBindDetail(value1, value2, value3, value4, new CallBack<PhoneWechatBindDetailData>() {
            @Override
            public void success(PhoneWechatBindDetailData result) {
                super.success(result);
                if (phoneWechatBindDetailView != null) {
                    phoneWechatBindDetailView.getPhoneWechatBindDetailSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (phoneWechatBindDetailView != null) {
                    phoneWechatBindDetailView.getPhoneWechatBindDetailFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void wechatBind(String value1, String value2, String value3, String value4) {
        // Binds using four opaque values and reports WechatBindData. Unlike wechatLogin, no token
        // is written even on success.
        LoginRequest.wechatBind(value1, value2, value3, value4, new CallBack<WechatBindData>() {
            @Override
            public void success(WechatBindData result) {
                super.success(result);
                if (wechatBindView != null) {
                    wechatBindView.getWechatBindSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (wechatBindView != null) {
                    wechatBindView.getWechatBindFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void workerWechatBindDetail() {
        // Takes no input. It asks for the current worker's bind details and relays them or the
        // failure code and message.
        LoginRequest.workerWechatBindDetail(new CallBack<WorkerWechatBindDetailData>() {
            @Override
            public void success(WorkerWechatBindDetailData result) {
                super.success(result);
                if (workerWechatBindDetailView != null) {
                    workerWechatBindDetailView.getWorkerWechatBindDetailSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerWechatBindDetailView != null) {
                    workerWechatBindDetailView.getWorkerWechatBindDetailFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void workerWechatUnBind(String value1) {
        // Sends one value to unbind and reports the plain BaseResult. Local preferences are not
        // changed on either path.
        LoginRequest.workerWechatUnBind(value1, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (workerWechatUnBindView != null) {
                    workerWechatUnBindView.getWorkerWechatUnBindSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (workerWechatUnBindView != null) {
                    workerWechatUnBindView.getWorkerWechatUnBindFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getUserInfoStatus() {
        // Fetches UserInfoStatusData for getUserInfoStatusView. Unlike getUserInfo, nothing is
        // saved through UserInfoManager.
        LoginRequest.getUserInfoStatus(new CallBack<UserInfoStatusData>() {
            @Override
            public void success(UserInfoStatusData result) {
                super.success(result);
                if (getUserInfoStatusView != null) {
                    getUserInfoStatusView.getUserInfoStatusSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getUserInfoStatusView != null) {
                    getUserInfoStatusView.getUserInfoStatusFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void setUserContact(String value1, String value2, String value3, String value4, String value5) {
        // Forwards five opaque values by position to LoginRequest.setUserContact and reports to
        // userContactView, not contactView.
        LoginRequest.setUserContact(value1, value2, value3, value4, value5, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (userContactView != null) {
                    userContactView.onSetUserContactSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (userContactView != null) {
                    userContactView.onSetUserContactFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void setQualificationInfo(String value1, String value2, String value3, String value4,
                                     String value5, String value6, String value7, String value8,
                                     String value9, String value10, String value11, String value12,
                                     String value13, String value14, String value15, String value16,
                                     String value17, String value18, String value19) {
        // Passes all nineteen values in order. Because they are all Strings, the positions must
        // match LoginRequest.setQualificationInfo exactly, or fields are sent under the wrong
        // meaning without any compile error.
        LoginRequest.setQualificationInfo(value1, value2, value3, value4, value5, value6,
                value7, value8, value9, value10, value11, value12, value13, value14, value15, value16,
                value17, value18, value19, new CallBack<BaseResult>() {
                    @Override
                    public void success(BaseResult result) {
                        super.success(result);
                        if (setQualificationInfoView != null) {
                            setQualificationInfoView.setQualificationInfoSucceed(result);
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        if (setQualificationInfoView != null) {
                            setQualificationInfoView.setQualificationInfoFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void setServiceSkillInfo(String value1) {
        // Sends the single skill value and relays the outcome to setServiceSkillView.
        LoginRequest.setServiceSkillInfo(value1, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setServiceSkillView != null) {
                    setServiceSkillView.onSetServiceSkillSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setServiceSkillView != null) {
                    setServiceSkillView.onSetServiceSkillFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void setReceivedOrderStatus(String value1, String value2, String value3, String value4, String value5) {
        // Forwards five values. The result goes to receivedOrderStatusView, which is separate from
        // the plat-status view used by setReceivedOrderPlatStatus.
        LoginRequest.setReceivedOrderStatus(value1, value2, value3, value4, value5, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (receivedOrderStatusView != null) {
                    receivedOrderStatusView.onSetReceivedOrderStatusSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (receivedOrderStatusView != null) {
                    receivedOrderStatusView.onSetReceivedOrderStatusFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void SetUserAvatar(String value1) {
        // The presenter method is capitalized as SetUserAvatar, while the request method it calls
        // is setUserAvatar.
        LoginRequest.setUserAvatar(value1, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setUserAvatarView != null) {
                    setUserAvatarView.onSetUserAvatarSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setUserAvatarView != null) {
                    setUserAvatarView.onSetUserAvatarFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void SetServiceArea(String value1,
                               String value2,
                               String value3,
                               String update_all_warranty_alliance_company) {
        // The request's result type is ServiceAreaSyncToastData rather than BaseResult, so the
        // view receives the data the request returns about syncing the service area.
        LoginRequest.setServiceAreas(value1, value2, value3, update_all_warranty_alliance_company, new CallBack<ServiceAreaSyncToastData>() {
            @Override
            public void success(ServiceAreaSyncToastData result) {
                super.success(result);
                if (setServiceAreaView != null) {
                    // Hands update_all_warranty_alliance_company back along with the result, so
                    // the view knows which option produced this response without keeping a copy of
                    // its own.
                    setServiceAreaView.onSetServiceAreaSuccess(result, update_all_warranty_alliance_company);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setServiceAreaView != null) {
                    setServiceAreaView.onSetServiceAreaFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getAllPlatReceiveOrderStatus() {
        // Takes no input. PlatReceiveOrderStatusData, a type from the common library, goes to
        // getAllPlatReceiveOrderStatusView.
        LoginRequest.getAllPlatReceiveOrderStatus(new CallBack<PlatReceiveOrderStatusData>() {
            @Override
            public void success(PlatReceiveOrderStatusData result) {
                super.success(result);
                if (getAllPlatReceiveOrderStatusView != null) {
                    getAllPlatReceiveOrderStatusView.getAllPlatReceiveOrderStatusSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getAllPlatReceiveOrderStatusView != null) {
                    getAllPlatReceiveOrderStatusView.getAllPlatReceiveOrderStatusFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void setReceivedOrderPlatStatus(String value1, String value2, String value3, String value4, String value5) {
        // Forwards five values and reports to the field named setReceivedOrderPlatStatusView,
        // which init fills from IReceivedOrderPlatStatusView.
        LoginRequest.setReceivedOrderPlatStatus(value1, value2, value3, value4, value5, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setReceivedOrderPlatStatusView != null) {
                    setReceivedOrderPlatStatusView.onSetReceivedOrderPlatStatusSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setReceivedOrderPlatStatusView != null) {
                    setReceivedOrderPlatStatusView.onSetReceivedOrderPlatStatusFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void checkUserCanSetReceivedOrderPlatStatus() {
        // Asks whether the user may change plat order status and relays
        // CheckCanSetReceivePlatOrderStatusData. The presenter does not act on the answer itself.
        LoginRequest.checkUserCanSetReceivedOrderPlatStatus(new CallBack<CheckCanSetReceivePlatOrderStatusData>() {
            @Override
            public void success(CheckCanSetReceivePlatOrderStatusData result) {
                super.success(result);
                if (checkUserCanSetReceivedOrderPlatStatusView != null) {
                    checkUserCanSetReceivedOrderPlatStatusView.onCheckUserCanSetReceivedOrderPlatStatusSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (checkUserCanSetReceivedOrderPlatStatusView != null) {
                    checkUserCanSetReceivedOrderPlatStatusView.onCheckUserCanSetReceivedOrderPlatStatusFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void applySetReceivePlatOrderStatus() {
        // Takes no input and reports the plain BaseResult to applySetReceivePlatOrderStatusView.
        LoginRequest.applySetReceivePlatOrderStatus(new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (applySetReceivePlatOrderStatusView != null) {
                    applySetReceivePlatOrderStatusView.onApplySetReceivePlatOrderStatusSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (applySetReceivePlatOrderStatusView != null) {
                    applySetReceivePlatOrderStatusView.onApplySetReceivePlatOrderStatusFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void onGetAIUrl() {
        // The presenter method is onGetAIUrl, but the request it calls is LoginRequest.getAiUrl.
        // GetAiData goes to getAIUrlView.
        LoginRequest.getAiUrl(new CallBack<GetAiData>() {
            @Override
            public void success(GetAiData result) {
                super.success(result);
                if (getAIUrlView != null) {
                    getAIUrlView.onGetAIUrlSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getAIUrlView != null) {
                    getAIUrlView.onGetAIUrlFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getContactUs(String value1) {
        // Sends one value and relays ContactUsData or the failure to getContactUsView.
        LoginRequest.getContactUs(value1, new CallBack<ContactUsData>() {
            @Override
            public void success(ContactUsData result) {
                super.success(result);
                if (getContactUsView != null) {
                    getContactUsView.getContactUsSuccess(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (getContactUsView != null) {
                    getContactUsView.getContactUsFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void modifyPhone(String value1, String value2) {
        LoginRequest.modifyPhone(value1, value2, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (modifyPhoneView != null) {
                    // Passes value1 back along with the result, so the view receives the value it
                    // submitted alongside the server's answer. Nothing is written to the saved
                    // credentials here.
                    modifyPhoneView.modifyPhoneSucceed(value1, result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (modifyPhoneView != null) {
                    modifyPhoneView.modifyPhoneFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void setBusinessLicense(String value1, String value2, String value3,
                                   String value4, String value5, String value6,
                                   String value7, String value8, String value9,
                                   String value10) {
        // Passes all ten values in order. As with the other long String lists, a swap compiles
        // silently, so positions must stay aligned with LoginRequest.setBusinessLicense.
        LoginRequest.setBusinessLicense(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setBusinessLicenseView != null) {
                    setBusinessLicenseView.setBusinessLicenseSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setBusinessLicenseView != null) {
                    setBusinessLicenseView.setBusinessLicenseFailed(code, msg);
                }
            }
        });
    }

    /**
     * @param value1 商户名称
     * @param value2 省市区
     * @param value3 详细地址
     */
    @Override
    public void setShopInfo(String value1, String value2, String value3) {
        // Sends the three shop values in their documented order and reports to setShopInfoView.
        LoginRequest.setShopInfo(value1, value2, value3, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setShopInfoView != null) {
                    setShopInfoView.setShopInfoSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setShopInfoView != null) {
                    setShopInfoView.setShopInfoFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void setCooperationPlatformInfo(String value1, String value2, String value3, String value4) {
        // Forwards four opaque values and relays the plain outcome to
        // setCooperationPlatformInfoView.
        LoginRequest.setCooperationPlatformInfo(value1, value2, value3, value4, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (setCooperationPlatformInfoView != null) {
                    setCooperationPlatformInfoView.setCooperationPlatformInfoSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (setCooperationPlatformInfoView != null) {
                    setCooperationPlatformInfoView.setCooperationPlatformInfoFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getWalletUIController() {
        // The presenter method is getWalletUIController, but it calls
        // LoginRequest.getWalletUIConfig. Its result reaches walletUIControllerView only if init
        // stored a matching view.
        LoginRequest.getWalletUIConfig(new CallBack<WalletUIControllerData>() {
            @Override
            public void success(WalletUIControllerData result) {
                super.success(result);
                if (walletUIControllerView != null) {
                    walletUIControllerView.getWalletUIControllerSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (walletUIControllerView != null) {
                    walletUIControllerView.getWalletUIControllerFailed(code, msg);
                }
            }
        });
    }

    // Hands the caller's CallBack straight to the request, so no view field and no null check are
    // involved. The caller's own success and failure code decides what happens with the result.
    @Override
    public void getWalletUIController(CallBack<WalletUIControllerData> call) {
        LoginRequest.getWalletUIConfig(call);
    }

    /**
     * @param value1 status
     * @param value2 unsolicited_order_status
     * @param value3 basic_receivable_order_status
     * @param value4 up_slip_receivable_order_status
     * @param value5 first_mile_receivable_order_status
     * @param value6 recycling_label_receivable_order_status
     */
    @Override
    public void batchReceiveStatus(String value1, String value2, String value3, String value4, String value5, String value6) {
        // Sends the six status values in the order documented above and reports the plain outcome
        // to batchReceiveStatusView.
        LoginRequest.batchReceiveStatus(value1, value2, value3, value4, value5, value6, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                super.success(result);
                if (batchReceiveStatusView != null) {
                    batchReceiveStatusView.batchReceiveStatusSucceed(result);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                if (batchReceiveStatusView != null) {
                    batchReceiveStatusView.batchReceiveStatusFailed(code, msg);
                }
            }
        });
    }
}
