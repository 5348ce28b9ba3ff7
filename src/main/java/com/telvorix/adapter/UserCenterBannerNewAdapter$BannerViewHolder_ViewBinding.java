/*
 * Finds each banner-row view in an inflated item layout by its resource id and stores it in the
 * matching field of a BannerViewHolder, then clears those fields again in unbind. The constructor
 * runs once per holder, and unbind may run at most once after it.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserCenterBannerNewAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null in unbind, and that null marks the
   * binding as already cleared.
   */
  private UserCenterBannerNewAdapter.BannerViewHolder target;

  /**
   * Utils.findRequiredView throws when the id is absent from source, and the quoted string names
   * the field in that error; findRequiredViewAsType also casts the view and fails if it is not of
   * the given class.
   */
  public UserCenterBannerNewAdapter$BannerViewHolder_ViewBinding(UserCenterBannerNewAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // The field is a plain View, so this lookup needs no cast and uses findRequiredView rather
    // than findRequiredViewAsType.
    target.llMoreData = Utils.findRequiredView(source, R.id.btn_more_data, "field 'llMoreData'");
    target.ivActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'ivActivityIcon'", ImageView.class);
    target.tvServiceQuality = Utils.findRequiredViewAsType(source, R.id.tv_service_quality, "field 'tvServiceQuality'", TextView.class);
    target.llBannerReminder = Utils.findRequiredViewAsType(source, R.id.ll_banner_reminder, "field 'llBannerReminder'", LinearLayout.class);
    target.tvReminderName = Utils.findRequiredViewAsType(source, R.id.tv_reminder_name, "field 'tvReminderName'", TextView.class);
    target.tvReminderValue = Utils.findRequiredViewAsType(source, R.id.tv_reminder_value, "field 'tvReminderValue'", TextView.class);
    target.llBannerFavorable = Utils.findRequiredViewAsType(source, R.id.ll_banner_favorable, "field 'llBannerFavorable'", LinearLayout.class);
    target.tvFavorableName = Utils.findRequiredViewAsType(source, R.id.tv_favorable_name, "field 'tvFavorableName'", TextView.class);
    target.tvFavorableValue = Utils.findRequiredViewAsType(source, R.id.tv_favorable_value, "field 'tvFavorableValue'", TextView.class);
    target.llBannerRefund = Utils.findRequiredViewAsType(source, R.id.ll_banner_refund, "field 'llBannerRefund'", LinearLayout.class);
    target.tvRefundName = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'tvRefundName'", TextView.class);
    target.tvRefundValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_value, "field 'tvRefundValue'", TextView.class);
    target.llBannerFour = Utils.findRequiredViewAsType(source, R.id.ll_banner_four, "field 'llBannerFour'", LinearLayout.class);
    target.tvFourName = Utils.findRequiredViewAsType(source, R.id.tv_four_name, "field 'tvFourName'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before touching the holder makes a second unbind
    // call throw IllegalStateException.
    UserCenterBannerNewAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field back to null drops the holder's references to the item's views.
    target.llMoreData = null;
    target.ivActivityIcon = null;
    target.tvServiceQuality = null;
    target.llBannerReminder = null;
    target.tvReminderName = null;
    target.tvReminderValue = null;
    target.llBannerFavorable = null;
    target.tvFavorableName = null;
    target.tvFavorableValue = null;
    target.llBannerRefund = null;
    target.tvRefundName = null;
    target.tvRefundValue = null;
    target.llBannerFour = null;
    target.tvFourName = null;
    target.tvFourValue = null;
  }
}
