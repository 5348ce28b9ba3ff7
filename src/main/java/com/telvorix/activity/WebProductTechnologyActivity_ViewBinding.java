/*
 * Connects WebProductTechnologyActivity's annotated view fields to the views found in a source
 * view, and routes clicks on layout_close, tv_empty_hint and btn_submit to onViewClicked. The
 * constructor fills the fields and installs the listeners; unbind nulls the fields and removes the
 * listeners, and it can run only once.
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

public class WebProductTechnologyActivity_ViewBinding implements Unbinder {
  private WebProductTechnologyActivity target;

  private View view2131297444;

  private View view2131299443;

  private View view2131296646;

  public WebProductTechnologyActivity_ViewBinding(WebProductTechnologyActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WebProductTechnologyActivity_ViewBinding(final WebProductTechnologyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change surfaces here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
    target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
    // Keeps the view so that unbind can remove its listener later.
    view2131297444 = view;
    // The debouncing listener drops a click that follows another before the next frame, so a
    // double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    target.llWebView = Utils.findRequiredView(source, R.id.ll_webView, "field 'llWebView'");
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint' and method 'onViewClicked'");
    target.tvEmptyHint = Utils.castView(view, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    view2131299443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebProductTechnologyActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.mWebview = null;
    target.llBtn = null;
    target.layoutClose = null;
    target.rootContent = null;
    target.llWebView = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131299443.setOnClickListener(null);
    view2131299443 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
