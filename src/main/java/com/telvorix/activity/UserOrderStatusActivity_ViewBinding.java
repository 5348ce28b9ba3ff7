/*
 * Connects the activity's fields to views in its layout and sends taps on six views to
 * UserOrderStatusActivity.onClick. The constructor looks up each id under a root view, casts it to
 * the field's type and assigns it. It keeps each clickable view in a private field so that unbind
 * can later detach its listener. unbind clears the activity's view fields and those listeners, and
 * only one call per binding is allowed.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserOrderStatusActivity_ViewBinding implements Unbinder {
  private UserOrderStatusActivity target;

  private View rightTxtView;
  private View sbSwitchOrderView;
  private View rbZanReceiveView;
  private View tvTimeStartView;
  private View tvTimeEndView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's window can be
   * found.
   */
  public UserOrderStatusActivity_ViewBinding(UserOrderStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserOrderStatusActivity_ViewBinding(final UserOrderStatusActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The view found here serves both as the field value and as the click source, so one lookup
    // covers both.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // Each tap passes the clicked view on, and onClick's switch on its id picks the action. The
    // debouncing listener can drop a tap that follows another one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_switch_order, "field 'sbSwitchOrder' and method 'onClick'");
    target.sbSwitchOrder = Utils.castView(view, R.id.sb_switch_order, "field 'sbSwitchOrder'", ImageView.class);
    sbSwitchOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutReason = Utils.findRequiredView(source, R.id.layout_reason, "field 'layoutReason'");
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.llReceivingOrderZan = Utils.findRequiredView(source, R.id.ll_receiving_order_zan, "field 'llReceivingOrderZan'");
    view = Utils.findRequiredView(source, R.id.rb_zan_receive, "field 'rbZanReceive' and method 'onClick'");
    target.rbZanReceive = Utils.castView(view, R.id.rb_zan_receive, "field 'rbZanReceive'", ImageView.class);
    rbZanReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llZanReceiveOrder = Utils.findRequiredView(source, R.id.ll_zan_receive_order, "field 'llZanReceiveOrder'");
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStopOrderRemakes = Utils.findRequiredViewAsType(source, R.id.et_stop_order_remakes, "field 'etStopOrderRemakes'", EditText.class);
    // btn_save is bound only to the method and has no field, so the activity holds no reference to
    // the save button.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderStatusActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.sbSwitchOrder = null;
    target.layoutReason = null;
    target.etReason = null;
    target.llReceivingOrderZan = null;
    target.rbZanReceive = null;
    target.llZanReceiveOrder = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.etStopOrderRemakes = null;

    // Removing each listener lets go of the anonymous classes that hold the activity, after which
    // the stored views are dropped.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    sbSwitchOrderView.setOnClickListener(null);
    sbSwitchOrderView = null;
    rbZanReceiveView.setOnClickListener(null);
    rbZanReceiveView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
