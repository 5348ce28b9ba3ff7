/*
 * Shows a web page in an AgentWeb view inside layoutContent, taking the URL, an optional title and
 * a type from the launching intent. The page follows the activity's pause, resume and destroy
 * through AgentWeb's lifecycle hooks. Any exit reports RESULT_OK, and the submit button opens a
 * user info screen through ARouter.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

public class WebAgentActivity extends BasePresenterActivity {

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    private AgentWeb mAgentWeb;
    private String titleStr = "";
    private String type = "";

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used, so the base class receives an empty array.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_webview_agent);

        titleStr = getIntent().getStringExtra("title");

        // A null or empty title leaves the title bar at its layout visibility.
        if (!TextUtils.isEmpty(titleStr)) {
            titlebar.setVisibility(View.VISIBLE);
            title.setText(titleStr);
        }

        // The empty-string default keeps the equals call below from failing when the type extra is
        // absent.
        type = getIntent().getExtras().getString("type", "");
        if (type.equals("Worker_Code")) {
            llBtn.setVisibility(View.VISIBLE);
        }

        String url = getIntent().getStringExtra("url");

        // -1 is MATCH_PARENT in both directions, so the web view fills layoutContent.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(layoutContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the activity instead of stepping back through web history, because
        // super.onBackPressed is not called.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb release its web view before the activity is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
    }
}
