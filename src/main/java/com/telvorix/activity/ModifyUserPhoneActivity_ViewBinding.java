/*
 * Wires ModifyUserPhoneActivity's annotated fields and submit handler to its layout. The
 * constructor fills title, btnSubmit, tvCurrentPhone and etUserNewPhone, and routes submit taps to
 * target.onClick. unbind clears those fields and the listener, and may run once. mWatermark is not
 * bound here; the activity looks it up itself.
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

public class ModifyUserPhoneActivity_ViewBinding implements Unbinder {
  private ModifyUserPhoneActivity target;

  private View viewBtnSubmit;

  public ModifyUserPhoneActivity_ViewBinding(ModifyUserPhoneActivity target) {
    // The decor view is the lookup root, so the content view must already be set; missing ids
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserPhoneActivity_ViewBinding(final ModifyUserPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The submit view is found once, cast into btnSubmit, and kept in viewBtnSubmit so that its
    // listener can be detached.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Rapid repeat taps are dropped, so a quick double tap does not start two detail fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
    // The view is cast to EditText, and the lookup throws if the view with that id is of another
    // type.
    target.etUserNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_new_phone, "field 'etUserNewPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyUserPhoneActivity target = this.target;
    // A second unbind throws rather than clearing an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnSubmit = null;
    target.tvCurrentPhone = null;
    target.etUserNewPhone = null;

    // Detaching the listener stops the button from referencing the activity after unbinding.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
