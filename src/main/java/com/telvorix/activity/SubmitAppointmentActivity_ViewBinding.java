// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of SubmitAppointmentActivity's layout into its fields and routes four clicks to its
 * onClick; unbind clears them.
 */
public class SubmitAppointmentActivity_ViewBinding implements Unbinder {
  private SubmitAppointmentActivity target;

  private View view7f09057f;

  private View view7f090570;

  private View view7f09055f;

  private View view7f090122;

  @UiThread
  public SubmitAppointmentActivity_ViewBinding(SubmitAppointmentActivity target) {
    // Takes the decor view as the root, so the layout must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitAppointmentActivity_ViewBinding(final SubmitAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    // The cast to LinearLayout throws ClassCastException if ly_submit_time is some other view type
    // in the layout.
    view = source.findViewById(R.id.ly_submit_time);
    target.lySubmitTime = (LinearLayout) view;
    view7f09057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity has to tell the views apart
        // from the argument, for example by id.
        target.onClick(p0);
      }
    });
    target.tvChooseTime = (TextView) source.findViewById(R.id.tv_choose_time);
    view = source.findViewById(R.id.ly_reason);
    target.lyReason = (LinearLayout) view;
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReason = (TextView) source.findViewById(R.id.tv_reason);
    view = source.findViewById(R.id.ly_modify_reason);
    target.lyModifyReason = (LinearLayout) view;
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModifyReason = (TextView) source.findViewById(R.id.tv_modify_reason);
    target.edtChooseRemark = (EditText) source.findViewById(R.id.edt_choose_remark);
    // btn_submit is stored twice: in btnSubmit for the activity and in view7f090122, which is used
    // only by unbind.
    view = source.findViewById(R.id.btn_submit);
    target.btnSubmit = (Button) view;
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are looked up without any listener.
    target.textTip = (TextView) source.findViewById(R.id.text_tip);
    target.viewLineTime = (LinearLayout) source.findViewById(R.id.view_line_time);
    target.viewLineReason = (LinearLayout) source.findViewById(R.id.view_line_reason);
    target.tvProductArrivalTime = (TextView) source.findViewById(R.id.tv_product_arrival_time);
    target.tvArrivalTime = (TextView) source.findViewById(R.id.tv_arrival_time);
    target.llProductArrivalTime = (LinearLayout) source.findViewById(R.id.ll_product_arrival_time);
    target.tvModifyReasonTip = (TextView) source.findViewById(R.id.tv_modify_reason_tip);
    target.tvRemarkStar = (TextView) source.findViewById(R.id.tv_remark_star);
    target.tvAppointTime = (TextView) source.findViewById(R.id.tv_appoint_time);
    target.llAppointTime = (LinearLayout) source.findViewById(R.id.ll_appoint_time);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitAppointmentActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lySubmitTime = null;
    target.tvChooseTime = null;
    target.lyReason = null;
    target.tvReason = null;
    target.lyModifyReason = null;
    target.tvModifyReason = null;
    target.edtChooseRemark = null;
    target.btnSubmit = null;
    target.textTip = null;
    target.viewLineTime = null;
    target.viewLineReason = null;
    target.tvProductArrivalTime = null;
    target.tvArrivalTime = null;
    target.llProductArrivalTime = null;
    target.tvModifyReasonTip = null;
    target.tvRemarkStar = null;
    target.tvAppointTime = null;
    target.llAppointTime = null;

    // Each stored view is non-null here, because a layout missing one of these ids would already
    // have failed at setOnClickListener in the constructor.
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
