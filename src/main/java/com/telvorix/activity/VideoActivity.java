/*
 * Opens the activity_video layout and, only when "url" is non-empty, attaches standard playback
 * controls to the VideoView and starts playing. Any view wired to onViewClicked closes the screen,
 * and playback is stopped when the activity is destroyed.
 */
package com.telvorix.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

/**
 * Plays the video whose address arrives under "url"; the close control leaves the screen.
 */
public class VideoActivity extends BasePresenterActivity {
    VideoView videoView;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_video);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    /**
     * Ignores which view was clicked; every call finishes the activity.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the player before the base class tears the activity down.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
