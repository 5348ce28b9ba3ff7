/*
 * Butter Knife binding that fills OneZoomImageViewActivity's title and imageView fields from the
 * source view and clears them on unbind.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.telvorix.R;

public class OneZoomImageViewActivity_ViewBinding implements Unbinder {
  private OneZoomImageViewActivity target;

  public OneZoomImageViewActivity_ViewBinding(OneZoomImageViewActivity target) {
    // Uses the window's decor view, so it must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public OneZoomImageViewActivity_ViewBinding(OneZoomImageViewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    OneZoomImageViewActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;
  }
}
