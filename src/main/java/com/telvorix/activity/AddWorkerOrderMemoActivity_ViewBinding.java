/*
 * Connects AddWorkerOrderMemoActivity's layout views to its fields and routes clicks on the clear
 * and submit views into its onClick. The constructor does all the lookups and listener setup, and
 * unbind undoes them. The target field also guards against unbinding twice.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AddWorkerOrderMemoActivity_ViewBinding implements Unbinder {
  private AddWorkerOrderMemoActivity target;

  private View tvCleanView;
  private View btnSubmitView;

  public AddWorkerOrderMemoActivity_ViewBinding(AddWorkerOrderMemoActivity target) {
    // With no explicit root, lookups run against the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkerOrderMemoActivity_ViewBinding(final AddWorkerOrderMemoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field, so a missing or wrongly typed view fails with a readable
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edMemoContent = Utils.findRequiredViewAsType(source, R.id.ed_memo_content, "field 'edMemoContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClick'");
    tvCleanView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkerOrderMemoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edMemoContent = null;
    target.tvContentCount = null;
    target.cbAgreement = null;
    target.llAgreement = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity.
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
