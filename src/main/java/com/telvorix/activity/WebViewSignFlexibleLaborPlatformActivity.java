/*
 * Shows a contract page in an X5 web view and sends a signing request through WorkerPresenter when
 * the user confirms. Scrolling to within 10 pixels of the bottom enables the confirm button and
 * turns its text white. A tap shows a loading dialog and calls signContractAgreement with the page
 * URL and the id extra. The presenter's succeed or failed callback hides that dialog and shows a
 * non-cancelable result dialog whose button closes the activity. Pop-up windows opened by the page
 * are loaded in the main web view, and a script bridge named HTMLOUT saves HTML it receives to the
 * cache folder.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.PixelFormat;
import android.os.Build;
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

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.SignContractAgreementData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public class WebViewSignFlexibleLaborPlatformActivity extends BasePresenterActivity implements WorkerContract.ISignContractAgreementView {
    /**
     * Shared by the tap handler, the two result callbacks and the script bridge; it is created in
     * initView before the first page load.
     */
    private Dialog loadingDialog;
    /**
     * Keeps every navigation inside mWebview, except URLs containing the fixed host string, which
     * trigger logout and load nothing.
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
            // Forwards to the string overload, so both overloads share one rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }


    private WorkerPresenter workerPresenter;
    private String titleStr = "";
    private String url = "";
    /**
     * Defaults to empty; initView replaces it with the id extra, which also defaults to empty.
     */
    private String id = "";


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.tv_failure)
    TextView tvFailure;
    @BindView(R.id.btn_finish)
    TextView btnFinish;
    @BindView(R.id.ll_toast)
    View llToast;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever workerPresenter holds at call time; it is assigned in onInitPresenters.
        return new IPresenter[] { workerPresenter };
    }

    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_webview_sign_flexible_labor_platform);

        titleStr = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = "神州帮帮";
        }

        url = getIntent().getStringExtra("url");
        Log.d("weburl", url);

        // getString with a default returns empty when the id key is absent, so this lookup never
        // yields a null id.
        id = getIntent().getExtras().getString("id", "");
        title.setText(titleStr);

        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString("" + ua);
        // Hides, on every layout pass, the first view whose text contains the given label.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView != null && outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);//设定支持viewport
        // 恢复所有WebView的定时器（定时器可能已被pauseTimers()全局暂停）
        mWebview.resumeTimers();

        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The throwaway view never shows content: each navigation it receives is loaded in
                // mWebview instead, so pop-ups open in place.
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

                // Handing the view back through the transport message and sending it completes the
                // window request; returning true tells the engine that a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        // From API 21 on, compatibility mode allows some HTTP subresources on HTTPS pages, as
        // modern browsers do.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposed to page scripts as HTMLOUT; each showHTML call writes the given HTML to a new
        // timestamped file in the cache folder and then hides the loading dialog.
        mWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showHTML(String html) {
                FileLocalUtils.saveText(AppConfig.CACHE_FOLDER + "sign_" + System.currentTimeMillis() + ".html", html);
                loadingDialog.dismiss();
            }

        }, "HTMLOUT");

        // Example: content 1600 at scale 2 is 3200; with a 1200-pixel view, scrollY 1990 gives
        // 3190 >= 3190 and enables the button.
        mWebview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断WebView是否已经滚动到底部
                float contentHeight = mWebview.getContentHeight() * mWebview.getScale();//注意：内容高度乘以缩放比例才是webview显示时网页的实际高度

                if (scrollY + mWebview.getHeight() >= contentHeight - 10) {//滚动到距离底部10像素以内
                    btnFinish.setEnabled(true);
                    btnFinish.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Created before loadUrl, so the script bridge and the tap handler find it set.
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // Loading last means every client, listener and the bridge are in place before the page
        // runs.
        mWebview.loadUrl(url);
    }
    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    /**
     * Back walks the web history first and reaches default handling only when no history is left.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public AssetManager getAssets() {
        return getResources().getAssets();
    }


    /**
     * Steps back in the web view when it has history; otherwise defers to the base finish(View).
     */
    public void finish(View view) {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.finish(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the base teardown.
        mWebview.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // The dialog stays up until one of the two result callbacks dismisses it.
                loadingDialog.show();
                // Sends the page URL and the id extra; the presenter replies through the two
                // methods below.
                workerPresenter.signContractAgreement(url, id, null);
                break;
            default:
                return;
        }
    }

    @Override
    public void signContractAgreementSucceed(SignContractAgreementData signFlexibleLaborData) {
        // Checks the showing state first, so dismissing is skipped when the dialog is already
        // gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("签约成功");
        dialog.isCancelableFalse();
        // The message is the tips text from the response data, and the only button finishes the
        // activity.
        dialog.setMessage(signFlexibleLaborData.getData().getTips(), true);
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(this, R.color.ColorB);
        dialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void signContractAgreementFailed(int code, String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("签约失败");
        dialog.isCancelableFalse();
        // The server message is shown as given, and the only button closes the activity, so a
        // failed signing also leaves the screen.
        dialog.setMessage(message, true);
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(this, R.color.ColorB);

        dialog.setLeftButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.show();
    }
}
