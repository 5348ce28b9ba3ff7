/*
 * Attaches the lv ListView in the popup's layout to its lv field, and clears that field on unbind.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GradOrderKMSelectPopWindow_ViewBinding implements Unbinder {
  private GradOrderKMSelectPopWindow target;

  public GradOrderKMSelectPopWindow_ViewBinding(GradOrderKMSelectPopWindow target, View source) {
    this.target = target;

    // Throws if lv is missing from the source view or is not a ListView.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    GradOrderKMSelectPopWindow target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
