/*
 * Wires the eleven view fields of the dialog's per-item content view to the views with matching
 * ids, and later releases them. Construction looks up each id under a source view and stores the
 * result in the target's field. Unbind clears the stored target and sets every field back to null,
 * and it can succeed only once per binding.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReportCredentialsExampleDialog$ReportCredentialsExampleContentView_ViewBinding implements Unbinder {
  private ReportCredentialsExampleDialog.ReportCredentialsExampleContentView target;

  /**
   * Uses the content view itself as the root for the id search, which fits a view that inflates
   * its layout into itself.
   */
  public ReportCredentialsExampleDialog$ReportCredentialsExampleContentView_ViewBinding(
      ReportCredentialsExampleDialog.ReportCredentialsExampleContentView target) {
    this(target, target);
  }

  public ReportCredentialsExampleDialog$ReportCredentialsExampleContentView_ViewBinding(
      ReportCredentialsExampleDialog.ReportCredentialsExampleContentView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent, using the given text to name the field. The typed
    // variant also checks the view's class, so a layout that no longer matches fails at bind time
    // rather than later.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cbShow = Utils.findRequiredViewAsType(source, R.id.cb_show, "field 'cbShow'", CheckBox.class);
    target.llExampleContent = Utils.findRequiredViewAsType(source, R.id.ll_example_content, "field 'llExampleContent'", LinearLayout.class);
    target.llExample = Utils.findRequiredViewAsType(source, R.id.ll_example, "field 'llExample'", LinearLayout.class);
    target.glExample = Utils.findRequiredViewAsType(source, R.id.gl_example, "field 'glExample'", GridLayout.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportCredentialsExampleDialog.ReportCredentialsExampleContentView target = this.target;
    // A second call finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.bottomLine = null;
    target.name = null;
    target.cbShow = null;
    target.llExampleContent = null;
    target.llExample = null;
    target.glExample = null;
    target.tvExample = null;
    target.tvNoMessage = null;
    target.llDescription = null;
    target.tvDescription = null;
  }
}
