/*
 * Binds the activity's views by id, wires the save button, and clears everything again on unbind.
 * Each lookup is required and reports the named field when its view is missing. A click on the
 * save button goes through a debouncing listener to target.onClick(), and the button's View is
 * kept so unbind can detach that listener.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerFrozenUnfrozenActivity_ViewBinding implements Unbinder {
  private WorkerFrozenUnfrozenActivity target;

  private View btnSaveView;

  /**
   * Searches for the ids under the window's decor view.
   */
  public WorkerFrozenUnfrozenActivity_ViewBinding(WorkerFrozenUnfrozenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerFrozenUnfrozenActivity_ViewBinding(final WorkerFrozenUnfrozenActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textFrozenMoney = Utils.findRequiredViewAsType(source, R.id.text_frozen_money, "field 'textFrozenMoney'", TextView.class);
    target.gvAuthToken = Utils.findRequiredViewAsType(source, R.id.gv_auth_token, "field 'gvAuthToken'", GridView.class);
    target.etApplyRemark = Utils.findRequiredViewAsType(source, R.id.et_apply_remark, "field 'etApplyRemark'", EditText.class);
    // Looked up untyped first, so the same View can be cast into btnSave and also kept in
    // btnSaveView.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    // llMessage is declared as a plain View, so no cast is needed.
    target.llMessage = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerFrozenUnfrozenActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textFrozenMoney = null;
    target.gvAuthToken = null;
    target.etApplyRemark = null;
    target.btnSave = null;
    target.rlBottomView = null;
    target.llMessage = null;
    target.tvTips = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
