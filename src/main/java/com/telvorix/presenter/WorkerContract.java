/*
 * Declares the contract between screens and request logic for worker features. Each View interface
 * receives the outcome of one kind of call, and each Presenter interface starts that call. Every
 * presenter method returns void, so results reach the caller only through a View's success and
 * failure methods or, for a few presenters, through a CallBack argument. Failure methods carry an
 * int code and a String message, and most success methods take an entity object or a BaseResult.
 * Every presenter is typed IPresenter<IView>, so nothing in the types ties a presenter to its
 * paired View; an implementation has to reach the specific View type itself.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AlipayVerifySchemeData;
import com.telvorix.entity.AlipayVerifyStatusData;
import com.telvorix.entity.AllServiceData;
import com.telvorix.entity.BBSData;
import com.telvorix.entity.BaiduAddressData;
import com.telvorix.entity.BaiduVerifyTokenData;
import com.telvorix.entity.BusinessLicenseData;
import com.telvorix.entity.CheckMissedWarrantyBrandAreasData;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.entity.CheckNextData;
import com.telvorix.entity.CheckRegisterDistrictHasServiceAreaData;
import com.telvorix.entity.ContractAgreementStateData;
import com.telvorix.entity.HomeBannerData;
import com.telvorix.entity.HomeGradInfoData;
import com.telvorix.entity.HomeMessageData;
import com.telvorix.entity.HomeMyIncomeData;
import com.telvorix.entity.HomeUsedServiceData;
import com.telvorix.entity.HomeWorkbenchData;
import com.telvorix.entity.InsuranceDetailData;
import com.telvorix.entity.InsuranceListData;
import com.telvorix.entity.MasterCodeInfoData;
import com.telvorix.entity.ModelConfigDetailData;
import com.telvorix.entity.OcrIDCardData;
import com.telvorix.entity.OrderAccessoryConfigData;
import com.telvorix.entity.ProductBaseData;
import com.telvorix.entity.ProductBaseSyncToastData;
import com.telvorix.entity.RealPersonVerificationData;
import com.telvorix.entity.ReceiveAddressData;
import com.telvorix.entity.RecordCodeData;
import com.telvorix.entity.RecordCodeDetailData;
import com.telvorix.entity.ScoresExperienceData;
import com.telvorix.entity.ServiceCoreQualityRewardBannerData;
import com.telvorix.entity.SetWorkerAddressData;
import com.telvorix.entity.SignContractAgreementData;
import com.telvorix.entity.SkillListData;
import com.telvorix.entity.StartPointTypeSettingData;
import com.telvorix.entity.StartPointTypeSettingModeData;
import com.telvorix.entity.WXShareData;
import com.telvorix.entity.WarrantyAllianceCompanyContacts;
import com.telvorix.entity.WarrantyAllianceCompanyReceiveOrderStatusData;
import com.telvorix.entity.WarrantyAllianceCompanyServiceArea;
import com.telvorix.entity.WarrantyAllianceCompanyServiceCategory;
import com.telvorix.entity.WarrantyAllianceCompanyUndertakeProtocolStatus;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.entity.WorkerCodeDetailData;
import com.telvorix.entity.WorkerCodeStatsData;
import com.telvorix.entity.WorkerGroupAddressData;
import com.telvorix.entity.WorkerScoreQualityData;
import com.telvorix.entity.WorkerScoresListData;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.request.entity.RecipientAddressRequestEntity;
import com.telvorix.request.entity.RegistrantAddressRequestEntity;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.List;

/**
 * Description: 师傅类接口
 */
public interface WorkerContract {

    /**
     * The success method gets the ReceiveAddressData for one request, and the failure method gets
     * only an error code and message, so no address data is available on that path.
     */
    interface IReceiveAddressView extends IView {
        void getReceiveAddressSucceed(ReceiveAddressData entity);
        void getReceiveAddressFailed(int code, String msg);
    }

    /**
     * Takes no arguments, so whatever identifies the worker must come from state the
     * implementation already holds rather than from the caller.
     */
    interface IReceiveAddressPresenter extends IPresenter<IView> {
        void getReceiveAddress();
    }

    /**
     * Same success and failure shape as the receive address view, but it carries
     * WorkerGroupAddressData, a separate entity type.
     */
    interface IWorkerGroupAddressView extends IView {
        void getWorkerGroupAddressSucceed(WorkerGroupAddressData entity);
        void getWorkerGroupAddressFailed(int code, String msg);
    }

    interface IWorkerGroupAddressPresenter extends IPresenter<IView> {
        void getWorkerGroupAddress();
    }

    /**
     * Neither method carries an entity, so a screen that needs the saved address afterwards has to
     * fetch it again, for example through IReceiveAddressPresenter.
     */
    interface IUpdateReceiveAddressView extends IView {
        void updateReceiveAddressSucceed();
        void updateReceiveAddressFailed(int code, String msg);
    }

    interface IUpdateReceiveAddressPresenter extends IPresenter<IView> {
        /**
         * All thirteen arguments are Strings, including the region codes, latitude and longitude,
         * so the contract does no numeric or format checking. Neighbouring parameters share a
         * type, so swapping provinceCode with provinceName or latitude with longitude still
         * compiles; callers must keep this exact order.
         */
        void updateReceiveAddress(String receiveId,
                                  String contacts,
                                  String contactsPhone,
                                  String provinceCode,
                                  String provinceName,
                                  String cityCode,
                                  String cityName,
                                  String countyCode,
                                  String countyName,
                                  String town,
                                  String address,
                                  String latitude,
                                  String longitude);
    }

    interface ISetWorkerAddressView extends IView {
        /**
         * Unlike the update path above, success here returns a SetWorkerAddressData entity rather
         * than nothing.
         */
        void setWorkerAddressSucceed(SetWorkerAddressData entity);
        void setWorkerAddressFailed(int code, String msg);
    }

    interface ISetWorkerAddressPresenter extends IPresenter<IView> {
        /**
         * Both addresses travel in one call as prebuilt request entities, unlike
         * updateReceiveAddress, which takes loose String fields.
         */
        void setWorkerAddress(RegistrantAddressRequestEntity registrantAddressRequestEntity, RecipientAddressRequestEntity recipientAddressRequestEntity);
    }

    /**
     * In this view the failure method is declared before the success method; implementers must
     * match each name exactly as written.
     */
    interface IRecordCodeListView extends IView {
        void getrecordCodeListFailed(int code, String msg);
        void getRecordCodeListSucceed(RecordCodeData entity);
    }

    interface IRecordCodeListPresenter extends IPresenter<IView> {
        /**
         * page and limit are plain ints, and nothing in the contract rejects zero or negative
         * values; range rules belong to the implementation.
         */
        void getRecordCodeList(int page, int limit);
    }

    interface IRecordCodeView extends IView {
        /**
         * Success receives BaseResult rather than a specific entity, so the only reply data
         * available is what BaseResult itself exposes.
         */
        void recordCodeSucceed(BaseResult entity);

        void recordCodeFailed(int code, String msg);
    }

    interface IRecordCodePresenter extends IPresenter<IView> {
        /**
         * Seven String arguments, with productCatsId and productCatsName both passed and pmType
         * last. Since all share one type, a wrong order compiles without error.
         */
        void recordCode(String masterCode, String orderSn, String productCatsId, String productBrandId, String productCatsName,String productModel,String pmType);
    }

    interface IRecordCodeDetailView extends IView {
        void getRecordCodeDetailSucceed(RecordCodeDetailData entity);

        void getRecordCodeDetailFailed(int code, String msg);
    }

    interface IRecordCodeDetailPresenter extends IPresenter<IView> {
        /**
         * Keyed by the same masterCode string that receiveCode takes below, so one code value can
         * drive both the detail lookup and the receive action.
         */
        void getRecordCodeDetail(String masterCode);
    }

    interface IReceiveCodeView extends IView {
        /**
         * Like recordCode, success reports only a BaseResult, not a detail entity.
         */
        void receiveCodeSucceed(BaseResult entity);

        void receiveCodeFailed(int code, String msg);
    }

    interface IReceiveCodePresenter extends IPresenter<IView> {
        void receiveCode(String masterCode);
    }

    interface IShareCodeInfoView extends IView {
        /**
         * Success delivers a WXShareData entity.
         */
        void getShareCodeInfoSucceed(WXShareData entity);

        void getShareCodeInfoFailed(int code, String msg);
    }

    interface IShareCodeInfoPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments; the code to share is not passed in, so it must come from the
         * implementation's own state.
         */
        void getShareCodeInfo();
    }

    interface IWorkerCodeDetailView extends IView {
        void getWorkerCodeDetailSucceed(WorkerCodeDetailData entity);

        void getWorkerCodeDetailFailed(int code, String msg);
    }

    interface IWorkerCodeDetailPresenter extends IPresenter<IView> {
        void getWorkerCodeDetail();
    }

    interface ICodeStatsView extends IView {
        /**
         * Success delivers WorkerCodeStatsData; failure carries the usual code and message.
         */
        void getCodeStatsSucceed(WorkerCodeStatsData entity);

        void getCodeStatsFailed(int code, String msg);
    }

    interface ICodeStatsPresenter extends IPresenter<IView> {
        void getCodeStats();
    }

    interface IWorkerStateView extends IView {
        void getWorkerStateSucceed(WorkerStateData entity);

        void getWorkerStateFailed(int code, String msg);
    }

    interface IWorkerStatePresenter extends IPresenter<IView> {
        /**
         * The no-argument overload leaves the worker to the implementation's own state.
         */
        void getWorkerState();

        /**
         * Names one worker by workerId. Both overloads report through the same IWorkerStateView
         * methods, so a view that issues both cannot tell from the callback which call a result
         * answers.
         */
        void getWorkerState(String workerId);
    }

    interface IGetContractAgreementView extends IView {
        void getContractAgreementSucceed(ContractAgreementStateData entity);

        void getContractAgreementFailed(int code, String msg);
    }

    interface IGetContractAgreementPresenter extends IPresenter<IView> {
        /**
         * The agreement argument is a single String; the contract says nothing about its format.
         */
        void getContractAgreement(String agreement);
    }

    interface ISignContractAgreementView extends IView {
        void signContractAgreementSucceed(SignContractAgreementData entity);

        void signContractAgreementFailed(int code, String msg);
    }

    interface ISignContractAgreementPresenter extends IPresenter<IView> {
        /**
         * width is passed as a String, not a number, and path is a String as well, so the contract
         * checks neither value.
         */
        void signContractAgreement(String id, String width, String path);
    }

    interface IScoresExperienceListView extends IView {
        void getScoreExperienceSucceed(ScoresExperienceData entity);

        void getScoreExperienceFailed(int code, String msg);
    }

    interface IScoresExperienceListPresenter extends IPresenter<IView> {
        /**
         * scoreType comes before the int paging pair; page and limit have no range enforced here.
         */
        void getScoreExperience(String scoreType, int page, int limit);
    }

    interface IWorkerScoresListView extends IView {
        void getWorkerScoresSucceed(WorkerScoresListData entity);
        void getWorkerScoresFailed(int code, String msg);
    }

    interface IWorkerScoresListPresenter extends IPresenter<IView> {
        /**
         * Argument order differs from getScoreExperience: label sits between page and limit.
         * isOnly is an int rather than a boolean, so any int value compiles.
         */
        void getWorkerScores(int page, String label, int limit, int isOnly);
    }

    interface IGroupMemberScoreView extends IView {
        /**
         * The callbacks are named for worker score quality while the paired request is
         * getScoreQuality; the pairing comes from the interfaces, not from matching method names.
         */
        void getWorkerScoreQualitySucceed(WorkerScoreQualityData entity);
        void getWorkerScoreQualityFailed(int code, String msg);
    }

    interface IGroupMemberScorePresenter extends IPresenter<IView> {
        void getScoreQuality();
    }

    interface IBusinessLicenseView extends IView {
        void getBusinessLicenseSucceed(BusinessLicenseData entity);
        void getBusinessLicenseFailed(int code, String msg);
    }

    interface IBusinessLicensePresenter extends IPresenter<IView> {
        /**
         * Looks up by companyId, the same kind of key that most of the warranty alliance requests
         * below take.
         */
        void getBusinessLicense(String companyId);
    }

    /**
     * Has no paired View interface, so no success or failure callback is defined for it in this
     * contract. All three version values, including versionCode, are Strings.
     */
    interface ISetVersionPresenter extends IPresenter<IView> {
        void setVersion(String versionName, String versionCode, String versionClient);

    }

    interface IWarrantyAllianceCompanyView extends IView {
        void getWarrantyAllianceCompanySucceed(WarrantyAllianceData entity);
        void getWarrantyAllianceCompanyFailed(int code, String msg);
    }

    interface IWarrantyAllianceCompanyPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, unlike the company-specific requests that follow, each of which
         * needs a companyId.
         */
        void getWarrantyAllianceCompany();
    }

    interface IGetWarrantyAllianceCompanyUndertakeProtocolStatusView extends IView {
        /**
         * Failure is declared before success in this and several of the following views;
         * implementers must keep the exact names.
         */
        void getWarrantyAllianceCompanyUndertakeProtocolStatusFailed(int code, String msg);
        void getWarrantyAllianceCompanyUndertakeProtocolStatusSucceed(WarrantyAllianceCompanyUndertakeProtocolStatus entity);
    }

    interface IGetWarrantyAllianceCompanyUndertakeProtocolStatusPresenter extends IPresenter<IView> {
        /**
         * Returns the undertake protocol status for one companyId as a
         * WarrantyAllianceCompanyUndertakeProtocolStatus entity.
         */
        void getWarrantyAllianceCompanyUndertakeProtocolStatus(String companyId);
    }

    interface IGetWarrantyAllianceCompanyReceiveOrderInfoView extends IView {
        void getWarrantyAllianceCompanyReceiveOrderInfoFailed(int code, String msg);
        /**
         * Success carries a WarrantyAllianceCompanyReceiveOrderStatusData entity.
         */
        void getWarrantyAllianceCompanyReceiveOrderInfoSucceed(WarrantyAllianceCompanyReceiveOrderStatusData entity);
    }

    interface IGetWarrantyAllianceCompanyReceiveOrderInfoPresenter extends IPresenter<IView> {
        void getWarrantyAllianceCompanyReceiveOrderInfo(String companyId);
    }

    interface ISetWarrantyAllianceCompanyReceiveOrderInfoView extends IView {
        void setWarrantyAllianceCompanyReceiveOrderInfoFailed(int code, String msg);
        /**
         * Success returns only BaseResult, so the saved values are not echoed back through this
         * contract.
         */
        void setWarrantyAllianceCompanyReceiveOrderInfoSucceed(BaseResult entity);
    }

    interface ISetWarrantyAllianceCompanyReceiveOrderInfoPresenter extends IPresenter<IView> {
        /**
         * Seven Strings in a fixed order: companyId, idcardStatus, then province, city, district,
         * address and name. idcardStatus is a String, not a flag, and the same-type neighbours can
         * be swapped without a compile error.
         */
        void setWarrantyAllianceCompanyReceiveOrderInfo(String companyId, String idcardStatus, String receiveProvince, String receiveCity, String receiveDistrict, String receiveAddress, String receiveName);
    }

    interface IGetWarrantyAllianceCompanyServiceCategoryView extends IView {
        void getWarrantyAllianceCompanyServiceCategoryFailed(int code, String msg);
        /**
         * Success carries a WarrantyAllianceCompanyServiceCategory entity.
         */
        void getWarrantyAllianceCompanyServiceCategorySucceed(WarrantyAllianceCompanyServiceCategory entity);
    }

    interface IGetWarrantyAllianceCompanyServiceCategoryPresenter extends IPresenter<IView> {
        void getWarrantyAllianceCompanyServiceCategory(String companyId);
    }

    interface IGetWarrantyAllianceCompanyProductBaseView extends IView {
        void getWarrantyAllianceCompanyProductBaseListFailed(int code, String msg);
        /**
         * The entity type is ProductBaseData, the same type that the product base list request
         * below returns.
         */
        void getWarrantyAllianceCompanyProductBaseListSucceed(ProductBaseData entity);
    }

    interface IGetWarrantyAllianceCompanyProductBaseListPresenter extends IPresenter<IView> {
        void getWarrantyAllianceCompanyProductBaseList(String companyId);
    }

    interface ISetWarrantyAllianceCompanyServiceSkillView extends IView {
        void SetWarrantyAllianceCompanyServiceSkillFailed(int code, String msg);
        /**
         * Success carries both a ProductBaseSyncToastData entity and a separate tips String; both
         * method names start with a capital letter, and implementations must match that.
         */
        void SetWarrantyAllianceCompanyServiceSkillSucceed(ProductBaseSyncToastData entity,String tips);
    }

    interface ISetWarrantyAllianceCompanyServiceSkillPresenter extends IPresenter<IView> {
        /**
         * Three id Strings in a fixed order: skill category, product base, then product skill; all
         * are the same type, so a wrong order still compiles.
         */
        void setWarrantyAllianceCompanyServiceSkill(String skillCategoryId, String productBaseId, String producteSkillId);
    }



    interface ICheckMissedWarrantyBrandCatsView extends IView {
        void checkMissedWarrantyBrandCatsFailed(int code, String msg);
        /**
         * Success carries CheckMissedWarrantyBrandCatsData, the result of checking brand
         * categories for one company.
         */
        void checkMissedWarrantyBrandCatsSucceed(CheckMissedWarrantyBrandCatsData entity);
    }

    interface ICheckMissedWarrantyBrandCatsPresenter extends IPresenter<IView> {
        void checkMissedWarrantyBrandCats(String companyId);
    }

    interface ICheckAndFillMissingAllianceBrandAreasView extends IView {
        void checkAndFillMissingAllianceBrandAreasFailed(int code, String msg);
        /**
         * Success carries CheckMissedWarrantyBrandAreasData, a different entity from the category
         * check above.
         */
        void checkAndFillMissingAllianceBrandAreasSucceed(CheckMissedWarrantyBrandAreasData entity);
    }

    interface ICheckAndFillMissingAllianceBrandAreasPresenter extends IPresenter<IView> {
        void checkAndFillMissingAllianceBrandAreas(String companyId);
    }



    interface ICheckRegisterDistrictHasServiceAreaView extends IView {
        void checkRegisterDistrictHasServiceAreaFailed(int code, String msg);
        /**
         * Success carries CheckRegisterDistrictHasServiceAreaData.
         */
        void checkRegisterDistrictHasServiceAreaSucceed(CheckRegisterDistrictHasServiceAreaData entity);
    }

    interface ICheckRegisterDistrictHasServiceAreaPresenter extends IPresenter<IView> {
        /**
         * Takes alianceId rather than companyId; the parameter name is kept as declared.
         */
        void checkRegisterDistrictHasServiceArea(String alianceId);
    }


    interface IGetWarrantyAllianceCompanyServiceAreaView extends IView {
        void getWarrantyAllianceCompanyServiceAreaFailed(int code, String msg);
        /**
         * Success carries a WarrantyAllianceCompanyServiceArea entity.
         */
        void getWarrantyAllianceCompanyServiceAreaSucceed(WarrantyAllianceCompanyServiceArea entity);
    }

    interface IGetWarrantyAllianceCompanyServiceAreaPresenter extends IPresenter<IView> {
        void getWarrantyAllianceCompanyServiceArea(String companyId);
    }



    interface IGetWarrantyAllianceCompanyContactsView extends IView {
        void getWarrantyAllianceCompanyContactsFailed(int code, String msg);
        /**
         * Success carries a WarrantyAllianceCompanyContacts entity.
         */
        void getWarrantyAllianceCompanyContactsSucceed(WarrantyAllianceCompanyContacts entity);
    }

    interface IGetWarrantyAllianceCompanyContactsPresenter extends IPresenter<IView> {
        void getWarrantyAllianceCompanyContacts(String companyId);
    }


    interface ISetWarrantyAllianceCompanyContactsView extends IView {
        void setWarrantyAllianceCompanyContactsFailed(int code, String msg);
        /**
         * Success receives a msg String next to the BaseResult, unlike most other success methods
         * here.
         */
        void setWarrantyAllianceCompanyContactsSucceed(BaseResult entity,String msg);
    }

    interface ISetWarrantyAllianceCompanyContactsPresenter extends IPresenter<IView> {
        /**
         * realName and mobile are plain Strings; the contract does no format checking on the phone
         * number.
         */
        void setWarrantyAllianceCompanyContacts(String companyId, String realName, String mobile);
    }


    interface IWarrantyAllianceCompanyPreservationView extends IView {
        void warrantyAllianceCompanyPreservationFailed(int code, String msg);
        void warrantyAllianceCompanyPreservationSucceed(BaseResult entity);
    }

    interface IWarrantyAllianceCompanyPreservationPresenter extends IPresenter<IView> {
        /**
         * Takes a service name and a service order id, not a companyId.
         */
        void putWarrantyAllianceCompanyPreservation(String serviceName, String serviceOrderId);
    }

    /**
     * Has no View interface. Both requests deliver CheckNextData through the CallBack the caller
     * supplies, and only the second one needs a companyId.
     */
    interface IWarrantyAllianceCompanyAndRegisterAreaPresenter extends IPresenter<IView> {
        void checkWarrantyAllianceCompanyAndRegisterArea(CallBack<CheckNextData> callBack);
        void addWarrantyAllianceCompanyAreaForRegisterArea(String companyId, CallBack<CheckNextData> callBack);
    }


    interface IGetOCRIDCardInfoView extends IView {
        /**
         * Both callbacks carry the ocrSide String next to the usual data, which lets one view
         * handle separate requests for different card sides; the contract itself does not tie a
         * callback to the request that caused it.
         */
        void onGetOCRIDCardFailed(String ocrSide, int code, String msg);
        void onGetOCRIDCardSucceed(String ocrSide, OcrIDCardData entity);
    }

    interface IGetOCRIDCardInfoPresenter extends IPresenter<IView> {
        /**
         * The image is passed as a file path String, not as bytes.
         */
        void getOCRIDCardInfo(String ocrSide, String filePath);
    }

    interface IGetRealPersonVerificationInfoView extends IView {
        void onGetRealPersonVerificationFailed(int code, String msg);
        void onGetRealPersonVerificationSucceed(RealPersonVerificationData entity);
    }

    interface IGetRealPersonVerificationPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, unlike the verification requests below, which all take a faceType.
         */
        void getRealPersonVerification();
    }

    interface IGetBaiduVerifyTokenView extends IView {
        void onGetBaiduVerifyTokenFailed(int code, String msg);
        void onGetBaiduVerifyTokenSucceed(BaiduVerifyTokenData entity);
    }

    interface IGetBaiduVerifyTokenPresenter extends IPresenter<IView> {
        /**
         * faceType appears in the token, scheme, status and commit requests. The contract does not
         * link these calls, so using one value across a single verification is up to the caller.
         */
        void getBaiduVerifyToken(String faceType);
    }

    interface IGetAlipayVerifySchemeView extends IView {
        void onGetAlipayVerifySchemeFailed(int code, String msg);
        void onGetAlipayVerifySchemeSucceed(AlipayVerifySchemeData entity);
    }

    interface IGetAlipayVerifySchemePresenter extends IPresenter<IView> {
        /**
         * Success delivers an AlipayVerifySchemeData entity.
         */
        void getAlipayVerifyScheme(String faceType);
    }

    interface IGetAlipayVerifyStatusView extends IView {
        void onGetAlipayVerifyStatusFailed(int code, String msg);
        void onGetAlipayVerifyStatusSucceed(AlipayVerifyStatusData entity);
    }

    interface IGetAlipayVerifyStatusPresenter extends IPresenter<IView> {
        /**
         * name, idcard and phone are plain Strings passed after faceType; the contract checks none
         * of them.
         */
        void getAlipayVerifyStatus(String faceType, String name, String idcard, String phone);
    }

    interface ICommitBaiduVerifyInfoView extends IView {
        void onCommitBaiduVerifyInfoFailed(int code, String msg);
        void onCommitBaiduVerifyInfoSucceed(BaseResult entity);
    }

    interface ICommitBaiduVerifyInfoPresenter extends IPresenter<IView> {
        /**
         * accessToken and faceId are passed together with faceType; success returns only a
         * BaseResult.
         */
        void CommitBaiduVerifyInfo(String faceType, String accessToken, String faceId);
    }

    /**
     * Declares no callbacks, so the paired presenter has nothing specific in this contract to
     * report through.
     */
    interface IGetWorkerActivateTaskView extends IView {

    }

    interface IGetWorkerActivateTaskPresenter extends IPresenter<IView> {
        /**
         * source is a String whose allowed values are not constrained by the contract.
         */
        void getWorkerActivateTask(String source);
    }

    interface IGetServiceCoreQualityRewardBannerView extends IView {
        void getServiceCoreQualityRewardBannerFailed(int code, String msg);
        void getServiceCoreQualityRewardBannerSucceed(ServiceCoreQualityRewardBannerData entity);
    }

    interface IGetServiceCoreQualityRewardBannerPresenter extends IPresenter<IView> {
        /**
         * The banner position is passed as a String.
         */
        void getServiceCoreQualityRewardBanner(String position);
    }

    interface IGetMasterCodeInfoView extends IView {
        void getMasterCodeInfoFailed(int code, String msg);
        void getMasterCodeInfoSucceed(MasterCodeInfoData entity);
    }

    interface IGetMasterCodeInfoPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments; success delivers a MasterCodeInfoData entity.
         */
        void getMasterCodeInfo();
    }



    interface IGetInsurancesView extends IView {
        void getInsurancesFailed(int code, String msg);
        void getInsurancesSucceed(InsuranceListData entity);
    }

    interface IGetInsurancesPresenter extends IPresenter<IView> {
        /**
         * brandIds is one String, not a list, so any joining of several ids into it is the
         * caller's format.
         */
        void getInsurances(String brandIds);
    }


    interface IGetInsurancesDetailView extends IView {
        void getInsurancesDetailFailed(int code, String msg);
        void getInsurancesDetailSucceed(InsuranceDetailData entity);
    }

    interface IGetInsurancesDetailPresenter extends IPresenter<IView> {
        /**
         * insuranceStatus and time are both Strings, so the contract fixes no date or status
         * format.
         */
        void getInsuranceDetail(String insuranceStatus, String time);
    }


    interface IGetModelConfigDetailView extends IView {
        void getModelConfigFailed(int code, String msg);
        void getModelConfigSucceed(ModelConfigDetailData entity);
    }

    interface IGetModelConfigPresenter extends IPresenter<IView> {
        /**
         * Looks up a configuration by category id and model id, both Strings.
         */
        void getModelConfig(String categoryId, String modelId);
    }


    interface ICommitModelConfigDetailView extends IView {
        void commitModelConfigDetailFailed(int code, String msg);
        void commitModelConfigDetailSucceed(BaseResult entity);
    }

    interface ICommitModelConfigDetailPresenter extends IPresenter<IView> {
        /**
         * All six values, including battery capacity and memory sizes, are Strings, so any units
         * or number parsing is left to the caller and the implementation.
         */
        void commitModelConfigDetail(String modelId, String processor, String readChip, String batterCapacity, String runningMemory, String freeMemory);
    }


    interface IGetSkillView extends IView {
        void getSkillFailed(int code, String msg);
        void getSkillSucceed(SkillListData entity);
    }

    interface IGetSkillPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments; success delivers a SkillListData entity.
         */
        void getSkill();
    }


    interface IGetHomeTopBannerView extends IView {
        void getHomeTopBannerFailed(int code, String msg);
        void getHomeTopBannerSucceed(HomeBannerData entity);
    }

    interface IGetHomeTopBannerPresenter extends IPresenter<IView> {
        /**
         * positon is a String and is kept under its declared name.
         */
        void getHomeTopBanner(String positon);
    }


    interface IGetHomeTopMessageView extends IView {
        void getHomeTopMessageFailed(int code, String msg);
        void getHomeTopMessageSucceed(HomeMessageData entity);
    }

    interface IGetHomeTopMessagePresenter extends IPresenter<IView> {
        /**
         * The only request in this contract that takes a List; its types allow an empty list.
         */
        void getHomeTopMessage(List<String> messageTypes);
    }


    interface IGetHomeMyIncomeView extends IView {
        void getHomeMyIncomeFailed(int code, String msg);
        void getHomeMyIncomeSucceed(HomeMyIncomeData entity);
    }

    interface IGetHomeMyIncomePresenter extends IPresenter<IView> {
        void getHomeMyIncome();
    }

    interface IGetHomeWorkBenchView extends IView {
        /**
         * Both callbacks carry an isRefresh flag next to the result, so the view can handle a
         * refresh differently from a first load.
         */
        void getHomeWorkBenchFailed(int code, String msg, boolean isRefresh);
        void getHomeWorkBenchSucceed(HomeWorkbenchData entity, boolean isRefresh);
    }

    interface IGetHomeWorkBenchPresenter extends IPresenter<IView> {
        /**
         * The request flag is named isUpDate while the callbacks carry isRefresh; nothing in the
         * types links the two, so the implementation decides what value reaches the view.
         */
        void getHomeWorkBench(boolean isUpDate);
    }



    interface IGetHomeGradInfoView extends IView {
        void getHomeGradInfoFailed(int code, String msg);
        void getHomeGradInfoSucceed(HomeGradInfoData entity);
    }

    interface IGetHomeGradInfoPresenter extends IPresenter<IView> {
        void getHomeGradInfo(String category,String brandName,String time);
    }


    interface IGetHomeUsedServicesView extends IView {
        void getHomeUsedServicesFailed(int code, String msg);
        void getHomeUsedServicesSucceed(HomeUsedServiceData entity);
    }

    interface IGetHomeUsedServicesPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments; success delivers a HomeUsedServiceData entity.
         */
        void getHomeUsedServices();
    }

    interface IGetAllServicesView extends IView {
        void getAllServicesFailed(int code, String msg);
        void getAllServicesSucceed(AllServiceData entity);
    }

    interface IGetAllServicesPresenter extends IPresenter<IView> {
        /**
         * This request takes an isUpDate flag, but the paired view callbacks carry no flag, so the
         * view cannot tell from a result which mode produced it.
         */
        void getAllServices(boolean isUpDate);
    }

    interface IGetBaiduMapAddressInfoView extends IView {
        void getBaiduMapAddressInfoFailed(int code, String msg);
        void getBaiduMapAddressInfoSucceed(BaiduAddressData entity);
    }

    interface IGetBaiduMapAddressInfoPresenter extends IPresenter<IView> {
        /**
         * Reports through IGetBaiduMapAddressInfoView. Longitude comes before latitude, the
         * reverse of updateReceiveAddress.
         */
        void getBaiduMapAddressInfo(String longitude,String latitude);
        /**
         * This overload delivers BaiduAddressData to the given CallBack instead of the view, which
         * lets a caller without that view use the lookup.
         */
        void getBaiduMapAddressInfo(String longitude, String latitude, CallBack<BaiduAddressData> callBack);
    }



    interface IChangeAllPhoneWarrantyAllianceCompanyPresenter extends IPresenter<IView> {
        /**
         * Has no View interface; the result arrives only as a BaseResult through the supplied
         * CallBack.
         */
        void changeAllPhoneWarrantyAllianceCompany(String allianceCompanyId, CallBack<BaseResult> callBack);
    }

    interface IUpdateStartPointTypeSettingView extends IView {
        void updateStartPointTypeSettingFailed(int code, String msg);
        void updateStartPointTypeSettingSucceed(BaseResult entity);
    }

    interface IUpdateStartPointTypeSettingPresenter extends IPresenter<IView> {
        /**
         * Both the type and the mode are Strings, so the contract does not restrict them to known
         * values.
         */
        void updateStartPointTypeSetting(String startPointType, String startPointTypeMode);
    }


    interface ISetReceiveInsuranceTypesView extends IView {
        void setReceiveInsuranceTypesFailed(int code, String msg);
        void setReceiveInsuranceTypesSucceed(BaseResult entity);
    }

    interface ISetReceiveInsuranceTypesPresenter extends IPresenter<IView> {
        /**
         * warranty and tenDays are ints, not booleans, so any integer value compiles.
         */
        void setReceiveInsuranceTypes(String insuranceId, int warranty, int tenDays);
    }

    interface IGetStartPointTypeModePresenter extends IPresenter<IView> {
        /**
         * Delivers StartPointTypeSettingModeData through the CallBack; this presenter has no View
         * interface.
         */
        void getStartPointTypeMode(CallBack<StartPointTypeSettingModeData> callBack);
    }


    interface IGetStartPointTypeSettingView extends IView {
        void getStartPointTypeSettingFailed(int code, String msg);
        void getStartPointTypeSettingSucceed(StartPointTypeSettingData entity);
    }

    interface IGetStartPointTypeSettingPresenter extends IPresenter<IView> {
        /**
         * Reads the current setting for one alliance company, while updateStartPointTypeSetting
         * above takes no company id.
         */
        void getStartPointTypeSetting(String allianceCompanyId);
    }


    interface IAccessoryConfigView extends IView {
        void getAccessoryConfigFailed(int code, String msg);
        void getAccessoryConfigSucceed(OrderAccessoryConfigData entity);
    }

    interface IAccessoryConfigPresenter extends IPresenter<IView> {
        /**
         * Keyed by a single orderId String; success delivers OrderAccessoryConfigData.
         */
        void getAccessoryConfig(String orderId);
    }


    interface IGetBBSListView extends IView {
        void getBBSListFailed(int code, String msg);
        void getBBSListSucceed(BBSData entity);
    }

    interface IGetBBSListPresenter extends IPresenter<IView> {
        /**
         * Takes no arguments, so paging or filtering of the list is not controlled by the caller
         * through this contract.
         */
        void getBBSList();
    }


}
