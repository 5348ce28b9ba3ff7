/*
 * Shows a web page in an X5 WebView and gives page script a bridge object named client. Through it
 * the page can open an image viewer, close the screen, show toasts, save one or several images to
 * device storage, and start the materials-surcharge upload flow. initView reads title, url,
 * orderId and orno from the launching intent, sets up the web view and its clients, registers the
 * bridge, and then loads the url. Bridge calls that need the server go through myOrderPresenter,
 * which answers through the view callbacks in this class. The back key steps back through web
 * history before it leaves the screen.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.MaterialsSurchargeItemDetailsData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The same instance serves as both the surcharge-item-details view and the order-detail view of
 * one presenter.
 */
public class WebMaterialStandardsActivity extends BasePresenterActivity implements MyOrderContract.IMaterialsSurchargeItemDetailsView, MyOrderContract.IOrderDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    X5WebView mWebview;
    /**
     * Not annotation-bound. It is looked up in initView after setContentView, so it stays null
     * until then.
     */
    WatermarkView mWatermark;

    private String titleStr = "";
    private String url = "";
    /**
     * Copied from the intent extra and may be null when that extra is absent. It is passed as
     * given to both presenter requests and to the upload screen.
     */
    private String orderId = "";
    private String orno = "";

    private MyOrderPresenter myOrderPresenter;

    /**
     * Returns whatever myOrderPresenter holds at call time, so onInitPresenters must already have
     * run or the array holds a null entry.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // The presenter is created here, not at field declaration, and the bridge and callbacks
        // reach it through this field.
        myOrderPresenter = new MyOrderPresenter();
        // Passes in this activity, which implements both presenter view interfaces that the
        // results come back through.
        myOrderPresenter.init(this);
    }


    @Override
    protected void initView() {
        // Window format and hardware acceleration are set before setContentView inflates the web
        // view.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The layout must be in place before the findViewById for the watermark just below.
        setContentView(R.layout.activity_webview_material_standard);
        mWatermark = findViewById(R.id.watermark_view);
        titleStr = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titleStr)) {
            // Used when the extra is missing or empty, so the title bar never shows a blank.
            titleStr = "示例服务";
        }
        url = getIntent().getStringExtra("url");
        orderId = getIntent().getStringExtra("orderId");
        orno = getIntent().getStringExtra("orno");
        // The watermark gets a work-order number only when a non-empty orno was passed.
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }

        Log.d("weburl",url);
        title.setText(titleStr);
        WebSettings webSettings = mWebview.getSettings();
        String agent = webSettings.getUserAgentString();
        webSettings.setUserAgentString("" + agent);

        // 隐藏X5内核显示的"QQ浏览器"标识
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
        // With no cache, each load fetches from the network.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);

        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        // The simple name WebViewClient resolves to the inner class declared in this file, not the
        // SDK class, so top-level navigation goes through its logout check.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // 创建一个新的WebView
                WebView newWebView = new WebView(view.getContext());
                // This subclasses the inner WebViewClient but overrides both
                // shouldOverrideUrlLoading forms, so the logout check does not apply to popup
                // URLs.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 在当前WebView中打开链接
                        mWebview.loadUrl(url);
                        return true; // 返回true表示处理了链接
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // 在当前WebView中打开链接
                        mWebview.loadUrl(request.getUrl().toString());
                        return true; // 返回true表示处理了链接
                    }
                });
                // 将新的WebView交给请求方
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true; // 返回true表示已处理
            }
        });
        // On API 21 and above, pages loaded over HTTPS may not pull subresources over plain HTTP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Exposes JsOperation to page script as window.client, so each @JavascriptInterface method
        // below can be called from the page.
        mWebview.addJavascriptInterface(new JsOperation(this), "client");
        // Loaded last, after the clients and the bridge are in place, so the first page already
        // sees them.
        mWebview.loadUrl(url);

    }


    /**
     * js调用方法
     */
    public class JsOperation {
        /**
         * Shared by all save callbacks of one downloadImages batch so the success toast shows
         * once. It is volatile because those callbacks may run on other threads.
         */
        private volatile boolean isShow = false;
        Activity mActivity;

        JsOperation(Activity activity) {
            mActivity = activity;
        }

        @JavascriptInterface
        public void call(String url) {
            Log.d("url", url);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
        }

        @JavascriptInterface
        public void agree() {
            WebMaterialStandardsActivity.this.finish();
        }

        @JavascriptInterface
        public void toast(String content) {
            WebMaterialStandardsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToast.showContent(TextUtils.isEmpty(content) ? "" : content);
                }
            });
        }

        @JavascriptInterface
        public void showMaterialsSurchargeInfo(String materialsSurchargeId) {
            if (TextUtils.isEmpty(materialsSurchargeId)) {
                MyToast.showContent("materialsSurchargeId为空");
                return;
            }
            WebMaterialStandardsActivity.this.myOrderPresenter.getMaterialsSurchargeItemDetails(orderId, materialsSurchargeId);
        }

        /**
         * 供JS调用:  window.client.closeView();
         */
        @JavascriptInterface
        public void closeView() {
            WebMaterialStandardsActivity.this.finish();
        }


        @JavascriptInterface
        public void viewWebImage(String url) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
        }

        @JavascriptInterface
        public void downloadImage(final String imageUrl) {
            Log.d("downloadImage", imageUrl);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));
                    PermissionUtil.requestPermission(WebMaterialStandardsActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            Glide.with(WebMaterialStandardsActivity.this).asBitmap().load(imageUrl).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // Names the file from the current millisecond: a time of 12345
                                    // gives IMAGE_FOLDER plus img_12345.jpg.
                                    FileLocalUtils.saveBitmap(AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg", resource, new FileLocalUtils.OnSaveBitmapListener() {
                                        @Override
                                        public void onSaveResult(boolean succeed, String imagePath, File file) {
                                            if (succeed) {
                                                // The toast is posted to the UI thread because the
                                                // save callback may arrive on another thread. The
                                                // broadcast asks the media scanner to index the new
                                                // file so galleries list it.
                                                runOnUiThread(() -> MyToast.showContent("保存图片成功"));
                                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                                                sendBroadcast(intent);
                                            } else {
                                                runOnUiThread(() -> MyToast.showContent("保存图片失败"));
                                            }
                                        }
                                    });
                                    // Returning false keeps Glide's default handling. submit()
                                    // starts the load without any on-screen target.
                                    return false;
                                }
                            }).submit();

                        }

                        @Override
                        public void onFailed(boolean doNotAskAgain) {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });
        }

        @JavascriptInterface
        public void downloadImages(final String imageUrls) {
            Log.d("downloadImage", imageUrls);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));
                        PermissionUtil.requestPermission(WebMaterialStandardsActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                // The empty check runs only after permission is granted, so an
                                // empty argument still prompts first.
                                if (TextUtils.isEmpty(imageUrls)) {
                                    MyToast.showContent("图片为空");
                                    return;
                                }
                                ArrayList<String> imgs = null;
                                try {
                                    Type type = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    // Malformed JSON ends in the parse-error toast. The input null
                                    // parses to a null list, and [] to an empty list; both reach
                                    // the "图片数据为空" branch.
                                    imgs = new Gson().fromJson(imageUrls, type);
                                } catch (Exception e) {
                                    MyToast.showContent("图片数据解析异常");
                                    return;
                                }

                                if (imgs != null && imgs.size() != 0) {
                                    // Reset at the start of each batch so a new batch can show its
                                    // own success toast.
                                    isShow = false;
                                    for (String src : imgs) {
                                        // Each URL is loaded and saved on its own, so the files
                                        // may finish in any order.
                                        Glide.with(WebMaterialStandardsActivity.this).asBitmap().load(src).listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                FileLocalUtils.saveBitmap(AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg", resource, new FileLocalUtils.OnSaveBitmapListener() {
                                                    @Override
                                                    public void onSaveResult(boolean succeed, String imagePath, File file) {
                                                        if (succeed) {
                                                            // Registers the file through
                                                            // FileLocalUtils.updatePhotoAlbum rather than the
                                                            // broadcast used in downloadImage.
                                                            FileLocalUtils.updatePhotoAlbum(WebMaterialStandardsActivity.this, file);
                                                            // 多张图片只提示一次成功
                                                            if (!isShow) {
                                                                isShow = true;
                                                                runOnUiThread(() -> MyToast.showContent("保存图片成功"));
                                                            }
                                                        } else {
                                                            runOnUiThread(() -> MyToast.showContent("保存图片失败"));
                                                        }
                                                    }
                                                });
                                                return false;
                                            }
                                        }).submit();
                                    }
                                } else {
                                    MyToast.showContent("图片数据为空");
                                }
                            }

                            @Override
                            public void onFailed(boolean doNotAskAgain) {

                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void uploadMaterialsSurcharge() {
            // Fetches the order detail with two null extra arguments. The result is handled in
            // getOrderDetailSucceed or getOrderDetailFailed.
            myOrderPresenter.getOrderDetail(orderId, null, null);
        }

    }

    @Override
    public void materialsSurchargeItemDetailsSucceed(MaterialsSurchargeItemDetailsData materialsSurchargeItemDetailsData) {
    }

    @Override
    public void materialsSurchargeItemDetailsFailed(int state, String msg) {

    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData orderDetailData) {
        final OrderDetailData.DataEntity dataEntity = orderDetailData.getData();
        String is_upload_materials_tips = null;
        if (dataEntity != null && dataEntity.getMaterials_info() != null) {
            is_upload_materials_tips = dataEntity.getMaterials_info().getIs_upload_materials_tips();
        }
        if (dataEntity != null && dataEntity.getMaterials_surcharge_records() != null && dataEntity.getMaterials_surcharge_records().size() > 0) {
            if (TextUtils.isEmpty(is_upload_materials_tips)) {
                is_upload_materials_tips = "";
            }
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml(is_upload_materials_tips);
            customDialog.setTitle("提示");
            customDialog.setLeftTextColor(this, R.color.ColorD);
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The bundle matches the direct branch below: order_id, orno, is_from_order
                    // set to true and the full dataEntity. materials_info is added only when
                    // present.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderId);
                    bundle.putString("orno", dataEntity.getOrno());
                    bundle.putBoolean("is_from_order", true);
                    bundle.putSerializable("dataEntity", dataEntity);
                    if (dataEntity.getMaterials_info() != null) {
                        bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
                    }
                    ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity"
                    ).with(bundle).navigation();
                    // Dismissed after navigation is requested.
                    customDialog.dismiss();
                }
            });
            customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else if (dataEntity != null) {
            // With no prior records, the upload screen opens with the same bundle and no prompt.
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("orno", dataEntity.getOrno());
            bundle.putBoolean("is_from_order", true);
            bundle.putSerializable("dataEntity", dataEntity);
            if (dataEntity.getMaterials_info() != null) {
                bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
            }
            ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity"
            ).with(bundle).navigation();
        }
    }

    @Override
    public void getOrderDetailFailed(int state, String msg) {
        // Shows the failure message exactly as the presenter supplied it.
        MyToast.showContent(msg);
    }

    /**
     * Takes over every top-level navigation. A URL containing the marker host logs the user out
     * and is not loaded; any other URL is reloaded in the same view. It returns true in both
     * cases.
     */
    public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based form delegates to the string form, so both framework paths apply
            // the same rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while web history exists. Only on the first page does the default
        // back handling close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void finish(View v) {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.finish(v);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the base class tears down the activity.
        mWebview.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.layout_close, R.id.btn_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.btn_download:
                finish();
                break;
        }

    }
}
