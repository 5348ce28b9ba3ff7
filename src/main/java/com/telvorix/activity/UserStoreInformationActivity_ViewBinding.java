/*
 * Looks up the views of a UserStoreInformationActivity layout by id, stores them in the activity's
 * fields, and routes clicks on the right text, the two shop-select frames and the save button to
 * the activity's onClick. The constructor does every lookup and listener wiring in one pass.
 * unbind later clears the same fields and listeners, and may run only once per binding. The four
 * view fields held here exist only so unbind can detach their listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserStoreInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private UserStoreInformationActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the three view fields
   * below.
   */
  private View rightTxtView;

  private View shopSelectView;

  private View shopSelectNoView;

  private View saveView;

  public UserStoreInformationActivity_ViewBinding(UserStoreInformationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreInformationActivity_ViewBinding(final UserStoreInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, for the typed variants, if the view has
    // another class; the quoted text names the field in that error message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'tvRightTxt' and method 'onClick'");
    target.tvRightTxt = Utils.castView(view, R.id.right_txt, "field 'tvRightTxt'", TextView.class);
    rightTxtView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap reaches onClick once; all four clickable views share the one onClick, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shop_select, "field 'flShopSelect' and method 'onClick'");
    target.flShopSelect = Utils.castView(view, R.id.fl_shop_select, "field 'flShopSelect'", FrameLayout.class);
    shopSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopSelect = Utils.findRequiredViewAsType(source, R.id.tv_shop_select, "field 'tvShopSelect'", TextView.class);
    target.ivShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_shop_select, "field 'ivShopSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_shop_select_no, "field 'flShopSelectNo' and method 'onClick'");
    target.flShopSelectNo = Utils.castView(view, R.id.fl_shop_select_no, "field 'flShopSelectNo'", FrameLayout.class);
    shopSelectNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_shop_select_no, "field 'tvShopSelectNo'", TextView.class);
    target.ivShopSelectNo = Utils.findRequiredViewAsType(source, R.id.iv_shop_select_no, "field 'ivShopSelectNo'", ImageView.class);
    target.llHasShop = Utils.findRequiredViewAsType(source, R.id.ll_has_shop, "field 'llHasShop'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", GridView.class);
    // Looked up without a type check, so rlBottomView is held as a plain View.
    target.rlBottomView = Utils.findRequiredView(source, R.id.rl_bottom_view, "field 'rlBottomView'");
    // The save button is wired for clicks only; no activity field receives it, so unbind has only
    // saveView to clear for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreInformationActivity target = this.target;
    // A second unbind throws instead of clearing twice, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvRightTxt = null;
    target.title = null;
    target.flShopSelect = null;
    target.tvShopSelect = null;
    target.ivShopSelect = null;
    target.flShopSelectNo = null;
    target.tvShopSelectNo = null;
    target.ivShopSelectNo = null;
    target.llHasShop = null;
    target.tvShopName = null;
    target.gvShop = null;
    target.rlBottomView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity that these
    // views hold.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    shopSelectView.setOnClickListener(null);
    shopSelectView = null;
    shopSelectNoView.setOnClickListener(null);
    shopSelectNoView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
