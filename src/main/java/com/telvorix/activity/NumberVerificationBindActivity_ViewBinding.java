/*
 * Connects NumberVerificationBindActivity to its layout with ButterKnife. The constructor finds
 * each annotated view under the source view and assigns it to the matching activity field. It also
 * routes clicks on the change-bind and not-bind views to the activity's onClick through debouncing
 * listeners. unbind undoes all of this and may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class NumberVerificationBindActivity_ViewBinding implements Unbinder {
  private NumberVerificationBindActivity target;

  private View view7f0908ba;

  private View view7f090dc7;

  public NumberVerificationBindActivity_ViewBinding(NumberVerificationBindActivity target) {
    // The one-argument form uses the window's decor view as the root, so the whole activity layout
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NumberVerificationBindActivity_ViewBinding(final NumberVerificationBindActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivCurrentWechatHead = Utils.findRequiredViewAsType(source, R.id.iv_current_wechat_head, "field 'ivCurrentWechatHead'", ImageView.class);
    target.tvCurrentNickname = Utils.findRequiredViewAsType(source, R.id.tv_current_nickname, "field 'tvCurrentNickname'", TextView.class);
    target.tvCurrentNickTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentNickTime'", TextView.class);
    target.ivWechatHead = Utils.findRequiredViewAsType(source, R.id.iv_wechat_head, "field 'ivWechatHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The two clickable views are kept in fields so unbind can detach their listeners.
    // DebouncingOnClickListener collapses rapid repeated clicks into one call to onClick.
    view = Utils.findRequiredView(source, R.id.rl_change_bind, "method 'onClick'");
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_bind, "method 'onClick'");
    view7f090dc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NumberVerificationBindActivity target = this.target;
    // A second call throws because the first call already cleared target. Nulling the fields and
    // listeners lets the views and the activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivCurrentWechatHead = null;
    target.tvCurrentNickname = null;
    target.tvCurrentNickTime = null;
    target.ivWechatHead = null;
    target.tvNickname = null;

    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
    view7f090dc7.setOnClickListener(null);
    view7f090dc7 = null;
  }
}
