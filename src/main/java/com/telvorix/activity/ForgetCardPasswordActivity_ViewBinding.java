/*
 * Binds the five views of the ForgetCardPasswordActivity layout to its fields and sends clicks on
 * the get-code label and the submit button to onClick, which switches on the view id. unbind
 * clears the fields, detaches both listeners and throws if it is called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ForgetCardPasswordActivity_ViewBinding implements Unbinder {
  private ForgetCardPasswordActivity target;

  /**
   * Kept so that unbind can remove the get-code listener.
   */
  private View view2131299550;

  /**
   * Kept so that unbind can remove the submit listener.
   */
  private View view2131296646;

  public ForgetCardPasswordActivity_ViewBinding(ForgetCardPasswordActivity target) {
    // Searches the window's decor view, so the layout must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetCardPasswordActivity_ViewBinding(final ForgetCardPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    view2131299550 = view;
    // Debounced: a click that arrives before the main thread has finished handling the previous
    // one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetCardPasswordActivity target = this.target;
    // A null target means unbind already ran, so it throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.btnSubmit = null;

    view2131299550.setOnClickListener(null);
    view2131299550 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
