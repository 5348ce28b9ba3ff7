/*
 * Registration screen that takes phone, code and code_id from the launching intent, checks the SMS
 * code and the two password entries, then asks for location permission before registering. With
 * permission it makes a one-shot location request and registers with the coordinates it gets;
 * without permission it registers at once. A successful register chains into login with the same
 * phone and password, then a user-info fetch, then the main tab screen, and the loading dialog
 * stays up across that chain. The get-code label shows a countdown driven by RxCountDown events
 * from RxBus and by AppApplication.RECLEN.
 */
package com.telvorix.activity;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.RxCountDown;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 已废弃
 */
@Deprecated
public class SetPasswordActivity extends BasePresenterActivity implements LoginContract.IGetCodeView,
        LoginContract.IRegisterView, LoginContract.ILoginView, LoginContract.IGetUserInfoView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_2)
    EditText etPsw2;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Set from intent extras in initView; code and code_id are sent back unchanged when a new SMS
     * code is requested.
     */
    private String phone;
    private String code;
    private String code_id;
    /**
     * Captured in onClick when register is pressed, then read later by phoneRegister, and password
     * again by onRegisterSucceed for the follow-up login.
     */
    private String verify_code;
    private String password;
    private String password_2;
    private LoadingDialog dialog;
    private LoginPresenter loginPresenter;
    private Subscription rxSubscription;
    private LocationClient mLocClient;
    /**
     * Sent as strings; they stay "0" until a location fix stores values, and are set back to "0"
     * when the location type reports failure.
     */
    private String baiduLon = "0", baiduLat = "0";
    private CustomDialog checkPermissionsDialog ;
    /**
     * Reset to false on each granted attempt and set by the first location callback, so later
     * callbacks return early and one attempt registers only once.
     */
    private boolean hasLocation ;
    @Override
    protected IPresenter[] getPresenters() {
        // Returns the field, so it holds a presenter only once onInitPresenters has run.
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_set_password);
        title.setText("免费注册");
        // A missing extra leaves phone null, which the get-code click rejects through
        // TextUtils.isEmpty.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        code_id = getIntent().getStringExtra("code_id");
        // Not cancellable, so it closes only when a callback in the register chain dismisses it.
        dialog = new LoadingDialog.Builder(SetPasswordActivity.this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        tvPhone.setText(phone);


        // Privacy consent is set here, before baiduLocClient ever builds a LocationClient.
        LocationClient.setAgreePrivacy(true);


        // The subscription is kept so onDestroy can end it; each non-null RxCountDown event
        // redraws the get-code label with its remaining seconds.
        rxSubscription = RxBus.getDefault().toObservable(RxCountDown.class).subscribe(new Action1<RxCountDown>() {
            @Override
            public void call(RxCountDown rxCountDown) {
                if (rxCountDown != null) {
                    int second = rxCountDown.getSecond();
                    updateCountDown(second);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("AccountCenterFragment.java : " + throwable);
            }
        });

        /**
         * 倒计时
         */
        if (AppApplication.RECLEN > 0){
                // A countdown still running from an earlier request is shown straight away, and
                // AppApplication.start() is called so its events keep arriving.
                updateCountDown(AppApplication.RECLEN);
                AppApplication.start();
        }
    }


    /**
     * 通过百度定位SDK获取经纬度后注册；无权限或定位失败时仍按手机号注册
     */
    public void baiduLocClient() {
        // Both permission results end in phoneRegister: onSucceed after a location callback, and
        // onFailed immediately with whatever coordinates are stored.
        PermissionUtil.requestPermission(this,
                new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain)),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        hasLocation = false;
                        //定位
                        if (mLocClient != null && mLocClient.isStarted()) {
                            // Any client from an earlier attempt is stopped before the field is
                            // replaced with a new one.
                            mLocClient.stop();
                        }
                        try {
                            mLocClient = new LocationClient(getApplicationContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LocationClientOption option = new LocationClientOption();
                        //可选，设置定位模式，默认高精度
                        //LocationMode.Hight_Accuracy：高精度；
                        //LocationMode. Battery_Saving：低功耗；
                        //LocationMode. Device_Sensors：仅使用设备；
                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);


                        //可选，设置是否需要地址信息，默认不需要
                        option.setIsNeedAddress(true);

                        option.setNeedNewVersionRgc(true);

                        option.setOpenGps(true);

                        //可选，默认gcj02，设置返回的定位结果坐标系
                        option.setCoorType("bd09ll");

                        // Requests a single fix, so a successful callback finishes the attempt.
                        option.setOnceLocation(true);

                        if (mLocClient != null) {
                            mLocClient.setLocOption(option);
                        }
                        // A new listener is registered on each attempt's client, and the
                        // hasLocation check inside it limits each attempt to one register call.
                        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                            @Override
                            public void onReceiveLocation(BDLocation location) {
                                if(hasLocation){
                                    return;
                                }
                                hasLocation = true ;
                                // A null location still goes on to register, keeping the stored
                                // coordinates, which are "0" unless an earlier fix set them.
                                if (location == null) {
                                    Log.d("百度定位onReceiveLocation", "location is null");
                                    MyToast.showContent("无法获取您当前的位置信息");
                                } else {
                                    Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\n" + "location.getLatitude():"
                                            + location.getLatitude() + "\n" + "location.getLongitude():" + location.getLongitude());
                                    // Coordinates are turned into strings by concatenation with an
                                    // empty string.
                                    baiduLon = location.getLongitude() + "";
                                    baiduLat = location.getLatitude() + "";
                                    // 定位失败时坐标无效
                                    if (location.getLocType() == 62) {
                                        baiduLon = "0";
                                        baiduLat = "0";
                                    }
                                    Log.d("百度定位onReceiveLocation", "location is success");
                                }
                                // Called from both branches, so registration goes ahead whether or
                                // not a location arrived.
                                phoneRegister();
                            }

                            @Override
                            public void onConnectHotSpotMessage(String s, int i) {
                                super.onConnectHotSpotMessage(s, i);
                                // Hotspot and diagnostic messages are only logged and do not
                                // affect registration.
                                Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                            }

                            @Override
                            public void onLocDiagnosticMessage(final int i, final int i1, final String s) {
                                super.onLocDiagnosticMessage(i, i1, s);
                                Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                            }
                        });

                        // 开始定位
                        mLocClient.start();
                        Log.d("百度定位开始", "" + System.currentTimeMillis());
                    }

                    @Override
                    public void onFailed(boolean goSettting) {
                        // Without permission, registration still runs with the current baiduLon
                        // and baiduLat.
                        phoneRegister();
                    }
                }
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * For example, second 45 shows "45'S" in grey and blocks taps, while 0 or less restores the
     * get-code text, the blue color and clickability.
     */
    private void updateCountDown(int second) {
        if (second > 0) {
            tvGetcode.setText(second + "'S");
            tvGetcode.setClickable(false);
            tvGetcode.setSelected(true);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_a5a8a8));
        } else {
            tvGetcode.setText(getResources().getString(R.string.get_code));
            tvGetcode.setClickable(true);
            tvGetcode.setSelected(false);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_2c66ce));
        }
    }

    @Override
    public void getCodeSucceed(CodeData codeData) {
        MyToast.showContent("验证码已发送");
        // Starts a 60-second countdown, whose RxCountDown events then drive updateCountDown.
        AppApplication.RECLEN = 60;
        AppApplication.start();
    }


    @Override
    public void getCodeFailed(int code, String message) {
        MyToast.showContent(message);
    }

    /**
     * Registration success leaves the dialog shown and logs in right away with the stored phone
     * and password.
     */
    @Override
    public void onRegisterSucceed(LoginData data) {
        //注册成功
        loginPresenter.login(phone, password);
    }

    @Override
    public void onRegisterFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onLoginSucceed(LoginData data) {//登录成功
        // Only account statuses "1", "3" and "4" go on to save the profile and fetch user info.
        // Other statuses only close the loading dialog here.
        if (data.getData().getAccount_status().equals("1") || data.getData().getAccount_status().equals("3") || data.getData().getAccount_status().equals("4")) {
            // The cached user object is reused if present; only nickname and thumb are overwritten
            // before saving.
            UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
            if (currentUserInfo == null) {
                currentUserInfo = new UserInfo();
            }
            currentUserInfo.setNickname(data.getData().getNickname());
            currentUserInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(currentUserInfo);
            // goMainView does not navigate by itself; it starts the user-info request, and that
            // request's callbacks open the main screen.
            goMainView();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onLoginFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    private void goMainView() {
        loginPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        // Success and failure both reset the tab index to 0 and open MainTabActivity; only success
        // passes the user data, as the serializable extra "user_info_data".
        MainTabActivity.currentTabIndex = 0;
        ARouter.getInstance().build("/app/MainTabActivity").withSerializable("user_info_data", data).navigation();
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        dialog.dismiss();
        MainTabActivity.currentTabIndex = 0;
        ActivityUtil.go2Activity(this, MainTabActivity.class);
    }

    @OnClick({R.id.btn_register, R.id.tv_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Inputs are trimmed, so text made only of spaces counts as empty.
                verify_code = etCode.getText().toString().trim();
                password = etPsw.getText().toString().trim();
                password_2 = etPsw2.getText().toString().trim();
                // Checks run in order and only the first failure is shown; for example, a
                // 5-character password gets the length message, and 6 to 18 characters pass that
                // check.
                if (TextUtils.isEmpty(verify_code)) {
                    MyToast.showContent("请先输入短信验证码");
                } else if (TextUtils.isEmpty(password)) {
                    MyToast.showContent("请先设置登录密码");
                } else if (password.length() < 6 || password.length() > 18) {
                    MyToast.showContent("请调整密码长度为6-18位之间");
                } else if (TextUtils.isEmpty(password_2)) {
                    MyToast.showContent("请确认登录密码");
                } else if (!password.equals(password_2)) {
                    MyToast.showContent("您两次输入的密码不一致，请重新核对输入");
                } else {
                    // Valid input does not register directly; it goes through the permission and
                    // location step first.
                    baiduLocClient();
                }
                break;
            case R.id.tv_getcode:   // 重新获取验证码
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                } else if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("请输入正确的手机号码");
                } else {
                    // Resends the code for the intent's phone, passing the intent's code and
                    // code_id along with the literal "1".
                    loginPresenter.getCode(phone, "1", code, code_id);
                }
                break;
        }
    }


    private void phoneRegister() {
        // The dialog cannot be cancelled. It is dismissed only by the failure callbacks, an
        // unhandled account status, or after the user-info step.
        dialog.show();
        // Uses the verify_code and password captured at the register click and the coordinates
        // stored at this moment.
        loginPresenter.register(phone, verify_code, password, baiduLon, baiduLat);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RxBus countdown events from reaching this activity's views after it
        // is destroyed.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        super.onDestroy();
        // Only a client that is still running is stopped; a one-shot request that has already
        // finished is left as it is.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }

    }

}
