/*
 * Shows one distributable service card's detail and lets the user share it. The card id arrives as
 * an intent extra; initView shows a loading dialog and asks DistributionPresenter for the detail,
 * and getDetailSucceed fills the banner, the text rows and the HTML introduction. Tapping the send
 * button asks the presenter for share data. getShareSucceed loads two share images and opens a
 * ShareDialog whose buttons hand link, text and bitmap to ShareSDKUtil, while getShareFailed maps
 * four error codes to one-button dialogs. Both requests assume onInitPresenters ran before
 * initView.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.DistributionServiceCardDetailData;
import com.telvorix.entity.DistributionServiceCardShareData;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.telvorix.utils.ShareSDKUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ShareDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class DistributorProductDetailActivity extends BasePresenterActivity implements DistributionContract.IDistributionServiceCardDetailView,
        DistributionContract.IDistributionServiceCardShareView {


    /**
     * Package-private so the ARouter injector in this package can assign it from the "id" extra;
     * it stays null when the extra is absent, which onViewClicked checks.
     */
    String id;
    private DistributionPresenter presenter;
    private LoadingDialog dialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_price_worker)
    TextView textPriceWorker;
    @BindView(R.id.text_order_num)
    TextView textOrderNum;
    @BindView(R.id.text_worker_sale_brokerage)
    TextView textWorkerSaleBrokerage;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.img_moments_icon)
    ImageView imgMomentsIcon;
    @BindView(R.id.img_friend_icon)
    ImageView imgFriendIcon;
    private DistributionServiceCardDetailData.DataEntity entity;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters; if this is called before that, the
        // array holds a single null.
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_distributor_product_detail);
        title.setText("产品详情");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false).setCancelable(false).create();
        dialog.show();
        // Relies on presenter having been set by onInitPresenters and on id having been injected;
        // a null id is passed through as is. The loading dialog shown above cannot be cancelled
        // and is dismissed only by getDetailSucceed or getDetailFailed.
        presenter.getServiceCardDetail(id);

    }

    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        presenter.init(this);
    }

    @Override
    public void getDetailSucceed(DistributionServiceCardDetailData result) {
        dialog.dismiss();
        entity = result.getData();
        // The banner is set up only when the image list is non-null; otherwise it keeps whatever
        // visibility the layout gives it.
        if (entity.getImages() != null) {
            initBanner(entity.getImages());
        }
        textName.setText(entity.getName());
        // Each label is concatenated with the raw value, so a price of 99 shows the prefix
        // followed by ￥99 with no formatting or rounding, and a null value prints as null.
        textPrice.setText("官网价:￥" + entity.getPrice());
        textPriceWorker.setText("渠道价:￥" + entity.getPrice_worker());
        textOrderNum.setText("已售" + entity.getOrder_num());
        textWorkerSaleBrokerage.setText("佣金:￥" + entity.getWorker_sale_brokerage());
        // The style head forces every img in the introduction to the page width with proportional
        // height, so large pictures do not overflow the WebView.
        String content = "<head><style>img{width:100% !important;height:auto}</style></head>";
        content += entity.getIntroduction();
        // A null base URL makes the page load under about:blank, so relative links in the
        // introduction HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

    @Override
    public void getDetailFailed(int code, String message) {
        // Only closes the loading dialog; code and message are not shown, so the page stays empty
        // on failure.
        dialog.dismiss();
    }


    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // No share request is sent when id was never set; a non-null id is sent even if the detail
        // request failed.
        if (id != null) {
            presenter.getServiceCardShare(id);
        }
    }

    private void initBanner(List<DistributionServiceCardDetailData.DataEntity.ImagesEntity> mImgBeens) {


        banner.setVisibility(View.VISIBLE);
        // The adapter loads each image's url_full into its holder with Glide; the lifecycle
        // observer ties the banner's auto-play to this activity, and start begins it.
        banner.setAdapter(new BannerImageAdapter<DistributionServiceCardDetailData.DataEntity.ImagesEntity>(mImgBeens) {
                    @Override
                    public void onBindView(BannerImageHolder holder, DistributionServiceCardDetailData.DataEntity.ImagesEntity data, int position, int size) {
                        Glide.with(DistributorProductDetailActivity.this).load(data.getUrl_full()).into(holder.imageView);
                    }
                }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this)).start();

    }

    @Override
    public void getShareSucceed(DistributionServiceCardShareData result) {
        // Only error_code 1 leads to the share dialog; any other value in a successful response
        // does nothing.
        if (result.getError_code() == 1) {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.app_icon)
                    .error(R.mipmap.app_icon);
            // The text_share_wx_friend image goes into imgMomentsIcon and the
            // text_share_wx_moments image into imgFriendIcon; the buttons below read those same
            // views, so each share uses the image fetched for its own entry. Glide loads
            // asynchronously, so until a load finishes the view shows the app icon placeholder.
            Glide.with(this).load(result.getData().getText_share_wx_friend().getImage_url()).apply(options).into(imgMomentsIcon);
            Glide.with(this).load(result.getData().getText_share_wx_moments().getImage_url()).apply(options).into(imgFriendIcon);


            // A new local dialog is created for each successful response and shadows the
            // loading-dialog field, so dismiss in the listeners closes only this share dialog.
            ShareDialog dialog = new ShareDialog(this);
            // share scene: 0 = WeChat chat, 1 = WeChat moments
            dialog.setLeftButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Takes whatever bitmap the view holds at click time: the loaded image, or the
                    // app icon if the load has not finished or failed.
                    Bitmap bmp = ((BitmapDrawable) imgMomentsIcon.getDrawable()).getBitmap();
                    ShareSDKUtil.shareUrl(0, DistributorProductDetailActivity.this,
                            result.getData().getText_share_wx_friend().getLink(),
                            result.getData().getText_share_wx_friend().getTitle(),
                            result.getData().getText_share_wx_friend().getContent(), bmp);
                    dialog.dismiss();
                }
            });
            dialog.setRightButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Bitmap bmp = ((BitmapDrawable) imgFriendIcon.getDrawable()).getBitmap();
                    ShareSDKUtil.shareUrl(1, DistributorProductDetailActivity.this,
                            result.getData().getText_share_wx_moments().getLink(),
                            result.getData().getText_share_wx_moments().getContent(),
                            result.getData().getText_share_wx_moments().getContent(), bmp);
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    @Override
    public void getShareFailed(int code, String message) {
        // Each of the four matched codes builds a titleless dialog with one right-hand button; any
        // other code falls through silently. -4000004 offers a button that dismisses and dials,
        // -4000003 one that dismisses and opens DistributorApplyActivity, and -4000002 and
        // -4000001 only dismiss.
        switch (code) {
            case -4000004:
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessage("很抱歉，您的服务卡分销权限被关闭，如有疑问，请联系运营经理：李小姐", true);
                customDialog.setRightTextColor(this, R.color.ColorD);
                customDialog.hideLeftButton();
                customDialog.hideTitle();
                customDialog.setRightButton("联系运营经理", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                        callCustomer();
                    }
                });
                customDialog.show();
                break;
            case -4000003:
                CustomDialog customDialog1 = new CustomDialog(this);
                customDialog1.setMessage("很抱歉，您暂时没有权限分享服务卡获得佣金。请申请获得分销资格", true);
                customDialog1.setRightTextColor(this, R.color.ColorD);
                customDialog1.hideLeftButton();
                customDialog1.hideTitle();
                customDialog1.setRightButton("立即申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog1.dismiss();
                        ActivityUtil.go2Activity(DistributorProductDetailActivity.this, DistributorApplyActivity.class);
                    }
                });
                customDialog1.show();
                break;
            case -4000002:
                CustomDialog customDialog2 = new CustomDialog(this);
                customDialog2.setMessage("该产品已被下架，暂不支持分享获取佣金", true);
                customDialog2.setRightTextColor(this, R.color.ColorD);
                customDialog2.hideLeftButton();
                customDialog2.hideTitle();
                customDialog2.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog2.dismiss();
                    }
                });
                customDialog2.show();
                break;
            case -4000001:
                CustomDialog customDialog3 = new CustomDialog(this);
                customDialog3.setMessage("很抱歉，群成员暂时没有权限分享服务卡获得佣金。", true);
                customDialog3.setRightTextColor(this, R.color.ColorD);
                customDialog3.hideLeftButton();
                customDialog3.hideTitle();
                customDialog3.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog3.dismiss();
                    }
                });
                customDialog3.show();
                break;
        }
    }

    private void callCustomer() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself; if no app handles the intent, startActivity throws, and the catch shows a
            // toast and logs the exception.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "020-55501234");
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", "" + e);
        }


    }


}
