/*
 * Binds NewbieGuideActivity's scroll view, three images and next button by id from a source view,
 * and nulls them again on unbind. The one-argument constructor searches the activity's decor view.
 * A missing or wrongly typed view makes its lookup throw.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class NewbieGuideActivity_ViewBinding implements Unbinder {
  private NewbieGuideActivity target;

  public NewbieGuideActivity_ViewBinding(NewbieGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewbieGuideActivity_ViewBinding(NewbieGuideActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'ivBg'", ImageView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'ivToolbar'", ImageView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'ivTips'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    NewbieGuideActivity target = this.target;
    // Clearing target before nulling the fields makes unbind single-use; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ivBg = null;
    target.ivToolbar = null;
    target.ivTips = null;
    target.tvNext = null;
  }
}
