// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for ScoresListActivity. It stores the tab bar, the fragment container, six
 * tab rows and each tab's heading and line, and sends taps on all six tab rows to the activity's
 * onViewClicked(View).
 */
public class ScoresListActivity_ViewBinding implements Unbinder {
  private ScoresListActivity target;

  /**
   * The six tab rows again, in tab_one to tab_six order, kept here so unbind can detach their
   * listeners after the activity's fields are nulled.
   */
  private View view7f090748;

  private View view7f09074f;

  private View view7f09074e;

  private View view7f090746;

  private View view7f090745;

  private View view7f09074d;

  @UiThread
  public ScoresListActivity_ViewBinding(ScoresListActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoresListActivity_ViewBinding(final ScoresListActivity target, View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    target.lyTabGroup = (LinearLayout) source.findViewById(R.id.ly_tabgroup);
    target.flFramelayout = (FrameLayout) source.findViewById(R.id.fl_framelayout);
    // Each tab row must exist in the layout: a null from findViewById would make the
    // setOnClickListener below throw NullPointerException.
    view = source.findViewById(R.id.tab_one);
    target.tabOne = (LinearLayout) view;
    view7f090748 = view;
    // One handler serves all six tabs, and onViewClicked receives the tapped row. The listener is
    // debounced, so a quick second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.tab_two);
    target.tabTwo = (LinearLayout) view;
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.tab_three);
    target.tabThree = (LinearLayout) view;
    view7f09074e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.tab_four);
    target.tabFour = (LinearLayout) view;
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.tab_five);
    target.tabFive = (LinearLayout) view;
    view7f090745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.tab_six);
    target.tabSix = (LinearLayout) view;
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Headings and lines are stored without listeners. The lines are cast to TextView, so the
    // layout must declare them as TextView or a subclass, otherwise a ClassCastException is thrown
    // here.
    target.tvHeadtab1 = (TextView) source.findViewById(R.id.tv_headtab1);
    target.line1 = (TextView) source.findViewById(R.id.line1);
    target.tvHeadtab2 = (TextView) source.findViewById(R.id.tv_headtab2);
    target.line2 = (TextView) source.findViewById(R.id.line2);
    target.tvHeadtab3 = (TextView) source.findViewById(R.id.tv_headtab3);
    target.line3 = (TextView) source.findViewById(R.id.line3);
    target.tvHeadtab4 = (TextView) source.findViewById(R.id.tv_headtab4);
    target.line4 = (TextView) source.findViewById(R.id.line4);
    target.tvHeadtab5 = (TextView) source.findViewById(R.id.tv_headtab5);
    target.line5 = (TextView) source.findViewById(R.id.line5);
    target.tvHeadtab6 = (TextView) source.findViewById(R.id.tv_headtab6);
    target.line6 = (TextView) source.findViewById(R.id.line6);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoresListActivity target = this.target;
    // A second unbind throws here, because target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-one fields, so the activity stops holding references into the view tree.
    target.title = null;
    target.lyTabGroup = null;
    target.flFramelayout = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.tabThree = null;
    target.tabFour = null;
    target.tabFive = null;
    target.tabSix = null;
    target.tvHeadtab1 = null;
    target.line1 = null;
    target.tvHeadtab2 = null;
    target.line2 = null;
    target.tvHeadtab3 = null;
    target.line3 = null;
    target.tvHeadtab4 = null;
    target.line4 = null;
    target.tvHeadtab5 = null;
    target.line5 = null;
    target.tvHeadtab6 = null;
    target.line6 = null;

    // Removing the six listeners releases the anonymous classes that capture the activity.
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f09074e.setOnClickListener(null);
    view7f09074e = null;
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
  }
}
