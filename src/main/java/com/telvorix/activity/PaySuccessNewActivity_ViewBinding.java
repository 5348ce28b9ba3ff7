/*
 * Connects a PaySuccessNewActivity to its layout. The constructor looks up four required views by
 * id, stores them in the activity's fields, and sends debounced clicks on the next button to the
 * activity's onClick. unbind undoes all of this, and the target reference acts as the bound flag,
 * so unbind may run only once after binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class PaySuccessNewActivity_ViewBinding implements Unbinder {
  private PaySuccessNewActivity target;

  private View view2131296565;

  public PaySuccessNewActivity_ViewBinding(PaySuccessNewActivity target) {
    // Binding against the window's decor view lets each lookup reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessNewActivity_ViewBinding(final PaySuccessNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    // The button view is kept here only so unbind can detach its listener later.
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.title = null;
    target.tvContent = null;
    target.btnNext = null;

    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
