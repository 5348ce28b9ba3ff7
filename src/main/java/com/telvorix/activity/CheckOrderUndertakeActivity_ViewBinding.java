/*
 * Looks up the views of CheckOrderUndertakeActivity in a root view, stores them in the activity's
 * fields, and routes the objection and submit buttons to onViewClicked through debouncing
 * listeners. unbind reverses this by clearing every field and both listeners, and it can run only
 * once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CheckOrderUndertakeActivity_ViewBinding implements Unbinder {
  private CheckOrderUndertakeActivity target;

  private View btnObjectionView;
  private View btnSubmitView;

  public CheckOrderUndertakeActivity_ViewBinding(CheckOrderUndertakeActivity target) {
    // The decor view is the search root, so the content view must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public CheckOrderUndertakeActivity_ViewBinding(final CheckOrderUndertakeActivity target,
      View source) {
    // The target is kept so that unbind can clear its fields later; it becomes null once unbind
    // has run.
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyProfiles = Utils.findRequiredViewAsType(source, R.id.tv_company_profiles, "field 'tvCompanyProfiles'", TextView.class);
    // Each required lookup throws if its id is missing from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_objection, "field 'btnObjection' and method 'onViewClicked'");
    target.btnObjection = Utils.castView(view, R.id.btn_objection, "field 'btnObjection'", Button.class);
    btnObjectionView = view;
    // Both buttons share onViewClicked, which tells them apart by view id; the debouncing listener
    // ignores repeat clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The view is kept here so unbind can detach its listener after the activity's field is
    // cleared.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckOrderUndertakeActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.llCompany = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyProfiles = null;
    target.btnObjection = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved views because the target's own fields were set to
    // null just above.
    btnObjectionView.setOnClickListener(null);
    btnObjectionView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
