/*
 * Registers the screens of the "app" route group with ARouter: loadInto fills the map it is given,
 * keying each path string to a RouteMeta that names the Activity class to start. ARouter hands
 * loadInto its route table, and a later navigation by path looks up that table and starts the
 * class recorded there. Each entry also carries a lowercase copy of the path, the group name
 * "app", an optional map from extra keys to type codes, and a priority and extra flag that are the
 * same for every route here. The class keeps no state, so a second loadInto call only writes the
 * same entries into the map again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvorix.activity.AccessoriesListApplyForActivity;
import com.telvorix.activity.AccessoriesListDetailActivity;
import com.telvorix.activity.AccessoriesListModifyActivity;
import com.telvorix.activity.ActivitiesRankingActivity;
import com.telvorix.activity.ActivitiesRankingInfoActivity;
import com.telvorix.activity.ActivitiesWebActivity;
import com.telvorix.activity.AddRecordActivity;
import com.telvorix.activity.AllServicesActivity;
import com.telvorix.activity.AppointmentPlanDetailActivity;
import com.telvorix.activity.AppointmentRedListActivity;
import com.telvorix.activity.BillsApplyForActivity;
import com.telvorix.activity.BillsDetailActivity;
import com.telvorix.activity.BusinessNoticesActivity;
import com.telvorix.activity.ChatActivity;
import com.telvorix.activity.CheckPhotoActivity;
import com.telvorix.activity.ChooseProductActivity;
import com.telvorix.activity.CodeDataActivity;
import com.telvorix.activity.ComplaintDetailActivity;
import com.telvorix.activity.ComplaintsActivity;
import com.telvorix.activity.ComplaintsDetailActivity;
import com.telvorix.activity.CompleteOrderActivity;
import com.telvorix.activity.ConstDetailActivity;
import com.telvorix.activity.DistributorOrderDetailActivity;
import com.telvorix.activity.DistributorProductDetailActivity;
import com.telvorix.activity.DistributorServiceCardActivity;
import com.telvorix.activity.EditReturnAddressActivity;
import com.telvorix.activity.FailureChooseListActivity;
import com.telvorix.activity.FailureChooseListNewActivity;
import com.telvorix.activity.GoodCommentsRewardActivity;
import com.telvorix.activity.LocationActivity;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.LogisticsQueryActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MediaSliderActivity;
import com.telvorix.activity.MessageDealListActivity;
import com.telvorix.activity.MessageListActivity;
import com.telvorix.activity.ModifyUserPhoneActivity;
import com.telvorix.activity.NewbieGuideActivity;
import com.telvorix.activity.OneZoomImageViewActivity;
import com.telvorix.activity.OnlinePaymentActivity;
import com.telvorix.activity.OnlinePaymentNewActivity;
import com.telvorix.activity.OpenAdvertisingActivity;
import com.telvorix.activity.OrderSettlementDetailActivity;
import com.telvorix.activity.OrderSettlementDetailSonActivity;
import com.telvorix.activity.PartsReturnActivity;
import com.telvorix.activity.PartsReturnNewActivity;
import com.telvorix.activity.PaySuccessActivity;
import com.telvorix.activity.PaySuccessNewActivity;
import com.telvorix.activity.PhoneNumberActivity;
import com.telvorix.activity.ProgressFeedbackActivity;
import com.telvorix.activity.ProtocolAnnouncementListActivity;
import com.telvorix.activity.RecordListActivity;
import com.telvorix.activity.ReminderComplaintListActivity;
import com.telvorix.activity.RepairLibrariesActivity;
import com.telvorix.activity.RepairLibrariesDetailActivity;
import com.telvorix.activity.ReturnOrderActivity;
import com.telvorix.activity.ReturnOrderDetailActivity;
import com.telvorix.activity.ScanActivity;
import com.telvorix.activity.SearchOrderActivity;
import com.telvorix.activity.SelectExpressActivity;
import com.telvorix.activity.SelectWorkOrderProductActivity;
import com.telvorix.activity.SignPhotoActivity;
import com.telvorix.activity.SignVoucherActivity;
import com.telvorix.activity.GuidanceActivity;
import com.telvorix.activity.SubmitAppointmentActivity;
import com.telvorix.activity.SubmitReportActivity;
import com.telvorix.activity.SuccessfullyActivity;
import com.telvorix.activity.ToDoorMessageActivity;
import com.telvorix.activity.TradeDetailActivity;
import com.telvorix.activity.UpdateAppointmentActivity;
import com.telvorix.activity.UpdateCostActivity;
import com.telvorix.activity.UpdateCostNewActivity;
import com.telvorix.activity.UpdateReceiveAddressActivity;
import com.telvorix.activity.VideoActivity;
import com.telvorix.activity.VisitDetailListActivity;
import com.telvorix.activity.WaterCameraActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.activity.WorkOrderBackListActivity;
import com.telvorix.activity.WorkOrderCostDetailActivity;
import com.telvorix.activity.WorkOrderRecordActivity;
import com.telvorix.activity.WorkerFrozenDetailNewActivity;
import com.telvorix.activity.WorkerMoreProductLogisticsListActivity;
import com.telvorix.activity.WorkerOrderBackProductListActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.activity.WorkerOrderDetailBackActivity;
import com.telvorix.activity.WorkerOrderProductListActivity;
import com.telvorix.activity.ZoomImageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. ARouter reaches it through the IRouteGroup interface, so loadInto is its only
 * entry point.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * The caller owns atlas and must pass a writable, non-null map. Every route is added with put
   * and nothing is read back, so a null atlas fails with NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the class-name case, while the path stored inside RouteMeta is the
    // lowercase form. A lookup in an equals-keyed map such as HashMap needs the exact key, so
    // "/app/accessorieslistapplyforactivity" would not find this entry. A null params map means
    // this route declares no typed extras. The last two arguments are the priority, -1, and the
    // extra flag, -2147483648 (Integer.MIN_VALUE); every route in this method passes the same
    // pair.
    atlas.put("/app/AccessoriesListApplyForActivity", RouteMeta.build(RouteType.ACTIVITY, AccessoriesListApplyForActivity.class, "/app/accessorieslistapplyforactivity", "app", null, -1, -2147483648));
    // Each double-brace HashMap is an anonymous subclass built on every call, and it holds an
    // implicit reference to this instance. Its entries map an extra key to a type code. Here "id"
    // and "order_id" share code 8, the code the WebMallActivity route gives its String keys.
    // "dataEntity" uses code 9, so a caller must not pass it as a String.
    atlas.put("/app/AccessoriesListDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AccessoriesListDetailActivity.class, "/app/accessorieslistdetailactivity", "app", new HashMap<String, Integer>() {{put("dataEntity", 9); put("id", 8); put("order_id", 8); }}, -1, -2147483648));
    atlas.put("/app/AccessoriesListModifyActivity", RouteMeta.build(RouteType.ACTIVITY, AccessoriesListModifyActivity.class, "/app/accessorieslistmodifyactivity", "app", null, -1, -2147483648));
    // The only typed extra is "id", with code 8, the same type it has on the bills, complaint and
    // distributor-product routes.
    atlas.put("/app/ActivitiesRankingActivity", RouteMeta.build(RouteType.ACTIVITY, ActivitiesRankingActivity.class, "/app/activitiesrankingactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // Three keys, all code 8. The params map is a HashMap, so the order of these puts has no
    // effect on what is stored.
    atlas.put("/app/ActivitiesRankingInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActivitiesRankingInfoActivity.class, "/app/activitiesrankinginfoactivity", "app", new HashMap<String, Integer>() {{put("activity_images", 8); put("id", 8); put("navigation_images", 8); }}, -1, -2147483648));
    atlas.put("/app/ActivitiesWebActivity", RouteMeta.build(RouteType.ACTIVITY, ActivitiesWebActivity.class, "/app/activitieswebactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AddRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AddRecordActivity.class, "/app/addrecordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AllServicesActivity", RouteMeta.build(RouteType.ACTIVITY, AllServicesActivity.class, "/app/allservicesactivity", "app", null, -1, -2147483648));
    // "appoint_schedule" is the only typed extra, and its code is 9 rather than the String code 8.
    // The value passed under this key must therefore match that other type.
    atlas.put("/app/AppointmentPlanDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentPlanDetailActivity.class, "/app/appointmentplandetailactivity", "app", new HashMap<String, Integer>() {{put("appoint_schedule", 9); }}, -1, -2147483648));
    atlas.put("/app/AppointmentRedListActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentRedListActivity.class, "/app/appointmentredlistactivity", "app", null, -1, -2147483648));
    // The path and the target class differ: /app/BackOrderActivity starts
    // WorkOrderBackListActivity. Callers must use the path, and a path built from the class name
    // finds no route.
    atlas.put("/app/BackOrderActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderBackListActivity.class, "/app/backorderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BillsApplyForActivity", RouteMeta.build(RouteType.ACTIVITY, BillsApplyForActivity.class, "/app/billsapplyforactivity", "app", null, -1, -2147483648));
    // The only typed extra is "id", with code 8.
    atlas.put("/app/BillsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BillsDetailActivity.class, "/app/billsdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/app/BusinessNoticesActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessNoticesActivity.class, "/app/businessnoticesactivity", "app", null, -1, -2147483648));
    // ScanActivity is the target of two distinct keys, this one and /app/ScanActivity further
    // down. Removing either entry leaves the other working, but callers of the removed path would
    // no longer resolve.
    atlas.put("/app/CameraActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/app/cameraactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/app/chatactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CheckPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, CheckPhotoActivity.class, "/app/checkphotoactivity", "app", null, -1, -2147483648));
    // "Is_OutOfRepair" has code 0 and "order_id" has code 8. SelectWorkOrderProductActivity
    // declares the same two keys with the same codes, so a caller can pass the same pair to either
    // screen.
    atlas.put("/app/ChooseProductActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseProductActivity.class, "/app/chooseproductactivity", "app", new HashMap<String, Integer>() {{put("Is_OutOfRepair", 0); put("order_id", 8); }}, -1, -2147483648));
    atlas.put("/app/CodeDataActivity", RouteMeta.build(RouteType.ACTIVITY, CodeDataActivity.class, "/app/codedataactivity", "app", null, -1, -2147483648));
    // Declares an "id" extra with code 8.
    atlas.put("/app/ComplaintDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintDetailActivity.class, "/app/complaintdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/app/ComplaintsActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintsActivity.class, "/app/complaintsactivity", "app", null, -1, -2147483648));
    // Unlike ComplaintDetailActivity two lines up, this similarly named route declares no typed
    // extras. The two paths lead to different classes and are not interchangeable.
    atlas.put("/app/ComplaintsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintsDetailActivity.class, "/app/complaintsdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CompleteOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CompleteOrderActivity.class, "/app/completeorderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ConstDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ConstDetailActivity.class, "/app/constdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DistributorOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DistributorOrderDetailActivity.class, "/app/distributororderdetailactivity", "app", null, -1, -2147483648));
    // The only typed extra is "id", with code 8.
    atlas.put("/app/DistributorProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DistributorProductDetailActivity.class, "/app/distributorproductdetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/app/DistributorServiceCardActivity", RouteMeta.build(RouteType.ACTIVITY, DistributorServiceCardActivity.class, "/app/distributorservicecardactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditReturnAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditReturnAddressActivity.class, "/app/editreturnaddressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FailureChooseListActivity", RouteMeta.build(RouteType.ACTIVITY, FailureChooseListActivity.class, "/app/failurechooselistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FailureChooseListNewActivity", RouteMeta.build(RouteType.ACTIVITY, FailureChooseListNewActivity.class, "/app/failurechooselistnewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GoodCommentsRewardActivity", RouteMeta.build(RouteType.ACTIVITY, GoodCommentsRewardActivity.class, "/app/goodcommentsrewardactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LocationActivity", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/app/locationactivity", "app", null, -1, -2147483648));
    // Declares a single "status" extra with code 8.
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", new HashMap<String, Integer>() {{put("status", 8); }}, -1, -2147483648));
    atlas.put("/app/LogisticsQueryActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsQueryActivity.class, "/app/logisticsqueryactivity", "app", null, -1, -2147483648));
    // "user_info_data" has code 9, the same code as "dataEntity" and "return_order_info" elsewhere
    // in this method.
    atlas.put("/app/MainTabActivity", RouteMeta.build(RouteType.ACTIVITY, MainTabActivity.class, "/app/maintabactivity", "app", new HashMap<String, Integer>() {{put("user_info_data", 9); }}, -1, -2147483648));
    atlas.put("/app/MediaSliderActivity", RouteMeta.build(RouteType.ACTIVITY, MediaSliderActivity.class, "/app/mediaslideractivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageDealListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDealListActivity.class, "/app/messagedeallistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/app/messagelistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ModifyUserPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyUserPhoneActivity.class, "/app/modifyuserphoneactivity", "app", null, -1, -2147483648));
    // "KEY_TASK" is typed with code 8, like the other plain keys in this group.
    atlas.put("/app/NewbieGuideActivity", RouteMeta.build(RouteType.ACTIVITY, NewbieGuideActivity.class, "/app/newbieguideactivity", "app", new HashMap<String, Integer>() {{put("KEY_TASK", 8); }}, -1, -2147483648));
    atlas.put("/app/OneZoomImageViewActivity", RouteMeta.build(RouteType.ACTIVITY, OneZoomImageViewActivity.class, "/app/onezoomimageviewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OnlinePaymentActivity", RouteMeta.build(RouteType.ACTIVITY, OnlinePaymentActivity.class, "/app/onlinepaymentactivity", "app", null, -1, -2147483648));
    // The "New" routes here, such as OnlinePaymentNewActivity, PartsReturnNewActivity and
    // PaySuccessNewActivity, are separate keys with separate target classes. Which screen opens
    // depends only on the path the caller passes.
    atlas.put("/app/OnlinePaymentNewActivity", RouteMeta.build(RouteType.ACTIVITY, OnlinePaymentNewActivity.class, "/app/onlinepaymentnewactivity", "app", null, -1, -2147483648));
    // "openadvertising_data" is the only key in this group with code 10, so no other route here
    // shares its type.
    atlas.put("/app/OpenAdvertisingActivity", RouteMeta.build(RouteType.ACTIVITY, OpenAdvertisingActivity.class, "/app/openadvertisingactivity", "app", new HashMap<String, Integer>() {{put("openadvertising_data", 10); }}, -1, -2147483648));
    atlas.put("/app/OrderSettlementDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSettlementDetailActivity.class, "/app/ordersettlementdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderSettlementDetailSonActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSettlementDetailSonActivity.class, "/app/ordersettlementdetailsonactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PartsReturnActivity", RouteMeta.build(RouteType.ACTIVITY, PartsReturnActivity.class, "/app/partsreturnactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PartsReturnNewActivity", RouteMeta.build(RouteType.ACTIVITY, PartsReturnNewActivity.class, "/app/partsreturnnewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/app/paysuccessactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PaySuccessNewActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessNewActivity.class, "/app/paysuccessnewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneNumberActivity.class, "/app/phonenumberactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ProgressFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, ProgressFeedbackActivity.class, "/app/progressfeedbackactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ProtocolAnnouncementListActivity", RouteMeta.build(RouteType.ACTIVITY, ProtocolAnnouncementListActivity.class, "/app/protocolannouncementlistactivity", "app", null, -1, -2147483648));
    // Takes no typed extras. Its params argument is null, like most routes in this method.
    atlas.put("/app/RecordListActivity", RouteMeta.build(RouteType.ACTIVITY, RecordListActivity.class, "/app/recordlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ReminderComplaintListActivity", RouteMeta.build(RouteType.ACTIVITY, ReminderComplaintListActivity.class, "/app/remindercomplaintlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RepairLibrariesActivity", RouteMeta.build(RouteType.ACTIVITY, RepairLibrariesActivity.class, "/app/repairlibrariesactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RepairLibrariesDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RepairLibrariesDetailActivity.class, "/app/repairlibrariesdetailactivity", "app", null, -1, -2147483648));
    // The largest params map in the group: five keys, all code 8. "order_id" and "title" also
    // appear on other routes with the same code, so a value passed under either name has one type
    // across screens.
    atlas.put("/app/ReturnOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnOrderActivity.class, "/app/returnorderactivity", "app", new HashMap<String, Integer>() {{put("orno", 8); put("resultId", 8); put("title", 8); put("order_id", 8); put("auto_create_cancel_order", 8); }}, -1, -2147483648));
    // "return_order_info" is the sole extra, with code 9.
    atlas.put("/app/ReturnOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReturnOrderDetailActivity.class, "/app/returnorderdetailactivity", "app", new HashMap<String, Integer>() {{put("return_order_info", 9); }}, -1, -2147483648));
    // The second key that starts ScanActivity; the other is /app/CameraActivity. Entries are keyed
    // by path, so the two never overwrite each other.
    atlas.put("/app/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/app/scanactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SearchOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SearchOrderActivity.class, "/app/searchorderactivity", "app", null, -1, -2147483648));
    // "express_num" is the only typed extra, with code 8.
    atlas.put("/app/SelectExpressActivity", RouteMeta.build(RouteType.ACTIVITY, SelectExpressActivity.class, "/app/selectexpressactivity", "app", new HashMap<String, Integer>() {{put("express_num", 8); }}, -1, -2147483648));
    // Four keys with four different codes. "actionType" uses 3, which no other key in this group
    // uses. "dataEntity" uses 9, "Is_OutOfRepair" 0 and "order_id" 8.
    atlas.put("/app/SelectWorkOrderProductActivity", RouteMeta.build(RouteType.ACTIVITY, SelectWorkOrderProductActivity.class, "/app/selectworkorderproductactivity", "app", new HashMap<String, Integer>() {{put("actionType", 3); put("dataEntity", 9); put("Is_OutOfRepair", 0); put("order_id", 8); }}, -1, -2147483648));
    atlas.put("/app/SignPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, SignPhotoActivity.class, "/app/signphotoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SignVoucherActivity", RouteMeta.build(RouteType.ACTIVITY, SignVoucherActivity.class, "/app/signvoucheractivity", "app", null, -1, -2147483648));
    // The launch screen of this version is GuidanceActivity, so this path opens it.
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, GuidanceActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
    // The remaining puts each use a key that appears nowhere else in this method. A put never
    // displaces an earlier entry, so reordering these lines changes nothing in atlas.
    atlas.put("/app/SubmitAppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitAppointmentActivity.class, "/app/submitappointmentactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SubmitReportActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitReportActivity.class, "/app/submitreportactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SuccessfullyActivity", RouteMeta.build(RouteType.ACTIVITY, SuccessfullyActivity.class, "/app/successfullyactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ToDoorMessageActivity", RouteMeta.build(RouteType.ACTIVITY, ToDoorMessageActivity.class, "/app/todoormessageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TradeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TradeDetailActivity.class, "/app/tradedetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/UpdateAppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateAppointmentActivity.class, "/app/updateappointmentactivity", "app", null, -1, -2147483648));
    // UpdateCostActivity and UpdateCostNewActivity on the next line are separate routes, and
    // neither declares typed extras.
    atlas.put("/app/UpdateCostActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateCostActivity.class, "/app/updatecostactivity", "app", null, -1, -2147483648));
    atlas.put("/app/UpdateCostNewActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateCostNewActivity.class, "/app/updatecostnewactivity", "app", null, -1, -2147483648));
    atlas.put("/app/UpdateReceiveAddressActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateReceiveAddressActivity.class, "/app/updatereceiveaddressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/app/videoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VisitDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, VisitDetailListActivity.class, "/app/visitdetaillistactivity", "app", null, -1, -2147483648));
    // Takes no typed extras. The path matches the class name, as it does for most routes here.
    atlas.put("/app/WaterCameraActivity", RouteMeta.build(RouteType.ACTIVITY, WaterCameraActivity.class, "/app/watercameraactivity", "app", null, -1, -2147483648));
    // "title" and "url" are both Strings. The same key "title" also appears on the
    // ReturnOrderActivity route with the same type.
    // The mall is a web page: this path opens the app's full web screen with its title and url.
    atlas.put("/app/WebMallActivity", RouteMeta.build(RouteType.ACTIVITY, WebProductTechnologyActivity.class, "/app/webmallactivity", "app", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Takes no typed extras.
    atlas.put("/app/WorkOrderCostDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderCostDetailActivity.class, "/app/workordercostdetailactivity", "app", null, -1, -2147483648));
    // "order_id" has code 8, matching its type on the accessories-detail, product-choice,
    // product-selection and return-order routes.
    atlas.put("/app/WorkOrderRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderRecordActivity.class, "/app/workorderrecordactivity", "app", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    // The path lacks "New", but the target is WorkerFrozenDetailNewActivity. Callers use only the
    // path, so the class can change here without touching them.
    atlas.put("/app/WorkerFrozenDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerFrozenDetailNewActivity.class, "/app/workerfrozendetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WorkerMoreProductLogisticsListActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerMoreProductLogisticsListActivity.class, "/app/workermoreproductlogisticslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WorkerOrderBackProductListActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerOrderBackProductListActivity.class, "/app/workerorderbackproductlistactivity", "app", null, -1, -2147483648));
    // WorkerOrderDetailActivity and WorkerOrderDetailBackActivity on the next line are separate
    // routes with separate classes, and neither declares typed extras.
    atlas.put("/app/WorkerOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerOrderDetailActivity.class, "/app/workerorderdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WorkerOrderDetailBackActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerOrderDetailBackActivity.class, "/app/workerorderdetailbackactivity", "app", null, -1, -2147483648));
    // "dataEntity" has code 9, the same code it has on the accessories-detail and
    // product-selection routes.
    atlas.put("/app/WorkerOrderProductListActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerOrderProductListActivity.class, "/app/workerorderproductlistactivity", "app", new HashMap<String, Integer>() {{put("dataEntity", 9); }}, -1, -2147483648));
    // This is the last entry. Once loadInto returns, atlas holds one entry per put in this method.
    // Five of those paths start a class with a different name from the path, and ScanActivity is
    // reached through two paths.
    atlas.put("/app/ZoomImageActivity", RouteMeta.build(RouteType.ACTIVITY, ZoomImageActivity.class, "/app/zoomimageactivity", "app", null, -1, -2147483648));
  }
}
