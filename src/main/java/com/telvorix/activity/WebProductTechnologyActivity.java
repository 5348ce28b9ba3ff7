/*
 * Shows a web page in an X5 WebView, loading either a URL passed in the launching Intent or, when
 * none is given, a URL built from the first warranty alliance company that the worker presenter
 * returns with is_undertake "1". initView reads the Intent extras, sets up the WebView, its two
 * clients and a JavaScript bridge named "client", and then either loads the URL or asks the
 * presenter for companies. getWarrantyAllianceCompanySucceed handles every reply: while url is
 * still empty it builds and loads the first page, and afterwards it opens a company selector whose
 * choice is pushed back into the page. url and warrantyAllianceCompanyInfo are the shared state
 * linking the presenter reply, the bridge and the selector.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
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
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.HomeAdData;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.WarrantyCompanyPopWindow;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the warranty alliance company view so that WorkerPresenter can report the fetched
 * company list, or a failure, back to this screen.
 */
public class WebProductTechnologyActivity extends BasePresenterActivity implements WorkerContract.IWarrantyAllianceCompanyView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;
    @BindView(R.id.root_content)
    View rootContent;
    @BindView(R.id.ll_webView)
    View llWebView;
    @BindView(R.id.ll_empty)
    View llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    private String titleStr = "";
    private String orno = "";
    private String url = "";
    /**
     * Read with a "" default in initView, so the equals check there does not run on null.
     */
    private String type = "";
    /**
     * When "1", initView hides tvLeft and onKeyDown swallows every key, so the page has to call
     * client.agree() to close the screen.
     */
    private String isAgree;
    private Gson gson;
    private LoadingDialog dialog;
    /**
     * The company currently in use; null until a reply picks one. The bridge exposes it to the
     * page as JSON, and it is passed to the selector popup as the current choice.
     */
    private WarrantyAllianceCompanyInfo warrantyAllianceCompanyInfo;
    private WorkerPresenter mWorkerPresenter;
    /**
     * When true, onDestroy posts a HomeAdData event on RxBus after the screen is torn down.
     */
    private boolean isHomeAd = false;

    WatermarkView watermark;

    @Override
    protected IPresenter[] getPresenters() {
        // Relies on onInitPresenters having already created mWorkerPresenter; otherwise this array
        // would hold null.
        return new IPresenter[]{mWorkerPresenter};
    }

    @Override
    protected void initView() {
        // Non-cancelable spinner shown while companies load; both presenter callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        gson = new Gson();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_webview_product_technology);
        watermark = (WatermarkView) findViewById(R.id.watermark_view);
        // A missing or empty title extra falls back to the fixed default title below.
        titleStr = getIntent().getStringExtra("title");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            watermark.setWorkOrderNumber(orno);
        }
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = "示例助手";
        }
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Log.d("weburl", url);
        }
        // Assumes the Intent carries extras. "Worker_Code" reveals llBtn, whose btn_submit opens
        // the user info screen.
        type = getIntent().getExtras().getString("type", "");
        if (type.equals("Worker_Code")) {
            llBtn.setVisibility(View.VISIBLE);
        }
        // Compared with equalsIgnoreCase("1"), so only the exact value "1" turns on agree mode.
        isAgree = getIntent().getExtras().getString("is_agree", "");
        isHomeAd = getIntent().getBooleanExtra("is_home_ad", false);
        if (isAgree.equalsIgnoreCase("1")) {
            tvLeft.setVisibility(View.GONE);
        }
        title.setText(titleStr);
        // The underlined part is only styling; the whole tv_empty_hint is clickable and opens the
        // receive-order settings screen.
        tvEmptyHint.setText(Html.fromHtml("点击<u><font color='#2C66CE'>接单设置</font></u>，选择联保品牌沟通承接"));
        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appending "" leaves the user agent string unchanged.
        webSettings.setUserAgentString(ua + "");
        // Hides the "QQ浏览器" badge the X5 core adds to the window
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout pass of the decor view, so a matching view added later is
                // still hidden; only the first match found is hidden.
                ArrayList views = new ArrayList();
                getWindow().getDecorView().findViewsWithText(views, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                views.size();
                if (views.size() > 0) {
                    View localView = (View) views.get(0);
                    localView.setVisibility(View.GONE);
                }
            }
        });
        // Pages are fetched without the cache on every load.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);
        // WebView timers are shared by the process, so they are resumed in case they were paused
        // elsewhere.
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        // This is the inner WebViewClient declared below, not the SDK class.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // Pages that open a new window receive a throwaway WebView that is never shown;
                // its first navigation is loaded into mWebview instead, so pop-up links stay in
                // this view.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        mWebview.loadUrl(url);
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        mWebview.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                // The engine waits for the new WebView through resultMsg; sendToTarget delivers
                // it, and returning true reports that a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        // From Lollipop on, mixed content compatibility mode lets an https page load some http
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page scripts reach JsOperation as window.client. Bridge calls do not arrive on the UI
        // thread, which is why toast and downloadImage post their work to it.
        mWebview.addJavascriptInterface(new JsOperation(this), "client");
        // With no URL, both panels stay hidden behind the spinner until the company reply builds a
        // URL or shows the empty panel. With a URL, the page loads at once and later company
        // replies take the selector branch.
        if (TextUtils.isEmpty(url)) {
            dialog.show();
            llWebView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            mWorkerPresenter.getWarrantyAllianceCompany();
        } else {
            llWebView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            mWebview.loadUrl(url);
        }
    }

    @Override
    protected void onInitPresenters() {
        // Creates the presenter and binds it to this view; getPresenters and initView both depend
        // on it.
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(this);
    }

    public class JsOperation {
        Activity mActivity;

        JsOperation(Activity activity) {
            this.mActivity = activity;
        }

        @JavascriptInterface
        public void toast(final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToast.showContent(TextUtils.isEmpty(message) ? "" : message);
                }
            });
        }

        @JavascriptInterface
        public String getCurrentWarrantCompany() {
            // Returns an empty string, not null or "{}", when no company has been chosen yet.
            return warrantyAllianceCompanyInfo != null ? gson.toJson(warrantyAllianceCompanyInfo) : "";
        }

        @JavascriptInterface
        public void showWarrantCompanySelector() {
            // By the time a page can call this, url is non-empty, so the reply opens the selector
            // popup and does not reload the page.
            mWorkerPresenter.getWarrantyAllianceCompany();
        }

        @JavascriptInterface
        public void call(String url) {
            Log.d("url", url);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // Opens the zoom image screen with the given URL, just as viewWebImage does; this
            // method also logs it.
            ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
        }

        @JavascriptInterface
        public void agree() {
            // The page's only way to close the screen in agree mode, where onKeyDown blocks back.
            finish();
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
                    String storageTitle = WebProductTechnologyActivity.this.getResources().getString(R.string.storage_title);
                    String storageExplain = WebProductTechnologyActivity.this.getResources().getString(R.string.storage_explain);
                    // Storage permission is requested first, and Glide downloads the image only
                    // once it is granted; a denial does nothing.
                    PermissionAlertInfo alertInfo = new PermissionAlertInfo(storageTitle, storageExplain);
                    PermissionUtil.requestPermission(WebProductTechnologyActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            Glide.with(WebProductTechnologyActivity.this)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            // Saved as img_ followed by the current millisecond
                                            // count and .jpg under AppConfig.IMAGE_FOLDER.
                                            // Returning false from the listener leaves Glide's own
                                            // handling unchanged, and submit() needs no view
                                            // target.
                                            FileLocalUtils.saveBitmap(AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg", resource, new FileLocalUtils.OnSaveBitmapListener() {
                                                @Override
                                                public void onSaveResult(boolean isSucceed, String message, File file) {
                                                    if (isSucceed) {
                                                        // The result may arrive off the UI thread, so toasts
                                                        // are posted to it. The media scan broadcast makes
                                                        // the saved file visible to gallery apps.
                                                        runOnUiThread(() -> MyToast.showContent("保存图片成功"));
                                                        Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                        Uri contentUri = Uri.fromFile(file);
                                                        mediaScannerIntent.setData(contentUri);
                                                        WebProductTechnologyActivity.this.sendBroadcast(mediaScannerIntent);
                                                    } else {
                                                        runOnUiThread(() -> MyToast.showContent("保存图片失败"));
                                                    }
                                                }
                                            });
                                            return false;
                                        }
                                    }).submit();
                        }

                        @Override
                        public void onFailed(boolean hasAlways) {

                        }
                    }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In agree mode every key returns false without reaching super, so back cannot leave the
        // screen. Otherwise back first steps through the web history.
        if (isAgree.equalsIgnoreCase("1")) {

        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        return false;
    }

    @Override
    public AssetManager getAssets() {
        // Serves assets through getResources() instead of the default context lookup.
        return getResources().getAssets();
    }

    /**
     * Keeps every navigation inside the web view. A URL containing the token-overdue host logs the
     * user out instead of loading. The request-based overload forwards to the string version.
     */
    public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            if (str.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
            } else {
                webView.loadUrl(str);
            }

            // Returning true tells the engine that navigation is handled here, because loadUrl was
            // already called.
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }

    @Override
    public void finish(View view) {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.finish(view);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown; the HomeAdData event is posted only
        // after both have run.
        mWebview.destroy();
        super.onDestroy();
        if (isHomeAd) {
            RxBus.getDefault().post(new HomeAdData());
        }
    }

    @OnClick({R.id.layout_close, R.id.btn_submit, R.id.tv_empty_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.btn_submit:
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                break;
            case R.id.tv_empty_hint:
                ARouter.getInstance().build("/user/UserReceiveOrderInfoActivity").navigation();
                finish();
                break;
        }
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData data) {
        dialog.dismiss();
        // A null reply or an empty list falls to the last else: an empty panel before any page has
        // loaded, or a toast afterwards.
        if (data != null && data.getData().size() > 0) {
            List<WarrantyAllianceData.DataData> warrantyCompanyData = new ArrayList<>();
            for (WarrantyAllianceData.DataData dataData : data.getData()) {
                if (!TextUtils.isEmpty(dataData.getIs_undertake()) && "1".equals(dataData.getIs_undertake())) {
                    warrantyCompanyData.add(dataData);
                }
            }

            if (TextUtils.isEmpty(url)) {
                if (warrantyCompanyData.size() > 0) {
                    warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                    warrantyAllianceCompanyInfo.setWorker_id(AppApplication.getCurrentUserInfo().getWorker_id());
                    warrantyAllianceCompanyInfo.setCompany_id(warrantyCompanyData.get(0).getId());
                    warrantyAllianceCompanyInfo.setName(warrantyCompanyData.get(0).getName());
                    warrantyAllianceCompanyInfo.setIntroduction(warrantyCompanyData.get(0).getIntroduction());
                    warrantyAllianceCompanyInfo.setLogo_url(warrantyCompanyData.get(0).getPage_tab_logo());
                    warrantyAllianceCompanyInfo.setShort_name(warrantyCompanyData.get(0).getShort_name());
                    url = AppApplication.getCurrentUserInfo().getLibraryShareUrl() + "&warranty_alliance_company_id=" + warrantyCompanyData.get(0).getId() + "&type=Android";
                    Log.i("url", url);
                    llEmpty.setVisibility(View.GONE);
                    llWebView.setVisibility(View.VISIBLE);
                    mWebview.loadUrl(url);
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    llWebView.setVisibility(View.GONE);
                }
            } else {
                // A page is already loaded, so the filtered list is offered in a bottom popup,
                // with the current company as its preselection.
                if (warrantyCompanyData.size() > 0) {
                    WarrantyCompanyPopWindow warrantyCompanyPopWindow = new WarrantyCompanyPopWindow(WebProductTechnologyActivity.this, new WarrantyCompanyPopWindow.OnClickCompanyListener() {
                        @Override
                        public void onResult(WarrantyAllianceData.DataData info) {
                            // Choosing the company already in use does nothing. Any other choice
                            // replaces the stored info and notifies the page.
                            if (null == warrantyAllianceCompanyInfo || !warrantyAllianceCompanyInfo.getCompany_id().equals(info.getId())) {
                                warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                                warrantyAllianceCompanyInfo.setWorker_id(AppApplication.getCurrentUserInfo().getWorker_id());
                                warrantyAllianceCompanyInfo.setCompany_id(info.getId());
                                warrantyAllianceCompanyInfo.setName(info.getName());
                                warrantyAllianceCompanyInfo.setIntroduction(info.getIntroduction());
                                warrantyAllianceCompanyInfo.setLogo_url(info.getPage_tab_logo());
                                warrantyAllianceCompanyInfo.setShort_name(info.getShort_name());
                                // Arguments are passed as escaped JS string literals
                                mWebview.evaluateJavascript("javascript:onClickWarrantCompanySelected(" + gson.toJson(info.getId()) + "," + gson.toJson(info.getName()) + "," + gson.toJson(info.getPage_tab_logo()) + ")", null);
                            }
                        }
                    }, warrantyCompanyData, warrantyAllianceCompanyInfo);
                    warrantyCompanyPopWindow.setHint("仅可查看已承接联保品牌的技术资料");
                    warrantyCompanyPopWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    MyToast.showContent("无可选择的联保品牌(公司)");
                }
            }
        } else {
            if (TextUtils.isEmpty(url)) {
                llEmpty.setVisibility(View.VISIBLE);
                llWebView.setVisibility(View.GONE);
            } else {
                MyToast.showContent("无可选择的联保品牌(公司)");
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String message) {
        // On failure before any page has loaded, both panels stay hidden, and only the toast tells
        // the user what happened.
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
