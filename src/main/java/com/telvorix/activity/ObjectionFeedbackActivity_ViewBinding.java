/*
 * Butter Knife binding for ObjectionFeedbackActivity: fills title, tvType, edtObjectionExplain and
 * gv from the source view and routes clicks on the submit button and the reason row to onClick;
 * unbind clears those fields and listeners.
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

public class ObjectionFeedbackActivity_ViewBinding implements Unbinder {
  private ObjectionFeedbackActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View view2131296646;

  private View view2131298155;

  /**
   * Binds against the window's decor view, so it must run after setContentView; otherwise the
   * required-view lookups fail.
   */
  public ObjectionFeedbackActivity_ViewBinding(ObjectionFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectionFeedbackActivity_ViewBinding(final ObjectionFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.edtObjectionExplain = Utils.findRequiredViewAsType(source, R.id.edt_objection_explain, "field 'edtObjectionExplain'", EditText.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296646 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on submit does not start two upload chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_type, "method 'onClick'");
    view2131298155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ObjectionFeedbackActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvType = null;
    target.edtObjectionExplain = null;
    target.gv = null;

    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131298155.setOnClickListener(null);
    view2131298155 = null;
  }
}
