/*
 * Binds the activity's annotated view fields and click handlers to the views found under a source
 * view, and undoes all of it in unbind. The constructor looks up each required view by id, casts
 * it where a type is declared and stores it on the target. The five tab views and the filter
 * button each get a debouncing listener that forwards the click to target.onClick, which then
 * switches on the view id. The tab and button views are also kept here, so unbind can detach their
 * listeners after the target's fields have been cleared.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeHistoryOldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TradeHistoryOldActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields first and still needs
   * these views to remove their listeners.
   */
  private View tabOneView;
  private View tabTwoView;
  private View tabThreeView;
  private View tabFourView;
  private View tabFiveView;
  private View rightBtnView;

  /**
   * Searches the whole window through the decor view, so the layout must already be set.
   */
  public TradeHistoryOldActivity_ViewBinding(TradeHistoryOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeHistoryOldActivity_ViewBinding(final TradeHistoryOldActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if an id is missing from the layout. The quoted name
    // appears in that error.
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ly_tabgroup = Utils.findRequiredView(source, R.id.ly_tabgroup, "field 'ly_tabgroup'");
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    // The view is looked up once, then cast to LinearLayout and reused as the click target.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
    tabOneView = view;
    // Butter Knife's debouncing listener drops clicks that come right after one it has just
    // handled, before target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
    target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
    tabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onClick'");
    target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
    tabThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab3 = Utils.findRequiredViewAsType(source, R.id.tv_headtab3, "field 'tvHeadtab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onClick'");
    target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
    tabFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab4 = Utils.findRequiredViewAsType(source, R.id.tv_headtab4, "field 'tvHeadtab4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_five, "field 'tabFvie' and method 'onClick'");
    target.tabFvie = Utils.castView(view, R.id.tab_five, "field 'tabFvie'", LinearLayout.class);
    tabFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab5 = Utils.findRequiredViewAsType(source, R.id.tv_headtab5, "field 'tvHeadtab5'", TextView.class);
    // tab_six is bound without a click listener. It is hidden by initTab and is not among the ids
    // that onClick handles.
    target.tabSix = Utils.findRequiredViewAsType(source, R.id.tab_six, "field 'tabSix'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeHistoryOldActivity target = this.target;
    // Unbinding twice throws instead of acting on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContent = null;
    target.title = null;
    target.ly_tabgroup = null;
    target.flFramelayout = null;
    target.tabOne = null;
    target.tvHeadtab1 = null;
    target.tabTwo = null;
    target.tvHeadtab2 = null;
    target.tabThree = null;
    target.tvHeadtab3 = null;
    target.tabFour = null;
    target.tvHeadtab4 = null;
    target.tabFvie = null;
    target.tvHeadtab5 = null;
    target.tabSix = null;
    target.rightBtn = null;

    // Detaches each listener so the views no longer forward clicks to the activity.
    tabOneView.setOnClickListener(null);
    tabOneView = null;
    tabTwoView.setOnClickListener(null);
    tabTwoView = null;
    tabThreeView.setOnClickListener(null);
    tabThreeView = null;
    tabFourView.setOnClickListener(null);
    tabFourView = null;
    tabFiveView.setOnClickListener(null);
    tabFiveView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
