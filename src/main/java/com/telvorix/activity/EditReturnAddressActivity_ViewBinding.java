// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for EditReturnAddressActivity. The constructor writes views into the
 * activity's fields and hooks five clickable views to its onClick; unbind undoes both.
 */
public class EditReturnAddressActivity_ViewBinding implements Unbinder {
  private EditReturnAddressActivity target;

  /**
   * Clickable views are kept in these fields so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View view7f0900a2;

  private View view7f090122;

  private View view7f090369;

  private View view7f09036b;

  private View view7f09054a;

  /**
   * Binds against the window's decor view, so it must run after setContentView; otherwise the
   * lookups return null and setting a listener throws.
   */
  @UiThread
  public EditReturnAddressActivity_ViewBinding(EditReturnAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Also usable with any other root view that holds these ids.
   */
  @UiThread
  public EditReturnAddressActivity_ViewBinding(final EditReturnAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Views without clicks are only cast and stored; a missing id stores null.
    target.title = (TextView) source.findViewById(R.id.title);
    target.edtPhone = (EditText) source.findViewById(R.id.edt_phone);
    target.edtAddress = (EditText) source.findViewById(R.id.edt_address);
    target.edtName = (EditText) source.findViewById(R.id.edt_name);
    target.tvArea = (TextView) source.findViewById(R.id.tv_area);
    // Each clickable view is assigned to the activity field, kept for unbind and then given a
    // listener.
    view = source.findViewById(R.id.btn_change_worker);
    target.btnChangeWorker = (Button) view;
    view7f0900a2 = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before handing the view to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_submit);
    target.btnSubmit = (Button) view;
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSelectUser = (ImageView) source.findViewById(R.id.img_select_user);
    target.textUser = (TextView) source.findViewById(R.id.text_user);
    view = source.findViewById(R.id.layout_user);
    target.layoutUser = (LinearLayout) view;
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View, with no cast.
    target.viewLineAddrsee = source.findViewById(R.id.view_line_addrsee);
    target.imgSelectWorker = (ImageView) source.findViewById(R.id.img_select_worker);
    target.textWorker = (TextView) source.findViewById(R.id.text_worker);
    view = source.findViewById(R.id.layout_worker);
    target.layoutWorker = (LinearLayout) view;
    view7f09036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.ly_area);
    target.lyArea = (LinearLayout) view;
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditReturnAddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbound.
    target.title = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.edtName = null;
    target.tvArea = null;
    target.btnChangeWorker = null;
    target.btnSubmit = null;
    target.imgSelectUser = null;
    target.textUser = null;
    target.layoutUser = null;
    target.viewLineAddrsee = null;
    target.imgSelectWorker = null;
    target.textWorker = null;
    target.layoutWorker = null;
    target.lyArea = null;

    // Removing the listeners stops the views from calling into the activity; this relies on each
    // click view having been found at bind time.
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
  }
}
