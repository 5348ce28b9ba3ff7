/*
 * Resolves the seventeen views of one banner page into the fields of
 * CoreQualityRewardBannerAdapter.BannerViewHolder and clears them on unbind. ButterKnife.bind, in
 * the holder constructor, finds this class by its name and runs the constructor. The adapter's
 * onBindView and setDataView then write only through these fields.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class CoreQualityRewardBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private CoreQualityRewardBannerAdapter.BannerViewHolder target;

  public CoreQualityRewardBannerAdapter$BannerViewHolder_ViewBinding(
      CoreQualityRewardBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // Each view is looked up by id in the inflated page and cast to the field's type. A missing
    // id, or a view of another type, makes the lookup throw with the quoted field text in its
    // message, so the layout and the holder fields must change together.
    target.llMoreData = Utils.findRequiredViewAsType(source, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
    target.ivActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'ivActivityIcon'", ImageView.class);
    target.tvActivityTimeText = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_text, "field 'tvActivityTimeText'", TextView.class);
    target.tvFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_first_content, "field 'tvFirstContent'", TextView.class);
    target.tvFirstRate = Utils.findRequiredViewAsType(source, R.id.tv_first_rate, "field 'tvFirstRate'", TextView.class);
    target.tvFirstRequire = Utils.findRequiredViewAsType(source, R.id.tv_first_require, "field 'tvFirstRequire'", TextView.class);
    target.tvSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_second_content, "field 'tvSecondContent'", TextView.class);
    target.tvSecondRate = Utils.findRequiredViewAsType(source, R.id.tv_second_rate, "field 'tvSecondRate'", TextView.class);
    target.tvSecondRequire = Utils.findRequiredViewAsType(source, R.id.tv_second_require, "field 'tvSecondRequire'", TextView.class);
    target.llSecondView = Utils.findRequiredViewAsType(source, R.id.ll_second_view, "field 'llSecondView'", LinearLayout.class);
    target.tvThirdContent = Utils.findRequiredViewAsType(source, R.id.tv_third_content, "field 'tvThirdContent'", TextView.class);
    target.tvThirdRate = Utils.findRequiredViewAsType(source, R.id.tv_third_rate, "field 'tvThirdRate'", TextView.class);
    target.tvThirdRequire = Utils.findRequiredViewAsType(source, R.id.tv_third_require, "field 'tvThirdRequire'", TextView.class);
    target.tvFourthContent = Utils.findRequiredViewAsType(source, R.id.tv_fourth_content, "field 'tvFourthContent'", TextView.class);
    target.tvFourthRate = Utils.findRequiredViewAsType(source, R.id.tv_fourth_rate, "field 'tvFourthRate'", TextView.class);
    target.tvFourthRequire = Utils.findRequiredViewAsType(source, R.id.tv_fourth_require, "field 'tvFourthRequire'", TextView.class);
    target.ivStandardType = Utils.findRequiredViewAsType(source, R.id.iv_standard_type, "field 'ivStandardType'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoreQualityRewardBannerAdapter.BannerViewHolder target = this.target;
    // A second call finds target already null and throws, so this binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referring to the page's views after unbind. A
    // field added to the holder needs a matching line here and in the constructor.
    target.llMoreData = null;
    target.ivActivityIcon = null;
    target.tvActivityTimeText = null;
    target.tvFirstContent = null;
    target.tvFirstRate = null;
    target.tvFirstRequire = null;
    target.tvSecondContent = null;
    target.tvSecondRate = null;
    target.tvSecondRequire = null;
    target.llSecondView = null;
    target.tvThirdContent = null;
    target.tvThirdRate = null;
    target.tvThirdRequire = null;
    target.tvFourthContent = null;
    target.tvFourthRate = null;
    target.tvFourthRequire = null;
    target.ivStandardType = null;
  }
}
