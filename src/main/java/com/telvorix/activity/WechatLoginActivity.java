/*
 * Drives the WeChat sign-in screen. A tap on the login row, once the agreement box is checked,
 * asks ShareSDK to authorize WeChat and sends the returned profile to
 * LoginPresenter.wechatBindCheck. For an account already linked to a phone number, it then calls
 * wechatLogin with the stored unionid, customer id and coordinates. The presenter reports back
 * through the view callbacks here, which save the nickname and avatar, fetch user info and open
 * the main tab screen, or else show an account-status dialog. The fields unionid,
 * wechatCustomerId, baiduLon and baiduLat carry values between these asynchronous steps.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mob.MobSDK;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.WechatBindCheckData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.AccountStopDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.HashMap;

/**
 * 微信登录
 */
public class WechatLoginActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView, LoginContract.IWechatBindCheckView, LoginContract.IWechatLoginView {

    /**
     * The override does not call super, so the system back key never closes this screen; it is
     * left only through the navigation actions below.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回事件
    }

    /**
     * Non-cancelable spinner built in initView and shown only when the bind check is sent; the
     * bind-check and login callbacks dismiss it.
     */
    LoadingDialog loadingDialog;
    private LoginPresenter loginPresenter;
    @BindView(R.id.ll_one_click_login)
    LinearLayout llOneClickLogin;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    /**
     * Set from the bind-check response and passed on, either to wechatLogin or to the
     * phone-verification screen.
     */
    private String wechatCustomerId;
    /**
     * Assigned in the ShareSDK onComplete callback before the bind check is sent, then reused by
     * getWechatBindCheckSucceed.
     */
    private String unionid;


    /**
     * loginPresenter is read directly here, so the array holds the presenter only after
     * onInitPresenters has run.
     */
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
        setContentView(R.layout.activity_wechat_login);
        // Privacy consent is reported to the Mob and Baidu location SDKs before either one is used
        // on this screen.
        MobSDK.submitPolicyGrantResult(true);

        LocationClient.setAgreePrivacy(true);

        // 暂不支持一键登录的情况
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            llOneClickLogin.setVisibility(View.GONE);
        }
        // setCancelable(false) keeps the user from closing the spinner while a request is pending.
        loadingDialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.white);
    }

    /**
     * 进入主页
     */
    private void goMainView() {
        loginPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // Resets the shared static tab index to 0, then opens MainTabActivity with the fetched
        // data as the serializable extra user_info_data.
        MainTabActivity.currentTabIndex = 0;
        loadingDialog.dismiss();
        ARouter.getInstance()
                .build("/app/MainTabActivity")
                .withSerializable("user_info_data", data)
                .navigation();
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        // A failed user-info fetch still enters MainTabActivity, only without the user_info_data
        // extra.
        MainTabActivity.currentTabIndex = 0;
        loadingDialog.dismiss();
        ActivityUtil.go2Activity(this, MainTabActivity.class);
    }

    /**
     * 显示账号异常弹框
     */
    private void showDialogWithCall(LoginData.DataEntity entity) {
        // Account status "2" clears the saved is_auth_login flag and its timestamp, then shows the
        // stop-account dialog with the contact from the response. Any other status shows a generic
        // dialog with the customer-service number from ContactPhoneCache. This method is reached
        // only from getWechatLoginSucceed, for statuses other than 1, 3, 4 and 5.
        if (entity == null) {
            return;
        }
        if (entity.getAccount_status().equals("2")) {
            SharedPreferencesUtil.putBoolean("is_auth_login", false);
            SharedPreferencesUtil.putLong("is_auth_login_time", 0L);
            new AccountStopDialog(this)
                    .setAccountStopContact(entity.getAccount_stop_contact())
                    .show();

        } else {
            String phone = ContactPhoneCache.getContactPhoneData().getWorker_wait_check_logic();
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml("账号异常，如有疑问请联系客服:<br><b>" + phone + "</b>");
            customDialog.setTitle("温馨提示");
            customDialog.setLeftButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.setRightButton("呼叫", R.mipmap.ico18_calling, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call. If starting it throws, a toast reports the failure,
                        // and the dialog closes either way.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    } catch (Exception e) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", "" + e);
                    }
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }

    @OnClick({R.id.ll_login, R.id.ll_one_click_login, R.id.ll_phone_login, R.id.tv_service, R.id.tv_privacy, R.id.tv_title, R.id.ll_code_login})
    public void onClick(View view) {
        // tv_title is bound to this handler but falls to the default branch, so tapping it does
        // nothing. One-click login finishes this activity. Phone and code login leave it on the
        // stack and suppress the transition animation with overridePendingTransition(0, 0).
        switch (view.getId()) {
            case R.id.ll_one_click_login:
                ARouter.getInstance().build("/user/PageAuthLoginActivity").navigation();
                finish();
                break;
            case R.id.ll_login:
                // WeChat authorization starts only when the agreement box is checked and
                // ClickUtil.isFastClick() returns true; otherwise the tap ends here.
                if (!cbAgreement.isChecked()) {
                    MyToast.showContent("请先勾选同意协议内容");
                    return;
                }
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                wechatAuthorizedLogin();
                break;
            case R.id.ll_phone_login:
                ARouter.getInstance().build("/app/LoginActivity").navigation();
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_service:
                // Both agreement links open WebProductTechnologyActivity with a title and an
                // AppConstant URL in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例平台");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.tv_privacy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "示例平台");
                bundle1.putString("url", AppConstant.getURL_PRIVACY_H5());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle1);
                break;
            case R.id.ll_code_login:
                ARouter.getInstance().build("/user/CodeLoginActivity").navigation();
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Coordinates are kept as strings and start at "0", so wechatLogin sends "0" for both when no
     * fix has been stored.
     */
    private String baiduLon = "0";
    private String baiduLat = "0";
    private LocationClient mLocClient;
    /**
     * Lets only the first location callback after each start update the coordinates and trigger
     * WeChat authorization.
     */
    private boolean hasLocation;

    /**
     * 百度定位
     */
    private void baiduLocClient() {
        // Requests coarse and fine location. When granted, it restarts the Baidu client with
        // one-second updates in bd09ll coordinates; when denied, it goes straight to WeChat
        // authorization, so login continues either way.
        String[] locPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain)), new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // Reset before the restart so the new client's first fix is handled; any previous
                // client is stopped first.
                hasLocation = false;
                if (mLocClient != null) {
                    mLocClient.stop();
                }

                try {
                    mLocClient = new LocationClient(WechatLoginActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedAddress(true); // 是否需要地址
                option.setOpenGps(true); // 是否使用gps
                option.setCoorType("bd09ll"); // 设置返回的定位结果坐标系
                option.setScanSpan(1000); // 设置每隔1s定位一次

                if (mLocClient != null) {
                    mLocClient.setLocOption(option);
                }
                mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Only the first callback gets past this check. A null location shows a
                        // toast, and a location type of 62 resets both coordinates to "0". In each
                        // case WeChat authorization then starts exactly once.
                        if (hasLocation) {
                            return;
                        }
                        hasLocation = true;
                        if (location == null) {
                            Log.d("百度定位onReceiveLocation", "location is null");
                            MyToast.showContent("无法获取您当前的位置信息");
                        } else {
                            Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                            baiduLon = location.getLongitude() + "";
                            baiduLat = location.getLatitude() + "";
                            if (location.getLocType() == 62) {
                                baiduLon = "0";
                                baiduLat = "0";
                            }
                            Log.d("百度定位onReceiveLocation", "location is success");
                        }
                        wechatAuthorizedLogin();
                    }

                    @Override
                    public void onConnectHotSpotMessage(String s, int i) {
                        super.onConnectHotSpotMessage(s, i);
                        Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                    }

                    @Override
                    public void onLocDiagnosticMessage(int i, int i1, String s) {
                        super.onLocDiagnosticMessage(i, i1, s);
                        Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                    }
                });
                mLocClient.start();
                Log.d("百度定位开始", System.currentTimeMillis() + "");
            }

            @Override
            public void onFailed(boolean alwaysDeny) {
                wechatAuthorizedLogin();
            }

        }, locPermissions);
    }

    /**
     * 微信授权登陆
     */
    private void wechatAuthorizedLogin() {
        // Any still-valid authorization is removed first. showUser(null) then starts
        // authorization, and the listener set below receives the result.
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        if (wx.isAuthValid()) {
            wx.removeAccount(true);
        }
        wx.SSOSetting(false);
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("PlatformActionListener", "onComplete: =" + hashMap);
                //登陆成功
                Log.e("onComplete", "登录成功");
                Log.e("openid", platform.getDb().getUserId());
                Log.e("username", platform.getDb().getUserName());
                // The profile map must contain nickname, headimgurl, unionid and openid. unionid
                // goes into the field so the bind-check callback can reuse it.
                if (hashMap != null) {
                    final String nickName = hashMap.get("nickname").toString();
                    final String headimgurl = hashMap.get("headimgurl").toString();
                    unionid = hashMap.get("unionid").toString();
                    final String openid = hashMap.get("openid").toString();
                    Log.e("platform", "nickName=" + nickName);
                    Log.e("platform", "headimgurl=" + headimgurl);
                    Log.e("platform", "unionid=" + unionid);
                    Log.e("platform", "openid=" + openid);
                    // The spinner and the bind-check request are posted to the main thread with
                    // runOnUiThread instead of running on the listener's calling thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.show();
                            loginPresenter.wechatBindCheck(nickName, headimgurl, unionid, openid);
                        }
                    });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //登陆错误
                Log.i("PlatformActionListener", "onError i: =" + i);
                Log.e("onError", "" + throwable.toString());
                // Errors and cancellation both end with the same failure toast, and no presenter
                // call is made.
                MyToast.showContent("登录失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //登陆取消
                Log.i("PlatformActionListener", " onCancel i: =" + i);
                MyToast.showContent("登录失败");
            }
        });
        wx.showUser(null);
    }

    @Override
    public void getWechatBindCheckSucceed(WechatBindCheckData data) {
        loadingDialog.dismiss();
        // The customer id is stored before the branch because both paths need it. wechatLogin uses
        // it for a linked account. Otherwise the NumberVerificationActivity route receives it
        // along with unionid, so a phone number can be bound first.
        wechatCustomerId = data.getData().getWechat_customer_id();
        //1:微信与手机号关联成功，否则微信未绑定手机号
        if (data.getData().getBind_status().equalsIgnoreCase("1")) {
            String worker_id = data.getData().getWorker_id();
            loginPresenter.wechatLogin(worker_id, unionid, wechatCustomerId, baiduLon, baiduLat);
        } else {
            //微信未绑定手机号，去做微信第一次登陆绑定手机号、登录
            ARouter.getInstance().build("/user/NumberVerificationActivity")
                    .withString("wechat_customer_id", wechatCustomerId)
                    .withString("unionid", unionid)
                    .navigation();
        }
    }

    @Override
    public void getWechatBindCheckFailed(int code, String message) {
        loadingDialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getWechatLoginSucceed(LoginData data) {
        // Statuses "1", "3", "4" and "5" count as a successful login. The current UserInfo, or a
        // new one if none exists, gets the returned nickname and thumb and is saved before
        // goMainView fetches full user info. Any other status dismisses the spinner and calls
        // showDialogWithCall; for example, "2" leads to the account-stopped dialog.
        if (data.getData().getAccount_status().equals("1") ||
                data.getData().getAccount_status().equals("3") ||
                data.getData().getAccount_status().equals("4") ||
                data.getData().getAccount_status().equals("5")) {
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.setNickname(data.getData().getNickname());
            userInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(userInfo);
            goMainView();
        } else {
            loadingDialog.dismiss();
            showDialogWithCall(data.getData());
        }
    }

    @Override
    public void getWechatLoginFailed(int code, String message) {
        loadingDialog.dismiss();
        MyToast.showContent(message);
    }
}
