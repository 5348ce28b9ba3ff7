/*
 * Binds the activity's five view fields by ID and forwards clicks on right_txt and btn_commit to
 * onViewClicked through debouncing listeners. The lookups are ButterKnife required lookups, which
 * throw when an ID is missing from the layout. unbind reverses all of this once, and a second call
 * throws IllegalStateException.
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

public class EnterWalletPasswordAndCancelActivity_ViewBinding implements Unbinder {
  private EnterWalletPasswordAndCancelActivity target;

  private View rightTxtView;

  private View btnCommitView;

  public EnterWalletPasswordAndCancelActivity_ViewBinding(
      EnterWalletPasswordAndCancelActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnterWalletPasswordAndCancelActivity_ViewBinding(
      final EnterWalletPasswordAndCancelActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    // The view is kept separately so unbind can remove its listener after the activity's field is
    // cleared.
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.paypswdPet = Utils.findRequiredViewAsType(source, R.id.paypswd_pet, "field 'paypswdPet'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnterWalletPasswordAndCancelActivity target = this.target;
    // target doubles as the bound flag, and nulling it below makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTxt = null;
    target.tvPrompt = null;
    target.paypswdPet = null;
    target.btnCommit = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
