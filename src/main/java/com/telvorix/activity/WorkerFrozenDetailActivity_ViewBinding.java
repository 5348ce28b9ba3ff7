/*
 * Connects WorkerFrozenDetailActivity's annotated fields and its click handler to views found by
 * id under a root view, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup requires the view to exist and to have the stated type, and
 * the quoted text names the field in the error if it does not. The order row and the save button
 * get debounced listeners that forward to onViewClicked, and both views are kept so unbind can
 * remove those listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class WorkerFrozenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null here means the bindings were already cleared.
   */
  private WorkerFrozenDetailActivity target;

  /**
   * Holds the order row view, assigned from layout_orno, so unbind can detach its listener.
   */
  private View view2131297469;

  /**
   * Holds the save button view, for the same reason.
   */
  private View view2131296627;

  /**
   * Binds against the whole window content, so the activity must have set its layout first.
   */
  public WorkerFrozenDetailActivity_ViewBinding(WorkerFrozenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerFrozenDetailActivity_ViewBinding(final WorkerFrozenDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textCheckRemark = Utils.findRequiredViewAsType(source, R.id.text_check_remark, "field 'textCheckRemark'", TextView.class);
    target.layoutCheckRemark = Utils.findRequiredViewAsType(source, R.id.layout_check_remark, "field 'layoutCheckRemark'", LinearLayout.class);
    target.textApplyUnfrozenTime = Utils.findRequiredViewAsType(source, R.id.text_apply_unfrozen_time, "field 'textApplyUnfrozenTime'", TextView.class);
    target.gvAuthToken = Utils.findRequiredViewAsType(source, R.id.gv_auth_token, "field 'gvAuthToken'", SquareGridView.class);
    target.textApplyRemark = Utils.findRequiredViewAsType(source, R.id.text_apply_remark, "field 'textApplyRemark'", TextView.class);
    target.layoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'layoutApply'", LinearLayout.class);
    target.textFrozenMoney = Utils.findRequiredViewAsType(source, R.id.text_frozen_money, "field 'textFrozenMoney'", TextView.class);
    target.textRetrialTime = Utils.findRequiredViewAsType(source, R.id.text_retrial_time, "field 'textRetrialTime'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textOrno = Utils.findRequiredViewAsType(source, R.id.text_orno, "field 'textOrno'", TextView.class);
    // The lookup and the cast are separate steps because the same view both fills the field and
    // receives the listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.layout_orno, "field 'layoutOrno' and method 'onViewClicked'");
    target.layoutOrno = Utils.castView(view, R.id.layout_orno, "field 'layoutOrno'", LinearLayout.class);
    view2131297469 = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap opens at most one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFrozen = Utils.findRequiredViewAsType(source, R.id.layout_frozen, "field 'layoutFrozen'", LinearLayout.class);
    target.textUnfrozenConditionRemark = Utils.findRequiredViewAsType(source, R.id.text_unfrozen_condition_remark, "field 'textUnfrozenConditionRemark'", TextView.class);
    target.layoutUnfrozenConditionRemark = Utils.findRequiredViewAsType(source, R.id.layout_unfrozen_condition_remark, "field 'layoutUnfrozenConditionRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerFrozenDetailActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released while the activity object lives on.
    target.title = null;
    target.textCheckRemark = null;
    target.layoutCheckRemark = null;
    target.textApplyUnfrozenTime = null;
    target.gvAuthToken = null;
    target.textApplyRemark = null;
    target.layoutApply = null;
    target.textFrozenMoney = null;
    target.textRetrialTime = null;
    target.textStatus = null;
    target.textOrno = null;
    target.layoutOrno = null;
    target.layoutFrozen = null;
    target.textUnfrozenConditionRemark = null;
    target.layoutUnfrozenConditionRemark = null;
    target.btnSave = null;
    target.rlBottomView = null;
    target.textTip = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
