/*
 * Binds VideoActivity's layout: stores the VideoView in videoView and routes debounced clicks on
 * the close view to onViewClicked. unbind, allowed once, clears the field and removes the
 * listener.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View closeView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // The close view gets a listener but no activity field, so closeView is kept only for unbind
    // to detach it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
