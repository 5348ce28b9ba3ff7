/*
 * Binds the confirm button of ServiceAreaDialog and sends its clicks to onViewClicked. The button
 * view is kept in a field so that unbind can remove the click listener as well as clear the
 * dialog's field. Unbind may be called only once.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceAreaDialog_ViewBinding implements Unbinder {
  private ServiceAreaDialog target;

  /**
   * Keeps the bound button so unbind can detach its listener later.
   */
  private View view7f090f24;

  @UiThread
  public ServiceAreaDialog_ViewBinding(ServiceAreaDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAreaDialog_ViewBinding(final ServiceAreaDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090f24 = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaDialog target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // dialog.
    view7f090f24.setOnClickListener(null);
    view7f090f24 = null;
  }
}
