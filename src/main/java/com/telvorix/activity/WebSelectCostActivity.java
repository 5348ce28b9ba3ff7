/*
 * Shows the charge-item page in a WebView and exchanges item lists with it through an object
 * exposed to the page's JavaScript as "client". initView reads the title, order number, previously
 * chosen items and url from the intent. The page fetches the earlier items as JSON through
 * getSelectCostData, and selectCost parses the page's answer and ends the activity with it.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.SelectCostData;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;

import java.util.ArrayList;

/**
 * 选择收费项目：the charge-item page ("url") of a materials surcharge. The page reads the items
 * already chosen ("data") and hands back the new choice, which returns as "data" with RESULT_OK.
 */
public class WebSelectCostActivity extends BasePresenterActivity {
    /**
     * One Gson instance serves both directions of the exchange.
     */
    private final Gson gson = new Gson();
    private ArrayList<SelectCostData> selectCostItems;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        setContentView(R.layout.activity_web_select_cost);
        String titleStr = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(titleStr) ? "" : titleStr);
        String orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            ((WatermarkView) findViewById(R.id.watermark_view)).setWorkOrderNumber(orno);
        }
        // Unchecked cast. If the "data" extra is absent this stays null, and the page then
        // receives an empty array.
        selectCostItems = (ArrayList<SelectCostData>) getIntent().getSerializableExtra("data");
        WebView webView = (WebView) findViewById(R.id.webview);
        // JavaScript must be enabled for the page to call the bridge; DOM storage is enabled for
        // the page as well.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // Registered before loadUrl so that the loaded page's scripts find "client" when they run.
        webView.addJavascriptInterface(new JsOperation(), "client");
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public class JsOperation {
        /**
         * The items chosen before, as a JSON array ("[]" when none).
         */
        @JavascriptInterface
        public String getSelectCostData() {
            return selectCostItems == null ? "[]" : gson.toJson(selectCostItems);
        }

        /**
         * Takes the chosen items as a JSON array of SelectCostData and closes the page.
         */
        @JavascriptInterface
        public void selectCost(String json) {
            // Gson returns null for an empty string, and that null becomes an empty list below.
            // Malformed JSON makes fromJson throw, which leaves the screen open with no result
            // set.
            ArrayList<SelectCostData> items = gson.fromJson(json, new TypeToken<ArrayList<SelectCostData>>() {
            }.getType());
            Intent intent = new Intent();
            intent.putExtra("data", items == null ? new ArrayList<SelectCostData>() : items);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
