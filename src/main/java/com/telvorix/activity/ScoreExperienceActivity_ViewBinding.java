/*
 * Looks up ScoreExperienceActivity's title, list and tool-container views by id in its layout and
 * assigns them to the activity's bound fields; unbind sets the same fields back to null. Each
 * lookup throws if the view is missing or has the wrong type, and unbind throws if it is called a
 * second time.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;

public class ScoreExperienceActivity_ViewBinding implements Unbinder {
  private ScoreExperienceActivity target;

  @UiThread
  public ScoreExperienceActivity_ViewBinding(ScoreExperienceActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreExperienceActivity_ViewBinding(ScoreExperienceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.main_pull_refresh_lv, "field 'listview'", PullToRefreshListView.class);
    target.lyTool = Utils.findRequiredViewAsType(source, R.id.ly_tool, "field 'lyTool'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreExperienceActivity target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listview = null;
    target.lyTool = null;
  }
}
