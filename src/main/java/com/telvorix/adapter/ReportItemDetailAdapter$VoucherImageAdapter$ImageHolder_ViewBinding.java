/*
 * Connects the application-voucher image holder to its picture, video-icon and name views when
 * ButterKnife.bind runs in the holder's constructor. unbind releases them exactly once. The ids
 * match those of the return-voucher image holder, because both holders inflate the same cell
 * layout.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ReportItemDetailAdapter$VoucherImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder target;

  @UiThread
  public ReportItemDetailAdapter$VoucherImageAdapter$ImageHolder_ViewBinding(ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder target, View source) {
    this.target = target;

    // A missing or differently typed view under any of these ids throws right away, naming the
    // field.
    target.ivProductVoucher = Utils.findRequiredViewAsType(source, R.id.iv_product_voucher, "field 'ivProductVoucher'", ImageView.class);
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportItemDetailAdapter.VoucherImageAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target becomes null here, so the guard above rejects any repeated unbind.
    this.target = null;

    target.ivProductVoucher = null;
    target.ivVideoIcon = null;
    target.tvName = null;
  }
}
