/*
 * Looks up the record text, the time, the picture and video grids with their containers, and the
 * divider line by resource id, and stores them in RecordListAdapter.ViewHolder. unbind clears
 * them. Binding must happen first, and unbind works only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.SquareGridView;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordListAdapter.ViewHolder target;

  public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", SquareGridView.class);
    target.gvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'gvVideo'", SquareGridView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.llPictureView = Utils.findRequiredViewAsType(source, R.id.ll_picture_view, "field 'llPictureView'", LinearLayout.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'llVideoView'", LinearLayout.class);
    // viewLine is a plain View field, so it is fetched untyped with findRequiredView.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    RecordListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.gv = null;
    target.gvVideo = null;
    target.tvAddTime = null;
    target.llPictureView = null;
    target.llVideoView = null;
    target.viewLine = null;
  }
}
