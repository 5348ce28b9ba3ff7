/*
 * Binds the order-detail screen's views into SubsidyOrderDetailActivity's fields and sends clicks
 * on the order-number view to the activity's onClick. The constructor fills each field from the
 * given root view and keeps the one clickable view, so unbind can later detach its listener.
 * unbind clears every field the constructor set. The binding holds the activity until unbind runs,
 * and unbind may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SubsidyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how a second unbind
   * call is detected.
   */
  private SubsidyOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener, because unbind clears the activity's own
   * tvOrderNo field before it reaches that step.
   */
  private View tvOrderNoView;

  @UiThread
  public SubsidyOrderDetailActivity_ViewBinding(SubsidyOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs; otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidyOrderDetailActivity_ViewBinding(final SubsidyOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the quoted text names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llBaseInfo = Utils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'");
    View view;
    // One lookup feeds both the tvOrderNo field and the click listener, so the error text names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo' and method 'onClick'");
    target.tvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    tvOrderNoView = view;
    // The debouncing listener passes the clicked view on to the activity's onClick, which can then
    // tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSubsidyNo = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_no, "field 'tvSubsidyNo'", TextView.class);
    target.tvSubsidyType = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_type, "field 'tvSubsidyType'", TextView.class);
    target.tvSubsidyDescribe = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_describe, "field 'tvSubsidyDescribe'", TextView.class);
    target.llExamine = Utils.findRequiredView(source, R.id.ll_examine, "field 'llExamine'");
    target.tvExamineTime = Utils.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
    target.tvExaminePrice = Utils.findRequiredViewAsType(source, R.id.tv_examine_price, "field 'tvExaminePrice'", TextView.class);
    target.llCancel = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel'");
    target.tvCancelResultType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_result_type, "field 'tvCancelResultType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llBaseInfo = null;
    target.tvOrderNo = null;
    target.tvSubsidyNo = null;
    target.tvSubsidyType = null;
    target.tvSubsidyDescribe = null;
    target.llExamine = null;
    target.tvExamineTime = null;
    target.tvExamineStatus = null;
    target.tvExaminePrice = null;
    target.llCancel = null;
    target.tvCancelResultType = null;

    // Detaches the listener, which captures the activity, from the view kept for this purpose,
    // then drops the binding's own reference to that view.
    tvOrderNoView.setOnClickListener(null);
    tvOrderNoView = null;
  }
}
