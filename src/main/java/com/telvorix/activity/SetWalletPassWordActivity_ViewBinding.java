/*
 * Binds the wallet password screen's title, two password inputs and two buttons from a view tree
 * into the activity's fields. It routes clicks on both buttons to the activity's single
 * onViewClicked handler, which must tell them apart by view id. The constructor does all lookups
 * and listener wiring at once, and unbind reverses them and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.PasswordInputView;

public class SetWalletPassWordActivity_ViewBinding implements Unbinder {
  private SetWalletPassWordActivity target;

  private View btnCommitClick;

  private View btnNotSetPasswordClick;

  public SetWalletPassWordActivity_ViewBinding(SetWalletPassWordActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetWalletPassWordActivity_ViewBinding(final SetWalletPassWordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw_1, "field 'etPsw1'", PasswordInputView.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw_2, "field 'etPsw2'", PasswordInputView.class);
    View view;
    // The lookup throws if the id is absent from the tree, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Kept here so unbind can still detach the listener after the activity's own button field has
    // been nulled.
    btnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_set_password, "field 'btnNotSetPassword' and method 'onViewClicked'");
    target.btnNotSetPassword = Utils.castView(view, R.id.btn_not_set_password, "field 'btnNotSetPassword'", Button.class);
    btnNotSetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetWalletPassWordActivity target = this.target;
    // A second call fails here, because the first call nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPsw1 = null;
    target.etPsw2 = null;
    target.btnCommit = null;
    target.btnNotSetPassword = null;

    btnCommitClick.setOnClickListener(null);
    btnCommitClick = null;
    btnNotSetPasswordClick.setOnClickListener(null);
    btnNotSetPasswordClick = null;
  }
}
