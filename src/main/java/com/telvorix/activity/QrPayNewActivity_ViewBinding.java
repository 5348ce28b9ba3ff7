/*
 * Connects QrPayNewActivity's view fields and click handler to the views in a given tree, and
 * undoes this in unbind. The four fields are looked up by id. The modify and confirm views each
 * get a debouncing listener that calls target.onClick, which tells them apart by id. unbind clears
 * the fields and listeners and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class QrPayNewActivity_ViewBinding implements Unbinder {
  private QrPayNewActivity target;

  private View tvModifyView;

  private View tvSureView;

  /**
   * Searches the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  public QrPayNewActivity_ViewBinding(QrPayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrPayNewActivity_ViewBinding(final QrPayNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrPayNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvModify = null;

    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
