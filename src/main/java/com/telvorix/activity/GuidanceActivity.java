/*
 * Launch screen that decides where a cold start goes. initView saves any deep link and may hand it
 * straight to UserAuthenticationActivity. Otherwise a first install gets a five-page guide with a
 * consent dialog, and a returning user gets the ad SDK started, whose success or failure callback
 * requests the opening ad and calls start(). start() runs at most once: it checks for an installed
 * WeChat client and a network, initialises one-tap verification when online, then goLoginTypeAuth
 * routes to the main tabs, WeChat login, one-tap login or code login. Presenter callbacks feed
 * back into the same routing and into shared-preference keys.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyDevicePermissions;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.ApiEvenvironmentData;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.OtherContract;
import com.telvorix.presenter.OtherPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;

/**
 * Implements three presenter view contracts, so the presenters call back into the user-info,
 * login-authorisation and API-environment methods below.
 */
public class GuidanceActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView,
        OtherContract.IEnvironmentView, LoginContract.ILoginAuthView {

    private LoginPresenter loginPresenter;
    private OtherPresenter otherPresenter;
    private AdvertisingPresenter advertisingPresenter;
    private WorkerPresenter workerPresenter;
    private boolean isWechatClientValid;
    /**
     * Set by start() on its first call. The ad SDK callbacks, the skip button and a tap on the
     * last guide page can all reach start(), and this flag keeps the login routing from running
     * twice.
     */
    private boolean isStarted = false;//start()只执行一次
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    private boolean Is_FirstIn = true;//是否第一次读取引导页
    private boolean Is_Agreement = true;//是否显示同意协议弹窗
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.rl_wel_guide)
    RelativeLayout rlWelGuide;

    /**
     * The five guide ImageViews built in initGuideViewPager. MyPagerAdapter indexes into it
     * directly, so it must be filled before the adapter is set.
     */
    private ArrayList<View> list;
    /**
     * Loading indicator shown by goMainView while the user-info request runs; both user-info
     * callbacks dismiss it.
     */
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the four presenter fields that are assigned in onInitPresenters.
        return new IPresenter[]{loginPresenter, otherPresenter, advertisingPresenter, workerPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guidance);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // The environment request is fired first. Its result only writes change_base_url, so the
        // rest of initView does not wait for it.
        otherPresenter.getApiEnvironment();

        if (getIntent().getData() != null) {
            urlStr = getIntent().getData().toString();   //获取URL并转成String类型
            // The raw link is saved under scheme_url before any parsing. It is cleared again only
            // when the link is handed to UserAuthenticationActivity below.
            SharedPreferencesUtil.putString("scheme_url", urlStr);
            Log.d("scheme", "GuidanceActivity:" + urlStr);
            if (!TextUtils.isEmpty(urlStr)) {
                // Encoding every character except the listed ones keeps separators such as ':',
                // '/', '?', '&' and '=' intact, so parsing still finds the scheme, host, path and
                // query.
                Uri uri = Uri.parse(Uri.encode(urlStr, ":/-![].,%?&="));
                if (uri != null) {
                    String path = uri.getPath();//路径
                    String scheme = uri.getScheme();//协议
                    String host = uri.getHost();//域名
                    String pageValue = uri.getQueryParameter("page");//跳转页面标识，看产品定义，看是否需要，有些链接只有域名和路径
                    Log.d("scheme", "GuidanceActivity:path" + path + ",scheme=" + scheme + ",host=" + host + ",page=" + pageValue);
                    if (scheme.equals("szlb") && host.equals("jump") && path.equals("/startapp") && pageValue != null && pageValue.equals("RealNameAuthentication")) {
                        SharedPreferencesUtil.putString("scheme_url", "");
                        Intent intent = new Intent(this, UserAuthenticationActivity.class);
                        intent.setData(getIntent().getData());
                        // With SINGLE_TOP and CLEAR_TOP, an instance of the target already on the
                        // back stack is brought forward with activities above it cleared, instead
                        // of another being stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    //用户添加目标：针对某一活动的登录
                    String mCode = uri.getQueryParameter("k");
                    // A link with a k parameter, e.g. ...?k=abc, passes that value to the worker
                    // activation request. This is in addition to the normal startup below, not a
                    // replacement for it.
                    if (mCode != null) {
                        workerPresenter.getWorkerActivateTask(mCode);
                    }
                }
            }
        }
        // Is_FirstIn stays true until one of the go*Activity routes writes false. The guide
        // therefore appears on every launch until a login screen has been reached once.
        if (SharedPreferencesUtil.getBoolean("Is_FirstIn", true)) {//第一次安装登录
            //显示引导页面
            initGuideViewPager();
            // Is_Agreement turns false only when the user accepts in either consent dialog. The
            // QbSdk call runs before that consent is asked for.
            if (SharedPreferencesUtil.getBoolean("Is_Agreement", true)) {
                QbSdk.disableSensitiveApi();
                showAgreementDialog();
            }
        } else {
            Log.i(TAG, "1,name = " + Thread.currentThread().getName());

            // Returning users: the ad SDK starts asynchronously. Both outcomes do the same work
            // and differ only in the argument passed to getOpenAdvertising, "1" on success and "0"
            // on failure.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {

                    // The callback can arrive while the screen is closing, so a finishing or
                    // destroyed activity is left alone. post() moves the work onto the main thread
                    // that owns the view.
                    if (tvSkip != null && !isFinishing() && !isDestroyed()) {
                        tvSkip.post(new Runnable() {
                            @Override
                            public void run() {
                                String name = Thread.currentThread().getName();
                                Log.i(TAG, "success: " + TTAdSdk.isSdkReady() + "," + name);

                                advertisingPresenter.getOpenAdvertising("1");

                                //允许使用敏感接口
                                JCollectionAuth.setAuth(AppApplication.getInstance(), true);
                                // On this path, start() is reached only after JCollectionAuth has
                                // been granted.
                                start();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    if (tvSkip != null && !isFinishing() && !isDestroyed()) {
                        tvSkip.post(new Runnable() {
                            @Override
                            public void run() {
                                String name = Thread.currentThread().getName();
                                Log.i(TAG, "fail:  code = " + code + " msg = " + msg + "," + name);
                                advertisingPresenter.getOpenAdvertising("0");
                                //允许使用敏感接口
                                JCollectionAuth.setAuth(AppApplication.getInstance(), true);
                                start();

                            }
                        });
                    }
                }
            });
        }

        // Contact phone data is refetched when no cache exists, or when DateUtil.judgmentDate
        // returns false for the cached timestamp with 24 as its argument. If that check throws,
        // the exception is only printed and no request is made.
        if (ContactPhoneCache.getContactPhoneData() != null) {
            long startDate = ContactPhoneCache.getContactPhoneData().getCurrent_time();
            Log.d(TAG, "startDate==: " + startDate);
            try {
                boolean overSix = DateUtil.judgmentDate(startDate, 24);
                if (!overSix) {
                    otherPresenter.getContactPhone();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            otherPresenter.getContactPhone();
        }
            // WEB_BASE_URL is a static field. A saved local_base_web value wins; otherwise the
            // built-in default is used.
            String getWebUrl = SharedPreferencesUtil.getString("local_base_web", "");
            Log.d("GuidanceActivity", "webUrl: =====" + getWebUrl);
            if (TextUtils.isEmpty(getWebUrl)) {
                AppConstant.WEB_BASE_URL = "https://web.app.example/index.html";
            } else {
                AppConstant.WEB_BASE_URL = getWebUrl;
            }

    }

    //初始化ViewPager页
    private void initGuideViewPager() {
        // The guide container is made visible only on the first-install path.
        rlWelGuide.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        ImageView guideView1 = new ImageView(this);
        guideView1.setImageResource(R.mipmap.guide01);
        guideView1.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView guideView2 = new ImageView(this);
        guideView2.setImageResource(R.mipmap.guide02);
        guideView2.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView guideView3 = new ImageView(this);
        guideView3.setImageResource(R.mipmap.guide03);
        guideView3.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView guideView4 = new ImageView(this);
        guideView4.setImageResource(R.mipmap.guide04);
        guideView4.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView guideView5 = new ImageView(this);
        guideView5.setImageResource(R.mipmap.guide05);
        guideView5.setScaleType(ImageView.ScaleType.FIT_XY);

        list.add(guideView1);
        list.add(guideView2);
        list.add(guideView3);
        list.add(guideView4);
        list.add(guideView5);

        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int currentPage) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter is set after list is filled, because getCount and instantiateItem read list
        // as soon as the pager lays out.
        vpGuide.setAdapter(new MyPagerAdapter());
    }

    @Override
    public void getLoginAuthSucceed(LoginData data) {
        // A successful login authorisation goes through the same user-info fetch as an auto-login.
        goMainView();
    }

    @Override
    public void getLoginAuthFailed(int errorCode, String message) {
        // On failure the message is shown and the screen stays where it is; no fallback route is
        // taken.
        MyToast.showContent(message);
    }

    /**
     * Shows a non-cancelable first-install consent dialog. Declining opens the second dialog.
     * Accepting stores Is_Agreement=false and starts the ad SDK; once either callback runs on the
     * main thread, it grants JCollectionAuth and closes the dialog. Unlike the returning-user path
     * it does not call start(), so the user still has to skip or tap the last guide page.
     */
    private void showAgreementDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setAgreementMessage("亲爱的用户，欢迎使用神州帮帮app！\n在使用前，请充分阅读并理解《神州帮帮服务商注册与服务协议》、《神州帮帮服务商个人信息保护及隐私政策》，点击“同意并继续”代表您已同意前述协议及下列约定：\n1、为向您提供基础服务，我们会根据您的授权内容，收集和使用对应的必要信息（例如摄像头权限、相册权限、麦克风权限、位置权限等）\n2、为了信息推送和账号安全，我们会" +
                "申请系统设备权限收集设备信息、日志信息");
        customDialog.setTitle("温馨提示");
        customDialog.setMessageGravity(Gravity.LEFT);
        customDialog.setLeftTextColor(GuidanceActivity.this, R.color.ColorD);
        // Not cancelable, so a back press or an outside tap cannot close it without a choice.
        customDialog.setCancelable(false);
        customDialog.setLeftButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDisagreeDialog();
                customDialog.dismiss();
            }
        });

        customDialog.setRightButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sharedPreferencesUtil.putBoolean("Is_Agreement", false);
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {

                        if (tvSkip != null && !isFinishing() && !isDestroyed()) {
                            tvSkip.post(new Runnable() {
                                @Override
                                public void run() {
                                    String name = Thread.currentThread().getName();
                                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady() + "," + name);

                                    //允许使用敏感接口
                                    JCollectionAuth.setAuth(AppApplication.getInstance(), true);

                                    customDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        if (tvSkip != null && !isFinishing() && !isDestroyed()) {
                            tvSkip.post(new Runnable() {
                                @Override
                                public void run() {
                                    String name = Thread.currentThread().getName();
                                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg + "," + name);
                                    //允许使用敏感接口
                                    JCollectionAuth.setAuth(AppApplication.getInstance(), true);

                                    customDialog.dismiss();
                                }
                            });
                        }
                    }
                });
            }
        });
        customDialog.show();
    }

    /**
     * Second chance after a decline. Declining again exits the app through AppManager. Accepting
     * runs the same steps as the first dialog's accept button and likewise leaves start() to the
     * guide.
     */
    private void showDisagreeDialog() {
        CustomDialog customDisagreeDialog = new CustomDialog(this);
        customDisagreeDialog.setMessageText("您的信息仅用于为您提供服务，我们会坚决保障您的隐私信息安全。\n如果您仍不同意本隐私政策，很遗憾我们将无法为您提供服务。");
        customDisagreeDialog.setTitle("温馨提示");
        customDisagreeDialog.setMessageGravity(Gravity.LEFT);
        customDisagreeDialog.setLeftTextColor(GuidanceActivity.this, R.color.ColorD);
        customDisagreeDialog.setCancelable(false);
        customDisagreeDialog.setLeftButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getAppManager().AppExit(GuidanceActivity.this);
                customDisagreeDialog.dismiss();
            }
        });

        customDisagreeDialog.setRightButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sharedPreferencesUtil.putBoolean("Is_Agreement", false);
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {

                        if (tvSkip != null && !isFinishing() && !isDestroyed()) {
                            tvSkip.post(new Runnable() {
                                @Override
                                public void run() {
                                    String name = Thread.currentThread().getName();
                                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady() + "," + name);

                                    //允许使用敏感接口
                                    JCollectionAuth.setAuth(AppApplication.getInstance(), true);

                                    customDisagreeDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        if (tvSkip != null && !isFinishing() && !isDestroyed()) {
                            tvSkip.post(new Runnable() {
                                @Override
                                public void run() {
                                    String name = Thread.currentThread().getName();
                                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg + "," + name);
                                    //允许使用敏感接口
                                    JCollectionAuth.setAuth(AppApplication.getInstance(), true);

                                    customDisagreeDialog.dismiss();
                                }
                            });
                        }
                    }
                });
            }
        });
        customDisagreeDialog.show();
    }

    /**
     * Single entry point to login routing. The WeChat check is kept in isWechatClientValid for
     * goLoginTypeAuth. When online, routing waits for the verification SDK's init callback; when
     * offline, it routes at once without initialising that SDK.
     */
    private void start() {
        if (isStarted) {
            return;
        }
        isStarted = true;
        //直接进入APP
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        isWechatClientValid = api.isWXAppInstalled();
        Log.d(TAG, "goLoginTypeAuth:getPlatform isWechatClientValid==" + isWechatClientValid);
        boolean connectInternet = isConnectInternet();
        if (connectInternet) {
            initJVerificationSDK();
        } else {
            goLoginTypeAuth();
        }

    }

    /**
     * Picks the next screen. A still-valid auto-login with a saved token goes to goMainView.
     * Otherwise an installed WeChat client selects WeChat login, and without one getPreLogin
     * chooses between one-tap and code login.
     */
    private void goLoginTypeAuth() {
        //记住密码(自动登录)
        long lastLoginTime = SharedPreferencesUtil.getLong("is_auth_login_time", 0);
        // 15 * 24 * 3600 * 1000 = 1,296,000,000 ms (15 days), which still fits in an int before
        // the cast. Example: a last login 10 days ago (864,000,000 ms) with is_auth_login true
        // passes; a missing is_auth_login_time reads as 0, so the difference is huge and it fails.
        if (SharedPreferencesUtil.getBoolean("is_auth_login", false) && (System.currentTimeMillis() - lastLoginTime < (long) (15 * 24 * 3600 * 1000))) {
            String token = SharedPreferencesUtil.getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                goMainView();
            } else {
                if (isWechatClientValid) {
                    Log.d(TAG, "goLoginTypeAuth:TOKEN isWechatClientValid==" + isWechatClientValid);
                    goWechatLoginActivity();
                } else {
                    getPreLogin();
                }

            }
        } else {
            Log.d(TAG, "goLoginTypeAuth: isWechatClientValid==" + isWechatClientValid);
            if (isWechatClientValid) {
                goWechatLoginActivity();
            } else {
                Log.d(TAG, "goLoginTypeAuth: getPreLogin");
                getPreLogin();
            }
        }
    }

    /**
     * Uses the verification SDK's checkVerifyEnable to choose one-tap authorisation login. When it
     * reports false, the code login screen is used.
     */
    private void getPreLogin() {
        Log.d("getPreLogin", "getPreLogin");
        boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (checkVerifyEnable) {
            goAuthLoginActivity();
        } else {//校验本机号码失败，进入验证码登录;
            goCodeLoginActivity();
        }
    }

    /**
     * Navigation does not happen here; it happens only in getUserInfoSucceed or getUserInfoFailed
     * once the request returns.
     */
    private void goMainView() {
        dialog.show();
        loginPresenter.getUserInfo();
    }

    /**
     * Called by BaseActivity when a re-login from the sign-out dialog succeeds on this screen.
     */
    public void unLogin() {
        goMainView();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        Log.d(TAG, "getUserInfoSucceed: " + data);
        // Account statuses "1", "3", "4" and "5" enter the main tabs. Any other value sends the
        // user to code login.
        if (data.getData().getAccount_status().equals("1") || data.getData().getAccount_status().equals("3")
                || data.getData().getAccount_status().equals("4") || data.getData().getAccount_status().equals("5")) {
            // Reuses the in-memory user when one exists, so only nickname and thumb are
            // overwritten before saving through UserInfoManager.
            UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
            if (currentUserInfo == null) {
                currentUserInfo = new UserInfo();
            }
            currentUserInfo.setNickname(data.getData().getNickname());
            currentUserInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(currentUserInfo);
            // The full response is passed to MainTabActivity under the key user_info_data, and
            // this screen then finishes.
            ARouter.getInstance().build("/app/MainTabActivity")
                    .withSerializable("user_info_data", data)
                    .navigation();
            finish();
        } else {
            goCodeLoginActivity();
        }
    }

    @Override
    public void getUserInfoFailed(int errorCode, String message) {
        dialog.dismiss();
        Log.d(TAG, "getUserInfoFailed: " + message);
        // Any failure, whatever the errorCode, falls back to code login.
        goCodeLoginActivity();
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is created and bound to this view. getPresenters hands back these same
        // fields.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        otherPresenter = new OtherPresenter();
        otherPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    /**
     * Each go*Activity route writes Is_FirstIn=false before navigating, which stops the guide from
     * showing on later launches. It then finishes this screen so back does not return to it.
     */
    private void goWechatLoginActivity() {
        SharedPreferencesUtil.putBoolean("Is_FirstIn", false);
        ARouter.getInstance().build("/user/WechatLoginActivity")
                .navigation();
        finish();
    }

    private void goCodeLoginActivity() {
        SharedPreferencesUtil.putBoolean("Is_FirstIn", false);
        ARouter.getInstance().build("/user/CodeLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }

    private void goAuthLoginActivity() {
        SharedPreferencesUtil.putBoolean("Is_FirstIn", false);
        ARouter.getInstance().build("/user/PageAuthLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        finish();
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked(View view) {
        // The skip button is the main way out of the guide on first install. isStarted makes
        // repeated taps harmless.
        if (view.getId() == R.id.tv_skip) {
            start();
        }
    }

    @Override
    public void getApiEnvironmentSuccess(ApiEvenvironmentData data) {
        if (data != null && data.getData() != null) {
            // An environment value of "2", compared ignoring case, stores the pre-release API base
            // in change_base_url. Every other value, a null response and the failure callback all
            // reset the key to empty.
            if (data.getData().getApiEnvironment().equalsIgnoreCase("2")) {
                SharedPreferencesUtil.putString("change_base_url", "https://api-pre.app.example/qiye.php/");
            } else {
                SharedPreferencesUtil.putString("change_base_url", "");
            }
        } else {
            SharedPreferencesUtil.putString("change_base_url", "");
        }

    }

    @Override
    public void getApiEnvironmentFailed(int errorCode, String message) {
        SharedPreferencesUtil.putString("change_base_url", "");
    }

    /**
     * @Description 是否连接了网络
     */
    public boolean isConnectInternet() {
        // Returns false when there is no active network; otherwise it returns
        // NetworkInfo.isAvailable, which reports the network's state rather than testing that a
        // server can be reached.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    //*********************极光一键登录SDK实现******************************//

    //初始化SDK
    private void initJVerificationSDK() {
        // The elapsed time since the call is only logged. The result code is not inspected: ICCID
        // collection is switched off and goLoginTypeAuth runs for every result, so an init failure
        // still leads into routing, where checkVerifyEnable decides.
        JVerificationInterface.setDebugMode(true);
        long start = System.currentTimeMillis();
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                Log.d(TAG, "[init] code = " + code + " result = " + result + " consists = " + (System.currentTimeMillis() - start));
                Log.d("JVerificationInterface", "[init] code = " + code + " result = " + result);
                //防止采集到sim卡信息
                JVerifyDevicePermissions.setIccidEnable(false);
                goLoginTypeAuth();
            }
        });

    }

    //*************************************************************//

    class MyPagerAdapter extends PagerAdapter {

        /**
         * The pager serves the prebuilt views from list instead of inflating pages.
         * instantiateItem returns the view itself, which is why isViewFromObject can compare by
         * identity.
         */
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = list.get(position);
            // Position 4 is the fifth and last page. Tapping it calls start(), the same as the
            // skip button.
            if (position == 4) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start();
                    }
                });
            }
            container.addView(view);
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in list and is added back when the page is
            // instantiated again.
            container.removeView(list.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * The incoming deep link as a string, assigned in initView when the launch intent carries
     * data; otherwise it stays null.
     */
    String urlStr = null;
}
