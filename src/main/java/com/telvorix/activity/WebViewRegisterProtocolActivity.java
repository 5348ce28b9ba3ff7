/*
 * Shows an agreement page in an X5 web view and keeps the confirm button disabled until the user
 * scrolls to within 10 pixels of the bottom. Intent string extras are treated as on only when
 * equal to "1". They choose whether back is blocked, whether the cancel button stays hidden, which
 * confirm label is shown and whether read progress is reported through AdvertisingPresenter. The
 * same end check runs from the scroll listener and 800 ms after each page finishes, so short pages
 * also unlock. Confirming either posts a bus event or sets RESULT_OK and then finishes, while
 * cancel exits the app.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshPageAuthRegister;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

/**
 * Each flag field below holds a raw intent extra string; null, or any value other than "1", means
 * that feature is off.
 */
public class WebViewRegisterProtocolActivity extends BasePresenterActivity implements AdvertisingContract.ISetReadNoticesView {
    private String isPageAuthCall;
    private String isUpdate;
    private String id;
    private String versionId;
    private LoadingDialog dialogLogin;

    /**
     * Web client for every navigation in mWebview: it keeps links inside the view, cancels pages
     * with certificate errors, and reruns the read-to-end check after each load.
     */
    public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling makes any page with a certificate error fail to load instead of
            // proceeding.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing this fixed host string is treated as an expired-session signal, so
            // the app logs out and nothing loads. Both branches return true, so the web view never
            // navigates on its own.
            if (url.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Calling readToEnd directly with the current vertical offset reuses the scroll
            // listener's logic; readToEnd is assigned later in initView, before any page can
            // finish.
            super.onPageFinished(view, url);
            // A page that fits the view never scrolls: run the end check once it has loaded.
            view.postDelayed(() -> readToEnd.onScrollChange(view, 0, view.getWebScrollY(), 0, 0), 800);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload forwards the URL string, so both overloads follow the
            // same logout-or-load rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }


    private String isReportReadStatus;
    private AdvertisingPresenter advertisingPresenter;
    private String isDisableBack;
    private String titleStr = "";
    private String url = "";
    /**
     * Holds the scroll listener installed in initView so onPageFinished can invoke it without a
     * real scroll.
     */
    private View.OnScrollChangeListener readToEnd;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;
    @BindView(R.id.btn_finish)
    TextView btnFinish;
    private String isHome;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever advertisingPresenter holds at call time; it is only assigned in
        // onInitPresenters.
        return new IPresenter[] { advertisingPresenter };
    }

    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_webview_register_protocol);
        isReportReadStatus = getIntent().getStringExtra("isReportReadStatus");

        isUpdate = getIntent().getStringExtra("isUpdate");
        isDisableBack = getIntent().getStringExtra("isDisableBack");
        titleStr = getIntent().getStringExtra("title");
        isHome = getIntent().getStringExtra("isHome");
        id = getIntent().getStringExtra("id");
        versionId = getIntent().getStringExtra("versionId");
        isPageAuthCall = getIntent().getStringExtra("isPageAuthCall");
        // An absent or empty title falls back to a fixed default label.
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = "神州帮帮";
        }

        url = getIntent().getStringExtra("url");
        Log.d("weburl", url);
        title.setText(titleStr);
        // With the back flag set, both on-screen exit controls are hidden; onBackPressed blocks
        // the hardware key for the same flag.
        if (isDisableBack != null && isDisableBack.equals("1")) {
            tvLeft.setVisibility(View.INVISIBLE);
            layoutClose.setVisibility(View.INVISIBLE);
        }

        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();
        // Concatenating with an empty string reapplies the same agent, except that a null agent
        // becomes the text "null".
        webSettings.setUserAgentString("" + ua);
        // Runs on every layout pass of the window and hides the first view whose text contains the
        // given label, so the label stays hidden even if it appears after initView.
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
        // No-cache mode makes each load request the page from the network rather than from the
        // cache.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);//设定支持viewport
        // 恢复所有WebView的定时器（定时器可能已被pauseTimers()全局暂停）
        mWebview.resumeTimers();

        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        mWebview.setWebViewClient(new WebViewClient());
        // Mixed-content modes exist from API 21 on; ALWAYS_ALLOW lets an HTTPS page load HTTP
        // subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.loadUrl(url);
        // The confirm button starts visible, disabled and labelled with a scroll prompt; only the
        // end-of-content check below enables it.
        btnFinish.setVisibility(View.VISIBLE);
        btnFinish.setText("向下滚动完成阅读");
        btnFinish.setEnabled(false);
        mWebview.setOnScrollChangeListener(readToEnd = new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断WebView是否已经滚动到底部
                float contentHeight = mWebview.getContentHeight() * mWebview.getScale();//注意：内容高度乘以缩放比例才是webview显示时网页的实际高度

                // Example: content height 2000 at scale 1.5 gives 3000; with a 1000-pixel view,
                // scrollY 1990 gives 2990 >= 2990, so the button unlocks, while 1980 does not.
                if (scrollY + mWebview.getHeight() >= contentHeight - 10) {//滚动到距离底部10像素以内
                    btnFinish.setEnabled(true);
                    // isHome "1" picks the plain agree label; any other value, null included,
                    // picks the agree-and-register label.
                    btnFinish.setText(isHome != null && isHome.equalsIgnoreCase("1") ? "同意" : "同意协议并注册");

                    // In the update flow the cancel button stays hidden; otherwise reaching the
                    // end reveals it.
                    if (isUpdate != null && isUpdate.equals("1")){
                        btnCancel.setVisibility(View.INVISIBLE);
                    }else {
                        btnCancel.setVisibility(View.VISIBLE);
                    }

                    // Reports read status "2" with no callback; this repeats on every scroll event
                    // and every delayed page-load check that lands within the threshold.
                    if (isReportReadStatus != null && isReportReadStatus.equals("1")) {
                        advertisingPresenter.setReadNotices(id, versionId, "2", null,
                                "2");
                    }
                }
            }
        });

        dialogLogin = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
    }
    @Override
    protected void onInitPresenters() {
        // Binds the presenter to this activity as its view; the setReadNotices calls rely on this
        // having run.
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    public void onBackPressed() {
        // When back is disabled the press is swallowed; otherwise the base handling runs.
        if (isDisableBack != null && isDisableBack.equals("1")) {
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Back first walks the web history; only with no history left does the key fall through to
     * default handling, where onBackPressed applies the disable check.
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
     * Steps back one page in the web view when possible; only with no history does it defer to the
     * base finish(View).
     */
    public void finish(View view) {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.finish(view);
        }
    }

    protected void onDestroy() {
        // Stops any load before destroying the web view, and does both before the base teardown.
        if (mWebview != null) {
            mWebview.stopLoading();
            mWebview.destroy();
        }
        super.onDestroy();
    }


    /**
     * Every handled button ends in finish() except the reporting path, which finishes from its
     * callback.
     */
    @OnClick({R.id.layout_close, R.id.btn_finish, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                Log.i("xxx", "btn_finish");
                // With reporting on, the final status "3" is sent first and the activity waits for
                // the reply.
                if (isReportReadStatus != null && isReportReadStatus.equals("1")) {
                    advertisingPresenter.setReadNotices(id, versionId, "2", null,
                            "3", new CallBack<BaseResult>() {
                                @Override
                                public void success(BaseResult result) {
                                    super.success(result);
                                    // Success and failure act alike: callers for page auth get a
                                    // bus event, all others get RESULT_OK, and the screen closes
                                    // either way.
                                    if (isPageAuthCall != null && isPageAuthCall.equals("1")) {
                                        RxBus.getDefault().post(new BusRefreshPageAuthRegister());
                                    } else {
                                        setResult(Activity.RESULT_OK);
                                    }
                                    Log.i("xxx", "setReadNoticesSuccess");

                                    finish();
                                }

                                @Override
                                public void failure(int code, String message) {
                                    super.failure(code, message);
                                    if (isPageAuthCall != null && isPageAuthCall.equals("1")) {
                                        RxBus.getDefault().post(new BusRefreshPageAuthRegister());
                                    } else {
                                        setResult(Activity.RESULT_OK);
                                    }
                                    Log.i("xxx", "setReadNoticesSuccess");

                                    finish();
                                }
                            });
                    // Returning here skips the shared finish() below, so the activity stays open
                    // until the callback closes it.
                    return;

                } else {
                    // Without reporting, the same bus-or-result choice is made at once, before the
                    // shared finish().
                    if (isPageAuthCall != null && isPageAuthCall.equals("1")) {
                        RxBus.getDefault().post(new BusRefreshPageAuthRegister());
                    } else {
                        setResult(Activity.RESULT_OK);
                    }
                }
                break;
            // The close control only finishes, setting no result.
            case R.id.layout_close:
                break;
            case R.id.btn_cancel:
                // Cancel exits the whole app through the application object, and this activity
                // then finishes too.
                AppApplication.getInstance().exitApp();
                break;
            default:
                // Unknown ids return without finishing.
                return;
        }
        finish();
    }


    /**
     * Left empty; the confirm path gets its reply through the CallBack passed to setReadNotices
     * instead.
     */
    @Override
    public void setReadNoticesSuccess(BaseResult baseResult) {

    }

    @Override
    public void setReadNoticesFailed(int code, String message) {

    }
}
