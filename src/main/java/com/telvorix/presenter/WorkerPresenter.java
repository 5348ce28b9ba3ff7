/*
 * Connects worker screens to the WorkerRequest network calls for accounts, codes, scores,
 * addresses, identity checks, warranty alliance settings, insurance, contracts and home-page data.
 * A screen passes itself to init, which stores it in every view field whose interface it
 * implements. Most request methods then start a WorkerRequest call with an anonymous CallBack.
 * That CallBack runs the base handling first and then forwards the data, or the failure code and
 * message, to the matching field if it is set. The view fields are the state these methods share,
 * so init must run before a request if its result is to reach a screen. A few methods read or
 * write static home-page caches, and the overloads that accept a CallBack pass it straight to
 * WorkerRequest without using any view.
 */
package com.telvorix.presenter;

import com.telvorix.UserInfoManager;
import com.telvorix.cache.AllServiceCache;
import com.telvorix.cache.HomeBannerCache;
import com.telvorix.cache.HomeMessageCache;
import com.telvorix.cache.HomeUsedServiceCache;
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
import com.telvorix.request.api.apirequest.WorkerRequest;
import com.telvorix.request.entity.RecipientAddressRequestEntity;
import com.telvorix.request.entity.RegistrantAddressRequestEntity;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

import java.util.List;

/**
 * Implements many small presenter contracts so that one instance can serve any screen needing a
 * subset of them. A view field that init never filled stays null, and a response for it is then
 * dropped after the base CallBack handling. setVersion and getWorkerActivateTask report to no view
 * at all. The overloads taking a CallBack hand it to WorkerRequest untouched, so their results go
 * only to that caller.
 */
public class WorkerPresenter extends BasePresenter implements WorkerContract.IUpdateReceiveAddressPresenter,
        WorkerContract.IReceiveAddressPresenter, WorkerContract.ICodeStatsPresenter,
        WorkerContract.IReceiveCodePresenter, WorkerContract.IRecordCodeDetailPresenter,
        WorkerContract.IRecordCodeListPresenter, WorkerContract.IRecordCodePresenter,
        WorkerContract.IShareCodeInfoPresenter, WorkerContract.IWorkerCodeDetailPresenter,
        WorkerContract.IWorkerStatePresenter, WorkerContract.IScoresExperienceListPresenter,
        WorkerContract.IWorkerScoresListPresenter, WorkerContract.IGroupMemberScorePresenter,
        WorkerContract.IAccessoryConfigPresenter, WorkerContract.IWorkerGroupAddressPresenter,
        WorkerContract.IBusinessLicensePresenter, WorkerContract.ISetVersionPresenter,
        WorkerContract.IWarrantyAllianceCompanyPresenter, WorkerContract.IWarrantyAllianceCompanyPreservationPresenter,
        WorkerContract.IGetWorkerActivateTaskPresenter, WorkerContract.IGetServiceCoreQualityRewardBannerPresenter,
        WorkerContract.IGetMasterCodeInfoPresenter, WorkerContract.ISetWorkerAddressPresenter,
        WorkerContract.IGetOCRIDCardInfoPresenter, WorkerContract.IGetRealPersonVerificationPresenter,
        WorkerContract.IGetBaiduVerifyTokenPresenter, WorkerContract.ICommitBaiduVerifyInfoPresenter,
        WorkerContract.IGetWarrantyAllianceCompanyUndertakeProtocolStatusPresenter,
        WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoPresenter,
        WorkerContract.IGetWarrantyAllianceCompanyServiceCategoryPresenter,
        WorkerContract.IGetWarrantyAllianceCompanyServiceAreaPresenter,
        WorkerContract.ISetWarrantyAllianceCompanyReceiveOrderInfoPresenter,
        WorkerContract.IGetWarrantyAllianceCompanyProductBaseListPresenter,
        WorkerContract.ISetWarrantyAllianceCompanyServiceSkillPresenter,
        WorkerContract.IGetWarrantyAllianceCompanyContactsPresenter,
        WorkerContract.ISetWarrantyAllianceCompanyContactsPresenter, WorkerContract.IGetInsurancesPresenter,
        WorkerContract.IGetSkillPresenter, WorkerContract.IGetInsurancesDetailPresenter,
        WorkerContract.IGetModelConfigPresenter, WorkerContract.ICommitModelConfigDetailPresenter,
        WorkerContract.IGetHomeTopBannerPresenter, WorkerContract.IGetHomeTopMessagePresenter,
        WorkerContract.IGetHomeMyIncomePresenter, WorkerContract.IGetHomeWorkBenchPresenter,
        WorkerContract.IGetHomeGradInfoPresenter, WorkerContract.IGetHomeUsedServicesPresenter,
        WorkerContract.IGetAllServicesPresenter, WorkerContract.IGetContractAgreementPresenter,
        WorkerContract.ISignContractAgreementPresenter, WorkerContract.IGetAlipayVerifySchemePresenter,
        WorkerContract.IGetAlipayVerifyStatusPresenter, WorkerContract.IGetBaiduMapAddressInfoPresenter,
        WorkerContract.IWarrantyAllianceCompanyAndRegisterAreaPresenter,
        WorkerContract.IChangeAllPhoneWarrantyAllianceCompanyPresenter,
        WorkerContract.IGetStartPointTypeSettingPresenter, WorkerContract.IUpdateStartPointTypeSettingPresenter,
        WorkerContract.IGetStartPointTypeModePresenter, WorkerContract.ISetReceiveInsuranceTypesPresenter,
        WorkerContract.ICheckMissedWarrantyBrandCatsPresenter,
        WorkerContract.ICheckAndFillMissingAllianceBrandAreasPresenter,
        WorkerContract.ICheckRegisterDistrictHasServiceAreaPresenter, WorkerContract.IGetBBSListPresenter {

    // Told by updateReceiveAddress whether the save worked. Its success method takes no argument,
    // so the server's BaseResult never reaches the screen.
    private WorkerContract.IUpdateReceiveAddressView updateReceiveAddressView;

    // Receives the ReceiveAddressData from getReceiveAddress, or its failure code and message.
    private WorkerContract.IReceiveAddressView receiveAddressView;

    // Receives one page of RecordCodeData from getRecordCodeList; failures arrive through
    // getrecordCodeListFailed, spelled as the interface declares it.
    private WorkerContract.IRecordCodeListView recordCodeListView;

    // Receives the raw BaseResult when recordCode succeeds, so the screen can read any message the
    // server attached.
    private WorkerContract.IRecordCodeView recordCodeView;

    // Target of getRecordCodeDetail, which looks up one record by its record_id.
    private WorkerContract.IRecordCodeDetailView recordCodeDetailView;

    // Receives the BaseResult of receiveCode for the work code that was submitted.
    private WorkerContract.IReceiveCodeView receiveCodeView;

    // Receives the WXShareData loaded by getShareCodeInfo.
    private WorkerContract.IShareCodeInfoView shareCodeInfoView;

    // Receives the WorkerCodeDetailData loaded by getWorkerCodeDetail, which takes no arguments.
    private WorkerContract.IWorkerCodeDetailView workerCodeDetailView;

    // Target of getCodeStats, whose request goes through WorkerRequest.getWorkerCodeStats.
    private WorkerContract.ICodeStatsView codeStatsView;

    // Shared by both getWorkerState overloads, so the callback alone does not show whether a
    // result came from the call with or without a worker_id.
    private WorkerContract.IWorkerStateView workerStateView;

    // Receives paged ScoresExperienceData from getScoreExperience.
    private WorkerContract.IScoresExperienceListView scoresExperienceListView;

    // Shared by all six score categories of getWorkerScores. The callbacks do not carry the type,
    // so a screen with two categories in flight cannot tell from the callback which response is
    // which.
    private WorkerContract.IWorkerScoresListView workerScoresListView;

    // Fed by getScoreQuality with WorkerScoreQualityData, through getWorkerScoreQualitySucceed and
    // getWorkerScoreQualityFailed.
    private WorkerContract.IGroupMemberScoreView groupMemberScoreView;

    // Receives the per-order OrderAccessoryConfigData requested by getAccessoryConfig.
    private WorkerContract.IAccessoryConfigView accessoryConfigView;

    // Receives the WorkerGroupAddressData from getWorkerGroupAddress.
    private WorkerContract.IWorkerGroupAddressView workerGroupAddressView;

    // Receives the BusinessLicenseData that getBusinessLicense loads for a given worker id.
    private WorkerContract.IBusinessLicenseView businessLicenseView;

    // Receives the WarrantyAllianceData from getWarrantyAllianceCompany.
    private WorkerContract.IWarrantyAllianceCompanyView warrantyAllianceCompanyView;

    // Told the BaseResult of putWarrantyAllianceCompanyPreservation.
    private WorkerContract.IWarrantyAllianceCompanyPreservationView warrantyAllianceCompanyPreservationView;

    // Receives the ServiceCoreQualityRewardBannerData loaded for a worker by
    // getServiceCoreQualityRewardBanner.
    private WorkerContract.IGetServiceCoreQualityRewardBannerView getServiceCoreQualityRewardBannerView;

    // Receives the MasterCodeInfoData from getMasterCodeInfo.
    private WorkerContract.IGetMasterCodeInfoView getMasterCodeInfoView;

    // Receives the SetWorkerAddressData returned after setWorkerAddress submits both address
    // entities.
    private WorkerContract.ISetWorkerAddressView setWorkerAddressView;

    // Receives OCR results together with the image_type that was sent, on success and on failure
    // alike.
    private WorkerContract.IGetOCRIDCardInfoView getOCRIDCardInfoView;

    // Filled by init when the view implements IGetRealPersonVerificationInfoView;
    // getRealPersonVerification reports here.
    private WorkerContract.IGetRealPersonVerificationInfoView getRealPersonVerificationView;

    // Receives the BaiduVerifyTokenData fetched for a worker by getBaiduVerifyToken.
    private WorkerContract.IGetBaiduVerifyTokenView getBaiduVerifyTokenView;

    // Told the BaseResult of CommitBaiduVerifyInfo.
    private WorkerContract.ICommitBaiduVerifyInfoView commitBaiduVerifyInfoView;

    // Receives the undertake-protocol status loaded for a worker by
    // getWarrantyAllianceCompanyUndertakeProtocolStatus.
    private WorkerContract.IGetWarrantyAllianceCompanyUndertakeProtocolStatusView getWarrantyAllianceCompanyUndertakeProtocolStatusView;

    // Receives the receive-order status loaded by getWarrantyAllianceCompanyReceiveOrderInfo; the
    // matching setter reports to a separate field.
    private WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView getWarrantyAllianceCompanyReceiveOrderInfoView;

    // Receives the service categories loaded by getWarrantyAllianceCompanyServiceCategory.
    private WorkerContract.IGetWarrantyAllianceCompanyServiceCategoryView getWarrantyAllianceCompanyServiceCategoryView;

    // Receives the service areas loaded by getWarrantyAllianceCompanyServiceArea.
    private WorkerContract.IGetWarrantyAllianceCompanyServiceAreaView getWarrantyAllianceCompanyServiceAreaView;

    // Told the BaseResult of setWarrantyAllianceCompanyReceiveOrderInfo.
    private WorkerContract.ISetWarrantyAllianceCompanyReceiveOrderInfoView setWarrantyAllianceCompanyReceiveOrderInfoView;

    // Receives the ProductBaseData loaded by getWarrantyAllianceCompanyProductBaseList.
    private WorkerContract.IGetWarrantyAllianceCompanyProductBaseView getWarrantyAllianceCompanyProductBaseView;

    // Receives the ProductBaseSyncToastData from setWarrantyAllianceCompanyServiceSkill, plus the
    // update-all flag that was sent.
    private WorkerContract.ISetWarrantyAllianceCompanyServiceSkillView setWarrantyAllianceCompanyServiceSkillView;

    // Receives the WarrantyAllianceCompanyContacts loaded by getWarrantyAllianceCompanyContacts.
    private WorkerContract.IGetWarrantyAllianceCompanyContactsView getWarrantyAllianceCompanyContactsView;

    // Receives the BaseResult of setWarrantyAllianceCompanyContacts, plus the update-all flag that
    // was sent.
    private WorkerContract.ISetWarrantyAllianceCompanyContactsView setWarrantyAllianceCompanyContactsView;

    // Receives the InsuranceListData loaded for a worker by getInsurances.
    private WorkerContract.IGetInsurancesView getInsurancesView;

    // Receives the SkillListData from getSkill.
    private WorkerContract.IGetSkillView getSkillView;

    // Receives the InsuranceDetailData for one insurance_id and worker_id from getInsuranceDetail.
    private WorkerContract.IGetInsurancesDetailView getInsurancesDetailView;

    // Receives the ModelConfigDetailData from getModelConfig.
    private WorkerContract.IGetModelConfigDetailView getModelConfigDetailView;

    // Told the BaseResult of commitModelConfigDetail.
    private WorkerContract.ICommitModelConfigDetailView commitModelConfigDetailView;

    // Receives home banner data. When the request fails it still gets getHomeTopBannerSucceed,
    // with cached data, and never hears of the failure.
    private WorkerContract.IGetHomeTopBannerView getHomeTopBannerView;

    // Receives HomeMessageData from getHomeTopMessage, or its failure; no cached data is used on
    // failure.
    private WorkerContract.IGetHomeTopMessageView getHomeTopMessageView;

    // Receives the HomeMyIncomeData from getHomeMyIncome.
    private WorkerContract.IGetHomeMyIncomeView getHomeMyIncomeView;

    // Receives workbench data or a failure from getHomeWorkBench, each with the isPullRefresh flag
    // the request was started with.
    private WorkerContract.IGetHomeWorkBenchView getHomeWorkBenchView;

    // Receives the HomeGradInfoData for a group and time range from getHomeGradInfo.
    private WorkerContract.IGetHomeGradInfoView getHomeGradInfoView;

    // Receives used-service data. As with the banner, a failed request falls back to cached data
    // through the success method.
    private WorkerContract.IGetHomeUsedServicesView getHomeUsedServicesView;

    // Receives AllServiceData, or a failure, from getAllServices.
    private WorkerContract.IGetAllServicesView getAllServicesView;

    // Receives the ContractAgreementStateData for one contract_slug from getContractAgreement.
    private WorkerContract.IGetContractAgreementView getContractAgreementView;

    // Receives the SignContractAgreementData from signContractAgreement.
    private WorkerContract.ISignContractAgreementView signContractAgreementView;

    // Receives the AlipayVerifySchemeData fetched for a worker by getAlipayVerifyScheme.
    private WorkerContract.IGetAlipayVerifySchemeView getAlipayVerifySchemeView;

    // Receives the AlipayVerifyStatusData from getAlipayVerifyStatus.
    private WorkerContract.IGetAlipayVerifyStatusView getAlipayVerifyStatusView;

    // Used only by the two-argument getBaiduMapAddressInfo; the overload that takes a CallBack
    // bypasses this field.
    private WorkerContract.IGetBaiduMapAddressInfoView getBaiduMapAddressInfoView;

    // Receives the StartPointTypeSettingData from getStartPointTypeSetting.
    private WorkerContract.IGetStartPointTypeSettingView getStartPointTypeSettingView;

    // Told the BaseResult of updateStartPointTypeSetting.
    private WorkerContract.IUpdateStartPointTypeSettingView updateStartPointTypeSettingView;

    // Told the BaseResult of setReceiveInsuranceTypes.
    private WorkerContract.ISetReceiveInsuranceTypesView setReceiveInsuranceTypesView;

    // Receives the CheckMissedWarrantyBrandCatsData from checkMissedWarrantyBrandCats.
    private WorkerContract.ICheckMissedWarrantyBrandCatsView checkMissedWarrantyBrandCatsView;

    // Receives the CheckMissedWarrantyBrandAreasData from checkAndFillMissingAllianceBrandAreas.
    private WorkerContract.ICheckAndFillMissingAllianceBrandAreasView checkAndFillMissingAllianceBrandAreasView;

    // Receives the CheckRegisterDistrictHasServiceAreaData from
    // checkRegisterDistrictHasServiceArea.
    private WorkerContract.ICheckRegisterDistrictHasServiceAreaView checkRegisterDistrictHasServiceAreaView;

    // Receives the BBSData from getBBSList.
    private WorkerContract.IGetBBSListView getBBSListView;

    // Uses independent if checks rather than else-if, so a view implementing several interfaces is
    // stored in every matching field. For example, a screen implementing both
    // IGetHomeTopBannerView and IGetHomeMyIncomeView lands in getHomeTopBannerView and
    // getHomeMyIncomeView. A later call overwrites only the fields whose interfaces the new view
    // implements; the rest keep the earlier view, and nothing here sets a field back to null. A
    // view implementing none of these interfaces leaves every field as it was.
    @Override
    public void init(IView view) {
        // Each check tests a different interface and writes a different field, so reordering these
        // blocks does not change the outcome.
        if (view instanceof WorkerContract.IGetBBSListView) {
            getBBSListView = (WorkerContract.IGetBBSListView) view;
        }

        if (view instanceof WorkerContract.IGetStartPointTypeSettingView) {
            getStartPointTypeSettingView = (WorkerContract.IGetStartPointTypeSettingView) view;
        }

        if (view instanceof WorkerContract.IUpdateStartPointTypeSettingView) {
            updateStartPointTypeSettingView = (WorkerContract.IUpdateStartPointTypeSettingView) view;
        }

        if (view instanceof WorkerContract.IGetBaiduMapAddressInfoView) {
            getBaiduMapAddressInfoView = (WorkerContract.IGetBaiduMapAddressInfoView) view;
        }

        if (view instanceof WorkerContract.ISignContractAgreementView) {
            signContractAgreementView = (WorkerContract.ISignContractAgreementView) view;
        }

        if (view instanceof WorkerContract.IGetContractAgreementView) {
            getContractAgreementView = (WorkerContract.IGetContractAgreementView) view;
        }

        if (view instanceof WorkerContract.IGetAllServicesView) {
            getAllServicesView = (WorkerContract.IGetAllServicesView) view;
        }

        if (view instanceof WorkerContract.IGetHomeUsedServicesView) {
            getHomeUsedServicesView = (WorkerContract.IGetHomeUsedServicesView) view;
        }

        if (view instanceof WorkerContract.IGetHomeGradInfoView) {
            getHomeGradInfoView = (WorkerContract.IGetHomeGradInfoView) view;
        }

        if (view instanceof WorkerContract.IGetHomeWorkBenchView) {
            getHomeWorkBenchView = (WorkerContract.IGetHomeWorkBenchView) view;
        }

        if (view instanceof WorkerContract.IGetHomeMyIncomeView) {
            getHomeMyIncomeView = (WorkerContract.IGetHomeMyIncomeView) view;
        }

        if (view instanceof WorkerContract.IGetHomeTopMessageView) {
            getHomeTopMessageView = (WorkerContract.IGetHomeTopMessageView) view;
        }

        if (view instanceof WorkerContract.IGetHomeTopBannerView) {
            getHomeTopBannerView = (WorkerContract.IGetHomeTopBannerView) view;
        }

        if (view instanceof WorkerContract.IGetInsurancesDetailView) {
            getInsurancesDetailView = (WorkerContract.IGetInsurancesDetailView) view;
        }

        if (view instanceof WorkerContract.ICommitModelConfigDetailView) {
            commitModelConfigDetailView = (WorkerContract.ICommitModelConfigDetailView) view;
        }

        if (view instanceof WorkerContract.IGetModelConfigDetailView) {
            getModelConfigDetailView = (WorkerContract.IGetModelConfigDetailView) view;
        }

        if (view instanceof WorkerContract.IGetSkillView) {
            getSkillView = (WorkerContract.IGetSkillView) view;
        }

        if (view instanceof WorkerContract.IGetInsurancesView) {
            getInsurancesView = (WorkerContract.IGetInsurancesView) view;
        }

        if (view instanceof WorkerContract.IUpdateReceiveAddressView) {
            updateReceiveAddressView = (WorkerContract.IUpdateReceiveAddressView) view;
        }

        if (view instanceof WorkerContract.IReceiveAddressView) {
            receiveAddressView = (WorkerContract.IReceiveAddressView) view;
        }

        if (view instanceof WorkerContract.IRecordCodeListView) {
            recordCodeListView = (WorkerContract.IRecordCodeListView) view;
        }

        if (view instanceof WorkerContract.IRecordCodeView) {
            recordCodeView = (WorkerContract.IRecordCodeView) view;
        }

        if (view instanceof WorkerContract.IRecordCodeDetailView) {
            recordCodeDetailView = (WorkerContract.IRecordCodeDetailView) view;
        }

        if (view instanceof WorkerContract.IReceiveCodeView) {
            receiveCodeView = (WorkerContract.IReceiveCodeView) view;
        }

        if (view instanceof WorkerContract.IShareCodeInfoView) {
            shareCodeInfoView = (WorkerContract.IShareCodeInfoView) view;
        }

        if (view instanceof WorkerContract.IWorkerCodeDetailView) {
            workerCodeDetailView = (WorkerContract.IWorkerCodeDetailView) view;
        }

        if (view instanceof WorkerContract.ICodeStatsView) {
            codeStatsView = (WorkerContract.ICodeStatsView) view;
        }

        if (view instanceof WorkerContract.IWorkerStateView) {
            workerStateView = (WorkerContract.IWorkerStateView) view;
        }

        if (view instanceof WorkerContract.IScoresExperienceListView) {
            scoresExperienceListView = (WorkerContract.IScoresExperienceListView) view;
        }

        if (view instanceof WorkerContract.IWorkerScoresListView) {
            workerScoresListView = (WorkerContract.IWorkerScoresListView) view;
        }

        if (view instanceof WorkerContract.IGroupMemberScoreView) {
            groupMemberScoreView = (WorkerContract.IGroupMemberScoreView) view;
        }

        if (view instanceof WorkerContract.IAccessoryConfigView) {
            accessoryConfigView = (WorkerContract.IAccessoryConfigView) view;
        }

        if (view instanceof WorkerContract.IWorkerGroupAddressView) {
            workerGroupAddressView = (WorkerContract.IWorkerGroupAddressView) view;
        }

        if (view instanceof WorkerContract.IBusinessLicenseView) {
            businessLicenseView = (WorkerContract.IBusinessLicenseView) view;
        }

        if (view instanceof WorkerContract.IWarrantyAllianceCompanyView) {
            warrantyAllianceCompanyView = (WorkerContract.IWarrantyAllianceCompanyView) view;
        }

        if (view instanceof WorkerContract.IWarrantyAllianceCompanyPreservationView) {
            warrantyAllianceCompanyPreservationView = (WorkerContract.IWarrantyAllianceCompanyPreservationView) view;
        }

        if (view instanceof WorkerContract.IGetServiceCoreQualityRewardBannerView) {
            getServiceCoreQualityRewardBannerView = (WorkerContract.IGetServiceCoreQualityRewardBannerView) view;
        }

        if (view instanceof WorkerContract.IGetMasterCodeInfoView) {
            getMasterCodeInfoView = (WorkerContract.IGetMasterCodeInfoView) view;
        }

        if (view instanceof WorkerContract.ISetWorkerAddressView) {
            setWorkerAddressView = (WorkerContract.ISetWorkerAddressView) view;
        }

        if (view instanceof WorkerContract.IGetOCRIDCardInfoView) {
            getOCRIDCardInfoView = (WorkerContract.IGetOCRIDCardInfoView) view;
        }

        if (view instanceof WorkerContract.IGetRealPersonVerificationInfoView) {
            getRealPersonVerificationView = (WorkerContract.IGetRealPersonVerificationInfoView) view;
        }

        if (view instanceof WorkerContract.IGetBaiduVerifyTokenView) {
            getBaiduVerifyTokenView = (WorkerContract.IGetBaiduVerifyTokenView) view;
        }

        if (view instanceof WorkerContract.IGetAlipayVerifySchemeView) {
            getAlipayVerifySchemeView = (WorkerContract.IGetAlipayVerifySchemeView) view;
        }

        if (view instanceof WorkerContract.IGetAlipayVerifyStatusView) {
            getAlipayVerifyStatusView = (WorkerContract.IGetAlipayVerifyStatusView) view;
        }

        if (view instanceof WorkerContract.ICommitBaiduVerifyInfoView) {
            commitBaiduVerifyInfoView = (WorkerContract.ICommitBaiduVerifyInfoView) view;
        }

        if (view instanceof WorkerContract.IGetWarrantyAllianceCompanyUndertakeProtocolStatusView) {
            getWarrantyAllianceCompanyUndertakeProtocolStatusView = (WorkerContract.IGetWarrantyAllianceCompanyUndertakeProtocolStatusView) view;
        }

        if (view instanceof WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView) {
            getWarrantyAllianceCompanyReceiveOrderInfoView = (WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView) view;
        }

        if (view instanceof WorkerContract.IGetWarrantyAllianceCompanyServiceCategoryView) {
            getWarrantyAllianceCompanyServiceCategoryView = (WorkerContract.IGetWarrantyAllianceCompanyServiceCategoryView) view;
        }

        if (view instanceof WorkerContract.IGetWarrantyAllianceCompanyServiceAreaView) {
            getWarrantyAllianceCompanyServiceAreaView = (WorkerContract.IGetWarrantyAllianceCompanyServiceAreaView) view;
        }

        if (view instanceof WorkerContract.ISetWarrantyAllianceCompanyReceiveOrderInfoView) {
            setWarrantyAllianceCompanyReceiveOrderInfoView = (WorkerContract.ISetWarrantyAllianceCompanyReceiveOrderInfoView) view;
        }

        if (view instanceof WorkerContract.IGetWarrantyAllianceCompanyProductBaseView) {
            getWarrantyAllianceCompanyProductBaseView = (WorkerContract.IGetWarrantyAllianceCompanyProductBaseView) view;
        }

        if (view instanceof WorkerContract.ISetWarrantyAllianceCompanyServiceSkillView) {
            setWarrantyAllianceCompanyServiceSkillView = (WorkerContract.ISetWarrantyAllianceCompanyServiceSkillView) view;
        }

        if (view instanceof WorkerContract.IGetWarrantyAllianceCompanyContactsView) {
            getWarrantyAllianceCompanyContactsView = (WorkerContract.IGetWarrantyAllianceCompanyContactsView) view;
        }

        if (view instanceof WorkerContract.ICheckMissedWarrantyBrandCatsView) {
            checkMissedWarrantyBrandCatsView = (WorkerContract.ICheckMissedWarrantyBrandCatsView) view;
        }

        if (view instanceof WorkerContract.ICheckAndFillMissingAllianceBrandAreasView) {
            checkAndFillMissingAllianceBrandAreasView = (WorkerContract.ICheckAndFillMissingAllianceBrandAreasView) view;
        }

        if (view instanceof WorkerContract.ICheckRegisterDistrictHasServiceAreaView) {
            checkRegisterDistrictHasServiceAreaView = (WorkerContract.ICheckRegisterDistrictHasServiceAreaView) view;
        }

        if (view instanceof WorkerContract.ISetWarrantyAllianceCompanyContactsView) {
            setWarrantyAllianceCompanyContactsView = (WorkerContract.ISetWarrantyAllianceCompanyContactsView) view;
        }

        if (view instanceof WorkerContract.ISetReceiveInsuranceTypesView) {
            setReceiveInsuranceTypesView = (WorkerContract.ISetReceiveInsuranceTypesView) view;
        }
    }

    // Starts the request for one order's accessory configuration. Like most methods below, both
    // overrides call super first so the base CallBack handling runs before the view is told.
    @Override
    public void getAccessoryConfig(String orderId) {
        WorkerRequest.getAccessoryConfig(orderId, new CallBack<OrderAccessoryConfigData>() {
            @Override
            public void success(OrderAccessoryConfigData orderAccessoryConfigData) {
                super.success(orderAccessoryConfigData);
                // The null check lets this presenter run without a registered accessory view. The
                // response is then handled only by the base CallBack and dropped.
                if (accessoryConfigView != null) {
                    accessoryConfigView.getAccessoryConfigSucceed(orderAccessoryConfigData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (accessoryConfigView != null) {
                    accessoryConfigView.getAccessoryConfigFailed(code, message);
                }
            }
        });
    }

    // Overrides all five CallBack hooks, but only success and failure reach the view; prepare,
    // thread and end defer to CallBack.
    @Override
    public void getReceiveAddress() {
        WorkerRequest.getReceiveAddress(new CallBack<ReceiveAddressData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(ReceiveAddressData receiveAddressData) {
                super.thread(receiveAddressData);
            }

            @Override
            public void success(ReceiveAddressData receiveAddressData) {
                super.success(receiveAddressData);
                if (receiveAddressView != null) {
                    receiveAddressView.getReceiveAddressSucceed(receiveAddressData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (receiveAddressView != null) {
                    receiveAddressView.getReceiveAddressFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    @Override
    public void getWorkerGroupAddress() {
        WorkerRequest.getWorkerGroupAddress(new CallBack<WorkerGroupAddressData>() {
            @Override
            public void success(WorkerGroupAddressData groupAddressData) {
                super.success(groupAddressData);
                if (workerGroupAddressView != null) {
                    workerGroupAddressView.getWorkerGroupAddressSucceed(groupAddressData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (workerGroupAddressView != null) {
                    workerGroupAddressView.getWorkerGroupAddressFailed(code, message);
                }
            }
        });
    }

    // Forwards all thirteen string arguments to WorkerRequest in the same order. Coordinates,
    // codes and is_default are passed as strings exactly as the caller formatted them; nothing is
    // checked or converted here.
    @Override
    public void updateReceiveAddress(String receiver_address_id, String receiver_name,
                                     String receiver_phone, String receiver_province_code, String receiver_city_code,
                                     String receiver_district_code, String receiver_street_code,
                                     String receiver_detail_address, String receiver_postal_code,
                                     String receiver_address_longitude, String receiver_address_latitude,
                                     String address_label, String is_default) {
        WorkerRequest.updateReceiveAddress(receiver_address_id, receiver_name, receiver_phone, receiver_province_code,
                receiver_city_code, receiver_district_code, receiver_street_code, receiver_detail_address,
                receiver_postal_code, receiver_address_longitude, receiver_address_latitude,
                address_label, is_default,
                new CallBack<BaseResult>() {
                    @Override
                    public void prepare(String message) {
                        super.prepare(message);
                    }

                    @Override
                    public void thread(BaseResult baseResult) {
                        super.thread(baseResult);
                    }

                    @Override
                    public void success(BaseResult baseResult) {
                        super.success(baseResult);
                        // The BaseResult is dropped here, so the view learns only that the update
                        // succeeded, not anything the server sent back.
                        if (updateReceiveAddressView != null) {
                            updateReceiveAddressView.updateReceiveAddressSucceed();
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (updateReceiveAddressView != null) {
                            updateReceiveAddressView.updateReceiveAddressFailed(code, message);
                        }
                    }

                    @Override
                    public void end() {
                        super.end();
                    }
                });
    }

    // page and pageSize are passed through unchanged, so the page base and size limits are
    // whatever WorkerRequest and the server apply.
    @Override
    public void getRecordCodeList(int page, int pageSize) {
        WorkerRequest.recordCodeList(page, pageSize, new CallBack<RecordCodeData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(RecordCodeData recordCodeData) {
                super.thread(recordCodeData);
            }

            @Override
            public void success(RecordCodeData recordCodeData) {
                super.success(recordCodeData);
                if (recordCodeListView != null) {
                    recordCodeListView.getRecordCodeListSucceed(recordCodeData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (recordCodeListView != null) {
                    recordCodeListView.getrecordCodeListFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends the seven record fields, including idCard, qr_code and consent, straight to
    // WorkerRequest without checks.
    @Override
    public void recordCode(String name, String phone, String idCard, String qr_code, String cooperate_id, String remark, String consent) {
        WorkerRequest.recordCode(name, phone, idCard, qr_code, cooperate_id, remark, consent, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (recordCodeView != null) {
                    // The full BaseResult is passed on, unlike updateReceiveAddress, which reports
                    // success without it.
                    recordCodeView.recordCodeSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (recordCodeView != null) {
                    recordCodeView.recordCodeFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Loads one record by record_id; an id from getRecordCodeList's data can be used here.
    @Override
    public void getRecordCodeDetail(String record_id) {
        WorkerRequest.recordCodeDetail(record_id, new CallBack<RecordCodeDetailData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(RecordCodeDetailData recordCodeDetailData) {
                super.thread(recordCodeDetailData);
            }

            @Override
            public void success(RecordCodeDetailData recordCodeDetailData) {
                super.success(recordCodeDetailData);
                if (recordCodeDetailView != null) {
                    recordCodeDetailView.getRecordCodeDetailSucceed(recordCodeDetailData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (recordCodeDetailView != null) {
                    recordCodeDetailView.getRecordCodeDetailFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Submits a single work code; the view gets the BaseResult or the failure code and message.
    @Override
    public void receiveCode(String workCode) {
        WorkerRequest.receiveCode(workCode, new CallBack<BaseResult>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BaseResult baseResult) {
                super.thread(baseResult);
            }

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (receiveCodeView != null) {
                    receiveCodeView.receiveCodeSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (receiveCodeView != null) {
                    receiveCodeView.receiveCodeFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Takes no arguments, so what gets shared is decided by WorkerRequest and the server for the
    // current session.
    @Override
    public void getShareCodeInfo() {
        WorkerRequest.getShareCodeInfo(new CallBack<WXShareData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WXShareData wxShareData) {
                super.thread(wxShareData);
            }

            @Override
            public void success(WXShareData wxShareData) {
                super.success(wxShareData);
                if (shareCodeInfoView != null) {
                    shareCodeInfoView.getShareCodeInfoSucceed(wxShareData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (shareCodeInfoView != null) {
                    shareCodeInfoView.getShareCodeInfoFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Fetches detail for the current worker's code with no id argument. The success parameter's
    // name does not match its WorkerCodeDetailData type.
    @Override
    public void getWorkerCodeDetail() {
        WorkerRequest.getWorkerCodeDetail(new CallBack<WorkerCodeDetailData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WorkerCodeDetailData workerCodeDetailData) {
                super.thread(workerCodeDetailData);
            }

            @Override
            public void success(WorkerCodeDetailData complaintDetailData) {
                super.success(complaintDetailData);
                if (workerCodeDetailView != null) {
                    workerCodeDetailView.getWorkerCodeDetailSucceed(complaintDetailData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (workerCodeDetailView != null) {
                    workerCodeDetailView.getWorkerCodeDetailFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Maps the view-facing name getCodeStats onto WorkerRequest.getWorkerCodeStats.
    @Override
    public void getCodeStats() {
        WorkerRequest.getWorkerCodeStats(new CallBack<WorkerCodeStatsData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WorkerCodeStatsData workerCodeStatsData) {
                super.thread(workerCodeStatsData);
            }

            @Override
            public void success(WorkerCodeStatsData workerCodeStatsData) {
                super.success(workerCodeStatsData);
                if (codeStatsView != null) {
                    codeStatsView.getCodeStatsSucceed(workerCodeStatsData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (codeStatsView != null) {
                    codeStatsView.getCodeStatsFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Overload with no worker id. It overrides every CallBack hook, while the worker_id overload
    // below overrides only success and failure; both report to the same view methods.
    @Override
    public void getWorkerState() {
        WorkerRequest.getWorkerStates(new CallBack<WorkerStateData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(WorkerStateData workerStateData) {
                super.thread(workerStateData);
            }

            @Override
            public void success(WorkerStateData workerStateData) {
                super.success(workerStateData);
                if (workerStateView != null) {
                    workerStateView.getWorkerStateSucceed(workerStateData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (workerStateView != null) {
                    workerStateView.getWorkerStateFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Requests the state of a specific worker_id. Results go to the same workerStateView as the
    // overload without an argument.
    @Override
    public void getWorkerState(String worker_id) {
        WorkerRequest.getWorkerStates(worker_id, new CallBack<WorkerStateData>() {
            @Override
            public void success(WorkerStateData workerStateData) {
                super.success(workerStateData);
                if (workerStateView != null) {
                    workerStateView.getWorkerStateSucceed(workerStateData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (workerStateView != null) {
                    workerStateView.getWorkerStateFailed(code, message);
                }
            }
        });
    }

    // Pages through score experience for worker_id; page and page_size are forwarded unchanged.
    @Override
    public void getScoreExperience(String worker_id, int page, int page_size) {
        WorkerRequest.getScoreExperience(worker_id, page, page_size, new CallBack<ScoresExperienceData>() {
            @Override
            public void success(ScoresExperienceData scoresExperienceData) {
                super.success(scoresExperienceData);
                if (scoresExperienceListView != null) {
                    scoresExperienceListView.getScoreExperienceSucceed(scoresExperienceData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (scoresExperienceListView != null) {
                    scoresExperienceListView.getScoreExperienceFailed(code, message);
                }
            }
        });
    }

    // type selects one of six WorkerRequest endpoints, all reporting to the same view methods.
    // Example: getWorkerScores(2, id, 1, 20) calls getScoreComplete(id, 1, 20), and type 5 calls
    // getScoreRework.
    @Override
    public void getWorkerScores(int type, String worker_id, int page, int page_size) {
        // There is no default branch: a type outside 0 to 5 starts no request, and the view
        // receives neither a success nor a failure callback.
        switch (type) {
            case 0://预约
                // The six branches differ only in the endpoint they call; their callbacks are
                // identical, so a new category needs only a new case calling a different
                // WorkerRequest method.
                WorkerRequest.getScoreAppoint(worker_id, page, page_size, new CallBack<WorkerScoresListData>() {
                    @Override
                    public void success(WorkerScoresListData workerScoresListData) {
                        super.success(workerScoresListData);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresSucceed(workerScoresListData);
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresFailed(code, message);
                        }
                    }
                });
                break;
            case 1://上门
                WorkerRequest.getScoreVisit(worker_id, page, page_size, new CallBack<WorkerScoresListData>() {
                    @Override
                    public void success(WorkerScoresListData workerScoresListData) {
                        super.success(workerScoresListData);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresSucceed(workerScoresListData);
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresFailed(code, message);
                        }
                    }
                });
                break;
            case 2://完工
                WorkerRequest.getScoreComplete(worker_id, page, page_size, new CallBack<WorkerScoresListData>() {
                    @Override
                    public void success(WorkerScoresListData workerScoresListData) {
                        super.success(workerScoresListData);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresSucceed(workerScoresListData);
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresFailed(code, message);
                        }
                    }
                });
                break;
            case 3://取消
                WorkerRequest.getScoreCancel(worker_id, page, page_size, new CallBack<WorkerScoresListData>() {
                    @Override
                    public void success(WorkerScoresListData workerScoresListData) {
                        super.success(workerScoresListData);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresSucceed(workerScoresListData);
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresFailed(code, message);
                        }
                    }
                });
                break;
            case 4://投诉
                WorkerRequest.getScoreComplaint(worker_id, page, page_size, new CallBack<WorkerScoresListData>() {
                    @Override
                    public void success(WorkerScoresListData workerScoresListData) {
                        super.success(workerScoresListData);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresSucceed(workerScoresListData);
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresFailed(code, message);
                        }
                    }
                });
                break;
            case 5://返工
                WorkerRequest.getScoreRework(worker_id, page, page_size, new CallBack<WorkerScoresListData>() {
                    @Override
                    public void success(WorkerScoresListData workerScoresListData) {
                        super.success(workerScoresListData);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresSucceed(workerScoresListData);
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        if (workerScoresListView != null) {
                            workerScoresListView.getWorkerScoresFailed(code, message);
                        }
                    }
                });
                break;
        }
    }

    // Reports to groupMemberScoreView; it takes no worker id, so the scope of the quality data is
    // set by WorkerRequest.
    @Override
    public void getScoreQuality() {
        WorkerRequest.getScoreQuality(new CallBack<WorkerScoreQualityData>() {
            @Override
            public void success(WorkerScoreQualityData workerScoreQualityData) {
                super.success(workerScoreQualityData);
                if (groupMemberScoreView != null) {
                    groupMemberScoreView.getWorkerScoreQualitySucceed(workerScoreQualityData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (groupMemberScoreView != null) {
                    groupMemberScoreView.getWorkerScoreQualityFailed(code, message);
                }
            }
        });
    }

    // Looks up the business license for workerId; every CallBack hook is overridden, but only
    // success and failure reach the view.
    @Override
    public void getBusinessLicense(String workerId) {
        WorkerRequest.getBusinessLicense(workerId, new CallBack<BusinessLicenseData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(BusinessLicenseData businessLicenseData) {
                super.thread(businessLicenseData);
            }

            @Override
            public void success(BusinessLicenseData businessLicenseData) {
                super.success(businessLicenseData);
                if (businessLicenseView != null) {
                    businessLicenseView.getBusinessLicenseSucceed(businessLicenseData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (businessLicenseView != null) {
                    businessLicenseView.getBusinessLicenseFailed(code, message);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });
    }

    // Sends version, platform and worker_id. Both outcomes end after the base CallBack handling,
    // so no screen is told whether the report arrived.
    @Override
    public void setVersion(String version, String platform, String worker_id) {
        WorkerRequest.setVersion(version, platform, worker_id, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
            }
        });
    }

    // Loads the alliance company data with no arguments and forwards it to
    // warrantyAllianceCompanyView.
    @Override
    public void getWarrantyAllianceCompany() {
        WorkerRequest.getWarrantyAllianceCompany(new CallBack<WarrantyAllianceData>() {
            @Override
            public void success(WarrantyAllianceData warrantyAllianceData) {
                super.success(warrantyAllianceData);
                if (warrantyAllianceCompanyView != null) {
                    warrantyAllianceCompanyView.getWarrantyAllianceCompanySucceed(warrantyAllianceData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (warrantyAllianceCompanyView != null) {
                    warrantyAllianceCompanyView.getWarrantyAllianceCompanyFailed(code, message);
                }
            }
        });
    }

    // Sends worker_id and cooperate_id through
    // WorkerRequest.getWarrantyAllianceCompanyPreservation. The view receives the BaseResult, or
    // the failure code and message.
    @Override
    public void putWarrantyAllianceCompanyPreservation(String worker_id, String cooperate_id) {
        WorkerRequest.getWarrantyAllianceCompanyPreservation(worker_id, cooperate_id, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (warrantyAllianceCompanyPreservationView != null) {
                    warrantyAllianceCompanyPreservationView.warrantyAllianceCompanyPreservationSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (warrantyAllianceCompanyPreservationView != null) {
                    warrantyAllianceCompanyPreservationView.warrantyAllianceCompanyPreservationFailed(code, message);
                }
            }
        });
    }

    // Like setVersion, the outcome stops at the base CallBack: no view field exists for it and
    // nothing is returned to the caller.
    @Override
    public void getWorkerActivateTask(String worker_id) {
        WorkerRequest.getWorkerActivateTask(worker_id,new CallBack<BaseResult>(){

            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);

            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);

            }
        });
    }

    // Fetches the banner for worker_id and hands the data object to the view as received.
    @Override
    public void getServiceCoreQualityRewardBanner(String worker_id) {
        WorkerRequest.getServiceCoreQualityRewardBanner(worker_id,new CallBack<ServiceCoreQualityRewardBannerData>(){

            @Override
            public void success(ServiceCoreQualityRewardBannerData data) {
                super.success(data);
                if (getServiceCoreQualityRewardBannerView != null){
                    getServiceCoreQualityRewardBannerView.getServiceCoreQualityRewardBannerSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getServiceCoreQualityRewardBannerView != null){
                    getServiceCoreQualityRewardBannerView.getServiceCoreQualityRewardBannerFailed(code,message);
                }
            }
        });
    }

    // Loads the master code info for the session with no arguments.
    @Override
    public void getMasterCodeInfo() {
        WorkerRequest.getMasterCodeInfo(new CallBack<MasterCodeInfoData>() {
            @Override
            public void success(MasterCodeInfoData masterCodeInfoData) {
                super.success(masterCodeInfoData);
                if (getMasterCodeInfoView != null) {
                    getMasterCodeInfoView.getMasterCodeInfoSucceed(masterCodeInfoData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getMasterCodeInfoView != null) {
                    getMasterCodeInfoView.getMasterCodeInfoFailed(code, message);
                }
            }
        });
    }

    // Both address entities are sent as one request, so registrant and recipient addresses succeed
    // or fail together from the view's point of view.
    @Override
    public void setWorkerAddress(RegistrantAddressRequestEntity registrantAddressRequestEntity, RecipientAddressRequestEntity recipientAddressRequestEntity) {
        WorkerRequest.setWorkAddress(registrantAddressRequestEntity, recipientAddressRequestEntity, new CallBack<SetWorkerAddressData>() {
            @Override
            public void success(SetWorkerAddressData setWorkerAddressData) {
                super.success(setWorkerAddressData);
                if (setWorkerAddressView != null) {
                    setWorkerAddressView.setWorkerAddressSucceed(setWorkerAddressData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (setWorkerAddressView != null) {
                    setWorkerAddressView.setWorkerAddressFailed(code,message);
                }
            }
        });
    }

    // image_type is final so the anonymous callback can capture it. Returning it in both outcomes
    // lets a screen that sends two images, one per card side, match each response to its request.
    @Override
    public void getOCRIDCardInfo(final String image_type, String imageBase64) {
        WorkerRequest.getIDCardInfoByOCR(image_type, imageBase64, new CallBack<OcrIDCardData>() {
            @Override
            public void success(OcrIDCardData ocrIDCardData) {
                super.success(ocrIDCardData);
                if (getOCRIDCardInfoView != null) {
                    getOCRIDCardInfoView.onGetOCRIDCardSucceed(image_type, ocrIDCardData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getOCRIDCardInfoView != null) {
                    getOCRIDCardInfoView.onGetOCRIDCardFailed(image_type, code, message);
                }
            }
        });
    }

    // Loads verification info with no arguments; the view methods here use an on- prefix, unlike
    // most others.
    @Override
    public void getRealPersonVerification() {
        WorkerRequest.getRealPersonVerificationInfo(new CallBack<RealPersonVerificationData>() {
            @Override
            public void success(RealPersonVerificationData realPersonVerificationData) {
                super.success(realPersonVerificationData);
                if (getRealPersonVerificationView != null) {
                    getRealPersonVerificationView.onGetRealPersonVerificationSucceed(realPersonVerificationData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getRealPersonVerificationView != null) {
                    getRealPersonVerificationView.onGetRealPersonVerificationFailed(code, message);
                }
            }
        });
    }

    // Fetches a verification token for worker_id through WorkerRequest.getVerifyToken.
    @Override
    public void getBaiduVerifyToken(String worker_id) {
        WorkerRequest.getVerifyToken(worker_id, new CallBack<BaiduVerifyTokenData>() {
            @Override
            public void success(BaiduVerifyTokenData baiduVerifyTokenData) {
                super.success(baiduVerifyTokenData);
                if (getBaiduVerifyTokenView != null) {
                    getBaiduVerifyTokenView.onGetBaiduVerifyTokenSucceed(baiduVerifyTokenData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getBaiduVerifyTokenView != null) {
                    getBaiduVerifyTokenView.onGetBaiduVerifyTokenFailed(code, message);
                }
            }
        });
    }

    // Forwards str, status and verify_no unchanged through WorkerRequest.commitVerifyInfo; the
    // view gets the BaseResult on success.
    @Override
    public void CommitBaiduVerifyInfo(String str, String status, String verify_no) {
        WorkerRequest.commitVerifyInfo(str, status, verify_no, new CallBack<BaseResult>() {

            @Override
            public void success(BaseResult reSult) {
                super.success(reSult);
                if (commitBaiduVerifyInfoView != null) {
                    commitBaiduVerifyInfoView.onCommitBaiduVerifyInfoSucceed(reSult);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (commitBaiduVerifyInfoView != null) {
                    commitBaiduVerifyInfoView.onCommitBaiduVerifyInfoFailed(code, message);
                }
            }
        });
    }

    // Loads the undertake-protocol status for worker_id and passes it to its view unchanged.
    @Override
    public void getWarrantyAllianceCompanyUndertakeProtocolStatus(String worker_id) {
        WorkerRequest.getWarrantyAllianceCompanyUndertakeProtocolStatus(worker_id, new CallBack<WarrantyAllianceCompanyUndertakeProtocolStatus>() {
            @Override
            public void success(WarrantyAllianceCompanyUndertakeProtocolStatus warrantyAllianceCompanyUndertakeProtocolStatus) {
                super.success(warrantyAllianceCompanyUndertakeProtocolStatus);
                if (getWarrantyAllianceCompanyUndertakeProtocolStatusView != null) {
                    getWarrantyAllianceCompanyUndertakeProtocolStatusView.getWarrantyAllianceCompanyUndertakeProtocolStatusSucceed(warrantyAllianceCompanyUndertakeProtocolStatus);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getWarrantyAllianceCompanyUndertakeProtocolStatusView != null) {
                    getWarrantyAllianceCompanyUndertakeProtocolStatusView.getWarrantyAllianceCompanyUndertakeProtocolStatusFailed(code, message);
                }
            }
        });
    }

    // Loads the receive-order status for worker_id; it reports to a different view from the setter
    // below.
    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfo(String worker_id) {
        WorkerRequest.getWarrantyAllianceCompanyReceiveOrderInfo(worker_id, new CallBack<WarrantyAllianceCompanyReceiveOrderStatusData>() {
            @Override
            public void success(WarrantyAllianceCompanyReceiveOrderStatusData warrantyAllianceCompanyReceiveOrderStatusData) {
                super.success(warrantyAllianceCompanyReceiveOrderStatusData);
                if (getWarrantyAllianceCompanyReceiveOrderInfoView != null) {
                    getWarrantyAllianceCompanyReceiveOrderInfoView.getWarrantyAllianceCompanyReceiveOrderInfoSucceed(warrantyAllianceCompanyReceiveOrderStatusData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getWarrantyAllianceCompanyReceiveOrderInfoView != null) {
                    getWarrantyAllianceCompanyReceiveOrderInfoView.getWarrantyAllianceCompanyReceiveOrderInfoFailed(code, message);
                }
            }
        });
    }

    // Loads the service categories for worker_id.
    @Override
    public void getWarrantyAllianceCompanyServiceCategory(String worker_id) {
        WorkerRequest.getWarrantyAllianceCompanyServiceCategory(worker_id, new CallBack<WarrantyAllianceCompanyServiceCategory>() {
            @Override
            public void success(WarrantyAllianceCompanyServiceCategory warrantyAllianceCompanyServiceCategory) {
                super.success(warrantyAllianceCompanyServiceCategory);
                if (getWarrantyAllianceCompanyServiceCategoryView != null) {
                    getWarrantyAllianceCompanyServiceCategoryView.getWarrantyAllianceCompanyServiceCategorySucceed(warrantyAllianceCompanyServiceCategory);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getWarrantyAllianceCompanyServiceCategoryView != null) {
                    getWarrantyAllianceCompanyServiceCategoryView.getWarrantyAllianceCompanyServiceCategoryFailed(code, message);
                }
            }
        });
    }

    // Loads the service areas for worker_id.
    @Override
    public void getWarrantyAllianceCompanyServiceArea(String worker_id) {
        WorkerRequest.getWarrantyAllianceCompanyServiceArea(worker_id, new CallBack<WarrantyAllianceCompanyServiceArea>() {
            @Override
            public void success(WarrantyAllianceCompanyServiceArea warrantyAllianceCompanyServiceArea) {
                super.success(warrantyAllianceCompanyServiceArea);
                if (getWarrantyAllianceCompanyServiceAreaView != null) {
                    getWarrantyAllianceCompanyServiceAreaView.getWarrantyAllianceCompanyServiceAreaSucceed(warrantyAllianceCompanyServiceArea);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getWarrantyAllianceCompanyServiceAreaView != null) {
                    getWarrantyAllianceCompanyServiceAreaView.getWarrantyAllianceCompanyServiceAreaFailed(code, message);
                }
            }
        });
    }

    // Sends six flags in three with-signed and without-signed pairs: receiving before signing,
    // store supplement orders and door supplement orders. Arguments are forwarded in the order
    // declared, so a swapped pair at the call site reaches the server swapped.
    @Override
    public void setWarrantyAllianceCompanyReceiveOrderInfo(String worker_id, String receive_order_before_with_signed, String receive_order_before_without_signed,
                                                           String supplement_order_store_with_signed, String supplement_order_store_without_signed,
                                                           String supplement_order_door_with_signed, String supplement_order_door_without_signed) {
        WorkerRequest.setWarrantyAllianceCompanyReceiveOrderInfo(worker_id, receive_order_before_with_signed, receive_order_before_without_signed,
                supplement_order_store_with_signed, supplement_order_store_without_signed,
                supplement_order_door_with_signed, supplement_order_door_without_signed, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (setWarrantyAllianceCompanyReceiveOrderInfoView != null) {
                    setWarrantyAllianceCompanyReceiveOrderInfoView.setWarrantyAllianceCompanyReceiveOrderInfoSucceed(baseResult);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (setWarrantyAllianceCompanyReceiveOrderInfoView != null) {
                    setWarrantyAllianceCompanyReceiveOrderInfoView.setWarrantyAllianceCompanyReceiveOrderInfoFailed(code, message);
                }
            }
        });
    }

    // Loads the product base list for worker_id; despite the parameter name, the callback receives
    // one ProductBaseData object.
    @Override
    public void getWarrantyAllianceCompanyProductBaseList(String worker_id) {
        WorkerRequest.getWarrantyAllianceCompanyProductBaseList(worker_id, new CallBack<ProductBaseData>() {
            @Override
            public void success(ProductBaseData productBaseDataList) {
                super.success(productBaseDataList);
                if (getWarrantyAllianceCompanyProductBaseView != null) {
                    getWarrantyAllianceCompanyProductBaseView.getWarrantyAllianceCompanyProductBaseListSucceed(productBaseDataList);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getWarrantyAllianceCompanyProductBaseView != null) {
                    getWarrantyAllianceCompanyProductBaseView.getWarrantyAllianceCompanyProductBaseListFailed(code, message);
                }
            }
        });

    }

    // update_all_warranty_alliance_company is final so the success callback can echo it. The view
    // then knows whether the skills were sent for every alliance company or for one.
    @Override
    public void setWarrantyAllianceCompanyServiceSkill(String worker_id, String service_skills, final String update_all_warranty_alliance_company) {
        WorkerRequest.setWarrantyAllianceCompanyServiceSkillInfo(worker_id, service_skills, update_all_warranty_alliance_company, new CallBack<ProductBaseSyncToastData>() {
            @Override
            public void success(ProductBaseSyncToastData productBaseSyncToastData) {
                super.success(productBaseSyncToastData);
                if (setWarrantyAllianceCompanyServiceSkillView != null) {
                    // The flag is returned only on success; the failure callback carries just the
                    // code and message.
                    setWarrantyAllianceCompanyServiceSkillView.SetWarrantyAllianceCompanyServiceSkillSucceed(productBaseSyncToastData, update_all_warranty_alliance_company);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (setWarrantyAllianceCompanyServiceSkillView != null) {
                    setWarrantyAllianceCompanyServiceSkillView.SetWarrantyAllianceCompanyServiceSkillFailed(code, message);
                }
            }
        });
    }

    // Asks the server which warranty brand categories are missing for worker_id; the result passes
    // to the view unchanged.
    @Override
    public void checkMissedWarrantyBrandCats(String worker_id) {
        WorkerRequest.checkMissedWarrantyBrandCats(worker_id, new CallBack<CheckMissedWarrantyBrandCatsData>() {
            @Override
            public void success(CheckMissedWarrantyBrandCatsData checkMissedWarrantyBrandCatsData) {
                super.success(checkMissedWarrantyBrandCatsData);
                if (checkMissedWarrantyBrandCatsView != null) {
                    checkMissedWarrantyBrandCatsView.checkMissedWarrantyBrandCatsSucceed(checkMissedWarrantyBrandCatsData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (checkMissedWarrantyBrandCatsView != null) {
                    checkMissedWarrantyBrandCatsView.checkMissedWarrantyBrandCatsFailed(code, message);
                }
            }
        });
    }

    // Runs the server-side check-and-fill for missing brand areas for worker_id and forwards the
    // resulting data.
    @Override
    public void checkAndFillMissingAllianceBrandAreas(String worker_id) {
        WorkerRequest.checkAndFillMissingAllianceBrandAreas(worker_id, new CallBack<CheckMissedWarrantyBrandAreasData>() {
            @Override
            public void success(CheckMissedWarrantyBrandAreasData checkMissedWarrantyBrandAreasData) {
                super.success(checkMissedWarrantyBrandAreasData);
                if (checkAndFillMissingAllianceBrandAreasView != null) {
                    checkAndFillMissingAllianceBrandAreasView.checkAndFillMissingAllianceBrandAreasSucceed(checkMissedWarrantyBrandAreasData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (checkAndFillMissingAllianceBrandAreasView != null) {
                    checkAndFillMissingAllianceBrandAreasView.checkAndFillMissingAllianceBrandAreasFailed(code, message);
                }
            }
        });

    }

    // Loads contacts for worker_id through WorkerRequest.getWarrantyAllianceCompanyContact.
    @Override
    public void getWarrantyAllianceCompanyContacts(String worker_id) {
        WorkerRequest.getWarrantyAllianceCompanyContact(worker_id, new CallBack<WarrantyAllianceCompanyContacts>() {
            @Override
            public void success(WarrantyAllianceCompanyContacts companyContacts) {
                super.success(companyContacts);
                if (getWarrantyAllianceCompanyContactsView != null) {
                    getWarrantyAllianceCompanyContactsView.getWarrantyAllianceCompanyContactsSucceed(companyContacts);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getWarrantyAllianceCompanyContactsView != null) {
                    getWarrantyAllianceCompanyContactsView.getWarrantyAllianceCompanyContactsFailed(code, message);
                }
            }
        });
    }

    // As with the service skill setter, the update-all flag is captured and returned on success so
    // the view can tell which scope was saved.
    @Override
    public void setWarrantyAllianceCompanyContacts(String worker_id, String contacts, final String update_all_warranty_alliance_company) {
        WorkerRequest.setWarrantyAllianceCompanyContact(worker_id, contacts, update_all_warranty_alliance_company, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                super.success(baseResult);
                if (setWarrantyAllianceCompanyContactsView != null) {
                    setWarrantyAllianceCompanyContactsView.setWarrantyAllianceCompanyContactsSucceed(baseResult, update_all_warranty_alliance_company);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (setWarrantyAllianceCompanyContactsView != null) {
                    setWarrantyAllianceCompanyContactsView.setWarrantyAllianceCompanyContactsFailed(code, message);
                }
            }
        });

    }

    // Loads the insurance list for worker_id.
    @Override
    public void getInsurances(String worker_id) {
        WorkerRequest.getInsurances(worker_id, new CallBack<InsuranceListData>() {
            @Override
            public void success(InsuranceListData data) {
                super.success(data);
                if (getInsurancesView != null) {
                    getInsurancesView.getInsurancesSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getInsurancesView != null) {
                    getInsurancesView.getInsurancesFailed(code, message);
                }
            }
        });
    }

    // Loads the skill list with no arguments, through WorkerRequest.getSkills.
    @Override
    public void getSkill() {
        WorkerRequest.getSkills(new CallBack<SkillListData>() {
            @Override
            public void success(SkillListData data) {
                super.success(data);
                if (getSkillView != null) {
                    getSkillView.getSkillSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getSkillView != null) {
                    getSkillView.getSkillFailed(code, message);
                }
            }
        });

    }

    // insurance_id comes before worker_id both here and in the WorkerRequest call.
    @Override
    public void getInsuranceDetail(String insurance_id, String worker_id) {
        WorkerRequest.getInsuranceDetail(insurance_id, worker_id, new CallBack<InsuranceDetailData>() {
            @Override
            public void success(InsuranceDetailData data) {
                super.success(data);
                if (getInsurancesDetailView != null) {
                    getInsurancesDetailView.getInsurancesDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getInsurancesDetailView != null) {
                    getInsurancesDetailView.getInsurancesDetailFailed(code, message);
                }
            }
        });
    }


    // The WorkerRequest call receives worker_id and the callback; the view gets
    // ModelConfigDetailData or a failure.
    @Override
    public void getModelConfig(String worker_id, String brand_id) {
        WorkerRequest.getModelConfigDetail(worker_id, new CallBack<ModelConfigDetailData>() {
            @Override
            public void success(ModelConfigDetailData data) {
                super.success(data);
                if (getModelConfigDetailView != null) {
                    getModelConfigDetailView.getModelConfigSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getModelConfigDetailView != null) {
                    getModelConfigDetailView.getModelConfigFailed(code, message);
                }
            }
        });
    }

    // Forwards the six strings, including both price fields, unchanged; nothing here parses or
    // compares the prices.
    @Override
    public void commitModelConfigDetail(String worker_id, String brand_id, String model_id, String price_demand, String price_expect, String remark) {
        WorkerRequest.commitModelConfigDetail(worker_id, brand_id, model_id, price_demand, price_expect, remark, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (commitModelConfigDetailView != null) {
                    commitModelConfigDetailView.commitModelConfigDetailSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (commitModelConfigDetailView != null) {
                    commitModelConfigDetailView.commitModelConfigDetailFailed(code, message);
                }
            }
        });
    }

    // Success refreshes the banner cache; failure serves whatever the cache holds, so the banner
    // area keeps showing earlier data when the network fails.
    @Override
    public void getHomeTopBanner(String worker_id) {
        WorkerRequest.getHomeBanner(worker_id, new CallBack<HomeBannerData>() {
            @Override
            public void success(HomeBannerData data) {
                super.success(data);
                // The cache is written before the view check, so it is updated even when no banner
                // view is registered.
                HomeBannerCache.setData(data);
                if (getHomeTopBannerView != null) {
                    getHomeTopBannerView.getHomeTopBannerSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // The cached value goes out through the success method; the failure code and
                // message stop at the base CallBack, so the view cannot tell live data from cached
                // data.
                HomeBannerData homeBannerData = HomeBannerCache.getDate();
                if (getHomeTopBannerView != null) {
                    getHomeTopBannerView.getHomeTopBannerSucceed(homeBannerData);
                }
            }
        });
    }

    // The messageIds list goes to WorkerRequest as passed; this presenter neither copies nor
    // filters it.
    @Override
    public void getHomeTopMessage(List<String> messageIds) {
        WorkerRequest.getHomeTopMessage(messageIds, new CallBack<HomeMessageData>() {
            @Override
            public void success(HomeMessageData data) {
                super.success(data);
                // Saved through the HomeMessageCache singleton before the view is told. Unlike the
                // banner, a failure below does not read this cache back.
                HomeMessageCache.getInstance().saveHomeMessage(data);
                if (getHomeTopMessageView != null) {
                    getHomeTopMessageView.getHomeTopMessageSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getHomeTopMessageView != null) {
                    getHomeTopMessageView.getHomeTopMessageFailed(code, message);
                }
            }
        });
    }

    // Loads income figures with no arguments.
    @Override
    public void getHomeMyIncome() {
        WorkerRequest.getHomeMyIncome(new CallBack<HomeMyIncomeData>() {
            @Override
            public void success(HomeMyIncomeData data) {
                super.success(data);
                if (getHomeMyIncomeView != null) {
                    getHomeMyIncomeView.getHomeMyIncomeSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getHomeMyIncomeView != null) {
                    getHomeMyIncomeView.getHomeMyIncomeFailed(code, message);
                }
            }
        });
    }

    // isPullRefresh is final so both callbacks can return it. The screen can then, for example,
    // end a pull-to-refresh spinner on failure as well as on success.
    @Override
    public void getHomeWorkBench(final boolean isPullRefresh) {
        WorkerRequest.getHomeWorkBench(new CallBack<HomeWorkbenchData>() {
            @Override
            public void success(HomeWorkbenchData data) {
                super.success(data);
                if (getHomeWorkBenchView != null) {
                    getHomeWorkBenchView.getHomeWorkBenchSucceed(data, isPullRefresh);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getHomeWorkBenchView != null) {
                    getHomeWorkBenchView.getHomeWorkBenchFailed(code, message, isPullRefresh);
                }
            }
        });
    }

    // groupId, startTime and endTime are passed as strings; their format is whatever the caller
    // supplies.
    @Override
    public void getHomeGradInfo(String groupId, String startTime, String endTime) {
        WorkerRequest.getHomeGradInfo(groupId, startTime, endTime, new CallBack<HomeGradInfoData>() {
            @Override
            public void success(HomeGradInfoData data) {
                super.success(data);
                if (getHomeGradInfoView != null) {
                    getHomeGradInfoView.getHomeGradInfoSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getHomeGradInfoView != null) {
                    getHomeGradInfoView.getHomeGradInfoFailed(code, message);
                }
            }
        });
    }

    // Follows the same cache-and-fallback pattern as getHomeTopBanner, using HomeUsedServiceCache.
    @Override
    public void getHomeUsedServices() {
        WorkerRequest.getHomeUsedServices(new CallBack<HomeUsedServiceData>() {
            @Override
            public void success(HomeUsedServiceData data) {
                super.success(data);
                // Cached before notifying, so later failures can serve this data even if no view
                // was registered now.
                HomeUsedServiceCache.setData(data);
                if (getHomeUsedServicesView != null) {
                    getHomeUsedServicesView.getHomeUsedServicesSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // Reported as success with cached data; the view is never told that the request
                // failed.
                HomeUsedServiceData date = HomeUsedServiceCache.getDate();
                if (getHomeUsedServicesView != null) {
                    getHomeUsedServicesView.getHomeUsedServicesSucceed(date);
                }
            }
        });
    }

    // Success caches the data under the current worker; failure goes to the view and, unlike the
    // banner and used services, does not read the cache.
    @Override
    public void getAllServices(boolean isReset) {
        WorkerRequest.getAllServices(new CallBack<AllServiceData>() {
            @Override
            public void success(AllServiceData data) {
                super.success(data);
                // The worker id is read from UserInfoManager when the response arrives, not when
                // the request was sent, so data is filed under whichever user is current at that
                // moment.
                AllServiceCache.setData(UserInfoManager.getInstance().getUserInfo().getWorker_id(), data);
                if (getAllServicesView != null) {
                    getAllServicesView.getAllServicesSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getAllServicesView != null) {
                    getAllServicesView.getAllServicesFailed(code, message);
                }
            }
        });
    }

    // Loads the agreement state for one contract_slug.
    @Override
    public void getContractAgreement(String contract_slug) {
        WorkerRequest.getContractAgreement(contract_slug, new CallBack<ContractAgreementStateData>() {
            @Override
            public void success(ContractAgreementStateData data) {
                super.success(data);
                if (getContractAgreementView != null) {
                    getContractAgreementView.getContractAgreementSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getContractAgreementView != null) {
                    getContractAgreementView.getContractAgreementFailed(code, message);
                }
            }
        });
    }

    // Sends the slug, agree and agreement_flag unchanged; the view gets SignContractAgreementData.
    @Override
    public void signContractAgreement(String contract_slug, String agree, String agreement_flag) {
        WorkerRequest.signContractAgreement(contract_slug, agree, agreement_flag, new CallBack<SignContractAgreementData>() {
            @Override
            public void success(SignContractAgreementData data) {
                super.success(data);
                if (signContractAgreementView != null) {
                    signContractAgreementView.signContractAgreementSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (signContractAgreementView != null) {
                    signContractAgreementView.signContractAgreementFailed(code, message);
                }
            }
        });
    }

    // Fetches the verification scheme for worker_id; the view methods use the on- prefix.
    @Override
    public void getAlipayVerifyScheme(String worker_id) {
        WorkerRequest.getAlipayVerifyScheme(worker_id, new CallBack<AlipayVerifySchemeData>() {
            @Override
            public void success(AlipayVerifySchemeData data) {
                super.success(data);
                if (getAlipayVerifySchemeView != null) {
                    getAlipayVerifySchemeView.onGetAlipayVerifySchemeSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getAlipayVerifySchemeView != null) {
                    getAlipayVerifySchemeView.onGetAlipayVerifySchemeFailed(code, message);
                }
            }
        });
    }

    // Forwards the four authentication strings in their declared order to query a verification
    // result.
    @Override
    public void getAlipayVerifyStatus(String authentication_scene_id, String authentication_id, String authentication_report_id, String base_info_valid) {
        WorkerRequest.getAlipayVerifyStatus(authentication_scene_id, authentication_id, authentication_report_id, base_info_valid, new CallBack<AlipayVerifyStatusData>() {
            @Override
            public void success(AlipayVerifyStatusData data) {
                super.success(data);
                if (getAlipayVerifyStatusView != null) {
                    getAlipayVerifyStatusView.onGetAlipayVerifyStatusSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getAlipayVerifyStatusView != null) {
                    getAlipayVerifyStatusView.onGetAlipayVerifyStatusFailed(code, message);
                }
            }
        });
    }

    // Latitude comes before longitude, as strings, matching the WorkerRequest call.
    @Override
    public void getBaiduMapAddressInfo(String latitude, String longitude) {
        WorkerRequest.getBaiduMapAddressInfo(latitude, longitude, new CallBack<BaiduAddressData>() {
            @Override
            public void success(BaiduAddressData data) {
                super.success(data);
                if (getBaiduMapAddressInfoView != null) {
                    getBaiduMapAddressInfoView.getBaiduMapAddressInfoSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getBaiduMapAddressInfoView != null) {
                    getBaiduMapAddressInfoView.getBaiduMapAddressInfoFailed(code, message);
                }
            }
        });
    }

    // The caller's CallBack receives every hook directly; no view field is involved, so init is
    // not needed for this overload.
    @Override
    public void getBaiduMapAddressInfo(String latitude, String longitude, CallBack<BaiduAddressData> callBack) {
        WorkerRequest.getBaiduMapAddressInfo(latitude, longitude, callBack);
    }

    // Pass-through: the result goes only to the supplied callback.
    @Override
    public void changeAllPhoneWarrantyAllianceCompany(String worker_id, CallBack<BaseResult> callback) {
        WorkerRequest.changeAllPhoneWarrantyAllianceCompany(worker_id, callback);
    }

    // Pass-through with no worker id; the supplied callback receives CheckNextData.
    @Override
    public void checkWarrantyAllianceCompanyAndRegisterArea(CallBack<CheckNextData> callback) {
        WorkerRequest.checkWarrantyAllianceCompanyAndRegisterArea(callback);
    }

    // Pass-through for worker_id; its callback also receives CheckNextData.
    @Override
    public void addWarrantyAllianceCompanyAreaForRegisterArea(String worker_id, CallBack<CheckNextData> callback) {
        WorkerRequest.addWarrantyAllianceCompanyAreaForRegisterArea(worker_id, callback);
    }

    // Sends start_point_type as a string for worker_id; the view gets the BaseResult.
    @Override
    public void updateStartPointTypeSetting(String worker_id, String start_point_type) {
        WorkerRequest.updateStartPointTypeSetting(worker_id, start_point_type, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (updateStartPointTypeSettingView != null) {
                    updateStartPointTypeSettingView.updateStartPointTypeSettingSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (updateStartPointTypeSettingView != null) {
                    updateStartPointTypeSettingView.updateStartPointTypeSettingFailed(code, message);
                }
            }
        });
    }

    // Loads the current start-point setting for worker_id.
    @Override
    public void getStartPointTypeSetting(String worker_id) {
        WorkerRequest.getStartPointTypeSetting(worker_id, new CallBack<StartPointTypeSettingData>() {
            @Override
            public void success(StartPointTypeSettingData data) {
                super.success(data);
                if (getStartPointTypeSettingView != null) {
                    getStartPointTypeSettingView.getStartPointTypeSettingSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getStartPointTypeSettingView != null) {
                    getStartPointTypeSettingView.getStartPointTypeSettingFailed(code, message);
                }
            }
        });
    }

    // Pass-through that hands the caller's callback to WorkerRequest.getStartPointTypeMode.
    @Override
    public void getStartPointTypeMode(CallBack<StartPointTypeSettingModeData> callback) {
        WorkerRequest.getStartPointTypeMode(callback);
    }

    // The two receive types are ints, unlike the string arguments of most methods, and go to
    // WorkerRequest unchanged with worker_id.
    @Override
    public void setReceiveInsuranceTypes(String worker_id, int singular_receive_type, int business_receive_type) {
        WorkerRequest.setReceiveInsuranceTypes(worker_id, singular_receive_type, business_receive_type, new CallBack<BaseResult>() {
            @Override
            public void success(BaseResult data) {
                super.success(data);
                if (setReceiveInsuranceTypesView != null) {
                    setReceiveInsuranceTypesView.setReceiveInsuranceTypesSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (setReceiveInsuranceTypesView != null) {
                    setReceiveInsuranceTypesView.setReceiveInsuranceTypesFailed(code, message);
                }
            }
        });
    }

    // Asks whether the worker's registered district has a service area and forwards the answer to
    // the view.
    @Override
    public void checkRegisterDistrictHasServiceArea(String worker_id) {
        WorkerRequest.checkRegisterDistrictHasServiceArea(worker_id, new CallBack<CheckRegisterDistrictHasServiceAreaData>() {
            @Override
            public void success(CheckRegisterDistrictHasServiceAreaData checkRegisterDistrictHasServiceAreaData) {
                super.success(checkRegisterDistrictHasServiceAreaData);
                if (checkRegisterDistrictHasServiceAreaView != null) {
                    checkRegisterDistrictHasServiceAreaView.checkRegisterDistrictHasServiceAreaSucceed(checkRegisterDistrictHasServiceAreaData);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (checkRegisterDistrictHasServiceAreaView != null) {
                    checkRegisterDistrictHasServiceAreaView.checkRegisterDistrictHasServiceAreaFailed(code, message);
                }
            }
        });
    }

    // Loads the board list with no arguments and forwards BBSData, or the failure code and
    // message.
    @Override
    public void getBBSList() {
        WorkerRequest.getBBSList(new CallBack<BBSData>() {
            @Override
            public void success(BBSData data) {
                super.success(data);
                if (getBBSListView != null) {
                    getBBSListView.getBBSListSucceed(data);
                }
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                if (getBBSListView != null) {
                    getBBSListView.getBBSListFailed(code, message);
                }
            }
        });
    }
}
