// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for FeedbackActivity. Five views send clicks to onViewClicked, and
 * rl_select_matter gets a handler but no activity field.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f09088e;

  private View view7f090927;

  private View view7f090173;

  private View view7f090587;

  private View view7f090926;

  /**
   * Uses the decor view, so it must run after setContentView.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Views without clicks are only cast and stored; a missing id stores null.
    target.title = (TextView) source.findViewById(R.id.title);
    view = source.findViewById(R.id.right_txt);
    target.tvRightTxt = (TextView) view;
    view7f09088e = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler shares onViewClicked, which must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.rl_select_type);
    target.rlSelectType = (RelativeLayout) view;
    view7f090927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeName = (TextView) source.findViewById(R.id.tv_type_name);
    target.etFeedback = (EditText) source.findViewById(R.id.et_feedback);
    target.gvPic = (GridView) source.findViewById(R.id.gv_pic);
    view = source.findViewById(R.id.btn_save);
    target.btnSave = (Button) view;
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.ll_customer);
    target.llCustomer = (LinearLayout) view;
    view7f090587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrder = (RelativeLayout) source.findViewById(R.id.rl_order);
    target.tvOrderNumber = (TextView) source.findViewById(R.id.tv_order_number);
    target.tvMatterName = (TextView) source.findViewById(R.id.tv_matter_name);
    // No activity field: the view is kept only in view7f090926 so unbind can detach it.
    view = source.findViewById(R.id.rl_select_matter);
    view7f090926 = view;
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
    FeedbackActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.tvRightTxt = null;
    target.rlSelectType = null;
    target.tvTypeName = null;
    target.etFeedback = null;
    target.gvPic = null;
    target.btnSave = null;
    target.llCustomer = null;
    target.rlOrder = null;
    target.tvOrderNumber = null;
    target.tvMatterName = null;

    // Listeners are removed so the views stop calling into the activity.
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f090927.setOnClickListener(null);
    view7f090927 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090587.setOnClickListener(null);
    view7f090587 = null;
    view7f090926.setOnClickListener(null);
    view7f090926 = null;
  }
}
