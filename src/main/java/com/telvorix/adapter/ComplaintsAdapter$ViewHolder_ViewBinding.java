/*
 * Wires each view field of a complaint row holder to its child view by id, and clears those fields
 * again on request. The constructor looks up every id under the given source view and stores the
 * typed view in the holder. unbind first drops its own reference to the holder and then nulls each
 * field, so a second call finds no target and throws instead of running twice.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsAdapter.ViewHolder target;

  public ComplaintsAdapter$ViewHolder_ViewBinding(ComplaintsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, when the id is
    // absent under source or the view has another type. A layout missing any of these eleven ids
    // therefore fails as soon as the holder is built.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textApplyComplaint = Utils.findRequiredViewAsType(source, R.id.text_apply_complaint, "field 'textApplyComplaint'", TextView.class);
    target.textResponseUserName = Utils.findRequiredViewAsType(source, R.id.text_response_user_name, "field 'textResponseUserName'", TextView.class);
    target.textResponseUserPhone = Utils.findRequiredViewAsType(source, R.id.text_response_user_phone, "field 'textResponseUserPhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.textNewMessageName = Utils.findRequiredViewAsType(source, R.id.text_new_message_name, "field 'textNewMessageName'", TextView.class);
    target.textNewMessage = Utils.findRequiredViewAsType(source, R.id.text_new_message, "field 'textNewMessage'", TextView.class);
    target.textNewMessageDate = Utils.findRequiredViewAsType(source, R.id.text_new_message_date, "field 'textNewMessageDate'", TextView.class);
    target.layoutNewMessage = Utils.findRequiredViewAsType(source, R.id.layout_new_message, "field 'layoutNewMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. The
    // null check above it is what rejects a repeated unbind.
    ComplaintsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textStatus = null;
    target.textApplyComplaint = null;
    target.textResponseUserName = null;
    target.textResponseUserPhone = null;
    target.textAddress = null;
    target.textCreateTime = null;
    target.textNewMessageName = null;
    target.textNewMessage = null;
    target.textNewMessageDate = null;
    target.layoutNewMessage = null;
  }
}
