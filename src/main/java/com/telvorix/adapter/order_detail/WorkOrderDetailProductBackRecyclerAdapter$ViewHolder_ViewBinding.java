/*
 * Connects the product row holder to its ten views inside an inflated row and releases them again.
 * The constructor resolves each id under the source view, casting to TextView, ImageView or
 * RecyclerView as the field needs. unbind nulls every field and refuses a second call because the
 * target reference is cleared first.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkOrderDetailProductBackRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderDetailProductBackRecyclerAdapter.ViewHolder target;

  @UiThread
  public WorkOrderDetailProductBackRecyclerAdapter$ViewHolder_ViewBinding(WorkOrderDetailProductBackRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message, so a layout that does not match the holder fails as soon as a row is
    // created.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    target.productModel = Utils.findRequiredViewAsType(source, R.id.product_model, "field 'productModel'", TextView.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", TextView.class);
    target.serviceRequest = Utils.findRequiredViewAsType(source, R.id.service_request, "field 'serviceRequest'", TextView.class);
    target.productPicName = Utils.findRequiredViewAsType(source, R.id.product_pic_name, "field 'productPicName'", TextView.class);
    target.productPic = Utils.findRequiredViewAsType(source, R.id.product_pic, "field 'productPic'", ImageView.class);
    // The nested picture list is bound like the text views. Its layout manager and adapter are set
    // later, when a row is bound, not here.
    target.rvProductPic = Utils.findRequiredViewAsType(source, R.id.rv_product_pic, "field 'rvProductPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailProductBackRecyclerAdapter.ViewHolder target = this.target;
    // Once the target is null, any further unbind call ends here with an exception rather than
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerialNumber = null;
    target.name = null;
    target.tvProductName = null;
    target.specifications = null;
    target.productModel = null;
    target.article = null;
    target.serviceRequest = null;
    target.productPicName = null;
    target.productPic = null;
    target.rvProductPic = null;
  }
}
