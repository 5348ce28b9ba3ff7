/*
 * Connects the four views of UserAuthenticationCheckActivity's layout to its fields and clears
 * them again on unbind. No listeners are registered here: the activity adds its own in initView.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.CircleCountdownView;

public class UserAuthenticationCheckActivity_ViewBinding implements Unbinder {
  private UserAuthenticationCheckActivity target;

  public UserAuthenticationCheckActivity_ViewBinding(UserAuthenticationCheckActivity target) {
    // Resolves ids under the decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserAuthenticationCheckActivity_ViewBinding(UserAuthenticationCheckActivity target,
      View source) {
    this.target = target;

    // tvLeft is bound as a plain View with no cast, so any view type is accepted at this id.
    target.tvLeft = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.circleCountdownView = Utils.findRequiredViewAsType(source, R.id.ccv_view, "field 'circleCountdownView'", CircleCountdownView.class);
  }

  @Override
  public void unbind() {
    UserAuthenticationCheckActivity target = this.target;
    // Unbinding twice throws IllegalStateException; the activity's fields are null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.title = null;
    target.tvText = null;
    target.circleCountdownView = null;
  }
}
