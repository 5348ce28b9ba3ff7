/*
 * Binds ServiceConfirmCodeActivity's annotated views and click handler in the ButterKnife style.
 * The constructor finds each required view under a root view, stores it in the activity's field,
 * and routes clicks on the three clickable views to onViewClicked through
 * DebouncingOnClickListener. The clickable views are also kept here so that unbind can remove
 * their listeners and clear the activity's fields, which it can do only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.view.VerificationCodeInputView;

public class ServiceConfirmCodeActivity_ViewBinding implements Unbinder {
  private ServiceConfirmCodeActivity target;

  private View viewSubmit;

  private View viewNoFindServiceCode;

  private View viewCannotSubmit;

  public ServiceConfirmCodeActivity_ViewBinding(ServiceConfirmCodeActivity target) {
    // This form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceConfirmCodeActivity_ViewBinding(final ServiceConfirmCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups throw an exception naming the field or method when the id is missing
    // from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The view is kept so that unbind can detach its listener later.
    viewSubmit = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, which limits
    // double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_Verification_code, "field 'edVerificationCode'", VerificationCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_find_service_code, "method 'onViewClicked'");
    viewNoFindServiceCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cannot_submit, "method 'onViewClicked'");
    viewCannotSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceConfirmCodeActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from keeping references to views after unbinding.
    target.title = null;
    target.btnSubmit = null;
    target.edVerificationCode = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewNoFindServiceCode.setOnClickListener(null);
    viewNoFindServiceCode = null;
    viewCannotSubmit.setOnClickListener(null);
    viewCannotSubmit = null;
  }
}
