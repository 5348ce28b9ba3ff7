package com.telvorix.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * Assigns the bound views to the activity's fields and routes share and rank clicks to
 * onViewClicked.
 */
public class ActivitiesWebActivity_ViewBinding implements Unbinder {
  private ActivitiesWebActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View view7f090761;

  private View view7f090754;

  @UiThread
  public ActivitiesWebActivity_ViewBinding(ActivitiesWebActivity target) {
    // Uses the decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesWebActivity_ViewBinding(final ActivitiesWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type, so layout mismatches fail at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgWechatIcon = Utils.findRequiredViewAsType(source, R.id.img_wechat_icon, "field 'imgWechatIcon'", ImageView.class);
    target.imgFriendIcon = Utils.findRequiredViewAsType(source, R.id.img_friend_icon, "field 'imgFriendIcon'", ImageView.class);
    target.imgAliIcon = Utils.findRequiredViewAsType(source, R.id.img_ali_icon, "field 'imgAliIcon'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titlebar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ly_share, "method 'onViewClicked'");
    view7f090761 = view;
    // The debouncing listener ignores clicks that follow too closely, so a double tap cannot
    // request share config twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_rank, "method 'onViewClicked'");
    view7f090754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesWebActivity target = this.target;
    // Binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgWechatIcon = null;
    target.imgFriendIcon = null;
    target.imgAliIcon = null;
    target.titlebar = null;
    target.webView = null;

    // Detaching the listeners stops late clicks from reaching an activity whose fields are already
    // null.
    view7f090761.setOnClickListener(null);
    view7f090761 = null;
    view7f090754.setOnClickListener(null);
    view7f090754 = null;
  }
}
