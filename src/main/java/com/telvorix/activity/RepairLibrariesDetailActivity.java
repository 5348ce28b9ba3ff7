/*
 * Shows one repair-knowledge article. initView puts up a non-cancelable loading dialog and asks
 * MyOrderPresenter for the article whose id came in the intent. The presenter answers through one
 * of two view callbacks, and both dismiss the dialog. On success the title and formatted creation
 * time are filled in, and the HTML body goes into the WebView behind a style header that fits
 * media to the width. Page scripts can then call JsOperation.call through the "client" object to
 * open a zoomable image screen.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.RepairLibrariesDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.LollipopFixedWebView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class RepairLibrariesDetailActivity extends BasePresenterActivity implements MyOrderContract.IRepairLibrariesDetailView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_date)
    TextView tvDate;
    @BindView(R.id.webview)
    LollipopFixedWebView webview;
    /**
     * Created in onInitPresenters and returned from getPresenters; initView calls it, so it must
     * be set by then.
     */
    private MyOrderPresenter presenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_repair_libraries_detail);
        title.setText("消息详情");
        // Not cancelable, so the user cannot dismiss it; only the success or failure callback
        // does.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialog.show();
        presenter.getRepairKnowledgeLibrariesDetail(getIntent().getStringExtra("id"));

        WebSettings webSettings = webview.getSettings();

        //支持js
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onInitPresenters() {
        presenter = new MyOrderPresenter();
        presenter.init(this);
    }

    @Override
    public void getRepairKnowledgeLibrariesDetailSucceed(RepairLibrariesDetailData repairLibrariesDetailData) {
        dialog.dismiss();
        textTitle.setText(repairLibrariesDetailData.getData().getTitle());
        tvDate.setText(DateUtil.stampToDate(repairLibrariesDetailData.getData().getCreate_time(), "yyyy-MM-dd HH:mm"));

        // The prefixed style forces every img and video to 100% width with automatic height, so
        // wide media scale to the WebView instead of overflowing sideways.
        String mHtmlData = "<head><style>img{width:100% !important;height:auto}</style><style>video{width:100% !important;height:auto}</style></head>" + repairLibrariesDetailData.getData().getContent();
        // With a null base URL the page's origin defaults to about:blank, so relative links in the
        // content have nothing to resolve against.
        webview.loadDataWithBaseURL(null, mHtmlData, "text/html", "UTF-8", null);
        // Exposed to page script as window.client, so script calls client.call(url).
        webview.addJavascriptInterface(new JsOperation(this), "client");
    }


    @Override
    public void getRepairKnowledgeLibrariesDetailFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    public class JsOperation {
        Activity mActivity;

        JsOperation(Activity activity) {
            mActivity = activity;
        }

        @JavascriptInterface
        public void call(String imgurl) {
            Log.d("url",imgurl);
            Bundle bundle = new Bundle();
            bundle.putString("url", imgurl);
            ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
        }
    }

}
