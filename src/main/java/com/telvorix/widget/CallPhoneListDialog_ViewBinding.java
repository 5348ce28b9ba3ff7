/*
 * Binds the six views of CallPhoneListDialog by id into its fields. The list, cancel and
 * contact-service views are cast to ListView or TextView; the bottom bar, divider and AI button
 * stay plain Views. Without a source view, lookups search the dialog window's decor view and fail
 * if an id is absent.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CallPhoneListDialog_ViewBinding implements Unbinder {
  private CallPhoneListDialog target;

  public CallPhoneListDialog_ViewBinding(CallPhoneListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallPhoneListDialog_ViewBinding(CallPhoneListDialog target, View source) {
    this.target = target;

    target.lvDialog = Utils.findRequiredViewAsType(source, R.id.lv_dialog, "field 'lvDialog'", ListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvContactService = Utils.findRequiredViewAsType(source, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
    // findRequiredView checks only that the view exists, so these three fields accept any View
    // subclass.
    target.llBtnButton = Utils.findRequiredView(source, R.id.ll_btn_button, "field 'llBtnButton'");
    target.llLine = Utils.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    target.btnAi = Utils.findRequiredView(source, R.id.btn_ai, "field 'btnAi'");
  }

  @Override
  public void unbind() {
    CallPhoneListDialog target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDialog = null;
    target.tvCancel = null;
    target.tvContactService = null;
    target.llBtnButton = null;
    target.llLine = null;
    target.btnAi = null;
  }
}
