/*
 * Defines the string route paths that name the app's screens and two fragments, each shaped as a
 * leading slash, a group segment ("/user/", "/order/", "/app/", or "/news/" once) and a screen
 * name. It also gathers eleven of them into the VirtualRoute list. The banner comments only
 * loosely follow the group segment, so a constant's section or name prefix does not reliably
 * predict its path group. Nothing here is computed, and the class holds no other state.
 */
package com.telvorix;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static fields, so no instance is needed. Every String here is a compile-time
 * constant, so Java copies its value into each class that reads it; changing a value requires
 * recompiling those classes as well. VirtualRoute is not a compile-time constant and is built
 * once, when this class is initialized.
 */
public class AppConstantArouter {
    //UserPath=====================================================================================
    public static final String PATH_USER_NUMBERVERFICATIONACTIVITY = "/user/NumberVerificationActivity";
    public static final String PATH_USER_MYUSERACTIVITY = "/user/MyUserActivity";
    public static final String PATH_USER_WORKEREXAMINERECORDSACTIVITY = "/user/WorkerExamineRecordsActivity";
    /**
     * The doubled ACTIVITY in the name does not appear in the value, which ends in a single
     * "CodeLoginActivity".
     */
    public static final String PATH_USER_CODELOGINACTIVITYACTIVITY = "/user/CodeLoginActivity";
    public static final String PATH_USER_NUMBERVERFICATIONBINDACTIVITY = "/user/NumberVerificationBindActivity";
    public static final String PATH_USER_WECHATVERFICATIONBINDACTIVITY = "/user/WechatVerificationBindActivity";
    public static final String PATH_USER_WECHATLOGINACTIVITY = "/user/WechatLoginActivity";
    public static final String PATH_USER_USERINFOITEMACTIVITY = "/user/UserInfoItemActivity";
    /**
     * Here "New" sits before "Activity" in the path, unlike the wallet variant two lines below,
     * where it is appended after "Activity"; each must be matched exactly as written.
     */
    public static final String PATH_USER_USERINFOITEMACTIVITY_NEW = "/user/UserInfoItemNewActivity";
    public static final String PATH_USER_WALLET_PASSWORD_VERIFY_ACTIVITY = "/user/WalletPasswordVerifyActivity";
    public static final String PATH_USER_ENTERWALLETPSWANDCANCELACTIVITY = "/user/EnterWalletPasswordAndCancelActivity";
    /**
     * Holds the same string as VIRTUAL_USER_WALLET_ACTIVITY. VirtualRoute.contains therefore
     * returns true for this constant too, even though the list names only the VIRTUAL_ one.
     */
    public static final String PATH_USER_WALLETACTIVITY = "/user/WalletActivity";
    /**
     * A separate path from "/user/WalletActivity", so it is not a member of VirtualRoute.
     */
    public static final String PATH_USER_WALLETACTIVITY_NEW = "/user/WalletActivityNew";
    public static final String PATH_USER_SERVICEQUALITYDATAACTIVITY = "/user/ServiceQualityDataActivity";
    public static final String PATH_USER_PRIVACYACTIVITY = "/user/PrivacyActivity";
    public static final String PATH_USER_EXAMINEORDERSETACTIVITY = "/user/ExamineOrderSetActivity";
    public static final String PATH_USER_SERVICEQUALITYSETACTIVITY = "/user/ServiceQualitySetActivity";
    /**
     * The constant name says SET, but the path names "SettingActivity".
     */
    public static final String PATH_USER_SETACTIVITY = "/user/SettingActivity";
    public static final String PATH_USER_DISTRIBUTOROPENACTIVITY = "/user/DistributorOpenActivity";
    public static final String PATH_USER_DISTRIBUTORNORMALACTIVITY = "/user/DistributorNormalActivity";
    public static final String PATH_USER_WORKERCODEACTIVITY = "/user/WorkerCodeActivity";
    public static final String PATH_USER_MYGROUPACTIVITY = "/user/MyGroupActivity";
    public static final String PATH_USER_MYGROUPMAINMEMBERACTIVITY = "/user/MyGroupMainMemberActivity";
    public static final String PATH_USER_GROUPMEMBERSCORELISTACTIVITY = "/user/GroupMemberScoreListActivity";
    public static final String PATH_USER_GROUPMANAGEACTIVITY = "/user/GroupManageActivity";
    public static final String PATH_USER_GROUPMEMBERAUDITLISTACTIVITY = "/user/GroupMemberAuditListActivity";
    public static final String PATH_USER_GROUPAUDITFAILACTIVITY = "/user/GroupAuditFailActivity";
    public static final String PATH_USER_WORKERSCORESACTIVITY = "/user/WorkerScoresActivity";
    public static final String PATH_USER_GUARANTEEPAYDETAILACTIVITY = "/user/GuaranteePayDetailActivity";
    public static final String PATH_USER_GUARANTEE_PAY_DETAIL_NEW_ACTIVITY = "/user/GuaranteePayDetailNewActivity";
    public static final String PATH_USER_GUARANTEE_REFUND_APPLY_ACTIVITY = "/user/GuaranteeRefundApplyActivity";
    public static final String PATH_USER_GUARANTEE_REFUND_DETAIL_ACTIVITY = "/user/GuaranteeRefundDetailActivity";
    public static final String PATH_USER_FEEDBACKLISTACTIVITY = "/user/FeedbackListActivity";
    public static final String PATH_USER_FEEDBACKDETAILACTIVITY = "/user/FeedbackDetailActivity";
    public static final String PATH_USER_FEEDBACKACTIVITY = "/user/FeedbackActivity";
    /**
     * The "N" and the uppercase "ALL" on the next line are part of the paths. String equality is
     * case-sensitive, so "/user/FeedbackAllActivity" would match neither constant.
     */
    public static final String PATH_USER_FEEDBACKACTIVITY_N = "/user/FeedbackNActivity";
    public static final String PATH_USER_FEEDBACKACTIVITY_ALL = "/user/FeedbackALLActivity";
    /**
     * Lacks the PATH_USER_ prefix that most constants in this section carry, but its value is
     * still in the "/user/" group.
     */
    public static final String ACCOUNT_DELETE_APPLY_ACTIVITY = "/user/AccountDeleteApplyActivity";
    /**
     * The names repeat USER_USER_, while the values begin "/user/User..." and
     * "/user/UserOrderPlat...", respectively.
     */
    public static final String USER_USER_ORDERSTATUSActivity = "/user/UserOrderStatusActivity";
    public static final String USER_USER_ORDERSTATUSPLATActivity = "/user/UserOrderPlatStatusActivity";
    //维修公司管理员配置自己管理的协作和设备的工单状态设置
    public static final String USER_USER_WarrantyCompanyOrderStatusSetActivity = "/user/WarrantyCompanyOrderStatusSetActivity";
    //售后类型控制
    public static final String USER_ALL_PLAT_SALES_AFTER_TYPE_ACTIVITY="/user/AllPlatSalesAfterTypeActivity";
    //接单控制
    public static final String USER_ALL_PLAT_RECEIVE_CONTROL_ACTIVITY="/user/AllPlatReceiveControlActivity";

    public static final String USER_ACTIVITY_STARTING_POINT_TYPE_ACTIVITY="/user/ActivityStartingPointTypeActivity";

    public static final String USER_ALL_PLAT_GRAD_ORDER_PERMISSION_ACTIVITY="/user/AllPlatGradOrderPermissionActivity";
    public static final String USER_WARRANTY_COMPANY_GRAD_ORDER_PERMISSION_ACTIVITY="/user/WarrantyCompanyGradOrderPermissionActivity";

    /**
     * The value uses the plural "UserServiceAreasActivity" while the name ends in SERVICEAREA.
     */
    public static final String USER_USER_SERVICEAREAActivity = "/user/UserServiceAreasActivity";
    public static final String USER_USER_WarrantyCompanyAfterSalesTypeActivity = "/user/WarrantyCompanyAfterSalesTypeActivity";
    public static final String USER_WarrantyCompanyContactActivity = "/user/WarrantyCompanyContactActivity";

    public static final String USER_USER_AUTHENTICATIONActivity = "/user/UserAuthenticationActivity";
    public static final String USER_USER_ADDRESSACTIVITY = "/user/UserAddressActivity";
    //联系人
    public static final String USER_USER_CONTACTACTIVITY = "/user/UserContactActivity";

    /**
     * Holds the same string as USER_INSURANCE_ACTIVITY and VIRTUAL_USER_INSURANCE_ACTIVITY, so
     * equals cannot tell the three apart, and VirtualRoute.contains returns true for each of them.
     */
    public static final String USER_SKILL_ACTIVITY = "/user/UserInsuranceActivity";
    //服务品类
    public static final String USER_USER_SERVICESKILLActivity = "/user/UserServiceSkillListActivity";
    public static final String USER_USER_QUALIFICATIONSActivity = "/user/UserQualificationsActivity";
    //营业执照
    public static final String USER_BUSINESS_LICENSE_ACTIVITY = "/user/UserBusinessLicenseActivity";
    /**
     * Like the other USER_ constants around it, the value starts with "/user/User", so the "User"
     * inside the screen name is part of the path.
     */
    public static final String USER_COOPERATION_PLATFORM_ACTIVITY = "/user/UserCooperationPlatformActivity";
    public static final String USER_INSURANCE_ACTIVITY = "/user/UserInsuranceActivity";
    public static final String USER_INSURANCE_COMMIT_ACTIVITY = "/user/UserInsuranceCommitActivity";
    public static final String USER_INSURANCE_DETAIL_ACTIVITY = "/user/UserInsuranceDetailActivity";
    //接单信息
    public static final String USER_USER_RECEIVE_ORDER_INFO_ACTIVITY="/user/UserReceiveOrderInfoActivity";
    //  事业部店铺信息
    public static final String USER_STORE_INFORMATION_ACTIVITY = "/user/UserStoreInformationActivity";

    /**
     * The path ends in "CompanyListActivity", a word the name does not carry.
     */
    public static final String PATH_USER_WARRANTYALLIANCECOMPANYACTIVITY = "/user/WarrantyAllianceCompanyListActivity";

    //权限管理
    public static final String PATH_USER_RIGHTS_MANAGEMENT_ACTIVITY = "/user/SystemRightsManagementActivity";

    /**
     * The path says "GroupManagerEditActivity", with "Manager", where the name says MANAGE.
     */
    public static final String PATH_USER_GROUP_MANAGE_EDIT_ACTIVITY = "/user/GroupManagerEditActivity";


    //虚拟号上报
    public static final String  VIRTUAL_NUMBER_REPORT_ACTIVITY="/user/VirtualNumberReportActivity";
//提现记录
    public static final String  VIRTUAL_WITHDRAW_RECORD_LIST_ACTIVITY="/user/WithdrawalRecordListActivity";
    /**
     * The VIRTUAL_ prefix alone does not place a path in VirtualRoute. The withdrawal paths, and
     * the virtual-number report path above, are absent from that list, so contains returns false
     * for them.
     */
    public static final String  VIRTUAL_WITHDRAW_DETAIL_ACTIVITY="/user/WithdrawDetailActivity";
    public static final String  VIRTUAL_WITHDRAW_SLIP_LIST_NEW_ACTIVITY="/user/WithdrawalRecordListNewActivity";
    public static final String  VIRTUAL_USER_SKILLS_ACTIVITY="/user/UserSkillsActivity";
    /**
     * Repeats "/user/WalletActivity", which is already held by PATH_USER_WALLETACTIVITY; this is
     * the constant that VirtualRoute lists.
     */
    public static final String  VIRTUAL_USER_WALLET_ACTIVITY="/user/WalletActivity";
    public static final String  VIRTUAL_USER_AVATAR_ACTIVITY="/user/UserAvatarActivity";

    /**
     * The screen segment starts with a lowercase "l" ("localCacheActivity"), unlike every other
     * path here; a capitalised spelling would not be equal.
     */
    public static final String  USER_LOCAL_CACHE_Activity="/user/localCacheActivity";
    public static final String  USER_CONTACTS_US_Activity="/user/ContactsUsActivity";

    //页面验证页面
    public static final String PATH_USER_PAGEAUTHLOGINACTIVITY = "/user/PageAuthLoginActivity";
    /**
     * One of the VirtualRoute entries; its string is also held by USER_SKILL_ACTIVITY and
     * USER_INSURANCE_ACTIVITY.
     */
    public static final String VIRTUAL_USER_INSURANCE_ACTIVITY= "/user/UserInsuranceActivity";
    /**
     * Listed in VirtualRoute, while the similarly named "/user/UserReceiveOrderInfoActivity" path
     * above is not.
     */
    public static final String VIRTUAL_USER_RECEIVE_ORDER_SETTINGS_ACTIVITY ="/user/UserReceiveOrderSettingsActivity";

    /**
     * Listed in VirtualRoute despite the WEB in its name; its path is in the "/user/" group.
     */
    public static final String  VIRTUAL_WEB_PRODUCT_TECHNOLOGY_ACTIVITY="/user/WebProductTechnologyActivity";
    //奖励事件金额申请明细
    public static final String  PATH_USER_REWARDSEVENTSTATISTICSACTIVITY="/user/RewardsEventStatisticsActivity";
    //奖励事件金额明细
    public static final String  PATH_USER_REWARDSEVENTSTATISTICSDETAILSACTIVITY="/user/RewardsEventStatisticsDetailsActivity";







    //OrderActivityPath===========================================================================================
    public static final String PATH_ORDER_ORDERACCESSORIESSEARCHACTIVITY = "/order/AccessoriesSearchActivity";
    /**
     * "/order/OrderLocationActivity" and, on the next line, "/app/LocationActivity" are distinct
     * strings in different groups, despite the near-identical constant names.
     */
    public static final String PATH_ORDER_LOCATION = "/order/OrderLocationActivity";
    public static final String PATH_ORDER_LOCATIONACTIVITY = "/app/LocationActivity";
    public static final String PATH_ORDER_ORDERACCESSORIESSELECTACTIVITY = "/order/AccessoriesSelectActivity";
    public static final String PATH_ORDER_ORDERACCESSORYAPPLYFORACTIVITY = "/order/AccessoryApplyForActivity";
    public static final String PATH_ORDER_ORDERACCESSORYAPPLYFORACTIVITY_NEW = "/order/AccessoryApplyForNewActivity";
    public static final String PATH_ORDER_SUBMITQUOTATIONACTIVITY = "/order/SubmitQuotationActivity";
    public static final String PATH_ORDER_SUBMIT_BARGAIN_ACTIVITY = "/order/SubmitBargainActivity";
    public static final String PATH_ORDER_SUBMIT_BARGAIN_SUCCESS_ACTIVITY = "/order/SubmitBargainSuccessActivity";
    public static final String PATH_ORDER_SUBMITQUOTATIONSUCCESSACTIVITY = "/order/SubmitQuotationSuccessActivity";
    public static final String PATH_ORDER_ORDEREXAMINEDETAILSACTIVITY = "/order/OrderExamineDetailsActivity";
    public static final String PATH_ORDER_ORDERUSEREVALUATIONACTIVITY = "/order/OrderUserEvaluationActivity";
    public static final String PATH_ORDER_REMINDERDETAILACTIVITY = "/order/ReminderDetailActivity";
    public static final String PATH_ORDER_REMINDERDET_NEW_AILACTIVITY = "/order/ReminderDetailNewActivity";
    public static final String PATH_ORDER_QUOTATIONRECORDACTIVITY = "/order/QuotationRecordActivity";
    public static final String PATH_ORDER_MATERIALSSURCHARGEDETAILSACTIVITY = "/order/MaterialsSurchargeDetailsActivity";
    public static final String PATH_ORDER_UPLOADMATERIALSSURCHARGEACTIVITY = "/order/UploadMaterialsSurchargeActivity";
    public static final String PATH_ORDER_WORKERORDERGRADDETAILACTIVITY = "/order/WorkerOrderGradDetailActivity";
    public static final String PATH_ORDER_ADDWORKERORDERMEMOACTIVITY = "/order/AddWorkerOrderMemoActivity";
    public static final String PATH_ORDER_APPLYREMOTEACTIVITY = "/order/ApplyRemoteActivity";
    public static final String PATH_ORDER_APPLYREMOTEDETAILSACTIVITY = "/order/ApplyRemoteDetailsActivity";
    public static final String PATH_ORDER_CANNOTAPPLYREMOTEACTIVITY = "/order/CannotApplyRemoteActivity";
    /**
     * The only path in the order section without an "Activity" suffix; it ends in
     * "ChatForwardRecord".
     */
    public static final String PATH_ORDER_CHATFORWARDACTIVITY = "/order/ChatForwardRecord";
    public static final String ORDER_EXAMINE_PRICE_ADJUST = "/order/ExamineOrderPriceAdjustActivity";
    public static final String ORDER_PRICE_ADJUST_APPLY_Activity = "/order/ApplyOrderPriceAdjustActivity";
    public static final String ORDER_PRICE_ADJUST_COMMIT_Activity = "/order/CommitOrderPriceAdjustActivity";
    public static final String ORDER_PRICE_ADJUST_DETAIL_Activity = "/order/OrderPriceAdjustDetailActivity";
    public static final String PATH_ORDER_TIMEEFFICIENCYVERIFYACTIVITY = "/order/TimeEfficiencyVerifyActivity";
    public static final String PATH_ORDER_ObJECTIONFEEDBACKACTIVITY = "/order/ObjectionFeedbackActivity";
    /**
     * Declared in the order section, but its path is in the "/user/" group.
     */
    public static final String ORDER_SUBSIDY_DETAIL_ACTIVITY = "/user/SubsidyOrderDetailActivity";
    /**
     * These two failure-choice paths, and the phone-modify path below, are declared as order
     * constants but use the "/app/" group.
     */
    public static final String PATH_ORDER_FAILURECHOOSELISTACTIVITY = "/app/FailureChooseListActivity";
    public static final String PATH_ORDER_FAILURECHOOSELISTNEWACTIVITY = "/app/FailureChooseListNewActivity";
    //订单详情修改客户联系方式
    public static final String PATH_ORDER_MODIFYUSERPHONEACTIVITY = "/app/ModifyUserPhoneActivity";
    public static final String PATH_ORDER_CHECKORDERUNDERTAKEACTIVITY = "/order/CheckOrderUndertakeActivity";
    public static final String ORDER_GRADORDERDESCRIPTIONActivity = "/order/GradOrderDescriptionActivity";
    public static final String PATH_ORDER_USER_SIGN = "/order/UserSignActivity";
    //服务人员方确认码
    public static final String PATH_ORDER_SERVICECONFIRMCODEACTIVITY = "/order/ServiceConfirmCodeActivity";

    //MainPath====================================================================================
    public static final String PATH_APP_SPLASHACTIVITY = "/app/SplashActivity";
    public static final String PATH_APP_OPENADVERTISINGACTIVITY = "/app/OpenAdvertisingActivity";
    public static final String PATH_APP_LOGINACTIVITY = "/app/LoginActivity";

    //MessagePath==================================================================================
    public static final String PATH_NEWS_CHATACTIVITY = "/app/ChatActivity";
    /**
     * The extra AIL in the name (CODEDATAAIL) is not in the value, which ends in
     * "CodeDataActivity"; the same holds for the business-notices path below.
     */
    public static final String PATH_NEWS_CODEDATAAILACTIVITY = "/app/CodeDataActivity";
    public static final String PATH_NEWS_BUSINESSNOTICESAILACTIVITY = "/app/BusinessNoticesActivity";
    public static final String PATH_NEWS_DISTRIBUTORDERDETAILACTIVITY = "/app/DistributorOrderDetailActivity";
    public static final String PATH_NEWS_WORKERFROZENDETAILACTIVITY = "/app/WorkerFrozenDetailActivity";
    /**
     * "/app/ComplaintsDetailActivity" and PATH_APP_COMPLAINTDETAILACTIVITY's
     * "/app/ComplaintDetailActivity" differ only by one "s", so they are two separate paths.
     */
    public static final String PATH_NEWS_COMPLAINTSDETAILACTIVITY = "/app/ComplaintsDetailActivity";
    public static final String PATH_NEWS_REMINDERCOMLAINTLISTACTIVITY = "/app/ReminderComplaintListActivity";
    public static final String PATH_NEWS_TRADEDETAILACTIVITY = "/app/TradeDetailActivity";
    /**
     * The only path in the "/news/" group; the other message constants use "/app/".
     */
    public static final String PATH_NEWS_REMINDSETACTIVITY = "/news/RemindSetActivity";
    public static final String PATH_NEWS_TODOORMESSAGEACTIVITY = "/app/ToDoorMessageActivity";
    public static final String PATH_NEWS_MESSAGEACTIVITY = "/app/MessageListActivity";
    public static final String PATH_NEWS_MESSAGEDEALACTIVITY = "/app/MessageDealListActivity";

    //====================================================================================
    public static final String PATH_ORDER_VIDEOACTIVITY = "/app/VideoActivity";
    public static final String PATH_APP_WEBMALLACTIVITY = "/app/WebMallActivity";
    /**
     * The value ends in "ScanActivity"; the AIL in the name is not part of it.
     */
    public static final String PATH_SCANAILACTIVITY = "/app/ScanActivity";
    public static final String PATH_APP_SEARCHORDERACTIVITY = "/app/SearchOrderActivity";
    public static final String PATH_PHONENUMBERACTIVITY = "/app/PhoneNumberActivity";

    //ActivityPath==============
    public static final String PATH_ORDER_WORKERODERDETAILBACKACTIVITY = "/app/WorkerOrderDetailBackActivity";
    public static final String PATH_ORDER_ZOOMIMAGEACTIVITY = "/app/ZoomImageActivity";
    public static final String PATH_ORDER_ONEZOOMIMAGEVIEWACTIVITY = "/app/OneZoomImageViewActivity";
    public static final String PATH_APP_ADDRECORDACTIVITY = "/app/AddRecordActivity";
    public static final String PATH_APP_SELECTEXPRESSACTIVITY = "/app/SelectExpressActivity";
    public static final String PATH_APP_CHECKPHOTOACTIVITY = "/app/CheckPhotoActivity";
    public static final String PATH_APP_SUCCESSFULLYACTIVITY = "/app/SuccessfullyActivity";
    public static final String PATH_APP_RECORDLISTACTIVITY = "/app/RecordListActivity";
    public static final String PATH_ORDER_SUBMITREPORTACTIVITY = "/app/SubmitReportActivity";
    public static final String PATH_APP_LOGISTICSQUERYACTIVITY = "/app/LogisticsQueryActivity";
    public static final String PATH_APP_BILLSDETAILACTIVITY = "/app/BillsDetailActivity";
    public static final String PATH_APP_BILLSAPPLYFORACTIVITY = "/app/BillsApplyForActivity";
    /**
     * The path includes "Address", which the constant name leaves out.
     */
    public static final String PATH_ORDER_UPDATERECEIVEACTIVITY = "/app/UpdateReceiveAddressActivity";
    public static final String PATH_ORDER_EDITRETURNADDRESSACTIVITY = "/app/EditReturnAddressActivity";
    public static final String PATH_APP_RETURNORDERACTIVITY = "/app/ReturnOrderActivity";
    public static final String PATH_APP_SELECTWORKORDERPRODUCTACTIVITY = "/app/SelectWorkOrderProductActivity";
    public static final String PATH_ORDER_RETURNORDERDETAILACTIVITY = "/app/ReturnOrderDetailActivity";
    public static final String PATH_APP_CONSTDETAILACTIVITY = "/app/ConstDetailActivity";
    public static final String PATH_SIGNPHOTOACTIVITY = "/app/SignPhotoActivity";
    public static final String PATH_APP_ACTIVITYSRANKINGACTIVITY = "/app/ActivitiesRankingActivity";
    public static final String PATH_APP_RANKINGINFOACTIVITY = "/app/ActivitiesRankingInfoActivity";
    public static final String PATH_APP_PARTSRETURNACTIVITY = "/app/PartsReturnActivity";
    /**
     * Each _NEW constant here is its own path with "New" inserted before "Activity", so the plain
     * and New variants never compare equal.
     */
    public static final String PATH_APP_PARTSRETURNACTIVITY_NEW = "/app/PartsReturnNewActivity";
    public static final String PATH_APP_CHOOSEPRODUCTACTIVITY = "/app/ChooseProductActivity";
    public static final String PATH_APP_APPOINTMENTREDLISTACTIVITY = "/app/AppointmentRedListActivity";
    public static final String PATH_APP_ACCESSORIESLISTDETAILACTIVITY = "/app/AccessoriesListDetailActivity";
    /**
     * The path is the plural "ComplaintsActivity", while the detail path on the next line uses the
     * singular "ComplaintDetailActivity".
     */
    public static final String PATH_APP_COMPLAINTACTIVITY = "/app/ComplaintsActivity";
    public static final String PATH_APP_COMPLAINTDETAILACTIVITY = "/app/ComplaintDetailActivity";
    public static final String PATH_APP_ACCESSORIESLISTMODIFYACTIVITY = "/app/AccessoriesListModifyActivity";
    public static final String PATH_APP_ACCESSORIESLISTAPPLYACTIVITY = "/app/AccessoriesListApplyForActivity";
    public static final String PATH_APP_BACKORDERACTIVITY = "/app/BackOrderActivity";
    /**
     * The path adds "Detail", and the service path further down adds "Card"; neither word appears
     * in its constant name.
     */
    public static final String PATH_APP_DISTRIBUTORPRODUCTACTIVITY = "/app/DistributorProductDetailActivity";
    public static final String PATH_APP_PROGRESSFEEDBACKACTIVITY = "/app/ProgressFeedbackActivity";
    public static final String PATH_REPAIRLIBRARIESDETAILACTIVITY = "/app/RepairLibrariesDetailActivity";
    public static final String PATH_APP_REPAIRLIBRARIESACTIVITY = "/app/RepairLibrariesActivity";
    public static final String PATH_APP_COMPLETEORDERACTIVITY = "/app/CompleteOrderActivity";
    public static final String PATH_APP_VISITDETAILLISTACTIVITY = "/app/VisitDetailListActivity";
    public static final String PATH_APP_ONLINEPAYMENTACTIVITY = "/app/OnlinePaymentActivity";
    public static final String PATH_APP_ONLINEPAYMENTACTIVITY_NEW = "/app/OnlinePaymentNewActivity";
    public static final String PATH_APP_WORKERORDERBACKPRODUCTLISTACTIVITY = "/app/WorkerOrderBackProductListActivity";
    public static final String PATH_APP_WORKERORDERPRODUCTLISTACTIVITY = "/app/WorkerOrderProductListActivity";
    public static final String PATH_APP_UPDATECOSTACTIVITY = "/app/UpdateCostActivity";
    public static final String PATH_APP_UPDATECOSTACTIVITY_NEW = "/app/UpdateCostNewActivity";
    public static final String PATH_APP_APPOINTMENTPLANDETAILACTIVITY = "/app/AppointmentPlanDetailActivity";
    public static final String PATH_APP_WORKORDERCOSTDETAILACTIVITY = "/app/WorkOrderCostDetailActivity";
    public static final String PATH_APP_WORKERORDERACTIVITY = "/app/WorkerOrderDetailActivity";
    public static final String PATH_APP_PAYSUCCESSACTIVITY = "/app/PaySuccessActivity";
    public static final String PATH_APP_PAYSUCCESSACTIVITY_NEW = "/app/PaySuccessNewActivity";
    public static final String PATH_APP_WORKER_MORE_PRODUCT_LOGISTICS_ACTIVITY = "/app/WorkerMoreProductLogisticsListActivity";
    public static final String PATH_APP_WATERCAMERAACTIVITY = "/app/WaterCameraActivity";
    /**
     * The path reads "MediaSliderActivity", with an "r" that the name's SLIDE lacks.
     */
    public static final String PATH_ORDER_MEDIA_SLIDE_ACTIVITY = "/app/MediaSliderActivity";

    public static final String PATH_APP_WORKORDERRECORDACTIVITY = "/app/WorkOrderRecordActivity";
    public static final String PATH_APP_DISTRIBUTORSERVICEACTIVITY = "/app/DistributorServiceCardActivity";
    /**
     * The path spells "SubmitAppointmentActivity" in full, unlike the name's APPOITMENT; the
     * update path below likewise reads "UpdateAppointmentActivity".
     */
    public static final String PATH_ORDER_SUBMITAPPOITMENTACTIVITY = "/app/SubmitAppointmentActivity";
    public static final String PATH_ORDER_UPDATEAPPOINTTACTIVITY = "/app/UpdateAppointmentActivity";
    public static final String PATH_APP_ORDERSETTLEMENTDETAILACTIVITY = "/app/OrderSettlementDetailActivity";
    public static final String PATH_APP_ORDERSETTLEMENTDETAILSONACTIVITY = "/app/OrderSettlementDetailSonActivity";
    public static final String PATH_APP_GOODCOMMENTSREWARDACTIVITY = "/app/GoodCommentsRewardActivity";
    //主题签约页
    public static final String PATH_ORDER_SIGN_VOUCHER_ACTIVITY = "/app/SignVoucherActivity";

    //app聚合
    public static final String APP_ALL_SERVICES_ACTIVITY = "/app/AllServicesActivity";

    public static final String APP_PROTOCOL_ANNOUNCEMENT_LIST_ACTIVITY = "/app/ProtocolAnnouncementListActivity";
    /**
     * Declared among the "/app/" paths but placed in the "/user/" group; it is a VirtualRoute
     * entry.
     */
    public static final String VIRTUAL_GROUP_ACTIVITY = "/user/GroupActivity";

    public static final String PATH_APP_NEWBIEGUIDEACTIVITY = "/app/NewbieGuideActivity";
    public static final String PATH_APP_ACTIVITIESWEBACTIVITY = "/app/ActivitiesWebActivity";

    /**
     * One of the two fragment paths, both in the "/app/" group and both ending in "Fragment"; they
     * lead VirtualRoute's order.
     */
    public static final String VIRTUAL_MY_ORDERS_FRAGMENT = "/app/MyOrderFragment";
    public static final String VIRTUAL_GRAD_ORDER_CENTER_FRAGMENT = "/app/GradOrderCenterFragment";

    public static final String VIRTUAL_COOPERATION_NOTICES_ACTIVITY= "/app/CooperationNoticeListActivity";

    public static final String VIRTUAL_TECHNICAL_STANDARDS_ACTIVITY="/app/TechnicalStandardListActivity";

    /**
     * Arrays.asList returns a fixed-size list backed by an array. add and remove throw
     * UnsupportedOperationException, but set can still replace an entry despite final. contains
     * compares with equals, scanning all 11 entries in order, so any constant with an identical
     * string, such as PATH_USER_WALLETACTIVITY, also counts as a member.
     */
    public static final List<String> VirtualRoute = Arrays.asList(
            VIRTUAL_GRAD_ORDER_CENTER_FRAGMENT,
            VIRTUAL_MY_ORDERS_FRAGMENT,
            VIRTUAL_COOPERATION_NOTICES_ACTIVITY,
            VIRTUAL_TECHNICAL_STANDARDS_ACTIVITY,
            VIRTUAL_GROUP_ACTIVITY,
            VIRTUAL_USER_INSURANCE_ACTIVITY,
            VIRTUAL_USER_SKILLS_ACTIVITY,
            VIRTUAL_USER_WALLET_ACTIVITY,
            VIRTUAL_USER_RECEIVE_ORDER_SETTINGS_ACTIVITY,
            VIRTUAL_WEB_PRODUCT_TECHNOLOGY_ACTIVITY,
            VIRTUAL_USER_AVATAR_ACTIVITY);

}
