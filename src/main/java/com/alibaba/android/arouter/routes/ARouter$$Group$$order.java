/*
 * Registers the order-group screens with the router by filling a caller-supplied map from path
 * strings to RouteMeta entries. loadInto is the only method; the class holds no state of its own
 * and only writes into the map it is handed, so calling it twice just puts the same keys again.
 * Every entry is built the same way: route type ACTIVITY, the imported class as destination, group
 * string "order", no parameter-type map, and the same two trailing integers, -1 and
 * Integer.MIN_VALUE. Lookup keys keep the class names' capitalisation, while the path passed into
 * each RouteMeta is the all-lowercase form of the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvorix.activity.AccessoriesSearchActivity;
import com.telvorix.activity.AccessoriesSelectActivity;
import com.telvorix.activity.AccessoryApplyForNewActivity;
import com.telvorix.activity.AddWorkerOrderMemoActivity;
import com.telvorix.activity.ApplyOrderPriceAdjustActivity;
import com.telvorix.activity.ApplyRemoteActivity;
import com.telvorix.activity.ApplyRemoteDetailsActivity;
import com.telvorix.activity.CannotApplyRemoteActivity;
import com.telvorix.activity.ChatForwardRecord;
import com.telvorix.activity.CheckOrderUndertakeActivity;
import com.telvorix.activity.CommitOrderPriceAdjustActivity;
import com.telvorix.activity.ExamineOrderPriceAdjustActivity;
import com.telvorix.activity.GradOrderDescriptionActivity;
import com.telvorix.activity.MaterialsSurchargeDetailsActivity;
import com.telvorix.activity.ObjectionFeedbackActivity;
import com.telvorix.activity.OrderExamineDetailsActivity;
import com.telvorix.activity.OrderLocationActivity;
import com.telvorix.activity.OrderPriceAdjustDetailActivity;
import com.telvorix.activity.OrderUserEvaluationActivity;
import com.telvorix.activity.QuotationRecordActivity;
import com.telvorix.activity.ReminderDetailActivity;
import com.telvorix.activity.ReminderDetailNewActivity;
import com.telvorix.activity.ServiceConfirmCodeActivity;
import com.telvorix.activity.SubmitBargainActivity;
import com.telvorix.activity.SubmitBargainSuccessActivity;
import com.telvorix.activity.SubmitQuotationActivity;
import com.telvorix.activity.SubmitQuotationSuccessActivity;
import com.telvorix.activity.TimeEfficiencyVerifyActivity;
import com.telvorix.activity.UploadMaterialsSurchargeActivity;
import com.telvorix.activity.UserSignActivity;
import com.telvorix.activity.WorkerOrderGradDetailActivity;

import java.util.Map;

/**
 * Implementing IRouteGroup lets the router hand this class its shared route table; there are no
 * fields, so all output goes through the map argument.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  /**
   * Puts 31 entries into atlas, one per line below. Map.put replaces whatever was already stored
   * under an equal key, so an earlier entry for one of these paths is overwritten rather than
   * duplicated. A null atlas fails with a NullPointerException at the first put, before any entry
   * is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example: the key "/order/AccessoriesSearchActivity" maps to a RouteMeta whose destination is
    // AccessoriesSearchActivity.class and whose path argument is
    // "/order/accessoriessearchactivity". String keys compare with equals, which is
    // case-sensitive, so looking up the lowercase form in atlas would not find this entry.
    atlas.put("/order/AccessoriesSearchActivity", RouteMeta.build(RouteType.ACTIVITY, AccessoriesSearchActivity.class, "/order/accessoriessearchactivity", "order", null, -1, -2147483648));
    atlas.put("/order/AccessoriesSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AccessoriesSelectActivity.class, "/order/accessoriesselectactivity", "order", null, -1, -2147483648));
    atlas.put("/order/AccessoryApplyForNewActivity", RouteMeta.build(RouteType.ACTIVITY, AccessoryApplyForNewActivity.class, "/order/accessoryapplyfornewactivity", "order", null, -1, -2147483648));
    atlas.put("/order/AddWorkerOrderMemoActivity", RouteMeta.build(RouteType.ACTIVITY, AddWorkerOrderMemoActivity.class, "/order/addworkerordermemoactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ApplyOrderPriceAdjustActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyOrderPriceAdjustActivity.class, "/order/applyorderpriceadjustactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ApplyRemoteActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyRemoteActivity.class, "/order/applyremoteactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ApplyRemoteDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyRemoteDetailsActivity.class, "/order/applyremotedetailsactivity", "order", null, -1, -2147483648));
    atlas.put("/order/CannotApplyRemoteActivity", RouteMeta.build(RouteType.ACTIVITY, CannotApplyRemoteActivity.class, "/order/cannotapplyremoteactivity", "order", null, -1, -2147483648));
    // This class name has no Activity suffix, and the key follows the name exactly as it stands,
    // "/order/ChatForwardRecord". The route is still registered with type ACTIVITY like every
    // other row.
    atlas.put("/order/ChatForwardRecord", RouteMeta.build(RouteType.ACTIVITY, ChatForwardRecord.class, "/order/chatforwardrecord", "order", null, -1, -2147483648));
    atlas.put("/order/CheckOrderUndertakeActivity", RouteMeta.build(RouteType.ACTIVITY, CheckOrderUndertakeActivity.class, "/order/checkorderundertakeactivity", "order", null, -1, -2147483648));
    atlas.put("/order/CommitOrderPriceAdjustActivity", RouteMeta.build(RouteType.ACTIVITY, CommitOrderPriceAdjustActivity.class, "/order/commitorderpriceadjustactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ExamineOrderPriceAdjustActivity", RouteMeta.build(RouteType.ACTIVITY, ExamineOrderPriceAdjustActivity.class, "/order/examineorderpriceadjustactivity", "order", null, -1, -2147483648));
    atlas.put("/order/GradOrderDescriptionActivity", RouteMeta.build(RouteType.ACTIVITY, GradOrderDescriptionActivity.class, "/order/gradorderdescriptionactivity", "order", null, -1, -2147483648));
    atlas.put("/order/MaterialsSurchargeDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialsSurchargeDetailsActivity.class, "/order/materialssurchargedetailsactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ObjectionFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, ObjectionFeedbackActivity.class, "/order/objectionfeedbackactivity", "order", null, -1, -2147483648));
    atlas.put("/order/OrderExamineDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderExamineDetailsActivity.class, "/order/orderexaminedetailsactivity", "order", null, -1, -2147483648));
    atlas.put("/order/OrderLocationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderLocationActivity.class, "/order/orderlocationactivity", "order", null, -1, -2147483648));
    atlas.put("/order/OrderPriceAdjustDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPriceAdjustDetailActivity.class, "/order/orderpriceadjustdetailactivity", "order", null, -1, -2147483648));
    atlas.put("/order/OrderUserEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderUserEvaluationActivity.class, "/order/orderuserevaluationactivity", "order", null, -1, -2147483648));
    atlas.put("/order/QuotationRecordActivity", RouteMeta.build(RouteType.ACTIVITY, QuotationRecordActivity.class, "/order/quotationrecordactivity", "order", null, -1, -2147483648));
    // This row and the next have distinct keys and distinct destination classes, so each path
    // resolves to its own screen. Removing or renaming one leaves the other entry untouched.
    atlas.put("/order/ReminderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReminderDetailActivity.class, "/order/reminderdetailactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ReminderDetailNewActivity", RouteMeta.build(RouteType.ACTIVITY, ReminderDetailNewActivity.class, "/order/reminderdetailnewactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ServiceConfirmCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceConfirmCodeActivity.class, "/order/serviceconfirmcodeactivity", "order", null, -1, -2147483648));
    atlas.put("/order/SubmitBargainActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitBargainActivity.class, "/order/submitbargainactivity", "order", null, -1, -2147483648));
    atlas.put("/order/SubmitBargainSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitBargainSuccessActivity.class, "/order/submitbargainsuccessactivity", "order", null, -1, -2147483648));
    atlas.put("/order/SubmitQuotationActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitQuotationActivity.class, "/order/submitquotationactivity", "order", null, -1, -2147483648));
    atlas.put("/order/SubmitQuotationSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitQuotationSuccessActivity.class, "/order/submitquotationsuccessactivity", "order", null, -1, -2147483648));
    atlas.put("/order/TimeEfficiencyVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, TimeEfficiencyVerifyActivity.class, "/order/timeefficiencyverifyactivity", "order", null, -1, -2147483648));
    // The rows are ordered alphabetically by key, but nothing depends on that order. The map
    // receives each entry independently, and a later put only matters if two keys are equal, which
    // none here are.
    atlas.put("/order/UploadMaterialsSurchargeActivity", RouteMeta.build(RouteType.ACTIVITY, UploadMaterialsSurchargeActivity.class, "/order/uploadmaterialssurchargeactivity", "order", null, -1, -2147483648));
    atlas.put("/order/UserSignActivity", RouteMeta.build(RouteType.ACTIVITY, UserSignActivity.class, "/order/usersignactivity", "order", null, -1, -2147483648));
    // Every row pairs the "/order/" key prefix with the group argument "order" and the lowercase
    // copy of the key as path. A new route needs both an import and a row that keeps all three
    // values consistent with the others.
    atlas.put("/order/WorkerOrderGradDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkerOrderGradDetailActivity.class, "/order/workerordergraddetailactivity", "order", null, -1, -2147483648));
  }
}
