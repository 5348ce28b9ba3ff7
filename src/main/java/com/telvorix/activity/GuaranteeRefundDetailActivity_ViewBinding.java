// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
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
 * Butter Knife binder for GuaranteeRefundDetailActivity. It fills five view fields on the activity
 * and sends taps on both buttons to onViewClicked; unbind undoes both.
 */
public class GuaranteeRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private GuaranteeRefundDetailActivity target;

  /**
   * Holds the cancel button, so unbind can still detach its listener after target.btnCancel has
   * been nulled.
   */
  private View view7f09009b;

  private View view7f0900a6;

  @UiThread
  public GuaranteeRefundDetailActivity_ViewBinding(GuaranteeRefundDetailActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaranteeRefundDetailActivity_ViewBinding(final GuaranteeRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    target.rvReasonList = (RecyclerView) source.findViewById(R.id.rv_reason_list);
    target.etDescription = (EditText) source.findViewById(R.id.et_description);
    // If the layout lacks this id, findViewById returns null and the setOnClickListener call below
    // throws NullPointerException.
    view = source.findViewById(R.id.btn_cancel);
    target.btnCancel = (Button) view;
    view7f09009b = view;
    // Both buttons call the same onViewClicked, which receives the tapped view. The listener is
    // debounced, so a quick repeat tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.btn_commit);
    target.btnCommit = (Button) view;
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaranteeRefundDetailActivity target = this.target;
    // A second unbind fails here, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvReasonList = null;
    target.etDescription = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // Removing the listeners releases the anonymous classes that capture target, so the buttons no
    // longer keep the activity reachable.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
