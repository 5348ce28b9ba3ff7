/*
 * Declares the presenter and view interface pairs for the app's account flows: login, verification
 * codes, password changes, registration and onboarding data, order-receiving settings, WeChat
 * binding, logout and wallet display. Each presenter interface extends IPresenter<IView> and takes
 * its request inputs mostly as plain strings. Most have a matching view that extends IView, with a
 * success callback carrying a typed entity or a BaseResult, and a failure callback carrying an int
 * code and a message. The interfaces hold no fields and no state. Call order is left to the
 * classes that implement them.
 */
package com.telvorix.presenter;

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
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.bean.WorkerScoresData;
import com.galmelor.lib_common.net.base.CallBack;

//Login
public interface LoginContract {
    //登录获取AI配置
    interface IGetAIUrlPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, so the caller supplies nothing for the AI configuration request; the
         * result comes back only through IGetAIUrlView.
         */
        void onGetAIUrl();
    }

    /**
     * Like every view in this contract, it extends IView. That lets a screen be handed to a
     * presenter as a plain IView and picked out with an instanceof check, as
     * LogisticsQueryPresenter does with its own views.
     */
    interface IGetAIUrlView extends IView {
        void onGetAIUrlSucceed(GetAiData aiData);

        /**
         * Failure callbacks keep the numeric code apart from the message, so a screen can branch
         * on the code without parsing text.
         */
        void onGetAIUrlFailed(int code, String msg);
    }
    //登录
    interface ILoginPresenter extends IPresenter<IView> {
        /**
         * Password login takes only phone and password. The SMS login below adds loginApp and the
         * two fingerprint fields.
         */
        void login(String phone, String pwd);
    }

    interface ILoginView extends IView {
        /**
         * The password, SMS, WeChat, reset-password, register, contact and login-auth flows all
         * hand back a LoginData on success, so one screen can share the handling of a signed-in
         * result.
         */
        void onLoginSucceed(LoginData data);

        void onLoginFailed(int code, String msg);
    }
    //短信验证码登录
    interface IsmsVerifyLoginPresenter extends IPresenter<IView> {
        /**
         * Five positional String parameters. The compiler cannot catch swapped String arguments,
         * so callers must keep phone, code, loginApp, fingerprintId, fingerprint in exactly this
         * order.
         */
        void smsVerifyLogin(String phone, String code, String loginApp, String fingerprintId, String fingerprint);
    }

    interface ISmsVerifyLoginView extends IView {
        void getSmsVerifyLoginSucceed(LoginData data);

        void getSmsVerifyLoginFailed(int code, String msg);
    }
    //微信登陆
    interface IWechatLoginPresenter extends IPresenter<IView> {
        /**
         * openId and unionId also appear in wechatBindCheck, wechatBind and phoneWechatBindDetail.
         * This login variant adds a code, and its image field is named logo rather than avatar.
         */
        void wechatLogin(String openId, String unionId, String nickName, String code, String logo);
    }

    interface IWechatLoginView extends IView {
        void getWechatLoginSucceed(LoginData data);

        void getWechatLoginFailed(int code, String msg);
    }
    //获取验证码
    interface IGetCodePresenter extends IPresenter<IView> {
        /**
         * The type string is an unconstrained String, so this signature does not limit which
         * request types are accepted. imgCode is passed separately from it.
         */
        void getCode(String phone, String type, String imgCode, String appKey);
    }

    interface IGetCodeView extends IView {
        void getCodeSucceed(CodeData data);

        void getCodeFailed(int code, String msg);
    }
    //校验验证码
    interface IVerifyCodePresenter extends IPresenter<IView> {
        /**
         * Success is a bare BaseResult, so the caller gets only the common result fields and no
         * entity.
         */
        void verify(String phone, String code, String type);
    }

    interface IVerifyCodeView extends IView {
        void verifyCodeSucceed(BaseResult baseResult);

        void verifyCodeFailed(int code, String msg);
    }
    //更换手机号
    interface IModifyPhonePresenter extends IPresenter<IView> {
        void modifyPhone(String phone, String password);
    }

    interface IModifyPhoneView extends IView {
        /**
         * Success echoes the phone string back next to the result, so the screen can show the new
         * number without keeping its own copy of the argument.
         */
        void modifyPhoneSucceed(String phone, BaseResult baseResult);

        void modifyPhoneFailed(int code, String msg);
    }
    //忘记密码
    interface IResetPasswordPresenter extends IPresenter<IView> {
        /**
         * Takes phone, SMS code and one new password with no confirmation field. Register and
         * setPassword both take a second password string.
         */
        void resetPassword(String phone, String code, String password);
    }

    interface IResetPasswordView extends IView {
        void resetSucceed(LoginData data);

        void resetFailed(int code, String msg);
    }
    //注册账号
    interface IRegisterPresenter extends IPresenter<IView> {
        /**
         * Both password and confirmPassword are passed through, and nothing in this contract
         * compares them. The read flag is a String, not a boolean.
         */
        void register(String phone, String code, String password, String confirmPassword, String read);
    }

    interface IRegisterView extends IView {
        void onRegisterSucceed(LoginData data);

        void onRegisterFailed(int code, String msg);
    }
    //设置密码
    interface ISetPasswordPresenter extends IPresenter<IView> {
        /**
         * Takes only the two password strings: no phone, code or old password.
         */
        void setPassword(String changePassword, String confirmPassword);
    }

    interface ISetPasswordView extends IView {
        void setPasswordSucceed(BaseResult data);

        void setPasswordFailed(int code, String msg);
    }

    //入驻资质信息
    interface ISetQualificationPresenter extends IPresenter<IView> {
        /**
         * Nineteen positional String parameters. Image fields sit beside their flag or number
         * fields (healthy/healthyImg, tax/taxNum/taxImg), and reordering them in a caller or an
         * implementation would still compile.
         */
        void setQualificationInfo(String copyFrontIdCard, String copyBackIdCard, String authentication, String authenticationImg1, String authenticationImg2,
                                  String source, String healthy, String healthyImg, String cost, String costImg, String officeLife,
                                  String officeLifeNum, String officeLifeImg, String tax, String taxNum, String taxImg,
                                  String otherQualification, String otherImg, String other);
    }

    interface ISetQualificationInfoView extends IView {
        void setQualificationInfoSucceed(BaseResult result);

        void setQualificationInfoFailed(int code, String msg);
    }

    //设置商家信息
    interface ISetShopInfoPresenter extends IPresenter<IView> {
        void setShopInfo(String businessName, String businessAddress, String businessPhone);
    }

    interface ISetShopInfoView extends IView {
        void setShopInfoSucceed(BaseResult result);

        void setShopInfoFailed(int code, String msg);
    }

    //设置营业执照
    interface ISetBusinessLicensePresenter extends IPresenter<IView> {
        /**
         * Ten strings, the dates and the registered capital among them. The signature enforces no
         * date or number format, so formatting is up to the caller.
         */
        void setBusinessLicense(String businessLicense, String licenseCode, String licenseStartDate, String licenseLegalPerson, String licenseRegisterCapital,
                                String licenseComRegistDate, String licenseAddress, String licenseRange, String licenseComName, String licensePeriod);
    }

    interface ISetBusinessLicenseView extends IView {
        void setBusinessLicenseSucceed(BaseResult result);

        void setBusinessLicenseFailed(int code, String error);
    }

    //合作平台
    interface ISetCooperationPlatformInfoPresenter extends IPresenter<IView> {
        /**
         * The code and id are separate strings passed after the name and phone.
         */
        void setCooperationPlatformInfo(String name, String phone, String code, String id);
    }

    interface ISetCooperationPlatformInfoView extends IView {
        void setCooperationPlatformInfoSucceed(BaseResult result);

        void setCooperationPlatformInfoFailed(int code, String error);
    }

    //获取用户状态
    interface IGetUserInfoStatusPresenter extends IPresenter<IView> {
        /**
         * Returns UserInfoStatusData, a different type from the UserInfoData that getUserInfo
         * delivers.
         */
        void getUserInfoStatus();
    }

    interface IGetUserInfoStatusView extends IView {
        void getUserInfoStatusSucceed(UserInfoStatusData data);

        void getUserInfoStatusFailed(int code, String error);
    }

    //获取用户信息
    interface IGetUserInfoPresenter extends IPresenter<IView> {
        void getUserInfo();
        /**
         * An overload that takes the IGetUserInfoView to notify as an argument, so a caller can
         * name the receiving view instead of relying on the one given to the presenter.
         */
        void getUserInfo(IGetUserInfoView view);
    }

    interface IGetUserInfoView extends IView {
        void getUserInfoSucceed(UserInfoData data);

        void getUserInfoFailed(int code, String error);
    }

    //用户联系人
    interface IUserContactPresenter extends IPresenter<IView> {
        /**
         * Five strings. The contact way and account are separate fields, so the account text is
         * not tied to the way value by type.
         */
        void setUserContact(String name, String phone, String way, String account, String contactId);
    }

    interface IUserContactView extends IView {
        void onSetUserContactSucceed(BaseResult baseResult);

        void onSetUserContactFailed(int code, String errorMsg);
    }

    //设置用户头像
    interface ISetUserAvatarPresenter extends IPresenter<IView> {
        void SetUserAvatar(String avatar);
    }

    interface ISetUserAvatarView extends IView {
        void onSetUserAvatarSucceed(BaseResult baseResult);

        void onSetUserAvatarFailed(int code, String errorMsg);
    }

    //设置基本信息
    interface IUserInfoPresenter extends IPresenter<IView> {
        /**
         * Thirty-three positional String parameters, several in value and unit pairs
         * (subsidy/subsidyUnit, commission/commissionUnit, repairFee/repairFeeUnit). Amounts
         * travel as text, so this signature does no parsing or range checking.
         */
        void setUserInfoBase(String quite, String principal, String source, String sourceDetailed, String areas, String siors,
                             String staffNum, String quadrature, String sourceType, String openCityRange, String appType,
                             String appTypeDesc, String isRepayment, String eduLevel, String parentCompanyName, String investor,
                             String investCompanyName, String fullyCapitalSubsidiary, String communityType, String serviceRuleLevel,
                             String highOrLowCustomer, String subsidy, String subsidyUnit, String commission, String commissionUnit,
                             String houseTogether, String doorToDoorDone, String serviceRuleLevel2, String repairFee, String repairFeeUnit,
                             String specialRequirement, String numberOfPersons, String ownedCustomer
        );
    }

    interface IUserInfoView extends IView {
        void onSetUserInfoBaseSucceed(BaseResult baseResult);

        /**
         * The failure callback is onSetUserInfoFailed, not a Base-suffixed name like the success
         * callback, so implementers must match this exact name.
         */
        void onSetUserInfoFailed(int code, String errorMsg);

    }
    //联系方式
    interface IContactPresenter extends IPresenter<IView> {
        void setContact(String type);
    }

    interface IContactView extends IView {
        /**
         * Setting the contact type reports a LoginData on success, not a BaseResult as most
         * setters here do.
         */
        void onContactSucceed(LoginData data);

        void onContactFailed(int code, String msg);
    }
    //身份证信息
    interface ICardIdPresenter extends IPresenter<IView> {
        void setIdCard(String cardName, String cardID, String positive, String negative);
    }

    interface ICardIdView extends IView {
        /**
         * ICardIdView and IOrderInfoView declare identical onSetSuccess and onSetFailed
         * signatures. A class implementing both gets both results through the same two methods and
         * cannot tell by the method alone which request answered.
         */
        void onSetSuccess(BaseResult result);

        void onSetFailed(int code, String msg);
    }

    //服务内容
    interface IServiceSkillPresenter extends IPresenter<IView> {
        /**
         * The whole skill selection goes in as a single string, so any structure inside it is set
         * by the caller.
         */
        void setServiceSkillInfo(String serviceSkillInfo);
    }

    interface ISetServiceSkillView extends IView {
        void onSetServiceSkillSuccess(BaseResult result);

        void onSetServiceSkillFailed(int code, String msg);
    }

    //服务区域
    interface ISetServiceAreaPresenter extends IPresenter<IView> {
        void SetServiceArea(String province, String city, String district, String areaName);
    }

    interface ISetServiceAreaView extends IView {
        /**
         * Success carries a ServiceAreaSyncToastData and echoes the areaName argument, so the
         * screen can show the saved name alongside the toast data.
         */
        void onSetServiceAreaSuccess(ServiceAreaSyncToastData toast, String areaName);

        void onSetServiceAreaFailed(int code, String msg);
    }

    //接单设置
    interface IOrderInfoPresenter extends IPresenter<IView> {
        /**
         * Nine positional strings, including both an acceptOrderSetting value and its
         * acceptOrderSettingText.
         */
        void setReceivedOrderSetting(String openShop, String isRequredTools, String onServe, String openReceiveOrder, String mainOrderSystem, String acceptOrderSetting, String acceptOrderSettingText,
                                     String acceptChannel, String demandOrderSetting);
    }

    interface IOrderInfoView extends IView {
        void onSetSuccess(BaseResult result);

        void onSetFailed(int code, String msg);
    }

    //已读新品类
    interface IReadNewCategoryPresenter extends IPresenter<IView> {
        /**
         * This contract declares no view for this presenter, so no success or failure callback
         * exists for it here.
         */
        void readNewCategory(String isShowNewCategory);
    }

    //申请设置接单平台状态
    interface IApplySetReceivePlatOrderStatusPresenter extends IPresenter<IView> {
        void applySetReceivePlatOrderStatus();
    }

    interface IApplySetReceivePlatOrderStatusView extends IView {
        void onApplySetReceivePlatOrderStatusSuccess(BaseResult result);

        void onApplySetReceivePlatOrderStatusFailed(int code, String msg);
    }

    //检查是否可以设置接单平台状态
    interface ICheckUserCanSetReceivedOrderPlatStatusPresenter extends IPresenter<IView> {
        void checkUserCanSetReceivedOrderPlatStatus();
    }

    interface ICheckUserCanSetReceivedOrderPlatStatusView extends IView {
        /**
         * The check result arrives as CheckCanSetReceivePlatOrderStatusData, not a BaseResult, so
         * the screen receives a data object to inspect.
         */
        void onCheckUserCanSetReceivedOrderPlatStatusSuccess(CheckCanSetReceivePlatOrderStatusData result);

        void onCheckUserCanSetReceivedOrderPlatStatusFailed(int code, String msg);
    }

    //设置接单平台状态
    interface IReceivedOrderPlatStatusPresenter extends IPresenter<IView> {
        /**
         * Shares its first, fourth and fifth parameters (status, categoryIds, cbbMoudleId) with
         * setReceivedOrderStatus. The second and third differ: a platform id and applyContent
         * here, versus receiveOrderId and isRegisterEngineer there.
         */
        void setReceivedOrderPlatStatus(String status, String receiveOrderPlatId, String applyContent, String categoryIds, String cbbMoudleId);
    }
     interface IReceivedOrderPlatStatusView extends IView {
        void onSetReceivedOrderPlatStatusSuccess(BaseResult result);

        void onSetReceivedOrderPlatStatusFailed(int code, String msg);
    }

    //设置接单状态
    interface IReceivedOrderStatusPresenter extends IPresenter<IView> {
        void setReceivedOrderStatus(String status, String receiveOrderId, String isRegisterEngineer, String categoryIds, String cbbMoudleId);
    }
     interface IReceivedOrderStatusView extends IView {
        void onSetReceivedOrderStatusSuccess(BaseResult result);

        void onSetReceivedOrderStatusFailed(int code, String msg);
    }

    //设置配置
    interface IConfigPresenter extends IPresenter<IView> {
        /**
         * Six positional strings, with the account-exists flag and the score passed as text.
         */
        void setConfig(String key, String account, String isAccountExists, String accountScore, String informationText, String order);
    }

    interface IConfigView extends IView {
        void setConfigSucceed(BaseResult baseResult);

        void setConfigFailed(int code, String msg);
    }

    //获取错误信息
    interface IErrorMessagePresenter extends IPresenter<IView> {
        void getErrorMessage();
    }

    interface IGetErrorMessageView extends IView {
        void getErrorMessageSucceed(ErrorMessageData data);

        void getErrorMessageFailed(int code, String msg);
    }

    //获取产品信息
    interface IProductListPresenter extends IPresenter<IView> {
        void getProductList();
    }

    interface IProductView extends IView {
        void getProductListSucceed(ProductData data);

        void getProductListFailed(int code, String msg);
    }

    //获取入驻基本信息
    interface IProductBaseListPresenter extends IPresenter<IView> {
        void getProductBaseList();
    }

    interface IProductBaseView extends IView {
        void getProductBaseListSucceed(ProductBaseData data);

        void getProductBaseListFailed(int code, String msg);
    }

    //获取入驻基本信息品类
    interface IProductBaseCategoriesListPresenter extends IPresenter<IView> {
        /**
         * parentId and level are both strings, so a level request needs the parent from an earlier
         * category result passed back as text.
         */
        void getProductBaseCategoriesList(String parentId, String level);
    }

    interface IProductBaseCategoriesView extends IView {
        void getProductBaseListCategoriesSucceed(ProductBaseCategoriesData data);

        void getProductBaseListCategoriesFailed(int code, String msg);
    }


    //图形验证码
    interface IImgCodePresenter extends IPresenter<IView> {
        void getImgCode();
    }

    interface IImgCodeView extends IView {
        void getImgCodeSucceed(ImgCodeData data);

        void getImgCodeFailed(int code, String msg);
    }

    //校验手机号是否合法
    interface ICheckPhonePresenter extends IPresenter<IView> {
        void checkPhone(String phone, String type, String password);

        /**
         * Overload that adds a trailing code string. Both forms report through ICheckPhoneView.
         */
        void checkPhone(String phone, String type, String password, String code);
    }

    interface ICheckPhoneView extends IView {
        void checkPhoneSucceed(BaseResult baseResult);

        void checkPhoneFailed(int code, String msg);
    }

    //修改密码
    interface IModifyPasswordPresenter extends IPresenter<IView> {
        /**
         * The old password comes first and the new one second, both as strings with no
         * confirmation field.
         */
        void modifyPassword(String old, String password);
    }

    interface IModifyPasswordView extends IView {
        void modifyPasswordSucceed(BaseResult baseResult);

        void modifyPasswordFailed(int code, String msg);
    }

    //批量设置接单状态
    interface IBatchReceiveStatusPresenter extends IPresenter<IView> {
        /**
         * Six positional strings covering type, receive ids, engineer fields and message text.
         */
        void batchReceiveStatus(String type, String receiveId, String engineerApply, String massages, String receiveOrder, String engineerId);
    }

    interface IBatchReceiveStatusView extends IView {
        void batchReceiveStatusSucceed(BaseResult baseResult);

        void batchReceiveStatusFailed(int code, String msg);
    }

    //获取所有接单平台状态
    interface IGetAllPlatReceiveOrderStatusPresenter extends IPresenter<IView> {
        void getAllPlatReceiveOrderStatus();
    }

    interface IGetAllPlatReceiveOrderStatusView extends IView {
        /**
         * The result type comes from the shared lib_common bean package rather than
         * com.telvorix.entity.
         */
        void getAllPlatReceiveOrderStatusSucceed(PlatReceiveOrderStatusData data);

        void getAllPlatReceiveOrderStatusFailed(int code, String msg);
    }

    //通用密码
    interface ICheckCommonPasswordPresenter extends IPresenter<IView> {
        void checkCommonPassword(String id);
    }

    /**
     * The presenter is named for checking but its view for getting. Success delivers a
     * CommonPassWordData built from the id the presenter was given.
     */
    interface IGetCommonPasswordView extends IView {
        void getCommonPasswordSucceed(CommonPassWordData data);

        void getCommonPasswordFailed(int code, String msg);
    }

    //用户协议
    interface IProtocoltPresenter extends IPresenter<IView> {
        void postProtocol();
    }

    interface IProtocoltView extends IView {
        /**
         * Declares only a no-argument success callback, so a screen implementing it has no
         * declared way to learn of a failure.
         */
        void protocolSuccess();
    }

    interface IAgreementPresenter extends IPresenter<IView> {
        void getAgreementData();
    }

    interface IAgreementView extends IView {
        /**
         * Shares the name getAgreementData with the presenter method. A class implementing both
         * interfaces has two overloads, and the one taking AgreementData is the callback.
         */
        void getAgreementData(AgreementData data);

        void getAgreementDataFailed(int code, String message);
    }

    interface IGetContactUsPresenter extends IPresenter<IView> {
        void getContactUs(String type);
    }
    interface IGetContactUsView extends IView {
        void getContactUsSuccess(ContactUsData data);

        void getContactUsFailed(int code, String message);
    }

    interface IAdminContactPresenter extends IPresenter<IView> {
        void getAdminContact();
    }
    interface IAdminContactView extends IView {
        /**
         * As with the agreement pair, the callback overloads the presenter's getAdminContact name,
         * differing only by its AdminContactData parameter.
         */
        void getAdminContact(AdminContactData data);

        void getAdminContactFailed(int code, String message);
    }

    interface IWorkerScoresPresenter extends IPresenter<IView> {
        /**
         * isMine is the only boolean parameter in this contract. Every other flag is passed as a
         * String.
         */
        void getWorkerScores(String workerId, boolean isMine);
    }
    interface IWorkerScoresView extends IView {
        /**
         * Only a success setter is declared, so failures have no callback in this view.
         */
        void setWorkerScores(WorkerScoresData data);
    }


    interface INewbiePresenter extends IPresenter<IView> {
        /**
         * No view interface is declared for this presenter, so its outcome is not reported through
         * this contract.
         */
        void postNewbie(String state);
    }

    //微信绑定 - 检查是否已绑定手机号
    interface IWechatBindCheckPresenter extends IPresenter<IView> {
        /**
         * Takes the same four profile fields as wechatBind, in the same order.
         */
        void wechatBindCheck(String openId, String unionId, String nickName, String avatar);
    }
    interface IWechatBindCheckView extends IView {
        void getWechatBindCheckSucceed(WechatBindCheckData data);
        void getWechatBindCheckFailed(int code, String msg);
    }

    //微信绑定 - 获取登录临时凭证
    interface ILoginAuthPresenter extends IPresenter<IView> {
        /**
         * Carries the same loginApp, fingerprintId and fingerprint fields as smsVerifyLogin, plus
         * appName and version, and returns a LoginData.
         */
        void loginAuth(String loginApp, String fingerprintId, String fingerprint, String appName, String version);
    }
    interface ILoginAuthView extends IView {
        void getLoginAuthSucceed(LoginData data);
        void getLoginAuthFailed(int code, String msg);
    }

    //微信绑定 - 绑定已有手机号
    interface IWechatBindPresenter extends IPresenter<IView> {
        void wechatBind(String openId, String unionId, String nickName, String avatar);
    }

    interface IWechatBindView extends IView {
        void getWechatBindSucceed(WechatBindData data);
        void getWechatBindFailed(int code, String msg);
    }

    //微信绑定 - 手机号绑定详情
    interface IPhoneWechatBindDetailPresenter extends IPresenter<IView> {
        /**
         * Adds phone and inviter ahead of the WeChat openId and unionId.
         */
        void phoneWechatBindDetail(String phone, String inviter, String openId, String unionId);
    }

    interface IPhoneWechatBindDetailView extends IView {
        void getPhoneWechatBindDetailSucceed(PhoneWechatBindDetailData data);
        void getPhoneWechatBindDetailFailed(int code, String msg);
    }

    //退出登录
    interface ILoginOutPresenter extends IPresenter<IView> {
        void loginOut();
    }

    interface ILoginOutView extends IView {
        /**
         * Logout reports a bare BaseResult, and failure uses the usual code and message pair.
         */
        void getLoginOutSucceed(BaseResult baseResult);
        void getLoginOutFailed(int code, String msg);
    }

    //微信绑定 - 获取师傅微信绑定详情
    interface IWorkerWechatBindDetailPresenter extends IPresenter<IView> {
        void workerWechatBindDetail();
    }

    interface IWorkerWechatBindDetailView extends IView {
        void getWorkerWechatBindDetailSucceed(WorkerWechatBindDetailData data);
        void getWorkerWechatBindDetailFailed(int code, String msg);
    }

    //微信绑定 - 解除微信绑定
    interface IWorkerWechatUnBindPresenter extends IPresenter<IView> {
        /**
         * The type string picks the kind of unbinding, and this signature does not constrain its
         * values.
         */
        void workerWechatUnBind(String type);
    }

    interface IWorkerWechatUnBindView extends IView {
        void getWorkerWechatUnBindSucceed(BaseResult data);
        void getWorkerWechatUnBindFailed(int code, String msg);
    }

    //钱包模块 - 获取显示信息数据
    interface IWalletUIControllerPresenter extends IPresenter<IView> {
        void getWalletUIController();
        /**
         * Overload that takes a CallBack<WalletUIControllerData>, so a caller can receive the
         * wallet data through the network callback's success and failure hooks instead of through
         * IWalletUIControllerView.
         */
        void getWalletUIController(CallBack<WalletUIControllerData> callBack);
    }

    interface IWalletUIControllerView extends IView {
        void getWalletUIControllerSucceed(WalletUIControllerData data);
        void getWalletUIControllerFailed(int code, String msg);
    }
}
