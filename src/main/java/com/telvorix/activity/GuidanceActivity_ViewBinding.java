/*
 * Binds the guide screen's views to a GuidanceActivity and releases them again. The constructor
 * finds the pager, the skip text and the wrapper layout under a root view, stores them in the
 * activity's fields, and routes clicks on the skip text to onViewClicked. unbind undoes this once:
 * it nulls the fields and detaches the listener.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuidanceActivity_ViewBinding implements Unbinder {
  private GuidanceActivity target;

  private View viewTvSkip;

  public GuidanceActivity_ViewBinding(GuidanceActivity target) {
    // With no root given, the search runs over the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuidanceActivity_ViewBinding(final GuidanceActivity target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'",
        ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // The view is kept here so that unbind can remove its click listener after the activity's
    // field is nulled.
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWelGuide =
        Utils.findRequiredViewAsType(source, R.id.rl_wel_guide, "field 'rlWelGuide'",
            RelativeLayout.class);
  }

  @Override public void unbind() {
    GuidanceActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.tvSkip = null;
    target.rlWelGuide = null;

    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
