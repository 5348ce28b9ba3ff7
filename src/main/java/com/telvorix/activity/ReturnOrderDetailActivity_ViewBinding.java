/*
 * Looks up the eleven TextViews of ReturnOrderDetailActivity in a source view, by default the
 * window's decor view, and assigns them to the activity's fields. unbind sets them all back to
 * null. The views have no click handlers, so binding is only field assignment.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
  private ReturnOrderDetailActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set or the required
   * lookups fail.
   */
  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from source or
    // holds another view type, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReturnType = Utils.findRequiredViewAsType(source, R.id.tv_return_type, "field 'tvReturnType'", TextView.class);
    target.tvCpReasonName = Utils.findRequiredViewAsType(source, R.id.tv_cp_reason_name, "field 'tvCpReasonName'", TextView.class);
    target.tvReasonRemark = Utils.findRequiredViewAsType(source, R.id.tv_reason_remark, "field 'tvReasonRemark'", TextView.class);
    target.tvCpReasonResponseType = Utils.findRequiredViewAsType(source, R.id.tv_cp_reason_response_type, "field 'tvCpReasonResponseType'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    target.tvVerifyTime = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'tvVerifyTime'", TextView.class);
    target.tvIsFalse = Utils.findRequiredViewAsType(source, R.id.tv_is_false, "field 'tvIsFalse'", TextView.class);
    target.tvCpVerifyReasonName = Utils.findRequiredViewAsType(source, R.id.tv_cp_verify_reason_name, "field 'tvCpVerifyReasonName'", TextView.class);
    target.tvCpVerifyReasonResponseType = Utils.findRequiredViewAsType(source, R.id.tv_cp_verify_reason_response_type, "field 'tvCpVerifyReasonResponseType'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnOrderDetailActivity target = this.target;
    // target serves as the bound flag, so calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views after unbinding.
    target.title = null;
    target.tvCreateTime = null;
    target.tvReturnType = null;
    target.tvCpReasonName = null;
    target.tvReasonRemark = null;
    target.tvCpReasonResponseType = null;
    target.tvVerifyStatus = null;
    target.tvVerifyTime = null;
    target.tvIsFalse = null;
    target.tvCpVerifyReasonName = null;
    target.tvCpVerifyReasonResponseType = null;
  }
}
