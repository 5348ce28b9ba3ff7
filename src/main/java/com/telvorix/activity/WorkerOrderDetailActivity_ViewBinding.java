/*
 * Finds every view the worker order detail screen uses under a root view, writes each one into a
 * field of the given WorkerOrderDetailActivity, and attaches a debounced click listener to the
 * clickable ones that forwards to that activity's onClick. The constructor does all of this
 * eagerly and in one pass, and it stops with an exception at the first id that is missing from the
 * root or whose view has the wrong class. unbind undoes the work in two steps: it nulls the
 * activity's fields, then detaches the listeners through references the binding kept for itself.
 * The only state shared between the two is the target field and the ...Click view fields. The
 * layout must be in place before construction, and unbind may run only once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SquareListView;

/**
 * Holds the bound activity and one reference to each view that got a listener, from construction
 * until unbind. A non-null target means the binding is live; unbind relies on that to refuse a
 * second call.
 */
public class WorkerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind before anything else is released. It is the
   * only field read to decide whether unbinding is still allowed.
   */
  private WorkerOrderDetailActivity target;

  /**
   * Each ...Click field keeps the exact view a listener was attached to, separately from the
   * activity's own field. unbind nulls the activity fields first and still needs these to remove
   * the listeners afterwards.
   */
  private View llAiClick;

  private View rlMsgViewClick;

  private View tvLogisticsClick;

  private View tvProductNumClick;

  private View tvSendOrderClick;

  private View tvObjectionClick;

  private View btnOrderRemarkModifyClick;

  private View tvTimeStatusClick;

  private View tvVisitStatusClick;

  private View llMoreDataClick;

  private View tvReturnAccessoryClick;

  private View tvAddRecordClick;

  private View llPhotoClick;

  private View tvFastClick;

  private View tvBottomUploadBookClick;

  private View tvBottomChangeBookClick;

  private View tvBottomSignInClick;

  private View tvBottomUploadEvaluationClick;

  private View tvBottomUploadFinishClick;

  private View tvBottomMoneyClick;

  private View tvBottomCostDetailClick;

  private View tvBottomBillingDetailClick;

  private View tvServiceConfirmCodeClick;

  private View lyDefaultClick;

  private View tvUserEvaluateClick;

  private View rlRedPacketStateClick;

  private View tvReportClick;

  /**
   * Named after the layout id convention_again_out rather than after the activity field
   * tvConventionAgainOut, although both refer to the same view.
   */
  private View conventionAgainOutClick;

  private View tvUploadMaterialsOutClick;

  private View lyPhoneClick;

  private View tvSystemPriceNewClick;

  private View llWatchCostDetailNewClick;

  /**
   * From here to the last field, these views are wired for clicks only. The activity receives no
   * reference to them, so these fields are the binding's only handles for detaching their
   * listeners in unbind.
   */
  private View btnCanGradClick;

  private View llCopyDataClick;

  private View llAddressClick;

  private View llMoreRecordClick;

  private View tvOpenInformClick;

  private View tvMaterialStandardNewClick;

  /**
   * Last click reference. Its view, rl_order_detail_bottom_apply_adjust_price, is a different id
   * from the ll_order_detail_bottom_apply_adjust_price layout that the activity gets as a field.
   */
  private View rlOrderDetailBottomApplyAdjustPriceClick;

  /**
   * Binds against the window's decor view, so lookups cover everything in the activity's window.
   * The content view must already be set. Otherwise the first required id, ll_ai, is not found and
   * findRequiredView throws before any field is written.
   */
  public WorkerOrderDetailActivity_ViewBinding(WorkerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same wiring can run against a view tree other than the decor
   * view. target is final because every anonymous listener below captures it and calls back into
   * it.
   */
  public WorkerOrderDetailActivity_ViewBinding(final WorkerOrderDetailActivity target,
      View source) {
    // Stored before any lookup. If a lookup below throws, the fields and listeners set up so far
    // stay in place, but the constructor never returns a binding, so there is no object to call
    // unbind on.
    this.target = target;

    // Reused for every clickable view. findRequiredView returns a plain View, which is then cast
    // for the activity field and also kept uncast in the matching ...Click field.
    View view;
    // The third argument is used only in the exception message when ll_ai is absent from source.
    // It names both the field and the onClick method that need the view, so the failure points at
    // what broke.
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onClick'");
    // Assigned without a cast, so the activity field must be typed as View or a supertype, and
    // whatever widget class ll_ai has in the layout is accepted.
    target.llAi = view;
    llAiClick = view;
    // DebouncingOnClickListener lets one click through and then ignores further clicks, on every
    // view using it, until a re-enable step it posts to the main thread runs. Two quick taps on
    // two different buttons here therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the tapped view to this same single onClick
        // method, so the activity alone decides what each of these views does when clicked.
        target.onClick(p0);
      }
    });
    // Plain lookups like this check that the view exists and has the named class in one call,
    // throw otherwise, and attach no listener.
    target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_ai, "field 'ivAi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg_view, "field 'rlMsgView' and method 'onClick'");
    // castView checks the already-found view against RelativeLayout and throws with this field
    // description if the class differs. The uncast view is what goes into rlMsgViewClick on the
    // next line.
    target.rlMsgView = Utils.castView(view, R.id.rl_msg_view, "field 'rlMsgView'", RelativeLayout.class);
    rlMsgViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name title and the id title match exactly, but the lookup is by id alone. Renaming
    // the id in the layout without updating this line makes the constructor throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.llTimeEfficiency = Utils.findRequiredViewAsType(source, R.id.ll_time_efficiency, "field 'llTimeEfficiency'", LinearLayout.class);
    target.tvTimeEfficiencyName = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_name, "field 'tvTimeEfficiencyName'", TextView.class);
    target.lyDetailMain = Utils.findRequiredViewAsType(source, R.id.ly_detail_main, "field 'lyDetailMain'", LinearLayout.class);
    // The id sv_order_detail_main and the field scrollView differ. This line is the only link
    // between them, so a rename on either side needs this line changed too.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_order_detail_main, "field 'scrollView'", NestedScrollView.class);
    // Looked up without a type check and stored as a plain View.
    target.llTips = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The cast target is the custom LabelAutoRecycleView class. If the layout declares a different
    // class under layout_label, construction throws here.
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    // Clickable and also kept as a typed field, so the activity can both change its text and
    // receive its clicks through the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProductArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_product_arrival_time, "field 'tvProductArrivalTime'", TextView.class);
    // Same pattern as tv_logistics: one lookup, one TextView cast for the field, one uncast
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum' and method 'onClick'");
    target.tvProductNum = Utils.castView(view, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    tvProductNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an androidx RecyclerView. The import of androidx.recyclerview fixes which
    // RecyclerView class the layout must use for lv_product.
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", RecyclerView.class);
    // Stored as a plain View with no cast, while the TextView inside it is typed on the next line.
    target.lySupplementRequireDetailNew = Utils.findRequiredView(source, R.id.ly_supplement_require_detail_new, "field 'lySupplementRequireDetailNew'");
    target.tvSupplementRequire = Utils.findRequiredViewAsType(source, R.id.tv_supplement_require, "field 'tvSupplementRequire'", TextView.class);
    // The ids user_name and user_phone lack the tv_ prefix that the fields have. This line and the
    // next are the only mapping between the two names.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'tvUserPhone'", TextView.class);
    target.llUserMiddleNumber = Utils.findRequiredViewAsType(source, R.id.ll_user_middle_number, "field 'llUserMiddleNumber'", LinearLayout.class);
    target.tvUserMiddle = Utils.findRequiredViewAsType(source, R.id.tv_user_middle, "field 'tvUserMiddle'", TextView.class);
    target.tvVirtualNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_virtual_number_hint, "field 'tvVirtualNumberHint'", TextView.class);
    target.tvMiddleTel = Utils.findRequiredViewAsType(source, R.id.tv_middle_tel, "field 'tvMiddleTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    // The field spelling tvAddressLeverl differs from the id tv_address_level. Only this line
    // joins the two, so search by id rather than by field name when tracing it.
    target.tvAddressLeverl = Utils.findRequiredViewAsType(source, R.id.tv_address_level, "field 'tvAddressLeverl'", TextView.class);
    target.tvAppointStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_appoint_start_time_title, "field 'tvAppointStartTimeTitle'", TextView.class);
    target.tvAppointStartTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_start_time, "field 'tvAppointStartTime'", TextView.class);
    target.tvPlanWorkTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_work_time_title, "field 'tvPlanWorkTimeTitle'", TextView.class);
    target.tvPlanWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_work_time, "field 'tvPlanWorkTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNoEvaluateTips = Utils.findRequiredViewAsType(source, R.id.tv_no_evaluate_tips, "field 'tvNoEvaluateTips'", TextView.class);
    target.llEvaluateContent = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_content, "field 'llEvaluateContent'", LinearLayout.class);
    // tv_send_order and tv_objection are bound the same way, one after the other. Each gets its
    // own listener instance, but the debounce is shared across all of them.
    view = Utils.findRequiredView(source, R.id.tv_send_order, "field 'tvSendOrder' and method 'onClick'");
    target.tvSendOrder = Utils.castView(view, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    tvSendOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_objection, "field 'tvObjection' and method 'onClick'");
    target.tvObjection = Utils.castView(view, R.id.tv_objection, "field 'tvObjection'", TextView.class);
    tvObjectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text fields for the worker and client. No listener is attached, so taps on them
    // never reach onClick.
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    target.tvClientNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_client_name_title, "field 'tvClientNameTitle'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    // The remark container is kept as a plain View. Its modify button, looked up next, is also
    // stored uncast.
    target.llOrderRemark = Utils.findRequiredView(source, R.id.ll_order_remark, "field 'llOrderRemark'");
    // Also stored uncast, like ll_ai, so any clickable widget class works for
    // btn_order_remark_modify.
    view = Utils.findRequiredView(source, R.id.btn_order_remark_modify, "field 'btnOrderRemarkModify' and method 'onClick'");
    target.btnOrderRemarkModify = view;
    btnOrderRemarkModifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_content, "field 'tvOrderRemarkContent'", TextView.class);
    target.tvOrderRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_time, "field 'tvOrderRemarkTime'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
    target.llFactoryCheckOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_factory_check_order_time, "field 'llFactoryCheckOrderTime'", LinearLayout.class);
    target.tvFactoryCheckOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_factory_check_order_time, "field 'tvFactoryCheckOrderTime'", TextView.class);
    // Both status labels here are clickable and typed as TextView. tv_visit_status is a different
    // view from tv_visit_status_new, which is bound later without a listener.
    view = Utils.findRequiredView(source, R.id.tv_time_status, "field 'tvTimeStatus' and method 'onClick'");
    target.tvTimeStatus = Utils.castView(view, R.id.tv_time_status, "field 'tvTimeStatus'", TextView.class);
    tvTimeStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_status, "field 'tvVisitStatus' and method 'onClick'");
    target.tvVisitStatus = Utils.castView(view, R.id.tv_visit_status, "field 'tvVisitStatus'", TextView.class);
    tvVisitStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Time-efficiency timestamps are bound for display only, in the order the activity's fields
    // were declared in the binding.
    target.tvTimeEfficiencyCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_create_time, "field 'tvTimeEfficiencyCreateTime'", TextView.class);
    target.tvBookTime = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'tvBookTime'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvTimeEfficiencySignTime = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_sign_time, "field 'tvTimeEfficiencySignTime'", TextView.class);
    // The id time_efficiency_over_time lacks the tv_ prefix that the field name has.
    target.tvTimeEfficiencyOverTime = Utils.findRequiredViewAsType(source, R.id.time_efficiency_over_time, "field 'tvTimeEfficiencyOverTime'", TextView.class);
    target.llMaterialsMain = Utils.findRequiredViewAsType(source, R.id.ll_materials_main, "field 'llMaterialsMain'", LinearLayout.class);
    // SquareListView is a custom widget class. The class check fails if the layout uses a plain
    // ListView under this id.
    target.lvOrderMaterials = Utils.findRequiredViewAsType(source, R.id.lv_order_materials, "field 'lvOrderMaterials'", SquareListView.class);
    target.llReminderMain = Utils.findRequiredViewAsType(source, R.id.ll_reminder_main, "field 'llReminderMain'", LinearLayout.class);
    target.lvReminder = Utils.findRequiredViewAsType(source, R.id.lv_reminder, "field 'lvReminder'", SquareListView.class);
    // The more-data container is clickable. The text inside it is bound separately on the next
    // line, so the activity can change the label independently of the click area.
    view = Utils.findRequiredView(source, R.id.ll_more_data, "field 'llMoreData' and method 'onClick'");
    target.llMoreData = Utils.castView(view, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
    llMoreDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoreDataText = Utils.findRequiredViewAsType(source, R.id.tv_more_data_text, "field 'tvMoreDataText'", TextView.class);
    target.llComplaintMain = Utils.findRequiredViewAsType(source, R.id.ll_complaint_main, "field 'llComplaintMain'", LinearLayout.class);
    target.lvComplaint = Utils.findRequiredViewAsType(source, R.id.lv_complaint, "field 'lvComplaint'", SquareListView.class);
    target.llExamineMain = Utils.findRequiredViewAsType(source, R.id.ll_examine_main, "field 'llExamineMain'", LinearLayout.class);
    target.lvOrderExamine = Utils.findRequiredViewAsType(source, R.id.lv_order_examine, "field 'lvOrderExamine'", SquareListView.class);
    // The accessory section's container, its return button and its list are three separate
    // lookups. Only the button gets a listener.
    target.llAccessoryMain = Utils.findRequiredViewAsType(source, R.id.ll_accessory_main, "field 'llAccessoryMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return_accessory, "field 'tvReturnAccessory' and method 'onClick'");
    target.tvReturnAccessory = Utils.castView(view, R.id.tv_return_accessory, "field 'tvReturnAccessory'", TextView.class);
    tvReturnAccessoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvAccessory = Utils.findRequiredViewAsType(source, R.id.lv_accessory, "field 'lvAccessory'", SquareListView.class);
    target.tvNoOrderProgressData = Utils.findRequiredViewAsType(source, R.id.tv_no_order_progress_data, "field 'tvNoOrderProgressData'", TextView.class);
    // tv_add_record sits between the empty-progress hint and the progress list, and it is the only
    // one of the three wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_add_record, "field 'tvAddRecord' and method 'onClick'");
    target.tvAddRecord = Utils.castView(view, R.id.tv_add_record, "field 'tvAddRecord'", TextView.class);
    tvAddRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvOrderProgress = Utils.findRequiredViewAsType(source, R.id.lv_order_progress, "field 'lvOrderProgress'", SquareListView.class);
    target.llBusinessPraiseMain = Utils.findRequiredViewAsType(source, R.id.ll_business_praise_main, "field 'llBusinessPraiseMain'", LinearLayout.class);
    // SquareGridView is another custom class, checked the same way as SquareListView.
    target.gvBusinessPraise = Utils.findRequiredViewAsType(source, R.id.gv_business_praise, "field 'gvBusinessPraise'", SquareGridView.class);
    // The field keeps its spelling, llOrderDetailBottomrPhoto, while its id is
    // ll_order_detail_bottom_photo.
    target.llOrderDetailBottomrPhoto = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_bottom_photo, "field 'llOrderDetailBottomrPhoto'", LinearLayout.class);
    // Gets only a field. The click listener for adjusting the price goes onto
    // rl_order_detail_bottom_apply_adjust_price near the end of the constructor, which is a
    // separate view.
    target.llOrderDetailBottomApplyAdjustPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_bottom_apply_adjust_price, "field 'llOrderDetailBottomApplyAdjustPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onClick'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceReportTips = Utils.findRequiredViewAsType(source, R.id.tv_service_report_tips, "field 'tvServiceReportTips'", TextView.class);
    target.llOrderDetailBottomToolBar = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_bottom_tool_bar, "field 'llOrderDetailBottomToolBar'", LinearLayout.class);
    // tv_fast starts the run of bottom-bar actions. Each action below is a lookup, a cast, a
    // stored reference and a listener, matched by two lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_fast, "field 'tvFast' and method 'onClick'");
    target.tvFast = Utils.castView(view, R.id.tv_fast, "field 'tvFast'", TextView.class);
    tvFastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Eight tv_bottom_ actions follow in this same pattern. Adding or removing one means changing
    // this block, the field list above and both halves of unbind together.
    view = Utils.findRequiredView(source, R.id.tv_bottom_upload_book, "field 'tvBottomUploadBook' and method 'onClick'");
    target.tvBottomUploadBook = Utils.castView(view, R.id.tv_bottom_upload_book, "field 'tvBottomUploadBook'", TextView.class);
    tvBottomUploadBookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_change_book, "field 'tvBottomChangeBook' and method 'onClick'");
    target.tvBottomChangeBook = Utils.castView(view, R.id.tv_bottom_change_book, "field 'tvBottomChangeBook'", TextView.class);
    tvBottomChangeBookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_sign_in, "field 'tvBottomSignIn' and method 'onClick'");
    target.tvBottomSignIn = Utils.castView(view, R.id.tv_bottom_sign_in, "field 'tvBottomSignIn'", TextView.class);
    tvBottomSignInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_upload_evaluation, "field 'tvBottomUploadEvaluation' and method 'onClick'");
    target.tvBottomUploadEvaluation = Utils.castView(view, R.id.tv_bottom_upload_evaluation, "field 'tvBottomUploadEvaluation'", TextView.class);
    tvBottomUploadEvaluationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_upload_finish, "field 'tvBottomUploadFinish' and method 'onClick'");
    target.tvBottomUploadFinish = Utils.castView(view, R.id.tv_bottom_upload_finish, "field 'tvBottomUploadFinish'", TextView.class);
    tvBottomUploadFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_money, "field 'tvBottomMoney' and method 'onClick'");
    target.tvBottomMoney = Utils.castView(view, R.id.tv_bottom_money, "field 'tvBottomMoney'", TextView.class);
    tvBottomMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_cost_detail, "field 'tvBottomCostDetail' and method 'onClick'");
    target.tvBottomCostDetail = Utils.castView(view, R.id.tv_bottom_cost_detail, "field 'tvBottomCostDetail'", TextView.class);
    tvBottomCostDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_billing_detail, "field 'tvBottomBillingDetail' and method 'onClick'");
    target.tvBottomBillingDetail = Utils.castView(view, R.id.tv_bottom_billing_detail, "field 'tvBottomBillingDetail'", TextView.class);
    tvBottomBillingDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm-code label is clickable like the bottom actions, but it is bound after them.
    view = Utils.findRequiredView(source, R.id.tv_service_confirm_code, "field 'tvServiceConfirmCode' and method 'onClick'");
    target.tvServiceConfirmCode = Utils.castView(view, R.id.tv_service_confirm_code, "field 'tvServiceConfirmCode'", TextView.class);
    tvServiceConfirmCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_inform gets only a field. Its open action, tv_open_inform, is bound for clicks only, near
    // the end.
    target.rlInform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rlInform'", RelativeLayout.class);
    // Clickable LinearLayout. The image and text bound right after it are separate fields with no
    // listeners.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    lyDefaultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_evaluate, "field 'tvUserEvaluate' and method 'onClick'");
    target.tvUserEvaluate = Utils.castView(view, R.id.tv_user_evaluate, "field 'tvUserEvaluate'", TextView.class);
    tvUserEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable RelativeLayout. The money and task-status labels after it are display-only.
    view = Utils.findRequiredView(source, R.id.rl_red_packet_state, "field 'rlRedPacketState' and method 'onClick'");
    target.rlRedPacketState = Utils.castView(view, R.id.rl_red_packet_state, "field 'rlRedPacketState'", RelativeLayout.class);
    rlRedPacketStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    // tv_report is the last clickable view before the quotation block, whose six lookups attach no
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQuotationInfo = Utils.findRequiredViewAsType(source, R.id.ll_quotation_info, "field 'llQuotationInfo'", LinearLayout.class);
    target.tvMyQuotationInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_quotation_info, "field 'tvMyQuotationInfo'", TextView.class);
    target.tvQuotationStatus = Utils.findRequiredViewAsType(source, R.id.tv_quotation_status, "field 'tvQuotationStatus'", TextView.class);
    target.llQuotationRemarks = Utils.findRequiredViewAsType(source, R.id.ll_quotation_remarks, "field 'llQuotationRemarks'", LinearLayout.class);
    target.tvQuotationRemarks = Utils.findRequiredViewAsType(source, R.id.tv_quotation_remarks, "field 'tvQuotationRemarks'", TextView.class);
    target.tvQuotationTime = Utils.findRequiredViewAsType(source, R.id.tv_quotation_time, "field 'tvQuotationTime'", TextView.class);
    // Despite the tv prefix, this is found with findRequiredView and assigned uncast, so no
    // TextView check happens and the field holds a View.
    target.tvModifyPhone = Utils.findRequiredView(source, R.id.tv_modify_phone, "field 'tvModifyPhone'");
    // The click reference for this view is named conventionAgainOutClick, after the id, while the
    // activity field is tvConventionAgainOut.
    view = Utils.findRequiredView(source, R.id.convention_again_out, "field 'tvConventionAgainOut' and method 'onClick'");
    target.tvConventionAgainOut = Utils.castView(view, R.id.convention_again_out, "field 'tvConventionAgainOut'", TextView.class);
    conventionAgainOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_materials_out, "field 'tvUploadMaterialsOut' and method 'onClick'");
    target.tvUploadMaterialsOut = Utils.castView(view, R.id.tv_upload_materials_out, "field 'tvUploadMaterialsOut'", TextView.class);
    tvUploadMaterialsOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored uncast, like ll_ai, so the activity field for ly_phone is typed as View.
    view = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onClick'");
    target.lyPhone = view;
    lyPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and count are plain fields. The button inside, btn_can_grad, gets only a
    // listener further down and has no activity field.
    target.llCanGrad = Utils.findRequiredView(source, R.id.ll_can_grad, "field 'llCanGrad'");
    target.tvCanGradNum = Utils.findRequiredViewAsType(source, R.id.tv_can_grad_num, "field 'tvCanGradNum'", TextView.class);
    // The cost-adjust block is a plain View container plus a SquareListView for its rows.
    target.llCostAdjustMain = Utils.findRequiredView(source, R.id.ll_cost_adjust_main, "field 'llCostAdjustMain'");
    target.lvOrderDetailCostAdjust = Utils.findRequiredViewAsType(source, R.id.lv_order_detail_cost_adjust, "field 'lvOrderDetailCostAdjust'", SquareListView.class);
    target.tvMonthlyStatementNew = Utils.findRequiredViewAsType(source, R.id.tv_monthly_statement_new, "field 'tvMonthlyStatementNew'", TextView.class);
    target.tvBillingDetailNew = Utils.findRequiredViewAsType(source, R.id.tv_billing_detail_new, "field 'tvBillingDetailNew'", TextView.class);
    // The only clickable view in the pricing area until ll_watch_cost_detail_new.
    view = Utils.findRequiredView(source, R.id.tv_system_price_new, "field 'tvSystemPriceNew' and method 'onClick'");
    target.tvSystemPriceNew = Utils.castView(view, R.id.tv_system_price_new, "field 'tvSystemPriceNew'", TextView.class);
    tvSystemPriceNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the pricing lookups, containers are stored as plain View and text as
    // TextView. None of them gets a listener.
    target.llNumberVisitsNew = Utils.findRequiredView(source, R.id.ll_number_visits_new, "field 'llNumberVisitsNew'");
    target.tvVisitTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_title_new, "field 'tvVisitTitleNew'", TextView.class);
    target.tvVisitStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_status_new, "field 'tvVisitStatusNew'", TextView.class);
    target.tvVisitContentNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_content_new, "field 'tvVisitContentNew'", TextView.class);
    target.llUrgentRewardNew = Utils.findRequiredView(source, R.id.ll_urgent_reward_new, "field 'llUrgentRewardNew'");
    target.tvUrgentRewardStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_urgent_reward_status_new, "field 'tvUrgentRewardStatusNew'", TextView.class);
    target.tvUrgentRewardContentNew = Utils.findRequiredViewAsType(source, R.id.tv_urgent_reward_content_new, "field 'tvUrgentRewardContentNew'", TextView.class);
    target.tvUrgentRewardWarningNew = Utils.findRequiredViewAsType(source, R.id.tv_urgent_reward_warning_new, "field 'tvUrgentRewardWarningNew'", TextView.class);
    target.llPeakRewardNew = Utils.findRequiredView(source, R.id.ll_peak_reward_new, "field 'llPeakRewardNew'");
    target.tvPeakRewardStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_peak_reward_status_new, "field 'tvPeakRewardStatusNew'", TextView.class);
    target.tvPeakRewardContentNew = Utils.findRequiredViewAsType(source, R.id.tv_peak_reward_content_new, "field 'tvPeakRewardContentNew'", TextView.class);
    target.tvPeakRewardWarningNew = Utils.findRequiredViewAsType(source, R.id.tv_peak_reward_warning_new, "field 'tvPeakRewardWarningNew'", TextView.class);
    target.llTimelinessRewardNew = Utils.findRequiredView(source, R.id.ll_timeliness_reward_new, "field 'llTimelinessRewardNew'");
    // No listener is attached to this view in this class, despite the Onclick in its name.
    target.llTimelinessRewardOnclick = Utils.findRequiredView(source, R.id.ll_timeliness_reward_onclick, "field 'llTimelinessRewardOnclick'");
    target.tvTimelinessContentNew = Utils.findRequiredViewAsType(source, R.id.tv_timeliness_content_new, "field 'tvTimelinessContentNew'", TextView.class);
    target.llEcommerceRewardNew = Utils.findRequiredView(source, R.id.ll_ecommerce_reward_new, "field 'llEcommerceRewardNew'");
    target.tvEcommerceRewardStatusNew = Utils.findRequiredViewAsType(source, R.id.tv_ecommerce_reward_status_new, "field 'tvEcommerceRewardStatusNew'", TextView.class);
    target.tvEcommerceContentNew = Utils.findRequiredViewAsType(source, R.id.tv_ecommerce_content_new, "field 'tvEcommerceContentNew'", TextView.class);
    target.llUtilityBillNew = Utils.findRequiredView(source, R.id.ll_utility_bill_new, "field 'llUtilityBillNew'");
    // Each bill section below pairs a plain View container with an androidx RecyclerView for its
    // rows.
    target.rvUtilityBill = Utils.findRequiredViewAsType(source, R.id.rv_utility_bill, "field 'rvUtilityBill'", RecyclerView.class);
    target.llRemoteBillNew = Utils.findRequiredView(source, R.id.ll_remote_bill_new, "field 'llRemoteBillNew'");
    target.rvRemoteBillNew = Utils.findRequiredViewAsType(source, R.id.rv_remote_bill_new, "field 'rvRemoteBillNew'", RecyclerView.class);
    target.llSubsidyBillNew = Utils.findRequiredView(source, R.id.ll_subsidy_bill_new, "field 'llSubsidyBillNew'");
    target.rvSubsidyBillNew = Utils.findRequiredViewAsType(source, R.id.rv_subsidy_bill_new, "field 'rvSubsidyBillNew'", RecyclerView.class);
    target.llOuterCostNew = Utils.findRequiredView(source, R.id.ll_outer_cost_new, "field 'llOuterCostNew'");
    target.rvOutOrderCost = Utils.findRequiredViewAsType(source, R.id.rv_out_order_cost, "field 'rvOutOrderCost'", RecyclerView.class);
    target.llAllOrderCostNew = Utils.findRequiredView(source, R.id.ll_all_order_cost_new, "field 'llAllOrderCostNew'");
    target.llIntentionPriceNew = Utils.findRequiredView(source, R.id.ll_intention_price_new, "field 'llIntentionPriceNew'");
    target.tvIntentionPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_intention_price_new, "field 'tvIntentionPriceNew'", TextView.class);
    target.llRewardPriceNew = Utils.findRequiredView(source, R.id.ll_reward_price_new, "field 'llRewardPriceNew'");
    target.tvRewardPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_reward_price_new, "field 'tvRewardPriceNew'", TextView.class);
    target.llMyQuotationPriceNew = Utils.findRequiredView(source, R.id.ll_my_quotation_price_new, "field 'llMyQuotationPriceNew'");
    target.tvMyQuotationPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_my_quotation_price_new, "field 'tvMyQuotationPriceNew'", TextView.class);
    target.llConfirmedPriceNew = Utils.findRequiredView(source, R.id.ll_confirmed_price_new, "field 'llConfirmedPriceNew'");
    // Like llTimelinessRewardOnclick, this gets only a field. No listener is set on it here.
    target.llConfirmedPriceOnclick = Utils.findRequiredView(source, R.id.ll_confirmed_price_onclick, "field 'llConfirmedPriceOnclick'");
    target.llMyBargainPriceNew = Utils.findRequiredView(source, R.id.ll_my_bargain_price_new, "field 'llMyBargainPriceNew'");
    target.tvMyBargainPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain_price_new, "field 'tvMyBargainPriceNew'", TextView.class);
    target.llSureBargainPriceNew = Utils.findRequiredView(source, R.id.ll_sure_bargain_price_new, "field 'llSureBargainPriceNew'");
    target.tvSureBargainPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_sure_bargain_price_new, "field 'tvSureBargainPriceNew'", TextView.class);
    target.tvConfirmedPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_price_new, "field 'tvConfirmedPriceNew'", TextView.class);
    target.llPredictDetailNew = Utils.findRequiredView(source, R.id.ll_predict_detail_new, "field 'llPredictDetailNew'");
    target.llPlatformPriceNew = Utils.findRequiredView(source, R.id.ll_platform_price_new, "field 'llPlatformPriceNew'");
    target.tvPlatformPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_platform_price_new, "field 'tvPlatformPriceNew'", TextView.class);
    target.llInfoPriceNew = Utils.findRequiredView(source, R.id.ll_info_price_new, "field 'llInfoPriceNew'");
    target.tvInfoPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_info_price_new, "field 'tvInfoPriceNew'", TextView.class);
    target.llInsuranceFeeNew = Utils.findRequiredView(source, R.id.ll_insurance_fee_new, "field 'llInsuranceFeeNew'");
    target.tvInsuranceFeeNew = Utils.findRequiredViewAsType(source, R.id.tv_insurance_fee_new, "field 'tvInsuranceFeeNew'", TextView.class);
    target.llPredictPriceNew = Utils.findRequiredView(source, R.id.ll_predict_price_new, "field 'llPredictPriceNew'");
    // The third Onclick-named view, again bound as a plain View with no listener from this class.
    target.llPredictPriceOnclick = Utils.findRequiredView(source, R.id.ll_predict_price_onclick, "field 'llPredictPriceOnclick'");
    target.tvPredictPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_predict_price_new, "field 'tvPredictPriceNew'", TextView.class);
    target.rvPriceAdjustBill = Utils.findRequiredViewAsType(source, R.id.rv_price_adjust_bill, "field 'rvPriceAdjustBill'", RecyclerView.class);
    // Stored uncast, like ll_ai and ly_phone, while also getting the shared debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_watch_cost_detail_new, "field 'llWatchCostDetailNew' and method 'onClick'");
    target.llWatchCostDetailNew = view;
    llWatchCostDetailNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorkerTotalFeeModifyNew = Utils.findRequiredViewAsType(source, R.id.tv_worker_total_fee_modify_new, "field 'tvWorkerTotalFeeModifyNew'", TextView.class);
    target.ivWorkerTotalFee = Utils.findRequiredViewAsType(source, R.id.iv_worker_total_fee, "field 'ivWorkerTotalFee'", ImageView.class);
    // FrameLayout is the only use of the FrameLayout import. Any other container class under
    // fl_order_detail_ad fails the cast.
    target.flOrderDetailAd = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_ad, "field 'flOrderDetailAd'", FrameLayout.class);
    // The description names only the method. The view is required so that its listener can be
    // attached, but it is never written to the activity, so btnCanGradClick is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.btn_can_grad, "method 'onClick'");
    btnCanGradClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only, like btn_can_grad. A missing ll_copy_data still aborts construction, since the
    // lookup is required even without a field.
    view = Utils.findRequiredView(source, R.id.ll_copy_data, "method 'onClick'");
    llCopyDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only. ll_address is separate from tv_address and tv_address_detail, which are display
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only. Its id is separate from tv_add_record and from the progress list.
    view = Utils.findRequiredView(source, R.id.ll_more_record, "method 'onClick'");
    llMoreRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only opener for the rl_inform section bound earlier.
    view = Utils.findRequiredView(source, R.id.tv_open_inform, "method 'onClick'");
    tvOpenInformClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only. It is bound last among the pricing-area views.
    view = Utils.findRequiredView(source, R.id.tv_material_standard_new, "method 'onClick'");
    tvMaterialStandardNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only. It is the last lookup, so a missing id here is reported only after every other
    // view has already been bound and wired.
    view = Utils.findRequiredView(source, R.id.rl_order_detail_bottom_apply_adjust_price, "method 'onClick'");
    rlOrderDetailBottomApplyAdjustPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and the listeners in that order. It throws if the
   * binding was already released or never finished constructing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the method still writes to the
    // activity.
    WorkerOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so unbind is not re-entered on the same binding.
    this.target = null;

    // Nulls each activity field in constructor order, so the activity stops referencing the view
    // tree. The six click-only views have no field here.
    target.llAi = null;
    target.ivAi = null;
    target.rlMsgView = null;
    target.title = null;
    target.tvUnread = null;
    target.llTimeEfficiency = null;
    target.tvTimeEfficiencyName = null;
    target.lyDetailMain = null;
    target.scrollView = null;
    target.llTips = null;
    target.tvTips = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.layoutLabel = null;
    target.tvLogistics = null;
    target.tvProductArrivalTime = null;
    target.tvProductNum = null;
    target.lvProduct = null;
    target.lySupplementRequireDetailNew = null;
    target.tvSupplementRequire = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.llUserMiddleNumber = null;
    target.tvUserMiddle = null;
    target.tvVirtualNumberHint = null;
    target.tvMiddleTel = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvAddressLeverl = null;
    target.tvAppointStartTimeTitle = null;
    target.tvAppointStartTime = null;
    target.tvPlanWorkTimeTitle = null;
    target.tvPlanWorkTime = null;
    target.tvDistance = null;
    target.tvNoEvaluateTips = null;
    target.llEvaluateContent = null;
    target.tvSendOrder = null;
    target.tvObjection = null;
    target.tvWorkerName = null;
    target.tvClientNameTitle = null;
    target.tvClientName = null;
    target.llOrderRemark = null;
    // Cleared like the other fields. Its listener is removed later through
    // btnOrderRemarkModifyClick, not through this field.
    target.btnOrderRemarkModify = null;
    target.tvOrderRemarkContent = null;
    target.tvOrderRemarkTime = null;
    target.tvAcceptTime = null;
    target.llFactoryCheckOrderTime = null;
    target.tvFactoryCheckOrderTime = null;
    target.tvTimeStatus = null;
    target.tvVisitStatus = null;
    target.tvTimeEfficiencyCreateTime = null;
    target.tvBookTime = null;
    target.tvSignTime = null;
    target.tvFinishTime = null;
    target.tvTimeEfficiencySignTime = null;
    target.tvTimeEfficiencyOverTime = null;
    target.llMaterialsMain = null;
    target.lvOrderMaterials = null;
    target.llReminderMain = null;
    target.lvReminder = null;
    target.llMoreData = null;
    target.tvMoreDataText = null;
    target.llComplaintMain = null;
    target.lvComplaint = null;
    target.llExamineMain = null;
    target.lvOrderExamine = null;
    target.llAccessoryMain = null;
    target.tvReturnAccessory = null;
    target.lvAccessory = null;
    target.tvNoOrderProgressData = null;
    target.tvAddRecord = null;
    target.lvOrderProgress = null;
    target.llBusinessPraiseMain = null;
    target.gvBusinessPraise = null;
    target.llOrderDetailBottomrPhoto = null;
    target.llOrderDetailBottomApplyAdjustPrice = null;
    target.llPhoto = null;
    target.tvServiceReportTips = null;
    target.llOrderDetailBottomToolBar = null;
    target.tvFast = null;
    target.tvBottomUploadBook = null;
    target.tvBottomChangeBook = null;
    target.tvBottomSignIn = null;
    target.tvBottomUploadEvaluation = null;
    target.tvBottomUploadFinish = null;
    target.tvBottomMoney = null;
    target.tvBottomCostDetail = null;
    target.tvBottomBillingDetail = null;
    target.tvServiceConfirmCode = null;
    target.rlInform = null;
    target.lyDefault = null;
    target.imgDefault = null;
    target.tvDefault = null;
    target.tvUserEvaluate = null;
    target.rlRedPacketState = null;
    target.tvMoney = null;
    target.tvTaskStatus = null;
    target.tvReport = null;
    target.llQuotationInfo = null;
    target.tvMyQuotationInfo = null;
    target.tvQuotationStatus = null;
    target.llQuotationRemarks = null;
    target.tvQuotationRemarks = null;
    target.tvQuotationTime = null;
    // Cleared the same way as the typed fields, even though this one was stored without a cast.
    target.tvModifyPhone = null;
    target.tvConventionAgainOut = null;
    target.tvUploadMaterialsOut = null;
    target.lyPhone = null;
    target.llCanGrad = null;
    target.tvCanGradNum = null;
    target.llCostAdjustMain = null;
    target.lvOrderDetailCostAdjust = null;
    target.tvMonthlyStatementNew = null;
    target.tvBillingDetailNew = null;
    target.tvSystemPriceNew = null;
    target.llNumberVisitsNew = null;
    target.tvVisitTitleNew = null;
    target.tvVisitStatusNew = null;
    target.tvVisitContentNew = null;
    target.llUrgentRewardNew = null;
    target.tvUrgentRewardStatusNew = null;
    target.tvUrgentRewardContentNew = null;
    target.tvUrgentRewardWarningNew = null;
    target.llPeakRewardNew = null;
    target.tvPeakRewardStatusNew = null;
    target.tvPeakRewardContentNew = null;
    target.tvPeakRewardWarningNew = null;
    target.llTimelinessRewardNew = null;
    target.llTimelinessRewardOnclick = null;
    target.tvTimelinessContentNew = null;
    target.llEcommerceRewardNew = null;
    target.tvEcommerceRewardStatusNew = null;
    target.tvEcommerceContentNew = null;
    target.llUtilityBillNew = null;
    target.rvUtilityBill = null;
    target.llRemoteBillNew = null;
    target.rvRemoteBillNew = null;
    target.llSubsidyBillNew = null;
    target.rvSubsidyBillNew = null;
    target.llOuterCostNew = null;
    target.rvOutOrderCost = null;
    target.llAllOrderCostNew = null;
    target.llIntentionPriceNew = null;
    target.tvIntentionPriceNew = null;
    target.llRewardPriceNew = null;
    target.tvRewardPriceNew = null;
    target.llMyQuotationPriceNew = null;
    target.tvMyQuotationPriceNew = null;
    target.llConfirmedPriceNew = null;
    target.llConfirmedPriceOnclick = null;
    target.llMyBargainPriceNew = null;
    target.tvMyBargainPriceNew = null;
    target.llSureBargainPriceNew = null;
    target.tvSureBargainPriceNew = null;
    target.tvConfirmedPriceNew = null;
    target.llPredictDetailNew = null;
    target.llPlatformPriceNew = null;
    target.tvPlatformPriceNew = null;
    target.llInfoPriceNew = null;
    target.tvInfoPriceNew = null;
    target.llInsuranceFeeNew = null;
    target.tvInsuranceFeeNew = null;
    target.llPredictPriceNew = null;
    target.llPredictPriceOnclick = null;
    target.tvPredictPriceNew = null;
    target.rvPriceAdjustBill = null;
    // Nulled here, while its listener is still attached until llWatchCostDetailNewClick is
    // processed below.
    target.llWatchCostDetailNew = null;
    target.tvWorkerTotalFeeModifyNew = null;
    target.ivWorkerTotalFee = null;
    // Last field write. After this the activity holds no view from this binding.
    target.flOrderDetailAd = null;

    // Listeners are removed through the binding's own references, because the activity fields are
    // already null. Each anonymous listener holds the captured activity, so clearing them keeps
    // the views from referencing it.
    llAiClick.setOnClickListener(null);
    llAiClick = null;
    // Each pair detaches the listener, then drops the binding's reference. The order of pairs
    // matches the constructor but is not required.
    rlMsgViewClick.setOnClickListener(null);
    rlMsgViewClick = null;
    tvLogisticsClick.setOnClickListener(null);
    tvLogisticsClick = null;
    tvProductNumClick.setOnClickListener(null);
    tvProductNumClick = null;
    tvSendOrderClick.setOnClickListener(null);
    tvSendOrderClick = null;
    tvObjectionClick.setOnClickListener(null);
    tvObjectionClick = null;
    btnOrderRemarkModifyClick.setOnClickListener(null);
    btnOrderRemarkModifyClick = null;
    tvTimeStatusClick.setOnClickListener(null);
    tvTimeStatusClick = null;
    tvVisitStatusClick.setOnClickListener(null);
    tvVisitStatusClick = null;
    llMoreDataClick.setOnClickListener(null);
    llMoreDataClick = null;
    tvReturnAccessoryClick.setOnClickListener(null);
    tvReturnAccessoryClick = null;
    tvAddRecordClick.setOnClickListener(null);
    tvAddRecordClick = null;
    // Removing the listener also means a tap that arrives after unbind does nothing, rather than
    // calling onClick on the released activity.
    llPhotoClick.setOnClickListener(null);
    llPhotoClick = null;
    tvFastClick.setOnClickListener(null);
    tvFastClick = null;
    tvBottomUploadBookClick.setOnClickListener(null);
    tvBottomUploadBookClick = null;
    tvBottomChangeBookClick.setOnClickListener(null);
    tvBottomChangeBookClick = null;
    tvBottomSignInClick.setOnClickListener(null);
    tvBottomSignInClick = null;
    tvBottomUploadEvaluationClick.setOnClickListener(null);
    tvBottomUploadEvaluationClick = null;
    tvBottomUploadFinishClick.setOnClickListener(null);
    tvBottomUploadFinishClick = null;
    tvBottomMoneyClick.setOnClickListener(null);
    tvBottomMoneyClick = null;
    tvBottomCostDetailClick.setOnClickListener(null);
    tvBottomCostDetailClick = null;
    tvBottomBillingDetailClick.setOnClickListener(null);
    tvBottomBillingDetailClick = null;
    tvServiceConfirmCodeClick.setOnClickListener(null);
    tvServiceConfirmCodeClick = null;
    lyDefaultClick.setOnClickListener(null);
    lyDefaultClick = null;
    tvUserEvaluateClick.setOnClickListener(null);
    tvUserEvaluateClick = null;
    rlRedPacketStateClick.setOnClickListener(null);
    rlRedPacketStateClick = null;
    tvReportClick.setOnClickListener(null);
    tvReportClick = null;
    conventionAgainOutClick.setOnClickListener(null);
    conventionAgainOutClick = null;
    tvUploadMaterialsOutClick.setOnClickListener(null);
    tvUploadMaterialsOutClick = null;
    // lyPhoneClick is the uncast view that was also stored into the activity's lyPhone field,
    // which was already nulled above.
    lyPhoneClick.setOnClickListener(null);
    lyPhoneClick = null;
    tvSystemPriceNewClick.setOnClickListener(null);
    tvSystemPriceNewClick = null;
    llWatchCostDetailNewClick.setOnClickListener(null);
    llWatchCostDetailNewClick = null;
    // This and the five pairs after it handle the click-only views. This is the only place their
    // listeners are dropped.
    btnCanGradClick.setOnClickListener(null);
    btnCanGradClick = null;
    llCopyDataClick.setOnClickListener(null);
    llCopyDataClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llMoreRecordClick.setOnClickListener(null);
    llMoreRecordClick = null;
    tvOpenInformClick.setOnClickListener(null);
    tvOpenInformClick = null;
    tvMaterialStandardNewClick.setOnClickListener(null);
    tvMaterialStandardNewClick = null;
    // Last pair. A field the constructor never set would make this call fail, so every ...Click
    // field must be assigned in the constructor.
    rlOrderDetailBottomApplyAdjustPriceClick.setOnClickListener(null);
    rlOrderDetailBottomApplyAdjustPriceClick = null;
  }
}
