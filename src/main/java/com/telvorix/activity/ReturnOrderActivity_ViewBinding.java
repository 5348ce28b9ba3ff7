/*
 * Binds ReturnOrderActivity's views from a source view, by default the window's decor view, and
 * wires the reason row and the return button to the activity's onClick. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the fields and
 * listeners once; a second call throws.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  private ReturnOrderActivity target;

  private View lyReasonView;

  private View btnReturnView;

  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnOrderActivity_ViewBinding(final ReturnOrderActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    View view;
    // The reason row is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ly_reason, "field 'lyReason' and method 'onClick'");
    target.lyReason = Utils.castView(view, R.id.ly_reason, "field 'lyReason'", LinearLayout.class);
    lyReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return button only gets a listener; its view is kept just so unbind can remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnOrderActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtReason = null;
    target.tvReason = null;
    target.lyReason = null;

    lyReasonView.setOnClickListener(null);
    lyReasonView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
