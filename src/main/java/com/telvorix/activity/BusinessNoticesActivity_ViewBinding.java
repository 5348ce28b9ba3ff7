/*
 * Wires BusinessNoticesActivity's fields to views in its layout and sends taps on the image and
 * url views to onViewClicked; unbind undoes both. The constructor must find every view before the
 * activity uses them, and unbind may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class BusinessNoticesActivity_ViewBinding implements Unbinder {
  private BusinessNoticesActivity target;

  private View ivImageView;
  private View tvUrlView;

  public BusinessNoticesActivity_ViewBinding(BusinessNoticesActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessNoticesActivity_ViewBinding(final BusinessNoticesActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the layout lacks this id, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.image, "field 'ivImage'", ImageView.class);
    // Clickable views are kept separately so unbind can still remove their listeners after the
    // activity fields are cleared.
    ivImageView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.url, "field 'tvUrl'", TextView.class);
    tvUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessNoticesActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivImage = null;
    target.tvUrl = null;
    target.messageTitle = null;
    target.tvTime = null;

    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
  }
}
