/*
 * Binds the dialog's views to its fields and its click handling. The two-argument constructor
 * looks up each required view in the source, assigns rvCompany and cbAllSelect, and sends clicks
 * on the checkbox, reset, submit and close views to onViewClicked. It keeps those four views in
 * fields so that unbind can remove their listeners and clear the dialog's references.
 */
package com.telvorix.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TransactionRecordDialog_ViewBinding implements Unbinder {
  private TransactionRecordDialog target;

  private View view7f0901be;

  private View view7f090e92;

  private View view7f090f18;

  private View view7f0903fe;

  @UiThread
  public TransactionRecordDialog_ViewBinding(TransactionRecordDialog target) {
    // Uses the dialog window's decor view as the lookup root, while the dialog itself binds with
    // its inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionRecordDialog_ViewBinding(final TransactionRecordDialog target, View source) {
    this.target = target;

    View view;
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    // findRequiredView throws if source has no such id, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'onViewClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    view7f0901be = view;
    // The debouncing listener ignores a click that follows too quickly on the previous one, so
    // rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f090e92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f090f18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionRecordDialog target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompany = null;
    target.cbAllSelect = null;

    // Removing the listeners stops the views from holding the inner classes that reference the
    // dialog.
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f090e92.setOnClickListener(null);
    view7f090e92 = null;
    view7f090f18.setOnClickListener(null);
    view7f090f18 = null;
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
  }
}
