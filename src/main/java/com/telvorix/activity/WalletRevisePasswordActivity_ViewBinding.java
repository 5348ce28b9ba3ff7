/*
 * Binds the revise-password screen's title, three password inputs and two clickable views to
 * WalletRevisePasswordActivity. Clicks on the forget-password text and the commit button go to its
 * onViewClicked. unbind clears those fields, detaches both listeners and may be called only once.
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

public class WalletRevisePasswordActivity_ViewBinding implements Unbinder {
  private WalletRevisePasswordActivity target;

  private View rightTxtView;

  private View btnCommitView;

  public WalletRevisePasswordActivity_ViewBinding(WalletRevisePasswordActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRevisePasswordActivity_ViewBinding(final WalletRevisePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three inputs are required: if an id is missing or its view is not a PasswordInputView,
    // binding throws IllegalStateException naming the field.
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw_1, "field 'etPsw1'", PasswordInputView.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw_2, "field 'etPsw2'", PasswordInputView.class);
    target.etPsw0 = Utils.findRequiredViewAsType(source, R.id.et_psw_0, "field 'etPsw0'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Debounced so a fast double tap on commit sends one request; the listener captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletRevisePasswordActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.etPsw1 = null;
    target.etPsw2 = null;
    target.etPsw0 = null;
    target.btnCommit = null;

    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
