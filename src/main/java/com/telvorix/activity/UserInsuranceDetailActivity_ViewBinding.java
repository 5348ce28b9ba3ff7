/*
 * Binds the detail activity's sixteen view fields from its window's view tree by id, and links the
 * save button to the activity's onViewClicked through a debouncing listener. unbind nulls those
 * fields, detaches the save listener and throws if the binding was already cleared.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserInsuranceDetailActivity_ViewBinding implements Unbinder {
  private UserInsuranceDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the activity has no field for the save
   * button.
   */
  private View btnSaveView;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must be set before this
   * binding is created.
   */
  public UserInsuranceDetailActivity_ViewBinding(UserInsuranceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the click listener below can capture it.
   */
  public UserInsuranceDetailActivity_ViewBinding(final UserInsuranceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_all_content = Utils.findRequiredView(source, R.id.ll_all_content, "field 'll_all_content'");
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_image_title = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'tv_image_title'", TextView.class);
    target.ll_images = Utils.findRequiredView(source, R.id.ll_images, "field 'll_images'");
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ll_effective = Utils.findRequiredView(source, R.id.ll_effective, "field 'll_effective'");
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The id ll_is_effective fills the field llIsEffective; the description string uses the field
    // name, not the id.
    target.llIsEffective = Utils.findRequiredView(source, R.id.ll_is_effective, "field 'llIsEffective'");
    target.tv_is_effective = Utils.findRequiredViewAsType(source, R.id.tv_is_effective, "field 'tv_is_effective'", TextView.class);
    target.ll_no_remark = Utils.findRequiredView(source, R.id.ll_no_remark, "field 'll_no_remark'");
    target.tv_no_remark = Utils.findRequiredViewAsType(source, R.id.tv_no_remark, "field 'tv_no_remark'", TextView.class);
    target.ll_checking_hint = Utils.findRequiredView(source, R.id.ll_checking_hint, "field 'll_checking_hint'");
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    // Repeat taps that arrive before the debouncer re-enables clicks are dropped, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInsuranceDetailActivity target = this.target;
    // A repeat unbind throws, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll_all_content = null;
    target.tv_name_title = null;
    target.tv_name = null;
    target.tv_image_title = null;
    target.ll_images = null;
    target.rv_images = null;
    target.ll_effective = null;
    target.tv_effective_time = null;
    target.tv_create_time = null;
    target.rv_list = null;
    target.llIsEffective = null;
    target.tv_is_effective = null;
    target.ll_no_remark = null;
    target.tv_no_remark = null;
    target.ll_checking_hint = null;

    // Removing the listener drops the anonymous listener that holds the activity, so the button no
    // longer calls into it.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
