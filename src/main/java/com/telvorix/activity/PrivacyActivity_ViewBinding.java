/*
 * Binds PrivacyActivity's title, personalization switch and the switch's label, and sends
 * debounced clicks on the label and on the privacy row to onViewClicked. The privacy row is wired
 * only for clicks and is not stored in any activity field; its view is kept in view2131298578 only
 * so unbind can remove the listener. The switch itself gets no click handler here.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvorix.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View view2131300139;

  private View view2131298578;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The switch is bound with its SwitchButton type checked, so a layout with a different widget
    // under this id fails at bind time.
    target.sbSwitchPersonalize = Utils.findRequiredViewAsType(source, R.id.sb_switch_personalize, "field 'sbSwitchPersonalize'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_personalize, "field 'tvSwitchPersonalize' and method 'onViewClicked'");
    target.tvSwitchPersonalize = Utils.castView(view, R.id.tv_switch_personalize, "field 'tvSwitchPersonalize'", TextView.class);
    view2131300139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view2131298578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sbSwitchPersonalize = null;
    target.tvSwitchPersonalize = null;

    view2131300139.setOnClickListener(null);
    view2131300139 = null;
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
  }
}
