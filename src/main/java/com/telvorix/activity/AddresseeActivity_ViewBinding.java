/*
 * Connects AddresseeActivity's layout views to its fields and forwards clicks on the save button,
 * the area text and the area icon to its onClick. The constructor performs every lookup and
 * attaches the listeners, and unbind reverses this. The target field also guards against a second
 * unbind.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class AddresseeActivity_ViewBinding implements Unbinder {
  private AddresseeActivity target;

  private View btnSaveView;
  private View tvAreaView;
  private View imgSelectAreaView;

  public AddresseeActivity_ViewBinding(AddresseeActivity target) {
    // Uses the window decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AddresseeActivity_ViewBinding(final AddresseeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // A view that is both a field and a click source is found once, then cast to the field's type
    // with castView. It is also kept in a binding field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_area, "field 'imgSelectArea' and method 'onClick'");
    target.imgSelectArea = Utils.castView(view, R.id.img_select_area, "field 'imgSelectArea'", ImageView.class);
    imgSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddresseeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.btnSave = null;
    target.tvArea = null;
    target.imgSelectArea = null;

    // Listeners are detached before the view references are dropped, so the views stop holding the
    // activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    imgSelectAreaView.setOnClickListener(null);
    imgSelectAreaView = null;
  }
}
