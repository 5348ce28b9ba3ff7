/*
 * Runs one-tap phone-number login through the JVerification SDK, then completes sign-in with the
 * app's own backend. initView starts loginAuth, which pre-fetches the number, styles the SDK auth
 * page and forwards the SDK token to LoginPresenter, falling back to code login whenever the SDK
 * path fails. The presenter answers through getLoginAuthSucceed, which branches on register and
 * account status into a registration prompt, an account-stop dialog that restarts the flow, or a
 * user-info fetch whose result opens the main tab. The operator type read while building the page,
 * the coordinates (default "0") and the returned login data are fields shared by these callbacks.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.BusRefreshPageAuthRegister;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.AccountStopDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class PageAuthLoginActivity extends BasePresenterActivity implements LoginContract.ILoginAuthView,LoginContract.IGetUserInfoView {
    /**
     * Request code for the registration-protocol page; onActivityResult only re-submits login when
     * the result carries this code and RESULT_OK.
     */
    private static final int AGREE_REGISTER = 999;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;
    /**
     * Set by the first location callback so that the repeating location updates trigger only one
     * login request.
     */
    private boolean hasLocation;
    private LocationClient mLocClient;
    /**
     * Longitude and latitude are sent to every loginAuth call as strings; they stay "0" unless a
     * location fix replaced them.
     */
    private String baiduLon = "0";
    private String baiduLat = "0";
    private AdvertisingPresenter advertisingPresenter;
    private LoadingDialog dialogLogin;
    private Subscription rxSubscription;
    /**
     * Backend login data kept from getLoginAuthSucceed, so the phone number can be re-sent after
     * the user agrees to register.
     */
    LoginData.DataEntity loginAuthData;
    /**
     * Operator type string from the SDK, filled in getPortraitConfig and mapped to an operator
     * code before each login request.
     */
    String type;
    /**
     * Set to true only on the agree-to-register paths; getUserInfoSucceed then marks the notice
     * combinations as read for the new account.
     */
    boolean isAgree=false;
    private CustomDialog checkPermissionsDialog;
    @Override
    protected IPresenter[] getPresenters() {
        // Hands the base class the two presenters created in onInitPresenters.
        return new IPresenter[]{loginPresenter, advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_page_auth_login);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // Privacy consent for the location SDK is set here, before baiduLocClient can construct
        // any LocationClient.
        LocationClient.setAgreePrivacy(true);
        loginAuth();
    }

    /**
     * Requests location permission and, on success, gets a location fix before sending the login
     * request with the given token. If permission is refused, it sends the same request with the
     * coordinates it already has.
     */
    private void baiduLocClient(String loginTokenContent) {
        PermissionAlertInfo permissionAlertInfo=new PermissionAlertInfo(getResources().getString(R.string.location_title),getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // Resets the one-shot guard and stops any earlier client, so a repeated call
                // starts from a fresh client rather than two running at once.
                hasLocation = false;
                if (mLocClient != null) {
                    mLocClient.stop();
                }
                try {
                    // Construction is wrapped because it can throw; a failed construction leaves
                    // mLocClient at its previous value or null.
                    mLocClient = new LocationClient(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LocationClientOption option = new LocationClientOption();

                option.setIsNeedAddress(true);
                option.setOpenGps(true);

                option.setLocationNotify(true);

                // Coordinates are returned in Baidu's bd09ll latitude/longitude system, and that
                // is what gets sent to the backend.
                option.setCoorType("bd09ll");
                //设置定位请求间隔，单位毫秒
                option.setScanSpan(1000);

                if (mLocClient != null)
                    mLocClient.setLocOption(option);

                //注册LocationListener监听器
                BDAbstractLocationListener myLocationListener = new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // With a 1000 ms scan span this callback keeps firing; only the first call
                        // passes, later ones return here.
                        if (hasLocation) {
                            return;
                        }
                        hasLocation = true;
                        if (location == null) {
                            String s = "location is null";
                            Log.d("百度定位onReceiveLocation", s);
                            MyToast.showContent("无法获取您当前的位置信息");
                        } else {
                            String s = System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\n" +
                                    "location.getLongitude():" + location.getLongitude();
                            Log.d("百度定位onReceiveLocation", s);
                            baiduLon = location.getLongitude() + "";
                            baiduLat = location.getLatitude() + "";
                            // A fix whose location type is 62 is discarded, and the coordinates
                            // fall back to "0" before the request is sent.
                            if (location.getLocType() == 62) {
                                baiduLon = "0";
                                baiduLat = "0";
                            }
                            Log.d("百度定位onReceiveLocation", "location is success");

                        }
                            sharedPreferencesUtil.putBoolean("Is_FirstIn",false);
                            // Maps the operator type to the backend code: CM gives "3", CU gives
                            // "2", CT gives "1", and empty or unknown types default to "3". For
                            // example, type "cu" matches case-insensitively and yields "2".
                            String operator="3";
                            if(!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("CM"))
                                operator="3";
                            else if (!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("CU"))
                                operator="2";
                            else if (!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("CT"))
                                operator="1";
                            // Runs even when location was null, so login always proceeds once the
                            // first callback arrives, with the "0" defaults if no fix was taken.
                            loginPresenter.loginAuth(loginTokenContent, baiduLon, baiduLat,"",operator);

                    }

                    @Override
                    public void onConnectHotSpotMessage(String message, int i) {
                        super.onConnectHotSpotMessage(message, i);
                        String s = "message :" + message + "\n" + "i :" + i + "\n";
                        Log.d("百度定位", s);
                    }

                    @Override
                    public void onLocDiagnosticMessage(int i, int i1, String s) {
                        super.onLocDiagnosticMessage(i, i1, s);
                        String s1 = "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n";
                        Log.d("百度定位", s1);
                    }
                };


                mLocClient.registerLocationListener(myLocationListener);

                mLocClient.start();
                Log.d("百度定位开始", System.currentTimeMillis() + "");
            }

            @Override
            public void onFailed(boolean isNeverTips) {
                // Denied permission does not block login; the request goes out with the current
                // (default "0") coordinates.
                sharedPreferencesUtil.putBoolean("Is_FirstIn",false);

                String operator="3";
                if(!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("CM"))
                    operator="3";
                else if (!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("CU"))
                    operator="2";
                else if (!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("CT"))
                    operator="1";
                loginPresenter.loginAuth(loginTokenContent, baiduLon, baiduLat,"",operator);

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * Entry point of the one-tap flow, also re-run after the account-stop dialog is dismissed. The
     * pre-login cache is cleared first so each attempt fetches a fresh number instead of reusing
     * an old pre-fetch.
     */
    private void loginAuth() {
        JVerificationInterface.clearPreLoginCache();
        // If the environment cannot use one-tap verification, control goes straight to code login
        // and this activity finishes.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Log.d(TAG, "[2016],msg = 当前网络环境不支持认证");
            //验证不可用，跳转到其他登录页面
            goCodeLoginActivity();
            return;
        }
        // The loading dialog stays up across pre-fetch and the auth page; setLoginAuth's result
        // callback or the fallback navigation dismisses it.
        dialog.show();
        //调用一键登录预取号接口
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(final int code, final String message, JSONObject operatorJson) {
                Log.d("getPreLogin", "[init] code =[" + code + "]message=" + message);
                if (code == 7000) {
                    //设置一键登录唤起界面
                    setLoginAuth();
                } else {
                    MyToast.showContent("一键登录失效，请使用其他登录方式");
                    goCodeLoginActivity();
                }
            }
        });
    }

    /**
     * UI config must be applied before loginAuth so the SDK page opens with the custom layout and
     * so that type is already set for the result callback.
     */
    private void setLoginAuth() {
        setUIConfig();
        JVerificationInterface.loginAuth(this,false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String message, final String operator, JSONObject content) {
                Log.d(TAG, "JVerificationInterface: onResult=[" + code + "]message=" + message + ", operator=" + operator);
                // Dismissed before branching because every outcome either leaves this screen or
                // sends a new request with its own dialog.
                dialog.dismiss();
                // On code 6000 the SDK's message string is forwarded as the login token, with the
                // current coordinates and the mapped operator code. Code 6002 only finishes this
                // activity, and any other code falls back to code login.
                if (code == 6000) {
                    sharedPreferencesUtil.putBoolean("Is_FirstIn", false);

                    String operatorType = "3";
                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CM"))
                        operatorType = "3";
                    else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CU"))
                        operatorType = "2";
                    else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CT"))
                        operatorType = "1";
                    loginPresenter.loginAuth(message, baiduLon, baiduLat, "", operatorType);
                } else if (code == 6002) {
                    finish();
                } else {
                    MyToast.showContent("一键登录失效，请使用其他登录方式");
                    goCodeLoginActivity();
                }

            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(final int cmd, String msg) {
                Log.d(TAG, "AuthPageEventListener[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    private void setUIConfig() {
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig());
    }

    private JVerifyUIConfig getPortraitConfig() {

        // Side effect: the operator type is stored here and read by every later operator mapping,
        // so the mapping only reflects the SDK's type after this runs.
        type = JVerificationInterface.operatorType(this);
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        TextView tvName = new TextView(this);
        tvName.setText("登录示例平台师傅版");
        tvName.setTextColor(0xFF303232);
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
        RelativeLayout.LayoutParams nameParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        nameParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);


        TextView tvRegisterTip = new TextView(this);
        tvRegisterTip.setText("未注册手机号验证通过后将自动注册");
        tvRegisterTip.setTextColor(0xffa5a8a8);
        tvRegisterTip.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        RelativeLayout.LayoutParams tvRegisterTipParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvRegisterTipParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);

        View otherLoginView = getOtherLoginView();
        RelativeLayout.LayoutParams otherLoginViewParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLoginViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        otherLoginViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);

        ImageView imgView = new ImageView(getApplicationContext());
        imgView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgView.setLayoutParams(lp);
        Animation loadingAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.umcsdk_anim_loading);
        List<PrivacyBean> list = new ArrayList<>();
        // Each policy entry ends with a newline separator, so the two agreements appear on
        // separate lines under the privacy heading.
        list.add(new PrivacyBean("示例平台服务商注册与服务协议", AppConstant.getURL_REGISTER_H5(), "\n"));
        list.add(new PrivacyBean("示例平台服务商个人信息保护及隐私政策", AppConstant.getURL_PRIVACY_H5(), "\n"));

        // Title, register tip and the other-login row are placed with dp margins (130 dp and 342
        // dp from the top, 24 dp above the bottom), converted to pixels for this screen.
        nameParams.setMargins(0, DeviceUtil.dp2px(this,130), 0, 0);
        tvName.setLayoutParams(nameParams);

        tvRegisterTipParams.setMargins(0,DeviceUtil.dp2px(this,342), 0, 0);
        tvRegisterTip.setLayoutParams(tvRegisterTipParams);

        otherLoginViewParams.setMargins(0, 0, 0, DeviceUtil.dp2px(this,24));

        otherLoginView.setLayoutParams(otherLoginViewParams);

        builder
                .setAuthBGImgPath("shape_main_bg")//设置背景图片
                .setNavColor(0xFF0086D0)
                .setNavText("登录")
                .setNavTextColor(0xFFFFFFFF)
                .setNavReturnImgPath("umcsdk_return_bg")
                .setNeedCloseAnim(true)
                .setNeedStartAnim(true)
                .setLogoHidden(true)
                .setNumberColor(0xFF333333).setNumberTextBold(true)
                .setLogBtnText("本机号码一键登录").setLogBtnHeight(40).setLogBtnTextColor(0xffffffff).setLogBtnTextSize(17)
                .setLogBtnImgPath("logbtn_bg")
                .setPrivacyNameAndUrlBeanList(list)
                .setPrivacyWithBookTitleMark(true)//设置运营商协议书名是否添加书名号
                .setPrivacyUnderlineText(false)
                .setPrivacyText("已阅读并同意以下协议：\n", "")
                .setAppPrivacyColor(0xff303232,0xff2c66ce)
                .setUncheckedImgPath("login_chooseoff")
                .setCheckedImgPath("login_chooseon")
                .setPrivacyCheckboxSize(15)
                .setSloganTextColor(0xffa5a8a8).setSloganTextSize(10)
                .setNumFieldOffsetY(230)
                .setSloganOffsetY(260)
                .setLogBtnOffsetY(290)
                .setNumberSize(22)
                .setIsPrivacyViewDarkMode(true)//设置协议页面暗黑模式
                .setPrivacyState(false)//协议默认不勾选
                .setNavTransparent(true)//导航栏透明
                .setStatusBarHidden(false)
                .setNavHidden(true)
                .setVirtualButtonHidden(true)
                .setStatusBarTransparent(true)
                .setVirtualButtonTransparent(false)
                .setPrivacyVirtualButtonTransparent(true)
                .setStatusBarDarkMode(true)
                .setNavBarDarkMode(false)
                .enablePrivacyCheckDialog(false)
                .enableHintToast(true,Toast.makeText(getApplicationContext(),"请先勾选同意协议内容",Toast.LENGTH_SHORT))
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(60)
                .setPrivacyMarginL(25)
                .setPrivacyMarginR(25)
                .setPrivacyMarginT(370)
                .setPrivacyCheckboxHidden(false)
                .addCustomView(tvName, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(tvRegisterTip, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(otherLoginView, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                });
        return builder.build();
    }

    /**
     * Builds the bottom row of alternative sign-in options shown on the SDK page. Each option
     * navigates elsewhere and finishes this activity.
     */
    private View getOtherLoginView() {
        View otherView = LayoutInflater.from(this).inflate(R.layout.view_page_auth_other_login, null);
        LinearLayout llWechatLogin = otherView.findViewById(R.id.ll_wechat_login);
        LinearLayout llCodeLogin = otherView.findViewById(R.id.ll_code_login);
        LinearLayout llPhoneLogin = otherView.findViewById(R.id.ll_phone_login);

        IWXAPI wx = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // The WeChat option is shown only when the WeChat app is installed; otherwise it is
        // removed from layout with GONE.
        if (wx.isWXAppInstalled()) {// 判断是否有微信
            llWechatLogin.setVisibility(View.VISIBLE);
        } else {
            llWechatLogin.setVisibility(View.GONE);
        }

        llWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWechatLoginActivity();
            }
        });
        llCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCodeLoginActivity();
            }
        });
        llPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPhoneLoginActivity();
            }
        });

        return otherView;
    }

    /**
     * Each navigation helper clears the Is_FirstIn flag, routes by ARouter path, and finishes this
     * activity so it is not left under the next login screen.
     */
    private void goWechatLoginActivity() {
        sharedPreferencesUtil.putBoolean("Is_FirstIn", false);
        ARouter.getInstance().build("/user/WechatLoginActivity").navigation();
        finish();
    }

    private void goPhoneLoginActivity() {
        // The loading dialog is dismissed before leaving because this may be called while the
        // pre-fetch or the auth page is still pending.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        sharedPreferencesUtil.putBoolean("Is_FirstIn", false);
        ARouter.getInstance().build("/app/LoginActivity").navigation();
        finish();
    }

    private void goCodeLoginActivity() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        sharedPreferencesUtil.putBoolean("Is_FirstIn", false);
        ARouter.getInstance().build("/user/CodeLoginActivity").navigation();
        finish();
    }

    /**
     * Needs dialogLogin, which exists only after getLoginAuthSucceed has created it; the user-info
     * result then arrives in getUserInfoSucceed or getUserInfoFailed.
     */
    private void goMainView() {
        dialogLogin.show();
        loginPresenter.getUserInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Drops the RxBus subscription so registration events are not delivered to a finished
        // activity.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        // Also closes the SDK auth page, which is a separate screen and would otherwise stay open
        // after this activity is destroyed.
        JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     * Shows the abnormal-account notice with the support number from ContactPhoneCache, built on
     * the activity that AppApplication reports as top, and does nothing for null data.
     */
    private void showDialogWithCall(UserInfoData.DataEntity dataEntity) {
        if (dataEntity == null) return;
        Activity activity = AppApplication.getTopActivity().get();
        final String phone = ContactPhoneCache.getContactPhoneData().getWorker_wait_check_logic();
        final CustomDialog customDialog = new CustomDialog(activity);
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
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still places the call; an exception such as no dialer app shows a toast
                    // instead.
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


    /**
     * Handles the backend reply to any loginAuth request, including the repeat sent after
     * registration is agreed. A null data body is ignored.
     */
    @Override
    public void getLoginAuthSucceed(LoginData loginData) {
        if (loginData.getData() != null) {
            loginAuthData = loginData.getData();
            Activity activity = AppApplication.getTopActivity().get();
            // The login dialog is created on the current top activity, because the SDK auth page
            // may be in front of this one.
            dialogLogin = new LoadingDialog.Builder(activity)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .create();

            // The register listener is (re)subscribed before branching so an agree event from the
            // protocol page can re-submit login.
            initRxBuxListener();
            // Register status "2" leads to the register prompt. The dialog is posted to the main
            // looper so it is built on the UI thread, whatever thread delivers this callback.
            if (loginData.getData().getRegister_status().equalsIgnoreCase("2")) {
                Handler handler =new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoginDialog(loginData);
                    }
                });

            } else {
                Log.d("xxx", "getLoginAuthSucceed: " + loginData.getData().getAccount_status());
                // 检查用户状态
                if (loginData.getData().getAccount_status().equals("2")) {
                    JVerificationInterface.dismissLoginAuthActivity();
                    Handler handler =new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("xxx", "show: "+loginData.getData().getAccount_status());
                            SharedPreferencesUtil.putBoolean("is_auth_login", false);
                            SharedPreferencesUtil.putLong("is_auth_login_time", 0);
                            AccountStopDialog accountStopDialog = new AccountStopDialog(PageAuthLoginActivity.this).setAccountStopContact(loginData.getData().getAccount_stop_contact());
                            accountStopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    loginAuth();
                                }
                            });
                            accountStopDialog.show();
                        }
                    });
                    return;
                }
                // Only the phone number is stored as the account name, with an empty password,
                // before user info is fetched.
                UserInfoManager.getInstance().saveNameAndPassword(loginData.getData().getWorker_telephone(), "");
                goMainView();
            }
        }
    }

    /**
     * Prompt for an unregistered number; it cannot be cancelled, so the user must choose phone
     * login or registration.
     */
    private void showLoginDialog(LoginData loginData) {
        Activity activity = AppApplication.getTopActivity().get();
        String mobile = loginData.getData().getWorker_telephone();
        final CustomDialog customDialog = new CustomDialog(activity);
        customDialog.isCancelableFalse();
        customDialog.setMessageText(String.format("当前号码:%s\n还未注册，是否注册?", mobile));
        customDialog.setTitle("温馨提示");
        customDialog.setMessageGravity(Gravity.LEFT);
        customDialog.setLeftTextColor(this, R.color.ColorD);
        customDialog.setLeftButton("其他账号登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                goPhoneLoginActivity();
            }
        });
        customDialog.setRightButton("立即注册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例平台");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                bundle.putString("isPageAuthCall", "1");
                Log.i("xxx", "WebViewRegisterProtocolActivity");
                // Opens the registration protocol page for a result with AGREE_REGISTER; agreement
                // comes back through onActivityResult or the RxBus event, and either one re-sends
                // login.
                ActivityUtil.go2ActivityForResult(PageAuthLoginActivity.this, WebViewRegisterProtocolActivity.class, bundle, AGREE_REGISTER);
            }
        });

        customDialog.show();
    }


    /**
     * Listens for the agree-to-register event. It sends a second login request with an empty
     * token, the phone number stored in loginAuthData and the mapped operator code. An earlier
     * subscription is dropped first so repeated successes do not stack listeners.
     */
    private void initRxBuxListener() {
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        rxSubscription = RxBus.getDefault().toObservable(BusRefreshPageAuthRegister.class)
                .subscribe(new Action1<BusRefreshPageAuthRegister>() {
                    @Override
                    public void call(BusRefreshPageAuthRegister registerInfo) {
                        isAgree=true;
                        dialogLogin.show();
                        Logger.i("BusRefreshPageAuthRegister : 同意注册协议");
                        String operator = "3";
                        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CM"))
                            operator = "3";
                        else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CU"))
                            operator = "2";
                        else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CT"))
                            operator = "1";
                        loginPresenter.loginAuth("", baiduLon, baiduLat, loginAuthData.getWorker_telephone(),operator);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i("BusRefreshPageAuthRegister : " + throwable);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + "resultCode==" + resultCode);

        // Other request codes, or a result that is not OK, leave the screen as it is; the null
        // check keeps the repeat request from running before any login data exists.
        if (resultCode == RESULT_OK && requestCode == AGREE_REGISTER) {
            if (loginAuthData != null) {
                isAgree=true;
                dialogLogin.show();
                String operator = "3";
                if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CM"))
                    operator = "3";
                else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CU"))
                    operator = "2";
                else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("CT"))
                    operator = "1";
                loginPresenter.loginAuth("", baiduLon, baiduLat, loginAuthData.getWorker_telephone(),operator);
            }
        }
    }

    @Override
    public void getLoginAuthFailed(int code, String message) {
        // dialogLogin is null when the very first backend login fails, since it is created only on
        // success, hence the check.
        if (dialogLogin != null) {
            dialogLogin.dismiss();
        }
        MyToast.showContent(message);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData dataResp) {
        dialogLogin.dismiss();
        Log.d(TAG, "getUserInfoSucceed: " + dataResp);

        // Account statuses "1", "3", "4" and "5" count as normal; any other value, for example
        // "2", shows the support-call dialog and stays on this screen.
        if (dataResp.getData().getAccount_status().equals("1") || dataResp.getData().getAccount_status().equals("3") || dataResp.getData().getAccount_status().equals("4") || dataResp.getData().getAccount_status().equals("5")) {
            // 正常
            UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
            if (currentUserInfo == null) {
                currentUserInfo = new UserInfo();
            }
            currentUserInfo.setNickname(dataResp.getData().getNickname());
            currentUserInfo.setThumb(dataResp.getData().getThumb());
            UserInfoManager.getInstance().save(currentUserInfo);
            // For a just-registered account, marks every combination of notice type "2", "4", "7"
            // with sub-type "1", "2", "3" as read, nine requests in all.
            if(isAgree) {
                advertisingPresenter.setReadNotices(null, null, "2", null, "1");
                advertisingPresenter.setReadNotices(null, null, "2", null, "2");
                advertisingPresenter.setReadNotices(null, null, "2", null, "3");
                advertisingPresenter.setReadNotices(null, null, "4", null, "1");
                advertisingPresenter.setReadNotices(null, null, "4", null, "2");
                advertisingPresenter.setReadNotices(null, null, "4", null, "3");
                advertisingPresenter.setReadNotices(null, null, "7", null, "1");
                advertisingPresenter.setReadNotices(null, null, "7", null, "2");
                advertisingPresenter.setReadNotices(null, null, "7", null, "3");
            }
            // The auth page and this activity close before the main tab opens, which gets the full
            // user-info response as an extra.
            JVerificationInterface.dismissLoginAuthActivity();
            finish();
            ARouter.getInstance().build("/app/MainTabActivity")
                    .withSerializable("user_info_data", dataResp)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else {
            // 异常
            showDialogWithCall(dataResp.getData());
        }
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        dialogLogin.dismiss();
        Log.d(TAG, "getUserInfoFailed: " + message);
        // A failed user-info fetch still opens the main tab, only without the user_info_data
        // extra.
        ARouter.getInstance().build("/app/MainTabActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }

    /**
     * Empty body: the back key does nothing on this screen, so it can be left only through the
     * navigation paths above.
     */
    @Override
    public void onBackPressed() {

    }


}
