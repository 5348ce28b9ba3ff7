/*
 * Binds the contact screen's title-bar views and both edit fields into the activity, and connects
 * the save button and the "same contact" text to the activity's onClick. unbind clears the fields
 * and removes both listeners, and a second unbind call throws. The one-argument constructor starts
 * its lookups at the window's decor view.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WarrantyCompanyContactActivity_ViewBinding implements Unbinder {
  private WarrantyCompanyContactActivity target;

  /**
   * Kept only so unbind can remove the click listener, as is the next field.
   */
  private View view2131297009;

  private View view2131296611;

  public WarrantyCompanyContactActivity_ViewBinding(WarrantyCompanyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyCompanyContactActivity_ViewBinding(final WarrantyCompanyContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing id or wrong view type throws with this field's description.
    target.etDocContacts = Utils.findRequiredViewAsType(source, R.id.et_doc_contacts, "field 'etDocContacts'", EditText.class);
    target.etDocContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_doc_contacts_phone, "field 'etDocContactsPhone'", EditText.class);
    // The save and same-contact views get listeners but no fields; onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_contacts, "method 'onClick'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantyCompanyContactActivity target = this.target;
    // A cleared target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.etDocContacts = null;
    target.etDocContactsPhone = null;

    // Removing the listeners drops the views' references to the activity.
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
  }
}
