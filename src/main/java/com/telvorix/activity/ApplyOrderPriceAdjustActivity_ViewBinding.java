/*
 * Binds the price-adjustment screen's views into an ApplyOrderPriceAdjustActivity and sends clicks
 * on btn_submit and btn_contact to its onClick method. Those two buttons are looked up only to
 * attach their listeners and are not stored in the activity. unbind clears the activity's fields
 * and detaches both listeners.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ApplyOrderPriceAdjustActivity_ViewBinding implements Unbinder {
  private ApplyOrderPriceAdjustActivity target;

  private View viewBtnSubmit;

  private View viewBtnContact;

  public ApplyOrderPriceAdjustActivity_ViewBinding(ApplyOrderPriceAdjustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyOrderPriceAdjustActivity_ViewBinding(final ApplyOrderPriceAdjustActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // tvStartRemark and tvStartGv are fetched as a plain View with no type check, so any view
    // class under these ids is accepted.
    target.tvStartRemark = Utils.findRequiredView(source, R.id.tv_start_remark, "field 'tvStartRemark'");
    // gvImages is read from the id gv, not from an id that matches the field name.
    target.gvImages = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gvImages'", GridView.class);
    target.tvStartGv = Utils.findRequiredView(source, R.id.tv_start_gv, "field 'tvStartGv'");
    // The message names only the method because no activity field receives this view;
    // viewBtnSubmit is the only reference kept, and it is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onClick'");
    viewBtnContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyOrderPriceAdjustActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvPrice = null;
    target.edPrice = null;
    target.edRemark = null;
    target.tvStartRemark = null;
    target.gvImages = null;
    target.tvStartGv = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnContact.setOnClickListener(null);
    viewBtnContact = null;
  }
}
