// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of UpdateReceiveAddressActivity's layout into its fields and routes six clicks to
 * its onClick; unbind clears them all.
 */
public class UpdateReceiveAddressActivity_ViewBinding implements Unbinder {
  private UpdateReceiveAddressActivity target;

  private View view7f090369;

  private View view7f090365;

  private View view7f090122;

  private View view7f0900a0;

  private View view7f0900a1;

  private View view7f09054a;

  @UiThread
  public UpdateReceiveAddressActivity_ViewBinding(UpdateReceiveAddressActivity target) {
    // Resolves views from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateReceiveAddressActivity_ViewBinding(final UpdateReceiveAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    // The field tvTip is bound to the id text_tip; the field name and the id differ.
    target.tvTip = (TextView) source.findViewById(R.id.text_tip);
    target.imgSelectUser = (ImageView) source.findViewById(R.id.img_select_user);
    target.textUser = (TextView) source.findViewById(R.id.text_user);
    view = source.findViewById(R.id.layout_user);
    target.layoutUser = (LinearLayout) view;
    // Kept so unbind can remove the listener after layoutUser is cleared.
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call onClick with the clicked view, so the activity tells them apart
        // by that view.
        target.onClick(p0);
      }
    });
    target.imgSelectShop = (ImageView) source.findViewById(R.id.img_select_shop);
    target.textShop = (TextView) source.findViewById(R.id.text_shop);
    view = source.findViewById(R.id.layout_shop);
    target.layoutShop = (LinearLayout) view;
    view7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name, phone, area and address views are looked up without listeners.
    target.edtName = (EditText) source.findViewById(R.id.edt_name);
    target.edtPhone = (EditText) source.findViewById(R.id.edt_phone);
    target.tvArea = (TextView) source.findViewById(R.id.tv_area);
    target.edtAddress = (EditText) source.findViewById(R.id.edt_address);
    target.lyUpdateReceiveAddressMain = (LinearLayout) source.findViewById(R.id.ly_update_receive_address_main);
    view = source.findViewById(R.id.btn_submit);
    target.btnSubmit = (Button) view;
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_change_info);
    target.btnChangeInfo = (Button) view;
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = source.findViewById(R.id.btn_change_shop);
    target.btnChangeShop = (Button) view;
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ly_area is clickable, while tvArea inside the list of fields is not.
    view = source.findViewById(R.id.ly_area);
    target.lyArea = (LinearLayout) view;
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lyDefault, imgDefault and tvDefault get no listener here.
    target.lyDefault = (LinearLayout) source.findViewById(R.id.ly_default);
    target.imgDefault = (ImageView) source.findViewById(R.id.img_default);
    target.tvDefault = (TextView) source.findViewById(R.id.tv_default);
    // viewLineAddrsee is taken as a plain View, with no cast.
    target.viewLineAddrsee = source.findViewById(R.id.view_line_addrsee);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateReceiveAddressActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTip = null;
    target.imgSelectUser = null;
    target.textUser = null;
    target.layoutUser = null;
    target.imgSelectShop = null;
    target.textShop = null;
    target.layoutShop = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvArea = null;
    target.edtAddress = null;
    target.lyUpdateReceiveAddressMain = null;
    target.btnSubmit = null;
    target.btnChangeInfo = null;
    target.btnChangeShop = null;
    target.lyArea = null;
    target.lyDefault = null;
    target.imgDefault = null;
    target.tvDefault = null;
    target.viewLineAddrsee = null;

    // Each stored view is non-null here, because a missing id would already have thrown at
    // setOnClickListener in the constructor.
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
  }
}
