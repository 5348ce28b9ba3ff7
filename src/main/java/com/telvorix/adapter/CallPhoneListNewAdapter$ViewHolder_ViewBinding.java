/*
 * Binds each view field of CallPhoneListNewAdapter.ViewHolder to its view in an inflated row, and
 * sets them back to null on unbind. The holder's fields are usable only after the constructor has
 * run, and unbind clears all of them together.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CallPhoneListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallPhoneListNewAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a row layout that lacks one of these ids, or holds a view of
   * another type, fails here rather than leaving a field null. The line field is stored as a plain
   * View.
   */
  public CallPhoneListNewAdapter$ViewHolder_ViewBinding(CallPhoneListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvTagText1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_text1, "field 'tvTagText1'", TextView.class);
    target.tvTagText2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_text2, "field 'tvTagText2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVirtualReport = Utils.findRequiredViewAsType(source, R.id.tv_virtual_report, "field 'tvVirtualReport'", TextView.class);
    target.tvPhoneCopy = Utils.findRequiredViewAsType(source, R.id.tv_phone_copy, "field 'tvPhoneCopy'", TextView.class);
    target.tvUpdateVirtualPhone = Utils.findRequiredViewAsType(source, R.id.tv_update_virtual_phone, "field 'tvUpdateVirtualPhone'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTechnicalSupport = Utils.findRequiredViewAsType(source, R.id.tv_technical_support, "field 'tvTechnicalSupport'", TextView.class);
  }

  @Override
  public void unbind() {
    CallPhoneListNewAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes the binding single-use: a second unbind sees
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTag = null;
    target.tvTagText1 = null;
    target.tvTagText2 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvVirtualReport = null;
    target.tvPhoneCopy = null;
    target.tvUpdateVirtualPhone = null;
    target.line = null;
    target.ivCallPhone = null;
    target.ivCode = null;
    target.tvTechnicalSupport = null;
  }
}
