/*
 * Binds the five text views of SuccessfullyActivity's layout into its fields and clears them again
 * on unbind. No click listeners are set here, because the activity attaches its own in initView.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class SuccessfullyActivity_ViewBinding implements Unbinder {
  private SuccessfullyActivity target;

  @UiThread
  public SuccessfullyActivity_ViewBinding(SuccessfullyActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfullyActivity_ViewBinding(SuccessfullyActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvBackDetail = Utils.findRequiredViewAsType(source, R.id.tv_back_detail, "field 'tvBackDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfullyActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.tvSubmitStatus = null;
    target.tvTips = null;
    target.tvBackDetail = null;
  }
}
