/*
 * Connects QuotationRecordActivity's nine view fields and its onClick handler to the views in a
 * given tree, and undoes this in unbind. The title, the four header labels and the four underline
 * views are looked up by id as TextViews. The four tab containers and the right-side text have no
 * field; each only gets a debouncing listener that forwards to target.onClick, which switches on
 * the view id. The click views are kept in fields only so that unbind can remove their listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class QuotationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private QuotationRecordActivity target;

  private View tabOneView;

  private View tabTwoView;

  private View tabThreeView;

  private View tabFourView;

  private View rightTxtView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set first. Any
   * missing id or wrong view type makes the required lookups throw.
   */
  public QuotationRecordActivity_ViewBinding(QuotationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotationRecordActivity_ViewBinding(final QuotationRecordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHeadtab1 = Utils.findRequiredViewAsType(source, R.id.tv_headtab1, "field 'tvHeadtab1'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.tvHeadtab2 = Utils.findRequiredViewAsType(source, R.id.tv_headtab2, "field 'tvHeadtab2'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.tvHeadtab3 = Utils.findRequiredViewAsType(source, R.id.tv_headtab3, "field 'tvHeadtab3'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    target.tvHeadtab4 = Utils.findRequiredViewAsType(source, R.id.tv_headtab4, "field 'tvHeadtab4'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_one, "method 'onClick'");
    tabOneView = view;
    // The debouncing listener ignores further clicks on debounced views until the current click
    // has been handled, so a quick double tap on a tab runs Control only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_two, "method 'onClick'");
    tabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_three, "method 'onClick'");
    tabThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_four, "method 'onClick'");
    tabFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onClick'");
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuotationRecordActivity target = this.target;
    // Calling unbind twice throws rather than acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvHeadtab1 = null;
    target.line1 = null;
    target.tvHeadtab2 = null;
    target.line2 = null;
    target.tvHeadtab3 = null;
    target.line3 = null;
    target.tvHeadtab4 = null;
    target.line4 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    tabOneView.setOnClickListener(null);
    tabOneView = null;
    tabTwoView.setOnClickListener(null);
    tabTwoView = null;
    tabThreeView.setOnClickListener(null);
    tabThreeView = null;
    tabFourView.setOnClickListener(null);
    tabFourView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
