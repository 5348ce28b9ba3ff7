/*
 * Binds the report screen's title, labels, inputs, record section and list to the activity's
 * fields, and sends clicks on the report button to onViewClicked. unbind clears them all again.
 * The constructor runs once per activity, and unbind may run only once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class VirtualNumberReportActivity_ViewBinding implements Unbinder {
  private VirtualNumberReportActivity target;

  private View btnReportView;

  public VirtualNumberReportActivity_ViewBinding(VirtualNumberReportActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VirtualNumberReportActivity_ViewBinding(final VirtualNumberReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // llRecord is kept as a plain View without a type cast, because the activity only toggles its
    // visibility.
    target.llRecord = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoneList = Utils.findRequiredViewAsType(source, R.id.tv_none_list, "field 'tvNoneList'", TextView.class);
    // The report button has no field on the activity. It is looked up only to attach the debounced
    // click handler, and is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VirtualNumberReportActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.etName = null;
    target.llRecord = null;
    target.rvList = null;
    target.tvNoneList = null;

    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
