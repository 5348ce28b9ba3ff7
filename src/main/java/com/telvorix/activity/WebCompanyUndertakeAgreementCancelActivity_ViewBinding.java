/*
 * Binds the activity's views for ButterKnife. The constructor finds required views under the
 * source view, which is the window's decor view by default, stores them in the activity's fields,
 * and routes right_txt clicks to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.AngledTextView;
import com.telvorix.widget.X5WebView;

public class WebCompanyUndertakeAgreementCancelActivity_ViewBinding implements Unbinder {
  private WebCompanyUndertakeAgreementCancelActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View rightTxtView;

  public WebCompanyUndertakeAgreementCancelActivity_ViewBinding(
      WebCompanyUndertakeAgreementCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebCompanyUndertakeAgreementCancelActivity_ViewBinding(
      final WebCompanyUndertakeAgreementCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    target.angledTextView = Utils.findRequiredViewAsType(source, R.id.angled_text_view, "field 'angledTextView'", AngledTextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WebCompanyUndertakeAgreementCancelActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mWebview = null;
    target.angledTextView = null;

    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
