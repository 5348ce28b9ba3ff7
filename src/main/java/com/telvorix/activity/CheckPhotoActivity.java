/*
 * A full-screen viewer that shows the image URLs passed in the url extra in an ImageCycleView and
 * closes as soon as any image is tapped.
 */
package com.telvorix.activity;

import android.view.View;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.view.ImageCycleView;
import com.galmelor.lib_common.base.IPresenter;

import java.util.ArrayList;

public class CheckPhotoActivity extends BasePresenterActivity {
    @BindView(R.id.ad_view)
    ImageCycleView mAdView;
    private String[] ImgUrlGroup;
    private ArrayList<String> mImageUrl = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_photo);
        ImgUrlGroup = getIntent().getStringArrayExtra("url");
        mImageUrl = new ArrayList<String>();
        // A missing extra leaves the list empty rather than null, so setImageResources always
        // receives a list; URL order is kept.
        if (ImgUrlGroup != null) {
            for (int i = 0; i < ImgUrlGroup.length; i++) {
                mImageUrl.add(ImgUrlGroup[i]);
            }
        }
        mAdView.setImageResources(mImageUrl, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // The tapped position is ignored; any tap closes the viewer.
                finish();
            }
        });
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
