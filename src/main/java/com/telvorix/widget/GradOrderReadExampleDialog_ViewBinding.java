/*
 * Attaches the dialog's title, buttons, scroll view and the two content sections with their text
 * views to the matching fields, and clears all of them on unbind. The one-argument constructor
 * uses the dialog window's decor view as the search root, so it must run after the content view is
 * set.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GradOrderReadExampleDialog_ViewBinding implements Unbinder {
  private GradOrderReadExampleDialog target;

  public GradOrderReadExampleDialog_ViewBinding(GradOrderReadExampleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradOrderReadExampleDialog_ViewBinding(GradOrderReadExampleDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout lacking
    // any of these ids fails here rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.llGradOrderTips = Utils.findRequiredViewAsType(source, R.id.ll_grab_order_tips, "field 'llGradOrderTips'", LinearLayout.class);
    target.tvGradOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_grab_order_tips, "field 'tvGradOrderTips'", TextView.class);
    target.llOutOrderExplain = Utils.findRequiredViewAsType(source, R.id.ll_out_order_explain, "field 'llOutOrderExplain'", LinearLayout.class);
    target.tvOutOrderExplain = Utils.findRequiredViewAsType(source, R.id.tv_out_order_explain, "field 'tvOutOrderExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    GradOrderReadExampleDialog target = this.target;
    // Only the first unbind succeeds. After it, the fields are null, so the dialog must not touch
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.scrollView = null;
    target.tvRead = null;
    target.llGradOrderTips = null;
    target.tvGradOrderTips = null;
    target.llOutOrderExplain = null;
    target.tvOutOrderExplain = null;
  }
}
