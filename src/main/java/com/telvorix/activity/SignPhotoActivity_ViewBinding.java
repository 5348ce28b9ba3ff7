// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of SignPhotoActivity's layout into its fields and routes two clicks to its
 * onViewClicked; unbind reverses both.
 */
public class SignPhotoActivity_ViewBinding implements Unbinder {
  private SignPhotoActivity target;

  private View view7f090363;

  private View view7f090123;

  @UiThread
  public SignPhotoActivity_ViewBinding(SignPhotoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups return null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignPhotoActivity_ViewBinding(final SignPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.img = (ImageView) source.findViewById(R.id.img);
    view = source.findViewById(R.id.layout_return);
    target.layoutReturn = (LinearLayout) view;
    // Kept so unbind can detach the listener from the same view after the activity field is
    // cleared.
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call onViewClicked, which has to tell them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.btn_sure);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignPhotoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.layoutReturn = null;

    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
