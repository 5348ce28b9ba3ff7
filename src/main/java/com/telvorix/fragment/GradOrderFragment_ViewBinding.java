/*
 * Binds a GradOrderFragment to its inflated layout: the constructor stores six views found under
 * source in the fragment's fields, then gives two more views debouncing click listeners that
 * forward to the fragment's onClick. Those two views are held only in this binding's own fields,
 * which unbind needs in order to detach their listeners. unbind may run once and leaves the
 * fragment's bound fields null.
 */
package com.telvorix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class GradOrderFragment_ViewBinding implements Unbinder {
  private GradOrderFragment target;

  private View view2131296552;

  private View view2131297172;

  public GradOrderFragment_ViewBinding(final GradOrderFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.rlInform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rlInform'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
    // A lookup that fails here throws after the six fields above are already set, which leaves the
    // fragment partly bound.
    view = Utils.findRequiredView(source, R.id.tv_open_inform, "method 'onClick'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onClick'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GradOrderFragment target = this.target;
    // this.target doubles as the bound flag: it is cleared before any other work, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.rightTxt = null;
    target.rlInform = null;
    target.listView = null;
    target.lyTool = null;

    // tv_open_inform and ll_help_center are reachable only through these fields, so their
    // listeners must be removed here before the references are dropped.
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
  }
}
