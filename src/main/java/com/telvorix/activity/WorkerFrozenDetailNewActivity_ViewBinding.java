/*
 * Connects WorkerFrozenDetailNewActivity's view fields and click handler to its layout. The
 * constructor looks up each view by id under the source view, assigns it to the activity's field,
 * and wires btn_save and btn_no to onViewClicked. unbind reverses this by nulling the fields and
 * removing both listeners. Lookups go through findRequiredView, so a layout missing any of these
 * ids fails at bind time instead of leaving a null field.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class WorkerFrozenDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private WorkerFrozenDetailNewActivity target;

  /**
   * Kept so unbind can detach the save button's click listener.
   */
  private View btnSaveView;

  /**
   * btn_no has no activity field, so this reference is the only handle unbind has to detach its
   * listener.
   */
  private View btnNoView;

  /**
   * With only the activity given, the window's decor view is the root that is searched, so the
   * views must already be in the window when this runs.
   */
  public WorkerFrozenDetailNewActivity_ViewBinding(WorkerFrozenDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerFrozenDetailNewActivity_ViewBinding(final WorkerFrozenDetailNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llBaseInfo = Utils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'");
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvFrozenMoney = Utils.findRequiredViewAsType(source, R.id.tv_frozen_money, "field 'tvFrozenMoney'", TextView.class);
    target.tvFrozenTime = Utils.findRequiredViewAsType(source, R.id.tv_frozen_time, "field 'tvFrozenTime'", TextView.class);
    target.tvFrozenStatus = Utils.findRequiredViewAsType(source, R.id.tv_frozen_status, "field 'tvFrozenStatus'", TextView.class);
    target.tvFrozenReasonType = Utils.findRequiredViewAsType(source, R.id.tv_frozen_reason_type, "field 'tvFrozenReasonType'", TextView.class);
    target.tvFrozenReasonDesc = Utils.findRequiredViewAsType(source, R.id.tv_frozen_reason_desc, "field 'tvFrozenReasonDesc'", TextView.class);
    target.llUnfrozenRequire = Utils.findRequiredView(source, R.id.ll_unfrozen_require, "field 'llUnfrozenRequire'");
    target.tvUnfrozenRequire = Utils.findRequiredViewAsType(source, R.id.tv_unfrozen_require, "field 'tvUnfrozenRequire'", TextView.class);
    target.llUnfrozenApply = Utils.findRequiredView(source, R.id.ll_unfrozen_apply, "field 'llUnfrozenApply'");
    target.tvUnfrozenApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_unfrozen_apply_time, "field 'tvUnfrozenApplyTime'", TextView.class);
    target.squareGridView = Utils.findRequiredViewAsType(source, R.id.gv_auth_token, "field 'squareGridView'", SquareGridView.class);
    target.tvUnfrozenApplyRemark = Utils.findRequiredViewAsType(source, R.id.tv_unfrozen_apply_remark, "field 'tvUnfrozenApplyRemark'", TextView.class);
    target.llUnfrozenAuditInfo = Utils.findRequiredView(source, R.id.ll_unfrozen_audit_info, "field 'llUnfrozenAuditInfo'");
    target.tvUnfrozenAuditResult = Utils.findRequiredViewAsType(source, R.id.tv_unfrozen_audit_result, "field 'tvUnfrozenAuditResult'", TextView.class);
    target.tvUnfrozenAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_unfrozen_audit_time, "field 'tvUnfrozenAuditTime'", TextView.class);
    target.tvUnfrozenAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_unfrozen_audit_remark, "field 'tvUnfrozenAuditRemark'", TextView.class);
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    // btn_save is found once as a plain View and then cast to Button for the field; the same view
    // also gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    // btn_no is bound only to the method, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClicked'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerFrozenDetailNewActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llBaseInfo = null;
    target.tvNo = null;
    target.tvFrozenMoney = null;
    target.tvFrozenTime = null;
    target.tvFrozenStatus = null;
    target.tvFrozenReasonType = null;
    target.tvFrozenReasonDesc = null;
    target.llUnfrozenRequire = null;
    target.tvUnfrozenRequire = null;
    target.llUnfrozenApply = null;
    target.tvUnfrozenApplyTime = null;
    target.squareGridView = null;
    target.tvUnfrozenApplyRemark = null;
    target.llUnfrozenAuditInfo = null;
    target.tvUnfrozenAuditResult = null;
    target.tvUnfrozenAuditTime = null;
    target.tvUnfrozenAuditRemark = null;
    target.rlBottomView = null;
    target.btnSave = null;
    target.textTip = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
