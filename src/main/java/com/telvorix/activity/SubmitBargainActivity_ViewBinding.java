// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of SubmitBargainActivity's layout into its fields and routes the btn_price and
 * btn_submit clicks to its onClick; unbind reverses this.
 */
public class SubmitBargainActivity_ViewBinding implements Unbinder {
  private SubmitBargainActivity target;

  private View view7f0900f4;

  private View view7f090122;

  @UiThread
  public SubmitBargainActivity_ViewBinding(SubmitBargainActivity target) {
    // Resolves views from the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitBargainActivity_ViewBinding(final SubmitBargainActivity target, View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    target.tvMessage = (TextView) source.findViewById(R.id.tv_message);
    view = source.findViewById(R.id.btn_price);
    // btn_price is held as a TextView, so its view in the layout must be a TextView or a subclass
    // of one.
    target.btn_price = (TextView) view;
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call onClick with the clicked view, which is how the activity tells the
        // two apart.
        target.onClick(p0);
      }
    });
    // Only the RecyclerView reference is bound here; no adapter or layout manager is attached.
    target.rvPrices = (RecyclerView) source.findViewById(R.id.rv_prices);
    target.edPrice = (EditText) source.findViewById(R.id.ed_price);
    target.edRemarkContent = (EditText) source.findViewById(R.id.ed_remark_content);
    view = source.findViewById(R.id.btn_submit);
    target.btnSubmit = (TextView) view;
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_current_price_tip = (TextView) source.findViewById(R.id.tv_current_price_tip);
    target.tv_current_price = (TextView) source.findViewById(R.id.tv_current_price);
    // llDashgap is taken as a plain View, with no cast.
    target.llDashgap = source.findViewById(R.id.ll_dashgap);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitBargainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvMessage = null;
    target.btn_price = null;
    target.rvPrices = null;
    target.edPrice = null;
    target.edRemarkContent = null;
    target.btnSubmit = null;
    target.tv_current_price_tip = null;
    target.tv_current_price = null;
    target.llDashgap = null;

    // Detaches the listeners before dropping the references; both were set in the constructor.
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
