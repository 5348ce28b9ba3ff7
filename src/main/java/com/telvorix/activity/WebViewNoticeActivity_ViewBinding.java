/*
 * Binds the notice activity's views and click handlers for ButterKnife. The two-argument
 * constructor looks up each view under the source view and assigns it to the activity's fields.
 * For the four clickable views it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this by nulling the fields and removing those listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.X5WebView;

public class WebViewNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WebViewNoticeActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view7f0904a4;

  private View view7f090115;

  private View view7f09019f;

  private View view7f0900c2;

  public WebViewNoticeActivity_ViewBinding(WebViewNoticeActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewNoticeActivity_ViewBinding(final WebViewNoticeActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    View view;
    // layout_close is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
    target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", TextView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTwoButton = Utils.findRequiredView(source, R.id.ll_two_button, "field 'llTwoButton'");
    view = Utils.findRequiredView(source, R.id.btn_wait, "field 'btnWait' and method 'onViewClicked'");
    // btn_wait is bound as a plain View, so no cast is needed.
    target.btnWait = view;
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewNoticeActivity target = this.target;
    // Throws IllegalStateException on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.mWebview = null;
    target.layoutClose = null;
    target.llBottom = null;
    target.btnFinish = null;
    target.llTwoButton = null;
    target.btnWait = null;
    target.tvCount = null;
    target.btnAgree = null;

    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
