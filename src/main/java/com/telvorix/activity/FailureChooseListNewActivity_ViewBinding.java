// Generated code from Butter Knife. Do not modify!
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import com.telvorix.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for FailureChooseListNewActivity with four lookups and no click handlers,
 * so it keeps no view fields for unbind.
 */
public class FailureChooseListNewActivity_ViewBinding implements Unbinder {
  private FailureChooseListNewActivity target;

  @UiThread
  public FailureChooseListNewActivity_ViewBinding(FailureChooseListNewActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailureChooseListNewActivity_ViewBinding(FailureChooseListNewActivity target,
      View source) {
    this.target = target;

    target.title = (TextView) source.findViewById(R.id.title);
    target.etSearch = (EditText) source.findViewById(R.id.et_search);
    target.flArea = (TagFlowLayout) source.findViewById(R.id.fl_area);
    // Stored as a plain View, with no cast.
    target.llTags = source.findViewById(R.id.ll_tags);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailureChooseListNewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.etSearch = null;
    target.flArea = null;
    target.llTags = null;
  }
}
