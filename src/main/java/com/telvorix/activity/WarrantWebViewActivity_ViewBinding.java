/*
 * Binds the activity's annotated fields and click handler by hand, ButterKnife style. The
 * constructor looks up each required view by id under the source root, casts it into the matching
 * package-private field of the activity, and attaches debounced listeners that forward to
 * onViewClicked. unbind reverses this: it clears the fields and listeners, and it may run only
 * once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.X5WebView;

public class WarrantWebViewActivity_ViewBinding implements Unbinder {
  private WarrantWebViewActivity target;

  /**
   * Kept so that unbind can detach each listener; btn_submit has only a listener and no activity
   * field.
   */
  private View viewLayoutClose;

  private View viewRlGuide;

  private View viewLlOrientation;

  private View viewTvEmptyHint;

  private View viewBtnSubmit;

  public WarrantWebViewActivity_ViewBinding(WarrantWebViewActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantWebViewActivity_ViewBinding(final WarrantWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the error names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
    target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
    viewLayoutClose = view;
    // The debounced listener ignores further clicks posted before the current one has been
    // handled, so quick double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onViewClicked'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    viewRlGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orientation, "field 'llOrientation' and method 'onViewClicked'");
    target.llOrientation = Utils.castView(view, R.id.ll_orientation, "field 'llOrientation'", LinearLayout.class);
    viewLlOrientation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootContent = Utils.findRequiredView(source, R.id.root_content, "field 'rootContent'");
    target.llWebView = Utils.findRequiredView(source, R.id.ll_webView, "field 'llWebView'");
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint' and method 'onViewClicked'");
    target.tvEmptyHint = Utils.castView(view, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    viewTvEmptyHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_submit is looked up only to attach the click listener; the message names the method
    // because no field is bound.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantWebViewActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvLeft = null;
    target.mWebview = null;
    target.llBtn = null;
    target.layoutClose = null;
    target.rlGuide = null;
    target.llOrientation = null;
    target.rootContent = null;
    target.llWebView = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity along with
    // their hold on the views.
    viewLayoutClose.setOnClickListener(null);
    viewLayoutClose = null;
    viewRlGuide.setOnClickListener(null);
    viewRlGuide = null;
    viewLlOrientation.setOnClickListener(null);
    viewLlOrientation = null;
    viewTvEmptyHint.setOnClickListener(null);
    viewTvEmptyHint = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
