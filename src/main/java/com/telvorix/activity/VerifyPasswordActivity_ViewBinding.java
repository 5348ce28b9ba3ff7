/*
 * Binds the VerifyPasswordActivity layout: fills title, rightTxt, paypswdPet and btnCommit from
 * the view tree and sends clicks on the right text and the commit button to onViewClicked. The
 * constructor does the lookups and wiring in one pass, and unbind, allowed once, clears the fields
 * and detaches both listeners.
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

public class VerifyPasswordActivity_ViewBinding implements Unbinder {
  private VerifyPasswordActivity target;

  private View rightTxtView;

  private View commitView;

  public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity target) {
    // Looks up from the decor view, so the content view must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPasswordActivity_ViewBinding(final VerifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    rightTxtView = view;
    // Debounced, so quick repeat taps reach onViewClicked once; on the commit button each accepted
    // tap starts a password check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paypswdPet = Utils.findRequiredViewAsType(source, R.id.paypswd_pet, "field 'paypswdPet'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPasswordActivity target = this.target;
    // The first call nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.paypswdPet = null;
    target.btnCommit = null;

    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
