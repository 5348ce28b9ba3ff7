/*
 * Binds the insurance list activity's title text and list view from its window's view tree into
 * the activity's fields, and clears those fields again on unbind, which may run only once for each
 * binding.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class UserInsuranceActivity_ViewBinding implements Unbinder {
  private UserInsuranceActivity target;

  public UserInsuranceActivity_ViewBinding(UserInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInsuranceActivity_ViewBinding(UserInsuranceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_insurance, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserInsuranceActivity target = this.target;
    // After the first unbind, target is already null, so a repeat call throws here instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
