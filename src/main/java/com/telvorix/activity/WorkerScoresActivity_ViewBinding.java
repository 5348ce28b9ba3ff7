/*
 * Binds the scores screen's title bar, chart and score text views from a root view into the
 * activity. Taps on the rules text and on the two score sections go to the activity's
 * onViewClicked, which tells them apart by view id. unbind nulls the activity's fields, detaches
 * all three listeners and throws if it has already run.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.MyPolygonView;

public class WorkerScoresActivity_ViewBinding implements Unbinder {
  private WorkerScoresActivity target;

  private View view2131298446;

  private View view2131297452;

  private View view2131297475;

  /**
   * Searches the window's decor view, so the activity must already have set its content view.
   */
  public WorkerScoresActivity_ViewBinding(WorkerScoresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerScoresActivity_ViewBinding(final WorkerScoresActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_txt is both stored as rightTxt and clickable, so it is fetched once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'rightTxt' and method 'onViewClicked'");
    target.rightTxt = Utils.castView(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
    view2131298446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mypolygon = Utils.findRequiredViewAsType(source, R.id.mypolygon, "field 'mypolygon'", MyPolygonView.class);
    target.textExperienceScore = Utils.findRequiredViewAsType(source, R.id.text_experience_score, "field 'textExperienceScore'", TextView.class);
    target.textQualityScore = Utils.findRequiredViewAsType(source, R.id.text_quality_score, "field 'textQualityScore'", TextView.class);
    target.tvFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tvFinishNum'", TextView.class);
    // The two score sections have no activity field; these view fields are the only references
    // unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.layout_experience, "method 'onViewClicked'");
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_quality, "method 'onViewClicked'");
    view2131297475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the clears below run after this.target is nulled; a null target means
    // unbind already ran, so the call throws.
    WorkerScoresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.title = null;
    target.rightTxt = null;
    target.rlTitle = null;
    target.mypolygon = null;
    target.textExperienceScore = null;
    target.textQualityScore = null;
    target.tvFinishNum = null;

    view2131298446.setOnClickListener(null);
    view2131298446 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297475.setOnClickListener(null);
    view2131297475 = null;
  }
}
