/*
 * Binds the password-verify screen's title, prompt, password input and two clickable views to
 * WalletPasswordVerifyActivity. Clicks on the forget-password text and the commit button go to its
 * onViewClicked. unbind clears the fields and listeners and throws if called again.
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

public class WalletPasswordVerifyActivity_ViewBinding implements Unbinder {
  private WalletPasswordVerifyActivity target;

  private View rightTxtView;

  private View btnCommitView;

  public WalletPasswordVerifyActivity_ViewBinding(WalletPasswordVerifyActivity target) {
    // Looks up views from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletPasswordVerifyActivity_ViewBinding(final WalletPasswordVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // Debounced so a quick repeat tap does not submit twice; the listener captures target, which
    // is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.paypswdPet = Utils.findRequiredViewAsType(source, R.id.paypswd_pet, "field 'paypswdPet'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletPasswordVerifyActivity target = this.target;
    // target doubles as the bound flag, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.tvPrompt = null;
    target.paypswdPet = null;
    target.btnCommit = null;

    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
