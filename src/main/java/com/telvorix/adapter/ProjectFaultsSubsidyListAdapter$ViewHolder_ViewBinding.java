/*
 * Fills the view fields of a ProjectFaultsSubsidyListAdapter.ViewHolder from a row view, and
 * clears them again on unbind. The constructor finds each of the twelve fields by resource id
 * inside source and casts it to the field's declared type, so the row layout must contain every id
 * with a matching view class. unbind works once per binding, and the holder must not use these
 * fields after it.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class ProjectFaultsSubsidyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the binding as already cleared.
   */
  private ProjectFaultsSubsidyListAdapter.ViewHolder target;

  public ProjectFaultsSubsidyListAdapter$ViewHolder_ViewBinding(
      ProjectFaultsSubsidyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error that findRequiredViewAsType raises when the id
    // is missing or the view has the wrong type.
    target.llFaultsSubsidy = Utils.findRequiredViewAsType(source, R.id.ll_faults_subsidy, "field 'llFaultsSubsidy'", LinearLayout.class);
    target.llSubsidyAdd = Utils.findRequiredViewAsType(source, R.id.ll_subsidy_add, "field 'llSubsidyAdd'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.layout_02 = Utils.findRequiredViewAsType(source, R.id.layout_02, "field 'layout_02'", LinearLayout.class);
    target.tvWithinTwentyFourTitle = Utils.findRequiredViewAsType(source, R.id.tv_within_twenty_four_title, "field 'tvWithinTwentyFourTitle'", TextView.class);
    target.tvWithinTwentyFourName = Utils.findRequiredViewAsType(source, R.id.tv_within_twenty_four_name, "field 'tvWithinTwentyFourName'", TextView.class);
    target.tvWithinFortyEightTitle = Utils.findRequiredViewAsType(source, R.id.tv_within_forty_eight_title, "field 'tvWithinFortyEightTitle'", TextView.class);
    target.tvWithinFortyEightName = Utils.findRequiredViewAsType(source, R.id.tv_within_forty_eight_name, "field 'tvWithinFortyEightName'", TextView.class);
    target.tvWithinSeventyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_within_seventy_two_title, "field 'tvWithinSeventyTwoTitle'", TextView.class);
    target.tvWithinSeventyTwoName = Utils.findRequiredViewAsType(source, R.id.tv_within_seventy_two_name, "field 'tvWithinSeventyTwoName'", TextView.class);
    target.tvLaterSeventyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_later_seventy_two_title, "field 'tvLaterSeventyTwoTitle'", TextView.class);
    target.tvLaterSeventyTwoName = Utils.findRequiredViewAsType(source, R.id.tv_later_seventy_two_name, "field 'tvLaterSeventyTwoName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectFaultsSubsidyListAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields of a holder that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call takes the guard above.
    this.target = null;

    // Nulling every view field lets the row views be garbage-collected even while the holder
    // object is still referenced.
    target.llFaultsSubsidy = null;
    target.llSubsidyAdd = null;
    target.layout_content = null;
    target.layout_02 = null;
    target.tvWithinTwentyFourTitle = null;
    target.tvWithinTwentyFourName = null;
    target.tvWithinFortyEightTitle = null;
    target.tvWithinFortyEightName = null;
    target.tvWithinSeventyTwoTitle = null;
    target.tvWithinSeventyTwoName = null;
    target.tvLaterSeventyTwoTitle = null;
    target.tvLaterSeventyTwoName = null;
  }
}
