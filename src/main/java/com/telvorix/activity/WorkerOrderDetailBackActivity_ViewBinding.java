/*
 * Looks up every view the order detail back screen needs from a root view and stores each one in a
 * field of the target activity. Seven of those views also get debouncing click listeners that all
 * call the activity's single onClick handler. Construction does all the binding at once, so the
 * layout must already be inflated into the given root. unbind later reverses it by nulling the
 * activity's view fields and detaching each stored listener. The seven view-typed fields here
 * exist so unbind can still reach the clicked views after the activity's own fields are cleared.
 */
package com.telvorix.activity;

import android.view.View;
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
import com.telvorix.widget.SquareListView;

public class WorkerOrderDetailBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected and rejected.
   */
  private WorkerOrderDetailBackActivity target;

  /**
   * Holds one clicked view so unbind can remove its listener; the six fields below follow the same
   * pattern and the names are used as they stand.
   */
  private View view2131298552;

  private View view2131299897;

  private View view2131297793;

  private View view2131297794;

  private View view2131298124;

  private View view2131298095;

  private View view2131299361;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window content;
   * the activity must have set its content view before this runs, or the required lookups fail.
   */
  public WorkerOrderDetailBackActivity_ViewBinding(WorkerOrderDetailBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerOrderDetailBackActivity_ViewBinding(final WorkerOrderDetailBackActivity target,
      View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field in that error. Plain View lookups like this one skip the type check that
    // findRequiredViewAsType adds.
    target.llAi = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi'");
    // A view that is both stored and clickable is fetched once. It is then cast into the typed
    // field and also remembered in a view field, so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.rl_msg_view, "field 'rlMsgView' and method 'onClick'");
    target.rlMsgView = Utils.castView(view, R.id.rl_msg_view, "field 'rlMsgView'", RelativeLayout.class);
    view2131298552 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap reaches onClick once. onClick receives the tapped view, so the
    // activity must tell the seven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.svOrderDetailMain = Utils.findRequiredViewAsType(source, R.id.sv_order_detail_main, "field 'svOrderDetailMain'", NestedScrollView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum' and method 'onClick'");
    target.tvProductNum = Utils.castView(view, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    view2131299897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", RecyclerView.class);
    // The ids user_name and user_phone differ from the field names; the description string carries
    // the field name, which is what a failed lookup reports.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'tvUserPhone'", TextView.class);
    target.llReminderMain = Utils.findRequiredViewAsType(source, R.id.ll_reminder_main, "field 'llReminderMain'", LinearLayout.class);
    target.lvReminder = Utils.findRequiredViewAsType(source, R.id.lv_reminder, "field 'lvReminder'", SquareListView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_data, "field 'llMoreData' and method 'onClick'");
    target.llMoreData = Utils.castView(view, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoreDataText = Utils.findRequiredViewAsType(source, R.id.tv_more_data_text, "field 'tvMoreDataText'", TextView.class);
    target.llOrderBackInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_back_info, "field 'llOrderBackInfo'", LinearLayout.class);
    target.rvBackInfo = Utils.findRequiredViewAsType(source, R.id.rv_back_info, "field 'rvBackInfo'", RecyclerView.class);
    target.llUserMiddleNumber = Utils.findRequiredViewAsType(source, R.id.ll_user_middle_number, "field 'llUserMiddleNumber'", LinearLayout.class);
    target.tvUserMiddle = Utils.findRequiredViewAsType(source, R.id.tv_user_middle, "field 'tvUserMiddle'", TextView.class);
    target.tvMiddleTel = Utils.findRequiredViewAsType(source, R.id.tv_middle_tel, "field 'tvMiddleTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNoOrderProgressData = Utils.findRequiredViewAsType(source, R.id.tv_no_order_progress_data, "field 'tvNoOrderProgressData'", TextView.class);
    target.tvAddRecord = Utils.findRequiredViewAsType(source, R.id.tv_add_record, "field 'tvAddRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_record, "field 'llMoreRecord' and method 'onClick'");
    target.llMoreRecord = Utils.castView(view, R.id.ll_more_record, "field 'llMoreRecord'", LinearLayout.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llButton comes from the id ll_button_phone as an untyped View; only ly_phone, looked up
    // next, gets a click listener.
    target.llButton = Utils.findRequiredView(source, R.id.ll_button_phone, "field 'llButton'");
    view = Utils.findRequiredView(source, R.id.ly_phone, "field 'lyPhone' and method 'onClick'");
    target.lyPhone = Utils.castView(view, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
    view2131298124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvOrderProgress = Utils.findRequiredViewAsType(source, R.id.lv_order_progress, "field 'lvOrderProgress'", SquareListView.class);
    target.lySupplementRequireDetailNew = Utils.findRequiredView(source, R.id.ly_supplement_require_detail_new, "field 'lySupplementRequireDetailNew'");
    target.tvSupplementRequire = Utils.findRequiredViewAsType(source, R.id.tv_supplement_require, "field 'tvSupplementRequire'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    // lyDefault takes the raw View without castView, so no type check is done for this field.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = view;
    view2131298095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // tv_copy_data gets a click listener but no activity field. The view field below is its only
    // reference, and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_copy_data, "method 'onClick'");
    view2131299361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the binding's own reference, so the field clears
    // below can still run. A second call finds null and throws.
    WorkerOrderDetailBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // itself lives on.
    target.llAi = null;
    target.rlMsgView = null;
    target.title = null;
    target.tvUnread = null;
    target.svOrderDetailMain = null;
    target.tvOrderNo = null;
    target.layoutLabel = null;
    target.tvProductNum = null;
    target.lvProduct = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.llReminderMain = null;
    target.lvReminder = null;
    target.llMoreData = null;
    target.tvMoreDataText = null;
    target.llOrderBackInfo = null;
    target.rvBackInfo = null;
    target.llUserMiddleNumber = null;
    target.tvUserMiddle = null;
    target.tvMiddleTel = null;
    target.tvAddress = null;
    target.tvNoOrderProgressData = null;
    target.tvAddRecord = null;
    target.llMoreRecord = null;
    target.llButton = null;
    target.lyPhone = null;
    target.lvOrderProgress = null;
    target.lySupplementRequireDetailNew = null;
    target.tvSupplementRequire = null;
    target.llContent = null;
    target.lyDefault = null;
    target.imgDefault = null;
    target.tvDefault = null;

    // Each anonymous listener captures the activity, so clearing the listeners and the stored
    // views breaks that reference chain.
    view2131298552.setOnClickListener(null);
    view2131298552 = null;
    view2131299897.setOnClickListener(null);
    view2131299897 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131298095.setOnClickListener(null);
    view2131298095 = null;
    view2131299361.setOnClickListener(null);
    view2131299361 = null;
  }
}
