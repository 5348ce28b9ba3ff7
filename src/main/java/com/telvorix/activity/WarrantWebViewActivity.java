/*
 * Hosts a warranty-alliance web page in an X5 WebView and bridges it to native screens. When the
 * intent carries a url it is loaded at once; otherwise a loading dialog is shown and
 * WorkerPresenter is asked for the company list. The success callback either picks the first
 * undertaken company and builds the page URL, or shows the empty view. The page then calls the
 * "client" bridge: updateTitleBar sets isPageTwo, which decides whether sensor callbacks may
 * rotate the screen, and showWarrantCompanySelector refetches the list so the callback shows a
 * picker whose choice is pushed back into the page through JavaScript.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.view.OrientationManager;
import com.telvorix.widget.WarrantyCompanyPopWindow;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class WarrantWebViewActivity extends BasePresenterActivity implements OrientationManager.OrientationListener, WorkerContract.IWarrantyAllianceCompanyView {

    /**
     * url stays empty until a page address is known; its emptiness picks the branch in initView,
     * getWarrantyAllianceCompanySucceed and finish(View).
     */
    private String titleStr = "";
    private String url = "";
    private String type = "";
    /**
     * Read in initView; when it is "1" the left title text is hidden and onKeyDown consumes
     * nothing, so keys never reach the default handling.
     */
    private String isAgree;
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
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.ll_orientation)
    LinearLayout llOrientation;
    @BindView(R.id.root_content)
    View rootContent;
    @BindView(R.id.ll_webView)
    View llWebView;
    @BindView(R.id.ll_empty)
    View llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    /**
     * Ensures the rotation guide overlay appears only on the first non-price title reported during
     * this activity instance.
     */
    private boolean isFirstShow = true;
    /**
     * True once the page reports a title other than the price-page one; onOrientationChange only
     * follows the sensor while this is true.
     */
    private boolean isPageTwo = false;
    private LoadingDialog dialog;
    private WorkerPresenter mWorkerPresenter;
    /**
     * Currently selected company, or null before any choice; the page reads it as JSON, the picker
     * gets it as the preselection, and onResult compares ids against it.
     */
    private WarrantyAllianceCompanyInfo warrantyAllianceCompanyInfo;

    /**
     * Wraps the presenter created in onInitPresenters, so the base class sees whatever
     * mWorkerPresenter holds at the moment of the call.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mWorkerPresenter};
    }

    @Override
    protected void initView() {
        // Created here because the bridge method getCurrentWarrantCompany serialises with it.
        gson = new Gson();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_webview_warrant);
        // Starts locked to portrait; only updateTitleBar and the orientation toggle release this
        // lock later.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        titleStr = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the fixed default title.
        if (TextUtils.isEmpty(titleStr)) titleStr = "神州帮帮";
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Log.d("weburl", url);
        }
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type", "");
        // Only the "Worker_Code" entry type shows the button row.
        if (type.equals("Worker_Code")) {
            llBtn.setVisibility(View.VISIBLE);
        }

        isAgree = getIntent().getExtras().getString("is_agree", "");
        if (isAgree.equalsIgnoreCase("1")) {
            tvLeft.setVisibility(View.GONE);
        }
        title.setText(titleStr);

        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + "");
        // Runs on every layout pass of the window, searches all descendant views for the given
        // text and hides the first match, so a matching view added after the first layout is still
        // hidden.
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            ArrayList<View> views = new ArrayList<>();
            final String tagContent = "QQ浏览器";
            getWindow().getDecorView().findViewsWithText(views, tagContent, View.FIND_VIEWS_WITH_TEXT);
            views.size();
            if (views.size() > 0) {
                View view = views.get(0);
                view.setVisibility(View.GONE);
            }
        });

        // Caching is off so each load fetches fresh content; JavaScript must be on for the
        // "client" bridge to be callable.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        // 支持页面的缩放比例
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();

        mWebview.setWebViewClient(new WebViewClient());
        // For window-open requests a throwaway WebView is handed back through the transport; it is
        // never shown, and its client reroutes the first navigation into mWebview, so pop-up
        // content replaces the current page instead of opening a new window.
        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(webView.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //在当前的webview中跳转到新的url
                        mWebview.loadUrl(url);
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        //在当前的webview中跳转到新的url
                        mWebview.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        // The framework's mixed-content constant is passed to the X5 settings, only on API 21 and
        // above.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposes JsOperation to page scripts as the global "client"; bridge calls do not arrive
        // on the UI thread, which is why the methods that touch views post to runOnUiThread.
        mWebview.addJavascriptInterface(new JsOperation(WarrantWebViewActivity.this), "client");

        // Sensor listener feeding onOrientationChange; it is enabled only if the device can report
        // orientation.
        orientationManager = new OrientationManager(this, SensorManager.SENSOR_DELAY_NORMAL, this);
        if (orientationManager.canDetectOrientation()) {
            orientationManager.enable();
        } else {
            orientationManager.disable();
        }

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        String empty_text = "点击<u><font color='#2C66CE'>接单设置</font></u>，选择联保品牌沟通承接";
        // Renders the underlined, coloured link text; tapping it is handled by the tv_empty_hint
        // case in onViewClicked.
        tvEmptyHint.setText(Html.fromHtml(empty_text));

        // Without a url both panes stay hidden behind the dialog until the presenter callback
        // decides between the page and the empty view; with a url the page is shown and loaded
        // directly.
        if (TextUtils.isEmpty(url)) {
            dialog.show();
            llEmpty.setVisibility(View.GONE);
            llWebView.setVisibility(View.GONE);
            mWorkerPresenter.getWarrantyAllianceCompany();
        } else {
            llEmpty.setVisibility(View.GONE);
            llWebView.setVisibility(View.VISIBLE);
            mWebview.loadUrl(url);
        }
    }

    @Override
    protected void onInitPresenters() {
        // initView calls mWorkerPresenter when no url is given, so this must have run before
        // initView.
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(this);
    }

    /**
     * Follows the physical orientation only while auto-rotate is on and isPageTwo is true. For
     * example, turning the device to landscape on the price page, or with auto-rotate off, leaves
     * the current requested orientation unchanged.
     */
    @Override
    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
        switch (screenOrientation) {
            case PORTRAIT: //竖屏
            case REVERSED_PORTRAIT: //反竖屏
                if (isAutoRotateOn() && isPageTwo)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case REVERSED_LANDSCAPE: //反横屏
                if (isAutoRotateOn() && isPageTwo)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

                break;
            case LANDSCAPE: //横屏
                if (isAutoRotateOn() && isPageTwo)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                break;

        }
    }

    /**
     * With isAgree "1" every key returns false without calling super, so Back cannot close the
     * screen here. Otherwise Back first walks the web history and only falls through to the
     * default once no history is left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isAgree.equalsIgnoreCase("1")) {
            return false;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回 Resources 中的 AssetManager
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void finish(View view) {
        if (TextUtils.isEmpty(url)) {
            super.finish(view);
        } else {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                super.finish(view);
            }
        }
    }

    private OrientationManager orientationManager;
    private Gson gson;

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the window goes away avoids leaking it; the orientation
        // listener is disabled after super so sensor callbacks stop.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mWebview != null) {
            mWebview.destroy();
        }
        super.onDestroy();
        orientationManager.disable();
    }

    @OnClick({R.id.layout_close, R.id.ll_orientation, R.id.rl_guide, R.id.tv_empty_hint, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.ll_orientation:
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.rl_guide:
                if (rlGuide.getVisibility() == View.VISIBLE) {
                    rlGuide.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_empty_hint:
                ARouter.getInstance().build("/user/UserReceiveOrderInfoActivity").navigation();
                finish();
                break;
            case R.id.btn_submit:
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the system auto-rotate setting; a missing value defaults to 0 and counts as off.
     */
    protected boolean isAutoRotateOn() {
        return (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
    }

    /**
     * 联保品牌选中好监听
     */
    public class JsOperation {
        /**
         * Activity passed in at construction; the bridge methods call the outer activity directly
         * instead of using it.
         */
        Activity mActivity;

        JsOperation(Activity activity) {
            this.mActivity = activity;
        }

        @android.webkit.JavascriptInterface
        public void toast(final String toast) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null or empty text becomes an empty toast message.
                    MyToast.showContent(TextUtils.isEmpty(toast) ? "" : toast);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public String getCurrentWarrantCompany() {
            if (warrantyAllianceCompanyInfo != null) {
                return gson.toJson(warrantyAllianceCompanyInfo);
            }
            return "";
        }

        @android.webkit.JavascriptInterface
        public void showWarrantCompanySelector() {
            mWorkerPresenter.getWarrantyAllianceCompany();
        }

        @android.webkit.JavascriptInterface
        public void call(String url) {
            Log.d("url", url);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
        }

        @android.webkit.JavascriptInterface
        public void agree() {
            finish();
        }

        @android.webkit.JavascriptInterface
        public void updateTitleBar(final String titleName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("updateTitleBar", "updateTitleBar:titleName== " + titleName);
                    title.setText(titleName);
                    //需要横屏的页面控制
                    if (titleName.equalsIgnoreCase("联保价格")) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        llOrientation.setVisibility(View.GONE);
                        isPageTwo = false;
                    } else {
                        isPageTwo = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        llOrientation.setVisibility(View.VISIBLE);
                        if (isFirstShow) {
                            rlGuide.setVisibility(View.VISIBLE);
                            isFirstShow = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * 转义 JS 单引号字符串中的特殊字符
     */
    private static String escapeJs(Object value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData data) {
        dialog.dismiss();
        if (data != null && data.getData().size() > 0) {
            List<WarrantyAllianceData.DataData> list = new ArrayList<>();
            for (WarrantyAllianceData.DataData dataData : data.getData()) {
                if (!TextUtils.isEmpty(dataData.getIs_undertake()) && "1".equals(dataData.getIs_undertake())) {
                    list.add(dataData);
                }
            }
            // No page yet: the first undertaken company becomes the selection, and the URL is
            // built from the base constant plus the stored token, the company id and type=Android,
            // for example base?token=T&warranty_alliance_company_id=7&type=Android. If no company
            // qualifies, the empty view is shown.
            if (TextUtils.isEmpty(url)) {
                if (list.size() > 0) {
                    warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                    warrantyAllianceCompanyInfo.setWorker_id(AppApplication.getCurrentUserInfo().getWorker_id());
                    warrantyAllianceCompanyInfo.setCompany_id(list.get(0).getId());
                    warrantyAllianceCompanyInfo.setName(list.get(0).getName());
                    warrantyAllianceCompanyInfo.setIntroduction(list.get(0).getIntroduction());
                    warrantyAllianceCompanyInfo.setLogo_url(list.get(0).getPage_tab_logo());
                    warrantyAllianceCompanyInfo.setShort_name(list.get(0).getShort_name());

                    url = AppConstant.URL_GUARANTEE_PRICE + "?token=" + SharedPreferencesUtil.getString("token", "") + "&warranty_alliance_company_id=" + list.get(0).getId() + "&type=Android";
                    Log.i("url", AppConstant.URL_GUARANTEE_PRICE);
                    llEmpty.setVisibility(View.GONE);
                    llWebView.setVisibility(View.VISIBLE);
                    mWebview.loadUrl(url);
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    llWebView.setVisibility(View.GONE);
                }
            } else {
                // Page already loaded: a picker over the undertaken companies is shown with the
                // current selection. Choosing the same id does nothing; a different one replaces
                // the selection and calls the page's onClickWarrantCompanySelected with escaped
                // id, name and logo.
                if (list.size() > 0) {
                    WarrantyCompanyPopWindow popWindow = new WarrantyCompanyPopWindow(this, new WarrantyCompanyPopWindow.OnClickCompanyListener() {
                        @Override
                        public void onResult(final WarrantyAllianceData.DataData data) {
                            if (warrantyAllianceCompanyInfo != null && warrantyAllianceCompanyInfo.getCompany_id().equals(data.getId())) {
                            } else {
                                warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
                                warrantyAllianceCompanyInfo.setWorker_id(AppApplication.getCurrentUserInfo().getWorker_id());
                                warrantyAllianceCompanyInfo.setCompany_id(data.getId());
                                warrantyAllianceCompanyInfo.setName(data.getName());
                                warrantyAllianceCompanyInfo.setIntroduction(data.getIntroduction());
                                warrantyAllianceCompanyInfo.setLogo_url(data.getPage_tab_logo());
                                warrantyAllianceCompanyInfo.setShort_name(data.getShort_name());
                                String cmd = "javascript:onClickWarrantCompanySelected('" + escapeJs(data.getId()) + "','" + escapeJs(data.getName()) + "','" + escapeJs(data.getPage_tab_logo()) + "')";

                                mWebview.evaluateJavascript(cmd, null);
                            }
                        }
                    }, list, warrantyAllianceCompanyInfo);
                    popWindow.setHint("仅可查看已承接联保品牌的结算价格");
                    popWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    MyToast.showContent("无可选择的联保品牌(公司)");
                }
            }
        } else {
            // A null or empty list shows the empty view when no page exists, otherwise only a
            // toast.
            if (TextUtils.isEmpty(url)) {
                llEmpty.setVisibility(View.VISIBLE);
                llWebView.setVisibility(View.GONE);
            } else {
                MyToast.showContent("无可选择的联保品牌(公司)");
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Inside this activity the name WebViewClient resolves to this nested class, so the hidden
     * pop-up WebView in onCreateWindow also gets a subclass of it.
     */
    public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing the token-expiry host logs the user out without loading it; any
            // other URL is loaded in the same view, and true is returned either way.
            if (url.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();

            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().contains("www.tokenoverdue.com")) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
