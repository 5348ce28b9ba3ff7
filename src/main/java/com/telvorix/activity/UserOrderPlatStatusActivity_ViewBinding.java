/*
 * Connects the activity's view fields to the layout and routes clicks on the switch, pause toggle,
 * both date fields and the save button to onClick. Binding finds each view by id, casts it to the
 * field's type and stores the clickable ones in private fields so unbind can detach their
 * listeners. unbind clears every activity field and listener and may be called only once.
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

public class UserOrderPlatStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserOrderPlatStatusActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners, even for btn_save, which has
   * no activity field.
   */
  private View view7f0909bc;
  private View view7f090863;
  private View view7f090f55;
  private View view7f090f54;
  private View view7f090173;

  public UserOrderPlatStatusActivity_ViewBinding(UserOrderPlatStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrderPlatStatusActivity_ViewBinding(final UserOrderPlatStatusActivity target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has a different type, naming the
    // field in the message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Found and cast in two steps because the same view is stored as a field, kept for unbinding
    // and given a click listener.
    View view = Utils.findRequiredView(source, R.id.sb_switch_order, "field 'sbSwitchOrder' and method 'onClick'");
    target.sbSwitchOrder = Utils.castView(view, R.id.sb_switch_order, "field 'sbSwitchOrder'", ImageView.class);
    view7f0909bc = view;
    // DebouncingOnClickListener ignores a rapid repeat click before passing the view to the
    // activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutReason = Utils.findRequiredView(source, R.id.layout_reason, "field 'layoutReason'");
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.llReceivingOrderZan = Utils.findRequiredView(source, R.id.ll_receiving_order_zan, "field 'llReceivingOrderZan'");
    view = Utils.findRequiredView(source, R.id.rb_zan_receive, "field 'rbZanReceive' and method 'onClick'");
    target.rbZanReceive = Utils.castView(view, R.id.rb_zan_receive, "field 'rbZanReceive'", ImageView.class);
    view7f090863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llZanReceiveOrder = Utils.findRequiredView(source, R.id.ll_zan_receive_order, "field 'llZanReceiveOrder'");
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view7f090f55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view7f090f54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etStopOrderRemakes = Utils.findRequiredViewAsType(source, R.id.et_stop_order_remakes, "field 'etStopOrderRemakes'", EditText.class);
    // btn_save is looked up only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderPlatStatusActivity target = this.target;
    // A second unbind fails because the first one cleared target.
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

    // Removing each listener drops its reference to the activity, so the views no longer call back
    // into it.
    view7f0909bc.setOnClickListener(null);
    view7f0909bc = null;
    view7f090863.setOnClickListener(null);
    view7f090863 = null;
    view7f090f55.setOnClickListener(null);
    view7f090f55 = null;
    view7f090f54.setOnClickListener(null);
    view7f090f54 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
