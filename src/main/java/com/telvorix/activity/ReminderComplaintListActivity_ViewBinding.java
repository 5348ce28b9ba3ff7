/*
 * Binds the view fields of a ReminderComplaintListActivity to views found under a root view, and
 * sends clicks on the right-hand text and the four tabs to the activity's onClick. The constructor
 * looks up each required view by id and casts it to the field's declared type. It keeps the five
 * clickable views in its own fields so that unbind can later detach their listeners. unbind nulls
 * every injected field on the activity and clears those listeners. It works once only: a second
 * call finds target already null and throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReminderComplaintListActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind clears it first, and that is how a repeated
   * unbind is detected.
   */
  private ReminderComplaintListActivity target;

  /**
   * Held only so unbind can remove its click listener. The activity's own rightTxt field is nulled
   * separately; the tab views below follow the same pattern.
   */
  private View rightTxtClickable;

  private View tabOneClickable;

  private View tabTwoClickable;

  private View tabFourClickable;

  private View tabThreeClickable;

  public ReminderComplaintListActivity_ViewBinding(ReminderComplaintListActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set already.
    // Otherwise the required lookups below fail with an exception instead of leaving fields null.
    this(target, target.getWindow().getDecorView());
  }

  public ReminderComplaintListActivity_ViewBinding(final ReminderComplaintListActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A view that has both a field and a click handler is found once untyped, cast for the field,
    // then reused for the listener. The description string only feeds the error message when the
    // id is missing from the layout.
    View viewsource = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(viewsource, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtClickable = viewsource;
    // The debouncing listener delivers a rapid double tap once. All five clickable views forward
    // to the same onClick, which has to tell them apart by view id.
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.ly_tabgroup = Utils.findRequiredViewAsType(source, R.id.ly_tabgroup, "field 'ly_tabgroup'", ConstraintLayout.class);
    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
    viewsource = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
    target.tabOne = Utils.castView(viewsource, R.id.tab_one, "field 'tabOne'", RelativeLayout.class);
    tabOneClickable = viewsource;
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    viewsource = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
    target.tabTwo = Utils.castView(viewsource, R.id.tab_two, "field 'tabTwo'", RelativeLayout.class);
    tabTwoClickable = viewsource;
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    viewsource = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onClick'");
    target.tabThree = Utils.castView(viewsource, R.id.tab_three, "field 'tabThree'", RelativeLayout.class);
    tabThreeClickable = viewsource;
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab3 = Utils.findRequiredViewAsType(source, R.id.tv_headtab3, "field 'tvHeadtab3'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    // Unread-count views exist only for tabs three and four, plus one overall count. All are bound
    // like plain fields, with no handlers.
    target.tvTab3UnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_tab3_unread_count, "field 'tvTab3UnreadCount'", TextView.class);
    viewsource = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onClick'");
    target.tabFour = Utils.castView(viewsource, R.id.tab_four, "field 'tabFour'", RelativeLayout.class);
    tabFourClickable = viewsource;
    viewsource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadtab4 = Utils.findRequiredViewAsType(source, R.id.tv_headtab4, "field 'tvHeadtab4'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", TextView.class);
    target.tvTab4UnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_tab4_unread_count, "field 'tvTab4UnreadCount'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the statements below can still reach the
    // activity.
    ReminderComplaintListActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.ly_tabgroup = null;
    target.flFramelayout = null;
    target.tabOne = null;
    target.tvHeadtab1 = null;
    target.line1 = null;
    target.tabTwo = null;
    target.tvHeadtab2 = null;
    target.line2 = null;
    target.tabThree = null;
    target.tvHeadtab3 = null;
    target.line3 = null;
    target.tvTab3UnreadCount = null;
    target.tabFour = null;
    target.tvHeadtab4 = null;
    target.line4 = null;
    target.tvTab4UnreadCount = null;
    target.tvUnreadCount = null;

    // The constructor set all five clickable views, so they are non-null on the first unbind.
    // Removing the listeners drops the anonymous listeners' references to the activity.
    rightTxtClickable.setOnClickListener(null);
    rightTxtClickable = null;
    tabOneClickable.setOnClickListener(null);
    tabOneClickable = null;
    tabTwoClickable.setOnClickListener(null);
    tabTwoClickable = null;
    tabThreeClickable.setOnClickListener(null);
    tabThreeClickable = null;
    tabFourClickable.setOnClickListener(null);
    tabFourClickable = null;
  }
}
