package com.telvorix.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ActivityRankingInfoAdapter;
import com.telvorix.entity.ActivitiesRankingInfoData;
import com.telvorix.presenter.ActivitiesContract;
import com.telvorix.presenter.ActivitiesPresenter;
import com.telvorix.utils.StatusBarUtil;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * Shows the like totals and per-user like records for one activity. The id arrives as an intent
 * extra; if it is empty the screen finishes.
 */
public class ActivitiesRankingInfoActivity extends BasePresenterActivity
        implements ActivitiesContract.IActivitiesRankingInfoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout titlebar;
    @BindView(R.id.text_empty)
    TextView text_empty;

    private ActivityRankingInfoAdapter adapter;

    @Autowired
    String id;

    @Autowired
    String navigation_images;

    @Autowired
    String activity_images;

    private LoadingDialog dialog;

    @BindView(R.id.rl_content_view)
    RelativeLayout rlContentView;
    @BindView(R.id.text_total_praise_times)
    TextView textTotalPraiseTimes;
    @BindView(R.id.image_user_head)
    RoundImageView imageUserHead;
    @BindView(R.id.text_total_praise_user_num)
    TextView textTotalPraiseUserNum;

    private ActivitiesPresenter activitiesPresenter;
    private UserInfo currentUserInfo;

    @Override
    protected IPresenter[] getPresenters() {
        // Holds whatever activitiesPresenter is at call time, so it contains null if called before
        // onInitPresenters.
        return new IPresenter[]{activitiesPresenter};
    }

    @Override
    protected void onInitPresenters() {
        activitiesPresenter = new ActivitiesPresenter();
        activitiesPresenter.init(this);

    }

    @Override
    protected void initStateBar() {
        // With no navigation image the bar falls back to the solid c_ce2e4c colour.
        if (!TextUtils.isEmpty(navigation_images)) {
            Glide.with(this)
                    .asBitmap()
                    .load(navigation_images)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide; the title bar keeps its
                            // colour background.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                Drawable drawable = new BitmapDrawable(getResources(), resource);
                                // The downloaded image becomes the title bar background. The
                                // status bar then takes the colour of pixel (1,1) so the two
                                // match. submit() calls back on a Glide thread, so the views are
                                // changed on the main thread.
                                runOnUiThread(() -> titlebar.setBackground(drawable));
                                Bitmap mBitmap = resource;
                                // Throws for a bitmap narrower or shorter than 2 pixels. The catch
                                // below swallows it, leaving the status bar unchanged.
                                int pixel = mBitmap.getPixel(1, 1);
                                //获得了bitmap某个像素点（1，1）的像素
                                runOnUiThread(() -> StatusBarUtil.setStatusBarModeColor(ActivitiesRankingInfoActivity.this, true, pixel));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning false lets Glide go on to deliver the bitmap to the
                            // submitted target.
                            return false;
                        }
                    })
                    .submit();
        } else {
            setStateBar(true, R.color.c_ce2e4c);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_activities_ranking_info);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        if (TextUtils.isEmpty(id)) {
            finish();
        }
        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/CenturyGothicbold.TTF");
        // The left text view carries the white back arrow as a compound drawable. Bounds must be
        // set first or setCompoundDrawables draws nothing.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ico24_return_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable, null, null, null);
        title.setText("集赞详情");
        title.setTextColor(getResources().getColor(R.color.c_ffffff));
        titlebar.setBackgroundColor(getResources().getColor(R.color.c_ce2e4c));
        adapter = new ActivityRankingInfoAdapter(this);
        list.setAdapter(adapter);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        Glide.with(this).load(currentUserInfo.getThumb()).apply(options).into(imageUserHead);
        // Both totals use the bundled bold font; a missing asset file makes createFromAsset throw
        // here.
        textTotalPraiseTimes.setTypeface(mFace);
        textTotalPraiseUserNum.setTypeface(mFace);
        // The list stays hidden until records arrive. On failure it is never shown again.
        list.setVisibility(View.GONE);
        // Cancelable, so the user can dismiss the spinner before the request answers.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dialog.show();
        // With no activity image the content area keeps its layout background.
        if (!TextUtils.isEmpty(activity_images)) {
            Glide.with(this)
                    .asBitmap()
                    .load(activity_images).
                    listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                Drawable drawable = new BitmapDrawable(getResources(), resource);
                                runOnUiThread(() -> rlContentView.setBackground(drawable));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    })
                    .submit();
        }
        // Issued last, after the adapter and the dialog exist, because both callbacks use them.
        activitiesPresenter.getActivitiesRankingInfoData(id);
    }


    @Override
    public void getActivitiesRankingInfoSucceed(ActivitiesRankingInfoData data) {
        dialog.dismiss();
        list.setVisibility(View.VISIBLE);
        textTotalPraiseTimes.setText(data.getData().getTotal_praise_times());
        textTotalPraiseUserNum.setText(data.getData().getTotal_praise_user_num());
        // The adapter receives the records before the null check below, so it must accept a null
        // list.
        adapter.update(data.getData().getPraise_records());
        // Null and empty record lists both show the empty text.
        if (data.getData().getPraise_records() == null || data.getData().getPraise_records().size() == 0) {
            text_empty.setVisibility(View.VISIBLE);

        } else {
            text_empty.setVisibility(View.GONE);
        }

    }

    @Override
    public void getActivitiesRankingInfoFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
        // Shows the empty text while the list stays GONE, so the page reads as empty rather than
        // half loaded.
        text_empty.setVisibility(View.VISIBLE);

    }

}
