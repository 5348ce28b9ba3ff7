/*
 * Shows an agreement page in an X5 web view. The page address comes from the presenter, not from
 * the launching intent. initView reads the intent extras and asks the presenter for agreement
 * data. The success callback stores the returned URL, and only then configures and loads the web
 * view. When launched with isMain true, the bottom bar with accept and exit buttons appears and
 * back navigation is blocked, so the user must either accept, which posts the protocol and closes
 * the screen on success, or exit the app.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AgreementData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

public class AgreementActivity extends BasePresenterActivity implements LoginContract.IProtocoltView, LoginContract.IAgreementView {


    private LoginPresenter loginPresenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.tv_left)
    TextView tvLeft;

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds whatever loginPresenter is at call time, so it contains null if
        // requested before onInitPresenters has run.
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    /**
     * Read from the "isMain" extra; when true the screen acts as a gate: bottom bar shown, left
     * title view hidden, back key and back press ignored.
     */
    Boolean isMain = false;
    /**
     * Starts empty and is first set from the "url" extra, but getAgreementData replaces it with
     * the server-supplied URL before initWebView loads it.
     */
    String url = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_agreement);
        title.setText("神州帮帮");
        url = getIntent().getStringExtra("url");
        // Defaults to false when the extras lack the key.
        isMain = getIntent().getExtras().getBoolean("isMain", false);
        if(isMain){
            rlBottomView.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.GONE);
        }
        // The web view is not set up here; it waits for the getAgreementData callback so that it
        // loads the server-supplied address.
        loginPresenter.getAgreementData();
    }

    /**
     * Called only from getAgreementData after url is assigned; settings and clients are applied
     * first and loadUrl runs last so they take effect on the first load.
     */
    private void initWebView() {
        WebSettings settings = mWebview.getSettings();
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + "");

        // After every layout pass, searches the whole window for views whose text contains the
        // given string and hides the first match only; further matches stay visible.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int cnt = outView.size();
                if (cnt > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
        // Caching is off, so each load fetches the page from the network.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        mWebview.setWebViewClient(WebViewClient);
        // For pages that open a new window, a fresh WebView using the same shared client is handed
        // back through the transport message and the message is sent; returning true reports the
        // window as created. The new view is never added to a layout.
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(WebViewClient);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        // Mixed-content mode only exists from API 21, so older devices skip it; the setting lets
        // an HTTPS page load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.loadUrl(url);
    }

    WebViewClient WebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("xxx", "打开默认浏览器3" + url);

            if (!TextUtils.isEmpty(url) && url.contains("weixin.qq.com")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    MyToast.showContent("没有找到可以打开该链接的应用");
                }
                return true;
            }
            if(url.contains("www.tokenoverdue.com")){
                AppApplication.getInstance().logout();
            }else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.d("xxx", "打开默认浏览器4" + request.getUrl().toString());
            // Forwards the request's URL as a string so both callback versions share one set of
            // rules.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }

    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In gate mode every key returns false without calling super, so this screen does nothing
        // with it.
        if(isMain){
            return false;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish(View view) {
        // The view-based close steps back through web history first and only leaves the screen
        // when there is no page to go back to.
        if (mWebview.canGoBack()) {
            mWebview.goBack();//返回上一页面
        } else {
            super.finish(view);//退出H5界面
        }
    }
    @Override
    public void onBackPressed() {
        // In gate mode the back press is swallowed, so the user must accept or exit.
        if(!isMain) {
            super.onBackPressed();
        }
    }
    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // On success the presenter calls protocolSuccess, which closes the screen.
        loginPresenter.postProtocol();
    }

    @OnClick(R.id.btn_exit)
    public void onClickExit(){
        AppApplication.getInstance().exitApp();
    }

    @Override
    protected void onDestroy() {
        // Releases the web view's native resources before the base teardown.
        mWebview.destroy();
        super.onDestroy();
    }

    @Override
    public void protocolSuccess() {
        finish();
    }

    @Override
    public void getAgreementData(AgreementData data) {
        // A null response leaves the page blank; otherwise the nested data object is expected to
        // be present.
        if (data != null) {
            url = data.getData().getUrl();
            initWebView();
        }
    }

    @Override
    public void getAgreementDataFailed(int code, String msg) {
        // Shows the server message and closes the screen, since there is no page to show.
        MyToast.showContent(msg);
        finish();

    }
}
