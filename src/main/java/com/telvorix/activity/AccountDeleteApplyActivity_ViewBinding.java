/*
 * Binds the six view fields of the account closure screen to AccountDeleteApplyActivity and routes
 * taps on btn_commit to its onViewClicked, following Butter Knife's Unbinder contract. The
 * constructor resolves each ID under a root view and throws if one is missing. unbind clears the
 * fields and the button's listener, and may be called only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AccountDeleteApplyActivity_ViewBinding implements Unbinder {
  private AccountDeleteApplyActivity target;

  private View view2131296494;

  public AccountDeleteApplyActivity_ViewBinding(AccountDeleteApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDeleteApplyActivity_ViewBinding(final AccountDeleteApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvListing = Utils.findRequiredViewAsType(source, R.id.rv_listing, "field 'rvListing'", RecyclerView.class);
    // tvHint is bound as a plain View with no cast, matching its View type in the activity.
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHinting = Utils.findRequiredViewAsType(source, R.id.tv_hinting, "field 'tvHinting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The button is kept here so unbind can detach its listener, which captures the activity.
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDeleteApplyActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.rvListing = null;
    target.tvHint = null;
    target.tvHinting = null;
    target.btnCommit = null;

    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
