/*
 * Fills a list row holder's fields with the views of an inflated row, and clears them again. The
 * constructor looks up thirteen views by id in source and stores each in the holder. Each one is
 * cast to its field's type, except viewTop, which stays a plain View. The binding keeps the holder
 * as its only state. So unbind works once, and a second call throws IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SquareListView;

public class WorkOrderTrackingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderTrackingListAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * field name, not later when the field is first used.
   */
  public WorkOrderTrackingListAdapter$ViewHolder_ViewBinding(WorkOrderTrackingListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
    target.audioStart = Utils.findRequiredViewAsType(source, R.id.audio_start, "field 'audioStart'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.lvRemark = Utils.findRequiredViewAsType(source, R.id.lv_remark, "field 'lvRemark'", SquareListView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gvVideo'", SquareGridView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderTrackingListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the null check doubles as the "already cleared"
    // flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so the holder is
    // released even if a later line fails.
    this.target = null;

    target.viewTop = null;
    target.imgPoint = null;
    target.audioStart = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.lvRemark = null;
    target.gv = null;
    target.layoutImage = null;
    target.layoutVideo = null;
    target.gvVideo = null;
    target.tvName = null;
    target.tvNull = null;
  }
}
