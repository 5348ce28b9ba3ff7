/*
 * Binds SetCardPasswordActivity's view fields to views found by id under a source view, and sends
 * commit-button clicks to the activity's onViewClicked through a debouncing listener. The
 * one-argument constructor uses the activity window's decor view as that source. unbind nulls the
 * target, every bound field and the button's listener, so binding is meant to happen once and
 * unbind to be called once.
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

public class SetCardPasswordActivity_ViewBinding implements Unbinder {
  private SetCardPasswordActivity target;

  private View btnCommitView;

  public SetCardPasswordActivity_ViewBinding(SetCardPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCardPasswordActivity_ViewBinding(final SetCardPasswordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw_1, "field 'etPsw1'", PasswordInputView.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw_2, "field 'etPsw2'", PasswordInputView.class);
    target.tvView0 = Utils.findRequiredViewAsType(source, R.id.tv_view_0, "field 'tvView0'", TextView.class);
    target.etPsw0 = Utils.findRequiredViewAsType(source, R.id.et_psw_0, "field 'etPsw0'", PasswordInputView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view_1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view_2, "field 'tvView2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The button view is kept in its own field so that unbind can still remove its click listener
    // after target.btnCommit has been set to null.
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
    SetCardPasswordActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPsw1 = null;
    target.etPsw2 = null;
    target.tvView0 = null;
    target.etPsw0 = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
