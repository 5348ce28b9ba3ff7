/*
 * Connects CodeDataActivity to its layout. The constructors fill six view fields by id and route
 * clicks on tv_call, layout_01 and layout_02 to the activity's OnClick. unbind nulls those fields,
 * detaches the three click listeners and throws if called twice.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CodeDataActivity_ViewBinding implements Unbinder {
  private CodeDataActivity target;

  private View tvCallClickView;

  private View layout01ClickView;

  private View layout02ClickView;

  public CodeDataActivity_ViewBinding(CodeDataActivity target) {
    // Takes the decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CodeDataActivity_ViewBinding(final CodeDataActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCountSweep = Utils.findRequiredViewAsType(source, R.id.tv_count_sweep, "field 'tvCountSweep'", TextView.class);
    target.tvCountUser = Utils.findRequiredViewAsType(source, R.id.tv_count_user, "field 'tvCountUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'OnClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallClickView = view;
    // tv_call is both a bound field and a click source; its clicks pass through a debouncing
    // listener that ignores quick repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCountOrder = Utils.findRequiredViewAsType(source, R.id.tv_count_order, "field 'tvCountOrder'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // layout_01 and layout_02 have no fields in the activity; their views are kept here only so
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.layout_01, "method 'OnClick'");
    layout01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_02, "method 'OnClick'");
    layout02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvCountSweep = null;
    target.tvCountUser = null;
    target.tvCall = null;
    target.tvCountOrder = null;
    target.rlTitle = null;

    // Listeners are cleared through the saved references, because the activity fields were nulled
    // just above and the two layouts never had fields.
    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
    layout01ClickView.setOnClickListener(null);
    layout01ClickView = null;
    layout02ClickView.setOnClickListener(null);
    layout02ClickView = null;
  }
}
