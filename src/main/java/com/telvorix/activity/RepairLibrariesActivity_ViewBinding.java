/*
 * Wires RepairLibrariesActivity's annotated fields to views found under a root view and connects
 * the two tab roots' clicks to onViewClicked. The one-argument constructor searches the activity's
 * window decor view, while the two-argument one accepts any root. unbind nulls every field and
 * click listener and may run only once. The raw view of each clickable tab is kept in its own
 * field so unbind can detach its listener.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class RepairLibrariesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats the null as the marker that bindings are already
   * cleared.
   */
  private RepairLibrariesActivity target;

  private View tabOneView;

  private View tabTwoView;

  @UiThread
  public RepairLibrariesActivity_ViewBinding(RepairLibrariesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairLibrariesActivity_ViewBinding(final RepairLibrariesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the string only describes the target in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    View view;
    // tab_one is both a bound field and a click target, so it is found once, cast for the field,
    // and also kept as a raw view for unbind.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onViewClicked'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
    tabOneView = view;
    // The debouncing listener filters out near-simultaneous repeat clicks before they reach
    // onViewClicked, so a double tap does not trigger two tab switches at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    // Bound the same way as tab_one: it is found once, cast for the field, and kept so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onViewClicked'");
    target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
    tabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyTabgroup = Utils.findRequiredViewAsType(source, R.id.ly_tabgroup, "field 'lyTabgroup'", LinearLayout.class);
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    target.tabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
    target.tabFour = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
    target.tabFive = Utils.findRequiredViewAsType(source, R.id.tab_five, "field 'tabFive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairLibrariesActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvHeadtab1 = null;
    target.line1 = null;
    target.tabOne = null;
    target.tvHeadtab2 = null;
    target.line2 = null;
    target.tabTwo = null;
    target.lyTabgroup = null;
    target.flFramelayout = null;
    target.tabThree = null;
    target.tabFour = null;
    target.tabFive = null;

    // Removing the listeners drops the anonymous classes' references back to the activity held by
    // these views.
    tabOneView.setOnClickListener(null);
    tabOneView = null;
    tabTwoView.setOnClickListener(null);
    tabTwoView = null;
  }
}
