/*
 * Binds MediaSliderActivity's pager and counter fields and routes clicks on the close view to
 * onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * Each lookup throws if the id is missing or has the wrong type. unbind clears the fields and the
 * listener, and it throws if called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MediaSliderActivity_ViewBinding implements Unbinder {
  private MediaSliderActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0901e8;

  @UiThread
  public MediaSliderActivity_ViewBinding(MediaSliderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaSliderActivity_ViewBinding(final MediaSliderActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0901e8 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaSliderActivity target = this.target;
    // target is nulled on the first unbind, so this check makes a repeated unbind fail instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvCurrent = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}
