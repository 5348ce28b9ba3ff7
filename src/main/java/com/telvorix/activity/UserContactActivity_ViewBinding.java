/*
 * Connects UserContactActivity's eleven view fields to its layout and sends taps on btn_save and
 * btn_change to its onClick. The constructor finds each required view by id under the source view
 * and casts it. The two buttons are kept here so that unbind can clear the fields and detach both
 * listeners. A second unbind throws.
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

public class UserContactActivity_ViewBinding implements Unbinder {
  private UserContactActivity target;

  /**
   * Neither button has a field on the activity; they are held here only so unbind can reach them.
   */
  private View view2131296481;

  private View view2131296428;

  public UserContactActivity_ViewBinding(UserContactActivity target) {
    // Binds against the decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserContactActivity_ViewBinding(final UserContactActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // right_txt is bound only as a field here and gets no click listener.
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296481 = view;
    // Both listeners forward to the same onClick, which tells the buttons apart by view id; rapid
    // repeat taps are debounced first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserContactActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.etName = null;
    target.tvPhone = null;
    target.etContacts = null;
    target.etContactsPhone = null;
    target.etQq = null;
    target.etWechat = null;
    target.etSignature = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
