/*
 * Shows one business notice fetched through MessagePresenter. initView reads the "type" and "id"
 * extras and requests the detail, and the presenter answers through getMessageDetailSucceed or
 * getMessageDetailFailed. A successful answer fills the time, title, image and link views and is
 * kept in the data field, which the click handler later reads to open the link. Until an answer
 * arrives, data stays null, so a tap on the link does nothing.
 */
package com.telvorix.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.MessageDetailData;
import com.telvorix.presenter.MessageContract;
import com.telvorix.presenter.MessagePresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

public class BusinessNoticesActivity extends BasePresenterActivity implements MessageContract.IMessageDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView ivImage;
    @BindView(R.id.url)
    TextView tvUrl;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.time)
    TextView tvTime;

    /**
     * Created and initialised only in onInitPresenters and returned from getPresenters; initView
     * calls it directly, so it must already exist when initView runs.
     */
    MessagePresenter messagePresenter;

    /**
     * Read once from the "type" extra; onViewClicked compares it with "104" to choose where the
     * link opens.
     */
    private String type;

    /**
     * Last detail received from the presenter; it is null until a successful response and is
     * replaced by each later one.
     */
    MessageDetailData.DataEntity data;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_business_notices);
        title.setText("业务通告");
        type = getIntent().getStringExtra("type");
        // The "id" extra is sent together with type, and the result comes back in one of the two
        // callbacks below.
        messagePresenter.getMessageDetail(getIntent().getStringExtra("id"), type);


    }

    @Override
    protected void onInitPresenters() {
        messagePresenter = new MessagePresenter();
        messagePresenter.init(this);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{messagePresenter};
    }

    @OnClick({R.id.url,R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.url:
                String url;
                // Handles a tap that comes before any detail has loaded; a null or empty link then
                // skips navigation.
                if (data != null) {
                    url = data.getLink();
                } else {
                    url = null;
                }
                if (!TextUtils.isEmpty(url)) {
                    // For type "104", the link is passed as "id" to the routed activities page.
                    // Every other type opens the link itself in WebProductTechnologyActivity.
                    if (type.equals("104")) {
                        ARouter.getInstance().build("/app/ActivitiesWebActivity")
                                .withString("id", url)
                                .navigation();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        ActivityUtil.go2Activity(BusinessNoticesActivity.this,
                                WebProductTechnologyActivity.class, bundle);
                    }
                }

                break;
        }
    }

    @Override
    public void getMessageDetailSucceed(MessageDetailData data) {
        // A null response, or one with no inner data, leaves every view and the data field
        // untouched.
        if (data != null && data.getData() != null) {
            this.data = data.getData();
            // The create_time stamp is formatted through DateUtil.stampToDate before it is shown.
            tvTime.setText(DateUtil.stampToDate(data.getData().getCreate_time()));
            messageTitle.setText(this.data.getTitle());

            // submit() attaches no view, so the bitmap only reaches ivImage through
            // onResourceReady below, which runs on a Glide thread and posts to the main thread.
            Glide.with(this)
                    .asBitmap().load(this.data.getImage().getImage_url())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure unhandled here, so ivImage keeps
                            // whatever it showed before.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // runOnUiThread is needed because views may only be changed on the
                            // main thread; returning false lets Glide finish its own target as
                            // usual.
                            runOnUiThread(() -> ivImage.setImageBitmap(resource));
                            return false;
                        }
                    }).submit();

            // The link shown here is the same value onViewClicked later reads from data.
            tvUrl.setText(this.data.getLink());
        }
    }

    @Override
    public void getMessageDetailFailed(int code, String error) {
        MyToast.showContent(error);
    }
}
