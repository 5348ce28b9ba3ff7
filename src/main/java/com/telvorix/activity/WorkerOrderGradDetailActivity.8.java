package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.utils.JumpUtils;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.List;

/**
 * @Description: 工单抢单详情
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity
        implements MyOrderContract.IGradOrderDetailView, MyOrderContract.IProjectFaultsView,
        MyOrderContract.IGetGradOrderInfoView, MyOrderContract.ICheckOrderIsUndertakeView,
        MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView,
        MyOrderContract.IGetCommonConfigsView, MyOrderContract.IBillsView,
        MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {

    private LoadingDialog dialog;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_detail_main)
    LinearLayout lyDetailMain;
    @BindView(R.id.fl_grad_detail_ad)
    FrameLayout flGradDetailAd;
    private String agreeStatus;
    private OrderDetailData.DataEntity dataEntity;
    private String instanceType = null;
    List<BillsData.DataEntity> billDataList;
    List<ExceedDistanceRecordData.DataData> remoteRecords;
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    private TTNativeExpressAd mGradDetailAd;
    private JumpUtils jumpUtils;

    private void showRealVerifyOutDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号实人认证已过期，请重新认证后再参与抢单", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", (arg0, arg1) -> {
            dialog.dismiss();
        });
        dialog.setRightButton("立即认证", (arg0, arg1) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
        });
        dialog.show();
    }


    private void showSalesAfterDialog(String msg) {
        // A non-empty server message is used as is. Otherwise the text names the type from
        // instanceType: "1" gives the in-warranty label, "2" the out-of-warranty one, and anything
        // else, null included, leaves the type blank.
        String message = TextUtils.isEmpty(msg) ? "您正在抢售后类型为" +
                (!TextUtils.isEmpty(instanceType) && "1".equals(instanceType) ? "保内单" :
                        !TextUtils.isEmpty(instanceType) && "2".equals(instanceType) ? "保外单" : "") +
                "的工单，检测到您还没有设置该售后类型，需要设置后才能抢该售后类型工单，请问是否前往设置？" : msg;
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("售后类型设置提醒");
        dialog.setMessage(message, true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("暂不考虑", (arg0, arg1) -> {
            dialog.dismiss();
        });
        dialog.setRightButton("前往设置", (arg0, arg1) -> {
            dialog.dismiss();
            // Without loaded order detail the dialog closes with no navigation. The company id and
            // name come from that detail.
            if (dataEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                ARouter.getInstance().build("/user/WarrantyCompanyAfterSalesTypeActivity")
                        .with(bundle).navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void getOrderGradFailed(int code, String msg) {
        dialog.dismiss();
        // Each known failure code opens its own verification or grab dialog. Any other code just
        // shows the server message.
        if (code == -1000042) {//实名认证跳转
            showRealVerifyDialog();
        } else if (code == -1000043) {
            showGrapOrderDialog();
        } else if (code == -1000047) {
            showRealVerifyOutDialog();
        } else if (code == -1000048) {
            showRealVerifyAboutToExpireDialog(msg);
        } else if (code == -1000049) {
            showRealVerifyingDialog(msg);
        } else if (code == -1000050) {
            showRealVerifyFailureDialog(msg);
        } else {
            MyToast.showContent(msg);
        }
    }

    @Override
    public void orderGradAgreementStatusSucceed(BaseResult result) {
        // Only status "1" continues with the grab request. The loading dialog is not dismissed on
        // that path, while any other status closes it.
        if(agreeStatus.equalsIgnoreCase("1")){
            gradOrderRequest();
        }else{
            dialog.dismiss();
        }
    }

    @Override
    public void orderGradAgreementStatusFailed(int code, String msg) {
        dialog.dismiss();
    }

    @Override
    public void getCommonConfigsSucceed(CommonConfigsData data) {
        // materialsH5Info changes only when the config carries materials info. Otherwise any
        // earlier value stays.
        if (data  != null && data.getData() != null){
            if (data.getData().getMaterials_info() != null){
                materialsH5Info = data.getData().getMaterials_info();
            }
        }
    }

    @Override
    public void getCommonConfigsFailed(int code, String msg) {
    }

    @Override
    public void getGradOrderDetailSucceed(OrderDetailData data) {
        dialog.dismiss();
        // A response with null data gets the same empty state as a failed request.
        if (data.getData() != null) {
            dataEntity = data.getData();
            lyDetailMain.setVisibility(View.VISIBLE);
            viewControl();
        } else {
            lyDefault.setVisibility(View.VISIBLE);
            imgDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无详情数据");
        }
    }

    @Override
    public void getGradOrderDetailFailed(int code, String msg) {
        dialog.dismiss();
        // Code -99 shows the message and closes the screen. Every other failure shows the empty
        // state on this screen.
        if (code == -99) {
            MyToast.showContent(msg);
            finish();
        } else {
            lyDefault.setVisibility(View.VISIBLE);
            imgDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无详情数据");
        }
    }

    @Override
    public void getBillsSucceed(BillsData data) {
        // Bills and remote-distance records both call showCostInfoNew, whichever arrives. An empty
        // or null list keeps what was stored before and does not redraw.
        if (data.getData() != null && data.getData().size() > 0) {
            this.billDataList = data.getData();
            showCostInfoNew();
        }
    }

    @Override
    public void getBillsFailed(int code, String msg) {
    }

    @Override
    public void exceedDistanceRecordSucceed(ExceedDistanceRecordData data) {
        if (data.getData() != null && data.getData().size() > 0) {
            remoteRecords = data.getData();
            showCostInfoNew();
        }
    }

    @Override
    public void exceedDistanceRecordFailed(int code, String msg) {
    }

    @Override
    public void getGradAdvertisingSucceed(OpenAdvertisingData data) {
        if (data == null || data.getData() == null) return;
        OpenAdvertisingData.DataEntity ad = data.getData();
        // Source "2" goes to the CSJ banner only when a slot id is present. Source "2" without a
        // slot id falls back to the internal image ad.
        if ("2".equals(ad.getSource()) && !TextUtils.isEmpty(ad.getSlot_id())) {
            loadGradDetailCSJAd(ad);
        } else {
            showGradDetailInternalAd(ad);
        }
    }

    @Override
    public void getGradAdvertisingFailed(int code, String msg) {
    }

    @Override
    public void getGradOrderInfoFailed(int code, String msg) {
    }

    private void showGradDetailInternalAd(OpenAdvertisingData.DataEntity adData) {
        // Without an image URL the container's visibility and contents are left unchanged.
        if (adData.getImage() == null || TextUtils.isEmpty(adData.getImage())) return;
        flGradDetailAd.setVisibility(View.VISIBLE);
        adjustGradDetailAdHeight();
        // Replaces any previous ad view so repeated results don't stack.
        flGradDetailAd.removeAllViews();
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(adData.getImage()).into(imageView);
        imageView.setOnClickListener(v -> {
            // Clicks do nothing while jumpUtils is null.
            if (jumpUtils != null) jumpUtils.jump(adData);
        });
        flGradDetailAd.addView(imageView);
    }

    private void loadGradDetailCSJAd(OpenAdvertisingData.DataEntity adData) {
        // The container is shown and sized before the request. It is hidden again on load error,
        // render failure, dislike or dismiss.
        flGradDetailAd.setVisibility(View.VISIBLE);
        adjustGradDetailAdHeight();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // With no ad native there is no request and no callback, so the container stays as set
        // above.
        if (mTTAdNative == null) return;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float screenWidthDips = displayMetrics.widthPixels / density;
        float expressWidthDips = screenWidthDips;
        // The express slot asks for a 2:1 banner spanning the full screen width in dp. With 1080
        // px at density 3.0 that is 360 × 180 dp, matching the container height from
        // adjustGradDetailAdHeight.
        float expressHeightDips = expressWidthDips * 150f / 300f;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.getSlot_id())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidthDips, expressHeightDips)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad load error: " + code + ", " + msg);
                flGradDetailAd.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                // Only one express ad is held at a time. The previous one is destroyed before the
                // reference is replaced.
                if (mGradDetailAd != null) mGradDetailAd.destroy();
                mGradDetailAd = ads.get(0);
                mGradDetailAd.setDislikeCallback(WorkerOrderGradDetailActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad dislike selected, hide ad");
                        flGradDetailAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                mGradDetailAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad dismiss, hide ad");
                        flGradDetailAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad clicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad shown");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad render fail: " + msg);
                        flGradDetailAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad render success");
                        // Clears whatever the container already holds, such as an internal ad
                        // image or an earlier render, so only the new banner shows.
                        flGradDetailAd.removeAllViews();
                        flGradDetailAd.addView(view);
                    }
                });
                mGradDetailAd.render();
            }
        });
    }

    private void adjustGradDetailAdHeight() {
        if (flGradDetailAd == null) return;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Keeps the container at a 2:1 width-to-height ratio in pixels, e.g. 1080 px wide gives
        // 540 px high, so internal images and rendered banners get the same box.
        int calculatedHeight = screenWidth * 150 / 300;
        // The cast requires the container's parent to be a LinearLayout. Any other parent makes
        // this throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flGradDetailAd.getLayoutParams();
        if (params != null) {
            params.height = calculatedHeight;
            flGradDetailAd.setLayoutParams(params);
        }
    }

    private void checkOrderArea() {
    }
}
