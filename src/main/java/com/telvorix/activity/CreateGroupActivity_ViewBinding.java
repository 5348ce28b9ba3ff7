/*
 * Binds CreateGroupActivity's view fields from a layout and sends clicks on three buttons to the
 * activity's single onClick method, then undoes both in unbind. The constructor looks up each view
 * by id and writes it straight into the activity's fields. The three button views are also kept
 * here, so unbind can detach their listeners after the activity's references are cleared. unbind
 * may run only once per binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so a second unbind can be detected.
   */
  private CreateGroupActivity target;

  /**
   * Submit button, kept only so unbind can remove its listener; the next two fields do the same
   * for the two skip buttons.
   */
  private View view2131297223;

  private View view2131297173;

  private View view2131297189;

  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's own content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gvPermit = Utils.findRequiredViewAsType(source, R.id.gv_permit, "field 'gvPermit'", GridView.class);
    target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_company, "field 'gvCompany'", GridView.class);
    target.gvGroupPic = Utils.findRequiredViewAsType(source, R.id.gv_group_pic, "field 'gvGroupPic'", GridView.class);
    target.edtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_groupName, "field 'edtGroupName'", EditText.class);
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    // These two are bound as plain View, so no type check is made on them.
    target.llNoneBusiness = Utils.findRequiredView(source, R.id.ll_none_business, "field 'llNoneBusiness'");
    target.llNoneShop = Utils.findRequiredView(source, R.id.ll_none_shop, "field 'llNoneShop'");
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131297223 = view;
    // All three listeners call the same target.onClick and pass the clicked view, so the activity
    // can tell the buttons apart. DebouncingOnClickListener drops further clicks until it is
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_business, "method 'onClick'");
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_shop, "method 'onClick'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    // Makes a second unbind fail loudly instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gvPermit = null;
    target.gvCompany = null;
    target.gvGroupPic = null;
    target.edtGroupName = null;
    target.edtReason = null;
    target.llNoneBusiness = null;
    target.llNoneShop = null;

    // Listeners are removed before the fields are nulled, because these fields are the only
    // references this class holds to the buttons.
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
  }
}
