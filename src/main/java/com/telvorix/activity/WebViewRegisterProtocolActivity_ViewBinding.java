/*
 * Wires the annotated fields and click handler of WebViewRegisterProtocolActivity to views in its
 * layout, and later undoes that wiring. The constructor looks up each required view by id, casts
 * it and stores it in the activity. For the three clickable views it also keeps the view and
 * attaches a debouncing listener that forwards to onViewClicked. unbind reverses all of this and
 * may be called only once.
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

public class WebViewRegisterProtocolActivity_ViewBinding implements Unbinder {
  private WebViewRegisterProtocolActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public WebViewRegisterProtocolActivity_ViewBinding(WebViewRegisterProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewRegisterProtocolActivity_ViewBinding(final WebViewRegisterProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the type does not match; the description
    // string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
    target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener later.
    viewSource = view;
    // The debouncing listener drops rapid repeat clicks, then calls onViewClicked with the clicked
    // view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewRegisterProtocolActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.title = null;
    target.tvLeft = null;
    target.mWebview = null;
    target.layoutClose = null;
    target.btnFinish = null;
    target.btnCancel = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
