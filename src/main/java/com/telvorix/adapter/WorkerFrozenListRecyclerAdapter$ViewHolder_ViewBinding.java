/*
 * Looks up each view of one frozen work-order row by resource id inside the row view and stores it
 * in the matching field of the row holder, then clears those fields again on unbind. The
 * constructor has to run before unbind, and a second unbind throws because the stored holder is
 * already null by then.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerFrozenListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields were filled in; it is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private WorkerFrozenListRecyclerAdapter.ViewHolder target;


  public WorkerFrozenListRecyclerAdapter$ViewHolder_ViewBinding(
      WorkerFrozenListRecyclerAdapter.ViewHolder viewHolder, View view) {
    this.target = viewHolder;
    // Each lookup throws, naming the field, if the id is missing from the row layout; TextView
    // fields are also type-checked, while ll_account, btn_apply and tv_no_data are kept as plain
    // View.
    viewHolder.tv_status = Utils
        .findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    viewHolder.tv_work_order_no = Utils
        .findRequiredViewAsType(view, R.id.tv_work_order_no, "field 'tv_work_order_no'",
            TextView.class);
    viewHolder.tv_money = Utils
        .findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    viewHolder.tv_account = Utils
        .findRequiredViewAsType(view, R.id.tv_account, "field 'tv_account'", TextView.class);
    viewHolder.tv_type = Utils
        .findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    viewHolder.tv_reason = Utils
        .findRequiredViewAsType(view, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    viewHolder.tv_request = Utils
        .findRequiredViewAsType(view, R.id.tv_request, "field 'tv_request'", TextView.class);
    viewHolder.ll_account = Utils.findRequiredView(view, R.id.ll_account, "field 'll_account'");
    viewHolder.tv_time = Utils
        .findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewHolder.btn_apply = Utils.findRequiredView(view, R.id.btn_apply, "field 'btn_apply'");
    viewHolder.tv_message = Utils
        .findRequiredViewAsType(view, R.id.tv_message, "field 'tv_message'", TextView.class);
    viewHolder.tv_no_data = Utils.findRequiredView(view, R.id.tv_no_data, "field 'tv_no_data'");
  }

  @Override
  public void unbind() {
    WorkerFrozenListRecyclerAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // Clearing target before the fields means any later unbind takes the else branch and throws.
      this.target = null;
      viewHolder.tv_status = null;
      viewHolder.tv_work_order_no = null;
      viewHolder.tv_money = null;
      viewHolder.tv_account = null;
      viewHolder.tv_type = null;
      viewHolder.tv_reason = null;
      viewHolder.tv_request = null;
      viewHolder.ll_account = null;
      viewHolder.tv_time = null;
      viewHolder.btn_apply = null;
      viewHolder.tv_message = null;
      viewHolder.tv_no_data = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
