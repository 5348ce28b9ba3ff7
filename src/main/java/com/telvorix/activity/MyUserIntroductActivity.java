/*
 * Shows one of two fixed explanation screens, chosen by the int extra "type". With 1, or with no
 * extra, it sets a title and two lines about the user lists. With any other value it shows two
 * extra headings and text from string resources. In that case the second paragraph highlights a
 * phone number and opens the dialer when tapped. No presenters are used.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

public class MyUserIntroductActivity extends BasePresenterActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.text_title_01)
    TextView textTitle01;
    @BindView(R.id.text_title_02)
    TextView textTitle02;
    /**
     * Defaults to 1, and getIntExtra also falls back to 1 when the intent has no "type" extra, so
     * a plain launch shows the user-list text.
     */
    private int type = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_user_introduct);
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            title.setText("我的用户");
            tv1.setText("我服务过的用户：师傅上门服务过的神州联保工单客户");
            tv2.setText("关注我的用户：所有扫描过本人师傅码的用户");
        } else {
            // The two headings are made visible only on this branch; for type 1 they keep whatever
            // visibility the layout gives them.
            textTitle01.setVisibility(View.VISIBLE);
            textTitle02.setVisibility(View.VISIBLE);
            title.setText("什么是师傅码");
            textTitle01.setText("师傅码的好处");
            textTitle02.setText("如何使用师傅码");
            tv1.setText(R.string.master_code_benefit);
            String contect = getString(R.string.master_code_use);
            String html = "<font color='#2c66ce'>13000000000</font>";

            // Every occurrence of the number literal in the resource text is wrapped in a colored
            // font tag that Html.fromHtml renders in blue; if the resource lacks the literal, the
            // text is shown uncolored.
            contect = contect.replace("13000000000", html);
            tv2.setText(Html.fromHtml(contect));
            // The whole tv2 paragraph takes the tap, not just the highlighted number.
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // 调用系统拨打电话功能
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "13000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", e + "");
                    }
                }
            });
        }


    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array, matching the empty onInitPresenters: this screen registers no
        // presenters.
        return new IPresenter[0];
    }
}
