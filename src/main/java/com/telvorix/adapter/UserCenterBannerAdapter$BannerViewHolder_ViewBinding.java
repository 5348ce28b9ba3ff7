/*
 * Copies each view of a banner page into the fields of a UserCenterBannerAdapter.BannerViewHolder,
 * and later clears those fields again. The constructor looks up twelve ids in the inflated source
 * view and casts each one to its field type. unbind drops the holder reference and sets every
 * field back to null, so the two must run in that order and unbind may run only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserCenterBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private UserCenterBannerAdapter.BannerViewHolder target;

  /**
   * Every lookup is required: Utils raises an error naming the quoted field if source lacks the id
   * or the view has another type. The layout must therefore contain all twelve ids.
   */
  @UiThread
  public UserCenterBannerAdapter$BannerViewHolder_ViewBinding(
      UserCenterBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.llMoreData = Utils.findRequiredViewAsType(source, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
    target.ivActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'ivActivityIcon'", ImageView.class);
    target.tvServiceQuality = Utils.findRequiredViewAsType(source, R.id.tv_service_quality, "field 'tvServiceQuality'", TextView.class);
    target.llBannerView1 = Utils.findRequiredViewAsType(source, R.id.ll_banner_view1, "field 'llBannerView1'", LinearLayout.class);
    target.tvView1Name = Utils.findRequiredViewAsType(source, R.id.tv_view1_name, "field 'tvView1Name'", TextView.class);
    target.tvView1Standard = Utils.findRequiredViewAsType(source, R.id.tv_view1_standard, "field 'tvView1Standard'", TextView.class);
    target.llBannerView2 = Utils.findRequiredViewAsType(source, R.id.ll_banner_view2, "field 'llBannerView2'", LinearLayout.class);
    target.tvView2Name = Utils.findRequiredViewAsType(source, R.id.tv_view2_name, "field 'tvView2Name'", TextView.class);
    target.tvView2Standard = Utils.findRequiredViewAsType(source, R.id.tv_view2_standard, "field 'tvView2Standard'", TextView.class);
    target.llBannerView3 = Utils.findRequiredViewAsType(source, R.id.ll_banner_view3, "field 'llBannerView3'", LinearLayout.class);
    target.tvView3Name = Utils.findRequiredViewAsType(source, R.id.tv_view3_name, "field 'tvView3Name'", TextView.class);
    target.tvView3Standard = Utils.findRequiredViewAsType(source, R.id.tv_view3_standard, "field 'tvView3Standard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterBannerAdapter.BannerViewHolder target = this.target;
    // A repeat call fails fast here instead of nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMoreData = null;
    target.ivActivityIcon = null;
    target.tvServiceQuality = null;
    target.llBannerView1 = null;
    target.tvView1Name = null;
    target.tvView1Standard = null;
    target.llBannerView2 = null;
    target.tvView2Name = null;
    target.tvView2Standard = null;
    target.llBannerView3 = null;
    target.tvView3Name = null;
    target.tvView3Standard = null;
  }
}
