/*
 * Connects GuaranteeDetailRecordActivity's title, pull-to-refresh list, tool frame and empty
 * layout to views under a root view. Clicks on the empty layout go to its OnClick method through a
 * debouncing listener. The one-argument constructor searches the activity window's decor view.
 * unbind nulls the four fields and detaches the listener, and throws IllegalStateException if
 * called again.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class GuaranteeDetailRecordActivity_ViewBinding implements Unbinder {
  private GuaranteeDetailRecordActivity target;

  private View view7f09072f;

  public GuaranteeDetailRecordActivity_ViewBinding(GuaranteeDetailRecordActivity target) {
    // The layout must already be set, because each required lookup fails when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public GuaranteeDetailRecordActivity_ViewBinding(final GuaranteeDetailRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.flTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'flTool'", FrameLayout.class);
    // The empty layout is the only clickable view here; it is both stored in a field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ly_default, "field 'lyDefault' and method 'OnClick'");
    target.lyDefault = Utils.castView(view, R.id.ly_default, "field 'lyDefault'", LinearLayout.class);
    // Kept only so that unbind can remove the listener later.
    view7f09072f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuaranteeDetailRecordActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listview = null;
    target.flTool = null;
    target.lyDefault = null;

    // Detaching the listener stops the empty layout from holding a reference to the activity.
    view7f09072f.setOnClickListener(null);
    view7f09072f = null;
  }
}
