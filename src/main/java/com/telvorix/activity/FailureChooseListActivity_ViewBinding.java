/*
 * Binds four views of FailureChooseListActivity (title, list, tool bar and search box) to its
 * fields through ButterKnife, without any click listeners. unbind clears those fields and throws
 * if it is called a second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class FailureChooseListActivity_ViewBinding implements Unbinder {
  private FailureChooseListActivity target;

  public FailureChooseListActivity_ViewBinding(FailureChooseListActivity target) {
    // Looks the views up under the window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FailureChooseListActivity_ViewBinding(FailureChooseListActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listView'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    FailureChooseListActivity target = this.target;
    // A null target means unbind has already run; the field is cleared before the views are
    // released, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listView = null;
    target.lyTool = null;
    target.etSearch = null;
  }
}
