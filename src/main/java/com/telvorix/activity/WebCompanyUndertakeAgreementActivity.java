/*
 * Shows an agreement page in an X5 web view and runs the accept, decline and request-to-decline
 * flow for one warranty alliance company. initView reads the launch extras, sets up the web view
 * and loads the page with the company id and the stored token. The bottom buttons stay locked
 * until the scroll listener, or the delayed page-finished check, finds that the page bottom has
 * been reached; that same check also reports a read notice. Clicks and dialog choices call
 * MyOrderPresenter, whose results come back through the contract view methods. Each success shows
 * a toast, sets RESULT_OK and finishes, while each failure only shows the message.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.DisagreeCompanyUndertakeType;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

/**
 * Implements four contract views so one MyOrderPresenter can report the agree, decline-type,
 * decline and apply-decline results back to this screen.
 */
public class WebCompanyUndertakeAgreementActivity extends BasePresenterActivity
        implements MyOrderContract.IAgreeCompanyUndertakeAgreementView,
        MyOrderContract.IGetDisagreeCompanyUndertakeTypeView,
        MyOrderContract.IDisagreeCompanyUndertakeAgreementView,
        MyOrderContract.IApplyDisagreeCompanyUndertakeAgreementView {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.tv_left) View tvLeft;
    @BindView(R.id.layout_close) View layoutClose;
    @BindView(R.id.webview) X5WebView mWebview;
    @BindView(R.id.btn_cancel) TextView btn_cancel;
    @BindView(R.id.ll_bottom) View llbottom;
    @BindView(R.id.btn_finish) TextView btn_finish;

    /**
     * Both presenters are created in onInitPresenters and listed by getPresenters.
     */
    private AdvertisingPresenter advertisingPresenter;
    private MyOrderPresenter myOrderPresenter;

    /**
     * id and versionId are used only as arguments to setReadNotices.
     */
    private String id;
    private String versionId;
    /**
     * These "" defaults are replaced in initView by getStringExtra, which yields null for a
     * missing extra; later checks use "1".equals(...) so that a null counts as not set.
     */
    private String warranty_alliance_company_id = "";
    private String worker_order_id = "";
    private String isSupperLogin = "";
    private String isShowBack = "";
    private String isUpdate = "";
    /**
     * Only "1" and "2" are handled in onViewClicked; null or any other value makes the cancel
     * button do nothing.
     */
    private String status = ""; // 1未承接   2已承接

    /**
     * The array captures the field values at call time, so it relies on onInitPresenters having
     * assigned them first.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter, advertisingPresenter};
    }

    @Override
    protected void initView() {
        // Window format and the hardware-acceleration flag are applied before setContentView
        // inflates the web view.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_webview_company_undertake_agreement);
        id = getIntent().getStringExtra("id");
        versionId = getIntent().getStringExtra("versionId");
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        worker_order_id = getIntent().getStringExtra("worker_order_id");
        isSupperLogin = getIntent().getStringExtra("isSupperLogin");
        isUpdate = getIntent().getStringExtra("isUpdate");
        isShowBack = getIntent().getStringExtra("isShowBack");
        status = getIntent().getStringExtra("status");
        String getTitle = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to a fixed default label.
        if(TextUtils.isEmpty(getTitle)) {
            title.setText("示例助手");
        } else {
            title.setText(getTitle);
        }
        // Either super-login or show-back set to "1" reveals the back and close controls;
        // otherwise they keep their layout visibility.
        if (isSupperLogin!=null&&"1".equals(isSupperLogin)){
            tvLeft.setVisibility(View.VISIBLE);
            layoutClose.setVisibility(View.VISIBLE);
        }

        if (isShowBack!=null&&"1".equals(isShowBack)){
            tvLeft.setVisibility(View.VISIBLE);
            layoutClose.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + "");

        // 隐藏浏览器标识
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout pass of the decor view, searches the whole view tree for
                // text containing a fixed label, and hides only the first match.
                ArrayList<View> outView = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }});

        // With no cache, each opening fetches the page fresh.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持JavaScript
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);//图片自适应

        // Restarts JavaScript timers in case they were paused, then prepares drawing up front.
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer(); //强制提前渲染

        // The inner WebViewClient keeps navigation inside this view and watches for the logout
        // marker URL.
        mWebview.setWebViewClient(new WebViewClient());
        //如果页面中链接，如果希望点击链接继续在当前browser中响应，
        //而不是新开Android的系统browser中响应该链接，必须覆盖 webview的WebViewClient对象
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(com.tencent.smtt.sdk.WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // Pop-up windows get a throwaway web view that is never displayed; its client
                // sends the pop-up's navigation into mWebview instead, so the new page opens in
                // the main view.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        mWebview.loadUrl(url);  // 重新加载
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        mWebview.loadUrl(request.getUrl().toString());  // 重新加载
                        return true;
                    }
                });
                // resultMsg.obj carries the transport; sendToTarget completes window creation with
                // the throwaway view.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }});
        // Mixed-content mode exists only from Lollipop on, hence the SDK check; compatibility mode
        // lets some http sub-resources load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // INVISIBLE keeps the cancel button's space, while update mode removes it with GONE; the
        // finish button stays disabled with a scroll prompt, and the bottom bar stays hidden until
        // onPageFinished shows it.
        btn_cancel.setVisibility(View.INVISIBLE);
        if (isUpdate!=null&& "1".equals(isUpdate)){
            btn_cancel.setVisibility(View.GONE);
        }
        btn_finish.setText("向下滚动完成阅读");
        btn_finish.setEnabled(false);
        llbottom.setVisibility(View.GONE);

        // Bottom-reached test: content height times scale gives the page height in px. For
        // example, 2000 × 2.0 = 4000 px with a 1200 px view passes once scrollY ≥ 2790 (2790 +
        // 1200 = 3990 = 4000 − 10). The 10 px margin absorbs rounding. The check runs again on
        // every further scroll event past the threshold.
        mWebview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int oldScrollY) {  // scrollY 当前位置
                // webView.getContentHeight() 内容的总高度(乘以密度就是px值)
                // webView.getScale() 密度(页面的缩放,0.75,1.0,1.05等.是一个密度值)
                // mWebView.getHeight() 控件的高度(px像素)
                float f = mWebview.getContentHeight() * mWebview.getScale();
                if ((scrollY+mWebview.getHeight()) >= (f-10)) // WebView等于整个网页的高度
                {
                    // Reports the read notice with stage "2"; a successful agree later reports
                    // stage "3".
                    advertisingPresenter.setReadNotices(id, versionId, "1",  null, "2");
                    btn_cancel.setVisibility(View.VISIBLE);
                    btn_finish.setVisibility(View.VISIBLE);
                    btn_finish.setText("同意协议并承接");
                    btn_finish.setEnabled(true);
                    // In update mode only the agree button remains, with a shorter label.
                    if (isUpdate!=null&& "1".equals(isUpdate)){
                        btn_cancel.setVisibility(View.GONE);
                        btn_finish.setText("同意");
                    }
                }
            }
        });

        // The page URL is the constant base plus the company id and the saved token, or an empty
        // token if none is stored.
        mWebview.loadUrl(AppConstant.getURL_COMPANY_UNDERTAKE_H5()+"&special_scene_value="+
                warranty_alliance_company_id+"&token="+ SharedPreferencesUtil.getString("token", ""));
    }

    /**
     * Presenters are built and bound to this view here, and must exist before any click or
     * callback uses them.
     */
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    /**
     * Type "1" offers declining outright, type "2" offers only a request to decline, and both also
     * offer agreeing. Null data or any other type shows nothing. The dialogs cannot be cancelled,
     * so the user must choose; the sub-message link just dismisses the dialog so the user can keep
     * reading.
     */
    @Override
    public void getDisagreeCompanyUndertakeTypeSucceed(DisagreeCompanyUndertakeType result) {
        if(result!=null&&result.getData()!=null){
            if ("1".equals(result.getData().getType())){
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setCancelable(false);
                customDialog.setMessageText("若您不同意承接协议，将无法继续承接本联保品牌(公司)的工单哦");
                customDialog.setMessageGravityLeft();
                customDialog.setSubMessageListener("<重新查看条款", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setSubMessageTextColor(this, R.color.c_888888);
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setRightTextColor(this, R.color.c_2c66ce);
                customDialog.setLeftButton("不同意并取消承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        // The outcome returns through disagreeCompanyUndertakeAgreementSucceed or
                        // disagreeCompanyUndertakeAgreementFailed.
                        myOrderPresenter.disagreeCompanyUndertakeAgreement(warranty_alliance_company_id);
                    }
                });
                customDialog.setRightButton("同意协议并承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        myOrderPresenter.agreeCompanyUndertakeAgreement(warranty_alliance_company_id);
                    }
                });
                customDialog.show();
            } else if ("2".equals(result.getData().getType())){
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setCancelable(false);
                customDialog.setMessageText("若您不同意承接协议，将无法继续承接本联保品牌(公司)的工单哦");
                customDialog.setSubMessageListener("<重新查看条款", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setSubMessageTextColor(this, R.color.c_888888);
                customDialog.setMessageGravityLeft();
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setRightTextColor(this, R.color.c_2c66ce);
                customDialog.setLeftButton("申请取消承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        // Unlike an outright decline, the request also sends the worker order id.
                        myOrderPresenter.applyDisagreeCompanyUndertakeAgreement(warranty_alliance_company_id, worker_order_id);
                    }
                });
                customDialog.setRightButton("同意协议并承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                        myOrderPresenter.agreeCompanyUndertakeAgreement(warranty_alliance_company_id);
                    }
                });
                customDialog.show();
            }
        }
    }

    /**
     * Failure callbacks only show the server message, leaving the screen open so the user can try
     * again.
     */
    @Override
    public void getDisagreeCompanyUndertakeTypeFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void disagreeCompanyUndertakeAgreementSucceed(BaseResult result) {
        MyToast.showContent("取消成功");
        // The empty Intent with RESULT_OK looks the same for decline, apply and agree, so the
        // caller cannot tell which one happened.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void disagreeCompanyUndertakeAgreementFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void applyDisagreeCompanyUndertakeAgreementSucceed(BaseResult result) {
        MyToast.showContent("已提交申请待客服确认");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void applyDisagreeCompanyUndertakeAgreementFailed(int code, String message) {
        MyToast.showContent(message);
    }

    /**
     * Back first steps through web history. Once that history is exhausted, default handling
     * passes to onBackPressed, which is empty here, so the back key never closes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies the same history-first rule to the base class's view-driven finish.
     */
    @Override
    public void finish(View view) {
        if (mWebview.canGoBack())
            mWebview.goBack();
        else
            super.finish(view);
    }

    /**
     * Stops loading and detaches the view from its parent before destroy.
     */
    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            mWebview.stopLoading();
            if (mWebview.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            }
            mWebview.destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_finish, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Status "1" asks locally, and declining there just closes the screen without any
                // server call. Status "2" first asks the server for the decline type and continues
                // in getDisagreeCompanyUndertakeTypeSucceed.
                if("1".equals(status)) { // 1未承接
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setCanceledOnTouchOutside(false);
                    customDialog.setCancelable(false);
                    customDialog.setMessageText("若您不同意承接协议，将无法继续承接本联保品牌(公司)的工单哦");
                    customDialog.setMessageGravityLeft();
                    customDialog.setSubMessageListener("<重新查看条款", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setSubMessageTextColor(this, R.color.c_888888);
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.setLeftButton("不同意并取消承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            finish();
                        }
                    });
                    customDialog.setRightButton("同意协议并承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            myOrderPresenter.agreeCompanyUndertakeAgreement(warranty_alliance_company_id);
                        }
                    });
                    customDialog.show();
                } else if("2".equals(status)) { // 2已承接
                    myOrderPresenter.getDisagreeCompanyUndertakeType(warranty_alliance_company_id);
                }
                break;
            case R.id.btn_finish:
				// Reachable only after a bottom-reached check has enabled the button.
				myOrderPresenter.agreeCompanyUndertakeAgreement(warranty_alliance_company_id);
                break;
            // The back control finishes directly, bypassing web history.
            case R.id.tv_left:
            case R.id.layout_close:
                finish();
                break;
        }
    }

    @Override
    public void agreeCompanyUndertakeAgreementSucceed(BaseResult result) {
        MyToast.showContent("承接成功");
        // Records read stage "3" before closing.
        advertisingPresenter.setReadNotices(id, versionId, "1",  null, "3");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void agreeCompanyUndertakeAgreementFailed(int code, String message) {
        MyToast.showContent(message);
    }

    /**
     * Returns the asset manager of the current Resources.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Left empty, so back presses never finish the activity through this path.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Both URL overloads log out when a URL contains the fixed marker host.
     */
    public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every other URL is loaded into the same view, and returning true marks it handled,
            // so nothing opens outside the app.
            if(url.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * Here false lets the web view load non-marker URLs itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            if (webResourceRequest.getUrl().toString().contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Waits 800 ms so the content height is measured, then shows the bottom bar. If the
            // whole page already fits, it unlocks the buttons just as scrolling would, because no
            // scroll event can occur. For example, 500 × 2.0 = 1000 px of content in a 1200 px
            // view unlocks at once.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("xxx", "onPageFinished");

                    llbottom.setVisibility(View.VISIBLE);
                    float f = mWebview.getContentHeight() * mWebview.getScale();
                    if (mWebview.getHeight() >= (f-10)) // WebView等于整个网页的高度
                    {
                        advertisingPresenter.setReadNotices(id, versionId, "1",  null, "2");
                        btn_cancel.setVisibility(View.VISIBLE);
                        btn_finish.setVisibility(View.VISIBLE);
                        btn_finish.setText("同意协议并承接");
                        btn_finish.setEnabled(true);
                        if (isUpdate!=null&& "1".equals(isUpdate)){
                            btn_cancel.setVisibility(View.GONE);
                            btn_finish.setText("同意");
                        }
                    }
                }
            }, 800);
        }

    }
}
