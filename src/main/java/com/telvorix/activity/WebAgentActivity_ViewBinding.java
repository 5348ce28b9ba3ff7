/*
 * Binds WebAgentActivity's layout_content, titlebar, ll_btn and title views into its fields and
 * wires btn_submit to its no-argument onViewClicked; unbind reverses this once.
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

public class WebAgentActivity_ViewBinding implements Unbinder {
  private WebAgentActivity target;

  /**
   * The submit button's only reference, kept so unbind can detach its listener.
   */
  private View btnSubmitClickView;

  public WebAgentActivity_ViewBinding(WebAgentActivity target) {
    // Searches the decor view, so the content view must be set before this binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebAgentActivity_ViewBinding(final WebAgentActivity target, View source) {
    this.target = target;

    View view;
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebAgentActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.titlebar = null;
    target.llBtn = null;
    target.title = null;

    // Detaching the listener releases the activity it captured.
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
