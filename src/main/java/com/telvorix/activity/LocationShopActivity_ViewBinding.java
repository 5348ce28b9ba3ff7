/*
 * Assigns the activity's annotated view fields by looking up their ids under a root view, and
 * clears them again on unbind. The lookups fail immediately if a view is missing or has the wrong
 * type.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telvorix.R;

public class LocationShopActivity_ViewBinding implements Unbinder {
  private LocationShopActivity target;

  public LocationShopActivity_ViewBinding(LocationShopActivity target) {
    // The window's decor view is the root, so the whole content layout set by the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public LocationShopActivity_ViewBinding(LocationShopActivity target, View source) {
    this.target = target;

    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    // llRegisterAddress is kept as a plain View, so no type check is made for it.
    target.llRegisterAddress = Utils.findRequiredView(source, R.id.ll_register_address, "field 'llRegisterAddress'");
    target.tvDisableEditHint = Utils.findRequiredViewAsType(source, R.id.tv_disable_edit_hint, "field 'tvDisableEditHint'", TextView.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.tvRegisterDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_detail_address, "field 'tvRegisterDetailAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationShopActivity target = this.target;
    // A second unbind throws; the target reference is dropped first so the binding no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTxt = null;
    target.title = null;
    target.mMapView = null;
    target.llRegisterAddress = null;
    target.tvDisableEditHint = null;
    target.tvRegisterAddress = null;
    target.tvRegisterDetailAddress = null;
  }
}
