/*
 * Shows a web page given by the intent's URL and asks the user to read it to the end before
 * accepting. initView reads the intent extras, sets up the title, the watermark and the web view,
 * then loads the URL. Two checks test whether the bottom of the content is in view: the scroll
 * listener, and a delayed check after the page finishes. When it is, they enable the finish button
 * and, if the extras ask for it, report read status "2" through the advertising presenter. Tapping
 * finish reports status "3" when reporting applies, and returns RESULT_OK whether that call
 * succeeds or fails. Back handling steps through the web history first, and the isDisableBack
 * extra can block it.
 */
package com.telvorix.activity;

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
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.widget.AngledTextView;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

public class WebViewCommonProtocolActivity extends BasePresenterActivity implements AdvertisingContract.ISetReadNoticesView {
    /**
     * Replaced in initView by the title extra, or by a fixed default when that extra is missing or
     * empty.
     */
    private String titleStr = "";
    private String url = "";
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
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.angled_text_view)
    AngledTextView angledTextView;
    private AdvertisingPresenter advertisingPresenter;
    private LoadingDialog dialogLogin;
    /**
     * Intent extras, read once in initView. The flag extras are compared with the string "1", so
     * null or any other value counts as off.
     */
    private String specialScene;
    private String isReportReadStatus;
    private String id;
    private String versionId;
    private String isDisableBack;
    private String isOnlyShow;
    private String isShowWatter;
    private String watterText;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{advertisingPresenter};
    }

    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);// 设置透明像素格式
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);// 开启硬件加速。
        setContentView(R.layout.activity_webview_common_protocol);
        isReportReadStatus = getIntent().getStringExtra("isReportReadStatus");
        specialScene = getIntent().getStringExtra("specialScene");
        id = getIntent().getStringExtra("id");
        versionId = getIntent().getStringExtra("versionId");
        isDisableBack = getIntent().getStringExtra("isDisableBack");
        isOnlyShow = getIntent().getStringExtra("isOnlyShow");
        isShowWatter = getIntent().getStringExtra("isShowWatter");
        watterText = getIntent().getStringExtra("watterText");
        titleStr = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = "神州帮帮";
        }
        url = getIntent().getStringExtra("url");
        Log.d("weburl", url);
        title.setText(titleStr);
        // INVISIBLE rather than GONE keeps the space of the left text and the close layout in the
        // title bar while hiding both.
        if (isDisableBack != null && isDisableBack.equals("1")) {
            tvLeft.setVisibility(View.INVISIBLE);
            layoutClose.setVisibility(View.INVISIBLE);
        }
        // The bottom bar starts hidden, and onPageFinished decides 800 ms after load whether to
        // show it.
        llBottom.setVisibility(View.GONE);
        // The watermark shows only when its flag is "1" and its text is non-empty, and is drawn at
        // -30 degrees.
        if (isShowWatter != null && isShowWatter.equals("1") && !TextUtils.isEmpty(watterText)) {
            angledTextView.setVisibility(View.VISIBLE);
            angledTextView.setTextToDisplay(watterText);
            angledTextView.setAngle(-30.0F);
        } else {
            angledTextView.setVisibility(View.GONE);
        }
        WebSettings webSettings = mWebview.getSettings();
        String ua = webSettings.getUserAgentString();//获取webview的UA
        webSettings.setUserAgentString(ua + "");//修改UA
        //监听根布局的变化
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //隐藏查看网页版按钮
                ArrayList<View> outView = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                if (outView != null && outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
        // With the cache off, each load fetches the page again. JavaScript and the wide viewport
        // are turned on before the URL is loaded.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        // 设置Web视图
        mWebview.setWebViewClient(webViewClient);
        // Mixed-content mode exists only from API 21, so older devices skip it. The constant comes
        // from the platform WebSettings class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebview.loadUrl(url);
        // The button starts visible but disabled, with a scroll prompt as its label. Only the
        // bottom-of-content checks enable it and change the label.
        btnFinish.setVisibility(View.VISIBLE);
        btnFinish.setText("向下滚动完成阅读");
        btnFinish.setEnabled(false);
        mWebview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //WebView内容的总高度
                float webViewContentHeight = mWebview.getContentHeight() * mWebview.getScale();
                if ((scrollY + mWebview.getHeight()) >= (webViewContentHeight - 10)) {
                    btnFinish.setEnabled(true);
                    btnFinish.setText("同意");
                    // Runs on each scroll event that ends within 10 px of the bottom, so it can
                    // fire more than once while the reader stays there.
                    if (isReportReadStatus != null && isReportReadStatus.equals("1")&&!TextUtils.isEmpty(specialScene)) {
                        advertisingPresenter.setReadNotices(id, versionId,specialScene, null, "2");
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
        // The activity is passed in as the view, so the presenter can reach the
        // ISetReadNoticesView methods at the end of this class.
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    public void onBackPressed() {
        // With isDisableBack set to "1" the press is swallowed. Otherwise the default handling
        // closes the activity.
        if (isDisableBack != null && isDisableBack.equals("1")) {//禁止返回
        } else {
            super.onBackPressed();
        }
    }

    //设置回退
   //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key first walks the web view's history. Only when there is no history does the
        // default handling run, and that reaches onBackPressed and its isDisableBack check.
        if(keyCode==KeyEvent.KEYCODE_BACK && mWebview.canGoBack())
        {
            //返回上一页面
            mWebview.goBack();
            return true;
        }
        //退出H5界面
        else{
            return super.onKeyDown(keyCode, event);
        }
    }
    //Web视图
  WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs that contain a fixed host string log the user out instead of loading. Every
            // other URL loads in this same web view. Returning true in both cases keeps navigation
            // inside this client.
            if (url.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
            } else{
                view.loadUrl(url);
            }
            return true;
        }
      // The request-based overload takes the URL as a string and forwards it, so both paths apply
      // the same rule.
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
          return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
      }
      @Override
      public void onPageFinished(WebView view, String url) {
         super.onPageFinished(view, url);
          // After an 800 ms delay this shows the bottom bar unless isOnlyShow is "1", then checks
          // whether the page already fits. Example: content 900 × 1.0 = 900 and a view height of
          // 1200 give 1200 ≥ 890, so a short page that cannot scroll still enables the button.
          llBottom.postDelayed(new Runnable() {
              @Override
              public void run() {
                  if (isOnlyShow != null && isOnlyShow.equals("1")) {
                      llBottom.setVisibility(View.GONE);
                  } else {
                      llBottom.setVisibility(View.VISIBLE);
                  }
                  //WebView内容的总高度
                  float webViewContentHeight = view.getContentHeight() * view.getScale();
                  //WebView显示的高度
                  float webViewHeight = view.getHeight();
                  Log.i("xxx","延迟"+webViewContentHeight+"");
                  Log.i("xxx","延迟"+webViewHeight+"");
                  if (webViewHeight >= (webViewContentHeight - 10)) {
                      btnFinish.setEnabled(true);
                      btnFinish.setText("同意");
                      if (isReportReadStatus != null && isReportReadStatus.equals("1") &&!TextUtils.isEmpty(specialScene)) {
                          advertisingPresenter.setReadNotices(id, versionId, specialScene, null, "2");
                      }

                  }
              }
          },800);

        }
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
          // Any certificate error cancels the load with no prompt, so the page stays blank.
          handler.cancel();//证书错误时停止加载
      }
    };


    /**
     * Returns the asset manager of this activity's resources.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Overrides the base class's view-click finish. It steps back through the web history when
     * there is any, and closes the screen only when there is none.
     */
    @Override
    public void finish(View v) {
        if(mWebview.canGoBack())
        {
 //返回上一页面
            mWebview.goBack();
        }
        else
        {
//退出H5界面
            super.finish(v);
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the web view destroyed before the base teardown runs.
        mWebview.stopLoading();
        mWebview.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.btn_finish, R.id.btn_cancel, R.id.layout_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Status "3" is sent with a callback. Both success and failure set RESULT_OK and
                // finish, so the caller sees OK even when the report fails.
                if (isReportReadStatus != null && isReportReadStatus.equals("1")&&!TextUtils.isEmpty(specialScene)) {
                    advertisingPresenter.setReadNotices(id, versionId, specialScene,null, "3",   new CallBack<BaseResult>(){
                        @Override
                        public void success(BaseResult model) {
                            super.success(model);
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void failure(int errorCode, String error) {
                            super.failure(errorCode, error);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.btn_cancel:
                AppApplication.getInstance().exitApp();
            case R.id.layout_close:
                finish();
                break;


        }
    }

    /**
     * The presenter's read-status results arrive here and are ignored.
     */
    @Override
    public void setReadNoticesSuccess(BaseResult result) {

    }

    @Override
    public void setReadNoticesFailed(int errorCode, String error) {

    }
}
