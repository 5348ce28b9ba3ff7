/*
 * Binds AccountSafeSettingActivity's title, WeChat avatar and nickname views, and wires the
 * password, delete-account and WeChat rows to its onViewClicked. Each row view is kept in a field
 * so unbind can remove its click listener. unbind then nulls the bound fields and the target, and
 * a second call throws IllegalStateException.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.RoundImageView;

public class AccountSafeSettingActivity_ViewBinding implements Unbinder {
  private AccountSafeSettingActivity target;

  /**
   * Row views are kept only so unbind can detach their click listeners.
   */
  private View rlPasswordView;
  private View rlDeleteAccountView;
  private View rlWechatView;

  public AccountSafeSettingActivity_ViewBinding(final AccountSafeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeSettingActivity_ViewBinding(final AccountSafeSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvWechatHead = Utils.findRequiredViewAsType(source, R.id.rv_wechat_head, "field 'rvWechatHead'", RoundImageView.class);
    target.tvWechatNick = Utils.findRequiredViewAsType(source, R.id.tv_wechat_nick, "field 'tvWechatNick'", TextView.class);
    // findRequiredView fails when the row is missing from the layout, and the quoted method name
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
    rlPasswordView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly. It
    // then passes the clicked view, whose id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_account, "method 'onViewClicked'");
    rlDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvWechatHead = null;
    target.tvWechatNick = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // activity after unbind.
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlDeleteAccountView.setOnClickListener(null);
    rlDeleteAccountView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
  }
}
