/*
 * Finds the four views RepairLibrariesDetailActivity declares with @BindView and stores them in
 * its fields; unbind nulls them and throws if it is called twice. No click handlers are wired for
 * this screen.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LollipopFixedWebView;

public class RepairLibrariesDetailActivity_ViewBinding implements Unbinder {
  private RepairLibrariesDetailActivity target;

  @UiThread
  public RepairLibrariesDetailActivity_ViewBinding(RepairLibrariesDetailActivity target) {
    // Defaults the search root to the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairLibrariesDetailActivity_ViewBinding(RepairLibrariesDetailActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'tvDate'", TextView.class);
    // Bound as the custom LollipopFixedWebView class, so a view of another type under that id
    // fails the type check.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", LollipopFixedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairLibrariesDetailActivity target = this.target;
    // A second unbind is an error rather than a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textTitle = null;
    target.tvDate = null;
    target.webview = null;
  }
}
