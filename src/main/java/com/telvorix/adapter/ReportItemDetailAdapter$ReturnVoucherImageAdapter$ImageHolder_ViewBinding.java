/*
 * Connects the return-voucher image holder to its three views and later releases them.
 * ButterKnife.bind in the holder's constructor finds this class by name and passes it the cell's
 * root view. Each field is looked up by id in that view. unbind clears the same fields and may
 * succeed only once per instance.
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

public class ReportItemDetailAdapter$ReturnVoucherImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder target;

  @UiThread
  public ReportItemDetailAdapter$ReturnVoucherImageAdapter$ImageHolder_ViewBinding(ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated cell or the view is not
    // of the given class. The quoted field name is used in that error message.
    target.ivProductVoucher = Utils.findRequiredViewAsType(source, R.id.iv_product_voucher, "field 'ivProductVoucher'", ImageView.class);
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportItemDetailAdapter.ReturnVoucherImageAdapter.ImageHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here and does not touch the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductVoucher = null;
    target.ivVideoIcon = null;
    target.tvName = null;
  }
}
