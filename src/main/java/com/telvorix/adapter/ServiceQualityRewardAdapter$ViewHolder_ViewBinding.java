/*
 * Binds and releases the five views of a ServiceQualityRewardAdapter.ViewHolder. The constructor
 * looks up each view by id inside the row and stores it on the holder, and unbind nulls them so
 * the holder no longer references those views.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ServiceQualityRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets this to null, which is how a second unbind is detected.
   */
  private ServiceQualityRewardAdapter.ViewHolder target;

  @UiThread
  public ServiceQualityRewardAdapter$ViewHolder_ViewBinding(ServiceQualityRewardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, and
    // the quoted field name appears in that error.
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.llMoreData = Utils.findRequiredViewAsType(source, R.id.ll_more_data, "field 'llMoreData'", LinearLayout.class);
    target.tvMoreDataText = Utils.findRequiredViewAsType(source, R.id.tv_more_data_text, "field 'tvMoreDataText'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceQualityRewardAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvJoin = null;
    target.llMoreData = null;
    target.tvMoreDataText = null;
    target.llActivity = null;
  }
}
