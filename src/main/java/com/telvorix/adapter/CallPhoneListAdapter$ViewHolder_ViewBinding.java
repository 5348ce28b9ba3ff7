/*
 * Binds each view field of CallPhoneListAdapter.ViewHolder to its view in an inflated row, and
 * sets those fields back to null on unbind. The constructor looks up every id in the source view
 * and stores the result on the holder, and unbind undoes this once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CallPhoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallPhoneListAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
   * another type, fails here rather than leaving a field null. The view field is stored as a plain
   * View, so it needs no type.
   */
  public CallPhoneListAdapter$ViewHolder_ViewBinding(CallPhoneListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvUpdateVirtualPhone = Utils.findRequiredViewAsType(source, R.id.tv_update_virtual_phone, "field 'tvUpdateVirtualPhone'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvPhoneCopy = Utils.findRequiredViewAsType(source, R.id.tv_phone_copy, "field 'tvPhoneCopy'", TextView.class);
    target.tvPhoneCopyClick = Utils.findRequiredViewAsType(source, R.id.tv_phone_copy_click, "field 'tvPhoneCopyClick'", TextView.class);
    target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llMiddleNumber = Utils.findRequiredViewAsType(source, R.id.ll_middle_number, "field 'llMiddleNumber'", LinearLayout.class);
    target.tvTechnicalSupport = Utils.findRequiredViewAsType(source, R.id.tv_technical_support, "field 'tvTechnicalSupport'", TextView.class);
  }

  @Override
  public void unbind() {
    CallPhoneListAdapter.ViewHolder target = this.target;
    // Copying target to a local and nulling this.target before clearing the fields makes the
    // binding single-use: a second unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.view = null;
    target.tvUpdateVirtualPhone = null;
    target.tvMiddle = null;
    target.tvPhoneCopy = null;
    target.tvPhoneCopyClick = null;
    target.ivCallPhone = null;
    target.ivCode = null;
    target.llMiddleNumber = null;
    target.tvTechnicalSupport = null;
  }
}
