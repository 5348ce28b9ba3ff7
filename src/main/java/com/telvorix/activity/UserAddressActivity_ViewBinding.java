/*
 * Binds the views of UserAddressActivity's layout to the activity's fields and routes clicks from
 * eleven views to the activity's single onClick method, in the way Butter Knife binders work. The
 * constructor looks up each view by resource id under a root view. It stores typed references in
 * the activity and keeps the clickable views in private fields of this binder. Every listener
 * passes the clicked view on to target.onClick, so the activity tells the click sources apart by
 * the view it receives. unbind undoes both halves: it nulls the activity's fields and detaches
 * each listener, and it may run only once per binder.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks this binder as cleared.
   */
  private UserAddressActivity target;

  /**
   * Each private View field here exists only so unbind can detach that view's listener. Six of
   * these views (btn_register_area through btn_area_select) have no activity field, so the binder
   * holds the only reference to them.
   */
  private View rightTxtView;

  private View tvAreaView;

  private View flAddressSelectView;

  private View flGovSelectView;

  private View tvAreaPView;

  private View btnRegisterAreaView;

  private View rlLocationView;

  private View btnSaveView;

  private View imgSelectAreaView;

  private View tvSameContactsView;

  private View btnAreaSelectView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException if the id is missing under source, and
   * castView throws if the view has the wrong type. The quoted description only names the field or
   * method in that error message.
   */
  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // This one local is reused for every clickable lookup, so the reference is stored in its
    // binder field before the next lookup overwrites it.
    View view;
    // Clickable views that also have a field are first found without a type, so the same reference
    // can serve as the cast field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the main
    // thread runs its next posted task, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it could
        // still reach the activity after unbind if unbind did not also remove the listener.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvRegisterArea' and method 'onClick'");
    target.tvRegisterArea = Utils.castView(view, R.id.tv_area, "field 'tvRegisterArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLocationHint = Utils.findRequiredViewAsType(source, R.id.tv_location_hint, "field 'tvLocationHint'", TextView.class);
    target.tvRegisterAreaDisable = Utils.findRequiredViewAsType(source, R.id.tv_area_disable, "field 'tvRegisterAreaDisable'", TextView.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'etRegisterAddress'", EditText.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_address_select, "field 'flAddressSelect' and method 'onClick'");
    target.flAddressSelect = Utils.castView(view, R.id.fl_address_select, "field 'flAddressSelect'", FrameLayout.class);
    flAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIsAddressSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_address_select, "field 'tvIsAddressSelect'", TextView.class);
    target.ivIsAddressSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_address_select, "field 'ivIsAddressSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_is_gov_select, "field 'flGovSelect' and method 'onClick'");
    target.flGovSelect = Utils.castView(view, R.id.fl_is_gov_select, "field 'flGovSelect'", FrameLayout.class);
    flGovSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIsGovSelect = Utils.findRequiredViewAsType(source, R.id.tv_is_gov_select, "field 'tvIsGovSelect'", TextView.class);
    target.ivIsGovSelect = Utils.findRequiredViewAsType(source, R.id.iv_is_gov_select, "field 'ivIsGovSelect'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area_p, "field 'tvAreaP' and method 'onClick'");
    target.tvAreaP = Utils.castView(view, R.id.tv_area_p, "field 'tvAreaP'", TextView.class);
    tvAreaPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvCanModifyCount = Utils.findRequiredViewAsType(source, R.id.tv_can_modify_count, "field 'tvCanModifyCount'", TextView.class);
    // Kept as a plain View with no cast, so the layout can use any view type for this id.
    target.llStartPointType = Utils.findRequiredView(source, R.id.ll_start_point_type, "field 'llStartPointType'");
    // From here on the views are bound only for clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.btn_register_area, "method 'onClick'");
    btnRegisterAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_area, "method 'onClick'");
    imgSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_contacts, "method 'onClick'");
    tvSameContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_area_select, "method 'onClick'");
    btnAreaSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressActivity target = this.target;
    // A second call throws, so each binder must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails fast, even though the local copy is still
    // used below.
    this.target = null;

    // After this the activity's view fields are null, and any code that touches them after unbind
    // gets a NullPointerException.
    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.tvRegisterArea = null;
    target.tvLocationHint = null;
    target.tvRegisterAreaDisable = null;
    target.etRegisterAddress = null;
    target.tvRegisterAddress = null;
    target.flAddressSelect = null;
    target.tvIsAddressSelect = null;
    target.ivIsAddressSelect = null;
    target.flGovSelect = null;
    target.tvIsGovSelect = null;
    target.ivIsGovSelect = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAreaP = null;
    target.etAddress = null;
    target.tvCanModifyCount = null;
    target.llStartPointType = null;

    // Removing the listeners matters because each one captures the activity, so a view that
    // outlives this binding would otherwise keep the activity reachable.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    flAddressSelectView.setOnClickListener(null);
    flAddressSelectView = null;
    flGovSelectView.setOnClickListener(null);
    flGovSelectView = null;
    tvAreaPView.setOnClickListener(null);
    tvAreaPView = null;
    btnRegisterAreaView.setOnClickListener(null);
    btnRegisterAreaView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imgSelectAreaView.setOnClickListener(null);
    imgSelectAreaView = null;
    tvSameContactsView.setOnClickListener(null);
    tvSameContactsView = null;
    btnAreaSelectView.setOnClickListener(null);
    btnAreaSelectView = null;
  }
}
