/*
 * Connects GradCenterChildFragment's layout to its fields and click handler: the constructor finds
 * the list, tool frame and default layout in source and assigns them to target, then routes clicks
 * on the default layout and the help row to target.onClick through debouncing listeners. The two
 * clicked views are kept so unbind can detach their listeners.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class GradCenterChildFragment_ViewBinding implements Unbinder {
  private GradCenterChildFragment target;

  private View view2131297749;

  private View view2131298095;

  public GradCenterChildFragment_ViewBinding(final GradCenterChildFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when source has no view with that id.
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.ly_tool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'ly_tool'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    view2131298095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onClick'");
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GradCenterChildFragment target = this.target;
    // A binding can be cleared only once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ly_tool = null;
    target.lyDefault = null;

    view2131298095.setOnClickListener(null);
    view2131298095 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
  }
}
