/*
 * Shows a warranty-alliance company's undertaking agreement page in an X5 WebView and lets the
 * worker cancel the undertaking. initView reads the company id from the intent, loads the H5 page
 * with that id and the stored token, and draws the angled stamp. Tapping the right-hand text opens
 * a confirmation dialog. Confirming asks the presenter for the cancellation type, and that reply
 * chooses between a direct cancel ("1") and a cancel application ("2"); either success toasts,
 * sets RESULT_OK and finishes, while every failure only toasts the server message. The back key
 * and finish(View) step back through web history first.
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
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CompanyUndertakeAgreementUrlData;
import com.telvorix.entity.DisagreeCompanyUndertakeType;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.AngledTextView;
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
 * Each of the four MyOrderContract view interfaces is a Succeed/Failed callback pair that
 * myOrderPresenter calls when the matching request completes.
 */
public class WebCompanyUndertakeAgreementCancelActivity extends BasePresenterActivity implements MyOrderContract.IGetCompanyUndertakeAgreementUrlView, MyOrderContract.IGetDisagreeCompanyUndertakeTypeView, MyOrderContract.IDisagreeCompanyUndertakeAgreementView, MyOrderContract.IApplyDisagreeCompanyUndertakeAgreementView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.angled_text_view)
    AngledTextView angledTextView;
    /**
     * Created in onInitPresenters; getPresenters hands this same instance to the base class.
     */
    private MyOrderPresenter myOrderPresenter;

    /**
     * Set from the intent in initView, where getStringExtra returns null if the extra is absent.
     * It is used as the page's special_scene_value and as the company id in every cancellation
     * request.
     */
    private String warranty_alliance_company_id = "";
    private String worker_order_id = "";

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {

        // Window format and hardware acceleration are set before setContentView, so the window
        // already has them when the WebView is inflated.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_webview_company_undertake_agreement_cancel);

        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        String titleStr = getIntent().getStringExtra("title");
        // Falls back to the fixed default heading when the extra is missing or empty.
        if (TextUtils.isEmpty(titleStr)) {
            title.setText("承接联保品牌(公司)");
        } else {
            title.setText(titleStr);
        }


        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + "");

        // 隐藏 X5 内核显示的“QQ浏览器”标识
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            // Runs on every layout change of the decor view, so the label is still caught if it
            // appears after the first layout; only the first matching view is hidden.
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器",
                        View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }

        });

        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        // Top-level navigation goes through the inner WebViewClient below, which intercepts every
        // URL.
        mWebview.setWebViewClient(new WebViewClient());


        mWebview.setWebChromeClient(new WebChromeClient() {
            // A page opening a new window gets a throwaway child WebView whose client forwards the
            // requested URL into mWebview. Popups therefore load in the same view instead of a
            // separate window.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                final WebView childView = new WebView(view.getContext());
                childView.setWebViewClient(new WebViewClient() {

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
                // resultMsg.obj carries the transport; sendToTarget must follow setWebView, or the
                // page's window request is never completed.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(childView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(0);
        }
        // Query parameters are appended with '&', so the base H5 address must already carry a
        // query string. For company id "12" the URL ends in "&special_scene_value=12&token="
        // followed by the stored token, or by nothing if no token is saved.
        mWebview.loadUrl(AppConstant.getURL_COMPANY_UNDERTAKE_H5() + "&special_scene_value=" + warranty_alliance_company_id + "&token=" + SharedPreferencesUtil.getString("token", ""));
        // The stamp text is drawn rotated -30 degrees across the page.
        angledTextView.setTextToDisplay("已同意承接");
        angledTextView.setAngle(-30);
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    public void getCompanyUndertakeAgreementUrlSucceed(CompanyUndertakeAgreementUrlData companyUndertakeAgreementUrlData) {
        // Loads the server-supplied agreement URL and re-applies the same stamp text and angle as
        // initView.
        mWebview.loadUrl(companyUndertakeAgreementUrlData.getData().getUndertaking_agreement_url());
        angledTextView.setTextToDisplay("已同意承接");
        angledTextView.setAngle(-30);
    }

    @Override
    public void getCompanyUndertakeAgreementUrlFailed(int code, String msg) {
        MyToast.showContent(msg);

    }

    @Override
    public void getDisagreeCompanyUndertakeTypeSucceed(DisagreeCompanyUndertakeType disagreeCompanyUndertakeType) {
        // A null response or null data does nothing; the dialog is already gone, so the user sees
        // no feedback. Type "1" cancels directly, type "2" files an application with the company
        // and worker order ids, and any other value is silently ignored.
        if (disagreeCompanyUndertakeType != null && disagreeCompanyUndertakeType.getData() != null) {

            if ("1".equals(disagreeCompanyUndertakeType.getData().getType())) {
                myOrderPresenter.disagreeCompanyUndertakeAgreement(warranty_alliance_company_id);
            } else if ("2".equals(disagreeCompanyUndertakeType.getData().getType())) {

                myOrderPresenter.applyDisagreeCompanyUndertakeAgreement(warranty_alliance_company_id, worker_order_id);
            }

        }
    }

    @Override
    public void getDisagreeCompanyUndertakeTypeFailed(int code, String msg) {
        MyToast.showContent(msg);
    }


    @Override
    public void disagreeCompanyUndertakeAgreementSucceed(BaseResult baseResult) {

        // A direct cancel returns RESULT_OK with an empty intent, so the starting activity's
        // result callback sees success, then the page closes.
        MyToast.showContent("取消成功");
        Log.i("xxx", "取消了喔");
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void disagreeCompanyUndertakeAgreementFailed(int code, String msg) {
        MyToast.showContent(msg);
    }


    @Override
    public void applyDisagreeCompanyUndertakeAgreementSucceed(BaseResult baseResult) {
        // An application is only pending customer-service confirmation, yet it still returns
        // RESULT_OK and closes the page like a direct cancel.
        MyToast.showContent("已提交申请待客服确认");
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void applyDisagreeCompanyUndertakeAgreementFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks web history first; the default handling, which closes the activity,
        // runs only when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public AssetManager getAssets() {
        // Returns the asset manager of the activity's own Resources.
        return getResources().getAssets();
    }

    @Override
    public void finish(View view) {
        // Follows the same history-first rule as onKeyDown; super.finish(view) runs only when the
        // WebView has no page to go back to.
        if (mWebview.canGoBack()) {
            mWebview.goBack();//返回上一页面
        } else {
            super.finish(view);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and must not be used after this call.
        mWebview.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.right_txt})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_txt) {
            // Back and outside touches are disabled, so the user has to pick a button. The right
            // button only dismisses; the left button dismisses and then requests the cancellation
            // type, which starts the chain in getDisagreeCompanyUndertakeTypeSucceed.
            final CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("提示");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setMessage("请确认要取消承接吗？取消承接后将无法继续承接本联保品牌(公司)的工单，请谨慎操作！", true);
            dialog.setLeftTextColor(this, R.color.ColorD);
            dialog.setRightTextColor(this, R.color.ColorB);
            dialog.setRightButton("再考虑一下", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog.dismiss();
                }
            });

            dialog.setLeftButton("申请取消承接", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialog.dismiss();
                    myOrderPresenter.getDisagreeCompanyUndertakeType(warranty_alliance_company_id);
                }
            });
            dialog.show();
        }
    }

    /**
     * Shares the simple name of the X5 class it extends. mWebview uses it, and the popup child
     * client extends it, so in that class the name refers to this class.
     */
    public class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing the token-expiry host triggers logout instead of loading; any other
            // URL is loaded into the same view. Both branches return true, so the WebView never
            // navigates on its own.
            if (url.contains("www.tokenoverdue.com")) {//鉴权失败时退出登录
                AppApplication.getInstance().logout();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            // The request-based overload delegates to the String version, so both callback forms
            // behave the same.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
}
