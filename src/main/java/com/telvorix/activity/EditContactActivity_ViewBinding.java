/*
 * Connects EditContactActivity's bound fields and handlers to its views. The constructor finds
 * each view by id under the source view (the window's decor view by default) and assigns it to the
 * matching activity field. It adds a TextWatcher to each phone field that forwards onTextChanged
 * to onTextChanged1 or onTextChanged2, and gives the save button a debouncing click listener that
 * calls onClick. unbind undoes all of this and may run only once.
 */
package com.telvorix.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class EditContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private EditContactActivity target;

  /**
   * The views that carry listeners are kept so unbind can remove the exact watcher instances that
   * were added.
   */
  private View viewSendPhone;
  private TextWatcher sendPhoneWatcher;
  private View viewContactPhone;
  private TextWatcher contactPhoneWatcher;
  private View viewSave;

  public EditContactActivity_ViewBinding(EditContactActivity target) {
    // Looks views up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditContactActivity_ViewBinding(final EditContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etSendName = Utils.findRequiredViewAsType(source, R.id.et_send_name, "field 'etSendName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_send_phone, "field 'etSendPhone' and method 'onTextChanged1'");
    target.etSendPhone = Utils.castView(view, R.id.et_send_phone, "field 'etSendPhone'", EditText.class);
    viewSendPhone = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    sendPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged1(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(sendPhoneWatcher);
    target.imgCheck1 = Utils.findRequiredViewAsType(source, R.id.img_check_1, "field 'imgCheck1'", ImageView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    // Same pattern as the send phone field, routed to onTextChanged2.
    view = Utils.findRequiredView(source, R.id.et_contact_phone, "field 'etContactPhone' and method 'onTextChanged2'");
    target.etContactPhone = Utils.castView(view, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    viewContactPhone = view;
    contactPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged2(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contactPhoneWatcher);
    target.imgCheck2 = Utils.findRequiredViewAsType(source, R.id.img_check_2, "field 'imgCheck2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewSave = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap triggers one save
    // attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditContactActivity target = this.target;
    // Makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etSendName = null;
    target.etSendPhone = null;
    target.imgCheck1 = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.imgCheck2 = null;
    target.btnSave = null;

    ((TextView) viewSendPhone).removeTextChangedListener(sendPhoneWatcher);
    sendPhoneWatcher = null;
    viewSendPhone = null;
    ((TextView) viewContactPhone).removeTextChangedListener(contactPhoneWatcher);
    contactPhoneWatcher = null;
    viewContactPhone = null;
    // Clearing the listener drops the button's reference to the activity through the anonymous
    // listener.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
