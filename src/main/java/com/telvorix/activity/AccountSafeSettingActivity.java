/*
 * Account and security screen. It opens the password-change or account-deletion pages, and it
 * shows, binds or unbinds the worker's WeChat account through LoginPresenter. Binding runs as a
 * chain: ShareSDK WeChat authorization, then wechatBindCheck with the user info, then wechatBind
 * with the stored unionid, then a refreshed bind detail and an RxBus WXBindSuccessData event.
 * Unbinding goes through a confirm dialog, then workerWechatUnBind, then the same detail refresh.
 * The loading dialog is shown before the check and unbind requests and is dismissed by the
 * callbacks that end each chain.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WXBindSuccessData;
import com.telvorix.entity.WechatBindCheckData;
import com.telvorix.entity.WechatBindData;
import com.telvorix.entity.WorkerWechatBindDetailData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.HashMap;

/**
 * 账号与安全
 */
public class AccountSafeSettingActivity extends BasePresenterActivity implements LoginContract.IWorkerWechatBindDetailView
        , LoginContract.IWorkerWechatUnBindView, LoginContract.IWechatBindCheckView, LoginContract.IWechatBindView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_wechat_head)
    RoundImageView rvWechatHead;
    @BindView(R.id.tv_wechat_nick)
    TextView tvWechatNick;

    /**
     * Glide options built once in initView and reused on each bind-detail refresh, with the
     * default portrait as both placeholder and error image.
     */
    RequestOptions headOptions;
    /**
     * Latest bind-detail reply; it is null until the first successful reply, and the WeChat row
     * ignores clicks while it is null.
     */
    private WorkerWechatBindDetailData bindDetailData;
    /**
     * Created in initView but not shown for the bind-detail load; it is shown only before the
     * check and unbind requests.
     */
    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_account_safe_setting);

        title.setText("账号与安全");
        headOptions = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        // Initial bind-detail load; if it fails, only a toast appears and bindDetailData stays
        // null.
        loginPresenter.workerWechatBindDetail();

    }

    @OnClick({R.id.rl_password, R.id.rl_delete_account, R.id.rl_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_password:
                //修改登录密码
                ActivityUtil.go2Activity(this, ModifyPasswordActivity.class);
                break;
            case R.id.rl_delete_account:
                //删除账号
                ActivityUtil.go2Activity(this, DeleteAccountActivity.class);
                break;
            case R.id.rl_wechat:
                // The WeChat branch continues only when ClickUtil.isFastClick() returns true;
                // otherwise the click is dropped.
                if (!ClickUtil.isFastClick())
                    return;
                //已绑定则解绑微信，否则绑定微信
                if (bindDetailData != null) {
                    if (bindDetailData.getData().getBind_status().equalsIgnoreCase("1")) {
                        showUnbindDialog(bindDetailData.getData().getWechat_customer_id());
                    } else {
                        wechatAuthorizedLogin();
                    }
                }

                break;
        }
    }


    /**
     * Union id from the last completed WeChat authorization. onComplete writes it and
     * getWechatBindCheckSucceed reads it later, so the bind call depends on that order.
     */
    private String unionid = "";

    /*微信授权登录*/
    private void wechatAuthorizedLogin() {
        // A still-valid authorization is removed first, so each bind attempt asks WeChat for user
        // info again.
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int action) {
                Log.i("PlatformActionListener", " onCancel i: =" + action);

                MyToast.showContent("绑定失败！");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {

                Log.i("PlatformActionListener", "onComplete: =" + userInfo.toString());
                Log.e("onComplete", "登录成功");
                if (userInfo != null) {
                    //拿到微信用户信息
                    final String nickName = userInfo.get("nickname").toString();
                    final String headimgurl = userInfo.get("headimgurl").toString();
                    unionid = userInfo.get("unionid").toString();
                    final String openid = userInfo.get("openid").toString();

                    Log.e("platform", "nickName=" + nickName);
                    Log.e("platform", "headimgurl=" + headimgurl);
                    Log.e("platform", "unionid=" + unionid);
                    Log.e("platform", "openid=" + openid);
                    // Posted with runOnUiThread so the dialog is shown on the UI thread, whatever
                    // thread delivers this callback.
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
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.i("PlatformActionListener", "onError i: =" + action);
                Log.e("onError", "" + throwable.toString());
                MyToast.showContent("绑定失败！");

            }
        });
        plat.SSOSetting(false);
        // Starts the authorization request; its outcome reaches the listener set above.
        plat.showUser(null);
    }


    /**
     * Asks for confirmation before unbinding. Only the right button shows the loading dialog and
     * sends workerWechatUnBind with the given customer id; the unbind callbacks then dismiss the
     * loading dialog.
     */
    private void showUnbindDialog(final String wechat_customer_id) {
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText("确定要解除微信账号的绑定吗？解绑后将无法通过该微信登录");
        customDialog.setMessageGravityLeft();
        customDialog.setTitle("温馨提示");
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
                dialog.show();
                loginPresenter.workerWechatUnBind(wechat_customer_id);
            }
        });
        customDialog.show();
    }


    @Override
    public void getWorkerWechatBindDetailSucceed(WorkerWechatBindDetailData data) {
        bindDetailData = data;
        // Status "1" shows the avatar and nickname; any other value hides the avatar and shows the
        // unbound text.
        if (data.getData().getBind_status().equalsIgnoreCase("1")) {
            rvWechatHead.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getData().getAvatar()).apply(headOptions).into(rvWechatHead);
            tvWechatNick.setText(data.getData().getNickname());
        } else {
            rvWechatHead.setVisibility(View.GONE);
            tvWechatNick.setText("未绑定");
        }
    }

    @Override
    public void getWorkerWechatBindDetailFailed(int code, String message) {
        // The loading dialog was never shown for this request, so a toast is all that is needed
        // here.
        MyToast.showContent(message);
    }

    @Override
    public void getWorkerWechatUnBindSucceed(BaseResult data) {
        dialog.dismiss();
        // Refreshes the bind detail so the row switches to its unbound state; bindDetailData keeps
        // the old reply until that refresh succeeds.
        loginPresenter.workerWechatBindDetail();
    }

    @Override
    public void getWorkerWechatUnBindFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getWechatBindCheckSucceed(WechatBindCheckData data) {
        // Status "1" ends the chain here: the dialog is dismissed, the reply's prompt is shown in
        // a one-button dialog, and no bind request is sent.
        if (data.getData().getBind_status().equalsIgnoreCase("1")) {
            dialog.dismiss();
            String prompt = data.getData().getPrompt();
            final CustomDialog customDialog = new CustomDialog(this);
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
            // The loading dialog stays visible for this branch. getWechatBindSucceed or
            // getWechatBindFailed dismisses it.
            String worker_id = data.getData().getWorker_id();
            String wechat_customer_id = data.getData().getWechat_customer_id();
            //绑定
            //第一个参数 ：微信端注册的用户ID；
            //第三个参数 ：工人ID；
            loginPresenter.wechatBind(wechat_customer_id, "1", worker_id, unionid);
        }
    }

    @Override
    public void getWechatBindCheckFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getWechatBindSucceed(WechatBindData data) {
        dialog.dismiss();
        MyToast.showContent("绑定成功！");
        // The RxBus event tells any subscriber about the new binding, while the detail refresh
        // updates this screen.
        RxBus.getDefault().post(new WXBindSuccessData());
        loginPresenter.workerWechatBindDetail();
    }

    @Override
    public void getWechatBindFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
