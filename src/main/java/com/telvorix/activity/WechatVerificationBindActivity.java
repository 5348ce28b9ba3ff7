/*
 * Lets the user link a Wechat account through ShareSDK's Wechat platform, or skip straight to the
 * main tab screen. Tapping btn_bind requests the user's info; the success callback stores the
 * unionid and asks LoginPresenter whether the account is already bound. If bind_status is "1", a
 * notice shows the server's prompt. Otherwise the presenter binds using the returned worker and
 * customer ids plus the stored unionid, and a successful bind routes to the main tab. The loading
 * dialog is shown before the check and dismissed by every result callback except the not-yet-bound
 * branch, which leaves it up for the bind call.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WechatBindCheckData;
import com.telvorix.entity.WechatBindData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.HashMap;

public class WechatVerificationBindActivity extends BasePresenterActivity implements LoginContract.IWechatBindCheckView, LoginContract.IWechatBindView {

    @BindView(R.id.title)
    TextView title;
    private LoginPresenter loginPresenter;
    /**
     * Written in onComplete and read later in getWechatBindCheckSucceed, so the bind request
     * reuses the id from the most recent authorization.
     */
    private String unionid;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // Holds whatever loginPresenter is at call time; before onInitPresenters runs, this would
        // be a one-element array containing null.
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_wechat_verification_bind);
        title.setText("微信绑定");
        // Cancelable, so the user can dismiss the spinner while the check or bind request is still
        // pending.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
    }

    @OnClick({R.id.btn_bind, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            //以微信认证登录
            case R.id.btn_bind:
                // Proceeds only when ClickUtil.isFastClick() returns true; any other tap is
                // ignored.
                if (!ClickUtil.isFastClick()){
                    return;
                }
                wechatAuthorizedLogin();
                break;
           //暂时跳过
            case R.id.tv_next:
                // Skipping starts the main tab screen without any bind, and this activity is not
                // finished here.
                ARouter.getInstance().build("/app/MainTabActivity").navigation();
                break;

        }
    }

    /**
     * 以微信认证
     */
    private void wechatAuthorizedLogin() {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // Dropping a still-valid stored authorization before showUser makes each tap go through
        // authorization again and fetch fresh user data.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("PlatformActionListener", "onComplete: =" + hashMap);
                Log.e("onComplete", "登录成功");
                // A null map sends no check and shows no dialog or toast, so the user sees nothing
                // further.
                if (hashMap != null) {
                    final String nickName = hashMap.get("nickname").toString();//昵称
                    final String headimgurl = hashMap.get("headimgurl").toString();//头像 URL
                    unionid = hashMap.get("unionid").toString();//unionid
                    final String openid = hashMap.get("openid").toString();//openid

                    Log.e("platform", "nickName=" + nickName);
                    Log.e("platform", "headimgurl=" + headimgurl);
                    Log.e("platform", "unionid=" + unionid);
                    Log.e("platform", "openid=" + openid);

                    // The dialog and the presenter call are posted to the UI thread so the dialog
                    // is shown there, whichever thread delivers onComplete.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.show();
                            loginPresenter.wechatBindCheck(nickName, headimgurl, unionid, openid);
                        }
                    });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("PlatformActionListener", "onError i: =" + i);
                Log.e("onError", "" + throwable.toString());
                // Error and cancel only toast; the loading dialog is shown only in onComplete, so
                // there is nothing to dismiss here.
                MyToast.showContent("绑定失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("PlatformActionListener", " onCancel i: =" + i);
                MyToast.showContent("绑定失败！");
            }
        });
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.showUser(null);//授权并获取用户信息
    }


    @Override
    public void getWechatBindCheckSucceed(WechatBindCheckData wechatBindCheckData) {
        //已绑定
        if (wechatBindCheckData.getData().getBind_status().equalsIgnoreCase("1")) {
            dialog.dismiss();

            // The already-bound case only informs the user: no bind request follows and the screen
            // stays open.
            String prompt = wechatBindCheckData.getData().getPrompt();
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("绑定微信账号");
            customDialog.setMessageText(prompt);
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();

        } else {
            // Not bound: the loading dialog stays visible while the literal "1", these two ids and
            // the unionid saved in onComplete go to wechatBind, whose success and failure
            // callbacks dismiss it.
            String worker_id = wechatBindCheckData.getData().getWorker_id();
            String wechat_customer_id = wechatBindCheckData.getData().getWechat_customer_id();
            //绑定微信
            loginPresenter.wechatBind(wechat_customer_id, "1", worker_id, unionid);
        }
    }

    @Override
    public void getWechatBindCheckFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getWechatBindSucceed(WechatBindData wechatBindData) {
        dialog.dismiss();
        MyToast.showContent("绑定成功！");
        // A successful bind ends on the same main tab route as the skip button.
        ARouter.getInstance().build("/app/MainTabActivity").navigation();
    }

    @Override
    public void getWechatBindFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

}
