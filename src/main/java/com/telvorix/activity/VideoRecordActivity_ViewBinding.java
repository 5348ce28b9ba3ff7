/*
 * Fills VideoRecordActivity's recording view, two tip text views, progress view and video button
 * from the layout by id. No click listeners are wired here, so unbind only has to clear these
 * fields. Each lookup throws if its id is missing or the view has another class, naming the field
 * in the message.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LQRVideoRecordView;
import com.telvorix.widget.RecordProgress;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  private VideoRecordActivity target;

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
    this.target = target;

    target.mVrvVideo = Utils.findRequiredViewAsType(source, R.id.vrvVideo, "field 'mVrvVideo'", LQRVideoRecordView.class);
    target.mTvTipOne = Utils.findRequiredViewAsType(source, R.id.tvTipOne, "field 'mTvTipOne'", TextView.class);
    target.mTvTipTwo = Utils.findRequiredViewAsType(source, R.id.tvTipTwo, "field 'mTvTipTwo'", TextView.class);
    target.mRp = Utils.findRequiredViewAsType(source, R.id.rp, "field 'mRp'", RecordProgress.class);
    target.mBtnVideo = Utils.findRequiredViewAsType(source, R.id.btnVideo, "field 'mBtnVideo'", Button.class);
  }

  @Override
  public void unbind() {
    VideoRecordActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVrvVideo = null;
    target.mTvTipOne = null;
    target.mTvTipTwo = null;
    target.mRp = null;
    target.mBtnVideo = null;
  }
}
