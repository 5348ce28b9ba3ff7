/*
 * Binds the image, skip, download and splash container views into the activity's fields. Clicks on
 * the first three views go through DebouncingOnClickListener to onViewClicked. unbind clears the
 * four fields and detaches the three listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OpenAdvertisingActivity_ViewBinding implements Unbinder {
  private OpenAdvertisingActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view7f09034a;

  private View view7f0909f5;

  private View view7f090242;

  @UiThread
  public OpenAdvertisingActivity_ViewBinding(OpenAdvertisingActivity target) {
    // Searches the whole window starting from its decor view, so the layout has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAdvertisingActivity_ViewBinding(final OpenAdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.skip, "field 'tvSkip'", TextView.class);
    view7f0909f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.download, "field 'ivDownload'", ImageView.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The splash container only needs the field set; it gets no click listener because the SDK ad
    // handles its own touches.
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OpenAdvertisingActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvSkip = null;
    target.ivDownload = null;
    target.splashContainer = null;

    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f0909f5.setOnClickListener(null);
    view7f0909f5 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
  }
}
