/*
 * Shows the settings screen: a logout action in the title bar, a version label, and rows that open
 * privacy, agreement, account and permission pages, several of them as web pages in one web
 * activity fed a title and URL. Logout goes through a confirmation dialog, then a blocking loading
 * dialog while LoginPresenter calls the server. Both the success and the failure callback end the
 * local session. Tapping the update row five times in quick succession opens a local cache page,
 * tracked by lastClickTime and clickCount.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.tools.util.ToolsUtil;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

public class SettingActivity extends BasePresenterActivity implements LoginContract.ILoginOutView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_csj_test)
    View rlCsjTest;

    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;
    private UserInfo currentUserInfo;
    private boolean isCheck = true;

    @Override
    protected IPresenter[] getPresenters() {
        // The array reads loginPresenter at call time, so it holds null if requested before
        // onInitPresenters assigns it.
        return new IPresenter[]{
                loginPresenter
        };
    }

    @Override
    protected void initView() {
        // The bound text views are written right after this call, so they must already be bound by
        // the time initView runs.
        setContentView(R.layout.activity_setting);
        title.setText("设置");
        rightTxt.setText("退出登录");
        rightTxt.setVisibility(View.VISIBLE);
        tvVersion.setText(DeviceUtil.getVersion(this));

        // Not cancelable, so the user cannot dismiss it while the logout request runs; only the
        // two logout callbacks close it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    /**
     * Builds a fresh confirmation dialog on each tap. Cancel only closes it, while confirm closes
     * it, shows the loading dialog and starts the logout request, whose result arrives in
     * getLoginOutSucceed or getLoginOutFailed.
     */
    private void showDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("是否退出登录？");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p0, int p1) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface p0, int p1) {
                customDialog.dismiss();
                dialog.show();
                loginPresenter.loginOut();
            }
        });
        customDialog.show();
    }

    @OnClick({R.id.right_txt, R.id.rl_update, R.id.rl_privacy, R.id.rl_about, R.id.rl_csj_test
            , R.id.rl_account_safe_setting, R.id.rl_personal_info_privacy, R.id.rl_personal_info_collect
            , R.id.rl_other_info_share, R.id.rl_register_agreement, R.id.tv_filings_info
            , R.id.rl_rights_management})
    public void onViewClicked(View view) {
        // Routes by view id. The web-page cases pass their page title and address in a Bundle
        // under the keys "title" and "url".
        switch (view.getId()) {
            case R.id.right_txt:
                showDialog();
                break;
            case R.id.rl_update:
                long clickTime = SystemClock.elapsedRealtime();
                // Example: clicks at 0, 600, 1200, 1800 and 2400 ms each fall within 1000 ms of
                // the one before, so the count goes 1, 2, 3, 4, 5. The fifth click opens the cache
                // page and resets the count to 0. A gap of more than 1000 ms restarts the count at
                // 1.
                if (clickTime - lastClickTime <= 1000) {
                    //间隔不超过1秒视为连续点击，连续点击5次进入本地缓存页面
                    tvVersion.removeCallbacks(runnable);
                    if (++clickCount == 5) {
                        clickCount = 0;
                        ARouter.getInstance().build("/user/localCacheActivity").navigation();
                    }
                } else {
                    clickCount = 1;
                    // The first click of a run posts the delayed runnable on the version label. A
                    // follow-up click within the window removes it, so the runnable runs only when
                    // no second click comes within 500 ms.
                    tvVersion.postDelayed(runnable, 500);
                }
                // Updated on every click, so the 1000 ms window is measured from the previous
                // click, not from the first click of the run.
                lastClickTime = clickTime;
                break;
            case R.id.rl_privacy:
                ARouter.getInstance().build("/user/PrivacyActivity").navigation();
                break;
            case R.id.rl_about: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "关于神州帮帮");
                bundle.putString("url", "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/20eMKjyp81RO9rO9UQYpnjLAWxAZB1Gv?dontjump=true");
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            }
            case R.id.rl_csj_test: {
                try {
                    //开启测试工具的入口
                    ToolsUtil.start(this);
                } catch (Exception e) {
                    // Any exception from starting the test tool is shown in a toast with the
                    // exception text instead of escaping the click handler.
                    MyToast.showContent("测试工具不可用" + e);
                }
                break;
            }
            case R.id.rl_account_safe_setting:
                ActivityUtil.go2Activity(this, AccountSafeSettingActivity.class);
                break;
            case R.id.rl_personal_info_privacy: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                // The saved token, or an empty string when none is stored, is appended after "&",
                // so the base address from AppConstant is expected to already carry a query
                // string.
                bundle.putString("url", AppConstant.getURL_PRIVACY_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
            }
            // The break sits outside the block but still ends this case, and the same pattern
            // repeats for the cases below.
            break;
            case R.id.rl_register_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
            }
            break;
            case R.id.rl_personal_info_collect: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "个人信息收集清单");
                bundle.putString("url", "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/YQBnd5ExVEw13Q13sjGDKKa58yeZqMmz");
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
            }
            break;
            case R.id.rl_other_info_share: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "第三方信息共享清单");
                bundle.putString("url", "https://alidocs.dingtalk.com/i/p/2rqGd9VbxQxq5zaV/docs/2Amq4vjg89gepOepCODeLGq5V3kdP0wQ");
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
            }
            break;
            case R.id.tv_filings_info: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "备案信息");
                bundle.putString("url", "https://beian.miit.gov.cn/#/Integrated/index");
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
            }
            break;
            case R.id.rl_rights_management: {
                //权限管理
                ARouter.getInstance().build("/user/SystemRightsManagementActivity").navigation();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void getLoginOutSucceed(BaseResult args) {
        dialog.dismiss();
        // The local session is ended once the server confirms logout.
        AppApplication.getInstance().logout();
    }

    @Override
    public void getLoginOutFailed(int code, String msg) {
        dialog.dismiss();
        // The local session is ended even when the server call fails, and the server's message is
        // then shown to the user.
        AppApplication.getInstance().logout();
        MyToast.showContent(msg);
    }

    /**
     * Declared after their use, but as instance fields they are initialized during construction,
     * before any click can arrive.
     */
    private long lastClickTime = 0; //上次点击的时间
    private int clickCount = 0; //连续点击的次数

    //单击后延迟执行的任务，连续点击时会被移除
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
        }

    };
}
