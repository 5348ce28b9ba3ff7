/*
 * Connects JoinGroupActivity's bound fields and click handler to its layout. The constructor looks
 * up eight views under a root and assigns them to the activity. The two option rows and the submit
 * button all forward clicks to the activity's single onClick. unbind nulls the fields and removes
 * the three listeners, and it may run only once per binding.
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

public class JoinGroupActivity_ViewBinding implements Unbinder {
  private JoinGroupActivity target;

  private View viewRlGroupNumber;
  private View viewRlPhoneNumber;
  private View viewTvSubmit;

  public JoinGroupActivity_ViewBinding(JoinGroupActivity target) {
    // Without an explicit root, lookups search the decor view, so setContentView must have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public JoinGroupActivity_ViewBinding(final JoinGroupActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because each needs both casting and a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",
        EditText.class);
    // A required lookup throws if the id is missing, so a layout without this row fails at bind
    // time rather than on click.
    view = Utils.findRequiredView(source, R.id.rl_group_number,
        "field 'rlGroupNumber' and method 'onClick'");
    target.rlGroupNumber = Utils.castView(view, R.id.rl_group_number, "field 'rlGroupNumber'",
        RelativeLayout.class);
    // Stored so that unbind can detach this row's listener.
    viewRlGroupNumber = view;
    // The debouncing listener drops rapid repeat taps before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvgroupNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvgroupNumber'",
            TextView.class);
    target.ivGroupNumber =
        Utils.findRequiredViewAsType(source, R.id.iv_group_number, "field 'ivGroupNumber'",
            ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone_number,
        "field 'rlPhoneNumber' and method 'onClick'");
    target.rlPhoneNumber = Utils.castView(view, R.id.rl_phone_number, "field 'rlPhoneNumber'",
        RelativeLayout.class);
    viewRlPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'",
            TextView.class);
    target.ivPhoneNumber =
        Utils.findRequiredViewAsType(source, R.id.iv_phone_number, "field 'ivPhoneNumber'",
            ImageView.class);
    // The submit button has no field in the activity. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    JoinGroupActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etSearch = null;
    target.rlGroupNumber = null;
    target.tvgroupNumber = null;
    target.ivGroupNumber = null;
    target.rlPhoneNumber = null;
    target.tvPhoneNumber = null;
    target.ivPhoneNumber = null;

    // The three listeners are removed through the saved views because the activity no longer holds
    // them.
    viewRlGroupNumber.setOnClickListener(null);
    viewRlGroupNumber = null;
    viewRlPhoneNumber.setOnClickListener(null);
    viewRlPhoneNumber = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
