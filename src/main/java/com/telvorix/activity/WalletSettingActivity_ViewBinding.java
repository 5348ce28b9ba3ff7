/*
 * Connects the activity's annotated fields to the views in its layout and routes taps on the four
 * rows to onViewClicked. The constructor looks up every view and sets click listeners, and unbind
 * undoes both. Each clickable row is stored here as well as in the activity, so its listener can
 * be removed even after the activity's fields are cleared.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WalletSettingActivity_ViewBinding implements Unbinder {
  private WalletSettingActivity target;

  /**
   * These hold the rows that carry click listeners; unbind needs them to detach those listeners.
   */
  private View rlMyCardView;
  private View rlModifyPswView;
  private View rlSettingPswView;
  private View rlCancelPswView;

  public WalletSettingActivity_ViewBinding(WalletSettingActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WalletSettingActivity_ViewBinding(final WalletSettingActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception when an id is missing from source or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_my_card, "field 'rlMyCard' and method 'onViewClicked'");
    target.rlMyCard = Utils.castView(view, R.id.rl_my_card, "field 'rlMyCard'", RelativeLayout.class);
    rlMyCardView = view;
    // All four rows forward to the single onViewClicked, which chooses its action by view id; the
    // debouncing listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_psw, "field 'rlModifyPsw' and method 'onViewClicked'");
    target.rlModifyPsw = Utils.castView(view, R.id.rl_modify_psw, "field 'rlModifyPsw'", RelativeLayout.class);
    rlModifyPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_psw, "field 'rlSettingPsw' and method 'onViewClicked'");
    target.rlSettingPsw = Utils.castView(view, R.id.rl_setting_psw, "field 'rlSettingPsw'", RelativeLayout.class);
    rlSettingPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetPsw = Utils.findRequiredViewAsType(source, R.id.tv_set_psw, "field 'tvSetPsw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel_psw, "field 'rlCancelPsw' and method 'onViewClicked'");
    target.rlCancelPsw = Utils.castView(view, R.id.rl_cancel_psw, "field 'rlCancelPsw'", RelativeLayout.class);
    rlCancelPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelPsw = Utils.findRequiredViewAsType(source, R.id.tv_cancel_psw, "field 'tvCancelPsw'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletSettingActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rlMyCard = null;
    target.rlModifyPsw = null;
    target.rlSettingPsw = null;
    target.tvSetPsw = null;
    target.rlCancelPsw = null;
    target.tvCancelPsw = null;

    // Removing the listeners stops the rows from keeping a reference to the activity through their
    // anonymous listeners.
    rlMyCardView.setOnClickListener(null);
    rlMyCardView = null;
    rlModifyPswView.setOnClickListener(null);
    rlModifyPswView = null;
    rlSettingPswView.setOnClickListener(null);
    rlSettingPswView = null;
    rlCancelPswView.setOnClickListener(null);
    rlCancelPswView = null;
  }
}
