/*
 * Connects ApplyCodeActivity to its layout through ButterKnife view binding. The constructor looks
 * up each view by id, casts it into the activity's fields, and routes clicks on the submit button
 * and the area row to the activity's onClick through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching both listeners, and it may be called only once.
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

public class ApplyCodeActivity_ViewBinding implements Unbinder {
  private ApplyCodeActivity target;

  private View view2131296646;

  private View view2131298084;

  public ApplyCodeActivity_ViewBinding(ApplyCodeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCodeActivity_ViewBinding(final ApplyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtReceiverNumber = Utils.findRequiredViewAsType(source, R.id.edt_receiver_number, "field 'edtReceiverNumber'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // One lookup serves both the field and the click listener, so the button is found only once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Each clickable view is kept so that unbind can remove its listener.
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_area, "method 'onClick'");
    view2131298084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtReceiverNumber = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvArea = null;
    target.edtAddress = null;
    target.btnSubmit = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131298084.setOnClickListener(null);
    view2131298084 = null;
  }
}
