// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.telvorix.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for FeedbackAllActivity with eleven fields and six click views.
 * rl_select_type, rl_select_matter and btn_save get handlers without activity fields.
 */
public class FeedbackAllActivity_ViewBinding implements Unbinder {
  private FeedbackAllActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f09088e;

  private View view7f090a2b;

  private View view7f0908be;

  private View view7f090927;

  private View view7f090926;

  private View view7f090173;

  /**
   * Uses the decor view, so it must run after setContentView.
   */
  @UiThread
  public FeedbackAllActivity_ViewBinding(FeedbackAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackAllActivity_ViewBinding(final FeedbackAllActivity target, View source) {
    this.target = target;

    View view;
    target.title = (TextView) source.findViewById(R.id.title);
    view = source.findViewById(R.id.right_txt);
    target.tvRightTxt = (TextView) view;
    view7f09088e = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers share onViewClicked, which must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.gvPic = (GridView) source.findViewById(R.id.gv_pic);
    target.etFeedback = (EditText) source.findViewById(R.id.et_feedback);
    target.tvTypeName = (TextView) source.findViewById(R.id.tv_type_name);
    target.tvMatterName = (TextView) source.findViewById(R.id.tv_matter_name);
    view = source.findViewById(R.id.tv_organization_number);
    target.tvOrganizationNumber = (TextView) view;
    view7f090a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View, with no cast.
    target.llContentAll = source.findViewById(R.id.ll_content_all);
    view = source.findViewById(R.id.rl_company);
    // Assigned without a cast, so the activity field accepts any View.
    target.rlCompany = view;
    view7f0908be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyNumber = (TextView) source.findViewById(R.id.tv_company_number);
    target.rootContent = source.findViewById(R.id.root_content);
    // No activity field: the view is kept only so unbind can detach it.
    view = source.findViewById(R.id.rl_select_type);
    view7f090927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.rl_select_matter);
    view7f090926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = source.findViewById(R.id.btn_save);
    view7f090173 = view;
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
    FeedbackAllActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.tvRightTxt = null;
    target.gvPic = null;
    target.etFeedback = null;
    target.tvTypeName = null;
    target.tvMatterName = null;
    target.tvOrganizationNumber = null;
    target.llContentAll = null;
    target.rlCompany = null;
    target.tvCompanyNumber = null;
    target.rootContent = null;

    // Listeners are removed so the views stop calling into the activity.
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f090a2b.setOnClickListener(null);
    view7f090a2b = null;
    view7f0908be.setOnClickListener(null);
    view7f0908be = null;
    view7f090927.setOnClickListener(null);
    view7f090927 = null;
    view7f090926.setOnClickListener(null);
    view7f090926 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
