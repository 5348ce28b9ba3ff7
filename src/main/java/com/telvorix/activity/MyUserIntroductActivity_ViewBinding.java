/*
 * Looks up each @BindView field of MyUserIntroductActivity by its id in a source view and assigns
 * the found view to the activity's field. unbind later clears those fields. Binding happens in the
 * constructor, and unbind works once.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class MyUserIntroductActivity_ViewBinding implements Unbinder {
  private MyUserIntroductActivity target;

  public MyUserIntroductActivity_ViewBinding(MyUserIntroductActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyUserIntroductActivity_ViewBinding(MyUserIntroductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.textTitle01 = Utils.findRequiredViewAsType(source, R.id.text_title_01, "field 'textTitle01'", TextView.class);
    target.textTitle02 = Utils.findRequiredViewAsType(source, R.id.text_title_02, "field 'textTitle02'", TextView.class);
  }

  @Override
  public void unbind() {
    MyUserIntroductActivity target = this.target;
    // Clearing target before nulling the fields makes unbind single-use; a second call throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.textTitle01 = null;
    target.textTitle02 = null;
  }
}
