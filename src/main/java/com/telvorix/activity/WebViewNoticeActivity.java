/*
 * Shows one notice as a web page in an X5 WebView and runs its read and agree flow. initView reads
 * the launch extras and either builds the page at once from a passed NoticeData.DataEntity or
 * fetches it through AdvertisingPresenter, whose success callback leads to the same initUI. When
 * the page finishes loading, onPageFinished picks the bottom buttons from the item's
 * is_must_agree, is_allow_check_next_time and agree_type fields. A scroll listener and a delayed
 * height check enable agreement once the end of the content is in view. Agreeing posts status "3",
 * either directly or after a signature image is uploaded, and waiting spends one unit of a
 * per-worker counter kept in SharedPreferences.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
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
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FileData;
import com.telvorix.entity.NoticeData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.request.api.apirequest.AdvertisingRequest;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.X5WebView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * 公告详情，web形式
 */
public class WebViewNoticeActivity extends BasePresenterActivity implements AdvertisingContract.IGetNoticeDetailView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.webview)
    X5WebView mWebview;
    @BindView(R.id.layout_close)
    LinearLayout layoutClose;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.btn_finish)
    TextView btnFinish;
    @BindView(R.id.ll_two_button)
    View llTwoButton;
    @BindView(R.id.btn_wait)
    View btnWait;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_agree)
    TextView btnAgree;

    /**
     * Notice id from the "id" extra, replaced by the passed item's id when there is one; used for
     * the detail request, the agree requests and the wait-counter key.
     */
    private String id;

    /**
     * Notice being shown, set from the "data" extra or by getNoticeDetailSuccess; the later steps
     * read it without null checks once the page has loaded.
     */
    private NoticeData.DataEntity item;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * "1" puts the screen in read-only mode: close stays available, the bottom buttons hide, and
     * neither the scroll listener nor onKeyDown enforces agreement.
     */
    private String isOnlyRead;
    private String test;
    /**
     * "1" keeps the close controls visible on must-agree notices; read from SharedPreferences
     * rather than from the intent.
     */
    String isSupperLogin;

    /**
     * Request code for UserSignActivity; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE_USER_SIGN_COMPLETE = 810002;
    public static final int IS_USER_SIGN_STATE = 0;
    private String userSignImagePath;
    private CommonPresenter commonPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_webview_notice);
        isSupperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
        id = getIntent().getStringExtra("id");
        isOnlyRead  = getIntent().getStringExtra("isOnlyRead");
        test  = getIntent().getStringExtra("test");

        // A serialized item in the "data" extra takes precedence, and its announcement id
        // overwrites the "id" extra.
        item = (NoticeData.DataEntity) getIntent().getSerializableExtra("data");
        if (item != null) {
            id = item.getWorker_announcement_id();
        }
        WebSettings settings = mWebview.getSettings();
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + "");
        // Runs on every layout pass of the decor view and hides the first view whose text matches
        // the given string, so a view added after the first layout is also caught.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                //第一个参数代表要查找的View集合，第二个参数表示要查找的文本内容，第三个参数表示查找模式

                ArrayList<View> outViews = new ArrayList<>();

                getWindow().getDecorView().findViewsWithText(outViews, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);

                int size = outViews.size();

                if (outViews.size() > 0) {

                    outViews.get(0).setVisibility(View.GONE);

                }
            }
        });
        // Bypasses the cache so each load fetches the notice from the network.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        //适应屏幕，内容将自动缩放
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.resumeTimers();
        mWebview.setDrawingCacheEnabled(true);
        mWebview.buildDrawingCache();
        mWebview.buildLayer();
        // The client is set here, before initUI calls loadUrl, so that onPageFinished configures
        // the buttons for the first page.
        mWebview.setWebViewClient(webViewClient);
        //解决https加载http资源的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings()
                    .setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With an item the page loads at once; otherwise the detail request runs and
        // getNoticeDetailSuccess calls initUI. With neither an item nor an id, nothing is loaded.
        if (item != null) {
            initUI();
        } else if (!TextUtils.isEmpty(id)) {
            advertisingPresenter.getNoticeDetail(id, null,
                    null, null,test);
        }

    }


    /**
     * Builds the page URL from the notice base URL, the item id and the saved token, attaches the
     * end-of-content scroll listener and starts loading; item must be non-null here.
     */
    private void initUI() {
        title.setText("神州帮帮");
        String noticeUrl = AppConstant.getURL_NOTICE() + "&id=" + item.getWorker_announcement_id();
        String url = noticeUrl + "&token=" + SharedPreferencesUtil
                .getString("token", "");
        // Only the URL without the token is logged.
        Log.i("url", noticeUrl);
        mWebview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                if (!TextUtils.isEmpty(isOnlyRead) && isOnlyRead.equalsIgnoreCase("1")){
                    return;
                }
                // The end counts as reached when the scroll offset plus the visible height comes
                // within 10 px of the scaled content height. Example: content 1000 at scale 2.0
                // gives 2000, so an 800 px view reaches it at y = 1190, since 1990 >= 1990.
                if (item != null && item.getIs_must_agree().equalsIgnoreCase("1")) {
                    float contentHeight = mWebview.getContentHeight() * mWebview.getScale();
                    if (y + mWebview.getHeight() >= contentHeight - 10) {
                        //调用网络把信息传递回去，标识已读
                        advertisingPresenter.setReadNotices(item.getWorker_announcement_id(), item
                                .getWorker_announcement_version_id(), null, null, "2");
                        // When is_allow_check_next_time is "2", only the single finish button is
                        // enabled; any other value switches to the two-button row. The label
                        // follows agree_type, and an agree_type other than "1" or "2" leaves the
                        // text unchanged.
                        if (item.getIs_allow_check_next_time().equals("2")) {
                            btnFinish.setEnabled(true);
                            String agree_type = item.getAgree_type();
                            if (agree_type.equals("1")) {
                                btnFinish.setText("同意");
                            } else if (agree_type.equals("2")) {
                                btnFinish.setText("签名同意");
                            }
                        } else {
                            btnFinish.setVisibility(View.GONE);
                            llTwoButton.setVisibility(View.VISIBLE);
                            btnWait.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.VISIBLE);
                            btnAgree.setEnabled(true);
                            String agree_type = item.getAgree_type();
                            if (agree_type.equals("1")) {
                                btnAgree.setText("同意");
                            } else if (agree_type.equals("2")) {
                                btnAgree.setText("签名同意");
                            }
                        }
                    }
                }
            }
        });
        mWebview.loadUrl(url);
    }

    @Override
    public void getNoticeDetailSuccess(NoticeData noticeData) {
        // A null response or null data is treated as a withdrawn notice: a toast is shown and the
        // screen closes after 300 ms.
        if (noticeData != null && noticeData.getData() != null) {
            item = noticeData.getData();
            initUI();
        } else {
            MyToast.showContent("公告已下架");
            tvLeft.postDelayed(() -> finish(), 300);
        }
    }

    @Override
    public void getNoticeDetailFailed(int code, String msg) {
        MyToast.showContent(msg);
        title.postDelayed(() -> finish(), 300);
    }

    /**
     * Handles pages too short to scroll, where no scroll event would reach the end. If the view's
     * height is within 10 px of the scaled content height, the notice is reported read and the
     * buttons are enabled as in the scroll listener. Example: content 600 at scale 1.5 gives 900,
     * and a 1200 px view passes because 1200 >= 890.
     */
    private void checkContentHeight() {
        int contentHeight = (int) (mWebview.getContentHeight() * mWebview.getScale());
        int webViewHeight = mWebview.getHeight();
        Log.i("xxx", "contentHeight=" + contentHeight + ",webViewHeight=" + webViewHeight + ",scrollY=" + mWebview.getScrollY());
        if (webViewHeight >= contentHeight - 10) {
            //说明不可滚动，此时需要通知按钮可点击
            //调用网络把信息传递回去，标识已读
            advertisingPresenter.setReadNotices(item.getWorker_announcement_id(), item.getWorker_announcement_version_id(), null, null, "2");
            if (item.getIs_allow_check_next_time().equals("2")) {
                btnFinish.setEnabled(true);
                String agree_type = item.getAgree_type();
                if (agree_type.equals("1")) {
                    btnFinish.setText("同意");
                } else if (agree_type.equals("2")) {
                    btnFinish.setText("签名同意");
                }
            } else {
                btnFinish.setVisibility(View.GONE);
                llTwoButton.setVisibility(View.VISIBLE);
                btnWait.setVisibility(View.VISIBLE);
                btnAgree.setVisibility(View.VISIBLE);
                btnAgree.setEnabled(true);
                String agree_type = item.getAgree_type();
                if (agree_type.equals("1")) {
                    btnAgree.setText("同意");
                } else if (agree_type.equals("2")) {
                    btnAgree.setText("签名同意");
                }
            }
        }
    }


    /**
     * Keeps navigation inside the WebView; a URL containing the token-expiry marker logs the user
     * out instead of loading.
     */
    WebViewClient webViewClient = new WebViewClient() {
        //设置WebView不调用系统H5浏览器，而是直接在应用程序内部以网络页面的形式显示
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This overload always consumes the URL: it either logs out or loads the URL into the
            // same view itself.
            if (url.contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // This overload applies the same logout check, and otherwise lets the WebView load the
            // request itself.
            if (request.getUrl() != null && request.getUrl().toString().contains("www.tokenoverdue.com")) {
                AppApplication.getInstance().logout();
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            Log.i("xxx", "onPageFinished");
            // The read-only branch returns before the delayed height check is posted, so a
            // read-only page never enables the agree buttons.
            if (!TextUtils.isEmpty(isOnlyRead) && isOnlyRead.equalsIgnoreCase("1")){
                //只读状态，永远可以关闭
                tvLeft.setVisibility(View.VISIBLE);
                layoutClose.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                llTwoButton.setVisibility(View.GONE);
                return;
            }
            // "0" means no agreement is needed, so the close controls show and the notice is
            // reported read right away. "1" shows the bottom bar with a disabled finish button
            // until the end is reached. Any other value changes no buttons.
            if (item.getIs_must_agree().equalsIgnoreCase("0")) {
                //不用同意,关闭是可以点击的
                llBottom.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                layoutClose.setVisibility(View.VISIBLE);
                //调用网络把信息传递回去
                advertisingPresenter.setReadNotices(item.getWorker_announcement_id(), item
                        .getWorker_announcement_version_id(), null, null, "2");
            } else if (item.getIs_must_agree().equalsIgnoreCase("1")) {
                llBottom.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(isSupperLogin) && isSupperLogin.equalsIgnoreCase("1")) {
                    //超级账号状态，永远可以关闭
                    tvLeft.setVisibility(View.VISIBLE);
                    layoutClose.setVisibility(View.VISIBLE);
                } else {
                    tvLeft.setVisibility(View.GONE);
                    layoutClose.setVisibility(View.GONE);
                }
                llTwoButton.setVisibility(View.GONE);
                btnFinish.setVisibility(View.VISIBLE);
                btnFinish.setText("向下滚动完成阅读");
                btnFinish.setEnabled(false);
                // Wait-counter key is the worker id joined to the notice id; for example, worker
                // "57" and notice "12" give "5712". The wait button reads and writes the same key,
                // and a successful agree removes it.
                String key = UserInfoManager.getInstance().getUserInfo().getWorker_id() + id;
                // Where the two-button row can appear, the count shown is the stored counter, or
                // look_time when none is stored; otherwise any stored counter is removed.
                if (!item.getIs_allow_check_next_time().equals("2")) {
                    String look_time = SharedPreferencesUtil.getString(key, item.getLook_time());
                    Log.i("xxx", "count = " + look_time);
                    tvCount.setText("(剩余点击次数:" + look_time + ")");
                } else {
                    SharedPreferencesUtil.remove(key);
                }
            }
            //延迟800毫秒再检查内容是否需要滚动
            btnFinish.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkContentHeight();
                }
            }, 800);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //证书出错时不加载页面
            sslErrorHandler.cancel();
        }

    };


    /**
     * Back steps through web history first, and in read-only mode that is all it does. For a
     * must-agree item, returning false without calling super skips the activity's default key
     * handling, so back neither navigates nor closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!TextUtils.isEmpty(isOnlyRead) && isOnlyRead.equalsIgnoreCase("1")){
            //只读状态，走返回键逻辑就行了
            if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        if (item != null) {
            if (item.getIs_must_agree().equalsIgnoreCase("1")) {
                //公告必须同意，不允许点击返回键
                return false;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Close handler from the base class: it goes back in web history and closes only when there is
     * no page to go back to.
     */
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
        mWebview.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.btn_wait, R.id.btn_finish, R.id.layout_close, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.btn_finish://一行按钮的同意
            case R.id.btn_agree://两个按钮时的同意
                Log.i("xxx", "点击同意");
                // The agree actions go on only when ClickUtil.isFastClick() returns true;
                // otherwise the click is ignored.
                if (!ClickUtil.isFastClick()) {
                    Log.i("xxx", "点击同意");
                    return;
                }
                String agree_type = item.getAgree_type();
                Log.i("xxx", "agree_type");
                // agree_type "1" posts status "3" with no signature. On success the wait counter
                // is removed and the screen closes; on failure the server message is shown and the
                // screen stays open.
                if (agree_type.equals("1")) {
                    AdvertisingRequest.setReadNotices(id, item.getWorker_announcement_version_id(), null, null, "3", new CallBack<BaseResult>() {
                        @Override
                        public void success(BaseResult data) {
                            super.success(data);
                            String key = UserInfoManager.getInstance().getUserInfo().getWorker_id() + id;
                            SharedPreferencesUtil.remove(key);
                            WebViewNoticeActivity.this.finish();
                        }

                        @Override
                        public void failure(int errno, String strMsg) {
                            super.failure(errno, strMsg);
                            MyToast.showContent(strMsg);
                        }
                    });
                } else if (agree_type.equals("2")) {
                    // agree_type "2" asks for both storage permissions before opening
                    // UserSignActivity for a result, and a refusal does nothing; the flow
                    // continues in onActivityResult. Any other agree_type reaches break with no
                    // action.
                    Log.i("xxx", "跳转到签名同意");
                    //启动签名界面
                    PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string
                            .storage_explain)), new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            ActivityUtil.go2ActivityForResult(WebViewNoticeActivity.this, UserSignActivity.class, new Bundle(), REQUEST_CODE_USER_SIGN_COMPLETE);
                        }

                        @Override
                        public void onFailed(boolean isPrompt) {

                        }
                    }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    return;
                }
                break;
            case R.id.btn_wait:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Spends one wait. The stored counter, or look_time when none is stored, must be
                // above 0: "3" is saved as "2" and the screen closes, while "0" only shows a
                // toast. An empty value does nothing, and a non-numeric one makes Integer.parseInt
                // throw NumberFormatException.
                String key = UserInfoManager.getInstance().getUserInfo().getWorker_id() + id;
                String value = SharedPreferencesUtil.getString(key, item.getLook_time());
                Log.i("xxx", "value = " + value);
                if (!TextUtils.isEmpty(value)) {
                    int count = Integer.parseInt(value);
                    if (count <= 0) {
                        MyToast.showContent("剩余点击次数为0");
                        return;
                    }
                    count = count - 1;
                    Log.i("xxx", "count = " + count);
                    SharedPreferencesUtil.putString(key, String.valueOf(count));
                    finish();
                }
                break;
        }
    }

    /**
     * Completes the signature flow. The image path from "signImage" is uploaded first, then the
     * returned submit_path is sent with status "3". If both succeed, the wait counter is removed
     * and the screen closes; a failure at either step shows the server message. A cancelled result
     * or an empty path is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_USER_SIGN_COMPLETE && intent != null) {
            String path = intent.getStringExtra("signImage");
            if (!TextUtils.isEmpty(path)) {
                //上传图片
                commonPresenter.uploadFile(new File(path), new CallBack<FileData>() {//上传新的
                    @Override
                    public void success(FileData data) {
                        super.success(data);
                        String submit_path = data.getData().getSubmit_path();
                        AdvertisingRequest.setReadNotices(id, item.getWorker_announcement_version_id(), null, submit_path, "3", new CallBack<BaseResult>() {
                            @Override
                            public void success(BaseResult data) {
                                super.success(data);
                                String key = UserInfoManager.getInstance().getUserInfo().getWorker_id() + id;
                                SharedPreferencesUtil.remove(key);
                                WebViewNoticeActivity.this.finish();
                            }

                            @Override
                            public void failure(int errno, String strMsg) {
                                super.failure(errno, strMsg);
                                MyToast.showContent(strMsg);
                            }
                        });
                    }

                    @Override
                    public void failure(int errno, String strMsg) {
                        super.failure(errno, strMsg);
                        MyToast.showContent(strMsg);
                    }
                });

            }
        }

    }
}
